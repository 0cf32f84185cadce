/*
 * Runs a seventeen-question emergency department checklist in which each question has a radio
 * answer, a photo list and a remark. onCreate loads or restores the single stored row on
 * background coroutines, and getData copies it into the views on the main thread. Radio clicks
 * update the status strings and camera icons, camera results reach savedImage, and
 * onSaveInstanceState turns the lists into JSON through makeImageData so that getModelData can
 * rebuild a row. Sync checks the answers and photo counts, then syncData uploads the photos one at
 * a time, blocking on a CountDownLatch that ImageUploadCallback releases, and posts the section.
 */
package com.torlaria.nhaonsite.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlaria.nhaonsite.Database.AppDatabase
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import com.torlaria.nhaonsite.Database.EmergencyDepartmentDataBase.EmergencyDepartment_Model
import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CountDownLatch
import kotlinx.android.synthetic.main.activity_emergency_department.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen for the Emergency Department checklist. Answers and per-question image lists are checked
 * on Sync, and the form is kept in a local database row.
 */
// Status strings and photo lists for the emergency department checklist, and the click
// handler that updates them and the related camera icons when a radio button is chosen.
class EmergencyDepartmentActivity : BaseActivity(), View.OnClickListener {

    /**
     * Adapter of the image dialog most recently opened by showImageListDialog. It wraps the same
     * list object the dialog shows, so after DeleteImage removes an entry from that list, the
     * notify calls on this adapter redraw the grid without the list being passed again. It keeps
     * pointing at the last dialog's list after that dialog has closed.
     */
    private var image_adapter: ImageShowAdapter? = null
    /**
     * Assessment rows read by the first coroutine in onCreate. It stays null when the stored list
     * is null or empty, and it is used only to build arrayList.
     */
    private var assessmentDataList: List<AssessmentModel>? = null
    /**
     * API service taken from APIService.ApiUtils in onCreate. ImageUpload and syncData dereference
     * it with !!, so both rely on onCreate having run first.
     */
    private var mApiService: APIService? = null
    /**
     * Dialog last created by showImageListDialog. DeleteImage dismisses it with !!, so a delete
     * tap only works after an image dialog has been opened in this activity instance.
     */
    private var dialogLogout: Dialog? = null

    /**
     * Absolute path of the file that createFile last made for the camera. onActivityResult
     * compresses whatever this holds. It is written to the bundle in onSaveInstanceState and read
     * back first thing in onCreate, so if the activity is recreated while the camera is open, the
     * restored path still names the captured file.
     */
    private var mCurrentPhotoPath = ""

    /**
     * Remark text for each question, numbered 2 to 17 like the camera request codes and the bundle
     * keys. RemarkDialog prefills from and writes to these, getData loads them and
     * onSaveInstanceState saves them. Question 6 is the exception: its text lives in the
     * remark_preventing_infections EditText, and remark6 is only filled from the stored row.
     */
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
    var remark14 = ""
    var remark15 = ""
    var remark16 = ""
    var remark17 = ""

    /**
     * Photo lists of questions 2 to 17 as JSON text of the form {"uniqueArrays":[...]}.
     * makeImageData rebuilds them from the lists just before they go into the bundle. getData
     * copies the stored strings here before parsing them. An empty string means no photos.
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
    var image12 = ""
    var image13 = ""
    var image14 = ""
    var image15 = ""
    var image16 = ""
    var image17 = ""

    /**
     * Seventeen status fields. Only this first one has no matching _list, _list_live or _live
     * field, so each of the other sixteen comes as a set of four.
     */
    // facility_of_emergency_status gates most of the other items. Its No clears their answers and
    // photos, and its Yes makes them editable again.
    var facility_of_emergency_status = ""
    /**
     * Selected answer for each question, empty until one is chosen. The Sync check only tests
     * isNotEmpty, and every comparison shown on these strings ignores case. Most of them hold Yes
     * or No once answered.
     */
    var available_displayed_status = ""
    var nurse_call_facility_status = ""
    /**
     * Its photos are required on Sync whatever the answer, which is why the No button keeps the
     * camera visible and the list intact.
     */
    var medical_officer_status = ""
    var transfer_referral_status = ""
    var preventing_infections_status = ""
    /**
     * Its answer is one of the two that stay editable when the facility answer is No, so Sync
     * checks it in both facility cases.
     */
    var cpr_algorithm_status = ""
    /**
     * Besides Yes and No this can hold Not Applicable, set by list_of_user_notapplicable and
     * matched by getData.
     */
    var list_of_user_status = ""
    var receiving_triage_status = ""
    /**
     * Its Yes button stores lower-case yes. The case-insensitive comparisons make it behave like
     * Yes everywhere in the code shown.
     */
    var corridor_to_emergency_status = ""
    var waste_generation_status = ""
    var biomedical_waste_status = ""
    var areas_well_lit_status = ""
    var antiseptic_with_dispenser_status = ""
    var alcohol_based_status = ""
    /**
     * Holds Available or Not Available instead of Yes or No. The Sync rule and getData match these
     * exact words, ignoring case.
     */
    var washing_hands_status = ""
    var washing_instructions_status = ""

    /**
     * These seven lists are public and the rest private, so only these seven can be read or
     * replaced from outside the class.
     */
    // Each list belongs to the checklist item of the same name. It is emptied whenever that item's
    // answer rules out photos, or when the facility answer is No. There is no list for
    // facility_of_emergency or preventing_infections.
    var available_displayed_list: ArrayList<String> = ArrayList()
    var nurse_call_facility_list: ArrayList<String> = ArrayList()
    var medical_officer_list: ArrayList<String> = ArrayList()
    var transfer_referral_list: ArrayList<String> = ArrayList()
    /**
     * The only photo list for which one picture counts as complete. savedImage, getData and
     * DeleteImage switch its icon to camera at one entry, and the Sync rule asks for at least one.
     */
    var preventing_infections_list: ArrayList<String> = ArrayList()
    var cpr_algorithm_list: ArrayList<String> = ArrayList()
    var list_of_user_list: ArrayList<String> = ArrayList()

    /**
     * These play the same role as the public lists above. getData appends parsed paths to them
     * without clearing them first. savedImage, DeleteImage and onRadioButtonClicked change them as
     * photos are added, removed or ruled out.
     */
    private var receiving_triage_list: ArrayList<String> = ArrayList()
    private var corridor_to_emergency_list: ArrayList<String> = ArrayList()
    private var waste_generation_list: ArrayList<String> = ArrayList()
    private var biomedical_waste_list: ArrayList<String> = ArrayList()
    private var areas_well_lit_list: ArrayList<String> = ArrayList()
    private var antiseptic_with_dispenser_list: ArrayList<String> = ArrayList()
    private var alcohol_based_list: ArrayList<String> = ArrayList()
    private var washing_hands_list: ArrayList<String> = ArrayList()
    private var washing_instructions_list: ArrayList<String> = ArrayList()

    /**
     * Per-question photo field text that syncData builds from the matching _list_live entries and
     * writes into the model just before posting. syncData resets all of them to empty when it
     * starts.
     */
    private var available_displayed_live = ""
    private var nurse_call_facility_live = ""
    private var medical_officer_live = ""
    private var transfer_referral_live = ""
    private var preventing_infections_live = ""
    private var cpr_algorithm_live = ""
    private var list_of_user_live = ""
    private var receiving_triage_live = ""
    private var corridor_to_emergency_live = ""
    private var waste_generation_live = ""
    private var biomedical_waste_live = ""
    private var areas_well_lit_live = ""
    private var antiseptic_with_dispenser_live = ""
    private var alcohol_based_live = ""
    private var washing_hands_live = ""
    private var washing_instructions_live = ""
    /**
     * Set to no when a Sync photo rule fails and to yes when it passes. The final test in the Sync
     * handler reads it.
     */
    private var image_status = "no"

    /**
     * A new CountDownLatch(1) is created for every single upload in syncData. ImageUploadCallback
     * counts it down on every outcome while syncData awaits it, so syncData must run on a thread
     * other than the one that delivers the callbacks.
     */
    internal var latch: CountDownLatch? = null
    /**
     * Result of the most recent upload: 1 after a successful response, 0 after a failure, a 401 or
     * an unsuccessful body. syncData sets it to 1 before the first upload and reads it after every
     * await.
     */
    internal var check: Int = 0
    /**
     * Re-entry guard. savelocalData returns at once while this is true, so a second tap on Save or
     * Sync during a pending save is ignored. syncData resets it on each failure exit.
     */
    var isSaving = false

    /**
     * Strings returned in the message of each successful upload response, appended by
     * ImageUploadCallback in upload order. syncData clears them when it starts and folds them into
     * the _live strings afterwards.
     */
    var available_displayed_list_live = ArrayList<String>()
    var nurse_call_facility_list_live = ArrayList<String>()
    var medical_officer_list_live = ArrayList<String>()
    var transfer_referral_list_live = ArrayList<String>()
    var preventing_infections_list_live = ArrayList<String>()
    var cpr_algorithm_list_live = ArrayList<String>()
    var list_of_user_list_live = ArrayList<String>()
    var receiving_triage_list_live = ArrayList<String>()
    var corridor_to_emergency_list_live = ArrayList<String>()
    var waste_generation_list_live = ArrayList<String>()
    var biomedical_waste_list_live = ArrayList<String>()
    var areas_well_lit_list_live = ArrayList<String>()

    var antiseptic_with_dispenser_list_live = ArrayList<String>()
    var alcohol_based_list_live = ArrayList<String>()
    var washing_hands_list_live = ArrayList<String>()
    var washing_instructions_list_live = ArrayList<String>()

    /**
     * Mutable copy of the assessment list, made by onCreate's first coroutine. saveArrayList and
     * syncArrayList replace the entry at click_position and dereference this with !!, so they need
     * that coroutine to have found a non-empty list.
     */
    var arrayList: ArrayList<AssessmentModel>? = null
    
    /**
     * Index of this section in the assessment list, taken from the click_position extra, or 0 if
     * the extra is absent. It selects the entry changed by saveArrayList and syncArrayList,
     * numbers the title, and is passed back as position when the user goes back.
     */
    var click_position: Int = 0


