package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.torlaria.nhaonsite.Database.AppDatabase
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import com.torlaria.nhaonsite.api.APIService
import java.util.concurrent.CountDownLatch

/**
 * Activity that is also its own View.OnClickListener. All the form state below lives in plain
 * fields, so it is lost if the activity is recreated and is not restored in some other way.
 */
class SignagesActivity : BaseActivity(), View.OnClickListener {

    private var textSyncPercent: TextView? = null
    private var syncProgressLayout: RelativeLayout? = null
    private var progressBar: ProgressBar? = null
    private var progressPercent = 0
    /**
     * Must be assigned before its first read. A read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mApiService: APIService
    /**
     * A CountDownLatch cannot be reset once its count reaches zero, so each new wait needs a fresh
     * instance. It stays null until one is assigned.
     */
    private var latch: CountDownLatch? = null

    /**
     * Same lateinit rule: assign it before any database access.
     */
    private lateinit var database: AppDatabase
    private var assessmentDataList: List<AssessmentModel>? = null

    private var check: Int = 0

    private var dialogLogout: Dialog? = null

    private var isSaving: Boolean = false

    var local_id: Int = 0

    var sql_status: Boolean = false

    private var arrayList: ArrayList<AssessmentModel>? = null
    private var click_position: Int = 0

    private var mCurrentPhotoPath = ""

    private var image_adapter: ImageShowAdapter? = null

    /**
     * There are fourteen of each numbered field (remark, image, radio_status), the same count as
     * the named status, list and live fields below. Every field starts as an empty string, not
     * null.
     */
    var remark1 = ""
    var remark2 = ""
    var remark3 = ""
    var remark4 = ""
    var remark5 = ""
    var remark6 = ""
    var remark7 = ""
    var remark8 = ""
    var remark9 = ""
    var remark10 = ""
    var remark11 = ""
    var remark12 = ""
    var remark13 = ""
    var remark14 = ""

    var image1 = ""
    var image2 = ""
    var image3 = ""
    var image4 = ""
    var image5 = ""
    var image6 = ""
    var image7 = ""
    var image8 = ""
    var image9 = ""
    var image10 = ""
    var image11 = ""
    var image12 = ""
    var image13 = ""
    var image14 = ""

    var radio_status1: String = ""
    var radio_status2: String = ""
    var radio_status3: String = ""
    var radio_status4: String = ""
    var radio_status5: String = ""
    var radio_status6: String = ""
    var radio_status7: String = ""
    var radio_status8: String = ""
    var radio_status9: String = ""
    var radio_status10: String = ""
    var radio_status11: String = ""
    var radio_status12: String = ""
    var radio_status13: String = ""
    var radio_status14: String = ""

    /**
     * These first five status fields are public, while the nine that follow are private. Only
     * these five can be read or set from outside the class.
     */
    var hosp_dspl_lst_dpt_insd_its_prms_status: String = ""
    var lst_dpt_disp_bilingually_status: String = ""
    var hosp_dsply_lst_of_doct_alng_wt_dpt_status: String = ""
    var no_smkng_sign_dspl_within_hosp_prmss_status: String = ""
    var hosp_clrly_dsply_lst_of_emerg_numb_status: String = ""

    private var prsnc_of_fire_ext_sign_status: String = ""
    private var has_hosp_displ_do_dont_sign_rspct_to_fire_status: String = ""
    private var is_scope_serv_dspl_strtg_loc_of_hosp_status: String = ""
    private var ar_scope_servs_dsply_blngaly_status: String = ""
    private var has_hosp_dsply_clr_iec_mat_for_patient_rght_status: String = ""
    private var chk_whthr_dsply_iec_mat_outdt_status: String = ""
    private var do_sign_dspl_in_hosp_fllw_sim_clr_schm_status: String = ""
    private var drctnl_sign_plcd_at_all_rqrd_plc_status: String = ""
    private var are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_status: String = ""

