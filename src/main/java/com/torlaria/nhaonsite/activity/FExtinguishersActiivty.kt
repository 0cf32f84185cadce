/*
 * Records fire extinguisher checks, one row per floor, for a single assessment section, and keeps
 * them in a local database record and on a server. onCreate reads the section status list and any
 * stored floor record on a background coroutine, then builds the list adapter on the main thread.
 * Adapter callbacks for save, sync and delete all go through saveData, which writes the whole
 * floor list and then branches on a string tag. Sync runs on that same background coroutine: it
 * uploads each floor's four photo groups one image at a time, blocking on a CountDownLatch per
 * request, then posts the floor data and saves again. Photos go from showImageListDialog through
 * saveData("takePicture") and takePicture to onActivityResult; the photo path and active row
 * survive activity recreation through the saved instance state.
 */
package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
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
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncResponse
import com.torlaria.nhaonsite.Database.FireExtinguishersDataBase.FireExtinguishersList_Model
import com.torlaria.nhaonsite.Database.FireExtinguishersDataBase.FireExtinguishers_Model
import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import com.torlaria.nhaonsite.adapter.ExtinguishersAdapter
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CountDownLatch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FExtinguishersActiivty : BaseActivity(), View.OnClickListener, ExtinguishersAdapter.SaveSyncFloorAdapterListener {
    /**
     * Absolute path of the temp file most recently made for camera output. It is saved and
     * restored with the instance state so that a camera result that arrives after recreation can
     * still find the file.
     */
    private var mCurrentPhotoPath = ""
    /**
     * Floor row that the next camera result or image deletion applies to. It is set by
     * showImageListDialog and takePicture.
     */
    private var activePosition = 0
    var adapter: ExtinguishersAdapter? = null
    lateinit var dialogLogout: Dialog
    /**
     * Id of the stored floor-list record. It is 0 until onCreate loads a record or saveData
     * inserts one and reads its id back.
     */
    var local_id = 0
    /**
     * True once a stored record exists. This makes saveData update that record instead of
     * inserting a new one.
     */
    var sql_status = false
    /**
     * Index of this section in arrayList, taken from the launching intent. The title shows it
     * one-based, so 0 appears as "1: Fire Extinguishers".
     */
    var clickPosition=0
    /**
     * Only initialised when onCreate finds a non-empty status list. saveData, loadArrayList and
     * syncArrayList index into it at clickPosition.
     */
    lateinit var arrayList: ArrayList<AssessmentModel>
    lateinit var assessmentDataList:List<AssessmentModel>
    lateinit var database: AppDatabase
    /**
     * Working list of floors. It is handed to the adapter and written back whole as the record's
     * floor list by every saveData call.
     */
    var FireList = ArrayList<FireExtinguishersList_Model>()
    lateinit var mApiService: APIService
    lateinit var image_adapter: ImageShowAdapter
    var progressBar: android.widget.ProgressBar?=null
    var textSyncPercent: TextView?=null
    lateinit var syncProgressLayout:RelativeLayout
    var progressPercent = 0
    /**
     * A new latch is made for each network request. The Retrofit callback counts it down, and the
     * sync thread waits on it, which turns each call into a sequential step.
     */
    var latch: CountDownLatch? =null
    /**
     * Camera request code (1 to 4) whose result arrived before the adapter existed. 0 means
     * nothing is pending.
     */
    private var pendingRequest = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restores the photo path and active row so that a camera result delivered to a recreated
        // activity targets the right file and floor.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("imagepath", "")
            activePosition = savedInstanceState!!.getInt("activePosition", 0)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activty_fexistingusers)
        progressBar = findViewById(R.id.sync_progress_bar)
        textSyncPercent = findViewById(R.id.percent)
        syncProgressLayout = findViewById(R.id.sync_progress_layout)
        syncProgressLayout.visibility = View.GONE
        database = AppDatabase(this@FExtinguishersActiivty)
        mApiService = APIService.ApiUtils.apiService
        clickPosition=intent.getIntExtra("click_position",0)
        // The title number is one-based: a click_position of 2 shows "3: Fire Extinguishers".
        setDrawerbackIcon((clickPosition + 1).toString() + ": Fire Extinguishers")
        // Database reads happen off the main thread. recyclerViewUpdate switches to Main itself
        // before touching views.
        GlobalScope.launch {
            if (database.AssessmentStatus_DAO().getAssessmentStatus() != null) {
                // arrayList is set only when the list has entries. If it is empty, the later
                // status updates that read arrayList have nothing to index.
                if (database.AssessmentStatus_DAO().getAssessmentStatus().size > 0) {
                    assessmentDataList = database.AssessmentStatus_DAO().getAssessmentStatus()
                    arrayList= ArrayList(assessmentDataList)
                    println("xxx$assessmentDataList")
                }

            }
            // A stored record puts later saves into update mode and replaces FireList with the
            // stored floors. With no stored record, the empty list is shown.
            if (database.FireExtinguishers_DAO().getFireExtingData() != null) {
                val fireExtingData = database.FireExtinguishers_DAO().getFireExtingData()
                sql_status = true
                local_id = fireExtingData.id
                FireList= fireExtingData.check_fire_extngsher_evry_floor
                recyclerViewUpdate()
            } else {
                recyclerViewUpdate()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_delete -> {
                // The image index and source name come from tags on the tapped delete icon.
                val positionTobeRemoved = v!!.getTag(R.string.key_image_delete) as Int
                val from = v!!.getTag(R.string.key_from_name) as String
                // The image is removed from the adapter's floor data at activePosition and from
                // the dialog's grid. The dialog closes once its grid is empty.
                adapter!!.deleteImage(activePosition, positionTobeRemoved, from)
                image_adapter.removeItem(positionTobeRemoved)
                image_adapter.notifyItemRemoved(positionTobeRemoved)
                if (image_adapter.itemCount == 0) {
                    dialogLogout.dismiss()
                }
            }
        }
    }


    private fun recyclerViewUpdate() {
        // Runs on Main because it builds views, while its callers in onCreate run on a background
        // coroutine.
        GlobalScope.launch(Dispatchers.Main) {
            adapter = ExtinguishersAdapter(this@FExtinguishersActiivty, FireList, this@FExtinguishersActiivty)
            findViewById<RecyclerView>(R.id.fireexiting_recyclerView).layoutManager = LinearLayoutManager(this@FExtinguishersActiivty, LinearLayoutManager.VERTICAL, false)
            findViewById<RecyclerView>(R.id.fireexiting_recyclerView).adapter = adapter
            // Replays a camera result that onActivityResult deferred because the adapter did not
            // exist yet. It uses the restored photo path and active row.
            if (pendingRequest != 0 && mCurrentPhotoPath.isNotEmpty()) {
                adapter!!.addImageToFloor(compressImage(mCurrentPhotoPath), activePosition, pendingRequest)
            }
            // Cleared after every rebuild so that a deferred result is added only once.
            pendingRequest = 0
        }
    }

    override fun saveBtnOnClick(v: View?,position:Int) {
        runOnUiThread {
            // The position is not used: saving always writes the whole floor list.
            ShowProgressDialog("Saving ...")
        }
        saveData("save",0,0)
    }

    override fun synBtnOnClick(v: View?,position:Int) {

        // A floor with a blank floor number cannot be synced.
        if (FireList.get(position).floor_number.equals("")){
            Toast.makeText(this,"Floor number cannot be empty",Toast.LENGTH_SHORT).show()
        }
        else{
            // saveData stores the list first, and then calls syncData on its background coroutine,
            // because syncData blocks on latches.
            saveData("sync",position,0)
        }

    }

    override fun deleteButtonOnClick(v: View?, position: Int) {
        // A floor_unique_id of 0 means the floor never got an id back from uploadFloorData, so
        // only the local copy is removed. Otherwise the server delete runs first, and the local
        // removal happens in its callback.
        if (FireList.get(position).floor_unique_id==0){
            ShowProgressDialog()
            FireList.removeAt(position)
            saveData("delete",0,0)
        }
        else{
            if (isOnline(this)) {
                ShowProgressDialog("Deleting ... ")
                deleteDataFromServer(position)
            } else {
                Toast.makeText(this, "Internet is required to delete from server also", Toast.LENGTH_LONG).show()
            }
        }
    }

    fun onFloorAddClicked(view: View) {
        // A new floor starts blank and is written to the database at once through saveData("add").
        val fireExtObj = FireExtinguishersList_Model(0, "", "", "", "", "", false, false, "", false, "", "", "", "", false, false, "", false, "", "", "", "", false, false, "", false, "", "", "", "", false, false, "", false, false,0)
        FireList.add(fireExtObj)
        ShowProgressDialog()
        saveData("add",0,0)
    }

    fun onCompleteClicked(view: View){
        // Completing the section needs at least one floor, and every floor must have sync_status
        // set. Only then is the section marked "finish" and SectionTabActivity reopened.
        if (FireList.size==0){
            Toast.makeText(this,"Please add at least one floor",Toast.LENGTH_SHORT).show()
            return
        }
        for (floor in FireList){
            if (!floor.sync_status){
                Toast.makeText(this,"Please sync all floors data first",Toast.LENGTH_SHORT).show()
                return
            }
        }
        GlobalScope.launch {
            database.AssessmentStatus_DAO().updateAssessmentStatus(syncArrayList())

            runOnUiThread {
                val status_array = Intent(this@FExtinguishersActiivty, SectionTabActivity::class.java)
                startActivity(status_array)
                finish()
            }
        }
    }
    /**
     * Does all its work on a background coroutine. If the section is already "finish", the stored
     * record matches local_id and has floors, and the adapter reports sync_status, it closes the
     * dialog and writes nothing. Otherwise it marks the section "Draft", writes FireList by update
     * or insert, and then acts on the from tag: save, delete, add, updateSyncStatus, takePicture
     * or sync. Any other tag, such as "back", only closes the progress dialog. position and
     * request are passed on only for the updateSyncStatus, takePicture and sync tags.
     */
    fun saveData(from:String,position: Int,request:Int) {
        GlobalScope.launch {
            if (sql_status == true) {
                if (arrayList.get(clickPosition).KEY_ASSESSEMENT_STATUS.equals("finish", ignoreCase = true)) {
                    val fireExtingData = database.FireExtinguishers_DAO().getFireExtingData()
                    // This local FireList is the stored floor list and shadows the field. Only its
                    // size is checked here.
                    val FireList= fireExtingData.check_fire_extngsher_evry_floor
                    if (fireExtingData != null && fireExtingData.id == local_id) {
                        if (FireList.size>0){
                            if (adapter!!.sync_status == true) {
                                runOnUiThread {
                                    CloseProgressDialog()
                                }
                                return@launch
                            }
                        }
                    }
                }
            }
            // Every write that passes the early exit sets the section back to "Draft" through
            // loadArrayList. A finished section then has to go through onCompleteClicked again.
            database.AssessmentStatus_DAO().updateAssessmentStatus(loadArrayList())

            if (sql_status==true){
                val fireExtingModel = FireExtinguishers_Model(local_id,FireList)
                database.FireExtinguishers_DAO().updateFireExtingData(fireExtingModel)
            }
            else{
                val fireExtingModel = FireExtinguishers_Model(local_id,FireList)
                database.FireExtinguishers_DAO().insertFireExtingData(fireExtingModel)
                val fireExtingData = database.FireExtinguishers_DAO().getFireExtingData()
                sql_status = true
                local_id = fireExtingData.id
            }
            if (from.equals("save",true)){
                runOnUiThread {
                    SaveDataDialog()
                    CloseProgressDialog()
                    adapter!!.notifyDataSetChanged()
                }
            }
            else if (from.equals("delete",true)){
                runOnUiThread {
                    adapter!!.notifyDataSetChanged()
                    CloseProgressDialog()
                    Toast.makeText(this@FExtinguishersActiivty,"Deleted successfully",Toast.LENGTH_LONG).show()
                }
            }
            else if (from.equals("add",true)){
                runOnUiThread {
                    adapter!!.notifyDataSetChanged()
                    CloseProgressDialog()
                }
            }
            else if (from.equals("updateSyncStatus",true)){
                runOnUiThread {
                    // The sync screen uses the sync overlay rather than the progress dialog, so
                    // this branch calls dismissProgress.
                    Toast.makeText(applicationContext, FireList.get(position).floor_number+ " Floor synced successfully", Toast.LENGTH_LONG).show()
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
                // syncData runs here on this coroutine's background thread after the save, so its
                // latch waits never block the main thread.
                runOnUiThread { CloseProgressDialog() }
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
     * Records which floor the dialog belongs to, so deletions and new photos made from it go to
     * that floor.
     */
    fun showImageListDialog(mList: ArrayList<String>,currentposition:Int,request:Int, from: String) {
        activePosition = currentposition
        dialogLogout = Dialog(this@FExtinguishersActiivty, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout.setContentView(R.layout.image_list_dialog)
        val btnOk = dialogLogout.findViewById(R.id.btn_yes_ok) as Button
        val btnCancel = dialogLogout.findViewById(R.id.btn_add_more) as Button
        val dialogHeaderCross = dialogLogout.findViewById(R.id.dialog_header_cross) as ImageView
        val listRecycler = dialogLogout.findViewById(R.id.image_recycler_view) as RecyclerView
        dialogLogout.show()
        listRecycler.layoutManager = GridLayoutManager(applicationContext, 3)
        image_adapter = ImageShowAdapter(this@FExtinguishersActiivty, mList, from, "FireExtinguishers")
        listRecycler!!.adapter = image_adapter

        btnOk.setOnClickListener { dialogLogout.dismiss() }
        dialogHeaderCross.setOnClickListener { dialogLogout.dismiss() }
        btnCancel.setOnClickListener(View.OnClickListener {

            // Each image group holds at most 2 images. Adding more goes through
            // saveData("takePicture"), so the current data is saved before the camera opens.
            if (mList.size == 2) {
                val toast = Toast.makeText(this@FExtinguishersActiivty, "You cannot upload more than 2 images.", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            } else {
                dialogLogout.dismiss()
                saveData("takePicture",currentposition,request)
            }
        })
    }
    private fun createFile(): File {
        // The file name combines a second-resolution timestamp with the unique suffix that
        // createTempFile adds. The file lives in the app's external pictures directory.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(imageFileName, ".jpg", storageDir)
        // The path is kept in a field because the camera writes to the URI given in EXTRA_OUTPUT,
        // and the result handling does not read the path from the returned Intent.
        mCurrentPhotoPath = image.absolutePath
        return image
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == android.app.Activity.RESULT_OK) {
            // Request codes 1 to 4 select the image group. If the adapter is not built yet, the
            // code is parked in pendingRequest for recyclerViewUpdate to apply. Results other than
            // RESULT_OK are ignored.
            if (adapter == null && requestCode in 1..4) {
                pendingRequest = requestCode
                return
            }
            // Each branch compresses the captured file and adds it to group requestCode of the
            // floor at activePosition. The branches differ only in the code they pass.
            if (requestCode == 1) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    val path = compressImage(mCurrentPhotoPath)
                    adapter!!.addImageToFloor(path,activePosition, requestCode)
                }
            }
            else if (requestCode == 2) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    val path = compressImage(mCurrentPhotoPath)
                    adapter!!.addImageToFloor(path,activePosition, requestCode)
                }
            }
            else if (requestCode == 3) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    val path = compressImage(mCurrentPhotoPath)
                    adapter!!.addImageToFloor(path,activePosition, requestCode)
                }
            }
            else if (requestCode == 4) {
                if (mCurrentPhotoPath.isNotEmpty()) {
                    val path = compressImage(mCurrentPhotoPath)
                    adapter!!.addImageToFloor(path,activePosition, requestCode)
                }
            }
        }
    }

    fun takePicture(position: Int,request: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val file = createFile()
        // getUriForFile needs a FileProvider declared with the authority packageName +
        // ".fileprovider". Otherwise it throws.
        val uri = FileProvider.getUriForFile(this,
                applicationContext.packageName + ".fileprovider", file)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        takePictureIntent.putExtra("Position",position)
        activePosition=position
        // The request code (1 to 4) comes back in onActivityResult and picks the image group that
        // receives the photo.
        startActivityForResult(takePictureIntent, request)

    }
    /**
     * Rebuilds the entry at clickPosition with the same id and name and the status "Draft". It
     * returns the whole list so the DAO update covers every section.
     */
    fun loadArrayList(): List<AssessmentModel> {

        var id = arrayList.get(clickPosition).id
        var KEY_ASSESSEMENT_NAME = arrayList.get(clickPosition).KEY_ASSESSEMENT_NAME
        val KEY_ASSESSEMENT_STATUS="Draft"

        arrayList.set(clickPosition, AssessmentModel(id,KEY_ASSESSEMENT_NAME,KEY_ASSESSEMENT_STATUS))
        return arrayList
    }
    override fun onBackPressed() {
        super.onBackPressed()
        // The "back" tag only closes the progress dialog after the coroutine saves.
        // SectionTabActivity is reopened at this section's position.
        saveData("back",0,0)
        val statusIntent = Intent(this@FExtinguishersActiivty, SectionTabActivity::class.java)
        statusIntent.putExtra("position",clickPosition)
        startActivity(statusIntent)
        finish()
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("imagepath", mCurrentPhotoPath)
        outState.putInt("activePosition",activePosition)
    }
    /**
     * Same as loadArrayList, but it sets the entry's status to "finish".
     */
    fun syncArrayList(): List<AssessmentModel> {
        val id = arrayList.get(clickPosition).id
        val KEY_ASSESSEMENT_NAME = arrayList.get(clickPosition).KEY_ASSESSEMENT_NAME
        val KEY_ASSESSEMENT_STATUS="finish"

        arrayList.set(clickPosition, AssessmentModel(id,KEY_ASSESSEMENT_NAME,KEY_ASSESSEMENT_STATUS))
        return arrayList
    }

    /**
     * Runs on the background thread of saveData's coroutine and blocks on each network call in
     * turn. It stops at the first problem: no connection, a missing image, a failed image group,
     * or a failed data post.
     */
    fun syncData(position: Int) {
        if (!isOnline(this)) {
            runOnUiThread { Toast.makeText(this, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show() }
            return
        }
        progressPercent = 0
        val fire_ext_inst_pat_area_arr = ArrayList<String>()
        adapter?.getImage1(fire_ext_inst_pat_area_arr,position)
        val dtc_instl_fac_fire_pnl_arr = ArrayList<String>()
        adapter?.getImage2(dtc_instl_fac_fire_pnl_arr,position)
        val ds_fire_extn_hv_exp_date_arr = ArrayList<String>()
        adapter?.getImage3(ds_fire_extn_hv_exp_date_arr,position)
        val hs_hosp_dsply_flr_lyout_at_each_floor_arr = ArrayList<String>()
        adapter?.getImage4(hs_hosp_dsply_flr_lyout_at_each_floor_arr,position)
        //Validation
        if (FireList.get(position).ar_fire_ext_inst_pat_area.equals("YES", ignoreCase = true) && fire_ext_inst_pat_area_arr.size < 2) {
            runOnUiThread { Toast.makeText(this, AppConstant.Image_Missing, Toast.LENGTH_LONG).show() }
            return
        }
        if (FireList.get(position).ar_fire_dtc_instl_fac_fire_pnl.equals("YES", ignoreCase = true) && dtc_instl_fac_fire_pnl_arr.size < 2) {
            runOnUiThread { Toast.makeText(this, AppConstant.Image_Missing, Toast.LENGTH_LONG).show() }
            return
        }
        if (FireList.get(position).ds_fire_extn_hv_exp_date.equals("YES", ignoreCase = true) && ds_fire_extn_hv_exp_date_arr.size < 2) {
            runOnUiThread { Toast.makeText(this, AppConstant.Image_Missing, Toast.LENGTH_LONG).show() }
            return
        }
        if (FireList.get(position).hs_hosp_dsply_flr_lyout_at_each_floor.equals("YES", ignoreCase = true) && hs_hosp_dsply_flr_lyout_at_each_floor_arr.size < 2) {
            runOnUiThread { Toast.makeText(this, AppConstant.Image_Missing, Toast.LENGTH_LONG).show() }
            return
        }
        runOnUiThread {
            // The overlay blocks touches from here on, so every exit below closes it with
            // dismissProgress.
            showSyncProgress()
        }
        // The +1 counts the floor data post. Example: groups of 2, 2, 0 and 1 images give 5+1=6
        // and 100/6=16 per image, so the text reaches 80% after five uploads. The data post does
        // not advance it further.
        val progressDivisor = fire_ext_inst_pat_area_arr.size + dtc_instl_fac_fire_pnl_arr.size + ds_fire_extn_hv_exp_date_arr.size + hs_hosp_dsply_flr_lyout_at_each_floor_arr.size + 1
        val progressPerImage = 100 / progressDivisor
        val serverImageList = ArrayList<String>()
        var uploaded = imagesUpload(fire_ext_inst_pat_area_arr, serverImageList, progressPerImage)
        if (!uploaded) {
            runOnUiThread {
                Toast.makeText(applicationContext, "Sync Failed", Toast.LENGTH_LONG).show()
                dismissProgress()
            }
            return
        }
        // Server names for each group are handed to the adapter before the next group uploads. If
        // a later step fails, the earlier groups' names have already been set.
        adapter?.setServerImages1(serverImageList,position)
        // The list is cleared so it can collect the next group's names.
        serverImageList.clear()
        uploaded = imagesUpload(dtc_instl_fac_fire_pnl_arr, serverImageList, progressPerImage)
        if (!uploaded) {
            runOnUiThread {
                Toast.makeText(applicationContext, "Sync Failed", Toast.LENGTH_LONG).show()
                dismissProgress()
            }
            return
        }
        adapter?.setServerImages2(serverImageList,position)
        serverImageList.clear()
        uploaded = imagesUpload(ds_fire_extn_hv_exp_date_arr, serverImageList, progressPerImage)
        if (!uploaded) {
            runOnUiThread {
                Toast.makeText(applicationContext, "Sync Failed", Toast.LENGTH_LONG).show()
                dismissProgress()
            }
            return
        }
        adapter?.setServerImages3(serverImageList,position)
        serverImageList.clear()
        uploaded = imagesUpload(hs_hosp_dsply_flr_lyout_at_each_floor_arr, serverImageList, progressPerImage)
        if (!uploaded) {
            runOnUiThread {
                Toast.makeText(applicationContext, "Sync Failed", Toast.LENGTH_LONG).show()
                dismissProgress()
            }
            return
        }
        adapter?.setServerImages4(serverImageList,position)
        // The floor data goes only after all four groups have uploaded, so it is sent after the
        // server image names have been set.
        val dataUploaded = uploadFloorData(position)
        if (!dataUploaded) {
            runOnUiThread {
                Toast.makeText(applicationContext, "Sync Failed", Toast.LENGTH_LONG).show()
                dismissProgress()
            }
            return
        }
        //Update floor's sync status
        FireList.get(position).sync_status = true
        saveData("updateSyncStatus",position, 0)
    }
    /**
     * Blocking upload of one image group. An empty or null list counts as success. Each image gets
     * a fresh latch, is enqueued, and is waited on before the next one starts. The loop returns
     * false at the first image that is not marked uploaded, and true only if every image succeeds.
     */
    private fun imagesUpload(imageList: ArrayList<String>?, serverImageList: ArrayList<String>, unitProgress: Int): Boolean {
        if (imageList == null || imageList.size == 0) {
            return true
        }
        var uploaded = false
        for (image in imageList) {
            // Progress is counted before the request, but the text changes only inside a
            // successful response.
            progressPercent += unitProgress
            latch = CountDownLatch(1)
            uploaded = false
            val file = File(image)
            val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            val multipartFileBody = MultipartBody.Part.createFormData("file", file.name, requestFile)
            val headerToken = "Bearer ${getFromPrefs(AppConstant.ACCESS_Token)}"
            mApiService.Imageupload(headerToken, multipartFileBody).enqueue(object : Callback<ImageUploadResponse> {
                override fun onResponse(call: Call<ImageUploadResponse>, response: Response<ImageUploadResponse>) {
                    // On 401 the user is sent to login, and uploaded stays false, which ends the
                    // sync.
                    if (response.code() == 401) {
                        runOnUiThread {
                            launchAuthenticationActivity()
                        }
                    } else if (response.isSuccessful) {
                        // An HTTP success marks the image uploaded only when the body's isSuccess is
                        // true; only a non-empty message is collected.
                        if (response.body()!!.isSuccess && response.body()!!.message.isNotEmpty()) {
                            serverImageList.add(response.body()!!.message)
                        }
                        //Update Progress
                        runOnUiThread {
                            updateProgress(progressPercent)
                        }
                        uploaded = response.body()!!.isSuccess
                    }
                    latch?.countDown()
                }

                // A network failure also releases the latch, so the waiting sync thread does not
                // hang.
                override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
                    uploaded = false
                    latch?.countDown()
                }
            })
            // Blocks the sync thread until one of the callbacks counts down.
            latch?.await()
            if (uploaded == false) {
                return uploaded
            }
        }
        return uploaded
    }
    /**
     * Posts this one floor, wrapped in a record with local_id, and blocks until the reply. A
     * successful non-null body stores the server's floor_unique_id on the floor, which
     * deleteButtonOnClick later checks. A 401, an HTTP error or a network failure returns false.
     */
    private fun uploadFloorData(position: Int): Boolean {
        var dataSynced = false
        latch = CountDownLatch(1)
        val headerToken = "Bearer ${getFromPrefs(AppConstant.ACCESS_Token)}"
        val dataSyncReque = DataSyncReque()
        dataSyncReque.tab_id=13
        // The hospital and assessment ids are read from prefs as strings and parsed to Int.
        dataSyncReque.hospital_id=Integer.parseInt(getFromPrefs(AppConstant.Hospital_Id)!!)
        dataSyncReque.assessment_id=Integer.parseInt(getFromPrefs(AppConstant.Assessment_Id)!!)
        val floorArr = ArrayList<FireExtinguishersList_Model>()
        floorArr.add(FireList.get(position))
        val fireExtObj = FireExtinguishers_Model(local_id,floorArr)
        dataSyncReque.fire_extinguisheritems=fireExtObj
        mApiService.PostSectionData("application/json", headerToken, dataSyncReque).enqueue(object : Callback<DataSyncResponse> {
            override fun onResponse(call: Call<DataSyncResponse>, response: Response<DataSyncResponse>) {
                if (response.code() == 401) {
                    runOnUiThread {
                        launchAuthenticationActivity()
                    }
                } else if (response.isSuccessful) {
                    val dataSyncResponse = response.body()

                    if (dataSyncResponse != null) {
                        FireList.get(position).floor_unique_id = dataSyncResponse!!.floor_unique_id
                        dataSynced = true

                    }
                }
                latch?.countDown()
            }

            override fun onFailure(call: Call<DataSyncResponse>, t: Throwable) {
                latch?.countDown()
            }
        })
        latch?.await()
        return dataSynced
    }
    /**
     * Asks the server to delete the floor by floor_unique_id. Only on HTTP success is the floor
     * removed locally and saved with the "delete" tag, which closes the dialog and shows the
     * toast. Every other outcome closes the dialog and keeps the floor.
     */
    private fun deleteDataFromServer(position: Int) {
        val headerToken = "Bearer ${getFromPrefs(AppConstant.ACCESS_Token)}"
        val dataSyncReque = DataSyncReque()
        dataSyncReque.tab_id=13
        dataSyncReque.hospital_id=Integer.parseInt(getFromPrefs(AppConstant.Hospital_Id)!!)
        dataSyncReque.assessment_id=Integer.parseInt(getFromPrefs(AppConstant.Assessment_Id)!!)
        dataSyncReque.floor_unique_id = FireList.get(position).floor_unique_id
        mApiService.DeleteData("application/json", headerToken, dataSyncReque).enqueue(object : Callback<DataSyncResponse> {
            override fun onResponse(call: Call<DataSyncResponse>, response: Response<DataSyncResponse>) {
                if (response.code() == 401) {
                    runOnUiThread {
                        CloseProgressDialog()
                        launchAuthenticationActivity()
                    }
                } else if (response.isSuccessful) {
                    FireList.removeAt(position)
                    saveData("delete",0, 0)
                } else {
                    runOnUiThread {
                        CloseProgressDialog()
                        Toast.makeText(this@FExtinguishersActiivty, "Failed to delete project from Server", Toast.LENGTH_LONG).show()
                    }
                }
            }

            override fun onFailure(call: Call<DataSyncResponse>, t: Throwable) {
                runOnUiThread {
                    CloseProgressDialog()
                    Toast.makeText(this@FExtinguishersActiivty, "Failed to delete project from Server", Toast.LENGTH_LONG).show()
                }
            }
        })
    }

    fun launchAuthenticationActivity() {
        Toast.makeText(this@FExtinguishersActiivty,AppConstant.Login_sttaus,Toast.LENGTH_LONG).show()
        // The stored access token is cleared, and the login screen starts in a new task that
        // replaces the current back stack.
        saveIntoPrefs(AppConstant.ACCESS_Token,"")
        val intent = Intent(this@FExtinguishersActiivty, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }
    private fun showSyncProgress() {
        // FLAG_NOT_TOUCHABLE makes the window ignore touches while the sync runs. Only
        // dismissProgress clears it.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        syncProgressLayout.visibility = View.VISIBLE
        progressBar?.progress = 0
        textSyncPercent?.text = "0%"
    }

    fun updateProgress(progress: Int) {
        // Only the percentage text changes. The bar is reset to 0 in showSyncProgress and is not
        // advanced afterwards.
        textSyncPercent?.text = "$progress%"
    }

    fun dismissProgress() {
        syncProgressLayout.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}
