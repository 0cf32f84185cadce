/*
 * Runs the operating theatre checklist screen. Item 1's answer gates items 2 to 15, and each of
 * those has an answer, a remark and a list of camera photos kept in numbered fields and per-item
 * lists. onCreate loads the stored record in the background, first writing any saved Bundle to the
 * database, and getOtData fills the views from it, parsing each photo field's "uniqueArrays" JSON
 * back into the lists. Camera results reach savedImage through takePicture and onActivityResult,
 * and deletes reach DeleteImage through onClick; both keep each camera icon in step with its list
 * size. syncData checks the answers and photo counts, then uploads every photo one at a time,
 * blocking on a fresh CountDownLatch that imageUploadCallback releases. It then joins the returned
 * references into the model and posts it. makeImageData turns the lists back into JSON strings
 * before onSaveInstanceState stores them.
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
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.Database.OTDataBase.Ot_Model_app
import kotlinx.android.synthetic.main.activity_ot.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import android.widget.Toast
import com.torlaria.nhaonsite.util.AppConstant
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import java.util.ArrayList
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.Gravity
import android.widget.Button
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
import org.json.JSONException
import org.json.JSONObject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import org.json.JSONArray
import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity is its own View.OnClickListener, so every view given this as its listener reports
 * clicks to this one onClick.
 *
 * Implementing View.OnClickListener lets this activity itself be registered as the click listener
 * for its views.
 *
 * This screen holds an operating theatre checklist. The operating theatre answer gates every other
 * question: "No" disables, unchecks and resets all of them, and "Yes" re-enables them. Each later
 * answer records its status and decides whether that question's image is shown.
 *
 * Audit screen for operating theatre checks. Each section keeps its own list of photo entries and
 * a camera icon whose image shows how many photos that section holds.
 *
 * It also covers the click handling for the image and remark buttons, starting the camera,
 * handling its result, the image list dialog, saving the OT assessment, updating the stored
 * assessment list entries and uploading images.
 *
 * Holds fourteen checklist items, each with an answer string, a photo list to upload and a *_live
 * list and string for the results. operating_theatre_status gates the whole sync.
 *
 * Checklist screen with fifteen items. Item 1 has only a status. Items 2 to 15 each have a status,
 * a remarkN, an imageN string and a photo list, all tied together by the number suffix.
 */
class OtActivity : BaseActivity(), View.OnClickListener {

    /**
     * remarkN holds the text for position N, from 2 through 15, and an empty string means no
     * remark has been entered. There is no slot for position 1.
     *
     * remarkN belongs to checklist item N. Numbering starts at 2 because operating_theatre_status
     * has no remark or photo.
     *
     * These String fields are non-null and start empty, so an unset value reads as "" and never as
     * null.
     */
    var remark2: String = ""
    /**
     * Only two places write a remarkN: RemarkDialog's save button, and only for non-empty text,
     * and getOtData from the stored record. Nothing in this class sets one back to empty, so a
     * remark survives its item being reset by the operating theatre "No" answer, and
     * onSaveInstanceState stores it under the key "remarkN".
     */
    var remark3: String = ""
    var remark4: String = ""
    var remark5: String = ""
    var remark6: String = ""
    var remark7: String = ""
    var remark8: String = ""
    var remark9: String = ""
    var remark10: String = ""
    var remark11: String = ""
    var remark12: String = ""
    var remark13: String = ""
    var remark14: String = ""
    var remark15: String = ""

    var radio_status1: String = ""
    var radio_status2: String = ""
    var radio_status3: String = ""
    var radio_status4: String = ""
    var radio_status5: String = ""
    var radio_status6: String = ""
    var radio_status7: String = ""
    var radio_status8: String = ""
    var radio_status9: String = ""
    var radio_status10: String = ""
    var radio_status11: String = ""
    var radio_status12: String = ""
    var radio_status13: String = ""
    var radio_status14: String = ""
    var radio_status15: String = ""

    /**
     * Holds the image list dialog most recently opened by showImageListDialog. DeleteImage
     * dismisses through this reference with !!, so a delete click is only valid while a dialog
     * built by showImageListDialog exists.
     */
    var dialogLogout: Dialog? = null
    /**
     * Assigned from APIService.ApiUtils.apiService in onCreate. ImageUpload and syncData use it
     * with !!, so neither may run before onCreate has set it.
     */
    var mApiService: APIService? = null
    /**
     * Looked up in onCreate. showSyncProgress resets it to 0, but updateProgress changes only
     * textSyncPercent, so in the shown code the bar's own value is not advanced during a sync.
     */
    var progressBar: ProgressBar? = null
    /**
     * Shows the sync percentage as text, for example "40%". showSyncProgress sets it to "0%", and
     * updateProgress rewrites it after each successful upload with the current progressPercent.
     */
    var textSyncPercent: TextView? = null
    /**
     * Running upload percentage. syncData resets it to 0, ImageUpload raises it by unitProgress
     * before sending each request, and imageUploadCallback displays it after a success. Example: 9
     * photos give a total of 10 and a step of 100 / 10 = 10, so the text reads 90% once all nine
     * uploads succeed.
     */
    internal var progressPercent: Int = 0
    /**
     * Stays null until a latch is created, so every await or countDown on it needs a null-safe
     * call.
     *
     * Replaced with a new CountDownLatch(1) before each image upload, and syncData waits on it
     * after calling ImageUpload.
     *
     * Null until a latch is created. A CountDownLatch cannot be reset, so each new count needs a
     * new instance.
     */
    internal var latch: CountDownLatch? = null
    /**
     * Hidden in onCreate, shown by showSyncProgress and hidden again by dismissProgress. All three
     * use !!, so they rely on onCreate having found the view.
     */
    var syncProgressLayout: RelativeLayout? = null

    /**
     * Each imageN holds item N's photo list as JSON text of the form {"uniqueArrays":[...]}, or ""
     * when that list is empty. makeImageData rebuilds them from the lists just before
     * onSaveInstanceState writes them. getOtData sets them from the stored record before parsing
     * them back into the lists.
     */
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
    var image15: String = ""
    /**
     * Absolute path of the file that createFile most recently made for the camera to write into.
     * It is stored in the saved state and read back in onCreate, so a camera result that arrives
     * after the activity was recreated still finds its file. onActivityResult ignores any result
     * while this is empty.
     */
    var mCurrentPhotoPath: String = ""
    /**
     * Passed as the first constructor argument; it stays 0 until something assigns it.
     *
     * Id of the OT record last loaded by getOtData. It stays 0 until a record with a non-null id
     * arrives.
     *
     * Written to the saved state as a String, so whatever reads it back must parse it to Int.
     */
    internal var local_id: Int = 0
    /**
     * Checked first by saveOt, so a second tap while a save or sync is running does nothing. In
     * the shown code it is cleared again only on syncData's early returns for failed checks or
     * uploads.
     */
    var isSaving: Boolean = false
    /**
     * Set to true in onCreate as soon as a stored OT record has been found, updated or inserted.
     */
    internal var sql_status: Boolean = false
    /**
     * Created in onCreate. Every DAO call in this class goes through it with !! inside a
     * GlobalScope coroutine, so none of these queries runs on the main thread.
     */
    var database: AppDatabase? = null
    /**
     * Mutable copy of the assessment status list, loaded by onCreate's background coroutine.
     * loadArrayList and syncArrayList replace the entry at click_position in it. It stays null
     * when the query returns null or an empty list, and because it is filled asynchronously it can
     * still be null just after onCreate returns.
     */
    var arrayList: ArrayList<AssessmentModel>? = null
    /**
     * List exactly as returned by the DAO; arrayList is built from it so entries can be replaced
     * without touching this list.
     */
    var assessmentDataList: List<AssessmentModel>? = null
    /**
     * Outcome of the upload in flight. syncData sets it to 1 before the uploads start.
     * imageUploadCallback sets 0 on any failure or 1 on success, always before counting the latch
     * down. syncData reads it after every await and after every section to decide whether to stop.
     */
    internal var check: Int = 0
    /**
     * Read from the launching intent's "click_position" extra, with 0 as the default. It selects
     * the entry in arrayList, builds the title (0 shows as "1: OT") and is passed back as
     * "position" when onBackPressed returns to SectionTabActivity.
     */
    var click_position: Int = 0

    /**
     * An empty string means the question is unanswered. Each field is set only by its own radio
     * buttons below and cleared back to empty when the operating theatre is answered "No".
     *
     * Answers per checklist item, where "" means unanswered. They are compared case-insensitively
     * with "Yes", "No" and "Available".
     */
    var operating_theatre_status: String = ""
    /**
     * Unlike the Yes/No items, this answer is one of three texts: "Yes, Proper demarcation", "Yes,
     * improper demarcation" or "No demarcation". getOtData matches them ignoring case, and
     * syncData requires at least four photos for any of the three.
     */
    var proper_demarcation_status: String = ""
    var signage_stating_status: String = ""
    var Pre_operative_status: String = ""
    var Post_operative_status: String = ""
    var changing_rooms_status: String = ""
    var attire_status: String = ""
    var conditioners_heaters_status: String = ""
    var colour_coded_bins_status: String = ""
    var segregation_and_handling_status: String = ""
    var patient_care_status: String = ""
    var antiseptic_dispenser_status: String = ""
    var hand_rub_available_status: String = ""
    /**
     * This item stores "Available" or "Not Available" instead of "Yes" or "No". syncData and
     * getOtData compare against these exact texts, ignoring case, so a renamed label must change
     * in all three places.
     */
    var washing_hands_status: String = ""
    /**
     * syncData requires at least two photos for this item on either answer, unlike the other
     * Yes/No items, which need photos only on "Yes".
     */
    var hand_washing_instructions_status: String = ""

    ////////// checkbox///////////
    /**
     * There is one list per question. Each list is cleared whenever its question is reset: for all
     * of them on an operating theatre "No", and for some questions on their own "No" answer.
     *
     * There is one list per section. DeleteImage sets each section's icon from the size of its
     * list, so any code that adds entries should apply the same thresholds.
     *
     * Each list holds the image paths for one checklist item. The limit of 4 images is only
     * applied through the add-more button in showImageListDialog.
     *
     * Each list holds the image paths saved for one checklist item. Its size alone picks that
     * item's icon in savedImage.
     *
     * Photos to upload for each item, one ImageUpload call per entry. Their sizes drive validation
     * and the progress step.
     *
     * The lists are never put into the saved state themselves; only the imageN strings built from
     * them are.
     *
     * These lists are non-null and start empty. Being var, each can be replaced but never set to
     * null.
     */
    var proper_demarcation_list = ArrayList<String>()
    /**
     * For every list except proper_demarcation_list, savedImage, DeleteImage and getOtData use the
     * same icon thresholds: 0 photos gives camera_red, 1 gives camera_selected and 2 or more gives
     * camera. That matches syncData's minimum of two photos on a "Yes" answer.
     */
    var signage_stating_list = ArrayList<String>()
    var Pre_operative_list = ArrayList<String>()
    var Post_operative_list = ArrayList<String>()
    var changing_rooms_list = ArrayList<String>()
    var attire_list = ArrayList<String>()
    /**
     * This list is also emptied by its own item's negative answer in onRadioButtonClicked, which
     * hides the camera icon. The antiseptic dispenser, hand rub and washing hands lists behave the
     * same way, so photos never stay attached to those answers.
     */
    var conditioners_heaters_list = ArrayList<String>()
    var colour_coded_bins_list = ArrayList<String>()
    var segregation_and_handling_list = ArrayList<String>()
    var patient_care_list = ArrayList<String>()
    var antiseptic_dispenser_list = ArrayList<String>()
    var hand_rub_available_list = ArrayList<String>()
    var washing_hands_list = ArrayList<String>()
    var hand_washing_instructions_list = ArrayList<String>()

    //// live/////
    /**
     * Cleared at the start of each upload run. After all uploads, their entries are joined into
     * the matching *_live strings.
     *
     * Each _live list is a separate instance from its counterpart above, so at construction adding
     * to one leaves the other unchanged.
     */
    var proper_demarcation_list_live = ArrayList<String>()
    /**
     * Filled only by imageUploadCallback.onResponse, with one server reference per successful
     * upload. syncData waits for each upload before starting the next, so the order here follows
     * the order of the matching source list.
     */
    var signage_stating_list_live = ArrayList<String>()
    var Pre_operative_list_live = ArrayList<String>()
    var Post_operative_list_live = ArrayList<String>()
    var changing_rooms_list_live = ArrayList<String>()
    var attire_list_live = ArrayList<String>()
    var conditioners_heaters_list_live = ArrayList<String>()
    var colour_coded_bins_list_live = ArrayList<String>()
    var segregation_and_handling_list_live = ArrayList<String>()
    var patient_care_list_live = ArrayList<String>()
    var antiseptic_dispenser_list_live = ArrayList<String>()
    var hand_rub_available_list_live = ArrayList<String>()
    var washing_hands_list_live = ArrayList<String>()
    var hand_washing_instructions_list_live = ArrayList<String>()

    /**
     * Each string here pairs by name with a _live list above, and all start empty.
     *
     * Joined strings handed to the otModelApp setters, reset before each upload run.
     */
    var proper_demarcation_live: String = ""
    /**
     * syncData builds each of these by putting every live entry in front of the text gathered so
     * far, with no separator. Live entries [a, b] therefore become "ba".
     */
    var signage_stating_live: String = ""
    var Pre_operative_live: String = ""
    var Post_operative_live: String = ""
    var changing_rooms_live: String = ""
    var attire_live: String = ""
    var conditioners_heaters_live: String = ""
    var colour_coded_bins_live: String = ""
    var segregation_and_handling_live: String = ""
    var patient_care_live: String = ""
    var antiseptic_dispenser_live: String = ""
    var hand_rub_available_live: String = ""
    var washing_hands_live: String = ""
    var hand_washing_instructions_live: String = ""
    /**
     * Holds "yes" or "no" for whether the photo counts checked so far passed.
     *
     * Starts as "no", unlike the other status strings in this class, which all start empty.
     */
    var image_status: String = "no"
    /**
     * Adapter of the dialog most recently opened by showImageListDialog. DeleteImage notifies it
     * after a removal; the safe calls there do nothing while no dialog has been opened yet.
     */
    var image_adapter: ImageShowAdapter? = null


