/*
 * Runs a blood bank assessment form: radio buttons and check boxes write string status fields,
 * camera icons collect local photo paths into one list per item, and remark icons store free text.
 * On start the form is filled from the local database row; after recreation the saved bundle is
 * first written into that row and then read back through getBloodBankData. Saving runs in a
 * background coroutine through saveBloodBankData, guarded by isSaving, and the Sync button checks
 * answers and photo counts before asking for a "sync" save. syncData uploads the photos one at a
 * time, each upload blocking on a CountDownLatch that BloodBankImageUploadCallback releases, and
 * then posts the section with the server's reply strings. The check field, the _live lists and
 * progressPercent are shared between that blocking thread and the upload callbacks, and
 * BloodBankSyncCallback ends the flow by marking the assessment entry finished or sending the user
 * to log in again on a 401.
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
import com.torlaria.nhaonsite.Database.BloodBankDataBase.BloodBank_Model
import android.widget.CheckBox
import kotlinx.android.synthetic.main.activity_blood_bank.*
import android.widget.RadioButton
import android.widget.RadioGroup
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import org.json.JSONException
import org.json.JSONObject
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray
import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncResponse

/**
 * Implements View.OnClickListener so the camera, remark and delete icons share one onClick
 * dispatcher. Radio buttons and check boxes instead reach onRadioButtonClicked and
 * onCheckboxClicked, which take only a View and are not registered anywhere in this class.
 */
class BloodBankActivity : BaseActivity(), View.OnClickListener {

    /**
     * Free-text remarks for items 1 to 5. RemarkDialog fills positions 1 to 4, getBloodBankData
     * and the restore path fill them from storage, and onSaveInstanceState writes them to the
     * bundle.
     */
    var remark1 : String = ""
    var remark2 : String = ""
    var remark3 : String = ""
    var remark4 : String = ""
    var remark5 : String = ""

    /**
     * JSON strings of the form {"uniqueArrays":[...]} for each item's photo list. makeImageData
     * rebuilds them from the lists and gives an empty string for an empty list; getBloodBankData
     * parses them back into the lists.
     */
    var image1 : String = ""
    var image2 : String = ""
    var image3 : String = ""
    var image4 : String = ""
    var image5 : String = ""

    /**
     * Answer strings as set by the radio handlers: "In-house", "Outsourced" or "Not Available" for
     * the first, and "Yes", "No" or "Not Applicable" for most others.
     * chk_bld_bnk_has_adeqt_fun_eqpmt_status instead holds the ticked equipment labels, as JSON
     * after makeImageData or as comma-joined text after syncData.
     */
    var blood_bank_status : String = ""
    var ddct_samp_coll_room_status : String = ""
    var bld_bnk_hs_safe_faclty_clct_bld_status : String = ""
    var hosp_dsply_iec_mat_exhbt_info_status : String = ""
    var chk_bld_bnk_has_adeqt_fun_eqpmt_status : String = ""
    /**
     * Checked equipment items are held apart from chk_bld_bnk_has_adeqt_fun_eqpmt_list, so the
     * full list and the selection can differ.
     */
    // Labels of the currently ticked equipment boxes, including "Not Applicable" while that box is
    // ticked. The add and remove calls below must use identical strings, or a remove silently does
    // nothing.
    var chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked  = ArrayList<String>()
    /**
     * Local photo paths per item, in the order taken. Camera icons turn from red to selected to
     * plain at 0, 1 and 2 photos, matching the two-photo sync rule; showImageListDialog stops
     * adding at five.
     */
    var blood_bank_list : ArrayList<String> = ArrayList()
    var ddct_samp_coll_room_list : ArrayList<String> = ArrayList()
    var bld_bnk_hs_safe_faclty_clct_bld_list : ArrayList<String> = ArrayList()
    var hosp_dsply_iec_mat_exhbt_info_list : ArrayList<String> = ArrayList()
    /**
     * Equipment photos are counted against the number of ticked equipment labels rather than
     * against a fixed two, both for the icon and for the sync check.
     */
    var chk_bld_bnk_has_adeqt_fun_eqpmt_list : ArrayList<String> = ArrayList()

    /**
     * Filled by BloodBankImageUploadCallback during a sync with the server's message for each
     * uploaded photo. syncData clears them before each run and folds them into the *_live strings.
     */
    var blood_bank_list_live : ArrayList<String> = ArrayList()
    var ddct_samp_coll_room_list_live : ArrayList<String> = ArrayList()
    var bld_bnk_hs_safe_faclty_clct_bld_list_live : ArrayList<String> = ArrayList()
    var hosp_dsply_iec_mat_exhbt_info_list_live : ArrayList<String> = ArrayList()
    var chk_bld_bnk_has_adeqt_fun_eqpmt_list_live : ArrayList<String> = ArrayList()

    /**
     * Per-item text built from the *_live lists and written into the model's photo fields just
     * before the section post.
     */
    var blood_bank_live : String = ""
    var ddct_samp_coll_room_live : String = ""
    var bld_bnk_hs_safe_faclty_clct_bld_live : String = ""
    var hosp_dsply_iec_mat_exhbt_info_live : String = ""
    var chk_bld_bnk_has_adeqt_fun_eqpmt_live : String = ""

    /**
     * The open image list dialog. DeleteImage dismisses it after removing a photo, so
     * showImageListDialog must have set it first.
     */
    var dialogLogout: Dialog? = null


    /**
     * Read and written from the UI thread, the background save and the sync callbacks alike.
     */
    var isSaving: Boolean = false

    /**
     * Set to "yes" or "no" by the Sync button checks; in the In-house path the sync only starts
     * while it reads "yes".
     */
    var image_status : String = "no"

    /**
     * Views of the sync overlay, shown by showSyncProgress and hidden by dismissProgress; onCreate
     * starts the layout hidden.
     */
    var progressBar: ProgressBar? = null
    var textSyncPercent: TextView? = null
    var syncProgressLayout: RelativeLayout? = null

    /**
     * Index of this section in the assessment list, taken from the launching intent. It picks the
     * entry that loadArrayList and syncArrayList replace, the number in the title and the position
     * passed back to SectionTabActivity on back press.
     */
    var click_position = 0
    /**
     * Upload result flag: syncData sets it to 1 before the uploads, and the upload callback writes
     * 1 or 0 before releasing the latch. CountDownLatch orders that write before await returns, so
     * syncData reads the latest result.
     */
    internal var check = 0
    /**
     * Mutable copy of the assessment status list, loaded in the background from onCreate. It stays
     * null while that load is running or if the table is empty.
     */
    var arrayList: ArrayList<AssessmentModel>? = null
    /**
     * Adapter of the open image dialog, kept so DeleteImage can notify it of removals.
     */
    var image_adapter: ImageShowAdapter? = null
    /**
     * Path of the file created for the latest camera request. onActivityResult reads it, and
     * onSaveInstanceState keeps it so a recreated activity can still find the photo.
     */
    private var mCurrentPhotoPath = ""

    /**
     * Null until a wait is set up. A CountDownLatch cannot be reset once it reaches zero, so each
     * new wait needs a fresh instance.
     */
    // Released by the upload callback so photos are sent one at a time
    internal var latch: CountDownLatch? = null

    /**
     * The list as read from the DAO; arrayList is the copy that gets changed.
     */
    var assessmentDataList: List<AssessmentModel>? = null

    var database: AppDatabase? = null

    /**
     * Row id of the local blood bank record. It is set from the stored row and passed into
     * getModelData, so an update of the restored values targets that row.
     */
    var local_id = 0
    /**
     * Sum of the per-photo shares sent so far in the current sync.
     */
    var progressPercent = 0

    var sql_status: Boolean = false
    /**
     * Retrofit service used for the photo uploads and the section post; it is assigned in
     * onCreate.
     */
    var mApiService: APIService? = null


