package com.torlaria.nhaonsite.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import com.torlaria.nhaonsite.Database.AppDatabase
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant
import com.torlaria.nhaonsite.util.OnItemClickListener
import java.util.ArrayList
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * This screen covers the AB PMJAY section. The sync button validates answers, staff and patient
 * entries and image counts before calling saveAbpmjay with "sync".
 */
class AbpmjayActivity : BaseActivity(), View.OnClickListener, OnItemClickListener {

    lateinit var database: AppDatabase

    var mApiService: APIService? = null

    var assessmentDataList: List<AssessmentModel>? = null

    /**
     * An empty string means the question is unanswered. The sync check treats any non-empty value
     * as answered.
     */
    var is_sgnge_fr_no_usr_chrg_status: String = ""
    /**
     * The sync check uses the size of this list as the image count and requires at least two.
     */
    var is_sgnge_fr_no_usr_chrg_list = arrayListOf<String>()

    var is_ded_kiosk_fr_abpmj_status: String = ""
    var is_ded_kiosk_fr_abpmj_list = arrayListOf<String>()

    var is_kiosk_mand_by_pmam_status: String = ""

    var is_hosp_stff_awr_scop_serv_status: String = ""

    var is_stff_trnd_fr_hemport_status: String = ""

    var is_stff_trnd_fr_tmsport_status: String = ""

    var is_stff_trnd_fr_bisport_status: String = ""

