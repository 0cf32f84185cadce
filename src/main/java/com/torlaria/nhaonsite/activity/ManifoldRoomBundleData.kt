/*
 * Collects string keys in one singleton so every writer and reader of these fields uses identical
 * key text; the keys fall into status, remark, image and local_id groups.
 */
package com.torlaria.nhaonsite.activity

object ManifoldRoomBundleData {
    /**
     * Status values end in spaces, so a literal typed without them names a different key.
     */
    const val available_Cylinders_status = "available_Cylinders_status     "
    const val functional_alarm_status = "functional_alarm_status     "
    const val B_Type_oxygen_status = "B_Type_oxygen_status     "
    const val operational_guidelines_status = "operational_guidelines_status     "
    const val stored_safely_status = "stored_safely_status     "
    const val clr_code_fr_gas_pipln_status = "clr_code_fr_gas_pipln_status     "
    /**
     * Padding varies: four spaces here, three on the next line.
     */
    const val restricted_entry_status = "restricted_entry_status    "
    const val manifold_room_status = "manifold_room_status   "
    const val remark2 = "remark2"
    const val remark3 = "remark3"
    const val remark4 = "remark4"
    const val remark5 = "remark5"
    const val remark6 = "remark6"
    const val remark7 = "remark7"
    const val remark8 = "remark8"
    const val image2 = "image2"
    const val image3 = "image3"
    const val image4 = "image4"
    const val image5 = "image5"
    const val image6 = "image6"
    const val image7 = "image7"
    const val image8 = "image8"
    const val local_id = "local_id"
}
