/*
 * Runs the ICU checklist screen. Each item has a Yes/No answer, optional camera photos and an
 * optional remark, and critical care equipment is ticked on checkboxes; all of it lives in fields
 * of this activity. onCreate loads any stored record on a background coroutine, and getIcuData
 * fills the views and lists from it on the main thread. Photos pass from takePicture through
 * onActivityResult into savedImage and leave through DeleteImage. Sync checks the answers and
 * photo counts, then syncIcuData uploads the photos one at a time behind a CountDownLatch before
 * posting the record. Photo lists are stored as JSON objects holding a uniqueArrays array.
 */
package com.torlaria.nhaonsite.activity

import android.annotation.SuppressLint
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
import android.widget.CheckBox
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
import com.torlaria.nhaonsite.Database.IcuDatabase.Icu_Model
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Screen for the critical care equipment checklist. Each equipment checkbox adds or removes one
 * fixed label in ar_crtl_cr_eqp_lst_list_cheked, and the image_critical_care icon reflects how
 * that count compares with critical_care_list.
 */
// State fields for the ICU checklist and the click handler that reacts to each radio button,
// updating the answer text, the visibility and image of the related photo, and the enabled
// state of dependent controls.
// Among its members, IcuActivity handles the photos taken for the ICU checklist items: it
// stores each saved image path under its item and updates that item's thumbnail, and it
// creates a timestamped picture file to hold a new photo.
@SuppressLint("SetTextI18n")
class IcuActivity : BaseActivity(), View.OnClickListener {

    /**
     * Row id of the stored ICU record. getIcuData copies it from the loaded model, and
     * getModelData uses it as the id of the model it builds, so both refer to the same row. It
     * stays 0 when no stored record was found.
     */
    var local_id =0
    /**
     * Absolute path of the file the camera is writing to. createFile sets it before each capture
     * and onActivityResult reads it when the camera returns. It goes into the saved-state bundle
     * and is read back in onCreate. If it is empty, onActivityResult drops the result.
     */
    private var mCurrentPhotoPath=""

    var remark1 = ""
    /**
     * One remark per checklist position, numbered 2 to 15. An
     * empty string means no remark has been entered for that position.
     */
    var remark2 = ""
    var remark3= ""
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
    var radio_status3= ""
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
     * imageN holds the text of the photo list for position N. The numbering runs from 2 to 15, the
     * same as remarkN, the request codes of takePicture and the positions passed to RemarkDialog.
     * getIcuData stores the record's photo field here, and makeImageData rebuilds it from the
     * current list. An empty string means the item has no photos.
     */
    var image1 = ""
    var image2 = ""
    var image3= ""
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
     * Answer to the top ICU question: "Yes", "No" or empty. The Sync handler checks the rest of
     * the checklist only for Yes, syncs No without checks and refuses an empty answer. The other
     * *_status fields hold each item's answer in the same Yes/No form. The exception is
     * icu_washing_hands_status, which holds "Available" or "Not Available".
     */
    var icu_status = ""
    var flooring_slippery_status = ""
    var intact_sealed_status = ""
    var icu_conditioners_heaters_status = ""
    var staff_present_status = ""
    /**
     * Text form of the ticked equipment, in whichever shape was written last. The Sync handler and
     * syncIcuData join the labels with ", ", for example "Monitors, Tray". makeImageData and a
     * loaded record use a JSON object whose uniqueArrays array lists the labels. Sync treats any
     * non-empty value as "equipment answered".
     */
    var ar_crtl_cr_eqp_status = ""
    var icu_isolation_facility_status = ""
    var icu_nurse_call_status = ""
    var icu_colour_coded_status = ""
    var icu_biomedical_waste_status = ""
    var icu_patient_care_status = ""
    var icu_antiseptic_dispenser_status = ""
    var icu_hand_rub_available_status = ""
    var icu_washing_hands_status = ""
    var icu_hand_washing_instructions_status = ""

    /**
     * Labels of the ticked critical care checkboxes: one fixed string per box, in the order they
     * were ticked. Ticking "Not Applicable" removes every other label, so it normally stands
     * alone. The size of this list is the number of photos the critical care item needs, and
     * critical_care_list is compared against it everywhere the icon is recoloured.
     */
    var ar_crtl_cr_eqp_lst_list_cheked = ArrayList<String>()

    var icu_list = ArrayList<String>()


    /**
     * The image list dialog opened by showImageListDialog. DeleteImage dismisses it with !!, so a
     * delete can only come from a dialog that was opened first.
     */
    var dialogLogout: Dialog? = null
    /**
     * Adapter of the photo grid in the current image list dialog. DeleteImage notifies it after
     * removing a photo from the activity's list, and skips that when it is null.
     */
    var image_adapter: ImageShowAdapter? = null
    /**
     * Retrofit-style service used for photo uploads and for posting the section data. Both uses
     * dereference it with !!, so it has to be set in onCreate before any sync.
     */
    var mApiService: APIService? = null

    /**
     * Percentage label of the sync overlay. showSyncProgress resets it to "0%" and updateProgress
     * rewrites it.
     */
    var textSyncPercent: TextView? = null

    /**
     * Set by saveIcu so that a second save or sync is refused while one is running. syncIcuData
     * sets it back to false on each of its failure returns.
     */
    var isSaving = false
    /**
     * Progress bar of the sync overlay. showSyncProgress sets it to 0; updateProgress leaves it
     * unchanged.
     */
    var progressBar: ProgressBar? = null

    /**
     * Upload outcome flag for syncIcuData. It is set to 1 before the first upload and read after
     * each wait on latch. A value of 0 at that point is treated as a failed upload and ends the
     * sync.
     */
    internal var check: Int = 0

    /**
     * Holds a fresh CountDownLatch(1) for the upload in flight. syncIcuData blocks on it after
     * queuing each file, so it must be counted down exactly once per upload; otherwise the sync
     * thread waits forever.
     */
    internal var latch: CountDownLatch? = null
    /**
     * Index of this section in the assessment list, read from the launching intent and 0 when
     * absent. It sets the one-based title and picks the entry that loadArrayList and syncArrayList
     * replace. It is also passed back as "position" when returning to SectionTabActivity.
     */
    var click_position: Int = 0

    /**
     * Overlay holding the progress bar and percentage. It is hidden in onCreate, shown by
     * showSyncProgress and hidden again by dismissProgress.
     */
    var syncProgressLayout: RelativeLayout? = null

    /**
     * Each *_list holds the file paths of one item's photos. savedImage appends, DeleteImage
     * removes by index, getIcuData fills from the stored JSON, and ICU No clears them all. Sync
     * needs two entries for an item answered Yes and four for staff_present_list.
     * critical_care_list needs as many entries as there are labels in
     * ar_crtl_cr_eqp_lst_list_cheked.
     */
    var flooring_slippery_list: ArrayList<String> = ArrayList()
    var intact_sealed_list: ArrayList<String> = ArrayList()
    var icu_conditioners_heaters_list: ArrayList<String> = ArrayList()
    var staff_present_list: ArrayList<String> = ArrayList()
    /**
     * critical_care_list holds the shared photos for the whole equipment question. Its threshold
     * is the number of ticked labels, not a fixed count. Ticking Not Applicable or answering ICU
     * No empties it.
     */
    var critical_care_list: ArrayList<String> = ArrayList()
    var icu_isolation_facility_list: ArrayList<String> = ArrayList()
    var icu_nurse_call_list: ArrayList<String> = ArrayList()
    var icu_colour_coded_list: ArrayList<String> = ArrayList()
    var icu_biomedical_waste_list: ArrayList<String> = ArrayList()
    var icu_patient_care_list: ArrayList<String> = ArrayList()
    var icu_antiseptic_dispenser_list: ArrayList<String> = ArrayList()
    var icu_hand_rub_available_list: ArrayList<String> = ArrayList()
    var icu_washing_hands_list: ArrayList<String> = ArrayList()
    var icu_hand_washing_instructions_list: ArrayList<String> = ArrayList()
    /**
     * The *_list_live lists and the *_live strings below are emptied at the start of syncIcuData.
     * After all uploads, each *_live string is built from its list and written into the matching
     * photo field of the model that is posted.
     */
    var icu_list_live: ArrayList<String> = ArrayList()
    var flooring_slippery_list_live: ArrayList<String> = ArrayList()
    var intact_sealed_list_live: ArrayList<String> = ArrayList()
    var icu_conditioners_heaters_list_live: ArrayList<String> = ArrayList()
    var staff_present_list_live: ArrayList<String> = ArrayList()
    var critical_care_list_live: ArrayList<String> = ArrayList()
    var icu_isolation_facility_list_live: ArrayList<String> = ArrayList()
    var icu_nurse_call_list_live: ArrayList<String> = ArrayList()
    var icu_colour_coded_list_live: ArrayList<String> = ArrayList()
    var icu_biomedical_waste_list_live: ArrayList<String> = ArrayList()
    var icu_patient_care_list_live: ArrayList<String> = ArrayList()
    var icu_antiseptic_dispenser_list_live: ArrayList<String> = ArrayList()
    var icu_hand_rub_available_list_live: ArrayList<String> = ArrayList()
    var icu_washing_hands_list_live: ArrayList<String> = ArrayList()
    var icu_hand_washing_instructions_list_live: ArrayList<String> = ArrayList()

    /**
     * Per-item strings built by syncIcuData from the *_list_live lists, by prepending each entry
     * with no separator. Each one replaces the matching photo field of the posted model.
     */
    var icu_live: String = ""
    var flooring_slippery_live: String = ""
    var intact_sealed_live: String = ""
    var icu_conditioners_heaters_live: String = ""
    var staff_present_live: String = ""
    var critical_care_live: String = ""
    var icu_isolation_facility_live: String = ""
    var icu_nurse_call_live: String = ""
    var icu_colour_coded_live: String = ""
    var icu_biomedical_waste_live: String = ""
    var icu_patient_care_live: String = ""
    var icu_antiseptic_dispenser_live: String = ""
    var icu_hand_rub_available_live: String = ""
    var icu_washing_hands_live: String = ""
    var icu_hand_washing_instructions_live: String = ""

    /**
     * Result of the photo count checks in the Sync handler, "yes" or "no". Any check that finds
     * too few photos sets "no", shows image_Missing and returns from the handler at once.
     */
    var image_status: String = "no"


    /**
     * Builds the screen and wires the photo, remark, Save and Sync controls. It also starts two
     * background loads: the assessment status rows and the stored ICU record. Both run in
     * GlobalScope coroutines on a background dispatcher. The views can therefore be on screen,
     * still in their layout state, before getIcuData fills them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_icu)
        // A non-null bundle means the activity is being recreated. Restoring the pending photo
        // path here lets onActivityResult still file a photo whose capture began before the
        // recreation.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath", "")
        }

        // ImageUpload and syncIcuData both use this client through mApiService!!, so they depend
        // on this assignment.
        mApiService = APIService.ApiUtils.apiService

        this.progressBar = findViewById<ProgressBar>(R.id.sync_progress_bar)
        this.textSyncPercent = findViewById<TextView>(R.id.percent)
        this.syncProgressLayout = findViewById<RelativeLayout>(R.id.sync_progress_layout)
        // The sync overlay starts hidden. It appears only between showSyncProgress and
        // dismissProgress.
        this.syncProgressLayout!!.setVisibility(View.GONE)

        // The database must be created before the coroutines below run, because they reach it
        // through database!!.
        database = AppDatabase(this)

        val intent = intent
        intent.getIntExtra("click_position", 0)
        this.click_position = intent.getIntExtra("click_position", 0)
        // The title shows a one-based position. For example, click_position 3 gives "4: ICU".
        setDrawerbackIcon((this.click_position + 1).toString() + ": ICU")
        // Loads the assessment status rows on a background thread. arrayList is set only when at
        // least one row exists. loadArrayList and syncArrayList dereference it with !! and index
        // it by click_position, so they need this load to have finished with enough rows.
        GlobalScope.launch {
            if (this@IcuActivity.database!!.AssessmentStatus_DAO().getAssessmentStatus() != null) {
                if (this@IcuActivity.database!!.AssessmentStatus_DAO().getAssessmentStatus().size > 0) {

                    this@IcuActivity.assessmentDataList = this@IcuActivity.database!!.AssessmentStatus_DAO().getAssessmentStatus()
                    this@IcuActivity.arrayList = ArrayList<AssessmentModel>(assessmentDataList!!)
                    println("xxx" + assessmentDataList)
                }
            }
        }
        (findViewById<View>(R.id.remark_flooring_slippery) as ImageView).setOnClickListener(this)
        (findViewById<View>(R.id.image_flooring_slippery) as ImageView).setOnClickListener(this)

        (findViewById<View>(R.id.remark_intact_sealed) as ImageView).setOnClickListener(this)
        (findViewById<View>(R.id.image_intact_sealed) as ImageView).setOnClickListener(this)

        (findViewById<View>(R.id.remark_icu_conditioners_heaters) as ImageView).setOnClickListener(this)
        (findViewById<View>(R.id.image_icu_conditioners_heaters) as ImageView).setOnClickListener(this)

        (findViewById<View>(R.id.remark_staff_present) as ImageView).setOnClickListener(this)
        (findViewById<View>(R.id.image_staff_present) as ImageView).setOnClickListener(this)

        (findViewById<View>(R.id.remark_critical_care) as ImageView).setOnClickListener(this)
        (findViewById<View>(R.id.image_critical_care) as ImageView).setOnClickListener(this)

        (findViewById<View>(R.id.remark_icu_isolation_facility) as ImageView).setOnClickListener(this)
        (findViewById<View>(R.id.image_icu_isolation_facility) as ImageView).setOnClickListener(this)

        (findViewById<View>(R.id.remark_icu_nurse_call) as ImageView).setOnClickListener(this)
        (findViewById<View>(R.id.image_icu_nurse_call) as ImageView).setOnClickListener(this)

        (findViewById<View>(R.id.remark_icu_colour_coded) as ImageView).setOnClickListener(this)
        (findViewById<View>(R.id.image_icu_colour_coded) as ImageView).setOnClickListener(this)

        (findViewById<View>(R.id.remark_icu_biomedical_waste) as ImageView).setOnClickListener(this)
        (findViewById<View>(R.id.image_icu_biomedical_waste) as ImageView).setOnClickListener(this)

        (findViewById<View>(R.id.remark_icu_patient_care) as ImageView).setOnClickListener(this)
        (findViewById<View>(R.id.image_icu_patient_care) as ImageView).setOnClickListener(this)

        (findViewById<View>(R.id.remark_icu_antiseptic_dispenser) as ImageView).setOnClickListener(this)
        (findViewById<View>(R.id.image_icu_antiseptic_dispenser) as ImageView).setOnClickListener(this)

        (findViewById<View>(R.id.remark_icu_hand_rub_available) as ImageView).setOnClickListener(this)
        (findViewById<View>(R.id.image_icu_hand_rub_available) as ImageView).setOnClickListener(this)

        (findViewById<View>(R.id.remark_icu_washing_hands) as ImageView).setOnClickListener(this)
        (findViewById<View>(R.id.image_icu_washing_hands) as ImageView).setOnClickListener(this)

        (findViewById<View>(R.id.remark_icu_hand_washing_instructions) as ImageView).setOnClickListener(this)
        (findViewById<View>(R.id.image_icu_hand_washing_instructions) as ImageView).setOnClickListener(this)

        (findViewById<View>(R.id.image_flooring_slippery) as ImageView).setEnabled(true)
        (findViewById<View>(R.id.image_intact_sealed) as ImageView).setEnabled(true)
        (findViewById<View>(R.id.image_icu_conditioners_heaters) as ImageView).setEnabled(true)
        (findViewById<View>(R.id.image_staff_present) as ImageView).setEnabled(true)
        (findViewById<View>(R.id.image_icu_isolation_facility) as ImageView).setEnabled(true)
        (findViewById<View>(R.id.image_icu_nurse_call) as ImageView).setEnabled(true)
        (findViewById<View>(R.id.image_icu_colour_coded) as ImageView).setEnabled(true)
        (findViewById<View>(R.id.image_icu_biomedical_waste) as ImageView).setEnabled(true)
        (findViewById<View>(R.id.image_icu_patient_care) as ImageView).setEnabled(true)
        (findViewById<View>(R.id.image_icu_antiseptic_dispenser) as ImageView).setEnabled(true)
        (findViewById<View>(R.id.image_icu_hand_rub_available) as ImageView).setEnabled(true)
        (findViewById<View>(R.id.image_icu_washing_hands) as ImageView).setEnabled(true)
        (findViewById<View>(R.id.image_icu_hand_washing_instructions) as ImageView).setEnabled(true)

        // Reads the stored ICU record off the main thread. When one exists, sql_status becomes
        // true and getIcuData fills the views; getIcuData switches to the main dispatcher itself.
        // With no record, the screen keeps its layout defaults and the lists stay empty.
        GlobalScope.launch {
            if (this@IcuActivity.database!!.ICU_DAO().getICUData() != null) {

                val icuData = this@IcuActivity.database!!.ICU_DAO().getICUData()
                if (icuData != null) {
                    sql_status = true
                    getIcuData(icuData);
                }
            }
        }

        (findViewById<View>(R.id.btnSave_icu) as Button).setOnClickListener(object : View.OnClickListener {
            // Save runs none of the Sync checks. It passes "save" to saveIcu, which shows a
            // "Saving" progress dialog before the work starts.
            override fun onClick(v: View) {
                saveIcu("save");
            }
        })

        (findViewById<View>(R.id.btnSync_icu) as Button).setOnClickListener(object : View.OnClickListener {
            // Validates the checklist before syncing. For ICU Yes, every answer must be set and
            // some equipment ticked; then each item's photos are counted in screen order, and the
            // first shortfall shows image_Missing and stops. For ICU No, the record is synced with
            // no checks. With no ICU answer, Question_Missing is shown. Any path that reaches
            // saveIcu("sync") also needs isOnline to be true.
            override fun onClick(v: View) {

                // Join the checked critical care equipment into one comma-separated status
                this@IcuActivity.ar_crtl_cr_eqp_status = ""
                // Example: the ticked list ["Monitors", "Tray", "Ventilator"] gives "Monitors,
                // Tray, Ventilator", with no separator after the last label. An empty list leaves
                // the status empty, which fails the completeness check below.
                for (i in 0..this@IcuActivity.ar_crtl_cr_eqp_lst_list_cheked.size - 1) {
                    var c: String
                    if (i == this@IcuActivity.ar_crtl_cr_eqp_lst_list_cheked.size - 1) {
                        c = this@IcuActivity.ar_crtl_cr_eqp_lst_list_cheked[i]
                    } else {
                        c = this@IcuActivity.ar_crtl_cr_eqp_lst_list_cheked[i] + ", "
                    }
                    this@IcuActivity.ar_crtl_cr_eqp_status = this@IcuActivity.ar_crtl_cr_eqp_status + c
                }

                // equals with true ignores case, so "yes" or "YES" reach this branch too.
                if (this@IcuActivity.icu_status.equals("Yes", true)) {
                    // Every item needs an answer, and at least one equipment box must be ticked;
                    // Not Applicable counts. ar_crtl_cr_eqp_status was just rebuilt from the
                    // ticked labels, so it is non-empty only when something is ticked. A single
                    // empty answer shows Question_Missing and nothing is synced.
                    if (this@IcuActivity.icu_status.length > 0
                        && this@IcuActivity.flooring_slippery_status.length > 0
                        && this@IcuActivity.intact_sealed_status.length > 0
                        && this@IcuActivity.icu_conditioners_heaters_status.length > 0
                        && this@IcuActivity.staff_present_status.length > 0
                        && this@IcuActivity.icu_isolation_facility_status.length > 0
                        && this@IcuActivity.icu_nurse_call_status.length > 0
                        && this@IcuActivity.icu_colour_coded_status.length > 0
                        && this@IcuActivity.icu_biomedical_waste_status.length > 0
                        && this@IcuActivity.icu_patient_care_status.length > 0
                        && this@IcuActivity.icu_antiseptic_dispenser_status.length > 0
                        && this@IcuActivity.icu_hand_rub_available_status.length > 0
                        && this@IcuActivity.icu_washing_hands_status.length > 0
                        && this@IcuActivity.icu_hand_washing_instructions_status.length > 0
                        && this@IcuActivity.ar_crtl_cr_eqp_status.length > 0
                    ) {

                        // A Yes answer needs at least two photos; a No answer needs none and just
                        // sets image_status to "yes". For example, one flooring photo with Yes
                        // shows image_Missing and returns without syncing. Two photos let the
                        // checks continue to the next item.
                        if (flooring_slippery_status.equals("yes", true)) {
                            if (flooring_slippery_list.size < 2) {
                                image_status = "no"
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                image_status = "yes"
                            }
                        } else {
                            image_status = "yes"
                        }

                        // Intact/sealed follows the same two-photo rule: checked only when the
                        // answer is Yes.
                        if (intact_sealed_status.equals("yes", true)) {
                            if (intact_sealed_list.size < 2) {
                                image_status = "no"
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                image_status = "yes"
                            }
                        } else {
                            image_status = "yes"
                        }

                        // Air conditioners and heaters need two photos, but only when answered
                        // Yes.
                        if (icu_conditioners_heaters_status.equals("yes", true)) {
                            if (icu_conditioners_heaters_list.size < 2) {
                                image_status = "no"
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                image_status = "yes"
                            }
                        } else {
                            image_status = "yes"
                        }

                        // Staff present needs four photos instead of two, the same threshold
                        // savedImage uses before showing the plain camera icon. Three photos with
                        // Yes stop the sync here.
                        if (staff_present_status.equals("yes", true)) {
                            if (staff_present_list.size < 4) {
                                image_status = "no"
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                image_status = "yes"
                            }
                        } else {
                            image_status = "yes"
                        }

                        // Every ticked label other than "Not Applicable" requires the critical
                        // care photo count to reach the number of ticked labels. Example: three
                        // boxes ticked with two photos fails on the first label. With Not
                        // Applicable alone ticked, no photo is needed.
                        var pos: Int
                        pos = 0
                        while (pos < this@IcuActivity.ar_crtl_cr_eqp_lst_list_cheked.size) {
                            if (this@IcuActivity.ar_crtl_cr_eqp_lst_list_cheked[pos].equals(
                                    "Not Applicable",
                                    true
                                )
                            ) {
                                image_status = "yes"
                            } else {
                                // The comparison uses the size of the whole ticked list, so it
                                // gives the same answer for each non-Not-Applicable label. The
                                // first label decides whether the sync continues.
                                if (this@IcuActivity.critical_care_list.size < this@IcuActivity.ar_crtl_cr_eqp_lst_list_cheked.size
                                ) {
                                    image_status = "no"
                                    Toast.makeText(
                                        this@IcuActivity,
                                        AppConstant.image_Missing,
                                        Toast.LENGTH_LONG
                                    ).show()
                                    return
                                } else {
                                    image_status = "yes"
                                }
                            }
                            pos++
                        }

                        // Isolation facility: two photos are required only for a Yes answer.
                        if (icu_isolation_facility_status.equals("yes", true)) {
                            if (icu_isolation_facility_list.size < 2) {
                                image_status = "no"
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                image_status = "yes"
                            }
                        } else {
                            image_status = "yes"
                        }

                        if (icu_nurse_call_status.equals("yes", true)) {
                            if (icu_nurse_call_list.size < 2) {
                                image_status = "no"
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                image_status = "yes"
                            }
                        } else {
                            image_status = "yes"
                        }

                        // Colour coded is counted for both answers: Yes and No each require at
                        // least two photos. The radio handler matches this by keeping this item's
                        // photo icon visible after No.
                        if (icu_colour_coded_status.equals("yes", true)) {
                            if (icu_colour_coded_list.size < 2) {
                                image_status = "no"
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                image_status = "yes"
                            }
                        }
                        else {
                            // The No answer for colour coded enforces the same two-photo minimum
                            // as Yes.
                            if (icu_colour_coded_list.size < 2) {
                                image_status = "no"
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                image_status = "yes"
                            }
                        }
                        // Biomedical waste needs two photos only when answered Yes. The radio
                        // handler leaves its photo icon visible after No, and any photos taken
                        // then are uploaded but not counted here.
                        if (icu_biomedical_waste_status.equals("yes", true)) {
                            if (icu_biomedical_waste_list.size < 2) {
                                image_status = "no"
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                image_status = "yes"
                            }
                        } else {
                            image_status = "yes"
                        }

                        // Patient care needs two photos only for Yes. Like biomedical waste, its
                        // photo icon stays visible after No.
                        if (icu_patient_care_status.equals("yes", true)) {
                            if (icu_patient_care_list.size < 2) {
                                image_status = "no"
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                image_status = "yes"
                            }
                        } else {
                            image_status = "yes"
                        }

                        // Antiseptic dispenser needs two photos only for Yes. A No answer has
                        // already emptied its list in the radio handler.
                        if (icu_antiseptic_dispenser_status.equals("yes", true)) {
                            if (icu_antiseptic_dispenser_list.size < 2) {
                                image_status = "no"
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                image_status = "yes"
                            }
                        } else {
                            image_status = "yes"
                        }
                        // Hand rub availability needs two photos only for Yes.
                        if (icu_hand_rub_available_status.equals("yes", true)) {
                            if (icu_hand_rub_available_list.size < 2) {
                                image_status = "no"
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                image_status = "yes"
                            }
                        } else {
                            image_status = "yes"
                        }
                        // This item's answer is "Available" or "Not Available", so "Available" is
                        // what triggers the two-photo requirement.
                        if (icu_washing_hands_status.equals("Available", true)) {
                            if (icu_washing_hands_list.size < 2) {
                                image_status = "no"
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                image_status = "yes"
                            }
                        } else {
                            image_status = "yes"
                        }
                        // Hand washing instructions are counted for both answers, like colour
                        // coded: Yes and No each need two photos.
                        if (icu_hand_washing_instructions_status.equals("yes", true)) {
                            if (icu_hand_washing_instructions_list.size < 2) {
                                image_status = "no"
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                image_status = "yes"
                            }
                        } else {
                            // The No answer here enforces the same two-photo minimum, matching the
                            // radio handler, which keeps this icon visible for No.
                            if (icu_hand_washing_instructions_list.size < 2) {
                                image_status = "no"
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                image_status = "yes"
                            }
                        }

                        // Every shortfall above has already returned, so the remaining condition
                        // is network access. isOnline decides between starting the sync and
                        // showing NO_INTERNET_CONNECTED.
                        if (image_status.equals("yes", true)) {
                            if (isOnline(this@IcuActivity)) {
                                saveIcu("sync")
                            } else {
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG
                                ).show()
                                dismissProgress()
                            }
                        } else {
                            Toast.makeText(
                                this@IcuActivity,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                            dismissProgress()
                        }
                    } else {
                        Toast.makeText(
                            this@IcuActivity,
                            AppConstant.Question_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        dismissProgress()
                    }

                } else if (this@IcuActivity.icu_status.equals("No", true)) {
                    // An ICU answer of No skips every item and photo check and only needs a
                    // network connection.
                    if (isOnline(this@IcuActivity)) {
                        saveIcu("sync")
                    } else {
                        Toast.makeText(
                            this@IcuActivity,
                            AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG
                        ).show()
                        dismissProgress()
                    }
                } else {
                    // Reached when icu_status is empty or holds anything other than Yes or No,
                    // ignoring case.
                    Toast.makeText(
                        this@IcuActivity,
                        AppConstant.Question_Missing,
                        Toast.LENGTH_LONG
                    ).show()
                    dismissProgress()
                }

            }
        })

    }

    /**
     * Created in onCreate and used from background coroutines to read the assessment status rows
     * and the stored ICU record.
     */
    var database: AppDatabase? = null
    /**
     * Rows read from the assessment status table in onCreate. They are copied into arrayList,
     * which is the list that gets changed.
     */
    private var assessmentDataList: List<AssessmentModel>? = null
    /**
     * Set to true once a stored ICU record has been found and handed to getIcuData.
     */
    var sql_status = false

