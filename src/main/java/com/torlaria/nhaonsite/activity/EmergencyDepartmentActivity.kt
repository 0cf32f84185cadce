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

class EmergencyDepartmentActivity : BaseActivity(), View.OnClickListener {
    private var arrayList: ArrayList<AssessmentModel>? = null
    private var check: Int = 0
    private var syncProgressLayout: RelativeLayout? = null
    private var textSyncPercent: TextView? = null
    private var progressBar: ProgressBar? = null
    private var image_adapter: ImageShowAdapter? = null
    private var isSaving: Boolean = false
    /**
     * Stays null until a latch is assigned, so any await or countDown on it needs a null-safe
     * call.
     */
    private var latch: CountDownLatch? = null
    /**
     * Nullable and separate from arrayList, so holding one list does not mean the other is set.
     */
    private var assessmentDataList: List<AssessmentModel>? = null
    private var mApiService: APIService? = null
    private var dialogLogout: Dialog? = null


    private var local_id: Int = 0
    private var click_position: Int = 0
    private var mCurrentPhotoPath = ""
    private var database: AppDatabase? = null
    private var progressPercent: Int = 0
    private var sql_status: Boolean = false

    /**
     * Remarks run from remark2 to remark17: sixteen fields, with no remark1. Images run from
     * image1 to image17.
     */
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
    var remark16 = ""
    var remark17 = ""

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
    var image16 = ""
    var image17 = ""

    /**
     * Seventeen status fields. Only this first one has no matching _list, _list_live or _live
     * field, so each of the other sixteen comes as a set of four.
     */
    var facility_of_emergency_status = ""
    var available_displayed_status = ""
    var nurse_call_facility_status = ""
    var medical_officer_status = ""
    var transfer_referral_status = ""
    var preventing_infections_status = ""
    var cpr_algorithm_status = ""
    var list_of_user_status = ""
    var receiving_triage_status = ""
    var corridor_to_emergency_status = ""
    var waste_generation_status = ""
    var biomedical_waste_status = ""
    var areas_well_lit_status = ""
    var antiseptic_with_dispenser_status = ""
    var alcohol_based_status = ""
    var washing_hands_status = ""
    var washing_instructions_status = ""

    /**
     * These seven lists are public and the rest private, so only these seven can be read or
     * replaced from outside the class.
     */
    var available_displayed_list: ArrayList<String> = ArrayList()
    var nurse_call_facility_list: ArrayList<String> = ArrayList()
    var medical_officer_list: ArrayList<String> = ArrayList()
    var transfer_referral_list: ArrayList<String> = ArrayList()
    var preventing_infections_list: ArrayList<String> = ArrayList()
    var cpr_algorithm_list: ArrayList<String> = ArrayList()
    var list_of_user_list: ArrayList<String> = ArrayList()

    private var receiving_triage_list: ArrayList<String> = ArrayList()
    private var corridor_to_emergency_list: ArrayList<String> = ArrayList()
    private var waste_generation_list: ArrayList<String> = ArrayList()
    private var biomedical_waste_list: ArrayList<String> = ArrayList()
    private var areas_well_lit_list: ArrayList<String> = ArrayList()
    private var antiseptic_with_dispenser_list: ArrayList<String> = ArrayList()
    private var alcohol_based_list: ArrayList<String> = ArrayList()
    private var washing_hands_list: ArrayList<String> = ArrayList()
    private var washing_instructions_list: ArrayList<String> = ArrayList()

    /**
     * Every list starts empty rather than null, so it can be appended to or iterated without a
     * null check.
     */
    private var available_displayed_list_live: ArrayList<String> = ArrayList()
    private var nurse_call_facility_list_live: ArrayList<String> = ArrayList()
    private var medical_officer_list_live: ArrayList<String> = ArrayList()
    private var transfer_referral_list_live: ArrayList<String> = ArrayList()
    private var preventing_infections_list_live: ArrayList<String> = ArrayList()
    private var cpr_algorithm_list_live: ArrayList<String> = ArrayList()
    private var list_of_user_list_live: ArrayList<String> = ArrayList()
    private var receiving_triage_list_live: ArrayList<String> = ArrayList()
    private var corridor_to_emergency_list_live: ArrayList<String> = ArrayList()
    private var waste_generation_list_live: ArrayList<String> = ArrayList()
    private var biomedical_waste_list_live: ArrayList<String> = ArrayList()
    private var areas_well_lit_list_live: ArrayList<String> = ArrayList()
    private var antiseptic_with_dispenser_list_live: ArrayList<String> = ArrayList()
    private var alcohol_based_list_live: ArrayList<String> = ArrayList()
    private var washing_hands_list_live: ArrayList<String> = ArrayList()
    private var washing_instructions_list_live: ArrayList<String> = ArrayList()

    private var available_displayed_live = ""
    private var nurse_call_facility_live = ""
    private var medical_officer_live = ""
    private var transfer_referral_live = ""
    private var preventing_infections_live = ""
    private var cpr_algorithm_live = ""
    private var list_of_user_live = ""
    private var receiving_triage_live = ""
    private var corridor_to_emergency_live = ""
    private var waste_generation_live = ""
    private var biomedical_waste_live = ""
    private var areas_well_lit_live = ""
    private var antiseptic_with_dispenser_live = ""
    private var alcohol_based_live = ""
    private var washing_hands_live = ""
    private var washing_instructions_live = ""
    /**
     * Kept as the string "no" rather than a Boolean, so any check on it must compare text.
     */
    private var image_status = "no"
}
