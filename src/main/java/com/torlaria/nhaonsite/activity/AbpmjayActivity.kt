/*
 * Runs one assessment section as a form. Each question holds a yes/no answer, local photo paths
 * and a remark, and four staff lists and a patient list hold rows with their own answers, remarks
 * and photo JSON. Clicks and camera results write into the activity fields and row models:
 * onActivityResult passes the new file to savedImage, and position_image picks the row that
 * receives it. Save and Sync both build an Abpmjay_Model in SaveAbpmjayCallback on a background
 * coroutine and store it in the local database. Sync first validates in the onCreate listener;
 * after the save, syncData uploads each photo in turn, blocking on a CountDownLatch that
 * imageUploadCallback releases, then posts the section. Every save needs arrayList loaded first,
 * and every row-adding or row-editing handler needs its adapter created first.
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
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Abpmjaj_patient_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Abpmjay_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Bis_staff_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Hem_staff_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Hosp_staff_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Tms_staff_List_Model
import com.torlaria.nhaonsite.Database.AppDatabase
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncResponse
import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.adapter.AbpmjajPatient_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.BisStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.HemStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.HopeStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import com.torlaria.nhaonsite.adapter.TmsStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant
import com.torlaria.nhaonsite.util.OnItemClickListener
import java.io.File
import java.io.IOException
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
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AbpmjayActivity : BaseActivity(), View.OnClickListener, OnItemClickListener {



     /**
      * Local database. onCreate opens it, and the save callback and SyncDataCallback use it from
      * background coroutines, never from the main thread.
      */
     lateinit var database: AppDatabase

    /**
     * Full-screen overlay for the sync. showSyncProgress shows it and dismissProgress hides it. It
     * is lateinit, so both need onCreate to have run first.
     */
    private lateinit var syncProgressLayout: RelativeLayout
    /**
     * Percent label of the sync overlay. updateProgress rewrites it, while the progress bar below
     * is only reset to zero by showSyncProgress.
     */
    var textSyncPercent: TextView? = null
    var progressBar: ProgressBar? = null
    /**
     * Running sync percentage. syncData resets it to 0, and each ImageUpload call adds one unit
     * before its request is sent.
     */
    var progressPercent = 0
    /**
     * Result flag shared by syncData and the upload callbacks. syncData sets it to 1 before the
     * first upload, a failing callback sets it to 0, and syncData reads it after every latch wait
     * to decide whether to go on.
     */
    internal var check =0
    /**
     * When true, SaveAbpmjayCallback updates the stored row instead of inserting one, and it may
     * skip the write for a finished section whose data is unchanged.
     */
    var sql_status = false
    /**
     * Id of the stored section row. getAbpmjayData copies it from the loaded model, and every
     * saved model gets it as its first constructor argument. It stays 0 until a model is loaded.
     */
    var local_id = 0

    /**
     * Mutable copy of the assessment status rows, filled by the first coroutine in onCreate. It
     * stays null until that query returns at least one row, and loadArrayList and syncArrayList
     * use it with !!.
     */
    var arrayList: ArrayList<AssessmentModel>? = null
    /**
     * Status rows exactly as the DAO returned them; arrayList is copied from this list.
     */
    var assessmentDataList: List<AssessmentModel>? = null

    /**
     * Index of the staff or patient row whose photos are being taken or edited. The row image
     * clicks set it, and savedImage and DeleteImage read it later, so it must still point at that
     * row when the camera or dialog returns.
     */
    var position_image = 0

    /**
     * Index of the row whose remark dialog was opened last. The row remark dialogs set the remark
     * status flag on the row at this index when OK is pressed.
     */
    var position_remark = 0

    /**
     * Absolute path of the file the camera writes into. createFile sets it just before the capture
     * intent starts, and onActivityResult reads it; an empty value makes the result handler ignore
     * the capture.
     */
    private var mCurrentPhotoPath = ""
    /**
     * Patient list adapter, created by the first patient-button click or by getAbpmjayData. The
     * add, delete, answer and remark handlers use it with !!, so they need it created first.
     */
    var adapter_abpmjaj: AbpmjajPatient_ABPJM_Adapter? = null

    /**
     * Section remarks, indexed as in RemarkDialog: 1 and 2 for the first two questions, 5 to 8 for
     * the later ones and 3 for the billing question. RemarkDialog fills them, getAbpmjayData
     * restores them, and the save writes each into the model next to its question.
     */
    var remark1 = ""
    var remark2 = ""
    var remark3 = ""

    var remark5 = ""
    var remark6 = ""
    var remark7 = ""
    var remark8 = ""

    var radio_status1 = ""
    var radio_status2 = ""
    var radio_status3 = ""

    var radio_status5 = ""
    var radio_status6 = ""
    var radio_status7 = ""
    var radio_status8 = ""

    /**
     * Raw photo JSON strings. image1, image2 and image5 to image8 hold what getAbpmjayData loaded
     * for a section. image4 and image9 to image12 hold the JSON last built for the current hosp,
     * hem, tms, bis or patient row by a row image click, savedImage or DeleteImage.
     */
    var image1 = ""
    var image2 = ""
    var image3 = ""
    var image4 = ""
    var image5 = ""
    var image6 = ""
    var image7 = ""
    var image8 = ""
    var image9 = ""
    var image10 = ""
    var image11 = ""
    var image12 = ""


    var image4_live = ""
    var image9_live = ""
    var image10_live = ""
    var image11_live = ""
    var image12_live = ""



    /**
     * Current answer per question: "Yes", "No", or "" when unanswered. onRadioButtonClicked and
     * getAbpmjayData set them, the Sync button checks them, and the save writes them into the
     * model unchanged.
     */
    var is_sgnge_fr_no_usr_chrg_status=""
    var ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_status=""
    var ar_scp_srvc_rgstr_apmjay_dspl_biling_status=""
    var is_hosp_stff_awr_scop_serv_status=""
    var hs_abpmj_spec_iec_nr_hosp_ent_status=""
    var ds_kiosk_hs_iec_pert_abpmj_status=""
    var is_ded_kiosk_fr_abpmj_status=""
    var is_kiosk_mand_by_pmam_status=""
    var is_stff_trnd_fr_hemport_status=""
    var is_stff_trnd_fr_tmsport_status=""
    var is_stff_trnd_fr_bisport_status=""
    var abpmjaj_patient_status=""



    /**
     * Local photo paths per question, in capture order. savedImage appends, DeleteImage removes,
     * and getAbpmjayData appends what was stored. The size sets the camera icon: 0 gives
     * camera_red, 1 camera_selected, and 2 or more the plain camera.
     */
    var is_sgnge_fr_no_usr_chrg_list = ArrayList<String>()
    var ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list = ArrayList<String>()
    var ar_scp_srvc_rgstr_apmjay_dspl_biling_list = ArrayList<String>()
    var hs_abpmj_spec_iec_nr_hosp_ent_list = ArrayList<String>()
    var ds_kiosk_hs_iec_pert_abpmj_list = ArrayList<String>()
    var is_ded_kiosk_fr_abpmj_list = ArrayList<String>()
    var is_kiosk_mand_by_pmam_list = ArrayList<String>()


    /**
     * Values the upload server returned for each section's photos during one sync.
     * imageUploadCallback appends them in upload order, and syncData clears them before it starts.
     */
    var is_sgnge_fr_no_usr_chrg_list_live = ArrayList<String>()
    var ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list_live = ArrayList<String>()
    var ar_scp_srvc_rgstr_apmjay_dspl_biling_list_live = ArrayList<String>()
    var hs_abpmj_spec_iec_nr_hosp_ent_list_live = ArrayList<String>()
    var ds_kiosk_hs_iec_pert_abpmj_list_live = ArrayList<String>()
    var is_ded_kiosk_fr_abpmj_list_live = ArrayList<String>()
    var is_kiosk_mand_by_pmam_list_live = ArrayList<String>()





    /**
     * Joined upload results per section. syncData builds them after all uploads and writes them
     * into the model's photo fields before the post.
     */
    var is_sgnge_fr_no_usr_chrg_live = ""
    var ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_live = ""
    var ar_scp_srvc_rgstr_apmjay_dspl_biling_live = ""
    var hs_abpmj_spec_iec_nr_hosp_ent_live = ""
    var ds_kiosk_hs_iec_pert_abpmj_live = ""
    var is_ded_kiosk_fr_abpmj_live = ""
    var is_kiosk_mand_by_pmam_live = ""


    /**
     * Rows of the repeatable lists. The adapters hold these same list objects, so an edit made
     * here shows after a notify call, and getAbpmjayData replaces each list together with a new
     * adapter.
     */
    var hospStaffList= ArrayList<Hosp_staff_List_Model>()
    var hemStaffList= ArrayList<Hem_staff_List_Model>()
    var tmsStaffList= ArrayList<Tms_staff_List_Model>()
    var bisStaffList= ArrayList<Bis_staff_List_Model>()
    var abpmjajPatientList= ArrayList<Abpmjaj_patient_List_Model>()

    /**
     * Scratch photo lists for the row at position_image. A row image click rebuilds the list from
     * that row's JSON, the photo dialog shows it, DeleteImage shrinks it, and savedImage empties
     * it after storing a new photo on the row.
     */
    var hospStaffList_image= ArrayList<String>()
    var hemStaffList_image= ArrayList<String>()
    var tmsStaffList_image= ArrayList<String>()
    var bisStaffList_image= ArrayList<String>()
    var abpmjajPatientList_image= ArrayList<String>()




    var hospStaffList_image_live= ArrayList<String>()
    var hemStaffList_image_live= ArrayList<String>()
    var tmsStaffList_image_live= ArrayList<String>()
    var bisStaffList_image_live= ArrayList<String>()
    var abpmjajPatientList_image_live= ArrayList<String>()


    /**
     * Adapters of the four staff lists, created on the first add click or by getAbpmjayData. The
     * add, answer and remark handlers use them with !!, so they need them created first.
     */
    var adapter_hope: HopeStaff_ABPJM_Adapter? = null
    var adapter_hem: HemStaff_ABPJM_Adapter? = null
    var adapter_tms: TmsStaff_ABPJM_Adapter? = null
    var adapter_bis: BisStaff_ABPJM_Adapter? = null

    /**
     * One-shot latch for the upload in flight. syncData creates a new one for every photo and
     * blocks on it, and each branch of the upload callback counts it down exactly once.
     */
    internal var latch: CountDownLatch? = null

    /**
     * Index of this section in the assessment list, taken from the launching intent. It numbers
     * the screen title, indexes arrayList in the status updates, and goes back to the section list
     * on exit.
     */
    var click_position = 0
    /**
     * Photo list dialog that is currently open. DeleteImage dismisses it and the dialog's own
     * buttons close it; a new dialog replaces the reference.
     */
    var dialogLogout: Dialog? = null


    /**
     * Outcome of the latest photo or row check in the Sync handler. Every path that sets it to
     * something other than Yes returns at once.
     */
    var image_status="no"


    /**
     * Adapter of the open photo dialog. It shows the same list object that DeleteImage shrinks, so
     * DeleteImage only has to notify it.
     */
    var image_adapter: ImageShowAdapter? = null
    /**
     * Retrofit service for the photo uploads and the section post, taken from APIService.ApiUtils
     * in onCreate.
     */
    var mApiService: APIService? = null



    /**
     * Builds the form. It binds and hides the sync overlay, opens the database and the API
     * service, and titles the screen with the one-based section number: a click_position of 2
     * gives "3: AB PMJAY". It then loads assessment statuses in the background and wires the click
     * handlers and the Save and Sync buttons.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_abpmjay)
        syncProgressLayout = findViewById(R.id.sync_progress_layout);
        syncProgressLayout.visibility = View.GONE
        progressBar = findViewById(R.id.sync_progress_bar)
        textSyncPercent = findViewById(R.id.percent)
        database = AppDatabase(this@AbpmjayActivity)
        mApiService = APIService.ApiUtils.apiService
        intent.getIntExtra("click_position", 0)
        click_position = intent.getIntExtra("click_position", 0)
        setDrawerbackIcon((click_position + 1).toString() + ": AB PMJAY")
        // Runs on a background coroutine. arrayList is set only when the DAO returns at least one
        // row, so the status updates made by a save need this query to have finished.
        GlobalScope.launch() {
            if (database.AssessmentStatus_DAO().getAssessmentStatus() != null) {
                if (database.AssessmentStatus_DAO().getAssessmentStatus().size > 0) {
                    assessmentDataList = database.AssessmentStatus_DAO().getAssessmentStatus()
                    arrayList = ArrayList(assessmentDataList!!)
                    var xxx = "xxx" + assessmentDataList
                    println(xxx)
                }
            }
        }
        // The question icons and the add buttons all send their clicks to onClick below, which
        // tells them apart by view id.
        findViewById<ImageView>(R.id.remark_is_sgnge_fr_no_usr_chrg).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_is_sgnge_fr_no_usr_chrg).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_hs_abpmj_spec_iec_nr_hosp_ent).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_ds_kiosk_hs_iec_pert_abpmj).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_ds_kiosk_hs_iec_pert_abpmj).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_is_ded_kiosk_fr_abpmj).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_is_ded_kiosk_fr_abpmj).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_is_kiosk_mand_by_pmam).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_is_kiosk_mand_by_pmam).setOnClickListener(this)
        findViewById<Button>(R.id.btn_hospStaff).setOnClickListener(this)
        findViewById<Button>(R.id.btn_hemStaff).setOnClickListener(this)
        findViewById<Button>(R.id.btn_is_stff_trnd_fr_tmsport).setOnClickListener(this)
        findViewById<Button>(R.id.btn_is_stff_trnd_fr_bisport).setOnClickListener(this)
        findViewById<Button>(R.id.btn_abpmjaj_patient).setOnClickListener(this)


        // The signage camera is enabled here, but it stays hidden until onRadioButtonClicked or
        // getAbpmjayData makes it visible for a Yes.
        findViewById<ImageView>(R.id.iv_is_sgnge_fr_no_usr_chrg).isEnabled = true

        GlobalScope.launch {
            onCreateCoroutine()
        }
        // Save stores the form locally with no validation, showing the Saving dialog during the
        // write and the saved-data dialog afterwards.
        findViewById<Button>(R.id.btnSave_Abpmjay).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                saveAbpmjay(from = "save")
            }

        })
        // Sync validates the whole form on the main thread and stops at the first problem with a
        // toast. Only when every check passes and the device is online does it run the save with
        // "sync", which then uploads and posts.
        findViewById<Button>(R.id.btnSync_Abpmjay).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Eight answers are required. The two kiosk follow-ups are left out because a No
                // on the dedicated-kiosk question resets them to empty; further down they are
                // checked only when answered.
                if (is_sgnge_fr_no_usr_chrg_status.length > 0
                    && ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_status.length > 0
                    && is_hosp_stff_awr_scop_serv_status.length > 0
                    && hs_abpmj_spec_iec_nr_hosp_ent_status.length > 0
                    && is_ded_kiosk_fr_abpmj_status.length > 0
                    && is_stff_trnd_fr_hemport_status.length > 0
                    && is_stff_trnd_fr_tmsport_status.length > 0
                    && is_stff_trnd_fr_bisport_status.length > 0
                ) {

                    // A Yes on this question needs at least two photos. A No needs none, and
                    // choosing No also clears its photo list.
                    if (this@AbpmjayActivity.is_sgnge_fr_no_usr_chrg_status.equals("Yes", ignoreCase = true)) {
                        if (this@AbpmjayActivity.is_sgnge_fr_no_usr_chrg_list.size < 2) {
                            this@AbpmjayActivity.image_status = "No"
                            Toast.makeText(this@AbpmjayActivity, AppConstant.
                            image_Missing, LENGTH_LONG).show()
                            return
                        } else this@AbpmjayActivity.image_status = "Yes"

                    } else this@AbpmjayActivity.image_status = "Yes"

                    // For this question a Yes also needs the billing answer, and both Yes and No
                    // need at least two photos. With one photo the image-missing toast is shown,
                    // and with no billing answer the question-missing toast.
                    if (this@AbpmjayActivity.ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_status.equals("yes", ignoreCase = true)) {
                        if (this@AbpmjayActivity.ar_scp_srvc_rgstr_apmjay_dspl_biling_status.length > 0) {
                            if (this@AbpmjayActivity.ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list.size < 2) {
                                this@AbpmjayActivity.image_status = "No"
                                Toast.makeText(this@AbpmjayActivity, AppConstant.
                                image_Missing, LENGTH_LONG).show()
                                return
                            } else this@AbpmjayActivity.image_status = "Yes"
                        } else {
                            Toast.makeText(this@AbpmjayActivity, AppConstant.
                            question_Missing, LENGTH_LONG).show()
                            return
                        }
                    } else {
                        if (this@AbpmjayActivity.ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list.size < 2) {
                            this@AbpmjayActivity.image_status = "No"
                            Toast.makeText(this@AbpmjayActivity, AppConstant.
                            image_Missing, LENGTH_LONG).show()
                            return
                        } else this@AbpmjayActivity.image_status = "Yes"
                    }

                    // This question needs at least two photos whatever the answer, like the one
                    // above.
                    if (this@AbpmjayActivity.hs_abpmj_spec_iec_nr_hosp_ent_list.size < 2) {
                        this@AbpmjayActivity.image_status = "No"
                        Toast.makeText(this@AbpmjayActivity,
                            AppConstant.image_Missing, LENGTH_LONG).show()
                        return
                    } else this@AbpmjayActivity.image_status = "Yes"

                    // This follow-up can only be answered while the dedicated-kiosk question is
                    // Yes. Once answered it needs two photos; if it is empty the check is skipped.
                    if (this@AbpmjayActivity.ds_kiosk_hs_iec_pert_abpmj_status.length > 0) {
                        if (this@AbpmjayActivity.ds_kiosk_hs_iec_pert_abpmj_list.size < 2) {
                            this@AbpmjayActivity.image_status = "NO"
                            Toast.makeText(this@AbpmjayActivity,
                                AppConstant.image_Missing, LENGTH_LONG).show()
                            return
                        } else this@AbpmjayActivity.image_status = "Yes"
                    }

                    // When is_kiosk_mand_by_pmam_status has an answer, at least two images are
                    // needed in is_kiosk_mand_by_pmam_list.
                    if (this@AbpmjayActivity.is_kiosk_mand_by_pmam_status.length > 0) {
                        if (this@AbpmjayActivity.is_kiosk_mand_by_pmam_list.size < 2) {
                            this@AbpmjayActivity.image_status = "No"
                            Toast.makeText(this@AbpmjayActivity,
                                AppConstant.image_Missing, LENGTH_LONG).show()
                            return
                        } else this@AbpmjayActivity.image_status = "Yes"
                    }

                    // A Yes on staff awareness needs at least one row, and every row needs a name,
                    // an awareness answer and a non-empty photo JSON string. The first failing row
                    // stops the sync.
                    if (this@AbpmjayActivity.is_hosp_stff_awr_scop_serv_status.equals("Yes", ignoreCase = true)) {

                        if (this@AbpmjayActivity.hospStaffList.size == 0) {

                            Toast.makeText(this@AbpmjayActivity,
                                AppConstant.staff_Missing, LENGTH_LONG).show()
                            return
                        } else {
                            for (hospStaffModel in this@AbpmjayActivity.hospStaffList.indices) {
                                if (this@AbpmjayActivity.hospStaffList.get(hospStaffModel).staff_name.length > 0
                                    && this@AbpmjayActivity.hospStaffList.get(hospStaffModel).awr_scop_serv.length > 0
                                    && this@AbpmjayActivity.hospStaffList.get(hospStaffModel).staff_photo_local_image.length >= 1)
                                    this@AbpmjayActivity.image_status = "Yes"
                                else {
                                    this@AbpmjayActivity.image_status = "No"
                                    Toast.makeText(this@AbpmjayActivity,
                                        AppConstant.image_Missing, LENGTH_LONG).show()
                                    return
                                }
                            }
                        }
                    } else this@AbpmjayActivity.image_status = "Yes"

                    // Same pattern for the hem rows, with the fee and update answers in place of
                    // awareness. In this nested if-else the inner if tests the list size, and the
                    // last else pairs with the outer if on the status.
                    if (this@AbpmjayActivity.is_stff_trnd_fr_hemport_status.equals("Yes", ignoreCase = true))
                        if (this@AbpmjayActivity.hemStaffList.size == 0) {
                            Toast.makeText(this@AbpmjayActivity,
                                AppConstant.staff_Missing, LENGTH_LONG).show()
                            return
                        } else {
                            for (hemStaffModel in this@AbpmjayActivity.hemStaffList.indices) {
                                if (this@AbpmjayActivity.hemStaffList.get(hemStaffModel).is_fee_fr_hosp_empan.length > 0
                                    && this@AbpmjayActivity.hemStaffList.get(hemStaffModel).wht_cn_updtd_by_hosp_wtout_aprv.length > 0
                                    && this@AbpmjayActivity.hemStaffList.get(hemStaffModel).staff_photo_local_image.length >= 1)
                                    this@AbpmjayActivity.image_status = "Yes"
                                else {
                                    this@AbpmjayActivity.image_status = "No"
                                    Toast.makeText(this@AbpmjayActivity,
                                        AppConstant.image_Missing, LENGTH_LONG).show()
                                    return
                                }
                            }
                        }
                    else this@AbpmjayActivity.image_status = "Yes"

                    // Tms rows need a name, a mobile number of exactly ten characters, all three
                    // answers and a photo. For example, a nine-digit number fails with the generic
                    // fill-in message.
                    if (this@AbpmjayActivity.is_stff_trnd_fr_tmsport_status.equals("Yes", ignoreCase = true))
                        if (this@AbpmjayActivity.tmsStaffList.size == 0) {
                            Toast.makeText(this@AbpmjayActivity,
                                AppConstant.staff_Missing, LENGTH_LONG).show()
                            return
                        } else {
                            for (tmsStaffModel in this@AbpmjayActivity.tmsStaffList.indices) {
                                if (this@AbpmjayActivity.tmsStaffList.get(tmsStaffModel).staff_name.length > 0
                                    && this@AbpmjayActivity.tmsStaffList.get(tmsStaffModel).mobile_number.length == 10
                                    && this@AbpmjayActivity.tmsStaffList.get(tmsStaffModel).wt_is_tru_abt_enhnc_med_trtmnt.length > 0
                                    && this@AbpmjayActivity.tmsStaffList.get(tmsStaffModel).whr_cn_pckg_mst_found.length > 0
                                    && this@AbpmjayActivity.tmsStaffList.get(tmsStaffModel).wt_to_do_bis_tem_hem_fc_tech_glch.length > 0
                                    && this@AbpmjayActivity.tmsStaffList.get(tmsStaffModel).staff_photo_local_image.length >= 1
                                )
                                    this@AbpmjayActivity.image_status = "Yes"
                                else {
                                    this@AbpmjayActivity.image_status = "No"
                                    Toast.makeText(this@AbpmjayActivity,
                                        "Please fill proper information", LENGTH_LONG).show()
                                    return
                                }
                            }
                        }
                    else this@AbpmjayActivity.image_status = "Yes"

                    // Bis rows need a name, a ten-character number and their three answers; no
                    // photo is checked for bis rows here.
                    if (this@AbpmjayActivity.is_stff_trnd_fr_bisport_status.equals("Yes", ignoreCase = true))
                        if (this@AbpmjayActivity.bisStaffList.size == 0) {
                            Toast.makeText(this@AbpmjayActivity,
                                AppConstant.staff_Missing, LENGTH_LONG).show()
                            return
                        } else {
                            for (bisStaffModel in this@AbpmjayActivity.bisStaffList.indices) {
                                if (this@AbpmjayActivity.bisStaffList.get(bisStaffModel).staff_name.length > 0
                                    && this@AbpmjayActivity.bisStaffList.get(bisStaffModel).mobile_number.length == 10
                                    && this@AbpmjayActivity.bisStaffList.get(bisStaffModel).abpmj_benf_cn_idnt_by.length > 0
                                    && this@AbpmjayActivity.bisStaffList.get(bisStaffModel).wt_hpn_whn_benf_loss_ecard.length > 0
                                    && this@AbpmjayActivity.bisStaffList.get(bisStaffModel).is_time_lmt_fr_grt_goldcard.length > 0
                                )
                                    this@AbpmjayActivity.image_status = "Yes"
                                else {
                                    this@AbpmjayActivity.image_status = "No"
                                    Toast.makeText(this@AbpmjayActivity,
                                        "Please fill proper information", LENGTH_LONG).show()
                                    return
                                }
                            }
                        }
                    else this@AbpmjayActivity.image_status = "Yes"

                    // Patient rows are optional, but every row present needs both answers and a
                    // photo.
                    if (this@AbpmjayActivity.abpmjajPatientList.size > 0) {
                        for (abpmjajPatientModel in this@AbpmjayActivity.abpmjajPatientList.indices) {
                            if (this@AbpmjayActivity.abpmjajPatientList.get(abpmjajPatientModel).did_rcv_cshlss_trtmnt.length > 0
                                && this@AbpmjayActivity.abpmjajPatientList.get(abpmjajPatientModel).whr_chrg_extra_mny.length > 0
                                && this@AbpmjayActivity.abpmjajPatientList.get(abpmjajPatientModel).pat_photo_local_image.length >= 1)
                                this@AbpmjayActivity.image_status = "Yes"
                            else {
                                this@AbpmjayActivity.image_status = "No"
                                Toast.makeText(this@AbpmjayActivity,
                                    AppConstant.image_Missing, LENGTH_LONG).show()
                                return
                            }
                        }

                    }

                    // Reached only when every check above passed. The upload also needs a network,
                    // so isOnline is checked before the save starts.
                    if (this@AbpmjayActivity.image_status.equals("Yes", ignoreCase = true)) {
                        if (this@AbpmjayActivity.isOnline(this@AbpmjayActivity)) {
                            saveAbpmjay(from = "sync")
                        } else {
                            Toast.makeText(this@AbpmjayActivity, AppConstant.NO_INTERNET_CONNECTED, LENGTH_LONG).show()
                        }
                    } else {
                        Toast.makeText(this@AbpmjayActivity, AppConstant.image_Missing, LENGTH_LONG).show()
                    }

                } else {
                    Toast.makeText(this@AbpmjayActivity, AppConstant.question_Missing, LENGTH_LONG).show()
                }
            }
        })
    }

    /**
     * Shows in a toast the string an adapter reports; the hosp staff adapter is given this
     * activity as its listener.
     */
    override fun onItemClick(value: String) {
        Toast.makeText(this, value, LENGTH_LONG).show()
    }

    /**
     * Appends the first, blank hosp staff row. The caller creates the adapter right afterwards, so
     * no notify is needed here.
     */
    fun HospStaff() {
        val hospStaff = Hosp_staff_List_Model(1,"","","","","", false,"",false)


        hospStaffList.add(hospStaff)

    }

    /**
     * Appends a further blank hosp staff row and refreshes the list. It needs adapter_hope, which
     * the first add click or getAbpmjayData creates.
     */
    fun HospNewStaff(){
        val hospStaff = Hosp_staff_List_Model(2,"","","","","", false,"",false)

        hospStaffList.add(hospStaff)
        adapter_hope!!.notifyDataSetChanged()

    }

    /**
     * First blank hem row; the caller creates adapter_hem right after this.
     */
    fun HemStaff(){
        val hemStaff = Hem_staff_List_Model(1,"","","","","", false,"","","","", false )
        hemStaffList.add(hemStaff)

    }

    /**
     * Further hem row; needs adapter_hem to exist.
     */
    fun HemNewStaff(){
        val hemStaff = Hem_staff_List_Model(1,"","","","","", false,"","","","", false )
        hemStaffList.add(hemStaff)
        adapter_hem!!.notifyDataSetChanged()

    }

    /**
     * First blank tms row; the caller creates adapter_tms right after this.
     */
    fun TmsStaff(){
        val tmsStaff = Tms_staff_List_Model(1,"","","","","", false,"","","","", false )
        tmsStaffList.add(tmsStaff)

    }

    /**
     * Further tms row; needs adapter_tms to exist.
     */
    fun TmsNewStaff(){
        val tmsStaff = Tms_staff_List_Model(1,"","","","","", false,"","","","", false )
        tmsStaffList.add(tmsStaff)
        adapter_tms!!.notifyDataSetChanged()
    }

    /**
     * First blank bis row; the caller creates adapter_bis right after this.
     */
    fun BisStaff(){
        val bisStaff = Bis_staff_List_Model(1,"","","","","","", false,"","","","", false )
        bisStaffList.add(bisStaff)

    }

    /**
     * Further bis row; needs adapter_bis to exist.
     */
    fun BisNewStaff(){
        val bisStaff = Bis_staff_List_Model(1,"","","","","","", false,"","","","", false )
        bisStaffList.add(bisStaff)
        adapter_bis!!.notifyDataSetChanged()
    }

    /**
     * First blank patient row; the caller creates adapter_abpmjaj right after this.
     */
    fun abpmjajPatient(){
        val abpmjajPatient = Abpmjaj_patient_List_Model(1,"","","","","","", false,"",false )
        abpmjajPatientList.add(abpmjajPatient)

    }

    /**
     * Further patient row; needs adapter_abpmjaj to exist.
     */
    fun abpmjajNewPatient(){
        val abpmjajPatient = Abpmjaj_patient_List_Model(1,"","","","","","", false,"",false )
        abpmjajPatientList.add(abpmjajPatient)
        adapter_abpmjaj!!.notifyDataSetChanged()
    }

    /**
     * Stores the answer for the clicked radio button, chosen by view id, and shows, hides, enables
     * or clears the views that depend on it. A click that leaves the button unchecked changes
     * nothing.
     */
    fun onRadioButtonClicked(view: View) {
        // Is the button now checked?
        val checked = (view as RadioButton).isChecked

        when (view.getId()) {

            // A Yes shows the camera; any photos already taken stay in the list.
            R.id.is_sgnge_fr_no_usr_chrg_yes -> if (checked) {

                is_sgnge_fr_no_usr_chrg_status = "Yes"
                findViewById<ImageView>(R.id.iv_is_sgnge_fr_no_usr_chrg).visibility = View.VISIBLE


            }

            // A No hides the camera, resets its icon to red and drops the captured paths, so a
            // later Yes starts again with no photos.
            R.id.is_sgnge_fr_no_usr_chrg_no -> if (checked) {


                is_sgnge_fr_no_usr_chrg_status = "No"
                findViewById<ImageView>(R.id.iv_is_sgnge_fr_no_usr_chrg).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_is_sgnge_fr_no_usr_chrg).setImageResource(R.mipmap.camera_red)
                is_sgnge_fr_no_usr_chrg_list.clear()

            }



            // Both answers keep the camera visible, because the Sync check needs photos either
            // way. Only Yes enables the billing follow-up.
            R.id.ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_yes -> if (checked) {

                ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_status = "Yes"
                findViewById<ImageView>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc).visibility = View.VISIBLE


                findViewById<RadioButton>(R.id.ar_scp_srvc_rgstr_apmjay_dspl_biling_yes).isEnabled = true
                findViewById<RadioButton>(R.id.ar_scp_srvc_rgstr_apmjay_dspl_biling_no).isEnabled = true


            }

            // A No disables the billing buttons but keeps a billing answer that is already stored,
            // and the save still writes it.
            R.id.ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_no -> if (checked) {

                ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_status = "No"
                findViewById<ImageView>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc).visibility = View.VISIBLE
                findViewById<RadioButton>(R.id.ar_scp_srvc_rgstr_apmjay_dspl_biling_yes).isEnabled = false
                findViewById<RadioButton>(R.id.ar_scp_srvc_rgstr_apmjay_dspl_biling_no).isEnabled = false

            }



            // The billing answer is read at Sync only while the question above is Yes.
            R.id.ar_scp_srvc_rgstr_apmjay_dspl_biling_yes -> if (checked) {

                ar_scp_srvc_rgstr_apmjay_dspl_biling_status = "Yes"

            }

            R.id.ar_scp_srvc_rgstr_apmjay_dspl_biling_no -> if (checked) {

                ar_scp_srvc_rgstr_apmjay_dspl_biling_status = "No"

            }



            // Shows or hides the hosp staff block. Hiding it keeps the rows in hospStaffList, and
            // the save still stores them.
            R.id.is_hosp_stff_awr_scop_serv_yes -> if (checked) {

                is_hosp_stff_awr_scop_serv_status = "Yes"
                findViewById<LinearLayout>(R.id.is_hosp_stff_awr_scop_serv_ll).visibility = View.VISIBLE

            }

            R.id.is_hosp_stff_awr_scop_serv_no -> if (checked) {

                is_hosp_stff_awr_scop_serv_status = "No"
                findViewById<LinearLayout>(R.id.is_hosp_stff_awr_scop_serv_ll).visibility = View.GONE

            }



            // Both answers show the camera, since the Sync check needs two photos for this
            // question either way.
            R.id.hs_abpmj_spec_iec_nr_hosp_ent_yes -> if (checked) {

                hs_abpmj_spec_iec_nr_hosp_ent_status = "Yes"
                findViewById<ImageView>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent).visibility = View.VISIBLE

            }

            R.id.hs_abpmj_spec_iec_nr_hosp_ent_no -> if (checked) {

                hs_abpmj_spec_iec_nr_hosp_ent_status = "No"
                findViewById<ImageView>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent).visibility = View.VISIBLE

            }



            // Both answers show this follow-up's camera; the Sync check then needs two photos.
            R.id.ds_kiosk_hs_iec_pert_abpmj_yes -> if (checked) {

                ds_kiosk_hs_iec_pert_abpmj_status = "Yes"
                findViewById<ImageView>(R.id.image_ds_kiosk_hs_iec_pert_abpmj).visibility = View.VISIBLE

            }

            R.id.ds_kiosk_hs_iec_pert_abpmj_no -> if (checked) {

                ds_kiosk_hs_iec_pert_abpmj_status = "No"
                findViewById<ImageView>(R.id.image_ds_kiosk_hs_iec_pert_abpmj).visibility = View.VISIBLE

            }



            // A Yes enables the two kiosk follow-ups and shows the dedicated-kiosk camera.
            R.id.is_ded_kiosk_fr_abpmj_yes -> if (checked) {

                is_ded_kiosk_fr_abpmj_status = "Yes"
                findViewById<RadioButton>(R.id.ds_kiosk_hs_iec_pert_abpmj_yes).isEnabled = true
                findViewById<RadioButton>(R.id.ds_kiosk_hs_iec_pert_abpmj_no).isEnabled = true
                findViewById<RadioButton>(R.id.is_kiosk_mand_by_pmam_yes).isEnabled = true
                findViewById<RadioButton>(R.id.is_kiosk_mand_by_pmam_no).isEnabled = true

                findViewById<ImageView>(R.id.image_is_ded_kiosk_fr_abpmj).visibility = View.VISIBLE
            }

            // A No disables and unchecks both follow-ups, hides their cameras, drops their photos
            // and clears their answers, so the Sync check skips them. The dedicated-kiosk camera
            // stays visible and its own photos are kept.
            R.id.is_ded_kiosk_fr_abpmj_no -> if (checked) {

                is_ded_kiosk_fr_abpmj_status = "No"

                findViewById<RadioButton>(R.id.ds_kiosk_hs_iec_pert_abpmj_yes).isEnabled = false
                findViewById<RadioButton>(R.id.ds_kiosk_hs_iec_pert_abpmj_no).isEnabled = false
                findViewById<RadioButton>(R.id.is_kiosk_mand_by_pmam_yes).isEnabled = false
                findViewById<RadioButton>(R.id.is_kiosk_mand_by_pmam_no).isEnabled = false


                (findViewById<View>(R.id.rd_ds) as RadioGroup).clearCheck()

                (findViewById<View>(R.id.rd_kiosk) as RadioGroup).clearCheck()
                findViewById<ImageView>(R.id.image_is_ded_kiosk_fr_abpmj).visibility = View.VISIBLE
                ds_kiosk_hs_iec_pert_abpmj_list.clear()
                is_kiosk_mand_by_pmam_list.clear()

                findViewById<ImageView>(R.id.image_ds_kiosk_hs_iec_pert_abpmj).visibility = View.GONE
                findViewById<ImageView>(R.id.image_ds_kiosk_hs_iec_pert_abpmj).setImageResource(R.mipmap.camera_red)
                findViewById<ImageView>(R.id.image_is_kiosk_mand_by_pmam).visibility = View.GONE
                findViewById<ImageView>(R.id.image_is_kiosk_mand_by_pmam).setImageResource(R.mipmap.camera_red)
                ds_kiosk_hs_iec_pert_abpmj_status = ""
                is_kiosk_mand_by_pmam_status = ""


            }




            // Both answers show the camera; the Sync check then needs two photos for this
            // follow-up.
            R.id.is_kiosk_mand_by_pmam_yes -> if (checked) {

                is_kiosk_mand_by_pmam_status = "Yes"
                findViewById<ImageView>(R.id.image_is_kiosk_mand_by_pmam).visibility = View.VISIBLE

            }

            R.id.is_kiosk_mand_by_pmam_no -> if (checked) {

                is_kiosk_mand_by_pmam_status = "No"
                findViewById<ImageView>(R.id.image_is_kiosk_mand_by_pmam).visibility = View.VISIBLE

            }



            // Each portal-training question shows or hides its row block. The rows stay in their
            // lists either way, and Sync checks them only when the answer is Yes.
            R.id.is_stff_trnd_frhemport_yes -> if (checked) {

                is_stff_trnd_fr_hemport_status = "Yes"
                findViewById<LinearLayout>(R.id.is_stff_trnd_frhemport_ll).visibility = View.VISIBLE

            }

            R.id.is_stff_trnd_frhemport_no -> if (checked) {

                is_stff_trnd_fr_hemport_status = "No"
                findViewById<LinearLayout>(R.id.is_stff_trnd_frhemport_ll).visibility = View.GONE

            }



            R.id.is_stff_trnd_fr_tmsport_yes -> if (checked) {

                is_stff_trnd_fr_tmsport_status = "Yes"
                findViewById<LinearLayout>(R.id.is_stff_trnd_fr_tmsport_ll).visibility = View.VISIBLE

            }

            R.id.is_stff_trnd_fr_tmsport_no -> if (checked) {

                is_stff_trnd_fr_tmsport_status = "No"
                findViewById<LinearLayout>(R.id.is_stff_trnd_fr_tmsport_ll).visibility = View.GONE

            }



            R.id.is_stff_trnd_fr_bisport_yes -> if (checked) {

                is_stff_trnd_fr_bisport_status = "Yes"
                findViewById<LinearLayout>(R.id.is_stff_trnd_fr_bisport_ll).visibility = View.VISIBLE

            }

            R.id.is_stff_trnd_fr_bisport_no -> if (checked) {

                is_stff_trnd_fr_bisport_status = "No"
                findViewById<LinearLayout>(R.id.is_stff_trnd_fr_bisport_ll).visibility = View.GONE

            }






        }
    }

    // Removes one photo from the list of the named section, then refreshes the
    // preview adapter, the section's camera icon or its staff/patient adapter.
    fun DeleteImage(position: Int, from: String) {
        val outletCodeToSend: String
        // For the single-question sections the icon follows the new count. For example, deleting
        // one of three photos leaves two and the plain camera icon; deleting the last one turns it
        // red.
        if (from == "is_sgnge_fr_no_usr_chrg") {
            is_sgnge_fr_no_usr_chrg_list!!.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            when {
                is_sgnge_fr_no_usr_chrg_list!!.size >= 2 -> {
                    val iv = findViewById<View>(R.id.iv_is_sgnge_fr_no_usr_chrg) as ImageView
                    iv.setImageResource(R.mipmap.camera)
                }
                is_sgnge_fr_no_usr_chrg_list!!.size == 1 -> {
                    val iv = findViewById<View>(R.id.iv_is_sgnge_fr_no_usr_chrg) as ImageView
                    iv.setImageResource(R.mipmap.camera_selected)
                }
                else -> {
                    val iv = findViewById<View>(R.id.iv_is_sgnge_fr_no_usr_chrg) as ImageView
                    iv.setImageResource(R.mipmap.camera_red)
                }
            }
            if (is_sgnge_fr_no_usr_chrg_list!!.size == 0) {
                val iv = findViewById<View>(R.id.iv_is_sgnge_fr_no_usr_chrg) as ImageView
                iv.setImageResource(R.mipmap.camera_red)
            }
            // The dialog closes after every section delete, so the next tap on the icon reopens it
            // with the shortened list, or opens the camera when the list is empty.
            dialogLogout!!.dismiss()
        } else if (from == "ar_scp_srvc_rgstr_apmjay_dspl_prom_plc") {
            // Same steps as above for the second question's photos.
            ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            when {
                ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list.size >= 2 -> {
                    val iv = findViewById<View>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc) as ImageView
                    iv.setImageResource(R.mipmap.camera)
                }
                ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list.size == 1 -> {
                    val iv = findViewById<View>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc) as ImageView
                    iv.setImageResource(R.mipmap.camera_selected)
                }
                else -> {
                    val iv = findViewById<View>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc) as ImageView
                    iv.setImageResource(R.mipmap.camera_red)
                }
            }
            if (ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list.size == 0) {
                val iv = findViewById<View>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc) as ImageView
                iv.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "hs_abpmj_spec_iec_nr_hosp_ent") {
            // Same steps for this question's photos.
            hs_abpmj_spec_iec_nr_hosp_ent_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            when {
                hs_abpmj_spec_iec_nr_hosp_ent_list.size >= 2 -> {
                    val iv = findViewById<View>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent) as ImageView
                    iv.setImageResource(R.mipmap.camera)
                }
                hs_abpmj_spec_iec_nr_hosp_ent_list.size == 1 -> {
                    val iv = findViewById<View>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent) as ImageView
                    iv.setImageResource(R.mipmap.camera_selected)
                }
                else -> {
                    val iv = findViewById<View>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent) as ImageView
                    iv.setImageResource(R.mipmap.camera_red)
                }
            }
            if (hs_abpmj_spec_iec_nr_hosp_ent_list.size == 0) {
                val iv = findViewById<View>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent) as ImageView
                iv.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "ds_kiosk_hs_iec_pert_abpmj") {
            // Same steps for the kiosk follow-up's photos.
            ds_kiosk_hs_iec_pert_abpmj_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            when {
                ds_kiosk_hs_iec_pert_abpmj_list.size >= 2 -> {
                    val iv = findViewById<View>(R.id.image_ds_kiosk_hs_iec_pert_abpmj) as ImageView
                    iv.setImageResource(R.mipmap.camera)
                }
                ds_kiosk_hs_iec_pert_abpmj_list.size == 1 -> {
                    val iv = findViewById<View>(R.id.image_ds_kiosk_hs_iec_pert_abpmj) as ImageView
                    iv.setImageResource(R.mipmap.camera_selected)
                }
                else -> {
                    val iv = findViewById<View>(R.id.image_ds_kiosk_hs_iec_pert_abpmj) as ImageView
                    iv.setImageResource(R.mipmap.camera_red)
                }
            }
            if (ds_kiosk_hs_iec_pert_abpmj_list.size == 0) {
                val iv = findViewById<View>(R.id.image_ds_kiosk_hs_iec_pert_abpmj) as ImageView
                iv.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "is_ded_kiosk_fr_abpmj") {
            // Same steps for the dedicated-kiosk photos.
            is_ded_kiosk_fr_abpmj_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            when {
                is_ded_kiosk_fr_abpmj_list.size >= 2 -> {
                    val iv = findViewById<View>(R.id.image_is_ded_kiosk_fr_abpmj) as ImageView
                    iv.setImageResource(R.mipmap.camera)
                }
                is_ded_kiosk_fr_abpmj_list.size == 1 -> {
                    val iv = findViewById<View>(R.id.image_is_ded_kiosk_fr_abpmj) as ImageView
                    iv.setImageResource(R.mipmap.camera_selected)
                }
                else -> {
                    val iv = findViewById<View>(R.id.image_is_ded_kiosk_fr_abpmj) as ImageView
                    iv.setImageResource(R.mipmap.camera_red)
                }
            }
            if (is_ded_kiosk_fr_abpmj_list.size == 0) {
                val iv = findViewById<View>(R.id.image_is_ded_kiosk_fr_abpmj) as ImageView
                iv.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "is_kiosk_mand_by_pmam") {
            // Same steps for the second kiosk follow-up's photos.
            is_kiosk_mand_by_pmam_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            when {
                is_kiosk_mand_by_pmam_list.size >= 2 -> {
                    val iv = findViewById<View>(R.id.image_is_kiosk_mand_by_pmam) as ImageView
                    iv.setImageResource(R.mipmap.camera)
                }
                is_kiosk_mand_by_pmam_list.size == 1 -> {
                    val iv = findViewById<View>(R.id.image_is_kiosk_mand_by_pmam) as ImageView
                    iv.setImageResource(R.mipmap.camera_selected)
                }
                else -> {
                    val iv = findViewById<View>(R.id.image_is_kiosk_mand_by_pmam) as ImageView
                    iv.setImageResource(R.mipmap.camera_red)
                }
            }
            if (is_kiosk_mand_by_pmam_list.size == 0) {
                val iv = findViewById<View>(R.id.image_is_kiosk_mand_by_pmam) as ImageView
                iv.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "hospStaffList") {
            hospStaffList_image!!.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            var jsonObject = JSONObject()
            if (hospStaffList_image!!.size > 0) {
                try {
                    jsonObject.put("uniqueArrays", JSONArray(hospStaffList_image!!))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                outletCodeToSend = jsonObject.toString()
                image4 = outletCodeToSend
            } else {
                image4 = ""
            }
            hospStaffList!![position_image].staff_photo_local_image = image4
            // Only an emptied row clears its photo flag and closes the dialog. With photos left,
            // the dialog stays open on the shortened list.
            if (hospStaffList_image!!.size == 0) {
                hospStaffList!![position_image].staff_photo_url_Status = false
                dialogLogout!!.dismiss()
            }
            adapter_hope!!.notifyDataSetChanged()
        } else if (from == "hemStaffList") {
            hemStaffList_image!!.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            var jsonObject = JSONObject()
            if (hemStaffList_image!!.size > 0) {
                try {
                    jsonObject.put("uniqueArrays", JSONArray(hemStaffList_image!!))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                outletCodeToSend = jsonObject.toString()
                image9 = outletCodeToSend
            } else {
                image9 = ""
            }
            hemStaffList!![position_image].staff_photo_local_image = image9
            if (hemStaffList_image!!.size == 0) {
                hemStaffList!![position_image].staff_photo_url_status = false
                dialogLogout!!.dismiss()
            }
            adapter_hem!!.notifyDataSetChanged()
        } else if (from == "tmsStaffList") {
            tmsStaffList_image!!.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            var jsonObject = JSONObject()
            if (tmsStaffList_image!!.size > 0) {
                try {
                    jsonObject.put("uniqueArrays", JSONArray(tmsStaffList_image!!))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                outletCodeToSend = jsonObject.toString()
                image10 = outletCodeToSend
            } else {
                image10 = ""
            }
            tmsStaffList!![position_image].staff_photo_local_image = image10
            if (tmsStaffList_image!!.size == 0) {
                tmsStaffList!![position_image].staff_photo_url_status = false
                dialogLogout!!.dismiss()
            }
            adapter_tms!!.notifyDataSetChanged()
        } else if (from == "bisStaffList") {
            bisStaffList_image!!.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            var jsonObject = JSONObject()
            if (bisStaffList_image!!.size > 0) {
                try {
                    jsonObject.put("uniqueArrays", JSONArray(bisStaffList_image!!))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                outletCodeToSend = jsonObject.toString()
                image11 = outletCodeToSend
            } else {
                image11 = ""
            }
            bisStaffList!![position_image].staff_photo_local_image = image11
            if (bisStaffList_image!!.size == 0) {
                bisStaffList!![position_image].staff_photo_url_status = false
                dialogLogout!!.dismiss()
            }
            adapter_bis!!.notifyDataSetChanged()
        } else if (from == "abpmjajPatientList") {
            abpmjajPatientList_image!!.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            var jsonObject = JSONObject()
            if (abpmjajPatientList_image!!.size > 0) {
                try {
                    jsonObject.put("uniqueArrays", JSONArray(abpmjajPatientList_image!!))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                outletCodeToSend = jsonObject.toString()
                image12 = outletCodeToSend
            } else {
                image12 = ""
            }
            abpmjajPatientList!![position_image].pat_photo_local_image = image12
            if (abpmjajPatientList_image!!.size == 0) {
                abpmjajPatientList!![position_image].pat_photo_url_status = false
                dialogLogout!!.dismiss()
            }
            adapter_abpmjaj!!.notifyDataSetChanged()
        }
    }

//onclick listeners starts

    override fun onClick(view: View?) {
        // Dispatches each click routed to this listener by view id. Handlers for views inside the
        // row adapters read the row index, name and number from view tags the adapters set.
        if (view != null) {
            when (view.id) {

                // Question photo icons open the photo dialog when the question already has photos,
                // and go straight to the camera otherwise. The number passed is the camera request
                // code that onActivityResult maps back to the question.
                R.id.iv_is_sgnge_fr_no_usr_chrg -> {
                    if (is_sgnge_fr_no_usr_chrg_list.size > 0) {

                        showImageListDialog(
                            is_sgnge_fr_no_usr_chrg_list,
                            1,
                            "is_sgnge_fr_no_usr_chrg"
                        )
                    } else {
                        takePicture(1)
                    }
                }

                // Request code 2 belongs to this question.
                R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc -> {

                    if (ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list.size > 0) {

                        showImageListDialog(
                            ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list,
                            2,
                            "ar_scp_srvc_rgstr_apmjay_dspl_prom_plc"
                        )
                    } else {
                        takePicture(2)
                    }
                }

                // Request code 5 belongs to this question.
                R.id.image_hs_abpmj_spec_iec_nr_hosp_ent -> {

                    if (hs_abpmj_spec_iec_nr_hosp_ent_list.size > 0) {

                        showImageListDialog(
                            hs_abpmj_spec_iec_nr_hosp_ent_list,
                            5,
                            "hs_abpmj_spec_iec_nr_hosp_ent"
                        )
                    } else {
                        takePicture(5)
                    }

                }

                // Request code 6 belongs to this follow-up.
                R.id.image_ds_kiosk_hs_iec_pert_abpmj -> {
                    if (ds_kiosk_hs_iec_pert_abpmj_list.size > 0) {

                        showImageListDialog(
                            ds_kiosk_hs_iec_pert_abpmj_list,
                            6,
                            "ds_kiosk_hs_iec_pert_abpmj"
                        )
                    } else {
                        takePicture(6)
                    }

                }

                // Request code 7 belongs to the dedicated-kiosk question.
                R.id.image_is_ded_kiosk_fr_abpmj -> {

                    if (is_ded_kiosk_fr_abpmj_list.size > 0) {

                        showImageListDialog(
                            is_ded_kiosk_fr_abpmj_list,
                            7,
                            "is_ded_kiosk_fr_abpmj"
                        )
                    } else {
                        takePicture(7)
                    }

                }

                // Request code 8 belongs to the second kiosk follow-up.
                R.id.image_is_kiosk_mand_by_pmam -> {

                    if (is_kiosk_mand_by_pmam_list.size > 0) {

                        showImageListDialog(is_kiosk_mand_by_pmam_list, 8, "is_kiosk_mand_by_pmam")
                    } else {
                        takePicture(8)
                    }

                }

                // Remark icons open RemarkDialog with the remark index of their question, which
                // matches that question's camera request code.
                R.id.remark_is_sgnge_fr_no_usr_chrg -> {
                    RemarkDialog("Remark1", 1)
                }

                R.id.remark_hs_abpmj_spec_iec_nr_hosp_ent -> {
                    RemarkDialog("Remark5", 5)
                }

                R.id.remark_ds_kiosk_hs_iec_pert_abpmj -> {
                    RemarkDialog("Remark6", 6)
                }

                R.id.remark_is_ded_kiosk_fr_abpmj -> {
                    RemarkDialog("Remark7", 7)
                }

                R.id.remark_is_kiosk_mand_by_pmam -> {
                    RemarkDialog("Remark8", 8)

                }

                R.id.remark_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc -> {
                    RemarkDialog("Remark2", 2)
                }

                // The first click creates the first row, the adapter and a vertical layout manager
                // on the recycler. Later clicks add a row only when the last row has an awareness
                // answer; for example, with a second row still unanswered, the click shows the
                // checkbox toast and adds nothing.
                R.id.btn_hospStaff -> {

                    if (hospStaffList.size == 0) {
                        HospStaff()
                        adapter_hope =
                            HopeStaff_ABPJM_Adapter(this, hospStaffList, this)
                        val recyclerView_2: RecyclerView =
                            findViewById(R.id.is_hosp_stff_awr_scop_serv_recycler)
                        val layoutManager = LinearLayoutManager(
                            this,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                        recyclerView_2.layoutManager = layoutManager
                        val recyclerView_1: RecyclerView =
                            findViewById(R.id.is_hosp_stff_awr_scop_serv_recycler)
                        recyclerView_1.adapter = adapter_hope

                    } else {

                        if (hospStaffList[hospStaffList.size - 1].awr_scop_serv.length > 0) {
                            HospNewStaff()
                        } else {
                            Toast.makeText(
                                this,
                                AppConstant.checkBox_status,
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }

                }


                // A new hem row needs only one of the last row's three answers, while the Sync
                // check needs the fee and update answers on every row.
                R.id.btn_hemStaff -> {

                    if (hemStaffList.size == 0) {
                        HemStaff()
                        adapter_hem =
                            HemStaff_ABPJM_Adapter(this, hemStaffList)
                        val recyclerView_2: RecyclerView =
                            findViewById(R.id.is_stff_trnd_fr_hemport)
                        val layoutManager = LinearLayoutManager(
                            this,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                        recyclerView_2.layoutManager = layoutManager
                        val recyclerView_1: RecyclerView =
                            findViewById(R.id.is_stff_trnd_fr_hemport)
                        recyclerView_1.adapter = adapter_hem
                    } else {

                        if (hemStaffList[hemStaffList.size - 1].is_fee_fr_hosp_empan.length > 0 || hemStaffList[hemStaffList.size - 1].wht_cn_updtd_by_hosp_wtout_aprv.length > 0 || hemStaffList[hemStaffList.size - 1].wt_to_do_bis_tem_hem_fc_tech_glch.length > 0) {
                            HemNewStaff()
                        } else {
                            Toast.makeText(
                                this,
                                AppConstant.checkBox_status,
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }

                }

                // A new tms row needs any one of the last row's three answers.
                R.id.btn_is_stff_trnd_fr_tmsport -> {
                    if (tmsStaffList.size == 0) {
                        TmsStaff()
                        adapter_tms =
                            TmsStaff_ABPJM_Adapter(this, tmsStaffList)
                        val recyclerView_2: RecyclerView =
                            findViewById(R.id.is_stff_trnd_fr_tmsport_recyclerview)
                        val layoutManager = LinearLayoutManager(
                            this,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                        recyclerView_2.layoutManager = layoutManager
                        val recyclerView_1: RecyclerView =
                            findViewById(R.id.is_stff_trnd_fr_tmsport_recyclerview)
                        recyclerView_1.adapter = adapter_tms
                    } else {

                        if (tmsStaffList[tmsStaffList.size - 1].wt_is_tru_abt_enhnc_med_trtmnt.length > 0 || tmsStaffList[tmsStaffList.size - 1].whr_cn_pckg_mst_found.length > 0 || tmsStaffList[tmsStaffList.size - 1].wt_to_do_bis_tem_hem_fc_tech_glch.length > 0) {
                            TmsNewStaff()
                        } else {
                            Toast.makeText(
                                this,
                                AppConstant.checkBox_status,
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }


                }

                // A new bis row needs any one of the last row's four answers.
                R.id.btn_is_stff_trnd_fr_bisport -> {
                    if (bisStaffList.size == 0) {
                        BisStaff()
                        adapter_bis =
                            BisStaff_ABPJM_Adapter(this, bisStaffList)
                        val recyclerView_2: RecyclerView =
                            findViewById(R.id.is_stff_trnd_fr_bisport_recyclerview)
                        val layoutManager = LinearLayoutManager(
                            this,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                        recyclerView_2.layoutManager = layoutManager
                        val recyclerView_1: RecyclerView =
                            findViewById(R.id.is_stff_trnd_fr_bisport_recyclerview)
                        recyclerView_1.adapter = adapter_bis

                    } else {

                        if (bisStaffList[bisStaffList.size - 1].abpmj_benf_cn_idnt_by.length > 0 || bisStaffList[bisStaffList.size - 1].wt_hpn_whn_benf_loss_ecard.length > 0 || bisStaffList[bisStaffList.size - 1].is_time_lmt_fr_grt_goldcard.length > 0 || bisStaffList[bisStaffList.size - 1].wt_to_do_bis_tem_hem_fc_tech_glch.length > 0) {
                            BisNewStaff()
                        } else {
                            Toast.makeText(
                                this,
                                AppConstant.checkBox_status,
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }

                }

                // A new patient row needs either answer on the last row.
                R.id.btn_abpmjaj_patient -> {
                    if (abpmjajPatientList.size == 0) {
                        abpmjajPatient()
                        adapter_abpmjaj =
                            AbpmjajPatient_ABPJM_Adapter(this, abpmjajPatientList)
                        val recyclerView_2: RecyclerView =
                            findViewById(R.id.abpmjaj_patient_recyclerview)
                        val layoutManager = LinearLayoutManager(
                            this,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                        recyclerView_2.layoutManager = layoutManager
                        val recyclerView_1: RecyclerView =
                            findViewById(R.id.abpmjaj_patient_recyclerview)
                        recyclerView_1.adapter = adapter_abpmjaj
                    } else {

                        if (abpmjajPatientList[abpmjajPatientList.size - 1].did_rcv_cshlss_trtmnt.length > 0 || abpmjajPatientList[abpmjajPatientList.size - 1].whr_chrg_extra_mny.length > 0) {
                            abpmjajNewPatient()
                        } else {
                            Toast.makeText(
                                this,
                                AppConstant.checkBox_status,
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }
                }

                // Row radio buttons carry their row index under a key for that button and the
                // typed name under Key_floor_name. A blank name rejects the answer: the field is
                // reset and the adapter redrawn, so the button shows unchecked again.
                R.id.Water_coolers_available_yes -> {
                    var position = view.getTag(R.string.Key_floor_radio_1) as Int
                    var name = view.getTag(R.string.Key_floor_name)
                    if (name.toString().length > 0) {
                        hospStaffList[position].awr_scop_serv = "yes"
                        hospStaffList[position].staff_name = name.toString()
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        hospStaffList[position].awr_scop_serv = ""
                        adapter_hope!!.notifyDataSetChanged()
                    }
                }
                // Same as above for the No answer of the hosp row.
                R.id.Water_coolers_available_no -> {
                    var position = view.getTag(R.string.Key_floor_radio_2) as Int
                    var name = view.getTag(R.string.Key_floor_name)
                    if (name.toString().length > 0) {
                        hospStaffList[position].awr_scop_serv = "no"
                        hospStaffList[position].staff_name = name.toString()
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        hospStaffList[position].awr_scop_serv = ""
                        adapter_hope!!.notifyDataSetChanged()
                    }
                }

                // Bis identification answers need both a name and a number, and both texts are
                // stored with the choice. Either one missing shows the name error and clears the
                // choice. Here the number only has to be non-empty; the ten-character rule is
                // applied at Sync.
                R.id.abpmj_benf_cn_idnt_by_RationCard -> {
                    var position = view.getTag(R.string.Key_floor_radio_1) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            bisStaffList[position].abpmj_benf_cn_idnt_by = "Ration Card"
                            bisStaffList[position].staff_name = name.toString()
                            bisStaffList[position].mobile_number = number.toString()
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            bisStaffList[position].abpmj_benf_cn_idnt_by = ""
                            adapter_bis!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        bisStaffList[position].abpmj_benf_cn_idnt_by = ""
                        adapter_bis!!.notifyDataSetChanged()
                    }

                }

                // Same rule for the second identification choice.
                R.id.abpmj_benf_cn_idnt_by_AadharCard -> {
                    var position = view.getTag(R.string.Key_floor_radio_2) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            bisStaffList[position].abpmj_benf_cn_idnt_by = "Aadhar Card"
                            bisStaffList[position].staff_name = name.toString()
                            bisStaffList[position].mobile_number = number.toString()
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            bisStaffList[position].abpmj_benf_cn_idnt_by = ""
                            adapter_bis!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        bisStaffList[position].abpmj_benf_cn_idnt_by = ""
                        adapter_bis!!.notifyDataSetChanged()
                    }
                }

                // Same rule for the third identification choice.
                R.id.abpmj_benf_cn_idnt_by_both -> {
                    var position = view.getTag(R.string.Key_floor_radio_3) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            bisStaffList[position].abpmj_benf_cn_idnt_by = "Both are true"
                            bisStaffList[position].staff_name = name.toString()
                            bisStaffList[position].mobile_number = number.toString()
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            bisStaffList[position].abpmj_benf_cn_idnt_by = ""
                            adapter_bis!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        bisStaffList[position].abpmj_benf_cn_idnt_by = ""
                        adapter_bis!!.notifyDataSetChanged()
                    }
                }

                // Hem fee answers follow the same name-and-number rule and store both texts on the
                // row.
                R.id.is_fee_fr_hosp_empan_no -> {
                    var position = view.getTag(R.string.Key_floor_radio_2) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            hemStaffList[position].is_fee_fr_hosp_empan = "no"
                            hemStaffList[position].staff_name = name.toString()
                            hemStaffList[position].mobile_number = number.toString()
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            hemStaffList[position].is_fee_fr_hosp_empan = ""
                            adapter_hem!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        hemStaffList[position].is_fee_fr_hosp_empan = ""
                        adapter_hem!!.notifyDataSetChanged()
                    }


                }

                // Yes counterpart of the hem fee answer.
                R.id.is_fee_fr_hosp_empan_yes -> {
                    var position = view.getTag(R.string.Key_floor_radio_1) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            hemStaffList[position].is_fee_fr_hosp_empan = "yes"
                            hemStaffList[position].staff_name = name.toString()
                            hemStaffList[position].mobile_number = number.toString()
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            hemStaffList[position].is_fee_fr_hosp_empan = ""
                            adapter_hem!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        hemStaffList[position].is_fee_fr_hosp_empan = ""
                        adapter_hem!!.notifyDataSetChanged()
                    }

                }

                // Patient answers need only a name, which is copied into the row with the answer.
                R.id.did_rcv_cshlss_trtmnt_yes -> {
                    var position = view.getTag(R.string.Key_floor_radio_1) as Int
                    var name = view.getTag(R.string.Key_staff_Name)

                    if (name.toString().length > 0) {
                        abpmjajPatientList[position].patient_name = name.toString()
                        abpmjajPatientList[position].did_rcv_cshlss_trtmnt = "yes"
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        abpmjajPatientList[position].did_rcv_cshlss_trtmnt = ""
                        adapter_abpmjaj!!.notifyDataSetChanged()
                    }

                }

                R.id.did_rcv_cshlss_trtmnt_no -> {
                    var position = view.getTag(R.string.Key_floor_radio_2) as Int
                    var name = view.getTag(R.string.Key_staff_Name)

                    if (name.toString().length > 0) {
                        abpmjajPatientList[position].did_rcv_cshlss_trtmnt = "no"
                        abpmjajPatientList[position].patient_name = name.toString()
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        abpmjajPatientList[position].did_rcv_cshlss_trtmnt = ""
                        adapter_abpmjaj!!.notifyDataSetChanged()
                    }
                }

                // Copies the typed patient name into the row before the remark dialog opens, so
                // the name is kept even if the remark is cancelled.
                R.id.remark_did_rcv_cshlss_trtmnt -> {
                    position_remark = view.getTag(R.string.Key_floor_remark) as Int

                    var name_pos = view.getTag(R.string.Key_staff_Name)

                    abpmjajPatientList[position_remark].patient_name = name_pos.toString()

                    RemarkDiaAbpmjaj("Remark", position_remark, 1)
                }



                // Sets position_image and copies the name, then rebuilds the scratch list from the
                // row's JSON. A row holding {"uniqueArrays":["p"]} opens the dialog with one
                // photo, where Add more is blocked; a row with no photo goes straight to the
                // camera with code 12.
                R.id.image_did_rcv_cshlss_trtmnt -> {

                    position_image = view.getTag(R.string.Key_floor_image) as Int

                    var name_pos = view.getTag(R.string.Key_staff_Name)

                    abpmjajPatientList[position_image].patient_name = name_pos.toString()
                    abpmjajPatientList_image.clear()

                    if (abpmjajPatientList[position_image].pat_photo_local_image.length > 0) {
                        image12 = abpmjajPatientList[position_image].pat_photo_local_image

                        // A value that is not such JSON is caught and leaves the scratch list
                        // empty, so the camera opens instead of the dialog.
                        try {
                            val jsonObject = JSONObject(image12)
                            val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")

                            // Convert JSONArray to ArrayList<String>
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    val imageValue = jsonArray.getString(i)
                                    abpmjajPatientList_image.add(imageValue)
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    if (abpmjajPatientList_image.size > 0) {
                        showMultipleImageListDialog(
                            abpmjajPatientList_image,
                            12,
                            "abpmjajPatientList"
                        )
                    } else {
                        takePicture(12)
                    }
                }

                // Removes the patient row whose index the adapter stored under key_floor_delete,
                // then redraws the list.
                R.id.iv_cross_abpjmStaff -> {


                    var position = view.getTag(R.string.key_floor_delete) as Int
                    abpmjajPatientList.removeAt(position)

                    adapter_abpmjaj!!.notifyItemRemoved(position)
                    adapter_abpmjaj!!.notifyDataSetChanged()
                }

                // Hosp row photo: the same steps as the patient row, with the hosp list, image4
                // and request code 4.
                R.id.image_Water_coolers_available -> {
                    position_image = view.getTag(R.string.Key_floor_image) as Int

                    var name_pos = view.getTag(R.string.Key_floor_name)

                    hospStaffList[position_image].staff_name = name_pos.toString()
                    hospStaffList_image.clear()

                    if (hospStaffList[position_image].staff_photo_local_image.length > 0) {
                        image4 = hospStaffList[position_image].staff_photo_local_image

                        try {
                            val jsonObject = JSONObject(image4)
                            val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")

                            // Convert JSONArray to ArrayList<String>
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    val imageValue = jsonArray.getString(i)
                                    hospStaffList_image.add(imageValue)
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    if (hospStaffList_image.size > 0) {
                        showMultipleImageListDialog(hospStaffList_image, 4, "hospStaffList")
                    } else {
                        takePicture(4)
                    }
                }


                // Removes the hem row at the tagged index.
                R.id.iv_cross_hemNewStaff -> {
                    var position = view.getTag(R.string.key_floor_delete) as Int

                    hemStaffList.removeAt(position)

                    adapter_hem!!.notifyItemRemoved(position)
                    adapter_hem!!.notifyDataSetChanged()

                }

                // Removes the tms row at the tagged index.
                R.id.iv_cross_tmsNewStaff -> {
                    var position = view.getTag(R.string.key_floor_delete) as Int

                    tmsStaffList.removeAt(position)

                    adapter_tms!!.notifyItemRemoved(position)
                    adapter_tms!!.notifyDataSetChanged()
                }

                // Removes the bis row at the tagged index.
                R.id.iv_cross_BigStaff -> {
                    var position = view.getTag(R.string.key_floor_delete) as Int

                    bisStaffList.removeAt(position)

                    adapter_bis!!.notifyItemRemoved(position)
                    adapter_bis!!.notifyDataSetChanged()
                }

                // Removes the hosp row at the tagged index.
                R.id.iv_cross_hospStaff -> {
                    var position = view.getTag(R.string.key_floor_delete) as Int

                    hospStaffList.removeAt(position)

                    adapter_hope!!.notifyItemRemoved(position)
                    adapter_hope!!.notifyDataSetChanged()
                }


                // Saves the typed name and number into the hem row first, then opens that row's
                // remark dialog.
                R.id.remark_wht_cn_updtd_by_hosp_wtout_aprv -> {
                    var name_pos = view.getTag(R.string.Key_staff_Name)
                    var number_pos = view.getTag(R.string.Key_staff_number)

                    position_remark = view.getTag(R.string.Key_floor_remark_1) as Int

                    hemStaffList[position_remark].staff_name = name_pos.toString()
                    hemStaffList[position_remark].mobile_number = number_pos.toString()

                    RemarkDiaHmsStaff("Remark", position_remark, 1)
                }

                // Hem row photo: same steps with image9 and request code 9; the index comes from
                // the Key_floor_image_2 tag.
                R.id.image_wht_cn_updtd_by_hosp_wtout_aprv -> {
                    position_image = view.getTag(R.string.Key_floor_image_2) as Int

                    var name_pos = view.getTag(R.string.Key_staff_Name)
                    var number_pos = view.getTag(R.string.Key_staff_number)
                    hemStaffList[position_image].staff_name = name_pos.toString()
                    hemStaffList[position_image].mobile_number = number_pos.toString()
                    hemStaffList_image.clear()

                    if (hemStaffList[position_image].staff_photo_local_image.length > 0) {
                        image9 = hemStaffList[position_image].staff_photo_local_image

                        try {
                            val jsonObject = JSONObject(image9)
                            val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")

                            // Convert JSONArray to ArrayList<String>
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    val imageValue = jsonArray.getString(i)
                                    hemStaffList_image.add(imageValue)
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    if (hemStaffList_image.size > 0) {
                        showMultipleImageListDialog(hemStaffList_image, 9, "hemStaffList")
                    } else {
                        takePicture(9)
                    }
                }

                // Saves the typed tms name and number into the row, then opens its remark dialog.
                R.id.remark_wt_is_tru_abt_enhnc_med_trtmnt -> {
                    position_remark = view.getTag(R.string.Key_floor_remark) as Int

                    var name_pos = view.getTag(R.string.Key_staff_Name)
                    var number_pos = view.getTag(R.string.Key_staff_number)
                    tmsStaffList[position_remark].staff_name = name_pos.toString()
                    tmsStaffList[position_remark].mobile_number = number_pos.toString()

                    RemarkDiaTmsStaff("Remark", position_remark, 1)
                }

                // Tms row photo: same steps with image10 and request code 10.
                R.id.image_wt_is_tru_abt_enhnc_med_trtmnt -> {
                    position_image = view.getTag(R.string.Key_floor_image) as Int

                    var name_pos = view.getTag(R.string.Key_staff_Name)
                    var number_pos = view.getTag(R.string.Key_staff_number)
                    tmsStaffList[position_image].staff_name = name_pos.toString()
                    tmsStaffList[position_image].mobile_number = number_pos.toString()
                    tmsStaffList_image.clear()

                    if (tmsStaffList[position_image].staff_photo_local_image.length > 0) {
                        image10 = tmsStaffList[position_image].staff_photo_local_image

                        try {
                            val jsonObject = JSONObject(image10)
                            val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")

                            // Convert JSONArray to ArrayList<String>
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    val imageValue = jsonArray.getString(i)
                                    tmsStaffList_image.add(imageValue)
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    if (tmsStaffList_image.size > 0) {
                        showMultipleImageListDialog(tmsStaffList_image, 10, "tmsStaffList")
                    } else {
                        takePicture(10)
                    }

                }

                // Saves the typed bis name and number into the row, then opens its remark dialog.
                R.id.remark_abpmj_benf_cn_idnt_by -> {
                    position_remark = view.getTag(R.string.Key_floor_remark) as Int
                    var name_pos = view.getTag(R.string.Key_staff_Name)
                    var number_pos = view.getTag(R.string.Key_staff_number)
                    bisStaffList[position_remark].staff_name = name_pos.toString()
                    bisStaffList[position_remark].mobile_number = number_pos.toString()


                    RemarkDiaBgStaff("Remark", position_remark, 1)
                }

                // Bis row photo: same steps with image11 and request code 11.
                R.id.image_abpmj_benf_cn_idnt_by -> {

                    position_image = view.getTag(R.string.Key_floor_image) as Int

                    var name_pos = view.getTag(R.string.Key_staff_Name)
                    var number_pos = view.getTag(R.string.Key_staff_number)
                    bisStaffList[position_image].staff_name = name_pos.toString()
                    bisStaffList[position_image].mobile_number = number_pos.toString()
                    bisStaffList_image.clear()

                    if (bisStaffList[position_image].staff_photo_local_image.length > 0) {
                        image11 = bisStaffList[position_image].staff_photo_local_image

                        try {
                            val jsonObject = JSONObject(image11)
                            val jsonArray: JSONArray? = jsonObject.optJSONArray("uniqueArrays")

                            // Convert JSONArray to ArrayList<String>
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    val imageValue = jsonArray.getString(i)
                                    bisStaffList_image.add(imageValue)
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                    if (bisStaffList_image.size > 0) {
                        showMultipleImageListDialog(bisStaffList_image, 11, "bisStaffList")
                    } else {
                        takePicture(11)
                    }

                }

                // When neither the name nor the number tag is set, the answer is stored without
                // them. Otherwise both must be non-empty, as in the other hem choices.
                R.id.wht_cn_updtd_by_hosp_wtout_aprv_bed_strength -> {
                    var position = view.getTag(R.string.Key_floor_radio_2) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)


                    if (name == null && number == null) {
                        hemStaffList[position].wht_cn_updtd_by_hosp_wtout_aprv =
                            "Bed Strength of Hospital"

                    } else {
                        if (name.toString().length > 0) {
                            if (number.toString().length > 0) {
                                hemStaffList[position].staff_name = name.toString()
                                hemStaffList[position].mobile_number = number.toString()
                                hemStaffList[position].wht_cn_updtd_by_hosp_wtout_aprv =
                                    "Bed Strength of Hospital"
                            } else {
                                Toast.makeText(
                                    this,
                                    AppConstant.staff_name_error,
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                                hemStaffList[position].wht_cn_updtd_by_hosp_wtout_aprv = ""
                                adapter_hem!!.notifyDataSetChanged()
                            }
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            hemStaffList[position].wht_cn_updtd_by_hosp_wtout_aprv = ""
                            adapter_hem!!.notifyDataSetChanged()
                        }
                    }


                }

                // Same name-and-number rule for the second update choice.
                R.id.wht_cn_updtd_by_hosp_wtout_aprv_humanResource -> {
                    var position = view.getTag(R.string.Key_floor_radio_3) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            hemStaffList[position].staff_name = name.toString()
                            hemStaffList[position].mobile_number = number.toString()
                            hemStaffList[position].wht_cn_updtd_by_hosp_wtout_aprv =
                                "Human Resource"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            hemStaffList[position].wht_cn_updtd_by_hosp_wtout_aprv = ""
                            adapter_hem!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        hemStaffList[position].wht_cn_updtd_by_hosp_wtout_aprv = ""
                        adapter_hem!!.notifyDataSetChanged()
                    }

                }

                // Same rule for the third update choice.
                R.id.wht_cn_updtd_by_hosp_wtout_aprv_contactnumber -> {
                    var position = view.getTag(R.string.Key_floor_radio_1) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            hemStaffList[position].staff_name = name.toString()
                            hemStaffList[position].mobile_number = number.toString()
                            hemStaffList[position].wht_cn_updtd_by_hosp_wtout_aprv =
                                "Contact Number of Hospital"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            hemStaffList[position].wht_cn_updtd_by_hosp_wtout_aprv = ""
                            adapter_hem!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        hemStaffList[position].wht_cn_updtd_by_hosp_wtout_aprv = ""
                        adapter_hem!!.notifyDataSetChanged()
                    }


                }

                // The e-card answers store these full sentences, and the sentences are what the
                // row carries to the server.
                R.id.wt_hpn_whn_benf_loss_ecard_Benificiary -> {
                    var position = view.getTag(R.string.Key_floor_radio_4) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            bisStaffList[position].staff_name = name.toString()
                            bisStaffList[position].mobile_number = number.toString()
                            bisStaffList[position].wt_hpn_whn_benf_loss_ecard =
                                "Benificiary has to go through the verification process again"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            bisStaffList[position].wt_hpn_whn_benf_loss_ecard = ""
                            adapter_bis!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        bisStaffList[position].wt_hpn_whn_benf_loss_ecard = ""
                        adapter_bis!!.notifyDataSetChanged()
                    }

                }

                // Second e-card choice, same rule.
                R.id.wt_hpn_whn_benf_loss_ecard_BenificiaryCant -> {
                    var position = view.getTag(R.string.Key_floor_radio_5) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            bisStaffList[position].staff_name = name.toString()
                            bisStaffList[position].mobile_number = number.toString()
                            bisStaffList[position].wt_hpn_whn_benf_loss_ecard =
                                "Benificiary can't avail the services of AB PMJAY"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            bisStaffList[position].wt_hpn_whn_benf_loss_ecard = ""
                            adapter_bis!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        bisStaffList[position].wt_hpn_whn_benf_loss_ecard = ""
                        adapter_bis!!.notifyDataSetChanged()
                    }
                }

                // Third e-card choice, same rule.
                R.id.wt_hpn_whn_benf_loss_ecard_newAb -> {
                    var position = view.getTag(R.string.Key_floor_radio_6) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            bisStaffList[position].staff_name = name.toString()
                            bisStaffList[position].mobile_number = number.toString()
                            bisStaffList[position].wt_hpn_whn_benf_loss_ecard =
                                "New AB PMJAY card can be printed using BIS"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            bisStaffList[position].wt_hpn_whn_benf_loss_ecard = ""
                            adapter_bis!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        bisStaffList[position].wt_hpn_whn_benf_loss_ecard = ""
                        adapter_bis!!.notifyDataSetChanged()
                    }
                }

                // Goldcard time-limit Yes, same name-and-number rule.
                R.id.is_time_lmt_fr_grt_goldcard_yes -> {
                    var position = view.getTag(R.string.Key_floor_radio_7) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            bisStaffList[position].staff_name = name.toString()
                            bisStaffList[position].mobile_number = number.toString()
                            bisStaffList[position].is_time_lmt_fr_grt_goldcard = "yes"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            bisStaffList[position].is_time_lmt_fr_grt_goldcard = ""
                            adapter_bis!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        bisStaffList[position].is_time_lmt_fr_grt_goldcard = ""
                        adapter_bis!!.notifyDataSetChanged()
                    }
                }

                // Goldcard time-limit No, same rule.
                R.id.is_time_lmt_fr_grt_goldcard_no -> {
                    var position = view.getTag(R.string.Key_floor_radio_8) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            bisStaffList[position].staff_name = name.toString()
                            bisStaffList[position].mobile_number = number.toString()
                            bisStaffList[position].is_time_lmt_fr_grt_goldcard = "no"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            bisStaffList[position].is_time_lmt_fr_grt_goldcard = ""
                            adapter_bis!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        bisStaffList[position].is_time_lmt_fr_grt_goldcard = ""
                        adapter_bis!!.notifyDataSetChanged()
                    }
                }

                // These three choices set the bis row's glitch answer; the quoted texts are the
                // stored values.
                R.id.wt_to_do_bis_tem_hem_fc_tech_glch -> {
                    var position = view.getTag(R.string.Key_floor_radio_9) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            bisStaffList[position].staff_name = name.toString()
                            bisStaffList[position].mobile_number = number.toString()
                            bisStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch =
                                "Raise a ticket in AB PMjAY support portal"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            bisStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                            adapter_bis!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        bisStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                        adapter_bis!!.notifyDataSetChanged()
                    }
                }

                // Second bis glitch choice, same rule.
                R.id.wt_to_do_bis_tem_hem_fclch_contact -> {
                    var position = view.getTag(R.string.Key_floor_radio_10) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            bisStaffList[position].staff_name = name.toString()
                            bisStaffList[position].mobile_number = number.toString()
                            bisStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch =
                                "Contact AB PMJAY IT support team"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            bisStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                            adapter_bis!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        bisStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                        adapter_bis!!.notifyDataSetChanged()
                    }
                }

                // Third bis glitch choice, same rule.
                R.id.wt_to_do_bis_tem_hem_fc_tech_h -> {
                    var position = view.getTag(R.string.Key_floor_radio_11) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            bisStaffList[position].staff_name = name.toString()
                            bisStaffList[position].mobile_number = number.toString()
                            bisStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch =
                                "Wait for the glitche to get corrected"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            bisStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                            adapter_bis!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        bisStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                        adapter_bis!!.notifyDataSetChanged()
                    }
                }

                // Glitch answers for hem rows: same texts and the same name-and-number rule,
                // applied to hemStaffList.
                R.id.wt_to_do_bis_tem_hem_fc_tech_glch_contact_hem -> {
                    var position = view.getTag(R.string.Key_floor_radio_2) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            hemStaffList[position].staff_name = name.toString()
                            hemStaffList[position].mobile_number = number.toString()
                            hemStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch =
                                "Contact AB PMJAY IT support team"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            hemStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                            adapter_hem!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        hemStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                        adapter_hem!!.notifyDataSetChanged()
                    }

                }

                // Second hem glitch choice.
                R.id.wt_to_do_bis_tem_hem_fc_tech_glch_wait_hem -> {
                    var position = view.getTag(R.string.Key_floor_radio_3) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            hemStaffList[position].staff_name = name.toString()
                            hemStaffList[position].mobile_number = number.toString()
                            hemStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch =
                                "Wait for the glitche to get corrected"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            hemStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                            adapter_hem!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        hemStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                        adapter_hem!!.notifyDataSetChanged()
                    }

                }

                // Third hem glitch choice.
                R.id.wt_to_do_bis_tem_hem_fc_tech_glch_raise_hem -> {
                    var position = view.getTag(R.string.Key_floor_radio_1) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            hemStaffList[position].staff_name = name.toString()
                            hemStaffList[position].mobile_number = number.toString()
                            hemStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch =
                                "Raise a ticket in AB PMJAY support portal"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            hemStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                            adapter_hem!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        hemStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                        adapter_hem!!.notifyDataSetChanged()
                    }
                }

                // Glitch answers for tms rows, applied to tmsStaffList with their own tag keys.
                R.id.wt_to_do_bis_tem_hem_fc_tech_glch_wait -> {
                    var position = view.getTag(R.string.Key_floor_radio_9) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            tmsStaffList[position].staff_name = name.toString()
                            tmsStaffList[position].mobile_number = number.toString()
                            tmsStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch =
                                "Wait for the glitche to get corrected"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            tmsStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                            adapter_tms!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        tmsStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                        adapter_tms!!.notifyDataSetChanged()
                    }
                }

                // Second tms glitch choice.
                R.id.wt_to_do_bis_tem_hem_fc_tech_glch_raise -> {
                    var position = view.getTag(R.string.Key_floor_radio_7) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            tmsStaffList[position].staff_name = name.toString()
                            tmsStaffList[position].mobile_number = number.toString()
                            tmsStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch =
                                "Raise a ticket in AB PMJAY support portal"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            tmsStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                            adapter_tms!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        tmsStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                        adapter_tms!!.notifyDataSetChanged()
                    }
                }

                // Third tms glitch choice.
                R.id.wt_to_do_bis_tem_hem_fc_tech_glch_contact -> {
                    var position = view.getTag(R.string.Key_floor_radio_8) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            tmsStaffList[position].staff_name = name.toString()
                            tmsStaffList[position].mobile_number = number.toString()
                            tmsStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch =
                                "Contact AB PMJAY IT support team"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            tmsStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                            adapter_tms!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        tmsStaffList[position].wt_to_do_bis_tem_hem_fc_tech_glch = ""
                        adapter_tms!!.notifyDataSetChanged()
                    }
                }

                // Tms enhancement answers store these sentences as the row's answer.
                R.id.wt_is_tru_abt_enhnc_med_trtmnt_both -> {
                    var position = view.getTag(R.string.Key_floor_radio_3) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            tmsStaffList[position].wt_is_tru_abt_enhnc_med_trtmnt = "Both are true"
                            tmsStaffList[position].staff_name = name.toString()
                            tmsStaffList[position].mobile_number = number.toString()
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            tmsStaffList[position].wt_is_tru_abt_enhnc_med_trtmnt = ""
                            adapter_tms!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        tmsStaffList[position].wt_is_tru_abt_enhnc_med_trtmnt = ""
                        adapter_tms!!.notifyDataSetChanged()
                    }
                }

                // First enhancement choice, same rule.
                R.id.wt_is_tru_abt_enhnc_med_trtmnt_firstDay -> {
                    var position = view.getTag(R.string.Key_floor_radio_1) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            tmsStaffList[position].staff_name = name.toString()
                            tmsStaffList[position].mobile_number = number.toString()
                            tmsStaffList[position].wt_is_tru_abt_enhnc_med_trtmnt =
                                "First day of medical treatment is auto approved by medco"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            tmsStaffList[position].wt_is_tru_abt_enhnc_med_trtmnt = ""
                            adapter_tms!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        tmsStaffList[position].wt_is_tru_abt_enhnc_med_trtmnt = ""
                        adapter_tms!!.notifyDataSetChanged()
                    }
                }

                // Second enhancement choice, same rule.
                R.id.wt_is_tru_abt_enhnc_med_trtmnt_preauth -> {
                    var position = view.getTag(R.string.Key_floor_radio_2) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            tmsStaffList[position].wt_is_tru_abt_enhnc_med_trtmnt =
                                "Pre-auth approval for all enhancements are mandatory"
                            tmsStaffList[position].staff_name = name.toString()
                            tmsStaffList[position].mobile_number = number.toString()
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            tmsStaffList[position].wt_is_tru_abt_enhnc_med_trtmnt = ""
                            adapter_tms!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        tmsStaffList[position].wt_is_tru_abt_enhnc_med_trtmnt = ""
                        adapter_tms!!.notifyDataSetChanged()
                    }
                }

                // Tms package answers name the tab as their stored value.
                R.id.whr_cn_pckg_mst_found_underpatient -> {
                    var position = view.getTag(R.string.Key_floor_radio_4) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            tmsStaffList[position].staff_name = name.toString()
                            tmsStaffList[position].mobile_number = number.toString()
                            tmsStaffList[position].whr_cn_pckg_mst_found = "Under Patient Tab"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            tmsStaffList[position].whr_cn_pckg_mst_found = ""
                            adapter_tms!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        tmsStaffList[position].whr_cn_pckg_mst_found = ""
                        adapter_tms!!.notifyDataSetChanged()
                    }
                }

                // Second package choice, same rule.
                R.id.whr_cn_pckg_mst_found_undermis -> {
                    var position = view.getTag(R.string.Key_floor_radio_5) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            tmsStaffList[position].staff_name = name.toString()
                            tmsStaffList[position].mobile_number = number.toString()
                            tmsStaffList[position].whr_cn_pckg_mst_found = "Under MIS Tab"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            tmsStaffList[position].whr_cn_pckg_mst_found = ""
                            adapter_tms!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        tmsStaffList[position].whr_cn_pckg_mst_found = ""
                        adapter_tms!!.notifyDataSetChanged()
                    }
                }

                // Third package choice, same rule.
                R.id.whr_cn_pckg_mst_found_underclaims -> {
                    var position = view.getTag(R.string.Key_floor_radio_6) as Int
                    var name = view.getTag(R.string.Key_staff_Name)
                    var number = view.getTag(R.string.Key_staff_number)

                    if (name.toString().length > 0) {
                        if (number.toString().length > 0) {
                            tmsStaffList[position].staff_name = name.toString()
                            tmsStaffList[position].mobile_number = number.toString()
                            tmsStaffList[position].whr_cn_pckg_mst_found = "Under Claims Tab"
                        } else {
                            Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                                .show()
                            tmsStaffList[position].whr_cn_pckg_mst_found = ""
                            adapter_tms!!.notifyDataSetChanged()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        tmsStaffList[position].whr_cn_pckg_mst_found = ""
                        adapter_tms!!.notifyDataSetChanged()
                    }
                }

                // Opens the hosp row's remark dialog and then stores the typed name; both run
                // before the dialog is answered.
                R.id.remark_Water_coolers_available -> {
                    position_remark = view.getTag(R.string.Key_floor_remark) as Int

                    var name_pos = view.getTag(R.string.Key_floor_name)
                    RemarkDiaHopStff("Remark", position_remark, 1)
                    hospStaffList[position_remark].staff_name =
                        name_pos.toString()
                }

                // Patient extra-money answers need only a name, like the treatment answers.
                R.id.whr_chrg_extra_mny_yes -> {
                    var position = view.getTag(R.string.Key_floor_radio_4) as Int
                    var name = view.getTag(R.string.Key_staff_Name)

                    if (name.toString().length > 0) {
                        abpmjajPatientList[position].patient_name = name.toString()
                        abpmjajPatientList[position].whr_chrg_extra_mny = "yes"
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        abpmjajPatientList[position].whr_chrg_extra_mny = ""
                        adapter_abpmjaj!!.notifyDataSetChanged()
                    }
                }

                // No counterpart of the extra-money answer.
                R.id.whr_chrg_extra_mny_no -> {
                    var position = view.getTag(R.string.Key_floor_radio_5) as Int
                    var name = view.getTag(R.string.Key_staff_Name)

                    if (name.toString().length > 0) {
                        abpmjajPatientList[position].patient_name = name.toString()
                        abpmjajPatientList[position].whr_chrg_extra_mny = "no"
                    } else {
                        Toast.makeText(this, AppConstant.staff_name_error, Toast.LENGTH_LONG)
                            .show()
                        abpmjajPatientList[position].whr_chrg_extra_mny = ""
                        adapter_abpmjaj!!.notifyDataSetChanged()
                    }
                }

                // Delete icon inside the photo dialog. The image adapter tags it with the list
                // index and the question or row key, and DeleteImage does the rest.
                R.id.iv_delete -> {
                    val position = view.getTag(R.string.key_image_delete) as Int
                    val from = view.getTag(R.string.key_from_name) as String
                    DeleteImage(position, from)

                }
            }
        }
    }

    /**
     * Opens the camera on a new file under the app's pictures folder. The FileProvider authority
     * is the package name plus ".fileprovider" and must match the provider declared in the
     * manifest. The request code comes back unchanged in onActivityResult.
     */
    private fun takePicture(requestCamerCode: Int) {
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // createFile also records the path in mCurrentPhotoPath, which the result handler needs.
        // Its IOException is not caught here.
        val photoFile: File = createFile()

        val photoUri: Uri = FileProvider.getUriForFile(
            this, applicationContext.packageName + ".fileprovider",
            photoFile
        )
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        startActivityForResult(cameraIntent, requestCamerCode)

    }

    /**
     * Only RESULT_OK is handled, so a cancelled capture adds nothing. Codes 1, 2 and 4 to 12 each
     * pass mCurrentPhotoPath through compressImage and hand the returned path to savedImage with
     * the key of their question or row list; other codes are ignored.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                1 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val imagepath: String = compressImage(mCurrentPhotoPath)
                        savedImage(imagepath, "is_sgnge_fr_no_usr_chrg")
                    }
                }
                2 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val imagepath: String = compressImage(mCurrentPhotoPath)
                        savedImage(imagepath, "ar_scp_srvc_rgstr_apmjay_dspl_prom_plc")
                    }
                }
                4 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val imagepath: String = compressImage(mCurrentPhotoPath)
                        savedImage(imagepath, "hospStaffList")
                    }
                }
                5 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val imagepath: String = compressImage(mCurrentPhotoPath)
                        savedImage(imagepath, "hs_abpmj_spec_iec_nr_hosp_ent")
                    }
                }
                6 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val imagepath: String = compressImage(mCurrentPhotoPath)
                        savedImage(imagepath, "ds_kiosk_hs_iec_pert_abpmj")
                    }
                }
                7 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val imagepath: String = compressImage(mCurrentPhotoPath)
                        savedImage(imagepath, "is_ded_kiosk_fr_abpmj")
                    }
                }
                8 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val imagepath: String = compressImage(mCurrentPhotoPath)
                        savedImage(imagepath, "is_kiosk_mand_by_pmam")
                    }
                }
                9 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val imagepath: String = compressImage(mCurrentPhotoPath)
                        savedImage(imagepath, "hemStaffList")
                    }
                }
                10 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val imagepath: String = compressImage(mCurrentPhotoPath)
                        savedImage(imagepath, "tmsStaffList")
                    }
                }
                11 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val imagepath: String = compressImage(mCurrentPhotoPath)
                        savedImage(imagepath, "bisStaffList")
                    }
                }
                12 -> {
                    if (mCurrentPhotoPath.isNotEmpty()) {
                        val imagepath: String = compressImage(mCurrentPhotoPath)
                        savedImage(imagepath, "abpmjajPatientList")
                    }
                }
            }
        }
    }

    /**
     * Shows a question's photos in a three-column grid inside a translucent dialog kept in
     * dialogLogout. The adapter gets the question's own list, so a delete through DeleteImage
     * changes what it shows.
     */
    fun showImageListDialog(mImageList: ArrayList<String>, position: Int, from: String) {
        dialogLogout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_list_dialog)
        val button = dialogLogout!!.findViewById(R.id.btn_yes_ok) as Button
        val btnAddMore = dialogLogout!!.findViewById(R.id.btn_add_more) as Button
        val dialog_header_cross = dialogLogout!!.findViewById(R.id.dialog_header_cross) as ImageView
        val imageRecyclerView = dialogLogout!!.findViewById(R.id.image_recycler_view) as RecyclerView
        dialogLogout!!.show()
        imageRecyclerView.setLayoutManager(GridLayoutManager(applicationContext, 3))
        image_adapter = ImageShowAdapter(this, mImageList, from,"Abpmjay")
        imageRecyclerView.setAdapter(image_adapter)
        button.setOnClickListener {
            dialogLogout!!.dismiss()
        }
        dialog_header_cross.setOnClickListener {
            dialogLogout!!.dismiss()
        }

        // With four photos Add more only shows a toast. Otherwise it closes the dialog and reopens
        // the camera with position, which is the question's request code.
        if (mImageList.size==4){
            btnAddMore.setOnClickListener {
                val toast =
                    Toast.makeText(this, "You cannot upload more than 4 images.", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }else {
            btnAddMore.setOnClickListener {
                dialogLogout!!.dismiss()
                takePicture(position)
            }
        }
    }

    /**
     * Row version of the photo dialog, fed from the row's scratch list. Add more is blocked once
     * that list has one entry.
     */
    fun showMultipleImageListDialog(mImageList: ArrayList<String>, position: Int, from: String) {
        dialogLogout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_list_dialog)
        val button = dialogLogout!!.findViewById(R.id.btn_yes_ok) as Button
        val btnAddMore = dialogLogout!!.findViewById(R.id.btn_add_more) as Button
        val dialog_header_cross = dialogLogout!!.findViewById(R.id.dialog_header_cross) as ImageView
        val imageRecyclerView = dialogLogout!!.findViewById(R.id.image_recycler_view) as RecyclerView
        dialogLogout!!.show()
        imageRecyclerView.setLayoutManager(GridLayoutManager(applicationContext, 3))
        image_adapter = ImageShowAdapter(this, mImageList, from,"Abpmjay")
        imageRecyclerView.setAdapter(image_adapter)
        button.setOnClickListener {
            dialogLogout!!.dismiss()
        }
        dialog_header_cross.setOnClickListener {
            dialogLogout!!.dismiss()
        }

        if (mImageList.size==1){
            btnAddMore.setOnClickListener {
                val toast =
                    Toast.makeText(this, "You cannot upload more than 1 images.", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }else {
            btnAddMore.setOnClickListener {
                dialogLogout!!.dismiss()
                takePicture(position)
            }
        }
    }

    /**
     * Records a new photo path under the key from onActivityResult. Question keys append to the
     * question's list and update its icon: the first photo gives camera_selected and the second
     * the plain camera. Row keys add to the scratch list, encode it as {"uniqueArrays":[...]} and
     * store it on the row at position_image.
     */
    fun savedImage(imagepath: String, from: String) {
        if (from.equals("is_sgnge_fr_no_usr_chrg", ignoreCase = true)) {
            is_sgnge_fr_no_usr_chrg_list.add(imagepath)
            if (is_sgnge_fr_no_usr_chrg_list.size >= 2) {
                (findViewById<View>(R.id.iv_is_sgnge_fr_no_usr_chrg) as ImageView).setImageResource(R.mipmap.camera)
            } else if (is_sgnge_fr_no_usr_chrg_list.size == 1) {
                (findViewById<View>(R.id.iv_is_sgnge_fr_no_usr_chrg) as ImageView).setImageResource(R.mipmap.camera_selected)
            } else {
                (findViewById<View>(R.id.iv_is_sgnge_fr_no_usr_chrg) as ImageView).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("ar_scp_srvc_rgstr_apmjay_dspl_prom_plc", ignoreCase = true)) {
            ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list.add(imagepath)
            if (ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list.size >= 2) {
                (findViewById<View>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc) as ImageView).setImageResource(
                    R.mipmap.camera
                )
            } else if (ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list.size == 1) {
                (findViewById<View>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc) as ImageView).setImageResource(
                    R.mipmap.camera_selected
                )
            } else {
                (findViewById<View>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc) as ImageView).setImageResource(
                    R.mipmap.camera_red
                )
            }
        } else if (from.equals("hs_abpmj_spec_iec_nr_hosp_ent", ignoreCase = true)) {
            hs_abpmj_spec_iec_nr_hosp_ent_list.add(imagepath)
            if (hs_abpmj_spec_iec_nr_hosp_ent_list.size >= 2) {
                (findViewById<View>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent) as ImageView).setImageResource(
                    R.mipmap.camera
                )
            } else if (hs_abpmj_spec_iec_nr_hosp_ent_list.size == 1) {
                (findViewById<View>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent) as ImageView).setImageResource(
                    R.mipmap.camera_selected
                )
            } else {
                (findViewById<View>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent) as ImageView).setImageResource(
                    R.mipmap.camera_red
                )
            }
        } else if (from.equals("ds_kiosk_hs_iec_pert_abpmj", ignoreCase = true)) {
            ds_kiosk_hs_iec_pert_abpmj_list.add(imagepath)
            if (ds_kiosk_hs_iec_pert_abpmj_list.size >= 2) {
                (findViewById<View>(R.id.image_ds_kiosk_hs_iec_pert_abpmj) as ImageView).setImageResource(
                    R.mipmap.camera
                )
            } else if (ds_kiosk_hs_iec_pert_abpmj_list.size == 1) {
                (findViewById<View>(R.id.image_ds_kiosk_hs_iec_pert_abpmj) as ImageView).setImageResource(
                    R.mipmap.camera_selected
                )
            } else {
                (findViewById<View>(R.id.image_ds_kiosk_hs_iec_pert_abpmj) as ImageView).setImageResource(
                    R.mipmap.camera_red
                )
            }
        } else if (from.equals("is_ded_kiosk_fr_abpmj", ignoreCase = true)) {
            is_ded_kiosk_fr_abpmj_list.add(imagepath)
            if (is_ded_kiosk_fr_abpmj_list.size >= 2) {
                (findViewById<View>(R.id.image_is_ded_kiosk_fr_abpmj) as ImageView).setImageResource(
                    R.mipmap.camera
                )
            } else if (is_ded_kiosk_fr_abpmj_list.size == 1) {
                (findViewById<View>(R.id.image_is_ded_kiosk_fr_abpmj) as ImageView).setImageResource(
                    R.mipmap.camera_selected
                )
            } else {
                (findViewById<View>(R.id.image_is_ded_kiosk_fr_abpmj) as ImageView).setImageResource(
                    R.mipmap.camera_red
                )
            }
        } else if (from.equals("is_kiosk_mand_by_pmam", ignoreCase = true)) {
            is_kiosk_mand_by_pmam_list.add(imagepath)
            if (is_kiosk_mand_by_pmam_list.size >= 2) {
                (findViewById<View>(R.id.image_is_kiosk_mand_by_pmam) as ImageView).setImageResource(
                    R.mipmap.camera
                )
            } else if (is_kiosk_mand_by_pmam_list.size == 1) {
                (findViewById<View>(R.id.image_is_kiosk_mand_by_pmam) as ImageView).setImageResource(
                    R.mipmap.camera_selected
                )
            } else {
                (findViewById<View>(R.id.image_is_kiosk_mand_by_pmam) as ImageView).setImageResource(
                    R.mipmap.camera_red
                )
            }
        } else if (from.equals("hospStaffList", ignoreCase = true)) {
            // The scratch list still holds the row's earlier paths from the image click, so the
            // new JSON keeps them. It is cleared afterwards, so the next row starts empty.
            hospStaffList_image.add(imagepath)
            val jsonData = JSONObject()
            if (hospStaffList_image.size > 0) {
                try {
                    jsonData.put("uniqueArrays", JSONArray(hospStaffList_image))
                } catch (jsonException: JSONException) {
                    jsonException.printStackTrace()
                }
                image4 = jsonData.toString()
            } else {
                image4 = ""
            }
            hospStaffList_image.clear()

            hospStaffList!![position_image].staff_photo_local_image = image4
            adapter_hope!!.notifyDataSetChanged()
        } else if (from.equals("hemStaffList", ignoreCase = true)) {
            // Same steps for the hem row.
            hemStaffList_image.add(imagepath)
            val jsonData = JSONObject()
            if (hemStaffList_image.size > 0) {
                try {
                    jsonData.put("uniqueArrays", JSONArray(hemStaffList_image))
                } catch (jsonException: JSONException) {
                    jsonException.printStackTrace()
                }
                image9 = jsonData.toString()
            } else {
                image9 = ""
            }
            hemStaffList_image.clear()

            hemStaffList!![position_image].staff_photo_local_image = image9
            adapter_hem!!.notifyDataSetChanged()
        } else if (from.equals("tmsStaffList", ignoreCase = true)) {
            // Same steps for the tms row.
            tmsStaffList_image.add(imagepath)
            val jsonData = JSONObject()
            if (tmsStaffList_image.size > 0) {
                try {
                    jsonData.put("uniqueArrays", JSONArray(tmsStaffList_image))
                } catch (jsonException: JSONException) {
                    jsonException.printStackTrace()
                }
                image10 = jsonData.toString()
            } else {
                image10 = ""
            }
            tmsStaffList_image.clear()

            tmsStaffList!![position_image].staff_photo_local_image = image10
            adapter_tms!!.notifyDataSetChanged()
        } else if (from.equals("bisStaffList", ignoreCase = true)) {
            // Same steps for the bis row.
            bisStaffList_image.add(imagepath)
            val jsonData = JSONObject()
            if (bisStaffList_image.size > 0) {
                try {
                    jsonData.put("uniqueArrays", JSONArray(bisStaffList_image))
                } catch (jsonException: JSONException) {
                    jsonException.printStackTrace()
                }
                image11 = jsonData.toString()
            } else {
                image11 = ""
            }
            bisStaffList_image.clear()

            bisStaffList!![position_image].staff_photo_local_image = image11
            adapter_bis!!.notifyDataSetChanged()
        } else if (from.equals("abpmjajPatientList", ignoreCase = true)) {
            // Same steps for the patient row.
            abpmjajPatientList_image.add(imagepath)
            val jsonData = JSONObject()
            if (abpmjajPatientList_image.size > 0) {
                try {
                    jsonData.put("uniqueArrays", JSONArray(abpmjajPatientList_image))
                } catch (jsonException: JSONException) {
                    jsonException.printStackTrace()
                }
                image12 = jsonData.toString()
            } else {
                image12 = ""
            }
            abpmjajPatientList_image.clear()

            // Patient rows set pat_photo_local_image, while staff rows set
            // staff_photo_local_image.
            abpmjajPatientList!![position_image].pat_photo_local_image = image12
            adapter_abpmjaj!!.notifyDataSetChanged()
        }
    }


    /**
     * Creates an empty JPEG file named JPEG_yyyyMMdd_HHmmss_, then the random part
     * File.createTempFile adds, then .jpg. If getExternalFilesDir returns null, createTempFile
     * falls back to the system temp directory.
     */
    @Throws(IOException::class)
    private fun createFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) //gives current date & time
        val storageDir = getExternalFilesDir(
            Environment.DIRECTORY_PICTURES
        ) // gives directory where we need to save
        val file = File.createTempFile(
            "JPEG_" + timeStamp + "_",  /* prefix (Name of file) we just specified current time */
            ".jpg",  /* suffix (extension of file) */
            storageDir /* directory(where to save) */
        )
        mCurrentPhotoPath = file.absolutePath // stored in form of string to use where we want to save that picture
        return file
    }

    /**
     * Edits one question remark in a small dialog, where i selects the field and the box is
     * prefilled when it already has text. OK with text stores it and marks the remark icon
     * selected. OK with empty text closes without clearing a remark saved before. The keyboard is
     * hidden on every close.
     */
    private fun RemarkDialog(header: String, i: Int) {
        val dialogLayout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLayout.setContentView(R.layout.custom_dialog_small)
        dialogLayout.show()
        val editText = dialogLayout.findViewById<EditText>(R.id.text_exit)
        val dialog_header = dialogLayout.findViewById<TextView>(R.id.dialog_header)
        if (!header.equals("")) {
            dialog_header.visibility = View.VISIBLE
        }
        dialog_header.text = header
        val dialog_header_cross = dialogLayout.findViewById<ImageView>(R.id.dialog_header_cross)
        dialog_header_cross.setOnClickListener { dialogLayout.dismiss() }
        val button = dialogLayout.findViewById<Button>(R.id.btn_yes_exit)
        if (i == 1) {
            if (remark1.length > 0) {
                editText.setText(remark1)
            }
        }
        if (i == 2) {
            if (remark2.length > 0) {
                editText.setText(remark2)
            }
        }
        if (i == 3) {
            if (remark3.length > 0) {
                editText.setText(remark3)
            }
        }
        if (i == 5) {
            if (remark5.length > 0) {
                editText.setText(remark5)
            }
        }
        if (i == 6) {
            if (remark6.length > 0) {
                editText.setText(remark6)
            }
        }
        if (i == 7) {
            if (remark7.length > 0) {
                editText.setText(remark7)
            }
        }
        if (i == 8) {
            if (remark8.length > 0) {
                editText.setText(remark8)
            }
        }


        // The OK branches cover indexes 1, 2 and 5 to 8, each with its own remark icon.
        button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (i == 1) {
                    if (editText.text.toString().length > 0) {
                        remark1 = editText.text.toString()
                        val iv = findViewById<View>(R.id.remark_is_sgnge_fr_no_usr_chrg) as ImageView
                        iv.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        )
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        )
                    }
                } else if (i == 2) {
                    if (editText.text.toString().length > 0) {
                        remark2 = editText.text.toString()
                        val iv =
                            findViewById<View>(R.id.remark_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc) as ImageView
                        iv.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        )
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        )
                    }
                } else if (i == 5) {
                    if (editText.text.toString().length > 0) {
                        remark5 = editText.text.toString()

                        val iv =
                            findViewById<View>(R.id.remark_hs_abpmj_spec_iec_nr_hosp_ent) as ImageView
                        iv.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        )
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        )
                    }
                } else if (i == 6) {
                    if (editText.text.toString().length > 0) {
                        remark6 = editText.text.toString()
                        val iv =
                            findViewById<View>(R.id.remark_ds_kiosk_hs_iec_pert_abpmj) as ImageView
                        iv.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        )
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        )
                    }
                } else if (i == 7) {
                    if (editText.text.toString().length > 0) {
                        remark7 = editText.text.toString()

                        val iv = findViewById<View>(R.id.remark_is_ded_kiosk_fr_abpmj) as ImageView
                        iv.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        )
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        )
                    }
                } else if (i == 8) {
                    if (editText.text.toString().length > 0) {
                        remark8 = editText.text.toString()
                        val iv = findViewById<View>(R.id.remark_is_kiosk_mand_by_pmam) as ImageView
                        iv.setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        )
                    } else {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        )
                    }
                }
            }
        })
    }

    // Fills the screen from an Abpmjay_Model: radio buttons, photo and remark
    // markers, and the staff and patient lists with their adapters.
    fun getAbpmjayData(abpmjayModel: Abpmjay_Model) {
        // Runs on the main dispatcher because it checks radio buttons and replaces recycler
        // adapters.
        GlobalScope.launch(Dispatchers.Main) {
            local_id = abpmjayModel.id
            // A status is copied only when the model has one. A value other than Yes or No is
            // stored but leaves the radio buttons unchecked.
            if (abpmjayModel.is_sgnge_fr_no_usr_chrg != null) {
                is_sgnge_fr_no_usr_chrg_status = abpmjayModel.is_sgnge_fr_no_usr_chrg
                if (is_sgnge_fr_no_usr_chrg_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.is_sgnge_fr_no_usr_chrg_yes).setChecked(true)
                    findViewById<ImageView>(R.id.iv_is_sgnge_fr_no_usr_chrg).visibility = View.VISIBLE
                } else if (is_sgnge_fr_no_usr_chrg_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.is_sgnge_fr_no_usr_chrg_no).setChecked(true)
                    findViewById<ImageView>(R.id.iv_is_sgnge_fr_no_usr_chrg).visibility = View.GONE
                }
            }
            // The stored photo value is the {"uniqueArrays":[...]} JSON, parsed back into the
            // question's list. Entries are appended, so the list should be empty on entry. A value
            // that does not parse adds nothing, and the icon then turns red.
            if (abpmjayModel.is_sgnge_fr_no_usr_chrg_photo_url.length > 0) {
                image1 = abpmjayModel.is_sgnge_fr_no_usr_chrg_photo_url
                findViewById<ImageView>(R.id.iv_is_sgnge_fr_no_usr_chrg).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image1)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()) {
                            is_sgnge_fr_no_usr_chrg_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (is_sgnge_fr_no_usr_chrg_list.size >= 2) {
                    findViewById<ImageView>(R.id.iv_is_sgnge_fr_no_usr_chrg).setImageResource(R.mipmap.camera)
                } else if (is_sgnge_fr_no_usr_chrg_list.size == 1) {
                    findViewById<ImageView>(R.id.iv_is_sgnge_fr_no_usr_chrg).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.iv_is_sgnge_fr_no_usr_chrg).setImageResource(R.mipmap.camera_red)
                }
            }
            // A stored remark is restored and its icon marked selected, so RemarkDialog prefills
            // it later.
            if (abpmjayModel.is_sgnge_fr_no_usr_chrg_remark.length > 0) {
                remark1 = abpmjayModel.is_sgnge_fr_no_usr_chrg_remark
                findViewById<ImageView>(R.id.remark_is_sgnge_fr_no_usr_chrg).setImageResource(R.mipmap.remark_selected)
            }
            // Both answers of this question show the camera, as in the click handler.
            if (abpmjayModel.ar_scp_srvc_rgstr_apmjay_dspl_prom_plc != null) {
                ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_status = abpmjayModel.ar_scp_srvc_rgstr_apmjay_dspl_prom_plc
                if (ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_yes).setChecked(true)
                    findViewById<ImageView>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc).visibility = View.VISIBLE
                } else if (ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_no).setChecked(true)
                    findViewById<ImageView>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc).visibility = View.VISIBLE
                }
            }
            if (abpmjayModel.scp_srvc_rgstr_apmjay_dspl_prom_plc_photo_url.length > 0) {
                image2 = abpmjayModel.scp_srvc_rgstr_apmjay_dspl_prom_plc_photo_url
                findViewById<ImageView>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image2)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()) {
                            ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc).setImageResource(R.mipmap.camera)
                } else if (ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list.size == 1) {
                    findViewById<ImageView>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc).setImageResource(R.mipmap.camera_red)
                }
            }
            if (abpmjayModel.scp_srvc_rgstr_apmjay_dspl_prom_plc_remark.length > 0) {
                remark2 = abpmjayModel.scp_srvc_rgstr_apmjay_dspl_prom_plc_remark
                findViewById<ImageView>(R.id.remark_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc).setImageResource(R.mipmap.remark_selected)
            }
            // The billing answer is restored even when its buttons are disabled.
            if (abpmjayModel.ar_scp_srvc_rgstr_apmjay_dspl_biling != null) {
                ar_scp_srvc_rgstr_apmjay_dspl_biling_status = abpmjayModel.ar_scp_srvc_rgstr_apmjay_dspl_biling
                if (ar_scp_srvc_rgstr_apmjay_dspl_biling_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.ar_scp_srvc_rgstr_apmjay_dspl_biling_yes).setChecked(true)
                } else if (ar_scp_srvc_rgstr_apmjay_dspl_biling_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.ar_scp_srvc_rgstr_apmjay_dspl_biling_no).setChecked(true)
                }
            }
            // Restores the hosp awareness answer and shows or hides its row block.
            if (abpmjayModel.is_hosp_stff_awr_scop_serv != null) {
                is_hosp_stff_awr_scop_serv_status = abpmjayModel.is_hosp_stff_awr_scop_serv
                if (is_hosp_stff_awr_scop_serv_status.equals("yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.is_hosp_stff_awr_scop_serv_yes).setChecked(true)
                    findViewById<LinearLayout>(R.id.is_hosp_stff_awr_scop_serv_ll).visibility = View.VISIBLE
                } else if (is_hosp_stff_awr_scop_serv_status.equals("no", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.is_hosp_stff_awr_scop_serv_no).setChecked(true)
                    findViewById<LinearLayout>(R.id.is_hosp_stff_awr_scop_serv_ll).visibility = View.GONE
                }
            }
            // Replaces the list reference with the model's list and builds a new adapter on it; an
            // empty stored list keeps the current one.
            if (abpmjayModel.hosp_staff.size > 0) {
                hospStaffList = abpmjayModel.hosp_staff
                adapter_hope = HopeStaff_ABPJM_Adapter(this@AbpmjayActivity, hospStaffList, this@AbpmjayActivity)
                findViewById<RecyclerView>(R.id.is_hosp_stff_awr_scop_serv_recycler).layoutManager = LinearLayoutManager(this@AbpmjayActivity, RecyclerView.VERTICAL, false)
                findViewById<RecyclerView>(R.id.is_hosp_stff_awr_scop_serv_recycler).adapter = adapter_hope
            }
            if (abpmjayModel.hs_abpmj_spec_iec_nr_hosp_ent != null) {
                hs_abpmj_spec_iec_nr_hosp_ent_status = abpmjayModel.hs_abpmj_spec_iec_nr_hosp_ent
                if (hs_abpmj_spec_iec_nr_hosp_ent_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.hs_abpmj_spec_iec_nr_hosp_ent_yes).setChecked(true)
                    findViewById<ImageView>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent).visibility = View.VISIBLE
                } else if (hs_abpmj_spec_iec_nr_hosp_ent_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.hs_abpmj_spec_iec_nr_hosp_ent_no).setChecked(true)
                    findViewById<ImageView>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent).visibility = View.VISIBLE
                }
            }
            if (abpmjayModel.abpmj_spec_iec_nr_hosp_ent_photo_url.length > 0) {
                image5 = abpmjayModel.abpmj_spec_iec_nr_hosp_ent_photo_url
                findViewById<ImageView>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image5)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()) {
                            hs_abpmj_spec_iec_nr_hosp_ent_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (hs_abpmj_spec_iec_nr_hosp_ent_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent).setImageResource(R.mipmap.camera)
                } else if (hs_abpmj_spec_iec_nr_hosp_ent_list.size == 1) {
                    findViewById<ImageView>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent).setImageResource(R.mipmap.camera_red)
                }
            }
            if (abpmjayModel.abpmj_spec_iec_nr_hosp_ent_remark.length > 0) {
                remark5 = abpmjayModel.abpmj_spec_iec_nr_hosp_ent_remark
                findViewById<ImageView>(R.id.remark_hs_abpmj_spec_iec_nr_hosp_ent).setImageResource(R.mipmap.remark_selected)
            }
            if (abpmjayModel.ds_kiosk_hs_iec_pert_abpmj != null) {
                ds_kiosk_hs_iec_pert_abpmj_status = abpmjayModel.ds_kiosk_hs_iec_pert_abpmj
                if (ds_kiosk_hs_iec_pert_abpmj_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.ds_kiosk_hs_iec_pert_abpmj_yes).setChecked(true)
                    findViewById<ImageView>(R.id.image_ds_kiosk_hs_iec_pert_abpmj).visibility = View.VISIBLE
                } else if (ds_kiosk_hs_iec_pert_abpmj_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.ds_kiosk_hs_iec_pert_abpmj_no).setChecked(true)
                    findViewById<ImageView>(R.id.image_ds_kiosk_hs_iec_pert_abpmj).visibility = View.VISIBLE
                }
            }
            if (abpmjayModel.kiosk_hs_iec_pert_abpmj_photo_url.length > 0) {
                image6 = abpmjayModel.kiosk_hs_iec_pert_abpmj_photo_url
                findViewById<ImageView>(R.id.image_ds_kiosk_hs_iec_pert_abpmj).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image6)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()) {
                            ds_kiosk_hs_iec_pert_abpmj_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (ds_kiosk_hs_iec_pert_abpmj_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_ds_kiosk_hs_iec_pert_abpmj).setImageResource(R.mipmap.camera)
                } else if (ds_kiosk_hs_iec_pert_abpmj_list.size == 1) {
                    findViewById<ImageView>(R.id.image_ds_kiosk_hs_iec_pert_abpmj).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_ds_kiosk_hs_iec_pert_abpmj).setImageResource(R.mipmap.camera_red)
                }
            }
            if (abpmjayModel.kiosk_hs_iec_pert_abpmj_remark.length > 0) {
                remark6 = abpmjayModel.kiosk_hs_iec_pert_abpmj_remark
                findViewById<ImageView>(R.id.remark_ds_kiosk_hs_iec_pert_abpmj).setImageResource(R.mipmap.remark_selected)
            }
            // Restores the kiosk dependency. Yes enables the follow-ups and shows the camera. No
            // disables them and hides the dedicated-kiosk camera, where the click handler keeps it
            // visible.
            if (abpmjayModel.is_ded_kiosk_fr_abpmj != null) {
                is_ded_kiosk_fr_abpmj_status = abpmjayModel.is_ded_kiosk_fr_abpmj
                if (is_ded_kiosk_fr_abpmj_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.is_ded_kiosk_fr_abpmj_yes).setChecked(true)
                    findViewById<RadioButton>(R.id.ds_kiosk_hs_iec_pert_abpmj_yes).setEnabled(true)
                    findViewById<RadioButton>(R.id.ds_kiosk_hs_iec_pert_abpmj_no).setEnabled(true)
                    findViewById<ImageView>(R.id.remark_ds_kiosk_hs_iec_pert_abpmj).setFocusable(true)
                    findViewById<ImageView>(R.id.image_ds_kiosk_hs_iec_pert_abpmj).setFocusable(true)
                    findViewById<RadioButton>(R.id.is_kiosk_mand_by_pmam_yes).setEnabled(true)
                    findViewById<RadioButton>(R.id.is_kiosk_mand_by_pmam_no).setEnabled(true)
                    findViewById<ImageView>(R.id.remark_is_kiosk_mand_by_pmam).setFocusable(true)
                    findViewById<ImageView>(R.id.image_is_kiosk_mand_by_pmam).setFocusable(true)
                    findViewById<ImageView>(R.id.image_is_ded_kiosk_fr_abpmj).visibility = View.VISIBLE
                } else if (is_ded_kiosk_fr_abpmj_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.is_ded_kiosk_fr_abpmj_no).setChecked(true)
                    findViewById<RadioButton>(R.id.ds_kiosk_hs_iec_pert_abpmj_yes).setEnabled(false)
                    findViewById<RadioButton>(R.id.ds_kiosk_hs_iec_pert_abpmj_no).setEnabled(false)
                    findViewById<RadioButton>(R.id.is_kiosk_mand_by_pmam_yes).setEnabled(false)
                    findViewById<RadioButton>(R.id.is_kiosk_mand_by_pmam_no).setEnabled(false)
                    findViewById<ImageView>(R.id.image_is_ded_kiosk_fr_abpmj).visibility = View.GONE
                }
            }
            if (abpmjayModel.ded_kiosk_fr_abpmj_photo_url.length > 0) {
                image7 = abpmjayModel.ded_kiosk_fr_abpmj_photo_url
                findViewById<ImageView>(R.id.image_is_ded_kiosk_fr_abpmj).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image7)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()) {
                            is_ded_kiosk_fr_abpmj_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (is_ded_kiosk_fr_abpmj_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_is_ded_kiosk_fr_abpmj).setImageResource(R.mipmap.camera)
                } else if (is_ded_kiosk_fr_abpmj_list.size == 1) {
                    findViewById<ImageView>(R.id.image_is_ded_kiosk_fr_abpmj).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_is_ded_kiosk_fr_abpmj).setImageResource(R.mipmap.camera_red)
                }
            }
            if (abpmjayModel.ded_kiosk_fr_abpmj_remark.length > 0) {
                remark7 = abpmjayModel.ded_kiosk_fr_abpmj_remark
                findViewById<ImageView>(R.id.remark_is_ded_kiosk_fr_abpmj).setImageResource(R.mipmap.remark_selected)
            }
            if (abpmjayModel.is_kiosk_mand_by_pmam != null) {
                is_kiosk_mand_by_pmam_status = abpmjayModel.is_kiosk_mand_by_pmam
                if (is_kiosk_mand_by_pmam_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.is_kiosk_mand_by_pmam_yes).setChecked(true)
                    findViewById<ImageView>(R.id.image_is_kiosk_mand_by_pmam).visibility = View.VISIBLE
                } else if (is_kiosk_mand_by_pmam_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.is_kiosk_mand_by_pmam_no).setChecked(true)
                    findViewById<ImageView>(R.id.image_is_kiosk_mand_by_pmam).visibility = View.VISIBLE
                }
            }
            if (abpmjayModel.kiosk_mand_by_pmam_photo_url.length > 0) {
                image8 = abpmjayModel.kiosk_mand_by_pmam_photo_url
                findViewById<ImageView>(R.id.image_is_kiosk_mand_by_pmam).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image8)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()) {
                            is_kiosk_mand_by_pmam_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (is_kiosk_mand_by_pmam_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_is_kiosk_mand_by_pmam).setImageResource(R.mipmap.camera)
                } else if (is_kiosk_mand_by_pmam_list.size == 1) {
                    findViewById<ImageView>(R.id.image_is_kiosk_mand_by_pmam).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_is_kiosk_mand_by_pmam).setImageResource(R.mipmap.camera_red)
                }
            }
            if (abpmjayModel.kiosk_mand_by_pmam_remark.length > 0) {
                remark8 = abpmjayModel.kiosk_mand_by_pmam_remark
                findViewById<ImageView>(R.id.remark_is_kiosk_mand_by_pmam).setImageResource(R.mipmap.remark_selected)
            }
            // The three training answers use a non-empty check, and any stored value other than
            // yes selects No.
            if (abpmjayModel.is_stff_trnd_fr_hemport.length > 0) {
                is_stff_trnd_fr_hemport_status = abpmjayModel.is_stff_trnd_fr_hemport
                if (is_stff_trnd_fr_hemport_status.equals("yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.is_stff_trnd_frhemport_yes).setChecked(true)
                    findViewById<LinearLayout>(R.id.is_stff_trnd_frhemport_ll).visibility = View.VISIBLE
                } else {
                    findViewById<RadioButton>(R.id.is_stff_trnd_frhemport_no).setChecked(true)
                    findViewById<LinearLayout>(R.id.is_stff_trnd_frhemport_ll).visibility = View.GONE
                }
            }
            // Same list and adapter swap for hem rows.
            if (abpmjayModel.hem_staff.size > 0) {
                hemStaffList = abpmjayModel.hem_staff
                adapter_hem = HemStaff_ABPJM_Adapter(this@AbpmjayActivity, hemStaffList)
                findViewById<RecyclerView>(R.id.is_stff_trnd_fr_hemport).layoutManager = LinearLayoutManager(this@AbpmjayActivity, RecyclerView.VERTICAL, false)
                findViewById<RecyclerView>(R.id.is_stff_trnd_fr_hemport).adapter = adapter_hem
            }
            if (abpmjayModel.is_stff_trnd_fr_tmsport.length > 0) {
                is_stff_trnd_fr_tmsport_status = abpmjayModel.is_stff_trnd_fr_tmsport
                if (is_stff_trnd_fr_tmsport_status.equals("yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.is_stff_trnd_fr_tmsport_yes).setChecked(true)
                    findViewById<LinearLayout>(R.id.is_stff_trnd_fr_tmsport_ll).visibility = View.VISIBLE
                } else {
                    findViewById<RadioButton>(R.id.is_stff_trnd_fr_tmsport_no).setChecked(true)
                    findViewById<LinearLayout>(R.id.is_stff_trnd_fr_tmsport_ll).visibility = View.GONE
                }
            }
            // Same list and adapter swap for tms rows.
            if (abpmjayModel.tms_staff.size > 0) {
                tmsStaffList = abpmjayModel.tms_staff
                adapter_tms = TmsStaff_ABPJM_Adapter(this@AbpmjayActivity, tmsStaffList)
                findViewById<RecyclerView>(R.id.is_stff_trnd_fr_tmsport_recyclerview).layoutManager = LinearLayoutManager(this@AbpmjayActivity, RecyclerView.VERTICAL, false)
                findViewById<RecyclerView>(R.id.is_stff_trnd_fr_tmsport_recyclerview).adapter = adapter_tms
            }
            if (abpmjayModel.is_stff_trnd_fr_bisport.length > 0) {
                is_stff_trnd_fr_bisport_status = abpmjayModel.is_stff_trnd_fr_bisport
                if (is_stff_trnd_fr_bisport_status.equals("yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.is_stff_trnd_fr_bisport_yes).setChecked(true)
                    findViewById<LinearLayout>(R.id.is_stff_trnd_fr_bisport_ll).visibility = View.VISIBLE
                } else {
                    findViewById<RadioButton>(R.id.is_stff_trnd_fr_bisport_no).setChecked(true)
                    findViewById<LinearLayout>(R.id.is_stff_trnd_fr_bisport_ll).visibility = View.GONE
                }
            }
            // Same list and adapter swap for bis rows.
            if (abpmjayModel.bis_staff.size > 0) {
                bisStaffList = abpmjayModel.bis_staff
                adapter_bis = BisStaff_ABPJM_Adapter(this@AbpmjayActivity, bisStaffList)
                findViewById<RecyclerView>(R.id.is_stff_trnd_fr_bisport_recyclerview).layoutManager = LinearLayoutManager(this@AbpmjayActivity, RecyclerView.VERTICAL, false)
                findViewById<RecyclerView>(R.id.is_stff_trnd_fr_bisport_recyclerview).adapter = adapter_bis
            }
            // Same list and adapter swap for patient rows.
            if (abpmjayModel.abpmjaj_patient.size > 0) {
                abpmjajPatientList = abpmjayModel.abpmjaj_patient
                adapter_abpmjaj = AbpmjajPatient_ABPJM_Adapter(this@AbpmjayActivity, abpmjajPatientList)
                findViewById<RecyclerView>(R.id.abpmjaj_patient_recyclerview).layoutManager = LinearLayoutManager(this@AbpmjayActivity, RecyclerView.VERTICAL, false)
                findViewById<RecyclerView>(R.id.abpmjaj_patient_recyclerview).adapter = adapter_abpmjaj
            }
        }
    }

    /**
     * Starts the local save. "save" shows the Saving dialog, which the save closes. "sync" and the
     * "finish" sent by onBackPressed show no dialog here; the sync overlay comes later from
     * syncData.
     */
    fun saveAbpmjay(from: String) {

        if (from.equals("save")) {
            ShowProgressDialog("Saving")
        } else if (from.equals("sync"))
        {
        }

        // GlobalScope is not tied to the activity, so the save keeps running after onBackPressed
        // finishes the screen.
        GlobalScope.launch {
            saveAbpmjayTask(this@AbpmjayActivity,from)
        }
    }

    /**
     * Replaces the status row at click_position with a copy marked "Draft", keeping its id and
     * name, and returns the whole list for updateAssessmentStatus. It needs arrayList loaded and
     * click_position inside it.
     */
    fun loadArrayList(): List<AssessmentModel> {

        //push value to list

        arrayList!!.set(click_position, AssessmentModel(arrayList!!.get(click_position).id, arrayList!!.get(click_position).KEY_ASSESSEMENT_NAME, "Draft"))

        return arrayList!!
    }

    /**
     * Same as loadArrayList but marks the row "finish"; SyncDataCallback calls it after a
     * successful post.
     */
    fun syncArrayList(): List<AssessmentModel> {

        //push value to list

        arrayList!!.set(click_position, AssessmentModel(arrayList!!.get(click_position).id, arrayList!!.get(click_position).KEY_ASSESSEMENT_NAME, "finish"))

        return arrayList!!
    }

    /**
     * Uploads one question photo as multipart field "file", with the bearer token from prefs.
     * imageUploadCallback stores the server's message and releases the latch. The percent grows by
     * unitProgress before the request, so the value the callback shows already counts this photo.
     */
    fun ImageUpload(imagepath: String, from:String,unitProgress: Int) {
        this.progressPercent = this.progressPercent + unitProgress
        val file = File(imagepath)
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val fileToUpload = MultipartBody.Part.createFormData("file", file.name, requestBody)
        val page1 = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        mApiService!!.Imageupload(page1, fileToUpload)
            .enqueue(imageUploadCallback(this,from))

    }

    /**
     * Row photo upload: the same request, but the answer goes to MultipleImageUploadCallback with
     * the row index, and the sync percent is not advanced.
     */
    fun MultipleImageUpload(imagepath: String, from:String,pos:Int,fromimage:String) {
        val file = File(imagepath)
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val fileToUpload = MultipartBody.Part.createFormData("file", file.name, requestBody)
        val page1 = "Bearer " + getFromPrefs(AppConstant.ACCESS_Token)
        mApiService!!.Imageupload(page1, fileToUpload)
            .enqueue(MultipleImageUploadCallback(this,from,pos))

    }


    /*
     * Uploads every staged image one at a time, blocking on the latch until each
     * upload reports back, then posts the collected section data to the server.
     */
    fun syncData(
        abpmjayModel: Abpmjay_Model
    ) {
        // A retry after a failed sync starts again from no uploaded URLs.
        is_sgnge_fr_no_usr_chrg_live = ""; ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_live = ""; ar_scp_srvc_rgstr_apmjay_dspl_biling_live = ""
        hs_abpmj_spec_iec_nr_hosp_ent_live = ""; ds_kiosk_hs_iec_pert_abpmj_live = ""; is_ded_kiosk_fr_abpmj_live = ""; is_kiosk_mand_by_pmam_live = ""
        is_sgnge_fr_no_usr_chrg_list_live.clear(); ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list_live.clear(); ar_scp_srvc_rgstr_apmjay_dspl_biling_list_live.clear()
        hs_abpmj_spec_iec_nr_hosp_ent_list_live.clear(); ds_kiosk_hs_iec_pert_abpmj_list_live.clear(); is_ded_kiosk_fr_abpmj_list_live.clear(); is_kiosk_mand_by_pmam_list_live.clear()

        // Posted to the UI thread because syncData runs on the save coroutine. The overlay also
        // blocks touches until dismissProgress.
        runOnUiThread {
            showSyncProgress()
        }

        // One progress unit per question photo plus seven fixed units. For example, 2, 2, 0, 2, 2,
        // 0 and 2 photos give 10 + 7 = 17 units and 100 / 17 = 5 percent per photo, so the label
        // shows 50% after the question uploads. With no photos the divisor is 7, never zero.
        var totalElement=is_sgnge_fr_no_usr_chrg_list.size+
            ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list.size+
            ar_scp_srvc_rgstr_apmjay_dspl_biling_list.size+
            hs_abpmj_spec_iec_nr_hosp_ent_list.size+
            ds_kiosk_hs_iec_pert_abpmj_list.size+
            is_ded_kiosk_fr_abpmj_list.size+
            is_kiosk_mand_by_pmam_list.size+
            2 + 2 + 2 + 1
        val progressIncrementPerUnit= 100 / totalElement

        // check starts at 1, only a callback can set it to 0, and it is read after every wait.
        check = 1
        progressPercent = 0

        for (position in is_sgnge_fr_no_usr_chrg_list.indices) {
            // A fresh latch for every photo. ImageUpload queues the request, and await blocks this
            // thread until the callback counts down. Retrofit on Android delivers callbacks on the
            // main thread, so this wait must never run there; an interrupt is swallowed and the
            // check below decides.
            latch = CountDownLatch(1)
            val imageUrl: String = is_sgnge_fr_no_usr_chrg_list[position]
            ImageUpload(imageUrl, "is_sgnge_fr_no_usr_chrg", progressIncrementPerUnit)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            // A failed upload ends the loop. The check after the loop then hides the overlay and
            // ends the sync, so a failure shows both toasts.
            if (check == 0) {
                runOnUiThread {
                    CloseProgressDialog()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                CloseProgressDialog()
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            return
        }

        // The remaining questions repeat the same upload, wait and stop steps in a fixed order,
        // each adding to its own _live list.
        for (position in ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list.indices) {
            latch = CountDownLatch(1)
            val imageUrl: String = ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list[position]
            ImageUpload(
                imageUrl,
                "ar_scp_srvc_rgstr_apmjay_dspl_prom_plc",
                progressIncrementPerUnit
            )
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    CloseProgressDialog()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                CloseProgressDialog()
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            return
        }

        for (position in ar_scp_srvc_rgstr_apmjay_dspl_biling_list.indices) {
            latch = CountDownLatch(1)
            val imageUrl: String = ar_scp_srvc_rgstr_apmjay_dspl_biling_list[position]
            ImageUpload(
                imageUrl,
                "ar_scp_srvc_rgstr_apmjay_dspl_biling",
                progressIncrementPerUnit
            )
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    CloseProgressDialog()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                CloseProgressDialog()
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            return
        }

        for (position in hs_abpmj_spec_iec_nr_hosp_ent_list.indices) {

            latch = CountDownLatch(1)
            val imageUrl: String = hs_abpmj_spec_iec_nr_hosp_ent_list[position]
            ImageUpload(imageUrl, "hs_abpmj_spec_iec_nr_hosp_ent", progressIncrementPerUnit)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    CloseProgressDialog()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }
        if (check == 0) {
            runOnUiThread {
                CloseProgressDialog()
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            return
        }

        for (position in ds_kiosk_hs_iec_pert_abpmj_list.indices) {
            latch = CountDownLatch(1)
            val imageUrl: String = ds_kiosk_hs_iec_pert_abpmj_list[position]
            ImageUpload(imageUrl, "ds_kiosk_hs_iec_pert_abpmj", progressIncrementPerUnit)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    CloseProgressDialog()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                CloseProgressDialog()
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            return
        }

        for (position in is_ded_kiosk_fr_abpmj_list.indices) {
            latch = CountDownLatch(1)
            val imageUrl: String = is_ded_kiosk_fr_abpmj_list[position]
            ImageUpload(imageUrl, "is_ded_kiosk_fr_abpmj", progressIncrementPerUnit)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    CloseProgressDialog()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                CloseProgressDialog()
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            return
        }

        for (position in is_kiosk_mand_by_pmam_list.indices) {
            latch = CountDownLatch(1)
            val imageUrl: String = is_kiosk_mand_by_pmam_list[position]
            ImageUpload(imageUrl, "is_kiosk_mand_by_pmam", progressIncrementPerUnit)
            try {
                latch!!.await()
            } catch (e: Exception) {
            }
            if (check == 0) {
                runOnUiThread {
                    CloseProgressDialog()
                    Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                }
                break
            }
        }

        if (check == 0) {
            runOnUiThread {
                CloseProgressDialog()
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            return
        }

        // Row photos: each row's JSON string is parsed into paths. An empty string makes
        // JSONObject throw JSONException, which is caught and leaves nothing to upload for that
        // row.
        for (position in hospStaffList.indices) {


            val inputString=hospStaffList.get(position).staff_photo_local_image

            val list = mutableListOf<String>()

            try {
                val jsonObject = JSONObject(inputString)
                val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                if (jsonArray != null) {
                    for (i in 0 until jsonArray.length()) {
                        list.add(jsonArray.getString(i))
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Uploads one path at a time with the row index; the same check ends the whole sync at
            // the first failure.
            for (j in list.indices){

                latch = CountDownLatch(1)
                val imageUrl: String = list[j]
                MultipleImageUpload(imageUrl, "hospStaffList", position,"")
                try {
                    latch!!.await()
                } catch (e: Exception) {
                }
                if (check == 0) {
                    runOnUiThread {
                        CloseProgressDialog()
                        Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                    }
                    break
                }
            }
            if (check == 0) {
                runOnUiThread {
                    CloseProgressDialog()
                    dismissProgress()
                    Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
                }
                return
            }
        }

        // Same row loop for hem rows.
        for (position in hemStaffList.indices) {

            val inputString=hemStaffList.get(position).staff_photo_local_image

            val list = mutableListOf<String>()

            try {
                val jsonObject = JSONObject(inputString)
                val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                if (jsonArray != null) {
                    for (i in 0 until jsonArray.length()) {
                        list.add(jsonArray.getString(i))
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            for (j in list.indices){

                latch = CountDownLatch(1)
                val imageUrl: String = list[j]
                MultipleImageUpload(imageUrl, "hemStaffList", position,"")
                try {
                    latch!!.await()
                } catch (e: Exception) {
                }
                if (check == 0) {
                    runOnUiThread {
                        CloseProgressDialog()
                        Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                    }
                    break
                }
            }
            if (check == 0) {
                runOnUiThread {
                    CloseProgressDialog()
                    dismissProgress()
                    Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
                }
                return
            }

        }



        // Same row loop for tms rows.
        for (position in tmsStaffList.indices) {

            val inputString=tmsStaffList.get(position).staff_photo_local_image

            val list = mutableListOf<String>()

            try {
                val jsonObject = JSONObject(inputString)
                val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                if (jsonArray != null) {
                    for (i in 0 until jsonArray.length()) {
                        list.add(jsonArray.getString(i))
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            for (j in list.indices){

                latch = CountDownLatch(1)
                val imageUrl: String = list[j]
                MultipleImageUpload(imageUrl, "tmsStaffList", position,"")
                try {
                    latch!!.await()
                } catch (e: Exception) {
                }
                if (check == 0) {
                    runOnUiThread {
                        CloseProgressDialog()
                        Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                    }
                    break
                }
            }
            if (check == 0) {
                runOnUiThread {
                    CloseProgressDialog()
                    dismissProgress()
                    Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
                }
                return
            }

        }



        // Same row loop for bis rows.
        for (position in bisStaffList.indices) {

            val inputString=bisStaffList.get(position).staff_photo_local_image

            val list = mutableListOf<String>()

            try {
                val jsonObject = JSONObject(inputString)
                val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                if (jsonArray != null) {
                    for (i in 0 until jsonArray.length()) {
                        list.add(jsonArray.getString(i))
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            for (j in list.indices){

                latch = CountDownLatch(1)
                val imageUrl: String = list[j]
                MultipleImageUpload(imageUrl, "bisStaffList", position,"")
                try {
                    latch!!.await()
                } catch (e: Exception) {
                }
                if (check == 0) {
                    runOnUiThread {
                        CloseProgressDialog()
                        Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                    }
                    break
                }
            }
            if (check == 0) {
                runOnUiThread {
                    CloseProgressDialog()
                    dismissProgress()
                    Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
                }
                return
            }

        }


        // Same row loop for patient rows, reading the patient photo field.
        for (position in abpmjajPatientList.indices) {

            val inputString=abpmjajPatientList.get(position).pat_photo_local_image

            val list = mutableListOf<String>()

            try {
                val jsonObject = JSONObject(inputString)
                val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                if (jsonArray != null) {
                    for (i in 0 until jsonArray.length()) {
                        list.add(jsonArray.getString(i))
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }



            for (j in list.indices){

                latch = CountDownLatch(1)
                val imageUrl: String = list[j]
                MultipleImageUpload(imageUrl, "abpmjajPatientList", position,"")
                try {
                    latch!!.await()
                } catch (e: Exception) {
                }
                if (check == 0) {
                    runOnUiThread {
                        CloseProgressDialog()
                        Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                    }
                    break
                }
            }
            if (check == 0) {
                runOnUiThread {
                    CloseProgressDialog()
                    dismissProgress()
                    Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
                }
                return
            }

        }




        // Each URL is put in front of the running string with no separator. So ["a", "b"] gives
        // "ba", with the last entry first. The _live string fields are cleared at the start of
        // syncData, so a second call on the same activity starts afresh.
        for (position in is_sgnge_fr_no_usr_chrg_list_live.indices) {
            val imageUrl: String = is_sgnge_fr_no_usr_chrg_list_live[position]
            is_sgnge_fr_no_usr_chrg_live = imageUrl +is_sgnge_fr_no_usr_chrg_live
        }
        // The joined string replaces the stored photo value, so the posted model carries the
        // upload results and not local paths.
        abpmjayModel.is_sgnge_fr_no_usr_chrg_photo_url=is_sgnge_fr_no_usr_chrg_live

        for (position in ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list_live.indices) {
            val imageUrl: String = ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list_live[position]
            ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_live = imageUrl +ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_live
        }
        abpmjayModel.scp_srvc_rgstr_apmjay_dspl_prom_plc_photo_url=ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_live

        for (position in ar_scp_srvc_rgstr_apmjay_dspl_biling_list_live.indices) {
            val imageUrl: String = ar_scp_srvc_rgstr_apmjay_dspl_biling_list_live[position]
            ar_scp_srvc_rgstr_apmjay_dspl_biling_live = imageUrl +ar_scp_srvc_rgstr_apmjay_dspl_biling_live
        }
        abpmjayModel.scp_srvc_rgstr_apmjay_dspl_biling_photo_url=ar_scp_srvc_rgstr_apmjay_dspl_biling_live

        for (position in hs_abpmj_spec_iec_nr_hosp_ent_list_live.indices) {
            val imageUrl: String = hs_abpmj_spec_iec_nr_hosp_ent_list_live[position]
            hs_abpmj_spec_iec_nr_hosp_ent_live = imageUrl +hs_abpmj_spec_iec_nr_hosp_ent_live
        }
        abpmjayModel.abpmj_spec_iec_nr_hosp_ent_photo_url=hs_abpmj_spec_iec_nr_hosp_ent_live

        for (position in ds_kiosk_hs_iec_pert_abpmj_list_live.indices) {
            val imageUrl: String = ds_kiosk_hs_iec_pert_abpmj_list_live[position]
            ds_kiosk_hs_iec_pert_abpmj_live = imageUrl +ds_kiosk_hs_iec_pert_abpmj_live
        }
        abpmjayModel.kiosk_hs_iec_pert_abpmj_photo_url=ds_kiosk_hs_iec_pert_abpmj_live

        for (position in is_ded_kiosk_fr_abpmj_list_live.indices) {
            val imageUrl: String = is_ded_kiosk_fr_abpmj_list_live[position]
            is_ded_kiosk_fr_abpmj_live = imageUrl +is_ded_kiosk_fr_abpmj_live
        }
        abpmjayModel.ded_kiosk_fr_abpmj_photo_url=is_ded_kiosk_fr_abpmj_live

        for (position in is_kiosk_mand_by_pmam_list_live.indices) {
            val imageUrl: String = is_kiosk_mand_by_pmam_list_live[position]
            is_kiosk_mand_by_pmam_live = imageUrl +is_kiosk_mand_by_pmam_live
        }
        abpmjayModel.kiosk_mand_by_pmam_photo_url=is_kiosk_mand_by_pmam_live




        // The rows are taken from memory, not from the model read back from the database.
        abpmjayModel.hosp_staff=hospStaffList
        abpmjayModel.hem_staff=hemStaffList
        abpmjayModel.tms_staff=tmsStaffList
        abpmjayModel.bis_staff=bisStaffList
        abpmjayModel.abpmjaj_patient=abpmjajPatientList

        // hospital_id and assessment_id come from prefs as strings and are parsed with toInt. A
        // missing value throws at !!, and a non-numeric one at toInt.
        val auth_token = "Bearer ${getFromPrefs(AppConstant.ACCESS_Token)}"
        val syncData = DataSyncReque()
        syncData.tab_id = 7
        syncData.hospital_id = getFromPrefs(AppConstant.Hospital_Id)!!.toInt()
        syncData.assessment_id = getFromPrefs(AppConstant.Assessment_Id)!!.toInt()
        syncData.abpmjayitems = abpmjayModel

        // The post is asynchronous. SyncDataCallback hides the overlay and handles the answer on
        // the main thread.
        mApiService!!.PostSectionData("application/json", auth_token, syncData)
            .enqueue(SyncDataCallback(this))


    }

    /**
     * Edits the remark of the hosp row at position. Only pos 1 is handled: for other values the
     * dialog opens empty and OK does nothing.
     */
    private fun RemarkDiaHopStff(header: String, position: Int,pos: Int) {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(R.layout.custom_dialog_small)
        dialog.show()
        val text_exit = dialog.findViewById<EditText>(R.id.text_exit)
        val dialog_header = dialog.findViewById<TextView>(R.id.dialog_header)
        if (header != "")
        {
            dialog_header.visibility = View.VISIBLE
        }
        dialog_header.text =header
        val dialog_header_cross = dialog.findViewById<ImageView>(R.id.dialog_header_cross)
        dialog_header_cross.setOnClickListener(RemarkDiaHopStffCross(dialog))
        val btn_yes_exit = dialog.findViewById<Button>(R.id.btn_yes_exit)
        if(pos==1) {
            // Prefills the box with the row's existing remark, if any.
            if (hospStaffList!![position]?.staff_remark?.length!!>0) {
                text_exit.setText(hospStaffList!![position]?.staff_remark)
            }

        }
        btn_yes_exit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(pos==1) {
                    if (text_exit.getText().toString().length > 0) {
                        // The text is written to the row at position, but the status flag goes to
                        // the row at position_remark. They mark the same row only when both
                        // indexes are equal.
                        hospStaffList[position]?.staff_remark = text_exit.getText().toString()
                        hospStaffList[position_remark]?.staff_remark_sttaus = true
                        // Redraws the rows after the remark and flag change.
                        adapter_hope!!.notifyDataSetChanged()
                        dialog.dismiss()
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    } else {
                        dialog.dismiss()
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    }
                }
            }

        })
    }

    /**
     * Close icon of the hosp remark dialog: dismisses without saving and hides the keyboard.
     */
    private  inner class RemarkDiaHopStffCross(val dialog: Dialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Same remark dialog for a hem row at position.
     */
    private fun RemarkDiaHmsStaff(
        header: String,
        position: Int,
        pos: Int
    ) {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(R.layout.custom_dialog_small)
        dialog.show()
        val text_exit = dialog.findViewById<EditText>(R.id.text_exit)
        val dialog_header = dialog.findViewById<TextView>(R.id.dialog_header)
        if (header != "")
        {
            dialog_header.visibility = View.VISIBLE
        }
        dialog_header.text =header
        val dialog_header_cross = dialog.findViewById<ImageView>(R.id.dialog_header_cross)
        dialog_header_cross.setOnClickListener(RemarkDiaHmsStaffCross(dialog))
        val btn_yes_exit = dialog.findViewById<Button>(R.id.btn_yes_exit)
        if(pos==1) {
            if (hemStaffList!![position]?.staff_remark?.length!!>0) {
                text_exit.setText(hemStaffList!![position]?.staff_remark)
            }

        }
        btn_yes_exit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(pos==1) {
                    if (text_exit.getText().toString().length > 0) {
                        hemStaffList[position]?.staff_remark= text_exit.getText().toString()
                        // The flag is set on the row at position_remark, which may differ
                        // from position.
                        hemStaffList[position_remark]?.staff_remark_status = true
                        adapter_hem!!.notifyDataSetChanged()
                        dialog.dismiss()
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    } else {
                        dialog.dismiss()
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    }
                }
            }

        })
    }

    /**
     * Close icon of the hem remark dialog.
     */
    private  inner class RemarkDiaHmsStaffCross(val dialog: Dialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Same remark dialog for a tms row at position.
     */
    private fun RemarkDiaTmsStaff(
        header: String,
        position: Int,
        pos: Int
    ) {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(R.layout.custom_dialog_small)
        dialog.show()
        val text_exit = dialog.findViewById<EditText>(R.id.text_exit)
        val dialog_header = dialog.findViewById<TextView>(R.id.dialog_header)
        if (header != "")
        {
            dialog_header.visibility = View.VISIBLE
        }
        dialog_header.text =header
        val dialog_header_cross = dialog.findViewById<ImageView>(R.id.dialog_header_cross)
        dialog_header_cross.setOnClickListener(RemarkDiaTmsStaffCross(dialog))
        val btn_yes_exit = dialog.findViewById<Button>(R.id.btn_yes_exit)
        if(pos==1) {
            if (tmsStaffList!![position]?.staff_remark?.length!!>0) {
                text_exit.setText(tmsStaffList!![position]?.staff_remark)
            }
        }
        btn_yes_exit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(pos==1) {
                    if (text_exit.getText().toString().length > 0) {
                        tmsStaffList[position]?.staff_remark= text_exit.getText().toString()
                        // The flag is set on the row at position_remark, which may differ
                        // from position.
                        tmsStaffList[position_remark]?.staff_remark_status = true
                        adapter_tms!!.notifyDataSetChanged()
                        dialog.dismiss()
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    } else {
                        dialog.dismiss()
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    }
                }
            }

        })
    }

    /**
     * Close icon of the tms remark dialog.
     */
    private  inner class RemarkDiaTmsStaffCross(val dialog: Dialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Same remark dialog for a bis row at position.
     */
    private fun RemarkDiaBgStaff(
        header: String,
        position: Int,
        pos: Int
    ) {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(R.layout.custom_dialog_small)
        dialog.show()
        val text_exit = dialog.findViewById<EditText>(R.id.text_exit)
        val dialog_header = dialog.findViewById<TextView>(R.id.dialog_header)
        if (header != "")
        {
            dialog_header.visibility = View.VISIBLE
        }
        dialog_header.text =header
        val dialog_header_cross = dialog.findViewById<ImageView>(R.id.dialog_header_cross)
        dialog_header_cross.setOnClickListener(RemarkDiaBgStaffCross(dialog))
        val btn_yes_exit = dialog.findViewById<Button>(R.id.btn_yes_exit)
        if(pos==1) {
            if (bisStaffList!![position]?.staff_remark?.length!!>0) {
                text_exit.setText(bisStaffList!![position]?.staff_remark)
            }
        }
        btn_yes_exit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(pos==1) {
                    if (text_exit.getText().toString().length > 0) {
                        bisStaffList[position]?.staff_remark= text_exit.getText().toString()
                        // The flag is set on the row at position_remark, which may differ
                        // from position.
                        bisStaffList[position_remark]?.staff_remark_status = true
                        adapter_bis!!.notifyDataSetChanged()
                        dialog.dismiss()
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    } else {
                        dialog.dismiss()
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    }
                }
            }

        })
    }

    /**
     * Close icon of the bis remark dialog.
     */
    private  inner class RemarkDiaBgStaffCross(val dialog: Dialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Same remark dialog for a patient row, using its patient remark fields.
     */
    private fun RemarkDiaAbpmjaj(
        header: String,
        position: Int,
        pos: Int
    ) {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setContentView(R.layout.custom_dialog_small)
        dialog.show()
        val text_exit = dialog.findViewById<EditText>(R.id.text_exit)
        val dialog_header = dialog.findViewById<TextView>(R.id.dialog_header)
        if (header != "")
        {
            dialog_header.visibility = View.VISIBLE
        }
        dialog_header.text =header
        val dialog_header_cross = dialog.findViewById<ImageView>(R.id.dialog_header_cross)
        dialog_header_cross.setOnClickListener(RemarkDiaAbpmjajCross(dialog))
        val btn_yes_exit = dialog.findViewById<Button>(R.id.btn_yes_exit)
        if(pos==1) {
            if (abpmjajPatientList!![position]?.patient_remark?.length!!>0) {
                text_exit.setText(abpmjajPatientList!![position]?.patient_remark)
            }
        }
        btn_yes_exit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if(pos==1) {
                    if (text_exit.getText().toString().length > 0) {
                        abpmjajPatientList[position]?.patient_remark= text_exit.getText().toString()
                        // The flag is set on the row at position_remark, which may differ
                        // from position.
                        abpmjajPatientList[position_remark]?.patient_remark_status = true
                        adapter_abpmjaj!!.notifyDataSetChanged()
                        dialog.dismiss()
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    } else {
                        dialog.dismiss()
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    }
                }
            }

        })
    }

    /**
     * Close icon of the patient remark dialog.
     */
    private  inner class RemarkDiaAbpmjajCross(val dialog: Dialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the whole window ignore touches while uploads read the form's
     * lists. dismissProgress must clear it on every way out of the sync.
     */
    private fun showSyncProgress() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        syncProgressLayout!!.visibility = View.VISIBLE
        // Only the bar is reset here; updateProgress changes just the label.
        progressBar?.progress = 0
        textSyncPercent?.text = "0%"
    }

    /**
     * Sets the label only; imageUploadCallback calls it on the UI thread after each successful
     * question photo.
     */
    fun updateProgress(progress: Int) {
        textSyncPercent?.text = "$progress%"
    }

    /**
     * Hides the overlay and gives touches back. SyncDataCallback and every failure exit of
     * syncData call it.
     */
    fun dismissProgress() {
        syncProgressLayout!!.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Leaving the form saves it locally without a dialog, then opens the section list at this
     * section's position and finishes. The save runs on its own coroutine and keeps this activity
     * until it ends.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // "finish" matches neither save nor sync in SaveAbpmjayCallback, so the write is followed
        // only by closing the progress dialog.
        saveAbpmjay("finish")
        val intent = Intent(
            this,
            SectionTabActivity::class.java
        )
        intent.putExtra("position", click_position)
        startActivity(intent)
        finish()
    }

    /**
     * Answer handler for one question photo upload. Every branch counts the latch down once, so
     * syncData always wakes, and check tells it whether to go on.
     */
    class imageUploadCallback(private val activity: AbpmjayActivity, private val from: String) : Callback<ImageUploadResponse> {

        /**
         * A network failure, or an exception while building the request, stops the sync.
         */
        override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
            activity.check = 0
            activity.latch!!.countDown()
        }

        override fun onResponse(call: Call<ImageUploadResponse>, response: Response<ImageUploadResponse>) {
            // Matches the HTTP status code, not the status message text.
            if (response.code() == 401) {
                // On 401 the stored token is cleared and login opens as a fresh task, closing this
                // screen.
                activity.runOnUiThread {
                    activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")

                    val intent = Intent(activity, LoginActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    activity.startActivity(intent)
                    activity.finish()

                    Toast.makeText(activity, AppConstant.login_sttaus, Toast.LENGTH_LONG).show()
                }
                // The waiting sync thread is released as after a failed upload, so it does not wait
                // forever.
                activity.check = 0
                activity.latch!!.countDown()

            } else if (response.isSuccessful) {

                // The body carries the server's own success flag, and the message is kept only
                // when it is set.
                if (response.body()!!.isSuccess) {

                    // progressPercent already includes this photo, because ImageUpload added its
                    // unit before sending.
                    activity.runOnUiThread { activity.updateProgress(activity.progressPercent) }

                    // The from key sends the message to the matching _live list. An unknown key
                    // keeps nothing but still counts as success.
                    if (from.equals("is_sgnge_fr_no_usr_chrg", ignoreCase = true)) {
                        activity.is_sgnge_fr_no_usr_chrg_list_live.add(response.body()!!.message)
                    } else if (from.equals("ar_scp_srvc_rgstr_apmjay_dspl_prom_plc", ignoreCase = true)) {
                        activity.ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list_live.add(response.body()!!.message)
                    } else if (from.equals("ar_scp_srvc_rgstr_apmjay_dspl_biling", ignoreCase = true)) {
                        activity.ar_scp_srvc_rgstr_apmjay_dspl_biling_list_live.add(response.body()!!.message)
                    } else if (from.equals("hs_abpmj_spec_iec_nr_hosp_ent", ignoreCase = true)) {
                        activity.hs_abpmj_spec_iec_nr_hosp_ent_list_live.add(response.body()!!.message)
                    } else if (from.equals("ds_kiosk_hs_iec_pert_abpmj", ignoreCase = true)) {
                        activity.ds_kiosk_hs_iec_pert_abpmj_list_live.add(response.body()!!.message)
                    } else if (from.equals("is_ded_kiosk_fr_abpmj", ignoreCase = true)) {
                        activity.is_ded_kiosk_fr_abpmj_list_live.add(response.body()!!.message)
                    } else if (from.equals("is_kiosk_mand_by_pmam", ignoreCase = true)) {
                        activity.is_kiosk_mand_by_pmam_list_live.add(response.body()!!.message)
                    }

                    // check is set before the countdown, so syncData sees the new value once await
                    // returns.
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

    /**
     * Closes the Saving dialog on the UI thread for the save running in the background.
     */
    class CloseProgressRunnable(private val callback: SaveAbpmjayCallback) : Runnable {
        override fun run() {
            callback.activity.CloseProgressDialog()
        }
    }

    /**
     * Shows the no-internet toast on the UI thread when a sync save finds no network.
     */
    class NoInternetToastRunnable(private val callback: SaveAbpmjayCallback) : Runnable {
        override fun run() {
            callback.activity.apply {
                Toast.makeText(
                    this,
                    AppConstant.NO_INTERNET_CONNECTED,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Shows the saved-data dialog on the UI thread after a plain save.
     */
    class SaveDataDialogRunnable(private val callback: SaveAbpmjayCallback) : Runnable {
        override fun run() {
            callback.activity.SaveDataDialog()
        }
    }

    /**
     * The local save of this screen, run off the main thread by saveAbpmjayTask, after the pattern of
     * WaitingArea's saveWaitingArea: a finished section whose stored data is unchanged is not written
     * again; otherwise the section is marked "Draft" and the answers, photo paths, remarks and rows are
     * stored. Then "save" shows the saved dialog, "sync" uploads when online, and anything else only
     * closes the progress dialog.
     */
    class SaveAbpmjayCallback(val activity: AbpmjayActivity, private val from: String) : Runnable {
        override fun run() {
            with(activity) {
                // The model takes the current answers, each question's photo paths as JSON, the
                // remarks and the row lists. "" fills the photo slots of the staff questions,
                // whose photos are kept on the rows.
                val model = Abpmjay_Model(
                    local_id,
                    is_sgnge_fr_no_usr_chrg_status, uniqueArrays(is_sgnge_fr_no_usr_chrg_list), remark1,
                    ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_status, uniqueArrays(ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list), remark2,
                    ar_scp_srvc_rgstr_apmjay_dspl_biling_status, uniqueArrays(ar_scp_srvc_rgstr_apmjay_dspl_biling_list), remark3,
                    is_hosp_stff_awr_scop_serv_status, "", hospStaffList,
                    hs_abpmj_spec_iec_nr_hosp_ent_status, uniqueArrays(hs_abpmj_spec_iec_nr_hosp_ent_list), remark5,
                    ds_kiosk_hs_iec_pert_abpmj_status, uniqueArrays(ds_kiosk_hs_iec_pert_abpmj_list), remark6,
                    is_ded_kiosk_fr_abpmj_status, uniqueArrays(is_ded_kiosk_fr_abpmj_list), remark7,
                    is_kiosk_mand_by_pmam_status, uniqueArrays(is_kiosk_mand_by_pmam_list), remark8,
                    is_stff_trnd_fr_hemport_status, "", hemStaffList,
                    is_stff_trnd_fr_tmsport_status, "", tmsStaffList,
                    is_stff_trnd_fr_bisport_status, "", bisStaffList,
                    abpmjajPatientList
                )
                // Uses the model's equals, so a changed answer, path or row forces a write even
                // for a finished section.
                if (sql_status && arrayList!![click_position].KEY_ASSESSEMENT_STATUS.equals("finish", true)
                    && database.Abpmjay_DAO().getAbpmjayData() == model) {
                    runOnUiThread(CloseProgressRunnable(this@SaveAbpmjayCallback))
                    return
                }
                // The status is set to Draft before the write, and a later successful sync changes
                // it to finish.
                database.AssessmentStatus_DAO().updateAssessmentStatus(loadArrayList())
                // Update for an existing row, insert otherwise.
                if (sql_status) {
                    database.Abpmjay_DAO().updateAbpmjayData(model)
                } else {
                    database.Abpmjay_DAO().insertAbpmjayData(model)
                }
                // The progress dialog is closed in every mode, including sync, whose overlay comes
                // from syncData.
                runOnUiThread(CloseProgressRunnable(this@SaveAbpmjayCallback))
                if (from.equals("save", true)) {
                    runOnUiThread(SaveDataDialogRunnable(this@SaveAbpmjayCallback))
                } else if (from.equals("sync", true)) {
                    // The row is read back so the sync sends exactly what was stored.
                    val abpmjayModel = database.Abpmjay_DAO().getAbpmjayData()
                    // The network is checked again after the write. syncData then blocks this
                    // background thread until all uploads finish or one fails.
                    if (isOnline(applicationContext)) {
                        syncData(abpmjayModel)
                    } else {
                        runOnUiThread(NoInternetToastRunnable(this@SaveAbpmjayCallback))
                    }
                }
            }
        }

        // Photo paths in the {"uniqueArrays":[...]} form that getAbpmjayData reads back; "" for none.
        private fun uniqueArrays(list: ArrayList<String>) =
            if (list.size > 0) JSONObject().put("uniqueArrays", JSONArray(list)).toString() else ""
    }

    /**
     * The answer to the section post (tab 7), after WaitingArea's SyncDataCallback: the sync overlay
     * closes on every answer, "Unauthorized" sends the assessor to login, and success marks the
     * section "finish" and returns to the section list.
     */
    class SyncDataCallback(private val activity: AbpmjayActivity) : Callback<DataSyncResponse> {
        /**
         * A failed request leaves the status at Draft and keeps the form open.
         */
        override fun onFailure(call: Call<DataSyncResponse>, t: Throwable) {
            activity.dismissProgress()
            Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
        }

        override fun onResponse(call: Call<DataSyncResponse>, response: Response<DataSyncResponse>) {
            activity.dismissProgress()
            if (response.code() == 401) {
                // A 401 goes through logout_token.
                activity.logout_token()
            } else if (response.isSuccessful) {
                // The finish status is written on its own coroutine, so the section list may open
                // before the write completes.
                GlobalScope.launch {
                    activity.database.AssessmentStatus_DAO().updateAssessmentStatus(activity.syncArrayList())
                }
                Toast.makeText(activity, response.body()!!.message, Toast.LENGTH_LONG).show()
                // Opens the section list without the position extra that onBackPressed passes,
                // then closes this screen.
                activity.startActivity(Intent(activity, SectionTabActivity::class.java))
                activity.finish()
            } else {
                Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
            }
        }
    }
}

/**
 * AB PMJAY's save task: saveAbpmjay runs it on a background coroutine.
 */
fun saveAbpmjayTask(activity: AbpmjayActivity, from: String) {
    // run is called directly, so the database work and syncData's latch waits run on the
    // coroutine's thread, which saveAbpmjay keeps off the main thread.
    AbpmjayActivity.SaveAbpmjayCallback(activity, from).run()
}
