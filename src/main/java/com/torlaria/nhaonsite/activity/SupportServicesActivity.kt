/*
 * Runs the support-services section of a hospital assessment: fifteen questions, each held as a
 * status string, a list of local photo paths and a remark. The stored Supportservices_Model is
 * read on a background coroutine and applied to the widgets on the main thread by
 * getSupportServicesData. After that, the radio handlers, the camera flow and two dialogs edit the
 * fields. Save and sync both go through saveWaitingArea. During a sync, syncData uploads each
 * photo in turn, blocking on a CountDownLatch that ImageUploadCallback counts down, and then posts
 * the model with the returned messages. On recreation the Bundle state is written to the database
 * and reloaded into the form.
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
import java.util.concurrent.CountDownLatch
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.util.AppConstant
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.torlaria.nhaonsite.Database.SupportServicesDatabase.Supportservices_Model
import android.widget.RadioButton
import kotlinx.android.synthetic.main.activity_support_services.*
import java.util.ArrayList
import android.content.Intent
import android.provider.MediaStore
import android.view.Gravity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.os.Environment
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import android.view.WindowManager
import android.widget.EditText
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each question keeps the same index in every numbered field family and request code: 1 laundry, 2
 * housekeeping, 3 dietary, 4 security_service, 5 ambulance, 6 mortuary, 7 cssd_rooms, 8
 * anaesthesia, 9 labour_room, 10 hgh_dpndcy_unit, 11 isolation_ward, 12 disinf_agent_aval, 13
 * mntring_inf_ctrl, 14 eltr_staff_use_sfty_gear, 15 avlbl_wtr_tank_hv_lid. Adding or reordering a
 * question means changing that index together in onClick, onActivityResult, RemarkDialog,
 * getModelData and onSaveInstanceState.
 */
class SupportServicesActivity : BaseActivity(), View.OnClickListener {

    /**
     * Remark text per question, using the class's index order; an empty string means no remark.
     * RemarkDialog or the stored model fills these, onSaveInstanceState writes them to the Bundle,
     * and a non-empty value switches the question's remark icon to remark_selected.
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
    var remark14 = ""
    var remark15 = ""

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
    var radio_status14 = ""
    var radio_status15 = ""


    /**
     * Serialized photo lists of the form {"uniqueArrays":[path,...]}, produced by makeImageData or
     * copied raw from the stored model's photo URL fields. Each is empty when its list is empty.
     * The Bundle carries these strings, not the lists themselves, so makeImageData must run before
     * they are saved.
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


    /**
     * Current answer per question. onRadioButtonClicked writes "In-house", "Outsourced", "Both",
     * "Yes", "No" or "Not Required". The empty string means unanswered, and the sync button
     * refuses to go on while any of the fifteen is empty.
     */
    var laundry_status = ""
    var housekeeping_status = ""
    var dietary_status = ""
    var security_service_status = ""
    var ambulance_status = ""
    var mortuary_status = ""
    var cssd_rooms_status = ""
    var anaesthesia_status = ""
    var labour_room_status = ""
    var hgh_dpndcy_unit_status = ""
    var isolation_ward_status = ""
    var disinf_agent_aval_status = ""
    var mntring_inf_ctrl_status = ""
    var eltr_staff_use_sfty_gear_status = ""
    var avlbl_wtr_tank_hv_lid_status = ""

    /**
     * Local file paths of captured photos for laundry and housekeeping. savedImage appends,
     * DeleteImage removes by index, and choosing Outsourced clears the list. The gallery dialog
     * stops offering the camera once a list holds exactly four paths.
     */
    var laundry_list: ArrayList<String> = ArrayList<String>()
    var housekeeping_list: ArrayList<String> = ArrayList<String>()


    /**
     * Server messages for uploaded photos, one entry per successful upload, appended by
     * ImageUploadCallback in upload order. syncData clears these lists before each run, so a
     * retried sync does not carry results from an earlier attempt.
     */
    var laundry_list_live: ArrayList<String> = ArrayList<String>()
    var housekeeping_list_live: ArrayList<String> = ArrayList<String>()
    /**
     * Absolute path of the file the camera writes into. createFile sets it just before each
     * capture and onActivityResult reads it. It also goes into the Bundle, so a capture still
     * lands if the activity is recreated while the camera app is in front.
     */
    private var mCurrentPhotoPath = ""

    /**
     * Service used both for the per-photo upload and for the final section post; it is fetched
     * once in onCreate and dereferenced with !!, so both calls throw if it is null.
     */
    var mApiService: APIService? = null

    //recyclerview
    var image_adapter: ImageShowAdapter? = null
    /**
     * Assessment status rows, loaded in onCreate on a background coroutine. arrayList is a mutable
     * copy whose entry at click_position is replaced by loadArrayList and syncArrayList. Both stay
     * null while the table is empty or until that coroutine has finished.
     */
    var assessmentDataList: List<AssessmentModel>? = null
    var arrayList: ArrayList<AssessmentModel>? = null

    /**
     * Outcome of the most recent upload: 1 for success, 0 for failure. ImageUploadCallback writes
     * it on the callback thread before counting down the latch, and syncData reads it after await
     * returns. The latch orders that write before the read, so no extra synchronisation is needed
     * for this field.
     */
    internal var check = 0
    /**
     * Guards saveWaitingArea against overlapping runs. While it is true, Save, Sync and the
     * back-press save all return without doing anything, so every path that finishes the work has
     * to set it back to false.
     */
    var isSaving: Boolean = false
    /**
     * Views of the sync overlay, looked up in onCreate. The overlay starts hidden;
     * showSyncProgress shows it and dismissProgress hides it again, each dereferencing
     * syncProgressLayout with !!.
     */
    var progressBar: ProgressBar? = null
    var syncProgressLayout: RelativeLayout? = null
    var textSyncPercent: TextView? = null

    /**
     * Photo path lists for questions 3 to 15, with the same rules as laundry_list: savedImage
     * appends, DeleteImage removes, and an answer that needs no photos clears the list.
     */
    var dietary_list: ArrayList<String> = ArrayList<String>()
    var security_service_list: ArrayList<String> = ArrayList<String>()
    var ambulance_list: ArrayList<String> = ArrayList<String>()
    var mortuary_list: ArrayList<String> = ArrayList<String>()
    var cssd_rooms_list: ArrayList<String> = ArrayList<String>()
    var anaesthesia_list: ArrayList<String> = ArrayList<String>()
    var labour_room_list: ArrayList<String> = ArrayList<String>()
    var hgh_dpndcy_unit_list: ArrayList<String> = ArrayList<String>()
    var isolation_ward_list: ArrayList<String> = ArrayList<String>()
    var disinf_agent_aval_list: ArrayList<String> = ArrayList<String>()
    var mntring_inf_ctrl_list: ArrayList<String> = ArrayList<String>()
    var eltr_staff_use_sfty_gear_list: ArrayList<String> = ArrayList<String>()
    var avlbl_wtr_tank_hv_lid_list: ArrayList<String> = ArrayList<String>()
    /**
     * Upload results for questions 3 to 15, filled by ImageUploadCallback and cleared at the start
     * of syncData.
     */
    var dietary_list_live: ArrayList<String> = ArrayList<String>()
    var security_service_list_live: ArrayList<String> = ArrayList<String>()
    var ambulance_list_live: ArrayList<String> = ArrayList<String>()
    var mortuary_list_live: ArrayList<String> = ArrayList<String>()
    var cssd_rooms_list_live: ArrayList<String> = ArrayList<String>()
    var anaesthesia_list_live: ArrayList<String> = ArrayList<String>()
    var labour_room_list_live: ArrayList<String> = ArrayList<String>()
    var hgh_dpndcy_unit_list_live: ArrayList<String> = ArrayList<String>()
    var isolation_ward_list_live: ArrayList<String> = ArrayList<String>()
    var disinf_agent_aval_list_live: ArrayList<String> = ArrayList<String>()
    var mntring_inf_ctrl_list_live: ArrayList<String> = ArrayList<String>()
    var eltr_staff_use_sfty_gear_list_live: ArrayList<String> = ArrayList<String>()
    var avlbl_wtr_tank_hv_lid_list_live: ArrayList<String> = ArrayList<String>()


    /**
     * Photo URL strings that syncData assembles from the matching *_list_live entries and writes
     * into the model's *_photo_url fields just before the section post.
     */
    var laundry_live: String = ""
    var housekeeping_live: String = ""
    var  dietary_live: String = ""
    var security_service_live: String = ""
    var ambulance_live: String = ""
    var mortuary_live: String = ""
    var cssd_rooms_live: String = ""
    var anaesthesia_live: String = ""
    var labour_room_live: String = ""
    var hgh_dpndcy_unit_live: String = ""
    var isolation_ward_live: String = ""
    var disinf_agent_aval_live: String = ""
    var mntring_inf_ctrl_live: String = ""
    var eltr_staff_use_sfty_gear_live: String = ""
    var avlbl_wtr_tank_hv_lid_live: String = ""

    /**
     * Index of this section in the assessment list, taken from the launching intent. It selects
     * the arrayList entry that loadArrayList and syncArrayList replace, and it is sent back as
     * "position" when the user goes back.
     */
    var click_position = 0

    /**
     * Result of the photo check in the sync button handler, "yes" or "no". It keeps its last value
     * from one press to the next.
     */
    var image_status = "no"

