package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import com.torlaria.nhaonsite.Database.EmergencyDepartmentDataBase.EmergencyDepartment_Model
import com.torlaria.nhaonsite.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * This is the form screen for the emergency department questions. getData fills it from a stored
 * EmergencyDepartment_Model. For each question it keeps a status string, a photo list, and imageN
 * / remarkN text, numbered 2 to 17 in block order from available_displayed to
 * washing_instructions.
 */
class EmergencyDepartmentActivity : BaseActivity(), View.OnClickListener {
    /**
     * Id of the loaded record. It stays 0 until the block launched by getData has run.
     */
    var local_id = 0

    // Copies a stored department record into the form: the radio buttons,
    // the photo icons with their photo lists, and the remark markers.
    fun getData(emergencydepartmentModel: EmergencyDepartment_Model) {
        // The block is posted to the main thread because it touches views. With Dispatchers.Main,
        // rather than Main.immediate, it runs after the current main-thread work finishes. So when
        // getData returns, local_id, the status fields, the photo lists and the views have not
        // been updated yet.
        GlobalScope.launch(Dispatchers.Main) {

            local_id = emergencydepartmentModel.id

            // A null answer leaves the status field, the radio buttons and the icons as they were.
            // The questions below still load from their own fields either way.
            if (emergencydepartmentModel.does_hosp_has_facility_emer_dep != null) {

                // The status field takes any non-null stored text, even text that matches neither
                // branch below. In that case no button is checked and no icon changes.
                facility_of_emergency_status =
                    emergencydepartmentModel.does_hosp_has_facility_emer_dep!!
                // The match ignores case, so "yes" and "YES" also count. Yes only enables both
                // answer buttons of the dependent questions, and nothing here disables them. With
                // No or any other text, the buttons keep whatever enabled state they already had.
                // The preventing_infections buttons are not in this set, and no icon visibility
                // changes on Yes.
                if (facility_of_emergency_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.facility_of_emergency_yes).isChecked = true
                    findViewById<RadioButton>(R.id.available_displayed_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.available_displayed_no).isEnabled = true
                    findViewById<RadioButton>(R.id.nurse_call_facility_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.nurse_call_facility_no).isEnabled = true
                    findViewById<RadioButton>(R.id.medical_officer_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.medical_officer_no).isEnabled = true
                    findViewById<RadioButton>(R.id.transfer_referral_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.transfer_referral_no).isEnabled = true
                    findViewById<RadioButton>(R.id.cpr_algorithm_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.cpr_algorithm_no).isEnabled = true
                    findViewById<RadioButton>(R.id.list_of_user_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.list_of_user_no).isEnabled = true
                    findViewById<RadioButton>(R.id.list_of_user_notapplicable).isEnabled = true
                    findViewById<RadioButton>(R.id.receiving_triage_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.receiving_triage_no).isEnabled = true
                    findViewById<RadioButton>(R.id.corridor_to_emergency_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.corridor_to_emergency_no).isEnabled = true
                    findViewById<RadioButton>(R.id.waste_generation_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.waste_generation_no).isEnabled = true
                    findViewById<RadioButton>(R.id.biomedical_waste_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.biomedical_waste_no).isEnabled = true
                    findViewById<RadioButton>(R.id.areas_well_lit_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.areas_well_lit_no).isEnabled = true
                    findViewById<RadioButton>(R.id.antiseptic_with_dispenser_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.antiseptic_with_dispenser_no).isEnabled = true
                    findViewById<RadioButton>(R.id.alcohol_based_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.alcohol_based_no).isEnabled = true
                    findViewById<RadioButton>(R.id.washing_hands_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.washing_hands_no).isEnabled = true
                    findViewById<RadioButton>(R.id.washing_instructions_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.washing_instructions_no).isEnabled = true
                } else if (facility_of_emergency_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.facility_of_emergency_no).isChecked = true
                    findViewById<View>(R.id.image_transfer_referral).visibility = View.GONE
                    findViewById<View>(R.id.image_cpr_algorithm).visibility = View.GONE
                    findViewById<View>(R.id.image_list_of_user).visibility = View.GONE
                    findViewById<View>(R.id.image_receiving_triage).visibility = View.GONE
                    findViewById<View>(R.id.image_corridor_to_emergency).visibility = View.GONE
                    findViewById<View>(R.id.image_waste_generation).visibility = View.GONE
                    findViewById<View>(R.id.image_biomedical_waste).visibility = View.GONE
                    findViewById<View>(R.id.image_areas_well_lit).visibility = View.GONE
                    findViewById<View>(R.id.image_antiseptic_with_dispensery).visibility = View.GONE
                    findViewById<View>(R.id.image_alcohol_based).visibility = View.GONE
                    findViewById<View>(R.id.image_washing_hands).visibility = View.GONE
                    findViewById<View>(R.id.image_washing_instructions).visibility = View.GONE
                }
            }

