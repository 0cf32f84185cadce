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
 * This activity is its own View.OnClickListener, so views registered with it route clicks here.
 */
class BloodBankActivity : BaseActivity(), View.OnClickListener {

    var remark1 : String = ""
    var remark2 : String = ""
    var remark3 : String = ""
    var remark4 : String = ""
    var remark5 : String = ""

    var image1 : String = ""
    var image2 : String = ""
    var image3 : String = ""
    var image4 : String = ""
    var image5 : String = ""

    var blood_bank_status : String = ""
    var ddct_samp_coll_room_status : String = ""
    var bld_bnk_hs_safe_faclty_clct_bld_status : String = ""
    var hosp_dsply_iec_mat_exhbt_info_status : String = ""
    var chk_bld_bnk_has_adeqt_fun_eqpmt_status : String = ""
    /**
     * Checked equipment items are held apart from chk_bld_bnk_has_adeqt_fun_eqpmt_list, so the
     * full list and the selection can differ.
     */
    var chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked  = ArrayList<String>()
    var blood_bank_list : ArrayList<String> = ArrayList()
    var ddct_samp_coll_room_list : ArrayList<String> = ArrayList()
    var bld_bnk_hs_safe_faclty_clct_bld_list : ArrayList<String> = ArrayList()
    var hosp_dsply_iec_mat_exhbt_info_list : ArrayList<String> = ArrayList()
    var chk_bld_bnk_has_adeqt_fun_eqpmt_list : ArrayList<String> = ArrayList()

    /**
     * The "_live" lists and strings are separate from the lists and statuses above, and all start
     * empty.
     */
    var blood_bank_list_live : ArrayList<String> = ArrayList()
    var ddct_samp_coll_room_list_live : ArrayList<String> = ArrayList()
    var bld_bnk_hs_safe_faclty_clct_bld_list_live : ArrayList<String> = ArrayList()
    var hosp_dsply_iec_mat_exhbt_info_list_live : ArrayList<String> = ArrayList()
    var chk_bld_bnk_has_adeqt_fun_eqpmt_list_live : ArrayList<String> = ArrayList()

    var blood_bank_live : String = ""
    var ddct_samp_coll_room_live : String = ""
    var bld_bnk_hs_safe_faclty_clct_bld_live : String = ""
    var hosp_dsply_iec_mat_exhbt_info_live : String = ""
    var chk_bld_bnk_has_adeqt_fun_eqpmt_live : String = ""

    var dialogLogout: Dialog? = null


    var isSaving: Boolean = false

    /**
     * Starts as "no" rather than empty, unlike the other status strings in this class.
     */
    var image_status : String = "no"

    var progressBar: ProgressBar? = null
    var textSyncPercent: TextView? = null
    var syncProgressLayout: RelativeLayout? = null

    var click_position = 0
    internal var check = 0
    var arrayList: ArrayList<AssessmentModel>? = null
    var image_adapter: ImageShowAdapter? = null
    private var mCurrentPhotoPath = ""

    /**
     * Null until a wait is set up. A CountDownLatch cannot be reset once it reaches zero, so each
     * new wait needs a fresh instance.
     */
    internal var latch: CountDownLatch? = null

    var assessmentDataList: List<AssessmentModel>? = null

    private var database: AppDatabase? = null

    private var local_id = 0
    private var progressPercent = 0

    private var sql_status: Boolean = false
    var mApiService: APIService? = null

}
