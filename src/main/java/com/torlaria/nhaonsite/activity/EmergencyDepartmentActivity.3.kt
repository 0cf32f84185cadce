package com.torlaria.nhaonsite.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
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
 * Screen for the Emergency Department checklist. Answers and per-question image lists are checked
 * on Sync, and the form is kept in a local database row.
 */
class EmergencyDepartmentActivity : BaseActivity(), View.OnClickListener {

    var assessmentDataList: List<AssessmentModel>?=null
    /**
     * Set to true once a stored emergency row has been found or written.
     */
    var sql_status=false
    /**
     * Holds the id of the stored emergency row when one exists at a restore.
     */
    var local_id=0
    lateinit var database : AppDatabase
    private var  click_position:Int= 0
    private lateinit var mApiService: APIService
    private lateinit var progressBar: ProgressBar
    private lateinit var syncProgressLayout: RelativeLayout
    private lateinit var textSyncPercent: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_emergency_department)

        mApiService = APIService.ApiUtils.apiService

        progressBar = findViewById(R.id.sync_progress_bar)
        textSyncPercent = findViewById(R.id.percent)
        syncProgressLayout = findViewById(R.id.sync_progress_layout)
        syncProgressLayout.visibility = View.GONE


        database = AppDatabase(this)
        intent.getIntExtra("click_position",0)
        click_position= intent.getIntExtra("click_position",0)
        // The title is numbered from one, so click_position 0 shows "1: Emergency Department".
        setDrawerbackIcon((click_position+1).toString()+": "+"Emergency Department")

        // The database is read off the main thread. This coroutine is not tied to the activity's
        // lifetime, so it can finish after the screen is gone. If the status list is empty,
        // assessmentDataList stays null.
        GlobalScope.launch {
            if (database.AssessmentStatus_DAO().getAssessmentStatus()!=null){

                if (database.AssessmentStatus_DAO().getAssessmentStatus().size>0){
                    assessmentDataList= database.AssessmentStatus_DAO().getAssessmentStatus()
                    // arrayList gets its own copy, so later changes to it do not alter
                    // assessmentDataList.
                    arrayList=ArrayList(assessmentDataList!!)
                    val assessmentData =  "xxx"+assessmentDataList
                    println(assessmentData)
                }
            }
        }

        findViewById<ImageView>(R.id.remark_available_displayed).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_available_displayed).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_nurse_call_facility).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_nurse_call_facility).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_medical_officer).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_medical_officer).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_transfer_referral).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_transfer_referral).setOnClickListener(this)
        // This remark is an EditText, unlike the other remark icons. Its text is the remark that
        // Sync requires for the preventing-infections question.
        findViewById<EditText>(R.id.remark_preventing_infections).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_preventing_infections).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_cpr_algorithm).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_cpr_algorithm).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_list_of_user).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_list_of_user).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_receiving_triage).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_receiving_triage).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_corridor_to_emergency).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_corridor_to_emergency).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_waste_generation).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_waste_generation).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_biomedical_waste).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_biomedical_waste).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_areas_well_lit).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_areas_well_lit).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_antiseptic_with_dispensery).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_antiseptic_with_dispensery).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_alcohol_based).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_alcohol_based).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_washing_hands).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_washing_hands).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_washing_instructions).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_washing_instructions).setOnClickListener(this)


        // Every image icon starts enabled, so each question can take photos before any answer is
        // loaded.
        findViewById<ImageView>(R.id.image_available_displayed).isEnabled=true
        findViewById<ImageView>(R.id.image_nurse_call_facility).isEnabled=true
        findViewById<ImageView>(R.id.image_medical_officer).isEnabled=true
        findViewById<ImageView>(R.id.image_transfer_referral).isEnabled=true
        findViewById<ImageView>(R.id.image_preventing_infections).isEnabled=true
        findViewById<ImageView>(R.id.image_cpr_algorithm).isEnabled=true
        findViewById<ImageView>(R.id.image_list_of_user).isEnabled=true
        findViewById<ImageView>(R.id.image_receiving_triage).isEnabled=true
        findViewById<ImageView>(R.id.image_corridor_to_emergency).isEnabled=true
        findViewById<ImageView>(R.id.image_waste_generation).isEnabled=true
        findViewById<ImageView>(R.id.image_biomedical_waste).isEnabled=true
        findViewById<ImageView>(R.id.image_areas_well_lit).isEnabled=true
        findViewById<ImageView>(R.id.image_antiseptic_with_dispensery).isEnabled=true
        findViewById<ImageView>(R.id.image_alcohol_based).isEnabled=true
        findViewById<ImageView>(R.id.image_washing_hands).isEnabled=true
        findViewById<ImageView>(R.id.image_washing_instructions).isEnabled=true


        // After a recreate, the values from the bundle overwrite the stored row. The row is then
        // read back so the screen shows what was saved.
        if (savedInstanceState != null) {
            GlobalScope.launch {
                 if (database.EmergencyDepartment_DAO().getEmergencyData()!=null){
                     val emergencyData= database.EmergencyDepartment_DAO().getEmergencyData()
                     if (emergencyData != null){
                         sql_status=true
                         // The existing row's id is kept before the bundle values are written over
                         // it.
                         local_id = emergencyData.id
                         val emergencyDepartment_model= getModelData(savedInstanceState)
                         database.EmergencyDepartment_DAO().updateEmergencyData(emergencyDepartment_model)
                         getData(database.EmergencyDepartment_DAO().getEmergencyData())
                     }else{
                         val emergencyDepartment_model= getModelData(savedInstanceState)
                         database.EmergencyDepartment_DAO().insertEmergencyData(emergencyDepartment_model)
                         sql_status=true
                         getData(database.EmergencyDepartment_DAO().getEmergencyData())
                     }
                 }

            }
        }else{
            // On a fresh start nothing is written. An existing row is only loaded into the form.
            GlobalScope.launch {
                 if (database.EmergencyDepartment_DAO().getEmergencyData()!=null){
                     val emergencyData = database.EmergencyDepartment_DAO().getEmergencyData()
                     if (emergencyData != null) {
                         sql_status=true
                         getData(emergencyData)
                     }
                 }

            }
        }

        // Save stores the form locally as it stands, with no answer or image checks.
        findViewById<Button>(R.id.btnSave_emergency).setOnClickListener {

            savelocalData("save")
            SaveDataDialog()
        }
        // Sync validates according to facility_of_emergency_status. "Yes" checks every question,
        // "No" checks only two, and anything else, including empty, shows Question_Missing.
        findViewById<Button>(R.id.btnSync_emergency).setOnClickListener {

            if (facility_of_emergency_status.equals("Yes",true)){

                // All seventeen answers must be non-empty before any image check runs. One blank
                // answer stops Sync with Question_Missing.
                if (facility_of_emergency_status.isNotEmpty() && available_displayed_status.isNotEmpty() && nurse_call_facility_status.isNotEmpty() && medical_officer_status.isNotEmpty() && transfer_referral_status.isNotEmpty() && preventing_infections_status.isNotEmpty() && cpr_algorithm_status.isNotEmpty() && list_of_user_status.isNotEmpty() && receiving_triage_status.isNotEmpty() &&
                    corridor_to_emergency_status.isNotEmpty() && waste_generation_status.isNotEmpty() && biomedical_waste_status.isNotEmpty() && areas_well_lit_status.isNotEmpty() && antiseptic_with_dispenser_status.isNotEmpty() && alcohol_based_status.isNotEmpty() && washing_hands_status.isNotEmpty() && washing_instructions_status.isNotEmpty()){
                    // Each check returns at the first failure, so only one toast appears, for the
                    // earliest question in this order. A "yes" answer here needs at least two
                    // images, for example one image blocks Sync and two pass.
                    if (available_displayed_status.equals("yes",true)){
                        if (available_displayed_list.size < 2){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}
                    }else{image_status="yes"}

                    if (nurse_call_facility_status.equals("Yes",true)){
                        if (nurse_call_facility_list.size < 2){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}
                    }else{image_status="yes"}

                    // Medical officer needs two images whatever the answer, because both branches
                    // apply the same test.
                    if (medical_officer_status.equals("yes",true)){
                        if (medical_officer_list.size < 2){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}
                    }else{if (medical_officer_list.size < 2){ image_status="no";  Toast.makeText(this,
                        AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}}

                    if (transfer_referral_status.equals("yes",true)){
                        if (transfer_referral_list.size < 2){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}
                    }else{image_status="yes"}


                    // Preventing infections needs only one image, in both branches. The remark
                    // EditText must also hold at least one character, otherwise "Please enter
                    // patient name" is shown.
                    if (preventing_infections_status.equals("yes",true)){
                        if (preventing_infections_list.size < 1){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}
                        if((findViewById<EditText>(R.id.remark_preventing_infections)).text.toString().length> 0){ image_status="yes"
                        }else{Toast.makeText(this,"Please enter patient name",
                            Toast.LENGTH_LONG).show(); return@setOnClickListener}
                    } else {
                        if (preventing_infections_list.size < 1){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}
                        if((findViewById<EditText>(R.id.remark_preventing_infections)).text.toString().length> 0){ image_status="yes"
                        }else{Toast.makeText(this,"Please enter patient name",
                            Toast.LENGTH_LONG).show(); return@setOnClickListener}

                    }

                    if (cpr_algorithm_status.equals("yes",true)){
                        if (cpr_algorithm_list.size < 2){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}
                    }else{image_status="yes"}

                    if (list_of_user_status.equals("yes",true)){
                        if (list_of_user_list.size < 2){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}
                    }else{image_status="yes"}

                    // Receiving triage needs two images whether the answer is yes or not.
                    if (receiving_triage_status.equals("yes",true)){
                        if (receiving_triage_list.size < 2){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}
                    } else {
                        if (receiving_triage_list.size < 2){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}

                    }

                    if (corridor_to_emergency_status.equals("yes",true)){
                        if (corridor_to_emergency_list.size < 2){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}
                    }else{image_status="yes"}

                    // Waste generation needs two images whatever the answer.
                    if (waste_generation_status.equals("yes",true)){
                        if (waste_generation_list.size < 2){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}
                    }else{ if (waste_generation_list.size < 2){ image_status="no";  Toast.makeText(this,
                        AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}}


                    // Biomedical waste and well-lit areas are not tied to an answer at all. Each
                    // always needs two images once the "Yes" path is taken.
                    if (biomedical_waste_list.size < 2){ image_status="no";  Toast.makeText(this,
                        AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}


                    if (areas_well_lit_list.size < 2){ image_status="no";  Toast.makeText(this,
                        AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}


                    if (antiseptic_with_dispenser_status.equals("yes",true)){
                        if (antiseptic_with_dispenser_list.size < 2){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}
                    }else{image_status="yes"}

                    if (alcohol_based_status.equals("yes",true)){
                        if (alcohol_based_list.size < 2){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}
                    }else{image_status="yes"}

                    if (washing_hands_status.equals("yes",true)){
                        if (washing_hands_list.size < 2){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}
                    }else{image_status="yes"}

                    // Washing instructions needs two images whatever the answer.
                    if (washing_instructions_status.equals("yes",true)){
                        if (washing_instructions_list.size < 2){ image_status="no";  Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}
                    } else { if (washing_instructions_list.size < 2){ image_status="no";  Toast.makeText(this,
                        AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener}else{ image_status="yes"}}

                    // Sync goes ahead only when the device is online. Offline, the form is left
                    // unsent, and a toast plus dismissProgress is the only result.
                    if (image_status.equals("yes",true)){
                        if (isOnline(this)){

                            // Passing "sync" rather than "save" tells savelocalData to go on and
                            // send the data after storing it locally.
                            savelocalData("sync")

                        } else {
                            Toast.makeText(this,
                                AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()

                            dismissProgress()
                        }

                    }else{Toast.makeText(this,
                        AppConstant.image_Missing, Toast.LENGTH_LONG).show();dismissProgress()}

                }else{Toast.makeText(this,
                    AppConstant.Question_Missing, Toast.LENGTH_LONG).show();dismissProgress()}
            }else{  if (facility_of_emergency_status.equals("No",true)){
            // When the facility answer is "No", only the nurse-call and preventing-infections
            // answers are required. The other fifteen questions are neither checked nor required.
            if (nurse_call_facility_status.isNotEmpty() && preventing_infections_status.isNotEmpty()){

                // Same rule as the "Yes" path: a "Yes" nurse-call answer needs at least two
                // images, and any other answer needs none.
                if (nurse_call_facility_status.equals("Yes",true)){
                    if (nurse_call_facility_list.size < 2){ image_status="no"
                        Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener
                    }
                    else{ image_status="yes"}
                }else{image_status="yes"}

                // Same as the "Yes" path: at least one image and a non-empty remark, whatever the
                // answer.
                if (preventing_infections_status.equals("yes",true)){
                    if (preventing_infections_list.size < 1){ image_status="no"
                        Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener
                    }else{ image_status="yes"}
                    if((findViewById<EditText>(R.id.remark_preventing_infections)).text.toString().length> 0){ image_status="yes"
                    }else{Toast.makeText(this,"Please enter patient name",
                        Toast.LENGTH_LONG).show(); return@setOnClickListener}
                } else {
                    if (preventing_infections_list.size < 1){ image_status="no"
                        Toast.makeText(this,
                            AppConstant.image_Missing, Toast.LENGTH_LONG).show(); return@setOnClickListener
                    }else{ image_status="yes"}
                    if((findViewById<EditText>(R.id.remark_preventing_infections)).text.toString().length> 0){ image_status="yes"
                    }else{Toast.makeText(this,"Please enter patient name",
                        Toast.LENGTH_LONG).show(); return@setOnClickListener}
                }
                // Reached only when both checks above passed, since each failure returns from the
                // click handler.
                savelocalData("sync")
            }  else{
                Toast.makeText(this,
                    AppConstant.Question_Missing, Toast.LENGTH_LONG).show()

            }

            } else{
                // The facility answer is neither "Yes" nor "No", for example still unanswered, so
                // nothing is checked or sent.
                Toast.makeText(this,
                    AppConstant.Question_Missing, Toast.LENGTH_LONG).show()
            } }
        }

    }
}
