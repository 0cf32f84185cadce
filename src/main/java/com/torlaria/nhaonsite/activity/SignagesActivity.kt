/*
 * Runs a fourteen-item yes/no checklist screen. Each item can carry photos and a text remark, and
 * the answers are kept in one locally stored signages record and sent to a server on sync. Radio
 * clicks set per-item status strings and show, hide or reset the photo controls, while camera
 * results, photo list dialogs and remark dialogs fill the per-item lists and remark fields. On
 * start the stored record is read on a background coroutine and pushed into the views on the main
 * thread by getSignagesData. Across recreation the state goes through onSaveInstanceState,
 * makeImageData and getModelData and is written back to the database. Sync checks the answers,
 * uploads the photo lists one image at a time on a thread that waits on a CountDownLatch released
 * by ImageUploadCallback, then posts the model for SyncDataCallback to finish.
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
import java.util.concurrent.CountDownLatch
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.util.AppConstant
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.torlaria.nhaonsite.Database.SignagesDataBase.Signages_Model
import android.widget.RadioButton
import android.widget.RadioGroup
import java.util.ArrayList
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.Gravity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import android.os.Environment
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import android.view.WindowManager
import android.widget.EditText
import kotlinx.coroutines.Dispatchers
import org.json.JSONException
import org.json.JSONObject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncReque
import org.json.JSONArray
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse

/**
 * Registered as the click listener for every remark icon, every photo icon and the delete control
 * inside the photo dialog. All form state lives in the fields below and survives recreation only
 * through the bundle written in onSaveInstanceState or through the stored signages row.
 */
class SignagesActivity : BaseActivity(), View.OnClickListener {

    /**
     * Row id of the stored signages record. getModelData passes it as the model's first argument,
     * and getSignagesData overwrites it from a loaded model, so a later update targets the same
     * row. It stays 0 until a stored row has been seen.
     */
    var local_id: Int = 0

    /**
     * Set true once a stored signages record has been found for this screen.
     */
    var sql_status: Boolean = false

    /**
     * Absolute path of the file handed to the camera by the latest takePicture. The camera result
     * does not carry the path, so onActivityResult reads it from here. It is also written to and
     * read from the saved bundle, so it survives a recreation that happens while the camera is
     * open.
     */
    private var mCurrentPhotoPath = ""

    /**
     * Remark text per item, numbered in item order from 1 (hosp_dspl_lst_dpt_insd_its_prms) to 14
     * (are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara). RemarkDialog pre-fills from them and writes
     * them, getSignagesData loads them, and onSaveInstanceState stores them under the keys remark1
     * to remark14. Empty means no remark.
     */
    var remark1 = ""
    var remark2 = ""
    var remark3 = ""
    var remark4 = ""
    var remark5 = ""
    var remark6 = ""
    var remark7 = ""
    var remark8 = ""
    var remark9 = ""
    var remark10 = ""
    var remark11 = ""
    var remark12 = ""
    var remark13 = ""
    var remark14 = ""

    /**
     * Photo lists as JSON text of the form {"uniqueArrays":[...]}, numbered like the remarks.
     * makeImageData builds them from the photo lists just before state is saved, and
     * getSignagesData copies them from the stored photo url fields. An empty string means the item
     * has no photos.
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
    var image13 = ""
    var image14 = ""

    var radio_status1: String = ""
    var radio_status2: String = ""
    var radio_status3: String = ""
    var radio_status4: String = ""
    var radio_status5: String = ""
    var radio_status6: String = ""
    var radio_status7: String = ""
    var radio_status8: String = ""
    var radio_status9: String = ""
    var radio_status10: String = ""
    var radio_status11: String = ""
    var radio_status12: String = ""
    var radio_status13: String = ""
    var radio_status14: String = ""

    /**
     * One status per item, empty until its question is answered.
     */
    var hosp_dspl_lst_dpt_insd_its_prms_status: String = ""
    /**
     * Set to "Yes" or "No" by onRadioButtonClicked and loaded by getSignagesData. The sync button
     * requires it only when hosp_dspl_lst_dpt_insd_its_prms_status is yes, and choosing No on that
     * parent empties it again.
     */
    var lst_dpt_disp_bilingually_status: String = ""
    var hosp_dsply_lst_of_doct_alng_wt_dpt_status: String = ""
    var no_smkng_sign_dspl_within_hosp_prmss_status: String = ""
    var hosp_clrly_dsply_lst_of_emerg_numb_status: String = ""


    /**
     * Statuses start as empty strings rather than null.
     */
    var prsnc_of_fire_ext_sign_status = ""
    var has_hosp_displ_do_dont_sign_rspct_to_fire_status = ""
    var is_scope_serv_dspl_strtg_loc_of_hosp_status = ""
    /**
     * Dependent answer: sync only asks for it when is_scope_serv_dspl_strtg_loc_of_hosp_status is
     * yes, and a No on that parent resets it to empty together with its photo list.
     */
    var ar_scope_servs_dsply_blngaly_status = ""
    var has_hosp_dsply_clr_iec_mat_for_patient_rght_status = ""
    var chk_whthr_dsply_iec_mat_outdt_status = ""
    var do_sign_dspl_in_hosp_fllw_sim_clr_schm_status = ""
    var drctnl_sign_plcd_at_all_rqrd_plc_status = ""
    var are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_status = ""

    /**
     * Local file paths of the photos taken per item, in capture order. savedImage appends,
     * DeleteImage removes by adapter index, a No answer clears, and getSignagesData appends
     * entries parsed from stored JSON. Sync demands at least two entries for most items answered
     * yes and uploads them in list order.
     */
    var hosp_dspl_lst_dpt_insd_its_prms_list = ArrayList<String>()
    var lst_dpt_disp_bilingually_list = ArrayList<String>()
    var hosp_dsply_lst_of_doct_alng_wt_dpt_list = ArrayList<String>()
    var no_smkng_sign_dspl_within_hosp_prmss_list = ArrayList<String>()
    var hosp_clrly_dsply_lst_of_emerg_numb_list = ArrayList<String>()
    var prsnc_of_fire_ext_sign_list = ArrayList<String>()
    var has_hosp_displ_do_dont_sign_rspct_to_fire_list = ArrayList<String>()
    var is_scope_serv_dspl_strtg_loc_of_hosp_list = ArrayList<String>()
    var ar_scope_servs_dsply_blngaly_list = ArrayList<String>()
    var has_hosp_dsply_clr_iec_mat_for_patient_rght_list = ArrayList<String>()
    var chk_whthr_dsply_iec_mat_outdt_list = ArrayList<String>()
    var do_sign_dspl_in_hosp_fllw_sim_clr_schm_list = ArrayList<String>()
    var drctnl_sign_plcd_at_all_rqrd_plc_list = ArrayList<String>()
    var are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list = ArrayList<String>()

    /**
     * Values returned by the server for uploaded photos, one entry per successful upload, added by
     * ImageUploadCallback from the response message. syncData clears these lists at the start of
     * each sync and reduces each one to a single string for the model.
     */
    var hosp_dspl_lst_dpt_insd_its_prms_list_live = ArrayList<String>()
    var lst_dpt_disp_bilingually_list_live = ArrayList<String>()
    var hosp_dsply_lst_of_doct_alng_wt_dpt_list_live= ArrayList<String>()
    var no_smkng_sign_dspl_within_hosp_prmss_list_live= ArrayList<String>()
    var hosp_clrly_dsply_lst_of_emerg_numb_list_live= ArrayList<String>()


    var prsnc_of_fire_ext_sign_list_live = ArrayList<String>()
    var has_hosp_displ_do_dont_sign_rspct_to_fire_list_live = ArrayList<String>()
    var is_scope_serv_dspl_strtg_loc_of_hosp_list_live = ArrayList<String>()
    var ar_scope_servs_dsply_blngaly_list_live = ArrayList<String>()
    var has_hosp_dsply_clr_iec_mat_for_patient_rght_list_live = ArrayList<String>()
    var chk_whthr_dsply_iec_mat_outdt_list_live = ArrayList<String>()
    var do_sign_dspl_in_hosp_fllw_sim_clr_schm_list_live = ArrayList<String>()
    var drctnl_sign_plcd_at_all_rqrd_plc_list_live = ArrayList<String>()
    var are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list_live = ArrayList<String>()
    /**
     * Result of the sync-button photo check: "no" when an item answered yes has fewer than two
     * photos, otherwise "yes". Starts as "no" and is rewritten on every press.
     */
    var image_status = "no"
    /**
     * Concatenated upload results per item, built from the matching live list at the end of
     * syncData and copied into the model's photo url field. Reset to empty at the start of each
     * sync so results from an earlier run do not carry over.
     */
    var hosp_dspl_lst_dpt_insd_its_prms_live: String = ""
    var lst_dpt_disp_bilingually_live: String = ""
    var hosp_dsply_lst_of_doct_alng_wt_dpt_live: String = ""
    var no_smkng_sign_dspl_within_hosp_prmss_live: String = ""
    var hosp_clrly_dsply_lst_of_emerg_numb_live: String = ""
    var prsnc_of_fire_ext_sign_live: String = ""
    var has_hosp_displ_do_dont_sign_rspct_to_fire_live: String = ""
    var is_scope_serv_dspl_strtg_loc_of_hosp_live: String = ""
    var ar_scope_servs_dsply_blngaly_live: String = ""
    var has_hosp_dsply_clr_iec_mat_for_patient_rght_live: String = ""
    var chk_whthr_dsply_iec_mat_outdt_live: String = ""
    var do_sign_dspl_in_hosp_fllw_sim_clr_schm_live: String = ""
    var drctnl_sign_plcd_at_all_rqrd_plc_live: String = ""
    var are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_live: String = ""

    /**
     * Adapter of the most recently opened photo list dialog. showImageListDialog replaces it each
     * time, and DeleteImage notifies it after a removal. Null until the first dialog is opened,
     * which the safe calls in DeleteImage allow for.
     */
    var image_adapter: ImageShowAdapter? = null

    /**
     * Index of this section in the assessment list, taken from the launching intent with 0 as
     * default. It numbers the toolbar title and picks the entry that loadArrayList and
     * syncArrayList replace.
     */
    var click_position = 0
    /**
     * Mutable copy of the assessment status list, filled by the background coroutine in onCreate.
     * It stays null until that coroutine finishes, and also when the stored list is null or empty;
     * loadArrayList and syncArrayList throw on !! in that state.
     */
    var arrayList: ArrayList<AssessmentModel>? = null

    /**
     * The list exactly as returned by the DAO; arrayList is the copy that gets edited.
     */
    var assessmentDataList: List<AssessmentModel>? = null
    /**
     * Retrofit service for the image upload and section post calls, taken from APIService.ApiUtils
     * in onCreate.
     */
    var mApiService: APIService? = null
    /**
     * Photo list dialog currently or last shown. DeleteImage dismisses it with !!, so a delete
     * only works after showImageListDialog has created it.
     */
    var dialogLogout: Dialog? = null
    /**
     * Guard against overlapping saves. SaveSignagesData sets it and returns early while it is
     * true; SyncDataCallback, ImageUpload failures that end syncData, and the early exits of
     * syncData set it back to false.
     */
    var isSaving = false

    /**
     * One-count latch created afresh for each image upload. syncData waits on it on its own thread
     * and ImageUploadCallback counts it down once per outcome. await has no timeout here, so an
     * upload whose callback never counted down would leave the waiting thread blocked.
     */
    internal var latch: CountDownLatch? = null
    /**
     * Outcome of the latest upload: ImageUploadCallback sets 1 on success and 0 on any failure,
     * then counts down the latch. syncData reads it after each await and stops the sync on 0. The
     * count-down and await pair makes the callback's write visible to the waiting thread.
     */
    internal var check = 0


    /**
     * Database handle used by every DAO call in this class. The calls shown here run inside
     * GlobalScope coroutines, off the main thread.
     */
    lateinit var database: AppDatabase
    /**
     * Sync overlay views. During a sync only the percent text changes; the bar itself is set to 0
     * in showSyncProgress and not advanced afterwards.
     */
    private lateinit var progressBar: ProgressBar
    private lateinit var textSyncPercent: TextView

    private lateinit var syncProgressLayout: RelativeLayout

    /**
     * Builds the screen, starts the background loads and wires every click. When a saved bundle is
     * present its values take priority over the stored row and are written to the database before
     * the form is refilled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_signages)

        // One AppDatabase per activity instance; its DAOs are used from background coroutines and
        // from SyncDataCallback.
        database = AppDatabase(this)
        mApiService = APIService.ApiUtils.apiService

        // The overlay starts hidden and only appears when syncData calls showSyncProgress.
        progressBar = findViewById<ProgressBar>(R.id.sync_progress_bar) as ProgressBar
        textSyncPercent = findViewById(R.id.percent)
        syncProgressLayout = findViewById<RelativeLayout>(R.id.sync_progress_layout) as RelativeLayout
        syncProgressLayout.visibility = View.GONE

        intent.getIntExtra("click_position", 0)
        // Missing extra gives 0, which points at the first assessment entry.
        click_position = intent.getIntExtra("click_position", 0)
        // Example: click_position 2 gives the title "3: Signages".
        setDrawerbackIcon("${click_position + 1}: Signages")


        // Reads the assessment status list off the main thread. Only a non-null, non-empty result
        // is copied into arrayList. The DAO is queried again for each test and for the copy, so
        // three reads happen when data exists. Nothing waits for this coroutine, so arrayList may
        // still be null briefly after onCreate returns.
        GlobalScope.launch {
            if (database.AssessmentStatus_DAO().getAssessmentStatus() != null) {
                if (database.AssessmentStatus_DAO().getAssessmentStatus()!!.size > 0) {
                    assessmentDataList = database.AssessmentStatus_DAO().getAssessmentStatus()
                    // A separate ArrayList so loadArrayList and syncArrayList can replace entries
                    // by index without touching the list the DAO returned.
                    arrayList = ArrayList(assessmentDataList!!)
                    println("xxx" + assessmentDataList)
                }
            }
        }

        // Each item has a remark icon and a photo icon, and all of them are served by this
        // activity's onClick. The first item's photo icon uses the iv_ id prefix while the others
        // use image_.
        findViewById<ImageView>(R.id.remark_hosp_dspl_lst_dpt_insd_its_prms).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_lst_dpt_disp_bilingually).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_lst_dpt_disp_bilingually).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_hosp_dsply_lst_of_doct_alng_wt_dpt).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_no_smkng_sign_dspl_within_hosp_prmss).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_no_smkng_sign_dspl_within_hosp_prmss).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_hosp_clrly_dsply_lst_of_emerg_numb).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_prsnc_of_fire_ext_sign).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_prsnc_of_fire_ext_sign).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_has_hosp_displ_do_dont_sign_rspct_to_fire).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_is_scope_serv_dspl_strtg_loc_of_hosp).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_ar_scope_servs_dsply_blngaly).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_ar_scope_servs_dsply_blngaly).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_has_hosp_dsply_clr_iec_mat_for_patient_rght).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_chk_whthr_dsply_iec_mat_outdt).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_chk_whthr_dsply_iec_mat_outdt).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_do_sign_dspl_in_hosp_fllw_sim_clr_schm).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_drctnl_sign_plcd_at_all_rqrd_plc).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).setOnClickListener(this)

        // Photo icons start enabled; onRadioButtonClicked and getSignagesData later enable,
        // disable, show or hide them per answer.
        findViewById<ImageView>(R.id.image_lst_dpt_disp_bilingually).isEnabled = true
        findViewById<ImageView>(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt).isEnabled = true
        findViewById<ImageView>(R.id.image_no_smkng_sign_dspl_within_hosp_prmss).isEnabled = true
        findViewById<ImageView>(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb).isEnabled = true
        findViewById<ImageView>(R.id.image_prsnc_of_fire_ext_sign).isEnabled = true
        findViewById<ImageView>(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire).isEnabled = true
        findViewById<ImageView>(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp).isEnabled = true
        findViewById<ImageView>(R.id.image_ar_scope_servs_dsply_blngaly).isEnabled = true
        findViewById<ImageView>(R.id.image_chk_whthr_dsply_iec_mat_outdt).isEnabled = true
        findViewById<ImageView>(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc).isEnabled = true
        findViewById<ImageView>(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).isEnabled = true


        // After a restore, the values held in the saved bundle are written back to the database
        // before the screen is refilled from it. An existing signages row leads to an
        // update; without one the signages data is inserted as new.
        if (savedInstanceState != null) {
            // The restored bundle is captured so the coroutine below can build the model from it
            // after onCreate has returned.
            val bundle = savedInstanceState
            // Restored before any camera result can arrive, so onActivityResult can still find the
            // file the camera wrote if the activity was recreated while the camera was open.
            mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath") ?: ""
            // Database write and read-back happen on a background coroutine; the view refill
            // inside getSignagesData is posted to the main thread.
            GlobalScope.launch {
                run {
                    val hospitalIn_DataModel = database.Signages_DAO().getSignagesData()
                    if (hospitalIn_DataModel != null) {
                        sql_status = true
                        // The update path records the signages row id, and sql_status
                        // marks that a stored record exists.
                        local_id = hospitalIn_DataModel.id
                        // getModelData reads local_id, so the id must be assigned first for the
                        // update to address the existing row.
                        val signagesDataModel = getModelData(bundle)
                        database.Signages_DAO().updateSignagesData(signagesDataModel)
                        // The row is read back after the write and passed to getSignagesData,
                        // which refills the views and photo lists from what was just stored.
                        getSignagesData(database.Signages_DAO().getSignagesData())
                    } else {
                        // No stored row yet: the model is built with local_id still at its initial
                        // 0 and inserted as a new row.
                        val signagesDataModel = getModelData(bundle)
                        sql_status = true
                        database.Signages_DAO().insertSignagesData(signagesDataModel)
                        // The freshly inserted row is read back and shown, so the form reflects
                        // the database copy rather than the bundle directly.
                        getSignagesData(database.Signages_DAO().getSignagesData())
                    }
                }
            }
        } else {
            // Fresh start: an existing stored row is shown; with none the form stays empty and
            // sql_status stays false.
            GlobalScope.launch {
                if (database.Signages_DAO().getSignagesData() != null) {
                    val signagesDataModel = database.Signages_DAO().getSignagesData()
                    if (signagesDataModel != null) {
                        sql_status = true
                        getSignagesData(signagesDataModel)
                    }
                }
            }
        }

        // Save needs no validation; any partially filled form can be stored.
        findViewById<Button>(R.id.btnSave_Signages).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // "save" is the only mode in which SaveSignagesData shows its own progress dialog.
                SaveSignagesData("save")
            }
        })

        // Sync runs strict checks first. Twelve top-level answers must be non-empty; the two
        // dependent answers are only checked under their parent's yes below. Any failure shows a
        // toast and returns before anything is saved or uploaded.
        findViewById<Button>(R.id.btnSync_signages).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (hosp_dspl_lst_dpt_insd_its_prms_status.length > 0 && hosp_dsply_lst_of_doct_alng_wt_dpt_status.length > 0 &&
                    no_smkng_sign_dspl_within_hosp_prmss_status.length > 0 && hosp_clrly_dsply_lst_of_emerg_numb_status.length > 0 &&
                    prsnc_of_fire_ext_sign_status.length > 0 && has_hosp_displ_do_dont_sign_rspct_to_fire_status.length > 0 &&
                    is_scope_serv_dspl_strtg_loc_of_hosp_status.length > 0 && has_hosp_dsply_clr_iec_mat_for_patient_rght_status.length > 0 &&
                    chk_whthr_dsply_iec_mat_outdt_status.length > 0 && do_sign_dspl_in_hosp_fllw_sim_clr_schm_status.length > 0 &&
                    drctnl_sign_plcd_at_all_rqrd_plc_status.length > 0 && are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_status.length > 0
                ) {
                    /* Image Validation Start*/

