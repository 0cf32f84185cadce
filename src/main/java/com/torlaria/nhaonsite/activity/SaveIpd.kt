/*
 * Saves the activity's IPD checklist answers (nine status, photo and remark triples) to the local
 * database, then decides what happens after the save. When a stored row exists and the selected
 * assessment is marked finished, it first compares the stored row with the current values and
 * skips the save if none of the compared fields differ. Otherwise it writes the assessment status
 * list and then either updates the existing row or inserts a new one. After an insert it switches
 * sql_status on and adopts the stored row's id, so the next call updates that row. The from
 * argument then picks between showing a dialog, syncing, or just ending the save.
 */
package com.torlaria.nhaonsite.activity

import android.widget.Toast

import com.torlaria.nhaonsite.Database.IpdDatabase.Ipd_Model
import com.torlaria.nhaonsite.util.AppConstant

suspend fun IpdActivity.saveIpd(from: String) {
    // This runs before the comparison and before the models are built, so both use the values it
    // leaves on the activity.
    makeImageData()
    if (sql_status) {
        // The skip check runs only when a row is already stored and the entry at click_position
        // has the status "finish", ignoring case.
        if (arrayList!![click_position].KEY_ASSESSEMENT_STATUS.equals(
                "finish",
                ignoreCase = true
            )
        ) {
            val check = database!!.IPD_DAO()
                .getIPDData()
            if (check != null) {
                // A finished assessment whose stored data is unchanged is not saved again
                if (check.id == local_id
                    && check.does_hosp_hs_fac_ipd == ipd_status
                    && check.r_thr_prvc_screen_ward_used == ipd_screen_curtains_status
                    && check.r_thr_prvc_screen_ward_used_photo_url == image2
                    && check.r_thr_prvc_screen_ward_used_remark == remark2
                    && check.r_clr_coded_bins_avl_gen == ipd_colour_coded_status
                    && check.r_clr_coded_bins_avl_gen_photo_url == image3
                    && check.r_clr_coded_bins_avl_gen_remark == remark3
                    && check.hs_hosp_disp_clr_work_inst == ipd_biomedical_waste_status
                    && check.hs_hosp_disp_clr_work_inst_photo_url == image4
                    && check.hs_hosp_disp_clr_work_inst_remark == remark4
                    && check.r_all_pt_cr_ar_well == ipd_well_lit_status
                    && check.r_all_pt_cr_ar_well_photo_url == image5
                    && check.r_all_pt_cr_ar_well_remark == remark5
                    && check.is_thr_wash_bas_avl_nr_use == ipd_wash_basin_status
                    && check.is_thr_wash_bas_avl_nr_use_photo_url == image6
                    && check.is_thr_wash_bas_avl_nr_use_remark == remark6
                    && check.is_alcohol_bsd_hnd_rub_avl == ipd_alcohol_based_status
                    && check.is_alcohol_bsd_hnd_rub_avl_photo_url == image7
                    && check.is_alcohol_bsd_hnd_rub_avl_remark == remark7
                    && check.chk_water_avl_point_use == ipd_washing_hands_status
                    && check.chk_water_avl_point_use_photo_url == image8
                    && check.chk_water_avl_point_use_remark == remark8
                    && check.r_hand_wash_inst_disp == ipd_washing_instructions_status
                    && check.r_hand_wash_inst_disp_photo_url == image9
                    && check.r_hand_wash_inst_disp_remark == remark9
                ) {
                    // An unchanged finished assessment returns here without touching the status
                    // table or the IPD row, and the progress dialog and isSaving are reset on the
                    // UI thread.
                    runOnUiThread {
                        CloseProgressDialog()
                        isSaving = false
                    }
                    return
                }
            }
        }
    }
    // The assessment status list is written before the IPD row on both the update and the insert
    // paths.
    database!!.AssessmentStatus_DAO()
        .updateAssessmentStatus(loadArrayList())
    if (sql_status) {
        // The order is positional: local_id first, then for each of the nine questions its status,
        // photo and remark, with ipd_status paired with image1 and remark1.
        val data = Ipd_Model(
            local_id,
            ipd_status,
            image1,
            remark1,
            ipd_screen_curtains_status,
            image2,
            remark2,
            ipd_colour_coded_status,
            image3,
            remark3,
            ipd_biomedical_waste_status,
            image4,
            remark4,
            ipd_well_lit_status,
            image5,
            remark5,
            ipd_wash_basin_status,
            image6,
            remark6,
            ipd_alcohol_based_status,
            image7,
            remark7,
            ipd_washing_hands_status,
            image8,
            remark8,
            ipd_washing_instructions_status,
            image9,
            remark9
        )
        database!!.IPD_DAO().updateIPDData(data)
    } else {
        val data = Ipd_Model(
            local_id,
            ipd_status,
            image1,
            remark1,
            ipd_screen_curtains_status,
            image2,
            remark2,
            ipd_colour_coded_status,
            image3,
            remark3,
            ipd_biomedical_waste_status,
            image4,
            remark4,
            ipd_well_lit_status,
            image5,
            remark5,
            ipd_wash_basin_status,
            image6,
            remark6,
            ipd_alcohol_based_status,
            image7,
            remark7,
            ipd_washing_hands_status,
            image8,
            remark8,
            ipd_washing_instructions_status,
            image9,
            remark9
        )
        database!!.IPD_DAO().insertIPDData(data)
        // Later saves update the row just inserted instead of inserting another.
        sql_status = true
        // The id of the row read back becomes local_id, which later updates and the unchanged
        // check compare against.
        local_id = database!!.IPD_DAO().getIPDData().id
    }
    CloseProgressDialog()
    // A "save" shows the confirmation dialog, a "sync" starts an upload, and any other value only
    // clears isSaving.
    if (from.equals("save", ignoreCase = true)) {
        isSaving = false
        runOnUiThread {
            SaveDataDialog()
        }
    } else if (from.equals("sync", ignoreCase = true)) {
        // The row is read back after the write, so the sync sends the values just stored.
        val check1 = database!!.IPD_DAO()
            .getIPDData()
        if (isOnline(applicationContext)) {
            // isSaving is not cleared on this path.
            syncRadiologyData(check1)
        } else {
            runOnUiThread {
                Toast.makeText(
                    this,
                    AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG
                ).show()
            }
            isSaving = false
        }
    } else {
        isSaving = false
    }
}
