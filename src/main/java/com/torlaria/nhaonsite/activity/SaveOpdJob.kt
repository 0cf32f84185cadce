/*
 * Persists the OPD checklist form in the local database as one Opd_Model row holding a status,
 * photo URL and remark for each of eleven items. makeImageData runs first. A finished assessment
 * whose stored row matches the form returns early. Otherwise the assessment status list is
 * written, the row is inserted or updated depending on sql_status, and the function branches on
 * from. sql_status and local_id are shared activity state: the first insert sets sql_status and
 * reads back the new row id, so later calls take the update branch.
 */
package com.torlaria.nhaonsite.activity

import android.widget.Toast
import com.torlaria.nhaonsite.Database.OpdDatabase.Opd_Model
import com.torlaria.nhaonsite.util.AppConstant

/**
 * Saves the OPD form, then acts on from. Every path here clears isSaving except an online sync,
 * which goes on to syncOpdData.
 */
suspend fun OpdActivity.saveOpdJob(from: String) {
    // makeImageData is called before any image field is read, so both the unchanged-data
    // comparison and the model built for writing see whatever it sets.
    makeImageData()

    // A finished assessment whose stored data is unchanged is not saved again
    if (sql_status && arrayList!![click_position].KEY_ASSESSEMENT_STATUS.equals("finish", ignoreCase = true)) {
        // getOPDData takes no id, so the null check covers a table with no row yet, and the id
        // comparison below rejects a stored row that is not this form's row.
        val opdData = database!!.OPD_DAO().getOPDData()
        if (opdData != null &&
            opdData.id == local_id &&
            opdData.does_hosp_hs_fac_opd == out_patient_department_status &&
            opdData.r_prvc_screens_opd_used == screen_curtains_status &&
            opdData.r_prvc_screens_opd_used_photo_url == image2 &&
            opdData.r_prvc_screens_opd_used_remark == remark2 &&
            opdData.chk_avl_func_equp == availability_functional_equipment_status &&
            opdData.chk_avl_func_equp_photo_url == image3 &&
            opdData.chk_avl_func_equp_remark == remark3 &&
            opdData.hs_hosp_disp_list_user == user_charges_status &&
            opdData.hs_hosp_disp_list_user_photo_url == image4 &&
            opdData.hs_hosp_disp_list_user_remark == remark4 &&
            opdData.r_clr_coded_bin_avl_waste == point_of_waste_status &&
            opdData.r_clr_coded_bin_avl_waste_photo_url == image5 &&
            opdData.r_clr_coded_bin_avl_waste_remark == remark5 &&
            opdData.hs_hosp_disp_clr_work_int == segregation_handling_status &&
            opdData.hs_hosp_disp_clr_work_int_photo_url == image6 &&
            opdData.hs_hosp_disp_clr_work_int_remark == remark6 &&
            opdData.r_all_pt_cr_ar_well == care_areas_status &&
            opdData.r_all_pt_cr_ar_well_photo_url == image7 &&
            opdData.r_all_pt_cr_ar_well_remark == remark7 &&
            opdData.is_thr_wash_bas_avl_nr_use == wash_basin_available_status &&
            opdData.is_thr_wash_bas_avl_nr_use_photo_url == image8 &&
            opdData.is_thr_wash_bas_avl_nr_use_remark == remark8 &&
            opdData.is_alcohol_bsd_hnd_rub_avl == alcohol_hand_rub_status &&
            opdData.is_alcohol_bsd_hnd_rub_avl_photo_url == image9 &&
            opdData.is_alcohol_bsd_hnd_rub_avl_remark == remark9 &&
            opdData.chk_water_avl_point_use == use_for_washing_status &&
            opdData.chk_water_avl_point_use_photo_url == image10 &&
            opdData.chk_water_avl_point_use_remark == remark10 &&
            opdData.r_hand_wash_inst_disp == hand_hygiene_status &&
            opdData.r_hand_wash_inst_disp_photo_url == image11 &&
            opdData.r_hand_wash_inst_disp_remark == remark11
        ) {
            // The early exit closes the progress dialog and clears isSaving without touching the
            // status list or showing the save dialog.
            runOnUiThread {
                this.CloseProgressDialog()
                isSaving = false
            }
            return
        }
    }

    // The status list from loadArrayList is written before the OPD row on both the insert and
    // update paths, but never on the unchanged early exit above.
    database!!.AssessmentStatus_DAO().updateAssessmentStatus(loadArrayList())

    if (sql_status) {
        // Opd_Model arguments are positional: the id comes first, then status, photo URL and
        // remark for each item in form order. Moving one argument shifts every later value into
        // the wrong column.
        val opdModel = Opd_Model(
            local_id,
            out_patient_department_status,
            image1,
            remark1,
            screen_curtains_status,
            image2,
            remark2,
            availability_functional_equipment_status,
            image3,
            remark3,
            user_charges_status,
            image4,
            remark4,
            point_of_waste_status,
            image5,
            remark5,
            segregation_handling_status,
            image6,
            remark6,
            care_areas_status,
            image7,
            remark7,
            wash_basin_available_status,
            image8,
            remark8,
            alcohol_hand_rub_status,
            image9,
            remark9,
            use_for_washing_status,
            image10,
            remark10,
            hand_hygiene_status,
            image11,
            remark11
        )
        database!!.OPD_DAO().updateOPDData(opdModel)
    } else {
        // This model is built exactly like the update one; only the DAO call that follows differs.
        val opdModel = Opd_Model(
            local_id,
            out_patient_department_status,
            image1,
            remark1,
            screen_curtains_status,
            image2,
            remark2,
            availability_functional_equipment_status,
            image3,
            remark3,
            user_charges_status,
            image4,
            remark4,
            point_of_waste_status,
            image5,
            remark5,
            segregation_handling_status,
            image6,
            remark6,
            care_areas_status,
            image7,
            remark7,
            wash_basin_available_status,
            image8,
            remark8,
            alcohol_hand_rub_status,
            image9,
            remark9,
            use_for_washing_status,
            image10,
            remark10,
            hand_hygiene_status,
            image11,
            remark11
        )
        database!!.OPD_DAO().insertOPDData(opdModel)
        // After the first insert, later saves update that row.
        sql_status = true
        // The id is read back from the stored row after the insert, so the next save's comparison
        // and update use the same local_id.
        local_id = database!!.OPD_DAO().getOPDData().id
    }

    // The progress dialog is closed on every path that reaches this point, before branching on
    // from.
    CloseProgressDialog()

    when {
        // The match ignores case, so "Save" and "SAVE" also clear isSaving and show the save
        // dialog.
        from.equals("save", ignoreCase = true) -> {
            isSaving = false
            runOnUiThread { this.SaveDataDialog() }
        }
        from.equals("sync", ignoreCase = true) -> {
            // The row is read back from the database, so syncOpdData receives the values just
            // stored rather than the in-memory fields.
            val opdData = database!!.OPD_DAO().getOPDData()
            if (isOnline(applicationContext)) {
                syncOpdData(opdData)
            } else {
                // The Toast is posted with runOnUiThread because this suspend function can be
                // running off the main thread; isSaving is cleared so that another save can start.
                runOnUiThread { Toast.makeText(this, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show() }
                isSaving = false
            }
        }
        else -> isSaving = false
    }
}
