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

// This file is one part of a larger class, ManifoldRoomActivity. It shows the
// creation logic: it sets up the layout and views, loads saved room data from the
// local database, and wires the save and sync buttons with their validation rules.
// Members used here but declared in other parts:
//   val manifold_room_status: String
//   val restricted_entry_status: String
//   val functional_alarm_status: String
//   val operational_guidelines_status: String
//   val stored_safely_status: String
//   val clr_code_fr_gas_pipln_status: String
//   val B_Type_oxygen_status: String
//   val Available_Cylinders_list_checked: ArrayList<String>
//   val restricted_entry_list: ArrayList<String>
//   val functional_alarm_list: ArrayList<String>
//   val operational_guidelines_list: ArrayList<String>
//   val stored_safely_list: ArrayList<String>
//   val Available_Cylinders_list: ArrayList<String>
//   val B_Type_oxygen_list: ArrayList<String>
//   var image_status: String
//   fun setArrayList(arrayList: ArrayList<AssessmentModel>)
//   fun getModelData(bun: Bundle): ManifoldRoom_Model
//   fun getManifoldRoomData(manifoldroomModel: ManifoldRoom_Model)
//   fun saveManifoldRoomData(from: String)
//   fun dismissProgress()
class ManifoldRoomActivity : BaseActivity(), View.OnClickListener {

    var database: AppDatabase? = null
    var local_id: Int = 0

    private var mApiService: APIService? = null
    private var progressBar: ProgressBar? = null
    private var syncProgressLayout: RelativeLayout? = null
    private var textSyncPercent: TextView? = null
    var sql_status: Boolean = false

    private var click_position: Int = 0

