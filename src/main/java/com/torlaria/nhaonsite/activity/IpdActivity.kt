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

// State of the IPD checklist screen: remarks, radio choices, image paths,
// and the status and list values for each checklist item, with their live variants.
class IpdActivity : BaseActivity(), View.OnClickListener{

    /**
     * Lateinit: reading any of these before assignment throws
     * UninitializedPropertyAccessException, so they must be set before first use.
     */
    internal lateinit var database: AppDatabase
    private lateinit var mApiService: APIService


    private lateinit var dialogLogout: Dialog
    private lateinit var textSyncPercent: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var syncProgressLayout: RelativeLayout
    /**
     * A CountDownLatch cannot be reset once its count reaches zero, so each wait needs a fresh
     * instance.
     */
    private lateinit var latch: CountDownLatch

    private var isSaving = false

    private var click_position:Int= 0
    internal var local_id = 0
    internal var sql_status = false
    private lateinit var assessmentDataList: List<AssessmentModel>

    internal var progressPercent = 0

    private var check = 0
    private var mCurrentPhotoPath: String = ""



    /**
     * The numbered remark, radio and image fields each come in nine, the same count as the status
     * strings, lists and live values below.
     */
    var remark1:String=""
    var remark2:String=""
    var remark3:String=""
    var remark4:String=""
    var remark5:String=""
    var remark6:String=""
    var remark7:String=""
    var remark8:String=""
    var remark9:String=""




    var radio_status1:String=""
    var radio_status2:String=""
    var radio_status3:String=""
    var radio_status4:String=""
    var radio_status5:String=""
    var radio_status6:String=""
    var radio_status7:String=""
    var radio_status8:String=""
    var radio_status9:String=""





    var image1:String=""
    var image2:String=""
    var image3:String=""
    var image4:String=""
    var image5:String=""
    var image6:String=""
    var image7:String=""
    var image8:String=""
    var image9:String=""

    var ipd_status:String = ""
    var ipd_screen_curtains_status:String = ""
    var ipd_colour_coded_status:String = ""
    var ipd_biomedical_waste_status:String = ""
    var ipd_well_lit_status:String = ""

    var ipd_wash_basin_status:String = ""
    var ipd_alcohol_based_status:String = ""
    var ipd_washing_hands_status:String = ""
    var ipd_washing_instructions_status:String = ""



    /**
     * Each list is its own ArrayList instance, so changing one never changes another, including
     * its live variant.
     */
    var ipd_list = ArrayList<String>()
    var ipd_screen_curtains_list = ArrayList<String>()
    var ipd_colour_coded_list = ArrayList<String>()

    var ipd_biomedical_waste_list = ArrayList<String>()
    var ipd_well_lit_list = ArrayList<String>()
    var ipd_wash_basin_list  = ArrayList<String>()
    var ipd_alcohol_based_list  = ArrayList<String>()
    var ipd_washing_hands_list  = ArrayList<String>()
    var ipd_washing_instructions_list  = ArrayList<String>()

    /**
     * The live lists and strings are kept apart from the lists and statuses above. There are nine
     * of each.
     */
    var ipd_list_live  = ArrayList<String>()
    var ipd_screen_curtains_list_live = ArrayList<String>()
    var ipd_colour_coded_list_live = ArrayList<String>()
    var ipd_biomedical_waste_list_live  = ArrayList<String>()
    var ipd_well_lit_list_live = ArrayList<String>()
    var ipd_wash_basin_list_live = ArrayList<String>()
    var ipd_alcohol_based_list_live = ArrayList<String>()
    var ipd_washing_hands_list_live = ArrayList<String>()
    var ipd_washing_instructions_list_live = ArrayList<String>()
    var ipd_live:String = ""
    var ipd_screen_curtains_live = ""
    var ipd_colour_coded_live = ""
    var ipd_biomedical_waste_live = ""
    var ipd_well_lit_live = ""
    var ipd_wash_basin_live = ""
    var ipd_alcohol_based_live = ""
    var ipd_washing_hands_live = ""
    var ipd_washing_instructions_live = ""

    private var image_status:String = "sum"
    private lateinit var arrayList: ArrayList<AssessmentModel>
    /**
     * Null until an adapter is created, so every use must handle null.
     */
    private var image_adapter:ImageShowAdapter?=null

    }
