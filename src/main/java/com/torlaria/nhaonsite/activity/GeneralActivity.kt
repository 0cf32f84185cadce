/*
 * Runs the "Basic Information" screen of an assessment: it collects a map location, six text
 * fields and up to seven hospital photos, keeps them in the local database and posts them to the
 * server. On start it loads the assessment status list and the stored General_Model row, or
 * rebuilds that row from saved instance state, and getData copies the row into the views. Tapping
 * a photo slot either previews the existing photo or starts the camera, and onActivityResult
 * stores the compressed path for that slot. To sync, saveData starts background work; syncData
 * shows a blocking overlay, and MakeUpload uploads each photo one at a time, waiting on a
 * CountDownLatch that ImageUploadCallback releases after setting check and the URL field. The
 * section is then posted through SyncDataCallback, while isSaving, check, latch and
 * progressPercent hold the state shared between the UI thread, the background work and the network
 * callbacks.
 */
package com.torlaria.nhaonsite.activity

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.Database.AppDatabase
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import com.torlaria.nhaonsite.Database.GeneralDataBase.General_Model
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CountDownLatch

import kotlinx.android.synthetic.main.activity_general_details.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncResponse
import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GeneralActivity : BaseActivity(), View.OnClickListener {
    /**
     * Absolute path of the file most recently made by createFile; onActivityResult reads it to
     * find what the camera wrote, and it is saved across recreation.
     */
    private var mCurrentPhotoPath = ""
    /**
     * Index of this section in arrayList, taken from the launching intent; the title shows it plus
     * one, so position 2 gives "3: Basic Information".
     */
    var click_position = 0
    /**
     * Holds "latitude , longitude" text once the location icon is tapped; sync requires it to be
     * non-empty.
     */
    var mark_location: String = ""
    var assessmentDataList: List<AssessmentModel>? = null
    var arrayList: ArrayList<AssessmentModel>? = null
    /**
     * Local paths of the compressed photos, one per slot; an empty string means no photo yet,
     * which makes a tap open the camera instead of the preview.
     */
    var selfie_front_hosp: String = ""
    var hosp_board: String = ""
    var auth_person: String = ""
    var front_face_hosp: String = ""
    var back_view_hosp: String = ""
    var side_face_hosp: String = ""
    var side_face_hosp_2nd: String = ""
    /**
     * Server values returned by successful uploads, filled in by ImageUploadCallback according to
     * its from key.
     */
    var selfie_front_hosp_url: String = ""
    var hosp_board_url: String = ""
    var auth_person_url: String = ""
    var front_face_hosp_url: String = ""
    var back_view_hosp_url: String = ""
    var side_face_hosp_url: String = ""
    var side_face_hosp_2nd_url: String = ""
    /**
     * Points to whichever preview or zoom dialog was created last, since ShowImageDialog and
     * showImage both overwrite it.
     */
    var dialogLogout: Dialog? = null
    internal var database: AppDatabase? = null
    var mApiService: APIService? = null
    /**
     * Row id of the stored General_Model; getModelData copies it so that an update hits the same
     * row.
     */
    internal var local_id: Int = 0
    internal var sql_status = false
    var progressBar: ProgressBar? = null
    var textSyncPercent: TextView? = null
    var syncProgressLayout: RelativeLayout? = null
    /**
     * Set by saveData and cleared when a sync ends, so that repeated taps cannot start overlapping
     * saves.
     */
    var isSaving = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_general_details)
        // The overlay starts hidden and is shown only by showSyncProgress.
        database = AppDatabase(this)
        progressBar = findViewById(R.id.sync_progress_bar)
        textSyncPercent = findViewById(R.id.percent)
        syncProgressLayout = findViewById(R.id.sync_progress_layout)
        syncProgressLayout!!.setVisibility(View.GONE)
        mApiService = APIService.ApiUtils.apiService
        intent.getIntExtra("click_position",0);
        click_position = intent.getIntExtra("click_position", 0)
        setDrawerbackIcon("${click_position + 1}: Basic Information")
        // Database reads run off the main thread; the list is copied into a mutable ArrayList so
        // saveArrayList and syncArrayList can replace the entry at click_position.
        GlobalScope.launch {
            if (database!!.AssessmentStatus_DAO().getAssessmentStatus() != null) {
                if (database!!.AssessmentStatus_DAO().getAssessmentStatus().size > 0) {
                    assessmentDataList = database!!.AssessmentStatus_DAO().getAssessmentStatus()
                    ArrayList(assessmentDataList!!).also { arrayList = it }
                    println("xxx$assessmentDataList")
                }
            }
        }
        // Every photo slot, the location icon and both buttons share the single onClick handler.
        image_mark_location.setOnClickListener(this)
        img_selfie_front_hosp.setOnClickListener(this)
        img_hosp_board.setOnClickListener(this)
        img_auth_person.setOnClickListener(this)
        img_front_face_hosp.setOnClickListener(this)
        img_back_view_hosp.setOnClickListener(this)
        img_side_face_hosp.setOnClickListener(this)
        img_side_face_hosp_2nd.setOnClickListener(this)
        btnSave_General.setOnClickListener(this)
        btnSync_General.setOnClickListener(this)
        // A null bundle means a fresh start, so the stored row is loaded as it is; otherwise the
        // saved screen values take priority over the database.
        when (savedInstanceState) {
            null -> {

                GlobalScope.launch {
                    if (database!!.General_DAO().getgeneralData() != null) {
                        val generalModel = database!!.General_DAO().getgeneralData()
                        if (generalModel != null) {
                            sql_status = true
                            getData(generalModel)
                        }
                    }
                }
            }
            else -> {
                // These values have no column in General_Model, so they are restored straight into
                // fields; the others go through getModelData into the database.
                mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath", "")
                hosp_board = savedInstanceState.getString("hosp_board", "")
                back_view_hosp = savedInstanceState.getString("back_view_hosp", "")
                side_face_hosp = savedInstanceState.getString("side_face_hosp", "")
                side_face_hosp_2nd = savedInstanceState.getString("side_face_hosp_2nd", "")


                // The saved values are written first, updating the existing row or inserting a new
                // one, and then read back and shown, so the database and the screen agree after
                // recreation.
                GlobalScope.launch {
                        val generalModel = database!!.General_DAO().getgeneralData()
                        if (generalModel != null) {
                            sql_status = true
                            // local_id must be set before getModelData, which copies it, so the
                            // update targets the existing row.
                            local_id = generalModel.id
                            val updateModel: General_Model = getModelData(savedInstanceState)
                            database!!.General_DAO().updateGeneralData(updateModel)
                            getData(database!!.General_DAO().getgeneralData())
                        } else {
                            val insertModel: General_Model = getModelData(savedInstanceState)
                            database!!.General_DAO().insertGeneralData(insertModel)
                            sql_status = true
                            getData(database!!.General_DAO().getgeneralData())

                        }
                }
            }
        }
    }

    /**
     * Rebuilds a General_Model from the keys written by onSaveInstanceState, with the id taken
     * from local_id; a missing key becomes an empty string. The bundle must be non-null, and the
     * URL keys were saved empty, so the model holds only local photo paths.
     */
    private fun getModelData(bun: Bundle?): General_Model {
        val id = local_id
        val mark_location = bun!!.getString("mark_location", "")
        val name_of_assr = bun.getString("name_of_assr", "")
        val selfie_assr_frn_hosp = bun.getString("selfie_assr_frn_hosp", "")
        val selfie_assr_frn_hosp_local = bun.getString("selfie_assr_frn_hosp_local", "")
        val name_of_hosp = bun.getString("name_of_hosp", "")
        val add_of_hosp = bun.getString("add_of_hosp", "")
        val name_of_auth_persn = bun.getString("name_of_auth_persn", "")
        val desgn_of_auth_prsn = bun.getString("desgn_of_auth_prsn", "")
        val cnt_numb = bun.getString("cnt_numb", "")
        val photo_auth_prsn = bun.getString("photo_auth_prsn", "")
        val photo_auth_prsn_local = bun.getString("photo_auth_prsn_local", "")
        val photo_frnt_fc_hosp_bldng = bun.getString("photo_frnt_fc_hosp_bldng", "")
        val photo_frnt_fc_hosp_bldng_local = bun.getString("photo_frnt_fc_hosp_bldng_local", "")
        return General_Model(id,
                mark_location,
                name_of_assr,
                selfie_assr_frn_hosp,
                selfie_assr_frn_hosp_local,
                name_of_hosp,
                add_of_hosp,
                name_of_auth_persn,
                desgn_of_auth_prsn,
                cnt_numb,
                photo_auth_prsn,
                photo_auth_prsn_local,
                photo_frnt_fc_hosp_bldng,
                photo_frnt_fc_hosp_bldng_local)
    }

    /**
     * checkGPSEnabled is called for its side effect: it shows the location settings alert each
     * time the screen starts with location off.
     */
    override fun onStart() {
        super.onStart()
        if (!checkGPSEnabled()) {

        }
    }

    /**
     * Shows the alert when location is off, then returns the current location state.
     */
    private fun checkGPSEnabled(): Boolean {
        if (!isLocationEnabled())
            showAlert()
        return isLocationEnabled()
    }

    private fun isLocationEnabled(): Boolean {
        val locationManager: LocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either the GPS provider or the network provider counts as location being on.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * The positive button opens the system location settings; Cancel only closes the dialog.
     */
    private fun showAlert() {
        val dialog: AlertDialog.Builder = AlertDialog.Builder(this)
        dialog.setTitle("Enable Location")
                .setMessage("Your Locations Settings is set to 'Off'.\nPlease Enable Location to use this app")
                .setPositiveButton("Location Settings"
                ) { paramDialogInterface, paramInt ->
                    val myIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    this@GeneralActivity.startActivity(myIntent)
                }
                .setNegativeButton("Cancel") { paramDialogInterface, paramInt -> }
        dialog.show()


    }


    /**
     * Called from background coroutines, so it switches to the main thread before touching views.
     * Only non-empty fields overwrite the views, so an empty stored value leaves the current view
     * content alone. A restored photo slot gets its local path and a camera icon, not a thumbnail;
     * the photo is loaded only when the preview opens.
     */
    fun getData(generalModel: General_Model) {
        GlobalScope.launch(Dispatchers.Main) {
            if (generalModel.id != null) {
                // Copying the id keeps later saves pointed at the same database row.
                local_id = generalModel.id
            }


            if (generalModel.mark_location.isNotEmpty()) {

                tv_latLong.text = generalModel.mark_location
                mark_location = generalModel.mark_location
            }

            if (generalModel.name_of_assr.isNotEmpty()) {

                name_assesser.setText(generalModel.name_of_assr)

            }
            if (generalModel.selfie_assr_frn_hosp_local.isNotEmpty()) {

                selfie_front_hosp = generalModel.selfie_assr_frn_hosp_local
                img_selfie_front_hosp.setImageResource(R.mipmap.camera)

            }


            if (generalModel.name_of_hosp.isNotEmpty()) {

                name_hosp.setText(generalModel.name_of_hosp)

            }
            if (generalModel.add_of_hosp.isNotEmpty()) {

                address_hosp.setText(generalModel.add_of_hosp)

            }
            if (generalModel.name_of_auth_persn.isNotEmpty()) {

                name_auth_person.setText(generalModel.name_of_auth_persn)

            }
            if (generalModel.desgn_of_auth_prsn.isNotEmpty()) {

                desig_auth_person.setText(generalModel.desgn_of_auth_prsn)

            }
            if (generalModel.cnt_numb.isNotEmpty()) {

                con_number.setText(generalModel.cnt_numb)

            }
            if (generalModel.photo_auth_prsn_local.isNotEmpty()) {

                auth_person = generalModel.photo_auth_prsn_local
                img_auth_person.setImageResource(R.mipmap.camera)

            }
            if (generalModel.photo_frnt_fc_hosp_bldng_local.isNotEmpty()) {

                front_face_hosp = generalModel.photo_frnt_fc_hosp_bldng_local
                img_front_face_hosp.setImageResource(R.mipmap.camera)

            }

        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.image_mark_location -> {
                // Reads the last coordinates stored in preferences; for example, values "12.97"
                // and "77.59" give "12.97 , 77.59".
                tv_latLong.text = "${getFromPrefs("Latitude")} , ${getFromPrefs("Longitude")}"
                mark_location = "${getFromPrefs("Latitude")} , ${getFromPrefs("Longitude")}"
            }
            R.id.img_selfie_front_hosp -> {
                // Each slot uses its own number, 1 to 7, as both the camera request code and the
                // preview position; onActivityResult and the retry button depend on these numbers
                // matching.
                if (selfie_front_hosp.isNotEmpty()) {
                    ShowImageDialog(selfie_front_hosp, 1)
                } else {
                    takePicture(1)
                }

            }

            R.id.img_hosp_board -> {
                if (hosp_board.isNotEmpty()) {
                    ShowImageDialog(hosp_board, 2)
                } else {
                    takePicture(2)
                }

            }

            R.id.img_auth_person -> {
                if (auth_person.isNotEmpty()) {
                    ShowImageDialog(auth_person, 3)
                } else {
                    takePicture(3)
                }

            }

            R.id.img_front_face_hosp -> {
                if (front_face_hosp.isNotEmpty()) {
                    ShowImageDialog(front_face_hosp, 4)
                } else {
                    takePicture(4)
                }

            }

            R.id.img_back_view_hosp -> {
                if (back_view_hosp.isNotEmpty()) {
                    ShowImageDialog(back_view_hosp, 5)
                } else {
                    takePicture(5)
                }

            }

            R.id.img_side_face_hosp -> {
                if (side_face_hosp.isNotEmpty()) {
                    ShowImageDialog(side_face_hosp, 6)
                } else {
                    takePicture(6)
                }

            }

            R.id.img_side_face_hosp_2nd -> {
                if (side_face_hosp_2nd.isNotEmpty()) {
                    ShowImageDialog(side_face_hosp_2nd, 7)
                } else {
                    takePicture(7)
                }
            }

            R.id.btnSync_General -> {
                // Sync requires the location, the selfie, the authorised person photo, the front
                // face photo and all six text fields; the board, back and side photos are
                // optional.
                if (mark_location.isNotEmpty() &&
                        selfie_front_hosp.isNotEmpty() &&
                        auth_person.isNotEmpty() &&
                        front_face_hosp.isNotEmpty() &&
                        name_assesser.text.toString().isNotEmpty() &&
                        name_hosp.text.toString().isNotEmpty() &&
                        address_hosp.text.toString().isNotEmpty() &&
                        name_auth_person.text.toString().isNotEmpty() &&
                        desig_auth_person.text.toString().isNotEmpty() &&
                        con_number.text.toString().isNotEmpty()) {
                    // The contact number must be exactly 10 characters, so a 9-digit entry shows
                    // the toast and nothing is saved.
                    if (con_number.text.toString().length!=10){
                    Toast.makeText(this, "Please enter valid mobile number", Toast.LENGTH_LONG).show()
                    }else
                    saveData("sync")
                } else {
                    Toast.makeText(this, AppConstant.Question_Missing, Toast.LENGTH_LONG).show()
                }
            }

            R.id.btnSave_General -> {
                // Saving locally does no validation, so partly filled sections can be kept as they
                // are.
                saveData("save")


            }
        }
    }

    //----------take photos------------------------
    @Throws(IOException::class)
    private fun createFile(): File {
        // The name combines a timestamp to the second with a random suffix added by
        // createTempFile, so two shots in the same second still get distinct files.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // This is the app's own external Pictures directory; if it is null, createTempFile falls
        // back to the default temporary directory.
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File.createTempFile(
                "JPEG_${timeStamp}_",
                ".jpg",
                storageDir).apply {
            // The path is recorded as a side effect so onActivityResult can find the photo later.
            mCurrentPhotoPath = absolutePath
        }
    }

    private fun showSyncProgress() {

        // FLAG_NOT_TOUCHABLE blocks all touches while the uploads run; every way out of a sync
        // must call dismissProgress, or the screen stays untouchable.
        window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        syncProgressLayout!!.setVisibility(View.VISIBLE)
        progressBar?.setProgress(0)
        textSyncPercent?.setText("0%")

    }
    
    /**
     * Only the percent text changes; the progress bar stays where showSyncProgress set it.
     */
    internal fun updateProgress(progress: Int) {
        textSyncPercent?.setText("$progress%")
    }
    
    /**
     * Touches the views and the window, so it must run on the main thread; the callbacks here
     * either call it from runOnUiThread or from Retrofit's main-thread callback.
     */
    internal fun dismissProgress() {
        syncProgressLayout!!.setVisibility(View.GONE)
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * The slot number i comes back as the request code. An IOException from createFile propagates
     * to the caller.
     */
    private fun takePicture(i: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoFile: File = createFile()
        // The authority is the package name plus ".fileprovider", which must match the
        // FileProvider declared for the app.
        val photoURI: Uri = FileProvider.getUriForFile(
                this,
                "${applicationContext.packageName}.fileprovider",
                photoFile)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        startActivityForResult(takePictureIntent, i)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled captures are ignored. `mCurrentPhotoPath` is restored after recreation, so the
        // result still fills its slot.
        if (resultCode == Activity.RESULT_OK) {

            // Each request code fills one slot with the path returned by compressImage, and the
            // view shows a camera icon rather than the photo.
            if (requestCode == 1) {
                if (mCurrentPhotoPath.isNotEmpty()) {

                    selfie_front_hosp = compressImage(mCurrentPhotoPath)

                    img_selfie_front_hosp.setImageResource(R.mipmap.camera)

                }
            }
            if (requestCode == 2) {
                if (mCurrentPhotoPath.isNotEmpty()) {

                    hosp_board = compressImage(mCurrentPhotoPath)
                    img_hosp_board.setImageResource(R.mipmap.camera)

                }
            }

            if (requestCode == 3) {
                if (mCurrentPhotoPath.isNotEmpty()) {

                    auth_person = compressImage(mCurrentPhotoPath)
                    img_auth_person.setImageResource(R.mipmap.camera)

                }
            }

            if (requestCode == 4) {
                if (mCurrentPhotoPath.isNotEmpty()) {

                    front_face_hosp = compressImage(mCurrentPhotoPath)
                    img_front_face_hosp.setImageResource(R.mipmap.camera)

                }
            }

            if (requestCode == 5) {
                if (mCurrentPhotoPath.isNotEmpty()) {

                    back_view_hosp = compressImage(mCurrentPhotoPath)
                    img_back_view_hosp.setImageResource(R.mipmap.camera)

                }
            }

            if (requestCode == 6) {
                if (mCurrentPhotoPath.isNotEmpty()) {

                    side_face_hosp = compressImage(mCurrentPhotoPath)
                    img_side_face_hosp.setImageResource(R.mipmap.camera)

                }
            }

            if (requestCode == 7) {
                if (mCurrentPhotoPath.isNotEmpty()) {

                    side_face_hosp_2nd = compressImage(mCurrentPhotoPath)
                    img_side_face_hosp_2nd.setImageResource(R.mipmap.camera)

                }
            }


        }
    }

    /**
     * Opens a full-screen translucent preview of a slot's photo. "Retry" closes it and takes a new
     * photo for the same position, so the result overwrites that slot. Tapping the image opens the
     * zoom view, and Glide loads the image after the dialog is shown.
     */
    fun ShowImageDialog(image_path: String, position: Int) {
        dialogLogout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.video_dialog)
        val okButton = dialogLogout!!.findViewById(R.id.btn_video_ok) as Button
        val yesRetryButton = dialogLogout!!.findViewById(R.id.btn_yes_retry) as Button
        val headerCross = dialogLogout!!.findViewById(R.id.dialog_header_cross) as ImageView
        val cameraView = dialogLogout!!.findViewById(R.id.camera_view_general) as ImageView
        val previewDialog = dialogLogout!!
        yesRetryButton.setOnClickListener {
            previewDialog.dismiss()
            takePicture(position)
        }
        okButton.setOnClickListener { previewDialog.dismiss() }
        cameraView.setOnClickListener { showImage(image_path) }
        headerCross.setOnClickListener { previewDialog.dismiss() }
        dialogLogout!!.show()
        Glide.with(this).load(image_path).into(cameraView)
    }

    /**
     * The zoom dialog opens on top of the preview, which stays open underneath; the delete icon
     * only closes the zoom view.
     */
    fun showImage(imagepath: String) {
        dialogLogout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_zoom)
        val zoomView = dialogLogout!!.findViewById(R.id.iv_zoom) as ImageView
        val deleteZoomView = dialogLogout!!.findViewById(R.id.iv_delete_zoom) as ImageView
        dialogLogout!!.show()
        dialogLogout!!.setCanceledOnTouchOutside(true)
        Glide.with(this).load(imagepath).into(zoomView)
        deleteZoomView.setOnClickListener { dialogLogout!!.dismiss() }
    }

    /**
     * tmpList is the same object as arrayList, so the field itself changes: the entry at
     * click_position keeps its id and name and gets status "Draft". Needs arrayList to be loaded
     * and click_position to be inside it.
     */
    internal fun saveArrayList(): List<AssessmentModel> {
        val tmpList = arrayList
        tmpList!![click_position] = AssessmentModel(
                arrayList!![click_position].id,
                arrayList!![click_position].KEY_ASSESSEMENT_NAME,
                "Draft"
        )
        return tmpList
    }

    /**
     * Same in-place replacement as saveArrayList, but with status "finish".
     */
    internal fun syncArrayList(): List<AssessmentModel> {
        val tmpList = arrayList
        tmpList!![click_position] = AssessmentModel(
                arrayList!![click_position].id,
                arrayList!![click_position].KEY_ASSESSEMENT_NAME,
                "finish"
        )
        return tmpList
    }

    fun saveData(from: String) {

        // avoid multiple calls
        if (isSaving) {
            return
        }
        isSaving = true

        // "save" shows a progress dialog here; "sync" relies on the overlay from syncData, and
        // "finish", used by onBackPressed, shows nothing.
        if (from == "save") {
            ShowProgressDialog("Saving")
        } else if (from == "sync") {
        }
        
        // The work runs on a background coroutine; any blocking upload waits happen there, never
        // on the main thread.
        GlobalScope.launch {
            saveDataWork(from)
        }
    }

    // Counter for async image uploads to track progress
    private var progressPercent: Int = 0

    /**
     * The progress is added before the request is sent. The file goes out as the multipart part
     * "file" with a bearer token from preferences. enqueue returns at once, and the callback later
     * sets check and counts down latch, so the caller must create latch first.
     */
    fun ImageUpload(imagepath: String, from: String, unitProgress: Int) {
        progressPercent += unitProgress
        val file = File(imagepath)
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                file)

        var fileToUpload = MultipartBody.Part.createFormData("file",
                file.name,
                requestBody)

        var accesstoken = "Bearer ${getFromPrefs(AppConstant.ACCESS_Token)}"
        mApiService!!.Imageupload(accesstoken, fileToUpload).enqueue(ImageUploadCallback(this, from))
    }

    /**
     * Must run off the main thread: MakeUpload blocks on latches that Retrofit releases from
     * callbacks delivered on the main thread, so calling it there would wait forever.
     */
    fun syncData(generalModel: General_Model) {
        // Show progress bar at 0%
        runOnUiThread {
            showSyncProgress()
        }
        
        MakeUpload()
        // check is 0 after a failed upload, so the overlay closes, isSaving is cleared and the
        // section post is skipped.
        if (check == 0) {
            runOnUiThread { dismissProgress() }
            isSaving = false
            return
        }
        // Only these three URLs go into the posted model; the other slots' URLs stay in their
        // fields.
        generalModel.selfie_assr_frn_hosp = selfie_front_hosp_url
        generalModel.photo_auth_prsn = auth_person_url
        generalModel.photo_frnt_fc_hosp_bldng = front_face_hosp_url
        var accesstoken = "Bearer ${getFromPrefs(AppConstant.ACCESS_Token)}"
        var reque = DataSyncReque()
        reque.tab_id = 20
        // Both ids are stored in preferences as strings; a missing or non-numeric value throws
        // here.
        reque.hospital_id = getFromPrefs(AppConstant.Hospital_Id)!!.toInt()
        reque.assessment_id = getFromPrefs(AppConstant.Assessment_Id)!!.toInt()
        reque.genralitems = generalModel
        // SyncDataCallback finishes the flow, closing the overlay and clearing isSaving on every
        // outcome.
        mApiService!!.PostSectionData("application/json", accesstoken, reque).enqueue(SyncDataCallback(this))
    }

    /**
     * The upload URL fields are always saved empty; only local photo paths survive. The board,
     * back and side photos and `mCurrentPhotoPath` are kept under their own keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("mark_location", mark_location)
        // Text fields are read from the views here, and onCreate later writes them into the
        // database before showing them again.
        outState.putString("name_of_assr", name_assesser.text.toString())
        outState.putString("selfie_assr_frn_hosp", "")
        outState.putString("selfie_assr_frn_hosp_local", selfie_front_hosp)
        outState.putString("name_of_hosp", name_hosp.text.toString())
        outState.putString("add_of_hosp", address_hosp.text.toString())
        outState.putString("name_of_auth_persn", name_auth_person.text.toString())
        outState.putString("desgn_of_auth_prsn", desig_auth_person.text.toString())
        outState.putString("cnt_numb", con_number.text.toString())
        outState.putString("photo_auth_prsn", "")
        outState.putString("photo_auth_prsn_local", auth_person)
        outState.putString("photo_frnt_fc_hosp_bldng", "")
        outState.putString("photo_frnt_fc_hosp_bldng_local", front_face_hosp)
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath)
        outState.putString("hosp_board", hosp_board)
        outState.putString("back_view_hosp", back_view_hosp)
        outState.putString("side_face_hosp", side_face_hosp)
        outState.putString("side_face_hosp_2nd", side_face_hosp_2nd)

    }

    /**
     * A fresh one-shot latch is made for each upload; the callback counts it down exactly once per
     * response or failure.
     */
    internal var latch: CountDownLatch? = null
    /**
     * 1 means every upload so far succeeded and 0 means one failed. The callback writes it before
     * countDown, and CountDownLatch makes that write visible to the thread returning from await.
     */
    internal var check: Int = 0


    /**
     * Uploads non-empty photo slots one after another in a fixed order: selfie, board, authorised
     * person, front, back, side and second side. A failure shows "Upload Failed" and returns with
     * check left at 0, so syncData stops. An empty slot is skipped and adds no progress.
     */
    fun MakeUpload() {

        check = 1
        progressPercent = 0


        if (selfie_front_hosp.isNotEmpty()) {

            latch = CountDownLatch(1)

            ImageUpload(selfie_front_hosp, "selfie_front_hosp", 12)

            try {

                // There is no timeout; the thread waits until the callback calls onFailure or
                // onResponse. An interrupt is swallowed, and check is read as it stands.
                latch!!.await()

            } catch (e: Exception) {


            }

            if (check == 0) {
                runOnUiThread(Runnable {
                    Toast.makeText(this@GeneralActivity, "Upload Failed", Toast.LENGTH_SHORT)
                            .show()

                })


                return
            }

        }

        if (check == 0) {
            runOnUiThread(Runnable {
                Toast.makeText(this@GeneralActivity, "Sync Failed", Toast.LENGTH_SHORT).show()

            })


            return
        }


        // The hospital board photo is optional for sync, but if present it must upload before the
        // later slots are tried.
        if (hosp_board.isNotEmpty()) {

            latch = CountDownLatch(1)

            ImageUpload(hosp_board, "hosp_board", 12)

            try {

                latch!!.await()

            } catch (e: Exception) {


            }

            if (check == 0) {
                runOnUiThread(Runnable {
                    Toast.makeText(this@GeneralActivity, "Upload Failed", Toast.LENGTH_SHORT)
                            .show()

                })


                return
            }

        }

        if (check == 0) {
            runOnUiThread(Runnable {
                Toast.makeText(this@GeneralActivity, "Sync Failed", Toast.LENGTH_SHORT).show()

            })


            return
        }


        if (auth_person.isNotEmpty()) {

            latch = CountDownLatch(1)

            ImageUpload(auth_person, "auth_person", 12)

            try {

                latch!!.await()

            } catch (e: Exception) {


            }

            if (check == 0) {
                runOnUiThread(Runnable {
                    Toast.makeText(this@GeneralActivity, "Upload Failed", Toast.LENGTH_SHORT)
                            .show()

                })


                return
            }

        }

        if (check == 0) {
            runOnUiThread(Runnable {
                Toast.makeText(this@GeneralActivity, "Sync Failed", Toast.LENGTH_SHORT).show()

            })


            return
        }


        // By this slot, with all earlier ones present, the percent text reads 48%.
        if (front_face_hosp.isNotEmpty()) {

            latch = CountDownLatch(1)

            ImageUpload(front_face_hosp, "front_face_hosp", 12)

            try {

                latch!!.await()

            } catch (e: Exception) {


            }

            if (check == 0) {
                runOnUiThread(Runnable {
                    Toast.makeText(this@GeneralActivity, "Upload Failed", Toast.LENGTH_SHORT)
                            .show()

                })


                return
            }

        }

        if (check == 0) {
            runOnUiThread(Runnable {
                Toast.makeText(this@GeneralActivity, "Sync Failed", Toast.LENGTH_SHORT).show()

            })


            return
        }


        if (back_view_hosp.isNotEmpty()) {

            latch = CountDownLatch(1)

            ImageUpload(back_view_hosp, "back_view_hosp", 12)

            try {

                latch!!.await()

            } catch (e: Exception) {


            }

            if (check == 0) {
                runOnUiThread(Runnable {
                    Toast.makeText(this@GeneralActivity, "Upload Failed", Toast.LENGTH_SHORT)
                            .show()

                })


                return
            }

        }

        if (check == 0) {
            runOnUiThread(Runnable {
                Toast.makeText(this@GeneralActivity, "Sync Failed", Toast.LENGTH_SHORT).show()

            })


            return
        }


        if (side_face_hosp.isNotEmpty()) {

            latch = CountDownLatch(1)

            ImageUpload(side_face_hosp, "side_face_hosp", 12)

            try {

                latch!!.await()

            } catch (e: Exception) {


            }

            if (check == 0) {
                runOnUiThread(Runnable {
                    Toast.makeText(this@GeneralActivity, "Upload Failed", Toast.LENGTH_SHORT)
                            .show()

                })


                return
            }

        }

        if (check == 0) {
            runOnUiThread(Runnable {
                Toast.makeText(this@GeneralActivity, "Sync Failed", Toast.LENGTH_SHORT).show()

            })


            return
        }


        // This is the last slot; with all seven photos uploaded the percent text ends at 84%.
        if (side_face_hosp_2nd.isNotEmpty()) {

            latch = CountDownLatch(1)

            ImageUpload(side_face_hosp_2nd, "side_face_hosp_2nd", 12)

            try {

                latch!!.await()

            } catch (e: Exception) {


            }

            if (check == 0) {
                runOnUiThread(Runnable {
                    Toast.makeText(this@GeneralActivity, "Upload Failed", Toast.LENGTH_SHORT)
                            .show()

                })


                return
            }

        }

        if (check == 0) {
            runOnUiThread(Runnable {
                Toast.makeText(this@GeneralActivity, "Sync Failed", Toast.LENGTH_SHORT).show()

            })


            return
        }


    }


    override fun onBackPressed() {
        // The back action finishes the activity first; the save below still runs on a background
        // coroutine, unless a save is already in progress.
        super.onBackPressed()
        saveData("finish")
        var intent = Intent(this, SectionTabActivity::class.java)
        // The section position is passed back so the tab screen can return to this section.
        intent.putExtra("position", click_position)
        startActivity(intent)
        finish()
    }



    /**
     * Handles upload responses for general data images.
     *
     * Maps image paths based on the [from] key.
     * Triggers UI progress updates and stores remote paths.
     */
    class ImageUploadCallback(
        private val activity: GeneralActivity,
        private val from: String
    ) : Callback<ImageUploadResponse> {

        /**
         * A network or conversion error marks the sync as failed and releases the waiting thread;
         * latch must have been set by the caller.
         */
        override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
            activity.check = 0
            activity.latch!!.countDown()
        }

        override fun onResponse(call: Call<ImageUploadResponse>, response: Response<ImageUploadResponse>) {
            // An expired token clears the stored token, restarts at the login screen with a
            // cleared task and closes this screen.
            if (response.code() == 401) {
                activity.runOnUiThread {
                    activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")
                    val it = Intent(activity, LoginActivity::class.java)
                    it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(it)
                    activity.finish()
                    Toast.makeText(activity, AppConstant.login_sttaus, Toast.LENGTH_LONG).show()
                }
                // The waiting sync thread is released as after a failed upload, so it does not wait
                // forever.
                activity.check = 0
                activity.latch!!.countDown()
            } else {
                if (response.isSuccessful) {
                    // Success needs both an HTTP success status and isSuccess in the body; the
                    // body's message is the value stored as the slot's URL.
                    if (response.body()!!.isSuccess) {
                        when {
                            // The from key picks the URL field, ignoring case; an unknown key
                            // stores nothing but still counts as success.
                            from.equals("selfie_front_hosp", ignoreCase = true) ->
                                activity.selfie_front_hosp_url = response.body()!!.message
                            from.equals("hosp_board", ignoreCase = true) ->
                                activity.hosp_board_url = response.body()!!.message
                            from.equals("auth_person", ignoreCase = true) ->
                                activity.auth_person_url = response.body()!!.message
                            from.equals("front_face_hosp", ignoreCase = true) ->
                                activity.front_face_hosp_url = response.body()!!.message
                            from.equals("back_view_hosp", ignoreCase = true) ->
                                activity.back_view_hosp_url = response.body()!!.message
                            from.equals("side_face_hosp", ignoreCase = true) ->
                                activity.side_face_hosp_url = response.body()!!.message
                            from.equals("side_face_hosp_2nd", ignoreCase = true) ->
                                activity.side_face_hosp_2nd_url = response.body()!!.message
                        }
                        // The percent text is updated on the main thread, and check is set before
                        // countDown so the waiting thread sees it.
                        activity.runOnUiThread { activity.updateProgress(activity.progressPercent) }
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
    }

    /**
     * Completes the section post started by syncData: success marks the section finished and
     * returns to the tab screen, while any other outcome closes the overlay and clears isSaving so
     * the user can retry.
     */
    class SyncDataCallback(private val activity: GeneralActivity) : Callback<DataSyncResponse?> {

        /**
         * A network error closes the overlay and clears isSaving, so the section can be synced
         * again.
         */
        override fun onFailure(call: Call<DataSyncResponse?>, t: Throwable) {
            activity.dismissProgress()
            Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
            activity.isSaving = false
        }

        override fun onResponse(call: Call<DataSyncResponse?>, response: Response<DataSyncResponse?>) {
            // This check runs before isSuccessful, so a 401 status code clears the
            // saving flag and the token and returns to login.
            if (response.code() == 401) {
                activity.runOnUiThread {
                    activity.dismissProgress()
                    activity.isSaving = false
                    activity.logout_token()
                }
                return
            }
            // isSaving is cleared before leaving, and the status update runs in the background
            // while the screen moves on.
            if (response.isSuccessful) {
                activity.isSaving = false
                GlobalScope.launch {
                    // The section is marked "finish" once it is synced.
                    activity.updateSyncStatus()
                }
                activity.dismissProgress()
                val context: Context = activity
                // Shows the server's message; the body is assumed non-null on a successful
                // response.
                Toast.makeText(context, response.body()!!.message, Toast.LENGTH_LONG).show()
                // No position extra is passed here, unlike onBackPressed.
                val intent = Intent(activity, SectionTabActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            } else {
                // A refused post closes the overlay, so the screen can be used and synced again.
                activity.dismissProgress()
                activity.isSaving = false
                Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
            }
        }
    }
}
