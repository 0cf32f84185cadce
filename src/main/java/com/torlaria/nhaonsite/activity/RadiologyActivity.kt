/*
 * Runs a seven-question radiology checklist screen in which each question's answer, photos and
 * remark live in parallel fields that share one question stem. The stem strings, such as
 * "rad_serv_dept", act as routing keys between the camera, image dialog, delete and upload code.
 * The form is read from and written to Radiology_DAO inside background coroutines, and
 * getRadiologyData copies a stored row back onto the views on the main thread. Sync checks the
 * answers, uploads each photo one at a time by blocking a worker thread on a CountDownLatch that
 * imageUploadCallback releases, then posts the whole model with the upload results. isSaving stops
 * a second save or sync from starting until the running one clears it.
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
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import android.os.Bundle
import android.view.View.OnClickListener
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.util.AppConstant
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.torlaria.nhaonsite.Database.RadiologyDataBase.Radiology_Model
import android.widget.RadioButton
import android.widget.RadioGroup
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
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncResponse

/**
 * Implements View.OnClickListener so the photo and remark icons can register the activity itself.
 * Most fields are public because the nested callback classes below reach back into them through
 * their activity reference.
 */
class RadiologyActivity : BaseActivity(), View.OnClickListener {
    /**
     * Absolute path of the file the camera is told to write into. createFile sets it just before
     * the camera starts, and onActivityResult reads it. It is also put into the saved-state bundle
     * because the activity can be recreated while the camera app is in front. An empty string
     * means no capture is pending, and onActivityResult then skips the result.
     */
    var mCurrentPhotoPath:String = ""
    /**
     * remark1 to remark7 follow one fixed question order: 1 rad_serv_dept, 2
     * whthr_statry_ntc_pc_pndt_act, 3 chk_aerb_radtn_hzrd_sign_dsply, 4 is_bio_hzrd_sign_dsply, 5
     * has_hosp_prvd_tld_bdg, 6 are_stff_prvd_lead_prtctn_dvc, 7 does_hos_hs_prv_ecg_srvc. The same
     * numbers serve as RemarkDialog positions, image field suffixes and camera request codes.
     */
    var remark1: String = ""
    var remark2: String = ""
    var remark3: String = ""
    var remark4: String = ""
    var remark5: String = ""
    var remark6: String = ""
    var remark7: String = ""
    /**
     * image1 to image7 hold JSON text of the form {"uniqueArrays":[path, path]}. makeImageData
     * builds it from the photo lists, and getRadiologyData reads it from a stored row. The value
     * is an empty string when the question has no photos.
     */
    var image1: String = ""
    var image2: String = ""
    var image3: String = ""
    var image4: String = ""
    var image5: String = ""
    var image6: String = ""
    var image7: String = ""
    /**
     * Id of the stored radiology row. getModelData copies it into the model it builds, so the
     * update branch in onCreate depends on it being set first. It stays 0 until a row has been
     * read.
     */
    var local_id: Int = 0
    /**
     * Result flag shared between the upload callback and the sync thread: 1 after a successful
     * upload, 0 after any failure. The callback writes it before counting the latch down, so the
     * sync thread sees the new value once await returns.
     */
    internal var check: Int = 0
    /**
     * Assessment status rows read by the first coroutine in onCreate. It stays null when the DAO
     * returns null or an empty list.
     */
    var assessmentDataList: List<AssessmentModel>? = null


    /**
     * Each status holds the label of the checked radio button. rad_serv_dept_status is one of
     * "In-house", "Outsourced", "Not Available" or "Both"; the others hold "Yes", "No" or "Not
     * Applicable". An empty string means unanswered, and the sync check tests for that through
     * length.
     */
    var rad_serv_dept_status = ""
    var whthr_statry_ntc_pc_pndt_act_status = ""
    var chk_aerb_radtn_hzrd_sign_dsply_status = ""
    var is_bio_hzrd_sign_dsply_status = ""
    var has_hosp_prvd_tld_bdg_status = ""
    var are_stff_prvd_lead_prtctn_dvc_status = ""
    var does_hos_hs_prv_ecg_srvc_status = ""


    /**
     * Local file paths of the photos taken for each question, in capture order. The size drives
     * the icon: 0 gives camera_red, 1 gives camera_selected, and 2 or more give camera. Sync
     * requires at least two photos wherever a photo is demanded.
     */
    var rad_serv_dept_list = ArrayList<String>()
    var whthr_statry_ntc_pc_pndt_act_list = ArrayList<String>()
    var chk_aerb_radtn_hzrd_sign_dsply_list = ArrayList<String>()
    var is_bio_hzrd_sign_dsply_list = ArrayList<String>()
    var has_hosp_prvd_tld_bdg_list = ArrayList<String>()
    var are_stff_prvd_lead_prtctn_dvc_list = ArrayList<String>()
    var does_hos_hs_prv_ecg_srvc_list = ArrayList<String>()


    /**
     * Filled only during sync, with the message field of each successful upload response for the
     * matching question. syncRadiologyData clears these lists before it uploads anything.
     */
    var rad_serv_dept_list_live = ArrayList<String>()
    var whthr_statry_ntc_pc_pndt_act_list_live = ArrayList<String>()
    var chk_aerb_radtn_hzrd_sign_dsply_list_live = ArrayList<String>()
    var is_bio_hzrd_sign_dsply_list_live = ArrayList<String>()
    var has_hosp_prvd_tld_bdg_list_live = ArrayList<String>()
    var are_stff_prvd_lead_prtctn_dvc_list_live = ArrayList<String>()
    var does_hos_hs_prv_ecg_srvc_list_live = ArrayList<String>()
    /**
     * Created in onCreate. Every DAO call in this class runs inside a GlobalScope coroutine, so
     * none of them blocks the main thread.
     */
    var database: AppDatabase? = null

    /**
     * Set to true once a stored radiology row exists or has just been inserted.
     */
    var sql_status: Boolean = false
    /**
     * The *_live strings are built at the end of syncRadiologyData by joining the matching live
     * list. They then replace the photo_url fields of the model that is posted.
     */
    var rad_serv_dept_live: String = ""
    var whthr_statry_ntc_pc_pndt_act_live: String = ""
    var chk_aerb_radtn_hzrd_sign_dsply_live: String = ""
    var is_bio_hzrd_sign_dsply_live: String = ""
    var has_hosp_prvd_tld_bdg_live: String = ""
    var are_stff_prvd_lead_prtctn_dvc_live: String = ""
    var does_hos_hs_prv_ecg_srvc_live: String = ""
    /**
     * Scratch result of the sync button's photo checks, either "yes" or "no". The final test only
     * runs after every failing check has already returned.
     */
    var image_status: String = "no"
    /**
     * Adapter of the image dialog that is currently open. showImageListDialog replaces it each
     * time it runs, and DeleteImage notifies it after removing a path.
     */
    var image_adapter: ImageShowAdapter? = null
    //arraylist for click position
    var arrayList: ArrayList<AssessmentModel>? = null
    /**
     * Retrofit service taken from APIService.ApiUtils in onCreate. The photo upload and the
     * section post both go through it.
     */
    var mApiService: APIService? = null
    /**
     * Guard flag set by saveRadiologyData. The sync failure paths and both sync callbacks reset it
     * to false so that the user can try again.
     */
    var isSaving = false
    /**
     * The layout, bar and percent text form the sync overlay. It stays hidden until
     * showSyncProgress runs and is hidden again by dismissProgress.
     */
    var syncProgressLayout: RelativeLayout? = null
    var progressBar: ProgressBar? = null
    var textSyncPercent: TextView? = null
    /**
     * Holds the dialog built by showImageListDialog. DeleteImage dismisses it with !!, so a delete
     * only works after that dialog has been shown at least once.
     */
    var dialogLogout: Dialog? = null
    /**
     * A new CountDownLatch(1) is created for each upload. The callback counts down whichever latch
     * this field holds at that moment, so the latch has to be replaced before the upload is
     * enqueued.
     */
    internal var latch: CountDownLatch? = null
    /**
     * Index of this section in the assessment list, taken from the launching intent. It selects
     * the entry rewritten by loadArrayList and syncArrayList and is passed back on back press.
     */
    var click_position: Int = 0
        private set
    /**
     * Running progress total. ImageUpload adds the per-photo increment to it when each upload
     * starts, and updateProgress shows it after each success.
     */
    var progressPercent = 0

