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
 * The activity is its own View.OnClickListener, so every view given this as its listener reports
 * clicks to this one onClick.
 */
class OtActivity : BaseActivity(), View.OnClickListener {

    /**
     * These String fields are non-null and start empty, so an unset value reads as "" and never as
     * null.
     */
    var remark2: String = ""
    var remark3: String = ""
    var remark4: String = ""
    var remark5: String = ""
    var remark6: String = ""
    var remark7: String = ""
    var remark8: String = ""
    var remark9: String = ""
    var remark10: String = ""
    var remark11: String = ""
    var remark12: String = ""
    var remark13: String = ""
    var remark14: String = ""
    var remark15: String = ""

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
    var radio_status15: String = ""

    private var dialogLogout: Dialog? = null
    private var mApiService: APIService? = null
    private var progressBar: ProgressBar? = null
    private var textSyncPercent: TextView? = null
    internal var progressPercent: Int = 0
    /**
     * Null until a latch is created. A CountDownLatch cannot be reset, so each new count needs a
     * new instance.
     */
    private var latch: CountDownLatch? = null
    private var syncProgressLayout: RelativeLayout? = null

    var image2: String = ""
    var image3: String = ""
    var image4: String = ""
    var image5: String = ""
    var image6: String = ""
    var image7: String = ""
    var image8: String = ""
    var image9: String = ""
    var image10: String = ""
    var image11: String = ""
    var image12: String = ""
    var image13: String = ""
    var image14: String = ""
    var image15: String = ""
    private var mCurrentPhotoPath: String = ""
    internal var local_id: Int = 0
    private var isSaving: Boolean = false
    internal var sql_status: Boolean = false
    /**
     * Declared lateinit, so reading database before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var database: AppDatabase
    /**
     * Both are nullable and stay null until assigned, so every read needs a null check or a safe
     * call.
     */
    private var arrayList: ArrayList<AssessmentModel>? = null
    private var assessmentDataList: List<AssessmentModel>? = null
    private var check: Int = 0
    private var click_position: Int = 0

    var operating_theatre_status: String = ""
    var proper_demarcation_status: String = ""
    var signage_stating_status: String = ""
    var Pre_operative_status: String = ""
    var Post_operative_status: String = ""
    var changing_rooms_status: String = ""
    var attire_status: String = ""
    var conditioners_heaters_status: String = ""
    var colour_coded_bins_status: String = ""
    var segregation_and_handling_status: String = ""
    var patient_care_status: String = ""
    var antiseptic_dispenser_status: String = ""
    var hand_rub_available_status: String = ""
    private var washing_hands_status: String = ""
    private var hand_washing_instructions_status: String = ""

    /**
     * These lists are non-null and start empty. Being var, each can be replaced but never set to
     * null.
     */
    private var proper_demarcation_list = ArrayList<String>()
    private var signage_stating_list = ArrayList<String>()
    private var Pre_operative_list = ArrayList<String>()
    private var Post_operative_list = ArrayList<String>()
    private var changing_rooms_list = ArrayList<String>()
    private var attire_list = ArrayList<String>()
    private var conditioners_heaters_list = ArrayList<String>()
    private var colour_coded_bins_list = ArrayList<String>()
    private var segregation_and_handling_list = ArrayList<String>()
    private var patient_care_list = ArrayList<String>()
    private var antiseptic_dispenser_list = ArrayList<String>()
    private var hand_rub_available_list = ArrayList<String>()
    private var washing_hands_list = ArrayList<String>()
    private var hand_washing_instructions_list = ArrayList<String>()

    /**
     * Each _live list is a separate instance from its counterpart above, so at construction adding
     * to one leaves the other unchanged.
     */
    private var proper_demarcation_list_live = ArrayList<String>()
    private var signage_stating_list_live = ArrayList<String>()
    private var Pre_operative_list_live = ArrayList<String>()
    private var Post_operative_list_live = ArrayList<String>()
    private var changing_rooms_list_live = ArrayList<String>()
    private var attire_list_live = ArrayList<String>()
    private var conditioners_heaters_list_live = ArrayList<String>()
    private var colour_coded_bins_list_live = ArrayList<String>()
    private var segregation_and_handling_list_live = ArrayList<String>()
    private var patient_care_list_live = ArrayList<String>()
    private var antiseptic_dispenser_list_live = ArrayList<String>()
    private var hand_rub_available_list_live = ArrayList<String>()
    private var washing_hands_list_live = ArrayList<String>()
    private var hand_washing_instructions_list_live = ArrayList<String>()

    private var proper_demarcation_live: String = ""
    private var signage_stating_live: String = ""
    private var Pre_operative_live: String = ""
    private var Post_operative_live: String = ""
    private var changing_rooms_live: String = ""
    private var attire_live: String = ""
    private var conditioners_heaters_live: String = ""
    private var colour_coded_bins_live: String = ""
    private var segregation_and_handling_live: String = ""
    private var patient_care_live: String = ""
    private var antiseptic_dispenser_live: String = ""
    private var hand_rub_available_live: String = ""
    private var washing_hands_live: String = ""
    private var hand_washing_instructions_live: String = ""
    /**
     * Starts as "no", unlike the other status strings in this class, which all start empty.
     */
    private var image_status: String = "no"
    private var image_adapter: ImageShowAdapter? = null

}
