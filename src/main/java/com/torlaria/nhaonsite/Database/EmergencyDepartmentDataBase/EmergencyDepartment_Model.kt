/*
 * Holds one record as a Kotlin data class: an immutable Int id followed by seventeen groups of
 * three String properties. Each group is a base name plus the same name with _photo_url and with
 * _remark appended. The class has no logic of its own, so all of its behaviour is what Kotlin
 * provides for a data class: equals, hashCode, toString, copy and component1 through component52,
 * each built from the constructor properties in declaration order. Every value must be supplied
 * through the primary constructor, since no parameter has a default, and any String property can
 * be reassigned later but id cannot.
 */
package com.torlaria.nhaonsite.Database.EmergencyDepartmentDataBase

/**
 * All 52 parameters are positional and non-null, so a call without named arguments must keep this
 * exact order, and passing a nullable String will not compile without a fallback value. The String
 * properties are var and take part in equals and hashCode, so changing one after the instance is
 * stored as a HashMap key or in a HashSet changes its hash, and the entry may then never be found.
 * Inserting or reordering a parameter shifts every later componentN, so every destructuring
 * declaration and positional call must be updated to match.
 */
data class EmergencyDepartment_Model(val id : Int,
                                     var does_hosp_has_facility_emer_dep : String,
                                     var does_hosp_has_facility_emer_dep_photo_url : String,
                                     var does_hosp_has_facility_emer_dep_remark : String,
                                     var r_cont_det_doc_readily : String,
                                     var r_cont_det_doc_readily_photo_url : String,
                                     var r_cont_det_doc_readily_remark : String,
                                     var is_thr_nurse_call_fac_avl : String,
                                     var is_thr_nurse_call_fac_avl_photo_url : String,
                                     var is_thr_nurse_call_fac_avl_remark : String,
                                     var atleast_one_med_off_nurse_avl : String,
                                     var atleast_one_med_off_nurse_avl_photo_url : String,
                                     var atleast_one_med_off_nurse_avl_remark : String,
                                     var does_hosp_hs_emer_fac_bfr_trans : String,
                                     var does_hosp_hs_emer_fac_bfr_trans_photo_url : String,
                                     var does_hosp_hs_emer_fac_bfr_trans_remark : String,
                                     var does_hosp_staff_exp_usage_med : String,
                                     var does_hosp_staff_exp_usage_med_photo_url : String,
                                     var does_hosp_staff_exp_usage_med_remark : String,
                                     var hs_hosp_disp_cpr_algo : String,
                                     var hs_hosp_disp_cpr_algo_photo_url : String,
                                     var hs_hosp_disp_cpr_algo_remark : String,
                                     var hs_hosp_disp_list_user_charges : String,
                                     var hs_hosp_disp_list_user_charges_photo_url : String,
                                     var hs_hosp_disp_list_user_charges_remark : String,
                                     var is_pass_road_recv_area_wide_ambu : String,
                                     var is_pass_road_recv_area_wide_ambu_photo_url : String,
                                     var is_pass_road_recv_area_wide_ambu_remark : String,
                                     var is_corri_emer_wide_pt : String,
                                     var is_corri_emer_wide_pt_photo_url : String,
                                     var is_corri_emer_wide_pt_remark : String,
                                     var  r_clr_coat_bins_avl : String,
                                     var r_clr_coat_bins_avl_photo_url : String,
                                     var r_clr_coat_bins_avl_remark : String,
                                     var hs_hosp_dis_clr_work_inst : String,
                                     var hs_hosp_dis_clr_work_inst_photo_url : String,
                                     var hs_hosp_dis_clr_work_inst_remark : String,
                                     var r_all_pt_care_area_well : String,
                                     var r_all_pt_care_area_well_photo_url : String,
                                     var r_all_pt_care_area_well_remark : String,
                                     var is_thr_wash_bas_avl_with_anti_soap : String,
                                     var is_thr_wash_bas_avl_with_anti_soap_photo_url : String,
                                     var is_thr_wash_bas_avl_with_anti_soap_remark : String,
                                     var is_alcohol_bsd_hand_rub_avl : String,
                                     var is_alcohol_bsd_hand_rub_avl_photo_url : String,
                                     var is_alcohol_bsd_hand_rub_avl_remark : String,
                                     var chk_if_water_avl_wash_hands : String,
                                     var chk_if_water_avl_wash_hands_photo_url : String,
                                     var chk_if_water_avl_wash_hands_remark : String,
                                     var r_hand_washing_instr_disp : String,
                                     var r_hand_washing_instr_disp_photo_url : String,
                                     var r_hand_washing_instr_disp_remark : String) {

}
