/*
 * Runs the "Scope of Service" step of an assessment, where the user enters an operational bed
 * count, attaches one photo as evidence and toggles services in a fixed list of 24. onCreate loads
 * the assessment status list and the stored Sos row on background coroutines. A row whose source
 * is "API" is turned into the fixed list with server picks marked and is then deleted, while any
 * other row restores a local draft. Save writes the row and marks the step "Draft". Sync saves
 * first, then uploads the photo, blocking on a latch, and then posts the section, marking it
 * "finish" on success. The shared state is sql_status, local_id, sos_image, sos_image_url, check
 * and latch.
 */
package com.torlaria.nhaonsite.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.Database.AppDatabase
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncResponse
import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import com.torlaria.nhaonsite.Database.SosDatabase.SosListModel
import com.torlaria.nhaonsite.Database.SosDatabase.Sos_Model
import com.torlaria.nhaonsite.adapter.SosAdapter
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant
import com.torlaria.nhaonsite.util.ISosClickListner

import java.io.File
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

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SosActivity : BaseActivity(), ISosClickListner {

    /**
     * Path of the last file made by createFile; onActivityResult reads it for request code 1.
     */
    private var mCurrentPhotoPath: String = ""

    /**
     * Sync progress shown as a percentage; syncData resets it to 0 and each ImageUpload adds its
     * unitProgress, so one photo upload shows "33%".
     */
    internal var progressPercent = 0

    /**
     * Creates an empty JPEG in the app's external pictures folder for the camera to write into;
     * createTempFile inserts a random part, giving a name like JPEG_<timestamp>_<random>.jpg.
     */
    private fun createFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir)
        mCurrentPhotoPath = image.absolutePath
        return image
    }

    var assessmentDataList: List<AssessmentModel>? = null
    /**
     * Mutable copy of the assessment status list, indexed by click_position; it stays null until
     * the background load in onCreate finds rows, and saveArrayList needs it.
     */
    var arrayList: ArrayList<AssessmentModel>? = null
    /**
     * Parsed from ed_sos before each write; empty text becomes 0.
     */
    var bed_no: Int? = null
    var sos_recyclerView: RecyclerView? = null
    var adapter: SosAdapter? = null
    /**
     * Index of this section in the assessment list, taken from the launching intent.
     */
    var click_position: Int = 0
    internal var database: AppDatabase? = null
    /**
     * The list the adapter shows and that is saved and synced; its entries are replaced, not
     * changed in place.
     */
    var sosArrayList = ArrayList<SosListModel>()
    var sosArrayLocalList = ArrayList<SosListModel>()
    /**
     * True once a local row exists, so saveData updates it instead of inserting a new one.
     */
    internal var sql_status = false
    /**
     * Local path of the compressed photo; empty means no photo yet, which makes a tap on img_sos
     * open the camera.
     */
    var sos_image = ""
    /**
     * Server URL of the uploaded photo, set by ImageUpload and sent with the row.
     */
    var sos_image_url = ""
    internal var local_id = 0

    /**
     * Holds one "a" per service the assessor switched on, so its size works as a count; sync needs
     * it to be non-empty.
     */
    var arrayList_assessor: ArrayList<String>? = ArrayList()
    /**
     * Set by any service toggle; it stops saveData from skipping an unchanged finished row.
     */
    var edit_status = false
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sos)
        progressBar = findViewById(R.id.sync_progress_bar)
        textSyncPercent = findViewById(R.id.percent)
        syncProgressLayout = findViewById(R.id.sync_progress_layout)
        // The progress overlay stays hidden until syncData shows it.
        syncProgressLayout!!.visibility = View.GONE
        mApiService = APIService.ApiUtils.apiService

        intent.getIntExtra("click_position", 0)
        click_position = intent.getIntExtra("click_position", 0)
        // Title is 1-based, so click_position 2 gives "3: Scope of Service".
        setDrawerbackIcon((click_position + 1).toString() + ": Scope of Service" )
        sos_recyclerView = findViewById(R.id.sos_recycler)
        sos_recyclerView!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        database = AppDatabase(this@SosActivity)

        val img_sos = findViewById(R.id.img_sos) as ImageView
        // With a photo taken this opens the preview dialog, otherwise the camera with request code
        // 1, the only code onActivityResult handles.
        img_sos.setOnClickListener(View.OnClickListener {
            if (sos_image.length > 0) {
                ShowImageDialog(sos_image, 1)
            } else {
                takePicture(1)
            }

        })
        val btnSubmit = findViewById(R.id.btnSave_sos) as Button
        btnSubmit.setOnClickListener {
            saveData("save")

        }
        val btnSync = findViewById(R.id.btnSync_sos) as Button
        btnSync.setOnClickListener {

            // Sync needs a photo, a bed count and at least one assessor toggle.
            if (sos_image.length > 0 && findViewById<EditText>(R.id.ed_sos).length() > 0 && arrayList_assessor!!.size > 0) {
                // Caps the count at 5000: "5000" passes and "5001" shows the toast.
                if (findViewById<EditText>(R.id.ed_sos).text.toString().toInt()<=5000){
                    saveData("sync")
                }else{
                    Toast.makeText(this,"You can't add more then 5000 beds",Toast.LENGTH_LONG).show()
                }

            } else {
                Toast.makeText(this, "Please fill all details", Toast.LENGTH_LONG).show()
            }
        }

        // Loads assessment statuses off the main thread; arrayList stays null when the DAO returns
        // nothing or an empty list.
        GlobalScope.launch {
            if (database!!.AssessmentStatus_DAO().getAssessmentStatus() != null) {
                if (database!!.AssessmentStatus_DAO().getAssessmentStatus().size > 0) {
                    assessmentDataList = database!!.AssessmentStatus_DAO().getAssessmentStatus()
                    arrayList = ArrayList(assessmentDataList!!)
                    println("xxx" + assessmentDataList)
                }
            }
        }

        // Loads the stored Sos row off the main thread and picks the branch by its source,
        // compared case-insensitively.
        GlobalScope.launch {
            if (database!!.Sos_Dao().getSosData() != null) {
                val sosData = database!!.Sos_Dao().getSosData()

               if (sosData.sos_from.equals("API",true))  {
                    local_id = sosData.id
                    sosArrayLocalList = sosData.sosData
                    // Fixed list of services, all unselected on both flags; the add order below
                    // sets display order.
                    var model1 = SosListModel(0, "General Surgery", false,false)
                    var model2 = SosListModel(0, "ENT", false,false)
                    var model3 = SosListModel(0, "Ophthalmology", false,false)
                    var model4 = SosListModel(0, "Obstetrics & Gynaecology", false,false)
                    var model5 = SosListModel(0, "Orthopaedics", false,false)
                    var model6 = SosListModel(0, "Cardio Thoracic Surgery", false,false)
                    var model7 = SosListModel(0, "Paediatric Surgery", false,false)
                    var model8 = SosListModel(0, "Genitourinary Surgery", false,false)
                    var model9 = SosListModel(0, "Neuro Surgery", false,false)
                    var model10 = SosListModel(0, "Surgical Oncology", false,false)
                    var model11 = SosListModel(0, "Medical Oncology", false,false)
                    var model12 = SosListModel(0, "Radiation Oncology", false,false)
                    var model13 = SosListModel(0, "Burns,Plastic & reconstructive Surgery", false,false)
                    var model14 = SosListModel(0, "Polytrauma", false,false)
                    var model15 = SosListModel(0, "Dental Surgery", false,false)
                    var model16 = SosListModel(0, "Paediatric Cancer", false,false)
                    var model17 = SosListModel(0, "Critical Care", false,false)
                    var model18 = SosListModel(0, "General Medicine", false,false)
                    var model19 = SosListModel(0, "Paediatrics", false,false)
                    var model20 = SosListModel(0, "Neonatology", false,false)
                    var model21 = SosListModel(0, "Cardiology", false,false)
                    var model22 = SosListModel(0, "Nephrology", false,false)
                    var model23 = SosListModel(0, "Neurology", false,false)
                    var model24 = SosListModel(0, "Chest Diseases And Respiratory Medicine(Pulmonology)", false,false)
                    sosArrayList.add(0,model1)
                    sosArrayList.add(1,model2)
                    sosArrayList.add(2,model3)
                    sosArrayList.add(3,model4)
                    sosArrayList.add(4,model5)
                    sosArrayList.add(5,model6)
                    sosArrayList.add(6,model7)
                    sosArrayList.add(7,model8)
                    sosArrayList.add(8,model9)
                    sosArrayList.add(9,model10)
                    sosArrayList.add(10,model11)
                    sosArrayList.add(11,model12)
                    sosArrayList.add(12,model13)
                    sosArrayList.add(13,model14)
                    sosArrayList.add(14,model15)
                    sosArrayList.add(15,model16)
                    sosArrayList.add(16,model17)
                    sosArrayList.add(17,model18)
                    sosArrayList.add(18,model19)
                    sosArrayList.add(19,model20)
                    sosArrayList.add(20,model21)
                    sosArrayList.add(21,model22)
                    sosArrayList.add(22,model23)
                    sosArrayList.add(23,model24)

                    // Mark the services the HCO already selected on the server side
                    for (i in 0 until sosArrayList.size){
                        for (j in 0 until sosArrayLocalList.size){
                            // Names are trimmed and compared without case, so " ent " matches
                            // "ENT"; the match is replaced by a copy with id 0, isHcoSelected true
                            // and the assessor flag false.
                            if (sosArrayLocalList.get(j).service_name!!.trim().toString().equals(sosArrayList.get(i).service_name!!.trim().toString(),true)){
                                var model = SosListModel(0,sosArrayList.get(i).service_name,true,false)
                                sosArrayList.set(i,model)
                            }
                        }
                    }
                    // Posts the adapter to the main thread, since this coroutine runs in the
                    // background.
                    recyclerViewUpdate()
                    // The server row is removed after copying it into memory; sql_status stays
                    // false, so the next save inserts a fresh row using local_id.
                    database!!.Sos_Dao().DeleteSos()
                } else{
                    // Local draft: restores the ids, photo, service list and assessor count, and
                    // marks the row as existing so saves update it.
                    sql_status = true
                    local_id = sosData.id
                    sos_image = sosData.bed_strength_evidence_doc_local
                    sos_image_url = sosData.bed_strength_evidence_doc
                    sosArrayList = sosData.sosData
                    arrayList_assessor = sosData.assessor_list
                    // Fills the bed count and photo marker on the main thread.
                    Image(sosData.operational_beds_no, sos_image)
                    recyclerViewUpdate()
                }

            }
        }

    }


    var progressBar: ProgressBar? = null
    var textSyncPercent: TextView? = null
    var syncProgressLayout: RelativeLayout? = null

    /**
     * Blocks all touches on the window while the overlay is up; dismissProgress clears the flag.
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
     * Changes only the percentage text; the ProgressBar keeps the 0 set in showSyncProgress.
     */
    internal fun updateProgress(progress: Int) {
        textSyncPercent?.text = "$progress%"
    }

    internal fun dismissProgress() {
        syncProgressLayout!!.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }


    /**
     * Hands the camera a content URI from FileProvider, with authority package name plus
     * ".fileprovider", for a new file; the result comes back to onActivityResult under the same
     * requestCode.
     */
    private fun takePicture(requestCode: Int) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoFile = createFile()
        val photoURI = FileProvider.getUriForFile(
            this,
            this.applicationContext.packageName + ".fileprovider", photoFile
        )
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        startActivityForResult(intent, requestCode)
    }


    /**
     * Upload result flag shared between the Retrofit callback and the waiting sync thread: 1 is
     * success and 0 is failure.
     */
    internal var check = 0

    /**
     * Blocks the calling thread on the latch, so it must not run on the main thread; it is reached
     * from syncData inside saveData's background coroutine. check starts at 1, so with no photo
     * the sync goes on without uploading.
     */
    fun MakeUpload() {
        check = 1
        if (sos_image.length > 0) {
            // A fresh latch per upload; the upload callback counts it down once.
            latch = CountDownLatch(1)
            ImageUpload(sos_image, "sos_image", 33)
            try {
                latch!!.await()
            } catch (ex: Exception) {
            }

            if (check == 0) {
                runOnUiThread { Toast.makeText(this@SosActivity, "Upload Failed", Toast.LENGTH_SHORT).show() }
                return
            }
        }

        if (check == 0) {
            runOnUiThread { Toast.makeText(this@SosActivity, "Sync Failed", Toast.LENGTH_SHORT).show() }
        }
    }


    /**
     * Lets MakeUpload wait for the upload callback; it is created anew before each upload.
     */
    internal var latch: CountDownLatch? = null

    /**
     * Sends the file as multipart part "file" with a Bearer token from prefs; progressPercent
     * rises before the request, but the label updates only on success. The failure callback and
     * each response branch set check and count the latch down, so MakeUpload resumes.
     */
    fun ImageUpload(imagepath: String, from: String, unitProgress: Int) {
        progressPercent = progressPercent + unitProgress
        val file = File(imagepath)
        val requestBody = RequestBody.create(
            MediaType.parse("multipart/form-data"),
            file
        )
        val fileToUpload =
            MultipartBody.Part.createFormData("file", file.name, requestBody)
        val headers = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        mApiService!!.Imageupload(headers, fileToUpload)
            .enqueue(object : Callback<ImageUploadResponse> {

                override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
                    check = 0
                    latch!!.countDown()
                }

                override fun onResponse(call: Call<ImageUploadResponse>, response: Response<ImageUploadResponse>) {
                    // An "Unauthorized" reply clears the stored token and restarts at login with a
                    // cleared task, and stops the sync waiting on the latch.
                    if (response.code() == 401) {
                        check = 0
                        latch!!.countDown()
                        runOnUiThread {
                            saveIntoPrefs(AppConstant.ACCESS_Token, "")
                            val intent = Intent(this@SosActivity, LoginActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                            finish()
                            Toast.makeText(this@SosActivity, AppConstant.Login_sttaus, Toast.LENGTH_LONG).show()
                        }
                    } else if (response.isSuccessful) {
                        // For "sos_image" the reply's message is kept as the photo URL, which
                        // syncData sends.
                        if (response.body()!!.isSuccess) {
                            if (from.equals("sos_image", ignoreCase = true))
                                sos_image_url = response.body()!!.message!!

                            runOnUiThread { updateProgress(progressPercent) }

                            check = 1
                            latch!!.countDown()
                        } else {
                            check = 0
                            latch!!.countDown()
                        }
                    } else {
                        check = 0
                        latch!!.countDown()
                    }
                }
            })

    }

    var mApiService: APIService? = null


    /**
     * After a confirmed capture the photo is compressed, and its new path replaces sos_image;
     * img_sos gets the camera icon as a marker, not the photo itself. A cancelled capture keeps
     * the previous photo.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> {
                if (resultCode == Activity.RESULT_OK && mCurrentPhotoPath.length > 0) {
                    val path = compressImage(mCurrentPhotoPath)
                    sos_image = path
                    val img_sos = findViewById(R.id.img_sos) as ImageView
                    img_sos.setImageResource(R.mipmap.camera)
                }
            }
        }
    }

    /**
     * Holds whichever dialog was opened last; ShowImageDialog and showImage both reuse it.
     */
    var dialogLogout: Dialog? = null

    //Show Image Dialog
    fun ShowImageDialog(image_path: String, position: Int) {
        dialogLogout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.video_dialog)

        val btnVideoOk = dialogLogout!!.findViewById(R.id.btn_video_ok) as Button
        val btnYesRetry = dialogLogout!!.findViewById(R.id.btn_yes_retry) as Button
        val headerCross = dialogLogout!!.findViewById(R.id.dialog_header_cross) as ImageView
        val cameraView = dialogLogout!!.findViewById(R.id.camera_view_general) as ImageView
        btnYesRetry.setOnClickListener(View.OnClickListener {
            dialogLogout!!.dismiss()
            takePicture(position)
        })
        btnVideoOk.setOnClickListener(View.OnClickListener {
            dialogLogout!!.dismiss()
        })

        cameraView.setOnClickListener(View.OnClickListener {
            showImage(image_path)
        })
        headerCross.setOnClickListener(View.OnClickListener {
            dialogLogout!!.dismiss()
        })

        dialogLogout!!.show()
        Glide.with(this).load(image_path).into(cameraView)

    }


    /**
     * Full-screen zoom that closes on an outside tap; iv_delete_zoom only dismisses it and leaves
     * sos_image as it was.
     */
    fun showImage(imagepath: String) {
        dialogLogout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_zoom)
        val zoomImage = dialogLogout!!.findViewById(R.id.iv_zoom) as ImageView
        val deleteZoom = dialogLogout!!.findViewById(R.id.iv_delete_zoom) as ImageView
        dialogLogout!!.show()
        dialogLogout!!.setCanceledOnTouchOutside(true)
        Glide.with(this).load(imagepath).into(zoomImage)
        deleteZoom.setOnClickListener(View.OnClickListener {
            dialogLogout!!.dismiss()
        })
    }

    /**
     * Called from a background coroutine, so it switches to the main thread; a count of 0 leaves
     * the field empty, and a stored photo shows only the camera marker.
     */
    fun Image(value: Int, image_path: String) {

        GlobalScope.launch(Dispatchers.Main) {
            if (value > 0) {
                val ed_sos = findViewById(R.id.ed_sos) as EditText
               ed_sos.setText(value.toString())
            }
            if (image_path.length > 0) {
                val img_sos = findViewById(R.id.img_sos) as ImageView
                img_sos.setImageResource(R.mipmap.camera)
            }
        }

    }

    /**
     * Builds a new adapter over the current sosArrayList on the main thread, so any replacement of
     * the list shows up.
     */
    fun recyclerViewUpdate() {
        GlobalScope.launch(Dispatchers.Main) {
            adapter = SosAdapter(this@SosActivity, sosArrayList, this@SosActivity)
            sos_recyclerView!!.adapter = adapter
        }
    }

    /**
     * Replaces this section's entry with a copy marked "Draft", keeping id and name, and returns
     * the same list for the DAO.
     */
    internal fun saveArrayList(): List<AssessmentModel> {
        arrayList!![click_position] = AssessmentModel(
            arrayList!![click_position].id,
            arrayList!![click_position].KEY_ASSESSEMENT_NAME,
            "Draft"
        )
        return arrayList!!
    }

    /**
     * Same as saveArrayList but marks the section "finish"; it runs only after the server accepts
     * the sync.
     */
    internal fun syncArrayList(): List<AssessmentModel> {
        arrayList!![click_position] = AssessmentModel(
            arrayList!![click_position].id,
            arrayList!![click_position].KEY_ASSESSEMENT_NAME,
            "finish"
        )
        return arrayList!!
    }

    /**
     * Copies the item with the assessor flag set to status and keeps isHcoSelected. Switching two
     * services on gives ["a","a"], and switching one off removes a single "a".
     */
    override fun onItemClick(pos: Int, status: Boolean) {
        edit_status = true
        if (status)
        {
            var model = SosListModel(sosArrayList.get(pos).id,sosArrayList.get(pos).service_name,sosArrayList.get(pos).isHcoSelected,true)
            sosArrayList.set(pos,model)
            arrayList_assessor!!.add("a")
        }else{
            var model = SosListModel(sosArrayList.get(pos).id,sosArrayList.get(pos).service_name,sosArrayList.get(pos).isHcoSelected,false)
            sosArrayList.set(pos,model)
            arrayList_assessor!!.remove("a")
        }
    }

    /**
     * Runs on a background coroutine. "save" shows the saved dialog, "sync" continues into
     * syncData on this same thread, and any other value, such as "finish" from back press, only
     * writes.
     */
    fun saveData(from: String) {
        GlobalScope.launch {
            if (sql_status) {
                // For an assessment already marked "finish", nothing is written when the stored
                // row matches the screen. That means the same id, the same bed count text, the
                // same image, and no service clicks.
                if (arrayList!![click_position].KEY_ASSESSEMENT_STATUS.equals("finish",true)) {
                    var sosData = database!!.Sos_Dao().getSosData()
                    // Compares the stored count as text, so a stored 0 against an empty field
                    // counts as a change and the row is saved.
                    if (sosData != null && sosData.id==local_id&& sosData.operational_beds_no.toString().equals(findViewById<EditText>(R.id.ed_sos).text.toString()) && sosData.bed_strength_evidence_doc_local.equals(sos_image) && !edit_status) {
                        runOnUiThread {
                            CloseProgressDialog()
                        }
                        return@launch
                    }
                }
            }
            // Any write marks the section "Draft", even one that was finished before.
            database!!.AssessmentStatus_DAO().updateAssessmentStatus(saveArrayList())

            if (findViewById<EditText>(R.id.ed_sos).text.toString().length > 0) {
                bed_no = findViewById<EditText>(R.id.ed_sos).text.toString().toInt()
            } else {
                bed_no = 0
            }
            if (sql_status) {
                // The model is built the same way in both branches; only update versus insert
                // differs, and the source is recorded as "sos".
                val sos_Model = Sos_Model(local_id,"sos",bed_no!!, sos_image_url, sos_image, arrayList_assessor!!,sosArrayList)
                database!!.Sos_Dao().updateSosData(sos_Model)
            } else {
                val sos_Model = Sos_Model(local_id,"sos",bed_no!!, sos_image_url, sos_image, arrayList_assessor!!,sosArrayList)
                database!!.Sos_Dao().insertSosData(sos_Model)
                // Later saves on this screen update the inserted row.
                sql_status = true }
            if (from == "save") {
                runOnUiThread { SaveDataDialog() }
            }
            else if (from == "sync") {
                syncData()
            }

        }


    }

    /**
     * Runs on saveData's background thread because MakeUpload blocks. The photo upload must
     * succeed before the section is posted; on failure the overlay closes and nothing is posted.
     */
    fun syncData() {
        progressPercent = 0
        runOnUiThread { showSyncProgress() }
        MakeUpload()
        if (check == 0) {
            runOnUiThread { dismissProgress() }
            return
        }
        val headers = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        var reque = DataSyncReque()
        reque.tab_id = 23
        // Hospital and assessment ids come from prefs as text and are parsed to Int.
        reque.hospital_id = getFromPrefs(AppConstant.Hospital_Id)!!.toInt()
        reque.assessment_id = getFromPrefs(AppConstant.Assessment_Id)!!.toInt()
        if (findViewById<EditText>(R.id.ed_sos).text.toString().length > 0) {
            bed_no = findViewById<EditText>(R.id.ed_sos).text.toString().toInt()
        } else {
            bed_no = 0
        }
        // The posted model uses source "api" and includes the URL that the upload just returned.
        reque.scopeOfService = Sos_Model(local_id,"api",bed_no!!, sos_image_url, sos_image, arrayList_assessor!!,sosArrayList)
        // Retrofit delivers these callbacks on the Android main thread, which is why the overlay
        // and toasts are handled directly here.
        mApiService!!.PostSectionData("application/json", headers, reque)
            .enqueue(object : Callback<DataSyncResponse> {

                override fun onFailure(call: Call<DataSyncResponse>, t: Throwable) {
                    dismissProgress()
                    Toast.makeText(this@SosActivity, "failed", Toast.LENGTH_LONG).show()
                }

                override fun onResponse(call: Call<DataSyncResponse>, response: Response<DataSyncResponse>) {
                    if (response.code() == 401) {
                        runOnUiThread {
                            saveIntoPrefs(AppConstant.ACCESS_Token, "")
                            val intent = Intent(this@SosActivity, LoginActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                            finish()
                            dismissProgress()
                            Toast.makeText(this@SosActivity, AppConstant.Login_sttaus,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else if (response.isSuccessful) {
                        // Marks the section "finish" in the background; the screen does not wait
                        // for this write before leaving.
                        GlobalScope.launch {
                            database!!.AssessmentStatus_DAO().updateAssessmentStatus(syncArrayList())
                        }
                        dismissProgress()
                        Toast.makeText(this@SosActivity,response.body()!!.message, Toast.LENGTH_LONG).show()
                        // Opens the section tabs without the "position" extra that onBackPressed
                        // passes.
                        val intent = Intent(this@SosActivity, SectionTabActivity::class.java)
                        startActivity(intent)
                        finish()
                    } else {
                        dismissProgress()
                        Toast.makeText(this@SosActivity, "failed", Toast.LENGTH_LONG).show()
                    }
                }
            })
    }

    /**
     * The row is saved in the background after the base handler runs, so leaving by back keeps
     * edits; saveData then marks the section "Draft" unless it is finished and unchanged.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        saveData("finish")
        val intent = Intent(this, SectionTabActivity::class.java)
        intent.putExtra("position", click_position)
        startActivity(intent)
        finish()
    }
}
