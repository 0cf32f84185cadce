package com.torlaria.nhaonsite.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Screen for the ICU section. Each check owns a status string, a remark and an image string,
 * numbered 2 to 15 in the order they are saved.
 */
class IcuActivity : BaseActivity(), View.OnClickListener {
    private var syncProgressLayout: RelativeLayout? = null
    private var progressBar: ProgressBar? = null
    private var textSyncPercent: TextView? = null

    private var click_position = 0

    private var remark2 = ""
    private var remark3 = ""
    private var remark4 = ""
    private var remark5 = ""
    private var remark6 = ""
    private var remark7 = ""
    private var remark8 = ""
    private var remark9 = ""
    private var remark10 = ""
    private var remark11 = ""
    private var remark12 = ""
    private var remark13 = ""
    private var remark14 = ""
    private var remark15 = ""
    private var image2 = ""
    private var image3 = ""
    private var image4 = ""
    private var image5 = ""
    private var image6 = ""
    private var image7 = ""
    private var image8 = ""
    private var image9 = ""
    private var image10 = ""
    private var image11 = ""
    private var image12 = ""
    private var image13 = ""
    private var image14 = ""
    private var image15 = ""
    private var icu_status = ""
    private var flooring_slippery_status = ""
    private var intact_sealed_status = ""
    private var icu_conditioners_heaters_status = ""

    private var staff_present_status = ""

    private var ar_crtl_cr_eqp_status = ""

    private var icu_isolation_facility_status = ""
    private var icu_nurse_call_status = ""
    private var icu_colour_coded_status = ""
    private var icu_biomedical_waste_status = ""
    private var icu_patient_care_status = ""
    private var icu_antiseptic_dispenser_status = ""
    private var icu_hand_rub_available_status = ""
    private var icu_washing_hands_status = ""
    private var icu_hand_washing_instructions_status = ""
    /**
     * Its selections are serialized into ar_crtl_cr_eqp_status by makeImageData, replacing
     * whatever that status held before.
     */
    private var ar_crtl_cr_eqp_lst_list_cheked = ArrayList<String>()

    private var flooring_slippery_list = ArrayList<String>()
    private var intact_sealed_list = ArrayList<String>()
    private var icu_conditioners_heaters_list = ArrayList<String>()

    private var staff_present_list = ArrayList<String>()

    private var critical_care_list = ArrayList<String>()
    private var icu_isolation_facility_list = ArrayList<String>()
    private var icu_nurse_call_list = ArrayList<String>()
    private var icu_colour_coded_list = ArrayList<String>()
    private var icu_biomedical_waste_list = ArrayList<String>()
    private var icu_patient_care_list = ArrayList<String>()
    private var icu_antiseptic_dispenser_list = ArrayList<String>()
    private var icu_hand_rub_available_list = ArrayList<String>()
    private var icu_washing_hands_list = ArrayList<String>()
    private var icu_hand_washing_instructions_list = ArrayList<String>()

    private fun showSyncProgress() {
        // FLAG_NOT_TOUCHABLE makes the window ignore touches while the sync overlay shows.
        // dismissProgress must run afterwards, or the screen stays unresponsive.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        // Throws if syncProgressLayout has not been assigned yet.
        syncProgressLayout!!.visibility = View.VISIBLE
        progressBar?.progress = 0
        textSyncPercent?.text = "0%"
    }

    /**
     * Only the percent text changes here. The bar itself stays at the 0 set in showSyncProgress.
     */
    internal fun updateProgress(progress: Int) {
        textSyncPercent?.text = "$progress%"
    }

    internal fun dismissProgress() {
        syncProgressLayout!!.visibility = View.GONE
        // Clearing the flag lets the window take touches again.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The lists must be serialized first so the image strings and ar_crtl_cr_eqp_status saved
        // below match the current selections.
        makeImageData()
        // The key includes the trailing spaces, so any lookup must use the exact same string.
        outState.putString("icu_status   ", icu_status)
        outState.putString("flooring_slippery_status    ", flooring_slippery_status)
        outState.putString("image2", image2)
        outState.putString("remark2", remark2)

        outState.putString("flooring_slippery_status    ", intact_sealed_status)
        outState.putString("image3", image3)
        outState.putString("remark3", remark3)

        outState.putString("flooring_slippery_status    ", icu_conditioners_heaters_status)
        outState.putString("image4", image4)
        outState.putString("remark4", remark4)

        outState.putString("flooring_slippery_status    ", staff_present_status)
        outState.putString("image5", image5)
        outState.putString("remark5", remark5)

        outState.putString("flooring_slippery_status    ", ar_crtl_cr_eqp_status)
        outState.putString("image6", image6)
        outState.putString("remark6", remark6)

        outState.putString("flooring_slippery_status    ", icu_isolation_facility_status)
        outState.putString("image7", image7)
        outState.putString("remark7", remark7)

        outState.putString("flooring_slippery_status    ", icu_nurse_call_status)
        outState.putString("image8", image8)
        outState.putString("remark8", remark8)

        outState.putString("flooring_slippery_status    ", icu_colour_coded_status)
        outState.putString("image9", image9)
        outState.putString("remark9", remark9)

        outState.putString("flooring_slippery_status    ", icu_biomedical_waste_status)
        outState.putString("image10", image10)
        outState.putString("remark10", remark10)

        outState.putString("flooring_slippery_status    ", icu_patient_care_status)
        outState.putString("image11", image11)
        outState.putString("remark11", remark11)

        outState.putString("flooring_slippery_status    ", icu_antiseptic_dispenser_status)
        outState.putString("image12", image12)
        outState.putString("remark12", remark12)

        outState.putString("flooring_slippery_status    ", icu_hand_rub_available_status)
        outState.putString("image13", image13)
        outState.putString("remark13", remark13)

        outState.putString("flooring_slippery_status    ", icu_washing_hands_status)
        outState.putString("image14", image14)
        outState.putString("remark14", remark14)

        outState.putString("flooring_slippery_status    ", icu_hand_washing_instructions_status)
        outState.putString("image15", image15)
        outState.putString("remark15", remark15)
    }

