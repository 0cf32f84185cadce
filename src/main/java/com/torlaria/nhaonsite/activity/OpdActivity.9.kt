package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.Database.OpdDatabase.Opd_Model
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Activity for the OPD checklist. Answers, photo lists and remarks are read and written through
 * the get/set accessors it calls. local_id is the only field declared here.
 */
class OpdActivity : BaseActivity(), View.OnClickListener {
    /**
     * Stays 0 until a loaded model carries a non-null id. A model without one leaves the previous
     * value in place.
     */
    var local_id = 0


    // Fills the OPD screen from a saved Opd_Model on the main dispatcher: restores each
    // yes/no answer, the equipment checkboxes and the photo and remark states.
    fun getOpdData(opdModel: Opd_Model) {
        // Every step below touches views, so the body runs on the main thread. Dispatchers.Main
        // queues the body instead of running it inline, so the caller returns before the screen is
        // filled and before local_id is set.
        GlobalScope.launch(Dispatchers.Main) {

            if (opdModel.getId() != null)
                local_id = (opdModel.getId()).toInt()

            // This block runs before the per-question blocks, and those can change icon visibility
            // again. With OPD at No, a saved Yes or No for screen curtains, segregation, care
            // areas or hand hygiene still makes that photo icon VISIBLE further down. A value
            // other than Yes or No leaves every control as it was.
            if (opdModel.getDoes_hosp_hs_fac_opd() != null) {
                // The raw answer is stored before it is compared. A value other than Yes or No is
                // still kept in the status slot even though no radio button shows it. The same
                // holds for every answer below.
                setOut_patient_department_status(opdModel.getDoes_hosp_hs_fac_opd())

                // Matching ignores case, so "yes" and "YES" take the same branch. Every status
                // comparison below does the same.
                if (getOut_patient_department_status().equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.out_patient_department_yes).isChecked = true
                    // Yes only enables the dependent controls; their checked state comes from the
                    // later blocks. Of the photo and remark icons, only hand hygiene's are enabled
                    // here. The other photo icons are enabled by their own answer below.
                    findViewById<RadioButton>(R.id.screen_curtains_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.screen_curtains_no).isEnabled = true
                    findViewById<CheckBox>(R.id.availability_functional_equipment_bp).isEnabled =
                        true
                    findViewById<CheckBox>(R.id.availability_functional_equipment_torch).isEnabled =
                        true
                    findViewById<CheckBox>(R.id.availability_functional_equipment_percussion).isEnabled =
                        true
                    findViewById<CheckBox>(R.id.availability_functional_equipment_height_weight).isEnabled =
                        true
                    findViewById<CheckBox>(R.id.availability_functional_equipment_Glucose).isEnabled =
                        true
                    findViewById<CheckBox>(R.id.availability_functional_equipment_notavailable).isEnabled =
                        true

                    findViewById<RadioButton>(R.id.user_charges_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.user_charges_no).isEnabled = true

                    findViewById<RadioButton>(R.id.point_of_waste_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.point_of_waste_no).isEnabled = true
                    findViewById<RadioButton>(R.id.segregation_handling_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.segregation_handling_no).isEnabled = true

                    findViewById<RadioButton>(R.id.care_areas_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.care_areas_no).isEnabled = true

                    findViewById<RadioButton>(R.id.wash_basin_available_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.wash_basin_available_no).isEnabled = true

                    findViewById<RadioButton>(R.id.alcohol_hand_rub_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.alcohol_hand_rub_no).isEnabled = true

                    findViewById<RadioButton>(R.id.use_for_washing_available).isEnabled = true
                    findViewById<RadioButton>(R.id.use_for_washing_notavailable).isEnabled = true

                    findViewById<RadioButton>(R.id.hand_hygiene_yes).isEnabled = true
                    findViewById<RadioButton>(R.id.hand_hygiene_no).isEnabled = true

                    findViewById<ImageView>(R.id.remark_hand_hygiene).isEnabled = true
                    findViewById<ImageView>(R.id.image_hand_hygiene).isEnabled = true


                } else if (getOut_patient_department_status().equals("No", true)) {
                    // No hides every question's photo icon. The radio buttons are not disabled
                    // here, so they keep whatever enabled state they had before this call.
                    findViewById<RadioButton>(R.id.out_patient_department_no).isChecked = true
                    findViewById<ImageView>(R.id.image_screen_curtains).visibility = View.GONE

                    findViewById<ImageView>(R.id.image_availability_functional_equipment).visibility =
                        View.GONE
                    findViewById<ImageView>(R.id.image_user_charges).visibility = View.GONE

                    findViewById<ImageView>(R.id.image_point_of_waste).visibility = View.GONE

                    findViewById<ImageView>(R.id.image_segregation_handling).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_care_areas).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_wash_basin_available).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_alcohol_hand_rub).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_use_for_washing).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_hand_hygiene).visibility = View.GONE
                }
            }

            // For screen curtains, both Yes and No show and enable the photo icon. Segregation,
            // care areas and hand hygiene do the same. User charges, waste bins, wash basin, hand
            // rub and water for washing hide the icon on No.
            if (opdModel.getR_prvc_screens_opd_used() != null) {
                setScreen_curtains_status(opdModel.getR_prvc_screens_opd_used())
                if (getScreen_curtains_status().equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.screen_curtains_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_screen_curtains).isEnabled = true
                    findViewById<ImageView>(R.id.image_screen_curtains).visibility = View.VISIBLE
                } else if (getScreen_curtains_status().equals("No", true)) {
                    findViewById<RadioButton>(R.id.screen_curtains_no).isChecked = true
                    findViewById<ImageView>(R.id.image_screen_curtains).isEnabled = true
                    findViewById<ImageView>(R.id.image_screen_curtains).visibility = View.VISIBLE
                }
            }
            // An empty photo string means no photos were saved. The image slot and its list are
            // left untouched, and the icon keeps whatever the answer block above set.
            if ((opdModel.getR_prvc_screens_opd_used_photo_url().length) > 0) {
                // Image and remark slots are numbered by question, from 2 for screen curtains to
                // 11 for hand hygiene. Slot 3 holds the equipment photos and has no remark slot
                // here.
                setImage2(opdModel.getR_prvc_screens_opd_used_photo_url())
                // camera_selected is only a placeholder until the count check below picks the
                // final icon.
                findViewById<ImageView>(R.id.image_screen_curtains).setImageResource(R.mipmap.camera_selected)
                try {
                    // The stored value is a JSON object whose "uniqueArrays" member is an array of
                    // strings, one entry per photo. A missing key or a non-array value leaves the
                    // list unchanged. Text that is not JSON is logged and skipped, and the count
                    // check below then sees whatever the list already held.
                    val jsonObject = JSONObject(getImage2())
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        // An empty array gives the range 0..-1, which runs no iterations.
                        for (i in 0..jsonArray.length() - 1) {
                            // Entries are appended and nothing here clears the list, so the count
                            // below includes whatever the list held before this call.
                            getScreen_curtains_list().add(jsonArray.getString(i))
                        }
                    }

                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                // Two or more photos give camera and exactly one gives camera_selected. None gives
                // camera_red, whether from an empty array, a missing key or unreadable JSON. The
                // same 2/1/0 rule is used for every single-answer photo list below.
                if (getScreen_curtains_list().size >= 2) {
                    findViewById<ImageView>(R.id.image_screen_curtains).setImageResource(R.mipmap.camera)
                } else if (getScreen_curtains_list().size == 1) {
                    findViewById<ImageView>(R.id.image_screen_curtains).setImageResource(R.mipmap.camera_selected)
                } else
                    findViewById<ImageView>(R.id.image_screen_curtains).setImageResource(R.mipmap.camera_red)
            }
            // Only a non-empty remark is copied into its slot. That is the only case that switches
            // the remark icon to remark_selected.
            if ((opdModel.getR_prvc_screens_opd_used_remark().length) > 0) {
                setRemark2(opdModel.getR_prvc_screens_opd_used_remark())
                findViewById<ImageView>(R.id.remark_screen_curtains).setImageResource(R.mipmap.remark_selected)
            }

            // The equipment answer is itself JSON: "uniqueArrays" holds the labels of the checked
            // boxes. Labels match their checkbox text ignoring case, and any label not listed
            // below is skipped.
            if ((opdModel.getChk_avl_func_equp().length) > 0) {
                setAvailability_functional_equipment_status(opdModel.getChk_avl_func_equp())

                try {
                    val jsonObject = JSONObject(getAvailability_functional_equipment_status())
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0..jsonArray.length() - 1) {
                            getAvailability_functional_equipment_list_check().add(
                                jsonArray.getString(
                                    i
                                )
                            )
                        }
                    }

                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                // Every known label other than Not Available also shows the shared equipment photo
                // icon. One such label is enough.
                for (i in getAvailability_functional_equipment_list_check().indices) {
                    if (getAvailability_functional_equipment_list_check().get(i)
                            .equals("BP apparatus", true)
                    ) {
                        findViewById<CheckBox>(R.id.availability_functional_equipment_bp).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_availability_functional_equipment).visibility =
                            View.VISIBLE

                    } else if (getAvailability_functional_equipment_list_check().get(i)
                            .equals("Multiparameter Torch", true)
                    ) {
                        findViewById<CheckBox>(R.id.availability_functional_equipment_torch).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_availability_functional_equipment).visibility =
                            View.VISIBLE

                    } else if (getAvailability_functional_equipment_list_check().get(i)
                            .equals("Percussion Hammer", true)
                    ) {
                        findViewById<CheckBox>(R.id.availability_functional_equipment_percussion).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_availability_functional_equipment).visibility =
                            View.VISIBLE

                    } else if (getAvailability_functional_equipment_list_check().get(i)
                            .equals("Instrument to measure height and weight", true)
                    ) {
                        findViewById<CheckBox>(R.id.availability_functional_equipment_height_weight).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_availability_functional_equipment).visibility =
                            View.VISIBLE

                    } else if (getAvailability_functional_equipment_list_check().get(i)
                            .equals("Glucose analyser", true)
                    ) {
                        findViewById<CheckBox>(R.id.availability_functional_equipment_Glucose).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_availability_functional_equipment).visibility =
                            View.VISIBLE

                    } else if (getAvailability_functional_equipment_list_check().get(i)
                            .equals("Not Available", true)
                    ) {
                        // Not Available checks its own box and disables the other five, but it
                        // does not uncheck any box an earlier label in the list already checked.
                        // It also leaves the photo icon's visibility as it was. A list of ["BP
                        // apparatus", "Not Available"] ends with BP checked but disabled.
                        findViewById<CheckBox>(R.id.availability_functional_equipment_notavailable).isChecked =
                            true
                        findViewById<CheckBox>(R.id.availability_functional_equipment_bp).isEnabled =
                            false
                        findViewById<CheckBox>(R.id.availability_functional_equipment_torch).isEnabled =
                            false
                        findViewById<CheckBox>(R.id.availability_functional_equipment_percussion).isEnabled =
                            false
                        findViewById<CheckBox>(R.id.availability_functional_equipment_height_weight).isEnabled =
                            false
                        findViewById<CheckBox>(R.id.availability_functional_equipment_Glucose).isEnabled =
                            false
                    }
                }
            }
            // This uses the same parse as the single-answer questions. It fills the equipment
            // photo list, which is kept apart from the label list filled above.
            if ((opdModel.getChk_avl_func_equp_photo_url().length) > 0) {
                setImage3(opdModel.getChk_avl_func_equp_photo_url())
                findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(
                    R.mipmap.camera_selected
                )
                try {
                    val jsonObject = JSONObject(getImage3())
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0..jsonArray.length() - 1) {
                            getAvailability_functional_equipment_list().add(
                                jsonArray.getString(
                                    i
                                )
                            )
                        }
                    }

                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                // The photo target here is the number of equipment labels restored above, not a
                // fixed two, so this block depends on the checklist block running first. Example:
                // three labels and three photos give camera, and three labels with two photos give
                // camera_selected. With no labels restored, zero photos still compares 0 >= 0 and
                // gives camera.
                if (getAvailability_functional_equipment_list().size >= getAvailability_functional_equipment_list_check().size) {
                    findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(
                        R.mipmap.camera
                    )
                } else if (getAvailability_functional_equipment_list().size < getAvailability_functional_equipment_list_check().size) {
                    findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(
                        R.mipmap.camera_selected
                    )
                } else
                    findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(
                        R.mipmap.camera_red
                    )
            }

            // Here No hides the photo icon, so the photo count restored below only changes the
            // picture of a hidden icon.
            if (opdModel.getHs_hosp_disp_list_user() != null) {
                setUser_charges_status(opdModel.getHs_hosp_disp_list_user())
                if (getUser_charges_status().equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.user_charges_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_user_charges).isEnabled = true
                    findViewById<ImageView>(R.id.image_user_charges).visibility = View.VISIBLE
                } else if (getUser_charges_status().equals("No", true)) {
                    findViewById<RadioButton>(R.id.user_charges_no).isChecked = true
                    findViewById<ImageView>(R.id.image_user_charges).visibility = View.GONE
                }
            }

            if ((opdModel.getHs_hosp_disp_list_user_photo_url().length) > 0) {
                setImage4(opdModel.getHs_hosp_disp_list_user_photo_url())
                findViewById<ImageView>(R.id.image_user_charges).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(getImage4())
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0..jsonArray.length() - 1) {
                            getUser_charges_list().add(jsonArray.getString(i))
                        }
                    }

                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (getUser_charges_list().size >= 2) {
                    findViewById<ImageView>(R.id.image_user_charges).setImageResource(R.mipmap.camera)
                } else if (getUser_charges_list().size == 1) {
                    findViewById<ImageView>(R.id.image_user_charges).setImageResource(R.mipmap.camera_selected)
                } else
                    findViewById<ImageView>(R.id.image_user_charges).setImageResource(R.mipmap.camera_red)
            }
            if ((opdModel.getHs_hosp_disp_list_user_remark().length) > 0) {
                setRemark4(opdModel.getHs_hosp_disp_list_user_remark())
                findViewById<ImageView>(R.id.remark_user_charges).setImageResource(R.mipmap.remark_selected)
            }

            if (opdModel.getR_clr_coded_bin_avl_waste() != null) {
                setPoint_of_waste_status(opdModel.getR_clr_coded_bin_avl_waste())
                if (getPoint_of_waste_status().equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.point_of_waste_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_point_of_waste).isEnabled = true
                    findViewById<ImageView>(R.id.image_point_of_waste).visibility = View.VISIBLE
                } else if (getPoint_of_waste_status().equals("No", true)) {
                    findViewById<RadioButton>(R.id.point_of_waste_no).isChecked = true
                    findViewById<ImageView>(R.id.image_point_of_waste).visibility = View.GONE
                }
            }
            if ((opdModel.getR_clr_coded_bin_avl_waste_photo_url().length) > 0) {
                setImage5(opdModel.getR_clr_coded_bin_avl_waste_photo_url())
                findViewById<ImageView>(R.id.image_point_of_waste).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(getImage5())
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0..jsonArray.length() - 1) {
                            getPoint_of_waste_list().add(jsonArray.getString(i))
                        }
                    }

                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (getPoint_of_waste_list().size >= 2) {
                    findViewById<ImageView>(R.id.image_point_of_waste).setImageResource(R.mipmap.camera)
                } else if (getPoint_of_waste_list().size == 1) {
                    findViewById<ImageView>(R.id.image_point_of_waste).setImageResource(R.mipmap.camera_selected)
                } else
                    findViewById<ImageView>(R.id.image_point_of_waste).setImageResource(R.mipmap.camera_red)
            }
            if ((opdModel.getR_clr_coded_bin_avl_waste_remark().length) > 0) {
                setRemark5(opdModel.getR_clr_coded_bin_avl_waste_remark())
                findViewById<ImageView>(R.id.remark_point_of_waste).setImageResource(R.mipmap.remark_selected)
            }


            // As with screen curtains, No keeps the photo icon visible here.
            if (opdModel.getHs_hosp_disp_clr_work_int() != null) {
                setSegregation_handling_status(opdModel.getHs_hosp_disp_clr_work_int())
                if (getSegregation_handling_status().equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.segregation_handling_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_segregation_handling).isEnabled = true
                    findViewById<ImageView>(R.id.image_segregation_handling).visibility =
                        View.VISIBLE
                } else if (getSegregation_handling_status().equals("No", true)) {
                    findViewById<RadioButton>(R.id.segregation_handling_no).isChecked = true
                    findViewById<ImageView>(R.id.image_segregation_handling).visibility =
                        View.VISIBLE
                }
            }
            if ((opdModel.getHs_hosp_disp_clr_work_int_photo_url().length) > 0) {
                setImage6(opdModel.getHs_hosp_disp_clr_work_int_photo_url())
                findViewById<ImageView>(R.id.image_segregation_handling).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(getImage6())
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0..jsonArray.length() - 1) {
                            getSegregation_handling_list().add(jsonArray.getString(i))
                        }
                    }

                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (getSegregation_handling_list().size >= 2) {
                    findViewById<ImageView>(R.id.image_segregation_handling).setImageResource(R.mipmap.camera)
                } else if (getSegregation_handling_list().size == 1) {
                    findViewById<ImageView>(R.id.image_segregation_handling).setImageResource(R.mipmap.camera_selected)
                } else
                    findViewById<ImageView>(R.id.image_segregation_handling).setImageResource(R.mipmap.camera_red)
            }
            if ((opdModel.getHs_hosp_disp_clr_work_int_remark().length) > 0) {
                setRemark6(opdModel.getHs_hosp_disp_clr_work_int_remark())
                findViewById<ImageView>(R.id.remark_segregation_handling).setImageResource(R.mipmap.remark_selected)
            }

            if (opdModel.getR_all_pt_cr_ar_well() != null) {
                setCare_areas_status(opdModel.getR_all_pt_cr_ar_well())
                if (getCare_areas_status().equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.care_areas_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_care_areas).isEnabled = true
                    findViewById<ImageView>(R.id.image_care_areas).visibility = View.VISIBLE
                } else if (getCare_areas_status().equals("No", true)) {
                    findViewById<RadioButton>(R.id.care_areas_no).isChecked = true
                    findViewById<ImageView>(R.id.image_care_areas).visibility = View.VISIBLE
                }
            }
            if ((opdModel.getR_all_pt_cr_ar_well_photo_url().length) > 0) {
                setImage7(opdModel.getR_all_pt_cr_ar_well_photo_url())
                findViewById<ImageView>(R.id.image_care_areas).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(getImage7())
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0..jsonArray.length() - 1) {
                            getCare_areas_list().add(jsonArray.getString(i))
                        }
                    }

                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (getCare_areas_list().size >= 2) {
                    findViewById<ImageView>(R.id.image_care_areas).setImageResource(R.mipmap.camera)
                } else if (getCare_areas_list().size == 1) {
                    findViewById<ImageView>(R.id.image_care_areas).setImageResource(R.mipmap.camera_selected)
                } else
                    findViewById<ImageView>(R.id.image_care_areas).setImageResource(R.mipmap.camera_red)
            }
            if ((opdModel.getR_all_pt_cr_ar_well_remark().length) > 0) {
                setRemark7(opdModel.getR_all_pt_cr_ar_well_remark())
                findViewById<ImageView>(R.id.remark_care_areas).setImageResource(R.mipmap.remark_selected)
            }


            if (opdModel.is_thr_wash_bas_avl_nr_use() != null) {
                setWash_basin_available_status(opdModel.is_thr_wash_bas_avl_nr_use())
                if (getWash_basin_available_status().equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.wash_basin_available_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_wash_basin_available).isEnabled = true
                    findViewById<ImageView>(R.id.image_wash_basin_available).visibility =
                        View.VISIBLE
                } else if (getWash_basin_available_status().equals("No", true)) {
                    findViewById<RadioButton>(R.id.wash_basin_available_no).isChecked = true
                    findViewById<ImageView>(R.id.image_wash_basin_available).visibility = View.GONE
                }
            }
            if ((opdModel.is_thr_wash_bas_avl_nr_use_photo_url().length) > 0) {
                setImage8(opdModel.is_thr_wash_bas_avl_nr_use_photo_url())
                findViewById<ImageView>(R.id.image_wash_basin_available).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(getImage8())
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0..jsonArray.length() - 1) {
                            getWash_basin_available_list().add(jsonArray.getString(i))
                        }
                    }

                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (getWash_basin_available_list().size >= 2) {
                    findViewById<ImageView>(R.id.image_wash_basin_available).setImageResource(R.mipmap.camera)
                } else if (getWash_basin_available_list().size == 1) {
                    findViewById<ImageView>(R.id.image_wash_basin_available).setImageResource(R.mipmap.camera_selected)
                } else
                    findViewById<ImageView>(R.id.image_wash_basin_available).setImageResource(R.mipmap.camera_red)
            }
            if ((opdModel.is_thr_wash_bas_avl_nr_use_remark().length) > 0) {
                setRemark8(opdModel.is_thr_wash_bas_avl_nr_use_remark())
                findViewById<ImageView>(R.id.remark_wash_basin_available).setImageResource(R.mipmap.remark_selected)
            }

            if (opdModel.is_alcohol_bsd_hnd_rub_avl() != null) {
                setAlcohol_hand_rub_status(opdModel.is_alcohol_bsd_hnd_rub_avl())
                if (getAlcohol_hand_rub_status().equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.alcohol_hand_rub_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_alcohol_hand_rub).isEnabled = true
                    findViewById<ImageView>(R.id.image_alcohol_hand_rub).visibility = View.VISIBLE
                } else if (getAlcohol_hand_rub_status().equals("No", true)) {
                    findViewById<RadioButton>(R.id.alcohol_hand_rub_no).isChecked = true
                    findViewById<ImageView>(R.id.image_alcohol_hand_rub).visibility = View.GONE
                }
            }
            if ((opdModel.is_alcohol_bsd_hnd_rub_avl_photo_url().length) > 0) {
                setImage9(opdModel.is_alcohol_bsd_hnd_rub_avl_photo_url())
                findViewById<ImageView>(R.id.image_alcohol_hand_rub).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(getImage9())
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0..jsonArray.length() - 1) {
                            getAlcohol_hand_rub_list().add(jsonArray.getString(i))
                        }
                    }

                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (getAlcohol_hand_rub_list().size >= 2) {
                    findViewById<ImageView>(R.id.image_alcohol_hand_rub).setImageResource(R.mipmap.camera)
                } else if (getAlcohol_hand_rub_list().size == 1) {
                    findViewById<ImageView>(R.id.image_alcohol_hand_rub).setImageResource(R.mipmap.camera_selected)
                } else
                    findViewById<ImageView>(R.id.image_alcohol_hand_rub).setImageResource(R.mipmap.camera_red)
            }
            if ((opdModel.is_alcohol_bsd_hnd_rub_avl_remark().length) > 0) {
                setRemark9(opdModel.is_alcohol_bsd_hnd_rub_avl_remark())
                findViewById<ImageView>(R.id.remark_alcohol_hand_rub).setImageResource(R.mipmap.remark_selected)
            }

            // This answer is stored as "Available" or "Not Available", not Yes/No. Any other
            // value, including "Yes", checks neither button.
            if (opdModel.getChk_water_avl_point_use() != null) {
                setUse_for_washing_status(opdModel.getChk_water_avl_point_use())
                if (getUse_for_washing_status().equals("Available", true)) {
                    findViewById<RadioButton>(R.id.use_for_washing_available).isChecked = true
                    findViewById<ImageView>(R.id.image_use_for_washing).isEnabled = true
                    findViewById<ImageView>(R.id.image_use_for_washing).visibility = View.VISIBLE
                } else if (getUse_for_washing_status().equals("Not Available", true)) {
                    findViewById<RadioButton>(R.id.use_for_washing_notavailable).isChecked = true
                    findViewById<ImageView>(R.id.image_use_for_washing).visibility = View.GONE
                }
            }
            if ((opdModel.getChk_water_avl_point_use_photo_url().length) > 0) {
                setImage10(opdModel.getChk_water_avl_point_use_photo_url())
                findViewById<ImageView>(R.id.image_use_for_washing).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(getImage10())
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0..jsonArray.length() - 1) {
                            getUse_for_washing_list().add(jsonArray.getString(i))
                        }
                    }

                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (getUse_for_washing_list().size >= 2) {
                    findViewById<ImageView>(R.id.image_use_for_washing).setImageResource(R.mipmap.camera)
                } else if (getUse_for_washing_list().size == 1) {
                    findViewById<ImageView>(R.id.image_use_for_washing).setImageResource(R.mipmap.camera_selected)
                } else
                    findViewById<ImageView>(R.id.image_use_for_washing).setImageResource(R.mipmap.camera_red)
            }
            if ((opdModel.getChk_water_avl_point_use_remark().length) > 0) {
                setRemark10(opdModel.getChk_water_avl_point_use_remark())
                findViewById<ImageView>(R.id.remark_use_for_washing).setImageResource(R.mipmap.remark_selected)
            }


            // A saved No keeps this icon visible. That undoes the GONE set by an OPD No above.
            if (opdModel.getR_hand_wash_inst_disp() != null) {
                setHand_hygiene_status(opdModel.getR_hand_wash_inst_disp())
                if (getHand_hygiene_status().equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.hand_hygiene_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_hand_hygiene).isEnabled = true
                    findViewById<ImageView>(R.id.image_hand_hygiene).visibility = View.VISIBLE
                } else if (getHand_hygiene_status().equals("No", true)) {
                    findViewById<RadioButton>(R.id.hand_hygiene_no).isChecked = true
                    findViewById<ImageView>(R.id.image_hand_hygiene).visibility = View.VISIBLE
                }
            }
            if ((opdModel.getR_hand_wash_inst_disp_photo_url().length) > 0) {
                setImage11(opdModel.getR_hand_wash_inst_disp_photo_url())
                findViewById<ImageView>(R.id.image_hand_hygiene).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(getImage11())
                    val jsonArray = jsonObject.optJSONArray("uniqueArrays")
                    if (jsonArray != null) {
                        for (i in 0..jsonArray.length() - 1) {
                            getHand_hygiene_list().add(jsonArray.getString(i))
                        }
                    }

                } catch (err: JSONException) {
                    err.printStackTrace()
                }
                if (getHand_hygiene_list().size >= 2) {
                    findViewById<ImageView>(R.id.image_hand_hygiene).setImageResource(R.mipmap.camera)
                } else if (getHand_hygiene_list().size == 1) {
                    findViewById<ImageView>(R.id.image_hand_hygiene).setImageResource(R.mipmap.camera_selected)
                } else
                    findViewById<ImageView>(R.id.image_hand_hygiene).setImageResource(R.mipmap.camera_red)
            }
            if ((opdModel.getR_hand_wash_inst_disp_remark().length) > 0) {
                setRemark11(opdModel.getR_hand_wash_inst_disp_remark())
                findViewById<ImageView>(R.id.remark_hand_hygiene).setImageResource(R.mipmap.remark_selected)
            }

        }
    }
}