    /**
     * Sets up views and services, starts the background loads, wires the icons to onClick and
     * installs the Save and Sync handlers. The database reads run in GlobalScope coroutines, so
     * fields such as arrayList and the photo lists may still be empty when the user first taps.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_blood_bank)
        database = AppDatabase.invoke(this)
        mApiService = APIService.ApiUtils.apiService
        progressBar = findViewById(R.id.sync_progress_bar)
        textSyncPercent = findViewById(R.id.percent)
        syncProgressLayout = findViewById(R.id.sync_progress_layout)
        syncProgressLayout!!.visibility = View.GONE

        intent.getIntExtra("click_position", 0)
        click_position = intent.getIntExtra("click_position", 0)
        // Titles number from one: click_position 3 gives "4: Blood Bank".
        setDrawerbackIcon(((click_position)+1).toString() + ": Blood Bank")

        // The status DAO is read up to three times here; arrayList is only set when the table has
        // rows.
        GlobalScope.launch {

            if (database!!.AssessmentStatus_DAO().getAssessmentStatus() != null) {
                if (database!!.AssessmentStatus_DAO().getAssessmentStatus().size > 0) {
                    assessmentDataList = database!!.AssessmentStatus_DAO().getAssessmentStatus()
                    arrayList = ArrayList(assessmentDataList!!)
                    println("xxx" + assessmentDataList)
                }
            }


        }


        // Remark icons 1 to 4 and camera icons 1 to 5 go to onClick; the equipment item has a
        // camera icon but no remark icon wired here.
        findViewById<ImageView>(R.id.remark_blood_bank).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_blood_bank).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_ddct_samp_coll_room).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_ddct_samp_coll_room).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_bld_bnk_hs_safe_faclty_clct_bld).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_hosp_dsply_iec_mat_exhbt_info).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_hosp_dsply_iec_mat_exhbt_info).setOnClickListener(this)


        findViewById<ImageView>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt).setOnClickListener(this)


        // All four camera icons start enabled; whether they show is decided by the radio handlers
        // and getBloodBankData.
        findViewById<ImageView>(R.id.image_blood_bank).isEnabled = true
        findViewById<ImageView>(R.id.image_ddct_samp_coll_room).isEnabled = true
        findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld).isEnabled = true
        findViewById<ImageView>(R.id.image_hosp_dsply_iec_mat_exhbt_info).isEnabled = true

        // A non-null bundle means the activity is being recreated. The saved photo path is
        // restored first, so a camera result that arrives afterwards can still be processed.
        if (bundle != null) {
            mCurrentPhotoPath = bundle.getString("mCurrentPhotoPath") ?: ""
            // Restores the saved state into the local database and reloads it
            GlobalScope.launch {

                run {
                    // With a stored row, the bundle values overwrite it under the same local_id;
                    // without one, they are inserted. Either way the row is read back, so the
                    // form, lists and icons are filled from the database copy.
                    val bloodBankData = database!!.BloodBank_DAO().getBloodBankData()
                    if (bloodBankData != null) {
                        sql_status = true;
                        bloodBankData.let {
                            local_id = it.id
                            // local_id must be set before getModelData, because the model takes it
                            // as its id.
                            val userModel = getModelData(bundle)

                            database!!.BloodBank_DAO().updateBloodBankData(userModel)
                            getBloodBankData(database!!.BloodBank_DAO().getBloodBankData())
                        }
                    } else {
                        // Without a stored row, local_id is still 0 here, so the inserted model
                        // carries id 0.
                        val userModel = getModelData(bundle)
                        database!!.BloodBank_DAO().insertBloodBankData(userModel)
                        sql_status = true;
                        getBloodBankData(database!!.BloodBank_DAO().getBloodBankData())
                    }

                }
            }
        } else {
            // First start: the form is filled only when a local row exists; otherwise it keeps the
            // layout defaults.
            GlobalScope.launch {
                if (database!!.BloodBank_DAO().getBloodBankData() != null) {
                    database!!.BloodBank_DAO().getBloodBankData().let {
                        sql_status = true;
                        getBloodBankData(it)
                    }
                }
            }
        }

        // Saves the current answers without any validation; the Sync handler below holds all the
        // required-answer rules.
        findViewById<Button>(R.id.btnSave_bloodBank).setOnClickListener {

            saveBloodBankData("save")
        }

        // Syncs only when the required answers are given and enough images are attached
        findViewById<Button>(R.id.btnSync_bloodBank).setOnClickListener {

            // This first match is case-sensitive, so only the exact "In-house" set by the radio
            // handler takes this branch. The other two answers are matched ignoring case below.
            if (blood_bank_status.equals("In-house"))
            {
                // In-house needs the blood bank, sample room and display answers. The
                // safe-facility answer is not required; it is only checked for photos when it is
                // given.
                if (blood_bank_status!!.isNotEmpty() && ddct_samp_coll_room_status!!.isNotEmpty() && hosp_dsply_iec_mat_exhbt_info_status!!.isNotEmpty()){

                    if (blood_bank_status.equals("In-house", true)) {

                        if (bld_bnk_hs_safe_faclty_clct_bld_status!!.isNotEmpty())
                        {
                            // A Yes answer needs at least two photos; with only one, the handler
                            // returns after the image-missing toast and nothing is saved.
                            if (bld_bnk_hs_safe_faclty_clct_bld_status.equals("yes", true)) {
                                if (bld_bnk_hs_safe_faclty_clct_bld_list.size < 2) {
                                    image_status = "no"
                                    Toast.makeText(this, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                                    return@setOnClickListener
                                }
                                image_status = "yes"
                            }
                            else
                            {
                                image_status = "yes"
                            }

                        }

                        // For In-house the blood bank item itself needs two photos, whatever the
                        // sub-answers are.
                        if (blood_bank_list.size < 2) {
                            image_status = "no"

                            Toast.makeText(this, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return@setOnClickListener
                        }
                        image_status = "yes"
                    }
                    else
                    {
                        image_status = "yes"
                    }
                    // Ignoring case matches the "Yes" stored by the radio handler.
                    if (ddct_samp_coll_room_status.equals("yes", true)) {
                        if (ddct_samp_coll_room_list.size < 2) {
                            image_status = "no"

                            Toast.makeText(this, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return@setOnClickListener
                        }
                        image_status = "yes"
                    }
                    else
                    {
                        image_status = "yes"
                    }

                    // A ticked Not Applicable skips the equipment photo check. Otherwise each
                    // ticked label needs one photo: three ticked and two photos stops here, three
                    // and three passes, and with nothing ticked 0 against 0 passes.
                    if (chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.contains("Not Applicable"))
                    {
                        image_status = "yes"
                    }
                    else {
                        if (chk_bld_bnk_has_adeqt_fun_eqpmt_list.size < chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size) {
                            image_status = "no"

                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()

                            return@setOnClickListener
                        }
                        image_status = "yes"
                    }

                    if (hosp_dsply_iec_mat_exhbt_info_status.equals("yes", true)) {
                        if (hosp_dsply_iec_mat_exhbt_info_list.size < 2) {
                            image_status = "no"

                            Toast.makeText(this, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return@setOnClickListener
                        }
                        image_status = "yes"
                    }
                    else
                    {
                        image_status = "yes"
                    }
                    // Reaching this point, every check above has passed. Sync also needs a
                    // connection; offline it shows a toast and leaves the form as it is.
                    if (image_status.equals("yes", true)) {
                        if (isOnline(this)) {
                            saveBloodBankData("sync")

                        } else {
                            Toast.makeText(this, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()

                            dismissProgress()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                        dismissProgress()
                    }
                }
                else
                {

                    Toast.makeText(this, AppConstant.question_Missing, Toast.LENGTH_LONG).show()

                    dismissProgress()
                }
            }
            else if (blood_bank_status.equals("Outsourced", true) || blood_bank_status.equals("Not Available", true)) {

                // Outsourced and Not Available drop the blood bank photo and equipment checks.
                // Only the sample room and display answers are required, each needing two photos
                // when answered yes.
                if (ddct_samp_coll_room_status!!.isNotEmpty() && hosp_dsply_iec_mat_exhbt_info_status!!.isNotEmpty()) {

                    if (ddct_samp_coll_room_status.equals("yes", true)) {
                        if (ddct_samp_coll_room_list.size < 2) {
                            image_status = "no"

                            Toast.makeText(this, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return@setOnClickListener
                        }
                        image_status = "yes"
                    }
                    else
                    {
                        image_status = "yes"
                    }

                    if (hosp_dsply_iec_mat_exhbt_info_status.equals("yes", true)) {
                        if (hosp_dsply_iec_mat_exhbt_info_list.size < 2) {
                            image_status = "no"

                            Toast.makeText(this, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return@setOnClickListener
                        }
                        image_status = "yes"
                    }
                    else
                    {
                        image_status = "yes"
                    }
                    // There is no image_status test here, because each failing photo check above
                    // has already returned.
                    if (isOnline(this)) {
                        saveBloodBankData("sync")

                    } else {
                        Toast.makeText(this, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()
                    }

                }
                else
                {
                    Toast.makeText(this, AppConstant.question_Missing, Toast.LENGTH_LONG).show()
                }

            }
            else
            {
                // With no blood bank answer yet, or with any other value, the sync does not start.
                Toast.makeText(this, AppConstant.question_Missing, Toast.LENGTH_LONG).show()
            }
        }

    }

    // Reads the saved blood bank form values from a bundle and builds a BloodBank_Model from them.
    private fun getModelData(bun: Bundle): BloodBank_Model {
        // Each key must match the saved key exactly, spaces included; an absent key gives ""
        // rather than null.
        return BloodBank_Model(
            local_id,
            bun.getString("blood_bank_status  ", ""),
            bun.getString("image1",""),
            bun.getString("remark1",""),
            bun.getString("ddct_samp_coll_room_status   ", ""),
            bun.getString("image2",""),
            bun.getString("remark2",""),
            bun.getString("bld_bnk_hs_safe_faclty_clct_bld_status    ", ""),
            bun.getString("image3",""),
            bun.getString("remark3",""),
            bun.getString("hosp_dsply_iec_mat_exhbt_info_status     ", ""),
            bun.getString("image4",""),
            bun.getString("remark4",""),
            bun.getString("chk_bld_bnk_has_adeqt_fun_eqpmt_status      ", ""),
            bun.getString("image5",""),
            bun.getString("remark5","")
        )
    }


    /**
     * Keeps the ticked-label list in step with the equipment check boxes and recolours the
     * equipment camera icon. The icon shows camera once the photo count reaches the ticked count
     * and camera_selected while it is below; with no equipment photos the icon is left as it is.
     * Example: two ticked and one photo give camera_selected, and a second photo gives camera.
     */
    fun onCheckboxClicked(view: View) {
        // Is the view now checked?
        val checked = (view as CheckBox).isChecked

        // Check which checkbox was clicked
        when (view.getId()) {

            R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_bags ->
                if (checked) {
                    // Ticking any item shows the camera icon again, even if Not Applicable had
                    // hidden it.
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.add("Blood bags")
                    image_chk_bld_bnk_has_adeqt_fun_eqpmt.visibility=View.VISIBLE
                    if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >0)
                    {
                        if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >= chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size)  {
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera)
                        }
                        else if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size < chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size){
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_selected)
                        }
                        else{
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    // Unticking lowers the needed count: two ticked with one photo becomes one
                    // ticked with one photo, and the icon turns to camera. The icon stays visible
                    // even when nothing is left ticked.
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Blood bags")
                    if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >0)
                    {
                        if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >= chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size)  {
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera)
                        }
                        else if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size < chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size){
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_selected)
                        }
                        else{
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_red)
                        }
                    }
                }

            R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_alarmdevice ->
                if (checked) {
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.add("Refrigerator with thermograph and alarm device")
                    image_chk_bld_bnk_has_adeqt_fun_eqpmt.visibility=View.VISIBLE
                    if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >0)
                    {
                        if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >= chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size)  {
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera)
                        }
                        else if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size < chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size){
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_selected)
                        }
                        else{
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Refrigerator with thermograph and alarm device")
                    if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >0)
                    {
                        if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >= chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size)  {
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera)
                        }
                        else if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size < chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size){
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_selected)
                        }
                        else{
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_red)
                        }
                    }
                }

            R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_icepacks ->
                if (checked) {
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.add("Insulated carrier boxes with ice packs")
                    image_chk_bld_bnk_has_adeqt_fun_eqpmt.visibility=View.VISIBLE
                    if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >0)
                    {
                        if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >= chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size)  {
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera)
                        }
                        else if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size < chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size){
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_selected)
                        }
                        else{
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Insulated carrier boxes with ice packs")
                    if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >0)
                    {
                        if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >= chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size)  {
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera)
                        }
                        else if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size < chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size){
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_selected)
                        }
                        else{
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_red)
                        }
                    }

                }

            R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_machine ->
                if (checked) {
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.add("Blood bag weighing machine")
                    image_chk_bld_bnk_has_adeqt_fun_eqpmt.visibility=View.VISIBLE
                    if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >0)
                    {
                        if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >= chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size)  {
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera)
                        }
                        else if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size < chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size){
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_selected)
                        }
                        else{
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Blood bag weighing machine")
                    if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >0)
                    {
                        if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >= chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size)  {
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera)
                        }
                        else if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size < chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size){
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_selected)
                        }
                        else{
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_red)
                        }
                    }

                }

            R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_freezer ->
                if (checked) {
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.add("Deep freezer")
                    image_chk_bld_bnk_has_adeqt_fun_eqpmt.visibility=View.VISIBLE
                    if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >0)
                    {
                        if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >= chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size)  {
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera)
                        }
                        else if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size < chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size){
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_selected)
                        }
                        else{
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Deep freezer")
                    if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >0)
                    {
                        if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >= chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size)  {
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera)
                        }
                        else if(chk_bld_bnk_has_adeqt_fun_eqpmt_list.size < chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size){
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_selected)
                        }
                        else{
                            image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_red)
                        }
                    }

                }
            R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_notapplicable ->
                if (checked) {
                    // Not Applicable overrides the items. They are disabled, unticked and removed
                    // from the label list, and the equipment photos are discarded, so the sync
                    // check sees only this label.
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.add("Not Applicable")
                    // Disabling the other checkboxes
                    chk_bld_bnk_has_adeqt_fun_eqpmt_bags.isEnabled=false
                    chk_bld_bnk_has_adeqt_fun_eqpmt_alarmdevice.isEnabled=false
                    chk_bld_bnk_has_adeqt_fun_eqpmt_icepacks.isEnabled=false
                    chk_bld_bnk_has_adeqt_fun_eqpmt_machine.isEnabled=false
                    chk_bld_bnk_has_adeqt_fun_eqpmt_freezer.isEnabled=false

                    // Un-Check others
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Blood bags")
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Refrigerator with thermograph and alarm device")
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Insulated carrier boxes with ice packs")
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Blood bag weighing machine")
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Deep freezer")

                    // Setting isChecked from code fires no click, so these lines do not call back
                    // into this method; the labels were removed above by hand for that reason.
                    chk_bld_bnk_has_adeqt_fun_eqpmt_bags.isChecked=false
                    chk_bld_bnk_has_adeqt_fun_eqpmt_alarmdevice.isChecked=false
                    chk_bld_bnk_has_adeqt_fun_eqpmt_icepacks.isChecked=false
                    chk_bld_bnk_has_adeqt_fun_eqpmt_machine.isChecked=false
                    chk_bld_bnk_has_adeqt_fun_eqpmt_freezer.isChecked=false

                    // Hiding camera icon and clearing the list
                    image_chk_bld_bnk_has_adeqt_fun_eqpmt.visibility = View.GONE
                    image_chk_bld_bnk_has_adeqt_fun_eqpmt.setImageResource(R.mipmap.camera_red)
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list.clear()

                } else {
                    // Unticking re-enables the items but keeps the camera hidden until an item is
                    // ticked again; the photos cleared earlier are not restored.
                    chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Not Applicable")
                    // Enabling the other checkboxes
                    chk_bld_bnk_has_adeqt_fun_eqpmt_bags.isEnabled=true
                    chk_bld_bnk_has_adeqt_fun_eqpmt_alarmdevice.isEnabled=true
                    chk_bld_bnk_has_adeqt_fun_eqpmt_icepacks.isEnabled=true
                    chk_bld_bnk_has_adeqt_fun_eqpmt_machine.isEnabled=true
                    chk_bld_bnk_has_adeqt_fun_eqpmt_freezer.isEnabled=true

                    image_chk_bld_bnk_has_adeqt_fun_eqpmt.visibility = View.GONE

                }
        }
    }


    /**
     * Handles radio button clicks and updates the visibility, enabled and checked state of the
     * related image views, radio buttons and check boxes, along with their saved values.
     */
    fun onRadioButtonClicked(view: View) {
        val button = view as RadioButton
        // Is the button now checked?
        val checked = button.isChecked

        // Check which radio button was clicked
        when (button.getId()) {
            // In-house shows the blood bank camera and enables the safe-facility and equipment
            // controls. It does not bring back photos or ticks cleared by an earlier Outsourced or
            // Not Available choice.
            R.id.blood_bank_inhouse -> if (checked) {
                blood_bank_status = "In-house"
                findViewById<ImageView>(R.id.image_blood_bank).visibility = View.VISIBLE
                findViewById<RadioButton>(R.id.bld_bnk_hs_safe_faclty_clct_bld_yes).isEnabled = true
                findViewById<RadioButton>(R.id.bld_bnk_hs_safe_faclty_clct_bld_no).isEnabled = true
                findViewById<RadioButton>(R.id.bld_bnk_hs_safe_faclty_clct_bld_notapplicable).isEnabled = true
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_bags).isEnabled = true
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_alarmdevice).isEnabled = true
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_icepacks).isEnabled = true
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_machine).isEnabled = true
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_freezer).isEnabled = true
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_notapplicable).isEnabled = true

            }

            // Outsourced hides the blood bank camera, resets it to camera_red and discards its
            // photos, clears the radio group with id bld_bank_radio, and disables every
            // safe-facility and equipment control.
            R.id.blood_bank_outsourced -> if (checked) {
                blood_bank_status = "Outsourced"
                findViewById<ImageView>(R.id.image_blood_bank).visibility = View.GONE
                findViewById<ImageView>(R.id.image_blood_bank).setImageResource(R.mipmap.camera_red)
                blood_bank_list.clear()

                findViewById<RadioGroup>(R.id.bld_bank_radio).clearCheck()

                findViewById<RadioButton>(R.id.bld_bnk_hs_safe_faclty_clct_bld_yes).isEnabled = false
                findViewById<RadioButton>(R.id.bld_bnk_hs_safe_faclty_clct_bld_no).isEnabled = false
                findViewById<RadioButton>(R.id.bld_bnk_hs_safe_faclty_clct_bld_notapplicable).isEnabled = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_bags).isEnabled = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_alarmdevice).isEnabled = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_icepacks).isEnabled = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_machine).isEnabled = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_freezer).isEnabled = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_notapplicable).isEnabled = false

                // The labels are removed before the boxes are unticked, because setting isChecked
                // from code does not run onCheckboxClicked. The equipment photo list itself is
                // left as it is.
                chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Blood bags")
                chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Refrigerator with thermograph and alarm device")
                chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Insulated carrier boxes with ice packs")
                chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Blood bag weighing machine")
                chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Deep freezer")
                chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Not Applicable")

                findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld).visibility = View.GONE
                findViewById<ImageView>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt).visibility = View.GONE

                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_bags).isChecked = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_alarmdevice).isChecked = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_icepacks).isChecked = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_machine).isChecked = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_freezer).isChecked = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_notapplicable).isChecked = false

                // The safe-facility answer and photos are cleared, so the In-house checks start
                // from nothing if In-house is chosen again.
                bld_bnk_hs_safe_faclty_clct_bld_status = ""
                bld_bnk_hs_safe_faclty_clct_bld_list.clear()


            }


            // Not Available does the same reset as Outsourced, in a different order. It also
            // re-enables the blood bank camera view, which stays hidden.
            R.id.blood_bank_notavailable -> if (checked) {
                blood_bank_status = "Not Available"
                findViewById<ImageView>(R.id.image_blood_bank).visibility = View.GONE
                findViewById<ImageView>(R.id.image_blood_bank).setImageResource(R.mipmap.camera_red)
                blood_bank_list.clear()

                findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld).visibility = View.GONE
                findViewById<ImageView>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt).visibility = View.GONE

                findViewById<RadioButton>(R.id.bld_bnk_hs_safe_faclty_clct_bld_yes).isEnabled = false
                findViewById<RadioButton>(R.id.bld_bnk_hs_safe_faclty_clct_bld_no).isEnabled = false
                findViewById<RadioButton>(R.id.bld_bnk_hs_safe_faclty_clct_bld_notapplicable).isEnabled = false
                findViewById<RadioGroup>(R.id.bld_bank_radio).clearCheck()
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_bags).isEnabled = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_alarmdevice).isEnabled = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_icepacks).isEnabled = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_machine).isEnabled = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_freezer).isEnabled = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_notapplicable).isEnabled = false

                chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Blood bags")
                chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Refrigerator with thermograph and alarm device")
                chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Insulated carrier boxes with ice packs")
                chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Blood bag weighing machine")
                chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Deep freezer")
                chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Not Applicable")


                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_bags).isChecked = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_alarmdevice).isChecked = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_icepacks).isChecked = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_machine).isChecked = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_freezer).isChecked = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_notapplicable).isChecked = false

                bld_bnk_hs_safe_faclty_clct_bld_status = ""
                bld_bnk_hs_safe_faclty_clct_bld_list.clear()
                findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld).visibility = View.GONE
                findViewById<ImageView>(R.id.image_blood_bank).isEnabled = true

            }


            // Only Yes shows the safe-facility camera. No and Not Applicable hide it, reset it to
            // camera_red and drop its photos, so a later Yes starts from zero photos.
            R.id.bld_bnk_hs_safe_faclty_clct_bld_yes -> if (checked) {
                bld_bnk_hs_safe_faclty_clct_bld_status = "Yes"
                findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld).visibility = View.VISIBLE

            }
            R.id.bld_bnk_hs_safe_faclty_clct_bld_no -> if (checked) {

                bld_bnk_hs_safe_faclty_clct_bld_status = "No"
                findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld).visibility = View.GONE
                findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld).setImageResource(R.mipmap.camera_red)
                bld_bnk_hs_safe_faclty_clct_bld_list.clear()

            }
            R.id.bld_bnk_hs_safe_faclty_clct_bld_notapplicable -> if (checked) {
                bld_bnk_hs_safe_faclty_clct_bld_status = "Not Applicable"
                findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld).visibility = View.GONE
                findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld).setImageResource(R.mipmap.camera_red)
                bld_bnk_hs_safe_faclty_clct_bld_list.clear()

            }

            // These buttons drive hosp_dsply_iec_mat_exhbt_info_status. The Yes value here is
            // stored in lowercase, unlike the other questions.
            R.id.hosp_dsply_iec_mat_exhbt_info_yes -> if (checked) {
                hosp_dsply_iec_mat_exhbt_info_status = "yes"
                findViewById<ImageView>(R.id.image_hosp_dsply_iec_mat_exhbt_info).visibility = View.VISIBLE

            }
            // The display question has only Yes and No here; No discards its photos.
            R.id.hosp_dsply_iec_mat_exhbt_info_no -> if (checked) {
                hosp_dsply_iec_mat_exhbt_info_status = "No"
                findViewById<ImageView>(R.id.image_hosp_dsply_iec_mat_exhbt_info).visibility = View.GONE
                findViewById<ImageView>(R.id.image_hosp_dsply_iec_mat_exhbt_info).setImageResource(R.mipmap.camera_red)
                hosp_dsply_iec_mat_exhbt_info_list.clear()

            }

            // These buttons set ddct_samp_coll_room_status and its image.
            R.id.ddct_samp_coll_room_yes -> if (checked) {
                ddct_samp_coll_room_status = "Yes"
                findViewById<ImageView>(R.id.image_ddct_samp_coll_room).visibility = View.VISIBLE

            }
            // No and Not Applicable both hide the sample room camera and drop its photos, just as
            // for the safe-facility question.
            R.id.ddct_samp_coll_room_no -> if (checked) {
                ddct_samp_coll_room_status = "No"
                findViewById<ImageView>(R.id.image_ddct_samp_coll_room).visibility = View.GONE
                findViewById<ImageView>(R.id.image_ddct_samp_coll_room).setImageResource(R.mipmap.camera_red)
                ddct_samp_coll_room_list.clear()

            }
            R.id.ddct_samp_coll_room_notapplicable -> if (checked) {
                ddct_samp_coll_room_status = "Not Applicable"
                findViewById<ImageView>(R.id.image_ddct_samp_coll_room).visibility = View.GONE
                findViewById<ImageView>(R.id.image_ddct_samp_coll_room).setImageResource(R.mipmap.camera_red)
                ddct_samp_coll_room_list.clear()
            }
        }
    }



    /**
     * A camera icon opens the photo dialog when its item already has photos, and the camera
     * otherwise. The number passed is both the request code that onActivityResult maps back and
     * the item index used by add-more.
     */
    override fun onClick(view: View?) {
        if (view != null) {
            when (view.id) {
                R.id.image_blood_bank -> if (blood_bank_list.size > 0) {
                    showImageListDialog(blood_bank_list, 1, "blood_bank")
                } else {
                    takePicture(1)
                }
                R.id.image_ddct_samp_coll_room -> if (ddct_samp_coll_room_list.size > 0) {
                    showImageListDialog(ddct_samp_coll_room_list, 2, "ddct_samp_coll_room")
                } else {
                    takePicture(2)
                }
                R.id.image_bld_bnk_hs_safe_faclty_clct_bld -> if (bld_bnk_hs_safe_faclty_clct_bld_list.size > 0) {
                    showImageListDialog(bld_bnk_hs_safe_faclty_clct_bld_list, 3, "bld_bnk_hs_safe_faclty_clct_bld")
                } else {
                    takePicture(3)
                }
                R.id.image_hosp_dsply_iec_mat_exhbt_info -> if (hosp_dsply_iec_mat_exhbt_info_list.size > 0) {
                    showImageListDialog(hosp_dsply_iec_mat_exhbt_info_list, 4, "hosp_dsply_iec_mat_exhbt_info")
                } else {
                    takePicture(4)
                }
                R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt -> if (chk_bld_bnk_has_adeqt_fun_eqpmt_list.size > 0) {
                    showImageListDialog(chk_bld_bnk_has_adeqt_fun_eqpmt_list, 5, "chk_bld_bnk_has_adeqt_fun_eqpmt")
                } else {
                    takePicture(5)
                }
                R.id.remark_blood_bank -> RemarkDialog("Remark1", 1)
                R.id.remark_ddct_samp_coll_room -> RemarkDialog("Remark2", 2)
                R.id.remark_bld_bnk_hs_safe_faclty_clct_bld -> RemarkDialog("Remark3", 3)
                R.id.remark_hosp_dsply_iec_mat_exhbt_info -> RemarkDialog("Remark4", 4)
                // Delete icons carry the photo index and item name as view tags under these keys.
                // Both tags must be present, since the casts throw on a missing one.
                R.id.iv_delete -> {
                    val pos = view.getTag(R.string.key_image_delete)
                    val from = view.getTag(R.string.key_from_name)
                    DeleteImage(pos as Int, from as String)
                }
            }
        }
    }

    /**
     * createFile records mCurrentPhotoPath before the camera starts. The camera writes the full
     * image into that file through a FileProvider URI, whose authority must match the provider
     * declared for the app.
     */
    private fun takePicture(i: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val file = createFile()
        val image = FileProvider.getUriForFile(this, applicationContext.packageName + ".fileprovider", file)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, image)
        // The request code is the item number 1 to 5, which onActivityResult turns back into an
        // item name.
        startActivityForResult(takePictureIntent, i)
    }

    /**
     * Only RESULT_OK is handled, so a cancelled shot leaves every list unchanged. All five request
     * codes share mCurrentPhotoPath, so only the latest shot is processed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                if (mCurrentPhotoPath.length > 0) {
                    // The path returned by compressImage is what the list stores and what syncData
                    // later uploads.
                    val imagepath = compressImage(mCurrentPhotoPath)
                    savedImage(imagepath, "blood_bank")
                }
            } else if (requestCode == 2) {
                if (mCurrentPhotoPath.length > 0) {
                    val imagepath = compressImage(mCurrentPhotoPath)
                    savedImage(imagepath, "ddct_samp_coll_room")
                }
            } else if (requestCode == 3) {
                if (mCurrentPhotoPath.length > 0) {
                    val imagepath = compressImage(mCurrentPhotoPath)
                    savedImage(imagepath, "bld_bnk_hs_safe_faclty_clct_bld")
                }
            } else if (requestCode == 4) {
                if (mCurrentPhotoPath.length > 0) {
                    val imagepath = compressImage(mCurrentPhotoPath)
                    savedImage(imagepath, "hosp_dsply_iec_mat_exhbt_info")
                }
            } else if (requestCode == 5) {
                if (mCurrentPhotoPath.length > 0) {
                    val imagepath = compressImage(mCurrentPhotoPath)
                    savedImage(imagepath, "chk_bld_bnk_has_adeqt_fun_eqpmt")
                }
            }
        }
    }

    /**
     * Shows an item's photos in a three-column grid with close buttons and an add-more button. The
     * dialog and adapter are kept in fields so DeleteImage can refresh and close them, and
     * position is the camera request code that add-more reuses.
     */
    fun showImageListDialog(list: ArrayList<String>, position: Int, from: String) {
        dialogLogout = Dialog(this@BloodBankActivity, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_list_dialog)
        val btn_yes = dialogLogout!!.findViewById<View>(R.id.btn_yes_ok) as Button
        val add_more = dialogLogout!!.findViewById<View>(R.id.btn_add_more) as Button
        val no_cross = dialogLogout!!.findViewById<View>(R.id.dialog_header_cross) as ImageView
        val recycle = dialogLogout!!.findViewById<View>(R.id.image_recycler_view) as RecyclerView
        // The dialog is shown before its grid is set up; the photos appear once the adapter is
        // attached.
        dialogLogout!!.show()
        val layoutManager_for_list = GridLayoutManager(applicationContext, 3)
        recycle.setLayoutManager(layoutManager_for_list)
        // The item name given here is the same name DeleteImage compares against when a photo is
        // removed.
        image_adapter = ImageShowAdapter(this@BloodBankActivity, list, from, "Blood_bank")
        recycle.setAdapter(image_adapter)
        btn_yes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialogLogout!!.dismiss()
            }
        })
        no_cross.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialogLogout!!.dismiss()
            }
        })
        // The five-photo limit is judged when the dialog opens; at exactly five, add-more only
        // shows a toast.
        if (list.size == 5) {
            add_more.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val toast = Toast.makeText(this@BloodBankActivity, "You cannot upload more than 5 images.", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            })
        } else {
            add_more.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The dialog closes before the camera opens; the new photo is added later by
                    // onActivityResult through savedImage.
                    dialogLogout!!.dismiss()
                    takePicture(position)
                }
            })
        }
    }

    fun savedImage(imagepath: String, from: String) {
        // Adds the photo to its item's list and updates that item's camera icon
        if (from.equals("blood_bank", ignoreCase = true)) {
            blood_bank_list.add(imagepath)
            // Icon states: no photos gives camera_red, one gives camera_selected, and two or more
            // give camera, matching the two-photo sync rule.
            if (blood_bank_list.size >= 2) {
                findViewById<ImageView>(R.id.image_blood_bank).setImageResource(R.mipmap.camera)
            } else if (blood_bank_list.size == 1) {
                findViewById<ImageView>(R.id.image_blood_bank).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_blood_bank).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("ddct_samp_coll_room", ignoreCase = true)) {
            ddct_samp_coll_room_list.add(imagepath)
            if (ddct_samp_coll_room_list.size >= 2) {
                findViewById<ImageView>(R.id.image_ddct_samp_coll_room).setImageResource(R.mipmap.camera)
            } else if (ddct_samp_coll_room_list.size == 1) {
                findViewById<ImageView>(R.id.image_ddct_samp_coll_room).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ddct_samp_coll_room).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("bld_bnk_hs_safe_faclty_clct_bld", ignoreCase = true)) {
            bld_bnk_hs_safe_faclty_clct_bld_list.add(imagepath)
            if (bld_bnk_hs_safe_faclty_clct_bld_list.size >= 2) {
                findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld).setImageResource(R.mipmap.camera)
            } else if (bld_bnk_hs_safe_faclty_clct_bld_list.size == 1) {
                findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("hosp_dsply_iec_mat_exhbt_info", ignoreCase = true)) {
            hosp_dsply_iec_mat_exhbt_info_list.add(imagepath)
            if (hosp_dsply_iec_mat_exhbt_info_list.size >= 2) {
                findViewById<ImageView>(R.id.image_hosp_dsply_iec_mat_exhbt_info).setImageResource(R.mipmap.camera)
            } else if (hosp_dsply_iec_mat_exhbt_info_list.size == 1) {
                findViewById<ImageView>(R.id.image_hosp_dsply_iec_mat_exhbt_info).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_hosp_dsply_iec_mat_exhbt_info).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("chk_bld_bnk_has_adeqt_fun_eqpmt", ignoreCase = true)) {
            chk_bld_bnk_has_adeqt_fun_eqpmt_list.add(imagepath)
            // Equipment photos are judged against the ticked count: with three ticked, two photos
            // give camera_selected and three give camera.
            if (chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >= chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size) {
                findViewById<ImageView>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt).setImageResource(R.mipmap.camera)
            } else if (chk_bld_bnk_has_adeqt_fun_eqpmt_list.size < chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size) {
                findViewById<ImageView>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt).setImageResource(R.mipmap.camera_red)
            }
        }
    }

    /**
     * Creates the empty file the camera will write into, in the app's external pictures folder.
     * createTempFile puts a unique number between prefix and suffix, so two shots in the same
     * second still get different names.
     */
    private fun createFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
                "JPEG_" + timeStamp + "_",  /* prefix */
                ".jpg",  /* suffix */
                storageDir /* directory */
        )
        // Must be set before the camera starts, since onActivityResult reads only this field.
        mCurrentPhotoPath = image.absolutePath
        return image
    }


    /**
     * Opens a small dialog prefilled with the stored remark for positions 1 to 4. Saving non-empty
     * text stores it and marks that remark icon selected. Saving empty text only closes the
     * dialog, so an earlier remark is kept, not cleared.
     */
    private fun RemarkDialog(header: String, position: Int) {
        val dialog = Dialog(this@BloodBankActivity, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(R.layout.custom_dialog_small)
        dialog.show()
        val text_exit: EditText = dialog.findViewById(R.id.text_exit)
        val dialog_header: TextView = dialog.findViewById(R.id.dialog_header)
        // header only controls whether the title shows; the title text is always Remark.
        if (header != "") {
            dialog_header.setVisibility(View.VISIBLE)
        }
        dialog_header.setText("Remark")
        val dialog_header_cross: ImageView = dialog.findViewById(R.id.dialog_header_cross)
        dialog_header_cross.setOnClickListener { dialog.dismiss() }
        val btn_yes_exit: Button = dialog.findViewById(R.id.btn_yes_exit)
        if (position == 1 && remark1.length > 0) {
            text_exit.setText(remark1)
        }
        if (position == 2 && remark2.length > 0) {
            text_exit.setText(remark2)
        }
        if (position == 3 && remark3.length > 0) {
            text_exit.setText(remark3)
        }
        if (position == 4 && remark4.length > 0) {
            text_exit.setText(remark4)
        }
        btn_yes_exit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (position == 1) {
                    if (text_exit.getText().toString().length > 0) {
                        remark1 = text_exit.text.toString()
                        findViewById<ImageView>(R.id.remark_blood_bank).setImageResource(R.mipmap.remark_selected)
                        dialog.dismiss()
                        // Asks for the soft keyboard to stay hidden once the dialog has closed;
                        // every branch does the same.
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 2) {
                    if (text_exit.getText().toString().length > 0) {
                        remark2 = text_exit.text.toString()
                        findViewById<ImageView>(R.id.remark_ddct_samp_coll_room).setImageResource(R.mipmap.remark_selected)
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 3) {
                    if (text_exit.getText().toString().length > 0) {
                        remark3 = text_exit.text.toString()
                        findViewById<ImageView>(R.id.remark_bld_bnk_hs_safe_faclty_clct_bld).setImageResource(R.mipmap.remark_selected)
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 4) {
                    if (text_exit.getText().toString().length > 0) {
                        remark4 = text_exit.text.toString()
                        findViewById<ImageView>(R.id.remark_hosp_dsply_iec_mat_exhbt_info).setImageResource(R.mipmap.remark_selected)
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
            }
        })
    }


    // Fills the blood bank form from a saved model on the main thread.
    fun getBloodBankData(bloodbankModel: BloodBank_Model) {
        // Runs on the main thread because it touches views, so callers on background coroutines
        // can pass the row straight in. Photo and label entries are appended to the existing
        // lists, which are not cleared first.
        GlobalScope.launch(Dispatchers.Main) {

            var imag_blockname: ImageView

            if (bloodbankModel.id != null) {
                local_id = bloodbankModel.id
            }

            if (bloodbankModel.blood_bank != null) {
                blood_bank_status = bloodbankModel.blood_bank
                // setChecked raises no click, so onRadioButtonClicked does not run here; the
                // showing and enabling it would do is repeated by hand.
                if ("In-house".equals(blood_bank_status, ignoreCase = true)) {

                    val radio: RadioButton =
                        findViewById<View>(R.id.blood_bank_inhouse) as RadioButton
                    radio.setChecked(true)

                    imag_blockname = findViewById<View>(R.id.image_blood_bank) as ImageView
                    imag_blockname.setVisibility(View.VISIBLE)
                    imag_blockname = findViewById<View>(R.id.image_blood_bank) as ImageView
                    imag_blockname.setEnabled(true)


                    val radioYes: RadioButton = findViewById<View>(R.id.bld_bnk_hs_safe_faclty_clct_bld_yes) as RadioButton
                    radioYes.setEnabled(true)
                    val radioNo: RadioButton  = findViewById<View>(R.id.bld_bnk_hs_safe_faclty_clct_bld_no) as RadioButton
                    radioNo.setEnabled(true)
                    val radionotapplicable : RadioButton  = findViewById<View>(R.id.bld_bnk_hs_safe_faclty_clct_bld_notapplicable) as RadioButton
                    radionotapplicable.setEnabled(true)


                    imag_blockname = findViewById<View>(R.id.remark_bld_bnk_hs_safe_faclty_clct_bld) as ImageView
                    imag_blockname.setEnabled(true)

                    imag_blockname = findViewById<View>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld) as ImageView
                    imag_blockname.setEnabled(true)

                    val checkbox1 = findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_bags)
                    checkbox1.setEnabled(true)
                    val checkbox2 = findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_alarmdevice)
                    checkbox2.setEnabled(true)
                    val checkbox3 = findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_icepacks)
                    checkbox3.setEnabled(true)
                    val checkbox4 = findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_machine)
                    checkbox4.setEnabled(true)
                    val checkbox5 = findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_freezer)
                    checkbox5.setEnabled(true)
                    val checkbox6 = findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_notapplicable)
                    checkbox6.setEnabled(true)


                } else if ("Outsourced".equals(blood_bank_status, ignoreCase = true)) {
                    // Outsourced and Not Available only hide the blood bank and equipment cameras;
                    // the sub-question controls keep whatever enabled state they already have.
                    val radio: RadioButton =
                        findViewById<View>(R.id.blood_bank_outsourced) as RadioButton
                    radio.setChecked(true)
                    imag_blockname = findViewById<View>(R.id.image_blood_bank) as ImageView
                    imag_blockname.setVisibility(View.GONE)
                    imag_blockname = findViewById<View>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt) as ImageView
                    imag_blockname.setVisibility(View.GONE)

                } else if ("Not Available".equals(blood_bank_status, ignoreCase = true)) {
                    val radio: RadioButton =
                        findViewById<View>(R.id.blood_bank_notavailable) as RadioButton
                    radio.setChecked(true)
                    imag_blockname = findViewById<View>(R.id.image_blood_bank) as ImageView
                    imag_blockname.setVisibility(View.GONE)
                    imag_blockname = findViewById<View>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt) as ImageView
                    imag_blockname.setVisibility(View.GONE)
                }
            }


            // Photo fields hold JSON {"uniqueArrays":[...]} as written by makeImageData. A value
            // that is not such JSON, for example text built by syncData from upload replies,
            // throws JSONException, which is printed; the list then stays as it was and, if empty,
            // the icon ends as camera_red.
            if (bloodbankModel.blood_bank_photo_url.length > 0) {

                image1 = bloodbankModel.blood_bank_photo_url

                val imageView: ImageView =
                    findViewById<View>(R.id.image_blood_bank) as ImageView
                // Set before parsing and then replaced by the count-based icon below.
                imageView.setImageResource(R.mipmap.camera_selected)

                try {
                    val jsonObjectfromServer = JSONObject(image1)
                    val uniqueArrays = jsonObjectfromServer.optJSONArray("uniqueArrays")
                    if (uniqueArrays != null) {
                        for (i in 0 until uniqueArrays.length()) {
                            blood_bank_list.add(uniqueArrays.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }


                if (blood_bank_list.size >= 2) {
                    val imageView: ImageView =
                        findViewById<View>(R.id.image_blood_bank) as ImageView
                    imageView.setImageResource(R.mipmap.camera)
                } else if (blood_bank_list.size == 1) {
                    val imageView: ImageView =
                        findViewById<View>(R.id.image_blood_bank) as ImageView
                    imageView.setImageResource(R.mipmap.camera_selected)
                } else {
                    val imageView: ImageView =
                        findViewById<View>(R.id.image_blood_bank) as ImageView
                    imageView.setImageResource(R.mipmap.camera_red)
                }

            } else {
                val imageView: ImageView = findViewById<View>(R.id.image_blood_bank) as ImageView
                imageView.setImageResource(R.mipmap.camera_red)
            }

            // An empty stored remark leaves the field and its icon untouched.
            if (bloodbankModel.blood_bank_remark.length > 0) {
                remark1 = bloodbankModel.blood_bank_remark
                val imageView: ImageView =
                    findViewById<View>(R.id.remark_blood_bank) as ImageView
                imageView.setImageResource(R.mipmap.remark_selected)
            }


            if (bloodbankModel.ddct_samp_coll_room != null) {
                ddct_samp_coll_room_status = bloodbankModel.ddct_samp_coll_room
                // The stored answer picks the radio button and the camera's visibility; Yes is
                // matched ignoring case.
                if ("Yes".equals(ddct_samp_coll_room_status, ignoreCase = true)) {

                    val radioYes: RadioButton = findViewById<View>(R.id.ddct_samp_coll_room_yes) as RadioButton
                    radioYes.setChecked(true)

                    imag_blockname = findViewById<View>(R.id.image_ddct_samp_coll_room) as ImageView
                    imag_blockname.setEnabled(true)
                    imag_blockname = findViewById<View>(R.id.image_ddct_samp_coll_room) as ImageView
                    imag_blockname.setVisibility(View.VISIBLE)


                } else if ("No".equals(ddct_samp_coll_room_status, ignoreCase = true)) {
                    val radioNo: RadioButton =
                        findViewById<View>(R.id.ddct_samp_coll_room_no) as RadioButton
                    radioNo.setChecked(true)
                    imag_blockname = findViewById<View>(R.id.image_ddct_samp_coll_room) as ImageView
                    imag_blockname.setVisibility(View.GONE)
                } else if ("Not Applicable".equals(ddct_samp_coll_room_status, ignoreCase = true)) {
                    val radioNA: RadioButton =
                        findViewById<View>(R.id.ddct_samp_coll_room_notapplicable) as RadioButton
                    radioNA.setChecked(true)
                    imag_blockname = findViewById<View>(R.id.image_ddct_samp_coll_room) as ImageView
                    imag_blockname.setVisibility(View.GONE)
                }
            }

            // Sample room photos are loaded only when the field is non-empty, with the same parse
            // and icon rules as the blood bank item.
            if (bloodbankModel.ddct_samp_coll_room_photo_url.length > 0) {

                image2 = bloodbankModel.ddct_samp_coll_room_photo_url

                val imageView: ImageView =
                    findViewById<View>(R.id.image_ddct_samp_coll_room) as ImageView
                imageView.setImageResource(R.mipmap.camera_selected)

                try {
                    val jsonObjectfromServer = JSONObject(image2)
                    val uniqueArrays = jsonObjectfromServer.optJSONArray("uniqueArrays")
                    if (uniqueArrays != null) {
                        for (i in 0 until uniqueArrays.length()) {
                            ddct_samp_coll_room_list.add(uniqueArrays.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }


                if (ddct_samp_coll_room_list.size >= 2) {
                    val imageView: ImageView =
                        findViewById<View>(R.id.image_ddct_samp_coll_room) as ImageView
                    imageView.setImageResource(R.mipmap.camera)
                } else if (ddct_samp_coll_room_list.size == 1) {
                    val imageView: ImageView =
                        findViewById<View>(R.id.image_ddct_samp_coll_room) as ImageView
                    imageView.setImageResource(R.mipmap.camera_selected)
                } else {
                    val imageView: ImageView =
                        findViewById<View>(R.id.image_ddct_samp_coll_room) as ImageView
                    imageView.setImageResource(R.mipmap.camera_red)
                }

            }

            if (bloodbankModel.ddct_samp_coll_room_remark.length > 0) {
                remark2 = bloodbankModel.ddct_samp_coll_room_remark
                val imageView: ImageView =
                    findViewById<View>(R.id.remark_ddct_samp_coll_room) as ImageView
                imageView.setImageResource(R.mipmap.remark_selected)
            }


            // Same pattern for the safe-facility question: the stored answer picks the radio
            // button and whether its camera shows.
            if (bloodbankModel.bld_bnk_hs_safe_faclty_clct_bld != null) {
                bld_bnk_hs_safe_faclty_clct_bld_status = bloodbankModel.bld_bnk_hs_safe_faclty_clct_bld
                if ("Yes".equals(bld_bnk_hs_safe_faclty_clct_bld_status, ignoreCase = true)) {

                    val radioYes: RadioButton = findViewById<View>(R.id.bld_bnk_hs_safe_faclty_clct_bld_yes) as RadioButton
                    radioYes.setChecked(true)

                    imag_blockname = findViewById<View>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld) as ImageView
                    imag_blockname.setEnabled(true)
                    imag_blockname = findViewById<View>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld) as ImageView
                    imag_blockname.setVisibility(View.VISIBLE)


                } else if ("No".equals(bld_bnk_hs_safe_faclty_clct_bld_status, ignoreCase = true)) {
                    val radioNo: RadioButton =
                        findViewById<View>(R.id.bld_bnk_hs_safe_faclty_clct_bld_no) as RadioButton
                    radioNo.setChecked(true)
                    imag_blockname = findViewById<View>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld) as ImageView
                    imag_blockname.setVisibility(View.GONE)
                } else if ("Not Applicable".equals(bld_bnk_hs_safe_faclty_clct_bld_status, ignoreCase = true)) {
                    val radioNA: RadioButton =
                        findViewById<View>(R.id.bld_bnk_hs_safe_faclty_clct_bld_notapplicable) as RadioButton
                    radioNA.setChecked(true)
                    imag_blockname = findViewById<View>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld) as ImageView
                    imag_blockname.setVisibility(View.GONE)
                }
            }

            if (bloodbankModel.bld_bnk_hs_safe_faclty_clct_bld_photo_url.length > 0) {

                image3 = bloodbankModel.bld_bnk_hs_safe_faclty_clct_bld_photo_url

                val imageView: ImageView =
                    findViewById<View>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld) as ImageView
                imageView.setImageResource(R.mipmap.camera_selected)

                try {
                    val jsonObjectfromServer = JSONObject(image3)
                    val uniqueArrays = jsonObjectfromServer.optJSONArray("uniqueArrays")
                    if (uniqueArrays != null) {
                        for (i in 0 until uniqueArrays.length()) {
                            bld_bnk_hs_safe_faclty_clct_bld_list.add(uniqueArrays.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }


                if (bld_bnk_hs_safe_faclty_clct_bld_list.size >= 2) {
                    val imageView: ImageView =
                        findViewById<View>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld) as ImageView
                    imageView.setImageResource(R.mipmap.camera)
                } else if (bld_bnk_hs_safe_faclty_clct_bld_list.size == 1) {
                    val imageView: ImageView =
                        findViewById<View>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld) as ImageView
                    imageView.setImageResource(R.mipmap.camera_selected)
                } else {
                    val imageView: ImageView =
                        findViewById<View>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld) as ImageView
                    imageView.setImageResource(R.mipmap.camera_red)
                }

            }

            if (bloodbankModel.bld_bnk_hs_safe_faclty_clct_bld_remark.length > 0) {
                remark3 = bloodbankModel.bld_bnk_hs_safe_faclty_clct_bld_remark
                val imageView: ImageView =
                    findViewById<View>(R.id.remark_bld_bnk_hs_safe_faclty_clct_bld) as ImageView
                imageView.setImageResource(R.mipmap.remark_selected)
            }


            if (bloodbankModel.hosp_dsply_iec_mat_exhbt_info != null) {
                hosp_dsply_iec_mat_exhbt_info_status = bloodbankModel.hosp_dsply_iec_mat_exhbt_info
                // Ignoring case here also matches the lowercase "yes" that the radio handler
                // stores for this question.
                if ("Yes".equals(hosp_dsply_iec_mat_exhbt_info_status, ignoreCase = true)) {
                    val radioYes: RadioButton = findViewById<View>(R.id.hosp_dsply_iec_mat_exhbt_info_yes) as RadioButton
                    radioYes.setChecked(true)

                    imag_blockname = findViewById<View>(R.id.image_hosp_dsply_iec_mat_exhbt_info) as ImageView
                    imag_blockname.setEnabled(true)
                    imag_blockname = findViewById<View>(R.id.image_hosp_dsply_iec_mat_exhbt_info) as ImageView
                    imag_blockname.setVisibility(View.VISIBLE)


                } else if ("No".equals(hosp_dsply_iec_mat_exhbt_info_status, ignoreCase = true)) {
                    val radioNo: RadioButton =
                        findViewById<View>(R.id.hosp_dsply_iec_mat_exhbt_info_no) as RadioButton
                    radioNo.setChecked(true)
                    imag_blockname = findViewById<View>(R.id.image_hosp_dsply_iec_mat_exhbt_info) as ImageView
                    imag_blockname.setVisibility(View.GONE)
                }
            }

            if (bloodbankModel.hosp_dsply_iec_mat_exhbt_info_photo_url.length > 0) {

                image4 = bloodbankModel.hosp_dsply_iec_mat_exhbt_info_photo_url

                val imageView: ImageView =
                    findViewById<View>(R.id.image_hosp_dsply_iec_mat_exhbt_info) as ImageView
                imageView.setImageResource(R.mipmap.camera_selected)

                try {
                    val jsonObjectfromServer = JSONObject(image4)
                    val uniqueArrays = jsonObjectfromServer.optJSONArray("uniqueArrays")
                    if (uniqueArrays != null) {
                        for (i in 0 until uniqueArrays.length()) {
                            hosp_dsply_iec_mat_exhbt_info_list.add(uniqueArrays.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }


                if (hosp_dsply_iec_mat_exhbt_info_list.size >= 2) {
                    val imageView: ImageView =
                        findViewById<View>(R.id.image_hosp_dsply_iec_mat_exhbt_info) as ImageView
                    imageView.setImageResource(R.mipmap.camera)
                } else if (hosp_dsply_iec_mat_exhbt_info_list.size == 1) {
                    val imageView: ImageView =
                        findViewById<View>(R.id.image_hosp_dsply_iec_mat_exhbt_info) as ImageView
                    imageView.setImageResource(R.mipmap.camera_selected)
                } else {
                    val imageView: ImageView =
                        findViewById<View>(R.id.image_hosp_dsply_iec_mat_exhbt_info) as ImageView
                    imageView.setImageResource(R.mipmap.camera_red)
                }

            }

            if (bloodbankModel.hosp_dsply_iec_mat_exhbt_info_remark.length > 0) {
                remark4 = bloodbankModel.hosp_dsply_iec_mat_exhbt_info_remark
                val imageView: ImageView =
                    findViewById<View>(R.id.remark_hosp_dsply_iec_mat_exhbt_info) as ImageView
                imageView.setImageResource(R.mipmap.remark_selected)
            }


            // The equipment status is read as JSON holding the ticked labels. Comma-joined text,
            // as built by syncData, does not parse, so the exception is printed and no box is
            // ticked.
            if (bloodbankModel.chk_bld_bnk_has_adeqt_fun_eqpmt != null) {
                chk_bld_bnk_has_adeqt_fun_eqpmt_status = bloodbankModel.chk_bld_bnk_has_adeqt_fun_eqpmt

                try {
                    val jsonObjectfromServer = JSONObject(chk_bld_bnk_has_adeqt_fun_eqpmt_status)
                    val uniqueArrays = jsonObjectfromServer.optJSONArray("uniqueArrays")
                    if (uniqueArrays != null) {
                        for (i in 0 until uniqueArrays.length()) {
                            chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.add(uniqueArrays.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Each known label ticks its box and shows the equipment camera, matching ignoring
                // case. Unknown labels stay in the list but tick nothing.
                for (i in chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.indices) {


                    if ("Blood bags".equals(chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked[i], ignoreCase = true)) {
                        val checkBox: CheckBox = findViewById<View>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_bags) as CheckBox
                        checkBox.setChecked(true)

                        imag_blockname = findViewById<View>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt) as ImageView
                        imag_blockname.setVisibility(View.VISIBLE)

                    }
                    if ("Refrigerator with thermograph and alarm device".equals(chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked[i], ignoreCase = true)) {
                        val checkBox: CheckBox = findViewById<View>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_alarmdevice) as CheckBox
                        checkBox.setChecked(true)

                        imag_blockname = findViewById<View>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt) as ImageView
                        imag_blockname.setVisibility(View.VISIBLE)

                    }
                    if ("Insulated carrier boxes with ice packs".equals(chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked[i], ignoreCase = true)) {
                        val checkBox: CheckBox = findViewById<View>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_icepacks) as CheckBox
                        checkBox.setChecked(true)

                        imag_blockname = findViewById<View>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt) as ImageView
                        imag_blockname.setVisibility(View.VISIBLE)

                    }
                    if ("Blood bag weighing machine".equals(chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked[i], ignoreCase = true)) {
                        val checkBox: CheckBox = findViewById<View>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_machine) as CheckBox
                        checkBox.setChecked(true)

                        imag_blockname = findViewById<View>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt) as ImageView
                        imag_blockname.setVisibility(View.VISIBLE)

                    }
                    if ("Deep freezer".equals(chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked[i], ignoreCase = true)) {
                        val checkBox: CheckBox = findViewById<View>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_freezer) as CheckBox
                        checkBox.setChecked(true)

                        imag_blockname = findViewById<View>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt) as ImageView
                        imag_blockname.setVisibility(View.VISIBLE)

                    }
                    // Not Applicable only ticks its own box here; the other boxes are not disabled
                    // as onCheckboxClicked would do.
                    if ("Not Applicable".equals(chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked[i], ignoreCase = true)) {
                        val checkBox: CheckBox = findViewById<View>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_notapplicable) as CheckBox
                        checkBox.setChecked(true)
                    }
                }

                // Equipment photos are loaded only when the equipment status is non-null, and
                // their icon is judged against the ticked count just filled.
                if (bloodbankModel.bld_bnk_has_adeqt_fun_eqpmt_photo_url.length > 0) {

                    image5 = bloodbankModel.bld_bnk_has_adeqt_fun_eqpmt_photo_url

                    val imageView: ImageView =
                        findViewById<View>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt) as ImageView
                    imageView.setImageResource(R.mipmap.camera_selected)

                    try {
                        val jsonObjectfromServer = JSONObject(image5)
                        val uniqueArrays = jsonObjectfromServer.optJSONArray("uniqueArrays")
                        if (uniqueArrays != null) {
                            for (i in 0 until uniqueArrays.length()) {
                                chk_bld_bnk_has_adeqt_fun_eqpmt_list.add(uniqueArrays.getString(i))
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }


                    if (chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >= chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size) {
                        val imageView: ImageView =
                            findViewById<View>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt) as ImageView
                        imageView.setImageResource(R.mipmap.camera)
                    } else if (chk_bld_bnk_has_adeqt_fun_eqpmt_list.size < chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size) {
                        val imageView: ImageView =
                            findViewById<View>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt) as ImageView
                        imageView.setImageResource(R.mipmap.camera_selected)
                    } else {
                        val imageView: ImageView =
                            findViewById<View>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt) as ImageView
                        imageView.setImageResource(R.mipmap.camera_red)
                    }

                }
            }

        }
    }


    /**
     * Starts a save or sync in a GlobalScope coroutine. from is "save" from the Save button,
     * "sync" after the Sync checks pass, and "finish" on back press; this method shows the Saving
     * dialog only for "save". While isSaving is true a new call is dropped, so a back press during
     * a running save starts nothing.
     */
    fun saveBloodBankData(from: String){
        // Guards against a second tap launching a parallel save. saveBloodBankDataBody clears the
        // flag after a save, and the sync paths clear it when they end.
        if(isSaving) return
        isSaving = true

        if(from == "save") ShowProgressDialog("Saving")


        GlobalScope.launch {
            saveBloodBankDataBody(from)
        }
    }

    /**
     * Replaces the entry at click_position with a copy marked "Draft" and returns the same list,
     * changed in place. arrayList must already be loaded by onCreate's background read and hold
     * that index, or the !! or the index access throws.
     */
    internal fun loadArrayList(): List<AssessmentModel> {

        arrayList!![click_position] = AssessmentModel(arrayList!![click_position].id,arrayList!![click_position].KEY_ASSESSEMENT_NAME,"Draft")
        return arrayList as ArrayList<AssessmentModel>
    }

    /**
     * Same as loadArrayList but marks the entry "finish"; BloodBankSyncCallback writes the result
     * to the status table after a successful post.
     */
    internal fun syncArrayList(): List<AssessmentModel> {

        arrayList!![click_position] = AssessmentModel(arrayList!![click_position].id,arrayList!![click_position].KEY_ASSESSEMENT_NAME,"finish")
        return arrayList as ArrayList<AssessmentModel>
    }

    /**
     * Adds this photo's share to progressPercent, builds a multipart part named file from the
     * local path and enqueues the upload with a bearer token. The callback gets from so it can
     * file the reply under the right item. The caller must create latch first, since the callback
     * counts it down.
     */
    fun ImageUpload(imagepath: String, from: String, unitProgress: Int){

        progressPercent += unitProgress

        val file = File(imagepath)
        val body = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val part = MultipartBody.Part.createFormData("file", file.name, body)

        // The token is read from prefs on each upload; a 401 reply is handled in the callback.
        val authToken = "Bearer "+getFromPrefs(
            AppConstant.ACCESS_Token)

        mApiService!!.Imageupload(authToken,part).enqueue(BloodBankImageUploadCallback(this, from))
    }

    /**
     * Uploads every local photo item by item, each one waiting for its reply, then posts the
     * section with the reply strings in place of local paths. It blocks on latch.await, so it must
     * run off the main thread: Retrofit on Android delivers callbacks there, and waiting on that
     * thread would never be released. A failed upload shows the failure toasts, clears isSaving
     * and returns without posting.
     */
    fun syncData(bloodbankModel: BloodBank_Model){

        // Clears results from an earlier attempt, so replies from a failed run are not reused.
        blood_bank_live = ""
        ddct_samp_coll_room_live = ""
        bld_bnk_hs_safe_faclty_clct_bld_live = ""
        hosp_dsply_iec_mat_exhbt_info_live = ""
        chk_bld_bnk_has_adeqt_fun_eqpmt_live = ""

        blood_bank_list_live.clear()
        ddct_samp_coll_room_list_live.clear()
        bld_bnk_hs_safe_faclty_clct_bld_list_live.clear()
        hosp_dsply_iec_mat_exhbt_info_list_live.clear()
        chk_bld_bnk_has_adeqt_fun_eqpmt_list_live.clear()

        // showSyncProgress touches views and window flags, so it is posted to the main thread.
        runOnUiThread {
            showSyncProgress()
        }


        // check starts at 1, so an item with no photos passes the check after its loop.
        check = 1
        progressPercent = 0

        // Integer share of 100 for each upload; the +1 keeps the divisor above zero. With 2+1+0+1+0
        // photos this is 100/5 = 20; with no photos it is 100.
        var eachPhoto : Int = (100/(blood_bank_list.size + ddct_samp_coll_room_list.size + bld_bnk_hs_safe_faclty_clct_bld_list.size + hosp_dsply_iec_mat_exhbt_info_list.size + chk_bld_bnk_has_adeqt_fun_eqpmt_list.size + 1))

        // Items are uploaded in a fixed order: blood bank, sample room, safe facility, display,
        // then equipment.
        for(i in 0 until blood_bank_list.size){


            // A fresh latch for each photo, because a released latch stays at zero. The callback
            // must count it down on each path, or this thread waits forever.
            latch = CountDownLatch(1)
            ImageUpload(blood_bank_list[i],"blood_bank",eachPhoto)

            try {
                latch!!.await()
            } catch (e: Exception) {

            }


            // After a failed upload the loop stops, and both the Upload Failed and the Sync Failed
            // toasts are queued.
            if(check == 0){
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if(check == 0){
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }


        for(i in 0 until ddct_samp_coll_room_list.size){


            latch = CountDownLatch(1)
            ImageUpload(ddct_samp_coll_room_list[i],"ddct_samp_coll_room",eachPhoto)

            try {
                latch!!.await()
            } catch (e: Exception) {

            }


            if(check == 0){
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if(check == 0){
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return

        }

        for(i in 0 until bld_bnk_hs_safe_faclty_clct_bld_list.size){


            latch = CountDownLatch(1)
            ImageUpload(bld_bnk_hs_safe_faclty_clct_bld_list[i],"bld_bnk_hs_safe_faclty_clct_bld",eachPhoto)

            try {
                latch!!.await()
            } catch (e: Exception) {

            }


            if(check == 0){
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if(check == 0){
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return

        }

        for(i in 0 until hosp_dsply_iec_mat_exhbt_info_list.size){


            latch = CountDownLatch(1)
            ImageUpload(hosp_dsply_iec_mat_exhbt_info_list[i],"hosp_dsply_iec_mat_exhbt_info",eachPhoto)

            try {
                latch!!.await()
            } catch (e: Exception) {

            }


            if(check == 0){
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if(check == 0){
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return

        }

        for(i in 0 until chk_bld_bnk_has_adeqt_fun_eqpmt_list.size){


            latch = CountDownLatch(1)
            ImageUpload(chk_bld_bnk_has_adeqt_fun_eqpmt_list[i],"chk_bld_bnk_has_adeqt_fun_eqpmt",eachPhoto)

            try {
                latch!!.await()
            } catch (e: Exception) {

            }


            if(check == 0){
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if(check == 0){
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return

        }

        // Each reply is placed in front of the text built so far, with no separator: replies a
        // then b give "ba".
        for(from in 0 until blood_bank_list_live.size){

            blood_bank_live=blood_bank_list_live[from]+blood_bank_live
        }

        // The model passed in is changed in place; its photo fields no longer hold the local JSON
        // after this.
        bloodbankModel.blood_bank_photo_url=blood_bank_live

        for(from in 0 until ddct_samp_coll_room_list_live.size){

            ddct_samp_coll_room_live=ddct_samp_coll_room_list_live[from]+ddct_samp_coll_room_live
        }

        bloodbankModel.ddct_samp_coll_room_photo_url=ddct_samp_coll_room_live

        for(from in 0 until bld_bnk_hs_safe_faclty_clct_bld_list_live.size){

            bld_bnk_hs_safe_faclty_clct_bld_live=bld_bnk_hs_safe_faclty_clct_bld_list_live[from]+bld_bnk_hs_safe_faclty_clct_bld_live
        }

        bloodbankModel.bld_bnk_hs_safe_faclty_clct_bld_photo_url=bld_bnk_hs_safe_faclty_clct_bld_live

        for(from in 0 until hosp_dsply_iec_mat_exhbt_info_list_live.size){

            hosp_dsply_iec_mat_exhbt_info_live=hosp_dsply_iec_mat_exhbt_info_list_live[from]+hosp_dsply_iec_mat_exhbt_info_live
        }

        bloodbankModel.hosp_dsply_iec_mat_exhbt_info_photo_url=hosp_dsply_iec_mat_exhbt_info_live

        for(from in 0 until chk_bld_bnk_has_adeqt_fun_eqpmt_list_live.size){

            chk_bld_bnk_has_adeqt_fun_eqpmt_live=chk_bld_bnk_has_adeqt_fun_eqpmt_list_live[from]+chk_bld_bnk_has_adeqt_fun_eqpmt_live
        }

        bloodbankModel.bld_bnk_has_adeqt_fun_eqpmt_photo_url=chk_bld_bnk_has_adeqt_fun_eqpmt_live


        // Ticked labels are joined with ", " in tick order: Blood bags then Deep freezer give
        // "Blood bags, Deep freezer". This replaces the JSON that makeImageData may have put in
        // the same field.
        chk_bld_bnk_has_adeqt_fun_eqpmt_status = ""

        for (i in 0 until chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size) {

            val addStr = if (i == chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size - 1)
                chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked[i]
            else
                chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked[i] + ", "

            chk_bld_bnk_has_adeqt_fun_eqpmt_status += addStr
        }

        bloodbankModel.chk_bld_bnk_has_adeqt_fun_eqpmt = chk_bld_bnk_has_adeqt_fun_eqpmt_status


        // Hospital and assessment ids come from prefs as text, and toInt throws if either is
        // missing or not a number. tab_id is a fixed value sent with this section.
        val authToken = "Bearer "+getFromPrefs(
            AppConstant.ACCESS_Token)
        val datasyncRequest = DataSyncReque()
        datasyncRequest.tab_id=9
        datasyncRequest.hospital_id=getFromPrefs(
            AppConstant.Hospital_Id)!!.toInt()
        datasyncRequest.assessment_id=getFromPrefs(
            AppConstant.Assessment_Id)!!.toInt()
        datasyncRequest.blood_bankitems=bloodbankModel


        // The post is asynchronous; BloodBankSyncCallback hides the progress, clears isSaving and
        // navigates.
        mApiService!!.PostSectionData("application/json",authToken,datasyncRequest).enqueue(BloodBankSyncCallback(this))
    }


    /**
     * Removes the photo at position from the named item's list, refreshes the open dialog's
     * adapter, recolours that item's camera icon by the new count and closes the dialog, so the
     * dialog must be reopened to see the rest. dialogLogout must have been set by
     * showImageListDialog.
     */
    fun DeleteImage(position: Int, from: String) {

        if (from == "blood_bank") {
            // position must be a valid index in this list; an index past the end throws.
            blood_bank_list.removeAt(position)
            if (image_adapter != null) {
                image_adapter!!.notifyItemRemoved(position)
            }
            if (image_adapter != null) {
                image_adapter!!.notifyDataSetChanged()
            }
            if (blood_bank_list.size >= 2) {
                findViewById<ImageView>(R.id.image_blood_bank)
                    .setImageResource(R.mipmap.camera)
            } else if (blood_bank_list.size == 1) {
                findViewById<ImageView>(R.id.image_blood_bank)
                    .setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_blood_bank)
                    .setImageResource(R.mipmap.camera_red)
            }
            if (blood_bank_list.size == 0) {
                findViewById<ImageView>(R.id.image_blood_bank)
                    .setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()

        } else if (from == "ddct_samp_coll_room") {
            ddct_samp_coll_room_list.removeAt(position)
            if (image_adapter != null) {
                image_adapter!!.notifyItemRemoved(position)
            }
            if (image_adapter != null) {
                image_adapter!!.notifyDataSetChanged()
            }
            if (ddct_samp_coll_room_list.size >= 2) {
                findViewById<ImageView>(R.id.image_ddct_samp_coll_room)
                    .setImageResource(R.mipmap.camera)
            } else if (ddct_samp_coll_room_list.size == 1) {
                findViewById<ImageView>(R.id.image_ddct_samp_coll_room)
                    .setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ddct_samp_coll_room)
                    .setImageResource(R.mipmap.camera_red)
            }
            if (ddct_samp_coll_room_list.size == 0) {
                findViewById<ImageView>(R.id.image_ddct_samp_coll_room)
                    .setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()

        } else if (from == "bld_bnk_hs_safe_faclty_clct_bld") {
            bld_bnk_hs_safe_faclty_clct_bld_list.removeAt(position)
            if (image_adapter != null) {
                image_adapter!!.notifyItemRemoved(position)
            }
            if (image_adapter != null) {
                image_adapter!!.notifyDataSetChanged()
            }
            if (bld_bnk_hs_safe_faclty_clct_bld_list.size >= 2) {
                findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld)
                    .setImageResource(R.mipmap.camera)
            } else if (bld_bnk_hs_safe_faclty_clct_bld_list.size == 1) {
                findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld)
                    .setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld)
                    .setImageResource(R.mipmap.camera_red)
            }
            if (bld_bnk_hs_safe_faclty_clct_bld_list.size == 0) {
                findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld)
                    .setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()

        } else if (from == "hosp_dsply_iec_mat_exhbt_info") {
            hosp_dsply_iec_mat_exhbt_info_list.removeAt(position)
            if (image_adapter != null) {
                image_adapter!!.notifyItemRemoved(position)
            }
            if (image_adapter != null) {
                image_adapter!!.notifyDataSetChanged()
            }
            if (hosp_dsply_iec_mat_exhbt_info_list.size >= 2) {
                findViewById<ImageView>(R.id.image_hosp_dsply_iec_mat_exhbt_info)
                    .setImageResource(R.mipmap.camera)
            } else if (hosp_dsply_iec_mat_exhbt_info_list.size == 1) {
                findViewById<ImageView>(R.id.image_hosp_dsply_iec_mat_exhbt_info)
                    .setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_hosp_dsply_iec_mat_exhbt_info)
                    .setImageResource(R.mipmap.camera_red)
            }
            if (hosp_dsply_iec_mat_exhbt_info_list.size == 0) {
                findViewById<ImageView>(R.id.image_hosp_dsply_iec_mat_exhbt_info)
                    .setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()

        } else if (from == "chk_bld_bnk_has_adeqt_fun_eqpmt") {
            chk_bld_bnk_has_adeqt_fun_eqpmt_list.removeAt(position)
            if (image_adapter != null) {
                image_adapter!!.notifyItemRemoved(position)
            }
            if (image_adapter != null) {
                image_adapter!!.notifyDataSetChanged()
            }
            // The equipment icon uses the ticked count: with one box ticked, one remaining photo
            // keeps the icon at camera.
            if (chk_bld_bnk_has_adeqt_fun_eqpmt_list.size >= chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size) {
                findViewById<ImageView>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt)
                    .setImageResource(R.mipmap.camera)
            } else if (chk_bld_bnk_has_adeqt_fun_eqpmt_list.size < chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size) {
                findViewById<ImageView>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt)
                    .setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt)
                    .setImageResource(R.mipmap.camera_red)
            }
            if (chk_bld_bnk_has_adeqt_fun_eqpmt_list.size == 0) {
                findViewById<ImageView>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt)
                    .setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()

        }
    }


    private fun showSyncProgress() {
        // Block touches while the sync progress is shown
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

        // Starts at 0%; updateProgress then shows the summed shares after each successful upload.
        syncProgressLayout!!.visibility = View.VISIBLE

        progressBar?.progress = 0
        textSyncPercent?.text = "0%"
    }

    /**
     * Only the percent text changes; callers must be on the main thread, which is why the upload
     * callback posts it.
     */
    fun updateProgress(progress: Int) {
        textSyncPercent?.text = "$progress%"
    }

    /**
     * Hides the overlay and lets touches through again. It must run on the main thread, which is
     * why syncData wraps it in runOnUiThread.
     */
    fun dismissProgress() {
        syncProgressLayout!!.visibility = View.GONE

        window.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }


    /**
     * makeImageData runs first, so image1 to image5 and the equipment status hold JSON of the
     * current lists. getModelData reads these same keys, spaces included, when the activity is
     * recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        makeImageData()
        //-- needed to save the data
        outState.putString("blood_bank_status  ", blood_bank_status)
        outState.putString("image1", image1)
        outState.putString("remark1", remark1)
        outState.putString("ddct_samp_coll_room_status   ", ddct_samp_coll_room_status)
        outState.putString("image2", image2)
        outState.putString("remark2", remark2)
        outState.putString(
            "bld_bnk_hs_safe_faclty_clct_bld_status    ",
            bld_bnk_hs_safe_faclty_clct_bld_status
        )
        outState.putString("image3", image3)
        outState.putString("remark3", remark3)
        outState.putString(
            "hosp_dsply_iec_mat_exhbt_info_status     ",
            hosp_dsply_iec_mat_exhbt_info_status
        )
        outState.putString("image4", image4)
        outState.putString("remark4", remark4)
        outState.putString(
            "chk_bld_bnk_has_adeqt_fun_eqpmt_status      ",
            chk_bld_bnk_has_adeqt_fun_eqpmt_status
        )
        outState.putString("image5", image5)
        outState.putString("remark5", remark5)
        // Saved so a camera result that arrives after recreation still finds its file.
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath)
    }

    /**
     * Turns each photo list, and the ticked equipment labels, into a {"uniqueArrays":[...]}
     * string, or an empty string for an empty list. One JSONObject is reused: each put replaces
     * the uniqueArrays key and the string is taken right away, so each field holds only its own
     * list. Example: ["a","b"] gives {"uniqueArrays":["a","b"]}.
     */
    fun makeImageData() {
        val jsonObject = JSONObject()
        if (blood_bank_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(blood_bank_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val str_jsonObject = jsonObject.toString()
            image1 = str_jsonObject
        } else {
            image1 = ""
        }
        if (ddct_samp_coll_room_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(ddct_samp_coll_room_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val str_jsonObject = jsonObject.toString()
            image2 = str_jsonObject
        } else {
            image2 = ""
        }

        if (bld_bnk_hs_safe_faclty_clct_bld_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(bld_bnk_hs_safe_faclty_clct_bld_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val str_jsonObject = jsonObject.toString()
            image3 = str_jsonObject
        } else {
            image3 = ""
        }

        if (hosp_dsply_iec_mat_exhbt_info_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(hosp_dsply_iec_mat_exhbt_info_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val str_jsonObject = jsonObject.toString()
            image4 = str_jsonObject
        } else {
            image4 = ""
        }

        if (chk_bld_bnk_has_adeqt_fun_eqpmt_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(chk_bld_bnk_has_adeqt_fun_eqpmt_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val str_jsonObject = jsonObject.toString()
            image5 = str_jsonObject
        } else {
            image5 = ""
        }

        // The labels replace the equipment status with JSON, which getBloodBankData parses back
        // into ticked boxes.
        if (chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size > 0) {
            try {
                jsonObject.put(
                    "uniqueArrays",
                    JSONArray(chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked)
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val str_jsonObject = jsonObject.toString()
            chk_bld_bnk_has_adeqt_fun_eqpmt_status = str_jsonObject
        } else {
            chk_bld_bnk_has_adeqt_fun_eqpmt_status = ""
        }

    }

    /**
     * Starts a background save in finish mode, then opens SectionTabActivity with this section's
     * position and closes this screen. The save keeps running in GlobalScope after the activity is
     * gone.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        saveBloodBankData("finish")
        var intent = Intent(this@BloodBankActivity, SectionTabActivity::class.java)
        intent.putExtra("position", click_position)
        startActivity(intent)
        finish()
    }


    /**
     * Receives each photo upload's reply. Each branch sets activity.check and counts down
     * activity.latch, which releases the sync thread waiting in syncData; a success also stores
     * the server's message in the item's _live list and shows the running percentage.
     */
    internal class BloodBankImageUploadCallback(
        private val activity: BloodBankActivity,
        private val from: String
    ) : Callback<ImageUploadResponse> {

        /**
         * A network or conversion failure counts as a failed upload.
         */
        override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
            activity.check = 0
            activity.latch!!.countDown()
        }

        override fun onResponse(call: Call<ImageUploadResponse>, response: Response<ImageUploadResponse>) {

            // This is checked before isSuccessful. The status code 401 sends the user to
            // logout_token on the UI thread.
            if (response.code() == 401) {
                activity.runOnUiThread { activity.logout_token() }
                // Releases the waiting sync thread, which stops on check 0.
                activity.check = 0
                activity.latch!!.countDown()
            } else if (response.isSuccessful) {
                // A 2xx reply still fails unless its body reports success; the body must be
                // present, since !! throws otherwise.
                if (response.body()!!.isSuccess) {
                    if (from.equals("blood_bank", ignoreCase = true)) {
                        // The reply's message is what later replaces the local path in the posted
                        // model.
                        activity.blood_bank_list_live.add(response.body()!!.message)
                    } else if (from.equals("ddct_samp_coll_room", ignoreCase = true)) {
                        activity.ddct_samp_coll_room_list_live.add(response.body()!!.message)
                    } else if (from.equals("bld_bnk_hs_safe_faclty_clct_bld", ignoreCase = true)) {
                        activity.bld_bnk_hs_safe_faclty_clct_bld_list_live.add(response.body()!!.message)
                    } else if (from.equals("hosp_dsply_iec_mat_exhbt_info", ignoreCase = true)) {
                        activity.hosp_dsply_iec_mat_exhbt_info_list_live.add(response.body()!!.message)
                    } else if (from.equals("chk_bld_bnk_has_adeqt_fun_eqpmt", ignoreCase = true)) {
                        activity.chk_bld_bnk_has_adeqt_fun_eqpmt_list_live.add(response.body()!!.message)
                    }


                    // progressPercent already includes this photo's share, which ImageUpload adds
                    // before the request.
                    activity.runOnUiThread { activity.updateProgress(activity.progressPercent) }
                    // check is written before countDown, so syncData sees it once await returns.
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

    /**
     * Ends the sync after the section post: each branch clears isSaving, and on any response the
     * progress overlay is hidden first.
     */
    internal class BloodBankSyncCallback(private val activity: BloodBankActivity) : Callback<DataSyncResponse> {

        /**
         * A failed post keeps all local data, so the user can sync again.
         */
        override fun onFailure(call: Call<DataSyncResponse>, t: Throwable) {
            activity.isSaving = false
            activity.dismissProgress()
            Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
        }

        override fun onResponse(call: Call<DataSyncResponse>, response: Response<DataSyncResponse>) {
            activity.dismissProgress()
            // 401 clears the stored token and restarts at LoginActivity in a new task, clearing
            // the back stack.
            if (response.code() == 401) {
                activity.isSaving = false
                activity.runOnUiThread {
                    activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")
                    val intent = Intent(activity, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(intent)
                    activity.finish()
                    Toast.makeText(activity, AppConstant.login_sttaus, Toast.LENGTH_LONG).show()
                }
            } else if (response.isSuccessful) {
                activity.isSaving = false
                // The finished status is written in the background while this screen navigates
                // away; arrayList must be loaded for syncArrayList to succeed.
                GlobalScope.launch {
                    activity.database!!.AssessmentStatus_DAO().updateAssessmentStatus(activity.syncArrayList())
                }

                // The server's message is shown as the toast; the body must be present.
                Toast.makeText(activity, response.body()!!.message, Toast.LENGTH_LONG).show()
                val intent = Intent(activity, SectionTabActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            } else {
                // Other HTTP errors keep the local data and show failed.
                activity.isSaving = false
                Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
            }
        }

    }
}
