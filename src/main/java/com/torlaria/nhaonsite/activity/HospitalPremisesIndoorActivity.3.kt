package com.torlaria.nhaonsite.activity

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.Database.AppDatabase
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant
import kotlinx.android.synthetic.main.activity_hospital_premises_indoor.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Indoor hospital premises checklist. Each question has a remark control and a photo control.
 * Answers persist locally through HospitalInDoor_DAO, and sync is allowed only once every answer
 * and the required photos are present.
 */
class HospitalPremisesIndoorActivity : BaseActivity(), View.OnClickListener {

    /**
     * Null until onCreate assigns it. Every use below asserts it with !!.
     */
    internal var database: AppDatabase? = null

    private var progressBar: ProgressBar? = null
    private var textSyncPercent: TextView? = null
    private var syncProgressLayout: RelativeLayout? = null
    var assessmentDataList: List<AssessmentModel>? = null

    internal var local_id: Int = 0
    internal var sql_status: Boolean = false
    private var click_position: Int = 0

    private var mApiService: APIService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hospital_premises_indoor)

        database = AppDatabase(this@HospitalPremisesIndoorActivity)
        mApiService = APIService.ApiUtils.apiService

        progressBar = findViewById<View>(R.id.sync_progress_bar) as ProgressBar
        textSyncPercent = findViewById<View>(R.id.percent) as TextView
        syncProgressLayout = findViewById<View>(R.id.sync_progress_layout) as RelativeLayout
        syncProgressLayout!!.visibility = View.GONE

        intent.getIntExtra("click_position", 0)
        click_position = intent.getIntExtra("click_position", 0)
        // The position is zero-based, so position 2 gives the title "3: Hospital Premises Indoor".
        setDrawerbackIcon(((click_position + 1).toString() + ": " + "Hospital Premises Indoor"))

        // Load the stored assessment status list in the background
        GlobalScope.launch {

            // GlobalScope.launch with no dispatcher runs on the default dispatcher, off the main
            // thread, so these reads do not block the UI. The block is not tied to the activity's
            // lifecycle.
            if (database!!.AssessmentStatus_DAO().getAssessmentStatus() != null && database!!.AssessmentStatus_DAO().getAssessmentStatus().size > 0) {

                assessmentDataList = database!!.AssessmentStatus_DAO().getAssessmentStatus()
                // The ArrayList constructor copies the list, so later changes to arrayList do not
                // alter assessmentDataList. A null or empty result leaves both unchanged.
                arrayList = ArrayList(assessmentDataList!!)
                println("xxx" + assessmentDataList)

            }


        }

        remark_plastered_painted.setOnClickListener(this)
        iv_plastered_painted.setOnClickListener(this)
        remark_wire_meshwork.setOnClickListener(this)
        image_wire_meshwork.setOnClickListener(this)
        remark_latches.setOnClickListener(this)
        image_latches.setOnClickListener(this)
        remark_implementation_practise.setOnClickListener(this)
        image_implementation_practise.setOnClickListener(this)
        remark_hospital_walls.setOnClickListener(this)
        image_hospital_walls.setOnClickListener(this)
        remark_difficult_walk.setOnClickListener(this)
        image_difficult_walk.setOnClickListener(this)
        remark_water_spill.setOnClickListener(this)
        image_water_spill.setOnClickListener(this)
        remark_unplastered_surface.setOnClickListener(this)
        image_unplastered_surface.setOnClickListener(this)
        remark_air_conditioners_maintained.setOnClickListener(this)
        image_air_conditioners_maintained.setOnClickListener(this)
        remark_fans_air_maintained.setOnClickListener(this)
        image_fans_air_maintained.setOnClickListener(this)
        remark_food_type.setOnClickListener(this)
        image_food_type.setOnClickListener(this)
        remark_electrical_wiring_visible.setOnClickListener(this)
        image_electrical_wiring_visible.setOnClickListener(this)
        remark_cobwebs_bird_nests.setOnClickListener(this)
        image_cobwebs_bird_nests.setOnClickListener(this)

        image_wire_meshwork!!.isEnabled = true
        image_latches!!.isEnabled = true
        image_implementation_practise!!.isEnabled = true
        image_hospital_walls!!.isEnabled = true
        image_difficult_walk!!.isEnabled = true
        image_water_spill!!.isEnabled = true
        image_unplastered_surface!!.isEnabled = true
        image_air_conditioners_maintained!!.isEnabled = true
        image_fans_air_maintained!!.isEnabled = true
        image_electrical_wiring_visible!!.isEnabled = true
        image_cobwebs_bird_nests!!.isEnabled = true

        // A non-null bundle means the activity is being recreated. The bundle's values are written
        // into the stored row first so that the reload below shows edits that were never saved.
        if (savedInstanceState != null) {

            // Write the saved state into the stored record, then reload it into the form
            GlobalScope.launch {



                if (database!!.HospitalInDoor_DAO().getHospitalIn_Data() != null) {

                    val database_model = database!!.HospitalInDoor_DAO().getHospitalIn_Data()

                    if (database_model != null) {

                        // sql_status marks that a stored row exists, and local_id takes that row's
                        // id.
                        sql_status = true
                        local_id = database_model.id

                        val ModelClass = getModelData(savedInstanceState)


                        database!!.HospitalInDoor_DAO().updateHospitalInData(ModelClass)

                        // The row is read back after the update, so the form is filled from what
                        // was stored rather than straight from the bundle.
                        getHospitalInData(database!!.HospitalInDoor_DAO().getHospitalIn_Data())

                    } else {


                       val ModelClass = getModelData(savedInstanceState)
                        sql_status = false

                        database!!.HospitalInDoor_DAO().insertHospitalInData(ModelClass)
                        getHospitalInData(database!!.HospitalInDoor_DAO().getHospitalIn_Data())
                    }
                }

            }


        } else {

            // On a fresh start the form is filled only when a stored row exists. With an empty
            // table it stays blank and sql_status stays false.
            GlobalScope.launch {


                if (database!!.HospitalInDoor_DAO().getHospitalIn_Data() != null) {
                    val database_model = database!!.HospitalInDoor_DAO().getHospitalIn_Data()

                    if (database_model != null) {

                        sql_status = true
                        getHospitalInData(database_model)

                    }

                }


            }

        }

        btnSave_HospitalIn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {


                // Saving skips every completeness and photo check, so a partly filled form can be
                // stored.
                saveHospitalInData("save")



                SaveDataDialog()



            }
        })

        // Sync only when every question is answered and the required photos are attached
        btnSync_HospitalIn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {


                // Every question must be answered before any photo count is checked. Food type
                // counts its checked items instead of testing a status string.
                if ((plastered_painted_status.length > 0) && (wire_meshwork_status.length > 0)
                        && (latches_status.length > 0) && (implementation_practise_status.length > 0)
                        && (hospital_walls_status.length > 0) && (difficult_walk_status.length > 0)
                        && (water_spill_status.length > 0) && (unplastered_surface_status.length > 0)
                        && (air_conditioners_maintained_status.length > 0) && (fans_air_maintained_status.length > 0)
                        && (food_type_pantry_list_chekedview.size > 0) && (electrical_wiring_visible_status.length > 0)
                        && (cobwebs_bird_nests_status.length > 0)

                ) {


                    // Plastered and painted needs three photos whichever answer is given.
                    if (plastered_painted_status.equals("yes", true)) {

                        if (plastered_painted_list.size < 3) {


                            image_status = "no"

                            Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            // Each failed check returns at once, so only the first item short of
                            // photos is reported and nothing is saved or synced.
                            return

                        } else {

                            image_status = "yes"
                        }
                    } else {

                        if (plastered_painted_list.size < 3) {
                            image_status = "no"

                            Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return


                        } else {

                            image_status = "yes"
                        }
                    }

                    // Wire meshwork and latches need three photos. The status test here always
                    // passes because the check above already required an answer.
                    if (wire_meshwork_status.length > 0) {

                        if (wire_meshwork_list.size < 3) {
                            image_status = "no"

                            Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return


                        } else {

                            image_status = "yes"
                        }
                    }

                    if (latches_status.length > 0) {

                        if (latches_list.size < 3) {

                            image_status = "no"

                            Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return

                        } else {

                            image_status = "yes"
                        }


                    }


                    // Implementation practise, hospital walls, difficult walk, water spill and
                    // cobwebs need two photos only when the answer is "yes", matched without case.
                    if (implementation_practise_status.equals("yes", true)) {


                        if (implementation_practise_list.size < 2) {


                            image_status = "no"

                            Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return


                        } else {

                            image_status = "yes"
                        }


                    } else {

                        image_status = "yes"

                    }


                    if (hospital_walls_status.equals("yes", true)) {


                        if (hospital_walls_list.size < 2) {

                            image_status = "no"

                            Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return


                        } else {

                            image_status = "yes"
                        }


                    } else {

                        image_status = "yes"

                    }



                    if (difficult_walk_status.equals("yes", true)) {


                        if (difficult_walk_list.size < 2) {

                            image_status = "no"

                            Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return


                        } else {

                            image_status = "yes"
                        }


                    } else {

                        image_status = "yes"

                    }


                    if (water_spill_status.equals("yes", true)) {


                        if (water_spill_status.length > 0) {


                            if (water_spill_list.size < 2) {

                                image_status = "no"

                                Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                                return


                            } else {

                                image_status = "yes"
                            }

                        }


                    } else {

                        image_status = "yes"

                    }


                    // Unplastered surface, air conditioners, fans and electrical wiring need two
                    // photos for any answer.
                    if (unplastered_surface_list.size < 2) {

                        image_status = "no"

                        Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                        return


                    } else {

                        image_status = "yes"
                    }


                    if (air_conditioners_maintained_status.length > 0) {


                        if (air_conditioners_maintained_list.size < 2) {

                            image_status = "no"

                            Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return


                        } else {

                            image_status = "yes"
                        }

                    }


                    if (fans_air_maintained_status.length > 0) {


                        if (fans_air_maintained_list.size < 2) {

                            image_status = "no"

                            Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return


                        } else {

                            image_status = "yes"
                        }

                    }

                    if (food_type_pantry_status.length > 0) {

                        if (food_type_pantry_new.equals("None")) {

                            image_status = "yes"
                        } else {

                            // Food type needs one photo per checked item unless
                            // food_type_pantry_new is exactly "None", matched with case. For
                            // example, three checked items with two photos stop the sync.
                            if (food_type_list.size < food_type_pantry_list_chekedview.size) {

                                image_status = "no"

                                Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                                return


                            } else {

                                image_status = "yes"
                            }
                        }


                    }

                    if (electrical_wiring_visible_status.length > 0) {


                        if (electrical_wiring_visible_list.size < 2) {

                            image_status = "no"

                            Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return


                        } else {

                            image_status = "yes"
                        }

                    }


                    if (cobwebs_bird_nests_status.equals("yes", true)) {


                        if (cobwebs_bird_nests_list.size < 2) {

                            image_status = "no"

                            Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()

                            return


                        } else {

                            image_status = "yes"
                        }


                    } else {

                        image_status = "yes"

                    }


                    if (image_status.equals("yes", true)) {

                        // Sync needs a connection. Offline, nothing is saved and the form keeps
                        // its values.
                        if (isOnline(this@HospitalPremisesIndoorActivity)) {

                            saveHospitalInData("sync")

                        } else {

                            Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()
                            dismissProgress()
                        }


                    } else {

                        Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        dismissProgress()

                    }


                } else {

                    Toast.makeText(this@HospitalPremisesIndoorActivity, AppConstant.Question_Missing, Toast.LENGTH_LONG).show()
                    dismissProgress()
                }


            }
        })


    }


}
