package com.torlaria.nhaonsite.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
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
import com.torlaria.nhaonsite.Database.HospitalInDoorDataBase.HospitalInDoor_Model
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
import kotlinx.android.synthetic.main.activity_hospital_premises_indoor.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Holds the state of the indoor premises inspection form: remarks, non-conformity
// notes, radio statuses, images and checklist values.
class HospitalPremisesIndoorActivity : BaseActivity(), View.OnClickListener{

    /**
     * Remark text per checklist item, indexed 1 to 13 in the same order as the request codes, the
     * RemarkDialog positions and the imageN fields: 1 plastered_painted, 2 wire_meshwork, 3
     * latches, 4 implementation_practise, 5 hospital_walls, 6 difficult_walk, 7 water_spill, 8
     * unplastered_surface, 9 air_conditioners_maintained, 10 fans_air_maintained, 11 food_type, 12
     * electrical_wiring_visible, 13 cobwebs_bird_nests. An empty string means no remark.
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

    var nc1 = ""
    var nc2 = ""
    var nc3 = ""
    var nc4 = ""
    var nc5 = ""
    var nc6 = ""
    var nc7 = ""
    var nc8 = ""
    var nc9 = ""
    var nc10 = ""
    var nc11 = ""
    var nc12 = ""
    var nc13 = ""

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

    /**
     * JSON snapshots of the thirteen photo lists in the form {"uniqueArrays":[...]}, written by
     * makeImageData and parsed back by getHospitalInData; an empty string stands for no photos.
     * They are refreshed only when makeImageData runs, so between calls they can differ from the
     * lists.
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

    /**
     * Answer to each Yes/No question. onRadioButtonClicked sets it to exactly "Yes" or "No", and
     * getHospitalInData sets it to the stored text. An empty string means unanswered and blocks
     * syncing. The sync photo rules compare with equals(..., true), so a stored "YES" or "yes" is
     * treated like "Yes".
     */
    var plastered_painted_status = ""
    var wire_meshwork_status = ""
    var latches_status = ""
    var implementation_practise_status = ""
    var hospital_walls_status = ""
    var difficult_walk_status = ""
    var water_spill_status = ""
    var unplastered_surface_status = ""
    var air_conditioners_maintained_status = ""
    var fans_air_maintained_status = ""

    /**
     * Holds the food question's options in two shapes, depending on which method wrote last.
     * makeImageData stores the ticked list as JSON. syncData overwrites it with a comma-joined
     * string just before posting, e.g. ["Pantry","kitchen"] becomes "Pantry, kitchen".
     */
    var food_type_pantry_status = ""
    /**
     * Code of the food option ticked or restored last. Only the value "None" is tested, by the
     * sync photo rule. The other codes ("pa", "can", "kit", "cc", "ki", "remove") matter only in
     * that they differ from it.
     */
    var food_type_pantry_new = ""
    /**
     * Labels of the ticked food options, such as "Pantry" or "Canteen with Kitchen". Its size is
     * the number of food photos the sync requires and the target the food camera icon is compared
     * with. When "None" is ticked, it is kept as the only entry.
     */
    var food_type_pantry_list_chekedview=ArrayList<String>()


    var electrical_wiring_visible_status = ""
    var cobwebs_bird_nests_status = ""


    /**
     * Local file paths of the photos taken for each item, in capture order. They are the source
     * for the camera icons, for the sync photo counts and for the uploads in syncData.
     * showImageListDialog hands the same list instance to its adapter, so removals done in
     * DeleteImage are the ones the grid shows.
     */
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

    /**
     * Server references collected during one sync. ImageUploadCallback appends
     * response.body().message to the list that matches the upload's item name. syncData clears all
     * of them at its start, so a retried sync never reuses entries from an earlier attempt.
     */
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


    /**
     * Per-item URL strings that syncData builds from the live lists and writes into the outgoing
     * model. They are reset to empty at the start of each sync.
     */
    var plastered_painted_live = ""
    var wire_meshwork_live = ""
    var latches_live = ""
    var implementation_practise_live = ""
    var hospital_walls_live = ""
    var difficult_walk_live = ""
    var water_spill_live = ""
    var unplastered_surface_live = ""
    var air_conditioners_maintained_live = ""
    var fans_air_maintained_live = ""
    var food_type_live = ""
    var electrical_wiring_visible_live = ""
    var cobwebs_bird_nests_live = ""

    /**
     * Result of the latest photo rule in the Sync button handler. Each failing rule returns early,
     * so whenever the handler reaches its final test the value is "yes".
     */
    var image_status: String = "no"


    /**
     * The image list dialog opened most recently by showImageListDialog. DeleteImage dismisses it
     * after every removal, so it must be non-null whenever the delete control inside that dialog
     * is tapped.
     */
    var dialogLogout: Dialog? = null
    /**
     * Upload outcome flag shared between the sync thread and ImageUploadCallback. syncData sets it
     * to 1 before the first upload, and any failed or unauthorized upload sets it to 0. The sync
     * thread reads it after each latch wait to decide whether to stop.
     */
    var check = 0


    /**
     * Holds the state for the indoor premises checklist: the observation lists (saved and live),
     * the live text values, the assessment data, the sync progress views and the
     * miscellaneous status fields.
     */

    var mApiService: APIService? = null


    /**
     * Mutable copy of the stored assessment status rows, filled by the background load in
     * onCreate. It stays null if that table is empty or the load has not finished. loadArrayList
     * and syncArrayList replace entries in it at click_position.
     */
    var arrayList: ArrayList<AssessmentModel>? = null
    /**
     * Index of this section in the assessment list, read from the launching intent with a default
     * of 0. It picks the arrayList entry to update and is passed back to SectionTabActivity as
     * "position" when leaving with Back.
     */
    var click_position=0
    /**
     * Adapter of the image list dialog opened most recently; DeleteImage notifies it after
     * removing a path, so it has to belong to the dialog currently shown.
     */
    var image_adapter: ImageShowAdapter? = null
    /**
     * Re-entry guard for saveHospitalInData. It is set before the background work starts and
     * cleared by the failure paths in syncData and by SyncDataCallback. While it is true, further
     * taps on Save or Sync, and the save on Back, do nothing.
     */
    var isSaving = false
    // 1 once a save has stored the answers, 0 when an unchanged finished section was left as it was.
    var stage = 0
    /**
     * Sync overlay with a progress bar and a percentage text, looked up in onCreate and hidden
     * until showSyncProgress runs.
     */
    var syncProgressLayout: RelativeLayout? = null
    var progressBar: ProgressBar? = null
    var textSyncPercent: TextView? = null
    /**
     * This stays null until a latch is created. A CountDownLatch cannot be reset once its count
     * reaches zero, so each new wait needs a new instance.
     */
    // Null until a wait is set up. A CountDownLatch cannot be reset once it reaches zero, so each
    // wait needs a new instance.
    internal var latch: CountDownLatch? = null




    /**
     * Local database opened in onCreate. Its DAOs are called only from GlobalScope coroutines, so
     * the calls run off the main thread.
     */
    internal var database: AppDatabase? = null

    /**
     * Status rows as read from the database; arrayList is a copy of this list.
     */
    var assessmentDataList: List<AssessmentModel>? = null

    /**
     * Set to true once onCreate has found or inserted the stored indoor record.
     */
    internal var sql_status: Boolean = false


    /**
     * Sets up the views, restores or loads the stored indoor record, and wires the Save and Sync
     * buttons. The pending photo path is restored first because the activity may be recreated
     * while the camera app is open. onActivityResult then needs that path to find the file the
     * photo was written to.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hospital_premises_indoor)
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath", "")
        }

        // The one API instance used both for the photo uploads and for the section post; both send
        // the stored access token as a Bearer header.
        database = AppDatabase(this@HospitalPremisesIndoorActivity)
        mApiService = APIService.ApiUtils.apiService

        progressBar = findViewById<View>(R.id.sync_progress_bar) as ProgressBar
        textSyncPercent = findViewById<View>(R.id.percent) as TextView
        syncProgressLayout = findViewById<View>(R.id.sync_progress_layout) as RelativeLayout
        // The overlay starts hidden; showSyncProgress shows it and dismissProgress hides it again.
        syncProgressLayout!!.visibility = View.GONE

        intent.getIntExtra("click_position", 0)
        click_position = intent.getIntExtra("click_position", 0)
        // The title shows the one-based section number, e.g. click_position 0 gives "1: Hospital
        // Premises Indoor".
        setDrawerbackIcon(((click_position + 1).toString() + ": " + "Hospital Premises Indoor"))

        // Load the stored assessment status list in the background
        GlobalScope.launch {

            // Reading the status table is a database call, so it runs in this background
            // coroutine; arrayList stays null until the block finishes and a non-empty table was
            // found.
            if (database!!.AssessmentStatus_DAO().getAssessmentStatus() != null && database!!.AssessmentStatus_DAO().getAssessmentStatus().size > 0) {

                assessmentDataList = database!!.AssessmentStatus_DAO().getAssessmentStatus()
                // A mutable copy is needed because loadArrayList and syncArrayList assign into it
                // by index.
                arrayList = ArrayList(assessmentDataList!!)
                println("xxx" + assessmentDataList)

            }


        }

        // Every camera and remark control of the thirteen items is routed to onClick below. The
        // radio buttons and food checkboxes are not registered here; their clicks reach
        // onRadioButtonClicked and onCheckboxClicked.
        remark_plastered_painted.setOnClickListener(this)
        iv_plastered_painted.setOnClickListener(this)
        remark_wire_meshwork.setOnClickListener(this)
        image_wire_meshwork.setOnClickListener(this)
        remark_latches.setOnClickListener(this)
        image_latches.setOnClickListener(this)
        remark_implementation_practise.setOnClickListener(this)
        image_implementation_practise.setOnClickListener(this)
        remark_hospital_walls.setOnClickListener(this)
        image_hospital_walls.setOnClickListener(this)
        remark_difficult_walk.setOnClickListener(this)
        image_difficult_walk.setOnClickListener(this)
        remark_water_spill.setOnClickListener(this)
        image_water_spill.setOnClickListener(this)
        remark_unplastered_surface.setOnClickListener(this)
        image_unplastered_surface.setOnClickListener(this)
        remark_air_conditioners_maintained.setOnClickListener(this)
        image_air_conditioners_maintained.setOnClickListener(this)
        remark_fans_air_maintained.setOnClickListener(this)
        image_fans_air_maintained.setOnClickListener(this)
        remark_food_type.setOnClickListener(this)
        image_food_type.setOnClickListener(this)
        remark_electrical_wiring_visible.setOnClickListener(this)
        image_electrical_wiring_visible.setOnClickListener(this)
        remark_cobwebs_bird_nests.setOnClickListener(this)
        image_cobwebs_bird_nests.setOnClickListener(this)

        // These camera icons start enabled; their visibility is then set by the answer handlers
        // and by getHospitalInData.
        image_wire_meshwork!!.isEnabled = true
        image_latches!!.isEnabled = true
        image_implementation_practise!!.isEnabled = true
        image_hospital_walls!!.isEnabled = true
        image_difficult_walk!!.isEnabled = true
        image_water_spill!!.isEnabled = true
        image_unplastered_surface!!.isEnabled = true
        image_air_conditioners_maintained!!.isEnabled = true
        image_fans_air_maintained!!.isEnabled = true
        image_electrical_wiring_visible!!.isEnabled = true
        image_cobwebs_bird_nests!!.isEnabled = true

        // After a recreation the bundle is treated as newer than the database. It is written into
        // the stored record first, and the form is then filled from that record, so form and
        // database agree.
        if (savedInstanceState != null) {

            // Write the saved state into the stored record, then reload it into the form
            GlobalScope.launch {


                    // getHospitalIn_Data returns the single indoor record. The update keeps that
                    // row because its id is copied into local_id, which getModelData then puts
                    // into the new model.
                    val database_model = database!!.HospitalInDoor_DAO().getHospitalIn_Data()

                    if (database_model != null) {

                        sql_status = true
                        // Must come before getModelData, which reads local_id as the model's id.
                        local_id = database_model.id

                        val ModelClass = getModelData(savedInstanceState)


                        database!!.HospitalInDoor_DAO().updateHospitalInData(ModelClass)

                        // The record is read back from the database, not taken from ModelClass, so
                        // the form shows exactly what was stored. getHospitalInData switches to
                        // the main thread itself, so it can be called from this coroutine.
                        getHospitalInData(database!!.HospitalInDoor_DAO().getHospitalIn_Data()!!)

                    } else {


                       // No stored record yet: the model is built with local_id still at its
                       // initial 0 and inserted as a new row, which is then read back to fill the
                       // form.
                       val ModelClass = getModelData(savedInstanceState)
                        sql_status = true

                        database!!.HospitalInDoor_DAO().insertHospitalInData(ModelClass)
                        getHospitalInData(database!!.HospitalInDoor_DAO().getHospitalIn_Data()!!)
                    }

            }


        } else {

            // Fresh start: the form is filled only when a record exists; otherwise every field
            // keeps its empty default.
            GlobalScope.launch {


                // The record is read once for the null test and again to use it; both reads run in
                // this background coroutine.
                if (database!!.HospitalInDoor_DAO().getHospitalIn_Data() != null) {
                    val database_model = database!!.HospitalInDoor_DAO().getHospitalIn_Data()

                    if (database_model != null) {

                        sql_status = true
                        getHospitalInData(database_model)

                    }

                }


            }

        }

        // Save stores the current answers locally with no completeness checks. SaveDataDialog is
        // shown at once, while the save itself is still running in the background.
        btnSave_HospitalIn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {


                saveHospitalInData("save")


                SaveDataDialog()


            }
        })

        // Sync only when every question is answered and the required photos are attached
        btnSync_HospitalIn.setOnClickListener(object : View.OnClickListener {
            // Three layers of checks run in order: every question is answered, then each item has
            // enough photos, then the network is available. The first failure shows a toast and
            // stops the handler.
            override fun onClick(v: View) {


                // An answer counts as given when its status string is non-empty. The food question
                // instead needs at least one ticked option, so a lone "None" satisfies it.
                if ((plastered_painted_status.length > 0) && (wire_meshwork_status.length > 0)
                        && (latches_status.length > 0) && (implementation_practise_status.length > 0)
                        && (hospital_walls_status.length > 0) && (difficult_walk_status.length > 0)
                        && (water_spill_status.length > 0) && (unplastered_surface_status.length > 0)
                        && (air_conditioners_maintained_status.length > 0) && (fans_air_maintained_status.length > 0)
                        && (food_type_pantry_list_chekedview.size > 0) && (electrical_wiring_visible_status.length > 0)
                        && (cobwebs_bird_nests_status.length > 0)

                ) {


                    // Both branches require three photos, so plastered_painted needs three
                    // whatever the answer. Example: a No answer with two photos still stops here
                    // with the image-missing toast.
                    if (plastered_painted_status.equals("yes", true)) {

                        if (plastered_painted_list.size < 3) {


                            image_status = "no"

                            Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return

                        } else {

                            image_status = "yes"
                        }
                    } else {

                        if (plastered_painted_list.size < 3) {
                            image_status = "no"

                            Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return


                        } else {

                            image_status = "yes"
                        }
                    }

                    // The first check already made this status non-empty, so this rule always
                    // applies: wire_meshwork needs three photos for either answer.
                    if (wire_meshwork_status.length > 0) {

                        if (wire_meshwork_list.size < 3) {
                            image_status = "no"

                            Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return


                        } else {

                            image_status = "yes"
                        }
                    }

                    // latches also needs three photos for either answer, for the same reason.
                    if (latches_status.length > 0) {

                        if (latches_list.size < 3) {

                            image_status = "no"

                            Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return

                        } else {

                            image_status = "yes"
                        }


                    }


                    // implementation_practise needs two photos only when the answer is Yes.
                    // Choosing No in onRadioButtonClicked empties its photo list, so a No answer
                    // never leaves photos here.
                    if (implementation_practise_status.equals("yes", true)) {


                        if (implementation_practise_list.size < 2) {


                            image_status = "no"

                            Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return


                        } else {

                            image_status = "yes"
                        }


                    } else {

                        image_status = "yes"

                    }


                    // hospital_walls: two photos when Yes, none otherwise; No also empties its
                    // list through the radio handler.
                    if (hospital_walls_status.equals("yes", true)) {


                        if (hospital_walls_list.size < 2) {

                            image_status = "no"

                            Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return


                        } else {

                            image_status = "yes"
                        }


                    } else {

                        image_status = "yes"

                    }


                    // The same two-photo rule for difficult_walk, applied only to a Yes answer.
                    if (difficult_walk_status.equals("yes", true)) {


                        if (difficult_walk_list.size < 2) {

                            image_status = "no"

                            Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return


                        } else {

                            image_status = "yes"
                        }


                    } else {

                        image_status = "yes"

                    }


                    // water_spill: two photos when the answer is Yes. Once the answer is Yes, the
                    // inner length test is always true.
                    if (water_spill_status.equals("yes", true)) {


                        if (water_spill_status.length > 0) {


                            if (water_spill_list.size < 2) {

                                image_status = "no"

                                Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                                return


                            } else {

                                image_status = "yes"
                            }

                        }


                    } else {

                        image_status = "yes"

                    }


                    // unplastered_surface has no answer test: two photos are required for Yes and
                    // No alike.
                    if (unplastered_surface_list.size < 2) {

                        image_status = "no"

                        Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                        return


                    } else {

                        image_status = "yes"
                    }


                    // air_conditioners_maintained: two photos for either answer, since its status
                    // is known to be non-empty here.
                    if (air_conditioners_maintained_status.length > 0) {


                        if (air_conditioners_maintained_list.size < 2) {

                            image_status = "no"

                            Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return


                        } else {

                            image_status = "yes"
                        }

                    }


                    // fans_air_maintained: two photos for either answer.
                    if (fans_air_maintained_status.length > 0) {


                        if (fans_air_maintained_list.size < 2) {

                            image_status = "no"

                            Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return


                        } else {

                            image_status = "yes"
                        }

                    }

                    // Food: one photo per ticked option, e.g. Pantry and Canteen with Kitchen
                    // ticked need at least two food photos. When the option ticked or restored
                    // last was None, no photo is needed.
                    if (food_type_pantry_list_chekedview.size > 0) {

                        if (food_type_pantry_new.equals("None")) {

                            image_status = "yes"
                        } else {

                            if (food_type_list.size < food_type_pantry_list_chekedview.size) {

                                image_status = "no"

                                Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                                return


                            } else {

                                image_status = "yes"
                            }
                        }


                    }

                    // electrical_wiring_visible: two photos for either answer.
                    if (electrical_wiring_visible_status.length > 0) {


                        if (electrical_wiring_visible_list.size < 2) {

                            image_status = "no"

                            Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return


                        } else {

                            image_status = "yes"
                        }

                    }


                    // cobwebs_bird_nests: two photos only when Yes; choosing No clears this item's
                    // photo list in the radio handler.
                    if (cobwebs_bird_nests_status.equals("yes", true)) {


                        if (cobwebs_bird_nests_list.size < 2) {

                            image_status = "no"

                            Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return


                        } else {

                            image_status = "yes"
                        }


                    } else {

                        image_status = "yes"

                    }


                    // Reaching this test means every photo rule passed. Syncing then depends only
                    // on isOnline reporting a connection.
                    if (image_status.equals("yes", true)) {

                        if (isOnline(this@HospitalPremisesIndoorActivity)) {

                            // The "sync" mode shows the Syncing progress dialog and starts the
                            // background work; a tap while another save is running is ignored by
                            // the isSaving guard.
                            saveHospitalInData("sync")

                        } else {

                            Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()
                            // No sync was started, so the overlay is hidden and the window is made
                            // touchable again before returning.
                            dismissProgress()
                        }


                    } else {

                        Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        dismissProgress()

                    }


                } else {

                    // At least one Yes/No question is unanswered, or no food option is ticked.
                    Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.Question_Missing, Toast.LENGTH_LONG).show()
                    dismissProgress()
                }


            }
        })


    }


    // Rebuilds the indoor record from the values saved in a bundle, and handles the food-type checkboxes.

    var local_id = 0

    /**
     * Builds a HospitalInDoor_Model from the bundle written by onSaveInstanceState. The status
     * keys carry two trailing spaces and must match the put calls character for character, or
     * getString silently falls back to an empty string. Arguments follow the model's constructor:
     * id, then status, image JSON and remark for each item in item order.
     */
    private fun getModelData(bundle: Bundle): HospitalInDoor_Model {
        // Snapshot of the field. On the restore path in onCreate it already holds the stored row's
        // id, so the update targets that row; on the insert path it is still 0.
        val local_id = local_id
        // Status keys are read with their trailing spaces; the image and remark keys have none.
        val plastered_painted_status_model = bundle.getString("plastered_painted_status  ", "")
        val wire_meshwork_status_model = bundle.getString("wire_meshwork_status  ", "")
        val image2_model = bundle.getString("image2", "")
        val remark2_model = bundle.getString("remark2", "")
        val latches_status_model = bundle.getString("latches_status  ", "")
        val image3_model = bundle.getString("image3", "")
        val remark3_model = bundle.getString("remark3", "")
        val implementation_practise_model = bundle.getString("implementation_practise_status  ", "")
        val image4_model = bundle.getString("image4", "")
        val remark4_model = bundle.getString("remark4", "")
        val hospital_walls_model = bundle.getString("hospital_walls_status  ", "")
        val image5_model = bundle.getString("image5", "")
        val remark5_model = bundle.getString("remark5", "")
        val difficult_walk_model = bundle.getString("difficult_walk_status  ", "")
        val image6_model = bundle.getString("image6", "")
        val remark6_model = bundle.getString("remark6", "")
        val water_spill_model = bundle.getString("water_spill_status  ", "")
        val image7_model = bundle.getString("image7", "")
        val remark7_model = bundle.getString("remark7", "")
        val unplastered_surface_model = bundle.getString("unplastered_surface_status  ", "")
        val image8_model = bundle.getString("image8", "")
        val remark8_model = bundle.getString("remark8", "")
        val air_conditioners_maintained_model = bundle.getString("air_conditioners_maintained_status  ", "")
        val image9_model = bundle.getString("image9", "")
        val remark9_model = bundle.getString("remark9", "")
        val fans_air_maintained_model = bundle.getString("fans_air_maintained_status  ", "")
        val image10_model = bundle.getString("image10", "")
        val remark10_model = bundle.getString("remark10", "")
        // For the food question this is the JSON list of ticked options written by makeImageData,
        // not a single Yes/No answer.
        val food_type_pantry_model = bundle.getString("food_type_pantry_status  ", "")
        val image11_model = bundle.getString("image11", "")
        val remark11_model = bundle.getString("remark11", "")
        val electrical_wiring_model = bundle.getString("electrical_wiring_visible_status  ", "")
        val image12_model = bundle.getString("image12", "")
        val remark12_model = bundle.getString("remark12", "")
        val cobwebs_bird_model = bundle.getString("cobwebs_bird_nests_status  ", "")
        val image13_model = bundle.getString("image13", "")
        val remark13_model = bundle.getString("remark13", "")
        // Item 1's photos and remark are read last, but they are passed directly after its status
        // in the constructor call.
        val image1_model = bundle.getString("image1", "")
        val remark1_model = bundle.getString("remark1", "")
        return HospitalInDoor_Model(local_id, plastered_painted_status_model, image1_model, remark1_model, wire_meshwork_status_model, image2_model, remark2_model, latches_status_model, image3_model, remark3_model, implementation_practise_model, image4_model, remark4_model, hospital_walls_model, image5_model, remark5_model, difficult_walk_model, image6_model, remark6_model, water_spill_model, image7_model, remark7_model, unplastered_surface_model, image8_model, remark8_model, air_conditioners_maintained_model, image9_model, remark9_model, fans_air_maintained_model, image10_model, remark10_model, food_type_pantry_model, image11_model, remark11_model, electrical_wiring_model, image12_model, remark12_model, cobwebs_bird_model, image13_model, remark13_model)
    }


