package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import com.torlaria.nhaonsite.R
import java.util.ArrayList

class ManifoldRoomActivity : BaseActivity(), View.OnClickListener {
    /**
     * Answer to the manifold room question; it gates every other question on the screen. "" until
     * answered.
     */
    private var manifold_room_status = ""
    private var restricted_entry_status = ""
    private var functional_alarm_status = ""
    private var operational_guidelines_status = ""
    private var stored_safely_status = ""
    private var clr_code_fr_gas_pipln_status = ""
    private var available_Cylinders_status = ""
    private var B_Type_oxygen_status = ""
    /**
     * Emptied only when B_Type_oxygen is answered Not Applicable.
     */
    private var B_Type_oxygen_list = ArrayList<String>()
    /**
     * Blanked, and its icon reset, when stored_safely is answered No.
     */
    private var remark8 = ""

    /**
     * Holds cylinder label strings; the No branches remove them by exact text or clear the whole
     * list.
     */
    private var available_Cylinders_list_checked = ArrayList<String>()
    private var restricted_entry_list = ArrayList<String>()
    private var stored_safely_list = ArrayList<String>()
    private var operational_guidelines_list = ArrayList<String>()
    private var functional_alarm_list = ArrayList<String>()
    private var available_Cylinders_list = ArrayList<String>()

