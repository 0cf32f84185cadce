package com.torlaria.nhaonsite.activity

import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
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

class RadiologyActivity : BaseActivity(), OnClickListener {
    var click_position =0
    var progressBar: ProgressBar? = null
    var textSyncPercent: TextView? = null
    var syncProgressLayout: RelativeLayout? = null
    var database: AppDatabase? = null
    var sql_status = false
    var local_id = 0

    private var mApiService: APIService? = null
    private var assessmentDataList: List<AssessmentModel>? = null

    var is_bio_hzrd_sign_dsply_status: String = ""
    var is_bio_hzrd_sign_dsply_list = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_radiology)
        mApiService = APIService.ApiUtils.apiService
        progressBar = findViewById(R.id.sync_progress_bar)
        textSyncPercent = findViewById<View>(R.id.percent) as TextView
        syncProgressLayout = findViewById(R.id.sync_progress_layout)
        syncProgressLayout!!.visibility = View.GONE
        database = AppDatabase(this@RadiologyActivity)
        intent.getIntExtra("click_position", 0)
        click_position= intent.getIntExtra("click_position", 0)
        // click_position is zero-based, and the title shows it one-based. For example, position 2
        // gives "3: Radiology".
        var description_text = (click_position+1).toString()+": Radiology"
        setDrawerbackIcon(description_text)
        // DAO queries run in GlobalScope, off the main thread and not tied to this activity's
        // lifecycle. The work can finish after the activity is gone.
        GlobalScope.launch {
            // getAssessmentStatus() is queried up to three times. A null or empty result leaves
            // assessmentDataList and the array list unchanged.
            if (database!!.AssessmentStatus_DAO().getAssessmentStatus() != null) {
                if (database!!.AssessmentStatus_DAO().getAssessmentStatus().size > 0) {
                    setAssessmentDataList(database!!.AssessmentStatus_DAO().getAssessmentStatus())
                    setArrayList(
                        ArrayList(
                            assessmentDataList!!
                        )
                    )
                    println("xxx" + assessmentDataList)
                }
            }
        }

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

        // These image buttons start enabled regardless of any answers loaded later from the
        // database.
        findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).setEnabled(true)
        findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).setEnabled(true)
        findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).setEnabled(true)
        findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).setEnabled(true)
        findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).setEnabled(true)
        findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).setEnabled(true)
        findViewById<ImageView>(R.id.iv_rad_serv_dept).setEnabled(true)

        // After recreation, the saved bundle is written to the database before the screen is
        // reloaded from it. The existence of a HospitalOutDoor row decides between update and
        // insert.
        if (savedInstanceState != null) {
            GlobalScope.launch {
                if (database!!.HospitalOutDoor_DAO().getHospitalOutData() != null) {
                    val assessmentPSocio =
                        database!!.HospitalOutDoor_DAO().getHospitalOutData()
                    if (assessmentPSocio != null) {
                        sql_status = true
                        // local_id is taken from the HospitalOutDoor row, not the radiology row.
                        // The !! throws if that row has no id.
                        local_id = assessmentPSocio.id!!

                        //----Updating saved data in database
                        val radiology_model =
                            getModelData(savedInstanceState)
                        database!!.Radiology_DAO().updateRadiologyData(radiology_model)
                        // The row is re-read after the write so the form shows what was actually
                        // stored.
                        getRadiologyData(database!!.Radiology_DAO().getRadiologyData())
                    } else {
                        //---- save data to database
                        val radiology_model =
                            getModelData(savedInstanceState)
                        database!!.Radiology_DAO().insertRadiologyData(radiology_model)
                        sql_status = true
                        // sql_status is set after the insert succeeds. It marks that a radiology
                        // row now exists locally.
                        getRadiologyData(database!!.Radiology_DAO().getRadiologyData())
                    }
                }
            }
        } else {
            // On a fresh start nothing is written. An existing radiology row is only loaded into
            // the form, and sql_status is set when one is found.
            GlobalScope.launch {
                if (database!!.Radiology_DAO().getRadiologyData() != null) {
                    val radiology_data =
                        database!!.Radiology_DAO().getRadiologyData()
                    if (radiology_data != null) {
                        sql_status = true
                        getRadiologyData(radiology_data)
                    }
                }
            }
        }

        // Save stores the current answers without validation. Only Sync enforces the answer and
        // image rules.
        findViewById<Button>(R.id.btnSave_Radiology).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                saveRadiologyData("save")
            }
        })
        findViewById<Button>(R.id.btnSync_Radiology).setOnClickListener(object : OnClickListener {
            // The department status is compared case-sensitively against "In-house" and "Both".
            // Any other value, including an empty string or "in-house", falls through to the
            // Outsourced/Not Available branch below.
            override fun onClick(v: View) {

                // In-house or Both: every question must be answered and each "yes" needs at least two images
                if (rad_serv_dept_status.equals("In-house") || rad_serv_dept_status.equals("Both")) {
                    // Every answer must be non-empty. If one is empty, question_Missing is shown
                    // and no image checks run. The !! throws if any status is null.
                    if (rad_serv_dept_status!!.length > 0 &&
                        whthr_statry_ntc_pc_pndt_act_status!!.length > 0 && chk_aerb_radtn_hzrd_sign_dsply_status!!.length > 0 &&
                        is_bio_hzrd_sign_dsply_status!!.length > 0 && has_hosp_prvd_tld_bdg_status!!.length > 0 &&
                        are_stff_prvd_lead_prtctn_dvc_status!!.length > 0 && does_hos_hs_prv_ecg_srvc_status!!.length > 0
                    ) {

                        if (rad_serv_dept_status!!.equals("In-house") || rad_serv_dept_status!!.equals(
                                "Both"
                            )
                        ) {
                            if (rad_serv_dept_list.size < 2) {
                                setImage_status("no")
                                Toast.makeText(
                                    this@RadiologyActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                // Returning here ends the click handler. The first question with
                                // too few images stops validation, and no save or sync happens.
                                return
                            }else{
                                setImage_status("yes")
                            }
                        } else {
                            setImage_status("yes")
                        }
                        // Answers are compared to "yes" ignoring case, so "Yes" and "YES" both
                        // trigger the two-image rule.
                        if (whthr_statry_ntc_pc_pndt_act_status!!.equals(
                                "yes",
                                ignoreCase = true
                            )
                        ) {
                            // A "yes" answer needs at least two images. With one image, the toast
                            // shows and onClick returns, so later questions are not checked and
                            // nothing is saved.
                            if (whthr_statry_ntc_pc_pndt_act_list.size < 2) {
                                setImage_status("no")
                                Toast.makeText(
                                    this@RadiologyActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            }else{
                                setImage_status("yes")
                            }
                        } else {
                            setImage_status("yes")
                        }

                        if (chk_aerb_radtn_hzrd_sign_dsply_status!!.equals(
                                "yes",
                                ignoreCase = true
                            )
                        ) {
                            if (chk_aerb_radtn_hzrd_sign_dsply_list.size < 2) {
                                setImage_status("no")
                                Toast.makeText(
                                    this@RadiologyActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            }else{
                                setImage_status("yes")
                            }
                        } else {
                            setImage_status("yes")
                        }

                        // This check has no else branch. A non-"yes" answer leaves the image
                        // status as the previous check set it.
                        if (is_bio_hzrd_sign_dsply_status!!.equals("yes", ignoreCase = true)) {
                            if (is_bio_hzrd_sign_dsply_list.size < 2) {
                                setImage_status("no")
                                Toast.makeText(
                                    this@RadiologyActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            }else{
                                setImage_status("yes")
                            }
                        }

                        if (has_hosp_prvd_tld_bdg_status!!.equals(
                                "yes",
                                ignoreCase = true
                            )
                        ) {
                            if (has_hosp_prvd_tld_bdg_list.size < 2) {
                                setImage_status("no")
                                Toast.makeText(
                                    this@RadiologyActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            }else{
                                setImage_status("yes")
                            }
                        } else {
                            setImage_status("yes")
                        }

                        if (are_stff_prvd_lead_prtctn_dvc_status!!.equals(
                                "yes",
                                ignoreCase = true
                            )
                        ) {
                            if (are_stff_prvd_lead_prtctn_dvc_list.size < 2) {
                                setImage_status("no")
                                Toast.makeText(
                                    this@RadiologyActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            }else{
                                setImage_status("yes")
                            }
                        } else {
                            setImage_status("yes")
                        }

                        if (does_hos_hs_prv_ecg_srvc_status!!.equals("yes", ignoreCase = true)) {
                            if (does_hos_hs_prv_ecg_srvc_list.size < 2) {
                                setImage_status("no")
                                Toast.makeText(
                                    this@RadiologyActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            }else{
                                setImage_status("yes")
                            }
                        } else {
                            setImage_status("yes")
                        }
                        // Sync runs only when the last setImage_status call above left "yes".
                        // Every failing check has already returned.
                        if(getImage_status().equals("yes",true)) {
                            saveRadiologyData("sync")
                        }else{
                        Toast.makeText(
                            this@RadiologyActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        }
                    } else {
                        Toast.makeText(
                            this@RadiologyActivity,
                            AppConstant.question_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    // && binds tighter than ||, so this reads as Outsourced || (Not Available &&
                    // ECG answered). "Outsourced" syncs without the ECG answer, while "Not
                    // Available" needs it to be non-empty.
                    if (rad_serv_dept_status.equals("Outsourced") || rad_serv_dept_status.equals(
                            "Not Available"
                        ) && does_hos_hs_prv_ecg_srvc_status!!.length > 0
                    ) {
                        // Connectivity is checked only on this path. The In-house/Both path calls
                        // saveRadiologyData("sync") without calling isOnline.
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
}
