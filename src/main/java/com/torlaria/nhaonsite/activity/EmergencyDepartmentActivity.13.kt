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

class EmergencyDepartmentActivity : BaseActivity(), View.OnClickListener {

    /**
     * Sent back to SectionTabActivity as the "position" extra when leaving with Back.
     */
    private var click_position = 0

    /**
     * Remarks are numbered 2 to 17. Number n belongs to the same checklist item as imageN and the
     * nth status field below.
     */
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
    private var remark16 = ""
    private var remark17 = ""

    /**
     * Each imageN holds either "" or the JSON string that makeImageData() builds from the matching
     * list.
     */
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
    private var image16 = ""
    private var image17 = ""

    /**
     * One status per checklist item, in the same order as the numbered remark and image fields.
     * The first status is the only one without a numbered pair.
     */
    private var facility_of_emergency_status = ""
    private var available_displayed_status = ""
    private var nurse_call_facility_status = ""
    private var medical_officer_status = ""
    private var transfer_referral_status = ""
    private var preventing_infections_status = ""
    private var cpr_algorithm_status = ""
    private var list_of_user_status = ""
    private var receiving_triage_status = ""
    private var corridor_to_emergency_status = ""
    private var waste_generation_status = ""
    private var biomedical_waste_status = ""
    private var areas_well_lit_status = ""
    private var antiseptic_with_dispenser_status = ""
    private var alcohol_based_status = ""
    private var washing_hands_status = ""
    private var washing_instructions_status = ""

    /**
     * Photo lists, one per numbered item, from available_displayed_list for image2 through
     * washing_instructions_list for image17. They are read only through makeImageData().
     */
    private var available_displayed_list = ArrayList<String>()
    private var nurse_call_facility_list = ArrayList<String>()
    private var medical_officer_list = ArrayList<String>()
    private var transfer_referral_list = ArrayList<String>()
    private var preventing_infections_list = ArrayList<String>()
    private var cpr_algorithm_list = ArrayList<String>()
    private var list_of_user_list = ArrayList<String>()
    private var receiving_triage_list = ArrayList<String>()
    private var corridor_to_emergency_list = ArrayList<String>()
    private var waste_generation_list = ArrayList<String>()
    private var biomedical_waste_list = ArrayList<String>()
    private var areas_well_lit_list = ArrayList<String>()
    private var antiseptic_with_dispenser_list = ArrayList<String>()
    private var alcohol_based_list = ArrayList<String>()
    private var washing_hands_list = ArrayList<String>()
    private var washing_instructions_list = ArrayList<String>()


    private var progressBar: ProgressBar? = null
    private var textSyncPercent: TextView? = null
    private var syncProgressLayout: RelativeLayout? = null

    /**
     * Sets the window to FLAG_NOT_TOUCHABLE, so every touch is ignored until dismissProgress()
     * clears the flag. A sync path that never reaches dismissProgress() leaves the screen
     * unresponsive.
     */
    private fun showSyncProgress() {
        // Block touches while the sync is running
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        // syncProgressLayout must already be assigned, or this throws a NullPointerException. That
        // would happen after touches were blocked, leaving them blocked.
        syncProgressLayout!!.setVisibility(View.VISIBLE)
        progressBar?.setProgress(0)
        textSyncPercent?.setText("0%")
    }

    /**
     * Only the label changes here, so a value of 42 shows "42%". The progress bar keeps the 0 set
     * in showSyncProgress().
     */
    internal fun updateProgress(progress: Int) {
        textSyncPercent?.setText("$progress%")
    }

    /**
     * Hides the overlay and restores touch input. It also requires syncProgressLayout to be
     * assigned.
     */
    internal fun dismissProgress() {
        syncProgressLayout!!.setVisibility(View.GONE)
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }


