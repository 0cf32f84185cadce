package com.torlaria.nhaonsite.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.Database.AppDatabase
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BloodBankActivity : BaseActivity(), View.OnClickListener {
    private var mApiService: APIService? = null
    private var click_position: Int = 0
    var database: AppDatabase? = null
    var sql_status: Boolean = false
    var local_id = 0;
    var assessmentDataList: List<AssessmentModel>? = null


    private var progressBar: ProgressBar? = null
    private var textSyncPercent: TextView? = null
    private var syncProgressLayout: RelativeLayout? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_blood_bank)
        database = AppDatabase.invoke(this)
        mApiService = APIService.ApiUtils.getApiService()
        progressBar = findViewById(R.id.sync_progress_bar)
        textSyncPercent = findViewById(R.id.percent)
        syncProgressLayout = findViewById(R.id.sync_progress_layout)
        syncProgressLayout!!.visibility = View.GONE

        intent.getIntExtra("click_position", 0)
        click_position = intent.getIntExtra("click_position", 0)
        // The title is one-based, so click_position 0 shows "1: Blood Bank".
        setDrawerbackIcon(((click_position)+1).toString() + ": Blood Bank")

        // Database reads run on a background coroutine so the main thread is not blocked.
        // GlobalScope is not tied to this activity, so the job can outlive it.
        GlobalScope.launch {

            // The list is stored only when it is non-null and has at least one entry. An empty
            // result leaves assessmentDataList null.
            if (database!!.AssessmentStatus_DAO().getAssessmentStatus() != null) {
                if (database!!.AssessmentStatus_DAO().getAssessmentStatus().size > 0) {
                    assessmentDataList = database!!.AssessmentStatus_DAO().getAssessmentStatus()
                    setArrayList(ArrayList(assessmentDataList!!))
                    println("xxx" + assessmentDataList)
                }
            }


        }


        findViewById<ImageView>(R.id.remark_blood_bank).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_blood_bank).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_ddct_samp_coll_room).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_ddct_samp_coll_room).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_bld_bnk_hs_safe_faclty_clct_bld).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_hosp_dsply_iec_mat_exhbt_info).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_hosp_dsply_iec_mat_exhbt_info).setOnClickListener(this)



        findViewById<ImageView>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt).setOnClickListener(this)


        findViewById<ImageView>(R.id.image_blood_bank).isEnabled = true
        findViewById<ImageView>(R.id.image_ddct_samp_coll_room).isEnabled = true
        findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld).isEnabled = true
        findViewById<ImageView>(R.id.image_hosp_dsply_iec_mat_exhbt_info).isEnabled = true

        // On recreation, the saved state is written over the stored row, and the form is then
        // refilled from what the database returns.
        if (bundle != null) {
            // Restores the saved state into the local database and reloads it
            GlobalScope.launch {

                if (database!!.BloodBank_DAO().getBloodBankData() != null) {
                    val bloodBankData = database!!.BloodBank_DAO().getBloodBankData()
                    if (bloodBankData != null) {
                        sql_status = true;
                        bloodBankData.let {
                            // The stored row's id is kept before the model is rebuilt from the
                            // bundle and written back with updateBloodBankData.
                            local_id = it.id
                            val userModel = getModelData(bundle)

                            database!!.BloodBank_DAO().updateBloodBankData(userModel)
                            getBloodBankData(database!!.BloodBank_DAO().getBloodBankData())
                        }
                    } else {
                        val userModel = getModelData(bundle)
                        database!!.BloodBank_DAO().insertBloodBankData(userModel)
                        sql_status = true;
                        getBloodBankData(database!!.BloodBank_DAO().getBloodBankData())
                    }

                }
            }
        } else {
            // On a fresh start, the form is filled from the stored row if there is one.
            GlobalScope.launch {
                if (database!!.BloodBank_DAO().getBloodBankData() != null) {
                    database!!.BloodBank_DAO().getBloodBankData().let {
                        sql_status = true;
                        getBloodBankData(it)
                    }
                }
            }
        }

        findViewById<Button>(R.id.btnSave_bloodBank).setOnClickListener {

            // Saving runs none of the completeness checks that sync requires.
            saveBloodBankData("save")
        }

        // Syncs only when the required answers are given and enough images are attached
        findViewById<Button>(R.id.btnSync_bloodBank).setOnClickListener {

            // This is a case-sensitive comparison, so only the exact spelling "In-house" enters
            // this branch. "Outsourced" and "Not Available" are matched ignoring case below.
            if (blood_bank_status.equals("In-house"))
            {
                // The three main answers must be non-empty before any image check runs. A null
                // answer throws here instead of showing the toast.
                if (blood_bank_status!!.isNotEmpty() && ddct_samp_coll_room_status!!.isNotEmpty() && hosp_dsply_iec_mat_exhbt_info_status!!.isNotEmpty()){

                    if (blood_bank_status.equals("In-house", true)) {

                        // An empty safe-facility answer skips its image check, and sync is not
                        // blocked on it.
                        if (bld_bnk_hs_safe_faclty_clct_bld_status!!.isNotEmpty())
                        {
                            if (bld_bnk_hs_safe_faclty_clct_bld_status.equals("yes", true)) {
                                // A "yes" answer needs at least two images. For example, one
                                // attached image stops the sync.
                                if (bld_bnk_hs_safe_faclty_clct_bld_list.size < 2) {
                                    image_status = "no"
                                    Toast.makeText(this, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                                    return@setOnClickListener
                                }
                                image_status = "yes"
                            }
                            else
                            {
                                image_status = "yes"
                            }

                        }

                        // For an in-house blood bank, two images are required whatever the
                        // safe-facility answer is.
                        if (blood_bank_list.size < 2) {
                            image_status = "no"

                            Toast.makeText(this, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return@setOnClickListener
                        }
                        image_status = "yes"
                    }
                    else
                    {
                        image_status = "yes"
                    }
                    if (ddct_samp_coll_room_status.equals("yes", true)) {
                        if (ddct_samp_coll_room_list.size < 2) {
                            image_status = "no"

                            Toast.makeText(this, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return@setOnClickListener
                        }
                        image_status = "yes"
                    }
                    else
                    {
                        image_status = "yes"
                    }

                    // If "Not Applicable" is among the checked equipment items, the equipment
                    // image check is skipped. Otherwise one image is needed per checked item. For
                    // example, three checked items with two images stop the sync.
                    if (chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.contains("Not Applicable"))
                    {
                        image_status = "yes"
                    }
                    else {
                        // This compares counts only, not which item each image belongs to.
                        if (chk_bld_bnk_has_adeqt_fun_eqpmt_list.size < chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.size) {
                            image_status = "no"

                            Toast.makeText(
                                this,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()

                            return@setOnClickListener
                        }
                        image_status = "yes"
                    }

                    if (hosp_dsply_iec_mat_exhbt_info_status.equals("yes", true)) {
                        if (hosp_dsply_iec_mat_exhbt_info_list.size < 2) {
                            image_status = "no"

                            Toast.makeText(this, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return@setOnClickListener
                        }
                        image_status = "yes"
                    }
                    else
                    {
                        image_status = "yes"
                    }
                    // Each failing image check returns early, so reaching this point means every
                    // required image count was met.
                    if (image_status.equals("yes", true)) {
                        // Sync is attempted only when online. When offline, nothing is saved and
                        // only a toast is shown.
                        if (isOnline(this)) {
                            saveBloodBankData("sync")

                        } else {
                            Toast.makeText(this, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()

                            dismissProgress()
                        }
                    } else {
                        Toast.makeText(this, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                        dismissProgress()
                    }
                }
                else
                {

                    Toast.makeText(this, AppConstant.question_Missing, Toast.LENGTH_LONG).show()

                    dismissProgress()
                }
            }
            else if (blood_bank_status.equals("Outsourced", true) || blood_bank_status.equals("Not Available", true)) {

                // For outsourced or unavailable blood banks, only these two answers and their
                // images are checked. The blood bank, safe-facility and equipment checks do not
                // apply.
                if (ddct_samp_coll_room_status!!.isNotEmpty() && hosp_dsply_iec_mat_exhbt_info_status!!.isNotEmpty()) {

                    if (ddct_samp_coll_room_status.equals("yes", true)) {
                        if (ddct_samp_coll_room_list.size < 2) {
                            image_status = "no"

                            Toast.makeText(this, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return@setOnClickListener
                        }
                        image_status = "yes"
                    }
                    else
                    {
                        image_status = "yes"
                    }

                    if (hosp_dsply_iec_mat_exhbt_info_status.equals("yes", true)) {
                        if (hosp_dsply_iec_mat_exhbt_info_list.size < 2) {
                            image_status = "no"

                            Toast.makeText(this, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return@setOnClickListener
                        }
                        image_status = "yes"
                    }
                    else
                    {
                        image_status = "yes"
                    }
                    if (isOnline(this)) {
                        saveBloodBankData("sync")

                    } else {
                        Toast.makeText(this, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()
                    }

                }
                else
                {
                    Toast.makeText(this, AppConstant.question_Missing, Toast.LENGTH_LONG).show()
                }

            }
            else
            {
                // Any other blood bank answer, including an empty one, is reported as a missing
                // question.
                Toast.makeText(this, AppConstant.question_Missing, Toast.LENGTH_LONG).show()
            }
        }

    }
}
