/*
 * Holds compile-time string constants in one singleton object: local_id, nine ipd_*_status names,
 * and image and remark names numbered 2 to 9 in matching pairs.
 */
package com.torlaria.nhaonsite.activity

object IpdBundleData {
    const val local_id = "local_id"
    /**
     * The status values end in runs of spaces of differing lengths, so any code matching these
     * keys must use the constants rather than retyped literals.
     */
    const val ipd_status = "ipd_status   "
    const val ipd_colour_coded_status = "ipd_colour_coded_status     "
    const val ipd_washing_hands_status = "ipd_washing_hands_status     "
    const val ipd_washing_instructions_status = "ipd_washing_instructions_status     "
    const val ipd_well_lit_status = "ipd_well_lit_status     "
    const val ipd_wash_basin_status = "ipd_wash_basin_status     "
    const val ipd_screen_curtains_status = "ipd_screen_curtains_status    "
    const val ipd_biomedical_waste_status = "ipd_biomedical_waste_status     "
    const val ipd_alcohol_based_status = "ipd_alcohol_based_status     "
    const val image2 = "image2"
    const val image3 = "image3"
    const val image4 = "image4"
    const val image5 = "image5"
    const val image6 = "image6"
    const val image7 = "image7"
    const val image8 = "image8"
    const val image9 = "image9"
    const val remark2 = "remark2"
    const val remark3 = "remark3"
    const val remark4 = "remark4"
    const val remark5 = "remark5"
    const val remark6 = "remark6"
    const val remark7 = "remark7"
    const val remark8 = "remark8"
    const val remark9 = "remark9"
}
