/*
 * Runs the OPD checklist screen. Radio buttons and equipment checkboxes set one status string per
 * question, camera captures append file paths to per-question lists, and remark dialogs fill the
 * remark fields. State is restored either from the local OPD table or from the saved-instance
 * Bundle. For the Bundle, onSaveInstanceState first packs each list into a {"uniqueArrays": [...]}
 * JSON string, and onCreate writes that bundle back to the table and then refills the screen
 * through getOpdData. The sync button checks the answers and photo counts before calling saveOpd,
 * which hands the work to a background coroutine. syncOpdData uploads photos one at a time: it
 * blocks on a fresh CountDownLatch that the nested imageUploadCallback counts down, reads the
 * shared check flag for the result, and finally posts the whole Opd_Model.
 */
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
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.util.AppConstant
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.torlaria.nhaonsite.Database.OpdDatabase.Opd_Model
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import android.os.Environment
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import org.json.JSONException
import org.json.JSONObject
import android.util.Log
import java.lang.ref.WeakReference
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import org.json.JSONArray

/**
 * OPD assessment screen that validates answers and their image lists before syncing.
 *
 * Screen whose equipment checkboxes feed two lists, and whose camera icon is recoloured by
 * comparing their sizes.
 *
 * Screen for out-patient department checks. Each question keeps a status string, a list and a
 * photo view, and onRadioButtonClicked keeps the three in step.
 *
 * Each checklist section is tied to a request code (2 to 11) and a section name. onClick,
 * onActivityResult and DeleteImage must all use the same code and name for a section, or photos
 * end up in the wrong list.
 *
 * Activity for the OPD checklist. Answers, photo lists and remarks are read and written through
 * its properties.
 *
 * It also saves and syncs OPD assessments, updates their list entries, and uploads images.
 */
class OpdActivity : BaseActivity(), View.OnClickListener {
    /**
     * lateinit: reading database before it is assigned throws
     * UninitializedPropertyAccessException instead of giving null.
     */
    internal lateinit var database: AppDatabase
    /**
     * Guards saveOpd against a second run while one is still going. saveOpd sets it, and every
     * failure path in syncOpdData clears it. Any new path that ends a run must also reset it, or
     * later save and sync presses are ignored.
     */
    var isSaving = false
    /**
     * Holds the image list dialog most recently built by showImageListDialog. DeleteImage
     * dismisses it with a non-null assertion, so a delete may only arrive after a dialog has been
     * built here.
     */
    var dialogLogout: Dialog? = null
    /**
     * Set in onCreate from APIService.ApiUtils. ImageUpload and syncOpdData dereference it with
     * !!, so neither may run before onCreate has assigned it.
     */
    var mApiService: APIService? = null
    /**
     * These three views are bound in onCreate and used by showSyncProgress, updateProgress and
     * dismissProgress. The layout starts hidden and is shown only while a sync runs.
     */
    lateinit var syncProgressLayout: RelativeLayout
    lateinit var textSyncPercent: TextView
    lateinit var progressBar: ProgressBar
    /**
     * Running percentage shown during a sync. syncOpdData resets it to 0, and ImageUpload adds one
     * unit for each upload it starts, before the result of that upload is known.
     */
    var progressPercent = 0
    /**
     * A CountDownLatch cannot be reset once it reaches zero, so each wait needs a fresh instance;
     * it stays null until one is created.
     *
     * Replaced with a fresh single-count latch before every upload. The upload must count down the
     * instance current at that moment, or the waiting loop below never resumes.
     *
     * Null until a CountDownLatch is created; a latch cannot be reset once it reaches zero, so
     * each wait needs a fresh instance.
     */
    internal var latch: CountDownLatch? = null
    /**
     * Assessment rows read by onCreate's background load. It stays null when the status table is
     * empty or when that load has not finished yet.
     */
    var assessmentDataList: List<AssessmentModel>? = null
    /**
     * Id of the OPD row this screen edits. getModelData passes it as the model's first argument,
     * so it must be set from the stored row before building a model that is meant to update that
     * row.
     */
    var local_id = 0
    /**
     * Becomes true once an OPD row is found in the local table during onCreate. The bundle path
     * sets it to false when it has to insert a new row.
     */
    var sql_status = false
    /**
     * Adapter of the dialog last shown by showImageListDialog. DeleteImage notifies it after
     * removing a path so that the grid redraws without the removed photo.
     */
    var image_adapter: ImageShowAdapter? = null
    /**
     * onActivityResult reads the photo path from here. While it is empty, a successful camera
     * result is dropped instead of compressed and saved.
     *
     * Absolute path of the most recent file made by createFile. It stays empty until the first
     * call.
     */
    private var mCurrentPhotoPath = ""

    /**
     * Remarks indexed by question number. RemarkDialog writes only 2 and 4 to 11, getOpdData
     * restores the same ones, and onSaveInstanceState saves 2 to 11 into the bundle.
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

    /**
     * Photo strings indexed by question number. getOpdData stores the raw photo-url field of the
     * row here. makeImageData overwrites 2 to 11 with a {"uniqueArrays": [...]} JSON copy of the
     * matching list, or with "" when that list is empty.
     */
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
     * Each status stays "" until its question is answered, then holds the chosen answer text. This
     * one gates all the other questions: while it is "No", their buttons are disabled.
     *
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
    var hand_hygiene_status: String = ""

    /**
     * Holds one label per ticked equipment box, in click order. "Not Available" never shares it
     * with the five equipment labels, because ticking it removes them.
     *
     * Its size is the target photo count for the availability section's icon. If it holds 3
     * entries, 3 or more photos show camera and 1 or 2 show camera_selected.
     *
     * Only its size is read here, as the target photo count for availability_functional.
     */
    var availability_functional_equipment_list_check = ArrayList<String>()

    var out_patient_department_list = ArrayList<String>()// 1
    var screen_curtains_list = ArrayList<String>() // 2
    /**
     * Only its size is read here. It is compared with the check list to pick the icon, and it is
     * cleared when "Not Available" is ticked.
     *
     * Each list below collects image paths for one checklist item. savedImage only ever appends to
     * them.
     */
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
     * Server replies gathered during one sync. imageUploadCallback appends the message of each
     * successful upload to the list for its section, and syncOpdData clears the ten section lists
     * from screen_curtains to hand_hygiene before it uploads anything.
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
    var hand_hygiene_list_live = ArrayList<String>()

    /**
     * syncOpdData rebuilds each of these from its live list and writes it into the matching
     * photo-url field of the model being posted.
     */
    var out_patient_department_live: String = ""// 1
    var screen_curtains_live: String = "" // 2
    var value_availability_live: String = "" // 3
    var user_charges_live: String = "" // 4
    var point_of_waste_live: String = "" // 5
    var segregation_handling_live: String = "" // 6
    var care_areas_live: String = "" // 7
    var wash_basin_available_live: String = "" // 8
    var alcohol_hand_rub_live: String = "" // 9
    var use_for_washing_live: String = "" // 10
    var hand_hygiene_live: String = ""// 11

    /**
     * Result of the photo checks in the sync handler. It becomes "no" whenever a section is short
     * of photos, and that branch also returns early. It becomes "yes" after a section passes or
     * needs no photos.
     */
    var image_status = "no"
    /**
     * Result flag for the upload just awaited. imageUploadCallback sets 1 on success and 0 on
     * failure or a 401, before it counts the latch down. syncOpdData reads the flag after await
     * returns. Each sync starts the flag at 1, so sections with no photos pass straight through.
     */
    internal var check = 0
    /**
     * Index of this assessment in the assessment list, taken from the launching Intent. It numbers
     * the screen title, picks the entry that loadArrayList and syncArrayList replace, and is
     * passed back to SectionTabActivity when the user presses back.
     */
    var click_position = 0
    /**
     * Mutable copy of assessmentDataList, so that single entries can be replaced by index. It
     * stays null until onCreate's background load finds rows.
     */
    var arrayList: ArrayList<AssessmentModel>? = null


