/*
 * Writes the blood bank assessment held in BloodBankActivity's fields to the local database, then
 * finishes according to the caller's mode. It reads and changes the activity's shared state:
 * sql_status says whether a row is already stored, and local_id holds that row's id. isSaving is
 * cleared on every path except an online sync. Once a row has been inserted, later calls update
 * it.
 */
package com.torlaria.nhaonsite.activity

import android.widget.Toast
import com.torlaria.nhaonsite.Database.BloodBankDataBase.BloodBank_Model
import com.torlaria.nhaonsite.util.AppConstant

/**
 * from selects the ending: "save" shows the saved dialog, "sync" pushes the row if online, and any
 * other value just clears isSaving.
 */
internal suspend fun BloodBankActivity.saveBloodBankDataBody(from: String) {
    // Runs before any image field is read, so both the comparison and the stored row use the
    // values it leaves.
    makeImageData()

    // The unchanged check runs only when a row exists and the selected assessment item's status is
    // "finish", in any case.
    if (sql_status && arrayList!![click_position].KEY_ASSESSEMENT_STATUS.equals("finish", ignoreCase = true)){

        val bloodBankData = database!!.BloodBank_DAO().getBloodBankData()

        // Nothing changed since the last save: skip writing
        if (bloodBankData!=null && bloodBankData.id == local_id &&
            bloodBankData.blood_bank == blood_bank_status && bloodBankData.ddct_samp_coll_room == ddct_samp_coll_room_status &&
            bloodBankData.blood_bank_photo_url == image1 && bloodBankData.blood_bank_remark == remark1 &&
            bloodBankData.ddct_samp_coll_room_photo_url == image2 &&
            bloodBankData.ddct_samp_coll_room_remark == remark2 && bloodBankData.bld_bnk_hs_safe_faclty_clct_bld == bld_bnk_hs_safe_faclty_clct_bld_status &&
            bloodBankData.bld_bnk_hs_safe_faclty_clct_bld_photo_url == image3 && bloodBankData.bld_bnk_hs_safe_faclty_clct_bld_remark == remark3 &&
            bloodBankData.hosp_dsply_iec_mat_exhbt_info == hosp_dsply_iec_mat_exhbt_info_status && bloodBankData.hosp_dsply_iec_mat_exhbt_info_photo_url == image4 &&
            bloodBankData.hosp_dsply_iec_mat_exhbt_info_remark == remark4 && bloodBankData.chk_bld_bnk_has_adeqt_fun_eqpmt == chk_bld_bnk_has_adeqt_fun_eqpmt_status &&
            bloodBankData.bld_bnk_has_adeqt_fun_eqpmt_photo_url == image5 && bloodBankData.bld_bnk_has_adeqt_fun_eqpmt_remark == remark5
        ){
            // On this early return, the assessment status is not updated and no sync happens.
            runOnUiThread {
                CloseProgressDialog()
                isSaving = false
            }
            return
        }
    }


    // Runs on every call that gets past the check, before the blood bank row is written.
    database!!.AssessmentStatus_DAO().updateAssessmentStatus(loadArrayList())
    if (sql_status) {
        val bloodBank = BloodBank_Model(
            local_id,
            blood_bank_status,
            image1,
            remark1,
            ddct_samp_coll_room_status,
            image2,
            remark2,
            bld_bnk_hs_safe_faclty_clct_bld_status ,
            image3,
            remark3,
            hosp_dsply_iec_mat_exhbt_info_status,
            image4,
            remark4,
            chk_bld_bnk_has_adeqt_fun_eqpmt_status ,
            image5,
            ""
        )
        database!!.BloodBank_DAO().updateBloodBankData(bloodBank)
    }else {
        val bloodBank = BloodBank_Model(
            local_id,
            blood_bank_status,
            image1,
            remark1,
            ddct_samp_coll_room_status,
            image2,
            remark2,
            bld_bnk_hs_safe_faclty_clct_bld_status ,
            image3,
            remark3,
            hosp_dsply_iec_mat_exhbt_info_status,
            image4,
            remark4,
            chk_bld_bnk_has_adeqt_fun_eqpmt_status ,
            image5,
            ""
        )
        database!!.BloodBank_DAO().insertBloodBankData(bloodBank)
        // Later saves update the row just inserted instead of inserting another.
        sql_status = true
        // Reading the id back makes the next update and the unchanged check match this row.
        local_id = database!!.BloodBank_DAO().getBloodBankData().id
    }
    CloseProgressDialog()
    if (from.equals("save", ignoreCase = true)) {
        isSaving = false
        runOnUiThread { SaveDataDialog() }
    } else if (from.equals("sync", ignoreCase = true)) {
        // Re-reads the stored row so the sync sends exactly what was just written.
        val bloodBankData = database!!.BloodBank_DAO().getBloodBankData()
        if (isOnline(applicationContext))
            syncData(bloodBankData)
        else {
            runOnUiThread { Toast.makeText(this@saveBloodBankDataBody, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show() }
            // Only the offline branch clears isSaving here; the online branch leaves it set.
            isSaving = false
        }
    } else isSaving = false
}
