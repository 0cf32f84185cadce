/*
 * Saves the signages assessment from the activity's fields into the local database and then acts
 * on the caller's request. It first rebuilds the image fields. If a row is already stored for a
 * finished assessment, it compares that row with the current values and stops without writing when
 * every field matches. Otherwise it updates the assessment status and then either updates the
 * stored row or inserts a new one. After that it closes the progress dialog and, depending on
 * `from`, shows the saved dialog, starts a sync or only clears `isSaving`.
 */
package com.torlaria.nhaonsite.activity

import com.torlaria.nhaonsite.Database.SignagesDataBase.Signages_Model

internal suspend fun SignagesActivity.saveSignagesDataCoroutine (from: String){
    // This runs before the comparison and both writes, so any change it makes to image1 through
    // image14 is what gets compared and stored.
    makeImageData()
    if (sql_status) {
        // A finished assessment whose stored data is unchanged is not written again
        if (arrayList!![click_position].KEY_ASSESSEMENT_STATUS.equals("finish", ignoreCase = true)) {
            // `getSignagesData` takes no key and returns the single stored row; the null check
            // below comes first, so a missing row falls through to the write path.
            val cursor = database!!.Signages_DAO().getSignagesData()
            // The fields are compared in groups of three (status, photo URL, remark) for 14 items.
            // Kotlin `==` on strings compares content and accepts nulls. If even one remark
            // differs, for example remark5, the whole test fails and the save goes ahead.
            if (cursor != null
                && cursor.id == local_id
                && cursor.hosp_dspl_lst_dpt_insd_its_prms == hosp_dspl_lst_dpt_insd_its_prms_status
                && cursor.hosp_dspl_lst_dpt_insd_its_prmsphoto_url == image1
                && cursor.hosp_dspl_lst_dpt_insd_its_prms_remark == remark1
                && cursor.lst_dpt_disp_bilingually == lst_dpt_disp_bilingually_status
                && cursor.lst_dpt_disp_bilingually_photo_url == image2
                && cursor.lst_dpt_disp_bilingually_remark == remark2
                && cursor.hosp_dsply_lst_of_doct_alng_wt_dpt == hosp_dsply_lst_of_doct_alng_wt_dpt_status
                && cursor.hosp_dsply_lst_of_doct_alng_wt_dpt_photo_url == image3
                && cursor.hosp_dsply_lst_of_doct_along_wt_dpt_remark == remark3
                && cursor.no_smkng_sign_dspl_within_hosp_prmss == no_smkng_sign_dspl_within_hosp_prmss_status
                && cursor.no_smkng_sign_photo_url == image4
                && cursor.no_smkng_sign_remark == remark4
                && cursor.hosp_clrly_dsply_lst_of_emerg_numb == hosp_clrly_dsply_lst_of_emerg_numb_status
                && cursor.hosp_clrly_dsply_lst_of_emerg_numb_photo_url == image5
                && cursor.hosp_clrly_dsply_lst_of_emerg_numb_remark == remark5
                && cursor.prsnc_of_fire_ext_sign == prsnc_of_fire_ext_sign_status
                && cursor.prsnc_of_fire_ext_sign_photo_url == image6
                && cursor.prsnc_of_fire_ext_sign_remark == remark6
                && cursor.has_hosp_displ_do_dont_sign_rspct_to_fire == has_hosp_displ_do_dont_sign_rspct_to_fire_status
                && cursor.hosp_displ_do_dont_sign_rspct_to_fire_photo_url == image7
                && cursor.hosp_displ_do_dont_sign_rspct_to_fire_remark == remark7
                && cursor.is_scope_serv_dspl_strtg_loc_of_hosp == is_scope_serv_dspl_strtg_loc_of_hosp_status
                && cursor.scope_serv_dspl_strtg_loc_of_hosp_photo_url == image8
                && cursor.scope_serv_dspl_strtg_loc_of_hosp_remark == remark8
                && cursor.ar_scope_servs_dsply_blngaly == ar_scope_servs_dsply_blngaly_status
                && cursor.scope_servs_dsply_blngaly_photo_url == image9
                && cursor.scope_servs_dsply_blngaly_remark == remark9
                && cursor.has_hosp_dsply_clr_iec_mat_for_patient_rght == has_hosp_dsply_clr_iec_mat_for_patient_rght_status
                && cursor.hosp_dsply_clr_iec_mat_photo_url == image10
                && cursor.hosp_dsply_clr_iec_mat_remark == remark10
                && cursor.chk_whthr_dsply_iec_mat_outdt == chk_whthr_dsply_iec_mat_outdt_status
                && cursor.dsply_iec_mat_photo_url == image11
                && cursor.dsply_iec_mat_remark == remark11
                && cursor.do_sign_dspl_in_hosp_fllw_sim_clr_schm == do_sign_dspl_in_hosp_fllw_sim_clr_schm_status
                && cursor.sign_dspl_in_hosp_fllw_sim_clr_schm_photo_url == image12
                && cursor.sign_dspl_in_hosp_fllw_sim_clr_schm_remark == remark12
                && cursor.drctnl_sign_plcd_at_all_rqrd_plc == drctnl_sign_plcd_at_all_rqrd_plc_status
                && cursor.drctnl_sign_plcd_url == image13
                && cursor.drctnl_sign_plcd_remark == remark13
                && cursor.are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara == are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_status
                && cursor.dtls_sxual_cmmtt_memb_photo_url == image14
                && cursor.dtls_sxual_cmmtt_memb_remark == remark14){
                        // Returning here skips the status update and the row write; the dialog is
                        // closed and the saving flag cleared on the UI thread.
                        runOnUiThread(SaveSignagesDataCloseRunnable(this))
                        return

            }
                }
            }

            // This status update runs on every path that gets past the early return, including the
            // first insert, and it runs before the signage row is written.
            database!!.AssessmentStatus_DAO().updateAssessmentStatus(loadArrayList())
            // `sql_status` decides the write. When it is true, a row already exists under
            // `local_id` and gets overwritten. When it is false, nothing is stored yet and a row
            // is inserted.
            if (sql_status) {
                // The arguments are positional: `local_id` comes first, then 14 groups of status,
                // image and remark in the same order as the comparison above. They must match the
                // parameter order of `Signages_Model`, or values end up in the wrong columns.
                val signages_model = Signages_Model(
                   local_id,
                   hosp_dspl_lst_dpt_insd_its_prms_status,
                   image1,
                   remark1,
                   lst_dpt_disp_bilingually_status,
                   image2,
                   remark2,
                   hosp_dsply_lst_of_doct_alng_wt_dpt_status,
                   image3,
                   remark3,
                   no_smkng_sign_dspl_within_hosp_prmss_status,
                   image4,
                   remark4,
                   hosp_clrly_dsply_lst_of_emerg_numb_status,
                   image5,
                   remark5,
                   prsnc_of_fire_ext_sign_status,
                   image6,
                   remark6,
                   has_hosp_displ_do_dont_sign_rspct_to_fire_status,
                   image7,
                   remark7,
                   is_scope_serv_dspl_strtg_loc_of_hosp_status,
                   image8,
                   remark8,
                   ar_scope_servs_dsply_blngaly_status,
                   image9,
                   remark9,
                   has_hosp_dsply_clr_iec_mat_for_patient_rght_status,
                   image10,
                   remark10,
                   chk_whthr_dsply_iec_mat_outdt_status,
                   image11,
                   remark11,
                   do_sign_dspl_in_hosp_fllw_sim_clr_schm_status,
                   image12,
                   remark12,
                   drctnl_sign_plcd_at_all_rqrd_plc_status,
                   image13,
                   remark13,
                   are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_status,
                   image14,
                   remark14
                )

                // The update writes the model that carries `local_id`, which is the id taken from
                // the row after the first insert.
                database!!.Signages_DAO().updateSignagesData(signages_model)
            } else {
                // This model is built exactly like the update branch's model; only the DAO call
                // that follows is different.
                val signages_model = Signages_Model(
                   local_id,
                   hosp_dspl_lst_dpt_insd_its_prms_status,
                   image1,
                   remark1,
                   lst_dpt_disp_bilingually_status,
                   image2,
                   remark2,
                   hosp_dsply_lst_of_doct_alng_wt_dpt_status,
                   image3,
                   remark3,
                   no_smkng_sign_dspl_within_hosp_prmss_status,
                   image4,
                   remark4,
                   hosp_clrly_dsply_lst_of_emerg_numb_status,
                   image5,
                   remark5,
                   prsnc_of_fire_ext_sign_status,
                   image6,
                   remark6,
                   has_hosp_displ_do_dont_sign_rspct_to_fire_status,
                   image7,
                   remark7,
                   is_scope_serv_dspl_strtg_loc_of_hosp_status,
                   image8,
                   remark8,
                   ar_scope_servs_dsply_blngaly_status,
                   image9,
                   remark9,
                   has_hosp_dsply_clr_iec_mat_for_patient_rght_status,
                   image10,
                   remark10,
                   chk_whthr_dsply_iec_mat_outdt_status,
                   image11,
                   remark11,
                   do_sign_dspl_in_hosp_fllw_sim_clr_schm_status,
                   image12,
                   remark12,
                   drctnl_sign_plcd_at_all_rqrd_plc_status,
                   image13,
                   remark13,
                   are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_status,
                   image14,
                   remark14
                )

                // After the insert, `sql_status` is set to true, so later saves take the update
                // branch and also reach the unchanged-data check.
                database!!.Signages_DAO().insertSignagesData(signages_model)
                sql_status = true
                // The id is read back from the stored row, not set locally, so `local_id` matches
                // the id the database holds for the comparison at the top.
                local_id = database!!.Signages_DAO().getSignagesData().id

            }
            // The dialog is closed before the `from` dispatch, for every value of `from`.
            CloseProgressDialog()
            // `from` is matched without regard to case, so "Save" and "SAVE" both take this
            // branch; any value other than save or sync only clears `isSaving`.
            if (from.equals("save", ignoreCase = true)) {
                isSaving = false
                runOnUiThread(SaveSignagesDataSaveDialogRunnable(this))
            } else if (from.equals("sync", ignoreCase = true)) {
                // The row is read back after the write so that `syncData` receives what was just
                // stored. On the online path `isSaving` is not cleared in this function.
                val dataCursor = database!!.Signages_DAO().getSignagesData()
                if (isOnline(applicationContext)) {
                    syncData(dataCursor)
                } else {
                    // UI work from this suspend function goes through `runOnUiThread`, and the
                    // runnables receive the activity as their argument.
                    runOnUiThread(SaveSignagesDataNoInternetRunnable(this))
                    isSaving = false
                }
            } else isSaving = false
}
