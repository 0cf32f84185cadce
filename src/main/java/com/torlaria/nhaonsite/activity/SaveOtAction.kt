/*
 * Saves the operating-theatre assessment held by OtActivity to the local database, then runs a
 * follow-up chosen by "from". run reads all form state straight from the activity. When a stored
 * row exists and the assessment is marked finish, it compares that row field by field with the
 * form and stops early if nothing differs. Otherwise it updates the assessment status, updates or
 * inserts the OT row depending on sql_status, and closes the progress dialog before the follow-up.
 * It shares sql_status, local_id and isSaving with the activity, reading and writing all three.
 */
package com.torlaria.nhaonsite.activity

import android.widget.Toast
import com.torlaria.nhaonsite.Database.OTDataBase.Ot_Model_app
import com.torlaria.nhaonsite.util.AppConstant

/**
 * Writes the OT form to the local database. "from" then selects the follow-up: "save" shows the
 * save dialog, "sync" pushes the stored row, and anything else only clears isSaving.
 */
internal class SaveOtAction(
        private val activity: OtActivity,
        private val from: String) {
    /**
     * Only the early-exit and dialog or toast steps are posted with runOnUiThread. The DAO calls
     * and CloseProgressDialog at the end run on whatever thread calls run.
     */
    fun run() {
        // This is called before any image field is read, so whatever it prepares is in place for
        // both the comparison and the write.
        activity.makeImageData()
        // sql_status is true once a row has been stored, as the insert branch below shows. The
        // unchanged-data shortcut only applies in that case.
        if (activity.sql_status) {
            // The status check ignores case, so "Finish" or "FINISH" also count. arrayList is
            // force-unwrapped here and throws if it is null.
            if (activity.arrayList!!.get(activity.click_position).KEY_ASSESSEMENT_STATUS.equals("finish", ignoreCase = true)) {
                // The stored row must also carry local_id as its id, or the comparison fails and a
                // normal save follows.
                val data = activity.database!!.OT_DAO().getOTData()
                // a finished assessment whose stored data is unchanged needs no new save
                if (data != null) if (data.id == activity.local_id && data.does_hosp_hs_facility_ot == activity.operating_theatre_status && data.is_thr_prop_dem_in_ot == activity.proper_demarcation_status && data.is_thr_prop_dem_in_ot_photo_url == activity.image2 && data.is_thr_prop_dem_in_ot_remark == activity.remark2 && data.is_sign_stat_avl_out_ot == activity.signage_stating_status && data.is_sign_stat_avl_out_ot_photo_url == activity.image3 && data.is_sign_stat_avl_out_ot_remark == activity.remark3 && data.is_pre_op_area_well_ill == activity.Pre_operative_status && data.is_pre_op_area_well_ill_photo_url == activity.image4 && data.is_pre_op_area_well_ill_remark == activity.remark4 && data.is_post_op_area_well_ill == activity.Post_operative_status && data.is_post_op_area_well_ill_photo_url == activity.image5 && data.is_post_op_area_well_ill_remark == activity.remark5 && data.r_chng_room_avl_m_f == activity.changing_rooms_status && data.r_chng_room_avl_m_f_photo_url == activity.image6 && data.r_chng_room_avl_m_f_remark == activity.remark6 && data.is_ent_ot_alw_chng_at == activity.attire_status && data.is_ent_ot_alw_chng_at_photo_url == activity.image7 && data.is_ent_ot_alw_chng_at_remark == activity.remark7 && data.r_suff_ac_avl_main_temp == activity.conditioners_heaters_status && data.r_suff_ac_avl_main_temp_photo_url == activity.image8 && data.r_suff_ac_avl_main_temp_remark == activity.remark8 && data.r_clr_cod_bin_avl == activity.colour_coded_bins_status && data.r_clr_cod_bin_avl_photo_url == activity.image9 && data.r_clr_cod_bin_avl_remark == activity.remark9 && data.hs_hosp_disp_clr_work_in == activity.segregation_and_handling_status && data.hs_hosp_disp_clr_work_in_photo_url == activity.image10 && data.hs_hosp_disp_clr_work_in_remark == activity.remark10 && data.r_all_pt_cr_ar_well == activity.patient_care_status && data.r_all_pt_cr_ar_well_photo_url == activity.image11 && data.r_all_pt_cr_ar_well_remark == activity.remark11 && data.is_thr_wash_bas_avl_nr_use == activity.antiseptic_dispenser_status && data.is_thr_wash_bas_avl_nr_use_photo_url == activity.image12 && data.is_thr_wash_bas_avl_nr_use_remark == activity.remark12 && data.is_alcohol_bsd_hnd_rub_avl == activity.hand_rub_available_status && data.is_alcohol_bsd_hnd_rub_avl_photo_url == activity.image13 && data.is_alcohol_bsd_hnd_rub_avl_remark == activity.remark13 && data.chk_water_avl_point_use == activity.washing_hands_status && data.chk_water_avl_point_use_photo_url == activity.image14 && data.chk_water_avl_point_use_remark == activity.remark14 && data.r_hand_wash_inst_disp == activity.hand_washing_instructions_status && data.r_hand_wash_inst_disp_photo_url == activity.image15 && data.r_hand_wash_inst_disp_remark == activity.remark15) {
                    // Skips the status update, the write and every "from" follow-up. It only
                    // closes the dialog and clears isSaving.
                    activity.runOnUiThread( Runnable {
                        activity.CloseProgressDialog()
                        activity.isSaving = false
                    })
                    return
                }
            }
        }
        // The status update runs on both the insert and update paths. It sits after the shortcut,
        // so an unchanged finished assessment keeps its status untouched.
        activity.database!!.AssessmentStatus_DAO().updateAssessmentStatus(activity.loadArrayList())
        if (activity.sql_status) {
            // The third and fourth constructor arguments are always empty strings, and the
            // shortcut comparison above skips them. Only the remaining fields decide whether a
            // save is needed.
            val otModelApp = Ot_Model_app(activity.local_id, activity.operating_theatre_status, "", "", activity.proper_demarcation_status, activity.image2, activity.remark2, activity.signage_stating_status, activity.image3, activity.remark3, activity.Pre_operative_status, activity.image4, activity.remark4, activity.Post_operative_status, activity.image5, activity.remark5, activity.changing_rooms_status, activity.image6, activity.remark6, activity.attire_status, activity.image7, activity.remark7, activity.conditioners_heaters_status, activity.image8, activity.remark8, activity.colour_coded_bins_status, activity.image9, activity.remark9, activity.segregation_and_handling_status, activity.image10, activity.remark10, activity.patient_care_status, activity.image11, activity.remark11, activity.antiseptic_dispenser_status, activity.image12, activity.remark12, activity.hand_rub_available_status, activity.image13, activity.remark13, activity.washing_hands_status, activity.image14, activity.remark14, activity.hand_washing_instructions_status, activity.image15, activity.remark15)
            activity.database!!.OT_DAO().updateOTData(otModelApp)
        } else {
            // This argument list matches the update branch exactly. A new form field must be added
            // here, in the update branch and in the comparison, or the save and the shortcut will
            // disagree.
            val otModelApp = Ot_Model_app(activity.local_id, activity.operating_theatre_status, "", "", activity.proper_demarcation_status, activity.image2, activity.remark2, activity.signage_stating_status, activity.image3, activity.remark3, activity.Pre_operative_status, activity.image4, activity.remark4, activity.Post_operative_status, activity.image5, activity.remark5, activity.changing_rooms_status, activity.image6, activity.remark6, activity.attire_status, activity.image7, activity.remark7, activity.conditioners_heaters_status, activity.image8, activity.remark8, activity.colour_coded_bins_status, activity.image9, activity.remark9, activity.segregation_and_handling_status, activity.image10, activity.remark10, activity.patient_care_status, activity.image11, activity.remark11, activity.antiseptic_dispenser_status, activity.image12, activity.remark12, activity.hand_rub_available_status, activity.image13, activity.remark13, activity.washing_hands_status, activity.image14, activity.remark14, activity.hand_washing_instructions_status, activity.image15, activity.remark15)
            activity.database!!.OT_DAO().insertOTData(otModelApp)
            // After the first insert, later runs take the update branch, on that row.
            activity.sql_status = true
            // The id is read back after the insert, so local_id takes whatever id the store gave
            // the new row.
            activity.local_id = activity.database!!.OT_DAO().getOTData().id
        }
        // The progress dialog is closed before every follow-up, including the sync path.
        activity.CloseProgressDialog()
        if (from.equals("save", ignoreCase = true)) {
            // isSaving is cleared before the dialog is posted, so a new save can start while it
            // shows.
            activity.isSaving = false
            activity.runOnUiThread( Runnable { activity.SaveDataDialog() })
        } else if (from.equals("sync", ignoreCase = true)) {
            // The row is re-read after the write, so the sync sends exactly what was stored, ids
            // included.
            val ot = activity.database!!.OT_DAO().getOTData()
            if (activity.isOnline(activity.applicationContext)) {
                // This path leaves isSaving as it is.
                activity.syncData(ot)
            } else {
                // When offline, the row stays saved locally. The user only sees a toast, and the
                // progress view is dismissed on the UI thread.
                activity.runOnUiThread( Runnable {
                    Toast.makeText(activity, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()
                    activity.dismissProgress()
                })
                activity.isSaving = false
            }
        } else {
            // Any other value, for example "" or "back", saves and then just clears isSaving, with
            // no dialog and no sync.
            activity.isSaving = false
        }
    }

}