    /**
     * Latch for the single upload in flight. syncData creates a fresh latch with count 1 before
     * each upload, and ImageUploadCallback counts down whichever latch is current. For that reason
     * only one upload may be outstanding at a time.
     */
    internal var latch: CountDownLatch? = null
    var sql_status = false
    /**
     * Database handle opened in onCreate. Every DAO call in this activity runs inside a
     * GlobalScope coroutine, away from the main thread.
     */
    var database: AppDatabase? = null
    /**
     * Id of the stored support row. getModelData copies it into each model it builds, so on
     * restore the update targets the row that was just read. getSupportServicesData also sets it
     * from the model it applies.
     */
    var local_id = 0
    /**
     * Builds the form, starts the background loads and wires the buttons. The loads are launched
     * before the listeners are set but finish asynchronously, so the user can tap widgets before
     * the stored data has been applied to them.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support_service)
        database = AppDatabase(this)
        mApiService = APIService.ApiUtils.apiService
        progressBar = findViewById(R.id.sync_progress_bar)
        textSyncPercent = findViewById(R.id.percent)
        syncProgressLayout = findViewById(R.id.sync_progress_layout)
        // Kept hidden until a sync starts and showSyncProgress makes it visible.
        syncProgressLayout!!.visibility = View.GONE
        intent.getIntExtra("click_position", 0)
        // click_position is 0 when the extra is absent. The title is one-based: a click_position
        // of 2 gives the title "3: Support Service".
        click_position = getIntent().getIntExtra("click_position", 0)
        setDrawerbackIcon((click_position + 1).toString() + ": Support Service")
        // Loads the assessment status rows away from the main thread. getAssessmentStatus is
        // queried up to three times here. arrayList is only set when the result is non-empty, so
        // with an empty table it stays null and any later loadArrayList or syncArrayList call
        // throws.
        GlobalScope.launch {
            if (database!!.AssessmentStatus_DAO().getAssessmentStatus() != null) {
                if (database!!.AssessmentStatus_DAO().getAssessmentStatus()
                        .size > 0
                ) {
                    assessmentDataList = database!!.AssessmentStatus_DAO().getAssessmentStatus()
                    arrayList = ArrayList(assessmentDataList!!)
                    println("xxx$assessmentDataList")
                }
            }
        }
        // Every remark icon and camera icon routes to onClick, which tells them apart by view id.
        // The delete button inside the gallery reaches onClick through the same listener type.
        findViewById<View>(R.id.remark_laundry).setOnClickListener(this)
        findViewById<View>(R.id.image_laundry).setOnClickListener(this)
        findViewById<View>(R.id.remark_housekeeping).setOnClickListener(this)
        findViewById<View>(R.id.image_housekeeping).setOnClickListener(this)
        findViewById<View>(R.id.remark_dietary).setOnClickListener(this)
        findViewById<View>(R.id.image_dietary).setOnClickListener(this)
        findViewById<View>(R.id.remark_security_service).setOnClickListener(this)
        findViewById<View>(R.id.image_security_service).setOnClickListener(this)
        findViewById<View>(R.id.remark_ambulance).setOnClickListener(this)
        findViewById<View>(R.id.image_ambulance).setOnClickListener(this)
        findViewById<View>(R.id.remark_mortuary).setOnClickListener(this)
        findViewById<View>(R.id.image_mortuary).setOnClickListener(this)
        findViewById<View>(R.id.remark_cssd).setOnClickListener(this)
        findViewById<View>(R.id.image_cssd).setOnClickListener(this)
        findViewById<View>(R.id.remark_anaesthesia).setOnClickListener(this)
        findViewById<View>(R.id.image_anaesthesia).setOnClickListener(this)
        findViewById<View>(R.id.remark_labour_room).setOnClickListener(this)
        findViewById<View>(R.id.image_labour_room).setOnClickListener(this)
        findViewById<View>(R.id.remark_hgh_dpndcy_unit).setOnClickListener(this)
        findViewById<View>(R.id.image_hgh_dpndcy_unit).setOnClickListener(this)
        findViewById<View>(R.id.remark_isolation_ward).setOnClickListener(this)
        findViewById<View>(R.id.image_isolation_ward).setOnClickListener(this)
        findViewById<View>(R.id.remark_disinf_agent_aval).setOnClickListener(this)
        findViewById<View>(R.id.image_disinf_agent_aval).setOnClickListener(this)
        findViewById<View>(R.id.remark_mntring_inf_ctrl).setOnClickListener(this)
        findViewById<View>(R.id.image_mntring_inf_ctrl).setOnClickListener(this)
        findViewById<View>(R.id.remark_eltr_staff_use_sfty_gear).setOnClickListener(this)
        findViewById<View>(R.id.image_eltr_staff_use_sfty_gear).setOnClickListener(this)
        findViewById<View>(R.id.remark_avlbl_wtr_tank_hv_lid).setOnClickListener(this)
        findViewById<View>(R.id.image_avlbl_wtr_tank_hv_lid).setOnClickListener(this)

        // All fifteen camera icons start enabled. It is their visibility, set by the radio
        // handlers and by getSupportServicesData, that hides them for answers needing no photos.
        findViewById<ImageView>(R.id.image_laundry).isEnabled = true
        findViewById<ImageView>(R.id.image_housekeeping).isEnabled = true
        findViewById<ImageView>(R.id.image_dietary).isEnabled = true
        findViewById<ImageView>(R.id.image_security_service).isEnabled = true
        findViewById<ImageView>(R.id.image_ambulance).isEnabled = true
        findViewById<ImageView>(R.id.image_mortuary).isEnabled = true
        findViewById<ImageView>(R.id.image_cssd).isEnabled = true
        findViewById<ImageView>(R.id.image_anaesthesia).isEnabled = true
        findViewById<ImageView>(R.id.image_labour_room).isEnabled = true
        findViewById<ImageView>(R.id.image_hgh_dpndcy_unit).isEnabled = true
        findViewById<ImageView>(R.id.image_isolation_ward).isEnabled = true
        findViewById<ImageView>(R.id.image_disinf_agent_aval).isEnabled = true
        findViewById<ImageView>(R.id.image_mntring_inf_ctrl).isEnabled = true
        findViewById<ImageView>(R.id.image_eltr_staff_use_sfty_gear).isEnabled = true
        findViewById<ImageView>(R.id.image_avlbl_wtr_tank_hv_lid).isEnabled = true


        // A restored instance writes the bundled form state back to the database before reloading
        // it into the form. If a support row exists, its id goes into local_id and the existing
        // support record is updated; otherwise a new record is inserted.
        if (savedInstanceState != null) {
            // Read before the database work, so that if the activity was recreated while the
            // camera app was open, onActivityResult still finds the path of the file the photo
            // went into.
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath", "")

            // Store the restored form state, updating the existing record if there is one
            GlobalScope.launch {
                run {
                    // getSupportData returns the stored support row or null, and the branch below
                    // is chosen on that result.
                    var hospital_out_data = database!!.SupportService_DAO()!!.getSupportData()
                    if (hospital_out_data != null) {
                        sql_status = true
                        local_id = hospital_out_data.id
                        // This call must come after local_id is set, because getModelData copies
                        // local_id into the model passed to updateSupportData; with the old value
                        // of 0 the update would not target the row just read.
                        database!!.SupportService_DAO()!!.updateSupportData(getModelData(savedInstanceState))
                        // Reads the row back after writing it, so the form shows exactly what was
                        // stored, including its id. getSupportServicesData switches to the main
                        // thread on its own.
                        getSupportServicesData((database!!.SupportService_DAO()!!.getSupportData()))

                    } else {
                        // On insert, getModelData copies local_id as it stands, which is still 0
                        // on this new instance.
                        database!!.SupportService_DAO()!!.insertSupportData(getModelData(savedInstanceState))
                        sql_status = true
                        // Loads the newly inserted row into the form and, through
                        // getSupportServicesData, sets local_id from it.
                        getSupportServicesData((database!!.SupportService_DAO()!!.getSupportData()))

                    }

                }
            }

        } else {

            // Fresh start. If a row exists it is applied to the form; with no row the form stays
            // blank and every status stays empty, which blocks Sync until each question is
            // answered.
            GlobalScope.launch {

                // The row is queried twice, once for this test and once for the value used below.
                if (database!!.SupportService_DAO()!!.getSupportData() != null) {

                    var support_data = database!!.SupportService_DAO()!!.getSupportData()
                    if (support_data != null) {
                        sql_status = true
                        getSupportServicesData(support_data)

                    }

                }
            }

        }

        // Save skips all validation. saveWaitingArea shows the Saving dialog and runs
        // SaveSupportServicesBody on a background coroutine.
        findViewById<Button>(R.id.btnSave_support).setOnClickListener { saveWaitingArea("save") }
        // Sync runs three checks in order: every question answered, enough photos for each answer
        // that calls for them, and a network connection. Each failure shows a toast and leaves the
        // handler without calling saveWaitingArea.
        findViewById<Button>(R.id.btnSync_Support).setOnClickListener {


            // All fifteen status strings must be non-empty. A single unanswered question sends
            // control to the Question_Missing toast at the end of the handler.
            if (laundry_status.length > 0 && housekeeping_status.length > 0 && dietary_status.length > 0 && security_service_status.length > 0 && ambulance_status.length > 0 && mortuary_status.length > 0 && cssd_rooms_status.length > 0 && anaesthesia_status.length > 0 && labour_room_status.length > 0 && hgh_dpndcy_unit_status.length > 0 && isolation_ward_status.length > 0 && disinf_agent_aval_status.length > 0 && mntring_inf_ctrl_status.length > 0 && eltr_staff_use_sfty_gear_status.length > 0 && avlbl_wtr_tank_hv_lid_status.length > 0) {

                // Every in-house or available service needs at least two images before syncing
                if (laundry_status.equals("In-house", ignoreCase = true)) {
                    // Only an In-house answer, compared ignoring case, triggers this check; Both
                    // does not. For example, laundry In-house with one photo stops here, while
                    // laundry Both with no photo passes.
                    if (laundry_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    } else {
                        image_status = "yes"
                    }
                }


                // Housekeeping follows the same rule: In-house needs at least two photos, while
                // Both and Outsourced need none.
                if (housekeeping_status.equals("In-house", ignoreCase = true)) {
                    if (housekeeping_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    } else {
                        image_status = "yes"
                    }
                }

                // Dietary has only the In-house and Outsourced answers, and In-house needs at
                // least two photos.
                if (dietary_status.equals("In-house", ignoreCase = true)) {
                    if (dietary_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    } else {
                        image_status = "yes"
                    }
                }

                // Security: In-house needs two photos; Both passes even with none, although its
                // camera icon is shown.
                if (security_service_status.equals("In-house", ignoreCase = true)) {
                    if (security_service_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    } else {
                        image_status = "yes"
                    }
                }


                // Ambulance: In-house needs two photos; Both and Outsourced pass without any.
                if (ambulance_status.equals("In-house", ignoreCase = true)) {
                    if (ambulance_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    } else {
                        image_status = "yes"
                    }
                }

                // Mortuary: only In-house needs photos; Outsourced and Not Required pass.
                if (mortuary_status.equals("In-house", ignoreCase = true)) {
                    if (mortuary_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    } else {
                        image_status = "yes"
                    }
                }


                // CSSD is the only check with an else branch, so any answer other than In-house
                // sets image_status to "yes" here. From this point on image_status is "yes" unless
                // a later check returns from the handler.
                if (cssd_rooms_status.equals("In-house", ignoreCase = true)) {
                    if (cssd_rooms_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    } else {
                        image_status = "yes"
                    }
                }else{
                    image_status = "yes"
                }


                // The remaining questions are Yes/No style. The comparison ignores case, so the
                // "Yes" written by onRadioButtonClicked matches "yes". For example, anaesthesia
                // Yes with one photo stops the sync here.
                if (anaesthesia_status.equals("yes", ignoreCase = true)) {
                    if (anaesthesia_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    } else {
                        image_status = "yes"
                    }
                }

                // Labour room: Yes needs two photos; No and Not Required need none.
                if (labour_room_status.equals("yes", ignoreCase = true)) {
                    if (labour_room_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    } else {
                        image_status = "yes"
                    }
                }


                // hgh_dpndcy_unit: Yes needs two photos; No and Not Required need none.
                if (hgh_dpndcy_unit_status.equals("yes", ignoreCase = true)) {
                    if (hgh_dpndcy_unit_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    } else {
                        image_status = "yes"
                    }
                }

                // Isolation ward: Yes needs two photos; No needs none.
                if (isolation_ward_status.equals("yes", ignoreCase = true)) {
                    if (isolation_ward_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    } else {
                        image_status = "yes"
                    }
                }

                // disinf_agent_aval: Yes needs two photos; No needs none.
                if (disinf_agent_aval_status.equals("yes", ignoreCase = true)) {
                    if (disinf_agent_aval_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    } else {
                        image_status = "yes"
                    }
                }


                // mntring_inf_ctrl: Yes needs two photos; No needs none.
                if (mntring_inf_ctrl_status.equals("yes", ignoreCase = true)) {
                    if (mntring_inf_ctrl_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    } else {
                        image_status = "yes"
                    }
                }

                // eltr_staff_use_sfty_gear: Yes needs two photos; No needs none.
                if (eltr_staff_use_sfty_gear_status.equals("yes", ignoreCase = true)) {
                    if (eltr_staff_use_sfty_gear_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    } else {
                        image_status = "yes"
                    }
                }


                // Water tank: the sync check asks for two photos here too, although the camera
                // icon for this question only turns to the full camera at three.
                if (avlbl_wtr_tank_hv_lid_status.equals("yes", ignoreCase = true)) {
                    if (avlbl_wtr_tank_hv_lid_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    } else {
                        image_status = "yes"
                    }
                }


                // isOnline is checked only after the local checks pass, so an offline user still
                // sees the missing-answer and missing-photo toasts first.
                if (image_status.equals("yes", ignoreCase = true)) {
                    if (isOnline(this@SupportServicesActivity)) {
                        // Passes "sync" so that saveWaitingArea shows no Saving dialog.
                        saveWaitingArea("sync")
                    } else {
                        Toast.makeText(this@SupportServicesActivity, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()
                        // dismissProgress hides the overlay and clears the no-touch flag; calling
                        // it when the overlay was never shown only sets values that are already in
                        // place.
                        dismissProgress()
                    }
                } else {
                    Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                    dismissProgress()
                }


            } else {
                // Reached when any status is still empty; dismissProgress restores touch input in
                // case it had been blocked.
                Toast.makeText(this@SupportServicesActivity, AppConstant.Question_Missing, Toast.LENGTH_LONG).show()
                dismissProgress()
            }


        }
    }



    // Rebuilds a Supportservices_Model from the values stored in a Bundle; missing keys become "".
    private fun getModelData(bun: Bundle): Supportservices_Model {

        // Uses the activity's current local_id, so a caller that wants an update must set local_id
        // before building the model.
        val local_id = this.local_id

        // Bundle keys must match onSaveInstanceState character for character, trailing spaces
        // included. getString returns the default "" for an absent key, so a key typed differently
        // yields an empty answer rather than an error.
        val laundry_status = bun.getString("laundry_status ", "") as String
        val image1 = bun.getString("image1", "") as String
        val remark1 = bun.getString("remark1", "") as String
        val housekeeping_status = bun.getString("housekeeping_status ", "") as String
        val image2 = bun.getString("image2", "") as String
        val remark2 = bun.getString("remark2", "") as String
        val dietary_status = bun.getString("dietary_status ", "") as String
        val image3 = bun.getString("image3", "") as String
        val remark3 = bun.getString("remark3", "") as String
        // The security key carries two trailing spaces, matching the key written in
        // onSaveInstanceState.
        val security_service_status = bun.getString("security_service_status  ", "") as String
        val image4 = bun.getString("image4", "") as String
        val remark4 = bun.getString("remark4", "") as String
        val ambulance_status = bun.getString("ambulance_status ", "") as String
        val image5 = bun.getString("image5", "") as String
        val remark5 = bun.getString("remark5", "") as String
        val mortuary_status = bun.getString("mortuary_status ", "") as String
        val image6 = bun.getString("image6", "") as String
        val remark6 = bun.getString("remark6", "") as String
        val cssd_rooms_status = bun.getString("cssd_rooms_status ", "") as String
        val image7 = bun.getString("image7", "") as String
        val remark7 = bun.getString("remark7", "") as String
        val anaesthesia_status = bun.getString("anaesthesia_status", "") as String
        val image8 = bun.getString("image8", "") as String
        val remark8 = bun.getString("remark8", "") as String
        val labour_room_status = bun.getString("labour_room_status ", "") as String
        val image9 = bun.getString("image9", "") as String
        val remark9 = bun.getString("remark9", "") as String
        // This answer is read from "security_service_status " with one trailing space, the key
        // onSaveInstanceState writes hgh_dpndcy_unit_status under. Because the security answer
        // uses the two-space key, the two values do not overwrite each other.
        val h_dpndcy_unit_status = bun.getString("security_service_status ", "") as String
        val image10 = bun.getString("image10", "") as String
        val remark10 = bun.getString("remark10", "") as String
        val isolation_ward_status = bun.getString("isolation_ward_status ", "") as String
        val image11 = bun.getString("image11", "") as String
        val remark11 = bun.getString("remark11", "") as String
        val disinf_agent_aval_status = bun.getString("disinf_agent_aval_status", "") as String
        val image12 = bun.getString("image12", "") as String
        val remark12 = bun.getString("remark12", "") as String
        val mntring_inf_ctrl_status = bun.getString("mntring_inf_ctrl_status ", "") as String
        val image13 = bun.getString("image13", "") as String
        val remark13 = bun.getString("remark13", "") as String
        val eltr_staff_use_sfty_gear_status = bun.getString("eltr_staff_use_sfty_gear_status ", "") as String
        val image14 = bun.getString("image14", "") as String
        val remark14 = bun.getString("remark14", "") as String
        val avlbl_wtr_tank_hv_lid_status = bun.getString("avlbl_wtr_tank_hv_lid_status ", "") as String
        val image15 = bun.getString("image15", "") as String
        val remark15 = bun.getString("remark15", "") as String

        // Arguments are positional and must follow the constructor order.
        return Supportservices_Model(local_id, laundry_status, image1, remark1, housekeeping_status, image2,
            remark2, dietary_status, image3, remark3, security_service_status, image4, remark4,
            ambulance_status, image5, remark5, mortuary_status, image6, remark6, cssd_rooms_status,
            image7, remark7, anaesthesia_status, image8, remark8, labour_room_status, image9,
            remark9, h_dpndcy_unit_status, image10, remark10, isolation_ward_status,
            image11, remark11, disinf_agent_aval_status, image12, remark12, mntring_inf_ctrl_status,
            image13, remark13, eltr_staff_use_sfty_gear_status, image14, remark14,
            avlbl_wtr_tank_hv_lid_status, image15, remark15)
    }

    /**
     * Records the answer of the question that owns the clicked radio button and updates its camera
     * icon; nothing happens unless the button reports checked. Answers needing no photos hide the
     * icon, reset it to camera_red and clear that question's photo list, so discarded photos are
     * neither counted by the sync check nor uploaded. Answers that allow photos only show the icon
     * and keep any photos already taken.
     */
    fun onRadioButtonClicked(view: View) {
        // Is the button now checked?
        val checked: Boolean = (view as RadioButton).isChecked
        // Check which radio button was clicked
        when (view.getId()) {
            // Water tank Yes shows the camera icon and leaves existing photos in place.
            R.id.avlbl_wtr_tank_hv_lid_yes -> if (checked) {
                avlbl_wtr_tank_hv_lid_status = "Yes"
                image_avlbl_wtr_tank_hv_lid.setVisibility(View.VISIBLE)
            }
            // Water tank No discards the photos already taken for this question.
            R.id.avlbl_wtr_tank_hv_lid_no -> if (checked) {
                avlbl_wtr_tank_hv_lid_status = "No"
                image_avlbl_wtr_tank_hv_lid.setVisibility(View.GONE)
                image_avlbl_wtr_tank_hv_lid.setImageResource(R.mipmap.camera_red)
                avlbl_wtr_tank_hv_lid_list.clear()
            }
            // For ambulance, In-house and Both both show the camera, but only In-house makes
            // photos mandatory at sync.
            R.id.ambulance_inhouse -> if (checked) {
                ambulance_status = "In-house"
                image_ambulance.setVisibility(View.VISIBLE)
            }
            // Outsourced clears the ambulance list before resetting the icon; the order of these
            // two steps does not matter.
            R.id.ambulance_outsourced -> if (checked) {
                ambulance_status = "Outsourced"
                image_ambulance.setVisibility(View.GONE)
                ambulance_list.clear()
                image_ambulance.setImageResource(R.mipmap.camera_red)
            }
            // Both keeps any existing ambulance photos.
            R.id.ambulance_Both -> if (checked) {
                ambulance_status = "Both"
                image_ambulance.setVisibility(View.VISIBLE)
            }
            // Anaesthesia Yes shows the camera; two photos are then required to sync.
            R.id.anaesthesia_yes -> if (checked) {
                anaesthesia_status = "Yes"
                image_anaesthesia.setVisibility(View.VISIBLE)
            }
            // Anaesthesia No discards its photos.
            R.id.anaesthesia_no -> if (checked) {
                anaesthesia_status = "No"
                image_anaesthesia.setVisibility(View.GONE)
                image_anaesthesia.setImageResource(R.mipmap.camera_red)
                anaesthesia_list.clear()
            }

            //CSSD IN HOUSE - IMAGE - VISIBLE ; OUTSOURCE - IMAGE - GONE
            R.id.cssd_inhouse -> if (checked) {
                cssd_rooms_status = "In-house"
                image_cssd.setVisibility(View.VISIBLE)
            }
            R.id.cssd_outsourced -> if (checked) {
                cssd_rooms_status = "Outsourced"
                image_cssd.setVisibility(View.GONE)
                image_cssd.setImageResource(R.mipmap.camera_red)
                cssd_rooms_list.clear()
            }

            //DIETARY - IN-HOUSE - IMAGE - VISIBLE ; OUTSOURCE - IMAGE - GONE
            R.id.dietary_inhouse -> if (checked) {
                dietary_status = "In-house"
                image_dietary.setVisibility(View.VISIBLE)
            }
            R.id.dietary_outsourced -> if (checked) {
                dietary_status = "Outsourced"
                image_dietary.setVisibility(View.GONE)
                dietary_list.clear()
                image_dietary.setImageResource(R.mipmap.camera_red)
            }
            // Disinfectant availability Yes shows the camera.
            R.id.disinf_agent_aval_yes -> if (checked) {
                disinf_agent_aval_status = "Yes"
                image_disinf_agent_aval.setVisibility(View.VISIBLE)
            }
            // No discards photos for this question.
            R.id.disinf_agent_aval_no -> if (checked) {
                disinf_agent_aval_status = "No"
                image_disinf_agent_aval.setVisibility(View.GONE)
                image_disinf_agent_aval.setImageResource(R.mipmap.camera_red)
                disinf_agent_aval_list.clear()
            }
            // Staff safety gear Yes shows the camera.
            R.id.eltr_staff_use_sfty_gear_yes -> if (checked) {
                eltr_staff_use_sfty_gear_status = "Yes"
                image_eltr_staff_use_sfty_gear.setVisibility(View.VISIBLE)
            }
            // No discards photos for this question.
            R.id.eltr_staff_use_sfty_gear_no -> if (checked) {
                eltr_staff_use_sfty_gear_status = "No"
                image_eltr_staff_use_sfty_gear.setVisibility(View.GONE)
                image_eltr_staff_use_sfty_gear.setImageResource(R.mipmap.camera_red)
                eltr_staff_use_sfty_gear_list.clear()
            }
            // hgh_dpndcy_unit Yes shows the camera.
            R.id.hgh_dpndcy_unit_yes -> if (checked) {
                hgh_dpndcy_unit_status = "Yes"
                image_hgh_dpndcy_unit.setVisibility(View.VISIBLE)
            }
            // The button with id hgh_dpndcy_unit_Required stands for "Not Required" and is handled
            // like No: icon hidden and photos discarded.
            R.id.hgh_dpndcy_unit_Required -> if (checked) {
                hgh_dpndcy_unit_status = "Not Required"
                image_hgh_dpndcy_unit.setVisibility(View.GONE)
                image_hgh_dpndcy_unit.setImageResource(R.mipmap.camera_red)
                hgh_dpndcy_unit_list.clear()
            }
            // No behaves the same as Not Required for photos.
            R.id.hgh_dpndcy_unit_no -> if (checked) {
                hgh_dpndcy_unit_status = "No"
                image_hgh_dpndcy_unit.setVisibility(View.GONE)
                image_hgh_dpndcy_unit.setImageResource(R.mipmap.camera_red)
                hgh_dpndcy_unit_list.clear()
            }

            //HOUSEKEEPING - IN-HOUSE & BOTH- IMAGE - VISIBLE ; OUTSOURCE - IMAGE - GONE
            R.id.housekeeping_inhouse -> if (checked) {
                housekeeping_status = "In-house"
                image_housekeeping.setVisibility(View.VISIBLE)
            }
            R.id.housekeeping_outsourced -> if (checked) {
                housekeeping_status = "Outsourced"
                image_housekeeping.setVisibility(View.GONE)
                housekeeping_list.clear()
                image_housekeeping.setImageResource(R.mipmap.camera_red)
            }
            // Both keeps existing housekeeping photos and shows the icon.
            R.id.housekeeping_Both -> if (checked) {
                housekeeping_status = "Both"
                image_housekeeping.setVisibility(View.VISIBLE)
            }
            // Isolation ward Yes shows the camera.
            R.id.isolation_ward_yes -> if (checked) {
                isolation_ward_status = "Yes"
                image_isolation_ward.setVisibility(View.VISIBLE)
            }
            // No discards photos for this question.
            R.id.isolation_ward_no -> if (checked) {
                isolation_ward_status = "No"
                image_isolation_ward.setVisibility(View.GONE)
                image_isolation_ward.setImageResource(R.mipmap.camera_red)
                isolation_ward_list.clear()
            }
            // Labour room Yes shows the camera.
            R.id.labour_room_yes -> if (checked) {
                labour_room_status = "Yes"
                image_labour_room.setVisibility(View.VISIBLE)
            }
            // No discards photos for this question.
            R.id.labour_room_no -> if (checked) {
                labour_room_status = "No"
                image_labour_room.setVisibility(View.GONE)
                image_labour_room.setImageResource(R.mipmap.camera_red)
                labour_room_list.clear()
            }
            // Not Required is handled like No.
            R.id.labour_room_Not_Required -> if (checked) {
                labour_room_status = "Not Required"
                image_labour_room.setVisibility(View.GONE)
                image_labour_room.setImageResource(R.mipmap.camera_red)
                labour_room_list.clear()
            }
            //LAUNDRY- IN-HOUSE & BOTH- IMAGE - VISIBLE ; OUTSOURCE - IMAGE - GONE
            R.id.laundry_inhouse -> if (checked) {
                laundry_status = "In-house"
                image_laundry.setVisibility(View.VISIBLE)
            }
            R.id.laundry_outsourced -> if (checked) {
                laundry_status = "Outsourced"
                image_laundry.setVisibility(View.GONE)
                laundry_list.clear()
                image_laundry.setImageResource(R.mipmap.camera_red)
            }
            // Both keeps existing laundry photos and shows the icon.
            R.id.laundry_Both -> if (checked) {
                laundry_status = "Both"
                image_laundry.setVisibility(View.VISIBLE)
            }
            // mntring_inf_ctrl Yes shows the camera.
            R.id.mntring_inf_ctrl_yes -> if (checked) {
                mntring_inf_ctrl_status = "Yes"
                image_mntring_inf_ctrl.setVisibility(View.VISIBLE)
            }
            // No discards photos for this question.
            R.id.mntring_inf_ctrl_no -> if (checked) {
                mntring_inf_ctrl_status = "No"
                image_mntring_inf_ctrl.setVisibility(View.GONE)
                mntring_inf_ctrl_list.clear()
                image_mntring_inf_ctrl.setImageResource(R.mipmap.camera_red)
            }

            //MORTUARY- IN-HOUSE - IMAGE - VISIBLE ;MORTUARY- OUTSOURCE & NR - IMAGE - GONE
            R.id.mortuary_Not_Required -> if (checked) {
                mortuary_status = "Not Required"
                image_mortuary.setVisibility(View.GONE)
                image_mortuary.setImageResource(R.mipmap.camera_red)
                mortuary_list.clear()
            }
            R.id.mortuary_inhouse -> if (checked) {
                mortuary_status = "In-house"
                image_mortuary.setVisibility(View.VISIBLE)
            }
            R.id.mortuary_outsourced -> if (checked) {
                mortuary_status = "Outsourced"
                image_mortuary.setVisibility(View.GONE)
                image_mortuary.setImageResource(R.mipmap.camera_red)
                mortuary_list.clear()
            }

            //SECURITY- IN-HOUSE & BOTH- IMAGE - VISIBLE ; OUTSOURCE - IMAGE - GONE
            R.id.security_service_Both -> if (checked) {
                security_service_status = "Both"
                image_security_service.setVisibility(View.VISIBLE)
            }
            R.id.security_service_inhouse -> if (checked) {
                security_service_status = "In-house"
                image_security_service.setVisibility(View.VISIBLE)
            }
            R.id.security_service_outsourced -> if (checked) {
                security_service_status = "Outsourced"
                image_security_service.setVisibility(View.GONE)
                security_service_list.clear()
                image_security_service.setImageResource(R.mipmap.camera_red)
            }
        }
    }