    var assessmentDataList: List<AssessmentModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manifole_room)
        mApiService = APIService.ApiUtils.apiService
        progressBar = findViewById(R.id.sync_progress_bar)
        textSyncPercent = findViewById(R.id.percent)
        syncProgressLayout = findViewById(R.id.sync_progress_layout)
        // The sync progress overlay stays hidden until a sync starts.
        syncProgressLayout!!.visibility = View.GONE
        database = AppDatabase(this)
        intent.getIntExtra("click_position", 0)
        click_position = intent.getIntExtra("click_position", 0)
        // The title is 1-based: a click_position of 0 gives "1: Manifold Room".
        setDrawerbackIcon((click_position + 1).toString() + ": Manifold Room")

        // Assessment status is read in the background. setArrayList is called only for a non-null,
        // non-empty result, so with no rows it is never called.
        GlobalScope.launch {
            if (database!!.AssessmentStatus_DAO().getAssessmentStatus() != null) {
                if (database!!.AssessmentStatus_DAO().getAssessmentStatus().size > 0) {
                    assessmentDataList =
                        database!!.AssessmentStatus_DAO().getAssessmentStatus()
                    setArrayList(ArrayList(assessmentDataList!!))
                    println("xxx" + assessmentDataList)
                }
            }
        }

        findViewById<ImageView>(R.id.remark_manifold_room).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_manifold_room).setOnClickListener(this)

        findViewById<ImageView>(R.id.remark_restricted_entry).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_restricted_entry).setOnClickListener(this)

        findViewById<ImageView>(R.id.remark_functional_alarm).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_functional_alarm).setOnClickListener(this)

        findViewById<ImageView>(R.id.remark_operational_guidelines).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_operational_guidelines).setOnClickListener(this)

        findViewById<ImageView>(R.id.remark_stored_safely).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_stored_safely).setOnClickListener(this)

        findViewById<ImageView>(R.id.remark_clr_code_fr_gas_pipln).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).setOnClickListener(this)

        findViewById<ImageView>(R.id.remark_available_Cylinders).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_available_Cylinders).setOnClickListener(this)

        findViewById<ImageView>(R.id.remark_B_Type_oxygen).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_B_Type_oxygen).setOnClickListener(this)

        findViewById<ImageView>(R.id.image_restricted_entry).isEnabled = true
        findViewById<ImageView>(R.id.image_functional_alarm).isEnabled = true
        findViewById<ImageView>(R.id.image_operational_guidelines).isEnabled = true
        findViewById<ImageView>(R.id.image_stored_safely).isEnabled = true

        // After the activity is recreated, the bundle values are written to the manifold room
        // table first and then read back. The screen therefore shows what was stored rather than
        // the raw bundle.
        if (savedInstanceState != null) {
            GlobalScope.launch {
                if (database!!.HospitalOutDoor_DAO().getHospitalOutData() != null) {
                    var hospitalOutDataModel =
                        database!!.HospitalOutDoor_DAO().getHospitalOutData()
                    if (hospitalOutDataModel != null) {
                        // sql_status marks that a manifold room row is known to exist in the local
                        // table.
                        sql_status = true
                        // local_id takes the id of the hospital outdoor row, not of the manifold
                        // room row.
                        local_id = hospitalOutDataModel.id
                        var manifoldroomModel = getModelData(savedInstanceState)
                        database!!.ManifoldRoom_DAO().updateManifoldRoomData(manifoldroomModel)
                        val tableData = database!!.ManifoldRoom_DAO().getManifoldRoomtData()
                        getManifoldRoomData(tableData)
                    } else {
                        var manifoldroomModel = getModelData(savedInstanceState)
                        database!!.ManifoldRoom_DAO().insertManifoldRoomData(manifoldroomModel)
                        sql_status = true
                        val tableData = database!!.ManifoldRoom_DAO().getManifoldRoomtData()
                        getManifoldRoomData(tableData)
                    }
                }
            }
        } else {
            // On a fresh start the screen is filled only when a stored manifold room row exists;
            // otherwise the views keep their layout defaults.
            GlobalScope.launch {
                if (database!!.ManifoldRoom_DAO().getManifoldRoomtData() != null) {
                    var tableData = database!!.ManifoldRoom_DAO().getManifoldRoomtData()
                    if (tableData != null) {
                        sql_status = true
                        getManifoldRoomData(tableData)
                    }
                }
            }
        }

        // Save stores the answers without any of the checks that the sync button applies.
        findViewById<Button>(R.id.btnSave_mainfoldRoom).setOnClickListener {

            saveManifoldRoomData("save")
        }

        findViewById<Button>(R.id.btnSync_mainfoldRoom).setOnClickListener {

            // Only an exact, case-sensitive "Yes" leads to the detailed checks. "No" and "Not
            // Applicable" sync straight away, and any other value, including an empty one, asks
            // for the question to be answered.
            if (manifold_room_status == "Yes") {
                // These six answers must all be non-empty before any image rule runs.
                // B_Type_oxygen_status is checked further down, and only when stored_safely_status
                // is not "Yes".
                if (manifold_room_status.length > 0 && restricted_entry_status.length > 0 && functional_alarm_status.length > 0 && operational_guidelines_status.length > 0 && stored_safely_status.length > 0 && clr_code_fr_gas_pipln_status.length > 0) {
                    // ----------Check point past going to next screen------------

                    if (restricted_entry_status.equals("yes", ignoreCase = true)) {
                        // A "yes" answer needs at least two images for that checkpoint. With one
                        // image the sync stops here, shows image_Missing and never reaches the
                        // later checks.
                        if (restricted_entry_list.size < 2) {
                            image_status = "no";
                            Toast.makeText(
                                this@ManifoldRoomActivity,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                            return@setOnClickListener
                        } else {
                            image_status = "yes"
                        }
                    } else {
                        image_status = "yes";
                    }

                    if (functional_alarm_status.equals("yes", ignoreCase = true)) {
                        if (functional_alarm_list.size < 2) {
                            image_status = "no";
                            Toast.makeText(
                                this@ManifoldRoomActivity,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                            return@setOnClickListener
                        } else {
                            image_status = "yes"
                        }
                    } else {
                        image_status = "yes";
                    }

                    if (operational_guidelines_status.equals("yes", ignoreCase = true)) {
                        if (operational_guidelines_list.size < 2) {
                            image_status = "no";
                            Toast.makeText(
                                this@ManifoldRoomActivity,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                            return@setOnClickListener
                        } else {
                            image_status = "yes"
                        }
                    } else {
                        image_status = "yes";
                    }

                    // Stored-safely needs two images whether the answer is "Yes" or not. A
                    // non-"Yes" answer also makes the B-type oxygen question mandatory.
                    if (stored_safely_status.equals("Yes", ignoreCase = true)) {
                        if (stored_safely_list.size < 2) {
                            image_status = "no";
                            Toast.makeText(
                                this@ManifoldRoomActivity,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                            return@setOnClickListener
                        } else {
                            image_status = "yes"
                        }
                    } else {
                        if (stored_safely_list.size < 2) {
                            image_status = "no";
                            Toast.makeText(
                                this@ManifoldRoomActivity,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                            return@setOnClickListener
                        } else {
                            image_status = "yes"
                        }

                        // An empty B-type oxygen answer stops the sync with question_Missing.
                        // "Yes" or "No" in any case needs two images in B_Type_oxygen_list, and
                        // any other non-empty value passes without images.
                        if (B_Type_oxygen_status.length > 0) {
                            if (B_Type_oxygen_status.equals("Yes", ignoreCase = true) || B_Type_oxygen_status.equals(
                                    "No", ignoreCase = true
                                )
                            ) {
                                if (B_Type_oxygen_list.size < 2) {
                                    image_status = "no";
                                    Toast.makeText(
                                        this@ManifoldRoomActivity,
                                        AppConstant.image_Missing,
                                        Toast.LENGTH_LONG
                                    ).show()
                                    return@setOnClickListener
                                } else {
                                    image_status = "yes"
                                }
                            } else {
                                image_status = "yes"
                            }
                        } else {
                            Toast.makeText(
                                this@ManifoldRoomActivity,
                                AppConstant.question_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                            return@setOnClickListener
                        }
                    }

                    // A "yes" here needs at least one checked cylinder and at least as many
                    // entries in Available_Cylinders_list as are checked. For example, 3 checked
                    // with 2 entries is rejected as missing images, and 3 with 3 passes.
                    if (clr_code_fr_gas_pipln_status.equals("yes", ignoreCase = true)) {
                        if (Available_Cylinders_list_checked.size > 0) {
                            if (Available_Cylinders_list.size >= Available_Cylinders_list_checked.size) {
                                image_status = "yes"
                            } else {
                                image_status = "no";
                                Toast.makeText(
                                    this@ManifoldRoomActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return@setOnClickListener
                            }
                        } else {
                            // No cylinder checked counts as an unanswered question, not a missing
                            // image.
                            Toast.makeText(
                                this@ManifoldRoomActivity,
                                AppConstant.question_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                            return@setOnClickListener
                        }
                    } else {
                        image_status = "yes";
                    }

                    // Uploading happens only when online. Offline, the data is left as it is and
                    // only the progress indicator is dismissed.
                    if (image_status.equals("yes", ignoreCase = true)) {
                        if (isOnline(this@ManifoldRoomActivity) == true) {
                            saveManifoldRoomData("sync")
                        } else {
                            // Network not connected
                            Toast.makeText(
                                this@ManifoldRoomActivity,
                                AppConstant.NO_INTERNET_CONNECTED,
                                Toast.LENGTH_LONG
                            ).show()

                            dismissProgress()
                        }
                    } else {
                        Toast.makeText(
                            this@ManifoldRoomActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()

                        dismissProgress()
                    }

                } else {
                    Toast.makeText(
                        this@ManifoldRoomActivity,
                        AppConstant.question_Missing,
                        Toast.LENGTH_LONG
                    ).show()
                    dismissProgress()
                }
            } else if (manifold_room_status == "No" || manifold_room_status == "Not Applicable") {
                // "No" and "Not Applicable" need no images or sub-answers, so they sync even when
                // offline status is unknown. The online check applies only to the "Yes" path.
                saveManifoldRoomData("sync")
            } else {
                Toast.makeText(
                    this@ManifoldRoomActivity,
                    AppConstant.question_Missing,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

}
