/*
 * Runs one assessment section with three questions: reception inside, reception area and waiting
 * area. Each question has photos and a remark, and the section is kept in a single local
 * WaitingArea record. onCreate loads that record, or after recreation first writes the saved
 * bundle into it, and getWaitingAreaData copies the record into the fields and views. Photos come
 * in through takePicture, onActivityResult and savedImage, and are listed or removed through
 * showImageListDialog and DeleteImage. Sync checks the answers and photo counts, then syncData
 * uploads each photo in turn, blocking on a CountDownLatch that ImageUploadCallback releases, and
 * posts the record for SyncDataCallback to handle.
 */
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
import com.torlaria.nhaonsite.Database.WaitingAreaDataBase.WaitingArea_Model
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

import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncResponse
import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Registers itself as the click listener for the three remark icons and three photo icons. onClick
 * also handles the delete icon inside the photo list dialog.
 */
class WaitingAreaActivity : BaseActivity(), View.OnClickListener {
    var syncProgressLayout: RelativeLayout? = null
    var progressBar: ProgressBar? = null
    var textSyncPercent: TextView? = null
    var mApiService: APIService? = null
    var dialogLogout: Dialog? = null
    /**
     * Opened in onCreate and used from background coroutines for both the WaitingArea record and
     * the assessment status list.
     */
    internal var database: AppDatabase? = null
    var remark1 = ""
    var remark2 = ""
    var remark3 = ""
    var nc1 = ""
    var nc2 = ""
    var nc3 = ""
    /**
     * Set to true when a WaitingArea record already existed at load time, and false when onCreate
     * had to insert one.
     */
    internal var sql_status = false
    /**
     * Id of the WaitingArea record. getModelData copies it, so an update after recreation writes
     * to the same row.
     */
    internal var local_id = 0
    var radio_status1 = ""
    var radio_status2 = ""
    var radio_status3 = ""
    /**
     * Outcome of the last photo upload: 1 after a success, 0 after any failure. syncData checks it
     * after each upload to decide whether to go on.
     */
    internal var check = 0
    /**
     * A fresh one-count latch is made for each upload. syncData waits on it and
     * ImageUploadCallback counts it down once.
     */
    internal var latch: CountDownLatch? = null
    /**
     * Index of this section in the assessment list. It picks the row that loadArrayList and
     * syncArrayList replace, and it is sent back to SectionTabActivity.
     */
    var click_position = 0

    /**
     * Holds the adapter of the photo dialog that is open now. DeleteImage notifies it after
     * removing an entry from the same list.
     */
    var image_adapter: ImageShowAdapter? = null

    /**
     * JSON strings of the form {"uniqueArrays":[paths]}, or empty when a section has no photos.
     * makeImageData builds them and getWaitingAreaData parses them.
     */
    var image1 = ""
    var image2 = ""
    var image3 = ""

    /**
     * Running progress value during a sync. Each upload adds one unit, and the sync text shows it
     * after a success.
     */
    internal var progressPercent = 0

    /**
     * Answer strings exactly as stored and synced: "Yes" or "No", plus "Not Available" for the
     * reception area only. An empty string means the question is unanswered.
     */
    var reception_inside_status = ""
    var reception_area_status = ""
    var waiting_area_status = ""

    /**
     * Local file paths of the photos taken for each section. Their size decides the camera icon,
     * and sync needs at least two in each.
     */
    var reception_inside_list: ArrayList<String> = ArrayList()
    var reception_area_list: ArrayList<String> = ArrayList()
    var waiting_area_list: ArrayList<String> = ArrayList()

    /**
     * Server paths returned by the image upload endpoint, in upload order. They are filled during
     * a sync and cleared at its start.
     */
    var reception_inside_list_live: ArrayList<String> = ArrayList()
    var reception_area_list_live: ArrayList<String> = ArrayList()
    var waiting_area_list_live: ArrayList<String> = ArrayList()

    var reception_inside_live = ""
    var reception_area_live = ""
    var waiting_area_live = ""