                    if (hosp_dspl_lst_dpt_insd_its_prms_status.equals("yes", true)) {
                        // Parent answered yes (equals with true ignores case, so the stored "Yes"
                        // matches): the dependent bilingual answer must be present, and then this
                        // item's own list needs two photos.
                        if (lst_dpt_disp_bilingually_status.length > 0) {
                            // Example: a yes with one photo gives size 1 < 2, so image_Missing is
                            // shown and the click handler returns before any save.
                            if (hosp_dspl_lst_dpt_insd_its_prms_list.size < 2) {
                                image_status = "no"
                                Toast.makeText(this@SignagesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                                return
                            } else {
                                image_status = "yes"
                            }
                        } else {
                            // Dependent question left unanswered under a yes: the sync stops with
                            // question_Missing.
                            Toast.makeText(this@SignagesActivity, AppConstant.question_Missing, Toast.LENGTH_LONG).show()
                            return
                        }

                    } else {
                        // A no answer has no photo requirement for this item.
                        image_status = "yes"
                    }
                    // Same rule for each remaining item: a yes needs at least two photos in its
                    // list, a no needs none, and the first failing item stops the checks.
                    if (hosp_dsply_lst_of_doct_alng_wt_dpt_status.equals("yes", true)) {
                        if (hosp_dsply_lst_of_doct_alng_wt_dpt_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@SignagesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else {
                            image_status = "yes"
                        }
                    } else {
                        image_status = "yes"
                    }
                    // Two or more photos pass; a yes with an empty list fails just as one with a
                    // single photo does.
                    if (no_smkng_sign_dspl_within_hosp_prmss_status.equals("yes", true)) {
                        if (no_smkng_sign_dspl_within_hosp_prmss_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@SignagesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else {
                            image_status = "yes"
                        }
                    } else {
                        image_status = "yes"
                    }
                    // Lists cleared by a No answer stay empty, so switching back to yes needs
                    // fresh photos before sync passes.
                    if (hosp_clrly_dsply_lst_of_emerg_numb_status.equals("yes", true)) {
                        if (hosp_clrly_dsply_lst_of_emerg_numb_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@SignagesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else {
                            image_status = "yes"
                        }
                    } else {
                        image_status = "yes"
                    }
                    // Example: two photos give size 2, which is not < 2, so image_status becomes
                    // "yes" and the next item is checked.
                    if (prsnc_of_fire_ext_sign_status.equals("yes", true)) {
                        if (prsnc_of_fire_ext_sign_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@SignagesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else {
                            image_status = "yes"
                        }
                    } else {
                        image_status = "yes"
                    }
                    // The toast is long and the return leaves the form as it is, so the user can
                    // add the missing photo and press sync again.
                    if (has_hosp_displ_do_dont_sign_rspct_to_fire_status.equals("yes", true)) {
                        if (has_hosp_displ_do_dont_sign_rspct_to_fire_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@SignagesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else {
                            image_status = "yes"
                        }
                    } else {
                        image_status = "yes"
                    }
                    // Mirrors the first item: a yes here first requires the dependent
                    // ar_scope_servs_dsply_blngaly answer, then checks this item's own photos.
                    if (is_scope_serv_dspl_strtg_loc_of_hosp_status.equals("yes", true)) {
                        if (ar_scope_servs_dsply_blngaly_status.length > 0) {
                            if (is_scope_serv_dspl_strtg_loc_of_hosp_list.size < 2) {
                                image_status = "no"
                                Toast.makeText(this@SignagesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                                return
                            } else {
                                image_status = "yes"
                            }
                        } else {
                            Toast.makeText(this@SignagesActivity, AppConstant.question_Missing, Toast.LENGTH_LONG).show()
                            return
                        }

                    } else {
                        image_status = "yes"
                    }
                    // Checked in screen order, so the toast always refers to the earliest item
                    // that fails.
                    if (has_hosp_dsply_clr_iec_mat_for_patient_rght_status.equals("yes", true)) {
                        if (has_hosp_dsply_clr_iec_mat_for_patient_rght_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@SignagesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else {
                            image_status = "yes"
                        }
                    } else {
                        image_status = "yes"
                    }
                    // The photo count is read from the list held in memory, which includes photos
                    // restored from the stored row by getSignagesData.
                    if (chk_whthr_dsply_iec_mat_outdt_status.equals("yes", true)) {
                        if (chk_whthr_dsply_iec_mat_outdt_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@SignagesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else {
                            image_status = "yes"
                        }
                    } else {
                        image_status = "yes"
                    }
                    // A no answer here is accepted without any photos.
                    if (do_sign_dspl_in_hosp_fllw_sim_clr_schm_status.equals("yes", true)) {
                        if (do_sign_dspl_in_hosp_fllw_sim_clr_schm_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@SignagesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else {
                            image_status = "yes"
                        }
                    } else {
                        image_status = "yes"
                    }
                    // Same two-photo rule for the directional sign item.
                    if (drctnl_sign_plcd_at_all_rqrd_plc_status.equals("yes", true)) {
                        if (drctnl_sign_plcd_at_all_rqrd_plc_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@SignagesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else {
                            image_status = "yes"
                        }
                    } else {
                        image_status = "yes"
                    }
                    // Last item of the check; passing it means every yes item has at least two
                    // photos.
                    if (are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_status.equals("yes", true)) {
                        if (are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@SignagesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else {
                            image_status = "yes"
                        }
                    } else {
                        image_status = "yes"
                    }
                    /* Image Validation End*/


                    if (image_status.equals("yes", true)) {
                        // Sync only starts when isOnline reports a connection; without one a toast
                        // is shown and the overlay is closed.
                        if (isOnline(this@SignagesActivity)) {
                            // "sync" mode skips the save progress dialog; the sync overlay appears
                            // later from syncData.
                            SaveSignagesData("sync")
                        } else {
                            Toast.makeText(this@SignagesActivity, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()
                            dismissProgress()
                        }
                    } else {
                        Toast.makeText(this@SignagesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        dismissProgress()
                    }
                } else {
                    Toast.makeText(this@SignagesActivity, AppConstant.question_Missing, Toast.LENGTH_LONG).show()
                    dismissProgress()
                }
            }
        })
    }

    // Builds a Signages_Model from the status, image and remark values stored in the bundle.
    private fun getModelData(bun: Bundle): Signages_Model {
        // Arguments are positional: local_id, then a status, image and remark per item, with image
        // and remark keys numbered 1 to 14. Each key, trailing spaces included, must match the
        // stored key exactly;
        // a missing key or null value yields "" rather than null.
        return Signages_Model(
            local_id,bun.getString("hosp_dspl_lst_dpt_insd_its_prms_status   ",""),
            bun.getString("image1",""),bun.getString("remark1",""), bun.getString("lst_dpt_disp_bilingually_status      ",""),
            bun.getString("image2",""),bun.getString("remark2",""),
            bun.getString("hosp_dsply_lst_of_doct_alng_wt_dpt_status     ",""),
            bun.getString("image3",""),bun.getString("remark3",""),
            bun.getString("no_smkng_sign_dspl_within_hosp_prmss_status     ",""),
            bun.getString("image4",""),bun.getString("remark4",""),
            bun.getString("hosp_clrly_dsply_lst_of_emerg_numb_status     ",""),
            bun.getString("image5",""),bun.getString("remark5",""),
            bun.getString("prsnc_of_fire_ext_sign_status     ",""),
            bun.getString("image6",""),bun.getString("remark6",""),
            bun.getString("has_hosp_displ_do_dont_sign_rspct_to_fire_status     ",""),
            bun.getString("image7",""),bun.getString("remark7",""),
            bun.getString("is_scope_serv_dspl_strtg_loc_of_hosp_status     ",""),
            bun.getString("image8",""),bun.getString("remark8",""),
            bun.getString("ar_scope_servs_dsply_blngaly_status     ",""),
            bun.getString("image9",""),bun.getString("remark9",""),
            bun.getString("has_hosp_dsply_clr_iec_mat_for_patient_rght_status     ",""),
            bun.getString("image10",""),bun.getString("remark10",""),
            bun.getString("chk_whthr_dsply_iec_mat_outdt_status     ",""),
            bun.getString("image11",""),bun.getString("remark11",""),
            bun.getString("do_sign_dspl_in_hosp_fllw_sim_clr_schm_status     ",""),
            bun.getString("image12",""),bun.getString("remark12",""),
            bun.getString("drctnl_sign_plcd_at_all_rqrd_plc_status     ",""),
            bun.getString("image13",""),bun.getString("remark13",""),
            bun.getString("are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_status      ",""),
            bun.getString("image14",""),bun.getString("remark14","")
        )
    }

    // Holds the status strings and photo lists for the signage questions, and the handler that
    // reacts to the yes/no radio buttons by showing or hiding the matching images and resetting their state.

    fun onRadioButtonClicked(view: View) {

        // The cast expects the clicked view to be a RadioButton; any other view would throw
        // ClassCastException.
        val rb = view as RadioButton
        // Only the button that ends up checked acts, so each case below is gated on checked.
        val checked = rb.isChecked
        when (rb.id) {
            R.id.hosp_dspl_lst_dpt_insd_its_prms_yes -> if (checked) {
                // Stored with a capital letter; every reader compares ignoring case.
                hosp_dspl_lst_dpt_insd_its_prms_status = "Yes"

                // Image
                val ivImage: ImageView = findViewById(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms)
                // Yes shows this item's photo icon and unlocks the dependent bilingual question
                // and its remark icon.
                ivImage.visibility = View.VISIBLE

                val disp_no: RadioButton = findViewById(R.id.hosp_dspl_lst_dpt_insd_its_prms_no)
                disp_no.isEnabled = true

                val dispYes: RadioButton = findViewById(R.id.lst_dpt_disp_bilingually_yes)
                dispYes.isEnabled = true

                val dispNo: RadioButton = findViewById(R.id.lst_dpt_disp_bilingually_no)
                dispNo.isEnabled = true

                val remarks: ImageView = findViewById(R.id.remark_lst_dpt_disp_bilingually)
                remarks.isEnabled = true
            }
            R.id.hosp_dspl_lst_dpt_insd_its_prms_no -> if (checked) {
                // No hides the photo icon and locks the dependent question below.
                hosp_dspl_lst_dpt_insd_its_prms_status = "No"

                // Image
                val ivImage: ImageView = findViewById(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms)
                ivImage.visibility = View.GONE

                val disp_no: RadioButton = findViewById(R.id.hosp_dspl_lst_dpt_insd_its_prms_no)
                disp_no.isEnabled = true

                // The dependent bilingual question is disabled and reset
                val dispYes: RadioButton = findViewById(R.id.lst_dpt_disp_bilingually_yes)
                dispYes.isEnabled = false

                val dispNo: RadioButton = findViewById(R.id.lst_dpt_disp_bilingually_no)
                dispNo.isEnabled = false

                val radioGroupDispBilingually: RadioGroup = findViewById(R.id.radio_lst_dpt_disp_bilingually)
                radioGroupDispBilingually.clearCheck()

                val remarks: ImageView = findViewById(R.id.remark_lst_dpt_disp_bilingually)
                remarks.isEnabled = false

                val ivImage2: ImageView = findViewById(R.id.image_lst_dpt_disp_bilingually)
                ivImage2.visibility = View.GONE

                // Photos taken under an earlier yes are dropped and the icon returns to its empty
                // state, so a later sync does not upload them.
                hosp_dspl_lst_dpt_insd_its_prms_list.clear()
                ivImage.setImageResource(R.mipmap.camera_red)
                // clearCheck does not run this click handler, so the dependent status is emptied
                // by hand to match the cleared buttons.
                lst_dpt_disp_bilingually_status = ""
            }

            R.id.lst_dpt_disp_bilingually_yes -> if (checked) {
                // Yes on the dependent question enables its photo icon; its visibility is left as
                // the parent set it.
                lst_dpt_disp_bilingually_status = "Yes"

                val ivImage2: ImageView = findViewById(R.id.image_lst_dpt_disp_bilingually)
                ivImage2.isEnabled = true

            }
            R.id.lst_dpt_disp_bilingually_no -> if (checked) {
                lst_dpt_disp_bilingually_status = "No"

                val ivImage2: ImageView = findViewById(R.id.image_lst_dpt_disp_bilingually)
                // No on the dependent question disables its photo icon without clearing any
                // photos.
                ivImage2.isEnabled = false
            }
            R.id.hosp_dsply_lst_of_doct_alng_wt_dpt_yes -> if (checked) {
                hosp_dsply_lst_of_doct_alng_wt_dpt_status = "Yes"

                // Image
                val ivImage: ImageView = findViewById(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt)
                // Yes only shows the icon; photos cleared by an earlier No are not restored.
                ivImage.visibility = View.VISIBLE

            }
            R.id.hosp_dsply_lst_of_doct_alng_wt_dpt_no -> if (checked) {
                hosp_dsply_lst_of_doct_alng_wt_dpt_status = "No"

                // Image
                val ivImage: ImageView = findViewById(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt)
                ivImage.visibility = View.GONE
                // Clearing before the icon reset keeps the list and the red icon in step, so sync
                // sees zero photos.
                hosp_dsply_lst_of_doct_alng_wt_dpt_list.clear()
                ivImage.setImageResource(R.mipmap.camera_red)

            }
            
            R.id.no_smkng_sign_dspl_within_hosp_prmss_yes -> if (checked) {
                no_smkng_sign_dspl_within_hosp_prmss_status = "Yes"

                // Image
                val ivImage: ImageView = findViewById(R.id.image_no_smkng_sign_dspl_within_hosp_prmss)
                // Showing the icon lets the user start capturing; the two-photo rule applies only
                // at sync.
                ivImage.visibility = View.VISIBLE

            }
            R.id.no_smkng_sign_dspl_within_hosp_prmss_no -> if (checked) {
                no_smkng_sign_dspl_within_hosp_prmss_status = "No"

                // Image
                val ivImage: ImageView = findViewById(R.id.image_no_smkng_sign_dspl_within_hosp_prmss)
                ivImage.visibility = View.GONE
                // Switching to No discards the photos for this item from memory; the files stay on
                // disk.
                no_smkng_sign_dspl_within_hosp_prmss_list.clear();
                ivImage.setImageResource(R.mipmap.camera_red)
            }
            
            R.id.hosp_clrly_dsply_lst_of_emerg_numb_yes -> if (checked) {
                hosp_clrly_dsply_lst_of_emerg_numb_status = "Yes"

                val ivImage: ImageView = findViewById(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb)
                // Yes reveals the camera icon for the emergency numbers item.
                ivImage.visibility = View.VISIBLE

            }
            R.id.hosp_clrly_dsply_lst_of_emerg_numb_no -> if (checked) {
                hosp_clrly_dsply_lst_of_emerg_numb_status = "No"

                val ivImage: ImageView = findViewById(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb)
                ivImage.visibility = View.GONE
                // List emptied and icon reset to red, the same state as a never-answered item.
                hosp_clrly_dsply_lst_of_emerg_numb_list.clear()
                ivImage.setImageResource(R.mipmap.camera_red)

            }
            
            R.id.prsnc_of_fire_ext_sign_yes -> if (checked) {
                prsnc_of_fire_ext_sign_status = "Yes"

                // Image
                val ivImage: ImageView = findViewById(R.id.image_prsnc_of_fire_ext_sign)
                // Yes reveals the fire extinguisher photo icon.
                ivImage.visibility = View.VISIBLE

            }
            R.id.prsnc_of_fire_ext_sign_no -> if (checked) {
                prsnc_of_fire_ext_sign_status = "No"

                // Image
                val ivImage: ImageView = findViewById(R.id.image_prsnc_of_fire_ext_sign)
                ivImage.visibility = View.GONE
                // No drops this item's photos so they are not synced.
                prsnc_of_fire_ext_sign_list.clear();
                ivImage.setImageResource(R.mipmap.camera_red)
            }
            
            R.id.has_hosp_displ_do_dont_sign_rspct_to_fire_yes -> if (checked) {
                has_hosp_displ_do_dont_sign_rspct_to_fire_status = "Yes"

                // Image
                val ivImage: ImageView = findViewById(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire)
                // Yes reveals this item's photo icon.
                ivImage.visibility = View.VISIBLE

            }
            R.id.has_hosp_displ_do_dont_sign_rspct_to_fire_no -> if (checked) {
                has_hosp_displ_do_dont_sign_rspct_to_fire_status = "No"

                val ivImage: ImageView = findViewById(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire)
                ivImage.visibility = View.GONE
                // Photos for this item are dropped on No, matching what sync expects for a no
                // answer.
                has_hosp_displ_do_dont_sign_rspct_to_fire_list.clear()
                ivImage.setImageResource(R.mipmap.camera_red)

            }
            
            R.id.is_scope_serv_dspl_strtg_loc_of_hosp_yes -> if (checked) {
                is_scope_serv_dspl_strtg_loc_of_hosp_status = "Yes"

                // Image
                val ivImage: ImageView = findViewById(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp)
                // Yes shows this item's photo icon and unlocks the dependent bilingual scope
                // question.
                ivImage.visibility = View.VISIBLE

                val scopeYes: RadioButton = findViewById(R.id.ar_scope_servs_dsply_blngaly_yes)
                scopeYes.isEnabled = true

                val scopeNo: RadioButton = findViewById(R.id.ar_scope_servs_dsply_blngaly_no)
                scopeNo.isEnabled = true
            }
            R.id.is_scope_serv_dspl_strtg_loc_of_hosp_no -> if (checked) {
                is_scope_serv_dspl_strtg_loc_of_hosp_status = "No"

                // Image
                val ivImage: ImageView = findViewById(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp)
                ivImage.visibility = View.GONE
                // No drops this item's photos and resets the icon.
                is_scope_serv_dspl_strtg_loc_of_hosp_list.clear()
                ivImage.setImageResource(R.mipmap.camera_red)

                // The dependent bilingual scope question is disabled and reset
                val scopeYes: RadioButton = findViewById(R.id.ar_scope_servs_dsply_blngaly_yes)
                scopeYes.isEnabled = false

                val scopeNo: RadioButton = findViewById(R.id.ar_scope_servs_dsply_blngaly_no)
                scopeNo.isEnabled = false

                val radioGroupDispBilingually: RadioGroup = findViewById(R.id.rd_ar_scope_servs_dsply_blngaly)
                radioGroupDispBilingually.clearCheck()

                val remarks: ImageView = findViewById(R.id.remark_ar_scope_servs_dsply_blngaly)
                remarks.isEnabled = false

                val ivImage2: ImageView = findViewById(R.id.image_ar_scope_servs_dsply_blngaly)
                ivImage2.visibility = View.GONE

                // Emptied by hand for the same reason as the first item: clearCheck does not run
                // this handler.
                ar_scope_servs_dsply_blngaly_status = ""
                ivImage2.setImageResource(R.mipmap.camera_red)
                // The dependent question's photos are dropped as well, so no photo of a locked
                // question is synced.
                ar_scope_servs_dsply_blngaly_list.clear()

            }
            R.id.ar_scope_servs_dsply_blngaly_yes -> if (checked) {
                ar_scope_servs_dsply_blngaly_status = "Yes"

                // Image
                val ivImage2: ImageView = findViewById(R.id.image_ar_scope_servs_dsply_blngaly)
                // Yes on the dependent scope question enables its photo icon.
                ivImage2.isEnabled = true
            }
            R.id.ar_scope_servs_dsply_blngaly_no -> if (checked) {
                ar_scope_servs_dsply_blngaly_status = "No"

                val ivImage2: ImageView = findViewById(R.id.image_ar_scope_servs_dsply_blngaly)
                // No on the dependent scope question keeps its photo icon enabled but drops any
                // photos already taken for it.
                ivImage2.isEnabled = true

                ivImage2.setImageResource(R.mipmap.camera_red)
                ar_scope_servs_dsply_blngaly_list.clear()
            }
            
            R.id.has_hosp_dsply_clr_iec_mat_for_patient_rght_yes -> if (checked) {
                has_hosp_dsply_clr_iec_mat_for_patient_rght_status = "Yes"
                val ivImage2: ImageView = findViewById(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght)
                // Yes shows this item's photo icon.
                ivImage2.visibility = View.VISIBLE
            }
            R.id.has_hosp_dsply_clr_iec_mat_for_patient_rght_no -> if (checked) {
                has_hosp_dsply_clr_iec_mat_for_patient_rght_status = "No"
                val ivImage2: ImageView = findViewById(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght)
                ivImage2.visibility = View.GONE
                // No drops this item's photos and resets its icon.
                has_hosp_dsply_clr_iec_mat_for_patient_rght_list.clear()
                ivImage2.setImageResource(R.mipmap.camera_red)
            }
            
            R.id.chk_whthr_dsply_iec_mat_outdt_yes -> if (checked) {
                chk_whthr_dsply_iec_mat_outdt_status = "Yes"
                val ivImage2: ImageView = findViewById(R.id.image_chk_whthr_dsply_iec_mat_outdt)
                // Yes shows this item's photo icon.
                ivImage2.visibility = View.VISIBLE
            }
            R.id.chk_whthr_dsply_iec_mat_outdt_no -> if (checked) {
                chk_whthr_dsply_iec_mat_outdt_status = "No"
                val ivImage2: ImageView = findViewById(R.id.image_chk_whthr_dsply_iec_mat_outdt)
                ivImage2.visibility = View.GONE
                // No drops this item's photos and resets its icon.
                chk_whthr_dsply_iec_mat_outdt_list.clear()
                ivImage2.setImageResource(R.mipmap.camera_red)
            }
            
            R.id.do_sign_dspl_in_hosp_fllw_sim_clr_schm_yes -> if (checked) {
                do_sign_dspl_in_hosp_fllw_sim_clr_schm_status = "Yes"
                val ivImage2: ImageView = findViewById(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm)
                // Yes shows this item's photo icon.
                ivImage2.visibility = View.VISIBLE
            }
            R.id.do_sign_dspl_in_hosp_fllw_sim_clr_schm_no -> if (checked) {
                do_sign_dspl_in_hosp_fllw_sim_clr_schm_status = "No"
                val ivImage2: ImageView = findViewById(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm)
                ivImage2.visibility = View.VISIBLE
            }
            
            R.id.drctnl_sign_plcd_at_all_rqrd_plc_yes -> if (checked) {
                drctnl_sign_plcd_at_all_rqrd_plc_status = "Yes"
                val ivImage2: ImageView = findViewById(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc)
                // Yes shows this item's photo icon.
                ivImage2.visibility = View.VISIBLE
            }
            R.id.drctnl_sign_plcd_at_all_rqrd_plc_no -> if (checked) {
                drctnl_sign_plcd_at_all_rqrd_plc_status = "No"
                val ivImage2: ImageView = findViewById(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc)
                ivImage2.visibility = View.GONE
                // No drops this item's photos and resets its icon.
                drctnl_sign_plcd_at_all_rqrd_plc_list.clear()
                ivImage2.setImageResource(R.mipmap.camera_red)
            }

            R.id.are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_yes -> if (checked) {
                are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_status = "Yes"
                val ivImage2: ImageView = findViewById(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara)
                // Yes shows this item's photo icon.
                ivImage2.visibility = View.VISIBLE
            }
            R.id.are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_no -> if (checked) {
                are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_status = "No"
                val ivImage2: ImageView = findViewById(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara)
                ivImage2.visibility = View.GONE
                // No drops this item's photos and resets its icon.
                are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list.clear()
                ivImage2.setImageResource(R.mipmap.camera_red)
            }
        }
    }

    // Holds the sign image lists. DeleteImage removes a picture from the list named by its key
    // and refreshes the matching camera icon and the adapter.

    // ---------------------- delete dialog window ----------------
    fun DeleteImage(position: Int, from: String) {
        // from is the list key the photo dialog was opened with; it picks the list by exact,
        // case-sensitive match. position is an index into that list and must be in range, or
        // removeAt throws IndexOutOfBoundsException.
        if (from.equals("hosp_dspl_lst_dpt_insd_its_prms")) {
            hosp_dspl_lst_dpt_insd_its_prms_list.removeAt(position)
            // Two notifications: the removal itself, then a full refresh so positions stored on
            // the remaining items are rebound.
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // Icon follows the remaining count: 2 or more gives camera, 1 gives camera_selected, 0
            // gives camera_red. Example: deleting one of two photos leaves 1, so the icon shows
            // camera_selected and a sync with yes here would be refused.
            if (hosp_dspl_lst_dpt_insd_its_prms_list.size >= 2) {
                findViewById<ImageView>(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms).setImageResource(R.mipmap.camera)
            } else if (hosp_dspl_lst_dpt_insd_its_prms_list.size == 1) {
                findViewById<ImageView>(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms).setImageResource(R.mipmap.camera_red)
            }
            if (hosp_dspl_lst_dpt_insd_its_prms_list.size == 0)
                findViewById<ImageView>(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms).setImageResource(R.mipmap.camera_red)
            // The dialog is closed after each delete; opening it again builds a new adapter from
            // the shortened list.
            dialogLogout!!.dismiss()

        } else if (from.equals("hosp_dsply_lst_of_doct_alng_wt_dpt")) {
            // Same delete sequence for the doctors list item.
            hosp_dsply_lst_of_doct_alng_wt_dpt_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // With one photo left the icon turns camera_selected, a reminder that sync needs a
            // second one.
            if (hosp_dsply_lst_of_doct_alng_wt_dpt_list.size >= 2) {
                findViewById<ImageView>(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt).setImageResource(R.mipmap.camera)
            } else if (hosp_dsply_lst_of_doct_alng_wt_dpt_list.size == 1) {
                findViewById<ImageView>(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt).setImageResource(R.mipmap.camera_red)
            }
            if (hosp_dsply_lst_of_doct_alng_wt_dpt_list.size == 0)
                findViewById<ImageView>(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt).setImageResource(R.mipmap.camera_red)
            // Dismiss relies on dialogLogout set by showImageListDialog.
            dialogLogout!!.dismiss()

        } else if (from.equals("no_smkng_sign_dspl_within_hosp_prmss")) {
            // Same delete sequence for the no-smoking item.
            no_smkng_sign_dspl_within_hosp_prmss_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (no_smkng_sign_dspl_within_hosp_prmss_list.size >= 2) {
                findViewById<ImageView>(R.id.image_no_smkng_sign_dspl_within_hosp_prmss).setImageResource(R.mipmap.camera)
            } else if (no_smkng_sign_dspl_within_hosp_prmss_list.size == 1) {
                findViewById<ImageView>(R.id.image_no_smkng_sign_dspl_within_hosp_prmss).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_no_smkng_sign_dspl_within_hosp_prmss).setImageResource(R.mipmap.camera_red)
            }
            if (no_smkng_sign_dspl_within_hosp_prmss_list.size == 0)
                findViewById<ImageView>(R.id.image_no_smkng_sign_dspl_within_hosp_prmss).setImageResource(R.mipmap.camera_red)
            dialogLogout!!.dismiss()

        } else if (from.equals("hosp_clrly_dsply_lst_of_emerg_numb")) {
            // Same delete sequence for the emergency numbers item.
            hosp_clrly_dsply_lst_of_emerg_numb_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (hosp_clrly_dsply_lst_of_emerg_numb_list.size >= 2) {
                findViewById<ImageView>(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb).setImageResource(R.mipmap.camera)
            } else if (hosp_clrly_dsply_lst_of_emerg_numb_list.size == 1) {
                findViewById<ImageView>(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb).setImageResource(R.mipmap.camera_red)
            }
            if (hosp_clrly_dsply_lst_of_emerg_numb_list.size == 0)
                findViewById<ImageView>(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb).setImageResource(R.mipmap.camera_red)
            dialogLogout!!.dismiss()

        } else if (from.equals("prsnc_of_fire_ext_sign")) {
            // Same delete sequence for the fire extinguisher item.
            prsnc_of_fire_ext_sign_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (prsnc_of_fire_ext_sign_list.size >= 2) {
                findViewById<ImageView>(R.id.image_prsnc_of_fire_ext_sign).setImageResource(R.mipmap.camera)
            } else if (prsnc_of_fire_ext_sign_list.size == 1) {
                findViewById<ImageView>(R.id.image_prsnc_of_fire_ext_sign).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_prsnc_of_fire_ext_sign).setImageResource(R.mipmap.camera_red)
            }
            if (prsnc_of_fire_ext_sign_list.size == 0)
                findViewById<ImageView>(R.id.image_prsnc_of_fire_ext_sign).setImageResource(R.mipmap.camera_red)
            dialogLogout!!.dismiss()

        } else if (from.equals("has_hosp_displ_do_dont_sign_rspct_to_fire")) {
            // Same delete sequence for this item; the key must match the text passed to
            // showImageListDialog from onClick.
            has_hosp_displ_do_dont_sign_rspct_to_fire_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (has_hosp_displ_do_dont_sign_rspct_to_fire_list.size >= 2) {
                findViewById<ImageView>(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire).setImageResource(R.mipmap.camera)
            } else if (has_hosp_displ_do_dont_sign_rspct_to_fire_list.size == 1) {
                findViewById<ImageView>(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire).setImageResource(R.mipmap.camera_red)
            }
            if (has_hosp_displ_do_dont_sign_rspct_to_fire_list.size == 0)
                findViewById<ImageView>(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire).setImageResource(R.mipmap.camera_red)
            dialogLogout!!.dismiss()
        } else if (from.equals("is_scope_serv_dspl_strtg_loc_of_hosp")) {
            // Same delete sequence for the scope of services item.
            is_scope_serv_dspl_strtg_loc_of_hosp_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (is_scope_serv_dspl_strtg_loc_of_hosp_list.size >= 2) {
                findViewById<ImageView>(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp).setImageResource(R.mipmap.camera)
            } else if (is_scope_serv_dspl_strtg_loc_of_hosp_list.size == 1) {
                findViewById<ImageView>(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp).setImageResource(R.mipmap.camera_red)
            }
            if (is_scope_serv_dspl_strtg_loc_of_hosp_list.size == 0)
                findViewById<ImageView>(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp).setImageResource(R.mipmap.camera_red)
            dialogLogout!!.dismiss()
        } else if (from.equals("ar_scope_servs_dsply_blngaly")) {
            // Same delete sequence for the dependent bilingual scope item.
            ar_scope_servs_dsply_blngaly_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (ar_scope_servs_dsply_blngaly_list.size >= 2) {
                findViewById<ImageView>(R.id.image_ar_scope_servs_dsply_blngaly).setImageResource(R.mipmap.camera)
            } else if (ar_scope_servs_dsply_blngaly_list.size == 1) {
                findViewById<ImageView>(R.id.image_ar_scope_servs_dsply_blngaly).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ar_scope_servs_dsply_blngaly).setImageResource(R.mipmap.camera_red)
            }

            if (ar_scope_servs_dsply_blngaly_list.size == 0)
                findViewById<ImageView>(R.id.image_ar_scope_servs_dsply_blngaly).setImageResource(R.mipmap.camera_red)
            dialogLogout!!.dismiss()

        } else if (from.equals("has_hosp_dsply_clr_iec_mat_for_patient_rght")) {
            // Same delete sequence for this item.
            has_hosp_dsply_clr_iec_mat_for_patient_rght_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (has_hosp_dsply_clr_iec_mat_for_patient_rght_list.size >= 2) {
                findViewById<ImageView>(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght).setImageResource(R.mipmap.camera)
            } else if (has_hosp_dsply_clr_iec_mat_for_patient_rght_list.size == 1) {
                findViewById<ImageView>(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght).setImageResource(R.mipmap.camera_red)
            }
            if (has_hosp_dsply_clr_iec_mat_for_patient_rght_list.size == 0)
                findViewById<ImageView>(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght).setImageResource(R.mipmap.camera_red)
            dialogLogout!!.dismiss()

        } else if (from.equals("chk_whthr_dsply_iec_mat_outdt")) {
            // Same delete sequence for this item.
            chk_whthr_dsply_iec_mat_outdt_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (chk_whthr_dsply_iec_mat_outdt_list.size >= 2) {
                findViewById<ImageView>(R.id.image_chk_whthr_dsply_iec_mat_outdt).setImageResource(R.mipmap.camera)
            } else if (chk_whthr_dsply_iec_mat_outdt_list.size == 1) {
                findViewById<ImageView>(R.id.image_chk_whthr_dsply_iec_mat_outdt).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_chk_whthr_dsply_iec_mat_outdt).setImageResource(R.mipmap.camera_red)
            }
            if (chk_whthr_dsply_iec_mat_outdt_list.size == 0)
                findViewById<ImageView>(R.id.image_chk_whthr_dsply_iec_mat_outdt).setImageResource(R.mipmap.camera_red)
            dialogLogout!!.dismiss()

        } else if (from.equals("do_sign_dspl_in_hosp_fllw_sim_clr_schm")) {
            // Same delete sequence for this item.
            do_sign_dspl_in_hosp_fllw_sim_clr_schm_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (do_sign_dspl_in_hosp_fllw_sim_clr_schm_list.size >= 2) {
                findViewById<ImageView>(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm).setImageResource(R.mipmap.camera)
            } else if (do_sign_dspl_in_hosp_fllw_sim_clr_schm_list.size == 1) {
                findViewById<ImageView>(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm).setImageResource(R.mipmap.camera_red)
            }
            if (do_sign_dspl_in_hosp_fllw_sim_clr_schm_list.size == 0)
                findViewById<ImageView>(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm).setImageResource(R.mipmap.camera_red)
            dialogLogout!!.dismiss()
        } else if (from.equals("drctnl_sign_plcd_at_all_rqrd_plc")) {
            // Same delete sequence for the directional sign item.
            drctnl_sign_plcd_at_all_rqrd_plc_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (drctnl_sign_plcd_at_all_rqrd_plc_list.size >= 2) {
                findViewById<ImageView>(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc).setImageResource(R.mipmap.camera)
            } else if (drctnl_sign_plcd_at_all_rqrd_plc_list.size == 1) {
                findViewById<ImageView>(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc).setImageResource(R.mipmap.camera_red)
            }
            if (drctnl_sign_plcd_at_all_rqrd_plc_list.size == 0)
                findViewById<ImageView>(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc).setImageResource(R.mipmap.camera_red)
            dialogLogout!!.dismiss()

        } else if (from.equals("are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara")) {
            // Same delete sequence for the last item; an unmatched key falls through every branch
            // and changes nothing.
            are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list.size >= 2) {
                findViewById<ImageView>(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).setImageResource(R.mipmap.camera)
            } else if (are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list.size == 1) {
                findViewById<ImageView>(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).setImageResource(R.mipmap.camera_red)
            }
            if (are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list.size == 0)
                findViewById<ImageView>(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).setImageResource(R.mipmap.camera_red)
            dialogLogout!!.dismiss()

        }
    }

    /**
     * Single dispatcher for the remark icons, photo icons and the delete control in the photo
     * dialog. A photo icon opens the list dialog when photos exist and goes straight to the camera
     * when none do. The number passed on is the item position 1 to 14, used as the camera request
     * code, the remark slot and the dialog's add-more target.
     */
    override fun onClick(v: View?) {
       // A null view has no id to dispatch on, so the click is ignored.
       if (v == null) return
       when(v.id) {
            R.id.image_drctnl_sign_plcd_at_all_rqrd_plc -> {
                // With at least one photo the list dialog opens, showing the photos and an
                // add-more button; with none the camera opens directly.
                if (drctnl_sign_plcd_at_all_rqrd_plc_list.size > 0) {
                    showImageListDialog(
                        drctnl_sign_plcd_at_all_rqrd_plc_list,
                        13,
                        "drctnl_sign_plcd_at_all_rqrd_plc"
                    )
                }
                else {
                    // 13 comes back as the request code in onActivityResult, which maps it to this
                    // item's key.
                    takePicture(13)
                }
            }

            // The header text only decides whether the dialog header is shown; the position picks
            // remark13.
            R.id.remark_drctnl_sign_plcd_at_all_rqrd_plc -> RemarkDialog("Remark13",13)

            R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara -> {
                // Position 14 and the key below must agree with the matching branches in
                // onActivityResult, savedImage and DeleteImage.
                if (are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list.size > 0) {
                    showImageListDialog(
                        are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list,
                        14,
                        "are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara"
                    )
                }
                else {
                    takePicture(14)
                }
            }

            R.id.remark_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara -> RemarkDialog("Remark14",14)

            R.id.image_ar_scope_servs_dsply_blngaly -> {
                // Position 9 selects the dependent bilingual scope item.
                if (ar_scope_servs_dsply_blngaly_list.size > 0) {
                    showImageListDialog(
                        ar_scope_servs_dsply_blngaly_list,
                        9,
                        "ar_scope_servs_dsply_blngaly"
                    )
                }
                else {
                    takePicture(9)
                }
            }

            R.id.image_chk_whthr_dsply_iec_mat_outdt -> {
                // Position 11 matches request code 11 in onActivityResult.
                if (chk_whthr_dsply_iec_mat_outdt_list.size > 0) {
                    showImageListDialog(
                        chk_whthr_dsply_iec_mat_outdt_list,
                        11,
                        "chk_whthr_dsply_iec_mat_outdt"
                    )
                }
                else {
                    takePicture(11)
                }
            }

            R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm -> {
                if (do_sign_dspl_in_hosp_fllw_sim_clr_schm_list.size > 0) {
                    showImageListDialog(
                        do_sign_dspl_in_hosp_fllw_sim_clr_schm_list,
                        12,
                        "do_sign_dspl_in_hosp_fllw_sim_clr_schm"
                    )
                }
                else {
                    takePicture(12)
                }
            }

            R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire -> {
                // Position 7 is used both here and by the remark7 slot.
                if (has_hosp_displ_do_dont_sign_rspct_to_fire_list.size > 0) {
                    showImageListDialog(
                        has_hosp_displ_do_dont_sign_rspct_to_fire_list,
                        7,
                        "has_hosp_displ_do_dont_sign_rspct_to_fire"
                    )
                }
                else {
                    takePicture(7)
                }
            }

            R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght -> {
                if (has_hosp_dsply_clr_iec_mat_for_patient_rght_list.size > 0) {
                    showImageListDialog(
                        has_hosp_dsply_clr_iec_mat_for_patient_rght_list,
                        10,
                        "has_hosp_dsply_clr_iec_mat_for_patient_rght"
                    )
                }
                else {
                    takePicture(10)
                }
            }

            R.id.image_hosp_clrly_dsply_lst_of_emerg_numb -> {
                if (hosp_clrly_dsply_lst_of_emerg_numb_list.size > 0) {
                    showImageListDialog(
                        hosp_clrly_dsply_lst_of_emerg_numb_list,
                        5,
                        "hosp_clrly_dsply_lst_of_emerg_numb"
                    )
                }
                else {
                    takePicture(5)
                }
            }

            R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt -> {
                if (hosp_dsply_lst_of_doct_alng_wt_dpt_list.size > 0) {
                    showImageListDialog(
                        hosp_dsply_lst_of_doct_alng_wt_dpt_list,
                        3,
                        "hosp_dsply_lst_of_doct_alng_wt_dpt"
                    )
                }
                else {
                    takePicture(3)
                }
            }

            R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp -> {
                // Position 8 is the parent of the dependent bilingual scope question.
                if (is_scope_serv_dspl_strtg_loc_of_hosp_list.size > 0) {
                    showImageListDialog(
                        is_scope_serv_dspl_strtg_loc_of_hosp_list,
                        8,
                        "is_scope_serv_dspl_strtg_loc_of_hosp"
                    )
                }
                else {
                    takePicture(8)
                }
            }

            R.id.image_no_smkng_sign_dspl_within_hosp_prmss -> {
                if (no_smkng_sign_dspl_within_hosp_prmss_list.size > 0) {
                    showImageListDialog(
                        no_smkng_sign_dspl_within_hosp_prmss_list,
                        4,
                        "no_smkng_sign_dspl_within_hosp_prmss"
                    )
                }
                else {
                    takePicture(4)
                }
            }

            R.id.image_prsnc_of_fire_ext_sign -> {
                if (prsnc_of_fire_ext_sign_list.size > 0) {
                    showImageListDialog(
                        prsnc_of_fire_ext_sign_list,
                        6,
                        "prsnc_of_fire_ext_sign"
                    )
                }
                else {
                    takePicture(6)
                }
            }

            R.id.iv_hosp_dspl_lst_dpt_insd_its_prms -> {
                // The first item uses position 1 and the iv_ icon id.
                if (hosp_dspl_lst_dpt_insd_its_prms_list.size > 0) {
                    showImageListDialog(
                        hosp_dspl_lst_dpt_insd_its_prms_list,
                        1,
                        "hosp_dspl_lst_dpt_insd_its_prms"
                    )
                }
                else {
                    takePicture(1)
                }
            }

            R.id.remark_ar_scope_servs_dsply_blngaly -> RemarkDialog("Remark9",9)
            R.id.remark_chk_whthr_dsply_iec_mat_outdt -> RemarkDialog("Remark11",11)
            R.id.remark_do_sign_dspl_in_hosp_fllw_sim_clr_schm -> RemarkDialog("Remark12",12)
            R.id.remark_has_hosp_displ_do_dont_sign_rspct_to_fire -> RemarkDialog("Remark7",7)
            R.id.remark_has_hosp_dsply_clr_iec_mat_for_patient_rght -> RemarkDialog("Remark10",10)
            R.id.remark_hosp_clrly_dsply_lst_of_emerg_numb -> RemarkDialog("Remark5",5)
            // Each remark icon passes its item position; RemarkDialog uses it to pick which remark
            // to pre-fill and update.
            R.id.remark_hosp_dspl_lst_dpt_insd_its_prms -> RemarkDialog("Remark1",1)
            R.id.remark_hosp_dsply_lst_of_doct_alng_wt_dpt -> RemarkDialog("Remark3",3)
            R.id.remark_is_scope_serv_dspl_strtg_loc_of_hosp -> RemarkDialog("Remark8",8)
            R.id.remark_lst_dpt_disp_bilingually -> RemarkDialog("Remark2",2)
            R.id.remark_no_smkng_sign_dspl_within_hosp_prmss -> RemarkDialog("Remark4",4)
            R.id.remark_prsnc_of_fire_ext_sign -> RemarkDialog("Remark6",6)


            // Delete control inside the photo dialog: the adapter index and list key arrive as
            // view tags.
            R.id.iv_delete->{
                // Both tags must be set on the delete view under these keys; a missing or
                // differently typed tag makes the cast throw.
                val position = v.getTag(R.string.key_image_delete) as Int
                val fromName = v.getTag(R.string.key_from_name) as String

                DeleteImage(position, fromName)
            }


        }
    }


    /**
     * Starts the camera app with an output URI, so the full-size photo is written into a new file
     * instead of being returned in the intent. i is the item position and comes back as the
     * request code.
     */
    private fun takePicture(i: Int) {
        var intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Create the File where the photo should go
        val photoFile: File = createFile()

        // The authority must equal the FileProvider declared for this app with the packageName
        // plus ".fileprovider"; FileProvider throws IllegalArgumentException for a file outside
        // its configured paths.
        val photoURI: Uri = FileProvider.getUriForFile(
            this, applicationContext.packageName + ".fileprovider", photoFile
        )
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        // Result arrives in onActivityResult with requestCode equal to i.
        startActivityForResult(intent, i)
    }

    /**
     * Only RESULT_OK is handled; a cancelled capture leaves the lists untouched. The file named by
     * mCurrentPhotoPath is passed through compressImage, and the returned path is added under the
     * item's key. Request codes 1 to 14 match the positions passed to takePicture.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // An empty path means no file was prepared for this capture, so nothing is added.
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"hosp_dspl_lst_dpt_insd_its_prms")
                }


            } else if (requestCode == 2) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"lst_dpt_disp_bilingually")
                }
            } else if (requestCode == 3) {
                if (mCurrentPhotoPath.length > 0) {
                    // Request code 3 maps to the doctors list item.
                    savedImage(compressImage(mCurrentPhotoPath),"hosp_dsply_lst_of_doct_alng_wt_dpt")
                }
            } else if (requestCode == 4) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"no_smkng_sign_dspl_within_hosp_prmss")
                }
            } else if (requestCode == 5) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"hosp_clrly_dsply_lst_of_emerg_numb")
                }
            } else if (requestCode == 6) {
                if (mCurrentPhotoPath.length > 0) {
                    // Request code 6 maps to the fire extinguisher item.
                    savedImage(compressImage(mCurrentPhotoPath),"prsnc_of_fire_ext_sign")
                }
            } else if (requestCode == 7) {
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"has_hosp_displ_do_dont_sign_rspct_to_fire")
                }
            } else if (requestCode == 8) {
                if (mCurrentPhotoPath.length > 0) {
                    // Request code 8 maps to the scope of services item.
                    savedImage(compressImage(mCurrentPhotoPath),"is_scope_serv_dspl_strtg_loc_of_hosp")
                }

            }else if(requestCode == 9){
                if (mCurrentPhotoPath.length > 0) {
                    // Request code 9 maps to the dependent bilingual scope item.
                    savedImage(compressImage(mCurrentPhotoPath),"ar_scope_servs_dsply_blngaly")
                }
            }  else if(requestCode == 10){
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"has_hosp_dsply_clr_iec_mat_for_patient_rght")
                }
            }else if(requestCode == 11){
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"chk_whthr_dsply_iec_mat_outdt")
                }
            } else if(requestCode == 12){
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"do_sign_dspl_in_hosp_fllw_sim_clr_schm")
                }
            } else if(requestCode == 13){
                if (mCurrentPhotoPath.length > 0) {
                    savedImage(compressImage(mCurrentPhotoPath),"drctnl_sign_plcd_at_all_rqrd_plc")
                }
            }else if(requestCode == 14){
                if (mCurrentPhotoPath.length > 0) {
                    // Request code 14 maps to the last item; codes outside 1 to 14 are ignored.
                    savedImage(compressImage(mCurrentPhotoPath),"are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara")
                }
            }

        }
    }

    /**
     * Full-screen translucent dialog showing one item's photos in a three-column grid. list and
     * from go to ImageShowAdapter with the "Signages" tag, and position is reused for the add-more
     * capture. dialogLogout and image_adapter are overwritten so DeleteImage acts on this dialog.
     */
    fun showImageListDialog(
        list: ArrayList<String>,
        position: Int,
        from: String
    ) {
        dialogLogout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLogout!!.setContentView(R.layout.image_list_dialog)

        val btnYes = dialogLogout!!.findViewById(R.id.btn_yes_ok) as Button
        val btnadd = dialogLogout!!.findViewById(R.id.btn_add_more) as Button
        val imgcross = dialogLogout!!.findViewById(R.id.dialog_header_cross) as ImageView
        val image_recycler_view = dialogLogout!!.findViewById(R.id.image_recycler_view) as RecyclerView
        // The dialog is shown before the adapter is attached; the grid fills once the adapter is
        // set.
        dialogLogout!!.show()
        image_recycler_view.layoutManager = GridLayoutManager(applicationContext, 3)
        image_adapter =ImageShowAdapter(this, list, from, "Signages")
        image_recycler_view.adapter = image_adapter
        // OK and the cross both just close the dialog; the list is left as it is.
        btnYes.setOnClickListener {
            dialogLogout!!.dismiss()
        }
        imgcross.setOnClickListener {
            dialogLogout!!.dismiss()
        }
        // The two-photo cap is decided once, when the dialog opens. Example: with two photos
        // add-more only shows a centred toast; with one it closes the dialog and opens the camera
        // for the same item.
        if (list.size == 2) {
            btnadd.setOnClickListener {
                val toast = Toast.makeText(
                    this,
                    "You cannot upload more than 2 images.",
                    Toast.LENGTH_SHORT
                )
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()


            }
        } else {
            btnadd.setOnClickListener {
                // Closed first so the camera result lands on the form, not on a stale dialog.
                dialogLogout!!.dismiss()
                takePicture(position)

            }
        }
    }


// To save image

    fun savedImage(imagepath: String, from: String) {

        // Keys are compared ignoring case here, unlike DeleteImage. The path is always appended;
        // the two-photo cap is kept by showImageListDialog, not by this method.
        if(from.equals("hosp_dspl_lst_dpt_insd_its_prms", ignoreCase = true)){
            hosp_dspl_lst_dpt_insd_its_prms_list.add(imagepath)
            // Same three icon states as DeleteImage: two or more photos, exactly one, or none.
            if (hosp_dspl_lst_dpt_insd_its_prms_list!!.size >= 2) {
                findViewById<ImageView>(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms).setImageResource(R.mipmap.camera)
            } else if (hosp_dspl_lst_dpt_insd_its_prms_list!!.size == 1) {
                findViewById<ImageView>(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms).setImageResource(R.mipmap.camera_red)
            }
        }else if (from.equals("hosp_dsply_lst_of_doct_alng_wt_dpt", ignoreCase = true)) {
            hosp_dsply_lst_of_doct_alng_wt_dpt_list.add(imagepath)
            if (hosp_dsply_lst_of_doct_alng_wt_dpt_list!!.size >= 2) {
                findViewById<ImageView>(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt).setImageResource(R.mipmap.camera)
            } else if (hosp_dsply_lst_of_doct_alng_wt_dpt_list!!.size == 1) {
                findViewById<ImageView>(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("no_smkng_sign_dspl_within_hosp_prmss", ignoreCase = true)) {
            no_smkng_sign_dspl_within_hosp_prmss_list.add(imagepath)
            if (no_smkng_sign_dspl_within_hosp_prmss_list!!.size >= 2) {
                findViewById<ImageView>(R.id.image_no_smkng_sign_dspl_within_hosp_prmss).setImageResource(R.mipmap.camera)
            } else if (no_smkng_sign_dspl_within_hosp_prmss_list!!.size == 1) {
                findViewById<ImageView>(R.id.image_no_smkng_sign_dspl_within_hosp_prmss).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_no_smkng_sign_dspl_within_hosp_prmss).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("hosp_clrly_dsply_lst_of_emerg_numb", ignoreCase = true)) {
            hosp_clrly_dsply_lst_of_emerg_numb_list.add(imagepath)
            if (hosp_clrly_dsply_lst_of_emerg_numb_list!!.size >= 2) {
                findViewById<ImageView>(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb).setImageResource(R.mipmap.camera)
            } else if (hosp_clrly_dsply_lst_of_emerg_numb_list!!.size == 1) {
                findViewById<ImageView>(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("prsnc_of_fire_ext_sign", ignoreCase = true)) {
            prsnc_of_fire_ext_sign_list.add(imagepath)
            if (prsnc_of_fire_ext_sign_list!!.size >= 2) {
                findViewById<ImageView>(R.id.image_prsnc_of_fire_ext_sign).setImageResource(R.mipmap.camera)
            } else if (prsnc_of_fire_ext_sign_list!!.size == 1) {
                findViewById<ImageView>(R.id.image_prsnc_of_fire_ext_sign).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_prsnc_of_fire_ext_sign).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("has_hosp_displ_do_dont_sign_rspct_to_fire", ignoreCase = true)) {
            has_hosp_displ_do_dont_sign_rspct_to_fire_list.add(imagepath)
            if (has_hosp_displ_do_dont_sign_rspct_to_fire_list!!.size >= 2) {
                findViewById<ImageView>(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire).setImageResource(R.mipmap.camera)
            } else if (has_hosp_displ_do_dont_sign_rspct_to_fire_list!!.size == 1) {
                findViewById<ImageView>(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("is_scope_serv_dspl_strtg_loc_of_hosp", ignoreCase = true)) {
            is_scope_serv_dspl_strtg_loc_of_hosp_list.add(imagepath)
            if (is_scope_serv_dspl_strtg_loc_of_hosp_list!!.size >= 2) {
                findViewById<ImageView>(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp).setImageResource(R.mipmap.camera)
            } else if (is_scope_serv_dspl_strtg_loc_of_hosp_list!!.size == 1) {
                findViewById<ImageView>(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("has_hosp_dsply_clr_iec_mat_for_patient_rght", ignoreCase = true)) {
            has_hosp_dsply_clr_iec_mat_for_patient_rght_list.add(imagepath)
            if (has_hosp_dsply_clr_iec_mat_for_patient_rght_list!!.size >= 2) {
                findViewById<ImageView>(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght).setImageResource(R.mipmap.camera)
            } else if (has_hosp_dsply_clr_iec_mat_for_patient_rght_list!!.size == 1) {
                findViewById<ImageView>(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("chk_whthr_dsply_iec_mat_outdt", ignoreCase = true)) {
            chk_whthr_dsply_iec_mat_outdt_list.add(imagepath)
            if (chk_whthr_dsply_iec_mat_outdt_list!!.size >= 2) {
                findViewById<ImageView>(R.id.image_chk_whthr_dsply_iec_mat_outdt).setImageResource(R.mipmap.camera)
            } else if (chk_whthr_dsply_iec_mat_outdt_list!!.size == 1) {
                findViewById<ImageView>(R.id.image_chk_whthr_dsply_iec_mat_outdt).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_chk_whthr_dsply_iec_mat_outdt).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("do_sign_dspl_in_hosp_fllw_sim_clr_schm", ignoreCase = true)) {
            do_sign_dspl_in_hosp_fllw_sim_clr_schm_list.add(imagepath)
            if (do_sign_dspl_in_hosp_fllw_sim_clr_schm_list!!.size >= 2) {
                findViewById<ImageView>(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm).setImageResource(R.mipmap.camera)
            } else if (do_sign_dspl_in_hosp_fllw_sim_clr_schm_list!!.size == 1) {
                findViewById<ImageView>(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("drctnl_sign_plcd_at_all_rqrd_plc", ignoreCase = true)) {
            drctnl_sign_plcd_at_all_rqrd_plc_list.add(imagepath)
            if (drctnl_sign_plcd_at_all_rqrd_plc_list!!.size >= 2) {
                findViewById<ImageView>(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc).setImageResource(R.mipmap.camera)
            } else if (drctnl_sign_plcd_at_all_rqrd_plc_list!!.size == 1) {
                findViewById<ImageView>(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc).setImageResource(R.mipmap.camera_red)
            }
        } else if (from.equals("are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara", ignoreCase = true)) {
            are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list.add(imagepath)
            if (are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list!!.size >= 2) {
                findViewById<ImageView>(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).setImageResource(R.mipmap.camera)
            } else if (are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list!!.size == 1) {
                findViewById<ImageView>(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).setImageResource(R.mipmap.camera_red)
            }
        }
    }


    // Creates a temporary JPEG file for a new capture and remembers its path
    @Throws(IOException::class)
    private fun createFile(): File {
        // A timestamp to the second plus the random suffix that createTempFile adds keeps names
        // distinct even for two captures in the same second.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        // App-specific pictures folder on external storage, which needs no storage permission.
        // getExternalFilesDir returns null when that storage is unavailable, and createTempFile
        // then falls back to the default temporary directory.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(imageFileName, ".jpg", storageDir)
        // Remembered for onActivityResult, since the camera result does not carry the path.
        mCurrentPhotoPath = image.absolutePath
        return image

    }


    // Opens the remark dialog for the given question position and stores the entered text in the matching remark.
    private fun RemarkDialog(header: String, position: Int) {
        // Each call builds a new dialog; nothing keeps a reference to it after the button handlers
        // close it.
        val dialogLayout = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        dialogLayout.setContentView(R.layout.custom_dialog_small)
        dialogLayout.show()

        val remark_edit: EditText = dialogLayout.findViewById(R.id.text_exit)
        val dialog_header = dialogLayout.findViewById<View>(R.id.dialog_header) as TextView
        // header only toggles visibility; the shown text is always "Remarks".
        if (header != "")
        {
            dialog_header.visibility = View.VISIBLE
        }
        dialog_header.text = "Remarks"

        val dialog_header_cross = dialogLayout.findViewById<View>(R.id.dialog_header_cross) as ImageView
        dialog_header_cross.setOnClickListener { dialogLayout.dismiss() }
        val btnYes: Button = dialogLayout.findViewById(R.id.btn_yes_exit)

        // Pre-fill: only the remark matching position is loaded, and an empty remark leaves the
        // field blank.
        if (position == 1 && remark1.length >0)
        {
            remark_edit.setText(remark1)
        }
        if (position == 2 && remark2.length >0)
        {
            remark_edit.setText(remark2)
        }
        if (position == 3 && remark3.length >0)
        {
            remark_edit.setText(remark3)
        }
        if (position == 4 && remark4.length >0)
        {
            remark_edit.setText(remark4)
        }
        if (position == 5 && remark5.length >0)
        {
            remark_edit.setText(remark5)
        }
        if (position == 6 && remark6.length >0)
        {
            remark_edit.setText(remark6)
        }
        if (position == 7 && remark7.length >0)
        {
            remark_edit.setText(remark7)
        }
        if (position == 8 && remark8.length >0)
        {
            remark_edit.setText(remark8)
        }
        if (position == 9 && remark9.length >0)
        {
            remark_edit.setText(remark9)
        }
        if (position == 10 && remark10.length >0)
        {
            remark_edit.setText(remark10)
        }
        if (position == 11 && remark11.length >0)
        {
            remark_edit.setText(remark11)
        }
        if (position == 12 && remark12.length >0)
        {
            remark_edit.setText(remark12)
        }
        if (position == 13 && remark13.length >0)
        {
            remark_edit.setText(remark13)
        }
        if (position == 14 && remark14.length >0)
        {
            remark_edit.setText(remark14)
        }

        // On OK, non-empty text replaces the stored remark and marks the icon remark_selected.
        // Empty text just closes the dialog, so a saved remark cannot be cleared here. Either way
        // the soft keyboard is hidden for the activity window.
        btnYes.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (position==1)
                {
                    // Text is stored as typed, including leading or trailing spaces; a string of
                    // only spaces counts as non-empty.
                    if (remark_edit.getText().toString().length>0)
                    {
                        remark1 = remark_edit.getText().toString()
                        // The icon is what getSignagesData also sets when it loads a non-empty
                        // remark.
                        findViewById<ImageView>(R.id.remark_hosp_dspl_lst_dpt_insd_its_prms).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else
                    {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
                else if (position ==2)
                {
                    if (remark_edit.getText().toString().length>0)
                    {
                        // Position 2 writes remark2 and marks the dependent bilingual question's
                        // remark icon.
                        remark2 = remark_edit.getText().toString()
                        findViewById<ImageView>(R.id.remark_lst_dpt_disp_bilingually).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else
                    {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
                else if (position ==3)
                {
                    if (remark_edit.getText().toString().length>0)
                    {
                        remark3 = remark_edit.getText().toString()
                        findViewById<ImageView>(R.id.remark_hosp_dsply_lst_of_doct_alng_wt_dpt).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else
                    {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
                else if (position ==4)
                {
                    if (remark_edit.getText().toString().length>0)
                    {
                        remark4 = remark_edit.getText().toString()
                        findViewById<ImageView>(R.id.remark_no_smkng_sign_dspl_within_hosp_prmss).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else
                    {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
                else if (position ==5)
                {
                    if (remark_edit.getText().toString().length>0)
                    {
                        remark5 = remark_edit.getText().toString()
                        findViewById<ImageView>(R.id.remark_hosp_clrly_dsply_lst_of_emerg_numb).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else
                    {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
                else if (position ==6)
                {
                    if (remark_edit.getText().toString().length>0)
                    {
                        // Position 6 writes remark6 for the fire extinguisher item.
                        remark6 = remark_edit.getText().toString()
                        findViewById<ImageView>(R.id.remark_prsnc_of_fire_ext_sign).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else
                    {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
                else if (position ==7)
                {
                    if (remark_edit.getText().toString().length>0)
                    {
                        remark7 = remark_edit.getText().toString()
                        findViewById<ImageView>(R.id.remark_has_hosp_displ_do_dont_sign_rspct_to_fire).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else
                    {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
                else if (position ==8)
                {
                    if (remark_edit.getText().toString().length>0)
                    {
                        remark8 = remark_edit.getText().toString()
                        findViewById<ImageView>(R.id.remark_is_scope_serv_dspl_strtg_loc_of_hosp).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else
                    {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
                else if (position ==9)
                {
                    if (remark_edit.getText().toString().length>0)
                    {
                        // Position 9 writes remark9 for the dependent bilingual scope item.
                        remark9 = remark_edit.getText().toString()
                        findViewById<ImageView>(R.id.remark_ar_scope_servs_dsply_blngaly).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else
                    {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
                else if (position ==10)
                {
                    if (remark_edit.getText().toString().length>0)
                    {
                        remark10 = remark_edit.getText().toString()
                        findViewById<ImageView>(R.id.remark_has_hosp_dsply_clr_iec_mat_for_patient_rght).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else
                    {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
                else if (position ==11)
                {
                    if (remark_edit.getText().toString().length>0)
                    {
                        remark11 = remark_edit.getText().toString()
                        findViewById<ImageView>(R.id.remark_chk_whthr_dsply_iec_mat_outdt).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else
                    {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
                else if (position ==12)
                {
                    if (remark_edit.getText().toString().length>0)
                    {
                        remark12 = remark_edit.getText().toString()
                        findViewById<ImageView>(R.id.remark_do_sign_dspl_in_hosp_fllw_sim_clr_schm).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else
                    {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
                else if (position ==13)
                {
                    if (remark_edit.getText().toString().length>0)
                    {
                        remark13 = remark_edit.getText().toString()
                        findViewById<ImageView>(R.id.remark_drctnl_sign_plcd_at_all_rqrd_plc).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else
                    {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
                else if (position ==14)
                {
                    if (remark_edit.getText().toString().length>0)
                    {
                        // Position 14 writes remark14; positions outside 1 to 14 close nothing,
                        // since no branch matches.
                        remark14 = remark_edit.getText().toString()
                        findViewById<ImageView>(R.id.remark_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).setImageResource(R.mipmap.remark_selected)
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    else
                    {
                        dialogLayout.dismiss()
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                }
            }
        })
    }



    // Loads the saved signage data from the model into the screen: it sets the radio
    // buttons, the photo lists and the remarks for each signage item.
    fun getSignagesData(signagesModel : Signages_Model){
        // It is called from background coroutines but changes views, so its body is launched on
        // Dispatchers.Main. The caller does not wait for it to finish.
        GlobalScope.launch(Dispatchers.Main) {

            if (signagesModel.id != null) {
                // Keeps local_id in step with the shown row so a later save updates it.
                this@SignagesActivity.local_id = signagesModel.id
            }

            // A null status leaves the radio buttons untouched and the field at its previous
            // value.
            if(signagesModel.hosp_dspl_lst_dpt_insd_its_prms!=null){
                hosp_dspl_lst_dpt_insd_its_prms_status = signagesModel.hosp_dspl_lst_dpt_insd_its_prms!!

                if(hosp_dspl_lst_dpt_insd_its_prms_status.equals("Yes",true)) {
                    // Setting isChecked from code does not run onRadioButtonClicked, which reacts
                    // to clicks, so the view changes of the yes branch are repeated here.
                    findViewById<RadioButton>(R.id.hosp_dspl_lst_dpt_insd_its_prms_yes).isChecked = true

                    findViewById<ImageView>(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms).visibility = View.VISIBLE
                    findViewById<RadioButton>(R.id.lst_dpt_disp_bilingually_yes).isEnabled=true
                    findViewById<RadioButton>(R.id.lst_dpt_disp_bilingually_no).isEnabled=true
                    findViewById<ImageView>(R.id.remark_lst_dpt_disp_bilingually).isEnabled=true
                    findViewById<ImageView>(R.id.image_lst_dpt_disp_bilingually).isEnabled=true
                    // The dependent question's photo icon starts hidden.
                    findViewById<ImageView>(R.id.image_lst_dpt_disp_bilingually).visibility=View.GONE
                }else if(hosp_dspl_lst_dpt_insd_its_prms_status.equals("No",true)){
                    // A no shows the button and hides the photo icon; the dependent question is
                    // not locked here.
                    findViewById<RadioButton>(R.id.hosp_dspl_lst_dpt_insd_its_prms_no).isChecked = true

                    findViewById<ImageView>(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms).visibility = View.GONE
                }
            }
            // The photo url holds a JSON object whose "uniqueArrays" lists the taken photos
            if(signagesModel.hosp_dspl_lst_dpt_insd_its_prmsphoto_url.length>0){
                // The raw JSON text is kept so makeImageData or a later save can reuse it.
                image1 = signagesModel.hosp_dspl_lst_dpt_insd_its_prmsphoto_url
                findViewById<ImageView>(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms).setImageResource(R.mipmap.camera_selected)

                // A string that is not valid JSON is only logged; the list keeps what it had and
                // the icon below follows its size.
                try {
                    val json = JSONObject(image1)
                    val jsonArray = json.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            // Entries are appended to whatever the list already holds.
                            hosp_dspl_lst_dpt_insd_its_prms_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // Example: stored {"uniqueArrays":["a.jpg"]} gives one entry, so the icon shows
                // camera_selected rather than camera.
                if (hosp_dspl_lst_dpt_insd_its_prms_list.size >= 2) {
                    findViewById<ImageView>(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms).setImageResource(R.mipmap.camera)
                }
                else if (hosp_dspl_lst_dpt_insd_its_prms_list.size == 1) {
                    findViewById<ImageView>(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms).setImageResource(R.mipmap.camera_selected)
                }
                else {
                    findViewById<ImageView>(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms).setImageResource(R.mipmap.camera_red)
                }

            }
            // Only non-empty remarks are copied, so an empty stored remark keeps the current
            // remark and icon.
            if(signagesModel.hosp_dspl_lst_dpt_insd_its_prms_remark.length>0){
                remark1 = signagesModel.hosp_dspl_lst_dpt_insd_its_prms_remark
                findViewById<ImageView>(R.id.remark_hosp_dspl_lst_dpt_insd_its_prms).setImageResource(R.mipmap.remark_selected)
            }

            if (signagesModel.lst_dpt_disp_bilingually!=null){
                // Dependent bilingual answer; its buttons are only enabled when the parent was yes
                // above.
                lst_dpt_disp_bilingually_status = signagesModel.lst_dpt_disp_bilingually!!

                if(lst_dpt_disp_bilingually_status.equals("Yes",true)){
                    findViewById<RadioButton>(R.id.lst_dpt_disp_bilingually_yes).isChecked = true
                    // Yes re-enables the dependent photo icon, as a click on yes would.
                    findViewById<ImageView>(R.id.image_lst_dpt_disp_bilingually).isEnabled=true
                }else if(lst_dpt_disp_bilingually_status.equals("No",true)){
                    findViewById<RadioButton>(R.id.lst_dpt_disp_bilingually_no).isChecked = true
                }
            }
            // Same JSON parsing for the dependent bilingual item's photos.
            if(signagesModel.lst_dpt_disp_bilingually_photo_url.length>0){
                image2 = signagesModel.lst_dpt_disp_bilingually_photo_url
                findViewById<ImageView>(R.id.image_lst_dpt_disp_bilingually).setImageResource(R.mipmap.camera_selected)

                try {
                    val json = JSONObject(image2)
                    val jsonArray = json.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            lst_dpt_disp_bilingually_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (lst_dpt_disp_bilingually_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_lst_dpt_disp_bilingually).setImageResource(R.mipmap.camera)
                }
                else if (lst_dpt_disp_bilingually_list.size == 1) {
                    findViewById<ImageView>(R.id.image_lst_dpt_disp_bilingually).setImageResource(R.mipmap.camera_selected)
                }
                else {
                    findViewById<ImageView>(R.id.image_lst_dpt_disp_bilingually).setImageResource(R.mipmap.camera_red)
                }
            }
            // Loads remark2 for the dependent bilingual item.
            if(signagesModel.lst_dpt_disp_bilingually_remark.length>0){
                remark2 = signagesModel.lst_dpt_disp_bilingually_remark
                findViewById<ImageView>(R.id.remark_lst_dpt_disp_bilingually).setImageResource(R.mipmap.remark_selected)
            }


            if (signagesModel.hosp_dsply_lst_of_doct_alng_wt_dpt!=null){
                // Same status restore for the doctors list item: yes shows and enables the photo
                // icon, no hides it.
                hosp_dsply_lst_of_doct_alng_wt_dpt_status = signagesModel.hosp_dsply_lst_of_doct_alng_wt_dpt!!

                if(hosp_dsply_lst_of_doct_alng_wt_dpt_status.equals("Yes",true)){
                    findViewById<RadioButton>(R.id.hosp_dsply_lst_of_doct_alng_wt_dpt_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt).isEnabled=true
                    findViewById<ImageView>(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt).visibility = View.VISIBLE
                }else if(hosp_dsply_lst_of_doct_alng_wt_dpt_status.equals("No",true)){
                    findViewById<RadioButton>(R.id.hosp_dsply_lst_of_doct_alng_wt_dpt_no).isChecked = true
                    findViewById<ImageView>(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt).visibility = View.GONE
                }
            }
            // Same photo restore for the doctors list item.
            if(signagesModel.hosp_dsply_lst_of_doct_alng_wt_dpt_photo_url.length>0){
                image3 = signagesModel.hosp_dsply_lst_of_doct_alng_wt_dpt_photo_url
                findViewById<ImageView>(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt).setImageResource(R.mipmap.camera_selected)

                try {
                    val json = JSONObject(image3)
                    val jsonArray = json.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            hosp_dsply_lst_of_doct_alng_wt_dpt_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (hosp_dsply_lst_of_doct_alng_wt_dpt_list.size >= 2)
                    findViewById<ImageView>(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt).setImageResource(R.mipmap.camera)
                else if (hosp_dsply_lst_of_doct_alng_wt_dpt_list.size == 1) {
                    findViewById<ImageView>(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt).setImageResource(R.mipmap.camera_selected)
                }
                else {
                    findViewById<ImageView>(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt).setImageResource(R.mipmap.camera_red)
                }
            }
            // Remark field name in the model uses "along" while the view ids use "alng"; the
            // mapping is kept as written.
            if(signagesModel.hosp_dsply_lst_of_doct_along_wt_dpt_remark.length>0){
                remark3 = signagesModel.hosp_dsply_lst_of_doct_along_wt_dpt_remark
                findViewById<ImageView>(R.id.remark_hosp_dsply_lst_of_doct_alng_wt_dpt).setImageResource(R.mipmap.remark_selected)
            }


            if (signagesModel.no_smkng_sign_dspl_within_hosp_prmss!=null){
                // Same status restore for the no-smoking item.
                no_smkng_sign_dspl_within_hosp_prmss_status = signagesModel.no_smkng_sign_dspl_within_hosp_prmss!!

                if(no_smkng_sign_dspl_within_hosp_prmss_status.equals("Yes",true)){
                    findViewById<RadioButton>(R.id.no_smkng_sign_dspl_within_hosp_prmss_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_no_smkng_sign_dspl_within_hosp_prmss).isEnabled=true
                    findViewById<ImageView>(R.id.image_no_smkng_sign_dspl_within_hosp_prmss).visibility = View.VISIBLE
                }else if(no_smkng_sign_dspl_within_hosp_prmss_status.equals("No",true)){
                    findViewById<RadioButton>(R.id.no_smkng_sign_dspl_within_hosp_prmss_no).isChecked = true
                    findViewById<ImageView>(R.id.image_no_smkng_sign_dspl_within_hosp_prmss).visibility = View.GONE
                }
            }
            // The model's photo url field for this item has a shorter name than the status field.
            if(signagesModel.no_smkng_sign_photo_url.length>0){
                image4 = signagesModel.no_smkng_sign_photo_url
                findViewById<ImageView>(R.id.image_no_smkng_sign_dspl_within_hosp_prmss).setImageResource(R.mipmap.camera_selected)

                try {
                    val json = JSONObject(image4)
                    val jsonArray = json.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            no_smkng_sign_dspl_within_hosp_prmss_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (no_smkng_sign_dspl_within_hosp_prmss_list.size >= 2)
                    findViewById<ImageView>(R.id.image_no_smkng_sign_dspl_within_hosp_prmss).setImageResource(R.mipmap.camera)
                else if (no_smkng_sign_dspl_within_hosp_prmss_list.size == 1) {
                    findViewById<ImageView>(R.id.image_no_smkng_sign_dspl_within_hosp_prmss).setImageResource(R.mipmap.camera_selected)
                }
                else {
                    findViewById<ImageView>(R.id.image_no_smkng_sign_dspl_within_hosp_prmss).setImageResource(R.mipmap.camera_red)
                }
            }
            // Loads remark4 for the no-smoking item.
            if(signagesModel.no_smkng_sign_remark.length>0){
                remark4 = signagesModel.no_smkng_sign_remark
                findViewById<ImageView>(R.id.remark_no_smkng_sign_dspl_within_hosp_prmss).setImageResource(R.mipmap.remark_selected)
            }


            if (signagesModel.hosp_clrly_dsply_lst_of_emerg_numb!=null){
                // Same status restore for the emergency numbers item.
                hosp_clrly_dsply_lst_of_emerg_numb_status = signagesModel.hosp_clrly_dsply_lst_of_emerg_numb!!

                if(hosp_clrly_dsply_lst_of_emerg_numb_status.equals("Yes",true)){
                    findViewById<RadioButton>(R.id.hosp_clrly_dsply_lst_of_emerg_numb_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb).isEnabled=true
                    findViewById<ImageView>(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb).visibility = View.VISIBLE
                }else if(hosp_clrly_dsply_lst_of_emerg_numb_status.equals("No",true)){
                    findViewById<RadioButton>(R.id.hosp_clrly_dsply_lst_of_emerg_numb_no).isChecked = true
                    findViewById<ImageView>(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb).visibility = View.GONE
                }
            }
            // Same photo restore for the emergency numbers item.
            if(signagesModel.hosp_clrly_dsply_lst_of_emerg_numb_photo_url.length>0){
                image5 = signagesModel.hosp_clrly_dsply_lst_of_emerg_numb_photo_url
                findViewById<ImageView>(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb).setImageResource(R.mipmap.camera_selected)

                try {
                    val json = JSONObject(image5)
                    val jsonArray = json.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            hosp_clrly_dsply_lst_of_emerg_numb_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (hosp_clrly_dsply_lst_of_emerg_numb_list.size >= 2){
                    findViewById<ImageView>(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb).setImageResource(R.mipmap.camera)
                }
                else if (hosp_clrly_dsply_lst_of_emerg_numb_list.size == 1) {
                    findViewById<ImageView>(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb).setImageResource(R.mipmap.camera_selected)
                }
                else {
                    findViewById<ImageView>(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb).setImageResource(R.mipmap.camera_red)
                }
            }
            // Loads remark5 for the emergency numbers item.
            if(signagesModel.hosp_clrly_dsply_lst_of_emerg_numb_remark.length>0){
                remark5 = signagesModel.hosp_clrly_dsply_lst_of_emerg_numb_remark
                findViewById<ImageView>(R.id.remark_hosp_clrly_dsply_lst_of_emerg_numb).setImageResource(R.mipmap.remark_selected)
            }


            if (signagesModel.prsnc_of_fire_ext_sign!=null){
                // Same status restore for the fire extinguisher item.
                prsnc_of_fire_ext_sign_status = signagesModel.prsnc_of_fire_ext_sign!!

                if(prsnc_of_fire_ext_sign_status.equals("Yes",true)){
                    findViewById<RadioButton>(R.id.prsnc_of_fire_ext_sign_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_prsnc_of_fire_ext_sign).isEnabled=true
                    findViewById<ImageView>(R.id.image_prsnc_of_fire_ext_sign).visibility = View.VISIBLE
                }else if(prsnc_of_fire_ext_sign_status.equals("No",true)){
                    findViewById<RadioButton>(R.id.prsnc_of_fire_ext_sign_no).isChecked = true
                    findViewById<ImageView>(R.id.image_prsnc_of_fire_ext_sign).visibility = View.GONE
                }
            }
            // Same photo restore for the fire extinguisher item.
            if(signagesModel.prsnc_of_fire_ext_sign_photo_url.length>0){
                image6 = signagesModel.prsnc_of_fire_ext_sign_photo_url
                findViewById<ImageView>(R.id.image_prsnc_of_fire_ext_sign).setImageResource(R.mipmap.camera_selected)

                try {
                    val json = JSONObject(image6)
                    val jsonArray = json.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            prsnc_of_fire_ext_sign_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (prsnc_of_fire_ext_sign_list.size >= 2){
                    findViewById<ImageView>(R.id.image_prsnc_of_fire_ext_sign).setImageResource(R.mipmap.camera)
                }
                else if (prsnc_of_fire_ext_sign_list.size == 1) {
                    findViewById<ImageView>(R.id.image_prsnc_of_fire_ext_sign).setImageResource(R.mipmap.camera_selected)
                }
                else {
                    findViewById<ImageView>(R.id.image_prsnc_of_fire_ext_sign).setImageResource(R.mipmap.camera_red)
                }
            }
            // Loads remark6 for the fire extinguisher item.
            if(signagesModel.prsnc_of_fire_ext_sign_remark.length>0){
                remark6 = signagesModel.prsnc_of_fire_ext_sign_remark
                findViewById<ImageView>(R.id.remark_prsnc_of_fire_ext_sign).setImageResource(R.mipmap.remark_selected)
            }


            if (signagesModel.has_hosp_displ_do_dont_sign_rspct_to_fire!=null){
                // Same status restore for this item.
                has_hosp_displ_do_dont_sign_rspct_to_fire_status = signagesModel.has_hosp_displ_do_dont_sign_rspct_to_fire!!

                if(has_hosp_displ_do_dont_sign_rspct_to_fire_status.equals("Yes",true)){
                    findViewById<RadioButton>(R.id.has_hosp_displ_do_dont_sign_rspct_to_fire_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire).isEnabled=true
                    findViewById<ImageView>(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire).visibility = View.VISIBLE
                }else if(has_hosp_displ_do_dont_sign_rspct_to_fire_status.equals("No",true)){
                    findViewById<RadioButton>(R.id.has_hosp_displ_do_dont_sign_rspct_to_fire_no).isChecked = true
                    findViewById<ImageView>(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire).visibility = View.GONE
                }
            }
            // The model field drops the "has_" prefix used by the status field.
            if(signagesModel.hosp_displ_do_dont_sign_rspct_to_fire_photo_url.length>0){
                image7 = signagesModel.hosp_displ_do_dont_sign_rspct_to_fire_photo_url
                findViewById<ImageView>(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire).setImageResource(R.mipmap.camera_selected)

                try {
                    val json = JSONObject(image7)
                    val jsonArray = json.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            has_hosp_displ_do_dont_sign_rspct_to_fire_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (has_hosp_displ_do_dont_sign_rspct_to_fire_list.size >= 2){
                    findViewById<ImageView>(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire).setImageResource(R.mipmap.camera)
                }
                else if (has_hosp_displ_do_dont_sign_rspct_to_fire_list.size == 1) {
                    findViewById<ImageView>(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire).setImageResource(R.mipmap.camera_selected)
                }
                else {
                    findViewById<ImageView>(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire).setImageResource(R.mipmap.camera_red)
                }
            }
            // Loads remark7 for this item.
            if(signagesModel.hosp_displ_do_dont_sign_rspct_to_fire_remark.length>0){
                remark7 = signagesModel.hosp_displ_do_dont_sign_rspct_to_fire_remark
                findViewById<ImageView>(R.id.remark_has_hosp_displ_do_dont_sign_rspct_to_fire).setImageResource(R.mipmap.remark_selected)
            }


            if (signagesModel.is_scope_serv_dspl_strtg_loc_of_hosp!=null){
                // Parent of the dependent scope question: yes also unlocks its buttons, no locks
                // and clears them, as in onRadioButtonClicked.
                is_scope_serv_dspl_strtg_loc_of_hosp_status = signagesModel.is_scope_serv_dspl_strtg_loc_of_hosp!!

                if(is_scope_serv_dspl_strtg_loc_of_hosp_status.equals("Yes",true)){
                    findViewById<RadioButton>(R.id.is_scope_serv_dspl_strtg_loc_of_hosp_yes).isChecked = true

                    findViewById<ImageView>(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp).isEnabled=true
                    findViewById<ImageView>(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp).visibility = View.VISIBLE
                    findViewById<RadioButton>(R.id.ar_scope_servs_dsply_blngaly_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.ar_scope_servs_dsply_blngaly_no).isEnabled = true
                }else if(is_scope_serv_dspl_strtg_loc_of_hosp_status.equals("No",true)){
                    findViewById<RadioButton>(R.id.is_scope_serv_dspl_strtg_loc_of_hosp_no).isChecked = true
                    findViewById<ImageView>(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp).visibility = View.GONE
                    findViewById<RadioButton>(R.id.ar_scope_servs_dsply_blngaly_yes).isEnabled = false
                    findViewById<RadioButton>(R.id.ar_scope_servs_dsply_blngaly_no).isEnabled = false
                    // clearCheck does not run the click handler, but the dependent status is
                    // loaded again just below from the model.
                    findViewById<RadioGroup>(R.id.rd_ar_scope_servs_dsply_blngaly).clearCheck()
                    findViewById<ImageView>(R.id.remark_ar_scope_servs_dsply_blngaly).isEnabled=false
                    findViewById<ImageView>(R.id.image_ar_scope_servs_dsply_blngaly).visibility = View.GONE
                }
            }
            // Same photo restore for the scope of services item.
            if(signagesModel.scope_serv_dspl_strtg_loc_of_hosp_photo_url.length>0){
                image8 = signagesModel.scope_serv_dspl_strtg_loc_of_hosp_photo_url
                findViewById<ImageView>(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp).setImageResource(R.mipmap.camera_selected)

                try {
                    val json = JSONObject(image8)
                    val jsonArray = json.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            is_scope_serv_dspl_strtg_loc_of_hosp_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (is_scope_serv_dspl_strtg_loc_of_hosp_list.size >= 2){
                    findViewById<ImageView>(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp).setImageResource(R.mipmap.camera)
                }
                else if (is_scope_serv_dspl_strtg_loc_of_hosp_list.size == 1) {
                    findViewById<ImageView>(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp).setImageResource(R.mipmap.camera_selected)
                }
                else {
                    findViewById<ImageView>(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp).setImageResource(R.mipmap.camera_red)
                }
            }
            // Loads remark8 for the scope of services item.
            if(signagesModel.scope_serv_dspl_strtg_loc_of_hosp_remark.length>0){
                remark8 = signagesModel.scope_serv_dspl_strtg_loc_of_hosp_remark
                findViewById<ImageView>(R.id.remark_is_scope_serv_dspl_strtg_loc_of_hosp).setImageResource(R.mipmap.remark_selected)
            }


            if (signagesModel.ar_scope_servs_dsply_blngaly!=null){
                // Dependent scope answer; yes enables its photo icon.
                ar_scope_servs_dsply_blngaly_status = signagesModel.ar_scope_servs_dsply_blngaly!!

                if(ar_scope_servs_dsply_blngaly_status.equals("Yes",true)){
                    findViewById<RadioButton>(R.id.ar_scope_servs_dsply_blngaly_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_ar_scope_servs_dsply_blngaly).isEnabled=true
                }else if(ar_scope_servs_dsply_blngaly_status.equals("No",true)){
                    findViewById<RadioButton>(R.id.ar_scope_servs_dsply_blngaly_no).isChecked = true
                }
            }
            // Same photo restore for the dependent bilingual scope item.
            if(signagesModel.scope_servs_dsply_blngaly_photo_url.length>0){
                image9 = signagesModel.scope_servs_dsply_blngaly_photo_url
                findViewById<ImageView>(R.id.image_ar_scope_servs_dsply_blngaly).setImageResource(R.mipmap.camera_selected)

                try {
                    val json = JSONObject(image9)
                    val jsonArray = json.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            ar_scope_servs_dsply_blngaly_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (ar_scope_servs_dsply_blngaly_list.size >= 2){
                    findViewById<ImageView>(R.id.image_ar_scope_servs_dsply_blngaly).setImageResource(R.mipmap.camera)
                }
                else if (ar_scope_servs_dsply_blngaly_list.size == 1) {
                    findViewById<ImageView>(R.id.image_ar_scope_servs_dsply_blngaly).setImageResource(R.mipmap.camera_selected)
                }
                else {
                    findViewById<ImageView>(R.id.image_ar_scope_servs_dsply_blngaly).setImageResource(R.mipmap.camera_red)
                }
            }
            // Loads remark9 for the dependent bilingual scope item.
            if(signagesModel.scope_servs_dsply_blngaly_remark.length>0){
                remark9 = signagesModel.scope_servs_dsply_blngaly_remark
                findViewById<ImageView>(R.id.remark_ar_scope_servs_dsply_blngaly).setImageResource(R.mipmap.remark_selected)
            }


            if (signagesModel.has_hosp_dsply_clr_iec_mat_for_patient_rght!=null){
                // Same status restore; this item only toggles the icon's visibility.
                has_hosp_dsply_clr_iec_mat_for_patient_rght_status = signagesModel.has_hosp_dsply_clr_iec_mat_for_patient_rght!!

                if(has_hosp_dsply_clr_iec_mat_for_patient_rght_status.equals("Yes",true)){
                    findViewById<RadioButton>(R.id.has_hosp_dsply_clr_iec_mat_for_patient_rght_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght).visibility = View.VISIBLE
                }else if(has_hosp_dsply_clr_iec_mat_for_patient_rght_status.equals("No",true)){
                    findViewById<RadioButton>(R.id.has_hosp_dsply_clr_iec_mat_for_patient_rght_no).isChecked = true
                    findViewById<ImageView>(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght).visibility = View.GONE
                }
            }
            // Same photo restore for this item.
            if(signagesModel.hosp_dsply_clr_iec_mat_photo_url.length>0){
                image10 = signagesModel.hosp_dsply_clr_iec_mat_photo_url
                findViewById<ImageView>(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght).setImageResource(R.mipmap.camera_selected)

                try {
                    val json = JSONObject(image10)
                    val jsonArray = json.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            has_hosp_dsply_clr_iec_mat_for_patient_rght_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (has_hosp_dsply_clr_iec_mat_for_patient_rght_list.size >= 2){
                    findViewById<ImageView>(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght).setImageResource(R.mipmap.camera)
                }
                else if (has_hosp_dsply_clr_iec_mat_for_patient_rght_list.size == 1) {
                    findViewById<ImageView>(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght).setImageResource(R.mipmap.camera_selected)
                }
                else {
                    findViewById<ImageView>(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght).setImageResource(R.mipmap.camera_red)
                }
            }
            // Loads remark10 for this item.
            if(signagesModel.hosp_dsply_clr_iec_mat_remark.length>0){
                remark10 = signagesModel.hosp_dsply_clr_iec_mat_remark
                findViewById<ImageView>(R.id.remark_has_hosp_dsply_clr_iec_mat_for_patient_rght).setImageResource(R.mipmap.remark_selected)
            }


            if (signagesModel.chk_whthr_dsply_iec_mat_outdt!=null){
                // Same status restore for this item.
                chk_whthr_dsply_iec_mat_outdt_status = signagesModel.chk_whthr_dsply_iec_mat_outdt!!

                if(chk_whthr_dsply_iec_mat_outdt_status.equals("Yes",true)){
                    findViewById<RadioButton>(R.id.chk_whthr_dsply_iec_mat_outdt_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_chk_whthr_dsply_iec_mat_outdt).isEnabled=true
                    findViewById<ImageView>(R.id.image_chk_whthr_dsply_iec_mat_outdt).visibility = View.VISIBLE
                }else if(chk_whthr_dsply_iec_mat_outdt_status.equals("No",true)){
                    findViewById<RadioButton>(R.id.chk_whthr_dsply_iec_mat_outdt_no).isChecked = true
                    findViewById<ImageView>(R.id.image_chk_whthr_dsply_iec_mat_outdt).visibility = View.GONE
                }
            }
            // Same photo restore for this item.
            if(signagesModel.dsply_iec_mat_photo_url.length>0){
                image11 = signagesModel.dsply_iec_mat_photo_url
                findViewById<ImageView>(R.id.image_chk_whthr_dsply_iec_mat_outdt).setImageResource(R.mipmap.camera_selected)

                try {
                    val json = JSONObject(image11)
                    val jsonArray = json.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            chk_whthr_dsply_iec_mat_outdt_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (chk_whthr_dsply_iec_mat_outdt_list.size >= 2){
                    findViewById<ImageView>(R.id.image_chk_whthr_dsply_iec_mat_outdt).setImageResource(R.mipmap.camera)
                }
                else if (chk_whthr_dsply_iec_mat_outdt_list.size == 1) {
                    findViewById<ImageView>(R.id.image_chk_whthr_dsply_iec_mat_outdt).setImageResource(R.mipmap.camera_selected)
                }
                else {
                    findViewById<ImageView>(R.id.image_chk_whthr_dsply_iec_mat_outdt).setImageResource(R.mipmap.camera_red)
                }
            }
            // Loads remark11 for this item.
            if(signagesModel.dsply_iec_mat_remark.length>0){
                remark11 = signagesModel.dsply_iec_mat_remark
                findViewById<ImageView>(R.id.remark_chk_whthr_dsply_iec_mat_outdt).setImageResource(R.mipmap.remark_selected)
            }


            if (signagesModel.do_sign_dspl_in_hosp_fllw_sim_clr_schm!=null){
                // Same status restore for this item.
                do_sign_dspl_in_hosp_fllw_sim_clr_schm_status = signagesModel.do_sign_dspl_in_hosp_fllw_sim_clr_schm!!

                if(do_sign_dspl_in_hosp_fllw_sim_clr_schm_status.equals("Yes",true)){
                    findViewById<RadioButton>(R.id.do_sign_dspl_in_hosp_fllw_sim_clr_schm_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm).visibility = View.VISIBLE
                }else if(do_sign_dspl_in_hosp_fllw_sim_clr_schm_status.equals("No",true)){
                    findViewById<RadioButton>(R.id.do_sign_dspl_in_hosp_fllw_sim_clr_schm_no).isChecked = true
                    findViewById<ImageView>(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm).visibility = View.VISIBLE

                }
            }
            // Same photo restore for this item.
            if(signagesModel.sign_dspl_in_hosp_fllw_sim_clr_schm_photo_url.length>0){
                image12 = signagesModel.sign_dspl_in_hosp_fllw_sim_clr_schm_photo_url
                findViewById<ImageView>(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm).setImageResource(R.mipmap.camera_selected)

                try {
                    val json = JSONObject(image12)
                    val jsonArray = json.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            do_sign_dspl_in_hosp_fllw_sim_clr_schm_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (do_sign_dspl_in_hosp_fllw_sim_clr_schm_list.size >= 2){
                    findViewById<ImageView>(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm).setImageResource(R.mipmap.camera)
                }
                else if (do_sign_dspl_in_hosp_fllw_sim_clr_schm_list.size == 1) {
                    findViewById<ImageView>(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm).setImageResource(R.mipmap.camera_selected)
                }
                else {
                    findViewById<ImageView>(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm).setImageResource(R.mipmap.camera_red)
                }
            }
            // Loads remark12 for this item.
            if(signagesModel.sign_dspl_in_hosp_fllw_sim_clr_schm_remark.length>0){
                remark12 = signagesModel.sign_dspl_in_hosp_fllw_sim_clr_schm_remark
                findViewById<ImageView>(R.id.remark_do_sign_dspl_in_hosp_fllw_sim_clr_schm).setImageResource(R.mipmap.remark_selected)
            }


            if (signagesModel.drctnl_sign_plcd_at_all_rqrd_plc!=null){
                // Same status restore for the directional sign item.
                drctnl_sign_plcd_at_all_rqrd_plc_status = signagesModel.drctnl_sign_plcd_at_all_rqrd_plc!!

                if(drctnl_sign_plcd_at_all_rqrd_plc_status.equals("Yes",true)){
                    findViewById<RadioButton>(R.id.drctnl_sign_plcd_at_all_rqrd_plc_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc).isEnabled=true
                    findViewById<ImageView>(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc).visibility = View.VISIBLE
                }else if(drctnl_sign_plcd_at_all_rqrd_plc_status.equals("No",true)){
                    findViewById<RadioButton>(R.id.drctnl_sign_plcd_at_all_rqrd_plc_no).isChecked = true
                    findViewById<ImageView>(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc).visibility = View.GONE
                }
            }
            // Same photo restore for the directional sign item.
            if(signagesModel.drctnl_sign_plcd_url.length>0){
                image13 = signagesModel.drctnl_sign_plcd_url
                findViewById<ImageView>(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc).setImageResource(R.mipmap.camera_selected)

                try {
                    val json = JSONObject(image13)
                    val jsonArray = json.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            drctnl_sign_plcd_at_all_rqrd_plc_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (drctnl_sign_plcd_at_all_rqrd_plc_list.size >= 2){
                    findViewById<ImageView>(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc).setImageResource(R.mipmap.camera)
                }
                else if (drctnl_sign_plcd_at_all_rqrd_plc_list.size == 1) {
                    findViewById<ImageView>(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc).setImageResource(R.mipmap.camera_selected)
                }
                else {
                    findViewById<ImageView>(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc).setImageResource(R.mipmap.camera_red)
                }
            }
            // Loads remark13 for the directional sign item.
            if(signagesModel.drctnl_sign_plcd_remark.length>0){
                remark13 = signagesModel.drctnl_sign_plcd_remark
                findViewById<ImageView>(R.id.remark_drctnl_sign_plcd_at_all_rqrd_plc).setImageResource(R.mipmap.remark_selected)
            }


            if (signagesModel.are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara!=null){
                // Same status restore for the last item.
                are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_status = signagesModel.are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara!!

                if(are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_status.equals("Yes",true)){
                    findViewById<RadioButton>(R.id.are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).isEnabled=true
                    findViewById<ImageView>(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).visibility = View.VISIBLE
                }else if(are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_status.equals("No",true)){
                    findViewById<RadioButton>(R.id.are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_no).isChecked = true
                    findViewById<ImageView>(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).visibility = View.GONE
                }
            }
            // Same photo restore for the last item.
            if(signagesModel.dtls_sxual_cmmtt_memb_photo_url.length>0){
                image14 = signagesModel.dtls_sxual_cmmtt_memb_photo_url
                findViewById<ImageView>(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).setImageResource(R.mipmap.camera_selected)

                try {
                    val json = JSONObject(image14)
                    val jsonArray = json.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list.size >= 2){
                    findViewById<ImageView>(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).setImageResource(R.mipmap.camera)
                }
                else if (are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list.size == 1) {
                    findViewById<ImageView>(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).setImageResource(R.mipmap.camera_selected)
                }
                else {
                    findViewById<ImageView>(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).setImageResource(R.mipmap.camera_red)
                }
            }
            // Loads remark14, the last field this method sets.
            if(signagesModel.dtls_sxual_cmmtt_memb_remark.length>0){
                remark14 = signagesModel.dtls_sxual_cmmtt_memb_remark
                findViewById<ImageView>(R.id.remark_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).setImageResource(R.mipmap.remark_selected)
            }
        }
    }
    /**
     * Running upload percentage: syncData resets it to 0, ImageUpload raises it by unitProgress as
     * each upload starts, and ImageUploadCallback shows it after a success.
     */
    var progressPercent = 0

    /**
     * Entry for every save: "save" from the save button, "sync" after the sync checks, "finish"
     * from the back key. Only "save" shows a progress dialog here. The work is handed to
     * saveSignagesDataCoroutine on a GlobalScope coroutine, off the main thread.
     */
    fun SaveSignagesData(from: String) {
        // Ignore repeated requests while a save is already running
        if(isSaving){
            // A second press while a save is running is dropped without any message.
            return
        }else{
            isSaving = true
        }
        if (from.equals("save")){
            ShowProgressDialog("Saving")
        }else if (from.equals("sync")){

        }

        // The caller returns at once; isSaving stays true until a callback or a sync exit clears
        // it.
        GlobalScope.launch {
            saveSignagesDataCoroutine(from)
        }

    }
    /**
     * Replaces the entry at click_position with a copy whose status is "Draft", keeping its id and
     * name, and returns the same list. Requires arrayList loaded and click_position within its
     * bounds.
     */
    fun loadArrayList():List<AssessmentModel>{
        arrayList!!.set(click_position,AssessmentModel(arrayList!!.get(click_position).id,arrayList!!.get(click_position).KEY_ASSESSEMENT_NAME,"Draft"))
        return arrayList!!
    }

    /**
     * Same replacement as loadArrayList but with the status "finish"; SyncDataCallback writes the
     * result to the database after a successful post.
     */
    fun syncArrayList():List<AssessmentModel>{
        arrayList!!.set(click_position,AssessmentModel(arrayList!!.get(click_position).id,arrayList!!.get(click_position).KEY_ASSESSEMENT_NAME,"finish"))
        return arrayList!!
    }

    /**
     * Starts one asynchronous multipart upload and returns at once; the result reaches
     * ImageUploadCallback tagged with from. unitProgress is added before the call, so the percent
     * counts uploads started rather than finished.
     */
    fun ImageUpload(imagepath: String, from: String, unitProgress: Int) {
        progressPercent += unitProgress

        var file = File(imagepath)
        // The file is sent as the request body part; a missing file surfaces as a failure in the
        // callback rather than here.
        val requestFile: RequestBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // The server receives the photo in the form field "file" with its local file name.
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)


        // Bearer token read from preferences on every upload, so a token saved by a new login is
        // picked up.
        var token = "Bearer "+getFromPrefs(AppConstant.ACCESS_Token)

        // enqueue delivers the callback on the main thread while syncData keeps waiting on its own
        // thread.
        mApiService!!.Imageupload(
            token,
            body
        ).enqueue(ImageUploadCallback(this,from))
    }



    // Clears the live lists, uploads each image list in turn (waiting on a latch per image),
    // then fills the model with the uploaded photo URLs and posts it.
    fun syncData(signagesModel: Signages_Model) {
        // Results from any earlier sync are cleared so only this run's uploads end up in the
        // model.
        hosp_dspl_lst_dpt_insd_its_prms_live = ""
        lst_dpt_disp_bilingually_live = ""
        hosp_dsply_lst_of_doct_alng_wt_dpt_live = ""
        no_smkng_sign_dspl_within_hosp_prmss_live = ""
        hosp_clrly_dsply_lst_of_emerg_numb_live = ""
        prsnc_of_fire_ext_sign_live = ""
        has_hosp_displ_do_dont_sign_rspct_to_fire_live = ""
        is_scope_serv_dspl_strtg_loc_of_hosp_live = ""
        ar_scope_servs_dsply_blngaly_live = ""
        has_hosp_dsply_clr_iec_mat_for_patient_rght_live = ""
        chk_whthr_dsply_iec_mat_outdt_live = ""
        do_sign_dspl_in_hosp_fllw_sim_clr_schm_live = ""
        drctnl_sign_plcd_at_all_rqrd_plc_live = ""
        are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_live = ""


        hosp_dspl_lst_dpt_insd_its_prms_list_live.clear()
        lst_dpt_disp_bilingually_list_live.clear()
        hosp_dsply_lst_of_doct_alng_wt_dpt_list_live.clear()
        no_smkng_sign_dspl_within_hosp_prmss_list_live.clear()
        hosp_clrly_dsply_lst_of_emerg_numb_list_live.clear()
        prsnc_of_fire_ext_sign_list_live.clear()
        has_hosp_displ_do_dont_sign_rspct_to_fire_list_live.clear()
        is_scope_serv_dspl_strtg_loc_of_hosp_list_live.clear()
        ar_scope_servs_dsply_blngaly_list_live.clear()
        has_hosp_dsply_clr_iec_mat_for_patient_rght_list_live.clear()
        chk_whthr_dsply_iec_mat_outdt_list_live.clear()
        do_sign_dspl_in_hosp_fllw_sim_clr_schm_list_live.clear()
        drctnl_sign_plcd_at_all_rqrd_plc_list_live.clear()
        are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list_live.clear()

        // syncData waits on latches and must not run on the main thread, where the upload
        // callbacks are delivered; view changes are therefore posted with runOnUiThread.
        runOnUiThread {
            showSyncProgress()
        }

        // check starts at 1 so a run with no photos passes every failure test and goes straight to
        // the post.
        check = 1
        progressPercent = 0

        // Share of 100 per photo. Example: four photos in total give 100 / (4 + 1) = 20, so the
        // text reaches 80% after the last upload. The +1 keeps the divisor above zero when no
        // photos exist; with more than 99 photos integer division gives 0 and the percent stays at
        // 0.
        var unitProgress: Int = 100 / (hosp_dspl_lst_dpt_insd_its_prms_list.size + lst_dpt_disp_bilingually_list.size + hosp_dsply_lst_of_doct_alng_wt_dpt_list.size + no_smkng_sign_dspl_within_hosp_prmss_list.size + hosp_clrly_dsply_lst_of_emerg_numb_list.size + prsnc_of_fire_ext_sign_list.size + has_hosp_displ_do_dont_sign_rspct_to_fire_list.size + is_scope_serv_dspl_strtg_loc_of_hosp_list.size + ar_scope_servs_dsply_blngaly_list.size + has_hosp_dsply_clr_iec_mat_for_patient_rght_list.size + chk_whthr_dsply_iec_mat_outdt_list.size + do_sign_dspl_in_hosp_fllw_sim_clr_schm_list.size + drctnl_sign_plcd_at_all_rqrd_plc_list.size + are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list.size + 1)
        run {
            var i = 0
            while (i < hosp_dspl_lst_dpt_insd_its_prms_list.size) {
                // A new latch is created before each upload, so the callback counts down the latch
                // of the current image.
                latch = CountDownLatch(1)
                var image = hosp_dspl_lst_dpt_insd_its_prms_list[i]
                ImageUpload(image, "hosp_dspl_lst_dpt_insd_its_prms", unitProgress)
                try {
                    // Blocks until the callback counts down; an InterruptedException is swallowed
                    // and the loop goes on to read check.
                    latch!!.await()
                } catch (e: Exception) {
                }

                // On failure the loop stops at the first failed image and the later items are
                // never uploaded.
                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                    }
                    break
                }
                i++
            }
        }

        // Failure exit: the overlay closes, isSaving is cleared so the user can try again, and the
        // post is not sent.
        if (check == 0) {

            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }

            isSaving = false
            return
        }
        if (check == 0) {

            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }

            isSaving = false
            return
        }

        run {
            var i = 0
            // Same upload loop for the doctors list photos.
            while (i < hosp_dsply_lst_of_doct_alng_wt_dpt_list.size) {
                latch = CountDownLatch(1)
                var image = hosp_dsply_lst_of_doct_alng_wt_dpt_list[i]
                ImageUpload(image, "hosp_dsply_lst_of_doct_alng_wt_dpt", unitProgress)
                try {
                    latch!!.await()
                } catch (e: Exception) {
                }

                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                    }
                    break
                }
                i++
            }
        }


        if (check == 0) {

            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }

            isSaving = false
            return
        }
        run {
            var i = 0
            // Same upload loop for the no-smoking photos.
            while (i < no_smkng_sign_dspl_within_hosp_prmss_list.size) {
                latch = CountDownLatch(1)
                var image = no_smkng_sign_dspl_within_hosp_prmss_list[i]
                ImageUpload(image, "no_smkng_sign_dspl_within_hosp_prmss", unitProgress)
                try {
                    latch!!.await()
                } catch (e: Exception) {
                }

                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                    }
                    break
                }
                i++
            }
        }


        if (check == 0) {

            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }

            isSaving = false
            return
        }
        run {
            var i = 0
            // Same upload loop for the emergency numbers photos.
            while (i < hosp_clrly_dsply_lst_of_emerg_numb_list.size) {
                latch = CountDownLatch(1)
                var image = hosp_clrly_dsply_lst_of_emerg_numb_list[i]
                ImageUpload(image, "hosp_clrly_dsply_lst_of_emerg_numb", unitProgress)
                try {
                    latch!!.await()
                } catch (e: Exception) {
                }

                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                    }
                    break
                }
                i++
            }
        }


        if (check == 0) {

            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }

            isSaving = false
            return
        }
        run {
            var i = 0
            // Same upload loop for the fire extinguisher photos.
            while (i < prsnc_of_fire_ext_sign_list.size) {
                latch = CountDownLatch(1)
                var image = prsnc_of_fire_ext_sign_list[i]
                ImageUpload(image, "prsnc_of_fire_ext_sign", unitProgress)
                try {
                    latch!!.await()
                } catch (e: Exception) {
                }

                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                    }
                    break
                }
                i++
            }
        }


        if (check == 0) {

            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }

            isSaving = false
            return
        }

        run {
            var i = 0
            // Same upload loop for this item's photos.
            while (i < has_hosp_displ_do_dont_sign_rspct_to_fire_list.size) {
                latch = CountDownLatch(1)
                var image = has_hosp_displ_do_dont_sign_rspct_to_fire_list[i]
                ImageUpload(image, "has_hosp_displ_do_dont_sign_rspct_to_fire", unitProgress)
                try {
                    latch!!.await()
                } catch (e: Exception) {
                }

                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                    }
                    break
                }
                i++
            }
        }


        if (check == 0) {

            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }

            isSaving = false
            return
        }
        run {
            var i = 0
            // Same upload loop for the scope of services photos.
            while (i < is_scope_serv_dspl_strtg_loc_of_hosp_list.size) {
                latch = CountDownLatch(1)
                var image = is_scope_serv_dspl_strtg_loc_of_hosp_list[i]
                ImageUpload(image, "is_scope_serv_dspl_strtg_loc_of_hosp", unitProgress)
                try {
                    latch!!.await()
                } catch (e: Exception) {
                }

                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                    }
                    break
                }
                i++
            }
        }


        if (check == 0) {

            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }

            isSaving = false
            return
        }

        if (check == 0) {

            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }

            isSaving = false
            return
        }
        run {
            var i = 0
            // Same upload loop for this item's photos.
            while (i < has_hosp_dsply_clr_iec_mat_for_patient_rght_list.size) {
                latch = CountDownLatch(1)
                var image = has_hosp_dsply_clr_iec_mat_for_patient_rght_list[i]
                ImageUpload(image, "has_hosp_dsply_clr_iec_mat_for_patient_rght", unitProgress)
                try {
                    latch!!.await()
                } catch (e: Exception) {
                }

                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                    }
                    break
                }
                i++
            }
        }


        if (check == 0) {

            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }

            isSaving = false
            return
        }
        run {
            var i = 0
            // Same upload loop for this item's photos.
            while (i < chk_whthr_dsply_iec_mat_outdt_list.size) {
                latch = CountDownLatch(1)
                var image = chk_whthr_dsply_iec_mat_outdt_list[i]
                ImageUpload(image, "chk_whthr_dsply_iec_mat_outdt", unitProgress)
                try {
                    latch!!.await()
                } catch (e: Exception) {
                }

                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                    }
                    break
                }
                i++
            }
        }


        if (check == 0) {

            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }

            isSaving = false
            return
        }
        run {
            var i = 0
            // Same upload loop for this item's photos.
            while (i < do_sign_dspl_in_hosp_fllw_sim_clr_schm_list.size) {
                latch = CountDownLatch(1)
                var image = do_sign_dspl_in_hosp_fllw_sim_clr_schm_list[i]
                ImageUpload(image, "do_sign_dspl_in_hosp_fllw_sim_clr_schm", unitProgress)
                try {
                    latch!!.await()
                } catch (e: Exception) {
                }

                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                    }
                    break
                }
                i++
            }
        }


        if (check == 0) {

            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }

            isSaving = false
            return
        }

        run {
            var i = 0
            while (i < drctnl_sign_plcd_at_all_rqrd_plc_list.size) {
                latch = CountDownLatch(1)
                var image = drctnl_sign_plcd_at_all_rqrd_plc_list[i]
                // The key passed here ends in _list_live and must match the callback's branch text
                // exactly, or the returned value is not stored.
                ImageUpload(image, "drctnl_sign_plcd_at_all_rqrd_plc_list_live", unitProgress)
                try {
                    latch!!.await()
                } catch (e: Exception) {
                }

                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                    }
                    break
                }
                i++
            }
        }


        if (check == 0) {

            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }

            isSaving = false
            return
        }
        run {
            var i = 0
            // Same upload loop for the last item's photos.
            while (i < are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list.size) {
                latch = CountDownLatch(1)
                var image = are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list[i]
                ImageUpload(image, "are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara", unitProgress)
                try {
                    latch!!.await()
                } catch (e: Exception) {
                }

                if (check == 0) {
                    runOnUiThread {
                        dismissProgress()
                        Toast.makeText(this, "Upload Failed", Toast.LENGTH_SHORT).show()
                    }
                    break
                }
                i++
            }
        }


        // Last failure exit before the model is filled and posted.
        if (check == 0) {

            runOnUiThread {
                dismissProgress()
                Toast.makeText(this, "Sync Failed", Toast.LENGTH_SHORT).show()
            }
            isSaving = false
            return
        }

        // Each returned message is put in front of the string built so far, with no separator.
        // Example: live list [A, B] gives "BA"; an empty list leaves "".
        for (image in hosp_dspl_lst_dpt_insd_its_prms_list_live) {
            hosp_dspl_lst_dpt_insd_its_prms_live = image + hosp_dspl_lst_dpt_insd_its_prms_live
        }
        // Overwrites the photo url taken from the stored row with this run's upload results before
        // the post.
        signagesModel.hosp_dspl_lst_dpt_insd_its_prmsphoto_url = hosp_dspl_lst_dpt_insd_its_prms_live

        for (image in lst_dpt_disp_bilingually_list_live) {
            lst_dpt_disp_bilingually_live = image + lst_dpt_disp_bilingually_live
        }
        signagesModel.lst_dpt_disp_bilingually_photo_url = lst_dpt_disp_bilingually_live


        for (image in hosp_dsply_lst_of_doct_alng_wt_dpt_list_live) {
            hosp_dsply_lst_of_doct_alng_wt_dpt_live = image + hosp_dsply_lst_of_doct_alng_wt_dpt_live
        }
        signagesModel.hosp_dsply_lst_of_doct_alng_wt_dpt_photo_url  = hosp_dsply_lst_of_doct_alng_wt_dpt_live

        for (image in no_smkng_sign_dspl_within_hosp_prmss_list_live) {
            no_smkng_sign_dspl_within_hosp_prmss_live = image + no_smkng_sign_dspl_within_hosp_prmss_live
        }
        signagesModel.no_smkng_sign_photo_url  = no_smkng_sign_dspl_within_hosp_prmss_live


        for (image in hosp_clrly_dsply_lst_of_emerg_numb_list_live) {
            hosp_clrly_dsply_lst_of_emerg_numb_live = image + hosp_clrly_dsply_lst_of_emerg_numb_live
        }
        signagesModel.hosp_clrly_dsply_lst_of_emerg_numb_photo_url  = hosp_clrly_dsply_lst_of_emerg_numb_live


        for (image in prsnc_of_fire_ext_sign_list_live) {
            prsnc_of_fire_ext_sign_live = image + prsnc_of_fire_ext_sign_live
        }
        signagesModel.prsnc_of_fire_ext_sign_photo_url  = prsnc_of_fire_ext_sign_live


        for (image in has_hosp_displ_do_dont_sign_rspct_to_fire_list_live) {
            has_hosp_displ_do_dont_sign_rspct_to_fire_live = image + has_hosp_displ_do_dont_sign_rspct_to_fire_live
        }
        signagesModel.hosp_displ_do_dont_sign_rspct_to_fire_photo_url  = has_hosp_displ_do_dont_sign_rspct_to_fire_live


        for (image in is_scope_serv_dspl_strtg_loc_of_hosp_list_live) {
            is_scope_serv_dspl_strtg_loc_of_hosp_live = image + is_scope_serv_dspl_strtg_loc_of_hosp_live
        }
        signagesModel.scope_serv_dspl_strtg_loc_of_hosp_photo_url  = is_scope_serv_dspl_strtg_loc_of_hosp_live


        for (image in ar_scope_servs_dsply_blngaly_list_live) {
            ar_scope_servs_dsply_blngaly_live = image + ar_scope_servs_dsply_blngaly_live
        }
        signagesModel.scope_servs_dsply_blngaly_photo_url  = ar_scope_servs_dsply_blngaly_live


        for (image in has_hosp_dsply_clr_iec_mat_for_patient_rght_list_live) {
            has_hosp_dsply_clr_iec_mat_for_patient_rght_live = image + has_hosp_dsply_clr_iec_mat_for_patient_rght_live
        }
        signagesModel.hosp_dsply_clr_iec_mat_photo_url  = has_hosp_dsply_clr_iec_mat_for_patient_rght_live


        for (image in chk_whthr_dsply_iec_mat_outdt_list_live) {
            chk_whthr_dsply_iec_mat_outdt_live = image + chk_whthr_dsply_iec_mat_outdt_live
        }
        signagesModel.dsply_iec_mat_photo_url  = chk_whthr_dsply_iec_mat_outdt_live


        for (image in do_sign_dspl_in_hosp_fllw_sim_clr_schm_list_live) {
            do_sign_dspl_in_hosp_fllw_sim_clr_schm_live = image + do_sign_dspl_in_hosp_fllw_sim_clr_schm_live
        }
        signagesModel.sign_dspl_in_hosp_fllw_sim_clr_schm_photo_url  = do_sign_dspl_in_hosp_fllw_sim_clr_schm_live


        for (image in drctnl_sign_plcd_at_all_rqrd_plc_list_live) {
            drctnl_sign_plcd_at_all_rqrd_plc_live = image + drctnl_sign_plcd_at_all_rqrd_plc_live
        }
        signagesModel.drctnl_sign_plcd_url  = drctnl_sign_plcd_at_all_rqrd_plc_live


        for (image in are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list_live) {
            are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_live = image + are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_live
        }
        signagesModel.dtls_sxual_cmmtt_memb_photo_url  = are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_live


        // tab_id is fixed at 6 for this section. Hospital and assessment ids come from stored
        // preferences; toInt throws NumberFormatException on a non-numeric value, and !! throws
        // when a preference is null.
        val Token = getFromPrefs(AppConstant.ACCESS_Token)
        val access_Token = "Bearer $Token"
        val requestModel_react = DataSyncReque()
        requestModel_react.tab_id = 6
        val Hospital_Id = getFromPrefs(AppConstant.Hospital_Id)
        requestModel_react.hospital_id = Hospital_Id!!.toInt()
        val Assessment_Id = getFromPrefs(AppConstant.Assessment_Id)
        requestModel_react.assessment_id = Assessment_Id!!.toInt()
        // The whole model goes in one request, answers and remarks included.
        requestModel_react.signasesitems = signagesModel

        // Posted asynchronously; SyncDataCallback handles the reply and clears isSaving.
        mApiService!!.PostSectionData(
            "application/json", access_Token, requestModel_react
        )!!.enqueue(SyncDataCallback(this@SignagesActivity))


    }


    /**
     * Called on the main thread from syncData when uploads begin.
     */
    private fun showSyncProgress() {
        // Block touch input while the sync overlay is shown
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        syncProgressLayout!!.visibility = View.VISIBLE
        // Only the text is advanced later; the bar stays at 0.
        progressBar?.progress = 0
        textSyncPercent?.text = "0%"
    }

    /**
     * Only the text changes. Example: progress 40 gives "40%".
     */
    internal fun updateProgress(progress: Int) {
        textSyncPercent?.text = "$progress%"
    }

    /**
     * Also restores touch input that showSyncProgress blocked. Called from sync exits and from
     * SyncDataCallback.
     */
    internal fun dismissProgress() {
        syncProgressLayout!!.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * makeImageData runs first so image1 to image14 reflect the current photo lists. The status
     * keys carry trailing spaces that getModelData must repeat exactly, or the restored value is
     * empty.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        makeImageData()
        outState.putString("hosp_dspl_lst_dpt_insd_its_prms_status   ", hosp_dspl_lst_dpt_insd_its_prms_status)
        outState.putString("image1", image1)
        outState.putString("remark1", remark1)
        outState.putString("lst_dpt_disp_bilingually_status      ", lst_dpt_disp_bilingually_status)
        outState.putString("image2", image2)
        outState.putString("remark2", remark2)
        outState.putString("hosp_dsply_lst_of_doct_alng_wt_dpt_status     ", hosp_dsply_lst_of_doct_alng_wt_dpt_status)
        outState.putString("image3", image3)
        outState.putString("remark3", remark3)
        outState.putString("no_smkng_sign_dspl_within_hosp_prmss_status     ", no_smkng_sign_dspl_within_hosp_prmss_status)
        outState.putString("image4", image4)
        outState.putString("remark4", remark4)
        outState.putString("hosp_clrly_dsply_lst_of_emerg_numb_status     ", hosp_clrly_dsply_lst_of_emerg_numb_status)
        outState.putString("image5", image5)
        outState.putString("remark5", remark5)
        outState.putString("prsnc_of_fire_ext_sign_status     ", prsnc_of_fire_ext_sign_status)
        outState.putString("image6", image6)
        outState.putString("remark6", remark6)
        outState.putString("has_hosp_displ_do_dont_sign_rspct_to_fire_status     ", has_hosp_displ_do_dont_sign_rspct_to_fire_status)
        outState.putString("image7", image7)
        outState.putString("remark7", remark7)
        outState.putString("is_scope_serv_dspl_strtg_loc_of_hosp_status     ", is_scope_serv_dspl_strtg_loc_of_hosp_status)
        outState.putString("image8", image8)
        outState.putString("remark8", remark8)
        outState.putString("ar_scope_servs_dsply_blngaly_status     ", ar_scope_servs_dsply_blngaly_status)
        outState.putString("image9", image9)
        outState.putString("remark9", remark9)
        outState.putString("has_hosp_dsply_clr_iec_mat_for_patient_rght_status     ", has_hosp_dsply_clr_iec_mat_for_patient_rght_status)
        outState.putString("image10", image10)
        outState.putString("remark10", remark10)
        outState.putString("chk_whthr_dsply_iec_mat_outdt_status     ", chk_whthr_dsply_iec_mat_outdt_status)
        outState.putString("image11", image11)
        outState.putString("remark11", remark11)
        outState.putString("do_sign_dspl_in_hosp_fllw_sim_clr_schm_status     ", do_sign_dspl_in_hosp_fllw_sim_clr_schm_status)
        outState.putString("image12", image12)
        outState.putString("remark12", remark12)
        outState.putString("drctnl_sign_plcd_at_all_rqrd_plc_status     ", drctnl_sign_plcd_at_all_rqrd_plc_status)
        outState.putString("image13", image13)
        outState.putString("remark13", remark13)
        outState.putString("are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_status      ", are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_status)
        outState.putString("image14", image14)
        outState.putString("remark14", remark14)
        // Saved so a camera result that arrives after recreation can still find its file.
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath)
    }

    /**
     * One JSONObject is reused: put replaces the "uniqueArrays" value each time, so each string
     * carries only its own list. Example: a list holding "a.jpg" and "b.jpg" gives
     * {"uniqueArrays":["a.jpg","b.jpg"]}, and an empty list gives "". This is the format
     * getSignagesData parses.
     */
    fun makeImageData() {
        val uniqueArrays = JSONObject()
        if (hosp_dspl_lst_dpt_insd_its_prms_list.size > 0) {
            try {
                uniqueArrays.put("uniqueArrays", JSONArray(hosp_dspl_lst_dpt_insd_its_prms_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // toString runs right after put, before the next list replaces the value.
            image1 = uniqueArrays.toString()
        } else {
            image1 = ""
        }

        if (lst_dpt_disp_bilingually_list.size > 0) {
            try {
                uniqueArrays.put("uniqueArrays", JSONArray(lst_dpt_disp_bilingually_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image2 = uniqueArrays.toString()
        } else {
            image2 = ""
        }

        if (hosp_dsply_lst_of_doct_alng_wt_dpt_list.size > 0) {
            try {
                uniqueArrays.put("uniqueArrays", JSONArray(hosp_dsply_lst_of_doct_alng_wt_dpt_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image3 = uniqueArrays.toString()
        } else {
            image3 = ""
        }

        if (no_smkng_sign_dspl_within_hosp_prmss_list.size > 0) {
            try {
                uniqueArrays.put("uniqueArrays", JSONArray(no_smkng_sign_dspl_within_hosp_prmss_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image4 = uniqueArrays.toString()
        } else {
            image4 = ""
        }

        if (hosp_clrly_dsply_lst_of_emerg_numb_list.size > 0) {
            try {
                uniqueArrays.put("uniqueArrays", JSONArray(hosp_clrly_dsply_lst_of_emerg_numb_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image5 = uniqueArrays.toString()
        } else {
            image5 = ""
        }

        if (prsnc_of_fire_ext_sign_list.size > 0) {
            try {
                uniqueArrays.put("uniqueArrays", JSONArray(prsnc_of_fire_ext_sign_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image6 = uniqueArrays.toString()
        } else {
            image6 = ""
        }

        if (has_hosp_displ_do_dont_sign_rspct_to_fire_list.size > 0) {
            try {
                uniqueArrays.put("uniqueArrays", JSONArray(has_hosp_displ_do_dont_sign_rspct_to_fire_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image7 = uniqueArrays.toString()
        } else {
            image7 = ""
        }

        if (is_scope_serv_dspl_strtg_loc_of_hosp_list.size > 0) {
            try {
                uniqueArrays.put("uniqueArrays", JSONArray(is_scope_serv_dspl_strtg_loc_of_hosp_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image8 = uniqueArrays.toString()
        } else {
            image8 = ""
        }

        if (has_hosp_dsply_clr_iec_mat_for_patient_rght_list.size > 0) {
            try {
                uniqueArrays.put("uniqueArrays", JSONArray(has_hosp_dsply_clr_iec_mat_for_patient_rght_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image10 = uniqueArrays.toString()
        } else {
            image10 = ""
        }

        if (chk_whthr_dsply_iec_mat_outdt_list.size > 0) {
            try {
                uniqueArrays.put("uniqueArrays", JSONArray(chk_whthr_dsply_iec_mat_outdt_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image11 = uniqueArrays.toString()
        } else {
            image11 = ""
        }

        if (do_sign_dspl_in_hosp_fllw_sim_clr_schm_list.size > 0) {
            try {
                uniqueArrays.put("uniqueArrays", JSONArray(do_sign_dspl_in_hosp_fllw_sim_clr_schm_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image12 = uniqueArrays.toString()
        } else {
            image12 = ""
        }

        if (drctnl_sign_plcd_at_all_rqrd_plc_list.size > 0) {
            try {
                uniqueArrays.put("uniqueArrays", JSONArray(drctnl_sign_plcd_at_all_rqrd_plc_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image13 = uniqueArrays.toString()
        } else {
            image13 = ""
        }

        if (are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list.size > 0) {
            try {
                uniqueArrays.put("uniqueArrays", JSONArray(are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image14 = uniqueArrays.toString()
        } else {
            image14 = ""
        }
    }

    /**
     * The default back handling comes first, then a "finish" save is started, and the section list
     * screen is opened with this section's position.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // The save runs on a background coroutine and may still be running after this activity
        // finishes.
        SaveSignagesData("finish")
        val intent = Intent(this, SectionTabActivity::class.java)
        // The position extra lets SectionTabActivity know which section was left.
        intent.putExtra("position", click_position)
        startActivity(intent)
        finish()
    }

    /**
     * Retrofit callback for the section post. It keeps a strong reference to the activity until
     * the call ends, and on Android its methods run on the main thread, so views, toasts and
     * startActivity are used directly.
     */
    class SyncDataCallback(private val activity: SignagesActivity) : Callback<DataSyncResponse?> {

        override fun onResponse(call: Call<DataSyncResponse?>, response: Response<DataSyncResponse?>) {
            // The overlay closes whatever the outcome.
            activity.dismissProgress()


            // Checked before isSuccessful. This compares the HTTP status code, not the status
            // message text.
            if (response.code() == 401) {
                // Session expired: clear the token and go back to login
                activity.isSaving = false
                // Clears the stored token and restarts at login in a new task with the old task
                // cleared, so the back key cannot return here.
                activity.runOnUiThread(Runnable {
                    activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")
                    val intent = Intent(activity, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                    activity.finish()
                    Toast.makeText(
                        activity, AppConstant.login_sttaus,
                        Toast.LENGTH_LONG
                    ).show()
                })
            } else if (response.isSuccessful()) {
                // Success: the guard is cleared and this section is marked "finish" in the stored
                // status list.
                activity.isSaving = false

                GlobalScope.launch {
                    // The status write goes through the DAO on a background coroutine;
                    // syncArrayList needs arrayList loaded.
                    activity.database!!.AssessmentStatus_DAO().updateAssessmentStatus(activity.syncArrayList())
                }

                Toast.makeText(
                    activity,
                    response.body()!!.message,
                    Toast.LENGTH_LONG
                ).show()
                // Opens the section list without a position extra and finishes this screen.
                val intent = Intent(activity, SectionTabActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            } else {
                // Any other status code shows a plain failure toast and leaves the form so the
                // user can retry.
                activity.isSaving = false
                Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
            }
        }

        /**
         * Network error or failure building the request: the overlay closes and the guard is
         * cleared so sync can be tried again.
         */
        override fun onFailure(call: Call<DataSyncResponse?>, t: Throwable) {
            activity.dismissProgress()
            activity.isSaving = false

            Toast.makeText(
                activity,
                "failed",
                Toast.LENGTH_LONG
            ).show()
        }

    }

    /**
     * Handles one image upload result for SignagesActivity. from names the signage field whose live
     * list gets the returned message. Every outcome sets check (1 success, 0 failure) and then
     * releases one count of activity.latch.
     */
    class ImageUploadCallback(
        private val activity: SignagesActivity,
        private val from: String
    ) :
        Callback<ImageUploadResponse>
    {
        /**
         * A network failure counts as a failed upload; syncData stops at its next check.
         */
        override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
            activity.check = 0
            // latch!! throws if no latch was created; syncData always creates one before calling
            // ImageUpload.
            activity.latch!!.countDown()
        }

        override fun onResponse(call: Call<ImageUploadResponse>, response: Response<ImageUploadResponse>) {
            // A 401 status code logs the user out on the UI
            // thread, and counts as a failed upload so the waiting sync thread goes on.
            if(response.code() == 401){
                activity.runOnUiThread {
                    activity.logout_token()
                }
                // Marked failed before the count-down so syncData sees 0 when it wakes.
                activity.check = 0
                activity.latch!!.countDown()
            }else if(response.isSuccessful) {
                // body() is null for an empty body, and the !! below then throws before the latch
                // is counted down.
                val responseData = response.body()
                // A 2xx reply whose body reports isSuccess false is treated as a failed upload.
                if (responseData!!.isSuccess) {
                    // The returned message is added to the live list named by from; a key that
                    // matches no branch adds nothing but still counts as success.
                    when {
                        //For signage_live
                        (from.equals("hosp_dspl_lst_dpt_insd_its_prms", ignoreCase = true)) -> {
                            activity.hosp_dspl_lst_dpt_insd_its_prms_list_live.add(responseData.message)
                        }
                        (from.equals("lst_dpt_disp_bilingually", ignoreCase = true)) -> {
                            activity.lst_dpt_disp_bilingually_list_live.add(responseData.message)
                        }
                        (from.equals("hosp_dsply_lst_of_doct_alng_wt_dpt", ignoreCase = true)) -> {
                            activity.hosp_dsply_lst_of_doct_alng_wt_dpt_list_live.add(responseData.message)
                        }
                        (from.equals("no_smkng_sign_dspl_within_hosp_prmss", ignoreCase = true)) -> {
                            activity.no_smkng_sign_dspl_within_hosp_prmss_list_live.add(responseData.message)
                        }
                        (from.equals("hosp_clrly_dsply_lst_of_emerg_numb", ignoreCase = true)) -> {
                            activity.hosp_clrly_dsply_lst_of_emerg_numb_list_live.add(responseData.message)
                        }
                        (from.equals("prsnc_of_fire_ext_sign", ignoreCase = true)) -> {
                            activity.prsnc_of_fire_ext_sign_list_live.add(responseData.message)
                        }
                        (from.equals("has_hosp_displ_do_dont_sign_rspct_to_fire", ignoreCase = true)) -> {
                            activity.has_hosp_displ_do_dont_sign_rspct_to_fire_list_live.add(responseData.message)
                        }
                        (from.equals("is_scope_serv_dspl_strtg_loc_of_hosp", ignoreCase = true)) -> {
                            activity.is_scope_serv_dspl_strtg_loc_of_hosp_list_live.add(responseData.message)
                        }
                        (from.equals("ar_scope_servs_dsply_blngaly", ignoreCase = true)) -> {
                            activity.ar_scope_servs_dsply_blngaly_list_live.add(responseData.message)
                        }

                        (from.equals("has_hosp_dsply_clr_iec_mat_for_patient_rght", ignoreCase = true)) -> {
                            activity.has_hosp_dsply_clr_iec_mat_for_patient_rght_list_live.add(responseData.message)
                        }
                        (from.equals("chk_whthr_dsply_iec_mat_outdt", ignoreCase = true)) -> {
                            activity.chk_whthr_dsply_iec_mat_outdt_list_live.add(responseData.message)
                        }
                        (from.equals("do_sign_dspl_in_hosp_fllw_sim_clr_schm", ignoreCase = true)) -> {
                            activity.do_sign_dspl_in_hosp_fllw_sim_clr_schm_list_live.add(responseData.message)
                        }
                        (from.equals("drctnl_sign_plcd_at_all_rqrd_plc_list_live", ignoreCase = true)) -> {
                            activity.drctnl_sign_plcd_at_all_rqrd_plc_list_live.add(responseData.message)
                        }

                        (from.equals("are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara", ignoreCase = true)) -> {
                            activity.are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list_live.add(responseData.message)
                        }
                    }
                    // progressPercent was already raised in ImageUpload, so the text shows the
                    // share of uploads started so far.
                    activity.runOnUiThread {
                        activity.updateProgress(activity.progressPercent)
                    }
                    // check is set before the count-down so syncData reads the result of this
                    // upload when it wakes.
                    activity.check = 1
                    activity.latch!!.countDown()
                } else {
                    activity.check = 0
                    activity.latch!!.countDown()
                }
            }else {
                // Non-2xx codes other than 401 count as failure and release the waiting thread.
                activity.check = 0
                activity.latch!!.countDown()
            }
        }
    }
}
