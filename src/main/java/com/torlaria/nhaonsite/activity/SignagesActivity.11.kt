package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import com.torlaria.nhaonsite.Database.SignagesDataBase.Signages_Model
import com.torlaria.nhaonsite.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Screen for the signage checklist. Each item has a Yes/No radio pair, a camera icon whose image
 * reflects how many photos are stored, and a remark icon whose image shows whether a remark
 * exists.
 */
class SignagesActivity : BaseActivity(), View.OnClickListener {

    /**
     * Row id of the loaded Signages_Model. It stays 0 until getSignagesData receives a model with
     * a non-null id.
     */
    var local_id = 0
    /**
     * Raw saved answer for the scope-of-services item, compared case-insensitively with "Yes" and
     * "No". It is empty until a model is loaded, and any other value leaves both radios unchecked.
     */
    var is_scope_serv_dspl_strtg_loc_of_hosp_status: String = ""
    /**
     * Photo entries for the scope-of-services item, taken from the "uniqueArrays" array of its
     * stored photo JSON. Its size picks the camera icon.
     */
    var is_scope_serv_dspl_strtg_loc_of_hosp_list = java.util.ArrayList<String>()


    // Loads the saved signage data from the model into the screen: it sets the radio
    // buttons, the photo lists and the remarks for each signage item.
    fun getSignagesData(signagesModel : Signages_Model){
        // Every step below touches views, so the block runs on the main dispatcher. GlobalScope is
        // not bound to this activity, so the coroutine is not cancelled when the activity is
        // destroyed.
        GlobalScope.launch(Dispatchers.Main) {

            // A null id leaves local_id at its previous value, which is 0 on a fresh screen.
            if (signagesModel.id != null) {
                this@SignagesActivity.local_id = signagesModel.id
            }

            // Null means the item has no saved answer, so the status field and both radios keep
            // whatever they already held. Every item below uses the same null check.
            if(signagesModel.hosp_dspl_lst_dpt_insd_its_prms!=null){
                hosp_dspl_lst_dpt_insd_its_prms_status = signagesModel.hosp_dspl_lst_dpt_insd_its_prms!!

                // Matching ignores case, so "yes" and "YES" also select Yes. A value that matches
                // neither is still stored as the status but checks no radio.
                if(hosp_dspl_lst_dpt_insd_its_prms_status.equals("Yes",true)) {
                    findViewById<RadioButton>(R.id.hosp_dspl_lst_dpt_insd_its_prms_yes).isChecked = true

                    // Yes on this item shows its camera icon and unlocks the bilingual
                    // sub-question: its radios, remark icon and camera icon become enabled, while
                    // that camera icon is set to GONE.
                    findViewById<ImageView>(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms).visibility = View.VISIBLE
                    findViewById<RadioButton>(R.id.lst_dpt_disp_bilingually_yes).isEnabled=true
                    findViewById<RadioButton>(R.id.lst_dpt_disp_bilingually_no).isEnabled=true
                    findViewById<ImageView>(R.id.remark_lst_dpt_disp_bilingually).isEnabled=true
                    findViewById<ImageView>(R.id.image_lst_dpt_disp_bilingually).isEnabled=true
                    findViewById<ImageView>(R.id.image_lst_dpt_disp_bilingually).visibility=View.GONE
                }else if(hosp_dspl_lst_dpt_insd_its_prms_status.equals("No",true)){
                    // No hides this item's camera icon. The bilingual sub-question's controls are
                    // not disabled in this branch.
                    findViewById<RadioButton>(R.id.hosp_dspl_lst_dpt_insd_its_prms_no).isChecked = true

                    findViewById<ImageView>(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms).visibility = View.GONE
                }
            }
            // The photo url holds a JSON object whose "uniqueArrays" lists the taken photos
            if(signagesModel.hosp_dspl_lst_dpt_insd_its_prmsphoto_url.length>0){
                image1 = signagesModel.hosp_dspl_lst_dpt_insd_its_prmsphoto_url
                // camera_selected is only provisional here. The photo-count check below always
                // replaces it once parsing ends, whether or not parsing succeeded.
                findViewById<ImageView>(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms).setImageResource(R.mipmap.camera_selected)

                try {
                    // A string that is not a JSON object throws JSONException, which the catch
                    // below handles.
                    val json = JSONObject(image1)
                    // optJSONArray returns null when the key is missing or holds something other
                    // than an array, so such input adds no photos instead of throwing.
                    val jsonArray = json.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            // Entries are appended to the list. For example,
                            // {"uniqueArrays":["a","b"]} adds two entries.
                            hosp_dspl_lst_dpt_insd_its_prms_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    // A parse failure is only logged. The icon is still chosen from whatever the
                    // list holds at this point, so an empty list ends as camera_red.
                    e.printStackTrace()
                }

                // The icon depends on the photo count: 2 or more gives camera, exactly 1 gives
                // camera_selected, and 0 gives camera_red. With the two-entry example above, the
                // icon ends as camera.
                if (hosp_dspl_lst_dpt_insd_its_prms_list.size >= 2) {
                    findViewById<ImageView>(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms).setImageResource(R.mipmap.camera)
                }
                else if (hosp_dspl_lst_dpt_insd_its_prms_list.size == 1) {
                    findViewById<ImageView>(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms).setImageResource(R.mipmap.camera_selected)
                }
                else {
                    findViewById<ImageView>(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms).setImageResource(R.mipmap.camera_red)
                }

            }
            // Remark fields are read with .length and no null check, so they must be non-null. An
            // empty string counts as no remark and leaves the remark icon's image unchanged.
            if(signagesModel.hosp_dspl_lst_dpt_insd_its_prms_remark.length>0){
                remark1 = signagesModel.hosp_dspl_lst_dpt_insd_its_prms_remark
                findViewById<ImageView>(R.id.remark_hosp_dspl_lst_dpt_insd_its_prms).setImageResource(R.mipmap.remark_selected)
            }

            // This sub-question is applied after its parent and checks nothing about the parent's
            // answer. A saved Yes here therefore checks its radio even when the parent was
            // answered No.
            if (signagesModel.lst_dpt_disp_bilingually!=null){
                lst_dpt_disp_bilingually_status = signagesModel.lst_dpt_disp_bilingually!!

                if(lst_dpt_disp_bilingually_status.equals("Yes",true)){
                    findViewById<RadioButton>(R.id.lst_dpt_disp_bilingually_yes).isChecked = true
                    // Only the enabled state of the camera icon changes here. Its visibility stays
                    // as the parent item left it.
                    findViewById<ImageView>(R.id.image_lst_dpt_disp_bilingually).isEnabled=true
                }else if(lst_dpt_disp_bilingually_status.equals("No",true)){
                    findViewById<RadioButton>(R.id.lst_dpt_disp_bilingually_no).isChecked = true
                }
            }
            // Photos for the sub-question go into their own list, so the parent's photo count has
            // no effect on this icon.
            if(signagesModel.lst_dpt_disp_bilingually_photo_url.length>0){
                image2 = signagesModel.lst_dpt_disp_bilingually_photo_url
                findViewById<ImageView>(R.id.image_lst_dpt_disp_bilingually).setImageResource(R.mipmap.camera_selected)

                try {
                    val json = JSONObject(image2)
                    val jsonArray = json.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            lst_dpt_disp_bilingually_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (lst_dpt_disp_bilingually_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_lst_dpt_disp_bilingually).setImageResource(R.mipmap.camera)
                }
                else if (lst_dpt_disp_bilingually_list.size == 1) {
                    findViewById<ImageView>(R.id.image_lst_dpt_disp_bilingually).setImageResource(R.mipmap.camera_selected)
                }
                else {
                    findViewById<ImageView>(R.id.image_lst_dpt_disp_bilingually).setImageResource(R.mipmap.camera_red)
                }
            }
            if(signagesModel.lst_dpt_disp_bilingually_remark.length>0){
                remark2 = signagesModel.lst_dpt_disp_bilingually_remark
                findViewById<ImageView>(R.id.remark_lst_dpt_disp_bilingually).setImageResource(R.mipmap.remark_selected)
            }



            // From here on, Yes usually enables and shows the item's camera icon and No hides it.
            // Items that differ are noted where they occur.
            if (signagesModel.hosp_dsply_lst_of_doct_alng_wt_dpt!=null){
                hosp_dsply_lst_of_doct_alng_wt_dpt_status = signagesModel.hosp_dsply_lst_of_doct_alng_wt_dpt!!

                if(hosp_dsply_lst_of_doct_alng_wt_dpt_status.equals("Yes",true)){
                    findViewById<RadioButton>(R.id.hosp_dsply_lst_of_doct_alng_wt_dpt_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt).isEnabled=true
                    findViewById<ImageView>(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt).visibility = View.VISIBLE
                }else if(hosp_dsply_lst_of_doct_alng_wt_dpt_status.equals("No",true)){
                    findViewById<RadioButton>(R.id.hosp_dsply_lst_of_doct_alng_wt_dpt_no).isChecked = true
                    findViewById<ImageView>(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt).visibility = View.GONE
                }
            }
            // The photo JSON is parsed only when the string is non-empty. An empty string leaves
            // both the list and the icon image as they were.
            if(signagesModel.hosp_dsply_lst_of_doct_alng_wt_dpt_photo_url.length>0){
                image3 = signagesModel.hosp_dsply_lst_of_doct_alng_wt_dpt_photo_url
                findViewById<ImageView>(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt).setImageResource(R.mipmap.camera_selected)

                try {
                    val json = JSONObject(image3)
                    val jsonArray = json.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            hosp_dsply_lst_of_doct_alng_wt_dpt_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (hosp_dsply_lst_of_doct_alng_wt_dpt_list.size >= 2)
                    findViewById<ImageView>(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt).setImageResource(R.mipmap.camera)
                else if (hosp_dsply_lst_of_doct_alng_wt_dpt_list.size == 1) {
                    findViewById<ImageView>(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt).setImageResource(R.mipmap.camera_selected)
                }
                else {
                    findViewById<ImageView>(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt).setImageResource(R.mipmap.camera_red)
                }
            }
            if(signagesModel.hosp_dsply_lst_of_doct_along_wt_dpt_remark.length>0){
                remark3 = signagesModel.hosp_dsply_lst_of_doct_along_wt_dpt_remark
                findViewById<ImageView>(R.id.remark_hosp_dsply_lst_of_doct_alng_wt_dpt).setImageResource(R.mipmap.remark_selected)
            }



            if (signagesModel.no_smkng_sign_dspl_within_hosp_prmss!=null){
                no_smkng_sign_dspl_within_hosp_prmss_status = signagesModel.no_smkng_sign_dspl_within_hosp_prmss!!

                if(no_smkng_sign_dspl_within_hosp_prmss_status.equals("Yes",true)){
                    findViewById<RadioButton>(R.id.no_smkng_sign_dspl_within_hosp_prmss_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_no_smkng_sign_dspl_within_hosp_prmss).isEnabled=true
                    findViewById<ImageView>(R.id.image_no_smkng_sign_dspl_within_hosp_prmss).visibility = View.VISIBLE
                }else if(no_smkng_sign_dspl_within_hosp_prmss_status.equals("No",true)){
                    findViewById<RadioButton>(R.id.no_smkng_sign_dspl_within_hosp_prmss_no).isChecked = true
                    findViewById<ImageView>(R.id.image_no_smkng_sign_dspl_within_hosp_prmss).visibility = View.GONE
                }
            }
            if(signagesModel.no_smkng_sign_photo_url.length>0){
                image4 = signagesModel.no_smkng_sign_photo_url
                findViewById<ImageView>(R.id.image_no_smkng_sign_dspl_within_hosp_prmss).setImageResource(R.mipmap.camera_selected)

                try {
                    val json = JSONObject(image4)
                    val jsonArray = json.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            no_smkng_sign_dspl_within_hosp_prmss_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (no_smkng_sign_dspl_within_hosp_prmss_list.size >= 2)
                    findViewById<ImageView>(R.id.image_no_smkng_sign_dspl_within_hosp_prmss).setImageResource(R.mipmap.camera)
                else if (no_smkng_sign_dspl_within_hosp_prmss_list.size == 1) {
                    findViewById<ImageView>(R.id.image_no_smkng_sign_dspl_within_hosp_prmss).setImageResource(R.mipmap.camera_selected)
                }
                else {
                    findViewById<ImageView>(R.id.image_no_smkng_sign_dspl_within_hosp_prmss).setImageResource(R.mipmap.camera_red)
                }
            }
            if(signagesModel.no_smkng_sign_remark.length>0){
                remark4 = signagesModel.no_smkng_sign_remark
                findViewById<ImageView>(R.id.remark_no_smkng_sign_dspl_within_hosp_prmss).setImageResource(R.mipmap.remark_selected)
            }



            if (signagesModel.hosp_clrly_dsply_lst_of_emerg_numb!=null){
                hosp_clrly_dsply_lst_of_emerg_numb_status = signagesModel.hosp_clrly_dsply_lst_of_emerg_numb!!

                if(hosp_clrly_dsply_lst_of_emerg_numb_status.equals("Yes",true)){
                    findViewById<RadioButton>(R.id.hosp_clrly_dsply_lst_of_emerg_numb_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb).isEnabled=true
                    findViewById<ImageView>(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb).visibility = View.VISIBLE
                }else if(hosp_clrly_dsply_lst_of_emerg_numb_status.equals("No",true)){
                    findViewById<RadioButton>(R.id.hosp_clrly_dsply_lst_of_emerg_numb_no).isChecked = true
                    findViewById<ImageView>(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb).visibility = View.GONE
                }
            }
            if(signagesModel.hosp_clrly_dsply_lst_of_emerg_numb_photo_url.length>0){
                image5 = signagesModel.hosp_clrly_dsply_lst_of_emerg_numb_photo_url
                findViewById<ImageView>(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb).setImageResource(R.mipmap.camera_selected)

                try {
                    val json = JSONObject(image5)
                    val jsonArray = json.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            hosp_clrly_dsply_lst_of_emerg_numb_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (hosp_clrly_dsply_lst_of_emerg_numb_list.size >= 2){
                    findViewById<ImageView>(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb).setImageResource(R.mipmap.camera)
                }
                else if (hosp_clrly_dsply_lst_of_emerg_numb_list.size == 1) {
                    findViewById<ImageView>(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb).setImageResource(R.mipmap.camera_selected)
                }
                else {
                    findViewById<ImageView>(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb).setImageResource(R.mipmap.camera_red)
                }
            }
            if(signagesModel.hosp_clrly_dsply_lst_of_emerg_numb_remark.length>0){
                remark5 = signagesModel.hosp_clrly_dsply_lst_of_emerg_numb_remark
                findViewById<ImageView>(R.id.remark_hosp_clrly_dsply_lst_of_emerg_numb).setImageResource(R.mipmap.remark_selected)
            }



            if (signagesModel.prsnc_of_fire_ext_sign!=null){
                prsnc_of_fire_ext_sign_status = signagesModel.prsnc_of_fire_ext_sign!!

                if(prsnc_of_fire_ext_sign_status.equals("Yes",true)){
                    findViewById<RadioButton>(R.id.prsnc_of_fire_ext_sign_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_prsnc_of_fire_ext_sign).isEnabled=true
                    findViewById<ImageView>(R.id.image_prsnc_of_fire_ext_sign).visibility = View.VISIBLE
                }else if(prsnc_of_fire_ext_sign_status.equals("No",true)){
                    findViewById<RadioButton>(R.id.prsnc_of_fire_ext_sign_no).isChecked = true
                    findViewById<ImageView>(R.id.image_prsnc_of_fire_ext_sign).visibility = View.GONE
                }
            }
            if(signagesModel.prsnc_of_fire_ext_sign_photo_url.length>0){
                image6 = signagesModel.prsnc_of_fire_ext_sign_photo_url
                findViewById<ImageView>(R.id.image_prsnc_of_fire_ext_sign).setImageResource(R.mipmap.camera_selected)

                try {
                    val json = JSONObject(image6)
                    val jsonArray = json.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            prsnc_of_fire_ext_sign_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (prsnc_of_fire_ext_sign_list.size >= 2){
                    findViewById<ImageView>(R.id.image_prsnc_of_fire_ext_sign).setImageResource(R.mipmap.camera)
                }
                else if (prsnc_of_fire_ext_sign_list.size == 1) {
                    findViewById<ImageView>(R.id.image_prsnc_of_fire_ext_sign).setImageResource(R.mipmap.camera_selected)
                }
                else {
                    findViewById<ImageView>(R.id.image_prsnc_of_fire_ext_sign).setImageResource(R.mipmap.camera_red)
                }
            }
            if(signagesModel.prsnc_of_fire_ext_sign_remark.length>0){
                remark6 = signagesModel.prsnc_of_fire_ext_sign_remark
                findViewById<ImageView>(R.id.remark_prsnc_of_fire_ext_sign).setImageResource(R.mipmap.remark_selected)
            }



            if (signagesModel.has_hosp_displ_do_dont_sign_rspct_to_fire!=null){
                has_hosp_displ_do_dont_sign_rspct_to_fire_status = signagesModel.has_hosp_displ_do_dont_sign_rspct_to_fire!!

                if(has_hosp_displ_do_dont_sign_rspct_to_fire_status.equals("Yes",true)){
                    findViewById<RadioButton>(R.id.has_hosp_displ_do_dnt_sign_rspct_to_fire_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire).isEnabled=true
                    findViewById<ImageView>(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire).visibility = View.VISIBLE
                }else if(has_hosp_displ_do_dont_sign_rspct_to_fire_status.equals("No",true)){
                    findViewById<RadioButton>(R.id.has_hosp_displ_do_dont_sign_rspct_to_fire_no).isChecked = true
                    findViewById<ImageView>(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire).visibility = View.GONE
                }
            }
            if(signagesModel.hosp_displ_do_dont_sign_rspct_to_fire_photo_url.length>0){
                image7 = signagesModel.hosp_displ_do_dont_sign_rspct_to_fire_photo_url
                findViewById<ImageView>(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire).setImageResource(R.mipmap.camera_selected)

                try {
                    val json = JSONObject(image7)
                    val jsonArray = json.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            has_hosp_displ_do_dont_sign_rspct_to_fire_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (has_hosp_displ_do_dont_sign_rspct_to_fire_list.size >= 2){
                    findViewById<ImageView>(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire).setImageResource(R.mipmap.camera)
                }
                else if (has_hosp_displ_do_dont_sign_rspct_to_fire_list.size == 1) {
                    findViewById<ImageView>(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire).setImageResource(R.mipmap.camera_selected)
                }
                else {
                    findViewById<ImageView>(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire).setImageResource(R.mipmap.camera_red)
                }
            }
            if(signagesModel.hosp_displ_do_dont_sign_rspct_to_fire_remark.length>0){
                remark7 = signagesModel.hosp_displ_do_dont_sign_rspct_to_fire_remark
                findViewById<ImageView>(R.id.remark_has_hosp_displ_do_dont_sign_rspct_to_fire).setImageResource(R.mipmap.remark_selected)
            }



            // This item controls the scope-services bilingual sub-question applied further below,
            // so it must stay before that block.
            if (signagesModel.is_scope_serv_dspl_strtg_loc_of_hosp!=null){
                is_scope_serv_dspl_strtg_loc_of_hosp_status = signagesModel.is_scope_serv_dspl_strtg_loc_of_hosp!!

                if(is_scope_serv_dspl_strtg_loc_of_hosp_status.equals("Yes",true)){
                    findViewById<RadioButton>(R.id.is_scope_serv_dspl_strtg_loc_of_hosp_yes).isChecked = true

                    findViewById<ImageView>(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp).isEnabled=true
                    findViewById<ImageView>(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp).visibility = View.VISIBLE
                    // Yes re-enables the bilingual radios that a No answer disables.
                    findViewById<RadioButton>(R.id.ar_scope_servs_dsply_blngaly_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.ar_scope_servs_dsply_blngaly_no).isEnabled = true
                }else if(is_scope_serv_dspl_strtg_loc_of_hosp_status.equals("No",true)){
                    findViewById<RadioButton>(R.id.is_scope_serv_dspl_strtg_loc_of_hosp_no).isChecked = true
                    findViewById<ImageView>(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp).visibility = View.GONE
                    findViewById<RadioButton>(R.id.ar_scope_servs_dsply_blngaly_yes).isEnabled = false
                    findViewById<RadioButton>(R.id.ar_scope_servs_dsply_blngaly_no).isEnabled = false
                    // No also clears any checked bilingual radio and hides that sub-question's
                    // camera icon and disables its remark icon, so no earlier answer shows while
                    // the question is locked.
                    findViewById<RadioGroup>(R.id.rd_ar_scope_servs_dsply_blngaly).clearCheck()
                    findViewById<ImageView>(R.id.remark_ar_scope_servs_dsply_blngaly).isEnabled=false
                    findViewById<ImageView>(R.id.image_ar_scope_servs_dsply_blngaly).visibility = View.GONE
                }
            }
            if(signagesModel.scope_serv_dspl_strtg_loc_of_hosp_photo_url.length>0){
                image8 = signagesModel.scope_serv_dspl_strtg_loc_of_hosp_photo_url
                findViewById<ImageView>(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp).setImageResource(R.mipmap.camera_selected)

                try {
                    val json = JSONObject(image8)
                    val jsonArray = json.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            is_scope_serv_dspl_strtg_loc_of_hosp_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (is_scope_serv_dspl_strtg_loc_of_hosp_list.size >= 2){
                    findViewById<ImageView>(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp).setImageResource(R.mipmap.camera)
                }
                else if (is_scope_serv_dspl_strtg_loc_of_hosp_list.size == 1) {
                    findViewById<ImageView>(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp).setImageResource(R.mipmap.camera_selected)
                }
                else {
                    findViewById<ImageView>(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp).setImageResource(R.mipmap.camera_red)
                }
            }
            if(signagesModel.scope_serv_dspl_strtg_loc_of_hosp_remark.length>0){
                remark8 = signagesModel.scope_serv_dspl_strtg_loc_of_hosp_remark
                findViewById<ImageView>(R.id.remark_is_scope_serv_dspl_strtg_loc_of_hosp).setImageResource(R.mipmap.remark_selected)
            }


            // This runs after the parent block. When a bilingual answer is stored, the matching
            // radio is checked again even if clearCheck just ran for a No parent, and that radio
            // stays disabled.
            if (signagesModel.ar_scope_servs_dsply_blngaly!=null){
                ar_scope_servs_dsply_blngaly_status = signagesModel.ar_scope_servs_dsply_blngaly!!

                if(ar_scope_servs_dsply_blngaly_status.equals("Yes",true)){
                    findViewById<RadioButton>(R.id.ar_scope_servs_dsply_blngaly_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_ar_scope_servs_dsply_blngaly).isEnabled=true
                }else if(ar_scope_servs_dsply_blngaly_status.equals("No",true)){
                    findViewById<RadioButton>(R.id.ar_scope_servs_dsply_blngaly_no).isChecked = true
                }
            }
            // The same count rule applies here: a photo string without a parsable "uniqueArrays"
            // array ends as camera_red.
            if(signagesModel.scope_servs_dsply_blngaly_photo_url.length>0){
                image9 = signagesModel.scope_servs_dsply_blngaly_photo_url
                findViewById<ImageView>(R.id.image_ar_scope_servs_dsply_blngaly).setImageResource(R.mipmap.camera_selected)

                try {
                    val json = JSONObject(image9)
                    val jsonArray = json.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            ar_scope_servs_dsply_blngaly_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (ar_scope_servs_dsply_blngaly_list.size >= 2){
                    findViewById<ImageView>(R.id.image_ar_scope_servs_dsply_blngaly).setImageResource(R.mipmap.camera)
                }
                else if (ar_scope_servs_dsply_blngaly_list.size == 1) {
                    findViewById<ImageView>(R.id.image_ar_scope_servs_dsply_blngaly).setImageResource(R.mipmap.camera_selected)
                }
                else {
                    findViewById<ImageView>(R.id.image_ar_scope_servs_dsply_blngaly).setImageResource(R.mipmap.camera_red)
                }
            }
            if(signagesModel.scope_servs_dsply_blngaly_remark.length>0){
                remark9 = signagesModel.scope_servs_dsply_blngaly_remark
                findViewById<ImageView>(R.id.remark_ar_scope_servs_dsply_blngaly).setImageResource(R.mipmap.remark_selected)
            }



            if (signagesModel.has_hosp_dsply_clr_iec_mat_for_patient_rght!=null){
                has_hosp_dsply_clr_iec_mat_for_patient_rght_status = signagesModel.has_hosp_dsply_clr_iec_mat_for_patient_rght!!

                if(has_hosp_dsply_clr_iec_mat_for_patient_rght_status.equals("Yes",true)){
                    findViewById<RadioButton>(R.id.has_hosp_dsply_clr_iec_mat_for_patient_rght_yes).isChecked = true
                    // Yes only sets visibility here. The camera icon's enabled state is not
                    // touched for this item.
                    findViewById<ImageView>(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght).visibility = View.VISIBLE
                }else if(has_hosp_dsply_clr_iec_mat_for_patient_rght_status.equals("No",true)){
                    findViewById<RadioButton>(R.id.has_hosp_dsply_clr_iec_mat_for_patient_rght_no).isChecked = true
                    findViewById<ImageView>(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght).visibility = View.GONE
                }
            }
            if(signagesModel.hosp_dsply_clr_iec_mat_photo_url.length>0){
                image10 = signagesModel.hosp_dsply_clr_iec_mat_photo_url
                findViewById<ImageView>(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght).setImageResource(R.mipmap.camera_selected)

                try {
                    val json = JSONObject(image10)
                    val jsonArray = json.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            has_hosp_dsply_clr_iec_mat_for_patient_rght_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (has_hosp_dsply_clr_iec_mat_for_patient_rght_list.size >= 2){
                    findViewById<ImageView>(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght).setImageResource(R.mipmap.camera)
                }
                else if (has_hosp_dsply_clr_iec_mat_for_patient_rght_list.size == 1) {
                    findViewById<ImageView>(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght).setImageResource(R.mipmap.camera_selected)
                }
                else {
                    findViewById<ImageView>(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght).setImageResource(R.mipmap.camera_red)
                }
            }
            if(signagesModel.hosp_dsply_clr_iec_mat_remark.length>0){
                remark10 = signagesModel.hosp_dsply_clr_iec_mat_remark
                findViewById<ImageView>(R.id.remark_has_hosp_dsply_clr_iec_mat_for_patient_rght).setImageResource(R.mipmap.remark_selected)
            }



            if (signagesModel.chk_whthr_dsply_iec_mat_outdt!=null){
                chk_whthr_dsply_iec_mat_outdt_status = signagesModel.chk_whthr_dsply_iec_mat_outdt!!

                if(chk_whthr_dsply_iec_mat_outdt_status.equals("Yes",true)){
                    findViewById<RadioButton>(R.id.chk_whthr_dsply_iec_mat_outdt_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_chk_whthr_dsply_iec_mat_outdt).isEnabled=true
                    findViewById<ImageView>(R.id.image_chk_whthr_dsply_iec_mat_outdt).visibility = View.VISIBLE
                }else if(chk_whthr_dsply_iec_mat_outdt_status.equals("No",true)){
                    findViewById<RadioButton>(R.id.chk_whthr_dsply_iec_mat_outdt_no).isChecked = true
                    findViewById<ImageView>(R.id.image_chk_whthr_dsply_iec_mat_outdt).visibility = View.GONE
                }
            }
            if(signagesModel.dsply_iec_mat_photo_url.length>0){
                image11 = signagesModel.dsply_iec_mat_photo_url
                findViewById<ImageView>(R.id.image_chk_whthr_dsply_iec_mat_outdt).setImageResource(R.mipmap.camera_selected)

                try {
                    val json = JSONObject(image11)
                    val jsonArray = json.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            chk_whthr_dsply_iec_mat_outdt_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (chk_whthr_dsply_iec_mat_outdt_list.size >= 2){
                    findViewById<ImageView>(R.id.image_chk_whthr_dsply_iec_mat_outdt).setImageResource(R.mipmap.camera)
                }
                else if (chk_whthr_dsply_iec_mat_outdt_list.size == 1) {
                    findViewById<ImageView>(R.id.image_chk_whthr_dsply_iec_mat_outdt).setImageResource(R.mipmap.camera_selected)
                }
                else {
                    findViewById<ImageView>(R.id.image_chk_whthr_dsply_iec_mat_outdt).setImageResource(R.mipmap.camera_red)
                }
            }
            if(signagesModel.dsply_iec_mat_remark.length>0){
                remark11 = signagesModel.dsply_iec_mat_remark
                findViewById<ImageView>(R.id.remark_chk_whthr_dsply_iec_mat_outdt).setImageResource(R.mipmap.remark_selected)
            }



            // Both answers leave this item's camera icon visible, so a No does not hide its
            // photos.
            if (signagesModel.do_sign_dspl_in_hosp_fllw_sim_clr_schm!=null){
                do_sign_dspl_in_hosp_fllw_sim_clr_schm_status = signagesModel.do_sign_dspl_in_hosp_fllw_sim_clr_schm!!

                if(do_sign_dspl_in_hosp_fllw_sim_clr_schm_status.equals("Yes",true)){
                    findViewById<RadioButton>(R.id.do_sign_dspl_in_hosp_fllw_sim_clr_schm_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm).visibility = View.VISIBLE
                }else if(do_sign_dspl_in_hosp_fllw_sim_clr_schm_status.equals("No",true)){
                    findViewById<RadioButton>(R.id.do_sign_dspl_in_hosp_fllw_sim_clr_schm_no).isChecked = true
                    findViewById<ImageView>(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm).visibility = View.VISIBLE

                }
            }
            // Photo parsing runs on its own after the radio step, so a stored photo string updates
            // the icon even when the answer is null.
            if(signagesModel.sign_dspl_in_hosp_fllw_sim_clr_schm_photo_url.length>0){
                image12 = signagesModel.sign_dspl_in_hosp_fllw_sim_clr_schm_photo_url
                findViewById<ImageView>(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm).setImageResource(R.mipmap.camera_selected)

                try {
                    val json = JSONObject(image12)
                    val jsonArray = json.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            do_sign_dspl_in_hosp_fllw_sim_clr_schm_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (do_sign_dspl_in_hosp_fllw_sim_clr_schm_list.size >= 2){
                    findViewById<ImageView>(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm).setImageResource(R.mipmap.camera)
                }
                else if (do_sign_dspl_in_hosp_fllw_sim_clr_schm_list.size == 1) {
                    findViewById<ImageView>(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm).setImageResource(R.mipmap.camera_selected)
                }
                else {
                    findViewById<ImageView>(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm).setImageResource(R.mipmap.camera_red)
                }
            }
            if(signagesModel.sign_dspl_in_hosp_fllw_sim_clr_schm_remark.length>0){
                remark12 = signagesModel.sign_dspl_in_hosp_fllw_sim_clr_schm_remark
                findViewById<ImageView>(R.id.remark_do_sign_dspl_in_hosp_fllw_sim_clr_schm).setImageResource(R.mipmap.remark_selected)
            }



            if (signagesModel.drctnl_sign_plcd_at_all_rqrd_plc!=null){
                drctnl_sign_plcd_at_all_rqrd_plc_status = signagesModel.drctnl_sign_plcd_at_all_rqrd_plc!!

                if(drctnl_sign_plcd_at_all_rqrd_plc_status.equals("Yes",true)){
                    findViewById<RadioButton>(R.id.drctnl_sign_plcd_at_all_rqrd_plc_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc).isEnabled=true
                    findViewById<ImageView>(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc).visibility = View.VISIBLE
                }else if(drctnl_sign_plcd_at_all_rqrd_plc_status.equals("No",true)){
                    findViewById<RadioButton>(R.id.drctnl_sign_plcd_at_all_rqrd_plc_no).isChecked = true
                    findViewById<ImageView>(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc).visibility = View.GONE
                }
            }
            if(signagesModel.drctnl_sign_plcd_url.length>0){
                image13 = signagesModel.drctnl_sign_plcd_url
                findViewById<ImageView>(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc).setImageResource(R.mipmap.camera_selected)

                try {
                    val json = JSONObject(image13)
                    val jsonArray = json.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            drctnl_sign_plcd_at_all_rqrd_plc_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (drctnl_sign_plcd_at_all_rqrd_plc_list.size >= 2){
                    findViewById<ImageView>(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc).setImageResource(R.mipmap.camera)
                }
                else if (drctnl_sign_plcd_at_all_rqrd_plc_list.size == 1) {
                    findViewById<ImageView>(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc).setImageResource(R.mipmap.camera_selected)
                }
                else {
                    findViewById<ImageView>(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc).setImageResource(R.mipmap.camera_red)
                }
            }
            if(signagesModel.drctnl_sign_plcd_remark.length>0){
                remark13 = signagesModel.drctnl_sign_plcd_remark
                findViewById<ImageView>(R.id.remark_drctnl_sign_plcd_at_all_rqrd_plc).setImageResource(R.mipmap.remark_selected)
            }



            // The last item follows the usual pattern: Yes enables and shows the camera icon, and
            // No hides it.
            if (signagesModel.are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara!=null){
                are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_status = signagesModel.are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara!!

                if(are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_status.equals("Yes",true)){
                    findViewById<RadioButton>(R.id.are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).isEnabled=true
                    findViewById<ImageView>(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).visibility = View.VISIBLE
                }else if(are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_status.equals("No",true)){
                    findViewById<RadioButton>(R.id.are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_no).isChecked = true
                    findViewById<ImageView>(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).visibility = View.GONE
                }
            }
            if(signagesModel.dtls_sxual_cmmtt_memb_photo_url.length>0){
                image14 = signagesModel.dtls_sxual_cmmtt_memb_photo_url
                findViewById<ImageView>(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).setImageResource(R.mipmap.camera_selected)

                try {
                    val json = JSONObject(image14)
                    val jsonArray = json.optJSONArray("uniqueArrays")

                    if (jsonArray != null) {
                        val len = jsonArray.length()
                        for (i in 0 until len) {
                            are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list.size >= 2){
                    findViewById<ImageView>(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).setImageResource(R.mipmap.camera)
                }
                else if (are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list.size == 1) {
                    findViewById<ImageView>(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).setImageResource(R.mipmap.camera_selected)
                }
                else {
                    findViewById<ImageView>(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).setImageResource(R.mipmap.camera_red)
                }
            }
            // The remark icon is the last view set for each item. The method sets no summary or
            // completion state after the final item.
            if(signagesModel.dtls_sxual_cmmtt_memb_remark.length>0){
                remark14 = signagesModel.dtls_sxual_cmmtt_memb_remark
                findViewById<ImageView>(R.id.remark_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).setImageResource(R.mipmap.remark_selected)
            }
        }
    }

}
