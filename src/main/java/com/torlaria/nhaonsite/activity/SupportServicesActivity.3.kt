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

class SupportServicesActivity : BaseActivity(), View.OnClickListener {
    var sql_status = false
    var database: AppDatabase? = null
    private var assessmentDataList: List<AssessmentModel>? = null
    private var mApiService: APIService? = null
    private var click_position = 0
    private var textSyncPercent: TextView? = null
    private var progressBar: ProgressBar? = null
    private var syncProgressLayout: RelativeLayout? = null
    var local_id = 0
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support_service)
        database = AppDatabase(this)
        mApiService = APIService.ApiUtils.apiService
        progressBar = findViewById(R.id.sync_progress_bar)
        textSyncPercent = findViewById(R.id.percent)
        syncProgressLayout = findViewById(R.id.sync_progress_layout)
        // The sync progress area stays hidden until a sync begins.
        syncProgressLayout!!.visibility = View.GONE
        intent.getIntExtra("click_position", 0)
        click_position = getIntent().getIntExtra("click_position", 0)
        // click_position is zero-based and the title is one-based, so position 0 gives the title
        // "1: Support Service".
        setDrawerbackIcon((click_position + 1).toString() + ": Support Service")
        // The query runs in GlobalScope, not in a scope tied to this activity, so it can still be
        // running after the activity is destroyed, and assessmentDataList may still be null when
        // code runs right after onCreate.
        GlobalScope.launch {
            // The list is copied into arrayList only when it is non-null and non-empty; otherwise
            // arrayList keeps whatever value it already had.
            if (database!!.AssessmentStatus_DAO().assessmentStatus != null) {
                if (database!!.AssessmentStatus_DAO().assessmentStatus
                        .size > 0
                ) {
                    assessmentDataList = database!!.AssessmentStatus_DAO().assessmentStatus
                    arrayList = ArrayList(assessmentDataList!!)
                    println("xxx$assessmentDataList")
                }
            }
        }
        // Each service has a remark view and an image view, and both send clicks to this
        // activity's onClick.
        findViewById<View>(R.id.remark_laundry).setOnClickListener(this)
        findViewById<View>(R.id.image_laundry).setOnClickListener(this)
        findViewById<View>(R.id.remark_housekeeping).setOnClickListener(this)
        findViewById<View>(R.id.image_housekeeping).setOnClickListener(this)
        findViewById<View>(R.id.remark_dietary).setOnClickListener(this)
        findViewById<View>(R.id.image_dietary).setOnClickListener(this)
        findViewById<View>(R.id.remark_security_service).setOnClickListener(this)
        findViewById<View>(R.id.image_security_service).setOnClickListener(this)
        findViewById<View>(R.id.remark_ambulance).setOnClickListener(this)
        findViewById<View>(R.id.image_ambulance).setOnClickListener(this)
        findViewById<View>(R.id.remark_mortuary).setOnClickListener(this)
        findViewById<View>(R.id.image_mortuary).setOnClickListener(this)
        findViewById<View>(R.id.remark_cssd).setOnClickListener(this)
        findViewById<View>(R.id.image_cssd).setOnClickListener(this)
        findViewById<View>(R.id.remark_anaesthesia).setOnClickListener(this)
        findViewById<View>(R.id.image_anaesthesia).setOnClickListener(this)
        findViewById<View>(R.id.remark_labour_room).setOnClickListener(this)
        findViewById<View>(R.id.image_labour_room).setOnClickListener(this)
        findViewById<View>(R.id.remark_hgh_dpndcy_unit).setOnClickListener(this)
        findViewById<View>(R.id.image_hgh_dpndcy_unit).setOnClickListener(this)
        findViewById<View>(R.id.remark_isolation_ward).setOnClickListener(this)
        findViewById<View>(R.id.image_isolation_ward).setOnClickListener(this)
        findViewById<View>(R.id.remark_disinf_agent_aval).setOnClickListener(this)
        findViewById<View>(R.id.image_disinf_agent_aval).setOnClickListener(this)
        findViewById<View>(R.id.remark_mntring_inf_ctrl).setOnClickListener(this)
        findViewById<View>(R.id.image_mntring_inf_ctrl).setOnClickListener(this)
        findViewById<View>(R.id.remark_eltr_staff_use_sfty_gear).setOnClickListener(this)
        findViewById<View>(R.id.image_eltr_staff_use_sfty_gear).setOnClickListener(this)
        findViewById<View>(R.id.remark_avlbl_wtr_tank_hv_lid).setOnClickListener(this)
        findViewById<View>(R.id.image_avlbl_wtr_tank_hv_lid).setOnClickListener(this)

        // All image pickers start enabled on this screen.
        findViewById<ImageView>(R.id.image_laundry).isEnabled = true
        findViewById<ImageView>(R.id.image_housekeeping).isEnabled = true
        findViewById<ImageView>(R.id.image_dietary).isEnabled = true
        findViewById<ImageView>(R.id.image_security_service).isEnabled = true
        findViewById<ImageView>(R.id.image_ambulance).isEnabled = true
        findViewById<ImageView>(R.id.image_mortuary).isEnabled = true
        findViewById<ImageView>(R.id.image_cssd).isEnabled = true
        findViewById<ImageView>(R.id.image_anaesthesia).isEnabled = true
        findViewById<ImageView>(R.id.image_labour_room).isEnabled = true
        findViewById<ImageView>(R.id.image_hgh_dpndcy_unit).isEnabled = true
        findViewById<ImageView>(R.id.image_isolation_ward).isEnabled = true
        findViewById<ImageView>(R.id.image_disinf_agent_aval).isEnabled = true
        findViewById<ImageView>(R.id.image_mntring_inf_ctrl).isEnabled = true
        findViewById<ImageView>(R.id.image_eltr_staff_use_sfty_gear).isEnabled = true
        findViewById<ImageView>(R.id.image_avlbl_wtr_tank_hv_lid).isEnabled = true


        // A restored instance writes the bundled form state back to the database before reloading
        // it into the form. If outdoor data exists, its id goes into local_id and the existing
        // support record is updated; otherwise a new record is inserted.
        if (savedInstanceState != null) {

            // Store the restored form state, updating the existing record if there is one
            GlobalScope.launch {
                if (database!!.HospitalOutDoor_DAO().hospitalOutData != null) {
                    var hospital_out_data = database!!.HospitalOutDoor_DAO().hospitalOutData
                    if (hospital_out_data != null) {
                        sql_status = true
                        local_id = hospital_out_data.id
                        database!!.SupportService_DAO()!!.updateSupportData(getModelData(savedInstanceState))
                        getSupportServicesData((database!!.SupportService_DAO()!!.supportData))

                    } else {
                        database!!.SupportService_DAO()!!.insertSupportData(getModelData(savedInstanceState))
                        sql_status = true
                        getSupportServicesData((database!!.SupportService_DAO()!!.supportData))

                    }

                }
            }

        } else {

            // On a fresh start, any stored support data is loaded back into the form, and
            // sql_status marks that a stored record exists.
            GlobalScope.launch {

                if (database!!.SupportService_DAO()!!.supportData != null) {

                    var support_data = database!!.SupportService_DAO()!!.supportData
                    if (support_data != null) {
                        sql_status = true
                        getSupportServicesData(support_data)

                    }

                }
            }

        }

        // Save stores the form without the completeness and image checks that sync requires.
        findViewById<Button>(R.id.btnSave_support).setOnClickListener { saveWaitingArea("save") }
        findViewById<Button>(R.id.btnSync_Support).setOnClickListener {


            // Sync needs an answer for every listed service; if any status is still empty, nothing
            // is checked or sent and the missing-question toast is shown instead.
            if (getLaundry_status().length > 0 && getHousekeeping_status().length > 0 && getDietary_status().length > 0 && getSecurity_service_status().length > 0 && getAmbulance_status().length > 0 && getMortuary_status().length > 0 && getCssd_rooms_status().length > 0 && getAnaesthesia_status().length > 0 && getLabour_room_status().length > 0 && getHgh_dpndcy_unit_status().length > 0 && getDisinf_agent_aval_status().length > 0 && getMntring_inf_ctrl_status().length > 0 && getEltr_staff_use_sfty_gear_status().length > 0 && getAvlbl_wtr_tank_hv_lid_status().length > 0) {

                // Every in-house or available service needs at least two images before syncing
                if (getLaundry_status().equals("In-house", ignoreCase = true)) {
                    if (getLaundry_list().size < 2) {
                        setImage_status("no")
                        Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }
                }


                if (getHousekeeping_status().equals("In-house", ignoreCase = true)) {
                    if (getHousekeeping_list().size < 2) {
                        setImage_status("no")
                        Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }
                }

                if (getDietary_status().equals("In-house", ignoreCase = true)) {
                    if (getDietary_list().size < 2) {
                        setImage_status("no")
                        Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }
                }

                if (getSecurity_service_status().equals("In-house", ignoreCase = true)) {
                    if (getSecurity_service_list().size < 2) {
                        setImage_status("no")
                        Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }
                }


                if (getAmbulance_status().equals("In-house", ignoreCase = true)) {
                    if (getAmbulance_list().size < 2) {
                        setImage_status("no")
                        Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }
                }

                if (getMortuary_status().equals("In-house", ignoreCase = true)) {
                    if (getMortuary_list().size < 2) {
                        setImage_status("no")
                        Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }
                }


                // The else branch also writes "yes", so the flag read at the final check is set
                // here whether or not CSSD is in-house and does not depend on a value left from an
                // earlier save or sync.
                if (getCssd_rooms_status().equals("In-house", ignoreCase = true)) {
                    if (getCssd_rooms_list().size < 2) {
                        setImage_status("no")
                        Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }
                }else{
                    setImage_status("yes")
                }


                // From here on the trigger value is "yes" rather than "In-house"; the same
                // two-image minimum applies.
                if (getAnaesthesia_status().equals("yes", ignoreCase = true)) {
                    if (getAnaesthesia_list().size < 2) {
                        setImage_status("no")
                        Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }
                }

                if (getLabour_room_status().equals("yes", ignoreCase = true)) {
                    if (getLabour_room_list().size < 2) {
                        setImage_status("no")
                        Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }
                }


                if (getHgh_dpndcy_unit_status().equals("yes", ignoreCase = true)) {
                    if (getHgh_dpndcy_unit_list().size < 2) {
                        setImage_status("no")
                        Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }
                }

                if (getDisinf_agent_aval_status().equals("yes", ignoreCase = true)) {
                    if (getDisinf_agent_aval_list().size < 2) {
                        setImage_status("no")
                        Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }
                }


                if (getMntring_inf_ctrl_status().equals("yes", ignoreCase = true)) {
                    if (getMntring_inf_ctrl_list().size < 2) {
                        setImage_status("no")
                        Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }
                }

                if (getEltr_staff_use_sfty_gear_status().equals("yes", ignoreCase = true)) {
                    if (getEltr_staff_use_sfty_gear_list().size < 2) {
                        setImage_status("no")
                        Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }
                }


                if (getAvlbl_wtr_tank_hv_lid_status().equals("yes", ignoreCase = true)) {
                    if (getAvlbl_wtr_tank_hv_lid_list().size < 2) {
                        setImage_status("no")
                        Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }
                }









                // Any check that fails returns early, so this point is reached only after every
                // applicable service passed its image minimum.
                if (getImage_status().equals("yes", ignoreCase = true)) {
                    // Without a connection the form is not sent; the user is told and the progress
                    // indicator is dismissed.
                    if (isOnline(this@SupportServicesActivity)) {
                        saveWaitingArea("sync")
                    } else {
                        Toast.makeText(this@SupportServicesActivity, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()
                        dismissProgress()
                    }
                } else {
                    Toast.makeText(this@SupportServicesActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                    dismissProgress()
                }








            } else {
                Toast.makeText(this@SupportServicesActivity, AppConstant.Question_Missing, Toast.LENGTH_LONG).show()
                dismissProgress()
            }


        }
    }

}
