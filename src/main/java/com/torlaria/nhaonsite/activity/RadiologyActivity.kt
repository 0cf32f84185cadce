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
import java.util.ArrayList
import java.util.concurrent.CountDownLatch

class RadiologyActivity : BaseActivity(), View.OnClickListener {
    /**
     * The seven remark and image fields pair up by number.
     */
    private var mCurrentPhotoPath:String = ""
    var remark1: String = ""
    var remark2: String = ""
    var remark3: String = ""
    var remark4: String = ""
    var remark5: String = ""
    var remark6: String = ""
    var remark7: String = ""
    var image1: String = ""
    var image2: String = ""
    var image3: String = ""
    var image4: String = ""
    var image5: String = ""
    var image6: String = ""
    var image7: String = ""
    private var local_id: Int = 0
    internal var check: Int = 0
    /**
     * Null until assessment data is loaded, so check before use.
     */
    var assessmentDataList: List<AssessmentModel>? = null


    /**
     * The seven questions each have a status, a list, a live list and a live value, matched by the
     * same name prefix. Adding a question means adding all four.
     */
    var rad_serv_dept_status = ""
    var whthr_statry_ntc_pc_pndt_act_status = ""
    var chk_aerb_radtn_hzrd_sign_dsply_status = ""
    var is_bio_hzrd_sign_dsply_status = ""
    var has_hosp_prvd_tld_bdg_status = ""
    var are_stff_prvd_lead_prtctn_dvc_status = ""
    var does_hos_hs_prv_ecg_srvc_status = ""


    var rad_serv_dept_list = ArrayList<String>()
    var whthr_statry_ntc_pc_pndt_act_list = ArrayList<String>()
    var chk_aerb_radtn_hzrd_sign_dsply_list = ArrayList<String>()
    var is_bio_hzrd_sign_dsply_list = ArrayList<String>()
    var has_hosp_prvd_tld_bdg_list = ArrayList<String>()
    var are_stff_prvd_lead_prtctn_dvc_list = ArrayList<String>()
    var does_hos_hs_prv_ecg_srvc_list = ArrayList<String>()


    var rad_serv_dept_list_live = ArrayList<String>()
    var whthr_statry_ntc_pc_pndt_act_list_live = ArrayList<String>()
    var chk_aerb_radtn_hzrd_sign_dsply_list_live = ArrayList<String>()
    var is_bio_hzrd_sign_dsply_list_live = ArrayList<String>()
    var has_hosp_prvd_tld_bdg_list_live = ArrayList<String>()
    var are_stff_prvd_lead_prtctn_dvc_list_live = ArrayList<String>()
    var does_hos_hs_prv_ecg_srvc_list_live = ArrayList<String>()
    private var database: AppDatabase? = null

    private var sql_status: Boolean = false
    var rad_serv_dept_live: String = ""
    var whthr_statry_ntc_pc_pndt_act_live: String = ""
    var chk_aerb_radtn_hzrd_sign_dsply_live: String = ""
    var is_bio_hzrd_sign_dsply_live: String = ""
    var has_hosp_prvd_tld_bdg_live: String = ""
    var are_stff_prvd_lead_prtctn_dvc_live: String = ""
    var does_hos_hs_prv_ecg_srvc_live: String = ""
    /**
     * Starts as "no" rather than empty.
     */
    var image_status: String = "no"
    var image_adapter: ImageShowAdapter? = null
    var arrayList: ArrayList<AssessmentModel>? = null
    var mApiService: APIService? = null
    var isSaving = false
    private var syncProgressLayout: RelativeLayout? = null
    private var progressBar: ProgressBar? = null
    private var textSyncPercent: TextView? = null
    var dialogLogout: Dialog? = null
    /**
     * A CountDownLatch cannot be reset once it reaches zero, so each wait needs a fresh instance.
     * It stays null until one is created.
     */
    internal var latch: CountDownLatch? = null
    /**
     * Other classes can read this but not change it. Only this activity sets it.
     */
    var click_position: Int = 0
        private set
    private var progressPercent = 0
}
