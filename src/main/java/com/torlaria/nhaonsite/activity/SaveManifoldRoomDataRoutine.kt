/*
 * Writes the activity's manifold room assessment to the local database, then acts on the request
 * type in from. A finished assessment whose stored row matches every current status, image and
 * remark stops early. Otherwise the assessment status list is updated, and the room row is updated
 * or, the first time, inserted. A "save" request then shows the saved dialog, and a "sync" request
 * uploads the stored row when online.
 */
package com.torlaria.nhaonsite.activity

import android.widget.Toast

import com.torlaria.nhaonsite.Database.ManifoldRoomDataBase.ManifoldRoom_Model
import com.torlaria.nhaonsite.util.AppConstant

/**
 * Expects the activity's fields to hold the current form values; it reads and also changes
 * sql_status, local_id and isSaving.
 */
internal suspend fun ManifoldRoomActivity.saveManifoldRoomDataRoutine(from: String) {
    makeImageData()
    // This check only applies once a row exists; sql_status is set after the first insert below.
    if (sql_status) {
        // The status check ignores case, so "Finish" or "FINISH" also qualify; unfinished
        // assessments always go on to save.
        if (arrayList!![click_position].KEY_ASSESSEMENT_STATUS.equals("finish", true)) {
            val data = database!!.ManifoldRoom_DAO().getManifoldRoomtData()
            // A finished assessment with unchanged data needs no new save
            if (data != null && data.id == local_id &&
                    data.does_hosp_hs_mnfld_room == manifold_room_status &&
                    data.does_hosp_hs_mnfld_room_photo_url == image1 &&
                    data.does_hosp_hs_mnfld_room_remark == remark1 &&
                    data.chk_prsnc_sgn_rst_entry == restricted_entry_status &&
                    data.chk_prsnc_sgn_rst_entry_photo_url == image2 &&
                    data.chk_prsnc_sgn_rst_entry_remark == remark2 &&
                    data.chk_avlty_func_alrm == functional_alarm_status &&
                    data.chk_avlty_func_alrm_photo_url == image3 &&
                    data.chk_avlty_func_alrm_remark == remark3 &&
                    data.are_opert_gdln_dspl_man_room == operational_guidelines_status &&
                    data.are_opert_gdln_dspl_man_room_photo_url == image4 &&
                    data.are_opert_gdln_dspl_man_room_remark == remark4 &&
                    data.does_manfd_rm_hs_oxgn == stored_safely_status &&
                    data.does_manfd_rm_hs_oxgn_photo_url == image5 &&
                    data.does_manfd_rm_hs_oxgn_remark == remark5 &&
                    data.clr_code_fr_gas_pipln == clr_code_fr_gas_pipln_status &&
                    data.clr_code_fr_gas_pipln_photo_url == image6 &&
                    data.clr_code_fr_gas_pipln_remark == remark6 &&
                    data.available_cylinders == available_Cylinders_status &&
                    data.available_cylinders_photo_url == image7 &&
                    data.available_cylinders_remark == remark7 &&
                    data.are_b_type_oxgn_cylndr_avl == B_Type_oxygen_status &&
                    data.are_b_type_oxgn_cylndr_avl_photo_url == image8 &&
                    data.are_b_type_oxgn_cylndr_avl_remark == remark8) {
                // The early exit clears isSaving and closes the progress dialog itself, and it
                // skips the status update as well.
                runOnUiThread { CloseProgressDialog(); isSaving = false }
                return
            }
        }
    }
    // Runs on both the update and the insert path, before the room row is written.
    database!!.AssessmentStatus_DAO().updateAssessmentStatus(loadArrayList())
    if (sql_status) {
        // Fields follow the form's order: a status, an image and a remark for each of the eight
        // questions.
        database!!.ManifoldRoom_DAO().updateManifoldRoomData(ManifoldRoom_Model(local_id,
                manifold_room_status, image1, remark1,
                restricted_entry_status, image2, remark2,
                functional_alarm_status, image3, remark3,
                operational_guidelines_status, image4, remark4,
                stored_safely_status, image5, remark5,
                clr_code_fr_gas_pipln_status, image6, remark6,
                available_Cylinders_status, image7, remark7,
                B_Type_oxygen_status, image8, remark8))
    } else {
        database!!.ManifoldRoom_DAO().insertManifoldRoomData(
                ManifoldRoom_Model(local_id,
                        manifold_room_status, image1, remark1,
                        restricted_entry_status, image2, remark2,
                        functional_alarm_status, image3, remark3,
                        operational_guidelines_status, image4, remark4,
                        stored_safely_status, image5, remark5,
                        clr_code_fr_gas_pipln_status, image6, remark6,
                        available_Cylinders_status, image7, remark7,
                        B_Type_oxygen_status, image8, remark8))
        // After the first insert, later saves update that row.
        sql_status = true
        // Takes the id from the row the DAO returns, so the next update and the unchanged check
        // use that id.
        local_id = database!!.ManifoldRoom_DAO().getManifoldRoomtData().id
    }
    CloseProgressDialog()
    // The match ignores case; any other value only clears isSaving.
    if (from.equals("save", true)) {
        isSaving = false
        runOnUiThread { SaveDataDialog() }
    } else if (from.equals("sync", true)) {
        // Reads back the stored row so the sync sends what was just written.
        val data = database!!.ManifoldRoom_DAO().getManifoldRoomtData()
        if (isOnline(applicationContext)) {
            syncData(data)
        } else {
            // Offline, the data stays saved locally and `isSaving` is cleared so the user can try
            // again.
            runOnUiThread { Toast.makeText(this, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show() }
            isSaving = false
        }
    } else {
        // `isSaving` stays set only on the online sync path.
        isSaving = false
    }
}
