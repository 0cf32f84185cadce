/*
 * Runs one assessment screen with four yes/no questions about wheelchairs and stretchers. Each
 * question has its own list of photos and a remark, and all answers are kept in a single local
 * database row. onCreate restores state either from the saved bundle, writing it to the database
 * first, or from the stored row, and getWheelChairData copies a row into the fields and views on
 * the main thread. Photos flow through takePicture, onActivityResult and savedImage, are listed
 * and removed through showImageListDialog and DeleteImage, and makeImageData packs them into JSON
 * strings. Sync checks the answers, then syncData uploads each photo in turn, blocking on a latch
 * that ImageUploadCallback releases, and posts the section, with SyncDataCallback handling the
 * reply.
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

import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.Database.AppDatabase
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import com.torlaria.nhaonsite.Database.HospitalInDoorDataBase.HospitalInDoor_Model
import com.torlaria.nhaonsite.Database.WheelchairsDataBase.Wheelchair_Model
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import com.torlaria.nhaonsite.adapter.RemarkDialogCloseListener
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
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse

/**
 * Acts as its own click listener, and onClick routes the camera, remark and delete views by view
 * id. The four questions share one numbering throughout: 1 is wheelchair available, 2 is
 * wheelchair clean, 3 is stretcher available and 4 is stretcher clean. The same number is the
 * camera request code, the remark slot (remark1 to remark4) and the imageN field of that question.
 */
class Wheelchairs_StretchersActivity : BaseActivity(), View.OnClickListener {

    /**
     * Index of this section in the assessment list, read from the intent. It picks the entry that
     * loadArrayList and syncArrayList rewrite, and it is handed back to SectionTabActivity on back
     * press.
     */
    var click_position = 0
    var mApiService: APIService? = null

    /**
     * Created in onCreate. Every DAO call in this class is made from a GlobalScope coroutine
     * rather than directly on the main thread.
     */
    internal var database: AppDatabase? = null
    /**
     * Id of the stored row. It is copied from the database row before getModelData builds a model,
     * so an update targets that row. It stays 0 until a row has been read.
     */
    internal var local_id = 0
    internal var sql_status = false

    /**
     * Remark text for each question slot, 1 to 4. It is filled from the stored row or from the
     * remark dialog. An empty string means no remark, and the remark icon then keeps its default
     * image.
     */
    var remark1 = ""
    var remark2 = ""
    var remark3 = ""
    var remark4 = ""

    var nc1 = ""
    var nc2 = ""
    var nc3 = ""
    var nc4 = ""

    /**
     * JSON strings of the form {"uniqueArrays":[path, ...]} for each question's photos, or empty
     * when that question has no photos. makeImageData rebuilds them from the photo lists, and
     * getWheelChairData fills them from the stored row.
     */
    var image1 = ""
    var image2 = ""
    var image3 = ""
    var image4 = ""

    /**
     * Answer to each question: "Yes", "No", or empty while unanswered. Comparisons ignore case.
     * Answering No to an availability question resets the matching clean status to empty.
     */
    var wheelchair_available_status = ""
    var wheelchair_clean_status = ""
    var stretcher_available_status = ""
    var stretcher_clean_status = ""

    /**
     * Local file paths of the photos taken for each question. These lists drive the camera icons,
     * the image dialog, makeImageData and the upload loops in syncData.
     */
    var wheelchair_available_list = ArrayList<String>()
    var wheelchair_clean_list = ArrayList<String>()
    var stretcher_available_list = ArrayList<String>()
    var stretcher_clean_list = ArrayList<String>()

    /**
     * Values the server returns for each uploaded photo. ImageUploadCallback fills them in upload
     * order, and syncData clears them at the start of every run.
     */
    var wheelchair_available_list_live = ArrayList<String>()
    var wheelchair_clean_list_live = ArrayList<String>()
    var stretcher_available_list_live = ArrayList<String>()
    var stretcher_clean_list_live = ArrayList<String>()

    var image_adapter: ImageShowAdapter? = null
    /**
     * The image list dialog opened most recently. DeleteImage dismisses it after each removal, so
     * showImageListDialog must have set it before any delete tap arrives.
     */
    var dialogLogout: Dialog? = null

    /**
     * Joined upload results for each question. syncData builds them after all uploads succeed and
     * writes them into the model's photo fields.
     */
    var wheelchair_available_live = ""
    var wheelchair_clean_live = ""
    var stretcher_available_live = ""
    var stretcher_clean_live = ""
    /**
     * Holds "yes" only after every photo check in the Sync click handler has passed. Any other
     * value stops the sync and shows the missing-image message.
     */
    var image_status = "no"

    /**
     * Sync progress overlay, shown by showSyncProgress and hidden by dismissProgress.
     */
    var syncProgressLayout: RelativeLayout? = null
    var progressBar: ProgressBar? = null
    var textSyncPercent: TextView? = null

    /**
     * Blocks re-entry into saveWheelchairData. It is set before the work starts and cleared by the
     * sync failure paths and by the sync callbacks. While it is true, further Save, Sync and
     * back-press saves return at once.
     */
    var isSaving = false

