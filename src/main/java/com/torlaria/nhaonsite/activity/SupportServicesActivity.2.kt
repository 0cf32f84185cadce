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

class SupportServicesActivity : BaseActivity(), View.OnClickListener {

    var mApiService: APIService? = null

    var dialogLogout: Dialog? = null

    //recyclerview
    var image_adapter: ImageShowAdapter? = null
    /**
     * Both stay null until data is assigned, so every read needs a null check.
     */
    var assessmentDataList: List<AssessmentModel>? = null
    var arrayList: ArrayList<AssessmentModel>? = null

    internal var check = 0
    var isSaving: Boolean = false
    var progressBar: ProgressBar? = null
    var syncProgressLayout: RelativeLayout? = null
    var textSyncPercent: TextView? = null

    var dietary_list: ArrayList<String> = ArrayList<String>()
    var security_service_list: ArrayList<String> = ArrayList<String>()
    var ambulance_list: ArrayList<String> = ArrayList<String>()
    var mortuary_list: ArrayList<String> = ArrayList<String>()
    var cssd_rooms_list: ArrayList<String> = ArrayList<String>()
    var anaesthesia_list: ArrayList<String> = ArrayList<String>()
    var labour_room_list: ArrayList<String> = ArrayList<String>()
    var hgh_dpndcy_unit_list: ArrayList<String> = ArrayList<String>()
    var isolation_ward_list: ArrayList<String> = ArrayList<String>()
    var disinf_agent_aval_list: ArrayList<String> = ArrayList<String>()
    var mntring_inf_ctrl_list: ArrayList<String> = ArrayList<String>()
    var eltr_staff_use_sfty_gear_list: ArrayList<String> = ArrayList<String>()
    var avlbl_wtr_tank_hv_lid_list: ArrayList<String> = ArrayList<String>()

    /**
     * The live lists also cover laundry and housekeeping, which have no matching list among the
     * ones above.
     */
    var laundry_list_live: ArrayList<String> = ArrayList<String>()
    var housekeeping_list_live: ArrayList<String> = ArrayList<String>()
    var dietary_list_live: ArrayList<String> = ArrayList<String>()
    var security_service_list_live: ArrayList<String> = ArrayList<String>()
    var ambulance_list_live: ArrayList<String> = ArrayList<String>()
    var mortuary_list_live: ArrayList<String> = ArrayList<String>()
    var cssd_rooms_list_live: ArrayList<String> = ArrayList<String>()
    var anaesthesia_list_live: ArrayList<String> = ArrayList<String>()
    var labour_room_list_live: ArrayList<String> = ArrayList<String>()
    var hgh_dpndcy_unit_list_live: ArrayList<String> = ArrayList<String>()
    var isolation_ward_list_live: ArrayList<String> = ArrayList<String>()
    var disinf_agent_aval_list_live: ArrayList<String> = ArrayList<String>()
    var mntring_inf_ctrl_list_live: ArrayList<String> = ArrayList<String>()
    var eltr_staff_use_sfty_gear_list_live: ArrayList<String> = ArrayList<String>()
    var avlbl_wtr_tank_hv_lid_list_live: ArrayList<String> = ArrayList<String>()



    /**
     * These hold non-null empty strings rather than null, so they can be read or concatenated
     * before any value is assigned, without null checks.
     */
    var laundry_live: String = ""
    var housekeeping_live: String = ""
    var  dietary_live: String = ""
    var security_service_live: String = ""
    var ambulance_live: String = ""
    var mortuary_live: String = ""
    var cssd_rooms_live: String = ""
    var anaesthesia_live: String = ""
    var labour_room_live: String = ""
    var hgh_dpndcy_unit_live: String = ""
    var isolation_ward_live: String = ""
    var disinf_agent_aval_live: String = ""
    var mntring_inf_ctrl_live: String = ""
    var eltr_staff_use_sfty_gear_live: String = ""
    var avlbl_wtr_tank_hv_lid_live: String = ""

    /**
     * Starts at 0, the same index as the first item, before any click is recorded.
     */
    var click_position = 0

    /**
     * A string flag, not a Boolean, starting as "no".
     */
    var image_status = "no"

    /**
     * Null until a wait is set up. A CountDownLatch cannot be reset once its count reaches zero,
     * so each new wait needs a new instance.
     */
    internal var latch: CountDownLatch? = null


}