    // Sets up the views, loads the stored OPD data and wires the save and sync buttons
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById below runs. Otherwise those lookups
        // return null and the lateinit views fail on first use.
        setContentView(R.layout.acitivity_opd)
        mApiService = APIService.ApiUtils.apiService
        progressBar = findViewById(R.id.sync_progress_bar)
        textSyncPercent = findViewById(R.id.percent)
        syncProgressLayout = findViewById(R.id.sync_progress_layout)
        // Hidden here; showSyncProgress makes it visible only for the length of a sync.
        syncProgressLayout.visibility = View.GONE
        intent.getIntExtra("click_position",0)
        // Defaults to 0 when the extra is missing, which points at the first assessment in the
        // list.
        click_position=intent.getIntExtra("click_position",0)
        // The title uses a 1-based number. A click_position of 0 gives "1: OPD", and 4 gives "5:
        // OPD".
        setDrawerbackIcon((click_position+1).toString()+": OPD")
        // The database must be assigned before the coroutines below read it, because it is
        // lateinit.
        database = AppDatabase.invoke(this)
        // Runs off the main thread on GlobalScope's default dispatcher. arrayList is filled only
        // when this finishes, so loadArrayList or syncArrayList called earlier would hit a null.
        GlobalScope.launch {
            if (database.AssessmentStatus_DAO().getAssessmentStatus() != null) {
                if (database.AssessmentStatus_DAO().getAssessmentStatus().size > 0) {
                    assessmentDataList = database.AssessmentStatus_DAO().getAssessmentStatus()
                    // Copied into an ArrayList because the DAO result is typed as a read-only List
                    // and entries must later be swapped by index.
                    arrayList = ArrayList(assessmentDataList!!)
                    println("xxx"+assessmentDataList)
                }
            }
        }
        // The activity is the listener for every remark icon and camera icon, and onClick tells
        // them apart by view id. The equipment question is the only one wired here with a camera
        // icon but no remark icon.
        findViewById<ImageView>(R.id.remark_screen_curtains).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_screen_curtains).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_user_charges).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_user_charges).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_point_of_waste).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_point_of_waste).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_segregation_handling).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_segregation_handling).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_care_areas).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_care_areas).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_wash_basin_available).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_wash_basin_available).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_alcohol_hand_rub).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_alcohol_hand_rub).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_use_for_washing).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_use_for_washing).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_hand_hygiene).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_hand_hygiene).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_availability_functional_equipment).setOnClickListener(this)
        /* validation image*/
        findViewById<ImageView>(R.id.image_screen_curtains).isEnabled=true
        findViewById<ImageView>(R.id.image_user_charges).isEnabled=true
        findViewById<ImageView>(R.id.image_point_of_waste).isEnabled =true
        findViewById<ImageView>(R.id.image_segregation_handling).isEnabled =true
        findViewById<ImageView>(R.id.image_care_areas).isEnabled =true
        findViewById<ImageView>(R.id.image_wash_basin_available).isEnabled =true
        findViewById<ImageView>(R.id.image_alcohol_hand_rub).isEnabled =true
        findViewById<ImageView>(R.id.image_use_for_washing).isEnabled =true
        findViewById<ImageView>(R.id.image_hand_hygiene).isEnabled =true

        // On recreation, the bundle is written back to the OPD table and then reloaded. Whether it
        // is updated or inserted depends on an OPD row existing.
        if (savedInstanceState!=null){
            // Restores the path of a capture that was still in progress when the activity was
            // recreated, so that onActivityResult can still find the file. A missing key gives "".
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath") ?: ""
            GlobalScope.launch {
                    // This block runs on a background thread, so it may read and write the
                    // database but must not touch views. getOpdData switches to the main
                    // dispatcher itself.
                    val hospitalIn_local_data = database.OPD_DAO().getOPDData()
                    if (hospitalIn_local_data!=null){
                        sql_status = true
                        // local_id comes from the OPD row being updated.
                        local_id=hospitalIn_local_data.id
                        // local_id was taken from the stored row just above, so this model carries
                        // the existing id and the update replaces that row with the values from
                        // the bundle.
                        val model= getModelData(savedInstanceState)
                        database.OPD_DAO().updateOPDData(model)
                        // The screen is refilled from the table after writing, not from the bundle
                        // model directly, so it shows exactly what was stored.
                        getOpdData(database.OPD_DAO().getOPDData())
                    }else{
                        // No stored row exists, so the model carries local_id's current value and
                        // is inserted, then read back and shown.
                        val model= getModelData(savedInstanceState)
                        sql_status = false
                        database.OPD_DAO().insertOPDData(model)
                        getOpdData(database.OPD_DAO().getOPDData())
                    }
            }
        }else{
            GlobalScope.launch {
                // Fresh start without a bundle. The form is filled only when a row exists;
                // otherwise every answer stays empty and every list stays empty.
                if(database.OPD_DAO().getOPDData()!=null){
                    val opd_local_data = database.OPD_DAO().getOPDData()
                    if(opd_local_data!=null){
                        sql_status=true
                        getOpdData(opd_local_data)
                    }
                }
            }
        }
        findViewById<Button>(R.id.btnSave_opd).setOnClickListener {
            // Saving skips all validation, so partial answers and partial photo lists are stored
            // as they are.
            saveOpd("save")
        }

        findViewById<Button>(R.id.btnSync_opd).setOnClickListener {

            // Rebuilt from the ticks on every press, which replaces any older value or the JSON
            // form left by makeImageData. Ticks [BP apparatus, Glucose analyser] give "BP
            // apparatus, Glucose analyser", and no ticks leave it "".
            availability_functional_equipment_status=""
           for (i in 0 until availability_functional_equipment_list_check.size){
               if (i==availability_functional_equipment_list_check.size-1){
                   availability_functional_equipment_status +=availability_functional_equipment_list_check[i]

               }else{
                   availability_functional_equipment_status +=availability_functional_equipment_list_check[i]+", "
               }
           }
            // Only a Yes on the first question, in any case, runs the full checks. A No syncs at
            // once, and an empty answer is rejected with the question-missing message.
            if (out_patient_department_status.equals("Yes",true)){
                // Every status must be non-empty. The equipment status is empty only when no box
                // is ticked.
                if (out_patient_department_status!!.length>0 && screen_curtains_status!!.length>0 && availability_functional_equipment_status!!.length>0 &&
                    user_charges_status!!.length>0 && point_of_waste_status!!.length>0 && segregation_handling_status!!.length>0 &&
                        care_areas_status!!.length>0 && wash_basin_available_status!!.length>0 && alcohol_hand_rub_status!!.length>0 &&
                        use_for_washing_status!!.length>0 && hand_hygiene_status!!.length>0){

                    // Screen curtains need at least two photos whether the answer is Yes or No, so
                    // both branches test the same count.
                    if (screen_curtains_status.equals("yes",true)){
                         if (screen_curtains_list.size<2){
                             image_status="no"
                             Toast.makeText(this@OpdActivity,AppConstant.image_Missing,Toast.LENGTH_LONG).show()
                             return@setOnClickListener
                         }else{
                             image_status="yes"
                         }
                    }else{
                        if (screen_curtains_list.size<2){
                            image_status="no"
                            Toast.makeText(this@OpdActivity,AppConstant.image_Missing,Toast.LENGTH_LONG).show()
                            return@setOnClickListener
                        }else{
                            image_status="yes"
                        }
                    }

                    // The comparison is case-sensitive and runs against the joined string. That
                    // string equals "Not Available" only when it is the only tick, which is the
                    // normal case because ticking it removes the five equipment labels.
                    if (!availability_functional_equipment_status.equals("Not Available")){
                        // One photo is required per ticked item. With three ticks and two photos
                        // the press returns here; with three photos it passes.
                        if (availability_functional_equipment_list.size<availability_functional_equipment_list_check.size){
                            image_status="no"
                            Toast.makeText(this@OpdActivity,AppConstant.image_Missing,Toast.LENGTH_LONG).show()
                            return@setOnClickListener
                        }else{
                            image_status="yes"
                        }
                    }else{
                        image_status="yes"
                    }


                    // User charges need two photos only for Yes. Answering No already cleared this
                    // list and hid its icon in onRadioButtonClicked.
                    if (user_charges_status.equals("yes",true)){
                        if (user_charges_list.size<2){
                            image_status="no"
                            Toast.makeText(this@OpdActivity,AppConstant.image_Missing,Toast.LENGTH_LONG).show()
                            return@setOnClickListener
                        }else{
                            image_status="yes"
                        }
                    }else{
                        image_status="yes"
                    }

                    // Point of waste needs two photos only for Yes, even though its icon stays
                    // visible after a No.
                    if (point_of_waste_status.equals("yes",true)){
                        if (point_of_waste_list.size<2){
                            image_status="no"
                            Toast.makeText(this@OpdActivity,AppConstant.image_Missing,Toast.LENGTH_LONG).show()
                            return@setOnClickListener
                        }else{
                            image_status="yes"
                        }
                    }else{
                        image_status="yes"
                    }

                    // Segregation handling, like screen curtains, needs two photos for either
                    // answer.
                    if (segregation_handling_status.equals("yes",true)){
                        if (segregation_handling_list.size<2){
                            image_status="no"
                            Toast.makeText(this@OpdActivity,AppConstant.image_Missing,Toast.LENGTH_LONG).show()
                            return@setOnClickListener
                        }else{
                            image_status="yes"
                        }
                    }else{
                        if (segregation_handling_list.size<2){
                            image_status="no"
                            Toast.makeText(this@OpdActivity,AppConstant.image_Missing,Toast.LENGTH_LONG).show()
                            return@setOnClickListener
                        }else{
                            image_status="yes"
                        }
                    }

                    // Care areas also need two photos for either answer.
                    if (care_areas_status.equals("yes",true)){
                        if (care_areas_list.size<2){
                            image_status="no"
                            Toast.makeText(this@OpdActivity,AppConstant.image_Missing,Toast.LENGTH_LONG).show()
                            return@setOnClickListener
                        }else{
                            image_status="yes"
                        }
                    }else{
                        if (care_areas_list.size<2){
                            image_status="no"
                            Toast.makeText(this@OpdActivity,AppConstant.image_Missing,Toast.LENGTH_LONG).show()
                            return@setOnClickListener
                        }else{
                            image_status="yes"
                        }
                    }

                    // Wash basin needs two photos only for Yes.
                    if (wash_basin_available_status.equals("yes",true)){
                        if (wash_basin_available_list.size<2){
                            image_status="no"
                            Toast.makeText(this@OpdActivity,AppConstant.image_Missing,Toast.LENGTH_LONG).show()
                            return@setOnClickListener
                        }else{
                            image_status="yes"
                        }
                    }else{
                        image_status="yes"
                    }

                    // Alcohol hand rub needs two photos only for Yes.
                    if (alcohol_hand_rub_status.equals("yes",true)){
                        if (alcohol_hand_rub_list.size<2){
                            image_status="no"
                            Toast.makeText(this@OpdActivity,AppConstant.image_Missing,Toast.LENGTH_LONG).show()
                            return@setOnClickListener
                        }else{
                            image_status="yes"
                        }
                    }else{
                        image_status="yes"
                    }

                    // This question stores "Available" and "Not Available" instead of Yes and No.
                    // Only "Available" needs two photos.
                    if (use_for_washing_status.equals("Available",true)){
                        if (use_for_washing_list.size<2){
                            image_status="no"
                            Toast.makeText(this@OpdActivity,AppConstant.image_Missing,Toast.LENGTH_LONG).show()
                            return@setOnClickListener
                        }else{
                            image_status="yes"
                        }
                    }else{
                        image_status="yes"
                    }

                    // Hand hygiene needs two photos for either answer.
                    if (hand_hygiene_status.equals("yes",true)){
                        if (hand_hygiene_list.size<2){
                            image_status="no"
                            Toast.makeText(this@OpdActivity,AppConstant.image_Missing,Toast.LENGTH_LONG).show()
                            return@setOnClickListener
                        }else{
                            image_status="yes"
                        }
                    }else{
                        if (hand_hygiene_list.size<2){
                            image_status="no"
                            Toast.makeText(this@OpdActivity,AppConstant.image_Missing,Toast.LENGTH_LONG).show()
                            return@setOnClickListener
                        }else{
                            image_status="yes"
                        }
                    }


                    // Every failed check above has already returned, so reaching this point means
                    // each section passed. The network check then decides whether saveOpd starts
                    // the sync.
                    if (image_status.equals("yes",true)){
                        if(isOnline(this)){
                            saveOpd("sync")
                        }else{
                            Toast.makeText(this@OpdActivity, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()
                            dismissProgress()
                        }
                    }else{
                        Toast.makeText(this@OpdActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        dismissProgress()
                    }
                }else{
                    Toast.makeText(this@OpdActivity, AppConstant.question_Missing, Toast.LENGTH_LONG).show()
                    dismissProgress()
                }

            }else if (out_patient_department_status.equals("No",true)){
                // With the department answered No, onRadioButtonClicked has already cleared and
                // disabled the other questions, so no photo checks apply here.
                if(isOnline(this)){
                    saveOpd("sync")
                }else{
                    Toast.makeText(this@OpdActivity, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()
                }
            }else{
                // The first question has not been answered yet.
                Toast.makeText(this@OpdActivity, AppConstant.question_Missing, Toast.LENGTH_LONG).show()
            }
        }
    }


    // Reads the saved form fields from a Bundle and builds an Opd_Model from them.
    private fun getModelData(bun: Bundle): Opd_Model {
        // The bundle keys must match the ones written in onSaveInstanceState character for
        // character, including their trailing spaces; otherwise the status reads back as "". The
        // two slots after the first status are always filled with "". The equipment status read
        // here is the JSON string produced by makeImageData.
        return Opd_Model(
            local_id,
            bun.getString("out_patient_department_status    ", ""),""

            ,""
            , bun.getString("screen_curtains_status     ", ""),bun.getString("image2", ""),bun.getString("remark2", ""),
            bun.getString("availability_functional_equipment_status     ", ""),bun.getString("image3", ""),bun.getString("remark3", ""),
            bun.getString("user_charges_status     ", ""),bun.getString("image4", ""),bun.getString("remark4", ""),
            bun.getString("point_of_waste_status    ", ""),bun.getString("image5", ""),bun.getString("remark5", ""),
            bun.getString("segregation_handling_status     ", ""),bun.getString("image6", ""),bun.getString("remark6", ""),
            bun.getString("care_areas_status     ", ""),bun.getString("image7", ""),bun.getString("remark7", ""),
            bun.getString("wash_basin_available_status     ", ""),bun.getString("image8", ""),bun.getString("remark8", ""),
            bun.getString("alcohol_hand_rub_status     ", ""),bun.getString("image9", ""),bun.getString("remark9", ""),
            bun.getString("use_for_washing_status     ", ""),bun.getString("image10", ""),bun.getString("remark10", ""),
            bun.getString("hand_hygiene_status     ", ""),bun.getString("image11", ""),bun.getString("remark11", "")
        )

    }


    // Keeps the functional equipment selection and its camera icon in step with the checkboxes.
    fun onCheckboxClicked(view: View) {
        // Is the view now checked?
        val checked = (view as CheckBox).isChecked
        // Check which checkbox was clicked
        when (view.id) {
            // Every equipment case follows the same rule: add or remove the label, then set the
            // icon only if photos already exist, by comparing the photo count with the tick count.
            // With 2 photos, ticking a third item gives camera_selected, and unticking it again
            // gives camera. With no photos the icon is left as it was.
            R.id.availability_functional_equipment_bp -> {
                if (checked) {
                    availability_functional_equipment_list_check.add("BP apparatus")
                    // Ticking any item shows the icon, which Not Available or a department No may
                    // have hidden.
                    findViewById<ImageView>(R.id.image_availability_functional_equipment).setVisibility(View.VISIBLE)
                    if (availability_functional_equipment_list.size > 0) {
                        if (availability_functional_equipment_list.size >= availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera)
                        } else if (availability_functional_equipment_list.size < availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    // remove deletes only the first matching label; the other labels keep their
                    // order.
                    availability_functional_equipment_list_check.remove("BP apparatus")
                    // Unticking never hides the icon, even when the last item is removed.
                    if (availability_functional_equipment_list.size > 0) {
                        if (availability_functional_equipment_list.size >= availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera)
                        } else if (availability_functional_equipment_list.size < availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }
            }

            R.id.availability_functional_equipment_torch -> {
                if (checked) {
                    // The label strings must match the ones getOpdData compares against and the
                    // ones the Not Available case removes. Otherwise a restored tick does not show
                    // and a stale label survives Not Available.
                    availability_functional_equipment_list_check.add("Multiparameter Torch")
                    findViewById<ImageView>(R.id.image_availability_functional_equipment).setVisibility(View.VISIBLE)
                    if (availability_functional_equipment_list.size > 0) {
                        if (availability_functional_equipment_list.size >= availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera)
                        } else if (availability_functional_equipment_list.size < availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    availability_functional_equipment_list_check.remove("Multiparameter Torch")
                    if (availability_functional_equipment_list.size > 0) {
                        if (availability_functional_equipment_list.size >= availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera)
                        } else if (availability_functional_equipment_list.size < availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }
            }

            R.id.availability_functional_equipment_percussion -> {
                if (checked) {
                    // The percussion hammer follows the same pattern. The label text is what gets
                    // joined into the synced equipment status.
                    availability_functional_equipment_list_check.add("Percussion Hammer")
                    findViewById<ImageView>(R.id.image_availability_functional_equipment).setVisibility(View.VISIBLE)
                    if (availability_functional_equipment_list.size > 0) {
                        if (availability_functional_equipment_list.size >= availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera)
                        } else if (availability_functional_equipment_list.size < availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    availability_functional_equipment_list_check.remove("Percussion Hammer")
                    if (availability_functional_equipment_list.size > 0) {
                        if (availability_functional_equipment_list.size >= availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera)
                        } else if (availability_functional_equipment_list.size < availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }
            }

            R.id.availability_functional_equipment_height_weight -> {
                if (checked) {
                    // This long label is also compared in getOpdData, so its exact wording matters
                    // in both places.
                    availability_functional_equipment_list_check.add("Instrument to measure height and weight")
                    findViewById<ImageView>(R.id.image_availability_functional_equipment).setVisibility(View.VISIBLE)
                    if (availability_functional_equipment_list.size > 0) {
                        if (availability_functional_equipment_list.size >= availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera)
                        } else if (availability_functional_equipment_list.size < availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    availability_functional_equipment_list_check.remove("Instrument to measure height and weight")
                    if (availability_functional_equipment_list.size > 0) {
                        if (availability_functional_equipment_list.size >= availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera)
                        } else if (availability_functional_equipment_list.size < availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }
            }

            R.id.availability_functional_equipment_Glucose -> {
                if (checked) {
                    // Glucose analyser follows the same add, remove and recolour steps as the
                    // other equipment items.
                    availability_functional_equipment_list_check.add("Glucose analyser")
                    findViewById<ImageView>(R.id.image_availability_functional_equipment).setVisibility(View.VISIBLE)
                    if (availability_functional_equipment_list.size > 0) {
                        if (availability_functional_equipment_list.size >= availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera)
                        } else if (availability_functional_equipment_list.size < availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    availability_functional_equipment_list_check.remove("Glucose analyser")
                    if (availability_functional_equipment_list.size > 0) {
                        if (availability_functional_equipment_list.size >= availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera)
                        } else if (availability_functional_equipment_list.size < availability_functional_equipment_list_check.size) {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }
            }
            // Not Available excludes the other items. It drops the five equipment labels, empties
            // the photo list and locks the other boxes, which is what lets the sync check accept
            // this section without photos.
            R.id.availability_functional_equipment_notavailable -> {
                if (checked) {

                    // After the removals that follow, the list normally holds only "Not
                    // Available", which is what lets the joined status equal that string.
                    availability_functional_equipment_list_check.add("Not Available")
                    availability_functional_equipment_list_check.remove("BP apparatus")
                    availability_functional_equipment_list_check.remove("Multiparameter Torch")
                    availability_functional_equipment_list_check.remove("Percussion Hammer")
                    availability_functional_equipment_list_check.remove("Instrument to measure height and weight")
                    availability_functional_equipment_list_check.remove("Glucose analyser")

                    // Photos taken for the equipment are discarded from the list; the image files
                    // themselves are not touched by this call.
                    availability_functional_equipment_list.clear()
                    findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_red)


                    findViewById<CheckBox>(R.id.availability_functional_equipment_bp).setEnabled(false)
                    findViewById<CheckBox>(R.id.availability_functional_equipment_torch).setEnabled(false)
                    findViewById<CheckBox>(R.id.availability_functional_equipment_percussion).setEnabled(false)
                    findViewById<CheckBox>(R.id.availability_functional_equipment_height_weight).setEnabled(false)
                    findViewById<CheckBox>(R.id.availability_functional_equipment_Glucose).setEnabled(false)


                    // setChecked only changes the box state here; the labels were already removed
                    // from the list by hand above.
                    findViewById<CheckBox>(R.id.availability_functional_equipment_bp).setChecked(false)
                    findViewById<CheckBox>(R.id.availability_functional_equipment_torch).setChecked(false)
                    findViewById<CheckBox>(R.id.availability_functional_equipment_percussion).setChecked(false)
                    findViewById<CheckBox>(R.id.availability_functional_equipment_height_weight).setChecked(false)
                    findViewById<CheckBox>(R.id.availability_functional_equipment_Glucose).setChecked(false)

                    // The icon is hidden because no photos are needed while nothing is available.
                    findViewById<ImageView>(R.id.image_availability_functional_equipment).setVisibility(View.GONE)

                } else {
                    // Unticking re-enables the boxes but leaves them unticked and the icon hidden.
                    // The icon returns when a box is ticked again.
                    availability_functional_equipment_list_check.remove("Not Available")

                    findViewById<CheckBox>(R.id.availability_functional_equipment_bp).setEnabled(true)
                    findViewById<CheckBox>(R.id.availability_functional_equipment_torch).setEnabled(true)
                    findViewById<CheckBox>(R.id.availability_functional_equipment_percussion).setEnabled(true)
                    findViewById<CheckBox>(R.id.availability_functional_equipment_height_weight).setEnabled(true)
                    findViewById<CheckBox>(R.id.availability_functional_equipment_Glucose).setEnabled(true)
                }
            }
        }
    }


    // Records each answer and shows, hides or resets the photo views and options that depend on it.
    fun onRadioButtonClicked(view: View) {
        // Is the button now checked?
        val checked = (view as RadioButton).isChecked
        // Check which radio button was clicked
        when(view.getId()){
             // Each case acts only when the button has become checked. Yes and No both keep the
             // screen-curtain icon visible and enabled, because photos are wanted for either
             // answer.
             R.id.screen_curtains_yes-> if (checked) {
                     screen_curtains_status="Yes"
                 findViewById<ImageView>(R.id.image_screen_curtains).isEnabled = true
                 findViewById<ImageView>(R.id.image_screen_curtains).visibility=View.VISIBLE
            }
            R.id.screen_curtains_no-> if (checked) {
                 screen_curtains_status = "No"
                findViewById<ImageView>(R.id.image_screen_curtains).isEnabled = true
                findViewById<ImageView>(R.id.image_screen_curtains).visibility=View.VISIBLE

            }
             // Yes shows the user-charges icon. No hides it, resets it to red and clears the list,
             // so photos taken under Yes are dropped.
             R.id.user_charges_yes-> if (checked) {
                 user_charges_status="Yes"
                 findViewById<ImageView>(R.id.image_user_charges).visibility=View.VISIBLE
            }
            R.id.user_charges_no-> if (checked) {
                 user_charges_status = "No"
                 findViewById<ImageView>(R.id.image_user_charges).visibility=View.GONE
                 findViewById<ImageView>(R.id.image_user_charges).setImageResource(R.mipmap.camera_red)
                user_charges_list.clear()
            }
             // Point of waste keeps its icon visible for both answers and keeps its photos after a
             // No.
             R.id.point_of_waste_yes-> if (checked) {
                 point_of_waste_status="Yes"
                 findViewById<ImageView>(R.id.image_point_of_waste).visibility=View.VISIBLE
            }
            R.id.point_of_waste_no-> if (checked) {
                 point_of_waste_status = "No"
                 findViewById<ImageView>(R.id.image_point_of_waste).visibility=View.VISIBLE

            }
             // Segregation handling keeps its icon and its photos for both answers.
             R.id.segregation_handling_yes-> if (checked) {
                 segregation_handling_status="Yes"
                 findViewById<ImageView>(R.id.image_segregation_handling).visibility=View.VISIBLE
            }
            R.id.segregation_handling_no-> if (checked) {
                 segregation_handling_status = "No"
                 findViewById<ImageView>(R.id.image_segregation_handling).visibility=View.VISIBLE

            }
             // Care areas behave the same way: the icon stays visible and nothing is cleared.
             R.id.care_areas_yes-> if (checked) {
                 care_areas_status="Yes"
                 findViewById<ImageView>(R.id.image_care_areas).visibility=View.VISIBLE
            }
            R.id.care_areas_no-> if (checked) {
                 care_areas_status = "No"
                 findViewById<ImageView>(R.id.image_care_areas).visibility=View.VISIBLE

            }
             // Wash basin: No hides the icon, resets it to red and empties the list.
             R.id.wash_basin_available_yes-> if (checked) {
                 wash_basin_available_status="Yes"
                 findViewById<ImageView>(R.id.image_wash_basin_available).visibility=View.VISIBLE
            }
            R.id.wash_basin_available_no-> if (checked) {
                 wash_basin_available_status = "No"
                 findViewById<ImageView>(R.id.image_wash_basin_available).visibility=View.GONE
                 findViewById<ImageView>(R.id.image_wash_basin_available).setImageResource(R.mipmap.camera_red)
                wash_basin_available_list.clear()
            }
             // Alcohol hand rub follows the same rule: No drops the photos and hides the icon.
             R.id.alcohol_hand_rub_yes-> if (checked) {
                 alcohol_hand_rub_status="Yes"
                 findViewById<ImageView>(R.id.image_alcohol_hand_rub).visibility=View.VISIBLE
            }
            R.id.alcohol_hand_rub_no-> if (checked) {
                 alcohol_hand_rub_status = "No"
                 findViewById<ImageView>(R.id.image_alcohol_hand_rub).visibility=View.GONE
                 findViewById<ImageView>(R.id.image_alcohol_hand_rub).setImageResource(R.mipmap.camera_red)
                alcohol_hand_rub_list.clear()
            }
             // Stores "Available" or "Not Available" rather than Yes or No. The sync check and
             // getOpdData compare against these exact words.
             R.id.use_for_washing_available-> if (checked) {
                 use_for_washing_status="Available"
                 findViewById<ImageView>(R.id.image_use_for_washing).visibility=View.VISIBLE
            }
            R.id.use_for_washing_notavailable-> if (checked) {
                 use_for_washing_status = "Not Available"
                 findViewById<ImageView>(R.id.image_use_for_washing).visibility=View.GONE
                 findViewById<ImageView>(R.id.image_use_for_washing).setImageResource(R.mipmap.camera_red)
                use_for_washing_list.clear()
            }
             // Hand hygiene keeps its icon for both answers.
             R.id.hand_hygiene_yes-> if (checked) {
                 hand_hygiene_status="Yes"
                 findViewById<ImageView>(R.id.image_hand_hygiene).visibility=View.VISIBLE
            }
            R.id.hand_hygiene_no-> if (checked) {
                 hand_hygiene_status = "No"
                 findViewById<ImageView>(R.id.image_hand_hygiene).visibility=View.VISIBLE
            }


           // Yes on the first question only re-enables the answer controls. It does not re-show
           // camera icons or bring back cleared answers; those return as each question is answered
           // again.
           R.id.out_patient_department_yes -> {
               if (checked) {
                   out_patient_department_status = "Yes"
                   findViewById<RadioButton>(R.id.screen_curtains_yes).isEnabled=true
                   findViewById<RadioButton>(R.id.screen_curtains_no).isEnabled=true
                   findViewById<CheckBox>(R.id.availability_functional_equipment_bp).isEnabled=true
                   findViewById<CheckBox>(R.id.availability_functional_equipment_torch).isEnabled=true
                   findViewById<CheckBox>(R.id.availability_functional_equipment_percussion).isEnabled=true
                   findViewById<CheckBox>(R.id.availability_functional_equipment_height_weight).isEnabled=true
                   findViewById<CheckBox>(R.id.availability_functional_equipment_Glucose).isEnabled=true
                   findViewById<CheckBox>(R.id.availability_functional_equipment_notavailable).isEnabled=true
                   findViewById<RadioButton>(R.id.user_charges_yes).isEnabled=true
                   findViewById<RadioButton>(R.id.user_charges_no).isEnabled=true
                   findViewById<RadioButton>(R.id.point_of_waste_yes).isEnabled=true
                   findViewById<RadioButton>(R.id.point_of_waste_no).isEnabled=true
                   findViewById<RadioButton>(R.id.segregation_handling_yes).isEnabled=true
                   findViewById<RadioButton>(R.id.segregation_handling_no).isEnabled=true
                   findViewById<RadioButton>(R.id.care_areas_yes).isEnabled=true
                   findViewById<RadioButton>(R.id.care_areas_no).isEnabled=true
                   findViewById<RadioButton>(R.id.wash_basin_available_yes).isEnabled=true
                   findViewById<RadioButton>(R.id.wash_basin_available_no).isEnabled=true
                   findViewById<RadioButton>(R.id.alcohol_hand_rub_yes).isEnabled=true
                   findViewById<RadioButton>(R.id.alcohol_hand_rub_no).isEnabled=true
                   findViewById<RadioButton>(R.id.use_for_washing_available).isEnabled=true
                   findViewById<RadioButton>(R.id.use_for_washing_notavailable).isEnabled=true
                   findViewById<RadioButton>(R.id.hand_hygiene_yes).isEnabled=true
                   findViewById<RadioButton>(R.id.hand_hygiene_no).isEnabled=true
               }
           }
            // No on the first question resets the whole form below it. Icons are hidden and set to
            // red, boxes and radio groups are unticked and disabled, statuses are emptied and
            // photo lists cleared. Remarks are kept.
            R.id.out_patient_department_no -> {
                if (checked) {
                    out_patient_department_status = "No"
                    findViewById<ImageView>(R.id.image_screen_curtains).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_availability_functional_equipment).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_user_charges).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_point_of_waste).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_segregation_handling).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_care_areas).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_wash_basin_available).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_alcohol_hand_rub).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_use_for_washing).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_hand_hygiene).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_screen_curtains).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_user_charges).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_point_of_waste).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_segregation_handling).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_care_areas).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_wash_basin_available).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_alcohol_hand_rub).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_use_for_washing).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_hand_hygiene).setImageResource(R.mipmap.camera_red)
                    findViewById<CheckBox>(R.id.availability_functional_equipment_bp).isEnabled=false
                    findViewById<CheckBox>(R.id.availability_functional_equipment_torch).isEnabled=false
                    findViewById<CheckBox>(R.id.availability_functional_equipment_percussion).isEnabled=false
                    findViewById<CheckBox>(R.id.availability_functional_equipment_height_weight).isEnabled=false
                    findViewById<CheckBox>(R.id.availability_functional_equipment_Glucose).isEnabled=false
                    findViewById<CheckBox>(R.id.availability_functional_equipment_notavailable).isEnabled=false
                    findViewById<CheckBox>(R.id.availability_functional_equipment_bp).isChecked=false
                    findViewById<CheckBox>(R.id.availability_functional_equipment_torch).isChecked=false
                    findViewById<CheckBox>(R.id.availability_functional_equipment_percussion).isChecked=false
                    findViewById<CheckBox>(R.id.availability_functional_equipment_height_weight).isChecked=false
                    findViewById<CheckBox>(R.id.availability_functional_equipment_Glucose).isChecked=false
                    findViewById<CheckBox>(R.id.availability_functional_equipment_notavailable).isChecked=false
                    findViewById<RadioButton>(R.id.screen_curtains_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.screen_curtains_no).isEnabled=false
                    // clearCheck empties the group. The status strings are reset explicitly
                    // further down rather than through this handler.
                    findViewById<RadioGroup>(R.id.radio_screen_curtains).clearCheck()
                    findViewById<RadioButton>(R.id.user_charges_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.user_charges_no).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_user_charges).clearCheck()
                    findViewById<RadioButton>(R.id.point_of_waste_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.point_of_waste_no).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_point_of_waste).clearCheck()
                    findViewById<RadioButton>(R.id.segregation_handling_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.segregation_handling_no).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_segregation_handling).clearCheck()
                    findViewById<RadioButton>(R.id.care_areas_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.care_areas_no).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_care_areas).clearCheck()
                    findViewById<RadioButton>(R.id.wash_basin_available_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.wash_basin_available_no).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_wash_basin_available).clearCheck()
                    findViewById<RadioButton>(R.id.alcohol_hand_rub_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.alcohol_hand_rub_no).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_alcohol_hand_rub).clearCheck()
                    findViewById<RadioButton>(R.id.use_for_washing_available).isEnabled=false
                    findViewById<RadioButton>(R.id.use_for_washing_notavailable).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_use_for_washing).clearCheck()
                    findViewById<RadioButton>(R.id.hand_hygiene_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.hand_hygiene_no).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_hand_hygiene).clearCheck()
                    // Empty statuses and empty lists are what the No sync path sends, because no
                    // photo checks run on that path.
                    screen_curtains_status=""
                    screen_curtains_list.clear()
                    user_charges_status=""
                    user_charges_list.clear()
                    point_of_waste_status=""
                    point_of_waste_list.clear()
                    segregation_handling_status=""
                    segregation_handling_list.clear()
                    care_areas_status=""
                    care_areas_list.clear()
                    wash_basin_available_status=""
                    wash_basin_available_list.clear()
                    alcohol_hand_rub_status=""
                    alcohol_hand_rub_list.clear()
                    use_for_washing_status=""
                    use_for_washing_list.clear()
                    hand_hygiene_status=""
                    hand_hygiene_list.clear()
                    // Both equipment lists are emptied, so the joined equipment status built in
                    // the sync handler becomes "".
                    availability_functional_equipment_list_check.clear()
                    availability_functional_equipment_list.clear()
                }
            }

        }
    }


    //remove the image from the list
    fun DeleteImage(position: Int, from: String) {
        // The from name picks the list and must match the name passed to showImageListDialog. An
        // unknown name removes nothing and leaves the dialog open. The position must be a valid
        // index in that list, or removeAt throws.
        if(from.equals("screen_curtains")) {
            screen_curtains_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // Icon rule after a removal: two or more photos give camera, one gives
            // camera_selected, and none gives red. Removing one of three photos leaves 2, so
            // camera.
            if(screen_curtains_list.size >= 2) {
                findViewById<ImageView>(R.id.image_screen_curtains).setImageResource(R.mipmap.camera)
            } else if(screen_curtains_list.size ==1){
                findViewById<ImageView>(R.id.image_screen_curtains).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_screen_curtains).setImageResource(R.mipmap.camera_red)
            }
            // Repeats the zero case; for this section the branch above has already set red.
            if(screen_curtains_list.size == 0) {
                findViewById<ImageView>(R.id.image_screen_curtains).setImageResource(R.mipmap.camera_red)
            }
            // The dialog closes after every delete, so the user reopens it to see the photos that
            // remain.
            dialogLogout!!.dismiss()
        }
        else if(from.equals("availability_functional")) {
            // The equipment list uses the tick count instead of 2. With 3 ticks, deleting one of 3
            // photos leaves 2, so camera_selected.
            availability_functional_equipment_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if(availability_functional_equipment_list.size >= availability_functional_equipment_list_check.size) {
                findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera)
            } else if(availability_functional_equipment_list.size < availability_functional_equipment_list_check.size){
                findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_red)
            }
            // This check matters for the equipment section. With no ticks and no photos the first
            // test is 0 >= 0 and picks camera, and this line turns the icon red.
            if(availability_functional_equipment_list.size == 0) {
                findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
        else if(from.equals("user_charges")) {
            // From here on, each section repeats the two-photo rule used for screen curtains.
            user_charges_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if(user_charges_list.size >= 2) {
                findViewById<ImageView>(R.id.image_user_charges).setImageResource(R.mipmap.camera)
            } else if(user_charges_list.size ==1){
                findViewById<ImageView>(R.id.image_user_charges).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_user_charges).setImageResource(R.mipmap.camera_red)
            }
            if(user_charges_list.size == 0) {
                findViewById<ImageView>(R.id.image_user_charges).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
        else if(from.equals("point_of_waste")) {
            point_of_waste_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if(point_of_waste_list.size >= 2) {
                findViewById<ImageView>(R.id.image_point_of_waste).setImageResource(R.mipmap.camera)
            } else if(point_of_waste_list.size ==1){
                findViewById<ImageView>(R.id.image_point_of_waste).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_point_of_waste).setImageResource(R.mipmap.camera_red)
            }
            if(point_of_waste_list.size == 0) {
                findViewById<ImageView>(R.id.image_point_of_waste).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
        else if(from.equals("segregation_handling")) {
            segregation_handling_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if(segregation_handling_list.size >= 2) {
                findViewById<ImageView>(R.id.image_segregation_handling).setImageResource(R.mipmap.camera)
            } else if(segregation_handling_list.size ==1){
                findViewById<ImageView>(R.id.image_segregation_handling).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_segregation_handling).setImageResource(R.mipmap.camera_red)
            }
            if(segregation_handling_list.size == 0) {
                findViewById<ImageView>(R.id.image_segregation_handling).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
        else if(from.equals("care_areas")) {
            care_areas_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if(care_areas_list.size >= 2) {
                findViewById<ImageView>(R.id.image_care_areas).setImageResource(R.mipmap.camera)
            } else if(care_areas_list.size ==1){
                findViewById<ImageView>(R.id.image_care_areas).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_care_areas).setImageResource(R.mipmap.camera_red)
            }
            if(care_areas_list.size == 0) {
                findViewById<ImageView>(R.id.image_care_areas).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
        else if(from.equals("wash_basin_available")) {
            wash_basin_available_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if(wash_basin_available_list.size >= 2) {
                findViewById<ImageView>(R.id.image_wash_basin_available).setImageResource(R.mipmap.camera)
            } else if(wash_basin_available_list.size ==1){
                findViewById<ImageView>(R.id.image_wash_basin_available).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_wash_basin_available).setImageResource(R.mipmap.camera_red)
            }
            if(wash_basin_available_list.size == 0) {
                findViewById<ImageView>(R.id.image_wash_basin_available).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
        else if(from.equals("alcohol_hand_rub")) {
            alcohol_hand_rub_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if(alcohol_hand_rub_list.size >= 2) {
                findViewById<ImageView>(R.id.image_alcohol_hand_rub).setImageResource(R.mipmap.camera)
            } else if(alcohol_hand_rub_list.size ==1){
                findViewById<ImageView>(R.id.image_alcohol_hand_rub).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_alcohol_hand_rub).setImageResource(R.mipmap.camera_red)
            }
            if(alcohol_hand_rub_list.size == 0) {
                findViewById<ImageView>(R.id.image_alcohol_hand_rub).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
        else if(from.equals("use_for_washing")) {
            use_for_washing_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if(use_for_washing_list.size >= 2) {
                findViewById<ImageView>(R.id.image_use_for_washing).setImageResource(R.mipmap.camera)
            } else if(use_for_washing_list.size ==1){
                findViewById<ImageView>(R.id.image_use_for_washing).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_use_for_washing).setImageResource(R.mipmap.camera_red)
            }
            if(use_for_washing_list.size == 0) {
                findViewById<ImageView>(R.id.image_use_for_washing).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
        else if(from.equals("hand_hygiene")) {
            // Hand hygiene is the last name handled. Names are compared case-sensitively here,
            // whereas savedImage ignores case.
            hand_hygiene_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if(hand_hygiene_list.size >= 2) {
                findViewById<ImageView>(R.id.image_hand_hygiene).setImageResource(R.mipmap.camera)
            } else if(hand_hygiene_list.size ==1){
                findViewById<ImageView>(R.id.image_hand_hygiene).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_hand_hygiene).setImageResource(R.mipmap.camera_red)
            }
            if(hand_hygiene_list.size == 0) {
                findViewById<ImageView>(R.id.image_hand_hygiene).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
    }

    /**
     * Handle the onClick action respectively
     * */
    override fun onClick(v: View?) {
        // v may be null; the safe call then matches no id and falls through to the empty else.
        when (v?.id) {
            // Each camera icon opens the photo dialog when its list has entries, and opens the
            // camera otherwise. The number is the request code that onActivityResult maps back to
            // the same section, and the string is the name that DeleteImage and savedImage use.
            R.id.image_screen_curtains -> {
                if (screen_curtains_list.size > 0) {
                    showImageListDialog(screen_curtains_list, 2, "screen_curtains")
                }
                else {
                    takePicture(2)
                }
            }
            // The equipment section is named "availability_functional" here, in onActivityResult
            // and in DeleteImage. The uploads use the longer name
            // "availability_functional_equipment".
            R.id.image_availability_functional_equipment -> {
                if (availability_functional_equipment_list.size > 0) {
                    showImageListDialog(availability_functional_equipment_list, 3, "availability_functional")
                }
                else {
                    takePicture(3)
                }
            }
            R.id.image_user_charges -> {
                if (user_charges_list.size > 0) {
                    showImageListDialog(user_charges_list, 4, "user_charges")
                }
                else {
                    takePicture(4)
                }
            }
            R.id.image_point_of_waste -> {
                if (point_of_waste_list.size > 0) {
                    showImageListDialog(point_of_waste_list, 5, "point_of_waste")
                }
                else {
                    takePicture(5)
                }
            }
            R.id.image_segregation_handling -> {
                if (segregation_handling_list.size > 0) {
                    showImageListDialog(segregation_handling_list, 6, "segregation_handling")
                }
                else {
                    takePicture(6)
                }
            }
            R.id.image_care_areas -> {
                if (care_areas_list.size > 0) {
                    showImageListDialog(care_areas_list, 7, "care_areas")
                }
                else {
                    takePicture(7)
                }
            }
            R.id.image_wash_basin_available -> {
                if (wash_basin_available_list.size > 0) {
                    showImageListDialog(wash_basin_available_list, 8, "wash_basin_available")
                }
                else {
                    takePicture(8)
                }
            }
            R.id.image_alcohol_hand_rub -> {
                if (alcohol_hand_rub_list.size > 0) {
                    showImageListDialog(alcohol_hand_rub_list, 9, "alcohol_hand_rub")
                }
                else {
                    takePicture(9)
                }
            }
            R.id.image_use_for_washing -> {
                if (use_for_washing_list.size > 0) {
                    showImageListDialog(use_for_washing_list, 10, "use_for_washing")
                }
                else {
                    takePicture(10)
                }
            }
            R.id.image_hand_hygiene -> {
                if (hand_hygiene_list.size > 0) {
                    showImageListDialog(hand_hygiene_list, 11, "hand_hygiene")
                }
                else {
                    takePicture(11)
                }
            }
            // Remark positions match the request codes, so remark2 belongs to screen curtains. The
            // header text passed in only decides whether the dialog title is shown.
            R.id.remark_screen_curtains -> {
                RemarkDialog("Remark2", 2)
            }
            R.id.remark_user_charges -> {
                RemarkDialog("Remark4", 4)
            }
            R.id.remark_point_of_waste -> {
                RemarkDialog("Remark5", 5)
            }
            R.id.remark_segregation_handling -> {
                RemarkDialog("Remark6", 6)
            }
            R.id.remark_care_areas -> {
                RemarkDialog("Remark7", 7)
            }
            R.id.remark_wash_basin_available -> {
                RemarkDialog("Remark8", 8)
            }
            R.id.remark_alcohol_hand_rub -> {
                RemarkDialog("Remark9", 9)
            }
            R.id.remark_use_for_washing -> {
                RemarkDialog("Remark10", 10)
            }
            R.id.remark_hand_hygiene -> {
                RemarkDialog("Remark11", 11)
            }
            // Delete icon from the photo grid. The view must carry an Int position tag and a
            // String section-name tag, or these casts throw.
            R.id.iv_delete -> {
                val pos = v.getTag(R.string.key_image_delete) as Int
                val from_tag = v.getTag(R.string.key_from_name) as String
                DeleteImage(pos, from_tag)
            }
            else -> {
            }
        }
    }


    /**
     * Function for launching camera intent
     * */
    private fun takePicture(requestCode: Int) {
        // The camera writes the full image to the file passed in EXTRA_OUTPUT, so the result
        // Intent carries no path. onActivityResult reads mCurrentPhotoPath instead.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // createFile sets mCurrentPhotoPath as a side effect and can throw IOException, which
        // propagates out of this method.
        val photoFile = createFile()
        // The authority must equal the FileProvider declared in the manifest, here the package
        // name plus ".fileprovider". Otherwise getUriForFile throws IllegalArgumentException.
        val photoURI: Uri = FileProvider.getUriForFile(
            this,
            "${applicationContext.packageName}.fileprovider",
            photoFile
        )
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        // The request code travels with the capture and comes back unchanged in onActivityResult,
        // which is how the photo finds its section.
        startActivityForResult(intent, requestCode)
    }

    /**
     * Function for returning the resultant action for camera intent
     * */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed capture is ignored; the empty file that createFile made stays on
        // disk.
        if (resultCode == Activity.RESULT_OK) {
            // Each code from 2 to 11 maps to one section name. Codes outside that range, including
            // 1, do nothing.
            if (requestCode == 2) {
                // Covers the case where the path was lost, for example after a recreation without
                // a saved path; the capture is then dropped.
                if (mCurrentPhotoPath.isNotEmpty()) {
                    // compressImage runs on the calling thread before the path is appended. The
                    // list receives the path it returns, not the original capture path.
                    val imagePath = compressImage(mCurrentPhotoPath)
                    savedImage(imagePath, "screen_curtains")
                }
            }
            else if (requestCode == 3) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    val imagePath = compressImage(mCurrentPhotoPath)
                    savedImage(imagePath, "availability_functional")
                }
            }
            else if (requestCode == 4) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    val imagePath = compressImage(mCurrentPhotoPath)
                    savedImage(imagePath, "user_charges")
                }
            }
            else if (requestCode == 5) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    val imagePath = compressImage(mCurrentPhotoPath)
                    savedImage(imagePath, "point_of_waste")
                }
            }
            else if (requestCode == 6) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    val imagePath = compressImage(mCurrentPhotoPath)
                    savedImage(imagePath, "segregation_handling")
                }
            }
            else if (requestCode == 7) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    val imagePath = compressImage(mCurrentPhotoPath)
                    savedImage(imagePath, "care_areas")
                }
            }
            else if (requestCode == 8) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    val imagePath = compressImage(mCurrentPhotoPath)
                    savedImage(imagePath, "wash_basin_available")
                }
            }
            else if (requestCode == 9) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    val imagePath = compressImage(mCurrentPhotoPath)
                    savedImage(imagePath, "alcohol_hand_rub")
                }
            }
            else if (requestCode == 10) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    val imagePath = compressImage(mCurrentPhotoPath)
                    savedImage(imagePath, "use_for_washing")
                }
            }
            else if (requestCode == 11) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    val imagePath = compressImage(mCurrentPhotoPath)
                    savedImage(imagePath, "hand_hygiene")
                }
            }
        }
    }


    /**
     * position here is the request code, reused so that Add More starts a capture for the same
     * section.
     */
    fun showImageListDialog(list: ArrayList<String>, position: Int, from: String) {
        // A new dialog replaces the stored reference each time; DeleteImage and the buttons
        // dismiss whichever one is stored.
        dialogLogout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_list_dialog)
        val btn_yes: Button = dialogLogout!!.findViewById(R.id.btn_yes_ok)
        val btn_add_more: Button = dialogLogout!!.findViewById(R.id.btn_add_more)
        val header_cross: ImageView = dialogLogout!!.findViewById(R.id.dialog_header_cross)
        val rc_view: RecyclerView = dialogLogout!!.findViewById(R.id.image_recycler_view)
        dialogLogout!!.show()

        // Shows three photos per grid row.
        rc_view.layoutManager = GridLayoutManager(applicationContext, 3)

        image_adapter = ImageShowAdapter(
                this@OpdActivity,
                list, from, "Opd"
        )
        rc_view.adapter = image_adapter

        // Both the OK button and the header cross only close the dialog; they change no list.
        btn_yes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialogLogout!!.dismiss()
            }
        })
        header_cross.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialogLogout!!.dismiss()
            }
        })

        // Five photos per section is the limit. At a list size of five, Add More shows a centred
        // toast instead of opening the camera.
        if (list.size == 5) {
            btn_add_more?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val toast = Toast.makeText(this@OpdActivity, "You cannot upload more than 5 images.", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            })
        } else {
            // Otherwise Add More closes the dialog first and then starts a capture with the same
            // request code.
            btn_add_more?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dialogLogout!!.dismiss()
                    takePicture(position)
                }
            })
        }
    }

    /**
     * Called from onActivityResult with the compressed path. Names are compared ignoring case. It
     * only appends, so taking the same photo twice stores two entries.
     */
    fun savedImage(imagepath: String, from: String) {
        if(from.equals("screen_curtains", ignoreCase = true)) {
            screen_curtains_list.add(imagepath)

            // Icon after appending: one photo gives camera_selected, and two or more give camera.
            if(screen_curtains_list.size >= 2) {
                findViewById<ImageView>(R.id.image_screen_curtains).setImageResource(R.mipmap.camera)
            } else if(screen_curtains_list.size == 1) {
                findViewById<ImageView>(R.id.image_screen_curtains).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_screen_curtains).setImageResource(R.mipmap.camera_red)
            }
        } else if(from.equals("availability_functional", ignoreCase = true)) {
            // The equipment target is the tick count. With 2 ticks, the first photo gives
            // camera_selected and the second gives camera. With no ticks, a single photo already
            // gives camera.
            availability_functional_equipment_list.add(imagepath)

            if(availability_functional_equipment_list.size >= availability_functional_equipment_list_check.size) {
                findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera)
            } else if(availability_functional_equipment_list.size < availability_functional_equipment_list_check.size) {
                findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_red)
            }
        } else if(from.equals("user_charges", ignoreCase = true)) {
            user_charges_list.add(imagepath)

            if(user_charges_list.size >= 2) {
                findViewById<ImageView>(R.id.image_user_charges).setImageResource(R.mipmap.camera)
            } else if(user_charges_list.size == 1) {
                findViewById<ImageView>(R.id.image_user_charges).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_user_charges).setImageResource(R.mipmap.camera_red)
            }
        } else if(from.equals("point_of_waste", ignoreCase = true)) {
            point_of_waste_list.add(imagepath)

            if(point_of_waste_list.size >= 2) {
                findViewById<ImageView>(R.id.image_point_of_waste).setImageResource(R.mipmap.camera)
            } else if(point_of_waste_list.size == 1) {
                findViewById<ImageView>(R.id.image_point_of_waste).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_point_of_waste).setImageResource(R.mipmap.camera_red)
            }
        } else if(from.equals("segregation_handling", ignoreCase = true)) {
            segregation_handling_list.add(imagepath)

            if(segregation_handling_list.size >= 2) {
                findViewById<ImageView>(R.id.image_segregation_handling).setImageResource(R.mipmap.camera)
            } else if(segregation_handling_list.size == 1) {
                findViewById<ImageView>(R.id.image_segregation_handling).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_segregation_handling).setImageResource(R.mipmap.camera_red)
            }
        } else if(from.equals("care_areas", ignoreCase = true)) {
            care_areas_list.add(imagepath)

            if(care_areas_list.size >= 2) {
                findViewById<ImageView>(R.id.image_care_areas).setImageResource(R.mipmap.camera)
            } else if(care_areas_list.size == 1) {
                findViewById<ImageView>(R.id.image_care_areas).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_care_areas).setImageResource(R.mipmap.camera_red)
            }
        } else if(from.equals("wash_basin_available", ignoreCase = true)) {
            wash_basin_available_list.add(imagepath)

            if(wash_basin_available_list.size >= 2) {
                findViewById<ImageView>(R.id.image_wash_basin_available).setImageResource(R.mipmap.camera)
            } else if(wash_basin_available_list.size == 1) {
                findViewById<ImageView>(R.id.image_wash_basin_available).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_wash_basin_available).setImageResource(R.mipmap.camera_red)
            }
        } else if(from.equals("alcohol_hand_rub", ignoreCase = true)) {
            alcohol_hand_rub_list.add(imagepath)

            if(alcohol_hand_rub_list.size >= 2) {
                findViewById<ImageView>(R.id.image_alcohol_hand_rub).setImageResource(R.mipmap.camera)
            } else if(alcohol_hand_rub_list.size == 1) {
                findViewById<ImageView>(R.id.image_alcohol_hand_rub).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_alcohol_hand_rub).setImageResource(R.mipmap.camera_red)
            }
        } else if(from.equals("use_for_washing", ignoreCase = true)) {
            use_for_washing_list.add(imagepath)

            if(use_for_washing_list.size >= 2) {
                findViewById<ImageView>(R.id.image_use_for_washing).setImageResource(R.mipmap.camera)
            } else if(use_for_washing_list.size == 1) {
                findViewById<ImageView>(R.id.image_use_for_washing).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_use_for_washing).setImageResource(R.mipmap.camera_red)
            }
        } else if(from.equals("hand_hygiene", ignoreCase = true)) {
            hand_hygiene_list.add(imagepath)

            if(hand_hygiene_list.size >= 2) {
                findViewById<ImageView>(R.id.image_hand_hygiene).setImageResource(R.mipmap.camera)
            } else if(hand_hygiene_list.size == 1) {
                findViewById<ImageView>(R.id.image_hand_hygiene).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_hand_hygiene).setImageResource(R.mipmap.camera_red)
            }
        }
    }

    @Throws(IOException::class)
    private fun createFile(): File {
        // Create an image file name
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // App-specific pictures directory. It can be null when shared storage is unavailable.
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
                "JPEG_${timeStamp}_", /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
        ).apply {
            // Recording the absolute path here is what links the capture to onActivityResult and
            // to the saved instance state.
            mCurrentPhotoPath = absolutePath
        }
    }

    /**
     * Opens a small edit dialog for one remark. The position picks which remark field is shown and
     * saved. Positions 2 and 4 to 11 are handled; any other number still opens the dialog but
     * saves nothing.
     */
    private fun RemarkDialog(header: String, position: Int) {
        val dialogLayout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLayout.setContentView(R.layout.custom_dialog_small)
        // The dialog is shown before its views are looked up; its findViewById works once
        // setContentView has run.
        dialogLayout.show()

        val editText: EditText = dialogLayout.findViewById(R.id.text_exit)
        val textViewHeading: TextView = dialogLayout.findViewById(R.id.dialog_header)

        // The header text only toggles the title's visibility; the title itself always reads
        // "Remark".
        if (header != "") {
            textViewHeading.visibility = View.VISIBLE
        }

        textViewHeading.text = "Remark"
        // This local name shadows the header parameter from here on.
        val header: ImageView = dialogLayout.findViewById(R.id.dialog_header_cross)

        header.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialogLayout.dismiss()
            }
        })

        val txt_backyes: Button = dialogLayout.findViewById(R.id.btn_yes_exit)

        // Prefills the field with an existing remark so that it can be edited rather than retyped.
        if (position == 2) {
            if (remark2.length > 0) {
                editText?.setText(remark2)
            }
        }
        if (position == 4) {
            if (remark4.length > 0) {
                editText?.setText(remark4)
            }
        }
        if (position == 5) {
            if (remark5.length > 0) {
                editText?.setText(remark5)
            }
        }
        if (position == 6) {
            if (remark6.length > 0) {
                editText?.setText(remark6)
            }
        }
        if (position == 7) {
            if (remark7.length > 0) {
                editText?.setText(remark7)
            }
        }
        if (position == 8) {
            if (remark8.length > 0) {
                editText?.setText(remark8)
            }
        }
        if (position == 9) {
            if (remark9.length > 0) {
                editText?.setText(remark9)
            }
        }
        if (position == 10) {
            if (remark10.length > 0) {
                editText?.setText(remark10)
            }
        }
        if (position == 11) {
            if (remark11.length > 0) {
                editText?.setText(remark11)
            }
        }

        // Only non-empty text replaces a remark and marks its icon. Confirming an empty field just
        // closes the dialog, so an existing remark cannot be cleared here.
        txt_backyes?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (position == 2) {
                    if (editText.text.toString().length > 0) {
                        remark2 = editText.text.toString()
                        findViewById<ImageView>(R.id.remark_screen_curtains).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        // Asks the window to keep the soft keyboard hidden after the dialog
                        // closes.
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 4) {
                    if (editText.text.toString().length > 0) {
                        remark4 = editText.text.toString()
                        findViewById<ImageView>(R.id.remark_user_charges).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 5) {
                    if (editText.text.toString().length > 0) {
                        remark5 = editText.text.toString()
                        findViewById<ImageView>(R.id.remark_point_of_waste).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 6) {
                    if (editText.text.toString().length > 0) {
                        remark6 = editText.text.toString()
                        findViewById<ImageView>(R.id.remark_segregation_handling).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 7) {
                    if (editText.text.toString().length > 0) {
                        remark7 = editText.text.toString()
                        findViewById<ImageView>(R.id.remark_care_areas).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 8) {
                    if (editText.text.toString().length > 0) {
                        remark8 = editText.text.toString()
                        findViewById<ImageView>(R.id.remark_wash_basin_available).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 9) {
                    if (editText.text.toString().length > 0) {
                        remark9 = editText.text.toString()
                        findViewById<ImageView>(R.id.remark_alcohol_hand_rub).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 10) {
                    if (editText.text.toString().length > 0) {
                        remark10 = editText.text.toString()
                        findViewById<ImageView>(R.id.remark_use_for_washing).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 11) {
                    if (editText.text.toString().length > 0) {
                        remark11 = editText.text.toString()
                        findViewById<ImageView>(R.id.remark_hand_hygiene).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
            }
        })
    }


    // Fills the OPD screen from a saved Opd_Model on the main dispatcher: restores each
    // yes/no answer, the equipment checkboxes and the photo and remark states.
    fun getOpdData(opdModel: Opd_Model) {
        // Uses the main dispatcher because it is called from background coroutines and every step
        // touches views. Lists are appended to, not cleared first, so the stored photos are added
        // after anything already in them.
        GlobalScope.launch(Dispatchers.Main) {

            // Sets local_id from the row, so that later models built by getModelData update this
            // row.
            if (opdModel.id != null)
                local_id = (opdModel.id).toInt()

            // The first answer decides the enabled state. Yes enables every control, No hides the
            // camera icons, and any other value leaves the layout defaults.
            if (opdModel.does_hosp_hs_fac_opd != null) {
                out_patient_department_status = opdModel.does_hosp_hs_fac_opd

                if (out_patient_department_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.out_patient_department_yes).isChecked = true
                    findViewById<RadioButton>(R.id.screen_curtains_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.screen_curtains_no).isEnabled = true
                    findViewById<CheckBox>(R.id.availability_functional_equipment_bp).isEnabled =
                        true
                    findViewById<CheckBox>(R.id.availability_functional_equipment_torch).isEnabled =
                        true
                    findViewById<CheckBox>(R.id.availability_functional_equipment_percussion).isEnabled =
                        true
                    findViewById<CheckBox>(R.id.availability_functional_equipment_height_weight).isEnabled =
                        true
                    findViewById<CheckBox>(R.id.availability_functional_equipment_Glucose).isEnabled =
                        true
                    findViewById<CheckBox>(R.id.availability_functional_equipment_notavailable).isEnabled =
                        true

                    findViewById<RadioButton>(R.id.user_charges_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.user_charges_no).isEnabled = true

                    findViewById<RadioButton>(R.id.point_of_waste_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.point_of_waste_no).isEnabled = true
                    findViewById<RadioButton>(R.id.segregation_handling_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.segregation_handling_no).isEnabled = true

                    findViewById<RadioButton>(R.id.care_areas_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.care_areas_no).isEnabled = true

                    findViewById<RadioButton>(R.id.wash_basin_available_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.wash_basin_available_no).isEnabled = true

                    findViewById<RadioButton>(R.id.alcohol_hand_rub_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.alcohol_hand_rub_no).isEnabled = true

                    findViewById<RadioButton>(R.id.use_for_washing_available).isEnabled = true
                    findViewById<RadioButton>(R.id.use_for_washing_notavailable).isEnabled = true

                    findViewById<RadioButton>(R.id.hand_hygiene_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.hand_hygiene_no).isEnabled = true

                    findViewById<ImageView>(R.id.remark_hand_hygiene).isEnabled = true
                    findViewById<ImageView>(R.id.image_hand_hygiene).isEnabled = true


                } else if (out_patient_department_status.equals("No", true)) {
                    // Only the icons are hidden here; the answers below are still restored from
                    // the row.
                    findViewById<RadioButton>(R.id.out_patient_department_no).isChecked = true
                    findViewById<ImageView>(R.id.image_screen_curtains).visibility = View.GONE

                    findViewById<ImageView>(R.id.image_availability_functional_equipment).visibility =
                        View.GONE
                    findViewById<ImageView>(R.id.image_user_charges).visibility = View.GONE

                    findViewById<ImageView>(R.id.image_point_of_waste).visibility = View.GONE

                    findViewById<ImageView>(R.id.image_segregation_handling).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_care_areas).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_wash_basin_available).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_alcohol_hand_rub).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_use_for_washing).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_hand_hygiene).visibility = View.GONE
                }
            }

            // Each answer restores its radio button and icon state. Values other than Yes or No,
            // in any case, leave both buttons unticked.
            if (opdModel.r_prvc_screens_opd_used != null) {
                screen_curtains_status = opdModel.r_prvc_screens_opd_used
                if (screen_curtains_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.screen_curtains_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_screen_curtains).isEnabled = true
                    findViewById<ImageView>(R.id.image_screen_curtains).visibility = View.VISIBLE
                } else if (screen_curtains_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.screen_curtains_no).isChecked = true
                    findViewById<ImageView>(R.id.image_screen_curtains).isEnabled = true
                    findViewById<ImageView>(R.id.image_screen_curtains).visibility = View.VISIBLE
                }
            }
            // Stored photos are a {"uniqueArrays": [...]} JSON string. The icon is first set to
            // camera_selected and then recoloured by the parsed count. Text that is not in that
            // form is logged and leaves the list unchanged, so an empty list ends red.
            if ((opdModel.r_prvc_screens_opd_used_photo_url.length) > 0) {
                image2 = opdModel.r_prvc_screens_opd_used_photo_url
                findViewById<ImageView>(R.id.image_screen_curtains).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image2)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        // Adds the stored paths in their saved order.
                        for (i in 0..jsonArray.length() - 1) {
                            screen_curtains_list.add(jsonArray.getString(i))
                        }
                    }

                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (screen_curtains_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_screen_curtains).setImageResource(R.mipmap.camera)
                } else if (screen_curtains_list.size == 1) {
                    findViewById<ImageView>(R.id.image_screen_curtains).setImageResource(R.mipmap.camera_selected)
                } else
                    findViewById<ImageView>(R.id.image_screen_curtains).setImageResource(R.mipmap.camera_red)
            }
            // A stored remark is copied back and marks its icon as filled.
            if ((opdModel.r_prvc_screens_opd_used_remark.length) > 0) {
                remark2 = opdModel.r_prvc_screens_opd_used_remark
                findViewById<ImageView>(R.id.remark_screen_curtains).setImageResource(R.mipmap.remark_selected)
            }

            // The equipment field is read in the same JSON form that makeImageData produces. Plain
            // comma-joined text fails to parse, is logged, and restores no ticks.
            if ((opdModel.chk_avl_func_equp.length) > 0) {
                availability_functional_equipment_status = opdModel.chk_avl_func_equp

                try {
                    val jsonObject = JSONObject(availability_functional_equipment_status)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0..jsonArray.length() - 1) {
                            availability_functional_equipment_list_check.add(
                                jsonArray.getString(
                                    i
                                )
                            )
                        }
                    }

                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                // Ticks each restored label, matching it ignoring case, and shows the icon for
                // real equipment items.
                for (i in availability_functional_equipment_list_check.indices) {
                    if (availability_functional_equipment_list_check.get(i)
                            .equals("BP apparatus", true)
                    ) {
                        findViewById<CheckBox>(R.id.availability_functional_equipment_bp).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_availability_functional_equipment).visibility =
                            View.VISIBLE

                    } else if (availability_functional_equipment_list_check.get(i)
                            .equals("Multiparameter Torch", true)
                    ) {
                        findViewById<CheckBox>(R.id.availability_functional_equipment_torch).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_availability_functional_equipment).visibility =
                            View.VISIBLE

                    } else if (availability_functional_equipment_list_check.get(i)
                            .equals("Percussion Hammer", true)
                    ) {
                        findViewById<CheckBox>(R.id.availability_functional_equipment_percussion).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_availability_functional_equipment).visibility =
                            View.VISIBLE

                    } else if (availability_functional_equipment_list_check.get(i)
                            .equals("Instrument to measure height and weight", true)
                    ) {
                        findViewById<CheckBox>(R.id.availability_functional_equipment_height_weight).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_availability_functional_equipment).visibility =
                            View.VISIBLE

                    } else if (availability_functional_equipment_list_check.get(i)
                            .equals("Glucose analyser", true)
                    ) {
                        findViewById<CheckBox>(R.id.availability_functional_equipment_Glucose).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_availability_functional_equipment).visibility =
                            View.VISIBLE

                    } else if (availability_functional_equipment_list_check.get(i)
                            .equals("Not Available", true)
                    ) {
                        // Not Available locks the five equipment boxes, just as ticking it by hand
                        // does.
                        findViewById<CheckBox>(R.id.availability_functional_equipment_notavailable).isChecked =
                            true
                        findViewById<CheckBox>(R.id.availability_functional_equipment_bp).isEnabled =
                            false
                        findViewById<CheckBox>(R.id.availability_functional_equipment_torch).isEnabled =
                            false
                        findViewById<CheckBox>(R.id.availability_functional_equipment_percussion).isEnabled =
                            false
                        findViewById<CheckBox>(R.id.availability_functional_equipment_height_weight).isEnabled =
                            false
                        findViewById<CheckBox>(R.id.availability_functional_equipment_Glucose).isEnabled =
                            false
                    }
                }
            }
            // Photos are restored after the ticks, so the comparison below uses the restored tick
            // count. For example, 3 ticks and 2 photos give camera_selected.
            if ((opdModel.chk_avl_func_equp_photo_url.length) > 0) {
                image3 = opdModel.chk_avl_func_equp_photo_url
                findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(
                    R.mipmap.camera_selected
                )
                try {
                    val jsonObject = JSONObject(image3)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0..jsonArray.length() - 1) {
                            availability_functional_equipment_list.add(
                                jsonArray.getString(
                                    i
                                )
                            )
                        }
                    }

                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (availability_functional_equipment_list.size >= availability_functional_equipment_list_check.size) {
                    findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(
                        R.mipmap.camera
                    )
                } else if (availability_functional_equipment_list.size < availability_functional_equipment_list_check.size) {
                    findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(
                        R.mipmap.camera_selected
                    )
                } else
                    findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(
                        R.mipmap.camera_red
                    )
            }

            // User charges: No hides the icon, matching what answering No by hand does.
            if (opdModel.hs_hosp_disp_list_user != null) {
                user_charges_status = opdModel.hs_hosp_disp_list_user
                if (user_charges_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.user_charges_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_user_charges).isEnabled = true
                    findViewById<ImageView>(R.id.image_user_charges).visibility = View.VISIBLE
                } else if (user_charges_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.user_charges_no).isChecked = true
                    findViewById<ImageView>(R.id.image_user_charges).visibility = View.GONE
                }
            }

            if ((opdModel.hs_hosp_disp_list_user_photo_url.length) > 0) {
                image4 = opdModel.hs_hosp_disp_list_user_photo_url
                findViewById<ImageView>(R.id.image_user_charges).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image4)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0..jsonArray.length() - 1) {
                            user_charges_list.add(jsonArray.getString(i))
                        }
                    }

                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (user_charges_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_user_charges).setImageResource(R.mipmap.camera)
                } else if (user_charges_list.size == 1) {
                    findViewById<ImageView>(R.id.image_user_charges).setImageResource(R.mipmap.camera_selected)
                } else
                    findViewById<ImageView>(R.id.image_user_charges).setImageResource(R.mipmap.camera_red)
            }
            if ((opdModel.hs_hosp_disp_list_user_remark.length) > 0) {
                remark4 = opdModel.hs_hosp_disp_list_user_remark
                findViewById<ImageView>(R.id.remark_user_charges).setImageResource(R.mipmap.remark_selected)
            }

            // Point of waste: Yes shows and enables the icon, and No hides it.
            if (opdModel.r_clr_coded_bin_avl_waste != null) {
                point_of_waste_status = opdModel.r_clr_coded_bin_avl_waste
                if (point_of_waste_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.point_of_waste_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_point_of_waste).isEnabled = true
                    findViewById<ImageView>(R.id.image_point_of_waste).visibility = View.VISIBLE
                } else if (point_of_waste_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.point_of_waste_no).isChecked = true
                    findViewById<ImageView>(R.id.image_point_of_waste).visibility = View.GONE
                }
            }
            if ((opdModel.r_clr_coded_bin_avl_waste_photo_url.length) > 0) {
                image5 = opdModel.r_clr_coded_bin_avl_waste_photo_url
                findViewById<ImageView>(R.id.image_point_of_waste).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image5)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0..jsonArray.length() - 1) {
                            point_of_waste_list.add(jsonArray.getString(i))
                        }
                    }

                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (point_of_waste_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_point_of_waste).setImageResource(R.mipmap.camera)
                } else if (point_of_waste_list.size == 1) {
                    findViewById<ImageView>(R.id.image_point_of_waste).setImageResource(R.mipmap.camera_selected)
                } else
                    findViewById<ImageView>(R.id.image_point_of_waste).setImageResource(R.mipmap.camera_red)
            }
            if ((opdModel.r_clr_coded_bin_avl_waste_remark.length) > 0) {
                remark5 = opdModel.r_clr_coded_bin_avl_waste_remark
                findViewById<ImageView>(R.id.remark_point_of_waste).setImageResource(R.mipmap.remark_selected)
            }


            // Segregation handling keeps the icon visible for both answers.
            if (opdModel.hs_hosp_disp_clr_work_int != null) {
                segregation_handling_status = opdModel.hs_hosp_disp_clr_work_int
                if (segregation_handling_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.segregation_handling_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_segregation_handling).isEnabled = true
                    findViewById<ImageView>(R.id.image_segregation_handling).visibility =
                        View.VISIBLE
                } else if (segregation_handling_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.segregation_handling_no).isChecked = true
                    findViewById<ImageView>(R.id.image_segregation_handling).visibility =
                        View.VISIBLE
                }
            }
            if ((opdModel.hs_hosp_disp_clr_work_int_photo_url.length) > 0) {
                image6 = opdModel.hs_hosp_disp_clr_work_int_photo_url
                findViewById<ImageView>(R.id.image_segregation_handling).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image6)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0..jsonArray.length() - 1) {
                            segregation_handling_list.add(jsonArray.getString(i))
                        }
                    }

                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (segregation_handling_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_segregation_handling).setImageResource(R.mipmap.camera)
                } else if (segregation_handling_list.size == 1) {
                    findViewById<ImageView>(R.id.image_segregation_handling).setImageResource(R.mipmap.camera_selected)
                } else
                    findViewById<ImageView>(R.id.image_segregation_handling).setImageResource(R.mipmap.camera_red)
            }
            if ((opdModel.hs_hosp_disp_clr_work_int_remark.length) > 0) {
                remark6 = opdModel.hs_hosp_disp_clr_work_int_remark
                findViewById<ImageView>(R.id.remark_segregation_handling).setImageResource(R.mipmap.remark_selected)
            }

            // Care areas also keep the icon for both answers.
            if (opdModel.r_all_pt_cr_ar_well != null) {
                care_areas_status = opdModel.r_all_pt_cr_ar_well
                if (care_areas_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.care_areas_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_care_areas).isEnabled = true
                    findViewById<ImageView>(R.id.image_care_areas).visibility = View.VISIBLE
                } else if (care_areas_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.care_areas_no).isChecked = true
                    findViewById<ImageView>(R.id.image_care_areas).visibility = View.VISIBLE
                }
            }
            if ((opdModel.r_all_pt_cr_ar_well_photo_url.length) > 0) {
                image7 = opdModel.r_all_pt_cr_ar_well_photo_url
                findViewById<ImageView>(R.id.image_care_areas).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image7)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0..jsonArray.length() - 1) {
                            care_areas_list.add(jsonArray.getString(i))
                        }
                    }

                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (care_areas_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_care_areas).setImageResource(R.mipmap.camera)
                } else if (care_areas_list.size == 1) {
                    findViewById<ImageView>(R.id.image_care_areas).setImageResource(R.mipmap.camera_selected)
                } else
                    findViewById<ImageView>(R.id.image_care_areas).setImageResource(R.mipmap.camera_red)
            }
            if ((opdModel.r_all_pt_cr_ar_well_remark.length) > 0) {
                remark7 = opdModel.r_all_pt_cr_ar_well_remark
                findViewById<ImageView>(R.id.remark_care_areas).setImageResource(R.mipmap.remark_selected)
            }


            // Wash basin: No hides the icon.
            if (opdModel.is_thr_wash_bas_avl_nr_use != null) {
                wash_basin_available_status = opdModel.is_thr_wash_bas_avl_nr_use
                if (wash_basin_available_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.wash_basin_available_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_wash_basin_available).isEnabled = true
                    findViewById<ImageView>(R.id.image_wash_basin_available).visibility =
                        View.VISIBLE
                } else if (wash_basin_available_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.wash_basin_available_no).isChecked = true
                    findViewById<ImageView>(R.id.image_wash_basin_available).visibility = View.GONE
                }
            }
            if ((opdModel.is_thr_wash_bas_avl_nr_use_photo_url.length) > 0) {
                image8 = opdModel.is_thr_wash_bas_avl_nr_use_photo_url
                findViewById<ImageView>(R.id.image_wash_basin_available).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image8)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0..jsonArray.length() - 1) {
                            wash_basin_available_list.add(jsonArray.getString(i))
                        }
                    }

                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (wash_basin_available_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_wash_basin_available).setImageResource(R.mipmap.camera)
                } else if (wash_basin_available_list.size == 1) {
                    findViewById<ImageView>(R.id.image_wash_basin_available).setImageResource(R.mipmap.camera_selected)
                } else
                    findViewById<ImageView>(R.id.image_wash_basin_available).setImageResource(R.mipmap.camera_red)
            }
            if ((opdModel.is_thr_wash_bas_avl_nr_use_remark.length) > 0) {
                remark8 = opdModel.is_thr_wash_bas_avl_nr_use_remark
                findViewById<ImageView>(R.id.remark_wash_basin_available).setImageResource(R.mipmap.remark_selected)
            }

            // Alcohol hand rub: No hides the icon.
            if (opdModel.is_alcohol_bsd_hnd_rub_avl != null) {
                alcohol_hand_rub_status = opdModel.is_alcohol_bsd_hnd_rub_avl
                if (alcohol_hand_rub_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.alcohol_hand_rub_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_alcohol_hand_rub).isEnabled = true
                    findViewById<ImageView>(R.id.image_alcohol_hand_rub).visibility = View.VISIBLE
                } else if (alcohol_hand_rub_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.alcohol_hand_rub_no).isChecked = true
                    findViewById<ImageView>(R.id.image_alcohol_hand_rub).visibility = View.GONE
                }
            }
            if ((opdModel.is_alcohol_bsd_hnd_rub_avl_photo_url.length) > 0) {
                image9 = opdModel.is_alcohol_bsd_hnd_rub_avl_photo_url
                findViewById<ImageView>(R.id.image_alcohol_hand_rub).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image9)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0..jsonArray.length() - 1) {
                            alcohol_hand_rub_list.add(jsonArray.getString(i))
                        }
                    }

                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (alcohol_hand_rub_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_alcohol_hand_rub).setImageResource(R.mipmap.camera)
                } else if (alcohol_hand_rub_list.size == 1) {
                    findViewById<ImageView>(R.id.image_alcohol_hand_rub).setImageResource(R.mipmap.camera_selected)
                } else
                    findViewById<ImageView>(R.id.image_alcohol_hand_rub).setImageResource(R.mipmap.camera_red)
            }
            if ((opdModel.is_alcohol_bsd_hnd_rub_avl_remark.length) > 0) {
                remark9 = opdModel.is_alcohol_bsd_hnd_rub_avl_remark
                findViewById<ImageView>(R.id.remark_alcohol_hand_rub).setImageResource(R.mipmap.remark_selected)
            }

            // Compared with "Available" and "Not Available", the words that onRadioButtonClicked
            // stores.
            if (opdModel.chk_water_avl_point_use != null) {
                use_for_washing_status = opdModel.chk_water_avl_point_use
                if (use_for_washing_status.equals("Available", true)) {
                    findViewById<RadioButton>(R.id.use_for_washing_available).isChecked = true
                    findViewById<ImageView>(R.id.image_use_for_washing).isEnabled = true
                    findViewById<ImageView>(R.id.image_use_for_washing).visibility = View.VISIBLE
                } else if (use_for_washing_status.equals("Not Available", true)) {
                    findViewById<RadioButton>(R.id.use_for_washing_notavailable).isChecked = true
                    findViewById<ImageView>(R.id.image_use_for_washing).visibility = View.GONE
                }
            }
            if ((opdModel.chk_water_avl_point_use_photo_url.length) > 0) {
                image10 = opdModel.chk_water_avl_point_use_photo_url
                findViewById<ImageView>(R.id.image_use_for_washing).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image10)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0..jsonArray.length() - 1) {
                            use_for_washing_list.add(jsonArray.getString(i))
                        }
                    }

                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (use_for_washing_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_use_for_washing).setImageResource(R.mipmap.camera)
                } else if (use_for_washing_list.size == 1) {
                    findViewById<ImageView>(R.id.image_use_for_washing).setImageResource(R.mipmap.camera_selected)
                } else
                    findViewById<ImageView>(R.id.image_use_for_washing).setImageResource(R.mipmap.camera_red)
            }
            if ((opdModel.chk_water_avl_point_use_remark.length) > 0) {
                remark10 = opdModel.chk_water_avl_point_use_remark
                findViewById<ImageView>(R.id.remark_use_for_washing).setImageResource(R.mipmap.remark_selected)
            }


            // Hand hygiene keeps the icon for both answers.
            if (opdModel.r_hand_wash_inst_disp != null) {
                hand_hygiene_status = opdModel.r_hand_wash_inst_disp
                if (hand_hygiene_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.hand_hygiene_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_hand_hygiene).isEnabled = true
                    findViewById<ImageView>(R.id.image_hand_hygiene).visibility = View.VISIBLE
                } else if (hand_hygiene_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.hand_hygiene_no).isChecked = true
                    findViewById<ImageView>(R.id.image_hand_hygiene).visibility = View.VISIBLE
                }
            }
            // Same restore steps as the earlier sections, using the two-photo colouring.
            if ((opdModel.r_hand_wash_inst_disp_photo_url.length) > 0) {
                image11 = opdModel.r_hand_wash_inst_disp_photo_url
                findViewById<ImageView>(R.id.image_hand_hygiene).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image11)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0..jsonArray.length() - 1) {
                            hand_hygiene_list.add(jsonArray.getString(i))
                        }
                    }

                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (hand_hygiene_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_hand_hygiene).setImageResource(R.mipmap.camera)
                } else if (hand_hygiene_list.size == 1) {
                    findViewById<ImageView>(R.id.image_hand_hygiene).setImageResource(R.mipmap.camera_selected)
                } else
                    findViewById<ImageView>(R.id.image_hand_hygiene).setImageResource(R.mipmap.camera_red)
            }
            if ((opdModel.r_hand_wash_inst_disp_remark.length) > 0) {
                remark11 = opdModel.r_hand_wash_inst_disp_remark
                findViewById<ImageView>(R.id.remark_hand_hygiene).setImageResource(R.mipmap.remark_selected)
            }

        }
    }


    /**
     * from is "save", "sync" or "finish", and only "save" shows the progress dialog. The work runs
     * in a background coroutine, so this method returns at once.
     */
    fun saveOpd(from: String) {
        // A second press while a run is in progress is ignored.
        if (isSaving) return
        isSaving = true
        if (from.equals("save")) {
            ShowProgressDialog("Saving")
        } else if (from.equals("sync")) {
        }
        GlobalScope.launch { saveOpdJob(from) }
    }

    // Marks the selected assessment as "Draft" and returns the updated list
    internal fun loadArrayList(): List<AssessmentModel> {
        // Swaps in a new AssessmentModel with the same id and name and the status "Draft". It
        // needs arrayList to be loaded and click_position to be within its bounds, or it throws.
        arrayList!![click_position] = AssessmentModel(arrayList!![click_position].id, arrayList!![click_position].KEY_ASSESSEMENT_NAME, "Draft")
        return arrayList!!
    }

    // Marks the selected assessment as "finish" and returns the updated list
    internal fun syncArrayList(): List<AssessmentModel> {
        // The same swap, with the status "finish".
        arrayList!![click_position] = AssessmentModel(arrayList!![click_position].id, arrayList!![click_position].KEY_ASSESSEMENT_NAME, "finish")
        return arrayList!!
    }

    fun ImageUpload(imagepath: String, from: String, unitProgress: Int) {

        // Progress is added when the upload starts, before its result is known, so the text shown
        // after a success also counts any earlier attempt.
        progressPercent += unitProgress
        val file = File(imagepath)
        // The whole file is sent as a multipart part named "file", carrying its own file name.
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body = MultipartBody.Part.createFormData("file", file.getName(), requestFile)
        // The access token is read from preferences for each upload.
        val authToken = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)

        // enqueue returns at once. The callback later counts down latch, which syncOpdData is
        // blocked on.
        mApiService!!.Imageupload(authToken, body).enqueue(imageUploadCallback(this, from))

    }

    /**
     * A nested class, so it reaches the activity only through the reference passed in. from picks
     * which live list receives the server's reply.
     */
    class imageUploadCallback(private val activity: OpdActivity, private val from: String) :
        Callback<ImageUploadResponse> {

        override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
            // check is set before countDown. The waiting thread reads it right after await
            // returns, and countDown makes earlier writes visible to that thread.
            activity.check = 0
            activity.latch!!.countDown()
        }

        override fun onResponse(call: Call<ImageUploadResponse>, response: Response<ImageUploadResponse>) {
            // Tested before isSuccessful, so an Unauthorized reply logs out on the UI thread before
            // it counts as a failed upload.
            if (response.code() == 401) {
                activity.runOnUiThread { activity.logout_token() }
                // The waiting thread is released as after a failed upload, so it does not block forever.
                activity.check = 0
                activity.latch!!.countDown()
            } else if (response.isSuccessful && response.body()!!.isSuccess) {
                when {
                    // The reply message is appended to the live list named by from. An unknown
                    // name stores nothing but still counts as a success.
                    from.equals(
                        "screen_curtains",
                        ignoreCase = true
                    ) -> activity.screen_curtains_list_live.add(response.body()!!.message)
                    from.equals(
                        "availability_functional_equipment",
                        ignoreCase = true
                    ) -> activity.availability_functional_equipment_list_live.add(response.body()!!.message)
                    from.equals(
                        "user_charges",
                        ignoreCase = true
                    ) -> activity.user_charges_list_live.add(response.body()!!.message)
                    from.equals(
                        "point_of_waste",
                        ignoreCase = true
                    ) -> activity.point_of_waste_list_live.add(response.body()!!.message)
                    from.equals(
                        "segregation_handling",
                        ignoreCase = true
                    ) -> activity.segregation_handling_list_live.add(response.body()!!.message)
                    from.equals(
                        "care_areas",
                        ignoreCase = true
                    ) -> activity.care_areas_list_live.add(response.body()!!.message)
                    from.equals(
                        "wash_basin_available",
                        ignoreCase = true
                    ) -> activity.wash_basin_available_list_live.add(response.body()!!.message)
                    from.equals(
                        "alcohol_hand_rub",
                        ignoreCase = true
                    ) -> activity.alcohol_hand_rub_list_live.add(response.body()!!.message)
                    from.equals(
                        "use_for_washing",
                        ignoreCase = true
                    ) -> activity.use_for_washing_list_live.add(response.body()!!.message)
                    from.equals(
                        "hand_hygiene",
                        ignoreCase = true
                    ) -> activity.hand_hygiene_list_live.add(response.body()!!.message)
                }
                // The percent text is updated on the UI thread, because views must not be touched
                // from any other thread.
                activity.runOnUiThread { activity.updateProgress(activity.progressPercent) }
                // Marks success before releasing the waiting thread.
                activity.check = 1
                activity.latch!!.countDown()
            } else {
                // Any other status, or isSuccess false, is a failure. check 0 makes syncOpdData
                // stop after this upload.
                activity.check = 0
                activity.latch!!.countDown()
            }
        }
    }


    /**
     * Uploads every photo path in the ten section lists one at a time, then writes the returned
     * names into the model and posts it. It blocks on each latch, so it must run off the main
     * thread: Retrofit delivers callbacks there on Android, and they could never run while that
     * thread waits.
     */
    fun syncOpdData(opdModel: Opd_Model) {
        // Clears the results of any earlier sync, so a repeated sync starts from empty live
        // strings and lists.
        screen_curtains_live = ""
        value_availability_live = ""
        user_charges_live = ""
        point_of_waste_live = ""
        segregation_handling_live = ""
        care_areas_live = ""
        wash_basin_available_live = ""
        alcohol_hand_rub_live = ""
        use_for_washing_live = ""
        hand_hygiene_live = ""
        screen_curtains_list_live.clear()
        availability_functional_equipment_list_live.clear()
        user_charges_list_live.clear()
        point_of_waste_list_live.clear()
        segregation_handling_list_live.clear()
        care_areas_list_live.clear()
        wash_basin_available_list_live.clear()
        alcohol_hand_rub_list_live.clear()
        use_for_washing_list_live.clear()
        hand_hygiene_list_live.clear()

        progressPercent = 0
        // Shows the overlay and blocks touches, on the UI thread.
        runOnUiThread { showSyncProgress() }

        // Starts at success so that a section with no photos does not stop the chain.
        check = 1
        // One step per photo, plus one for the final post. With 9 photos, totalSteps is 10, so
        // each upload adds 10 and the text reaches 90 before the post.
        val totalSteps =
                screen_curtains_list.size +
                        availability_functional_equipment_list.size +
                        user_charges_list.size +
                        point_of_waste_list.size +
                        segregation_handling_list.size +
                        care_areas_list.size +
                        wash_basin_available_list.size +
                        alcohol_hand_rub_list.size +
                        use_for_washing_list.size +
                        hand_hygiene_list.size + 1

        // Integer division: 6 photos give 100 / 7 = 14, so the uploads add up to 84. The +1 above
        // keeps the divisor at least 1 when there are no photos.
        val unitProgress = 100 / totalSteps

        for (i in screen_curtains_list.indices) {
            // A latch reaches zero only once, so each upload gets a new one before it starts.
            // Creating it after ImageUpload could let a fast callback count down the previous
            // latch.
            latch = CountDownLatch(1)
            val strings = screen_curtains_list[i]
            val from = "screen_curtains"
            ImageUpload(strings, from, unitProgress)


            // Block until the upload has finished and counted the latch down
            try {
                // Waits for the callback. An interrupt is swallowed, and check then holds whatever
                // the last callback set.
                latch!!.await()
            } catch (e: Exception) {
            }

            // The first failure stops this section's loop, and the test after the loop then ends
            // the whole sync.
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@OpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()


                }
                break
            }
        }

        // Each gate between sections ends the sync after a failure: it closes the overlay, shows a
        // second toast and clears isSaving so that the user can try again.
        if (check == 0) {


            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@OpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()

            }
            isSaving = false
            return
        } else {
            // Equipment photos upload under the name "availability_functional_equipment", which is
            // the name imageUploadCallback matches for this live list.
            for (i in availability_functional_equipment_list.indices) {
                latch = CountDownLatch(1)
                val strings = availability_functional_equipment_list[i]
                val from = "availability_functional_equipment"
                ImageUpload(strings, from, unitProgress)


                try {
                    latch!!.await()
                } catch (e: Exception) {
                }

                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this@OpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()


                    }
                    break
                }
            }
        }
        if (check == 0) {


            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@OpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()

            }
            isSaving = false
            return
        } else {


            // The remaining sections follow the same upload, await and check steps, in question
            // order.
            for (i in user_charges_list.indices) {
                latch = CountDownLatch(1)
                val strings = user_charges_list[i]
                val from = "user_charges"
                ImageUpload(strings, from, unitProgress)


                try {
                    latch!!.await()
                } catch (e: Exception) {
                }

                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this@OpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()


                    }
                    break
                }
            }
        }
        if (check == 0) {


            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@OpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()

            }
            isSaving = false
            return
        } else {


            for (i in point_of_waste_list.indices) {
                latch = CountDownLatch(1)
                val strings = point_of_waste_list[i]
                val from = "point_of_waste"
                ImageUpload(strings, from, unitProgress)


                try {
                    latch!!.await()
                } catch (e: Exception) {
                }

                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this@OpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()


                    }
                    break
                }
            }
        }
        if (check == 0) {


            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@OpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()

            }
            isSaving = false
            return
        } else {


            for (i in segregation_handling_list.indices) {
                latch = CountDownLatch(1)
                val strings = segregation_handling_list[i]
                val from = "segregation_handling"
                ImageUpload(strings, from, unitProgress)


                try {
                    latch!!.await()
                } catch (e: Exception) {
                }

                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this@OpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()


                    }
                    break
                }
            }
        }
        if (check == 0) {


            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@OpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()

            }
            isSaving = false
            return
        } else {


            for (i in care_areas_list.indices) {
                latch = CountDownLatch(1)
                val strings = care_areas_list[i]
                val from = "care_areas"
                ImageUpload(strings, from, unitProgress)


                try {
                    latch!!.await()
                } catch (e: Exception) {
                }

                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this@OpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()


                    }
                    break
                }
            }
        }

        if (check == 0) {


            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@OpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()

            }
            isSaving = false
            return
        } else {


            for (i in wash_basin_available_list.indices) {
                latch = CountDownLatch(1)
                val strings = wash_basin_available_list[i]
                val from = "wash_basin_available"
                ImageUpload(strings, from, unitProgress)


                try {
                    latch!!.await()
                } catch (e: Exception) {
                }

                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this@OpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()


                    }
                    break
                }
            }
        }
        if (check == 0) {


            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@OpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()

            }
            isSaving = false
            return
        } else {


            for (i in alcohol_hand_rub_list.indices) {
                latch = CountDownLatch(1)
                val strings = alcohol_hand_rub_list[i]
                val from = "alcohol_hand_rub"
                ImageUpload(strings, from, unitProgress)


                try {
                    latch!!.await()
                } catch (e: Exception) {
                }

                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this@OpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()


                    }
                    break
                }
            }
        }

        if (check == 0) {


            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@OpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()


            }
            isSaving = false
            return
        } else {


            for (i in use_for_washing_list.indices) {
                latch = CountDownLatch(1)
                val strings = use_for_washing_list[i]
                val from = "use_for_washing"
                ImageUpload(strings, from, unitProgress)


                try {
                    latch!!.await()
                } catch (e: Exception) {
                }

                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this@OpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()


                    }
                    break
                }
            }
        }
        if (check == 0) {


            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@OpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()

            }
            isSaving = false
            return
        } else {


            // Hand hygiene is the last section uploaded, and the gate after it is the final one
            // before the post.
            for (i in hand_hygiene_list.indices) {
                latch = CountDownLatch(1)
                val strings = hand_hygiene_list[i]
                val from = "hand_hygiene"
                ImageUpload(strings, from, unitProgress)


                try {
                    latch!!.await()
                } catch (e: Exception) {
                }

                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this@OpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()


                    }
                    break
                }
            }
        }
        if (check == 0) {


            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@OpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()

            }
            isSaving = false
            return
        }

        // Each name is placed in front of the text built so far, with no separator, so live
        // entries [a, b, c] become "cba". The result replaces the stored photo field in the model.
        for (i in screen_curtains_list_live.indices) {
            screen_curtains_live = screen_curtains_list_live[i] + screen_curtains_live
        }
        opdModel.r_prvc_screens_opd_used_photo_url = screen_curtains_live

        for (i in availability_functional_equipment_list_live.indices) {
            value_availability_live = availability_functional_equipment_list_live[i] + value_availability_live
        }

        // Equipment photo names go to the equipment photo field, not to the equipment answer
        // field.
        opdModel.chk_avl_func_equp_photo_url = value_availability_live

        for (i in user_charges_list_live.indices) {
            user_charges_live = user_charges_list_live[i] + user_charges_live
        }

        opdModel.hs_hosp_disp_list_user_photo_url = user_charges_live

        for (i in point_of_waste_list_live.indices) {
            point_of_waste_live = point_of_waste_list_live[i] + point_of_waste_live
        }

        opdModel.r_clr_coded_bin_avl_waste_photo_url = point_of_waste_live

        for (i in segregation_handling_list_live.indices) {
            segregation_handling_live = segregation_handling_list_live[i] + segregation_handling_live
        }

        opdModel.hs_hosp_disp_clr_work_int_photo_url = segregation_handling_live

        for (i in care_areas_list_live.indices) {
            care_areas_live = care_areas_list_live[i] + care_areas_live
        }

        opdModel.r_all_pt_cr_ar_well_photo_url = care_areas_live

        for (i in wash_basin_available_list_live.indices) {
            wash_basin_available_live = wash_basin_available_list_live[i] + wash_basin_available_live
        }

        opdModel.is_thr_wash_bas_avl_nr_use_photo_url = wash_basin_available_live

        for (i in alcohol_hand_rub_list_live.indices) {
            alcohol_hand_rub_live = alcohol_hand_rub_list_live[i] + alcohol_hand_rub_live
        }

        opdModel.is_alcohol_bsd_hnd_rub_avl_photo_url = alcohol_hand_rub_live

        for (i in use_for_washing_list_live.indices) {
            use_for_washing_live = use_for_washing_list_live[i] + use_for_washing_live
        }

        opdModel.chk_water_avl_point_use_photo_url = use_for_washing_live

        for (i in hand_hygiene_list_live.indices) {
            hand_hygiene_live = hand_hygiene_list_live[i] + hand_hygiene_live
        }

        opdModel.r_hand_wash_inst_disp_photo_url = hand_hygiene_live

        var str: String

        // Join the checked equipment entries with ", "
        availability_functional_equipment_status = ""
        // Joins the ticks with ", " in the same way as the sync handler. The model's equipment
        // answer is this plain comma-joined text.
        for (i in availability_functional_equipment_list_check.indices) {
            str = if (i == availability_functional_equipment_list_check.size - 1) {
                availability_functional_equipment_list_check[i]
            } else {
                availability_functional_equipment_list_check[i] + ", "
            }
            availability_functional_equipment_status += str
        }


        opdModel.chk_avl_func_equp = availability_functional_equipment_status
        // The token is read once for the final post.
        val Authorization = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)


        val dataSyncReque = DataSyncReque()
        dataSyncReque.tab_id = 17
        // Both ids come from preferences and are parsed with toInt. A missing value throws on !!,
        // and a non-numeric one throws NumberFormatException, either of which ends this background
        // run before the post.
        dataSyncReque.hospital_id = getFromPrefs(AppConstant.Hospital_Id)!!.toInt()
        dataSyncReque.assessment_id = getFromPrefs(AppConstant.Assessment_Id)!!.toInt()
        dataSyncReque.opditems = opdModel
        val call = mApiService!!.PostSectionData("application/json", Authorization, dataSyncReque)
        // This call does not wait for the response. The result is handled by OpdSyncDataCallback,
        // so nothing after this line can rely on the post having finished.
        call.enqueue(OpdSyncDataCallback(this))

    }

    /**
     * Must run on the UI thread. FLAG_NOT_TOUCHABLE stops this window from receiving touches, so
     * the form cannot be edited during a sync; dismissProgress clears the flag.
     */
    private fun showSyncProgress() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        syncProgressLayout!!.setVisibility(View.VISIBLE)
        // Resets the bar and the text to zero for the new run.
        progressBar?.progress = 0
        textSyncPercent?.text = "0%"
    }

    fun updateProgress(progress: Int) {
        // Only the text shows the running percent; the bar keeps the value set when the overlay
        // opened.
        textSyncPercent?.text = "$progress%"

    }

    fun dismissProgress() {
        // Hides the overlay and lets the window take touches again. It is called on every sync
        // failure path and on the guard paths of the sync handler.
        syncProgressLayout!!.setVisibility(View.GONE)
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }


  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)

    // Runs first so that the image fields and the equipment status hold the current lists as JSON;
    // getModelData later reads those strings back.
    makeImageData()

    // These keys carry trailing spaces and must stay identical to the ones getModelData reads.
    outState.putString("out_patient_department_status    ", out_patient_department_status)

    outState.putString("screen_curtains_status     ", screen_curtains_status)
    outState.putString("image2", image2)
    outState.putString("remark2", remark2)

    outState.putString("availability_functional_equipment_status     ", availability_functional_equipment_status)
    outState.putString("image3", image3)
    outState.putString("remark3", remark3)

    outState.putString("user_charges_status     ", user_charges_status)
    outState.putString("image4", image4)
    outState.putString("remark4", remark4)

    outState.putString("point_of_waste_status    ", point_of_waste_status)
    outState.putString("image5", image5)
    outState.putString("remark5", remark5)

    outState.putString("segregation_handling_status     ", segregation_handling_status)
    outState.putString("image6", image6)
    outState.putString("remark6", remark6)

    outState.putString("care_areas_status     ", care_areas_status)
    outState.putString("image7", image7)
    outState.putString("remark7", remark7)

    outState.putString("wash_basin_available_status     ", wash_basin_available_status)
    outState.putString("image8", image8)
    outState.putString("remark8", remark8)

    outState.putString("alcohol_hand_rub_status     ", alcohol_hand_rub_status)
    outState.putString("image9", image9)
    outState.putString("remark9", remark9)

    outState.putString("use_for_washing_status     ", use_for_washing_status)
    outState.putString("image10", image10)
    outState.putString("remark10", remark10)

    outState.putString("hand_hygiene_status     ", hand_hygiene_status)
    outState.putString("image11", image11)
    outState.putString("remark11", remark11)
    // Saved so that a capture started before recreation can still be matched in onActivityResult.
    outState.putString("mCurrentPhotoPath", mCurrentPhotoPath)
  }

  // Packs each non-empty selection list into a {"uniqueArrays": [...]} JSON string.
  fun makeImageData() {
    // One JSONObject is reused, and each put replaces "uniqueArrays", so every string holds only
    // the list that was just put. Two paths give {"uniqueArrays":["p1","p2"]}.
    val jsonObjects = JSONObject()
    if (screen_curtains_list.size > 0) {
      try {
        jsonObjects.put("uniqueArrays", JSONArray(screen_curtains_list))
      } catch (e: JSONException) {
        e.printStackTrace()
      }

      val str = jsonObjects.toString()
      image2 = str
    } else {
      image2 = ""
    }

    if (availability_functional_equipment_list.size > 0) {
      try {
        jsonObjects.put("uniqueArrays", JSONArray(availability_functional_equipment_list))
      } catch (e: JSONException) {
        e.printStackTrace()
      }

      val str = jsonObjects.toString()
      image3 = str
    } else {
      image3 = ""
    }

    if (user_charges_list.size > 0) {
      try {
        jsonObjects.put("uniqueArrays", JSONArray(user_charges_list))
      } catch (e: JSONException) {
        e.printStackTrace()
      }

      val str = jsonObjects.toString()
      image4 = str
    } else {
      image4 = ""
    }

    if (point_of_waste_list.size > 0) {
      try {
        jsonObjects.put("uniqueArrays", JSONArray(point_of_waste_list))
      } catch (e: JSONException) {
        e.printStackTrace()
      }

      val str = jsonObjects.toString()
      image5 = str
    } else {
      image5 = ""
    }

    if (segregation_handling_list.size > 0) {
      try {
        jsonObjects.put("uniqueArrays", JSONArray(segregation_handling_list))
      } catch (e: JSONException) {
        e.printStackTrace()
      }

      val str = jsonObjects.toString()
      image6 = str
    } else {
      image6 = ""
    }

    if (care_areas_list.size > 0) {
      try {
        jsonObjects.put("uniqueArrays", JSONArray(care_areas_list))
      } catch (e: JSONException) {
        e.printStackTrace()
      }

      val str = jsonObjects.toString()
      image7 = str
    } else {
      image7 = ""
    }

    if (wash_basin_available_list.size > 0) {
      try {
        jsonObjects.put("uniqueArrays", JSONArray(wash_basin_available_list))
      } catch (e: JSONException) {
        e.printStackTrace()
      }

      val str = jsonObjects.toString()
      image8 = str
    } else {
      image8 = ""
    }

    if (alcohol_hand_rub_list.size > 0) {
      try {
        jsonObjects.put("uniqueArrays", JSONArray(alcohol_hand_rub_list))
      } catch (e: JSONException) {
        e.printStackTrace()
      }

      val str = jsonObjects.toString()
      image9 = str
    } else {
      image9 = ""
    }

    if (use_for_washing_list.size > 0) {
      try {
        jsonObjects.put("uniqueArrays", JSONArray(use_for_washing_list))
      } catch (e: JSONException) {
        e.printStackTrace()
      }

      val str = jsonObjects.toString()
      image10 = str
    } else {
      image10 = ""
    }

    if (hand_hygiene_list.size > 0) {
      try {
        jsonObjects.put("uniqueArrays", JSONArray(hand_hygiene_list))
      } catch (e: JSONException) {
        e.printStackTrace()
      }

      val str = jsonObjects.toString()
      image11 = str
    } else {
      image11 = ""
    }

    // Turns the equipment status into the JSON form as well, replacing any comma-joined text. The
    // sync handler rebuilds the joined form before it runs its checks.
    if (availability_functional_equipment_list_check.size > 0) {
      try {
        jsonObjects.put("uniqueArrays", JSONArray(availability_functional_equipment_list_check))
      } catch (e: JSONException) {
        e.printStackTrace()
      }

      val str = jsonObjects.toString()
      availability_functional_equipment_status = str
    } else {
      availability_functional_equipment_status = ""
    }
  }

  override fun onBackPressed() {
    // super finishes the activity first. The save then starts in the background with "finish" and
    // can outlive this screen.
    super.onBackPressed()
    saveOpd("finish")

    // Returns to the section list, passing the position back.
    val intent = Intent(this, SectionTabActivity::class.java)
    intent.putExtra("position", click_position)
    startActivity(intent)
    finish()
  }

    /**
     * Logs the user out after an Unauthorized sync reply. It empties the stored token, starts the
     * login screen in a new task that clears the back stack, and closes this activity before
     * showing the message.
     */
    class OnUnauthorizedRunnable(private val callback: OpdSyncDataCallback) : Runnable {

        override fun run() {
            callback.activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")
            val loginIntent = Intent(callback.activity, LoginActivity::class.java)
            // CLEAR_TASK takes effect only together with NEW_TASK; combined, they leave the login
            // screen as the only activity.
            loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            callback.activity.startActivity(loginIntent)
            callback.activity.finish()
            Toast.makeText(callback.activity, AppConstant.login_sttaus, Toast.LENGTH_LONG).show()
        }
    }
}