    /**
     * Dialog shared by showImageListDialog, DeleteImage and getDialogLogout, and replaced each
     * time a gallery opens. DeleteImage dismisses it with !!, so a delete must only arrive after a
     * gallery has been created.
     */
    private var dialogLogout: Dialog? = null

    // Removes a photo from the list of one support service, refreshes the adapter,
    // updates that service's camera icon and dismisses the dialog.
     fun DeleteImage(position: Int, from: String) {
        // The name match here is case-sensitive, unlike savedImage, so from must be exactly the
        // lowercase key the gallery was opened with, such as "laundry". A key matching no branch
        // removes nothing and leaves the dialog open.
        if (from.equals("laundry")) {
            // removeAt throws IndexOutOfBoundsException if the tagged position lies outside the
            // list.
            laundry_list.removeAt(position)
            // Both notifications go to the adapter of the most recently opened gallery; if no
            // gallery was ever opened the ?. calls skip them.
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            // The icon follows the remaining count. With 3 photos, deleting one leaves 2 and the
            // icon stays camera; 2 down to 1 turns it to camera_selected; 1 down to 0 turns it to
            // camera_red.
            if (laundry_list.size >= 2) {
                findViewById<ImageView>(R.id.image_laundry)!!.setImageResource(R.mipmap.camera)
            } else if (laundry_list.size == 1) {
                findViewById<ImageView>(R.id.image_laundry)!!.setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_laundry)!!.setImageResource(R.mipmap.camera_red)
            }

            if (laundry_list.size == 0) {
                findViewById<ImageView>(R.id.image_laundry)!!.setImageResource(R.mipmap.camera_red)
            }
            // The gallery closes after every delete. Tapping the icon reopens it, or opens the
            // camera directly once the list is empty.
            dialogLogout!!.dismiss()
        } else if (from.equals("housekeeping")) {
            // Same steps for housekeeping; the icon thresholds are 2 for camera and 1 for
            // camera_selected.
            housekeeping_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (housekeeping_list.size >= 2) {
                findViewById<ImageView>(R.id.image_housekeeping)!!.setImageResource(R.mipmap.camera)
            } else if (housekeeping_list.size == 1) {
                findViewById<ImageView>(R.id.image_housekeeping)!!.setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_housekeeping)!!.setImageResource(R.mipmap.camera_red)
            }

            if (housekeeping_list.size == 0) {
                findViewById<ImageView>(R.id.image_housekeeping)!!.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("dietary")) {
            // Same steps for dietary.
            dietary_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (dietary_list.size >= 2) {
                findViewById<ImageView>(R.id.image_dietary)!!.setImageResource(R.mipmap.camera)
            } else if (dietary_list.size == 1) {
                findViewById<ImageView>(R.id.image_dietary)!!.setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_dietary)!!.setImageResource(R.mipmap.camera_red)
            }

            if (dietary_list.size == 0) {
                findViewById<ImageView>(R.id.image_dietary)!!.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("security_service")) {
            // Same steps for security_service.
            security_service_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (security_service_list.size >= 2) {
                findViewById<ImageView>(R.id.image_security_service)!!.setImageResource(R.mipmap.camera)
            } else if (security_service_list.size == 1) {
                findViewById<ImageView>(R.id.image_security_service)!!.setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_security_service)!!.setImageResource(R.mipmap.camera_red)
            }

            if (security_service_list.size == 0) {
                findViewById<ImageView>(R.id.image_security_service)!!.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("ambulance")) {
            // Same steps for ambulance.
            ambulance_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (ambulance_list.size >= 2) {
                findViewById<ImageView>(R.id.image_ambulance)!!.setImageResource(R.mipmap.camera)
            } else if (ambulance_list.size == 1) {
                findViewById<ImageView>(R.id.image_ambulance)!!.setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ambulance)!!.setImageResource(R.mipmap.camera_red)
            }

            if (ambulance_list.size == 0) {
                findViewById<ImageView>(R.id.image_ambulance)!!.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("mortuary")) {
            // Same steps for mortuary.
            mortuary_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (mortuary_list.size >= 2) {
                findViewById<ImageView>(R.id.image_mortuary)!!.setImageResource(R.mipmap.camera)
            } else if (mortuary_list.size == 1) {
                findViewById<ImageView>(R.id.image_mortuary)!!.setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_mortuary)!!.setImageResource(R.mipmap.camera_red)
            }

            if (mortuary_list.size == 0) {
                findViewById<ImageView>(R.id.image_mortuary)!!.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("cssd_rooms")) {
            // Same steps for cssd_rooms; the icon updated is image_cssd.
            cssd_rooms_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (cssd_rooms_list.size >= 2) {
                findViewById<ImageView>(R.id.image_cssd)!!.setImageResource(R.mipmap.camera)
            } else if (cssd_rooms_list.size == 1) {
                findViewById<ImageView>(R.id.image_cssd)!!.setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_cssd)!!.setImageResource(R.mipmap.camera_red)
            }

            if (cssd_rooms_list.size == 0) {
                findViewById<ImageView>(R.id.image_cssd)!!.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("anaesthesia")) {
            // Same steps for anaesthesia.
            anaesthesia_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (anaesthesia_list.size >= 2) {
                findViewById<ImageView>(R.id.image_anaesthesia)!!.setImageResource(R.mipmap.camera)
            } else if (anaesthesia_list.size == 1) {
                findViewById<ImageView>(R.id.image_anaesthesia)!!.setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_anaesthesia)!!.setImageResource(R.mipmap.camera_red)
            }

            if (anaesthesia_list.size == 0) {
                findViewById<ImageView>(R.id.image_anaesthesia)!!.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("labour_room")) {
            // Same steps for labour_room.
            labour_room_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (labour_room_list.size >= 2) {
                findViewById<ImageView>(R.id.image_labour_room)!!.setImageResource(R.mipmap.camera)
            } else if (labour_room_list.size == 1) {
                findViewById<ImageView>(R.id.image_labour_room)!!.setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_labour_room)!!.setImageResource(R.mipmap.camera_red)
            }

            if (labour_room_list.size == 0) {
                findViewById<ImageView>(R.id.image_labour_room)!!.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("hgh_dpndcy_unit")) {
            // Same steps for hgh_dpndcy_unit.
            hgh_dpndcy_unit_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (hgh_dpndcy_unit_list.size >= 2) {
                findViewById<ImageView>(R.id.image_hgh_dpndcy_unit)!!.setImageResource(R.mipmap.camera)
            } else if (hgh_dpndcy_unit_list.size == 1) {
                findViewById<ImageView>(R.id.image_hgh_dpndcy_unit)!!.setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_hgh_dpndcy_unit)!!.setImageResource(R.mipmap.camera_red)
            }

            if (hgh_dpndcy_unit_list.size == 0) {
                findViewById<ImageView>(R.id.image_hgh_dpndcy_unit)!!.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("isolation_ward")) {
            // Same steps for isolation_ward.
            isolation_ward_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (isolation_ward_list.size >= 2) {
                findViewById<ImageView>(R.id.image_isolation_ward)!!.setImageResource(R.mipmap.camera)
            } else if (isolation_ward_list.size == 1) {
                findViewById<ImageView>(R.id.image_isolation_ward)!!.setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_isolation_ward)!!.setImageResource(R.mipmap.camera_red)
            }

