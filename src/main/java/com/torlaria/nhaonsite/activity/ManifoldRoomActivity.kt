/*
 * Runs one checklist screen of an on-site assessment: eight questions about a manifold room, each
 * with a saved answer, camera photos and a remark, stored locally and sent to a server. Radio and
 * checkbox handlers change the *_status strings and photo lists, while savedImage, DeleteImage and
 * getManifoldRoomData keep the camera icons in step with the list sizes. On sync, syncData runs
 * off the main thread, uploads each photo in turn and blocks on a fresh CountDownLatch that
 * imageUploadCallback counts down, then posts the model. The fields latch, check, progressPercent
 * and isSaving are shared between the waiting thread and those callbacks.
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
import com.torlaria.nhaonsite.Database.ManifoldRoomDataBase.ManifoldRoom_Model
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import java.util.ArrayList
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import android.annotation.SuppressLint
import android.os.Environment
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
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
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Holds the screen's state: the saved values, the dropdown lists and their live
// copies, and the sync and logout UI, each exposed through a property.
// The creation logic sets up the layout and views, loads saved room data from the
// local database, and wires the save and sync buttons with their validation rules.
/**
 * Screen that tracks which cylinder checkboxes are ticked and switches one shared image between
 * its camera drawables by comparing the ticked count with the available count.
 *
 * Checklist screen with eight photo items. Each item has its own list of image paths, a request
 * code from 1 to 8 and a string key, and the three are matched by hand in onClick, DeleteImage and
 * onActivityResult.
 *
 * Holds the photo paths and remarks for the manifold room checklist sections. Each section has its
 * own path list, camera icon and remark slot.
 *
 * Screen for the manifold room checklist. Each question has a saved answer, a photo icon and a
 * remark icon. The raw photo and remark strings loaded here are kept in image1 to image8 and
 * remark1 to remark8.
 *
 * This screen saves and syncs the manifold room section. Images are uploaded group by group before
 * the section model is posted.
 */
class ManifoldRoomActivity : BaseActivity(), View.OnClickListener {

    /**
     * Created in onCreate. Every DAO call on it runs inside a GlobalScope coroutine, so database
     * reads and writes stay off the main thread. Results reach the views through
     * getManifoldRoomData, which switches to Dispatchers.Main itself.
     */
    var database: AppDatabase? = null

    /**
     * syncData makes a new CountDownLatch(1) right before each ImageUpload and blocks on it until
     * imageUploadCallback counts it down. The callback reads this field when the reply arrives.
     * That works because the next latch is only created after the wait on the current one has
     * returned.
     */
    internal var latch: CountDownLatch? = null
    /**
     * Running total of upload progress in percent. syncData resets it to 0, ImageUpload adds
     * unitProgress before each request, and the upload callback displays it after a success. For
     * example, with three photos in all, unitProgress is 100 / (3 + 1) = 25, so the label reads
     * 25%, 50% and then 75%.
     */
    internal var progressPercent: Int = 0
    /**
     * Retrofit service taken from APIService.ApiUtils in onCreate. ImageUpload and syncData
     * dereference it with !!, so they rely on onCreate having run first.
     */
    var mApiService: APIService? = null
    /**
     * Bar inside the sync overlay. showSyncProgress sets it to 0, and updateProgress changes only
     * textSyncPercent, so the upload steps never move the bar itself.
     */
    var progressBar: ProgressBar? = null
    /**
     * Holds the photo list dialog last built by showImageListDialog, and each new dialog replaces
     * the reference. DeleteImage dismisses it with !!, so a delete must come from a dialog that
     * has been shown.
     */
    var dialogLogout: Dialog? = null
    /**
     * Full-screen sync overlay. It starts hidden in onCreate; showSyncProgress makes it visible
     * and blocks touches, and dismissProgress hides it and lets touches through again.
     */
    var syncProgressLayout: RelativeLayout? = null
    /**
     * Percent label in the overlay. It is set to "0%" when the overlay is shown and to "<n>%" by
     * updateProgress.
     */
    var textSyncPercent: TextView? = null
    /**
     * Record id copied into every model that getModelData builds.
     *
     * Row id of the record last passed to getManifoldRoomData. It stays 0 if no record was loaded
     * or the model's id was null.
     */
    var local_id: Int = 0
    /**
     * The path of the file given to the camera. onActivityResult only compresses and saves when it
     * is non-empty.
     *
     * Non-null empty string, so it can be read without a null check before a photo path is set.
     */
    private var mCurrentPhotoPath: String = ""

    /**
     * Remark text per question, numbered in screen order from 1 for the manifold room to 8 for B
     * type oxygen. The same number is the RemarkDialog position, the bundle key suffix and the
     * slot getModelData fills, so the three must stay in step. An empty string means no remark.
     */
    var remark1 : String = ""
    var remark2 : String = ""
    var remark3 : String = ""
    var remark4 : String = ""
    var remark5 : String = ""
    var remark6 : String = ""
    var remark7 : String = ""
    var remark8 : String = ""

    /**
     * Raw photo strings per question, numbered like the remarks. getManifoldRoomData copies them
     * from the model. makeImageData rebuilds them from the current lists as {"uniqueArrays":
     * [...]} JSON, or as "" when a list is empty, right before onSaveInstanceState writes them to
     * the bundle.
     */
    var image1 : String = ""
    var image2 : String = ""
    var image3 : String = ""
    var image4 : String = ""
    var image5 : String = ""
    var image6 : String = ""
    var image7 : String = ""
    var image8 : String = ""

    /**
     * Assessment status rows read in onCreate. It stays null when the table has no rows.
     */
    var assessmentDataList: List<AssessmentModel>? = null

    /**
     * Holds one label string per check event. ArrayList.add does not look for an existing entry,
     * so the same label can appear twice if a box reports checked twice without an uncheck
     * between. That would inflate the size used in the comparisons below.
     *
     * Holds cylinder label strings; the No branches remove them by exact text or clear the whole
     * list.
     *
     * Its size is the photo count that turns the cylinders icon to its full state, instead of the
     * fixed 2 used by the other items.
     *
     * Its size is the number of photos the available_Cylinders section needs before its icon shows
     * as complete.
     */
    var available_Cylinders_list_checked = java.util.ArrayList<String>()

    /**
     * Local file paths of the photos taken for each question. savedImage and the JSON decoding in
     * getManifoldRoomData add to them, and DeleteImage removes entries. The sync checks and most
     * icons treat two entries as complete; the available cylinders list is measured against the
     * number of ticked cylinders instead.
     */
    var manifold_room_list = java.util.ArrayList<String>()
    var restricted_entry_list = java.util.ArrayList<String>()
    var functional_alarm_list = java.util.ArrayList<String>()
    var operational_guidelines_list = java.util.ArrayList<String>()
    var stored_safely_list = java.util.ArrayList<String>()
    var clr_code_fr_gas_pipln_list = java.util.ArrayList<String>()
    var available_Cylinders_list = java.util.ArrayList<String>()
    var B_Type_oxygen_list = java.util.ArrayList<String>()

    /**
     * Strings returned by the server, one per successful upload, added by imageUploadCallback
     * according to its from key. syncData clears them at the start of each sync and then joins
     * each list into the matching photo_url field of the model it posts.
     */
    var manifold_room_list_live = java.util.ArrayList<String>()
    var restricted_entry_list_live = java.util.ArrayList<String>()
    var functional_alarm_list_live = java.util.ArrayList<String>()
    var operational_guidelines_list_live = java.util.ArrayList<String>()
    var stored_safely_list_live = java.util.ArrayList<String>()
    var clr_code_fr_gas_pipln_list_live = java.util.ArrayList<String>()
    var available_Cylinders_list_live = java.util.ArrayList<String>()
    var B_Type_oxygen_list_live = java.util.ArrayList<String>()

    /**
     * Answer per question: "Yes", "No", "Not Applicable" where offered, or "" when unanswered or
     * reset. onRadioButtonClicked and getManifoldRoomData set them, and the sync button handler
     * reads them to decide which photos are required.
     */
    var manifold_room_status: String = ""
    var restricted_entry_status: String = ""
    var functional_alarm_status: String = ""
    var operational_guidelines_status: String = ""
    var stored_safely_status: String = ""
    var clr_code_fr_gas_pipln_status: String = ""
    //variables
    var available_Cylinders_status: String = ""
    /**
     * Besides its own radio buttons, a No answer for stored safely resets this to "". The sync
     * handler then stops with the question-missing message until B type oxygen is answered again.
     */
    var B_Type_oxygen_status: String = ""

    /**
     * Joined upload results per question. syncData builds them from the *_list_live lists and
     * copies them into the model just before it is posted.
     */
    var manifold_room_live: String = ""
    var restricted_entry_live: String = ""
    var functional_alarm_live: String = ""
    var operational_guidelines_live: String = ""
    var stored_safely_live: String = ""
    var clr_code_fr_gas_pipln_live: String = ""
    var available_Cylinders_live: String = ""
    var B_Type_oxygen_live: String = ""

    var sql_status: Boolean = false
    /**
     * Set to "yes" or "no" by the sync button checks. A "no" shows the image-missing message
     * instead of syncing.
     */
    var image_status: String = "no"
    /**
     * Re-entry guard for saveManifoldRoomData. It is set before any work starts and is cleared on
     * the failure returns in syncData and in each branch of syncDataCallback. While it is true,
     * further save, sync or back-press saves are ignored.
     */
    var isSaving: Boolean = false
    /**
     * Upload outcome flag shared with imageUploadCallback. syncData sets it to 1. The callback
     * sets it to 0 on failure, on a 401 or on an unsuccessful body, or to 1 on success, always
     * before counting the latch down. syncData reads it after every wait to decide whether to
     * stop.
     */
    internal var check: Int = 0
    /**
     * Mutable copy of assessmentDataList. loadArrayList and syncArrayList replace the entry at
     * click_position and dereference this with !!. They therefore need the onCreate load to have
     * found rows and click_position to be a valid index.
     */
    var arrayList: java.util.ArrayList<AssessmentModel>? = null
    /**
     * Adapter of the photo grid in the dialog last opened by showImageListDialog. DeleteImage
     * notifies it after removing an entry.
     */
    var image_adapter: ImageShowAdapter? = null
    /**
     * Index of this section in the assessment list, taken from the click_position intent extra
     * with 0 as default. It selects the arrayList entry to update and, plus one, numbers the
     * screen title.
     */
    var click_position: Int = 0