    /**
     * Builds an Icu_Model from a bundle written by onSaveInstanceState. It uses local_id as the id
     * and empty strings for the two prompt fields. Each key must match the one written there
     * character for character; a missing key yields an empty string through the default argument.
     * The values are photo JSON and remarks as they stood when the bundle was saved.
     */
    private fun getModelData(bun: Bundle): Icu_Model
    {
        var id = local_id
        // The spaces inside this key and the next are part of the key. onSaveInstanceState writes
        // the same padded keys, so trimming one side alone would make these reads return the empty
        // default.
        var icu_status = bun.getString("icu_status   ", "")
        var floring_slippery_status = bun.getString("flooring_slippery_status    ", "")
        var prompt_A = ""
        var prompt_B = ""
        var image2 = bun.getString("image2", "")
        var remark2 = bun.getString("remark2", "")
        var intact_sealed = bun.getString("intact_sealed_status", "")
        var image3 = bun.getString("image3", "")
        var remark3 = bun.getString("remark3", "")
        var owners_heaters = bun.getString("icu_conditioners_heaters_status", "")
        var image4 = bun.getString("image4", "")
        var remark4 = bun.getString("remark4", "")
        var staff_present = bun.getString("staff_present_status", "")
        var image5 = bun.getString("image5", "")
        var remark5 = bun.getString("remark5", "")
        // This is whatever ar_crtl_cr_eqp_status held when the bundle was written.
        // onSaveInstanceState runs makeImageData first, so the value is the JSON form of the
        // ticked labels, or empty.
        var critical_care_eqp = bun.getString("ar_crtl_cr_eqp_status", "")
        var image6 = bun.getString("image6", "")
        var remark6 = bun.getString("remark6", "")
        var facility_status = bun.getString("icu_isolation_facility_status", "")
        var image7 = bun.getString("image7", "")
        var remark7 = bun.getString("remark7", "")
        var nurse_call = bun.getString("icu_nurse_call_status", "")
        var image8 = bun.getString("image8", "")
        var remark8 = bun.getString("remark8", "")
        var coloured_codes = bun.getString("icu_colour_coded_status", "")
        var image9 = bun.getString("image9", "")
        var remark9 = bun.getString("remark9", "")
        var bio_med_waste = bun.getString("icu_biomedical_waste_status", "")
        var image10 = bun.getString("image10", "")
        var remark10 = bun.getString("remark10", "")
        var patient_care = bun.getString("icu_patient_care_status", "")
        var image11 = bun.getString("image11", "")
        var remark11 = bun.getString("remark11", "")
        var dispenser = bun.getString("icu_antiseptic_dispenser_status", "")
        var image12 = bun.getString("image12", "")
        var remark12 = bun.getString("remark12", "")
        var rub_available = bun.getString("icu_hand_rub_available_status", "")
        var image13 = bun.getString("image13", "")
        var remark13 = bun.getString("remark13", "")
        var washing_hands = bun.getString("icu_washing_hands_status", "")
        var image14 = bun.getString("image14", "")
        var remark14 = bun.getString("remark14", "")
        var instruction_followed = bun.getString("icu_hand_washing_instructions_status", "")
        var image15 = bun.getString("image15", "")
        var remark15 = bun.getString("remark15", "")

        // The constructor takes its values by position. The order is: id, ICU answer, the two
        // prompts, then answer, photo JSON and remark for each item from position 2 to 15.
        // Inserting or dropping one argument shifts every value after it into the wrong field.
        var database_Model_Bean = Icu_Model(
            id,
            icu_status,
            prompt_A,
            prompt_B,
            floring_slippery_status,
            image2,
            remark2,
            intact_sealed,
            image3,
            remark3,
            owners_heaters,
            image4,
            remark4,
            staff_present,
            image5,
            remark5,
            critical_care_eqp,
            image6,
            remark6,
            facility_status,
            image7,
            remark7,
            nurse_call,
            image8,
            remark8,
            coloured_codes,
            image9,
            remark9,
            bio_med_waste,
            image10,
            remark10,
            patient_care,
            image11,
            remark11,
            dispenser,
            image12,
            remark12,
            rub_available,
            image13,
            remark13,
            washing_hands,
            image14,
            remark14,
            instruction_followed,
            image15,
            remark15
        )
        return database_Model_Bean
    }


    // Records the checked critical care equipment and updates the camera icon to show whether
    // enough photos were taken; "Not Applicable" clears and disables the other checkboxes.
    fun onCheckboxClicked(view: View) {
        val checked = (view as CheckBox).isChecked
        // Each equipment branch adds its label when ticked and removes it when cleared. It then
        // recolours image_critical_care, but only once at least one critical care photo exists.
        // The icon is camera when the photos cover the ticked labels and camera_selected when they
        // fall short. Example: two photos and a third box ticked gives 2 < 3, so camera_selected.
        // With no photos the icon keeps its current image.
        when (view.id) {
            R.id.critical_care_defibrillator -> if (checked) {
                // This exact label is what gets stored, compared at sync and sent to the server.
                // getIcuData and the Not Applicable branch compare against the same literal, so
                // changing it here alone would stop a loaded record from ticking this box.
                ar_crtl_cr_eqp_lst_list_cheked.add("Defibrillator")
                // Ticking any equipment box shows the shared critical care photo icon. Clearing
                // one of these boxes leaves the icon visible; only the Not Applicable box and ICU
                // No hide it.
                findViewById<ImageView>(R.id.image_critical_care).setVisibility(View.VISIBLE)
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            } else {
                // ArrayList.remove deletes the first matching label. Clearing a box lowers the
                // number of photos needed, so the icon can move from camera_selected back to
                // camera. For example, three labels with two photos become two labels with two
                // photos.
                ar_crtl_cr_eqp_lst_list_cheked.remove("Defibrillator")
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            }

            // The crash cart label contains a slash and must match, character for character, the
            // literal getIcuData uses to tick critical_care_drugtrolley.
            R.id.critical_care_drugtrolley -> if (checked) {
                ar_crtl_cr_eqp_lst_list_cheked.add("Crash cart/Drug trolley")
                findViewById<ImageView>(R.id.image_critical_care).setVisibility(View.VISIBLE)
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            } else {
                ar_crtl_cr_eqp_lst_list_cheked.remove("Crash cart/Drug trolley")
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            }

            R.id.critical_care_monitors -> if (checked) {
                ar_crtl_cr_eqp_lst_list_cheked.add("Monitors")
                findViewById<ImageView>(R.id.image_critical_care).setVisibility(View.VISIBLE)
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            } else {
                ar_crtl_cr_eqp_lst_list_cheked.remove("Monitors")
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            }

            R.id.critical_care_dretrolley -> if (checked) {
                ar_crtl_cr_eqp_lst_list_cheked.add("Dressing trolley")
                findViewById<ImageView>(R.id.image_critical_care).setVisibility(View.VISIBLE)
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            } else {
                ar_crtl_cr_eqp_lst_list_cheked.remove("Dressing trolley")
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            }

            R.id.critical_care_tray -> if (checked) {
                ar_crtl_cr_eqp_lst_list_cheked.add("Tray")
                findViewById<ImageView>(R.id.image_critical_care).setVisibility(View.VISIBLE)
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            } else {
                ar_crtl_cr_eqp_lst_list_cheked.remove("Tray")
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            }

            R.id.critical_care_ventilator -> if (checked) {
                ar_crtl_cr_eqp_lst_list_cheked.add("Ventilator")
                findViewById<ImageView>(R.id.image_critical_care).setVisibility(View.VISIBLE)
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            } else {
                ar_crtl_cr_eqp_lst_list_cheked.remove("Ventilator")
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            }

            R.id.critical_care_instrolley -> if (checked) {
                ar_crtl_cr_eqp_lst_list_cheked.add("Instrument trolley")
                findViewById<ImageView>(R.id.image_critical_care).setVisibility(View.VISIBLE)
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            } else {
                ar_crtl_cr_eqp_lst_list_cheked.remove("Instrument trolley")
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            }

            R.id.critical_care_cpap -> if (checked) {
                ar_crtl_cr_eqp_lst_list_cheked.add("C-PAP")
                findViewById<ImageView>(R.id.image_critical_care).setVisibility(View.VISIBLE)
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            } else {
                ar_crtl_cr_eqp_lst_list_cheked.remove("C-PAP")
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            }

            R.id.critical_care_infusion -> if (checked) {
                ar_crtl_cr_eqp_lst_list_cheked.add("Infusion pump")
                findViewById<ImageView>(R.id.image_critical_care).setVisibility(View.VISIBLE)
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            } else {
                ar_crtl_cr_eqp_lst_list_cheked.remove("Infusion pump")
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            }

            R.id.critical_care_refrigerator -> if (checked) {
                ar_crtl_cr_eqp_lst_list_cheked.add("Refrigerator")
                findViewById<ImageView>(R.id.image_critical_care).setVisibility(View.VISIBLE)
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            } else {
                ar_crtl_cr_eqp_lst_list_cheked.remove("Refrigerator")
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            }

            R.id.critical_care_ray -> if (checked) {
                ar_crtl_cr_eqp_lst_list_cheked.add("X-ray view box")
                findViewById<ImageView>(R.id.image_critical_care).setVisibility(View.VISIBLE)
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            } else {
                ar_crtl_cr_eqp_lst_list_cheked.remove("X-ray view box")
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            }

            R.id.critical_care_electrical -> if (checked) {
                // A long label like this is stored and synced whole. The comma-joined status sent
                // at sync keeps it as one entry between ", " separators.
                ar_crtl_cr_eqp_lst_list_cheked.add("Electrical panel with a bed")
                findViewById<ImageView>(R.id.image_critical_care).setVisibility(View.VISIBLE)
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            } else {
                ar_crtl_cr_eqp_lst_list_cheked.remove("Electrical panel with a bed")
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            }

            R.id.critical_care_vacuum -> if (checked) {
                // This label contains "and", not a comma, so it stays a single entry when the
                // labels are joined with ", ".
                ar_crtl_cr_eqp_lst_list_cheked.add("Bedhead panel with an outlet for Oxygen and vacuum")
                findViewById<ImageView>(R.id.image_critical_care).setVisibility(View.VISIBLE)
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            } else {
                ar_crtl_cr_eqp_lst_list_cheked.remove("Bedhead panel with an outlet for Oxygen and vacuum")
                if (this.critical_care_list.size > 0) {
                    if (this.critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera)
                    } else if ((this.critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)) {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_critical_care)
                            .setImageResource(R.mipmap.camera_red)
                    }
                }
            }

