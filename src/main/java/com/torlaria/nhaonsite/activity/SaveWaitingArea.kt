/*
 * Saves the waiting-area assessment (three yes/no answers, each with a photo and a remark) to the
 * local database, then acts on the caller's request. It builds image data first. If a stored row
 * exists and the assessment is finished, it compares that row with the activity's current fields
 * and stops when nothing differs. Otherwise it writes the assessment status, updates or inserts
 * the row, and then shows the save dialog, syncs when online, or only clears isSaving.
 */
package com.torlaria.nhaonsite.activity

import android.widget.Toast
import com.torlaria.nhaonsite.Database.WaitingAreaDataBase.WaitingArea_Model
import com.torlaria.nhaonsite.util.AppConstant

suspend fun WaitingAreaActivity.saveWaitingAreaWork(from: String){
    makeImageData()
        // The unchanged-data shortcut applies only when sql_status is set and the clicked item's
        // status is "finish", compared case-insensitively.
        if(sql_status && arrayList!![click_position].KEY_ASSESSEMENT_STATUS.equals("finish", true)){
            val waitingArea = database!!.WaitingArea_DAO().getWaitingAreaData()
            // Nothing changed since the finished assessment was stored
            if (waitingArea!=null && waitingArea.id==local_id && waitingArea.is_ddct_enqry_area_rcptn_insd_fclty_prmsis==reception_inside_status && waitingArea.ddct_enqry_area_rcptn_photo_url==image1 && waitingArea.ddct_enqry_area_rcptn_photo_remark==remark1 && waitingArea.has_hosp_dsply_list_usr_chrgs_rcptn_ara==reception_area_status && waitingArea.hosp_dsply_list_usr_chrgs_photo_url==image2 && waitingArea.hosp_dsply_list_usr_chrgs_remark==remark2 && waitingArea.is_arrngmt_for_ptnt_crtkr_to_sit_at_watn_ara==waiting_area_status&&waitingArea.arrngmt_for_ptnt_crtkr_photo_url==image3&& waitingArea.arrngmt_for_ptnt_crtkr_remark==remark3) {
                // This returns without writing anything, so the assessment status is also left as
                // it was.
                runOnUiThread {
                    CloseProgressDialog()
                    isSaving = false
                }
                return
            }
        }
            // Each save that is not skipped stores the status list from loadArrayList before the
            // area row.
            database!!.AssessmentStatus_DAO().updateAssessmentStatus(loadArrayList())
            // sql_status picks update or insert, and both branches build the same model.
            if (sql_status) {
                val data = WaitingArea_Model(
                    local_id,
                    reception_inside_status,
                    image1,
                    remark1,
                    reception_area_status,
                    image2,
                    remark2,
                    waiting_area_status,
                    image3,
                    remark3
                )
                database!!.WaitingArea_DAO().updateWaitingAreaData(data)
            } else {
                val data = WaitingArea_Model(
                    local_id,
                    reception_inside_status,
                    image1,
                    remark1,
                    reception_area_status,
                    image2,
                    remark2,
                    waiting_area_status,
                    image3,
                    remark3
                )
                database!!.WaitingArea_DAO().insertWaitingAreaData(data)
            }
        CloseProgressDialog()
            // from is compared case-insensitively, and any value other than "save" or "sync" only
            // clears isSaving.
            if (from.equals("save", true)) {
                isSaving = false
                runOnUiThread { SaveDataDialog() }
            } else if (from.equals("sync", true)) {
                // This reads back the row just written, so syncData gets the stored values.
                val waitingArea = database!!.WaitingArea_DAO().getWaitingAreaData()
                if (isOnline(applicationContext)) {
                    syncData(waitingArea)
                } else {
                    runOnUiThread {
                        Toast.makeText(
                            this,
                            AppConstant.NO_INTERNET_CONNECTED,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    // When offline, the data stays saved locally and only the sync is dropped.
                    isSaving = false
                }
            } else {
                isSaving = false
            }
}