    /**
     * Becomes true once onCreate has found or inserted the stored row.
     */
    var sql_status=false
    /**
     * Id of the stored row. onCreate sets it from the existing row before getModelData builds the
     * update, so the same row is replaced. getData sets it from whichever row it shows. Until then
     * it is 0.
     */
    var local_id=0
    lateinit var database : AppDatabase
    private lateinit var progressBar: ProgressBar
    private lateinit var syncProgressLayout: RelativeLayout
    private lateinit var textSyncPercent: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_emergency_department)

        // Must be set before any Save or Sync path can reach ImageUpload or syncData.
        mApiService = APIService.ApiUtils.apiService

        progressBar = findViewById(R.id.sync_progress_bar)
        textSyncPercent = findViewById(R.id.percent)
        syncProgressLayout = findViewById(R.id.sync_progress_layout)
        // The sync overlay starts hidden. showSyncProgress reveals it and dismissProgress hides it
        // again.
        syncProgressLayout.visibility = View.GONE

        // Database handle shared by the background coroutines below and by the save path.
        database = AppDatabase(this)
        intent.getIntExtra("click_position",0)
        // This value drives the title below, the list entry marked by saveArrayList and
        // syncArrayList, and the position passed back in onBackPressed.
        click_position= intent.getIntExtra("click_position",0)
        // The title uses the one-based position, so a click_position of 3 shows 4: Emergency
        // Department.
        setDrawerbackIcon((click_position+1).toString()+": "+"Emergency Department")

        // Loads the assessment status list in the background. Until this finishes, or when the
        // list is empty, arrayList stays null.
        GlobalScope.launch {
            // getAssessmentStatus is queried up to three times here, and only a non-null,
            // non-empty result is kept.
            if (database.AssessmentStatus_DAO().getAssessmentStatus()!=null){

                if (database.AssessmentStatus_DAO().getAssessmentStatus().size>0){
                    assessmentDataList= database.AssessmentStatus_DAO().getAssessmentStatus()
                    arrayList=ArrayList(assessmentDataList!!)
                    // Writes the list to standard output with an xxx prefix. Nothing else reads
                    // assessmentData.
                    val assessmentData =  "xxx"+assessmentDataList
                    println(assessmentData)
                }
            }
        }

        // Every remark and camera icon sends its clicks to onClick. remark_preventing_infections
        // is an EditText and is registered too, but onClick has no branch for its id, so its
        // clicks pass through that method without effect.
        findViewById<ImageView>(R.id.remark_available_displayed).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_available_displayed).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_nurse_call_facility).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_nurse_call_facility).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_medical_officer).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_medical_officer).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_transfer_referral).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_transfer_referral).setOnClickListener(this)
        findViewById<EditText>(R.id.remark_preventing_infections).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_preventing_infections).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_cpr_algorithm).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_cpr_algorithm).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_list_of_user).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_list_of_user).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_receiving_triage).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_receiving_triage).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_corridor_to_emergency).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_corridor_to_emergency).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_waste_generation).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_waste_generation).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_biomedical_waste).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_biomedical_waste).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_areas_well_lit).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_areas_well_lit).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_antiseptic_with_dispensery).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_antiseptic_with_dispensery).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_alcohol_based).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_alcohol_based).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_washing_hands).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_washing_hands).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_washing_instructions).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_washing_instructions).setOnClickListener(this)

        // All sixteen camera icons start enabled. onRadioButtonClicked and getData later hide or
        // disable them according to the answers.
        findViewById<ImageView>(R.id.image_available_displayed).isEnabled=true
        findViewById<ImageView>(R.id.image_nurse_call_facility).isEnabled=true
        findViewById<ImageView>(R.id.image_medical_officer).isEnabled=true
        findViewById<ImageView>(R.id.image_transfer_referral).isEnabled=true
        findViewById<ImageView>(R.id.image_preventing_infections).isEnabled=true
        findViewById<ImageView>(R.id.image_cpr_algorithm).isEnabled=true
        findViewById<ImageView>(R.id.image_list_of_user).isEnabled=true
        findViewById<ImageView>(R.id.image_receiving_triage).isEnabled=true
        findViewById<ImageView>(R.id.image_corridor_to_emergency).isEnabled=true
        findViewById<ImageView>(R.id.image_waste_generation).isEnabled=true
        findViewById<ImageView>(R.id.image_biomedical_waste).isEnabled=true
        findViewById<ImageView>(R.id.image_areas_well_lit).isEnabled=true
        findViewById<ImageView>(R.id.image_antiseptic_with_dispensery).isEnabled=true
        findViewById<ImageView>(R.id.image_alcohol_based).isEnabled=true
        findViewById<ImageView>(R.id.image_washing_hands).isEnabled=true
        findViewById<ImageView>(R.id.image_washing_instructions).isEnabled=true

        // A non-null bundle means the activity is being recreated. The bundle then takes
        // precedence over the database: its values overwrite the stored row, or become a new row,
        // and the form is rebuilt from what was written.
        if (savedInstanceState != null) {
            // Restored before the coroutine starts, so onActivityResult, which can follow this
            // recreation, finds the path of the captured file.
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath") ?: ""
            GlobalScope.launch {
                     // Runs on GlobalScope's default dispatcher because the DAO is called
                     // directly. getData switches to the main thread on its own.
                     val emergencyData= database.EmergencyDepartment_DAO().getEmergencyData()
                     if (emergencyData != null){
                         sql_status=true
                         // Taken before getModelData, which reads local_id, so the update keeps
                         // the existing row's id.
                         local_id = emergencyData.id
                         val emergencyDepartment_model= getModelData(savedInstanceState)
                         database.EmergencyDepartment_DAO().updateEmergencyData(emergencyDepartment_model)
                         // Reads the row back instead of reusing emergencyDepartment_model, so the
                         // form shows what the database now holds.
                         getData(database.EmergencyDepartment_DAO().getEmergencyData())
                     }else{
                         val emergencyDepartment_model= getModelData(savedInstanceState)
                         // With no stored row, the bundle values are inserted with the current
                         // local_id and then read back. getData then sets local_id from the row it
                         // receives.
                         database.EmergencyDepartment_DAO().insertEmergencyData(emergencyDepartment_model)
                         sql_status=true
                         getData(database.EmergencyDepartment_DAO().getEmergencyData())
                     }

            }
        }else{
            GlobalScope.launch {
                 // On a fresh start the form is filled only when a stored row exists. Otherwise it
                 // keeps its layout defaults and empty fields.
                 if (database.EmergencyDepartment_DAO().getEmergencyData()!=null){
                     val emergencyData = database.EmergencyDepartment_DAO().getEmergencyData()
                     if (emergencyData != null) {
                         sql_status=true
                         getData(emergencyData)
                     }
                 }

            }
        }

        // Save shows the Saving progress and starts the save in the background. SaveDataDialog
        // opens straight away, without waiting for that save to finish.
        findViewById<Button>(R.id.btnSave_emergency).setOnClickListener {

            savelocalData("save")
            SaveDataDialog()
        }
        findViewById<Button>(R.id.btnSync_emergency).setOnClickListener {

            // The Sync rules depend on the facility answer. With Yes, all seventeen answers are
            // required along with the photo rules below. With No, only questions 3 and 6 are
            // checked. With no answer, Question_Missing is shown.
            if (facility_of_emergency_status.equals("Yes",true)){

                // The first condition repeats the outer Yes test. The other sixteen require an
                // answer for every question; if any is missing, the final else shows
                // Question_Missing.
                if (facility_of_emergency_status.isNotEmpty() && available_displayed_status.isNotEmpty() && nurse_call_facility_status.isNotEmpty() && medical_officer_status.isNotEmpty() && transfer_referral_status.isNotEmpty() && preventing_infections_status.isNotEmpty() && cpr_algorithm_status.isNotEmpty() && list_of_user_status.isNotEmpty() && receiving_triage_status.isNotEmpty() &&
                    corridor_to_emergency_status.isNotEmpty() && waste_generation_status.isNotEmpty() && biomedical_waste_status.isNotEmpty() && areas_well_lit_status.isNotEmpty() && antiseptic_with_dispenser_status.isNotEmpty() && alcohol_based_status.isNotEmpty() && washing_hands_status.isNotEmpty() && washing_instructions_status.isNotEmpty()){
                    // Each rule ends the whole handler on its first failure, with image_Missing
                    // and return@setOnClickListener. For this question two photos are needed only
                    // when the answer is yes: No with an empty list passes, and yes with one photo
                    // stops.
                    if (available_displayed_status.equals("yes",true)){
                        if (available_displayed_list.size < 2){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}
                    }else{image_status="yes"}

                    // Nurse call facility follows the same yes-only rule. Its No button empties
                    // the list, so a No answer never carries photos into the upload.
                    if (nurse_call_facility_status.equals("Yes",true)){
                        if (nurse_call_facility_list.size < 2){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}
                    }else{image_status="yes"}

                    // Medical officer needs two photos whatever the answer, so No with a single
                    // photo stops Sync here.
                    if (medical_officer_status.equals("yes",true)){
                        if (medical_officer_list.size < 2){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}
                    }else{if (medical_officer_list.size < 2){ image_status="no";  Toast.makeText(this,
                        AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}}

                    // Transfer referral needs two photos only for yes. Its No button hides the
                    // camera and clears the list.
                    if (transfer_referral_status.equals("yes",true)){
                        if (transfer_referral_list.size < 2){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}
                    }else{image_status="yes"}

                    // Infection prevention needs at least one photo and some text in
                    // remark_preventing_infections, on both answers. The photo rule is checked
                    // first; an empty field then stops Sync with the Please enter patient name
                    // toast.
                    if (preventing_infections_status.equals("yes",true)){
                        if (preventing_infections_list.size < 1){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}
                        if((findViewById<EditText>(R.id.remark_preventing_infections)).text.toString().length> 0){ image_status="yes"
                        }else{Toast.makeText(this,"Please enter patient name",
                            Toast.LENGTH_LONG).show(); return@setOnClickListener}
                    } else {
                        if (preventing_infections_list.size < 1){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}
                        if((findViewById<EditText>(R.id.remark_preventing_infections)).text.toString().length> 0){ image_status="yes"
                        }else{Toast.makeText(this,"Please enter patient name",
                            Toast.LENGTH_LONG).show(); return@setOnClickListener}

                    }

                    // Questions 7 and 8 need two photos only for yes. A Not Applicable answer on
                    // question 8 passes like No.
                    if (cpr_algorithm_status.equals("yes",true)){
                        if (cpr_algorithm_list.size < 2){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}
                    }else{image_status="yes"}

                    if (list_of_user_status.equals("yes",true)){
                        if (list_of_user_list.size < 2){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}
                    }else{image_status="yes"}

                    // Receiving triage needs two photos on either answer. Its No button also
                    // leaves the camera visible so they can be taken.
                    if (receiving_triage_status.equals("yes",true)){
                        if (receiving_triage_list.size < 2){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}
                    } else {
                        if (receiving_triage_list.size < 2){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}

                    }

                    // The corridor question stores lower-case yes, which this case-insensitive
                    // test still matches.
                    if (corridor_to_emergency_status.equals("yes",true)){
                        if (corridor_to_emergency_list.size < 2){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}
                    }else{image_status="yes"}

                    // Waste generation likewise needs two photos whether the answer is yes or No.
                    if (waste_generation_status.equals("yes",true)){
                        if (waste_generation_list.size < 2){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}
                    }else{ if (waste_generation_list.size < 2){ image_status="no";  Toast.makeText(this,
                        AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}}

                    // Biomedical waste and well-lit areas are checked without looking at the
                    // answer: two photos each, in every case.
                    if (biomedical_waste_list.size < 2){ image_status="no";  Toast.makeText(this,
                        AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}

                    if (areas_well_lit_list.size < 2){ image_status="no";  Toast.makeText(this,
                        AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}

                    // Questions 14 and 15 need two photos only for yes. Their No buttons empty the
                    // lists.
                    if (antiseptic_with_dispenser_status.equals("yes",true)){
                        if (antiseptic_with_dispenser_list.size < 2){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}
                    }else{image_status="yes"}

                    if (alcohol_based_status.equals("yes",true)){
                        if (alcohol_based_list.size < 2){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}
                    }else{image_status="yes"}

                    // Hand washing stores Available rather than Yes, so this rule matches that
                    // word. Not Available needs no photos, and its button empties the list.
                    if (washing_hands_status.equals("Available",true)){
                        if (washing_hands_list.size < 2){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}
                    }else{image_status="yes"}

                    // Washing instructions need two photos on either answer.
                    if (washing_instructions_status.equals("yes",true)){
                        if (washing_instructions_list.size < 2){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}
                    } else { if (washing_instructions_list.size < 2){ image_status="no";  Toast.makeText(this,
                        AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}}

                    // This is reached only after every rule above has passed. An offline device
                    // gets NO_INTERNET_CONNECTED and nothing is saved.
                    if (image_status.equals("yes",true)){
                        if (isOnline(this)){

                            // Starts the sync path of savelocalData, which shows no Saving dialog.
                            // syncData shows its own overlay when it runs.
                            savelocalData("sync")

                        } else {
                            Toast.makeText(this,
                                AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()

                            // Hides the overlay in case an earlier sync left it on screen.
                            dismissProgress()
                        }

                    }else{Toast.makeText(this,
                        AppConstant.image_Missing, Toast.LENGTH_LONG).show();dismissProgress()}

                }else{Toast.makeText(this,
                    AppConstant.Question_Missing, Toast.LENGTH_LONG).show();dismissProgress()}
            }else{  if (facility_of_emergency_status.equals("No",true)){
            // With facility No, the gated questions were cleared and disabled, so only nurse call
            // facility and infection prevention, whose radios stay active, must be answered here.
            if (nurse_call_facility_status.isNotEmpty() && preventing_infections_status.isNotEmpty()){

                // Two photos are needed only when nurse call facility is Yes.
                if (nurse_call_facility_status.equals("Yes",true)){
                    if (nurse_call_facility_list.size < 2){ image_status="no"
                        Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener
                    }
                    else{ image_status="yes"}
                }else{image_status="yes"}

                // Same infection prevention rule as in the Yes case: one photo and a non-empty
                // remark field, for either answer.
                if (preventing_infections_status.equals("yes",true)){
                    if (preventing_infections_list.size < 1){ image_status="no"
                        Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener
                    }else{ image_status="yes"}
                    if((findViewById<EditText>(R.id.remark_preventing_infections)).text.toString().length> 0){ image_status="yes"
                    }else{Toast.makeText(this,"Please enter patient name",
                        Toast.LENGTH_LONG).show(); return@setOnClickListener}
                } else {
                    if (preventing_infections_list.size < 1){ image_status="no"
                        Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener
                    }else{ image_status="yes"}
                    if((findViewById<EditText>(R.id.remark_preventing_infections)).text.toString().length> 0){ image_status="yes"
                    }else{Toast.makeText(this,"Please enter patient name",
                        Toast.LENGTH_LONG).show(); return@setOnClickListener}
                }
                // Every rule has passed for the No case, so the form goes to savelocalData with
                // sync.
                savelocalData("sync")
            }  else{
                // One of the two remaining questions is unanswered.
                Toast.makeText(this,
                    AppConstant.Question_Missing, Toast.LENGTH_LONG).show()

            }

            } else{
                // The facility question itself is unanswered, so nothing else is checked.
                Toast.makeText(this,
                    AppConstant.Question_Missing, Toast.LENGTH_LONG).show()
            } }
        }

    }

    /**
     * Builds a row from the bundle written by onSaveInstanceState, using local_id as the row id.
     * After the facility answer come two empty strings, then a status, photo JSON and remark for
     * each of questions 2 to 17, in order. A key missing from the bundle gives an empty string.
     * Every argument is a string, so a shifted position would still compile; the order must match
     * the model's constructor exactly.
     */
    private fun getModelData(bun : Bundle): EmergencyDepartment_Model {
        var model = EmergencyDepartment_Model(
            local_id,
            bun.getString("facility_of_emergency_status", ""),
            "",
            "",
            bun.getString("available_displayed_status",""),
            bun.getString("image2",""),
            bun.getString("remark2",""),
            bun.getString("nurse_call_facility_status",""),
            bun.getString("image3", ""),
            bun.getString("remark3", ""),
            bun.getString("medical_officer_status", ""),
            bun.getString("image4", ""),
            bun.getString("remark4", ""),
            bun.getString("transfer_referral_status", ""),
            bun.getString("image5", ""),
            bun.getString("remark5", ""),
            bun.getString("preventing_infections_status", ""),
            bun.getString("image6", ""),
            bun.getString("remark6", ""),
            bun.getString("cpr_algorithm_status", ""),
            bun.getString("image7", ""),
            bun.getString("remark7", ""),
            bun.getString("list_of_user_status", ""),
            bun.getString("image8", ""),
            bun.getString("remark8", ""),
            bun.getString("receiving_triage_status", ""),
            bun.getString("image9", ""),
            bun.getString("remark9", ""),
            bun.getString("corridor_to_emergency_status", ""),
            bun.getString("image10", ""),
            bun.getString("remark10", ""),
            bun.getString("waste_generation_status", ""),
            bun.getString("image11", ""),
            bun.getString("remark11", ""),
            bun.getString("biomedical_waste_status", ""),
            bun.getString("image12", ""),
            bun.getString("remark12", ""),
            bun.getString("areas_well_lit_status", ""),
            bun.getString("image13", ""),
            bun.getString("remark13", ""),
            bun.getString("antiseptic_with_dispenser_status", ""),
            bun.getString("image14", ""),
            bun.getString("remark14", ""),
            bun.getString("alcohol_based_status", ""),
            bun.getString("image15", ""),
            bun.getString("remark15", ""),
            bun.getString("washing_hands_status", ""),
            bun.getString("image16", ""),
            bun.getString("remark16", ""),
            bun.getString("washing_instructions_status", ""),
            bun.getString("image17", ""),
            bun.getString("remark17", ""),

            )
        return model
    }

    /**
     * Handles radio clicks. It casts the view to RadioButton, so it must only receive radio
     * buttons, and it acts only when the button ends up checked. Each case stores the answer and
     * usually shows, hides or resets the matching camera icon. An answer that rules out photos
     * also empties the list.
     */
    fun onRadioButtonClicked(view: View){
        view as RadioButton
        var checked = view.isChecked()

        when (view.getId()) {
            // Yes re-enables the radio buttons and camera icons that No disabled. Visibility is
            // left alone, so an icon hidden earlier stays hidden until its own question's Yes is
            // chosen.
            R.id.facility_of_emergency_yes -> {
                if (checked) {
                    facility_of_emergency_status = "Yes"

                    available_displayed_yes.isEnabled = true
                    available_displayed_no.isEnabled = true

                    medical_officer_yes.isEnabled = true
                    medical_officer_no.isEnabled = true
                    transfer_referral_yes.isEnabled = true
                    transfer_referral_no.isEnabled = true
                    cpr_algorithm_yes.isEnabled = true
                    cpr_algorithm_no.isEnabled = true
                    list_of_user_yes.isEnabled = true
                    list_of_user_no.isEnabled = true
                    list_of_user_notapplicable.isEnabled = true
                    receiving_triage_yes.isEnabled = true
                    receiving_triage_no.isEnabled = true
                    corridor_to_emergency_yes.isEnabled = true
                    corridor_to_emergency_no.isEnabled = true
                    waste_generation_yes.isEnabled = true
                    waste_generation_no.isEnabled = true
                    biomedical_waste_yes.isEnabled = true
                    biomedical_waste_no.isEnabled = true
                    areas_well_lit_yes.isEnabled = true
                    areas_well_lit_no.isEnabled = true
                    antiseptic_with_dispenser_yes.isEnabled = true
                    antiseptic_with_dispenser_no.isEnabled = true
                    alcohol_based_yes.isEnabled = true
                    alcohol_based_no.isEnabled = true
                    washing_hands_yes.isEnabled = true
                    washing_hands_no.isEnabled = true
                    washing_instructions_yes.isEnabled = true
                    washing_instructions_no.isEnabled = true

                    image_available_displayed.isEnabled = true
                    image_nurse_call_facility.isEnabled = true
                    image_medical_officer.isEnabled = true
                    image_transfer_referral.isEnabled = true
                    image_preventing_infections.isEnabled = true
                    image_cpr_algorithm.isEnabled = true
                    image_list_of_user.isEnabled = true
                    image_receiving_triage.isEnabled = true
                    image_corridor_to_emergency.isEnabled = true
                    image_waste_generation.isEnabled = true
                    image_biomedical_waste.isEnabled = true
                    image_areas_well_lit.isEnabled = true
                    image_antiseptic_with_dispensery.isEnabled = true
                    image_alcohol_based.isEnabled = true
                    image_washing_hands.isEnabled = true
                    image_washing_instructions.isEnabled = true
                }
            }
            // No switches off fourteen questions: their radios are disabled and cleared, their
            // answers reset to empty and their photo lists emptied, so the Sync check in the No
            // case never sees them. Nurse call facility and infection prevention stay editable.
            R.id.facility_of_emergency_no -> {
                if (checked) {
                    facility_of_emergency_status = "No"
                    available_displayed_yes.isEnabled = false
                    available_displayed_no.isEnabled = false
                    // clearCheck unchecks without a click, so this method is not called again for
                    // these groups. That is why the status strings are reset explicitly further
                    // down.
                    radio_available_displayed.clearCheck()

                    medical_officer_yes.isEnabled = false
                    medical_officer_no.isEnabled = false
                    radio_medical_officer.clearCheck()
                    transfer_referral_yes.isEnabled = false
                    transfer_referral_no.isEnabled = false
                    radio_transfer_referral.clearCheck()
                    cpr_algorithm_yes.isEnabled = false
                    cpr_algorithm_no.isEnabled = false
                    radio_cpr_algorithm.clearCheck()
                    list_of_user_yes.isEnabled = false
                    list_of_user_no.isEnabled = false
                    list_of_user_notapplicable.isEnabled = false
                    radio_list_of_user.clearCheck()
                    receiving_triage_yes.isEnabled = false
                    receiving_triage_no.isEnabled = false
                    radio_receiving_triage.clearCheck()
                    corridor_to_emergency_yes.isEnabled = false
                    corridor_to_emergency_no.isEnabled = false
                    radio_corridor_to_emergency.clearCheck()
                    waste_generation_yes.isEnabled = false
                    waste_generation_no.isEnabled = false
                    radio_waste_generation.clearCheck()
                    biomedical_waste_yes.isEnabled = false
                    biomedical_waste_no.isEnabled = false
                    radio_biomedical_waste.clearCheck()
                    areas_well_lit_yes.isEnabled = false
                    areas_well_lit_no.isEnabled = false
                    radio_areas_well_lit.clearCheck()
                    antiseptic_with_dispenser_yes.isEnabled = false
                    antiseptic_with_dispenser_no.isEnabled = false
                    radio_antiseptic_with_dispenser.clearCheck()
                    alcohol_based_yes.isEnabled = false
                    alcohol_based_no.isEnabled = false
                    radio_alcohol_based.clearCheck()
                    washing_hands_yes.isEnabled = false
                    washing_hands_no.isEnabled = false
                    radio_washing_hands.clearCheck()
                    washing_instructions_yes.isEnabled = false
                    washing_instructions_no.isEnabled = false
                    radio_washing_instructions.clearCheck()

                    // Hides the camera icons of the fourteen gated questions. Nurse call and
                    // infection prevention keep theirs.
                    image_available_displayed.visibility = View.GONE
                    image_medical_officer.visibility = View.GONE
                    image_transfer_referral.visibility = View.GONE
                    image_cpr_algorithm.visibility = View.GONE
                    image_list_of_user.visibility = View.GONE
                    image_receiving_triage.visibility = View.GONE
                    image_corridor_to_emergency.visibility = View.GONE
                    image_waste_generation.visibility = View.GONE
                    image_biomedical_waste.visibility = View.GONE
                    image_areas_well_lit.visibility = View.GONE
                    image_antiseptic_with_dispensery.visibility = View.GONE
                    image_alcohol_based.visibility = View.GONE
                    image_washing_hands.visibility = View.GONE
                    image_washing_instructions.visibility = View.GONE

                    // Only nurse call facility and infection prevention keep enabled camera icons.
                    image_available_displayed.setEnabled(false)
                    image_nurse_call_facility.setEnabled(true)
                    image_medical_officer.setEnabled(false)
                    image_transfer_referral.setEnabled(false)
                    image_preventing_infections.setEnabled(true)
                    image_cpr_algorithm.setEnabled(false)
                    image_list_of_user.setEnabled(false)
                    image_receiving_triage.setEnabled(false)
                    image_corridor_to_emergency.setEnabled(false)
                    image_waste_generation.setEnabled(false)
                    image_biomedical_waste.setEnabled(false)
                    image_areas_well_lit.setEnabled(false)
                    image_antiseptic_with_dispensery.setEnabled(false)
                    image_alcohol_based.setEnabled(false)
                    image_washing_hands.setEnabled(false)
                    image_washing_instructions.setEnabled(false)

                    // All sixteen icons are reset to camera_red, including those of nurse call
                    // facility and infection prevention, whose photo lists are not cleared below.
                    image_available_displayed.setImageResource(R.mipmap.camera_red)
                    image_nurse_call_facility.setImageResource(R.mipmap.camera_red)
                    image_medical_officer.setImageResource(R.mipmap.camera_red)
                    image_transfer_referral.setImageResource(R.mipmap.camera_red)
                    image_preventing_infections.setImageResource(R.mipmap.camera_red)
                    image_cpr_algorithm.setImageResource(R.mipmap.camera_red)
                    image_list_of_user.setImageResource(R.mipmap.camera_red)
                    image_receiving_triage.setImageResource(R.mipmap.camera_red)
                    image_corridor_to_emergency.setImageResource(R.mipmap.camera_red)
                    image_waste_generation.setImageResource(R.mipmap.camera_red)
                    image_biomedical_waste.setImageResource(R.mipmap.camera_red)
                    image_areas_well_lit.setImageResource(R.mipmap.camera_red)
                    image_antiseptic_with_dispensery.setImageResource(R.mipmap.camera_red)
                    image_alcohol_based.setImageResource(R.mipmap.camera_red)
                    image_washing_hands.setImageResource(R.mipmap.camera_red)
                    image_washing_instructions.setImageResource(R.mipmap.camera_red)

                    // Resetting each status together with its list keeps the saved row free of
                    // answers and photos for questions that no longer apply.
                    available_displayed_status = ""
                    available_displayed_list.clear()

                    medical_officer_status = ""
                    medical_officer_list.clear()

                    transfer_referral_status = ""
                    transfer_referral_list.clear()

                    cpr_algorithm_status = ""
                    cpr_algorithm_list.clear()

                    list_of_user_status = ""
                    list_of_user_list.clear()

                    receiving_triage_status = ""
                    receiving_triage_list.clear()

                    corridor_to_emergency_status = ""
                    corridor_to_emergency_list.clear()

                    waste_generation_status = ""
                    waste_generation_list.clear()

                    biomedical_waste_status = ""
                    biomedical_waste_list.clear()

                    areas_well_lit_status = ""
                    areas_well_lit_list.clear()

                    antiseptic_with_dispenser_status = ""
                    antiseptic_with_dispenser_list.clear()

                    alcohol_based_status = ""
                    alcohol_based_list.clear()

                    washing_hands_status = ""
                    washing_hands_list.clear()

                    washing_instructions_status = ""
                    washing_instructions_list.clear()
                }
            }
            R.id.available_displayed_yes -> {
                if (checked) {
                    // Yes shows the camera; the photos themselves are added through onClick and
                    // savedImage.
                    image_available_displayed.visibility = View.VISIBLE
                    available_displayed_status = "Yes"
                }
            }
            // No hides the camera, resets its icon and drops the photos, so this question needs
            // none on Sync. Choosing Yes again starts from an empty list.
            R.id.available_displayed_no -> {
                if (checked) {
                    image_available_displayed.visibility = View.GONE
                    available_displayed_status = "No"
                    image_available_displayed.setImageResource(R.mipmap.camera_red);
                    available_displayed_list.clear()

                }
            }
            R.id.nurse_call_facility_yes -> {
                if (checked) {
                    image_nurse_call_facility.visibility = View.VISIBLE
                    nurse_call_facility_status = "Yes"
                }
            }
            // Same No pattern as question 2. This question is not gated by the facility answer, so
            // this button stays usable when the facility answer is No.
            R.id.nurse_call_facility_no -> {
                if (checked) {
                    image_nurse_call_facility.visibility = View.GONE
                    nurse_call_facility_status = "No"
                    image_nurse_call_facility.setImageResource(R.mipmap.camera_red)
                    nurse_call_facility_list.clear()
                }
            }
            R.id.medical_officer_yes -> {
                if (checked){
                    image_medical_officer.visibility = View.VISIBLE
                    medical_officer_status = "Yes"
                }
            }
            // Unlike most questions, No keeps the medical officer camera visible and the photos in
            // place, because Sync asks for two photos either way.
            R.id.medical_officer_no -> {
                if (checked) {
                    image_medical_officer.visibility = View.VISIBLE
                    medical_officer_status="No"
                }
            }
            R.id.transfer_referral_yes -> {
                if (checked){
                    image_transfer_referral.visibility = View.VISIBLE
                    transfer_referral_status = "Yes"
                }
            }
            // Transfer referral No drops the photos, matching its yes-only Sync rule.
            R.id.transfer_referral_no -> {
                if (checked) {
                    image_transfer_referral.visibility = View.GONE
                    transfer_referral_status = "No"
                    image_transfer_referral.setImageResource(R.mipmap.camera_red)
                    transfer_referral_list.clear()
                }
            }
            // Infection prevention shows and enables its camera for either answer. The facility No
            // case also leaves it enabled.
            R.id.preventing_infections_yes -> {
                if (checked) {
                    preventing_infections_status = "Yes"
                    image_preventing_infections.isEnabled = true
                    image_preventing_infections.visibility = View.VISIBLE
                }
            }
            R.id.preventing_infections_no -> {
                if (checked) {
                    preventing_infections_status = "No"
                    image_preventing_infections.isEnabled = true
                    image_preventing_infections.visibility = View.VISIBLE
                }
            }
            R.id.cpr_algorithm_yes -> {
                if (checked){
                    image_cpr_algorithm.visibility = View.VISIBLE
                    cpr_algorithm_status = "Yes"
                }
            }
            // CPR algorithm No drops the photos, matching its yes-only Sync rule.
            R.id.cpr_algorithm_no -> {
                if (checked) {
                    image_cpr_algorithm.visibility = View.GONE
                    cpr_algorithm_status = "No"
                    image_cpr_algorithm.setImageResource(R.mipmap.camera_red);
                    cpr_algorithm_list.clear()
                }
            }
            R.id.list_of_user_yes -> {
                if (checked) {
                    image_list_of_user.visibility = View.VISIBLE
                    list_of_user_status = "Yes"
                }
            }
            R.id.list_of_user_no -> {
                if (checked) {
                    image_list_of_user.visibility = View.GONE
                    list_of_user_status = "No"
                    image_list_of_user.setImageResource(R.mipmap.camera_red);
                    list_of_user_list.clear()
                }
            }
            // Not Applicable is treated like No: no camera and no photos.
            R.id.list_of_user_notapplicable -> {
                if (checked) {
                    image_list_of_user.visibility = View.GONE
                    list_of_user_status = "Not Applicable"
                    image_list_of_user.setImageResource(R.mipmap.camera_red);
                    list_of_user_list.clear()
                }
            }
            R.id.receiving_triage_yes -> {
                if (checked) {
                    image_receiving_triage.visibility = View.VISIBLE
                    receiving_triage_status = "Yes"
                }
            }
            // Receiving triage keeps its camera on No as well, matching its two-photo Sync rule.
            R.id.receiving_triage_no -> {
                if (checked) {
                    image_receiving_triage.visibility = View.VISIBLE
                    receiving_triage_status = "No"
                }
            }
            R.id.corridor_to_emergency_yes -> {
                if (checked) {
                    image_corridor_to_emergency.visibility = View.VISIBLE
                    // Stored in lower case, unlike the other answers. Every comparison shown
                    // ignores case, so yes and Yes behave the same.
                    corridor_to_emergency_status = "yes"
                }
            }
            // Corridor No drops the photos, so this question needs none on Sync.
            R.id.corridor_to_emergency_no -> {
                if (checked) {
                    image_corridor_to_emergency.visibility = View.GONE
                    corridor_to_emergency_status = "No"
                    image_corridor_to_emergency.setImageResource(R.mipmap.camera_red);
                    corridor_to_emergency_list.clear()
                }
            }
            R.id.waste_generation_yes -> {
                if (checked) {
                    image_waste_generation.visibility = View.VISIBLE
                    waste_generation_status = "Yes"
                }
            }
            // No keeps the camera and photos for waste generation, biomedical waste, well-lit
            // areas and washing instructions, because their Sync rules need two photos either way.
            R.id.waste_generation_no -> {
                if (checked) {
                    image_waste_generation.visibility = View.VISIBLE
                    waste_generation_status = "No"
                }
            }
            R.id.biomedical_waste_yes -> {
                if (checked) {
                    image_biomedical_waste.visibility = View.VISIBLE
                    biomedical_waste_status = "Yes"
                }
            }
            R.id.biomedical_waste_no -> {
                if (checked) {
                    image_biomedical_waste.visibility = View.VISIBLE
                    biomedical_waste_status = "No"
                }
            }
            R.id.areas_well_lit_yes -> {
                if (checked) {
                    image_areas_well_lit.visibility = View.VISIBLE
                    areas_well_lit_status = "Yes"
                }
            }
            R.id.areas_well_lit_no -> {
                if (checked) {
                    image_areas_well_lit.visibility = View.VISIBLE
                    areas_well_lit_status = "No"
                }
            }
            R.id.antiseptic_with_dispenser_yes -> {
                if (checked) {
                    image_antiseptic_with_dispensery.visibility = View.VISIBLE
                    antiseptic_with_dispenser_status = "Yes"
                }
            }
            // Here the list is cleared before the icon is reset. Both happen before the next
            // click, so the order has no visible effect.
            R.id.antiseptic_with_dispenser_no -> {
                if (checked) {
                    image_antiseptic_with_dispensery.visibility = View.GONE
                    antiseptic_with_dispenser_status = "No"
                    antiseptic_with_dispenser_list.clear()
                    image_antiseptic_with_dispensery.setImageResource(R.mipmap.camera_red);
                }
            }
            R.id.alcohol_based_yes -> {
                if (checked) {
                    image_alcohol_based.visibility = View.VISIBLE
                    alcohol_based_status = "Yes"
                }
            }
            R.id.alcohol_based_no -> {
                if (checked) {
                    image_alcohol_based.visibility = View.GONE
                    alcohol_based_status = "No"
                    alcohol_based_list.clear()
                    image_alcohol_based.setImageResource(R.mipmap.camera_red);
                }
            }
            R.id.washing_hands_yes -> {
                if (checked) {
                    image_washing_hands.visibility = View.VISIBLE
                    // Hand washing stores Available and Not Available rather than Yes and No.
                    // getData and the Sync rule match these exact words.
                    washing_hands_status = "Available"
                }
            }
            // Not Available hides the camera and drops the photos.
            R.id.washing_hands_no -> {
                if (checked) {
                    image_washing_hands.visibility = View.GONE
                    washing_hands_status = "Not Available"
                    washing_hands_list.clear()
                    image_washing_hands.setImageResource(R.mipmap.camera_red);
                }
            }
            R.id.washing_instructions_yes -> {
                if (checked) {
                    image_washing_instructions.visibility = View.VISIBLE
                    washing_instructions_status = "Yes"
                }
            }
            R.id.washing_instructions_no -> {
                if (checked) {
                    image_washing_instructions.visibility = View.VISIBLE
                    washing_instructions_status = "No"
                }
            }
        }
    }

    /**
     * Routes icon clicks. A camera icon opens the photo dialog when its list has any photo, and
     * the camera otherwise, using the question number from 2 to 17 as the request code;
     * onActivityResult maps that code back to the list. A remark icon opens RemarkDialog with the
     * same number.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // The first capture for an empty list skips the dialog. Later ones go through Add More
            // in showImageListDialog, which enforces the two-photo cap.
            R.id.image_available_displayed -> {//  2
                if (available_displayed_list.size > 0)
                    showImageListDialog(available_displayed_list,2,"available_displayed")
                else
                    takePicture(2)
            }
            R.id.remark_available_displayed -> {//  2
                RemarkDialog("Remark2",2)
            }
            R.id.image_nurse_call_facility -> {//  3
                if (nurse_call_facility_list.size > 0)
                    showImageListDialog(nurse_call_facility_list,3,"nurse_call_facility")
                else
                    takePicture(3)
            }
            R.id.remark_nurse_call_facility -> {//  3
                RemarkDialog("Remark3",3)
            }
            R.id.image_medical_officer -> {//  4
                if (medical_officer_list.size > 0)
                    showImageListDialog(medical_officer_list,4,"medical_officer")
                else
                    takePicture(4)
            }
            R.id.remark_medical_officer -> {//  4
                RemarkDialog("Remark4",4)
            }
            R.id.image_transfer_referral -> {//  5
                if (transfer_referral_list.size > 0)
                    showImageListDialog(transfer_referral_list,5,"transfer_referral")
                else
                    takePicture(5)
            }
            R.id.remark_transfer_referral -> {//  5
                RemarkDialog("Remark5",5)
            }
            // Question 6 has a camera branch but no remark branch, because its remark is the
            // on-screen EditText.
            R.id.image_preventing_infections -> {//  6
                if (preventing_infections_list.size > 0)
                    showImageListDialog(preventing_infections_list,6,"preventing_infections")
                else
                    takePicture(6)
            }
            R.id.image_cpr_algorithm -> {//  7
                if (cpr_algorithm_list.size > 0)
                    showImageListDialog(cpr_algorithm_list,7,"cpr_algorithm")
                else
                    takePicture(7)
            }
            R.id.remark_cpr_algorithm -> {//  7
                RemarkDialog("Remark7",7)
            }
            R.id.image_list_of_user -> {//  8
                if (list_of_user_list.size > 0)
                    showImageListDialog(list_of_user_list,8,"list_of_user")
                else
                    takePicture(8)
            }
            R.id.remark_list_of_user -> {//  8
                RemarkDialog("Remark8",8)
            }
            R.id.image_receiving_triage -> {//  9
                if (receiving_triage_list.size > 0)
                    showImageListDialog(receiving_triage_list,9,"receiving_triage")
                else
                    takePicture(9)
            }
            R.id.remark_receiving_triage -> {//  9
                RemarkDialog("Remark9",9)
            }
            R.id.image_corridor_to_emergency -> {// 10
                if (corridor_to_emergency_list.size > 0)
                    showImageListDialog(corridor_to_emergency_list,10,"corridor_to_emergency")
                else
                    takePicture(10)
            }
            R.id.remark_corridor_to_emergency -> {// 10
                RemarkDialog("Remark10",10)
            }
            R.id.image_waste_generation -> {// 11
                if (waste_generation_list.size > 0)
                    showImageListDialog(waste_generation_list,11,"waste_generation")
                else
                    takePicture(11)
            }
            R.id.remark_waste_generation -> {// 11
                RemarkDialog("Remark11",11)
            }

            R.id.image_biomedical_waste -> {// 12
                if (biomedical_waste_list.size > 0)
                    showImageListDialog(biomedical_waste_list,12,"biomedical_waste")
                else
                    takePicture(12)
            }
            R.id.remark_biomedical_waste -> {// 12
                RemarkDialog("Remark12",12)
            }
            R.id.image_areas_well_lit -> {// 13
                if (areas_well_lit_list.size > 0)
                    showImageListDialog(areas_well_lit_list,13,"areas_well_lit")
                else
                    takePicture(13)
            }
            R.id.remark_areas_well_lit -> {// 13
                RemarkDialog("Remark13",13)
            }
            R.id.image_antiseptic_with_dispensery -> {// 14
                if (antiseptic_with_dispenser_list.size > 0)
                    showImageListDialog(antiseptic_with_dispenser_list,14,"antiseptic_with_dispenser")
                else
                    takePicture(14)
            }
            R.id.remark_antiseptic_with_dispensery -> {// 14
                RemarkDialog("Remark14",14)
            }
            R.id.image_alcohol_based -> {// 15
                if (alcohol_based_list.size > 0)
                    showImageListDialog(alcohol_based_list,15,"alcohol_based")
                else
                    takePicture(15)
            }
            R.id.remark_alcohol_based -> {// 15
                RemarkDialog("Remark15",15)
            }
            R.id.image_washing_hands -> {// 16
                if (washing_hands_list.size > 0)
                    showImageListDialog(washing_hands_list,16,"washing_hands")
                else
                    takePicture(16)
            }
            R.id.remark_washing_hands -> {// 16
                RemarkDialog("Remark16",16)
            }
            R.id.image_washing_instructions -> {// 17
                if (washing_instructions_list.size > 0)
                    showImageListDialog(washing_instructions_list,17,"washing_instructions")
                else
                    takePicture(17)
            }
            R.id.remark_washing_instructions -> {// 17
                RemarkDialog("Remark17",17)
            }

            // Delete taps from the dialog grid carry their list index and list name as view tags
            // under key_image_delete and key_from_name. The casts throw if either tag is missing
            // or has another type.
            R.id.iv_delete -> {
                val position = v.getTag(R.string.key_image_delete) as Int
                val from_name = v.getTag(R.string.key_from_name) as String
                DeleteImage(position,from_name)
            }
        }
    }

    /**
     * Starts the camera so that it writes straight into a new file. createFile runs first, so
     * mCurrentPhotoPath already names the target when the result arrives. An IOException from
     * createFile is not caught here.
     */
    private fun takePicture(requestcode: Int) {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val uriSavedImage: Uri?
        val file = createFile()
        // The FileProvider authority is the package name plus .fileprovider. It must match a
        // provider declared for the app, or getUriForFile throws.
        uriSavedImage = FileProvider.getUriForFile(this, applicationContext.packageName + ".fileprovider", file)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriSavedImage)
        // The request code carries the question number back to onActivityResult.
        startActivityForResult(cameraIntent, requestcode)
    }

    /**
     * Only RESULT_OK is acted on. The request code selects the list name, the file at
     * mCurrentPhotoPath passes through compressImage, and savedImage records the path it returns.
     * A cancelled capture adds nothing to any list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Each name passed to savedImage must be spelled the same as one of savedImage's
            // branches, or the photo is dropped.
            if (requestCode == 2) {//image 1
                // The empty check skips the result when no path is known.
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"available_displayed")
            } else if (requestCode == 3) {//image 2
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"nurse_call_facility")
            } else if (requestCode == 4) {//image 3
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"medical_officer")
            } else if (requestCode == 5) {//image 4
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"transfer_referral")
            } else if (requestCode == 6) {//image 5
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"preventing_infections")
            } else if (requestCode == 7) {//image 6
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"cpr_algorithm")
            } else if (requestCode == 8) {//image 7
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"list_of_user")
            } else if (requestCode == 9) {//image 8
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"receiving_triage")
            } else if (requestCode == 10) {//image 9
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"corridor_to_emergency")
            } else if (requestCode == 11) {//image 10
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"waste_generation")
            } else if (requestCode == 12) {//image 11
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"biomedical_waste")
            } else if (requestCode == 13) {//image 12
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"areas_well_lit")
            } else if (requestCode == 14) {//image 13
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"antiseptic_with_dispenser")
            } else if (requestCode == 15) {//image 14
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"alcohol_based")
            } else if (requestCode == 16) {//image 15
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"washing_hands")
            } else if (requestCode == 17) {//image 16
                if (mCurrentPhotoPath.isNotEmpty())
                    savedImage(compressImage(mCurrentPhotoPath),"washing_instructions")
            }
        }
    }

    /**
     * Opens a translucent full-screen dialog that shows the question's photos in a three-column
     * grid. The adapter gets this very list, so removals made through DeleteImage appear in it,
     * and the from name travels with each item to the delete tap.
     */
    fun showImageListDialog(list: ArrayList<String>, position: Int, from:String) {
        dialogLogout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_list_dialog)
        val btn_ok = dialogLogout!!.findViewById<View>(R.id.btn_yes_ok) as Button
        val btn_add_more = dialogLogout!!.findViewById<View>(R.id.btn_add_more) as Button
        val dialog_header_cross = dialogLogout!!.findViewById<View>(R.id.dialog_header_cross) as ImageView

        val imageRecyclerView = dialogLogout!!.findViewById<View>(R.id.image_recycler_view) as RecyclerView
        dialogLogout!!.show()

        // Three columns, so a full list of two photos fits on one row.
        imageRecyclerView.layoutManager = GridLayoutManager(applicationContext, 3)
        image_adapter = ImageShowAdapter(this, list, from,"Emergency_department")
        imageRecyclerView.adapter = image_adapter

        // OK and the cross both just close the dialog; the list has already changed with every
        // delete.
        btn_ok.setOnClickListener {
            dialogLogout!!.dismiss()
        }

        dialog_header_cross.setOnClickListener {
            dialogLogout!!.dismiss()
        }

        // The cap is read once, when the dialog opens. With exactly two photos, Add More only
        // shows a toast; otherwise it closes the dialog and takes another photo with the same
        // request code. For example, one photo, then Add More and a capture, and savedImage brings
        // the list to two.
        if (list.size == 2) {
            btn_add_more.setOnClickListener {
                val toast = Toast.makeText(this@EmergencyDepartmentActivity,"You cannot upload more than 2 images.",Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        } else {
            btn_add_more.setOnClickListener {
                dialogLogout!!.dismiss()
                takePicture(position)
            }
        }
    }

    // Records a saved image against its section and updates that section's camera icon.
    fun savedImage(imagepath: String, from: String) {
        // Each branch appends first and then sets the icon from the new size: two or more gives
        // camera, one gives camera_selected. Section names are matched ignoring case, and a name
        // with no branch is dropped. There is no cap here; the two-photo limit is in
        // showImageListDialog.
        if (from.equals("available_displayed", true)) {
            available_displayed_list.add(imagepath)
            if (available_displayed_list.size >= 2) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_available_displayed).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else if (available_displayed_list.size == 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_available_displayed).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_available_displayed).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        } else if (from.equals("nurse_call_facility", true)) {
            // Nurse call facility uses the same two-step icon as question 2.
            nurse_call_facility_list.add(imagepath)
            if (nurse_call_facility_list.size >= 2) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_nurse_call_facility).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else if (nurse_call_facility_list.size == 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_nurse_call_facility).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_nurse_call_facility).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        } else if (from.equals("medical_officer", true)) {
            medical_officer_list.add(imagepath)
            if (medical_officer_list.size >= 2) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_medical_officer).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else if (medical_officer_list.size == 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_medical_officer).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_medical_officer).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        } else if (from.equals("transfer_referral", true)) {
            transfer_referral_list.add(imagepath)
            if (transfer_referral_list.size >= 2) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_transfer_referral).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else if (transfer_referral_list.size == 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_transfer_referral).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_transfer_referral).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        } else if (from.equals("preventing_infections", true)) {
            preventing_infections_list.add(imagepath)
            // For infection prevention a single photo already gives the full camera icon, in line
            // with its one-photo Sync rule.
            if (preventing_infections_list.size >= 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_preventing_infections).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_preventing_infections).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        } else if (from.equals("cpr_algorithm", true)) {
            cpr_algorithm_list.add(imagepath)
            if (cpr_algorithm_list.size >= 2) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_cpr_algorithm).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else if (cpr_algorithm_list.size == 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_cpr_algorithm).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_cpr_algorithm).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        } else if (from.equals("list_of_user", true)) {
            list_of_user_list.add(imagepath)
            if (list_of_user_list.size >= 2) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_list_of_user).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else if (list_of_user_list.size == 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_list_of_user).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_list_of_user).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        } else if (from.equals("receiving_triage", true)) {
            receiving_triage_list.add(imagepath)
            if (receiving_triage_list.size >= 2) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_receiving_triage).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else if (receiving_triage_list.size == 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_receiving_triage).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_receiving_triage).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        } else if (from.equals("corridor_to_emergency", true)) {
            corridor_to_emergency_list.add(imagepath)
            if (corridor_to_emergency_list.size >= 2) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_corridor_to_emergency).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else if (corridor_to_emergency_list.size == 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_corridor_to_emergency).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_corridor_to_emergency).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        } else if (from.equals("waste_generation", true)) {
            waste_generation_list.add(imagepath)
            if (waste_generation_list.size >= 2) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_waste_generation).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else if (waste_generation_list.size == 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_waste_generation).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_waste_generation).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        } else if (from.equals("biomedical_waste", true)) {
            biomedical_waste_list.add(imagepath)
            if (biomedical_waste_list.size >= 2) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_biomedical_waste).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else if (biomedical_waste_list.size == 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_biomedical_waste).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_biomedical_waste).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        } else if (from.equals("areas_well_lit", true)) {
            areas_well_lit_list.add(imagepath)
            if (areas_well_lit_list.size >= 2) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_areas_well_lit).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else if (areas_well_lit_list.size == 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_areas_well_lit).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_areas_well_lit).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        } else if (from.equals("antiseptic_with_dispenser", true)) {
            antiseptic_with_dispenser_list.add(imagepath)
            if (antiseptic_with_dispenser_list.size >= 2) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_antiseptic_with_dispensery).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else if (antiseptic_with_dispenser_list.size == 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_antiseptic_with_dispensery).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_antiseptic_with_dispensery).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        } else if (from.equals("alcohol_based", true)) {
            alcohol_based_list.add(imagepath)
            if (alcohol_based_list.size >= 2) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_alcohol_based).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else if (alcohol_based_list.size == 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_alcohol_based).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_alcohol_based).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        } else if (from.equals("washing_hands", true)) {
            washing_hands_list.add(imagepath)
            if (washing_hands_list.size >= 2) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_washing_hands).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else if (washing_hands_list.size == 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_washing_hands).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_washing_hands).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        } else if (from.equals("washing_instructions", true)) {
            // Washing instructions is the last branch, for request code 17.
            washing_instructions_list.add(imagepath)
            if (washing_instructions_list.size >= 2) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_washing_instructions).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera)
            } else if (washing_instructions_list.size == 1) {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_washing_instructions).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.image_washing_instructions).setImageResource(com.torlaria.nhaonsite.R.mipmap.camera_red)
            }
        }
    }

    // Creates a timestamped image file and remembers its path.
    @Throws(IOException::class)
    private fun createFile(): File {
        // The timestamp has one-second precision. createTempFile adds its own random part between
        // prefix and suffix, so two captures in the same second still get separate files.
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // App-specific pictures folder on external storage. If it is null, createTempFile falls
        // back to the default temporary directory.
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${simpleDateFormat}_",
            ".jpg",
            storageDir
        ).apply {
            // Because the path is set inside apply, the field already names the file by the time
            // takePicture builds its URI.
            mCurrentPhotoPath = absolutePath
        }
    }

    // Shows a dialog to enter the remark for the item at the given position; a saved remark marks that item's remark icon.
    private fun RemarkDialog(header: String, position : Int) {
        // The dialog fills the screen with a translucent theme. The header argument only decides
        // whether the header is shown; its text is always Remarks.
        val dialogLayout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);

        dialogLayout.setContentView(R.layout.custom_dialog_small)
        dialogLayout.show()

        val editText = dialogLayout.findViewById(R.id.text_exit) as EditText
        val dialog_header = dialogLayout.findViewById<View>(R.id.dialog_header) as TextView
        if (header != "") {
            dialog_header.visibility = View.VISIBLE
        }
        dialog_header.text = "Remarks"
        val dialog_header_cross = dialogLayout.findViewById<View>(R.id.dialog_header_cross) as ImageView
        // The cross closes the dialog without storing anything.
        dialog_header_cross.setOnClickListener { dialogLayout.dismiss() }
        val imgClose = dialogLayout.findViewById<Button>(R.id.btn_yes_exit) as Button

        // Prefills the field with the question's existing remark, if it has one.
        if(position == 2 && remark2.length>0){
            editText.setText(remark2)
        }
        if(position == 3 && remark3.length>0){
            editText.setText(remark3)
        }
        if(position == 4 && remark4.length>0){
            editText.setText(remark4)
        }
        if(position == 5 && remark5.length>0){
            editText.setText(remark5)
        }
        if(position == 6 && remark6.length>0){
            editText.setText(remark6)
        }
        if(position == 7 && remark7.length>0){
            editText.setText(remark7)
        }
        if(position == 8 && remark8.length>0){
            editText.setText(remark8)
        }
        if(position == 9 && remark9.length>0){
            editText.setText(remark9)
        }
        if(position == 10 && remark10.length>0){
            editText.setText(remark10)
        }
        if(position == 11 && remark11.length>0){
            editText.setText(remark11)
        }
        if(position == 12 && remark12.length>0){
            editText.setText(remark12)
        }
        if(position == 13 && remark13.length>0){
            editText.setText(remark13)
        }
        if(position == 14 && remark14.length>0){
            editText.setText(remark14)
        }
        if(position == 15 && remark15.length>0){
            editText.setText(remark15)
        }
        if(position == 16 && remark16.length>0){
            editText.setText(remark16)
        }
        if(position == 17 && remark17.length>0){
            editText.setText(remark17)
        }

        // The confirm button stores non-empty text into the question's remark and marks its icon
        // remark_selected. Empty text just closes the dialog, leaving any earlier remark in place,
        // so a remark cannot be cleared here. Positions without their own branch, 6 included, fall
        // into the last one, which writes remark17; onClick never passes 6.
        imgClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(position == 2){
                    if(editText.text.toString().length>0){
                        remark2 = editText.text.toString()
                        // Each branch marks the remark icon of its own question, so the icon and
                        // the remarkN field change together.
                        val imageView : ImageView = findViewById(R.id.remark_available_displayed);
                        imageView.setImageResource(R.mipmap.remark_selected)

                        dialogLayout.dismiss()
                        // Keeps the soft keyboard hidden on the activity window after the dialog
                        // closes.
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );

                    }else{
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );
                    }

                }else if(position == 3){
                    if(editText.text.toString().length>0){
                        remark3 = editText.text.toString()
                        val imageView : ImageView = findViewById(R.id.remark_nurse_call_facility);
                        imageView.setImageResource(R.mipmap.remark_selected)

                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );

                    }else{
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );
                    }

                }else if(position == 4){
                    if(editText.text.toString().length>0){
                        remark4 = editText.text.toString()
                        val imageView : ImageView = findViewById(R.id.remark_medical_officer);
                        imageView.setImageResource(R.mipmap.remark_selected)

                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );

                    }else{
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );
                    }

                }else if(position == 5){
                    if(editText.text.toString().length>0){
                        remark5 = editText.text.toString()
                        val imageView : ImageView = findViewById(R.id.remark_transfer_referral);
                        imageView.setImageResource(R.mipmap.remark_selected)

                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );

                    }else{
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );
                    }

                }else if(position == 7){
                    if(editText.text.toString().length>0){
                        remark7 = editText.text.toString()
                        val imageView : ImageView = findViewById(R.id.remark_cpr_algorithm);
                        imageView.setImageResource(R.mipmap.remark_selected)

                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );

                    }else{
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );
                    }

                }else if(position == 8){
                    if(editText.text.toString().length>0){
                        remark8 = editText.text.toString()
                        val imageView : ImageView = findViewById(R.id.remark_list_of_user);
                        imageView.setImageResource(R.mipmap.remark_selected)

                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );

                    }else{
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );
                    }

                }else if(position == 9){
                    if(editText.text.toString().length>0){
                        remark9 = editText.text.toString()
                        val imageView : ImageView = findViewById(R.id.remark_receiving_triage);
                        imageView.setImageResource(R.mipmap.remark_selected)

                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );

                    }else{
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );
                    }

                }else if(position == 10){
                    if(editText.text.toString().length>0){
                        remark10 = editText.text.toString()
                        val imageView : ImageView = findViewById(R.id.remark_corridor_to_emergency);
                        imageView.setImageResource(R.mipmap.remark_selected)

                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );

                    }else{
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );
                    }

                }else if(position == 11){
                    if(editText.text.toString().length>0){
                        remark11 = editText.text.toString()
                        val imageView : ImageView = findViewById(R.id.remark_waste_generation);
                        imageView.setImageResource(R.mipmap.remark_selected)

                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );

                    }else{
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );
                    }

                }else if(position == 12){
                    if(editText.text.toString().length>0){
                        remark12 = editText.text.toString()
                        val imageView : ImageView = findViewById(R.id.remark_biomedical_waste);
                        imageView.setImageResource(R.mipmap.remark_selected)

                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );

                    }else{
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );
                    }

                }else if(position == 13){
                    if(editText.text.toString().length>0){
                        remark13 = editText.text.toString()
                        val imageView : ImageView = findViewById(R.id.remark_areas_well_lit);
                        imageView.setImageResource(R.mipmap.remark_selected)

                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );

                    }else{
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );
                    }

                }else if(position == 14){
                    if(editText.text.toString().length>0){
                        remark14 = editText.text.toString()
                        val imageView : ImageView = findViewById(R.id.remark_antiseptic_with_dispensery);
                        imageView.setImageResource(R.mipmap.remark_selected)

                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );

                    }else{
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );
                    }

                }else if(position == 15){
                    if(editText.text.toString().length>0){
                        remark15 = editText.text.toString()
                        val imageView : ImageView = findViewById(R.id.remark_alcohol_based);
                        imageView.setImageResource(R.mipmap.remark_selected)

                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );

                    }else{
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );
                    }

                }else if(position == 16){
                    if(editText.text.toString().length>0){
                        remark16 = editText.text.toString()
                        val imageView : ImageView = findViewById(R.id.remark_washing_hands);
                        imageView.setImageResource(R.mipmap.remark_selected)

                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );

                    }else{
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );
                    }

                }else{
                    // Position 17 reaches this final branch.
                    if(editText.text.toString().length>0){
                        remark17 = editText.text.toString()
                        val imageView : ImageView = findViewById(R.id.remark_washing_instructions);
                        imageView.setImageResource(R.mipmap.remark_selected)

                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );

                    }else{
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        );
                    }

                }
            }
        })
    }


    // Copies a stored department record into the form: the radio buttons,
    // the photo icons with their photo lists, and the remark markers.
    fun getData(emergencydepartmentModel: EmergencyDepartment_Model) {
        // Runs on the main thread because onCreate calls it from background coroutines and it
        // touches views. Setting isChecked does not count as a click, so onRadioButtonClicked is
        // not called, and this method sets visibility and enabled state itself.
        GlobalScope.launch(Dispatchers.Main) {

            // Whichever row is shown becomes the row that later saves update.
            local_id = emergencydepartmentModel.id

            // A null answer leaves the radio group and the status as they were.
            if (emergencydepartmentModel.does_hosp_has_facility_emer_dep != null) {

                facility_of_emergency_status =
                    emergencydepartmentModel.does_hosp_has_facility_emer_dep!!
                // Yes enables every answer button, including nurse call facility, which
                // onRadioButtonClicked never disables.
                if (facility_of_emergency_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.facility_of_emergency_yes).isChecked = true
                    findViewById<RadioButton>(R.id.available_displayed_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.available_displayed_no).isEnabled = true
                    findViewById<RadioButton>(R.id.nurse_call_facility_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.nurse_call_facility_no).isEnabled = true
                    findViewById<RadioButton>(R.id.medical_officer_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.medical_officer_no).isEnabled = true
                    findViewById<RadioButton>(R.id.transfer_referral_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.transfer_referral_no).isEnabled = true
                    findViewById<RadioButton>(R.id.cpr_algorithm_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.cpr_algorithm_no).isEnabled = true
                    findViewById<RadioButton>(R.id.list_of_user_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.list_of_user_no).isEnabled = true
                    findViewById<RadioButton>(R.id.list_of_user_notapplicable).isEnabled = true
                    findViewById<RadioButton>(R.id.receiving_triage_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.receiving_triage_no).isEnabled = true
                    findViewById<RadioButton>(R.id.corridor_to_emergency_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.corridor_to_emergency_no).isEnabled = true
                    findViewById<RadioButton>(R.id.waste_generation_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.waste_generation_no).isEnabled = true
                    findViewById<RadioButton>(R.id.biomedical_waste_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.biomedical_waste_no).isEnabled = true
                    findViewById<RadioButton>(R.id.areas_well_lit_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.areas_well_lit_no).isEnabled = true
                    findViewById<RadioButton>(R.id.antiseptic_with_dispenser_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.antiseptic_with_dispenser_no).isEnabled = true
                    findViewById<RadioButton>(R.id.alcohol_based_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.alcohol_based_no).isEnabled = true
                    findViewById<RadioButton>(R.id.washing_hands_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.washing_hands_no).isEnabled = true
                    findViewById<RadioButton>(R.id.washing_instructions_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.washing_instructions_no).isEnabled = true
                } else if (facility_of_emergency_status.equals("No", ignoreCase = true)) {
                    // No hides the camera icons from transfer referral onward, except infection
                    // prevention. The icons for available displayed, nurse call, medical officer
                    // and infection prevention follow their own answers below.
                    findViewById<RadioButton>(R.id.facility_of_emergency_no).isChecked = true
                    findViewById<View>(R.id.image_transfer_referral).visibility = View.GONE
                    findViewById<View>(R.id.image_cpr_algorithm).visibility = View.GONE
                    findViewById<View>(R.id.image_list_of_user).visibility = View.GONE
                    findViewById<View>(R.id.image_receiving_triage).visibility = View.GONE
                    findViewById<View>(R.id.image_corridor_to_emergency).visibility = View.GONE
                    findViewById<View>(R.id.image_waste_generation).visibility = View.GONE
                    findViewById<View>(R.id.image_biomedical_waste).visibility = View.GONE
                    findViewById<View>(R.id.image_areas_well_lit).visibility = View.GONE
                    findViewById<View>(R.id.image_antiseptic_with_dispensery).visibility = View.GONE
                    findViewById<View>(R.id.image_alcohol_based).visibility = View.GONE
                    findViewById<View>(R.id.image_washing_hands).visibility = View.GONE
                    findViewById<View>(R.id.image_washing_instructions).visibility = View.GONE
                }
            }

            if (emergencydepartmentModel.r_cont_det_doc_readily != null) {
                available_displayed_status =
                    emergencydepartmentModel.r_cont_det_doc_readily!!
                if (available_displayed_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.available_displayed_yes).isChecked = true
                    findViewById<View>(R.id.image_available_displayed).visibility = View.VISIBLE
                    val image_available_displayed =
                        findViewById<ImageView>(R.id.image_available_displayed)
                    image_available_displayed.isEnabled = true
                } else if (available_displayed_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.available_displayed_no).isChecked = true
                    findViewById<View>(R.id.image_available_displayed).visibility = View.GONE
                }
            }

            // A non-empty string is parsed as {"uniqueArrays":[...]} and each entry is appended.
            // Malformed text is printed and skipped. optJSONArray gives null when the key is
            // missing or is not an array, which adds nothing.
            if (emergencydepartmentModel.r_cont_det_doc_readily_photo_url.length > 0) {
                image2 = emergencydepartmentModel.r_cont_det_doc_readily_photo_url
                findViewById<ImageView>(R.id.image_available_displayed).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image2)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            available_displayed_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                // The icon follows the final count, so the camera_selected set above stays only
                // when exactly one path was read. For example, ["a.jpg","b.jpg"] gives two entries
                // and the camera icon; unparsable text leaves zero and camera_red.
                if (available_displayed_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_available_displayed).setImageResource(R.mipmap.camera)
                } else if (available_displayed_list.size == 1) {
                    findViewById<ImageView>(R.id.image_available_displayed).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_available_displayed).setImageResource(R.mipmap.camera_red)
                }
            }

            // A stored remark fills remark2 and marks the remark icon. An empty remark leaves both
            // untouched.
            if (emergencydepartmentModel.r_cont_det_doc_readily_remark.length > 0) {
                remark2 = emergencydepartmentModel.r_cont_det_doc_readily_remark
                    findViewById<ImageView>(R.id.remark_available_displayed).setImageResource(R.mipmap.remark_selected)
            }

            // NURSE CALL FACILITY

            if (emergencydepartmentModel.is_thr_nurse_call_fac_avl != null) {

                nurse_call_facility_status =
                    emergencydepartmentModel.is_thr_nurse_call_fac_avl!!
                // Yes also enables the camera here, because the facility No case may have disabled
                // nothing for this question but the layout state is not relied on.
                if (nurse_call_facility_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.nurse_call_facility_yes).isChecked = true
                    val image_nurse_call_facility =
                        findViewById<ImageView>(R.id.image_nurse_call_facility)
                    image_nurse_call_facility.isEnabled = true
                    image_nurse_call_facility.visibility = View.VISIBLE

                } else if (nurse_call_facility_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.nurse_call_facility_no).isChecked =
                        true
                    findViewById<View>(R.id.image_nurse_call_facility).visibility = View.GONE
                }
            }

            // Same parsing as question 2. Because entries are appended, the count shown matches
            // the stored photos only when the list was empty beforehand.
            if (emergencydepartmentModel.is_thr_nurse_call_fac_avl_photo_url.length > 0) {
                image3 = emergencydepartmentModel.is_thr_nurse_call_fac_avl_photo_url
                findViewById<ImageView>(R.id.image_nurse_call_facility).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image3)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            nurse_call_facility_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (nurse_call_facility_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_nurse_call_facility).setImageResource(R.mipmap.camera)
                } else if (nurse_call_facility_list.size == 1) {
                    findViewById<ImageView>(R.id.image_nurse_call_facility).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_nurse_call_facility).setImageResource(R.mipmap.camera_red)
                }
            }

            if (emergencydepartmentModel.is_thr_nurse_call_fac_avl_remark.length > 0) {
                remark3 = emergencydepartmentModel.is_thr_nurse_call_fac_avl_remark
                findViewById<ImageView>(R.id.remark_nurse_call_facility).setImageResource(R.mipmap.remark_selected)
            }

            // MEDICAL OFFICER

            if (emergencydepartmentModel.atleast_one_med_off_nurse_avl != null) {

                medical_officer_status = emergencydepartmentModel.atleast_one_med_off_nurse_avl!!
                if (medical_officer_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.medical_officer_yes).isChecked = true
                    val image_medical_officer = findViewById<ImageView>(R.id.image_medical_officer)
                    image_medical_officer.isEnabled = true
                    image_medical_officer.visibility = View.VISIBLE

                } else if (medical_officer_status.equals("No", ignoreCase = true)) {
                    // Medical officer No keeps its camera visible and enabled, mirroring
                    // onRadioButtonClicked.
                    findViewById<RadioButton>(R.id.medical_officer_no).isChecked =
                        true
                    val view =
                        findViewById<ImageView>(R.id.image_medical_officer)
                    view.isEnabled = true
                    view.visibility = View.VISIBLE

                }
            }

            if (emergencydepartmentModel.atleast_one_med_off_nurse_avl_photo_url.length > 0) {
                image4 = emergencydepartmentModel.atleast_one_med_off_nurse_avl_photo_url
                findViewById<ImageView>(R.id.image_medical_officer).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image4)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            medical_officer_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (medical_officer_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_medical_officer).setImageResource(R.mipmap.camera)
                } else if (medical_officer_list.size == 1) {
                    findViewById<ImageView>(R.id.image_medical_officer).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_medical_officer).setImageResource(R.mipmap.camera_red)
                }
            }

            if (emergencydepartmentModel.atleast_one_med_off_nurse_avl_remark.length > 0) {
                remark4 = emergencydepartmentModel.atleast_one_med_off_nurse_avl_remark
                findViewById<ImageView>(R.id.remark_medical_officer).setImageResource(R.mipmap.remark_selected)
            }

            // TRANSFER REFERRAL

            if (emergencydepartmentModel.does_hosp_hs_emer_fac_bfr_trans != null) {

                transfer_referral_status = emergencydepartmentModel.does_hosp_hs_emer_fac_bfr_trans!!
                if (transfer_referral_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.transfer_referral_yes).isChecked = true
                    val image_transfer_referral =
                        findViewById<ImageView>(R.id.image_transfer_referral)
                    image_transfer_referral.isEnabled = true
                    image_transfer_referral.visibility = View.VISIBLE

                } else if (transfer_referral_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.transfer_referral_no).isChecked =
                        true
                    val view =
                        findViewById<ImageView>(R.id.image_transfer_referral)
                    // Transfer referral No hides the camera, as its radio handler does.
                    view.visibility = View.GONE

                }
            }

            if (emergencydepartmentModel.does_hosp_hs_emer_fac_bfr_trans_photo_url.length > 0) {
                image5 = emergencydepartmentModel.does_hosp_hs_emer_fac_bfr_trans_photo_url
                findViewById<ImageView>(R.id.image_transfer_referral).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image5)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            transfer_referral_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (transfer_referral_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_transfer_referral).setImageResource(R.mipmap.camera)
                } else if (transfer_referral_list.size == 1) {
                    findViewById<ImageView>(R.id.image_transfer_referral).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_transfer_referral).setImageResource(R.mipmap.camera_red)
                }
            }

            if (emergencydepartmentModel.does_hosp_hs_emer_fac_bfr_trans_remark.length > 0) {
                remark5 = emergencydepartmentModel.does_hosp_hs_emer_fac_bfr_trans_remark
                findViewById<ImageView>(R.id.remark_transfer_referral).setImageResource(R.mipmap.remark_selected)
            }

            // PREVENTING INFECTIONS

            if (emergencydepartmentModel.does_hosp_staff_exp_usage_med != null) {

                preventing_infections_status =
                    emergencydepartmentModel.does_hosp_staff_exp_usage_med!!
                if (preventing_infections_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.preventing_infections_yes).isChecked =
                        true
                    val image_preventing_infections =
                        findViewById<ImageView>(R.id.image_preventing_infections)
                    image_preventing_infections.isEnabled = true
                    image_preventing_infections.visibility = View.VISIBLE

                } else if (preventing_infections_status.equals("No", ignoreCase = true)) {
                    // Infection prevention keeps its camera visible for No as well.
                    findViewById<RadioButton>(R.id.preventing_infections_no).isChecked =
                        true
                    val view =
                        findViewById<ImageView>(R.id.image_preventing_infections)
                    view.visibility =
                        View.VISIBLE
                }
            }

            if (emergencydepartmentModel.does_hosp_staff_exp_usage_med_photo_url.length > 0) {
                image6 = emergencydepartmentModel.does_hosp_staff_exp_usage_med_photo_url
                findViewById<ImageView>(R.id.image_preventing_infections).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image6)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            preventing_infections_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                // One photo is enough for the full icon on this question.
                if (preventing_infections_list.size >= 1) {
                    findViewById<ImageView>(R.id.image_preventing_infections).setImageResource(R.mipmap.camera)
                } else {
                    findViewById<ImageView>(R.id.image_preventing_infections).setImageResource(R.mipmap.camera_red)
                }
            }

            if (emergencydepartmentModel.does_hosp_staff_exp_usage_med_remark.length > 0) {
                remark6 = emergencydepartmentModel.does_hosp_staff_exp_usage_med_remark
                // This remark goes into the on-screen EditText instead of a remark icon. Sync and
                // onSaveInstanceState read it back from there.
                findViewById<EditText>(R.id.remark_preventing_infections).setText(remark6)
            }

            // CPR ALGORITHM

            if (emergencydepartmentModel.hs_hosp_disp_cpr_algo != null) {

                cpr_algorithm_status = emergencydepartmentModel.hs_hosp_disp_cpr_algo!!
                if (cpr_algorithm_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.cpr_algorithm_yes).isChecked = true
                    val image_cpr_algorithm = findViewById<ImageView>(R.id.image_cpr_algorithm)
                    image_cpr_algorithm.isEnabled = true
                    image_cpr_algorithm.visibility = View.VISIBLE

                } else if (cpr_algorithm_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.cpr_algorithm_no).isChecked = true
                    val view = findViewById<ImageView>(R.id.image_cpr_algorithm)
                    view.visibility = View.GONE

                }
            }

            if (emergencydepartmentModel.hs_hosp_disp_cpr_algo_photo_url.length > 0) {
                image7 = emergencydepartmentModel.hs_hosp_disp_cpr_algo_photo_url
                findViewById<ImageView>(R.id.image_cpr_algorithm).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image7)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            cpr_algorithm_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (cpr_algorithm_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_cpr_algorithm).setImageResource(R.mipmap.camera)
                } else if (cpr_algorithm_list.size == 1) {
                    findViewById<ImageView>(R.id.image_cpr_algorithm).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_cpr_algorithm).setImageResource(R.mipmap.camera_red)
                }
            }

            if (emergencydepartmentModel.hs_hosp_disp_cpr_algo_remark.length > 0) {
                remark7 = emergencydepartmentModel.hs_hosp_disp_cpr_algo_remark
                findViewById<ImageView>(R.id.remark_cpr_algorithm).setImageResource(R.mipmap.remark_selected)
            }

            // LIST OF USER

            if (emergencydepartmentModel.hs_hosp_disp_list_user_charges != null) {

                list_of_user_status = emergencydepartmentModel.hs_hosp_disp_list_user_charges!!
               if (list_of_user_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.list_of_user_yes).isChecked = true
                    val image_list_of_user = findViewById<ImageView>(R.id.image_list_of_user)
                    image_list_of_user.isEnabled = true
                    image_list_of_user.visibility = View.VISIBLE

                } else if (list_of_user_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.list_of_user_no).isChecked = true
                    val view = findViewById<ImageView>(R.id.image_list_of_user)
                    view.visibility = View.GONE

                } else if (list_of_user_status.equals("Not Applicable", ignoreCase = true)) {
                    // Not Applicable, like No, hides the camera.
                    findViewById<RadioButton>(R.id.list_of_user_notapplicable).isChecked = true
                    val view = findViewById<ImageView>(R.id.image_list_of_user)
                    view.visibility = View.GONE

                }
            }

            if (emergencydepartmentModel.hs_hosp_disp_list_user_charges_photo_url.length > 0) {
                image8 = emergencydepartmentModel.hs_hosp_disp_list_user_charges_photo_url
                findViewById<ImageView>(R.id.image_list_of_user).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image8)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            list_of_user_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (list_of_user_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_list_of_user).setImageResource(R.mipmap.camera)
                } else if (list_of_user_list.size == 1) {
                    findViewById<ImageView>(R.id.image_list_of_user).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_list_of_user).setImageResource(R.mipmap.camera_red)
                }
            }

            if (emergencydepartmentModel.hs_hosp_disp_list_user_charges_remark.length > 0) {
                remark8 = emergencydepartmentModel.hs_hosp_disp_list_user_charges_remark
                findViewById<ImageView>(R.id.remark_list_of_user).setImageResource(R.mipmap.remark_selected)
            }

            // RECEIVING TRIAGE

            if (emergencydepartmentModel.is_pass_road_recv_area_wide_ambu != null) {

                receiving_triage_status =
                    emergencydepartmentModel.is_pass_road_recv_area_wide_ambu!!
                if (receiving_triage_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.receiving_triage_yes).isChecked = true
                    val image_receiving_triage = findViewById<ImageView>(R.id.image_receiving_triage)
                    image_receiving_triage.isEnabled = true
                    image_receiving_triage.visibility = View.VISIBLE

                } else if (receiving_triage_status.equals("No", ignoreCase = true)) {
                    // Receiving triage No keeps the camera visible and enabled for its required
                    // photos.
                    findViewById<RadioButton>(R.id.receiving_triage_no).isChecked = true
                    val view = findViewById<ImageView>(R.id.image_receiving_triage)
                    view.isEnabled = true
                    view.visibility = View.VISIBLE

                }
            }

            if (emergencydepartmentModel.is_pass_road_recv_area_wide_ambu_photo_url.length > 0) {
                image9 = emergencydepartmentModel.is_pass_road_recv_area_wide_ambu_photo_url
                findViewById<ImageView>(R.id.image_receiving_triage).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image9)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            receiving_triage_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (receiving_triage_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_receiving_triage).setImageResource(R.mipmap.camera)
                } else if (receiving_triage_list.size == 1) {
                    findViewById<ImageView>(R.id.image_receiving_triage).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_receiving_triage).setImageResource(R.mipmap.camera_red)

                }
            }

            if (emergencydepartmentModel.is_pass_road_recv_area_wide_ambu_remark.length > 0) {
                remark9 = emergencydepartmentModel.is_pass_road_recv_area_wide_ambu_remark
                findViewById<ImageView>(R.id.remark_receiving_triage).setImageResource(R.mipmap.remark_selected)
            }

            // CORRIDOR TO EMERGENCY

            if (emergencydepartmentModel.is_corri_emer_wide_pt != null) {

                corridor_to_emergency_status = emergencydepartmentModel.is_corri_emer_wide_pt!!
                // Matched ignoring case, so the lower-case yes stored by its radio handler still
                // checks the Yes button.
                if (corridor_to_emergency_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.corridor_to_emergency_yes).isChecked = true
                    val image_corridor_to_emergency =
                        findViewById<ImageView>(R.id.image_corridor_to_emergency)
                    image_corridor_to_emergency.isEnabled = true
                    image_corridor_to_emergency.visibility = View.VISIBLE

                } else if (corridor_to_emergency_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.corridor_to_emergency_no).isChecked = true
                    val view = findViewById<ImageView>(R.id.image_corridor_to_emergency)
                    view.visibility = View.GONE

                }
            }

            if (emergencydepartmentModel.is_corri_emer_wide_pt_photo_url.length > 0) {
                image10 = emergencydepartmentModel.is_corri_emer_wide_pt_photo_url
                findViewById<ImageView>(R.id.image_corridor_to_emergency).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image10)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            corridor_to_emergency_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (corridor_to_emergency_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_corridor_to_emergency).setImageResource(R.mipmap.camera)
                } else if (corridor_to_emergency_list.size == 1) {
                    findViewById<ImageView>(R.id.image_corridor_to_emergency).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_corridor_to_emergency).setImageResource(R.mipmap.camera_red)
                }
            }

            if (emergencydepartmentModel.is_corri_emer_wide_pt_remark.length > 0) {
                remark10 = emergencydepartmentModel.is_corri_emer_wide_pt_remark
                findViewById<ImageView>(R.id.remark_corridor_to_emergency).setImageResource(R.mipmap.remark_selected)
            }

            // WASTE GENERATION

            if (emergencydepartmentModel.r_clr_coat_bins_avl != null) {

                waste_generation_status = emergencydepartmentModel.r_clr_coat_bins_avl!!
                if (waste_generation_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.waste_generation_yes).isChecked = true
                    val image_waste_generation = findViewById<ImageView>(R.id.image_waste_generation)
                    image_waste_generation.isEnabled = true
                    image_waste_generation.visibility = View.VISIBLE

                } else if (waste_generation_status.equals("No", ignoreCase = true)) {
                    // Waste generation No keeps the camera, like its radio handler.
                    findViewById<RadioButton>(R.id.waste_generation_no).isChecked = true
                    val view = findViewById<ImageView>(R.id.image_waste_generation)
                    view.isEnabled = true
                    view.visibility = View.VISIBLE

                }
            }

            if (emergencydepartmentModel.r_clr_coat_bins_avl_photo_url.length > 0) {
                image11 = emergencydepartmentModel.r_clr_coat_bins_avl_photo_url
                findViewById<ImageView>(R.id.image_waste_generation).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image11)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            waste_generation_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (waste_generation_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_waste_generation).setImageResource(R.mipmap.camera)
                } else if (waste_generation_list.size == 1) {
                    findViewById<ImageView>(R.id.image_waste_generation).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_waste_generation).setImageResource(R.mipmap.camera_red)
                }
            }

            if (emergencydepartmentModel.r_clr_coat_bins_avl_remark.length > 0) {
                remark11 = emergencydepartmentModel.r_clr_coat_bins_avl_remark
                findViewById<ImageView>(R.id.remark_waste_generation).setImageResource(R.mipmap.remark_selected)
            }

            // BIOMEDICAL WASTE

            if (emergencydepartmentModel.hs_hosp_dis_clr_work_inst != null) {

                biomedical_waste_status = emergencydepartmentModel.hs_hosp_dis_clr_work_inst!!
                if (biomedical_waste_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.biomedical_waste_yes).isChecked = true
                    val image_biomedical_waste = findViewById<ImageView>(R.id.image_biomedical_waste)
                    image_biomedical_waste.isEnabled = true
                    image_biomedical_waste.visibility = View.VISIBLE

                } else if (biomedical_waste_status.equals("No", ignoreCase = true)) {
                    // Biomedical waste and well-lit areas also keep the camera on No, since both
                    // always need photos.
                    findViewById<RadioButton>(R.id.biomedical_waste_no).isChecked = true
                    val view = findViewById<ImageView>(R.id.image_biomedical_waste)
                    view.visibility = View.VISIBLE

                }
            }

            if (emergencydepartmentModel.hs_hosp_dis_clr_work_inst_photo_url.length > 0) {
                image12 = emergencydepartmentModel.hs_hosp_dis_clr_work_inst_photo_url
                findViewById<ImageView>(R.id.image_biomedical_waste).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image12)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            biomedical_waste_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (biomedical_waste_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_biomedical_waste).setImageResource(R.mipmap.camera)
                } else if (biomedical_waste_list.size == 1) {
                    findViewById<ImageView>(R.id.image_biomedical_waste).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_biomedical_waste).setImageResource(R.mipmap.camera_red)
                }
            }

            if (emergencydepartmentModel.hs_hosp_dis_clr_work_inst_remark.length > 0) {
                remark12 = emergencydepartmentModel.hs_hosp_dis_clr_work_inst_remark
                findViewById<ImageView>(R.id.remark_biomedical_waste).setImageResource(R.mipmap.remark_selected)
            }

            // AREAS WELL LIT

            if (emergencydepartmentModel.r_all_pt_care_area_well != null) {

                areas_well_lit_status = emergencydepartmentModel.r_all_pt_care_area_well!!
                if (areas_well_lit_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.areas_well_lit_yes).isChecked = true
                    val image_areas_well_lit = findViewById<ImageView>(R.id.image_areas_well_lit)
                    image_areas_well_lit.isEnabled = true
                    image_areas_well_lit.visibility = View.VISIBLE

                } else if (areas_well_lit_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.areas_well_lit_no).isChecked = true
                    val view = findViewById<ImageView>(R.id.image_areas_well_lit)
                    view.visibility = View.VISIBLE

                }
            }

            if (emergencydepartmentModel.r_all_pt_care_area_well_photo_url.length > 0) {
                image13 = emergencydepartmentModel.r_all_pt_care_area_well_photo_url
                findViewById<ImageView>(R.id.image_areas_well_lit).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image13)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            areas_well_lit_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (areas_well_lit_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_areas_well_lit).setImageResource(R.mipmap.camera)
                } else if (areas_well_lit_list.size == 1) {
                    findViewById<ImageView>(R.id.image_areas_well_lit).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_areas_well_lit).setImageResource(R.mipmap.camera_red)
                }
            }

            if (emergencydepartmentModel.r_all_pt_care_area_well_remark.length > 0) {
                remark13 = emergencydepartmentModel.r_all_pt_care_area_well_remark
                findViewById<ImageView>(R.id.remark_areas_well_lit).setImageResource(R.mipmap.remark_selected)
            }

            // ANTISEPTIC WITH DISPENSER

            if (emergencydepartmentModel.is_thr_wash_bas_avl_with_anti_soap != null) {

                antiseptic_with_dispenser_status =
                    emergencydepartmentModel.is_thr_wash_bas_avl_with_anti_soap!!
                if (antiseptic_with_dispenser_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.antiseptic_with_dispenser_yes).isChecked = true
                    val image_antiseptic_with_dispensery = findViewById<ImageView>(R.id.image_antiseptic_with_dispensery)
                    image_antiseptic_with_dispensery.isEnabled = true
                    image_antiseptic_with_dispensery.visibility = View.VISIBLE

                } else if (antiseptic_with_dispenser_status.equals("No", ignoreCase = true)) {
                    // Antiseptic No hides the camera, as its radio handler does.
                    findViewById<RadioButton>(R.id.antiseptic_with_dispenser_no).isChecked = true
                    val view = findViewById<ImageView>(R.id.image_antiseptic_with_dispensery)
                    view.visibility = View.GONE

                }
            }

            if (emergencydepartmentModel.is_thr_wash_bas_avl_with_anti_soap_photo_url.length > 0) {
                image14 = emergencydepartmentModel.is_thr_wash_bas_avl_with_anti_soap_photo_url
                findViewById<ImageView>(R.id.image_antiseptic_with_dispensery).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image14)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            antiseptic_with_dispenser_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (antiseptic_with_dispenser_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_antiseptic_with_dispensery).setImageResource(R.mipmap.camera)
                } else if (antiseptic_with_dispenser_list.size == 1) {
                    findViewById<ImageView>(R.id.image_antiseptic_with_dispensery).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_antiseptic_with_dispensery).setImageResource(R.mipmap.camera_red)
                }
            }

            if (emergencydepartmentModel.is_thr_wash_bas_avl_with_anti_soap_remark.length > 0) {
                remark14 = emergencydepartmentModel.is_thr_wash_bas_avl_with_anti_soap_remark
                findViewById<ImageView>(R.id.remark_antiseptic_with_dispensery).setImageResource(R.mipmap.remark_selected)
            }

            // ALCOHOL BASED

            if (emergencydepartmentModel.is_alcohol_bsd_hand_rub_avl != null) {

                alcohol_based_status =
                    emergencydepartmentModel.is_alcohol_bsd_hand_rub_avl!!
                if (alcohol_based_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.alcohol_based_yes).isChecked = true
                    val image_alcohol_based = findViewById<ImageView>(R.id.image_alcohol_based)
                    image_alcohol_based.isEnabled = true
                    image_alcohol_based.visibility = View.VISIBLE

                } else if (alcohol_based_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.alcohol_based_no).isChecked = true
                    val view = findViewById<ImageView>(R.id.image_alcohol_based)
                    view.visibility = View.GONE

                }
            }

            if (emergencydepartmentModel.is_alcohol_bsd_hand_rub_avl_photo_url.length > 0) {
                image15 = emergencydepartmentModel.is_alcohol_bsd_hand_rub_avl_photo_url
                findViewById<ImageView>(R.id.image_alcohol_based).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image15)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            alcohol_based_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (alcohol_based_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_alcohol_based).setImageResource(R.mipmap.camera)
                } else if (alcohol_based_list.size == 1) {
                    findViewById<ImageView>(R.id.image_alcohol_based).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_alcohol_based).setImageResource(R.mipmap.camera_red)
                }
            }

            if (emergencydepartmentModel.is_alcohol_bsd_hand_rub_avl_remark.length > 0) {
                remark15 = emergencydepartmentModel.is_alcohol_bsd_hand_rub_avl_remark
                findViewById<ImageView>(R.id.remark_alcohol_based).setImageResource(R.mipmap.remark_selected)
            }

            // WASHING HANDS

            if (emergencydepartmentModel.chk_if_water_avl_wash_hands != null) {

                washing_hands_status =
                    emergencydepartmentModel.chk_if_water_avl_wash_hands!!
                // Matched against Available and Not Available, the strings the hand-washing radios
                // store.
                if (washing_hands_status.equals("Available", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.washing_hands_yes).isChecked = true
                    val image_washing_hands = findViewById<ImageView>(R.id.image_washing_hands)
                    image_washing_hands.isEnabled = true
                    image_washing_hands.visibility = View.VISIBLE

                } else if (washing_hands_status.equals("Not Available", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.washing_hands_no).isChecked = true
                    val view = findViewById<ImageView>(R.id.image_washing_hands)
                    view.visibility = View.GONE

                }
            }

            if (emergencydepartmentModel.chk_if_water_avl_wash_hands_photo_url.length > 0) {
                image16 = emergencydepartmentModel.chk_if_water_avl_wash_hands_photo_url
                findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image16)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            washing_hands_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (washing_hands_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera)
                } else if (washing_hands_list.size == 1) {
                    findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_red)
                }
            }

            if (emergencydepartmentModel.chk_if_water_avl_wash_hands_remark.length > 0) {
                remark16 = emergencydepartmentModel.chk_if_water_avl_wash_hands_remark
                findViewById<ImageView>(R.id.remark_washing_hands).setImageResource(R.mipmap.remark_selected)
            }

            // WASHING INSTRUCTIONS

            if (emergencydepartmentModel.r_hand_washing_instr_disp != null) {

                washing_instructions_status =
                    emergencydepartmentModel.r_hand_washing_instr_disp!!
                if (washing_instructions_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.washing_instructions_yes).isChecked = true
                    val image_washing_instructions = findViewById<ImageView>(R.id.image_washing_instructions)
                    image_washing_instructions.isEnabled = true
                    image_washing_instructions.visibility = View.VISIBLE

                } else if (washing_instructions_status.equals("No", ignoreCase = true)) {
                    // Washing instructions No keeps the camera, matching its two-photo rule.
                    findViewById<RadioButton>(R.id.washing_instructions_no).isChecked = true
                    val view = findViewById<ImageView>(R.id.image_washing_instructions)
                    view.visibility = View.VISIBLE

                }
            }

            if (emergencydepartmentModel.r_hand_washing_instr_disp_photo_url.length > 0) {
                image17 = emergencydepartmentModel.r_hand_washing_instr_disp_photo_url
                findViewById<ImageView>(R.id.image_washing_instructions).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image17)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            washing_instructions_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (washing_instructions_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_washing_instructions).setImageResource(R.mipmap.camera)
                } else if (washing_instructions_list.size == 1) {
                    findViewById<ImageView>(R.id.image_washing_instructions).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_washing_instructions).setImageResource(R.mipmap.camera_red)
                }
            }

            if (emergencydepartmentModel.r_hand_washing_instr_disp_remark.length > 0) {
                remark17 = emergencydepartmentModel.r_hand_washing_instr_disp_remark
                findViewById<ImageView>(R.id.remark_washing_instructions).setImageResource(R.mipmap.remark_selected)
            }

        }
    } //End of getData

    /**
     * Running progress percentage. ImageUpload adds one share per photo before sending, and each
     * successful callback shows the sum. For example, seven photos give a total of 8 and a share
     * of 100 / 8 = 12, so the text steps through 12, 24 and on to 84.
     */
    var progressPercent = 0

    /**
     * Entry point for save, sync and finish. The isSaving guard drops calls while an earlier one
     * is pending, and only save shows the Saving dialog here. The work itself goes to
     * saveLocalData, spelled with a capital L, on a GlobalScope coroutine away from the main
     * thread.
     */
    fun savelocalData(from: String) {
        if (isSaving) {
            return
        }
        isSaving = true

        when (from) {
            "save" -> ShowProgressDialog("Saving")
            "sync" -> {
            }
        }
        GlobalScope.launch {
            this@EmergencyDepartmentActivity.saveLocalData(from)
        }
    }

    /**
     * Replaces this section's entry with a copy marked Draft, keeping its id and name, and returns
     * the same list object. It throws if arrayList is still null or click_position is outside it.
     */
    internal fun saveArrayList(): List<AssessmentModel> {
        arrayList!![click_position] = AssessmentModel(
            arrayList!![click_position].id,
            arrayList!![click_position].KEY_ASSESSEMENT_NAME,
            "Draft"
        )
        return arrayList!!
    }

    /* marks the clicked assessment as finished */
    internal fun syncArrayList(): List<AssessmentModel> {
        // Same replacement as in saveArrayList, but with the status finish.
        arrayList!![click_position] = AssessmentModel(
            arrayList!![click_position].id,
            arrayList!![click_position].KEY_ASSESSEMENT_NAME,
            "finish"
        )
        return arrayList!!
    }

    /**
     * Sends one photo as a multipart part named file, carrying the file's name, with the saved
     * access token in a Bearer header. progressPercent grows before the request, so the percentage
     * shown after success already includes this photo. The call is asynchronous, and
     * ImageUploadCallback gets the section name under which to file the response.
     */
    fun ImageUpload(imagepath: String, from: String, unitProgress: Int) {
        progressPercent += unitProgress

        val f = File(imagepath)
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), f)
        val fileData = MultipartBody.Part.createFormData("file", f.name, requestBody)
        val authKey = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)

        // enqueue returns at once. The caller waits on latch for the callback.
        mApiService!!.Imageupload(authKey, fileData).enqueue(ImageUploadCallback(this, from))
    }

    /**
     * Uploads every photo of every question, then posts the section. It blocks on latches between
     * uploads, so it must run away from the main thread. Results are cleared first, so a retry
     * after a failed run keeps no strings from the earlier attempt.
     */
    fun syncData(emergencydepartmentModel: EmergencyDepartment_Model) {
        available_displayed_live = ""
        nurse_call_facility_live = ""
        medical_officer_live = ""
        transfer_referral_live = ""
        preventing_infections_live = ""
        cpr_algorithm_live = ""
        list_of_user_live = ""
        receiving_triage_live = ""
        corridor_to_emergency_live = ""
        waste_generation_live = ""
        biomedical_waste_live = ""
        areas_well_lit_live = ""
        antiseptic_with_dispenser_live = ""
        alcohol_based_live = ""
        washing_hands_live = ""
        washing_instructions_live = ""
        available_displayed_list_live.clear()
        nurse_call_facility_list_live.clear()
        medical_officer_list_live.clear()
        transfer_referral_list_live.clear()
        preventing_infections_list_live.clear()
        cpr_algorithm_list_live.clear()
        list_of_user_list_live.clear()
        receiving_triage_list_live.clear()
        corridor_to_emergency_list_live.clear()
        waste_generation_list_live.clear()
        biomedical_waste_list_live.clear()
        areas_well_lit_list_live.clear()
        antiseptic_with_dispenser_list_live.clear()
        alcohol_based_list_live.clear()
        washing_hands_list_live.clear()
        washing_instructions_list_live.clear()
        // The overlay is shown through runOnUiThread because this method runs in the background.
        runOnUiThread {
            showSyncProgress()
        }
        // check starts at 1, so a run with no photos passes straight through every failure test.
        check = 1
        progressPercent = 0
        // One share per photo plus one extra, which keeps the divisor above zero. For example,
        // with facility Yes and every answer yes, the minimum is 15 lists of two plus one
        // infection photo, 31 photos, so total is 32.
        val total =
            available_displayed_list.size + nurse_call_facility_list.size + medical_officer_list.size + transfer_referral_list.size + preventing_infections_list.size + cpr_algorithm_list.size + list_of_user_list.size + receiving_triage_list.size + corridor_to_emergency_list.size + waste_generation_list.size + biomedical_waste_list.size + areas_well_lit_list.size + antiseptic_with_dispenser_list.size + alcohol_based_list.size + washing_hands_list.size + washing_instructions_list.size + 1

        // Integer division rounds down: a total of 32 gives 3 per photo, so the last of 31 uploads
        // shows 93. With no photos, the total of 1 gives 100.
        val unitProgress = 100 / total

        // Each upload blocks on the latch until its callback counts it down; check == 0 marks a failure
        for (i in available_displayed_list.indices) {
            // A CountDownLatch cannot be reset once it reaches zero, hence a new one for each
            // photo. An interrupted await is swallowed, and the loop goes on to read check.
            latch = CountDownLatch(1)
            ImageUpload(available_displayed_list[i], "available_displayed", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            // On a failed upload the rest of this question's photos are skipped, and the test
            // after the loop then ends the sync.
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    // The duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        // A failure shows both Upload Failed and Sync Failed, clears isSaving so Sync can be tried
        // again, and returns before any later question or the post.
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        // Nurse call facility photos are uploaded only after every photo of question 2 has
        // succeeded. With facility No and a Yes here, these two plus one infection photo give a
        // total of 4, so the text shows 25, 50 and 75.
        for (i in nurse_call_facility_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(nurse_call_facility_list[i], "nurse_call_facility", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        // Medical officer photos come third. They can be present for either answer.
        for (i in medical_officer_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(medical_officer_list[i], "medical_officer", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        for (i in transfer_referral_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(transfer_referral_list[i], "transfer_referral", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        // Infection prevention can contribute a single photo, the only list allowed to pass Sync
        // with one.
        for (i in preventing_infections_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(preventing_infections_list[i], "preventing_infections", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        for (i in cpr_algorithm_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(cpr_algorithm_list[i], "cpr_algorithm", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        for (i in list_of_user_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(list_of_user_list[i], "list_of_user", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        // From here on the questions are the ones cleared by the facility No case, so in that case
        // these loops run zero times.
        for (i in receiving_triage_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(receiving_triage_list[i], "receiving_triage", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        for (i in corridor_to_emergency_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(corridor_to_emergency_list[i], "corridor_to_emergency", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        for (i in waste_generation_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(waste_generation_list[i], "waste_generation", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        for (i in biomedical_waste_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(biomedical_waste_list[i], "biomedical_waste", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        for (i in areas_well_lit_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(areas_well_lit_list[i], "areas_well_lit", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        for (i in antiseptic_with_dispenser_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(
                antiseptic_with_dispenser_list[i],
                "antiseptic_with_dispenser",
                unitProgress
            )
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        for (i in alcohol_based_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(alcohol_based_list[i], "alcohol_based", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        for (i in washing_hands_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(washing_hands_list[i], "washing_hands", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        // Last question. After this loop every returned string is in a _list_live list.
        for (i in washing_instructions_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(washing_instructions_list[i], "washing_instructions", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@EmergencyDepartmentActivity, "Upload Failed", 0).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@EmergencyDepartmentActivity, "Sync Failed", 0).show()
            }
            isSaving = false
            return
        }
        // With all uploads done, each question's returned strings are joined into its photo field
        // in the model. Each loop prepends, so entries A then B give the text BA with nothing
        // between them, and a question with no photos gets an empty string.
        for (i in available_displayed_list_live.indices) {
            available_displayed_live =
                available_displayed_list_live[i] + available_displayed_live
        }
        // The model passed in is changed in place: its photo fields now hold the joined server
        // strings instead of the local JSON.
        emergencydepartmentModel.r_cont_det_doc_readily_photo_url = available_displayed_live
        for (i in nurse_call_facility_list_live.indices) {
            nurse_call_facility_live =
                nurse_call_facility_list_live[i] + nurse_call_facility_live
        }
        emergencydepartmentModel.is_thr_nurse_call_fac_avl_photo_url = nurse_call_facility_live
        for (i in medical_officer_list_live.indices) {
            medical_officer_live =
                medical_officer_list_live[i] + medical_officer_live
        }
        emergencydepartmentModel.atleast_one_med_off_nurse_avl_photo_url = medical_officer_live
        for (i in transfer_referral_list_live.indices) {
            transfer_referral_live =
                transfer_referral_list_live[i] + transfer_referral_live
        }
        emergencydepartmentModel.does_hosp_hs_emer_fac_bfr_trans_photo_url = transfer_referral_live
        for (i in preventing_infections_list_live.indices) {
            preventing_infections_live =
                preventing_infections_list_live[i] + preventing_infections_live
        }
        emergencydepartmentModel.does_hosp_staff_exp_usage_med_photo_url = preventing_infections_live
        for (i in cpr_algorithm_list_live.indices) {
            cpr_algorithm_live =
                cpr_algorithm_list_live[i] + cpr_algorithm_live
        }
        emergencydepartmentModel.hs_hosp_disp_cpr_algo_photo_url = cpr_algorithm_live
        for (i in list_of_user_list_live.indices) {
            list_of_user_live = list_of_user_list_live[i] + list_of_user_live
        }
        emergencydepartmentModel.hs_hosp_disp_list_user_charges_photo_url = list_of_user_live
        for (i in receiving_triage_list_live.indices) {
            receiving_triage_live =
                receiving_triage_list_live[i] + receiving_triage_live
        }
        emergencydepartmentModel.is_pass_road_recv_area_wide_ambu_photo_url = receiving_triage_live
        for (i in corridor_to_emergency_list_live.indices) {
            corridor_to_emergency_live =
                corridor_to_emergency_list_live[i] + corridor_to_emergency_live
        }
        emergencydepartmentModel.is_corri_emer_wide_pt_photo_url = corridor_to_emergency_live
        for (i in waste_generation_list_live.indices) {
            waste_generation_live =
                waste_generation_list_live[i] + waste_generation_live
        }
        emergencydepartmentModel.r_clr_coat_bins_avl_photo_url = waste_generation_live
        for (i in biomedical_waste_list_live.indices) {
            biomedical_waste_live =
                biomedical_waste_list_live[i] + biomedical_waste_live
        }
        emergencydepartmentModel.hs_hosp_dis_clr_work_inst_photo_url = biomedical_waste_live
        for (i in areas_well_lit_list_live.indices) {
            areas_well_lit_live =
                areas_well_lit_list_live[i] + areas_well_lit_live
        }
        emergencydepartmentModel.r_all_pt_care_area_well_photo_url = areas_well_lit_live
        for (i in antiseptic_with_dispenser_list_live.indices) {
            antiseptic_with_dispenser_live =
                antiseptic_with_dispenser_list_live[i] + antiseptic_with_dispenser_live
        }
        emergencydepartmentModel.is_thr_wash_bas_avl_with_anti_soap_photo_url = antiseptic_with_dispenser_live
        for (i in alcohol_based_list_live.indices) {
            alcohol_based_live =
                alcohol_based_list_live[i] + alcohol_based_live
        }
        emergencydepartmentModel.is_alcohol_bsd_hand_rub_avl_photo_url = alcohol_based_live
        for (i in washing_hands_list_live.indices) {
            washing_hands_live =
                washing_hands_list_live[i] + washing_hands_live
        }
        emergencydepartmentModel.chk_if_water_avl_wash_hands_photo_url = washing_hands_live
        for (i in washing_instructions_list_live.indices) {
            washing_instructions_live =
                washing_instructions_list_live[i] + washing_instructions_live
        }
        emergencydepartmentModel.r_hand_washing_instr_disp_photo_url = washing_instructions_live
        // The post carries tab id 15, the hospital and assessment ids read from preferences as
        // integers, and the model. A missing id preference throws at !!, and a non-numeric one
        // throws NumberFormatException. SyncDataResponseCallback handles the reply.
        val Token = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        val data = DataSyncReque()
        data.tab_id = 15
        data.hospital_id = getFromPrefs(AppConstant.Hospital_Id)!!.toInt()
        data.assessment_id = getFromPrefs(AppConstant.Assessment_Id)!!.toInt()
        data.emergency_storageitems = emergencydepartmentModel
        mApiService!!.PostSectionData(
            "application/json",
            Token,
            data
        ).enqueue(
            SyncDataResponseCallback(
                this@EmergencyDepartmentActivity
            )
        )
    }


    /**
     * Removes the image at [position] from the list named by [from], refreshes the adapter and
     * the matching camera icon, and dismisses the dialog.
     */
    fun DeleteImage(position: Int, from: String){
        // Names are matched case-sensitively here, unlike in savedImage. removeAt throws if
        // position is outside the list.
        if (from.equals("available_displayed")){
            available_displayed_list.removeAt(position)
            // Both notify calls reach the adapter of the open dialog, which holds this same list.
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            // The icon follows the remaining count: two or more gives camera, one gives
            // camera_selected and none gives camera_red.
            if (available_displayed_list.size >= 2){
                findViewById<ImageView>(R.id.image_available_displayed).setImageResource(R.mipmap.camera)
            } else if (available_displayed_list.size == 1){
                findViewById<ImageView>(R.id.image_available_displayed).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_available_displayed).setImageResource(R.mipmap.camera_red)
            }

            if (available_displayed_list.size == 0){
                findViewById<ImageView>(R.id.image_available_displayed).setImageResource(R.mipmap.camera_red)
            }
            // The dialog closes after each delete, with the list and icon already updated;
            // reopening it shows the remaining photos.
            dialogLogout!!.dismiss()
        } else if (from.equals("nurse_call_facility")){
            nurse_call_facility_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (nurse_call_facility_list.size >= 2){
                findViewById<ImageView>(R.id.image_nurse_call_facility).setImageResource(R.mipmap.camera)
            } else if (nurse_call_facility_list.size == 1){
                findViewById<ImageView>(R.id.image_nurse_call_facility).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_nurse_call_facility).setImageResource(R.mipmap.camera_red)
            }

            if (nurse_call_facility_list.size == 0){
                findViewById<ImageView>(R.id.image_nurse_call_facility).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("medical_officer")){
            medical_officer_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (medical_officer_list.size >= 2){
                findViewById<ImageView>(R.id.image_medical_officer).setImageResource(R.mipmap.camera)
            } else if (medical_officer_list.size == 1){
                findViewById<ImageView>(R.id.image_medical_officer).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_medical_officer).setImageResource(R.mipmap.camera_red)
            }

            if (medical_officer_list.size == 0){
                findViewById<ImageView>(R.id.image_medical_officer).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("transfer_referral")){
            transfer_referral_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (transfer_referral_list.size >= 2){
                findViewById<ImageView>(R.id.image_transfer_referral).setImageResource(R.mipmap.camera)
            } else if (transfer_referral_list.size == 1){
                findViewById<ImageView>(R.id.image_transfer_referral).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_transfer_referral).setImageResource(R.mipmap.camera_red)
            }

            if (transfer_referral_list.size == 0){
                findViewById<ImageView>(R.id.image_transfer_referral).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("preventing_infections")){
            preventing_infections_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            // For infection prevention, one remaining photo keeps the full icon.
            if (preventing_infections_list.size >= 1){
                findViewById<ImageView>(R.id.image_preventing_infections).setImageResource(R.mipmap.camera)
            } else {
                findViewById<ImageView>(R.id.image_preventing_infections).setImageResource(R.mipmap.camera_red)
            }

            if (preventing_infections_list.size == 0){
                findViewById<ImageView>(R.id.image_preventing_infections).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("cpr_algorithm")){
            cpr_algorithm_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (cpr_algorithm_list.size >= 2){
                findViewById<ImageView>(R.id.image_cpr_algorithm).setImageResource(R.mipmap.camera)
            } else if (cpr_algorithm_list.size == 1){
                findViewById<ImageView>(R.id.image_cpr_algorithm).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_cpr_algorithm).setImageResource(R.mipmap.camera_red)
            }

            if (cpr_algorithm_list.size == 0){
                findViewById<ImageView>(R.id.image_cpr_algorithm).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("list_of_user")){
            list_of_user_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (list_of_user_list.size >= 2){
                findViewById<ImageView>(R.id.image_list_of_user).setImageResource(R.mipmap.camera)
            } else if (list_of_user_list.size == 1){
                findViewById<ImageView>(R.id.image_list_of_user).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_list_of_user).setImageResource(R.mipmap.camera_red)
            }

            if (list_of_user_list.size == 0){
                findViewById<ImageView>(R.id.image_list_of_user).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }else if (from.equals("receiving_triage")){
            receiving_triage_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (receiving_triage_list.size >= 2){
                findViewById<ImageView>(R.id.image_receiving_triage).setImageResource(R.mipmap.camera)
            } else if (receiving_triage_list.size == 1){
                findViewById<ImageView>(R.id.image_receiving_triage).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_receiving_triage).setImageResource(R.mipmap.camera_red)
            }

            if (receiving_triage_list.size == 0){
                findViewById<ImageView>(R.id.image_receiving_triage).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("corridor_to_emergency")){
            corridor_to_emergency_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (corridor_to_emergency_list.size >= 2){
                findViewById<ImageView>(R.id.image_corridor_to_emergency).setImageResource(R.mipmap.camera)
            } else if (corridor_to_emergency_list.size == 1){
                findViewById<ImageView>(R.id.image_corridor_to_emergency).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_corridor_to_emergency).setImageResource(R.mipmap.camera_red)
            }

            if (corridor_to_emergency_list.size == 0){
                findViewById<ImageView>(R.id.image_corridor_to_emergency).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }else if (from.equals("waste_generation")){
            waste_generation_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (waste_generation_list.size >= 2){
                findViewById<ImageView>(R.id.image_waste_generation).setImageResource(R.mipmap.camera)
            } else if (waste_generation_list.size == 1){
                findViewById<ImageView>(R.id.image_waste_generation).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_waste_generation).setImageResource(R.mipmap.camera_red)
            }

            if (waste_generation_list.size == 0){
                findViewById<ImageView>(R.id.image_waste_generation).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("biomedical_waste")){
            biomedical_waste_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (biomedical_waste_list.size >= 2){
                findViewById<ImageView>(R.id.image_biomedical_waste).setImageResource(R.mipmap.camera)
            } else if (biomedical_waste_list.size == 1){
                findViewById<ImageView>(R.id.image_biomedical_waste).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_biomedical_waste).setImageResource(R.mipmap.camera_red)
            }

            if (biomedical_waste_list.size == 0){
                findViewById<ImageView>(R.id.image_biomedical_waste).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }else if (from.equals("areas_well_lit")){
            areas_well_lit_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (areas_well_lit_list.size >= 2){
                findViewById<ImageView>(R.id.image_areas_well_lit).setImageResource(R.mipmap.camera)
            } else if (areas_well_lit_list.size == 1){
                findViewById<ImageView>(R.id.image_areas_well_lit).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_areas_well_lit).setImageResource(R.mipmap.camera_red)
            }

            if (areas_well_lit_list.size == 0){
                findViewById<ImageView>(R.id.image_areas_well_lit).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("antiseptic_with_dispenser")){
            antiseptic_with_dispenser_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (antiseptic_with_dispenser_list.size >= 2){
                findViewById<ImageView>(R.id.image_antiseptic_with_dispensery).setImageResource(R.mipmap.camera)
            } else if (antiseptic_with_dispenser_list.size == 1){
                findViewById<ImageView>(R.id.image_antiseptic_with_dispensery).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_antiseptic_with_dispensery).setImageResource(R.mipmap.camera_red)
            }

            if (antiseptic_with_dispenser_list.size == 0){
                findViewById<ImageView>(R.id.image_antiseptic_with_dispensery).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("alcohol_based")){
            alcohol_based_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (alcohol_based_list.size >= 2){
                findViewById<ImageView>(R.id.image_alcohol_based).setImageResource(R.mipmap.camera)
            } else if (alcohol_based_list.size == 1){
                findViewById<ImageView>(R.id.image_alcohol_based).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_alcohol_based).setImageResource(R.mipmap.camera_red)
            }

            if (alcohol_based_list.size == 0){
                findViewById<ImageView>(R.id.image_alcohol_based).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("washing_hands")){
            washing_hands_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (washing_hands_list.size >= 2){
                findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera)
            } else if (washing_hands_list.size == 1){
                findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_red)
            }

            if (washing_hands_list.size == 0){
                findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("washing_instructions")){
            washing_instructions_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (washing_instructions_list.size >= 2){
                findViewById<ImageView>(R.id.image_washing_instructions).setImageResource(R.mipmap.camera)
            } else if (washing_instructions_list.size == 1){
                findViewById<ImageView>(R.id.image_washing_instructions).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_washing_instructions).setImageResource(R.mipmap.camera_red)
            }

            if (washing_instructions_list.size == 0){
                findViewById<ImageView>(R.id.image_washing_instructions).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }

    }

    /**
     * Must run on the UI thread, which is why syncData posts it through runOnUiThread. Touches
     * stay blocked until dismissProgress clears FLAG_NOT_TOUCHABLE.
     */
    private fun showSyncProgress() {
        // Block touches while the sync is running
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        syncProgressLayout!!.setVisibility(View.VISIBLE)
        // The bar and the text start from zero for each sync.
        progressBar?.setProgress(0)
        textSyncPercent?.setText("0%")
    }

    /**
     * Only the percentage text changes. ImageUploadCallback calls this on the UI thread after each
     * successful upload.
     */
    internal fun updateProgress(progress: Int) {
        textSyncPercent?.setText("$progress%")
    }

    /**
     * Hides the overlay and restores touches. The failure paths in syncData call it through
     * runOnUiThread, and the Sync button calls it directly on the main thread.
     */
    internal fun dismissProgress() {
        syncProgressLayout!!.setVisibility(View.GONE)
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * makeImageData runs first, so image2 to image17 describe the current lists rather than what
     * was loaded. The keys written here are the ones getModelData reads when onCreate restores the
     * activity.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        makeImageData()
        outState.putString("facility_of_emergency_status", facility_of_emergency_status)
        outState.putString("available_displayed_status", available_displayed_status)
        outState.putString("image2", image2)
        outState.putString("remark2", remark2)
        outState.putString("nurse_call_facility_status", nurse_call_facility_status)
        outState.putString("image3", image3)
        outState.putString("remark3", remark3)
        outState.putString("medical_officer_status", medical_officer_status)
        outState.putString("image4", image4)
        outState.putString("remark4", remark4)
        outState.putString("transfer_referral_status", transfer_referral_status)
        outState.putString("image5", image5)
        outState.putString("remark5", remark5)
        outState.putString("preventing_infections_status", preventing_infections_status)
        outState.putString("image6", image6)
        // remark6 is taken from the EditText, where question 6 keeps its text.
        outState.putString("remark6", findViewById<EditText>(R.id.remark_preventing_infections).text.toString())
        outState.putString("cpr_algorithm_status", cpr_algorithm_status)
        outState.putString("image7", image7)
        outState.putString("remark7", remark7)
        outState.putString("list_of_user_status", list_of_user_status)
        outState.putString("image8", image8)
        outState.putString("remark8", remark8)
        outState.putString("receiving_triage_status", receiving_triage_status)
        outState.putString("image9", image9)
        outState.putString("remark9", remark9)
        outState.putString("corridor_to_emergency_status", corridor_to_emergency_status)
        outState.putString("image10", image10)
        outState.putString("remark10", remark10)
        outState.putString("waste_generation_status", waste_generation_status)
        outState.putString("image11", image11)
        outState.putString("remark11", remark11)
        outState.putString("biomedical_waste_status", biomedical_waste_status)
        outState.putString("image12", image12)
        outState.putString("remark12", remark12)
        outState.putString("areas_well_lit_status", areas_well_lit_status)
        outState.putString("image13", image13)
        outState.putString("remark13", remark13)
        outState.putString("antiseptic_with_dispenser_status", antiseptic_with_dispenser_status)
        outState.putString("image14", image14)
        outState.putString("remark14", remark14)
        outState.putString("alcohol_based_status", alcohol_based_status)
        outState.putString("image15", image15)
        outState.putString("remark15", remark15)
        outState.putString("washing_hands_status", washing_hands_status)
        outState.putString("image16", image16)
        outState.putString("remark16", remark16)
        outState.putString("washing_instructions_status", washing_instructions_status)
        outState.putString("image17", image17)
        outState.putString("remark17", remark17)
        // The camera path is saved so that a result arriving after recreation can still be matched
        // to its file.
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath)

    }

    /**
     * Turns each photo list into JSON text, or an empty string for an empty list. One JSONObject
     * is reused, and put replaces the uniqueArrays value each time, so every string holds only its
     * own list. For example, ["p1","p2"] becomes {"uniqueArrays":["p1","p2"]}, the form that
     * getData parses.
     */
    fun makeImageData() {
        val formObject = JSONObject()

        if (available_displayed_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(available_displayed_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Serialized right after the put, before the next list replaces the value.
            val stringlist1 = formObject.toString()
            image2 = stringlist1
        } else
            image2 = ""

        if (nurse_call_facility_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(nurse_call_facility_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image3 = stringlist1
        } else
            image3 = ""

        if (medical_officer_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(medical_officer_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image4 = stringlist1
        } else
            image4 = ""

        if (transfer_referral_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(transfer_referral_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image5 = stringlist1
        } else
            image5 = ""

        if (preventing_infections_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(preventing_infections_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image6 = stringlist1
        } else
            image6 = ""

        if (cpr_algorithm_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(cpr_algorithm_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image7 = stringlist1
        } else
            image7 = ""

        if (list_of_user_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(list_of_user_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image8 = stringlist1
        } else
            image8 = ""

        if (receiving_triage_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(receiving_triage_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image9 = stringlist1
        } else
            image9 = ""

        if (corridor_to_emergency_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(corridor_to_emergency_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image10 = stringlist1
        } else
            image10 = ""

        if (waste_generation_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(waste_generation_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image11 = stringlist1
        } else
            image11 = ""

        if (biomedical_waste_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(biomedical_waste_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image12 = stringlist1
        } else
            image12 = ""

        if (areas_well_lit_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(areas_well_lit_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image13 = stringlist1
        } else
            image13 = ""

        if (antiseptic_with_dispenser_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(antiseptic_with_dispenser_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image14 = stringlist1
        } else
            image14 = ""

        if (alcohol_based_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(alcohol_based_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image15 = stringlist1
        } else
            image15 = ""

        if (washing_hands_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(washing_hands_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image16 = stringlist1
        } else
            image16 = ""

        if (washing_instructions_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(washing_instructions_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image17 = stringlist1
        } else
            image17 = ""
    }

    /**
     * super.onBackPressed runs first and by default starts finishing the activity. The finish save
     * is then launched in the background, and SectionTabActivity is started with this section's
     * position before finish is called.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        savelocalData("finish")
        val intent = Intent(this@EmergencyDepartmentActivity, SectionTabActivity::class.java)
        intent.putExtra("position", click_position)
        startActivity(intent)
        finish()
    }

    // Adds the uploaded image path to the list named by `from`, sets `check` and releases the activity's latch.
     class ImageUploadCallback(
        private val activity: EmergencyDepartmentActivity,
        private val from: String
    ) : Callback<ImageUploadResponse> {

        /**
         * Network or conversion failure. check is set to 0 before the latch is released, and the
         * countDown and await pairing makes that write visible to the waiting syncData.
         */
        override fun onFailure(call: Call<ImageUploadResponse?>, t: Throwable) {
            activity.check = 0
            activity.latch!!.countDown()
        }

        /**
         * Every path through here ends with exactly one countDown, so syncData's await returns
         * once any response arrives.
         */
        override fun onResponse(
            call: Call<ImageUploadResponse?>,
            response: Response<ImageUploadResponse?>
        ) {
            when {
                // This is tested before isSuccessful; the latch is released with check 0 so the
                // waiting sync stops.
                response.code() == 401 -> {
                    // logout_token runs on the UI thread because it is posted with runOnUiThread.
                    activity.runOnUiThread(Runnable { activity.logout_token() })
                    activity.check = 0
                    activity.latch!!.countDown()
                }
                response.isSuccessful -> {
                    // A successful HTTP response still fails the upload when its body reports
                    // isSuccess false. A null body throws at !!.
                    if (response.body()!!.isSuccess) {
                        // The returned message is filed under the section name, ignoring case. An
                        // unknown name stores nothing but still counts as a success.
                        if (from.equals("available_displayed", ignoreCase = true)) {
                            activity.available_displayed_list_live.add(response.body()!!.message)
                        } else if (from.equals("nurse_call_facility", ignoreCase = true)) {
                            activity.nurse_call_facility_list_live.add(response.body()!!.message)
                        } else if (from.equals("medical_officer", ignoreCase = true)) {
                            activity.medical_officer_list_live.add(response.body()!!.message)
                        } else if (from.equals("transfer_referral", ignoreCase = true)) {
                            activity.transfer_referral_list_live.add(response.body()!!.message)
                        } else if (from.equals("preventing_infections", ignoreCase = true)) {
                            activity.preventing_infections_list_live.add(response.body()!!.message)
                        } else if (from.equals("cpr_algorithm", ignoreCase = true)) {
                            activity.cpr_algorithm_list_live.add(response.body()!!.message)
                        } else if (from.equals("list_of_user", ignoreCase = true)) {
                            activity.list_of_user_list_live.add(response.body()!!.message)
                        } else if (from.equals("receiving_triage", ignoreCase = true)) {
                            activity.receiving_triage_list_live.add(response.body()!!.message)
                        } else if (from.equals("corridor_to_emergency", ignoreCase = true)) {
                            activity.corridor_to_emergency_list_live.add(response.body()!!.message)
                        } else if (from.equals("waste_generation", ignoreCase = true)) {
                            activity.waste_generation_list_live.add(response.body()!!.message)
                        } else if (from.equals("biomedical_waste", ignoreCase = true)) {
                            activity.biomedical_waste_list_live.add(response.body()!!.message)
                        } else if (from.equals("areas_well_lit", ignoreCase = true)) {
                            activity.areas_well_lit_list_live.add(response.body()!!.message)
                        } else if (from.equals("antiseptic_with_dispenser", ignoreCase = true)) {
                            activity.antiseptic_with_dispenser_list_live.add(response.body()!!.message)
                        } else if (from.equals("alcohol_based", ignoreCase = true)) {
                            activity.alcohol_based_list_live.add(response.body()!!.message)
                        } else if (from.equals("washing_hands", ignoreCase = true)) {
                            activity.washing_hands_list_live.add(response.body()!!.message)
                        } else if (from.equals("washing_instructions", ignoreCase = true)) {
                            activity.washing_instructions_list_live.add(response.body()!!.message)
                        }
                        // Shows the running total, which ImageUpload has already increased for
                        // this photo.
                        activity.runOnUiThread(Runnable { activity.updateProgress(activity.progressPercent) })
                        // check is written before countDown, so syncData reads 1 after its await.
                        activity.check = 1
                        activity.latch!!.countDown()
                    } else {
                        activity.check = 0
                        activity.latch!!.countDown()
                    }
                }
                else -> {
                    // Covers any unsuccessful response whose status code is not 401.
                    activity.check = 0
                    activity.latch!!.countDown()
                }
            }
        }
    }

    /**
     * Clears the stored access token, opens LoginActivity as the root of a new task with the old
     * stack cleared, finishes this activity and shows login_sttaus.
     */
    internal class SyncLogoutRunnable(private val activity: EmergencyDepartmentActivity) : Runnable {
        override fun run() {
            activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")
            val intent = Intent(activity, LoginActivity::class.java)
            intent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK
                        or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            activity.startActivity(intent)
            activity.finish()
            Toast.makeText(activity, AppConstant.login_sttaus, Toast.LENGTH_LONG).show()
        }
    }
}
