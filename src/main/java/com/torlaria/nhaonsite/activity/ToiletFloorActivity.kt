/*
 * Lets a user record toilet details for each floor of one assessment section, keep them in a local
 * database, attach photos, and send one floor at a time to a server. On start, a background
 * coroutine loads the assessment status list and the stored toilet record, and recyclerViewUpdate
 * then builds the ToiletsFloorAdapter on the main thread. The adapter's save, sync and delete
 * callbacks, and the add and camera flows, go through saveData. saveData writes the floor list
 * back to the database and then branches on a string tag to finish the action. Syncing a floor
 * checks photo counts, uploads each photo group one file at a time by blocking on a
 * CountDownLatch, posts the floor data, and only then marks the floor synced. Camera results
 * arrive in onActivityResult with request codes 1 to 7 naming the photo group; a result that
 * arrives before the adapter exists is held in pendingRequest until recyclerViewUpdate can apply
 * it.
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
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlaria.nhaonsite.Database.AppDatabase
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncResponse
import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import com.torlaria.nhaonsite.Database.ToiletsDataBase.ToiletsList_Model
import com.torlaria.nhaonsite.Database.ToiletsDataBase.Toilets_Model
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import com.torlaria.nhaonsite.adapter.ToiletsFloorAdapter
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant
import kotlinx.android.synthetic.main.activity_toilet_floor.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CountDownLatch

/**
 * Serves as its own click listener for the delete icons in the image dialog and as the adapter's
 * listener for the per-floor save, sync and delete buttons.
 */
