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

/**
 * Implementing View.OnClickListener lets this activity pass itself as the click listener, so its
 * views share one click handler.
 */
class IcuActivity : BaseActivity(), View.OnClickListener {


    var local_id =0
    private var mCurrentPhotoPath=""



    private var click_position =0
    private var isSaving = false
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so assign it
     * before any database access.
     */
    private lateinit var database : AppDatabase
    private var dialogLogout: Dialog? = null
    private var check: Int = 0
var sql_status :Boolean = false


    /**
     * The remark, radio_status and image groups each hold fifteen numbered fields, so a new item
     * needs a field added to every group.
     */
    var remark1 = ""
    var remark2 = ""
    var remark3= ""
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
    var radio_status3= ""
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
    var image3= ""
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



    /**
     * These fifteen status strings match the fifteen numbered fields in each group above.
     */
    var icu_status = ""
    var flooring_slippery_status = ""
    var intact_sealed_status = ""
    var icu_conditioners_heaters_status = ""
    var staff_present_status = ""
    var ar_crtl_cr_eqp_status = ""
    var icu_isolation_facility_status = ""
    var icu_nurse_call_status = ""
    var icu_colour_coded_status = ""
    var icu_biomedical_waste_status = ""
    var icu_patient_care_status = ""
    var icu_antiseptic_dispenser_status = ""
    var icu_hand_rub_available_status = ""
    var icu_washing_hands_status = ""
    var icu_hand_washing_instructions_status = ""



    private var image_adapter: ImageShowAdapter? = null
    /**
     * This list starts empty and is separate from critical_care_list below.
     */
    var ar_crtl_cr_eqp_lst_list_cheked = ArrayList<String>()


    var icu_list = ArrayList<String>()
    /**
     * This is a val, so the list itself is never replaced and can only be cleared and refilled.
     * Its neighbours are vars and can be reassigned.
     */
    val flooring_slippery_list = ArrayList<String>()
    private var intact_sealed_list = ArrayList<String>()
    private var icu_conditioners_heaters_list = ArrayList<String>()
    private var staff_present_list = ArrayList<String>()
    private var critical_care_list = ArrayList<String>()
    private var icu_isolation_facility_list = ArrayList<String>()
    private var icu_nurse_call_list = ArrayList<String>()
    private var icu_colour_coded_list = ArrayList<String>()
    private var icu_biomedical_waste_list = ArrayList<String>()
    private var icu_patient_care_list = ArrayList<String>()
    private var icu_antiseptic_dispenser_list = ArrayList<String>()
    private var icu_hand_rub_available_list = ArrayList<String>()
    private var icu_washing_hands_list = ArrayList<String>()
    private var icu_hand_washing_instructions_list = ArrayList<String>()

    private lateinit var arrayList : ArrayList<AssessmentModel>

    private var mApiService: APIService? = null
    private var syncProgressLayout: RelativeLayout? = null
    private var textSyncPercent: TextView? = null
    private var progressPercent = 0
    private var progressBar: ProgressBar? = null
    /**
     * The _live lists and strings are a second set of fifteen, kept apart from the lists above, so
     * filling one set leaves the other unchanged.
     */
    private var icu_list_live = ArrayList<String>()
    private var flooring_slippery_list_live = ArrayList<String>()
    private var intact_sealed_list_live = ArrayList<String>()
    private var icu_conditioners_heaters_list_live = ArrayList<String>()
    private var staff_present_list_live = ArrayList<String>()
    private var critical_care_list_live = ArrayList<String>()
    private var icu_isolation_facility_list_live = ArrayList<String>()
    private var icu_nurse_call_list_live = ArrayList<String>()
    private var icu_colour_coded_list_live = ArrayList<String>()
    private var icu_biomedical_waste_list_live = ArrayList<String>()
    private var icu_patient_care_list_live = ArrayList<String>()
    private var icu_antiseptic_dispenser_list_live = ArrayList<String>()
    private var icu_hand_rub_available_list_live = ArrayList<String>()
    private var icu_washing_hands_list_live = ArrayList<String>()
    private var icu_hand_washing_instructions_list_live = ArrayList<String>()

    private var icu_live = ""
    private var flooring_slippery_live = ""
    private var intact_sealed_live = ""
    private var icu_conditioners_heaters_live = ""
    private var staff_present_live = ""
    private var critical_care_live = ""
    private var icu_isolation_facility_live = ""
    private var icu_nurse_call_live = ""
    private var icu_colour_coded_live = ""
    private var icu_biomedical_waste_live = ""
    private var icu_patient_care_live = ""
    private var icu_antiseptic_dispenser_live = ""
    private var icu_hand_rub_available_live = ""
    private var icu_washing_hands_live = ""
    private var icu_hand_washing_instructions_live = ""
    /**
     * A CountDownLatch cannot be reset after its count reaches zero, so each wait needs a new
     * latch assigned here first.
     */
    private lateinit var latch : CountDownLatch




    private lateinit var assessmentDataList : List<AssessmentModel>


    /**
     * This flag is a String starting as "no", not a Boolean, so checks must compare text.
     */
    private var image_status = "no"






}
