package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.Database.AppDatabase
import com.torlaria.nhaonsite.Database.AssessmentStatusDataBase.AssessmentModel
import com.torlaria.nhaonsite.Database.OTDataBase.Ot_Model_app
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import com.torlaria.nhaonsite.api.APIService
import kotlinx.android.synthetic.main.activity_ot.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class OtActivity : BaseActivity(), View.OnClickListener {

    var local_id: Int = 0

    var click_position: Int = 0

    /**
     * True once an OT row is known to exist in the database.
     */
    var sql_status: Boolean = false

    var isSaving: Boolean = false

    var progressBar: ProgressBar? = null

    var textSyncPercent: TextView? = null

    var syncProgressLayout: RelativeLayout? = null


    private var mApiService: APIService? = null

    var image_status: String = "no"

    var dialogLogout: Dialog? = null
    var image_adapter: ImageShowAdapter? = null
    var database: AppDatabase? = null


    private var assessmentDataList: List<AssessmentModel>? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_ot)
        mApiService = APIService.ApiUtils.apiService


        progressBar = findViewById(R.id.sync_progress_bar)
        textSyncPercent = findViewById(R.id.percent)
        syncProgressLayout = findViewById(R.id.sync_progress_layout)
        // Hidden until a sync shows progress.
        syncProgressLayout!!.visibility = View.GONE
        database = AppDatabase(this)
        intent.getIntExtra("click_position", 0)
        click_position = intent.getIntExtra("click_position", 0)
        // The title is 1-based, so click_position 0 shows "1: OT".
        setDrawerbackIcon((click_position + 1).toString() + ": OT")
        // This query runs on a background coroutine, so the assessment list is set only after
        // onCreate has returned.
        GlobalScope.launch {
            // Each DAO call is a separate query; a null or empty result leaves the assessment list
            // unset.
            if (database!!.AssessmentStatus_DAO().getAssessmentStatus() != null) {
                if (database!!.AssessmentStatus_DAO().getAssessmentStatus().isNotEmpty()) {
                    setAssessmentDataList(
                        database!!.AssessmentStatus_DAO().getAssessmentStatus()
                    )

                    // The list is copied into a new ArrayList before it is handed on.
                    setArrayList(ArrayList(getAssessmentDataList()!!))
                    println("xxx" + getAssessmentDataList())
                }
            }
        }

        remark_proper_demarcation!!.setOnClickListener(this)
        image_proper_demarcation!!.setOnClickListener(this)

        remark_signage_stating.setOnClickListener(this)
        image_signage_stating.setOnClickListener(this)

        remark_Pre_operative.setOnClickListener(this)
        image_Pre_operative.setOnClickListener(this)

        remark_Post_operative.setOnClickListener(this)
        image_Post_operative.setOnClickListener(this)

        remark_changing_rooms.setOnClickListener(this)
        image_changing_rooms.setOnClickListener(this)

        remark_attire.setOnClickListener(this)
        image_attire.setOnClickListener(this)

        remark_conditioners_heaters.setOnClickListener(this)
        image_conditioners_heaters.setOnClickListener(this)

        remark_colour_coded_bins.setOnClickListener(this)
        image_colour_coded_bins.setOnClickListener(this)

        remark_segregation_and_handling.setOnClickListener(this)
        image_segregation_and_handling.setOnClickListener(this)

        remark_patient_care.setOnClickListener(this)
        image_patient_care.setOnClickListener(this)

        remark_antiseptic_dispenser.setOnClickListener(this)
        image_antiseptic_dispenser.setOnClickListener(this)

        remark_hand_rub_available.setOnClickListener(this)
        image_hand_rub_available.setOnClickListener(this)

        remark_washing_hands.setOnClickListener(this)
        image_washing_hands.setOnClickListener(this)

        remark_hand_washing_instructions.setOnClickListener(this)
        image_hand_washing_instructions.setOnClickListener(this)




        image_proper_demarcation!!.isEnabled = true
        image_signage_stating!!.isEnabled = true
        image_Pre_operative!!.isEnabled = true
        image_Post_operative!!.isEnabled = true
        image_changing_rooms!!.isEnabled = true
        image_attire!!.isEnabled = true
        image_conditioners_heaters!!.isEnabled = true
        image_colour_coded_bins!!.isEnabled = true
        image_segregation_and_handling!!.isEnabled = true
        image_patient_care!!.isEnabled = true
        image_antiseptic_dispenser!!.isEnabled = true
        image_hand_rub_available!!.isEnabled = true
        image_washing_hands!!.isEnabled = true
        image_hand_washing_instructions!!.isEnabled = true

        //-----------------database-------------------
        if (savedInstanceState != null) {
            // Restoring after recreation writes the bundled form state to the database first: it
            // updates the stored row if there is one, otherwise it inserts one, and then reads the
            // row back to fill the views.
            GlobalScope.launch {
                val userList = database!!.OT_DAO().getOTData()
                if (userList != null) {
                    sql_status = true
                    // local_id is taken from the existing row before the update.
                    local_id = userList.id
                    val dm = getModelData(savedInstanceState)
                    database!!.OT_DAO().updateOTData(dm)
                    getOtData(database!!.OT_DAO().getOTData())
                } else {

                    val dm: Ot_Model_app = getModelData(savedInstanceState)
                    database!!.OT_DAO().insertOTData(dm)
                    sql_status = true
                    getOtData(database!!.OT_DAO().getOTData())
                }
            }
        } else {
            // On a fresh start, views are filled only when a stored OT row exists; otherwise
            // sql_status stays false.
            GlobalScope.launch {
                if (database!!.OT_DAO().getOTData() != null) {
                    // The row is queried again here, and the coroutine exits if that read returns
                    // null.
                    val mdata = database!!.OT_DAO().getOTData() ?: return@launch

                    sql_status = true
                    getOtData(mdata)
                }
            }
        }

        // Save and sync share saveOt and differ only by the mode string.
        btnSave_ot!!.setOnClickListener {
            saveOt("save")
        }

        btnSync_ot!!.setOnClickListener {
            saveOt("sync")
        }
    }

}
