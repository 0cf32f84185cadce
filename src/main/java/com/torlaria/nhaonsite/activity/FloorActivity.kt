/*
 * Keeps the list of checked floors for one assessment section, and lets the user add, edit,
 * photograph, sync and delete floors. On a background coroutine it loads the floor list and the
 * assessment status rows from AppDatabase, then FloorAdapter shows the floors. Every change goes
 * through saveData, which stores the list and sets this section's status to "Draft" before running
 * the follow-up named by its `from` argument. Syncing one floor uploads its cooler images, then
 * its cleaner images, then the floor record, one request at a time. The calling background thread
 * waits on a CountDownLatch for each request, and a successful sync stores the server's
 * floor_unique_id and sets sync_status. The photo path, the active floor index and pendingRequest
 * let a camera result still reach the right floor if the activity was recreated while the camera
 * was open.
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.Database.AppDatabase
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.Database.CheckedFloorDatabase.CheckedFloorList_Model
import com.torlaria.nhaonsite.Database.CheckedFloorDatabase.CheckedFloor_Model
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncResponse
import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import com.torlaria.nhaonsite.adapter.FloorAdapter
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CountDownLatch

import kotlinx.android.synthetic.main.activity_floor.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FloorActivity : BaseActivity(), View.OnClickListener, FloorAdapter.SaveSyncFloorAdapterListener {

    /**
     * Retrofit service used for image uploads, the floor data post and server deletes; every call
     * sends a Bearer token read from prefs.
     */
    var mApiService: APIService? = null

    var progressBar: ProgressBar? = null
    var textSyncPercent: TextView? = null
    var syncProgressLayout: RelativeLayout? = null
    /**
     * Running percentage shown during a sync; syncData resets it to 0 and imagesUpload raises it
     * by one unit before each image.
     */
    private var progressPercent = 0
    /**
     * Index of this section in the assessment status list, taken from the intent; it picks the
     * entry in arrayList and numbers the title.
     */
    private var clickPosition = 0
    var adapter: FloorAdapter? = null
    /**
     * The floor list given to FloorAdapter and written to the database by saveData; onCreate
     * replaces it with the stored list when a stored row exists.
     */
    var floorList: ArrayList<CheckedFloorList_Model> = ArrayList()
    private var database: AppDatabase? = null
    var dialogLogout: Dialog? = null
    /**
     * Index of the floor whose images are being captured or shown; it is saved in
     * onSaveInstanceState so a camera result after recreation goes to the same floor.
     */
    private var activePosition = 0
    /**
     * Absolute path of the last file made by createFile; an empty value means there is no capture
     * to process.
     */
    private var mCurrentPhotoPath: String = ""
    /**
     * True once a CheckedFloor row exists, whether loaded or inserted; saveData then updates the
     * row with id local_id instead of inserting a new one.
     */
    private var sql_status = false
    private var local_id: Int = 0
    /**
     * Mutable copy of the assessment status rows; loadArrayList and syncArrayList overwrite its
     * clickPosition entry, so it must be loaded before any save.
     */
    var arrayList: ArrayList<AssessmentModel>? = null
    var assessmentDataList: List<AssessmentModel>? = null
    var image_adapter: ImageShowAdapter? = null
    /**
     * Recreated with count 1 for each network call; the background caller awaits it until the
     * Retrofit callback counts down, which turns the async calls into sequential ones.
     */
    private var latch: CountDownLatch? = null
    /**
     * Request code of an image result that arrived while adapter was still null;
     * recyclerViewUpdate applies it once and then resets it to 0.
     */
    private var pendingRequest = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restored before anything else so that onActivityResult, which follows onCreate on a
        // recreated activity, finds the photo path and the floor index.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("imagepath", "")
            activePosition = savedInstanceState.getInt("activePosition")
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_floor)

        progressBar = findViewById(R.id.sync_progress_bar)
        textSyncPercent = findViewById(R.id.percent)
        syncProgressLayout = findViewById(R.id.sync_progress_layout)
        // Kept hidden until showSyncProgress runs.
        syncProgressLayout!!.visibility = View.GONE


        this.database = AppDatabase(this)

        this.mApiService = APIService.ApiUtils.apiService

        intent.getIntExtra("click_position", 0)
        clickPosition = intent.getIntExtra("click_position", 0)
        // For example, clickPosition 0 gives the title "1: Drinking Water".
        setDrawerbackIcon((clickPosition + 1).toString() + ": Drinking Water")

        // Database reads run off the main thread; recyclerViewUpdate switches to Main for the view
        // work.
        GlobalScope.launch {
            // The status rows are taken only when the table is non-empty; otherwise arrayList
            // stays null.
            if (database!!.AssessmentStatus_DAO().getAssessmentStatus() != null) {
                if (database!!.AssessmentStatus_DAO().getAssessmentStatus().size > 0) {
                    assessmentDataList = database!!.AssessmentStatus_DAO().getAssessmentStatus()
                    arrayList = ArrayList(assessmentDataList!!)
                    println("xxx" + assessmentDataList)
                }
            }
            // If a stored row exists, its list and id are adopted so later saves update that row;
            // if not, the first saveData inserts one.
            if (database!!.CheckedFloor_DAO().getCheckedFloorData() != null) {
                val data = database!!.CheckedFloor_DAO().getCheckedFloorData()
                sql_status = true
                local_id = data.id!!
                floorList = data.check_ro_fltr_evry_floor as ArrayList<CheckedFloorList_Model>
                recyclerViewUpdate()
            } else {
                recyclerViewUpdate()
            }
        }
    }


    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.iv_delete -> {
                /// delete button tag is image position
                val imageDeletePosition = v.getTag(R.string.key_image_delete) as Int
                val equipmentType = v.getTag(R.string.key_from_name) as String

                // Removes the image from floor activePosition; the last argument is true only when
                // the key_from_name tag is "1".
                adapter!!.deleteImage(activePosition, imageDeletePosition, equipmentType == "1")

                image_adapter!!.removeItem(imageDeletePosition)
                image_adapter!!.notifyItemRemoved(imageDeletePosition)

                // Closes the image dialog once its last image has been deleted.
                if (image_adapter!!.itemCount == 0) {
                    dialogLogout!!.dismiss()
                }
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds a new adapter on the main thread each time it runs. If a camera result was deferred
     * (for example pendingRequest 1 with a stored path), the compressed image is added to
     * activePosition, and pendingRequest is reset so the image is not added twice.
     */
    private fun recyclerViewUpdate() {
        GlobalScope.launch(Dispatchers.Main) {
            adapter = FloorAdapter(this@FloorActivity, floorList, this@FloorActivity)
            floor_recyclerView.layoutManager = LinearLayoutManager(this@FloorActivity, LinearLayout.VERTICAL, false)
            floor_recyclerView.adapter = adapter
            if (pendingRequest != 0 && mCurrentPhotoPath.isNotEmpty()) {
                adapter!!.addImageToFloor(compressImage(mCurrentPhotoPath), activePosition, pendingRequest)
            }
            pendingRequest = 0
        }
    }


    /**
     * Position is not used; saveData with "save" stores every floor and then shows SaveDataDialog.
     */
    override fun saveBtnOnClick(v: View?, position: Int) {
        runOnUiThread{
            ShowProgressDialog("Saving ...")
        }
        saveData("save",0, 0)
    }

    /**
     * A floor with an empty number is blocked; otherwise saveData stores the list first and then
     * runs syncData on the same background coroutine.
     */
    override fun synBtnOnClick(v: View?, position: Int) {
        if (floorList[position].floor_number == "") {
            Toast.makeText(this, "Floor number cannot be empty", Toast.LENGTH_SHORT).show()
            return
        }
        saveData("sync",position, 0)
    }

    /**
     * floor_unique_id is 0 until uploadFloorData stores the server's id, so such a floor is
     * removed locally only. A floor that has a server id is removed from the list only after the
     * server delete succeeds.
     */
    override fun deleteButtonOnClick(v: View?, position: Int) {
        //For Delete
        if (floorList[position].floor_unique_id == 0) {
            ShowProgressDialog()
            floorList.removeAt(position)
            saveData("delete",0, 0)
        } else {
            if (isOnline(this)) {
                ShowProgressDialog("Deleting ... ")

                deleteDataFromServer(position)

            } else {
                Toast.makeText(this, "Internet is required to delete from server also", Toast.LENGTH_LONG).show()
            }
        }
    }

    //bottom Add Floor button action
    fun onFloorAddClicked(view: View) {
        // A new blank floor with id 0; saving with "add" stores it and refreshes the list.
        val item = CheckedFloorList_Model(0, "", "", "", "", "", false, false, "", false, "", "", "", "", false, false, "", false)

        floorList.add(item)
        ShowProgressDialog()
        saveData("add",0, 0)

    }

    //Complete button click action
    fun onCompleteClicked(view: View) {

        // Completing needs at least one floor and every floor synced; then the section status is
        // written as "finish" and SectionTabActivity opens.
        if (floorList.size == 0) {
            Toast.makeText(this, "Please add at least one floor", Toast.LENGTH_SHORT).show()
            return
        }
        for (floor in floorList) {
            if (!floor.sync_status) {
                Toast.makeText(this, "Please sync all floors data first", Toast.LENGTH_SHORT).show()
                return
            }
        }


        GlobalScope.launch {

            database!!.AssessmentStatus_DAO().updateAssessmentStatus(syncArrayList())
            runOnUiThread {
                val intent = Intent(this@FloorActivity, SectionTabActivity::class.java)
                startActivity(intent)
                finish()
            }




        }
    }

    /**
     * Runs on a background coroutine. `from` picks the UI step after the write; position and
     * request are used only by "updateSyncStatus", "takePicture" and "sync". If the section is
     * already "finish" and the stored row has this id, a non-empty list and adapter.sync_status
     * true, it only closes the dialog and returns without writing. The local floorList there is
     * the stored list, not the field.
     */
    fun saveData(from: String, position: Int, request: Int) {
        GlobalScope.launch {
            if (sql_status){
                if (arrayList!![clickPosition].KEY_ASSESSEMENT_STATUS.equals("finish", ignoreCase = true)){
                    val data = database!!.CheckedFloor_DAO().getCheckedFloorData()
                    val floorList = data.check_ro_fltr_evry_floor as ArrayList<CheckedFloorList_Model>
                    if (data != null &&data.id==local_id){
                        if (floorList!!.size>0 &&adapter!!.sync_status) {
                            runOnUiThread {
                                CloseProgressDialog()
                            }
                            return@launch
                        }
                    }

                }
            }
            // Otherwise the section status goes back to "Draft", and the field floorList is
            // written by update or insert.
            database!!.AssessmentStatus_DAO().updateAssessmentStatus(loadArrayList())
            if (sql_status) {

                val sql_data = CheckedFloor_Model(local_id,floorList)
                database!!.CheckedFloor_DAO().updateCheckedFloorData(sql_data)
            } else {
                val sql_data = CheckedFloor_Model(local_id,floorList)
                database!!.CheckedFloor_DAO().insertCheckedFloorData(sql_data)
                // After an insert the row is read back to get its generated id, so later saves
                // update the same row.
                val data = database!!.CheckedFloor_DAO().getCheckedFloorData()
                sql_status = true
                local_id = data.id!!
            }

            if (from.equals("save",true)){
                runOnUiThread {
                    SaveDataDialog()
                    CloseProgressDialog()
                    adapter!!.notifyDataSetChanged()
                }
            }else if (from.equals("delete",true)){
                runOnUiThread {
                    adapter!!.notifyDataSetChanged()
                    CloseProgressDialog()
                    Toast.makeText(this@FloorActivity, "Deleted successfully", 1).show()
                }
            }else if (from.equals("add",true)){
                runOnUiThread {
                    adapter!!.notifyDataSetChanged()
                    CloseProgressDialog()
                }
            }
            else if (from.equals("updateSyncStatus",true)){
                runOnUiThread {
                    Toast.makeText(applicationContext, floorList[position].floor_number + " Floor synced successfully", 1).show()
                    adapter!!.notifyDataSetChanged()
                    dismissProgress()
                }
            }
            else if (from.equals("takePicture",true)){
                runOnUiThread {
                    CloseProgressDialog()
                    takePicture(position,request)
                }
            }
            else if (from.equals("sync",true)){
                runOnUiThread {
                    CloseProgressDialog()
                }

                syncData(position)

            }
            else{
                runOnUiThread {
                    CloseProgressDialog()
                }
            }

        }


    }

    /**
     * Shows the image paths of one floor in a 3-column grid and sets activePosition, so deletes in
     * onClick act on this floor. "Add more" is refused when the list holds exactly 2 paths;
     * otherwise it goes through saveData "takePicture" to the camera, using the given request
     * code.
     */
    fun showImageListDialog(list: ArrayList<String>, position: Int, request: Int, from: String) {
        activePosition = position;
        dialogLogout = Dialog(this@FloorActivity, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_list_dialog)
        val btnYesOk = dialogLogout!!.findViewById<View>(R.id.btn_yes_ok) as Button
        val btnAddMore = dialogLogout!!.findViewById<View>(R.id.btn_add_more) as Button
        val headerCross = dialogLogout!!.findViewById<View>(R.id.dialog_header_cross) as ImageView
        val imageRecyclerView = dialogLogout!!.findViewById<View>(R.id.image_recycler_view) as RecyclerView
        btnYesOk.setOnClickListener {
            dialogLogout!!.dismiss()
        }
        headerCross.setOnClickListener {
            dialogLogout!!.dismiss()
        }

        btnAddMore.setOnClickListener {
            if (list.size == 2) {
                val toast = Toast.makeText(this@FloorActivity, "You cannot upload more than 2 images.",
                        Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            } else {
                dialogLogout!!.dismiss()

                saveData("takePicture",position, request)

            }
        }
        dialogLogout!!.show()
        imageRecyclerView.layoutManager = GridLayoutManager(applicationContext, 3)
        image_adapter = ImageShowAdapter(this@FloorActivity, list, from, "CheckedFloor")
        imageRecyclerView.adapter = image_adapter

    }

    /*For Preview Captured Image functionality*/
    @Throws(IOException::class)
    private fun createFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        // Uses the app's external pictures directory. createTempFile inserts random characters
        // between the prefix and ".jpg", so two captures in the same second still get different
        // files.
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
                imageFileName, /* prefix */
                ".jpg", /* suffix */
                storageDir      /* directory */
        )

        // Remembered for onActivityResult and onSaveInstanceState.
        mCurrentPhotoPath = image.absolutePath
        return image
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // adapter is null when the activity was recreated during capture and onCreate's
            // coroutine has not built it yet, so the result is deferred to recyclerViewUpdate.
            if (adapter == null && (requestCode == 1 || requestCode == 2)) {
                pendingRequest = requestCode
                return
            }
            // 1: camera capture, 2: gallery
            if (requestCode == 1) {
                // Both request codes read the file at mCurrentPhotoPath, compress it and pass the
                // request code to the adapter with activePosition.
                if (mCurrentPhotoPath.isNotEmpty()) {
                    val comp = compressImage(mCurrentPhotoPath)
                    adapter!!.addImageToFloor(comp, activePosition, requestCode)
                }

            } else if (requestCode == 2) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    val comp = compressImage(mCurrentPhotoPath)
                    adapter!!.addImageToFloor(comp, activePosition, requestCode)
                }
            }
        }
    }

    /**
     * The FileProvider authority is packageName + ".fileprovider" and must match a provider
     * declared for the app. With EXTRA_OUTPUT the camera writes the image to that file, so
     * onActivityResult reads mCurrentPhotoPath rather than the returned intent.
     */
    fun takePicture(position: Int, requestCode: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoFile: File = createFile()
        val photoURI: Uri = FileProvider.getUriForFile(
                this,
                applicationContext.packageName + ".fileprovider",
                photoFile
        )
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        takePictureIntent.putExtra("Position", position)
        activePosition = position
        startActivityForResult(takePictureIntent, requestCode)
    }

    /**
     * Replaces the clickPosition entry with the same id and name and the status "Draft", changing
     * arrayList in place and returning it.
     */
    internal fun loadArrayList(): List<AssessmentModel> {
        val prayerArrayList = arrayList!!
        prayerArrayList[clickPosition] = AssessmentModel(
                prayerArrayList[clickPosition].id,
                prayerArrayList[clickPosition].KEY_ASSESSEMENT_NAME,
                "Draft"
        )
        return prayerArrayList
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // saveData runs asynchronously, so the write may still be running after the activity has
        // finished.
        saveData("back",0, 0)
        val intent = Intent(this, SectionTabActivity::class.java)
        intent.putExtra("position", clickPosition)
        startActivity(intent)
        finish()
    }


    /**
     * These two values are read back at the start of onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("imagepath", mCurrentPhotoPath)
        outState.putInt("activePosition", activePosition)
    }

    /**
     * Same as loadArrayList but sets the status "finish"; onCompleteClicked uses it only after
     * every floor has synced.
     */
    internal fun syncArrayList(): List<AssessmentModel> {
        val prayerArrayList = arrayList!!
        prayerArrayList[clickPosition] = AssessmentModel(
                prayerArrayList[clickPosition].id,
                prayerArrayList[clickPosition].KEY_ASSESSEMENT_NAME,
                "finish"
        )
        return prayerArrayList
    }

    /**
     * Called from saveData's background coroutine and blocks on each request in turn. The offline
     * check and the missing-image checks return before the overlay appears, so those paths need no
     * dismissProgress. Every later failure path and the success path (through "updateSyncStatus")
     * do call it.
     */
    internal fun syncData(position: Int) {

        if (!isOnline(this)) {
            runOnUiThread {
                Toast.makeText(this@FloorActivity, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()
            }
            return
        }

        // check is image present, get them
        progressPercent = 0

        var filePathsCooler = ArrayList<String>()
        adapter?.getWaterCoolerImagesIfAny(filePathsCooler,position)

        var filePathsClean = ArrayList<String>()
        adapter?.getWaterCleanImagesIfAny(filePathsClean,position)


        // When ar_ro_fltr_avl is "YES" at least one cooler image is required; the next check asks
        // the same of ar_ro_fltr_cln_fnctnl and the cleaner images.
        if (floorList[position].ar_ro_fltr_avl.equals("YES", true) && filePathsCooler.size < 1) {
            runOnUiThread {
                Toast.makeText(this@FloorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
            }
            return
        }

        if (floorList[position].ar_ro_fltr_cln_fnctnl.equals("YES", true) && filePathsClean.size < 1) {
            runOnUiThread {
                Toast.makeText(this@FloorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
            }
            return
        }

        runOnUiThread {
            showSyncProgress()
        }
        // Integer share per image with one extra share. For example, 3 images give 100/4 = 25, so
        // the text reaches 75%; 2 images give 100/3 = 33, so it reaches 66%.
        val imageProgressUnit = 100 / (filePathsClean.size + filePathsCooler.size + 1)

        val uploadedWaterCoolerImages = ArrayList<String>()
        if (!imagesUpload(filePathsCooler, uploadedWaterCoolerImages, imageProgressUnit)) {
            runOnUiThread {
                Toast.makeText(applicationContext, "Sync Failed", Toast.LENGTH_LONG).show()
                dismissProgress()
            }
            return
        }
        adapter?.setCoolerServerImages(uploadedWaterCoolerImages,position)

        // The same list is reused for the cleaner uploads after the cooler URLs have been passed
        // to the adapter.
        uploadedWaterCoolerImages.clear()
        if (!imagesUpload(filePathsClean, uploadedWaterCoolerImages, imageProgressUnit)) {
            runOnUiThread {
                Toast.makeText(applicationContext, "Sync Failed", Toast.LENGTH_LONG).show()
                dismissProgress()
            }
            return
        }
        adapter?.setWaterCleanerServerImages(uploadedWaterCoolerImages,position)

        // The floor record is posted only after both image groups have uploaded.
        val createProject = uploadFloorData(position)

        if (!createProject) {
            runOnUiThread {
                Toast.makeText(applicationContext, "Sync Failed", Toast.LENGTH_LONG).show()
                dismissProgress()
            }
            return
        }
        // Marked synced only after all three steps succeed; saveData then stores the flag, shows
        // the toast and hides the overlay.
        floorList[position].sync_status = true
        saveData("updateSyncStatus",position, 0)

    }

    /**
     * Uploads files one by one as multipart part "file". Each waits for its callback, and the loop
     * stops at the first failure. A null or empty list counts as success. The return value is the
     * result of the last attempt. A 401 opens the login screen and leaves the status false, and so
     * does a non-successful response.
     */
    private fun imagesUpload(filesList: ArrayList<String>?, urls: ArrayList<String>, imageProgressUnit: Int): Boolean {
        if (filesList == null || filesList.size == 0) {
            return true
        }

        var imgStatus = false
        for (file in filesList) {
            imgStatus = false
            progressPercent += imageProgressUnit
            // Each callback path counts down, onResponse after all its branches and onFailure as
            // well, so await always returns. The latch also makes the callback's writes to
            // imgStatus and urls visible to this thread.
            latch = CountDownLatch(1)
            val jpegFile = File(file)
            val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), jpegFile)

            val filePart = MultipartBody.Part.createFormData("file", jpegFile.name, requestFile)
            val auth = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
            mApiService!!.Imageupload(auth, filePart).enqueue(object : Callback<ImageUploadResponse> {
                override fun onResponse(call: Call<ImageUploadResponse>, response: Response<ImageUploadResponse>) {
                    if (response.code() == 401) {
                        runOnUiThread { launchAuthenticationActivity() }
                    } else if (response.isSuccessful) {
                        val result = response.body()!!
                        if (result.isSuccess) {
                            if (result.message.isNotEmpty()) {
                                // A successful upload returns its server reference in message; an
                                // empty message is skipped but still counts as success.
                                urls.add(result.message)
                            }
                            imgStatus = true
                        }
                        runOnUiThread { updateProgress(progressPercent) }
                    }
                    latch?.countDown()
                }

                override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
                    imgStatus = false
                    latch?.countDown()
                }
            })
            latch?.await()
            if (!imgStatus) {
                break
            }
        }
        return imgStatus
    }

    /**
     * Posts only the floor at position, wrapped in a CheckedFloor_Model with local_id, and blocks
     * until the callback runs. A 200 response with a body stores the returned floor_unique_id,
     * which later sends deletes of this floor to the server.
     */
    private fun uploadFloorData(position: Int): Boolean {
        var status = false
        latch = CountDownLatch(1)

        val auth = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        val DataSyncData = DataSyncReque()
        DataSyncData.tab_id = 11
        // Hospital and assessment ids are stored as strings in prefs and parsed to Int here.
        DataSyncData.hospital_id = getFromPrefs(AppConstant.Hospital_Id)!!.toInt()
        DataSyncData.assessment_id = getFromPrefs(AppConstant.Assessment_Id)!!.toInt()


         val oneFloorData = ArrayList<CheckedFloorList_Model>()
         oneFloorData.add(floorList[position])

         val checkedFloordata = CheckedFloor_Model(local_id,oneFloorData)

          DataSyncData.checked_everyflooritems = checkedFloordata




        mApiService!!.PostSectionData("application/json", auth, DataSyncData)
                .enqueue(object : Callback<DataSyncResponse> {
                    override fun onResponse(call: Call<DataSyncResponse>, response: Response<DataSyncResponse>) {
                        if (response.code() == 401) {
                            runOnUiThread { launchAuthenticationActivity() }
                        } else if (response.isSuccessful) {
                            val projectResp = response.body()
                            if (projectResp != null) {
                                floorList[position].floor_unique_id = projectResp.floor_unique_id
                                status = true
                            }
                        }
                        latch?.countDown()
                    }

                    override fun onFailure(call: Call<DataSyncResponse>, t: Throwable) {
                        latch?.countDown()
                    }
                })
        latch?.await()
        return status
    }

    /**
     * Asynchronous and called from the main thread, with no latch. The floor is removed and stored
     * only in the success callback; any other outcome closes the dialog and leaves the list
     * unchanged.
     */
    private fun deleteDataFromServer(position: Int) {
        val auth = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        val deleteReq = DataSyncReque()
        deleteReq.hospital_id = getFromPrefs(AppConstant.Hospital_Id)!!.toInt()
        deleteReq.assessment_id = getFromPrefs(AppConstant.Assessment_Id)!!.toInt()
        deleteReq.floor_unique_id = floorList[position].floor_unique_id
        deleteReq.tab_id = 11

        mApiService!!.DeleteData("application/json", auth, deleteReq)
                .enqueue(object : Callback<DataSyncResponse> {
                    override fun onResponse(call: Call<DataSyncResponse>, response: Response<DataSyncResponse>) {
                        if (response.code() == 401) {
                            runOnUiThread {
                                CloseProgressDialog()
                                launchAuthenticationActivity()
                            }
                        } else if (response.isSuccessful) {
                            floorList.removeAt(position)
                            saveData("delete",0, 0)
                        } else{
                            runOnUiThread {
                                CloseProgressDialog()
                                Toast.makeText(this@FloorActivity, "Failed to delete project from Server", 1).show()
                            }
                        }
                    }

                    override fun onFailure(call: Call<DataSyncResponse>, t: Throwable) {
                        runOnUiThread {
                            CloseProgressDialog()
                            Toast.makeText(this@FloorActivity, "Failed to delete project from Server", 1).show()
                        }
                    }
                })
    }

    /**
     * Clears the stored token, then starts LoginActivity in a new task that clears the back stack;
     * callers run it on the main thread.
     */
    internal fun launchAuthenticationActivity() {
        Toast.makeText(this@FloorActivity, AppConstant.Login_sttaus, Toast.LENGTH_LONG).show()
        saveIntoPrefs(AppConstant.ACCESS_Token,"")
        val AUTHENTICATION_ACTIVITY_INTENT = Intent(this@FloorActivity, LoginActivity::class.java)
        AUTHENTICATION_ACTIVITY_INTENT.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(AUTHENTICATION_ACTIVITY_INTENT)
    }


    /**
     * FLAG_NOT_TOUCHABLE blocks all touches on the window until dismissProgress clears it.
     */
    private fun showSyncProgress() {
        window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        syncProgressLayout!!.visibility = View.VISIBLE
        progressBar?.progress = 0
        textSyncPercent?.text = "0%"
    }

    /**
     * Only the text changes; the progress bar stays at the 0 set in showSyncProgress.
     */
    internal fun updateProgress(accPercent: Int) {
        textSyncPercent?.text = "$accPercent%"
    }

    internal fun dismissProgress() {
        syncProgressLayout!!.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}
