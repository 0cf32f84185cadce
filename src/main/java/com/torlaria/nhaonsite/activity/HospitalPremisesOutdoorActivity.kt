package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.torlaria.nhaonsite.Database.AppDatabase
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.Database.HospitalOutDoorDataBase.HospitalOutDoor_Model
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import com.torlaria.nhaonsite.api.APIService
import java.util.ArrayList
import java.util.concurrent.CountDownLatch

// Activity for the hospital outdoor premises checklist. Holds the remark, image and
// checklist values entered for each outdoor item.
class HospitalPremisesOutdoorActivity : BaseActivity(), View.OnClickListener {

    private var mCurrentPhotoPath = ""

    var remark1=""
    var remark2=""
    var remark3=""
    var remark4=""
    var remark5=""
    var remark6=""
    var remark7=""
    var remark8=""
    var remark9=""
    var remark10=""
    var remark11=""
    var remark12=""
    var remark13=""
    var remark14=""

    var image1: String = ""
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

    /**
     * java.util.ArrayList is written out in full here, but it is the same class as the imported
     * ArrayList used for arrayList.
     */
    var guard_present_list = java.util.ArrayList<String>()
    var boundary_wall_list = java.util.ArrayList<String>()
    var facility_outer_list = java.util.ArrayList<String>()
    var signage_properly_list = java.util.ArrayList<String>()
    var no_parking_list = java.util.ArrayList<String>()
    var emergency_area_list = java.util.ArrayList<String>()
    var parking_ambulance_list = java.util.ArrayList<String>()
    var entry_gate_list = java.util.ArrayList<String>()
    var ramp_available_list = java.util.ArrayList<String>()
    var power_available_list = java.util.ArrayList<String>()
    var facility_place_list = java.util.ArrayList<String>()
    var transportation_medical_list = java.util.ArrayList<String>()
    var closed_drainage_list = java.util.ArrayList<String>()
    var stray_animals_list = java.util.ArrayList<String>()

    //live
    var guard_present_list_live = java.util.ArrayList<String>()
    /**
     * The live lists mirror the fourteen lists above, one per outdoor item, declared in the same
     * order.
     */
    var boundary_wall_list_live = java.util.ArrayList<String>()
    var facility_outer_list_live = java.util.ArrayList<String>()
    var signage_properly_list_live = java.util.ArrayList<String>()
    var no_parking_list_live = java.util.ArrayList<String>()
    var emergency_area_list_live = java.util.ArrayList<String>()
    var parking_ambulance_list_live = java.util.ArrayList<String>()
    var entry_gate_list_live = java.util.ArrayList<String>()
    var ramp_available_list_live = java.util.ArrayList<String>()
    var power_available_list_live = java.util.ArrayList<String>()
    var facility_place_list_live = java.util.ArrayList<String>()
    var transportation_medical_list_live = java.util.ArrayList<String>()
    var closed_drainage_list_live = java.util.ArrayList<String>()
    var stray_animals_list_live = java.util.ArrayList<String>()


    private var properly_status: String = ""
    private var boundary_wall_status: String = ""
    private var facility_outer_status: String = ""
    private var signage_properly_status: String = ""
    private var no_parking_status: String = ""
    private var emergency_area_status: String = ""
    private var parking_ambulance_status: String = ""
    private var entry_gate_status: String = ""
    private var ramp_available_status: String = ""
    private var power_available_status: String = ""
    private var facility_place_status: String = ""
    private var transportation_medical_status: String = ""
    private var closed_drainage_status: String = ""
    private var stray_animals_status: String = ""

    /**
     * The live values keep the same item order as the status fields above. The first status field
     * is named properly_status, while the first list and live value are named guard_present.
     */
    private var guard_present_live: String = ""
    private var boundary_wall_live: String = ""
    private var facility_outer_live: String = ""
    private var signage_properly_live: String = ""
    private var no_parking_live: String = ""
    private var emergency_area_live: String = ""
    private var parking_ambulance_live: String = ""
    private var entry_gate_live: String = ""
    private var ramp_available_live: String = ""
    private var power_available_live: String = ""
    private var facility_place_live: String = ""
    private var transportation_medical_live: String = ""
    private var closed_drainage_live: String = ""
    private var stray_animals_live: String = ""



    private var dialogLogout: Dialog? = null
    private var image_adapter: ImageShowAdapter? = null

    var click_position = 0

    private  var progressBar: ProgressBar? = null
    private  var textSyncPercent: TextView? = null
    private var progressPercent = 0

    private var database: AppDatabase? = null
    var sql_status: Boolean = false
    private var isSaving: Boolean = false
    /**
     * Null until a latch is created. A CountDownLatch cannot be reset once it reaches zero, so
     * each new wait needs a new instance.
     */
    private var latch: CountDownLatch?=null

    private var hospitaloutdoorModel: HospitalOutDoor_Model? = null

    /**
     * lateinit, so reading this before it is assigned throws UninitializedPropertyAccessException;
     * it is not null-checked like the nullable views above.
     */
    private lateinit var syncProgressLayout : RelativeLayout
    var local_id=0
    var check=0
    /**
     * Held as the text "no" rather than a Boolean, so every check against it must use the same
     * exact string and case.
     */
    var image_status="no"

    private var arrayList: ArrayList<AssessmentModel>? = null



    private var assessmentDataList: List<AssessmentModel>? = null
    private var mApiService: APIService? = null}
