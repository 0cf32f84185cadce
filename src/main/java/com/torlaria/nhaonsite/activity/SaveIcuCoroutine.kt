/*
 * Saves the ICU checklist held on an IcuActivity to the local database, then follows up according
 * to the caller's mode. When a stored row exists (sql_status) and the current assessment is
 * finished, that row is compared with the activity's current answers, and an exact match ends the
 * call with only the progress dialog closed. Otherwise the assessment status list is updated and
 * the row is updated or inserted; an insert puts the activity into update mode. The from argument
 * then chooses a plain save, a network sync of the stored row, or only clearing isSaving.
 */
package com.torlaria.nhaonsite.activity

import com.torlaria.nhaonsite.Database.IcuDatabase.Icu_Model

/**
 * Expects sql_status and local_id to describe the activity's stored row; after an insert the
 * function rewrites both. from is matched against save and sync ignoring case, and any other value
 * still saves.
 */
suspend fun saveIcuCoroutine(activity: IcuActivity,from:String) {
        // Runs first, so the image fields read by the comparison and by both model builds reflect
        // whatever it sets.
        activity.makeImageData()
        // A finished assessment whose stored data is unchanged needs no new save
        if (activity.sql_status && activity.arrayList!!.get(activity.click_position).KEY_ASSESSEMENT_STATUS.equals("finish", true)) {


            // Only this one stored row is read, and it can count as unchanged only if it exists
            // and its id, converted to Int, equals local_id; for example, a stored id of 3 matches
            // local_id 3.
            val data=activity.database!!.ICU_DAO().getICUData()
            // Every status, photo and remark listed must equal its activity field; a single
            // differing value, such as an edited remark, falls through to the write below.
            if (data!=null && data.id.toInt()==activity.local_id && data.does_hosp_hs_fac_icu.equals(activity.icu_status)
                && data.is_icu_flr_diff_to_wlk.equals(activity.flooring_slippery_status)
                && data.is_icu_flr_diff_to_wlk_photo_url.equals(activity.image2)
                && data.is_icu_flr_diff_to_wlk_remark.equals(activity.remark2)
                && data.ar_wndw_sealed.equals(activity.intact_sealed_status)
                && data.ar_wndw_sealed_photo_url.equals(activity.image3)
                && data.ar_wndw_sealed_remark.equals(activity.remark3)
                && data.ar_aircond_htr_mntn_temp.equals(activity.icu_conditioners_heaters_status)
                && data.ar_aircond_htr_mntn_temp_photo_url.equals(activity.image4)
                && data.ar_aircond_htr_mntn_temp_remark.equals(activity.remark4)
                && data.is_rqrd_no_stff_prsnt.equals(activity.staff_present_status)
                && data.is_rqrd_no_stff_prsnt_photo_url.equals(activity.image5)
                && data.is_rqrd_no_stff_prsnt_remark.equals(activity.remark5)
                && data.ar_crtl_cr_eqp_lst.equals(activity.ar_crtl_cr_eqp_status)
                && data.ar_crtl_cr_eqp_lst_photo_url.equals(activity.image6)
                && data.ar_crtl_cr_eqp_lst_remark.equals(activity.remark6)
                && data.is_isln_fact_avl.equals(activity.icu_isolation_facility_status)
                && data.is_isln_fact_avl_photo_url.equals(activity.image7)
                && data.is_isln_fact_avl_remark.equals(activity.remark7)
                && data.is_nurse_cll_fclt_avl.equals(activity.icu_nurse_call_status)&&  data.is_nurse_cll_fclt_avl_photo_url.equals(activity.image8)
                && data.is_nurse_cll_fclt_avl_remark.equals(activity.remark8)
                && data.ar_clr_code_avl_pnt_wst_gen.equals(activity.icu_colour_coded_status)
                && data.ar_clr_code_avl_pnt_wst_gen_photo_url.equals(activity.image9)
                && data.ar_clr_code_avl_pnt_wst_gen_remark.equals(activity.remark9)
                && data.hs_hosp_dspl_wrkn_instr.equals(activity.icu_biomedical_waste_status)
                && data.hs_hosp_dspl_wrkn_instr_photo_url.equals(activity.image10)
                && data.hs_hosp_dspl_wrkn_instr_remark.equals(activity.remark10)
                && data.ar_all_ptnt_cr_area_wll_ill.equals(activity.icu_patient_care_status)
                && data.ar_all_ptnt_cr_area_wll_ill_photo_url.equals(activity.image11)
                && data.ar_all_ptnt_cr_area_wll_ill_remark.equals(activity.remark11)
                && data.is_wsh_bsn_avl.equals(activity.icu_antiseptic_dispenser_status)
                && data.is_wsh_bsn_avl_photo_url.equals(activity.image12)
                && data.is_wsh_bsn_avl_remark.equals(activity.remark12)
                && data.alchl_bsd_hnd_rub_avl.equals(activity.icu_hand_rub_available_status)
                && data.alchl_bsd_hnd_rub_avl_photo_url.equals(activity.image13)
                && data.alchl_bsd_hnd_rub_avl_remark.equals(activity.remark13)
                && data.chk_wtr_avl_all_pnt.equals(activity.icu_washing_hands_status)
                && data.chk_wtr_avl_all_pnt_photo_url.equals(activity.image14)
                && data.chk_wtr_avl_all_pnt_remark.equals(activity.remark14)
                && data.ar_hnd_wshn_inst_dspl.equals(activity.icu_hand_washing_instructions_status)

                && data.ar_hnd_wshn_inst_dspl_photo_url.equals(activity.image15)
                && data.ar_hnd_wshn_inst_dspl_remark.equals(activity.remark15)){
                // The unchanged case returns here, skipping the status update, the database write
                // and the from handling, after closing the progress dialog on the UI thread.
                activity.runOnUiThread(SaveIcuCloseProgressRunnable(activity))
                return;
            }
        }
        // Reached by every save that is not skipped, on both the update and the insert path,
        // before the row itself is written.
        activity.database!!.AssessmentStatus_DAO().updateAssessmentStatus(activity.loadArrayList())

        // true updates the existing row, false inserts a new one.
        if (activity.sql_status) {
            // Arguments are positional: local_id, then fifteen groups of status, photo and remark
            // in checklist order, 46 values in all. A reordered or dropped value shifts every
            // later value into the wrong property, and the insert branch builds the same model, so
            // both must change together.
            val saveIcuData = Icu_Model(
                activity.local_id,
                activity.icu_status,
                activity.image1,
                activity.remark1,
                activity.flooring_slippery_status,
                activity.image2,
                activity.remark2,
                activity.intact_sealed_status,
                activity.image3,
                activity.remark3,
                activity.icu_conditioners_heaters_status,
                activity.image4,
                activity.remark4,

                activity.staff_present_status,
                activity.image5,
                activity.remark5,
                activity.ar_crtl_cr_eqp_status,
                activity.image6,
                activity.remark6,
                activity.icu_isolation_facility_status,
                activity.image7,
                activity.remark7,
                activity.icu_nurse_call_status,
                activity.image8,
                activity.remark8,
                activity.icu_colour_coded_status,
                activity.image9,
                activity.remark9,
                activity.icu_biomedical_waste_status,
                activity.image10,
                activity.remark10,
                activity.icu_patient_care_status,
                activity.image11,
                activity.remark11,
                activity.icu_antiseptic_dispenser_status,
                activity.image12,
                activity.remark12,
                activity.icu_hand_rub_available_status,
                activity.image13,
                activity.remark13,
                activity.icu_washing_hands_status,
                activity.image14,
                activity.remark14,
                activity.icu_hand_washing_instructions_status,
                activity.image15,
                activity.remark15
            )


            activity.database!!.ICU_DAO().updateICUData(saveIcuData)
        } else {
            val saveIcuData = Icu_Model(
                activity.local_id,
                activity.icu_status,
                activity.image1,
                activity.remark1,
                activity.flooring_slippery_status,
                activity.image2,
                activity.remark2,
                activity.intact_sealed_status,
                activity.image3,
                activity.remark3,
                activity.icu_conditioners_heaters_status,
                activity.image4,
                activity.remark4,

                activity.staff_present_status,
                activity.image5,
                activity.remark5,
                activity.ar_crtl_cr_eqp_status,
                activity.image6,
                activity.remark6,
                activity.icu_isolation_facility_status,
                activity.image7,
                activity.remark7,
                activity.icu_nurse_call_status,
                activity.image8,
                activity.remark8,
                activity.icu_colour_coded_status,
                activity.image9,
                activity.remark9,
                activity.icu_biomedical_waste_status,
                activity.image10,
                activity.remark10,
                activity.icu_patient_care_status,
                activity.image11,
                activity.remark11,
                activity.icu_antiseptic_dispenser_status,
                activity.image12,
                activity.remark12,
                activity.icu_hand_rub_available_status,
                activity.image13,
                activity.remark13,
                activity.icu_washing_hands_status,
                activity.image14,
                activity.remark14,
                activity.icu_hand_washing_instructions_status,
                activity.image15,
                activity.remark15
            )


            activity.database!!.ICU_DAO().insertICUData(saveIcuData)
            // The next save updates this row instead of inserting a second one.
            activity.sql_status = true
            // local_id takes the id of the row getICUData returns right after the insert, so the
            // id check in the unchanged comparison can match on the next call.
            activity.local_id = activity.database!!.ICU_DAO().getICUData().id
        }
        // Closes the dialog on every path that reached a write, before any follow-up for from.
        activity.CloseProgressDialog()
        // Example: from set to SAVE matches here because case is ignored; isSaving is cleared
        // before the save result is posted to the UI thread.
        if (from.equals("save", true)) {
            activity.isSaving = false
            activity.runOnUiThread(SaveIcuSaveDataRunnable(activity))

        } else if (from.equals("sync", true)) {

            // The row is read back after the write, so the sync sends what was just stored rather
            // than the activity's fields.
            val viewModel = activity.database!!.ICU_DAO().getICUData()
            val isNetworkAvailable = activity.isOnline(activity.applicationContext)

            // isSaving stays set on this path; SyncIcuDataCallback clears it in each of its
            // outcomes.
            if (isNetworkAvailable) {
                activity.syncIcuData(viewModel)
            } else {
                activity.runOnUiThread(SaveIcuNoInternetRunnable(activity))


                // Without a connection the row stays only in the local database, and the flag is
                // cleared here.
                activity.isSaving = false
            }
        } else {
            // Any other from value saves but shows nothing further.
            activity.isSaving = false


        }
    }
