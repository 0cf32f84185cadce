package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import com.torlaria.nhaonsite.api.APIService
import java.util.concurrent.CountDownLatch

/**
 * Implementing View.OnClickListener lets this activity be passed directly as a click listener.
 */
class SignagesActivity : BaseActivity(), View.OnClickListener {
     var syncProgressLayout: RelativeLayout? = null

    var prsnc_of_fire_ext_sign_list_live = ArrayList<String>()
    var has_hosp_displ_do_dont_sign_rspct_to_fire_list_live = ArrayList<String>()
    var is_scope_serv_dspl_strtg_loc_of_hosp_list_live = ArrayList<String>()
    var ar_scope_servs_dsply_blngaly_list_live = ArrayList<String>()
    var has_hosp_dsply_clr_iec_mat_for_patient_rght_list_live = ArrayList<String>()
    var chk_whthr_dsply_iec_mat_outdt_list_live = ArrayList<String>()
    var do_sign_dspl_in_hosp_fllw_sim_clr_schm_list_live = ArrayList<String>()
    var drctnl_sign_plcd_at_all_rqrd_plc_list_live = ArrayList<String>()
    var are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list_live = ArrayList<String>()
    var image_status = "no"
    var hosp_dspl_lst_dpt_insd_its_prms_live: String = ""
    var lst_dpt_disp_bilingually_live: String = ""
    var hosp_dsply_lst_of_doct_alng_wt_dpt_live: String = ""
    var no_smkng_sign_dspl_within_hosp_prmss_live: String = ""
    var hosp_clrly_dsply_lst_of_emerg_numb_live: String = ""
    var prsnc_of_fire_ext_sign_live: String = ""
    var has_hosp_displ_do_dont_sign_rspct_to_fire_live: String = ""
    var is_scope_serv_dspl_strtg_loc_of_hosp_live: String = ""
    var ar_scope_servs_dsply_blngaly_live: String = ""
    var has_hosp_dsply_clr_iec_mat_for_patient_rght_live: String = ""
    var chk_whthr_dsply_iec_mat_outdt_live: String = ""
    var do_sign_dspl_in_hosp_fllw_sim_clr_schm_live: String = ""
    var drctnl_sign_plcd_at_all_rqrd_plc_live: String = ""
    var are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_live: String = ""

    var image_adapter: ImageShowAdapter? = null

    var click_position = 0
    var arrayList: ArrayList<AssessmentModel>? = null

    var assessmentDataList: List<AssessmentModel>? = null
    var textSyncPercent: TextView? = null
    var progressBar: ProgressBar? = null
    var mApiService: APIService? = null
    var dialogLogout: Dialog? = null
    var isSaving = false

    /**
     * Null until assigned; a CountDownLatch cannot be reset once its count reaches zero, so each
     * new wait needs a fresh instance.
     */
    internal var latch: CountDownLatch? = null
    internal var check = 0

}
