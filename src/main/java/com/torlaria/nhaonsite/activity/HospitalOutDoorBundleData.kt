/*
 * Supplies string keys for an outdoor check. It has one id key, then thirteen groups numbered 2 to
 * 14, each with a status, image and remark key. A closing status key has no pair.
 */
package com.torlaria.nhaonsite.activity

object HospitalOutDoorBundleData {
    const val local_id = "local_id"

    /**
     * Status values carry trailing spaces: three here, two for properly_status and four for the
     * rest. Lookups must use these constants exactly.
     */
    const val boundary_wall_status = "boundary_wall_status   "
    /**
     * The image and remark values from 2 to 13 equal those in HospitalInDoorBundleData, so one
     * store holding both checks treats them as the same keys.
     */
    const val image2 = "image2"
    const val remark2 = "remark2"


    const val entry_gate_status = "entry_gate_status    "
    const val image3 = "image3"
    const val remark3 = "remark3"


    const val signage_properly_status = "signage_properly_status    "
    const val image4 = "image4"
    const val remark4 = "remark4"


    const val properly_status = "properly_status  "
    const val image5 = "image5"
    const val remark5 = "remark5"


    const val ramp_available_status = "ramp_available_status    "
    const val image6 = "image6"
    const val remark6 = "remark6"


    const val closed_drainage_status = "closed_drainage_status    "
    const val image7 = "image7"
    const val remark7 = "remark7"


    const val power_available_status = "power_available_status    "
    const val image8 = "image8"
    const val remark8 = "remark8"


    const val stray_animals_status = "stray_animals_status    "
    const val image9 = "image9"
    const val remark9 = "remark9"


    const val transportation_medical_status = "transportation_medical_status    "
    const val image10 = "image10"
    const val remark10 = "remark10"


    const val no_parking_status = "no_parking_status    "
    const val image11 = "image11"
    const val remark11 = "remark11"


    const val parking_ambulance_status = "parking_ambulance_status    "
    const val image12 = "image12"
    const val remark12 = "remark12"


    const val facility_place_status = "facility_place_status    "
    const val image13 = "image13"
    const val remark13 = "remark13"


    const val facility_outer_status = "facility_outer_status    "
    const val image14 = "image14"
    const val remark14 = "remark14"


    /**
     * Has no image or remark key beside it, so numbered pairing finds nothing for it.
     */
    const val emergency_area_status = "emergency_area_status    "


}
