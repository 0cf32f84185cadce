/*
 * Saves the emergency department assessment form held by EmergencyDepartmentActivity to the local
 * database. It then either confirms the save or sends the stored row on to sync. A finished
 * assessment whose stored row already matches every current answer is not written again. Otherwise
 * the assessment status list is updated, and the single department row is updated or inserted
 * depending on sql_status. After an insert the activity switches to update mode and takes the new
 * row's id. isSaving is cleared on every path except the online sync path.
 */
package com.torlaria.nhaonsite.activity

import android.view.Gravity
import android.widget.EditText
import android.widget.Toast
import com.torlaria.nhaonsite.Database.EmergencyDepartmentDataBase.EmergencyDepartment_Model
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.util.AppConstant

/**
 * Being a suspend extension, the DAO calls run inside the caller's coroutine, while toasts are
 * posted with runOnUiThread. from is matched ignoring case: "save" shows a success toast, "sync"
 * sends the stored row, and any other value saves silently.
 */
suspend fun EmergencyDepartmentActivity.saveLocalData(
    from: String
) {
    // Runs before both the comparison and the writes, so both read the activity's state only after
    // it has run.
    makeImageData()

    // sql_status is true once a row exists, since the insert branch below sets it, so the
    // unchanged-data check is only attempted for a row that was saved before.
    if (sql_status) {
        // Only an assessment whose entry at click_position is marked finished, in any letter case
        // such as "Finish", may skip the save.
        if (arrayList!![click_position].KEY_ASSESSEMENT_STATUS.equals("finish", ignoreCase = true)) {
            // getEmergencyData takes no argument and is read as the one department row. A null
            // result means no row, and the save goes ahead.
            val current_data = database!!.EmergencyDepartment_DAO().getEmergencyData()
            // The check compares the stored id with local_id, the facility status, and the status,
            // photo and remark of each of the sixteen later questions. The remark for the
            // infection question is read live from its EditText, as it is when saving. The two
            // columns written as empty strings are not compared.
            if (current_data != null) {
                // Nothing changed since the last save of a finished assessment
                if (current_data.id == local_id && current_data.does_hosp_has_facility_emer_dep.equals(
                        facility_of_emergency_status
                    )
                    && current_data.r_cont_det_doc_readily.equals(available_displayed_status)
                    && current_data.r_cont_det_doc_readily_photo_url.equals(image2)
                    && current_data.r_cont_det_doc_readily_remark.equals(remark2)
                    && current_data.is_thr_nurse_call_fac_avl.equals(nurse_call_facility_status)
                    && current_data.is_thr_nurse_call_fac_avl_photo_url.equals(image3)
                    && current_data.is_thr_nurse_call_fac_avl_remark.equals(remark3)
                    && current_data.atleast_one_med_off_nurse_avl.equals(medical_officer_status)
                    && current_data.atleast_one_med_off_nurse_avl_photo_url.equals(image4)
                    && current_data.atleast_one_med_off_nurse_avl_remark.equals(remark4)
                    && current_data.does_hosp_hs_emer_fac_bfr_trans.equals(
                        transfer_referral_status
                    )
                    && current_data.does_hosp_hs_emer_fac_bfr_trans_photo_url.equals(image5)
                    && current_data.does_hosp_hs_emer_fac_bfr_trans_remark.equals(remark5)
                    && current_data.does_hosp_staff_exp_usage_med.equals(
                        preventing_infections_status
                    )
                    && current_data.does_hosp_staff_exp_usage_med_photo_url.equals(image6)
                    && current_data.does_hosp_staff_exp_usage_med_remark.equals(findViewById<EditText>(R.id.remark_preventing_infections).text.toString())
                    && current_data.hs_hosp_disp_cpr_algo.equals(cpr_algorithm_status)
                    && current_data.hs_hosp_disp_cpr_algo_photo_url.equals(image7)
                    && current_data.hs_hosp_disp_cpr_algo_remark.equals(remark7)
                    && current_data.hs_hosp_disp_list_user_charges.equals(list_of_user_status)
                    && current_data.hs_hosp_disp_list_user_charges_photo_url.equals(image8)
                    && current_data.hs_hosp_disp_list_user_charges_remark.equals(remark8)
                    && current_data.is_pass_road_recv_area_wide_ambu.equals(receiving_triage_status)
                    && current_data.is_pass_road_recv_area_wide_ambu_photo_url.equals(image9)
                    && current_data.is_pass_road_recv_area_wide_ambu_remark.equals(remark9)
                    && current_data.is_corri_emer_wide_pt.equals(corridor_to_emergency_status)
                    && current_data.is_corri_emer_wide_pt_photo_url.equals(image10)
                    && current_data.is_corri_emer_wide_pt_remark.equals(remark10)
                    && current_data.r_clr_coat_bins_avl.equals(waste_generation_status)
                    && current_data.r_clr_coat_bins_avl_photo_url.equals(image11)
                    && current_data.r_clr_coat_bins_avl_remark.equals(remark11)
                    && current_data.hs_hosp_dis_clr_work_inst.equals(biomedical_waste_status)
                    && current_data.hs_hosp_dis_clr_work_inst_photo_url.equals(image12)
                    && current_data.hs_hosp_dis_clr_work_inst_remark.equals(remark12)
                    && current_data.r_all_pt_care_area_well.equals(areas_well_lit_status)
                    && current_data.r_all_pt_care_area_well_photo_url.equals(image13)
                    && current_data.r_all_pt_care_area_well_remark.equals(remark13)
                    && current_data.is_thr_wash_bas_avl_with_anti_soap.equals(
                        antiseptic_with_dispenser_status
                    )
                    && current_data.is_thr_wash_bas_avl_with_anti_soap_photo_url.equals(image14)
                    && current_data.is_thr_wash_bas_avl_with_anti_soap_remark.equals(remark14)
                    && current_data.is_alcohol_bsd_hand_rub_avl.equals(alcohol_based_status)
                    && current_data.is_alcohol_bsd_hand_rub_avl_photo_url.equals(image15)
                    && current_data.is_alcohol_bsd_hand_rub_avl_remark.equals(remark15)
                    && current_data.chk_if_water_avl_wash_hands.equals(washing_hands_status)
                    && current_data.chk_if_water_avl_wash_hands_photo_url.equals(image16)
                    && current_data.chk_if_water_avl_wash_hands_remark.equals(remark16)
                    && current_data.r_hand_washing_instr_disp.equals(washing_instructions_status)
                    && current_data.r_hand_washing_instr_disp_photo_url.equals(image17)
                    && current_data.r_hand_washing_instr_disp_remark.equals(remark17)
                ) {
                    // The dialog and the toast touch views, so they are posted to the UI thread.
                    runOnUiThread {
                        CloseProgressDialog()
                        Toast.makeText(
                            this@saveLocalData,
                            "Your data saved earlier.",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    // isSaving is cleared before returning so that a later save can start. On this
                    // path nothing is written, not even the assessment status list.
                    isSaving = false
                    return
                }
            }
        }

    }

    // Each save that is not skipped writes the status list from saveArrayList() before the
    // department row, on both the update and the insert path.
    database!!.AssessmentStatus_DAO().updateAssessmentStatus(saveArrayList())

    // sql_status chooses between updating the existing row and inserting the first one.
    if (sql_status) {
        // The model is built by position: local_id, the facility status, two empty strings, then a
        // status, photo and remark triple for each question. The order must match the model's
        // constructor.
        database!!.EmergencyDepartment_DAO().updateEmergencyData(
            EmergencyDepartment_Model(
                local_id,
                facility_of_emergency_status,
                "",
                "",
                available_displayed_status,
                image2,
                remark2,
                nurse_call_facility_status,
                image3,
                remark3,
                medical_officer_status,
                image4,
                remark4,
                transfer_referral_status,
                image5,
                remark5,
                preventing_infections_status,
                image6,
                findViewById<EditText>(R.id.remark_preventing_infections).text.toString(),
                cpr_algorithm_status,
                image7,
                remark7,
                list_of_user_status,
                image8,
                remark8,
                receiving_triage_status,
                image9,
                remark9,
                corridor_to_emergency_status,
                image10,
                remark10,
                waste_generation_status,
                image11,
                remark11,
                biomedical_waste_status,
                image12,
                remark12,
                areas_well_lit_status,
                image13,
                remark13,
                antiseptic_with_dispenser_status,
                image14,
                remark14,
                alcohol_based_status,
                image15,
                remark15,
                washing_hands_status,
                image16,
                remark16,
                washing_instructions_status,
                image17,
                remark17
            )
        )
    } else {
        // The arguments are the same as in the update, including the current local_id.
        database!!.EmergencyDepartment_DAO().insertEmergencyData(
            EmergencyDepartment_Model(
                local_id,
                facility_of_emergency_status,
                "",
                "",
                available_displayed_status,
                image2,
                remark2,
                nurse_call_facility_status,
                image3,
                remark3,
                medical_officer_status,
                image4,
                remark4,
                transfer_referral_status,
                image5,
                remark5,
                preventing_infections_status,
                image6,
                findViewById<EditText>(R.id.remark_preventing_infections).text.toString(),
                cpr_algorithm_status,
                image7,
                remark7,
                list_of_user_status,
                image8,
                remark8,
                receiving_triage_status,
                image9,
                remark9,
                corridor_to_emergency_status,
                image10,
                remark10,
                waste_generation_status,
                image11,
                remark11,
                biomedical_waste_status,
                image12,
                remark12,
                areas_well_lit_status,
                image13,
                remark13,
                antiseptic_with_dispenser_status,
                image14,
                remark14,
                alcohol_based_status,
                image15,
                remark15,
                washing_hands_status,
                image16,
                remark16,
                washing_instructions_status,
                image17,
                remark17
            )
        )
        // The next save updates this row instead of inserting a second one.
        sql_status = true
        // The row is read back so that local_id holds the stored id. Without this, the later id
        // comparison in the skip check would not match.
        local_id = database!!.EmergencyDepartment_DAO().getEmergencyData().id
    }
    // Both write paths close the dialog here; the skip path closes it itself before returning.
    CloseProgressDialog()
    // Only the plain save releases isSaving before its toast; sync handles the flag below.
    if (from.equals("save", ignoreCase = true)) {
        isSaving = false
        runOnUiThread {
            Toast.makeText(this, AppConstant.save_success, Toast.LENGTH_LONG).show()
        }
    } else if (from.equals("sync", ignoreCase = true)) {
        // The row is read back from the database rather than reusing the built model, so the sync
        // gets exactly what was stored, including its id.
        val data = database!!.EmergencyDepartment_DAO().getEmergencyData()
        // When offline, the stored data stays local. A toast near the top of the screen, 20 px
        // down, tells the user, and isSaving is cleared.
        if (isOnline(applicationContext)) {
            // isSaving is not cleared on this path within this function.
            syncData(
                data
            )
        } else {
            runOnUiThread {
                val toast = Toast.makeText(this, AppConstant.offline_alert, Toast.LENGTH_LONG)
                toast.setGravity(Gravity.TOP, 0, 20)
                toast.show()
            }
            isSaving = false
        }
    } else {
        // Any other from value ends the save with no message, only releasing the flag.
        isSaving = false
    }


}