            // Any non-null text goes into available_displayed_status. Only Yes or No, ignoring
            // case, changes the form.
            if (emergencydepartmentModel.r_cont_det_doc_readily != null) {
                available_displayed_status =
                    emergencydepartmentModel.r_cont_det_doc_readily!!
                if (available_displayed_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.available_displayed_yes).isChecked = true
                    findViewById<View>(R.id.image_available_displayed).visibility = View.VISIBLE
                    val image_available_displayed =
                        findViewById<ImageView>(R.id.image_available_displayed)
                    image_available_displayed.isEnabled = true
                } else if (available_displayed_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.available_displayed_no).isChecked = true
                    // On No, the icon is hidden. This is the only place that hides it, because the
                    // facility No list does not include it.
                    findViewById<View>(R.id.image_available_displayed).visibility = View.GONE
                }
            }

            // The photo field is JSON object text whose "uniqueArrays" array lists the photos. An
            // empty string skips the whole block, so image2, the list and the icon keep their
            // earlier state.
            if (emergencydepartmentModel.r_cont_det_doc_readily_photo_url.length > 0) {
                // image2 keeps the raw JSON text, not the parsed list.
                image2 = emergencydepartmentModel.r_cont_det_doc_readily_photo_url
                // This icon is provisional; the count check below always replaces it once parsing
                // finishes or its JSONException is caught.
                findViewById<ImageView>(R.id.image_available_displayed).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image2)
                    // optJSONArray gives null when the key is missing or its value is not an
                    // array. In that case the list stays unchanged and nothing is thrown.
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            // Entries are appended to whatever available_displayed_list already
                            // holds, because the list is not cleared first. Loading a record with
                            // one photo into a list that already has one entry counts as 2 and
                            // shows camera.
                            available_displayed_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                // The icon follows the photo count: 2 or more gives camera, exactly 1 gives
                // camera_selected, 0 gives camera_red. For example, {"uniqueArrays":["a","b"]}
                // yields camera. Text that fails to parse, while the list is empty, yields
                // camera_red.
                if (available_displayed_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_available_displayed).setImageResource(R.mipmap.camera)
                } else if (available_displayed_list.size == 1) {
                    findViewById<ImageView>(R.id.image_available_displayed).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_available_displayed).setImageResource(R.mipmap.camera_red)
                }
            }

            // An empty remark leaves remark2 and the remark icon unchanged. Only a non-empty
            // remark marks the icon as selected.
            if (emergencydepartmentModel.r_cont_det_doc_readily_remark.length > 0) {
                remark2 = emergencydepartmentModel.r_cont_det_doc_readily_remark
                    findViewById<ImageView>(R.id.remark_available_displayed).setImageResource(R.mipmap.remark_selected)
            }




            // NURSE CALL FACILITY

            if (emergencydepartmentModel.is_thr_nurse_call_fac_avl != null) {

                nurse_call_facility_status =
                    emergencydepartmentModel.is_thr_nurse_call_fac_avl!!
                if (nurse_call_facility_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.nurse_call_facility_yes).isChecked = true
                    val image_nurse_call_facility =
                        findViewById<ImageView>(R.id.image_nurse_call_facility)
                    image_nurse_call_facility.isEnabled = true
                    image_nurse_call_facility.visibility = View.VISIBLE

                } else if (nurse_call_facility_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.nurse_call_facility_no).isChecked =
                        true
                    // On No, this icon is hidden here. The facility No step does not hide it.
                    findViewById<View>(R.id.image_nurse_call_facility).visibility = View.GONE
                }
            }

            // Same photo rule as available_displayed: entries are appended to
            // nurse_call_facility_list, the raw text is kept in image3, and the icon is chosen by
            // count.
            if (emergencydepartmentModel.is_thr_nurse_call_fac_avl_photo_url.length > 0) {
                image3 = emergencydepartmentModel.is_thr_nurse_call_fac_avl_photo_url
                findViewById<ImageView>(R.id.image_nurse_call_facility).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image3)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            nurse_call_facility_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (nurse_call_facility_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_nurse_call_facility).setImageResource(R.mipmap.camera)
                } else if (nurse_call_facility_list.size == 1) {
                    findViewById<ImageView>(R.id.image_nurse_call_facility).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_nurse_call_facility).setImageResource(R.mipmap.camera_red)
                }
            }

            if (emergencydepartmentModel.is_thr_nurse_call_fac_avl_remark.length > 0) {
                remark3 = emergencydepartmentModel.is_thr_nurse_call_fac_avl_remark
                findViewById<ImageView>(R.id.remark_nurse_call_facility).setImageResource(R.mipmap.remark_selected)
            }



            // MEDICAL OFFICER

            if (emergencydepartmentModel.atleast_one_med_off_nurse_avl != null) {

                medical_officer_status = emergencydepartmentModel.atleast_one_med_off_nurse_avl!!
                if (medical_officer_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.medical_officer_yes).isChecked = true
                    val image_medical_officer = findViewById<ImageView>(R.id.image_medical_officer)
                    image_medical_officer.isEnabled = true
                    image_medical_officer.visibility = View.VISIBLE

                } else if (medical_officer_status.equals("No", ignoreCase = true)) {
                    // On No, the medical officer icon stays visible and enabled, the same as on
                    // Yes. The facility No step does not hide this icon either.
                    findViewById<RadioButton>(R.id.medical_officer_no).isChecked =
                        true
                    val view =
                        findViewById<ImageView>(R.id.image_medical_officer)
                    view.isEnabled = true
                    view.visibility = View.VISIBLE

                }
            }

            // Same photo rule: entries are appended to medical_officer_list, the raw text is kept
            // in image4, and 2+ / 1 / 0 photos give camera / camera_selected / camera_red.
            if (emergencydepartmentModel.atleast_one_med_off_nurse_avl_photo_url.length > 0) {
                image4 = emergencydepartmentModel.atleast_one_med_off_nurse_avl_photo_url
                findViewById<ImageView>(R.id.image_medical_officer).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image4)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            medical_officer_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (medical_officer_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_medical_officer).setImageResource(R.mipmap.camera)
                } else if (medical_officer_list.size == 1) {
                    findViewById<ImageView>(R.id.image_medical_officer).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_medical_officer).setImageResource(R.mipmap.camera_red)
                }
            }

            if (emergencydepartmentModel.atleast_one_med_off_nurse_avl_remark.length > 0) {
                remark4 = emergencydepartmentModel.atleast_one_med_off_nurse_avl_remark
                findViewById<ImageView>(R.id.remark_medical_officer).setImageResource(R.mipmap.remark_selected)
            }


            // TRANSFER REFERRAL

            if (emergencydepartmentModel.does_hosp_hs_emer_fac_bfr_trans != null) {

                transfer_referral_status = emergencydepartmentModel.does_hosp_hs_emer_fac_bfr_trans!!
                if (transfer_referral_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.transfer_referral_yes).isChecked = true
                    val image_transfer_referral =
                        findViewById<ImageView>(R.id.image_transfer_referral)
                    image_transfer_referral.isEnabled = true
                    image_transfer_referral.visibility = View.VISIBLE

                } else if (transfer_referral_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.transfer_referral_no).isChecked =
                        true
                    val view =
                        findViewById<ImageView>(R.id.image_transfer_referral)
                    // On No, the icon is hidden, which matches what a facility No already did.
                    view.visibility = View.GONE

                }
            }

            // Same photo rule: entries are appended to transfer_referral_list, and the raw text is
            // kept in image5.
            if (emergencydepartmentModel.does_hosp_hs_emer_fac_bfr_trans_photo_url.length > 0) {
                image5 = emergencydepartmentModel.does_hosp_hs_emer_fac_bfr_trans_photo_url
                findViewById<ImageView>(R.id.image_transfer_referral).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image5)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            transfer_referral_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (transfer_referral_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_transfer_referral).setImageResource(R.mipmap.camera)
                } else if (transfer_referral_list.size == 1) {
                    findViewById<ImageView>(R.id.image_transfer_referral).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_transfer_referral).setImageResource(R.mipmap.camera_red)
                }
            }

            if (emergencydepartmentModel.does_hosp_hs_emer_fac_bfr_trans_remark.length > 0) {
                remark5 = emergencydepartmentModel.does_hosp_hs_emer_fac_bfr_trans_remark
                findViewById<ImageView>(R.id.remark_transfer_referral).setImageResource(R.mipmap.remark_selected)
            }


            // PREVENTING INFECTIONS


            if (emergencydepartmentModel.does_hosp_staff_exp_usage_med != null) {

                preventing_infections_status =
                    emergencydepartmentModel.does_hosp_staff_exp_usage_med!!
                if (preventing_infections_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.preventing_infections_yes).isChecked =
                        true
                    val image_preventing_infections =
                        findViewById<ImageView>(R.id.image_preventing_infections)
                    image_preventing_infections.isEnabled = true
                    image_preventing_infections.visibility = View.VISIBLE

                } else if (preventing_infections_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.preventing_infections_no).isChecked =
                        true
                    // On No, the icon is made visible but is not enabled here. It keeps whatever
                    // enabled state it already had.
                    val view =
                        findViewById<ImageView>(R.id.image_preventing_infections)
                    view.visibility =
                        View.VISIBLE
                }
            }

            // Entries are appended to preventing_infections_list, and the raw text is kept in
            // image6. The icon rule below differs from the other questions.
            if (emergencydepartmentModel.does_hosp_staff_exp_usage_med_photo_url.length > 0) {
                image6 = emergencydepartmentModel.does_hosp_staff_exp_usage_med_photo_url
                findViewById<ImageView>(R.id.image_preventing_infections).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image6)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            preventing_infections_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                // Only this question has a two-state icon. A single photo already shows camera,
                // and 0 photos give camera_red. The camera_selected set just above never survives
                // this check.
                if (preventing_infections_list.size >= 1) {
                    findViewById<ImageView>(R.id.image_preventing_infections).setImageResource(R.mipmap.camera)
                } else {
                    findViewById<ImageView>(R.id.image_preventing_infections).setImageResource(R.mipmap.camera_red)
                }
            }

            if (emergencydepartmentModel.does_hosp_staff_exp_usage_med_remark.length > 0) {
                remark6 = emergencydepartmentModel.does_hosp_staff_exp_usage_med_remark
                // This remark goes into an EditText as text rather than switching a marker icon.
                // An empty remark leaves both remark6 and the field's text as they were.
                findViewById<EditText>(R.id.remark_preventing_infections).setText(remark6)
            }


            // CPR ALGORITHM

            if (emergencydepartmentModel.hs_hosp_disp_cpr_algo != null) {

                cpr_algorithm_status = emergencydepartmentModel.hs_hosp_disp_cpr_algo!!
                if (cpr_algorithm_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.cpr_algorithm_yes).isChecked = true
                    val image_cpr_algorithm = findViewById<ImageView>(R.id.image_cpr_algorithm)
                    image_cpr_algorithm.isEnabled = true
                    image_cpr_algorithm.visibility = View.VISIBLE

                } else if (cpr_algorithm_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.cpr_algorithm_no).isChecked = true
                    val view = findViewById<ImageView>(R.id.image_cpr_algorithm)
                    // On No, the icon is hidden, which matches what a facility No already did.
                    view.visibility = View.GONE

                }
            }

            // Same photo rule: entries are appended to cpr_algorithm_list, and the raw text is
            // kept in image7.
            if (emergencydepartmentModel.hs_hosp_disp_cpr_algo_photo_url.length > 0) {
                image7 = emergencydepartmentModel.hs_hosp_disp_cpr_algo_photo_url
                findViewById<ImageView>(R.id.image_cpr_algorithm).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image7)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            cpr_algorithm_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (cpr_algorithm_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_cpr_algorithm).setImageResource(R.mipmap.camera)
                } else if (cpr_algorithm_list.size == 1) {
                    findViewById<ImageView>(R.id.image_cpr_algorithm).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_cpr_algorithm).setImageResource(R.mipmap.camera_red)
                }
            }

            if (emergencydepartmentModel.hs_hosp_disp_cpr_algo_remark.length > 0) {
                remark7 = emergencydepartmentModel.hs_hosp_disp_cpr_algo_remark
                findViewById<ImageView>(R.id.remark_cpr_algorithm).setImageResource(R.mipmap.remark_selected)
            }


            // LIST OF USER


            if (emergencydepartmentModel.hs_hosp_disp_list_user_charges != null) {

                list_of_user_status = emergencydepartmentModel.hs_hosp_disp_list_user_charges!!
               if (list_of_user_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.list_of_user_yes).isChecked = true
                    val image_list_of_user = findViewById<ImageView>(R.id.image_list_of_user)
                    image_list_of_user.isEnabled = true
                    image_list_of_user.visibility = View.VISIBLE

                } else if (list_of_user_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.list_of_user_no).isChecked = true
                    val view = findViewById<ImageView>(R.id.image_list_of_user)
                    view.visibility = View.GONE

                } else if (list_of_user_status.equals("Not Applicable", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.list_of_user_notapplicable).isChecked = true
                    val view = findViewById<ImageView>(R.id.image_list_of_user)
                    view.visibility = View.GONE

                }
            }

            // Same photo rule: entries are appended to list_of_user_list, and the raw text is kept
            // in image8. The icon is set even while the answer keeps it hidden.
            if (emergencydepartmentModel.hs_hosp_disp_list_user_charges_photo_url.length > 0) {
                image8 = emergencydepartmentModel.hs_hosp_disp_list_user_charges_photo_url
                findViewById<ImageView>(R.id.image_list_of_user).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image8)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            list_of_user_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (list_of_user_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_list_of_user).setImageResource(R.mipmap.camera)
                } else if (list_of_user_list.size == 1) {
                    findViewById<ImageView>(R.id.image_list_of_user).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_list_of_user).setImageResource(R.mipmap.camera_red)
                }
            }

            if (emergencydepartmentModel.hs_hosp_disp_list_user_charges_remark.length > 0) {
                remark8 = emergencydepartmentModel.hs_hosp_disp_list_user_charges_remark
                findViewById<ImageView>(R.id.remark_list_of_user).setImageResource(R.mipmap.remark_selected)
            }


            // RECEIVING TRIAGE

            if (emergencydepartmentModel.is_pass_road_recv_area_wide_ambu != null) {

                receiving_triage_status =
                    emergencydepartmentModel.is_pass_road_recv_area_wide_ambu!!
                if (receiving_triage_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.receiving_triage_yes).isChecked = true
                    val image_receiving_triage = findViewById<ImageView>(R.id.image_receiving_triage)
                    image_receiving_triage.isEnabled = true
                    image_receiving_triage.visibility = View.VISIBLE

                } else if (receiving_triage_status.equals("No", ignoreCase = true)) {
                    // On No, the icon stays visible and enabled. Because this block runs after the
                    // facility step, it undoes a hide done by a facility No.
                    findViewById<RadioButton>(R.id.receiving_triage_no).isChecked = true
                    val view = findViewById<ImageView>(R.id.image_receiving_triage)
                    view.isEnabled = true
                    view.visibility = View.VISIBLE

                }
            }

            // Same photo rule: entries are appended to receiving_triage_list, and the raw text is
            // kept in image9.
            if (emergencydepartmentModel.is_pass_road_recv_area_wide_ambu_photo_url.length > 0) {
                image9 = emergencydepartmentModel.is_pass_road_recv_area_wide_ambu_photo_url
                findViewById<ImageView>(R.id.image_receiving_triage).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image9)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            receiving_triage_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (receiving_triage_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_receiving_triage).setImageResource(R.mipmap.camera)
                } else if (receiving_triage_list.size == 1) {
                    findViewById<ImageView>(R.id.image_receiving_triage).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_receiving_triage).setImageResource(R.mipmap.camera_red)

                }
            }

            if (emergencydepartmentModel.is_pass_road_recv_area_wide_ambu_remark.length > 0) {
                remark9 = emergencydepartmentModel.is_pass_road_recv_area_wide_ambu_remark
                findViewById<ImageView>(R.id.remark_receiving_triage).setImageResource(R.mipmap.remark_selected)
            }


            // CORRIDOR TO EMERGENCY

            if (emergencydepartmentModel.is_corri_emer_wide_pt != null) {

                corridor_to_emergency_status = emergencydepartmentModel.is_corri_emer_wide_pt!!
                if (corridor_to_emergency_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.corridor_to_emergency_yes).isChecked = true
                    val image_corridor_to_emergency =
                        findViewById<ImageView>(R.id.image_corridor_to_emergency)
                    image_corridor_to_emergency.isEnabled = true
                    image_corridor_to_emergency.visibility = View.VISIBLE

                } else if (corridor_to_emergency_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.corridor_to_emergency_no).isChecked = true
                    val view = findViewById<ImageView>(R.id.image_corridor_to_emergency)
                    // On No, the icon is hidden, which matches what a facility No already did.
                    view.visibility = View.GONE

                }
            }

            // Same photo rule: entries are appended to corridor_to_emergency_list, and the raw
            // text is kept in image10.
            if (emergencydepartmentModel.is_corri_emer_wide_pt_photo_url.length > 0) {
                image10 = emergencydepartmentModel.is_corri_emer_wide_pt_photo_url
                findViewById<ImageView>(R.id.image_corridor_to_emergency).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image10)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            corridor_to_emergency_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (corridor_to_emergency_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_corridor_to_emergency).setImageResource(R.mipmap.camera)
                } else if (corridor_to_emergency_list.size == 1) {
                    findViewById<ImageView>(R.id.image_corridor_to_emergency).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_corridor_to_emergency).setImageResource(R.mipmap.camera_red)
                }
            }

            if (emergencydepartmentModel.is_corri_emer_wide_pt_remark.length > 0) {
                remark10 = emergencydepartmentModel.is_corri_emer_wide_pt_remark
                findViewById<ImageView>(R.id.remark_corridor_to_emergency).setImageResource(R.mipmap.remark_selected)
            }


            // WASTE GENERATION

            if (emergencydepartmentModel.r_clr_coat_bins_avl != null) {

                waste_generation_status = emergencydepartmentModel.r_clr_coat_bins_avl!!
                if (waste_generation_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.waste_generation_yes).isChecked = true
                    val image_waste_generation = findViewById<ImageView>(R.id.image_waste_generation)
                    image_waste_generation.isEnabled = true
                    image_waste_generation.visibility = View.VISIBLE

                } else if (waste_generation_status.equals("No", ignoreCase = true)) {
                    // On No, the icon stays visible and enabled. It overrides the hide done by a
                    // facility No earlier in this block.
                    findViewById<RadioButton>(R.id.waste_generation_no).isChecked = true
                    val view = findViewById<ImageView>(R.id.image_waste_generation)
                    view.isEnabled = true
                    view.visibility = View.VISIBLE

                }
            }

            // Same photo rule: entries are appended to waste_generation_list, and the raw text is
            // kept in image11.
            if (emergencydepartmentModel.r_clr_coat_bins_avl_photo_url.length > 0) {
                image11 = emergencydepartmentModel.r_clr_coat_bins_avl_photo_url
                findViewById<ImageView>(R.id.image_waste_generation).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image11)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            waste_generation_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (waste_generation_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_waste_generation).setImageResource(R.mipmap.camera)
                } else if (waste_generation_list.size == 1) {
                    findViewById<ImageView>(R.id.image_waste_generation).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_waste_generation).setImageResource(R.mipmap.camera_red)
                }
            }

            if (emergencydepartmentModel.r_clr_coat_bins_avl_remark.length > 0) {
                remark11 = emergencydepartmentModel.r_clr_coat_bins_avl_remark
                findViewById<ImageView>(R.id.remark_waste_generation).setImageResource(R.mipmap.remark_selected)
            }

            // BIOMEDICAL WASTE

            if (emergencydepartmentModel.hs_hosp_dis_clr_work_inst != null) {

                biomedical_waste_status = emergencydepartmentModel.hs_hosp_dis_clr_work_inst!!
                if (biomedical_waste_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.biomedical_waste_yes).isChecked = true
                    val image_biomedical_waste = findViewById<ImageView>(R.id.image_biomedical_waste)
                    image_biomedical_waste.isEnabled = true
                    image_biomedical_waste.visibility = View.VISIBLE

                } else if (biomedical_waste_status.equals("No", ignoreCase = true)) {
                    // On No, the icon becomes visible again even after a facility No hid it.
                    // isEnabled is not set here.
                    findViewById<RadioButton>(R.id.biomedical_waste_no).isChecked = true
                    val view = findViewById<ImageView>(R.id.image_biomedical_waste)
                    view.visibility = View.VISIBLE

                }
            }

            // Same photo rule: entries are appended to biomedical_waste_list, and the raw text is
            // kept in image12.
            if (emergencydepartmentModel.hs_hosp_dis_clr_work_inst_photo_url.length > 0) {
                image12 = emergencydepartmentModel.hs_hosp_dis_clr_work_inst_photo_url
                findViewById<ImageView>(R.id.image_biomedical_waste).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image12)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            biomedical_waste_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (biomedical_waste_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_biomedical_waste).setImageResource(R.mipmap.camera)
                } else if (biomedical_waste_list.size == 1) {
                    findViewById<ImageView>(R.id.image_biomedical_waste).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_biomedical_waste).setImageResource(R.mipmap.camera_red)
                }
            }

            if (emergencydepartmentModel.hs_hosp_dis_clr_work_inst_remark.length > 0) {
                remark12 = emergencydepartmentModel.hs_hosp_dis_clr_work_inst_remark
                findViewById<ImageView>(R.id.remark_biomedical_waste).setImageResource(R.mipmap.remark_selected)
            }


            // AREAS WELL LIT

            if (emergencydepartmentModel.r_all_pt_care_area_well != null) {

                areas_well_lit_status = emergencydepartmentModel.r_all_pt_care_area_well!!
                if (areas_well_lit_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.areas_well_lit_yes).isChecked = true
                    val image_areas_well_lit = findViewById<ImageView>(R.id.image_areas_well_lit)
                    image_areas_well_lit.isEnabled = true
                    image_areas_well_lit.visibility = View.VISIBLE

                } else if (areas_well_lit_status.equals("No", ignoreCase = true)) {
                    // On No, the icon becomes visible again even after a facility No hid it.
                    // isEnabled is not set here.
                    findViewById<RadioButton>(R.id.areas_well_lit_no).isChecked = true
                    val view = findViewById<ImageView>(R.id.image_areas_well_lit)
                    view.visibility = View.VISIBLE

                }
            }

            // Same photo rule: entries are appended to areas_well_lit_list, and the raw text is
            // kept in image13.
            if (emergencydepartmentModel.r_all_pt_care_area_well_photo_url.length > 0) {
                image13 = emergencydepartmentModel.r_all_pt_care_area_well_photo_url
                findViewById<ImageView>(R.id.image_areas_well_lit).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image13)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            areas_well_lit_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (areas_well_lit_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_areas_well_lit).setImageResource(R.mipmap.camera)
                } else if (areas_well_lit_list.size == 1) {
                    findViewById<ImageView>(R.id.image_areas_well_lit).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_areas_well_lit).setImageResource(R.mipmap.camera_red)
                }
            }

            if (emergencydepartmentModel.r_all_pt_care_area_well_remark.length > 0) {
                remark13 = emergencydepartmentModel.r_all_pt_care_area_well_remark
                findViewById<ImageView>(R.id.remark_areas_well_lit).setImageResource(R.mipmap.remark_selected)
            }


            // ANTISEPTIC WITH DISPENSER

            if (emergencydepartmentModel.is_thr_wash_bas_avl_with_anti_soap != null) {

                antiseptic_with_dispenser_status =
                    emergencydepartmentModel.is_thr_wash_bas_avl_with_anti_soap!!
                if (antiseptic_with_dispenser_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.antiseptic_with_dispenser_yes).isChecked = true
                    val image_antiseptic_with_dispensery = findViewById<ImageView>(R.id.image_antiseptic_with_dispensery)
                    image_antiseptic_with_dispensery.isEnabled = true
                    image_antiseptic_with_dispensery.visibility = View.VISIBLE

                } else if (antiseptic_with_dispenser_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.antiseptic_with_dispenser_no).isChecked = true
                    val view = findViewById<ImageView>(R.id.image_antiseptic_with_dispensery)
                    // On No, the icon is hidden, which matches what a facility No already did.
                    view.visibility = View.GONE

                }
            }

            // Same photo rule: entries are appended to antiseptic_with_dispenser_list, and the raw
            // text is kept in image14.
            if (emergencydepartmentModel.is_thr_wash_bas_avl_with_anti_soap_photo_url.length > 0) {
                image14 = emergencydepartmentModel.is_thr_wash_bas_avl_with_anti_soap_photo_url
                findViewById<ImageView>(R.id.image_antiseptic_with_dispensery).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image14)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            antiseptic_with_dispenser_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (antiseptic_with_dispenser_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_antiseptic_with_dispensery).setImageResource(R.mipmap.camera)
                } else if (antiseptic_with_dispenser_list.size == 1) {
                    findViewById<ImageView>(R.id.image_antiseptic_with_dispensery).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_antiseptic_with_dispensery).setImageResource(R.mipmap.camera_red)
                }
            }

            if (emergencydepartmentModel.is_thr_wash_bas_avl_with_anti_soap_remark.length > 0) {
                remark14 = emergencydepartmentModel.is_thr_wash_bas_avl_with_anti_soap_remark
                findViewById<ImageView>(R.id.remark_antiseptic_with_dispensery).setImageResource(R.mipmap.remark_selected)
            }


            // ALCOHOL BASED

            if (emergencydepartmentModel.is_alcohol_bsd_hand_rub_avl != null) {

                alcohol_based_status =
                    emergencydepartmentModel.is_alcohol_bsd_hand_rub_avl!!
                if (alcohol_based_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.alcohol_based_yes).isChecked = true
                    val image_alcohol_based = findViewById<ImageView>(R.id.image_alcohol_based)
                    image_alcohol_based.isEnabled = true
                    image_alcohol_based.visibility = View.VISIBLE

                } else if (alcohol_based_status.equals("No", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.alcohol_based_no).isChecked = true
                    val view = findViewById<ImageView>(R.id.image_alcohol_based)
                    // On No, the icon is hidden, which matches what a facility No already did.
                    view.visibility = View.GONE


                }
            }

            // Same photo rule: entries are appended to alcohol_based_list, and the raw text is
            // kept in image15.
            if (emergencydepartmentModel.is_alcohol_bsd_hand_rub_avl_photo_url.length > 0) {
                image15 = emergencydepartmentModel.is_alcohol_bsd_hand_rub_avl_photo_url
                findViewById<ImageView>(R.id.image_alcohol_based).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image15)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            alcohol_based_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (alcohol_based_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_alcohol_based).setImageResource(R.mipmap.camera)
                } else if (alcohol_based_list.size == 1) {
                    findViewById<ImageView>(R.id.image_alcohol_based).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_alcohol_based).setImageResource(R.mipmap.camera_red)
                }
            }

            if (emergencydepartmentModel.is_alcohol_bsd_hand_rub_avl_remark.length > 0) {
                remark15 = emergencydepartmentModel.is_alcohol_bsd_hand_rub_avl_remark
                findViewById<ImageView>(R.id.remark_alcohol_based).setImageResource(R.mipmap.remark_selected)
            }


            // WASHING HANDS

            if (emergencydepartmentModel.chk_if_water_avl_wash_hands != null) {

                washing_hands_status =
                    emergencydepartmentModel.chk_if_water_avl_wash_hands!!
                // This question stores Available / Not Available instead of Yes / No. A stored
                // "Yes" or "No" here checks neither button and leaves the icon unchanged.
                if (washing_hands_status.equals("Available", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.washing_hands_yes).isChecked = true
                    val image_washing_hands = findViewById<ImageView>(R.id.image_washing_hands)
                    image_washing_hands.isEnabled = true
                    image_washing_hands.visibility = View.VISIBLE

                } else if (washing_hands_status.equals("Not Available", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.washing_hands_no).isChecked = true
                    val view = findViewById<ImageView>(R.id.image_washing_hands)
                    // On Not Available, the icon is hidden, which matches what a facility No
                    // already did.
                    view.visibility = View.GONE

                }
            }

            // Same photo rule: entries are appended to washing_hands_list, and the raw text is
            // kept in image16.
            if (emergencydepartmentModel.chk_if_water_avl_wash_hands_photo_url.length > 0) {
                image16 = emergencydepartmentModel.chk_if_water_avl_wash_hands_photo_url
                findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image16)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            washing_hands_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (washing_hands_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera)
                } else if (washing_hands_list.size == 1) {
                    findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_red)
                }
            }

            if (emergencydepartmentModel.chk_if_water_avl_wash_hands_remark.length > 0) {
                remark16 = emergencydepartmentModel.chk_if_water_avl_wash_hands_remark
                findViewById<ImageView>(R.id.remark_washing_hands).setImageResource(R.mipmap.remark_selected)
            }


            // WASHING INSTRUCTIONS

            if (emergencydepartmentModel.r_hand_washing_instr_disp != null) {

                washing_instructions_status =
                    emergencydepartmentModel.r_hand_washing_instr_disp!!
                if (washing_instructions_status.equals("Yes", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.washing_instructions_yes).isChecked = true
                    val image_washing_instructions = findViewById<ImageView>(R.id.image_washing_instructions)
                    image_washing_instructions.isEnabled = true
                    image_washing_instructions.visibility = View.VISIBLE

                } else if (washing_instructions_status.equals("No", ignoreCase = true)) {
                    // On No, the icon becomes visible again even after a facility No hid it.
                    // isEnabled is not set here.
                    findViewById<RadioButton>(R.id.washing_instructions_no).isChecked = true
                    val view = findViewById<ImageView>(R.id.image_washing_instructions)
                    view.visibility = View.VISIBLE

                }
            }

            // Same photo rule: entries are appended to washing_instructions_list, and the raw text
            // is kept in image17.
            if (emergencydepartmentModel.r_hand_washing_instr_disp_photo_url.length > 0) {
                image17 = emergencydepartmentModel.r_hand_washing_instr_disp_photo_url
                findViewById<ImageView>(R.id.image_washing_instructions).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject1 = JSONObject(image17)
                    val jsonArray = jsonObject1.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        val arrayLength = jsonArray.length()
                        for (i in 0 until arrayLength) {
                            washing_instructions_list.add(jsonArray.getString(i))
                        }
                    }
                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (washing_instructions_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_washing_instructions).setImageResource(R.mipmap.camera)
                } else if (washing_instructions_list.size == 1) {
                    findViewById<ImageView>(R.id.image_washing_instructions).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_washing_instructions).setImageResource(R.mipmap.camera_red)
                }
            }

            if (emergencydepartmentModel.r_hand_washing_instr_disp_remark.length > 0) {
                remark17 = emergencydepartmentModel.r_hand_washing_instr_disp_remark
                findViewById<ImageView>(R.id.remark_washing_instructions).setImageResource(R.mipmap.remark_selected)
            }


        }
    } //End of getData
}