    /**
     * Saves each checklist item's status, image string and remark. The photo lists themselves are
     * not put in the Bundle, only their JSON form in the imageN fields.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)


        // This must run before the image keys are written, so the saved imageN strings match the
        // current lists rather than older values.
        makeImageData()
        // Each key is the field's own name, so whatever restores this Bundle must read back
        // exactly these strings. facility_of_emergency_status has no image or remark of its own,
        // so the numbered pairs start at 2.
        outState.putString("facility_of_emergency_status", facility_of_emergency_status)
        outState.putString("available_displayed_status", available_displayed_status)
        outState.putString("image2", image2)
        outState.putString("remark2", remark2)
        outState.putString("nurse_call_facility_status", nurse_call_facility_status)
        outState.putString("image3", image3)
        outState.putString("remark3", remark3)
        outState.putString("medical_officer_status", medical_officer_status)
        outState.putString("image4", image4)
        outState.putString("remark4", remark4)
        outState.putString("transfer_referral_status", transfer_referral_status)
        outState.putString("image5", image5)
        outState.putString("remark5", remark5)
        outState.putString("preventing_infections_status", preventing_infections_status)
        outState.putString("image6", image6)
        outState.putString("remark6", remark6)
        outState.putString("cpr_algorithm_status", cpr_algorithm_status)
        outState.putString("image7", image7)
        outState.putString("remark7", remark7)
        outState.putString("list_of_user_status", list_of_user_status)
        outState.putString("image8", image8)
        outState.putString("remark8", remark8)
        outState.putString("receiving_triage_status", receiving_triage_status)
        outState.putString("image9", image9)
        outState.putString("remark9", remark9)
        outState.putString("corridor_to_emergency_status", corridor_to_emergency_status)
        outState.putString("image10", image10)
        outState.putString("remark10", remark10)
        outState.putString("waste_generation_status", waste_generation_status)
        outState.putString("image11", image11)
        outState.putString("remark11", remark11)
        outState.putString("biomedical_waste_status", biomedical_waste_status)
        outState.putString("image12", image12)
        outState.putString("remark12", remark12)
        outState.putString("areas_well_lit_status", areas_well_lit_status)
        outState.putString("image13", image13)
        outState.putString("remark13", remark13)
        outState.putString("antiseptic_with_dispenser_status", antiseptic_with_dispenser_status)
        outState.putString("image14", image14)
        outState.putString("remark14", remark14)
        outState.putString("alcohol_based_status", alcohol_based_status)
        outState.putString("image15", image15)
        outState.putString("remark15", remark15)
        outState.putString("washing_hands_status", washing_hands_status)
        outState.putString("image16", image16)
        outState.putString("remark16", remark16)
        outState.putString("washing_instructions_status", washing_instructions_status)
        outState.putString("image17", image17)
        outState.putString("remark17", remark17)

    }

    /**
     * Turns each photo list into the JSON string stored in its matching imageN field, from
     * available_displayed_list to image2 through washing_instructions_list to image17. This
     * overwrites all sixteen image fields every time it runs.
     */
    fun makeImageData() {
        // One JSONObject is reused for all sixteen lists. This works only because put() replaces
        // the single "uniqueArrays" key each time, so every imageN string holds just its own list.
        // Adding a second key here would carry it into every later string.
        val formObject = JSONObject()

        if (available_displayed_list.size > 0) {
            try {
                // For a list of "x" and "y", image2 becomes {"uniqueArrays":["x","y"]}. An empty
                // list leaves image2 as "" instead of an object with an empty array.
                formObject.put("uniqueArrays", JSONArray(available_displayed_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image2 = stringlist1
        } else
            image2 = ""

        if (nurse_call_facility_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(nurse_call_facility_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image3 = stringlist1
        } else
            image3 = ""

        if (medical_officer_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(medical_officer_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image4 = stringlist1
        } else
            image4 = ""

        if (transfer_referral_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(transfer_referral_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image5 = stringlist1
        } else
            image5 = ""

        if (preventing_infections_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(preventing_infections_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image6 = stringlist1
        } else
            image6 = ""

        if (cpr_algorithm_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(cpr_algorithm_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image7 = stringlist1
        } else
            image7 = ""

        if (list_of_user_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(list_of_user_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image8 = stringlist1
        } else
            image8 = ""

        if (receiving_triage_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(receiving_triage_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image9 = stringlist1
        } else
            image9 = ""

        if (corridor_to_emergency_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(corridor_to_emergency_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image10 = stringlist1
        } else
            image10 = ""

        if (waste_generation_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(waste_generation_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image11 = stringlist1
        } else
            image11 = ""

        if (biomedical_waste_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(biomedical_waste_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image12 = stringlist1
        } else
            image12 = ""

        if (areas_well_lit_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(areas_well_lit_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image13 = stringlist1
        } else
            image13 = ""

        if (antiseptic_with_dispenser_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(antiseptic_with_dispenser_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image14 = stringlist1
        } else
            image14 = ""

        if (alcohol_based_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(alcohol_based_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image15 = stringlist1
        } else
            image15 = ""

        if (washing_hands_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(washing_hands_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image16 = stringlist1
        } else
            image16 = ""

        if (washing_instructions_list.size > 0) {
            try {
                formObject.put("uniqueArrays", JSONArray(washing_instructions_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val stringlist1 = formObject.toString()
            image17 = stringlist1
        } else
            image17 = ""
    }


    /**
     * Saves local data, then reopens SectionTabActivity with click_position passed in the
     * "position" extra.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // This still runs after super.onBackPressed(), because finishing the activity does not
        // stop the rest of this method.
        savelocalData("finish")
        val intent = Intent(this@EmergencyDepartmentActivity, SectionTabActivity::class.java)
        intent.putExtra("position", click_position)
        startActivity(intent)
        // Closes this screen so back navigation does not return to it on top of the new
        // SectionTabActivity.
        finish()
    }
}
