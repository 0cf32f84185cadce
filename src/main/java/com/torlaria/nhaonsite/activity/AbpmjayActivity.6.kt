package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View
import android.widget.ImageView

import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Abpmjaj_patient_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Bis_staff_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Hem_staff_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Hosp_staff_List_Model
import com.torlaria.nhaonsite.Database.AbpmjayDatabase.Tms_staff_List_Model
import com.torlaria.nhaonsite.adapter.AbpmjajPatient_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.BisStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.HemStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.HopeStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.adapter.ImageShowAdapter
import com.torlaria.nhaonsite.adapter.TmsStaff_ABPJM_Adapter
import com.torlaria.nhaonsite.util.OnItemClickListener

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AbpmjayActivity : BaseActivity(), View.OnClickListener,
    OnItemClickListener {

    /*Dialog image dspl*/
    private var dialogLogout: Dialog? = null

    // Removes one photo from the list of the named section, then refreshes the
    // preview adapter, the section's camera icon or its staff/patient adapter.
    fun DeleteImage(position: Int, from: String) {
        // This is assigned only in the staff and patient branches. Only one branch runs per call,
        // so a val is enough.
        val outletCodeToSend: String
        // The from key must match one branch exactly. An unknown key changes nothing and leaves
        // the dialog open. position must be a valid index into that key's list, or removeAt throws
        // IndexOutOfBoundsException.
        if (from == "is_sgnge_fr_no_usr_chrg") {
            is_sgnge_fr_no_usr_chrg_list!!.removeAt(position)
            // The removal notice is followed by a full refresh, so the positions after the removed
            // photo are rebound too.
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // The icon reflects how many photos remain: two or more shows camera, exactly one
            // shows camera_selected, and none shows camera_red. Example: deleting one of three
            // photos leaves two, so the icon stays camera.
            when {
                is_sgnge_fr_no_usr_chrg_list!!.size >= 2 -> {
                    val iv = findViewById<View>(R.id.iv_is_sgnge_fr_no_usr_chrg) as ImageView
                    iv.setImageResource(R.mipmap.camera)
                }
                is_sgnge_fr_no_usr_chrg_list!!.size == 1 -> {
                    val iv = findViewById<View>(R.id.iv_is_sgnge_fr_no_usr_chrg) as ImageView
                    iv.setImageResource(R.mipmap.camera_selected)
                }
                else -> {
                    val iv = findViewById<View>(R.id.iv_is_sgnge_fr_no_usr_chrg) as ImageView
                    iv.setImageResource(R.mipmap.camera_red)
                }
            }
            // This repeats the empty case of the when above, so the icon ends as camera_red either
            // way.
            if (is_sgnge_fr_no_usr_chrg_list!!.size == 0) {
                val iv = findViewById<View>(R.id.iv_is_sgnge_fr_no_usr_chrg) as ImageView
                iv.setImageResource(R.mipmap.camera_red)
            }
            // These six sections always close the preview after a single delete. dialogLogout must
            // already be set, or this throws.
            dialogLogout!!.dismiss()
        } else if (from == "ar_scp_srvc_rgstr_apmjay_dspl_prom_plc") {
            ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            when {
                ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list.size >= 2 -> {
                    val iv = findViewById<View>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc) as ImageView
                    iv.setImageResource(R.mipmap.camera)
                }
                ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list.size == 1 -> {
                    val iv = findViewById<View>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc) as ImageView
                    iv.setImageResource(R.mipmap.camera_selected)
                }
                else -> {
                    val iv = findViewById<View>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc) as ImageView
                    iv.setImageResource(R.mipmap.camera_red)
                }
            }
            if (ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list.size == 0) {
                val iv = findViewById<View>(R.id.image_ar_scp_srvc_rgstr_apmjay_dspl_prom_plc) as ImageView
                iv.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "hs_abpmj_spec_iec_nr_hosp_ent") {
            hs_abpmj_spec_iec_nr_hosp_ent_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            when {
                hs_abpmj_spec_iec_nr_hosp_ent_list.size >= 2 -> {
                    val iv = findViewById<View>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent) as ImageView
                    iv.setImageResource(R.mipmap.camera)
                }
                hs_abpmj_spec_iec_nr_hosp_ent_list.size == 1 -> {
                    val iv = findViewById<View>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent) as ImageView
                    iv.setImageResource(R.mipmap.camera_selected)
                }
                else -> {
                    val iv = findViewById<View>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent) as ImageView
                    iv.setImageResource(R.mipmap.camera_red)
                }
            }
            if (hs_abpmj_spec_iec_nr_hosp_ent_list.size == 0) {
                val iv = findViewById<View>(R.id.image_hs_abpmj_spec_iec_nr_hosp_ent) as ImageView
                iv.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "ds_kiosk_hs_iec_pert_abpmj") {
            ds_kiosk_hs_iec_pert_abpmj_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            when {
                ds_kiosk_hs_iec_pert_abpmj_list.size >= 2 -> {
                    val iv = findViewById<View>(R.id.image_ds_kiosk_hs_iec_pert_abpmj) as ImageView
                    iv.setImageResource(R.mipmap.camera)
                }
                ds_kiosk_hs_iec_pert_abpmj_list.size == 1 -> {
                    val iv = findViewById<View>(R.id.image_ds_kiosk_hs_iec_pert_abpmj) as ImageView
                    iv.setImageResource(R.mipmap.camera_selected)
                }
                else -> {
                    val iv = findViewById<View>(R.id.image_ds_kiosk_hs_iec_pert_abpmj) as ImageView
                    iv.setImageResource(R.mipmap.camera_red)
                }
            }
            if (ds_kiosk_hs_iec_pert_abpmj_list.size == 0) {
                val iv = findViewById<View>(R.id.image_ds_kiosk_hs_iec_pert_abpmj) as ImageView
                iv.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "is_ded_kiosk_fr_abpmj") {
            is_ded_kiosk_fr_abpmj_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            when {
                is_ded_kiosk_fr_abpmj_list.size >= 2 -> {
                    val iv = findViewById<View>(R.id.image_is_ded_kiosk_fr_abpmj) as ImageView
                    iv.setImageResource(R.mipmap.camera)
                }
                is_ded_kiosk_fr_abpmj_list.size == 1 -> {
                    val iv = findViewById<View>(R.id.image_is_ded_kiosk_fr_abpmj) as ImageView
                    iv.setImageResource(R.mipmap.camera_selected)
                }
                else -> {
                    val iv = findViewById<View>(R.id.image_is_ded_kiosk_fr_abpmj) as ImageView
                    iv.setImageResource(R.mipmap.camera_red)
                }
            }
            if (is_ded_kiosk_fr_abpmj_list.size == 0) {
                val iv = findViewById<View>(R.id.image_is_ded_kiosk_fr_abpmj) as ImageView
                iv.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "is_kiosk_mand_by_pmam") {
            is_kiosk_mand_by_pmam_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            when {
                is_kiosk_mand_by_pmam_list.size >= 2 -> {
                    val iv = findViewById<View>(R.id.image_is_kiosk_mand_by_pmam) as ImageView
                    iv.setImageResource(R.mipmap.camera)
                }
                is_kiosk_mand_by_pmam_list.size == 1 -> {
                    val iv = findViewById<View>(R.id.image_is_kiosk_mand_by_pmam) as ImageView
                    iv.setImageResource(R.mipmap.camera_selected)
                }
                else -> {
                    val iv = findViewById<View>(R.id.image_is_kiosk_mand_by_pmam) as ImageView
                    iv.setImageResource(R.mipmap.camera_red)
                }
            }
            if (is_kiosk_mand_by_pmam_list.size == 0) {
                val iv = findViewById<View>(R.id.image_is_kiosk_mand_by_pmam) as ImageView
                iv.setImageResource(R.mipmap.camera_red)
            }
            dialogLogout!!.dismiss()
        } else if (from == "hospStaffList") {
            hospStaffList_image!!.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // The remaining photos are saved on the row as one string of the form
            // {"uniqueArrays":[...]}. Example: removing position 1 from ["a","b","c"] gives
            // {"uniqueArrays":["a","c"]}.
            var jsonObject = JSONObject()
            if (hospStaffList_image!!.size > 0) {
                try {
                    jsonObject.put("uniqueArrays", JSONArray(hospStaffList_image!!))
                } catch (e: JSONException) {
                    // If put fails, jsonObject stays empty and "{}" is stored on the row.
                    e.printStackTrace()
                }
                outletCodeToSend = jsonObject.toString()
                image4 = outletCodeToSend
            } else {
                // When no photos are left, the row gets an empty string rather than an empty
                // array.
                image4 = ""
            }
            // position_image selects the row whose photos are open, and it must still index
            // hospStaffList here. The row is updated on every delete, not only the last.
            hospStaffList!![position_image].staff_photo_local_image = image4
            if (hospStaffList_image!!.size == 0) {
                // The dialog stays open while photos remain, so more can be deleted. It closes and
                // the row's status flag is cleared only when the last photo is removed.
                hospStaffList!![position_image].staff_photo_url_Status = false
                dialogLogout!!.dismiss()
            }
            // The staff rows are refreshed after every delete, so the row shows its updated photo
            // string.
            adapter_hope!!.notifyDataSetChanged()
        } else if (from == "hemStaffList") {
            hemStaffList_image!!.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            var jsonObject = JSONObject()
            if (hemStaffList_image!!.size > 0) {
                try {
                    jsonObject.put("uniqueArrays", JSONArray(hemStaffList_image!!))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                outletCodeToSend = jsonObject.toString()
                image9 = outletCodeToSend
            } else {
                image9 = ""
            }
            // Follows the same serialization and dialog rules as the hospStaffList branch. The
            // result goes to image9 and to the hemStaffList row at position_image.
            hemStaffList!![position_image].staff_photo_local_image = image9
            if (hemStaffList_image!!.size == 0) {
                hemStaffList!![position_image].staff_photo_url_status = false
                dialogLogout!!.dismiss()
            }
            adapter_hem!!.notifyDataSetChanged()
        } else if (from == "tmsStaffList") {
            tmsStaffList_image!!.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            var jsonObject = JSONObject()
            if (tmsStaffList_image!!.size > 0) {
                try {
                    jsonObject.put("uniqueArrays", JSONArray(tmsStaffList_image!!))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                outletCodeToSend = jsonObject.toString()
                image10 = outletCodeToSend
            } else {
                image10 = ""
            }
            // Follows the same rules as the hospStaffList branch. The result goes to image10 and
            // to the tmsStaffList row at position_image.
            tmsStaffList!![position_image].staff_photo_local_image = image10
            if (tmsStaffList_image!!.size == 0) {
                tmsStaffList!![position_image].staff_photo_url_status = false
                dialogLogout!!.dismiss()
            }
            adapter_tms!!.notifyDataSetChanged()
        } else if (from == "bisStaffList") {
            bisStaffList_image!!.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            var jsonObject = JSONObject()
            if (bisStaffList_image!!.size > 0) {
                try {
                    jsonObject.put("uniqueArrays", JSONArray(bisStaffList_image!!))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                outletCodeToSend = jsonObject.toString()
                image11 = outletCodeToSend
            } else {
                image11 = ""
            }
            // Follows the same rules as the hospStaffList branch. The result goes to image11 and
            // to the bisStaffList row at position_image.
            bisStaffList!![position_image].staff_photo_local_image = image11
            if (bisStaffList_image!!.size == 0) {
                bisStaffList!![position_image].staff_photo_url_status = false
                dialogLogout!!.dismiss()
            }
            adapter_bis!!.notifyDataSetChanged()
        } else if (from == "abpmjajPatientList") {
            abpmjajPatientList_image!!.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            var jsonObject = JSONObject()
            if (abpmjajPatientList_image!!.size > 0) {
                try {
                    jsonObject.put("uniqueArrays", JSONArray(abpmjajPatientList_image!!))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                outletCodeToSend = jsonObject.toString()
                image12 = outletCodeToSend
            } else {
                image12 = ""
            }
            // Follows the same rules as the hospStaffList branch. The result goes to image12 and
            // to the patient row's pat_photo fields.
            abpmjajPatientList!![position_image].pat_photo_local_image = image12
            if (abpmjajPatientList_image!!.size == 0) {
                abpmjajPatientList!![position_image].pat_photo_url_status = false
                dialogLogout!!.dismiss()
            }
            adapter_abpmjaj!!.notifyDataSetChanged()
        }
    }

    private var adapter_abpmjaj: AbpmjajPatient_ABPJM_Adapter? = null
    private var adapter_bis: BisStaff_ABPJM_Adapter? = null
    private var adapter_hem: HemStaff_ABPJM_Adapter? = null
    private var adapter_hope: HopeStaff_ABPJM_Adapter? = null
    private var adapter_tms: TmsStaff_ABPJM_Adapter? = null
    /**
     * Unlike the other section lists, this one is nullable, so every use goes through !!.
     */
    private var is_sgnge_fr_no_usr_chrg_list: ArrayList<String>? = ArrayList()
    private var ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list: ArrayList<String> = ArrayList()
    private var hs_abpmj_spec_iec_nr_hosp_ent_list: ArrayList<String> = ArrayList()
    private var ds_kiosk_hs_iec_pert_abpmj_list: ArrayList<String> = ArrayList()
    private var is_ded_kiosk_fr_abpmj_list: ArrayList<String> = ArrayList()
    private var is_kiosk_mand_by_pmam_list: ArrayList<String> = ArrayList()
    private var hospStaffList: ArrayList<Hosp_staff_List_Model>? = ArrayList()
    private var hemStaffList: ArrayList<Hem_staff_List_Model>? = ArrayList()
    private var tmsStaffList: ArrayList<Tms_staff_List_Model>? = ArrayList()
    private var bisStaffList: ArrayList<Bis_staff_List_Model>? = ArrayList()
    private var abpmjajPatientList: ArrayList<Abpmjaj_patient_List_Model>? = ArrayList()
    /**
     * Holds the photo entries of the row at position_image. DeleteImage writes what is left back
     * onto that row as JSON.
     */
    private var hospStaffList_image: ArrayList<String?>? = ArrayList()
    private var hemStaffList_image: ArrayList<String?>? = ArrayList()
    private var tmsStaffList_image: ArrayList<String?>? = ArrayList()
    private var bisStaffList_image: ArrayList<String?>? = ArrayList()
    private var abpmjajPatientList_image: ArrayList<String?>? = ArrayList()
    private var image_adapter: ImageShowAdapter? = null
    /**
     * This is the index into whichever staff or patient list has its photos open. All five lists
     * share it, so it must be set before DeleteImage runs for any of them.
     */
    private var position_image = 0
    /**
     * Holds the last serialized photo string for each list: image4 for hosp, image9 for hem,
     * image10 for tms, image11 for bis and image12 for patients.
     */
    private var image4 = ""
    private var image9 = ""
    private var image10 = ""
    private var image11 = ""
    private var image12 = ""
}