    /**
     * This is the zero-based position from the launching intent, defaulting to 0 when the extra is
     * absent.
     */
    private var click_position: Int = 0
    private lateinit var syncProgressLayout: RelativeLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_abpmjay)
        syncProgressLayout = findViewById(R.id.sync_progress_layout);
        syncProgressLayout.visibility = View.GONE
        database = AppDatabase(this@AbpmjayActivity)
        mApiService = APIService.ApiUtils.getApiService()
        intent.getIntExtra("click_position", 0)
        click_position = intent.getIntExtra("click_position", 0)
        // The title numbers the section from 1 while click_position counts from 0. A position of 0
        // gives "1: AB PMJAY".
        setDrawerbackIcon((click_position + 1).toString() + ": AB PMJAY")
        // This reads the assessment status in a background coroutine. arrayList is replaced only
        // when the table returns at least one row; otherwise it keeps its previous value.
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


        findViewById<ImageView>(R.id.iv_is_sgnge_fr_no_usr_chrg).isEnabled = true

        // onCreate2 runs in a background coroutine, so it may finish after the listeners below are
        // attached.
        GlobalScope.launch {
            onCreate2(this@AbpmjayActivity)
        }
        findViewById<Button>(R.id.btnSave_Abpmjay).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Save calls saveAbpmjay without any of the checks that the sync button runs.
                saveAbpmjay(context = "save")
            }

        })
        findViewById<Button>(R.id.btnSync_Abpmjay).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Sync needs an answer for each of these eight statuses, or it shows
                // question_Missing and goes no further. ds_kiosk_hs_iec_pert_abpmj_status and
                // is_kiosk_mand_by_pmam_status are not in this list, so they are checked only when
                // answered.
                if (is_sgnge_fr_no_usr_chrg_status.length > 0
                    && ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_status.length > 0
                    && is_hosp_stff_awr_scop_serv_status.length > 0
                    && hs_abpmj_spec_iec_nr_hosp_ent_status.length > 0
                    && is_ded_kiosk_fr_abpmj_status.length > 0
                    && is_stff_trnd_fr_hemport_status.length > 0
                    && is_stff_trnd_fr_tmsport_status.length > 0
                    && is_stff_trnd_fr_bisport_status.length > 0
                ) {

                    // A "Yes" answer needs at least two captured images. Any other answer skips
                    // the image count and marks images as fine.
                    if (this@AbpmjayActivity.is_sgnge_fr_no_usr_chrg_status.equals("Yes", ignoreCase = true)) {
                        if (this@AbpmjayActivity.is_sgnge_fr_no_usr_chrg_list.size < 2) {
                            this@AbpmjayActivity.image_status = "No"
                            Toast.makeText(this@AbpmjayActivity, AppConstant.
                            image_Missing, LENGTH_LONG).show()
                            return
                        } else this@AbpmjayActivity.image_status = "Yes"

                    } else this@AbpmjayActivity.image_status = "Yes"

                    // When the answer is yes, ar_scp_srvc_rgstr_apmjay_dspl_biling_status must
                    // also be answered. Both branches require at least two images, so the images
                    // are needed whatever the answer is.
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

                    // This question needs at least two images with no condition on any answer.
                    if (this@AbpmjayActivity.hs_abpmj_spec_iec_nr_hosp_ent_list.size < 2) {
                        this@AbpmjayActivity.image_status = "No"
                        Toast.makeText(this@AbpmjayActivity,
                            AppConstant.image_Missing, LENGTH_LONG).show()
                        return
                    } else this@AbpmjayActivity.image_status = "Yes"

                    // The image count is enforced only once this question has an answer. An empty
                    // answer skips it entirely.
                    if (this@AbpmjayActivity.ds_kiosk_hs_iec_pert_abpmj_status.length > 0) {
                        if (this@AbpmjayActivity.ds_kiosk_hs_iec_pert_abpmj_list.size < 2) {
                            this@AbpmjayActivity.image_status = "NO"
                            Toast.makeText(this@AbpmjayActivity,
                                AppConstant.image_Missing, LENGTH_LONG).show()
                            return
                        } else this@AbpmjayActivity.image_status = "Yes"
                    }

                    // When is_kiosk_mand_by_pmam_status has an answer, at least two images are
                    // needed in is_ded_kiosk_fr_abpmj_list.
                    if (this@AbpmjayActivity.is_kiosk_mand_by_pmam_status.length > 0) {
                        if (this@AbpmjayActivity.is_ded_kiosk_fr_abpmj_list.size < 2) {
                            this@AbpmjayActivity.image_status = "No"
                            Toast.makeText(this@AbpmjayActivity,
                                AppConstant.image_Missing, LENGTH_LONG).show()
                            return
                        } else this@AbpmjayActivity.image_status = "Yes"
                    }

                    // A "Yes" answer needs at least one staff entry. Every entry must also have a
                    // name, an answer and a local photo path. The first incomplete entry stops the
                    // sync.
                    if (this@AbpmjayActivity.is_hosp_stff_awr_scop_serv_status.equals("Yes", ignoreCase = true)) {

                        if (this@AbpmjayActivity.hospStaffList.size == 0) {

                            Toast.makeText(this@AbpmjayActivity,
                                AppConstant.staff_Missing, LENGTH_LONG).show()
                            return
                        } else {
                            for (hospStaffModel in this@AbpmjayActivity.hospStaffList.indices) {
                                if (this@AbpmjayActivity.hospStaffList.get(hospStaffModel).getStaff_name().length > 0
                                    && this@AbpmjayActivity.hospStaffList.get(hospStaffModel).getAwr_scop_serv().length > 0
                                    && this@AbpmjayActivity.hospStaffList.get(hospStaffModel).getStaff_photo_local_image().length >= 1)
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

                    // The trailing else pairs with this if, not with the size check, because the
                    // inner if already has its own else. A braceless edit here would change which
                    // branch sets image_status.
                    if (this@AbpmjayActivity.is_stff_trnd_fr_hemport_status.equals("Yes", ignoreCase = true))
                        if (this@AbpmjayActivity.hemStaffList.size == 0) {
                            Toast.makeText(this@AbpmjayActivity,
                                AppConstant.staff_Missing, LENGTH_LONG).show()
                            return
                        } else {
                            for (hemStaffModel in this@AbpmjayActivity.hemStaffList.indices) {
                                if (this@AbpmjayActivity.hemStaffList.get(hemStaffModel).is_fee_fr_hosp_empan().length > 0
                                    && this@AbpmjayActivity.hemStaffList.get(hemStaffModel).getWht_cn_updtd_by_hosp_wtout_aprv().length > 0
                                    && this@AbpmjayActivity.hemStaffList.get(hemStaffModel).getStaff_photo_local_image().length >= 1)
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

                    // The mobile number must be exactly 10 characters long. Only its length is
                    // checked, not its contents.
                    if (this@AbpmjayActivity.is_stff_trnd_fr_tmsport_status.equals("Yes", ignoreCase = true))
                        if (this@AbpmjayActivity.tmsStaffList.size == 0) {
                            Toast.makeText(this@AbpmjayActivity,
                                AppConstant.staff_Missing, LENGTH_LONG).show()
                            return
                        } else {
                            for (tmsStaffModel in this@AbpmjayActivity.tmsStaffList.indices) {
                                if (this@AbpmjayActivity.tmsStaffList.get(tmsStaffModel).getStaff_name().length > 0
                                    && this@AbpmjayActivity.tmsStaffList.get(tmsStaffModel).getMobile_number().length == 10
                                    && this@AbpmjayActivity.tmsStaffList.get(tmsStaffModel).getWt_is_tru_abt_enhnc_med_trtmnt().length > 0
                                    && this@AbpmjayActivity.tmsStaffList.get(tmsStaffModel).getWhr_cn_pckg_mst_found().length > 0
                                    && this@AbpmjayActivity.tmsStaffList.get(tmsStaffModel).getWt_to_do_bis_tem_hem_fc_tech_glch().length > 0
                                    && this@AbpmjayActivity.tmsStaffList.get(tmsStaffModel).getStaff_photo_local_image().length >= 1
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

                    // Unlike the other staff lists, entries here need no photo. They need a name,
                    // a 10-character mobile number and the three answers.
                    if (this@AbpmjayActivity.is_stff_trnd_fr_bisport_status.equals("Yes", ignoreCase = true))
                        if (this@AbpmjayActivity.bisStaffList.size == 0) {
                            Toast.makeText(this@AbpmjayActivity,
                                AppConstant.staff_Missing, LENGTH_LONG).show()
                            return
                        } else {
                            for (bisStaffModel in this@AbpmjayActivity.bisStaffList.indices) {
                                if (this@AbpmjayActivity.bisStaffList.get(bisStaffModel).getStaff_name().length > 0
                                    && this@AbpmjayActivity.bisStaffList.get(bisStaffModel).getMobile_number().length == 10
                                    && this@AbpmjayActivity.bisStaffList.get(bisStaffModel).getAbpmj_benf_cn_idnt_by().length > 0
                                    && this@AbpmjayActivity.bisStaffList.get(bisStaffModel).getWt_hpn_whn_benf_loss_ecard().length > 0
                                    && this@AbpmjayActivity.bisStaffList.get(bisStaffModel).is_time_lmt_fr_grt_goldcard().length > 0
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

                    // Patient entries are optional, so an empty list passes. Each entry present
                    // needs both answers and a photo.
                    if (this@AbpmjayActivity.abpmjajPatientList.size > 0) {
                        for (abpmjajPatientModel in this@AbpmjayActivity.abpmjajPatientList.indices) {
                            if (this@AbpmjayActivity.abpmjajPatientList.get(abpmjajPatientModel).getDid_rcv_cshlss_trtmnt().length > 0
                                && this@AbpmjayActivity.abpmjajPatientList.get(abpmjajPatientModel).getWhr_chrg_extra_mny().length > 0
                                && this@AbpmjayActivity.abpmjajPatientList.get(abpmjajPatientModel).getPat_photo_local_image().length >= 1)
                                this@AbpmjayActivity.image_status = "Yes"
                            else {
                                this@AbpmjayActivity.image_status = "No"
                                Toast.makeText(this@AbpmjayActivity,
                                    AppConstant.image_Missing, LENGTH_LONG).show()
                                return
                            }
                        }

                    }

                    // Each path that sets image_status to "No" returns first. Reaching this line
                    // means every check has passed, and the upload then also depends on isOnline.
                    if (this@AbpmjayActivity.image_status.equals("Yes", ignoreCase = true)) {
                        if (this@AbpmjayActivity.isOnline(this@AbpmjayActivity)) {
                            saveAbpmjay(context = "sync")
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
     * The clicked value is shown as a long toast.
     */
    override fun onItemClick(value: String) {
        Toast.makeText(this, value, LENGTH_LONG).show()
    }
}
