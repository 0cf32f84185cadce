/*
 * Saves the indoor-premises checklist of an assessment into the local database and then finishes,
 * syncs or simply ends the save, depending on `from`. It builds the image values first. For an
 * assessment already marked finished whose stored row matches every status, image and remark, it
 * stops early. Otherwise it updates the assessment status, updates or inserts the row, and
 * branches on `from`. It relies on activity state (`sql_status`, `local_id`, `stage`, `isSaving`)
 * shared with the rest of the activity, and posts every label and toast change through
 * `runOnUiThread`.
 */
package com.torlaria.nhaonsite.activity

import android.widget.Toast

import com.torlaria.nhaonsite.Database.HospitalInDoorDataBase.HospitalInDoor_Model
import com.torlaria.nhaonsite.util.AppConstant
import kotlinx.android.synthetic.main.activity_hospital_premises_indoor.*

internal suspend fun HospitalPremisesIndoorActivity.saveHospitalInDataInBackground(from: String) {
    // Runs before any comparison or write, so the image values compared and stored below are the
    // ones this call leaves in place.
    makeImageData()
    // The unchanged check runs only when a row already exists and the selected list entry's status
    // is "finish" in any letter case, so "FINISH" also matches; in every other case the code goes
    // straight to the write below.
    if (sql_status && arrayList!![click_position].KEY_ASSESSEMENT_STATUS.equals("finish", ignoreCase = true)) {
        // This read takes no key, so the id comparison that follows is what ties the returned row
        // to this screen's `local_id`.
        val hospitalInDoor_Model = database!!.HospitalInDoor_DAO().getHospitalIn_Data()
        // A finished assessment whose stored answers are unchanged is left as it is
        if (hospitalInDoor_Model != null && hospitalInDoor_Model.id == local_id && hospitalInDoor_Model.are_wll_hosp_wll_plstred.equals(plastered_painted_status) && hospitalInDoor_Model.hosp_wll_plstred_url.equals(image1) && hospitalInDoor_Model.hosp_wll_plstred_remark.equals(remark1) && hospitalInDoor_Model.are_wndws_intact_hv_grill.equals(wire_meshwork_status) && hospitalInDoor_Model.wndws_intact_grill_url.equals(image2) && hospitalInDoor_Model.wndws_intact_grill_remark.equals(remark2) && hospitalInDoor_Model.are_doors_intact_hv_latches.equals(latches_status) && hospitalInDoor_Model.doors_intact_latches_url.equals(image3) && hospitalInDoor_Model.doors_intact_latches_remark.equals(remark3) && hospitalInDoor_Model.is_hosp_stff_awr_of_five_impl_pract.equals(implementation_practise_status) && hospitalInDoor_Model.iec_activities_url.equals(image4) && hospitalInDoor_Model.iec_activities_remark.equals(remark4) && hospitalInDoor_Model.are_any_stains_vsbl.equals(hospital_walls_status) && hospitalInDoor_Model.stains_vsbl_url.equals(image5) && hospitalInDoor_Model.stains_vsbl_remark.equals(remark5) && hospitalInDoor_Model.chk_hosp_flr_slippery_diff_to_walk.equals(difficult_walk_status) && hospitalInDoor_Model.hosp_floor_slippery_url.equals(image6) && hospitalInDoor_Model.hosp_floor_slippery_remark.equals(remark6) && hospitalInDoor_Model.is_wtr_spll_lft_unatnd_insd_hosp_prmss.equals(water_spill_status) && hospitalInDoor_Model.water_spill_left_unattended_url.equals(image7) && hospitalInDoor_Model.water_spill_left_unattended_remark.equals(remark7) && hospitalInDoor_Model.chk_flr_hosp_unevn_due_to_unplstr_srfc.equals(unplastered_surface_status) && hospitalInDoor_Model.flr_hosp_unevn_due_to_unplstr_srfc_url.equals(image8) && hospitalInDoor_Model.flr_hosp_unevn_due_to_unplstr_srfc_remark.equals(remark8) && hospitalInDoor_Model.are_fans_air_cond_htr_oprtnl_wll_mntned.equals(air_conditioners_maintained_status) && hospitalInDoor_Model.fans_air_cond_heater_url.equals(image9) && hospitalInDoor_Model.fans_air_cond_heater_remark.equals(remark9) && hospitalInDoor_Model.are_exhst_fans_air_vents_oprtn_wll_mntned.equals(fans_air_maintained_status) && hospitalInDoor_Model.exhst_fans_air_vents_url.equals(image10) && hospitalInDoor_Model.exhst_fans_air_vents_remark.equals(remark10) && hospitalInDoor_Model.type_of_fclty_food_avlbl_around_hosp.equals(food_type_pantry_status) && hospitalInDoor_Model.type_of_fclty_for_food_url.equals(image11) && hospitalInDoor_Model.type_of_fclty_for_food_remark.equals(remark11) && hospitalInDoor_Model.does_fclty_loose_open_eltrl_wiring_vsbl.equals(electrical_wiring_visible_status) && hospitalInDoor_Model.loose_open_eltrl_wiring_photo_url.equals(image12) && hospitalInDoor_Model.loose_open_eltrl_wiring_photo_remark.equals(remark12) && hospitalInDoor_Model.are_cobwebs_bird_nst_vsbl.equals(cobwebs_bird_nests_status) && hospitalInDoor_Model.cobwebs_or_bird_nests_url.equals(image13) && hospitalInDoor_Model.cobwebs_or_bird_nests_remark.equals(remark13)) {
            runOnUiThread {
                // Sets stage 0 for the early-return case, in contrast with stage 1 on the "save"
                // branch below.
                stage = 0
                TV_OutdoorInProg!!.setText(AppConstant.Status_new)
                Toast.makeText(this@saveHospitalInDataInBackground, AppConstant.Status_inprog, Toast.LENGTH_SHORT).show()
            }
            // Returning here skips the assessment-status update, the row write and both the save
            // and sync branches; the progress dialog and the saving flag are still released.
            CloseProgressDialog()
            isSaving = false
            return
        }
    }
    // Runs on every path that gets past the early return, before the checklist row is written.
    database!!.AssessmentStatus_DAO().updateAssessmentStatus(loadArrayList())
    // `sql_status` picks the write: update the row already stored under `local_id`, or insert a
    // new one.
    if (sql_status) {
        database!!.HospitalInDoor_DAO().updateHospitalInData(HospitalInDoor_Model(local_id, plastered_painted_status, image1, remark1, wire_meshwork_status, image2, remark2, latches_status, image3, remark3, implementation_practise_status, image4, remark4, hospital_walls_status, image5, remark5, difficult_walk_status, image6, remark6, water_spill_status, image7, remark7, unplastered_surface_status, image8, remark8, air_conditioners_maintained_status, image9, remark9, fans_air_maintained_status, image10, remark10, food_type_pantry_status, image11, remark11, electrical_wiring_visible_status, image12, remark12, cobwebs_bird_nests_status, image13, remark13))
    } else {
        database!!.HospitalInDoor_DAO().insertHospitalInData(HospitalInDoor_Model(local_id, plastered_painted_status, image1, remark1, wire_meshwork_status, image2, remark2, latches_status, image3, remark3, implementation_practise_status, image4, remark4, hospital_walls_status, image5, remark5, difficult_walk_status, image6, remark6, water_spill_status, image7, remark7, unplastered_surface_status, image8, remark8, air_conditioners_maintained_status, image9, remark9, fans_air_maintained_status, image10, remark10, food_type_pantry_status, image11, remark11, electrical_wiring_visible_status, image12, remark12, cobwebs_bird_nests_status, image13, remark13))
        // The new row is updated by later saves, under the id the database gave it.
        sql_status = true
        // The `!!` throws if the read-back returns no row. `sql_status` is already true by the
        // time `local_id` is replaced.
        local_id = database!!.HospitalInDoor_DAO().getHospitalIn_Data()!!.id
    }
    // The dialog is closed before `from` is examined, so the sync below runs with no progress
    // dialog shown.
    CloseProgressDialog()
    // `from` is matched ignoring case; only "save" sets stage 1 and shows the finished label.
    if (from.equals("save", ignoreCase = true)) {
        isSaving = false
        runOnUiThread {
            stage = 1
            TV_OutdoorInProg!!.setText(AppConstant.Status_fin)
            Toast.makeText(this@saveHospitalInDataInBackground, AppConstant.Status_finsh, Toast.LENGTH_SHORT).show()
        }
    } else if (from.equals("sync", ignoreCase = true)) {
        // The saved row is read back before the connectivity check. Only the online branch uses
        // it, and the `!!` there throws if the read gives null.
        val hospitalInDoor_Data = database!!.HospitalInDoor_DAO().getHospitalIn_Data()
        // When offline the row stays saved locally, and the user only sees the offline message.
        if (isOnline(applicationContext)) {
            syncData(hospitalInDoor_Data!!)
        } else {
            runOnUiThread {
                Toast.makeText(this@saveHospitalInDataInBackground, AppConstant.offlineMsg, Toast.LENGTH_SHORT).show()
            }
            // Cleared on every branch that ends here; the online sync branch leaves isSaving set
            // until SyncDataCallback clears it.
            isSaving = false
        }
    } else {
        // Any `from` value other than "save" or "sync" ends the save with no label or stage
        // change.
        isSaving = false
    }
}
