/*
 * Runs one checklist section of an assessment: a parent question and eight items, each with an
 * answer, photos and a remark, kept in a local table and posted to the server. onCreate reads the
 * stored row on a background coroutine, and getIpdData copies it into fields and views on the main
 * thread. Radio clicks and the camera, photo and remark dialogs then edit those fields in place.
 * makeImageData turns the photo lists into JSON before state is saved. A sync uploads photos one
 * at a time, blocking on a latch that imageUploadCallback releases through the shared check and
 * latch fields, then posts the model.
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
import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.util.AppConstant
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.torlaria.nhaonsite.Database.IpdDatabase.Ipd_Model
import android.widget.RadioButton
import android.widget.RadioGroup
import java.util.ArrayList
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import android.os.Environment
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.IOException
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

// State of the IPD checklist screen: remarks, radio choices, image paths,
// and the status and list values for each checklist item, with their live variants.
class IpdActivity : BaseActivity(), View.OnClickListener{

    /**
     * Null until onCreate sets them, so they must be set before first use.
     */
    internal var database: AppDatabase? = null
    /**
     * Retrofit service taken from APIService.ApiUtils in onCreate. ImageUpload and
     * syncRadiologyData dereference it with !!, so neither may run before onCreate has set it.
     */
    var mApiService: APIService? = null


    /**
     * The photo-list dialog that is open now. showImageListDialog replaces it on every call and
     * DeleteImage dismisses it with !!, so a delete is only expected while that dialog exists.
     */
    var dialogLogout: Dialog? = null
    /**
     * Percentage label of the sync overlay. showSyncProgress resets it to "0%", updateProgress
     * writes "N%" and setSyncPercent writes "N/100".
     */
    var textSyncPercent: TextView? = null
    /**
     * Bar of the sync overlay. Only showSyncProgress, which resets it to 0, and setSyncPercent
     * move it; updateProgress, which the upload callback uses, changes only the label.
     */
    var progressBar: ProgressBar? = null
    /**
     * Container of the overlay. It is hidden in onCreate, shown by showSyncProgress or startSync,
     * and hidden again by dismissProgress.
     */
    var syncProgressLayout: RelativeLayout? = null
    /**
     * Hand-off between the sync loop and imageUploadCallback. syncRadiologyData stores a fresh
     * one-count latch here before each upload and waits on it, and the callback counts down
     * whatever latch is stored at that moment, so only one upload may be in flight at a time.
     */
    internal var latch: CountDownLatch? = null

    /**
     * saveIPD sets it and returns at once while it is set, so a second tap cannot start a parallel
     * save or sync. syncRadiologyData clears it on each of its failure paths.
     */
    var isSaving = false

    /**
     * Index of this section in the assessment list, read from the launching intent. It numbers the
     * toolbar title (index 2 shows "3: IPD"), picks the entry that loadArrayList and syncArrayList
     * replace, and is passed back to SectionTabActivity on back press.
     */
    var click_position:Int= 0
    /**
     * Primary key of the stored row. onCreate and getIpdData copy it from the row, and
     * getModelData puts it first in the model it builds, so an update from a bundle targets the
     * existing row.
     */
    internal var local_id = 0
    /**
     * Becomes true in onCreate once a stored row has been found or inserted.
     */
    internal var sql_status = false
    /**
     * Assessment status rows read once by the first coroutine in onCreate; arrayList holds a
     * mutable copy of them.
     */
    var assessmentDataList: List<AssessmentModel>? = null

    /**
     * Running upload progress. syncRadiologyData resets it to 0, every ImageUpload call raises it
     * by unitProgress before the request goes out, and the callback shows it after a successful
     * upload.
     */
    internal var progressPercent = 0

    /**
     * Result flag of the latest upload, written by imageUploadCallback (1 on success, 0 on failure
     * or a 401) and read by the sync loop right after each latch wait. syncRadiologyData sets it
     * to 1 before uploading so items without photos pass the failure checks.
     */
    var check = 0
    /**
     * Absolute path of the file handed to the camera app. createFile sets it and onActivityResult
     * reads it; it also goes through the saved bundle, so a result that arrives after the activity
     * was recreated still finds its file.
     */
    private var mCurrentPhotoPath: String = ""


    /**
     * Remark text per checklist item. Slots 2 to 9 match the item numbers that onClick uses as
     * camera request codes and RemarkDialog uses as positions; an empty string means no remark.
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


    /**
     * Photo lists of items 2 to 9 in stored form: a JSON object whose "uniqueArrays" key holds the
     * paths, written by makeImageData and parsed by getIpdData, or "" for no photos. These strings
     * go into the saved bundle and the database row, while the list fields drive the screen.
     */
    var image1:String=""
    var image2:String=""
    var image3:String=""
    var image4:String=""
    var image5:String=""
    var image6:String=""
    var image7:String=""
    var image8:String=""
    var image9:String=""

    /**
     * Answers to the parent question and items 2 to 5 as "Yes" or "No", with "" meaning
     * unanswered; the sync button treats "" as a missing answer.
     */
    var ipd_status:String = ""
    var ipd_screen_curtains_status:String = ""
    var ipd_colour_coded_status:String = ""
    var ipd_biomedical_waste_status:String = ""
    var ipd_well_lit_status:String = ""

    /**
     * Answers to items 6 to 9. ipd_washing_hands_status stores "Available" or "Not Available"
     * instead of "Yes" and "No", and getIpdData and the sync checks compare against those words.
     */
    var ipd_wash_basin_status:String = ""
    var ipd_alcohol_based_status:String = ""
    var ipd_washing_hands_status:String = ""
    var ipd_washing_instructions_status:String = ""


    /**
     * Local file paths of the photos taken for each item, in the order taken. Their sizes pick the
     * camera icon (0 red, 1 selected, 2 or more plain), and the sync button needs at least two for
     * most answered items.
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
     * Server references per item, filled by imageUploadCallback from the message of each
     * successful upload response and emptied at the start of every syncRadiologyData run.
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
    /**
     * Joined server references per item, rebuilt by syncRadiologyData from the lists above and
     * copied into the photo URL fields of the model it posts.
     */
    var ipd_live:String = ""
    var ipd_screen_curtains_live = ""
    var ipd_colour_coded_live = ""
    var ipd_biomedical_waste_live = ""
    var ipd_well_lit_live = ""
    var ipd_wash_basin_live = ""
    var ipd_alcohol_based_live = ""
    var ipd_washing_hands_live = ""
    var ipd_washing_instructions_live = ""

    /**
     * Outcome of the sync button's photo checks: starts as "sum", becomes "no" when an item lacks
     * photos and "yes" once an item passes. Either "yes" or "sum" lets the sync go ahead.
     */
    var image_status:String = "sum"
    /**
     * Mutable copy of the assessment status list. It stays null until the first coroutine in
     * onCreate has run and found rows, and loadArrayList and syncArrayList need it non-null.
     */
    var arrayList: ArrayList<AssessmentModel>? = null
    /**
     * Adapter of the photo dialog opened most recently; DeleteImage notifies it after removing a
     * path from the list it shows.
     */
    var image_adapter:ImageShowAdapter?=null



    /**
     * Sets up views, listeners and the database, then starts two background coroutines on
     * GlobalScope's default dispatcher so the DAO calls stay off the main thread. Nothing here
     * waits for them: the screen first shows the layout's defaults, and getIpdData fills in the
     * stored answers when the second coroutine reaches it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ipd)
        // A non-null bundle means the activity is being recreated, possibly while the camera app
        // was writing the photo, so the path is restored before any result can arrive.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath", "")
        }

        mApiService = APIService.ApiUtils.apiService
        progressBar = findViewById(R.id.sync_progress_bar)
        textSyncPercent = findViewById(R.id.percent)
        syncProgressLayout = findViewById(R.id.sync_progress_layout)
        // The overlay starts hidden; showSyncProgress reveals it only during a sync.
        syncProgressLayout!!.setVisibility(View.GONE)

        database = AppDatabase(this)

        getIntent().getIntExtra("click_position", 0)
        click_position = getIntent().getIntExtra("click_position", 0)

        setDrawerbackIcon("${(click_position + 1)}: IPD")

        // Loads the assessment list in the background. When the table is empty the condition fails
        // and arrayList stays null, which loadArrayList and syncArrayList cannot handle.
        GlobalScope.launch {
            // The DAO is queried up to three times here; the list kept is the one from the third
            // query.
            if (database!!.AssessmentStatus_DAO().getAssessmentStatus() != null && database!!.AssessmentStatus_DAO().getAssessmentStatus().size > 0) {
                assessmentDataList = database!!.AssessmentStatus_DAO().getAssessmentStatus()
                arrayList = ArrayList<AssessmentModel>(assessmentDataList!!)
                println("xxx" + assessmentDataList)
                }

            }

        // Each of the eight items gets a remark icon and a camera icon, all routed to onClick
        // below. Item 2 uses the screen_curtains views and item 9 the washing_instructions views,
        // in the same order as the fields above.
        val imgRemarkIpd_screen_curtains = findViewById<ImageView>(R.id.remark_ipd_screen_curtains)
        imgRemarkIpd_screen_curtains.setOnClickListener(this)
        val image1 = findViewById<ImageView>(R.id.image_ipd_screen_curtains)
        image1.setOnClickListener(this)

        val imgRemarkIpd_colour_coded = findViewById<ImageView>(R.id.remark_ipd_colour_coded)
        imgRemarkIpd_colour_coded.setOnClickListener(this)
        val image2 = findViewById<ImageView>(R.id.image_ipd_colour_coded)
        image2.setOnClickListener(this)

        val imgRemarkIpd_biomedical_waste = findViewById<ImageView>(R.id.remark_ipd_biomedical_waste)
        imgRemarkIpd_biomedical_waste.setOnClickListener(this)
        val image3 = findViewById<ImageView>(R.id.image_ipd_biomedical_waste)
        image3.setOnClickListener(this)


        val imgRemarkIpd_well_lit = findViewById<ImageView>(R.id.remark_ipd_well_lit)
        imgRemarkIpd_well_lit.setOnClickListener(this)
        val image4 = findViewById<ImageView>(R.id.image_ipd_well_lit)
        image4.setOnClickListener(this)


        val imgRemarkIpd_wash_basin = findViewById<ImageView>(R.id.remark_ipd_wash_basin)
        imgRemarkIpd_wash_basin.setOnClickListener(this)
        val image5 = findViewById<ImageView>(R.id.image_ipd_wash_basin)
        image5.setOnClickListener(this)

        val imgRemarkIpd_alcohol_based = findViewById<ImageView>(R.id.remark_ipd_alcohol_based)
        imgRemarkIpd_alcohol_based.setOnClickListener(this)
        val image6 = findViewById<ImageView>(R.id.image_ipd_alcohol_based)
        image6.setOnClickListener(this)

        val imgRemarkIpd_washing_hands = findViewById<ImageView>(R.id.remark_ipd_washing_hands)
        imgRemarkIpd_washing_hands.setOnClickListener(this)
        val image7 = findViewById<ImageView>(R.id.image_ipd_washing_hands)
        image7.setOnClickListener(this)

        val imgRemarkIpd_washing_instructions = findViewById<ImageView>(R.id.remark_ipd_washing_instructions)
        imgRemarkIpd_washing_instructions.setOnClickListener(this)
        val image8 = findViewById<ImageView>(R.id.image_ipd_washing_instructions)
        image8.setOnClickListener(this)

        image1.isEnabled = true
        image2.isEnabled = true
        image3.isEnabled = true
        image4.isEnabled = true
        image5.isEnabled = true
        image6.isEnabled = true
        image7.isEnabled = true

        // Restores the stored answers. With a bundle, its values are the newest, so they overwrite
        // or create the row before it is read back; without a bundle the row is shown as stored,
        // and with neither nothing is restored.
        GlobalScope.launch {
            if (database!!.IPD_DAO().getIPDData() != null) {
                val ipdModel = database!!.IPD_DAO().getIPDData()
                if (ipdModel != null) {
                    sql_status = true
                    // After recreation, the answers saved in the bundle are written over the
                    // stored row first, then the row is read back.
                    if (savedInstanceState != null) {
                        // The key is taken from the row before getModelData runs, so the update
                        // keeps the row's own id.
                        local_id = ipdModel.id
                        database!!.IPD_DAO().updateIPDData(getModelData(savedInstanceState))
                    }
                    // The row is read again instead of reusing ipdModel, so getIpdData sees the
                    // values just written from the bundle.
                    getIpdData(database!!.IPD_DAO().getIPDData())
                }
            } else if (savedInstanceState != null) {
                // With no row yet, the bundle's values become the first row; the model carries
                // local_id, which is still 0 at this point.
                database!!.IPD_DAO().insertIPDData(getModelData(savedInstanceState))
                sql_status = true
                getIpdData(database!!.IPD_DAO().getIPDData())
            }

        }

        // Save stores the answers locally only; saveIPD shows a progress dialog for this mode.
        findViewById<Button>(R.id.btnSave_ipd).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                saveIPD("save")
            }
        })

        // Sync validates before any upload. With the parent answer "Yes", all nine answers must be
        // set and each item must have its photos; with "No" the section goes out as is; with no
        // parent answer only a missing-question message is shown.
        findViewById<Button>(R.id.btnSync_ipd).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Answers are compared ignoring case, so a stored "yes" counts as "Yes".
                if (ipd_status.equals("Yes", ignoreCase = true)) {
                // All nine statuses must be non-empty. The first test always holds at this point,
                // because ipd_status already equals "Yes".
                if (ipd_status.length > 0 && ipd_screen_curtains_status.length > 0 && ipd_colour_coded_status.length > 0 && ipd_biomedical_waste_status.length > 0 && ipd_well_lit_status.length > 0 && ipd_wash_basin_status.length > 0 && ipd_alcohol_based_status.length > 0 && ipd_washing_hands_status.length > 0 && ipd_washing_instructions_status.length > 0) {
                    // Each checked question needs at least two images; stop at the first one missing them
                    if (ipd_screen_curtains_status.equals("Yes", ignoreCase = true) || ipd_screen_curtains_status.equals("No", ignoreCase = true)) {
                        if (ipd_screen_curtains_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@IpdActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else {
                            image_status = "yes"
                        }

                    }

                    // For this item both branches ask for two photos, so any non-empty answer
                    // needs at least two.
                    if (ipd_colour_coded_status.equals("Yes", ignoreCase = true)) {
                        if (ipd_colour_coded_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@IpdActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return

                        } else {
                            image_status = "yes"
                        }

                    } else {
                        if (ipd_colour_coded_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@IpdActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else {
                            image_status = "yes"
                        }

                    }

                    // Items 4 to 7 need photos only for a "Yes" answer; a "No" skips the check and
                    // leaves image_status as the previous item set it.
                    if (ipd_biomedical_waste_status.equals("Yes", ignoreCase = true)) {
                        if (ipd_biomedical_waste_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@IpdActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else {
                            image_status = "yes"
                        }

                    }
                    if (ipd_well_lit_status.equals("Yes", ignoreCase = true)) {
                        if (ipd_well_lit_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@IpdActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return

                        } else {
                            image_status = "yes"
                        }

                    }
                    if (ipd_wash_basin_status.equals("Yes", ignoreCase = true)) {
                        if (ipd_wash_basin_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@IpdActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else {
                            image_status = "yes"
                        }

                    }
                    if (ipd_alcohol_based_status.equals("Yes", ignoreCase = true)) {
                        if (ipd_alcohol_based_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@IpdActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return

                        } else {
                            image_status = "yes"
                        }

                    }
                    // This item needs photos only when "Available"; any other answer sets
                    // image_status to "yes" directly.
                    if (ipd_washing_hands_status.equals("Available", ignoreCase = true)) {
                        if (ipd_washing_hands_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@IpdActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return

                        } else {
                            image_status = "yes"
                        }


                    }else
                    {
                        image_status="yes"
                    }
                    // As for item 3, both answers require two photos here.
                    if (ipd_washing_instructions_status.equals("Yes", ignoreCase = true)) {
                        if (ipd_washing_instructions_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@IpdActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return

                        } else {
                            image_status = "yes"
                        }

                    } else {
                        if (ipd_washing_instructions_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@IpdActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else {
                            image_status = "yes"
                        }
                    }

                    // Reached only when no item returned early. Example: screen curtains "Yes"
                    // with 2 photos, colour coded "No" with 2, biomedical waste to alcohol based
                    // "No", washing hands "Not Available" and washing instructions "Yes" with 2
                    // leaves image_status "yes", and the sync proceeds.
                    if (image_status.equals("yes", ignoreCase = true) || image_status.equals("sum", ignoreCase = true))
                    {
                        // Sync needs a connection; offline, only a message is shown and nothing is
                        // saved or uploaded.
                        if(isOnline(this@IpdActivity)) {
                            saveIPD("sync")
                        }else
                        {
                            Toast.makeText(this@IpdActivity, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()
                            dismissProgress()
                        }
                    } else
                    {
                        Toast.makeText(this@IpdActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        dismissProgress()
                    }
                } else {
                    // Shown when the parent answer is "Yes" but at least one of the nine statuses
                    // is still empty.
                    Toast.makeText(this@IpdActivity, AppConstant.Question_Missing, Toast.LENGTH_LONG).show()
                    dismissProgress()
                }

            }else if (ipd_status.equals("No", ignoreCase = true)) {
                    if(isOnline(this@IpdActivity)) {
                        saveIPD("sync")
                    }else
                    {
                        Toast.makeText(this@IpdActivity, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()
                    }

                    } else {
                    // Reached when the parent question itself is unanswered, so nothing is saved.
                    Toast.makeText(this@IpdActivity, AppConstant.Question_Missing, Toast.LENGTH_LONG).show()
                }
            }
           })

        }

    /**
     * Shows the overlay without blocking touches or resetting the bar; SyncProgress calls it
     * before it starts counting.
     */
    private fun startSync() {
        syncProgressLayout!!.setVisibility(View.VISIBLE)

    }

    /**
     * Moves the bar and label to the given percent, e.g. 42 gives "42/100", and hides the overlay
     * once the value passes 80. The argument must be non-null because of the !!.
     */
    private fun setSyncPercent(percent: Int?) {
        progressBar!!.setProgress(percent!!)
        textSyncPercent!!.setText(Integer.toString(percent)+"/100")
        if(percent>80)
        {
            dismissProgress() }
    }
    /**
     * AsyncTask that counts from 1 to 100 and reports each step, showing the overlay before it
     * begins. Its values come from the loop counter alone, not from any upload.
     */
    inner class SyncProgress(private val context: Context) : AsyncTask<String, Int, String>() {
        override fun onPreExecute() {
            super.onPreExecute()
            startSync()
        }

        /**
         * Publishes 1 through 100 in order; each update passes its first value to setSyncPercent,
         * which hides the overlay from 81 on.
         */
        override fun doInBackground(vararg params: String): String? {
            var percent = 0
            for (i in 0..99) {
                percent++
                publishProgress(percent)
                setSyncPercent(percent)
            }
            return null
        }

        override fun onProgressUpdate(vararg values: Int?) {
            super.onProgressUpdate(*values)
            setSyncPercent(values[0])

        }
    }


    /**
     * Rebuilds the IPD record model from the values stored in a saved Bundle.
     */
    private fun getModelData(bun: Bundle): Ipd_Model {
        // Keys must match onSaveInstanceState character for character, trailing spaces included,
        // or getString falls back to "". The arguments follow the Ipd_Model constructor: id,
        // parent answer, two empty fields, then status, photo JSON and remark for items 2 to 9.
        return Ipd_Model(
            local_id,
            bun.getString("ipd_status   ",""),
            "",
            "",

            bun.getString("ipd_screen_curtains_status    ",""),
            bun.getString("image2",""),
            bun.getString("remark2",""),

            bun.getString("ipd_colour_coded_status     ",""),
            bun.getString("image3",""),
            bun.getString("remark3",""),

            bun.getString("ipd_biomedical_waste_status     ",""),
            bun.getString("image4",""),
            bun.getString("remark4",""),

            bun.getString("ipd_well_lit_status     ",""),
            bun.getString("image5",""),
            bun.getString("remark5",""),

            bun.getString("ipd_wash_basin_status     ",""),
            bun.getString("image6",""),
            bun.getString("remark6",""),

            bun.getString("ipd_alcohol_based_status     ",""),
            bun.getString("image7",""),
            bun.getString("remark7",""),

            bun.getString("ipd_washing_hands_status     ",""),
            bun.getString("image8",""),
            bun.getString("remark8",""),

            bun.getString("ipd_washing_instructions_status     ",""),
            bun.getString("image9",""),
            bun.getString("remark9",""))
    }