    /**
     * Builds the screen, sends every remark and camera click to onClick, and loads the stored OT
     * record on a background coroutine. When a saved Bundle exists it takes priority: its values
     * are written to the database, updating the stored row or inserting one, and the row is then
     * read back and shown. Answers, remarks and photo lists therefore survive recreation by going
     * through the database.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_ot)
        // Must be set before any save or sync, because ImageUpload and syncData dereference it
        // with !!.
        mApiService = APIService.ApiUtils.apiService


        progressBar = findViewById(R.id.sync_progress_bar)
        textSyncPercent = findViewById(R.id.percent)
        syncProgressLayout = findViewById(R.id.sync_progress_layout)
        // The progress overlay starts hidden. Only showSyncProgress, at the start of a sync's
        // upload phase, makes it visible.
        syncProgressLayout!!.visibility = View.GONE
        database = AppDatabase(this)
        intent.getIntExtra("click_position", 0)
        // Used both for the title and as the index into arrayList. A missing extra gives 0, which
        // points at the first assessment entry.
        click_position = intent.getIntExtra("click_position", 0)
        // The title is one-based. Example: click_position 3 gives the title "4: OT".
        setDrawerbackIcon((click_position + 1).toString() + ": OT")
        // Runs on Dispatchers.Default and returns at once, so arrayList is filled some time after
        // onCreate finishes. The same query runs up to three times: once for the null check, once
        // for emptiness and once for the value kept.
        GlobalScope.launch {
            if (database!!.AssessmentStatus_DAO().getAssessmentStatus() != null) {
                if (database!!.AssessmentStatus_DAO().getAssessmentStatus().isNotEmpty()) {
                    assessmentDataList =
                        database!!.AssessmentStatus_DAO().getAssessmentStatus()

                    arrayList = ArrayList(assessmentDataList!!)
                    // Debug output of the loaded list to standard output.
                    println("xxx" + assessmentDataList)
                }
            }
        }

        // Every remark and camera icon for items 2 to 15 reports to this activity's onClick, which
        // tells them apart by view id. The operating theatre question has neither a remark nor a
        // camera icon.
        remark_proper_demarcation!!.setOnClickListener(this)
        image_proper_demarcation!!.setOnClickListener(this)

        remark_signage_stating.setOnClickListener(this)
        image_signage_stating.setOnClickListener(this)

        remark_Pre_operative.setOnClickListener(this)
        image_Pre_operative.setOnClickListener(this)

        remark_Post_operative.setOnClickListener(this)
        image_Post_operative.setOnClickListener(this)

        remark_changing_rooms.setOnClickListener(this)
        image_changing_rooms.setOnClickListener(this)

        remark_attire.setOnClickListener(this)
        image_attire.setOnClickListener(this)

        remark_conditioners_heaters.setOnClickListener(this)
        image_conditioners_heaters.setOnClickListener(this)

        remark_colour_coded_bins.setOnClickListener(this)
        image_colour_coded_bins.setOnClickListener(this)

        remark_segregation_and_handling.setOnClickListener(this)
        image_segregation_and_handling.setOnClickListener(this)

        remark_patient_care.setOnClickListener(this)
        image_patient_care.setOnClickListener(this)

        remark_antiseptic_dispenser.setOnClickListener(this)
        image_antiseptic_dispenser.setOnClickListener(this)

        remark_hand_rub_available.setOnClickListener(this)
        image_hand_rub_available.setOnClickListener(this)

        remark_washing_hands.setOnClickListener(this)
        image_washing_hands.setOnClickListener(this)

        remark_hand_washing_instructions.setOnClickListener(this)
        image_hand_washing_instructions.setOnClickListener(this)


        // All camera icons start enabled. Only the operating theatre "No" answer disables them,
        // and its "Yes" answer enables them again.
        image_proper_demarcation!!.isEnabled = true
        image_signage_stating!!.isEnabled = true
        image_Pre_operative!!.isEnabled = true
        image_Post_operative!!.isEnabled = true
        image_changing_rooms!!.isEnabled = true
        image_attire!!.isEnabled = true
        image_conditioners_heaters!!.isEnabled = true
        image_colour_coded_bins!!.isEnabled = true
        image_segregation_and_handling!!.isEnabled = true
        image_patient_care!!.isEnabled = true
        image_antiseptic_dispenser!!.isEnabled = true
        image_hand_rub_available!!.isEnabled = true
        image_washing_hands!!.isEnabled = true
        image_hand_washing_instructions!!.isEnabled = true

        //-----------------database-------------------
        if (savedInstanceState != null) {
            // Restored before the database work, so a camera result delivered to the recreated
            // activity can still be matched to its file. The elvis operator covers a missing key.
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath") ?: ""
            GlobalScope.launch {
                // Runs off the main thread. Whether a stored row exists decides between update and
                // insert below.
                val userList = database!!.OT_DAO().getOTData()
                if (userList != null) {
                    sql_status = true
                    // local_id takes the stored row's id before getModelData runs, so the update
                    // is built with that same id.
                    local_id = userList.id
                    // The model is built from the Bundle, not from the stored row, so the state
                    // from just before recreation replaces what the database held.
                    val dm = getModelData(savedInstanceState)
                    database!!.OT_DAO().updateOTData(dm)
                    // Read back after the update so getOtData shows exactly what was stored.
                    getOtData(database!!.OT_DAO().getOTData())
                } else {

                    // The model carries the current local_id, which is 0 in a freshly created
                    // activity instance because no record has been loaded yet.
                    val dm: Ot_Model_app = getModelData(savedInstanceState)
                    database!!.OT_DAO().insertOTData(dm)
                    sql_status = true
                    // Read back after the insert. getOtData then picks up whatever id the stored
                    // row has.
                    getOtData(database!!.OT_DAO().getOTData())
                }
            }
        } else {
            GlobalScope.launch {
                // Fresh start with no saved state: the stored record, if any, is shown as it is
                // and nothing is written.
                if (database!!.OT_DAO().getOTData() != null) {
                    // The record is read a second time. The elvis return ends the coroutine
                    // quietly if that second read yields null.
                    val mdata = database!!.OT_DAO().getOTData() ?: return@launch

                    sql_status = true
                    getOtData(mdata)
                }
            }
        }

        // Save and Sync share saveOt and differ only in the label passed to it.
        btnSave_ot!!.setOnClickListener {
            saveOt("save")
        }

        btnSync_ot!!.setOnClickListener {
            saveOt("sync")
        }
    }


    /**
     * Builds an Ot_Model_app from the saved Bundle. The arguments are positional: id, then the
     * operating theatre answer, then two empty strings, then status, image JSON and remark for
     * items 2 to 15 in turn. Any reordering must follow Ot_Model_app's constructor. Each getString
     * falls back to "" for a missing key. The id comes from the local_id field, not from the
     * Bundle's "local_id" entry.
     */
    private fun getModelData(bun: Bundle): Ot_Model_app {

        val ot_Model = Ot_Model_app(
            local_id,
            bun.getString("operating_theatre_status", ""),
            "", "",
            bun.getString("proper_demarcation_status", ""),
            bun.getString("image2", ""),
            bun.getString("remark2", ""),

            bun.getString("signage_stating_status", ""),
            bun.getString("image3", ""),
            bun.getString("remark3", ""),

            bun.getString("Pre_operative_status", ""),
            bun.getString("image4", ""),
            bun.getString("remark4", ""),

            bun.getString("Post_operative_status", ""),
            bun.getString("image5", ""),
            bun.getString("remark5", ""),

            bun.getString("changing_rooms_status", ""),
            bun.getString("image6", ""),
            bun.getString("remark6", ""),

            bun.getString("attire_status", ""),
            bun.getString("image7", ""),
            bun.getString("remark7", ""),

            bun.getString("conditioners_heaters_status", ""),
            bun.getString("image8", ""),
            bun.getString("remark8", ""),

            bun.getString("colour_coded_bins_status", ""),
            bun.getString("image9", ""),
            bun.getString("remark9", ""),

            bun.getString("segregation_and_handling_status", ""),
            bun.getString("image10", ""),
            bun.getString("remark10", ""),

            bun.getString("patient_care_status", ""),
            bun.getString("image11", ""),
            bun.getString("remark11", ""),

            bun.getString("antiseptic_dispenser_status", ""),
            bun.getString("image12", ""),
            bun.getString("remark12", ""),

            bun.getString("hand_rub_available_status", ""),
            bun.getString("image13", ""),
            bun.getString("remark13", ""),

            bun.getString("washing_hands_status", ""),
            bun.getString("image14", ""),
            bun.getString("remark14", ""),

            bun.getString("hand_washing_instructions_status", ""),
            bun.getString("image15", ""),
            bun.getString("remark15", ""),
        )

        return ot_Model
    }

    /**
     * Shows the image-missing toast only when the given status equals "yes", ignoring case, and
     * does nothing for any other value. It shows the Toast directly, so it must be called on the
     * main thread.
     */
    fun checkValidImageStatus(imageStatus: String) {
        if (imageStatus.equals("yes", true)) {
            Toast.makeText(
                this, AppConstant.image_Missing,
                Toast.LENGTH_LONG
            ).show()
        }
    }


    /**
     * Handles every answer radio button on the screen. The cast means only a RadioButton may be
     * passed. Each branch acts only when its button is now checked, so an unchecking event changes
     * nothing. Items 2 to 15 set their status text and show or hide their own camera icon. The
     * operating theatre answer enables or wipes all of them.
     */
    fun onRadioButtonClicked(view: View) {

        // Read before the switch so every branch can ignore the event of a button being unchecked.
        val checked = (view as RadioButton).isChecked

        when (view.getId()) {

            // Re-enables every answer button and camera icon. It does not bring back earlier
            // answers or show any camera icon; each icon reappears only when its own item is
            // answered again.
            R.id.operating_theatre_yes -> if (checked) {

                operating_theatre_status = "Yes"

                findViewById<RadioButton>(R.id.proper_demarcation_proper).isEnabled = true
                findViewById<RadioButton>(R.id.proper_demarcation_improper).isEnabled = true
                findViewById<RadioButton>(R.id.proper_demarcation_no).isEnabled = true

                findViewById<RadioButton>(R.id.signage_stating_yes).isEnabled = true
                findViewById<RadioButton>(R.id.signage_stating_no).isEnabled = true

                findViewById<RadioButton>(R.id.Pre_operative_yes).isEnabled = true
                findViewById<RadioButton>(R.id.Pre_operative_no).isEnabled = true
                findViewById<RadioButton>(R.id.Post_operative_yes).isEnabled = true
                findViewById<RadioButton>(R.id.Post_operative_no).isEnabled = true

                findViewById<RadioButton>(R.id.changing_rooms_yes).isEnabled = true
                findViewById<RadioButton>(R.id.changing_rooms_no).isEnabled = true

                findViewById<RadioButton>(R.id.attire_yes).isEnabled = true
                findViewById<RadioButton>(R.id.attire_no).isEnabled = true

                findViewById<RadioButton>(R.id.conditioners_heaters_yes).isEnabled = true
                findViewById<RadioButton>(R.id.conditioners_heaters_no).isEnabled = true

                findViewById<RadioButton>(R.id.colour_coded_bins_yes).isEnabled = true
                findViewById<RadioButton>(R.id.colour_coded_bins_no).isEnabled = true

                findViewById<RadioButton>(R.id.segregation_and_handling_yes).isEnabled = true
                findViewById<RadioButton>(R.id.segregation_and_handling_no).isEnabled = true

                findViewById<RadioButton>(R.id.patient_care_yes).isEnabled = true
                findViewById<RadioButton>(R.id.patient_care_no).isEnabled = true

                findViewById<RadioButton>(R.id.antiseptic_dispenser_yes).isEnabled = true
                findViewById<RadioButton>(R.id.antiseptic_dispenser_no).isEnabled = true

                findViewById<RadioButton>(R.id.hand_rub_available_yes).isEnabled = true
                findViewById<RadioButton>(R.id.hand_rub_available_no).isEnabled = true

                findViewById<RadioButton>(R.id.washing_hands_available).isEnabled = true
                findViewById<RadioButton>(R.id.washing_hands_noavailable).isEnabled = true

                findViewById<RadioButton>(R.id.hand_washing_instructions_yes).isEnabled = true
                findViewById<RadioButton>(R.id.hand_washing_instructions_no).isEnabled = true

                findViewById<ImageView>(R.id.image_proper_demarcation).isEnabled = true
                findViewById<ImageView>(R.id.image_signage_stating).isEnabled = true

                findViewById<ImageView>(R.id.image_Pre_operative).isEnabled = true
                findViewById<ImageView>(R.id.image_Post_operative).isEnabled = true

                findViewById<ImageView>(R.id.image_changing_rooms).isEnabled = true
                findViewById<ImageView>(R.id.image_attire).isEnabled = true

                findViewById<ImageView>(R.id.image_conditioners_heaters).isEnabled = true
                findViewById<ImageView>(R.id.image_colour_coded_bins).isEnabled = true

                findViewById<ImageView>(R.id.image_segregation_and_handling).isEnabled = true
                findViewById<ImageView>(R.id.image_patient_care).isEnabled = true

                findViewById<ImageView>(R.id.image_antiseptic_dispenser).isEnabled = true
                findViewById<ImageView>(R.id.image_hand_rub_available).isEnabled = true

                findViewById<ImageView>(R.id.image_washing_hands).isEnabled = true
                findViewById<ImageView>(R.id.image_hand_washing_instructions).isEnabled = true
            }

            // Wipes items 2 to 15. Buttons are disabled and cleared, camera icons are hidden, set
            // to red and disabled, statuses are emptied and photo lists are cleared. Remarks and
            // remark icons are left as they are.
            R.id.operating_theatre_no -> if (checked) {

                operating_theatre_status = "No"

                findViewById<RadioButton>(R.id.proper_demarcation_proper).isEnabled = false
                findViewById<RadioButton>(R.id.proper_demarcation_improper).isEnabled = false
                findViewById<RadioButton>(R.id.proper_demarcation_no).isEnabled = false
                // clearCheck unchecks the whole group, so the screen matches the emptied status
                // set further down.
                findViewById<RadioGroup>(R.id.radio_proper_demarcation).clearCheck()

                findViewById<RadioButton>(R.id.signage_stating_yes).isEnabled = false
                findViewById<RadioButton>(R.id.signage_stating_no).isEnabled = false
                findViewById<RadioGroup>(R.id.radio_signage_stating).clearCheck()

                findViewById<RadioButton>(R.id.Pre_operative_yes).isEnabled = false
                findViewById<RadioButton>(R.id.Pre_operative_no).isEnabled = false
                findViewById<RadioGroup>(R.id.radio_Pre_operative).clearCheck()
                findViewById<RadioButton>(R.id.Post_operative_yes).isEnabled = false
                findViewById<RadioButton>(R.id.Post_operative_no).isEnabled = false
                findViewById<RadioGroup>(R.id.radio_Post_operative).clearCheck()

                findViewById<RadioButton>(R.id.changing_rooms_yes).isEnabled = false
                findViewById<RadioButton>(R.id.changing_rooms_no).isEnabled = false
                findViewById<RadioGroup>(R.id.radio_changing_rooms).clearCheck()

                findViewById<RadioButton>(R.id.attire_yes).isEnabled = false
                findViewById<RadioButton>(R.id.attire_no).isEnabled = false
                findViewById<RadioGroup>(R.id.radio_attire).clearCheck()

                findViewById<RadioButton>(R.id.conditioners_heaters_yes).isEnabled = false
                findViewById<RadioButton>(R.id.conditioners_heaters_no).isEnabled = false
                findViewById<RadioGroup>(R.id.radio_conditioners_heaters).clearCheck()

                findViewById<RadioButton>(R.id.colour_coded_bins_yes).isEnabled = false
                findViewById<RadioButton>(R.id.colour_coded_bins_no).isEnabled = false
                findViewById<RadioGroup>(R.id.radio_colour_coded_bins).clearCheck()

                findViewById<RadioButton>(R.id.segregation_and_handling_yes).isEnabled = false
                findViewById<RadioButton>(R.id.segregation_and_handling_no).isEnabled = false
                findViewById<RadioGroup>(R.id.radio_segregation_and_handling).clearCheck()

                findViewById<RadioButton>(R.id.patient_care_yes).isEnabled = false
                findViewById<RadioButton>(R.id.patient_care_no).isEnabled = false
                findViewById<RadioGroup>(R.id.radio_patient_care).clearCheck()

                findViewById<RadioButton>(R.id.antiseptic_dispenser_yes).isEnabled = false
                findViewById<RadioButton>(R.id.antiseptic_dispenser_no).isEnabled = false
                findViewById<RadioGroup>(R.id.radio_antiseptic_dispenser).clearCheck()

                findViewById<RadioButton>(R.id.hand_rub_available_yes).isEnabled = false
                findViewById<RadioButton>(R.id.hand_rub_available_no).isEnabled = false
                findViewById<RadioGroup>(R.id.radio_hand_rub_available).clearCheck()

                findViewById<RadioButton>(R.id.washing_hands_available).isEnabled = false
                findViewById<RadioButton>(R.id.washing_hands_noavailable).isEnabled = false
                findViewById<RadioGroup>(R.id.radio_washing_hands).clearCheck()

                findViewById<RadioButton>(R.id.hand_washing_instructions_yes).isEnabled = false
                findViewById<RadioButton>(R.id.hand_washing_instructions_no).isEnabled = false
                findViewById<RadioGroup>(R.id.radio_hand_washing_instructions).clearCheck()

                // Hidden here. Only a later answer to the item shows each icon again, after the
                // operating theatre "Yes" has re-enabled the buttons.
                findViewById<ImageView>(R.id.image_proper_demarcation).visibility = View.GONE
                findViewById<ImageView>(R.id.image_signage_stating).visibility = View.GONE
                findViewById<ImageView>(R.id.image_Pre_operative).visibility = View.GONE
                findViewById<ImageView>(R.id.image_Post_operative).visibility = View.GONE
                findViewById<ImageView>(R.id.image_changing_rooms).visibility = View.GONE
                findViewById<ImageView>(R.id.image_attire).visibility = View.GONE
                findViewById<ImageView>(R.id.image_conditioners_heaters).visibility = View.GONE
                findViewById<ImageView>(R.id.image_colour_coded_bins).visibility = View.GONE
                findViewById<ImageView>(R.id.image_segregation_and_handling).visibility = View.GONE
                findViewById<ImageView>(R.id.image_patient_care).visibility = View.GONE
                findViewById<ImageView>(R.id.image_antiseptic_dispenser).visibility = View.GONE
                findViewById<ImageView>(R.id.image_hand_rub_available).visibility = View.GONE
                findViewById<ImageView>(R.id.image_washing_hands).visibility = View.GONE
                findViewById<ImageView>(R.id.image_hand_washing_instructions).visibility = View.GONE

                // Red matches the empty list each item is left with. It is the same icon
                // savedImage and DeleteImage choose for 0 photos.
                findViewById<ImageView>(R.id.image_proper_demarcation).setImageResource(R.mipmap.camera_red)
                findViewById<ImageView>(R.id.image_signage_stating).setImageResource(R.mipmap.camera_red)
                findViewById<ImageView>(R.id.image_Pre_operative).setImageResource(R.mipmap.camera_red)
                findViewById<ImageView>(R.id.image_Post_operative).setImageResource(R.mipmap.camera_red)
                findViewById<ImageView>(R.id.image_changing_rooms).setImageResource(R.mipmap.camera_red)
                findViewById<ImageView>(R.id.image_attire).setImageResource(R.mipmap.camera_red)
                findViewById<ImageView>(R.id.image_conditioners_heaters).setImageResource(R.mipmap.camera_red)
                findViewById<ImageView>(R.id.image_colour_coded_bins).setImageResource(R.mipmap.camera_red)
                findViewById<ImageView>(R.id.image_segregation_and_handling).setImageResource(R.mipmap.camera_red)
                findViewById<ImageView>(R.id.image_patient_care).setImageResource(R.mipmap.camera_red)
                findViewById<ImageView>(R.id.image_antiseptic_dispenser).setImageResource(R.mipmap.camera_red)
                findViewById<ImageView>(R.id.image_hand_rub_available).setImageResource(R.mipmap.camera_red)
                findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_red)
                findViewById<ImageView>(R.id.image_hand_washing_instructions).setImageResource(R.mipmap.camera_red)

                // Disabling the icons as well means onClick gets nothing from them until the
                // operating theatre "Yes" enables them again.
                findViewById<ImageView>(R.id.image_proper_demarcation).isEnabled = false
                findViewById<ImageView>(R.id.image_signage_stating).isEnabled = false
                findViewById<ImageView>(R.id.image_Pre_operative).isEnabled = false
                findViewById<ImageView>(R.id.image_Post_operative).isEnabled = false
                findViewById<ImageView>(R.id.image_changing_rooms).isEnabled = false
                findViewById<ImageView>(R.id.image_attire).isEnabled = false
                findViewById<ImageView>(R.id.image_conditioners_heaters).isEnabled = false
                findViewById<ImageView>(R.id.image_colour_coded_bins).isEnabled = false
                findViewById<ImageView>(R.id.image_segregation_and_handling).isEnabled = false
                findViewById<ImageView>(R.id.image_patient_care).isEnabled = false
                findViewById<ImageView>(R.id.image_antiseptic_dispenser).isEnabled = false
                findViewById<ImageView>(R.id.image_hand_rub_available).isEnabled = false
                findViewById<ImageView>(R.id.image_washing_hands).isEnabled = false
                findViewById<ImageView>(R.id.image_hand_washing_instructions).isEnabled = false

                // With its status empty, syncData treats the item as unanswered. Clearing the list
                // drops photos already taken, so answering again starts the item with no photos,
                // and makeImageData will then write "" for its image JSON.
                proper_demarcation_status = ""
                proper_demarcation_list.clear()

                signage_stating_status = ""
                signage_stating_list.clear()

                Pre_operative_status = ""
                Pre_operative_list.clear()
                Post_operative_status = ""
                Post_operative_list.clear()

                changing_rooms_status = ""
                changing_rooms_list.clear()

                attire_status = ""
                attire_list.clear()

                conditioners_heaters_status = ""
                conditioners_heaters_list.clear()
                colour_coded_bins_status = ""
                colour_coded_bins_list.clear()

                segregation_and_handling_status = ""
                segregation_and_handling_list.clear()
                patient_care_status = ""

                patient_care_list.clear()
                antiseptic_dispenser_status = ""
                antiseptic_dispenser_list.clear()
                hand_rub_available_status = ""
                hand_rub_available_list.clear()

                washing_hands_status = ""
                washing_hands_list.clear()
                hand_washing_instructions_status = ""
                hand_washing_instructions_list.clear()
            }

            // All three demarcation answers enable and show the camera, because syncData asks for
            // four photos whichever one is chosen.
            R.id.proper_demarcation_proper -> if (checked) {
                proper_demarcation_status = "Yes, Proper demarcation"
                findViewById<ImageView>(R.id.image_proper_demarcation).isEnabled = true
                findViewById<ImageView>(R.id.image_proper_demarcation).visibility = View.VISIBLE
            }

            R.id.proper_demarcation_improper -> if (checked) {
                proper_demarcation_status = "Yes, improper demarcation"
                findViewById<ImageView>(R.id.image_proper_demarcation).isEnabled = true
                findViewById<ImageView>(R.id.image_proper_demarcation).visibility = View.VISIBLE
            }

            // Even "No demarcation" keeps the camera available, since syncData still asks for
            // photos for this item.
            R.id.proper_demarcation_no -> if (checked) {
                proper_demarcation_status = "No demarcation"
                findViewById<ImageView>(R.id.image_proper_demarcation).isEnabled = true
                findViewById<ImageView>(R.id.image_proper_demarcation).visibility = View.VISIBLE
            }

            // Only visibility changes here. The icon is still enabled from onCreate or from the
            // operating theatre "Yes".
            R.id.signage_stating_yes -> if (checked) {
                signage_stating_status = "Yes"
                findViewById<ImageView>(R.id.image_signage_stating).visibility = View.VISIBLE
            }

            // Photos stay available on "No" as well. syncData does not require them unless the
            // answer is "Yes".
            R.id.signage_stating_no -> if (checked) {
                signage_stating_status = "No"
                findViewById<ImageView>(R.id.image_signage_stating).visibility = View.VISIBLE
            }

            R.id.Pre_operative_yes -> if (checked) {
                Pre_operative_status = "Yes"
                findViewById<ImageView>(R.id.image_Pre_operative).visibility = View.VISIBLE
            }

            R.id.Pre_operative_no -> if (checked) {
                Pre_operative_status = "No"
                findViewById<ImageView>(R.id.image_Pre_operative).visibility = View.VISIBLE
            }

            R.id.Post_operative_yes -> if (checked) {
                Post_operative_status = "Yes"
                findViewById<ImageView>(R.id.image_Post_operative).visibility = View.VISIBLE
            }

            R.id.Post_operative_no -> if (checked) {
                Post_operative_status = "No"
                findViewById<ImageView>(R.id.image_Post_operative).visibility = View.VISIBLE
            }

            // This item also re-enables its camera icon, as the demarcation and hand washing
            // instruction items do.
            R.id.changing_rooms_yes -> if (checked) {
                changing_rooms_status = "Yes"
                findViewById<ImageView>(R.id.image_changing_rooms).isEnabled = true
                findViewById<ImageView>(R.id.image_changing_rooms).visibility = View.VISIBLE
            }

            R.id.changing_rooms_no -> if (checked) {
                changing_rooms_status = "No"
                findViewById<ImageView>(R.id.image_changing_rooms).isEnabled = true
                findViewById<ImageView>(R.id.image_changing_rooms).visibility = View.VISIBLE
            }

            R.id.attire_yes -> if (checked) {
                attire_status = "Yes"
                findViewById<ImageView>(R.id.image_attire).visibility = View.VISIBLE
            }

            R.id.attire_no -> if (checked) {
                attire_status = "No"
                findViewById<ImageView>(R.id.image_attire).visibility = View.VISIBLE
            }

            R.id.conditioners_heaters_yes -> if (checked) {
                conditioners_heaters_status = "Yes"
                findViewById<ImageView>(R.id.image_conditioners_heaters).visibility = View.VISIBLE
            }

            // A "No" here hides the camera, resets it to red and drops photos already taken, so
            // this answer carries no photos into the upload.
            R.id.conditioners_heaters_no -> if (checked) {
                conditioners_heaters_status = "No"
                findViewById<ImageView>(R.id.image_conditioners_heaters).visibility = View.GONE
                findViewById<ImageView>(R.id.image_conditioners_heaters).setImageResource(R.mipmap.camera_red)
                conditioners_heaters_list.clear()
            }

            R.id.colour_coded_bins_yes -> if (checked) {
                colour_coded_bins_status = "Yes"
                findViewById<ImageView>(R.id.image_colour_coded_bins).visibility = View.VISIBLE
            }

            R.id.colour_coded_bins_no -> if (checked) {
                colour_coded_bins_status = "No"
                findViewById<ImageView>(R.id.image_colour_coded_bins).visibility = View.VISIBLE
            }

            R.id.segregation_and_handling_yes -> if (checked) {
                segregation_and_handling_status = "Yes"
                findViewById<ImageView>(R.id.image_segregation_and_handling).visibility = View.VISIBLE
            }

            R.id.segregation_and_handling_no -> if (checked) {
                segregation_and_handling_status = "No"
                findViewById<ImageView>(R.id.image_segregation_and_handling).visibility = View.VISIBLE
            }

            R.id.patient_care_yes -> if (checked) {
                patient_care_status = "Yes"
                findViewById<ImageView>(R.id.image_patient_care).visibility = View.VISIBLE
            }

            R.id.patient_care_no -> if (checked) {
                patient_care_status = "No"
                findViewById<ImageView>(R.id.image_patient_care).visibility = View.VISIBLE
            }

            R.id.antiseptic_dispenser_yes -> if (checked) {
                antiseptic_dispenser_status = "Yes"
                findViewById<ImageView>(R.id.image_antiseptic_dispenser).visibility = View.VISIBLE
            }

            // Same reset as the air conditioning item: no camera and no photos once the dispenser
            // is answered "No".
            R.id.antiseptic_dispenser_no -> if (checked) {
                antiseptic_dispenser_status = "No"
                findViewById<ImageView>(R.id.image_antiseptic_dispenser).visibility = View.GONE
                findViewById<ImageView>(R.id.image_antiseptic_dispenser).setImageResource(R.mipmap.camera_red)
                antiseptic_dispenser_list.clear()
            }

            R.id.hand_rub_available_yes -> if (checked) {
                hand_rub_available_status = "Yes"
                findViewById<ImageView>(R.id.image_hand_rub_available).visibility = View.VISIBLE
            }

            // Hand rub answered "No" hides its camera and empties its photo list.
            R.id.hand_rub_available_no -> if (checked) {
                hand_rub_available_status = "No"
                findViewById<ImageView>(R.id.image_hand_rub_available).visibility = View.GONE
                findViewById<ImageView>(R.id.image_hand_rub_available).setImageResource(R.mipmap.camera_red)
                hand_rub_available_list.clear()
            }

            // Stores "Available", not "Yes". syncData and getOtData check for this exact text.
            R.id.washing_hands_available -> if (checked) {
                washing_hands_status = "Available"
                findViewById<ImageView>(R.id.image_washing_hands).visibility = View.VISIBLE
            }

            // "Not Available" hides the camera and drops this item's photos, like the other
            // negative answers that clear their lists.
            R.id.washing_hands_noavailable -> if (checked) {
                washing_hands_status = "Not Available"
                findViewById<ImageView>(R.id.image_washing_hands).visibility = View.GONE
                findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_red)
                washing_hands_list.clear()
            }

