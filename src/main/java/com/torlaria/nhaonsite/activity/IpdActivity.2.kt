package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.content.Context
import android.os.AsyncTask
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
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import com.torlaria.nhaonsite.api.APIService
import com.torlaria.nhaonsite.util.AppConstant
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * IPD assessment screen. Each of the eight questions has a remark icon and an image icon, and all
 * of them use this activity as their click listener.
 */
class IpdActivity : BaseActivity(), View.OnClickListener  {

    internal var database: AppDatabase? = null
    var assessmentDataList: List<AssessmentModel>? = null
    internal var latch: CountDownLatch? = null
    var arrayList: ArrayList<AssessmentModel>? = null
    var progressBar: ProgressBar? = null

    var syncProgressLayout: RelativeLayout? = null

    var textSyncPercent: TextView? = null
    var isSaving = false
    var image_adapter: ImageShowAdapter? = null
    var dialogLogout: Dialog? = null

    internal var check: Int = 0

    var click_position: Int = 0

    /**
     * Images collected for each question. Syncing needs at least two entries in each list its
     * check covers.
     */
    var ipd_screen_curtains_list = ArrayList<String>()
    var ipd_colour_coded_list = ArrayList<String>()
    var ipd_biomedical_waste_list = ArrayList<String>()
    var ipd_well_lit_list = ArrayList<String>()
    var ipd_wash_basin_list = ArrayList<String>()
    var ipd_alcohol_based_list = ArrayList<String>()
    var ipd_washing_hands_list = ArrayList<String>()
    var ipd_washing_instructions_list = ArrayList<String>()
    /**
     * Answer strings for the screen. An empty string means the question is unanswered.
     */
    var ipd_status = ""
    var ipd_screen_curtains_status = ""
    var ipd_colour_coded_status = ""
    var ipd_biomedical_waste_status = ""
    var ipd_well_lit_status = ""
    var ipd_wash_basin_status = ""
    var ipd_alcohol_based_status = ""
    var ipd_washing_hands_status = ""
    var ipd_washing_instructions_status = ""

    var ipd_alcohol_based_live = ""
    var ipd_washing_hands_live = ""
    var ipd_washing_instructions_live = ""

    /**
     * True once a saved IPD row has been found in the database.
     */
    var sql_status: Boolean = false
    /**
     * Result of the last image check: "yes", "no", or the initial "sum" before any check has run.
     */
    var image_status = "sum"

