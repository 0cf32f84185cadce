package com.torlaria.nhaonsite.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.torlaria.nhaonsite.Database.AppDatabase
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Signages checklist screen. Each question has a remark icon and an image icon that share this
 * activity as click listener, and the sync button refuses to proceed until every answer and its
 * required images are present.
 */
class SignagesActivity : BaseActivity(), View.OnClickListener {

    /**
     * Set true once a stored signages or hospital-in-door record has been found for this screen.
     */
    var sql_status = false
    var local_id = 0
    private var click_position = 0

    lateinit var database: AppDatabase
    var assessmentDataList: List<AssessmentModel>? = null

    private lateinit var mApiService: APIService
    private lateinit var progressBar: ProgressBar
    private lateinit var textSyncPercent: TextView

    private lateinit var syncProgressLayout: RelativeLayout

    /**
     * Empty until the question is answered; the sync check treats an empty value as unanswered.
     */
    var is_scope_serv_dspl_strtg_loc_of_hosp_status: String = ""
    /**
     * Image entries for the scope-of-services question; a "yes" answer needs at least two before
     * sync.
     */
    var is_scope_serv_dspl_strtg_loc_of_hosp_list: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_signages)

        database = AppDatabase(this)
        mApiService = APIService.ApiUtils.getApiService()

        progressBar = findViewById<ProgressBar>(R.id.sync_progress_bar) as ProgressBar
        textSyncPercent = findViewById(R.id.percent)
        syncProgressLayout = findViewById<RelativeLayout>(R.id.sync_progress_layout) as RelativeLayout
        syncProgressLayout.visibility = View.GONE

        intent.getIntExtra("click_position", 0)
        click_position = intent.getIntExtra("click_position", 0)
        // click_position is zero-based, so the title adds one: position 0 shows "1: Signages".
        setDrawerbackIcon("${click_position + 1}: Signages")


        // Assessment status is read off the main thread and may arrive after onCreate returns. The
        // list is copied into arrayList only when it holds at least one entry, so an empty or null
        // result leaves arrayList as it was.
        GlobalScope.launch {
            if (database.AssessmentStatus_DAO().getAssessmentStatus() != null) {
                if (database.AssessmentStatus_DAO().getAssessmentStatus()!!.size > 0) {
                    assessmentDataList = database.AssessmentStatus_DAO().getAssessmentStatus()
                    arrayList = ArrayList(assessmentDataList!!)
                    println("xxx" + assessmentDataList)
                }
            }
        }

        // Each question has a remark icon and an image icon; both route to this activity's
        // onClick.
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

        // Image icons are enabled up front so they respond to taps.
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
        // before the screen is refilled from it. An existing hospital-in-door row leads to an
        // update; without one the signages data is inserted as new.
        if (savedInstanceState != null) {
            val bundle = savedInstanceState
            // Database access runs off the main thread; the screen is refilled only after the
            // write, so it shows what was just stored.
            GlobalScope.launch {
                if (database.HospitalInDoor_DAO().getHospitalIn_Data() != null) {
                    val hospitalIn_DataModel = database.HospitalInDoor_DAO().getHospitalIn_Data()
                    if (hospitalIn_DataModel != null) {
                        sql_status = true
                        // The update path records the hospital-in-door row id, and sql_status
                        // marks that a stored record exists.
                        local_id = hospitalIn_DataModel.id
                        val signagesDataModel = getModelData(bundle)
                        database.Signages_DAO().updateSignagesData(signagesDataModel)
                        getSignagesData(database.Signages_DAO().getSignagesData())
                    } else {
                        val signagesDataModel = getModelData(bundle)
                        sql_status = false
                        database.Signages_DAO().insertSignagesData(signagesDataModel)
                        getSignagesData(database.Signages_DAO().getSignagesData())
                    }
                }
            }
        } else {
            // On a fresh start nothing is written; an existing signages row, if any, is loaded and
            // shown, and sql_status records that it was found.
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

        // Save stores the answers under the "save" mode without the completeness and image checks
        // that sync applies.
        findViewById<Button>(R.id.btnSave_Signages).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                SaveSignagesData("save")
            }
        })

        findViewById<Button>(R.id.btnSync_signages).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // All twelve main answers must be non-empty before anything else is checked; an
                // empty status string means the question was never answered, and sync stops with
                // the question-missing toast.
                if (hosp_dspl_lst_dpt_insd_its_prms_status.length > 0 && hosp_dsply_lst_of_doct_alng_wt_dpt_status.length > 0 &&
                    no_smkng_sign_dspl_within_hosp_prmss_status.length > 0 && hosp_clrly_dsply_lst_of_emerg_numb_status.length > 0 &&
                    prsnc_of_fire_ext_sign_status.length > 0 && has_hosp_displ_do_dont_sign_rspct_to_fire_status.length > 0 &&
                    is_scope_serv_dspl_strtg_loc_of_hosp_status.length > 0 && has_hosp_dsply_clr_iec_mat_for_patient_rght_status.length > 0 &&
                    chk_whthr_dsply_iec_mat_outdt_status.length > 0 && do_sign_dspl_in_hosp_fllw_sim_clr_schm_status.length > 0 &&
                    drctnl_sign_plcd_at_all_rqrd_plc_status.length > 0 && are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_status.length > 0
                ) {
                    /* Image Validation Start*/

                    if (hosp_dspl_lst_dpt_insd_its_prms_status.equals("yes", true)) {
                        // When the department list is answered "yes", its bilingual sub-question
                        // must be answered too; otherwise sync stops with the question-missing
                        // toast before the image count is checked.
                        if (lst_dpt_disp_bilingually_status.length > 0) {
                            // A "yes" answer needs at least two images: one photo gives size 1,
                            // which is below 2, so sync stops here with the image-missing toast.
                            if (hosp_dspl_lst_dpt_insd_its_prms_list.size < 2) {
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
                        // Any answer other than "yes" needs no images for this question.
                        image_status = "yes"
                    }
                    // Comparison ignores case, so "Yes" and "YES" also demand images; any other
                    // non-empty answer needs none.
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
                    if (is_scope_serv_dspl_strtg_loc_of_hosp_status.equals("yes", true)) {
                        // Same nested rule as the department list: a "yes" on scope of services
                        // also needs its bilingual sub-question answered and at least two images.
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
                        // Every failing check above returns early, so local and image rules have
                        // passed by this point; sync runs only with a connection, and offline it
                        // shows a toast and sends nothing.
                        if (isOnline(this@SignagesActivity)) {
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
}
