package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import com.torlaria.nhaonsite.R

// State fields for the ICU checklist and the click handler that reacts to each radio button,
// updating the answer text, the visibility and image of the related photo, and the enabled
// state of dependent controls.
public class IcuActivity  : BaseActivity(), View.OnClickListener  {
    /**
     * Each status stays "" until its question is answered. After that it holds "Yes" or "No",
     * except icu_washing_hands_status, which holds "Available" or "Not Available".
     */
    private var icu_status = ""
    private var flooring_slippery_status = ""
    private var intact_sealed_status = ""
    private var icu_conditioners_heaters_status = ""
    private var staff_present_status = ""
    private var ar_crtl_cr_eqp_status = ""
    private var icu_isolation_facility_status = ""
    private var icu_nurse_call_status = ""
    private var icu_colour_coded_status = ""
    private var icu_biomedical_waste_status = ""
    private var icu_patient_care_status = ""
    private var icu_antiseptic_dispenser_status = ""
    private var icu_hand_rub_available_status = ""
    private var icu_washing_hands_status = ""
    private var icu_hand_washing_instructions_status = ""
    /**
     * One list per question. This handler only ever empties them: on that question's No, where the
     * code clears it, or on ICU No.
     */
    private var flooring_slippery_list = ArrayList<String>()
    private var intact_sealed_list = ArrayList<String>()
    private var icu_conditioners_heaters_list = ArrayList<String>()
    private var staff_present_list = ArrayList<String>()
    /**
     * Paired with ar_crtl_cr_eqp_status and the critical_care_* checkboxes rather than with a
     * Yes/No question.
     */
    private var critical_care_list = ArrayList<String>()
    private var icu_isolation_facility_list = ArrayList<String>()
    private var icu_nurse_call_list = ArrayList<String>()
    private var icu_colour_coded_list = ArrayList<String>()
    private var icu_biomedical_waste_list = ArrayList<String>()
    private var icu_patient_care_list = ArrayList<String>()
    private var icu_antiseptic_dispenser_list = ArrayList<String>()
    private var icu_hand_rub_available_list = ArrayList<String>()
    private var icu_washing_hands_list = ArrayList<String>()
    private var icu_hand_washing_instructions_list = ArrayList<String>()