class ToiletFloorActivity : BaseActivity(), View.OnClickListener,
    ToiletsFloorAdapter.SaveSyncFloorAdapterListener {

    /**
     * Floors shown by the adapter and stored in the database. onCreate replaces it with the stored
     * list before the adapter is built, so later adds and removes change the same list the adapter
     * holds.
     */
    var ToiletList: ArrayList<ToiletsList_Model> = ArrayList()
    var adapter: ToiletsFloorAdapter? = null
    /**
     * Row id of the stored Toilets_Model. It stays 0 until a row is loaded or first inserted.
     */
    private var local_id: Int = 0
    private var database: AppDatabase? = null
    var assessmentDataList: List<AssessmentModel>? = null
    /**
     * Mutable copy of the assessment statuses. Its entry at clickPosition is overwritten with
     * Draft or finish before each status update. It is left null when the status query returns no
     * rows.
     */
    var arrayList: ArrayList<AssessmentModel>? = null
    /**
     * The image list dialog opened by showImageListDialog; onClick dismisses it once its last
     * image is removed.
     */
    var dialogLogout: Dialog? = null
    var image_adapter: ImageShowAdapter? = null
    /**
     * Path of the last file made by createFile for the camera to write into. It is kept in the
     * saved instance state so that a photo taken while the activity was recreated can still be
     * found.
     */
    private var mCurrentPhotoPath: String = ""
    /**
     * Index of this section in the assessment status list, taken from the launching intent.
     */
    private var clickPosition = 0
    /**
     * Floor index that the next camera result or image-dialog delete applies to.
     */
    private var activePosition = 0
    /**
     * True once a Toilets_Model row exists; saveData then updates that row instead of inserting a
     * new one.
     */
    private var sql_status: Boolean = false

    var progressBar: ProgressBar? = null
    var textSyncPercent: TextView? = null
    var syncProgressLayout: RelativeLayout? = null
    var mApiService: APIService? = null
    /**
     * Running percent shown during a sync. syncData resets it to 0, and each image upload raises
     * it by one unitProgress.
     */
    private var progressPercent = 0
    /**
     * Latch for the request in flight. Each upload makes a new one with count 1 and its callback
     * counts it down, so the background caller blocks on await until the response arrives.
     */
    private var latch: CountDownLatch? = null
    /**
     * Camera request code received before the adapter existed; 0 means none is waiting.
     */
    private var pendingRequest = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restores the photo path and floor index so that a camera result delivered to a recreated
        // activity reaches the right file and floor.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("imagepath", "")
            activePosition = savedInstanceState.getInt("activePosition", 0)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toilet_floor)
         progressBar = findViewById(R.id.sync_progress_bar)
        textSyncPercent = findViewById(R.id.percent)
        syncProgressLayout = findViewById(R.id.sync_progress_layout)
        // Hidden until a sync starts; showSyncProgress shows it and dismissProgress hides it
        // again.
        syncProgressLayout!!.visibility = View.GONE
        database = AppDatabase(this)
        mApiService = APIService.ApiUtils.apiService
        clickPosition = intent.getIntExtra("click_position", 0)
        // The title is one-based: clickPosition 2 gives "3: Toilets".
        setDrawerbackIcon("${clickPosition + 1}: Toilets")
        // Database reads run off the main thread; recyclerViewUpdate switches back to the main
        // thread before touching views.
        GlobalScope.launch {
            // arrayList is set only when the status table returns at least one row.
            if (database!!.AssessmentStatus_DAO().getAssessmentStatus() != null) {
                if(database!!.AssessmentStatus_DAO().getAssessmentStatus().size>0) {
                    assessmentDataList = database!!.AssessmentStatus_DAO().getAssessmentStatus()
                    arrayList = ArrayList(assessmentDataList!!)
                    println("xxx" + assessmentDataList)
                }
            }
            // A null record means nothing is stored yet. sql_status stays false, local_id stays 0
            // and the list stays empty, so the first saveData inserts a row.
            if (database!!.Toilets_DAO().getToiletsData() != null) {
                val getToiletData = database!!.Toilets_DAO().getToiletsData()
                sql_status = true
                local_id = getToiletData.id
                ToiletList = getToiletData.check_toilet_evry_floor
                recyclerViewUpdate()
            } else {
                recyclerViewUpdate()
            }
        }
    }



    /**
     * Handles the delete icon on an image in the dialog. The icon carries the image index and the
     * group name as view tags. The adapter removes that image from the floor at activePosition,
     * and then the dialog's own grid drops the item.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_delete -> {
                val imagePosition = view.getTag(R.string.key_image_delete) as Int
                val from = view.getTag(R.string.key_from_name) as String
                adapter!!.deleteImage(activePosition, imagePosition, from)
                image_adapter!!.removeItem(imagePosition)
                image_adapter!!.notifyItemRemoved(imagePosition)
                // The dialog closes itself once no images remain.
                if (image_adapter!!.itemCount == 0) dialogLogout!!.dismiss()
            }
        }

    }

    /**
     * Builds a fresh adapter over ToiletList on the main thread. If a camera result arrived
     * earlier, pendingRequest is nonzero, so the saved photo is compressed and added to that group
     * now. pendingRequest is then cleared so the photo is applied only once.
     */
    private fun recyclerViewUpdate() {
        GlobalScope.launch(Dispatchers.Main) {
            adapter = ToiletsFloorAdapter(
                this@ToiletFloorActivity,
                ToiletList,
                this@ToiletFloorActivity
            )
            toilet_recyclerView.layoutManager =
                LinearLayoutManager(this@ToiletFloorActivity, LinearLayoutManager.VERTICAL, false)
            toilet_recyclerView.adapter = adapter
            if (pendingRequest != 0 && mCurrentPhotoPath.isNotEmpty()) {
                adapter!!.addImageToFloor(compressImage(mCurrentPhotoPath), activePosition, pendingRequest)
            }
            pendingRequest = 0
        }
    }

    /**
     * The position is not used; saving writes the whole floor list.
     */
    override fun saveBtnOnClick(v: View?, position: Int) {
        runOnUiThread{
            ShowProgressDialog("Saving ...")
        }
        saveData("save", 0, 0)
    }

    override fun synBtnOnClick(v: View?, position: Int) {
        // A floor whose floor_number is empty only gets a toast; nothing is saved or synced.
        if (ToiletList[position].floor_number == "") {
            Toast.makeText(
                this,
                "Floor number cannot be empty",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // Saves first. saveData's sync branch then calls syncData on its own background
            // coroutine, which lets syncData block on latches without holding up the main thread.
            saveData("sync", position, 0)

        }
    }

    override fun deleteButtonOnClick(v: View?, position: Int) {
        // A floor_unique_id of 0 means the server has returned no id for this floor. Such a floor
        // is removed locally only; any other floor needs a network connection and a successful
        // server delete first.
        val floor_id = ToiletList[position].floor_unique_id

        if (floor_id == 0){
            ShowProgressDialog()
            ToiletList.removeAt(position)
            saveData("delete", 0, 0)
        }else{
            if(isOnline(this)) {
                ShowProgressDialog("Deleting ... ")
                deleteDataFromServer(position)
            }else{
                Toast.makeText(this,"Internet is required to delete from server also",Toast.LENGTH_LONG).show()
            }
        }
    }


    /**
     * Appends a blank floor and saves at once, so the new row is stored before the user edits it.
     */
    fun onFloorAddClicked(view: View) {

        // The arguments are positional; their meaning follows the order of the ToiletsList_Model
        // constructor.
        val model = ToiletsList_Model(
            0,
            "",
            "",
            "",
            "",

            "",
            false,
            false,
            "",
            false,
            "",

            "",
            "",
            "",
            false,
            false,
            "",
            false,
            "",

            "",
            "",
            "",
            false,
            false,
            "",
            false,
            "",

            "",
            "",
            "",
            false,
            false,
            "",
            false,
            "",
            "",
            "",
            "",
            false,
            false,
            "",
            false,
            "",

            "",
            "",
            "",
            false,
            false,
            "",
            false,
            "",

            "",
            "",
            "",
            false,
            false,
            "",
            false,
            false
        )
        ToiletList.add(model)
        ShowProgressDialog()
        saveData("add", 0, 0)
    }


    /**
     * Shared tail for every action. After one possible early exit, it marks this section Draft in
     * the status table, writes ToiletList into the single Toilets_Model row, and then runs the
     * step named by from. position and request are used only by the updateSyncStatus, takePicture
     * and sync branches. It runs on a GlobalScope coroutine, so every UI step goes through
     * runOnUiThread.
     */
    fun saveData(from: String, position: Int, request: Int) {
        GlobalScope.launch {
            if (sql_status) {
                // Early exit: when the section is already marked finish, the stored row matches
                // local_id and has floors, and the adapter reports sync_status true, nothing is
                // written. The progress dialog is still closed.
                if (arrayList!![clickPosition].KEY_ASSESSEMENT_STATUS.equals(
                        "finish",
                        ignoreCase = true
                    )
                ) {

                    val getToiletData = database!!.Toilets_DAO().getToiletsData()
                    val ToiletList = getToiletData.check_toilet_evry_floor
                    if (getToiletData != null && getToiletData.id == local_id && ToiletList.size > 0) {
                        if (adapter?.sync_status!! == true) {
                            runOnUiThread {
                                CloseProgressDialog()
                            }
                            return@launch
                        }
                    }
                }
            }
            // Any save moves this section back to Draft, so the user must press complete again for
            // it to become finish.
            database!!.AssessmentStatus_DAO().updateAssessmentStatus(loadArrayList())
            if (sql_status) {
                val model = Toilets_Model(local_id,ToiletList)
                database!!.Toilets_DAO().updateTolietsData(model)
            } else {
                // Insert path: the new row's id is read back and kept in local_id, so later saves
                // update that row instead of adding another.
                val model = Toilets_Model(local_id,ToiletList)
                database!!.Toilets_DAO().insertToiletsData(model)
                val getToiletData = database!!.Toilets_DAO().getToiletsData()
                sql_status = true
                local_id = getToiletData.id

            }

            // Each branch closes whatever progress UI its caller opened. The string comparisons
            // ignore case.
            if (from.equals("save", ignoreCase = true)) {
                runOnUiThread {
                    SaveDataDialog()
                    CloseProgressDialog()
                    adapter!!.notifyDataSetChanged()
                }

            } else if (from.equals("delete", ignoreCase = true)) {
                runOnUiThread {
                    adapter!!.notifyDataSetChanged()
                    CloseProgressDialog()
                    Toast.makeText(
                        this@ToiletFloorActivity,
                        "Deleted successfully",
                        Toast.LENGTH_LONG
                    ).show()
                }

            } else if (from.equals("add", ignoreCase = true)) {
                runOnUiThread {
                    adapter!!.notifyDataSetChanged()
                    CloseProgressDialog()

                }
            }else if (from.equals("updateSyncStatus", ignoreCase = true)) {
                runOnUiThread {
                    // Example: a floor_number of "2" gives "2 Floor synced successfully". This
                    // branch hides the sync overlay and does not close the progress dialog.
                    Toast.makeText(applicationContext, "${ToiletList[position].floor_number} Floor synced successfully", Toast.LENGTH_LONG).show()
                    adapter!!.notifyDataSetChanged()
                    dismissProgress()
                }

            }
            else if (from.equals("takePicture", ignoreCase = true)) {
                runOnUiThread {
                    CloseProgressDialog()
                    // The camera starts only after the save, so the floor's current edits are
                    // stored before the camera app takes over.
                    takePicture(position, request)
                }

            }else if (from.equals("sync", ignoreCase = true)) {
                runOnUiThread {
                    CloseProgressDialog()
                }
                // Runs here, off the main thread, because syncData waits on network callbacks.
                syncData(position)

            }
            else {
                // Any other tag, such as "back" from onBackPressed, only closes the progress
                // dialog.
                runOnUiThread {
                    CloseProgressDialog()

                }
            }

        }


    }


    /**
     * Shows the images of one photo group in a three-column grid on a translucent dialog, and
     * records position as activePosition for any delete made in it. Add more closes the dialog,
     * saves, and then opens the camera with the same request code, unless the list already holds 4
     * entries.
     */
    fun showImageListDialog(list: ArrayList<String>, position: Int, request: Int, from: String) {
        activePosition=position
        dialogLogout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_list_dialog)
        val dialogButton: Button = dialogLogout!!.findViewById(R.id.btn_yes_ok) as Button
        val dialogButton1: Button = dialogLogout!!.findViewById(R.id.btn_add_more) as Button
        val dialog_cross: ImageView = dialogLogout!!.findViewById(R.id.dialog_header_cross) as ImageView
        val recyclerView_dailog: RecyclerView =
            dialogLogout!!.findViewById(R.id.image_recycler_view) as RecyclerView
        dialogLogout!!.show()
        recyclerView_dailog.layoutManager = GridLayoutManager(getApplicationContext(), 3)
        // onClick works through image_adapter and dialogLogout, so both are kept in fields instead
        // of locals.
        image_adapter = ImageShowAdapter(this, list, from,"Toilets")
        recyclerView_dailog.adapter = image_adapter

        dialogButton.setOnClickListener { dialogLogout!!.dismiss() }
        dialog_cross.setOnClickListener { dialogLogout!!.dismiss() }
        dialogButton1.setOnClickListener {
            if (list.size == 4) {
                val toast = Toast.makeText(
                    this@ToiletFloorActivity,
                    "You cannot upload more than 2 images.", Toast.LENGTH_SHORT
                );
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            } else {
                dialogLogout!!.dismiss()
                saveData("takePicture", position, request)
            }

        }
    }

    /**
     * Creates an empty JPEG file in the app's external pictures directory and records its path
     * before the camera writes to it. createTempFile adds a random part after the
     * "JPEG_<timestamp>_" prefix, so two files made in the same second do not collide. It throws
     * IOException if the file cannot be created.
     */
    @Throws(IOException::class)
    private fun createFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val imagePath = File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir)
        mCurrentPhotoPath = imagePath.absolutePath
        return imagePath
    }

    /**
     * Only RESULT_OK results are used. Each request code from 1 to 7 is handled the same way: the
     * photo at mCurrentPhotoPath is compressed and added to group requestCode of the floor at
     * activePosition. If the adapter is not built yet, as after a recreation while the database
     * still loads, the code is held for recyclerViewUpdate.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (adapter == null && requestCode in 1..7) {
                pendingRequest = requestCode
                return
            }
            if (requestCode == 1) {
                // An empty path means no file was created for this capture, so nothing is added.
                if (mCurrentPhotoPath.length > 0) {
                    val compressFile = compressImage(mCurrentPhotoPath)
                    adapter!!.addImageToFloor(compressFile, activePosition, requestCode)
                }
            } else if (requestCode == 2) {
                if (mCurrentPhotoPath.length > 0) {
                    val compressFile = compressImage(mCurrentPhotoPath)
                    adapter!!.addImageToFloor(compressFile, activePosition, requestCode)
                }
            } else if (requestCode == 3) {
                if (mCurrentPhotoPath.length > 0) {
                    val compressFile = compressImage(mCurrentPhotoPath)
                    adapter!!.addImageToFloor(compressFile, activePosition, requestCode)
                }
            } else if (requestCode == 4) {
                if (mCurrentPhotoPath.length > 0) {
                    val compressFile = compressImage(mCurrentPhotoPath)
                    adapter!!.addImageToFloor(compressFile, activePosition, requestCode)
                }
            } else if (requestCode == 5) {
                if (mCurrentPhotoPath.length > 0) {
                    val compressFile = compressImage(mCurrentPhotoPath)
                    adapter!!.addImageToFloor(compressFile, activePosition, requestCode)
                }
            } else if (requestCode == 6) {
                if (mCurrentPhotoPath.length > 0) {
                    val compressFile = compressImage(mCurrentPhotoPath)
                    adapter!!.addImageToFloor(compressFile, activePosition, requestCode)
                }
            } else if (requestCode == 7) {
                if (mCurrentPhotoPath.length > 0) {
                    val compressFile = compressImage(mCurrentPhotoPath)
                    adapter!!.addImageToFloor(compressFile, activePosition, requestCode)
                }
            }
        }
    }

    /**
     * Starts the system camera with a FileProvider URI for a new file, so the full image is
     * written to mCurrentPhotoPath instead of being returned in the intent. The authority must
     * match a provider declared as the package name plus ".fileprovider". The request code tells
     * onActivityResult which photo group the image belongs to.
     */
    fun takePicture(position: Int, request: Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Create the File where the photo should go
        val photoFile = createFile()
        val photoURI = FileProvider.getUriForFile(
            this,
            getApplicationContext().getPackageName() + ".fileprovider",
            photoFile
        )
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        takePictureIntent.putExtra("Position", position)
        // Set before launching so that the result is applied to this floor.
        activePosition = position
        startActivityForResult(takePictureIntent, request)
    }

    /**
     * Pairs with the restore at the top of onCreate; the keys must match there.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("imagepath", mCurrentPhotoPath)
        outState.putInt("activePosition", activePosition)
    }



    /**
     * Replaces this section's entry with a new AssessmentModel that has the same id and name and
     * the status Draft, then returns the whole list for the status update.
     */
    fun loadArrayList():List<AssessmentModel>{
        arrayList?.set(clickPosition, AssessmentModel(arrayList!![clickPosition].id, arrayList!![clickPosition].KEY_ASSESSEMENT_NAME, "Draft"))
        return  arrayList!!
    }


    /**
     * Saves with the "back" tag, which only closes the progress dialog afterwards, then opens
     * SectionTabActivity at this section's position and finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        saveData("back",0,0)
        val intent = Intent(this, SectionTabActivity::class.java)
        intent.putExtra("position", clickPosition)
        startActivity(intent)
        finish()
    }

    /**
     * Marks the section finish only when there is at least one floor and every floor has
     * sync_status true. Example: with three floors and one of them unsynced, the sync toast shows
     * and the method returns without any database write.
     */
    fun onCompleteClicked(view: View) {
        if (ToiletList.size == 0){
            Toast.makeText(this,"Please add at least one floor",Toast.LENGTH_SHORT).show()
            return
        }

        for (x in ToiletList){
            if (!x.sync_status){
                Toast.makeText(this,"Please sync all floors data first",Toast.LENGTH_SHORT).show()
                return
            }
        }

        GlobalScope.launch {
            database!!.AssessmentStatus_DAO().updateAssessmentStatus(syncArrayList())
            runOnUiThread{
                val intent = Intent(this@ToiletFloorActivity, SectionTabActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Same as loadArrayList, but sets the status to finish; saveData's early exit depends on this
     * value.
     */
    fun syncArrayList():List<AssessmentModel>{
        arrayList?.set(clickPosition, AssessmentModel(arrayList!![clickPosition].id, arrayList!![clickPosition].KEY_ASSESSEMENT_NAME, "finish"))
        return  arrayList!!
    }


    /**
     * Runs on the background coroutine started by saveData and blocks on network calls. The order
     * is: check the connection, collect this floor's seven photo groups from the adapter, and
     * require at least two photos for each group whose question is answered YES. It then uploads
     * groups 1 to 7 in turn, handing each group's server names to the adapter, and posts the floor
     * data. Only after that does it mark the floor synced and save. Any failure stops the
     * sequence, shows Sync Failed and hides the progress.
     */
    fun syncData(position:Int) {

        if (!isOnline(this)) {
            runOnUiThread{
                Toast.makeText(this@ToiletFloorActivity, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()
            }
            return
        }

        // Reset so that the percent for this floor starts from zero.
        this.progressPercent = 0


        // Each getImageN fills its list with the entries of photo group N for the floor at
        // position.
        val image_1_list = ArrayList<String>()
        adapter?.getImage1(image_1_list, position)

        val image_2_list = ArrayList<String>()
        adapter?.getImage2(image_2_list, position)


        val image_3_list = ArrayList<String>()
        adapter?.getImage3(image_3_list, position)
        val image_4_list = ArrayList<String>()
        adapter?.getImage4(image_4_list, position)

        val image_5_list = ArrayList<String>()
        adapter?.getImage5(image_5_list, position)

        val image_6_list = ArrayList<String>()
        adapter?.getImage6(image_6_list, position)

        val image_7_list = ArrayList<String>()
        adapter?.getImage7(image_7_list, position)




        // Example: if is_sep_toilet_fr_men is "yes" and group 1 has one photo, the Image_Missing
        // toast shows and nothing is uploaded. A question not answered YES skips its check, even
        // when the group has zero photos.
        if (ToiletList[position].is_sep_toilet_fr_men.equals("YES", ignoreCase = true)) {
            val locationPurpose_size = image_1_list.size
            if (locationPurpose_size < 2) {
                runOnUiThread{
                    Toast.makeText(this@ToiletFloorActivity, AppConstant.Image_Missing, Toast.LENGTH_LONG).show()
                }
                return
            }
        }


        // Groups 2 to 7 follow the same rule; each is tied to its own YES question, in the same
        // order as the image lists.
        if (ToiletList[position].is_sep_toilet_fr_womn.equals("YES", ignoreCase = true)) {
            val locationPurpose_size = image_2_list.size
            if (locationPurpose_size < 2) {
                runOnUiThread{
                    Toast.makeText(this@ToiletFloorActivity, AppConstant.Image_Missing, Toast.LENGTH_LONG).show()
                }
                return
            }
        }

        if (ToiletList[position].ar_toilet_usble.equals("YES", ignoreCase = true)) {
            val locationPurpose_size = image_3_list.size
            if (locationPurpose_size < 2) {
                runOnUiThread{
                    Toast.makeText(this@ToiletFloorActivity, AppConstant.Image_Missing, Toast.LENGTH_LONG).show()
                }
                return
            }
        }

        if (ToiletList[position].is_wtr_fclty_avl_ins_toilt.equals("YES", ignoreCase = true)) {
            val locationPurpose_size = image_4_list.size
            if (locationPurpose_size < 2) {
                runOnUiThread{
                    Toast.makeText(this@ToiletFloorActivity, AppConstant.Image_Missing, Toast.LENGTH_LONG).show()
                }
                return
            }
        }

        if (ToiletList[position].is_tolt_flr_dry.equals("YES", ignoreCase = true)) {
            val locationPurpose_size = image_5_list.size
            if (locationPurpose_size < 2) {
                runOnUiThread{
                    Toast.makeText(this@ToiletFloorActivity, AppConstant.Image_Missing, Toast.LENGTH_LONG).show()
                }
                return
            }
        }

        if (ToiletList[position].ar_ovrflw_drn_arnd_tolt.equals("YES", ignoreCase = true)) {
            val locationPurpose_size = image_6_list.size
            if (locationPurpose_size < 2) {
                runOnUiThread{
                    Toast.makeText(this@ToiletFloorActivity, AppConstant.Image_Missing, Toast.LENGTH_LONG).show()
                }
                return
            }
        }

        if (ToiletList[position].ar_dsbl_frndly_tolt_avl.equals("YES", ignoreCase = true)) {
            val locationPurpose_size = image_7_list.size
            if (locationPurpose_size < 2) {
                runOnUiThread{
                    Toast.makeText(this@ToiletFloorActivity, AppConstant.Image_Missing, Toast.LENGTH_LONG).show()
                }
                return
            }
        }



        // Progress is shown only after every check has passed. While it is shown, the window takes
        // no touches until dismissProgress runs.
        runOnUiThread {
            showSyncProgress()
        }

        // Each image gets an equal share, with one extra share for the floor data post. Example: 2
        // + 2 + 3 photos gives 100 / 8 = 12 by integer division, so the percent reaches 84 after
        // the last image. With no photos the result is 100, but no upload ever reports it.
        var unitProgress = 100 / (image_1_list.size + image_2_list.size + image_3_list.size + image_4_list.size + image_5_list.size + image_6_list.size + image_7_list.size + 1)
        // One buffer serves every group: imagesUpload fills it, it is passed to setServerImagesN,
        // and then it is cleared before the next group.
        val compressedImageServer1 = ArrayList<String>()
        var isSuccessfullyImageUpload = imagesUpload(image_1_list, compressedImageServer1, unitProgress)
        if (!isSuccessfullyImageUpload) {
            runOnUiThread {
                Toast.makeText(applicationContext, "Sync Failed", Toast.LENGTH_LONG).show()
                dismissProgress()
            }
            return
        }
        // This group is handed to the adapter before the next group starts, so if a later group
        // fails, the earlier groups have already been handed over.
        adapter?.setServerImages1(compressedImageServer1, position)
        compressedImageServer1.clear()

        isSuccessfullyImageUpload = imagesUpload(image_2_list, compressedImageServer1, unitProgress)
        if (!isSuccessfullyImageUpload) {
            runOnUiThread {
                Toast.makeText(applicationContext, "Sync Failed", Toast.LENGTH_LONG).show()
                dismissProgress()
            }
            return
        }
        adapter?.setServerImages2(compressedImageServer1, position)
        compressedImageServer1.clear()


        isSuccessfullyImageUpload = imagesUpload(image_3_list, compressedImageServer1, unitProgress)
        if (!isSuccessfullyImageUpload) {
            runOnUiThread {
                Toast.makeText(applicationContext, "Sync Failed", Toast.LENGTH_LONG).show()
                dismissProgress()
            }
            return
        }
        adapter?.setServerImages3(compressedImageServer1, position)
        compressedImageServer1.clear()


        isSuccessfullyImageUpload = imagesUpload(image_4_list, compressedImageServer1, unitProgress)
        if (!isSuccessfullyImageUpload) {
            runOnUiThread {
                Toast.makeText(applicationContext, "Sync Failed", Toast.LENGTH_LONG).show()
                dismissProgress()
            }
            return
        }
        adapter?.setServerImages4(compressedImageServer1, position)
        compressedImageServer1.clear()


        isSuccessfullyImageUpload = imagesUpload(image_5_list, compressedImageServer1, unitProgress)
        if (!isSuccessfullyImageUpload) {
            runOnUiThread {
                Toast.makeText(applicationContext, "Sync Failed", Toast.LENGTH_LONG).show()
                dismissProgress()
            }
            return
        }
        adapter?.setServerImages5(compressedImageServer1, position)
        compressedImageServer1.clear()


        isSuccessfullyImageUpload = imagesUpload(image_6_list, compressedImageServer1, unitProgress)
        if (!isSuccessfullyImageUpload) {
            runOnUiThread {
                Toast.makeText(applicationContext, "Sync Failed", Toast.LENGTH_LONG).show()
                dismissProgress()
            }
            return
        }
        adapter?.setServerImages6(compressedImageServer1, position)
        compressedImageServer1.clear()

        isSuccessfullyImageUpload = imagesUpload(image_7_list, compressedImageServer1, unitProgress)
        if (!isSuccessfullyImageUpload) {
            runOnUiThread {
                Toast.makeText(applicationContext, "Sync Failed", Toast.LENGTH_LONG).show()
                dismissProgress()
            }
            return
        }
        adapter?.setServerImages7(compressedImageServer1, position)
        compressedImageServer1.clear()



        // Posted only after every image group has uploaded.
        isSuccessfullyImageUpload = uploadFloorData(position)
        if (!isSuccessfullyImageUpload){
            runOnUiThread {
                Toast.makeText(applicationContext, "Sync Failed", Toast.LENGTH_LONG).show()
                dismissProgress()
            }
            return
        }

        // Set only after both the images and the data have uploaded. saveData then stores the
        // flag, and its updateSyncStatus branch shows the success toast and hides the progress.
        ToiletList[position].sync_status = true
        saveData("updateSyncStatus",position,0)

    }



    /**
     * Uploads the files in imageList one by one as the multipart field "file" with a bearer token,
     * blocking the calling thread until each callback arrives. It returns true for a null or empty
     * list. Otherwise it returns whether the last attempted upload succeeded, stopping at the
     * first failure. Server names from successful responses are added to compressedImageServer.
     */
    private fun imagesUpload(imageList: java.util.ArrayList<String>?, compressedImageServer: java.util.ArrayList<String>, unitProgress : Int): Boolean {


        if (imageList == null || imageList.size == 0) return true

        var isSuccessfullyImageUpload = false
        for (x in imageList) {
            isSuccessfullyImageUpload = false
            // The percent rises before the request is sent; the on-screen text shows it only after
            // a successful HTTP response.
            progressPercent += unitProgress
            // A new latch is needed for each file because a CountDownLatch cannot be reset.
            latch = CountDownLatch(1)
            val file = File(x)
            val fileReqBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
            val part = MultipartBody.Part.createFormData("file", file.name, fileReqBody)
            val header = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
            mApiService!!.Imageupload(header, part).enqueue(object : Callback<ImageUploadResponse> {
                // A network error counts as a failure and releases the waiting thread.
                override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
                    isSuccessfullyImageUpload = false
                    latch?.countDown()
                }

                override fun onResponse(
                    call: Call<ImageUploadResponse>,
                    response: Response<ImageUploadResponse>
                ) {
                    // This matches the HTTP status code 401. On this
                    // path the flag stays false, so the loop stops and the sync reports failure
                    // while the login screen opens.
                    if (response.code() == 401) {
                        runOnUiThread {
                            launchAuthenticationActivity()
                        }
                    } else if (response.isSuccessful) {
                        // A successful response whose body is not isSuccess counts as failed. One
                        // whose message is empty still counts as uploaded but adds no server name.
                        if (response.body()!!.isSuccess) {
                            if (response.body()!!.message.length > 0) {
                                compressedImageServer.add(response.body()!!.message)
                            }
                            isSuccessfullyImageUpload = true
                        }
                        runOnUiThread{
                            updateProgress(progressPercent)
                        }
                    }
                    // Counted down on every response path, including 401 and other non-success
                    // codes, so await always returns.
                    latch?.countDown()
                }
            })
            // Uploads one image at a time: wait here until the callback releases the latch
            latch?.await()
            // Example: with three files, if the second fails, the third is never sent and false is
            // returned.
            if (!isSuccessfullyImageUpload) {
                break
            }
        }
        return isSuccessfullyImageUpload
    }

    /**
     * Posts only the floor at position, wrapped in a Toilets_Model with local_id and sent with the
     * hospital and assessment ids from preferences, then blocks until the response. Success needs
     * an HTTP success code and a non-null body. The returned floor_unique_id is then stored on the
     * floor, which later sends a delete of that floor through the server.
     */
    private fun uploadFloorData(position: Int) : Boolean{
        var isSuccessfulDatUpload = false
        latch = CountDownLatch(1)
        val header = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        val dataToSend = DataSyncReque()
        dataToSend.tab_id = 12
        // The stored hospital and assessment ids must be present and numeric for toInt to succeed.
        dataToSend.hospital_id = getFromPrefs(AppConstant.Hospital_Id)!!.toInt()
        dataToSend.assessment_id = getFromPrefs(AppConstant.Assessment_Id)!!.toInt()
        val toilets = ArrayList<ToiletsList_Model>()
        toilets.add(ToiletList[position])
        dataToSend.toiletitems = Toilets_Model(local_id,toilets)
        mApiService!!.PostSectionData("application/json", header, dataToSend).enqueue(object :
            Callback<DataSyncResponse> {
            // A failure leaves the flag false and only releases the latch.
            override fun onFailure(call: Call<DataSyncResponse>, t: Throwable) {
                latch?.countDown()
            }

            override fun onResponse(
                call: Call<DataSyncResponse>,
                response: Response<DataSyncResponse>
            ) {
                if (response.code() == 401) {
                    runOnUiThread {
                        launchAuthenticationActivity()
                    }
                } else if (response.isSuccessful) {
                    val responseBody = response.body()
                    if (responseBody != null) {
                        ToiletList[position].floor_unique_id = responseBody.floor_unique_id
                        isSuccessfulDatUpload = true
                    }
                }

                latch?.countDown()
            }
        })
        latch?.await()
        return isSuccessfulDatUpload
    }


    /**
     * Asks the server to delete the floor with its floor_unique_id. Unlike the uploads, it does
     * not block; the callbacks finish the work. Only an HTTP success removes the floor from the
     * list and saves with the "delete" tag, which refreshes the list, closes the dialog and shows
     * the toast.
     */
    private fun deleteDataFromServer(position: Int) {
        val header = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        val dataToSend = DataSyncReque()
        dataToSend.tab_id = 12
        dataToSend.hospital_id = getFromPrefs(AppConstant.Hospital_Id)!!.toInt()
        dataToSend.assessment_id = getFromPrefs(AppConstant.Assessment_Id)!!.toInt()
        dataToSend.floor_unique_id = ToiletList[position].floor_unique_id

        mApiService!!.DeleteData("application/json", header, dataToSend).enqueue(object :
            Callback<DataSyncResponse> {
            override fun onFailure(call: Call<DataSyncResponse>, t: Throwable) {
                runOnUiThread{
                    CloseProgressDialog()
                    Toast.makeText(this@ToiletFloorActivity, "Failed to delete project from Server", Toast.LENGTH_LONG)
                        .show()
                }
            }

            override fun onResponse(
                call: Call<DataSyncResponse>,
                response: Response<DataSyncResponse>
            ) {
                // On 401 the progress dialog is closed before the login screen opens; the floor
                // stays in the list.
                if (response.code() == 401) {
                    runOnUiThread{
                        CloseProgressDialog()
                        launchAuthenticationActivity()
                    }
                } else if (response.isSuccessful) {
                    ToiletList.removeAt(position)
                    saveData("delete",0,0)

                } else {
                    runOnUiThread{
                        CloseProgressDialog()
                        Toast.makeText(this@ToiletFloorActivity, "Failed to delete project from Server", Toast.LENGTH_LONG)
                            .show()
                    }
                }

            }
        })
    }


    /**
     * Clears the stored token, shows the login status message and starts LoginActivity with
     * NEW_TASK and CLEAR_TASK, which clears the current task, this activity included. The Toast
     * needs the main thread, so callers wrap this call in runOnUiThread.
     */
    fun launchAuthenticationActivity(){
        saveIntoPrefs(AppConstant.ACCESS_Token, "")
        Toast.makeText(this, AppConstant.Login_sttaus, Toast.LENGTH_LONG).show()
        saveIntoPrefs(AppConstant.ACCESS_Token, "")
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }



    /**
     * FLAG_NOT_TOUCHABLE stops the window from receiving touches while a sync runs. Only
     * dismissProgress clears it, and every exit from syncData after this point calls
     * dismissProgress, either directly or through saveData.
     */
    private fun showSyncProgress(){
        this.window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        syncProgressLayout!!.visibility = View.VISIBLE
        progressBar?.setProgress(0)
        textSyncPercent?.text = "0%"
    }

     /**
      * Sets only the percent label.
      */
     fun updateProgress(progress : Int){
        textSyncPercent?.text = "$progress%"
    }

    /**
     * Hides the overlay and lets the window take touches again; like the other view calls it must
     * run on the main thread.
     */
    fun dismissProgress(){
        syncProgressLayout!!.visibility = View.GONE
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }






}
