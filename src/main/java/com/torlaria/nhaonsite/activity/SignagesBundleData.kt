/*
 * Holds constant string keys, one per signage value, for storing and reading values by name. The
 * status keys contain trailing spaces in their text, so both the writer and the reader must refer
 * to these constants rather than retype the words. If a key's text changes on only one side, a
 * lookup by that key no longer matches.
 */
package com.torlaria.nhaonsite.activity

object SignagesBundleData {
    /**
     * This key is the name under which the database row id is stored.
     */
    const val local_id = "local_id"
    /**
     * The spaces at the end of the string are part of the key, so
     * "hosp_dspl_lst_dpt_insd_its_prms_status" without them is a different key.
     */
    const val hosp_dspl_lst_dpt_insd_its_prms_status = "hosp_dspl_lst_dpt_insd_its_prms_status   "
    const val lst_dpt_disp_bilingually_status = "lst_dpt_disp_bilingually_status      "
    const val hosp_dsply_lst_of_doct_alng_wt_dpt_status = "hosp_dsply_lst_of_doct_alng_wt_dpt_status     "
    const val no_smkng_sign_dspl_within_hosp_prmss_status = "no_smkng_sign_dspl_within_hosp_prmss_status     "
    const val hosp_clrly_dsply_lst_of_emerg_numb_status = "hosp_clrly_dsply_lst_of_emerg_numb_status     "
    const val prsnc_of_fire_ext_sign_status = "prsnc_of_fire_ext_sign_status     "
    const val has_hosp_displ_do_dont_sign_rspct_to_fire_status = "has_hosp_displ_do_dont_sign_rspct_to_fire_status     "
    const val is_scope_serv_dspl_strtg_loc_of_hosp_status = "is_scope_serv_dspl_strtg_loc_of_hosp_status     "
    const val ar_scope_servs_dsply_blngaly_status = "ar_scope_servs_dsply_blngaly_status     "
    const val has_hosp_dsply_clr_iec_mat_for_patient_rght_status = "has_hosp_dsply_clr_iec_mat_for_patient_rght_status     "
    const val chk_whthr_dsply_iec_mat_outdt_status = "chk_whthr_dsply_iec_mat_outdt_status     "
    const val do_sign_dspl_in_hosp_fllw_sim_clr_schm_status = "do_sign_dspl_in_hosp_fllw_sim_clr_schm_status     "
    const val drctnl_sign_plcd_at_all_rqrd_plc_status = "drctnl_sign_plcd_at_all_rqrd_plc_status     "
    /**
     * This key ends with six spaces, not five, which is another reason to use the constant and not
     * copied text.
     */
    const val are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_status = "are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_status      "

    /**
     * The image and remark keys have no padding, and each key's text equals its constant name,
     * numbered 2 to 14 in pairs.
     */
    const val image2 = "image2"
    const val remark2 = "remark2"
    const val image3 = "image3"
    const val remark3 = "remark3"
    const val image4 = "image4"
    const val remark4 = "remark4"
    const val image5 = "image5"
    const val remark5 = "remark5"
    const val image6 = "image6"
    const val remark6 = "remark6"
    const val image7 = "image7"
    const val remark7 = "remark7"
    const val image8 = "image8"
    const val remark8 = "remark8"
    const val image9 = "image9"
    const val remark9 = "remark9"
    const val image10 = "image10"
    const val remark10 = "remark10"
    const val image11 = "image11"
    const val remark11 = "remark11"
    const val image12 = "image12"
    const val remark12 = "remark12"
    const val image13 = "image13"
    const val remark13 = "remark13"
    const val image14 = "image14"
    const val remark14 = "remark14"
}
