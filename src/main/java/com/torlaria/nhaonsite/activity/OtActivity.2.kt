package com.torlaria.nhaonsite.activity

import android.view.View
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.api.APIService
import java.util.concurrent.CountDownLatch

/**
 * Implementing View.OnClickListener lets this activity itself be registered as the click listener
 * for its views.
 */
class OtActivity : BaseActivity(), View.OnClickListener {

    var arrayList: ArrayList<AssessmentModel>? = null
    var mApiService: APIService? = null
    internal var check: Int = 0
    /**
     * Stays null until a latch is created, so every await or countDown on it needs a null-safe
     * call.
     */
    internal var latch: CountDownLatch? = null
    var hand_rub_available_status: String = ""
    var washing_hands_status: String = ""
    var hand_washing_instructions_status: String = ""

    /**
     * Null until assigned, so readers must handle the null case.
     */
    var assessmentDataList: List<AssessmentModel>? = null


    ////////// checkbox///////////

    var proper_demarcation_list = ArrayList<String>()
    var signage_stating_list = ArrayList<String>()
    var Pre_operative_list = ArrayList<String>()
    var Post_operative_list = ArrayList<String>()
    var changing_rooms_list = ArrayList<String>()
    var attire_list = ArrayList<String>()
    var conditioners_heaters_list = ArrayList<String>()
    var colour_coded_bins_list = ArrayList<String>()
    var segregation_and_handling_list = ArrayList<String>()
    var patient_care_list = ArrayList<String>()
    var antiseptic_dispenser_list = ArrayList<String>()
    var hand_rub_available_list = ArrayList<String>()
    var washing_hands_list = ArrayList<String>()
    var hand_washing_instructions_list = ArrayList<String>()

    //// live/////
    var proper_demarcation_list_live = ArrayList<String>()
    /**
     * Each list from here pairs by name with one of the checkbox lists above, adding the _live
     * suffix.
     */
    var signage_stating_list_live = ArrayList<String>()
    var Pre_operative_list_live = ArrayList<String>()
    var Post_operative_list_live = ArrayList<String>()
    var changing_rooms_list_live = ArrayList<String>()
    var attire_list_live = ArrayList<String>()
    var conditioners_heaters_list_live = ArrayList<String>()
    var colour_coded_bins_list_live = ArrayList<String>()
    var segregation_and_handling_list_live = ArrayList<String>()
    var patient_care_list_live = ArrayList<String>()
    var antiseptic_dispenser_list_live = ArrayList<String>()
    var hand_rub_available_list_live = ArrayList<String>()
    var washing_hands_list_live = ArrayList<String>()
    var hand_washing_instructions_list_live = ArrayList<String>()

    /**
     * Each string here pairs by name with a _live list above, and all start empty.
     */
    var proper_demarcation_live: String = ""
    var signage_stating_live: String = ""
    var Pre_operative_live: String = ""
    var Post_operative_live: String = ""
    var changing_rooms_live: String = ""
    var attire_live: String = ""
    var conditioners_heaters_live: String = ""
    var colour_coded_bins_live: String = ""
    var segregation_and_handling_live: String = ""
    var patient_care_live: String = ""
    var antiseptic_dispenser_live: String = ""
    var hand_rub_available_live: String = ""
    var hand_washing_instructions_live: String = ""
    var washing_hands_live: String = ""

}
