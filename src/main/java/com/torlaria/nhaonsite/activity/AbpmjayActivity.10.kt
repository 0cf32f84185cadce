package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Abpmjay_Model
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.adapter.AbpmjajPatient_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.BisStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.HemStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.HopeStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.TmsStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.util.OnItemClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * The activity is its own View.OnClickListener and OnItemClickListener. The hospital staff adapter
 * below reports item clicks back to it.
 */
class AbpmjayActivity : BaseActivity(), View.OnClickListener, OnItemClickListener {
    /**
     * This is set from the loaded model's id when the coroutine in getAbpmjayData runs, and is 0
     * until then.
     */
    var local_id = 0
    /**
     * The status strings hold the answer text exactly as read from the model. They stay empty
     * until a model with that answer is loaded.
     */
    var is_sgnge_fr_no_usr_chrg_status = ""
    var is_hosp_stff_awr_scop_serv_status = ""
    var is_ded_kiosk_fr_abpmj_status = ""
    var is_kiosk_mand_by_pmam_status = ""
    var is_stff_trnd_fr_hemport_status = ""
    var is_stff_trnd_fr_tmsport_status = ""
    var is_stff_trnd_fr_bisport_status = ""
    /**
     * There is one list per photo question, filled from the "uniqueArrays" array of the stored
     * photo JSON. Its size picks the camera icon.
     */
    var is_sgnge_fr_no_usr_chrg_list = ArrayList<String>()
    var is_ded_kiosk_fr_abpmj_list = ArrayList<String>()
    var is_kiosk_mand_by_pmam_list = ArrayList<String>()

