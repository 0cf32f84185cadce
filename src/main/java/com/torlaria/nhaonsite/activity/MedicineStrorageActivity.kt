package com.torlaria.nhaonsite.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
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
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.Database.AppDatabase
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import com.torlaria.nhaonsite.Database.MedicineStorageDataBase.MedicineStorage_Model
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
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
import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncResponse

class MedicineStrorageActivity : BaseActivity(), View.OnClickListener {
    /**
     * Set in onCreate and read with !! from background coroutines and callbacks, so every database
     * call in this class depends on onCreate having run first.
     */
    var database: AppDatabase? = null
    /**
     * Mutable copy of the assessment status list, filled by the coroutine started in onCreate.
     * loadArrayList and syncArrayList overwrite its entry at click_position before it is written
     * back, and both use !!, so they need that coroutine to have found a non-empty list.
     */
    var arrayList: ArrayList<AssessmentModel>? = null
    /**
     * Retrofit service taken in onCreate and used by ImageUpload and by the final section post in
     * syncMedicineStorageData.
     */
    var mApiService: APIService? = null
    var assessmentDataList: List<AssessmentModel>? = null
    /**
     * Index of this section in the assessment status list, read from the "click_position" intent
     * extra. It picks the status row that is changed on save or sync, and it is shown one-based in
     * the title.
     */
    var click_position = 0
    /**
     * Upload outcome flag used by syncMedicineStorageData. It is 1 while uploads succeed, and 0 stops
     * the sync.
     */
    internal var check = 0
    /**
     * Adapter of the photo dialog currently open. DeleteImage notifies it after removing an entry,
     * and it is null until showImageListDialog has run once.
     */
    var image_adapter: ImageShowAdapter? = null
    /**
     * Photo list dialog built by showImageListDialog. DeleteImage dismisses it with !!, so a
     * delete can only come while that dialog has been created.
     */
    var dialogLogout: Dialog? = null

    /**
     * Overlay, bar and percent text used during a sync. showSyncProgress and dismissProgress
     * toggle the overlay together with the window touch flag.
     */
    var syncProgressLayout: RelativeLayout? = null
    var progressBar: ProgressBar? = null
    var textSyncPercent: TextView? = null

    /**
     * Running total of per-image progress units for the current sync. syncMedicineStorageData
     * resets it to 0, ImageUpload adds one unit before each request, and the upload callback
     * displays it.
     */
    private var progressPercent: Int = 0
    /**
     * Set by saveMedicineStorageData so a second save or sync is ignored while one runs. It is
     * cleared on the save path and on each end of a sync, successful or not.
     */
    var isSaving: Boolean = false
    /**
     * Replaced by a new CountDownLatch(1) before each photo upload. The upload callback counts
     * down whichever latch is current, so a latch must be assigned before ImageUpload is called.
     */
    internal var latch: CountDownLatch? = null

    /**
     * True once a database row for this section exists, which makes saveMedicineStorageData update
     * that row instead of inserting a new one.
     */
    var sql_status = false
    /**
     * Id of the stored row. It goes into every model this class builds, so updates target the same
     * row.
     */
    var local_id = 0
    /**
     * Path of the file most recently created for the camera. It is written by createFile, read in
     * onActivityResult, and carried through the saved-state bundle so a pending capture can still
     * be found after the activity is recreated.
     */
    private var mCurrentPhotoPath = ""
    /**
     * Remarks for the six questions, numbered in the same order used everywhere here: drugs
     * stored, laws and regulations, strength and frequency, inventory management, narcotic
     * medicines, high-risk drugs.
     */
    var remark1 = ""
    var remark2 = ""
    var remark3 = ""
    var remark4 = ""
    var remark5 = ""
    var remark6 = ""

    /**
     * JSON text of the form {"uniqueArrays":[paths]} for each question's photo list, rebuilt by
     * makeImageData. An empty list gives "".
     */
    var image1 = ""
    var image2 = ""
    var image3 = ""
    var image4 = ""
    var image5 = ""
    var image6 = ""
    /**
     * Answer per question as "Yes", "No" or "Not Used", the last only for narcotic medicines and
     * high-risk drugs. "" means unanswered, and the sync button refuses to run while any answer is
     * "".
     */
    var drugs_stored_status = ""
    var laws_and_regulations_status = ""
    var strength_and_frequency_status = ""
    var inventory_management_status = ""
    var narcotic_medicines_status = ""
    var high_risk_drugs_status = ""
    /**
     * Local file paths of the photos per question. They are added by savedImage, removed by
     * DeleteImage, and rebuilt from JSON by getMedicineStorageData.
     */
    var drugs_stored_list = ArrayList<String>()
    var laws_and_regulations_list = ArrayList<String>()
    var strength_and_frequency_list = ArrayList<String>()
    var inventory_management_list = ArrayList<String>()
    var narcotic_medicines_list = ArrayList<String>()
    var high_risk_drugs_list = ArrayList<String>()

    /**
     * Server paths returned by successful uploads during a sync, one list per question.
     * ImageUploadCallback appends to them, and syncMedicineStorageData clears them at the start of
     * each run.
     */
    var drugs_stored_list_live = ArrayList<String>()
    var laws_and_regulations_list_live = ArrayList<String>()
    var strength_and_frequency_list_live = ArrayList<String>()
    var inventory_management_list_live = ArrayList<String>()
    var narcotic_medicines_list_live = ArrayList<String>()
    var high_risk_drugs_list_live = ArrayList<String>()

