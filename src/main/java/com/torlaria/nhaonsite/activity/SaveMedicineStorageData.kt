/*
 * Saves the medicine storage checklist held by the activity into the local database, then shows a
 * save dialog or starts a sync depending on the caller. Statuses, image paths and remarks are read
 * straight from the activity. The write is skipped when a finished assessment's stored row already
 * matches every field; otherwise the single row from getMedicineData is updated or inserted, and
 * the assessment status is refreshed. After an insert, sql_status and local_id are set so the next
 * save takes the update branch.
 */
package com.torlaria.nhaonsite.activity

import android.widget.Toast

import com.torlaria.nhaonsite.Database.MedicineStorageDataBase.MedicineStorage_Model
import com.torlaria.nhaonsite.util.AppConstant

/**
 * from chooses the follow-up: "save" or "sync", matched case-insensitively; any other value only
 * clears isSaving.
 */
internal suspend fun saveMedicineStorageData(activity: MedicineStrorageActivity, from: String) {
    // run makes the activity the receiver, so its fields and methods are used unqualified;
    // return@run ends the whole function because run is its last statement.
    activity.run {

        // at get image path we call this make image data
        makeImageData()

        // if sql_status = true (update mode)
        // check assessment status = finish and database value == current value
        if (sql_status && arrayList!![click_position].KEY_ASSESSEMENT_STATUS.equals(
                "finish",
                true
            ) && database!!.MedicineStorage_DAO().getMedicineData()?.let { existingData ->
                existingData.id == local_id
                        && existingData.r_look_alike_drgs_stored_sep == drugs_stored_status
                        && existingData.r_look_alike_drgs_stored_sep_photo_url == image1
                        && existingData.r_look_alike_drgs_stored_sep_remark == remark1
                        && existingData.is_mdcn_stror_fac_clean == laws_and_regulations_status
                        && existingData.is_mdcn_stror_fac_clean_photo_url == image2
                        && existingData.is_mdcn_stror_fac_clean_remark == remark2
                        && existingData.is_stock_arr_neatly_apha_odr == strength_and_frequency_status
                        && existingData.is_stock_arr_neatly_apha_odr_photo_url == image3
                        && existingData.is_stock_arr_neatly_apha_odr_remark == remark3
                        && existingData.does_drg_store_use_inv_mng_soft == inventory_management_status
                        && existingData.does_drg_store_use_inv_mng_soft_photo_url == image4
                        && existingData.does_drg_store_use_inv_mng_soft_remark == remark4
                        && existingData.r_narcotic_drgs_kept_safely == narcotic_medicines_status
                        && existingData.r_narcotic_drgs_kept_safely_photo_url == image5
                        && existingData.r_narcotic_drgs_kept_safely_remark == remark5
                        && existingData.does_pharmacy_hs_list_hg_risk == high_risk_drugs_status
                        && existingData.does_pharmacy_hs_list_hg_risk_photo_url == image6
                        && existingData.does_pharmacy_hs_list_hg_risk_remark == remark6
            } == true
        ) {
            // nothing changed, only close the progress dialog
            runOnUiThread {
                CloseProgressDialog()
                // isSaving is cleared inside runOnUiThread, so it flips only once the UI thread
                // runs this block, not before return@run.
                isSaving = false
            }
            // If getMedicineData yields null, let returns null and null == true is false, so the
            // save goes ahead.
            return@run
        }

        when {
            // Both branches call updateAssessmentStatus with loadArrayList() before touching the
            // medicine row.
            sql_status -> {
                // update assessment status and current value in database
                database!!.AssessmentStatus_DAO().updateAssessmentStatus(loadArrayList())

                // Arguments are positional, so each status, image and remark must stay in the
                // constructor's order; swapping two would store values in the wrong columns
                // without any error.
                MedicineStorage_Model(
                    local_id,
                    drugs_stored_status,
                    image1, remark1,
                    laws_and_regulations_status,
                    image2, remark2,
                    strength_and_frequency_status,
                    image3, remark3,
                    inventory_management_status,
                    image4, remark4,
                    narcotic_medicines_status,
                    image5, remark5,
                    high_risk_drugs_status,
                    image6, remark6
                )
                    .also {
                        // current value update in dataabase
                        database!!.MedicineStorage_DAO().updateMedicineData(it)
                    }
            }

            else -> {

                // update assessment status and current value in database
                database!!.AssessmentStatus_DAO().updateAssessmentStatus(loadArrayList())

                MedicineStorage_Model(
                    local_id,
                    drugs_stored_status,
                    image1, remark1,
                    laws_and_regulations_status,
                    image2, remark2,
                    strength_and_frequency_status,
                    image3, remark3,
                    inventory_management_status,
                    image4, remark4,
                    narcotic_medicines_status,
                    image5, remark5,
                    high_risk_drugs_status,
                    image6, remark6
                )
                    .also {
                        // current value insert in dataabase
                        database!!.MedicineStorage_DAO().insertMedicineData(it)
                        // later saves update this row instead of inserting another
                        sql_status = true
                        // Reading back the stored row gives the id assigned on insert; a second
                        // save with sql_status true then updates that row rather than inserting a
                        // duplicate.
                        local_id = database!!.MedicineStorage_DAO().getMedicineData().id
                    }
            }
        }

        // progress dialog close
        CloseProgressDialog()

        when {
            // equals(..., true) ignores case, so "Save" also matches.
            from.equals("save", true) -> {
                isSaving = false
                // Show Dialog
                runOnUiThread { SaveDataDialog() }
            }

            // Sync sends the row read back from the database, not the activity fields, so it
            // uploads exactly what was just written.
            from.equals("sync", true) -> database!!.MedicineStorage_DAO()
                .getMedicineData()
                .also {
                    // When online, isSaving is not cleared here; only the offline branch resets
                    // it.
                    when {
                        // check Internet
                        isOnline(applicationContext) -> syncMedicineStorageData(it)
                        else -> {
                            // show Msg
                            runOnUiThread {
                                // The Toast is posted through runOnUiThread because this suspend
                                // function may run off the main thread.
                                Toast.makeText(
                                    this,
                                    AppConstant.NO_INTERNET_CONNECTED,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            // Unlike the other resets, this one runs directly on the current
                            // thread rather than through runOnUiThread.
                            isSaving = false
                        }
                    }
                }

            else -> isSaving = false
        }
    }
}
