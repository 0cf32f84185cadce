/*
 * Saves the general assessment form from the activity's views and fields into the local database,
 * and then shows a save dialog or starts a sync, depending on `from`. If a finished assessment's
 * stored record already matches every form field, it skips all writes and only closes the progress
 * dialog. Otherwise it writes the assessment status list first, and then the general record.
 * `isSaving` is cleared on every path except an online sync, where it stays set after `syncData`
 * is called.
 */
package com.torlaria.nhaonsite.activity

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.Database.GeneralDataBase.General_Model
import com.torlaria.nhaonsite.util.AppConstant

/**
 * Executes saving logic for GeneralActivity assessment data.
 *
 * Compares current UI input with local DB records.
 * Performs update or insert and handles sync trigger.
 *
 * @param from Action context ("save" or "sync").
 */
fun GeneralActivity.saveDataWork(from: String) {

    // The no-change shortcut is only tried when a stored record exists (`sql_status`) and the
    // selected row's status is "finish" in any letter case.
    if (sql_status) {
        if (arrayList!![click_position].KEY_ASSESSEMENT_STATUS.equals("finish", true)) {
            val model = database!!.General_DAO().getgeneralData()
            // If the stored record is null or has a different id than `local_id`, the code goes on
            // to the full write.
            if (model != null && model.id == local_id) {
                // All ten values must match exactly. Changing only the contact number, for
                // example, is enough to force a write.
                if (model.mark_location == findViewById<TextView>(R.id.tv_latLong).text.toString() &&
                        model.name_of_assr == findViewById<EditText>(R.id.name_assesser).text.toString() &&
                        model.selfie_assr_frn_hosp_local == selfie_front_hosp &&
                        model.name_of_hosp == findViewById<EditText>(R.id.name_hosp).text.toString() &&
                        model.add_of_hosp == findViewById<EditText>(R.id.address_hosp).text.toString() &&
                        model.name_of_auth_persn == findViewById<EditText>(R.id.name_auth_person).text.toString() &&
                        model.desgn_of_auth_prsn == findViewById<EditText>(R.id.desig_auth_person).text.toString() &&
                        model.cnt_numb == findViewById<EditText>(R.id.con_number).text.toString() &&
                        model.photo_auth_prsn_local == auth_person &&
                        model.photo_frnt_fc_hosp_bldng_local == front_face_hosp) {

                    // When nothing changed, the return also skips the sync step, even when `from`
                    // is "sync".
                    runOnUiThread {
                        CloseProgressDialog()
                        isSaving = false
                    }
                    return
                }
            }
        }
    }

    // The status list is written before the general record on every path that passes the shortcut.
    database!!.AssessmentStatus_DAO().updateAssessmentStatus(saveArrayList())

    // Both branches build the same model, with empty strings in four slots. `sql_status` decides
    // between an update alone and an update followed by an insert.
    if (sql_status) {
        val model = General_Model(
            local_id, mark_location,
            findViewById<EditText>(R.id.name_assesser).text.toString(),
            "",
            selfie_front_hosp,
            findViewById<EditText>(R.id.name_hosp).text.toString(),
            findViewById<EditText>(R.id.address_hosp).text.toString(),
            findViewById<EditText>(R.id.name_auth_person).text.toString(),
            findViewById<EditText>(R.id.desig_auth_person).text.toString(),
            findViewById<EditText>(R.id.con_number).text.toString(),
            "",
            auth_person,
            "",
            front_face_hosp
        )
        database!!.General_DAO().updateGeneralData(model)
    } else {
        val model = General_Model(
            local_id, mark_location,
            findViewById<EditText>(R.id.name_assesser).text.toString(),
            "",
            selfie_front_hosp,
            findViewById<EditText>(R.id.name_hosp).text.toString(),
            findViewById<EditText>(R.id.address_hosp).text.toString(),
            findViewById<EditText>(R.id.name_auth_person).text.toString(),
            findViewById<EditText>(R.id.desig_auth_person).text.toString(),
            findViewById<EditText>(R.id.con_number).text.toString(),
            "",
            auth_person,
            "",
            front_face_hosp
        )
        database!!.General_DAO().updateGeneralData(model)
        database!!.General_DAO().insertGeneralData(model)
    }

    CloseProgressDialog()

    // `from` is compared without regard to case, so "SAVE" also takes the save branch.
    when {
        from.equals("save", true) -> {
            isSaving = false
            runOnUiThread {
                SaveDataDialog()
            }
        }
        from.equals("sync", true) -> {
            // The record is read back from the database, so `syncData` gets the stored row rather
            // than the model built above.
            val model = database!!.General_DAO().getgeneralData()

            val context: Context = applicationContext
            if (isOnline(context)) {
                syncData(model)
            } else {
                runOnUiThread {
                    Toast.makeText(this, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()
                }
                isSaving = false
            }
        }
        else -> isSaving = false
    }
}
