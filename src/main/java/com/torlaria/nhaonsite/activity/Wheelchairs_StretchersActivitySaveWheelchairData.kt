/*
 * Saves the wheelchair and stretcher checklist from the activity's fields into the local database,
 * then shows a save confirmation or starts a sync. When a row already exists, its clicked
 * assessment is finished and every stored field matches the current values, it returns early
 * without writing. Otherwise it updates the assessment status, then updates the existing row or
 * inserts a new one. After an insert it records the new row's id so later saves update that row.
 * Dialog and toast work goes through runOnUiThread, and isSaving is cleared on every exit except
 * the online sync path.
 */
package com.torlaria.nhaonsite.activity

import android.widget.Toast
import com.torlaria.nhaonsite.Database.WheelchairsDataBase.Wheelchair_Model
import com.torlaria.nhaonsite.util.AppConstant

fun Wheelchairs_StretchersActivity.saveWheelchairDataInBackground(from: String) {
    makeImageData()
    if (sql_status){
        // The "finish" check ignores case, and the early return also skips the assessment status
        // update below.
        if (arrayList!![click_position].KEY_ASSESSEMENT_STATUS.equals("finish", true)) {
            // Skip writing when the stored data is unchanged
            val existingData = database!!.WheelChairs_DAO().getWheelChairsData()
            // The id and all twelve stored fields must match, so one changed remark, photo url or
            // status forces a full write.
            if (existingData != null && existingData.id == local_id && existingData.is_whlchr_avl_wt_strap_prot_fclty == wheelchair_available_status &&
                existingData.wheellchr_photo_url == image1 &&
                existingData.wheellchr_remark == remark1 &&
                existingData.is_whlchr_cln_oprtnl_cond_wt_aligned_whl == wheelchair_clean_status &&
                existingData.whlchr_clean_oprtnl_condition_url == image2 &&
                existingData.whlchr_clean_oprtnl_condition_remark == remark2 &&
                existingData.is_strt_avl_wt_strap_prt_facility == stretcher_available_status &&
                existingData.strt_photo_url == image3 &&
                existingData.strt_remark == remark3 &&
                existingData.is_strt_trly_cln_oprtn_condt_wt_algn_whls == stretcher_clean_status &&
                existingData.strt_trolley_cln_oprtn_condt_url == image4 &&
                existingData.strt_trolley_cln_oprtn_condt_remark == remark4)
                {
                    runOnUiThread {
                        CloseProgressDialog()
                        isSaving=false
                    }
                    return
            }
        }
    }

    // This runs on both the insert and the update path, before the wheelchair row is written.
    database!!.AssessmentStatus_DAO().updateAssessmentStatus(
        loadArrayList()
    )

    if (sql_status) {
        val wheelchair_model = Wheelchair_Model(
            local_id,
            wheelchair_available_status,
            image1,
            remark1,
            wheelchair_clean_status,
            image2,
            remark2,
            stretcher_available_status,
            image3,
            remark3,
            stretcher_clean_status,
            image4,
            remark4
        )
        database!!.WheelChairs_DAO().updateWheelChairsData(wheelchair_model)
    } else {
        // Id 0 is passed for a new row, and the real id is read back after the insert.
        val wheelchair_model = Wheelchair_Model(
            0,
            wheelchair_available_status,
            image1,
            remark1,
            wheelchair_clean_status,
            image2,
            remark2,
            stretcher_available_status,
            image3,
            remark3,
            stretcher_clean_status,
            image4,
            remark4
        )
        database!!.WheelChairs_DAO().insertWheelChairsData(wheelchair_model)
        // Setting sql_status and local_id here makes the next call update this same row instead of
        // inserting another.
        sql_status = true
        local_id = database!!.WheelChairs_DAO().getWheelChairsData().id
    }

    CloseProgressDialog()
    // "save" shows the dialog, "sync" pushes the stored row when online, and any other value only
    // clears isSaving.
    if (from.equals("save", true)) {
        isSaving = false
        runOnUiThread {
            SaveDataDialog()
        }

    } else if (from.equals("sync", true)) {
        // The row is read back from the database, so the sync sends exactly what was just stored.
        val wheelchairspeopleData = database!!.WheelChairs_DAO().getWheelChairsData()
        if (isOnline(applicationContext)) {
            syncData(wheelchairspeopleData)
        } else {
            runOnUiThread {
                Toast.makeText(this, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()
            }

            isSaving = false
        }
    } else {
        isSaving = false
    }
}
