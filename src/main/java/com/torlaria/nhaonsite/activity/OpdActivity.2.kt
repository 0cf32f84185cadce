package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import com.torlaria.nhaonsite.api.APIService
import java.util.ArrayList
import java.util.concurrent.CountDownLatch

class OpdActivity : BaseActivity(), View.OnClickListener {


    var wash_basin_available_live = ""
    var use_for_washing_live = ""
    var alcohol_hand_rub_live = ""
    var hand_hygiene_live = ""
    var care_areas_live = ""
    var segregation_handling_live = ""
    var point_of_waste_live = ""
    var user_charges_live = ""
    var value_availability_live = ""
    var screen_curtains_live = ""
    var out_patient_department_live = ""

    /**
     * These lists start empty rather than null, so items can be appended without a null check.
     */
    var use_for_washing_list_live: ArrayList<String> = ArrayList()
    var hand_hygiene_list_live: ArrayList<String> = ArrayList()

    /**
     * These stay null until assigned, so every read needs a null check.
     */
    var arrayList: ArrayList<AssessmentModel>? = null
    var mApiService: APIService? = null
    var assessmentDataList: List<AssessmentModel>? = null

    internal var check: Int = 0
    var click_position: Int = 0
    var image_status = "no"
    var dialogLogout: Dialog? = null
    var syncProgressLayout: RelativeLayout? = null
    var progressBar: ProgressBar? = null
    var textSyncPercent: TextView? = null
    var isSaving = false
    var image_adapter: ImageShowAdapter? = null


    /**
     * A CountDownLatch cannot be reset once it reaches zero, so each wait needs a fresh instance;
     * it stays null until one is created.
     */
    internal var latch: CountDownLatch? = null


}