    /**
     * Click handler for every checklist RadioButton. The view must be a RadioButton or the cast
     * throws ClassCastException. Each branch acts only when the clicked button ends up checked,
     * and ids not listed here are ignored.
     */
    public fun onRadioButtonClicked(view: View) {
        // Is the button now checked?
        val checked = (view as RadioButton).isChecked
        // Check which radio button was clicked
        when (view.getId()) {
            // ICU: Yes enables the checklist
            R.id.icu_yes ->
                if (checked) {
                    // Yes only enables the controls. It does not restore earlier answers, because
                    // any previous No cleared them, so every question starts unanswered. Photo
                    // slots stay hidden until that question's own Yes.
                    icu_status = "Yes"
                    // Each button is enabled one by one because calling setEnabled on a RadioGroup
                    // does not change its child buttons. Every id here must exist in the current
                    // layout, or the call on the null result throws NullPointerException.
                    findViewById<RadioButton>(R.id.flooring_slippery_yes).setEnabled(true)
                    findViewById<RadioButton>(R.id.flooring_slippery_no).setEnabled(true)
                    findViewById<RadioButton>(R.id.intact_sealed_yes).setEnabled(true)
                    findViewById<RadioButton>(R.id.intact_sealed_no).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_conditioners_heaters_yes).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_conditioners_heaters_no).setEnabled(true)
                    findViewById<RadioButton>(R.id.staff_present_yes).setEnabled(true)
                    findViewById<RadioButton>(R.id.staff_present_no).setEnabled(true)
                    // The critical care checkboxes, including critical_care_not, are enabled
                    // together. Nothing in this handler links critical_care_not to the other
                    // boxes.
                    findViewById<CheckBox>(R.id.critical_care_refrigerator).setEnabled(true)
                    findViewById<CheckBox>(R.id.critical_care_drugtrolley).setEnabled(true)
                    findViewById<CheckBox>(R.id.critical_care_instrolley).setEnabled(true)
                    findViewById<CheckBox>(R.id.critical_care_dretrolley).setEnabled(true)
                    findViewById<CheckBox>(R.id.critical_care_ventilator).setEnabled(true)
                    findViewById<CheckBox>(R.id.critical_care_infusion).setEnabled(true)
                    findViewById<CheckBox>(R.id.critical_care_cpap).setEnabled(true)
                    findViewById<CheckBox>(R.id.critical_care_tray).setEnabled(true)
                    findViewById<CheckBox>(R.id.critical_care_monitors).setEnabled(true)
                    findViewById<CheckBox>(R.id.critical_care_electrical).setEnabled(true)
                    findViewById<CheckBox>(R.id.critical_care_vacuum).setEnabled(true)
                    findViewById<CheckBox>(R.id.critical_care_ray).setEnabled(true)
                    findViewById<CheckBox>(R.id.critical_care_defibrillator).setEnabled(true)
                    findViewById<CheckBox>(R.id.critical_care_not).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_isolation_facility_yes).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_isolation_facility_no).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_nurse_call_yes).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_nurse_call_no).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_colour_coded_yes).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_colour_coded_no).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_biomedical_waste_yes).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_biomedical_waste_no).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_patient_care_yes).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_patient_care_no).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_antiseptic_dispenser_yes).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_antiseptic_dispenser_no).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_hand_rub_available_yes).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_hand_rub_available_no).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_washing_hands_available).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_washing_hands_noavailable).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_hand_washing_instructions_yes).setEnabled(true)
                    findViewById<RadioButton>(R.id.icu_hand_washing_instructions_no).setEnabled(true)
                    // Besides the radio buttons, only the remark and image views of the hand
                    // washing instructions question are enabled. ICU No disables the same pair.
                    findViewById<ImageView>(R.id.remark_icu_hand_washing_instructions).setEnabled(true)
                    findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).setEnabled(true)
                }
            // Resetting here is done by hand because RadioGroup.clearCheck() and
            // CheckBox.setChecked(false) never fire this onClick handler. The per-question No
            // branches below therefore do not run, so each status, list, image and icon must be
            // reset explicitly in this branch.
            R.id.icu_no ->
                if (checked) {
                    // ICU: No disables and resets the checklist
                    icu_status = "No"
                    // Each question is disabled first and then cleared, so its answer cannot be
                    // picked again while ICU is No.
                    findViewById<RadioButton>(R.id.flooring_slippery_yes).setEnabled(false)
                    findViewById<RadioButton>(R.id.flooring_slippery_no).setEnabled(false)
                    findViewById<RadioGroup>(R.id.radio_flooring_slippery).clearCheck()
                    findViewById<RadioButton>(R.id.intact_sealed_yes).setEnabled(false)
                    findViewById<RadioButton>(R.id.intact_sealed_no).setEnabled(false)
                    findViewById<RadioGroup>(R.id.radio_intact_sealed).clearCheck()
                    findViewById<RadioButton>(R.id.icu_conditioners_heaters_yes).setEnabled(false)
                    findViewById<RadioButton>(R.id.icu_conditioners_heaters_no).setEnabled(false)
                    findViewById<RadioGroup>(R.id.radio_icu_conditioners_heaters).clearCheck()
                    findViewById<RadioButton>(R.id.staff_present_yes).setEnabled(false)
                    findViewById<RadioButton>(R.id.staff_present_no).setEnabled(false)
                    findViewById<RadioGroup>(R.id.radio_staff_present).clearCheck()
                    // All fourteen boxes are disabled here and unchecked in the next block. Both
                    // blocks must list the same ids, or a box stays checked or stays clickable.
                    findViewById<CheckBox>(R.id.critical_care_refrigerator).setEnabled(false)
                    findViewById<CheckBox>(R.id.critical_care_drugtrolley).setEnabled(false)
                    findViewById<CheckBox>(R.id.critical_care_instrolley).setEnabled(false)
                    findViewById<CheckBox>(R.id.critical_care_dretrolley).setEnabled(false)
                    findViewById<CheckBox>(R.id.critical_care_ventilator).setEnabled(false)
                    findViewById<CheckBox>(R.id.critical_care_infusion).setEnabled(false)
                    findViewById<CheckBox>(R.id.critical_care_cpap).setEnabled(false)
                    findViewById<CheckBox>(R.id.critical_care_tray).setEnabled(false)
                    findViewById<CheckBox>(R.id.critical_care_monitors).setEnabled(false)
                    findViewById<CheckBox>(R.id.critical_care_electrical).setEnabled(false)
                    findViewById<CheckBox>(R.id.critical_care_vacuum).setEnabled(false)
                    findViewById<CheckBox>(R.id.critical_care_ray).setEnabled(false)
                    findViewById<CheckBox>(R.id.critical_care_defibrillator).setEnabled(false)
                    findViewById<CheckBox>(R.id.critical_care_not).setEnabled(false)
                    // The boxes are unchecked separately from being disabled, because a disabled
                    // CheckBox keeps its checked state.
                    findViewById<CheckBox>(R.id.critical_care_refrigerator).setChecked(false)
                    findViewById<CheckBox>(R.id.critical_care_drugtrolley).setChecked(false)
                    findViewById<CheckBox>(R.id.critical_care_instrolley).setChecked(false)
                    findViewById<CheckBox>(R.id.critical_care_dretrolley).setChecked(false)
                    findViewById<CheckBox>(R.id.critical_care_ventilator).setChecked(false)
                    findViewById<CheckBox>(R.id.critical_care_infusion).setChecked(false)
                    findViewById<CheckBox>(R.id.critical_care_cpap).setChecked(false)
                    findViewById<CheckBox>(R.id.critical_care_tray).setChecked(false)
                    findViewById<CheckBox>(R.id.critical_care_monitors).setChecked(false)
                    findViewById<CheckBox>(R.id.critical_care_electrical).setChecked(false)
                    findViewById<CheckBox>(R.id.critical_care_vacuum).setChecked(false)
                    findViewById<CheckBox>(R.id.critical_care_ray).setChecked(false)
                    findViewById<CheckBox>(R.id.critical_care_defibrillator).setChecked(false)
                    findViewById<CheckBox>(R.id.critical_care_not).setChecked(false)
                    findViewById<RadioButton>(R.id.icu_isolation_facility_yes).setEnabled(false)
                    findViewById<RadioButton>(R.id.icu_isolation_facility_no).setEnabled(false)
                    findViewById<RadioGroup>(R.id.radio_icu_isolation_facility).clearCheck()
                    findViewById<RadioButton>(R.id.icu_nurse_call_yes).setEnabled(false)
                    findViewById<RadioButton>(R.id.icu_nurse_call_no).setEnabled(false)
                    findViewById<RadioGroup>(R.id.radio_icu_nurse_call).clearCheck()
                    findViewById<RadioButton>(R.id.icu_colour_coded_yes).setEnabled(false)
                    findViewById<RadioButton>(R.id.icu_colour_coded_no).setEnabled(false)
                    findViewById<RadioGroup>(R.id.radio_icu_colour_coded).clearCheck()
                    findViewById<RadioButton>(R.id.icu_biomedical_waste_yes).setEnabled(false)
                    findViewById<RadioButton>(R.id.icu_biomedical_waste_no).setEnabled(false)
                    findViewById<RadioGroup>(R.id.radio_icu_biomedical_waste).clearCheck()
                    findViewById<RadioButton>(R.id.icu_patient_care_yes).setEnabled(false)
                    findViewById<RadioButton>(R.id.icu_patient_care_no).setEnabled(false)
                    findViewById<RadioGroup>(R.id.radio_icu_patient_care).clearCheck()
                    findViewById<RadioButton>(R.id.icu_antiseptic_dispenser_yes).setEnabled(false)
                    findViewById<RadioButton>(R.id.icu_antiseptic_dispenser_no).setEnabled(false)
                    findViewById<RadioGroup>(R.id.radio_cu_antiseptic_dispenser).clearCheck()
                    findViewById<RadioButton>(R.id.icu_hand_rub_available_yes).setEnabled(false)
                    findViewById<RadioButton>(R.id.icu_hand_rub_available_no).setEnabled(false)
                    findViewById<RadioGroup>(R.id.radio_icu_hand_rub_available).clearCheck()
                    findViewById<RadioButton>(R.id.icu_washing_hands_available).setEnabled(false)
                    findViewById<RadioButton>(R.id.icu_washing_hands_noavailable).setEnabled(false)
                    findViewById<RadioGroup>(R.id.radio_icu_washing_hands).clearCheck()
                    findViewById<RadioButton>(R.id.icu_hand_washing_instructions_yes).setEnabled(false)
                    findViewById<RadioButton>(R.id.icu_hand_washing_instructions_no).setEnabled(false)
                    findViewById<RadioGroup>(R.id.radio_icu_hand_washing).clearCheck()
                    // These two views are switched back on only by ICU Yes.
                    findViewById<ImageView>(R.id.remark_icu_hand_washing_instructions).setEnabled(false)
                    findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).setEnabled(false)

                    // An empty string marks a question as unanswered. After ICU No, every
                    // dependent status reads empty and every list is emptied, so nothing from
                    // answers given before the No remains.
                    flooring_slippery_status=""
                    flooring_slippery_list.clear()
                    intact_sealed_status=""
                    intact_sealed_list.clear()
                    icu_conditioners_heaters_status=""
                    icu_conditioners_heaters_list.clear()
                    staff_present_status=""
                    staff_present_list.clear()
                    icu_isolation_facility_status=""
                    icu_isolation_facility_list.clear()
                    icu_nurse_call_status=""
                    icu_nurse_call_list.clear()
                    icu_colour_coded_status=""
                    icu_colour_coded_list.clear()
                    icu_biomedical_waste_status=""
                    icu_biomedical_waste_list.clear()
                    icu_patient_care_status=""
                    icu_patient_care_list.clear()
                    icu_antiseptic_dispenser_status=""
                    icu_antiseptic_dispenser_list.clear()
                    icu_hand_rub_available_status=""
                    icu_hand_rub_available_list.clear()
                    icu_washing_hands_status=""
                    icu_washing_hands_list.clear()
                    icu_hand_washing_instructions_status=""
                    icu_hand_washing_instructions_list.clear()
                    // ar_crtl_cr_eqp_status and critical_care_list belong with the critical_care_*
                    // checkboxes. No radio branch here sets them; they are only reset in this
                    // branch.
                    ar_crtl_cr_eqp_status=""
                    critical_care_list.clear()

                    // Every question is now unanswered, so no photo slot is shown.
                    findViewById<ImageView>(R.id.image_flooring_slippery).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_intact_sealed).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_conditioners_heaters).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_staff_present).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_critical_care).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_isolation_facility).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_nurse_call).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_colour_coded).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_biomedical_waste).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_patient_care).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_hand_rub_available).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_washing_hands).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).visibility = View.GONE

                    // Puts back the camera_red icon that each No answer also sets. A later Yes
                    // then shows this icon rather than whatever the view last displayed.
                    findViewById<ImageView>(R.id.image_flooring_slippery).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_intact_sealed).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_icu_conditioners_heaters).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_staff_present).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_critical_care).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_icu_isolation_facility).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_icu_nurse_call).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_icu_colour_coded).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_icu_biomedical_waste).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_icu_patient_care).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_icu_hand_rub_available).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_icu_washing_hands).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).setImageResource(R.mipmap.camera_red)
                }
            // Flooring non-slippery
            R.id.flooring_slippery_yes ->
                if (checked) {
                    // Yes
                    flooring_slippery_status="Yes"
                    // Yes only reveals the slot and leaves flooring_slippery_list as it is. After
                    // a No the list is already empty.
                    findViewById<ImageView>(R.id.image_flooring_slippery).visibility = View.VISIBLE
                }
            R.id.flooring_slippery_no ->
                if (checked) {
                    // No
                    flooring_slippery_status="No"
                    // No hides the slot, resets its icon and empties the list, so anything
                    // gathered under an earlier Yes is dropped. Switching back to Yes then starts
                    // with an empty list.
                    findViewById<ImageView>(R.id.image_flooring_slippery).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_flooring_slippery).setImageResource(R.mipmap.camera_red)
                    // Cleared only after the status changes, in the same click. Any later read
                    // sees "No" together with an empty list.
                    flooring_slippery_list.clear()

                }
            // Intact, sealed
            R.id.intact_sealed_yes ->
                if (checked) {
                    // Yes
                    intact_sealed_status="Yes"
                    findViewById<ImageView>(R.id.image_intact_sealed).visibility = View.VISIBLE
                }
            R.id.intact_sealed_no ->
                if (checked) {
                    // No
                    intact_sealed_status="No"
                    // Same reset as for flooring: hide the slot, put back the camera_red icon,
                    // empty intact_sealed_list.
                    findViewById<ImageView>(R.id.image_intact_sealed).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_intact_sealed).setImageResource(R.mipmap.camera_red)
                    intact_sealed_list.clear()
                }
            // ICU air conditioners and heaters
            R.id.icu_conditioners_heaters_yes ->
                if (checked) {
                    // Yes
                    icu_conditioners_heaters_status="Yes"
                    findViewById<ImageView>(R.id.image_icu_conditioners_heaters).visibility = View.VISIBLE
                }
            R.id.icu_conditioners_heaters_no ->
                if (checked) {
                    // No
                    icu_conditioners_heaters_status="No"
                    // Same reset as for flooring: hide the slot, put back the camera_red icon,
                    // empty icu_conditioners_heaters_list.
                    findViewById<ImageView>(R.id.image_icu_conditioners_heaters).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_conditioners_heaters).setImageResource(R.mipmap.camera_red)
                    icu_conditioners_heaters_list.clear()
                }
            // Staff present
            R.id.staff_present_yes ->
                if (checked) {
                    // Yes
                    staff_present_status="Yes"
                    findViewById<ImageView>(R.id.image_staff_present).visibility = View.VISIBLE
                }
            R.id.staff_present_no ->
                if (checked) {
                    // No
                    staff_present_status="No"
                    // Same reset as for flooring: hide the slot, put back the camera_red icon,
                    // empty staff_present_list.
                    findViewById<ImageView>(R.id.image_staff_present).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_staff_present).setImageResource(R.mipmap.camera_red)
                    staff_present_list.clear()
                }
            // ICU isolation facility
            R.id.icu_isolation_facility_yes ->
                if (checked) {
                    // Yes
                    icu_isolation_facility_status="Yes"
                    findViewById<ImageView>(R.id.image_icu_isolation_facility).visibility = View.VISIBLE
                }
            R.id.icu_isolation_facility_no ->
                if (checked) {
                    // No
                    icu_isolation_facility_status="No"
                    // Same reset as for flooring: hide the slot, put back the camera_red icon,
                    // empty icu_isolation_facility_list.
                    findViewById<ImageView>(R.id.image_icu_isolation_facility).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_isolation_facility).setImageResource(R.mipmap.camera_red)
                    icu_isolation_facility_list.clear()
                }
            // ICU Nurse call facility
            R.id.icu_nurse_call_yes ->
                if (checked) {
                    // Yes
                    icu_nurse_call_status="Yes"
                    findViewById<ImageView>(R.id.image_icu_nurse_call).visibility = View.VISIBLE
                }
            R.id.icu_nurse_call_no ->
                if (checked) {
                    // No
                    icu_nurse_call_status="No"
                    // Same reset as for flooring: hide the slot, put back the camera_red icon,
                    // empty icu_nurse_call_list.
                    findViewById<ImageView>(R.id.image_icu_nurse_call).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_nurse_call).setImageResource(R.mipmap.camera_red)
                    icu_nurse_call_list.clear()
                }
            // ICU colour coded
            R.id.icu_colour_coded_yes ->
                if (checked) {
                    // Yes
                    icu_colour_coded_status="Yes"
                    findViewById<ImageView>(R.id.image_icu_colour_coded).visibility = View.VISIBLE
                }
            R.id.icu_colour_coded_no ->
                if (checked) {
                    // No
                    icu_colour_coded_status="No"
                    // For this question both answers show the photo slot, and No neither resets
                    // the icon nor clears icu_colour_coded_list.
                    findViewById<ImageView>(R.id.image_icu_colour_coded).visibility = View.VISIBLE
                }
            // ICU Biomedical wastes
            R.id.icu_biomedical_waste_yes ->
                if (checked) {
                    // Yes
                    icu_biomedical_waste_status="Yes"
                    findViewById<ImageView>(R.id.image_icu_biomedical_waste).visibility = View.VISIBLE
                }
            R.id.icu_biomedical_waste_no ->
                if (checked) {
                    // No
                    icu_biomedical_waste_status="No"
                    // As with colour coding, both answers show the photo slot, and No leaves
                    // icu_biomedical_waste_list untouched.
                    findViewById<ImageView>(R.id.image_icu_biomedical_waste).visibility = View.VISIBLE
                }
            // ICU patient care
            R.id.icu_patient_care_yes ->
                if (checked) {
                    // Yes
                    icu_patient_care_status="Yes"
                    findViewById<ImageView>(R.id.image_icu_patient_care).visibility = View.VISIBLE
                }
            R.id.icu_patient_care_no ->
                if (checked) {
                    // No
                    icu_patient_care_status="No"
                    // Both answers show the photo slot, and No leaves icu_patient_care_list
                    // untouched.
                    findViewById<ImageView>(R.id.image_icu_patient_care).visibility = View.VISIBLE
                }
            // ICU Antiseptic dispenser
            R.id.icu_antiseptic_dispenser_yes ->
                if (checked) {
                    // Yes
                    icu_antiseptic_dispenser_status="Yes"
                    findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).visibility = View.VISIBLE
                }
            R.id.icu_antiseptic_dispenser_no ->
                if (checked) {
                    // No
                    icu_antiseptic_dispenser_status="No"
                    // Same reset as for flooring: hide the slot, put back the camera_red icon,
                    // empty icu_antiseptic_dispenser_list.
                    findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_antiseptic_dispenser).setImageResource(R.mipmap.camera_red)
                    icu_antiseptic_dispenser_list.clear()
                }
            // ICU hand rub available
            R.id.icu_hand_rub_available_yes ->
                if (checked) {
                    // Yes
                    icu_hand_rub_available_status="Yes"
                    findViewById<ImageView>(R.id.image_icu_hand_rub_available).visibility = View.VISIBLE
                }
            R.id.icu_hand_rub_available_no ->
                if (checked) {
                    // No
                    icu_hand_rub_available_status="No"
                    // Same reset as for flooring: hide the slot, put back the camera_red icon,
                    // empty icu_hand_rub_available_list.
                    findViewById<ImageView>(R.id.image_icu_hand_rub_available).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_hand_rub_available).setImageResource(R.mipmap.camera_red)
                    icu_hand_rub_available_list.clear()
                }
            // ICU Washing hand facility
            R.id.icu_washing_hands_available ->
                if (checked) {
                    // Yes
                    icu_washing_hands_status="Available"
                    findViewById<ImageView>(R.id.image_icu_washing_hands).visibility = View.VISIBLE
                }
            R.id.icu_washing_hands_noavailable ->
                if (checked) {
                    // No
                    icu_washing_hands_status="Not Available"
                    // Same reset as for flooring: hide the slot, put back the camera_red icon,
                    // empty icu_washing_hands_list.
                    findViewById<ImageView>(R.id.image_icu_washing_hands).visibility = View.GONE
                    findViewById<ImageView>(R.id.image_icu_washing_hands).setImageResource(R.mipmap.camera_red)
                    icu_washing_hands_list.clear()
                }
            // ICU Hand Washing instruction
            R.id.icu_hand_washing_instructions_yes ->
                if (checked) {
                    // Yes
                    icu_hand_washing_instructions_status="Yes"
                    // Shows the photo slot. Unlike the questions with a resetting No, this one
                    // keeps the slot visible on either answer.
                    findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).visibility = View.VISIBLE
                }
            R.id.icu_hand_washing_instructions_no ->
                if (checked) {
                    // No
                    icu_hand_washing_instructions_status="No"
                    // Both answers show the photo slot, and No leaves
                    // icu_hand_washing_instructions_list untouched.
                    findViewById<ImageView>(R.id.image_icu_hand_washing_instructions).visibility = View.VISIBLE
                }
        }
    }

}