    /**
     * Keeps food_type_pantry_list_chekedview in step with the five food checkboxes and recomputes
     * the food camera icon by comparing photos taken with options ticked. Example: with two
     * options ticked and one photo it shows camera_selected, and with two photos it shows camera.
     * When there are no food photos yet, the icon is left as it was.
     */
    @SuppressLint("NonConstantResourceId")
    fun onCheckboxClicked(view: View) {
        val imgfoodtype = findViewById<View>(R.id.image_food_type) as ImageView
        val checked = (view as CheckBox).isChecked

        when (view.getId()) {
            R.id.food_type_pantry -> {
                // Ticking adds the label and unticking removes one matching entry, so while ticks
                // and unticks alternate the list holds each label at most once.
                if (checked) {
                    food_type_pantry_list_chekedview.add("Pantry")
                    // Any value other than "None" makes the sync handler require food photos.
                    food_type_pantry_new = "pa"
                    // The food camera becomes visible as soon as any concrete option is ticked.
                    imgfoodtype.setVisibility(View.VISIBLE)
                    if (food_type_list.size  > 0) {
                        if (food_type_list.size >= food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera)
                        } else if (food_type_list.size < food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera_selected)
                        } else {
                            imgfoodtype.setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    // Unticking leaves food_type_pantry_new and the camera's visibility unchanged;
                    // only the icon image is recomputed against the smaller count, e.g. two photos
                    // and now one ticked option gives camera.
                    food_type_pantry_list_chekedview.remove("Pantry")

                    if (food_type_list.size  > 0) {
                        if (food_type_list.size >= food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera)
                        } else if (food_type_list.size < food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera_selected)
                        } else {
                            imgfoodtype.setImageResource(R.mipmap.camera_red)
                        }
                    }
                }
            }


