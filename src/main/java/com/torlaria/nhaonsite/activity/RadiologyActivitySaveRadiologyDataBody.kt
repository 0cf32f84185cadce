package com.torlaria.nhaonsite.activity

import android.widget.Toast
import com.torlaria.nhaonsite.Database.RadiologyDataBase.Radiology_Model
import com.torlaria.nhaonsite.util.AppConstant

/**
 * Writes the form to the local database, then acts on from: "save" shows the save dialog and
 * "sync" uploads if online. Any other value only clears saving. On the online sync path this
 * function leaves saving unchanged.
 */
fun RadiologyActivity.saveRadiologyDataBody(from: String) {
    // Runs before the comparison below, which reads the image fields.
    makeImageData()

    // Check if SQL status is true and assessment status is "finish" to avoid unnecessary update
    if (sql_status && arrayList!![click_position].KEY_ASSESSEMENT_STATUS.equals("finish", ignoreCase = true)) {
        // Get existing Radiology data from database
        val radiologyModel = database!!.Radiology_DAO().getRadiologyData()

        // Check if existing data matches the current input data to skip database update
        if (radiologyModel != null) {
            // A finished record whose stored values equal the current form skips every write,
            // including the assessment status update.
            if (radiologyModel.id == local_id && radiologyModel.rad_serv_dept == rad_serv_dept_status && radiologyModel.rad_serv_dept_photo_url == image1 && radiologyModel.rad_serv_dept_remark == remark1 && radiologyModel.whthr_statry_ntc_pc_pndt_act == whthr_statry_ntc_pc_pndt_act_status && radiologyModel.statry_ntc_pc_pndt_photo_url == image2 && radiologyModel.statry_ntc_pc_pndt_remark == remark2 && radiologyModel.chk_aerb_radtn_hzrd_sign_dsply == chk_aerb_radtn_hzrd_sign_dsply_status && radiologyModel.aerb_radtn_hzrd_sign_photo_url == image3 && radiologyModel.aerb_radtn_hzrd_sign_remark == remark3 && radiologyModel.is_bio_hzrd_sign_dsply == is_bio_hzrd_sign_dsply_status && radiologyModel.bio_hzrd_sign_photo_url == image4 && radiologyModel.bio_hzrd_sign_remark == remark4 && radiologyModel.has_hosp_prvd_tld_bdg == has_hosp_prvd_tld_bdg_status && radiologyModel.tld_bdg_photo_url == image5 && radiologyModel.tld_bdg_remark == remark5 && radiologyModel.are_stff_prvd_lead_prtctn_dvc == are_stff_prvd_lead_prtctn_dvc_status && radiologyModel.lead_prtctn_dvc_photo_url == image6 && radiologyModel.lead_prtctn_dvc_remark == remark6 && radiologyModel.does_hos_hs_prv_ecg_srvc == does_hos_hs_prv_ecg_srvc_status && radiologyModel.hos_hs_prv_ecg_srvc_photo_url == image7 && radiologyModel.hos_hs_prv_ecg_srvc_remark == remark7) {
                // If existing data matches the current input, close the progress dialog and return
                runOnUiThread {
                    // The dialog is closed and saving is cleared together on the UI thread, after
                    // which this function returns.
                    CloseProgressDialog()
                    isSaving = false
                }
                return
            }
        }
    }

    // Update assessment status in the database
    database!!.AssessmentStatus_DAO().updateAssessmentStatus(loadArrayList())

    // sql_status chooses between updating the existing row for local_id and inserting a new one.
    if (sql_status) {
        // Update existing Radiology data in the database
        database!!.Radiology_DAO().updateRadiologyData(Radiology_Model(local_id, rad_serv_dept_status, image1, remark1, whthr_statry_ntc_pc_pndt_act_status, image2, remark2, chk_aerb_radtn_hzrd_sign_dsply_status, image3, remark3, is_bio_hzrd_sign_dsply_status, image4, remark4, has_hosp_prvd_tld_bdg_status, image5, remark5, are_stff_prvd_lead_prtctn_dvc_status, image6, remark6, does_hos_hs_prv_ecg_srvc_status, image7, remark7))
    } else {
        // Insert new Radiology data into the database
        database!!.Radiology_DAO().insertRadiologyData(Radiology_Model(local_id, rad_serv_dept_status, image1, remark1, whthr_statry_ntc_pc_pndt_act_status, image2, remark2, chk_aerb_radtn_hzrd_sign_dsply_status, image3, remark3, is_bio_hzrd_sign_dsply_status, image4, remark4, has_hosp_prvd_tld_bdg_status, image5, remark5, are_stff_prvd_lead_prtctn_dvc_status, image6, remark6, does_hos_hs_prv_ecg_srvc_status, image7, remark7))
        // Later saves update the row just inserted instead of inserting another.
        sql_status = true
        local_id = database!!.Radiology_DAO().getRadiologyData().id
    }

    // Close progress dialog
    CloseProgressDialog()

    // The from values match regardless of case.
    if (from.equals("save", ignoreCase = true)) {
        isSaving = false
        runOnUiThread { SaveDataDialog() }
    } else if (from.equals("sync", ignoreCase = true)) {
        // Get updated data from database
        val radiologyModel = database!!.Radiology_DAO().getRadiologyData()

        // Check for internet connection and sync data
        if (isOnline(applicationContext)) {
            // Sends the record as re-read after the write above.
            syncRadiologyData(radiologyModel)
        } else {
            // Toasts must be shown on the UI thread.
            runOnUiThread { Toast.makeText(this@saveRadiologyDataBody, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show() }
            isSaving = false
        }
    } else {
        isSaving = false
    }
}