    /**
     * Set to "yes" only when the photo-count checks in the sync handler pass.
     */
    var image_status = "no"
    var assessmentDataList: List<AssessmentModel>? = null
    /**
     * Mutable copy of the assessment status list. It stays null until the load in onCreate finds
     * at least one row.
     */
    var arrayList: ArrayList<AssessmentModel>? = null
    /**
     * Guard so only one save or sync runs at a time. saveWaitingArea sets it, and it is cleared on
     * syncData's failure returns and in SyncDataCallback.
     */
    var isSaving: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_waiting_area)
        database = AppDatabase.invoke(this)
        mApiService = APIService.ApiUtils.apiService
        progressBar = findViewById(R.id.sync_progress_bar)
        textSyncPercent = findViewById(R.id.percent)
        syncProgressLayout = findViewById(R.id.sync_progress_layout)
        // Kept hidden until showSyncProgress shows it at the start of a sync.
        syncProgressLayout!!.visibility = View.GONE

        val intent = intent
        intent.getIntExtra("click_position", 0)
        click_position = intent.getIntExtra("click_position", 0)
        // The title is 1-based, so click_position 0 shows "1: Waiting Area".
        setDrawerbackIcon((click_position + 1).toString() + ": Waiting Area")

        // Runs off the main thread because Room queries are made here. arrayList is filled only
        // when the status table has rows; otherwise it stays null and loadArrayList and
        // syncArrayList would throw.
        GlobalScope.launch {
            if (database!!.AssessmentStatus_DAO().getAssessmentStatus() != null && database!!.AssessmentStatus_DAO().getAssessmentStatus().size > 0) {
                assessmentDataList = database!!.AssessmentStatus_DAO().getAssessmentStatus()
                arrayList = ArrayList(assessmentDataList!!)
                println("xxx$assessmentDataList")
            }
        }

        // All six icons go through onClick below, which picks the remark dialog, the photo list or
        // the camera by view id.
        findViewById<ImageView>(R.id.remark_reception_inside).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_reception_inside).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_reception_area).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_reception_area).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_waiting_area).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_waiting_area).setOnClickListener(this)

        findViewById<ImageView>(R.id.image_reception_area).isEnabled = true
        findViewById<ImageView>(R.id.image_waiting_area).isEnabled = true

        // On recreation the bundle overwrites the stored record. It is updated when a
        // WaitingArea record exists, with that id becoming local_id, and inserted otherwise. It
        // is then read back to fill the screen.
        if (savedInstanceState != null) {
            // The camera may write its file while this activity is destroyed. Restoring the path
            // lets onActivityResult find that file after recreation.
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath") ?: ""
            GlobalScope.launch {
                    val waitingarea_model = database!!.WaitingArea_DAO().getWaitingAreaData()
                    if (waitingarea_model != null) {
                        sql_status = true
                        local_id = waitingarea_model.id
                        // local_id was set on the line before, so the model built from the bundle
                        // carries the existing row's id.
                        database!!.WaitingArea_DAO().updateWaitingAreaData(getModelData(savedInstanceState))
                        getWaitingAreaData(database!!.WaitingArea_DAO().getWaitingAreaData()!!)
                    } else {
                        // Inserts with local_id at its current value, which is 0 on a fresh
                        // instance. getWaitingAreaData then takes the stored id from the row read
                        // back.
                        database!!.WaitingArea_DAO().insertWaitingAreaData(getModelData(savedInstanceState))
                        sql_status = false
                        // The !! throws if the read after the insert returns no row.
                        getWaitingAreaData(database!!.WaitingArea_DAO().getWaitingAreaData()!!)
                    }
            }
        } else {
            // Normal start: the screen is filled only when a record exists. Otherwise all answers,
            // lists and remarks start empty.
            GlobalScope.launch {
                if (database!!.WaitingArea_DAO().getWaitingAreaData() != null) {
                    val waitingareaModel = database!!.WaitingArea_DAO().getWaitingAreaData()
                    if (waitingareaModel != null) {
                        sql_status = true
                        getWaitingAreaData(waitingareaModel)
                    }
                }
            }
        }

        findViewById<Button>(R.id.btnSave_WatingArea).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // Stores the section without any validation.
                saveWaitingArea("save")
            }
        })

        findViewById<Button>(R.id.btnSync_WatingArea).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // All three questions must have an answer; otherwise the Question_Missing message
                // is shown and nothing is synced.
                if (reception_inside_status.isNotEmpty() && reception_area_status.isNotEmpty() && waiting_area_status.isNotEmpty()) {
                    // The match ignores case, so "Yes", "yes" and "NO" all count. Either answer
                    // needs at least two reception-inside photos.
                    if (reception_inside_status.equals("yes", true) || reception_inside_status.equals("No", true)) {
                        if (reception_inside_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@WaitingAreaActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else {
                            image_status = "yes"
                        }
                    }

                    if (reception_area_status.equals("yes", true) || reception_area_status.equals("No", true)) {
                        if (reception_area_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@WaitingAreaActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else {
                            image_status = "yes"
                        }
                    }

                    // With the check above, the reception area needs two photos for any answer,
                    // "Not Available" included.
                    if (!reception_area_status.equals("yes", true) && !reception_area_status.equals("No", true)) {
                        if (reception_area_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@WaitingAreaActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else {
                            image_status = "yes"
                        }
                    }

                    // The waiting area needs two photos for "Yes" or "No".
                    if (waiting_area_status.equals("yes", true) || waiting_area_status.equals("No", true)) {
                        if (waiting_area_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@WaitingAreaActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else {
                            image_status = "yes"
                        }
                    }

                    if (image_status.equals("yes", true)) {
                        // Sync needs a connection before anything is uploaded. Without one, a
                        // toast is shown and isSaving is left untouched.
                        val isConnected: Boolean = isOnline(this@WaitingAreaActivity)
                        if (isConnected) {
                            saveWaitingArea("sync")
                        } else {
                            Toast.makeText(this@WaitingAreaActivity, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()
                            dismissProgress()
                        }
                    } else {
                        Toast.makeText(this@WaitingAreaActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        dismissProgress()
                    }
                   return
                } else {
                    Toast.makeText(this@WaitingAreaActivity, AppConstant.Question_Missing, Toast.LENGTH_LONG).show()
                    dismissProgress()
                    return
                }
            }
        })
    }

    /**
     * Builds a record from the saved bundle under the current local_id. The reception-inside photo
     * and remark are read from image1 and remark1.
     */
    private fun getModelData(bun: Bundle): WaitingArea_Model {
        // Keys must match onSaveInstanceState exactly, including the trailing space in the two
        // status keys. A key that differs returns the "" default.
        val waitingarea_model = WaitingArea_Model(local_id, bun.getString("reception_inside_status ", ""),
            bun.getString("image1", ""), bun.getString("remark1", ""), bun.getString("reception_area_status", ""),
            bun.getString("image2", ""),
            bun.getString("remark2", ""), bun.getString("waiting_area_status ", ""),
            bun.getString("image3", ""),
            bun.getString("remark3", ""))
        return waitingarea_model
    }

    /**
     * Records the checked answer as the string that is later stored and synced. "Yes" and "No"
     * also show and enable the photo icon, while "Not Available" only enables it.
     */
    fun onRadioButtonClicked(view: View) {
        val checked = (view as RadioButton).isChecked

        when (view.getId()) {
            R.id.reception_inside_yes -> if (checked) {
                reception_inside_status = "Yes"
                findViewById<ImageView>(R.id.iv_reception_inside).isEnabled = true
                findViewById<ImageView>(R.id.iv_reception_inside).visibility = View.VISIBLE
            }
            R.id.reception_inside_no -> if (checked) {
                reception_inside_status = "No"
                findViewById<ImageView>(R.id.iv_reception_inside).isEnabled = true
                findViewById<ImageView>(R.id.iv_reception_inside).visibility = View.VISIBLE
            }

            R.id.reception_area_yes -> if (checked) {
                reception_area_status = "Yes"
                findViewById<ImageView>(R.id.image_reception_area).isEnabled = true
                findViewById<ImageView>(R.id.image_reception_area).visibility = View.VISIBLE
            }
            R.id.reception_area_no -> if (checked) {
                reception_area_status = "No"
                findViewById<ImageView>(R.id.image_reception_area).isEnabled = true
                findViewById<ImageView>(R.id.image_reception_area).visibility = View.VISIBLE
            }
            R.id.reception_area_notapplicable -> if (checked) {
                reception_area_status = "Not Available"
                findViewById<ImageView>(R.id.image_reception_area).isEnabled = true
            }

            R.id.waiting_area_yes -> if (checked) {
                waiting_area_status = "Yes"
                findViewById<ImageView>(R.id.image_waiting_area).isEnabled = true
                findViewById<ImageView>(R.id.image_waiting_area).visibility = View.VISIBLE
            }
            R.id.waiting_area_no -> if (checked) {
                waiting_area_status = "No"
                findViewById<ImageView>(R.id.image_waiting_area).isEnabled = true
                findViewById<ImageView>(R.id.image_waiting_area).visibility = View.VISIBLE
            }
        }
    }

    /**
     * from names the section ("reception_inside", "reception_area" or "waiting_area"), compared
     * case-sensitively, and position indexes that section's list. The entry is removed, the dialog
     * adapter showing the same list is notified, the icon is recolored (two or more photos:
     * camera, one: camera_selected, none: camera_red) and the dialog is closed. dialogLogout must
     * have been opened by showImageListDialog, or the !! throws.
     */
    fun DeleteImage(position: Int, from: String) {
        if (from.equals("reception_inside")) {
            reception_inside_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (reception_inside_list.size >= 2) {
                findViewById<ImageView>(R.id.iv_reception_inside).setImageResource(R.mipmap.camera)
            } else if (reception_inside_list.size == 1) {
                findViewById<ImageView>(R.id.iv_reception_inside).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.iv_reception_inside).setImageResource(R.mipmap.camera_red)
            }
            if (reception_inside_list.size == 0) {
                findViewById<ImageView>(R.id.iv_reception_inside).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("reception_area")) {
            reception_area_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (reception_area_list.size >= 2) {
                findViewById<ImageView>(R.id.image_reception_area).setImageResource(R.mipmap.camera)
            } else if (reception_area_list.size == 1) {
                findViewById<ImageView>(R.id.image_reception_area).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_reception_area).setImageResource(R.mipmap.camera_red)
            }
            if (reception_area_list.size == 0) {
                findViewById<ImageView>(R.id.image_reception_area).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from.equals("waiting_area")) {
            waiting_area_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (waiting_area_list.size >= 2) {
                findViewById<ImageView>(R.id.image_waiting_area).setImageResource(R.mipmap.camera)
            } else if (waiting_area_list.size == 1) {
                findViewById<ImageView>(R.id.image_waiting_area).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_waiting_area).setImageResource(R.mipmap.camera_red)
            }
            if (waiting_area_list.size == 0) {
                findViewById<ImageView>(R.id.image_waiting_area).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
    }

    /**
     * Dispatches by view id. A null view is ignored.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                R.id.remark_reception_inside -> {
                    RemarkDialog("Remark1", 1)
                }

                R.id.remark_reception_area -> {
                    RemarkDialog("Remark2", 2)
                }

                R.id.remark_waiting_area -> {
                    RemarkDialog("Remark3", 3)
                }

                R.id.iv_delete -> {
                    // The delete icon carries the photo index and the section name as tags under
                    // these two keys; DeleteImage needs both.
                    val tag1 = v.getTag(R.string.key_image_delete)
                    val from = v.getTag(R.string.key_from_name)
                    DeleteImage(tag1 as Int, from as String)
                }

                R.id.iv_reception_inside -> {
                    // With at least one photo the list dialog opens; with none the camera opens
                    // straight away. The request code 1, 2 or 3 names the section for
                    // onActivityResult.
                    if (reception_inside_list.size > 0) {
                        showImageListDialog(reception_inside_list, 1, "reception_inside")
                    } else {
                        takePicture(1)
                    }
                }

                R.id.image_reception_area -> {
                    if (reception_area_list.size > 0) {
                        showImageListDialog(reception_area_list, 2, "reception_area")
                    } else {
                        takePicture(2)
                    }
                }

                R.id.image_waiting_area -> {
                    if (waiting_area_list.size > 0) {
                        showImageListDialog(waiting_area_list, 3, "waiting_area")
                    } else {
                        takePicture(3)
                    }
                }
            }
        }
    }

    /**
     * Sends the capture intent with an output URI, so the camera writes the full image into the
     * file createFile made. onActivityResult then reads it through mCurrentPhotoPath.
     */
    private fun takePicture(requestCode: Int) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoFile = createFile()

        // FileProvider throws IllegalArgumentException unless a provider with this authority is
        // declared and covers the pictures directory.
        val photoURI = FileProvider.getUriForFile(
            this,
            applicationContext.packageName + ".fileprovider",
            photoFile
        )
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

        startActivityForResult(intent, requestCode)
    }

    /**
     * Only RESULT_OK adds a photo. The path comes from mCurrentPhotoPath, not from data, because
     * EXTRA_OUTPUT was set; so it is always the file of the most recent takePicture call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                if (mCurrentPhotoPath.length > 0) {
                    // compressImage works on the captured file, and the path it returns is what
                    // the section list stores and later uploads.
                    val file_name = compressImage(mCurrentPhotoPath)
                    savedImage(file_name, "reception_inside")
                }
            } else if (requestCode == 2) {
                if (mCurrentPhotoPath.length > 0) {
                    val file_name = compressImage(mCurrentPhotoPath)
                    savedImage(file_name, "reception_area")
                }
            } else if (requestCode == 3) {
                if (mCurrentPhotoPath.length > 0) {
                    val file_name = compressImage(mCurrentPhotoPath)
                    savedImage(file_name, "waiting_area")
                }
            }
        }
    }

    /**
     * Shows the section's photos in a three-column grid. Add more either opens the camera for the
     * same request code or refuses, depending on the photo count when the dialog opens.
     */
    fun showImageListDialog(image_list: ArrayList<String>, num: Int, from: String) {
        dialogLogout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_list_dialog)
        val btn_yes_dialog = dialogLogout!!.findViewById<Button>(R.id.btn_yes_ok)
        val btn_add_more = dialogLogout!!.findViewById<Button>(R.id.btn_add_more)
        val dialog_header_cross = dialogLogout!!.findViewById<ImageView>(R.id.dialog_header_cross)
        val image_recycler_view = dialogLogout!!.findViewById<RecyclerView>(R.id.image_recycler_view)
        dialogLogout!!.show()

        val mLayoutManager = GridLayoutManager(applicationContext, 3)
        image_recycler_view.layoutManager = mLayoutManager
        // The adapter gets the list object itself, not a copy, so removals in DeleteImage show in
        // the grid after the notify calls.
        image_adapter = ImageShowAdapter(this, image_list, from, "Waiting_area")
        image_recycler_view.adapter = image_adapter

        btn_yes_dialog.setOnClickListener {
            dialogLogout!!.dismiss()
        }

        dialog_header_cross.setOnClickListener {
            dialogLogout!!.dismiss()
        }

        // The limit is checked only here: with exactly two photos Add more shows the toast,
        // otherwise it closes the dialog and opens the camera.
        if (image_list.size == 2) {
            btn_add_more.setOnClickListener {
                var toast = Toast.makeText(this, "You cannot upload more than 2 images.", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        } else {
            btn_add_more.setOnClickListener {
                dialogLogout!!.dismiss()
                takePicture(num)
            }
        }
    }

    /**
     * Appends the path to the section named by from (compared ignoring case) and recolors that
     * section's icon by the new count. An unknown name adds nothing.
     */
    fun savedImage(imagepath: String, from: String) {
        if (from.equals("reception_inside", true)) {
            reception_inside_list.add(imagepath)
            if (reception_inside_list.size >= 2) {
                findViewById<ImageView>(R.id.iv_reception_inside).setImageResource(R.mipmap.camera)
            } else if (reception_inside_list.size == 1) {
                findViewById<ImageView>(R.id.iv_reception_inside).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.iv_reception_inside).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("reception_area", true)) {
            reception_area_list.add(imagepath)
            if (reception_area_list.size >= 2) {
                findViewById<ImageView>(R.id.image_reception_area).setImageResource(R.mipmap.camera)
            } else if (reception_area_list.size == 1) {
                findViewById<ImageView>(R.id.image_reception_area).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_reception_area).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("waiting_area", true)) {
            waiting_area_list.add(imagepath)
            if (waiting_area_list.size >= 2) {
                findViewById<ImageView>(R.id.image_waiting_area).setImageResource(R.mipmap.camera)
            } else if (waiting_area_list.size == 1) {
                findViewById<ImageView>(R.id.image_waiting_area).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_waiting_area).setImageResource(R.mipmap.camera_red)
            }
        }
    }

    /**
     * Absolute path of the latest file made by createFile. It is empty until the first capture and
     * is kept across recreation through the bundle.
     */
    private var mCurrentPhotoPath: String = ""

    @Throws(IOException::class)
    private fun createFile(): File {
        // The timestamp has second resolution. createTempFile adds a random part between prefix
        // and suffix, so two photos taken in the same second still get distinct files.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // App-specific external pictures directory. If it is unavailable the value is null, and
        // createTempFile then falls back to the default temporary directory.
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
            "JPEG_${timeStamp}_", /* prefix */
            ".jpg", /* suffix */
            storageDir /* directory */
        ).apply {
            mCurrentPhotoPath = absolutePath
        }
    }

    /**
     * Opens a remark editor for section 1, 2 or 3, prefilled with that section's stored remark.
     * Saving a non-empty text stores it and marks the remark icon as selected.
     */
    private fun RemarkDialog(header: String, position: Int) {
        val dialogLayout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLayout.setContentView(R.layout.custom_dialog_small)
        dialogLayout.show()
        val edittext = dialogLayout.findViewById<EditText>(R.id.text_exit)
        val dialog_header = dialogLayout.findViewById<TextView>(R.id.dialog_header)

        // Any non-empty header only makes the title visible; the text shown is always "Remarks".
        if (!header.equals("")) {
            dialog_header.visibility = View.VISIBLE
        }
        dialog_header.text = "Remarks"

        dialogLayout.findViewById<ImageView>(R.id.dialog_header_cross)
            .setOnClickListener(RemarkDialogListener(dialogLayout))
        val btn_yes_exit = dialogLayout.findViewById<Button>(R.id.btn_yes_exit)

        if (position == 1) {
            if (remark1.length > 0) {
                edittext.setText(remark1)
            }
        }
        if (position == 2) {
            if (remark2.length > 0) {
                edittext.setText(remark2)
            }
        }
        if (position == 3) {
            if (remark3.length > 0) {
                edittext.setText(remark3)
            }
        }
        // Empty text closes the dialog without changing the stored remark, so an existing remark
        // cannot be cleared through this dialog.
        btn_yes_exit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (position == 1) {
                    if (edittext.text.toString().length > 0) {
                        remark1 = edittext.text.toString()
                        findViewById<ImageView>(R.id.remark_reception_inside).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        // Keeps the soft keyboard from staying open over the activity once the
                        // dialog is gone.
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 2) {
                    if (edittext.text.toString().length > 0) {
                        remark2 = edittext.text.toString()
                        findViewById<ImageView>(R.id.remark_reception_area).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 3) {
                    if (edittext.text.toString().length > 0) {
                        remark3 = edittext.text.toString()
                        findViewById<ImageView>(R.id.remark_waiting_area).setImageResource(R.mipmap.remark_selected)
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
     * Called from background coroutines, so the work moves to the main dispatcher before any view
     * is touched. Photo paths are appended to the section lists without clearing them first.
     */
    fun getWaitingAreaData(waitingareaModel: WaitingArea_Model) {
        GlobalScope.launch(Dispatchers.Main) {
            // The record's id becomes local_id, so later updates built by getModelData target this
            // row.
            local_id = waitingareaModel.id

            if (waitingareaModel.is_ddct_enqry_area_rcptn_insd_fclty_prmsis != null) {
                reception_inside_status = waitingareaModel.is_ddct_enqry_area_rcptn_insd_fclty_prmsis
                findViewById<ImageView>(R.id.iv_reception_inside).visibility = View.VISIBLE

                if (reception_inside_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.reception_inside_yes).isChecked = true
                    findViewById<ImageView>(R.id.iv_reception_inside).visibility = View.VISIBLE
                } else if (reception_inside_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.reception_inside_no).isChecked = true
                    findViewById<ImageView>(R.id.iv_reception_inside).visibility = View.VISIBLE
                }
            }

            if (waitingareaModel.ddct_enqry_area_rcptn_photo_url.length > 0) {
                image1 = waitingareaModel.ddct_enqry_area_rcptn_photo_url
                findViewById<ImageView>(R.id.iv_reception_inside).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_reception_inside).setImageResource(R.mipmap.camera_selected)
                try {
                    // Expects {"uniqueArrays":[...]}. For example
                    // {"uniqueArrays":["/p/a.jpg","/p/b.jpg"]} adds two paths, and the icon below
                    // becomes camera.
                    val nameObject = JSONObject(image1)
                    val jsonArray = nameObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            reception_inside_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (reception_inside_list.size >= 2) {
                    findViewById<ImageView>(R.id.iv_reception_inside).setImageResource(R.mipmap.camera)
                } else if (reception_inside_list.size == 1) {
                    findViewById<ImageView>(R.id.iv_reception_inside).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.iv_reception_inside).setImageResource(R.mipmap.camera_red)
                }
            }

            if (waitingareaModel.ddct_enqry_area_rcptn_photo_remark.length > 0) {
                remark1 = waitingareaModel.ddct_enqry_area_rcptn_photo_remark
                findViewById<ImageView>(R.id.remark_reception_inside).setImageResource(R.mipmap.remark_selected)
            }

            if (waitingareaModel.has_hosp_dsply_list_usr_chrgs_rcptn_ara != null) {
                reception_area_status = waitingareaModel.has_hosp_dsply_list_usr_chrgs_rcptn_ara
                findViewById<ImageView>(R.id.image_reception_area).visibility = View.VISIBLE
                if (reception_area_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.reception_area_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_reception_area).isEnabled = true
                    findViewById<ImageView>(R.id.image_reception_area).visibility = View.VISIBLE
                } else if (reception_area_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.reception_area_no).isChecked = true
                    findViewById<ImageView>(R.id.image_reception_area).visibility = View.VISIBLE
                } else if (reception_area_status.equals("Not Available", true)) {
                    findViewById<RadioButton>(R.id.reception_area_notapplicable).isChecked = true
                }
            }

            if (waitingareaModel.hosp_dsply_list_usr_chrgs_photo_url.length > 0) {
                image2 = waitingareaModel.hosp_dsply_list_usr_chrgs_photo_url
                findViewById<ImageView>(R.id.image_reception_area).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.image_reception_area).setImageResource(R.mipmap.camera_selected)
                try {
                    val nameObject = JSONObject(image2)
                    val jsonArray = nameObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            reception_area_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (reception_area_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_reception_area).setImageResource(R.mipmap.camera)
                } else if (reception_area_list.size == 1) {
                    findViewById<ImageView>(R.id.image_reception_area).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_reception_area).setImageResource(R.mipmap.camera_red)
                }
            }

            if (waitingareaModel.hosp_dsply_list_usr_chrgs_remark.length > 0) {
                remark2 = waitingareaModel.hosp_dsply_list_usr_chrgs_remark
                findViewById<ImageView>(R.id.remark_reception_area).setImageResource(R.mipmap.remark_selected)
            }

            if (waitingareaModel.is_arrngmt_for_ptnt_crtkr_to_sit_at_watn_ara != null) {
                waiting_area_status = waitingareaModel.is_arrngmt_for_ptnt_crtkr_to_sit_at_watn_ara
                findViewById<ImageView>(R.id.image_waiting_area).visibility = View.VISIBLE
                if (waiting_area_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.waiting_area_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_waiting_area).isEnabled = true
                    findViewById<ImageView>(R.id.image_waiting_area).visibility = View.VISIBLE
                } else if (waiting_area_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.waiting_area_no).isChecked = true
                    findViewById<ImageView>(R.id.image_waiting_area).visibility = View.VISIBLE
                }
            }

            if (waitingareaModel.arrngmt_for_ptnt_crtkr_photo_url.length > 0) {
                image3 = waitingareaModel.arrngmt_for_ptnt_crtkr_photo_url
                findViewById<ImageView>(R.id.image_waiting_area).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.image_waiting_area).setImageResource(R.mipmap.camera_selected)
                try {
                    val nameObject = JSONObject(image3)
                    val jsonArray = nameObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            waiting_area_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (waiting_area_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_waiting_area).setImageResource(R.mipmap.camera)
                } else if (waiting_area_list.size == 1) {
                    findViewById<ImageView>(R.id.image_waiting_area).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_waiting_area).setImageResource(R.mipmap.camera_red)
                }
            }

            if (waitingareaModel.arrngmt_for_ptnt_crtkr_remark.length > 0) {
                remark3 = waitingareaModel.arrngmt_for_ptnt_crtkr_remark
                findViewById<ImageView>(R.id.remark_waiting_area).setImageResource(R.mipmap.remark_selected)
            }
        }
    }

    /**
     * from is "save", "sync" or "finish". Only "save" shows a progress dialog, and a call made
     * while isSaving is true is dropped.
     */
    fun saveWaitingArea(from: String) {
        if (isSaving) return
        isSaving = true

        if (from.equals("save")) {
            ShowProgressDialog("Saving")
        } else if (from.equals("sync")) {
        }

        // saveWaitingAreaWork runs on a GlobalScope coroutine, which is not tied to this
        // activity's lifecycle, so it keeps running after finish() in onBackPressed.
        GlobalScope.launch {
            saveWaitingAreaWork(from)
        }
    }

    /**
     * Replaces the entry at click_position with a copy whose status is "Draft" and returns the
     * same list. arrayList must be loaded and click_position in range, or it throws.
     */
    fun loadArrayList(): List<AssessmentModel> {
        arrayList!!.set(click_position, AssessmentModel(
            arrayList!!.get(click_position).id,
            arrayList!!.get(click_position).KEY_ASSESSEMENT_NAME,
            "Draft"))
        return arrayList!!
    }

    /**
     * Same as loadArrayList, but the status becomes "finish". SyncDataCallback stores the result
     * after a successful post.
     */
    fun syncArrayList(): List<AssessmentModel> {
        arrayList!!.set(click_position, AssessmentModel(
            arrayList!!.get(click_position).id,
            arrayList!!.get(click_position).KEY_ASSESSEMENT_NAME,
            "finish"))
        return arrayList!!
    }

    /**
     * progressPercent grows when the upload starts, so the value shown after a success includes
     * it. The result arrives in ImageUploadCallback, which must count down latch exactly once.
     */
    fun ImageUpload(imagepath: String, from: String, unitProgress: Int) {
        progressPercent += unitProgress
        val file = File(imagepath)
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // The file goes out as the multipart part named "file", with its own file name.
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        val sHeader: String = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)

        val callback = mApiService!!.Imageupload(sHeader, body)
        callback.enqueue(ImageUploadCallback(this@WaitingAreaActivity, from))
    }

    /**
     * Uploads every photo one at a time, then posts the record with the server paths. latch.await
     * blocks the calling thread until a callback arrives. Retrofit delivers those callbacks on the
     * Android main thread, so this must run off the main thread.
     */
    fun syncData(waitingareaModel: WaitingArea_Model) {
        reception_inside_live = ""
        reception_area_live = ""
        waiting_area_live = ""

        reception_inside_list_live.clear()
        reception_area_list_live.clear()
        waiting_area_list_live.clear()

        runOnUiThread {
            showSyncProgress()
        }
        check = 1
        progressPercent = 0

        // The extra 1 leaves room for the final post. With 2+2+2 photos, totalItems is 7 and
        // unitProgress is 14, so the text reaches 84% after the last upload. Integer division can
        // leave it below 100.
        val totalItems = reception_inside_list.size + reception_area_list.size + waiting_area_list.size + 1
        val unitProgress = 100 / totalItems

        for (i in 0 until reception_inside_list.size) {
            // A new latch for each upload, so a count-down from an earlier upload cannot release
            // this wait.
            latch = CountDownLatch(1)
            val imagePath = reception_inside_list.get(i)
            ImageUpload(imagePath, "reception_inside", unitProgress)
            try {
                // An interrupted wait is swallowed; check then decides, and it still holds the
                // value from the previous upload.
                latch!!.await()
            } catch (e: Exception) {
            }

            // The first failure stops this section's loop. The check after the loop then shows
            // "Sync Failed", clears isSaving and returns, so no later section is uploaded and
            // nothing is posted.
            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@WaitingAreaActivity, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@WaitingAreaActivity, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        for (i in 0 until reception_area_list.size) {
            latch = CountDownLatch(1)
            val imagePath = reception_area_list.get(i)
            ImageUpload(imagePath, "reception_area", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@WaitingAreaActivity, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@WaitingAreaActivity, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        for (i in 0 until waiting_area_list.size) {
            latch = CountDownLatch(1)
            val imagePath = waiting_area_list.get(i)
            ImageUpload(imagePath, "waiting_area", unitProgress)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }

            if (check == 0) {
                runOnUiThread {
                    dismissProgress()
                    Toast.makeText(this@WaitingAreaActivity, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                dismissProgress()
                Toast.makeText(this@WaitingAreaActivity, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        // Each path is put in front of the ones before it, with no separator. For example
        // ["x.jpg","y.jpg"] becomes "y.jpgx.jpg".
        for (i in 0 until reception_inside_list_live.size) {
            val imagepath = reception_inside_list_live.get(i)
            reception_inside_live = imagepath + reception_inside_live
        }
        // The record passed in now holds server paths in place of the local JSON, and this record
        // is the one posted.
        waitingareaModel.ddct_enqry_area_rcptn_photo_url = reception_inside_live

        for (i in 0 until reception_area_list_live.size) {
            val imagepath = reception_area_list_live.get(i)
            reception_area_live = imagepath + reception_area_live
        }
        waitingareaModel.hosp_dsply_list_usr_chrgs_photo_url = reception_area_live

        for (i in 0 until waiting_area_list_live.size) {
            val imagepath = waiting_area_list_live.get(i)
            waiting_area_live = imagepath + waiting_area_live
        }
        waitingareaModel.arrngmt_for_ptnt_crtkr_photo_url = waiting_area_live

        val sHeader: String = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        val dataSync = DataSyncReque()
        dataSync.tab_id = 5
        // Both ids come from preferences. toInt throws NumberFormatException for a non-numeric
        // value, and the !! throws when the value is missing.
        dataSync.hospital_id = getFromPrefs(AppConstant.Hospital_Id)!!.toInt()
        dataSync.assessment_id = getFromPrefs(AppConstant.Assessment_Id)!!.toInt()
        dataSync.waiting_areasitems = waitingareaModel

        val callback =
            mApiService!!.PostSectionData("application/json", sHeader, dataSync)
        callback.enqueue(SyncDataCallback(this@WaitingAreaActivity))
    }

    /**
     * Makes the whole window ignore touches while the sync runs; dismissProgress removes the flag.
     * It touches views, so it must run on the UI thread.
     */
    private fun showSyncProgress() {
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        syncProgressLayout!!.visibility = View.VISIBLE
        progressBar?.progress = 0
        textSyncPercent?.text = "0%"
    }

    /**
     * Only the percentage text changes. The bar keeps the 0 set by showSyncProgress.
     */
    fun updateProgress(progress: Int) {
        textSyncPercent?.text = "$progress%"
    }

    /**
     * Hides the overlay and lets the window take touches again. It touches views, so callers must
     * be on the UI thread; the Retrofit callbacks that call it directly are.
     */
    fun dismissProgress() {
        syncProgressLayout!!.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * makeImageData runs first so image1, image2 and image3 match the current photo lists. The
     * pending photo path is kept as well.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        makeImageData()
        outState.putString("reception_inside_status ", reception_inside_status)
        outState.putString("image1", image1)
        outState.putString("remark1", remark1)
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath)
        outState.putString("reception_area_status", reception_area_status)
        outState.putString("image2", image2)
        outState.putString("remark2", remark2)
        outState.putString("waiting_area_status ", waiting_area_status)
        outState.putString("image3", image3)
        outState.putString("remark3", remark3)
    }

    /**
     * Serialises each photo list into the {"uniqueArrays":[...]} form that getWaitingAreaData
     * parses. One JSONObject is reused, and put replaces the key, so each string holds only its
     * own section's paths. An empty list gives "".
     */
    fun makeImageData() {
        val listdata = JSONObject()
        if (reception_inside_list.size > 0) {
            // JSONArray copies the list's strings, so later list changes do not change image1.
            val jsonArray = JSONArray(reception_inside_list)
            try {
                listdata.put("uniqueArrays", jsonArray)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val imageData = listdata.toString()
            image1 = imageData
        } else {
            image1 = ""
        }

        if (reception_area_list.size > 0) {
            val jsonArray = JSONArray(reception_area_list)
            try {
                listdata.put("uniqueArrays", jsonArray)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val imageData = listdata.toString()
            image2 = imageData
        } else {
            image2 = ""
        }

        if (waiting_area_list.size > 0) {
            val jsonArray = JSONArray(waiting_area_list)
            try {
                listdata.put("uniqueArrays", jsonArray)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val imageData = listdata.toString()
            image3 = imageData
        } else {
            image3 = ""
        }
    }

    /**
     * super.onBackPressed() finishes the activity first. The "finish" save still runs because its
     * coroutine is not bound to the activity, and then the section list is opened at this
     * section's position.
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
     * Reports one upload result to syncData through check, and through the live lists on success.
     * Each branch counts down the latch once, which releases the waiting sync thread.
     */
    class ImageUploadCallback (private val activity: WaitingAreaActivity, private val from:String) :
        Callback<ImageUploadResponse> {
        override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
            // Network or conversion errors mark the upload as failed, so syncData stops and
            // reports.
            activity.check=0
            activity.latch!!.countDown()

        }

        override fun onResponse(call: Call<ImageUploadResponse>, response: Response<ImageUploadResponse>) {
            if (response.code() == 401) {
                activity.runOnUiThread(activity::logout_token)
                // The waiting sync thread is released as after a failed upload, so it does not wait
                // forever.
                activity.check = 0
                activity.latch!!.countDown()
            } else if (response.isSuccessful) {
                // The request can succeed over HTTP yet still be refused, through the body's
                // isSuccess. That case counts as a failure below.
                if (response.body()!!.isSuccess) {
                    // The uploaded image's server path comes back in the message field
                    when{
                        from.equals("reception_inside", true) -> {
                        activity.reception_inside_list_live.add(response.body()!!.message)
                        }
                        from.equals("reception_area", true) -> {
                            activity.reception_area_list_live.add(response.body()!!.message)
                        }
                        from.equals("waiting_area", true) -> {
                            activity.waiting_area_list_live.add(response.body()!!.message)
                        }
                    }
                    // Moves to the UI thread for the text update. progressPercent was already
                    // raised by ImageUpload.
                    activity.runOnUiThread { activity.updateProgress(activity.progressPercent) }
                    activity.check = 1
                    activity.latch!!.countDown()
                }
                else{
                    activity.check = 0
                    activity.latch!!.countDown()
                }
            }
            else{
                activity.check = 0
                activity.latch!!.countDown()
            }
        }
    }

    /**
     * Resets isSaving on failure and on every answer, so a refused post can be tried again.
     */
    class SyncDataCallback(private val activity: WaitingAreaActivity) : Callback<DataSyncResponse> {
        /**
         * On Android, Retrofit delivers this on the main thread, so the overlay can be hidden
         * directly here.
         */
        override fun onFailure(call: Call<DataSyncResponse>, t: Throwable) {
            activity.dismissProgress()
            Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
            activity.isSaving = false
        }

        override fun onResponse(call: Call<DataSyncResponse>, response: Response<DataSyncResponse>) {
            activity.dismissProgress()

            // 401 clears the stored token and opens LoginActivity in a new task, which removes
            // this activity's task. The current activity is finished as well.
            if (response.code() == 401)
                activity.runOnUiThread {
                    activity.isSaving = false
                    activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")
                    val intent = Intent(activity, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                    activity.finish()
                    Toast.makeText(activity, AppConstant.login_sttaus, Toast.LENGTH_LONG).show()
                }
            else if (response.isSuccessful) {
                activity.isSaving = false
                // Marks this section "finish" in the stored assessment status list. It needs
                // arrayList to be loaded, or syncArrayList throws inside the coroutine.
                GlobalScope.launch {
                    activity. database!!.AssessmentStatus_DAO()
                            .updateAssessmentStatus(activity. syncArrayList())
                }
                Toast.makeText(activity, response.body()!!.message, Toast.LENGTH_LONG).show()
                // After a successful post, the section list opens without the position extra that
                // onBackPressed passes, and this activity closes.
                val intent = Intent(activity, SectionTabActivity::class.java)
                activity. startActivity(intent)
                activity. finish()
            } else {
                // Any other HTTP code leaves the local record and the assessment status unchanged,
                // so the sync can be started again.
                activity.isSaving = false
                Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
            }

        }
    }
}
