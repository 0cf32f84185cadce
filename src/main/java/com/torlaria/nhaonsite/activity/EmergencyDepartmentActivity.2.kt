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

// This file holds a section of the EmergencyDepartmentActivity class. It declares the
// checklist string lists, their live counterparts, the live string values, and the
// state fields with their accessors. The remaining members live in other sections.
class EmergencyDepartmentActivity : BaseActivity(), View.OnClickListener {
    /**
     * A CountDownLatch cannot be reset once its count reaches zero, so each new wait needs a fresh
     * instance. Null means no latch has been created yet.
     */
    internal var latch: CountDownLatch? = null
    internal var check: Int = 0
    var isSaving = false
    /**
     * These lists start empty rather than null, so items can be appended without creating the list
     * first.
     */
    var list_of_user_list = ArrayList<String>()
    var receiving_triage_list = ArrayList<String>()
    var corridor_to_emergency_list = ArrayList<String>()
    var waste_generation_list = ArrayList<String>()
    var biomedical_waste_list = ArrayList<String>()
    var areas_well_lit_list = ArrayList<String>()

    var antiseptic_with_dispenser_list = ArrayList<String>()
    var alcohol_based_list = ArrayList<String>()
    var washing_hands_list = ArrayList<String>()
    var washing_instructions_list = ArrayList<String>()
    
    var available_displayed_list_live = ArrayList<String>()
    var nurse_call_facility_list_live = ArrayList<String>()
    var medical_officer_list_live = ArrayList<String>()
    var transfer_referral_list_live = ArrayList<String>()
    var preventing_infections_list_live = ArrayList<String>()
    var cpr_algorithm_list_live = ArrayList<String>()
    var list_of_user_list_live = ArrayList<String>()
    var receiving_triage_list_live = ArrayList<String>()
    var corridor_to_emergency_list_live = ArrayList<String>()
    var waste_generation_list_live = ArrayList<String>()
    var biomedical_waste_list_live = ArrayList<String>()
    var areas_well_lit_list_live = ArrayList<String>()

    var antiseptic_with_dispenser_list_live = ArrayList<String>()
    var alcohol_based_list_live = ArrayList<String>()
    var washing_hands_list_live = ArrayList<String>()
    var washing_instructions_list_live = ArrayList<String>()

    /**
     * These values start empty rather than null, so they can be concatenated or compared without
     * null checks.
     */
    var available_displayed_live: String = ""
    var nurse_call_facility_live: String = ""
    var medical_officer_live: String = ""
    var transfer_referral_live: String = ""
    var preventing_infections_live: String = ""
    var cpr_algorithm_live: String = ""


    var list_of_user_live: String = ""
    var receiving_triage_live: String = ""
    var corridor_to_emergency_live: String = ""
    var waste_generation_live: String = ""
    var biomedical_waste_live: String = ""
    var areas_well_lit_live: String = ""

    var antiseptic_with_dispenser_live: String = ""
    var alcohol_based_live: String = ""
    var washing_hands_live: String = ""
    var washing_instructions_live: String = ""

    /**
     * Both stay null until assigned, so readers must null-check them. The first is a read-only
     * List and the second is mutable.
     */
    var assessmentDataList: List<AssessmentModel>? = null
    var arrayList: ArrayList<AssessmentModel>? = null
    
    var mApiService: APIService? = null

    var progressBar: ProgressBar? = null
    var textSyncPercent: TextView? = null
    var syncProgressLayout: RelativeLayout? = null
    var image_adapter: ImageShowAdapter? = null
    var dialogLogout: Dialog? = null
    /**
     * The status is kept as text and starts at "no", so compare it as a string, not as a boolean.
     */
    var image_status: String = "no"
    var click_position: Int = 0

}
