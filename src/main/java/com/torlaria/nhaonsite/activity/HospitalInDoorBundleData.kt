/*
 * Supplies string keys for an indoor check. There is one id key, then twelve groups numbered 2 to
 * 13, and each group has a status key with matching image and remark keys. A final status key
 * stands alone without an image or remark. Numbering follows the group, so image5 and remark5 go
 * with implementation_practise_status.
 */
package com.torlaria.nhaonsite.activity

object HospitalInDoorBundleData {
    /**
     * Same value as GeneralBundleData.local_id, so both objects name the id entry identically.
     */
    const val local_id = "local_id"


    /**
     * Status values end in two spaces, while id, image and remark values equal their names. A
     * status entry is therefore found only through this constant, not a typed copy of the name.
     */
    const val unplastered_surface_status = "unplastered_surface_status  "
    const val image2 = "image2"
    const val remark2 = "remark2"


    const val plastered_painted_status = "plastered_painted_status  "
    const val image3 = "image3"
    const val remark3 = "remark3"


    const val electrical_wiring_visible_status = "electrical_wiring_visible_status  "
    const val image4 = "image4"
    const val remark4 = "remark4"


    const val implementation_practise_status = "implementation_practise_status  "
    const val image5 = "image5"
    const val remark5 = "remark5"


    const val air_conditioners_maintained_status = "air_conditioners_maintained_status  "
    const val image6 = "image6"
    const val remark6 = "remark6"


    const val latches_status = "latches_status  "
    const val image7 = "image7"
    const val remark7 = "remark7"


    const val water_spill_status = "water_spill_status  "
    const val image8 = "image8"
    const val remark8 = "remark8"


    const val food_type_pantry_status = "food_type_pantry_status  "
    const val image9 = "image9"
    const val remark9 = "remark9"


    const val wire_meshwork_status = "wire_meshwork_status  "
    const val image10 = "image10"
    const val remark10 = "remark10"


    const val fans_air_maintained_status = "fans_air_maintained_status  "
    const val image11 = "image11"
    const val remark11 = "remark11"


    const val difficult_walk_status = "difficult_walk_status  "
    const val image12 = "image12"
    const val remark12 = "remark12"


    const val cobwebs_bird_nests_status = "cobwebs_bird_nests_status  "
    const val image13 = "image13"
    const val remark13 = "remark13"


    /**
     * Has no image or remark key beside it, so pairing keys by number finds nothing for it.
     */
    const val hospital_walls_status = "hospital_walls_status  "

}
