package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import com.torlaria.nhaonsite.R

// Holds the answer lists and status strings for the outdoor checklist, and the handler that
// reacts when one of the radio buttons is selected and shows or hides the related image views.
class HospitalPremisesOutdoorActivity : BaseActivity(), View.OnClickListener {
    /**
     * One list per question. The list is cleared whenever that question's answer hides its image.
     */
    private val facility_outer_list = ArrayList<String>()
    private val signage_properly_list = ArrayList<String>()
    private val no_parking_list = ArrayList<String>()
    private val emergency_area_list = ArrayList<String>()
    private val parking_ambulance_list = ArrayList<String>()
    private val ramp_available_list = ArrayList<String>()
    private val power_available_list = ArrayList<String>()
    private val facility_place_list = ArrayList<String>()
    /**
     * Each status starts as the empty string until its question is answered. It then holds the
     * exact text set in the click handler, such as Yes, No, Not Applicable or the facility-place
     * phrases.
     */
    private var properly_status = ""
    private var boundary_wall_status = ""
    private var facility_outer_status = ""
    private var signage_properly_status = ""
    private var no_parking_status = ""
    private var emergency_area_status = ""
    private var parking_ambulance_status = ""
    private var entry_gate_status = ""
    private var ramp_available_status = ""
    private var power_available_status = ""
    private var facility_place_status = ""
    private var transportation_medical_status = ""
    private var closed_drainage_status = ""
    private var stray_animals_status = ""
    /**
     * Called for each radio button in the checklist. The view must be a RadioButton or the cast
     * throws. Every branch acts only when the button has become checked, so an uncheck event
     * changes nothing.
     */
    fun onRadioButtonClicked(view: View) {
        // Is the button now checked?
        val checked = (view as RadioButton).isChecked

        // Check which radio button was clicked
        when (view.getId()) {
            // For the guard question both answers show the same image, and the answer is stored in
            // properly_status.
            R.id.guard_present_yes -> if (checked) {
                properly_status = "Yes"
                findViewById<ImageView>(R.id.iv_guard_present).visibility = View.VISIBLE
            }

            R.id.guard_present_no -> if (checked) {
                properly_status = "No"
                findViewById<ImageView>(R.id.iv_guard_present).visibility = View.VISIBLE
            }

            // A Yes unlocks the facility-outer buttons and image again. It does not restore any
            // earlier answer, because the status was reset to empty when No was chosen.
            R.id.boundary_wall_yes -> if (checked) {
                boundary_wall_status = "Yes"
                findViewById<ImageView>(R.id.image_boundary_wall).isEnabled = true
                findViewById<ImageView>(R.id.image_boundary_wall).visibility = View.VISIBLE

                findViewById<ImageView>(R.id.image_facility_outer).isEnabled = true
                findViewById<RadioButton>(R.id.facility_outer_yes).isEnabled = true
                findViewById<RadioButton>(R.id.facility_outer_no).isEnabled = true
            }

            // A No for the boundary wall locks the facility-outer question. Its buttons are
            // disabled, unchecked and the group cleared, and its image is hidden, so no stale
            // answer stays selected while it cannot be changed.
            R.id.boundary_wall_no -> if (checked) {
                boundary_wall_status = "No"
                findViewById<ImageView>(R.id.image_boundary_wall).isEnabled = true
                findViewById<ImageView>(R.id.image_boundary_wall).visibility = View.VISIBLE

                findViewById<ImageView>(R.id.image_facility_outer).isEnabled = false
                findViewById<RadioButton>(R.id.facility_outer_yes).isEnabled = false
                findViewById<RadioButton>(R.id.facility_outer_no).isEnabled = false
                findViewById<RadioButton>(R.id.facility_outer_yes).isChecked = false
                findViewById<RadioButton>(R.id.facility_outer_no).isChecked = false
                // Unchecking the buttons from code is not a click, so the facility_outer_no branch
                // does not run. The status has to be reset here by hand, or it would keep the old
                // Yes or No.
                facility_outer_status = ""
                findViewById<RadioGroup>(R.id.radio_group_facility_outer)
                    .clearCheck()
                findViewById<ImageView>(R.id.image_facility_outer).visibility = View.GONE
            }

            R.id.facility_outer_yes -> if (checked) {
                facility_outer_status = "Yes"
                findViewById<ImageView>(R.id.image_facility_outer).visibility = View.VISIBLE
            }

            // Answers that hide an image also clear that question's list and put the red camera
            // icon back. A later Yes then starts from an empty list and the default icon.
            R.id.facility_outer_no -> if (checked) {
                facility_outer_status = "No"
                findViewById<ImageView>(R.id.image_facility_outer).visibility = View.GONE
                facility_outer_list.clear()
                findViewById<ImageView>(R.id.image_facility_outer)
                    .setImageResource(R.mipmap.camera_red)
            }

            R.id.signage_properly_yes -> if (checked) {
                signage_properly_status = "Yes"
                findViewById<ImageView>(R.id.image_signage_properly).visibility = View.VISIBLE
            }

            R.id.signage_properly_no -> if (checked) {
                signage_properly_status = "No"
                findViewById<ImageView>(R.id.image_signage_properly).visibility = View.GONE
                signage_properly_list.clear()
                findViewById<ImageView>(R.id.image_signage_properly)
                    .setImageResource(R.mipmap.camera_red)
            }

            R.id.no_parking_yes -> if (checked) {
                no_parking_status = "Yes"
                findViewById<ImageView>(R.id.image_no_parking).visibility = View.VISIBLE
            }

            R.id.no_parking_no -> if (checked) {
                no_parking_status = "No"
                findViewById<ImageView>(R.id.image_no_parking).visibility = View.GONE
                no_parking_list.clear()
                findViewById<ImageView>(R.id.image_no_parking)
                    .setImageResource(R.mipmap.camera_red)
            }

            R.id.emergency_area_yes -> if (checked) {
                emergency_area_status = "Yes"
                findViewById<ImageView>(R.id.image_emergency_area).isEnabled = true
                findViewById<ImageView>(R.id.image_emergency_area).visibility = View.VISIBLE
            }

            R.id.emergency_area_no -> if (checked) {
                emergency_area_status = "No"
                findViewById<ImageView>(R.id.image_emergency_area).isEnabled = true
                findViewById<ImageView>(R.id.image_emergency_area).visibility = View.VISIBLE
            }

            // For this question both Yes and No show the image. Only Not Applicable hides it,
            // disables it and clears the list.
            R.id.emergency_area_na -> if (checked) {
                emergency_area_status = "Not Applicable"
                findViewById<ImageView>(R.id.image_emergency_area).isEnabled = false
                findViewById<ImageView>(R.id.image_emergency_area).visibility = View.GONE
                emergency_area_list.clear()
                findViewById<ImageView>(R.id.image_emergency_area)
                    .setImageResource(R.mipmap.camera_red)
            }

            R.id.parking_ambulance_yes -> if (checked) {
                parking_ambulance_status = "Yes"
                findViewById<ImageView>(R.id.image_parking_ambulance).visibility = View.VISIBLE
            }

            R.id.parking_ambulance_no -> if (checked) {
                parking_ambulance_status = "No"
                findViewById<ImageView>(R.id.image_parking_ambulance).visibility = View.GONE
                parking_ambulance_list.clear()
                findViewById<ImageView>(R.id.image_parking_ambulance)
                    .setImageResource(R.mipmap.camera_red)
            }

            // Not Applicable is handled the same way as No here: the image is hidden, the list is
            // cleared and the icon is reset.
            R.id.parking_ambulance_na -> if (checked) {
                parking_ambulance_status = "Not Applicable"
                findViewById<ImageView>(R.id.image_parking_ambulance).visibility = View.GONE
                parking_ambulance_list.clear()
                findViewById<ImageView>(R.id.image_parking_ambulance)
                    .setImageResource(R.mipmap.camera_red)
            }

            // For the entry gate, transportation, drainage and stray-animal questions both answers
            // enable and show the image. None of these branches clears its list.
            R.id.entry_gate_yes -> if (checked) {
                entry_gate_status = "Yes"
                findViewById<ImageView>(R.id.image_entry_gate).isEnabled = true
                findViewById<ImageView>(R.id.image_entry_gate).visibility = View.VISIBLE
            }

            R.id.entry_gate_no -> if (checked) {
                entry_gate_status = "No"
                findViewById<ImageView>(R.id.image_entry_gate).isEnabled = true
                findViewById<ImageView>(R.id.image_entry_gate).visibility = View.VISIBLE
            }

            R.id.ramp_available_yes -> if (checked) {
                ramp_available_status = "Yes"
                findViewById<ImageView>(R.id.image_ramp_available).isEnabled = true
                findViewById<ImageView>(R.id.image_ramp_available).visibility = View.VISIBLE
            }

            R.id.ramp_available_no -> if (checked) {
                ramp_available_status = "No"
                findViewById<ImageView>(R.id.image_ramp_available).isEnabled = true
                findViewById<ImageView>(R.id.image_ramp_available).visibility = View.VISIBLE
            }

            // For the ramp, as for the emergency area, only Not Applicable disables and hides the
            // image. Yes and No both keep it enabled and visible.
            R.id.ramp_available_na -> if (checked) {
                ramp_available_status = "Not Applicable"
                findViewById<ImageView>(R.id.image_ramp_available).isEnabled = false
                findViewById<ImageView>(R.id.image_ramp_available).visibility = View.GONE
                ramp_available_list.clear()
                findViewById<ImageView>(R.id.image_ramp_available)
                    .setImageResource(R.mipmap.camera_red)
            }

            R.id.power_available_yes -> if (checked) {
                power_available_status = "Yes"
                findViewById<ImageView>(R.id.image_power_available).visibility = View.VISIBLE
            }

            R.id.power_available_no -> if (checked) {
                power_available_status = "No"
                findViewById<ImageView>(R.id.image_power_available).visibility = View.GONE
                power_available_list.clear()
                findViewById<ImageView>(R.id.image_power_available)
                    .setImageResource(R.mipmap.camera_red)
            }

            // Both the full-segregation and the storage-only answers show the image. Only None of
            // the above hides it and clears the list.
            R.id.facility_place_segregation_yes -> if (checked) {
                facility_place_status = "Yes, dedicated storage and segregation"
                findViewById<ImageView>(R.id.image_facility_place).visibility = View.VISIBLE
            }

            R.id.facility_place_segregation_storage -> if (checked) {
                facility_place_status = "Only storage and no segregation"
                findViewById<ImageView>(R.id.image_facility_place).visibility = View.VISIBLE
            }

            R.id.facility_place_segregation_no -> if (checked) {
                facility_place_status = "None of the above"
                findViewById<ImageView>(R.id.image_facility_place).visibility = View.GONE
                facility_place_list.clear()
                findViewById<ImageView>(R.id.image_facility_place)
                    .setImageResource(R.mipmap.camera_red)
            }

            R.id.transportation_medical_yes -> if (checked) {
                transportation_medical_status = "Yes"
                findViewById<ImageView>(R.id.image_transportation_medical).isEnabled = true
                findViewById<ImageView>(R.id.image_transportation_medical).visibility = View.VISIBLE
            }

            R.id.transportation_medical_no -> if (checked) {
                transportation_medical_status = "No"
                findViewById<ImageView>(R.id.image_transportation_medical).isEnabled = true
                findViewById<ImageView>(R.id.image_transportation_medical).visibility = View.VISIBLE
            }

            R.id.closed_drainage_yes -> if (checked) {
                closed_drainage_status = "Yes"
                findViewById<ImageView>(R.id.image_closed_drainage).isEnabled = true
                findViewById<ImageView>(R.id.image_closed_drainage).visibility = View.VISIBLE
            }

            R.id.closed_drainage_no -> if (checked) {
                closed_drainage_status = "No"
                findViewById<ImageView>(R.id.image_closed_drainage).isEnabled = true
                findViewById<ImageView>(R.id.image_closed_drainage).visibility = View.VISIBLE
            }

            R.id.stray_animals_yes -> if (checked) {
                stray_animals_status = "Yes"
                findViewById<ImageView>(R.id.image_stray_animals).isEnabled = true
                findViewById<ImageView>(R.id.image_stray_animals).visibility = View.VISIBLE
            }

            R.id.stray_animals_no -> if (checked) {
                stray_animals_status = "No"
                findViewById<ImageView>(R.id.image_stray_animals).isEnabled = true
                findViewById<ImageView>(R.id.image_stray_animals).visibility = View.VISIBLE
            }
        }
    }
}
