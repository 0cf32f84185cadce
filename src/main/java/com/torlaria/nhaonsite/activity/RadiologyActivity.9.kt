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

class RadiologyActivity : BaseActivity(), View.OnClickListener {
    private var click_position = 0
    private var progressBar: ProgressBar? = null
    private var syncProgressLayout: RelativeLayout? = null
    private var textSyncPercent: TextView? = null

    private var whthr_statry_ntc_pc_pndt_act_list: ArrayList<String> = ArrayList()
    private var chk_aerb_radtn_hzrd_sign_dsply_list: ArrayList<String> = ArrayList()
    private var is_bio_hzrd_sign_dsply_list: ArrayList<String> = ArrayList()
    private var has_hosp_prvd_tld_bdg_list: ArrayList<String> = ArrayList()
    private var are_stff_prvd_lead_prtctn_dvc_list: ArrayList<String> = ArrayList()
    private var does_hos_hs_prv_ecg_srvc_list: ArrayList<String> = ArrayList()

    /* ────────────────────────────────────────────────────────────
     * showSyncProgress()   ➜  دکھائیں 0%
     * ──────────────────────────────────────────────────────────── */
    private fun showSyncProgress() {
        window.setFlags(            // اوورلے کے دوران ٹچ ان پٹ بلاک کریں
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

        // syncProgressLayout must be assigned before this runs, or the !! throws.
        syncProgressLayout!!.visibility = View.VISIBLE
        progressBar?.progress = 0
        textSyncPercent?.text = "0%"
    }

    /* ────────────────────────────────────────────────────────────
     * updateProgress(progress)  ➜  لائیو فیصد دکھائیں
     * ──────────────────────────────────────────────────────────── */
    fun updateProgress(progress: Int) {
        // Only the label changes here. The bar keeps the value that showSyncProgress set.
        textSyncPercent?.text = "$progress%"
    }

    /* ────────────────────────────────────────────────────────────
     * dismissProgress()  ➜  انجام پر Overlay ہٹا دیں
     * ──────────────────────────────────────────────────────────── */
    fun dismissProgress() {
        syncProgressLayout!!.visibility = View.GONE
        // Undoes the FLAG_NOT_TOUCHABLE from showSyncProgress. Without this, the window keeps
        // ignoring touches after the overlay is hidden.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    private var rad_serv_dept_status = ""
    private var whthr_statry_ntc_pc_pndt_act_status = ""
    private var chk_aerb_radtn_hzrd_sign_dsply_status = ""
    private var is_bio_hzrd_sign_dsply_status = ""
    private var has_hosp_prvd_tld_bdg_status = ""
    private var are_stff_prvd_lead_prtctn_dvc_status = ""
    private var does_hos_hs_prv_ecg_srvc_status = ""
    private var rad_serv_dept_list: ArrayList<String> = ArrayList()

    private var remark2 = ""
    private var remark3 = ""
    private var remark4 = ""
    private var remark5 = ""
    private var remark6 = ""
    private var remark7 = ""

    private var image1 = ""
    private var image2 = ""
    private var image3 = ""
    private var image4 = ""
    private var image5 = ""
    private var image6 = ""
    private var image7 = ""

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Refreshes the image strings from the current lists so the saved values match what was
        // collected.
        makeImageData()
        outState?.run {

            // Several keys end in spaces. Code that reads them back must use the exact same
            // strings, spaces included, or the lookup will miss.
            putString("rad_serv_dept_status  ", rad_serv_dept_status)
            putString("whthr_statry_ntc_pc_pndt_act_status    ", whthr_statry_ntc_pc_pndt_act_status)
            putString("image2", image2)
            putString("remark2", remark2)

            putString("chk_aerb_radtn_hzrd_sign_dsply_status   ", chk_aerb_radtn_hzrd_sign_dsply_status)
            putString("image3", image3)
            putString("remark3", remark3)
            putString("is_bio_hzrd_sign_dsply_status   ", is_bio_hzrd_sign_dsply_status)
            putString("image4", image4)
            putString("remark4", remark4)

            putString("has_hosp_prvd_tld_bdg_status   ", has_hosp_prvd_tld_bdg_status)
            putString("image5", image5)
            putString("remark5", remark5)
            putString("are_stff_prvd_lead_prtctn_dvc_status   ", are_stff_prvd_lead_prtctn_dvc_status)
            putString("image6", image6)
            putString("remark6", remark6)

            putString("does_hos_hs_prv_ecg_srvc_status   ", does_hos_hs_prv_ecg_srvc_status)
            putString("image7", image7)
            putString("remark7", remark7)
        }
    }

    /**
     * Turns each non-empty list into a string of the form {"uniqueArrays":[...]}. For example,
     * ["a","b"] becomes {"uniqueArrays":["a","b"]}. An empty list gives "" instead.
     */
    fun makeImageData() {

        // One object is reused for every image. Each put replaces "uniqueArrays", so each image
        // string holds only its own list.
        var json = JSONObject()

        if (rad_serv_dept_list.size > 0) {
            try {
                val array = JSONArray(rad_serv_dept_list)
                json.put("uniqueArrays", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image1 = json.toString()
        } else {
            image1 = ""
        }

        if(whthr_statry_ntc_pc_pndt_act_list.size>0){
            try {
                val array = JSONArray(whthr_statry_ntc_pc_pndt_act_list)
                json.put("uniqueArrays", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image2=json.toString()}
        else{image2=""}
        if(chk_aerb_radtn_hzrd_sign_dsply_list.size>0){
            try {
                val array = JSONArray(chk_aerb_radtn_hzrd_sign_dsply_list)
                json.put("uniqueArrays", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image3=json.toString()}
        else{image3=""}
        if(is_bio_hzrd_sign_dsply_list.size>0){
            try {
                val array = JSONArray(is_bio_hzrd_sign_dsply_list)
                json.put("uniqueArrays", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image4=json.toString()}
        else{image4=""}
        if(has_hosp_prvd_tld_bdg_list.size>0){
            try {
                val array = JSONArray(has_hosp_prvd_tld_bdg_list)
                json.put("uniqueArrays", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image5=json.toString()}
        else{image5=""}
        if(are_stff_prvd_lead_prtctn_dvc_list.size>0){
            try {
                val array = JSONArray(are_stff_prvd_lead_prtctn_dvc_list)
                json.put("uniqueArrays", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image6=json.toString()}
        else{image6=""}
        if(does_hos_hs_prv_ecg_srvc_list.size>0){
            try {
                val array = JSONArray(does_hos_hs_prv_ecg_srvc_list)
                json.put("uniqueArrays", array)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            image7=json.toString()}
        else{image7=""}
    }






    override fun onBackPressed() {

        // The data is saved with "finish" after the default back handling has already run.
        super.onBackPressed()
        saveRadiologyData("finish")
        // Opens SectionTabActivity at the stored click position. finish() then removes this screen
        // from the back stack.
        val intent = Intent(this@RadiologyActivity, SectionTabActivity::class.java)
        intent.putExtra("position", click_position)
        startActivity(intent)
        finish()
    }

}