    /**
     * Turns each selection list into a JSON string for its image slot. An empty list gives ""
     * rather than an empty JSON array.
     */
    fun makeImageData() {


        // One object is reused for every list. put replaces the "uniqueArrays" value each time, so
        // every string holds only its own list.
        var jsonObject = JSONObject()
        if (flooring_slippery_list.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(flooring_slippery_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // For example, a list holding "a.jpg" and "b.jpg" gives
            // {"uniqueArrays":["a.jpg","b.jpg"]}.
            image2 = jsonObject.toString()
        } else {
            // An empty list clears any value left from an earlier call.
            image2 = ""
        }


        if (intact_sealed_list!!.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(intact_sealed_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image3 = jsonObject.toString()
        } else {
            image3 = ""
        }

        if (icu_conditioners_heaters_list!!.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(icu_conditioners_heaters_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image4 = jsonObject.toString()
        } else {
            image4 = ""
        }
        //image5
        if (staff_present_list!!.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(staff_present_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image5 = jsonObject.toString()
        } else {
            image5 = ""
        }//image6
        // critical_care_list feeds image6, the slot paired with ar_crtl_cr_eqp_status and remark6.
        if (critical_care_list!!.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(critical_care_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image6 = jsonObject.toString()
        } else {
            image6 = ""
        }//image7
        if (icu_isolation_facility_list!!.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(icu_isolation_facility_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image7 = jsonObject.toString()
        } else {
            image7 = ""
        }

        if (icu_nurse_call_list!!.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(icu_nurse_call_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image8 = jsonObject.toString()
        } else {
            image8 = ""
        }//image9

        if (icu_colour_coded_list!!.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(icu_colour_coded_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image9 = jsonObject.toString()
        } else {
            image9 = ""
        }//image10


        if (icu_biomedical_waste_list!!.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(icu_biomedical_waste_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image10 = jsonObject.toString()
        } else {
            image10 = ""
        }///image11
        if (icu_patient_care_list!!.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(icu_patient_care_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image11 = jsonObject.toString()
        } else {
            image11 = ""
        }//image12

        if (icu_antiseptic_dispenser_list!!.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(icu_antiseptic_dispenser_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image12 = jsonObject.toString()
        } else {
            image12 = ""
        }

        if (icu_hand_rub_available_list!!.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(icu_hand_rub_available_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image13 = jsonObject.toString()
        } else {
            image13 = ""
        }
        if (icu_washing_hands_list!!.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(icu_washing_hands_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image14 = jsonObject.toString()
        } else {
            image14 = ""
        }//image15

        if (icu_hand_washing_instructions_list!!.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(icu_hand_washing_instructions_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image15 = jsonObject.toString()
        } else {
            image15 = ""
        }

        // This runs last, so ar_crtl_cr_eqp_status ends up as JSON text whenever that list has
        // entries. With no entries it becomes "".
        if (ar_crtl_cr_eqp_lst_list_cheked!!.size > 0) {
            try {
                jsonObject.put("uniqueArrays", JSONArray(ar_crtl_cr_eqp_lst_list_cheked))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            ar_crtl_cr_eqp_status = jsonObject.toString()
        } else {
            ar_crtl_cr_eqp_status = ""
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This runs after super.onBackPressed(), so it happens while the activity is already
        // finishing.
        saveIcu("finish")
        val intent = Intent(this@IcuActivity, SectionTabActivity::class.java)
        // SectionTabActivity receives the stored click_position under "position".
        intent.putExtra("position", click_position)
        startActivity(intent)
        // finish() keeps this screen from staying under the newly started SectionTabActivity.
        finish()
    }

}
