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
 * Checklist screen with fifteen items. Item 1 has only a status. Items 2 to 15 each have a status,
 * a remarkN, an imageN string and a photo list, all tied together by the number suffix.
 */
class OtActivity : BaseActivity(), View.OnClickListener {


    /**
     * Written to the saved state as a String, so whatever reads it back must parse it to Int.
     */
    var local_id: Int = 0
    /**
     * Sent as the "position" extra when this screen returns to SectionTabActivity.
     */
    private var click_position: Int = 0

    private var operating_theatre_status : String? = ""
    private var proper_demarcation_status : String? = ""
    private var signage_stating_status : String? = ""
    private var Pre_operative_status : String? = ""
    private var Post_operative_status : String? = ""
    private var changing_rooms_status : String? = ""
    private var attire_status : String? = ""
    private var conditioners_heaters_status : String? = ""
    private var colour_coded_bins_status : String? = ""
    private var segregation_and_handling_status : String? = ""
    private var patient_care_status : String? = ""
    private var antiseptic_dispenser_status : String? = ""
    private var hand_rub_available_status : String? = ""
    private var washing_hands_status : String? = ""
    private var hand_washing_instructions_status : String? = ""

    /**
     * remarkN belongs to checklist item N. Numbering starts at 2 because operating_theatre_status
     * has no remark or photo.
     */
    private var remark2: String? = ""
    private var remark3: String? = ""
    private var remark4: String? = ""
    private var remark5: String? = ""
    private var remark6: String? = ""
    private var remark7: String? = ""
    private var remark8: String? = ""
    private var remark9: String? = ""
    private var remark10: String? = ""
    private var remark11: String? = ""
    private var remark12: String? = ""
    private var remark13: String? = ""
    private var remark14: String? = ""
    private var remark15: String? = ""

    /**
     * Derived from the matching photo list by makeImageData and out of date until that runs.
     */
    private var image2: String = ""
    private var image3: String = ""
    private var image4: String = ""
    private var image5: String = ""
    private var image6: String = ""
    private var image7: String = ""
    private var image8: String = ""
    private var image9: String = ""
    private var image10: String = ""
    private var image11: String = ""
    private var image12: String = ""
    private var image13: String = ""
    private var image14: String = ""
    private var image15: String = ""

    /**
     * The lists are never put into the saved state themselves; only the imageN strings built from
     * them are.
     */
    private var proper_demarcation_list = ArrayList<String>()
    private var signage_stating_list = ArrayList<String>()
    private var Pre_operative_list = ArrayList<String>()
    private var Post_operative_list = ArrayList<String>()
    private var changing_rooms_list = ArrayList<String>()
    private var attire_list = ArrayList<String>()
    private var conditioners_heaters_list = ArrayList<String>()
    private var colour_coded_bins_list = ArrayList<String>()
    private var segregation_and_handling_list = ArrayList<String>()
    private var patient_care_list = ArrayList<String>()
    private var antiseptic_dispenser_list = ArrayList<String>()
    private var hand_rub_available_list = ArrayList<String>()
    private var washing_hands_list = ArrayList<String>()
    private var hand_washing_instructions_list = ArrayList<String>()

    private var progressBar: ProgressBar? = null
    private var textSyncPercent: TextView? = null
    private var syncProgressLayout: RelativeLayout? = null

    /**
     * Must be paired with dismissProgress, or the window keeps ignoring every touch.
     * syncProgressLayout must already be assigned, or the !! throws.
     */
    private fun showSyncProgress() {
        // Block touches on the window while the sync runs
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

        syncProgressLayout!!.visibility = View.VISIBLE
        progressBar?.progress = 0
        textSyncPercent?.text = "0%"
    }

    /**
     * Changes only the percentage text. The bar keeps the 0 set in showSyncProgress.
     */
    internal fun updateProgress(progress: Int) {
        textSyncPercent?.text = "$progress%"
    }

    /**
     * Throws NullPointerException if syncProgressLayout was never assigned, and the touch block
     * then stays on.
     */
    internal fun dismissProgress() {
        syncProgressLayout!!.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs first so the imageN strings saved below match the current photo lists, not an
        // earlier serialization.
        makeImageData()
        // Stored as a String, not an Int.
        outState.putString("local_id", "" + local_id)
        // Item 1 is saved without an image or remark key.
        outState.putString("operating_theatre_status", operating_theatre_status)

        outState.putString("proper_demarcation_status", proper_demarcation_status)
        outState.putString("image2", image2)
        outState.putString("remark2", remark2)

        outState.putString("signage_stating_status", signage_stating_status)
        outState.putString("image3", image3)
        outState.putString("remark3", remark3)

        outState.putString("Pre_operative_status", Pre_operative_status)
        outState.putString("image4", image4)
        outState.putString("remark4", remark4)

        outState.putString("Post_operative_status", Post_operative_status)
        outState.putString("image5", image5)
        outState.putString("remark5", remark5)

        outState.putString("changing_rooms_status", changing_rooms_status)
        outState.putString("image6", image6)
        outState.putString("remark6", remark6)

        outState.putString("attire_status", attire_status)
        outState.putString("image7", image7)
        outState.putString("remark7", remark7)

        outState.putString("conditioners_heaters_status", conditioners_heaters_status)
        outState.putString("image8", image8)
        outState.putString("remark8", remark8)

        outState.putString("colour_coded_bins_status", colour_coded_bins_status)
        outState.putString("image9", image9)
        outState.putString("remark9", remark9)

        outState.putString("segregation_and_handling_status", segregation_and_handling_status)
        outState.putString("image10", image10)
        outState.putString("remark10", remark10)

        outState.putString("patient_care_status", patient_care_status)
        outState.putString("image11", image11)
        outState.putString("remark11", remark11)

        outState.putString("antiseptic_dispenser_status", antiseptic_dispenser_status)
        outState.putString("image12", image12)
        outState.putString("remark12", remark12)

        outState.putString("hand_rub_available_status", hand_rub_available_status)
        outState.putString("image13", image13)
        outState.putString("remark13", remark13)

        outState.putString("washing_hands_status", washing_hands_status)
        outState.putString("image14", image14)
        outState.putString("remark14", remark14)

        outState.putString("hand_washing_instructions_status", hand_washing_instructions_status)
        outState.putString("image15", image15)
        outState.putString("remark15", remark15)

    }


