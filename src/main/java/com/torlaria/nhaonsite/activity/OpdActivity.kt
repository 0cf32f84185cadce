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

class OpdActivity : BaseActivity(), View.OnClickListener {
    /**
     * lateinit: reading database or mApiService before it is assigned throws
     * UninitializedPropertyAccessException instead of giving null.
     */
    private lateinit var database: AppDatabase
    private var isSaving = false
    private var dialogLogout: Dialog? = null
    private lateinit var mApiService: APIService
    private var syncProgressLayout: RelativeLayout? = null
    private var textSyncPercent: TextView? = null
    private var progressBar: ProgressBar? = null
    private var progressPercent = 0
    /**
     * Null until a CountDownLatch is created; a latch cannot be reset once it reaches zero, so
     * each wait needs a fresh instance.
     */
    private var latch: CountDownLatch? = null
    private var assessmentDataList: List<AssessmentModel>? = null
    private var local_id = 0
    private var sql_status = false
    private var image_adapter: ImageShowAdapter? = null
    private var mCurrentPhotoPath = ""

    /**
     * The remark, radio_status and image fields come in eleven numbered slots, and all start as
     * empty strings rather than null.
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

    /**
     * The trailing numbers give each field's place, and the same places are shared by the list and
     * live groups below.
     */
    var out_patient_department_status: String = ""// 1
    var screen_curtains_status: String = "" // 2
    var availability_functional_equipment_status: String = "" // 3
    var user_charges_status: String = "" // 4
    var point_of_waste_status: String = "" // 5
    var segregation_handling_status: String = "" // 6
    var care_areas_status: String = "" // 7
    var wash_basin_available_status: String = "" // 8
    var alcohol_hand_rub_status: String = "" // 9
    var use_for_washing_status: String = "" // 10
    /**
     * Eleventh place, though it is unnumbered here and in hand_hygiene_list.
     */
    var hand_hygiene_status: String = ""

    var availability_functional_equipment_list_check = ArrayList<String>()

    var out_patient_department_list = ArrayList<String>()// 1
    var screen_curtains_list = ArrayList<String>() // 2
    var availability_functional_equipment_list = ArrayList<String>() // 3
    var user_charges_list = ArrayList<String>() // 4
    var point_of_waste_list = ArrayList<String>() // 5
    var segregation_handling_list = ArrayList<String>() // 6
    var care_areas_list = ArrayList<String>() // 7
    var wash_basin_available_list = ArrayList<String>() // 8
    var alcohol_hand_rub_list = ArrayList<String>() // 9
    var use_for_washing_list = ArrayList<String>() // 10
    var hand_hygiene_list = ArrayList<String>()


    /**
     * The _live lists follow the lists above place for place and also start empty.
     */
    var out_patient_department_list_live = ArrayList<String>()// 1
    var screen_curtains_list_live = ArrayList<String>() // 2
    var availability_functional_equipment_list_live = ArrayList<String>() // 3
    var user_charges_list_live = ArrayList<String>() // 4
    var point_of_waste_list_live = ArrayList<String>() // 5
    var segregation_handling_list_live = ArrayList<String>() // 6
    var care_areas_list_live = ArrayList<String>() // 7
    var wash_basin_available_list_live = ArrayList<String>() // 8
    var alcohol_hand_rub_list_live = ArrayList<String>() // 9
    var use_for_washing_list_live = ArrayList<String>() // 10
    private var hand_hygiene_list_live = ArrayList<String>()

    private var out_patient_department_live: String = ""// 1
    private var screen_curtains_live: String = "" // 2
    /**
     * Holds place 3 of the live values, although its name breaks the pattern the other live fields
     * follow.
     */
    private var value_availability_live: String = "" // 3
    private var user_charges_live: String = "" // 4
    private var point_of_waste_live: String = "" // 5
    private var segregation_handling_live: String = "" // 6
    private var care_areas_live: String = "" // 7
    private var wash_basin_available_live: String = "" // 8
    private var alcohol_hand_rub_live: String = "" // 9
    private var use_for_washing_live: String = "" // 10
    private var hand_hygiene_live: String = ""// 11


    /**
     * A string flag that starts at "no", not a Boolean.
     */
    private var image_status = "no"
    private var check = 0
    private var click_position = 0
    private var arrayList: ArrayList<AssessmentModel>? = null
}
