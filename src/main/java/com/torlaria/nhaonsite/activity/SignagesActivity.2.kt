package com.torlaria.nhaonsite.activity

import android.view.View

/**
 * Every field is a var holding a mutable value, so any code with access to this activity can
 * replace or change it. Nothing here resets them.
 */
class SignagesActivity : BaseActivity(), View.OnClickListener {

    /**
     * Statuses start as empty strings rather than null. Only the nine items from here down have a
     * status field.
     */
    var prsnc_of_fire_ext_sign_status = ""
    var has_hosp_displ_do_dont_sign_rspct_to_fire_status = ""
    var is_scope_serv_dspl_strtg_loc_of_hosp_status = ""
    var ar_scope_servs_dsply_blngaly_status = ""
    var has_hosp_dsply_clr_iec_mat_for_patient_rght_status = ""
    var chk_whthr_dsply_iec_mat_outdt_status = ""
    var do_sign_dspl_in_hosp_fllw_sim_clr_schm_status = ""
    var drctnl_sign_plcd_at_all_rqrd_plc_status = ""
    var are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_status = ""

    /**
     * Each item gets its own ArrayList, all starting empty.
     */
    var hosp_dspl_lst_dpt_insd_its_prms_list = ArrayList<String>()
    var lst_dpt_disp_bilingually_list = ArrayList<String>()
    var hosp_dsply_lst_of_doct_alng_wt_dpt_list = ArrayList<String>()
    var no_smkng_sign_dspl_within_hosp_prmss_list = ArrayList<String>()
    var hosp_clrly_dsply_lst_of_emerg_numb_list = ArrayList<String>()
    var prsnc_of_fire_ext_sign_list = ArrayList<String>()
    var has_hosp_displ_do_dont_sign_rspct_to_fire_list = ArrayList<String>()
    var is_scope_serv_dspl_strtg_loc_of_hosp_list = ArrayList<String>()
    var ar_scope_servs_dsply_blngaly_list = ArrayList<String>()
    var has_hosp_dsply_clr_iec_mat_for_patient_rght_list = ArrayList<String>()
    var chk_whthr_dsply_iec_mat_outdt_list = ArrayList<String>()
    var do_sign_dspl_in_hosp_fllw_sim_clr_schm_list = ArrayList<String>()
    var drctnl_sign_plcd_at_all_rqrd_plc_list = ArrayList<String>()
    var are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list = ArrayList<String>()

    /**
     * Only the first five items have a _live list, and none of those five has a status field.
     */
    var hosp_dspl_lst_dpt_insd_its_prms_list_live = ArrayList<String>()
    var lst_dpt_disp_bilingually_list_live = ArrayList<String>()
    var hosp_dsply_lst_of_doct_alng_wt_dpt_list_live= ArrayList<String>()
    var no_smkng_sign_dspl_within_hosp_prmss_list_live= ArrayList<String>()
    var hosp_clrly_dsply_lst_of_emerg_numb_list_live= ArrayList<String>()
}