    /**
     * assessmentDataList is the stored assessment status list. arrayList is a mutable copy whose
     * click_position entry is replaced with a new status before the list is written back.
     */
    var assessmentDataList: List<AssessmentModel>? = null
    var arrayList: ArrayList<AssessmentModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wheelchairs_stretchers)
        // Restored before anything else so that a camera result delivered after the activity is
        // recreated still knows which file the camera wrote.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath", "")
        }

        database = AppDatabase(this)
        // API client used by ImageUpload and syncData. Each call goes through enqueue, so replies
        // arrive through the callback classes at the bottom of this class.
        mApiService = APIService.ApiUtils.apiService

        progressBar = findViewById<View>(R.id.sync_progress_bar) as ProgressBar
        textSyncPercent = findViewById<View>(R.id.percent) as TextView
        syncProgressLayout = findViewById<View>(R.id.sync_progress_layout) as RelativeLayout
        // Stays hidden until syncData shows it through showSyncProgress.
        syncProgressLayout!!.visibility = View.GONE

        click_position = intent.getIntExtra("click_position", 0)
        val position = intent.getIntExtra("click_position", 0)

        // The title numbers sections from 1. For example, click_position 2 gives "3: Wheelchairs
        // and Stretchers".
        setDrawerbackIcon((position + 1).toString() + ": Wheelchairs and Stretchers")

        // Loads the assessment status list off the main thread. It runs alongside the coroutines
        // below, so arrayList stays null until it finishes. loadArrayList and syncArrayList need
        // the list loaded, with click_position inside its bounds.
        GlobalScope.launch {

            if (database!!.AssessmentStatus_DAO().getAssessmentStatus() != null) {
                if (database!!.AssessmentStatus_DAO().getAssessmentStatus().size > 0) {


                    assessmentDataList =database!!.AssessmentStatus_DAO().getAssessmentStatus()
                    arrayList= ArrayList(assessmentDataList!!)
                    println("xxx"+assessmentDataList)
                }

            }

        }

        // Recreated activity: the bundle holds the newest in-memory answers, so they are written
        // to the database first and then read back. This keeps the row and the screen in step.
        if (savedInstanceState != null) {
            GlobalScope.launch {
                run {
                    val hospitalIn_Data: Wheelchair_Model? =
                        database!!.WheelChairs_DAO().getWheelChairsData()
                    if (hospitalIn_Data != null) {
                        // local_id must be taken from the row before getModelData runs, because
                        // the model copies it as its id and the update must hit the existing row.
                        sql_status = true
                        local_id = hospitalIn_Data.id
                        val model = getModelData(savedInstanceState)
                        database!!.WheelChairs_DAO().updateWheelChairsData(model)
                        getWheelChairData(database!!.WheelChairs_DAO().getWheelChairsData())
                    } else {
                        // No row exists yet, so the model is built with the current local_id and
                        // inserted. Re-reading afterwards gives getWheelChairData the stored row,
                        // and with it the row's id.
                        val model = getModelData(savedInstanceState)
                        sql_status = true
                        database!!.WheelChairs_DAO().insertWheelChairsData(model)
                        getWheelChairData(database!!.WheelChairs_DAO().getWheelChairsData())
                    }
                }
            }
        } else {
            // Fresh start: shows the stored row if one exists. Otherwise every answer, list and
            // remark stays empty.
            GlobalScope.launch {
                if (database!!.WheelChairs_DAO().getWheelChairsData() != null) {
                    val wheelChairsData: Wheelchair_Model? =
                        database!!.WheelChairs_DAO().getWheelChairsData()
                    if (wheelChairsData != null) {
                        sql_status = true
                        getWheelChairData(wheelChairsData)
                    }
                }
            }
        }


        // The remark icons and camera icons of all four questions go through onClick in this
        // class.
        findViewById<View>(R.id.remark_wheelchair_available).setOnClickListener(this)
        findViewById<View>(R.id.iv_wheelchair_available).setOnClickListener(this)

        findViewById<View>(R.id.remark_heelchair_clean).setOnClickListener(this)
        findViewById<View>(R.id.image_heelchair_clean).setOnClickListener(this)
        findViewById<View>(R.id.remark_stretcher_available).setOnClickListener(this)
        findViewById<View>(R.id.image_stretcher_available).setOnClickListener(this)
        findViewById<View>(R.id.remark_stretcher_clean).setOnClickListener(this)
        findViewById<View>(R.id.image_stretcher_clean).setOnClickListener(this)


        // These cameras start enabled. Answering No to an availability question disables the
        // matching clean camera again.
        findViewById<View>(R.id.image_heelchair_clean).isEnabled = true
        findViewById<View>(R.id.image_stretcher_available).isEnabled = true
        findViewById<View>(R.id.image_stretcher_clean).isEnabled = true


        val btnSaveSdfData = findViewById<View>(R.id.btnSave_wheelchair) as Button
        // Save stores the answers through saveWheelchairData with "save" and performs none of the
        // Sync checks.
        btnSaveSdfData.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                saveWheelchairData("save")
            }
        })

        val btnSyncData = findViewById<View>(R.id.btnSync_wheelchair) as Button
        btnSyncData.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The checks run in question order and stop at the first gap with a toast. Both
                // availability answers are required before any photo is checked.
                if (wheelchair_available_status.isNotEmpty() && stretcher_available_status.isNotEmpty()) {

                    // Whichever wheelchair availability answer is given, at least one wheelchair
                    // photo is required.
                    if (wheelchair_available_status.equals("yes", ignoreCase = true)) {
                        if (wheelchair_available_list.size < 1) {
                            image_status = "no"
                            Toast.makeText(
                                this@Wheelchairs_StretchersActivity,
                                AppConstant.Image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                            return
                        } else {
                            image_status = "yes"
                        }
                    } else {
                        if (wheelchair_available_list.size < 1) {
                            image_status = "no"
                            Toast.makeText(
                                this@Wheelchairs_StretchersActivity,
                                AppConstant.Image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                            return
                        } else {
                            image_status = "yes"
                        }
                    }

                    // When wheelchairs are available and the clean question is answered, that
                    // answer needs a photo as well. An unanswered clean question passes this
                    // check.
                    if (wheelchair_available_status.equals("yes", ignoreCase = true)) {
                        if (wheelchair_available_status.isNotEmpty()) {
                            if (wheelchair_clean_status.isNotEmpty()) {
                                if (wheelchair_clean_list.size < 1) {
                                    image_status = "no"
                                    Toast.makeText(
                                        this@Wheelchairs_StretchersActivity,
                                        AppConstant.Image_Missing,
                                        Toast.LENGTH_LONG
                                    ).show()
                                    return
                                } else {
                                    image_status = "yes"
                                }
                            }
                        } else {
                            Toast.makeText(
                                this@Wheelchairs_StretchersActivity,
                                AppConstant.Question_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                            return
                        }
                    }
                    // Any stretcher availability answer needs at least one stretcher photo.
                    if (stretcher_available_status.isNotEmpty()) {

                        if (stretcher_available_list.size < 1) {
                            image_status = "no"
                            Toast.makeText(
                                this@Wheelchairs_StretchersActivity,
                                AppConstant.Image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                            return
                        } else {
                            image_status = "yes"
                        }
                    }

                    // When stretchers are available, the stretcher clean question must be
                    // answered, and its answer then needs a photo.
                    if (stretcher_available_status.equals("yes", ignoreCase = true)) {
                        if (stretcher_clean_status.isNotEmpty()) {

                        } else {
                            Toast.makeText(
                                this@Wheelchairs_StretchersActivity,
                                AppConstant.Question_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                            return
                        }

                        if (stretcher_clean_status.isNotEmpty()) {
                            if (stretcher_clean_list.size < 1) {
                                image_status = "no"
                                Toast.makeText(
                                    this@Wheelchairs_StretchersActivity,
                                    AppConstant.Image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                image_status = "yes"
                            }
                        }
                    }

                    // isOnline is checked once, before saveWheelchairData starts the "sync" work.
                    // Later network loss shows up as upload or sync failures in the callbacks.
                    if (image_status.equals("yes", ignoreCase = true)) {
                        if (isOnline(this@Wheelchairs_StretchersActivity)) {
                            saveWheelchairData("sync")
                        } else {
                            Toast.makeText(
                                this@Wheelchairs_StretchersActivity,
                                AppConstant.NO_INTERNET_CONNECTED,
                                Toast.LENGTH_LONG
                            ).show()
                            // dismissProgress also clears the not-touchable window flag. The sync
                            // overlay is not showing at this point, so hiding it has no visible
                            // effect.
                            dismissProgress()
                        }
                    } else {
                        Toast.makeText(
                            this@Wheelchairs_StretchersActivity,
                            AppConstant.Image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        dismissProgress()
                    }
                } else {
                    Toast.makeText(
                        this@Wheelchairs_StretchersActivity,
                        AppConstant.Question_Missing,
                        Toast.LENGTH_LONG
                    ).show()
                    dismissProgress()
                }
            }
        })
    }

    /**
     * Builds a model from the bundle written by onSaveInstanceState, with local_id as the id. Each
     * question contributes its status, photo JSON and remark, in question order. The keys,
     * trailing spaces included, must match the keys used in onSaveInstanceState exactly; otherwise
     * getString returns the empty default.
     */
    private fun getModelData(bun: Bundle): Wheelchair_Model {
        // Photo and remark of the wheelchair availability question are read from the bundle too
        return Wheelchair_Model(
            local_id,
            bun.getString("wheelchair_available_status ", ""),
            bun.getString("image1", ""),
            bun.getString("remark1", ""),
            bun.getString("wheelchair_clean_status  ", ""),
            bun.getString("image2", ""),
            bun.getString("remark2", ""),
            bun.getString("stretcher_available_status  ", ""),
            bun.getString("image3", ""),
            bun.getString("remark3", ""),
            bun.getString("stretcher_clean_status  ", ""),
            bun.getString("image4", ""),
            bun.getString("remark4", "")
        )
    }

    /**
     * Keeps the dependent controls in step with each answer. A Yes for availability enables that
     * item's clean question. A No disables the clean question, clears its answer, drops its photo
     * list and resets its camera to the red icon. Answering a clean question shows and enables its
     * camera.
     */
    fun onRadioButtonClicked(view: View) {
        // Is the button now checked?
        val checked: Boolean = (view as RadioButton).isChecked

        // Check which radio button was clicked
        when (view.getId()) {
            R.id.wheelchair_available_yes ->

                if (checked) {
                    // Stored with a capital first letter. Later comparisons ignore case, so stored
                    // rows in either case are read back the same way.
                    wheelchair_available_status = "Yes"

                    findViewById<RadioButton>(R.id.wheelchair_clean_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.wheelchair_clean_no).isEnabled = true

                    findViewById<ImageView>(R.id.remark_heelchair_clean).isEnabled = true
                    findViewById<ImageView>(R.id.image_heelchair_clean).isEnabled = true
                    findViewById<ImageView>(R.id.iv_wheelchair_available).visibility = View.VISIBLE


                }

            // Wheelchair photos are still required after a No, so the availability camera stays
            // visible.
            R.id.wheelchair_available_no ->

                if (checked) {
                    wheelchair_available_status = "No"

                    findViewById<RadioButton>(R.id.wheelchair_clean_yes).isEnabled = false
                    findViewById<RadioButton>(R.id.wheelchair_clean_no).isEnabled = false

                    findViewById<ImageView>(R.id.remark_heelchair_clean).isEnabled = false
                    findViewById<ImageView>(R.id.image_heelchair_clean).isEnabled = false

                    // Unchecking both buttons and clearing the group makes the clean question read
                    // as unanswered, which matches wheelchair_clean_status becoming empty below.
                    findViewById<RadioButton>(R.id.wheelchair_clean_yes).isChecked =false
                    findViewById<RadioButton>(R.id.wheelchair_clean_no).isChecked =false
                    findViewById<RadioGroup>(R.id.rg_wheelchair_clean).clearCheck()
                    wheelchair_clean_status = ""

                    // Only the paths are dropped from the list; the photo files on disk are left
                    // in place.
                    wheelchair_clean_list.clear()
                    findViewById<ImageView>(R.id.image_heelchair_clean).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_heelchair_clean).setImageResource(R.mipmap.camera_red)

                    findViewById<ImageView>(R.id.iv_wheelchair_available).visibility = View.VISIBLE
                }


            R.id.wheelchair_clean_yes ->

                if (checked) {

                    wheelchair_clean_status = "Yes"
                    findViewById<ImageView>(R.id.image_heelchair_clean).isEnabled = true
                    findViewById<ImageView>(R.id.image_heelchair_clean).visibility = View.VISIBLE


                }

            R.id.wheelchair_clean_no ->

                if (checked) {
                    wheelchair_clean_status = "No"

                    findViewById<RadioButton>(R.id.wheelchair_clean_no).isChecked = true

                    findViewById<ImageView>(R.id.image_heelchair_clean).isEnabled = true
                    findViewById<ImageView>(R.id.image_heelchair_clean).visibility = View.VISIBLE

                }

            // A Yes opens the stretcher clean question together with its remark and camera.
            R.id.stretcher_available_yes ->

                if (checked) {
                    stretcher_available_status = "Yes"

                    findViewById<ImageView>(R.id.image_stretcher_available).isEnabled = true

                    findViewById<RadioButton>(R.id.stretcher_clean_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.stretcher_clean_no).isEnabled = true

                    findViewById<ImageView>(R.id.remark_stretcher_clean).isEnabled = true
                    findViewById<ImageView>(R.id.image_stretcher_clean).isEnabled = true
                    findViewById<ImageView>(R.id.image_stretcher_available).visibility = View.VISIBLE


                }

            // The stretcher availability camera stays enabled after a No, and the Sync check still
            // requires a stretcher photo in that case.
            R.id.stretcher_available_no ->

                if (checked) {
                    stretcher_available_status = "No"

                    findViewById<ImageView>(R.id.image_stretcher_available).isEnabled = true

                    findViewById<RadioButton>(R.id.stretcher_clean_yes).isEnabled = false
                    findViewById<RadioButton>(R.id.stretcher_clean_no).isEnabled = false

                    findViewById<ImageView>(R.id.remark_stretcher_clean).isEnabled = false
                    findViewById<ImageView>(R.id.image_stretcher_clean).isEnabled = false

                    // Clearing the group and both buttons makes the stretcher clean question read
                    // as unanswered, which matches stretcher_clean_status becoming empty.
                    findViewById<RadioGroup>(R.id.radio_group_stretcher_clean).clearCheck()

                    findViewById<RadioButton>(R.id.stretcher_clean_no).isChecked = false
                    findViewById<RadioButton>(R.id.stretcher_clean_yes).isChecked = false

                    stretcher_clean_status = ""

                    stretcher_clean_list.clear()

                    findViewById<ImageView>(R.id.image_stretcher_clean).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_stretcher_clean).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_stretcher_available).visibility = View.VISIBLE


                }

            R.id.stretcher_clean_yes ->

                if (checked) {
                    stretcher_clean_status = "Yes"

                    findViewById<ImageView>(R.id.image_stretcher_clean).isEnabled = true
                    findViewById<ImageView>(R.id.image_stretcher_clean).visibility = View.VISIBLE

                }

            R.id.stretcher_clean_no ->

                if (checked) {
                    stretcher_clean_status = "No"
                    findViewById<RadioButton>(R.id.stretcher_clean_no).isChecked = true

                    findViewById<ImageView>(R.id.image_stretcher_clean).isEnabled = true

                    findViewById<ImageView>(R.id.image_stretcher_clean).visibility = View.VISIBLE
                }

        }
    }

    /**
     * Removes the photo at position from the list named by from and refreshes that question's
     * icon: camera while photos remain, camera_red when none are left. The open image dialog is
     * then dismissed, so the next icon tap rebuilds the dialog from the updated list, or opens the
     * camera if the list is empty. An unrecognised name changes nothing, and position must be a
     * valid index or removeAt throws.
     */
    fun DeleteImage(position: Int, from: String) {
        if (from.equals("wheelchair_available")) {


            wheelchair_available_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (wheelchair_available_list.size >= 1) {
                findViewById<ImageView>(R.id.iv_wheelchair_available).setImageResource(R.mipmap.camera)
            } else {
                findViewById<ImageView>(R.id.iv_wheelchair_available).setImageResource(R.mipmap.camera_red)
            }

            if (wheelchair_available_list.size == 0) {
                findViewById<ImageView>(R.id.iv_wheelchair_available).setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()

        } else if (from.equals("wheelchair_clean")) {

            wheelchair_clean_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (wheelchair_clean_list.size >= 1) {
                findViewById<ImageView>(R.id.image_heelchair_clean).setImageResource(R.mipmap.camera)
            } else {
                findViewById<ImageView>(R.id.image_heelchair_clean).setImageResource(R.mipmap.camera_red)
            }

            if (wheelchair_clean_list.size == 0) {
                findViewById<ImageView>(R.id.image_heelchair_clean).setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()


        } else if (from.equals("stretcher_available")) {


            stretcher_available_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (stretcher_available_list.size >= 1) {
                findViewById<ImageView>(R.id.image_stretcher_available).setImageResource(R.mipmap.camera)
            } else {
                findViewById<ImageView>(R.id.image_stretcher_available).setImageResource(R.mipmap.camera_red)
            }

            if (stretcher_available_list.size == 0) {
                findViewById<ImageView>(R.id.image_stretcher_available).setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()

        } else if (from.equals("stretcher_clean")) {

            stretcher_clean_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if (stretcher_clean_list.size >= 1) {
                findViewById<ImageView>(R.id.image_stretcher_clean).setImageResource(R.mipmap.camera)
            } else {
                findViewById<ImageView>(R.id.image_stretcher_clean).setImageResource(R.mipmap.camera_red)
            }

            if (stretcher_clean_list.size == 0) {
                findViewById<ImageView>(R.id.image_stretcher_clean).setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        }
    }

    /**
     * A camera tap opens the image dialog when the question already has photos, and the camera
     * otherwise. The number passed (1 to 4) becomes the request code that onActivityResult uses to
     * choose the list.
     */
    override fun onClick(p0: View?) {
        if (p0 != null) {
            when (p0.getId()) {
                R.id.iv_wheelchair_available -> {
                    if (wheelchair_available_list.size > 0) {
                        showImageListDialog(wheelchair_available_list, 1, "wheelchair_available")
                    } else {
                        takePicture(1)
                    }
                }
                R.id.image_heelchair_clean -> {

                    if (wheelchair_clean_list.size > 0) {
                        showImageListDialog(wheelchair_clean_list, 2, "wheelchair_clean")
                    } else {
                        takePicture(2)
                    }

                }
                R.id.image_stretcher_available -> {


                    if (stretcher_available_list.size > 0) {
                        showImageListDialog(stretcher_available_list, 3, "stretcher_available")
                    } else {
                        takePicture(3)
                    }


                }
                R.id.image_stretcher_clean -> {

                    if (stretcher_clean_list.size > 0) {
                        showImageListDialog(stretcher_clean_list, 4, "stretcher_clean")
                    } else {
                        takePicture(4)
                    }
                }


                // Remark dialogs use the same 1 to 4 slots as remark1 to remark4.
                R.id.remark_wheelchair_available -> {
                    RemarkDialog("Remark1", 1)

                }
                R.id.remark_heelchair_clean -> {

                    RemarkDialog("Remark2", 2)

                }
                R.id.remark_stretcher_available -> {

                    RemarkDialog("Remark3", 3)

                }
                R.id.remark_stretcher_clean -> {

                    RemarkDialog("Remark4", 4)

                }


                // A delete tap carries the list index and the list name as view tags under these
                // keys. The casts throw if the tags hold any other types.
                R.id.iv_delete -> {
                    val position = p0.getTag(R.string.key_image_delete)
                    val from = p0.getTag(R.string.key_from_name)
                    DeleteImage(position as Int, from as String)
                }
            }
        }
    }

    /**
     * Asks the camera app to write a full-size photo into a new file from createFile, shared
     * through the app's FileProvider under the authority packageName + ".fileprovider". createFile
     * records the file in mCurrentPhotoPath, because the camera returns no path when EXTRA_OUTPUT
     * is used. The request code i sends the result to one of the four lists.
     */
    private fun takePicture(i: Int) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        val photoURI: Uri = FileProvider.getUriForFile(
            this,
            applicationContext.packageName + ".fileprovider",
            createFile()
        )
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        startActivityForResult(intent, i)

    }

    /**
     * Only RESULT_OK is handled, so a cancelled capture adds nothing, although the file createFile
     * made remains on disk. Each request code passes the path returned by compressImage to
     * savedImage under the matching list name.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // mCurrentPhotoPath is kept in the saved state, so a photo taken while the
                // screen was recreated is still saved.
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "wheelchair_available")
                }

            } else if (requestCode == 2) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "wheelchair_clean")
                }

            } else if (requestCode == 3) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "stretcher_available")
                }

            } else if (requestCode == 4) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    savedImage(compressImage(mCurrentPhotoPath), "stretcher_clean")
                }
            }
        }
    }

    /**
     * Shows a question's photos in a three-column grid inside a full-screen translucent dialog.
     * The adapter is given the list object itself, so removals made by DeleteImage change the same
     * list the dialog shows. position is the camera request code used by Add more.
     */
    fun showImageListDialog(list: ArrayList<String>, position: Int, from: String) {
        dialogLogout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_list_dialog)

        val btn_add_more = dialogLogout!!.findViewById<View>(R.id.btn_add_more) as Button
        val btn_yes_ok = dialogLogout!!.findViewById<View>(R.id.btn_yes_ok) as Button

        val dialog_header_cross = dialogLogout!!.findViewById<View>(R.id.dialog_header_cross) as ImageView
        val recycler_view = dialogLogout!!.findViewById<View>(R.id.image_recycler_view) as RecyclerView
        dialogLogout!!.show()

        recycler_view.layoutManager = GridLayoutManager(applicationContext, 3)
        recycler_view.adapter = ImageShowAdapter(this, list, from, "Wheelchair_strecher")

        btn_yes_ok.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dialogLogout!!.dismiss()
            }
        })

        dialog_header_cross.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dialogLogout!!.dismiss()
            }
        })

        // When the list holds exactly one photo, Add more only shows a toast. With any other
        // count, the dialog closes and the camera opens for the same question.
        if (list.size == 1) {
            btn_add_more.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val toast = Toast.makeText(
                        this@Wheelchairs_StretchersActivity,
                        "You cannot upload more than 1 images.",
                        Toast.LENGTH_SHORT
                    )
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            })
        } else {
            btn_add_more.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    dialogLogout!!.dismiss()
                    takePicture(position)
                }
            })
        }
    }

    /**
     * Appends a new photo path to the list named by from, compared ignoring case. The list is
     * never empty after the add, so its icon always switches to the camera image. An unrecognised
     * name is ignored.
     */
    fun savedImage(imagepath: String, from: String) {
        if (from.equals("wheelchair_available", ignoreCase = true)) {
            wheelchair_available_list.add(imagepath)
            if (wheelchair_available_list.size >= 1) {
                findViewById<ImageView>(R.id.iv_wheelchair_available).setImageResource(R.mipmap.camera)
            } else {
                findViewById<ImageView>(R.id.iv_wheelchair_available).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("wheelchair_clean", ignoreCase = true)) {
            wheelchair_clean_list.add(imagepath)
            if (wheelchair_clean_list.size >= 1) {
                findViewById<ImageView>(R.id.image_heelchair_clean).setImageResource(R.mipmap.camera)
            } else {
                findViewById<ImageView>(R.id.image_heelchair_clean).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("stretcher_available", ignoreCase = true)) {
            stretcher_available_list.add(imagepath)
            if (stretcher_available_list.size >= 1) {
                findViewById<ImageView>(R.id.image_stretcher_available).setImageResource(R.mipmap.camera)
            } else {
                findViewById<ImageView>(R.id.image_stretcher_available).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("stretcher_clean", ignoreCase = true)) {
            stretcher_clean_list.add(imagepath)
            if (stretcher_clean_list.size >= 1) {
                findViewById<ImageView>(R.id.image_stretcher_clean).setImageResource(R.mipmap.camera)
            } else {
                findViewById<ImageView>(R.id.image_stretcher_clean).setImageResource(R.mipmap.camera_red)
            }
        }
    }

    /**
     * Creates an empty file named JPEG_<yyyyMMdd_HHmmss>_<random digits>.jpg in the app's external
     * Pictures folder. File.createTempFile adds the random part, so two photos taken in the same
     * second still get different names. If getExternalFilesDir returns null, createTempFile falls
     * back to the default temporary folder.
     */
    @Throws(IOException::class)
    private fun createFile(): File {

        // Create an image file name
        val timeStamp =
            SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val imageFile = File.createTempFile(
            "JPEG_" + timeStamp + "_",  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )

        // Remember the path for onActivityResult
        mCurrentPhotoPath = imageFile.absolutePath
        return imageFile

    }

    /**
     * Path of the file most recently handed to the camera. It is saved in onSaveInstanceState and
     * restored first thing in onCreate.
     */
    private var mCurrentPhotoPath = ""

    /**
     * Opens an edit dialog preloaded with the stored remark for slot position. Saving non-empty
     * text replaces that remark and marks its icon as selected. Saving empty text only closes the
     * dialog, so an existing remark is kept. header only decides whether the header view is shown;
     * its text is always "Remarks".
     */
    private fun RemarkDialog(header: String, position: Int) {
        val remark_dailog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        remark_dailog.setContentView(R.layout.custom_dialog_small)
        remark_dailog.show()
        val edit_text_description = remark_dailog.findViewById<EditText>(R.id.text_exit)
        val dialog_header_ = remark_dailog.findViewById<TextView>(R.id.dialog_header)
        if (!header.equals(""))
            dialog_header_.visibility = View.VISIBLE
        dialog_header_.text = "Remarks"
        remark_dailog.findViewById<ImageView>(R.id.dialog_header_cross)
            .setOnClickListener(RemarkDialogCloseListener(remark_dailog))
        val btn_yes_exit = remark_dailog.findViewById<Button>(R.id.btn_yes_exit)

        if (position == 1) {
            if (remark1.isNotEmpty()) {
                edit_text_description.setText(remark1)
            }
        }
        if (position == 2) {
            if (remark2.isNotEmpty()) {
                edit_text_description.setText(remark2)
            }
        }
        if (position == 3) {
            if (remark3.isNotEmpty()) {
                edit_text_description.setText(remark3)
            }
        }
        if (position == 4) {
            if (remark4.isNotEmpty()) {
                edit_text_description.setText(remark4)
            }
        }


        // Each slot writes only its own remark field and its own icon; a position outside 1 to 4
        // leaves the button doing nothing.
        btn_yes_exit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (position == 1) {
                    if (edit_text_description.getText().toString().length > 0) {
                        remark1 = edit_text_description.getText().toString()
                        findViewById<ImageView>(R.id.remark_wheelchair_available).setImageResource(R.mipmap.remark_selected)
                        remark_dailog.dismiss()
                        // Keeps the soft keyboard hidden after the dialog closes.
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark_dailog.dismiss()
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 2) {
                    if (edit_text_description.getText().toString().length > 0) {
                        remark2 = edit_text_description.getText().toString()


                        findViewById<ImageView>(R.id.remark_heelchair_clean).setImageResource(R.mipmap.remark_selected)


                        remark_dailog.dismiss()
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark_dailog.dismiss()
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 3) {
                    if (edit_text_description.getText().toString().length > 0) {
                        remark3 = edit_text_description.getText().toString()


                        findViewById<ImageView>(R.id.remark_stretcher_available).setImageResource(R.mipmap.remark_selected)


                        remark_dailog.dismiss()
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark_dailog.dismiss()
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 4) {
                    if (edit_text_description.getText().toString().length > 0) {
                        remark4 = edit_text_description.getText().toString()


                        findViewById<ImageView>(R.id.remark_stretcher_clean).setImageResource(R.mipmap.remark_selected)


                        remark_dailog.dismiss()
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        remark_dailog.dismiss()
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
            }
        })
    }

    /**
     * Copies a stored row into the fields and views. It is called from background coroutines, so
     * the work moves to the main thread, where views may be touched. Setting isChecked here runs
     * no click handler, so the enabling that onRadioButtonClicked would do for a Yes is applied
     * directly. Photo lists are appended to rather than replaced.
     */
    fun getWheelChairData(wheelchairModel: Wheelchair_Model) {
        GlobalScope.launch(Dispatchers.Main) {
            // Taken from the row so that later saves update this row.
            local_id = wheelchairModel.id
            // The stored status sets the radio buttons. A value other than Yes or No is kept in
            // the field but checks neither button.
            if (wheelchairModel.is_whlchr_avl_wt_strap_prot_fclty != null) {
                wheelchair_available_status =
                    wheelchairModel.is_whlchr_avl_wt_strap_prot_fclty
                if (wheelchair_available_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.wheelchair_available_yes).isChecked = true
                    findViewById<ImageView>(R.id.iv_wheelchair_available).visibility = View.VISIBLE

                    findViewById<RadioButton>(R.id.wheelchair_clean_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.wheelchair_clean_no).isEnabled = true

                    findViewById<ImageView>(R.id.remark_heelchair_clean).isEnabled = true
                    findViewById<ImageView>(R.id.image_heelchair_clean).isEnabled = true

                } else if (wheelchair_available_status.equals("No", ignoreCase = true)) {

                        findViewById<RadioButton>(R.id.wheelchair_available_no).isChecked = true
                        findViewById<ImageView>(R.id.iv_wheelchair_available).visibility = View.VISIBLE




                }
            }
            // A stored photo field is JSON such as {"uniqueArrays":["a.jpg"]}, and each element is
            // added to the list. Malformed JSON is logged and leaves the list as it was, and the
            // icon then falls back to camera_red if the list is still empty.
            if (wheelchairModel.wheellchr_photo_url.isNotEmpty()) {

                image1 = wheelchairModel.wheellchr_photo_url
                findViewById<ImageView>(R.id.iv_wheelchair_available).setImageResource(R.mipmap.camera_selected)
                var k : JSONObject? =null
                try {
                    k = JSONObject(image1)
                    val array: JSONArray? = k.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            wheelchair_available_list.add(array.getString(i))
                        }
                    }
                }catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (wheelchair_available_list.size >= 1) {
                    findViewById<ImageView>(R.id.iv_wheelchair_available).setImageResource(R.mipmap.camera)
                } else {
                    findViewById<ImageView>(R.id.iv_wheelchair_available).setImageResource(R.mipmap.camera_red)
                }
            }

            // Remarks are restored as stored; an empty value leaves the default remark icon.
            if (wheelchairModel.wheellchr_remark.isNotEmpty()) {
                remark1 = wheelchairModel.wheellchr_remark
                findViewById<ImageView>(R.id.remark_wheelchair_available).setImageResource(R.mipmap.remark_selected)
            }


            //            for Wheelchair cleaning status.........
            if (wheelchairModel.is_whlchr_cln_oprtnl_cond_wt_aligned_whl != null) {
                // Same Yes/No handling for the wheelchair clean question; either answer shows its
                // camera.
                wheelchair_clean_status =
                    wheelchairModel.is_whlchr_cln_oprtnl_cond_wt_aligned_whl
                if (wheelchair_clean_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.wheelchair_clean_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_heelchair_clean).isEnabled = true
                    findViewById<ImageView>(R.id.image_heelchair_clean).visibility = View.VISIBLE

                } else if (wheelchair_clean_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.wheelchair_clean_no).isChecked = true
                    findViewById<ImageView>(R.id.image_heelchair_clean).visibility = View.VISIBLE

                }
            }
            // Same JSON parsing as the wheelchair availability photos, into wheelchair_clean_list.
            if (wheelchairModel.whlchr_clean_oprtnl_condition_url.isNotEmpty()) {

                image2 = wheelchairModel.whlchr_clean_oprtnl_condition_url
                findViewById<ImageView>(R.id.image_heelchair_clean).setImageResource(R.mipmap.camera_selected)
                var k :JSONObject? =null
                try {
                    k= JSONObject(image2)
                    val array: JSONArray? = k.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            wheelchair_clean_list.add(array.getString(i))
                        }
                    }
                }catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (wheelchair_clean_list.size >= 1) {
                    findViewById<ImageView>(R.id.image_heelchair_clean).setImageResource(R.mipmap.camera)
                } else {
                    findViewById<ImageView>(R.id.image_heelchair_clean).setImageResource(R.mipmap.camera_red)
                }
            }

            if (wheelchairModel.whlchr_clean_oprtnl_condition_remark.isNotEmpty()) {
                remark2 = wheelchairModel.whlchr_clean_oprtnl_condition_remark
                findViewById<ImageView>(R.id.remark_heelchair_clean).setImageResource(R.mipmap.remark_selected)
            }

            //            forStrecher Availabilty........
            if (wheelchairModel.is_strt_avl_wt_strap_prt_facility != null) {
                // A stretcher Yes also opens the stretcher clean question, its remark and its
                // camera, mirroring onRadioButtonClicked.
                stretcher_available_status =
                    wheelchairModel.is_strt_avl_wt_strap_prt_facility
                if (stretcher_available_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.stretcher_available_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_stretcher_available).visibility = View.VISIBLE

                    findViewById<RadioButton>(R.id.stretcher_clean_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.stretcher_clean_no).isEnabled = true

                    findViewById<ImageView>(R.id.remark_stretcher_clean).isEnabled = true
                    findViewById<ImageView>(R.id.image_stretcher_clean).isEnabled = true
                    findViewById<ImageView>(R.id.image_stretcher_available).isEnabled = true



                } else if (stretcher_available_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.stretcher_available_no).isChecked = true
                    findViewById<ImageView>(R.id.image_stretcher_available).visibility = View.VISIBLE


                }
            }

             // Same JSON parsing, into stretcher_available_list.
             if (wheelchairModel.strt_photo_url.isNotEmpty()) {

                image3 = wheelchairModel.strt_photo_url
                findViewById<ImageView>(R.id.image_stretcher_available).setImageResource(R.mipmap.camera_selected)
                 var k :JSONObject? =null
                try {
                    k= JSONObject(image3)
                    val array: JSONArray? = k.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            stretcher_available_list.add(array.getString(i))
                        }
                    }
                }catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (stretcher_available_list.size >= 1) {
                    findViewById<ImageView>(R.id.image_stretcher_available).setImageResource(R.mipmap.camera)
                } else {
                    findViewById<ImageView>(R.id.image_stretcher_available).setImageResource(R.mipmap.camera_red)
                }
            }

            if (wheelchairModel.strt_remark.isNotEmpty()) {
                remark3 = wheelchairModel.strt_remark
                findViewById<ImageView>(R.id.remark_stretcher_available).setImageResource(R.mipmap.remark_selected)
            }



            //            for Stretcher cleaning status.........
            if (wheelchairModel.is_strt_trly_cln_oprtn_condt_wt_algn_whls != null) {
                // Same Yes/No handling for the stretcher clean question.
                stretcher_clean_status =
                    wheelchairModel.is_strt_trly_cln_oprtn_condt_wt_algn_whls
                if (stretcher_clean_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.stretcher_clean_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_stretcher_clean).isEnabled = true
                    findViewById<ImageView>(R.id.image_stretcher_clean).visibility = View.VISIBLE

                } else if (stretcher_clean_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.stretcher_clean_no).isChecked = true
                    findViewById<ImageView>(R.id.image_stretcher_clean).visibility = View.VISIBLE

                }
            }
            // Same JSON parsing, into stretcher_clean_list.
            if (wheelchairModel.strt_trolley_cln_oprtn_condt_url.isNotEmpty()) {

                image4 = wheelchairModel.strt_trolley_cln_oprtn_condt_url
                findViewById<ImageView>(R.id.image_stretcher_clean).setImageResource(R.mipmap.camera_selected)
                var k :JSONObject? =null
                try {
                    k= JSONObject(image4)
                    val array: JSONArray? = k.optJSONArray("uniqueArrays")
                    if (array != null) {
                        for (i in 0 until array.length()) {
                            stretcher_clean_list.add(array.getString(i))
                        }
                    }
                }catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (stretcher_clean_list.size >= 1) {
                    findViewById<ImageView>(R.id.image_stretcher_clean).setImageResource(R.mipmap.camera)
                } else {
                    findViewById<ImageView>(R.id.image_stretcher_clean).setImageResource(R.mipmap.camera_red)
                }
            }

            if (wheelchairModel.strt_trolley_cln_oprtn_condt_remark.isNotEmpty()) {
                remark4 = wheelchairModel.strt_trolley_cln_oprtn_condt_remark
                findViewById<ImageView>(R.id.remark_stretcher_clean).setImageResource(R.mipmap.remark_selected)
            }

        }
    }

    /**
     * Shared entry point for Save, Sync and the back-press save. Only "save" shows the Saving
     * dialog. The work itself runs in saveWheelchairDataInBackground on a GlobalScope coroutine,
     * and isSaving makes any second call return until it is cleared.
     */
    fun saveWheelchairData(from: String) {

        if (isSaving) {
            return
        }
        isSaving = true

        if (from.equals("save")) {
            ShowProgressDialog("Saving")
        } else if (from.equals("sync")) {

        }

        // GlobalScope ties this work to no lifecycle, so it keeps running after the activity
        // finishes, as it does on back press.
        GlobalScope.launch {
            saveWheelchairDataInBackground(from)
        }
    }

    /**
     * Replaces the entry at click_position with a new entry that keeps its id and name but has the
     * status "Draft", then returns the same list. For example, click_position 2 rewrites the third
     * entry.
     */
    internal fun loadArrayList(): List<AssessmentModel> {

        arrayList!![click_position] =
            AssessmentModel(arrayList!![click_position].id, arrayList!![click_position].KEY_ASSESSEMENT_NAME, "Draft")
        return arrayList!!
    }

    /**
     * Same replacement as loadArrayList, but with the status "finish". SyncDataCallback writes the
     * result to the database after a successful sync.
     */
    internal fun syncArrayList(): List<AssessmentModel> {

        arrayList!![click_position] =
            AssessmentModel(arrayList!![click_position].id, arrayList!![click_position].KEY_ASSESSEMENT_NAME, "finish")
        return arrayList!!
    }

    /**
     * Running percentage shown during sync. syncData resets it to 0, and ImageUpload raises it by
     * unitProgress as each upload starts.
     */
    internal var progressPercent: Int = 0

    /**
     * Sends one photo file as the multipart field "file", keeping its file name, with the stored
     * access token as a Bearer header. The method returns at once, and ImageUploadCallback records
     * the outcome and releases latch. progressPercent rises before the request is sent, so the
     * value the callback displays already counts this photo.
     */
    fun ImageUpload(imagepath: String, from: String, unitProgress: Int) {
        progressPercent += unitProgress

        val file = File(imagepath)

        // create RequestBody instance from file
        val requestBody: RequestBody = RequestBody.create(
            MediaType.parse("multipart/form-data"),
            file
        )

        // MultipartBody.Part is used to send also the actual file name
        val body = MultipartBody.Part.createFormData("file", file.name, requestBody)

        // finally, execute the request
        val accesstoken = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token);
        mApiService!!.Imageupload(accesstoken, body).enqueue(ImageUploadCallback(this, from))
    }

    /**
     * Outcome of the latest upload: 1 for success, 0 for failure. syncData sets it to 1 before the
     * loops, so empty photo lists pass the failure checks.
     */
    internal var check = 0
    /**
     * A new one-count latch is created for each upload, and ImageUploadCallback counts it down
     * once on every path.
     */
    internal var latch: CountDownLatch? = null


    /**
     * Uploads every photo one at a time, then posts the section. Each upload waits on its own
     * latch until ImageUploadCallback answers, so only one request is in flight and the shared
     * latch and check fields belong to it. Because the method blocks, it must run off the main
     * thread, where Retrofit delivers the callbacks. The first failed upload ends the run, hides
     * the progress overlay, shows a failure toast and clears isSaving.
     */
    fun syncData(wheelchairModel: Wheelchair_Model) {
        wheelchair_available_live = ""
        wheelchair_clean_live = ""
        stretcher_available_live = ""
        stretcher_clean_live = ""
        progressPercent = 0

        wheelchair_available_list_live.clear()
        wheelchair_clean_list_live.clear()
        stretcher_available_list_live.clear()
        stretcher_clean_list_live.clear()
        // showSyncProgress touches views and window flags, so it is posted to the main thread.
        runOnUiThread(Runnable { showSyncProgress() })
        check = 1

        // Example: 1 + 1 + 2 + 1 = 5 photos gives 100 / 6 = 16, so the text reads 16, 32, 48, 64
        // and then 80 after the last upload. The +1 keeps the divisor non-zero when there are no
        // photos and keeps the total below 100 once all uploads are done.
        val total = wheelchair_available_list.size + wheelchair_clean_list.size + stretcher_available_list.size + stretcher_clean_list.size
        val unitProgress = 100 / (total+1)
        for (count in wheelchair_available_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(wheelchair_available_list[count], "wheelchair_available", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            // check 0 ends this loop, and the guard after the loop then aborts the whole sync
            // before the next list starts.
            if (check == 0) {
                runOnUiThread(Runnable {
                    dismissProgress()
                    Toast.makeText(this@Wheelchairs_StretchersActivity, "Upload Failed", Toast.LENGTH_SHORT).show()
                })
                break
            }
        }

        if (check == 0) {
            runOnUiThread(Runnable {
                dismissProgress()
                Toast.makeText(this@Wheelchairs_StretchersActivity, "Sync Failed", Toast.LENGTH_SHORT).show()
            })
            isSaving = false
            return
        }

        // Same sequential upload for wheelchair clean photos, under the same abort rules.
        for (count in wheelchair_clean_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(wheelchair_clean_list[count], "wheelchair_clean", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread(Runnable {
                    dismissProgress()
                    Toast.makeText(this@Wheelchairs_StretchersActivity, "Upload Failed", Toast.LENGTH_SHORT).show()
                })
                break
            }
        }

        if (check == 0) {
            runOnUiThread(Runnable {
                dismissProgress()
                Toast.makeText(this@Wheelchairs_StretchersActivity, "Sync Failed", Toast.LENGTH_SHORT).show()
            })
            isSaving = false
            return
        }

        // Same sequential upload for stretcher availability photos.
        for (count in stretcher_available_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(stretcher_available_list[count], "stretcher_available", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread(Runnable {
                    dismissProgress()
                    Toast.makeText(this@Wheelchairs_StretchersActivity, "Upload Failed", Toast.LENGTH_SHORT).show()
                })
                break
            }
        }

        if (check == 0) {
            runOnUiThread(Runnable {
                dismissProgress()
                Toast.makeText(this@Wheelchairs_StretchersActivity, "Sync Failed", Toast.LENGTH_SHORT).show()
            })
            isSaving = false
            return
        }

        // Same sequential upload for stretcher clean photos.
        for (count in stretcher_clean_list.indices) {
            latch = CountDownLatch(1)
            ImageUpload(stretcher_clean_list[count], "stretcher_clean", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread(Runnable {
                    dismissProgress()
                    Toast.makeText(this@Wheelchairs_StretchersActivity, "Upload Failed", Toast.LENGTH_SHORT).show()
                })
                break
            }
        }

        if (check == 0) {
            runOnUiThread(Runnable {
                dismissProgress()
                Toast.makeText(this@Wheelchairs_StretchersActivity, "Sync Failed", Toast.LENGTH_SHORT).show()
            })
            isSaving = false
            return
        }

        //        for wheelchair_available_photo_url live....
        for (i in wheelchair_available_list_live.indices) {
            wheelchair_available_live = wheelchair_available_list_live[i] + wheelchair_available_live
        }
        // The upload results replace the model's photo fields, so the server receives the values
        // it returned for each photo instead of local paths.
        wheelchairModel.wheellchr_photo_url = wheelchair_available_live

        //        for wheelchair-clean....
        for (i in wheelchair_clean_list_live.indices) {
            wheelchair_clean_live = wheelchair_clean_list_live[i] + wheelchair_clean_live
        }
        wheelchairModel.whlchr_clean_oprtnl_condition_url = wheelchair_clean_live

        //        for stretcher_available_photo_url live......
        for (i in stretcher_available_list_live.indices) {
            stretcher_available_live = stretcher_available_list_live[i] + stretcher_available_live
        }
        wheelchairModel.strt_photo_url = stretcher_available_live

        //        for stretcher_Clean photo live......
        for (i in stretcher_clean_list_live.indices) {
            stretcher_clean_live = stretcher_clean_list_live[i] + stretcher_clean_live
        }
        wheelchairModel.strt_trolley_cln_oprtn_condt_url = stretcher_clean_live

        // The request carries tab_id 3, the hospital and assessment ids from preferences, and the
        // model. Both ids must be stored as integer strings; a missing value or a non-number
        // throws here.
        val accesstoken = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token);
        val dataSyncReque = DataSyncReque()
        dataSyncReque.tab_id = 3
        dataSyncReque.hospital_id = getFromPrefs(AppConstant.Hospital_Id)!!.toInt()
        dataSyncReque.assessment_id =
            getFromPrefs(AppConstant.Assessment_Id)!!.toInt()
        dataSyncReque.wheelchair_stretecheritems = wheelchairModel

        // SyncDataCallback handles the reply; this method returns without waiting for it.
        mApiService!!.PostSectionData("application/json", accesstoken, dataSyncReque)
            .enqueue(SyncDataCallback(this))

    }



    /**
     * FLAG_NOT_TOUCHABLE makes the window ignore touches while uploads run, and dismissProgress
     * clears it. This must run on the main thread, which is why syncData posts it.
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
     * Updates only the percentage text, with whatever value progressPercent holds when the
     * callback runs.
     */
    internal fun updateProgress(progress: Int) {
        textSyncPercent?.text = "$progress%"
    }

    /**
     * Hides the overlay and makes the window touchable again. It is called when a sync ends in any
     * way and on the Sync check failures.
     */
    internal fun dismissProgress() {
        syncProgressLayout!!.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Must run before the puts, so image1 to image4 hold JSON for the current photo lists and
        // not stale values.
        makeImageData()
        // These keys must match getModelData exactly, trailing spaces included.
        outState.putString("wheelchair_available_status ", wheelchair_available_status)
        outState.putString("image1", image1)
        outState.putString("remark1", remark1)
        outState.putString("wheelchair_clean_status  ", wheelchair_clean_status)
        outState.putString("image2", image2)
        outState.putString("remark2", remark2)
        outState.putString("stretcher_available_status  ", stretcher_available_status)
        outState.putString("image3", image3)
        outState.putString("remark3", remark3)
        outState.putString("stretcher_clean_status  ", stretcher_clean_status)
        outState.putString("image4", image4)
        outState.putString("remark4", remark4)
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath)
    }


    /**
     * Packs each non-empty photo list into image1 to image4 as {"uniqueArrays":[...]}, and sets
     * the field to empty when its list is empty. One JSONObject is reused, and put replaces its
     * single key each time, so each string holds only its own list. Example:
     * wheelchair_available_list ["a.jpg"] gives image1 {"uniqueArrays":["a.jpg"]}.
     */
    fun makeImageData() {

        var data = JSONObject();
        if (wheelchair_available_list.size > 0) {
            try {
                data.put("uniqueArrays", JSONArray(wheelchair_available_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image1 = data.toString()
        }
        else{
            image1 =""
        }
        if (wheelchair_clean_list.size > 0) {
            try {
                data.put("uniqueArrays", JSONArray(wheelchair_clean_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image2 = data.toString()
        }
        else{
            image2 =""
        }
        if (stretcher_available_list.size > 0) {
            try {
                data.put("uniqueArrays", JSONArray(stretcher_available_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image3 = data.toString()
        }
        else{
            image3 =""
        }
        if (stretcher_clean_list.size > 0) {
            try {
                data.put("uniqueArrays", JSONArray(stretcher_clean_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image4 = data.toString()
        }
        else{
            image4 =""
        }
        }


    override fun onPause() {
        super.onPause()

    }

    /**
     * super.onBackPressed runs before the save starts. The save with "finish" then runs in the
     * background, and SectionTabActivity is opened with this section's position. If a save is
     * already in progress, isSaving makes this call return at once.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        saveWheelchairData("finish")
        val intent = Intent(this, SectionTabActivity::class.java)
        intent.putExtra("position", click_position)
        startActivity(intent)
        finish()


    }

    /**
     * Handles the sync result. isSaving is cleared on failure, on Unauthorized, on success and on
     * any other answer.
     */
    class SyncDataCallback(private val activity: Wheelchairs_StretchersActivity) : Callback<DataSyncResponse> {
        /**
         * No retry is made. Clearing isSaving lets the user press Sync again.
         */
        override fun onFailure(call: Call<DataSyncResponse>, t: Throwable) {
            activity.dismissProgress()
            activity.isSaving=false
            Toast.makeText(activity,"failed",Toast.LENGTH_LONG).show()
        }

        override fun onResponse(call: Call<DataSyncResponse>, response: Response<DataSyncResponse>) {
            // Retrofit delivers these callbacks on the main thread, so the overlay can be hidden
            // directly.
            activity.dismissProgress()
            // 401: the stored token is emptied, and the login screen replaces the whole task.
            if(response.code() == 401){
                activity.isSaving=false
                activity.runOnUiThread {
                    activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")
                    val intent = Intent(activity, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(intent)
                    activity.finish()
                    Toast.makeText(activity, AppConstant.login_sttaus, Toast.LENGTH_LONG).show()
                }
            }
            else{
                if (response.isSuccessful){
                    activity.isSaving=false
                    // The status write runs on a background coroutine and may finish after this
                    // activity is gone. syncArrayList marks this section "finish".
                    GlobalScope.launch {
                        activity.database!!.AssessmentStatus_DAO().updateAssessmentStatus(
                            activity.syncArrayList()
                        )
                    }
                    // message is read from the response body, which must be non-null here.
                    Toast.makeText(activity, response.body()!!.message, Toast.LENGTH_LONG).show()

                    val intent = Intent(activity, SectionTabActivity::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                } else {
                    activity.isSaving=false
                    Toast.makeText(activity,"failed",Toast.LENGTH_LONG).show()
                }
            }

        }
    }

    /**
     * Releases the thread waiting in syncData exactly once per upload. check is always written
     * before countDown, so the waiting thread reads the right outcome once await returns.
     */
    class ImageUploadCallback(private val activity: Wheelchairs_StretchersActivity, private val from: String) : Callback<ImageUploadResponse> {
        override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
            activity.check=0
            activity.latch!!.countDown()
        }

        override fun onResponse(call: Call<ImageUploadResponse>, response: Response<ImageUploadResponse>) {
            // The token was rejected, so logout_token is posted to the main thread.
            if (response.code() == 401){
                activity.runOnUiThread{
                    activity.logout_token()
                }
                // A logout also counts as a failed upload, so the waiting sync thread goes on.
                activity.check=0
                activity.latch!!.countDown()
            }
            else{
                if (response.isSuccessful) {
                    // A 2xx reply whose isSuccess is false counts as a failure, the same as a
                    // non-2xx reply.
                    if (response.body()!!.isSuccess) {

                        // The returned message goes into the live list of the same question; from
                        // is compared ignoring case.
                        if (from.equals("wheelchair_available", true)) {
                            activity.wheelchair_available_list_live.add(response.body()!!.message)
                        } else if (from.equals("wheelchair_clean", true)) {
                            activity.wheelchair_clean_list_live.add(response.body()!!.message)
                        } else if (from.equals("stretcher_available", true)) {
                            activity.stretcher_available_list_live.add(response.body()!!.message)
                        } else if (from.equals("stretcher_clean", true)) {
                            activity.stretcher_clean_list_live.add(response.body()!!.message)
                        }
                        // Shows progressPercent, which ImageUpload already raised for this photo.
                        activity.runOnUiThread {
                            activity.updateProgress(activity.progressPercent)
                        }
                        activity.check=1

                        activity.latch!!.countDown()
                    } else {
                        activity.check=0
                        activity.latch!!.countDown()
                    }

                } else {
                    activity.check=0
                    activity.latch!!.countDown()
                }
            }

        }
    }
}
