/*
 * Gathers string keys as compile-time constants in one object: eleven status keys, a local_id key,
 * and remark and image key pairs numbered 2 through 11. Code that writes an entry and code that
 * reads it back must use the same constant, so each key is defined once here.
 */
package com.torlaria.nhaonsite.activity

object OpdBundleData
{
    // The status values end in trailing spaces, so a lookup only matches when it is made through
    // these constants; a retyped name without the spaces would find nothing.
    const val out_patient_department_status = "out_patient_department_status    "
    const val point_of_waste_status     = "point_of_waste_status    "
    const val availability_functional_equipment_status        = "availability_functional_equipment_status     "
    const val hand_hygiene_status      = "hand_hygiene_status     "
    const val wash_basin_available_status = "wash_basin_available_status     "
    const val screen_curtains_status        = "screen_curtains_status     "
    const val alcohol_hand_rub_status       = "alcohol_hand_rub_status     "
    const val care_areas_status        = "care_areas_status     "
    const val user_charges_status        = "user_charges_status     "
    const val use_for_washing_status      = "use_for_washing_status     "
    const val segregation_handling_status        = "segregation_handling_status     "

    const val local_id        = "local_id"

    // Numbering starts at 2, and there is no remark1 or image1 key.
    const val remark2        = "remark2"
    const val image2        = "image2"
    const val remark3       = "remark3"
    const val image3        = "image3"
    const val remark4    = "remark4"
    const val image4    = "image4"
    const val remark5        = "remark5"
    const val image5        = "image5"
    const val remark6     = "remark6"
    const val image6     = "image6"
    const val remark7        = "remark7"
    const val image7        = "image7"
    const val remark8       = "remark8"
    const val image8        = "image8"
    const val remark9        = "remark9"
    const val image9        = "image9"
    const val remark10  = "remark10"
    const val image10   = "image10"
    const val remark11  = "remark11"
    const val image11  = "image11"
}
