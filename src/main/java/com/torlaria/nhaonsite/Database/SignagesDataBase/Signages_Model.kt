/*
 * Holds one record of a signage checklist as an immutable-by-default value: an integer id followed
 * by fourteen groups of three strings, each group being an answer, a photo URL and a remark. Only
 * the photo URL fields are declared var, so they are the only values that can be reassigned on an
 * existing instance; every other change needs a new instance.
 */
package com.torlaria.nhaonsite.Database.SignagesDataBase

/**
 * As a data class it generates equals, hashCode, toString, copy and componentN from all 43
 * constructor properties in declaration order, so the mutable photo URL fields also count toward
 * equality and the hash. Reassigning one of them after the object is used as a HashMap key or
 * HashSet element makes later lookups miss it. No field is nullable, so every string must be
 * supplied on construction.
 */
data class Signages_Model(
        val id: Int,
        val hosp_dspl_lst_dpt_insd_its_prms: String,
        var hosp_dspl_lst_dpt_insd_its_prmsphoto_url: String,
        val hosp_dspl_lst_dpt_insd_its_prms_remark: String,
        val lst_dpt_disp_bilingually: String,
        var lst_dpt_disp_bilingually_photo_url: String,
        val lst_dpt_disp_bilingually_remark: String,
        val hosp_dsply_lst_of_doct_alng_wt_dpt: String,
        var hosp_dsply_lst_of_doct_alng_wt_dpt_photo_url: String,
        val hosp_dsply_lst_of_doct_along_wt_dpt_remark: String,
        val no_smkng_sign_dspl_within_hosp_prmss: String,
        var no_smkng_sign_photo_url: String,
        val no_smkng_sign_remark: String,
        val hosp_clrly_dsply_lst_of_emerg_numb: String,
        var hosp_clrly_dsply_lst_of_emerg_numb_photo_url: String,
        val hosp_clrly_dsply_lst_of_emerg_numb_remark: String,
        val prsnc_of_fire_ext_sign: String,
        var prsnc_of_fire_ext_sign_photo_url: String,
        val prsnc_of_fire_ext_sign_remark: String,
        val has_hosp_displ_do_dont_sign_rspct_to_fire: String,
        var hosp_displ_do_dont_sign_rspct_to_fire_photo_url: String,
        val hosp_displ_do_dont_sign_rspct_to_fire_remark: String,
        val is_scope_serv_dspl_strtg_loc_of_hosp: String,
        var scope_serv_dspl_strtg_loc_of_hosp_photo_url: String,
        val scope_serv_dspl_strtg_loc_of_hosp_remark: String,
        val ar_scope_servs_dsply_blngaly: String,
        var scope_servs_dsply_blngaly_photo_url: String,
        val scope_servs_dsply_blngaly_remark: String,
        val has_hosp_dsply_clr_iec_mat_for_patient_rght: String,
        var hosp_dsply_clr_iec_mat_photo_url: String,
        val hosp_dsply_clr_iec_mat_remark: String,
        val chk_whthr_dsply_iec_mat_outdt: String,
        var dsply_iec_mat_photo_url: String,
        val dsply_iec_mat_remark: String,
        val do_sign_dspl_in_hosp_fllw_sim_clr_schm: String,
        var sign_dspl_in_hosp_fllw_sim_clr_schm_photo_url: String,
        val sign_dspl_in_hosp_fllw_sim_clr_schm_remark: String,
        val drctnl_sign_plcd_at_all_rqrd_plc: String,
        var drctnl_sign_plcd_url: String,
        val drctnl_sign_plcd_remark: String,
        val are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara: String,
        var dtls_sxual_cmmtt_memb_photo_url: String,
        val dtls_sxual_cmmtt_memb_remark: String

)
