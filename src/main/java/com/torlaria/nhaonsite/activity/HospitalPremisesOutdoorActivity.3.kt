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
 * Checklist screen for the hospital premises outdoor section. Answers are read from and written to
 * the store behind HospitalOutDoor_DAO. Save stores the answers as they are, while Sync first
 * checks that every answer and its required images are present.
 */
class HospitalPremisesOutdoorActivity : BaseActivity(), View.OnClickListener {
    var database: AppDatabase? = null
    private var assessmentDataList: List<AssessmentModel>? = null
    private var click_position = 0
    var local_id = 0
    private var mApiService: APIService? = null
    var sql_status = false

    private var textSyncPercent: TextView? = null
    private var progressBar: ProgressBar? = null
    private var syncProgressLayout: RelativeLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_hospital_premises_outdoor)
        mApiService = APIService.ApiUtils.getApiService()
        progressBar = findViewById(R.id.sync_progress_bar)
        textSyncPercent = findViewById(R.id.percent)
        syncProgressLayout = findViewById(R.id.sync_progress_layout)
        // The sync overlay starts hidden.
        syncProgressLayout!!.visibility = View.GONE

        database = AppDatabase.invoke(this)

        this.intent.getIntExtra("click_position", 0)
        click_position = intent.getIntExtra("click_position", 0)
        // click_position is zero-based, so position 0 gives the title "1: Hospital Premises
        // Outdoor".
        setDrawerbackIcon((click_position + 1).toString() + ": Hospital Premises Outdoor")


        // Database reads run in a coroutine, off the main thread. The assessment list is only
        // replaced when the query returns at least one record, so an empty table leaves
        // assessmentDataList unchanged.
        GlobalScope.launch {
            if (database!!.AssessmentStatus_DAO().assessmentStatus != null) {
                if (database!!.AssessmentStatus_DAO().assessmentStatus.size > 0) {
                    // get all records
                    this@HospitalPremisesOutdoorActivity.setAssessmentDataList(database!!.AssessmentStatus_DAO().assessmentStatus)

                    // A new ArrayList is built from the list, so setArrayList gets its own copy
                    // rather than the list held in assessmentDataList.
                    setArrayList(ArrayList(getAssessmentDataList()!!))

                    println("xxx" + getAssessmentDataList())

                }

            }
        }


        // Each question has an image icon and a remark icon, and all of them share this activity's
        // onClick.
        findViewById<ImageView>(R.id.iv_guard_present).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_guard).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_boundary_wall).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_boundary_wall).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_facility_outer).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_facility_outer).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_signage_properly).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_signage_properly).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_no_parking).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_no_parking).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_emergency_area).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_emergency_area).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_parking_ambulance).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_parking_ambulance).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_entry_gate).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_entry_gate).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_ramp_available).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_ramp_available).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_power_available).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_power_available).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_facility_place).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_facility_place).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_transportation_medical).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_transportation_medical).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_closed_drainage).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_closed_drainage).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_stray_animals).setOnClickListener(this)
        findViewById<ImageView>(R.id.remark_stray_animals).setOnClickListener(this)
        findViewById<ImageView>(R.id.image_boundary_wall).setEnabled(true)
        findViewById<ImageView>(R.id.image_facility_outer).setEnabled(true)
        findViewById<ImageView>(R.id.image_signage_properly).setEnabled(true)
        findViewById<ImageView>(R.id.image_no_parking).setEnabled(true)
        findViewById<ImageView>(R.id.image_emergency_area).setEnabled(true)
        findViewById<ImageView>(R.id.image_parking_ambulance).setEnabled(true)
        findViewById<ImageView>(R.id.image_entry_gate).setEnabled(true)
        findViewById<ImageView>(R.id.image_ramp_available).setEnabled(true)
        findViewById<ImageView>(R.id.image_power_available).setEnabled(true)
        findViewById<ImageView>(R.id.image_facility_place).setEnabled(true)
        findViewById<ImageView>(R.id.image_transportation_medical).setEnabled(true)
        findViewById<ImageView>(R.id.image_closed_drainage).setEnabled(true)
        findViewById<ImageView>(R.id.image_stray_animals).setEnabled(true)
        // A non-null savedInstanceState means the activity is being recreated. The answers held in
        // the bundle are written back to the store first, then read again for display, so the
        // screen shows what was actually stored.
        if (savedInstanceState != null) {
            GlobalScope.launch {
                if (database!!.HospitalOutDoor_DAO().hospitalOutData != null) {
                    val data = database!!.HospitalOutDoor_DAO().hospitalOutData
                    if (data != null) {
                        sql_status = true
                        // The stored row's id is kept in local_id before the update model is built
                        // from the bundle and written.
                        local_id = data.id
                        val newData = getModelData(savedInstanceState)
                        database!!.HospitalOutDoor_DAO().updateHospitalData(newData)
                        // Read again after the update so getData shows the stored row, not the
                        // bundle values.
                        getData(database!!.HospitalOutDoor_DAO().hospitalOutData)
                    } else {
                        val newData = getModelData(savedInstanceState)
                        database!!.HospitalOutDoor_DAO().insertHospitaloutData(newData)
                        sql_status = true
                        getData(database!!.HospitalOutDoor_DAO().hospitalOutData)
                    }
                }
            }
        } else {
            // On a fresh start nothing is written. An existing row is only loaded into the screen,
            // and sql_status marks that one was found.
            GlobalScope.launch {
                if (database!!.HospitalOutDoor_DAO().hospitalOutData != null) {
                    val data1 = database!!.HospitalOutDoor_DAO().hospitalOutData
                    if (data1 != null) {
                        sql_status = true
                        getData(data1)
                    }
                }
            }
        }
        // Save runs no checks, so partly answered forms can be stored and resumed later.
        findViewById<Button>(R.id.btnSave).setOnClickListener {
            savelocalData("save")

        }

        // Sync only when every question is answered and the required images are attached
        findViewById<Button>(R.id.btnSync).setOnClickListener {
            // Thirteen answers must be non-empty before any image check runs.
            // facility_outer_status is not in this list because it is only asked when the boundary
            // wall answer is yes, and it is checked further down.
            if (properly_status.isNotEmpty() && boundary_wall_status.isNotEmpty() && signage_properly_status.isNotEmpty() && no_parking_status.isNotEmpty() && emergency_area_status.isNotEmpty() && parking_ambulance_status.isNotEmpty() && entry_gate_status.isNotEmpty() && ramp_available_status.isNotEmpty() && power_available_status.isNotEmpty() && facility_place_status.isNotEmpty() && transportation_medical_status.isNotEmpty() && closed_drainage_status.isNotEmpty() && stray_animals_status.isNotEmpty()) {
                // Each rule below either passes or sets image_status to no, shows one message and
                // returns. Only the first group short of images is reported, and nothing is saved
                // or synced. When properly_status is yes, at least two guard images are needed.
                if (properly_status.equals("yes", ignoreCase = true)) {
                    if (guard_present_list.size < 2) {
                        setImage_status("no")
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }
                } else {
                    setImage_status("yes")
                }
                if (boundary_wall_status.equals("yes", ignoreCase = true)) {
                    if (boundary_wall_list.size < 1) {
                        setImage_status("no")
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }
                } else {
                    setImage_status("yes")
                }
                // The facility outer question depends on the boundary wall answer. With yes,
                // facility_outer_status must be filled in, and a yes there needs at least one
                // image. With any other boundary wall answer it is not checked at all.
                if (boundary_wall_status.equals("yes", ignoreCase = true)) {
                    if (facility_outer_status.isEmpty()) {
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.question_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        if (facility_outer_status.equals("yes", ignoreCase = true)) {
                            if (facility_outer_list.size < 1) {
                                setImage_status("no")
                                Toast.makeText(
                                    this@HospitalPremisesOutdoorActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return@setOnClickListener
                            } else {
                                setImage_status("yes")
                            }
                        } else {
                            setImage_status("yes")
                        }
                    }
                } else {
                    setImage_status("yes")
                }
                // Signage is the only group that needs three images.
                if (signage_properly_status.equals("yes", ignoreCase = true)
                ) {
                    if (signage_properly_list.size < 3) {
                        setImage_status("no")
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }
                } else {
                    setImage_status("yes")
                }
                if (no_parking_status.equals("yes", ignoreCase = true)) {
                    if (no_parking_list.size < 2) {
                        setImage_status("no")
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }
                } else {
                    setImage_status("yes")
                }
                // Emergency area needs two images for both yes and No. Any other answer passes
                // with none.
                if (emergency_area_status.equals("yes", ignoreCase = true)) {
                    if (emergency_area_list.size < 2) {
                        setImage_status("no")
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }

                } else if (emergency_area_status.equals("No", ignoreCase = true)) {
                    if (emergency_area_list.size < 2) {
                        setImage_status("no")
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }

                } else {
                    setImage_status("yes")
                }
                if (parking_ambulance_status.equals("yes", ignoreCase = true)) {
                    if (parking_ambulance_list.size < 2) {
                        setImage_status("no")
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }

                } else {
                    setImage_status("yes")
                }
                // Entry gate needs two images whatever the answer, so both branches apply the same
                // minimum.
                if (entry_gate_status.equals("yes", ignoreCase = true)) {
                    if (entry_gate_list.size < 2) {
                        setImage_status("no")
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }
                } else {
                    if (entry_gate_list.size < 2) {
                        setImage_status("no")
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }
                }
                // Ramp follows the emergency area rule: two images for yes or No, none otherwise.
                if (ramp_available_status.equals("yes", ignoreCase = true)) {
                    if (ramp_available_list.size < 2) {
                        setImage_status("no")
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }

                } else if (ramp_available_status.equals("No", ignoreCase = true)) {
                    if (ramp_available_list.size < 2) {
                        setImage_status("no")
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }
                } else {
                    setImage_status("yes")
                }
                if (power_available_status.equals("yes", ignoreCase = true)) {
                    if (power_available_list.size < 2) {
                        setImage_status("no")
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }
                } else {
                    setImage_status("yes")
                }
                // Facility place is the only question where the exemption is an answer other than
                // no. Only "None of the above" skips the images, and every other answer, including
                // an empty one, needs two.
                if (facility_place_status.equals("None of the above", ignoreCase = true)) {
                    setImage_status("yes")
                } else {
                    if (facility_place_list.size < 2) {
                        setImage_status("no")
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }
                }
                // Transportation, closed drainage and stray animals each need two images
                // regardless of the answer.
                if (transportation_medical_status.equals("yes", ignoreCase = true)) {
                    if (transportation_medical_list.size < 2) {
                        setImage_status("no")
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }
                } else {
                    if (transportation_medical_list.size < 2) {
                        setImage_status("no")
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }
                }
                if (closed_drainage_status.equals("yes", ignoreCase = true)) {
                    if (closed_drainage_list.size < 2) {
                        setImage_status("no")
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }

                } else {
                    if (closed_drainage_list.size < 2) {
                        setImage_status("no")
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }
                }
                if (stray_animals_status.equals("yes", ignoreCase = true)) {
                    if (stray_animals_list.size < 2) {
                        setImage_status("no")
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }
                } else {
                    if (stray_animals_list.size < 2) {
                        setImage_status("no")
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.image_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnClickListener
                    } else {
                        setImage_status("yes")
                    }
                }
                // Every failed image check returns before this point, so reaching here means all
                // required images are attached.
                if (image_status.equals("yes", ignoreCase = true)) {
                    // A sync is only attempted when online. Offline, the user is told and
                    // savelocalData is not called, so this tap stores nothing locally either.
                    if (isOnline(this@HospitalPremisesOutdoorActivity)) {
                        savelocalData("sync")
                    } else {
                        Toast.makeText(
                            this@HospitalPremisesOutdoorActivity,
                            AppConstant.NO_INTERNET_CONNECTED,
                            Toast.LENGTH_LONG
                        ).show()
                        dismissProgress()
                    }
                } else {
                    Toast.makeText(
                        this@HospitalPremisesOutdoorActivity,
                        AppConstant.image_Missing,
                        Toast.LENGTH_LONG
                    ).show()
                    dismissProgress()
                }
            } else {
                // Reached when any of the thirteen answers is empty. No image checks run in that
                // case.
                Toast.makeText(
                    this@HospitalPremisesOutdoorActivity,
                    AppConstant.question_Missing,
                    Toast.LENGTH_LONG
                ).show()
                dismissProgress()
            }

        }


    }
}
