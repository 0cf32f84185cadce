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

/**
 * Screen for the ICU section of an assessment. Each checklist item has a remark icon and an image
 * icon, all routed to this activity's onClick. Save stores the answers directly; Sync validates
 * answers and images first, then saves in "sync" mode.
 */
class IcuActivity : BaseActivity(), View.OnClickListener{
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_icu)

        mApiService = APIService.ApiUtils.apiService

        this.progressBar = findViewById<ProgressBar>(R.id.sync_progress_bar)
        this.textSyncPercent = findViewById<TextView>(R.id.percent)
        this.syncProgressLayout = findViewById<RelativeLayout>(R.id.sync_progress_layout)
        // The sync progress area stays hidden until a sync shows it.
        this.syncProgressLayout!!.setVisibility(View.GONE)

        // The database must be assigned before the coroutines below run, since they dereference it
        // with !!.
        database = AppDatabase(this)

        val intent = intent
        intent.getIntExtra("click_position", 0)
        // Defaults to 0 when the extra is absent. The title shows it one-based, so position 2 is
        // shown as "3: ICU".
        this.click_position = intent.getIntExtra("click_position", 0)
        setDrawerbackIcon((this.click_position + 1).toString() + ": ICU")
        // The DAO reads run on a GlobalScope coroutine, which uses the default background
        // dispatcher rather than the main thread.
        GlobalScope.launch {
            if (this@IcuActivity.database!!.AssessmentStatus_DAO().getAssessmentStatus() != null) {
                // The assessment list is replaced only when the stored status list is non-empty.
                // Otherwise the previous value is kept.
                if (this@IcuActivity.database!!.AssessmentStatus_DAO().getAssessmentStatus().size > 0) {

                    this@IcuActivity.setAssessmentDataList(this@IcuActivity.database!!.AssessmentStatus_DAO().getAssessmentStatus())
                    // ArrayList(collection) copies the elements, so later changes to this list do
                    // not alter the list held in assessmentDataList.
                    this@IcuActivity.setArrayList(ArrayList<AssessmentModel>(getAssessmentDataList()!!))
                    println("xxx" + getAssessmentDataList())
                }
            }
        }
        (findViewById<View>(R.id.remark_flooring_slippery) as ImageView).setOnClickListener(this)
        (findViewById<View>(R.id.image_flooring_slippery) as ImageView).setOnClickListener(this)

        (findViewById<View>(R.id.remark_intact_sealed) as ImageView).setOnClickListener(this)
        (findViewById<View>(R.id.image_intact_sealed) as ImageView).setOnClickListener(this)

        (findViewById<View>(R.id.remark_icu_conditioners_heaters) as ImageView).setOnClickListener(this)
        (findViewById<View>(R.id.image_icu_conditioners_heaters) as ImageView).setOnClickListener(this)

        (findViewById<View>(R.id.remark_staff_present) as ImageView).setOnClickListener(this)
        (findViewById<View>(R.id.image_staff_present) as ImageView).setOnClickListener(this)

        (findViewById<View>(R.id.remark_critical_care) as ImageView).setOnClickListener(this)
        (findViewById<View>(R.id.image_critical_care) as ImageView).setOnClickListener(this)

        (findViewById<View>(R.id.remark_icu_isolation_facility) as ImageView).setOnClickListener(this)
        (findViewById<View>(R.id.image_icu_isolation_facility) as ImageView).setOnClickListener(this)

        (findViewById<View>(R.id.remark_icu_nurse_call) as ImageView).setOnClickListener(this)
        (findViewById<View>(R.id.image_icu_nurse_call) as ImageView).setOnClickListener(this)

        (findViewById<View>(R.id.remark_icu_colour_coded) as ImageView).setOnClickListener(this)
        (findViewById<View>(R.id.image_icu_colour_coded) as ImageView).setOnClickListener(this)

        (findViewById<View>(R.id.remark_icu_biomedical_waste) as ImageView).setOnClickListener(this)
        (findViewById<View>(R.id.image_icu_biomedical_waste) as ImageView).setOnClickListener(this)

        (findViewById<View>(R.id.remark_icu_patient_care) as ImageView).setOnClickListener(this)
        (findViewById<View>(R.id.image_icu_patient_care) as ImageView).setOnClickListener(this)

        (findViewById<View>(R.id.remark_icu_antiseptic_dispenser) as ImageView).setOnClickListener(this)
        (findViewById<View>(R.id.image_icu_antiseptic_dispenser) as ImageView).setOnClickListener(this)

        (findViewById<View>(R.id.remark_icu_hand_rub_available) as ImageView).setOnClickListener(this)
        (findViewById<View>(R.id.image_icu_hand_rub_available) as ImageView).setOnClickListener(this)

        (findViewById<View>(R.id.remark_icu_washing_hands) as ImageView).setOnClickListener(this)
        (findViewById<View>(R.id.image_icu_washing_hands) as ImageView).setOnClickListener(this)

        (findViewById<View>(R.id.remark_icu_hand_washing_instructions) as ImageView).setOnClickListener(this)
        (findViewById<View>(R.id.image_icu_hand_washing_instructions) as ImageView).setOnClickListener(this)

        (findViewById<View>(R.id.image_flooring_slippery) as ImageView).setEnabled(true)
        (findViewById<View>(R.id.image_intact_sealed) as ImageView).setEnabled(true)
        (findViewById<View>(R.id.image_icu_conditioners_heaters) as ImageView).setEnabled(true)
        (findViewById<View>(R.id.image_staff_present) as ImageView).setEnabled(true)
        (findViewById<View>(R.id.image_icu_isolation_facility) as ImageView).setEnabled(true)
        (findViewById<View>(R.id.image_icu_nurse_call) as ImageView).setEnabled(true)
        (findViewById<View>(R.id.image_icu_colour_coded) as ImageView).setEnabled(true)
        (findViewById<View>(R.id.image_icu_biomedical_waste) as ImageView).setEnabled(true)
        (findViewById<View>(R.id.image_icu_patient_care) as ImageView).setEnabled(true)
        (findViewById<View>(R.id.image_icu_antiseptic_dispenser) as ImageView).setEnabled(true)
        (findViewById<View>(R.id.image_icu_hand_rub_available) as ImageView).setEnabled(true)
        (findViewById<View>(R.id.image_icu_washing_hands) as ImageView).setEnabled(true)
        (findViewById<View>(R.id.image_icu_hand_washing_instructions) as ImageView).setEnabled(true)

        // When ICU data is already stored, sql_status is set to true before getIcuData fills the
        // form from it.
        GlobalScope.launch {
            if (this@IcuActivity.database!!.ICU_DAO().getICUData() != null) {

                val icuData = this@IcuActivity.database!!.ICU_DAO().getICUData()
                if (icuData != null) {
                    // A true value marks that a stored ICU record was found and loaded. It stays
                    // false when the DAO returns null.
                    sql_status = true
                    getIcuData(icuData);
                }
            }
        }

        (findViewById<View>(R.id.btnSave_icu) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // "save" mode runs without any of the validation that Sync applies, so incomplete
                // answers can be stored.
                saveIcu("save");
            }
        })

        (findViewById<View>(R.id.btnSync_icu) as Button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                // Join the checked critical care equipment into one comma-separated status
                this@IcuActivity.setAr_crtl_cr_eqp_status("")
                // Builds the status from the checked equipment, with ", " between items and none
                // after the last. For example, ["Monitor", "Ventilator"] gives "Monitor,
                // Ventilator". An empty list leaves the status as "", which then fails the
                // required-answer check below.
                for (i in 0..this@IcuActivity.getAr_crtl_cr_eqp_lst_list_cheked().size - 1) {
                    var c: String
                    if (i == this@IcuActivity.getAr_crtl_cr_eqp_lst_list_cheked().size - 1) {
                        c = this@IcuActivity.getAr_crtl_cr_eqp_lst_list_cheked()[i]
                    } else {
                        c = this@IcuActivity.getAr_crtl_cr_eqp_lst_list_cheked()[i] + ", "
                    }
                    this@IcuActivity.setAr_crtl_cr_eqp_status(this@IcuActivity.getAr_crtl_cr_eqp_status() + c)
                }

                // Only the overall ICU answer decides the path, compared without case. "Yes" runs
                // every check below. "No" skips all checks and syncs straight away. Any other
                // value, including an empty one, shows Question_Missing.
                if (this@IcuActivity.getIcu_status().equals("Yes", true)) {
                    // Every answer must be non-empty, including the joined equipment status, so at
                    // least one equipment entry has to be checked before images are looked at.
                    if (this@IcuActivity.getIcu_status().length > 0
                        && this@IcuActivity.getFlooring_slippery_status().length > 0
                        && this@IcuActivity.getIntact_sealed_status().length > 0
                        && this@IcuActivity.getIcu_conditioners_heaters_status().length > 0
                        && this@IcuActivity.getStaff_present_status().length > 0
                        && this@IcuActivity.getIcu_isolation_facility_status().length > 0
                        && this@IcuActivity.getIcu_nurse_call_status().length > 0
                        && this@IcuActivity.getIcu_colour_coded_status().length > 0
                        && this@IcuActivity.getIcu_biomedical_waste_status().length > 0
                        && this@IcuActivity.getIcu_patient_care_status().length > 0
                        && this@IcuActivity.getIcu_antiseptic_dispenser_status().length > 0
                        && this@IcuActivity.getIcu_hand_rub_available_status().length > 0
                        && this@IcuActivity.getIcu_washing_hands_status().length > 0
                        && this@IcuActivity.getIcu_hand_washing_instructions_status().length > 0
                        && this@IcuActivity.getAr_crtl_cr_eqp_status().length > 0
                    ) {

                        // Image checks run in a fixed order and stop at the first shortfall. The
                        // toast is shown and the method returns, so no later item is checked and
                        // the sync never starts. A "yes" answer here needs at least 2 images; any
                        // other answer needs none.
                        if (getFlooring_slippery_status().equals("yes", true)) {
                            if (getFlooring_slippery_list().size < 2) {
                                setImage_status("no")
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                setImage_status("yes")
                            }
                        } else {
                            setImage_status("yes")
                        }

                        if (getIntact_sealed_status().equals("yes", true)) {
                            if (getIntact_sealed_list().size < 2) {
                                setImage_status("no")
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                setImage_status("yes")
                            }
                        } else {
                            setImage_status("yes")
                        }

                        if (getIcu_conditioners_heaters_status().equals("yes", true)) {
                            if (getIcu_conditioners_heaters_list().size < 2) {
                                setImage_status("no")
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                setImage_status("yes")
                            }
                        } else {
                            setImage_status("yes")
                        }

                        // Staff present is the one yes/no item that needs 4 images rather than 2.
                        if (getStaff_present_status().equals("yes", true)) {
                            if (getStaff_present_list().size < 4) {
                                setImage_status("no")
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                setImage_status("yes")
                            }
                        } else {
                            setImage_status("yes")
                        }

                        // Every checked entry other than "Not Applicable" requires as many
                        // critical care images as there are checked entries in total, with "Not
                        // Applicable" ones included in that count. For example, ["Not Applicable",
                        // "Monitor"] needs 2 images. If only "Not Applicable" is checked, no image
                        // is required.
                        var pos: Int
                        pos = 0
                        while (pos < this@IcuActivity.getAr_crtl_cr_eqp_lst_list_cheked().size) {
                            if (this@IcuActivity.getAr_crtl_cr_eqp_lst_list_cheked()[pos].equals(
                                    "Not Applicable",
                                    true
                                )
                            ) {
                                setImage_status("yes")
                            } else {
                                if (this@IcuActivity.getCritical_care_list().size < this@IcuActivity.getAr_crtl_cr_eqp_lst_list_cheked().size
                                ) {
                                    setImage_status("no")
                                    Toast.makeText(
                                        this@IcuActivity,
                                        AppConstant.image_Missing,
                                        Toast.LENGTH_LONG
                                    ).show()
                                    return
                                } else {
                                    setImage_status("yes")
                                }
                            }
                            pos++
                        }

                        if (getIcu_isolation_facility_status().equals("yes", true)) {
                            if (getIcu_isolation_facility_list().size < 2) {
                                setImage_status("no")
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                setImage_status("yes")
                            }
                        } else {
                            setImage_status("yes")
                        }

                        if (getIcu_nurse_call_status().equals("yes", true)) {
                            if (getIcu_nurse_call_list().size < 2) {
                                setImage_status("no")
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                setImage_status("yes")
                            }
                        } else {
                            setImage_status("yes")
                        }

                        // Colour coding needs at least 2 images whatever the answer, because the
                        // else branch applies the same rule as the "yes" branch.
                        if (getIcu_colour_coded_status().equals("yes", true)) {
                            if (getIcu_colour_coded_list().size < 2) {
                                setImage_status("no")
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                setImage_status("yes")
                            }
                        }
                        else {
                            if (getIcu_colour_coded_list().size < 2) {
                                setImage_status("no")
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                setImage_status("yes")
                            }
                        }
                        if (getIcu_biomedical_waste_status().equals("yes", true)) {
                            if (getIcu_biomedical_waste_list().size < 2) {
                                setImage_status("no")
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                setImage_status("yes")
                            }
                        } else {
                            setImage_status("yes")
                        }

                        if (getIcu_patient_care_status().equals("yes", true)) {
                            if (getIcu_patient_care_list().size < 2) {
                                setImage_status("no")
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                setImage_status("yes")
                            }
                        } else {
                            setImage_status("yes")
                        }

                        if (getIcu_antiseptic_dispenser_status().equals("yes", true)) {
                            if (getIcu_antiseptic_dispenser_list().size < 2) {
                                setImage_status("no")
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                setImage_status("yes")
                            }
                        } else {
                            setImage_status("yes")
                        }
                        if (getIcu_hand_rub_available_status().equals("yes", true)) {
                            if (getIcu_hand_rub_available_list().size < 2) {
                                setImage_status("no")
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                setImage_status("yes")
                            }
                        } else {
                            setImage_status("yes")
                        }
                        // This item is matched against "Available" rather than "yes". Any other
                        // answer needs no images.
                        if (getIcu_washing_hands_status().equals("Available", true)) {
                            if (getIcu_washing_hands_list().size < 2) {
                                setImage_status("no")
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                setImage_status("yes")
                            }
                        } else {
                            setImage_status("yes")
                        }
                        // Hand washing instructions, like colour coding, need at least 2 images
                        // for any answer.
                        if (getIcu_hand_washing_instructions_status().equals("yes", true)) {
                            if (getIcu_hand_washing_instructions_list().size < 2) {
                                setImage_status("no")
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                setImage_status("yes")
                            }
                        } else {
                            if (getIcu_hand_washing_instructions_list().size < 2) {
                                setImage_status("no")
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.image_Missing,
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            } else {
                                setImage_status("yes")
                            }
                        }

                        // Each check that passes sets the image status to "yes", and every failing
                        // check has already returned, so the status seen here reflects the whole
                        // chain.
                        if (getImage_status().equals("yes", true)) {
                            // Syncing requires a connection. When offline, the answers are not
                            // saved in sync mode; the user gets a toast and the progress display
                            // is cleared.
                            if (isOnline(this@IcuActivity)) {
                                saveIcu("sync")
                            } else {
                                Toast.makeText(
                                    this@IcuActivity,
                                    AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG
                                ).show()
                                // Clears any progress display left showing when the sync cannot
                                // start.
                                dismissProgress()
                            }
                        } else {
                            Toast.makeText(
                                this@IcuActivity,
                                AppConstant.image_Missing,
                                Toast.LENGTH_LONG
                            ).show()
                            dismissProgress()
                        }
                    } else {
                        Toast.makeText(
                            this@IcuActivity,
                            AppConstant.Question_Missing,
                            Toast.LENGTH_LONG
                        ).show()
                        dismissProgress()
                    }

                } else if (this@IcuActivity.getIcu_status().equals("No", true)) {
                    // With the ICU answer "No" there are no questions or images to validate, so
                    // only connectivity gates the sync.
                    if (isOnline(this@IcuActivity)) {
                        saveIcu("sync")
                    } else {
                        Toast.makeText(
                            this@IcuActivity,
                            AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG
                        ).show()
                        dismissProgress()
                    }
                } else {
                    Toast.makeText(
                        this@IcuActivity,
                        AppConstant.Question_Missing,
                        Toast.LENGTH_LONG
                    ).show()
                    dismissProgress()
                }

            }
        })

    }

    /**
     * Assigned in onCreate before any coroutine or click handler reads it.
     */
    private var database: AppDatabase? = null
    /**
     * Zero-based position passed in by the caller. It is used only for the title label.
     */
    private var click_position = 0
    private var mApiService: APIService? = null
    private var progressBar: ProgressBar? = null
    private var textSyncPercent: TextView? = null
    private var syncProgressLayout: RelativeLayout? = null
    private var assessmentDataList: List<AssessmentModel>? = null
    /**
     * Public so code outside this class can read it. It is written from a background coroutine
     * once stored ICU data is found.
     */
    var sql_status = false
}