    // Fills the screen from an Abpmjay_Model: radio buttons, photo and remark
    // markers, and the staff and patient lists with their adapters.
    fun getAbpmjayData(abpmjayModel: Abpmjay_Model) {
        // Dispatchers.Main is needed because every step touches views. The block is posted rather
        // than run inline, so local_id, the status strings and the photo lists still hold their
        // old values right after this function returns. Read them only once the coroutine has run.
        GlobalScope.launch(Dispatchers.Main) {
            local_id = abpmjayModel.id
            // A null answer leaves the status string and the radio buttons untouched. A value
            // other than Yes or No, in any case, is stored as the status but checks neither
            // button.
            if (abpmjayModel.is_sgnge_fr_no_usr_chrg != null) {
                is_sgnge_fr_no_usr_chrg_status = abpmjayModel.is_sgnge_fr_no_usr_chrg
                if (is_sgnge_fr_no_usr_chrg_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.is_sgnge_fr_no_usr_chrg_yes).setChecked(true)
                    // This question and is_ded_kiosk_fr_abpmj hide their photo marker on No. The
                    // display and kiosk questions between them keep the marker visible for either
                    // answer.
                    findViewById<ImageView>(R.id.iv_is_sgnge_fr_no_usr_chrg).visibility = View.VISIBLE
                } else if (is_sgnge_fr_no_usr_chrg_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.is_sgnge_fr_no_usr_chrg_no).setChecked(true)
                    findViewById<ImageView>(R.id.iv_is_sgnge_fr_no_usr_chrg).visibility = View.GONE
                }
            }
            if (abpmjayModel.is_sgnge_fr_no_usr_chrg_photo_url.length > 0) {
                // image1 keeps the raw JSON string as stored, not the parsed list.
                image1 = abpmjayModel.is_sgnge_fr_no_usr_chrg_photo_url
                findViewById<ImageView>(R.id.iv_is_sgnge_fr_no_usr_chrg).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image1)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()) {
                            // Entries are appended, and nothing in this method clears the list.
                            // Loading a model twice counts its photos twice, which can turn one
                            // photo into the two-or-more case.
                            is_sgnge_fr_no_usr_chrg_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // This always replaces the camera_selected icon set above. Two or more entries
                // give camera, exactly one gives camera_selected, and none gives camera_red.
                // Example, with the list starting empty: {"uniqueArrays":["a.jpg","b.jpg"]} adds 2
                // entries and shows camera. A string that fails to parse, or has no "uniqueArrays"
                // key, adds none and shows camera_red.
                if (is_sgnge_fr_no_usr_chrg_list.size >= 2) {
                    findViewById<ImageView>(R.id.iv_is_sgnge_fr_no_usr_chrg).setImageResource(R.mipmap.camera)
                } else if (is_sgnge_fr_no_usr_chrg_list.size == 1) {
                    findViewById<ImageView>(R.id.iv_is_sgnge_fr_no_usr_chrg).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.iv_is_sgnge_fr_no_usr_chrg).setImageResource(R.mipmap.camera_red)
                }
            }
            // An empty remark leaves the remark marker as it was. Only a non-empty one switches it
            // to remark_selected.
            if (abpmjayModel.is_sgnge_fr_no_usr_chrg_remark.length > 0) {
                remark1 = abpmjayModel.is_sgnge_fr_no_usr_chrg_remark
                findViewById<ImageView>(R.id.remark_is_sgnge_fr_no_usr_chrg).setImageResource(R.mipmap.remark_selected)
            }
            if (abpmjayModel.ar_scp_srvc_rgstr_apmjay_dspl_prom_plc != null) {
                ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_status = abpmjayModel.ar_scp_srvc_rgstr_apmjay_dspl_prom_plc
                if (ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_yes).setChecked(true)
                    // The photo marker is shown for both Yes and No here.
                    findViewById<ImageView>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc).visibility = View.VISIBLE
                } else if (ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_no).setChecked(true)
                    findViewById<ImageView>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc).visibility = View.VISIBLE
                }
            }
            if (abpmjayModel.scp_srvc_rgstr_apmjay_dspl_prom_plc_photo_url.length > 0) {
                image2 = abpmjayModel.scp_srvc_rgstr_apmjay_dspl_prom_plc_photo_url
                findViewById<ImageView>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image2)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()) {
                            ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc).setImageResource(R.mipmap.camera)
                } else if (ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list.size == 1) {
                    findViewById<ImageView>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc).setImageResource(R.mipmap.camera_red)
                }
            }
            if (abpmjayModel.scp_srvc_rgstr_apmjay_dspl_prom_plc_remark.length > 0) {
                remark2 = abpmjayModel.scp_srvc_rgstr_apmjay_dspl_prom_plc_remark
                findViewById<ImageView>(R.id.remark_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc).setImageResource(R.mipmap.remark_selected)
            }
            // This answer has only its radio pair to set. No photo or remark marker is updated for
            // it.
            if (abpmjayModel.ar_scp_srvc_rgstr_apmjay_dspl_biling != null) {
                ar_scp_srvc_rgstr_apmjay_dspl_biling_status = abpmjayModel.ar_scp_srvc_rgstr_apmjay_dspl_biling
                if (ar_scp_srvc_rgstr_apmjay_dspl_biling_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.ar_scp_srvc_rgstr_apmjay_dspl_biling_yes).setChecked(true)
                } else if (ar_scp_srvc_rgstr_apmjay_dspl_biling_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.ar_scp_srvc_rgstr_apmjay_dspl_biling_no).setChecked(true)
                }
            }
            // Yes shows the hospital staff section and No hides it. The match ignores case, so
            // "Yes" and "yes" behave alike.
            if (abpmjayModel.is_hosp_stff_awr_scop_serv != null) {
                is_hosp_stff_awr_scop_serv_status = abpmjayModel.is_hosp_stff_awr_scop_serv
                if (is_hosp_stff_awr_scop_serv_status.equals("yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.is_hosp_stff_awr_scop_serv_yes).setChecked(true)
                    findViewById<LinearLayout>(R.id.is_hosp_stff_awr_scop_serv_ll).visibility = View.VISIBLE
                } else if (is_hosp_stff_awr_scop_serv_status.equals("no", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.is_hosp_stff_awr_scop_serv_no).setChecked(true)
                    findViewById<LinearLayout>(R.id.is_hosp_stff_awr_scop_serv_ll).visibility = View.GONE
                }
            }
            // The list and adapter are replaced only when the model has staff. An empty list
            // leaves any adapter already set in place. This is the only adapter given the activity
            // as its item-click listener.
            if (abpmjayModel.hosp_staff.size > 0) {
                hospStaffList = abpmjayModel.hosp_staff
                adapter_hope = HopeStaff_ABPJM_Adapter(this@AbpmjayActivity, hospStaffList, this@AbpmjayActivity)
                findViewById<RecyclerView>(R.id.is_hosp_stff_awr_scop_serv_recycler).layoutManager = LinearLayoutManager(this@AbpmjayActivity, RecyclerView.VERTICAL, false)
                findViewById<RecyclerView>(R.id.is_hosp_stff_awr_scop_serv_recycler).adapter = adapter_hope
            }
            if (abpmjayModel.hs_abpmj_spec_iec_nr_hosp_ent != null) {
                hs_abpmj_spec_iec_nr_hosp_ent_status = abpmjayModel.hs_abpmj_spec_iec_nr_hosp_ent
                if (hs_abpmj_spec_iec_nr_hosp_ent_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.hs_abpmj_spec_iec_nr_hosp_ent_yes).setChecked(true)
                    findViewById<ImageView>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent).visibility = View.VISIBLE
                } else if (hs_abpmj_spec_iec_nr_hosp_ent_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.hs_abpmj_spec_iec_nr_hosp_ent_no).setChecked(true)
                    findViewById<ImageView>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent).visibility = View.VISIBLE
                }
            }
            if (abpmjayModel.abpmj_spec_iec_nr_hosp_ent_photo_url.length > 0) {
                image5 = abpmjayModel.abpmj_spec_iec_nr_hosp_ent_photo_url
                findViewById<ImageView>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image5)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()) {
                            hs_abpmj_spec_iec_nr_hosp_ent_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (hs_abpmj_spec_iec_nr_hosp_ent_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent).setImageResource(R.mipmap.camera)
                } else if (hs_abpmj_spec_iec_nr_hosp_ent_list.size == 1) {
                    findViewById<ImageView>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent).setImageResource(R.mipmap.camera_red)
                }
            }
            if (abpmjayModel.abpmj_spec_iec_nr_hosp_ent_remark.length > 0) {
                remark5 = abpmjayModel.abpmj_spec_iec_nr_hosp_ent_remark
                findViewById<ImageView>(R.id.remark_hs_abpmj_spec_iec_nr_hosp_ent).setImageResource(R.mipmap.remark_selected)
            }
            if (abpmjayModel.ds_kiosk_hs_iec_pert_abpmj != null) {
                ds_kiosk_hs_iec_pert_abpmj_status = abpmjayModel.ds_kiosk_hs_iec_pert_abpmj
                if (ds_kiosk_hs_iec_pert_abpmj_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.ds_kiosk_hs_iec_pert_abpmj_yes).setChecked(true)
                    findViewById<ImageView>(R.id.image_ds_kiosk_hs_iec_pert_abpmj).visibility = View.VISIBLE
                } else if (ds_kiosk_hs_iec_pert_abpmj_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.ds_kiosk_hs_iec_pert_abpmj_no).setChecked(true)
                    findViewById<ImageView>(R.id.image_ds_kiosk_hs_iec_pert_abpmj).visibility = View.VISIBLE
                }
            }
            if (abpmjayModel.kiosk_hs_iec_pert_abpmj_photo_url.length > 0) {
                image6 = abpmjayModel.kiosk_hs_iec_pert_abpmj_photo_url
                findViewById<ImageView>(R.id.image_ds_kiosk_hs_iec_pert_abpmj).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image6)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()) {
                            ds_kiosk_hs_iec_pert_abpmj_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (ds_kiosk_hs_iec_pert_abpmj_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_ds_kiosk_hs_iec_pert_abpmj).setImageResource(R.mipmap.camera)
                } else if (ds_kiosk_hs_iec_pert_abpmj_list.size == 1) {
                    findViewById<ImageView>(R.id.image_ds_kiosk_hs_iec_pert_abpmj).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_ds_kiosk_hs_iec_pert_abpmj).setImageResource(R.mipmap.camera_red)
                }
            }
            if (abpmjayModel.kiosk_hs_iec_pert_abpmj_remark.length > 0) {
                remark6 = abpmjayModel.kiosk_hs_iec_pert_abpmj_remark
                findViewById<ImageView>(R.id.remark_ds_kiosk_hs_iec_pert_abpmj).setImageResource(R.mipmap.remark_selected)
            }
            // This answer gates the two kiosk follow-up questions. On No their radio buttons are
            // disabled. Disabling does not clear a check, so an answer already checked by the
            // ds_kiosk block above stays visible though greyed out. This block runs before the
            // is_kiosk_mand block, and that block can still check a button disabled here.
            if (abpmjayModel.is_ded_kiosk_fr_abpmj != null) {
                is_ded_kiosk_fr_abpmj_status = abpmjayModel.is_ded_kiosk_fr_abpmj
                if (is_ded_kiosk_fr_abpmj_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.is_ded_kiosk_fr_abpmj_yes).setChecked(true)
                    findViewById<RadioButton>(R.id.ds_kiosk_hs_iec_pert_abpmj_yes).setEnabled(true)
                    findViewById<RadioButton>(R.id.ds_kiosk_hs_iec_pert_abpmj_no).setEnabled(true)
                    findViewById<ImageView>(R.id.remark_ds_kiosk_hs_iec_pert_abpmj).setFocusable(true)
                    findViewById<ImageView>(R.id.image_ds_kiosk_hs_iec_pert_abpmj).setFocusable(true)
                    findViewById<RadioButton>(R.id.is_kiosk_mand_by_pmam_yes).setEnabled(true)
                    findViewById<RadioButton>(R.id.is_kiosk_mand_by_pmam_no).setEnabled(true)
                    findViewById<ImageView>(R.id.remark_is_kiosk_mand_by_pmam).setFocusable(true)
                    findViewById<ImageView>(R.id.image_is_kiosk_mand_by_pmam).setFocusable(true)
                    findViewById<ImageView>(R.id.image_is_ded_kiosk_fr_abpmj).visibility = View.VISIBLE
                } else if (is_ded_kiosk_fr_abpmj_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.is_ded_kiosk_fr_abpmj_no).setChecked(true)
                    findViewById<RadioButton>(R.id.ds_kiosk_hs_iec_pert_abpmj_yes).setEnabled(false)
                    findViewById<RadioButton>(R.id.ds_kiosk_hs_iec_pert_abpmj_no).setEnabled(false)
                    findViewById<RadioButton>(R.id.is_kiosk_mand_by_pmam_yes).setEnabled(false)
                    findViewById<RadioButton>(R.id.is_kiosk_mand_by_pmam_no).setEnabled(false)
                    findViewById<ImageView>(R.id.image_is_ded_kiosk_fr_abpmj).visibility = View.GONE
                }
            }
            if (abpmjayModel.ded_kiosk_fr_abpmj_photo_url.length > 0) {
                image7 = abpmjayModel.ded_kiosk_fr_abpmj_photo_url
                findViewById<ImageView>(R.id.image_is_ded_kiosk_fr_abpmj).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image7)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()) {
                            is_ded_kiosk_fr_abpmj_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (is_ded_kiosk_fr_abpmj_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_is_ded_kiosk_fr_abpmj).setImageResource(R.mipmap.camera)
                } else if (is_ded_kiosk_fr_abpmj_list.size == 1) {
                    findViewById<ImageView>(R.id.image_is_ded_kiosk_fr_abpmj).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_is_ded_kiosk_fr_abpmj).setImageResource(R.mipmap.camera_red)
                }
            }
            if (abpmjayModel.ded_kiosk_fr_abpmj_remark.length > 0) {
                remark7 = abpmjayModel.ded_kiosk_fr_abpmj_remark
                findViewById<ImageView>(R.id.remark_is_ded_kiosk_fr_abpmj).setImageResource(R.mipmap.remark_selected)
            }
            if (abpmjayModel.is_kiosk_mand_by_pmam != null) {
                is_kiosk_mand_by_pmam_status = abpmjayModel.is_kiosk_mand_by_pmam
                if (is_kiosk_mand_by_pmam_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.is_kiosk_mand_by_pmam_yes).setChecked(true)
                    findViewById<ImageView>(R.id.image_is_kiosk_mand_by_pmam).visibility = View.VISIBLE
                } else if (is_kiosk_mand_by_pmam_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.is_kiosk_mand_by_pmam_no).setChecked(true)
                    findViewById<ImageView>(R.id.image_is_kiosk_mand_by_pmam).visibility = View.VISIBLE
                }
            }
            if (abpmjayModel.kiosk_mand_by_pmam_photo_url.length > 0) {
                image8 = abpmjayModel.kiosk_mand_by_pmam_photo_url
                findViewById<ImageView>(R.id.image_is_kiosk_mand_by_pmam).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image8)
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0 until jsonArray.length()) {
                            is_kiosk_mand_by_pmam_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (is_kiosk_mand_by_pmam_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_is_kiosk_mand_by_pmam).setImageResource(R.mipmap.camera)
                } else if (is_kiosk_mand_by_pmam_list.size == 1) {
                    findViewById<ImageView>(R.id.image_is_kiosk_mand_by_pmam).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_is_kiosk_mand_by_pmam).setImageResource(R.mipmap.camera_red)
                }
            }
            if (abpmjayModel.kiosk_mand_by_pmam_remark.length > 0) {
                remark8 = abpmjayModel.kiosk_mand_by_pmam_remark
                findViewById<ImageView>(R.id.remark_is_kiosk_mand_by_pmam).setImageResource(R.mipmap.remark_selected)
            }
            // Unlike the earlier questions, an empty string skips this block. Any other value that
            // is not "yes", ignoring case, counts as No: it checks the No button and hides the
            // staff section.
            if (abpmjayModel.is_stff_trnd_fr_hemport.length > 0) {
                is_stff_trnd_fr_hemport_status = abpmjayModel.is_stff_trnd_fr_hemport
                if (is_stff_trnd_fr_hemport_status.equals("yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.is_stff_trnd_fr_hemport_yes).setChecked(true)
                    findViewById<LinearLayout>(R.id.is_stff_trnd_frhemport_ll).visibility = View.VISIBLE
                } else {
                    findViewById<RadioButton>(R.id.is_stff_trnd_fr_hemport_no).setChecked(true)
                    findViewById<LinearLayout>(R.id.is_stff_trnd_frhemport_ll).visibility = View.GONE
                }
            }
            // The staff list is filled whatever the hemport answer is. The section's visibility
            // comes only from the radio block above.
            if (abpmjayModel.hem_staff.size > 0) {
                hemStaffList = abpmjayModel.hem_staff
                adapter_hem = HemStaff_ABPJM_Adapter(this@AbpmjayActivity, hemStaffList)
                findViewById<RecyclerView>(R.id.is_stff_trnd_fr_hemport).layoutManager = LinearLayoutManager(this@AbpmjayActivity, RecyclerView.VERTICAL, false)
                findViewById<RecyclerView>(R.id.is_stff_trnd_fr_hemport).adapter = adapter_hem
            }
            // Same rule as the hemport answer: empty is skipped, and anything but "yes" checks No
            // and hides the section.
            if (abpmjayModel.is_stff_trnd_fr_tmsport.length > 0) {
                is_stff_trnd_fr_tmsport_status = abpmjayModel.is_stff_trnd_fr_tmsport
                if (is_stff_trnd_fr_tmsport_status.equals("yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.is_stff_trnd_fr_tmsport_yes).setChecked(true)
                    findViewById<LinearLayout>(R.id.is_stff_trnd_fr_tmsport_ll).visibility = View.VISIBLE
                } else {
                    findViewById<RadioButton>(R.id.is_stff_trnd_fr_tmsport_no).setChecked(true)
                    findViewById<LinearLayout>(R.id.is_stff_trnd_fr_tmsport_ll).visibility = View.GONE
                }
            }
            if (abpmjayModel.tms_staff.size > 0) {
                tmsStaffList = abpmjayModel.tms_staff
                adapter_tms = TmsStaff_ABPJM_Adapter(this@AbpmjayActivity, tmsStaffList)
                findViewById<RecyclerView>(R.id.is_stff_trnd_fr_tmsport_recyclerview).layoutManager = LinearLayoutManager(this@AbpmjayActivity, RecyclerView.VERTICAL, false)
                findViewById<RecyclerView>(R.id.is_stff_trnd_fr_tmsport_recyclerview).adapter = adapter_tms
            }
            // Same rule as the hemport answer: empty is skipped, and anything but "yes" checks No
            // and hides the section.
            if (abpmjayModel.is_stff_trnd_fr_bisport.length > 0) {
                is_stff_trnd_fr_bisport_status = abpmjayModel.is_stff_trnd_fr_bisport
                if (is_stff_trnd_fr_bisport_status.equals("yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.is_stff_trnd_fr_bisport_yes).setChecked(true)
                    findViewById<LinearLayout>(R.id.is_stff_trnd_fr_bisport_ll).visibility = View.VISIBLE
                } else {
                    findViewById<RadioButton>(R.id.is_stff_trnd_fr_bisport_no).setChecked(true)
                    findViewById<LinearLayout>(R.id.is_stff_trnd_fr_bisport_ll).visibility = View.GONE
                }
            }
            if (abpmjayModel.bis_staff.size > 0) {
                bisStaffList = abpmjayModel.bis_staff
                adapter_bis = BisStaff_ABPJM_Adapter(this@AbpmjayActivity, bisStaffList)
                findViewById<RecyclerView>(R.id.is_stff_trnd_fr_bisport_recyclerview).layoutManager = LinearLayoutManager(this@AbpmjayActivity, RecyclerView.VERTICAL, false)
                findViewById<RecyclerView>(R.id.is_stff_trnd_fr_bisport_recyclerview).adapter = adapter_bis
            }
            // The same rule applies as for the staff lists: an empty patient list keeps whatever
            // adapter was set before.
            if (abpmjayModel.abpmjaj_patient.size > 0) {
                abpmjajPatientList = abpmjayModel.abpmjaj_patient
                adapter_abpmjaj = AbpmjajPatient_ABPJM_Adapter(this@AbpmjayActivity, abpmjajPatientList)
                findViewById<RecyclerView>(R.id.abpmjaj_patient_recyclerview).layoutManager = LinearLayoutManager(this@AbpmjayActivity, RecyclerView.VERTICAL, false)
                findViewById<RecyclerView>(R.id.abpmjaj_patient_recyclerview).adapter = adapter_abpmjaj
            }
        }
    }
}
