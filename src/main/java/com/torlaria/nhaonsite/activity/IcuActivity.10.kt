package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import com.torlaria.nhaonsite.Database.IcuDatabase.Icu_Model
import com.torlaria.nhaonsite.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Screen for the ICU checklist. getIcuData restores a saved Icu_Model into its radio buttons,
 * checkboxes and photo and remark icons.
 */
class IcuActivity : BaseActivity(), View.OnClickListener {

    /**
     * Set from the id of the record passed to getIcuData; 0 means no record id has been loaded
     * yet.
     */
    var local_id: Int = 0

    // Fills the ICU checklist views from a saved record and updates the matching photo and remark icons.
    fun getIcuData(icuModel: Icu_Model) {
        // The body is dispatched to the main thread because it touches views. The call returns
        // before any field is applied, so a caller that reads local_id or a status field right
        // after getIcuData still sees the old value.
        GlobalScope.launch(Dispatchers.Main) {
            icuModel.let {

                // A null id leaves local_id at its previous value, which is 0 until a record with
                // an id has been loaded.
                it.id?.let { id ->
                    local_id = id
                }
                // Only "Yes" or "No", in any letter case, changes the views. Any other value is
                // still stored in icu_status but leaves every view as it was. The "Yes" branch
                // only enables the dependent controls. It checks nothing and shows no photo icon;
                // each answer below handles its own icon.
                it.does_hosp_hs_fac_icu?.let { hosp_status ->
                    icu_status = hosp_status
                    // The match ignores case, so "yes" and "YES" both take this branch.
                    if (icu_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.icu_yes).isChecked = true
                        findViewById<RadioButton>(R.id.flooring_slippery_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.flooring_slippery_no).isEnabled = true
                        findViewById<RadioButton>(R.id.intact_sealed_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.intact_sealed_no).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_conditioners_heaters_yes).isEnabled =
                            true
                        findViewById<RadioButton>(R.id.icu_conditioners_heaters_no).isEnabled =
                            true
                        findViewById<RadioButton>(R.id.staff_present_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.staff_present_no).isEnabled = true
                        findViewById<CheckBox>(R.id.critical_care_refrigerator).isEnabled = true
                        findViewById<CheckBox>(R.id.critical_care_drugtrolley).isEnabled = true
                        findViewById<CheckBox>(R.id.critical_care_instrolley).isEnabled = true
                        findViewById<CheckBox>(R.id.critical_care_dretrolley).isEnabled = true
                        findViewById<CheckBox>(R.id.critical_care_ventilator).isEnabled = true
                        findViewById<CheckBox>(R.id.critical_care_infusion).isEnabled = true
                        findViewById<CheckBox>(R.id.critical_care_cpap).isEnabled = true
                        findViewById<CheckBox>(R.id.critical_care_tray).isEnabled = true
                        findViewById<CheckBox>(R.id.critical_care_monitors).isEnabled = true
                        findViewById<CheckBox>(R.id.critical_care_electrical).isEnabled = true
                        findViewById<CheckBox>(R.id.critical_care_vacuum).isEnabled = true
                        findViewById<CheckBox>(R.id.critical_care_ray).isEnabled = true
                        findViewById<CheckBox>(R.id.critical_care_defibrillator).isEnabled = true
                        findViewById<CheckBox>(R.id.critical_care_not).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_isolation_facility_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_isolation_facility_no).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_nurse_call_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_nurse_call_no).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_colour_coded_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_colour_coded_no).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_biomedical_waste_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_biomedical_waste_no).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_patient_care_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_patient_care_no).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_antiseptic_dispenser_yes).isEnabled =
                            true
                        findViewById<RadioButton>(R.id.icu_antiseptic_dispenser_no).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_hand_rub_available_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_hand_rub_available_no).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_washing_hands_available).isEnabled = true
                        findViewById<RadioButton>(R.id.icu_washing_hands_noavailable).isEnabled =
                            true
                        findViewById<RadioButton>(R.id.icu_hand_washing_instructions_yes).isEnabled =
                            true
                        findViewById<RadioButton>(R.id.icu_hand_washing_instructions_no).isEnabled =
                            true
                        // Of the photo and remark icons, only the hand-washing-instructions pair
                        // is enabled here. The other photo icons are enabled by their own "Yes"
                        // answers below.
                        findViewById<ImageView>(R.id.remark_icu_hand_washing_instructions).isEnabled =
                            true
                        findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).isEnabled =
                            true
                    } else if (icu_status.equals("No", ignoreCase = true)) {
                        // These resets run before any later field of the same record is applied. A
                        // later "Yes" answer for an item below therefore shows that item's photo
                        // icon again.
                        findViewById<RadioButton>(R.id.icu_no).isChecked = true
                        findViewById<ImageView>(R.id.image_flooring_slippery).visibility =
                            View.GONE
                        findViewById<ImageView>(R.id.image_intact_sealed).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_icu_conditioners_heaters).visibility =
                            View.GONE
                        findViewById<ImageView>(R.id.image_staff_present).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_critical_care).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_icu_isolation_facility).visibility =
                            View.GONE
                        findViewById<ImageView>(R.id.image_icu_nurse_call).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_icu_colour_coded).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_icu_biomedical_waste).visibility =
                            View.GONE
                        findViewById<ImageView>(R.id.image_icu_patient_care).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).visibility =
                            View.GONE
                        findViewById<ImageView>(R.id.image_icu_hand_rub_available).visibility =
                            View.GONE
                        findViewById<ImageView>(R.id.image_icu_washing_hands).visibility = View.GONE
                        findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).visibility =
                            View.GONE
                        // Unchecking the boxes changes only the views. The equipment label list
                        // filled later is a separate collection.
                        findViewById<CheckBox>(R.id.critical_care_refrigerator).isChecked = false
                        findViewById<CheckBox>(R.id.critical_care_drugtrolley).isChecked = false
                        findViewById<CheckBox>(R.id.critical_care_instrolley).isChecked = false
                        findViewById<CheckBox>(R.id.critical_care_dretrolley).isChecked = false
                        findViewById<CheckBox>(R.id.critical_care_ventilator).isChecked = false
                        findViewById<CheckBox>(R.id.critical_care_infusion).isChecked = false
                        findViewById<CheckBox>(R.id.critical_care_cpap).isChecked = false
                        findViewById<CheckBox>(R.id.critical_care_tray).isChecked = false
                        findViewById<CheckBox>(R.id.critical_care_monitors).isChecked = false
                        findViewById<CheckBox>(R.id.critical_care_electrical).isChecked = false
                        findViewById<CheckBox>(R.id.critical_care_vacuum).isChecked = false
                        findViewById<CheckBox>(R.id.critical_care_ray).isChecked = false
                        findViewById<CheckBox>(R.id.critical_care_defibrillator).isChecked = false
                        findViewById<CheckBox>(R.id.critical_care_not).isChecked = false
                        // This clearing happens before the equipment list and its photos are read
                        // further down. A record that answers "No" but still carries those fields
                        // has them loaded again.
                        ar_crtl_cr_eqp_status = ""
                        critical_care_list.clear()
                    }
                }

                it.is_icu_flr_diff_to_wlk?.let {
                    flooring_slippery_status = it
                    if (flooring_slippery_status.equals(
                            "Yes",
                            ignoreCase = true
                        )
                    ) {
                        // "Yes" enables and shows the photo icon, and "No" hides it. In both cases
                        // the photo field below may still change the icon's image.
                        findViewById<RadioButton>(R.id.flooring_slippery_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_flooring_slippery).isEnabled = true
                        findViewById<ImageView>(R.id.image_flooring_slippery).visibility =
                            View.VISIBLE
                    } else if (flooring_slippery_status.equals(
                            "No",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.flooring_slippery_no).isChecked = true
                        findViewById<ImageView>(R.id.image_flooring_slippery).visibility =
                            View.GONE
                    }
                }

                // The stored value is a JSON object whose "uniqueArrays" array lists the photos,
                // e.g. {"uniqueArrays":["p1","p2"]}. The icon is first set to camera_selected and
                // then replaced by the count check below: two or more entries give camera, one
                // gives camera_selected, none gives camera_red. An empty string skips the whole
                // block, so the icon keeps whatever image it already had.
                it.is_icu_flr_diff_to_wlk_photo_url?.let { photo ->
                    if (photo.isNotEmpty()) {
                        // image2 keeps the raw JSON string whether or not it parses; only the list
                        // reflects the parsed entries.
                        image2 = photo
                        findViewById<ImageView>(R.id.image_flooring_slippery).setImageResource(R.mipmap.camera_selected)
                        try {
                            val jsonObject = JSONObject(image2)
                            // optJSONArray returns null when the key is missing or does not hold
                            // an array. In that case the list is left unchanged instead of an
                            // exception being thrown.
                            val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    // Entries are appended, and this method never clears the list.
                                    // Anything already in it, including entries from an earlier
                                    // call, counts toward the threshold below.
                                    flooring_slippery_list.add(jsonArray.getString(i))
                                }
                            }
                        } catch (e: JSONException) {
                            // A value that is not valid JSON is only logged. The list keeps what
                            // it held before, and the icon follows that size, so it shows
                            // camera_red if the list was empty.
                            e.printStackTrace()
                        }
                        if (flooring_slippery_list.size >= 2) {
                            findViewById<ImageView>(R.id.image_flooring_slippery).setImageResource(
                                R.mipmap.camera
                            )
                        } else if (flooring_slippery_list.size == 1) {
                            findViewById<ImageView>(R.id.image_flooring_slippery).setImageResource(
                                R.mipmap.camera_selected
                            )
                        } else {
                            findViewById<ImageView>(R.id.image_flooring_slippery).setImageResource(
                                R.mipmap.camera_red
                            )
                        }
                    }
                }

                // A null or empty remark leaves remark2 and the remark icon unchanged, so an
                // earlier value stays. The same rule holds for every remark field below.
                it.is_icu_flr_diff_to_wlk_remark?.let {
                    if (it.isNotEmpty()) {
                        remark2 = it
                        findViewById<ImageView>(R.id.remark_flooring_slippery).setImageResource(
                            R.mipmap.remark_selected
                        )
                    }
                }

                it.ar_wndw_sealed?.let {
                    intact_sealed_status = it
                    if (intact_sealed_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.intact_sealed_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_intact_sealed).isEnabled = true
                        findViewById<ImageView>(R.id.image_intact_sealed).visibility = View.VISIBLE
                    } else if (intact_sealed_status.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.intact_sealed_no).isChecked = true
                        findViewById<ImageView>(R.id.image_intact_sealed).visibility = View.GONE
                    }
                }

                // Same format and thresholds as the flooring photo field: two or more entries give
                // camera, one gives camera_selected, none gives camera_red.
                it.ar_wndw_sealed_photo_url?.let { photo ->
                    if (photo.isNotEmpty()) {
                        image3 = photo
                        findViewById<ImageView>(R.id.image_intact_sealed).setImageResource(R.mipmap.camera_selected)
                        try {
                            val jsonObject = JSONObject(image3)
                            val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    intact_sealed_list.add(jsonArray.getString(i))
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (intact_sealed_list.size >= 2) {
                            findViewById<ImageView>(R.id.image_intact_sealed).setImageResource(
                                R.mipmap.camera
                            )
                        } else if (intact_sealed_list.size == 1) {
                            findViewById<ImageView>(R.id.image_intact_sealed).setImageResource(
                                R.mipmap.camera_selected
                            )
                        } else {
                            findViewById<ImageView>(R.id.image_intact_sealed).setImageResource(
                                R.mipmap.camera_red
                            )
                        }
                    }
                }

                it.ar_wndw_sealed_remark?.let {
                    if (it.isNotEmpty()) {
                        remark3 = it
                        findViewById<ImageView>(R.id.remark_intact_sealed).setImageResource(
                            R.mipmap.remark_selected
                        )
                    }
                }

                it.ar_aircond_htr_mntn_temp?.let {
                    icu_conditioners_heaters_status = it
                    if (icu_conditioners_heaters_status.equals(
                            "Yes",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.icu_conditioners_heaters_yes).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_icu_conditioners_heaters).isEnabled =
                            true
                        findViewById<ImageView>(R.id.image_icu_conditioners_heaters).visibility =
                            View.VISIBLE
                    } else if (icu_conditioners_heaters_status.equals(
                            "No",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.icu_conditioners_heaters_no).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_icu_conditioners_heaters).visibility =
                            View.GONE
                    }
                }

                it.ar_aircond_htr_mntn_temp_photo_url?.let { photo ->
                    if (photo.isNotEmpty()) {
                        image4 = photo
                        findViewById<ImageView>(R.id.image_icu_conditioners_heaters).setImageResource(
                            R.mipmap.camera_selected
                        )
                        try {
                            val jsonObject = JSONObject(image4)
                            val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    icu_conditioners_heaters_list.add(jsonArray.getString(i))
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (icu_conditioners_heaters_list.size >= 2) {
                            findViewById<ImageView>(R.id.image_icu_conditioners_heaters).setImageResource(
                                R.mipmap.camera
                            )
                        } else if (icu_conditioners_heaters_list.size == 1) {
                            findViewById<ImageView>(R.id.image_icu_conditioners_heaters).setImageResource(
                                R.mipmap.camera_selected
                            )
                        } else {
                            findViewById<ImageView>(R.id.image_icu_conditioners_heaters).setImageResource(
                                R.mipmap.camera_red
                            )
                        }
                    }
                }

                it.ar_aircond_htr_mntn_temp_remark?.let {
                    if (it.isNotEmpty()) {
                        remark4 = it
                        findViewById<ImageView>(R.id.remark_icu_conditioners_heaters).setImageResource(
                            R.mipmap.remark_selected
                        )
                    }
                }

                it.is_rqrd_no_stff_prsnt?.let {
                    staff_present_status = it
                    if (staff_present_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.staff_present_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_staff_present).isEnabled = true
                        findViewById<ImageView>(R.id.image_staff_present).visibility = View.VISIBLE
                    } else if (staff_present_status.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.staff_present_no).isChecked = true
                        findViewById<ImageView>(R.id.image_staff_present).visibility = View.GONE
                    }
                }

                it.is_rqrd_no_stff_prsnt_photo_url?.let {
                    if (it.isNotEmpty()) {
                        image5 = it
                        findViewById<ImageView>(R.id.image_staff_present).setImageResource(R.mipmap.camera_selected)
                        try {
                            val jsonObject = JSONObject(image5)
                            val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    staff_present_list.add(jsonArray.getString(i))
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        // This item needs four photos for the plain camera icon, not two. One to
                        // three photos show camera_selected and zero shows camera_red, so three
                        // stored photos give camera_selected.
                        if (staff_present_list.size >= 4) {
                            findViewById<ImageView>(R.id.image_staff_present).setImageResource(R.mipmap.camera)
                        } else if (staff_present_list.size == 1 || staff_present_list.size == 2 || staff_present_list.size == 3) {
                            findViewById<ImageView>(R.id.image_staff_present).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_staff_present).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }

                it.is_rqrd_no_stff_prsnt_remark?.let {
                    if (it.isNotEmpty()) {
                        remark5 = it
                        findViewById<ImageView>(R.id.remark_staff_present).setImageResource(
                            R.mipmap.remark_selected
                        )
                    }
                }

                // Unlike the other remarks, this field is read without a null check, so the model
                // must supply a non-null value for it. An empty remark leaves remark6 and the
                // remark icon unchanged.
                if (it.ar_crtl_cr_eqp_lst_remark.isNotEmpty()) {
                    remark6 = it.ar_crtl_cr_eqp_lst_remark
                    findViewById<ImageView>(R.id.remark_critical_care).setImageResource(R.mipmap.remark_selected)
                }

                // The equipment answer uses the same {"uniqueArrays": [...]} form as the photo
                // fields, here holding the selected equipment labels. The raw string is kept in
                // ar_crtl_cr_eqp_status whether or not it parses, and a parse failure is only
                // logged.
                it.ar_crtl_cr_eqp_lst?.let {
                    ar_crtl_cr_eqp_status = it
                    try {
                        val jsonObject = JSONObject(ar_crtl_cr_eqp_status)
                        val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                        if (jsonArray != null) {
                            for (i in 0 until jsonArray.length()) {
                                // Labels are appended, so the count used for the photo target
                                // below includes anything already in the list.
                                ar_crtl_cr_eqp_lst_list_cheked.add(jsonArray.getString(i))
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // Labels are applied in list order, and each recognised label sets the
                    // visibility of the shared photo icon, so the last recognised label wins. For
                    // ["Ventilator", "Not Applicable"] the icon ends up hidden; for ["Not
                    // Applicable", "Ventilator"] it ends up visible. A label must equal one of the
                    // strings below, ignoring case. Any other label checks nothing and leaves
                    // visibility as it was. Boxes are only ever checked here, never unchecked.
                    for (i in ar_crtl_cr_eqp_lst_list_cheked.indices) {
                        when {
                            ar_crtl_cr_eqp_lst_list_cheked[i].equals("Refrigerator", ignoreCase = true) -> {
                                findViewById<CheckBox>(R.id.critical_care_refrigerator).isChecked = true
                                findViewById<ImageView>(R.id.image_critical_care).visibility = View.VISIBLE
                            }
                            ar_crtl_cr_eqp_lst_list_cheked[i].equals("Crash cart/Drug trolley", ignoreCase = true) -> {
                                findViewById<CheckBox>(R.id.critical_care_drugtrolley).isChecked = true
                                findViewById<ImageView>(R.id.image_critical_care).visibility = View.VISIBLE
                            }
                            ar_crtl_cr_eqp_lst_list_cheked[i].equals("Instrument trolley", ignoreCase = true) -> {
                                findViewById<CheckBox>(R.id.critical_care_instrolley).isChecked = true
                                findViewById<ImageView>(R.id.image_critical_care).visibility = View.VISIBLE
                            }
                            ar_crtl_cr_eqp_lst_list_cheked[i].equals("Dressing trolley", ignoreCase = true) -> {
                                findViewById<CheckBox>(R.id.critical_care_dretrolley).isChecked = true
                                findViewById<ImageView>(R.id.image_critical_care).visibility = View.VISIBLE
                            }
                            ar_crtl_cr_eqp_lst_list_cheked[i].equals("Ventilator", ignoreCase = true) -> {
                                findViewById<CheckBox>(R.id.critical_care_ventilator).isChecked = true
                                findViewById<ImageView>(R.id.image_critical_care).visibility = View.VISIBLE
                            }
                            ar_crtl_cr_eqp_lst_list_cheked[i].equals("Infusion pump", ignoreCase = true) -> {
                                findViewById<CheckBox>(R.id.critical_care_infusion).isChecked = true
                                findViewById<ImageView>(R.id.image_critical_care).visibility = View.VISIBLE
                            }
                            ar_crtl_cr_eqp_lst_list_cheked[i].equals("C-PAP", ignoreCase = true) -> {
                                findViewById<CheckBox>(R.id.critical_care_cpap).isChecked = true
                                findViewById<ImageView>(R.id.image_critical_care).visibility = View.VISIBLE
                            }
                            ar_crtl_cr_eqp_lst_list_cheked[i].equals("Tray", ignoreCase = true) -> {
                                findViewById<CheckBox>(R.id.critical_care_tray).isChecked = true
                                findViewById<ImageView>(R.id.image_critical_care).visibility = View.VISIBLE
                            }
                            ar_crtl_cr_eqp_lst_list_cheked[i].equals("Monitors", ignoreCase = true) -> {
                                findViewById<CheckBox>(R.id.critical_care_monitors).isChecked = true
                                findViewById<ImageView>(R.id.image_critical_care).visibility = View.VISIBLE
                            }
                            ar_crtl_cr_eqp_lst_list_cheked[i].equals("Electrical panel with a bed", ignoreCase = true) -> {
                                findViewById<CheckBox>(R.id.critical_care_electrical).isChecked = true
                                findViewById<ImageView>(R.id.image_critical_care).visibility = View.VISIBLE
                            }
                            ar_crtl_cr_eqp_lst_list_cheked[i].equals("Bedhead panel with an outlet for Oxygen and vacuum", ignoreCase = true) -> {
                                findViewById<CheckBox>(R.id.critical_care_vacuum).isChecked = true
                                findViewById<ImageView>(R.id.image_critical_care).visibility = View.VISIBLE
                            }
                            ar_crtl_cr_eqp_lst_list_cheked[i].equals("X-ray view box", ignoreCase = true) -> {
                                findViewById<CheckBox>(R.id.critical_care_ray).isChecked = true
                                findViewById<ImageView>(R.id.image_critical_care).visibility = View.VISIBLE
                            }
                            ar_crtl_cr_eqp_lst_list_cheked[i].equals("Defibrillator", ignoreCase = true) -> {
                                findViewById<CheckBox>(R.id.critical_care_defibrillator).isChecked = true
                                findViewById<ImageView>(R.id.image_critical_care).visibility = View.VISIBLE
                            }
                            ar_crtl_cr_eqp_lst_list_cheked[i].equals("Not Applicable", ignoreCase = true) -> {
                                findViewById<CheckBox>(R.id.critical_care_not).isChecked = true
                                // "Not Applicable" is the only label that hides the equipment
                                // photo icon.
                                findViewById<ImageView>(R.id.image_critical_care).visibility = View.GONE
                            }
                        }
                    }
                }

                // This block compares its photo count against the equipment list, so it must run
                // after the equipment block. Moved above it, the comparison would use an empty
                // list or one left from an earlier call.
                it.ar_crtl_cr_eqp_lst_photo_url?.let {
                    if (it.isNotEmpty()) {
                        // image6 keeps the raw string; the icon depends on the parsed list size
                        // measured against the equipment label count.
                        image6 = it
                        findViewById<ImageView>(R.id.image_critical_care).setImageResource(R.mipmap.camera_selected)
                        try {
                            val jsonObject = JSONObject(image6)
                            val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    critical_care_list.add(jsonArray.getString(i))
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        when {
                            // The photo target is the number of equipment labels read above, not a
                            // fixed count. With three labels and two photos the icon is
                            // camera_selected; with three or more photos it is camera. With no
                            // labels, any photo count meets the target, zero included, and shows
                            // camera. Every label counts toward the target, including "Not
                            // Applicable" and labels that matched no checkbox.
                            critical_care_list.size >= ar_crtl_cr_eqp_lst_list_cheked.size -> {
                                findViewById<ImageView>(R.id.image_critical_care).setImageResource(R.mipmap.camera)
                            }
                            critical_care_list.size < ar_crtl_cr_eqp_lst_list_cheked.size -> {
                                findViewById<ImageView>(R.id.image_critical_care).setImageResource(R.mipmap.camera_selected)
                            }
                            else -> {
                                findViewById<ImageView>(R.id.image_critical_care).setImageResource(R.mipmap.camera_red)
                            }
                        }
                    }
                }

                it.is_isln_fact_avl?.let {
                    icu_isolation_facility_status = it
                    if (icu_isolation_facility_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.icu_isolation_facility_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_icu_isolation_facility).isEnabled = true
                        findViewById<ImageView>(R.id.image_icu_isolation_facility).visibility =
                            View.VISIBLE
                    } else if (icu_isolation_facility_status.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.icu_isolation_facility_no).isChecked = true
                        findViewById<ImageView>(R.id.image_icu_isolation_facility).visibility =
                            View.GONE
                    }
                }

                it.is_isln_fact_avl_photo_url?.let {
                    if (it.isNotEmpty()) {
                        image7 = it
                        findViewById<ImageView>(R.id.image_icu_isolation_facility).setImageResource(
                            R.mipmap.camera_selected
                        )
                        try {
                            val jsonObject = JSONObject(image7)
                            val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    icu_isolation_facility_list.add(jsonArray.getString(i))
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (icu_isolation_facility_list.size >= 2) {
                            findViewById<ImageView>(R.id.image_icu_isolation_facility).setImageResource(
                                R.mipmap.camera
                            )
                        } else if (icu_isolation_facility_list.size == 1) {
                            findViewById<ImageView>(R.id.image_icu_isolation_facility).setImageResource(
                                R.mipmap.camera_selected
                            )
                        } else {
                            findViewById<ImageView>(R.id.image_icu_isolation_facility).setImageResource(
                                R.mipmap.camera_red
                            )
                        }
                    }
                }

                it.is_isln_fact_avl_remark?.let {
                    if (it.isNotEmpty()) {
                        remark7 = it
                        findViewById<ImageView>(R.id.remark_icu_isolation_facility).setImageResource(
                            R.mipmap.remark_selected
                        )
                    }
                }

                it.is_nurse_cll_fclt_avl?.let {
                    icu_nurse_call_status = it
                    if (icu_nurse_call_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.icu_nurse_call_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_icu_nurse_call).isEnabled = true
                        findViewById<ImageView>(R.id.image_icu_nurse_call).visibility = View.VISIBLE
                    } else if (icu_nurse_call_status.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.icu_nurse_call_no).isChecked = true
                        findViewById<ImageView>(R.id.image_icu_nurse_call).visibility = View.GONE
                    }
                }

                it.is_nurse_cll_fclt_avl_photo_url?.let {
                    if (it.isNotEmpty()) {
                        image8 = it
                        findViewById<ImageView>(R.id.image_icu_nurse_call).setImageResource(R.mipmap.camera_selected)
                        try {
                            val jsonObject = JSONObject(image8)
                            val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    icu_nurse_call_list.add(jsonArray.getString(i))
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (icu_nurse_call_list.size >= 2) {
                            findViewById<ImageView>(R.id.image_icu_nurse_call).setImageResource(R.mipmap.camera)
                        } else if (icu_nurse_call_list.size == 1) {
                            findViewById<ImageView>(R.id.image_icu_nurse_call).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_icu_nurse_call).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }

                it.is_nurse_cll_fclt_avl_remark?.let {
                    if (it.isNotEmpty()) {
                        remark8 = it
                        findViewById<ImageView>(R.id.remark_icu_nurse_call).setImageResource(R.mipmap.remark_selected)
                    }
                }

                // For this question the photo icon stays visible for "No" as well as "Yes". Only
                // "Yes" also enables it.
                it.ar_clr_code_avl_pnt_wst_gen?.let {
                    icu_colour_coded_status = it
                    if (icu_colour_coded_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.icu_colour_coded_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_icu_colour_coded).isEnabled = true
                        findViewById<ImageView>(R.id.image_icu_colour_coded).visibility =
                            View.VISIBLE
                    } else if (icu_colour_coded_status.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.icu_colour_coded_no).isChecked = true
                        findViewById<ImageView>(R.id.image_icu_colour_coded).visibility =
                            View.VISIBLE
                    }
                }

                it.ar_clr_code_avl_pnt_wst_gen_photo_url?.let {
                    if (it.isNotEmpty()) {
                        image9 = it
                        findViewById<ImageView>(R.id.image_icu_colour_coded).setImageResource(R.mipmap.camera_selected)
                        try {
                            val jsonObject = JSONObject(image9)
                            val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    icu_colour_coded_list.add(jsonArray.getString(i))
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (icu_colour_coded_list.size >= 2) {
                            findViewById<ImageView>(R.id.image_icu_colour_coded).setImageResource(R.mipmap.camera)
                        } else if (icu_colour_coded_list.size == 1) {
                            findViewById<ImageView>(R.id.image_icu_colour_coded).setImageResource(R.mipmap.camera_selected)
                        } else {
                            findViewById<ImageView>(R.id.image_icu_colour_coded).setImageResource(R.mipmap.camera_red)
                        }
                    }
                }

                it.ar_clr_code_avl_pnt_wst_gen_remark?.let {
                    if (it.isNotEmpty()) {
                        remark9 = it
                        findViewById<ImageView>(R.id.remark_icu_colour_coded).setImageResource(R.mipmap.remark_selected)
                    }
                }

                // As with the colour-coded question, "No" keeps the photo icon visible, and only
                // "Yes" enables it.
                it.hs_hosp_dspl_wrkn_instr?.let {
                    icu_biomedical_waste_status = it
                    if (icu_biomedical_waste_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.icu_biomedical_waste_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_icu_biomedical_waste).isEnabled = true
                        findViewById<ImageView>(R.id.image_icu_biomedical_waste).visibility =
                            View.VISIBLE
                    } else if (icu_biomedical_waste_status.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.icu_biomedical_waste_no).isChecked = true
                        findViewById<ImageView>(R.id.image_icu_biomedical_waste).visibility =
                            View.VISIBLE
                    }
                }

                it.hs_hosp_dspl_wrkn_instr_photo_url?.let {
                    if (it.isNotEmpty()) {
                        image10 = it
                        findViewById<ImageView>(R.id.image_icu_biomedical_waste).setImageResource(R.mipmap.camera_selected)
                        try {
                            val jsonObject = JSONObject(image10)
                            val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    icu_biomedical_waste_list.add(jsonArray.getString(i))
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (icu_biomedical_waste_list.size >= 2) {
                            findViewById<ImageView>(R.id.image_icu_biomedical_waste).setImageResource(
                                R.mipmap.camera
                            )
                        } else if (icu_biomedical_waste_list.size == 1) {
                            findViewById<ImageView>(R.id.image_icu_biomedical_waste).setImageResource(
                                R.mipmap.camera_selected
                            )
                        } else {
                            findViewById<ImageView>(R.id.image_icu_biomedical_waste).setImageResource(
                                R.mipmap.camera_red
                            )
                        }
                    }
                }

                it.hs_hosp_dspl_wrkn_instr_remark?.let {
                    if (it.isNotEmpty()) {
                        remark10 = it
                        findViewById<ImageView>(R.id.remark_icu_biomedical_waste).setImageResource(
                            R.mipmap.remark_selected
                        )
                    }
                }

                // "No" keeps this photo icon visible too; only "Yes" enables it.
                it.ar_all_ptnt_cr_area_wll_ill?.let {
                    icu_patient_care_status = it
                    if (icu_patient_care_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.icu_patient_care_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_icu_patient_care).isEnabled = true
                        findViewById<ImageView>(R.id.image_icu_patient_care).visibility =
                            View.VISIBLE
                    } else if (icu_patient_care_status.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.icu_patient_care_no).isChecked = true
                        findViewById<ImageView>(R.id.image_icu_patient_care).visibility =
                            View.VISIBLE
                    }
                }

                it.ar_all_ptnt_cr_area_wll_ill_photo_url?.let {
                    if (it.isNotEmpty()) {
                        image11 = it
                        findViewById<ImageView>(R.id.image_icu_patient_care).setImageResource(R.mipmap.camera_selected)
                        try {
                            val jsonObject = JSONObject(image11)
                            val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    icu_patient_care_list.add(jsonArray.getString(i))
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (icu_patient_care_list.size >= 2) {
                            findViewById<ImageView>(R.id.image_icu_patient_care).setImageResource(
                                R.mipmap.camera
                            )
                        } else if (icu_patient_care_list.size == 1) {
                            findViewById<ImageView>(R.id.image_icu_patient_care).setImageResource(
                                R.mipmap.camera_selected
                            )
                        } else {
                            findViewById<ImageView>(R.id.image_icu_patient_care).setImageResource(
                                R.mipmap.camera_red
                            )
                        }
                    }
                }

                it.ar_all_ptnt_cr_area_wll_ill_remark?.let {
                    if (it.isNotEmpty()) {
                        remark11 = it
                        findViewById<ImageView>(R.id.remark_icu_patient_care).setImageResource(
                            R.mipmap.remark_selected
                        )
                    }
                }

                it.is_wsh_bsn_avl?.let {
                    icu_antiseptic_dispenser_status = it
                    if (icu_antiseptic_dispenser_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.icu_antiseptic_dispenser_yes).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).isEnabled =
                            true
                        findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).visibility =
                            View.VISIBLE
                    } else if (icu_antiseptic_dispenser_status.equals(
                            "No",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.icu_antiseptic_dispenser_no).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).visibility =
                            View.GONE
                    }
                }

                it.is_wsh_bsn_avl_photo_url?.let {
                    if (it.isNotEmpty()) {
                        image12 = it
                        findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).setImageResource(
                            R.mipmap.camera_selected
                        )
                        try {
                            val jsonObject = JSONObject(image12)
                            val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    icu_antiseptic_dispenser_list.add(jsonArray.getString(i))
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (icu_antiseptic_dispenser_list.size >= 2) {
                            findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).setImageResource(
                                R.mipmap.camera
                            )
                        } else if (icu_antiseptic_dispenser_list.size == 1) {
                            findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).setImageResource(
                                R.mipmap.camera_selected
                            )
                        } else {
                            findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).setImageResource(
                                R.mipmap.camera_red
                            )
                        }
                    }
                }

                it.is_wsh_bsn_avl_remark?.let {
                    if (it.isNotEmpty()) {
                        remark12 = it
                        findViewById<ImageView>(R.id.remark_icu_antiseptic_dispenser).setImageResource(
                            R.mipmap.remark_selected
                        )
                    }
                }

                it.alchl_bsd_hnd_rub_avl?.let {
                    icu_hand_rub_available_status = it
                    if (icu_hand_rub_available_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.icu_hand_rub_available_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_icu_hand_rub_available).isEnabled = true
                        findViewById<ImageView>(R.id.image_icu_hand_rub_available).visibility =
                            View.VISIBLE
                    } else if (icu_hand_rub_available_status.equals(
                            "No",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.icu_hand_rub_available_no).isChecked = true
                        findViewById<ImageView>(R.id.image_icu_hand_rub_available).visibility =
                            View.GONE
                    }
                }

                it.alchl_bsd_hnd_rub_avl_photo_url?.let {
                    if (it.isNotEmpty()) {
                        image13 = it
                        findViewById<ImageView>(R.id.image_icu_hand_rub_available).setImageResource(
                            R.mipmap.camera_selected
                        )
                        try {
                            val jsonObject = JSONObject(image13)
                            val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    icu_hand_rub_available_list.add(jsonArray.getString(i))
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (icu_hand_rub_available_list.size >= 2) {
                            findViewById<ImageView>(R.id.image_icu_hand_rub_available).setImageResource(
                                R.mipmap.camera
                            )
                        } else if (icu_hand_rub_available_list.size == 1) {
                            findViewById<ImageView>(R.id.image_icu_hand_rub_available).setImageResource(
                                R.mipmap.camera_selected
                            )
                        } else {
                            findViewById<ImageView>(R.id.image_icu_hand_rub_available).setImageResource(
                                R.mipmap.camera_red
                            )
                        }
                    }
                }

                it.alchl_bsd_hnd_rub_avl_remark?.let {
                    if (it.isNotEmpty()) {
                        remark13 = it
                        findViewById<ImageView>(R.id.remark_icu_hand_rub_available).setImageResource(
                            R.mipmap.remark_selected
                        )
                    }
                }

                // This answer is stored as "Available" or "Not Available", not "Yes" or "No". Any
                // other value leaves the radio buttons and the icon untouched.
                it.chk_wtr_avl_all_pnt?.let {
                    icu_washing_hands_status = it
                    if (icu_washing_hands_status.equals("Available", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.icu_washing_hands_available).isChecked = true
                        findViewById<ImageView>(R.id.image_icu_washing_hands).isEnabled = true
                        findViewById<ImageView>(R.id.image_icu_washing_hands).visibility =
                            View.VISIBLE
                    } else if (icu_washing_hands_status.equals(
                            "Not Available",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.icu_washing_hands_noavailable).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_icu_washing_hands).visibility =
                            View.GONE
                    }
                }

                it.chk_wtr_avl_all_pnt_photo_url?.let {
                    if (it.isNotEmpty()) {
                        image14 = it
                        findViewById<ImageView>(R.id.image_icu_washing_hands).setImageResource(
                            R.mipmap.camera_selected
                        )
                        try {
                            val jsonObject = JSONObject(image14)
                            val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    icu_washing_hands_list.add(jsonArray.getString(i))
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (icu_washing_hands_list.size >= 2) {
                            findViewById<ImageView>(R.id.image_icu_washing_hands).setImageResource(
                                R.mipmap.camera
                            )
                        } else if (icu_washing_hands_list.size == 1) {
                            findViewById<ImageView>(R.id.image_icu_washing_hands).setImageResource(
                                R.mipmap.camera_selected
                            )
                        } else {
                            findViewById<ImageView>(R.id.image_icu_washing_hands).setImageResource(
                                R.mipmap.camera_red
                            )
                        }
                    }
                }

                it.chk_wtr_avl_all_pnt_remark?.let {
                    if (it.isNotEmpty()) {
                        remark14 = it
                        findViewById<ImageView>(R.id.remark_icu_washing_hands).setImageResource(
                            R.mipmap.remark_selected
                        )
                    }
                }

                // "No" keeps this photo icon visible as well; only "Yes" enables it.
                it.ar_hnd_wshn_inst_dspl?.let {
                    icu_hand_washing_instructions_status = it
                    if (icu_hand_washing_instructions_status.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.icu_hand_washing_instructions_yes).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).isEnabled =
                            true
                        findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).visibility =
                            View.VISIBLE
                    } else if (icu_hand_washing_instructions_status.equals(
                            "No",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.icu_hand_washing_instructions_no).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).visibility =
                            View.VISIBLE
                    }
                }

                it.ar_hnd_wshn_inst_dspl_photo_url?.let {
                    if (it.isNotEmpty()) {
                        image15 = it
                        findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).setImageResource(
                            R.mipmap.camera_selected
                        )
                        try {
                            val jsonObject = JSONObject(image15)
                            val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                            if (jsonArray != null) {
                                for (i in 0 until jsonArray.length()) {
                                    icu_hand_washing_instructions_list.add(jsonArray.getString(i))
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (icu_hand_washing_instructions_list.size >= 2) {
                            findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).setImageResource(
                                R.mipmap.camera
                            )
                        } else if (icu_hand_washing_instructions_list.size == 1) {
                            findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).setImageResource(
                                R.mipmap.camera_selected
                            )
                        } else {
                            findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).setImageResource(
                                R.mipmap.camera_red
                            )
                        }
                    }
                }

                it.ar_hnd_wshn_inst_dspl_remark?.let {
                    if (it.isNotEmpty()) {
                        remark15 = it
                        findViewById<ImageView>(R.id.remark_icu_hand_washing_instructions).setImageResource(
                            R.mipmap.remark_selected
                        )
                    }
                }
            }
        }
    }

}
