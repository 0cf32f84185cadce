package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import com.torlaria.nhaonsite.Database.HospitalOutDoorDataBase.HospitalOutDoor_Model
import com.torlaria.nhaonsite.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Form for the outdoor premises checklist. Each question has a status value, a photo list, a
 * remark and a camera icon whose image reflects how many photos are attached.
 */
class HospitalPremisesOutdoorActivity : BaseActivity(), View.OnClickListener {

    /**
     * Id of the record shown in the form. It stays 0 until getData loads a record with a non-null
     * id, and a record with a null id keeps whatever value was already here.
     */
    private var local_id = 0

    // Fills the outdoor premises form from a saved record, updating fields and photo icons on the main dispatcher.
    fun getData(hospitaloutdoorModel: HospitalOutDoor_Model) {

        // The work runs on the main dispatcher because findViewById and every view change below
        // must happen on the UI thread. launch returns at once, so getData returns before the form
        // is filled.
        GlobalScope.launch(Dispatchers.Main) {
            hospitaloutdoorModel?.let {
                if (it.id != null) {
                    local_id = it.id!!
                }
                // Only these seven photo icons are hidden up front. The other icons keep their
                // layout visibility until an answer below sets it.
                findViewById<ImageView>(R.id.iv_guard_present).visibility = View.GONE
                findViewById<ImageView>(R.id.image_facility_outer).visibility = View.GONE
                findViewById<ImageView>(R.id.image_signage_properly).visibility = View.GONE
                findViewById<ImageView>(R.id.image_no_parking).visibility = View.GONE
                findViewById<ImageView>(R.id.image_parking_ambulance).visibility = View.GONE
                findViewById<ImageView>(R.id.image_power_available).visibility = View.GONE
                findViewById<ImageView>(R.id.image_facility_place).visibility = View.GONE

                // A null answer leaves the radios, icon and status untouched. A non-null value
                // that is neither Yes nor No is still stored as the status but checks no radio.
                if (it.is_guard_prsnt_entr_facility != null) {
                    setProperly_status(it.is_guard_prsnt_entr_facility)
                    // Both Yes and No show the guard icon, so a photo can be attached whichever
                    // way the question is answered.
                    if (it.is_guard_prsnt_entr_facility.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.properly_yes).isChecked = true
                        findViewById<ImageView>(R.id.iv_guard_present).visibility = View.VISIBLE
                    } else if (it.is_guard_prsnt_entr_facility.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.properly_no).isChecked = true
                        findViewById<ImageView>(R.id.iv_guard_present).visibility = View.VISIBLE
                    }
                }
                // An empty URL string means no photos were saved, and the icon keeps its previous
                // image. Otherwise the value must be a JSON object such as
                // {"uniqueArrays":["a.jpg","b.jpg"]}, where each array entry is one photo.
                if (it.guard_prsnt_entr_facility_photo_url.length > 0) {
                    setImage1(it.guard_prsnt_entr_facility_photo_url)
                    try {
                        // Parses what setImage1 stored, not the argument directly. Every photo
                        // block below follows the same pattern with its own setter and getter.
                        val jsonObj = JSONObject(getImage1())
                        val images = jsonObj.optJSONArray("uniqueArrays")
                        if (images != null) {
                            for (i in 0 until images.length()) {
                                // Entries are appended to the list as it stands, so anything
                                // already in it counts toward the totals below.
                                getGuard_present_list().add(images.getString(i))
                            }
                        }
                    } catch (t: JSONException) {
                        // Malformed JSON is only logged. The list keeps what it had, and the icon
                        // below is chosen from that count.
                        t.printStackTrace()
                    }

                    // Guard photos use a two-photo scale: 2 or more select camera, exactly 1
                    // selects camera_selected, and 0 selects camera_red. For example, the
                    // two-entry array above gives camera. The image is set even while the icon is
                    // hidden, so it is already right once an answer shows it.
                    if (getGuard_present_list().size >= 2) {
                        findViewById<ImageView>(R.id.iv_guard_present).setImageResource(R.mipmap.camera)
                    } else if (getGuard_present_list().size == 1) {
                        findViewById<ImageView>(R.id.iv_guard_present).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.iv_guard_present).setImageResource(R.mipmap.camera_red)
                    }
                }
                // An empty remark leaves the remark icon as laid out. A non-empty one is stored
                // and switches the icon to remark_selected. The same rule applies to every remark
                // below.
                if (it.guard_prsnt_entr_facility_remark.length > 0) {
                    setRemark1(it.guard_prsnt_entr_facility_remark)
                    findViewById<ImageView>(R.id.remark_guard).setImageResource(R.mipmap.remark_selected)
                }

