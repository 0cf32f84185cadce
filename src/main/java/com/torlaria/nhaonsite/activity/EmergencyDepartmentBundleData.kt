/*
 * Defines string keys whose values are exactly their own names: local_id, then status keys, remark
 * keys and image keys. The object holds only compile-time constants, so every use of a key yields
 * the same literal string.
 */
package com.torlaria.nhaonsite.activity

object EmergencyDepartmentBundleData {
    const val local_id = "local_id"
    const val facility_of_emergency_status = "facility_of_emergency_status"
    const val list_of_user_status = "list_of_user_status"
    const val remark2 = "remark2"
    const val receiving_triage_status = "receiving_triage_status"
    const val remark3 = "remark3"
    /**
     * Status keys come in pairs followed by a remark key, e.g. receiving_triage_status and
     * corridor_to_emergency_status, then remark3. That grouping exists only in the declaration
     * order; no code here links a remark to its status keys.
     */
    const val corridor_to_emergency_status = "corridor_to_emergency_status"
    const val available_displayed_status = "available_displayed_status"
    const val remark4 = "remark4"
    const val nurse_call_facility_status = "nurse_call_facility_status"
    const val medical_officer_status = "medical_officer_status"
    const val remark5 = "remark5"
    const val transfer_referral_status = "transfer_referral_status"
    const val areas_well_lit_status = "areas_well_lit_status"
    const val remark6 = "remark6"
    const val preventing_infections_status = "preventing_infections_status"
    const val washing_hands_status = "washing_hands_status"
    const val remark7 = "remark7"
    const val washing_instructions_status = "washing_instructions_status"
    const val antiseptic_with_dispenser_status = "antiseptic_with_dispenser_status"
    const val remark8 = "remark8"
    const val waste_generation_status = "waste_generation_status"
    const val biomedical_waste_status = "biomedical_waste_status"
    const val remark9 = "remark9"
    const val cpr_algorithm_status = "cpr_algorithm_status"
    const val alcohol_based_status = "alcohol_based_status"
    const val remark10 = "remark10"
    /**
     * The image keys are not declared in numeric order. Order has no effect, because each key is
     * used by its value, not by its position.
     */
    const val image2 = "image2"
    const val image3 = "image3"
    const val image4 = "image4"
    const val image5 = "image5"
    const val image9 = "image9"
    const val image10 = "image10"
    const val image14 = "image14"
    const val image6 = "image6"
    const val image7 = "image7"
    const val image8 = "image8"
    const val image11 = "image11"
    const val image12 = "image12"
    const val image13 = "image13"
    const val image15 = "image15"
    const val remark11 = "remark11"
    const val remark12 = "remark12"
    const val remark13 = "remark13"
    const val remark14 = "remark14"
    const val image16 = "image16"
    const val image17 = "image17"
    const val remark15 = "remark15"
    const val remark16 = "remark16"
    const val remark17 = "remark17"
}
