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

// Holds the state of the indoor premises inspection form: remarks, non-conformity
// notes, radio statuses, images and checklist values.
class HospitalPremisesIndoorActivity : BaseActivity(), View.OnClickListener{
    /**
     * Remarks, nc, radio_status and image each have thirteen numbered slots. They are non-null
     * Strings that start empty, so reads need no null checks.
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
    var remark12 = ""
    var remark13 = ""

    var nc1 = ""
    var nc2 = ""
    var nc3 = ""
    var nc4 = ""
    var nc5 = ""
    var nc6 = ""
    var nc7 = ""
    var nc8 = ""
    var nc9 = ""
    var nc10 = ""
    var nc11 = ""
    var nc12 = ""
    var nc13 = ""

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
    var radio_status12 = ""
    var radio_status13 = ""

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

    /**
     * Status strings for the checklist items. Each stays empty until assigned.
     */
    var plastered_painted_status = ""
    var wire_meshwork_status = ""
    var latches_status = ""
    var implementation_practise_status = ""
    var hospital_walls_status = ""
    var difficult_walk_status = ""
    var water_spill_status = ""
    var unplastered_surface_status = ""
    var air_conditioners_maintained_status = ""
    var fans_air_maintained_status = ""

    var food_type_pantry_status = ""
    var food_type_pantry_new = ""
    /**
     * This is a separate list from food_type_list and food_type_list_live.
     */
    var food_type_pantry_list_chekedview=ArrayList<String>()


    var electrical_wiring_visible_status = ""
    var cobwebs_bird_nests_status = ""


    /**
     * Each checklist item has a base list, a matching _list_live list and a _live string, thirteen
     * of each. Keep the name prefixes aligned when adding an item.
     */
    var plastered_painted_list = ArrayList<String>()
    var wire_meshwork_list = ArrayList<String>()
    var latches_list = ArrayList<String>()
    var implementation_practise_list = ArrayList<String>()
    var hospital_walls_list = ArrayList<String>()
    var difficult_walk_list = ArrayList<String>()
    var water_spill_list = ArrayList<String>()
    var unplastered_surface_list = ArrayList<String>()
    var air_conditioners_maintained_list = ArrayList<String>()
    var fans_air_maintained_list = ArrayList<String>()
    var food_type_list = ArrayList<String>()
    var electrical_wiring_visible_list = ArrayList<String>()
    var cobwebs_bird_nests_list = ArrayList<String>()

    var plastered_painted_list_live = ArrayList<String>()
    var wire_meshwork_list_live = ArrayList<String>()
    var latches_list_live = ArrayList<String>()
    var implementation_practise_list_live = ArrayList<String>()
    var hospital_walls_list_live = ArrayList<String>()
    var difficult_walk_list_live = ArrayList<String>()
    var water_spill_list_live = ArrayList<String>()
    var unplastered_surface_list_live = ArrayList<String>()
    var air_conditioners_maintained_list_live = ArrayList<String>()
    var fans_air_maintained_list_live = ArrayList<String>()
    var food_type_list_live = ArrayList<String>()
    var electrical_wiring_visible_list_live = ArrayList<String>()
    var cobwebs_bird_nests_list_live = ArrayList<String>()


    var plastered_painted_live = ""
    var wire_meshwork_live = ""
    var latches_live = ""
    var implementation_practise_live = ""
    var hospital_walls_live = ""
    var difficult_walk_live = ""
    var water_spill_live = ""
    var unplastered_surface_live = ""
    var air_conditioners_maintained_live = ""
    var fans_air_maintained_live = ""
    var food_type_live = ""
    var electrical_wiring_visible_live = ""
    var cobwebs_bird_nests_live = ""

    private var mCurrentPhotoPath: String = ""
    /**
     * This flag is a String, not a Boolean, so checks must compare against the literal "no".
     */
    var image_status: String = "no"
    private var image_adapter: ImageShowAdapter? = null


    private var progressBar: ProgressBar? = null
    private var textSyncPercent: TextView? = null
    private var mApiService: APIService? = null
    var dialogLogout: Dialog? = null
    var check = 0
    private var syncProgressLayout: RelativeLayout? = null
    private var assessmentDataList: List<AssessmentModel>? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var database: AppDatabase
    private var sql_status = false
    private var local_id = 0
    private var progressPercent =
        0
    /**
     * This stays null until a latch is created. A CountDownLatch cannot be reset once its count
     * reaches zero, so each new wait needs a new instance.
     */
    private var latch: CountDownLatch? = null
    private var arrayList: ArrayList<AssessmentModel>? = null
    private var click_position: Int = 0
    /**
     * This starts false, so no save counts as in progress when the activity is created.
     */
    private var isSaving = false


}