    /**
     * Each named field has its own mutable list. These lists start empty rather than null, so they
     * can be added to without a null check.
     */
    private var hosp_dspl_lst_dpt_insd_its_prms_list = ArrayList<String>()

    private var lst_dpt_disp_bilingually_list = ArrayList<String>()

    private var hosp_dsply_lst_of_doct_alng_wt_dpt_list = ArrayList<String>()

    private var no_smkng_sign_dspl_within_hosp_prmss_list = ArrayList<String>()

    private var hosp_clrly_dsply_lst_of_emerg_numb_list = ArrayList<String>()

    private var prsnc_of_fire_ext_sign_list = ArrayList<String>()

    private var has_hosp_displ_do_dont_sign_rspct_to_fire_list = ArrayList<String>()

    private var is_scope_serv_dspl_strtg_loc_of_hosp_list = ArrayList<String>()

    private var ar_scope_servs_dsply_blngaly_list = ArrayList<String>()

    private var has_hosp_dsply_clr_iec_mat_for_patient_rght_list = ArrayList<String>()

    private var chk_whthr_dsply_iec_mat_outdt_list = ArrayList<String>()

    private var do_sign_dspl_in_hosp_fllw_sim_clr_schm_list = ArrayList<String>()

    private var drctnl_sign_plcd_at_all_rqrd_plc_list = ArrayList<String>()

    private var are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list = ArrayList<String>()

    /**
     * The _live lists and strings mirror the fourteen names above one to one. They are kept
     * separate from the plain lists and statuses.
     */
    private var hosp_dspl_lst_dpt_insd_its_prms_list_live = ArrayList<String>()

    private var lst_dpt_disp_bilingually_list_live = ArrayList<String>()

    private var hosp_dsply_lst_of_doct_alng_wt_dpt_list_live = ArrayList<String>()

    private var no_smkng_sign_dspl_within_hosp_prmss_list_live = ArrayList<String>()

    private var hosp_clrly_dsply_lst_of_emerg_numb_list_live = ArrayList<String>()

    private var prsnc_of_fire_ext_sign_list_live = ArrayList<String>()

    private var has_hosp_displ_do_dont_sign_rspct_to_fire_list_live = ArrayList<String>()

    private var is_scope_serv_dspl_strtg_loc_of_hosp_list_live = ArrayList<String>()

    private var ar_scope_servs_dsply_blngaly_list_live = ArrayList<String>()

    private var has_hosp_dsply_clr_iec_mat_for_patient_rght_list_live = ArrayList<String>()

    private var chk_whthr_dsply_iec_mat_outdt_list_live = ArrayList<String>()

    private var do_sign_dspl_in_hosp_fllw_sim_clr_schm_list_live = ArrayList<String>()

    private var drctnl_sign_plcd_at_all_rqrd_plc_list_live = ArrayList<String>()

    private var are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list_live = ArrayList<String>()


    private var hosp_dspl_lst_dpt_insd_its_prms_live: String = ""

    private var lst_dpt_disp_bilingually_live: String = ""

    private var hosp_dsply_lst_of_doct_alng_wt_dpt_live: String = ""

    private var no_smkng_sign_dspl_within_hosp_prmss_live: String = ""

    private var hosp_clrly_dsply_lst_of_emerg_numb_live: String = ""

    private var prsnc_of_fire_ext_sign_live: String = ""

    private var has_hosp_displ_do_dont_sign_rspct_to_fire_live: String = ""

    private var is_scope_serv_dspl_strtg_loc_of_hosp_live: String = ""

    private var ar_scope_servs_dsply_blngaly_live: String = ""

    private var has_hosp_dsply_clr_iec_mat_for_patient_rght_live: String = ""

    private var chk_whthr_dsply_iec_mat_outdt_live: String = ""

    private var do_sign_dspl_in_hosp_fllw_sim_clr_schm_live: String = ""

    private var drctnl_sign_plcd_at_all_rqrd_plc_live: String = ""

    private var are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_live: String = ""

    /**
     * Starts as "no", not empty.
     */
    private var image_status = "no"

}
