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
 * Screen for the IPD checklist: each item has a status, a remark and an image field, paired by the
 * number suffix 2 to 9.
 */
class IpdActivity : BaseActivity(), View.OnClickListener {
    private var progressBar: ProgressBar? = null
    private var textSyncPercent: TextView? = null
    private var syncProgressLayout: RelativeLayout? = null
    private var click_position: Int = 0

    /**
     * The suffixes follow the status fields in order, so remark2 and image2 belong to
     * ipd_screen_curtains_status, and remark9 and image9 belong to
     * ipd_washing_instructions_status.
     */
    private var remark2: String? = ""
    private var remark3: String? = ""
    private var remark4: String? = ""
    private var remark5: String? = ""
    private var remark6: String? = ""
    private var remark7: String? = ""
    private var remark8: String? = ""
    private var remark9: String? = ""
    private var image2: String? = ""
    private var image3: String? = ""
    private var image4: String? = ""
    private var image5: String? = ""
    private var image6: String? = ""
    private var image7: String? = ""
    private var image8: String? = ""
    private var image9: String? = ""
    private var ipd_status: String? = ""
    private var ipd_screen_curtains_status: String? = ""
    private var ipd_colour_coded_status: String? = ""
    private var ipd_biomedical_waste_status: String? = ""
    private var ipd_well_lit_status: String? = ""
    private var ipd_wash_basin_status: String? = ""
    private var ipd_alcohol_based_status: String? = ""
    private var ipd_washing_hands_status: String? = ""
    private var ipd_washing_instructions_status: String? = ""

    /**
     * makeImageData serializes each list into the matching imageN. An empty list gives an empty
     * string, not JSON.
     */
    private var ipd_screen_curtains_list: ArrayList<String> = ArrayList()
    private var ipd_colour_coded_list: ArrayList<String> = ArrayList()
    private var ipd_biomedical_waste_list: ArrayList<String> = ArrayList()
    private var ipd_well_lit_list: ArrayList<String> = ArrayList()
    private var ipd_wash_basin_list: ArrayList<String> = ArrayList()
    private var ipd_alcohol_based_list: ArrayList<String> = ArrayList()
    private var ipd_washing_hands_list: ArrayList<String> = ArrayList()
    private var ipd_washing_instructions_list: ArrayList<String> = ArrayList()

    /**
     * syncProgressLayout must already be set or the !! throws. Touches stay blocked until
     * dismissProgress clears the flag.
     */
    private fun showSyncProgress() {
        // Block touches while the sync overlay is shown
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        syncProgressLayout!!.visibility = View.VISIBLE
        progressBar?.progress = 0
        textSyncPercent?.text = "0%"
    }

    /**
     * Only the percentage text changes here; progressBar keeps the value that showSyncProgress
     * reset it to.
     */
    fun updateProgress(progress: Int) {
        textSyncPercent?.text = "$progress%"
    }

    /**
     * Every showSyncProgress must be followed by this call, or the window keeps ignoring touches.
     */
    fun dismissProgress() {
        syncProgressLayout!!.visibility = View.GONE
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Rebuilds image2 to image9 from the lists first, so the saved strings match the current
        // lists.
        makeImageData()
        // The status keys carry trailing spaces. Code reading this bundle must use the identical
        // strings, spaces included, or it gets null.
        outState.putString("ipd_status   ", ipd_status)
        outState.putString("ipd_screen_curtains_status    ", ipd_screen_curtains_status)
        outState.putString("image2", image2)
        outState.putString("remark2", remark2)
        outState.putString("ipd_colour_coded_status     ", ipd_colour_coded_status)
        outState.putString("image3", image3)
        outState.putString("remark3", remark3)
        outState.putString("ipd_biomedical_waste_status     ", ipd_biomedical_waste_status)
        outState.putString("image4", image4)
        outState.putString("remark4", remark4)
        outState.putString("ipd_well_lit_status     ", ipd_well_lit_status)
        outState.putString("image5", image5)
        outState.putString("remark5", remark5)
        outState.putString("ipd_wash_basin_status     ", ipd_wash_basin_status)
        outState.putString("image6", image6)
        outState.putString("remark6", remark6)
        outState.putString("ipd_alcohol_based_status     ", ipd_alcohol_based_status)
        outState.putString("image7", image7)
        outState.putString("remark7", remark7)
        outState.putString("ipd_washing_hands_status     ", ipd_washing_hands_status)
        outState.putString("image8", image8)
        outState.putString("remark8", remark8)
        outState.putString("ipd_washing_instructions_status     ", ipd_washing_instructions_status)
        outState.putString("image9", image9)
        outState.putString("remark9", remark9)
    }

    /**
     * One JSONObject is shared, but each put replaces "uniqueArrays", so every imageN holds only
     * its own list. For example, lists ["a"] then ["b"] give image2 {"uniqueArrays":["a"]} and
     * image3 {"uniqueArrays":["b"]}.
     */
    fun makeImageData(){
        var json: JSONObject = JSONObject()
        if (ipd_screen_curtains_list.size>0){
            var array: JSONArray = JSONArray(ipd_screen_curtains_list)
            try {
                json.put("uniqueArrays", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image2=json.toString()
        }else{
            image2=""
        }
        if (ipd_colour_coded_list.size>0){
            var array: JSONArray = JSONArray(ipd_colour_coded_list)
            try {
                json.put("uniqueArrays", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image3=json.toString()
        }else{
            image3=""
        }
        if (ipd_biomedical_waste_list.size>0){
            var array: JSONArray = JSONArray(ipd_biomedical_waste_list)
            try {
                json.put("uniqueArrays", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image4=json.toString()
        }else{
            image4=""
        }
        if (ipd_well_lit_list.size>0){
            var array: JSONArray = JSONArray(ipd_well_lit_list)
            try {
                json.put("uniqueArrays", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image5=json.toString()
        }else{
            image5=""
        }
        if (ipd_wash_basin_list.size>0){
            var array: JSONArray = JSONArray(ipd_wash_basin_list)
            try {
                json.put("uniqueArrays", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image6=json.toString()
        }else{
            image6=""
        }
        if (ipd_alcohol_based_list.size>0){
            var array: JSONArray = JSONArray(ipd_alcohol_based_list)
            try {
                json.put("uniqueArrays", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image7=json.toString()
        }else{
            image7=""
        }
        if (ipd_washing_hands_list.size>0){
            var array: JSONArray = JSONArray(ipd_washing_hands_list)
            try {
                json.put("uniqueArrays", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image8=json.toString()
        }else{
            image8=""
        }
        if (ipd_washing_instructions_list.size>0){
            var array: JSONArray = JSONArray(ipd_washing_instructions_list)
            try {
                json.put("uniqueArrays", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image9=json.toString()
        }else{
            image9=""
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Saves with "finish" after the super call, then reopens SectionTabActivity with
        // click_position under "position" and closes this screen.
        saveIPD("finish")
        var intent = Intent(this@IpdActivity, SectionTabActivity::class.java)
        intent.putExtra("position", click_position)
        startActivity(intent)
        finish()
    }

}