                // The broken-wall question below depends on this answer.
                if (it.does_hosp_hs_bndry_wall != null) {
                    setBoundary_wall_status(it.does_hosp_hs_bndry_wall)
                    if (it.does_hosp_hs_bndry_wall.equals("Yes", ignoreCase = true)) {
                        // Only Yes enables the broken-wall radios. No does not change their
                        // enabled state here and clears their answer instead.
                        findViewById<RadioButton>(R.id.facility_outer_yes).isEnabled = true
                        findViewById<RadioButton>(R.id.facility_outer_no).isEnabled = true
                        findViewById<RadioButton>(R.id.boundary_wall_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_boundary_wall).visibility = View.VISIBLE
                    } else if (it.does_hosp_hs_bndry_wall.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.boundary_wall_no).isChecked = true

                        // For No, the broken-wall answer is cleared from both radios, from the
                        // status (reset to the empty string) and from the group, so no broken-wall
                        // answer is left showing for a missing wall.
                        findViewById<RadioButton>(R.id.facility_outer_yes).isChecked = false
                        findViewById<RadioButton>(R.id.facility_outer_no).isChecked = false
                        setFacility_outer_status("")
                        findViewById<RadioGroup>(R.id.radio_group_facility_outer).clearCheck()

                        findViewById<ImageView>(R.id.image_boundary_wall).visibility = View.VISIBLE
                    }
                }

                if (it.hosp_bndry_photo_url.length > 0) {
                    setImage2(it.hosp_bndry_photo_url)
                    try {
                        val jsonObj = JSONObject(getImage2())
                        val images = jsonObj.optJSONArray("uniqueArrays")
                        if (images != null) {
                            for (i in 0 until images.length()) {
                                getBoundary_wall_list().add(images.getString(i))
                            }
                        }
                    } catch (t: JSONException) {
                        t.printStackTrace()
                    }

                    // The boundary wall needs only one photo: 1 or more selects camera, and 0
                    // selects camera_red. There is no camera_selected step.
                    if (getBoundary_wall_list().size >= 1) {
                        findViewById<ImageView>(R.id.image_boundary_wall).setImageResource(R.mipmap.camera)
                    } else {
                        findViewById<ImageView>(R.id.image_boundary_wall).setImageResource(R.mipmap.camera_red)
                    }
                }

                if (it.hosp_bndrphoto_remark.length > 0) {
                    setRemark2(it.hosp_bndrphoto_remark)
                    findViewById<ImageView>(R.id.remark_boundary_wall).setImageResource(R.mipmap.remark_selected)
                }


                // This block runs after the boundary-wall block. A stored is_boundary_wall_brkn
                // value therefore re-checks a radio and resets the status even when the wall
                // answer was No and the block above had cleared them.
                if (it.is_boundary_wall_brkn != null) {
                    setFacility_outer_status(it.is_boundary_wall_brkn)
                    // Yes shows the broken-wall photo icon and No hides it, so a photo is only
                    // asked for when the wall is broken.
                    if (it.is_boundary_wall_brkn.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.facility_outer_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_facility_outer).visibility = View.VISIBLE
                    } else if (it.is_boundary_wall_brkn.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.facility_outer_no).isChecked = true
                        findViewById<ImageView>(R.id.image_facility_outer).visibility = View.GONE
                    }
                }

                if (it.bndry_wll_brkn_photo_url.length > 0) {
                    setImage3(it.bndry_wll_brkn_photo_url)
                    try {
                        val jsonObj = JSONObject(getImage3())
                        val images = jsonObj.optJSONArray("uniqueArrays")
                        if (images != null) {
                            for (i in 0 until images.length()) {
                                getFacility_outer_list().add(images.getString(i))
                            }
                        }
                    } catch (t: JSONException) {
                        t.printStackTrace()
                    }

                    // This uses the same one-photo rule as the boundary wall: 1 or more selects
                    // camera.
                    if (getFacility_outer_list().size >= 1) {
                        findViewById<ImageView>(R.id.image_facility_outer).setImageResource(R.mipmap.camera)
                    } else {
                        findViewById<ImageView>(R.id.image_facility_outer).setImageResource(R.mipmap.camera_red)
                    }
                }

                if (it.bndry_wll_brkn_photo_remark.length > 0) {
                    setRemark3(it.bndry_wll_brkn_photo_remark)
                    findViewById<ImageView>(R.id.remark_facility_outer).setImageResource(R.mipmap.remark_selected)
                }

                // For signage, Yes shows the photo icon and No hides it.
                if (it.is_hosp_entry_exit_sign_dsply_out_hosp != null) {
                    setSignage_properly_status(it.is_hosp_entry_exit_sign_dsply_out_hosp)
                    if (it.is_hosp_entry_exit_sign_dsply_out_hosp.equals(
                            "Yes",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.signage_properly_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_signage_properly).visibility =
                            View.VISIBLE
                    } else if (it.is_hosp_entry_exit_sign_dsply_out_hosp.equals(
                            "No",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.signage_properly_no).isChecked = true
                        findViewById<ImageView>(R.id.image_signage_properly).visibility = View.GONE
                    }
                }

                if (it.hosp_entry_exit_sign_photo_url.length > 0) {
                    setImage4(it.hosp_entry_exit_sign_photo_url)
                    try {
                        val jsonObj = JSONObject(getImage4())
                        val images = jsonObj.optJSONArray("uniqueArrays")
                        if (images != null) {
                            for (i in 0 until images.length()) {
                                getSignage_properly_list().add(images.getString(i))
                            }
                        }
                    } catch (t: JSONException) {
                        t.printStackTrace()
                    }

                    // Signage uses a three-photo scale: 3 or more select camera, 1 or 2 select
                    // camera_selected, and 0 selects camera_red.
                    if (getSignage_properly_list().size >= 3) {
                        findViewById<ImageView>(R.id.image_signage_properly).setImageResource(R.mipmap.camera)
                    } else if (getSignage_properly_list().size == 1 || getSignage_properly_list().size == 2) {
                        findViewById<ImageView>(R.id.image_signage_properly).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_signage_properly).setImageResource(R.mipmap.camera_red)
                    }
                }

                if (it.hosp_entry_exit_sign_remark.length > 0) {
                    setRemark4(it.hosp_entry_exit_sign_remark)
                    findViewById<ImageView>(R.id.remark_signage_properly).setImageResource(R.mipmap.remark_selected)
                }

                // For the no-parking sign, only Yes shows the photo icon.
                if (it.is_no_park_sign_outsd_emrg_entr != null) {
                    setNo_parking_status(it.is_no_park_sign_outsd_emrg_entr)
                    if (it.is_no_park_sign_outsd_emrg_entr.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.no_parking_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_no_parking).visibility = View.VISIBLE
                    } else if (it.is_no_park_sign_outsd_emrg_entr.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.no_parking_no).isChecked = true
                        findViewById<ImageView>(R.id.image_no_parking).visibility = View.GONE
                    }

                }

                if (it.no_park_sign_photo_url.length > 0) {
                    setImage5(it.no_park_sign_photo_url)
                    try {
                        val jsonObj = JSONObject(getImage5())
                        val images = jsonObj.optJSONArray("uniqueArrays")
                        if (images != null) {
                            for (i in 0 until images.length()) {
                                getNo_parking_list().add(images.getString(i))
                            }
                        }
                    } catch (t: JSONException) {
                        t.printStackTrace()
                    }

                    // Same two-photo scale as the guard photos.
                    if (getNo_parking_list().size >= 2) {
                        findViewById<ImageView>(R.id.image_no_parking).setImageResource(R.mipmap.camera)
                    } else if (getNo_parking_list().size == 1) {
                        findViewById<ImageView>(R.id.image_no_parking).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_no_parking).setImageResource(R.mipmap.camera_red)
                    }
                }

                if (it.no_park_sign_remark.length > 0) {
                    setRemark5(it.no_park_sign_remark)
                    findViewById<ImageView>(R.id.remark_no_parking).setImageResource(R.mipmap.remark_selected)
                }

                // Emergency-area signage has three answers. Yes and No both show the icon, and Not
                // Applicable hides it. The stored text must match one of these strings, ignoring
                // case, to check a radio.
                if (it.is_sign_emer_area_dspl_prop != null) {
                    setEmergency_area_status(it.is_sign_emer_area_dspl_prop)
                    if (it.is_sign_emer_area_dspl_prop.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.emergency_area_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_emergency_area).visibility = View.VISIBLE
                    } else if (it.is_sign_emer_area_dspl_prop.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.emergency_area_no).isChecked = true
                        findViewById<ImageView>(R.id.image_emergency_area).visibility = View.VISIBLE
                    } else if (it.is_sign_emer_area_dspl_prop.equals(
                            "Not Applicable",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.emergency_area_notapplicable).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_emergency_area).visibility = View.GONE
                    }
                }

                if (it.emer_dpt_sign_photo_url.length > 0) {
                    setImage6(it.emer_dpt_sign_photo_url)
                    try {
                        val jsonObj = JSONObject(getImage6())
                        val images = jsonObj.optJSONArray("uniqueArrays")
                        if (images != null) {
                            for (i in 0 until images.length()) {
                                getEmergency_area_list().add(images.getString(i))
                            }
                        }
                    } catch (t: JSONException) {
                        t.printStackTrace()
                    }

                    // Same two-photo scale as the guard photos.
                    if (getEmergency_area_list().size >= 2) {
                        findViewById<ImageView>(R.id.image_emergency_area).setImageResource(R.mipmap.camera)
                    } else if (getEmergency_area_list().size == 1) {
                        findViewById<ImageView>(R.id.image_emergency_area).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_emergency_area).setImageResource(R.mipmap.camera_red)
                    }
                }

                if (it.emer_dpt_sign_remark.length > 0) {
                    setRemark6(it.emer_dpt_sign_remark)
                    findViewById<ImageView>(R.id.remark_emergency_area).setImageResource(R.mipmap.remark_selected)
                }

                // For ambulance parking, only Yes shows the icon. No and Not Applicable both hide
                // it.
                if (it.is_demar_spc_for_park_ambl != null) {
                    setParking_ambulance_status(it.is_demar_spc_for_park_ambl)
                    if (it.is_demar_spc_for_park_ambl.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.parking_ambulance_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_parking_ambulance).visibility =
                            View.VISIBLE
                    } else if (it.is_demar_spc_for_park_ambl.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.parking_ambulance_no).isChecked = true
                        findViewById<ImageView>(R.id.image_parking_ambulance).visibility =
                            View.GONE
                    } else if (it.is_demar_spc_for_park_ambl.equals(
                            "Not Applicable",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.parking_ambulance_notapplicable).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_parking_ambulance).visibility =
                            View.GONE
                    }
                }

                if (it.demar_ambl_park_spc_photo_url.length > 0) {
                    setImage7(it.demar_ambl_park_spc_photo_url)
                    try {
                        val jsonObj = JSONObject(getImage7())
                        val images = jsonObj.optJSONArray("uniqueArrays")
                        if (images != null) {
                            for (i in 0 until images.length()) {
                                getParking_ambulance_list().add(images.getString(i))
                            }
                        }
                    } catch (t: JSONException) {
                        t.printStackTrace()
                    }

                    // Same two-photo scale as the guard photos.
                    if (getParking_ambulance_list().size >= 2) {
                        findViewById<ImageView>(R.id.image_parking_ambulance).setImageResource(R.mipmap.camera)
                    } else if (getParking_ambulance_list().size == 1) {
                        findViewById<ImageView>(R.id.image_parking_ambulance).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_parking_ambulance).setImageResource(R.mipmap.camera_red)
                    }
                }

                if (it.demar_ambl_park_spc_remark.length > 0) {
                    setRemark7(it.demar_ambl_park_spc_remark)
                    findViewById<ImageView>(R.id.remark_parking_ambulance).setImageResource(R.mipmap.remark_selected)
                }

                // For the entry gate, both Yes and No show the icon.
                if (it.does_frnt_entr_gate_of_hosp_well_lit != null) {
                    setEntry_gate_status(it.does_frnt_entr_gate_of_hosp_well_lit)
                    if (it.does_frnt_entr_gate_of_hosp_well_lit.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.entry_gate_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_entry_gate).visibility = View.VISIBLE
                    } else if (it.does_frnt_entr_gate_of_hosp_well_lit.equals(
                            "No",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.entry_gate_no).isChecked = true
                        findViewById<ImageView>(R.id.image_entry_gate).visibility = View.VISIBLE
                    }
                }

                if (it.frnt_entr_gate_of_hosp_photo_url.length > 0) {
                    setImage8(it.frnt_entr_gate_of_hosp_photo_url)
                    try {
                        val jsonObj = JSONObject(getImage8())
                        val images = jsonObj.optJSONArray("uniqueArrays")
                        if (images != null) {
                            for (i in 0 until images.length()) {
                                getEntry_gate_list().add(images.getString(i))
                            }
                        }
                    } catch (t: JSONException) {
                        t.printStackTrace()
                    }

                    // Same two-photo scale as the guard photos.
                    if (getEntry_gate_list().size >= 2) {
                        findViewById<ImageView>(R.id.image_entry_gate).setImageResource(R.mipmap.camera)
                    } else if (getEntry_gate_list().size == 1) {
                        findViewById<ImageView>(R.id.image_entry_gate).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_entry_gate).setImageResource(R.mipmap.camera_red)
                    }
                }

                if (it.frnt_entr_gate_of_hosp_remkark.length > 0) {
                    setRemark8(it.frnt_entr_gate_of_hosp_remkark)
                    findViewById<ImageView>(R.id.remark_entry_gate).setImageResource(R.mipmap.remark_selected)
                }

                // For the ramp, Yes and No show the icon, and Not Applicable hides it.
                if (it.is_ramp_sturdy != null) {
                    setRamp_available_status(it.is_ramp_sturdy)
                    if (it.is_ramp_sturdy.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ramp_available_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_ramp_available).visibility = View.VISIBLE
                    } else if (it.is_ramp_sturdy.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ramp_available_no).isChecked = true
                        findViewById<ImageView>(R.id.image_ramp_available).visibility = View.VISIBLE
                    } else if (it.is_ramp_sturdy.equals("Not Applicable", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.ramp_available_notapplicable).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_ramp_available).visibility = View.GONE
                    }
                }

                if (it.ramp_sturdy_photo_url.length > 0) {
                    setImage9(it.ramp_sturdy_photo_url)
                    try {
                        val jsonObj = JSONObject(getImage9())
                        val images = jsonObj.optJSONArray("uniqueArrays")
                        if (images != null) {
                            for (i in 0 until images.length()) {
                                getRamp_available_list().add(images.getString(i))
                            }
                        }
                    } catch (t: JSONException) {
                        t.printStackTrace()
                    }

                    // Same two-photo scale as the guard photos.
                    if (getRamp_available_list().size >= 2) {
                        findViewById<ImageView>(R.id.image_ramp_available).setImageResource(R.mipmap.camera)
                    } else if (getRamp_available_list().size == 1) {
                        findViewById<ImageView>(R.id.image_ramp_available).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_ramp_available).setImageResource(R.mipmap.camera_red)
                    }
                }

                if (it.ramp_sturdy_remark.length > 0) {
                    setRemark9(it.ramp_sturdy_remark)
                    findViewById<ImageView>(R.id.remark_ramp_available).setImageResource(R.mipmap.remark_selected)
                }

                // For power backup, only Yes shows the icon.
                if (it.is_altr_src_for_pwr_bkup != null) {
                    setPower_available_status(it.is_altr_src_for_pwr_bkup)
                    if (it.is_altr_src_for_pwr_bkup.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.power_available_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_power_available).visibility =
                            View.VISIBLE
                    } else if (it.is_altr_src_for_pwr_bkup.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.power_available_no).isChecked = true
                        findViewById<ImageView>(R.id.image_power_available).visibility =
                            View.GONE
                    }
                }

                if (it.altr_src_for_pwr_bkup_photo_url.length > 0) {
                    setImage10(it.altr_src_for_pwr_bkup_photo_url)
                    getImage10().split("||")
                    try {
                        val jsonObj = JSONObject(getImage10())
                        val images = jsonObj.optJSONArray("uniqueArrays")
                        if (images != null) {
                            for (i in 0 until images.length()) {
                                getPower_available_list().add(images.getString(i))
                            }
                        }
                    } catch (t: JSONException) {
                        t.printStackTrace()
                    }

                    // Same two-photo scale as the guard photos.
                    if (getPower_available_list().size >= 2) {
                        findViewById<ImageView>(R.id.image_power_available).setImageResource(R.mipmap.camera)
                    } else if (getPower_available_list().size == 1) {
                        findViewById<ImageView>(R.id.image_power_available).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_power_available).setImageResource(R.mipmap.camera_red)
                    }
                }

                if (it.altr_src_for_pwr_bkup_remark.length > 0) {
                    setRemark10(it.altr_src_for_pwr_bkup_remark)
                    findViewById<ImageView>(R.id.remark_power_available).setImageResource(R.mipmap.remark_selected)
                }
                // The stored answer must equal one of these three full phrases, ignoring case. The
                // first two show the icon and "None of the above" hides it. Any other text is kept
                // as the status but checks no radio.
                if (it.does_facty_hs_ded_place != null) {
                    setFacility_place_status(it.does_facty_hs_ded_place)
                    if (it.does_facty_hs_ded_place.equals(
                            "Yes, dedicated storage and segregation",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.facility_place_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_facility_place).visibility = View.VISIBLE
                    } else if (it.does_facty_hs_ded_place.equals(
                            "Only storage and no segregation",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.facility_place_no).isChecked = true
                        findViewById<ImageView>(R.id.image_facility_place).visibility = View.VISIBLE
                    } else if (it.does_facty_hs_ded_place.equals(
                            "None of the above",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.facility_place_notapplicable).isChecked =
                            true
                        findViewById<ImageView>(R.id.image_facility_place).visibility = View.GONE
                    }
                }

                if (it.ded_plc_segrtn_photo_url.length > 0) {
                    setImage11(it.ded_plc_segrtn_photo_url)
                    try {
                        val jsonObj = JSONObject(getImage11())
                        val images = jsonObj.optJSONArray("uniqueArrays")
                        if (images != null) {
                            for (i in 0 until images.length()) {
                                getFacility_place_list().add(images.getString(i))
                            }
                        }
                    } catch (t: JSONException) {
                        t.printStackTrace()
                    }

                    // Same two-photo scale as the guard photos.
                    if (getFacility_place_list().size >= 2) {
                        findViewById<ImageView>(R.id.image_facility_place).setImageResource(R.mipmap.camera)
                    } else if (getFacility_place_list().size == 1) {
                        findViewById<ImageView>(R.id.image_facility_place).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_facility_place).setImageResource(R.mipmap.camera_red)
                    }
                }

                if (it.ded_plc_segrtn_remark.length > 0) {
                    setRemark11(it.ded_plc_segrtn_remark)
                    findViewById<ImageView>(R.id.remark_facility_place).setImageResource(R.mipmap.remark_selected)
                }

                // For waste transport, both Yes and No show the icon.
                if (it.is_trnsp_bio_med_wst_dn_close_cntr != null) {
                    setTransportation_medical_status(it.is_trnsp_bio_med_wst_dn_close_cntr)
                    if (it.is_trnsp_bio_med_wst_dn_close_cntr.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.transportation_medical_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_transportation_medical).visibility =
                            View.VISIBLE
                    } else if (it.is_trnsp_bio_med_wst_dn_close_cntr.equals(
                            "No",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.transportation_medical_no).isChecked = true
                        findViewById<ImageView>(R.id.image_transportation_medical).visibility =
                            View.VISIBLE
                    }
                }

                if (it.trnsp_bio_med_wst_cntr_photo_url.length > 0) {
                    setImage12(it.trnsp_bio_med_wst_cntr_photo_url)
                    try {
                        val jsonObj = JSONObject(getImage12())
                        val images = jsonObj.optJSONArray("uniqueArrays")
                        if (images != null) {
                            for (i in 0 until images.length()) {
                                getTransportation_medical_list().add(images.getString(i))
                            }
                        }
                    } catch (t: JSONException) {
                        t.printStackTrace()
                    }

                    // Same two-photo scale as the guard photos.
                    if (getTransportation_medical_list().size >= 2) {
                        findViewById<ImageView>(R.id.image_transportation_medical).setImageResource(
                            R.mipmap.camera
                        )
                    } else if (getTransportation_medical_list().size == 1) {
                        findViewById<ImageView>(R.id.image_transportation_medical).setImageResource(
                            R.mipmap.camera_selected
                        )
                    } else {
                        findViewById<ImageView>(R.id.image_transportation_medical).setImageResource(R.mipmap.camera_red)
                    }
                }

                if (it.trnsp_bio_med_wst_cntr_remark.length > 0) {
                    setRemark12(it.trnsp_bio_med_wst_cntr_remark)
                    findViewById<ImageView>(R.id.remark_transportation_medical).setImageResource(
                        R.mipmap.remark_selected
                    )
                }

                // For closed drainage, both Yes and No show the icon.
                if (it.is_clsd_drn_systm_hosp_premisiss != null) {
                    setClosed_drainage_status(it.is_clsd_drn_systm_hosp_premisiss)
                    if (it.is_clsd_drn_systm_hosp_premisiss.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.closed_drainage_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_closed_drainage).visibility = View.VISIBLE
                    } else if (it.is_clsd_drn_systm_hosp_premisiss.equals(
                            "No",
                            ignoreCase = true
                        )
                    ) {
                        findViewById<RadioButton>(R.id.closed_drainage_no).isChecked = true
                        findViewById<ImageView>(R.id.image_closed_drainage).visibility = View.VISIBLE
                    }
                }

                if (it.clsd_drn_systm_photo_url.length > 0) {
                    setImage13(it.clsd_drn_systm_photo_url)
                    try {
                        val jsonObj = JSONObject(getImage13())
                        val images = jsonObj.optJSONArray("uniqueArrays")
                        if (images != null) {
                            for (i in 0 until images.length()) {
                                getClosed_drainage_list().add(images.getString(i))
                            }
                        }
                    } catch (t: JSONException) {
                        t.printStackTrace()
                    }

                    // Same two-photo scale as the guard photos.
                    if (getClosed_drainage_list().size >= 2) {
                        findViewById<ImageView>(R.id.image_closed_drainage).setImageResource(R.mipmap.camera)
                    } else if (getClosed_drainage_list().size == 1) {
                        findViewById<ImageView>(R.id.image_closed_drainage).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_closed_drainage).setImageResource(R.mipmap.camera_red)
                    }
                }

                if (it.clsd_drn_systm_remark.length > 0) {
                    setRemark13(it.clsd_drn_systm_remark)
                    findViewById<ImageView>(R.id.remark_closed_drainage).setImageResource(R.mipmap.remark_selected)
                }

                // For stray animals, both Yes and No show the icon.
                if (it.is_cttl_stray_anml_in_prmsis != null) {
                    setStray_animals_status(it.is_cttl_stray_anml_in_prmsis)
                    if (it.is_cttl_stray_anml_in_prmsis.equals("Yes", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.stray_animals_yes).isChecked = true
                        findViewById<ImageView>(R.id.image_stray_animals).visibility = View.VISIBLE
                    } else if (it.is_cttl_stray_anml_in_prmsis.equals("No", ignoreCase = true)) {
                        findViewById<RadioButton>(R.id.stray_animals_no).isChecked = true
                        findViewById<ImageView>(R.id.image_stray_animals).visibility = View.VISIBLE
                    }
                }

                if (it.cttl_stray_anml_photo_url.length > 0) {
                    setImage14(it.cttl_stray_anml_photo_url)
                    try {
                        val jsonObj = JSONObject(getImage14())
                        val images = jsonObj.optJSONArray("uniqueArrays")
                        if (images != null) {
                            for (i in 0 until images.length()) {
                                getStray_animals_list().add(images.getString(i))
                            }
                        }
                    } catch (t: JSONException) {
                        t.printStackTrace()
                    }

                    // Same two-photo scale as the guard photos.
                    if (getStray_animals_list().size >= 2) {
                        findViewById<ImageView>(R.id.image_stray_animals).setImageResource(R.mipmap.camera)
                    } else if (getStray_animals_list().size == 1) {
                        findViewById<ImageView>(R.id.image_stray_animals).setImageResource(R.mipmap.camera_selected)
                    } else {
                        findViewById<ImageView>(R.id.image_stray_animals).setImageResource(R.mipmap.camera_red)
                    }

                }

                if (it.cttl_stray_anml_remark.length > 0) {
                    setRemark14(it.cttl_stray_anml_remark)
                    findViewById<ImageView>(R.id.remark_stray_animals).setImageResource(R.mipmap.remark_selected)
                }

            }
        }
    }
}
