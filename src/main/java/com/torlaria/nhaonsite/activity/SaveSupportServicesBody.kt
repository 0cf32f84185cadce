/*
 * Saves the support-services checklist from SupportServicesActivity to the local database, then
 * runs the follow-up step chosen by the caller. The function first refreshes image data. For a
 * finished assessment whose stored row already matches every status, photo and remark field, it
 * stops without writing. Otherwise it updates the assessment status, then updates the existing row
 * or inserts a new one. The shared activity fields sql_status and local_id decide insert versus
 * update, and the first insert switches later calls to the update path. isSaving is cleared on
 * every path except the online sync, where it stays set while syncData runs.
 */
package com.torlaria.nhaonsite.activity

import android.widget.Toast
import com.torlaria.nhaonsite.Database.SupportServicesDatabase.Supportservices_Model
import com.torlaria.nhaonsite.util.AppConstant

/**
 * from selects the follow-up, compared ignoring case: "save" shows the saved dialog, "sync"
 * uploads when online, and any other value only clears isSaving.
 */
internal suspend fun SupportServicesActivity.SaveSupportServicesBody(from: String) {
    // Runs before any comparison or write, so whatever it prepares is in place before image1 to
    // image15 are read.
    makeImageData()
    // The no-change shortcut applies only when a row already exists and the clicked item's
    // KEY_ASSESSEMENT_STATUS is "finish" in any case; click_position must index arrayList.
    if (sql_status && arrayList!![click_position].KEY_ASSESSEMENT_STATUS.equals("finish", ignoreCase = true)) {
        val data = database!!.SupportService_DAO().getSupportData()
        if (data != null) {
            // A finished assessment whose stored data is unchanged is not saved again
            if (data.id == local_id && data.laundry == laundry_status && data.laundry_photo_url == image1 && data.laundry_remark.equals(remark1) && data.housekeeping == housekeeping_status && data.housekeeping_photo_url == image2 && data.housekeeping_remark.equals(remark2) && data.dietary == dietary_status && data.dietary_photo_url == image3 && data.dietary_remark.equals(remark3) && data.security_service == security_service_status && data.security_photo_url == image4 && data.security_remark.equals(remark4) && data.ambulance == ambulance_status && data.ambulance_photo_url == image5 && data.ambulance_remark.equals(remark5) && data.mortuary == mortuary_status && data.mortuary_photo_url == image6 && data.mortuary_remark.equals(remark6) && data.cssd == cssd_rooms_status && data.cssd_photo_url == image7 && data.cssd_remark.equals(remark7) && data.anaesthesia == anaesthesia_status && data.anaesthesia_photo_url == image8 && data.anaesthesia_remark.equals(remark8) && data.labour_room == labour_room_status && data.labour_room_photo_url == image9 && data.labour_room_remark.equals(remark9) && data.hgh_dpndcy_unit == hgh_dpndcy_unit_status && data.hgh_dpndcy_unit_photo_url == image10 && data.hgh_dpndcy_unit_remark.equals(remark10) && data.isolatn_ward == isolation_ward_status && data.isolatn_ward_photo_url == image11 && data.isolatn_ward_remark.equals(remark11) && data.disinf_agent_aval == disinf_agent_aval_status && data.disinf_agent_aval_photo_url == image12 && data.disinf_agent_aval_remark.equals(remark12) && data.mntring_inf_ctrl == mntring_inf_ctrl_status && data.mntring_inf_ctrl_photo_url == image13 && data.mntring_inf_ctrl_remark.equals(remark13) && data.eltr_staff_use_sfty_gear == eltr_staff_use_sfty_gear_status && data.eltr_staff_use_sfty_gear_photo_url == image14 && data.eltr_staff_use_sfty_gear_remark.equals(remark14) && data.avlbl_wtr_tank_hv_lid == avlbl_wtr_tank_hv_lid_status && data.avlbl_wtr_tank_hv_lid_photo_url == image15 && data.avlbl_wtr_tank_hv_lid_remark.equals(remark15)) {
                // On the unchanged path the dialog is closed and isSaving is reset so the user can
                // save again, and nothing is written.
                runOnUiThread {
                    CloseProgressDialog()
                    isSaving = false
                }
                return
            }
        }
    }
    // Assessment status is written before the support row on every path that gets past the
    // unchanged check.
    database!!.AssessmentStatus_DAO().updateAssessmentStatus(loadArrayList())
    if (sql_status) {
        val detail = Supportservices_Model(
            local_id, laundry_status, image1, remark1, housekeeping_status, image2,
            remark2, dietary_status, image3, remark3, security_service_status, image4,
            remark4, ambulance_status, image5, remark5, mortuary_status, image6,
            remark6, cssd_rooms_status, image7, remark7, anaesthesia_status, image8,
            remark8, labour_room_status, image9, remark9, hgh_dpndcy_unit_status, image10,
            remark10, isolation_ward_status, image11, remark11, disinf_agent_aval_status, image12, remark12,
            mntring_inf_ctrl_status, image13, remark13, eltr_staff_use_sfty_gear_status, image14, remark14,
            avlbl_wtr_tank_hv_lid_status, image15, remark15
        )
        // The model carries the existing local_id, so the stored row is overwritten rather than
        // duplicated.
        database!!.SupportService_DAO().updateSupportData(detail)
    } else {
        val detail = Supportservices_Model(
            local_id, laundry_status, image1, remark1, housekeeping_status, image2,
            remark2, dietary_status, image3, remark3, security_service_status, image4,
            remark4, ambulance_status, image5, remark5, mortuary_status, image6,
            remark6, cssd_rooms_status, image7, remark7, anaesthesia_status, image8,
            remark8, labour_room_status, image9, remark9, hgh_dpndcy_unit_status, image10,
            remark10, isolation_ward_status, image11, remark11, disinf_agent_aval_status, image12, remark12,
            mntring_inf_ctrl_status, image13, remark13, eltr_staff_use_sfty_gear_status, image14, remark14,
            avlbl_wtr_tank_hv_lid_status, image15, remark15
        )
        database!!.SupportService_DAO().insertSupportData(detail)
        // After the first insert, sql_status turns true, so the next call takes the update branch.
        sql_status = true
        // local_id is read back from the row that getSupportData returns, so later updates target
        // that row.
        local_id = database!!.SupportService_DAO().getSupportData().id
    }
    CloseProgressDialog()
    if (from.equals("save", ignoreCase = true)) {
        isSaving = false
        runOnUiThread { SaveDataDialog() }
    } else if (from.equals("sync", ignoreCase = true)) {
        // The row is read back after the write, so the sync sends what was just stored.
        val model = database!!.SupportService_DAO().getSupportData()
        if (isOnline(applicationContext)) {
            syncData(model)
        } else {
            // Offline sync keeps the data saved locally, shows a toast, and clears isSaving.
            runOnUiThread { Toast.makeText(this@SaveSupportServicesBody, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show() }
            isSaving = false
        }
    } else {
        isSaving = false
    }
}
