package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import com.torlaria.nhaonsite.Database.HospitalInDoorDataBase.HospitalInDoor_Model
import com.torlaria.nhaonsite.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Form activity for the indoor hospital-premises checklist; it also serves as its own click
 * listener. Each question has a status string, a photo list with its imageN value, and a remarkN
 * value, all restored by getHospitalInData.
 */
class HospitalPremisesIndoorActivity : BaseActivity(), View.OnClickListener {

    /**
     * Id of the record last applied by getHospitalInData. It stays 0 until then and is set inside
     * the coroutine, so it changes only once that block has run.
     */
    var local_id = 0

    /**
     * Applies the answers, photo lists and remarks of a saved indoor record to the form
     * on the main thread.
     */
    fun getHospitalInData(hospitalindoorModel: HospitalInDoor_Model) {
        // The block is queued on the main dispatcher, so no field or view below has changed when
        // this method returns. The view lookups and setters have to run on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            local_id = hospitalindoorModel.id
            // A null answer leaves this question's radios and icon unchanged. Matching below
            // ignores case, so "yes" and "YES" check the same radio. Any other non-null text is
            // still stored in the status field but checks neither radio.
            if (hospitalindoorModel.are_wll_hosp_wll_plstred != null) {
                plastered_painted_status = hospitalindoorModel.are_wll_hosp_wll_plstred
                if (plastered_painted_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.plastered_painted_yes).isChecked = true
                    // For this question both answers show the camera icon.
                    findViewById<ImageView>(R.id.iv_plastered_painted).visibility = View.VISIBLE
                } else if (plastered_painted_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.plastered_painted_no).isChecked = true
                    findViewById<ImageView>(R.id.iv_plastered_painted).visibility = View.VISIBLE
                }
            }
            // An empty photo value leaves the camera icon as it was rather than turning it red.
            if (hospitalindoorModel.hosp_wll_plstred_url.length > 0) {
                image1 = hospitalindoorModel.hosp_wll_plstred_url
                // The stored photo value is a JSON object whose "uniqueArrays" array holds one
                // string per photo. If the key is missing, nothing is added. Malformed text is
                // logged and also adds nothing, so the count below sees only what the list already
                // held.
                try {
                    val jsonObject = JSONObject(image1)
                    val uniqueArray = jsonObject.optJSONArray("uniqueArrays")
                    if (uniqueArray != null) { // Traverse through the uniqueArrays and add each entry
                        for (i in 0 until uniqueArray.length()) {
                            // Entries are appended and the list is not cleared first, so anything
                            // already in it is counted below as well.
                            plastered_painted_list.add(uniqueArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // The first three questions need three photos: 3 or more shows the plain camera, 1
                // or 2 the selected camera, 0 the red one. Example: {"uniqueArrays":["a","b"]}
                // adds 2 entries and picks the selected icon.
                if (plastered_painted_list.size >= 3) {
                    findViewById<ImageView>(R.id.iv_plastered_painted).setImageResource(R.mipmap.camera)
                } else if (plastered_painted_list.size == 1 || plastered_painted_list.size == 2) {
                    findViewById<ImageView>(R.id.iv_plastered_painted).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.iv_plastered_painted).setImageResource(R.mipmap.camera_red)
                }
            }
            // Only a non-empty remark is copied and marks the remark icon; otherwise the remark
            // field keeps its previous value.
            if (hospitalindoorModel.hosp_wll_plstred_remark.length > 0) {
                remark1 = hospitalindoorModel.hosp_wll_plstred_remark
                findViewById<ImageView>(R.id.remark_plastered_painted).setImageResource(R.mipmap.remark_selected)
            }
            // From here on, "Yes" also enables the camera icon, while "No" leaves its enabled
            // state untouched.
            if (hospitalindoorModel.are_wndws_intact_hv_grill != null) {
                wire_meshwork_status = hospitalindoorModel.are_wndws_intact_hv_grill
                if (wire_meshwork_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.wire_meshwork_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_wire_meshwork).isEnabled = true
                    findViewById<ImageView>(R.id.image_wire_meshwork).visibility = View.VISIBLE
                } else if (wire_meshwork_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.wire_meshwork_no).isChecked = true
                    findViewById<ImageView>(R.id.image_wire_meshwork).visibility = View.VISIBLE
                }
            }
            if (hospitalindoorModel.wndws_intact_grill_url.length > 0) {
                image2 = hospitalindoorModel.wndws_intact_grill_url
                findViewById<ImageView>(R.id.image_wire_meshwork).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image2)
                    val uniqueArray = jsonObject.optJSONArray("uniqueArrays")
                    if (uniqueArray != null) { // Traverse through the uniqueArrays and add each entry
                        for (i in 0 until uniqueArray.length()) {
                            wire_meshwork_list.add(uniqueArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Same three-photo rule as the first question: 3+ plain, 1–2 selected, 0 red.
                if (wire_meshwork_list.size >= 3) {
                    findViewById<ImageView>(R.id.image_wire_meshwork).setImageResource(R.mipmap.camera)
                } else if (wire_meshwork_list.size == 1 || wire_meshwork_list.size == 2) {
                    findViewById<ImageView>(R.id.image_wire_meshwork).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_wire_meshwork).setImageResource(R.mipmap.camera_red)
                }
            }
            if (hospitalindoorModel.wndws_intact_grill_remark.length > 0) {
                remark2 = hospitalindoorModel.wndws_intact_grill_remark
                findViewById<ImageView>(R.id.remark_wire_meshwork).setImageResource(R.mipmap.remark_selected)
            }
            if (hospitalindoorModel.are_doors_intact_hv_latches != null) {
                latches_status = hospitalindoorModel.are_doors_intact_hv_latches
                if (latches_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.latches_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_latches).isEnabled = true
                    findViewById<ImageView>(R.id.image_latches).visibility = View.VISIBLE
                } else if (latches_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.latches_no).isChecked = true
                    findViewById<ImageView>(R.id.image_latches).visibility = View.VISIBLE
                }
            }
            if (hospitalindoorModel.doors_intact_latches_url.length > 0) {
                image3 = hospitalindoorModel.doors_intact_latches_url
                findViewById<ImageView>(R.id.image_latches).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image3)
                    val uniqueArray = jsonObject.optJSONArray("uniqueArrays")
                    if (uniqueArray != null) { // Traverse through the uniqueArrays and add each entry
                        for (i in 0 until uniqueArray.length()) {
                            latches_list.add(uniqueArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Same three-photo rule as the first question.
                if (latches_list.size >= 3) {
                    findViewById<ImageView>(R.id.image_latches).setImageResource(R.mipmap.camera)
                } else if (latches_list.size == 1 || latches_list.size == 2) {
                    findViewById<ImageView>(R.id.image_latches).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_latches).setImageResource(R.mipmap.camera_red)
                }
            }
            if (hospitalindoorModel.doors_intact_latches_remark.length > 0) {
                remark3 = hospitalindoorModel.doors_intact_latches_remark
                findViewById<ImageView>(R.id.remark_latches).setImageResource(R.mipmap.remark_selected)
            }
            if (hospitalindoorModel.is_hosp_stff_awr_of_five_impl_pract != null) {
                implementation_practise_status = hospitalindoorModel.is_hosp_stff_awr_of_five_impl_pract
                if (implementation_practise_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.implementation_practise_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_implementation_practise).isEnabled = true
                    findViewById<ImageView>(R.id.image_implementation_practise).visibility = View.VISIBLE
                } else if (implementation_practise_status.equals("No", true)) {
                    // For this question "No" removes the camera icon from the layout (GONE); a
                    // stored photo value below still sets its image.
                    findViewById<RadioButton>(R.id.implementation_practise_no).isChecked = true
                    findViewById<ImageView>(R.id.image_implementation_practise).visibility = View.GONE
                }
            }
            if (hospitalindoorModel.iec_activities_url.length > 0) {
                image4 = hospitalindoorModel.iec_activities_url
                findViewById<ImageView>(R.id.image_implementation_practise).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image4)
                    val uniqueArray = jsonObject.optJSONArray("uniqueArrays")
                    if (uniqueArray != null) { // Traverse through the uniqueArrays and add each entry
                        for (i in 0 until uniqueArray.length()) {
                            implementation_practise_list.add(uniqueArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // From this question on, two photos are enough: 2 or more gives the plain camera,
                // exactly 1 the selected one, 0 the red one. Example: one entry in "uniqueArrays"
                // gives the selected icon.
                if (implementation_practise_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_implementation_practise).setImageResource(R.mipmap.camera)
                } else if (implementation_practise_list.size == 1) {
                    findViewById<ImageView>(R.id.image_implementation_practise).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_implementation_practise).setImageResource(R.mipmap.camera_red)
                }
            }
            if (hospitalindoorModel.iec_activities_remark.length > 0) {
                remark4 = hospitalindoorModel.iec_activities_remark
                findViewById<ImageView>(R.id.remark_implementation_practise).setImageResource(R.mipmap.remark_selected)
            }
            if (hospitalindoorModel.are_any_stains_vsbl != null) {
                hospital_walls_status = hospitalindoorModel.are_any_stains_vsbl
                if (hospital_walls_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.hospital_walls_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_hospital_walls).isEnabled = true
                    findViewById<ImageView>(R.id.image_hospital_walls).visibility = View.VISIBLE
                } else if (hospital_walls_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.hospital_walls_no).isChecked = true
                    findViewById<ImageView>(R.id.image_hospital_walls).visibility = View.GONE
                }
            }
            if (hospitalindoorModel.stains_vsbl_url.length > 0) {
                image5 = hospitalindoorModel.stains_vsbl_url
                findViewById<ImageView>(R.id.image_hospital_walls).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image5)
                    val uniqueArray = jsonObject.optJSONArray("uniqueArrays")
                    if (uniqueArray != null) { // Traverse through the uniqueArrays and add each entry
                        for (i in 0 until uniqueArray.length()) {
                            hospital_walls_list.add(uniqueArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (hospital_walls_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_hospital_walls).setImageResource(R.mipmap.camera)
                } else if (hospital_walls_list.size == 1) {
                    findViewById<ImageView>(R.id.image_hospital_walls).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_hospital_walls).setImageResource(R.mipmap.camera_red)
                }
            }
            if (hospitalindoorModel.stains_vsbl_remark.length > 0) {
                remark5 = hospitalindoorModel.stains_vsbl_remark
                findViewById<ImageView>(R.id.remark_hospital_walls).setImageResource(R.mipmap.remark_selected)
            }
            if (hospitalindoorModel.chk_hosp_flr_slippery_diff_to_walk != null) {
                difficult_walk_status = hospitalindoorModel.chk_hosp_flr_slippery_diff_to_walk
                if (difficult_walk_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.difficult_walk_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_difficult_walk).isEnabled = true
                    findViewById<ImageView>(R.id.image_difficult_walk).visibility = View.VISIBLE
                } else if (difficult_walk_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.difficult_walk_no).isChecked = true
                    findViewById<ImageView>(R.id.image_difficult_walk).visibility = View.GONE
                }
            }
            if (hospitalindoorModel.hosp_floor_slippery_url.length > 0) {
                image6 = hospitalindoorModel.hosp_floor_slippery_url
                findViewById<ImageView>(R.id.image_difficult_walk).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image6)
                    val uniqueArray = jsonObject.optJSONArray("uniqueArrays")
                    if (uniqueArray != null) { // Traverse through the uniqueArrays and add each entry
                        for (i in 0 until uniqueArray.length()) {
                            difficult_walk_list.add(uniqueArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (difficult_walk_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_difficult_walk).setImageResource(R.mipmap.camera)
                } else if (difficult_walk_list.size == 1) {
                    findViewById<ImageView>(R.id.image_difficult_walk).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_difficult_walk).setImageResource(R.mipmap.camera_red)
                }
            }
            if (hospitalindoorModel.hosp_floor_slippery_remark.length > 0) {
                remark6 = hospitalindoorModel.hosp_floor_slippery_remark
                findViewById<ImageView>(R.id.remark_difficult_walk).setImageResource(R.mipmap.remark_selected)
            }
            if (hospitalindoorModel.is_wtr_spll_lft_unatnd_insd_hosp_prmss != null) {
                water_spill_status = hospitalindoorModel.is_wtr_spll_lft_unatnd_insd_hosp_prmss

                if (water_spill_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.water_spill_Yes).isChecked = true
                    findViewById<ImageView>(R.id.image_water_spill).isEnabled = true
                    findViewById<ImageView>(R.id.image_water_spill).visibility = View.VISIBLE
                } else if (water_spill_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.water_spill_No).isChecked = true
                    findViewById<ImageView>(R.id.image_water_spill).visibility = View.GONE
                }
            }

            if (hospitalindoorModel.water_spill_left_unattended_url.length > 0) {
                image7 = hospitalindoorModel.water_spill_left_unattended_url
                findViewById<ImageView>(R.id.image_water_spill).setImageResource(R.mipmap.camera_selected)

                try {
                    val jsonObject = JSONObject(image7)
                    val uniqueArray = jsonObject.optJSONArray("uniqueArrays")
                    if (uniqueArray != null) { // Traverse through the uniqueArrays and add each entry
                        for (i in 0 until uniqueArray.length()) {
                            water_spill_list.add(uniqueArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (water_spill_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_water_spill).setImageResource(R.mipmap.camera)
                } else if (water_spill_list.size == 1) {
                    findViewById<ImageView>(R.id.image_water_spill).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_water_spill).setImageResource(R.mipmap.camera_red)
                }
            }
            if (hospitalindoorModel.water_spill_left_unattended_remark.length > 0) {
                remark7 = hospitalindoorModel.water_spill_left_unattended_remark
                findViewById<ImageView>(R.id.remark_water_spill).setImageResource(R.mipmap.remark_selected)
            }

            if (hospitalindoorModel.chk_flr_hosp_unevn_due_to_unplstr_srfc != null) {
                unplastered_surface_status = hospitalindoorModel.chk_flr_hosp_unevn_due_to_unplstr_srfc
                if (unplastered_surface_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.unplastered_surface_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_unplastered_surface).isEnabled = true
                    findViewById<ImageView>(R.id.image_unplastered_surface).visibility = View.VISIBLE
                } else if (unplastered_surface_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.unplastered_surface_No).isChecked = true
                    findViewById<ImageView>(R.id.image_unplastered_surface).visibility = View.VISIBLE
                }
            }
            if (hospitalindoorModel.flr_hosp_unevn_due_to_unplstr_srfc_url.length > 0) {
                image8 = hospitalindoorModel.flr_hosp_unevn_due_to_unplstr_srfc_url
                findViewById<ImageView>(R.id.image_unplastered_surface).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image8)
                    val uniqueArray = jsonObject.optJSONArray("uniqueArrays")
                    if (uniqueArray != null) { // Traverse through the uniqueArrays and add each entry
                        for (i in 0 until uniqueArray.length()) {
                            unplastered_surface_list.add(uniqueArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Two-photo rule: 2+ plain, 1 selected, 0 red.
                if (unplastered_surface_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_unplastered_surface).setImageResource(R.mipmap.camera)
                } else if (unplastered_surface_list.size == 1) {
                    findViewById<ImageView>(R.id.image_unplastered_surface).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_unplastered_surface).setImageResource(R.mipmap.camera_red)
                }
            }
            if (hospitalindoorModel.flr_hosp_unevn_due_to_unplstr_srfc_remark.length > 0) {
                remark8 = hospitalindoorModel.flr_hosp_unevn_due_to_unplstr_srfc_remark
                findViewById<ImageView>(R.id.remark_unplastered_surface).setImageResource(R.mipmap.remark_selected)
            }

            if (hospitalindoorModel.are_fans_air_cond_htr_oprtnl_wll_mntned != null) {
                air_conditioners_maintained_status = hospitalindoorModel.are_fans_air_cond_htr_oprtnl_wll_mntned
                if (air_conditioners_maintained_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.air_conditioners_maintained_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_air_conditioners_maintained).isEnabled = true
                    findViewById<ImageView>(R.id.image_air_conditioners_maintained).visibility = View.VISIBLE
                } else if (air_conditioners_maintained_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.air_conditioners_maintained_No).isChecked = true
                    findViewById<ImageView>(R.id.image_air_conditioners_maintained).visibility = View.VISIBLE
                }
            }
            if (hospitalindoorModel.fans_air_cond_heater_url.length > 0) {
                image9 = hospitalindoorModel.fans_air_cond_heater_url
                findViewById<ImageView>(R.id.image_air_conditioners_maintained).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image9)
                    val uniqueArray = jsonObject.optJSONArray("uniqueArrays")
                    if (uniqueArray != null) { // Traverse through the uniqueArrays and add each entry
                        for (i in 0 until uniqueArray.length()) {
                            air_conditioners_maintained_list.add(uniqueArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (air_conditioners_maintained_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_air_conditioners_maintained).setImageResource(R.mipmap.camera)
                } else if (air_conditioners_maintained_list.size == 1) {
                    findViewById<ImageView>(R.id.image_air_conditioners_maintained).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_air_conditioners_maintained).setImageResource(R.mipmap.camera_red)
                }
            }
            if (hospitalindoorModel.fans_air_cond_heater_remark.length > 0) {
                remark9 = hospitalindoorModel.fans_air_cond_heater_remark
                findViewById<ImageView>(R.id.remark_air_conditioners_maintained).setImageResource(R.mipmap.remark_selected)
            }
            if (hospitalindoorModel.are_exhst_fans_air_vents_oprtn_wll_mntned != null) {
                fans_air_maintained_status = hospitalindoorModel.are_exhst_fans_air_vents_oprtn_wll_mntned
                if (fans_air_maintained_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.fans_air_maintained_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_fans_air_maintained).isEnabled = true
                    findViewById<ImageView>(R.id.image_fans_air_maintained).visibility = View.VISIBLE
                } else if (fans_air_maintained_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.fans_air_maintained_no).isChecked = true
                    findViewById<ImageView>(R.id.image_fans_air_maintained).visibility = View.VISIBLE
                }
            }
            if (hospitalindoorModel.exhst_fans_air_vents_url.length > 0) {
                image10 = hospitalindoorModel.exhst_fans_air_vents_url
                findViewById<ImageView>(R.id.image_fans_air_maintained).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image10)
                    val uniqueArray = jsonObject.optJSONArray("uniqueArrays")
                    if (uniqueArray != null) { // Traverse through the uniqueArrays and add each entry
                        for (i in 0 until uniqueArray.length()) {
                            fans_air_maintained_list.add(uniqueArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                if (fans_air_maintained_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_fans_air_maintained).setImageResource(R.mipmap.camera)
                } else if (fans_air_maintained_list.size == 1) {
                    findViewById<ImageView>(R.id.image_fans_air_maintained).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_fans_air_maintained).setImageResource(R.mipmap.camera_red)
                }
            }
            if (hospitalindoorModel.exhst_fans_air_vents_remark.length > 0) {
                remark10 = hospitalindoorModel.exhst_fans_air_vents_remark
                findViewById<ImageView>(R.id.remark_fans_air_maintained).setImageResource(R.mipmap.remark_selected)
            }

            // This field is not a Yes/No answer: it holds the checked facility types as a JSON
            // object whose "uniqueArrays" array lists their labels.
            if (hospitalindoorModel.type_of_fclty_food_avlbl_around_hosp != null) {
                food_type_pantry_status = hospitalindoorModel.type_of_fclty_food_avlbl_around_hosp
                food_type_pantry_status = hospitalindoorModel.type_of_fclty_food_avlbl_around_hosp
                try {
                    val jsonObject = JSONObject(food_type_pantry_status)
                    val uniqueArray = jsonObject.optJSONArray("uniqueArrays")
                    if (uniqueArray != null) { // Traverse through the uniqueArrays and add each entry
                        for (i in 0 until uniqueArray.length()) {
                            // Appended, not replacing earlier entries; the size of this list later
                            // sets how many food photos are required.
                            food_type_pantry_list_chekedview.add(uniqueArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Labels are matched case-insensitively in list order, and food_type_pantry_new
                // ends up holding the code of the last recognised label. Unrecognised labels check
                // nothing.
                for (i in food_type_pantry_list_chekedview.indices) {
                    if (food_type_pantry_list_chekedview[i].equals("Pantry", true)) {
                        findViewById<CheckBox>(R.id.food_type_pantry).isChecked = true
                        food_type_pantry_new = "pa"
                        findViewById<ImageView>(R.id.image_food_type).visibility = View.VISIBLE
                    } else if (food_type_pantry_list_chekedview[i].equals("Canteen with packed food only", true)) {
                        food_type_pantry_new = "cc"
                        findViewById<CheckBox>(R.id.food_type_packed).isChecked = true
                        findViewById<ImageView>(R.id.image_food_type).visibility = View.VISIBLE
                    } else if (food_type_pantry_list_chekedview[i].equals("Canteen with Kitchen", true)) {
                        food_type_pantry_new = "can"
                        findViewById<CheckBox>(R.id.food_type_kitchen).isChecked = true
                        findViewById<ImageView>(R.id.image_food_type).visibility = View.VISIBLE
                    } else if (food_type_pantry_list_chekedview[i].equals("kitchen", true)) {
                        findViewById<CheckBox>(R.id.food_type_kitchen1).isChecked = true
                        food_type_pantry_new = "ki"
                        findViewById<ImageView>(R.id.image_food_type).visibility = View.VISIBLE
                    } else if (food_type_pantry_list_chekedview[i].equals("None", true)) {
                        findViewById<CheckBox>(R.id.food_type_none).isChecked = true
                        food_type_pantry_new = "None"
                        findViewById<CheckBox>(R.id.food_type_pantry).isEnabled = false
                        findViewById<CheckBox>(R.id.food_type_packed).isEnabled = false
                        findViewById<CheckBox>(R.id.food_type_kitchen).isEnabled = false
                        findViewById<CheckBox>(R.id.food_type_kitchen1).isEnabled = false
                        findViewById<CheckBox>(R.id.food_type_pantry).isChecked = false
                        findViewById<CheckBox>(R.id.food_type_packed).isChecked = false
                        findViewById<CheckBox>(R.id.food_type_kitchen).isChecked = false
                        findViewById<CheckBox>(R.id.food_type_kitchen1).isChecked = false
                        findViewById<ImageView>(R.id.image_food_type).visibility = View.GONE
                    }
                }
            }
            // Must run after the checked-type parsing above, because the photo count is compared
            // with the number of checked types.
            if (hospitalindoorModel.type_of_fclty_for_food_url.length > 0) {
                image11 = hospitalindoorModel.type_of_fclty_for_food_url
                findViewById<ImageView>(R.id.image_food_type).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image11)
                    val uniqueArray = jsonObject.optJSONArray("uniqueArrays")
                    if (uniqueArray != null) { // Traverse through the uniqueArrays and add each entry
                        for (i in 0 until uniqueArray.length()) {
                            food_type_list.add(uniqueArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Here the required photo count equals the number of checked food types. Example:
                // 3 types with 2 photos gives the selected icon; 3 or more photos give the plain
                // camera. With no checked types this first branch always holds, even with zero
                // photos.
                if (food_type_list.size >= food_type_pantry_list_chekedview.size) {
                    findViewById<ImageView>(R.id.image_food_type).setImageResource(R.mipmap.camera)
                } else if (food_type_list.size < food_type_pantry_list_chekedview.size) {
                    findViewById<ImageView>(R.id.image_food_type).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_food_type).setImageResource(R.mipmap.camera_red)
                }
            }
            // Only a non-empty remark is copied and marks the remark icon.
            if (hospitalindoorModel.type_of_fclty_for_food_remark.length > 0) {
                remark11 = hospitalindoorModel.type_of_fclty_for_food_remark
                findViewById<ImageView>(R.id.remark_food_type).setImageResource(R.mipmap.remark_selected)
            }

            if (hospitalindoorModel.does_fclty_loose_open_eltrl_wiring_vsbl != null) {
                electrical_wiring_visible_status = hospitalindoorModel.does_fclty_loose_open_eltrl_wiring_vsbl
                if (electrical_wiring_visible_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.electrical_wiring_visible_Yes).isChecked = true
                    findViewById<ImageView>(R.id.image_electrical_wiring_visible).isEnabled = true
                    findViewById<ImageView>(R.id.image_electrical_wiring_visible).visibility = View.VISIBLE
                } else if (electrical_wiring_visible_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.electrical_wiring_visible_No).isChecked = true
                    findViewById<ImageView>(R.id.image_electrical_wiring_visible).visibility = View.VISIBLE
                }
            }
            if (hospitalindoorModel.loose_open_eltrl_wiring_photo_url.length > 0) {
                image12 = hospitalindoorModel.loose_open_eltrl_wiring_photo_url
                findViewById<ImageView>(R.id.image_electrical_wiring_visible).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image12)
                    val uniqueArray = jsonObject.optJSONArray("uniqueArrays")
                    if (uniqueArray != null) { // Traverse through the uniqueArrays and add each entry
                        for (i in 0 until uniqueArray.length()) {
                            electrical_wiring_visible_list.add(uniqueArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Two-photo rule: 2+ plain, 1 selected, 0 red.
                if (electrical_wiring_visible_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_electrical_wiring_visible).setImageResource(R.mipmap.camera)
                } else if (electrical_wiring_visible_list.size == 1) {
                    findViewById<ImageView>(R.id.image_electrical_wiring_visible).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_electrical_wiring_visible).setImageResource(R.mipmap.camera_red)
                }
            }
            if (hospitalindoorModel.loose_open_eltrl_wiring_photo_remark.length > 0) {
                remark12 = hospitalindoorModel.loose_open_eltrl_wiring_photo_remark
                findViewById<ImageView>(R.id.remark_electrical_wiring_visible).setImageResource(R.mipmap.remark_selected)
            }

            if (hospitalindoorModel.are_cobwebs_bird_nst_vsbl != null) {
                cobwebs_bird_nests_status = hospitalindoorModel.are_cobwebs_bird_nst_vsbl
                if (cobwebs_bird_nests_status.equals("Yes", true)) {
                    findViewById<RadioButton>(R.id.cobwebs_bird_nests_yes).isChecked = true
                    findViewById<ImageView>(R.id.image_cobwebs_bird_nests).isEnabled = true
                    findViewById<ImageView>(R.id.image_cobwebs_bird_nests).visibility = View.VISIBLE
                } else if (cobwebs_bird_nests_status.equals("No", true)) {
                    findViewById<RadioButton>(R.id.cobwebs_bird_nests_No).isChecked = true
                    findViewById<ImageView>(R.id.image_cobwebs_bird_nests).visibility = View.GONE
                }
            }
            if (hospitalindoorModel.cobwebs_or_bird_nests_url.length > 0) {
                image13 = hospitalindoorModel.cobwebs_or_bird_nests_url
                findViewById<ImageView>(R.id.image_cobwebs_bird_nests).setImageResource(R.mipmap.camera_selected)
                try {
                    val jsonObject = JSONObject(image13)
                    val uniqueArray = jsonObject.optJSONArray("uniqueArrays")
                    if (uniqueArray != null) { // Traverse through the uniqueArrays and add each entry
                        for (i in 0 until uniqueArray.length()) {
                            cobwebs_bird_nests_list.add(uniqueArray.getString(i))
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Two-photo rule: 2+ plain, 1 selected, 0 red.
                if (cobwebs_bird_nests_list.size >= 2) {
                    findViewById<ImageView>(R.id.image_cobwebs_bird_nests).setImageResource(R.mipmap.camera)
                } else if (cobwebs_bird_nests_list.size == 1) {
                    findViewById<ImageView>(R.id.image_cobwebs_bird_nests).setImageResource(R.mipmap.camera_selected)
                } else {
                    findViewById<ImageView>(R.id.image_cobwebs_bird_nests).setImageResource(R.mipmap.camera_red)
                }
            }
            if (hospitalindoorModel.cobwebs_or_bird_nests_remark.length > 0) {
                remark13 = hospitalindoorModel.cobwebs_or_bird_nests_remark
                findViewById<ImageView>(R.id.remark_cobwebs_bird_nests).setImageResource(R.mipmap.remark_selected)
            }
        }
    }
}