    /**
     * Builds the screen in order: it binds the views and the API service, restores the pending
     * photo path, loads or writes the stored row in the background, and wires the save and sync
     * buttons. The database work is launched asynchronously, so the views can show blank answers
     * briefly until getManifoldRoomData runs on the main thread.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manifole_room)
        if (savedInstanceState != null) {
            // The camera writes to this path while the activity may have been destroyed. Restoring
            // it lets onActivityResult find the file after recreation. A missing key gives "",
            // which onActivityResult treats as no photo.
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath", "")
        }
        mApiService = APIService.ApiUtils.apiService
        progressBar = findViewById(R.id.sync_progress_bar)
        textSyncPercent = findViewById(R.id.percent)
        syncProgressLayout = findViewById(R.id.sync_progress_layout)
        // The overlay stays hidden until syncData calls showSyncProgress.
        syncProgressLayout!!.visibility = View.GONE
        database = AppDatabase(this)
        intent.getIntExtra("click_position", 0)
        click_position = intent.getIntExtra("click_position", 0)
        // The title number is one more than the index, so click_position 0 shows "1: Manifold
        // Room".
        setDrawerbackIcon((click_position + 1).toString() + ": Manifold Room")

        // Assessment status is read in the background. arrayList is set only for a non-null,
        // non-empty result, so with no rows it is never called.
        GlobalScope.launch {
            // The rest of onCreate does not wait for this load. Code that uses arrayList relies on
            // it having finished and found at least one row.
            if (database!!.AssessmentStatus_DAO().getAssessmentStatus() != null) {
                if (database!!.AssessmentStatus_DAO().getAssessmentStatus().size > 0) {
                    assessmentDataList =
                        database!!.AssessmentStatus_DAO().getAssessmentStatus()
                    arrayList = ArrayList(assessmentDataList!!)
                    println("xxx" + assessmentDataList)
                }
            }
        }

        // Each remark and photo icon uses this activity as its listener, and onClick tells them
        // apart by view id. A new icon therefore needs both a line here and a branch there.
        findViewById<ImageView>(R.id.remark_manifold_room).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_manifold_room).setOnClickListener(this)

        findViewById<ImageView>(R.id.remark_restricted_entry).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_restricted_entry).setOnClickListener(this)

        findViewById<ImageView>(R.id.remark_functional_alarm).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_functional_alarm).setOnClickListener(this)

        findViewById<ImageView>(R.id.remark_operational_guidelines).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_operational_guidelines).setOnClickListener(this)

        findViewById<ImageView>(R.id.remark_stored_safely).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_stored_safely).setOnClickListener(this)

        findViewById<ImageView>(R.id.remark_clr_code_fr_gas_pipln).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).setOnClickListener(this)

        findViewById<ImageView>(R.id.remark_available_Cylinders).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_available_Cylinders).setOnClickListener(this)

        findViewById<ImageView>(R.id.remark_B_Type_oxygen).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_B_Type_oxygen).setOnClickListener(this)

        // These four photo icons start enabled. onRadioButtonClicked and getManifoldRoomData later
        // show or hide them according to the answers.
        findViewById<ImageView>(R.id.image_restricted_entry).isEnabled = true
        findViewById<ImageView>(R.id.image_functional_alarm).isEnabled = true
        findViewById<ImageView>(R.id.image_operational_guidelines).isEnabled = true
        findViewById<ImageView>(R.id.image_stored_safely).isEnabled = true

        // After recreation, the answers held in the bundle are written to the database first and
        // then read back. The values on screen before the activity was destroyed therefore take
        // precedence over the stored row.
        if (savedInstanceState != null) {
            GlobalScope.launch {
                    var hospitalOutDataModel =
                        database!!.ManifoldRoom_DAO().getManifoldRoomtData()
                    if (hospitalOutDataModel != null) {
                        sql_status = true
                        // local_id takes the id of the stored manifold room row.
                        local_id = hospitalOutDataModel.id
                        // getModelData copies this.local_id, so the id must be assigned on the
                        // line above before the model is built. The update then targets the
                        // existing row.
                        var manifoldroomModel = getModelData(savedInstanceState)
                        database!!.ManifoldRoom_DAO().updateManifoldRoomData(manifoldroomModel)
                        val tableData = database!!.ManifoldRoom_DAO().getManifoldRoomtData()
                        getManifoldRoomData(tableData)
                    } else {
                        // With no stored row, the bundle values are inserted using the current
                        // local_id. It is still 0 here because nothing has been loaded yet on this
                        // path.
                        var manifoldroomModel = getModelData(savedInstanceState)
                        database!!.ManifoldRoom_DAO().insertManifoldRoomData(manifoldroomModel)
                        sql_status = true
                        // Reading the row back gives getManifoldRoomData the stored record, which
                        // sets local_id and fills the form.
                        val tableData = database!!.ManifoldRoom_DAO().getManifoldRoomtData()
                        getManifoldRoomData(tableData)
                    }
            }
        } else {
            // On a fresh start, the form is filled only when a row exists. With no row, every
            // answer stays blank and nothing is written.
            GlobalScope.launch {
                if (database!!.ManifoldRoom_DAO().getManifoldRoomtData() != null) {
                    var tableData = database!!.ManifoldRoom_DAO().getManifoldRoomtData()
                    if (tableData != null) {
                        sql_status = true
                        getManifoldRoomData(tableData)
                    }
                }
            }
        }

        // Saves locally in "save" mode, which also shows the Saving dialog. saveManifoldRoomData
        // ignores the tap if a save or sync is already running.
        findViewById<Button>(R.id.btnSave_mainfoldRoom).setOnClickListener {

            saveManifoldRoomData("save")
        }

        // Sync validation. With the manifold room answered Yes, every sub-question must be
        // answered and must have its required photos; any gap shows a message and returns from the
        // listener. An answer of No or Not Applicable skips all checks.
        findViewById<Button>(R.id.btnSync_mainfoldRoom).setOnClickListener {

            if (manifold_room_status == "Yes") {
                // Only these six answers are required up front. B type oxygen is checked later,
                // and only when stored safely is No. For example, a blank functional alarm answer
                // stops here with the question-missing message.
                if (manifold_room_status.length > 0 && restricted_entry_status.length > 0 && functional_alarm_status.length > 0 && operational_guidelines_status.length > 0 && stored_safely_status.length > 0 && clr_code_fr_gas_pipln_status.length > 0) {
                    // ----------Check point past going to next screen------------

                    if (restricted_entry_status.equals("yes", ignoreCase = true)) {
                        if (restricted_entry_list.size < 2) {
                            image_status = "no";
                            Toast.makeText(
                                this@ManifoldRoomActivity,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                            return@setOnClickListener
                        } else {
                            image_status = "yes"
                        }
                    } else {
                        image_status = "yes";
                    }

                    // Functional alarm follows the same rule: Yes needs two photos, No needs none.
                    // For example, one photo with Yes stops here.
                    if (functional_alarm_status.equals("yes", ignoreCase = true)) {
                        if (functional_alarm_list.size < 2) {
                            image_status = "no";
                            Toast.makeText(
                                this@ManifoldRoomActivity,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                            return@setOnClickListener
                        } else {
                            image_status = "yes"
                        }
                    } else {
                        image_status = "yes";
                    }

                    // Operational guidelines: Yes needs two photos. A No already discarded its
                    // photos in onRadioButtonClicked, so none are expected.
                    if (operational_guidelines_status.equals("yes", ignoreCase = true)) {
                        if (operational_guidelines_list.size < 2) {
                            image_status = "no";
                            Toast.makeText(
                                this@ManifoldRoomActivity,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                            return@setOnClickListener
                        } else {
                            image_status = "yes"
                        }
                    } else {
                        image_status = "yes";
                    }

                    // Stored safely needs at least two photos for either answer. On No it also
                    // requires a B type oxygen answer. Yes or No for B type needs two B type
                    // photos, Not Applicable needs none, and an empty answer stops with the
                    // question-missing message.
                    if (stored_safely_status.equals("Yes", ignoreCase = true)) {
                        if (stored_safely_list.size < 2) {
                            image_status = "no";
                            Toast.makeText(
                                this@ManifoldRoomActivity,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                            return@setOnClickListener
                        } else {
                            image_status = "yes"
                        }
                    } else {
                        if (stored_safely_list.size < 2) {
                            image_status = "no";
                            Toast.makeText(
                                this@ManifoldRoomActivity,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                            return@setOnClickListener
                        } else {
                            image_status = "yes"
                        }

                        // Example: stored safely No with two photos and B type oxygen "Not
                        // Applicable" passes. The same case with B type "Yes" and only one B type
                        // photo stops with the image-missing message.
                        if (B_Type_oxygen_status.length > 0) {
                            if (B_Type_oxygen_status.equals("Yes", ignoreCase = true) || B_Type_oxygen_status.equals(
                                    "No", ignoreCase = true
                                )
                            ) {
                                if (B_Type_oxygen_list.size < 2) {
                                    image_status = "no";
                                    Toast.makeText(
                                        this@ManifoldRoomActivity,
                                        AppConstant.image_Missing,
                                        Toast.LENGTH_LONG
                                    ).show()
                                    return@setOnClickListener
                                } else {
                                    image_status = "yes"
                                }
                            } else {
                                image_status = "yes"
                            }
                        } else {
                            Toast.makeText(
                                this@ManifoldRoomActivity,
                                AppConstant.question_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                            return@setOnClickListener
                        }
                    }

                    // Colour codes answered Yes needs at least one ticked cylinder and at least as
                    // many cylinder photos as ticks. For example, three ticks with two photos
                    // stops with image missing, and three photos pass. No ticks at all stops with
                    // question missing.
                    if (clr_code_fr_gas_pipln_status.equals("yes", ignoreCase = true)) {
                        if (available_Cylinders_list_checked.size > 0) {
                            if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                                image_status = "yes"
                            } else {
                                image_status = "no";
                                Toast.makeText(
                                    this@ManifoldRoomActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return@setOnClickListener
                            }
                        } else {
                            Toast.makeText(
                                this@ManifoldRoomActivity,
                                AppConstant.question_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                            return@setOnClickListener
                        }
                    } else {
                        image_status = "yes";
                    }

                    // All checks passed. The sync starts only when isOnline reports a connection;
                    // otherwise the overlay is hidden and the no-internet message is shown.
                    if (image_status.equals("yes", ignoreCase = true)) {
                        if (isOnline(this@ManifoldRoomActivity) == true) {
                            saveManifoldRoomData("sync")
                        } else {
                            // Network not connected
                            Toast.makeText(
                                this@ManifoldRoomActivity,
                                AppConstant.NO_INTERNET_CONNECTED,
                                Toast.LENGTH_LONG
                            ).show()

                            dismissProgress()
                        }
                    } else {
                        Toast.makeText(
                            this@ManifoldRoomActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()

                        dismissProgress()
                    }

                } else {
                    Toast.makeText(
                        this@ManifoldRoomActivity,
                        AppConstant.question_Missing,
                        Toast.LENGTH_LONG
                    ).show()
                    dismissProgress()
                }
            } else if (manifold_room_status == "No" || manifold_room_status == "Not Applicable") {
                saveManifoldRoomData("sync")
            } else {
                // No top-level answer has been chosen yet, so nothing is saved or synced.
                Toast.makeText(
                    this@ManifoldRoomActivity,
                    AppConstant.question_Missing,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }


 // Builds the ManifoldRoom_Model record from the values stored in a saved Bundle.
 private fun getModelData(bun: Bundle): ManifoldRoom_Model {

  // Read once from the field, so the caller must set local_id before calling. In onCreate it is
  // the id of the stored row, or 0 when none exists.
  val local_id = this.local_id


  var manifold_room_status :String= ""
  var restricted_entry_status:String = ""
  var restricted_entry_image:String = ""
  var restricted_entry_remark:String = ""
  var functional_alarm_status:String = ""
  var functional_alarm_image:String = ""
  var functional_alarm_remark:String = ""
  var operational_guidelines_status :String= ""
  var operational_guidelines_image :String= ""
  var operational_guidelines_remark :String= ""
  var stored_safely_status:String = ""
  var stored_safely_image:String = ""
  var stored_safely_remark:String = ""
  var clr_code_fr_gas_pipln_status:String = ""
  var clr_code_fr_gas_pipln_image:String = ""
  var clr_code_fr_gas_pipln_remark:String = ""
  var available_cylinders_status:String = ""
  var available_cylinders_image:String = ""
  var available_cylinders_remark:String = ""
  var b_type_oxygen_status:String = ""
  var b_type_oxygen_image:String = ""
  var b_type_oxygen_remark:String = ""


  // Status keys carry trailing spaces and must match the keys written in onSaveInstanceState
  // character for character; a mismatch quietly yields the "" default. For example,
  // "manifold_room_status   " has three trailing spaces in both places.
  manifold_room_status = bun.getString("manifold_room_status   ", "")
  restricted_entry_status = bun.getString("restricted_entry_status    ", "")
  // Image and remark keys are numbered per section in constructor order, from 1 for the
  // manifold room (read below) up to 8 for B type oxygen.
  restricted_entry_image = bun.getString("image2", "")
  restricted_entry_remark = bun.getString("remark2", "")
  functional_alarm_status = bun.getString("functional_alarm_status     ", "")
  functional_alarm_image = bun.getString("image3", "")
  functional_alarm_remark = bun.getString("remark3", "")
  operational_guidelines_status = bun.getString("operational_guidelines_status     ", "")
  operational_guidelines_image = bun.getString("image4", "")
  operational_guidelines_remark = bun.getString("remark4", "")
  stored_safely_status = bun.getString("stored_safely_status     ", "")
  stored_safely_image = bun.getString("image5", "")
  stored_safely_remark = bun.getString("remark5", "")
  clr_code_fr_gas_pipln_status = bun.getString("clr_code_fr_gas_pipln_status     ", "")
  clr_code_fr_gas_pipln_image = bun.getString("image6", "")
  clr_code_fr_gas_pipln_remark = bun.getString("remark6", "")
  // For available cylinders, the status slot receives the JSON list of ticked labels that
  // makeImageData stored. That is the form getManifoldRoomData parses back into ticked boxes.
  available_cylinders_status = bun.getString("available_Cylinders_status     ", "")
  available_cylinders_image = bun.getString("image7", "")
  available_cylinders_remark = bun.getString("remark7", "")
  b_type_oxygen_status = bun.getString("B_Type_oxygen_status     ", "")
  b_type_oxygen_image = bun.getString("image8", "")
  b_type_oxygen_remark = bun.getString("remark8", "")


  // Arguments are positional and must follow the constructor's field order.
  return ManifoldRoom_Model(local_id,manifold_room_status,bun.getString("image1", ""),bun.getString("remark1", ""),
      restricted_entry_status,
      restricted_entry_image,
      restricted_entry_remark,
      functional_alarm_status,
      functional_alarm_image,
      functional_alarm_remark,
      operational_guidelines_status,
      operational_guidelines_image,
      operational_guidelines_remark,
      stored_safely_status,
      stored_safely_image,
      stored_safely_remark,
      clr_code_fr_gas_pipln_status,
      clr_code_fr_gas_pipln_image,
      clr_code_fr_gas_pipln_remark,
      available_cylinders_status,
      available_cylinders_image,
      available_cylinders_remark,
      b_type_oxygen_status,
      b_type_oxygen_image,
      b_type_oxygen_remark
  )

 }


    // Handles the cylinder selection checkboxes and updates the cylinder image
    // to match the chosen and available cylinder lists.
    fun onCheckboxClicked(view: View) {

        // The cast expects a CheckBox; any other view throws ClassCastException.
        val checkBox = view as CheckBox
        val checked = checkBox.isChecked
        // Each box follows the same steps. A tick appends its label to
        // available_Cylinders_list_checked and shows the cylinders photo icon; an untick removes
        // the first equal label. Then, only if photos exist, the icon compares the photo count
        // with the tick count. With no photos, the icon is left as it was.
        when (checkBox.id) {

            R.id.aavailable_Cylinders_dioxide ->

                if (checked) {
                    // The label text is the key for this box. The untick branch, the colour-codes
                    // No reset and the matching in getManifoldRoomData all look for this exact
                    // string, so changing it in one place breaks the others.
                    available_Cylinders_list_checked.add("For mixture of oxygen and carbon dioxide: White and Grey")
                    findViewById<ImageView>(R.id.image_available_Cylinders).visibility = View.VISIBLE
                    // Example: with two photos, a second tick gives 2 >= 2 and the full camera
                    // icon; a third tick gives 2 < 3 and camera_selected.
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    // ArrayList.remove(String) drops only the first equal entry and does nothing
                    // when the label is absent. Unticking does not hide the photo icon, even when
                    // no boxes remain ticked.
                    available_Cylinders_list_checked.remove("For mixture of oxygen and carbon dioxide: White and Grey")
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }

            // Nitrogen box, label "For Nitrogen: Black". Example: one photo, with this box
            // unticked so that one tick remains, gives 1 >= 1 and the full camera icon.
            R.id.available_Cylinders_Nitrogen ->

                if (checked) {
                    available_Cylinders_list_checked.add("For Nitrogen: Black")
                    findViewById<ImageView>(R.id.image_available_Cylinders).visibility = View.VISIBLE
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    available_Cylinders_list_checked.remove("For Nitrogen: Black")
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }


            // Ethylene box, label "For Ethylene: Violet". Once unticking drops the count to zero,
            // any photo count satisfies >=, so the icon shows full while photos remain.
            R.id.available_Cylinders_Ethylene ->

                if (checked) {
                    available_Cylinders_list_checked.add("For Ethylene: Violet")
                    findViewById<ImageView>(R.id.image_available_Cylinders).visibility = View.VISIBLE
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    available_Cylinders_list_checked.remove("For Ethylene: Violet")
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }

            // Cyclopropane box, label "For Cyclopropane: Orange". Visibility is set only on a
            // tick, so the icon may already be visible because of another box.
            R.id.available_Cylinders_Cyclopropane ->

                if (checked) {
                    available_Cylinders_list_checked.add("For Cyclopropane: Orange")
                    findViewById<ImageView>(R.id.image_available_Cylinders).visibility = View.VISIBLE
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    available_Cylinders_list_checked.remove("For Cyclopropane: Orange")
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }

            // The id available_Cylinders_Oxide carries the label "For Nitrogen Oxide: Blue".
            // getManifoldRoomData maps the same label back to this id.
            R.id.available_Cylinders_Oxide ->

                if (checked) {
                    available_Cylinders_list_checked.add("For Nitrogen Oxide: Blue")
                    findViewById<ImageView>(R.id.image_available_Cylinders).visibility = View.VISIBLE
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    available_Cylinders_list_checked.remove("For Nitrogen Oxide: Blue")
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }

            // available_Cylinders_Oxygen, with a capital O, is the plain oxygen box. The
            // lower-case available_Cylinders_oxygen further down is a separate box for the oxygen
            // and helium mixture.
            R.id.available_Cylinders_Oxygen ->

                if (checked) {
                    available_Cylinders_list_checked.add("For Oxygen: White")
                    findViewById<ImageView>(R.id.image_available_Cylinders).visibility = View.VISIBLE
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    available_Cylinders_list_checked.remove("For Oxygen: White")
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }

            // Air box, label "For air: Black and white". getManifoldRoomData matches labels
            // ignoring case, while remove here matches them exactly.
            R.id.available_Cylinders_air ->

                if (checked) {
                    available_Cylinders_list_checked.add("For air: Black and white")
                    findViewById<ImageView>(R.id.image_available_Cylinders).visibility = View.VISIBLE
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    available_Cylinders_list_checked.remove("For air: Black and white")
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }

            // available_Cylinders_oxygen stores the oxygen and helium mixture label, not the plain
            // oxygen one.
            R.id.available_Cylinders_oxygen ->

                if (checked) {
                    available_Cylinders_list_checked.add("For mixture of oxygen and helium: White and brown")
                    findViewById<ImageView>(R.id.image_available_Cylinders).visibility = View.VISIBLE
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    available_Cylinders_list_checked.remove("For mixture of oxygen and helium: White and brown")
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }

            // available_Cylinders_brown stores the helium label "For Helium: Brown".
            R.id.available_Cylinders_brown ->

                if (checked) {
                    available_Cylinders_list_checked.add("For Helium: Brown")
                    findViewById<ImageView>(R.id.image_available_Cylinders).visibility = View.VISIBLE
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    available_Cylinders_list_checked.remove("For Helium: Brown")
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }

            // available_Cylinders_carbon stores the plain carbon dioxide label. The oxygen and
            // carbon dioxide mixture belongs to the box with id aavailable_Cylinders_dioxide at
            // the top.
            R.id.available_Cylinders_carbon ->

                if (checked) {
                    available_Cylinders_list_checked.add("For Carbon Dioxide: Grey")
                    findViewById<ImageView>(R.id.image_available_Cylinders).visibility = View.VISIBLE
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    available_Cylinders_list_checked.remove("For Carbon Dioxide: Grey")
                    if (available_Cylinders_list.size > 0) {
                        if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                        } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }

        }

    }


    /**
     * Dispatches on the clicked radio id, and every branch acts only when that button ended up
     * checked. Each answer sets the matching *_status string and shows, hides or resets the photo
     * icons and dependent controls, so the sync checks see the same state as the screen.
     */
    fun onRadioButtonClicked(view: View) {
        // Is the button now checked?
        val checked = (view as RadioButton).isChecked

        // Check which radio button was clicked
        when (view.id) {
          // Yes shows the photo icon; any earlier photos are kept.
          R.id.functional_alarm_yes -> if (checked) {
                functional_alarm_status = "Yes"
                findViewById<ImageView>(R.id.image_functional_alarm).setVisibility(View.VISIBLE)
            }
            // No hides the icon and discards the question's photos. Switching back to Yes
            // therefore starts again from zero photos and the red icon.
            R.id.functional_alarm_no -> if (checked) {
                functional_alarm_status = "No"
                findViewById<ImageView>(R.id.image_functional_alarm).setVisibility(View.GONE)
                functional_alarm_list.clear()
                findViewById<ImageView>(R.id.image_functional_alarm).setImageResource(R.mipmap.camera_red)
            }
            // Yes only unlocks the ten cylinder boxes; ticks and photos are left as they were.
            R.id.clr_code_fr_gas_pipln_yes -> if (checked) {
                clr_code_fr_gas_pipln_status = "Yes"
                findViewById<CheckBox>(R.id.available_Cylinders_air).setEnabled(true)
                findViewById<CheckBox>(R.id.available_Cylinders_Oxygen).setEnabled(true)
                findViewById<CheckBox>(R.id.available_Cylinders_carbon).setEnabled(true)
                findViewById<CheckBox>(R.id.available_Cylinders_Cyclopropane).setEnabled(true)
                findViewById<CheckBox>(R.id.available_Cylinders_Ethylene).setEnabled(true)
                findViewById<CheckBox>(R.id.available_Cylinders_brown).setEnabled(true)
                findViewById<CheckBox>(R.id.aavailable_Cylinders_dioxide).setEnabled(true)
                findViewById<CheckBox>(R.id.available_Cylinders_oxygen).setEnabled(true)
                findViewById<CheckBox>(R.id.available_Cylinders_Nitrogen).setEnabled(true)
                findViewById<CheckBox>(R.id.available_Cylinders_Oxide).setEnabled(true)
            }
            // No disables and unticks all ten boxes, removes their labels, hides the cylinders
            // photo icon and clears its photos. The labels are removed one by one as well, because
            // the checked list, not the boxes, is what the sync check and makeImageData read.
            R.id.clr_code_fr_gas_pipln_no -> if (checked) {
                clr_code_fr_gas_pipln_status = "No"
                // The colour-codes photo icon is enabled and set to red, while
                // clr_code_fr_gas_pipln_list itself is left as it was.
                findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).setEnabled(true)
                findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).setImageResource(R.mipmap.camera_red)
                findViewById<CheckBox>(R.id.available_Cylinders_air).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_Oxygen).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_carbon).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_Cyclopropane).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_Ethylene).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_brown).setEnabled(false)
                findViewById<CheckBox>(R.id.aavailable_Cylinders_dioxide).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_oxygen).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_Nitrogen).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_Oxide).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_air).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_Oxygen).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_carbon).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_Cyclopropane).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_Ethylene).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_brown).isChecked=false
                findViewById<CheckBox>(R.id.aavailable_Cylinders_dioxide).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_oxygen).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_Nitrogen).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_Oxide).isChecked=false
                // Each remove drops one copy of its label. Here the list is not cleared as a
                // whole, unlike in the manifold room No branch.
                available_Cylinders_list_checked.remove("For air: Black and white")
                available_Cylinders_list_checked.remove("For Oxygen: White")
                available_Cylinders_list_checked.remove("For Carbon Dioxide: Grey")
                available_Cylinders_list_checked.remove("For Cyclopropane: Orange")
                available_Cylinders_list_checked.remove("For Ethylene: Violet")
                available_Cylinders_list_checked.remove("For Helium: Brown")
                available_Cylinders_list_checked.remove("For mixture of oxygen and carbon dioxide: White and Grey")
                available_Cylinders_list_checked.remove("For mixture of oxygen and helium: White and brown")
                available_Cylinders_list_checked.remove("For Nitrogen: Black")
                available_Cylinders_list_checked.remove("For Nitrogen Oxide: Blue")
                findViewById<ImageView>(R.id.image_available_Cylinders).setVisibility(View.GONE)
                available_Cylinders_list.clear()
                findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
            }
            // Yes and No both show the B type photo icon. This matches the sync check, which
            // demands two photos for either answer.
            R.id.B_Type_oxygen_yes -> if (checked) {
                B_Type_oxygen_status = "Yes"
                findViewById<ImageView>(R.id.image_B_Type_oxygen).setVisibility(View.VISIBLE)
            }
            R.id.B_Type_oxygen_No -> if (checked) {
                B_Type_oxygen_status = "No"
                findViewById<ImageView>(R.id.image_B_Type_oxygen).setVisibility(View.VISIBLE)
            }
            // Not Applicable hides the icon and discards the B type photos. It is the only B type
            // answer that needs no photos.
            R.id.B_Type_oxygen_notapplicable -> if (checked) {
                B_Type_oxygen_status = "Not Applicable"
                findViewById<ImageView>(R.id.image_B_Type_oxygen).setVisibility(View.GONE)
                B_Type_oxygen_list.clear()
                findViewById<ImageView>(R.id.image_B_Type_oxygen).setImageResource(R.mipmap.camera_red)
            }

            // Yes enables every sub-question's radio buttons, plus the colour-codes and
            // operational guidelines photo icons. The cylinder boxes stay as they are until colour
            // codes is answered Yes.
            R.id.manifold_room_yes -> if (checked) {
                manifold_room_status = "Yes"
                findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).setEnabled(true)
                findViewById<ImageView>(R.id.image_operational_guidelines).setEnabled(true)
                findViewById<RadioButton>(R.id.restricted_entry_yes).setEnabled(true)
                findViewById<RadioButton>(R.id.restricted_entry_no).setEnabled(true)
                findViewById<RadioButton>(R.id.functional_alarm_yes).setEnabled(true)
                findViewById<RadioButton>(R.id.functional_alarm_no).setEnabled(true)
                findViewById<RadioButton>(R.id.operational_guidelines_yes).setEnabled(true)
                findViewById<RadioButton>(R.id.operational_guidelines_no).setEnabled(true)
                findViewById<RadioButton>(R.id.stored_safely_yes).setEnabled(true)
                findViewById<RadioButton>(R.id.stored_safely_no).setEnabled(true)
                findViewById<RadioButton>(R.id.clr_code_fr_gas_pipln_yes).setEnabled(true)
                findViewById<RadioButton>(R.id.clr_code_fr_gas_pipln_no).setEnabled(true)
                findViewById<RadioButton>(R.id.B_Type_oxygen_yes).setEnabled(true)
                findViewById<RadioButton>(R.id.B_Type_oxygen_No).setEnabled(true)
                findViewById<RadioButton>(R.id.B_Type_oxygen_notapplicable).setEnabled(true)
            }
            // No locks the sub-questions. It disables and clears their radio groups, resets their
            // answers to "", empties their photo and cylinder lists, hides their photo icons and
            // disables the B type answers. The B type answer and photos, the colour-codes photos
            // and the manifold room photos are not cleared here.
            R.id.manifold_room_no -> if (checked) {
                manifold_room_status = "No"

                findViewById<ImageView>(R.id.image_operational_guidelines).setEnabled(false)
                findViewById<RadioButton>(R.id.restricted_entry_yes).setEnabled(false)
                findViewById<RadioButton>(R.id.restricted_entry_no).setEnabled(false)
                // clearCheck leaves the group with no selection. The *_status strings are reset
                // separately below, because they are what the sync code and the save read.
                findViewById<RadioGroup>(R.id.radio_restricted_entry).clearCheck()
                findViewById<RadioButton>(R.id.functional_alarm_yes).setEnabled(false)
                findViewById<RadioButton>(R.id.functional_alarm_no).setEnabled(false)
                findViewById<RadioGroup>(R.id.radio_functional_alarm).clearCheck()
                findViewById<RadioButton>(R.id.operational_guidelines_yes).setEnabled(false)
                findViewById<RadioButton>(R.id.operational_guidelines_no).setEnabled(false)
                findViewById<RadioGroup>(R.id.radio_operational_guidelines).clearCheck()
                findViewById<RadioButton>(R.id.stored_safely_yes).setEnabled(false)
                findViewById<RadioButton>(R.id.stored_safely_no).setEnabled(false)
                findViewById<RadioGroup>(R.id.radio_stored_safely).clearCheck()
                findViewById<RadioButton>(R.id.clr_code_fr_gas_pipln_yes).setEnabled(false)
                findViewById<RadioButton>(R.id.clr_code_fr_gas_pipln_no).setEnabled(false)
                findViewById<RadioGroup>(R.id.radio_clr_code_fr_gas_pipln).clearCheck()

                restricted_entry_status = ""
                functional_alarm_status = ""
                operational_guidelines_status = ""
                stored_safely_status = ""
                clr_code_fr_gas_pipln_status = ""
                // Emptying these answers matches the sync handler, which skips every sub-question
                // check when the manifold room is No.
                available_Cylinders_status = ""

                restricted_entry_list.clear()
                stored_safely_list.clear()
                operational_guidelines_list.clear()
                functional_alarm_list.clear()
                available_Cylinders_list.clear()
                available_Cylinders_list_checked.clear()

                findViewById<ImageView>(R.id.image_restricted_entry).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.image_functional_alarm).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.image_operational_guidelines).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.image_stored_safely).setVisibility(View.GONE)

                findViewById<CheckBox>(R.id.available_Cylinders_air).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_Oxygen).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_carbon).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_Cyclopropane).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_Ethylene).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_brown).setEnabled(false)
                findViewById<CheckBox>(R.id.aavailable_Cylinders_dioxide).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_oxygen).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_Nitrogen).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_Oxide).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_air).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_Oxygen).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_carbon).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_Cyclopropane).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_Ethylene).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_brown).isChecked=false
                findViewById<CheckBox>(R.id.aavailable_Cylinders_dioxide).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_oxygen).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_Nitrogen).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_Oxide).isChecked=false
                findViewById<ImageView>(R.id.image_available_Cylinders).setVisibility(View.GONE)
                available_Cylinders_list.clear()
                findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                findViewById<RadioButton>(R.id.B_Type_oxygen_yes).setEnabled(false)
                findViewById<RadioButton>(R.id.B_Type_oxygen_No).setEnabled(false)
                findViewById<RadioButton>(R.id.B_Type_oxygen_notapplicable).setEnabled(false)
            }
            // Not Applicable applies the same reset as No, so a change to one branch needs the
            // same change in the other.
            R.id.manifold_room_notapplicable -> if (checked) {
                manifold_room_status = "Not Applicable"

                findViewById<ImageView>(R.id.image_operational_guidelines).setEnabled(false)
                findViewById<RadioButton>(R.id.restricted_entry_yes).setEnabled(false)
                findViewById<RadioButton>(R.id.restricted_entry_no).setEnabled(false)
                findViewById<RadioGroup>(R.id.radio_restricted_entry).clearCheck()
                findViewById<RadioButton>(R.id.functional_alarm_yes).setEnabled(false)
                findViewById<RadioButton>(R.id.functional_alarm_no).setEnabled(false)
                findViewById<RadioGroup>(R.id.radio_functional_alarm).clearCheck()
                findViewById<RadioButton>(R.id.operational_guidelines_yes).setEnabled(false)
                findViewById<RadioButton>(R.id.operational_guidelines_no).setEnabled(false)
                findViewById<RadioGroup>(R.id.radio_operational_guidelines).clearCheck()
                findViewById<RadioButton>(R.id.stored_safely_yes).setEnabled(false)
                findViewById<RadioButton>(R.id.stored_safely_no).setEnabled(false)
                findViewById<RadioGroup>(R.id.radio_stored_safely).clearCheck()
                findViewById<RadioButton>(R.id.clr_code_fr_gas_pipln_yes).setEnabled(false)
                findViewById<RadioButton>(R.id.clr_code_fr_gas_pipln_no).setEnabled(false)
                findViewById<RadioGroup>(R.id.radio_clr_code_fr_gas_pipln).clearCheck()

                restricted_entry_status = ""
                functional_alarm_status = ""
                operational_guidelines_status = ""
                stored_safely_status = ""
                clr_code_fr_gas_pipln_status = ""
                available_Cylinders_status = ""

                restricted_entry_list.clear()
                stored_safely_list.clear()
                operational_guidelines_list.clear()
                functional_alarm_list.clear()
                available_Cylinders_list.clear()
                available_Cylinders_list_checked.clear()

                findViewById<ImageView>(R.id.image_restricted_entry).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.image_functional_alarm).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.image_operational_guidelines).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.image_stored_safely).setVisibility(View.GONE)

                findViewById<CheckBox>(R.id.available_Cylinders_air).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_Oxygen).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_carbon).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_Cyclopropane).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_Ethylene).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_brown).setEnabled(false)
                findViewById<CheckBox>(R.id.aavailable_Cylinders_dioxide).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_oxygen).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_Nitrogen).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_Oxide).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_air).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_Oxygen).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_carbon).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_Cyclopropane).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_Ethylene).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_brown).isChecked=false
                findViewById<CheckBox>(R.id.aavailable_Cylinders_dioxide).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_oxygen).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_Nitrogen).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_Oxide).isChecked=false
                findViewById<ImageView>(R.id.image_available_Cylinders).setVisibility(View.GONE)
                available_Cylinders_list.clear()
                findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                findViewById<RadioButton>(R.id.B_Type_oxygen_yes).setEnabled(false)
                findViewById<RadioButton>(R.id.B_Type_oxygen_No).setEnabled(false)
                findViewById<RadioButton>(R.id.B_Type_oxygen_notapplicable).setEnabled(false)
            }
            // Yes shows the guidelines photo icon; No, below, hides it and drops its photos.
            R.id.operational_guidelines_yes -> if (checked) {
                operational_guidelines_status = "Yes"
                findViewById<ImageView>(R.id.image_operational_guidelines).setVisibility(View.VISIBLE)
            }
            R.id.operational_guidelines_no -> if (checked) {
                operational_guidelines_status = "No"
                findViewById<ImageView>(R.id.image_operational_guidelines).setVisibility(View.GONE)
                operational_guidelines_list.clear()
                findViewById<ImageView>(R.id.image_operational_guidelines).setImageResource(R.mipmap.camera_red)
            }
            R.id.restricted_entry_yes -> if (checked) {
                restricted_entry_status = "Yes"
                findViewById<ImageView>(R.id.image_restricted_entry).setVisibility(View.VISIBLE)
            }
            // Unlike functional alarm, a No here still shows the photo icon and keeps the photos,
            // although the sync check demands photos only for Yes.
            R.id.restricted_entry_no -> if (checked) {
                restricted_entry_status = "No"
                findViewById<ImageView>(R.id.image_restricted_entry).setVisibility(View.VISIBLE)
            }
            // Stored safely enables and shows its photo icon for either answer, because the sync
            // check wants two photos in both cases.
            R.id.stored_safely_yes -> if (checked) {
                stored_safely_status = "Yes"
                findViewById<ImageView>(R.id.image_stored_safely).setEnabled(true)
                findViewById<ImageView>(R.id.image_stored_safely).setVisibility(View.VISIBLE)
            }
            // No also resets the B type follow-up: its group is cleared, its answer and remark8
            // are emptied and its remark icon is reset. The B type photos are kept. The sync check
            // for this No then requires B type to be answered again.
            R.id.stored_safely_no -> if (checked) {
                stored_safely_status = "No"
                findViewById<ImageView>(R.id.image_stored_safely).setEnabled(true)
                findViewById<ImageView>(R.id.image_stored_safely).setVisibility(View.VISIBLE)
                findViewById<ImageView>(R.id.image_B_Type_oxygen).setVisibility(View.GONE)
                findViewById<RadioGroup>(R.id.radio_B_Type_oxygen).clearCheck()
                remark8 = ""
                findViewById<ImageView>(R.id.remark_B_Type_oxygen).setImageResource(R.mipmap.remark)
                B_Type_oxygen_status=""
            }
        }
    }


    /**
     * Removes one photo path from the section named by from, notifies the grid, recomputes the
     * section's camera icon and closes the dialog. position must be a valid index into that list,
     * or removeAt throws. An unknown from changes nothing and leaves the dialog open. Example:
     * deleting one of three restricted entry photos leaves two and the full icon.
     */
    fun DeleteImage(position: Int, from: String) {
        if (from.equals("manifold_room")) {
            manifold_room_list.removeAt(position);
            if (image_adapter != null) {
                // notifyItemRemoved is followed by notifyDataSetChanged, which rebinds every
                // visible row of the grid.
                image_adapter?.notifyItemRemoved(position)
                image_adapter?.notifyDataSetChanged()
            }

            if (manifold_room_list.size >= 2) {
                findViewById<ImageView>(R.id.iv_manifold_room).setImageResource(R.mipmap.camera)
            } else if (manifold_room_list.size == 1) {
                findViewById<ImageView>(R.id.iv_manifold_room).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.iv_manifold_room).setImageResource(R.mipmap.camera_red)
            }
            if (manifold_room_list.size == 0) {
                findViewById<ImageView>(R.id.iv_manifold_room).setImageResource(R.mipmap.camera_red)
            }
            // The dialog closes after every delete, so removing several photos means reopening it
            // from the icon each time.
            dialogLogout!!.dismiss()
        } else if (from.equals("restricted_entry")) {
            restricted_entry_list.removeAt(position);
            if (image_adapter != null) {
                image_adapter?.notifyItemRemoved(position)
                image_adapter?.notifyDataSetChanged()
            }
            if (restricted_entry_list.size >= 2) {
                findViewById<ImageView>(R.id.image_restricted_entry).setImageResource(R.mipmap.camera)
            } else if (restricted_entry_list.size == 1) {
                findViewById<ImageView>(R.id.image_restricted_entry).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_restricted_entry).setImageResource(R.mipmap.camera_red)
            }
            if (restricted_entry_list.size == 0) {
                findViewById<ImageView>(R.id.image_restricted_entry).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()


        } else if (from.equals("functional_alarm")) {
            functional_alarm_list.removeAt(position);
            if (image_adapter != null) {
                image_adapter?.notifyItemRemoved(position)
                image_adapter?.notifyDataSetChanged()
            }
            if (functional_alarm_list.size >= 2) {
                findViewById<ImageView>(R.id.image_functional_alarm).setImageResource(R.mipmap.camera)
            } else if (functional_alarm_list.size == 1) {
                findViewById<ImageView>(R.id.image_functional_alarm).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_functional_alarm).setImageResource(R.mipmap.camera_red)
            }
            if (functional_alarm_list.size == 0) {
                findViewById<ImageView>(R.id.image_functional_alarm).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()

        } else if (from.equals("operational_guidelines")) {
            operational_guidelines_list.removeAt(position);
            if (image_adapter != null) {
                image_adapter?.notifyItemRemoved(position)
                image_adapter?.notifyDataSetChanged()
            }
            if (operational_guidelines_list.size >= 2) {
                findViewById<ImageView>(R.id.image_operational_guidelines).setImageResource(R.mipmap.camera)
            } else if (operational_guidelines_list.size == 1) {
                findViewById<ImageView>(R.id.image_operational_guidelines).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_operational_guidelines).setImageResource(R.mipmap.camera_red)
            }
            if (operational_guidelines_list.size == 0) {
                findViewById<ImageView>(R.id.image_operational_guidelines).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()

        } else if (from.equals("stored_safely")) {
            stored_safely_list.removeAt(position);
            if (image_adapter != null) {
                image_adapter?.notifyItemRemoved(position)
                image_adapter?.notifyDataSetChanged()
            }
            if (stored_safely_list.size >= 2) {
                findViewById<ImageView>(R.id.image_stored_safely).setImageResource(R.mipmap.camera)
            } else if (stored_safely_list.size == 1) {
                findViewById<ImageView>(R.id.image_stored_safely).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_stored_safely).setImageResource(R.mipmap.camera_red)
            }
            if (stored_safely_list.size == 0) {
                findViewById<ImageView>(R.id.image_stored_safely).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("clr_code_fr_gas_pipln")) {
            clr_code_fr_gas_pipln_list.removeAt(position);
            if (image_adapter != null) {
                image_adapter?.notifyItemRemoved(position)
                image_adapter?.notifyDataSetChanged()
            }
            if (clr_code_fr_gas_pipln_list.size >= 2) {
                findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).setImageResource(R.mipmap.camera)
            } else if (clr_code_fr_gas_pipln_list.size == 1) {
                findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).setImageResource(R.mipmap.camera_red)
            }
            if (clr_code_fr_gas_pipln_list.size == 0) {
                findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("available_Cylinders")) {
            available_Cylinders_list.removeAt(position);
            if (image_adapter != null) {
                image_adapter?.notifyItemRemoved(position)
                image_adapter?.notifyDataSetChanged()
            }
            // Cylinder photos are measured against the tick count rather than 2. Example: three
            // ticks and two photos left gives camera_selected. With no ticks, deleting the last
            // photo first picks camera because 0 >= 0, and the size check below turns it red.
            if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
            } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
            }
            if (available_Cylinders_list.size == 0) {
                findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("B_Type_oxygen")) {
            B_Type_oxygen_list.removeAt(position);
            if (image_adapter != null) {
                image_adapter?.notifyItemRemoved(position)
                image_adapter?.notifyDataSetChanged()
            }
            if (B_Type_oxygen_list.size >= 2) {
                findViewById<ImageView>(R.id.image_B_Type_oxygen).setImageResource(R.mipmap.camera)
            } else if (B_Type_oxygen_list.size == 1) {
                findViewById<ImageView>(R.id.image_B_Type_oxygen).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_B_Type_oxygen).setImageResource(R.mipmap.camera_red)
            }
            if (B_Type_oxygen_list.size == 0) {
                findViewById<ImageView>(R.id.image_B_Type_oxygen).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
    }

    /**
     * Routes every icon registered in onCreate, plus the delete icon of the photo grid. Remark
     * icons open RemarkDialog with their question number. Photo icons open the photo list when
     * photos exist, or go straight to the camera with the same number as request code.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // remark buttons, one per checklist item
            R.id.remark_manifold_room -> {
                // Only the number selects the remark. The header text merely has to be non-empty,
                // since RemarkDialog always titles the dialog "Remark".
                RemarkDialog("Remark1", 1)
            }
            R.id.remark_restricted_entry -> {
                RemarkDialog("Remark2", 2)
            }
            R.id.remark_functional_alarm -> {
                RemarkDialog("Remark3", 3)
            }
            R.id.remark_operational_guidelines -> {
                RemarkDialog("Remark4", 4)
            }
            R.id.remark_stored_safely -> {
                RemarkDialog("Remark5", 5)
            }
            R.id.remark_clr_code_fr_gas_pipln -> {
                RemarkDialog("Remark6", 6)
            }
            R.id.remark_available_Cylinders -> {
                RemarkDialog("Remark7", 7)
            }
            R.id.remark_B_Type_oxygen -> {
                RemarkDialog("Remark8", 8)
            }


            // The number 1 here must match the case in onActivityResult that files photos into
            // manifold_room_list.
            R.id.iv_manifold_room -> {
                if (manifold_room_list.size > 0) {
                    showImageListDialog(manifold_room_list, 1, "manifold_room")
                } else {
                    takePicture(1)

                }
            }
            // Numbers 2 to 8 follow the screen order and must match the cases in onActivityResult
            // and the keys savedImage compares.
            R.id.image_restricted_entry -> {
                if (restricted_entry_list.size > 0) {
                    showImageListDialog(restricted_entry_list, 2, "restricted_entry")
                } else {
                    takePicture(2)

                }
            }
            R.id.image_functional_alarm -> {
                if (functional_alarm_list.size > 0) {
                    showImageListDialog(functional_alarm_list, 3, "functional_alarm")
                } else {
                    takePicture(3)

                }
            }

            R.id.image_operational_guidelines -> {
                if (operational_guidelines_list.size > 0) {
                    showImageListDialog(
                        operational_guidelines_list,
                        4,
                        "operational_guidelines"
                    )
                } else {
                    takePicture(4)

                }
            }

            R.id.image_stored_safely -> {
                if (stored_safely_list.size > 0) {
                    showImageListDialog(stored_safely_list, 5, "stored_safely")
                } else {
                    takePicture(5)

                }
            }

            R.id.image_clr_code_fr_gas_pipln -> {
                if (clr_code_fr_gas_pipln_list.size > 0) {
                    showImageListDialog(
                        clr_code_fr_gas_pipln_list,
                        6,
                        "clr_code_fr_gas_pipln"
                    )
                } else {
                    takePicture(6)

                }
            }
            // Number 7 is the available cylinders section, both in onActivityResult and for the
            // add-more button of showImageListDialog.
            R.id.image_available_Cylinders -> {
                if (available_Cylinders_list.size > 0) {
                    showImageListDialog(available_Cylinders_list, 7, "available_Cylinders")
                } else {
                    takePicture(7)

                }
            }
            R.id.image_B_Type_oxygen -> {
                if (B_Type_oxygen_list.size > 0) {
                    showImageListDialog(B_Type_oxygen_list, 8, "B_Type_oxygen")
                } else {
                    takePicture(8)

                }
            }

            // The delete icon carries its list position and section key as view tags under the
            // R.string key ids. Both casts expect an Int and a String there and throw otherwise.
            R.id.iv_delete -> {
                val position: Int = v!!.getTag(R.string.key_image_delete) as Int
                val name: String = v.getTag(R.string.key_from_name) as String
                DeleteImage(position, name)
            }

        }
    }

    /**
     * Starts the camera app, writing a full-size photo into a new file. createFile records the
     * path in mCurrentPhotoPath before the intent is sent, which is how onActivityResult later
     * finds the image. The authority must match the FileProvider declared for this package, or
     * getUriForFile throws IllegalArgumentException.
     */
    private fun takePicture(intNumber: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        val photoFile = createFile()
        val photoURI: Uri = FileProvider.getUriForFile(
            this,
            applicationContext.packageName.toString() + ".fileprovider", photoFile
        )
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        // intNumber, 1 to 8, comes back as requestCode and selects the section the photo is filed
        // under.
        startActivityForResult(takePictureIntent, intNumber)
    }

    /**
     * Files a returned camera photo under the section given by the request code. The image at
     * mCurrentPhotoPath is compressed, and the path compressImage returns is passed to savedImage.
     * Cancelled captures are ignored, and the empty file createFile made stays on disk; request
     * codes outside 1 to 8 do nothing.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        imageReturnedIntent: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)

        // the request code tells which checklist item the photo belongs to
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                1 -> {
                    // Only one path is held, so it always refers to the most recent capture. An
                    // empty path, as after a restore without the key, skips saving.
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val filePath = compressImage(mCurrentPhotoPath)
                        savedImage(filePath, "manifold_room")
                    }
                }
                2 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val filePath = compressImage(mCurrentPhotoPath)
                        savedImage(filePath, "restricted_entry")
                    }
                }
                3 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val filePath = compressImage(mCurrentPhotoPath)
                        savedImage(filePath, "functional_alarm")
                    }
                }
                4 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val filePath = compressImage(mCurrentPhotoPath)
                        savedImage(filePath, "operational_guidelines")
                    }
                }
                5 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val filePath = compressImage(mCurrentPhotoPath)
                        savedImage(filePath, "stored_safely")
                    }
                }
                6 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val filePath = compressImage(mCurrentPhotoPath)
                        savedImage(filePath, "clr_code_fr_gas_pipln")
                    }
                }
                7 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val filePath = compressImage(mCurrentPhotoPath)
                        savedImage(filePath, "available_Cylinders")
                    }
                }
                8 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val filePath = compressImage(mCurrentPhotoPath)
                        savedImage(filePath, "B_Type_oxygen")
                    }
                }
            }
        }
    }


    /**
     * Opens a full-screen dialog showing one section's photos in a three-column grid. Each call
     * replaces dialogLogout and image_adapter, which DeleteImage later uses. The OK button and the
     * cross only close it. The add-more button takes another photo for the same section number
     * unless ten are already attached.
     */
    fun showImageListDialog(
        list: ArrayList<String>,
        position: Int,
        from: String
    ) {
        val context = this
        // android.R.style.Theme_Translucent_NoTitleBar gives a dialog without a title bar over a
        // translucent background.
        dialogLogout = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(com.torlaria.nhaonsite.R.layout.image_list_dialog)
        var dialog = dialogLogout as Dialog

        val btnLogoutSure = dialog.findViewById<View>(com.torlaria.nhaonsite.R.id.btn_yes_ok) as Button
        val btnLogoutCancel = dialog.findViewById<View>(com.torlaria.nhaonsite.R.id.btn_add_more) as Button
        val cross = dialog.findViewById<View>(com.torlaria.nhaonsite.R.id.dialog_header_cross) as ImageView

        var image_recycler_view =
            dialog.findViewById<View>(com.torlaria.nhaonsite.R.id.image_recycler_view) as RecyclerView

        dialog.show()
        image_recycler_view.layoutManager = GridLayoutManager(applicationContext, 3)
        // The adapter is given the section key from, the same string that DeleteImage and
        // savedImage compare against.
        image_adapter =
            ImageShowAdapter(
                context,
                list,
                from,
                "Manifold_room"
            )
        image_recycler_view.adapter = image_adapter

        btnLogoutSure.setOnClickListener { dialogLogout!!.dismiss() }
        cross.setOnClickListener { dialogLogout!!.dismiss() }
        // At most 10 images may be attached; past that "add more" only shows a warning
        if (list.size >= 10)
            btnLogoutCancel.setOnClickListener {
                val toast = Toast.makeText(this, "You cannot upload more than 10 images.", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        else btnLogoutCancel.setOnClickListener {
            // The dialog closes before the camera opens. The limit is checked only when the dialog
            // is built, so nine photos still allow one more, giving ten.
            dialogLogout!!.dismiss()
            takePicture(position)
        }
    }

    // Stores the image path for the given section and updates its camera icon by image count
    fun savedImage(imagepath: String, from: String) {

        // Section keys are compared ignoring case, and a key that matches no branch stores
        // nothing. After an add, a list holds at least one path, so each icon ends as camera or
        // camera_selected.
        if (from.equals("manifold_room", ignoreCase = true)){

            manifold_room_list.add(imagepath)
            if (manifold_room_list.size >= 2)
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.iv_manifold_room).setImageResource(R.mipmap.camera)
            else if (manifold_room_list.size == 1)
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.iv_manifold_room).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(com.torlaria.nhaonsite.R.id.iv_manifold_room).setImageResource(R.mipmap.camera_red)
        }
        else if (from.equals("restricted_entry", ignoreCase = true)) {
            restricted_entry_list.add(imagepath)
            if (restricted_entry_list.size >= 2)
                findViewById<ImageView>(R.id.image_restricted_entry).setImageResource(R.mipmap.camera)
            else if (restricted_entry_list.size == 1)
                findViewById<ImageView>(R.id.image_restricted_entry).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_restricted_entry).setImageResource(R.mipmap.camera_red)
        }
        else if (from.equals("functional_alarm", ignoreCase = true)) {
            functional_alarm_list.add(imagepath)
            if (functional_alarm_list.size >= 2)
                findViewById<ImageView>(R.id.image_functional_alarm).setImageResource(R.mipmap.camera)
            else if (functional_alarm_list.size == 1)
                findViewById<ImageView>(R.id.image_functional_alarm).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_functional_alarm).setImageResource(R.mipmap.camera_red)
        }
        else if (from.equals("operational_guidelines", ignoreCase = true)) {
            operational_guidelines_list.add(imagepath)
            if (operational_guidelines_list.size >= 2)
                findViewById<ImageView>(R.id.image_operational_guidelines).setImageResource(R.mipmap.camera)
            else if (operational_guidelines_list.size == 1)
                findViewById<ImageView>(R.id.image_operational_guidelines).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_operational_guidelines).setImageResource(R.mipmap.camera_red)
        }
        else if (from.equals("stored_safely", ignoreCase = true)) {
            stored_safely_list.add(imagepath)
            if (stored_safely_list.size >= 2)
                findViewById<ImageView>(R.id.image_stored_safely).setImageResource(R.mipmap.camera)
            else if (stored_safely_list.size == 1)
                findViewById<ImageView>(R.id.image_stored_safely).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_stored_safely).setImageResource(R.mipmap.camera_red)
        }
        else if (from.equals("available_Cylinders", ignoreCase = true)) {
            // Cylinder photos count against ticked cylinders. With two ticks, the first photo
            // gives 1 < 2 and camera_selected, and the second gives the full icon. With nothing
            // ticked, any photo shows the full icon.
            available_Cylinders_list.add(imagepath)
            if (available_Cylinders_list.size >= available_Cylinders_list_checked.size)
                findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
            else if (available_Cylinders_list.size < available_Cylinders_list_checked.size)
                findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
        }
        else if (from.equals("B_Type_oxygen", ignoreCase = true)) {
            B_Type_oxygen_list.add(imagepath)
            if (B_Type_oxygen_list.size >= 2)
                findViewById<ImageView>(R.id.image_B_Type_oxygen).setImageResource(R.mipmap.camera)
            else if (B_Type_oxygen_list.size == 1)
                findViewById<ImageView>(R.id.image_B_Type_oxygen).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_B_Type_oxygen).setImageResource(R.mipmap.camera_red)
        }
        else if (from.equals("clr_code_fr_gas_pipln", ignoreCase = true)) {
            clr_code_fr_gas_pipln_list.add(imagepath)
            if (clr_code_fr_gas_pipln_list.size >= 2)
                findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).setImageResource(R.mipmap.camera)
            else if (clr_code_fr_gas_pipln_list.size == 1)
                findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).setImageResource(R.mipmap.camera_red)
        }
    }

    /**
     * Creates an empty JPEG file in the app's external pictures directory and remembers its path
     * in mCurrentPhotoPath. The name starts with JPEG_ and the current yyyyMMdd_HHmmss time, and
     * createTempFile appends a unique part, so two captures in the same second still get different
     * files. If getExternalFilesDir returns null, createTempFile uses the default temporary
     * directory.
     */
    private fun createFile(): File {
        @SuppressLint("SimpleDateFormat") val timeStamp =
            SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir)
        mCurrentPhotoPath = image.absolutePath
        return image
    }

    // position selects which of the eight section remarks is edited
    private fun RemarkDialog(header: String, position: Int) {
        // Shows a small dialog without a title bar, with one text field for a question's remark.
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(com.torlaria.nhaonsite.R.layout.custom_dialog_small)
        dialog.show()
        val remark_range = dialog.findViewById<View>(com.torlaria.nhaonsite.R.id.text_exit) as EditText
        val dialog_header = dialog.findViewById<View>(com.torlaria.nhaonsite.R.id.dialog_header) as TextView
        // An empty header leaves the header visibility as the layout sets it. Any other header
        // shows it, and its text is always "Remark".
        if (header != "") {
            dialog_header.visibility = View.VISIBLE
        }
        dialog_header.text = "Remark"
        val cross = dialog.findViewById<View>(com.torlaria.nhaonsite.R.id.dialog_header_cross) as ImageView
        cross.setOnClickListener { dialog.dismiss() }
        val btnSaveRemarkSure = dialog.findViewById<View>(com.torlaria.nhaonsite.R.id.btn_yes_exit) as Button
        // The field is prefilled only when the chosen question already has a non-empty remark.
        if (position == 1 && remark1.isNotEmpty()) remark_range.setText(remark1)
        if (position == 2 && remark2.isNotEmpty()) remark_range.setText(remark2)
        if (position == 3 && remark3.isNotEmpty()) remark_range.setText(remark3)
        if (position == 4 && remark4.isNotEmpty()) remark_range.setText(remark4)
        if (position == 5 && remark5.isNotEmpty()) remark_range.setText(remark5)
        if (position == 6 && remark6.isNotEmpty()) remark_range.setText(remark6)
        if (position == 7 && remark7.isNotEmpty()) remark_range.setText(remark7)
        if (position == 8 && remark8.isNotEmpty()) remark_range.setText(remark8)

        // With text, saving stores it in the matching remarkN and marks that remark icon as
        // filled. With an empty field, saving only closes the dialog, so an existing remark cannot
        // be erased here. A position outside 1 to 8 matches no branch, and the button then does
        // nothing.
        btnSaveRemarkSure.setOnClickListener {
            when (position) {
                1 ->
                    if (remark_range.text.toString().isNotEmpty()) {
                        remark1 = remark_range.text.toString()
                        findViewById<ImageView>(com.torlaria.nhaonsite.R.id.remark_manifold_room).setImageResource(
                            R.mipmap.remark_selected
                        )
                        dialog.dismiss()
                        // After dismissing, the activity window is set to keep the soft keyboard
                        // hidden.
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                2 ->
                    if (remark_range.text.toString().isNotEmpty()) {
                        remark2 = remark_range.text.toString()
                        findViewById<ImageView>(com.torlaria.nhaonsite.R.id.remark_restricted_entry).setImageResource(
                            R.mipmap.remark_selected
                        )
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                3 ->
                    if (remark_range.text.toString().isNotEmpty()) {
                        remark3 = remark_range.text.toString()
                        findViewById<ImageView>(com.torlaria.nhaonsite.R.id.remark_functional_alarm).setImageResource(
                            R.mipmap.remark_selected
                        )
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                4 ->
                    if (remark_range.text.toString().isNotEmpty()) {
                        remark4 = remark_range.text.toString()
                        findViewById<ImageView>(com.torlaria.nhaonsite.R.id.remark_operational_guidelines).setImageResource(
                            R.mipmap.remark_selected
                        )
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                5 ->
                    if (remark_range.text.toString().isNotEmpty()) {
                        remark5 = remark_range.text.toString()
                        findViewById<ImageView>(com.torlaria.nhaonsite.R.id.remark_stored_safely).setImageResource(
                            R.mipmap.remark_selected
                        )
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                6 ->
                    if (remark_range.text.toString().isNotEmpty()) {
                        remark6 = remark_range.text.toString()
                        findViewById<ImageView>(com.torlaria.nhaonsite.R.id.remark_clr_code_fr_gas_pipln).setImageResource(
                            R.mipmap.remark_selected
                        )
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                7 ->
                    if (remark_range.text.toString().isNotEmpty()) {
                        remark7 = remark_range.text.toString()
                        findViewById<ImageView>(com.torlaria.nhaonsite.R.id.remark_available_Cylinders).setImageResource(
                            R.mipmap.remark_selected
                        )
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                8 ->
                    if (remark_range.text.toString().isNotEmpty()) {
                        remark8 = remark_range.text.toString()
                        findViewById<ImageView>(com.torlaria.nhaonsite.R.id.remark_B_Type_oxygen).setImageResource(
                            R.mipmap.remark_selected
                        )
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialog.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
            }
        }
    }


    // Fills the manifold room form from a saved model: restores the selected radio buttons,
    // checkboxes, photos and remarks. The update runs on the main thread.
    fun getManifoldRoomData(manifoldroomModel: ManifoldRoom_Model) {
        GlobalScope.launch(Dispatchers.Main) {

            // Remembering the id lets later saves through getModelData update this same row.
            if (manifoldroomModel.id != null) {
                local_id = manifoldroomModel.id
            }


            /*does_hosp_hs_mnfld_room*/
                if (manifoldroomModel.does_hosp_hs_mnfld_room != null) {
                    // Each question below follows the same pattern. The answer selects the radios
                    // and icon visibility, a non-empty photo string is parsed into the section
                    // list, and a non-empty remark is copied and its icon marked. Lists are
                    // appended to, not cleared first.
                    manifold_room_status = manifoldroomModel.does_hosp_hs_mnfld_room
                    // Yes enables all sub-question radios and unticks the three B type answers.
                    // The B type block further down re-checks the stored answer, so it must stay
                    // after this one.
                    if (manifold_room_status.equals("Yes", ignoreCase = true)) {

                        findViewById<RadioButton>(R.id.manifold_room_yes).isChecked = true

                        findViewById<RadioButton>(R.id.restricted_entry_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.functional_alarm_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.operational_guidelines_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.stored_safely_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.clr_code_fr_gas_pipln_yes).isEnabled = true


                        findViewById<RadioButton>(R.id.restricted_entry_no).isEnabled = true
                        findViewById<RadioButton>(R.id.functional_alarm_no).isEnabled = true
                        findViewById<RadioButton>(R.id.operational_guidelines_no).isEnabled = true
                        findViewById<RadioButton>(R.id.stored_safely_no).isEnabled = true
                        findViewById<RadioButton>(R.id.clr_code_fr_gas_pipln_no).isEnabled = true

                        findViewById<RadioButton>(R.id.B_Type_oxygen_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.B_Type_oxygen_No).isEnabled = true
                        findViewById<RadioButton>(R.id.B_Type_oxygen_notapplicable).isEnabled = true


                        findViewById<RadioButton>(R.id.B_Type_oxygen_yes).isChecked = false
                        findViewById<RadioButton>(R.id.B_Type_oxygen_No).isChecked = false
                        findViewById<RadioButton>(R.id.B_Type_oxygen_notapplicable).isChecked = false


                    } else if (manifold_room_status.equals("No", ignoreCase = true)) {

                        // No hides the sub-question photo icons, disables their radios and the
                        // cylinder boxes, unticks the boxes and clears the cylinder photos. The B
                        // type controls are not touched here.
                        findViewById<RadioButton>(R.id.manifold_room_no).isChecked = true

                        findViewById<ImageView>(R.id.image_restricted_entry).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_functional_alarm).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_operational_guidelines).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_stored_safely).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).visibility = View.GONE


                        findViewById<RadioButton>(R.id.restricted_entry_yes).isEnabled = false
                        findViewById<RadioButton>(R.id.functional_alarm_yes).isEnabled = false
                        findViewById<RadioButton>(R.id.operational_guidelines_yes).isEnabled =
                            false
                        findViewById<RadioButton>(R.id.stored_safely_yes).isEnabled = false
                        findViewById<RadioButton>(R.id.clr_code_fr_gas_pipln_yes).isEnabled = false


                        findViewById<RadioButton>(R.id.restricted_entry_no).isEnabled = false
                        findViewById<RadioButton>(R.id.functional_alarm_no).isEnabled = false
                        findViewById<RadioButton>(R.id.operational_guidelines_no).isEnabled = false
                        findViewById<RadioButton>(R.id.stored_safely_no).isEnabled = false
                        findViewById<RadioButton>(R.id.clr_code_fr_gas_pipln_no).isEnabled = false


                        findViewById<CheckBox>(R.id.available_Cylinders_air).isEnabled = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Oxygen).isEnabled = false
                        findViewById<CheckBox>(R.id.available_Cylinders_carbon).isEnabled = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Cyclopropane).isEnabled =
                            false
                        findViewById<CheckBox>(R.id.available_Cylinders_Ethylene).isEnabled = false
                        findViewById<CheckBox>(R.id.available_Cylinders_brown).isEnabled = false
                        findViewById<CheckBox>(R.id.aavailable_Cylinders_dioxide).isEnabled = false
                        findViewById<CheckBox>(R.id.available_Cylinders_oxygen).isEnabled = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Nitrogen).isEnabled = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Oxide).isEnabled = false


                        findViewById<CheckBox>(R.id.available_Cylinders_air).isChecked = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Oxygen).isChecked = false
                        findViewById<CheckBox>(R.id.available_Cylinders_carbon).isChecked = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Cyclopropane).isChecked =
                            false
                        findViewById<CheckBox>(R.id.available_Cylinders_Ethylene).isChecked = false
                        findViewById<CheckBox>(R.id.available_Cylinders_brown).isChecked = false
                        findViewById<CheckBox>(R.id.aavailable_Cylinders_dioxide).isChecked = false
                        findViewById<CheckBox>(R.id.available_Cylinders_oxygen).isChecked = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Nitrogen).isChecked = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Oxide).isChecked = false


                        findViewById<ImageView>(R.id.image_available_Cylinders).visibility = View.GONE

                        available_Cylinders_list.clear()
                        findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(
                            R.mipmap.camera_red
                        )


                    } else if (manifold_room_status.equals("Not Applicable")) {

                        // Not Applicable is compared case-sensitively, unlike Yes and No above, so
                        // a stored "not applicable" selects no radio. This branch locks the same
                        // controls as No but leaves the sub-question photo icons visible.
                        findViewById<RadioButton>(R.id.manifold_room_notapplicable).isChecked =
                            true


                        findViewById<RadioButton>(R.id.restricted_entry_yes).isEnabled = false
                        findViewById<RadioButton>(R.id.functional_alarm_yes).isEnabled = false
                        findViewById<RadioButton>(R.id.operational_guidelines_yes).isEnabled =
                            false
                        findViewById<RadioButton>(R.id.stored_safely_yes).isEnabled = false
                        findViewById<RadioButton>(R.id.clr_code_fr_gas_pipln_yes).isEnabled = false


                        findViewById<RadioButton>(R.id.restricted_entry_no).isEnabled = false
                        findViewById<RadioButton>(R.id.functional_alarm_no).isEnabled = false
                        findViewById<RadioButton>(R.id.operational_guidelines_no).isEnabled = false
                        findViewById<RadioButton>(R.id.stored_safely_no).isEnabled = false
                        findViewById<RadioButton>(R.id.clr_code_fr_gas_pipln_no).isEnabled = false


                        findViewById<CheckBox>(R.id.available_Cylinders_air).isEnabled = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Oxygen).isEnabled = false
                        findViewById<CheckBox>(R.id.available_Cylinders_carbon).isEnabled = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Cyclopropane).isEnabled =
                            false
                        findViewById<CheckBox>(R.id.available_Cylinders_Ethylene).isEnabled = false
                        findViewById<CheckBox>(R.id.available_Cylinders_brown).isEnabled = false
                        findViewById<CheckBox>(R.id.aavailable_Cylinders_dioxide).isEnabled = false
                        findViewById<CheckBox>(R.id.available_Cylinders_oxygen).isEnabled = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Nitrogen).isEnabled = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Oxide).isEnabled = false


                        findViewById<CheckBox>(R.id.available_Cylinders_air).isChecked = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Oxygen).isChecked = false
                        findViewById<CheckBox>(R.id.available_Cylinders_carbon).isChecked = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Cyclopropane).isChecked =
                            false
                        findViewById<CheckBox>(R.id.available_Cylinders_Ethylene).isChecked = false
                        findViewById<CheckBox>(R.id.available_Cylinders_brown).isChecked = false
                        findViewById<CheckBox>(R.id.aavailable_Cylinders_dioxide).isChecked = false
                        findViewById<CheckBox>(R.id.available_Cylinders_oxygen).isChecked = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Nitrogen).isChecked = false
                        findViewById<CheckBox>(R.id.available_Cylinders_Oxide).isChecked = false


                        findViewById<ImageView>(R.id.image_available_Cylinders).visibility = View.GONE

                        available_Cylinders_list.clear()
                        findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(
                            R.mipmap.camera_red
                        )

                    }
                }

                // The photo string is expected as {"uniqueArrays": [paths]}. The icon is set to
                // camera_selected first and then corrected from the decoded count.
                if (manifoldroomModel.does_hosp_hs_mnfld_room_photo_url.length > 0) {
                    image1 = manifoldroomModel.does_hosp_hs_mnfld_room_photo_url


                    findViewById<ImageView>(R.id.iv_manifold_room).setImageResource(R.mipmap.camera_selected)


                    try {
                        // Text that does not parse as a JSON object throws JSONException, which is
                        // printed and leaves the list unchanged. A missing uniqueArrays key gives
                        // null and adds nothing.
                        val jsonOBJECT = JSONObject(image1)

                        val jsonarray = jsonOBJECT.optJSONArray("uniqueArrays")
                        if (jsonarray != null) {
                            for (i in 0 until jsonarray.length()) {
                                manifold_room_list.add(jsonarray.getString(i))
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    // Example: two decoded paths show the full camera icon, one shows
                    // camera_selected, and a parse that added nothing shows red.
                    if (manifold_room_list.size >= 2) {
                        findViewById<ImageView>(R.id.iv_manifold_room).setImageResource(
                            R.mipmap.camera
                        )
                    } else if (manifold_room_list.size == 1) {

                        findViewById<ImageView>(R.id.iv_manifold_room).setImageResource(
                            R.mipmap.camera_selected
                        )


                    } else {

                        findViewById<ImageView>(R.id.iv_manifold_room).setImageResource(
                            R.mipmap.camera_red
                        )

                    }


                }


                // Only a non-empty stored remark replaces remark1 and marks the icon; an empty one
                // leaves the current value.
                if (manifoldroomModel.does_hosp_hs_mnfld_room_remark.length > 0) {
                    remark1 = manifoldroomModel.does_hosp_hs_mnfld_room_remark


                    findViewById<ImageView>(R.id.remark_manifold_room).setImageResource(R.mipmap.remark_selected)


                }


            /*chk_prsnc_sgn_rst_entry*/
                if (manifoldroomModel.chk_prsnc_sgn_rst_entry != null) {
                    restricted_entry_status = manifoldroomModel.chk_prsnc_sgn_rst_entry
                    // Restricted entry shows its photo icon for both Yes and No.
                    if (restricted_entry_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.restricted_entry_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_restricted_entry).visibility =
                            View.VISIBLE
                    } else if (restricted_entry_status.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.restricted_entry_no).isChecked = true
                        findViewById<ImageView>(R.id.image_restricted_entry).visibility =
                            View.VISIBLE
                    }
                }
                if (manifoldroomModel.chk_prsnc_sgn_rst_entry_photo_url.length > 0) {
                    image2 = manifoldroomModel.chk_prsnc_sgn_rst_entry_photo_url


                    findViewById<ImageView>(R.id.image_restricted_entry).setImageResource(R.mipmap.camera_selected)


                    try {
                        val jsonOBJECT = JSONObject(image2)

                        val jsonarray = jsonOBJECT.optJSONArray("uniqueArrays")
                        if (jsonarray != null) {
                            for (i in 0 until jsonarray.length()) {
                                restricted_entry_list.add(jsonarray.getString(i))
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    if (restricted_entry_list.size >= 2) {
                        findViewById<ImageView>(R.id.image_restricted_entry).setImageResource(
                            R.mipmap.camera
                        )
                    } else if (restricted_entry_list.size == 1) {
                        findViewById<ImageView>(R.id.image_restricted_entry).setImageResource(
                            R.mipmap.camera_selected
                        )
                    } else {
                        findViewById<ImageView>(R.id.image_restricted_entry).setImageResource(
                            R.mipmap.camera_red
                        )
                    }
                }
                if (manifoldroomModel.chk_prsnc_sgn_rst_entry_remark.length > 0) {
                    remark2 = manifoldroomModel.chk_prsnc_sgn_rst_entry_remark

                    findViewById<ImageView>(R.id.remark_restricted_entry).setImageResource(R.mipmap.remark_selected)


                }

            /*chk_avlty_func_alrm*/
                if (manifoldroomModel.chk_avlty_func_alrm != null) {
                    functional_alarm_status = manifoldroomModel.chk_avlty_func_alrm
                    // Functional alarm shows its icon on Yes and hides it on No, matching
                    // onRadioButtonClicked.
                    if (functional_alarm_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.functional_alarm_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_functional_alarm).isEnabled = true
                        findViewById<ImageView>(R.id.image_functional_alarm).visibility =
                            View.VISIBLE

                    } else if (functional_alarm_status.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.functional_alarm_no).isChecked = true


                        findViewById<ImageView>(R.id.image_functional_alarm).visibility = View.GONE
                    }
                }
                if (manifoldroomModel.chk_avlty_func_alrm_photo_url.length > 0) {
                    image3 = manifoldroomModel.chk_avlty_func_alrm_photo_url


                    findViewById<ImageView>(R.id.image_functional_alarm).setImageResource(R.mipmap.camera_selected)


                    try {
                        val jsonOBJECT = JSONObject(image3)

                        val jsonarray = jsonOBJECT.optJSONArray("uniqueArrays")
                        if (jsonarray != null) {
                            for (i in 0 until jsonarray.length()) {
                                functional_alarm_list.add(jsonarray.getString(i))
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    if (functional_alarm_list.size >= 2) {
                        findViewById<ImageView>(R.id.image_functional_alarm).setImageResource(
                            R.mipmap.camera
                        )
                    } else if (functional_alarm_list.size == 1) {
                        findViewById<ImageView>(R.id.image_functional_alarm).setImageResource(
                            R.mipmap.camera_selected
                        )
                    } else {
                        findViewById<ImageView>(R.id.image_functional_alarm).setImageResource(
                            R.mipmap.camera_red
                        )
                    }
                }
                if (manifoldroomModel.chk_avlty_func_alrm_remark.length > 0) {
                    remark3 = manifoldroomModel.chk_avlty_func_alrm_remark


                    findViewById<ImageView>(R.id.remark_functional_alarm).setImageResource(R.mipmap.remark_selected)


                }

            /*are_opert_gdln_dspl_man_room*/
                if (manifoldroomModel.are_opert_gdln_dspl_man_room != null) {
                    operational_guidelines_status = manifoldroomModel.are_opert_gdln_dspl_man_room
                    // Operational guidelines mirrors functional alarm: the icon shows on Yes and
                    // is hidden on No.
                    if (operational_guidelines_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.operational_guidelines_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_operational_guidelines).isEnabled = true
                        findViewById<ImageView>(R.id.image_operational_guidelines).visibility =
                            View.VISIBLE
                    } else if (operational_guidelines_status.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.operational_guidelines_no).isChecked = true

                        findViewById<ImageView>(R.id.image_operational_guidelines).visibility =
                            View.GONE

                    }
                }
                if (manifoldroomModel.are_opert_gdln_dspl_man_room_photo_url.length > 0) {
                    image4 = manifoldroomModel.are_opert_gdln_dspl_man_room_photo_url


                    findViewById<ImageView>(R.id.image_operational_guidelines).setImageResource(R.mipmap.camera_selected)


                    try {
                        val jsonOBJECT = JSONObject(image4)

                        val jsonarray = jsonOBJECT.optJSONArray("uniqueArrays")
                        if (jsonarray != null) {
                            for (i in 0 until jsonarray.length()) {
                                operational_guidelines_list.add(jsonarray.getString(i))
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    if (operational_guidelines_list.size >= 2) {
                        findViewById<ImageView>(R.id.image_operational_guidelines).setImageResource(
                            R.mipmap.camera
                        )
                    } else if (operational_guidelines_list.size == 1) {
                        findViewById<ImageView>(R.id.image_operational_guidelines).setImageResource(
                            R.mipmap.camera_selected
                        )
                    } else {
                        findViewById<ImageView>(R.id.image_operational_guidelines).setImageResource(
                            R.mipmap.camera_red
                        )
                    }
                }
                if (manifoldroomModel.are_opert_gdln_dspl_man_room_remark.length > 0) {
                    remark4 = manifoldroomModel.are_opert_gdln_dspl_man_room_remark


                    findViewById<ImageView>(R.id.remark_operational_guidelines).setImageResource(R.mipmap.remark_selected)


                }

            /*does_manfd_rm_hs_oxgn*/
                if (manifoldroomModel.does_manfd_rm_hs_oxgn != null) {
                    stored_safely_status = manifoldroomModel.does_manfd_rm_hs_oxgn
                    // Stored safely shows its icon for either answer. No also clears the B type
                    // group, which the B type block below sets again from the stored value.
                    if (stored_safely_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.stored_safely_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_stored_safely).isEnabled = true
                        findViewById<ImageView>(R.id.image_stored_safely).visibility = View.VISIBLE
                    } else if (stored_safely_status.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.stored_safely_no).isChecked = true
                        findViewById<RadioGroup>(R.id.radio_B_Type_oxygen).clearCheck()
                        findViewById<ImageView>(R.id.image_stored_safely).visibility = View.VISIBLE
                    }
                }
                if (manifoldroomModel.does_manfd_rm_hs_oxgn_photo_url.length > 0) {
                    image5 = manifoldroomModel.does_manfd_rm_hs_oxgn_photo_url


                    findViewById<ImageView>(R.id.image_stored_safely).setImageResource(R.mipmap.camera_selected)


                    try {
                        val jsonOBJECT = JSONObject(image5)

                        val jsonarray = jsonOBJECT.optJSONArray("uniqueArrays")
                        if (jsonarray != null) {
                            for (i in 0 until jsonarray.length()) {
                                stored_safely_list.add(jsonarray.getString(i))
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    if (stored_safely_list.size >= 2) {
                        findViewById<ImageView>(R.id.image_stored_safely).setImageResource(R.mipmap.camera)
                    } else if (stored_safely_list.size == 1) {
                        findViewById<ImageView>(R.id.image_stored_safely).setImageResource(
                            R.mipmap.camera_selected
                        )
                    } else {
                        findViewById<ImageView>(R.id.image_stored_safely).setImageResource(R.mipmap.camera_red)

                    }
                }
                if (manifoldroomModel.does_manfd_rm_hs_oxgn_remark.length > 0) {
                    remark5 = manifoldroomModel.does_manfd_rm_hs_oxgn_remark


                    findViewById<ImageView>(R.id.remark_stored_safely).setImageResource(R.mipmap.remark_selected)


                }


            /*clr_code_fr_gas_pipln*/
                if (manifoldroomModel.clr_code_fr_gas_pipln != null) {
                    clr_code_fr_gas_pipln_status = manifoldroomModel.clr_code_fr_gas_pipln
                    // Colour codes Yes re-enables the ten cylinder boxes so the ticks restored
                    // below can be changed. No only selects its radio.
                    if (clr_code_fr_gas_pipln_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.clr_code_fr_gas_pipln_yes).isChecked = true
                        findViewById<CheckBox>(R.id.available_Cylinders_air).isEnabled = true
                        findViewById<CheckBox>(R.id.available_Cylinders_Oxygen).isEnabled = true
                        findViewById<CheckBox>(R.id.available_Cylinders_carbon).isEnabled = true
                        findViewById<CheckBox>(R.id.available_Cylinders_Cyclopropane).isEnabled =
                            true
                        findViewById<CheckBox>(R.id.available_Cylinders_Ethylene).isEnabled = true
                        findViewById<CheckBox>(R.id.available_Cylinders_brown).isEnabled = true
                        findViewById<CheckBox>(R.id.aavailable_Cylinders_dioxide).isEnabled = true
                        findViewById<CheckBox>(R.id.available_Cylinders_oxygen).isEnabled = true
                        findViewById<CheckBox>(R.id.available_Cylinders_Nitrogen).isEnabled = true
                        findViewById<CheckBox>(R.id.available_Cylinders_Oxide).isEnabled = true


                    } else if (clr_code_fr_gas_pipln_status.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.clr_code_fr_gas_pipln_no).isChecked = true

                    }
                }
                // Colour-codes photos use the fixed two-photo threshold, unlike the cylinder
                // photos, which are counted against ticks.
                if (manifoldroomModel.clr_code_fr_gas_pipln_photo_url.length > 0) {
                    image6 = manifoldroomModel.clr_code_fr_gas_pipln_photo_url


                    findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).setImageResource(
                        R.mipmap.camera_selected
                    )


                    try {
                        val jsonOBJECT = JSONObject(image6)

                        val jsonarray = jsonOBJECT.optJSONArray("uniqueArrays")
                        if (jsonarray != null) {
                            for (i in 0 until jsonarray.length()) {
                                clr_code_fr_gas_pipln_list.add(jsonarray.getString(i))
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (clr_code_fr_gas_pipln_list.size >= 2) {
                        findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).setImageResource(
                            R.mipmap.camera
                        )
                    } else if (clr_code_fr_gas_pipln_list.size == 1) {
                        findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).setImageResource(
                            R.mipmap.camera_selected
                        )
                    } else {
                        findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).setImageResource(
                            R.mipmap.camera_red
                        )
                    }
                }
                if (manifoldroomModel.clr_code_fr_gas_pipln_remark.length > 0) {
                    remark6 = manifoldroomModel.clr_code_fr_gas_pipln_remark


                    findViewById<ImageView>(R.id.remark_clr_code_fr_gas_pipln).setImageResource(
                        R.mipmap.remark_selected
                    )


                }


            /*available_cylinders*/


                if (manifoldroomModel.available_cylinders != null) {
                    // Ticked cylinders are stored as {"uniqueArrays": [labels]}, the form
                    // makeImageData writes. Labels are appended to
                    // available_Cylinders_list_checked, and text that does not parse is caught and
                    // ticks nothing.
                    available_Cylinders_status = manifoldroomModel.available_cylinders

                    try {
                        val jsonOBJECT = JSONObject(available_Cylinders_status)

                        val jsonarray = jsonOBJECT.optJSONArray("uniqueArrays")
                        if (jsonarray != null) {
                            for (i in 0 until jsonarray.length()) {
                                available_Cylinders_list_checked.add(jsonarray.getString(i))
                            }
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }


                    // Each label ticks the box whose label it equals, ignoring case, and shows the
                    // cylinders photo icon. An unknown label stays in the list but ticks no box.
                    for (i in 0 until available_Cylinders_list_checked.size) {
                        if (available_Cylinders_list_checked[i].equals(
                                "For air: Black and white",
                                ignoreCase = true
                            )
                        ) {
                            findViewById<CheckBox>(R.id.available_Cylinders_air).isChecked = true
                            findViewById<ImageView>(R.id.image_available_Cylinders).visibility =
                                View.VISIBLE
                        } else if (available_Cylinders_list_checked[i].equals(
                                "For Oxygen: White",
                                ignoreCase = true
                            )
                        ) {
                            findViewById<CheckBox>(R.id.available_Cylinders_Oxygen).isChecked =
                                true
                            findViewById<ImageView>(R.id.image_available_Cylinders).visibility =
                                View.VISIBLE
                        } else if (available_Cylinders_list_checked[i].equals(
                                "For Carbon Dioxide: Grey",
                                ignoreCase = true
                            )
                        ) {
                            findViewById<CheckBox>(R.id.available_Cylinders_carbon).isChecked = true
                            findViewById<ImageView>(R.id.image_available_Cylinders).visibility =
                                View.VISIBLE
                        } else if (available_Cylinders_list_checked[i].equals(
                                "For Cyclopropane: Orange",
                                ignoreCase = true
                            )
                        ) {
                            findViewById<CheckBox>(R.id.available_Cylinders_Cyclopropane).isChecked =
                                true
                            findViewById<ImageView>(R.id.image_available_Cylinders).visibility =
                                View.VISIBLE
                        } else if (available_Cylinders_list_checked[i].equals(
                                "For Ethylene: Violet",
                                ignoreCase = true
                            )
                        ) {
                            findViewById<CheckBox>(R.id.available_Cylinders_Ethylene).isChecked =
                                true
                            findViewById<ImageView>(R.id.image_available_Cylinders).visibility =
                                View.VISIBLE
                        } else if (available_Cylinders_list_checked[i].equals(
                                "For Helium: Brown",
                                ignoreCase = true
                            )
                        ) {
                            findViewById<CheckBox>(R.id.available_Cylinders_brown).isChecked = true
                            findViewById<ImageView>(R.id.image_available_Cylinders).visibility =
                                View.VISIBLE
                        } else if (available_Cylinders_list_checked[i].equals(
                                "For mixture of oxygen and carbon dioxide: White and Grey",
                                ignoreCase = true
                            )
                        ) {
                            findViewById<CheckBox>(R.id.aavailable_Cylinders_dioxide).isChecked =
                                true
                            findViewById<ImageView>(R.id.image_available_Cylinders).visibility =
                                View.VISIBLE
                        } else if (available_Cylinders_list_checked[i].equals(
                                "For mixture of oxygen and helium: White and brown",
                                ignoreCase = true
                            )
                        ) {
                            findViewById<CheckBox>(R.id.available_Cylinders_oxygen).isChecked = true
                            findViewById<ImageView>(R.id.image_available_Cylinders).visibility =
                                View.VISIBLE
                        } else if (available_Cylinders_list_checked[i].equals(
                                "For Nitrogen: Black",
                                ignoreCase = true
                            )
                        ) {
                            findViewById<CheckBox>(R.id.available_Cylinders_Nitrogen).isChecked =
                                true
                            findViewById<ImageView>(R.id.image_available_Cylinders).visibility =
                                View.VISIBLE
                        } else if (available_Cylinders_list_checked[i].equals(
                                "For Nitrogen Oxide: Blue",
                                ignoreCase = true
                            )
                        ) {
                            findViewById<CheckBox>(R.id.available_Cylinders_Oxide).isChecked = true
                            findViewById<ImageView>(R.id.image_available_Cylinders).visibility =
                                View.VISIBLE
                        }
                    }


                }

                // This runs after the ticked labels were loaded, so the icon compares photos
                // against the restored tick count. Example: three photos and two ticks show the
                // full icon; one photo and two ticks show camera_selected.
                if (manifoldroomModel.available_cylinders_photo_url.length > 0) {
                    image7 = manifoldroomModel.available_cylinders_photo_url


                    findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(
                        R.mipmap.camera_selected
                    )


                    try {
                    val jsonOBJECT = JSONObject(image7)

                    val jsonarray = jsonOBJECT.optJSONArray("uniqueArrays")
                    if (jsonarray != null) {
                        for (i in 0 until jsonarray.length()) {
                            available_Cylinders_list.add(jsonarray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (available_Cylinders_list.size >= available_Cylinders_list_checked.size) {
                    findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera)
                } else if (available_Cylinders_list.size < available_Cylinders_list_checked.size) {
                    findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(
                        R.mipmap.camera_selected
                    )
                } else {
                    findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                }
            }
                if (manifoldroomModel.available_cylinders_remark.length > 0) {
                    remark7 = manifoldroomModel.available_cylinders_remark


                    findViewById<ImageView>(R.id.remark_available_Cylinders).setImageResource(R.mipmap.remark_selected)


                }


            /*are_b_type_oxgn_cylndr_avl*/

                if (manifoldroomModel.are_b_type_oxgn_cylndr_avl != null) {
                    // B type Yes and No show the photo icon, and Not Applicable hides it. The
                    // manifold room Yes branch cleared these radios earlier, so this sets the
                    // final selection.
                    B_Type_oxygen_status = manifoldroomModel.are_b_type_oxgn_cylndr_avl
                    if (B_Type_oxygen_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.B_Type_oxygen_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_B_Type_oxygen).isEnabled = true
                        findViewById<ImageView>(R.id.image_B_Type_oxygen).visibility = View.VISIBLE
                    } else if (B_Type_oxygen_status.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.B_Type_oxygen_No).isChecked = true
                        findViewById<ImageView>(R.id.image_B_Type_oxygen).visibility = View.VISIBLE
                    } else if (B_Type_oxygen_status.equals("Not Applicable", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.B_Type_oxygen_notapplicable).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_B_Type_oxygen).visibility = View.GONE
                    }
                }
                // B type photos use the fixed two-photo threshold, the same number the sync check
                // demands for Yes or No.
                if (manifoldroomModel.are_b_type_oxgn_cylndr_avl_photo_url.length > 0) {
                    image8 = manifoldroomModel.are_b_type_oxgn_cylndr_avl_photo_url


                    findViewById<ImageView>(R.id.image_B_Type_oxygen).setImageResource(R.mipmap.camera_selected)


                    try {
                        val jsonOBJECT = JSONObject(image8)

                        val jsonarray = jsonOBJECT.optJSONArray("uniqueArrays")
                        if (jsonarray != null) {
                            for (i in 0 until jsonarray.length()) {
                                B_Type_oxygen_list.add(jsonarray.getString(i))
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    if (B_Type_oxygen_list.size >= 2) {
                        findViewById<ImageView>(R.id.image_B_Type_oxygen).setImageResource(R.mipmap.camera)
                    } else if (B_Type_oxygen_list.size == 1) {
                        findViewById<ImageView>(R.id.image_B_Type_oxygen).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_B_Type_oxygen).setImageResource(R.mipmap.camera_red)
                    }
                }
                if (manifoldroomModel.are_b_type_oxgn_cylndr_avl_remark.length > 0) {
                    remark8 = manifoldroomModel.are_b_type_oxgn_cylndr_avl_remark


                    findViewById<ImageView>(R.id.remark_B_Type_oxygen).setImageResource(R.mipmap.remark_selected)


                }


        }
    }


    /**
     * Entry point for saving, called with "save", "sync" or "finish". The isSaving flag makes a
     * second call a no-op while one is in progress. Only "save" shows a dialog here. The work runs
     * in saveManifoldRoomDataRoutine on a GlobalScope coroutine, which uses Dispatchers.Default,
     * so the main thread is not blocked.
     */
    fun saveManifoldRoomData(from: String) {
        if (isSaving)
            return
        isSaving = true
        if (from.equals("save"))
            ShowProgressDialog("Saving")
        else if (from.equals("sync")) {
        }
        GlobalScope.launch { saveManifoldRoomDataRoutine(from) }
    }


    /**
     * Marks this section "Draft" and returns the whole list. It replaces the entry at
     * click_position with a new AssessmentModel that keeps the old id and name. arrayList must be
     * loaded and click_position in range, or the !! or the index access throws.
     */
    internal fun loadArrayList(): List<AssessmentModel> {
        arrayList!![click_position] = AssessmentModel(arrayList!![click_position].id, arrayList!![click_position].KEY_ASSESSEMENT_NAME, "Draft")
        return arrayList!!
    }

    /**
     * Same as loadArrayList but with the status "finish". updateSyncAssessmentStatus uses it after
     * a successful post.
     */
    internal fun syncArrayList(): List<AssessmentModel> {
        arrayList!![click_position] = AssessmentModel(arrayList!![click_position].id, arrayList!![click_position].KEY_ASSESSEMENT_NAME, "finish")
        return arrayList!!
    }

    //Sync

    fun ImageUpload(imagepath: String, from: String, unitProgress: Int) {
        // Sends one photo file as multipart field "file" with a Bearer token from preferences and
        // returns at once; imageUploadCallback reports the result. The caller must create latch
        // before calling and then wait on it. progressPercent grows before the request is sent,
        // and the callback displays it only on success.
        progressPercent = progressPercent + unitProgress
        val file = File(imagepath)
        val fileReqBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val part = MultipartBody.Part.createFormData("file", file.name, fileReqBody)
        val token = "Bearer ${getFromPrefs(AppConstant.ACCESS_Token)}"
        val call = mApiService!!.Imageupload(token, part)
        call.enqueue(imageUploadCallback(this, from))
    }

    /**
     * Uploads every photo section by section, then posts the model with the server's returned
     * strings in its photo fields. It blocks on latch.await for each photo while Retrofit on
     * Android delivers callbacks on the main thread, so it must be called off the main thread. Any
     * failed upload stops the sync before the post.
     */
    fun syncData(manifoldroomModel: ManifoldRoom_Model) {
        // Results of an earlier sync are cleared first, so a retry does not carry old strings into
        // the model.
        manifold_room_live = ""
        restricted_entry_live = ""
        functional_alarm_live = ""
        operational_guidelines_live = ""
        stored_safely_live = ""
        clr_code_fr_gas_pipln_live = ""
        available_Cylinders_live = ""
        B_Type_oxygen_live = ""
        manifold_room_list_live.clear()
        restricted_entry_list_live.clear()
        functional_alarm_list_live.clear()
        operational_guidelines_list_live.clear()
        stored_safely_list_live.clear()
        clr_code_fr_gas_pipln_list_live.clear()
        available_Cylinders_list_live.clear()
        B_Type_oxygen_list_live.clear()

        // View changes must run on the main thread, hence runOnUiThread from this background
        // thread.
        runOnUiThread(object:Runnable{
            override fun run() {
                showSyncProgress()
            }
        })
        // check starts at 1 so that sections without photos pass their failure checks.
        check = 1
        progressPercent = 0
        // Each photo gets an equal share of 100, with one share left over; the + 1 also keeps the
        // divisor above zero when there are no photos. With integer division, 2 + 2 + 3 = 7 photos
        // gives 100 / 8 = 12, so after the last upload the label reads 84%.
        val unitProgress: Int = 100 / (manifold_room_list.size + restricted_entry_list.size + functional_alarm_list.size + operational_guidelines_list.size + stored_safely_list.size + clr_code_fr_gas_pipln_list.size + available_Cylinders_list.size + B_Type_oxygen_list.size + 1)


        for (i in 0 until manifold_room_list.size) {
            // A fresh latch per photo, created before the request, so the callback never counts
            // down a latch that was already used.
            latch = CountDownLatch(1)
            ImageUpload(manifold_room_list[i], "manifold_room", unitProgress)
            try {
                // An interruption of the wait is caught and ignored, and the check below decides
                // with whatever value check holds.
                latch!!.await()
            } catch (e: Exception) {

            }
            // On failure the overlay is hidden, "Upload Failed" is shown and break leaves the
            // loop. The check after the loop then adds "Sync Failed" and returns, so one failure
            // shows both messages.
            if (check == 0) {
                runOnUiThread(object:Runnable{
                    override fun run() {
                        dismissProgress()
                        Toast.makeText(
                            this@ManifoldRoomActivity,
                            "Upload Failed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                })
                break
            }
        }
        // Returning here skips every later section and the final post. isSaving is cleared so the
        // user can try again.
        if (check == 0) {
            runOnUiThread(object:Runnable{
                override fun run() {
                    dismissProgress()
                    Toast.makeText(
                        this@ManifoldRoomActivity,
                        "Sync Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            })
            isSaving = false
            return
        }

        // Restricted entry photos go through the same wait-and-check steps, and their server
        // strings land in restricted_entry_list_live.
        for (i in 0 until restricted_entry_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(restricted_entry_list[i], "restricted_entry", unitProgress)

            try {
                latch!!.await()
            } catch (e: Exception) {

            }
            if (check == 0) {
                runOnUiThread(object:Runnable{
                    override fun run() {
                        dismissProgress()
                        Toast.makeText(
                            this@ManifoldRoomActivity,
                            "Upload Failed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                })

                break
            }
        }
        if (check == 0) {
            runOnUiThread(object:Runnable{
                override fun run() {
                    dismissProgress()
                    Toast.makeText(
                        this@ManifoldRoomActivity,
                        "Sync Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            })
            isSaving = false
            return
        }

        // Functional alarm photos follow; sections are always processed in screen order from 1 to
        // 8.
        for (i in 0 until functional_alarm_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(functional_alarm_list[i], "functional_alarm", unitProgress)

            try {
                latch!!.await()
            } catch (e: Exception) {

            }
            if (check == 0) {
                runOnUiThread(object:Runnable{
                    override fun run() {
                        dismissProgress()
                        Toast.makeText(
                            this@ManifoldRoomActivity,
                            "Upload Failed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                })

                break
            }
        }
        if (check == 0) {
            runOnUiThread(object:Runnable{
                override fun run() {
                    dismissProgress()
                    Toast.makeText(
                        this@ManifoldRoomActivity,
                        "Sync Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            })

            isSaving = false
            return
        }

        for (i in 0 until operational_guidelines_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(operational_guidelines_list[i], "operational_guidelines", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {

            }
            if (check == 0){
                runOnUiThread(object:Runnable{
                    override fun run() {
                        dismissProgress()
                        Toast.makeText(
                            this@ManifoldRoomActivity,
                            "Upload Failed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                })
                break}
        }
        if (check == 0) {
            runOnUiThread(object:Runnable{
                override fun run() {
                    dismissProgress()
                    Toast.makeText(
                        this@ManifoldRoomActivity,
                        "Sync Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            })
            isSaving = false
            return
        }

        // Stored safely photos follow, with the same per-photo latch and failure handling.
        for (i in 0 until stored_safely_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(stored_safely_list[i], "stored_safely", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {

            }
            if (check == 0){
                runOnUiThread(object:Runnable{
                    override fun run() {
                        dismissProgress()
                        Toast.makeText(
                            this@ManifoldRoomActivity,
                            "Upload Failed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                })
                break}
        }
        if (check == 0) {
            runOnUiThread(object:Runnable{
                override fun run() {
                    dismissProgress()
                    Toast.makeText(
                        this@ManifoldRoomActivity,
                        "Sync Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            })
            isSaving = false
            return
        }

        for (i in 0 until clr_code_fr_gas_pipln_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(clr_code_fr_gas_pipln_list[i], "clr_code_fr_gas_pipln", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {

            }
            if (check == 0) {
                runOnUiThread(object:Runnable{
                    override fun run() {
                        dismissProgress()
                        Toast.makeText(
                            this@ManifoldRoomActivity,
                            "Upload Failed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                })
                break
            }
        }
        if (check == 0) {
            runOnUiThread(object:Runnable{
                override fun run() {
                    dismissProgress()
                    Toast.makeText(
                        this@ManifoldRoomActivity,
                        "Sync Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            })
            isSaving = false
            return
        }

        // Cylinder photos follow; their count is not compared with the ticks here, since the sync
        // button already did that.
        for (i in 0 until available_Cylinders_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(available_Cylinders_list[i], "available_Cylinders", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {

            }
            if (check == 0) {
                runOnUiThread(object:Runnable{
                    override fun run() {
                        dismissProgress()
                        Toast.makeText(
                            this@ManifoldRoomActivity,
                            "Upload Failed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                })
                break
            }
        }
        if (check == 0) {
            runOnUiThread(object:Runnable{
                override fun run() {
                    dismissProgress()
                    Toast.makeText(
                        this@ManifoldRoomActivity,
                        "Sync Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            })
            isSaving = false
            return
        }

        // B type oxygen photos are the last section before the model is assembled.
        for (i in 0 until B_Type_oxygen_list.size) {
            latch = CountDownLatch(1)
            ImageUpload(B_Type_oxygen_list[i], "B_Type_oxygen", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {

            }
            if (check == 0) {
                runOnUiThread(object:Runnable{
                    override fun run() {
                        dismissProgress()
                        Toast.makeText(
                            this@ManifoldRoomActivity,
                            "Upload Failed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                })
                break
            }
        }
        if (check == 0) {
            runOnUiThread(object:Runnable{
                override fun run() {
                    dismissProgress()
                    Toast.makeText(
                        this@ManifoldRoomActivity,
                        "Sync Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            })
            isSaving = false
            return
        }


        // Each returned string is put in front of the earlier ones, with no separator. Example:
        // the live list ["a", "b"] gives "a" after the first pass and "ba" after the second, which
        // becomes the photo_url field.
        for (i in 0 until manifold_room_list_live.size) {
            manifold_room_live = manifold_room_list_live[i] + manifold_room_live
        }
        // The passed-in model is changed in place, so its photo fields now hold the joined server
        // strings instead of local JSON.
        manifoldroomModel.does_hosp_hs_mnfld_room_photo_url = manifold_room_live
        for (i in 0 until restricted_entry_list_live.size) {
            restricted_entry_live = restricted_entry_list_live[i] + restricted_entry_live
        }
        manifoldroomModel.chk_prsnc_sgn_rst_entry_photo_url = restricted_entry_live
        for (i in 0 until functional_alarm_list_live.size) {
            functional_alarm_live = functional_alarm_list_live[i] + functional_alarm_live
        }
        manifoldroomModel.chk_avlty_func_alrm_photo_url = functional_alarm_live
        for (i in 0 until operational_guidelines_list_live.size) {
            operational_guidelines_live = operational_guidelines_list_live[i] + operational_guidelines_live
        }
        manifoldroomModel.are_opert_gdln_dspl_man_room_photo_url = operational_guidelines_live
        for (i in 0 until stored_safely_list_live.size) {
            stored_safely_live = stored_safely_list_live[i] + stored_safely_live
        }
        manifoldroomModel.does_manfd_rm_hs_oxgn_photo_url = stored_safely_live

        for (i in 0 until clr_code_fr_gas_pipln_list_live.size) {
            clr_code_fr_gas_pipln_live = clr_code_fr_gas_pipln_list_live[i] + clr_code_fr_gas_pipln_live
        }

        manifoldroomModel.clr_code_fr_gas_pipln_photo_url = clr_code_fr_gas_pipln_live
        for (i in 0 until available_Cylinders_list_live.size) {
            available_Cylinders_live = available_Cylinders_list_live[i] + available_Cylinders_live
        }

        manifoldroomModel.available_cylinders_photo_url = available_Cylinders_live

        for (i in 0 until B_Type_oxygen_list_live.size){
            B_Type_oxygen_live=B_Type_oxygen_list_live[i]+B_Type_oxygen_live
        }
        manifoldroomModel.are_b_type_oxgn_cylndr_avl_photo_url=B_Type_oxygen_live
        // The ticked labels are joined with ", " into the model's available_cylinders field,
        // replacing the JSON form held in available_Cylinders_status. Example: ["For Oxygen:
        // White", "For Nitrogen: Black"] becomes "For Oxygen: White, For Nitrogen: Black"; no
        // ticks give "".
        available_Cylinders_status = ""
        for (i in 0 until available_Cylinders_list_checked.size) {
            var status: String
            // The last label gets no trailing separator.
            if(i==available_Cylinders_list_checked.size-1) {
                status= available_Cylinders_list_checked[i]
            }
            else {
                status= available_Cylinders_list_checked[i] + ", "
            }
            available_Cylinders_status+=status
        }
        manifoldroomModel.available_cylinders = available_Cylinders_status

        val token = "Bearer ${getFromPrefs(AppConstant.ACCESS_Token)}"
        val dataSyncReque = DataSyncReque()
        // tab_id 4 identifies this section in the request, and the model goes into
        // mainfold_roomitems.
        dataSyncReque.tab_id = 4
        // The hospital and assessment ids are stored as text in preferences. A missing value
        // throws at !!, and non-numeric text throws NumberFormatException from parseInt, on this
        // background thread.
        dataSyncReque.hospital_id =
            Integer.parseInt(getFromPrefs(AppConstant.Hospital_Id)!!)
        dataSyncReque.assessment_id =
            Integer.parseInt(getFromPrefs(AppConstant.Assessment_Id)!!)
        dataSyncReque.mainfold_roomitems = manifoldroomModel

        // The post is asynchronous; syncDataCallback hides the overlay and handles the outcome.
        val call = mApiService!!.PostSectionData("application/json",token, dataSyncReque)
        call.enqueue(syncDataCallback(this))
    }


    /**
     * Shows the sync overlay at 0% and makes the whole window ignore touches through
     * FLAG_NOT_TOUCHABLE until dismissProgress clears it. It touches views, so it must run on the
     * main thread.
     */
    private fun showSyncProgress() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        syncProgressLayout!!.visibility = View.VISIBLE
        progressBar?.progress = 0
        textSyncPercent?.text = "0%"
    }

    /**
     * Only updates the percent text; for example, 84 shows "84%".
     */
    internal fun updateProgress(progress: Int) {
        textSyncPercent?.text = "$progress%"
    }

    /**
     * Hides the overlay and lets the window take touches again. Calling it when the overlay is
     * already hidden just sets the same state again. It dereferences syncProgressLayout with !!,
     * so onCreate must have run.
     */
    internal fun dismissProgress() {
        syncProgressLayout!!.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

    }
    /**
     * Saves the answers, remarks, photo JSON and pending camera path, so that getModelData can
     * rebuild the record after the activity is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Runs before the puts so image1 to image8 and available_Cylinders_status are rebuilt from
        // the current lists, not left from an earlier call.
        makeImageData()

        // These keys include trailing spaces and must stay identical to the keys getModelData
        // reads.
        outState.putString("manifold_room_status   ", manifold_room_status)
        outState.putString("restricted_entry_status    ", restricted_entry_status)
        outState.putString("functional_alarm_status     ", functional_alarm_status)
        outState.putString("operational_guidelines_status     ", operational_guidelines_status)
        outState.putString("stored_safely_status     ", stored_safely_status)
        outState.putString("clr_code_fr_gas_pipln_status     ", clr_code_fr_gas_pipln_status)
        // available_Cylinders_status holds the ticked labels as JSON at this point, set by
        // makeImageData just above.
        outState.putString("available_Cylinders_status     ", available_Cylinders_status)
        outState.putString("B_Type_oxygen_status     ", B_Type_oxygen_status)


        // Remark keys remark1 to remark8 are read back by getModelData into the matching model
        // slots.
        outState.putString("remark1", remark1)
        outState.putString("remark2", remark2)
        outState.putString("remark3", remark3)
        outState.putString("remark4", remark4)
        outState.putString("remark5", remark5)
        outState.putString("remark6", remark6)
        outState.putString("remark7", remark7)
        outState.putString("remark8", remark8)


        outState.putString("image1", image1)
        outState.putString("image2", image2)
        outState.putString("image3", image3)
        outState.putString("image4", image4)
        outState.putString("image5", image5)
        outState.putString("image6", image6)
        outState.putString("image7", image7)
        outState.putString("image8", image8)
        // Kept so that a photo taken while the activity was destroyed can still be filed by
        // onActivityResult.
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath)
    }


    // Packs each non-empty list as {"uniqueArrays": [...]}; the one shared object
    // has its "uniqueArrays" entry replaced on every put.
    fun makeImageData() {

        // One object is reused for every section. Each toString is taken right after its put;
        // moving the toString calls later would give every field the last list.
        val jsonObject = JSONObject()


        // Example: the list ["a.jpg", "b.jpg"] gives image1 = {"uniqueArrays":["a.jpg","b.jpg"]}.
        // An empty list gives "", which getManifoldRoomData skips through its length check.
        if (manifold_room_list.size > 0) {

            try {
                // A JSONException is caught and printed, and the field then takes the object as it
                // stands.
                jsonObject.put("uniqueArrays", JSONArray(manifold_room_list))

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image1 = jsonObject.toString()

        } else {
            image1 = ""
        }


        if (restricted_entry_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(restricted_entry_list))

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image2 = jsonObject.toString()

        } else {
            image2 = ""
        }

        if (functional_alarm_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(functional_alarm_list))

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image3 = jsonObject.toString()

        } else {
            image3 = ""
        }

        if (operational_guidelines_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(operational_guidelines_list))

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image4 = jsonObject.toString()

        } else {
            image4 = ""
        }

        if (stored_safely_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(stored_safely_list))

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image5 = jsonObject.toString()

        } else {
            image5 = ""
        }

        if (clr_code_fr_gas_pipln_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(clr_code_fr_gas_pipln_list))

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image6 = jsonObject.toString()

        } else {
            image6 = ""
        }

        if (available_Cylinders_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(available_Cylinders_list))

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image7 = jsonObject.toString()

        } else {
            image7 = ""
        }


        if (B_Type_oxygen_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(B_Type_oxygen_list))

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image8 = jsonObject.toString()

        } else {
            image8 = ""
        }

        // The ticked cylinder labels are packed the same way into available_Cylinders_status, the
        // form that getManifoldRoomData reads back into ticked boxes.
        if (available_Cylinders_list_checked.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(available_Cylinders_list_checked))

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            available_Cylinders_status = jsonObject.toString()

        } else {
            available_Cylinders_status = ""
        }


    }


    /**
     * super.onBackPressed runs first. Then the form is saved in "finish" mode, SectionTabActivity
     * is opened with this section's position and the activity finishes. The save runs in a
     * GlobalScope coroutine, so it carries on after the activity has finished. If a save or sync
     * is already running, the isSaving guard skips it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        saveManifoldRoomData("finish")
        val i = Intent(this@ManifoldRoomActivity, SectionTabActivity::class.java)
        i.putExtra("position", click_position)
        startActivity(i)
        finish()
    }

    /**
     * Retrofit callback for one image upload. `from` picks which activity list gets the returned
     * message. Every path counts the latch down once, so the waiting thread is released.
     */
    class imageUploadCallback(private val activity: ManifoldRoomActivity, private val from: String) : Callback<ImageUploadResponse> {

        /**
         * Network errors and request failures arrive here. check is set to 0 before the countdown,
         * so the waiting thread sees the failure.
         */
        override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
            activity.check = 0
            activity.latch!!.countDown()
        }

        override fun onResponse(call: Call<ImageUploadResponse>, response: Response<ImageUploadResponse>) {
            // A 401 reply runs logout_token on the main thread and counts as a failed upload.
            if (response.code() == 401) {
                activity.runOnUiThread { activity.logout_token() }
                // The waiting thread is released as after a failed upload, so it does not block forever.
                activity.check = 0
                activity.latch!!.countDown()
            } else if (response.isSuccessful) {
                // A 2xx reply can still carry isSuccess false, which counts as a failed upload.
                if (response.body()!!.isSuccess) {
                    // The from key picks the live list. Keys are compared ignoring case and must
                    // be the strings syncData passes. The body's message is what syncData later
                    // joins into the photo fields.
                    if (from.equals("manifold_room", true)) {
                        activity.manifold_room_list_live.add(response.body()!!.message)
                    } else if (from.equals("restricted_entry", true)) {
                        activity.restricted_entry_list_live.add(response.body()!!.message)
                    } else if (from.equals("functional_alarm", true)) {
                        activity.functional_alarm_list_live.add(response.body()!!.message)
                    } else if (from.equals("operational_guidelines", true)) {
                        activity.operational_guidelines_list_live.add(response.body()!!.message)
                    } else if (from.equals("stored_safely", true)) {
                        activity.stored_safely_list_live.add(response.body()!!.message)
                    } else if (from.equals("clr_code_fr_gas_pipln", true)) {
                        activity.clr_code_fr_gas_pipln_list_live.add(response.body()!!.message)
                    } else if (from.equals("available_Cylinders", true)) {
                        activity.available_Cylinders_list_live.add(response.body()!!.message)
                    } else if (from.equals("B_Type_oxygen", true)) {
                        activity.B_Type_oxygen_list_live.add(response.body()!!.message)
                    }
                    // The progress text updates on the main thread with the total that ImageUpload
                    // already added for this photo.
                    activity.runOnUiThread { activity.updateProgress(activity.progressPercent) }
                    // check is written before countDown. The latch guarantees that writes made
                    // before countDown are visible to the thread returning from await.
                    activity.check = 1
                    activity.latch!!.countDown()
                } else {
                    activity.check = 0
                    activity.latch!!.countDown()
                }
            } else {
                // Non-2xx replies other than 401 also fail the upload.
                activity.check = 0
                activity.latch!!.countDown()
            }
        }
    }

    /**
     * Handles the reply to the section post. The overlay is hidden first on every reply, and each
     * branch clears isSaving so a new sync can start. On success it marks the assessment entry
     * finished, shows the server message and returns to SectionTabActivity.
     */
    class syncDataCallback(private val activity: ManifoldRoomActivity) : Callback<DataSyncResponse> {

        override fun onFailure(call: Call<DataSyncResponse>, t: Throwable) {
            // isSaving is cleared so that the user can retry the sync.
            activity.isSaving = false
            // The sync overlay is hidden, so the screen takes touches again.
            activity.dismissProgress()
            Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
        }

        override fun onResponse(call: Call<DataSyncResponse>, response: Response<DataSyncResponse>) {
            activity.dismissProgress()
            // Checked before isSuccessful, against the HTTP status code 401, so such a reply
            // ends the session instead of continuing.
            if (response.code() == 401) {
                // CloseProgressDialog closes any Saving dialog, and SessionExpiredRunnable is
                // posted to the main thread.
                activity.isSaving = false
                activity.CloseProgressDialog()
                activity.runOnUiThread(SessionExpiredRunnable(activity))
            } else if (response.isSuccessful) {
                activity.isSaving = false
                // The section is marked "finish" only after a successful reply; the update is not
                // awaited, so the activity may finish first.
                GlobalScope.launch {
                    activity.updateSyncAssessmentStatus()
                }
                activity.CloseProgressDialog()
                Toast.makeText(activity, response.body()!!.message, Toast.LENGTH_LONG).show()
                // SectionTabActivity is started without the position extra that onBackPressed
                // passes.
                val i = Intent(activity, SectionTabActivity::class.java)
                activity.startActivity(i)
                activity.finish()
            } else {
                // A non-2xx reply other than 401 shows "failed". The overlay was already hidden
                // above, and the activity stays open.
                activity.isSaving = false
                Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
            }
        }
    }
}

/**
 * Writes the whole assessment status list back, with this section's entry marked "finish" by
 * syncArrayList. arrayList must have been loaded in onCreate. The DAO call runs in the coroutine
 * launched by syncDataCallback.
 */
internal suspend fun ManifoldRoomActivity.updateSyncAssessmentStatus() {
    database!!.AssessmentStatus_DAO().updateAssessmentStatus(syncArrayList())
}
