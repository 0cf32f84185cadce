package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.Database.HospitalOutDoorDataBase.HospitalOutDoor_Model
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import com.torlaria.nhaonsite.api.APIService
import java.util.concurrent.CountDownLatch

class HospitalPremisesOutdoorActivity : BaseActivity(), View.OnClickListener {

    /**
     * Null until assigned. A CountDownLatch cannot be reset once it reaches zero, so each new wait
     * needs a fresh instance.
     */
    internal var latch: CountDownLatch? = null
    internal var check: Int = 0


    var mApiService: APIService? = null
    var progressBar: ProgressBar? = null
    var textSyncPercent: TextView? = null
    var syncProgressLayout: RelativeLayout? = null

    var isSaving = false
    /**
     * Declared as a read-only List, while arrayList below can be changed in place.
     */
    var assessmentDataList: List<AssessmentModel>? = null
    var arrayList: ArrayList<AssessmentModel>? = null


    var dialogLogout: Dialog? = null

    /**
     * These lists are created with the activity, so they are never null and start empty, unlike
     * the nullable references above.
     */
    var no_parking_list_live = ArrayList<String>()
    var emergency_area_list_live = ArrayList<String>()
    var parking_ambulance_list_live = ArrayList<String>()
    var entry_gate_list_live = ArrayList<String>()
    var ramp_available_list_live = ArrayList<String>()
    var power_available_list_live = ArrayList<String>()
    var facility_place_list_live = ArrayList<String>()
    var transportation_medical_list_live = ArrayList<String>()
    var closed_drainage_list_live = ArrayList<String>()
    var stray_animals_list_live = ArrayList<String>()


    /**
     * Each status and live value starts as an empty string rather than null.
     */
    var properly_status = ""
    var boundary_wall_status = ""
    var facility_outer_status = ""
    var signage_properly_status = ""
    var no_parking_status = ""
    var emergency_area_status = ""
    var parking_ambulance_status = ""
    var entry_gate_status = ""
    var ramp_available_status = ""
    var power_available_status = ""
    var facility_place_status = ""
    var transportation_medical_status = ""
    var closed_drainage_status = ""
    var stray_animals_status = ""


    var guard_present_live = ""
    var boundary_wall_live = ""
    var facility_outer_live = ""
    var signage_properly_live = ""
    var no_parking_live = ""
    var emergency_area_live = ""
    var parking_ambulance_live = ""
    var entry_gate_live = ""
    var ramp_available_live = ""
    var power_available_live = ""
    var facility_place_live = ""
    var transportation_medical_live = ""
    var closed_drainage_live = ""
    var stray_animals_live = ""


    /**
     * Unlike the strings above, this one starts as "no".
     */
    var image_status: String = "no"


    var hospitaloutdoorModel: HospitalOutDoor_Model? = null
    var image_adapter: ImageShowAdapter? = null

    var click_position: Int = 0


}
