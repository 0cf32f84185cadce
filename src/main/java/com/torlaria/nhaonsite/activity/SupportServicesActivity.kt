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
 * Implementing View.OnClickListener lets this activity be passed directly as the click listener
 * for its own views.
 */
class SupportServicesActivity : BaseActivity(), View.OnClickListener {
    /**
     * Reading a lateinit property before it is assigned throws
     * UninitializedPropertyAccessException, so assignment must come before any use.
     */
    private lateinit var mApiService: APIService

    private lateinit var assessmentDataList: List<AssessmentModel>
    /**
     * Nullable, so every use has to handle the case where no database has been assigned yet.
     */
    private var database: AppDatabase? = null
    private var sql_status = false

    private lateinit var dialogLogout: Dialog
    private lateinit var image_adapter: ImageShowAdapter
    private var isSaving = false
    /**
     * A CountDownLatch cannot be reset once its count reaches zero, so each new wait needs a fresh
     * instance assigned here.
     */
    private var latch: CountDownLatch? = null
    private lateinit var progressBar: ProgressBar
    private var progressPercent = 0
    private lateinit var syncProgressLayout: RelativeLayout
    private lateinit var textSyncPercent: TextView

    /**
     * The remark, radio_status and image groups each hold fifteen numbered fields, all using the
     * same 1 to 15 numbering.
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
    var remark15 = ""

    var radio_status1 = ""
    var radio_status2 = ""
    var radio_status3 = ""
    var radio_status4 = ""
    var radio_status5 = ""
    var radio_status6 = ""
    var radio_status7 = ""
    var radio_status8 = ""
    var radio_status9 = ""
    var radio_status10 = ""
    var radio_status11 = ""
    var radio_status12 = ""
    var radio_status13 = ""
    var radio_status14 = ""
    var radio_status15 = ""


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
    var image15 = ""

    private var check = 0


    /**
     * Each of these fifteen named status fields has matching _list, _list_live and _live fields
     * below with the same prefix, so adding or removing one means changing all four groups.
     */
    var laundry_status = ""
    var housekeeping_status = ""
    var dietary_status = ""
    var security_service_status = ""
    var ambulance_status = ""
    var mortuary_status = ""
    var cssd_rooms_status = ""
    var anaesthesia_status = ""
    var labour_room_status = ""
    var hgh_dpndcy_unit_status = ""
    var isolation_ward_status = ""
    var disinf_agent_aval_status = ""
    var mntring_inf_ctrl_status = ""
    var eltr_staff_use_sfty_gear_status = ""
    var avlbl_wtr_tank_hv_lid_status = ""

    /**
     * These lists start out empty rather than null, so they can be added to or read without a null
     * check.
     */
    var laundry_list: ArrayList<String> = ArrayList<String>()
    var housekeeping_list: ArrayList<String> = ArrayList<String>()
    private var dietary_list: ArrayList<String> = ArrayList<String>()

    private var security_service_list: ArrayList<String> = ArrayList<String>()
    private var ambulance_list: ArrayList<String> = ArrayList<String>()
    private var mortuary_list: ArrayList<String> = ArrayList<String>()

    private var cssd_rooms_list: ArrayList<String> = ArrayList<String>()
    private var anaesthesia_list: ArrayList<String> = ArrayList<String>()
    private var labour_room_list: ArrayList<String> = ArrayList<String>()

    private var hgh_dpndcy_unit_list: ArrayList<String> = ArrayList<String>()
    private var isolation_ward_list: ArrayList<String> = ArrayList<String>()
    private var disinf_agent_aval_list: ArrayList<String> = ArrayList<String>()

    private var mntring_inf_ctrl_list: ArrayList<String> = ArrayList<String>()
    private var eltr_staff_use_sfty_gear_list: ArrayList<String> = ArrayList<String>()
    private var avlbl_wtr_tank_hv_lid_list: ArrayList<String> = ArrayList<String>()



    var laundry_list_live: ArrayList<String> = ArrayList<String>()
    var housekeeping_list_live: ArrayList<String> = ArrayList<String>()
    private var dietary_list_live: ArrayList<String> = ArrayList<String>()

    private var security_service_list_live: ArrayList<String> = ArrayList<String>()
    private var ambulance_list_live: ArrayList<String> = ArrayList<String>()
    private var mortuary_list_live: ArrayList<String> = ArrayList<String>()

    private var cssd_rooms_list_live: ArrayList<String> = ArrayList<String>()
    private var anaesthesia_list_live: ArrayList<String> = ArrayList<String>()
    private var labour_room_list_live: ArrayList<String> = ArrayList<String>()

    private var hgh_dpndcy_unit_list_live: ArrayList<String> = ArrayList<String>()
    private var isolation_ward_list_live: ArrayList<String> = ArrayList<String>()
    private var disinf_agent_aval_list_live: ArrayList<String> = ArrayList<String>()

    private var mntring_inf_ctrl_list_live: ArrayList<String> = ArrayList<String>()
    private var eltr_staff_use_sfty_gear_list_live: ArrayList<String> = ArrayList<String>()
    private var avlbl_wtr_tank_hv_lid_list_live: ArrayList<String> = ArrayList<String>()


    private var laundry_live = ""
    private var housekeeping_live = ""
    private var dietary_live = ""
    private var security_service_live = ""
    private var ambulance_live = ""
    private var mortuary_live = ""
    private var cssd_rooms_live = ""
    private var anaesthesia_live = ""
    private var labour_room_live = ""
    private var hgh_dpndcy_unit_live = ""
    private var isolation_ward_live = ""
    private var disinf_agent_aval_live = ""
    private var mntring_inf_ctrl_live = ""
    private var eltr_staff_use_sfty_gear_live = ""
    private var avlbl_wtr_tank_hv_lid_live = ""


    /**
     * Lateinit like the fields above: it must be assigned before it is first read.
     */
    private lateinit var arrayList: ArrayList<AssessmentModel>
    private var mCurrentPhotoPath = ""
    private var click_position = 0
    private var local_id = 0
    private var image_status = "no"
}
