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

class ManifoldRoomActivity : BaseActivity(), View.OnClickListener {

    private var click_position: Int = 0



    private var remark2: String = ""
    private var remark3: String = ""
    private var remark4: String = ""
    private var remark5: String = ""
    private var remark6: String = ""
    private var remark7: String = ""
    private var remark8: String = ""

    private var image1: String = ""
    private var image2: String = ""
    private var image3: String = ""
    private var image4: String = ""
    private var image5: String = ""
    private var image6: String = ""
    private var image7: String = ""
    private var image8: String = ""

    private var manifold_room_status: String = ""
    private var restricted_entry_status: String = ""
    private var functional_alarm_status: String = ""
    private var operational_guidelines_status: String = ""
    private var stored_safely_status: String = ""
    private var clr_code_fr_gas_pipln_status: String = ""
    private var available_Cylinders_status: String = ""
    private var B_Type_oxygen_status: String = ""
    private var available_Cylinders_list_checked= ArrayList<String>()





    private var manifold_room_list = ArrayList<String>()
    private var restricted_entry_list = ArrayList<String>()
    private var functional_alarm_list = ArrayList<String>()
    private var operational_guidelines_list = ArrayList<String>()
    private var stored_safely_list = ArrayList<String>()
    private var clr_code_fr_gas_pipln_list = ArrayList<String>()
    private var available_Cylinders_list = ArrayList<String>()
    private var B_Type_oxygen_list = ArrayList<String>()


    private var progressBar: ProgressBar? = null
    private var syncProgressLayout: RelativeLayout? = null
    private var textSyncPercent: TextView? = null

    private fun showSyncProgress() {
        // Blocks all touches on the window until dismissProgress clears the same flag, so the two
        // calls have to come in pairs.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        // Throws if syncProgressLayout was never assigned.
        syncProgressLayout!!.visibility = View.VISIBLE
        progressBar?.progress = 0
        textSyncPercent?.text = "0%"
    }

    /**
     * Changes only the percent text, not progressBar, which stays at 0 from showSyncProgress.
     */
    internal fun updateProgress(progress: Int) {
        textSyncPercent?.text = "$progress%"
    }

    internal fun dismissProgress() {
        syncProgressLayout!!.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Runs before the puts so image2 to image8 and available_Cylinders_status are rebuilt from
        // the current lists, not left from an earlier call.
        makeImageData()

        // The status keys end in trailing spaces, so whatever reads them back has to use exactly
        // these strings, spaces included.
        outState.putString("manifold_room_status   ", manifold_room_status)
        outState.putString("restricted_entry_status    ", restricted_entry_status)
        outState.putString("functional_alarm_status     ", functional_alarm_status)
        outState.putString("operational_guidelines_status     ", operational_guidelines_status)
        outState.putString("stored_safely_status     ", stored_safely_status)
        outState.putString("clr_code_fr_gas_pipln_status     ", clr_code_fr_gas_pipln_status)
        outState.putString("available_Cylinders_status     ", available_Cylinders_status)
        outState.putString("B_Type_oxygen_status     ", B_Type_oxygen_status)



        outState.putString("remark2", remark2)
        outState.putString("remark3", remark3)
        outState.putString("remark4", remark4)
        outState.putString("remark5", remark5)
        outState.putString("remark6", remark6)
        outState.putString("remark7", remark7)
        outState.putString("remark8", remark8)



        outState.putString("image2", image2)
        outState.putString("image3", image3)
        outState.putString("image4", image4)
        outState.putString("image5", image5)
        outState.putString("image6", image6)
        outState.putString("image7", image7)
        outState.putString("image8", image8)
    }






    // Packs each non-empty list as {"uniqueArrays": [...]}; the one shared object
    // has its "uniqueArrays" entry replaced on every put.
    fun makeImageData() {

        // The string is taken right after each put, before the next put replaces "uniqueArrays",
        // so each field holds only its own list.
        val jsonObject = JSONObject()


        if (manifold_room_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(manifold_room_list))

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Example: manifold_room_list ["a","b"] gives {"uniqueArrays":["a","b"]}. An empty
            // list gives "", not an empty array.
            image1 = jsonObject.toString()

        } else {
            image1 = ""
        }


        if (restricted_entry_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(restricted_entry_list))

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image2 = jsonObject.toString()

        } else {
            image2 = ""
        }

        if (functional_alarm_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(functional_alarm_list))

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image3 = jsonObject.toString()

        } else {
            image3 = ""
        }

        if (operational_guidelines_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(operational_guidelines_list))

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image4 = jsonObject.toString()

        } else {
            image4 = ""
        }

        if (stored_safely_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(stored_safely_list))

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image5 = jsonObject.toString()

        } else {
            image5 = ""
        }

        if (clr_code_fr_gas_pipln_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(clr_code_fr_gas_pipln_list))

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image6 = jsonObject.toString()

        } else {
            image6 = ""
        }

        if (available_Cylinders_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(available_Cylinders_list))

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image7 = jsonObject.toString()

        } else {
            image7 = ""
        }


        if (B_Type_oxygen_list.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(B_Type_oxygen_list))

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            image8 = jsonObject.toString()

        } else {
            image8 = ""
        }

        if (available_Cylinders_list_checked.size > 0) {

            try {
                jsonObject.put("uniqueArrays", JSONArray(available_Cylinders_list_checked))

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // available_Cylinders_status is always replaced here, from the checked list, so a
            // status set elsewhere does not survive a call.
            available_Cylinders_status = jsonObject.toString()

        } else {
            available_Cylinders_status = ""
        }




    }


    override fun onBackPressed() {
        super.onBackPressed()
        // The data is saved with "finish" before SectionTabActivity is started, and click_position
        // goes back to it as "position".
        saveManifoldRoomData("finish")
        val i = Intent(this@ManifoldRoomActivity, SectionTabActivity::class.java)
        i.putExtra("position", click_position)
        startActivity(i)
        finish()
    }

}