            R.id.hand_washing_instructions_yes -> if (checked) {
                hand_washing_instructions_status = "Yes"
                findViewById<ImageView>(R.id.image_hand_washing_instructions).isEnabled = true
                findViewById<ImageView>(R.id.image_hand_washing_instructions).visibility = View.VISIBLE
            }

            // Unlike the other negative answers that hide their camera, "No" keeps this camera
            // visible and enabled, because syncData still asks for two photos for this item.
            R.id.hand_washing_instructions_no -> if (checked) {
                hand_washing_instructions_status = "No"
                findViewById<ImageView>(R.id.image_hand_washing_instructions).isEnabled = true
                findViewById<ImageView>(R.id.image_hand_washing_instructions).visibility = View.VISIBLE
            }
        }
    }


    // Removes the photo at position from the list named by from, refreshes the adapter,
    // updates that section's camera icon for the remaining count and closes the dialog.
    fun DeleteImage(position: Int, from : String) {

        // from is compared exactly, with case, unlike savedImage's ignoreCase match. It must match
        // one of the section names onClick passes to showImageListDialog. A name that matches no
        // branch removes nothing and leaves the dialog open.
        if (from == "proper_demarcation") {
            // removeAt throws IndexOutOfBoundsException if position is not a valid index into the
            // list.
            proper_demarcation_list.removeAt(position)

            // notifyDataSetChanged follows notifyItemRemoved so the whole grid rebinds and the
            // positions of later photos are refreshed.
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // The demarcation thresholds are 4 and 1 to 3. Example: deleting one of 4 photos
            // leaves 3 and gives camera_selected; deleting down to 0 gives camera_red.
            if (proper_demarcation_list.size >= 4) {
                findViewById<ImageView>(R.id.image_proper_demarcation).setImageResource(R.mipmap.camera)
            } else if (proper_demarcation_list.size == 1||proper_demarcation_list.size == 2||proper_demarcation_list.size == 3) {
                findViewById<ImageView>(R.id.image_proper_demarcation).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_proper_demarcation).setImageResource(R.mipmap.camera_red)
            }

            // Gives the same result as the else branch above for an empty list.
            if (proper_demarcation_list.size == 0) {
                findViewById<ImageView>(R.id.image_proper_demarcation).setImageResource(R.mipmap.camera_red)
            }

            // The dialog closes after every delete, so the add-more choice it made at its photo
            // count when it opened can't be used with a changed count.
            dialogLogout!!.dismiss()
        }else if (from == "signage_stating") {
            // Item 3's list uses the two-photo threshold. Example: deleting one of 2 photos leaves
            // 1 and switches the icon from camera to camera_selected.
            signage_stating_list.removeAt(position)

            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (signage_stating_list.size >= 2) {
                findViewById<ImageView>(R.id.image_signage_stating).setImageResource(R.mipmap.camera)
            } else if (signage_stating_list.size == 1) {
                findViewById<ImageView>(R.id.image_signage_stating).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_signage_stating).setImageResource(R.mipmap.camera_red)
            }

            if (signage_stating_list.size == 0) {
                findViewById<ImageView>(R.id.image_signage_stating).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }else if (from == "Pre_operative") {
            // Item 4's list. Deleting the last photo turns its icon red, even though the item's
            // answer may still be "Yes".
            Pre_operative_list.removeAt(position)

            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (Pre_operative_list.size >= 2) {
                findViewById<ImageView>(R.id.image_Pre_operative).setImageResource(R.mipmap.camera)
            } else if (Pre_operative_list.size == 1) {
                findViewById<ImageView>(R.id.image_Pre_operative).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_Pre_operative).setImageResource(R.mipmap.camera_red)
            }

            if (Pre_operative_list.size == 0) {
                findViewById<ImageView>(R.id.image_Pre_operative).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }else if (from == "Post_operative") {
            Post_operative_list.removeAt(position)

            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (Post_operative_list.size >= 2) {
                findViewById<ImageView>(R.id.image_Post_operative).setImageResource(R.mipmap.camera)
            } else if (Post_operative_list.size == 1) {
                findViewById<ImageView>(R.id.image_Post_operative).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_Post_operative).setImageResource(R.mipmap.camera_red)
            }

            if (Post_operative_list.size == 0) {
                findViewById<ImageView>(R.id.image_Post_operative).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }else if (from == "changing_rooms") {
            // Item 6's list. Removing photos here does not touch changing_rooms_status, so the
            // answer stays as selected.
            changing_rooms_list.removeAt(position)

            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (changing_rooms_list.size >= 2) {
                findViewById<ImageView>(R.id.image_changing_rooms).setImageResource(R.mipmap.camera)
            } else if (changing_rooms_list.size == 1) {
                findViewById<ImageView>(R.id.image_changing_rooms).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_changing_rooms).setImageResource(R.mipmap.camera_red)
            }

            if (changing_rooms_list.size == 0) {
                findViewById<ImageView>(R.id.image_changing_rooms).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }else if (from == "attire") {
            attire_list.removeAt(position)

            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (attire_list.size >= 2) {
                findViewById<ImageView>(R.id.image_attire).setImageResource(R.mipmap.camera)
            } else if (attire_list.size == 1) {
                findViewById<ImageView>(R.id.image_attire).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_attire).setImageResource(R.mipmap.camera_red)
            }

            if (attire_list.size == 0) {
                findViewById<ImageView>(R.id.image_attire).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }else if (from == "conditioners_heaters") {
            // Item 8's list. It can only hold photos while its answer is "Yes" or unanswered,
            // because a "No" answer clears it.
            conditioners_heaters_list.removeAt(position)

            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (conditioners_heaters_list.size >= 2) {
                findViewById<ImageView>(R.id.image_conditioners_heaters).setImageResource(R.mipmap.camera)
            } else if (conditioners_heaters_list.size == 1) {
                findViewById<ImageView>(R.id.image_conditioners_heaters).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_conditioners_heaters).setImageResource(R.mipmap.camera_red)
            }

            if (conditioners_heaters_list.size == 0) {
                findViewById<ImageView>(R.id.image_conditioners_heaters).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }else if (from == "colour_coded_bins") {
            colour_coded_bins_list.removeAt(position)

            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (colour_coded_bins_list.size >= 2) {
                findViewById<ImageView>(R.id.image_colour_coded_bins).setImageResource(R.mipmap.camera)
            } else if (colour_coded_bins_list.size == 1) {
                findViewById<ImageView>(R.id.image_colour_coded_bins).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_colour_coded_bins).setImageResource(R.mipmap.camera_red)
            }

            if (colour_coded_bins_list.size == 0) {
                findViewById<ImageView>(R.id.image_colour_coded_bins).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }else if (from == "segregation_and_handling") {
            segregation_and_handling_list.removeAt(position)

            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (segregation_and_handling_list.size >= 2) {
                findViewById<ImageView>(R.id.image_segregation_and_handling).setImageResource(R.mipmap.camera)
            } else if (segregation_and_handling_list.size == 1) {
                findViewById<ImageView>(R.id.image_segregation_and_handling).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_segregation_and_handling).setImageResource(R.mipmap.camera_red)
            }

            if (segregation_and_handling_list.size == 0) {
                findViewById<ImageView>(R.id.image_segregation_and_handling).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }else if (from == "patient_care") {
            patient_care_list.removeAt(position)

            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (patient_care_list.size >= 2) {
                findViewById<ImageView>(R.id.image_patient_care).setImageResource(R.mipmap.camera)
            } else if (patient_care_list.size == 1) {
                findViewById<ImageView>(R.id.image_patient_care).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_patient_care).setImageResource(R.mipmap.camera_red)
            }

            if (patient_care_list.size == 0) {
                findViewById<ImageView>(R.id.image_patient_care).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }else if (from == "antiseptic_dispenser") {
            // Item 12's list. The same two-photo threshold applies, matching what syncData checks
            // on a "Yes" answer.
            antiseptic_dispenser_list.removeAt(position)

            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (antiseptic_dispenser_list.size >= 2) {
                findViewById<ImageView>(R.id.image_antiseptic_dispenser).setImageResource(R.mipmap.camera)
            } else if (antiseptic_dispenser_list.size == 1) {
                findViewById<ImageView>(R.id.image_antiseptic_dispenser).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_antiseptic_dispenser).setImageResource(R.mipmap.camera_red)
            }

            if (antiseptic_dispenser_list.size == 0) {
                findViewById<ImageView>(R.id.image_antiseptic_dispenser).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }else if (from == "hand_rub_available") {
            hand_rub_available_list.removeAt(position)

            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (hand_rub_available_list.size >= 2) {
                findViewById<ImageView>(R.id.image_hand_rub_available).setImageResource(R.mipmap.camera)
            } else if (hand_rub_available_list.size == 1) {
                findViewById<ImageView>(R.id.image_hand_rub_available).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_hand_rub_available).setImageResource(R.mipmap.camera_red)
            }

            if (hand_rub_available_list.size == 0) {
                findViewById<ImageView>(R.id.image_hand_rub_available).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }else if (from == "washing_hands") {
            washing_hands_list.removeAt(position)

            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (washing_hands_list.size >= 2) {
                findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera)
            } else if (washing_hands_list.size == 1) {
                findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_red)
            }

            if (washing_hands_list.size == 0) {
                findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }else if (from == "hand_washing_instructions") {
            // Item 15's list. Going below two photos here blocks a sync whatever this item's
            // answer, because syncData needs two on both answers.
            hand_washing_instructions_list.removeAt(position)

            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (hand_washing_instructions_list.size >= 2) {
                findViewById<ImageView>(R.id.image_hand_washing_instructions).setImageResource(R.mipmap.camera)
            } else if (hand_washing_instructions_list.size == 1) {
                findViewById<ImageView>(R.id.image_hand_washing_instructions).setImageResource(R.mipmap.camera_selected)
            }else {
                findViewById<ImageView>(R.id.image_hand_washing_instructions).setImageResource(R.mipmap.camera_red)
            }

            if (hand_washing_instructions_list.size == 0) {
                findViewById<ImageView>(R.id.image_hand_washing_instructions).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }

    }


    /**
     * Routes clicks from the camera icons, the remark icons and the dialog's delete button. For a
     * camera icon whose list already has photos it opens the list dialog; otherwise it starts the
     * camera at once. The number passed is the item number, 2 to 15, which comes back as
     * onActivityResult's requestCode.
     */
    override fun onClick(v: View?) {
        // A null view is ignored.
        if (v != null) {
            when (v.getId()) {

                // Item 2. With no photos yet, the first click goes straight to the camera instead
                // of an empty dialog.
                R.id.image_proper_demarcation -> {

                    if(proper_demarcation_list.size > 0)
                        showImageListDialog(proper_demarcation_list,2,"proper_demarcation")
                    else
                        takePicture(2)

                }

                // Item 3. The string "signage_stating" becomes the key DeleteImage later matches
                // when a photo is deleted from this dialog.
                R.id.image_signage_stating -> {
                    if(signage_stating_list.size > 0)
                        showImageListDialog(signage_stating_list,3,"signage_stating")
                    else
                        takePicture(3)
                }

                R.id.image_Pre_operative -> {
                    if(Pre_operative_list.size > 0)
                        showImageListDialog(Pre_operative_list,4,"Pre_operative")
                    else
                        takePicture(4)
                }
                R.id.image_Post_operative -> {
                    if(Post_operative_list.size > 0)
                        showImageListDialog(Post_operative_list,5,"Post_operative")
                    else
                        takePicture(5)


                }

                R.id.image_changing_rooms -> {
                    if(changing_rooms_list.size > 0)
                        showImageListDialog(changing_rooms_list,6,"changing_rooms")
                    else
                        takePicture(6)

                }
                R.id.image_attire -> {
                    if(attire_list.size > 0)
                        showImageListDialog(attire_list,7,"attire")
                    else
                        takePicture(7)

                }

                R.id.image_conditioners_heaters -> {
                    if(conditioners_heaters_list.size > 0)
                        showImageListDialog(conditioners_heaters_list,8,"conditioners_heaters")
                    else
                        takePicture(8)

                }
                R.id.image_colour_coded_bins -> {
                    if(colour_coded_bins_list.size > 0)
                        showImageListDialog(colour_coded_bins_list,9,"colour_coded_bins")
                    else
                        takePicture(9)

                }
                R.id.image_segregation_and_handling -> {
                    if(segregation_and_handling_list.size > 0)
                        showImageListDialog(segregation_and_handling_list,10,"segregation_and_handling")
                    else
                        takePicture(10)

                }

                R.id.image_patient_care -> {
                    if(patient_care_list.size > 0)
                        showImageListDialog(patient_care_list,11,"patient_care")
                    else
                        takePicture(11)

                }

                R.id.image_antiseptic_dispenser -> {
                    if(antiseptic_dispenser_list.size > 0)
                        showImageListDialog(antiseptic_dispenser_list,12,"antiseptic_dispenser")
                    else
                        takePicture(12)

                }

                R.id.image_hand_rub_available -> {
                    if(hand_rub_available_list.size > 0)
                        showImageListDialog(hand_rub_available_list,13,"hand_rub_available")
                    else
                        takePicture(13)

                }

                R.id.image_washing_hands -> {
                    if(washing_hands_list.size > 0)
                        showImageListDialog(washing_hands_list,14,"washing_hands")
                    else
                        takePicture(14)

                }

                R.id.image_hand_washing_instructions -> {
                    if(hand_washing_instructions_list.size > 0)
                        showImageListDialog(hand_washing_instructions_list,15,"hand_washing_instructions")
                    else
                        takePicture(15)

                }

                // The "RemarkN" header text only decides whether RemarkDialog shows its header;
                // the number selects which remarkN field is edited.
                R.id.remark_proper_demarcation -> {
                    RemarkDialog("Remark2",2)
                }

                R.id.remark_signage_stating -> {
                    RemarkDialog("Remark3",3)
                }

                R.id.remark_Pre_operative -> {
                    RemarkDialog("Remark4",4)
                }

                R.id.remark_Post_operative -> {
                    RemarkDialog("Remark5",5)
                }

                R.id.remark_changing_rooms -> {
                    RemarkDialog("Remark6",6)
                }

                R.id.remark_attire -> {
                    RemarkDialog("Remark7",7)
                }

                R.id.remark_conditioners_heaters -> {
                    RemarkDialog("Remark8",8)
                }

                R.id.remark_colour_coded_bins -> {
                    RemarkDialog("Remark9",9)
                }

                R.id.remark_segregation_and_handling -> {
                    RemarkDialog("Remark10",10)
                }

                R.id.remark_patient_care -> {
                    RemarkDialog("Remark11",11)
                }

                R.id.remark_antiseptic_dispenser -> {
                    RemarkDialog("Remark12",12)
                }

                R.id.remark_hand_rub_available -> {
                    RemarkDialog("Remark13",13)
                }

                R.id.remark_washing_hands -> {
                    RemarkDialog("Remark14",14)
                }

                R.id.remark_hand_washing_instructions -> {
                    RemarkDialog("Remark15",15)
                }


                // Reads the photo position and section name from the delete view's tags. The casts
                // fail if either tag is absent or of another type.
                R.id.iv_delete -> {
                    val pos = v.getTag(R.string.key_image_delete);
                    val from = v.getTag(R.string.key_from_name);
                    DeleteImage(pos as Int,from as String)
                }

            }

        }
    }


    /**
     * Starts the camera app with EXTRA_OUTPUT pointing at a new file, so the full-size photo is
     * written there instead of being returned in the result Intent. createFile has already stored
     * that file's path in mCurrentPhotoPath for onActivityResult. An IOException from createFile
     * propagates out of this method.
     */
    private fun takePicture(code: Int){
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).also { takePictureIntent ->

            val file = createFile()

            // The authority must match a FileProvider declared in the manifest whose paths cover
            // the external Pictures directory; otherwise getUriForFile throws
            // IllegalArgumentException.
            val photoURI: Uri =
                FileProvider.getUriForFile(this, applicationContext.packageName + ".fileprovider", file)
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,photoURI)
            // The item number is the request code, so onActivityResult knows which list gets the
            // photo. Without an app that can handle the capture intent this throws
            // ActivityNotFoundException.
            startActivityForResult(takePictureIntent, code)
        }
    }


    /**
     * Only RESULT_OK is handled. A cancelled capture changes no list and leaves the created file
     * unused. Request codes 2 to 15 map to item sections, and any other code is ignored. The list
     * stores the return value of compressImage, not the raw camera path. Example: requestCode 6
     * with a non-empty path adds one entry to changing_rooms_list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == RESULT_OK){
           if(requestCode==2){

               // An empty path means no capture file was recorded, so there is nothing to add.
               if(mCurrentPhotoPath.length > 0)
               savedImage(compressImage(mCurrentPhotoPath),"proper_demarcation")

           }else if(requestCode==3){

               if(mCurrentPhotoPath.length > 0)
               savedImage(compressImage(mCurrentPhotoPath),"signage_stating")

           }
            else if(requestCode==4){

                if(mCurrentPhotoPath.length > 0)
                savedImage(compressImage(mCurrentPhotoPath),"Pre_operative")

            }
            else if(requestCode==5){

                if(mCurrentPhotoPath.length > 0)
                savedImage(compressImage(mCurrentPhotoPath),"Post_operative")

            }
            else if(requestCode==6){

                if(mCurrentPhotoPath.length > 0)
                savedImage(compressImage(mCurrentPhotoPath),"changing_rooms")

            }
            else if(requestCode==7){

                if(mCurrentPhotoPath.length > 0)
                savedImage(compressImage(mCurrentPhotoPath),"attire")

            }
            else if(requestCode==8){

                if(mCurrentPhotoPath.length > 0)
                savedImage(compressImage(mCurrentPhotoPath),"conditioners_heaters")

            }
            else if(requestCode==9){

                if(mCurrentPhotoPath.length > 0)
                savedImage(compressImage(mCurrentPhotoPath),"colour_coded_bins")

            }
            else if(requestCode==10){

                if(mCurrentPhotoPath.length > 0)
                savedImage(compressImage(mCurrentPhotoPath),"segregation_and_handling")

            }
            else if(requestCode==11){

                if(mCurrentPhotoPath.length > 0)
                savedImage(compressImage(mCurrentPhotoPath),"patient_care")

            }
            else if(requestCode==12){

                if(mCurrentPhotoPath.length > 0)
                savedImage(compressImage(mCurrentPhotoPath),"antiseptic_dispenser")

            }
            else if(requestCode==13){

                if(mCurrentPhotoPath.length > 0)
                savedImage(compressImage(mCurrentPhotoPath),"hand_rub_available")

            }
            else if(requestCode==14){

                if(mCurrentPhotoPath.length > 0)
                savedImage(compressImage(mCurrentPhotoPath),"washing_hands")

            }
            else if(requestCode==15){

                if(mCurrentPhotoPath.length > 0)
                savedImage(compressImage(mCurrentPhotoPath),"hand_washing_instructions")

            }

        }
    }


    /**
     * Opens a full-screen translucent dialog showing the item's photos in a three-column grid,
     * with buttons to close it or add another photo; deletes come back through onClick. The dialog
     * and adapter are kept in fields so DeleteImage can refresh and close them. position is the
     * item number reused as the camera request code.
     */
    fun showImageListDialog(list:ArrayList<String>,position:Int,from:String) {
        dialogLogout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_list_dialog)
        val btn_yes_ok = dialogLogout!!.findViewById(R.id.btn_yes_ok) as Button
        val btn_add_more = dialogLogout!!.findViewById(R.id.btn_add_more) as Button
        val dialog_header = dialogLogout!!.findViewById(R.id.dialog_header_cross) as ImageView
        val recyclerView = dialogLogout!!.findViewById(R.id.image_recycler_view) as RecyclerView

        // Shown before the grid and listeners are set up. The views already exist, so setting them
        // up afterwards still takes effect.
        dialogLogout!!.show()


        recyclerView.layoutManager = GridLayoutManager(applicationContext, 3)
        // The section name passed here is what a later delete reports back, so it must match the
        // names DeleteImage checks.
        image_adapter = ImageShowAdapter(this, list, from,"Ot")
        recyclerView.adapter = image_adapter

        // OK and the header cross both just close the dialog; neither changes any list or icon.
        btn_yes_ok.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialogLogout!!.dismiss()
            }

        })

        dialog_header.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialogLogout!!.dismiss()
            }

        })

        // At most 4 images per item; "add more" only warns once the limit is reached
        if(list.size == 4){
            // Only a size of exactly 4 selects the warning, and the choice is made once, when the
            // dialog opens. A list of any other size gets the camera action.
            btn_add_more.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val toast = Toast.makeText(this@OtActivity,"You cannot upload more than 4 images.",Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER,0, 0)
                    toast.show()
                }

            })
        }else{
            btn_add_more.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Dismissed first. The new photo then arrives through onActivityResult under
                    // the same item number.
                    dialogLogout!!.dismiss()
                    takePicture(position)
                }

            })
        }


    }


    // Stores the image under its checklist item and sets the item's camera icon:
    // camera once enough photos are taken, camera_selected while some are missing.
    fun savedImage(imagepath: String, from: String) {
        // Matched ignoring case. The section name comes from onActivityResult's request-code
        // mapping.
        if (from.equals("proper_demarcation", ignoreCase = true)) {
            proper_demarcation_list.add(imagepath)
            // Demarcation needs four photos. Example: the 3rd photo gives camera_selected and the
            // 4th gives camera, the same count syncData requires.
            if (proper_demarcation_list.size >= 4) {
                findViewById<ImageView>(R.id.image_proper_demarcation).setImageResource(R.mipmap.camera)

            } else if (proper_demarcation_list.size == 1 || proper_demarcation_list.size == 2 || proper_demarcation_list.size == 3) {
                findViewById<ImageView>(R.id.image_proper_demarcation).setImageResource(R.mipmap.camera_selected)

            } else {
                findViewById<ImageView>(R.id.image_proper_demarcation).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("signage_stating", ignoreCase = true)) {
            // Two photos are enough here. Example: the 1st photo gives camera_selected and the 2nd
            // gives camera.
            signage_stating_list.add(imagepath)
            if (signage_stating_list.size >= 2) {
                findViewById<ImageView>(R.id.image_signage_stating).setImageResource(R.mipmap.camera)
            } else if (signage_stating_list.size == 1) {
                findViewById<ImageView>(R.id.image_signage_stating).setImageResource(R.mipmap.camera_selected)

            } else {
                findViewById<ImageView>(R.id.image_signage_stating).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("Pre_operative", ignoreCase = true)) {
            Pre_operative_list.add(imagepath)
            if (Pre_operative_list.size >= 2) {
                findViewById<ImageView>(R.id.image_Pre_operative).setImageResource(R.mipmap.camera)
            } else if (Pre_operative_list.size == 1) {
                findViewById<ImageView>(R.id.image_Pre_operative).setImageResource(R.mipmap.camera_selected)

            } else {
                findViewById<ImageView>(R.id.image_Pre_operative).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("Post_operative", ignoreCase = true)) {
            Post_operative_list.add(imagepath)
            if (Post_operative_list.size >= 2) {
                findViewById<ImageView>(R.id.image_Post_operative).setImageResource(R.mipmap.camera)
            } else if (Post_operative_list.size == 1) {
                findViewById<ImageView>(R.id.image_Post_operative).setImageResource(R.mipmap.camera_selected)

            } else {
                findViewById<ImageView>(R.id.image_Post_operative).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("changing_rooms", ignoreCase = true)) {
            changing_rooms_list.add(imagepath)
            if (changing_rooms_list.size >= 2) {
                findViewById<ImageView>(R.id.image_changing_rooms).setImageResource(R.mipmap.camera)
            } else if (changing_rooms_list.size == 1) {
                findViewById<ImageView>(R.id.image_changing_rooms).setImageResource(R.mipmap.camera_selected)

            } else {
                findViewById<ImageView>(R.id.image_changing_rooms).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("attire", ignoreCase = true)) {
            // The attire check below uses ">= 1" instead of "== 1". After an add the size is at
            // least 1, so the result matches the other items.
            attire_list.add(imagepath)
            if (attire_list.size >= 2) {
                findViewById<ImageView>(R.id.image_attire).setImageResource(R.mipmap.camera)
            } else if (attire_list.size >= 1) {
                findViewById<ImageView>(R.id.image_attire).setImageResource(R.mipmap.camera_selected)

            } else {
                findViewById<ImageView>(R.id.image_attire).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("conditioners_heaters", ignoreCase = true)) {
            // Photos can only be added while the air conditioning camera is visible, which a "No"
            // answer prevents by hiding it.
            conditioners_heaters_list.add(imagepath)
            if (conditioners_heaters_list.size >= 2) {
                findViewById<ImageView>(R.id.image_conditioners_heaters).setImageResource(R.mipmap.camera)
            } else if (conditioners_heaters_list.size == 1) {
                findViewById<ImageView>(R.id.image_conditioners_heaters).setImageResource(R.mipmap.camera_selected)

            } else {
                findViewById<ImageView>(R.id.image_conditioners_heaters).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("colour_coded_bins", ignoreCase = true)) {
            colour_coded_bins_list.add(imagepath)
            if (colour_coded_bins_list.size >= 2) {
                findViewById<ImageView>(R.id.image_colour_coded_bins).setImageResource(R.mipmap.camera)
            } else if (colour_coded_bins_list.size == 1) {
                findViewById<ImageView>(R.id.image_colour_coded_bins).setImageResource(R.mipmap.camera_selected)

            } else {
                findViewById<ImageView>(R.id.image_colour_coded_bins).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("segregation_and_handling", ignoreCase = true)) {
            segregation_and_handling_list.add(imagepath)
            if (segregation_and_handling_list.size >= 2) {
                findViewById<ImageView>(R.id.image_segregation_and_handling).setImageResource(R.mipmap.camera)
            } else if (segregation_and_handling_list.size == 1) {
                findViewById<ImageView>(R.id.image_segregation_and_handling).setImageResource(R.mipmap.camera_selected)

            } else {
                findViewById<ImageView>(R.id.image_segregation_and_handling).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("patient_care", ignoreCase = true)) {
            patient_care_list.add(imagepath)
            if (patient_care_list.size >= 2) {
                findViewById<ImageView>(R.id.image_patient_care).setImageResource(R.mipmap.camera)
            } else if (patient_care_list.size == 1) {
                findViewById<ImageView>(R.id.image_patient_care).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_patient_care).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("antiseptic_dispenser", ignoreCase = true)) {
            antiseptic_dispenser_list.add(imagepath)
            if (antiseptic_dispenser_list.size >= 2) {
                findViewById<ImageView>(R.id.image_antiseptic_dispenser).setImageResource(R.mipmap.camera)
            } else if (antiseptic_dispenser_list.size == 1) {
                findViewById<ImageView>(R.id.image_antiseptic_dispenser).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_antiseptic_dispenser).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("hand_rub_available", ignoreCase = true)) {
            hand_rub_available_list.add(imagepath)
            if (hand_rub_available_list.size >= 2) {
                findViewById<ImageView>(R.id.image_hand_rub_available).setImageResource(R.mipmap.camera)
            } else if (hand_rub_available_list.size == 1) {
                findViewById<ImageView>(R.id.image_hand_rub_available).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_hand_rub_available).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("washing_hands", ignoreCase = true)) {
            washing_hands_list.add(imagepath)
            if (washing_hands_list.size >= 2) {
                findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera)
            } else if (washing_hands_list.size == 1) {
                findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("hand_washing_instructions", ignoreCase = true)) {
            // Item 15, whose count must reach two for syncData to accept any answer.
            hand_washing_instructions_list.add(imagepath)
            if (hand_washing_instructions_list.size >= 2) {
                findViewById<ImageView>(R.id.image_hand_washing_instructions).setImageResource(R.mipmap.camera)
            } else if (hand_washing_instructions_list.size == 1) {
                findViewById<ImageView>(R.id.image_hand_washing_instructions).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_hand_washing_instructions).setImageResource(R.mipmap.camera_red)
            }
        }
    }

    /**
     * Creates an empty, uniquely named .jpg in the app's external Pictures directory for the
     * camera to fill. It also records the file's path in mCurrentPhotoPath before returning it.
     */
    @Throws(IOException::class)
    private fun createFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // The prefix is "JPEG_" plus a timestamp to the second. createTempFile adds random
        // characters before ".jpg", so two files made in the same second still get different
        // names.
        val imageFileName = "JPEG_" + timeStamp + "_"
        // getExternalFilesDir can return null when shared storage is unavailable; createTempFile
        // then falls back to the system temporary directory.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
                imageFileName,
                ".jpg",
                storageDir
        )

        // Written here, before the camera starts, so onActivityResult and onSaveInstanceState both
        // see the path of the file the camera will fill.
        mCurrentPhotoPath = image.absolutePath
        return image
    }


    // Shows a dialog to enter or change the remark for the item at the given position;
    // a non-empty remark is stored and the item's remark icon is marked as selected.
    private fun RemarkDialog(header_text: String, position: Int) {
        // A new dialog is built on every call and is not kept in a field; only the listeners below
        // refer to it.
        val dialogLayout: Dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLayout.setContentView(R.layout.custom_dialog_small)
        dialogLayout.show()

        val text_exit: EditText = dialogLayout.findViewById(R.id.text_exit)
        val dialog_header: TextView = dialogLayout.findViewById(R.id.dialog_header)
        // A non-empty header_text only makes the header visible; the text shown is always
        // "Remark".
        if (header_text != "") {
            dialog_header.setVisibility(View.VISIBLE)
        }
        dialog_header.setText("Remark")

        val dialog_header_cross: ImageView = dialogLayout.findViewById(R.id.dialog_header_cross)
        // Closing with the cross keeps the stored remark unchanged, whatever was typed.
        dialog_header_cross.setOnClickListener(View.OnClickListener { dialogLayout.dismiss() })

        val btn_yes_exit: Button = dialogLayout.findViewById(R.id.btn_yes_exit)

        // Pre-fills the field with the item's current remark, so saving again without edits keeps
        // the same text.
        if (position == 2) {
            if (remark2.length > 0) {
                text_exit.setText(remark2)
            }
        }

        if (position == 3) {
            if (remark3.length > 0) {
                text_exit.setText(remark3)
            }
        }

        if (position == 4) {
            if (remark4.length > 0) {
                text_exit.setText(remark4)
            }
        }

        if (position == 5) {
            if (remark5.length > 0) {
                text_exit.setText(remark5)
            }
        }

        if (position == 6) {
            if (remark6.length > 0) {
                text_exit.setText(remark6)
            }
        }

        if (position == 7) {
            if (remark7.length > 0) {
                text_exit.setText(remark7)
            }
        }

        if (position == 8) {
            if (remark8.length > 0) {
                text_exit.setText(remark8)
            }
        }

        if (position == 9) {
            if (remark9.length > 0) {
                text_exit.setText(remark9)
            }
        }

        if (position == 10) {
            if (remark10.length > 0) {
                text_exit.setText(remark10)
            }
        }

        if (position == 11) {
            if (remark11.length > 0) {
                text_exit.setText(remark11)
            }
        }

        if (position == 12) {
            if (remark12.length > 0) {
                text_exit.setText(remark12)
            }
        }

        if (position == 13) {
            if (remark13.length > 0) {
                text_exit.setText(remark13)
            }
        }

        if (position == 14) {
            if (remark14.length > 0) {
                text_exit.setText(remark14)
            }
        }

        if (position == 15) {
            if (remark15.length > 0) {
                text_exit.setText(remark15)
            }
        }

        // Saves only non-empty text. Empty text closes the dialog and keeps the earlier remark, so
        // a remark can't be cleared from this dialog.
        btn_yes_exit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (position == 2) {
                    if (text_exit.text.toString().length > 0) {
                        remark2 = text_exit.text.toString()
                        val remark = findViewById<ImageView>(R.id.remark_proper_demarcation)
                        remark.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        // Sets the window's soft input mode so the keyboard is hidden once the
                        // dialog closes.
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 3) {
                    if (text_exit.text.toString().length > 0) {
                        remark3 = text_exit.text.toString()
                        val remark = findViewById<ImageView>(R.id.remark_signage_stating)
                        remark.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 4) {
                    if (text_exit.text.toString().length > 0) {
                        remark4 = text_exit.text.toString()
                        val remark = findViewById<ImageView>(R.id.remark_Pre_operative)
                        remark.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 5) {
                    if (text_exit.text.toString().length > 0) {
                        remark5 = text_exit.text.toString()
                        val remark = findViewById<ImageView>(R.id.remark_Post_operative)
                        remark.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 6) {
                    if (text_exit.text.toString().length > 0) {
                        remark6 = text_exit.text.toString()
                        val remark = findViewById<ImageView>(R.id.remark_changing_rooms)
                        remark.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 7) {
                    if (text_exit.text.toString().length > 0) {
                        remark7 = text_exit.text.toString()
                        val remark = findViewById<ImageView>(R.id.remark_attire)
                        remark.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 8) {
                    if (text_exit.text.toString().length > 0) {
                        remark8 = text_exit.text.toString()
                        val remark = findViewById<ImageView>(R.id.remark_conditioners_heaters)
                        remark.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 9) {
                    if (text_exit.text.toString().length > 0) {
                        remark9 = text_exit.text.toString()
                        val remark = findViewById<ImageView>(R.id.remark_colour_coded_bins)
                        remark.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 10) {
                    if (text_exit.text.toString().length > 0) {
                        remark10 = text_exit.text.toString()
                        val remark = findViewById<ImageView>(R.id.remark_segregation_and_handling)
                        remark.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 11) {
                    if (text_exit.text.toString().length > 0) {
                        remark11 = text_exit.text.toString()
                        val remark = findViewById<ImageView>(R.id.remark_patient_care)
                        remark.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 12) {
                    if (text_exit.text.toString().length > 0) {
                        remark12 = text_exit.text.toString()
                        val remark = findViewById<ImageView>(R.id.remark_antiseptic_dispenser)
                        remark.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 13) {
                    if (text_exit.text.toString().length > 0) {
                        remark13 = text_exit.text.toString()
                        val remark = findViewById<ImageView>(R.id.remark_hand_rub_available)
                        remark.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 14) {
                    if (text_exit.text.toString().length > 0) {
                        remark14 = text_exit.text.toString()
                        val remark = findViewById<ImageView>(R.id.remark_washing_hands)
                        remark.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 15) {
                    // Item 15: the last remark slot. Positions outside 2 to 15 fall through every
                    // branch and the button does nothing.
                    if (text_exit.text.toString().length > 0) {
                        remark15 = text_exit.text.toString()
                        val remark = findViewById<ImageView>(R.id.remark_hand_washing_instructions)
                        remark.setImageResource(R.mipmap.remark_selected)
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


    // Fills the screen from a saved OT record: radio buttons, photo and remark icons,
    // and the photo lists parsed from each stored "uniqueArrays" JSON.
    fun getOtData(otModelApp: Ot_Model_app) {
        // onCreate calls this from a background coroutine, so the view updates are moved to the
        // main thread. The launch returns at once, so the screen fills in after this method has
        // returned.
        GlobalScope.launch(Dispatchers.Main) {

            // A null id leaves local_id as it was.
            otModelApp.id?.let { id ->
                local_id = id

            }

            // A null answer leaves every item button as it is. Only the exact texts "Yes" and
            // "No", ignoring case, change the screen.
            otModelApp.does_hosp_hs_facility_ot?.let { status ->
                operating_theatre_status = status
                // Enables all answer buttons, and the remark and camera icons of the last item.
                // The other camera icons were already enabled in onCreate.
                if (operating_theatre_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.operating_theatre_yes).isChecked = true

                    findViewById<RadioButton>(R.id.proper_demarcation_proper).isEnabled = true
                    findViewById<RadioButton>(R.id.proper_demarcation_improper).isEnabled = true
                    findViewById<RadioButton>(R.id.proper_demarcation_no).isEnabled = true

                    findViewById<RadioButton>(R.id.signage_stating_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.signage_stating_no).isEnabled = true

                    findViewById<RadioButton>(R.id.Pre_operative_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.Pre_operative_no).isEnabled = true

                    findViewById<RadioButton>(R.id.Post_operative_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.Post_operative_no).isEnabled = true

                    findViewById<RadioButton>(R.id.changing_rooms_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.changing_rooms_no).isEnabled = true

                    findViewById<RadioButton>(R.id.attire_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.attire_no).isEnabled = true

                    findViewById<RadioButton>(R.id.conditioners_heaters_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.conditioners_heaters_no).isEnabled = true

                    findViewById<RadioButton>(R.id.colour_coded_bins_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.colour_coded_bins_no).isEnabled = true

                    findViewById<RadioButton>(R.id.segregation_and_handling_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.segregation_and_handling_no).isEnabled = true

                    findViewById<RadioButton>(R.id.patient_care_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.patient_care_no).isEnabled = true

                    findViewById<RadioButton>(R.id.antiseptic_dispenser_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.antiseptic_dispenser_no).isEnabled = true

                    findViewById<RadioButton>(R.id.hand_rub_available_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.hand_rub_available_no).isEnabled = true

                    findViewById<RadioButton>(R.id.washing_hands_available).isEnabled = true
                    findViewById<RadioButton>(R.id.washing_hands_noavailable).isEnabled = true

                    findViewById<RadioButton>(R.id.hand_washing_instructions_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.hand_washing_instructions_no).isEnabled = true

                    findViewById<ImageView>(R.id.remark_hand_washing_instructions).isEnabled = true
                    findViewById<ImageView>(R.id.image_hand_washing_instructions).isEnabled = true

                } else if (operating_theatre_status.equals("No", ignoreCase = true)) {
                    // Checks "No" and hides the camera icons. Unlike the click handler, it does
                    // not disable or clear the other items, and the blocks below still apply any
                    // answers, photos and remarks the record holds for them.
                    findViewById<RadioButton>(R.id.operating_theatre_no).isChecked = true
                    findViewById<ImageView>(R.id.image_proper_demarcation).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_signage_stating).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_Pre_operative).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_Post_operative).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_changing_rooms).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_attire).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_conditioners_heaters).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_colour_coded_bins).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_segregation_and_handling).visibility =
                        View.GONE
                    findViewById<ImageView>(R.id.image_patient_care).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_antiseptic_dispenser).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_hand_rub_available).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_washing_hands).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_hand_washing_instructions).visibility =
                        View.GONE

                }
            }

            // Item 2 maps to is_thr_prop_dem_in_ot and its _photo_url and _remark fields, the same
            // photo field syncData fills after upload.
            otModelApp.is_thr_prop_dem_in_ot?.let { status ->
                proper_demarcation_status = status
                // Only the "proper" answer re-enables the icon here; the other two answers rely on
                // its enabled state from onCreate.
                if (proper_demarcation_status.equals("Yes, Proper demarcation", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.proper_demarcation_proper).isChecked = true
                    findViewById<ImageView>(R.id.image_proper_demarcation).isEnabled = true
                    findViewById<ImageView>(R.id.image_proper_demarcation).visibility = View.VISIBLE

                } else if (proper_demarcation_status.equals(
                        "Yes, improper demarcation",
                        ignoreCase = true
                    )
                ) {
                    findViewById<RadioButton>(R.id.proper_demarcation_improper).isChecked = true
                    findViewById<ImageView>(R.id.image_proper_demarcation).visibility = View.VISIBLE

                } else if (proper_demarcation_status.equals(
                        "No demarcation",
                        ignoreCase = true
                    )
                ) {
                    findViewById<RadioButton>(R.id.proper_demarcation_no).isChecked = true
                    findViewById<ImageView>(R.id.image_proper_demarcation).visibility = View.VISIBLE

                }
            }

            // Any non-empty photo field first sets camera_selected and is then parsed. The icon is
            // set again afterwards from the parsed count.
            if ((otModelApp?.is_thr_prop_dem_in_ot_photo_url?.length ?: 0) > 0) {
                otModelApp.is_thr_prop_dem_in_ot_photo_url?.let {
                    // makeImageData later rebuilds image2 from the list, replacing this raw text
                    // before it is saved.
                    image2 = it
                }
                findViewById<ImageView>(R.id.image_proper_demarcation).setImageResource(R.mipmap.camera_selected)
                // Text that is not a JSON object throws JSONException. It is caught and printed,
                // the list stays as it was, and the icon is then chosen from that size.
                try {
                    val obj = JSONObject(image2)
                    // optJSONArray gives null when the key is missing or is not an array, and then
                    // nothing is added.
                    val array = obj.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            val base64 = array.getString(i)
                            // Entries are appended, not swapped in, so the list must be empty
                            // beforehand or the stored entries would appear twice.
                            proper_demarcation_list.add(base64)
                        }
                    }
                } catch (t: JSONException) {
                    t.printStackTrace()
                }
                // With the demarcation threshold of four: a stored array of 2 entries gives
                // camera_selected, 4 or more gives camera, and 0 gives camera_red.
                if (proper_demarcation_list.size >= 4) {
                    findViewById<ImageView>(R.id.image_proper_demarcation).setImageResource(R.mipmap.camera)
                } else if (proper_demarcation_list.size == 1 || proper_demarcation_list.size == 2 || proper_demarcation_list.size == 3) {
                    findViewById<ImageView>(R.id.image_proper_demarcation).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_proper_demarcation).setImageResource(R.mipmap.camera_red)
                }
            }

            // Only a non-empty stored remark replaces remark2 and marks the icon. A null or empty
            // one leaves both as they are.
            if ((otModelApp?.is_thr_prop_dem_in_ot_remark?.length ?: 0) > 0) {
                otModelApp.is_thr_prop_dem_in_ot_remark?.let {
                    remark2 = it
                }
                findViewById<ImageView>(R.id.remark_proper_demarcation).setImageResource(R.mipmap.remark_selected)
            }

            // Item 3 maps to is_sign_stat_avl_out_ot and the fields with the same name plus
            // _photo_url and _remark.
            otModelApp.is_sign_stat_avl_out_ot?.let { status ->
                signage_stating_status = status
                if (signage_stating_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.signage_stating_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_signage_stating).isEnabled = true
                    findViewById<ImageView>(R.id.image_signage_stating).visibility = View.VISIBLE
                } else if (signage_stating_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.signage_stating_no).isChecked = true
                    findViewById<ImageView>(R.id.image_signage_stating).visibility = View.VISIBLE
                }
            }

            if ((otModelApp?.is_sign_stat_avl_out_ot_photo_url?.length ?: 0) > 0) {
                otModelApp.is_sign_stat_avl_out_ot_photo_url?.let {
                    image3 = it
                }
                findViewById<ImageView>(R.id.image_signage_stating).setImageResource(R.mipmap.camera_selected)
                try {
                    val obj = JSONObject(image3)
                    val array = obj.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            val base64 = array.getString(i)
                            signage_stating_list.add(base64)
                        }
                    }
                } catch (t: JSONException) {
                    t.printStackTrace()
                }

                // Two-photo threshold. Example: a stored array with one entry gives
                // camera_selected.
                if (signage_stating_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_signage_stating).setImageResource(R.mipmap.camera)
                } else if (signage_stating_list.size == 1) {
                    findViewById<ImageView>(R.id.image_signage_stating).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_signage_stating).setImageResource(R.mipmap.camera_red)
                }
            }

            if ((otModelApp?.is_sign_stat_avl_out_ot_remark?.length ?: 0) > 0) {
                otModelApp.is_sign_stat_avl_out_ot_remark?.let {
                    remark3 = it
                }
                findViewById<ImageView>(R.id.remark_signage_stating).setImageResource(R.mipmap.remark_selected)
            }

            // Item 4 maps to is_pre_op_area_well_ill and its _photo_url and _remark fields.
            otModelApp.is_pre_op_area_well_ill?.let { status ->
                Pre_operative_status = status
                if (Pre_operative_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.Pre_operative_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_Pre_operative).isEnabled = true
                    findViewById<ImageView>(R.id.image_Pre_operative).visibility = View.VISIBLE
                } else if (Pre_operative_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.Pre_operative_no).isChecked = true
                    findViewById<ImageView>(R.id.image_Pre_operative).visibility = View.VISIBLE
                }
            }

            if ((otModelApp?.is_pre_op_area_well_ill_photo_url?.length ?: 0) > 0) {
                otModelApp.is_pre_op_area_well_ill_photo_url?.let {
                    image4 = it
                }
                findViewById<ImageView>(R.id.image_Pre_operative).setImageResource(R.mipmap.camera_selected)
                try {
                    val obj = JSONObject(image4)
                    val array = obj.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            val base64 = array.getString(i)
                            Pre_operative_list.add(base64)
                        }
                    }
                } catch (t: JSONException) {
                    t.printStackTrace()
                }

                if (Pre_operative_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_Pre_operative).setImageResource(R.mipmap.camera)
                } else if (Pre_operative_list.size == 1) {
                    findViewById<ImageView>(R.id.image_Pre_operative).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_Pre_operative).setImageResource(R.mipmap.camera_red)
                }
            }

            if ((otModelApp?.is_pre_op_area_well_ill_remark?.length ?: 0) > 0) {
                otModelApp.is_pre_op_area_well_ill_remark?.let {
                    remark4 = it
                }
                findViewById<ImageView>(R.id.remark_Pre_operative).setImageResource(R.mipmap.remark_selected)
            }

            // Item 5 maps to is_post_op_area_well_ill and its _photo_url and _remark fields.
            otModelApp.is_post_op_area_well_ill?.let { status ->
                Post_operative_status = status
                if (Post_operative_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.Post_operative_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_Post_operative).isEnabled = true
                    findViewById<ImageView>(R.id.image_Post_operative).visibility = View.VISIBLE
                } else if (Post_operative_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.Post_operative_no).isChecked = true
                    findViewById<ImageView>(R.id.image_Post_operative).visibility = View.VISIBLE
                }
            }

            if ((otModelApp?.is_post_op_area_well_ill_photo_url?.length
                    ?: 0) > 0
            ) {
                otModelApp.is_post_op_area_well_ill_photo_url?.let {
                    image5 = it
                }
                findViewById<ImageView>(R.id.image_Post_operative).setImageResource(R.mipmap.camera_selected)

                try {
                    val obj = JSONObject(image5)
                    val array = obj.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            val base64 = array.getString(i)
                            Post_operative_list.add(base64)
                        }

                    }

                } catch (t: JSONException) {
                    t.printStackTrace()
                }

                if (Post_operative_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_Post_operative).setImageResource(R.mipmap.camera)
                } else if (Post_operative_list.size == 1) {
                    findViewById<ImageView>(R.id.image_Post_operative).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_Post_operative).setImageResource(R.mipmap.camera_red)

                }

            }

            if ((otModelApp?.is_post_op_area_well_ill_remark?.length ?: 0) > 0) {
                otModelApp.is_post_op_area_well_ill_remark?.let {
                    remark5 = it
                }
                findViewById<ImageView>(R.id.remark_Post_operative).setImageResource(R.mipmap.remark_selected)
            }

            // Item 6 maps to r_chng_room_avl_m_f and its _photo_url and _remark fields.
            otModelApp?.r_chng_room_avl_m_f?.let { status ->
                changing_rooms_status = status
                if (changing_rooms_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.changing_rooms_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_changing_rooms).isEnabled = true
                    findViewById<ImageView>(R.id.image_changing_rooms).visibility = View.VISIBLE
                } else if (changing_rooms_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.changing_rooms_no).isChecked = true
                    findViewById<ImageView>(R.id.image_changing_rooms).visibility = View.VISIBLE
                }

            }

            if ((otModelApp?.r_chng_room_avl_m_f_photo_url?.length
                    ?: 0) > 0
            ) {
                otModelApp?.r_chng_room_avl_m_f_photo_url?.let {
                    image6 = it
                }
                findViewById<ImageView>(R.id.image_changing_rooms).setImageResource(R.mipmap.camera_selected)

                try {
                    val obj = JSONObject(image6)
                    val array = obj.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            val base64 = array.getString(i)
                            changing_rooms_list.add(base64)
                        }

                    }

                } catch (t: JSONException) {
                    t.printStackTrace()
                }

                if (changing_rooms_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_changing_rooms).setImageResource(R.mipmap.camera)
                } else if (changing_rooms_list.size == 1) {
                    findViewById<ImageView>(R.id.image_changing_rooms).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_changing_rooms).setImageResource(R.mipmap.camera_red)

                }

            }

            if ((otModelApp?.r_chng_room_avl_m_f_remark?.length
                    ?: 0) > 0
            ) {
                otModelApp?.r_chng_room_avl_m_f_remark?.let {
                    remark6 = it
                }
                findViewById<ImageView>(R.id.remark_changing_rooms).setImageResource(R.mipmap.remark_selected)
            }

            // Item 7 maps to is_ent_ot_alw_chng_at and its _photo_url and _remark fields.
            otModelApp?.is_ent_ot_alw_chng_at?.let { status ->
                attire_status = status
                if (attire_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.attire_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_attire).isEnabled = true
                    findViewById<ImageView>(R.id.image_attire).visibility = View.VISIBLE
                } else if (attire_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.attire_no).isChecked = true
                    findViewById<ImageView>(R.id.image_attire).visibility = View.VISIBLE
                }
            }

            if ((otModelApp?.is_ent_ot_alw_chng_at_photo_url?.length
                    ?: 0) > 0
            ) {
                otModelApp?.is_ent_ot_alw_chng_at_photo_url?.let {
                    image7 = it
                }
                findViewById<ImageView>(R.id.image_attire).setImageResource(R.mipmap.camera_selected)

                try {
                    val obj = JSONObject(image7)
                    val array = obj.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            val base64 = array.getString(i)
                            attire_list.add(base64)
                        }

                    }

                } catch (t: JSONException) {
                    t.printStackTrace()
                }

                if (attire_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_attire).setImageResource(R.mipmap.camera)
                } else if (attire_list.size == 1) {
                    findViewById<ImageView>(R.id.image_attire).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_attire).setImageResource(R.mipmap.camera_red)

                }
            }

            if ((otModelApp?.is_ent_ot_alw_chng_at_remark?.length
                    ?: 0) > 0
            ) {
                otModelApp?.is_ent_ot_alw_chng_at_remark?.let {
                    remark7 = it
                }
                findViewById<ImageView>(R.id.remark_attire).setImageResource(R.mipmap.remark_selected)
            }

            // Item 8 maps to r_suff_ac_avl_main_temp and its _photo_url and _remark fields.
            otModelApp?.r_suff_ac_avl_main_temp?.let { status ->
                conditioners_heaters_status = status
                if (conditioners_heaters_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.conditioners_heaters_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_conditioners_heaters).isEnabled = true
                    findViewById<ImageView>(R.id.image_conditioners_heaters).visibility =
                        View.VISIBLE
                } else if (conditioners_heaters_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.conditioners_heaters_no).isChecked = true
                    // The camera is hidden on "No", but a non-empty stored photo field is still
                    // parsed into the list below.
                    findViewById<ImageView>(R.id.image_conditioners_heaters).visibility = View.GONE

                }

            }

            if ((otModelApp?.r_suff_ac_avl_main_temp_photo_url?.length
                    ?: 0) > 0
            ) {
                otModelApp?.r_suff_ac_avl_main_temp_photo_url?.let {
                    image8 = it
                }
                findViewById<ImageView>(R.id.image_conditioners_heaters).setImageResource(R.mipmap.camera_selected)
                try {
                    val obj = JSONObject(image8)
                    val array = obj.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            val base64 = array.getString(i)
                            conditioners_heaters_list.add(base64)
                        }

                    }

                } catch (t: JSONException) {
                    t.printStackTrace()
                }
                if (conditioners_heaters_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_conditioners_heaters).setImageResource(R.mipmap.camera)
                } else if (conditioners_heaters_list.size == 1) {
                    findViewById<ImageView>(R.id.image_conditioners_heaters).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_conditioners_heaters).setImageResource(R.mipmap.camera_red)

                }
            }

            if ((otModelApp?.r_suff_ac_avl_main_temp_remark?.length
                    ?: 0) > 0
            ) {
                otModelApp?.r_suff_ac_avl_main_temp_remark?.let {
                    remark8 = it
                }
                findViewById<ImageView>(R.id.remark_conditioners_heaters).setImageResource(R.mipmap.remark_selected)
            }

            // Item 9 maps to r_clr_cod_bin_avl and its _photo_url and _remark fields.
            otModelApp?.r_clr_cod_bin_avl?.let { status ->
                colour_coded_bins_status = status
                if (colour_coded_bins_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.colour_coded_bins_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_colour_coded_bins).isEnabled = true
                    findViewById<ImageView>(R.id.image_colour_coded_bins).visibility = View.VISIBLE
                } else if (colour_coded_bins_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.colour_coded_bins_no).isChecked = true
                    findViewById<ImageView>(R.id.image_colour_coded_bins).visibility = View.VISIBLE
                }
            }

            if ((otModelApp?.r_clr_cod_bin_avl_photo_url?.length
                    ?: 0) > 0
            ) {
                otModelApp?.r_clr_cod_bin_avl_photo_url?.let {
                    image9 = it
                }
                findViewById<ImageView>(R.id.image_colour_coded_bins).setImageResource(R.mipmap.camera_selected)
                try {
                    val obj = JSONObject(image9)
                    val array = obj.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            val base64 = array.getString(i)
                            colour_coded_bins_list.add(base64)
                        }

                    }

                } catch (t: JSONException) {
                    t.printStackTrace()
                }

                if (colour_coded_bins_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_colour_coded_bins).setImageResource(R.mipmap.camera)
                } else if (colour_coded_bins_list.size == 1) {
                    findViewById<ImageView>(R.id.image_colour_coded_bins).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_colour_coded_bins).setImageResource(R.mipmap.camera_red)
                }
            }

            if ((otModelApp?.r_clr_cod_bin_avl_remark?.length
                    ?: 0) > 0
            ) {
                otModelApp?.r_clr_cod_bin_avl_remark?.let {
                    remark9 = it
                }
                findViewById<ImageView>(R.id.remark_colour_coded_bins).setImageResource(R.mipmap.remark_selected)
            }

            // Item 10 maps to hs_hosp_disp_clr_work_in and its _photo_url and _remark fields.
            otModelApp?.hs_hosp_disp_clr_work_in?.let { status ->
                segregation_and_handling_status = status
                if (segregation_and_handling_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.segregation_and_handling_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_segregation_and_handling).isEnabled = true
                    findViewById<ImageView>(R.id.image_segregation_and_handling).visibility =
                        View.VISIBLE
                } else if (segregation_and_handling_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.segregation_and_handling_no).isChecked = true
                    findViewById<ImageView>(R.id.image_segregation_and_handling).visibility =
                        View.VISIBLE
                }
            }

            if ((otModelApp?.hs_hosp_disp_clr_work_in_photo_url?.length
                    ?: 0) > 0
            ) {
                otModelApp?.hs_hosp_disp_clr_work_in_photo_url?.let {
                    image10 = it
                }
                findViewById<ImageView>(R.id.image_segregation_and_handling).setImageResource(R.mipmap.camera_selected)
                try {
                    val obj = JSONObject(image10)
                    val array = obj.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            val base64 = array.getString(i)
                            segregation_and_handling_list.add(base64)
                        }

                    }

                } catch (t: JSONException) {
                    t.printStackTrace()
                }

                if (segregation_and_handling_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_segregation_and_handling).setImageResource(R.mipmap.camera)
                } else if (segregation_and_handling_list.size == 1) {
                    findViewById<ImageView>(R.id.image_segregation_and_handling).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_segregation_and_handling).setImageResource(R.mipmap.camera_red)
                }
            }

            if ((otModelApp?.hs_hosp_disp_clr_work_in_remark?.length
                    ?: 0) > 0
            ) {
                otModelApp?.hs_hosp_disp_clr_work_in_remark?.let {
                    remark10 = it
                }

                findViewById<ImageView>(R.id.remark_segregation_and_handling).setImageResource(R.mipmap.remark_selected)
            }

            // Item 11 maps to r_all_pt_cr_ar_well and its _photo_url and _remark fields.
            otModelApp?.r_all_pt_cr_ar_well?.let { status ->
                patient_care_status = status
                if (patient_care_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.patient_care_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_patient_care).isEnabled = true
                    findViewById<ImageView>(R.id.image_patient_care).visibility = View.VISIBLE
                } else if (patient_care_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.patient_care_no).isChecked = true
                    findViewById<ImageView>(R.id.image_patient_care).visibility = View.VISIBLE
                }
            }

            if ((otModelApp?.r_all_pt_cr_ar_well_photo_url?.length
                    ?: 0) > 0
            ) {
                otModelApp?.r_all_pt_cr_ar_well_photo_url?.let {
                    image11 = it
                }
                findViewById<ImageView>(R.id.image_patient_care).setImageResource(R.mipmap.camera_selected)
                try {
                    val obj = JSONObject(image11)
                    val array = obj.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            val base64 = array.getString(i)
                            patient_care_list.add(base64)
                        }

                    }

                } catch (t: JSONException) {
                    t.printStackTrace()
                }

                if (patient_care_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_patient_care).setImageResource(R.mipmap.camera)
                } else if (patient_care_list.size == 1) {
                    findViewById<ImageView>(R.id.image_patient_care).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_patient_care).setImageResource(R.mipmap.camera_red)

                }
            }

            if ((otModelApp?.r_all_pt_cr_ar_well_remark?.length
                    ?: 0) > 0
            ) {
                otModelApp?.r_all_pt_cr_ar_well_remark?.let {
                    remark11 = it
                }
                findViewById<ImageView>(R.id.remark_patient_care).setImageResource(R.mipmap.remark_selected)
            }

            // Item 12 maps to is_thr_wash_bas_avl_nr_use and its _photo_url and _remark fields.
            otModelApp?.is_thr_wash_bas_avl_nr_use?.let { status ->
                antiseptic_dispenser_status = status
                if (antiseptic_dispenser_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.antiseptic_dispenser_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_antiseptic_dispenser).isEnabled = true
                    findViewById<ImageView>(R.id.image_antiseptic_dispenser).visibility =
                        View.VISIBLE
                } else if (antiseptic_dispenser_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.antiseptic_dispenser_no).isChecked = true
                    // A stored "No" hides the camera, as a clicked "No" does, but it does not
                    // clear the list.
                    findViewById<ImageView>(R.id.image_antiseptic_dispenser).visibility = View.GONE
                }
            }

            if ((otModelApp?.is_thr_wash_bas_avl_nr_use_photo_url?.length
                    ?: 0) > 0
            ) {
                otModelApp?.is_thr_wash_bas_avl_nr_use_photo_url?.let {
                    image12 = it
                }
                findViewById<ImageView>(R.id.image_antiseptic_dispenser).setImageResource(R.mipmap.camera_selected)
                try {
                    val obj = JSONObject(image12)
                    val array = obj.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            val base64 = array.getString(i)
                            antiseptic_dispenser_list.add(base64)
                        }

                    }

                } catch (t: JSONException) {
                    t.printStackTrace()
                }
                if (antiseptic_dispenser_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_antiseptic_dispenser).setImageResource(R.mipmap.camera)
                } else if (antiseptic_dispenser_list.size == 1) {
                    findViewById<ImageView>(R.id.image_antiseptic_dispenser).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_antiseptic_dispenser).setImageResource(R.mipmap.camera_red)

                }

            }

            if ((otModelApp?.is_thr_wash_bas_avl_nr_use_remark?.length
                    ?: 0) > 0
            ) {
                otModelApp?.is_thr_wash_bas_avl_nr_use_remark?.let {
                    remark12 = it
                }
                findViewById<ImageView>(R.id.remark_antiseptic_dispenser).setImageResource(R.mipmap.remark_selected)
            }

            // Item 13 maps to is_alcohol_bsd_hnd_rub_avl and its _photo_url and _remark fields.
            otModelApp?.is_alcohol_bsd_hnd_rub_avl?.let { status ->
                hand_rub_available_status = status
                if (hand_rub_available_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.hand_rub_available_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_hand_rub_available).isEnabled = true
                    findViewById<ImageView>(R.id.image_hand_rub_available).visibility = View.VISIBLE
                } else if (hand_rub_available_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.hand_rub_available_no).isChecked = true
                    findViewById<ImageView>(R.id.image_hand_rub_available).visibility = View.GONE
                }
            }

            if ((otModelApp?.is_alcohol_bsd_hnd_rub_avl_photo_url?.length
                    ?: 0) > 0
            ) {
                otModelApp?.is_alcohol_bsd_hnd_rub_avl_photo_url?.let {
                    image13 = it
                }
                findViewById<ImageView>(R.id.image_hand_rub_available).setImageResource(R.mipmap.camera_selected)
                try {
                    val obj = JSONObject(image13)
                    val array = obj.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            val base64 = array.getString(i)
                            hand_rub_available_list.add(base64)
                        }

                    }

                } catch (t: JSONException) {
                    t.printStackTrace()
                }

                if (hand_rub_available_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_hand_rub_available).setImageResource(R.mipmap.camera)
                } else if (hand_rub_available_list.size == 1) {
                    findViewById<ImageView>(R.id.image_hand_rub_available).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_hand_rub_available).setImageResource(R.mipmap.camera_red)

                }
            }

            if ((otModelApp?.is_alcohol_bsd_hnd_rub_avl_remark?.length
                    ?: 0) > 0
            ) {
                otModelApp?.is_alcohol_bsd_hnd_rub_avl_remark?.let {
                    remark13 = it
                }
                findViewById<ImageView>(R.id.remark_hand_rub_available).setImageResource(R.mipmap.remark_selected)
            }

            // Item 14 maps to chk_water_avl_point_use and matches "Available" or "Not Available"
            // instead of Yes and No.
            otModelApp?.chk_water_avl_point_use?.let { status ->
                washing_hands_status = status
                if (washing_hands_status.equals("Available", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.washing_hands_available).isChecked = true
                    findViewById<ImageView>(R.id.image_washing_hands).isEnabled = true
                    findViewById<ImageView>(R.id.image_washing_hands).visibility = View.VISIBLE
                } else if (washing_hands_status.equals("Not Available", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.washing_hands_noavailable).isChecked = true
                    findViewById<ImageView>(R.id.image_washing_hands).visibility = View.GONE

                }

            }

            if ((otModelApp?.chk_water_avl_point_use_photo_url?.length
                    ?: 0) > 0
            ) {
                otModelApp?.chk_water_avl_point_use_photo_url?.let {
                    image14 = it
                }
                findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_selected)
                try {
                    val obj = JSONObject(image14)
                    val array = obj.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            val base64 = array.getString(i)
                            washing_hands_list.add(base64)
                        }

                    }

                } catch (t: JSONException) {
                    t.printStackTrace()
                }

                if (washing_hands_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera)
                } else if (washing_hands_list.size == 1) {
                    findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_red)
                }
            }

            if ((otModelApp?.chk_water_avl_point_use_remark?.length
                    ?: 0) > 0
            ) {
                otModelApp?.chk_water_avl_point_use_remark?.let {
                    remark14 = it
                }

                findViewById<ImageView>(R.id.remark_washing_hands).setImageResource(R.mipmap.remark_selected)
            }

            // Item 15 maps to r_hand_wash_inst_disp and its _photo_url and _remark fields. Both
            // answers leave the camera visible and enabled.
            otModelApp?.r_hand_wash_inst_disp?.let { status ->
                hand_washing_instructions_status = status
                if (hand_washing_instructions_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.hand_washing_instructions_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_hand_washing_instructions).isEnabled = true
                    findViewById<ImageView>(R.id.image_hand_washing_instructions).visibility =
                        View.VISIBLE
                } else if (hand_washing_instructions_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.hand_washing_instructions_no).isChecked = true
                    findViewById<ImageView>(R.id.image_hand_washing_instructions).isEnabled = true
                    findViewById<ImageView>(R.id.image_hand_washing_instructions).visibility =
                        View.VISIBLE
                }
            }

            // The last photo list to be restored, with the same two-photo icon threshold.
            if ((otModelApp?.r_hand_wash_inst_disp_photo_url?.length
                    ?: 0) > 0
            ) {
                otModelApp?.r_hand_wash_inst_disp_photo_url?.let {
                    image15 = it
                }
                findViewById<ImageView>(R.id.image_hand_washing_instructions).setImageResource(R.mipmap.camera_selected)
                try {
                    val obj = JSONObject(image15)
                    val array = obj.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            val base64 = array.getString(i)
                            hand_washing_instructions_list.add(base64)
                        }

                    }

                } catch (t: JSONException) {
                    t.printStackTrace()
                }
                if (hand_washing_instructions_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_hand_washing_instructions).setImageResource(R.mipmap.camera)
                } else if (hand_washing_instructions_list.size == 1) {
                    findViewById<ImageView>(R.id.image_hand_washing_instructions).setImageResource(
                        R.mipmap.camera_selected
                    )
                } else {
                    findViewById<ImageView>(R.id.image_hand_washing_instructions).setImageResource(R.mipmap.camera_red)


                }

            }

            // The last remark. Once it is set, the screen reflects every non-null field of the
            // record.
            if ((otModelApp?.r_hand_wash_inst_disp_remark?.length
                    ?: 0) > 0
            ) {
                otModelApp?.r_hand_wash_inst_disp_remark?.let {
                    remark15 = it
                }
                findViewById<ImageView>(R.id.remark_hand_washing_instructions).setImageResource(
                    R.mipmap.remark_selected
                )
            }


        }
    }


    /**
     * Starts a save or sync unless one is already running. "save" shows a progress dialog first.
     * "sync" and any other value, such as "finish" from onBackPressed, show nothing here. The work
     * is done by SaveOtAction on a GlobalScope coroutine, which is not tied to this activity's
     * lifecycle.
     */
    fun saveOt(from: String) {
        // Returns without any message, so a second tap while the first run is in progress is
        // silently ignored.
        if (isSaving) {
            return
        }
        isSaving = true
        if (from == "save") {
            ShowProgressDialog("Saving")

        } else if (from == "sync") {

        }
        // Runs on Dispatchers.Default, so anything SaveOtAction does on this activity happens off
        // the main thread.
        GlobalScope.launch { SaveOtAction(this@OtActivity, from).run() }
    }


    // Marks the selected assessment as a draft
    internal fun loadArrayList(): List<AssessmentModel> {
        // Replaces the entry with a new AssessmentModel that keeps the id and name and sets the
        // status "Draft". It throws when arrayList is still null or click_position is not a valid
        // index.
        arrayList!![click_position] = AssessmentModel(
            arrayList!![click_position].id,
            arrayList!![click_position].KEY_ASSESSEMENT_NAME,
            "Draft"
        )
        // Returns the same list object it changed in place, not a copy.
        return arrayList!!
    }


    // Marks the selected assessment as finished
    internal fun syncArrayList(): List<AssessmentModel> {
        // Same replacement with the status "finish", under the same preconditions on arrayList and
        // click_position.
        arrayList!![click_position] = AssessmentModel(
            arrayList!![click_position].id,
            arrayList!![click_position].KEY_ASSESSEMENT_NAME,
            "finish"
        )
        return arrayList!!
    }

    /**
     * Uploads one photo file as the multipart field "file" with the stored access token, and
     * returns at once. imageUploadCallback later stores the server's reference under from and
     * counts down latch. progressPercent is raised before the request is sent but only displayed
     * when it succeeds.
     */
    fun ImageUpload(imagepath: String, from: String, unitProgress: Int) {
        progressPercent += unitProgress

        // The list entries must be readable file paths, because the request body is read from this
        // File.
        var file = File(imagepath)
        val reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body = MultipartBody.Part.createFormData("file", file.name, reqFile)
        val accessToken = "Bearer ${getFromPrefs(AppConstant.ACCESS_Token)}"
        // A new callback carries the section name, so the response knows which live list to add
        // to.
        mApiService!!.Imageupload(accessToken, body).enqueue(imageUploadCallback(this, from))
    }


    /**
     * An empty Runnable. Posting it on the operating theatre "No" path runs nothing, so that path
     * goes straight on to the upload steps.
     */
    private val syncDataStep18 = Runnable { }

    /**
     * Checks answers and photo counts, uploads every photo one at a time, writes the returned
     * references into otModelApp's photo fields and posts the model as section data. Any failed
     * check or upload shows a toast, clears isSaving and returns. It blocks on a latch for each
     * photo, so it must run on a background thread other than the one that delivers the upload
     * callbacks.
     */
    fun syncData(otModelApp: Ot_Model_app) {
        // A "Yes" answer must pass every check. "No" skips all checks. An empty or any other
        // answer stops with the image-missing toast.
        if (operating_theatre_status.equals("Yes", ignoreCase = true)) {
            // All fifteen answers must be set. One unanswered item leads to the image-missing
            // toast in the else branch further down, even though no image is involved.
            if (operating_theatre_status.isNotEmpty() && proper_demarcation_status.isNotEmpty() && signage_stating_status.isNotEmpty() && Pre_operative_status.isNotEmpty() && Post_operative_status.isNotEmpty() && changing_rooms_status.isNotEmpty() && attire_status.isNotEmpty() && conditioners_heaters_status.isNotEmpty() && colour_coded_bins_status.isNotEmpty() && segregation_and_handling_status.isNotEmpty() && patient_care_status.isNotEmpty() && antiseptic_dispenser_status.isNotEmpty() && hand_rub_available_status.isNotEmpty() && washing_hands_status.isNotEmpty() && hand_washing_instructions_status.isNotEmpty()) {

                // Always true inside this branch, so demarcation needs four photos on any answer.
                // Example: 3 photos show the toast, clear isSaving and stop the sync.
                if (proper_demarcation_status.isNotEmpty()) {
                    if (proper_demarcation_list.size < 4) {
                        image_status = "no"
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        isSaving = false
                        return
                    } else {
                        image_status = "yes"
                    }
                }
                // Only a "Yes" answer, ignoring case, needs two photos; "No" passes this item
                // without photos.
                if (signage_stating_status.equals("yes", ignoreCase = true)) {
                    if (signage_stating_list.size < 2) {
                        image_status = "no"
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        isSaving = false
                        return
                    } else {
                        image_status = "yes"
                    }
                } else {
                    image_status = "yes"
                }
                // Same rule for the pre-operative area: on "Yes", fewer than two photos stops the
                // sync.
                if (Pre_operative_status.equals("yes", ignoreCase = true)) {
                    if (Pre_operative_list.size < 2) {
                        image_status = "no"
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        isSaving = false
                        return
                    } else {
                        image_status = "yes"
                    }
                } else {
                    image_status = "yes"
                }
                if (Post_operative_status.equals("yes", ignoreCase = true)) {
                    if (Post_operative_list.size < 2) {
                        image_status = "no"
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        isSaving = false
                        return
                    } else {
                        image_status = "yes"
                    }
                } else {
                    image_status = "yes"
                }
                // On "Yes" the changing rooms need two photos. On "No" the count only sets
                // image_status and never stops the sync.
                if (changing_rooms_status.equals("yes", ignoreCase = true)) {
                    if (changing_rooms_list.size < 2) {
                        image_status = "no"
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        isSaving = false
                        return
                    } else {
                        image_status = "yes"
                    }
                } else {
                    // Not final: the next item's check sets image_status again.
                    image_status = if (changing_rooms_list.size >= 2) {
                        "yes"
                    } else {
                        "no"
                    }
                }
                // Attire: two photos on "Yes", none required otherwise.
                if (attire_status.equals("yes", ignoreCase = true)) {
                    if (attire_list.size < 2) {
                        image_status = "no"
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        isSaving = false
                        return
                    } else {
                        image_status = "yes"
                    }
                } else {
                    image_status = "yes"
                }
                // The air conditioning item's "No" answer has already cleared its list, so only
                // "Yes" brings photos into play here.
                if (conditioners_heaters_status.equals("yes", ignoreCase = true)) {
                    if (conditioners_heaters_list.size < 2) {
                        image_status = "no"
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        isSaving = false
                        return
                    } else {
                        image_status = "yes"
                    }
                } else {
                    image_status = "yes"
                }
                if (colour_coded_bins_status.equals("yes", ignoreCase = true)) {
                    if (colour_coded_bins_list.size < 2) {
                        image_status = "no"
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        isSaving = false
                        return
                    } else {
                        image_status = "yes"
                    }
                } else {
                    image_status = "yes"
                }
                if (segregation_and_handling_status.equals("yes", ignoreCase = true)) {
                    if (segregation_and_handling_list.size < 2) {
                        image_status = "no"
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        isSaving = false
                        return
                    } else {
                        image_status = "yes"
                    }
                } else {
                    image_status = "yes"
                }
                if (patient_care_status.equals("yes", ignoreCase = true)) {
                    if (patient_care_list.size < 2) {
                        image_status = "no"
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        isSaving = false
                        return
                    } else {
                        image_status = "yes"
                    }
                } else {
                    image_status = "yes"
                }
                if (antiseptic_dispenser_status.equals("yes", ignoreCase = true)) {
                    if (antiseptic_dispenser_list.size < 2) {
                        image_status = "no"
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        isSaving = false
                        return
                    } else {
                        image_status = "yes"
                    }
                } else {
                    image_status = "yes"
                }
                if (hand_rub_available_status.equals("yes", ignoreCase = true)) {
                    if (hand_rub_available_list.size < 2) {
                        image_status = "no"
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        isSaving = false
                        return
                    } else {
                        image_status = "yes"
                    }
                } else {
                    image_status = "yes"
                }
                // Washing hands compares against "Available", the text that item stores, instead
                // of "Yes".
                if (washing_hands_status.equals("Available", ignoreCase = true)) {
                    if (washing_hands_list.size < 2) {
                        image_status = "no"
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        isSaving = false
                        return
                    } else {
                        image_status = "yes"
                    }
                } else {
                    image_status = "yes"
                }
                // The hand washing instructions need two photos on "Yes".
                if (hand_washing_instructions_status.equals("yes", ignoreCase = true)) {
                    if (hand_washing_instructions_list.size < 2) {
                        image_status = "no"
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        isSaving = false
                        return
                    } else {
                        image_status = "yes"
                    }
                } else {
                    // The same two-photo rule holds for any other answer, so this item always
                    // needs two photos to sync.
                    if (hand_washing_instructions_list.size < 2) {
                        image_status = "no"
                        runOnUiThread {
                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        isSaving = false
                        return
                    } else {
                        image_status = "yes"
                    }
                }
                if (image_status.equals("no", ignoreCase = true)) {
                    runOnUiThread {
                        Toast.makeText(
                            this,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    isSaving = false
                    return
                }
            } else {
                runOnUiThread {
                    Toast.makeText(
                        this,
                        AppConstant.image_Missing,
                        Toast.LENGTH_LONG
                    ).show()
                }
                isSaving = false
                return
            }
        } else if (operating_theatre_status.equals("No", ignoreCase = true)) {
            // The "No" path goes on to upload whatever photo lists still hold entries, then posts
            // the model.
            runOnUiThread(syncDataStep18)
        } else {
            // Reached when the operating theatre answer is empty or any other text.
            runOnUiThread {
                Toast.makeText(
                    this,
                    AppConstant.image_Missing,
                    Toast.LENGTH_LONG
                ).show()
            }
            isSaving = false
            return
        }

        // Reset so references from an earlier sync are not joined into this one.
        proper_demarcation_live = ""
        signage_stating_live = ""
        Pre_operative_live = ""
        Post_operative_live = ""
        changing_rooms_live = ""
        attire_live = ""
        conditioners_heaters_live = ""
        colour_coded_bins_live = ""
        segregation_and_handling_live = ""
        patient_care_live = ""
        antiseptic_dispenser_live = ""
        hand_rub_available_live = ""
        washing_hands_live = ""
        hand_washing_instructions_live = ""

        // Emptied for the same reason; each successful upload in this run adds exactly one entry.
        proper_demarcation_list_live.clear()
        signage_stating_list_live.clear()
        Pre_operative_list_live.clear()
        Post_operative_list_live.clear()
        changing_rooms_list_live.clear()
        attire_list_live.clear()
        conditioners_heaters_list_live.clear()
        colour_coded_bins_list_live.clear()
        segregation_and_handling_list_live.clear()
        patient_care_list_live.clear()
        antiseptic_dispenser_list_live.clear()
        hand_rub_available_list_live.clear()
        washing_hands_list_live.clear()
        hand_washing_instructions_list_live.clear()

        // Shows the overlay on the main thread and blocks touches while the uploads run.
        runOnUiThread { showSyncProgress() }
        // Set before the loops so that a section with no photos, whose loop never waits, is not
        // stopped by a 0 left over from an earlier run.
        check = 1
        progressPercent = 0

        // The extra 1 keeps the total above zero. Example: 20 photos give 21, while no photos give
        // 1 and no division by zero.
        val totalImagesToUpload =
            (proper_demarcation_list.size + signage_stating_list.size + Pre_operative_list.size + Post_operative_list.size + changing_rooms_list.size + attire_list.size + conditioners_heaters_list.size + colour_coded_bins_list.size + segregation_and_handling_list.size + patient_care_list.size + antiseptic_dispenser_list.size + hand_rub_available_list.size + washing_hands_list.size + hand_washing_instructions_list.size + 1)
        // Integer division. Example: 100 / 21 = 4, so after 20 successful uploads the text shows
        // 80%, not 100%.
        val unitProgress = 100 / totalImagesToUpload

        // The run block gives the first loop its own tempCount, so the outer tempCount can be
        // declared later with the same name.
        run {
            var tempCount = 0
            val temcountMax = proper_demarcation_list.size
            while (tempCount < temcountMax) {
                // The new latch must be assigned before ImageUpload. A callback arriving earlier
                // would count down the previous latch, which was already released.
                latch = CountDownLatch(1)
                val value = proper_demarcation_list[tempCount]
                ImageUpload(value, "proper_demarcation", unitProgress)
                try {
                    // Waits until the callback counts down. An interruption is swallowed and the
                    // loop then goes on with whatever check holds.
                    latch!!.await()
                } catch (e: java.lang.Exception) {
                }
                // On failure both messages appear: "Upload Failed" here and "Sync Failed" from the
                // check after the loop.
                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(
                            this,
                            "Upload Failed",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    break
                }
                tempCount++
            }
        }
        // Ends the sync after a failed upload. The references already collected stay in the live
        // lists until the next run clears them.
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(
                    this,
                    "Sync Failed",
                    Toast.LENGTH_SHORT
                ).show()
            }
            isSaving = false
            return
        }


        // temcountMax is read once, so each loop runs as many times as the list had entries when
        // its section started.
        var tempCount = 0
        var temcountMax = signage_stating_list.size
        while (tempCount < temcountMax) {
            // Same upload cycle for item 3: a fresh latch, upload, wait, then check.
            latch = CountDownLatch(1)
            val value = signage_stating_list[tempCount]
            ImageUpload(value, "signage_stating", unitProgress)
            try {
                latch!!.await()
            } catch (e: java.lang.Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(
                        this,
                        "Upload Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                break
            }
            tempCount++
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(
                    this,
                    "Sync Failed",
                    Toast.LENGTH_SHORT
                ).show()
            }
            isSaving = false
            return
        }


        // Sections upload in the same order as the checks, items 2 to 15, and the first failure
        // stops all later sections.
        tempCount = 0
        temcountMax = Pre_operative_list.size
        while (tempCount < temcountMax) {
            latch = CountDownLatch(1)
            val value = Pre_operative_list[tempCount]
            ImageUpload(value, "Pre_operative", unitProgress)
            try {
                latch!!.await()
            } catch (e: java.lang.Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(
                        this,
                        "Upload Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                break
            }
            tempCount++
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(
                    this,
                    "Sync Failed",
                    Toast.LENGTH_SHORT
                ).show()
            }
            isSaving = false
            return
        }

        tempCount = 0
        temcountMax = Post_operative_list.size
        while (tempCount < temcountMax) {
            latch = CountDownLatch(1)
            val value = Post_operative_list[tempCount]
            ImageUpload(value, "Post_operative", unitProgress)
            try {
                latch!!.await()
            } catch (e: java.lang.Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(
                        this,
                        "Upload Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                break
            }
            tempCount++
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(
                    this,
                    "Sync Failed",
                    Toast.LENGTH_SHORT
                ).show()
            }
            isSaving = false
            return
        }

        // The changing rooms photos upload even on a "No" answer, because that answer keeps the
        // list.
        tempCount = 0
        temcountMax = changing_rooms_list.size
        while (tempCount < temcountMax) {
            latch = CountDownLatch(1)
            val value = changing_rooms_list[tempCount]
            ImageUpload(value, "changing_rooms", unitProgress)
            try {
                latch!!.await()
            } catch (e: java.lang.Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(
                        this,
                        "Upload Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                break
            }
            tempCount++
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT)
                    .show()
            }
            isSaving = false
            return
        }

        tempCount = 0
        temcountMax = attire_list.size
        while (tempCount < temcountMax) {
            latch = CountDownLatch(1)
            val value = attire_list[tempCount]
            ImageUpload(value, "attire", unitProgress)
            try {
                latch!!.await()
            } catch (e: java.lang.Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(
                        this,
                        "Upload Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                break
            }
            tempCount++
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT)
                    .show()
            }
            isSaving = false
            return
        }
        // The air conditioning list is empty after a "No" answer, so this loop then runs zero
        // times and check stays 1.
        tempCount = 0
        temcountMax = conditioners_heaters_list.size
        while (tempCount < temcountMax) {
            latch = CountDownLatch(1)
            val value = conditioners_heaters_list[tempCount]
            ImageUpload(
                value,
                "conditioners_heaters",
                unitProgress
            )
            try {
                latch!!.await()
            } catch (e: java.lang.Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(
                        this,
                        "Upload Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                break
            }
            tempCount++
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT)
                    .show()
            }
            isSaving = false
            return
        }

        tempCount = 0
        temcountMax = colour_coded_bins_list.size
        while (tempCount < temcountMax) {
            latch = CountDownLatch(1)
            val value = colour_coded_bins_list[tempCount]
            ImageUpload(
                value,
                "colour_coded_bins",
                unitProgress
            )
            try {
                latch!!.await()
            } catch (e: java.lang.Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(
                        this,
                        "Upload Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                break
            }
            tempCount++
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT)
                    .show()
            }
            isSaving = false
            return
        }

        tempCount = 0
        temcountMax = segregation_and_handling_list.size
        while (tempCount < temcountMax) {
            latch = CountDownLatch(1)
            val value = segregation_and_handling_list[tempCount]
            ImageUpload(
                value,
                "segregation_and_handling",
                unitProgress
            )
            try {
                latch!!.await()
            } catch (e: java.lang.Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(
                        this,
                        "Upload Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                break
            }
            tempCount++
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT)
                    .show()
            }
            isSaving = false
            return
        }

        tempCount = 0
        temcountMax = patient_care_list.size
        while (tempCount < temcountMax) {
            latch = CountDownLatch(1)
            val value = patient_care_list[tempCount]
            ImageUpload(value, "patient_care", unitProgress)
            try {
                latch!!.await()
            } catch (e: java.lang.Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(
                        this,
                        "Upload Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                break
            }
            tempCount++
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT)
                    .show()
            }
            isSaving = false
            return
        }

        tempCount = 0
        temcountMax = antiseptic_dispenser_list.size
        while (tempCount < temcountMax) {
            latch = CountDownLatch(1)
            val value = antiseptic_dispenser_list[tempCount]
            ImageUpload(
                value,
                "antiseptic_dispenser",
                unitProgress
            )
            try {
                latch!!.await()
            } catch (e: java.lang.Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(
                        this,
                        "Upload Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                break
            }
            tempCount++
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT)
                    .show()
            }
            isSaving = false
            return
        }

        tempCount = 0
        temcountMax = hand_rub_available_list.size
        while (tempCount < temcountMax) {
            latch = CountDownLatch(1)
            val value = hand_rub_available_list[tempCount]
            ImageUpload(
                value,
                "hand_rub_available",
                unitProgress
            )
            try {
                latch!!.await()
            } catch (e: java.lang.Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(
                        this,
                        "Upload Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                break
            }
            tempCount++
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT)
                    .show()
            }
            isSaving = false
            return
        }

        tempCount = 0
        temcountMax = washing_hands_list.size
        while (tempCount < temcountMax) {
            latch = CountDownLatch(1)
            val value = washing_hands_list[tempCount]
            ImageUpload(value, "washing_hands", unitProgress)
            try {
                latch!!.await()
            } catch (e: java.lang.Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(
                        this,
                        "Upload Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                break
            }
            tempCount++
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT)
                    .show()
            }
            isSaving = false
            return
        }

        // The last section. Once it succeeds, every list entry has a matching reference in its
        // live list.
        tempCount = 0
        temcountMax = hand_washing_instructions_list.size
        while (tempCount < temcountMax) {
            latch = CountDownLatch(1)
            val value = hand_washing_instructions_list[tempCount]
            ImageUpload(
                value,
                "hand_washing_instructions",
                unitProgress
            )
            try {
                latch!!.await()
            } catch (e: java.lang.Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(
                        this,
                        "Upload Failed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                break
            }
            tempCount++
        }
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT)
                    .show()
            }
            isSaving = false
            return
        }

        // Joins the references by putting each in front of the text so far, with no separator.
        // Example: live entries [r1, r2] give "r2r1".
        tempCount = 0
        temcountMax = proper_demarcation_list_live.size
        while (tempCount < temcountMax) {
            val value = proper_demarcation_list_live[tempCount]
            proper_demarcation_live = "$value$proper_demarcation_live"
            tempCount++
        }
        // The joined text replaces whatever this photo field held. An item with no uploads gets
        // "".
        otModelApp.is_thr_prop_dem_in_ot_photo_url = proper_demarcation_live

        tempCount = 0
        temcountMax = signage_stating_list_live.size
        while (tempCount < temcountMax) {
            val value = signage_stating_list_live[tempCount]
            signage_stating_live = "$value$signage_stating_live"
            tempCount++
        }


        // The signage photo field gets its joined references the same way.
        otModelApp.is_sign_stat_avl_out_ot_photo_url = signage_stating_live

        tempCount = 0
        temcountMax = Pre_operative_list_live.size
        while (tempCount < temcountMax) {
            val value = Pre_operative_list_live[tempCount]
            Pre_operative_live = "$value$Pre_operative_live"
            tempCount++
        }

        otModelApp.is_pre_op_area_well_ill_photo_url = Pre_operative_live

        tempCount = 0
        temcountMax = Post_operative_list_live.size
        while (tempCount < temcountMax) {
            val value = Post_operative_list_live[tempCount]
            Post_operative_live = "$value$Post_operative_live"
            tempCount++
        }

        otModelApp.is_post_op_area_well_ill_photo_url = Post_operative_live

        tempCount = 0
        temcountMax = changing_rooms_list_live.size
        while (tempCount < temcountMax) {
            val value = changing_rooms_list_live[tempCount]
            changing_rooms_live = "$value$changing_rooms_live"
            tempCount++
        }

        otModelApp.r_chng_room_avl_m_f_photo_url = changing_rooms_live

        tempCount = 0
        temcountMax = attire_list_live.size
        while (tempCount < temcountMax) {
            val value = attire_list_live[tempCount]
            attire_live = "$value$attire_live"
            tempCount++
        }

        otModelApp.is_ent_ot_alw_chng_at_photo_url = attire_live

        tempCount = 0
        temcountMax = conditioners_heaters_list_live.size
        while (tempCount < temcountMax) {
            val value = conditioners_heaters_list_live[tempCount]
            conditioners_heaters_live =
                "$value$conditioners_heaters_live"
            tempCount++
        }

        otModelApp.r_suff_ac_avl_main_temp_photo_url = conditioners_heaters_live

        tempCount = 0
        temcountMax = colour_coded_bins_list_live.size
        while (tempCount < temcountMax) {
            val value = colour_coded_bins_list_live[tempCount]
            colour_coded_bins_live = "$value$colour_coded_bins_live"
            tempCount++
        }

        otModelApp.r_clr_cod_bin_avl_photo_url = colour_coded_bins_live

        tempCount = 0
        temcountMax = segregation_and_handling_list_live.size
        while (tempCount < temcountMax) {
            val value = segregation_and_handling_list_live[tempCount]
            segregation_and_handling_live =
                "$value$segregation_and_handling_live"
            tempCount++
        }


        // The segregation and handling photo field is set here, replacing the model's previous
        // value.
        otModelApp.hs_hosp_disp_clr_work_in_photo_url = segregation_and_handling_live

        tempCount = 0
        temcountMax = patient_care_list_live.size
        while (tempCount < temcountMax) {
            val value = patient_care_list_live[tempCount]
            patient_care_live = "$value$patient_care_live"
            tempCount++
        }

        otModelApp.r_all_pt_cr_ar_well_photo_url = patient_care_live

        tempCount = 0
        temcountMax = antiseptic_dispenser_list_live.size
        while (tempCount < temcountMax) {
            val value = antiseptic_dispenser_list_live[tempCount]
            antiseptic_dispenser_live = "$value$antiseptic_dispenser_live"
            tempCount++
        }

        otModelApp.is_thr_wash_bas_avl_nr_use_photo_url = antiseptic_dispenser_live

        tempCount = 0
        temcountMax = hand_rub_available_list_live.size
        while (tempCount < temcountMax) {
            val value = hand_rub_available_list_live[tempCount]
            hand_rub_available_live = "$value$hand_rub_available_live"
            tempCount++
        }
        otModelApp.is_alcohol_bsd_hnd_rub_avl_photo_url = hand_rub_available_live

        tempCount = 0
        temcountMax = washing_hands_list_live.size
        while (tempCount < temcountMax) {
            val value = washing_hands_list_live[tempCount]
            washing_hands_live = "$value$washing_hands_live"
            tempCount++
        }

        otModelApp.chk_water_avl_point_use_photo_url = washing_hands_live

        tempCount = 0
        temcountMax = hand_washing_instructions_list_live.size
        while (tempCount < temcountMax) {
            val value = hand_washing_instructions_list_live[tempCount]
            hand_washing_instructions_live =
                "$value$hand_washing_instructions_live"
            tempCount++
        }

        // After this, every one of the fourteen photo fields holds only references from this run.
        otModelApp.r_hand_wash_inst_disp_photo_url = hand_washing_instructions_live

        val accesstoken = "Bearer ${getFromPrefs(AppConstant.ACCESS_Token)}"
        val request = DataSyncReque()
        request.tab_id = 16
        // !! throws when either preference is missing, and toInt throws NumberFormatException when
        // it is not a whole number. Both would happen on this background thread after all uploads
        // have finished.
        request.hospital_id = getFromPrefs(AppConstant.Hospital_Id)!!.toInt()
        request.assessment_id = getFromPrefs(AppConstant.Assessment_Id)!!.toInt()
        // Only the photo fields were changed here; answers and remarks go out as the caller
        // supplied them in otModelApp.
        request.otitems = otModelApp


        // enqueue returns at once, so syncData finishes before any response arrives. The outcome
        // is handled by OtActivitySyncDataCallback, which receives this activity, and isSaving is not reset
        // on this path.
        mApiService!!.PostSectionData("application/json", accesstoken, request)
            .enqueue(OtActivitySyncDataCallback(this))

    }


    /**
     * Must run on the main thread; syncData calls it through runOnUiThread.
     */
    private fun showSyncProgress() {
        // Block touches on the window while the sync runs
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

        // Reset to 0 and "0%" every time, so a new sync does not show the previous run's
        // percentage.
        syncProgressLayout!!.visibility = View.VISIBLE
        progressBar?.progress = 0
        textSyncPercent?.text = "0%"
    }

    /**
     * Updates only the text, not progressBar. It is called on the main thread from
     * imageUploadCallback.
     */
    internal fun updateProgress(progress: Int) {
        textSyncPercent?.text = "$progress%"
    }

    /**
     * Called on every failure path in syncData. It hides the overlay and makes the window accept
     * touches again.
     */
    internal fun dismissProgress() {
        syncProgressLayout!!.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * makeImageData runs first so the imageN strings match the current photo lists. The keys
     * written here must match those getModelData reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        makeImageData()
        // Stored as a String, although getModelData takes the id from the local_id field instead
        // of this key.
        outState.putString("local_id", "" + local_id)
        outState.putString("operating_theatre_status", operating_theatre_status)

        outState.putString("proper_demarcation_status", proper_demarcation_status)
        outState.putString("image2", image2)
        outState.putString("remark2", remark2)

        outState.putString("signage_stating_status", signage_stating_status)
        outState.putString("image3", image3)
        outState.putString("remark3", remark3)

        outState.putString("Pre_operative_status", Pre_operative_status)
        outState.putString("image4", image4)
        outState.putString("remark4", remark4)

        outState.putString("Post_operative_status", Post_operative_status)
        outState.putString("image5", image5)
        outState.putString("remark5", remark5)

        outState.putString("changing_rooms_status", changing_rooms_status)
        outState.putString("image6", image6)
        outState.putString("remark6", remark6)

        outState.putString("attire_status", attire_status)
        outState.putString("image7", image7)
        outState.putString("remark7", remark7)

        outState.putString("conditioners_heaters_status", conditioners_heaters_status)
        outState.putString("image8", image8)
        outState.putString("remark8", remark8)

        outState.putString("colour_coded_bins_status", colour_coded_bins_status)
        outState.putString("image9", image9)
        outState.putString("remark9", remark9)

        outState.putString("segregation_and_handling_status", segregation_and_handling_status)
        outState.putString("image10", image10)
        outState.putString("remark10", remark10)

        outState.putString("patient_care_status", patient_care_status)
        outState.putString("image11", image11)
        outState.putString("remark11", remark11)

        outState.putString("antiseptic_dispenser_status", antiseptic_dispenser_status)
        outState.putString("image12", image12)
        outState.putString("remark12", remark12)

        outState.putString("hand_rub_available_status", hand_rub_available_status)
        outState.putString("image13", image13)
        outState.putString("remark13", remark13)

        outState.putString("washing_hands_status", washing_hands_status)
        outState.putString("image14", image14)
        outState.putString("remark14", remark14)

        outState.putString("hand_washing_instructions_status", hand_washing_instructions_status)
        outState.putString("image15", image15)
        outState.putString("remark15", remark15)
        // Keeps the pending capture path, so a photo taken while the activity was destroyed can
        // still be added after recreation.
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath)

    }


    /**
     * super.onBackPressed runs first. saveOt then starts a save on a GlobalScope coroutine that is
     * not bound to this activity, so it can continue after finish(). If a save is already running,
     * saveOt skips this one.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        saveOt("finish")

        // Returns to SectionTabActivity explicitly, passing back the section position this screen
        // was opened with.
        val intent = Intent(this, SectionTabActivity::class.java)
        intent.putExtra("position", click_position)
        startActivity(intent)
        finish()
    }


    /**
     * Writes each photo list as JSON into its imageN string, the format getOtData parses. Example:
     * entries a and b give {"uniqueArrays":["a","b"]}, and an empty list gives "".
     */
    fun makeImageData() {
        // One JSONObject is reused for all items. Each put replaces "uniqueArrays" before
        // toString, so every imageN holds only its own list.
        val uniquePhotos = JSONObject()

        if (proper_demarcation_list.size > 0) {
            try {
                uniquePhotos.put("uniqueArrays", JSONArray(proper_demarcation_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image2 = uniquePhotos.toString()
        } else {
            // An empty list gives "". getOtData skips parsing that text because it is empty.
            image2 = ""
        }

        if (signage_stating_list.size > 0) {
            try {
                uniquePhotos.put("uniqueArrays", JSONArray(signage_stating_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image3 = uniquePhotos.toString()
        } else {
            image3 = ""
        }


        if (Pre_operative_list.size > 0) {
            try {
                uniquePhotos.put("uniqueArrays", JSONArray(Pre_operative_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image4 = uniquePhotos.toString()
        } else {
            image4 = ""
        }

        if (Post_operative_list.size > 0) {
            try {
                uniquePhotos.put("uniqueArrays", JSONArray(Post_operative_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image5 = uniquePhotos.toString()
        } else {
            image5 = ""
        }

        if (changing_rooms_list.size > 0) {
            try {
                uniquePhotos.put("uniqueArrays", JSONArray(changing_rooms_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image6 = uniquePhotos.toString()
        } else {
            image6 = ""
        }

        if (attire_list.size > 0) {
            try {
                uniquePhotos.put("uniqueArrays", JSONArray(attire_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image7 = uniquePhotos.toString()
        } else {
            image7 = ""
        }

        if (conditioners_heaters_list.size > 0) {
            try {
                uniquePhotos.put("uniqueArrays", JSONArray(conditioners_heaters_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image8 = uniquePhotos.toString()
        } else {
            image8 = ""
        }

        if (colour_coded_bins_list.size > 0) {
            try {
                uniquePhotos.put("uniqueArrays", JSONArray(colour_coded_bins_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image9 = uniquePhotos.toString()
        } else {
            image9 = ""
        }

        if (segregation_and_handling_list.size > 0) {
            try {
                uniquePhotos.put("uniqueArrays", JSONArray(segregation_and_handling_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image10 = uniquePhotos.toString()
        } else {
            image10 = ""
        }

        if (patient_care_list.size > 0) {
            try {
                uniquePhotos.put("uniqueArrays", JSONArray(patient_care_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image11 = uniquePhotos.toString()
        } else {
            image11 = ""
        }

        if (antiseptic_dispenser_list.size > 0) {
            try {
                uniquePhotos.put("uniqueArrays", JSONArray(antiseptic_dispenser_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image12 = uniquePhotos.toString()
        } else {
            image12 = ""
        }

        if (hand_rub_available_list.size > 0) {
            try {
                uniquePhotos.put("uniqueArrays", JSONArray(hand_rub_available_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image13 = uniquePhotos.toString()
        } else {
            image13 = ""
        }

        if (washing_hands_list.size > 0) {
            try {
                uniquePhotos.put("uniqueArrays", JSONArray(washing_hands_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image14 = uniquePhotos.toString()
        } else {
            image14 = ""
        }

        if (hand_washing_instructions_list.size > 0) {
            try {
                uniquePhotos.put("uniqueArrays", JSONArray(hand_washing_instructions_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image15 = uniquePhotos.toString()
        } else {
            image15 = ""
        }

    }

    /**
     * Retrofit callback for one photo upload. Every path that reaches it sets check and then
     * counts down the latch, so syncData's await returns. Only a successful response whose body
     * reports isSuccess records its message in the live list named by from.
     */
    internal class imageUploadCallback(
            private val activity: OtActivity,
            private val from: String) : Callback<ImageUploadResponse> {
        /**
         * Transport failure, for example no network. check is set and the latch released before
         * the toast is posted to the main thread.
         */
        override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
            activity.check = 0
            activity.latch!!.countDown()
            activity.runOnUiThread { Toast.makeText(activity, AppConstant.improperNetwork, Toast.LENGTH_LONG).show() }
        }

        override fun onResponse(call: Call<ImageUploadResponse>, response: Response<ImageUploadResponse>) {
            // Compares the HTTP status code against 401. This path schedules logout on the UI
            // thread and releases the waiting thread as after a failed upload, so it does not block
            // forever.
            if (response.code() == 401) {
                // logout_token is called on the main thread; check and the latch are then set as
                // for any other failure.
                activity.runOnUiThread( Runnable { activity.logout_token() })
                activity.check = 0
                activity.latch!!.countDown()
            } else {
                // isSuccessful is true for HTTP codes 200 to 299. Any other code other than 401
                // goes to the last else.
                if (response.isSuccessful) {
                    if (response.body()!!.isSuccess) {
                        // the returned message holds the uploaded image reference for the question named by "from"
                        if (from.equals("proper_demarcation", ignoreCase = true)) {
                            // The message is stored as the reference; syncData later joins these
                            // into is_thr_prop_dem_in_ot_photo_url.
                            activity.proper_demarcation_list_live.add(response.body()!!.message)
                        } else if (from.equals("signage_stating", ignoreCase = true)) {
                            activity.signage_stating_list_live.add(response.body()!!.message)
                        } else if (from.equals("Pre_operative", ignoreCase = true)) {
                            activity.Pre_operative_list_live.add(response.body()!!.message)
                        } else if (from.equals("Post_operative", ignoreCase = true)) {
                            activity.Post_operative_list_live.add(response.body()!!.message)
                        } else if (from.equals("changing_rooms", ignoreCase = true)) {
                            activity.changing_rooms_list_live.add(response.body()!!.message)
                        } else if (from.equals("attire", ignoreCase = true)) {
                            activity.attire_list_live.add(response.body()!!.message)
                        } else if (from.equals("conditioners_heaters", ignoreCase = true)) {
                            activity.conditioners_heaters_list_live.add(response.body()!!.message)
                        } else if (from.equals("colour_coded_bins", ignoreCase = true)) {
                            activity.colour_coded_bins_list_live.add(response.body()!!.message)
                        } else if (from.equals("segregation_and_handling", ignoreCase = true)) {
                            activity.segregation_and_handling_list_live.add(response.body()!!.message)
                        } else if (from.equals("patient_care", ignoreCase = true)) {
                            activity.patient_care_list_live.add(response.body()!!.message)
                        } else if (from.equals("antiseptic_dispenser", ignoreCase = true)) {
                            activity.antiseptic_dispenser_list_live.add(response.body()!!.message)
                        } else if (from.equals("hand_rub_available", ignoreCase = true)) {
                            activity.hand_rub_available_list_live.add(response.body()!!.message)
                        } else if (from.equals("washing_hands", ignoreCase = true)) {
                            activity.washing_hands_list_live.add(response.body()!!.message)
                        } else if (from.equals("hand_washing_instructions", ignoreCase = true)) {
                            activity.hand_washing_instructions_list_live.add(response.body()!!.message)
                        }
                        // Shows the progress already added by ImageUpload for this photo.
                        activity.runOnUiThread( Runnable { activity.updateProgress(activity.progressPercent) })
                        // check is written before countDown, so syncData sees the final value once
                        // its await returns.
                        activity.check = 1
                        activity.latch!!.countDown()
                    } else {
                        // The server answered but reported no success. This counts as a failed
                        // upload, and syncData stops.
                        activity.check = 0
                        activity.latch!!.countDown()
                    }
                } else {
                    // Non-success HTTP codes other than 401 count as a failed upload.
                    activity.check = 0
                    activity.latch!!.countDown()
                }
            }
        }

    }
}