            // Not Applicable is exclusive. It is added, all thirteen equipment labels are removed
            // and their boxes are disabled and cleared. The photos in critical_care_list are
            // dropped, so the sync check then needs no critical care photo.
            R.id.critical_care_not -> if (checked) {
                this.ar_crtl_cr_eqp_lst_list_cheked.add("Not Applicable")
                this.ar_crtl_cr_eqp_lst_list_cheked.remove("Refrigerator")
                this.ar_crtl_cr_eqp_lst_list_cheked.remove("Crash cart/Drug trolley")
                this.ar_crtl_cr_eqp_lst_list_cheked.remove("Instrument trolley")
                this.ar_crtl_cr_eqp_lst_list_cheked.remove("Dressing trolley")
                this.ar_crtl_cr_eqp_lst_list_cheked.remove("Ventilator")
                this.ar_crtl_cr_eqp_lst_list_cheked.remove("Infusion pump")
                this.ar_crtl_cr_eqp_lst_list_cheked.remove("C-PAP")
                this.ar_crtl_cr_eqp_lst_list_cheked.remove("Tray")
                this.ar_crtl_cr_eqp_lst_list_cheked.remove("Monitors")
                this.ar_crtl_cr_eqp_lst_list_cheked.remove("Electrical panel with a bed")
                this.ar_crtl_cr_eqp_lst_list_cheked.remove("Bedhead panel with an outlet for Oxygen and vacuum")
                this.ar_crtl_cr_eqp_lst_list_cheked.remove("X-ray view box")
                this.ar_crtl_cr_eqp_lst_list_cheked.remove("Defibrillator")
                // Disabling the equipment boxes keeps them from being ticked next to Not
                // Applicable. They become usable again when Not Applicable is cleared or ICU Yes
                // is chosen.
                findViewById<CheckBox>(R.id.critical_care_refrigerator).setEnabled(false)
                findViewById<CheckBox>(R.id.critical_care_drugtrolley).setEnabled(false)
                findViewById<CheckBox>(R.id.critical_care_instrolley).setEnabled(false)
                findViewById<CheckBox>(R.id.critical_care_dretrolley).setEnabled(false)
                findViewById<CheckBox>(R.id.critical_care_ventilator).setEnabled(false)
                findViewById<CheckBox>(R.id.critical_care_infusion).setEnabled(false)
                findViewById<CheckBox>(R.id.critical_care_cpap).setEnabled(false)
                findViewById<CheckBox>(R.id.critical_care_tray).setEnabled(false)
                findViewById<CheckBox>(R.id.critical_care_monitors).setEnabled(false)
                findViewById<CheckBox>(R.id.critical_care_electrical).setEnabled(false)
                findViewById<CheckBox>(R.id.critical_care_vacuum).setEnabled(false)
                findViewById<CheckBox>(R.id.critical_care_ray).setEnabled(false)
                findViewById<CheckBox>(R.id.critical_care_defibrillator).setEnabled(false)

                // setChecked(false) only changes the boxes' look. The labels were already removed
                // from the list directly above, so the list and the boxes agree.
                findViewById<CheckBox>(R.id.critical_care_refrigerator).setChecked(false)
                findViewById<CheckBox>(R.id.critical_care_drugtrolley).setChecked(false)
                findViewById<CheckBox>(R.id.critical_care_instrolley).setChecked(false)
                findViewById<CheckBox>(R.id.critical_care_dretrolley).setChecked(false)
                findViewById<CheckBox>(R.id.critical_care_ventilator).setChecked(false)
                findViewById<CheckBox>(R.id.critical_care_infusion).setChecked(false)
                findViewById<CheckBox>(R.id.critical_care_cpap).setChecked(false)
                findViewById<CheckBox>(R.id.critical_care_tray).setChecked(false)
                findViewById<CheckBox>(R.id.critical_care_monitors).setChecked(false)
                findViewById<CheckBox>(R.id.critical_care_electrical).setChecked(false)
                findViewById<CheckBox>(R.id.critical_care_vacuum).setChecked(false)
                findViewById<CheckBox>(R.id.critical_care_ray).setChecked(false)
                findViewById<CheckBox>(R.id.critical_care_defibrillator).setChecked(false)

                // The photo icon is hidden and reset to camera_red, the image used when an item
                // has no photos, matching the emptied critical_care_list.
                findViewById<ImageView>(R.id.image_critical_care).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.image_critical_care)
                    .setImageResource(R.mipmap.camera_red)
                this.critical_care_list.clear()
            } else {
                // Clearing Not Applicable removes only its own label. The other boxes come back
                // enabled but unticked, and the photo icon stays hidden until one of them is
                // ticked.
                this.ar_crtl_cr_eqp_lst_list_cheked.remove("Not Applicable")

                findViewById<CheckBox>(R.id.critical_care_refrigerator).setEnabled(true)
                findViewById<CheckBox>(R.id.critical_care_drugtrolley).setEnabled(true)
                findViewById<CheckBox>(R.id.critical_care_instrolley).setEnabled(true)
                findViewById<CheckBox>(R.id.critical_care_dretrolley).setEnabled(true)
                findViewById<CheckBox>(R.id.critical_care_ventilator).setEnabled(true)
                findViewById<CheckBox>(R.id.critical_care_infusion).setEnabled(true)
                findViewById<CheckBox>(R.id.critical_care_cpap).setEnabled(true)
                findViewById<CheckBox>(R.id.critical_care_tray).setEnabled(true)
                findViewById<CheckBox>(R.id.critical_care_monitors).setEnabled(true)
                findViewById<CheckBox>(R.id.critical_care_electrical).setEnabled(true)
                findViewById<CheckBox>(R.id.critical_care_vacuum).setEnabled(true)
                findViewById<CheckBox>(R.id.critical_care_ray).setEnabled(true)
                findViewById<CheckBox>(R.id.critical_care_defibrillator).setEnabled(true)

                findViewById<ImageView>(R.id.image_critical_care).setVisibility(View.GONE)
            }
        }
    }

    /**
     * Stores the answer for the clicked radio button and updates that item's photo icon. For most
     * items, No hides the icon, resets it to camera_red and empties the photo list. For colour
     * coded, biomedical waste, patient care and hand washing instructions, No keeps the icon
     * visible and the photos. Nothing changes unless the clicked button is checked.
     */
    public fun onRadioButtonClicked(view: View) {
        // Is the button now checked?
        val checked = (view as RadioButton).isChecked
        // Check which radio button was clicked
        when (view.id) {
            // ICU: Yes enables the checklist
            R.id.icu_yes ->
                if (checked) {
                    // ICU Yes only re-enables the controls. It restores no answer or photo that an
                    // earlier No cleared, and shows no photo icon; each item's own Yes does that.
                    icu_status = "Yes"
                    findViewById<RadioButton>(R.id.flooring_slippery_yes).setEnabled(true)
                    findViewById<RadioButton>(R.id.flooring_slippery_no).setEnabled(true)
                    findViewById<RadioButton>(R.id.intact_sealed_yes).setEnabled(true)
                    findViewById<RadioButton>(R.id.intact_sealed_no).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_conditioners_heaters_yes).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_conditioners_heaters_no).setEnabled(true)
                    findViewById<RadioButton>(R.id.staff_present_yes).setEnabled(true)
                    findViewById<RadioButton>(R.id.staff_present_no).setEnabled(true)
                    findViewById<CheckBox>(R.id.critical_care_refrigerator).setEnabled(true)
                    findViewById<CheckBox>(R.id.critical_care_drugtrolley).setEnabled(true)
                    findViewById<CheckBox>(R.id.critical_care_instrolley).setEnabled(true)
                    findViewById<CheckBox>(R.id.critical_care_dretrolley).setEnabled(true)
                    findViewById<CheckBox>(R.id.critical_care_ventilator).setEnabled(true)
                    findViewById<CheckBox>(R.id.critical_care_infusion).setEnabled(true)
                    findViewById<CheckBox>(R.id.critical_care_cpap).setEnabled(true)
                    findViewById<CheckBox>(R.id.critical_care_tray).setEnabled(true)
                    findViewById<CheckBox>(R.id.critical_care_monitors).setEnabled(true)
                    findViewById<CheckBox>(R.id.critical_care_electrical).setEnabled(true)
                    findViewById<CheckBox>(R.id.critical_care_vacuum).setEnabled(true)
                    findViewById<CheckBox>(R.id.critical_care_ray).setEnabled(true)
                    findViewById<CheckBox>(R.id.critical_care_defibrillator).setEnabled(true)
                    findViewById<CheckBox>(R.id.critical_care_not).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_isolation_facility_yes).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_isolation_facility_no).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_nurse_call_yes).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_nurse_call_no).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_colour_coded_yes).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_colour_coded_no).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_biomedical_waste_yes).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_biomedical_waste_no).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_patient_care_yes).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_patient_care_no).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_antiseptic_dispenser_yes).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_antiseptic_dispenser_no).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_hand_rub_available_yes).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_hand_rub_available_no).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_washing_hands_available).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_washing_hands_noavailable).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_hand_washing_instructions_yes).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_hand_washing_instructions_no).setEnabled(true)
                    // Of the remark and photo icons, only the hand washing instruction pair is
                    // switched with the ICU answer. onCreate enabled the others, and they are not
                    // touched here.
                    findViewById<ImageView>(R.id.remark_icu_hand_washing_instructions).setEnabled(true)
                    findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).setEnabled(true)
                }
            R.id.icu_no ->
                if (checked) {
                    // ICU: No disables and resets the checklist
                    icu_status = "No"
                    // ICU No disables every answer control and clears its check. Radio groups are
                    // cleared with clearCheck and checkboxes with setChecked(false), so no item
                    // shows an answer afterwards.
                    findViewById<RadioButton>(R.id.flooring_slippery_yes).setEnabled(false)
                    findViewById<RadioButton>(R.id.flooring_slippery_no).setEnabled(false)
                    // clearCheck works on the RadioGroup, so the group ids used here must match
                    // the groups that contain these buttons in the layout.
                    findViewById<RadioGroup>(R.id.radio_flooring_slippery).clearCheck()
                    findViewById<RadioButton>(R.id.intact_sealed_yes).setEnabled(false)
                    findViewById<RadioButton>(R.id.intact_sealed_no).setEnabled(false)
                    findViewById<RadioGroup>(R.id.radio_intact_sealed).clearCheck()
                    findViewById<RadioButton>(R.id.icu_conditioners_heaters_yes).setEnabled(false)
                    findViewById<RadioButton>(R.id.icu_conditioners_heaters_no).setEnabled(false)
                    findViewById<RadioGroup>(R.id.radio_icu_conditioners_heaters).clearCheck()
                    findViewById<RadioButton>(R.id.staff_present_yes).setEnabled(false)
                    findViewById<RadioButton>(R.id.staff_present_no).setEnabled(false)
                    findViewById<RadioGroup>(R.id.radio_staff_present).clearCheck()
                    findViewById<CheckBox>(R.id.critical_care_refrigerator).setEnabled(false)
                    findViewById<CheckBox>(R.id.critical_care_drugtrolley).setEnabled(false)
                    findViewById<CheckBox>(R.id.critical_care_instrolley).setEnabled(false)
                    findViewById<CheckBox>(R.id.critical_care_dretrolley).setEnabled(false)
                    findViewById<CheckBox>(R.id.critical_care_ventilator).setEnabled(false)
                    findViewById<CheckBox>(R.id.critical_care_infusion).setEnabled(false)
                    findViewById<CheckBox>(R.id.critical_care_cpap).setEnabled(false)
                    findViewById<CheckBox>(R.id.critical_care_tray).setEnabled(false)
                    findViewById<CheckBox>(R.id.critical_care_monitors).setEnabled(false)
                    findViewById<CheckBox>(R.id.critical_care_electrical).setEnabled(false)
                    findViewById<CheckBox>(R.id.critical_care_vacuum).setEnabled(false)
                    findViewById<CheckBox>(R.id.critical_care_ray).setEnabled(false)
                    findViewById<CheckBox>(R.id.critical_care_defibrillator).setEnabled(false)
                    findViewById<CheckBox>(R.id.critical_care_not).setEnabled(false)
                    findViewById<CheckBox>(R.id.critical_care_refrigerator).setChecked(false)
                    findViewById<CheckBox>(R.id.critical_care_drugtrolley).setChecked(false)
                    findViewById<CheckBox>(R.id.critical_care_instrolley).setChecked(false)
                    findViewById<CheckBox>(R.id.critical_care_dretrolley).setChecked(false)
                    findViewById<CheckBox>(R.id.critical_care_ventilator).setChecked(false)
                    findViewById<CheckBox>(R.id.critical_care_infusion).setChecked(false)
                    findViewById<CheckBox>(R.id.critical_care_cpap).setChecked(false)
                    findViewById<CheckBox>(R.id.critical_care_tray).setChecked(false)
                    findViewById<CheckBox>(R.id.critical_care_monitors).setChecked(false)
                    findViewById<CheckBox>(R.id.critical_care_electrical).setChecked(false)
                    findViewById<CheckBox>(R.id.critical_care_vacuum).setChecked(false)
                    findViewById<CheckBox>(R.id.critical_care_ray).setChecked(false)
                    findViewById<CheckBox>(R.id.critical_care_defibrillator).setChecked(false)
                    findViewById<CheckBox>(R.id.critical_care_not).setChecked(false)
                    findViewById<RadioButton>(R.id.icu_isolation_facility_yes).setEnabled(false)
                    findViewById<RadioButton>(R.id.icu_isolation_facility_no).setEnabled(false)
                    findViewById<RadioGroup>(R.id.radio_icu_isolation_facility).clearCheck()
                    findViewById<RadioButton>(R.id.icu_nurse_call_yes).setEnabled(false)
                    findViewById<RadioButton>(R.id.icu_nurse_call_no).setEnabled(false)
                    findViewById<RadioGroup>(R.id.radio_icu_nurse_call).clearCheck()
                    findViewById<RadioButton>(R.id.icu_colour_coded_yes).setEnabled(false)
                    findViewById<RadioButton>(R.id.icu_colour_coded_no).setEnabled(false)
                    findViewById<RadioGroup>(R.id.radio_icu_colour_coded).clearCheck()
                    findViewById<RadioButton>(R.id.icu_biomedical_waste_yes).setEnabled(false)
                    findViewById<RadioButton>(R.id.icu_biomedical_waste_no).setEnabled(false)
                    findViewById<RadioGroup>(R.id.radio_icu_biomedical_waste).clearCheck()
                    findViewById<RadioButton>(R.id.icu_patient_care_yes).setEnabled(false)
                    findViewById<RadioButton>(R.id.icu_patient_care_no).setEnabled(false)
                    findViewById<RadioGroup>(R.id.radio_icu_patient_care).clearCheck()
                    findViewById<RadioButton>(R.id.icu_antiseptic_dispenser_yes).setEnabled(false)
                    findViewById<RadioButton>(R.id.icu_antiseptic_dispenser_no).setEnabled(false)
                    findViewById<RadioGroup>(R.id.radio_cu_antiseptic_dispenser).clearCheck()
                    findViewById<RadioButton>(R.id.icu_hand_rub_available_yes).setEnabled(false)
                    findViewById<RadioButton>(R.id.icu_hand_rub_available_no).setEnabled(false)
                    findViewById<RadioGroup>(R.id.radio_icu_hand_rub_available).clearCheck()
                    findViewById<RadioButton>(R.id.icu_washing_hands_available).setEnabled(false)
                    findViewById<RadioButton>(R.id.icu_washing_hands_noavailable).setEnabled(false)
                    findViewById<RadioGroup>(R.id.radio_icu_washing_hands).clearCheck()
                    findViewById<RadioButton>(R.id.icu_hand_washing_instructions_yes).setEnabled(false)
                    findViewById<RadioButton>(R.id.icu_hand_washing_instructions_no).setEnabled(false)
                    findViewById<RadioGroup>(R.id.radio_icu_hand_washing).clearCheck()
                    findViewById<ImageView>(R.id.remark_icu_hand_washing_instructions).setEnabled(false)
                    findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).setEnabled(false)

                    // The fields are cleared as well as the views, so a later sync with No sends
                    // empty answers and no photos. Remarks and the imageN strings are not touched
                    // and keep their text.
                    flooring_slippery_status=""
                    flooring_slippery_list.clear()
                    intact_sealed_status=""
                    intact_sealed_list.clear()
                    icu_conditioners_heaters_status=""
                    icu_conditioners_heaters_list.clear()
                    staff_present_status=""
                    staff_present_list.clear()
                    icu_isolation_facility_status=""
                    icu_isolation_facility_list.clear()
                    icu_nurse_call_status=""
                    icu_nurse_call_list.clear()
                    icu_colour_coded_status=""
                    icu_colour_coded_list.clear()
                    icu_biomedical_waste_status=""
                    icu_biomedical_waste_list.clear()
                    icu_patient_care_status=""
                    icu_patient_care_list.clear()
                    icu_antiseptic_dispenser_status=""
                    icu_antiseptic_dispenser_list.clear()
                    icu_hand_rub_available_status=""
                    icu_hand_rub_available_list.clear()
                    icu_washing_hands_status=""
                    icu_washing_hands_list.clear()
                    icu_hand_washing_instructions_status=""
                    icu_hand_washing_instructions_list.clear()
                    ar_crtl_cr_eqp_status=""
                    // critical_care_list and the ticked labels are emptied directly. If Yes is
                    // chosen again, the equipment and its photo requirement start from zero.
                    critical_care_list.clear()
                    ar_crtl_cr_eqp_lst_list_cheked.clear()

                    // Every photo icon is hidden, including those of items whose No answer
                    // normally keeps it visible.
                    findViewById<ImageView>(R.id.image_flooring_slippery).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_intact_sealed).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_conditioners_heaters).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_staff_present).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_critical_care).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_isolation_facility).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_nurse_call).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_colour_coded).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_biomedical_waste).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_patient_care).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_hand_rub_available).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_washing_hands).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).visibility = View.GONE

                    // All icons are reset to camera_red to match the emptied photo lists. If an
                    // item is answered Yes again, the icon is shown in that red state until photos
                    // are added.
                    findViewById<ImageView>(R.id.image_flooring_slippery).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_intact_sealed).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_icu_conditioners_heaters).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_staff_present).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_critical_care).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_icu_isolation_facility).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_icu_nurse_call).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_icu_colour_coded).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_icu_biomedical_waste).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_icu_patient_care).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_icu_hand_rub_available).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_icu_washing_hands).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).setImageResource(R.mipmap.camera_red)
                }
            // Flooring non-slippery
            R.id.flooring_slippery_yes ->
                if (checked) {
                    // Yes
                    flooring_slippery_status="Yes"
                    // A Yes answer only shows the photo icon. Its image still reflects the photos
                    // already in flooring_slippery_list.
                    findViewById<ImageView>(R.id.image_flooring_slippery).visibility = View.VISIBLE
                }
            R.id.flooring_slippery_no ->
                if (checked) {
                    // No
                    flooring_slippery_status="No"
                    // A No answer drops this item's photos, since sync needs none for No.
                    // Switching back to Yes starts again from zero photos and a red icon.
                    findViewById<ImageView>(R.id.image_flooring_slippery).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_flooring_slippery).setImageResource(R.mipmap.camera_red)
                    flooring_slippery_list.clear()

                }
            // Intact, sealed
            R.id.intact_sealed_yes ->
                if (checked) {
                    // Yes
                    intact_sealed_status="Yes"
                    findViewById<ImageView>(R.id.image_intact_sealed).visibility = View.VISIBLE
                }
            R.id.intact_sealed_no ->
                if (checked) {
                    // No
                    intact_sealed_status="No"
                    findViewById<ImageView>(R.id.image_intact_sealed).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_intact_sealed).setImageResource(R.mipmap.camera_red)
                    intact_sealed_list.clear()
                }
            // ICU air conditioners and heaters
            R.id.icu_conditioners_heaters_yes ->
                if (checked) {
                    // Yes
                    icu_conditioners_heaters_status="Yes"
                    findViewById<ImageView>(R.id.image_icu_conditioners_heaters).visibility = View.VISIBLE
                }
            R.id.icu_conditioners_heaters_no ->
                if (checked) {
                    // No
                    icu_conditioners_heaters_status="No"
                    findViewById<ImageView>(R.id.image_icu_conditioners_heaters).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_conditioners_heaters).setImageResource(R.mipmap.camera_red)
                    icu_conditioners_heaters_list.clear()
                }
            // Staff present
            R.id.staff_present_yes ->
                if (checked) {
                    // Yes
                    staff_present_status="Yes"
                    findViewById<ImageView>(R.id.image_staff_present).visibility = View.VISIBLE
                }
            R.id.staff_present_no ->
                if (checked) {
                    // No
                    staff_present_status="No"
                    findViewById<ImageView>(R.id.image_staff_present).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_staff_present).setImageResource(R.mipmap.camera_red)
                    staff_present_list.clear()
                }
            // ICU isolation facility
            R.id.icu_isolation_facility_yes ->
                if (checked) {
                    // Yes
                    icu_isolation_facility_status="Yes"
                    findViewById<ImageView>(R.id.image_icu_isolation_facility).visibility = View.VISIBLE
                }
            R.id.icu_isolation_facility_no ->
                if (checked) {
                    // No
                    icu_isolation_facility_status="No"
                    findViewById<ImageView>(R.id.image_icu_isolation_facility).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_isolation_facility).setImageResource(R.mipmap.camera_red)
                    icu_isolation_facility_list.clear()
                }
            // ICU Nurse call facility
            R.id.icu_nurse_call_yes ->
                if (checked) {
                    // Yes
                    icu_nurse_call_status="Yes"
                    findViewById<ImageView>(R.id.image_icu_nurse_call).visibility = View.VISIBLE
                }
            R.id.icu_nurse_call_no ->
                if (checked) {
                    // No
                    icu_nurse_call_status="No"
                    findViewById<ImageView>(R.id.image_icu_nurse_call).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_nurse_call).setImageResource(R.mipmap.camera_red)
                    icu_nurse_call_list.clear()
                }
            // ICU colour coded
            R.id.icu_colour_coded_yes ->
                if (checked) {
                    // Yes
                    icu_colour_coded_status="Yes"
                    // Colour coded Yes shows the icon, and so does No below, because sync counts
                    // this item's photos for either answer.
                    findViewById<ImageView>(R.id.image_icu_colour_coded).visibility = View.VISIBLE
                }
            R.id.icu_colour_coded_no ->
                if (checked) {
                    // No
                    icu_colour_coded_status="No"
                    // For colour coded, No keeps the photo icon visible and the photos in place.
                    // The Sync handler requires two photos for this item whichever answer is
                    // given.
                    findViewById<ImageView>(R.id.image_icu_colour_coded).visibility = View.VISIBLE
                }
            // ICU Biomedical wastes
            R.id.icu_biomedical_waste_yes ->
                if (checked) {
                    // Yes
                    icu_biomedical_waste_status="Yes"
                    findViewById<ImageView>(R.id.image_icu_biomedical_waste).visibility = View.VISIBLE
                }
            R.id.icu_biomedical_waste_no ->
                if (checked) {
                    // No
                    icu_biomedical_waste_status="No"
                    // For biomedical waste, No also leaves the icon visible and the photos kept,
                    // although the Sync handler counts this item's photos only for Yes.
                    findViewById<ImageView>(R.id.image_icu_biomedical_waste).visibility = View.VISIBLE
                }
            // ICU patient care
            R.id.icu_patient_care_yes ->
                if (checked) {
                    // Yes
                    icu_patient_care_status="Yes"
                    findViewById<ImageView>(R.id.image_icu_patient_care).visibility = View.VISIBLE
                }
            R.id.icu_patient_care_no ->
                if (checked) {
                    // No
                    icu_patient_care_status="No"
                    // Patient care behaves like biomedical waste: No keeps the icon and the
                    // photos, and only Yes is counted at sync.
                    findViewById<ImageView>(R.id.image_icu_patient_care).visibility = View.VISIBLE
                }
            // ICU Antiseptic dispenser
            R.id.icu_antiseptic_dispenser_yes ->
                if (checked) {
                    // Yes
                    icu_antiseptic_dispenser_status="Yes"
                    findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).visibility = View.VISIBLE
                }
            R.id.icu_antiseptic_dispenser_no ->
                if (checked) {
                    // No
                    icu_antiseptic_dispenser_status="No"
                    // Antiseptic dispenser No hides the icon and discards the photos, like the
                    // flooring item.
                    findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).setImageResource(R.mipmap.camera_red)
                    icu_antiseptic_dispenser_list.clear()
                }
            // ICU hand rub available
            R.id.icu_hand_rub_available_yes ->
                if (checked) {
                    // Yes
                    icu_hand_rub_available_status="Yes"
                    findViewById<ImageView>(R.id.image_icu_hand_rub_available).visibility = View.VISIBLE
                }
            R.id.icu_hand_rub_available_no ->
                if (checked) {
                    // No
                    icu_hand_rub_available_status="No"
                    findViewById<ImageView>(R.id.image_icu_hand_rub_available).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_hand_rub_available).setImageResource(R.mipmap.camera_red)
                    icu_hand_rub_available_list.clear()
                }
            // ICU Washing hand facility
            R.id.icu_washing_hands_available ->
                if (checked) {
                    // Yes
                    icu_washing_hands_status="Available"
                    // The washing hand answer is stored as "Available" rather than "Yes". The Sync
                    // handler and getIcuData compare against that exact word, ignoring case.
                    findViewById<ImageView>(R.id.image_icu_washing_hands).visibility = View.VISIBLE
                }
            R.id.icu_washing_hands_noavailable ->
                if (checked) {
                    // No
                    icu_washing_hands_status="Not Available"
                    // "Not Available" is treated like No: the icon is hidden, reset to camera_red
                    // and the photos are cleared.
                    findViewById<ImageView>(R.id.image_icu_washing_hands).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_washing_hands).setImageResource(R.mipmap.camera_red)
                    icu_washing_hands_list.clear()
                }
            // ICU Hand Washing instruction
            R.id.icu_hand_washing_instructions_yes ->
                if (checked) {
                    // Yes
                    icu_hand_washing_instructions_status="Yes"
                    findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).visibility = View.VISIBLE
                }
            R.id.icu_hand_washing_instructions_no ->
                if (checked) {
                    // No
                    icu_hand_washing_instructions_status="No"
                    // Hand washing instructions No keeps the icon visible and keeps the photos,
                    // because sync requires two photos for either answer.
                    findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).visibility = View.VISIBLE
                }
        }
    }


    // Photo buttons show the saved photos if there are any, otherwise open the camera;
    // remark buttons open the remark dialog for their checklist item.
    override fun onClick(v: View?) {
        // Each photo icon uses one number N for the request code, the photo list and the imageN
        // and remarkN fields. The numbers run 2 flooring, 3 intact/sealed, 4 conditioners/heaters,
        // 5 staff present, 6 critical care, 7 isolation, 8 nurse call, 9 colour coded, 10
        // biomedical waste, 11 patient care, 12 antiseptic dispenser, 13 hand rub, 14 washing
        // hands and 15 hand washing instructions. With photos already taken, the list dialog
        // opens; with none, the camera starts directly.
        when (v?.id) {
            R.id.image_staff_present -> {
                if (staff_present_list.size > 0) {
                    // The key "staff_present" passed here is the same one savedImage and
                    // DeleteImage match to find staff_present_list.
                    showImageListDialog(staff_present_list, 5, "staff_present")
                } else takePicture(5)
            }
            R.id.image_flooring_slippery -> {
                if (flooring_slippery_list.size > 0) {
                    showImageListDialog(flooring_slippery_list, 2, "flooring_slippery")
                } else takePicture(2)
            }
            R.id.image_intact_sealed -> {
                if (intact_sealed_list.size > 0) {
                    showImageListDialog(intact_sealed_list, 3, "intact_sealed")
                } else takePicture(3)
            }
            R.id.image_icu_conditioners_heaters -> {
                if (icu_conditioners_heaters_list.size > 0) {
                    showImageListDialog(icu_conditioners_heaters_list, 4, "icu_conditioners_heaters")
                } else takePicture(4)
            }
            // Critical care opens the camera even when no equipment box is ticked. Its threshold
            // is the ticked count, which can then be zero.
            R.id.image_critical_care -> {
                if (critical_care_list.size > 0) {
                    showImageListDialog(critical_care_list, 6, "critical_care")
                } else takePicture(6)
            }
            R.id.image_icu_isolation_facility -> {
                if (icu_isolation_facility_list.size > 0) {
                    showImageListDialog(icu_isolation_facility_list, 7, "icu_isolation_facility")
                } else takePicture(7)
            }
            R.id.image_icu_nurse_call -> {
                if (icu_nurse_call_list.size > 0) {
                    showImageListDialog(icu_nurse_call_list, 8, "icu_nurse_call")
                } else takePicture(8)
            }
            R.id.image_icu_colour_coded -> {
                if (icu_colour_coded_list.size > 0) {
                    showImageListDialog(icu_colour_coded_list, 9, "icu_colour_coded")
                } else takePicture(9)
            }
            R.id.image_icu_biomedical_waste -> {
                if (icu_biomedical_waste_list.size > 0) {
                    showImageListDialog(icu_biomedical_waste_list, 10, "icu_biomedical_waste")
                } else takePicture(10)
            }
            R.id.image_icu_patient_care -> {
                if (icu_patient_care_list.size > 0) {
                    showImageListDialog(icu_patient_care_list, 11, "icu_patient_care")
                } else takePicture(11)
            }
            R.id.image_icu_antiseptic_dispenser -> {
                if (icu_antiseptic_dispenser_list.size > 0) {
                    showImageListDialog(icu_antiseptic_dispenser_list, 12, "icu_antiseptic_dispenser")
                } else takePicture(12)
            }
            R.id.image_icu_hand_rub_available -> {
                if (icu_hand_rub_available_list.size > 0) {
                    showImageListDialog(icu_hand_rub_available_list, 13, "icu_hand_rub_available")
                } else takePicture(13)
            }
            R.id.image_icu_washing_hands -> {
                if (icu_washing_hands_list.size > 0) {
                    showImageListDialog(icu_washing_hands_list, 14, "icu_washing_hands")
                } else takePicture(14)
            }
            R.id.image_icu_hand_washing_instructions -> {
                if (icu_hand_washing_instructions_list.size > 0) {
                    showImageListDialog(icu_hand_washing_instructions_list, 15, "icu_hand_washing_instructions")
                } else takePicture(15)
            }
            // Each remark icon opens the remark of its own item's position, whose icon the dialog
            // marks as remark_selected.
            R.id.remark_flooring_slippery -> {
                // The header argument only decides whether the dialog title is shown. RemarkDialog
                // always sets the title text to "Remark", and the number alone picks which remark
                // is edited.
                RemarkDialog("Remark2", 2)
            }
            R.id.remark_intact_sealed -> {
                RemarkDialog("Remark3", 3)
            }
            R.id.remark_staff_present -> {
                RemarkDialog("Remark5", 5)
            }
            R.id.remark_critical_care -> {
                RemarkDialog("Remark6", 6)
            }
            R.id.remark_icu_isolation_facility -> {
                RemarkDialog("Remark7", 7)
            }
            R.id.remark_icu_nurse_call -> {
                RemarkDialog("Remark8", 8)
            }
            R.id.remark_icu_colour_coded -> {
                RemarkDialog("Remark9", 9)
            }
            R.id.remark_icu_biomedical_waste -> {
                RemarkDialog("Remark10", 10)
            }
            R.id.remark_icu_patient_care -> {
                RemarkDialog("Remark11", 11)
            }
            R.id.remark_icu_antiseptic_dispenser -> {
                RemarkDialog("Remark12", 12)
            }
            R.id.remark_icu_hand_rub_available -> {
                RemarkDialog("Remark13", 13)
            }
            R.id.remark_icu_washing_hands -> {
                RemarkDialog("Remark14", 14)
            }
            R.id.remark_icu_hand_washing_instructions -> {
                RemarkDialog("Remark15", 15)
            }
            R.id.remark_icu_conditioners_heaters -> {
                RemarkDialog("Remark4", 4)
            }
            // Delete buttons in the image list carry two tags: the photo's index under
            // key_image_delete and the item key under key_from_name. The casts throw if either tag
            // is missing or has another type.
            R.id.iv_delete -> {
                val posone = v?.getTag(R.string.key_image_delete) as Int
                val fromName = v.getTag(R.string.key_from_name)as String
                DeleteImage(posone, fromName)
            }
        }
    }

    /**
     * Starts the camera app to write a full photo into a new file. createFile has to run first
     * because it sets mCurrentPhotoPath, which onActivityResult reads. The position becomes the
     * request code, which onActivityResult maps back to the item.
     */
    private fun takePicture(position: Int) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If createFile fails, its IOException leaves this method before the camera is started.
        val photoFile: File? = createFile()
        val photoURI: Uri =
            FileProvider.getUriForFile(this, applicationContext.packageName + ".fileprovider", photoFile!!)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        // The request code carries the item position, so the result can be filed under the right
        // item without any other shared state.
        startActivityForResult(intent, position)
    }

    /**
     * Files the photo the camera just wrote under the item that started it. The stored path is
     * whatever compressImage returns for mCurrentPhotoPath. Request codes outside 2 to 15 fall
     * through without effect.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a cancelled or failed capture adds nothing to any list and
        // leaves every icon as it was.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Example: a photo started from the flooring icon has request code 2 and ends up
                // in flooring_slippery_list through savedImage.
                2 -> {
                    // An empty mCurrentPhotoPath skips the result, for instance when the path was
                    // not restored after a recreation.
                    if (mCurrentPhotoPath.isNotEmpty()) savedImage(
                        compressImage(mCurrentPhotoPath),
                        "flooring_slippery"
                    )
                }
                3 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) savedImage(
                        compressImage(mCurrentPhotoPath),
                        "intact_sealed"
                    )
                }
                4 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) savedImage(
                        compressImage(mCurrentPhotoPath),
                        "icu_conditioners_heaters"
                    )
                }
                5 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) savedImage(
                        compressImage(mCurrentPhotoPath),
                        "staff_present"
                    )
                }
                // Code 6 appends to critical_care_list. savedImage then compares the new count
                // with the number of ticked equipment labels.
                6 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) savedImage(
                        compressImage(mCurrentPhotoPath),
                        "critical_care"
                    )
                }
                7 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) savedImage(
                        compressImage(mCurrentPhotoPath),
                        "icu_isolation_facility"
                    )
                }
                8 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) savedImage(
                        compressImage(mCurrentPhotoPath),
                        "icu_nurse_call"
                    )
                }
                9 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) savedImage(
                        compressImage(mCurrentPhotoPath),
                        "icu_colour_coded"
                    )
                }
                10 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) savedImage(
                        compressImage(mCurrentPhotoPath),
                        "icu_biomedical_waste"
                    )
                }
                11 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) savedImage(
                        compressImage(mCurrentPhotoPath),
                        "icu_patient_care"
                    )
                }
                12 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) savedImage(
                        compressImage(mCurrentPhotoPath),
                        "icu_antiseptic_dispenser"
                    )
                }
                13 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) savedImage(
                        compressImage(mCurrentPhotoPath),
                        "icu_hand_rub_available"
                    )
                }
                14 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) savedImage(
                        compressImage(mCurrentPhotoPath),
                        "icu_washing_hands"
                    )
                }
                15 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) savedImage(
                        compressImage(mCurrentPhotoPath),
                        "icu_hand_washing_instructions"
                    )
                }
            }
        }
    }

    /**
     * Opens a full-screen dialog showing one item's photos in a three-column grid. The dialog is
     * kept in dialogLogout and the adapter in image_adapter, because DeleteImage later notifies
     * that adapter and dismisses that dialog. position is the item's request code and from is its
     * key; they are passed on to takePicture and the adapter.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showImageListDialog(list: ArrayList<String>, position: Int, from: String) {
        // Each call creates a new Dialog and overwrites dialogLogout and image_adapter.
        // DeleteImage always acts on the most recently opened one.
        dialogLogout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_list_dialog)
        val yesBtn: Button? =
            dialogLogout!!.findViewById<View>(R.id.btn_yes_ok) as Button
        val addMore: Button? =
            dialogLogout!!.findViewById<View>(R.id.btn_add_more) as Button
        val cancel: ImageView? =
            dialogLogout!!.findViewById<View>(R.id.dialog_header_cross) as ImageView
        val image_recyclerView =
            dialogLogout!!.findViewById<View>(R.id.image_recycler_view) as RecyclerView
        dialogLogout!!.show()
        // The grid is set up after show(), so the dialog opens first and then fills with the
        // photos.
        image_recyclerView.layoutManager = GridLayoutManager(applicationContext, 3)
        // The adapter gets the item key and the string "Icu", the key it passes to this activity's
        // delete handling through the delete button tags.
        image_adapter = ImageShowAdapter(this, list, from, "Icu")
        image_recyclerView.adapter = image_adapter
        yesBtn?.setOnClickListener {
            dialogLogout!!.dismiss()
        }
        cancel?.setOnClickListener {
            dialogLogout!!.dismiss()
        }
        // Add more is blocked only when the list holds exactly 15 photos; any other count lets it
        // close the dialog and start the camera for the same item. The count is read once when the
        // dialog opens, not on each tap.
        if (list.size == 15) {
            addMore?.setOnClickListener {
                val toast =
                    Toast.makeText(
                        this,
                        "You cannot upload more than 7 images.",
                        Toast.LENGTH_SHORT
                    )
                // The toast is centred on the screen instead of the default bottom position, so it
                // is not hidden behind the dialog's buttons.
                toast.setGravity(
                    Gravity.CENTER,
                    0,
                    0
                )
                toast.show()
            }
        } else {
            // The dialog is dismissed before the camera starts. The new photo then arrives through
            // onActivityResult, and the list is shown again only when the icon is tapped.
            addMore?.setOnClickListener {
                dialogLogout!!.dismiss()
                takePicture(position)
            }
        }
    }


    // Each item needs a set number of photos (two for most, four for staff present, one per
    // checked equipment for critical care) before its thumbnail shows the plain camera icon.
    fun savedImage(imagepath: String, from: String){
        // Called after each successful capture, with the stored path and the item key taken from
        // the request code.
        val imgPath = imagepath

        // Keys are compared ignoring case. A key that matches none of the branches stores nothing
        // and changes no icon.
        if(from.equals("flooring_slippery", ignoreCase = true)){
            flooring_slippery_list.add(imgPath)
            // Example: the first flooring photo makes the size 1 and the icon camera_selected; the
            // second reaches 2 and the icon becomes camera.
            if(flooring_slippery_list.size>=2){
                findViewById<ImageView>(R.id.image_flooring_slippery).setImageResource(R.mipmap.camera)
            }else if(flooring_slippery_list.size==1){
                findViewById<ImageView>(R.id.image_flooring_slippery).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_flooring_slippery).setImageResource(R.mipmap.camera_red)
            }
        }else if(from.equals("intact_sealed", ignoreCase = true)){
            intact_sealed_list.add(imgPath)
            if(intact_sealed_list.size>=2){
                findViewById<ImageView>(R.id.image_intact_sealed).setImageResource(R.mipmap.camera)
            }else if(intact_sealed_list.size==1){
                findViewById<ImageView>(R.id.image_intact_sealed).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_intact_sealed).setImageResource(R.mipmap.camera_red)
            }
        }else if(from.equals("icu_conditioners_heaters", ignoreCase = true)){
            icu_conditioners_heaters_list.add(imgPath)
            if(icu_conditioners_heaters_list.size>=2){
                findViewById<ImageView>(R.id.image_icu_conditioners_heaters).setImageResource(R.mipmap.camera)
            }else if(icu_conditioners_heaters_list.size==1){
                findViewById<ImageView>(R.id.image_icu_conditioners_heaters).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_icu_conditioners_heaters).setImageResource(R.mipmap.camera_red)
            }
        }else if(from.equals("staff_present", ignoreCase = true)){
            // Staff present keeps its own threshold of four. This matches the Sync handler, which
            // needs four staff photos for a Yes answer.
            staff_present_list.add(imgPath)
            // Example: after the third staff photo the icon is still camera_selected; the fourth
            // turns it into camera.
            if(staff_present_list.size>=4){
                findViewById<ImageView>(R.id.image_staff_present).setImageResource(R.mipmap.camera)
            }else if(staff_present_list.size==1 || staff_present_list.size==2 || staff_present_list.size==3){
                findViewById<ImageView>(R.id.image_staff_present).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_staff_present).setImageResource(R.mipmap.camera_red)
            }
        }else if(from.equals("critical_care", ignoreCase = true)){
            // Critical care has no fixed threshold. The photo count is measured against the number
            // of ticked equipment labels.
            critical_care_list.add(imgPath)
            // Example: with two labels ticked, the first photo gives camera_selected and the
            // second gives camera. With no box ticked, any photo already meets the size 0 and
            // shows camera.
            if(critical_care_list.size>=ar_crtl_cr_eqp_lst_list_cheked.size){
                findViewById<ImageView>(R.id.image_critical_care).setImageResource(R.mipmap.camera)
            }else if(critical_care_list.size<ar_crtl_cr_eqp_lst_list_cheked.size){
                findViewById<ImageView>(R.id.image_critical_care).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_critical_care).setImageResource(R.mipmap.camera_red)
            }
        }else if(from.equals("icu_isolation_facility", ignoreCase = true)){
            icu_isolation_facility_list.add(imgPath)
            if(icu_isolation_facility_list.size>=2){
                findViewById<ImageView>(R.id.image_icu_isolation_facility).setImageResource(R.mipmap.camera)
            }else if(icu_isolation_facility_list.size==1){
                findViewById<ImageView>(R.id.image_icu_isolation_facility).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_icu_isolation_facility).setImageResource(R.mipmap.camera_red)
            }
        }else if(from.equals("icu_nurse_call", ignoreCase = true)){
            icu_nurse_call_list.add(imgPath)
            if(icu_nurse_call_list.size>=2){
                findViewById<ImageView>(R.id.image_icu_nurse_call).setImageResource(R.mipmap.camera)
            }else if(icu_nurse_call_list.size==1){
                findViewById<ImageView>(R.id.image_icu_nurse_call).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_icu_nurse_call).setImageResource(R.mipmap.camera_red)
            }
        }else if(from.equals("icu_colour_coded", ignoreCase = true)){
            icu_colour_coded_list.add(imgPath)
            if(icu_colour_coded_list.size>=2){
                findViewById<ImageView>(R.id.image_icu_colour_coded).setImageResource(R.mipmap.camera)
            }else if(icu_colour_coded_list.size==1){
                findViewById<ImageView>(R.id.image_icu_colour_coded).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_icu_colour_coded).setImageResource(R.mipmap.camera_red)
            }
        }else if(from.equals("icu_biomedical_waste", ignoreCase = true)){
            icu_biomedical_waste_list.add(imgPath)
            if(icu_biomedical_waste_list.size>=2){
                findViewById<ImageView>(R.id.image_icu_biomedical_waste).setImageResource(R.mipmap.camera)
            }else if(icu_biomedical_waste_list.size==1){
                findViewById<ImageView>(R.id.image_icu_biomedical_waste).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_icu_biomedical_waste).setImageResource(R.mipmap.camera_red)
            }
        }else if(from.equals("icu_patient_care", ignoreCase = true)){
            icu_patient_care_list.add(imgPath)
            if(icu_patient_care_list.size>=2){
                findViewById<ImageView>(R.id.image_icu_patient_care).setImageResource(R.mipmap.camera)
            }else if(icu_patient_care_list.size==1){
                findViewById<ImageView>(R.id.image_icu_patient_care).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_icu_patient_care).setImageResource(R.mipmap.camera_red)
            }
        }else if(from.equals("icu_antiseptic_dispenser", ignoreCase = true)){
            icu_antiseptic_dispenser_list.add(imgPath)
            if(icu_antiseptic_dispenser_list.size>=2){
                findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).setImageResource(R.mipmap.camera)
            }else if(icu_antiseptic_dispenser_list.size==1){
                findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).setImageResource(R.mipmap.camera_red)
            }
        }else if(from.equals("icu_hand_rub_available", ignoreCase = true)){
            icu_hand_rub_available_list.add(imgPath)
            if(icu_hand_rub_available_list.size>=2){
                findViewById<ImageView>(R.id.image_icu_hand_rub_available).setImageResource(R.mipmap.camera)
            }else if(icu_hand_rub_available_list.size==1){
                findViewById<ImageView>(R.id.image_icu_hand_rub_available).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_icu_hand_rub_available).setImageResource(R.mipmap.camera_red)
            }
        }else if(from.equals("icu_washing_hands", ignoreCase = true)){
            icu_washing_hands_list.add(imgPath)
            if(icu_washing_hands_list.size>=2){
                findViewById<ImageView>(R.id.image_icu_washing_hands).setImageResource(R.mipmap.camera)
            }else if(icu_washing_hands_list.size==1){
                findViewById<ImageView>(R.id.image_icu_washing_hands).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_icu_washing_hands).setImageResource(R.mipmap.camera_red)
            }
        }else if(from.equals("icu_hand_washing_instructions", ignoreCase = true)){
            icu_hand_washing_instructions_list.add(imgPath)
            if(icu_hand_washing_instructions_list.size>=2){
                findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).setImageResource(R.mipmap.camera)
            }else if(icu_hand_washing_instructions_list.size==1){
                findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).setImageResource(R.mipmap.camera_red)
            }
        }
    }

    /**
     * Creates an empty .jpg file in the app's external Pictures directory and records its absolute
     * path in mCurrentPhotoPath for onActivityResult. Calling it is what moves the "current"
     * photo; each capture has to create its own file. Failures surface as IOException, as
     * declared.
     */
    @Throws(IOException::class)
    private fun createFile(): File {

        // The time stamp uses the device's local time in yyyyMMdd_HHmmss form, for example
        // 20240105_143210, and goes into the file name.
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // getExternalFilesDir returns an app-private directory that needs no storage permission.
        // It can be null when shared storage is unavailable, and File.createTempFile then falls
        // back to the default temporary directory.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds its own random part between the prefix and ".jpg". Two photos taken
        // in the same second therefore still get different files, and an existing file is never
        // reused.
        val image = File.createTempFile(
            "JPEG_" + timeStamp + "_",
            ".jpg",
            storageDir
        )
        // The path is recorded before the camera starts. onActivityResult has no other way to
        // learn which file was written, because the camera returns no data when EXTRA_OUTPUT is
        // given.
        mCurrentPhotoPath = image.absolutePath
        return image
    }


    // Opens a dialog for entering the remark of the given position and stores it.
    private fun RemarkDialog(header: String, position: Int) {
        // A new dialog is built on every call. Its edit box only shows the stored remark for the
        // chosen position, which is prefilled below.
        val dialogLayout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLayout.setContentView(R.layout.custom_dialog_small)
        dialogLayout.show()

        val editText = dialogLayout.findViewById<EditText>(R.id.text_exit)

        val textViewDialogHeader = dialogLayout.findViewById<TextView>(R.id.dialog_header)
        // Any non-empty header makes the title view visible. The text set right after is always
        // "Remark", whatever header was passed.
        if (header != "") {
            textViewDialogHeader.visibility = View.VISIBLE
        }

        textViewDialogHeader.text = "Remark"

        val imageViewDialogHeaderCross = dialogLayout.findViewById<ImageView>(R.id.dialog_header_cross)
        // The cross closes the dialog without saving, leaving the stored remark and its icon
        // unchanged.
        imageViewDialogHeaderCross.setOnClickListener(View.OnClickListener { dialogLayout.dismiss() })

        val button = dialogLayout.findViewById<Button>(R.id.btn_yes_exit)

        // The edit box is prefilled with the stored remark for this position, so saving edits the
        // existing text instead of replacing it with a blank. An empty stored remark leaves the
        // box empty.
        if (position == 2) {
            if (remark2.isNotEmpty()) {
                editText.setText(remark2)
            }
        }
        if (position == 3) {
            if (remark3.isNotEmpty()) {
                editText.setText(remark3)
            }
        }
        if (position == 4) {
            if (remark4.isNotEmpty()) {
                editText.setText(remark4)
            }
        }
        if (position == 5) {
            if (remark5.isNotEmpty()) {
                editText.setText(remark5)
            }
        }
        if (position == 6) {
            if (remark6.isNotEmpty()) {
                editText.setText(remark6)
            }
        }
        if (position == 7) {
            if (remark7.isNotEmpty()) {
                editText.setText(remark7)
            }
        }
        if (position == 8) {
            if (remark8.isNotEmpty()) {
                editText.setText(remark8)
            }
        }
        if (position == 9) {
            if (remark9.isNotEmpty()) {
                editText.setText(remark9)
            }
        }
        if (position == 10) {
            if (remark10.isNotEmpty()) {
                editText.setText(remark10)
            }
        }
        if (position == 11) {
            if (remark11.isNotEmpty()) {
                editText.setText(remark11)
            }
        }
        if (position == 12) {
            if (remark12.isNotEmpty()) {
                editText.setText(remark12)
            }
        }
        if (position == 13) {
            if (remark13.isNotEmpty()) {
                editText.setText(remark13)
            }
        }
        if (position == 14) {
            if (remark14.isNotEmpty()) {
                editText.setText(remark14)
            }
        }
        if (position == 15) {
            if (remark15.isNotEmpty()) {
                editText.setText(remark15)
            }
        }

        // Saving with an empty box closes the dialog but keeps any earlier remark and its icon, so
        // a remark cannot be cleared to empty here. Non-empty text replaces the remark and
        // switches the item's remark icon to remark_selected. A position outside 2 to 15 matches
        // no branch, and the button then does nothing.
        button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                when (position) {
                    // The text is read at tap time, so whatever is in the box when Save is pressed
                    // becomes remark2. Whitespace-only text counts as non-empty and is stored.
                    2 -> if (editText.text.toString().isNotEmpty()) {
                        remark2 = editText.text.toString()
                        findViewById<ImageView>(R.id.remark_flooring_slippery).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        // SOFT_INPUT_STATE_ALWAYS_HIDDEN on the activity window keeps the keyboard
                        // hidden once the dialog closes.
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        // An empty box falls here: the dialog closes and remark2 keeps its earlier
                        // value.
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }

                    3 -> if (editText.text.toString().isNotEmpty()) {
                        remark3 = editText.text.toString()
                        findViewById<ImageView>(R.id.remark_intact_sealed).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }

                    4 -> if (editText.text.toString().isNotEmpty()) {
                        remark4 = editText.text.toString()
                        findViewById<ImageView>(R.id.remark_icu_conditioners_heaters).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }

                    5 -> if (editText.text.toString().isNotEmpty()) {
                        remark5 = editText.text.toString()
                        findViewById<ImageView>(R.id.remark_staff_present).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }

                    // Position 6 is the critical care equipment remark. Its icon is
                    // remark_critical_care, and getIcuData fills it from
                    // ar_crtl_cr_eqp_lst_remark.
                    6 -> if (editText.text.toString().isNotEmpty()) {
                        remark6 = editText.text.toString()
                        findViewById<ImageView>(R.id.remark_critical_care).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }

                    7 -> if (editText.text.toString().isNotEmpty()) {
                        remark7 = editText.text.toString()
                        findViewById<ImageView>(R.id.remark_icu_isolation_facility).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }

                    8 -> if (editText.text.toString().isNotEmpty()) {
                        remark8 = editText.text.toString()
                        findViewById<ImageView>(R.id.remark_icu_nurse_call).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }

                    9 -> if (editText.text.toString().isNotEmpty()) {
                        remark9 = editText.text.toString()
                        findViewById<ImageView>(R.id.remark_icu_colour_coded).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }

                    10 -> if (editText.text.toString().isNotEmpty()) {
                        remark10 = editText.text.toString()
                        findViewById<ImageView>(R.id.remark_icu_biomedical_waste).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }

                    11 -> if (editText.text.toString().isNotEmpty()) {
                        remark11 = editText.text.toString()
                        findViewById<ImageView>(R.id.remark_icu_patient_care).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }

                    12 -> if (editText.text.toString().isNotEmpty()) {
                        remark12 = editText.text.toString()
                        findViewById<ImageView>(R.id.remark_icu_antiseptic_dispenser).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }

                    13 -> if (editText.text.toString().isNotEmpty()) {
                        remark13 = editText.text.toString()
                        findViewById<ImageView>(R.id.remark_icu_hand_rub_available).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }

                    14 -> if (editText.text.toString().isNotEmpty()) {
                        remark14 = editText.text.toString()
                        findViewById<ImageView>(R.id.remark_icu_washing_hands).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }

                    15 -> if (editText.text.toString().isNotEmpty()) {
                        remark15 = editText.text.toString()
                        findViewById<ImageView>(R.id.remark_icu_hand_washing_instructions).setImageResource(R.mipmap.remark_selected)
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

    // Fills the ICU checklist views from a saved record and updates the matching photo and remark icons.
    fun getIcuData(icuModel: Icu_Model) {
        // The caller in onCreate runs on a background coroutine, so the view work moves to the
        // main dispatcher here. launch returns at once, so this method returns before the views
        // are filled.
        GlobalScope.launch(Dispatchers.Main) {
            icuModel.let {

                // id and the other nullable fields are applied only when present. A null field
                // leaves the activity's default value and the layout's view state untouched.
                it.id?.let { id ->
                    local_id = id
                }
                // A stored Yes enables every answer control, the same set ICU Yes enables on
                // click. Each item's own answer and photo icon are applied further down.
                it.does_hosp_hs_fac_icu?.let { hosp_status ->
                    icu_status = hosp_status
                    // Comparisons ignore case, so "yes" from the database ticks icu_yes as well. A
                    // value other than Yes or No leaves both ICU buttons unticked and every
                    // control in its layout state.
                    if (icu_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.icu_yes).isChecked = true
                        findViewById<RadioButton>(R.id.flooring_slippery_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.flooring_slippery_no).isEnabled = true
                        findViewById<RadioButton>(R.id.intact_sealed_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.intact_sealed_no).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_conditioners_heaters_yes).isEnabled =
                            true
                        findViewById<RadioButton>(R.id.icu_conditioners_heaters_no).isEnabled =
                            true
                        findViewById<RadioButton>(R.id.staff_present_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.staff_present_no).isEnabled = true
                        findViewById<CheckBox>(R.id.critical_care_refrigerator).isEnabled = true
                        findViewById<CheckBox>(R.id.critical_care_drugtrolley).isEnabled = true
                        findViewById<CheckBox>(R.id.critical_care_instrolley).isEnabled = true
                        findViewById<CheckBox>(R.id.critical_care_dretrolley).isEnabled = true
                        findViewById<CheckBox>(R.id.critical_care_ventilator).isEnabled = true
                        findViewById<CheckBox>(R.id.critical_care_infusion).isEnabled = true
                        findViewById<CheckBox>(R.id.critical_care_cpap).isEnabled = true
                        findViewById<CheckBox>(R.id.critical_care_tray).isEnabled = true
                        findViewById<CheckBox>(R.id.critical_care_monitors).isEnabled = true
                        findViewById<CheckBox>(R.id.critical_care_electrical).isEnabled = true
                        findViewById<CheckBox>(R.id.critical_care_vacuum).isEnabled = true
                        findViewById<CheckBox>(R.id.critical_care_ray).isEnabled = true
                        findViewById<CheckBox>(R.id.critical_care_defibrillator).isEnabled = true
                        findViewById<CheckBox>(R.id.critical_care_not).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_isolation_facility_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_isolation_facility_no).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_nurse_call_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_nurse_call_no).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_colour_coded_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_colour_coded_no).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_biomedical_waste_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_biomedical_waste_no).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_patient_care_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_patient_care_no).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_antiseptic_dispenser_yes).isEnabled =
                            true
                        findViewById<RadioButton>(R.id.icu_antiseptic_dispenser_no).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_hand_rub_available_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_hand_rub_available_no).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_washing_hands_available).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_washing_hands_noavailable).isEnabled =
                            true
                        findViewById<RadioButton>(R.id.icu_hand_washing_instructions_yes).isEnabled =
                            true
                        findViewById<RadioButton>(R.id.icu_hand_washing_instructions_no).isEnabled =
                            true
                        findViewById<ImageView>(R.id.remark_icu_hand_washing_instructions).isEnabled =
                            true
                        findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).isEnabled =
                            true
                    } else if (icu_status.equals("No", ignoreCase = true)) {
                        // A stored No ticks icu_no, hides every photo icon and unticks the
                        // equipment. The answer controls are left enabled or disabled as the
                        // layout set them, and the other answers are not cleared here.
                        findViewById<RadioButton>(R.id.icu_no).isChecked = true
                        findViewById<ImageView>(R.id.image_flooring_slippery).visibility =
                            View.GONE
                        findViewById<ImageView>(R.id.image_intact_sealed).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_icu_conditioners_heaters).visibility =
                            View.GONE
                        findViewById<ImageView>(R.id.image_staff_present).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_critical_care).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_icu_isolation_facility).visibility =
                            View.GONE
                        findViewById<ImageView>(R.id.image_icu_nurse_call).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_icu_colour_coded).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_icu_biomedical_waste).visibility =
                            View.GONE
                        findViewById<ImageView>(R.id.image_icu_patient_care).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).visibility =
                            View.GONE
                        findViewById<ImageView>(R.id.image_icu_hand_rub_available).visibility =
                            View.GONE
                        findViewById<ImageView>(R.id.image_icu_washing_hands).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).visibility =
                            View.GONE
                        // Setting isChecked from code changes the boxes' look only; the
                        // ticked-label list is not touched by these calls.
                        findViewById<CheckBox>(R.id.critical_care_refrigerator).isChecked = false
                        findViewById<CheckBox>(R.id.critical_care_drugtrolley).isChecked = false
                        findViewById<CheckBox>(R.id.critical_care_instrolley).isChecked = false
                        findViewById<CheckBox>(R.id.critical_care_dretrolley).isChecked = false
                        findViewById<CheckBox>(R.id.critical_care_ventilator).isChecked = false
                        findViewById<CheckBox>(R.id.critical_care_infusion).isChecked = false
                        findViewById<CheckBox>(R.id.critical_care_cpap).isChecked = false
                        findViewById<CheckBox>(R.id.critical_care_tray).isChecked = false
                        findViewById<CheckBox>(R.id.critical_care_monitors).isChecked = false
                        findViewById<CheckBox>(R.id.critical_care_electrical).isChecked = false
                        findViewById<CheckBox>(R.id.critical_care_vacuum).isChecked = false
                        findViewById<CheckBox>(R.id.critical_care_ray).isChecked = false
                        findViewById<CheckBox>(R.id.critical_care_defibrillator).isChecked = false
                        findViewById<CheckBox>(R.id.critical_care_not).isChecked = false
                        // Clearing critical_care_list here happens before the photo field is read
                        // below, which can fill it again.
                        ar_crtl_cr_eqp_status = ""
                        critical_care_list.clear()
                    }
                }

                // Each item follows the same three steps. Its answer ticks the matching radio
                // button and shows or hides the photo icon. Its photo field is parsed into the
                // item's list. A non-empty remark is copied into remarkN and its icon set. Answers
                // other than Yes or No, ignoring case, leave both radio buttons unticked.
                it.is_icu_flr_diff_to_wlk?.let {
                    flooring_slippery_status = it
                    if (flooring_slippery_status.equals(
                            "Yes",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.flooring_slippery_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_flooring_slippery).isEnabled = true
                        findViewById<ImageView>(R.id.image_flooring_slippery).visibility =
                            View.VISIBLE
                    } else if (flooring_slippery_status.equals(
                            "No",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.flooring_slippery_no).isChecked = true
                        findViewById<ImageView>(R.id.image_flooring_slippery).visibility =
                            View.GONE
                    }
                }

                // The photo field should be a JSON object whose uniqueArrays array lists photo
                // paths, the shape makeImageData writes. Each entry is appended to
                // flooring_slippery_list. Text that is not such an object is logged and adds
                // nothing.
                it.is_icu_flr_diff_to_wlk_photo_url?.let { photo ->
                    if (photo.isNotEmpty()) {
                        image2 = photo
                        // camera_selected is only a first value. The count check after parsing
                        // overrides it, so the final icon depends on how many paths were read.
                        findViewById<ImageView>(R.id.image_flooring_slippery).setImageResource(R.mipmap.camera_selected)
                        // A JSON object without uniqueArrays gives null from optJSONArray, so the
                        // list stays empty without an exception.
                        try {
                            val jsonObject = JSONObject(image2)
                            val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    // Entries are appended to whatever the list already holds.
                                    // getString turns non-string array elements into their text
                                    // form.
                                    flooring_slippery_list.add(jsonArray.getString(i))
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        // Example: {"uniqueArrays":["a.jpg","b.jpg"]} gives two entries and
                        // camera. One entry gives camera_selected. Text that failed to parse, with
                        // an empty list, gives camera_red.
                        if (flooring_slippery_list.size >= 2) {
                            findViewById<ImageView>(R.id.image_flooring_slippery).setImageResource(
                                R.mipmap.camera
                            )
                        } else if (flooring_slippery_list.size == 1) {
                            findViewById<ImageView>(R.id.image_flooring_slippery).setImageResource(
                                R.mipmap.camera_selected
                            )
                        } else {
                            findViewById<ImageView>(R.id.image_flooring_slippery).setImageResource(
                                R.mipmap.camera_red
                            )
                        }
                    }
                }

                // Only a non-empty remark is taken, so an empty stored remark keeps remark2 empty
                // and the remark icon in its layout state.
                it.is_icu_flr_diff_to_wlk_remark?.let {
                    if (it.isNotEmpty()) {
                        remark2 = it
                        findViewById<ImageView>(R.id.remark_flooring_slippery).setImageResource(
                            R.mipmap.remark_selected
                        )
                    }
                }

                // Intact/sealed, position 3: same handling as flooring. Yes ticks
                // intact_sealed_yes and shows the photo icon, No ticks intact_sealed_no and hides
                // it.
                it.ar_wndw_sealed?.let {
                    intact_sealed_status = it
                    if (intact_sealed_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.intact_sealed_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_intact_sealed).isEnabled = true
                        findViewById<ImageView>(R.id.image_intact_sealed).visibility = View.VISIBLE
                    } else if (intact_sealed_status.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.intact_sealed_no).isChecked = true
                        findViewById<ImageView>(R.id.image_intact_sealed).visibility = View.GONE
                    }
                }

                // Photo field for position 3. It is parsed into intact_sealed_list with the
                // two-photo threshold for the plain camera icon.
                it.ar_wndw_sealed_photo_url?.let { photo ->
                    if (photo.isNotEmpty()) {
                        image3 = photo
                        findViewById<ImageView>(R.id.image_intact_sealed).setImageResource(R.mipmap.camera_selected)
                        try {
                            val jsonObject = JSONObject(image3)
                            val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    intact_sealed_list.add(jsonArray.getString(i))
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (intact_sealed_list.size >= 2) {
                            findViewById<ImageView>(R.id.image_intact_sealed).setImageResource(
                                R.mipmap.camera
                            )
                        } else if (intact_sealed_list.size == 1) {
                            findViewById<ImageView>(R.id.image_intact_sealed).setImageResource(
                                R.mipmap.camera_selected
                            )
                        } else {
                            findViewById<ImageView>(R.id.image_intact_sealed).setImageResource(
                                R.mipmap.camera_red
                            )
                        }
                    }
                }

                it.ar_wndw_sealed_remark?.let {
                    if (it.isNotEmpty()) {
                        remark3 = it
                        findViewById<ImageView>(R.id.remark_intact_sealed).setImageResource(
                            R.mipmap.remark_selected
                        )
                    }
                }

                // Air conditioners and heaters, position 4: Yes shows the photo icon and No hides
                // it, mirroring the radio handler.
                it.ar_aircond_htr_mntn_temp?.let {
                    icu_conditioners_heaters_status = it
                    if (icu_conditioners_heaters_status.equals(
                            "Yes",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.icu_conditioners_heaters_yes).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_icu_conditioners_heaters).isEnabled =
                            true
                        findViewById<ImageView>(R.id.image_icu_conditioners_heaters).visibility =
                            View.VISIBLE
                    } else if (icu_conditioners_heaters_status.equals(
                            "No",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.icu_conditioners_heaters_no).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_icu_conditioners_heaters).visibility =
                            View.GONE
                    }
                }

                it.ar_aircond_htr_mntn_temp_photo_url?.let { photo ->
                    if (photo.isNotEmpty()) {
                        image4 = photo
                        findViewById<ImageView>(R.id.image_icu_conditioners_heaters).setImageResource(
                            R.mipmap.camera_selected
                        )
                        try {
                            val jsonObject = JSONObject(image4)
                            val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    icu_conditioners_heaters_list.add(jsonArray.getString(i))
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (icu_conditioners_heaters_list.size >= 2) {
                            findViewById<ImageView>(R.id.image_icu_conditioners_heaters).setImageResource(
                                R.mipmap.camera
                            )
                        } else if (icu_conditioners_heaters_list.size == 1) {
                            findViewById<ImageView>(R.id.image_icu_conditioners_heaters).setImageResource(
                                R.mipmap.camera_selected
                            )
                        } else {
                            findViewById<ImageView>(R.id.image_icu_conditioners_heaters).setImageResource(
                                R.mipmap.camera_red
                            )
                        }
                    }
                }

                it.ar_aircond_htr_mntn_temp_remark?.let {
                    if (it.isNotEmpty()) {
                        remark4 = it
                        findViewById<ImageView>(R.id.remark_icu_conditioners_heaters).setImageResource(
                            R.mipmap.remark_selected
                        )
                    }
                }

                // Staff present, position 5. The answer handling is the same as for the other
                // items; only its photo threshold differs, below.
                it.is_rqrd_no_stff_prsnt?.let {
                    staff_present_status = it
                    if (staff_present_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.staff_present_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_staff_present).isEnabled = true
                        findViewById<ImageView>(R.id.image_staff_present).visibility = View.VISIBLE
                    } else if (staff_present_status.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.staff_present_no).isChecked = true
                        findViewById<ImageView>(R.id.image_staff_present).visibility = View.GONE
                    }
                }

                // The staff photos are parsed into staff_present_list. The threshold is four
                // photos for camera, with one to three giving camera_selected.
                it.is_rqrd_no_stff_prsnt_photo_url?.let {
                    if (it.isNotEmpty()) {
                        image5 = it
                        findViewById<ImageView>(R.id.image_staff_present).setImageResource(R.mipmap.camera_selected)
                        try {
                            val jsonObject = JSONObject(image5)
                            val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    staff_present_list.add(jsonArray.getString(i))
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        // Example: a stored array of three paths gives camera_selected; four or
                        // more give camera.
                        if (staff_present_list.size >= 4) {
                            findViewById<ImageView>(R.id.image_staff_present).setImageResource(R.mipmap.camera)
                        } else if (staff_present_list.size == 1 || staff_present_list.size == 2 || staff_present_list.size == 3) {
                            findViewById<ImageView>(R.id.image_staff_present).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_staff_present).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }

                it.is_rqrd_no_stff_prsnt_remark?.let {
                    if (it.isNotEmpty()) {
                        remark5 = it
                        findViewById<ImageView>(R.id.remark_staff_present).setImageResource(
                            R.mipmap.remark_selected
                        )
                    }
                }

                // A non-empty equipment remark fills remark6 and marks remark_critical_care. This
                // is handled before the equipment list, unlike the other items, where the remark
                // comes last.
                if (it.ar_crtl_cr_eqp_lst_remark.isNotEmpty()) {
                    remark6 = it.ar_crtl_cr_eqp_lst_remark
                    findViewById<ImageView>(R.id.remark_critical_care).setImageResource(R.mipmap.remark_selected)
                }

                // The equipment field is parsed like a photo field: each uniqueArrays entry
                // becomes a ticked label in ar_crtl_cr_eqp_lst_list_cheked. Comma-joined text such
                // as "Monitors, Tray" is not a JSON object, so it is logged and ticks nothing. The
                // labels are appended without clearing the list first.
                it.ar_crtl_cr_eqp_lst?.let {
                    ar_crtl_cr_eqp_status = it
                    try {
                        val jsonObject = JSONObject(ar_crtl_cr_eqp_status)
                        val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                        if (jsonArray != null) {
                            for (i in 0 until jsonArray.length()) {
                                ar_crtl_cr_eqp_lst_list_cheked.add(jsonArray.getString(i))
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // Labels are compared ignoring case. A label matching no branch stays in the
                    // list, and so still counts toward the critical care photos, but ticks no box.
                    for (i in ar_crtl_cr_eqp_lst_list_cheked.indices) {
                        when {
                            ar_crtl_cr_eqp_lst_list_cheked[i].equals("Refrigerator", ignoreCase = true) -> {
                                findViewById<CheckBox>(R.id.critical_care_refrigerator).isChecked = true
                                findViewById<ImageView>(R.id.image_critical_care).visibility = View.VISIBLE
                            }
                            ar_crtl_cr_eqp_lst_list_cheked[i].equals("Crash cart/Drug trolley", ignoreCase = true) -> {
                                findViewById<CheckBox>(R.id.critical_care_drugtrolley).isChecked = true
                                findViewById<ImageView>(R.id.image_critical_care).visibility = View.VISIBLE
                            }
                            ar_crtl_cr_eqp_lst_list_cheked[i].equals("Instrument trolley", ignoreCase = true) -> {
                                findViewById<CheckBox>(R.id.critical_care_instrolley).isChecked = true
                                findViewById<ImageView>(R.id.image_critical_care).visibility = View.VISIBLE
                            }
                            ar_crtl_cr_eqp_lst_list_cheked[i].equals("Dressing trolley", ignoreCase = true) -> {
                                findViewById<CheckBox>(R.id.critical_care_dretrolley).isChecked = true
                                findViewById<ImageView>(R.id.image_critical_care).visibility = View.VISIBLE
                            }
                            ar_crtl_cr_eqp_lst_list_cheked[i].equals("Ventilator", ignoreCase = true) -> {
                                findViewById<CheckBox>(R.id.critical_care_ventilator).isChecked = true
                                findViewById<ImageView>(R.id.image_critical_care).visibility = View.VISIBLE
                            }
                            ar_crtl_cr_eqp_lst_list_cheked[i].equals("Infusion pump", ignoreCase = true) -> {
                                findViewById<CheckBox>(R.id.critical_care_infusion).isChecked = true
                                findViewById<ImageView>(R.id.image_critical_care).visibility = View.VISIBLE
                            }
                            ar_crtl_cr_eqp_lst_list_cheked[i].equals("C-PAP", ignoreCase = true) -> {
                                findViewById<CheckBox>(R.id.critical_care_cpap).isChecked = true
                                findViewById<ImageView>(R.id.image_critical_care).visibility = View.VISIBLE
                            }
                            ar_crtl_cr_eqp_lst_list_cheked[i].equals("Tray", ignoreCase = true) -> {
                                findViewById<CheckBox>(R.id.critical_care_tray).isChecked = true
                                findViewById<ImageView>(R.id.image_critical_care).visibility = View.VISIBLE
                            }
                            ar_crtl_cr_eqp_lst_list_cheked[i].equals("Monitors", ignoreCase = true) -> {
                                findViewById<CheckBox>(R.id.critical_care_monitors).isChecked = true
                                findViewById<ImageView>(R.id.image_critical_care).visibility = View.VISIBLE
                            }
                            ar_crtl_cr_eqp_lst_list_cheked[i].equals("Electrical panel with a bed", ignoreCase = true) -> {
                                findViewById<CheckBox>(R.id.critical_care_electrical).isChecked = true
                                findViewById<ImageView>(R.id.image_critical_care).visibility = View.VISIBLE
                            }
                            ar_crtl_cr_eqp_lst_list_cheked[i].equals("Bedhead panel with an outlet for Oxygen and vacuum", ignoreCase = true) -> {
                                findViewById<CheckBox>(R.id.critical_care_vacuum).isChecked = true
                                findViewById<ImageView>(R.id.image_critical_care).visibility = View.VISIBLE
                            }
                            ar_crtl_cr_eqp_lst_list_cheked[i].equals("X-ray view box", ignoreCase = true) -> {
                                findViewById<CheckBox>(R.id.critical_care_ray).isChecked = true
                                findViewById<ImageView>(R.id.image_critical_care).visibility = View.VISIBLE
                            }
                            ar_crtl_cr_eqp_lst_list_cheked[i].equals("Defibrillator", ignoreCase = true) -> {
                                findViewById<CheckBox>(R.id.critical_care_defibrillator).isChecked = true
                                findViewById<ImageView>(R.id.image_critical_care).visibility = View.VISIBLE
                            }
                            // A stored Not Applicable ticks its box and hides the icon. The other
                            // equipment boxes stay enabled, since nothing here disables them.
                            ar_crtl_cr_eqp_lst_list_cheked[i].equals("Not Applicable", ignoreCase = true) -> {
                                findViewById<CheckBox>(R.id.critical_care_not).isChecked = true
                                findViewById<ImageView>(R.id.image_critical_care).visibility = View.GONE
                            }
                        }
                    }
                }

                // This block has to run after the equipment labels are loaded, because the icon
                // compares the photo count with the number of labels. Example: three labels and
                // two photos give camera_selected; three photos give camera.
                it.ar_crtl_cr_eqp_lst_photo_url?.let {
                    if (it.isNotEmpty()) {
                        image6 = it
                        findViewById<ImageView>(R.id.image_critical_care).setImageResource(R.mipmap.camera_selected)
                        try {
                            val jsonObject = JSONObject(image6)
                            val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    critical_care_list.add(jsonArray.getString(i))
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        when {
                            // When no labels were loaded, any parsed photo count meets the size 0
                            // and the icon becomes camera.
                            critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size -> {
                                findViewById<ImageView>(R.id.image_critical_care).setImageResource(R.mipmap.camera)
                            }
                            critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size -> {
                                findViewById<ImageView>(R.id.image_critical_care).setImageResource(R.mipmap.camera_selected)
                            }
                            else -> {
                                findViewById<ImageView>(R.id.image_critical_care).setImageResource(R.mipmap.camera_red)
                            }
                        }
                    }
                }

                // Isolation facility, position 7: Yes shows the photo icon and No hides it. Its
                // photos are parsed next with the two-photo threshold.
                it.is_isln_fact_avl?.let {
                    icu_isolation_facility_status = it
                    if (icu_isolation_facility_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.icu_isolation_facility_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_icu_isolation_facility).isEnabled = true
                        findViewById<ImageView>(R.id.image_icu_isolation_facility).visibility =
                            View.VISIBLE
                    } else if (icu_isolation_facility_status.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.icu_isolation_facility_no).isChecked = true
                        findViewById<ImageView>(R.id.image_icu_isolation_facility).visibility =
                            View.GONE
                    }
                }

                it.is_isln_fact_avl_photo_url?.let {
                    if (it.isNotEmpty()) {
                        image7 = it
                        findViewById<ImageView>(R.id.image_icu_isolation_facility).setImageResource(
                            R.mipmap.camera_selected
                        )
                        try {
                            val jsonObject = JSONObject(image7)
                            val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    icu_isolation_facility_list.add(jsonArray.getString(i))
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (icu_isolation_facility_list.size >= 2) {
                            findViewById<ImageView>(R.id.image_icu_isolation_facility).setImageResource(
                                R.mipmap.camera
                            )
                        } else if (icu_isolation_facility_list.size == 1) {
                            findViewById<ImageView>(R.id.image_icu_isolation_facility).setImageResource(
                                R.mipmap.camera_selected
                            )
                        } else {
                            findViewById<ImageView>(R.id.image_icu_isolation_facility).setImageResource(
                                R.mipmap.camera_red
                            )
                        }
                    }
                }

                it.is_isln_fact_avl_remark?.let {
                    if (it.isNotEmpty()) {
                        remark7 = it
                        findViewById<ImageView>(R.id.remark_icu_isolation_facility).setImageResource(
                            R.mipmap.remark_selected
                        )
                    }
                }

                it.is_nurse_cll_fclt_avl?.let {
                    icu_nurse_call_status = it
                    if (icu_nurse_call_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.icu_nurse_call_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_icu_nurse_call).isEnabled = true
                        findViewById<ImageView>(R.id.image_icu_nurse_call).visibility = View.VISIBLE
                    } else if (icu_nurse_call_status.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.icu_nurse_call_no).isChecked = true
                        findViewById<ImageView>(R.id.image_icu_nurse_call).visibility = View.GONE
                    }
                }

                it.is_nurse_cll_fclt_avl_photo_url?.let {
                    if (it.isNotEmpty()) {
                        image8 = it
                        findViewById<ImageView>(R.id.image_icu_nurse_call).setImageResource(R.mipmap.camera_selected)
                        try {
                            val jsonObject = JSONObject(image8)
                            val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    icu_nurse_call_list.add(jsonArray.getString(i))
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (icu_nurse_call_list.size >= 2) {
                            findViewById<ImageView>(R.id.image_icu_nurse_call).setImageResource(R.mipmap.camera)
                        } else if (icu_nurse_call_list.size == 1) {
                            findViewById<ImageView>(R.id.image_icu_nurse_call).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_icu_nurse_call).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }

                it.is_nurse_cll_fclt_avl_remark?.let {
                    if (it.isNotEmpty()) {
                        remark8 = it
                        findViewById<ImageView>(R.id.remark_icu_nurse_call).setImageResource(R.mipmap.remark_selected)
                    }
                }

                // Colour coded, position 9: the photo icon is visible for No as well as Yes,
                // matching the radio handler and the sync rule that counts its photos for both
                // answers.
                it.ar_clr_code_avl_pnt_wst_gen?.let {
                    icu_colour_coded_status = it
                    if (icu_colour_coded_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.icu_colour_coded_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_icu_colour_coded).isEnabled = true
                        findViewById<ImageView>(R.id.image_icu_colour_coded).visibility =
                            View.VISIBLE
                    } else if (icu_colour_coded_status.equals("No", ignoreCase = true)) {
                        // A stored No still shows the colour coded photo icon, so the photos
                        // needed for sync can be added or viewed.
                        findViewById<RadioButton>(R.id.icu_colour_coded_no).isChecked = true
                        findViewById<ImageView>(R.id.image_icu_colour_coded).visibility =
                            View.VISIBLE
                    }
                }

                it.ar_clr_code_avl_pnt_wst_gen_photo_url?.let {
                    if (it.isNotEmpty()) {
                        image9 = it
                        findViewById<ImageView>(R.id.image_icu_colour_coded).setImageResource(R.mipmap.camera_selected)
                        try {
                            val jsonObject = JSONObject(image9)
                            val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    icu_colour_coded_list.add(jsonArray.getString(i))
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (icu_colour_coded_list.size >= 2) {
                            findViewById<ImageView>(R.id.image_icu_colour_coded).setImageResource(R.mipmap.camera)
                        } else if (icu_colour_coded_list.size == 1) {
                            findViewById<ImageView>(R.id.image_icu_colour_coded).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_icu_colour_coded).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }

                it.ar_clr_code_avl_pnt_wst_gen_remark?.let {
                    if (it.isNotEmpty()) {
                        remark9 = it
                        findViewById<ImageView>(R.id.remark_icu_colour_coded).setImageResource(R.mipmap.remark_selected)
                    }
                }

                // Biomedical waste, position 10: No also keeps the photo icon visible, as in the
                // radio handler.
                it.hs_hosp_dspl_wrkn_instr?.let {
                    icu_biomedical_waste_status = it
                    if (icu_biomedical_waste_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.icu_biomedical_waste_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_icu_biomedical_waste).isEnabled = true
                        findViewById<ImageView>(R.id.image_icu_biomedical_waste).visibility =
                            View.VISIBLE
                    } else if (icu_biomedical_waste_status.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.icu_biomedical_waste_no).isChecked = true
                        findViewById<ImageView>(R.id.image_icu_biomedical_waste).visibility =
                            View.VISIBLE
                    }
                }

                it.hs_hosp_dspl_wrkn_instr_photo_url?.let {
                    if (it.isNotEmpty()) {
                        image10 = it
                        findViewById<ImageView>(R.id.image_icu_biomedical_waste).setImageResource(R.mipmap.camera_selected)
                        try {
                            val jsonObject = JSONObject(image10)
                            val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    icu_biomedical_waste_list.add(jsonArray.getString(i))
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (icu_biomedical_waste_list.size >= 2) {
                            findViewById<ImageView>(R.id.image_icu_biomedical_waste).setImageResource(
                                R.mipmap.camera
                            )
                        } else if (icu_biomedical_waste_list.size == 1) {
                            findViewById<ImageView>(R.id.image_icu_biomedical_waste).setImageResource(
                                R.mipmap.camera_selected
                            )
                        } else {
                            findViewById<ImageView>(R.id.image_icu_biomedical_waste).setImageResource(
                                R.mipmap.camera_red
                            )
                        }
                    }
                }

                it.hs_hosp_dspl_wrkn_instr_remark?.let {
                    if (it.isNotEmpty()) {
                        remark10 = it
                        findViewById<ImageView>(R.id.remark_icu_biomedical_waste).setImageResource(
                            R.mipmap.remark_selected
                        )
                    }
                }

                // Patient care, position 11: the icon stays visible for No, the same as biomedical
                // waste.
                it.ar_all_ptnt_cr_area_wll_ill?.let {
                    icu_patient_care_status = it
                    if (icu_patient_care_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.icu_patient_care_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_icu_patient_care).isEnabled = true
                        findViewById<ImageView>(R.id.image_icu_patient_care).visibility =
                            View.VISIBLE
                    } else if (icu_patient_care_status.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.icu_patient_care_no).isChecked = true
                        findViewById<ImageView>(R.id.image_icu_patient_care).visibility =
                            View.VISIBLE
                    }
                }

                it.ar_all_ptnt_cr_area_wll_ill_photo_url?.let {
                    if (it.isNotEmpty()) {
                        image11 = it
                        findViewById<ImageView>(R.id.image_icu_patient_care).setImageResource(R.mipmap.camera_selected)
                        try {
                            val jsonObject = JSONObject(image11)
                            val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    icu_patient_care_list.add(jsonArray.getString(i))
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (icu_patient_care_list.size >= 2) {
                            findViewById<ImageView>(R.id.image_icu_patient_care).setImageResource(
                                R.mipmap.camera
                            )
                        } else if (icu_patient_care_list.size == 1) {
                            findViewById<ImageView>(R.id.image_icu_patient_care).setImageResource(
                                R.mipmap.camera_selected
                            )
                        } else {
                            findViewById<ImageView>(R.id.image_icu_patient_care).setImageResource(
                                R.mipmap.camera_red
                            )
                        }
                    }
                }

                it.ar_all_ptnt_cr_area_wll_ill_remark?.let {
                    if (it.isNotEmpty()) {
                        remark11 = it
                        findViewById<ImageView>(R.id.remark_icu_patient_care).setImageResource(
                            R.mipmap.remark_selected
                        )
                    }
                }

                // Antiseptic dispenser, position 12, is read from is_wsh_bsn_avl. No hides its
                // photo icon, like the radio handler.
                it.is_wsh_bsn_avl?.let {
                    icu_antiseptic_dispenser_status = it
                    if (icu_antiseptic_dispenser_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.icu_antiseptic_dispenser_yes).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).isEnabled =
                            true
                        findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).visibility =
                            View.VISIBLE
                    } else if (icu_antiseptic_dispenser_status.equals(
                            "No",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.icu_antiseptic_dispenser_no).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).visibility =
                            View.GONE
                    }
                }

                it.is_wsh_bsn_avl_photo_url?.let {
                    if (it.isNotEmpty()) {
                        image12 = it
                        findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).setImageResource(
                            R.mipmap.camera_selected
                        )
                        try {
                            val jsonObject = JSONObject(image12)
                            val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    icu_antiseptic_dispenser_list.add(jsonArray.getString(i))
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (icu_antiseptic_dispenser_list.size >= 2) {
                            findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).setImageResource(
                                R.mipmap.camera
                            )
                        } else if (icu_antiseptic_dispenser_list.size == 1) {
                            findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).setImageResource(
                                R.mipmap.camera_selected
                            )
                        } else {
                            findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).setImageResource(
                                R.mipmap.camera_red
                            )
                        }
                    }
                }

                it.is_wsh_bsn_avl_remark?.let {
                    if (it.isNotEmpty()) {
                        remark12 = it
                        findViewById<ImageView>(R.id.remark_icu_antiseptic_dispenser).setImageResource(
                            R.mipmap.remark_selected
                        )
                    }
                }

                it.alchl_bsd_hnd_rub_avl?.let {
                    icu_hand_rub_available_status = it
                    if (icu_hand_rub_available_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.icu_hand_rub_available_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_icu_hand_rub_available).isEnabled = true
                        findViewById<ImageView>(R.id.image_icu_hand_rub_available).visibility =
                            View.VISIBLE
                    } else if (icu_hand_rub_available_status.equals(
                            "No",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.icu_hand_rub_available_no).isChecked = true
                        findViewById<ImageView>(R.id.image_icu_hand_rub_available).visibility =
                            View.GONE
                    }
                }

                it.alchl_bsd_hnd_rub_avl_photo_url?.let {
                    if (it.isNotEmpty()) {
                        image13 = it
                        findViewById<ImageView>(R.id.image_icu_hand_rub_available).setImageResource(
                            R.mipmap.camera_selected
                        )
                        try {
                            val jsonObject = JSONObject(image13)
                            val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    icu_hand_rub_available_list.add(jsonArray.getString(i))
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (icu_hand_rub_available_list.size >= 2) {
                            findViewById<ImageView>(R.id.image_icu_hand_rub_available).setImageResource(
                                R.mipmap.camera
                            )
                        } else if (icu_hand_rub_available_list.size == 1) {
                            findViewById<ImageView>(R.id.image_icu_hand_rub_available).setImageResource(
                                R.mipmap.camera_selected
                            )
                        } else {
                            findViewById<ImageView>(R.id.image_icu_hand_rub_available).setImageResource(
                                R.mipmap.camera_red
                            )
                        }
                    }
                }

                it.alchl_bsd_hnd_rub_avl_remark?.let {
                    if (it.isNotEmpty()) {
                        remark13 = it
                        findViewById<ImageView>(R.id.remark_icu_hand_rub_available).setImageResource(
                            R.mipmap.remark_selected
                        )
                    }
                }

                // Washing hands, position 14, is matched on "Available" and "Not Available"
                // instead of Yes/No. Any other stored text ticks neither button.
                it.chk_wtr_avl_all_pnt?.let {
                    icu_washing_hands_status = it
                    if (icu_washing_hands_status.equals("Available", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.icu_washing_hands_available).isChecked = true
                        findViewById<ImageView>(R.id.image_icu_washing_hands).isEnabled = true
                        findViewById<ImageView>(R.id.image_icu_washing_hands).visibility =
                            View.VISIBLE
                    } else if (icu_washing_hands_status.equals(
                            "Not Available",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.icu_washing_hands_noavailable).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_icu_washing_hands).visibility =
                            View.GONE
                    }
                }

                it.chk_wtr_avl_all_pnt_photo_url?.let {
                    if (it.isNotEmpty()) {
                        image14 = it
                        findViewById<ImageView>(R.id.image_icu_washing_hands).setImageResource(
                            R.mipmap.camera_selected
                        )
                        try {
                            val jsonObject = JSONObject(image14)
                            val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    icu_washing_hands_list.add(jsonArray.getString(i))
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (icu_washing_hands_list.size >= 2) {
                            findViewById<ImageView>(R.id.image_icu_washing_hands).setImageResource(
                                R.mipmap.camera
                            )
                        } else if (icu_washing_hands_list.size == 1) {
                            findViewById<ImageView>(R.id.image_icu_washing_hands).setImageResource(
                                R.mipmap.camera_selected
                            )
                        } else {
                            findViewById<ImageView>(R.id.image_icu_washing_hands).setImageResource(
                                R.mipmap.camera_red
                            )
                        }
                    }
                }

                it.chk_wtr_avl_all_pnt_remark?.let {
                    if (it.isNotEmpty()) {
                        remark14 = it
                        findViewById<ImageView>(R.id.remark_icu_washing_hands).setImageResource(
                            R.mipmap.remark_selected
                        )
                    }
                }

                // Hand washing instructions, position 15: the photo icon stays visible for both
                // answers, matching the sync rule that needs two photos either way.
                it.ar_hnd_wshn_inst_dspl?.let {
                    icu_hand_washing_instructions_status = it
                    if (icu_hand_washing_instructions_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.icu_hand_washing_instructions_yes).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).isEnabled =
                            true
                        findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).visibility =
                            View.VISIBLE
                    } else if (icu_hand_washing_instructions_status.equals(
                            "No",
                            ignoreCase = true
                        )
                    ) {
                        // A stored No ticks the no button but keeps the photo icon visible.
                        findViewById<RadioButton>(R.id.icu_hand_washing_instructions_no).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).visibility =
                            View.VISIBLE
                    }
                }

                it.ar_hnd_wshn_inst_dspl_photo_url?.let {
                    if (it.isNotEmpty()) {
                        image15 = it
                        findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).setImageResource(
                            R.mipmap.camera_selected
                        )
                        try {
                            val jsonObject = JSONObject(image15)
                            val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    icu_hand_washing_instructions_list.add(jsonArray.getString(i))
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (icu_hand_washing_instructions_list.size >= 2) {
                            findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).setImageResource(
                                R.mipmap.camera
                            )
                        } else if (icu_hand_washing_instructions_list.size == 1) {
                            findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).setImageResource(
                                R.mipmap.camera_selected
                            )
                        } else {
                            findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).setImageResource(
                                R.mipmap.camera_red
                            )
                        }
                    }
                }

                it.ar_hnd_wshn_inst_dspl_remark?.let {
                    if (it.isNotEmpty()) {
                        remark15 = it
                        findViewById<ImageView>(R.id.remark_icu_hand_washing_instructions).setImageResource(
                            R.mipmap.remark_selected
                        )
                    }
                }
            }
        }
    }


    var arrayList: ArrayList<AssessmentModel>? = null
    internal var progressPercent = 0

    /**
     * Entry point for saving or syncing. The work runs in saveIcuCoroutine on a GlobalScope
     * coroutine, so it is not cancelled when the activity goes away. from is "save", "sync", or
     * "finish" from onBackPressed.
     */
    fun saveIcu(from: String) {

        // While isSaving is true, further calls return at once, so a double tap starts only one
        // run. It stays true until something sets it back to false; syncIcuData does so on every
        // failed upload.
        if (isSaving)
            return
        isSaving = true

        // equals here is case-sensitive. Only the exact "save" shows the progress dialog; "sync"
        // and "finish" show nothing at this point.
        if (from.equals("save"))
            ShowProgressDialog("Saving")
        else if (from.equals("sync")) {
        }

        // The coroutine gets this activity and the from value, so saveIcuCoroutine can pick
        // between saving and syncing.
        GlobalScope.launch {
            saveIcuCoroutine(this@IcuActivity, from)
        }
    }

    /**
     * Replaces this section's entry in arrayList with a copy marked "Draft", keeping its id and
     * name, and returns the whole list. arrayList must have been filled by the onCreate coroutine,
     * and click_position must be a valid index; otherwise the !! or the indexing throws.
     */
    internal fun loadArrayList(): List<AssessmentModel> {
        arrayList!![click_position] = AssessmentModel(
            arrayList!![click_position].id,
            arrayList!![click_position].KEY_ASSESSEMENT_NAME,
            "Draft"
        )//assessment name  accessing from array,
        return arrayList!!
    }

    /**
     * Same as loadArrayList, but the copy is marked "finish". For example, an entry with status
     * "Draft" becomes the same id and name with "finish", and every other entry is returned
     * unchanged.
     */
    internal fun syncArrayList(): List<AssessmentModel> {
        arrayList!![click_position] = AssessmentModel(
            arrayList!![click_position].id,
            arrayList!![click_position].KEY_ASSESSEMENT_NAME,
            "finish"
        ) //assessment name  accessing from array,
        return arrayList!!
    }

    /**
     * Sends one photo file as a multipart part, passing the item key to
     * IcuActivityImageUploadCallback. The call is asynchronous: syncIcuData waits on latch after
     * calling this, and the outcome arrives through the callback.
     */
    fun ImageUpload(imagepath: String, from: String, unitProgress: Int) {
        // progressPercent rises by unitProgress when the request is queued, before the upload
        // finishes.
        progressPercent = progressPercent + unitProgress

        val file = File(imagepath)

        // The body streams the file from imagepath with type multipart/form-data. The file is read
        // when the request is sent, so a missing file fails then, not here.
        val surveyBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // The server receives the photo under the form field "file", with the local file name.
        val vFile = MultipartBody.Part.createFormData("file", file.name, surveyBody)
        // The token is read from preferences on each upload. If the stored token is missing, the
        // header carries the text "null" after "Bearer ".
        val authorization =
            "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)

        // enqueue runs the request on the HTTP client's own threads, so this method returns
        // immediately, even when syncIcuData is blocking on latch.
        mApiService!!.Imageupload(authorization, vFile).enqueue(IcuActivityImageUploadCallback(this, from))
    }


    /**
     * Uploads every photo list in a fixed order, one file at a time, then posts the whole ICU
     * record built from icuModel. Because latch.await blocks the calling thread, this must run off
     * the main thread; the overlay is shown through runOnUiThread. Any failed upload ends the sync
     * with a toast, hides the overlay and clears isSaving without posting.
     */
    fun syncIcuData(icuModel: Icu_Model) {
        // The *_live fields are emptied first, so a repeated sync does not carry over values
        // collected by an earlier run.
        flooring_slippery_live = ""
        intact_sealed_live = ""
        icu_conditioners_heaters_live = ""
        staff_present_live = ""
        critical_care_live = ""
        icu_isolation_facility_live = ""
        icu_nurse_call_live = ""
        icu_colour_coded_live = ""
        icu_biomedical_waste_live = ""
        icu_patient_care_live = ""
        icu_antiseptic_dispenser_live = ""
        icu_hand_rub_available_live = ""
        icu_washing_hands_live = ""
        icu_hand_washing_instructions_live = ""

        // The *_list_live lists are cleared too. After the uploads, each one holds only what was
        // collected during this run.
        flooring_slippery_list_live.clear()
        intact_sealed_list_live.clear()
        icu_conditioners_heaters_list_live.clear()
        staff_present_list_live.clear()
        critical_care_list_live.clear()
        icu_isolation_facility_list_live.clear()
        icu_nurse_call_list_live.clear()
        icu_colour_coded_list_live.clear()
        icu_biomedical_waste_list_live.clear()
        icu_patient_care_list_live.clear()
        icu_antiseptic_dispenser_list_live.clear()
        icu_hand_rub_available_list_live.clear()
        icu_washing_hands_list_live.clear()
        icu_hand_washing_instructions_list_live.clear()

        // The overlay blocks touches while the uploads run. runOnUiThread is needed because this
        // method runs on a background thread.
        runOnUiThread {
            showSyncProgress()
        }
        // check starts at 1 for each sync. Only a value of 0 seen after an upload counts as a
        // failure.
        check = 1
        progressPercent = 0
        // Each upload adds an equal integer share of 100, with one extra share in the divisor;
        // that extra share also keeps the divisor above zero when there are no photos. Example: 8
        // photos give 100 / 9 = 11 per upload, so the percentage reaches 88 after the last one. No
        // photos give 100 and start no upload.
        val unitProgress =
            100 / (flooring_slippery_list.size + intact_sealed_list.size + icu_conditioners_heaters_list.size + staff_present_list.size + critical_care_list.size + icu_isolation_facility_list.size + icu_nurse_call_list.size + icu_colour_coded_list.size + icu_biomedical_waste_list.size + icu_patient_care_list.size + icu_antiseptic_dispenser_list.size +
                    icu_hand_rub_available_list.size + icu_washing_hands_list.size + icu_hand_washing_instructions_list.size + 1)
        // Each upload is awaited on the latch before the next one starts
        for (i in flooring_slippery_list) {
            // A new latch is needed for every file, because a CountDownLatch cannot be reset after
            // it reaches zero.
            latch = CountDownLatch(1)
            ImageUpload(i, "flooring_slippery", unitProgress)

            try {
                // Exceptions from await, such as an interrupt, are swallowed. The loop then
                // continues to the check below as if the upload had finished.
                latch!!.await()
            } catch (e: Exception) {
            }
            // check is read only after the wait, so a failed upload stops the loop before the next
            // file of this item is sent.
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        // The check after the loop turns a failure into a return, so no later item is uploaded and
        // the record is not posted. The order is flooring, intact/sealed, conditioners, staff,
        // critical care, isolation, nurse call, colour coded, biomedical waste, patient care,
        // antiseptic dispenser, hand rub, washing hands, instructions.
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }
        // Intact/sealed photos are uploaded only after every flooring photo has succeeded; the
        // same holds for each later item.
        for (i in intact_sealed_list) {
            latch = CountDownLatch(1)
            ImageUpload(i, "intact_sealed", unitProgress)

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
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }
        for (i in icu_conditioners_heaters_list) {
            latch = CountDownLatch(1)
            ImageUpload(i, "icu_conditioners_heaters", unitProgress)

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
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }
        for (i in staff_present_list) {
            latch = CountDownLatch(1)
            ImageUpload(i, "staff_present", unitProgress)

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
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }
        // Critical care photos go up in the order they were taken, and their key lets the callback
        // tell them apart from the other items.
        for (i in critical_care_list) {
            latch = CountDownLatch(1)
            ImageUpload(i, "critical_care", unitProgress)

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
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }
        for (i in icu_isolation_facility_list) {
            latch = CountDownLatch(1)
            ImageUpload(i, "icu_isolation_facility", unitProgress)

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
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }
        for (i in icu_nurse_call_list) {
            latch = CountDownLatch(1)
            ImageUpload(i, "icu_nurse_call", unitProgress)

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
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }
        for (i in icu_colour_coded_list) {
            latch = CountDownLatch(1)
            ImageUpload(i, "icu_colour_coded", unitProgress)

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
            runOnUiThread {
                CloseProgressDialog()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }
        for (i in icu_biomedical_waste_list) {
            latch = CountDownLatch(1)
            ImageUpload(i, "icu_biomedical_waste", unitProgress)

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
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }
        for (i in icu_patient_care_list) {
            latch = CountDownLatch(1)
            ImageUpload(i, "icu_patient_care", unitProgress)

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
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }
        for (i in icu_antiseptic_dispenser_list) {
            latch = CountDownLatch(1)
            ImageUpload(i, "icu_antiseptic_dispenser", unitProgress)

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
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }
        for (i in icu_hand_rub_available_list) {
            latch = CountDownLatch(1)
            ImageUpload(i, "icu_hand_rub_available", unitProgress)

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
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }
        for (i in icu_washing_hands_list) {
            latch = CountDownLatch(1)
            ImageUpload(i, "icu_washing_hands", unitProgress)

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
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }
        // The last item to upload. Once its loop passes the check, every photo has been uploaded
        // and the record is built.
        for (i in icu_hand_washing_instructions_list) {
            latch = CountDownLatch(1)
            ImageUpload(i, "icu_hand_washing_instructions", unitProgress)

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
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }
        // Each *_live string is built by prepending every entry of its list, with no separator.
        // Example: entries "x" then "y" give "yx". The result replaces the photo field of the
        // model that is posted.
        for (i in flooring_slippery_list_live) {
            flooring_slippery_live = i + flooring_slippery_live
        }
        // The photo field is overwritten even when the list is empty, so an item with no collected
        // uploads is posted with an empty photo field.
        icuModel.is_icu_flr_diff_to_wlk_photo_url = flooring_slippery_live
        for (i in intact_sealed_list_live) {
            intact_sealed_live = i + intact_sealed_live
        }
        icuModel.ar_wndw_sealed_photo_url = intact_sealed_live

        for (i in icu_conditioners_heaters_list_live) {
            icu_conditioners_heaters_live = i + icu_conditioners_heaters_live
        }
        icuModel.ar_aircond_htr_mntn_temp_photo_url = icu_conditioners_heaters_live
        for (i in staff_present_list_live) {
            staff_present_live = i + staff_present_live
        }
        icuModel.is_rqrd_no_stff_prsnt_photo_url = staff_present_live
        for (i in icu_isolation_facility_list_live) {
            icu_isolation_facility_live = i + icu_isolation_facility_live
        }
        icuModel.is_isln_fact_avl_photo_url = icu_isolation_facility_live

        for (i in icu_nurse_call_list_live) {
            icu_nurse_call_live = i + icu_nurse_call_live
        }
        icuModel.is_nurse_cll_fclt_avl_photo_url = icu_nurse_call_live
        for (i in icu_colour_coded_list_live) {
            icu_colour_coded_live = i + icu_colour_coded_live
        }
        icuModel.ar_clr_code_avl_pnt_wst_gen_photo_url = icu_colour_coded_live
        for (i in icu_biomedical_waste_list_live) {
            icu_biomedical_waste_live = i + icu_biomedical_waste_live
        }
        icuModel.hs_hosp_dspl_wrkn_instr_photo_url = icu_biomedical_waste_live

        for (i in icu_patient_care_list_live) {
            icu_patient_care_live = i + icu_patient_care_live
        }
        icuModel.ar_all_ptnt_cr_area_wll_ill_photo_url = icu_patient_care_live
        for (i in icu_antiseptic_dispenser_list_live) {
            icu_antiseptic_dispenser_live = i + icu_antiseptic_dispenser_live
        }
        icuModel.is_wsh_bsn_avl_photo_url = icu_antiseptic_dispenser_live
        for (i in icu_hand_rub_available_list_live) {
            icu_hand_rub_available_live = i + icu_hand_rub_available_live
        }
        icuModel.alchl_bsd_hnd_rub_avl_photo_url = icu_hand_rub_available_live
        for (i in icu_washing_hands_list_live) {
            icu_washing_hands_live = i + icu_washing_hands_live
        }
        icuModel.chk_wtr_avl_all_pnt_photo_url = icu_washing_hands_live
        for (i in icu_hand_washing_instructions_list_live) {
            icu_hand_washing_instructions_live = i + icu_hand_washing_instructions_live
        }
        icuModel.ar_hnd_wshn_inst_dspl_photo_url = icu_hand_washing_instructions_live
        // Critical care is assembled last, but through the same prepending loop, so its entries
        // also end up in reverse order.
        for (i in critical_care_list_live) {
            critical_care_live = i + critical_care_live
        }
        icuModel.ar_crtl_cr_eqp_lst_photo_url = critical_care_live
        // The equipment field is rebuilt from the ticked labels and sent comma-joined, for example
        // "Monitors, Tray", instead of the JSON form makeImageData builds.
        ar_crtl_cr_eqp_status = ""
        for (i in 0 until ar_crtl_cr_eqp_lst_list_cheked.size) {
            var item = ""
            item = if (i == ar_crtl_cr_eqp_lst_list_cheked.size - 1) {
                ar_crtl_cr_eqp_lst_list_cheked[i]
            } else {
                ar_crtl_cr_eqp_lst_list_cheked[i] + ", "
            }
            ar_crtl_cr_eqp_status += item
        }
        // Answers and remarks in icuModel are sent as the caller supplied them. Only the photo
        // fields and the equipment list are replaced here.
        icuModel.ar_crtl_cr_eqp_lst = ar_crtl_cr_eqp_status

        // The same bearer token as for the uploads authorises the post of the section data.
        val key = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        val obj = DataSyncReque()
        obj.tab_id = 18
        // Hospital and assessment ids come from preferences and are parsed with toInt. A missing
        // value throws at the !!, and a non-numeric one throws NumberFormatException.
        obj.hospital_id = getFromPrefs(AppConstant.Hospital_Id)!!.toInt()
        obj.assessment_id = getFromPrefs(AppConstant.Assessment_Id)!!.toInt()
        obj.icuitems = icuModel

        // SyncIcuDataCallback handles the outcome. This method returns as soon as the request is
        // queued, so nothing after it waits for the server.
        mApiService!!.PostSectionData("application/json", key, obj)
            .enqueue(SyncIcuDataCallback(this))
    }


    // Removes a photo from the list named by its key, refreshes the adapter,
    // updates the matching camera icon and closes the dialog.
    public fun DeleteImage(position: Int, from: String) {
        // position must be a valid index into the named list, or removeAt throws. Keys are
        // compared case-sensitively here, while savedImage ignores case. dialogLogout must be the
        // dialog opened by showImageListDialog, since it is dismissed with !!. A key that matches
        // no branch changes nothing and leaves the dialog open.
        if (from.equals("flooring_slippery")) {
            flooring_slippery_list.removeAt(position)
            // notifyItemRemoved is followed by notifyDataSetChanged, which redraws the whole grid.
            // The cells therefore match the shortened list before the dialog closes.
            if (image_adapter != null) image_adapter!!.notifyItemRemoved(position)
            if (image_adapter != null) image_adapter!!.notifyDataSetChanged()
            // Example: deleting one of three flooring photos leaves two and keeps camera. Deleting
            // one of two leaves one and shows camera_selected.
            if (flooring_slippery_list.size >= 2)
                findViewById<ImageView>(R.id.image_flooring_slippery).setImageResource(R.mipmap.camera)
            else if (flooring_slippery_list.size == 1)
                findViewById<ImageView>(R.id.image_flooring_slippery).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_flooring_slippery).setImageResource(R.mipmap.camera_red)

            if (flooring_slippery_list.size == 0)
                findViewById<ImageView>(R.id.image_flooring_slippery).setImageResource(R.mipmap.camera_red)
            dialogLogout!!.dismiss()
        } else if (from.equals("intact_sealed")) {
            intact_sealed_list.removeAt(position)
            if (image_adapter != null) image_adapter!!.notifyItemRemoved(position)
            if (image_adapter != null) image_adapter!!.notifyDataSetChanged()
            if (intact_sealed_list.size >= 2)
                findViewById<ImageView>(R.id.image_intact_sealed).setImageResource(R.mipmap.camera)
            else if (intact_sealed_list.size == 1)
                findViewById<ImageView>(R.id.image_intact_sealed).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_intact_sealed).setImageResource(R.mipmap.camera_red)

            if (intact_sealed_list.size == 0)
                findViewById<ImageView>(R.id.image_intact_sealed).setImageResource(R.mipmap.camera_red)

            dialogLogout!!.dismiss()

        } else if (from.equals("icu_conditioners_heaters")) {
            icu_conditioners_heaters_list.removeAt(position)
            if (image_adapter != null) image_adapter!!.notifyItemRemoved(position)
            if (image_adapter != null) image_adapter!!.notifyDataSetChanged()

            if (icu_conditioners_heaters_list.size >= 2)
                findViewById<ImageView>(R.id.image_icu_conditioners_heaters).setImageResource(R.mipmap.camera)
            else if (icu_conditioners_heaters_list.size == 1)
                findViewById<ImageView>(R.id.image_icu_conditioners_heaters).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_icu_conditioners_heaters).setImageResource(R.mipmap.camera_red)

            if (icu_conditioners_heaters_list.size == 0)
                findViewById<ImageView>(R.id.image_icu_conditioners_heaters).setImageResource(R.mipmap.camera_red)

            dialogLogout!!.dismiss()

        } else if (from.equals("staff_present")) {
            // Staff present keeps its four-photo threshold on delete: removing the fourth photo
            // turns the icon back to camera_selected.
            staff_present_list.removeAt(position)
            if (image_adapter != null) image_adapter!!.notifyItemRemoved(position)
            if (image_adapter != null) image_adapter!!.notifyDataSetChanged()
            if (staff_present_list.size >= 4)
                findViewById<ImageView>(R.id.image_staff_present).setImageResource(R.mipmap.camera)
            else if (staff_present_list.size == 1 || staff_present_list.size == 2 || staff_present_list.size == 3)
                findViewById<ImageView>(R.id.image_staff_present).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_staff_present).setImageResource(R.mipmap.camera_red)

            if (staff_present_list.size == 0)
                findViewById<ImageView>(R.id.image_staff_present).setImageResource(R.mipmap.camera_red)

            dialogLogout!!.dismiss()

        } else if (from.equals("critical_care")) {
            // Removing a critical care photo does not change the ticked labels, so the threshold
            // stays the ticked count.
            critical_care_list.removeAt(position)
            if (image_adapter != null) image_adapter!!.notifyItemRemoved(position)
            if (image_adapter != null) image_adapter!!.notifyDataSetChanged()
            // Example: three labels with three photos, minus one, gives 2 < 3 and camera_selected.
            if (critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size)
                findViewById<ImageView>(R.id.image_critical_care).setImageResource(R.mipmap.camera)
            else if (critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size)
                findViewById<ImageView>(R.id.image_critical_care).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_critical_care).setImageResource(R.mipmap.camera_red)

            // When the last photo is removed and no label is ticked, 0 >= 0 picks camera above.
            // This check then resets an empty list to camera_red.
            if (critical_care_list.size == 0)
                findViewById<ImageView>(R.id.image_critical_care).setImageResource(R.mipmap.camera_red)

            dialogLogout!!.dismiss()

        } else if (from.equals("icu_isolation_facility")) {
            icu_isolation_facility_list.removeAt(position)
            if (image_adapter != null) image_adapter!!.notifyItemRemoved(position)
            if (image_adapter != null) image_adapter!!.notifyDataSetChanged()
            if (icu_isolation_facility_list.size >= 2)
                findViewById<ImageView>(R.id.image_icu_isolation_facility).setImageResource(R.mipmap.camera)
            else if (icu_isolation_facility_list.size == 1)
                findViewById<ImageView>(R.id.image_icu_isolation_facility).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_icu_isolation_facility).setImageResource(R.mipmap.camera_red)

            if (icu_isolation_facility_list.size == 0)
                findViewById<ImageView>(R.id.image_icu_isolation_facility).setImageResource(R.mipmap.camera_red)

            dialogLogout!!.dismiss()
        } else if (from.equals("icu_nurse_call")) {
            icu_nurse_call_list.removeAt(position)
            if (image_adapter != null) image_adapter!!.notifyItemRemoved(position)
            if (image_adapter != null) image_adapter!!.notifyDataSetChanged()
            if (icu_nurse_call_list.size >= 2)
                findViewById<ImageView>(R.id.image_icu_nurse_call).setImageResource(R.mipmap.camera)
            else if (icu_nurse_call_list.size == 1)
                findViewById<ImageView>(R.id.image_icu_nurse_call).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_icu_nurse_call).setImageResource(R.mipmap.camera_red)

            if (icu_nurse_call_list.size == 0)
                findViewById<ImageView>(R.id.image_icu_nurse_call).setImageResource(R.mipmap.camera_red)

            dialogLogout!!.dismiss()
        } else if (from.equals("icu_colour_coded")) {
            icu_colour_coded_list.removeAt(position)
            if (image_adapter != null) image_adapter!!.notifyItemRemoved(position)
            if (image_adapter != null) image_adapter!!.notifyDataSetChanged()
            if (icu_colour_coded_list.size >= 2)
                findViewById<ImageView>(R.id.image_icu_colour_coded).setImageResource(R.mipmap.camera)
            else if (icu_colour_coded_list.size == 1)
                findViewById<ImageView>(R.id.image_icu_colour_coded).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_icu_colour_coded).setImageResource(R.mipmap.camera_red)

            if (icu_colour_coded_list.size == 0)
                findViewById<ImageView>(R.id.image_icu_colour_coded).setImageResource(R.mipmap.camera_red)

            dialogLogout!!.dismiss()

        } else if (from.equals("icu_biomedical_waste")) {
            icu_biomedical_waste_list.removeAt(position)
            if (image_adapter != null) image_adapter!!.notifyItemRemoved(position)
            if (image_adapter != null) image_adapter!!.notifyDataSetChanged()
            if (icu_biomedical_waste_list.size >= 2)
                findViewById<ImageView>(R.id.image_icu_biomedical_waste).setImageResource(R.mipmap.camera)
            else if (icu_biomedical_waste_list.size == 1)
                findViewById<ImageView>(R.id.image_icu_biomedical_waste).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_icu_biomedical_waste).setImageResource(R.mipmap.camera_red)

            if (icu_biomedical_waste_list.size == 0)
                findViewById<ImageView>(R.id.image_icu_biomedical_waste).setImageResource(R.mipmap.camera_red)

            dialogLogout!!.dismiss()

        } else if (from.equals("icu_patient_care")) {
            icu_patient_care_list.removeAt(position)
            if (image_adapter != null) image_adapter!!.notifyItemRemoved(position)
            if (image_adapter != null) image_adapter!!.notifyDataSetChanged()
            if (icu_patient_care_list.size >= 2)
                findViewById<ImageView>(R.id.image_icu_patient_care).setImageResource(R.mipmap.camera)
            else if (icu_patient_care_list.size == 1)
                findViewById<ImageView>(R.id.image_icu_patient_care).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_icu_patient_care).setImageResource(R.mipmap.camera_red)

            if (icu_patient_care_list.size == 0)
                findViewById<ImageView>(R.id.image_icu_patient_care).setImageResource(R.mipmap.camera_red)

            dialogLogout!!.dismiss()
        } else if (from.equals("icu_antiseptic_dispenser")) {
            icu_antiseptic_dispenser_list.removeAt(position)
            if (image_adapter != null) image_adapter!!.notifyItemRemoved(position)
            if (image_adapter != null) image_adapter!!.notifyDataSetChanged()
            if (icu_antiseptic_dispenser_list.size >= 2)
                findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).setImageResource(R.mipmap.camera)
            else if (icu_antiseptic_dispenser_list.size == 1)
                findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).setImageResource(R.mipmap.camera_red)

            if (icu_antiseptic_dispenser_list.size == 0)
                findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).setImageResource(R.mipmap.camera_red)

            dialogLogout!!.dismiss()
        } else if (from.equals("icu_hand_rub_available")) {
            icu_hand_rub_available_list.removeAt(position)
            if (image_adapter != null) image_adapter!!.notifyItemRemoved(position)
            if (image_adapter != null) image_adapter!!.notifyDataSetChanged()
            if (icu_hand_rub_available_list.size >= 2)
                findViewById<ImageView>(R.id.image_icu_hand_rub_available).setImageResource(R.mipmap.camera)
            else if (icu_hand_rub_available_list.size == 1)
                findViewById<ImageView>(R.id.image_icu_hand_rub_available).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_icu_hand_rub_available).setImageResource(R.mipmap.camera_red)

            if (icu_hand_rub_available_list.size == 0)
                findViewById<ImageView>(R.id.image_icu_hand_rub_available).setImageResource(R.mipmap.camera_red)

            dialogLogout!!.dismiss()
        } else if (from.equals("icu_washing_hands")) {
            icu_washing_hands_list.removeAt(position)
            if (image_adapter != null) image_adapter!!.notifyItemRemoved(position)
            if (image_adapter != null) image_adapter!!.notifyDataSetChanged()
            if (icu_washing_hands_list.size >= 2)
                findViewById<ImageView>(R.id.image_icu_washing_hands).setImageResource(R.mipmap.camera)
            else if (icu_washing_hands_list.size == 1)
                findViewById<ImageView>(R.id.image_icu_washing_hands).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_icu_washing_hands).setImageResource(R.mipmap.camera_red)

            if (icu_washing_hands_list.size == 0)
                findViewById<ImageView>(R.id.image_icu_washing_hands).setImageResource(R.mipmap.camera_red)

            dialogLogout!!.dismiss()
        } else if (from.equals("icu_hand_washing_instructions")) {
            icu_hand_washing_instructions_list.removeAt(position)
            if (image_adapter != null) image_adapter!!.notifyItemRemoved(position)
            if (image_adapter != null) image_adapter!!.notifyDataSetChanged()
            if (icu_hand_washing_instructions_list.size >= 2)
                findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).setImageResource(R.mipmap.camera)
            else if (icu_hand_washing_instructions_list.size == 1)
                findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).setImageResource(R.mipmap.camera_selected)
            else
                findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).setImageResource(R.mipmap.camera_red)

            if (icu_hand_washing_instructions_list.size == 0)
                findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).setImageResource(R.mipmap.camera_red)

            dialogLogout!!.dismiss()
        }

    }


    /**
     * Shows the sync overlay and blocks input. FLAG_NOT_TOUCHABLE makes the activity window ignore
     * touches, so no answer can change while uploads read the lists. dismissProgress clears the
     * flag again. It must run on the main thread, and syncIcuData calls it through runOnUiThread.
     */
    private fun showSyncProgress() {
        // Passing the flag as both value and mask sets only this flag and leaves the other window
        // flags unchanged.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        syncProgressLayout!!.visibility = View.VISIBLE
        // Resets the bar and label to zero so a new sync does not start from the previous run's
        // value.
        progressBar?.progress = 0
        textSyncPercent?.text = "0%"
    }

    /**
     * Only the percentage text changes; the progress bar keeps the 0 that showSyncProgress set. It
     * is internal, so it can be called from outside this class, and must be called on the main
     * thread.
     */
    internal fun updateProgress(progress: Int) {
        textSyncPercent?.text = "$progress%"
    }

    /**
     * Hides the overlay and lets the window take touches again. The Sync handler's error paths and
     * syncIcuData's failure paths call it; the sync paths reach it through runOnUiThread.
     */
    internal fun dismissProgress() {
        syncProgressLayout!!.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Writes every answer, photo JSON and remark to the bundle in the keys getModelData reads,
     * plus mCurrentPhotoPath for onCreate. The photo lists themselves are not saved separately;
     * they survive only as the JSON text in imageN.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // makeImageData must run before the puts, so that imageN and ar_crtl_cr_eqp_status hold
        // JSON built from the current lists instead of whatever was loaded earlier.
        makeImageData()
        // These two keys contain spaces. getModelData reads them with exactly the same spacing, so
        // both sides must change together.
        outState.putString("icu_status   ", icu_status)
        outState.putString("flooring_slippery_status    ", flooring_slippery_status)
        outState.putString("image2", image2)
        outState.putString("remark2", remark2)

        outState.putString("intact_sealed_status", intact_sealed_status)
        outState.putString("image3", image3)
        outState.putString("remark3", remark3)

        outState.putString("icu_conditioners_heaters_status", icu_conditioners_heaters_status)
        outState.putString("image4", image4)
        outState.putString("remark4", remark4)

        outState.putString("staff_present_status", staff_present_status)
        outState.putString("image5", image5)
        outState.putString("remark5", remark5)

        outState.putString("ar_crtl_cr_eqp_status", ar_crtl_cr_eqp_status)
        outState.putString("image6", image6)
        outState.putString("remark6", remark6)

        outState.putString("icu_isolation_facility_status", icu_isolation_facility_status)
        outState.putString("image7", image7)
        outState.putString("remark7", remark7)

        outState.putString("icu_nurse_call_status", icu_nurse_call_status)
        outState.putString("image8", image8)
        outState.putString("remark8", remark8)

        outState.putString("icu_colour_coded_status", icu_colour_coded_status)
        outState.putString("image9", image9)
        outState.putString("remark9", remark9)

        outState.putString("icu_biomedical_waste_status", icu_biomedical_waste_status)
        outState.putString("image10", image10)
        outState.putString("remark10", remark10)

        outState.putString("icu_patient_care_status", icu_patient_care_status)
        outState.putString("image11", image11)
        outState.putString("remark11", remark11)

        outState.putString("icu_antiseptic_dispenser_status", icu_antiseptic_dispenser_status)
        outState.putString("image12", image12)
        outState.putString("remark12", remark12)

        outState.putString("icu_hand_rub_available_status", icu_hand_rub_available_status)
        outState.putString("image13", image13)
        outState.putString("remark13", remark13)

        outState.putString("icu_washing_hands_status", icu_washing_hands_status)
        outState.putString("image14", image14)
        outState.putString("remark14", remark14)

        outState.putString("icu_hand_washing_instructions_status", icu_hand_washing_instructions_status)
        outState.putString("image15", image15)
        outState.putString("remark15", remark15)
        // Saving the pending photo path lets onCreate restore it, so a capture in progress during
        // a recreation can still be filed.
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath)
    }

    /**
     * Turns each photo list into the text stored in its imageN field, and the ticked labels into
     * ar_crtl_cr_eqp_status. A non-empty list becomes a JSON object with a single uniqueArrays
     * array; an empty list becomes an empty string. This is the shape getIcuData parses back.
     */
    fun makeImageData() {

        // One JSONObject is reused for every list. Each put replaces uniqueArrays, and toString is
        // taken right after, so each field gets only its own list.
        var jsonObject = JSONObject()
        // Example: flooring_slippery_list ["a.jpg"] gives image2 = {"uniqueArrays":["a.jpg"]}. An
        // empty list gives image2 = "" and leaves the shared object holding the previous array,
        // which the next put replaces.
        if (flooring_slippery_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(flooring_slippery_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // toString captures the object at this moment; later puts on the shared object do not
            // change image2.
            image2 = jsonObject.toString()
        } else {
            // An empty string, not an empty JSON array, marks an item with no photos. getIcuData
            // skips empty photo fields before trying to parse them.
            image2 = ""
        }

        if (intact_sealed_list!!.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(intact_sealed_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image3 = jsonObject.toString()
        } else {
            image3 = ""
        }

        if (icu_conditioners_heaters_list!!.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(icu_conditioners_heaters_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image4 = jsonObject.toString()
        } else {
            image4 = ""
        }
        //image5
        if (staff_present_list!!.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(staff_present_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image5 = jsonObject.toString()
        } else {
            image5 = ""
        }//image6
        if (critical_care_list!!.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(critical_care_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image6 = jsonObject.toString()
        } else {
            image6 = ""
        }//image7
        if (icu_isolation_facility_list!!.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(icu_isolation_facility_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image7 = jsonObject.toString()
        } else {
            image7 = ""
        }

        if (icu_nurse_call_list!!.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(icu_nurse_call_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image8 = jsonObject.toString()
        } else {
            image8 = ""
        }//image9

        if (icu_colour_coded_list!!.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(icu_colour_coded_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image9 = jsonObject.toString()
        } else {
            image9 = ""
        }//image10

        if (icu_biomedical_waste_list!!.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(icu_biomedical_waste_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image10 = jsonObject.toString()
        } else {
            image10 = ""
        }///image11
        if (icu_patient_care_list!!.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(icu_patient_care_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image11 = jsonObject.toString()
        } else {
            image11 = ""
        }//image12

        if (icu_antiseptic_dispenser_list!!.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(icu_antiseptic_dispenser_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image12 = jsonObject.toString()
        } else {
            image12 = ""
        }

        if (icu_hand_rub_available_list!!.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(icu_hand_rub_available_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image13 = jsonObject.toString()
        } else {
            image13 = ""
        }
        if (icu_washing_hands_list!!.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(icu_washing_hands_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image14 = jsonObject.toString()
        } else {
            image14 = ""
        }//image15

        if (icu_hand_washing_instructions_list!!.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(icu_hand_washing_instructions_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image15 = jsonObject.toString()
        } else {
            image15 = ""
        }

        // This overwrites any comma-joined equipment status with the JSON form that getIcuData
        // parses. An empty tick list gives an empty string, which the Sync handler treats as
        // unanswered.
        if (ar_crtl_cr_eqp_lst_list_cheked!!.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(ar_crtl_cr_eqp_lst_list_cheked))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            ar_crtl_cr_eqp_status = jsonObject.toString()
        } else {
            ar_crtl_cr_eqp_status = ""
        }

    }

    /**
     * Leaving the screen starts a save with "finish", which shows no progress dialog. It then
     * opens SectionTabActivity with this section's position and finishes.
     */
    override fun onBackPressed() {
        // The base class handles the back press before the save starts. saveIcu runs its work in
        // GlobalScope, so that work is not cancelled when this activity finishes.
        super.onBackPressed()
        // If a save or sync is already running, isSaving makes this call return without starting
        // another one.
        saveIcu("finish")
        // SectionTabActivity receives click_position as "position", the same index this screen was
        // opened with.
        val intent = Intent(this@IcuActivity, SectionTabActivity::class.java)
        intent.putExtra("position", click_position)
        startActivity(intent)
        finish()
    }
}
