/*
 * Runs a fourteen-item outdoor hospital premises checklist in which each item has an answer held
 * in a status string, a list of local photo paths and a remark, and the answers decide which
 * camera icons show and how many photos sync demands. The form is kept in a Room record: onCreate
 * reloads it through getData, and across recreation onSaveInstanceState packs the lists as JSON
 * via makeImageData, which getModelData turns back into a record that is written and reloaded.
 * Sync uploads photos one at a time on a background thread, waiting on a CountDownLatch that
 * ImageUploadCallback releases, then posts the whole record.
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
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncResponse
import com.torlaria.nhaonsite.Database.HospitalOutDoorDataBase.HospitalOutDoor_Model
import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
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
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Activity for the hospital outdoor premises checklist. Holds the remark, image and
// checklist values entered for each outdoor item.
class HospitalPremisesOutdoorActivity : BaseActivity(), View.OnClickListener {


    /**
     * Absolute path of the file most recently made by createFile, which onActivityResult reads
     * once the camera returns. The camera intent carries no path back, so this field is the only
     * link between a capture and its file. It is written to the saved state and restored at the
     * top of onCreate, so a photo still reaches the right list if the activity is recreated while
     * the camera app is in front. onActivityResult skips the result while the path is empty.
     */
    private var mCurrentPhotoPath = ""

    /**
     * Remark text for each checklist item, numbered 1 to 14 in the same order as RemarkDialog's
     * position argument and the image fields below. An empty string means no remark. getData only
     * overwrites a remark when the stored one is non-empty, and RemarkDialog resets it to empty
     * when the user saves a blank field.
     */
    var remark1=""
    var remark2=""
    var remark3=""
    var remark4=""
    var remark5=""
    var remark6=""
    var remark7=""
    var remark8=""
    var remark9=""
    var remark10=""
    var remark11=""
    var remark12=""
    var remark13=""
    var remark14=""

    /**
     * Each image field holds a JSON text of the form {"uniqueArrays": [path, ...]} for the item
     * with the same number, or an empty string when that item has no photos. makeImageData
     * rebuilds them from the lists just before they go into the saved state, and getData copies
     * them from the stored record before parsing them back into the lists, so they are a snapshot
     * rather than a live mirror of the lists.
     */
    var image1: String = ""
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

    /**
     * One list per checklist item holds the paths of the photos taken for it. Its size alone
     * decides which camera icon that item shows.
     */
    // Local image paths waiting to be uploaded
    var guard_present_list = java.util.ArrayList<String>()
    /**
     * The lists follow the same item order as image1 to image14: guard_present is item 1,
     * boundary_wall item 2, facility_outer item 3 and so on to stray_animals as item 14. That
     * number is also the camera request code and the remark position used for the item.
     */
    var boundary_wall_list = java.util.ArrayList<String>()
    var facility_outer_list = java.util.ArrayList<String>()
    var signage_properly_list = java.util.ArrayList<String>()
    var no_parking_list = java.util.ArrayList<String>()
    var emergency_area_list = java.util.ArrayList<String>()
    var parking_ambulance_list = java.util.ArrayList<String>()
    var entry_gate_list = java.util.ArrayList<String>()
    var ramp_available_list = java.util.ArrayList<String>()
    var power_available_list = java.util.ArrayList<String>()
    var facility_place_list = java.util.ArrayList<String>()
    var transportation_medical_list = java.util.ArrayList<String>()
    var closed_drainage_list = java.util.ArrayList<String>()
    var stray_animals_list = java.util.ArrayList<String>()

    // Uploaded URL lists
    //live
    var guard_present_list_live = java.util.ArrayList<String>()
    /**
     * Each _live list, including the one above, receives the server's message text for every
     * successful upload of the matching item, added by ImageUploadCallback. syncData clears them
     * all before uploading, so values left from a failed earlier attempt do not carry into the
     * next one.
     */
    var boundary_wall_list_live = java.util.ArrayList<String>()
    var facility_outer_list_live = java.util.ArrayList<String>()
    var signage_properly_list_live = java.util.ArrayList<String>()
    var no_parking_list_live = java.util.ArrayList<String>()
    var emergency_area_list_live = java.util.ArrayList<String>()
    var parking_ambulance_list_live = java.util.ArrayList<String>()
    var entry_gate_list_live = java.util.ArrayList<String>()
    var ramp_available_list_live = java.util.ArrayList<String>()
    var power_available_list_live = java.util.ArrayList<String>()
    var facility_place_list_live = java.util.ArrayList<String>()
    var transportation_medical_list_live = java.util.ArrayList<String>()
    var closed_drainage_list_live = java.util.ArrayList<String>()
    var stray_animals_list_live = java.util.ArrayList<String>()


    /**
     * Index of this section in the assessment list, taken from the launching intent with 0 as
     * default. It is shown one-based in the title, picks the entry that saveArrayList and
     * syncArrayList replace, and is passed back as "position" when returning to SectionTabActivity
     * on back press.
     */
    var click_position = 0


    /**
     * Becomes true in onCreate whenever a stored outdoor record is found or has just been written.
     */
    var sql_status: Boolean = false


    /**
     * Id of the stored outdoor record. getModelData copies it into the model it builds, and
     * getData refreshes it from any record it loads, so after a load it names the row that later
     * writes should replace.
     */
    var local_id=0
    // Upload result flag, 0 means an upload failed
    var check=0
    /**
     * Result of the photo checks in the sync button handler, "yes" or "no". Each item's check
     * overwrites it, and any check that fails returns straight away, so the value left after the
     * last item decides whether sync goes ahead.
     */
    var image_status="no"


    /**
     * Gate between syncData's background thread and ImageUploadCallback. syncData makes a new
     * latch with a count of 1 before each upload and waits on it; the callback must count it down
     * on every outcome, success or failure, or the waiting thread never resumes and the sync hangs
     * with the touch-blocking overlay still shown.
     */
    internal var latch: CountDownLatch? = null


    /**
     * Retrofit service used for both the per-photo upload and the final section post; it is set in
     * onCreate before any click can reach it.
     */
    var mApiService: APIService? = null
    /**
     * Sync progress views, looked up in onCreate; the layout starts hidden, is shown by
     * showSyncProgress and is hidden again by dismissProgress.
     */
    var progressBar: ProgressBar? = null
    var textSyncPercent: TextView? = null
    var syncProgressLayout: RelativeLayout? = null

    /**
     * Re-entry guard for savelocalData: while true, further save, sync or back-press saves are
     * dropped. It is cleared by the sync callbacks, by every failure return in syncData and by
     * CloseProgressRunnable, so any finishing path that clears none of these leaves the save and
     * sync buttons doing nothing for the rest of the session.
     */
    var isSaving = false
    /**
     * Assessment status rows read from Room in onCreate's background coroutine; null until that
     * coroutine finishes, and still null when the table is empty.
     */
    var assessmentDataList: List<AssessmentModel>? = null
    /**
     * Mutable copy of assessmentDataList whose entry at click_position is replaced by
     * saveArrayList or syncArrayList and written back through the status DAO. It stays null when
     * no status rows exist, and both of those methods dereference it with !!.
     */
    var arrayList: ArrayList<AssessmentModel>? = null


    /**
     * Image list dialog made by showImageListDialog. DeleteImage dismisses it with !!, so a delete
     * must only come after this method has shown a dialog.
     */
    var dialogLogout: Dialog? = null


    /**
     * Answer for each item as the exact text the radio handler writes, such as "Yes", "No", "Not
     * Applicable" or one of the waste storage sentences; empty means unanswered. properly_status
     * belongs to item 1, whose lists are named guard_present. Checks elsewhere compare these
     * ignoring case.
     */
    var properly_status = ""
    var boundary_wall_status = ""
    var facility_outer_status = ""
    var signage_properly_status = ""
    var no_parking_status = ""
    var emergency_area_status = ""
    var parking_ambulance_status = ""
    var entry_gate_status = ""
    var ramp_available_status = ""
    var power_available_status = ""
    var facility_place_status = ""
    var transportation_medical_status = ""
    var closed_drainage_status = ""
    var stray_animals_status = ""


    /**
     * The live values keep the same item order as the status fields above. The first status field
     * is named properly_status, while the first list and live value are named guard_present.
     */
    // Joined URL strings
    var guard_present_live = ""
    /**
     * All fourteen live strings are reset to empty at the start of syncData and then built from
     * the matching _live list before being written into the model's photo URL fields.
     */
    var boundary_wall_live = ""
    var facility_outer_live = ""
    var signage_properly_live = ""
    var no_parking_live = ""
    var emergency_area_live = ""
    var parking_ambulance_live = ""
    var entry_gate_live = ""
    var ramp_available_live = ""
    var power_available_live = ""
    var facility_place_live = ""
    var transportation_medical_live = ""
    var closed_drainage_live = ""
    var stray_animals_live = ""


    var hospitaloutdoorModel: HospitalOutDoor_Model? = null
    /**
     * Adapter of the image list dialog most recently opened; DeleteImage notifies it after
     * removing a path. It is replaced each time showImageListDialog runs, and it stays null until
     * the first dialog is opened.
     */
    var image_adapter: ImageShowAdapter? = null



    /**
     * Room database handle from AppDatabase.invoke; every DAO call in this class goes through it
     * from a GlobalScope coroutine rather than on the main thread.
     */
    var database: AppDatabase? = null


    /**
     * Builds the screen, starts two background loads, one for the assessment statuses and one for
     * the outdoor record, and wires the save and sync buttons. With a saved state, the stored
     * record is first overwritten from the bundle so that answers and photos from before
     * recreation win over what Room held.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before anything else so that a camera result delivered right after recreation,
        // which arrives after onCreate, still finds the photo path.
        mCurrentPhotoPath = savedInstanceState?.getString("current_photo_path") ?: ""

        setContentView(R.layout.activity_hospital_premises_outdoor)
        mApiService = APIService.ApiUtils.apiService
        progressBar = findViewById(R.id.sync_progress_bar)
        textSyncPercent = findViewById(R.id.percent)
        syncProgressLayout = findViewById(R.id.sync_progress_layout)
        // The sync overlay stays hidden until showSyncProgress runs.
        syncProgressLayout!!.visibility = View.GONE

        database = AppDatabase.invoke(this)

        this.intent.getIntExtra("click_position", 0)
        click_position = intent.getIntExtra("click_position", 0)
        // The title is one-based: click_position 0 gives "1: Hospital Premises Outdoor".
        setDrawerbackIcon((click_position + 1).toString() + ": Hospital Premises Outdoor")


        // Loads the assessment status rows off the main thread. arrayList stays null if no rows
        // exist, so any later save or sync that reaches saveArrayList or syncArrayList depends on
        // this having found at least one row before it runs.
        GlobalScope.launch {
            if (database!!.AssessmentStatus_DAO().getAssessmentStatus() != null) {
                if (database!!.AssessmentStatus_DAO().getAssessmentStatus().size > 0) {
                    // get all records
                    this@HospitalPremisesOutdoorActivity.assessmentDataList = database!!.AssessmentStatus_DAO().getAssessmentStatus()

                    // A new ArrayList is built from the list, so arrayList gets its own copy
                    // rather than the list held in assessmentDataList.
                    arrayList = ArrayList(assessmentDataList!!)

                    // Prints the loaded status rows to standard output.
                    println("xxx" + assessmentDataList)

                }

            }
        }


        // Photo icons and remark icons all share onClick, which tells them apart by view id.
        findViewById<ImageView>(R.id.iv_guard_present).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_guard).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_boundary_wall).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_boundary_wall).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_facility_outer).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_facility_outer).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_signage_properly).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_signage_properly).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_no_parking).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_no_parking).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_emergency_area).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_emergency_area).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_parking_ambulance).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_parking_ambulance).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_entry_gate).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_entry_gate).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_ramp_available).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_ramp_available).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_power_available).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_power_available).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_facility_place).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_facility_place).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_transportation_medical).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_transportation_medical).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_closed_drainage).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_closed_drainage).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_stray_animals).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_stray_animals).setOnClickListener(this)
        // Photo icons start enabled; onRadioButtonClicked later disables some of them, for example
        // the broken-wall icon when the boundary wall answer is No or a ramp icon on Not
        // Applicable.
        findViewById<ImageView>(R.id.image_boundary_wall).setEnabled(true)
        findViewById<ImageView>(R.id.image_facility_outer).setEnabled(true)
        findViewById<ImageView>(R.id.image_signage_properly).setEnabled(true)
        findViewById<ImageView>(R.id.image_no_parking).setEnabled(true)
        findViewById<ImageView>(R.id.image_emergency_area).setEnabled(true)
        findViewById<ImageView>(R.id.image_parking_ambulance).setEnabled(true)
        findViewById<ImageView>(R.id.image_entry_gate).setEnabled(true)
        findViewById<ImageView>(R.id.image_ramp_available).setEnabled(true)
        findViewById<ImageView>(R.id.image_power_available).setEnabled(true)
        findViewById<ImageView>(R.id.image_facility_place).setEnabled(true)
        findViewById<ImageView>(R.id.image_transportation_medical).setEnabled(true)
        findViewById<ImageView>(R.id.image_closed_drainage).setEnabled(true)
        findViewById<ImageView>(R.id.image_stray_animals).setEnabled(true)
        // A non-null saved state means the activity is being recreated: the bundle's answers are
        // written to Room first, then the form is refilled from the stored row, so lists and icons
        // are rebuilt from one source instead of partly from memory and partly from the database.
        if (savedInstanceState != null) {
            GlobalScope.launch {
                    val data = database!!.HospitalOutDoor_DAO().getHospitalOutData()
                    if (data != null) {
                        sql_status = true
                        // local_id has to be set before getModelData runs, because the model takes
                        // its id from it; this way updateHospitalData replaces the row that was
                        // just read rather than one with another id.
                        local_id = data.id
                        val newData = getModelData(savedInstanceState)
                        database!!.HospitalOutDoor_DAO().updateHospitalData(newData)
                        // Reads the row back after the write and hands it to getData, which moves
                        // to the main thread before touching any view.
                        getData(database!!.HospitalOutDoor_DAO().getHospitalOutData()!!)
                    } else {
                        val newData = getModelData(savedInstanceState)
                        // No stored row yet, so the rebuilt model is inserted; its id is whatever
                        // local_id holds at this point, which is 0 on a fresh instance.
                        database!!.HospitalOutDoor_DAO().insertHospitaloutData(newData)
                        sql_status = true
                        // getHospitalOutData is asserted non-null here on the basis that the row
                        // just inserted will be returned.
                        getData(database!!.HospitalOutDoor_DAO().getHospitalOutData()!!)
                    }
            }
        } else {
            // Normal start: the form is filled from the stored row if one exists, otherwise every
            // answer, list and remark stays at its blank default.
            GlobalScope.launch {
                if (database!!.HospitalOutDoor_DAO().getHospitalOutData() != null) {
                    val data1 = database!!.HospitalOutDoor_DAO().getHospitalOutData()
                    if (data1 != null) {
                        sql_status = true
                        // getData also resets local_id from this record, so later writes target
                        // the same row.
                        getData(data1)
                    }
                }
            }
        }
        // Saves a draft without any answer or photo checks; savelocalData drops the press while
        // another save or sync is running.
        findViewById<Button>(R.id.btnSave).setOnClickListener {
            savelocalData("save")

        }

        // Sync only when every question is answered and the required images are attached
        findViewById<Button>(R.id.btnSync).setOnClickListener {
            // facility_outer_status is left out of this first test because that question only
            // applies when the boundary wall answer is Yes; it is checked further down under that
            // condition instead.
            if (properly_status.isNotEmpty() && boundary_wall_status.isNotEmpty() && signage_properly_status.isNotEmpty() && no_parking_status.isNotEmpty() && emergency_area_status.isNotEmpty() && parking_ambulance_status.isNotEmpty() && entry_gate_status.isNotEmpty() && ramp_available_status.isNotEmpty() && power_available_status.isNotEmpty() && facility_place_status.isNotEmpty() && transportation_medical_status.isNotEmpty() && closed_drainage_status.isNotEmpty() && stray_animals_status.isNotEmpty()) {
                // Minimum photo counts in the checks that follow: item 1 needs 2 when Yes, items 2
                // and 3 need 1 when Yes, signage needs 3 when Yes, and the rest need 2. Some items
                // require photos for No as well, and a few skip the check only for Not Applicable
                // or None of the above.
                if (properly_status.equals("yes", ignoreCase = true)) {
                    if (guard_present_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        // return@setOnClickListener leaves only this click handler; the first item
                        // that fails stops all later checks, so each press shows a single message
                        // for the first problem found.
                        return@setOnClickListener
                    } else {
                        image_status = "yes"
                    }
                } else {
                    image_status = "yes"
                }
                // Boundary wall needs a single photo when Yes, and none otherwise.
                if (boundary_wall_status.equals("yes", ignoreCase = true)) {
                    if (boundary_wall_list.size < 1) {
                        image_status = "no"
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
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
                // The broken-wall question only counts when a boundary wall exists; then it must
                // be answered, and a Yes needs at least 1 photo. With a wall answer of No the
                // question, its answer and its photos are all ignored here.
                if (boundary_wall_status.equals("yes", ignoreCase = true)) {
                    if (facility_outer_status.isEmpty()) {
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.question_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        if (facility_outer_status.equals("yes", ignoreCase = true)) {
                            if (facility_outer_list.size < 1) {
                                image_status = "no"
                                Toast.makeText(
                                    this@HospitalPremisesOutdoorActivity,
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
                    }
                } else {
                    image_status = "yes"
                }
                // Signage is the only item needing 3 photos, so a Yes with 2 photos still blocks
                // sync.
                if (signage_properly_status.equals("yes", ignoreCase = true)
                ) {
                    if (signage_properly_list.size < 3) {
                        image_status = "no"
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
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
                if (no_parking_status.equals("yes", ignoreCase = true)) {
                    if (no_parking_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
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
                // Emergency area signage needs 2 photos for Yes and for No; only Not Applicable
                // skips the check, matching the radio handler, which hides the icon only for that
                // answer.
                if (emergency_area_status.equals("yes", ignoreCase = true)) {
                    if (emergency_area_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        image_status = "yes"
                    }

                } else if (emergency_area_status.equals("No", ignoreCase = true)) {
                    if (emergency_area_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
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
                if (parking_ambulance_status.equals("yes", ignoreCase = true)) {
                    if (parking_ambulance_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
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
                // Entry gate photos are required whatever the answer, since both branches test for
                // at least 2.
                if (entry_gate_status.equals("yes", ignoreCase = true)) {
                    if (entry_gate_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        image_status = "yes"
                    }
                } else {
                    if (entry_gate_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        image_status = "yes"
                    }
                }
                // Ramp follows the emergency area rule: Yes and No each need 2 photos, Not
                // Applicable needs none.
                if (ramp_available_status.equals("yes", ignoreCase = true)) {
                    if (ramp_available_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        image_status = "yes"
                    }

                } else if (ramp_available_status.equals("No", ignoreCase = true)) {
                    if (ramp_available_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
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
                // Power backup needs 2 photos only for Yes; a No has already cleared its list in
                // the radio handler.
                if (power_available_status.equals("yes", ignoreCase = true)) {
                    if (power_available_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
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
                // Waste storage needs 2 photos for both storage answers and none for None of the
                // above, the answer that hides its icon.
                if (facility_place_status.equals("None of the above", ignoreCase = true)) {
                    image_status = "yes"
                } else {
                    if (facility_place_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        image_status = "yes"
                    }
                }
                // Transportation, drainage and stray animal items each need 2 photos for either
                // answer, so the Yes and No branches below are the same test.
                if (transportation_medical_status.equals("yes", ignoreCase = true)) {
                    if (transportation_medical_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        image_status = "yes"
                    }
                } else {
                    if (transportation_medical_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        image_status = "yes"
                    }
                }
                if (closed_drainage_status.equals("yes", ignoreCase = true)) {
                    if (closed_drainage_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        image_status = "yes"
                    }

                } else {
                    if (closed_drainage_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        image_status = "yes"
                    }
                }
                if (stray_animals_status.equals("yes", ignoreCase = true)) {
                    if (stray_animals_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        image_status = "yes"
                    }
                } else {
                    if (stray_animals_list.size < 2) {
                        image_status = "no"
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        image_status = "yes"
                    }
                }
                // The connection is checked only after every item passes, so an offline user still
                // sees missing answers or photos first.
                if (image_status.equals("yes", ignoreCase = true)) {
                    if (isOnline(this@HospitalPremisesOutdoorActivity)) {
                        // With "sync", savelocalData shows no progress dialog before handing off
                        // to its background work.
                        savelocalData("sync")
                    } else {
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.NO_INTERNET_CONNECTED,
                            Toast.LENGTH_LONG
                        ).show()
                        dismissProgress()
                    }
                } else {
                    Toast.makeText(
                        this@HospitalPremisesOutdoorActivity,
                        AppConstant.image_Missing,
                        Toast.LENGTH_LONG
                    ).show()
                    dismissProgress()
                }
            } else {
                // Reached when any of the thirteen answers in the first test is still empty.
                Toast.makeText(
                    this@HospitalPremisesOutdoorActivity,
                    AppConstant.question_Missing,
                    Toast.LENGTH_LONG
                ).show()
                dismissProgress()
            }

        }


    }


    // Builds a HospitalOutDoor_Model from the outdoor-premises values stored in the bundle.
    private fun getModelData(bun: Bundle): HospitalOutDoor_Model {

        // sid comes from local_id, so a caller that means to update an existing row sets local_id
        // first.
        val sid = local_id
        // The keys carry trailing spaces and must match onSaveInstanceState character for
        // character; a key that differs by one space reads as missing and yields the empty
        // default. The counts differ: two spaces for properly_status, three for
        // boundary_wall_status and four for the others.
        val properlyStatus = bun!!.getString("properly_status  ", "")
        val boundaryWallStatus = bun!!.getString("boundary_wall_status   ", "")
        // Image values are the JSON texts makeImageData put in the bundle, so once the model is
        // stored getData can parse them back into lists.
        val image1 = bun!!.getString("image1", "")
        val remark1 = bun!!.getString("remark1", "")
        val image2 = bun!!.getString("image2", "")
        val remark2 = bun!!.getString("remark2", "")
        val facilityOuterStatus = bun!!.getString("facility_outer_status    ", "")
        val image3 = bun!!.getString("image3", "")
        val remark3 = bun!!.getString("remark3", "")
        val signageProperlyStatus = bun!!.getString("signage_properly_status    ", "")
        val image4 = bun!!.getString("image4", "")
        val remark4 = bun!!.getString("remark4", "")
        val noParkingStatus = bun!!.getString("no_parking_status    ", "")
        val image5 = bun!!.getString("image5", "")
        val remark5 = bun!!.getString("remark5", "")
        val emergencyAreaStatus = bun!!.getString("emergency_area_status    ", "")
        val image6 = bun!!.getString("image6", "")
        val remark6 = bun!!.getString("remark6", "")
        val parkingAmbulanceStatus = bun!!.getString("parking_ambulance_status    ", "")
        val image7 = bun!!.getString("image7", "")
        val remark7 = bun!!.getString("remark7", "")
        val entryGateStatus = bun!!.getString("entry_gate_status    ", "")
        val image8 = bun!!.getString("image8", "")
        val remark8 = bun!!.getString("remark8", "")
        val rampAvailableStatus = bun!!.getString("ramp_available_status    ", "")
        val image9 = bun!!.getString("image9", "")
        val remark9 = bun!!.getString("remark9", "")
        // The power backup answer, saved under its own key.
        val boundaryWallStatus2 = bun!!.getString("power_available_status    ", "")
        val image10 = bun!!.getString("image10", "")
        val remark10 = bun!!.getString("remark10", "")
        val facilityPlaceStatus = bun!!.getString("facility_place_status    ", "")
        val image11 = bun!!.getString("image11", "")
        val remark11 = bun!!.getString("remark11", "")
        val transportationMedicalStatus = bun!!.getString("transportation_medical_status    ", "")
        val image12 = bun!!.getString("image12", "")
        val remark12 = bun!!.getString("remark12", "")
        val closedDrainageStatus = bun!!.getString("closed_drainage_status    ", "")
        val image13 = bun!!.getString("image13", "")
        val remark13 = bun!!.getString("remark13", "")
        val strayAnimalsStatus = bun!!.getString("stray_animals_status    ", "")
        val image14 = bun!!.getString("image14", "")
        val remark14 = bun!!.getString("remark14", "")


        // Arguments are positional, so the order here must follow the constructor's parameter
        // order; a shift moves every later value into the wrong field.
        var hospitaloutdoormodel = HospitalOutDoor_Model(
            sid,
            properlyStatus,
            image1,
            remark1, boundaryWallStatus,
            image2,
            remark2,
            facilityOuterStatus,
            image3,
            remark3,
            signageProperlyStatus,
            image4,
            remark4,
            noParkingStatus,
            image5,
            remark5,
            emergencyAreaStatus,
            image6,
            remark6,
            parkingAmbulanceStatus,
            image7,
            remark7,
            entryGateStatus,
            image8,
            remark8,
            rampAvailableStatus,
            image9,
            remark9,
            boundaryWallStatus2,
            image10,
            remark10,
            facilityPlaceStatus,
            image11,
            remark11,
            transportationMedicalStatus,
            image12,
            remark12,
            closedDrainageStatus,image13,
            remark13,strayAnimalsStatus,
            image14,
            remark14
        )


        return hospitaloutdoormodel
    }


    // Holds the answer lists and status strings for the outdoor checklist, and the handler that
    // reacts when one of the radio buttons is selected and shows or hides the related image views.

    fun onRadioButtonClicked(view: View) {
        // Is the button now checked?
        val checked = (view as RadioButton).isChecked

        // Check which radio button was clicked
        when (view.getId()) {
            // Only a newly checked button acts, since every branch tests checked; a button losing
            // its check through its group changes nothing. For item 1 both answers show the camera
            // icon, because sync asks for photos only on Yes but the icon stays reachable on No.
            R.id.guard_present_yes -> if (checked) {
                properly_status = "Yes"
                findViewById<ImageView>(R.id.iv_guard_present).visibility = View.VISIBLE
            }

            R.id.guard_present_no -> if (checked) {
                properly_status = "No"
                findViewById<ImageView>(R.id.iv_guard_present).visibility = View.VISIBLE
            }

            // A Yes on the boundary wall unlocks the broken-wall question and its camera icon.
            R.id.boundary_wall_yes -> if (checked) {
                boundary_wall_status = "Yes"
                findViewById<ImageView>(R.id.image_boundary_wall).isEnabled = true
                findViewById<ImageView>(R.id.image_boundary_wall).visibility = View.VISIBLE

                findViewById<ImageView>(R.id.image_facility_outer).isEnabled = true
                findViewById<RadioButton>(R.id.facility_outer_yes).isEnabled = true
                findViewById<RadioButton>(R.id.facility_outer_no).isEnabled = true
            }

            // No on the boundary wall resets the dependent broken-wall question: its buttons are
            // disabled and unchecked, its answer is emptied and its icon hidden, so sync
            // validation skips it. The paths already in facility_outer_list are kept.
            R.id.boundary_wall_no -> if (checked) {
                boundary_wall_status = "No"
                findViewById<ImageView>(R.id.image_boundary_wall).isEnabled = true
                findViewById<ImageView>(R.id.image_boundary_wall).visibility = View.VISIBLE

                findViewById<ImageView>(R.id.image_facility_outer).isEnabled = false
                findViewById<RadioButton>(R.id.facility_outer_yes).isEnabled = false
                findViewById<RadioButton>(R.id.facility_outer_no).isEnabled = false
                findViewById<RadioButton>(R.id.facility_outer_yes).isChecked = false
                findViewById<RadioButton>(R.id.facility_outer_no).isChecked = false
                facility_outer_status = ""
                findViewById<RadioGroup>(R.id.radio_group_facility_outer)
                    .clearCheck()
                findViewById<ImageView>(R.id.image_facility_outer).visibility = View.GONE
            }

            // Yes on the broken-wall question shows its icon; with boundary wall at No these
            // buttons are disabled, so this branch is only reachable after a wall Yes.
            R.id.facility_outer_yes -> if (checked) {
                facility_outer_status = "Yes"
                findViewById<ImageView>(R.id.image_facility_outer).visibility = View.VISIBLE
            }

            // Answering No clears the item's photo list and resets its icon to camera_red, so
            // switching back to Yes starts from zero photos. The same reset follows every answer
            // that hides its own item's icon.
            R.id.facility_outer_no -> if (checked) {
                facility_outer_status = "No"
                findViewById<ImageView>(R.id.image_facility_outer).visibility = View.GONE
                facility_outer_list.clear()
                findViewById<ImageView>(R.id.image_facility_outer)
                    .setImageResource(R.mipmap.camera_red)
            }

            // Signage shows its icon only for Yes, since only Yes needs its 3 photos.
            R.id.signage_properly_yes -> if (checked) {
                signage_properly_status = "Yes"
                findViewById<ImageView>(R.id.image_signage_properly).visibility = View.VISIBLE
            }

            R.id.signage_properly_no -> if (checked) {
                signage_properly_status = "No"
                findViewById<ImageView>(R.id.image_signage_properly).visibility = View.GONE
                signage_properly_list.clear()
                findViewById<ImageView>(R.id.image_signage_properly)
                    .setImageResource(R.mipmap.camera_red)
            }

            // No-parking signage works like signage: Yes shows the icon, No hides it and discards
            // the photos.
            R.id.no_parking_yes -> if (checked) {
                no_parking_status = "Yes"
                findViewById<ImageView>(R.id.image_no_parking).visibility = View.VISIBLE
            }

            R.id.no_parking_no -> if (checked) {
                no_parking_status = "No"
                findViewById<ImageView>(R.id.image_no_parking).visibility = View.GONE
                no_parking_list.clear()
                findViewById<ImageView>(R.id.image_no_parking)
                    .setImageResource(R.mipmap.camera_red)
            }

            // Emergency area keeps its icon enabled and visible for Yes and for No, because sync
            // asks for photos in both cases.
            R.id.emergency_area_yes -> if (checked) {
                emergency_area_status = "Yes"
                findViewById<ImageView>(R.id.image_emergency_area).isEnabled = true
                findViewById<ImageView>(R.id.image_emergency_area).visibility = View.VISIBLE
            }

            R.id.emergency_area_no -> if (checked) {
                emergency_area_status = "No"
                findViewById<ImageView>(R.id.image_emergency_area).isEnabled = true
                findViewById<ImageView>(R.id.image_emergency_area).visibility = View.VISIBLE
            }

            // Not Applicable disables and hides the icon and discards its photos, which matches
            // the sync check skipping this answer.
            R.id.emergency_area_na -> if (checked) {
                emergency_area_status = "Not Applicable"
                findViewById<ImageView>(R.id.image_emergency_area).isEnabled = false
                findViewById<ImageView>(R.id.image_emergency_area).visibility = View.GONE
                emergency_area_list.clear()
                findViewById<ImageView>(R.id.image_emergency_area)
                    .setImageResource(R.mipmap.camera_red)
            }

            // Ambulance parking shows its icon only for Yes; both No and Not Applicable below hide
            // it and discard photos.
            R.id.parking_ambulance_yes -> if (checked) {
                parking_ambulance_status = "Yes"
                findViewById<ImageView>(R.id.image_parking_ambulance).visibility = View.VISIBLE
            }

            R.id.parking_ambulance_no -> if (checked) {
                parking_ambulance_status = "No"
                findViewById<ImageView>(R.id.image_parking_ambulance).visibility = View.GONE
                parking_ambulance_list.clear()
                findViewById<ImageView>(R.id.image_parking_ambulance)
                    .setImageResource(R.mipmap.camera_red)
            }

            R.id.parking_ambulance_na -> if (checked) {
                parking_ambulance_status = "Not Applicable"
                findViewById<ImageView>(R.id.image_parking_ambulance).visibility = View.GONE
                parking_ambulance_list.clear()
                findViewById<ImageView>(R.id.image_parking_ambulance)
                    .setImageResource(R.mipmap.camera_red)
            }

            // Entry gate, transportation, drainage and stray animal answers all leave the icon
            // enabled and shown, since sync wants photos for either answer.
            R.id.entry_gate_yes -> if (checked) {
                entry_gate_status = "Yes"
                findViewById<ImageView>(R.id.image_entry_gate).isEnabled = true
                findViewById<ImageView>(R.id.image_entry_gate).visibility = View.VISIBLE
            }

            R.id.entry_gate_no -> if (checked) {
                entry_gate_status = "No"
                findViewById<ImageView>(R.id.image_entry_gate).isEnabled = true
                findViewById<ImageView>(R.id.image_entry_gate).visibility = View.VISIBLE
            }

            // Ramp has three answers: Yes and No keep the icon, Not Applicable below disables and
            // hides it.
            R.id.ramp_available_yes -> if (checked) {
                ramp_available_status = "Yes"
                findViewById<ImageView>(R.id.image_ramp_available).isEnabled = true
                findViewById<ImageView>(R.id.image_ramp_available).visibility = View.VISIBLE
            }

            R.id.ramp_available_no -> if (checked) {
                ramp_available_status = "No"
                findViewById<ImageView>(R.id.image_ramp_available).isEnabled = true
                findViewById<ImageView>(R.id.image_ramp_available).visibility = View.VISIBLE
            }

            R.id.ramp_available_na -> if (checked) {
                ramp_available_status = "Not Applicable"
                findViewById<ImageView>(R.id.image_ramp_available).isEnabled = false
                findViewById<ImageView>(R.id.image_ramp_available).visibility = View.GONE
                ramp_available_list.clear()
                findViewById<ImageView>(R.id.image_ramp_available)
                    .setImageResource(R.mipmap.camera_red)
            }

            // Power backup keeps photos only for Yes.
            R.id.power_available_yes -> if (checked) {
                power_available_status = "Yes"
                findViewById<ImageView>(R.id.image_power_available).visibility = View.VISIBLE
            }

            R.id.power_available_no -> if (checked) {
                power_available_status = "No"
                findViewById<ImageView>(R.id.image_power_available).visibility = View.GONE
                power_available_list.clear()
                findViewById<ImageView>(R.id.image_power_available)
                    .setImageResource(R.mipmap.camera_red)
            }

            // The stored answer is the full sentence; getData matches all three sentences and sync
            // validation matches "None of the above", so a wording change here must be made there
            // too.
            R.id.facility_place_segregation_yes -> if (checked) {
                facility_place_status = "Yes, dedicated storage and segregation"
                findViewById<ImageView>(R.id.image_facility_place).visibility = View.VISIBLE
            }

            R.id.facility_place_segregation_storage -> if (checked) {
                facility_place_status = "Only storage and no segregation"
                findViewById<ImageView>(R.id.image_facility_place).visibility = View.VISIBLE
            }

            R.id.facility_place_segregation_no -> if (checked) {
                facility_place_status = "None of the above"
                findViewById<ImageView>(R.id.image_facility_place).visibility = View.GONE
                facility_place_list.clear()
                findViewById<ImageView>(R.id.image_facility_place)
                    .setImageResource(R.mipmap.camera_red)
            }

            R.id.transportation_medical_yes -> if (checked) {
                transportation_medical_status = "Yes"
                findViewById<ImageView>(R.id.image_transportation_medical).isEnabled = true
                findViewById<ImageView>(R.id.image_transportation_medical).visibility = View.VISIBLE
            }

            R.id.transportation_medical_no -> if (checked) {
                transportation_medical_status = "No"
                findViewById<ImageView>(R.id.image_transportation_medical).isEnabled = true
                findViewById<ImageView>(R.id.image_transportation_medical).visibility = View.VISIBLE
            }

            // Drainage and stray animals behave like entry gate: both answers keep the icon
            // enabled and visible.
            R.id.closed_drainage_yes -> if (checked) {
                closed_drainage_status = "Yes"
                findViewById<ImageView>(R.id.image_closed_drainage).isEnabled = true
                findViewById<ImageView>(R.id.image_closed_drainage).visibility = View.VISIBLE
            }

            R.id.closed_drainage_no -> if (checked) {
                closed_drainage_status = "No"
                findViewById<ImageView>(R.id.image_closed_drainage).isEnabled = true
                findViewById<ImageView>(R.id.image_closed_drainage).visibility = View.VISIBLE
            }

            R.id.stray_animals_yes -> if (checked) {
                stray_animals_status = "Yes"
                findViewById<ImageView>(R.id.image_stray_animals).isEnabled = true
                findViewById<ImageView>(R.id.image_stray_animals).visibility = View.VISIBLE
            }

            R.id.stray_animals_no -> if (checked) {
                stray_animals_status = "No"
                findViewById<ImageView>(R.id.image_stray_animals).isEnabled = true
                findViewById<ImageView>(R.id.image_stray_animals).visibility = View.VISIBLE
            }
        }
    }


    // Removes one photo from the named list, updates the adapter and
    // refreshes the matching camera icon.
    fun DeleteImage(position: Int, from: String) {
        // from must be one of the fourteen item names used by onClick and savedImage; a name
        // matching no branch removes nothing and leaves the dialog open. position indexes the list
        // in the order the dialog shows it.
        if (from.equals("guard_present")) {
            guard_present_list.removeAt(position)
            // The adapter is told about the removal; it is null if no dialog has been opened, and
            // then only the list changes.
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // Icon thresholds mirror savedImage: with a minimum of 2, two or more photos show
            // camera, one shows camera_selected, none shows camera_red. Example: deleting one of 2
            // photos leaves 1, so the icon turns camera_selected.
            if (guard_present_list.size >= 2) {
                val drawable_image = findViewById<ImageView>(R.id.iv_guard_present)
                drawable_image.setImageResource(R.mipmap.camera)
            }
            else if (guard_present_list.size == 1) {
                val drawable_image = findViewById<ImageView>(R.id.iv_guard_present)
                drawable_image.setImageResource(R.mipmap.camera_selected)
            } else {
                val drawable_image = findViewById<ImageView>(R.id.iv_guard_present)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            if (guard_present_list.size == 0) {
                val drawable_image = findViewById<ImageView>(R.id.iv_guard_present)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }

            // Closing the dialog after every delete means the user reopens it to see or remove the
            // remaining photos.
            dialogLogout!!.dismiss()
        }  else if (from.equals("boundary_wall")) {
            boundary_wall_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // Boundary wall needs only 1 photo, so there is no partial state: any photo shows
            // camera and none shows camera_red.
            if (boundary_wall_list.size >= 1) {
                val drawable_image = findViewById<ImageView>(R.id.image_boundary_wall)
                drawable_image.setImageResource(R.mipmap.camera)
            }  else {
                val drawable_image = findViewById<ImageView>(R.id.image_boundary_wall)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            if (boundary_wall_list.size == 0) {
                val drawable_image = findViewById<ImageView>(R.id.image_boundary_wall)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        } else if (from.equals("facility_outer")) {
            // The broken-wall item shares boundary wall's one-photo rule, so removing its only
            // photo turns the icon red.
            facility_outer_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (facility_outer_list.size >= 1) {
                val drawable_image = findViewById<ImageView>(R.id.image_facility_outer)
                drawable_image.setImageResource(R.mipmap.camera)
            }  else {
                val drawable_image = findViewById<ImageView>(R.id.image_facility_outer)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }

            if (facility_outer_list.size == 0) {
                val drawable_image = findViewById<ImageView>(R.id.image_facility_outer)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        } else if (from.equals("signage_properly")) {
            signage_properly_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // Signage uses 3 as its threshold, so 1 or 2 remaining photos show camera_selected.
            // Example: deleting one of 3 leaves 2, which moves the icon from camera to
            // camera_selected.
            if (signage_properly_list.size >= 3) {
                val drawable_image = findViewById<ImageView>(R.id.image_signage_properly)
                drawable_image.setImageResource(R.mipmap.camera)
            } else if (signage_properly_list.size == 1 || signage_properly_list.size == 2) {
                val drawable_image = findViewById<ImageView>(R.id.image_signage_properly)
                drawable_image.setImageResource(R.mipmap.camera_selected)
            } else {
                val drawable_image = findViewById<ImageView>(R.id.image_signage_properly)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            if (signage_properly_list.size == 0) {
                val drawable_image = findViewById<ImageView>(R.id.image_signage_properly)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        } else if (from.equals("no_parking")) {
            no_parking_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (no_parking_list.size >= 2) {
                val drawable_image = findViewById<ImageView>(R.id.image_no_parking)
                drawable_image.setImageResource(R.mipmap.camera)
            }
            else if (no_parking_list.size == 1) {
                val drawable_image = findViewById<ImageView>(R.id.image_no_parking)
                drawable_image.setImageResource(R.mipmap.camera_selected)
            }
            else {
                val drawable_image = findViewById<ImageView>(R.id.image_no_parking)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            if (no_parking_list.size == 0) {
                val drawable_image = findViewById<ImageView>(R.id.image_no_parking)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        } else if (from.equals("emergency_area")) {
            // Emergency area, like most items, uses a two-photo threshold.
            emergency_area_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (emergency_area_list.size >= 2) {
                val drawable_image = findViewById<ImageView>(R.id.image_emergency_area)
                drawable_image.setImageResource(R.mipmap.camera)
            }
            else if (emergency_area_list.size == 1) {
                val drawable_image = findViewById<ImageView>(R.id.image_emergency_area)
                drawable_image.setImageResource(R.mipmap.camera_selected)
            }
            else {
                val drawable_image = findViewById<ImageView>(R.id.image_emergency_area)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            if (emergency_area_list.size == 0) {
                val drawable_image = findViewById<ImageView>(R.id.image_emergency_area)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        } else if (from.equals("parking_ambulance")) {
            parking_ambulance_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (parking_ambulance_list.size >= 2) {
                val drawable_image = findViewById<ImageView>(R.id.image_parking_ambulance)
                drawable_image.setImageResource(R.mipmap.camera)
            }
            else if (parking_ambulance_list.size == 1) {
                val drawable_image = findViewById<ImageView>(R.id.image_parking_ambulance)
                drawable_image.setImageResource(R.mipmap.camera_selected)
            }
            else {
                val drawable_image = findViewById<ImageView>(R.id.image_parking_ambulance)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            if (parking_ambulance_list.size == 0) {
                val drawable_image = findViewById<ImageView>(R.id.image_parking_ambulance)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        } else if (from.equals("entry_gate")) {
            entry_gate_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (entry_gate_list.size >= 2) {
                val drawable_image = findViewById<ImageView>(R.id.image_entry_gate)
                drawable_image.setImageResource(R.mipmap.camera)
            }
            else if (entry_gate_list.size == 1) {
                val drawable_image = findViewById<ImageView>(R.id.image_entry_gate)
                drawable_image.setImageResource(R.mipmap.camera_selected)
            }
            else {
                val drawable_image = findViewById<ImageView>(R.id.image_entry_gate)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            if (entry_gate_list.size == 0) {
                val drawable_image = findViewById<ImageView>(R.id.image_entry_gate)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        } else if (from.equals("ramp_available")) {
            ramp_available_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (ramp_available_list.size >= 2) {
                val drawable_image = findViewById<ImageView>(R.id.image_ramp_available)
                drawable_image.setImageResource(R.mipmap.camera)
            }
            else if (ramp_available_list.size == 1) {
                val drawable_image = findViewById<ImageView>(R.id.image_ramp_available)
                drawable_image.setImageResource(R.mipmap.camera_selected)
            }
            else {
                val drawable_image = findViewById<ImageView>(R.id.image_ramp_available)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            if (ramp_available_list.size == 0) {
                val drawable_image = findViewById<ImageView>(R.id.image_ramp_available)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        } else if (from.equals("power_available")) {
            power_available_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (power_available_list.size >= 2) {
                val drawable_image = findViewById<ImageView>(R.id.image_power_available)
                drawable_image.setImageResource(R.mipmap.camera)
            }
            else if (power_available_list.size == 1) {
                val drawable_image = findViewById<ImageView>(R.id.image_power_available)
                drawable_image.setImageResource(R.mipmap.camera_selected)
            }
            else {
                val drawable_image = findViewById<ImageView>(R.id.image_power_available)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            if (power_available_list.size == 0) {
                val drawable_image = findViewById<ImageView>(R.id.image_power_available)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("facility_place")) {
            facility_place_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (facility_place_list.size >= 2) {
                val drawable_image = findViewById<ImageView>(R.id.image_facility_place)
                drawable_image.setImageResource(R.mipmap.camera)
            }
            else if (facility_place_list.size == 1) {
                val drawable_image = findViewById<ImageView>(R.id.image_facility_place)
                drawable_image.setImageResource(R.mipmap.camera_selected)
            }
            else {
                val drawable_image = findViewById<ImageView>(R.id.image_facility_place)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            if (facility_place_list.size == 0) {
                val drawable_image = findViewById<ImageView>(R.id.image_facility_place)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        } else if (from.equals("transportation_medical")) {
            transportation_medical_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // transportation_medical shows camera when two or more photos remain. One
            // remaining shows camera_selected, and zero shows camera_red.
            if (transportation_medical_list.size >= 2) {
                val drawable_image = findViewById<ImageView>(R.id.image_transportation_medical)
                drawable_image.setImageResource(R.mipmap.camera)
            } else if (transportation_medical_list.size == 1) {
                val drawable_image = findViewById<ImageView>(R.id.image_transportation_medical)
                drawable_image.setImageResource(R.mipmap.camera_selected)
            } else {
                val drawable_image = findViewById<ImageView>(R.id.image_transportation_medical)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            if (transportation_medical_list.size == 0) {
                val drawable_image = findViewById<ImageView>(R.id.image_transportation_medical)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("closed_drainage")) {
            closed_drainage_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // closed_drainage uses the same test as transportation_medical: two or more shows
            // camera, one shows camera_selected, and zero shows camera_red.
            if (closed_drainage_list.size >= 2) {
                val drawable_image = findViewById<ImageView>(R.id.image_closed_drainage)
                drawable_image.setImageResource(R.mipmap.camera)
            } else if (closed_drainage_list.size == 1) {
                val drawable_image = findViewById<ImageView>(R.id.image_closed_drainage)
                drawable_image.setImageResource(R.mipmap.camera_selected)
            } else {
                val drawable_image = findViewById<ImageView>(R.id.image_closed_drainage)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            if (closed_drainage_list.size == 0) {
                val drawable_image = findViewById<ImageView>(R.id.image_closed_drainage)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("stray_animals")) {
            stray_animals_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // stray_animals uses the same test as transportation_medical and
            // closed_drainage.
            if (stray_animals_list.size >= 2) {
                val drawable_image = findViewById<ImageView>(R.id.image_stray_animals)
                drawable_image.setImageResource(R.mipmap.camera)
            } else if (stray_animals_list.size == 1) {
                val drawable_image = findViewById<ImageView>(R.id.image_stray_animals)
                drawable_image.setImageResource(R.mipmap.camera_selected)
            } else {
                val drawable_image = findViewById<ImageView>(R.id.image_stray_animals)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            if (stray_animals_list.size == 0) {
                val drawable_image = findViewById<ImageView>(R.id.image_stray_animals)
                drawable_image.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
    }


    /**
     * Routes taps on photo icons, remark icons and views with id iv_delete. A photo icon with
     * photos already taken opens the list dialog, where more can be added; with none it goes
     * straight to the camera.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_guard_present -> {

                if (guard_present_list.size > 0) {
                    // The number passed with each item is its camera request code, so the dialog's
                    // add button and onActivityResult route new photos to the same list; the
                    // string is the name DeleteImage and the adapter are given.
                    showImageListDialog(guard_present_list, 1, "guard_present")
                } else {
                    takePicture(1)
                }
            }
            R.id.image_boundary_wall -> {

                if (boundary_wall_list.size > 0) {
                    showImageListDialog(boundary_wall_list, 2, "boundary_wall")
                } else {
                    takePicture(2)
                }
            }
            R.id.image_facility_outer -> {
                if (facility_outer_list.size > 0) {
                    showImageListDialog(facility_outer_list, 3, "facility_outer")
                } else {
                    takePicture(3)
                }
            }


            R.id.image_signage_properly -> {

                if (signage_properly_list.size > 0) {
                    showImageListDialog(signage_properly_list, 4, "signage_properly")
                } else {
                    takePicture(4)
                }
            }

            R.id.image_no_parking -> {

                if (no_parking_list.size > 0) {
                    showImageListDialog(no_parking_list, 5, "no_parking")
                } else {
                    takePicture(5)
                }
            }

            R.id.image_emergency_area -> {

                if (emergency_area_list.size > 0) {
                    showImageListDialog(emergency_area_list, 6, "emergency_area")
                } else {
                    takePicture(6)
                }
            }

            R.id.image_parking_ambulance -> {

                if (parking_ambulance_list.size > 0) {
                    showImageListDialog(parking_ambulance_list, 7, "parking_ambulance")
                } else {
                    takePicture(7)
                }
            }

            R.id.image_entry_gate -> {

                if (entry_gate_list.size > 0) {
                    showImageListDialog(entry_gate_list, 8, "entry_gate")
                } else {
                    takePicture(8)
                }
            }

            R.id.image_ramp_available -> {

                if (ramp_available_list.size > 0) {
                    showImageListDialog(ramp_available_list, 9, "ramp_available")
                } else {
                    takePicture(9)
                }
            }

            R.id.image_power_available -> {

                if (power_available_list.size > 0) {
                    showImageListDialog(power_available_list, 10, "power_available")
                } else {
                    takePicture(10)
                }
            }

            R.id.image_facility_place -> {

                if (facility_place_list.size > 0) {
                    showImageListDialog(facility_place_list, 11, "facility_place")
                } else {
                    takePicture(11)
                }
            }

            R.id.image_transportation_medical -> {

                if (transportation_medical_list.size > 0) {
                    showImageListDialog(transportation_medical_list, 12, "transportation_medical")
                } else {
                    takePicture(12)
                }
            }

            R.id.image_closed_drainage -> {

                if (closed_drainage_list.size > 0) {
                    showImageListDialog(closed_drainage_list, 13, "closed_drainage")
                } else {
                    takePicture(13)
                }
            }

            R.id.image_stray_animals -> {

                if (stray_animals_list.size > 0) {
                    showImageListDialog(stray_animals_list, 14, "stray_animals")
                } else {
                    takePicture(14)
                }
            }

            // Each remark icon opens the remark dialog whose number matches its section.
            R.id.remark_guard -> RemarkDialog("Remark1", 1)
            R.id.remark_boundary_wall -> RemarkDialog("Remark2", 2)
            R.id.remark_facility_outer -> RemarkDialog("Remark3", 3)
            R.id.remark_signage_properly -> RemarkDialog("Remark4", 4)
            R.id.remark_no_parking -> RemarkDialog("Remark5", 5)
            R.id.remark_emergency_area -> RemarkDialog("Remark6", 6)
            R.id.remark_parking_ambulance -> RemarkDialog("Remark7", 7)
            R.id.remark_entry_gate -> RemarkDialog("Remark8", 8)
            R.id.remark_ramp_available -> RemarkDialog("Remark9", 9)
            R.id.remark_power_available -> RemarkDialog("Remark10", 10)
            R.id.remark_facility_place -> RemarkDialog("Remark11", 11)
            R.id.remark_transportation_medical -> RemarkDialog("Remark12", 12)
            R.id.remark_closed_drainage -> RemarkDialog("Remark13", 13)
            R.id.remark_stray_animals -> RemarkDialog("Remark14", 14)

            // The tapped view must carry both tags: the list position as an Int and the item name
            // as a String; a missing or differently typed tag makes the casts below throw.
            R.id.iv_delete -> {
                val pos = v.getTag(R.string.key_image_delete)
                val image_from = v.getTag(R.string.key_from_name)
                DeleteImage(pos as Int, image_from as String)
            }
        }
    }

    // Launches the camera writing into a new file; the request code selects the image section
    private fun takePicture(from: Int) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // createFile also stores the file's path in mCurrentPhotoPath, which is how
        // onActivityResult later finds the image; with EXTRA_OUTPUT set, the camera writes into
        // that file instead of returning data.
        val photoFile: File = createFile()

        // The authority string must match the FileProvider declared for this app, and that
        // provider has to expose the app's external pictures directory where createFile puts the
        // file.
        val photoURI: Uri = FileProvider.getUriForFile(this, applicationContext.packageName + ".fileprovider", photoFile)

        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        // The request code is the item number 1 to 14 and comes back unchanged in
        // onActivityResult.
        startActivityForResult(intent, from)
    }


    /**
     * Maps the request code back to its item and adds the compressed photo's path through
     * savedImage. Cancelled or failed captures are ignored, and codes outside 1 to 14 fall through
     * the when without effect.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> if (mCurrentPhotoPath.isNotEmpty()) {
                    // compressImage receives the raw file path, and the string it returns is what
                    // gets stored in the list and later uploaded.
                    savedImage(compressImage(mCurrentPhotoPath), "guard_present")
                }
                2 -> if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "boundary_wall")
                }
                3 -> if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "facility_outer")
                }
                4 -> if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "signage_properly")
                }
                5 -> if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "no_parking")
                }
                6 -> if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "emergency_area")
                }
                7 -> if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "parking_ambulance")
                }
                8 -> if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "entry_gate")
                }
                9 -> if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "ramp_available")
                }
                10 -> if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "power_available")
                }
                11 -> if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "facility_place")
                }
                12 -> if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "transportation_medical")
                }
                13 -> if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "closed_drainage")
                }
                14 -> if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "stray_animals")
                }
            }
        }
    }


    /**
     * Shows the photos of one item in a grid, with close buttons and an add button that starts the
     * camera using position as request code. Example: opened from the signage icon with 2 photos,
     * add more closes the dialog and calls takePicture(4).
     */
    fun showImageListDialog(list: ArrayList<String>, position: Int, from: String) {

        // A full-screen translucent dialog with no title bar; it is kept in dialogLogout so
        // DeleteImage can close it.
        dialogLogout = Dialog(this@HospitalPremisesOutdoorActivity, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_list_dialog)

        val yes = dialogLogout!!.findViewById<View>(R.id.btn_yes_ok) as Button
        val add_more = dialogLogout!!.findViewById<View>(R.id.btn_add_more) as Button
        val cross_image = dialogLogout!!.findViewById<View>(R.id.dialog_header_cross) as ImageView
        val image_recycler_view = dialogLogout!!.findViewById<View>(R.id.image_recycler_view) as RecyclerView

        dialogLogout!!.show()

        // Three photos per row in the grid.
        image_recycler_view.setLayoutManager(GridLayoutManager(applicationContext, 3))


        // The adapter gets the item's own list, its name and the "Hospital_outdoor" label; the
        // name is what DeleteImage later receives to pick the list.
        image_adapter =ImageShowAdapter(this@HospitalPremisesOutdoorActivity,list,from,"Hospital_outdoor")
        image_recycler_view.setAdapter(image_adapter)


        yes.setOnClickListener {
            dialogLogout!!.dismiss()
        }

        cross_image.setOnClickListener {
            dialogLogout!!.dismiss()
        }


        // At exactly 4 photos, add more only shows a centered message; below 4 it closes the
        // dialog and opens the camera.
        if (list.size==4){
            add_more.setOnClickListener {

                val toast = Toast.makeText(this@HospitalPremisesOutdoorActivity, "You cannot upload more than 4 images.", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }else{


        add_more.setOnClickListener {
            dialogLogout!!.dismiss()
            takePicture(position)
        }

        }
    }


    // Records a captured photo for the given checklist item and updates its camera icon
    fun savedImage(imagepath:String,from:String){
        // Names are compared ignoring case. The icon is set from the new list size with the same
        // thresholds as DeleteImage and getData, so all three must change together if a minimum
        // changes. Example: a second photo for no_parking moves its icon from camera_selected to
        // camera.
        if (from.equals("guard_present",true)){
            guard_present_list.add(imagepath)
            if (guard_present_list.size>=2){
                findViewById<ImageView>(R.id.iv_guard_present).setImageResource(R.mipmap.camera)
            }else if (guard_present_list.size==1){
                findViewById<ImageView>(R.id.iv_guard_present).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.iv_guard_present).setImageResource(R.mipmap.camera_red)
            }
        }else if (from.equals("boundary_wall",true)){
            boundary_wall_list.add(imagepath)
            // Boundary wall and broken wall reach camera with their first photo.
            if (boundary_wall_list.size>=1){
                findViewById<ImageView>(R.id.image_boundary_wall).setImageResource(R.mipmap.camera)
            }else{
                findViewById<ImageView>(R.id.image_boundary_wall).setImageResource(R.mipmap.camera_red)
            }
        }else if (from.equals("facility_outer",true)){
            facility_outer_list.add(imagepath)
            if (facility_outer_list.size>=1){
                findViewById<ImageView>(R.id.image_facility_outer).setImageResource(R.mipmap.camera)
            }else{
                findViewById<ImageView>(R.id.image_facility_outer).setImageResource(R.mipmap.camera_red)
            }
        }else if (from.equals("signage_properly",true)){
            signage_properly_list.add(imagepath)
            // Signage stays on camera_selected for its first two photos and turns camera on the
            // third.
            if (signage_properly_list.size>=3){
                findViewById<ImageView>(R.id.image_signage_properly).setImageResource(R.mipmap.camera)
            }else if (signage_properly_list.size==1||signage_properly_list.size==2){
                findViewById<ImageView>(R.id.image_signage_properly).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_signage_properly).setImageResource(R.mipmap.camera_red)
            }
        }else if (from.equals("no_parking",true)){
            no_parking_list.add(imagepath)
            if (no_parking_list.size>=2){
                findViewById<ImageView>(R.id.image_no_parking).setImageResource(R.mipmap.camera)
            }else if (no_parking_list.size==1){
                findViewById<ImageView>(R.id.image_no_parking).setImageResource(R.mipmap.camera_selected)
            }
            else{
                findViewById<ImageView>(R.id.image_no_parking).setImageResource(R.mipmap.camera_red)
            }
        }else if (from.equals("emergency_area",true)){
            emergency_area_list.add(imagepath)
            if (emergency_area_list.size>=2){
                findViewById<ImageView>(R.id.image_emergency_area).setImageResource(R.mipmap.camera)
            }else if (emergency_area_list.size==1){
                findViewById<ImageView>(R.id.image_emergency_area).setImageResource(R.mipmap.camera_selected)
            }
            else{
                findViewById<ImageView>(R.id.image_emergency_area).setImageResource(R.mipmap.camera_red)
            }
        }else if (from.equals("parking_ambulance",true)){
            parking_ambulance_list.add(imagepath)
            if (parking_ambulance_list.size>=2){
                findViewById<ImageView>(R.id.image_parking_ambulance).setImageResource(R.mipmap.camera)
            }else if (parking_ambulance_list.size==1){
                findViewById<ImageView>(R.id.image_parking_ambulance).setImageResource(R.mipmap.camera_selected)
            }
            else{
                findViewById<ImageView>(R.id.image_parking_ambulance).setImageResource(R.mipmap.camera_red)
            }
        }else if (from.equals("entry_gate",true)){
            entry_gate_list.add(imagepath)
            if (entry_gate_list.size>=2){
                findViewById<ImageView>(R.id.image_entry_gate).setImageResource(R.mipmap.camera)
            }else if (entry_gate_list.size==1){
                findViewById<ImageView>(R.id.image_entry_gate).setImageResource(R.mipmap.camera_selected)
            }
            else{
                findViewById<ImageView>(R.id.image_entry_gate).setImageResource(R.mipmap.camera_red)
            }
        }else if (from.equals("ramp_available",true)){
            ramp_available_list.add(imagepath)
            if (ramp_available_list.size>=2){
                findViewById<ImageView>(R.id.image_ramp_available).setImageResource(R.mipmap.camera)
            }else if (ramp_available_list.size==1){
                findViewById<ImageView>(R.id.image_ramp_available).setImageResource(R.mipmap.camera_selected)
            }
            else{
                findViewById<ImageView>(R.id.image_ramp_available).setImageResource(R.mipmap.camera_red)
            }
        }else if (from.equals("power_available",true)){
            power_available_list.add(imagepath)
            if (power_available_list.size>=2){
                findViewById<ImageView>(R.id.image_power_available).setImageResource(R.mipmap.camera)
            }else if (power_available_list.size==1){
                findViewById<ImageView>(R.id.image_power_available).setImageResource(R.mipmap.camera_selected)
            }
            else{
                findViewById<ImageView>(R.id.image_power_available).setImageResource(R.mipmap.camera_red)
            }
        }else if (from.equals("facility_place",true)){
            facility_place_list.add(imagepath)
            if (facility_place_list.size>=2){
                findViewById<ImageView>(R.id.image_facility_place).setImageResource(R.mipmap.camera)
            }else if (facility_place_list.size==1){
                findViewById<ImageView>(R.id.image_facility_place).setImageResource(R.mipmap.camera_selected)
            }
            else{
                findViewById<ImageView>(R.id.image_facility_place).setImageResource(R.mipmap.camera_red)
            }
        }else if (from.equals("transportation_medical",true)){
            transportation_medical_list.add(imagepath)
            if (transportation_medical_list.size>=2){
                findViewById<ImageView>(R.id.image_transportation_medical).setImageResource(R.mipmap.camera)
            }else if (transportation_medical_list.size==1){
                findViewById<ImageView>(R.id.image_transportation_medical).setImageResource(R.mipmap.camera_selected)
            }
            else{
                findViewById<ImageView>(R.id.image_transportation_medical).setImageResource(R.mipmap.camera_red)
            }
        }else if (from.equals("closed_drainage",true)){
            closed_drainage_list.add(imagepath)
            if (closed_drainage_list.size>=2){
                findViewById<ImageView>(R.id.image_closed_drainage).setImageResource(R.mipmap.camera)
            }else if (closed_drainage_list.size==1){
                findViewById<ImageView>(R.id.image_closed_drainage).setImageResource(R.mipmap.camera_selected)
            }
            else{
                findViewById<ImageView>(R.id.image_closed_drainage).setImageResource(R.mipmap.camera_red)
            }
        }else if (from.equals("stray_animals",true)){
            stray_animals_list.add(imagepath)
            if (stray_animals_list.size>=2){
                findViewById<ImageView>(R.id.image_stray_animals).setImageResource(R.mipmap.camera)
            }else if (stray_animals_list.size==1){
                findViewById<ImageView>(R.id.image_stray_animals).setImageResource(R.mipmap.camera_selected)
            }
            else{
                findViewById<ImageView>(R.id.image_stray_animals).setImageResource(R.mipmap.camera_red)
            }
        }
    }

    /**
     * Makes an empty, uniquely named JPEG file in the app's external pictures directory and
     * records its path in mCurrentPhotoPath as a side effect. The timestamp in yyyyMMdd_HHmmss
     * form only prefixes the name; createTempFile adds its own unique part, so two photos taken in
     * the same second still get different files.
     */
    @Throws(IOException::class)
    private fun createFile(): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir).apply {
            mCurrentPhotoPath = absolutePath
        }
    }




    // Opens the remark dialog for the item at the given position
    private fun RemarkDialog(header: String, position: Int) {
        // Each call builds a new dialog; the remark is stored only when its save button is
        // pressed, so closing with the cross discards the edit.
        val dialogLayout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLayout.setContentView(R.layout.custom_dialog_small)
        dialogLayout.show()
        val temp: EditText = dialogLayout.findViewById(R.id.text_exit)
        val dialog_header: TextView = dialogLayout.findViewById(R.id.dialog_header)
        // header only decides whether the title view is shown; the title text itself is always
        // "Remarks".
        if (header != "") {
            dialog_header.visibility = View.VISIBLE
        }
        dialog_header.text = "Remarks"

        val dialog_header_cross: ImageView = dialogLayout.findViewById(R.id.dialog_header_cross)
        dialog_header_cross.setOnClickListener { dialogLayout.dismiss() }

        val buttonyes: Button = dialogLayout.findViewById(R.id.btn_yes_exit)

        // The field is prefilled with the item's saved remark, chosen by position 1 to 14; a
        // position outside that range leaves it empty.
        if (position == 1 && remark1.length > 0) {
            temp.setText(remark1)
        }
        if (position == 2 && remark2.length > 0) {
            temp.setText(remark2)
        }
        if (position == 3 && remark3.length > 0) {
            temp.setText(remark3)
        }
        if (position == 4 && remark4.length > 0) {
            temp.setText(remark4)
        }
        if (position == 5 && remark5.length > 0) {
            temp.setText(remark5)
        }
        if (position == 6 && remark6.length > 0) {
            temp.setText(remark6)
        }
        if (position == 7 && remark7.length > 0) {
            temp.setText(remark7)
        }
        if (position == 8 && remark8.length > 0) {
            temp.setText(remark8)
        }
        if (position == 9 && remark9.length > 0) {
            temp.setText(remark9)
        }
        if (position == 10 && remark10.length > 0) {
            temp.setText(remark10)
        }
        if (position == 11 && remark11.length > 0) {
            temp.setText(remark11)
        }
        if (position == 12 && remark12.length > 0) {
            temp.setText(remark12)
        }
        if (position == 13 && remark13.length > 0) {
            temp.setText(remark13)
        }
        if (position == 14 && remark14.length > 0) {
            temp.setText(remark14)
        }
        // Saving non-empty text stores it and switches the item's remark icon to remark_selected;
        // saving empty text clears the remark and restores the plain icon. Either way the dialog
        // closes.
        buttonyes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (position == 1) {
                    if (temp.text.toString().length > 0) {
                        remark1 = temp.text.toString()
                        findViewById<ImageView>(R.id.remark_guard)
                            .setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        // Asks the activity's window, not the dialog's, to keep the soft keyboard
                        // hidden once the dialog has gone.
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark1 = ""
                        findViewById<ImageView>(R.id.remark_guard)
                            .setImageResource(R.mipmap.remark)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 2) {
                    if (temp.text.toString().length > 0) {
                        remark2 = temp.text.toString()
                        findViewById<ImageView>(R.id.remark_boundary_wall)
                            .setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark2 = ""
                        findViewById<ImageView>(R.id.remark_boundary_wall)
                            .setImageResource(R.mipmap.remark)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 3) {
                    if (temp.text.toString().length > 0) {
                        remark3 = temp.text.toString()
                        findViewById<ImageView>(R.id.remark_facility_outer)
                            .setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark3 = temp.text.toString()
                        findViewById<ImageView>(R.id.remark_facility_outer)
                            .setImageResource(R.mipmap.remark)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 4) {
                    if (temp.text.toString().length > 0) {
                        remark4 = temp.text.toString()
                        findViewById<ImageView>(R.id.remark_signage_properly)
                            .setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark4 = ""
                        findViewById<ImageView>(R.id.remark_signage_properly)
                            .setImageResource(R.mipmap.remark)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 5) {
                    if (temp.text.toString().length > 0) {
                        remark5 = temp.text.toString()
                        findViewById<ImageView>(R.id.remark_no_parking)
                            .setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark5 = ""
                        findViewById<ImageView>(R.id.remark_no_parking)
                            .setImageResource(R.mipmap.remark)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 6) {
                    if (temp.text.toString().length > 0) {
                        remark6 = temp.text.toString()
                        findViewById<ImageView>(R.id.remark_emergency_area)
                            .setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark6 = ""
                        findViewById<ImageView>(R.id.remark_emergency_area)
                            .setImageResource(R.mipmap.remark)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 7) {
                    if (temp.text.toString().length > 0) {
                        remark7 = temp.text.toString()
                        findViewById<ImageView>(R.id.remark_parking_ambulance)
                            .setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark7 = ""
                        findViewById<ImageView>(R.id.remark_parking_ambulance)
                            .setImageResource(R.mipmap.remark)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 8) {
                    if (temp.text.toString().length > 0) {
                        remark8 = temp.text.toString()
                        findViewById<ImageView>(R.id.remark_entry_gate)
                            .setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark8 = ""
                        findViewById<ImageView>(R.id.remark_entry_gate)
                            .setImageResource(R.mipmap.remark)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 9) {
                    if (temp.text.toString().length > 0) {
                        remark9 = temp.text.toString()
                        findViewById<ImageView>(R.id.remark_ramp_available)
                            .setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark9 = ""
                        findViewById<ImageView>(R.id.remark_ramp_available)
                            .setImageResource(R.mipmap.remark)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 10) {
                    if (temp.text.toString().length > 0) {
                        remark10 = temp.text.toString()
                        findViewById<ImageView>(R.id.remark_power_available)
                            .setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark10 = ""
                        findViewById<ImageView>(R.id.remark_power_available)
                            .setImageResource(R.mipmap.remark)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 11) {
                    if (temp.text.toString().length > 0) {
                        remark11 = temp.text.toString()
                        findViewById<ImageView>(R.id.remark_facility_place)
                            .setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark11 = ""
                        findViewById<ImageView>(R.id.remark_facility_place)
                            .setImageResource(R.mipmap.remark)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 12) {
                    if (temp.text.toString().length > 0) {
                        remark12 = temp.text.toString()
                        findViewById<ImageView>(R.id.remark_transportation_medical)
                            .setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark12 = ""
                        findViewById<ImageView>(R.id.remark_transportation_medical)
                            .setImageResource(R.mipmap.remark)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 13) {
                    if (temp.text.toString().length > 0) {
                        remark13 = temp.text.toString()
                        findViewById<ImageView>(R.id.remark_closed_drainage)
                            .setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark13 = ""
                        findViewById<ImageView>(R.id.remark_closed_drainage)
                            .setImageResource(R.mipmap.remark)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 14) {
                    if (temp.text.toString().length > 0) {
                        remark14 = temp.text.toString()
                        findViewById<ImageView>(R.id.remark_stray_animals)
                            .setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark14 = ""
                        findViewById<ImageView>(R.id.remark_stray_animals)
                            .setImageResource(R.mipmap.remark)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
            }
        })
    }




    // Fills the outdoor premises form from a saved record, updating fields and photo icons on the main dispatcher.
    fun getData(hospitaloutdoorModel: HospitalOutDoor_Model) {

        // The callers are background coroutines, so the view work moves to the main dispatcher;
        // status fields, remarks and photo lists are written there too.
        GlobalScope.launch(Dispatchers.Main) {
            hospitaloutdoorModel?.let {
                if (it.id != null) {
                    local_id = it.id!!
                }
                // These seven icons start hidden and are shown again only when the stored answer
                // calls for them; the other icons keep whatever visibility they already had.
                findViewById<ImageView>(R.id.iv_guard_present).visibility = View.GONE
                findViewById<ImageView>(R.id.image_facility_outer).visibility = View.GONE
                findViewById<ImageView>(R.id.image_signage_properly).visibility = View.GONE
                findViewById<ImageView>(R.id.image_no_parking).visibility = View.GONE
                findViewById<ImageView>(R.id.image_parking_ambulance).visibility = View.GONE
                findViewById<ImageView>(R.id.image_power_available).visibility = View.GONE
                findViewById<ImageView>(R.id.image_facility_place).visibility = View.GONE

                // Status fields take the stored answer as it is; a value that is neither Yes nor
                // No is kept in the field but checks no button.
                if (it.is_guard_prsnt_entr_facility != null) {
                    properly_status = it.is_guard_prsnt_entr_facility
                    if (it.is_guard_prsnt_entr_facility.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.guard_present_yes).isChecked = true
                        findViewById<ImageView>(R.id.iv_guard_present).visibility = View.VISIBLE
                    } else if (it.is_guard_prsnt_entr_facility.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.guard_present_no).isChecked = true
                        findViewById<ImageView>(R.id.iv_guard_present).visibility = View.VISIBLE
                    }
                }
                // Photo texts are parsed as {"uniqueArrays": [...]} and each entry is appended, so
                // the list keeps anything it already held. Text that is not valid JSON is logged
                // and leaves the list unchanged, and a missing array adds nothing.
                if (it.guard_prsnt_entr_facility_photo_url.length > 0) {
                    image1 = it.guard_prsnt_entr_facility_photo_url
                    try {
                        // Parses what image1 holds, not the argument directly. Every photo
                        // block below follows the same pattern with its own image field.
                        val jsonObj = JSONObject(image1)
                        val images = jsonObj.optJSONArray("uniqueArrays")
                        if (images != null) {
                            for (i in 0 until images.length()) {
                                guard_present_list.add(images.getString(i))
                            }
                        }
                    } catch (t: JSONException) {
                        t.printStackTrace()
                    }

                    // The icon follows the usual thresholds for the loaded count; stored JSON with
                    // an empty array shows camera_red.
                    if (guard_present_list.size >= 2) {
                        findViewById<ImageView>(R.id.iv_guard_present).setImageResource(R.mipmap.camera)
                    } else if (guard_present_list.size == 1) {
                        findViewById<ImageView>(R.id.iv_guard_present).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.iv_guard_present).setImageResource(R.mipmap.camera_red)
                    }
                }
                if (it.guard_prsnt_entr_facility_remark.length > 0) {
                    remark1 = it.guard_prsnt_entr_facility_remark
                    findViewById<ImageView>(R.id.remark_guard).setImageResource(R.mipmap.remark_selected)
                }

                // A stored Yes re-enables the broken-wall buttons. A stored No clears the
                // broken-wall answer, but the broken-wall value read just below can set it again.
                if (it.does_hosp_hs_bndry_wall != null) {
                    boundary_wall_status = it.does_hosp_hs_bndry_wall
                    if (it.does_hosp_hs_bndry_wall.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.facility_outer_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.facility_outer_no).isEnabled = true
                        findViewById<RadioButton>(R.id.boundary_wall_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_boundary_wall).visibility = View.VISIBLE
                    } else if (it.does_hosp_hs_bndry_wall.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.boundary_wall_no).isChecked = true

                        findViewById<RadioButton>(R.id.facility_outer_yes).isChecked = false
                        findViewById<RadioButton>(R.id.facility_outer_no).isChecked = false
                        facility_outer_status = ""
                        findViewById<RadioGroup>(R.id.radio_group_facility_outer).clearCheck()

                        findViewById<ImageView>(R.id.image_boundary_wall).visibility = View.VISIBLE
                    }
                }

                // Boundary wall photos load with the one-photo threshold.
                if (it.hosp_bndry_photo_url.length > 0) {
                    image2 = it.hosp_bndry_photo_url
                    try {
                        val jsonObj = JSONObject(image2)
                        val images = jsonObj.optJSONArray("uniqueArrays")
                        if (images != null) {
                            for (i in 0 until images.length()) {
                                boundary_wall_list.add(images.getString(i))
                            }
                        }
                    } catch (t: JSONException) {
                        t.printStackTrace()
                    }

                    if (boundary_wall_list.size >= 1) {
                        findViewById<ImageView>(R.id.image_boundary_wall).setImageResource(R.mipmap.camera)
                    } else {
                        findViewById<ImageView>(R.id.image_boundary_wall).setImageResource(R.mipmap.camera_red)
                    }
                }

                if (it.hosp_bndrphoto_remark.length > 0) {
                    remark2 = it.hosp_bndrphoto_remark
                    findViewById<ImageView>(R.id.remark_boundary_wall).setImageResource(R.mipmap.remark_selected)
                }


                // Read after the boundary wall answer, so a stored broken-wall value is applied
                // whatever the wall answer was.
                if (it.is_boundary_wall_brkn != null) {
                    facility_outer_status = it.is_boundary_wall_brkn
                    if (it.is_boundary_wall_brkn.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.facility_outer_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_facility_outer).visibility = View.VISIBLE
                    } else if (it.is_boundary_wall_brkn.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.facility_outer_no).isChecked = true
                        findViewById<ImageView>(R.id.image_facility_outer).visibility = View.GONE
                    }
                }

                if (it.bndry_wll_brkn_photo_url.length > 0) {
                    image3 = it.bndry_wll_brkn_photo_url
                    try {
                        val jsonObj = JSONObject(image3)
                        val images = jsonObj.optJSONArray("uniqueArrays")
                        if (images != null) {
                            for (i in 0 until images.length()) {
                                facility_outer_list.add(images.getString(i))
                            }
                        }
                    } catch (t: JSONException) {
                        t.printStackTrace()
                    }

                    if (facility_outer_list.size >= 1) {
                        findViewById<ImageView>(R.id.image_facility_outer).setImageResource(R.mipmap.camera)
                    } else {
                        findViewById<ImageView>(R.id.image_facility_outer).setImageResource(R.mipmap.camera_red)
                    }
                }

                if (it.bndry_wll_brkn_photo_remark.length > 0) {
                    remark3 = it.bndry_wll_brkn_photo_remark
                    findViewById<ImageView>(R.id.remark_facility_outer).setImageResource(R.mipmap.remark_selected)
                }

                if (it.is_hosp_entry_exit_sign_dsply_out_hosp != null) {
                    signage_properly_status = it.is_hosp_entry_exit_sign_dsply_out_hosp
                    if (it.is_hosp_entry_exit_sign_dsply_out_hosp.equals(
                            "Yes",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.signage_properly_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_signage_properly).visibility =
                            View.VISIBLE
                    } else if (it.is_hosp_entry_exit_sign_dsply_out_hosp.equals(
                            "No",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.signage_properly_no).isChecked = true
                        findViewById<ImageView>(R.id.image_signage_properly).visibility = View.GONE
                    }
                }

                if (it.hosp_entry_exit_sign_photo_url.length > 0) {
                    image4 = it.hosp_entry_exit_sign_photo_url
                    try {
                        val jsonObj = JSONObject(image4)
                        val images = jsonObj.optJSONArray("uniqueArrays")
                        if (images != null) {
                            for (i in 0 until images.length()) {
                                signage_properly_list.add(images.getString(i))
                            }
                        }
                    } catch (t: JSONException) {
                        t.printStackTrace()
                    }

                    // Signage icon uses its threshold of 3 here too.
                    if (signage_properly_list.size >= 3) {
                        findViewById<ImageView>(R.id.image_signage_properly).setImageResource(R.mipmap.camera)
                    } else if (signage_properly_list.size == 1 || signage_properly_list.size == 2) {
                        findViewById<ImageView>(R.id.image_signage_properly).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_signage_properly).setImageResource(R.mipmap.camera_red)
                    }
                }

                if (it.hosp_entry_exit_sign_remark.length > 0) {
                    remark4 = it.hosp_entry_exit_sign_remark
                    findViewById<ImageView>(R.id.remark_signage_properly).setImageResource(R.mipmap.remark_selected)
                }

                if (it.is_no_park_sign_outsd_emrg_entr != null) {
                    no_parking_status = it.is_no_park_sign_outsd_emrg_entr
                    if (it.is_no_park_sign_outsd_emrg_entr.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.no_parking_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_no_parking).visibility = View.VISIBLE
                    } else if (it.is_no_park_sign_outsd_emrg_entr.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.no_parking_no).isChecked = true
                        findViewById<ImageView>(R.id.image_no_parking).visibility = View.GONE
                    }

                }

                if (it.no_park_sign_photo_url.length > 0) {
                    image5 = it.no_park_sign_photo_url
                    try {
                        val jsonObj = JSONObject(image5)
                        val images = jsonObj.optJSONArray("uniqueArrays")
                        if (images != null) {
                            for (i in 0 until images.length()) {
                                no_parking_list.add(images.getString(i))
                            }
                        }
                    } catch (t: JSONException) {
                        t.printStackTrace()
                    }

                    if (no_parking_list.size >= 2) {
                        findViewById<ImageView>(R.id.image_no_parking).setImageResource(R.mipmap.camera)
                    } else if (no_parking_list.size == 1) {
                        findViewById<ImageView>(R.id.image_no_parking).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_no_parking).setImageResource(R.mipmap.camera_red)
                    }
                }

                if (it.no_park_sign_remark.length > 0) {
                    remark5 = it.no_park_sign_remark
                    findViewById<ImageView>(R.id.remark_no_parking).setImageResource(R.mipmap.remark_selected)
                }

                // Three-way items restore Not Applicable by checking the na button and hiding the
                // icon.
                if (it.is_sign_emer_area_dspl_prop != null) {
                    emergency_area_status = it.is_sign_emer_area_dspl_prop
                    if (it.is_sign_emer_area_dspl_prop.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.emergency_area_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_emergency_area).visibility = View.VISIBLE
                    } else if (it.is_sign_emer_area_dspl_prop.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.emergency_area_no).isChecked = true
                        findViewById<ImageView>(R.id.image_emergency_area).visibility = View.VISIBLE
                    } else if (it.is_sign_emer_area_dspl_prop.equals(
                            "Not Applicable",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.emergency_area_na).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_emergency_area).visibility = View.GONE
                    }
                }

                if (it.emer_dpt_sign_photo_url.length > 0) {
                    image6 = it.emer_dpt_sign_photo_url
                    try {
                        val jsonObj = JSONObject(image6)
                        val images = jsonObj.optJSONArray("uniqueArrays")
                        if (images != null) {
                            for (i in 0 until images.length()) {
                                emergency_area_list.add(images.getString(i))
                            }
                        }
                    } catch (t: JSONException) {
                        t.printStackTrace()
                    }

                    if (emergency_area_list.size >= 2) {
                        findViewById<ImageView>(R.id.image_emergency_area).setImageResource(R.mipmap.camera)
                    } else if (emergency_area_list.size == 1) {
                        findViewById<ImageView>(R.id.image_emergency_area).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_emergency_area).setImageResource(R.mipmap.camera_red)
                    }
                }

                if (it.emer_dpt_sign_remark.length > 0) {
                    remark6 = it.emer_dpt_sign_remark
                    findViewById<ImageView>(R.id.remark_emergency_area).setImageResource(R.mipmap.remark_selected)
                }

                if (it.is_demar_spc_for_park_ambl != null) {
                    parking_ambulance_status = it.is_demar_spc_for_park_ambl
                    if (it.is_demar_spc_for_park_ambl.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.parking_ambulance_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_parking_ambulance).visibility =
                            View.VISIBLE
                    } else if (it.is_demar_spc_for_park_ambl.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.parking_ambulance_no).isChecked = true
                        findViewById<ImageView>(R.id.image_parking_ambulance).visibility =
                            View.GONE
                    } else if (it.is_demar_spc_for_park_ambl.equals(
                            "Not Applicable",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.parking_ambulance_na).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_parking_ambulance).visibility =
                            View.GONE
                    }
                }

                if (it.demar_ambl_park_spc_photo_url.length > 0) {
                    image7 = it.demar_ambl_park_spc_photo_url
                    try {
                        val jsonObj = JSONObject(image7)
                        val images = jsonObj.optJSONArray("uniqueArrays")
                        if (images != null) {
                            for (i in 0 until images.length()) {
                                parking_ambulance_list.add(images.getString(i))
                            }
                        }
                    } catch (t: JSONException) {
                        t.printStackTrace()
                    }

                    if (parking_ambulance_list.size >= 2) {
                        findViewById<ImageView>(R.id.image_parking_ambulance).setImageResource(R.mipmap.camera)
                    } else if (parking_ambulance_list.size == 1) {
                        findViewById<ImageView>(R.id.image_parking_ambulance).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_parking_ambulance).setImageResource(R.mipmap.camera_red)
                    }
                }

                if (it.demar_ambl_park_spc_remark.length > 0) {
                    remark7 = it.demar_ambl_park_spc_remark
                    findViewById<ImageView>(R.id.remark_parking_ambulance).setImageResource(R.mipmap.remark_selected)
                }

                if (it.does_frnt_entr_gate_of_hosp_well_lit != null) {
                    entry_gate_status = it.does_frnt_entr_gate_of_hosp_well_lit
                    if (it.does_frnt_entr_gate_of_hosp_well_lit.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.entry_gate_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_entry_gate).visibility = View.VISIBLE
                    } else if (it.does_frnt_entr_gate_of_hosp_well_lit.equals(
                            "No",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.entry_gate_no).isChecked = true
                        findViewById<ImageView>(R.id.image_entry_gate).visibility = View.VISIBLE
                    }
                }

                if (it.frnt_entr_gate_of_hosp_photo_url.length > 0) {
                    image8 = it.frnt_entr_gate_of_hosp_photo_url
                    try {
                        val jsonObj = JSONObject(image8)
                        val images = jsonObj.optJSONArray("uniqueArrays")
                        if (images != null) {
                            for (i in 0 until images.length()) {
                                entry_gate_list.add(images.getString(i))
                            }
                        }
                    } catch (t: JSONException) {
                        t.printStackTrace()
                    }

                    if (entry_gate_list.size >= 2) {
                        findViewById<ImageView>(R.id.image_entry_gate).setImageResource(R.mipmap.camera)
                    } else if (entry_gate_list.size == 1) {
                        findViewById<ImageView>(R.id.image_entry_gate).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_entry_gate).setImageResource(R.mipmap.camera_red)
                    }
                }

                if (it.frnt_entr_gate_of_hosp_remkark.length > 0) {
                    remark8 = it.frnt_entr_gate_of_hosp_remkark
                    findViewById<ImageView>(R.id.remark_entry_gate).setImageResource(R.mipmap.remark_selected)
                }

                if (it.is_ramp_sturdy != null) {
                    ramp_available_status = it.is_ramp_sturdy
                    if (it.is_ramp_sturdy.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ramp_available_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_ramp_available).visibility = View.VISIBLE
                    } else if (it.is_ramp_sturdy.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ramp_available_no).isChecked = true
                        findViewById<ImageView>(R.id.image_ramp_available).visibility = View.VISIBLE
                    } else if (it.is_ramp_sturdy.equals("Not Applicable", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ramp_available_na).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_ramp_available).visibility = View.GONE
                    }
                }

                if (it.ramp_sturdy_photo_url.length > 0) {
                    image9 = it.ramp_sturdy_photo_url
                    try {
                        val jsonObj = JSONObject(image9)
                        val images = jsonObj.optJSONArray("uniqueArrays")
                        if (images != null) {
                            for (i in 0 until images.length()) {
                                ramp_available_list.add(images.getString(i))
                            }
                        }
                    } catch (t: JSONException) {
                        t.printStackTrace()
                    }

                    if (ramp_available_list.size >= 2) {
                        findViewById<ImageView>(R.id.image_ramp_available).setImageResource(R.mipmap.camera)
                    } else if (ramp_available_list.size == 1) {
                        findViewById<ImageView>(R.id.image_ramp_available).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_ramp_available).setImageResource(R.mipmap.camera_red)
                    }
                }

                if (it.ramp_sturdy_remark.length > 0) {
                    remark9 = it.ramp_sturdy_remark
                    findViewById<ImageView>(R.id.remark_ramp_available).setImageResource(R.mipmap.remark_selected)
                }

                if (it.is_altr_src_for_pwr_bkup != null) {
                    power_available_status = it.is_altr_src_for_pwr_bkup
                    if (it.is_altr_src_for_pwr_bkup.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.power_available_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_power_available).visibility =
                            View.VISIBLE
                    } else if (it.is_altr_src_for_pwr_bkup.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.power_available_no).isChecked = true
                        findViewById<ImageView>(R.id.image_power_available).visibility =
                            View.GONE
                    }
                }

                if (it.altr_src_for_pwr_bkup_photo_url.length > 0) {
                    image10 = it.altr_src_for_pwr_bkup_photo_url
                    image10.split("||")
                    try {
                        val jsonObj = JSONObject(image10)
                        val images = jsonObj.optJSONArray("uniqueArrays")
                        if (images != null) {
                            for (i in 0 until images.length()) {
                                power_available_list.add(images.getString(i))
                            }
                        }
                    } catch (t: JSONException) {
                        t.printStackTrace()
                    }

                    if (power_available_list.size >= 2) {
                        findViewById<ImageView>(R.id.image_power_available).setImageResource(R.mipmap.camera)
                    } else if (power_available_list.size == 1) {
                        findViewById<ImageView>(R.id.image_power_available).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_power_available).setImageResource(R.mipmap.camera_red)
                    }
                }

                if (it.altr_src_for_pwr_bkup_remark.length > 0) {
                    remark10 = it.altr_src_for_pwr_bkup_remark
                    findViewById<ImageView>(R.id.remark_power_available).setImageResource(R.mipmap.remark_selected)
                }
                // Facility place answers are matched on their full sentences, the same texts
                // onRadioButtonClicked writes.
                if (it.does_facty_hs_ded_place != null) {
                    facility_place_status = it.does_facty_hs_ded_place
                    if (it.does_facty_hs_ded_place.equals(
                            "Yes, dedicated storage and segregation",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.facility_place_segregation_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_facility_place).visibility = View.VISIBLE
                    } else if (it.does_facty_hs_ded_place.equals(
                            "Only storage and no segregation",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.facility_place_segregation_storage).isChecked = true
                        findViewById<ImageView>(R.id.image_facility_place).visibility = View.VISIBLE
                    } else if (it.does_facty_hs_ded_place.equals(
                            "None of the above",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.facility_place_segregation_no).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_facility_place).visibility = View.GONE
                    }
                }

                if (it.ded_plc_segrtn_photo_url.length > 0) {
                    image11 = it.ded_plc_segrtn_photo_url
                    try {
                        val jsonObj = JSONObject(image11)
                        val images = jsonObj.optJSONArray("uniqueArrays")
                        if (images != null) {
                            for (i in 0 until images.length()) {
                                facility_place_list.add(images.getString(i))
                            }
                        }
                    } catch (t: JSONException) {
                        t.printStackTrace()
                    }

                    if (facility_place_list.size >= 2) {
                        findViewById<ImageView>(R.id.image_facility_place).setImageResource(R.mipmap.camera)
                    } else if (facility_place_list.size == 1) {
                        findViewById<ImageView>(R.id.image_facility_place).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_facility_place).setImageResource(R.mipmap.camera_red)
                    }
                }

                if (it.ded_plc_segrtn_remark.length > 0) {
                    remark11 = it.ded_plc_segrtn_remark
                    findViewById<ImageView>(R.id.remark_facility_place).setImageResource(R.mipmap.remark_selected)
                }

                // Items whose photos are needed for both answers show the icon for Yes and No
                // alike.
                if (it.is_trnsp_bio_med_wst_dn_close_cntr != null) {
                    transportation_medical_status = it.is_trnsp_bio_med_wst_dn_close_cntr
                    if (it.is_trnsp_bio_med_wst_dn_close_cntr.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.transportation_medical_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_transportation_medical).visibility =
                            View.VISIBLE
                    } else if (it.is_trnsp_bio_med_wst_dn_close_cntr.equals(
                            "No",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.transportation_medical_no).isChecked = true
                        findViewById<ImageView>(R.id.image_transportation_medical).visibility =
                            View.VISIBLE
                    }
                }

                if (it.trnsp_bio_med_wst_cntr_photo_url.length > 0) {
                    image12 = it.trnsp_bio_med_wst_cntr_photo_url
                    try {
                        val jsonObj = JSONObject(image12)
                        val images = jsonObj.optJSONArray("uniqueArrays")
                        if (images != null) {
                            for (i in 0 until images.length()) {
                                transportation_medical_list.add(images.getString(i))
                            }
                        }
                    } catch (t: JSONException) {
                        t.printStackTrace()
                    }

                    if (transportation_medical_list.size >= 2) {
                        findViewById<ImageView>(R.id.image_transportation_medical).setImageResource(
                            R.mipmap.camera
                        )
                    } else if (transportation_medical_list.size == 1) {
                        findViewById<ImageView>(R.id.image_transportation_medical).setImageResource(
                            R.mipmap.camera_selected
                        )
                    } else {
                        findViewById<ImageView>(R.id.image_transportation_medical).setImageResource(R.mipmap.camera_red)
                    }
                }

                if (it.trnsp_bio_med_wst_cntr_remark.length > 0) {
                    remark12 = it.trnsp_bio_med_wst_cntr_remark
                    findViewById<ImageView>(R.id.remark_transportation_medical).setImageResource(
                        R.mipmap.remark_selected
                    )
                }

                if (it.is_clsd_drn_systm_hosp_premisiss != null) {
                    closed_drainage_status = it.is_clsd_drn_systm_hosp_premisiss
                    if (it.is_clsd_drn_systm_hosp_premisiss.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.closed_drainage_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_closed_drainage).visibility = View.VISIBLE
                    } else if (it.is_clsd_drn_systm_hosp_premisiss.equals(
                            "No",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.closed_drainage_no).isChecked = true
                        findViewById<ImageView>(R.id.image_closed_drainage).visibility = View.VISIBLE
                    }
                }

                if (it.clsd_drn_systm_photo_url.length > 0) {
                    image13 = it.clsd_drn_systm_photo_url
                    try {
                        val jsonObj = JSONObject(image13)
                        val images = jsonObj.optJSONArray("uniqueArrays")
                        if (images != null) {
                            for (i in 0 until images.length()) {
                                closed_drainage_list.add(images.getString(i))
                            }
                        }
                    } catch (t: JSONException) {
                        t.printStackTrace()
                    }

                    if (closed_drainage_list.size >= 2) {
                        findViewById<ImageView>(R.id.image_closed_drainage).setImageResource(R.mipmap.camera)
                    } else if (closed_drainage_list.size == 1) {
                        findViewById<ImageView>(R.id.image_closed_drainage).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_closed_drainage).setImageResource(R.mipmap.camera_red)
                    }
                }

                if (it.clsd_drn_systm_remark.length > 0) {
                    remark13 = it.clsd_drn_systm_remark
                    findViewById<ImageView>(R.id.remark_closed_drainage).setImageResource(R.mipmap.remark_selected)
                }

                if (it.is_cttl_stray_anml_in_prmsis != null) {
                    stray_animals_status = it.is_cttl_stray_anml_in_prmsis
                    if (it.is_cttl_stray_anml_in_prmsis.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.stray_animals_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_stray_animals).visibility = View.VISIBLE
                    } else if (it.is_cttl_stray_anml_in_prmsis.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.stray_animals_no).isChecked = true
                        findViewById<ImageView>(R.id.image_stray_animals).visibility = View.VISIBLE
                    }
                }

                if (it.cttl_stray_anml_photo_url.length > 0) {
                    image14 = it.cttl_stray_anml_photo_url
                    try {
                        val jsonObj = JSONObject(image14)
                        val images = jsonObj.optJSONArray("uniqueArrays")
                        if (images != null) {
                            for (i in 0 until images.length()) {
                                stray_animals_list.add(images.getString(i))
                            }
                        }
                    } catch (t: JSONException) {
                        t.printStackTrace()
                    }

                    if (stray_animals_list.size >= 2) {
                        findViewById<ImageView>(R.id.image_stray_animals).setImageResource(R.mipmap.camera)
                    } else if (stray_animals_list.size == 1) {
                        findViewById<ImageView>(R.id.image_stray_animals).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_stray_animals).setImageResource(R.mipmap.camera_red)
                    }

                }

                if (it.cttl_stray_anml_remark.length > 0) {
                    remark14 = it.cttl_stray_anml_remark
                    findViewById<ImageView>(R.id.remark_stray_animals).setImageResource(R.mipmap.remark_selected)
                }

            }
        }
    }


    /**
     * Running percent for the sync overlay, reset to 0 by syncData and raised by unitProgress for
     * each upload sent.
     */
    var progressPercent = 0


    /**
     * Entry point for save, sync and back-press saves. It refuses to start while isSaving is set,
     * shows a progress dialog only for "save", and runs the actual work in a GlobalScope coroutine
     * so the caller returns at once.
     */
    fun savelocalData(from: String) {
        if (isSaving) return // prevent double call
        // Set before the coroutine starts so a second tap in the meantime is dropped; whatever
        // finishes the work has to clear it again.
        isSaving = true

        if (from == "save") {
            ShowProgressDialog("Saving")
        } else if (from == "sync") {
        }

        GlobalScope.launch {
            saveLocalDataInBackground(from)
        }
    }

    /**
     * Marks the assessment at click_position as "Draft", keeping its id and name, and returns the
     * whole list for the status DAO. It needs arrayList loaded and click_position within its
     * range, otherwise it throws.
     */
    internal fun saveArrayList(): List<AssessmentModel> {
        arrayList!![click_position] =
            AssessmentModel(
                arrayList!![click_position].id,
                arrayList!![click_position].KEY_ASSESSEMENT_NAME,
                "Draft"
            )
        return arrayList!!
    }

    /**
     * Same as saveArrayList but with status "finish"; SyncDataCallback writes its result after a
     * successful post.
     */
    internal fun syncArrayList(): List<AssessmentModel> {
        arrayList!![click_position] =
            AssessmentModel(
                arrayList!![click_position].id,
                arrayList!![click_position].KEY_ASSESSEMENT_NAME,
                "finish"
            )
        return arrayList!!
    }

    /**
     * Starts one asynchronous upload of the file at imagepath and returns without waiting; the
     * result reaches ImageUploadCallback tagged with from, which picks the live list.
     * progressPercent grows by unitProgress for each photo and is shown when that upload succeeds.
     */
    fun ImageUpload(imagepath: String, from: String, unitProgress: Int) {
        progressPercent += unitProgress
        val file = File(imagepath)
        // The whole file becomes one multipart part named "file" with its own file name.
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        // The access token from preferences is sent as a Bearer header; a 401 reply leads to
        // logout in the callback.
        val accessToken = "Bearer ${getFromPrefs(AppConstant.ACCESS_Token)}"
        mApiService!!.Imageupload(accessToken, body).enqueue(ImageUploadCallback(this@HospitalPremisesOutdoorActivity, from))
    }




    // Uploads each photo list in turn, waiting for every upload, then joins the
    // uploaded URLs into the model and posts the whole record to the server.
    fun syncData(hospitaloutdoorModel: HospitalOutDoor_Model) {
        // Reset all live URL strings
        guard_present_live = ""
        boundary_wall_live = ""
        facility_outer_live = ""
        signage_properly_live = ""
        no_parking_live = ""
        emergency_area_live = ""
        parking_ambulance_live = ""
        entry_gate_live = ""
        ramp_available_live = ""
        power_available_live = ""
        facility_place_live = ""
        transportation_medical_live = ""
        closed_drainage_live = ""
        stray_animals_live = ""

        // Clear all live lists
        guard_present_list_live.clear()
        boundary_wall_list_live.clear()
        facility_outer_list_live.clear()
        signage_properly_list_live.clear()
        no_parking_list_live.clear()
        emergency_area_list_live.clear()
        parking_ambulance_list_live.clear()
        entry_gate_list_live.clear()
        ramp_available_list_live.clear()
        power_available_list_live.clear()
        facility_place_list_live.clear()
        transportation_medical_list_live.clear()
        closed_drainage_list_live.clear()
        stray_animals_list_live.clear()

        // This method waits on a latch between uploads, so it has to run off the main thread;
        // Retrofit delivers callbacks on the main thread on Android, and a waiting main thread
        // would never get them. View changes are therefore posted with runOnUiThread.
        runOnUiThread { showSyncProgress() }
        // check starts at 1 so that items with no photos pass the failure tests; each callback
        // then overwrites it.
        check = 1
        // The step computed next is 100 divided by the photo total plus 1, in whole numbers.
        // Example: 5 photos give 100 / 6 = 16, so the overlay reads 16%, 32% and so on up to 80%.
        // With no photos the step is 100 and no upload runs; with 100 or more photos it is 0.
        progressPercent = 0

        // Progress step per uploaded photo
        val unitProgress = 100 / (
                guard_present_list.size + boundary_wall_list.size + facility_outer_list.size +
                signage_properly_list.size + no_parking_list.size + emergency_area_list.size +
                parking_ambulance_list.size + entry_gate_list.size + ramp_available_list.size +
                power_available_list.size + facility_place_list.size + transportation_medical_list.size +
                closed_drainage_list.size + stray_animals_list.size + 1
        )

        // Upload guard_present photos
        for (i in guard_present_list.indices) {
            // One latch per upload: the next photo is sent only after the callback for this one
            // has counted down, so uploads run strictly one after another in list order.
            latch = CountDownLatch(1)
            ImageUpload(guard_present_list[i], from = "guard_present", unitProgress = unitProgress)
            // An interrupted wait is swallowed, and the loop then reads check as it stands.
            try { latch!!.await() } catch (e: Exception) { }
            // On a failed upload the rest of this item's photos are skipped, and the test after
            // the loop ends the whole sync.
            if (check == 0) {
                runOnUiThread { Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show() }
                break
            }
        }
        // Failure ends the sync here: the overlay is dismissed on the UI thread and isSaving
        // cleared so the user can try again. Every item below repeats this pattern.
        if (check == 0) {
            runOnUiThread { dismissProgress(); Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }

        // Upload boundary_wall photos
        for (i in boundary_wall_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(boundary_wall_list[i], from = "boundary_wall", unitProgress = unitProgress)
            try { latch!!.await() } catch (e: Exception) { }
            if (check == 0) {
                runOnUiThread { Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show() }
                break
            }
        }
        if (check == 0) {
            runOnUiThread { dismissProgress(); Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show() }
            isSaving = false
            return
        }

        // Upload facility_outer photos
        for (i in facility_outer_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(facility_outer_list[i], from = "facility_outer", unitProgress = unitProgress)
            try { latch!!.await() } catch (e: Exception) { }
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

        // Upload signage_properly photos
        for (i in signage_properly_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(signage_properly_list[i], from = "signage_properly", unitProgress = unitProgress)
            try { latch!!.await() } catch (e: Exception) { }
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

        // Upload no_parking photos
        for (i in no_parking_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(no_parking_list[i], from = "no_parking", unitProgress = unitProgress)
            try { latch!!.await() } catch (e: Exception) { }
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

        // Upload emergency_area photos
        for (i in emergency_area_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(emergency_area_list[i], from = "emergency_area", unitProgress = unitProgress)
            try { latch!!.await() } catch (e: Exception) { }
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

        // Upload parking_ambulance photos
        for (i in parking_ambulance_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(parking_ambulance_list[i], from = "parking_ambulance", unitProgress = unitProgress)
            try { latch!!.await() } catch (e: Exception) { }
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

        // Upload entry_gate photos
        for (i in entry_gate_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(entry_gate_list[i], from = "entry_gate", unitProgress = unitProgress)
            try { latch!!.await() } catch (e: Exception) { }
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

        // Upload ramp_available photos
        for (i in ramp_available_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(ramp_available_list[i], from = "ramp_available", unitProgress = unitProgress)
            try { latch!!.await() } catch (e: Exception) { }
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

        // Upload power_available photos
        for (i in power_available_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(power_available_list[i], from = "power_available", unitProgress = unitProgress)
            try { latch!!.await() } catch (e: Exception) { }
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

        // Upload facility_place photos
        for (i in facility_place_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(facility_place_list[i], from = "facility_place", unitProgress = unitProgress)
            try { latch!!.await() } catch (e: Exception) { }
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

        // Upload transportation_medical photos
        for (i in transportation_medical_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(transportation_medical_list[i], from = "transportation_medical", unitProgress = unitProgress)
            try { latch!!.await() } catch (e: Exception) { }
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

        // Upload closed_drainage photos
        for (i in closed_drainage_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(closed_drainage_list[i], from = "closed_drainage", unitProgress = unitProgress)
            try { latch!!.await() } catch (e: Exception) { }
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

        // Upload stray_animals photos
        for (i in stray_animals_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(stray_animals_list[i], from = "stray_animals", unitProgress = unitProgress)
            try { latch!!.await() } catch (e: Exception) { }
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

        // Join URL lists
        for (url in guard_present_list_live) guard_present_live = url + guard_present_live
        hospitaloutdoorModel.guard_prsnt_entr_facility_photo_url = guard_present_live

        for (url in boundary_wall_list_live) boundary_wall_live = url + boundary_wall_live
        hospitaloutdoorModel.hosp_bndry_photo_url = boundary_wall_live

        for (url in facility_outer_list_live) facility_outer_live = url + facility_outer_live
        hospitaloutdoorModel.bndry_wll_brkn_photo_url = facility_outer_live

        for (url in signage_properly_list_live) signage_properly_live = url + signage_properly_live
        hospitaloutdoorModel.hosp_entry_exit_sign_photo_url = signage_properly_live

        for (url in no_parking_list_live) no_parking_live = url + no_parking_live
        hospitaloutdoorModel.no_park_sign_photo_url = no_parking_live

        for (url in emergency_area_list_live) emergency_area_live = url + emergency_area_live
        hospitaloutdoorModel.emer_dpt_sign_photo_url = emergency_area_live

        for (url in parking_ambulance_list_live) parking_ambulance_live = url + parking_ambulance_live
        hospitaloutdoorModel.demar_ambl_park_spc_photo_url = parking_ambulance_live

        for (url in entry_gate_list_live) entry_gate_live = url + entry_gate_live
        hospitaloutdoorModel.frnt_entr_gate_of_hosp_photo_url = entry_gate_live

        for (url in ramp_available_list_live) ramp_available_live = url + ramp_available_live
        hospitaloutdoorModel.ramp_sturdy_photo_url = ramp_available_live

        for (url in power_available_list_live) power_available_live = url + power_available_live
        hospitaloutdoorModel.altr_src_for_pwr_bkup_photo_url = power_available_live

        for (url in facility_place_list_live) facility_place_live = url + facility_place_live
        hospitaloutdoorModel.ded_plc_segrtn_photo_url = facility_place_live

        for (url in transportation_medical_list_live) transportation_medical_live = url + transportation_medical_live
        hospitaloutdoorModel.trnsp_bio_med_wst_cntr_photo_url = transportation_medical_live

        for (url in closed_drainage_list_live) closed_drainage_live = url + closed_drainage_live
        hospitaloutdoorModel.clsd_drn_systm_photo_url = closed_drainage_live

        for (url in stray_animals_list_live) stray_animals_live = url + stray_animals_live
        hospitaloutdoorModel.cttl_stray_anml_photo_url = stray_animals_live

        // Submit data
        val token = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        // The request carries tab_id 1 and the hospital and assessment ids from preferences,
        // parsed as Int; a missing or non-numeric preference makes this throw on the background
        // thread.
        val dataSyncReque = DataSyncReque().apply {
            tab_id = 1
            hospital_id = getFromPrefs(AppConstant.Hospital_Id)!!.toInt()
            assessment_id = getFromPrefs(AppConstant.Assessment_Id)!!.toInt()
            hosppremises_outdooritems = hospitaloutdoorModel
        }
        // The post is asynchronous; SyncDataCallback hides the overlay and clears isSaving when it
        // returns.
        val call = mApiService!!.PostSectionData("application/json", token, dataSyncReque)
        call.enqueue(SyncDataCallback(this))
    }


    /**
     * Shows the overlay at 0% and makes the window ignore touches, so no button can start another
     * save or sync while uploads run; dismissProgress removes the flag again.
     */
    private fun showSyncProgress() {
        // Block touches on the window while the sync is running
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        syncProgressLayout!!.visibility = View.VISIBLE
        progressBar?.setProgress(0)
        textSyncPercent?.setText("0%")
    }

    /**
     * Writes the percent text, for example "32%"; ImageUploadCallback calls it on the UI thread.
     */
    fun updateProgress(progress: Int) {
        textSyncPercent?.setText("$progress%")
    }

    /**
     * Hides the overlay and lets the window take touches again; calling it while the overlay is
     * already hidden just repeats the same settings, as the sync button's message paths do.
     */
    fun dismissProgress() {
        syncProgressLayout!!.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }


    /**
     * Saves the pending photo path, then every answer, image text and remark. makeImageData runs
     * first because the image fields hold current JSON only after it; the lists themselves are not
     * saved, so photos survive recreation only through these texts.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("current_photo_path", mCurrentPhotoPath)
        makeImageData()
        // Keys here, trailing spaces included, must match the ones getModelData reads.
        outState.putString("properly_status  ", properly_status)
        outState.putString("image1", image1)
        outState.putString("remark1", remark1)
        outState.putString("boundary_wall_status   ", boundary_wall_status)
        outState.putString("image2", image2)
        outState.putString("remark2", remark2)

        outState.putString("facility_outer_status    ", facility_outer_status)
        outState.putString("image3", image3)
        outState.putString("remark3", remark3)

        outState.putString("signage_properly_status    ", signage_properly_status)
        outState.putString("image4", image4)
        outState.putString("remark4", remark4)

        outState.putString("no_parking_status    ", no_parking_status)
        outState.putString("image5", image5)
        outState.putString("remark5", remark5)

        outState.putString("emergency_area_status    ", emergency_area_status)
        outState.putString("image6", image6)
        outState.putString("remark6", remark6)

        outState.putString("parking_ambulance_status    ", parking_ambulance_status)
        outState.putString("image7", image7)
        outState.putString("remark7", remark7)

        outState.putString("entry_gate_status    ", entry_gate_status)
        outState.putString("image8", image8)
        outState.putString("remark8", remark8)

        outState.putString("ramp_available_status    ", ramp_available_status)
        outState.putString("image9", image9)
        outState.putString("remark9", remark9)

        outState.putString("power_available_status    ", power_available_status)
        outState.putString("image10", image10)
        outState.putString("remark10", remark10)

        outState.putString("facility_place_status    ", facility_place_status)
        outState.putString("image11", image11)
        outState.putString("remark11", remark11)

        outState.putString("transportation_medical_status    ", transportation_medical_status)
        outState.putString("image12", image12)
        outState.putString("remark12", remark12)

        outState.putString("closed_drainage_status    ", closed_drainage_status)
        outState.putString("image13", image13)
        outState.putString("remark13", remark13)

        outState.putString("stray_animals_status    ", stray_animals_status)
        outState.putString("image14", image14)
        outState.putString("remark14", remark14)

    }

    // Serializes each non-empty image list as {"uniqueArrays": [...]} into the matching image field
    fun makeImageData() {
        // One JSONObject is reused for all items; each put replaces the "uniqueArrays" entry and
        // the object is turned into text right after, so each image field gets only its own list.
        // Example: guard_present_list with two paths gives {"uniqueArrays":[first,second]} in
        // image1.
        val mJsonObject = JSONObject()
        if (guard_present_list!!.size > 0) {
            try {
                mJsonObject.put("uniqueArrays", JSONArray(guard_present_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image1 = mJsonObject.toString()
        } else {
            // An empty list yields an empty string rather than an empty array, so getData's length
            // test skips it.
            image1 = ""
        }


        // The same steps follow for boundary_wall_list into image2, and so on in item order
        // through image14.
        if (boundary_wall_list!!.size > 0) {
            try {
                mJsonObject.put("uniqueArrays", JSONArray(boundary_wall_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image2 = mJsonObject.toString()
        } else {
            image2 = ""
        }


        if (facility_outer_list!!.size > 0) {
            try {
                mJsonObject.put("uniqueArrays", JSONArray(facility_outer_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image3 = mJsonObject.toString()
        } else {
            image3 = ""
        }

        if (signage_properly_list!!.size > 0) {
            try {
                mJsonObject.put("uniqueArrays", JSONArray(signage_properly_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image4 = mJsonObject.toString()
        } else {
            image4 = ""
        }


        if (no_parking_list!!.size > 0) {
            try {
                mJsonObject.put("uniqueArrays", JSONArray(no_parking_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image5 = mJsonObject.toString()
        } else {
            image5 = ""
        }

        if (emergency_area_list!!.size > 0) {
            try {
                mJsonObject.put("uniqueArrays", JSONArray(emergency_area_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image6 = mJsonObject.toString()
        } else {
            image6 = ""
        }

        if (parking_ambulance_list!!.size > 0) {
            try {
                mJsonObject.put("uniqueArrays", JSONArray(parking_ambulance_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image7 = mJsonObject.toString()
        } else {
            image7 = ""
        }


        if (entry_gate_list!!.size > 0) {
            try {
                mJsonObject.put("uniqueArrays", JSONArray(entry_gate_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image8 = mJsonObject.toString()
        } else {
            image8 = ""
        }

        if (ramp_available_list!!.size > 0) {
            try {
                mJsonObject.put("uniqueArrays", JSONArray(ramp_available_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image9 = mJsonObject.toString()
        } else {
            image9 = ""
        }


        if (power_available_list!!.size > 0) {
            try {
                mJsonObject.put("uniqueArrays", JSONArray(power_available_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image10 = mJsonObject.toString()
        } else {
            image10 = ""
        }

        if (facility_place_list!!.size > 0) {
            try {
                mJsonObject.put("uniqueArrays", JSONArray(facility_place_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image11 = mJsonObject.toString()
        } else {
            image11 = ""
        }

        if (transportation_medical_list!!.size > 0) {
            try {
                mJsonObject.put("uniqueArrays", JSONArray(transportation_medical_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image12 = mJsonObject.toString()
        } else {
            image12 = ""
        }


        if (closed_drainage_list!!.size > 0) {
            try {
                mJsonObject.put("uniqueArrays", JSONArray(closed_drainage_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image13 = mJsonObject.toString()
        } else {
            image13 = ""
        }

        if (stray_animals_list!!.size > 0) {
            try {
                mJsonObject.put("uniqueArrays", JSONArray(stray_animals_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image14 = mJsonObject.toString()
        } else {
            image14 = ""
        }


    }


    /**
     * Back starts a background save, then opens SectionTabActivity with this section's position
     * and closes this screen; the save work continues in its coroutine after the activity
     * finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        savelocalData("finish")
        val intent =
            Intent(this@HospitalPremisesOutdoorActivity, SectionTabActivity::class.java)
        intent.putExtra("position", click_position)
        startActivity(intent)
        finish()
    }


    // Callback class for handling the response of an image upload request
    class ImageUploadCallback(
        private val activity: HospitalPremisesOutdoorActivity,
        private val from: String
    ) : Callback<ImageUploadResponse> {

        // Called when the image upload fails
        override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
            // A network failure marks the upload as failed and releases the waiting thread;
            // without the countDown syncData would wait forever.
            activity.check = 0
            activity.latch!!.countDown()
        }

        // Called when a response is received from the server after image upload
        override fun onResponse(
            call: Call<ImageUploadResponse>,
            response: Response<ImageUploadResponse>
        ) {
            // Checked before isSuccessful: a 401 status code triggers logout on the UI
            // thread.
            if (response.code() == 401) {
                activity.runOnUiThread { activity.logout_token() }
                // Also counted as a failed upload, so the waiting sync thread is released.
                activity.check = 0
                activity.latch!!.countDown()
            } else if (response.isSuccessful) {
                // A 2xx reply can still report failure through isSuccess in its body; only a body
                // reporting success has its message kept, and that message text is what later
                // fills the model's photo fields.
                if (response.body()!!.isSuccess) {
                    when {
                        // from picks the live list; names are compared ignoring case and must be
                        // the fourteen used by syncData. An unmatched name stores nothing, yet the
                        // upload still counts as a success.
                        from.equals("guard_present", ignoreCase = true) -> activity.guard_present_list_live.add(response.body()!!.message)
                        from.equals("boundary_wall", ignoreCase = true) -> activity.boundary_wall_list_live.add(response.body()!!.message)
                        from.equals("facility_outer", ignoreCase = true) -> activity.facility_outer_list_live.add(response.body()!!.message)
                        from.equals("signage_properly", ignoreCase = true) -> activity.signage_properly_list_live.add(response.body()!!.message)
                        from.equals("no_parking", ignoreCase = true) -> activity.no_parking_list_live.add(response.body()!!.message)
                        from.equals("emergency_area", ignoreCase = true) -> activity.emergency_area_list_live.add(response.body()!!.message)
                        from.equals("parking_ambulance", ignoreCase = true) -> activity.parking_ambulance_list_live.add(response.body()!!.message)
                        from.equals("entry_gate", ignoreCase = true) -> activity.entry_gate_list_live.add(response.body()!!.message)
                        from.equals("ramp_available", ignoreCase = true) -> activity.ramp_available_list_live.add(response.body()!!.message)
                        from.equals("power_available", ignoreCase = true) -> activity.power_available_list_live.add(response.body()!!.message)
                        from.equals("facility_place", ignoreCase = true) -> activity.facility_place_list_live.add(response.body()!!.message)
                        from.equals("transportation_medical", ignoreCase = true) -> activity.transportation_medical_list_live.add(response.body()!!.message)
                        from.equals("closed_drainage", ignoreCase = true) -> activity.closed_drainage_list_live.add(response.body()!!.message)
                        from.equals("stray_animals", ignoreCase = true) -> activity.stray_animals_list_live.add(response.body()!!.message)
                    }
                    activity.runOnUiThread { activity.updateProgress(activity.progressPercent) }
                    // countDown comes last: the latch makes writes before it visible to the thread
                    // returning from await, so check and the live list must be updated first.
                    activity.check = 1
                    activity.latch!!.countDown()
                } else {
                    // A body reporting failure, or a non-2xx status below, counts as a failed
                    // upload and ends the sync.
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
     * Handles the sync upload result; saving is cleared on every outcome.
     */
    class SyncDataCallback(
        private val activity: HospitalPremisesOutdoorActivity
    ) : Callback<DataSyncResponse> {

        /**
         * Network failure: overlay hidden, guard cleared and a generic message shown; nothing is
         * written to Room.
         */
        override fun onFailure(call: Call<DataSyncResponse>, t: Throwable) {
            activity.dismissProgress()
            activity.isSaving = false
            Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
        }

        override fun onResponse(call: Call<DataSyncResponse>, response: Response<DataSyncResponse>) {
            // The overlay is hidden for every response, before the status code is examined.
            activity.dismissProgress()

            when {
                response.code() == 401 -> {
                    activity.isSaving = false
                    // The server no longer accepts the token: back to login
                    activity.runOnUiThread {
                        activity.logout_token()
                    }
                }
                // Success marks the assessment finished in Room on a background coroutine, shows
                // the server's message and returns to SectionTabActivity. The write is launched
                // before finish and runs on its own; syncArrayList needs arrayList loaded.
                response.isSuccessful -> {
                    activity.isSaving = false
                    GlobalScope.launch {
                        activity.database!!.AssessmentStatus_DAO().updateAssessmentStatus(activity.syncArrayList())
                    }

                    Toast.makeText(activity, response.body()!!.message, Toast.LENGTH_LONG).show()
                    activity.startActivity(Intent(activity, SectionTabActivity::class.java))
                    activity.finish()
                }
                else -> {
                    // Any other status leaves the assessment status unchanged and lets the user
                    // retry.
                    activity.isSaving = false
                    Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    // Runnable class to close the progress dialog
    class CloseProgressRunnable(private val activity: HospitalPremisesOutdoorActivity) : Runnable {

        // Runs the operation to close the progress dialog and reset the saving flag
        override fun run() {
            // Closing the dialog and clearing isSaving together end a save, so the next
            // savelocalData call is accepted.
            activity.CloseProgressDialog()
            activity.isSaving = false
        }
    }

    /**
     * Shows the no-connection message; as a Runnable it can be posted to the main thread, where a
     * Toast has to be created.
     */
    class NoInternetToastRunnable(private val activity: HospitalPremisesOutdoorActivity) :
        Runnable {
        override fun run() {
            Toast.makeText(
                activity, AppConstant.NO_INTERNET_CONNECTED,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Runnable wrapper that calls the activity's SaveDataDialog, so that dialog can be shown from
     * a main-thread post.
     */
    class SaveDataDialogRunnable(private val activity: HospitalPremisesOutdoorActivity) : Runnable {
        override fun run() {
            activity.SaveDataDialog()
        }
    }
}
