package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import com.torlaria.nhaonsite.R
import kotlinx.android.synthetic.main.activity_emergency_department.*

// Status strings and photo lists for the emergency department checklist, and the click
// handler that updates them and the related camera icons when a radio button is chosen.
class EmergencyDepartmentActivity : BaseActivity(), View.OnClickListener {
    // facility_of_emergency_status gates most of the other items. Its No clears their answers and
    // photos, and its Yes makes them editable again.
    private var facility_of_emergency_status = ""
    private var available_displayed_status = ""
    private var nurse_call_facility_status = ""
    private var medical_officer_status = ""
    private var transfer_referral_status = ""
    private var preventing_infections_status = ""
    private var cpr_algorithm_status = ""
    private var list_of_user_status = ""
    private var receiving_triage_status = ""
    private var corridor_to_emergency_status = ""
    private var waste_generation_status = ""
    private var biomedical_waste_status = ""
    private var areas_well_lit_status = ""
    private var antiseptic_with_dispenser_status = ""
    private var alcohol_based_status = ""
    private var washing_hands_status = ""
    private var washing_instructions_status = ""


    // Each list belongs to the checklist item of the same name. It is emptied whenever that item's
    // answer rules out photos, or when the facility answer is No. There is no list for
    // facility_of_emergency or preventing_infections.
    private var available_displayed_list = ArrayList<String>()
    private var nurse_call_facility_list = ArrayList<String>()
    private var medical_officer_list = ArrayList<String>()
    private var transfer_referral_list = ArrayList<String>()
    private var cpr_algorithm_list = ArrayList<String>()
    private var list_of_user_list = ArrayList<String>()
    private var receiving_triage_list = ArrayList<String>()
    private var corridor_to_emergency_list = ArrayList<String>()
    private var waste_generation_list = ArrayList<String>()
    private var biomedical_waste_list = ArrayList<String>()
    private var areas_well_lit_list = ArrayList<String>()
    private var antiseptic_with_dispenser_list = ArrayList<String>()
    private var alcohol_based_list = ArrayList<String>()
    private var washing_hands_list = ArrayList<String>()
    private var washing_instructions_list = ArrayList<String>()

