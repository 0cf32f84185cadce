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

/**
 * OPD assessment screen that validates answers and their image lists before syncing.
 */
class OpdActivity : BaseActivity(), View.OnClickListener {

    private lateinit var progressBar: ProgressBar
    private lateinit var syncProgressLayout: RelativeLayout
    private lateinit var textSyncPercent: TextView
    /**
     * Set to true once stored data is found. It is written from a background coroutine.
     */
    var sql_status = false
    private var mApiService: APIService?=null
    internal lateinit var database: AppDatabase
    internal var local_id: Int=0
    private var click_position: Int = 0

    var assessmentDataList: List<AssessmentModel>? = null

    // Sets up the views, loads the stored OPD data and wires the save and sync buttons
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.acitivity_opd)
        mApiService = APIService.ApiUtils.apiService
        progressBar = findViewById(R.id.sync_progress_bar)
        textSyncPercent = findViewById(R.id.percent)
        syncProgressLayout = findViewById(R.id.sync_progress_layout)
        syncProgressLayout.visibility = View.GONE
        intent.getIntExtra("click_position",0)
        click_position=intent.getIntExtra("click_position",0)
        // The title shows the position counted from one, so click_position 0 gives "1: OPD".
        setDrawerbackIcon((click_position+1).toString()+": OPD")
        database = AppDatabase.invoke(this)
        // This runs on a background coroutine, so assessmentDataList and arrayList stay unset
        // until the query returns. Code that reads them soon after onCreate can still see the
        // earlier value.
        GlobalScope.launch {
            if (database.AssessmentStatus_DAO().getAssessmentStatus() != null) {
                if (database.AssessmentStatus_DAO().getAssessmentStatus().size > 0) {
                    assessmentDataList = database.AssessmentStatus_DAO().getAssessmentStatus()
                    // ArrayList(...) makes a separate mutable copy, so later changes to arrayList
                    // do not touch assessmentDataList.
                    arrayList = ArrayList(assessmentDataList!!)
                    println("xxx"+assessmentDataList)
                }
            }
        }
        // Every remark and image icon routes to this activity's onClick.
        findViewById<ImageView>(R.id.remark_screen_curtains).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_screen_curtains).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_user_charges).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_user_charges).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_point_of_waste).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_point_of_waste).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_segregation_handling).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_segregation_handling).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_care_areas).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_care_areas).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_wash_basin_available).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_wash_basin_available).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_alcohol_hand_rub).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_alcohol_hand_rub).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_use_for_washing).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_use_for_washing).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_hand_hygiene).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_hand_hygiene).setOnClickListener(this)
        // The equipment item has only an image icon and no remark icon.
        findViewById<ImageView>(R.id.image_availability_functional_equipment).setOnClickListener(this)
        /* validation image*/
        findViewById<ImageView>(R.id.image_screen_curtains).isEnabled=true
        findViewById<ImageView>(R.id.image_user_charges).isEnabled=true
        findViewById<ImageView>(R.id.image_point_of_waste).isEnabled =true
        findViewById<ImageView>(R.id.image_segregation_handling).isEnabled =true
        findViewById<ImageView>(R.id.image_care_areas).isEnabled =true
        findViewById<ImageView>(R.id.image_wash_basin_available).isEnabled =true
        findViewById<ImageView>(R.id.image_alcohol_hand_rub).isEnabled =true
        findViewById<ImageView>(R.id.image_use_for_washing).isEnabled =true
        findViewById<ImageView>(R.id.image_hand_hygiene).isEnabled =true

        // On recreation, the bundle is written back to the OPD table and then reloaded. Whether it
        // is updated or inserted depends on a hospital in-door row existing, not an OPD row.
        if (savedInstanceState!=null){
            GlobalScope.launch {
                if(database.HospitalInDoor_DAO().getHospitalIn_Data() != null){
                    val hospitalIn_local_data = database.HospitalInDoor_DAO().getHospitalIn_Data()
                    if (hospitalIn_local_data!=null){
                        sql_status = true
                        // local_id comes from the hospital in-door row, not from the OPD row being
                        // updated.
                        local_id=hospitalIn_local_data.id
                        val model= getModelData(savedInstanceState)
                        database.OPD_DAO().updateOPDData(model)
                        getOpdData(database.OPD_DAO().getOPDData())
                    }else{
                        val model= getModelData(savedInstanceState)
                        sql_status = false
                        database.OPD_DAO().insertOPDData(model)
                        getOpdData(database.OPD_DAO().getOPDData())
                    }
                }
            }
        }else{
            // On a fresh start, a stored OPD row is shown if one exists. With no row, sql_status
            // stays false.
            GlobalScope.launch {
                if(database.OPD_DAO().getOPDData()!=null){
                    val opd_local_data = database.OPD_DAO().getOPDData()
                    if(opd_local_data!=null){
                        sql_status=true
                        getOpdData(opd_local_data)
                    }
                }
            }
        }
        // Save calls saveOpd without any of the answer or image checks that sync applies.
        findViewById<Button>(R.id.btnSave_opd).setOnClickListener {
            saveOpd("save")
        }

        findViewById<Button>(R.id.btnSync_opd).setOnClickListener {

            // The equipment status is rebuilt from the checked list on every tap, so it is reset
            // first to keep repeated taps from appending. For example, ["A","B"] becomes "A, B".
            // An empty list gives "", which then fails the required-answer check.
            availability_functional_equipment_status=""
           for (i in 0 until availability_functional_equipment_list_check.size){
               if (i==availability_functional_equipment_list_check.size-1){
                   availability_functional_equipment_status +=availability_functional_equipment_list_check[i]

               }else{
                   availability_functional_equipment_status +=availability_functional_equipment_list_check[i]+", "
               }
           }
            // "Yes" (any case) requires every answer and then the image rules. "No" syncs with no
            // answer or image checks. Any other value, including an unanswered question, stops the
            // sync.
            if (out_patient_department_status.equals("Yes",true)){
                // Every status must be non-null here, because !! throws otherwise. Each must also
                // be non-empty for the sync to go ahead.
                if (out_patient_department_status!!.length>0 && screen_curtains_status!!.length>0 && availability_functional_equipment_status!!.length>0 &&
                    user_charges_status!!.length>0 && point_of_waste_status!!.length>0 && segregation_handling_status!!.length>0 &&
                        care_areas_status!!.length>0 && wash_basin_available_status!!.length>0 && alcohol_hand_rub_status!!.length>0 &&
                        use_for_washing_status!!.length>0 && hand_hygiene_status!!.length>0){

                    // Screen curtains need at least two list entries whether or not the answer is
                    // "yes", because both branches run the same check. Segregation, care areas and
                    // hand hygiene follow the same rule.
                    if (screen_curtains_status.equals("yes",true)){
                         if (screen_curtains_list.size<2){
                             image_status="no"
                             Toast.makeText(this@OpdActivity,AppConstant.image_Missing,Toast.LENGTH_LONG).show()
                             // The first missing-image rule stops the whole sync, so only one
                             // message is shown per tap.
                             return@setOnClickListener
                         }else{
                             image_status="yes"
                         }
                    }else{
                        if (screen_curtains_list.size<2){
                            image_status="no"
                            Toast.makeText(this@OpdActivity,AppConstant.image_Missing,Toast.LENGTH_LONG).show()
                            return@setOnClickListener
                        }else{
                            image_status="yes"
                        }
                    }

                    // The exact, case-sensitive match applies only when "Not Available" is the
                    // single checked item. Otherwise one image entry is needed per checked item,
                    // so three checked items need at least three images.
                    if (!availability_functional_equipment_status.equals("Not Available")){
                        if (availability_functional_equipment_list.size<availability_functional_equipment_list_check.size){
                            image_status="no"
                            Toast.makeText(this@OpdActivity,AppConstant.image_Missing,Toast.LENGTH_LONG).show()
                            return@setOnClickListener
                        }else{
                            image_status="yes"
                        }
                    }else{
                        image_status="yes"
                    }


                    // User charges needs at least two entries only when answered "yes". Waste
                    // point, wash basin and alcohol hand rub follow the same pattern.
                    if (user_charges_status.equals("yes",true)){
                        if (user_charges_list.size<2){
                            image_status="no"
                            Toast.makeText(this@OpdActivity,AppConstant.image_Missing,Toast.LENGTH_LONG).show()
                            return@setOnClickListener
                        }else{
                            image_status="yes"
                        }
                    }else{
                        image_status="yes"
                    }

                    if (point_of_waste_status.equals("yes",true)){
                        if (point_of_waste_list.size<2){
                            image_status="no"
                            Toast.makeText(this@OpdActivity,AppConstant.image_Missing,Toast.LENGTH_LONG).show()
                            return@setOnClickListener
                        }else{
                            image_status="yes"
                        }
                    }else{
                        image_status="yes"
                    }

                    if (segregation_handling_status.equals("yes",true)){
                        if (segregation_handling_list.size<2){
                            image_status="no"
                            Toast.makeText(this@OpdActivity,AppConstant.image_Missing,Toast.LENGTH_LONG).show()
                            return@setOnClickListener
                        }else{
                            image_status="yes"
                        }
                    }else{
                        if (segregation_handling_list.size<2){
                            image_status="no"
                            Toast.makeText(this@OpdActivity,AppConstant.image_Missing,Toast.LENGTH_LONG).show()
                            return@setOnClickListener
                        }else{
                            image_status="yes"
                        }
                    }

                    if (care_areas_status.equals("yes",true)){
                        if (care_areas_list.size<2){
                            image_status="no"
                            Toast.makeText(this@OpdActivity,AppConstant.image_Missing,Toast.LENGTH_LONG).show()
                            return@setOnClickListener
                        }else{
                            image_status="yes"
                        }
                    }else{
                        if (care_areas_list.size<2){
                            image_status="no"
                            Toast.makeText(this@OpdActivity,AppConstant.image_Missing,Toast.LENGTH_LONG).show()
                            return@setOnClickListener
                        }else{
                            image_status="yes"
                        }
                    }

                    if (wash_basin_available_status.equals("yes",true)){
                        if (wash_basin_available_list.size<2){
                            image_status="no"
                            Toast.makeText(this@OpdActivity,AppConstant.image_Missing,Toast.LENGTH_LONG).show()
                            return@setOnClickListener
                        }else{
                            image_status="yes"
                        }
                    }else{
                        image_status="yes"
                    }

                    if (alcohol_hand_rub_status.equals("yes",true)){
                        if (alcohol_hand_rub_list.size<2){
                            image_status="no"
                            Toast.makeText(this@OpdActivity,AppConstant.image_Missing,Toast.LENGTH_LONG).show()
                            return@setOnClickListener
                        }else{
                            image_status="yes"
                        }
                    }else{
                        image_status="yes"
                    }

                    // This item is keyed on "Available" rather than "yes".
                    if (use_for_washing_status.equals("Available",true)){
                        if (use_for_washing_list.size<2){
                            image_status="no"
                            Toast.makeText(this@OpdActivity,AppConstant.image_Missing,Toast.LENGTH_LONG).show()
                            return@setOnClickListener
                        }else{
                            image_status="yes"
                        }
                    }else{
                        image_status="yes"
                    }

                    if (hand_hygiene_status.equals("yes",true)){
                        if (hand_hygiene_list.size<2){
                            image_status="no"
                            Toast.makeText(this@OpdActivity,AppConstant.image_Missing,Toast.LENGTH_LONG).show()
                            return@setOnClickListener
                        }else{
                            image_status="yes"
                        }
                    }else{
                        if (hand_hygiene_list.size<2){
                            image_status="no"
                            Toast.makeText(this@OpdActivity,AppConstant.image_Missing,Toast.LENGTH_LONG).show()
                            return@setOnClickListener
                        }else{
                            image_status="yes"
                        }
                    }


                    if (image_status.equals("yes",true)){
                        // Syncing requires a connection. When offline, nothing is saved and only a
                        // message is shown.
                        if(isOnline(this)){
                            saveOpd("sync")
                        }else{
                            Toast.makeText(this@OpdActivity, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()
                            dismissProgress()
                        }
                    }else{
                        Toast.makeText(this@OpdActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        dismissProgress()
                    }
                }else{
                    Toast.makeText(this@OpdActivity, AppConstant.question_Missing, Toast.LENGTH_LONG).show()
                    dismissProgress()
                }

            }else if (out_patient_department_status.equals("No",true)){
                // A "No" answer still needs a connection before saveOpd("sync") runs.
                if(isOnline(this)){
                    saveOpd("sync")
                }else{
                    Toast.makeText(this@OpdActivity, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()
                }
            }else{
                Toast.makeText(this@OpdActivity, AppConstant.question_Missing, Toast.LENGTH_LONG).show()
            }
        }
    }

}