    /**
     * Joined form of each live list, written into the model's photo URL columns just before the
     * section post.
     */
    var drugs_stored_live = ""
    var laws_and_regulations_live = ""
    var strength_and_frequency_live = ""
    var inventory_management_live = ""
    var narcotic_medicines_live = ""
    var high_risk_drugs_live = ""
    /**
     * Set by the sync button checks to "yes" when a question has enough photos and to "no" when it
     * does not.
     */
    var image_status = "no"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.acitivity_medicine_strorage)
        mApiService = APIService.ApiUtils.apiService

        // The sync overlay starts hidden and is shown only by showSyncProgress.
        progressBar = findViewById(R.id.sync_progress_bar)
        textSyncPercent = findViewById(R.id.percent)
        syncProgressLayout = findViewById(R.id.sync_progress_layout)
        syncProgressLayout!!.visibility = View.GONE

        database = AppDatabase.invoke(this)
        intent.getIntExtra("click_position", 0)
        click_position = intent.getIntExtra("click_position", 0)

        // The title shows the section number one-based, so click_position 2 gives "3: Medicine
        // Storage".
        setDrawerbackIcon("${click_position + 1}: Medicine Storage")

        // Loads the assessment status list off the main thread. If the DAO returns null or an
        // empty list, arrayList stays null.
        GlobalScope.launch {
            // The DAO call runs up to three times here; the list kept is the one returned by the
            // third call.
            if (database!!.AssessmentStatus_DAO().getAssessmentStatus() != null && database!!.AssessmentStatus_DAO().getAssessmentStatus().size > 0) {
                assessmentDataList = database!!.AssessmentStatus_DAO().getAssessmentStatus()
                arrayList = java.util.ArrayList(assessmentDataList!!)
                println("xxx" + assessmentDataList)
            }
        }

        // All remark and camera icons share this activity's onClick, which tells them apart by
        // view id.
        findViewById<ImageView>(R.id.remark_drugs_stored).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_drugs_stored).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_laws_and_regulations).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_laws_and_regulations).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_strength_and_frequency).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_strength_and_frequency).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_inventory_management).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_inventory_management).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_narcotic_medicines).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_narcotic_medicines).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_high_risk_drugs).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_high_risk_drugs).setOnClickListener(this)

        findViewById<ImageView>(R.id.image_laws_and_regulations).setEnabled(true)
        findViewById<ImageView>(R.id.image_strength_and_frequency).setEnabled(true)
        findViewById<ImageView>(R.id.image_inventory_management).setEnabled(true)
        findViewById<ImageView>(R.id.image_narcotic_medicines).setEnabled(true)
        findViewById<ImageView>(R.id.image_high_risk_drugs).setEnabled(true)


        // After recreation, the bundle holds newer answers than the stored row. They are written
        // to the database first, and the row is then read back and shown, so the screen reflects
        // the bundle values.
        if (savedInstanceState != null) {
            // Restoring the path lets onActivityResult still process a photo whose capture was
            // still pending when the activity was recreated.
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath", "") ?: ""
            // Database work here runs on a background coroutine; getMedicineStorageData moves its
            // view work to the main thread itself.
            GlobalScope.launch {
                run {
                    val exist_hospital_doorout = database!!.MedicineStorage_DAO().getMedicineData()
                    if (exist_hospital_doorout != null) {
                        sql_status = true
                        // local_id must be set before getModelData runs, because getModelData puts
                        // it into the model and the update matches the stored row by that id.
                        local_id = exist_hospital_doorout.id
                        database!!.MedicineStorage_DAO().updateMedicineData(getModelData(savedInstanceState))
                        getMedicineStorageData(database!!.MedicineStorage_DAO().getMedicineData())
                    } else {
                        // No row exists yet, so the model carries the current local_id (0 on a
                        // fresh instance) and the row read back afterwards supplies the real id
                        // through getMedicineStorageData.
                        database!!.MedicineStorage_DAO().insertMedicineData(getModelData(savedInstanceState))
                        sql_status = true
                        getMedicineStorageData(database!!.MedicineStorage_DAO().getMedicineData())
                    }
                }
            }
        } else {
            // On a normal start, a stored row is shown if one exists. Otherwise every field stays
            // empty and sql_status stays false, so the first save inserts a new row.
            GlobalScope.launch {
                if (database!!.MedicineStorage_DAO().getMedicineData() != null) {
                    val exist_pharamacy_list = database!!.MedicineStorage_DAO().getMedicineData()
                    if (exist_pharamacy_list != null) {
                        sql_status = true
                        getMedicineStorageData(exist_pharamacy_list)
                    }
                }
            }
        }

        // Save stores the answers locally and marks the section Draft, without any network call.
        findViewById<Button>(R.id.btnSave_medicine_storage).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                saveMedicineStorageData("save")
            }
        })

        // Before a sync starts, every question must be answered and have at least two photos.
        findViewById<Button>(R.id.btnSync_medicine_storage).setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {

                // Any empty answer stops here with the Question_Missing toast, before any photo
                // count is checked.
                if (drugs_stored_status.length > 0 && laws_and_regulations_status.length > 0 && strength_and_frequency_status.length > 0 && inventory_management_status.length > 0 && narcotic_medicines_status.length > 0 && high_risk_drugs_status.length > 0) {
                    // Both branches apply the same test, so every answer ("Yes", "No" or "Not
                    // Used") needs at least two photos. For example, one photo shows image_Missing
                    // and returns without saving or uploading.
                    if (drugs_stored_status.equals("yes", true)) {
                        if (drugs_stored_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@MedicineStrorageActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else
                            image_status = "yes"
                    } else {
                        if (drugs_stored_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@MedicineStrorageActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else
                            image_status = "yes"
                    }

                    // Same two-photo rule for laws and regulations; a shortfall ends the click
                    // here.
                    if (laws_and_regulations_status.equals("yes", true)) {
                        if (laws_and_regulations_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@MedicineStrorageActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else
                            image_status = "yes"
                    } else {
                        if (laws_and_regulations_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@MedicineStrorageActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else
                            image_status = "yes"
                    }

                    // Same two-photo rule for strength and frequency.
                    if (strength_and_frequency_status.equals("yes", true)) {
                        if (strength_and_frequency_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@MedicineStrorageActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else
                            image_status = "yes"
                    } else {
                        if (strength_and_frequency_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@MedicineStrorageActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else
                            image_status = "yes"
                    }

                    // Same two-photo rule for inventory management.
                    if (inventory_management_status.equals("yes", true)) {
                        if (inventory_management_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@MedicineStrorageActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else
                            image_status = "yes"
                    } else {
                        if (inventory_management_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@MedicineStrorageActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else
                            image_status = "yes"
                    }

                    // Same two-photo rule for narcotic medicines.
                    if (narcotic_medicines_status.equals("yes", true)) {
                        if (narcotic_medicines_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@MedicineStrorageActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else
                            image_status = "yes"
                    } else {
                        if (narcotic_medicines_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@MedicineStrorageActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else
                            image_status = "yes"
                    }

                    // Same two-photo rule for high-risk drugs, the last of the six checks.
                    if (high_risk_drugs_status.equals("yes", true)) {
                        if (high_risk_drugs_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@MedicineStrorageActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else
                            image_status = "yes"
                    } else {
                        if (high_risk_drugs_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@MedicineStrorageActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else
                            image_status = "yes"
                    }


                    if (image_status.equals("yes", true)) {
                        // The sync path first saves the row and then uploads from the save
                        // coroutine. Without a connection, nothing is saved or sent.
                        if (isOnline(this@MedicineStrorageActivity))
                            saveMedicineStorageData("sync")
                        else {
                            Toast.makeText(this@MedicineStrorageActivity, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()
                            // dismissProgress hides the overlay and clears the touch flag even if
                            // neither was set.
                            dismissProgress()
                        }
                    } else {
                        Toast.makeText(this@MedicineStrorageActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        dismissProgress()
                    }
                } else {
                    Toast.makeText(this@MedicineStrorageActivity, AppConstant.Question_Missing, Toast.LENGTH_LONG).show()
                    dismissProgress()
                }
            }
        })
    }


    /**
     * Builds a model from the bundle written by onSaveInstanceState. The status keys end in a
     * space and must match the keys used there character for character; a missing key yields "".
     */
    private fun getModelData(bun: Bundle): MedicineStorage_Model {
        val drugs_stored_status = bun.getString("drugs_stored_status ", "")
        val image1 = bun.getString("image1", "")
        val remark1 = bun.getString("remark1", "")

        val laws_and_regulations_status = bun.getString("laws_and_regulations_status ", "")
        val image2 = bun.getString("image2", "")
        val remark2 = bun.getString("remark2", "")

        val strength_and_frequency_status = bun.getString("strength_and_frequency_status ", "")
        val image3 = bun.getString("image3", "")
        val remark3 = bun.getString("remark3", "")

        val inventory_management_status = bun.getString("inventory_management_status ", "")
        val image4 = bun.getString("image4", "")
        val remark4 = bun.getString("remark4", "")

        val narcotic_medicines_status = bun.getString("narcotic_medicines_status ", "")
        val image5 = bun.getString("image5", "")
        val remark5 = bun.getString("remark5", "")

        val high_risk_drugs_status = bun.getString("high_risk_drugs_status ", "")
        val image6 = bun.getString("image6", "")
        val remark6 = bun.getString("remark6", "")

        // Arguments follow the constructor order of status, photo JSON and remark for each of the
        // six questions in turn. This order matches the model built in saveMedicineStorageData.
        return MedicineStorage_Model(local_id, drugs_stored_status, image1, remark1, laws_and_regulations_status, image2, remark2, strength_and_frequency_status, image3, remark3, inventory_management_status, image4, remark4, narcotic_medicines_status, image5, remark5, high_risk_drugs_status, image6, remark6)
    }


    /**
     * Stores the answer for the radio button that is now checked and shows that question's camera
     * icon. A click that leaves the button unchecked changes nothing.
     */
    fun onRadioButtonClicked(view: View) {
        // The cast throws ClassCastException if this handler is ever attached to a view that is
        // not a RadioButton.
        view as RadioButton
        val checked = view.isChecked
        when (view.getId()) {

            // Answers are stored with a capital first letter, but later readers compare them
            // ignoring case.
            R.id.laws_and_regulations_yes ->
                if (checked) {
                    laws_and_regulations_status = "Yes"
                    findViewById<ImageView>(R.id.image_laws_and_regulations).setEnabled(true)
                    findViewById<ImageView>(R.id.image_laws_and_regulations).setVisibility(View.VISIBLE)
                }


            R.id.laws_and_regulations_no ->
                if (checked) {
                    laws_and_regulations_status = "No"
                    findViewById<ImageView>(R.id.image_laws_and_regulations).setEnabled(true)
                    findViewById<ImageView>(R.id.image_laws_and_regulations).setVisibility(View.VISIBLE)

                }

            R.id.strength_and_frequency_yes ->
                if (checked) {
                    strength_and_frequency_status = "Yes"
                    findViewById<ImageView>(R.id.image_strength_and_frequency).setEnabled(true)
                    findViewById<ImageView>(R.id.image_strength_and_frequency).setVisibility(View.VISIBLE)

                }


            R.id.strength_and_frequency_no ->
                if (checked) {
                    strength_and_frequency_status = "No"
                    findViewById<ImageView>(R.id.image_strength_and_frequency).setEnabled(true)
                    findViewById<ImageView>(R.id.image_strength_and_frequency).setVisibility(View.VISIBLE)

                }

            R.id.inventory_management_yes ->
                if (checked) {
                    inventory_management_status = "Yes"
                    findViewById<ImageView>(R.id.image_inventory_management).setEnabled(true)
                    findViewById<ImageView>(R.id.image_inventory_management).setVisibility(View.VISIBLE)

                }


            R.id.inventory_management_no ->
                if (checked) {
                    inventory_management_status = "No"
                    findViewById<ImageView>(R.id.image_inventory_management).setEnabled(true)
                    findViewById<ImageView>(R.id.image_inventory_management).setVisibility(View.VISIBLE)

                }

            R.id.narcotic_medicines_yes ->
                if (checked) {
                    narcotic_medicines_status = "Yes"
                    findViewById<ImageView>(R.id.image_narcotic_medicines).setEnabled(true)
                    findViewById<ImageView>(R.id.image_narcotic_medicines).setVisibility(View.VISIBLE)

                }


            R.id.narcotic_medicines_no ->
                if (checked) {
                    narcotic_medicines_status = "No"
                    findViewById<ImageView>(R.id.image_narcotic_medicines).setEnabled(true)
                    findViewById<ImageView>(R.id.image_narcotic_medicines).setVisibility(View.VISIBLE)

                }

            // "Not Used" exists only for this question and for high-risk drugs;
            // getMedicineStorageData restores it only for those two.
            R.id.narcotic_medicines_not_used ->
                if (checked) {
                    narcotic_medicines_status = "Not Used"
                    findViewById<ImageView>(R.id.image_narcotic_medicines).setEnabled(true)
                    findViewById<ImageView>(R.id.image_narcotic_medicines).setVisibility(View.VISIBLE)

                }
            R.id.high_risk_drugs_yes ->
                if (checked) {
                    high_risk_drugs_status = "Yes"
                    findViewById<ImageView>(R.id.image_high_risk_drugs).setEnabled(true)
                    findViewById<ImageView>(R.id.image_high_risk_drugs).setVisibility(View.VISIBLE)

                }


            R.id.high_risk_drugs_no ->
                if (checked) {
                    high_risk_drugs_status = "No"
                    findViewById<ImageView>(R.id.image_high_risk_drugs).setEnabled(true)
                    findViewById<ImageView>(R.id.image_high_risk_drugs).setVisibility(View.VISIBLE)

                }

            R.id.high_risk_drugs_not_used ->
                if (checked) {
                    high_risk_drugs_status = "Not Used"
                    findViewById<ImageView>(R.id.image_high_risk_drugs).setEnabled(true)
                    findViewById<ImageView>(R.id.image_high_risk_drugs).setVisibility(View.VISIBLE)

                }

            R.id.drugs_stored_yes ->
                if (checked) {
                    drugs_stored_status = "Yes"
                    findViewById<ImageView>(R.id.image_drugs_stored).setEnabled(true)
                    findViewById<ImageView>(R.id.image_drugs_stored).setVisibility(View.VISIBLE)

                }


            R.id.drugs_stored_no ->
                if (checked) {
                    drugs_stored_status = "No"
                    findViewById<ImageView>(R.id.image_drugs_stored).setEnabled(true)
                    findViewById<ImageView>(R.id.image_drugs_stored).setVisibility(View.VISIBLE)

                }
        }
    }

    /**
     * Removes the photo at position from the list named by from, refreshes the open dialog's
     * adapter, and recolors the camera icon by the count left. Two or more photos give camera, one
     * gives camera_selected and none gives camera_red; for example, deleting one of three leaves
     * two and shows camera. An unknown from changes nothing and leaves the dialog open.
     */
    fun DeleteImage(position: Int, from: String) {
        if (from == "drugs_stored") {
            // position must be inside the list, or removeAt throws IndexOutOfBoundsException.
            drugs_stored_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (drugs_stored_list.size >= 2) {
                findViewById<ImageView>(R.id.image_drugs_stored).setImageResource(R.mipmap.camera)
            } else if (drugs_stored_list.size == 1) {
                findViewById<ImageView>(R.id.image_drugs_stored).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_drugs_stored).setImageResource(R.mipmap.camera_red)
            }
            // Re-applies camera_red for an empty list, which the else branch above has already
            // set.
            if (drugs_stored_list.size == 0) {
                findViewById<ImageView>(R.id.image_drugs_stored).setImageResource(R.mipmap.camera_red)

            }
            // After the dialog closes, the next tap on the icon opens the dialog again, or goes
            // straight to the camera when the list is empty, because onClick checks the list size.
            dialogLogout!!.dismiss()
        } else if (from == "laws_and_regulations") {
            laws_and_regulations_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (laws_and_regulations_list.size >= 2) {
                findViewById<ImageView>(R.id.image_laws_and_regulations).setImageResource(R.mipmap.camera)
            } else if (laws_and_regulations_list.size == 1) {
                findViewById<ImageView>(R.id.image_laws_and_regulations).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_laws_and_regulations).setImageResource(R.mipmap.camera_red)
            }
            if (laws_and_regulations_list.size == 0) {
                findViewById<ImageView>(R.id.image_laws_and_regulations).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "strength_and_frequency") {
            strength_and_frequency_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (strength_and_frequency_list.size >= 2) {
                findViewById<ImageView>(R.id.image_strength_and_frequency).setImageResource(R.mipmap.camera)
            } else if (strength_and_frequency_list.size == 1) {
                findViewById<ImageView>(R.id.image_strength_and_frequency).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_strength_and_frequency).setImageResource(R.mipmap.camera_red)
            }
            if (strength_and_frequency_list.size == 0) {
                findViewById<ImageView>(R.id.image_strength_and_frequency).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "inventory_management") {
            inventory_management_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (inventory_management_list.size >= 2) {
                findViewById<ImageView>(R.id.image_inventory_management).setImageResource(R.mipmap.camera)
            } else if (inventory_management_list.size == 1) {
                findViewById<ImageView>(R.id.image_inventory_management).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_inventory_management).setImageResource(R.mipmap.camera_red)
            }
            if (inventory_management_list.size == 0) {
                findViewById<ImageView>(R.id.image_inventory_management).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()

        } else if (from == "narcotic_medicines") {
            narcotic_medicines_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (narcotic_medicines_list.size >= 2) {
                findViewById<ImageView>(R.id.image_narcotic_medicines).setImageResource(R.mipmap.camera)
            } else if (narcotic_medicines_list.size == 1) {
                findViewById<ImageView>(R.id.image_narcotic_medicines).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_narcotic_medicines).setImageResource(R.mipmap.camera_red)
            }
            if (narcotic_medicines_list.size == 0) {
                findViewById<ImageView>(R.id.image_narcotic_medicines).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()

        } else if (from == "high_risk_drugs") {
            high_risk_drugs_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (high_risk_drugs_list.size >= 2) {
                findViewById<ImageView>(R.id.image_high_risk_drugs).setImageResource(R.mipmap.camera)
            } else if (high_risk_drugs_list.size == 1) {
                findViewById<ImageView>(R.id.image_high_risk_drugs).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_high_risk_drugs).setImageResource(R.mipmap.camera_red)
            }
            if (high_risk_drugs_list.size == 0) {
                findViewById<ImageView>(R.id.image_high_risk_drugs).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
    }

    /**
     * Remark icons open RemarkDialog with the question number 1 to 6. Camera icons open the photo
     * list when photos exist, or launch the camera with the question number as request code.
     */
    override fun onClick(p0: View?) {
        if (p0 != null) {
            when (p0.id) {
                // The header string only decides whether the title is shown; RemarkDialog always
                // sets the title text itself.
                R.id.remark_drugs_stored -> RemarkDialog("Remark1", 1)
                R.id.image_drugs_stored ->
                    if (drugs_stored_list.size > 0)
                        showImageListDialog(drugs_stored_list, 1, "drugs_stored")
                    else
                        takePicture(1)

                R.id.remark_laws_and_regulations -> RemarkDialog("Remark2", 2)

                R.id.remark_strength_and_frequency -> RemarkDialog("Remark3", 3)

                R.id.remark_inventory_management -> RemarkDialog("Remark4", 4)

                R.id.remark_narcotic_medicines -> RemarkDialog("Remark5", 5)

                R.id.remark_high_risk_drugs -> RemarkDialog("Remark6", 6)

                R.id.image_laws_and_regulations ->

                    if (laws_and_regulations_list.size > 0)
                        showImageListDialog(laws_and_regulations_list, 2, "laws_and_regulations")
                    else
                        takePicture(2)

                R.id.image_strength_and_frequency ->

                    if (strength_and_frequency_list.size > 0)
                        showImageListDialog(strength_and_frequency_list, 3, "strength_and_frequency")
                    else
                        takePicture(3)


                R.id.image_inventory_management ->

                    if (inventory_management_list.size > 0)
                        showImageListDialog(inventory_management_list, 4, "inventory_management")
                    else
                        takePicture(4)

                R.id.image_narcotic_medicines ->

                    if (narcotic_medicines_list.size > 0)
                        showImageListDialog(narcotic_medicines_list, 5, "narcotic_medicines")
                    else
                        takePicture(5)

                R.id.image_high_risk_drugs ->

                    if (high_risk_drugs_list.size > 0)
                        showImageListDialog(high_risk_drugs_list, 6, "high_risk_drugs")
                    else
                        takePicture(6)

                // A delete tap carries its row position and question key as view tags. Both casts
                // throw if a tag is missing or of another type.
                R.id.iv_delete -> {
                    val image_postion = p0.getTag(R.string.key_image_delete)
                    val from_name = p0.getTag(R.string.key_from_name)
                    DeleteImage(image_postion as Int, from_name as String)
                }
            }
        }
    }


    /**
     * Creates the target file, exposes it through FileProvider and starts the camera with the
     * question number (1 to 6) as request code. onActivityResult relies on that request code to
     * pick the list.
     */
    private fun takePicture(position: Int) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // createFile also sets mCurrentPhotoPath, the shared field onActivityResult reads. Because
        // there is one shared field, only the latest capture's path is kept.
        val file = createFile()
        // The authority packageName + ".fileprovider" must match a provider declared for this app,
        // or getUriForFile throws IllegalArgumentException.
        val cameraImageUri = FileProvider.getUriForFile(
                this,
                applicationContext.packageName + ".fileprovider",
                file)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
        startActivityForResult(intent, position)
    }


    /**
     * Maps the request code back to a question key and adds the compressed photo to that
     * question's list. A cancelled capture (any result other than RESULT_OK) adds nothing.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // An empty path means no file was created or restored, so there is nothing to add.
                if (mCurrentPhotoPath.length > 0)
                    // compressImage is given the camera file path, and the path it returns is what
                    // savedImage stores and later uploads.
                    savedImage(compressImage(mCurrentPhotoPath), "drugs_stored")
            } else if (requestCode == 2) {
                if (mCurrentPhotoPath.length > 0)
                    savedImage(compressImage(mCurrentPhotoPath), "laws_and_regulations")
            } else if (requestCode == 3) {
                if (mCurrentPhotoPath.length > 0)
                    savedImage(compressImage(mCurrentPhotoPath), "strength_and_frequency")
            } else if (requestCode == 4) {
                if (mCurrentPhotoPath.length > 0)
                    savedImage(compressImage(mCurrentPhotoPath), "inventory_management")
            } else if (requestCode == 5) {
                if (mCurrentPhotoPath.length > 0)
                    savedImage(compressImage(mCurrentPhotoPath), "narcotic_medicines")
            } else if (requestCode == 6) {
                if (mCurrentPhotoPath.length > 0)
                    savedImage(compressImage(mCurrentPhotoPath), "high_risk_drugs")
            }
        }
    }

    /**
     * Shows a full-screen dialog with the question's photos in a three-column grid. The adapter
     * gets the list itself, not a copy, so DeleteImage's removals reach it directly.
     */
    fun showImageListDialog(list: ArrayList<String>, position: Int, from: String) {

        dialogLogout = Dialog(this@MedicineStrorageActivity, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_list_dialog)


        val buttonOkYes = dialogLogout!!.findViewById<Button>(R.id.btn_yes_ok)
        val buttonAddMore = dialogLogout!!.findViewById<Button>(R.id.btn_add_more)
        val dialog_cancel = dialogLogout!!.findViewById<ImageView>(R.id.dialog_header_cross)
        val image_recycler_layout = dialogLogout!!.findViewById<RecyclerView>(R.id.image_recycler_view)
        dialogLogout!!.show()
        image_recycler_layout.setLayoutManager(GridLayoutManager(applicationContext, 3))
        // Passes the question key as from, which comes back in the delete tags and selects the
        // list in DeleteImage.
        image_adapter = ImageShowAdapter(this@MedicineStrorageActivity, list, from, "Medicine_storage")
        image_recycler_layout.setAdapter(image_adapter)
        buttonOkYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialogLogout!!.dismiss()
            }
        })
        dialog_cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialogLogout!!.dismiss()
            }
        })

        // With exactly four photos, Add More only shows a toast. With fewer, it closes the dialog
        // and reopens the camera with the same request code; for example, three photos allow one
        // more capture, after which the limit applies.
        if (list.size == 4) {
            buttonAddMore.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {

                    val toast = Toast.makeText(this@MedicineStrorageActivity, "You cannot upload more than 4 images.", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            })
        } else {
            buttonAddMore.setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View) {
                    dialogLogout!!.dismiss()
                    takePicture(position)
                }

            })
        }
    }

    /**
     * Appends a photo path to the list for from (compared ignoring case) and recolors the icon.
     * The first photo gives camera_selected and the second gives camera, which is the count the
     * sync button requires.
     */
    fun savedImage(imagepath: String, from: String) {
        if (from.equals("drugs_stored", true)) {
            drugs_stored_list.add(imagepath)
            if (drugs_stored_list.size >= 2) {
                findViewById<ImageView>(R.id.image_drugs_stored).setImageResource(R.mipmap.camera)
            } else if (drugs_stored_list.size == 1) {
                findViewById<ImageView>(R.id.image_drugs_stored).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_drugs_stored).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("laws_and_regulations", true)) {
            laws_and_regulations_list.add(imagepath)
            if (laws_and_regulations_list.size >= 2) {
                findViewById<ImageView>(R.id.image_laws_and_regulations).setImageResource(R.mipmap.camera)
            } else if (laws_and_regulations_list.size == 1) {
                findViewById<ImageView>(R.id.image_laws_and_regulations).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_laws_and_regulations).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("strength_and_frequency", true)) {
            strength_and_frequency_list.add(imagepath)
            if (strength_and_frequency_list.size >= 2) {
                findViewById<ImageView>(R.id.image_strength_and_frequency).setImageResource(R.mipmap.camera)
            } else if (strength_and_frequency_list.size == 1) {
                findViewById<ImageView>(R.id.image_strength_and_frequency).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_strength_and_frequency).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("inventory_management", true)) {
            inventory_management_list.add(imagepath)
            if (inventory_management_list.size >= 2) {
                findViewById<ImageView>(R.id.image_inventory_management).setImageResource(R.mipmap.camera)
            } else if (inventory_management_list.size == 1) {
                findViewById<ImageView>(R.id.image_inventory_management).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_inventory_management).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("narcotic_medicines", true)) {
            narcotic_medicines_list.add(imagepath)
            if (narcotic_medicines_list.size >= 2) {
                findViewById<ImageView>(R.id.image_narcotic_medicines).setImageResource(R.mipmap.camera)
            } else if (narcotic_medicines_list.size == 1) {
                findViewById<ImageView>(R.id.image_narcotic_medicines).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_narcotic_medicines).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("high_risk_drugs", true)) {
            high_risk_drugs_list.add(imagepath)
            if (high_risk_drugs_list.size >= 2) {
                findViewById<ImageView>(R.id.image_high_risk_drugs).setImageResource(R.mipmap.camera)
            } else if (high_risk_drugs_list.size == 1) {
                findViewById<ImageView>(R.id.image_high_risk_drugs).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_high_risk_drugs).setImageResource(R.mipmap.camera_red)
            }
        }
    }

    /**
     * Creates a unique, empty .jpg for the camera and records its path. The IOException from
     * createTempFile is not caught here and passes up through takePicture.
     */
    @Throws(IOException::class)
    private fun createFile() : File {
        // The timestamp uses the device's default locale and time zone and only makes the file
        // name readable; uniqueness comes from createTempFile.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // This is app-specific storage under Pictures. It can be null when external storage is
        // unavailable, in which case createTempFile falls back to the system temp directory.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds its own random part between prefix and suffix, so two captures in
        // the same second get different names.
        val file = File.createTempFile(
                "JPEG_${timeStamp}_", ".jpg", storageDir
        )
        mCurrentPhotoPath = file.absolutePath
        return file
    }

    /**
     * Opens a small dialog to edit remark number position, prefilled with the current remark. OK
     * stores non-empty text and marks the icon remark_selected; empty text just closes the dialog,
     * leaving any earlier remark in place. The cross closes it without storing anything.
     */
    private fun RemarkDialog(header: String, position: Int) {

        val dialogLayout = Dialog(this@MedicineStrorageActivity, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLayout.setContentView(R.layout.custom_dialog_small)
        dialogLayout.show()
        val textExit = dialogLayout.findViewById<EditText>(R.id.text_exit)
        val headerTitle = dialogLayout.findViewById<TextView>(R.id.dialog_header)
        if (!header.equals("")) {
            headerTitle.setVisibility(View.VISIBLE)
        }
        // The title is always "Remark", whatever header was passed in.
        headerTitle.setText("Remark")

        val cancelButton = dialogLayout.findViewById<ImageView>(R.id.dialog_header_cross)
        cancelButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialogLayout.dismiss()
            }
        })

        val buttonExitYes = dialogLayout.findViewById<Button>(R.id.btn_yes_exit)

        // Only a non-empty remark is copied into the field, so an unused remark opens as a blank
        // box.
        if (position == 1) {
            if (remark1.length > 0)
                textExit.setText(remark1)
        }
        if (position == 2) {
            if (remark2.length > 0)
                textExit.setText(remark2)
        }
        if (position == 3) {
            if (remark3.length > 0)
                textExit.setText(remark3)
        }
        if (position == 4) {
            if (remark4.length > 0)
                textExit.setText(remark4)
        }
        if (position == 5) {
            if (remark5.length > 0)
                textExit.setText(remark5)
        }
        if (position == 6) {
            if (remark6.length > 0)
                textExit.setText(remark6)
        }

        // Text is read when OK is tapped, not on each edit, so closing by the cross discards
        // anything typed.
        buttonExitYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (position == 1) {
                    if (textExit.getText().toString().length > 0) {
                        remark1 = textExit.getText().toString()
                        findViewById<ImageView>(R.id.remark_drugs_stored).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        // Keeps the soft keyboard hidden for the activity window once the dialog
                        // is gone; every branch below does the same.
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 2) {
                    if (textExit.getText().toString().length > 0) {
                        remark2 = textExit.getText().toString()
                        findViewById<ImageView>(R.id.remark_laws_and_regulations).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 3) {
                    if (textExit.getText().toString().length > 0) {
                        remark3 = textExit.getText().toString()
                        findViewById<ImageView>(R.id.remark_strength_and_frequency).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 4) {
                    if (textExit.getText().toString().length > 0) {
                        remark4 = textExit.getText().toString()
                        findViewById<ImageView>(R.id.remark_inventory_management).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 5) {
                    if (textExit.getText().toString().length > 0) {
                        remark5 = textExit.getText().toString()
                        findViewById<ImageView>(R.id.remark_narcotic_medicines).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 6) {
                    if (textExit.getText().toString().length > 0) {
                        remark6 = textExit.getText().toString()
                        findViewById<ImageView>(R.id.remark_high_risk_drugs).setImageResource(R.mipmap.remark_selected)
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

    /**
     * Copies a stored row into the fields and views on the main thread, since it is called from
     * background coroutines. Columns map in order: r_look_alike_drgs_stored_sep to drugs stored,
     * is_mdcn_stror_fac_clean to laws and regulations, is_stock_arr_neatly_apha_odr to strength
     * and frequency, does_drg_store_use_inv_mng_soft to inventory management,
     * r_narcotic_drgs_kept_safely to narcotic medicines and does_pharmacy_hs_list_hg_risk to
     * high-risk drugs.
     */
    fun getMedicineStorageData(medicinestorageModel: MedicineStorage_Model) {
        GlobalScope.launch(Dispatchers.Main) {
            // Keeps the row id so the next save updates this row.
            local_id = medicinestorageModel.id
            // A stored answer other than "Yes" or "No" is still kept in the status field, but no
            // radio button is checked for it.
            if (medicinestorageModel.r_look_alike_drgs_stored_sep != null) {
                drugs_stored_status = medicinestorageModel.r_look_alike_drgs_stored_sep
                if (drugs_stored_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.drugs_stored_yes).setChecked(true)
                    findViewById<ImageView>(R.id.image_drugs_stored).setVisibility(View.VISIBLE)
                } else if (drugs_stored_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.drugs_stored_no).setChecked(true)
                    findViewById<ImageView>(R.id.image_drugs_stored).setVisibility(View.VISIBLE)
                }
            }
            // Photo columns hold the JSON made by makeImageData. The paths are appended to
            // whatever the list already holds, and {"uniqueArrays":["a.jpg"]} adds one entry and
            // ends with camera_selected.
            if (medicinestorageModel.r_look_alike_drgs_stored_sep_photo_url.length > 0) {
                image1 = medicinestorageModel.r_look_alike_drgs_stored_sep_photo_url
                findViewById<ImageView>(R.id.image_drugs_stored).setImageResource(R.mipmap.camera_selected)
                try {
                    // Malformed JSON is only printed. The list then keeps its earlier contents,
                    // and with none the icon turns camera_red.
                    val json = JSONObject(image1)
                    val jsonArray = json.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()) {
                            drugs_stored_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (drugs_stored_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_drugs_stored).setImageResource(R.mipmap.camera)
                } else if (drugs_stored_list.size == 1) {
                    findViewById<ImageView>(R.id.image_drugs_stored).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_drugs_stored).setImageResource(R.mipmap.camera_red)
                }
            }
            // An empty remark column leaves the remark field and icon unchanged.
            if (medicinestorageModel.r_look_alike_drgs_stored_sep_remark.length > 0) {
                remark1 = medicinestorageModel.r_look_alike_drgs_stored_sep_remark
                findViewById<ImageView>(R.id.remark_drugs_stored).setImageResource(R.mipmap.remark_selected)
            }

            // Same restore steps for laws and regulations: answer, then photos from JSON, then
            // remark.
            if (medicinestorageModel.is_mdcn_stror_fac_clean != null) {
                laws_and_regulations_status = medicinestorageModel.is_mdcn_stror_fac_clean
                if (laws_and_regulations_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.laws_and_regulations_yes).setChecked(true)
                    findViewById<ImageView>(R.id.image_laws_and_regulations).setEnabled(true)
                    findViewById<ImageView>(R.id.image_laws_and_regulations).setVisibility(View.VISIBLE)
                } else if (laws_and_regulations_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.laws_and_regulations_no).setChecked(true)
                    findViewById<ImageView>(R.id.image_laws_and_regulations).setVisibility(View.VISIBLE)
                }
            }

            if (medicinestorageModel.is_mdcn_stror_fac_clean_photo_url.length > 0) {
                image2 = medicinestorageModel.is_mdcn_stror_fac_clean_photo_url
                findViewById<ImageView>(R.id.image_laws_and_regulations).setImageResource(R.mipmap.camera_selected)
                try {
                    val json = JSONObject(image2)
                    val jsonArray = json.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()) {
                            laws_and_regulations_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (laws_and_regulations_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_laws_and_regulations).setImageResource(R.mipmap.camera)
                } else if (laws_and_regulations_list.size == 1) {
                    findViewById<ImageView>(R.id.image_laws_and_regulations).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_laws_and_regulations).setImageResource(R.mipmap.camera_red)
                }
            }
            if (medicinestorageModel.is_mdcn_stror_fac_clean_remark.length > 0) {
                remark2 = medicinestorageModel.is_mdcn_stror_fac_clean_remark
                findViewById<ImageView>(R.id.remark_laws_and_regulations).setImageResource(R.mipmap.remark_selected)
            }

            if (medicinestorageModel.is_stock_arr_neatly_apha_odr != null) {
                strength_and_frequency_status = medicinestorageModel.is_stock_arr_neatly_apha_odr
                if (strength_and_frequency_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.strength_and_frequency_yes).setChecked(true)
                    findViewById<ImageView>(R.id.image_strength_and_frequency).setEnabled(true)
                    findViewById<ImageView>(R.id.image_strength_and_frequency).setVisibility(View.VISIBLE)
                } else if (strength_and_frequency_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.strength_and_frequency_no).setChecked(true)
                    findViewById<ImageView>(R.id.image_strength_and_frequency).setVisibility(View.VISIBLE)
                }
            }

            if (medicinestorageModel.is_stock_arr_neatly_apha_odr_photo_url.length > 0) {
                image3 = medicinestorageModel.is_stock_arr_neatly_apha_odr_photo_url
                findViewById<ImageView>(R.id.image_strength_and_frequency).setImageResource(R.mipmap.camera_selected)
                try {
                    val json = JSONObject(image3)
                    val jsonArray = json.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()) {
                            strength_and_frequency_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (strength_and_frequency_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_strength_and_frequency).setImageResource(R.mipmap.camera)
                } else if (strength_and_frequency_list.size == 1) {
                    findViewById<ImageView>(R.id.image_strength_and_frequency).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_strength_and_frequency).setImageResource(R.mipmap.camera_red)
                }
            }
            if (medicinestorageModel.is_stock_arr_neatly_apha_odr_remark.length > 0) {
                remark3 = medicinestorageModel.is_stock_arr_neatly_apha_odr_remark
                findViewById<ImageView>(R.id.remark_strength_and_frequency).setImageResource(R.mipmap.remark_selected)
            }

            if (medicinestorageModel.does_drg_store_use_inv_mng_soft != null) {
                inventory_management_status = medicinestorageModel.does_drg_store_use_inv_mng_soft
                if (inventory_management_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.inventory_management_yes).setChecked(true)
                    findViewById<ImageView>(R.id.image_inventory_management).setEnabled(true)
                    findViewById<ImageView>(R.id.image_inventory_management).setVisibility(View.VISIBLE)
                } else if (inventory_management_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.inventory_management_no).setChecked(true)
                    findViewById<ImageView>(R.id.image_inventory_management).setVisibility(View.VISIBLE)
                }
            }
            if (medicinestorageModel.does_drg_store_use_inv_mng_soft_photo_url.length > 0) {
                image4 = medicinestorageModel.does_drg_store_use_inv_mng_soft_photo_url
                findViewById<ImageView>(R.id.image_inventory_management).setImageResource(R.mipmap.camera_selected)
                try {
                    val json = JSONObject(image4)
                    val jsonArray = json.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()) {
                            inventory_management_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (inventory_management_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_inventory_management).setImageResource(R.mipmap.camera)
                } else if (inventory_management_list.size == 1) {
                    findViewById<ImageView>(R.id.image_inventory_management).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_inventory_management).setImageResource(R.mipmap.camera_red)
                }
            }
            if (medicinestorageModel.does_drg_store_use_inv_mng_soft_remark.length > 0) {
                remark4 = medicinestorageModel.does_drg_store_use_inv_mng_soft_remark
                findViewById<ImageView>(R.id.remark_inventory_management).setImageResource(R.mipmap.remark_selected)
            }

            // For narcotic medicines, all three answers can be restored, including "Not Used".
            if (medicinestorageModel.r_narcotic_drgs_kept_safely != null) {
                narcotic_medicines_status = medicinestorageModel.r_narcotic_drgs_kept_safely
                if (narcotic_medicines_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.narcotic_medicines_yes).setChecked(true)
                    findViewById<ImageView>(R.id.image_narcotic_medicines).setEnabled(true)
                    findViewById<ImageView>(R.id.image_narcotic_medicines).setVisibility(View.VISIBLE)
                } else if (narcotic_medicines_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.narcotic_medicines_no).setChecked(true)
                    findViewById<ImageView>(R.id.image_narcotic_medicines).setVisibility(View.VISIBLE)
                } else if (narcotic_medicines_status.equals("Not Used", true)) {
                    findViewById<RadioButton>(R.id.narcotic_medicines_not_used).setChecked(true)
                    findViewById<ImageView>(R.id.image_narcotic_medicines).setVisibility(View.VISIBLE)
                }
            }
            if (medicinestorageModel.r_narcotic_drgs_kept_safely_photo_url.length > 0) {
                image5 = medicinestorageModel.r_narcotic_drgs_kept_safely_photo_url
                findViewById<ImageView>(R.id.image_narcotic_medicines).setImageResource(R.mipmap.camera_selected)
                try {
                    val json = JSONObject(image5)
                    val jsonArray = json.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()) {
                            narcotic_medicines_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (narcotic_medicines_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_narcotic_medicines).setImageResource(R.mipmap.camera)
                } else if (narcotic_medicines_list.size == 1) {
                    findViewById<ImageView>(R.id.image_narcotic_medicines).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_narcotic_medicines).setImageResource(R.mipmap.camera_red)
                }
            }
            if (medicinestorageModel.r_narcotic_drgs_kept_safely_remark.length > 0) {
                remark5 = medicinestorageModel.r_narcotic_drgs_kept_safely_remark
                findViewById<ImageView>(R.id.remark_narcotic_medicines).setImageResource(R.mipmap.remark_selected)
            }

            // High-risk drugs also restores "Not Used", like narcotic medicines.
            if (medicinestorageModel.does_pharmacy_hs_list_hg_risk != null) {
                high_risk_drugs_status = medicinestorageModel.does_pharmacy_hs_list_hg_risk
                if (high_risk_drugs_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.high_risk_drugs_yes).setChecked(true)
                    findViewById<ImageView>(R.id.image_high_risk_drugs).setEnabled(true)
                    findViewById<ImageView>(R.id.image_high_risk_drugs).setVisibility(View.VISIBLE)
                } else if (high_risk_drugs_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.high_risk_drugs_no).setChecked(true)
                    findViewById<ImageView>(R.id.image_high_risk_drugs).setVisibility(View.VISIBLE)
                } else if (high_risk_drugs_status.equals("Not Used", true)) {
                    findViewById<RadioButton>(R.id.high_risk_drugs_not_used).setChecked(true)
                    findViewById<ImageView>(R.id.image_high_risk_drugs).setVisibility(View.VISIBLE)
                }
            }
            if (medicinestorageModel.does_pharmacy_hs_list_hg_risk_photo_url.length > 0) {
                image6 = medicinestorageModel.does_pharmacy_hs_list_hg_risk_photo_url
                findViewById<ImageView>(R.id.image_high_risk_drugs).setImageResource(R.mipmap.camera_selected)
                try {
                    val json = JSONObject(image6)
                    val jsonArray = json.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()) {
                            high_risk_drugs_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (high_risk_drugs_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_high_risk_drugs).setImageResource(R.mipmap.camera)
                } else if (high_risk_drugs_list.size == 1) {
                    findViewById<ImageView>(R.id.image_high_risk_drugs).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_high_risk_drugs).setImageResource(R.mipmap.camera_red)
                }
            }
            if (medicinestorageModel.does_pharmacy_hs_list_hg_risk_remark.length > 0) {
                remark6 = medicinestorageModel.does_pharmacy_hs_list_hg_risk_remark
                findViewById<ImageView>(R.id.remark_high_risk_drugs).setImageResource(R.mipmap.remark_selected)
            }
        }
    }

    /**
     * Writes the answers to the database and then acts on from. "save" marks the section Draft and
     * shows a toast, "sync" starts the uploads, and "finish" only writes the row.
     */
    fun saveMedicineStorageData(from: String) {
        // Guards against starting a second save or sync while one is running, such as from a
        // double tap. The flag is cleared at the end of a "save", and on a sync failure inside
        // syncMedicineStorageData.
        if (isSaving) {
            return
        }
        isSaving = true
        // Only "save" shows the progress dialog. "sync" uses the sync progress layout shown from
        // syncMedicineStorageData, and "finish" shows nothing.
        if (from == "save") {
            ShowProgressDialog("Saving")
        } else if (from == "sync") {
        }
        GlobalScope.launch {
            // Persist the current answers, then either sync them or mark the section as draft
            makeImageData()
            // The constructor order must match getModelData: status, photo JSON and remark per
            // question, in question order.
            val medicineStorageModel = MedicineStorage_Model(local_id, drugs_stored_status, image1, remark1, laws_and_regulations_status, image2, remark2, strength_and_frequency_status, image3, remark3, inventory_management_status, image4, remark4, narcotic_medicines_status, image5, remark5, high_risk_drugs_status, image6, remark6)
            // The first save inserts and then reads the row back for its id, so later saves update
            // that row instead of adding another.
            if (sql_status) {
                database!!.MedicineStorage_DAO().updateMedicineData(medicineStorageModel)
            } else {
                database!!.MedicineStorage_DAO().insertMedicineData(medicineStorageModel)
                sql_status = true
                local_id = database!!.MedicineStorage_DAO().getMedicineData().id
            }
            // Sync continues on this background coroutine, so syncMedicineStorageData's latch
            // waits block this thread and not the UI.
            if (from == "sync") {
                syncMedicineStorageData(database!!.MedicineStorage_DAO().getMedicineData())
            } else if (from == "save") {
                // Marks this section "Draft" in the status list and writes the whole list back.
                loadArrayList()
                database!!.AssessmentStatus_DAO().updateAssessmentStatus(arrayList!!)
                GlobalScope.launch(Dispatchers.Main) {
                    // Closes the progress dialog that ShowProgressDialog opened, on the main thread.
                    CloseProgressDialog()
                    val toast = Toast.makeText(this@MedicineStrorageActivity, "Saved", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
                // The flag is cleared on the background thread while the toast is still posted to
                // the main thread, so a new save can start before the toast appears.
                isSaving = false
            }
        }
    }

    /**
     * Replaces the entry at click_position with a copy having status "Draft", keeping its id and
     * name, and returns the same list. arrayList must be loaded and click_position must be inside
     * it, or this throws.
     */
    fun loadArrayList(): List<AssessmentModel> {
        arrayList!!.set(click_position, AssessmentModel(arrayList!!.get(click_position).id, arrayList!!.get(click_position).KEY_ASSESSEMENT_NAME, "Draft"))
        return arrayList!!
    }

    /**
     * Same as loadArrayList but with status "finish". The sync success callback uses it.
     */
    fun syncArrayList(): List<AssessmentModel> {
        arrayList!!.set(click_position, AssessmentModel(arrayList!!.get(click_position).id, arrayList!!.get(click_position).KEY_ASSESSEMENT_NAME, "finish"))
        return arrayList!!
    }

    /**
     * Starts one asynchronous photo upload and returns at once; the caller waits on latch until
     * ImageUploadCallback releases it. The unit is added before the request, so the percent shown
     * on success already counts this photo.
     */
    fun ImageUpload(imagepath: String, from: String, unitProgress: Int) {
        progressPercent += unitProgress

        val file = File(imagepath)
        // The whole file becomes the part body with type multipart/form-data. Any read or network
        // error shows up later in the callback's onFailure.
        val imgFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // The server receives the photo under the form field name "file" with the local file name.
        val photo = MultipartBody.Part.createFormData("file", file.name, imgFile)
        val auth = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        mApiService!!.Imageupload(auth, photo).enqueue(ImageUploadCallback(activity = this@MedicineStrorageActivity, from = from))
    }

    /**
     * Uploads every photo in question order, each followed by a wait on its own latch. It stops at
     * the first failure with a toast and no section post. Once all pass, it writes the joined
     * server paths into the model and posts the section. It must run off the main thread, because
     * the waits block.
     */
    fun syncMedicineStorageData(medicinestorageModel: MedicineStorage_Model) {

        // Results of an earlier failed or finished run are dropped, so a retry starts its joined
        // paths and live lists empty.
        drugs_stored_live = ""
        laws_and_regulations_live = ""
        strength_and_frequency_live = ""
        inventory_management_live = ""
        narcotic_medicines_live = ""
        high_risk_drugs_live = ""

        drugs_stored_list_live.clear()
        laws_and_regulations_list_live.clear()
        strength_and_frequency_list_live.clear()
        inventory_management_list_live.clear()
        narcotic_medicines_list_live.clear()
        high_risk_drugs_list_live.clear()

        // The overlay and touch block must be set on the UI thread, since this method runs on a
        // background thread.
        runOnUiThread(object : Runnable {
            override fun run() {
                showSyncProgress()
            }
        })



        // check starts at 1. Any failed upload sets it to 0, and the loops test it after each
        // wait.
        check = 1
        progressPercent = 0

        // One extra unit is counted beyond the photos, so the divisor is at least 1. For example,
        // two photos per question give 13 and 100 / 13 = 7 by integer division. The text then
        // reaches 84% after the twelfth upload and does not show 100 before the screen closes.
        val total_imagesize = 1 + drugs_stored_list.size + laws_and_regulations_list.size + strength_and_frequency_list.size + inventory_management_list.size + narcotic_medicines_list.size + high_risk_drugs_list.size
        val unit_per_image = 100 / total_imagesize



        ////////////drugs_stored ///////////////////
        for (i in 0 until drugs_stored_list.size) {
            // A new latch is assigned before the request starts, because the callback counts down
            // whatever latch holds at that moment.
            latch = CountDownLatch(1)
            ImageUpload(drugs_stored_list.get(i), "drugs_stored", unit_per_image)
            // An interrupted wait is swallowed, and the loop then goes on with check as it stands.
            try {
                // This blocks the calling thread until the latch reaches zero. syncMedicineStorageData
                // is reached from the GlobalScope coroutine in saveMedicineStorageData, so the UI thread
                // is never blocked. All view work in this method goes through runOnUiThread for
                // the same reason.
                latch!!.await()
            } catch (e: Exception) {
            }
            // A failure shows "Upload Failed" and leaves the loop. The check after the loop then
            // also shows "Sync Failed", clears isSaving and returns, so the user sees both toasts.
            if (check == 0) {
                runOnUiThread(object : Runnable {
                    override fun run() {
                        dismissProgress()
                        Toast.makeText(this@MedicineStrorageActivity, "Upload Failed", Toast.LENGTH_SHORT).show()
                    }
                })

                break
            }
        }

        // Stopping here means no later question is uploaded and nothing is posted. The row saved
        // before the sync keeps the local photo JSON.
        if (check == 0) {
            runOnUiThread(object : Runnable {
                override fun run() {
                    dismissProgress()
                    Toast.makeText(this@MedicineStrorageActivity, "Sync Failed", Toast.LENGTH_SHORT).show()
                }
            })
            // Clearing isSaving lets the sync button start a fresh run right away.
            isSaving = false
            return
        }

        ////////////laws_and_regulations ///////////////////
        for (i in 0 until laws_and_regulations_list.size) {
            // Laws and regulations photos, with the same latch wait and stop-on-failure pattern as
            // above.
            latch = CountDownLatch(1)
            ImageUpload(laws_and_regulations_list.get(i), "laws_and_regulations", unit_per_image)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread(object : Runnable {
                    override fun run() {
                        dismissProgress()
                        Toast.makeText(this@MedicineStrorageActivity, "Upload Failed", Toast.LENGTH_SHORT).show()
                    }
                })

                break
            }
        }

        if (check == 0) {
            runOnUiThread(object : Runnable {
                override fun run() {
                    dismissProgress()
                    Toast.makeText(this@MedicineStrorageActivity, "Sync Failed", Toast.LENGTH_SHORT).show()
                }
            })
            isSaving = false
            return
        }

        ////////////strength_and_frequency ///////////////////
        for (i in 0 until strength_and_frequency_list.size) {
            // Strength and frequency photos, same pattern.
            latch = CountDownLatch(1)
            ImageUpload(strength_and_frequency_list.get(i), "strength_and_frequency", unit_per_image)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread(object : Runnable {
                    override fun run() {
                        dismissProgress()
                        Toast.makeText(this@MedicineStrorageActivity, "Upload Failed", Toast.LENGTH_SHORT).show()
                    }
                })

                break
            }
        }

        if (check == 0) {
            runOnUiThread(object : Runnable {
                override fun run() {
                    dismissProgress()
                    Toast.makeText(this@MedicineStrorageActivity, "Sync Failed", Toast.LENGTH_SHORT).show()
                }
            })
            isSaving = false
            return
        }


        ////////////inventory_management ///////////////////
        for (i in 0 until inventory_management_list.size) {
            // Inventory management photos, same pattern.
            latch = CountDownLatch(1)
            ImageUpload(inventory_management_list.get(i), "inventory_management", unit_per_image)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread(object : Runnable {
                    override fun run() {
                        dismissProgress()
                        Toast.makeText(this@MedicineStrorageActivity, "Upload Failed", Toast.LENGTH_SHORT).show()
                    }
                })

                break
            }
        }

        if (check == 0) {
            runOnUiThread(object : Runnable {
                override fun run() {
                    dismissProgress()
                    Toast.makeText(this@MedicineStrorageActivity, "Sync Failed", Toast.LENGTH_SHORT).show()
                }
            })
            isSaving = false
            return
        }


        ////////////narcotic_medicines ///////////////////
        for (i in 0 until narcotic_medicines_list.size) {
            // Narcotic medicines photos, same pattern.
            latch = CountDownLatch(1)
            ImageUpload(narcotic_medicines_list.get(i), "narcotic_medicines", unit_per_image)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread(object : Runnable {
                    override fun run() {
                        dismissProgress()
                        Toast.makeText(this@MedicineStrorageActivity, "Upload Failed", Toast.LENGTH_SHORT).show()
                    }
                })

                break
            }
        }

        if (check == 0) {
            runOnUiThread(object : Runnable {
                override fun run() {
                    dismissProgress()
                    Toast.makeText(this@MedicineStrorageActivity, "Sync Failed", Toast.LENGTH_SHORT).show()
                }
            })
            isSaving = false
            return
        }

        ////////////high_risk_drugs ///////////////////
        for (i in 0 until high_risk_drugs_list.size) {
            // High-risk drugs photos, the last group; passing its check below means every upload
            // succeeded.
            latch = CountDownLatch(1)
            ImageUpload(high_risk_drugs_list.get(i), "high_risk_drugs", unit_per_image)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread(object : Runnable {
                    override fun run() {
                        dismissProgress()
                        Toast.makeText(this@MedicineStrorageActivity, "Upload Failed", Toast.LENGTH_SHORT).show()
                    }
                })

                break
            }
        }

        if (check == 0) {
            runOnUiThread(object : Runnable {
                override fun run() {
                    dismissProgress()
                    Toast.makeText(this@MedicineStrorageActivity, "Sync Failed", Toast.LENGTH_SHORT).show()
                }
            })
            isSaving = false
            return
        }

        // Each server path is put in front of the string built so far, with nothing between
        // entries. For example, live entries ["a","b"] give "ba".
        for (i in 0 until drugs_stored_list_live.size) {
            drugs_stored_live = drugs_stored_list_live.get(i) + drugs_stored_live
        }
        // These photo URL columns now hold the joined server paths instead of the local JSON. Only
        // the copy sent to the server is changed; the database row is not updated here.
        medicinestorageModel.r_look_alike_drgs_stored_sep_photo_url = drugs_stored_live

        for (i in 0 until laws_and_regulations_list_live.size) {
            laws_and_regulations_live = laws_and_regulations_list_live.get(i) + laws_and_regulations_live
        }
        medicinestorageModel.is_mdcn_stror_fac_clean_photo_url = laws_and_regulations_live

        for (i in 0 until strength_and_frequency_list_live.size) {
            strength_and_frequency_live = strength_and_frequency_list_live.get(i) + strength_and_frequency_live
        }
        medicinestorageModel.is_stock_arr_neatly_apha_odr_photo_url = strength_and_frequency_live

        for (i in 0 until inventory_management_list_live.size) {
            inventory_management_live = inventory_management_list_live.get(i) + inventory_management_live
        }
        medicinestorageModel.does_drg_store_use_inv_mng_soft_photo_url = inventory_management_live

        for (i in 0 until narcotic_medicines_list_live.size) {
            narcotic_medicines_live = narcotic_medicines_list_live.get(i) + narcotic_medicines_live
        }
        medicinestorageModel.r_narcotic_drgs_kept_safely_photo_url = narcotic_medicines_live

        for (i in 0 until high_risk_drugs_list_live.size) {
            high_risk_drugs_live = high_risk_drugs_list_live.get(i) + high_risk_drugs_live
        }
        medicinestorageModel.does_pharmacy_hs_list_hg_risk_photo_url = high_risk_drugs_live



        val auth = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        // Request body for the section post, sent with the fixed tab_id 14.
        val reque = DataSyncReque()
        reque.tab_id = 14
        // Both ids come from preferences as text. !! throws if either is missing, and toInt throws
        // NumberFormatException if either is not a whole number.
        reque.hospital_id = getFromPrefs(AppConstant.Hospital_Id)!!.toInt()
        reque.assessment_id = getFromPrefs(AppConstant.Assessment_Id)!!.toInt()
        reque.medicine_storageitems = medicinestorageModel

        // This is sent only after every photo upload passed. The response is handled by
        // SyncMedicineStorageCallback.
        mApiService!!.PostSectionData("application/json", auth, reque).enqueue(SyncMedicineStorageCallback(this))

    }

    /**
     * Makes the window ignore all touches while the overlay is shown, and resets the bar and
     * percent to 0. It must run on the UI thread.
     */
    private fun showSyncProgress() {
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        syncProgressLayout!!.visibility = View.VISIBLE
        progressBar?.progress = 0
        textSyncPercent?.text = "0%"
    }

    /**
     * Changes only the percent text; the bar keeps the value set by showSyncProgress.
     */
    fun updateProgress(progress: Int) {
        textSyncPercent?.text = "$progress%"
    }

    /**
     * Undoes showSyncProgress: hides the overlay and lets the window take touches again. Callers
     * on background threads route it through runOnUiThread.
     */
    fun dismissProgress() {
        syncProgressLayout!!.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * The photo lists themselves are not put in the bundle. makeImageData first folds them into
     * image1 to image6, and onCreate later rebuilds the lists from that JSON through the database
     * and getMedicineStorageData.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        makeImageData()
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath)
        // Status keys end with a space, as getModelData expects. Changing one side alone would
        // restore empty answers.
        outState.putString("drugs_stored_status ", drugs_stored_status)
        outState.putString("image1", image1)
        outState.putString("remark1", remark1)

        outState.putString("laws_and_regulations_status ", laws_and_regulations_status)
        outState.putString("image2", image2)
        outState.putString("remark2", remark2)

        outState.putString("strength_and_frequency_status ", strength_and_frequency_status)
        outState.putString("image3", image3)
        outState.putString("remark3", remark3)

        outState.putString("inventory_management_status ", inventory_management_status)
        outState.putString("image4", image4)
        outState.putString("remark4", remark4)

        outState.putString("narcotic_medicines_status ", narcotic_medicines_status)
        outState.putString("image5", image5)
        outState.putString("remark5", remark5)

        outState.putString("high_risk_drugs_status ", high_risk_drugs_status)
        outState.putString("image6", image6)
        outState.putString("remark6", remark6)
    }

    /**
     * Rebuilds image1 to image6 from the photo lists. One JSONObject is reused, and each put
     * replaces the "uniqueArrays" value before toString, so each string holds only its own list;
     * an empty list gives "".
     */
    fun makeImageData() {
        var json = JSONObject()
        if (drugs_stored_list.size > 0) {
            try {
                json.put("uniqueArrays", JSONArray(drugs_stored_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image1 = json.toString()
        } else image1 = ""

        if (laws_and_regulations_list.size > 0) {
            try {
                json.put("uniqueArrays", JSONArray(laws_and_regulations_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image2 = json.toString()
        } else image2 = ""

        if (strength_and_frequency_list.size > 0) {
            try {
                json.put("uniqueArrays", JSONArray(strength_and_frequency_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image3 = json.toString()
        } else image3 = ""

        if (inventory_management_list.size > 0) {
            try {
                json.put("uniqueArrays", JSONArray(inventory_management_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image4 = json.toString()
        } else image4 = ""

        if (narcotic_medicines_list.size > 0) {
            try {
                json.put("uniqueArrays", JSONArray(narcotic_medicines_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image5 = json.toString()
        } else image5 = ""

        if (high_risk_drugs_list.size > 0) {
            try {
                json.put("uniqueArrays", JSONArray(high_risk_drugs_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image6 = json.toString()
        } else image6 = ""
    }

    /**
     * super.onBackPressed runs first and finishes this activity. The "finish" save then still
     * writes the row on a background coroutine, and SectionTabActivity opens with this section's
     * position.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        saveMedicineStorageData("finish")

        val intent = Intent(this, SectionTabActivity::class.java)
        intent.putExtra("position", click_position)
        startActivity(intent)
        finish()
    }


    /**
     * Handles one photo upload. Every outcome sets check and counts down the current latch exactly
     * once, and that is what releases the waiting sync thread. An outcome that skipped countDown
     * would leave that thread waiting for good.
     */
    internal class ImageUploadCallback(
        private val activity: MedicineStrorageActivity,
        private val from: String
    ) : Callback<ImageUploadResponse> {

        /**
         * Network errors and request build errors end the sync run through check 0.
         */
        override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
            activity.check = 0
            activity.latch!!.countDown()
        }

        /**
         * Outcomes are a 401 (logout), a success response whose body says isSuccess, or anything
         * else, which counts as a failure.
         */
        override fun onResponse(
            call: Call<ImageUploadResponse>,
            response: Response<ImageUploadResponse>
        ) {
            when {
                // This is checked before isSuccessful, by matching the status code 401.
                // Logout runs on the UI thread.
                response.code() == 401 -> {
                    // logout_token is queued on the UI thread, while the sync thread is released
                    // at once and stops on check 0.
                    activity.runOnUiThread { activity.logout_token() }
                    // Releases the waiting sync thread, which stops on check 0.
                    activity.check = 0
                    activity.latch!!.countDown()
                }
                // A 2xx response whose body reports isSuccess false is treated like a failed
                // upload.
                response.isSuccessful ->
                    if (response.body()!!.isSuccess) {
                        // store the uploaded image path in the list of the matching question
                        when {
                            // The body's message is the server path stored for this photo. It ends
                            // up in the joined photo URL string for the matching question.
                            from.equals("drugs_stored", true) ->
                                activity.drugs_stored_list_live.add(response.body()!!.message)
                            from.equals("laws_and_regulations", true) ->
                                activity.laws_and_regulations_list_live.add(response.body()!!.message)
                            from.equals("strength_and_frequency", true) ->
                                activity.strength_and_frequency_list_live.add(response.body()!!.message)
                            from.equals("inventory_management", true) ->
                                activity.inventory_management_list_live.add(response.body()!!.message)
                            from.equals("narcotic_medicines", true) ->
                                activity.narcotic_medicines_list_live.add(response.body()!!.message)
                            from.equals("high_risk_drugs", true) ->
                                activity.high_risk_drugs_list_live.add(response.body()!!.message)
                        }
                        // Shows progressPercent, which ImageUpload has already raised for this
                        // photo.
                        activity.runOnUiThread {
                            activity.updateProgress(activity.progressPercent)
                        }
                        // check is written before countDown. CountDownLatch makes writes before
                        // countDown visible to the thread that returns from await, so the sync
                        // loop reads this value.
                        activity.check = 1
                        activity.latch!!.countDown()
                    } else {
                        activity.check = 0
                        activity.latch!!.countDown()
                    }
                else -> {
                    // Any other status code, such as a server error, stops the sync as a failure.
                    activity.check = 0
                    activity.latch!!.countDown()
                }
            }
        }
    }

    /**
     * Handles the single section post that ends a sync. Every branch clears isSaving so the screen
     * can save or sync again if it stays open.
     */
    internal class SyncMedicineStorageCallback(
        private val activity: MedicineStrorageActivity
    ) : Callback<DataSyncResponse> {

        override fun onFailure(call: Call<DataSyncResponse>, t: Throwable) {
            // if fail
            activity.isSaving = false
            // The overlay is hidden before the failure toast, so the screen takes touches again.
            activity.dismissProgress()
            Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
        }

        override fun onResponse(
            call: Call<DataSyncResponse>,
            response: Response<DataSyncResponse>
        ) {
            // Runs first for every response, so the overlay is gone whatever the outcome.
            activity.dismissProgress()
            when {
                // token rejected: clear it and go back to login
                response.code() == 401 -> {
                    // Clearing the stored token and starting LoginActivity with a cleared task
                    // ends the session; this activity is finished too.
                    activity.isSaving = false
                    activity.runOnUiThread {
                        activity.apply {
                            saveIntoPrefs(AppConstant.ACCESS_Token, "")
                            Intent(this, LoginActivity::class.java).also {
                                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                startActivity(it)
                                finish()
                            }
                            Toast.makeText(
                                this,
                                AppConstant.login_sttaus,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }

                // if successful
                response.isSuccessful -> {
                    activity.isSaving = false
                    // The status change to "finish" is written on a background coroutine and is
                    // not awaited before this activity closes.
                    GlobalScope.launch {
                        // update assessment status
                        activity.database!!.AssessmentStatus_DAO()
                            .updateAssessmentStatus(activity.syncArrayList())
                    }
                    // Shows the server's message; response.body() is assumed non-null on a 2xx
                    // here.
                    Toast.makeText(
                        activity,
                        response.body()!!.message,
                        Toast.LENGTH_LONG
                    ).show()
                    // SectionTabActivity is opened without the "position" extra that onBackPressed
                    // sends.
                    Intent(activity, SectionTabActivity::class.java).also {
                        activity.startActivity(it)
                        activity.finish()
                    }

                }

                else -> {
                    // Other status codes leave the locally saved row as it is, so the user can try
                    // the sync again.
                    activity.isSaving = false
                    Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