    var mApiService: APIService? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ipd)

        mApiService = APIService.ApiUtils.apiService
        progressBar = findViewById(R.id.sync_progress_bar)
        textSyncPercent = findViewById(R.id.percent)
        syncProgressLayout = findViewById(R.id.sync_progress_layout)
        // The progress overlay stays hidden until startSync makes it visible.
        syncProgressLayout!!.setVisibility(View.GONE)

        database = AppDatabase(this)

        getIntent().getIntExtra("click_position", 0)
        click_position = getIntent().getIntExtra("click_position", 0)

        // click_position falls back to 0 when the extra is absent, and the title is 1-based, so
        // position 0 shows "1: IPD".
        setDrawerbackIcon("${(click_position + 1)}: IPD")

        // The assessment list is read off the main thread. If the table is empty,
        // assessmentDataList and arrayList stay null.
        GlobalScope.launch {
            if (database!!.AssessmentStatus_DAO().getAssessmentStatus() != null && database!!.AssessmentStatus_DAO().getAssessmentStatus().size > 0) {
                assessmentDataList = database!!.AssessmentStatus_DAO().getAssessmentStatus()
                arrayList = ArrayList<AssessmentModel>(assessmentDataList!!)
                println("xxx" + assessmentDataList)
                }

            }

        val imgRemarkIpd_screen_curtains = findViewById<ImageView>(R.id.remark_ipd_screen_curtains)
        imgRemarkIpd_screen_curtains.setOnClickListener(this)
        val image1 = findViewById<ImageView>(R.id.image_ipd_screen_curtains)
        image1.setOnClickListener(this)

        val imgRemarkIpd_colour_coded = findViewById<ImageView>(R.id.remark_ipd_colour_coded)
        imgRemarkIpd_colour_coded.setOnClickListener(this)
        val image2 = findViewById<ImageView>(R.id.image_ipd_colour_coded)
        image2.setOnClickListener(this)

        val imgRemarkIpd_biomedical_waste = findViewById<ImageView>(R.id.remark_ipd_biomedical_waste)
        imgRemarkIpd_biomedical_waste.setOnClickListener(this)
        val image3 = findViewById<ImageView>(R.id.image_ipd_biomedical_waste)
        image3.setOnClickListener(this)


        val imgRemarkIpd_well_lit = findViewById<ImageView>(R.id.remark_ipd_well_lit)
        imgRemarkIpd_well_lit.setOnClickListener(this)
        val image4 = findViewById<ImageView>(R.id.image_ipd_well_lit)
        image4.setOnClickListener(this)


        val imgRemarkIpd_wash_basin = findViewById<ImageView>(R.id.remark_ipd_wash_basin)
        imgRemarkIpd_wash_basin.setOnClickListener(this)
        val image5 = findViewById<ImageView>(R.id.image_ipd_wash_basin)
        image5.setOnClickListener(this)

        val imgRemarkIpd_alcohol_based = findViewById<ImageView>(R.id.remark_ipd_alcohol_based)
        imgRemarkIpd_alcohol_based.setOnClickListener(this)
        val image6 = findViewById<ImageView>(R.id.image_ipd_alcohol_based)
        image6.setOnClickListener(this)

        val imgRemarkIpd_washing_hands = findViewById<ImageView>(R.id.remark_ipd_washing_hands)
        imgRemarkIpd_washing_hands.setOnClickListener(this)
        val image7 = findViewById<ImageView>(R.id.image_ipd_washing_hands)
        image7.setOnClickListener(this)

        val imgRemarkIpd_washing_instructions = findViewById<ImageView>(R.id.remark_ipd_washing_instructions)
        imgRemarkIpd_washing_instructions.setOnClickListener(this)
        val image8 = findViewById<ImageView>(R.id.image_ipd_washing_instructions)
        image8.setOnClickListener(this)

        image1.isEnabled = true
        image2.isEnabled = true
        image3.isEnabled = true
        image4.isEnabled = true
        image5.isEnabled = true
        image6.isEnabled = true
        image7.isEnabled = true

        // The saved IPD row is loaded in the background. sql_status is set to true before
        // getIpdData runs, and only when a row exists.
        GlobalScope.launch
        {
            if (database!!.IPD_DAO().getIPDData() != null) {
                val ipdModel = database!!.IPD_DAO().getIPDData()
                if (ipdModel != null) {
                    sql_status = true
                    getIpdData(ipdModel)
                }
            }

        }

        // Save stores whatever is filled in, with none of the checks that sync applies.
        findViewById<Button>(R.id.btnSave_ipd).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                saveIPD("save")
            }
        })

        findViewById<Button>(R.id.btnSync_ipd).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Only "Yes" runs the full answer and image checks. "No" syncs straight away with
                // no checks, and any other value, including an unanswered empty status, shows
                // Question_Missing.
                if (ipd_status.equals("Yes", ignoreCase = true)) {
                // An empty status counts as unanswered, so all nine answers must be non-empty
                // before any image check runs.
                if (ipd_status.length > 0 && ipd_screen_curtains_status.length > 0 && ipd_colour_coded_status.length > 0 && ipd_biomedical_waste_status.length > 0 && ipd_well_lit_status.length > 0 && ipd_wash_basin_status.length > 0 && ipd_alcohol_based_status.length > 0 && ipd_washing_hands_status.length > 0 && ipd_washing_instructions_status.length > 0) {
                    // Each checked question needs at least two images; stop at the first one missing them
                    if (ipd_screen_curtains_status.equals("Yes", ignoreCase = true) || ipd_screen_curtains_status.equals("No", ignoreCase = true)) {
                        // Only a "Yes" or "No" answer triggers the two-image rule here; any other
                        // value skips it.
                        if (ipd_screen_curtains_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@IpdActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else {
                            image_status = "yes"
                        }

                    }

                    // Both branches need at least two images, so colour-coded photos are required
                    // whatever the answer is.
                    if (ipd_colour_coded_status.equals("Yes", ignoreCase = true)) {
                        if (ipd_colour_coded_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@IpdActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return

                        } else {
                            image_status = "yes"
                        }

                    } else {
                        if (ipd_colour_coded_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@IpdActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else {
                            image_status = "yes"
                        }

                    }

                    // Only a "Yes" answer requires images; other answers skip the check and leave
                    // image_status unchanged.
                    if (ipd_biomedical_waste_status.equals("Yes", ignoreCase = true)) {
                        if (ipd_biomedical_waste_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@IpdActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else {
                            image_status = "yes"
                        }

                    }
                    if (ipd_well_lit_status.equals("Yes", ignoreCase = true)) {
                        if (ipd_well_lit_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@IpdActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return

                        } else {
                            image_status = "yes"
                        }

                    }
                    if (ipd_wash_basin_status.equals("Yes", ignoreCase = true)) {
                        if (ipd_wash_basin_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@IpdActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else {
                            image_status = "yes"
                        }

                    }
                    if (ipd_alcohol_based_status.equals("Yes", ignoreCase = true)) {
                        if (ipd_alcohol_based_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@IpdActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return

                        } else {
                            image_status = "yes"
                        }

                    }
                    // This question is answered "Available" rather than "Yes". Any other answer
                    // marks images as satisfied without looking at the list.
                    if (ipd_washing_hands_status.equals("Available", ignoreCase = true)) {
                        if (ipd_washing_hands_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@IpdActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return

                        } else {
                            image_status = "yes"
                        }


                    }else
                    {
                        image_status="yes"
                    }
                    // As with colour-coded, both branches need two images, so this check applies
                    // to every answer.
                    if (ipd_washing_instructions_status.equals("Yes", ignoreCase = true)) {
                        if (ipd_washing_instructions_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@IpdActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return

                        } else {
                            image_status = "yes"
                        }

                    } else {
                        if (ipd_washing_instructions_list.size < 2) {
                            image_status = "no"
                            Toast.makeText(this@IpdActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                            return
                        } else {
                            image_status = "yes"
                        }
                    }

                    // "sum" is the starting value and is accepted like "yes", so sync is not
                    // blocked when no image rule set the flag.
                    if (image_status.equals("yes", ignoreCase = true) || image_status.equals("sum", ignoreCase = true))
                    {
                        // Syncing needs a connection. When offline the data is not saved here at
                        // all, only the toast is shown.
                        if(isOnline(this@IpdActivity)) {
                            saveIPD("sync")
                        }else
                        {
                            Toast.makeText(this@IpdActivity, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()
                            dismissProgress()
                        }
                    } else
                    {
                        Toast.makeText(this@IpdActivity, AppConstant.image_Missing, Toast.LENGTH_LONG).show()
                        dismissProgress()
                    }
                } else {
                    Toast.makeText(this@IpdActivity, AppConstant.Question_Missing, Toast.LENGTH_LONG).show()
                    dismissProgress()
                }

            }else if (ipd_status.equals("No", ignoreCase = true)) {
                    // A "No" IPD answer skips the question and image checks and only needs a
                    // connection to sync.
                    if(isOnline(this@IpdActivity)) {
                        saveIPD("sync")
                    }else
                    {
                        Toast.makeText(this@IpdActivity, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()
                    }

                    } else {
                    Toast.makeText(this@IpdActivity, AppConstant.Question_Missing, Toast.LENGTH_LONG).show()
                }
            }
           })

        }

    private fun startSync() {
        syncProgressLayout!!.setVisibility(View.VISIBLE)

    }

    /**
     * A null percent throws here. The value is shown out of 100, e.g. 42 shows "42/100". Every
     * value above 80 calls dismissProgress again.
     */
    private fun setSyncPercent(percent: Int?) {
        progressBar!!.setProgress(percent!!)
        textSyncPercent!!.setText(Integer.toString(percent)+"/100")
        if(percent>80)
        {
            dismissProgress() }
    }
    /**
     * Simulated progress: onPreExecute shows the overlay, then the background loop reports 1
     * through 100 in steps of one.
     */
    inner class SyncProgress(private val context: Context) : AsyncTask<String, Int, String>() {
        override fun onPreExecute() {
            super.onPreExecute()
            startSync()
        }

        override fun doInBackground(vararg params: String): String? {
            var percent = 0
            // The loop runs 100 times, so percent ends at 100. dismissProgress is first reached at
            // 81.
            for (i in 0..99) {
                percent++
                publishProgress(percent)
                setSyncPercent(percent)
            }
            return null
        }

        /**
         * Progress updates arrive one value at a time, so only the first element is used.
         */
        override fun onProgressUpdate(vararg values: Int?) {
            super.onProgressUpdate(*values)
            setSyncPercent(values[0])

        }
    }

}
