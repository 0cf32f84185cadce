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

class IcuActivity : BaseActivity(), View.OnClickListener {
    var assessmentDataList: MutableList<AssessmentModel>? = null
    /**
     * Unlike assessmentDataList, this list's element type allows null entries, so readers must
     * check each item.
     */
    var arrayList: ArrayList<AssessmentModel?>? = null
    var dialogLogout: Dialog? = null
    var image_adapter: ImageShowAdapter? = null
    var mApiService: APIService? = null

    var textSyncPercent: TextView? = null

    var isSaving = false
    var progressBar: ProgressBar? = null

    internal var check: Int = 0

    /**
     * A CountDownLatch cannot be reset once its count reaches zero, so each new set of waits needs
     * a fresh instance assigned here.
     */
    internal var latch: CountDownLatch? = null
    var click_position: Int = 0


    var syncProgressLayout: RelativeLayout? = null

    /**
     * These lists are non-null and created with the activity, so callers can add to them without a
     * null check.
     */
    var flooring_slippery_list: ArrayList<String> = ArrayList()
    var intact_sealed_list: ArrayList<String> = ArrayList()
    var icu_conditioners_heaters_list: ArrayList<String> = ArrayList()
    var staff_present_list: ArrayList<String> = ArrayList()
    var critical_care_list: ArrayList<String> = ArrayList()
    var icu_isolation_facility_list: ArrayList<String> = ArrayList()
    var icu_nurse_call_list: ArrayList<String> = ArrayList()
    var icu_colour_coded_list: ArrayList<String> = ArrayList()
    var icu_biomedical_waste_list: ArrayList<String> = ArrayList()
    var icu_patient_care_list: ArrayList<String> = ArrayList()
    var icu_antiseptic_dispenser_list: ArrayList<String> = ArrayList()
    var icu_hand_rub_available_list: ArrayList<String> = ArrayList()
    var icu_washing_hands_list: ArrayList<String> = ArrayList()
    var icu_hand_washing_instructions_list: ArrayList<String> = ArrayList()
    var icu_list_live: ArrayList<String> = ArrayList()
    /**
     * Each name here matches a list above with a _live suffix added.
     */
    var flooring_slippery_list_live: ArrayList<String> = ArrayList()
    var intact_sealed_list_live: ArrayList<String> = ArrayList()
    var icu_conditioners_heaters_list_live: ArrayList<String> = ArrayList()
    var staff_present_list_live: ArrayList<String> = ArrayList()
    var critical_care_list_live: ArrayList<String> = ArrayList()
    var icu_isolation_facility_list_live: ArrayList<String> = ArrayList()
    var icu_nurse_call_list_live: ArrayList<String> = ArrayList()
    var icu_colour_coded_list_live: ArrayList<String> = ArrayList()
    var icu_biomedical_waste_list_live: ArrayList<String> = ArrayList()
    var icu_patient_care_list_live: ArrayList<String> = ArrayList()
    var icu_antiseptic_dispenser_list_live: ArrayList<String> = ArrayList()
    var icu_hand_rub_available_list_live: ArrayList<String> = ArrayList()
    var icu_washing_hands_list_live: ArrayList<String> = ArrayList()
    var icu_hand_washing_instructions_list_live: ArrayList<String> = ArrayList()


    /**
     * These start as empty strings rather than null, so they can be read or joined without null
     * checks.
     */
    var icu_live: String = ""
    var flooring_slippery_live: String = ""
    var intact_sealed_live: String = ""
    var icu_conditioners_heaters_live: String = ""
    var staff_present_live: String = ""
    var critical_care_live: String = ""
    var icu_isolation_facility_live: String = ""
    var icu_nurse_call_live: String = ""
    var icu_colour_coded_live: String = ""
    var icu_biomedical_waste_live: String = ""
    var icu_patient_care_live: String = ""
    var icu_antiseptic_dispenser_live: String = ""
    var icu_hand_rub_available_live: String = ""
    var icu_washing_hands_live: String = ""
    var icu_hand_washing_instructions_live: String = ""

    var image_status: String = "no"

}
