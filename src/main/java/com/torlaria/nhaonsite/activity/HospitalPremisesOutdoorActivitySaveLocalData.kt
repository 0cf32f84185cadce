/*
 * Saves the hospital-outdoor checklist of fourteen items, each a status, a photo URL and a remark,
 * as an extension on HospitalPremisesOutdoorActivity. It reads and writes activity state:
 * sql_status says whether a local row exists, local_id holds that row's id, and isSaving is
 * cleared on each exit except an online sync. First it returns early if a finished assessment is
 * unchanged. Otherwise it updates the assessment status and then updates or inserts the outdoor
 * row. Last, it closes the progress dialog and acts on `from`. UI work is posted with
 * runOnUiThread, so the function can run off the main thread.
 */
package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.Toast

import com.torlaria.nhaonsite.Database.HospitalOutDoorDataBase.HospitalOutDoor_Model
import com.torlaria.nhaonsite.R
import kotlinx.android.synthetic.main.activity_hospital_premises_outdoor.*

suspend fun HospitalPremisesOutdoorActivity.saveLocalDataInBackground(from: String) {
    // Runs before any image field is read, so whatever it sets on the activity is in place for
    // both the comparison and the write below.
    makeImageData()

    // A finished assessment whose stored data has not changed is not saved again
    if (sql_status && arrayList!![click_position].KEY_ASSESSEMENT_STATUS.equals("finish", ignoreCase = true)) {
        val outdoorData = database!!.HospitalOutDoor_DAO().getHospitalOutData()
        // Kotlin's == compares strings by content, so the save is skipped only if the id and all
        // 42 stored values match the current fields. A single difference, such as an edited
        // remark9, falls through to a full save.
        if (outdoorData != null &&
            outdoorData.id == local_id &&
            outdoorData.is_guard_prsnt_entr_facility == properly_status &&
            outdoorData.guard_prsnt_entr_facility_photo_url == image1 &&
            outdoorData.guard_prsnt_entr_facility_remark == remark1 &&
            outdoorData.does_hosp_hs_bndry_wall == boundary_wall_status &&
            outdoorData.hosp_bndry_photo_url == image2 &&
            outdoorData.hosp_bndrphoto_remark == remark2 &&
            outdoorData.is_boundary_wall_brkn == facility_outer_status &&
            outdoorData.bndry_wll_brkn_photo_url == image3 &&
            outdoorData.bndry_wll_brkn_photo_remark == remark3 &&
            outdoorData.is_hosp_entry_exit_sign_dsply_out_hosp == signage_properly_status &&
            outdoorData.hosp_entry_exit_sign_photo_url == image4 &&
            outdoorData.hosp_entry_exit_sign_remark == remark4 &&
            outdoorData.is_no_park_sign_outsd_emrg_entr == no_parking_status &&
            outdoorData.no_park_sign_photo_url == image5 &&
            outdoorData.no_park_sign_remark == remark5 &&
            outdoorData.is_sign_emer_area_dspl_prop == emergency_area_status &&
            outdoorData.emer_dpt_sign_photo_url == image6 &&
            outdoorData.emer_dpt_sign_remark == remark6 &&
            outdoorData.is_demar_spc_for_park_ambl == parking_ambulance_status &&
            outdoorData.demar_ambl_park_spc_photo_url == image7 &&
            outdoorData.demar_ambl_park_spc_remark == remark7 &&
            outdoorData.does_frnt_entr_gate_of_hosp_well_lit == entry_gate_status &&
            outdoorData.frnt_entr_gate_of_hosp_photo_url == image8 &&
            outdoorData.frnt_entr_gate_of_hosp_remkark == remark8 &&
            outdoorData.is_ramp_sturdy == ramp_available_status &&
            outdoorData.ramp_sturdy_photo_url == image9 &&
            outdoorData.ramp_sturdy_remark == remark9 &&
            outdoorData.is_altr_src_for_pwr_bkup == power_available_status &&
            outdoorData.altr_src_for_pwr_bkup_photo_url == image10 &&
            outdoorData.altr_src_for_pwr_bkup_remark == remark10 &&
            outdoorData.does_facty_hs_ded_place == facility_place_status &&
            outdoorData.ded_plc_segrtn_photo_url == image11 &&
            outdoorData.ded_plc_segrtn_remark == remark11 &&
            outdoorData.is_trnsp_bio_med_wst_dn_close_cntr == transportation_medical_status &&
            outdoorData.trnsp_bio_med_wst_cntr_photo_url == image12 &&
            outdoorData.trnsp_bio_med_wst_cntr_remark == remark12 &&
            outdoorData.is_clsd_drn_systm_hosp_premisiss == closed_drainage_status &&
            outdoorData.clsd_drn_systm_photo_url == image13 &&
            outdoorData.clsd_drn_systm_remark == remark13 &&
            outdoorData.is_cttl_stray_anml_in_prmsis == stray_animals_status &&
            outdoorData.cttl_stray_anml_photo_url == image14 &&
            outdoorData.cttl_stray_anml_remark == remark14
        ) {
            // Toast duration 1 is Toast.LENGTH_LONG. Returning here skips the status update, the
            // write and everything below, but still releases the progress dialog and isSaving.
            runOnUiThread { Toast.makeText(this, this.resources.getString(R.string.already_saved), 1).show() }
            CloseProgressDialog()
            isSaving = false
            return
        }
    }

    // The assessment status is updated before the outdoor row is written, on both the insert and
    // the update path.
    database!!.AssessmentStatus_DAO().updateAssessmentStatus(saveArrayList())

    if (sql_status) {
        // Arguments follow one fixed order: the id, then a status, photo and remark for each item,
        // in the same order as the comparison above.
        val model = HospitalOutDoor_Model(
            local_id,
            properly_status, image1, remark1,
            boundary_wall_status, image2, remark2,
            facility_outer_status, image3, remark3,
            signage_properly_status, image4, remark4,
            no_parking_status, image5, remark5,
            emergency_area_status, image6, remark6,
            parking_ambulance_status, image7, remark7,
            entry_gate_status, image8, remark8,
            ramp_available_status, image9, remark9,
            power_available_status, image10, remark10,
            facility_place_status, image11, remark11,
            transportation_medical_status, image12, remark12,
            closed_drainage_status, image13, remark13,
            stray_animals_status, image14, remark14
        )

        // Replaces the existing row identified by local_id with the current values.
        database!!.HospitalOutDoor_DAO().updateHospitalData(model)
    } else {
        // The id is passed as 0 for a new row, and the id the row was stored under is read back
        // after the insert.
        val model = HospitalOutDoor_Model(
            0,
            properly_status, image1, remark1,
            boundary_wall_status, image2, remark2,
            facility_outer_status, image3, remark3,
            signage_properly_status, image4, remark4,
            no_parking_status, image5, remark5,
            emergency_area_status, image6, remark6,
            parking_ambulance_status, image7, remark7,
            entry_gate_status, image8, remark8,
            ramp_available_status, image9, remark9,
            power_available_status, image10, remark10,
            facility_place_status, image11, remark11,
            transportation_medical_status, image12, remark12,
            closed_drainage_status, image13, remark13,
            stray_animals_status, image14, remark14
        )

        database!!.HospitalOutDoor_DAO().insertHospitaloutData(model)
        // Set after the first insert so later saves take the update branch, on the new row's id.
        sql_status = true
        // Reads the stored row back to learn its id, which the next save uses for both the
        // unchanged check and the update.
        local_id = database!!.HospitalOutDoor_DAO().getHospitalOutData()!!.id
    }

    // Closed here, before the branch on `from`, so the dialog is dismissed on every path that
    // reaches this point.
    CloseProgressDialog()

    when {
        // `from` is matched ignoring case, so "Save" and "SAVE" both take this branch.
        from.equals("save", ignoreCase = true) -> {
            // isSaving is cleared in every branch except an online sync, where the sync callback
            // clears it.
            isSaving = false
            runOnUiThread {
                // The background label is hidden and the dashboard text reset only after an
                // explicit save.
                backgroundTv.visibility = View.GONE
                dashboard_template_tv.text = resources.getString(R.string.qci_click)
                Toast.makeText(this, resources.getString(R.string.sucessfully_saved_data), 1).show()
            }
        }

        from.equals("sync", ignoreCase = true) -> {
            // Re-reads the row so the sync sends what is actually stored, including the id
            // assigned on a first insert.
            val latestData = database!!.HospitalOutDoor_DAO().getHospitalOutData()
            if (isOnline(applicationContext)) {
                // isSaving stays set on this path, so a new save cannot start until the sync
                // finishes.
                syncData(latestData!!)
            } else {
                // Offline, the data stays saved locally and the same success toast is shown, but
                // nothing is sent.
                runOnUiThread {
                    Toast.makeText(this, resources.getString(R.string.sucessfully_saved_data), 1).show()
                }
                isSaving = false
            }
        }

        else -> {
            // Any other `from` value only releases the flag, with no toast or UI change.
            isSaving = false
        }
    }
}