    /**
     * Click handler shared by the radio buttons listed below, dispatched on view id. Each branch
     * acts only when the clicked button ends up checked. A status string holds "Yes", "No" or "Not
     * Applicable", and "" means the question is unanswered.
     */
    fun onRadioButtonClicked(view: View) {
        // Is the button now checked?
        val checked = (view as RadioButton).isChecked

        // Check which radio button was clicked
        when (view.id) {
          R.id.functional_alarm_yes -> if (checked) {
                functional_alarm_status = "Yes"
                findViewById<ImageView>(R.id.image_functional_alarm).setVisibility(View.VISIBLE)
            }
            // No hides the icon, empties functional_alarm_list and sets the camera_red image that
            // every cleared question gets. A later Yes shows that icon with no entries restored.
            R.id.functional_alarm_no -> if (checked) {
                functional_alarm_status = "No"
                findViewById<ImageView>(R.id.image_functional_alarm).setVisibility(View.GONE)
                functional_alarm_list.clear()
                findViewById<ImageView>(R.id.image_functional_alarm).setImageResource(R.mipmap.camera_red)
            }
            // Yes only enables the cylinder checkboxes. None is checked, and
            // available_Cylinders_status is left as it was.
            R.id.clr_code_fr_gas_pipln_yes -> if (checked) {
                clr_code_fr_gas_pipln_status = "Yes"
                findViewById<CheckBox>(R.id.available_Cylinders_air).setEnabled(true)
                findViewById<CheckBox>(R.id.available_Cylinders_Oxygen).setEnabled(true)
                findViewById<CheckBox>(R.id.available_Cylinders_carbon).setEnabled(true)
                findViewById<CheckBox>(R.id.available_Cylinders_Cyclopropane).setEnabled(true)
                findViewById<CheckBox>(R.id.available_Cylinders_Ethylene).setEnabled(true)
                findViewById<CheckBox>(R.id.available_Cylinders_brown).setEnabled(true)
                findViewById<CheckBox>(R.id.aavailable_Cylinders_dioxide).setEnabled(true)
                findViewById<CheckBox>(R.id.available_Cylinders_oxygen).setEnabled(true)
                findViewById<CheckBox>(R.id.available_Cylinders_Nitrogen).setEnabled(true)
                findViewById<CheckBox>(R.id.available_Cylinders_Oxide).setEnabled(true)
            }
            // No undoes every cylinder choice: the boxes are disabled and unchecked, their labels
            // are removed from available_Cylinders_list_checked, available_Cylinders_list is
            // emptied and its icon is hidden.
            R.id.clr_code_fr_gas_pipln_no -> if (checked) {
                clr_code_fr_gas_pipln_status = "No"
                findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).setEnabled(true)
                findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).setImageResource(R.mipmap.camera_red)
                findViewById<CheckBox>(R.id.available_Cylinders_air).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_Oxygen).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_carbon).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_Cyclopropane).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_Ethylene).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_brown).setEnabled(false)
                findViewById<CheckBox>(R.id.aavailable_Cylinders_dioxide).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_oxygen).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_Nitrogen).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_Oxide).setEnabled(false)
                // Setting isChecked in code is not a click, though any OnCheckedChangeListener on
                // these boxes still fires.
                findViewById<CheckBox>(R.id.available_Cylinders_air).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_Oxygen).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_carbon).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_Cyclopropane).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_Ethylene).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_brown).isChecked=false
                findViewById<CheckBox>(R.id.aavailable_Cylinders_dioxide).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_oxygen).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_Nitrogen).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_Oxide).isChecked=false
                // Each string must match, character for character, an entry in
                // available_Cylinders_list_checked. remove drops only the first equal entry and
                // does nothing if the label is absent.
                available_Cylinders_list_checked.remove("For air: Black and white")
                available_Cylinders_list_checked.remove("For Oxygen: White")
                available_Cylinders_list_checked.remove("For Carbon Dioxide: Grey")
                available_Cylinders_list_checked.remove("For Cyclopropane: Orange")
                available_Cylinders_list_checked.remove("For Ethylene: Violet")
                available_Cylinders_list_checked.remove("For Helium: Brown")
                available_Cylinders_list_checked.remove("For mixture of oxygen and carbon dioxide: White and Grey")
                available_Cylinders_list_checked.remove("For mixture of oxygen and helium: White and brown")
                available_Cylinders_list_checked.remove("For Nitrogen: Black")
                available_Cylinders_list_checked.remove("For Nitrogen Oxide: Blue")
                findViewById<ImageView>(R.id.image_available_Cylinders).setVisibility(View.GONE)
                available_Cylinders_list.clear()
                findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
            }
            // Both Yes and No show the photo icon; only Not Applicable hides it and empties
            // B_Type_oxygen_list.
            R.id.B_Type_oxygen_yes -> if (checked) {
                B_Type_oxygen_status = "Yes"
                findViewById<ImageView>(R.id.image_B_Type_oxygen).setVisibility(View.VISIBLE)
            }
            R.id.B_Type_oxygen_No -> if (checked) {
                B_Type_oxygen_status = "No"
                findViewById<ImageView>(R.id.image_B_Type_oxygen).setVisibility(View.VISIBLE)
            }
            // Not Applicable is the only B_Type_oxygen answer that hides the icon and discards
            // B_Type_oxygen_list.
            R.id.B_Type_oxygen_notapplicable -> if (checked) {
                B_Type_oxygen_status = "Not Applicable"
                findViewById<ImageView>(R.id.image_B_Type_oxygen).setVisibility(View.GONE)
                B_Type_oxygen_list.clear()
                findViewById<ImageView>(R.id.image_B_Type_oxygen).setImageResource(R.mipmap.camera_red)
            }

            // Yes re-enables the dependent radio buttons but leaves the cylinder checkboxes
            // disabled. Those are enabled only by a clr_code_fr_gas_pipln Yes.
            R.id.radio_manifold_room_yes -> if (checked) {
                manifold_room_status = "Yes"
                findViewById<ImageView>(R.id.image_clr_code_fr_gas_pipln).setEnabled(true)
                findViewById<ImageView>(R.id.image_operational_guidelines).setEnabled(true)
                findViewById<RadioButton>(R.id.restricted_entry_yes).setEnabled(true)
                findViewById<RadioButton>(R.id.restricted_entry_no).setEnabled(true)
                findViewById<RadioButton>(R.id.functional_alarm_yes).setEnabled(true)
                findViewById<RadioButton>(R.id.functional_alarm_no).setEnabled(true)
                findViewById<RadioButton>(R.id.operational_guidelines_yes).setEnabled(true)
                findViewById<RadioButton>(R.id.operational_guidelines_no).setEnabled(true)
                findViewById<RadioButton>(R.id.stored_safely_yes).setEnabled(true)
                findViewById<RadioButton>(R.id.stored_safely_no).setEnabled(true)
                findViewById<RadioButton>(R.id.clr_code_fr_gas_pipln_yes).setEnabled(true)
                findViewById<RadioButton>(R.id.clr_code_fr_gas_pipln_no).setEnabled(true)
                findViewById<RadioButton>(R.id.B_Type_oxygen_yes).setEnabled(true)
                findViewById<RadioButton>(R.id.B_Type_oxygen_No).setEnabled(true)
                findViewById<RadioButton>(R.id.B_Type_oxygen_notapplicable).setEnabled(true)
            }
            // No and Not Applicable run the same reset. Every dependent question is disabled and
            // unchecked, its status blanked, its list emptied and its photo icon hidden. The
            // B_Type_oxygen buttons are only disabled here, not cleared.
            R.id.radio_manifold_room_no -> if (checked) {
                manifold_room_status = "No"

                findViewById<ImageView>(R.id.image_operational_guidelines).setEnabled(false)
                findViewById<RadioButton>(R.id.restricted_entry_yes).setEnabled(false)
                findViewById<RadioButton>(R.id.restricted_entry_no).setEnabled(false)
                findViewById<RadioGroup>(R.id.radio_restricted_entry).clearCheck()
                findViewById<RadioButton>(R.id.functional_alarm_yes).setEnabled(false)
                findViewById<RadioButton>(R.id.functional_alarm_no).setEnabled(false)
                findViewById<RadioGroup>(R.id.radio_functional_alarm).clearCheck()
                findViewById<RadioButton>(R.id.operational_guidelines_yes).setEnabled(false)
                findViewById<RadioButton>(R.id.operational_guidelines_no).setEnabled(false)
                findViewById<RadioGroup>(R.id.radio_operational_guidelines).clearCheck()
                findViewById<RadioButton>(R.id.stored_safely_yes).setEnabled(false)
                findViewById<RadioButton>(R.id.stored_safely_no).setEnabled(false)
                findViewById<RadioGroup>(R.id.radio_stored_safely).clearCheck()
                findViewById<RadioButton>(R.id.clr_code_fr_gas_pipln_yes).setEnabled(false)
                findViewById<RadioButton>(R.id.clr_code_fr_gas_pipln_no).setEnabled(false)
                findViewById<RadioGroup>(R.id.radio_clr_code_fr_gas_pipln).clearCheck()

                // clearCheck above fires no click, so this method is not re-entered for the
                // cleared groups. The status strings are therefore blanked here directly to match
                // the now-empty groups.
                restricted_entry_status = ""
                functional_alarm_status = ""
                operational_guidelines_status = ""
                stored_safely_status = ""
                clr_code_fr_gas_pipln_status = ""
                // No branch above sets available_Cylinders_status; it is blanked here so a cleared
                // manifold answer leaves no cylinder answer behind.
                available_Cylinders_status = ""

                restricted_entry_list.clear()
                stored_safely_list.clear()
                operational_guidelines_list.clear()
                functional_alarm_list.clear()
                available_Cylinders_list.clear()
                available_Cylinders_list_checked.clear()

                findViewById<ImageView>(R.id.image_restricted_entry).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.image_functional_alarm).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.image_operational_guidelines).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.image_stored_safely).setVisibility(View.GONE)

                findViewById<CheckBox>(R.id.available_Cylinders_air).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_Oxygen).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_carbon).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_Cyclopropane).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_Ethylene).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_brown).setEnabled(false)
                findViewById<CheckBox>(R.id.aavailable_Cylinders_dioxide).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_oxygen).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_Nitrogen).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_Oxide).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_air).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_Oxygen).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_carbon).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_Cyclopropane).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_Ethylene).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_brown).isChecked=false
                findViewById<CheckBox>(R.id.aavailable_Cylinders_dioxide).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_oxygen).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_Nitrogen).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_Oxide).isChecked=false
                findViewById<ImageView>(R.id.image_available_Cylinders).setVisibility(View.GONE)
                available_Cylinders_list.clear()
                findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                findViewById<RadioButton>(R.id.B_Type_oxygen_yes).setEnabled(false)
                findViewById<RadioButton>(R.id.B_Type_oxygen_No).setEnabled(false)
                findViewById<RadioButton>(R.id.B_Type_oxygen_notapplicable).setEnabled(false)
            }
            // Same reset as the No branch above; a change to one needs the matching change here.
            R.id.radio_manifold_room_notapplicable -> if (checked) {
                manifold_room_status = "Not Applicable"

                findViewById<ImageView>(R.id.image_operational_guidelines).setEnabled(false)
                findViewById<RadioButton>(R.id.restricted_entry_yes).setEnabled(false)
                findViewById<RadioButton>(R.id.restricted_entry_no).setEnabled(false)
                findViewById<RadioGroup>(R.id.radio_restricted_entry).clearCheck()
                findViewById<RadioButton>(R.id.functional_alarm_yes).setEnabled(false)
                findViewById<RadioButton>(R.id.functional_alarm_no).setEnabled(false)
                findViewById<RadioGroup>(R.id.radio_functional_alarm).clearCheck()
                findViewById<RadioButton>(R.id.operational_guidelines_yes).setEnabled(false)
                findViewById<RadioButton>(R.id.operational_guidelines_no).setEnabled(false)
                findViewById<RadioGroup>(R.id.radio_operational_guidelines).clearCheck()
                findViewById<RadioButton>(R.id.stored_safely_yes).setEnabled(false)
                findViewById<RadioButton>(R.id.stored_safely_no).setEnabled(false)
                findViewById<RadioGroup>(R.id.radio_stored_safely).clearCheck()
                findViewById<RadioButton>(R.id.clr_code_fr_gas_pipln_yes).setEnabled(false)
                findViewById<RadioButton>(R.id.clr_code_fr_gas_pipln_no).setEnabled(false)
                findViewById<RadioGroup>(R.id.radio_clr_code_fr_gas_pipln).clearCheck()

                restricted_entry_status = ""
                functional_alarm_status = ""
                operational_guidelines_status = ""
                stored_safely_status = ""
                clr_code_fr_gas_pipln_status = ""
                available_Cylinders_status = ""

                restricted_entry_list.clear()
                stored_safely_list.clear()
                operational_guidelines_list.clear()
                functional_alarm_list.clear()
                available_Cylinders_list.clear()
                available_Cylinders_list_checked.clear()

                findViewById<ImageView>(R.id.image_restricted_entry).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.image_functional_alarm).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.image_operational_guidelines).setVisibility(View.GONE)
                findViewById<ImageView>(R.id.image_stored_safely).setVisibility(View.GONE)

                findViewById<CheckBox>(R.id.available_Cylinders_air).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_Oxygen).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_carbon).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_Cyclopropane).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_Ethylene).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_brown).setEnabled(false)
                findViewById<CheckBox>(R.id.aavailable_Cylinders_dioxide).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_oxygen).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_Nitrogen).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_Oxide).setEnabled(false)
                findViewById<CheckBox>(R.id.available_Cylinders_air).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_Oxygen).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_carbon).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_Cyclopropane).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_Ethylene).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_brown).isChecked=false
                findViewById<CheckBox>(R.id.aavailable_Cylinders_dioxide).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_oxygen).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_Nitrogen).isChecked=false
                findViewById<CheckBox>(R.id.available_Cylinders_Oxide).isChecked=false
                findViewById<ImageView>(R.id.image_available_Cylinders).setVisibility(View.GONE)
                available_Cylinders_list.clear()
                findViewById<ImageView>(R.id.image_available_Cylinders).setImageResource(R.mipmap.camera_red)
                findViewById<RadioButton>(R.id.B_Type_oxygen_yes).setEnabled(false)
                findViewById<RadioButton>(R.id.B_Type_oxygen_No).setEnabled(false)
                findViewById<RadioButton>(R.id.B_Type_oxygen_notapplicable).setEnabled(false)
            }
            R.id.operational_guidelines_yes -> if (checked) {
                operational_guidelines_status = "Yes"
                findViewById<ImageView>(R.id.image_operational_guidelines).setVisibility(View.VISIBLE)
            }
            // No hides the icon and empties operational_guidelines_list; a later Yes shows the
            // camera_red icon with nothing restored.
            R.id.operational_guidelines_no -> if (checked) {
                operational_guidelines_status = "No"
                findViewById<ImageView>(R.id.image_operational_guidelines).setVisibility(View.GONE)
                operational_guidelines_list.clear()
                findViewById<ImageView>(R.id.image_operational_guidelines).setImageResource(R.mipmap.camera_red)
            }
            // Both answers show the photo icon, so restricted_entry_list is kept whichever is
            // chosen.
            R.id.restricted_entry_yes -> if (checked) {
                restricted_entry_status = "Yes"
                findViewById<ImageView>(R.id.image_restricted_entry).setVisibility(View.VISIBLE)
            }
            R.id.restricted_entry_no -> if (checked) {
                restricted_entry_status = "No"
                findViewById<ImageView>(R.id.image_restricted_entry).setVisibility(View.VISIBLE)
            }
            // Both answers enable and show the photo icon; the list is never cleared by this
            // question.
            R.id.stored_safely_yes -> if (checked) {
                stored_safely_status = "Yes"
                findViewById<ImageView>(R.id.image_stored_safely).setEnabled(true)
                findViewById<ImageView>(R.id.image_stored_safely).setVisibility(View.VISIBLE)
            }
            R.id.stored_safely_no -> if (checked) {
                stored_safely_status = "No"
                findViewById<ImageView>(R.id.image_stored_safely).setEnabled(true)
                findViewById<ImageView>(R.id.image_stored_safely).setVisibility(View.VISIBLE)
                // Answering No here also resets the B_Type_oxygen question: its photo icon is
                // hidden, its group cleared, and its remark and status blanked. clearCheck does
                // not reach the B_Type_oxygen branches, so that status is set to "" directly.
                findViewById<ImageView>(R.id.image_B_Type_oxygen).setVisibility(View.GONE)
                findViewById<RadioGroup>(R.id.radio_B_Type_oxygen).clearCheck()
                remark8 = ""
                findViewById<ImageView>(R.id.remark_B_Type_oxygen).setImageResource(R.mipmap.remark)
                B_Type_oxygen_status=""
            }
        }
    }
}