    // This is bound as a radio click handler. Each branch sets the status string for one checklist
    // item and shows, hides or resets its camera icon. An empty status means the item has no
    // answer yet.
    fun onRadioButtonClicked(view: View){
        // The cast throws ClassCastException if this handler is attached to anything other than a
        // RadioButton.
        view as RadioButton
        // Every branch acts only when the clicked button ends up checked.
        var checked = view.isChecked()

        when (view.getId()) {
            // Yes only re-enables the dependent radios and camera icons. Icons hidden by an
            // earlier No stay hidden until that item's own Yes is chosen again.
            R.id.facility_yes -> {
                if (checked) {
                    facility_of_emergency_status = "Yes"

                    available_displayed_yes.isEnabled = true
                    available_displayed_no.isEnabled = true

                    medical_officer_yes.isEnabled = true
                    medical_officer_no.isEnabled = true
                    transfer_referral_yes.isEnabled = true
                    transfer_referral_no.isEnabled = true
                    cpr_algorithm_yes.isEnabled = true
                    cpr_algorithm_no.isEnabled = true
                    list_of_user_yes.isEnabled = true
                    list_of_user_no.isEnabled = true
                    list_of_user_notapplicable.isEnabled = true
                    receiving_triage_yes.isEnabled = true
                    receiving_triage_no.isEnabled = true
                    corridor_to_emergency_yes.isEnabled = true
                    corridor_to_emergency_no.isEnabled = true
                    waste_generation_yes.isEnabled = true
                    waste_generation_no.isEnabled = true
                    biomedical_waste_yes.isEnabled = true
                    biomedical_waste_no.isEnabled = true
                    areas_well_lit_yes.isEnabled = true
                    areas_well_lit_no.isEnabled = true
                    antiseptic_with_dispenser_yes.isEnabled = true
                    antiseptic_with_dispenser_no.isEnabled = true
                    alcohol_based_yes.isEnabled = true
                    alcohol_based_no.isEnabled = true
                    washing_hands_yes.isEnabled = true
                    washing_hands_no.isEnabled = true
                    washing_instructions_yes.isEnabled = true
                    washing_instructions_no.isEnabled = true

                    image_available_displayed.isEnabled = true
                    image_nurse_call_facility.isEnabled = true
                    image_medical_officer.isEnabled = true
                    image_transfer_referral.isEnabled = true
                    image_preventing_infections.isEnabled = true
                    image_cpr_algorithm.isEnabled = true
                    image_list_of_user.isEnabled = true
                    image_receiving_triage.isEnabled = true
                    image_corridor_to_emergency.isEnabled = true
                    image_waste_generation.isEnabled = true
                    image_biomedical_waste.isEnabled = true
                    image_areas_well_lit.isEnabled = true
                    image_antiseptic_with_dispensery.isEnabled = true
                    image_alcohol_based.isEnabled = true
                    image_washing_hands.isEnabled = true
                    image_washing_instructions.isEnabled = true
                }
            }
            // Choosing No clears every dependent group and resets each status to "" and each photo
            // list by hand. clearCheck() does not go through this click handler, so the per-item
            // No branches never run to do it.
            R.id.facility_no -> {
                if (checked) {
                    facility_of_emergency_status = "No"
                    available_displayed_yes.isEnabled = false
                    available_displayed_no.isEnabled = false
                    radio_available_displayed.clearCheck()

                    medical_officer_yes.isEnabled = false
                    medical_officer_no.isEnabled = false
                    radio_medical_officer.clearCheck()
                    transfer_referral_yes.isEnabled = false
                    transfer_referral_no.isEnabled = false
                    radio_transfer_referral.clearCheck()
                    cpr_algorithm_yes.isEnabled = false
                    cpr_algorithm_no.isEnabled = false
                    radio_cpr_algorithm.clearCheck()
                    list_of_user_yes.isEnabled = false
                    list_of_user_no.isEnabled = false
                    list_of_user_notapplicable.isEnabled = false
                    radio_list_of_user.clearCheck()
                    receiving_triage_yes.isEnabled = false
                    receiving_triage_no.isEnabled = false
                    radio_receiving_triage.clearCheck()
                    corridor_to_emergency_yes.isEnabled = false
                    corridor_to_emergency_no.isEnabled = false
                    radio_corridor_to_emergency.clearCheck()
                    waste_generation_yes.isEnabled = false
                    waste_generation_no.isEnabled = false
                    radio_waste_generation.clearCheck()
                    biomedical_waste_yes.isEnabled = false
                    biomedical_waste_no.isEnabled = false
                    radio_biomedical_waste.clearCheck()
                    areas_well_lit_yes.isEnabled = false
                    areas_well_lit_no.isEnabled = false
                    radio_areas_well_lit.clearCheck()
                    antiseptic_with_dispenser_yes.isEnabled = false
                    antiseptic_with_dispenser_no.isEnabled = false
                    radio_antiseptic_with_dispenser.clearCheck()
                    alcohol_based_yes.isEnabled = false
                    alcohol_based_no.isEnabled = false
                    radio_alcohol_based.clearCheck()
                    washing_hands_yes.isEnabled = false
                    washing_hands_no.isEnabled = false
                    radio_washing_hands.clearCheck()
                    washing_instructions_yes.isEnabled = false
                    washing_instructions_no.isEnabled = false
                    radio_washing_instructions.clearCheck()

                    // The nurse call and preventing infections icons are not hidden here. They
                    // keep whatever visibility their own answer last gave them.
                    image_available_displayed.visibility = View.GONE
                    image_medical_officer.visibility = View.GONE
                    image_transfer_referral.visibility = View.GONE
                    image_cpr_algorithm.visibility = View.GONE
                    image_list_of_user.visibility = View.GONE
                    image_receiving_triage.visibility = View.GONE
                    image_corridor_to_emergency.visibility = View.GONE
                    image_waste_generation.visibility = View.GONE
                    image_biomedical_waste.visibility = View.GONE
                    image_areas_well_lit.visibility = View.GONE
                    image_antiseptic_with_dispensery.visibility = View.GONE
                    image_alcohol_based.visibility = View.GONE
                    image_washing_hands.visibility = View.GONE
                    image_washing_instructions.visibility = View.GONE

                    // The nurse call and preventing infections icons stay enabled here, and their
                    // radios are never disabled. Those two items stay answerable when the facility
                    // answer is No, and their status and photo list are left as they were.
                    image_available_displayed.setEnabled(false)
                    image_nurse_call_facility.setEnabled(true)
                    image_medical_officer.setEnabled(false)
                    image_transfer_referral.setEnabled(false)
                    image_preventing_infections.setEnabled(true)
                    image_cpr_algorithm.setEnabled(false)
                    image_list_of_user.setEnabled(false)
                    image_receiving_triage.setEnabled(false)
                    image_corridor_to_emergency.setEnabled(false)
                    image_waste_generation.setEnabled(false)
                    image_biomedical_waste.setEnabled(false)
                    image_areas_well_lit.setEnabled(false)
                    image_antiseptic_with_dispensery.setEnabled(false)
                    image_alcohol_based.setEnabled(false)
                    image_washing_hands.setEnabled(false)
                    image_washing_instructions.setEnabled(false)

                    // Every icon goes back to camera_red, including the two that stay enabled. The
                    // nurse call list is not cleared, so its icon can show camera_red while it
                    // still holds photos.
                    image_available_displayed.setImageResource(R.mipmap.camera_red)
                    image_nurse_call_facility.setImageResource(R.mipmap.camera_red)
                    image_medical_officer.setImageResource(R.mipmap.camera_red)
                    image_transfer_referral.setImageResource(R.mipmap.camera_red)
                    image_preventing_infections.setImageResource(R.mipmap.camera_red)
                    image_cpr_algorithm.setImageResource(R.mipmap.camera_red)
                    image_list_of_user.setImageResource(R.mipmap.camera_red)
                    image_receiving_triage.setImageResource(R.mipmap.camera_red)
                    image_corridor_to_emergency.setImageResource(R.mipmap.camera_red)
                    image_waste_generation.setImageResource(R.mipmap.camera_red)
                    image_biomedical_waste.setImageResource(R.mipmap.camera_red)
                    image_areas_well_lit.setImageResource(R.mipmap.camera_red)
                    image_antiseptic_with_dispensery.setImageResource(R.mipmap.camera_red)
                    image_alcohol_based.setImageResource(R.mipmap.camera_red)
                    image_washing_hands.setImageResource(R.mipmap.camera_red)
                    image_washing_instructions.setImageResource(R.mipmap.camera_red)

                    available_displayed_status = ""
                    available_displayed_list.clear()

                    medical_officer_status = ""
                    medical_officer_list.clear()

                    transfer_referral_status = ""
                    transfer_referral_list.clear()

                    cpr_algorithm_status = ""
                    cpr_algorithm_list.clear()

                    list_of_user_status = ""
                    list_of_user_list.clear()

                    receiving_triage_status = ""
                    receiving_triage_list.clear()

                    corridor_to_emergency_status = ""
                    corridor_to_emergency_list.clear()

                    waste_generation_status = ""
                    waste_generation_list.clear()

                    biomedical_waste_status = ""
                    biomedical_waste_list.clear()

                    areas_well_lit_status = ""
                    areas_well_lit_list.clear()

                    antiseptic_with_dispenser_status = ""
                    antiseptic_with_dispenser_list.clear()

                    alcohol_based_status = ""
                    alcohol_based_list.clear()

                    washing_hands_status = ""
                    washing_hands_list.clear()

                    washing_instructions_status = ""
                    washing_instructions_list.clear()
                }
            }
            R.id.available_displayed_yes -> {
                if (checked) {
                    image_available_displayed.visibility = View.VISIBLE
                    available_displayed_status = "Yes"
                }
            }
            // No hides the camera icon, resets it to camera_red and empties this item's photo
            // list. Photos are kept only while the answer is Yes.
            R.id.available_displayed_no -> {
                if (checked) {
                    image_available_displayed.visibility = View.GONE
                    available_displayed_status = "No"
                    image_available_displayed.setImageResource(R.mipmap.camera_red);
                    available_displayed_list.clear()

                }
            }
            R.id.nurse_call_facility_yes -> {
                if (checked) {
                    image_nurse_call_facility.visibility = View.VISIBLE
                    nurse_call_facility_status = "Yes"
                }
            }
            // nurse_call_facility radios are not touched by the facility Yes/No branches, so this
            // item can be answered whatever the facility answer is.
            R.id.nurse_call_facility_no -> {
                if (checked) {
                    image_nurse_call_facility.visibility = View.GONE
                    nurse_call_facility_status = "No"
                    image_nurse_call_facility.setImageResource(R.mipmap.camera_red)
                    nurse_call_facility_list.clear()
                }
            }
            R.id.medical_officer_yes -> {
                if (checked){
                    image_medical_officer.visibility = View.VISIBLE
                    medical_officer_status = "Yes"
                }
            }
            // Unlike most items, No here keeps the camera icon visible and leaves the photo list
            // intact, so photos can be taken for either answer. The receiving triage, waste
            // generation, biomedical waste, areas well lit, washing instructions and preventing
            // infections No branches do the same.
            R.id.medical_officer_no -> {
                if (checked) {
                    image_medical_officer.visibility = View.VISIBLE
                    medical_officer_status="No"
                }
            }
            R.id.transfer_referral_yes -> {
                if (checked){
                    image_transfer_referral.visibility = View.VISIBLE
                    transfer_referral_status = "Yes"
                }
            }
            R.id.transfer_referral_no -> {
                if (checked) {
                    image_transfer_referral.visibility = View.GONE
                    transfer_referral_status = "No"
                    image_transfer_referral.setImageResource(R.mipmap.camera_red)
                    transfer_referral_list.clear()
                }
            }
            // The icon is enabled here as well as made visible, so this item's camera works even
            // after the facility answer was No.
            R.id.preventing_infections_yes -> {
                if (checked) {
                    preventing_infections_status = "Yes"
                    image_preventing_infections.isEnabled = true
                    image_preventing_infections.visibility = View.VISIBLE
                }
            }
            R.id.preventing_infections_no -> {
                if (checked) {
                    preventing_infections_status = "No"
                    image_preventing_infections.isEnabled = true
                    image_preventing_infections.visibility = View.VISIBLE
                }
            }
            R.id.cpr_algorithm_yes -> {
                if (checked){
                    image_cpr_algorithm.visibility = View.VISIBLE
                    cpr_algorithm_status = "Yes"
                }
            }
            R.id.cpr_algorithm_no -> {
                if (checked) {
                    image_cpr_algorithm.visibility = View.GONE
                    cpr_algorithm_status = "No"
                    image_cpr_algorithm.setImageResource(R.mipmap.camera_red);
                    cpr_algorithm_list.clear()
                }
            }
            R.id.list_of_user_yes -> {
                if (checked) {
                    image_list_of_user.visibility = View.VISIBLE
                    list_of_user_status = "Yes"
                }
            }
            // This item has three answers. No and Not Applicable both hide the icon and drop its
            // photos.
            R.id.list_of_user_no -> {
                if (checked) {
                    image_list_of_user.visibility = View.GONE
                    list_of_user_status = "No"
                    image_list_of_user.setImageResource(R.mipmap.camera_red);
                    list_of_user_list.clear()
                }
            }
            // The stored value is "Not Applicable", with a space and capitals.
            R.id.list_of_user_notapplicable -> {
                if (checked) {
                    image_list_of_user.visibility = View.GONE
                    list_of_user_status = "Not Applicable"
                    image_list_of_user.setImageResource(R.mipmap.camera_red);
                    list_of_user_list.clear()
                }
            }
            R.id.receiving_triage_yes -> {
                if (checked) {
                    image_receiving_triage.visibility = View.VISIBLE
                    receiving_triage_status = "Yes"
                }
            }
            R.id.receiving_triage_no -> {
                if (checked) {
                    image_receiving_triage.visibility = View.VISIBLE
                    receiving_triage_status = "No"
                }
            }
            R.id.corridor_to_emergency_yes -> {
                if (checked) {
                    image_corridor_to_emergency.visibility = View.VISIBLE
                    // This branch stores lowercase "yes", while the other items store "Yes".
                    // Anything that compares this status must match that exact case.
                    corridor_to_emergency_status = "yes"
                }
            }
            R.id.corridor_to_emergency_no -> {
                if (checked) {
                    image_corridor_to_emergency.visibility = View.GONE
                    corridor_to_emergency_status = "No"
                    image_corridor_to_emergency.setImageResource(R.mipmap.camera_red);
                    corridor_to_emergency_list.clear()
                }
            }
            R.id.waste_generation_yes -> {
                if (checked) {
                    image_waste_generation.visibility = View.VISIBLE
                    waste_generation_status = "Yes"
                }
            }
            R.id.waste_generation_no -> {
                if (checked) {
                    image_waste_generation.visibility = View.VISIBLE
                    waste_generation_status = "No"
                }
            }
            R.id.biomedical_waste_yes -> {
                if (checked) {
                    image_biomedical_waste.visibility = View.VISIBLE
                    biomedical_waste_status = "Yes"
                }
            }
            R.id.biomedical_waste_no -> {
                if (checked) {
                    image_biomedical_waste.visibility = View.VISIBLE
                    biomedical_waste_status = "No"
                }
            }
            R.id.areas_well_lit_yes -> {
                if (checked) {
                    image_areas_well_lit.visibility = View.VISIBLE
                    areas_well_lit_status = "Yes"
                }
            }
            R.id.areas_well_lit_no -> {
                if (checked) {
                    image_areas_well_lit.visibility = View.VISIBLE
                    areas_well_lit_status = "No"
                }
            }
            R.id.antiseptic_with_dispenser_yes -> {
                if (checked) {
                    image_antiseptic_with_dispensery.visibility = View.VISIBLE
                    antiseptic_with_dispenser_status = "Yes"
                }
            }
            // The list is cleared before the icon is reset here, the reverse of the other No
            // branches. Both steps run in the same call, so the order has no visible effect.
            R.id.antiseptic_with_dispenser_no -> {
                if (checked) {
                    image_antiseptic_with_dispensery.visibility = View.GONE
                    antiseptic_with_dispenser_status = "No"
                    antiseptic_with_dispenser_list.clear()
                    image_antiseptic_with_dispensery.setImageResource(R.mipmap.camera_red);
                }
            }
            R.id.alcohol_based_yes -> {
                if (checked) {
                    image_alcohol_based.visibility = View.VISIBLE
                    alcohol_based_status = "Yes"
                }
            }
            R.id.alcohol_based_no -> {
                if (checked) {
                    image_alcohol_based.visibility = View.GONE
                    alcohol_based_status = "No"
                    alcohol_based_list.clear()
                    image_alcohol_based.setImageResource(R.mipmap.camera_red);
                }
            }
            // This item stores "Available" and "Not Available" rather than "Yes" and "No".
            R.id.washing_hands_yes -> {
                if (checked) {
                    image_washing_hands.visibility = View.VISIBLE
                    washing_hands_status = "Available"
                }
            }
            R.id.washing_hands_no -> {
                if (checked) {
                    image_washing_hands.visibility = View.GONE
                    washing_hands_status = "Not Available"
                    washing_hands_list.clear()
                    image_washing_hands.setImageResource(R.mipmap.camera_red);
                }
            }
            R.id.washing_instructions_yes -> {
                if (checked) {
                    image_washing_instructions.visibility = View.VISIBLE
                    washing_instructions_status = "Yes"
                }
            }
            R.id.washing_instructions_no -> {
                if (checked) {
                    image_washing_instructions.visibility = View.VISIBLE
                    washing_instructions_status = "No"
                }
            }
        }
    }
}