    /**
     * Binds the views, reads the section index, loads the assessment list and restores the form
     * from either the saved bundle or the stored row. It then wires the save and sync buttons.
     * Restoring runs in coroutines, so the form may fill in a moment after the screen appears.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_radiology)
        // Both the upload and the section post go through this service instance.
        mApiService = APIService.ApiUtils.apiService
        progressBar = findViewById(R.id.sync_progress_bar)
        textSyncPercent = findViewById<View>(R.id.percent) as TextView
        syncProgressLayout = findViewById(R.id.sync_progress_layout)
        // The overlay stays hidden until a sync starts.
        syncProgressLayout!!.visibility = View.GONE
        database = AppDatabase(this@RadiologyActivity)
        intent.getIntExtra("click_position", 0)
        // Defaults to 0 when the extra is missing, which makes the screen behave as the first
        // section.
        click_position= intent.getIntExtra("click_position", 0)
        // The header shows a one-based number, so click_position 2 becomes "3: Radiology".
        var description_text = (click_position+1).toString()+": Radiology"
        setDrawerbackIcon(description_text)
        // Runs on a background dispatcher. arrayList is a mutable copy of the rows, and
        // loadArrayList and syncArrayList replace one entry of it. Because the coroutine runs
        // asynchronously, arrayList stays null until it finishes.
        GlobalScope.launch {
            if (database!!.AssessmentStatus_DAO().getAssessmentStatus() != null) {
                if (database!!.AssessmentStatus_DAO().getAssessmentStatus().size > 0) {
                    assessmentDataList = database!!.AssessmentStatus_DAO().getAssessmentStatus()
                    arrayList = ArrayList(
                            assessmentDataList!!
                        )
                    println("xxx" + assessmentDataList)
                }
            }
        }

        // Every remark icon and photo icon is routed to onClick, which tells them apart by view
        // id.
        findViewById<ImageView>(R.id.remark_rad_serv_dept).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_rad_serv_dept).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_whthr_statry_ntc_pc_pndt_act).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_chk_aerb_radtn_hzrd_sign_dsply).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_is_bio_hzrd_sign_dsply).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_has_hosp_prvd_tld_bdg).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_are_stff_prvd_lead_prtctn_dvc).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_does_hos_hs_prv_ecg_srvc).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).setOnClickListener(this)

        // The photo icons start enabled. Whether they can be seen is controlled separately by the
        // radio handlers and by getRadiologyData.
        findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).setEnabled(true)
        findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).setEnabled(true)
        findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).setEnabled(true)
        findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).setEnabled(true)
        findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).setEnabled(true)
        findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).setEnabled(true)
        findViewById<ImageView>(R.id.iv_rad_serv_dept).setEnabled(true)

        // After recreation, the saved bundle is written to the database before the screen is
        // reloaded from it. The existence of a radiology row decides between update and
        // insert.
        if (savedInstanceState != null) {
            // Restored right away, outside the coroutine, so that a camera result delivered to
            // onActivityResult after recreation can still find the path of the file it wrote.
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath") ?: ""
            GlobalScope.launch {
                run {
                    val assessmentPSocio =
                        database!!.Radiology_DAO().getRadiologyData()
                    if (assessmentPSocio != null) {
                        sql_status = true
                        // local_id is taken from the stored radiology row.
                        local_id = assessmentPSocio.id!!

                        //----Updating saved data in database
                        val radiology_model =
                            getModelData(savedInstanceState)
                        // getModelData copied local_id, which was just set from the stored row, so
                        // the update targets that row. Reversing these steps would build the model
                        // with id 0.
                        database!!.Radiology_DAO().updateRadiologyData(radiology_model)
                        // Re-reads the row after the write so the views show exactly what was
                        // stored. getRadiologyData switches to the main thread on its own.
                        getRadiologyData(database!!.Radiology_DAO().getRadiologyData())
                    } else {
                        //---- save data to database
                        val radiology_model =
                            getModelData(savedInstanceState)
                        // With no stored row, local_id is still 0 here. The re-read on the
                        // following lines gives getRadiologyData the row's actual id.
                        database!!.Radiology_DAO().insertRadiologyData(radiology_model)
                        sql_status = true
                        getRadiologyData(database!!.Radiology_DAO().getRadiologyData())
                    }
                }
            }
        } else {
            // First entry with no saved bundle: the form is filled only when a stored row already
            // exists, and otherwise it stays blank.
            GlobalScope.launch {
                if (database!!.Radiology_DAO().getRadiologyData() != null) {
                    val radiology_data =
                        database!!.Radiology_DAO().getRadiologyData()
                    if (radiology_data != null) {
                        // The row exists, so later writes in this class treat it as present.
                        sql_status = true
                        getRadiologyData(radiology_data)
                    }
                }
            }
        }

        // Save does not check the answers. Any partial state is stored through saveRadiologyData.
        findViewById<Button>(R.id.btnSave_Radiology).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                saveRadiologyData("save")
            }
        })
        // Sync validates before it sends. The rules depend on rad_serv_dept_status: In-house or
        // Both require answers and photos, while Outsourced or Not Available disable most
        // dependent questions and check connectivity instead.
        findViewById<Button>(R.id.btnSync_Radiology).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {

                // In-house or Both: every question must be answered and each "yes" needs at least two images
                if (rad_serv_dept_status.equals("In-house") || rad_serv_dept_status.equals("Both")) {
                    // All seven statuses must be non-empty. An unanswered question falls through
                    // to the question_Missing toast at the end of this branch.
                    if (rad_serv_dept_status!!.length > 0 &&
                        whthr_statry_ntc_pc_pndt_act_status!!.length > 0 && chk_aerb_radtn_hzrd_sign_dsply_status!!.length > 0 &&
                        is_bio_hzrd_sign_dsply_status!!.length > 0 && has_hosp_prvd_tld_bdg_status!!.length > 0 &&
                        are_stff_prvd_lead_prtctn_dvc_status!!.length > 0 && does_hos_hs_prv_ecg_srvc_status!!.length > 0
                    ) {

                        if (rad_serv_dept_status!!.equals("In-house") || rad_serv_dept_status!!.equals(
                                "Both"
                            )
                        ) {
                            // The department question itself needs two photos whenever the service
                            // is In-house or Both. One photo is not enough, and the toast is
                            // followed by a return so nothing is synced.
                            if (rad_serv_dept_list.size < 2) {
                                image_status = "no"
                                Toast.makeText(
                                    this@RadiologyActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            }else{
                                image_status = "yes"
                            }
                        } else {
                            image_status = "yes"
                        }
                        // Stored answers are "Yes" with a capital letter, so the comparison
                        // ignores case. Questions answered "No" or "Not Applicable" need no
                        // photos.
                        if (whthr_statry_ntc_pc_pndt_act_status!!.equals(
                                "yes",
                                ignoreCase = true
                            )
                        ) {
                            // At least two photos are needed for a "Yes" here. Leaving the method
                            // stops the checks that come after it.
                            if (whthr_statry_ntc_pc_pndt_act_list.size < 2) {
                                image_status = "no"
                                Toast.makeText(
                                    this@RadiologyActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            }else{
                                image_status = "yes"
                            }
                        } else {
                            image_status = "yes"
                        }

                        if (chk_aerb_radtn_hzrd_sign_dsply_status!!.equals(
                                "yes",
                                ignoreCase = true
                            )
                        ) {
                            if (chk_aerb_radtn_hzrd_sign_dsply_list.size < 2) {
                                image_status = "no"
                                Toast.makeText(
                                    this@RadiologyActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            }else{
                                image_status = "yes"
                            }
                        } else {
                            image_status = "yes"
                        }

                        // This check has no else branch because the question offers only Yes or
                        // No. A "No" leaves image_status at the "yes" set by the earlier checks,
                        // all of which passed to reach this point.
                        if (is_bio_hzrd_sign_dsply_status!!.equals("yes", ignoreCase = true)) {
                            if (is_bio_hzrd_sign_dsply_list.size < 2) {
                                image_status = "no"
                                Toast.makeText(
                                    this@RadiologyActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            }else{
                                image_status = "yes"
                            }
                        }

                        if (has_hosp_prvd_tld_bdg_status!!.equals(
                                "yes",
                                ignoreCase = true
                            )
                        ) {
                            if (has_hosp_prvd_tld_bdg_list.size < 2) {
                                image_status = "no"
                                Toast.makeText(
                                    this@RadiologyActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            }else{
                                image_status = "yes"
                            }
                        } else {
                            image_status = "yes"
                        }

                        if (are_stff_prvd_lead_prtctn_dvc_status!!.equals(
                                "yes",
                                ignoreCase = true
                            )
                        ) {
                            if (are_stff_prvd_lead_prtctn_dvc_list.size < 2) {
                                image_status = "no"
                                Toast.makeText(
                                    this@RadiologyActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            }else{
                                image_status = "yes"
                            }
                        } else {
                            image_status = "yes"
                        }

                        // The last check. Its else branch sets "yes", so reaching the test below
                        // with no early return always leads to a sync.
                        if (does_hos_hs_prv_ecg_srvc_status!!.equals("yes", ignoreCase = true)) {
                            if (does_hos_hs_prv_ecg_srvc_list.size < 2) {
                                image_status = "no"
                                Toast.makeText(
                                    this@RadiologyActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            }else{
                                image_status = "yes"
                            }
                        } else {
                            image_status = "yes"
                        }
                        // Sync runs only when the last image_status assignment above left "yes".
                        // Every failing check has already returned.
                        if(image_status.equals("yes",true)) {
                            // Hands off to the shared save path with the "sync" mode.
                            saveRadiologyData("sync")
                        }else{
                        Toast.makeText(
                            this@RadiologyActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        }
                    } else {
                        // At least one of the seven questions is still empty.
                        Toast.makeText(
                            this@RadiologyActivity,
                            AppConstant.question_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    // Outsourced and Not Available clear and disable the five dependent questions,
                    // so this branch checks neither those answers nor any photos before syncing.
                    if (rad_serv_dept_status.equals("Outsourced") || rad_serv_dept_status.equals(
                            "Not Available"
                        ) && does_hos_hs_prv_ecg_srvc_status!!.length > 0
                    ) {
                        // Only this branch tests connectivity before syncing; the In-house and
                        // Both branch above does not call isOnline.
                        if (isOnline(this@RadiologyActivity)) {
                            saveRadiologyData("sync")
                        } else {
                            Toast.makeText(
                                this@RadiologyActivity,
                                AppConstant.NO_INTERNET_CONNECTED,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        // Reached when the department question is unanswered or the combined
                        // condition above is false.
                        Toast.makeText(
                            this@RadiologyActivity,
                            AppConstant.question_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        })

    }

    // Builds a Radiology_Model from the values stored in a Bundle.
    private fun getModelData(bun:Bundle) : Radiology_Model {

        // Copies the current row id into the model. onCreate relies on local_id being set before
        // this call when it updates an existing row.
        val local_id=local_id


        // The status keys carry trailing spaces, and they must match the keys written in
        // onSaveInstanceState exactly. A mismatch silently yields the "" default.
        val rad_serv_dept_status=bun.getString("rad_serv_dept_status  ","")

        val remark1=bun.getString("remark1","")
        val image1=bun.getString("image1","")
        val whthr_statry_ntc_pc_pndt_act_status=bun.getString("whthr_statry_ntc_pc_pndt_act_status    ","")

        val image2=bun.getString("image2","")

        val remark2=bun.getString("remark2","")

        val chk_aerb_radtn_hzrd_sign_dsply_status=bun.getString("chk_aerb_radtn_hzrd_sign_dsply_status   ","")

        val image3=bun.getString("image3","")

        val remark3=bun.getString("remark3","")

        val is_bio_hzrd_sign_dsply_status=bun.getString("is_bio_hzrd_sign_dsply_status   ","")

        val image4=bun.getString("image4","")
        val remark4=bun.getString("remark4","")
        val has_hosp_prvd_tld_bdg_status=bun.getString("has_hosp_prvd_tld_bdg_status   ","")

        val image5=bun.getString("image5","")

        val remark5=bun.getString("remark5","")
        val are_stff_prvd_lead_prtctn_dvc_status=bun.getString("are_stff_prvd_lead_prtctn_dvc_status   ","")

        val image6=bun.getString("image6","")
        val remark6=bun.getString("remark6","")
        val does_hos_hs_prv_ecg_srvc_status=bun.getString("does_hos_hs_prv_ecg_srvc_status   ","")
        val image7=bun.getString("image7","")
        val remark7=bun.getString("remark7","")


        // Arguments are positional. After the id, each question contributes its status, then its
        // photo JSON, then its remark, in the fixed question order 1 to 7.
        return Radiology_Model(
            local_id,
            rad_serv_dept_status,
            image1,
            remark1,
            whthr_statry_ntc_pc_pndt_act_status,
            image2,
            remark2,
            chk_aerb_radtn_hzrd_sign_dsply_status,
            image3,
            remark3,
            is_bio_hzrd_sign_dsply_status,
            image4,
            remark4,
            has_hosp_prvd_tld_bdg_status,
            image5,
            remark5,
            are_stff_prvd_lead_prtctn_dvc_status,
            image6,
            remark6,
            does_hos_hs_prv_ecg_srvc_status,
            image7,
            remark7
        )
    }



    // Stores the chosen answer, shows or hides the matching photo icon and, for the
    // radiology service question, enables or resets the dependent questions.
    fun onRadioButtonClicked(view: View) {
        // The cast assumes the handler is attached only to RadioButton views; any other view would
        // throw ClassCastException.
        val button = view as RadioButton

        // Is the button now checked?
        val checked = button.isChecked

        // Every case acts only when its button has become checked. Selecting one button in a group
        // therefore runs just that button's case.
        when (button.id) {
            // In-house enables the five dependent questions and shows the department photo icon,
            // leaving any earlier answers in place.
            R.id.rad_serv_dept_in_house ->
                if (checked) {
                    rad_serv_dept_status = "In-house"
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_yes).isEnabled=true
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_no).isEnabled=true
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_notapplicable).isEnabled=true

                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_yes).isEnabled=true
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_no).isEnabled=true
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_notapplicable).isEnabled=true

                    findViewById<RadioButton>(R.id.is_bio_hzrd_sign_dsply_yes).isEnabled=true
                    findViewById<RadioButton>(R.id.is_bio_hzrd_sign_dsply_no).isEnabled=true

                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_yes).isEnabled=true
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_no).isEnabled=true
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_notappicable).isEnabled=true

                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_yes).isEnabled=true
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_no).isEnabled=true
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_notapplicable).isEnabled=true

                    findViewById<ImageView>(R.id.iv_rad_serv_dept).visibility=View.VISIBLE
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).isEnabled=true
                }
            // Outsourced shows no department photo icon and discards the department photos, so an
            // earlier In-house capture is not kept.
            R.id.rad_serv_dept_outsourced ->
                if (checked) {
                    rad_serv_dept_status = "Outsourced"
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).visibility=View.GONE
                    rad_serv_dept_list.clear()
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).setImageResource(R.mipmap.camera_red)

                    // For each of the five dependent questions, the buttons are disabled and the
                    // group is cleared. The ECG question is not touched and stays answerable.
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_no).isEnabled=false
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_notapplicable).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_whthr_statry_ntc_pc_pndt_act).clearCheck()

                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_no).isEnabled=false
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_notapplicable).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_chk_aerb_radtn_hzrd_sign_dsply).clearCheck()

                    findViewById<RadioButton>(R.id.is_bio_hzrd_sign_dsply_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.is_bio_hzrd_sign_dsply_no).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_is_bio_hzrd_sign_dsply).clearCheck()

                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_no).isEnabled=false
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_notappicable).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_has_hosp_prvd_tld_bdg).clearCheck()

                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_no).isEnabled=false
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_notapplicable).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_are_stff_prvd_lead_prtctn_dvc).clearCheck()

                    // The status strings and photo lists are reset as well, because clearCheck
                    // does not run the click handler that would otherwise clear them.
                    whthr_statry_ntc_pc_pndt_act_status = ""
                    whthr_statry_ntc_pc_pndt_act_list.clear()

                    chk_aerb_radtn_hzrd_sign_dsply_status = ""
                    chk_aerb_radtn_hzrd_sign_dsply_list.clear()

                    is_bio_hzrd_sign_dsply_status = ""
                    is_bio_hzrd_sign_dsply_list.clear()

                    has_hosp_prvd_tld_bdg_status = ""
                    has_hosp_prvd_tld_bdg_list.clear()

                    are_stff_prvd_lead_prtctn_dvc_status = ""
                    are_stff_prvd_lead_prtctn_dvc_list.clear()

                    // The photo icons are hidden so no capture can start for the disabled
                    // questions.
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).visibility=View.GONE
                }
            // Not Available performs the same reset as Outsourced; only the stored status label
            // differs.
            R.id.rad_serv_dept_not_available ->
                if (checked) {
                    rad_serv_dept_status = "Not Available"
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).visibility=View.GONE
                    rad_serv_dept_list.clear()
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).setImageResource(R.mipmap.camera_red)

                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_no).isEnabled=false
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_notapplicable).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_whthr_statry_ntc_pc_pndt_act).clearCheck()

                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_no).isEnabled=false
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_notapplicable).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_chk_aerb_radtn_hzrd_sign_dsply).clearCheck()

                    findViewById<RadioButton>(R.id.is_bio_hzrd_sign_dsply_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.is_bio_hzrd_sign_dsply_no).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_is_bio_hzrd_sign_dsply).clearCheck()

                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_no).isEnabled=false
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_notappicable).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_has_hosp_prvd_tld_bdg).clearCheck()

                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_no).isEnabled=false
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_notapplicable).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_are_stff_prvd_lead_prtctn_dvc).clearCheck()

                    whthr_statry_ntc_pc_pndt_act_status = ""
                    whthr_statry_ntc_pc_pndt_act_list.clear()

                    chk_aerb_radtn_hzrd_sign_dsply_status = ""
                    chk_aerb_radtn_hzrd_sign_dsply_list.clear()

                    is_bio_hzrd_sign_dsply_status = ""
                    is_bio_hzrd_sign_dsply_list.clear()

                    has_hosp_prvd_tld_bdg_status = ""
                    has_hosp_prvd_tld_bdg_list.clear()

                    are_stff_prvd_lead_prtctn_dvc_status = ""
                    are_stff_prvd_lead_prtctn_dvc_list.clear()

                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).visibility=View.GONE
                }
            // Both behaves exactly like In-house apart from the stored label.
            R.id.rad_serv_dept_both ->
                if (checked) {
                    rad_serv_dept_status = "Both"
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_yes).isEnabled=true
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_no).isEnabled=true
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_notapplicable).isEnabled=true

                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_yes).isEnabled=true
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_no).isEnabled=true
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_notapplicable).isEnabled=true

                    findViewById<RadioButton>(R.id.is_bio_hzrd_sign_dsply_yes).isEnabled=true
                    findViewById<RadioButton>(R.id.is_bio_hzrd_sign_dsply_no).isEnabled=true

                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_yes).isEnabled=true
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_no).isEnabled=true
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_notappicable).isEnabled=true

                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_yes).isEnabled=true
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_no).isEnabled=true
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_notapplicable).isEnabled=true

                    findViewById<ImageView>(R.id.iv_rad_serv_dept).visibility=View.VISIBLE
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).isEnabled=true

                }
            // "Yes" shows the photo icon. Existing photos are kept, so switching back to Yes after
            // No starts from an empty list, since No cleared it.
            R.id.chk_aerb_radtn_hzrd_sign_dsply_yes ->
                if (checked) {
                    chk_aerb_radtn_hzrd_sign_dsply_status = "Yes"
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).visibility=View.VISIBLE
                }
            // "No" and "Not Applicable" both hide the icon, drop the photos and reset the icon to
            // camera_red. A later "Yes" therefore has to capture two photos again.
            R.id.chk_aerb_radtn_hzrd_sign_dsply_no ->
                if (checked) {
                    chk_aerb_radtn_hzrd_sign_dsply_status = "No"
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).visibility=View.GONE
                    chk_aerb_radtn_hzrd_sign_dsply_list.clear()
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).setImageResource(R.mipmap.camera_red)
                }
            R.id.chk_aerb_radtn_hzrd_sign_dsply_notapplicable ->
                if (checked) {
                    chk_aerb_radtn_hzrd_sign_dsply_status = "Not Applicable"
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).visibility=View.GONE
                    chk_aerb_radtn_hzrd_sign_dsply_list.clear()
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).setImageResource(R.mipmap.camera_red)
                }
            R.id.does_hos_hs_prv_ecg_srvc_yes ->
                if (checked) {
                    does_hos_hs_prv_ecg_srvc_status = "Yes"
                    findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).visibility=View.VISIBLE
                }
            R.id.does_hos_hs_prv_ecg_srvc_No ->
                if (checked) {
                    does_hos_hs_prv_ecg_srvc_status = "No"
                    findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).visibility=View.GONE
                    does_hos_hs_prv_ecg_srvc_list.clear()
                    findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).setImageResource(R.mipmap.camera_red)
                }
            R.id.does_hos_hs_prv_ecg_srvc_Not_applicable ->
                if (checked) {
                    does_hos_hs_prv_ecg_srvc_status = "Not Applicable"
                    findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).visibility=View.GONE
                    does_hos_hs_prv_ecg_srvc_list.clear()
                    findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).setImageResource(R.mipmap.camera_red)
                }
            // This question has only Yes and No buttons.
            R.id.is_bio_hzrd_sign_dsply_yes ->
                if (checked) {
                    is_bio_hzrd_sign_dsply_status = "Yes"
                    findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).visibility=View.VISIBLE
                }
            R.id.is_bio_hzrd_sign_dsply_no ->
                if (checked) {
                    is_bio_hzrd_sign_dsply_status = "No"
                    findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).visibility=View.GONE
                    is_bio_hzrd_sign_dsply_list.clear()
                    findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).setImageResource(R.mipmap.camera_red)
                }
            R.id.has_hosp_prvd_tld_bdg_yes ->
                if (checked) {
                    has_hosp_prvd_tld_bdg_status = "Yes"
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).visibility=View.VISIBLE
                }
            R.id.has_hosp_prvd_tld_bdg_no ->
                if (checked) {
                    has_hosp_prvd_tld_bdg_status = "No"
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).visibility=View.GONE
                    has_hosp_prvd_tld_bdg_list.clear()
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).setImageResource(R.mipmap.camera_red)
                }
            R.id.has_hosp_prvd_tld_bdg_notappicable ->
                if (checked) {
                    has_hosp_prvd_tld_bdg_status = "Not Applicable"
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).visibility=View.GONE
                    has_hosp_prvd_tld_bdg_list.clear()
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).setImageResource(R.mipmap.camera_red)
                }
            R.id.are_stff_prvd_lead_prtctn_dvc_yes ->
                if (checked) {
                    are_stff_prvd_lead_prtctn_dvc_status = "Yes"
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).visibility=View.VISIBLE
                }
            R.id.are_stff_prvd_lead_prtctn_dvc_no ->
                if (checked) {
                    are_stff_prvd_lead_prtctn_dvc_status = "No"
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).visibility=View.GONE
                    are_stff_prvd_lead_prtctn_dvc_list.clear()
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).setImageResource(R.mipmap.camera_red)
                }
            R.id.are_stff_prvd_lead_prtctn_dvc_notapplicable ->
                if (checked) {
                    are_stff_prvd_lead_prtctn_dvc_status = "Not Applicable"
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).visibility=View.GONE
                    are_stff_prvd_lead_prtctn_dvc_list.clear()
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).setImageResource(R.mipmap.camera_red)
                }
            R.id.whthr_statry_ntc_pc_pndt_act_yes ->
                if (checked) {
                    whthr_statry_ntc_pc_pndt_act_status = "Yes"
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).visibility=View.VISIBLE
                }
            R.id.whthr_statry_ntc_pc_pndt_act_no ->
                if (checked) {
                    whthr_statry_ntc_pc_pndt_act_status = "No"
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).visibility=View.GONE
                    whthr_statry_ntc_pc_pndt_act_list.clear()
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).setImageResource(R.mipmap.camera_red)
                }
            R.id.whthr_statry_ntc_pc_pndt_act_notapplicable ->
                if (checked) {
                    whthr_statry_ntc_pc_pndt_act_status = "Not Applicable"
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).visibility=View.GONE
                    whthr_statry_ntc_pc_pndt_act_list.clear()
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).setImageResource(R.mipmap.camera_red)
                }
        }
    }



    /**
     * Removes one photo path from the list named by `from`, updates the open dialog and the
     * question's icon, then closes the dialog. An unknown `from` changes nothing and leaves the
     * dialog open.
     */
    fun DeleteImage(position: Int, from: String) {
        if (from == "rad_serv_dept") {
            // The adapter was built over this same ArrayList, so removing the path here also
            // removes it from what the dialog shows. A position outside the list throws
            // IndexOutOfBoundsException.
            rad_serv_dept_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            // The full refresh after the removal notice rebinds every remaining item, so each one
            // reflects its new index.
            image_adapter?.notifyDataSetChanged()

            // The icon follows the new size. For example, deleting one of two photos leaves size
            // 1, which gives camera_selected, and deleting the last one gives camera_red.
            if(rad_serv_dept_list.size>=2){
                findViewById<ImageView>(R.id.iv_rad_serv_dept).setImageResource(R.mipmap.camera)
            }else if(rad_serv_dept_list.size==1){
                findViewById<ImageView>(R.id.iv_rad_serv_dept).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.iv_rad_serv_dept).setImageResource(R.mipmap.camera_red)
            }
            if(rad_serv_dept_list.size==0){
                findViewById<ImageView>(R.id.iv_rad_serv_dept).setImageResource(R.mipmap.camera_red)
            }

            // The dialog closes after every delete, so the next tap on the icon builds a new one
            // with the shorter list.
            dialogLogout!!.dismiss()
        }else if (from == "whthr_statry_ntc_pc_pndt_act") {
            whthr_statry_ntc_pc_pndt_act_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if(whthr_statry_ntc_pc_pndt_act_list.size>=2){
                findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).setImageResource(R.mipmap.camera)
            }else if(whthr_statry_ntc_pc_pndt_act_list.size==1){
                findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).setImageResource(R.mipmap.camera_red)
            }
            if(whthr_statry_ntc_pc_pndt_act_list.size==0){
                findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).setImageResource(R.mipmap.camera_red)
            }

            dialogLogout!!.dismiss()
        }
        else if (from == "chk_aerb_radtn_hzrd_sign_dsply") {
            chk_aerb_radtn_hzrd_sign_dsply_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if(chk_aerb_radtn_hzrd_sign_dsply_list.size>=2){
                findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).setImageResource(R.mipmap.camera)
            }else if(chk_aerb_radtn_hzrd_sign_dsply_list.size==1){
                findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).setImageResource(R.mipmap.camera_red)
            }
            if(chk_aerb_radtn_hzrd_sign_dsply_list.size==0){
                findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
        else if (from == "is_bio_hzrd_sign_dsply") {
            is_bio_hzrd_sign_dsply_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if(is_bio_hzrd_sign_dsply_list.size>=2){
                findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).setImageResource(R.mipmap.camera)
            }else if(is_bio_hzrd_sign_dsply_list.size==1){
                findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).setImageResource(R.mipmap.camera_red)
            }
            if(is_bio_hzrd_sign_dsply_list.size==0){
                findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
        else if (from == "has_hosp_prvd_tld_bdg") {
            has_hosp_prvd_tld_bdg_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if(has_hosp_prvd_tld_bdg_list.size>=2){
                findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).setImageResource(R.mipmap.camera)
            }else if(has_hosp_prvd_tld_bdg_list.size==1){
                findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).setImageResource(R.mipmap.camera_red)
            }
            if(has_hosp_prvd_tld_bdg_list.size==0){
                findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
        else if (from == "are_stff_prvd_lead_prtctn_dvc") {
            are_stff_prvd_lead_prtctn_dvc_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if(are_stff_prvd_lead_prtctn_dvc_list.size>=2){
                findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).setImageResource(R.mipmap.camera)
            }else if(are_stff_prvd_lead_prtctn_dvc_list.size==1){
                findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).setImageResource(R.mipmap.camera_red)
            }
            if(are_stff_prvd_lead_prtctn_dvc_list.size==0){
                findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
        else if (from == "does_hos_hs_prv_ecg_srvc") {
            does_hos_hs_prv_ecg_srvc_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()

            if(does_hos_hs_prv_ecg_srvc_list.size>=2){
                findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).setImageResource(R.mipmap.camera)
            }else if(does_hos_hs_prv_ecg_srvc_list.size==1){
                findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).setImageResource(R.mipmap.camera_selected)
            }else{
                findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).setImageResource(R.mipmap.camera_red)
            }
            if(does_hos_hs_prv_ecg_srvc_list.size==0){
                findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        }
    }

    /**
     * Dispatches icon taps by view id. A photo icon opens the image dialog when photos exist and
     * otherwise launches the camera directly. The number passed along is the question's request
     * code, which onActivityResult maps back to its stem.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // With no photos yet the first capture skips the dialog, so the dialog only ever
            // appears with at least one image.
            R.id.iv_rad_serv_dept -> {
                if(rad_serv_dept_list.size>0){
                    showImageListDialog(rad_serv_dept_list, 1,"rad_serv_dept")
                }else{
                    takePicture(1)
                }
            }
            R.id.image_is_bio_hzrd_sign_dsply -> {
                if(is_bio_hzrd_sign_dsply_list.size>0){
                    showImageListDialog(is_bio_hzrd_sign_dsply_list, 4,"is_bio_hzrd_sign_dsply")
                }else{
                    takePicture(4)
                }
            }
            R.id.image_are_stff_prvd_lead_prtctn_dvc -> {
                if(are_stff_prvd_lead_prtctn_dvc_list.size>0){
                    showImageListDialog(are_stff_prvd_lead_prtctn_dvc_list, 6,"are_stff_prvd_lead_prtctn_dvc")
                }else{
                    takePicture(6)
                }
            }

            R.id.image_whthr_statry_ntc_pc_pndt_act -> {
                if(whthr_statry_ntc_pc_pndt_act_list.size>0){
                    showImageListDialog(whthr_statry_ntc_pc_pndt_act_list, 2,"whthr_statry_ntc_pc_pndt_act")
                }else{
                    takePicture(2)
                }
            }
            R.id.image_chk_aerb_radtn_hzrd_sign_dsply -> {
                if(chk_aerb_radtn_hzrd_sign_dsply_list.size>0){
                    showImageListDialog(chk_aerb_radtn_hzrd_sign_dsply_list, 3,"chk_aerb_radtn_hzrd_sign_dsply")
                }else{
                    takePicture(3)
                }

            }
            R.id.image_has_hosp_prvd_tld_bdg -> {
                if(has_hosp_prvd_tld_bdg_list.size>0){
                    showImageListDialog(has_hosp_prvd_tld_bdg_list, 5,"has_hosp_prvd_tld_bdg")
                }else{
                    takePicture(5)
                }
            }

            R.id.image_does_hos_hs_prv_ecg_srvc -> {
                if(does_hos_hs_prv_ecg_srvc_list.size>0){
                    showImageListDialog(does_hos_hs_prv_ecg_srvc_list, 7,"does_hos_hs_prv_ecg_srvc")
                }else{
                    takePicture(7)
                }
            }
            // The delete view stores an Int position and a String stem as tags. Tags of another
            // type would make these casts throw.
            R.id.iv_delete -> {
                // The delete view carries the image position and the section name as tags
                var position = v!!.getTag(R.string.key_image_delete) as Int
                var from_name = v.getTag(R.string.key_from_name) as String
                DeleteImage(position, from_name)
            }
            // Each remark icon opens the same dialog. The header string only switches the header's
            // visibility, and the number selects remark1 to remark7.
            R.id.remark_rad_serv_dept -> {
                RemarkDialog("Remark1", 1)
            }
            R.id.remark_whthr_statry_ntc_pc_pndt_act -> {
                RemarkDialog("Remark2", 2)
            }
            R.id.remark_chk_aerb_radtn_hzrd_sign_dsply -> {
                RemarkDialog("Remark3", 3)
            }
            R.id.remark_is_bio_hzrd_sign_dsply -> {
                RemarkDialog("Remark4", 4)
            }
            R.id.remark_has_hosp_prvd_tld_bdg -> {
                RemarkDialog("Remark5", 5)
            }
            R.id.remark_are_stff_prvd_lead_prtctn_dvc -> {
                RemarkDialog("Remark6", 6)
            }
            R.id.remark_does_hos_hs_prv_ecg_srvc -> {
                RemarkDialog("Remark7", 7)
            }
        }
    }

    /**
     * Launches the camera app with an output file. The number passed in becomes the request code
     * that onActivityResult uses to pick the question.
     */
    private fun takePicture(pos:Int) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // createFile also stores the file path in mCurrentPhotoPath as a side effect. It throws
        // IOException if the file cannot be created.
        val photoFile: File = createFile()

        // The authority string has to match the FileProvider declared in the manifest, or
        // getUriForFile throws IllegalArgumentException.
        val photoURI = FileProvider.getUriForFile(
            this,
            applicationContext.packageName + ".fileprovider",
            photoFile
        )
        // With EXTRA_OUTPUT the camera writes the full image to this URI, so the result intent
        // carries no image data and is not read.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        startActivityForResult(takePictureIntent, pos)
    }

    /**
     * Receives camera results. Request codes 1 to 7 are the question numbers passed to
     * takePicture, and any other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)
        // A cancelled capture leaves the lists and icons unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                // The value passed on is whatever compressImage returns for the captured path.
                // That value is what gets stored in the list and later uploaded.
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"rad_serv_dept")
                }
            }
            else if (requestCode == 2) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"whthr_statry_ntc_pc_pndt_act")
                }
            }
            else if (requestCode == 3) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"chk_aerb_radtn_hzrd_sign_dsply")
                }
            }
            else if (requestCode == 4) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"is_bio_hzrd_sign_dsply")
                }
            }
            else if (requestCode == 5) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"has_hosp_prvd_tld_bdg")
                }
            }
            else if (requestCode == 6) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"are_stff_prvd_lead_prtctn_dvc")
                }
            }
            else if (requestCode == 7) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"does_hos_hs_prv_ecg_srvc")
                }
            }
        }
    }



    /**
     * Shows the photos of one question in a 3-column grid with close, OK and add-more buttons. The
     * position argument is reused as the camera request code when add-more is pressed.
     */
    fun showImageListDialog(list: ArrayList<String>, position: Int, from: String) {
        dialogLogout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        // The dialog is kept in dialogLogout so that DeleteImage can dismiss it later.
        dialogLogout!!.setContentView(R.layout.image_list_dialog)

        val btn_yes = dialogLogout!!.findViewById<Button>(R.id.btn_yes_ok)
        val btn_no = dialogLogout!!.findViewById<Button>(R.id.btn_add_more)
        val dialog_header_cross = dialogLogout!!.findViewById<ImageView>(R.id.dialog_header_cross)
        val image_recycler_view = dialogLogout!!.findViewById<RecyclerView>(R.id.image_recycler_view)
        // The dialog is shown before its adapter is attached. The grid fills in as soon as the
        // adapter is assigned below.
        dialogLogout!!.show()

        image_recycler_view.layoutManager = GridLayoutManager(applicationContext, 3)
        // The adapter is given the live list, the stem used as `from` for deletes, and a section
        // label.
        image_adapter = ImageShowAdapter(this, list, from, "Radiology")
        image_recycler_view.adapter = image_adapter

        btn_yes.setOnClickListener {
            dialogLogout!!.dismiss()
        }

        dialog_header_cross.setOnClickListener { dialogLogout!!.dismiss() }

        // When the list holds exactly two photos, add-more only shows a centred toast and does not
        // open the camera.
        if (list.size == 2) {
            btn_no.setOnClickListener {
                val toast1 = Toast.makeText(
                    this@RadiologyActivity,
                    "You cannot upload more than 2 images.",
                    Toast.LENGTH_SHORT
                )
                toast1.setGravity(Gravity.CENTER, 0, 0)
                toast1.show()
            }
        } else
            btn_no.setOnClickListener {
                dialogLogout!!.dismiss()
                takePicture(position)
            }
    }

    /**
     * Appends a new photo path to the list of the question named by `from` (compared ignoring
     * case) and refreshes that question's icon. An unmatched `from` drops the path.
     */
    fun savedImage(imagepath: String, from: String) {
        if (from.equals("rad_serv_dept", ignoreCase = true)) {
            // The list grows without limit here. The two-photo cap lives only in the dialog's
            // add-more button.
            rad_serv_dept_list.add(imagepath)
            when {
                // After the add the size is at least 1, so the camera_red case below can only be
                // reached through the else.
                rad_serv_dept_list.size >= 2 -> {
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).setImageResource(R.mipmap.camera)
                }
                rad_serv_dept_list.size == 1 -> {
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).setImageResource(R.mipmap.camera_selected)
                }
                else -> findViewById<ImageView>(R.id.iv_rad_serv_dept).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("whthr_statry_ntc_pc_pndt_act", ignoreCase = true)) {
            whthr_statry_ntc_pc_pndt_act_list.add(imagepath)
            when {
                whthr_statry_ntc_pc_pndt_act_list.size >= 2 -> {
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).setImageResource(R.mipmap.camera)
                }
                whthr_statry_ntc_pc_pndt_act_list.size == 1 -> {
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).setImageResource(R.mipmap.camera_selected)
                }
                else -> findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("chk_aerb_radtn_hzrd_sign_dsply", ignoreCase = true)) {
            chk_aerb_radtn_hzrd_sign_dsply_list.add(imagepath)
            when {
                chk_aerb_radtn_hzrd_sign_dsply_list.size >= 2 -> {
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).setImageResource(R.mipmap.camera)
                }
                chk_aerb_radtn_hzrd_sign_dsply_list.size == 1 -> {
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).setImageResource(R.mipmap.camera_selected)
                }
                else -> findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("is_bio_hzrd_sign_dsply", ignoreCase = true)) {
            is_bio_hzrd_sign_dsply_list.add(imagepath)
            when {
                is_bio_hzrd_sign_dsply_list.size >= 2 -> {
                    findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).setImageResource(R.mipmap.camera)
                }
                is_bio_hzrd_sign_dsply_list.size == 1 -> {
                    findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).setImageResource(R.mipmap.camera_selected)
                }
                else -> findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("has_hosp_prvd_tld_bdg", ignoreCase = true)) {
            has_hosp_prvd_tld_bdg_list.add(imagepath)
            when {
                has_hosp_prvd_tld_bdg_list.size >= 2 -> {
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).setImageResource(R.mipmap.camera)
                }
                has_hosp_prvd_tld_bdg_list.size == 1 -> {
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).setImageResource(R.mipmap.camera_selected)
                }
                else -> findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("are_stff_prvd_lead_prtctn_dvc", ignoreCase = true)) {
            are_stff_prvd_lead_prtctn_dvc_list.add(imagepath)
            when {
                are_stff_prvd_lead_prtctn_dvc_list.size >= 2 -> {
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).setImageResource(R.mipmap.camera)
                }
                are_stff_prvd_lead_prtctn_dvc_list.size == 1 -> {
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).setImageResource(R.mipmap.camera_selected)
                }
                else -> findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("does_hos_hs_prv_ecg_srvc", ignoreCase = true)) {
            does_hos_hs_prv_ecg_srvc_list.add(imagepath)
            when {
                does_hos_hs_prv_ecg_srvc_list.size >= 2 -> {
                    findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).setImageResource(R.mipmap.camera)
                }
                does_hos_hs_prv_ecg_srvc_list.size == 1 -> {
                    findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).setImageResource(R.mipmap.camera_selected)
                }
                else -> findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).setImageResource(R.mipmap.camera_red)
            }
        }
    }

    /**
     * Creates an empty .jpg in the app's external pictures folder for the camera to write into.
     * The name is "JPEG_" plus a yyyyMMdd_HHmmss stamp plus a unique suffix from createTempFile,
     * so two captures in the same second still get different files.
     */
    @Throws(IOException::class)
    private fun createFile(): File {
        // Create an image file name
        val timeStamp =
            SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val storageDir =
            getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val file =
            File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir)
        // Stored here rather than returned to the caller, so that onActivityResult can find the
        // file even after the activity has been recreated.
        mCurrentPhotoPath = file.absolutePath
        return file
    }

    /**
     * Opens a small remark editor for question `position` (1 to 7), pre-filled with the stored
     * remark when one exists. OK stores non-empty text and marks the icon; empty text only closes
     * the dialog.
     */
    private fun RemarkDialog(header: String, position: Int) {
        val dialogLayout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLayout.setContentView(R.layout.custom_dialog_small)
        dialogLayout.show()
        val textExit: EditText = dialogLayout.findViewById(R.id.text_exit)
        val textHeader: TextView = dialogLayout.findViewById(R.id.dialog_header)
        // The header becomes visible for any non-empty argument, but its text is always "Remark".
        if (!header.equals("")) {
            textHeader.visibility = View.VISIBLE
        }
        textHeader.text = "Remark"
        val dialog_header_cross: ImageView = dialogLayout.findViewById(R.id.dialog_header_cross)
        dialog_header_cross.setOnClickListener { dialogLayout.dismiss() }
        val btn_yes_exit: Button = dialogLayout.findViewById(R.id.btn_yes_exit)

        // Positions outside 1 to 7 open an empty editor whose OK button only does nothing but
        // close...
        if (position == 1) {
            if (remark1.length > 0) {
                textExit.setText(remark1)
            }
        }
        if (position == 2) {
            if (remark2.length > 0) {
                textExit.setText(remark2)
            }
        }

        if (position == 3) {
            if (remark3.length > 0) {
                textExit.setText(remark3)
            }
        }
        if (position == 4) {
            if (remark4.length > 0) {
                textExit.setText(remark4)
            }
        }

        if (position == 5) {
            if (remark5.length > 0) {
                textExit.setText(remark5)
            }
        }

        if (position == 6) {
            if (remark6.length > 0) {
                textExit.setText(remark6)
            }
        }

        if (position == 7) {
            if (remark7.length > 0) {
                textExit.setText(remark7)
            }
        }

        btn_yes_exit.setOnClickListener(object : View.OnClickListener {

            override fun onClick(p0: View?) {
                // Empty text leaves the earlier remark untouched, so closing with an empty box
                // keeps a previous remark and its selected icon.
                if (position == 1) {
                    if (textExit.getText().toString().length > 0) {
                        remark1 = textExit.getText().toString()
                        findViewById<ImageView>(R.id.remark_rad_serv_dept).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        // Hides the keyboard through the activity's window after the dialog
                        // closes.
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 2) {
                    if (textExit.getText().toString().length > 0) {
                        remark2 = textExit.getText().toString()
                        findViewById<ImageView>(R.id.remark_whthr_statry_ntc_pc_pndt_act).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 3) {
                    if (textExit.getText().toString().length > 0) {
                        remark3 = textExit.getText().toString()
                        findViewById<ImageView>(R.id.remark_chk_aerb_radtn_hzrd_sign_dsply).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 4) {
                    if (textExit.getText().toString().length > 0) {
                        remark4 = textExit.getText().toString()
                        findViewById<ImageView>(R.id.remark_is_bio_hzrd_sign_dsply).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 5) {
                    if (textExit.getText().toString().length > 0) {
                        remark5 = textExit.getText().toString()
                        findViewById<ImageView>(R.id.remark_has_hosp_prvd_tld_bdg).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 6) {
                    if (textExit.getText().toString().length > 0) {
                        remark6 = textExit.getText().toString()
                        findViewById<ImageView>(R.id.remark_are_stff_prvd_lead_prtctn_dvc).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                } else if (position == 7) {
                    if (textExit.getText().toString().length > 0) {
                        remark7 = textExit.getText().toString()
                        findViewById<ImageView>(R.id.remark_does_hos_hs_prv_ecg_srvc).setImageResource(R.mipmap.remark_selected)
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


    // Binds saved radiology data from the model onto the form's radio buttons, image views and remark icons.
    fun getRadiologyData(radiologyModel: Radiology_Model) {
        // Runs on the main thread whatever thread calls it, which is why the onCreate coroutines
        // can call it directly. Photo lists are appended to rather than replaced, so it expects
        // the lists to be empty when it runs.
        GlobalScope.launch(Dispatchers.Main) {
            // A null id keeps the current local_id.
            if (radiologyModel.id != null) {
                local_id = radiologyModel.id
            }

            if (radiologyModel.rad_serv_dept!=null){
                rad_serv_dept_status = radiologyModel.rad_serv_dept
                if ("In-house".equals(rad_serv_dept_status,ignoreCase = true)){
                    // Setting isChecked from code does not run onRadioButtonClicked, so each
                    // branch enables or hides the related views itself.
                    findViewById<RadioButton>(R.id.rad_serv_dept_in_house).isChecked = true
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).visibility = View.VISIBLE
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_no).isEnabled = true
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_notapplicable).isEnabled = true
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).isEnabled=true
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_no).isEnabled = true
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_notapplicable).isEnabled = true
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).isEnabled=true
                    findViewById<RadioButton>(R.id.is_bio_hzrd_sign_dsply_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.is_bio_hzrd_sign_dsply_no).isEnabled = true
                    findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).isEnabled=true
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_no).isEnabled = true
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_notappicable).isEnabled = true
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).isEnabled=true
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_no).isEnabled = true
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_notapplicable).isEnabled = true
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).isEnabled=true
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).isEnabled = true
                }
                else if ("Outsourced".equals(rad_serv_dept_status,ignoreCase = true)){
                    // Outsourced hides and disables the department photo icon. The dependent
                    // buttons are left in whatever state the layout gives them.
                    findViewById<RadioButton>(R.id.rad_serv_dept_outsourced).isChecked = true
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).isEnabled = false
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).visibility = View.GONE

                }else if ("Both".equals(rad_serv_dept_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.rad_serv_dept_both).isChecked = true
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).visibility = View.VISIBLE
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_no).isEnabled = true
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_notapplicable).isEnabled = true
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).isEnabled=true
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).isEnabled = true
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_no).isEnabled = true
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_notapplicable).isEnabled = true
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).isEnabled=true
                    findViewById<RadioButton>(R.id.is_bio_hzrd_sign_dsply_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.is_bio_hzrd_sign_dsply_no).isEnabled = true
                    findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).isEnabled=true
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_no).isEnabled = true
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_notappicable).isEnabled = true
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).isEnabled=true
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_no).isEnabled = true
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_notapplicable).isEnabled = true
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).isEnabled=true
                }else if ("Not Available".equals(rad_serv_dept_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.rad_serv_dept_not_available).isChecked = true
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).isEnabled = false
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).visibility = View.GONE

                }
            }

            // A non-empty value is treated as the {"uniqueArrays":[...]} JSON written by
            // makeImageData. For example, two paths inside it give a list size of 2 and the camera
            // icon.
            if (radiologyModel.rad_serv_dept_photo_url.length>0){
                image1 = radiologyModel.rad_serv_dept_photo_url
                findViewById<ImageView>(R.id.iv_rad_serv_dept).setImageResource(R.mipmap.camera_selected)
                try {
                    // Malformed JSON is caught and only logged, so the list stays empty and the
                    // icon falls to camera_red.
                    val jsonObject = JSONObject(image1)
                    // optJSONArray returns null when the key is missing, and the loop is then
                    // skipped.
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        for (j in 0 until jsonArray.length()) {
                            rad_serv_dept_list.add(jsonArray.getString(j))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // The count decides the icon and replaces the camera_selected set a few lines
                // above.
                if (rad_serv_dept_list.size>=2){
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).setImageResource(R.mipmap.camera)
                }
                else if (rad_serv_dept_list.size==1){
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).setImageResource(R.mipmap.camera_selected)
                }else{
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).setImageResource(R.mipmap.camera_red)
                }

            }
            // Only a non-empty remark is restored and marks the remark icon. An empty one keeps
            // the default icon.
            if (radiologyModel.rad_serv_dept_remark.length>0){
                remark1 = radiologyModel.rad_serv_dept_remark
                findViewById<ImageView>(R.id.remark_rad_serv_dept).setImageResource(R.mipmap.remark_selected)
            }

            // Each dependent question is restored the same way: the radio button is checked, and
            // the photo icon is shown only for "Yes".
            if (radiologyModel.whthr_statry_ntc_pc_pndt_act!=null){
                whthr_statry_ntc_pc_pndt_act_status = radiologyModel.whthr_statry_ntc_pc_pndt_act
                if ("Yes".equals(whthr_statry_ntc_pc_pndt_act_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).isEnabled=true
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).visibility = View.VISIBLE
                }
                else if ("No".equals(whthr_statry_ntc_pc_pndt_act_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_no).isChecked = true
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).visibility = View.GONE

                }else if ("Not Applicable".equals(whthr_statry_ntc_pc_pndt_act_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_notapplicable).isChecked = true
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).visibility = View.GONE
                }

            }

            // The photo JSON of question 2 is parsed exactly like the department one.
            if (radiologyModel.statry_ntc_pc_pndt_photo_url.length>0){
                image2 = radiologyModel.statry_ntc_pc_pndt_photo_url
                findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image2)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        for (j in 0 until jsonArray.length()) {
                            whthr_statry_ntc_pc_pndt_act_list.add(jsonArray.getString(j))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (whthr_statry_ntc_pc_pndt_act_list.size>=2){
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).setImageResource(R.mipmap.camera)
                }
                else if (whthr_statry_ntc_pc_pndt_act_list.size==1){
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).setImageResource(R.mipmap.camera_selected)
                }else{
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).setImageResource(R.mipmap.camera_red)
                }

            }
            if (radiologyModel.statry_ntc_pc_pndt_remark.length>0){
                remark2 = radiologyModel.statry_ntc_pc_pndt_remark
                findViewById<ImageView>(R.id.remark_whthr_statry_ntc_pc_pndt_act).setImageResource(R.mipmap.remark_selected)
            }
            // The same pattern continues for question 3.
            if (radiologyModel.chk_aerb_radtn_hzrd_sign_dsply!=null){
                chk_aerb_radtn_hzrd_sign_dsply_status = radiologyModel.chk_aerb_radtn_hzrd_sign_dsply
                if ("Yes".equals(chk_aerb_radtn_hzrd_sign_dsply_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).isEnabled=true
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).visibility = View.VISIBLE
                }
                else if ("No".equals(chk_aerb_radtn_hzrd_sign_dsply_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_no).isChecked = true
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).visibility = View.GONE

                }else if ("Not Applicable".equals(chk_aerb_radtn_hzrd_sign_dsply_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_notapplicable).isChecked = true
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).visibility = View.GONE
                }

            }
            // Question 3's photo JSON, parsed the same way.
            if (radiologyModel.aerb_radtn_hzrd_sign_photo_url.length>0){
                image3 = radiologyModel.aerb_radtn_hzrd_sign_photo_url
                findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image3)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        for (j in 0 until jsonArray.length()) {
                            chk_aerb_radtn_hzrd_sign_dsply_list.add(jsonArray.getString(j))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (chk_aerb_radtn_hzrd_sign_dsply_list.size>=2){
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).setImageResource(R.mipmap.camera)
                }
                else if (chk_aerb_radtn_hzrd_sign_dsply_list.size==1){
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).setImageResource(R.mipmap.camera_selected)
                }else{
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).setImageResource(R.mipmap.camera_red)
                }
            }
            if (radiologyModel.aerb_radtn_hzrd_sign_remark.length>0){
                remark3 = radiologyModel.aerb_radtn_hzrd_sign_remark
                findViewById<ImageView>(R.id.remark_chk_aerb_radtn_hzrd_sign_dsply).setImageResource(R.mipmap.remark_selected)
            }
            // Question 4 stores only Yes or No, so there is no Not Applicable branch.
            if (radiologyModel.is_bio_hzrd_sign_dsply!=null){
                is_bio_hzrd_sign_dsply_status = radiologyModel.is_bio_hzrd_sign_dsply
                if ("Yes".equals(is_bio_hzrd_sign_dsply_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.is_bio_hzrd_sign_dsply_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).isEnabled=true
                    findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).visibility = View.VISIBLE
                }
                else if ("No".equals(is_bio_hzrd_sign_dsply_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.is_bio_hzrd_sign_dsply_no).isChecked = true
                    findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).visibility = View.GONE
                }
            }
            // Question 4's photo JSON, parsed the same way.
            if (radiologyModel.bio_hzrd_sign_photo_url.length>0){
                image4 = radiologyModel.bio_hzrd_sign_photo_url
                findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image4)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        for (j in 0 until jsonArray.length()) {
                            is_bio_hzrd_sign_dsply_list.add(jsonArray.getString(j))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (is_bio_hzrd_sign_dsply_list.size>=2){
                    findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).setImageResource(R.mipmap.camera)
                }
                else if (is_bio_hzrd_sign_dsply_list.size==1){
                    findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).setImageResource(R.mipmap.camera_selected)
                }else{
                    findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).setImageResource(R.mipmap.camera_red)
                }
            }
            if (radiologyModel.bio_hzrd_sign_remark.length>0){
                remark4 = radiologyModel.bio_hzrd_sign_remark
                findViewById<ImageView>(R.id.remark_is_bio_hzrd_sign_dsply).setImageResource(R.mipmap.remark_selected)
            }
            // Question 5 restores all three answers.
            if (radiologyModel.has_hosp_prvd_tld_bdg!=null){
                has_hosp_prvd_tld_bdg_status = radiologyModel.has_hosp_prvd_tld_bdg
                if ("Yes".equals(has_hosp_prvd_tld_bdg_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).isEnabled=true
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).visibility = View.VISIBLE
                }
                else if ("No".equals(has_hosp_prvd_tld_bdg_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_no).isChecked = true
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).visibility = View.GONE

                }else if ("Not Applicable".equals(has_hosp_prvd_tld_bdg_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_notappicable).isChecked = true
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).visibility = View.GONE
                }
            }
            // Question 5's photo JSON, parsed the same way.
            if (radiologyModel.tld_bdg_photo_url.length>0){
                image5 = radiologyModel.tld_bdg_photo_url
                findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image5)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        for (j in 0 until jsonArray.length()) {
                            has_hosp_prvd_tld_bdg_list.add(jsonArray.getString(j))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (has_hosp_prvd_tld_bdg_list.size>=2){
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).setImageResource(R.mipmap.camera)
                }
                else if (has_hosp_prvd_tld_bdg_list.size==1){
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).setImageResource(R.mipmap.camera_selected)
                }else{
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).setImageResource(R.mipmap.camera_red)
                }

            }
            if (radiologyModel.tld_bdg_remark.length>0){
                remark5 = radiologyModel.tld_bdg_remark
                findViewById<ImageView>(R.id.remark_has_hosp_prvd_tld_bdg).setImageResource(R.mipmap.remark_selected)
            }
            // Question 6 follows the same pattern.
            if (radiologyModel.are_stff_prvd_lead_prtctn_dvc!=null){
                are_stff_prvd_lead_prtctn_dvc_status = radiologyModel.are_stff_prvd_lead_prtctn_dvc
                if ("Yes".equals(are_stff_prvd_lead_prtctn_dvc_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).isEnabled=true
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).visibility = View.VISIBLE
                }
                else if ("No".equals(are_stff_prvd_lead_prtctn_dvc_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_no).isChecked = true
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).visibility = View.GONE

                }else if ("Not Applicable".equals(are_stff_prvd_lead_prtctn_dvc_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_notapplicable).isChecked = true
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).visibility = View.GONE
                }
            }
            // Question 6's photo JSON, parsed the same way.
            if (radiologyModel.lead_prtctn_dvc_photo_url.length>0){
                image6 = radiologyModel.lead_prtctn_dvc_photo_url
                findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image6)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        for (j in 0 until jsonArray.length()) {
                            are_stff_prvd_lead_prtctn_dvc_list.add(jsonArray.getString(j))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (are_stff_prvd_lead_prtctn_dvc_list.size>=2){
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).setImageResource(R.mipmap.camera)
                }
                else if (are_stff_prvd_lead_prtctn_dvc_list.size==1){
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).setImageResource(R.mipmap.camera_selected)
                }else{
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).setImageResource(R.mipmap.camera_red)
                }

            }
            if (radiologyModel.lead_prtctn_dvc_remark.length>0){
                remark6 = radiologyModel.lead_prtctn_dvc_remark
                findViewById<ImageView>(R.id.remark_are_stff_prvd_lead_prtctn_dvc).setImageResource(R.mipmap.remark_selected)
            }
            // The ECG question is restored whatever the department status is, because neither
            // Outsourced nor Not Available resets it.
            if (radiologyModel.does_hos_hs_prv_ecg_srvc!=null){
                does_hos_hs_prv_ecg_srvc_status = radiologyModel.does_hos_hs_prv_ecg_srvc
                if ("Yes".equals(does_hos_hs_prv_ecg_srvc_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.does_hos_hs_prv_ecg_srvc_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).isEnabled=true
                    findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).visibility = View.VISIBLE
                }
                else if ("No".equals(does_hos_hs_prv_ecg_srvc_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.does_hos_hs_prv_ecg_srvc_No).isChecked = true
                    findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).visibility = View.GONE

                }else if ("Not Applicable".equals(does_hos_hs_prv_ecg_srvc_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.does_hos_hs_prv_ecg_srvc_Not_applicable).isChecked = true
                    findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).visibility = View.GONE
                }
            }
            // Question 7's photo JSON, parsed the same way.
            if (radiologyModel.hos_hs_prv_ecg_srvc_photo_url.length>0){
                image7 = radiologyModel.hos_hs_prv_ecg_srvc_photo_url
                findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image7)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        for (j in 0 until jsonArray.length()) {
                            does_hos_hs_prv_ecg_srvc_list.add(jsonArray.getString(j))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (does_hos_hs_prv_ecg_srvc_list.size>=2){
                    findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).setImageResource(R.mipmap.camera)
                }
                else if (does_hos_hs_prv_ecg_srvc_list.size==1){
                    findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).setImageResource(R.mipmap.camera_selected)
                }else{
                    findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).setImageResource(R.mipmap.camera_red)
                }

            }
            // The last remark. Once this returns, every stored value has been copied onto the
            // form.
            if (radiologyModel.hos_hs_prv_ecg_srvc_remark.length>0){
                remark7 = radiologyModel.hos_hs_prv_ecg_srvc_remark
                findViewById<ImageView>(R.id.remark_does_hos_hs_prv_ecg_srvc).setImageResource(R.mipmap.remark_selected)
            }
        }
    }


    /**
     * Single entry for the modes "save", "sync" and "finish". The real work runs in
     * saveRadiologyDataBody on a background coroutine, so this method returns at once.
     */
    fun saveRadiologyData(from: String) {
        // Ignore calls while a save or sync is still running.
        if (isSaving) {
            return
        }
        isSaving = true
        // Only "save" shows a progress dialog here. Sync shows its own overlay from
        // syncRadiologyData, and "finish" shows nothing.
        if (from == "save") {
            ShowProgressDialog("Saving")
        } else if (from == "sync") {

        }

        GlobalScope.launch {
            saveRadiologyDataBody(from)
        }
    }

    /**
     * Replaces the entry at click_position with a copy marked "Draft" and returns the whole list.
     * arrayList must already be filled by the onCreate coroutine, or the !! throws.
     */
    internal fun loadArrayList(): List<AssessmentModel> {
        arrayList!![click_position] = AssessmentModel(arrayList!![click_position].id,
            arrayList!![click_position].KEY_ASSESSEMENT_NAME, "Draft")
        return arrayList as ArrayList<AssessmentModel>
    }

    /**
     * Same as loadArrayList but marks the entry "finish".
     */
    internal fun syncArrayList(): List<AssessmentModel> {
        arrayList!![click_position] = AssessmentModel(arrayList!![click_position].id,
            arrayList!![click_position].KEY_ASSESSEMENT_NAME, "finish")
        return arrayList as ArrayList<AssessmentModel>
    }


    /**
     * Enqueues one multipart upload of the file at imagepath and returns without waiting.
     * Completion is signalled only through imageUploadCallback, which sets check and releases
     * latch.
     */
    fun ImageUpload(imagepath: String, from: String, unitProgress: Int) {
        // The share is added when the upload starts, but the percentage text is refreshed only
        // when the upload succeeds.
        progressPercent+=unitProgress
        val file = File(imagepath)
        val requestFile = RequestBody.create(
            MediaType.parse("multipart/form-data"),
            file
        )
        // The file goes in a form part named "file", under its own file name.
        val body =
            MultipartBody.Part.createFormData("file", file.name, requestFile)

        val header = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        // The callback receives `from` so it can put the returned message into the matching live
        // list.
        mApiService!!.Imageupload(header, body).enqueue(imageUploadCallback(this, from))

    }

    /**
     * Uploads every photo in question order, then posts the model with the upload results. Each
     * latch.await blocks the calling thread, and Retrofit delivers enqueue callbacks on the
     * Android main thread. This method therefore has to be called off the main thread, or the wait
     * never ends.
     */
    fun syncRadiologyData(radiologyModel: Radiology_Model) {

        // Results from an earlier attempt are cleared, so that a retry does not append to them.
        rad_serv_dept_live = ""
        whthr_statry_ntc_pc_pndt_act_live = ""
        chk_aerb_radtn_hzrd_sign_dsply_live = ""
        is_bio_hzrd_sign_dsply_live = ""
        has_hosp_prvd_tld_bdg_live = ""
        are_stff_prvd_lead_prtctn_dvc_live = ""
        does_hos_hs_prv_ecg_srvc_live = ""

        rad_serv_dept_list_live.clear()
        whthr_statry_ntc_pc_pndt_act_list_live.clear()
        chk_aerb_radtn_hzrd_sign_dsply_list_live.clear()
        is_bio_hzrd_sign_dsply_list_live.clear()
        has_hosp_prvd_tld_bdg_list_live.clear()
        are_stff_prvd_lead_prtctn_dvc_list_live.clear()
        does_hos_hs_prv_ecg_srvc_list_live.clear()

        // The overlay must be changed on the UI thread because this method runs in the background.
        runOnUiThread { showSyncProgress() }
        // Starting at 1 lets the checks after an empty list pass without any upload.
        check = 1
        // Example: with 4 photos the increment below is 100/(4+1) = 20, so the text shows 20, 40,
        // 60 and 80 percent. The +1 keeps the divisor at least 1 when there are no photos at all.
        progressPercent = 0

        // Progress share added for each uploaded photo.
        val increment = 100/(
                rad_serv_dept_list.size+
                whthr_statry_ntc_pc_pndt_act_list.size+
                chk_aerb_radtn_hzrd_sign_dsply_list.size+
                is_bio_hzrd_sign_dsply_list.size+
                has_hosp_prvd_tld_bdg_list.size+
                are_stff_prvd_lead_prtctn_dvc_list.size+
                does_hos_hs_prv_ecg_srvc_list.size+
                1)
        // Each upload blocks here until its latch is released.
        for (filePath in rad_serv_dept_list) {
            // A new latch is created before each upload because the callback counts down whatever
            // this field refers to at that moment.
            latch = CountDownLatch(1)
            ImageUpload(filePath, "rad_serv_dept", increment)
            try {
                // An interrupt ends the wait early. check then still holds the previous result and
                // decides whether to continue.
                latch!!.await()
            } catch (ignored: Exception) { }

            // The first failure stops this question's loop. Both the "Upload Failed" toast and the
            // "Sync Failed" toast below are then shown.
            if (check == 0) {
                runOnUiThread{
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread{
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            // isSaving is reset so that the sync button works again after a failure.
            isSaving = false
            return
        }

        // Questions 2 to 7 repeat the same loop. A failure in any one of them stops all later
        // questions, and nothing is posted.
        for (filePath in whthr_statry_ntc_pc_pndt_act_list) {
            latch = CountDownLatch(1)
            ImageUpload(filePath, "whthr_statry_ntc_pc_pndt_act", increment)
            try {
                latch!!.await()
            } catch (ignored: Exception) { }

            if (check == 0) {
                runOnUiThread{
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread{
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        // Same upload loop for question 3.
        for (filePath in chk_aerb_radtn_hzrd_sign_dsply_list) {
            latch = CountDownLatch(1)
            ImageUpload(filePath, "chk_aerb_radtn_hzrd_sign_dsply", increment)
            try {
                latch!!.await()
            } catch (ignored: Exception) { }

            if (check == 0) {
                runOnUiThread{
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread{
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        // Same upload loop for question 4.
        for (filePath in is_bio_hzrd_sign_dsply_list) {
            latch = CountDownLatch(1)
            ImageUpload(filePath, "is_bio_hzrd_sign_dsply", increment)
            try {
                latch!!.await()
            } catch (ignored: Exception) { }

            if (check == 0) {
                runOnUiThread{
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread{
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        // Same upload loop for question 5.
        for (filePath in has_hosp_prvd_tld_bdg_list) {
            latch = CountDownLatch(1)
            ImageUpload(filePath, "has_hosp_prvd_tld_bdg", increment)
            try {
                latch!!.await()
            } catch (ignored: Exception) { }

            if (check == 0) {
                runOnUiThread{
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread{
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        // Same upload loop for question 6.
        for (filePath in are_stff_prvd_lead_prtctn_dvc_list) {
            latch = CountDownLatch(1)
            ImageUpload(filePath, "are_stff_prvd_lead_prtctn_dvc", increment)
            try {
                latch!!.await()
            } catch (ignored: Exception) { }

            if (check == 0) {
                runOnUiThread{
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread{
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        // Same upload loop for question 7, the last one before the post.
        for (filePath in does_hos_hs_prv_ecg_srvc_list) {
            latch = CountDownLatch(1)
            ImageUpload(filePath, "does_hos_hs_prv_ecg_srvc", increment)
            try {
                latch!!.await()
            } catch (ignored: Exception) { }

            if (check == 0) {
                runOnUiThread{
                    dismissProgress()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread{
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        // Each message is placed in front of the text built so far, with no separator. Live
        // entries "a" then "b" give "ba".
        for (filePath in rad_serv_dept_list_live) {
            rad_serv_dept_live = filePath + rad_serv_dept_live
        }
        // The model's photo fields are overwritten with the server results, replacing the local
        // path JSON.
        radiologyModel.rad_serv_dept_photo_url = rad_serv_dept_live

        for (filePath in whthr_statry_ntc_pc_pndt_act_list_live) {
            whthr_statry_ntc_pc_pndt_act_live = filePath + whthr_statry_ntc_pc_pndt_act_live
        }
        radiologyModel.statry_ntc_pc_pndt_photo_url = whthr_statry_ntc_pc_pndt_act_live

        for (filePath in chk_aerb_radtn_hzrd_sign_dsply_list_live) {
            chk_aerb_radtn_hzrd_sign_dsply_live = filePath + chk_aerb_radtn_hzrd_sign_dsply_live
        }
        radiologyModel.aerb_radtn_hzrd_sign_photo_url = chk_aerb_radtn_hzrd_sign_dsply_live

        for (filePath in is_bio_hzrd_sign_dsply_list_live) {
            is_bio_hzrd_sign_dsply_live = filePath + is_bio_hzrd_sign_dsply_live
        }
        radiologyModel.bio_hzrd_sign_photo_url = is_bio_hzrd_sign_dsply_live

        for (filePath in has_hosp_prvd_tld_bdg_list_live) {
            has_hosp_prvd_tld_bdg_live = filePath + has_hosp_prvd_tld_bdg_live
        }
        radiologyModel.tld_bdg_photo_url = has_hosp_prvd_tld_bdg_live

        for (filePath in are_stff_prvd_lead_prtctn_dvc_list_live) {
            are_stff_prvd_lead_prtctn_dvc_live =
                filePath + are_stff_prvd_lead_prtctn_dvc_live
        }
        radiologyModel.lead_prtctn_dvc_photo_url = are_stff_prvd_lead_prtctn_dvc_live

        for (filePath in does_hos_hs_prv_ecg_srvc_list_live) {
            does_hos_hs_prv_ecg_srvc_live =
                filePath + does_hos_hs_prv_ecg_srvc_live
        }
        radiologyModel.hos_hs_prv_ecg_srvc_photo_url = does_hos_hs_prv_ecg_srvc_live

        // The same bearer header format as the uploads.
        val header = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        val dataSyncReque = DataSyncReque()
        dataSyncReque.tab_id = 8
        // Hospital and assessment ids come from preferences as strings. A missing value fails the
        // !!, and non-numeric text makes toInt throw NumberFormatException.
        dataSyncReque.hospital_id = getFromPrefs(AppConstant.Hospital_Id)!!.toInt()
        dataSyncReque.assessment_id = getFromPrefs(AppConstant.Assessment_Id)!!.toInt()
        dataSyncReque.radiologyitems = radiologyModel
        // The overlay stays up and isSaving stays true until syncRadiologyCallback handles the
        // result.
        mApiService!!.PostSectionData("application/json", header, dataSyncReque)
            .enqueue(syncRadiologyCallback(this))
    }

    /* ────────────────────────────────────────────────────────────
     * showSyncProgress()   ➜  دکھائیں 0%
     * ──────────────────────────────────────────────────────────── */
    private fun showSyncProgress() {
        // The flag covers the whole window, so it stays in effect until dismissProgress clears it.
        window.setFlags(            // اوورلے کے دوران ٹچ ان پٹ بلاک کریں
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

        // Each new sync starts at 0 so that no earlier value is shown.
        syncProgressLayout!!.visibility = View.VISIBLE
        progressBar?.progress = 0
        textSyncPercent?.text = "0%"
    }

    /* ────────────────────────────────────────────────────────────
     * updateProgress(progress)  ➜  لائیو فیصد دکھائیں
     * ──────────────────────────────────────────────────────────── */
    fun updateProgress(progress: Int) {
        // Only the percent text changes. progressBar is set only to 0, in showSyncProgress.
        textSyncPercent?.text = "$progress%"
    }

    /* ────────────────────────────────────────────────────────────
     * dismissProgress()  ➜  انجام پر Overlay ہٹا دیں
     * ──────────────────────────────────────────────────────────── */
    fun dismissProgress() {
        // Each failure path in syncRadiologyData and both callbacks call this, so touch input
        // comes back after a failed sync.
        syncProgressLayout!!.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }


    /**
     * Writes the current form into the bundle. onCreate stores that bundle in the database and
     * then reloads the form from the database after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The lists are turned into JSON first, so image1 to image7 match the current photos.
        makeImageData()
        outState?.run {

            // These keys, trailing spaces included, are read back by getModelData and must stay
            // identical.
            putString("rad_serv_dept_status  ", rad_serv_dept_status)
            putString("image1", image1)
            putString("remark1", remark1)
            putString("whthr_statry_ntc_pc_pndt_act_status    ", whthr_statry_ntc_pc_pndt_act_status)
            putString("image2", image2)
            putString("remark2", remark2)

            putString("chk_aerb_radtn_hzrd_sign_dsply_status   ", chk_aerb_radtn_hzrd_sign_dsply_status)
            putString("image3", image3)
            putString("remark3", remark3)
            putString("is_bio_hzrd_sign_dsply_status   ", is_bio_hzrd_sign_dsply_status)
            putString("image4", image4)
            putString("remark4", remark4)

            putString("has_hosp_prvd_tld_bdg_status   ", has_hosp_prvd_tld_bdg_status)
            putString("image5", image5)
            putString("remark5", remark5)
            putString("are_stff_prvd_lead_prtctn_dvc_status   ", are_stff_prvd_lead_prtctn_dvc_status)
            putString("image6", image6)
            putString("remark6", remark6)

            putString("does_hos_hs_prv_ecg_srvc_status   ", does_hos_hs_prv_ecg_srvc_status)
            putString("image7", image7)
            putString("remark7", remark7)
            // The pending camera path is saved so that a capture still finishing during recreation
            // can be matched.
            putString("mCurrentPhotoPath", mCurrentPhotoPath)
        }
    }

    /**
     * Turns each photo list into {"uniqueArrays":[...]} text in image1 to image7, or "" when the
     * list is empty. getRadiologyData reads the same format back.
     */
    fun makeImageData() {

        // One JSONObject is reused for all seven lists. Each put replaces the "uniqueArrays" key,
        // so every image field holds only its own list.
        var json = JSONObject()

        if (rad_serv_dept_list.size > 0) {
            try {
                // JSONArray built from a collection keeps the list order, for example ["p1","p2"].
                val array = JSONArray(rad_serv_dept_list)
                json.put("uniqueArrays", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Serialized right after the put, before the next list overwrites the key.
            image1 = json.toString()
        } else {
            image1 = ""
        }

        if(whthr_statry_ntc_pc_pndt_act_list.size>0){
            try {
                val array = JSONArray(whthr_statry_ntc_pc_pndt_act_list)
                json.put("uniqueArrays", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image2=json.toString()}
        else{image2=""}
        if(chk_aerb_radtn_hzrd_sign_dsply_list.size>0){
            try {
                val array = JSONArray(chk_aerb_radtn_hzrd_sign_dsply_list)
                json.put("uniqueArrays", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image3=json.toString()}
        else{image3=""}
        if(is_bio_hzrd_sign_dsply_list.size>0){
            try {
                val array = JSONArray(is_bio_hzrd_sign_dsply_list)
                json.put("uniqueArrays", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image4=json.toString()}
        else{image4=""}
        if(has_hosp_prvd_tld_bdg_list.size>0){
            try {
                val array = JSONArray(has_hosp_prvd_tld_bdg_list)
                json.put("uniqueArrays", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image5=json.toString()}
        else{image5=""}
        if(are_stff_prvd_lead_prtctn_dvc_list.size>0){
            try {
                val array = JSONArray(are_stff_prvd_lead_prtctn_dvc_list)
                json.put("uniqueArrays", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image6=json.toString()}
        else{image6=""}
        if(does_hos_hs_prv_ecg_srvc_list.size>0){
            try {
                val array = JSONArray(does_hos_hs_prv_ecg_srvc_list)
                json.put("uniqueArrays", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image7=json.toString()}
        else{image7=""}
    }


    /**
     * Leaving the screen runs a "finish" save and then opens SectionTabActivity at this section's
     * position.
     */
    override fun onBackPressed() {

        // super.onBackPressed already finishes this activity, yet the statements below still run
        // because the finish takes effect asynchronously.
        super.onBackPressed()
        // Starts the background save while the activity is finishing. A save or sync already
        // running makes this call return without doing anything.
        saveRadiologyData("finish")
        val intent = Intent(this@RadiologyActivity, SectionTabActivity::class.java)
        // The position lets the section list return to this entry.
        intent.putExtra("position", click_position)
        startActivity(intent)
        finish()
    }


    // Callback class for handling image upload response
    class imageUploadCallback(private val activity: RadiologyActivity, private val from: String) : Callback<ImageUploadResponse> {
        // Handle failure response
        override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
            // Set check status to 0 and countdown latch
            activity.check = 0
            // A network failure marks the upload failed and releases the waiting sync thread.
            activity.latch!!.countDown()
        }

        // Handle successful response
        override fun onResponse(call: Call<ImageUploadResponse>, response: Response<ImageUploadResponse>) {
            // Check for unauthorized response
            if (response.code() == 401) {
                // Called directly because Retrofit delivers callbacks on the main thread.
                activity.dismissProgress()
                // The logout is posted with runOnUiThread so it runs on the UI thread.
                activity.runOnUiThread { activity.logout_token() }
                // Releases the waiting sync thread, which stops on check 0.
                activity.check = 0
                activity.latch!!.countDown()
            } else if (response.isSuccessful) { // Check for successful response
                // An HTTP success can still report failure in its body. That case is treated like
                // an error below.
                if (response.body()!!.isSuccess) { // Check for success in body
                    // Add the response message to the list matching the 'from' parameter
                    if (from.equals("rad_serv_dept", ignoreCase = true)) {
                        // The body's message is stored as this photo's server result. Upload order
                        // is preserved because uploads run one at a time.
                        activity.rad_serv_dept_list_live.add(response.body()!!.message)
                    } else if (from.equals("whthr_statry_ntc_pc_pndt_act", ignoreCase = true)) {
                        activity.whthr_statry_ntc_pc_pndt_act_list_live.add(response.body()!!.message)
                    } else if (from.equals("chk_aerb_radtn_hzrd_sign_dsply", ignoreCase = true)) {
                        activity.chk_aerb_radtn_hzrd_sign_dsply_list_live.add(response.body()!!.message)
                    } else if (from.equals("is_bio_hzrd_sign_dsply", ignoreCase = true)) {
                        activity.is_bio_hzrd_sign_dsply_list_live.add(response.body()!!.message)
                    } else if (from.equals("has_hosp_prvd_tld_bdg", ignoreCase = true)) {
                        activity.has_hosp_prvd_tld_bdg_list_live.add(response.body()!!.message)
                    } else if (from.equals("are_stff_prvd_lead_prtctn_dvc", ignoreCase = true)) {
                        activity.are_stff_prvd_lead_prtctn_dvc_list_live.add(response.body()!!.message)
                    } else if (from.equals("does_hos_hs_prv_ecg_srvc", ignoreCase = true)) {
                        activity.does_hos_hs_prv_ecg_srvc_list_live.add(response.body()!!.message)
                    }

                    // Shows the total accumulated so far, which already includes this upload's
                    // share.
                    activity.runOnUiThread { activity.updateProgress(activity.progressPercent) }
                    // Set check status to 1 and countdown latch
                    activity.check = 1
                    // check is set before the countdown so that the released thread reads the new
                    // value.
                    activity.latch!!.countDown()
                } else {
                    // Set check status to 0 and countdown latch
                    activity.check = 0
                    // A success flag of false in the body counts as a failed upload.
                    activity.latch!!.countDown()
                }
            } else {
                // Set check status to 0 and countdown latch
                activity.check = 0
                // Any other HTTP error status also stops the sync.
                activity.latch!!.countDown()
            }
        }
    }

    /**
     * Handles the final section post on the main thread. Every path clears isSaving and hides the
     * overlay. Success leaves for SectionTabActivity, and a 401 goes to login.
     */
    class syncRadiologyCallback(val activity: RadiologyActivity) : Callback<DataSyncResponse> {

        override fun onResponse(
            call: Call<DataSyncResponse>,
            response: Response<DataSyncResponse>
        ) {
            // The overlay is hidden before the response is examined, so every outcome restores
            // touch input.
            activity.dismissProgress()
            // Matched against the HTTP status code 401, before isSuccessful is
            // checked; any other failed response dismisses progress and shows "failed".
            if (response.code() == 401) {
                activity.isSaving = false
                // runOnUiThread runs the runnable immediately here because the callback is already
                // on the main thread.
                activity.runOnUiThread(UnauthorizedRunnable(activity))
            } else if (response.isSuccessful) {
                activity.isSaving = false
                // The status update runs in the background and is not awaited before this activity
                // finishes.
                GlobalScope.launch { activity.updateSyncAssessmentStatus() }
                // response.body() is assumed non-null on success, and the !! throws if it is null.
                Toast.makeText(activity, response.body()!!.message, Toast.LENGTH_LONG).show()
                // Opens the section list without a position extra, unlike onBackPressed, then
                // finishes this screen.
                val intent = Intent(activity, SectionTabActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            } else {
                activity.isSaving = false
                // Any non-401 error status gets a generic toast, and the form stays open for
                // another try.
                Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
            }
        }

        /**
         * Network failure: isSaving is cleared so that sync can be retried.
         */
        override fun onFailure(call: Call<DataSyncResponse>, t: Throwable) {
            activity.isSaving = false
            activity.dismissProgress()
            Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Sends the user back to login with an emptied token after a 401 from the section post,
     * replacing the whole task.
     */
    class UnauthorizedRunnable(private val activity: RadiologyActivity) : Runnable {
        override fun run() {
            // Clear the stored access token
            activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")

            // Create an intent to start the login activity
            val intent = Intent(activity, LoginActivity::class.java)

            // Clear the activity stack and start the login activity
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            // The clear-task flags remove this activity and every other activity below it.
            activity.startActivity(intent)
            activity.finish()

            // Show a toast message indicating login status
            Toast.makeText(activity, AppConstant.login_sttaus, Toast.LENGTH_LONG).show()
        }
    }
}