    override fun onBackPressed() {
        super.onBackPressed()

        saveOt("finish")

        // Opens SectionTabActivity with this screen's click_position under "position", then
        // finishes this activity.
        val intent = Intent(this, SectionTabActivity::class.java)
        intent.putExtra("position", click_position)
        startActivity(intent)
        finish()
    }



    /**
     * Rebuilds image2 to image15 from their lists. A non-empty list gives a JSON object with one
     * "uniqueArrays" array, so ["p1.jpg","p2.jpg"] becomes {"uniqueArrays":["p1.jpg","p2.jpg"]}.
     * An empty list gives "" rather than an empty object.
     */
    fun makeImageData() {
        // One object is reused for every item. Each put replaces the single "uniqueArrays" key, so
        // each imageN holds only its own list. Any other key added here would appear in every
        // later imageN as well.
        val uniquePhotos = JSONObject()

        if (proper_demarcation_list.size > 0) {
            try {
                uniquePhotos.put("uniqueArrays", JSONArray(proper_demarcation_list))
            } catch (e: JSONException) {
                // If put fails, the object still holds the previous item's array, or is empty for
                // the first item, and that string is still assigned below.
                e.printStackTrace()
            }

            image2 = uniquePhotos.toString()
        } else {
            // Cleared on every call, so removing all photos from an item also clears its saved
            // string.
            image2 = ""
        }

        if (signage_stating_list.size > 0) {
            try {
                uniquePhotos.put("uniqueArrays", JSONArray(signage_stating_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image3 = uniquePhotos.toString()
        } else {
            image3 = ""
        }


        if (Pre_operative_list.size > 0) {
            try {
                uniquePhotos.put("uniqueArrays", JSONArray(Pre_operative_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image4 = uniquePhotos.toString()
        } else {
            image4 = ""
        }

        if (Post_operative_list.size > 0) {
            try {
                uniquePhotos.put("uniqueArrays", JSONArray(Post_operative_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image5 = uniquePhotos.toString()
        } else {
            image5 = ""
        }

        if (changing_rooms_list.size > 0) {
            try {
                uniquePhotos.put("uniqueArrays", JSONArray(changing_rooms_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image6 = uniquePhotos.toString()
        } else {
            image6 = ""
        }

        if (attire_list.size > 0) {
            try {
                uniquePhotos.put("uniqueArrays", JSONArray(attire_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image7 = uniquePhotos.toString()
        } else {
            image7 = ""
        }

        if (conditioners_heaters_list.size > 0) {
            try {
                uniquePhotos.put("uniqueArrays", JSONArray(conditioners_heaters_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image8 = uniquePhotos.toString()
        } else {
            image8 = ""
        }

        if (colour_coded_bins_list.size > 0) {
            try {
                uniquePhotos.put("uniqueArrays", JSONArray(colour_coded_bins_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image9 = uniquePhotos.toString()
        } else {
            image9 = ""
        }

        if (segregation_and_handling_list.size > 0) {
            try {
                uniquePhotos.put("uniqueArrays", JSONArray(segregation_and_handling_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image10 = uniquePhotos.toString()
        } else {
            image10 = ""
        }

        if (patient_care_list.size > 0) {
            try {
                uniquePhotos.put("uniqueArrays", JSONArray(patient_care_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image11 = uniquePhotos.toString()
        } else {
            image11 = ""
        }

        if (antiseptic_dispenser_list.size > 0) {
            try {
                uniquePhotos.put("uniqueArrays", JSONArray(antiseptic_dispenser_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image12 = uniquePhotos.toString()
        } else {
            image12 = ""
        }

        if (hand_rub_available_list.size > 0) {
            try {
                uniquePhotos.put("uniqueArrays", JSONArray(hand_rub_available_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image13 = uniquePhotos.toString()
        } else {
            image13 = ""
        }

        if (washing_hands_list.size > 0) {
            try {
                uniquePhotos.put("uniqueArrays", JSONArray(washing_hands_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image14 = uniquePhotos.toString()
        } else {
            image14 = ""
        }

        if (hand_washing_instructions_list.size > 0) {
            try {
                uniquePhotos.put("uniqueArrays", JSONArray(hand_washing_instructions_list))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image15 = uniquePhotos.toString()
        } else {
            image15 = ""
        }

    }

}