            if (isolation_ward_list.size == 0) {
                findViewById<ImageView>(R.id.image_isolation_ward)!!.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("disinf_agent_aval")) {
            // Same steps for disinf_agent_aval.
            disinf_agent_aval_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (disinf_agent_aval_list.size >= 2) {
                findViewById<ImageView>(R.id.image_disinf_agent_aval)!!.setImageResource(R.mipmap.camera)
            } else if (disinf_agent_aval_list.size == 1) {
                findViewById<ImageView>(R.id.image_disinf_agent_aval)!!.setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_disinf_agent_aval)!!.setImageResource(R.mipmap.camera_red)
            }

            if (disinf_agent_aval_list.size == 0) {
                findViewById<ImageView>(R.id.image_disinf_agent_aval)!!.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("mntring_inf_ctrl")) {
            // Same steps for mntring_inf_ctrl.
            mntring_inf_ctrl_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (mntring_inf_ctrl_list.size >= 2) {
                findViewById<ImageView>(R.id.image_mntring_inf_ctrl)!!.setImageResource(R.mipmap.camera)
            } else if (mntring_inf_ctrl_list.size == 1) {
                findViewById<ImageView>(R.id.image_mntring_inf_ctrl)!!.setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_mntring_inf_ctrl)!!.setImageResource(R.mipmap.camera_red)
            }

            if (mntring_inf_ctrl_list.size == 0) {
                findViewById<ImageView>(R.id.image_mntring_inf_ctrl)!!.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("eltr_staff_use_sfty_gear")) {
            // Same steps for eltr_staff_use_sfty_gear.
            eltr_staff_use_sfty_gear_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (eltr_staff_use_sfty_gear_list.size >= 2) {
                findViewById<ImageView>(R.id.image_eltr_staff_use_sfty_gear)!!.setImageResource(R.mipmap.camera)
            } else if (eltr_staff_use_sfty_gear_list.size == 1) {
                findViewById<ImageView>(R.id.image_eltr_staff_use_sfty_gear)!!.setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_eltr_staff_use_sfty_gear)!!.setImageResource(R.mipmap.camera_red)
            }

            if (eltr_staff_use_sfty_gear_list.size == 0) {
                findViewById<ImageView>(R.id.image_eltr_staff_use_sfty_gear)!!.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("avlbl_wtr_tank_hv_lid")) {
            avlbl_wtr_tank_hv_lid_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            // The water tank icon uses a higher threshold than the others: 3 or more photos show
            // camera, and 1 or 2 show camera_selected. Deleting from 3 down to 2 therefore turns
            // the icon to camera_selected even though two photos pass the sync check.
            if (avlbl_wtr_tank_hv_lid_list.size >= 3) {
                findViewById<ImageView>(R.id.image_avlbl_wtr_tank_hv_lid)!!.setImageResource(R.mipmap.camera)
            } else if (avlbl_wtr_tank_hv_lid_list.size == 1 || avlbl_wtr_tank_hv_lid_list.size == 2) {
                findViewById<ImageView>(R.id.image_avlbl_wtr_tank_hv_lid)!!.setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_avlbl_wtr_tank_hv_lid)!!.setImageResource(R.mipmap.camera_red)
            }

            if (avlbl_wtr_tank_hv_lid_list.size == 0) {
                findViewById<ImageView>(R.id.image_avlbl_wtr_tank_hv_lid)!!.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
    }


    /**
     * Lets the gallery's button listeners reach the current dialog; returns null before the first
     * gallery is opened.
     */
    fun getDialogLogout(): Dialog? {
        return dialogLogout
    }

    /**
     * One click handler serves the remark icons, the camera icons and the gallery's delete button.
     * A null view is ignored.
     */
    override fun onClick(view: View?) {
        if (view != null) {

            when (view.id) {
                // Remark icons open RemarkDialog with the question index. The header string only
                // makes the dialog header visible; its text is not shown.
                R.id.remark_laundry -> {
                    RemarkDialog("Remark1", 1)
                }
                R.id.remark_housekeeping -> {
                    RemarkDialog("Remark2", 2)
                }
                R.id.remark_dietary -> {
                    RemarkDialog("Remark3", 3)
                }
                R.id.remark_security_service -> {
                    RemarkDialog("Remark4", 4)
                }
                R.id.remark_ambulance -> {
                    RemarkDialog("Remark5", 5)
                }
                R.id.remark_mortuary -> {
                    RemarkDialog("Remark6", 6)
                }
                R.id.remark_cssd -> {
                    RemarkDialog("Remark7", 7)
                }
                R.id.remark_anaesthesia -> {
                    RemarkDialog("Remark8", 8)
                }
                R.id.remark_labour_room -> {
                    RemarkDialog("Remark9", 9)
                }
                R.id.remark_hgh_dpndcy_unit -> {
                    RemarkDialog("Remark10", 10)
                }
                R.id.remark_isolation_ward -> {
                    RemarkDialog("Remark11", 11)
                }
                R.id.remark_disinf_agent_aval -> {
                    RemarkDialog("Remark12", 12)
                }
                R.id.remark_mntring_inf_ctrl -> {
                    RemarkDialog("Remark13", 13)
                }
                R.id.remark_eltr_staff_use_sfty_gear -> {
                    RemarkDialog("Remark14", 14)
                }
                R.id.remark_avlbl_wtr_tank_hv_lid -> {
                    RemarkDialog("Remark15", 15)
                }
                // If the question already has photos, the gallery opens, and its add-more button
                // leads to the camera. Otherwise the camera opens directly. The number passed in
                // both cases is the request code that onActivityResult uses to choose the list.
                R.id.image_laundry -> {
                    if (laundry_list.size > 0) {
                        showImageListDialog(laundry_list, 1, "laundry")
                    } else {
                        takePicture(1)
                    }
                }
                R.id.image_housekeeping -> {
                    if (housekeeping_list.size > 0) {
                        showImageListDialog(housekeeping_list, 2, "housekeeping")
                    } else {
                        takePicture(2)
                    }
                }
                R.id.image_dietary -> {
                    if (dietary_list.size > 0) {
                        showImageListDialog(dietary_list, 3, "dietary")
                    } else {
                        takePicture(3)
                    }
                }
                R.id.image_security_service -> {
                    if (security_service_list.size > 0) {
                        showImageListDialog(security_service_list, 4, "security_service")
                    } else {
                        takePicture(4)
                    }
                }
                R.id.image_ambulance -> {
                    if (ambulance_list.size > 0) {
                        showImageListDialog(ambulance_list, 5, "ambulance")
                    } else {
                        takePicture(5)
                    }
                }
                R.id.image_mortuary -> {
                    if (mortuary_list.size > 0) {
                        showImageListDialog(mortuary_list, 6, "mortuary")
                    } else {
                        takePicture(6)
                    }
                }
                // The CSSD icon opens the cssd_rooms list with key "cssd_rooms", the same key
                // DeleteImage and savedImage match on.
                R.id.image_cssd -> {
                    if (cssd_rooms_list.size > 0) {
                        showImageListDialog(cssd_rooms_list, 7, "cssd_rooms")
                    } else {
                        takePicture(7)
                    }
                }
                // This icon is keyed to the anaesthesia list and request code 8.
                R.id.image_anaesthesia -> {
                    if (anaesthesia_list.size > 0) {
                        showImageListDialog(anaesthesia_list, 8, "anaesthesia")
                    } else {
                        takePicture(8)
                    }
                }
                R.id.image_labour_room -> {
                    if (labour_room_list.size > 0) {
                        showImageListDialog(labour_room_list, 9, "labour_room")
                    } else {
                        takePicture(9)
                    }
                }
                R.id.image_hgh_dpndcy_unit -> {
                    if (hgh_dpndcy_unit_list.size > 0) {
                        showImageListDialog(hgh_dpndcy_unit_list, 10, "hgh_dpndcy_unit")
                    } else {
                        takePicture(10)
                    }
                }

                R.id.image_isolation_ward -> {
                    if (isolation_ward_list.size > 0) {
                        showImageListDialog(isolation_ward_list, 11, "isolation_ward")
                    } else {
                        takePicture(11)
                    }

                }

                R.id.image_disinf_agent_aval -> {
                    if (disinf_agent_aval_list.size > 0) {
                        showImageListDialog(disinf_agent_aval_list, 12, "disinf_agent_aval")
                    } else {
                        takePicture(12)
                    }
                }

                R.id.image_mntring_inf_ctrl -> {
                    if (mntring_inf_ctrl_list.size > 0) {
                        showImageListDialog(mntring_inf_ctrl_list, 13, "mntring_inf_ctrl")
                    } else {
                        takePicture(13)
                    }

                }

                R.id.image_eltr_staff_use_sfty_gear -> {
                    if (eltr_staff_use_sfty_gear_list.size > 0) {
                        showImageListDialog(eltr_staff_use_sfty_gear_list, 14, "eltr_staff_use_sfty_gear")
                    } else {
                        takePicture(14)
                    }
                }

                R.id.image_avlbl_wtr_tank_hv_lid -> {
                    if (avlbl_wtr_tank_hv_lid_list.size > 0) {
                        showImageListDialog(avlbl_wtr_tank_hv_lid_list, 15, "avlbl_wtr_tank_hv_lid")
                    } else {
                        takePicture(15)
                    }
                }
                // A delete button carries two tags: the photo index under key_image_delete and the
                // question key under key_from_name. The casts throw if either tag is missing or of
                // another type.
                R.id.iv_delete -> {
                    val position: Int = view.getTag(R.string.key_image_delete) as Int
                    val from: String = view.getTag(R.string.key_from_name) as String
                    DeleteImage(position, from)
                }
            }
        }
    }


