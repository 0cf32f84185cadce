/*
 * Holds the key strings for a checklist. Each item has a status key, and most also have a numbered
 * image key and remark key. All are compile-time constants, so callers get the literal inlined and
 * must be recompiled when a value changes.
 */
package com.torlaria.nhaonsite.util

object OTBundleData {
    /**
     * Numbering starts at 2: image2 and remark2 go with this status, and each later numbered pair
     * goes with the status key just before it.
     */
    const val antiseptic_dispenser_status = "antiseptic_dispenser_status"
    const val image2 = "image2"; const val remark2 = "remark2"
    const val signage_stating_status = "signage_stating_status"
    const val image3 = "image3"; const val remark3 = "remark3"
    const val hand_rub_available_status = "hand_rub_available_status"
    const val image4 = "image4"; const val remark4 = "remark4"
    const val hand_washing_instructions_status = "hand_washing_instructions_status"
    const val image5 = "image5"; const val remark5 = "remark5"
    /**
     * local_id is the only key here that is not tied to a status item by a number.
     */
    const val local_id = "local_id"
    const val attire_status = "attire_status"; const val image6 = "image6"; const val remark6 = "remark6"
    const val changing_rooms_status = "changing_rooms_status"; const val image7 = "image7"; const val remark7 = "remark7"
    const val segregation_and_handling_status = "segregation_and_handling_status"
    const val image8 = "image8"; const val remark8 = "remark8"
    const val colour_coded_bins_status = "colour_coded_bins_status"
    const val image9 = "image9"; const val remark9 = "remark9"
    const val patient_care_status = "patient_care_status"
    const val image10 = "image10"; const val remark10 = "remark10"
    const val Pre_operative_status = "Pre_operative_status"
    const val image11 = "image11"; const val remark11 = "remark11"
    const val conditioners_heaters_status = "conditioners_heaters_status"
    const val image12 = "image12"; const val remark12 = "remark12"
    const val washing_hands_status = "washing_hands_status"
    const val image13 = "image13"; const val remark13 = "remark13"
    const val operating_theatre_status = "operating_theatre_status"
    const val image14 = "image14"; const val remark14 = "remark14"
    const val Post_operative_status = "Post_operative_status"
    const val image15 = "image15"; const val remark15 = "remark15"
    /**
     * This last status key has no numbered image or remark pair in this object.
     */
    const val proper_demarcation_status = "proper_demarcation_status"
}