//on screen radio

        fun onRadioButtonClicked(view: View) {
            // Is the button now checked?
            val checked = (view as RadioButton).isChecked

            // Check which radio button was clicked
            when (view.getId()) {
                // Each case acts only for the button that became checked. The view must be a
                // RadioButton, since the cast above fails otherwise. For items 2, 3, 4, 5 and 9
                // both answers show the camera icon, while a negative answer on items 6, 7 and 8
                // hides it and drops the photos already taken.
                R.id.ipd_screen_curtains_yes ->
                    if (checked) {
                        ipd_screen_curtains_status = "Yes"
                        val image_ipd_screen_curtains =
                            findViewById<View>(R.id.image_ipd_screen_curtains) as ImageView
                        image_ipd_screen_curtains.setVisibility(View.VISIBLE)

                    }
                R.id.ipd_screen_curtains_no ->
                    if (checked) {
                        ipd_screen_curtains_status = "No"
                        val image_ipd_screen_curtains =
                            findViewById<View>(R.id.image_ipd_screen_curtains) as ImageView
                        image_ipd_screen_curtains.setVisibility(View.VISIBLE)
                    }

                R.id.ipd_colour_coded_yes ->
                    if (checked) {
                        ipd_colour_coded_status = "Yes"
                        val image_ipd_colour_coded =
                            findViewById<View>(R.id.image_ipd_colour_coded) as ImageView

                        // The colour coded icon is enabled here as well as shown, for either
                        // answer; the washing instructions cases do the same.
                        image_ipd_colour_coded.isEnabled = true
                        image_ipd_colour_coded.setVisibility(View.VISIBLE)


                    }
                R.id.ipd_colour_coded_no ->
                    if (checked) {
                        ipd_colour_coded_status = "No"
                        val image_ipd_colour_coded =
                            findViewById<View>(R.id.image_ipd_colour_coded) as ImageView
                        image_ipd_colour_coded.isEnabled = true
                        image_ipd_colour_coded.setVisibility(View.VISIBLE)
                    }


                R.id.ipd_biomedical_waste_yes ->
                    if (checked) {
                        ipd_biomedical_waste_status = "Yes"
                        val image_ipd_biomedical_waste =
                            findViewById<View>(R.id.image_ipd_biomedical_waste) as ImageView
                        image_ipd_biomedical_waste.setVisibility(View.VISIBLE)

                    }
                R.id.ipd_biomedical_waste_no ->
                    if (checked) {
                        ipd_biomedical_waste_status = "No"
                        val image_ipd_biomedical_waste =
                            findViewById<View>(R.id.image_ipd_biomedical_waste) as ImageView
                        image_ipd_biomedical_waste.setVisibility(View.VISIBLE)
                    }
                R.id.ipd_well_lit_yes ->
                    if (checked) {
                        ipd_well_lit_status = "Yes"
                        val image_ipd_well_lit =
                            findViewById<View>(R.id.image_ipd_well_lit) as ImageView
                        image_ipd_well_lit.setVisibility(View.VISIBLE)

                    }
                R.id.ipd_well_lit_no ->
                    if (checked) {
                        ipd_well_lit_status = "No"
                        val image_ipd_well_lit =
                            findViewById<View>(R.id.image_ipd_well_lit) as ImageView
                        image_ipd_well_lit.setVisibility(View.VISIBLE)
                    }
                R.id.ipd_wash_basin_yes ->
                    if (checked) {
                        ipd_wash_basin_status = "Yes"
                        val image_ipd_wash_basin =
                            findViewById<View>(R.id.image_ipd_wash_basin) as ImageView
                        image_ipd_wash_basin.setVisibility(View.VISIBLE)

                    }
                R.id.ipd_wash_basin_no ->
                    if (checked) {
                        ipd_wash_basin_status = "No"
                        val image_ipd_wash_basin =
                            findViewById<View>(R.id.image_ipd_wash_basin) as ImageView
                        // A "No" means no photo evidence for this item: the icon is hidden, set
                        // back to the red camera and its list emptied, so both the sync check and
                        // the upload loop see zero photos.
                        image_ipd_wash_basin.setVisibility(View.GONE)
                        image_ipd_wash_basin.setImageResource(R.mipmap.camera_red)
                        ipd_wash_basin_list.clear()
                    }
                R.id.ipd_alcohol_based_yes ->
                    if (checked) {
                        ipd_alcohol_based_status = "Yes"
                        val image_ipd_alcohol_based =
                            findViewById<View>(R.id.image_ipd_alcohol_based) as ImageView


                        image_ipd_alcohol_based.setVisibility(View.VISIBLE)


                    }
                R.id.ipd_alcohol_based_no ->
                    if (checked) {
                        ipd_alcohol_based_status = "No"
                        val image_ipd_alcohol_based =
                            findViewById<View>(R.id.image_ipd_alcohol_based) as ImageView
                        image_ipd_alcohol_based.setVisibility(View.GONE)
                        image_ipd_alcohol_based.setImageResource(R.mipmap.camera_red)
                        ipd_alcohol_based_list.clear()
                    }
                R.id.ipd_washing_hands_yes ->
                    if (checked) {
                        // This item stores "Available" or "Not Available" rather than "Yes" and
                        // "No".
                        ipd_washing_hands_status = "Available"
                        val image_ipd_washing_hands =
                            findViewById<View>(R.id.image_ipd_washing_hands) as ImageView
                        image_ipd_washing_hands.setVisibility(View.VISIBLE)

                    }
                R.id.ipd_washing_hands_no ->
                    if (checked) {
                        ipd_washing_hands_status = "Not Available"
                        val image_ipd_washing_hands =
                            findViewById<View>(R.id.image_ipd_washing_hands) as ImageView
                        image_ipd_washing_hands.setVisibility(View.GONE)
                        image_ipd_washing_hands.setImageResource(R.mipmap.camera_red)
                        ipd_washing_hands_list.clear()
                    }
                R.id.ipd_washing_instructions_yes ->
                    if (checked) {
                        ipd_washing_instructions_status = "Yes"
                        val image_ipd_washing_instructions =
                            findViewById<View>(R.id.image_ipd_washing_instructions) as ImageView

                        image_ipd_washing_instructions.isEnabled = true
                        image_ipd_washing_instructions.setVisibility(View.VISIBLE)


                    }
                R.id.ipd_washing_instructions_no ->
                    if (checked) {
                        ipd_washing_instructions_status = "No"
                        val image_ipd_washing_instructions =
                            findViewById<View>(R.id.image_ipd_washing_instructions) as ImageView
                        image_ipd_washing_instructions.isEnabled = true
                        image_ipd_washing_instructions.setVisibility(View.VISIBLE)
                    }
                // A "Yes" parent answer re-enables the answer buttons of all eight items, undoing
                // what the "No" case disabled; answers cleared by that case stay cleared.
                R.id.ipd_yes ->
                    if (checked) {
                        ipd_status = "Yes"

                        val ipd_screen_curtains_yes =
                            findViewById<View>(R.id.ipd_screen_curtains_yes) as RadioButton
                        // isEnabled only controls whether a button can be tapped; its checked
                        // state is left as it is.
                        ipd_screen_curtains_yes.isEnabled = true
                        val ipd_screen_curtains_no =
                            findViewById<View>(R.id.ipd_screen_curtains_no) as RadioButton
                        ipd_screen_curtains_no.isEnabled = true

                        val ipd_colour_coded_yes =
                            findViewById<View>(R.id.ipd_colour_coded_yes) as RadioButton
                        ipd_colour_coded_yes.isEnabled = true
                        val ipd_colour_coded_no =
                            findViewById<View>(R.id.ipd_colour_coded_no) as RadioButton
                        ipd_colour_coded_no.isEnabled = true


                        val ipd_biomedical_waste_yes =
                            findViewById<View>(R.id.ipd_biomedical_waste_yes) as RadioButton
                        ipd_biomedical_waste_yes.isEnabled = true
                        val ipd_biomedical_waste_no =
                            findViewById<View>(R.id.ipd_biomedical_waste_no) as RadioButton
                        ipd_biomedical_waste_no.isEnabled = true


                        val ipd_well_lit_yes =
                            findViewById<View>(R.id.ipd_well_lit_yes) as RadioButton
                        ipd_well_lit_yes.isEnabled = true
                        val ipd_well_lit_no = findViewById<View>(R.id.ipd_well_lit_no) as RadioButton
                        ipd_well_lit_no.isEnabled = true


                        val ipd_wash_basin_yes =
                            findViewById<View>(R.id.ipd_wash_basin_yes) as RadioButton
                        ipd_wash_basin_yes.isEnabled = true
                        val ipd_wash_basin_no =
                            findViewById<View>(R.id.ipd_wash_basin_no) as RadioButton
                        ipd_wash_basin_no.isEnabled = true


                        val ipd_alcohol_based_yes =
                            findViewById<View>(R.id.ipd_alcohol_based_yes) as RadioButton
                        ipd_alcohol_based_yes.isEnabled = true
                        val ipd_alcohol_based_no =
                            findViewById<View>(R.id.ipd_alcohol_based_no) as RadioButton
                        ipd_alcohol_based_no.isEnabled = true


                        val ipd_washing_hands_yes =
                            findViewById<View>(R.id.ipd_washing_hands_yes) as RadioButton
                        ipd_washing_hands_yes.isEnabled = true
                        val ipd_washing_hands_no =
                            findViewById<View>(R.id.ipd_washing_hands_no) as RadioButton
                        ipd_washing_hands_no.isEnabled = true


                        val ipd_washing_instructions_yes =
                            findViewById<View>(R.id.ipd_washing_instructions_yes) as RadioButton
                        ipd_washing_instructions_yes.isEnabled = true
                        val ipd_washing_instructions_no =
                            findViewById<View>(R.id.ipd_washing_instructions_no) as RadioButton
                        ipd_washing_instructions_no.isEnabled = true


                    }
                // A "No" parent answer keeps item 2 answerable, but disables and unchecks items 3
                // to 9 and wipes their answers and photos.
                R.id.ipd_no -> if (checked) {
                    ipd_status = "No"

                    val ipd_screen_curtains_yes =
                        findViewById<View>(R.id.ipd_screen_curtains_yes) as RadioButton
                    ipd_screen_curtains_yes.isEnabled = true
                    val ipd_screen_curtains_no =
                        findViewById<View>(R.id.ipd_screen_curtains_no) as RadioButton
                    ipd_screen_curtains_no.isEnabled = true

                    val ipd_colour_coded_yes =
                        findViewById<View>(R.id.ipd_colour_coded_yes) as RadioButton
                    // Disabled buttons cannot be tapped, so items 3 to 9 stay blank until the
                    // parent answer becomes "Yes" again.
                    ipd_colour_coded_yes.isEnabled = false
                    val ipd_colour_coded_no =
                        findViewById<View>(R.id.ipd_colour_coded_no) as RadioButton
                    ipd_colour_coded_no.isEnabled = false

                    val radio_ipd_colour_coded =
                        findViewById<View>(R.id.radio_ipd_colour_coded) as RadioGroup
                    // clearCheck empties the group without a click, so this handler is not called
                    // for it; the matching status is reset by hand further down.
                    radio_ipd_colour_coded.clearCheck()

                    val ipd_biomedical_waste_yes =
                        findViewById<View>(R.id.ipd_biomedical_waste_yes) as RadioButton
                    ipd_biomedical_waste_yes.isEnabled = false
                    val ipd_biomedical_waste_no =
                        findViewById<View>(R.id.ipd_biomedical_waste_no) as RadioButton
                    ipd_biomedical_waste_no.isEnabled = false

                    val radio_ipd_biomedical_waste =
                        findViewById<View>(R.id.radio_ipd_biomedical_waste) as RadioGroup
                    radio_ipd_biomedical_waste.clearCheck()

                    val ipd_well_lit_yes = findViewById<View>(R.id.ipd_well_lit_yes) as RadioButton
                    ipd_well_lit_yes.isEnabled = false
                    val ipd_well_lit_no = findViewById<View>(R.id.ipd_well_lit_no) as RadioButton
                    ipd_well_lit_no.isEnabled = false

                    val radio_ipd_well_lit =
                        findViewById<View>(R.id.radio_ipd_well_lit) as RadioGroup
                    radio_ipd_well_lit.clearCheck()


                    val ipd_wash_basin_yes = findViewById<View>(R.id.ipd_wash_basin_yes) as RadioButton
                    ipd_wash_basin_yes.isEnabled = false
                    val ipd_wash_basin_no = findViewById<View>(R.id.ipd_wash_basin_no) as RadioButton
                    ipd_wash_basin_no.isEnabled = false

                    val radio_ipd_wash_basin =
                        findViewById<View>(R.id.radio_ipd_wash_basin) as RadioGroup
                    radio_ipd_wash_basin.clearCheck()


                    val ipd_alcohol_based_yes =
                        findViewById<View>(R.id.ipd_alcohol_based_yes) as RadioButton
                    ipd_alcohol_based_yes.isEnabled = false
                    val ipd_alcohol_based_no =
                        findViewById<View>(R.id.ipd_alcohol_based_no) as RadioButton
                    ipd_alcohol_based_no.isEnabled = false

                    val radio_ipd_alcohol_based =
                        findViewById<View>(R.id.radio_ipd_alcohol_based) as RadioGroup
                    radio_ipd_alcohol_based.clearCheck()


                    val ipd_washing_hands_yes =
                        findViewById<View>(R.id.ipd_washing_hands_yes) as RadioButton
                    ipd_washing_hands_yes.isEnabled = false
                    val ipd_washing_hands_no =
                        findViewById<View>(R.id.ipd_washing_hands_no) as RadioButton
                    ipd_washing_hands_no.isEnabled = false

                    val radio_ipd_washing_hands =
                        findViewById<View>(R.id.radio_ipd_washing_hands) as RadioGroup
                    radio_ipd_washing_hands.clearCheck()


                    val ipd_washing_instructions_yes =
                        findViewById<View>(R.id.ipd_washing_instructions_yes) as RadioButton
                    ipd_washing_instructions_yes.isEnabled = false
                    val ipd_washing_instructions_no =
                        findViewById<View>(R.id.ipd_washing_instructions_no) as RadioButton
                    ipd_washing_instructions_no.isEnabled = false

                    val radio_ipd_washing_instructions =
                        findViewById<View>(R.id.radio_ipd_washing_instructions) as RadioGroup
                    radio_ipd_washing_instructions.clearCheck()

                    // The status and photo list of items 3 to 9 are wiped so neither a later save
                    // nor a sync carries their old values.
                    ipd_colour_coded_status = ""
                    ipd_colour_coded_list.clear()
                    ipd_biomedical_waste_status = ""
                    ipd_biomedical_waste_list.clear()
                    ipd_well_lit_status = ""
                    ipd_well_lit_list.clear()
                    ipd_wash_basin_status = ""
                    ipd_wash_basin_list.clear()
                    ipd_alcohol_based_status = ""
                    ipd_alcohol_based_list.clear()
                    ipd_washing_hands_status = ""
                    ipd_washing_hands_list.clear()
                    ipd_washing_instructions_status = ""
                    ipd_washing_instructions_list.clear()

                    val image_ipd_colour_coded =
                        findViewById<View>(R.id.image_ipd_colour_coded) as ImageView
                    image_ipd_colour_coded.setVisibility(View.GONE)
                    val image_ipd_biomedical_waste =
                        findViewById<View>(R.id.image_ipd_biomedical_waste) as ImageView
                    image_ipd_biomedical_waste.setVisibility(View.GONE)
                    val image_ipd_well_lit =
                        findViewById<View>(R.id.image_ipd_well_lit) as ImageView
                    image_ipd_well_lit.setVisibility(View.GONE)
                    val image_ipd_wash_basin =
                        findViewById<View>(R.id.image_ipd_wash_basin) as ImageView
                    image_ipd_wash_basin.setVisibility(View.GONE)
                    val image_ipd_alcohol_based =
                        findViewById<View>(R.id.image_ipd_alcohol_based) as ImageView
                    image_ipd_alcohol_based.setVisibility(View.GONE)
                    val image_ipd_washing_hands =
                        findViewById<View>(R.id.image_ipd_washing_hands) as ImageView
                    image_ipd_washing_hands.setVisibility(View.GONE)
                    val image_ipd_washing_instructions =
                        findViewById<View>(R.id.image_ipd_washing_instructions) as ImageView
                    image_ipd_washing_instructions.setVisibility(View.GONE)

                    // The icons go back to the red camera so they show the empty state if a later
                    // item answer makes them visible again.
                    image_ipd_colour_coded.setImageResource(R.mipmap.camera_red)
                    image_ipd_biomedical_waste.setImageResource(R.mipmap.camera_red)
                    image_ipd_well_lit.setImageResource(R.mipmap.camera_red)
                    image_ipd_wash_basin.setImageResource(R.mipmap.camera_red)
                    image_ipd_alcohol_based.setImageResource(R.mipmap.camera_red)
                    image_ipd_washing_hands.setImageResource(R.mipmap.camera_red)
                    image_ipd_washing_instructions.setImageResource(R.mipmap.camera_red)
                }

            }

        }



    /**
     * Removes the photo at position from the list named by from, refreshes the open dialog and
     * resets that item's camera icon from the new size. Example: 2 photos minus one leaves 1 and
     * the selected icon. position must be a valid index for that list and the dialog must be open;
     * an unknown from changes nothing.
     */
    fun DeleteImage(position: Int, from: String) {
        if (from == "ipd_screen_curtains") {
            ipd_screen_curtains_list.removeAt(position)
            if (image_adapter != null) {
                // Both notifications go to the adapter of the dialog opened last, which was built
                // on the list passed to showImageListDialog.
                image_adapter!!.notifyItemRemoved(position)
            }
            if (image_adapter != null) {
                image_adapter!!.notifyDataSetChanged()
            }

            // Icon rule shared with savedImage and getIpdData: 2 or more photos show the plain
            // camera, 1 the selected camera, 0 the red one.
            if (ipd_screen_curtains_list.size >= 2) {
                findViewById<ImageView>(R.id.image_ipd_screen_curtains).setImageResource(R.mipmap.camera)
            } else if (ipd_screen_curtains_list.size == 1) {
                findViewById<ImageView>(R.id.image_ipd_screen_curtains).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_screen_curtains).setImageResource(R.mipmap.camera_red)
            }

            if (ipd_screen_curtains_list.size == 0) {
                findViewById<ImageView>(R.id.image_ipd_screen_curtains).setImageResource(R.mipmap.camera_red)
            }

            // The dialog closes after each delete, so the user reopens it through the camera icon
            // to see what is left.
            dialogLogout!!.dismiss()
        } else if (from == "ipd_colour_coded") {
            // Same steps for item 3; the branches below repeat them for items 4 to 9 with their
            // own list and icon.
            ipd_colour_coded_list.removeAt(position)
            if (image_adapter != null) {
                image_adapter!!.notifyItemRemoved(position)
            }
            if (image_adapter != null) {
                image_adapter!!.notifyDataSetChanged()
            }

            if (ipd_colour_coded_list.size >= 2) {
                findViewById<ImageView>(R.id.image_ipd_colour_coded).setImageResource(R.mipmap.camera)
            } else if (ipd_colour_coded_list.size == 1) {
                findViewById<ImageView>(R.id.image_ipd_colour_coded).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_colour_coded).setImageResource(R.mipmap.camera_red)
            }

            if (ipd_colour_coded_list.size == 0) {
                findViewById<ImageView>(R.id.image_ipd_colour_coded).setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        } else if (from == "ipd_biomedical_waste") {
            ipd_biomedical_waste_list.removeAt(position)
            if (image_adapter != null) {
                image_adapter!!.notifyItemRemoved(position)
            }
            if (image_adapter != null) {
                image_adapter!!.notifyDataSetChanged()
            }

            if (ipd_biomedical_waste_list.size >= 2) {
                findViewById<ImageView>(R.id.image_ipd_biomedical_waste).setImageResource(R.mipmap.camera)
            } else if (ipd_biomedical_waste_list.size == 1) {
                findViewById<ImageView>(R.id.image_ipd_biomedical_waste).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_biomedical_waste).setImageResource(R.mipmap.camera_red)
            }

            if (ipd_biomedical_waste_list.size == 0) {
                findViewById<ImageView>(R.id.image_ipd_biomedical_waste).setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        } else if (from == "ipd_well_lit") {
            ipd_well_lit_list.removeAt(position)
            if (image_adapter != null) {
                image_adapter!!.notifyItemRemoved(position)
            }
            if (image_adapter != null) {
                image_adapter!!.notifyDataSetChanged()
            }

            if (ipd_well_lit_list.size >= 2) {
                findViewById<ImageView>(R.id.image_ipd_well_lit).setImageResource(R.mipmap.camera)
            } else if (ipd_well_lit_list.size == 1) {
                findViewById<ImageView>(R.id.image_ipd_well_lit).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_well_lit).setImageResource(R.mipmap.camera_red)
            }

            if (ipd_well_lit_list.size == 0) {
                findViewById<ImageView>(R.id.image_ipd_well_lit).setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        } else if (from == "ipd_wash_basin") {
            ipd_wash_basin_list.removeAt(position)
            if (image_adapter != null) {
                image_adapter!!.notifyItemRemoved(position)
            }
            if (image_adapter != null) {
                image_adapter!!.notifyDataSetChanged()
            }

            if (ipd_wash_basin_list.size >= 2) {
                findViewById<ImageView>(R.id.image_ipd_wash_basin).setImageResource(R.mipmap.camera)
            } else if (ipd_wash_basin_list.size == 1) {
                findViewById<ImageView>(R.id.image_ipd_wash_basin).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_wash_basin).setImageResource(R.mipmap.camera_red)
            }

            if (ipd_wash_basin_list.size == 0) {
                findViewById<ImageView>(R.id.image_ipd_wash_basin).setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        } else if (from == "ipd_alcohol_based") {
            ipd_alcohol_based_list.removeAt(position)
            if (image_adapter != null) {
                image_adapter!!.notifyItemRemoved(position)
            }
            if (image_adapter != null) {
                image_adapter!!.notifyDataSetChanged()
            }

            if (ipd_alcohol_based_list.size >= 2) {
                findViewById<ImageView>(R.id.image_ipd_alcohol_based).setImageResource(R.mipmap.camera)
            } else if (ipd_alcohol_based_list.size == 1) {
                findViewById<ImageView>(R.id.image_ipd_alcohol_based).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_alcohol_based).setImageResource(R.mipmap.camera_red)
            }

            if (ipd_alcohol_based_list.size == 0) {
                findViewById<ImageView>(R.id.image_ipd_alcohol_based).setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        } else if (from == "ipd_washing_hands") {
            ipd_washing_hands_list.removeAt(position)
            if (image_adapter != null) {
                image_adapter!!.notifyItemRemoved(position)
            }
            if (image_adapter != null) {
                image_adapter!!.notifyDataSetChanged()
            }

            if (ipd_washing_hands_list.size >= 2) {
                findViewById<ImageView>(R.id.image_ipd_washing_hands).setImageResource(R.mipmap.camera)
            } else if (ipd_washing_hands_list.size == 1) {
                findViewById<ImageView>(R.id.image_ipd_washing_hands).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_washing_hands).setImageResource(R.mipmap.camera_red)
            }

            if (ipd_washing_hands_list.size == 0) {
                findViewById<ImageView>(R.id.image_ipd_washing_hands).setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        } else if (from == "ipd_washing_instructions") {
            ipd_washing_instructions_list.removeAt(position)
            if (image_adapter != null) {
                image_adapter!!.notifyItemRemoved(position)
            }
            if (image_adapter != null) {
                image_adapter!!.notifyDataSetChanged()
            }

            if (ipd_washing_instructions_list.size >= 2) {
                findViewById<ImageView>(R.id.image_ipd_washing_instructions).setImageResource(R.mipmap.camera)
            } else if (ipd_washing_instructions_list.size == 1) {
                findViewById<ImageView>(R.id.image_ipd_washing_instructions).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_washing_instructions).setImageResource(R.mipmap.camera_red)
            }

            if (ipd_washing_instructions_list.size == 0) {
                findViewById<ImageView>(R.id.image_ipd_washing_instructions).setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        }
    }


    /**
     * One listener for the eight camera icons, the eight remark icons and the delete button inside
     * the photo dialog. A camera tap opens the photo dialog when the item has photos and otherwise
     * goes straight to the camera; the item number 2 to 9 doubles as request code and remark slot.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {

            R.id.image_ipd_screen_curtains -> {
                // Example: with one photo already taken, this opens the dialog for item 2, whose
                // add button can then take the second.
                if (ipd_screen_curtains_list.size > 0) {
                    showImageListDialog(ipd_screen_curtains_list, 2, "ipd_screen_curtains")
                } else {
                    // With no photos the camera opens at once, skipping an empty dialog.
                    takePicture(2)
                }
            }

            R.id.image_ipd_colour_coded -> {
                if (ipd_colour_coded_list.size > 0) {
                    showImageListDialog(ipd_colour_coded_list, 3, "ipd_colour_coded")
                } else {
                    takePicture(3)
                }
            }

            R.id.image_ipd_biomedical_waste -> {
                if (ipd_biomedical_waste_list.size > 0) {
                    showImageListDialog(ipd_biomedical_waste_list, 4, "ipd_biomedical_waste")
                } else {
                    takePicture(4)
                }
            }

            R.id.image_ipd_well_lit -> {
                if (ipd_well_lit_list.size > 0) {
                    showImageListDialog(ipd_well_lit_list, 5, "ipd_well_lit")
                } else {
                    takePicture(5)
                }
            }

            R.id.image_ipd_wash_basin -> {
                if (ipd_wash_basin_list.size > 0) {
                    showImageListDialog(ipd_wash_basin_list, 6, "ipd_wash_basin")
                } else {
                    takePicture(6)
                }
            }

            R.id.image_ipd_alcohol_based -> {
                if (ipd_alcohol_based_list.size > 0) {
                    showImageListDialog(ipd_alcohol_based_list, 7, "ipd_alcohol_based")
                } else {
                    takePicture(7)
                }
            }

            R.id.image_ipd_washing_hands -> {
                if (ipd_washing_hands_list.size > 0) {
                    showImageListDialog(ipd_washing_hands_list, 8, "ipd_washing_hands")
                } else {
                    takePicture(8)
                }
            }

            R.id.image_ipd_washing_instructions -> {
                if (ipd_washing_instructions_list.size > 0) {
                    showImageListDialog(ipd_washing_instructions_list, 9, "ipd_washing_instructions")
                } else {
                    takePicture(9)
                }
            }

            // The delete view carries its list index and item name as tags under key_image_delete
            // and key_from_name; both must be set, as an Int and a String, or the casts fail.
            R.id.iv_delete -> {
                val posi = p0!!.getTag(R.string.key_image_delete)
                val from_name = p0!!.getTag(R.string.key_from_name)
                // DeleteImage also closes the photo dialog once the path is removed.
                DeleteImage((posi as Int), (from_name as String))
            }

            R.id.remark_ipd_screen_curtains -> {
                // The header text is only checked for being non-empty; the number picks which
                // remark is read and written.
                RemarkDialog("Remark2", 2)
            }

            R.id.remark_ipd_colour_coded -> {
                RemarkDialog("Remark3", 3)
            }

            R.id.remark_ipd_biomedical_waste -> {
                RemarkDialog("Remark4", 4)
            }

            R.id.remark_ipd_well_lit -> {
                RemarkDialog("Remark5", 5)
            }

            R.id.remark_ipd_wash_basin -> {
                RemarkDialog("Remark6", 6)
            }

            R.id.remark_ipd_alcohol_based -> {
                RemarkDialog("Remark7", 7)
            }

            R.id.remark_ipd_washing_hands -> {
                RemarkDialog("Remark8", 8)
            }

            R.id.remark_ipd_washing_instructions -> {
                RemarkDialog("Remark9", 9)
            }
        }
    }

    /**
     * Starts the camera app so it writes a full-size photo into a new file; the outcome comes back
     * through onActivityResult with the same request code. createFile throws IOException when the
     * file cannot be made, and nothing here catches it.
     */
    private fun takePicture(request_code: Int) {
        val dispatchTakePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Camera app writes the full-size photo into this file
        val photoFile: File = createFile()
        // The authority must match a FileProvider declared for this package in the manifest, e.g.
        // a package named a.b needs "a.b.fileprovider"; otherwise getUriForFile throws.
        val photoURI = FileProvider.getUriForFile(this, applicationContext.packageName + ".fileprovider", photoFile)
        dispatchTakePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        // The request code carries the item number so onActivityResult knows which list gets the
        // photo.
        startActivityForResult(dispatchTakePictureIntent, request_code)
    }

    /**
     * Only RESULT_OK adds a photo, so a cancelled capture leaves the list as it was. Request codes
     * 2 to 9 map to the same items as in onClick, the stored path is whatever compressImage
     * returns for the captured file, and any other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) { // Successfully added new photo
            if (requestCode == 2) {
                // Guards against an empty path, e.g. a result arriving before any file was
                // created, since there would be nothing to compress.
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath), "ipd_screen_curtains")
                }
            } else if (requestCode == 3) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath), "ipd_colour_coded")
                }
            } else if (requestCode == 4) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath), "ipd_biomedical_waste")
                }
            } else if (requestCode == 5) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath), "ipd_well_lit")
                }
            } else if (requestCode == 6) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath), "ipd_wash_basin")
                }
            } else if (requestCode == 7) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath), "ipd_alcohol_based")
                }
            } else if (requestCode == 8) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath), "ipd_washing_hands")
                }
            } else if (requestCode == 9) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath), "ipd_washing_instructions")
                }
            }
        }
    }



    /**
     * Shows one item's photos in a grid with done, close and add-more controls. The adapter is
     * built on the caller's list, so DeleteImage edits the item's own list. position is the item
     * number, reused as the camera request code.
     */
    fun showImageListDialog(list: java.util.ArrayList<String>, position: Int, from: String) {
        // A translucent full-screen dialog, kept in dialogLogout so DeleteImage can close it.
        dialogLogout = Dialog(this,
            android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_list_dialog)
        val btn_yes_ok = dialogLogout!!.findViewById<View>(R.id.btn_yes_ok) as Button
        val btn_more = dialogLogout!!.findViewById<View>(R.id.btn_add_more) as Button
        val cross = dialogLogout!!.findViewById<View>(R.id.dialog_header_cross) as ImageView
        val mRecyclerView = dialogLogout!!.findViewById<View>(R.id.image_recycler_view) as RecyclerView

        dialogLogout!!.show()
        // Three photos per row.
        mRecyclerView.setLayoutManager(GridLayoutManager(getApplicationContext(), 3))
        image_adapter = ImageShowAdapter(this, list, from, "Ipd")
        mRecyclerView.setAdapter(image_adapter)

        // Done and the cross both only close; every change is already in the list.
        btn_yes_ok.setOnClickListener {
            dialogLogout!!.dismiss()
        }
        cross.setOnClickListener {
            dialogLogout!!.dismiss()
        }

        // At most two images may be attached per item
        if (list.size == 2){
            // Only a size of exactly two blocks the add button; with one photo it closes the
            // dialog and opens the camera for the same item.
            btn_more.setOnClickListener {
                Toast.makeText(this, "You cannot upload more than 2 images.", Toast.LENGTH_SHORT).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
            }
        } else {
            btn_more.setOnClickListener {
                dialogLogout!!.dismiss()
                // The dialog is dismissed first, then the camera starts for this item number.
                takePicture(position);
            }
        }
    }

    // Stores the image path for the given checklist item and updates its camera icon
    fun savedImage (imagepath: String, from: String) {
        // Called from onActivityResult with the compressed path. The list grows by one and the
        // icon follows the new size: the first photo gives the selected camera, the second the
        // plain camera. from is compared ignoring case, and a name that matches no item stores
        // nothing.
        if (from.equals("ipd_screen_curtains", true)){
            ipd_screen_curtains_list.add(imagepath)
            if (ipd_screen_curtains_list.size >= 2){
                findViewById<ImageView>(R.id.image_ipd_screen_curtains)
                    .setImageResource(R.mipmap.camera)
            } else if (ipd_screen_curtains_list.size == 1){
                findViewById<ImageView>(R.id.image_ipd_screen_curtains)
                    .setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_screen_curtains)
                    .setImageResource(R.mipmap.camera_red)
            }

        } else if (from.equals("ipd_colour_coded", true)){
            ipd_colour_coded_list.add(imagepath)
            if (ipd_colour_coded_list.size >= 2){
                findViewById<ImageView>(R.id.image_ipd_colour_coded)
                    .setImageResource(R.mipmap.camera)
            } else if (ipd_colour_coded_list.size == 1){
                findViewById<ImageView>(R.id.image_ipd_colour_coded)
                    .setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_colour_coded)
                    .setImageResource(R.mipmap.camera_red)
            }

        } else if (from.equals("ipd_biomedical_waste", true)){
            ipd_biomedical_waste_list.add(imagepath)
            if (ipd_biomedical_waste_list.size >= 2){
                findViewById<ImageView>(R.id.image_ipd_biomedical_waste)
                    .setImageResource(R.mipmap.camera)
            } else if (ipd_biomedical_waste_list.size == 1){
                findViewById<ImageView>(R.id.image_ipd_biomedical_waste)
                    .setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_biomedical_waste)
                    .setImageResource(R.mipmap.camera_red)
            }

        } else if (from.equals("ipd_well_lit", true)){
            ipd_well_lit_list.add(imagepath)
            if (ipd_well_lit_list.size >= 2){
                findViewById<ImageView>(R.id.image_ipd_well_lit)
                    .setImageResource(R.mipmap.camera)
            } else if (ipd_well_lit_list.size == 1){
                findViewById<ImageView>(R.id.image_ipd_well_lit)
                    .setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_well_lit)
                    .setImageResource(R.mipmap.camera_red)
            }

        } else if (from.equals("ipd_wash_basin", true)){
            ipd_wash_basin_list.add(imagepath)
            if (ipd_wash_basin_list.size >= 2){
                findViewById<ImageView>(R.id.image_ipd_wash_basin)
                    .setImageResource(R.mipmap.camera)
            } else if (ipd_wash_basin_list.size == 1){
                findViewById<ImageView>(R.id.image_ipd_wash_basin)
                    .setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_wash_basin)
                    .setImageResource(R.mipmap.camera_red)
            }

        } else if (from.equals("ipd_alcohol_based", true)){
            ipd_alcohol_based_list.add(imagepath)
            if (ipd_alcohol_based_list.size >= 2){
                findViewById<ImageView>(R.id.image_ipd_alcohol_based)
                    .setImageResource(R.mipmap.camera)
            } else if (ipd_alcohol_based_list.size == 1){
                findViewById<ImageView>(R.id.image_ipd_alcohol_based)
                    .setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_alcohol_based)
                    .setImageResource(R.mipmap.camera_red)
            }

        } else if (from.equals("ipd_washing_hands", true)){
            ipd_washing_hands_list.add(imagepath)
            if (ipd_washing_hands_list.size >= 2){
                findViewById<ImageView>(R.id.image_ipd_washing_hands)
                    .setImageResource(R.mipmap.camera)
            } else if (ipd_washing_hands_list.size == 1){
                findViewById<ImageView>(R.id.image_ipd_washing_hands)
                    .setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_washing_hands)
                    .setImageResource(R.mipmap.camera_red)
            }

        } else if (from.equals("ipd_washing_instructions", true)){
            ipd_washing_instructions_list.add(imagepath)
            if (ipd_washing_instructions_list.size >= 2){
                findViewById<ImageView>(R.id.image_ipd_washing_instructions)
                    .setImageResource(R.mipmap.camera)
            } else if (ipd_washing_instructions_list.size == 1){
                findViewById<ImageView>(R.id.image_ipd_washing_instructions)
                    .setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ipd_washing_instructions)
                    .setImageResource(R.mipmap.camera_red)
            }
        }
    }

    /**
     * Makes an empty file for the camera in the app's external pictures folder and records its
     * path. createTempFile adds a random number between prefix and suffix, so two captures in the
     * same second still get different names, e.g. JPEG_<date>_<time>_<number>.jpg. If
     * getExternalFilesDir returns null, Java's default temporary directory is used.
     */
    @Throws(IOException::class)
    private fun createFile(): File {
        // The timestamp uses the device's default time zone and sorts the files in capture order.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        var file: File? = File.createTempFile(
            "JPEG_" + timeStamp + "_",  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
        // Recorded before the camera starts so onActivityResult and onSaveInstanceState can find
        // the file.
        mCurrentPhotoPath = file!!.absolutePath
        return file
    }

    /**
     * Edits the remark of item position (2 to 9) in a small dialog prefilled with the current
     * remark. OK with text stores it and marks the item's remark icon; OK with empty text only
     * closes, so the stored remark stays; the close cross discards the edit.
     */
    private fun RemarkDialog(header: String, position: Int) {
        val dialogLayout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLayout.setContentView(R.layout.custom_dialog_small)
        dialogLayout.show()
        val editText: EditText = dialogLayout.findViewById(R.id.text_exit)
        val text: TextView = dialogLayout.findViewById(R.id.dialog_header)
        if (header != ""){
            text.visibility = View.VISIBLE
        }
        // The header argument only decides visibility; the title always reads "Remark".
        text.text = "Remark"
        val cross: ImageView = dialogLayout.findViewById(R.id.dialog_header_cross)
        cross.setOnClickListener { dialogLayout.dismiss() }
        val okay_button: Button = dialogLayout.findViewById(R.id.btn_yes_exit)

        // Only a non-empty remark is prefilled, so an item without one opens with an empty field.
        if (position == 2 && remark2.length > 0){
            editText.setText(remark2)
        }

        if (position == 3 && remark3.length > 0){
            editText.setText(remark3)
        }

        if (position == 4 && remark4.length > 0){
            editText.setText(remark4)
        }

        if (position == 5 && remark5.length > 0){
            editText.setText(remark5)
        }

        if (position == 6 && remark6.length > 0){
            editText.setText(remark6)
        }

        if (position == 7 && remark7.length > 0){
            editText.setText(remark7)
        }

        if (position == 8 && remark8.length > 0){
            editText.setText(remark8)
        }

        if (position == 9 && remark9.length > 0){
            editText.setText(remark9)
        }

        okay_button.setOnClickListener {
            if (position == 2){
                // Positions 2 to 9 each write their own remark field and mark their own icon; only
                // the field and view differ between the branches.
                if (editText.getText().toString().length > 0) {
                    remark2 = editText.getText().toString()
                    findViewById<ImageView>(R.id.remark_ipd_screen_curtains)
                        .setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    // Asks the window to keep the soft keyboard hidden once the dialog is gone.
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else {
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            } else if (position == 3){
                if (editText.getText().toString().length > 0) {
                    remark3 = editText.getText().toString()
                    findViewById<ImageView>(R.id.remark_ipd_colour_coded)
                        .setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else {
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            } else if (position == 4){
                if (editText.getText().toString().length > 0) {
                    remark4 = editText.getText().toString()
                    findViewById<ImageView>(R.id.remark_ipd_biomedical_waste)
                        .setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else {
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            } else if (position == 5){
                if (editText.getText().toString().length > 0) {
                    remark5 = editText.getText().toString()
                    findViewById<ImageView>(R.id.remark_ipd_well_lit)
                        .setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else {
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            } else if (position == 6){
                if (editText.getText().toString().length > 0) {
                    remark6 = editText.getText().toString()
                    findViewById<ImageView>(R.id.remark_ipd_wash_basin)
                        .setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else {
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            } else if (position == 7){
                if (editText.getText().toString().length > 0) {
                    remark7 = editText.getText().toString()
                    findViewById<ImageView>(R.id.remark_ipd_alcohol_based)
                        .setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else {
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            } else if (position == 8){
                if (editText.getText().toString().length > 0) {
                    remark8 = editText.getText().toString()
                    findViewById<ImageView>(R.id.remark_ipd_washing_hands)
                        .setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else {
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            } else if (position == 9){
                if (editText.getText().toString().length > 0) {
                    remark9 = editText.getText().toString()
                    findViewById<ImageView>(R.id.remark_ipd_washing_instructions)
                        .setImageResource(R.mipmap.remark_selected)
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }else {
                    dialogLayout.dismiss()
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
            }
        }
    }


    /**
     * Copies a stored row into the fields and views. Callers are background coroutines and every
     * step touches views, so the work is launched on the main dispatcher and this method returns
     * before it is done. For each item it restores the answer and radio state, parses the photo
     * JSON into the item's list and sets the camera icon, then restores the remark and its icon.
     */
    fun getIpdData(ipdModel: Ipd_Model)
    {
        GlobalScope.launch(Dispatchers.Main)
        {
                // Keeps local_id in step with the row so later updates from a bundle hit the same
                // id.
                if(ipdModel.id != null) {
                    local_id = ipdModel.id
                }

                // The parent answer decides the item buttons: "Yes" enables them all, "No" hides
                // every camera icon, and any other value leaves the views as laid out.
                if(ipdModel.does_hosp_hs_fac_ipd != null) {
                    ipd_status = ipdModel.does_hosp_hs_fac_ipd
                    if ("Yes".equals(ipd_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_yes).isChecked = true

                        findViewById<RadioButton>(R.id.ipd_screen_curtains_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.ipd_screen_curtains_no).isEnabled = true

                        findViewById<RadioButton>(R.id.ipd_colour_coded_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.ipd_colour_coded_no).isEnabled = true

                        findViewById<RadioButton>(R.id.ipd_biomedical_waste_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.ipd_biomedical_waste_no).isEnabled = true

                        findViewById<RadioButton>(R.id.ipd_well_lit_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.ipd_well_lit_no).isEnabled = true

                        findViewById<RadioButton>(R.id.ipd_wash_basin_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.ipd_wash_basin_no).isEnabled = true

                        findViewById<RadioButton>(R.id.ipd_alcohol_based_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.ipd_alcohol_based_no).isEnabled = true

                        findViewById<RadioButton>(R.id.ipd_washing_hands_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.ipd_washing_hands_no).isEnabled = true

                        findViewById<RadioButton>(R.id.ipd_washing_instructions_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.ipd_washing_instructions_no).isEnabled = true


                    } else if ("No".equals(ipd_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_no).isChecked = true

                        findViewById<ImageView>(R.id.image_ipd_screen_curtains).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_ipd_colour_coded).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_ipd_biomedical_waste).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_ipd_well_lit).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_ipd_wash_basin).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_ipd_alcohol_based).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_ipd_washing_hands).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_ipd_washing_instructions).visibility = View.GONE

                    }
                }

                if(ipdModel.r_thr_prvc_screen_ward_used != null) {
                    ipd_screen_curtains_status = ipdModel.r_thr_prvc_screen_ward_used
                    // Checking a radio button in code is not a click, so onRadioButtonClicked does
                    // not run; the icon's enabled state and visibility are set here by hand
                    // instead.
                    if ("Yes".equals(ipd_screen_curtains_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_screen_curtains_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_screen_curtains).isEnabled = true
                        findViewById<ImageView>(R.id.image_ipd_screen_curtains).visibility = View.VISIBLE

                    } else if ("No".equals(ipd_screen_curtains_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_screen_curtains_no).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_screen_curtains).visibility = View.VISIBLE
                    }
                }

                // The photo field holds the JSON written by makeImageData, e.g.
                // {"uniqueArrays":["p1.jpg","p2.jpg"]} adds two paths and ends with the plain
                // camera icon. Text that is not valid JSON is printed as a stack trace and adds
                // nothing, so an empty list then shows the red icon.
                if(ipdModel.r_thr_prvc_screen_ward_used_photo_url.length>0) {
                    image2 = ipdModel.r_thr_prvc_screen_ward_used_photo_url
                    // Marked selected first; the size check after parsing sets the final icon.
                    findViewById<ImageView>(R.id.image_ipd_screen_curtains).setImageResource(R.mipmap.camera_selected)
                    try {
                        // Paths are added to the item's list as it stands; the list is not emptied
                        // first.
                        val json1 = JSONObject(image2)
                        val jsonArray1 = json1.optJSONArray("uniqueArrays")

                        if (jsonArray1 != null) {
                            val len = jsonArray1.length()
                            for (i in 0 until len) {
                                ipd_screen_curtains_list.add(jsonArray1.getString(i))

                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (ipd_screen_curtains_list.size>= 2) {
                        findViewById<ImageView>(R.id.image_ipd_screen_curtains).setImageResource(R.mipmap.camera)
                    } else if (ipd_screen_curtains_list.size== 1) {
                        findViewById<ImageView>(R.id.image_ipd_screen_curtains).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_ipd_screen_curtains).setImageResource(R.mipmap.camera_red)
                    }
                }

                // A non-empty remark is restored and flagged on its icon; an empty one leaves the
                // field as it was.
                if(ipdModel.r_thr_prvc_screen_ward_used_remark.length>0) {
                    remark2 = ipdModel.r_thr_prvc_screen_ward_used_remark
                    findViewById<ImageView>(R.id.remark_ipd_screen_curtains).setImageResource(R.mipmap.remark_selected)
                }

                // Items 3 to 9 repeat the same restore steps with their own columns, differing
                // only in how a "No" treats the camera icon.
                if(ipdModel.r_clr_coded_bins_avl_gen != null) {
                    ipd_colour_coded_status = ipdModel.r_clr_coded_bins_avl_gen
                    if ("Yes".equals(ipd_colour_coded_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_colour_coded_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_colour_coded).isEnabled = true
                        findViewById<ImageView>(R.id.image_ipd_colour_coded).visibility = View.VISIBLE

                    } else if ("No".equals(ipd_colour_coded_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_colour_coded_no).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_colour_coded).isEnabled = true
                        findViewById<ImageView>(R.id.image_ipd_colour_coded).visibility = View.VISIBLE
                    }
                }

                if(ipdModel.r_clr_coded_bins_avl_gen_photo_url.length>0) {
                    image3 = ipdModel.r_clr_coded_bins_avl_gen_photo_url
                    findViewById<ImageView>(R.id.image_ipd_colour_coded).setImageResource(R.mipmap.camera_selected)
                    try {
                        val json1 = JSONObject(image3)
                        val jsonArray1 = json1.optJSONArray("uniqueArrays")

                        if (jsonArray1 != null) {
                            val len = jsonArray1.length()
                            for (i in 0 until len) {
                                ipd_colour_coded_list.add(jsonArray1.getString(i))

                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (ipd_colour_coded_list.size>= 2) {
                        findViewById<ImageView>(R.id.image_ipd_colour_coded).setImageResource(R.mipmap.camera)
                    } else if (ipd_colour_coded_list.size== 1) {
                        findViewById<ImageView>(R.id.image_ipd_colour_coded).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_ipd_colour_coded).setImageResource(R.mipmap.camera_red)
                    }
                }

                if(ipdModel.r_clr_coded_bins_avl_gen_remark.length>0) {
                    remark3 = ipdModel.r_clr_coded_bins_avl_gen_remark
                    findViewById<ImageView>(R.id.remark_ipd_colour_coded).setImageResource(R.mipmap.remark_selected)
                }

                if(ipdModel.hs_hosp_disp_clr_work_inst != null) {
                    ipd_biomedical_waste_status = ipdModel.hs_hosp_disp_clr_work_inst
                    if ("Yes".equals(ipd_biomedical_waste_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_biomedical_waste_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_biomedical_waste).isEnabled = true
                        findViewById<ImageView>(R.id.image_ipd_biomedical_waste).visibility = View.VISIBLE

                    } else if ("No".equals(ipd_biomedical_waste_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_biomedical_waste_no).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_biomedical_waste).visibility = View.VISIBLE
                    }
                }

                if(ipdModel.hs_hosp_disp_clr_work_inst_photo_url.length>0) {
                    image4 = ipdModel.hs_hosp_disp_clr_work_inst_photo_url
                    findViewById<ImageView>(R.id.image_ipd_biomedical_waste).setImageResource(R.mipmap.camera_selected)
                    try {
                        val json1 = JSONObject(image4)
                        val jsonArray1 = json1.optJSONArray("uniqueArrays")

                        if (jsonArray1 != null) {
                            val len = jsonArray1.length()
                            for (i in 0 until len) {
                                ipd_biomedical_waste_list.add(jsonArray1.getString(i))

                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (ipd_biomedical_waste_list.size>= 2) {
                        findViewById<ImageView>(R.id.image_ipd_biomedical_waste).setImageResource(R.mipmap.camera)
                    } else if (ipd_biomedical_waste_list.size== 1) {
                        findViewById<ImageView>(R.id.image_ipd_biomedical_waste).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_ipd_biomedical_waste).setImageResource(R.mipmap.camera_red)
                    }
                }

                if(ipdModel.hs_hosp_disp_clr_work_inst_remark.length>0) {
                    remark4 = ipdModel.hs_hosp_disp_clr_work_inst_remark
                    findViewById<ImageView>(R.id.remark_ipd_biomedical_waste).setImageResource(R.mipmap.remark_selected)
                }

                if(ipdModel.r_all_pt_cr_ar_well != null) {
                    ipd_well_lit_status = ipdModel.r_all_pt_cr_ar_well
                    if ("Yes".equals(ipd_well_lit_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_well_lit_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_well_lit).isEnabled = true
                        findViewById<ImageView>(R.id.image_ipd_well_lit).visibility = View.VISIBLE

                    } else if ("No".equals(ipd_well_lit_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_well_lit_no).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_well_lit).visibility = View.VISIBLE
                    }
                }

                if(ipdModel.r_all_pt_cr_ar_well_photo_url.length>0) {
                    image5 = ipdModel.r_all_pt_cr_ar_well_photo_url
                    findViewById<ImageView>(R.id.image_ipd_well_lit).setImageResource(R.mipmap.camera_selected)
                    try {
                        val json1 = JSONObject(image5)
                        val jsonArray1 = json1.optJSONArray("uniqueArrays")

                        if (jsonArray1 != null) {
                            val len = jsonArray1.length()
                            for (i in 0 until len) {
                                ipd_well_lit_list.add(jsonArray1.getString(i))

                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (ipd_well_lit_list.size>= 2) {
                        findViewById<ImageView>(R.id.image_ipd_well_lit).setImageResource(R.mipmap.camera)
                    } else if (ipd_well_lit_list.size== 1) {
                        findViewById<ImageView>(R.id.image_ipd_well_lit).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_ipd_well_lit).setImageResource(R.mipmap.camera_red)
                    }
                }

                if(ipdModel.r_all_pt_cr_ar_well_remark.length>0) {
                    remark5 = ipdModel.r_all_pt_cr_ar_well_remark
                    findViewById<ImageView>(R.id.remark_ipd_well_lit).setImageResource(R.mipmap.remark_selected)
                }

                // A "No" here hides the camera icon, matching what the radio handler does for this
                // item.
                if(ipdModel.is_thr_wash_bas_avl_nr_use != null) {
                    ipd_wash_basin_status = ipdModel.is_thr_wash_bas_avl_nr_use
                    if ("Yes".equals(ipd_wash_basin_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_wash_basin_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_wash_basin).isEnabled = true
                        findViewById<ImageView>(R.id.image_ipd_wash_basin).visibility = View.VISIBLE

                    } else if ("No".equals(ipd_wash_basin_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_wash_basin_no).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_wash_basin).visibility = View.GONE
                    }
                }

                if(ipdModel.is_thr_wash_bas_avl_nr_use_photo_url.length>0) {
                    image6 = ipdModel.is_thr_wash_bas_avl_nr_use_photo_url
                    findViewById<ImageView>(R.id.image_ipd_wash_basin).setImageResource(R.mipmap.camera_selected)
                    try {
                        val json1 = JSONObject(image6)
                        val jsonArray1 = json1.optJSONArray("uniqueArrays")

                        if (jsonArray1 != null) {
                            val len = jsonArray1.length()
                            for (i in 0 until len) {
                                ipd_wash_basin_list.add(jsonArray1.getString(i))

                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (ipd_wash_basin_list.size>= 2) {
                        findViewById<ImageView>(R.id.image_ipd_wash_basin).setImageResource(R.mipmap.camera)
                    } else if (ipd_wash_basin_list.size== 1) {
                        findViewById<ImageView>(R.id.image_ipd_wash_basin).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_ipd_wash_basin).setImageResource(R.mipmap.camera_red)
                    }
                }

                if(ipdModel.is_thr_wash_bas_avl_nr_use_remark.length>0) {
                    remark6 = ipdModel.is_thr_wash_bas_avl_nr_use_remark
                    findViewById<ImageView>(R.id.remark_ipd_wash_basin).setImageResource(R.mipmap.remark_selected)
                }


                // As for the wash basin, "No" hides the camera icon for this item.
                if(ipdModel.is_alcohol_bsd_hnd_rub_avl != null) {
                    ipd_alcohol_based_status = ipdModel.is_alcohol_bsd_hnd_rub_avl
                    if ("Yes".equals(ipd_alcohol_based_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_alcohol_based_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_alcohol_based).isEnabled = true
                        findViewById<ImageView>(R.id.image_ipd_alcohol_based).visibility = View.VISIBLE

                    } else if ("No".equals(ipd_alcohol_based_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_alcohol_based_no).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_alcohol_based).visibility = View.GONE
                    }
                }

                if(ipdModel.is_alcohol_bsd_hnd_rub_avl_photo_url.length>0) {
                    image7 = ipdModel.is_alcohol_bsd_hnd_rub_avl_photo_url
                    findViewById<ImageView>(R.id.image_ipd_alcohol_based).setImageResource(R.mipmap.camera_selected)
                    try {
                        val json1 = JSONObject(image7)
                        val jsonArray1 = json1.optJSONArray("uniqueArrays")

                        if (jsonArray1 != null) {
                            val len = jsonArray1.length()
                            for (i in 0 until len) {
                                ipd_alcohol_based_list.add(jsonArray1.getString(i))

                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (ipd_alcohol_based_list.size>= 2) {
                        findViewById<ImageView>(R.id.image_ipd_alcohol_based).setImageResource(R.mipmap.camera)
                    } else if (ipd_alcohol_based_list.size== 1) {
                        findViewById<ImageView>(R.id.image_ipd_alcohol_based).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_ipd_alcohol_based).setImageResource(R.mipmap.camera_red)
                    }
                }

                if(ipdModel.is_alcohol_bsd_hnd_rub_avl_remark.length>0) {
                    remark7 = ipdModel.is_alcohol_bsd_hnd_rub_avl_remark
                    findViewById<ImageView>(R.id.remark_ipd_alcohol_based).setImageResource(R.mipmap.remark_selected)
                }


                if(ipdModel.chk_water_avl_point_use != null) {
                    ipd_washing_hands_status = ipdModel.chk_water_avl_point_use
                    // Compared against "Available" and "Not Available", the words this item
                    // stores.
                    if ("Available".equals(ipd_washing_hands_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_washing_hands_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_washing_hands).isEnabled = true
                        findViewById<ImageView>(R.id.image_ipd_washing_hands).visibility = View.VISIBLE

                    } else if ("Not Available".equals(ipd_washing_hands_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_washing_hands_no).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_washing_hands).visibility = View.GONE
                    }
                }

                if(ipdModel.chk_water_avl_point_use_photo_url.length>0) {
                    image8 = ipdModel.chk_water_avl_point_use_photo_url
                    findViewById<ImageView>(R.id.image_ipd_washing_hands).setImageResource(R.mipmap.camera_selected)
                    try {
                        val json1 = JSONObject(image8)
                        val jsonArray1 = json1.optJSONArray("uniqueArrays")

                        if (jsonArray1 != null) {
                            val len = jsonArray1.length()
                            for (i in 0 until len) {
                                ipd_washing_hands_list.add(jsonArray1.getString(i))

                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (ipd_washing_hands_list.size>= 2) {
                        findViewById<ImageView>(R.id.image_ipd_washing_hands).setImageResource(R.mipmap.camera)
                    } else if (ipd_washing_hands_list.size== 1) {
                        findViewById<ImageView>(R.id.image_ipd_washing_hands).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_ipd_washing_hands).setImageResource(R.mipmap.camera_red)
                    }
                }

                if(ipdModel.chk_water_avl_point_use_remark.length>0) {
                    remark8 = ipdModel.chk_water_avl_point_use_remark
                    findViewById<ImageView>(R.id.remark_ipd_washing_hands).setImageResource(R.mipmap.remark_selected)
                }


                if(ipdModel.r_hand_wash_inst_disp != null) {
                    ipd_washing_instructions_status = ipdModel.r_hand_wash_inst_disp
                    if ("Yes".equals(ipd_washing_instructions_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_washing_instructions_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_washing_instructions).isEnabled = true
                        findViewById<ImageView>(R.id.image_ipd_washing_instructions).visibility = View.VISIBLE

                    } else if ("No".equals(ipd_washing_instructions_status, ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ipd_washing_instructions_no).isChecked = true
                        findViewById<ImageView>(R.id.image_ipd_washing_instructions).isEnabled = true
                        findViewById<ImageView>(R.id.image_ipd_washing_instructions).visibility = View.VISIBLE
                    }
                }

                if(ipdModel.r_hand_wash_inst_disp_photo_url.length>0) {
                    image9 = ipdModel.r_hand_wash_inst_disp_photo_url
                    findViewById<ImageView>(R.id.image_ipd_washing_instructions).setImageResource(R.mipmap.camera_selected)
                    try {
                        val json1 = JSONObject(image9)
                        val jsonArray1 = json1.optJSONArray("uniqueArrays")

                        if (jsonArray1 != null) {
                            val len = jsonArray1.length()
                            for (i in 0 until len) {
                                ipd_washing_instructions_list.add(jsonArray1.getString(i))

                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (ipd_washing_instructions_list.size>= 2) {
                        findViewById<ImageView>(R.id.image_ipd_washing_instructions).setImageResource(R.mipmap.camera)
                    } else if (ipd_washing_instructions_list.size== 1) {
                        findViewById<ImageView>(R.id.image_ipd_washing_instructions).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_ipd_washing_instructions).setImageResource(R.mipmap.camera_red)
                    }
                }

                if(ipdModel.r_hand_wash_inst_disp_remark.length>0) {
                    remark9 = ipdModel.r_hand_wash_inst_disp_remark
                    findViewById<ImageView>(R.id.remark_ipd_washing_instructions).setImageResource(R.mipmap.remark_selected)
                }
            }
    }


    /**
     * Entry point for the "save", "sync" and "finish" modes. The work is done by saveIpd on a
     * GlobalScope coroutine, which without a dispatcher runs off the main thread, so this method
     * returns before anything is stored.
     */
    fun saveIPD(from: String) {
        // A second call while one is running returns here without doing anything.
        if (isSaving) return
        isSaving = true
        // Only "save" shows a dialog; a sync shows its overlay later through showSyncProgress, and
        // "finish" shows nothing.
        if (from == "save") {
            ShowProgressDialog("Saving")
        } else if (from == "sync") {
        }

        GlobalScope.launch {
            saveIpd(from)
        }
    }

    /**
     * Marks this section "Draft" by replacing the entry at click_position with a copy that keeps
     * its id and name, and returns the same list object. arrayList must be loaded and
     * click_position within range, or this throws.
     */
    internal fun loadArrayList(): List<AssessmentModel> {
        arrayList!![click_position] =
            AssessmentModel(arrayList!![click_position].id, arrayList!![click_position].KEY_ASSESSEMENT_NAME, "Draft")
        return arrayList!!
    }

    /**
     * Same as loadArrayList but sets the status to "finish", with the same preconditions on
     * arrayList and click_position.
     */
    internal fun syncArrayList(): List<AssessmentModel> {
        arrayList!![click_position] =
            AssessmentModel(arrayList!![click_position].id, arrayList!![click_position].KEY_ASSESSEMENT_NAME, "finish")
        return arrayList!!
    }

    /**
     * Starts one asynchronous upload and returns at once; the outcome arrives in
     * imageUploadCallback, which releases the latch. progressPercent is raised before the request,
     * e.g. with unitProgress 5 the third upload shows 15% once it succeeds. The access token from
     * preferences goes in a Bearer header.
     */
    fun ImageUpload(imagepath: String, from: String, unitProgress: Int) {
        progressPercent += unitProgress
        val file1 = File(imagepath)
        // The file becomes a multipart part named "file" under its own file name, with
        // multipart/form-data as its media type.
        val multipartImage1 = RequestBody.create(MediaType.parse("multipart/form-data"), file1)
        val imageUpload1 = MultipartBody.Part.createFormData("file", file1.name, multipartImage1)
        val token2 = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        // enqueue returns immediately; from tells the callback which item's list receives the
        // server reference.
        mApiService!!.Imageupload(token2, imageUpload1).enqueue(imageUploadCallback(this@IpdActivity, from))
    }

    ////////  sync  ////////////////////////////////////////////////////////////////
    fun syncRadiologyData(ipdModel: Ipd_Model) {
        // Uploads every photo, then posts the section. It blocks on latches, so it must run off
        // the main thread: Retrofit delivers the callbacks that release each latch on Android's
        // main thread. Steps: reset the joined values and lists, show the overlay, upload items 2
        // to 9 one photo at a time, join the returned references into the model, then post it.
        ipd_screen_curtains_live = ""
        ipd_colour_coded_live = ""
        ipd_biomedical_waste_live = ""
        ipd_well_lit_live = ""
        ipd_wash_basin_live = ""
        ipd_alcohol_based_live = ""
        ipd_washing_hands_live = ""
        ipd_washing_instructions_live = ""

        ipd_screen_curtains_list_live.clear()
        ipd_colour_coded_list_live.clear()
        ipd_biomedical_waste_list_live.clear()
        ipd_well_lit_list_live.clear()
        ipd_wash_basin_list_live.clear()
        ipd_alcohol_based_list_live.clear()
        ipd_washing_hands_list_live.clear()
        ipd_washing_instructions_list_live.clear()

        // Progress starts again from zero for every sync.
        progressPercent = 0
        // View work goes through runOnUiThread because this method runs on a background thread.
        runOnUiThread { showSyncProgress() }

        // Starts as success so an item with no photos passes the failure check after its loop.
        check = 1
        // One unit per photo plus one, which keeps the divisor above zero. Example: 2 photos for
        // each of the eight items gives 17 units and 100 / 17 = 5 per upload, so the label tops
        // out at 80% after the last photo.
        val totalUnits = (ipd_screen_curtains_list.size + ipd_colour_coded_list.size + ipd_biomedical_waste_list.size +
                ipd_well_lit_list.size + ipd_wash_basin_list.size + ipd_alcohol_based_list.size +
                ipd_washing_hands_list.size + ipd_washing_instructions_list.size + 1)
        val unitProgress = 100 / totalUnits

        var upload = ""

        for (temp in ipd_screen_curtains_list.indices) {
            // A fresh latch per upload; the await below blocks this thread until the callback
            // counts it down.
            latch = CountDownLatch(1)
            upload = ipd_screen_curtains_list[temp]
            ImageUpload(upload, "ipd_screen_curtains", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            // A failed upload stops this item's loop; the check after the loop then ends the whole
            // sync.
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@IpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        // After a failure both the upload and the sync messages appear, and isSaving is cleared so
        // the user can start again.
        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@IpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }


        // The same upload, wait and stop steps repeat for items 3 to 9, in item order.
        for (temp in ipd_colour_coded_list.indices) {
            latch = CountDownLatch(1)
            upload = ipd_colour_coded_list[temp]
            ImageUpload(upload, "ipd_colour_coded", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@IpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@IpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        for (temp in ipd_biomedical_waste_list.indices) {
            latch = CountDownLatch(1)
            upload = ipd_biomedical_waste_list[temp]
            ImageUpload(upload, "ipd_biomedical_waste", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@IpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@IpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        for (temp in ipd_well_lit_list.indices) {
            latch = CountDownLatch(1)
            upload = ipd_well_lit_list[temp]
            ImageUpload(upload, "ipd_well_lit", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@IpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@IpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        for (temp in ipd_wash_basin_list.indices) {
            latch = CountDownLatch(1)
            upload = ipd_wash_basin_list[temp]
            ImageUpload(upload, "ipd_wash_basin", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@IpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@IpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        for (temp in ipd_alcohol_based_list.indices) {
            latch = CountDownLatch(1)
            upload = ipd_alcohol_based_list[temp]
            ImageUpload(upload, "ipd_alcohol_based", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@IpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@IpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        for (temp in ipd_washing_hands_list.indices) {
            latch = CountDownLatch(1)
            upload = ipd_washing_hands_list[temp]
            ImageUpload(upload, "ipd_washing_hands", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@IpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@IpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        for (temp in ipd_washing_instructions_list.indices) {
            latch = CountDownLatch(1)
            upload = ipd_washing_instructions_list[temp]
            ImageUpload(upload, "ipd_washing_instructions", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@IpdActivity, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@IpdActivity, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        // Each reference is put in front of the ones before it, with no separator, e.g. live
        // ["r1","r2"] gives "r2r1". An item without uploads gets "".
        for (temp in ipd_screen_curtains_list_live.indices) {
            upload = ipd_screen_curtains_list_live[temp]
            ipd_screen_curtains_live = upload + ipd_screen_curtains_live
        }
        // The joined references replace the photo field on this model object, which is what gets
        // posted.
        ipdModel.r_thr_prvc_screen_ward_used_photo_url = ipd_screen_curtains_live


        for (temp in ipd_colour_coded_list_live.indices) {
            upload = ipd_colour_coded_list_live[temp]
            ipd_colour_coded_live = upload + ipd_colour_coded_live
        }

        ipdModel.r_clr_coded_bins_avl_gen_photo_url = ipd_colour_coded_live


        for (temp in ipd_biomedical_waste_list_live.indices) {
            upload = ipd_biomedical_waste_list_live[temp]
            ipd_biomedical_waste_live = upload + ipd_biomedical_waste_live
        }

        ipdModel.hs_hosp_disp_clr_work_inst_photo_url = ipd_biomedical_waste_live


        for (temp in ipd_well_lit_list_live.indices) {
            upload = ipd_well_lit_list_live[temp]
            ipd_well_lit_live = upload + ipd_well_lit_live
        }

        ipdModel.r_all_pt_cr_ar_well_photo_url = ipd_well_lit_live


        for (temp in ipd_wash_basin_list_live.indices) {
            upload = ipd_wash_basin_list_live[temp]
            ipd_wash_basin_live = upload + ipd_wash_basin_live
        }

        ipdModel.is_thr_wash_bas_avl_nr_use_photo_url = ipd_wash_basin_live


        for (temp in ipd_alcohol_based_list_live.indices) {
            upload = ipd_alcohol_based_list_live[temp]
            ipd_alcohol_based_live = upload + ipd_alcohol_based_live
        }

        ipdModel.is_alcohol_bsd_hnd_rub_avl_photo_url = ipd_alcohol_based_live

        for (temp in ipd_washing_hands_list_live.indices) {
            upload = ipd_washing_hands_list_live[temp]
            ipd_washing_hands_live = upload + ipd_washing_hands_live
        }

        ipdModel.chk_water_avl_point_use_photo_url = ipd_washing_hands_live

        for (temp in ipd_washing_instructions_list_live.indices) {
            upload = ipd_washing_instructions_list_live[temp]
            ipd_washing_instructions_live = upload + ipd_washing_instructions_live
        }

        ipdModel.r_hand_wash_inst_disp_photo_url = ipd_washing_instructions_live


        // The request carries the section number 19, the hospital and assessment ids and the
        // model, sent with the Bearer token.
        val token2 = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        val dataSyncReques = DataSyncReque()
        dataSyncReques.tab_id = 19

        // Both ids come from saved preferences; a missing value fails the !! and a non-numeric one
        // makes parseInt throw.
        val hospita_id = Integer.parseInt(getFromPrefs(AppConstant.Hospital_Id)!!)
        dataSyncReques.hospital_id = hospita_id

        val assessmentId = Integer.parseInt(getFromPrefs(AppConstant.Assessment_Id)!!)
        dataSyncReques.assessment_id = assessmentId

        // The model now carries server references instead of local JSON in its photo fields.
        dataSyncReques.ipditems = ipdModel
        // The reply goes to IpdSyncDataCallback; this method returns as soon as the request is
        // queued.
        mApiService!!.PostSectionData("application/json", token2, dataSyncReques)
            .enqueue(IpdSyncDataCallback(this@IpdActivity))
    }



    /**
     * Must run on the main thread; syncRadiologyData posts it through runOnUiThread. The bar is
     * set back to 0 and the label to "0%".
     */
    private fun showSyncProgress() {
        // Block touches while the sync overlay is shown
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        syncProgressLayout!!.visibility = View.VISIBLE
        progressBar?.progress = 0
        textSyncPercent?.text = "0%"
    }

    /**
     * Called from the upload callback on the main thread with progressPercent, e.g. 15 shows
     * "15%". The bar is left alone.
     */
    fun updateProgress(progress: Int) {
        textSyncPercent?.text = "$progress%"
    }

    /**
     * Hides the overlay and lets touches through again. It runs on every failure and offline path
     * and from setSyncPercent above 80.
     */
    fun dismissProgress() {
        syncProgressLayout!!.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Saves the answers, photo JSON, remarks and camera path so onCreate can rebuild them through
     * getModelData and write them to the row. makeImageData runs first so image2 to image9 reflect
     * the current photo lists.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        makeImageData()
        // Status keys end in spaces that getModelData repeats exactly; changing one side alone
        // loses that answer.
        outState.putString("ipd_status   ", ipd_status)
        outState.putString("ipd_screen_curtains_status    ", ipd_screen_curtains_status)
        outState.putString("image2", image2)
        outState.putString("remark2", remark2)
        outState.putString("ipd_colour_coded_status     ", ipd_colour_coded_status)
        outState.putString("image3", image3)
        outState.putString("remark3", remark3)
        outState.putString("ipd_biomedical_waste_status     ", ipd_biomedical_waste_status)
        outState.putString("image4", image4)
        outState.putString("remark4", remark4)
        outState.putString("ipd_well_lit_status     ", ipd_well_lit_status)
        outState.putString("image5", image5)
        outState.putString("remark5", remark5)
        outState.putString("ipd_wash_basin_status     ", ipd_wash_basin_status)
        outState.putString("image6", image6)
        outState.putString("remark6", remark6)
        outState.putString("ipd_alcohol_based_status     ", ipd_alcohol_based_status)
        outState.putString("image7", image7)
        outState.putString("remark7", remark7)
        outState.putString("ipd_washing_hands_status     ", ipd_washing_hands_status)
        outState.putString("image8", image8)
        outState.putString("remark8", remark8)
        outState.putString("ipd_washing_instructions_status     ", ipd_washing_instructions_status)
        outState.putString("image9", image9)
        outState.putString("remark9", remark9)
        // Kept so a camera result can still find its file after recreation.
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath)
    }

    /**
     * Turns each item's photo list into the stored JSON form, or "" when empty, e.g.
     * ["a.jpg","b.jpg"] becomes {"uniqueArrays":["a.jpg","b.jpg"]}. One JSONObject is reused: each
     * put replaces the "uniqueArrays" value and toString is taken right after, so each string
     * holds only its own item's list.
     */
    fun makeImageData(){
        var json: JSONObject = JSONObject()
        // An item with no photos stores "", which getIpdData skips because it checks the length
        // first.
        if (ipd_screen_curtains_list.size>0){
            var array: JSONArray = JSONArray(ipd_screen_curtains_list)
            try {
                json.put("uniqueArrays", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image2=json.toString()
        }else{
            image2=""
        }
        if (ipd_colour_coded_list.size>0){
            var array: JSONArray = JSONArray(ipd_colour_coded_list)
            try {
                json.put("uniqueArrays", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image3=json.toString()
        }else{
            image3=""
        }
        if (ipd_biomedical_waste_list.size>0){
            var array: JSONArray = JSONArray(ipd_biomedical_waste_list)
            try {
                json.put("uniqueArrays", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image4=json.toString()
        }else{
            image4=""
        }
        if (ipd_well_lit_list.size>0){
            var array: JSONArray = JSONArray(ipd_well_lit_list)
            try {
                json.put("uniqueArrays", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image5=json.toString()
        }else{
            image5=""
        }
        if (ipd_wash_basin_list.size>0){
            var array: JSONArray = JSONArray(ipd_wash_basin_list)
            try {
                json.put("uniqueArrays", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image6=json.toString()
        }else{
            image6=""
        }
        if (ipd_alcohol_based_list.size>0){
            var array: JSONArray = JSONArray(ipd_alcohol_based_list)
            try {
                json.put("uniqueArrays", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image7=json.toString()
        }else{
            image7=""
        }
        if (ipd_washing_hands_list.size>0){
            var array: JSONArray = JSONArray(ipd_washing_hands_list)
            try {
                json.put("uniqueArrays", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image8=json.toString()
        }else{
            image8=""
        }
        if (ipd_washing_instructions_list.size>0){
            var array: JSONArray = JSONArray(ipd_washing_instructions_list)
            try {
                json.put("uniqueArrays", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image9=json.toString()
        }else{
            image9=""
        }
    }

    /**
     * Leaving the screen saves in "finish" mode, then reopens SectionTabActivity at this section's
     * position and closes this one. The save runs on a background coroutine, so it may still be
     * working after the activity finishes.
     */
    override fun onBackPressed() {
        // super.onBackPressed runs first; the lines after it still execute within this call.
        super.onBackPressed()
        saveIPD("finish")
        var intent = Intent(this@IpdActivity, SectionTabActivity::class.java)
        intent.putExtra("position", click_position)
        startActivity(intent)
        finish()
    }


    /**
     * Retrofit callback for one image upload. Every outcome sets activity.check and counts
     * activity.latch down once.
     */
    class imageUploadCallback(
        private val activity: IpdActivity,
        private val from: String
    ) : Callback<ImageUploadResponse> {

        /**
         * Network or conversion failure: the upload is marked failed and the waiting sync loop is
         * released.
         */
        override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
            activity.check = 0
            activity.latch!!.countDown()
        }

        override fun onResponse(
            call: Call<ImageUploadResponse>,
            response: Response<ImageUploadResponse>
        ) {

            // This is tested before isSuccessful, so a 401 reply always logs the user out.
            if (response.code() == 401) {
                // logout_token is posted to the main thread; the callback goes on without waiting
                // for it.
                activity.runOnUiThread {
                    activity.logout_token()
                }
                // Releases the waiting sync thread, which stops on check 0.
                activity.check = 0
                activity.latch!!.countDown()
            } else if (response.isSuccessful) {
                val uploadResponse = response.body()!!
                if (uploadResponse.isSuccess) {
                    // The response message is stored as the server reference for the item named by
                    // from. A name matching none of the eight stores nothing, yet the upload still
                    // counts as a success.
                    when {
                        from.equals("ipd_screen_curtains", ignoreCase = true) -> {
                            activity.ipd_screen_curtains_list_live.add(response.body()!!.message)
                        }
                        from.equals("ipd_colour_coded", ignoreCase = true) -> {
                            activity.ipd_colour_coded_list_live.add(response.body()!!.message)
                        }
                        from.equals("ipd_biomedical_waste", ignoreCase = true) -> {
                            activity.ipd_biomedical_waste_list_live.add(response.body()!!.message)
                        }
                        from.equals("ipd_well_lit", ignoreCase = true) -> {
                            activity.ipd_well_lit_list_live.add(response.body()!!.message)
                        }
                        from.equals("ipd_wash_basin", ignoreCase = true) -> {
                            activity.ipd_wash_basin_list_live.add(response.body()!!.message)
                        }
                        from.equals("ipd_alcohol_based", ignoreCase = true) -> {
                            activity.ipd_alcohol_based_list_live.add(response.body()!!.message)
                        }
                        from.equals("ipd_washing_hands", ignoreCase = true) -> {
                            activity.ipd_washing_hands_list_live.add(response.body()!!.message)
                        }
                        from.equals("ipd_washing_instructions", ignoreCase = true) -> {
                            activity.ipd_washing_instructions_list_live.add(response.body()!!.message)
                        }
                    }
                    // Shows the running percentage, which ImageUpload raised before this request
                    // went out.
                    activity.runOnUiThread {
                        activity.updateProgress(activity.progressPercent)
                    }
                    // check is written before countDown, so the sync loop reads this result once
                    // its await returns.
                    activity.check = 1
                    activity.latch!!.countDown()
                } else {
                    activity.check = 0
                    activity.latch!!.countDown()
                }
            } else {
                // Any reply outside 2xx other than 401 is a failure.
                activity.check = 0
                activity.latch!!.countDown()
            }
        }
    }

    /**
     * Logs the user out: clears the stored access token, opens LoginActivity as a new task with
     * the old one cleared, finishes this screen and shows the login message. It shows a Toast, so
     * it must run on a thread with a Looper, such as the main thread.
     */
    class SyncLogoutRunnable(private val activity: IpdActivity) : Runnable {
        override fun run() {
            activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")
            val i = Intent(activity, LoginActivity::class.java)
            // CLEAR_TASK together with NEW_TASK leaves LoginActivity alone in the new task, so
            // back cannot return to this screen.
            i.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(i)
            activity.finish()
            Toast.makeText(
                activity,
                AppConstant.login_sttaus,
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