    /**
     * Starts the camera app writing into a new file, and the request code data tells
     * onActivityResult which question the photo belongs to. createFile may throw IOException,
     * which is not caught here and reaches the click handler that called this.
     */
    private fun takePicture(data: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val f = createFile()
        // EXTRA_OUTPUT makes the camera write the full image into the file instead of returning a
        // thumbnail. The authority must match a FileProvider registered as packageName plus
        // ".fileprovider", or getUriForFile throws IllegalArgumentException.
        takePictureIntent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(
                        this,
                        applicationContext.packageName + ".fileprovider",f))
        startActivityForResult(takePictureIntent, data)
    }


    /**
     * Only RESULT_OK adds a photo; a cancelled capture leaves the lists untouched. Request codes 1
     * to 15 map to the question keys that savedImage matches. Every branch uses mCurrentPhotoPath
     * from the last createFile, and the path returned by compressImage is what gets stored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // An empty path means no capture file was recorded, so nothing is added.
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "laundry")
                }
            } else if (requestCode == 2) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "housekeeping")
                }
            } else if (requestCode == 3) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "dietary")
                }
            } else if (requestCode == 4) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "security_service")
                }
            } else if (requestCode == 5) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "ambulance")
                }
            } else if (requestCode == 6) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "mortuary")
                }
            } else if (requestCode == 7) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "cssd_rooms")
                }
            } else if (requestCode == 8) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "anaesthesia")
                }
            } else if (requestCode == 9) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "labour_room")
                }
            } else if (requestCode == 10) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "hgh_dpndcy_unit")
                }
            } else if (requestCode == 11) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "isolation_ward")
                }
            } else if (requestCode == 12) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "disinf_agent_aval")
                }
            } else if (requestCode == 13) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "mntring_inf_ctrl")
                }
            } else if (requestCode == 14) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(
                            compressImage(mCurrentPhotoPath),
                            "eltr_staff_use_sfty_gear"
                    )
                }
            } else if (requestCode == 15) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "avlbl_wtr_tank_hv_lid")
                }
            }
        }
    }

    /**
     * Opens a full-screen translucent dialog that lists a question's photos in a three-column
     * grid. position is the request code used if the user adds another photo, and from is the key
     * that delete clicks pass back to DeleteImage.
     */
    fun showImageListDialog(list: ArrayList<String>, position: Int, from: String) {

        // Overwrites the previous dialog reference, so DeleteImage and the buttons act on this
        // dialog.
        dialogLogout = Dialog(this@SupportServicesActivity, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_list_dialog)

        val dialogBtnOk = dialogLogout!!.findViewById(R.id.btn_yes_ok) as Button
        val btn_add_more = dialogLogout!!.findViewById(R.id.btn_add_more) as Button
        val dialogCross = dialogLogout!!.findViewById(R.id.dialog_header_cross) as ImageView
        val rv_Image = dialogLogout!!.findViewById(R.id.image_recycler_view) as RecyclerView

        dialogLogout!!.show()
        rv_Image.layoutManager = GridLayoutManager(this@SupportServicesActivity.applicationContext, 3)
        // Kept in image_adapter so that DeleteImage can notify it after removing a photo.
        image_adapter = ImageShowAdapter(
                this@SupportServicesActivity,
                list,
                from,
                "Support_services"
        )
        rv_Image.adapter = image_adapter
        // OK and the cross both only close the dialog; deletions have already taken effect on the
        // list.
        dialogBtnOk.setOnClickListener {
            getDialogLogout()!!.dismiss()
        }

        dialogCross.setOnClickListener {

            getDialogLogout()!!.dismiss()
        }
        // At most four images can be attached per item
        if (list.size == 4) {
            // At exactly four photos the add-more button only shows a centred toast and the camera
            // is not offered.
            btn_add_more.setOnClickListener {
                val toast = Toast.makeText(
                        this@SupportServicesActivity,
                        "You cannot upload more than 4 images.",
                        Toast.LENGTH_SHORT
                )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        } else {
            // Below four photos, add-more closes the dialog first and then launches the camera
            // with the same request code, so the new photo lands in the list that was shown.
            btn_add_more.setOnClickListener {
                getDialogLogout()!!.dismiss()
                takePicture(position)
            }
        }
    }

    // Records a captured image path for each support service category, updates that category's
    // image view to match the number of photos taken, and creates a temporary image file.

    @Throws(IOException::class)
    private fun createFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // getExternalFilesDir gives app-specific storage and can return null when external storage
        // is unavailable; createTempFile then uses the default temporary directory.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile puts random characters between prefix and suffix, so two captures within
        // the same second still get distinct file names.
        val image = File.createTempFile(
                "JPEG_${timeStamp}_", /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
        )

        // Recorded as a side effect before returning; onActivityResult reads this field, not the
        // returned File.
        mCurrentPhotoPath = image.absolutePath
        return image
    }

    /**
     * Appends the photo path to the list named by from, matched ignoring case, and sets that
     * question's camera icon by count: one photo gives camera_selected and two or more give
     * camera. A key matching no branch adds nothing.
     */
    fun savedImage(imagepath: String, from: String) {
        if (from.equals("laundry", ignoreCase = true)) {
            laundry_list.add(imagepath)
            if (laundry_list.size >= 2) {
                findViewById<ImageView>(R.id.image_laundry).setImageResource(R.mipmap.camera)
            } else if (laundry_list.size == 1) {
                findViewById<ImageView>(R.id.image_laundry).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_laundry).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("housekeeping", ignoreCase = true)) {
            housekeeping_list.add(imagepath)
            if (housekeeping_list.size >= 2) {
                findViewById<ImageView>(R.id.image_housekeeping).setImageResource(R.mipmap.camera)
            } else if (housekeeping_list.size == 1) {
                findViewById<ImageView>(R.id.image_housekeeping).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_housekeeping).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("dietary", ignoreCase = true)) {
            dietary_list.add(imagepath)
            if (dietary_list.size >= 2) {
                findViewById<ImageView>(R.id.image_dietary).setImageResource(R.mipmap.camera)
            } else if (dietary_list.size == 1) {
                findViewById<ImageView>(R.id.image_dietary).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_dietary).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("security_service", ignoreCase = true)) {
            security_service_list.add(imagepath)
            if (security_service_list.size >= 2) {
                findViewById<ImageView>(R.id.image_security_service).setImageResource(R.mipmap.camera)
            } else if (security_service_list.size == 1) {
                findViewById<ImageView>(R.id.image_security_service).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_security_service).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("ambulance", ignoreCase = true)) {
            ambulance_list.add(imagepath)
            if (ambulance_list.size >= 2) {
                findViewById<ImageView>(R.id.image_ambulance).setImageResource(R.mipmap.camera)
            } else if (ambulance_list.size == 1) {
                findViewById<ImageView>(R.id.image_ambulance).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ambulance).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("mortuary", ignoreCase = true)) {
            mortuary_list.add(imagepath)
            if (mortuary_list.size >= 2) {
                findViewById<ImageView>(R.id.image_mortuary).setImageResource(R.mipmap.camera)
            } else if (mortuary_list.size == 1) {
                findViewById<ImageView>(R.id.image_mortuary).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_mortuary).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("cssd_rooms", ignoreCase = true)) {
            // CSSD photos go to cssd_rooms_list and update image_cssd.
            cssd_rooms_list.add(imagepath)
            if (cssd_rooms_list.size >= 2) {
                findViewById<ImageView>(R.id.image_cssd).setImageResource(R.mipmap.camera)
            } else if (cssd_rooms_list.size == 1) {
                findViewById<ImageView>(R.id.image_cssd).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_cssd).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("anaesthesia", ignoreCase = true)) {
            anaesthesia_list.add(imagepath)
            if (anaesthesia_list.size >= 2) {
                findViewById<ImageView>(R.id.image_anaesthesia).setImageResource(R.mipmap.camera)
            } else if (anaesthesia_list.size == 1) {
                findViewById<ImageView>(R.id.image_anaesthesia).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_anaesthesia).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("labour_room", ignoreCase = true)) {
            labour_room_list.add(imagepath)
            if (labour_room_list.size >= 2) {
                findViewById<ImageView>(R.id.image_labour_room).setImageResource(R.mipmap.camera)
            } else if (labour_room_list.size == 1) {
                findViewById<ImageView>(R.id.image_labour_room).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_labour_room).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("hgh_dpndcy_unit", ignoreCase = true)) {
            hgh_dpndcy_unit_list.add(imagepath)
            if (hgh_dpndcy_unit_list.size >= 2) {
                findViewById<ImageView>(R.id.image_hgh_dpndcy_unit).setImageResource(R.mipmap.camera)
            } else if (hgh_dpndcy_unit_list.size == 1) {
                findViewById<ImageView>(R.id.image_hgh_dpndcy_unit).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_hgh_dpndcy_unit).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("isolation_ward", ignoreCase = true)) {
            isolation_ward_list.add(imagepath)
            if (isolation_ward_list.size >= 2) {
                findViewById<ImageView>(R.id.image_isolation_ward).setImageResource(R.mipmap.camera)
            } else if (isolation_ward_list.size == 1) {
                findViewById<ImageView>(R.id.image_isolation_ward).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_isolation_ward).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("disinf_agent_aval", ignoreCase = true)) {
            disinf_agent_aval_list.add(imagepath)
            if (disinf_agent_aval_list.size >= 2) {
                findViewById<ImageView>(R.id.image_disinf_agent_aval).setImageResource(R.mipmap.camera)
            } else if (disinf_agent_aval_list.size == 1) {
                findViewById<ImageView>(R.id.image_disinf_agent_aval).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_disinf_agent_aval).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("mntring_inf_ctrl", ignoreCase = true)) {
            mntring_inf_ctrl_list.add(imagepath)
            if (mntring_inf_ctrl_list.size >= 2) {
                findViewById<ImageView>(R.id.image_mntring_inf_ctrl).setImageResource(R.mipmap.camera)
            } else if (mntring_inf_ctrl_list.size == 1) {
                findViewById<ImageView>(R.id.image_mntring_inf_ctrl).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_mntring_inf_ctrl).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("eltr_staff_use_sfty_gear", ignoreCase = true)) {
            eltr_staff_use_sfty_gear_list.add(imagepath)
            if (eltr_staff_use_sfty_gear_list.size >= 2) {
                findViewById<ImageView>(R.id.image_eltr_staff_use_sfty_gear).setImageResource(R.mipmap.camera)
            } else if (eltr_staff_use_sfty_gear_list.size == 1) {
                findViewById<ImageView>(R.id.image_eltr_staff_use_sfty_gear).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_eltr_staff_use_sfty_gear).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("avlbl_wtr_tank_hv_lid", ignoreCase = true)) {
            avlbl_wtr_tank_hv_lid_list.add(imagepath)
            // For the water tank the full camera icon appears only at three photos; one or two
            // show camera_selected.
            if (avlbl_wtr_tank_hv_lid_list.size >= 3) {
                findViewById<ImageView>(R.id.image_avlbl_wtr_tank_hv_lid).setImageResource(R.mipmap.camera)
            } else if (avlbl_wtr_tank_hv_lid_list.size == 1 || avlbl_wtr_tank_hv_lid_list.size == 2) {
                findViewById<ImageView>(R.id.image_avlbl_wtr_tank_hv_lid).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_avlbl_wtr_tank_hv_lid).setImageResource(R.mipmap.camera_red)
            }
        }
    }


    /**
     * Shows a small dialog for editing the remark of question position, 1 to 15. The edit box is
     * prefilled with the current remark. OK stores non-empty text, marks that question's remark
     * icon and closes; empty text closes without touching the stored remark, so an existing remark
     * cannot be cleared here.
     */
    private fun RemarkDialog(header: String, position: Int) {
        val dialogLayout = Dialog(this@SupportServicesActivity, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLayout.setContentView(R.layout.custom_dialog_small)
        dialogLayout.show()
        val editText = dialogLayout.findViewById(R.id.text_exit) as EditText
        val dialogHeader = dialogLayout.findViewById(R.id.dialog_header) as TextView
        // Any non-empty header makes the header view visible; the text shown is always "Remarks".
        if (!header.equals("")) {
            dialogHeader.visibility = View.VISIBLE
        }
        dialogHeader.setText("Remarks")
        val dialogHeaderCross = dialogLayout.findViewById(R.id.dialog_header_cross) as ImageView
        // The cross discards any edit.
        dialogHeaderCross.setOnClickListener { dialogLayout.dismiss() }
        val yesButton = dialogLayout.findViewById(R.id.btn_yes_exit) as Button
        // Prefills only when a remark exists; otherwise the edit box keeps its layout default.
        if ((position == 1) && (remark1.length > 0)) {
            editText.setText(remark1)
        }
        if ((position == 2) && (remark2.length > 0)) {
            editText.setText(remark2)
        }
        if ((position == 3) && (remark3.length > 0)) {
            editText.setText(remark3)
        }
        if ((position == 4) && (remark4.length > 0)) {
            editText.setText(remark4)
        }
        if ((position == 5) && (remark5.length > 0)) {
            editText.setText(remark5)
        }
        if ((position == 6) && (remark6.length > 0)) {
            editText.setText(remark6)
        }
        if ((position == 7) && (remark7.length > 0)) {
            editText.setText(remark7)
        }
        if ((position == 8) && (remark8.length > 0)) {
            editText.setText(remark8)
        }
        if ((position == 9) && (remark9.length > 0)) {
            editText.setText(remark9)
        }
        if ((position == 10) && (remark10.length > 0)) {
            editText.setText(remark10)
        }
        if ((position == 11) && (remark11.length > 0)) {
            editText.setText(remark11)
        }
        if ((position == 12) && (remark12.length > 0)) {
            editText.setText(remark12)
        }
        if ((position == 13) && (remark13.length > 0)) {
            editText.setText(remark13)
        }
        if ((position == 14) && (remark14.length > 0)) {
            editText.setText(remark14)
        }
        if ((position == 15) && (remark15.length > 0)) {
            editText.setText(remark15)
        }

        // The text is read when OK is pressed, and the position captured when the dialog opened
        // decides which remark field receives it.
        yesButton!!.setOnClickListener {
            if (position == 1) {
                if (editText.text.toString().length > 0) {
                    remark1 = editText.text.toString()
                    findViewById<ImageView>(R.id.remark_laundry).setImageResource(R.mipmap.remark_selected)
                    dialogLayout!!.dismiss()
                    // Asks the activity window to keep the soft keyboard hidden once the dialog
                    // has closed.
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                } else {

                    // Empty input closes the dialog and leaves remark1 and its icon as they were.
                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            } else if (position == 2) {
                if (editText.text.toString().length > 0) {
                    remark2 = editText.text.toString()
                    findViewById<ImageView>(R.id.remark_housekeeping).setImageResource(R.mipmap.remark_selected)
                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                } else {

                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }
            else if (position == 3) {
                if (editText.text.toString().length > 0) {
                    remark3 = editText.text.toString()
                    findViewById<ImageView>(R.id.remark_dietary).setImageResource(R.mipmap.remark_selected)
                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                } else {

                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }
            else if (position == 4) {
                if (editText.text.toString().length > 0) {
                    remark4 = editText.text.toString()
                    findViewById<ImageView>(R.id.remark_security_service).setImageResource(R.mipmap.remark_selected)
                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                } else {

                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }
            else if (position == 5) {
                if (editText.text.toString().length > 0) {
                    remark5 = editText.text.toString()
                    findViewById<ImageView>(R.id.remark_ambulance).setImageResource(R.mipmap.remark_selected)
                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                } else {

                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }
            else if (position == 6) {
                if (editText.text.toString().length > 0) {
                    remark6 = editText.text.toString()
                    findViewById<ImageView>(R.id.remark_mortuary).setImageResource(R.mipmap.remark_selected)
                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                } else {

                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }
            else if (position == 7) {
                if (editText.text.toString().length > 0) {
                    remark7 = editText.text.toString()
                    findViewById<ImageView>(R.id.remark_cssd).setImageResource(R.mipmap.remark_selected)
                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                } else {

                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }
            else if (position == 8) {
                if (editText.text.toString().length > 0) {
                    remark8 = editText.text.toString()
                    findViewById<ImageView>(R.id.remark_anaesthesia).setImageResource(R.mipmap.remark_selected)
                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                } else {

                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }

            }
            else if (position == 9) {
                if (editText.text.toString().length > 0) {
                    remark9 = editText.text.toString()
                    findViewById<ImageView>(R.id.remark_labour_room).setImageResource(R.mipmap.remark_selected)
                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                } else {

                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }
            else if (position == 10) {
                if (editText.text.toString().length > 0) {
                    remark10 = editText.text.toString()
                    findViewById<ImageView>(R.id.remark_hgh_dpndcy_unit).setImageResource(R.mipmap.remark_selected)
                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                } else {

                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }

            }
            else if (position == 11) {
                if (editText.text.toString().length > 0) {
                    remark11 = editText.text.toString()
                    findViewById<ImageView>(R.id.remark_isolation_ward).setImageResource(R.mipmap.remark_selected)
                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                } else {

                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }
            else if (position == 12) {
                if (editText.text.toString().length > 0) {
                    remark12 = editText.text.toString()
                    findViewById<ImageView>(R.id.remark_disinf_agent_aval).setImageResource(R.mipmap.remark_selected)
                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                } else {

                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }

            }
            else if (position == 13) {
                if (editText.text.toString().length > 0) {
                    remark13 = editText.text.toString()
                    findViewById<ImageView>(R.id.remark_mntring_inf_ctrl).setImageResource(R.mipmap.remark_selected)
                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                } else {

                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }

            }
            else if (position == 14) {
                if (editText.text.toString().length > 0) {
                    remark14 = editText.text.toString()
                    findViewById<ImageView>(R.id.remark_eltr_staff_use_sfty_gear).setImageResource(R.mipmap.remark_selected)
                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                } else {

                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }

            }
            else if (position == 15) {
                if (editText.text.toString().length > 0) {
                    remark15 = editText.text.toString()
                    findViewById<ImageView>(R.id.remark_avlbl_wtr_tank_hv_lid).setImageResource(R.mipmap.remark_selected)
                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                } else {

                    dialogLayout!!.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }

            }


        }


    }


    // Fills the support-services form from a saved model: each service's status radio buttons,
    // photos and remarks.
    fun getSupportServicesData(supportservicesModel: Supportservices_Model){
        // Switches to the main thread because callers run this from background coroutines and the
        // body touches views. Photo lists are appended to, not replaced, which relies on them
        // being empty on a new activity instance.
        GlobalScope.launch(Dispatchers.Main) {

            // Sets local_id from the model, so a later update from restored state targets this
            // row.
            local_id= supportservicesModel.id

            // A status string checks one radio button and shows or hides the camera icon. A value
            // matched by no branch, such as "", is still stored in laundry_status but leaves every
            // button in the group unchecked.
            if (supportservicesModel.laundry != null){
                laundry_status=supportservicesModel.laundry
                if (laundry_status.equals("In-house",true))
                {
                    laundry_inhouse.isChecked=true
                    image_laundry.visibility=View.VISIBLE
                }else if (laundry_status.equals("Outsourced",true))
                {
                    laundry_outsourced.isChecked = true
                    image_laundry.visibility =View.GONE
                }else if (laundry_status.equals("Both",true))
                {
                    laundry_Both.isChecked = true
                    image_laundry.visibility=View.VISIBLE
                }
            }
            // A non-empty photo URL is parsed as JSON of the form {"uniqueArrays":[...]}, the
            // shape makeImageData writes. If parsing fails, the error is printed, the list stays
            // empty and the icon ends at camera_red, while image1 still holds the raw text.
            if (supportservicesModel.laundry_photo_url.length >0){
                image1 = supportservicesModel.laundry_photo_url
                image_laundry.setImageResource(R.mipmap.camera_selected)
                try
                {
                    val jsonObject = JSONObject(image1)
                    // optJSONArray returns null when the key is absent or not an array, and such
                    // an object adds no photos.
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()){
                            laundry_list.add(jsonArray.getString(i))
                        }
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                // For example, two entries in uniqueArrays give camera and one gives
                // camera_selected.
                if (laundry_list.size >= 2) {
                    image_laundry.setImageResource(R.mipmap.camera)
                } else if (laundry_list.size == 1) {
                    image_laundry.setImageResource(R.mipmap.camera_selected)
                } else {
                    image_laundry.setImageResource(R.mipmap.camera_red)
                }
            }
            // A stored remark fills remark1 and marks the remark icon; an empty one leaves both as
            // they are.
            if (supportservicesModel.laundry_remark.length > 0)
            {
                remark1=supportservicesModel.laundry_remark
                remark_laundry.setImageResource(R.mipmap.remark_selected)
            }


            // Housekeeping recognises In-house, Outsourced and Both; Outsourced hides the icon.
            if (supportservicesModel.housekeeping != null){
                housekeeping_status=supportservicesModel.housekeeping
                if (housekeeping_status.equals("In-house",true))
                {
                    housekeeping_inhouse.isChecked=true
                    image_housekeeping.visibility=View.VISIBLE
                    image_housekeeping.isEnabled=true
                }else if (housekeeping_status.equals("Outsourced",true))
                {
                    housekeeping_outsourced.isChecked=true
                    image_housekeeping.isEnabled=true
                    image_housekeeping.visibility=View.GONE
                }else if (housekeeping_status.equals("Both",true))
                {
                    housekeeping_Both.isChecked=true
                    image_housekeeping.visibility=View.VISIBLE
                    image_housekeeping.isEnabled=true
                }
            }
            // Parsed the same way as laundry, into housekeeping_list; image2 keeps the raw string.
            if (supportservicesModel.housekeeping_photo_url.length >0){
                image2 = supportservicesModel.housekeeping_photo_url

                image_housekeeping.setImageResource(R.mipmap.camera_selected)
                try
                {
                    val jsonObject = JSONObject(image2)
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()){
                            housekeeping_list.add(jsonArray.getString(i))
                        }
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                if (housekeeping_list.size >= 2) {
                    image_housekeeping.setImageResource(R.mipmap.camera)
                } else if (housekeeping_list.size == 1) {
                    image_housekeeping.setImageResource(R.mipmap.camera_selected)
                } else {
                    image_housekeeping.setImageResource(R.mipmap.camera_red)
                }
            }
            if (supportservicesModel.housekeeping_remark.length > 0)
            {
                remark2=supportservicesModel.housekeeping_remark
                remark_housekeeping.setImageResource(R.mipmap.remark_selected)
            }


            // Dietary recognises only In-house and Outsourced, so any other stored value, Both
            // included, checks no button.
            if (supportservicesModel.dietary != null){
                dietary_status=supportservicesModel.dietary
                if (dietary_status.equals("In-house",true))
                {
                    dietary_inhouse.isChecked=true
                    image_dietary.isEnabled=true
                    image_dietary.visibility=View.VISIBLE
                }else if (dietary_status.equals("Outsourced",true))
                {
                    dietary_outsourced.isChecked=true
                    image_dietary.isEnabled=true
                    image_dietary.visibility=View.GONE
                }
            }
            if (supportservicesModel.dietary_photo_url.length >0){
                image3 = supportservicesModel.dietary_photo_url
                image_dietary.setImageResource(R.mipmap.camera_selected)
                try
                {
                    val jsonObject = JSONObject(image3)
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()){
                            dietary_list.add(jsonArray.getString(i))
                        }
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                if (dietary_list.size >= 2) {
                    image_dietary.setImageResource(R.mipmap.camera)
                } else if (dietary_list.size == 1) {
                    image_dietary.setImageResource(R.mipmap.camera_selected)
                } else {
                    image_dietary.setImageResource(R.mipmap.camera_red)
                }
            }
            if (supportservicesModel.dietary_remark.length > 0)
            {
                remark3=supportservicesModel.dietary_remark
                remark_dietary.setImageResource(R.mipmap.remark_selected)
            }


            // Security recognises In-house, Outsourced and Both.
            if (supportservicesModel.security_service != null){
                security_service_status=supportservicesModel.security_service
                if (security_service_status.equals("In-house",true))
                {
                    security_service_inhouse.isChecked=true
                    image_security_service.isEnabled=true
                    image_security_service.visibility=View.VISIBLE
                }else if (security_service_status.equals("Outsourced",true))
                {
                    security_service_outsourced.isChecked=true
                    image_security_service.isEnabled=true
                    image_security_service.visibility =View.GONE
                }else if (security_service_status.equals("Both",true))
                {
                    security_service_Both.isChecked=true
                    image_security_service.isEnabled=true
                    image_security_service.visibility=View.VISIBLE
                }
            }
            // The model field is security_photo_url; its entries go into security_service_list.
            if (supportservicesModel.security_photo_url.length >0){
                image4 = supportservicesModel.security_photo_url
                image_security_service.setImageResource(R.mipmap.camera_selected)
                try
                {
                    val jsonObject = JSONObject(image4)
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()){
                            security_service_list.add(jsonArray.getString(i))
                        }
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                if (security_service_list.size >= 2) {
                    image_security_service.setImageResource(R.mipmap.camera)
                } else if (security_service_list.size == 1) {
                    image_security_service.setImageResource(R.mipmap.camera_selected)
                } else {
                    image_security_service.setImageResource(R.mipmap.camera_red)
                }
            }
            if (supportservicesModel.security_remark.length > 0)
            {
                remark4=supportservicesModel.security_remark
                remark_security_service.setImageResource(R.mipmap.remark_selected)
            }


            // Ambulance recognises In-house, Outsourced and Both.
            if (supportservicesModel.ambulance != null){
                ambulance_status=supportservicesModel.ambulance
                if (ambulance_status.equals("In-house",true))
                {
                    ambulance_inhouse.isChecked=true
                    image_ambulance.isEnabled=true
                    image_ambulance.visibility=View.VISIBLE
                }else if (ambulance_status.equals("Outsourced",true))
                {
                    ambulance_outsourced.isChecked=true
                    image_ambulance.isEnabled=true
                    image_ambulance.visibility=View.GONE
                }else if (ambulance_status.equals("Both",true))
                {
                    ambulance_Both.isChecked=true
                    image_ambulance.isEnabled=true
                    image_ambulance.visibility=View.VISIBLE
                }
            }
            if (supportservicesModel.ambulance_photo_url.length >0){
                image5 = supportservicesModel.ambulance_photo_url
                image_ambulance.setImageResource(R.mipmap.camera_selected)
                try
                {
                    val jsonObject = JSONObject(image5)
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()){
                            ambulance_list.add(jsonArray.getString(i))
                        }
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                if (ambulance_list.size >= 2) {
                    image_ambulance.setImageResource(R.mipmap.camera)
                } else if (ambulance_list.size == 1) {
                    image_ambulance.setImageResource(R.mipmap.camera_selected)
                } else {
                    image_ambulance.setImageResource(R.mipmap.camera_red)
                }
            }
            if (supportservicesModel.ambulance_remark.length > 0)
            {
                remark5=supportservicesModel.ambulance_remark
                remark_ambulance.setImageResource(R.mipmap.remark_selected)
            }


            // Mortuary recognises In-house, Outsourced and Not Required; only In-house shows the
            // icon.
            if (supportservicesModel.mortuary != null){
                mortuary_status=supportservicesModel.mortuary
                if (mortuary_status.equals("In-house",true))
                {
                    mortuary_inhouse.isChecked=true
                    image_mortuary.isEnabled=true
                    image_mortuary.visibility=View.VISIBLE
                }else if (mortuary_status.equals("Outsourced",true))
                {
                    mortuary_outsourced.isChecked=true
                    image_mortuary.isEnabled=true
                    image_mortuary.visibility=View.GONE
                }else if (mortuary_status.equals("Not Required",true))
                {
                    mortuary_Not_Required.isChecked=true
                    image_mortuary.isEnabled=true
                    image_mortuary.visibility=View.GONE
                }
            }
            if (supportservicesModel.mortuary_photo_url.length >0){
                image6 = supportservicesModel.mortuary_photo_url
                image_mortuary.setImageResource(R.mipmap.camera_selected)
                try
                {
                    val jsonObject = JSONObject(image6)
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()){
                            mortuary_list.add(jsonArray.getString(i))
                        }
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                if (mortuary_list.size >= 2) {
                    image_mortuary.setImageResource(R.mipmap.camera)
                } else if (mortuary_list.size == 1) {
                    image_mortuary.setImageResource(R.mipmap.camera_selected)
                } else {
                    image_mortuary.setImageResource(R.mipmap.camera_red)
                }
            }
            if (supportservicesModel.mortuary_remark.length > 0)
            {
                remark6=supportservicesModel.mortuary_remark
                remark_mortuary.setImageResource(R.mipmap.remark_selected)
            }


            // CSSD recognises In-house and Outsourced only.
            if (supportservicesModel.cssd != null){
                cssd_rooms_status=supportservicesModel.cssd
                if (cssd_rooms_status.equals("In-house",true))
                {
                    cssd_inhouse.isChecked=true
                    image_cssd.isEnabled=true
                    image_cssd.visibility=View.VISIBLE
                }else if (cssd_rooms_status.equals("Outsourced",true))
                {
                    cssd_outsourced.isChecked=true
                    image_cssd.visibility=View.GONE
                }

            }
            if (supportservicesModel.cssd_photo_url.length >0){
                image7 = supportservicesModel.cssd_photo_url
                image_cssd.setImageResource(R.mipmap.camera_selected)
                try
                {
                    val jsonObject = JSONObject(image7)
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()){
                            cssd_rooms_list.add(jsonArray.getString(i))
                        }
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                if (cssd_rooms_list.size >= 2) {
                    image_cssd.setImageResource(R.mipmap.camera)
                } else if (cssd_rooms_list.size == 1) {
                    image_cssd.setImageResource(R.mipmap.camera_selected)
                } else {
                    image_cssd.setImageResource(R.mipmap.camera_red)
                }
            }
            if (supportservicesModel.cssd_remark.length > 0)
            {
                remark7=supportservicesModel.cssd_remark
                remark_cssd.setImageResource(R.mipmap.remark_selected)
            }


            // Anaesthesia is matched on Yes and No, ignoring case.
            if (supportservicesModel.anaesthesia != null){
                anaesthesia_status=supportservicesModel.anaesthesia
                if (anaesthesia_status.equals("Yes",true))
                {
                    anaesthesia_yes.isChecked=true
                    image_anaesthesia.isEnabled=true
                    image_anaesthesia.visibility=View.VISIBLE
                }else if (anaesthesia_status.equals("No",true))
                {
                    anaesthesia_no.isChecked=true
                    image_anaesthesia.visibility=View.GONE
                }
            }
            if (supportservicesModel.anaesthesia_photo_url.length >0){
                image8 = supportservicesModel.anaesthesia_photo_url
                image_anaesthesia.setImageResource(R.mipmap.camera_selected)
                try
                {
                    val jsonObject = JSONObject(image8)
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()){
                            anaesthesia_list.add(jsonArray.getString(i))
                        }
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                if (anaesthesia_list.size >= 2) {
                    image_anaesthesia.setImageResource(R.mipmap.camera)
                } else if (anaesthesia_list.size == 1) {
                    image_anaesthesia.setImageResource(R.mipmap.camera_selected)
                } else {
                    image_anaesthesia.setImageResource(R.mipmap.camera_red)
                }
            }
            if (supportservicesModel.anaesthesia_remark.length > 0)
            {
                remark8=supportservicesModel.anaesthesia_remark
                remark_anaesthesia.setImageResource(R.mipmap.remark_selected)
            }


            // Labour room is matched on Yes, No and Not Required; only Yes shows the icon.
            if (supportservicesModel.labour_room != null){
                labour_room_status=supportservicesModel.labour_room
                if (labour_room_status.equals("Yes",true))
                {
                    labour_room_yes.isChecked=true
                    image_labour_room.isEnabled=true
                    image_labour_room.visibility=View.VISIBLE
                }else if (labour_room_status.equals("No",true))
                {
                    labour_room_no.isChecked=true
                    image_labour_room.visibility=View.GONE
                }else if (labour_room_status.equals("Not Required",true))
                {
                    labour_room_Not_Required.isChecked=true
                    image_labour_room.visibility=View.GONE
                }
            }
            if (supportservicesModel.labour_room_photo_url.length >0){
                image9 = supportservicesModel.labour_room_photo_url
                image_labour_room.setImageResource(R.mipmap.camera_selected)
                try
                {
                    val jsonObject = JSONObject(image9)
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()){
                            labour_room_list.add(jsonArray.getString(i))
                        }
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                if (labour_room_list.size >= 2) {
                    image_labour_room.setImageResource(R.mipmap.camera)
                } else if (labour_room_list.size == 1) {
                    image_labour_room.setImageResource(R.mipmap.camera_selected)
                } else {
                    image_labour_room.setImageResource(R.mipmap.camera_red)
                }
            }
            if (supportservicesModel.labour_room_remark.length > 0)
            {
                remark9=supportservicesModel.labour_room_remark
                remark_labour_room.setImageResource(R.mipmap.remark_selected)
            }


            // Not Required checks the button with id hgh_dpndcy_unit_Required, the same button
            // onRadioButtonClicked maps back to "Not Required".
            if (supportservicesModel.hgh_dpndcy_unit != null){
                hgh_dpndcy_unit_status=supportservicesModel.hgh_dpndcy_unit
                if (hgh_dpndcy_unit_status.equals("Yes",true))
                {
                    hgh_dpndcy_unit_yes.isChecked=true
                    image_hgh_dpndcy_unit.isEnabled=true
                    image_hgh_dpndcy_unit.visibility=View.VISIBLE

                }else if (hgh_dpndcy_unit_status.equals("No",true))
                {
                    hgh_dpndcy_unit_no.isChecked=true
                    image_hgh_dpndcy_unit.visibility=View.GONE

                }
                else if (hgh_dpndcy_unit_status.equals("Not Required",true))
                {
                    hgh_dpndcy_unit_Required.isChecked=true
                    image_hgh_dpndcy_unit.visibility=View.GONE
                }
            }
            if (supportservicesModel.hgh_dpndcy_unit_photo_url.length >0){
                image10 = supportservicesModel.hgh_dpndcy_unit_photo_url
                image_hgh_dpndcy_unit.setImageResource(R.mipmap.camera_selected)
                try
                {
                    val jsonObject = JSONObject(image10)
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()){
                            hgh_dpndcy_unit_list.add(jsonArray.getString(i))
                        }
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                if (hgh_dpndcy_unit_list.size >= 2) {
                    image_hgh_dpndcy_unit.setImageResource(R.mipmap.camera)
                } else if (hgh_dpndcy_unit_list.size == 1) {
                    image_hgh_dpndcy_unit.setImageResource(R.mipmap.camera_selected)
                } else {
                    image_hgh_dpndcy_unit.setImageResource(R.mipmap.camera_red)
                }
            }
            if (supportservicesModel.hgh_dpndcy_unit_remark.length > 0)
            {
                remark10=supportservicesModel.hgh_dpndcy_unit_remark
                remark_hgh_dpndcy_unit.setImageResource(R.mipmap.remark_selected)
            }


            // The model names this field isolatn_ward, while the activity uses isolation_ward.
            if (supportservicesModel.isolatn_ward != null){
                isolation_ward_status=supportservicesModel.isolatn_ward
                if (isolation_ward_status.equals("Yes",true))
                {
                    isolation_ward_yes.isChecked=true
                    image_isolation_ward.isEnabled=true
                    image_isolation_ward.visibility=View.VISIBLE
                }else if (isolation_ward_status.equals("No",true))
                {
                    isolation_ward_no.isChecked=true
                    image_isolation_ward.visibility =View.GONE
                }

            }
            if (supportservicesModel.isolatn_ward_photo_url.length >0){
                image11 = supportservicesModel.isolatn_ward_photo_url
                image_isolation_ward.setImageResource(R.mipmap.camera_selected)
                try
                {
                    val jsonObject = JSONObject(image11)
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()){
                            isolation_ward_list.add(jsonArray.getString(i))
                        }
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                if (isolation_ward_list.size >= 2) {
                    image_isolation_ward.setImageResource(R.mipmap.camera)
                } else if (isolation_ward_list.size == 1) {
                    image_isolation_ward.setImageResource(R.mipmap.camera_selected)
                } else {
                    image_isolation_ward.setImageResource(R.mipmap.camera_red)
                }
            }
            if (supportservicesModel.isolatn_ward_remark.length > 0)
            {
                remark11=supportservicesModel.isolatn_ward_remark
                remark_isolation_ward.setImageResource(R.mipmap.remark_selected)
            }


            // Disinfectant availability is matched on Yes and No.
            if (supportservicesModel.disinf_agent_aval != null){
                disinf_agent_aval_status=supportservicesModel.disinf_agent_aval
                if (disinf_agent_aval_status.equals("Yes",true))
                {
                    disinf_agent_aval_yes.isChecked=true
                    image_disinf_agent_aval.isEnabled=true
                    image_disinf_agent_aval.visibility=View.VISIBLE
                }else if (disinf_agent_aval_status.equals("No",true))
                {
                    disinf_agent_aval_no.isChecked=true
                    image_disinf_agent_aval.visibility =View.GONE
                }

            }
            if (supportservicesModel.disinf_agent_aval_photo_url.length >0){
                image12 = supportservicesModel.disinf_agent_aval_photo_url
                image_disinf_agent_aval.setImageResource(R.mipmap.camera_selected)
                try
                {
                    val jsonObject = JSONObject(image12)
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()){
                            disinf_agent_aval_list.add(jsonArray.getString(i))
                        }
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                if (disinf_agent_aval_list.size >= 2) {
                    image_disinf_agent_aval.setImageResource(R.mipmap.camera)
                } else if (disinf_agent_aval_list.size == 1) {
                    image_disinf_agent_aval.setImageResource(R.mipmap.camera_selected)
                } else {
                    image_disinf_agent_aval.setImageResource(R.mipmap.camera_red)
                }
            }
            if (supportservicesModel.disinf_agent_aval_remark.length > 0)
            {
                remark12=supportservicesModel.disinf_agent_aval_remark
                remark_disinf_agent_aval.setImageResource(R.mipmap.remark_selected)
            }


            // mntring_inf_ctrl is matched on Yes and No.
            if (supportservicesModel.mntring_inf_ctrl != null){
                mntring_inf_ctrl_status=supportservicesModel.mntring_inf_ctrl
                if (mntring_inf_ctrl_status.equals("Yes",true))
                {
                    mntring_inf_ctrl_yes.isChecked=true
                    image_mntring_inf_ctrl.isEnabled=true
                    image_mntring_inf_ctrl.visibility=View.VISIBLE
                }else if (mntring_inf_ctrl_status.equals("No",true))
                {
                    mntring_inf_ctrl_no.isChecked=true
                    image_mntring_inf_ctrl.visibility =View.GONE
                }

            }
            if (supportservicesModel.mntring_inf_ctrl_photo_url.length >0){
                image13 = supportservicesModel.mntring_inf_ctrl_photo_url
                image_mntring_inf_ctrl.setImageResource(R.mipmap.camera_selected)
                try
                {
                    val jsonObject = JSONObject(image13)
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()){
                            mntring_inf_ctrl_list.add(jsonArray.getString(i))
                        }
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                if (mntring_inf_ctrl_list.size >= 2) {
                    image_mntring_inf_ctrl.setImageResource(R.mipmap.camera)
                } else if (mntring_inf_ctrl_list.size == 1) {
                    image_mntring_inf_ctrl.setImageResource(R.mipmap.camera_selected)
                } else {
                    image_mntring_inf_ctrl.setImageResource(R.mipmap.camera_red)
                }
            }
            if (supportservicesModel.mntring_inf_ctrl_remark.length > 0)
            {
                remark13=supportservicesModel.mntring_inf_ctrl_remark
                remark_mntring_inf_ctrl.setImageResource(R.mipmap.remark_selected)
            }


            // eltr_staff_use_sfty_gear is matched on Yes and No.
            if (supportservicesModel.eltr_staff_use_sfty_gear != null){
                eltr_staff_use_sfty_gear_status=supportservicesModel.eltr_staff_use_sfty_gear
                if (eltr_staff_use_sfty_gear_status.equals("Yes",true))
                {
                    eltr_staff_use_sfty_gear_yes.isChecked =true
                    image_eltr_staff_use_sfty_gear.isEnabled=true
                    image_eltr_staff_use_sfty_gear.visibility = View.VISIBLE
                }else if (eltr_staff_use_sfty_gear_status.equals("No",true))
                {
                    eltr_staff_use_sfty_gear_no.isChecked =true
                    image_eltr_staff_use_sfty_gear.visibility =View.GONE
                }

            }
            if (supportservicesModel.eltr_staff_use_sfty_gear_photo_url.length >0){
                image14 = supportservicesModel.eltr_staff_use_sfty_gear_photo_url
                image_eltr_staff_use_sfty_gear.setImageResource(R.mipmap.camera_selected)
                try
                {
                    val jsonObject = JSONObject(image14)
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()){
                            eltr_staff_use_sfty_gear_list.add(jsonArray.getString(i))
                        }
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                if (eltr_staff_use_sfty_gear_list.size >= 2) {
                    image_eltr_staff_use_sfty_gear.setImageResource(R.mipmap.camera)
                } else if (eltr_staff_use_sfty_gear_list.size == 1) {
                    image_eltr_staff_use_sfty_gear.setImageResource(R.mipmap.camera_selected)
                } else {
                    image_eltr_staff_use_sfty_gear.setImageResource(R.mipmap.camera_red)
                }
            }
            if (supportservicesModel.eltr_staff_use_sfty_gear_remark.length > 0)
            {
                remark14=supportservicesModel.eltr_staff_use_sfty_gear_remark
                remark_eltr_staff_use_sfty_gear.setImageResource(R.mipmap.remark_selected)
            }


            // The water tank question is matched on Yes and No.
            if (supportservicesModel.avlbl_wtr_tank_hv_lid != null){
                avlbl_wtr_tank_hv_lid_status=supportservicesModel.avlbl_wtr_tank_hv_lid
                if (avlbl_wtr_tank_hv_lid_status.equals("Yes",true))
                {
                    avlbl_wtr_tank_hv_lid_yes.isChecked =true
                    image_avlbl_wtr_tank_hv_lid.isEnabled=true
                    image_avlbl_wtr_tank_hv_lid.visibility = View.VISIBLE
                }else if (avlbl_wtr_tank_hv_lid_status.equals("No",true))
                {
                    avlbl_wtr_tank_hv_lid_no.isChecked =true
                    image_avlbl_wtr_tank_hv_lid.visibility = View.GONE
                }

            }
            if (supportservicesModel.avlbl_wtr_tank_hv_lid_photo_url.length >0){
                image15 = supportservicesModel.avlbl_wtr_tank_hv_lid_photo_url
                image_avlbl_wtr_tank_hv_lid.setImageResource(R.mipmap.camera_selected)
                try
                {
                    val jsonObject = JSONObject(image15)
                    val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()){
                            avlbl_wtr_tank_hv_lid_list.add(jsonArray.getString(i))
                        }
                    }
                }catch (e: JSONException){
                    e.printStackTrace()
                }
                // The water tank uses the threshold of 3 here as well: three stored photos give
                // camera, and one or two give camera_selected.
                if (avlbl_wtr_tank_hv_lid_list.size >= 3) {
                    image_avlbl_wtr_tank_hv_lid.setImageResource(R.mipmap.camera)
                } else if (avlbl_wtr_tank_hv_lid_list.size == 1 || avlbl_wtr_tank_hv_lid_list.size == 2) {
                    image_avlbl_wtr_tank_hv_lid.setImageResource(R.mipmap.camera_selected)
                } else {
                    image_avlbl_wtr_tank_hv_lid.setImageResource(R.mipmap.camera_red)
                }
            }
            if (supportservicesModel.avlbl_wtr_tank_hv_lid_remark.length > 0)
            {
                remark15=supportservicesModel.avlbl_wtr_tank_hv_lid_remark
                remark_avlbl_wtr_tank_hv_lid.setImageResource(R.mipmap.remark_selected)
            }

        }
    }

    /**
     * Running progress percentage. ImageUpload raises it by unitProgress each time it starts an
     * upload, and the callback displays it after each success. syncData resets it to 0 at the
     * start of every sync.
     */
    internal var progressPercent: Int = 0

    // Trigger save and sync process
    fun saveWaitingArea(from: String) {
        if (isSaving) {
            // If saving is already in progress, return early
            return
        }

        // Mark the save process as in progress
        isSaving = true

        // Show progress dialog only when saving; syncing runs without one
        when (from) {
            "save" -> ShowProgressDialog("Saving")
            "sync" -> {}
        }

        // Save or sync waiting area in the background
        GlobalScope.launch {
            // Any other value of from, such as "finish" from onBackPressed, shows no dialog but
            // still runs SaveSupportServicesBody on the background coroutine.
            SaveSupportServicesBody(from)
        }
    }


    /**
     * Replaces the entry at click_position with a copy whose status is "Draft" and returns the
     * whole list. It throws if arrayList is still null, meaning the status table was empty or the
     * load in onCreate has not finished. An out-of-range click_position throws
     * IndexOutOfBoundsException.
     */
    fun loadArrayList(): List<AssessmentModel> {
        arrayList!![click_position] = AssessmentModel(
            arrayList!![click_position].id,
            arrayList!![click_position].KEY_ASSESSEMENT_NAME, "Draft"
        )
        return arrayList!!

    }

    /**
     * Same as loadArrayList but marks the entry "finish"; it has the same null and range
     * preconditions.
     */
    fun syncArrayList(): List<AssessmentModel> {
        arrayList!![click_position] = AssessmentModel(
            arrayList!![click_position].id,
            arrayList!![click_position].KEY_ASSESSEMENT_NAME, "finish"
        )
        return arrayList!!

    }


    //////////////////////////////////  Image upload ////////////////////
    fun ImageUpload(imagepath: String, from: String, unitProgress: Int) {

        // Progress is counted when an upload starts, not when it completes: with unitProgress 20
        // the first call raises progressPercent to 20, and a successful callback then shows 20%.
        progressPercent += unitProgress
        val file = File(imagepath)
        // The file is read from disk when the request body is written, so the photo must still
        // exist when the upload actually runs.
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // The upload goes out as one multipart part named "file", carrying the file's own name.
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        // The token is read from preferences on every upload; a null value makes the header
        // "Bearer null".
        var authToken = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)

        // Asynchronous: the result arrives in ImageUploadCallback, which sets check and counts
        // down latch. ImageUpload returns at once, and syncData does the waiting.
        mApiService!!.Imageupload(authToken, body).enqueue(ImageUploadCallback(this, from))


    }


    // Uploads the photos of each list one at a time (waiting on the latch for each upload),
    // then fills in the model's photo URLs and posts the section data.
    fun syncData(supportservicesModel: Supportservices_Model) {
        // Clears results from any earlier sync, so the assembled URLs hold only the uploads of
        // this run.
        laundry_live = ""
        housekeeping_live = ""
        dietary_live = ""
        security_service_live = ""
        ambulance_live = ""
        mortuary_live = ""
        cssd_rooms_live = ""
        anaesthesia_live = ""
        labour_room_live = ""
        hgh_dpndcy_unit_live = ""
        isolation_ward_live = ""
        disinf_agent_aval_live = ""
        mntring_inf_ctrl_live = ""
        eltr_staff_use_sfty_gear_live = ""
        avlbl_wtr_tank_hv_lid_live = ""
        laundry_list_live.clear()
        housekeeping_list_live.clear()
        dietary_list_live.clear()
        security_service_list_live.clear()
        ambulance_list_live.clear()
        mortuary_list_live.clear()
        cssd_rooms_list_live.clear()
        anaesthesia_list_live.clear()
        labour_room_list_live.clear()
        hgh_dpndcy_unit_list_live.clear()
        isolation_ward_list_live.clear()
        disinf_agent_aval_list_live.clear()
        mntring_inf_ctrl_list_live.clear()
        eltr_staff_use_sfty_gear_list_live.clear()
        avlbl_wtr_tank_hv_lid_list_live.clear()

        // Blocks touches and shows 0% before the first upload begins.
        runOnUiThread { showSyncProgress() }

        // Counts all photos across the fifteen lists; for example 2 laundry + 2 housekeeping + 3
        // water tank = 7.
        val totalImages =
            laundry_list.size +
            housekeeping_list.size +
            dietary_list.size +
            security_service_list.size +
            ambulance_list.size +
            mortuary_list.size +
            cssd_rooms_list.size +
            anaesthesia_list.size +
            labour_room_list.size +
            hgh_dpndcy_unit_list.size +
            isolation_ward_list.size +
            disinf_agent_aval_list.size +
            mntring_inf_ctrl_list.size +
            eltr_staff_use_sfty_gear_list.size +
            avlbl_wtr_tank_hv_lid_list.size
        // check starts at 1, so lists with no photos go straight past the failure tests.
        check=1
        progressPercent = 0
        // Integer share of 100 per photo, with one share left over for the final post. For
        // example, 7 photos give 100 / 8 = 12, so the counter stands at 84 after the last upload.
        // With no photos the division is 100 / 1.
        val unitProgress = 100 / (totalImages+1 )

        // Uploads run strictly one after another: each iteration starts one upload and blocks
        // until its callback fires.
        for (j in 0 until laundry_list.size) {
            // A new latch is assigned before ImageUpload, so the callback counts down this latch
            // and not one from an earlier upload.
            latch = CountDownLatch(1)
            ImageUpload(laundry_list[j], "laundry", unitProgress)
            try {
                // Blocks this thread until the callback counts down. Retrofit on Android delivers
                // callbacks on the main thread, so this must not run there. An interruption is
                // swallowed, and the check test below still runs.
                latch!!.await()
            } catch (e: Exception) {
            }

            // On failure it shows Upload Failed and leaves the loop; the test after the loop then
            // shows Sync Failed and ends the sync.
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }


                break
            }
        }
        // Ends the sync before the next question's uploads. isSaving is cleared so Sync can be
        // pressed again, and nothing is posted. Because the live lists are cleared at the start,
        // photos already uploaded in this run are uploaded again on the next attempt.
        if (check == 0) {
            runOnUiThread { dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }

        // Housekeeping repeats the same upload loop, and the same failure exit follows it; every
        // later list uses the same pattern.
        for (j in 0 until housekeeping_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(housekeeping_list[j], "housekeeping", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }


                break
            }
        }


        if (check == 0) {
            runOnUiThread { dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }


        // Dietary photos are uploaded next, under the key "dietary".
        for (j in 0 until dietary_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(dietary_list[j], "dietary", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }


                break
            }
        }


        if (check == 0) {
            runOnUiThread { dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }


        // Security photos are uploaded under "security_service".
        for (j in 0 until security_service_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(security_service_list[j], "security_service", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }


                break
            }
        }


        if (check == 0) {
            runOnUiThread { dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }


        // Ambulance photos are uploaded next.
        for (j in 0 until ambulance_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(ambulance_list[j], "ambulance", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }


                break
            }
        }


        if (check == 0) {
            runOnUiThread { dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }


        // Mortuary photos are uploaded next.
        for (j in 0 until mortuary_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(mortuary_list[j], "mortuary", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }


                break
            }
        }


        if (check == 0) {
            runOnUiThread { dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }


        // CSSD photos are uploaded under "cssd_rooms".
        for (j in 0 until cssd_rooms_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(cssd_rooms_list[j], "cssd_rooms", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }


                break
            }
        }


        if (check == 0) {
            runOnUiThread { dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }


        // Anaesthesia photos are uploaded next.
        for (j in 0 until anaesthesia_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(anaesthesia_list[j], "anaesthesia", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }


                break
            }
        }


        if (check == 0) {
            runOnUiThread { dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }


        // Labour room photos are uploaded next.
        for (j in 0 until labour_room_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(labour_room_list[j], "labour_room", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }


                break
            }
        }


        if (check == 0) {
            runOnUiThread { dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }


        // hgh_dpndcy_unit photos are uploaded next.
        for (j in 0 until hgh_dpndcy_unit_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(hgh_dpndcy_unit_list[j], "hgh_dpndcy_unit", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }


                break
            }
        }


        if (check == 0) {
            runOnUiThread { dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }


        // Isolation ward photos are uploaded next.
        for (j in 0 until isolation_ward_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(isolation_ward_list[j], "isolation_ward", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }


                break
            }
        }


        if (check == 0) {
            runOnUiThread { dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }


        // disinf_agent_aval photos are uploaded next.
        for (j in 0 until disinf_agent_aval_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(disinf_agent_aval_list[j], "disinf_agent_aval", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }


                break
            }
        }


        if (check == 0) {
            runOnUiThread { dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }


        // mntring_inf_ctrl photos are uploaded next.
        for (j in 0 until mntring_inf_ctrl_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(mntring_inf_ctrl_list[j], "mntring_inf_ctrl", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }


                break
            }
        }


        if (check == 0) {
            runOnUiThread { dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }


        // eltr_staff_use_sfty_gear photos are uploaded next.
        for (j in 0 until eltr_staff_use_sfty_gear_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(eltr_staff_use_sfty_gear_list[j], "eltr_staff_use_sfty_gear", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }


                break
            }
        }


        if (check == 0) {
            runOnUiThread { dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }


        // Water tank photos are the last to upload; after them comes the final failure test and
        // then the post.
        for (j in 0 until avlbl_wtr_tank_hv_lid_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(avlbl_wtr_tank_hv_lid_list[j], "avlbl_wtr_tank_hv_lid", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }


                break
            }
        }


        if (check == 0) {
            runOnUiThread { dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }


        // Joins the returned messages by prepending each one, with no separator: messages A then B
        // give "BA". An empty live list leaves the URL empty and overwrites whatever value the
        // model carried.
        for (m in laundry_list_live) {
            laundry_live = m + laundry_live
        }
        supportservicesModel.laundry_photo_url=laundry_live


        // Housekeeping URLs are joined the same way.
        for (m in housekeeping_list_live) {
            housekeeping_live = m + housekeeping_live
        }
        supportservicesModel.housekeeping_photo_url=housekeeping_live


        // Dietary URLs are joined the same way.
        for (m in dietary_list_live) {
            dietary_live = m + dietary_live
        }
        supportservicesModel.dietary_photo_url=dietary_live


        // Security URLs are joined into the model's security_photo_url.
        for (m in security_service_list_live) {
            security_service_live = m + security_service_live
        }
        supportservicesModel.security_photo_url=security_service_live


        for (m in ambulance_list_live) {
            ambulance_live = m + ambulance_live
        }
        supportservicesModel.ambulance_photo_url=ambulance_live


        for (m in mortuary_list_live) {
            mortuary_live = m + mortuary_live
        }
        supportservicesModel.mortuary_photo_url=mortuary_live


        // CSSD URLs are joined into the model's cssd_photo_url.
        for (m in cssd_rooms_list_live) {
            cssd_rooms_live = m + cssd_rooms_live
        }
        supportservicesModel.cssd_photo_url=cssd_rooms_live


        for (m in anaesthesia_list_live) {
            anaesthesia_live = m + anaesthesia_live
        }
        supportservicesModel.anaesthesia_photo_url=anaesthesia_live


        for (m in labour_room_list_live) {
            labour_room_live = m + labour_room_live
        }
        supportservicesModel.labour_room_photo_url=labour_room_live


        for (m in hgh_dpndcy_unit_list_live) {
            hgh_dpndcy_unit_live = m + hgh_dpndcy_unit_live
        }
        supportservicesModel.hgh_dpndcy_unit_photo_url=hgh_dpndcy_unit_live


        // Isolation ward URLs are joined into the model's isolatn_ward_photo_url.
        for (m in isolation_ward_list_live) {
            isolation_ward_live = m + isolation_ward_live
        }
        supportservicesModel.isolatn_ward_photo_url=isolation_ward_live


        for (m in disinf_agent_aval_list_live) {
            disinf_agent_aval_live = m + disinf_agent_aval_live
        }
        supportservicesModel.disinf_agent_aval_photo_url=disinf_agent_aval_live


        for (m in mntring_inf_ctrl_list_live) {
            mntring_inf_ctrl_live = m + mntring_inf_ctrl_live
        }
        supportservicesModel.mntring_inf_ctrl_photo_url=mntring_inf_ctrl_live


        for (m in eltr_staff_use_sfty_gear_list_live) {
            eltr_staff_use_sfty_gear_live = m + eltr_staff_use_sfty_gear_live
        }
        supportservicesModel.eltr_staff_use_sfty_gear_photo_url=eltr_staff_use_sfty_gear_live


        // Water tank URLs are joined the same way, completing all fifteen photo fields before the
        // post.
        for (m in avlbl_wtr_tank_hv_lid_list_live) {
            avlbl_wtr_tank_hv_lid_live = m + avlbl_wtr_tank_hv_lid_live
        }
        supportservicesModel.avlbl_wtr_tank_hv_lid_photo_url=avlbl_wtr_tank_hv_lid_live


        // Sends the model with tab id 10 and the hospital and assessment ids from preferences.
        // toInt throws NumberFormatException on a non-numeric value, and !! throws if either id is
        // missing.
        val authorization = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        val dataSyncReque = DataSyncReque()
        dataSyncReque.tab_id = 10
        dataSyncReque.hospital_id = getFromPrefs(AppConstant.Hospital_Id)!!.toInt()
        dataSyncReque.assessment_id =  getFromPrefs(AppConstant.Assessment_Id)!!.toInt()
        dataSyncReque.support_servicesitems = supportservicesModel
        // Throws if mApiService or the returned call is null. The post is queued, so this method
        // returns before the result arrives, and SupportServicesSyncCallback gets the response.
        mApiService!!.PostSectionData("application/json",authorization, dataSyncReque)!!.enqueue(SupportServicesSyncCallback(this))

    }


    /**
     * Disables touch for the whole window while the overlay is visible, until dismissProgress
     * clears the flag. The bar is reset to 0 here, but updateProgress later changes only the text.
     */
    private fun showSyncProgress() {
        // Block touches while the sync overlay is shown
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        syncProgressLayout!!.setVisibility(View.VISIBLE)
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
     * Touches views and window flags, so it must run on the UI thread; syncData posts it with
     * runOnUiThread.
     */
    internal fun dismissProgress() {
        syncProgressLayout!!.setVisibility(View.GONE)
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }


    /**
     * Saves every answer, serialized photo list and remark, plus the current capture path, so that
     * onCreate can rebuild a model from them with getModelData.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // makeImageData runs first so that image1 to image15 reflect the photo lists at this
        // moment, including photos not yet saved to the database.
        makeImageData()
        // The key ends in a space, and getModelData reads the same key.
        outState.putString("laundry_status ", laundry_status)
        outState.putString("image1", image1)
        outState.putString("remark1", remark1)
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath)
        outState.putString("housekeeping_status ", housekeeping_status)
        outState.putString("image2", image2)
        outState.putString("remark2", remark2)
        outState.putString("dietary_status ", dietary_status)
        outState.putString("image3", image3)
        outState.putString("remark3", remark3)
        // Two trailing spaces, to match getModelData and keep this value apart from the one-space
        // key below.
        outState.putString("security_service_status  ", security_service_status)
        outState.putString("image4", image4)
        outState.putString("remark4", remark4)
        outState.putString("ambulance_status ", ambulance_status)
        outState.putString("image5", image5)
        outState.putString("remark5", remark5)
        outState.putString("mortuary_status ", mortuary_status)
        outState.putString("image6", image6)
        outState.putString("remark6", remark6)
        outState.putString("cssd_rooms_status ", cssd_rooms_status)
        outState.putString("image7", image7)
        outState.putString("remark7", remark7)
        outState.putString("anaesthesia_status", anaesthesia_status)
        outState.putString("image8", image8)
        outState.putString("remark8", remark8)
        outState.putString("labour_room_status ", labour_room_status)
        outState.putString("image9", image9)
        outState.putString("remark9", remark9)
        // hgh_dpndcy_unit_status is written under "security_service_status " with one space, while
        // security uses two spaces. getModelData reads them back the same way, so changing either
        // key means changing both places.
        outState.putString("security_service_status ", hgh_dpndcy_unit_status)
        outState.putString("image10", image10)
        outState.putString("remark10", remark10)
        outState.putString("isolation_ward_status ", isolation_ward_status)
        outState.putString("image11", image11)
        outState.putString("remark11", remark11)
        outState.putString("disinf_agent_aval_status", disinf_agent_aval_status)
        outState.putString("image12", image12)
        outState.putString("remark12", remark12)
        outState.putString("mntring_inf_ctrl_status ", mntring_inf_ctrl_status)
        outState.putString("image13", image13)
        outState.putString("remark13", remark13)
        outState.putString("eltr_staff_use_sfty_gear_status ", eltr_staff_use_sfty_gear_status)
        outState.putString("image14", image14)
        outState.putString("remark14", remark14)
        outState.putString("avlbl_wtr_tank_hv_lid_status ", avlbl_wtr_tank_hv_lid_status)
        outState.putString("image15", image15)
        outState.putString("remark15", remark15)

    }

    /**
     * Serializes each non-empty photo list into its image string and sets the string to "" for an
     * empty list. One JSONObject is reused, but put replaces the previous array, so each string
     * holds only its own list. For example, laundry_list ["a.jpg","b.jpg"] gives image1
     * {"uniqueArrays":["a.jpg","b.jpg"]}.
     */
    fun makeImageData() {
        val jsonObject: JSONObject = JSONObject()
        if (laundry_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(laundry_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image1 = jsonObject.toString()
        } else {
            image1 = ""
        }

        if (housekeeping_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(housekeeping_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image2 = jsonObject.toString()
        } else {
            image2 = ""
        }

        if (dietary_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(dietary_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image3 = jsonObject.toString()
        } else {
            image3 = ""
        }

        if (security_service_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(security_service_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image4 = jsonObject.toString()
        } else {
            image4 = ""
        }
        if (ambulance_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(ambulance_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image5 = jsonObject.toString()
        } else {
            image5 = ""
        }
        if (mortuary_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(mortuary_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image6 = jsonObject.toString()
        } else {
            image6 = ""
        }
        if (cssd_rooms_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(cssd_rooms_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image7 = jsonObject.toString()
        } else {
            image7 = ""
        }
        if (anaesthesia_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(anaesthesia_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image8 = jsonObject.toString()
        } else {
            image8 = ""
        }
        if (labour_room_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(labour_room_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image9 = jsonObject.toString()
        } else {
            image9 = ""
        }
        if (hgh_dpndcy_unit_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(hgh_dpndcy_unit_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image10 = jsonObject.toString()
        } else {
            image10 = ""
        }
        if (isolation_ward_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(isolation_ward_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image11 = jsonObject.toString()
        } else {
            image11 = ""
        }
        if (disinf_agent_aval_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(disinf_agent_aval_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image12 = jsonObject.toString()
        } else {
            image12 = ""
        }
        if (mntring_inf_ctrl_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(mntring_inf_ctrl_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image13 = jsonObject.toString()
        } else {
            image13 = ""
        }
        if (eltr_staff_use_sfty_gear_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(eltr_staff_use_sfty_gear_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image14 = jsonObject.toString()
        } else {
            image14 = ""
        }
        if (avlbl_wtr_tank_hv_lid_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(avlbl_wtr_tank_hv_lid_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image15 = jsonObject.toString()
        } else {
            image15 = ""
        }
    }

    /**
     * Calls super.onBackPressed first, then saveWaitingArea("finish"), which shows no dialog and
     * returns at once if a save or sync is already running. It then opens SectionTabActivity at
     * this section's position and finishes this activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        saveWaitingArea("finish")
        val intent = Intent(this, SectionTabActivity::class.java)
        intent.putExtra("position", click_position)
        startActivity(intent)
        finish()
    }

    /**
     * Receives the result of one photo upload and reports it back by setting check and counting
     * down the activity's current latch, which releases the waiting syncData thread. Each branch
     * that runs to its end counts down once.
     */
    class ImageUploadCallback(private val activity: SupportServicesActivity, private val from: String) :
        Callback<ImageUploadResponse> {
        /**
         * A network or conversion failure marks the upload as failed.
         */
        override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
            activity.check = 0
            activity.latch!!.countDown()
        }

        override fun onResponse(
            call: Call<ImageUploadResponse>,
            response: Response<ImageUploadResponse>
        ) {
            // Unauthorized is matched on the status code 401. It ends the session on
            // the UI thread and counts as a failed upload, so the waiting sync thread goes on.
            if (response.code() == 401) {
                activity.runOnUiThread {
                    activity.logout_token()
                }
                activity.check = 0
                activity.latch!!.countDown()
            } else {
                // A non-2xx status other than 401 counts as a failure, and so does a 2xx response
                // whose body reports isSuccess false.
                if (response.isSuccessful) {
                    if (response.body()!!.isSuccess) {
                        // The server's message for this upload is appended to the live list of the
                        // question named by from, matched ignoring case.
                        if (from.equals("laundry", ignoreCase = true)) {
                            activity.laundry_list_live.add(response.body()!!.message)
                        } else if (from.equals("housekeeping", ignoreCase = true)) {
                            activity.housekeeping_list_live.add(response.body()!!.message)
                        } else if (from.equals("dietary", ignoreCase = true)) {
                            activity.dietary_list_live.add(response.body()!!.message)
                        } else if (from.equals("security_service", ignoreCase = true)) {
                            activity.security_service_list_live.add(response.body()!!.message)
                        } else if (from.equals("ambulance", ignoreCase = true)) {
                            activity.ambulance_list_live.add(response.body()!!.message)
                        } else if (from.equals("mortuary", ignoreCase = true)) {
                            activity.mortuary_list_live.add(response.body()!!.message)
                        } else if (from.equals("cssd_rooms", ignoreCase = true)) {
                            activity.cssd_rooms_list_live.add(response.body()!!.message)
                        } else if (from.equals("anaesthesia", ignoreCase = true)) {
                            activity.anaesthesia_list_live.add(response.body()!!.message)
                        } else if (from.equals("labour_room", ignoreCase = true)) {
                            activity.labour_room_list_live.add(response.body()!!.message)
                        } else if (from.equals("hgh_dpndcy_unit", ignoreCase = true)) {
                            activity.hgh_dpndcy_unit_list_live.add(response.body()!!.message)
                        } else if (from.equals("isolation_ward", ignoreCase = true)) {
                            activity.isolation_ward_list_live.add(response.body()!!.message)
                        } else if (from.equals("disinf_agent_aval", ignoreCase = true)) {
                            activity.disinf_agent_aval_list_live.add(response.body()!!.message)
                        } else if (from.equals("mntring_inf_ctrl", ignoreCase = true)) {
                            activity.mntring_inf_ctrl_list_live.add(response.body()!!.message)
                        } else if (from.equals("eltr_staff_use_sfty_gear", ignoreCase = true)) {
                            activity.eltr_staff_use_sfty_gear_list_live.add(response.body()!!.message)
                        } else if (from.equals("avlbl_wtr_tank_hv_lid", ignoreCase = true)) {
                            activity.avlbl_wtr_tank_hv_lid_list_live.add(response.body()!!.message)
                        }
                        // Displays progressPercent as it stood when this upload started, posted to
                        // the UI thread.
                        activity.runOnUiThread { activity.updateProgress(activity.progressPercent) }
                        // check is set before countDown, so the waiting thread sees the result
                        // once await returns.
                        activity.check = 1
                        activity.latch!!.countDown()
                    } else {
                        activity.check = 0
                        activity.latch!!.countDown()
                    }
                } else {
                    activity.check = 0
                    activity.latch!!.countDown()
                }
            }
        }
    }
}