            R.id.food_type_packed -> {
                if (checked) {
                    food_type_pantry_list_chekedview.add("Canteen with packed food only")
                    // The packed-food canteen gets the same code "can" as the canteen-with-kitchen
                    // option.
                    food_type_pantry_new = "can"
                    imgfoodtype.setVisibility(View.VISIBLE)
                    if (food_type_list.size  > 0) {
                        if (food_type_list.size >= food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera)
                        } else if (food_type_list.size < food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera_selected)
                        } else {
                            imgfoodtype.setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    // Remove this food type from the food_type_pantry_list_chekedview array list
                    food_type_pantry_list_chekedview.remove("Canteen with packed food only")
                    if (food_type_list.size  > 0) {
                        if (food_type_list.size >= food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera)
                        } else if (food_type_list.size < food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera_selected)
                        } else {
                            imgfoodtype.setImageResource(R.mipmap.camera_red)
                        }
                    }
                }
            }
            R.id.food_type_kitchen ->{
                if (checked) {
                    // The label "kitchen" is lower case. It must match the remove below and the
                    // None branch, while getHospitalInData compares it ignoring case.
                    food_type_pantry_list_chekedview.add("kitchen")
                    food_type_pantry_new = "kit"
                    imgfoodtype.setVisibility(View.VISIBLE)
                    if (food_type_list.size  > 0) {
                        if (food_type_list.size >= food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera)
                        } else if (food_type_list.size < food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera_selected)
                        } else {
                            imgfoodtype.setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    // Remove this food type from the food_type_pantry_list_chekedview array list
                    food_type_pantry_list_chekedview.remove("kitchen")
                    if (food_type_list.size  > 0) {
                        if (food_type_list.size >= food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera)
                        } else if (food_type_list.size < food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera_selected)
                        } else {
                            imgfoodtype.setImageResource(R.mipmap.camera_red)
                        }
                    }
                }
            }
            R.id.food_type_kitchen1 ->{
                if (checked) {
                    // Add this food type to the food_type_pantry_list_chekedview array list
                    food_type_pantry_list_chekedview.add("Canteen with Kitchen")
                    food_type_pantry_new = "can"
                    imgfoodtype.setVisibility(View.VISIBLE)
                    if (food_type_list.size  > 0) {
                        if (food_type_list.size >= food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera)
                        } else if (food_type_list.size < food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera_selected)
                        } else {
                            imgfoodtype.setImageResource(R.mipmap.camera_red)
                        }
                    }
                } else {
                    // Remove this food type from the food_type_pantry_list_chekedview array list
                    food_type_pantry_list_chekedview.remove("Canteen with Kitchen")
                    if (food_type_list.size  > 0) {
                        if (food_type_list.size >= food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera)
                        } else if (food_type_list.size < food_type_pantry_list_chekedview.size) {
                            imgfoodtype.setImageResource(R.mipmap.camera_selected)
                        } else {
                            imgfoodtype.setImageResource(R.mipmap.camera_red)
                        }
                    }
                }
            }
            // Ticking None makes it the only answer. The other labels and all food photos are
            // dropped, the camera is hidden, and the other four boxes are unticked and locked.
            R.id.food_type_none->{
                if (checked) {
                    // Add "None" to the food_type_pantry_list_chekedview array list
                    food_type_pantry_list_chekedview.add("None")
                    food_type_pantry_new = "None"
                    // Remove the other food types from the food_type_pantry_list_chekedview array list
                    food_type_pantry_list_chekedview.remove("Canteen with Kitchen")
                    food_type_pantry_list_chekedview.remove("Canteen with packed food only")
                    food_type_pantry_list_chekedview.remove("Pantry")
                    food_type_pantry_list_chekedview.remove("kitchen")
                    // Only the paths are dropped from the list; the photo files are not deleted
                    // here.
                    food_type_list.clear()
                    imgfoodtype.setVisibility(View.GONE)
                    // With the red icon set now, the camera starts from the no-photo state when
                    // None is unticked and a concrete option is ticked again.
                    imgfoodtype.setImageResource(R.mipmap.camera_red)

                    val food_type_pantry=findViewById<View>(R.id.food_type_pantry) as CheckBox
                    food_type_pantry.isEnabled=false
                    val food_type_packed=findViewById<View>(R.id.food_type_packed) as CheckBox
                    food_type_packed.isEnabled=false
                    val food_type_kitchen=findViewById<View>(R.id.food_type_kitchen) as CheckBox
                    food_type_kitchen.isEnabled=false
                    val food_type_kitchen1=findViewById<View>(R.id.food_type_kitchen1) as CheckBox
                    food_type_kitchen1.isEnabled=false

                    val food_type_pantry1=findViewById<View>(R.id.food_type_pantry) as CheckBox
                    food_type_pantry1.isChecked=false
                    val food_type_packed1=findViewById<View>(R.id.food_type_packed) as CheckBox
                    food_type_packed1.isChecked=false
                    val food_type_kitchen2=findViewById<View>(R.id.food_type_kitchen) as CheckBox
                    food_type_kitchen2.isChecked=false
                    val food_type_kitchen3=findViewById<View>(R.id.food_type_kitchen1) as CheckBox
                    food_type_kitchen3.isChecked=false


                } else {
                    // Unticking None leaves no option ticked, so the food question counts as
                    // unanswered until another box is ticked. The other four boxes are unlocked
                    // but stay unticked.
                    food_type_pantry_list_chekedview.remove("None")
                    food_type_pantry_new = "remove"
                    imgfoodtype.setVisibility(View.GONE)

                    val food_type_pantry=findViewById<View>(R.id.food_type_pantry) as CheckBox
                    food_type_pantry.isEnabled=true
                    val food_type_packed=findViewById<View>(R.id.food_type_packed) as CheckBox
                    food_type_packed.isEnabled=true
                    val food_type_kitchen=findViewById<View>(R.id.food_type_kitchen) as CheckBox
                    food_type_kitchen.isEnabled=true
                    val food_type_kitchen1=findViewById<View>(R.id.food_type_kitchen1) as CheckBox
                    food_type_kitchen1.isEnabled=true
                }
            }
        }
    }




    /**
     * Records a Yes or No answer for the radio pair that was clicked and adjusts that item's
     * camera; only the newly selected button acts. For implementation_practise, hospital_walls,
     * difficult_walk and cobwebs_bird_nests, No hides the camera, empties the photo list and
     * resets the icon to red. water_spill only hides its camera on No, and the remaining items
     * keep the camera visible for both answers.
     */
    fun onRadioButtonClicked(view: View) {
        val selected = (view as RadioButton).isChecked
        when (view.id) {

            // plastered_painted needs three photos for either answer, so its camera stays visible
            // on both.
            R.id.rb_plastered_painted_yes -> if (selected) {
                plastered_painted_status = "Yes"
                findViewById<ImageView>(R.id.iv_plastered_painted).visibility = View.VISIBLE
            }
            R.id.rb_plastered_painted_no -> if (selected) {
                plastered_painted_status = "No"
                findViewById<ImageView>(R.id.iv_plastered_painted).visibility = View.VISIBLE
            }

            // wire_meshwork and latches enable and show the camera for either answer, matching
            // their three-photo rule.
            R.id.rb_wire_meshwork_yes -> if (selected) {
                wire_meshwork_status = "Yes"
                findViewById<ImageView>(R.id.image_wire_meshwork).isEnabled = true
                findViewById<ImageView>(R.id.image_wire_meshwork).visibility = View.VISIBLE
            }
            R.id.rb_wire_meshwork_no -> if (selected) {
                wire_meshwork_status = "No"
                findViewById<ImageView>(R.id.image_wire_meshwork).isEnabled = true
                findViewById<ImageView>(R.id.image_wire_meshwork).visibility = View.VISIBLE
            }
            R.id.rb_latches_yes -> if (selected) {
                latches_status = "Yes"
                findViewById<ImageView>(R.id.image_latches).isEnabled = true
                findViewById<ImageView>(R.id.image_latches).visibility = View.VISIBLE
            }
            R.id.rb_latches_no -> if (selected) {
                latches_status = "No"
                findViewById<ImageView>(R.id.image_latches).isEnabled = true
                findViewById<ImageView>(R.id.image_latches).visibility = View.VISIBLE
            }
            R.id.rb_implementation_practise_yes -> if (selected) {
                implementation_practise_status = "Yes"
                findViewById<ImageView>(R.id.image_implementation_practise).visibility = View.VISIBLE
            }
            // Emptying the list and resetting the icon means that switching back to Yes starts
            // from zero photos for this item.
            R.id.rb_implementation_practise_no -> if (selected) {
                implementation_practise_status = "No"
                findViewById<ImageView>(R.id.image_implementation_practise).visibility = View.GONE
                implementation_practise_list.clear()
                findViewById<ImageView>(R.id.image_implementation_practise).setImageResource(R.mipmap.camera_red)

            }
            R.id.rb_hospital_walls_yes -> if (selected) {
                hospital_walls_status = "Yes"
                findViewById<ImageView>(R.id.image_hospital_walls).isEnabled = true
                findViewById<ImageView>(R.id.image_hospital_walls).visibility = View.VISIBLE
            }
            R.id.rb_hospital_walls_no -> if (selected) {
                hospital_walls_status = "No"
                findViewById<ImageView>(R.id.image_hospital_walls).isEnabled = true
                findViewById<ImageView>(R.id.image_hospital_walls).visibility = View.GONE
                hospital_walls_list.clear()
                findViewById<ImageView>(R.id.image_hospital_walls).setImageResource(R.mipmap.camera_red)
            }
            R.id.rb_difficult_walk_yes -> if (selected) {
                difficult_walk_status = "Yes"
                findViewById<ImageView>(R.id.image_difficult_walk).isEnabled = true
                findViewById<ImageView>(R.id.image_difficult_walk).visibility = View.VISIBLE
            }
            R.id.rb_difficult_walk_no -> if (selected) {
                difficult_walk_status = "No"
                findViewById<ImageView>(R.id.image_difficult_walk).isEnabled = true
                findViewById<ImageView>(R.id.image_difficult_walk).visibility = View.GONE
                difficult_walk_list.clear()
                findViewById<ImageView>(R.id.image_difficult_walk).setImageResource(R.mipmap.camera_red)
            }
            R.id.rb_water_spill_yes -> if (selected) {
                water_spill_status = "Yes"
                findViewById<ImageView>(R.id.image_water_spill).isEnabled = true
                findViewById<ImageView>(R.id.image_water_spill).visibility = View.VISIBLE
            }
            R.id.rb_water_spill_no -> if (selected) {
                water_spill_status = "No"
                findViewById<ImageView>(R.id.image_water_spill).isEnabled = true
                findViewById<ImageView>(R.id.image_water_spill).visibility = View.GONE
            }

            // unplastered_surface shows its camera for both answers because the sync handler
            // always requires two photos for it.
            R.id.rb_unplastered_surface_yes -> if (selected) {
                unplastered_surface_status = "Yes"
                findViewById<ImageView>(R.id.image_unplastered_surface).visibility = View.VISIBLE
            }
            R.id.rb_unplastered_surface_no -> if (selected) {
                unplastered_surface_status = "No"
                findViewById<ImageView>(R.id.image_unplastered_surface).visibility = View.VISIBLE
            }

            // air_conditioners_maintained, fans_air_maintained and electrical_wiring_visible keep
            // the camera enabled and visible for both answers, since each needs two photos
            // whatever the answer.
            R.id.rb_air_conditioners_maintained_yes -> if (selected) {
                air_conditioners_maintained_status = "Yes"
                findViewById<ImageView>(R.id.image_air_conditioners_maintained).isEnabled = true
                findViewById<ImageView>(R.id.image_air_conditioners_maintained).visibility = View.VISIBLE
            }
            R.id.rb_air_conditioners_maintained_no -> if (selected) {
                air_conditioners_maintained_status = "No"
                findViewById<ImageView>(R.id.image_air_conditioners_maintained).isEnabled = true
                findViewById<ImageView>(R.id.image_air_conditioners_maintained).visibility = View.VISIBLE
            }
            R.id.rb_fans_air_maintained_yes -> if (selected) {
                fans_air_maintained_status = "Yes"
                findViewById<ImageView>(R.id.image_fans_air_maintained).isEnabled = true
                findViewById<ImageView>(R.id.image_fans_air_maintained).visibility = View.VISIBLE
            }
            R.id.rb_fans_air_maintained_no -> if (selected) {
                fans_air_maintained_status = "No"
                findViewById<ImageView>(R.id.image_fans_air_maintained).isEnabled = true
                findViewById<ImageView>(R.id.image_fans_air_maintained).visibility = View.VISIBLE
            }
           R.id.rb_electrical_wiring_visible_yes -> if (selected) {
                electrical_wiring_visible_status = "Yes"
                findViewById<ImageView>(R.id.image_electrical_wiring_visible).isEnabled = true
                findViewById<ImageView>(R.id.image_electrical_wiring_visible).visibility = View.VISIBLE
            }
            R.id.rb_electrical_wiring_visible_no -> if (selected) {
                electrical_wiring_visible_status = "No"
                findViewById<ImageView>(R.id.image_electrical_wiring_visible).isEnabled = true
                findViewById<ImageView>(R.id.image_electrical_wiring_visible).visibility = View.VISIBLE
            }
            // A Yes answer shows the camera; from then on the sync handler requires two
            // cobwebs_bird_nests photos.
            R.id.rb_cobwebs_bird_nests_yes -> if (selected) {
                cobwebs_bird_nests_status = "Yes"
                findViewById<ImageView>(R.id.image_cobwebs_bird_nests).visibility = View.VISIBLE
            }
            R.id.rb_cobwebs_bird_nests_no -> if (selected) {
                cobwebs_bird_nests_status = "No"
                findViewById<ImageView>(R.id.image_cobwebs_bird_nests).visibility = View.GONE
                cobwebs_bird_nests_list.clear()
                findViewById<ImageView>(R.id.image_cobwebs_bird_nests).setImageResource(R.mipmap.camera_red)
            }
        }
    }

    /*   override button click*/
    override fun onClick(v: View?) {
        // Routes each camera tap either to the photo list dialog, when the item already has
        // photos, or straight to the camera when it has none. Each remark tap goes to
        // RemarkDialog. The number passed, 1 to 13, is the item index shared by request codes,
        // remark fields and RemarkDialog positions.
        if (v != null) {
            when (v.id) {
//**********image capture***********//
                R.id.iv_plastered_painted -> if (plastered_painted_list.size > 0) {
                    showImageListDialog(plastered_painted_list, 1, "plastered_painted")
                } else {
                    takePicture(1)
                }
                R.id.remark_plastered_painted -> RemarkDialog("Remark1", 1)
                R.id.image_wire_meshwork -> if (wire_meshwork_list.size > 0) {
                    showImageListDialog(wire_meshwork_list, 2, "wire_meshwork")
                } else {
                    takePicture(2)
                }
                R.id.remark_wire_meshwork -> RemarkDialog("Remark2", 2)
                R.id.image_latches -> if (latches_list.size > 0) {
                    showImageListDialog(latches_list, 3, "latches")
                } else {
                    takePicture(3)
                }
                R.id.remark_latches -> RemarkDialog("Remark3", 3)
                R.id.image_implementation_practise -> if (implementation_practise_list.size > 0) {
                    showImageListDialog(implementation_practise_list, 4, "implementation_practise")
                } else {
                    takePicture(4)
                }
                R.id.remark_implementation_practise -> RemarkDialog("Remark4", 4)
                R.id.image_hospital_walls -> if (hospital_walls_list.size > 0) {
                    showImageListDialog(hospital_walls_list, 5, "hospital_walls")
                } else {
                    takePicture(5)
                }
                R.id.remark_hospital_walls -> RemarkDialog("Remark5", 5)

                //Array_name list for 6
                R.id.image_difficult_walk -> if (difficult_walk_list.size > 0) {
                    showImageListDialog(difficult_walk_list, 6, "difficult_walk")
                } else {
                    takePicture(6)
                }
                R.id.remark_difficult_walk -> RemarkDialog("Remark6", 6)
                R.id.image_water_spill -> if (water_spill_list.size > 0) {
                    showImageListDialog(water_spill_list, 7, "water_spill")
                } else {
                    takePicture(7)
                }
                R.id.remark_water_spill -> RemarkDialog("Remark7", 7)

                //Array_name list for 8
                R.id.image_unplastered_surface -> if (unplastered_surface_list.size > 0) {
                    showImageListDialog(unplastered_surface_list, 8, "unplastered_surface")
                } else {
                    takePicture(8)
                }
                R.id.remark_unplastered_surface -> RemarkDialog("Remark8", 8)

                //Array_name list for 9
                R.id.image_air_conditioners_maintained -> if (air_conditioners_maintained_list.size > 0) {
                    showImageListDialog(air_conditioners_maintained_list, 9, "air_conditioners_maintained")
                } else {
                    takePicture(9)
                }
                R.id.remark_air_conditioners_maintained -> RemarkDialog("Remark9", 9)

                //Array_name list for 10
                R.id.image_fans_air_maintained -> if (fans_air_maintained_list.size > 0) {
                    showImageListDialog(fans_air_maintained_list, 10, "fans_air_maintained")
                } else {
                    takePicture(10)
                }
                R.id.remark_fans_air_maintained -> RemarkDialog("Remark10", 10)

                //Array_name list for 11
                R.id.image_food_type -> if (food_type_list.size > 0) {
                    showImageListDialog(food_type_list, 11, "food_type")
                } else {
                    takePicture(11)
                }
                R.id.remark_food_type -> RemarkDialog("Remark11", 11)

                //Array_name list for 12
                R.id.image_electrical_wiring_visible -> if (electrical_wiring_visible_list.size > 0) {
                    showImageListDialog(electrical_wiring_visible_list, 12, "electrical_wiring_visible")
                } else {
                    takePicture(12)
                }
                R.id.remark_electrical_wiring_visible -> RemarkDialog("Remark12", 12)

                R.id.image_cobwebs_bird_nests -> if (cobwebs_bird_nests_list.size > 0) {
                    showImageListDialog(cobwebs_bird_nests_list, 13, "cobwebs_bird_nests")
                } else {
                    takePicture(13)
                }
                R.id.remark_cobwebs_bird_nests -> RemarkDialog("Remark13", 13)


                // The image position and the list it belongs to are stored in the view's tags
                R.id.iv_delete -> {
                    // The delete view carries the photo's position and the name of its list as
                    // tags under these two resource keys. Both tags must be set, since the casts
                    // below fail on a missing tag.
                    val imagePosition = v.getTag(R.string.key_image_delete)
                    val fromName = v.getTag(R.string.key_from_name)
                    // The name selects the list in DeleteImage, e.g. "latches" removes from
                    // latches_list.
                    DeleteImage(imagePosition as Int, fromName as String)
                }

            }
        }
    }

    /**
     * Starts the camera app with an output file and uses pos as the request code, so
     * onActivityResult knows which item the photo belongs to. createFile also stores the file's
     * path in mCurrentPhotoPath, which is the only link between this call and the result.
     */
    private fun takePicture(pos: Int) {

        // ACTION_IMAGE_CAPTURE with EXTRA_OUTPUT makes the camera write the full-size image to the
        // given URI.
        val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Create the File where the photo should go
        val photoFile: File = createFile()
        // The authority must equal the one declared for the FileProvider in the manifest, here the
        // package name plus ".fileprovider"; getUriForFile throws when they differ.
        val photoURI = FileProvider.getUriForFile(this,
                applicationContext.packageName + ".fileprovider",
                photoFile)
        pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

        // The result reaches onActivityResult with pos as requestCode; the photo is read back
        // through mCurrentPhotoPath, not from the returned intent.
        startActivityForResult(pictureIntent, pos)

    }


    /**
     * Absolute path of the file the latest camera request writes to. It is set by createFile,
     * saved and restored across recreation, and read in onActivityResult. Only one pending photo
     * is tracked at a time.
     */
    var mCurrentPhotoPath: String = ""


    /**
     * Handles the camera result. On RESULT_OK the photo path goes through compressImage, and the
     * value returned is added to the list chosen by the request code. A cancelled capture adds
     * nothing, and request codes outside 1 to 13 are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each request code belongs to the checklist item whose photo was just taken
        if (resultCode == RESULT_OK) {
            // Request code 1 is plastered_painted, matching takePicture(1) in onClick and the
            // position passed to showImageListDialog for that item.
            if (requestCode == 1) {
                // Nothing is added when no output path is known.
                if (mCurrentPhotoPath.length > 0) {
                    val b = compressImage(mCurrentPhotoPath)
                    // The value returned by compressImage is stored as the photo path; the name
                    // passed must match one of the names savedImage tests.
                    savedImage(b, "plastered_painted")
                }
            } else if (requestCode == 2) {
                if (mCurrentPhotoPath.length > 0) {
                    val b = compressImage(mCurrentPhotoPath)
                    savedImage(b, "wire_meshwork")
                }
            } else if (requestCode == 3) {
                if (mCurrentPhotoPath.length > 0) {
                    val b = compressImage(mCurrentPhotoPath)
                    savedImage(b, "latches")
                }
            } else if (requestCode == 4) {
                if (mCurrentPhotoPath.length > 0) {
                    val b = compressImage(mCurrentPhotoPath)
                    savedImage(b, "implementation_practise")
                }
            } else if (requestCode == 5) {
                if (mCurrentPhotoPath.length > 0) {
                    val b = compressImage(mCurrentPhotoPath)
                    savedImage(b, "hospital_walls")
                }
            } else if (requestCode == 6) {
                if (mCurrentPhotoPath.length > 0) {
                    val b = compressImage(mCurrentPhotoPath)
                    savedImage(b, "difficult_walk")
                }
            } else if (requestCode == 7) {
                if (mCurrentPhotoPath.length > 0) {
                    val b = compressImage(mCurrentPhotoPath)
                    savedImage(b, "water_spill")
                }
            } else if (requestCode == 8) {
                if (mCurrentPhotoPath.length > 0) {
                    val b = compressImage(mCurrentPhotoPath)
                    savedImage(b, "unplastered_surface")
                }
            } else if (requestCode == 9) {
                if (mCurrentPhotoPath.length > 0) {
                    val b = compressImage(mCurrentPhotoPath)
                    savedImage(b, "air_conditioners_maintained")
                }
            } else if (requestCode == 10) {
                if (mCurrentPhotoPath.length > 0) {
                    val b = compressImage(mCurrentPhotoPath)
                    savedImage(b, "fans_air_maintained")
                }
            }else if (requestCode == 11) {
                if (mCurrentPhotoPath.length > 0) {
                    val b = compressImage(mCurrentPhotoPath)
                    // A food photo is added even when no option is ticked; only the counts are
                    // compared later.
                    savedImage(b, "food_type")
                }
            } else if (requestCode == 12) {
                if (mCurrentPhotoPath.length > 0) {
                    val b = compressImage(mCurrentPhotoPath)
                    savedImage(b, "electrical_wiring_visible")
                }
            }
             else if (requestCode == 13) {
                if (mCurrentPhotoPath.length > 0) {
                    val b = compressImage(mCurrentPhotoPath)
                    savedImage(b, "cobwebs_bird_nests")
                }
            }
        }
    }


    /**
     * Shows the item's photos in a three-column grid with OK, close and Add more buttons. The
     * adapter gets the same list instance and the list name, which its delete control passes on to
     * DeleteImage. position is reused as the request code when more photos are taken.
     */
    fun showImageListDialog(list: ArrayList<String>, position: Int, from: String) {

        // Kept in dialogLogout so DeleteImage can close this dialog after a removal.
        dialogLogout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_list_dialog)

        val ok = dialogLogout!!.findViewById(R.id.btn_yes_ok) as Button
        val add_more = dialogLogout!!.findViewById(R.id.btn_add_more) as Button
        val cross = dialogLogout!!.findViewById(R.id.dialog_header_cross) as ImageView
        val image_recycler_view = dialogLogout!!.findViewById(R.id.image_recycler_view) as RecyclerView
        dialogLogout!!.show()
        val mLayoutManager = GridLayoutManager(applicationContext, 3)
        image_recycler_view.layoutManager = mLayoutManager
        // The last argument tells the adapter which screen it serves; the item name in from is
        // what DeleteImage later matches on.
        image_adapter = ImageShowAdapter(this, list, from, "Hospital_indoor")
        image_recycler_view.adapter = image_adapter
        ok.setOnClickListener {
            dialogLogout!!.dismiss()
        }

        cross.setOnClickListener { dialogLogout!!.dismiss() }

        // Five photos per item is the cap. At exactly five, Add more only shows a toast; below
        // five, it closes the dialog and opens the camera for the same item.
        if (list.size == 5) {
            add_more.setOnClickListener {
                val toast = Toast.makeText(this@HospitalPremisesIndoorActivity, "You cannot upload more than 5 images.", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        } else {

            add_more.setOnClickListener {
                dialogLogout!!.dismiss()
                takePicture(position)
            }
        }
    }


    /**
     * Appends a new photo path to the list named by from and recomputes that item's camera icon.
     * For the first three items, camera means three or more photos and camera_selected means one
     * or two. The two-photo items switch to camera at two, and food switches when the photo count
     * reaches the number of ticked options. Unknown names are ignored.
     */
    fun savedImage(imagepath: String, from: String) {
      // Names are compared ignoring case; they are the same strings used in onActivityResult and
      // as upload names in syncData.
      if (from.equals("plastered_painted", true)) {
        plastered_painted_list.add(imagepath)
          if (plastered_painted_list.size >= 3) {
              findViewById<ImageView>(R.id.iv_plastered_painted).setImageResource(R.mipmap.camera)
          } else if (plastered_painted_list.size == 1 || plastered_painted_list.size == 2) {
              findViewById<ImageView>(R.id.iv_plastered_painted).setImageResource(R.mipmap.camera_selected)
          } else {
              findViewById<ImageView>(R.id.iv_plastered_painted).setImageResource(R.mipmap.camera_red)
          }
      }


      else if(from.equals("wire_meshwork", true))
      {
          // A three-photo item: one or two photos show camera_selected, and a third turns the icon
          // to camera.
          wire_meshwork_list.add(imagepath)
          if (wire_meshwork_list.size >= 3) {
              findViewById<ImageView>(R.id.image_wire_meshwork).setImageResource(R.mipmap.camera)
          } else if (wire_meshwork_list.size == 1 || wire_meshwork_list.size == 2) {
              findViewById<ImageView>(R.id.image_wire_meshwork).setImageResource(R.mipmap.camera_selected)
          }else{
              findViewById<ImageView>(R.id.image_wire_meshwork).setImageResource(R.mipmap.camera_red)}
      }

      else if(from.equals("latches", true))
      {
          latches_list.add(imagepath)
          if (latches_list.size >= 3) {
              findViewById<ImageView>(R.id.image_latches).setImageResource(R.mipmap.camera)
          } else if (latches_list.size == 1 || latches_list.size == 2) {
              findViewById<ImageView>(R.id.image_latches).setImageResource(R.mipmap.camera_selected)
          }else{
              findViewById<ImageView>(R.id.image_latches).setImageResource(R.mipmap.camera_red)}
      }

      else if(from.equals("implementation_practise", true))
      {
          // The two-photo thresholds apply from here on, except for food: the first photo gives
          // camera_selected and the second gives camera.
          implementation_practise_list.add(imagepath)
          if (implementation_practise_list.size >= 2) {
              findViewById<ImageView>(R.id.image_implementation_practise).setImageResource(R.mipmap.camera)
          } else if (implementation_practise_list.size == 1) {
              findViewById<ImageView>(R.id.image_implementation_practise).setImageResource(R.mipmap.camera_selected)
          }else{
              findViewById<ImageView>(R.id.image_implementation_practise).setImageResource(R.mipmap.camera_red)}
      }

      else if(from.equals("hospital_walls", true))
      {
          hospital_walls_list.add(imagepath)
          if (hospital_walls_list.size >= 2) {
              findViewById<ImageView>(R.id.image_hospital_walls).setImageResource(R.mipmap.camera)
          } else if (hospital_walls_list.size == 1) {
              findViewById<ImageView>(R.id.image_hospital_walls).setImageResource(R.mipmap.camera_selected)
          }else{
              findViewById<ImageView>(R.id.image_hospital_walls).setImageResource(R.mipmap.camera_red)}
      }

      else if(from.equals("difficult_walk", true))
      {
          difficult_walk_list.add(imagepath)
          if (difficult_walk_list.size >= 2) {
              findViewById<ImageView>(R.id.image_difficult_walk).setImageResource(R.mipmap.camera)
          } else if (difficult_walk_list.size == 1) {
              findViewById<ImageView>(R.id.image_difficult_walk).setImageResource(R.mipmap.camera_selected)
          }else{
              findViewById<ImageView>(R.id.image_difficult_walk).setImageResource(R.mipmap.camera_red)}
      }

      else if(from.equals("water_spill", true))
      {
          water_spill_list.add(imagepath)
          if (water_spill_list.size >= 2) {
              findViewById<ImageView>(R.id.image_water_spill).setImageResource(R.mipmap.camera)
          } else if (water_spill_list.size == 1) {
              findViewById<ImageView>(R.id.image_water_spill).setImageResource(R.mipmap.camera_selected)
          }else{
              findViewById<ImageView>(R.id.image_water_spill).setImageResource(R.mipmap.camera_red)}
      }

      else if(from.equals("unplastered_surface", true))
      {
          unplastered_surface_list.add(imagepath)
          if (unplastered_surface_list.size >= 2) {
              findViewById<ImageView>(R.id.image_unplastered_surface).setImageResource(R.mipmap.camera)
          } else if (unplastered_surface_list.size == 1) {
              findViewById<ImageView>(R.id.image_unplastered_surface).setImageResource(R.mipmap.camera_selected)
          }else{
              findViewById<ImageView>(R.id.image_unplastered_surface).setImageResource(R.mipmap.camera_red)}
      }

      else if(from.equals("air_conditioners_maintained", true))
      {
          air_conditioners_maintained_list.add(imagepath)
          if (air_conditioners_maintained_list.size >= 2) {
              findViewById<ImageView>(R.id.image_air_conditioners_maintained).setImageResource(R.mipmap.camera)
          } else if (air_conditioners_maintained_list.size == 1) {
              findViewById<ImageView>(R.id.image_air_conditioners_maintained).setImageResource(R.mipmap.camera_selected)
          }else{
              findViewById<ImageView>(R.id.image_air_conditioners_maintained).setImageResource(R.mipmap.camera_red)}
      }

      else if(from.equals("fans_air_maintained", true))
      {
          fans_air_maintained_list.add(imagepath)
          if (fans_air_maintained_list.size >= 2) {
              findViewById<ImageView>(R.id.image_fans_air_maintained).setImageResource(R.mipmap.camera)
          } else if (fans_air_maintained_list.size == 1) {
              findViewById<ImageView>(R.id.image_fans_air_maintained).setImageResource(R.mipmap.camera_selected)
          }else{
              findViewById<ImageView>(R.id.image_fans_air_maintained).setImageResource(R.mipmap.camera_red)}
      }

      else if(from.equals("food_type", true))
      {
          food_type_list.add(imagepath)
          // Example: with Pantry and kitchen ticked, the first food photo gives camera_selected
          // and the second gives camera.
          if (food_type_list.size >= food_type_pantry_list_chekedview.size) {
              findViewById<ImageView>(R.id.image_food_type).setImageResource(R.mipmap.camera)
          } else if (food_type_list.size < food_type_pantry_list_chekedview.size) {
              findViewById<ImageView>(R.id.image_food_type).setImageResource(R.mipmap.camera_selected)
          }else{
              findViewById<ImageView>(R.id.image_food_type).setImageResource(R.mipmap.camera_red)}
      }

      else if(from.equals("electrical_wiring_visible", true))
      {
          electrical_wiring_visible_list.add(imagepath)
          if (electrical_wiring_visible_list.size >= 2) {
              findViewById<ImageView>(R.id.image_electrical_wiring_visible).setImageResource(R.mipmap.camera)
          } else if (electrical_wiring_visible_list.size == 1) {
              findViewById<ImageView>(R.id.image_electrical_wiring_visible).setImageResource(R.mipmap.camera_selected)
          }else{
              findViewById<ImageView>(R.id.image_electrical_wiring_visible).setImageResource(R.mipmap.camera_red)}
      }

      else if(from.equals("cobwebs_bird_nests", true))
      {
          cobwebs_bird_nests_list.add(imagepath)
          if (cobwebs_bird_nests_list.size >= 2) {
              findViewById<ImageView>(R.id.image_cobwebs_bird_nests).setImageResource(R.mipmap.camera)
          } else if (cobwebs_bird_nests_list.size == 1) {
              findViewById<ImageView>(R.id.image_cobwebs_bird_nests).setImageResource(R.mipmap.camera_selected)
          }else{
              findViewById<ImageView>(R.id.image_cobwebs_bird_nests).setImageResource(R.mipmap.camera_red)}
      }
    }

    /**
     * Creates an empty JPEG file in the app's external pictures directory and returns it. The name
     * starts with JPEG_ and a yyyyMMdd_HHmmss timestamp, and createTempFile appends a random part,
     * so two photos taken in the same second still get separate files.
     */
    @Throws(IOException::class)
    private fun createFile(): File {

        var timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())

        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        var image=File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir)
        // Set here, before the camera starts, so that onActivityResult and onSaveInstanceState
        // both see the path of the pending photo.
        mCurrentPhotoPath = image.absolutePath
        return image

    }


    /**
     * Opens the remark editor for item position (1 to 13), prefilled with the stored remark. On
     * OK, non-empty text replaces the remark and marks the item's remark icon as selected. Empty
     * text only closes the dialog, so an existing remark cannot be cleared here. The header
     * argument only decides whether the title is shown; the title text is always "Remark".
     */
    private fun RemarkDialog(header: String, position: Int) {

        val dialogLayout = Dialog(this@HospitalPremisesIndoorActivity,android.R.style.Theme_Translucent_NoTitleBar)
        dialogLayout.setContentView(R.layout.custom_dialog_small)
        dialogLayout.show()
        val editText = dialogLayout.findViewById<EditText>(R.id.text_exit)
        val dialogHeader = dialogLayout.findViewById<TextView>(R.id.dialog_header)
        if (header != ""){
            dialogHeader.visibility = View.VISIBLE
        }
        dialogHeader.text = "Remark"
        val dialogHeaderCross = dialogLayout.findViewById<ImageView>(R.id.dialog_header_cross)
        dialogHeaderCross.setOnClickListener { dialogLayout.dismiss() }
        val button = dialogLayout.findViewById<Button>(R.id.btn_yes_exit)
        // Prefill: an empty stored remark leaves the field blank.
        if (position == 1){
            if (remark1.length > 0){
                editText.setText(remark1);
            }
        }
        if (position == 2){
            if (remark2.length > 0){
                editText.setText(remark2);
            }
        }
        if (position == 3){
            if (remark3.length > 0){
                editText.setText(remark3);
            }
        }
        if (position == 4){
            if (remark4.length > 0){
                editText.setText(remark4);
            }
        }
        if (position == 5){
            if (remark5.length > 0){
                editText.setText(remark5);
            }
        }
        if (position == 6){
            if (remark6.length > 0){
                editText.setText(remark6);
            }
        }
        if (position == 7){
            if (remark7.length > 0){
                editText.setText(remark7);
            }
        }
        if (position == 8){
            if (remark8.length > 0){
                editText.setText(remark8);
            }
        }
        if (position == 9){
            if (remark9.length > 0){
                editText.setText(remark9);
            }
        }
        if (position == 10){
            if (remark10.length > 0){
                editText.setText(remark10);
            }
        }
        if (position == 11){
            if (remark11.length > 0){
                editText.setText(remark11);
            }
        }
        if (position == 12){
            if (remark12.length > 0){
                editText.setText(remark12);
            }
        }
        if (position == 13){
            if (remark13.length > 0){
                editText.setText(remark13);
            }
        }
        // Each branch writes into the remark field and icon of its own item; the local variable
        // name is the same in every branch, but it always refers to that branch's remark icon.
        button.setOnClickListener {
            if (position == 1){
                if (editText.getText().toString().length > 0){
                    remark1 = editText.getText().toString()
                    val remark_plastered_painted = findViewById<ImageView>(R.id.remark_plastered_painted)
                    remark_plastered_painted.setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    // Asks for the soft keyboard to stay hidden once the dialog has closed.
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else{
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }else if (position == 2){
                if (editText.getText().toString().length > 0){
                    remark2 = editText.getText().toString()
                    val remark_plastered_painted = findViewById<ImageView>(R.id.remark_wire_meshwork)
                    remark_plastered_painted.setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else{
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }else if (position == 3){
                if (editText.getText().toString().length > 0){
                    remark3 = editText.getText().toString()
                    val remark_plastered_painted = findViewById<ImageView>(R.id.remark_latches)
                    remark_plastered_painted.setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else{
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }else if (position == 4){
                if (editText.getText().toString().length > 0){
                    remark4 = editText.getText().toString()
                    val remark_plastered_painted = findViewById<ImageView>(R.id.remark_implementation_practise)
                    remark_plastered_painted.setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else{
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }else if (position == 5){
                if (editText.getText().toString().length > 0){
                    remark5 = editText.getText().toString()
                    val remark_plastered_painted = findViewById<ImageView>(R.id.remark_hospital_walls)
                    remark_plastered_painted.setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else{
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }else if (position == 6){
                if (editText.getText().toString().length > 0){
                    remark6 = editText.getText().toString()
                    val remark_plastered_painted = findViewById<ImageView>(R.id.remark_difficult_walk)
                    remark_plastered_painted.setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else{
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }else if (position == 7){
                if (editText.getText().toString().length > 0){
                    remark7 = editText.getText().toString()
                    val remark_plastered_painted = findViewById<ImageView>(R.id.remark_water_spill)
                    remark_plastered_painted.setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else{
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }else if (position == 8){
                if (editText.getText().toString().length > 0){
                    remark8 = editText.getText().toString()
                    val remark_plastered_painted = findViewById<ImageView>(R.id.remark_unplastered_surface)
                    remark_plastered_painted.setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else{
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }else if (position == 9){
                if (editText.getText().toString().length > 0){
                    remark9 = editText.getText().toString()
                    val remark_plastered_painted = findViewById<ImageView>(R.id.remark_air_conditioners_maintained)
                    remark_plastered_painted.setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else{
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }else if (position == 10){
                if (editText.getText().toString().length > 0){
                    remark10 = editText.getText().toString()
                    val remark_plastered_painted = findViewById<ImageView>(R.id.remark_fans_air_maintained)
                    remark_plastered_painted.setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else{
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }else if (position == 11){
                // Item 11's remark belongs to the food question, whichever options are ticked.
                if (editText.getText().toString().length > 0){
                    remark11 = editText.getText().toString()
                    val remark_plastered_painted = findViewById<ImageView>(R.id.remark_food_type)
                    remark_plastered_painted.setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else{
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }else if (position == 12){
                if (editText.getText().toString().length > 0){
                    remark12 = editText.getText().toString()
                    val remark_plastered_painted = findViewById<ImageView>(R.id.remark_electrical_wiring_visible)
                    remark_plastered_painted.setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else{
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }else if (position == 13){
                if (editText.getText().toString().length > 0){
                    remark13 = editText.getText().toString()
                    val remark_plastered_painted = findViewById<ImageView>(R.id.remark_cobwebs_bird_nests)
                    remark_plastered_painted.setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else{
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }

        }

    }




    /**
     * Applies the answers, photo lists and remarks of a saved indoor record to the form
     * on the main thread.
     */
    fun getHospitalInData(hospitalindoorModel: HospitalInDoor_Model) {
        // Runs on the main thread because it touches views, while its callers in onCreate run in
        // background coroutines. Photo paths are appended to the lists, so the lists are expected
        // to be empty when this runs.
        GlobalScope.launch(Dispatchers.Main) {
            // local_id keeps the row id so later saves update this same record.
            local_id = hospitalindoorModel.id
            // Item 1, plastered_painted: the stored answer ticks the matching radio button, and
            // both answers show the camera, matching its three-photo rule for either answer.
            if (hospitalindoorModel.are_wll_hosp_wll_plstred != null) {
                plastered_painted_status = hospitalindoorModel.are_wll_hosp_wll_plstred
                if (plastered_painted_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.rb_plastered_painted_yes).isChecked = true
                    findViewById<ImageView>(R.id.iv_plastered_painted).visibility = View.VISIBLE
                } else if (plastered_painted_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.rb_plastered_painted_no).isChecked = true
                    findViewById<ImageView>(R.id.iv_plastered_painted).visibility = View.VISIBLE
                }
            }
            // Photo fields hold the JSON written by makeImageData, e.g.
            // {"uniqueArrays":["a.jpg","b.jpg"]}. Text that cannot be parsed is logged and leaves
            // the list empty, so the icon ends red.
            if (hospitalindoorModel.hosp_wll_plstred_url.length > 0) {
                image1 = hospitalindoorModel.hosp_wll_plstred_url
                try {
                    val jsonObject = JSONObject(image1)
                    val uniqueArray = jsonObject.optJSONArray("uniqueArrays")
                    if (uniqueArray != null) { // Traverse through the uniqueArrays and add each entry
                        for (i in 0 until uniqueArray.length()) {
                            plastered_painted_list.add(uniqueArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // The three-photo thresholds, as in savedImage: three or more gives camera, one or
                // two gives camera_selected, none gives camera_red.
                if (plastered_painted_list.size >= 3) {
                    findViewById<ImageView>(R.id.iv_plastered_painted).setImageResource(R.mipmap.camera)
                } else if (plastered_painted_list.size == 1 || plastered_painted_list.size == 2) {
                    findViewById<ImageView>(R.id.iv_plastered_painted).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.iv_plastered_painted).setImageResource(R.mipmap.camera_red)
                }
            }
            // Only a non-empty stored remark replaces remark1 and marks its icon as selected.
            if (hospitalindoorModel.hosp_wll_plstred_remark.length > 0) {
                remark1 = hospitalindoorModel.hosp_wll_plstred_remark
                findViewById<ImageView>(R.id.remark_plastered_painted).setImageResource(R.mipmap.remark_selected)
            }
            // Item 2, wire_meshwork, stored in are_wndws_intact_hv_grill; the camera is shown for
            // both answers.
            if (hospitalindoorModel.are_wndws_intact_hv_grill != null) {
                wire_meshwork_status = hospitalindoorModel.are_wndws_intact_hv_grill
                if (wire_meshwork_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.rb_wire_meshwork_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_wire_meshwork).isEnabled = true
                    findViewById<ImageView>(R.id.image_wire_meshwork).visibility = View.VISIBLE
                } else if (wire_meshwork_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.rb_wire_meshwork_no).isChecked = true
                    findViewById<ImageView>(R.id.image_wire_meshwork).visibility = View.VISIBLE
                }
            }
            if (hospitalindoorModel.wndws_intact_grill_url.length > 0) {
                image2 = hospitalindoorModel.wndws_intact_grill_url
                findViewById<ImageView>(R.id.image_wire_meshwork).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image2)
                    val uniqueArray = jsonObject.optJSONArray("uniqueArrays")
                    if (uniqueArray != null) { // Traverse through the uniqueArrays and add each entry
                        for (i in 0 until uniqueArray.length()) {
                            wire_meshwork_list.add(uniqueArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (wire_meshwork_list.size >= 3) {
                    findViewById<ImageView>(R.id.image_wire_meshwork).setImageResource(R.mipmap.camera)
                } else if (wire_meshwork_list.size == 1 || wire_meshwork_list.size == 2) {
                    findViewById<ImageView>(R.id.image_wire_meshwork).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_wire_meshwork).setImageResource(R.mipmap.camera_red)
                }
            }
            if (hospitalindoorModel.wndws_intact_grill_remark.length > 0) {
                remark2 = hospitalindoorModel.wndws_intact_grill_remark
                findViewById<ImageView>(R.id.remark_wire_meshwork).setImageResource(R.mipmap.remark_selected)
            }
            // Item 3, latches, stored in are_doors_intact_hv_latches; three photos are its target,
            // as for the first two items.
            if (hospitalindoorModel.are_doors_intact_hv_latches != null) {
                latches_status = hospitalindoorModel.are_doors_intact_hv_latches
                if (latches_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.rb_latches_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_latches).isEnabled = true
                    findViewById<ImageView>(R.id.image_latches).visibility = View.VISIBLE
                } else if (latches_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.rb_latches_no).isChecked = true
                    findViewById<ImageView>(R.id.image_latches).visibility = View.VISIBLE
                }
            }
            if (hospitalindoorModel.doors_intact_latches_url.length > 0) {
                image3 = hospitalindoorModel.doors_intact_latches_url
                findViewById<ImageView>(R.id.image_latches).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image3)
                    val uniqueArray = jsonObject.optJSONArray("uniqueArrays")
                    if (uniqueArray != null) { // Traverse through the uniqueArrays and add each entry
                        for (i in 0 until uniqueArray.length()) {
                            latches_list.add(uniqueArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (latches_list.size >= 3) {
                    findViewById<ImageView>(R.id.image_latches).setImageResource(R.mipmap.camera)
                } else if (latches_list.size == 1 || latches_list.size == 2) {
                    findViewById<ImageView>(R.id.image_latches).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_latches).setImageResource(R.mipmap.camera_red)
                }
            }
            if (hospitalindoorModel.doors_intact_latches_remark.length > 0) {
                remark3 = hospitalindoorModel.doors_intact_latches_remark
                findViewById<ImageView>(R.id.remark_latches).setImageResource(R.mipmap.remark_selected)
            }
            // Item 4, implementation_practise: a stored No hides the camera, as choosing No does
            // in onRadioButtonClicked.
            if (hospitalindoorModel.is_hosp_stff_awr_of_five_impl_pract != null) {
                implementation_practise_status = hospitalindoorModel.is_hosp_stff_awr_of_five_impl_pract
                if (implementation_practise_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.rb_implementation_practise_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_implementation_practise).isEnabled = true
                    findViewById<ImageView>(R.id.image_implementation_practise).visibility = View.VISIBLE
                } else if (implementation_practise_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.rb_implementation_practise_no).isChecked = true
                    findViewById<ImageView>(R.id.image_implementation_practise).visibility = View.GONE
                }
            }
            if (hospitalindoorModel.iec_activities_url.length > 0) {
                image4 = hospitalindoorModel.iec_activities_url
                findViewById<ImageView>(R.id.image_implementation_practise).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image4)
                    val uniqueArray = jsonObject.optJSONArray("uniqueArrays")
                    if (uniqueArray != null) { // Traverse through the uniqueArrays and add each entry
                        for (i in 0 until uniqueArray.length()) {
                            implementation_practise_list.add(uniqueArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // The two-photo thresholds apply from item 4 on: two or more gives camera, one
                // gives camera_selected.
                if (implementation_practise_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_implementation_practise).setImageResource(R.mipmap.camera)
                } else if (implementation_practise_list.size == 1) {
                    findViewById<ImageView>(R.id.image_implementation_practise).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_implementation_practise).setImageResource(R.mipmap.camera_red)
                }
            }
            if (hospitalindoorModel.iec_activities_remark.length > 0) {
                remark4 = hospitalindoorModel.iec_activities_remark
                findViewById<ImageView>(R.id.remark_implementation_practise).setImageResource(R.mipmap.remark_selected)
            }
            // Item 5, hospital_walls, stored in are_any_stains_vsbl; a stored No hides the camera.
            if (hospitalindoorModel.are_any_stains_vsbl != null) {
                hospital_walls_status = hospitalindoorModel.are_any_stains_vsbl
                if (hospital_walls_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.rb_hospital_walls_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_hospital_walls).isEnabled = true
                    findViewById<ImageView>(R.id.image_hospital_walls).visibility = View.VISIBLE
                } else if (hospital_walls_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.rb_hospital_walls_no).isChecked = true
                    findViewById<ImageView>(R.id.image_hospital_walls).visibility = View.GONE
                }
            }
            if (hospitalindoorModel.stains_vsbl_url.length > 0) {
                image5 = hospitalindoorModel.stains_vsbl_url
                findViewById<ImageView>(R.id.image_hospital_walls).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image5)
                    val uniqueArray = jsonObject.optJSONArray("uniqueArrays")
                    if (uniqueArray != null) { // Traverse through the uniqueArrays and add each entry
                        for (i in 0 until uniqueArray.length()) {
                            hospital_walls_list.add(uniqueArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (hospital_walls_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_hospital_walls).setImageResource(R.mipmap.camera)
                } else if (hospital_walls_list.size == 1) {
                    findViewById<ImageView>(R.id.image_hospital_walls).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_hospital_walls).setImageResource(R.mipmap.camera_red)
                }
            }
            if (hospitalindoorModel.stains_vsbl_remark.length > 0) {
                remark5 = hospitalindoorModel.stains_vsbl_remark
                findViewById<ImageView>(R.id.remark_hospital_walls).setImageResource(R.mipmap.remark_selected)
            }
            // Item 6, difficult_walk, stored in chk_hosp_flr_slippery_diff_to_walk; a stored No
            // hides the camera.
            if (hospitalindoorModel.chk_hosp_flr_slippery_diff_to_walk != null) {
                difficult_walk_status = hospitalindoorModel.chk_hosp_flr_slippery_diff_to_walk
                if (difficult_walk_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.rb_difficult_walk_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_difficult_walk).isEnabled = true
                    findViewById<ImageView>(R.id.image_difficult_walk).visibility = View.VISIBLE
                } else if (difficult_walk_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.rb_difficult_walk_no).isChecked = true
                    findViewById<ImageView>(R.id.image_difficult_walk).visibility = View.GONE
                }
            }
            if (hospitalindoorModel.hosp_floor_slippery_url.length > 0) {
                image6 = hospitalindoorModel.hosp_floor_slippery_url
                findViewById<ImageView>(R.id.image_difficult_walk).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image6)
                    val uniqueArray = jsonObject.optJSONArray("uniqueArrays")
                    if (uniqueArray != null) { // Traverse through the uniqueArrays and add each entry
                        for (i in 0 until uniqueArray.length()) {
                            difficult_walk_list.add(uniqueArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (difficult_walk_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_difficult_walk).setImageResource(R.mipmap.camera)
                } else if (difficult_walk_list.size == 1) {
                    findViewById<ImageView>(R.id.image_difficult_walk).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_difficult_walk).setImageResource(R.mipmap.camera_red)
                }
            }
            if (hospitalindoorModel.hosp_floor_slippery_remark.length > 0) {
                remark6 = hospitalindoorModel.hosp_floor_slippery_remark
                findViewById<ImageView>(R.id.remark_difficult_walk).setImageResource(R.mipmap.remark_selected)
            }
            // Item 7, water_spill: a stored No hides the camera, as the radio handler does.
            if (hospitalindoorModel.is_wtr_spll_lft_unatnd_insd_hosp_prmss != null) {
                water_spill_status = hospitalindoorModel.is_wtr_spll_lft_unatnd_insd_hosp_prmss

                if (water_spill_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.rb_water_spill_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_water_spill).isEnabled = true
                    findViewById<ImageView>(R.id.image_water_spill).visibility = View.VISIBLE
                } else if (water_spill_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.rb_water_spill_no).isChecked = true
                    findViewById<ImageView>(R.id.image_water_spill).visibility = View.GONE
                }
            }

            if (hospitalindoorModel.water_spill_left_unattended_url.length > 0) {
                image7 = hospitalindoorModel.water_spill_left_unattended_url
                findViewById<ImageView>(R.id.image_water_spill).setImageResource(R.mipmap.camera_selected)

                try {
                    val jsonObject = JSONObject(image7)
                    val uniqueArray = jsonObject.optJSONArray("uniqueArrays")
                    if (uniqueArray != null) { // Traverse through the uniqueArrays and add each entry
                        for (i in 0 until uniqueArray.length()) {
                            water_spill_list.add(uniqueArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (water_spill_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_water_spill).setImageResource(R.mipmap.camera)
                } else if (water_spill_list.size == 1) {
                    findViewById<ImageView>(R.id.image_water_spill).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_water_spill).setImageResource(R.mipmap.camera_red)
                }
            }
            if (hospitalindoorModel.water_spill_left_unattended_remark.length > 0) {
                remark7 = hospitalindoorModel.water_spill_left_unattended_remark
                findViewById<ImageView>(R.id.remark_water_spill).setImageResource(R.mipmap.remark_selected)
            }

            // Item 8, unplastered_surface: the camera is shown for both answers, since two photos
            // are always required for it.
            if (hospitalindoorModel.chk_flr_hosp_unevn_due_to_unplstr_srfc != null) {
                unplastered_surface_status = hospitalindoorModel.chk_flr_hosp_unevn_due_to_unplstr_srfc
                if (unplastered_surface_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.rb_unplastered_surface_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_unplastered_surface).isEnabled = true
                    findViewById<ImageView>(R.id.image_unplastered_surface).visibility = View.VISIBLE
                } else if (unplastered_surface_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.rb_unplastered_surface_no).isChecked = true
                    findViewById<ImageView>(R.id.image_unplastered_surface).visibility = View.VISIBLE
                }
            }
            if (hospitalindoorModel.flr_hosp_unevn_due_to_unplstr_srfc_url.length > 0) {
                image8 = hospitalindoorModel.flr_hosp_unevn_due_to_unplstr_srfc_url
                findViewById<ImageView>(R.id.image_unplastered_surface).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image8)
                    val uniqueArray = jsonObject.optJSONArray("uniqueArrays")
                    if (uniqueArray != null) { // Traverse through the uniqueArrays and add each entry
                        for (i in 0 until uniqueArray.length()) {
                            unplastered_surface_list.add(uniqueArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (unplastered_surface_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_unplastered_surface).setImageResource(R.mipmap.camera)
                } else if (unplastered_surface_list.size == 1) {
                    findViewById<ImageView>(R.id.image_unplastered_surface).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_unplastered_surface).setImageResource(R.mipmap.camera_red)
                }
            }
            if (hospitalindoorModel.flr_hosp_unevn_due_to_unplstr_srfc_remark.length > 0) {
                remark8 = hospitalindoorModel.flr_hosp_unevn_due_to_unplstr_srfc_remark
                findViewById<ImageView>(R.id.remark_unplastered_surface).setImageResource(R.mipmap.remark_selected)
            }

            // Item 9, air_conditioners_maintained, stored in
            // are_fans_air_cond_htr_oprtnl_wll_mntned; the camera is shown for both answers.
            if (hospitalindoorModel.are_fans_air_cond_htr_oprtnl_wll_mntned != null) {
                air_conditioners_maintained_status = hospitalindoorModel.are_fans_air_cond_htr_oprtnl_wll_mntned
                if (air_conditioners_maintained_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.rb_air_conditioners_maintained_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_air_conditioners_maintained).isEnabled = true
                    findViewById<ImageView>(R.id.image_air_conditioners_maintained).visibility = View.VISIBLE
                } else if (air_conditioners_maintained_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.rb_air_conditioners_maintained_no).isChecked = true
                    findViewById<ImageView>(R.id.image_air_conditioners_maintained).visibility = View.VISIBLE
                }
            }
            if (hospitalindoorModel.fans_air_cond_heater_url.length > 0) {
                image9 = hospitalindoorModel.fans_air_cond_heater_url
                findViewById<ImageView>(R.id.image_air_conditioners_maintained).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image9)
                    val uniqueArray = jsonObject.optJSONArray("uniqueArrays")
                    if (uniqueArray != null) { // Traverse through the uniqueArrays and add each entry
                        for (i in 0 until uniqueArray.length()) {
                            air_conditioners_maintained_list.add(uniqueArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (air_conditioners_maintained_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_air_conditioners_maintained).setImageResource(R.mipmap.camera)
                } else if (air_conditioners_maintained_list.size == 1) {
                    findViewById<ImageView>(R.id.image_air_conditioners_maintained).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_air_conditioners_maintained).setImageResource(R.mipmap.camera_red)
                }
            }
            if (hospitalindoorModel.fans_air_cond_heater_remark.length > 0) {
                remark9 = hospitalindoorModel.fans_air_cond_heater_remark
                findViewById<ImageView>(R.id.remark_air_conditioners_maintained).setImageResource(R.mipmap.remark_selected)
            }
            // Item 10, fans_air_maintained, stored in are_exhst_fans_air_vents_oprtn_wll_mntned;
            // the camera is shown for both answers.
            if (hospitalindoorModel.are_exhst_fans_air_vents_oprtn_wll_mntned != null) {
                fans_air_maintained_status = hospitalindoorModel.are_exhst_fans_air_vents_oprtn_wll_mntned
                if (fans_air_maintained_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.rb_fans_air_maintained_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_fans_air_maintained).isEnabled = true
                    findViewById<ImageView>(R.id.image_fans_air_maintained).visibility = View.VISIBLE
                } else if (fans_air_maintained_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.rb_fans_air_maintained_no).isChecked = true
                    findViewById<ImageView>(R.id.image_fans_air_maintained).visibility = View.VISIBLE
                }
            }
            if (hospitalindoorModel.exhst_fans_air_vents_url.length > 0) {
                image10 = hospitalindoorModel.exhst_fans_air_vents_url
                findViewById<ImageView>(R.id.image_fans_air_maintained).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image10)
                    val uniqueArray = jsonObject.optJSONArray("uniqueArrays")
                    if (uniqueArray != null) { // Traverse through the uniqueArrays and add each entry
                        for (i in 0 until uniqueArray.length()) {
                            fans_air_maintained_list.add(uniqueArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (fans_air_maintained_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_fans_air_maintained).setImageResource(R.mipmap.camera)
                } else if (fans_air_maintained_list.size == 1) {
                    findViewById<ImageView>(R.id.image_fans_air_maintained).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_fans_air_maintained).setImageResource(R.mipmap.camera_red)
                }
            }
            if (hospitalindoorModel.exhst_fans_air_vents_remark.length > 0) {
                remark10 = hospitalindoorModel.exhst_fans_air_vents_remark
                findViewById<ImageView>(R.id.remark_fans_air_maintained).setImageResource(R.mipmap.remark_selected)
            }

            // The food answer is stored as a JSON list of ticked labels. It must be loaded before
            // the food photos below, because their icon is compared with the number of ticked
            // options.
            if (hospitalindoorModel.type_of_fclty_food_avlbl_around_hosp != null) {
                food_type_pantry_status = hospitalindoorModel.type_of_fclty_food_avlbl_around_hosp
                food_type_pantry_status = hospitalindoorModel.type_of_fclty_food_avlbl_around_hosp
                try {
                    val jsonObject = JSONObject(food_type_pantry_status)
                    val uniqueArray = jsonObject.optJSONArray("uniqueArrays")
                    if (uniqueArray != null) { // Traverse through the uniqueArrays and add each entry
                        for (i in 0 until uniqueArray.length()) {
                            food_type_pantry_list_chekedview.add(uniqueArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Each stored label ticks its box. food_type_pantry_new ends as the code of the
                // last label in the list, so the sync photo rule treats the answer as None only
                // when None comes last.
                for (i in food_type_pantry_list_chekedview.indices) {
                    if (food_type_pantry_list_chekedview[i].equals("Pantry", true)) {
                        findViewById<CheckBox>(R.id.food_type_pantry).isChecked = true
                        food_type_pantry_new = "pa"
                        findViewById<ImageView>(R.id.image_food_type).visibility = View.VISIBLE
                    } else if (food_type_pantry_list_chekedview[i].equals("Canteen with packed food only", true)) {
                        food_type_pantry_new = "cc"
                        findViewById<CheckBox>(R.id.food_type_packed).isChecked = true
                        findViewById<ImageView>(R.id.image_food_type).visibility = View.VISIBLE
                    } else if (food_type_pantry_list_chekedview[i].equals("Canteen with Kitchen", true)) {
                        food_type_pantry_new = "can"
                        findViewById<CheckBox>(R.id.food_type_kitchen1).isChecked = true
                        findViewById<ImageView>(R.id.image_food_type).visibility = View.VISIBLE
                    } else if (food_type_pantry_list_chekedview[i].equals("kitchen", true)) {
                        findViewById<CheckBox>(R.id.food_type_kitchen).isChecked = true
                        food_type_pantry_new = "ki"
                        findViewById<ImageView>(R.id.image_food_type).visibility = View.VISIBLE
                    } else if (food_type_pantry_list_chekedview[i].equals("None", true)) {
                        // A stored None locks and unticks the other four boxes and hides the
                        // camera, as ticking None does.
                        findViewById<CheckBox>(R.id.food_type_none).isChecked = true
                        food_type_pantry_new = "None"
                        findViewById<CheckBox>(R.id.food_type_pantry).isEnabled = false
                        findViewById<CheckBox>(R.id.food_type_packed).isEnabled = false
                        findViewById<CheckBox>(R.id.food_type_kitchen).isEnabled = false
                        findViewById<CheckBox>(R.id.food_type_kitchen1).isEnabled = false
                        findViewById<CheckBox>(R.id.food_type_pantry).isChecked = false
                        findViewById<CheckBox>(R.id.food_type_packed).isChecked = false
                        findViewById<CheckBox>(R.id.food_type_kitchen).isChecked = false
                        findViewById<CheckBox>(R.id.food_type_kitchen1).isChecked = false
                        findViewById<ImageView>(R.id.image_food_type).visibility = View.GONE
                    }
                }
            }
            if (hospitalindoorModel.type_of_fclty_for_food_url.length > 0) {
                image11 = hospitalindoorModel.type_of_fclty_for_food_url
                findViewById<ImageView>(R.id.image_food_type).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image11)
                    val uniqueArray = jsonObject.optJSONArray("uniqueArrays")
                    if (uniqueArray != null) { // Traverse through the uniqueArrays and add each entry
                        for (i in 0 until uniqueArray.length()) {
                            food_type_list.add(uniqueArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Example: two ticked options and one stored food photo give camera_selected.
                if (food_type_list.size >= food_type_pantry_list_chekedview.size) {
                    findViewById<ImageView>(R.id.image_food_type).setImageResource(R.mipmap.camera)
                } else if (food_type_list.size < food_type_pantry_list_chekedview.size) {
                    findViewById<ImageView>(R.id.image_food_type).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_food_type).setImageResource(R.mipmap.camera_red)
                }
            }
            if (hospitalindoorModel.type_of_fclty_for_food_remark.length > 0) {
                remark11 = hospitalindoorModel.type_of_fclty_for_food_remark
                findViewById<ImageView>(R.id.remark_food_type).setImageResource(R.mipmap.remark_selected)
            }

            // Item 12, electrical_wiring_visible, stored in
            // does_fclty_loose_open_eltrl_wiring_vsbl; the camera is shown for both answers.
            if (hospitalindoorModel.does_fclty_loose_open_eltrl_wiring_vsbl != null) {
                electrical_wiring_visible_status = hospitalindoorModel.does_fclty_loose_open_eltrl_wiring_vsbl
                if (electrical_wiring_visible_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.rb_electrical_wiring_visible_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_electrical_wiring_visible).isEnabled = true
                    findViewById<ImageView>(R.id.image_electrical_wiring_visible).visibility = View.VISIBLE
                } else if (electrical_wiring_visible_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.rb_electrical_wiring_visible_no).isChecked = true
                    findViewById<ImageView>(R.id.image_electrical_wiring_visible).visibility = View.VISIBLE
                }
            }
            if (hospitalindoorModel.loose_open_eltrl_wiring_photo_url.length > 0) {
                image12 = hospitalindoorModel.loose_open_eltrl_wiring_photo_url
                findViewById<ImageView>(R.id.image_electrical_wiring_visible).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image12)
                    val uniqueArray = jsonObject.optJSONArray("uniqueArrays")
                    if (uniqueArray != null) { // Traverse through the uniqueArrays and add each entry
                        for (i in 0 until uniqueArray.length()) {
                            electrical_wiring_visible_list.add(uniqueArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (electrical_wiring_visible_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_electrical_wiring_visible).setImageResource(R.mipmap.camera)
                } else if (electrical_wiring_visible_list.size == 1) {
                    findViewById<ImageView>(R.id.image_electrical_wiring_visible).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_electrical_wiring_visible).setImageResource(R.mipmap.camera_red)
                }
            }
            if (hospitalindoorModel.loose_open_eltrl_wiring_photo_remark.length > 0) {
                remark12 = hospitalindoorModel.loose_open_eltrl_wiring_photo_remark
                findViewById<ImageView>(R.id.remark_electrical_wiring_visible).setImageResource(R.mipmap.remark_selected)
            }

            // Item 13, cobwebs_bird_nests: a stored No hides the camera, matching the radio
            // handler.
            if (hospitalindoorModel.are_cobwebs_bird_nst_vsbl != null) {
                cobwebs_bird_nests_status = hospitalindoorModel.are_cobwebs_bird_nst_vsbl
                if (cobwebs_bird_nests_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.rb_cobwebs_bird_nests_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_cobwebs_bird_nests).isEnabled = true
                    findViewById<ImageView>(R.id.image_cobwebs_bird_nests).visibility = View.VISIBLE
                } else if (cobwebs_bird_nests_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.rb_cobwebs_bird_nests_no).isChecked = true
                    findViewById<ImageView>(R.id.image_cobwebs_bird_nests).visibility = View.GONE
                }
            }
            if (hospitalindoorModel.cobwebs_or_bird_nests_url.length > 0) {
                image13 = hospitalindoorModel.cobwebs_or_bird_nests_url
                findViewById<ImageView>(R.id.image_cobwebs_bird_nests).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image13)
                    val uniqueArray = jsonObject.optJSONArray("uniqueArrays")
                    if (uniqueArray != null) { // Traverse through the uniqueArrays and add each entry
                        for (i in 0 until uniqueArray.length()) {
                            cobwebs_bird_nests_list.add(uniqueArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (cobwebs_bird_nests_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_cobwebs_bird_nests).setImageResource(R.mipmap.camera)
                } else if (cobwebs_bird_nests_list.size == 1) {
                    findViewById<ImageView>(R.id.image_cobwebs_bird_nests).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_cobwebs_bird_nests).setImageResource(R.mipmap.camera_red)
                }
            }
            if (hospitalindoorModel.cobwebs_or_bird_nests_remark.length > 0) {
                remark13 = hospitalindoorModel.cobwebs_or_bird_nests_remark
                findViewById<ImageView>(R.id.remark_cobwebs_bird_nests).setImageResource(R.mipmap.remark_selected)
            }
        }
    }


    /**
     * Percentage of the sync shown so far. syncData resets it to 0, and ImageUpload adds one unit
     * before each upload.
     */
    var progressPercent = 0
    /**
     * Common entry point for save, sync and leaving the screen. It ignores the call while another
     * one is running and shows a progress dialog titled for "save" or "sync" (none for other
     * values such as "finish"). It then hands from to saveHospitalInDataInBackground on a
     * GlobalScope coroutine.
     */
    fun saveHospitalInData(from: String) {
        if (isSaving) {
            return
        }
        // Set on the calling thread before the coroutine launches, so a second tap right after the
        // first already sees it.
        isSaving = true
        if (from == "save") {
            ShowProgressDialog("Saving")
        } else if (from == "sync") {
            ShowProgressDialog("Syncing")
        }
        GlobalScope.launch {
            saveHospitalInDataInBackground(from)
        }
    }

    // Marks the current assessment entry as a draft
    internal fun loadArrayList(): List<AssessmentModel> {
        // Requires arrayList to be loaded and click_position to index an entry. The entry is
        // replaced by a new model that keeps its id and name, and the whole list is returned so it
        // can be written back in one update.
        arrayList!![click_position] = AssessmentModel(
            arrayList!![click_position].id,
            arrayList!![click_position].KEY_ASSESSEMENT_NAME,
            "Draft"
        )
        return arrayList!!
    }

    // Marks the current assessment entry as finished
    internal fun syncArrayList(): List<AssessmentModel> {
        // The same replacement with status "finish"; SyncDataCallback writes the returned list
        // back to the database after a successful post.
        arrayList!![click_position] = AssessmentModel(
            arrayList!![click_position].id,
            arrayList!![click_position].KEY_ASSESSEMENT_NAME,
            "finish"
        )
        return arrayList!!
    }

    /**
     * Uploads one photo file as multipart field "file". ImageUploadCallback, which knows the item
     * name, records the result and releases the waiting sync thread. progressPercent is raised
     * before the request starts, so the percentage shown after a success already includes this
     * photo.
     */
    fun ImageUpload(imagepath: String, from: String, unitProgress: Int) {
        progressPercent += unitProgress
        val file = File(imagepath)
        // The whole file is sent with the generic multipart/form-data type.
        val reqbody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val part = MultipartBody.Part.createFormData("file", file.name, reqbody)
        // enqueue returns at once; the caller in syncData then waits on latch, which the callback
        // counts down in every branch.
        mApiService!!.Imageupload("Bearer " + getFromPrefs(AppConstant.ACCESS_Token), part)
            .enqueue(ImageUploadCallback(this, from))
    }


    // Uploads each collected image list in turn, then joins the live URL lists
    // and posts the indoor model to the server.
    fun syncData(hospitalindoorModel: HospitalInDoor_Model) {
        // Clears the results of any earlier sync, so the URLs written into the model come only
        // from this run's uploads.
        plastered_painted_live = "";
        wire_meshwork_live = "";
        latches_live = "";
        implementation_practise_live = "";
        hospital_walls_live = "";
        difficult_walk_live = "";
        water_spill_live = "";
        unplastered_surface_live = "";
        air_conditioners_maintained_live = "";
        fans_air_maintained_live = "";
        food_type_live = "";
        electrical_wiring_visible_live = "";
        cobwebs_bird_nests_live = "";
        plastered_painted_list_live.clear();
        wire_meshwork_list_live.clear();
        latches_list_live.clear();
        implementation_practise_list_live.clear();
        hospital_walls_list_live.clear();
        difficult_walk_list_live.clear();
        water_spill_list_live.clear();
        unplastered_surface_list_live.clear();
        air_conditioners_maintained_list_live.clear();
        fans_air_maintained_list_live.clear();
        food_type_list_live.clear();
        electrical_wiring_visible_list_live.clear();
        cobwebs_bird_nests_list_live.clear();


        // The overlay is shown on the main thread because this method blocks on latches and so
        // must not itself run there.
        runOnUiThread { showSyncProgress() }

        // Reset to success before any upload; ImageUploadCallback may set it to 0.
        check = 1
        progressPercent = 0
        // One unit per photo plus one extra, so the divisor is never zero and the sum of all units
        // stays below 100. Example: 3+3+3+2+2+2+2+2+2+2+1+2+2 = 28 photos gives total 29 and
        // unitProgress 100/29 = 3, so after the last upload the text reads 84%.
        val total = plastered_painted_list.size + wire_meshwork_list.size + latches_list.size +
                implementation_practise_list.size + hospital_walls_list.size + difficult_walk_list.size +
                water_spill_list.size + unplastered_surface_list.size + air_conditioners_maintained_list.size + fans_air_maintained_list.size +
                food_type_list.size + electrical_wiring_visible_list.size + cobwebs_bird_nests_list.size + 1

        val unitProgress = 100 / total


        for (i in plastered_painted_list.indices) {
            // A new latch for each upload, since a CountDownLatch cannot be reused once it reaches
            // zero. It is assigned before ImageUpload so the callback counts down this instance.
            latch = CountDownLatch(1);
            val image_path = plastered_painted_list.get(i);
            ImageUpload(image_path, "plastered_painted",unitProgress);

            try {
                // Blocks this thread until the callback counts down. This must not be the main
                // thread: Retrofit on Android delivers the callback there, so await would never
                // return. The latch also makes the callback's writes to check and to the live
                // lists visible to this thread.
                latch!!.await();
            } catch (ex: Exception) {
            }

            // A failed upload ends this loop at once; the remaining photos of this item and all
            // later items are not sent.
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        // Checked again after the loop so a failure stops the whole sync, with isSaving cleared to
        // allow another try. A failure shows both the Upload Failed and the Sync Failed toast.
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        // Second item, wire_meshwork, with the same wait-and-check pattern; each photo adds
        // unitProgress to the shown percentage.
        for (i in wire_meshwork_list.indices) {
            latch = CountDownLatch(1);
            val image_path = wire_meshwork_list.get(i);
            ImageUpload(image_path, "wire_meshwork",unitProgress);

            try {
                latch!!.await();
            } catch (ex: Exception) {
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


        // latches photos follow, one request at a time.
        for (i in latches_list.indices) {
            latch = CountDownLatch(1);
            val image_path = latches_list.get(i);
            ImageUpload(image_path, "latches",unitProgress);

            try {
                latch!!.await();
            } catch (ex: Exception) {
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


        // implementation_practise photos; after a No answer this list is empty and the loop does
        // nothing.
        for (i in implementation_practise_list.indices) {
            latch = CountDownLatch(1);
            val image_path = implementation_practise_list.get(i);
            ImageUpload(image_path, "implementation_practise",unitProgress);

            try {
                latch!!.await();
            } catch (ex: Exception) {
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


        // hospital_walls photos; empty after a No answer, like the previous item.
        for (i in hospital_walls_list.indices) {
            latch = CountDownLatch(1);
            val image_path = hospital_walls_list.get(i);
            ImageUpload(image_path, "hospital_walls",unitProgress);

            try {
                latch!!.await();
            } catch (ex: Exception) {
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


        // difficult_walk photos.
        for (i in difficult_walk_list.indices) {
            latch = CountDownLatch(1);
            val image_path = difficult_walk_list.get(i);
            ImageUpload(image_path, "difficult_walk",unitProgress);

            try {
                latch!!.await();
            } catch (ex: Exception) {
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

        // water_spill photos.
        for (i in water_spill_list.indices) {
            latch = CountDownLatch(1);
            val image_path = water_spill_list.get(i);
            ImageUpload(image_path, "water_spill",unitProgress);

            try {
                latch!!.await();
            } catch (ex: Exception) {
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

        // unplastered_surface photos.
        for (i in unplastered_surface_list.indices) {
            latch = CountDownLatch(1);
            val image_path = unplastered_surface_list.get(i);
            ImageUpload(image_path, "unplastered_surface",unitProgress);

            try {
                latch!!.await();
            } catch (ex: Exception) {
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


        // air_conditioners_maintained photos.
        for (i in air_conditioners_maintained_list.indices) {
            latch = CountDownLatch(1);
            val image_path = air_conditioners_maintained_list.get(i);
            ImageUpload(image_path, "air_conditioners_maintained",unitProgress);

            try {
                latch!!.await();
            } catch (ex: Exception) {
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


        // fans_air_maintained photos.
        for (i in fans_air_maintained_list.indices) {
            latch = CountDownLatch(1);
            val image_path = fans_air_maintained_list.get(i);
            ImageUpload(image_path, "fans_air_maintained",unitProgress);

            try {
                latch!!.await();
            } catch (ex: Exception) {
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


        // Food photos: every photo taken is sent, whatever the ticked options. With None ticked
        // the list was cleared, so nothing is sent.
        for (i in food_type_list.indices) {
            latch = CountDownLatch(1);
            val image_path = food_type_list.get(i);
            ImageUpload(image_path, "food_type",unitProgress);

            try {
                latch!!.await();
            } catch (ex: Exception) {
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


        // electrical_wiring_visible photos.
        for (i in electrical_wiring_visible_list.indices) {
            latch = CountDownLatch(1);
            val image_path = electrical_wiring_visible_list.get(i);
            ImageUpload(image_path, "electrical_wiring_visible",unitProgress);

            try {
                latch!!.await();
            } catch (ex: Exception) {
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


        // The last item, cobwebs_bird_nests; after this check every photo has a server reference
        // in its live list.
        for (i in cobwebs_bird_nests_list.indices) {
            latch = CountDownLatch(1);
            val image_path = cobwebs_bird_nests_list.get(i);
            ImageUpload(image_path, "cobwebs_bird_nests",unitProgress);

            try {
                latch!!.await();
            } catch (ex: Exception) {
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


        // With every upload done, each live list holds one server reference per photo. Each item's
        // references are combined into one string by putting each reference in front of the ones
        // before it, and the string goes into the model's URL field. An item without photos gets
        // an empty string.
        for (i in plastered_painted_list_live.indices) {
            val image_path = plastered_painted_list_live.get(i);
            plastered_painted_live = image_path + plastered_painted_live;
        }

        hospitalindoorModel.hosp_wll_plstred_url = plastered_painted_live;
        for (i in wire_meshwork_list_live.indices) {
            val image_path = wire_meshwork_list_live.get(i);
            wire_meshwork_live = image_path + wire_meshwork_live;
        }

        hospitalindoorModel.wndws_intact_grill_url = wire_meshwork_live;
        for (i in latches_list_live.indices) {
            val image_path = latches_list_live.get(i);
            latches_live = image_path + latches_live;
        }

        hospitalindoorModel.doors_intact_latches_url = latches_live;
        for (i in implementation_practise_list_live.indices) {
            val image_path = implementation_practise_list_live.get(i);
            implementation_practise_live = image_path + implementation_practise_live;
        }

        hospitalindoorModel.iec_activities_url = implementation_practise_live;
        for (i in hospital_walls_list_live.indices) {
            val image_path = hospital_walls_list_live.get(i);
            hospital_walls_live = image_path + hospital_walls_live;
        }

        hospitalindoorModel.stains_vsbl_url = hospital_walls_live;
        for (i in difficult_walk_list_live.indices) {
            val image_path = difficult_walk_list_live.get(i);
            difficult_walk_live = image_path + difficult_walk_live;
        }

        hospitalindoorModel.hosp_floor_slippery_url = difficult_walk_live;
        for (i in water_spill_list_live.indices) {
            val image_path = water_spill_list_live.get(i);
            water_spill_live = image_path + water_spill_live;
        }

        hospitalindoorModel.water_spill_left_unattended_url = water_spill_live;
        for (i in unplastered_surface_list_live.indices) {
            val image_path = unplastered_surface_list_live.get(i);
            unplastered_surface_live = image_path + unplastered_surface_live;
        }

        hospitalindoorModel.flr_hosp_unevn_due_to_unplstr_srfc_url = unplastered_surface_live;
        for (i in air_conditioners_maintained_list_live.indices) {
            val image_path = air_conditioners_maintained_list_live.get(i);
            air_conditioners_maintained_live = image_path + air_conditioners_maintained_live;
        }

        hospitalindoorModel.fans_air_cond_heater_url = air_conditioners_maintained_live;
        for (i in fans_air_maintained_list_live.indices) {
            val image_path = fans_air_maintained_list_live.get(i);
            fans_air_maintained_live = image_path + fans_air_maintained_live;
        }

        hospitalindoorModel.exhst_fans_air_vents_url = fans_air_maintained_live;
        for (i in food_type_list_live.indices) {
            val image_path = food_type_list_live.get(i);
            food_type_live = image_path + food_type_live;
        }

        hospitalindoorModel.type_of_fclty_for_food_url = food_type_live;
        for (i in electrical_wiring_visible_list_live.indices) {
            val image_path = electrical_wiring_visible_list_live.get(i);
            electrical_wiring_visible_live = image_path + electrical_wiring_visible_live;
        }

        hospitalindoorModel.loose_open_eltrl_wiring_photo_url = electrical_wiring_visible_live;
        for (i in cobwebs_bird_nests_list_live.indices) {
            val image_path = cobwebs_bird_nests_list_live.get(i);
            cobwebs_bird_nests_live = image_path + cobwebs_bird_nests_live;
        }

        hospitalindoorModel.cobwebs_or_bird_nests_url = cobwebs_bird_nests_live;


        // The food answer is sent as the ticked labels joined with ", ", e.g. ["Pantry","kitchen"]
        // gives "Pantry, kitchen". This replaces the JSON form that makeImageData stores in the
        // same field.
        food_type_pantry_status = "";
        for (i in food_type_pantry_list_chekedview.indices) {
            if (i == food_type_pantry_list_chekedview.size-1)
            {
                food_type_pantry_status += food_type_pantry_list_chekedview.get(i);
            }
            else
            {
                food_type_pantry_status += food_type_pantry_list_chekedview.get(i) + ", ";
            }


        }

        hospitalindoorModel.type_of_fclty_food_avlbl_around_hosp = food_type_pantry_status

        // Both ids are read from preferences and must be numeric strings; a missing or non-numeric
        // value throws here, before any request is made.
        val token = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        val dataSyncReque = DataSyncReque();
        dataSyncReque.tab_id = 2;
        dataSyncReque.hospital_id = getFromPrefs(AppConstant.Hospital_Id)!!.toInt();
        dataSyncReque.assessment_id = getFromPrefs(AppConstant.Assessment_Id)!!.toInt();
        // The model sent carries the server references in its URL fields instead of the local
        // photo JSON.
        dataSyncReque.hosppremises_indoortems = hospitalindoorModel;

        // The post is sent as JSON with the same Bearer token used for the photo uploads.
        val call = mApiService!!.PostSectionData("application/json", token, dataSyncReque)
        // The server's answer is handled by SyncDataCallback: it dismisses the progress view,
        // clears isSaving and, on success, marks this section "finish".
        call.enqueue(SyncDataCallback(this))
    }




    /**
     * Shows the sync overlay at 0% and makes the window ignore touches, so the form cannot change
     * while photos upload. It must run on the main thread, which is why syncData posts it with
     * runOnUiThread.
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
     * Updates only the percentage text, e.g. 42 shows "42%"; callers post it to the main thread.
     */
    fun updateProgress(progress: Int) {
        textSyncPercent?.text = "$progress%"
    }

    /**
     * Hides the overlay and lets the window take touches again. Calling it while the overlay is
     * already hidden changes nothing visible.
     */
    fun dismissProgress() {
        syncProgressLayout!!.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    // Removes a photo from the list named by "from" and updates that item's camera icon
    // to show whether enough photos remain.
    public fun DeleteImage(position: Int, from: String) {
        // position is the index in the list as shown by the adapter. Only the path is removed from
        // the list; the photo file stays on disk. The dialog is closed after each removal, so
        // deleting another photo means reopening it.
        if (from == "plastered_painted") {
            plastered_painted_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            // notifyDataSetChanged after notifyItemRemoved rebinds the rows still shown.
            image_adapter?.notifyDataSetChanged()

            if (plastered_painted_list.size >= 3) {
                findViewById<ImageView>(R.id.iv_plastered_painted).setImageResource(R.mipmap.camera)
            } else if (plastered_painted_list.size == 1 || plastered_painted_list.size == 2) {
                findViewById<ImageView>(R.id.iv_plastered_painted).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.iv_plastered_painted).setImageResource(R.mipmap.camera_red)
            }
            if (plastered_painted_list.size == 0) {
                findViewById<ImageView>(R.id.iv_plastered_painted).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "wire_meshwork") {
            // wire_meshwork and latches use the same three-photo thresholds as plastered_painted.
            wire_meshwork_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (wire_meshwork_list.size >= 3) {
                findViewById<ImageView>(R.id.image_wire_meshwork).setImageResource(R.mipmap.camera)
            } else if (wire_meshwork_list.size == 1 || wire_meshwork_list.size == 2) {
                findViewById<ImageView>(R.id.image_wire_meshwork).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_wire_meshwork).setImageResource(R.mipmap.camera_red)
            }
            if (wire_meshwork_list.size == 0) {
                findViewById<ImageView>(R.id.image_wire_meshwork).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "latches") {
            latches_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (latches_list.size >= 3) {
                findViewById<ImageView>(R.id.image_latches).setImageResource(R.mipmap.camera)
            } else if (latches_list.size == 1 || latches_list.size == 2) {
                findViewById<ImageView>(R.id.image_latches).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_latches).setImageResource(R.mipmap.camera_red)
            }
            if (latches_list.size == 0) {
                findViewById<ImageView>(R.id.image_latches).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "implementation_practise") {
            // From implementation_practise on, the two-photo thresholds apply: one photo left
            // gives camera_selected.
            implementation_practise_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (implementation_practise_list.size >= 2) {
                findViewById<ImageView>(R.id.image_implementation_practise).setImageResource(R.mipmap.camera)
            } else if (implementation_practise_list.size == 1) {
                findViewById<ImageView>(R.id.image_implementation_practise).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_implementation_practise).setImageResource(R.mipmap.camera_red)
            }
            if (implementation_practise_list.size == 0) {
                findViewById<ImageView>(R.id.image_implementation_practise).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "hospital_walls") {
            hospital_walls_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (hospital_walls_list.size >= 2) {
                findViewById<ImageView>(R.id.image_hospital_walls).setImageResource(R.mipmap.camera)
            } else if (hospital_walls_list.size == 1) {
                findViewById<ImageView>(R.id.image_hospital_walls).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_hospital_walls).setImageResource(R.mipmap.camera_red)
            }
            if (hospital_walls_list.size == 0) {
                findViewById<ImageView>(R.id.image_hospital_walls).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "difficult_walk") {
            difficult_walk_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (difficult_walk_list.size >= 2) {
                findViewById<ImageView>(R.id.image_difficult_walk).setImageResource(R.mipmap.camera)
            } else if (difficult_walk_list.size == 1) {
                findViewById<ImageView>(R.id.image_difficult_walk).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_difficult_walk).setImageResource(R.mipmap.camera_red)
            }
            if (difficult_walk_list.size == 0) {
                findViewById<ImageView>(R.id.image_difficult_walk).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "water_spill") {
            water_spill_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (water_spill_list.size >= 2) {
                findViewById<ImageView>(R.id.image_water_spill).setImageResource(R.mipmap.camera)
            } else if (water_spill_list.size == 1) {
                findViewById<ImageView>(R.id.image_water_spill).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_water_spill).setImageResource(R.mipmap.camera_red)
            }
            if (water_spill_list.size == 0) {
                findViewById<ImageView>(R.id.image_water_spill).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "unplastered_surface") {
            unplastered_surface_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (unplastered_surface_list.size >= 2) {
                findViewById<ImageView>(R.id.image_unplastered_surface).setImageResource(R.mipmap.camera)
            } else if (unplastered_surface_list.size == 1) {
                findViewById<ImageView>(R.id.image_unplastered_surface).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_unplastered_surface).setImageResource(R.mipmap.camera_red)
            }
            if (unplastered_surface_list.size == 0) {
                findViewById<ImageView>(R.id.image_unplastered_surface).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "air_conditioners_maintained") {
            air_conditioners_maintained_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (air_conditioners_maintained_list.size >= 2) {
                findViewById<ImageView>(R.id.image_air_conditioners_maintained).setImageResource(R.mipmap.camera)
            } else if (air_conditioners_maintained_list.size == 1) {
                findViewById<ImageView>(R.id.image_air_conditioners_maintained).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_air_conditioners_maintained).setImageResource(R.mipmap.camera_red)
            }
            if (air_conditioners_maintained_list.size == 0) {
                findViewById<ImageView>(R.id.image_air_conditioners_maintained).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "fans_air_maintained") {
            fans_air_maintained_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (fans_air_maintained_list.size >= 2) {
                findViewById<ImageView>(R.id.image_fans_air_maintained).setImageResource(R.mipmap.camera)
            } else if (fans_air_maintained_list.size == 1) {
                findViewById<ImageView>(R.id.image_fans_air_maintained).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_fans_air_maintained).setImageResource(R.mipmap.camera_red)
            }
            if (fans_air_maintained_list.size == 0) {
                findViewById<ImageView>(R.id.image_fans_air_maintained).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "food_type") {
            food_type_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // The food icon after a deletion is compared with the number of ticked options, e.g.
            // one photo left for two options gives camera_selected.
            if (food_type_list.size >= food_type_pantry_list_chekedview.size) {
                findViewById<ImageView>(R.id.image_food_type).setImageResource(R.mipmap.camera)
            } else if (food_type_list.size < food_type_pantry_list_chekedview.size) {
                findViewById<ImageView>(R.id.image_food_type).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_food_type).setImageResource(R.mipmap.camera_red)
            }
            if (food_type_list.size == 0) {
                findViewById<ImageView>(R.id.image_food_type).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "electrical_wiring_visible") {
            electrical_wiring_visible_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (electrical_wiring_visible_list.size >= 2) {
                findViewById<ImageView>(R.id.image_electrical_wiring_visible).setImageResource(R.mipmap.camera)
            } else if (electrical_wiring_visible_list.size == 1) {
                findViewById<ImageView>(R.id.image_electrical_wiring_visible).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_electrical_wiring_visible).setImageResource(R.mipmap.camera_red)
            }
            if (electrical_wiring_visible_list.size == 0) {
                findViewById<ImageView>(R.id.image_electrical_wiring_visible).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "cobwebs_bird_nests") {
            cobwebs_bird_nests_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (cobwebs_bird_nests_list.size >= 2) {
                findViewById<ImageView>(R.id.image_cobwebs_bird_nests).setImageResource(R.mipmap.camera)
            } else if (cobwebs_bird_nests_list.size == 1) {
                findViewById<ImageView>(R.id.image_cobwebs_bird_nests).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_cobwebs_bird_nests).setImageResource(R.mipmap.camera_red)
            }

            if (cobwebs_bird_nests_list.size == 0) {
                findViewById<ImageView>(R.id.image_cobwebs_bird_nests).setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        }
    }




    /**
     * Saves every answer, photo JSON and remark under the keys getModelData reads, plus the
     * pending photo path. makeImageData runs first so image1 to image13 and the food answer
     * reflect the current lists.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        makeImageData()

        // The two trailing spaces in the status keys are part of the key; getModelData reads the
        // same strings.
        outState.putString("plastered_painted_status  ", plastered_painted_status)
        outState.putString("image1", image1)
        outState.putString("remark1",remark1)
        outState.putString("wire_meshwork_status  ", wire_meshwork_status)

        outState.putString("image2", image2)
        outState.putString("remark2",remark2)

//3
        outState.putString("latches_status  ", latches_status)

        outState.putString("image3", image3)
        outState.putString("remark3",remark3)

//4
        outState.putString("implementation_practise_status  ", implementation_practise_status)

        outState.putString("image4", image4)
        outState.putString("remark4",remark4)

//5
        outState.putString("hospital_walls_status  ", hospital_walls_status)

        outState.putString("image5", image5)
        outState.putString("remark5",remark5)

//6
        outState.putString("difficult_walk_status  ", difficult_walk_status)

        outState.putString("image6", image6)
        outState.putString("remark6",remark6)

//7
        outState.putString("water_spill_status  ", water_spill_status)

        outState.putString("image7", image7)
        outState.putString("remark7",remark7)

//8
        outState.putString("unplastered_surface_status  ", unplastered_surface_status)

        outState.putString("image8", image8)
        outState.putString("remark8",remark8)

//9
        outState.putString("air_conditioners_maintained_status  ", air_conditioners_maintained_status)

        outState.putString("image9", image9)
        outState.putString("remark9",remark9)


//10
        outState.putString("fans_air_maintained_status  ", fans_air_maintained_status)

        outState.putString("image10", image10)
        outState.putString("remark10",remark10)

//11
        outState.putString("food_type_pantry_status  ", food_type_pantry_status)

        outState.putString("image11", image11)
        outState.putString("remark11",remark11)

//12
        outState.putString("electrical_wiring_visible_status  ", electrical_wiring_visible_status)

        outState.putString("image12", image12)
        outState.putString("remark12",remark12)

//13
        outState.putString("cobwebs_bird_nests_status  ", cobwebs_bird_nests_status)

        outState.putString("image13", image13)
        outState.putString("remark13",remark13)
        // Read back at the top of onCreate, so a photo taken while the activity was recreated can
        // still be found.
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath)

    }

    /**
     * Turns each photo list, and the ticked food options, into the {"uniqueArrays":[...]} string
     * that getHospitalInData parses; e.g. ["p1.jpg","p2.jpg"] becomes
     * {"uniqueArrays":["p1.jpg","p2.jpg"]}, and an empty list becomes an empty string. One
     * JSONObject is reused, which works because each put replaces the previous "uniqueArrays"
     * value before toString is taken.
     */
    fun makeImageData() {
        val jsonObject = JSONObject()

        if (plastered_painted_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(plastered_painted_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image1 = jsonObject.toString()
        }else{
            image1 = ""
        }
        if (wire_meshwork_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(wire_meshwork_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image2 = jsonObject.toString()


        }else{

            image2 = ""

        }


        if (latches_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(latches_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image3 = jsonObject.toString()


        }else{
            image3 = ""

        }
        if (implementation_practise_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(implementation_practise_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image4 = jsonObject.toString()

        }else{

            image4 = ""
        }
        if (hospital_walls_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(hospital_walls_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image5 = jsonObject.toString()


        }else{

            image5 = ""

        }
        if (difficult_walk_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(difficult_walk_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image6 = jsonObject.toString()

        }else{

            image6 = ""
        }
        if (water_spill_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(water_spill_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image7 = jsonObject.toString()

        }else{

            image7 = ""
        }
        if (unplastered_surface_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(unplastered_surface_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image8 = jsonObject.toString()

        }else{

            image8 = ""
        }
        if (air_conditioners_maintained_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(air_conditioners_maintained_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image9 = jsonObject.toString()

        } else {
            image9 = ""

        }
        if (fans_air_maintained_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(fans_air_maintained_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image10 = jsonObject.toString()

        } else {
            image10 = ""

        }
        if (food_type_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(food_type_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image11 = jsonObject.toString()

        } else {
            image11 = ""

        }
        if (electrical_wiring_visible_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(electrical_wiring_visible_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image12 = jsonObject.toString()


        } else {
            image12 = ""

        }
        if (cobwebs_bird_nests_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(cobwebs_bird_nests_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image13 = jsonObject.toString()

        } else {
            image13 = ""
        }
        // Overwrites food_type_pantry_status with the JSON form; syncData later replaces it with
        // the comma-joined form before posting.
        if (food_type_pantry_list_chekedview.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(food_type_pantry_list_chekedview))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            food_type_pantry_status = jsonObject.toString()

        } else {
            food_type_pantry_status = ""
        }


    }

    /**
     * Leaving the section saves with "finish" (no progress dialog) and returns to
     * SectionTabActivity at this section's position. super.onBackPressed runs first, so the save
     * starts while the activity is already finishing, and isSaving still skips it if a save or
     * sync is running.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        saveHospitalInData("finish")
        val i=Intent(this,SectionTabActivity::class.java)
        i.putExtra("position",click_position)
        startActivity(i)
        finish()
    }


    /**
     * Receives the result of one photo upload for the item named by from. Every branch counts down
     * activity.latch, which syncData waits on; a branch that returned without counting down would
     * leave the sync thread blocked. check is set before the countdown, so the waiting thread
     * reads the final value.
     */
    class ImageUploadCallback internal constructor(private val activity: HospitalPremisesIndoorActivity, private val from: String) :
        Callback<ImageUploadResponse?> {
        /**
         * A network error, or a response that could not be read, is recorded as a failed upload.
         */
        override fun onFailure(call: Call<ImageUploadResponse?>, t: Throwable) {
            activity.check = 0
            activity.latch!!.countDown()
        }

        override fun onResponse(
            call: Call<ImageUploadResponse?>,
            response: Response<ImageUploadResponse?>
        ) {
            // Matched on the HTTP status code 401. This branch also counts as a failed
            // upload, so the waiting sync thread is released.
            if (response.code() == 401) {
                // logout_token works on the UI, so it is posted to the main thread.
                activity.runOnUiThread { activity.logout_token() }
                activity.check = 0
                activity.latch!!.countDown()
            } else if (response.isSuccessful && response.body()!!.isSuccess) {
                // Store the uploaded image reference in the list matching the question it belongs to
                if (from.equals("plastered_painted", ignoreCase = true)) {
                    // The message of a successful upload is taken as the server reference for this
                    // photo and goes into the live list of the same item.
                    activity.plastered_painted_list_live.add(response.body()!!.message)
                } else if (from.equals("wire_meshwork", ignoreCase = true)) {
                    activity.wire_meshwork_list_live.add(response.body()!!.message)
                } else if (from.equals("latches", ignoreCase = true)) {
                    activity.latches_list_live.add(response.body()!!.message)
                } else if (from.equals("implementation_practise", ignoreCase = true)) {
                    activity.implementation_practise_list_live.add(response.body()!!.message)
                } else if (from.equals("hospital_walls", ignoreCase = true)) {
                    activity.hospital_walls_list_live.add(response.body()!!.message)
                } else if (from.equals("difficult_walk", ignoreCase = true)) {
                    activity.difficult_walk_list_live.add(response.body()!!.message)
                } else if (from.equals("water_spill", ignoreCase = true)) {
                    activity.water_spill_list_live.add(response.body()!!.message)
                } else if (from.equals("unplastered_surface", ignoreCase = true)) {
                    activity.unplastered_surface_list_live.add(response.body()!!.message)
                } else if (from.equals("air_conditioners_maintained", ignoreCase = true)) {
                    activity.air_conditioners_maintained_list_live.add(response.body()!!.message)
                } else if (from.equals("fans_air_maintained", ignoreCase = true)) {
                    activity.fans_air_maintained_list_live.add(response.body()!!.message)
                } else if (from.equals("food_type", ignoreCase = true)) {
                    activity.food_type_list_live.add(response.body()!!.message)
                } else if (from.equals("electrical_wiring_visible", ignoreCase = true)) {
                    activity.electrical_wiring_visible_list_live.add(response.body()!!.message)
                } else if (from.equals("cobwebs_bird_nests", ignoreCase = true)) {
                    activity.cobwebs_bird_nests_list_live.add(response.body()!!.message)
                }
                // progressPercent was already raised in ImageUpload, so the text shows the share
                // including this photo.
                activity.runOnUiThread { activity.updateProgress(activity.progressPercent) }
                activity.check = 1
                activity.latch!!.countDown()
            } else {
                // Any other unsuccessful status, or a body whose isSuccess is false, counts as a
                // failed upload.
                activity.check = 0
                activity.latch!!.countDown()
            }
        }
    }

    /**
     * Handles the answer to the section post. Every path hides the overlay and clears isSaving, so
     * the user can try again after a failure.
     */
    class SyncDataCallback internal constructor(private val activity: HospitalPremisesIndoorActivity) : Callback<DataSyncResponse?> {
        override fun onFailure(call: Call<DataSyncResponse?>, t: Throwable) {
            // Network failure: the local data stays as it was and the section is not marked
            // finished.
            activity.dismissProgress()
            activity.isSaving = false
            Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
        }

        override fun onResponse(call: Call<DataSyncResponse?>, response: Response<DataSyncResponse?>) {
            activity.dismissProgress()
            // Detected from the HTTP status code 401 and checked before isSuccessful; the stored
            // token is emptied and the user is sent to login.
            if (response.code() == 401) {
                activity.isSaving = false
                activity.runOnUiThread {
                    // The stored token is emptied before the login screen opens; the clear-task
                    // flags remove the existing back stack, so Back cannot return to this form.
                    activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")
                    val intent = Intent(activity, LoginActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                    activity.finish()
                    Toast.makeText(activity, AppConstant.login_sttaus, Toast.LENGTH_LONG).show()
                }
            } else if (response.isSuccessful) {
                activity.isSaving = false
                // The status update is a database write, so it runs off the main thread;
                // syncArrayList needs arrayList to have been loaded in onCreate.
                GlobalScope.launch {
                    activity.database!!.AssessmentStatus_DAO().updateAssessmentStatus(activity.syncArrayList())
                }
                val dataSyncResponse = response.body()
                Toast.makeText(activity, dataSyncResponse!!.message, Toast.LENGTH_LONG).show()
                // SectionTabActivity is opened here without the "position" extra that
                // onBackPressed passes.
                val intent = Intent(activity, SectionTabActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            } else {
                // An unsuccessful status other than 401 leaves the section unfinished.
                activity.isSaving = false
                Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
            }
        }
    }
}
