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
import java.util.List
import java.util.concurrent.CountDownLatch

/**
 * Holds the state for the indoor premises checklist: the observation lists (saved and live),
 * the live text values, the assessment data, the sync progress views and the
 * miscellaneous status fields.
 */
class HospitalPremisesIndoorActivity
    : BaseActivity(), View.OnClickListener {
    var mApiService: APIService? = null
    // Internal keeps check visible only within this module.
    internal var check = 0
    // Every list starts empty rather than null, so it can be read or appended to before any data
    // is loaded.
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

    // Live values start as empty strings rather than null.
    var plastered_painted_live =""
    var wire_meshwork_live =""
    var latches_live =""
    var implementation_practise_live =""
    var hospital_walls_live =""
    var difficult_walk_live =""
    var water_spill_live =""
    var unplastered_surface_live =""
    var air_conditioners_maintained_live =""
    var fans_air_maintained_live =""
    var food_type_live =""
    var electrical_wiring_visible_live =""
    var cobwebs_bird_nests_live =""

    var arrayList: ArrayList<AssessmentModel>? = null
    // Because java.util.List is imported, this is the Java interface, which Kotlin treats as
    // mutable rather than as its own read-only List.
    var assessmentDataList: List<AssessmentModel>? = null
    var click_position=0
    var image_status="no"
    var image_adapter: ImageShowAdapter? = null
    var dialogLogout: Dialog? = null
    var isSaving = false
    var syncProgressLayout: RelativeLayout? = null
    var progressBar: ProgressBar? = null
    var textSyncPercent: TextView? = null
    // Null until a wait is set up. A CountDownLatch cannot be reset once it reaches zero, so each
    // wait needs a new instance.
    internal var latch: CountDownLatch? = null
}
