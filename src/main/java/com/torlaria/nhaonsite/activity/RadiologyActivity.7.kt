package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.Database.RadiologyDataBase.Radiology_Model
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Restores a saved radiology record onto the form. Each question has a status, a photo field and a
 * remark, and these are applied in that order.
 */
class RadiologyActivity : BaseActivity(), View.OnClickListener {
    /**
     * Saved answer for the biohazard-sign question. It stays empty until getRadiologyData copies a
     * non-null value in, and only "Yes" and "No" are mapped back onto buttons.
     */
    var is_bio_hzrd_sign_dsply_status: String = ""

    /**
     * Photo entries for the biohazard-sign question, filled from the "uniqueArrays" JSON array.
     * Its size picks the camera icon.
     */
    val is_bio_hzrd_sign_dsply_list = ArrayList<String>()

    /**
     * Id of the loaded record. It stays 0 when the model carries no id.
     */
    private var local_id: Int = 0

    // Binds saved radiology data from the model onto the form's radio buttons, image views and remark icons.
    fun getRadiologyData(radiologyModel: Radiology_Model) {
        // Runs on the main dispatcher because every step below reads or changes views through
        // findViewById.
        GlobalScope.launch(Dispatchers.Main) {
            if (radiologyModel.id != null) {
                // Only overwritten for a non-null id, so a model without one keeps the previous
                // local_id.
                local_id = radiologyModel.id
            }

            if (radiologyModel.rad_serv_dept!=null){
                rad_serv_dept_status = radiologyModel.rad_serv_dept
                // The match ignores case, so "in-house" counts too. A value matching none of the
                // four options checks no button and leaves every view as it was.
                if ("In-house".equals(rad_serv_dept_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.rad_serv_dept_in_house).isChecked = true
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).visibility = View.VISIBLE
                    // In-house and Both unlock the buttons and camera icons of the five dependent
                    // questions. The ECG question is not among them.
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_no).isEnabled = true
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_notapplicable).isEnabled = true
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).isEnabled=true
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_no).isEnabled = true
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_notapplicable).isEnabled = true
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).isEnabled=true
                    findViewById<RadioButton>(R.id.is_bio_hzrd_sign_dsply_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.is_bio_hzrd_sign_dsply_no).isEnabled = true
                    findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).isEnabled=true
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_no).isEnabled = true
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_notappicable).isEnabled = true
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).isEnabled=true
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_no).isEnabled = true
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_notapplicable).isEnabled = true
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).isEnabled=true
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).isEnabled = true
                }
                else if ("Outsourced".equals(rad_serv_dept_status,ignoreCase = true)){
                    // Outsourced only hides and disables this question's camera. It leaves the
                    // dependent questions' enabled state unchanged.
                    findViewById<RadioButton>(R.id.rad_serv_dept_outsourced).isChecked = true
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).isEnabled = false
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).visibility = View.GONE

                }else if ("Both".equals(rad_serv_dept_status,ignoreCase = true)){
                    // Same enabling as In-house in a different order. The order has no effect
                    // because each call sets an independent flag.
                    findViewById<RadioButton>(R.id.rad_serv_dept_both).isChecked = true
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).visibility = View.VISIBLE
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_no).isEnabled = true
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_notapplicable).isEnabled = true
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).isEnabled=true
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).isEnabled = true
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_no).isEnabled = true
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_notapplicable).isEnabled = true
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).isEnabled=true
                    findViewById<RadioButton>(R.id.is_bio_hzrd_sign_dsply_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.is_bio_hzrd_sign_dsply_no).isEnabled = true
                    findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).isEnabled=true
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_no).isEnabled = true
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_notappicable).isEnabled = true
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).isEnabled=true
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_no).isEnabled = true
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_notapplicable).isEnabled = true
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).isEnabled=true
                }else if ("Not Available".equals(rad_serv_dept_status,ignoreCase = true)){
                    // Like Outsourced, this hides the camera and leaves the dependent questions'
                    // enabled state unchanged.
                    findViewById<RadioButton>(R.id.rad_serv_dept_not_available).isChecked = true
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).isEnabled = false
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).visibility = View.GONE

                }
            }

            // The photo field holds JSON, not a URL: an object whose "uniqueArrays" array lists
            // the captured entries. An empty string skips parsing and leaves the icon as it was.
            if (radiologyModel.rad_serv_dept_photo_url.length>0){
                // image1 keeps the raw JSON string, while the parsed entries go to
                // rad_serv_dept_list.
                image1 = radiologyModel.rad_serv_dept_photo_url
                // Provisional icon. It is overwritten below once the entries are counted.
                findViewById<ImageView>(R.id.iv_rad_serv_dept).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image1)
                    // optJSONArray gives null when the key is missing or not an array, so such
                    // input adds nothing.
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        for (j in 0 until jsonArray.length()) {
                            // Appends without clearing, so a second call lists each entry twice
                            // and the count below grows.
                            rad_serv_dept_list.add(jsonArray.getString(j))
                        }
                    }
                } catch (e: JSONException) {
                    // Malformed JSON is only logged. The list keeps what it already held, and if
                    // that is nothing the icon ends as camera_red.
                    e.printStackTrace()
                }
                // Count to icon: 0 gives camera_red, 1 gives camera_selected, and 2 or more gives
                // camera. For example, {"uniqueArrays":["a","b"]} adds 2 entries and shows camera.
                if (rad_serv_dept_list.size>=2){
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).setImageResource(R.mipmap.camera)
                }
                else if (rad_serv_dept_list.size==1){
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).setImageResource(R.mipmap.camera_selected)
                }else{
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).setImageResource(R.mipmap.camera_red)
                }

            }
            // A non-empty remark is kept in remark1 and marks the remark icon. An empty one leaves
            // the default icon.
            if (radiologyModel.rad_serv_dept_remark.length>0){
                remark1 = radiologyModel.rad_serv_dept_remark
                findViewById<ImageView>(R.id.remark_rad_serv_dept).setImageResource(R.mipmap.remark_selected)
            }

            // Only "Yes" shows this question's camera icon, while "No" and "Not Applicable" hide
            // it. The photo block below changes only the image, so a hidden icon stays hidden.
            if (radiologyModel.whthr_statry_ntc_pc_pndt_act!=null){
                whthr_statry_ntc_pc_pndt_act_status = radiologyModel.whthr_statry_ntc_pc_pndt_act
                if ("Yes".equals(whthr_statry_ntc_pc_pndt_act_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).isEnabled=true
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).visibility = View.VISIBLE
                }
                else if ("No".equals(whthr_statry_ntc_pc_pndt_act_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_no).isChecked = true
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).visibility = View.GONE

                }else if ("Not Applicable".equals(whthr_statry_ntc_pc_pndt_act_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_notapplicable).isChecked = true
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).visibility = View.GONE
                }

            }

            // Same JSON format, append behaviour and count-to-icon rule as the department photo,
            // applied to image2 and its own list.
            if (radiologyModel.statry_ntc_pc_pndt_photo_url.length>0){
                image2 = radiologyModel.statry_ntc_pc_pndt_photo_url
                findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image2)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        for (j in 0 until jsonArray.length()) {
                            whthr_statry_ntc_pc_pndt_act_list.add(jsonArray.getString(j))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (whthr_statry_ntc_pc_pndt_act_list.size>=2){
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).setImageResource(R.mipmap.camera)
                }
                else if (whthr_statry_ntc_pc_pndt_act_list.size==1){
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).setImageResource(R.mipmap.camera_selected)
                }else{
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).setImageResource(R.mipmap.camera_red)
                }

            }
            // Remarks are stored per question in remark1 to remark7, following the question order.
            if (radiologyModel.statry_ntc_pc_pndt_remark.length>0){
                remark2 = radiologyModel.statry_ntc_pc_pndt_remark
                findViewById<ImageView>(R.id.remark_whthr_statry_ntc_pc_pndt_act).setImageResource(R.mipmap.remark_selected)
            }
            // Same Yes, No and Not Applicable mapping as the previous question. An unmatched value
            // checks nothing.
            if (radiologyModel.chk_aerb_radtn_hzrd_sign_dsply!=null){
                chk_aerb_radtn_hzrd_sign_dsply_status = radiologyModel.chk_aerb_radtn_hzrd_sign_dsply
                if ("Yes".equals(chk_aerb_radtn_hzrd_sign_dsply_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).isEnabled=true
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).visibility = View.VISIBLE
                }
                else if ("No".equals(chk_aerb_radtn_hzrd_sign_dsply_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_no).isChecked = true
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).visibility = View.GONE

                }else if ("Not Applicable".equals(chk_aerb_radtn_hzrd_sign_dsply_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_notapplicable).isChecked = true
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).visibility = View.GONE
                }

            }
            // Same parsing and icon rule. A JSON error leaves chk_aerb_radtn_hzrd_sign_dsply_list
            // unchanged.
            if (radiologyModel.aerb_radtn_hzrd_sign_photo_url.length>0){
                image3 = radiologyModel.aerb_radtn_hzrd_sign_photo_url
                findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image3)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        for (j in 0 until jsonArray.length()) {
                            chk_aerb_radtn_hzrd_sign_dsply_list.add(jsonArray.getString(j))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (chk_aerb_radtn_hzrd_sign_dsply_list.size>=2){
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).setImageResource(R.mipmap.camera)
                }
                else if (chk_aerb_radtn_hzrd_sign_dsply_list.size==1){
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).setImageResource(R.mipmap.camera_selected)
                }else{
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).setImageResource(R.mipmap.camera_red)
                }
            }
            if (radiologyModel.aerb_radtn_hzrd_sign_remark.length>0){
                remark3 = radiologyModel.aerb_radtn_hzrd_sign_remark
                findViewById<ImageView>(R.id.remark_chk_aerb_radtn_hzrd_sign_dsply).setImageResource(R.mipmap.remark_selected)
            }
            // This question has only Yes and No buttons. Any other saved value, "Not Applicable"
            // included, checks nothing and leaves the icon's visibility unchanged.
            if (radiologyModel.is_bio_hzrd_sign_dsply!=null){
                is_bio_hzrd_sign_dsply_status = radiologyModel.is_bio_hzrd_sign_dsply
                if ("Yes".equals(is_bio_hzrd_sign_dsply_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.is_bio_hzrd_sign_dsply_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).isEnabled=true
                    findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).visibility = View.VISIBLE
                }
                else if ("No".equals(is_bio_hzrd_sign_dsply_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.is_bio_hzrd_sign_dsply_no).isChecked = true
                    findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).visibility = View.GONE
                }
            }
            // The entries land in is_bio_hzrd_sign_dsply_list, the list declared in this class,
            // using the same count-to-icon rule.
            if (radiologyModel.bio_hzrd_sign_photo_url.length>0){
                image4 = radiologyModel.bio_hzrd_sign_photo_url
                findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image4)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        for (j in 0 until jsonArray.length()) {
                            is_bio_hzrd_sign_dsply_list.add(jsonArray.getString(j))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (is_bio_hzrd_sign_dsply_list.size>=2){
                    findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).setImageResource(R.mipmap.camera)
                }
                else if (is_bio_hzrd_sign_dsply_list.size==1){
                    findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).setImageResource(R.mipmap.camera_selected)
                }else{
                    findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).setImageResource(R.mipmap.camera_red)
                }
            }
            if (radiologyModel.bio_hzrd_sign_remark.length>0){
                remark4 = radiologyModel.bio_hzrd_sign_remark
                findViewById<ImageView>(R.id.remark_is_bio_hzrd_sign_dsply).setImageResource(R.mipmap.remark_selected)
            }
            // Only "Yes" keeps the badge camera visible. The other two answers hide it.
            if (radiologyModel.has_hosp_prvd_tld_bdg!=null){
                has_hosp_prvd_tld_bdg_status = radiologyModel.has_hosp_prvd_tld_bdg
                if ("Yes".equals(has_hosp_prvd_tld_bdg_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).isEnabled=true
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).visibility = View.VISIBLE
                }
                else if ("No".equals(has_hosp_prvd_tld_bdg_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_no).isChecked = true
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).visibility = View.GONE

                }else if ("Not Applicable".equals(has_hosp_prvd_tld_bdg_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_notappicable).isChecked = true
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).visibility = View.GONE
                }
            }
            // The icon follows the count in has_hosp_prvd_tld_bdg_list, including entries left
            // from any earlier call.
            if (radiologyModel.tld_bdg_photo_url.length>0){
                image5 = radiologyModel.tld_bdg_photo_url
                findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image5)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        for (j in 0 until jsonArray.length()) {
                            has_hosp_prvd_tld_bdg_list.add(jsonArray.getString(j))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (has_hosp_prvd_tld_bdg_list.size>=2){
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).setImageResource(R.mipmap.camera)
                }
                else if (has_hosp_prvd_tld_bdg_list.size==1){
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).setImageResource(R.mipmap.camera_selected)
                }else{
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).setImageResource(R.mipmap.camera_red)
                }

            }
            if (radiologyModel.tld_bdg_remark.length>0){
                remark5 = radiologyModel.tld_bdg_remark
                findViewById<ImageView>(R.id.remark_has_hosp_prvd_tld_bdg).setImageResource(R.mipmap.remark_selected)
            }
            // Only "Yes" keeps the lead-protection camera visible. The other two answers hide it.
            if (radiologyModel.are_stff_prvd_lead_prtctn_dvc!=null){
                are_stff_prvd_lead_prtctn_dvc_status = radiologyModel.are_stff_prvd_lead_prtctn_dvc
                if ("Yes".equals(are_stff_prvd_lead_prtctn_dvc_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).isEnabled=true
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).visibility = View.VISIBLE
                }
                else if ("No".equals(are_stff_prvd_lead_prtctn_dvc_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_no).isChecked = true
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).visibility = View.GONE

                }else if ("Not Applicable".equals(are_stff_prvd_lead_prtctn_dvc_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_notapplicable).isChecked = true
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).visibility = View.GONE
                }
            }
            // Same parsing and icon rule, filling are_stff_prvd_lead_prtctn_dvc_list.
            if (radiologyModel.lead_prtctn_dvc_photo_url.length>0){
                image6 = radiologyModel.lead_prtctn_dvc_photo_url
                findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image6)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        for (j in 0 until jsonArray.length()) {
                            are_stff_prvd_lead_prtctn_dvc_list.add(jsonArray.getString(j))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (are_stff_prvd_lead_prtctn_dvc_list.size>=2){
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).setImageResource(R.mipmap.camera)
                }
                else if (are_stff_prvd_lead_prtctn_dvc_list.size==1){
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).setImageResource(R.mipmap.camera_selected)
                }else{
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).setImageResource(R.mipmap.camera_red)
                }

            }
            if (radiologyModel.lead_prtctn_dvc_remark.length>0){
                remark6 = radiologyModel.lead_prtctn_dvc_remark
                findViewById<ImageView>(R.id.remark_are_stff_prvd_lead_prtctn_dvc).setImageResource(R.mipmap.remark_selected)
            }
            // The department status never enables or disables the ECG controls. Their state comes
            // from the layout and this answer alone.
            if (radiologyModel.does_hos_hs_prv_ecg_srvc!=null){
                does_hos_hs_prv_ecg_srvc_status = radiologyModel.does_hos_hs_prv_ecg_srvc
                if ("Yes".equals(does_hos_hs_prv_ecg_srvc_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.does_hos_hs_prv_ecg_srvc_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).isEnabled=true
                    findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).visibility = View.VISIBLE
                }
                else if ("No".equals(does_hos_hs_prv_ecg_srvc_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.does_hos_hs_prv_ecg_srvc_No).isChecked = true
                    findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).visibility = View.GONE

                }else if ("Not Applicable".equals(does_hos_hs_prv_ecg_srvc_status,ignoreCase = true)){
                    findViewById<RadioButton>(R.id.does_hos_hs_prv_ecg_srvc_Not_applicable).isChecked = true
                    findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).visibility = View.GONE
                }
            }
            // Same parsing and icon rule, filling does_hos_hs_prv_ecg_srvc_list. The icon changes
            // even while this answer keeps it hidden.
            if (radiologyModel.hos_hs_prv_ecg_srvc_photo_url.length>0){
                image7 = radiologyModel.hos_hs_prv_ecg_srvc_photo_url
                findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image7)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        for (j in 0 until jsonArray.length()) {
                            does_hos_hs_prv_ecg_srvc_list.add(jsonArray.getString(j))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (does_hos_hs_prv_ecg_srvc_list.size>=2){
                    findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).setImageResource(R.mipmap.camera)
                }
                else if (does_hos_hs_prv_ecg_srvc_list.size==1){
                    findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).setImageResource(R.mipmap.camera_selected)
                }else{
                    findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).setImageResource(R.mipmap.camera_red)
                }

            }
            if (radiologyModel.hos_hs_prv_ecg_srvc_remark.length>0){
                remark7 = radiologyModel.hos_hs_prv_ecg_srvc_remark
                findViewById<ImageView>(R.id.remark_does_hos_hs_prv_ecg_srvc).setImageResource(R.mipmap.remark_selected)
            }
        }
    }

}
