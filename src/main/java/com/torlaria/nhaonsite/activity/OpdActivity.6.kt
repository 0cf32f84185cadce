package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import com.torlaria.nhaonsite.R

/**
 * Screen for out-patient department checks. Each question keeps a status string, a list and a
 * photo view, and onRadioButtonClicked keeps the three in step.
 */
class OpdActivity : BaseActivity(), View.OnClickListener {

    /**
     * Each status stays "" until its question is answered, then holds the chosen answer text. This
     * one gates all the other questions: while it is "No", their buttons are disabled.
     */
    var out_patient_department_status=""
    var screen_curtains_status=""
    var user_charges_status=""
    var point_of_waste_status=""
    var segregation_handling_status=""
    var care_areas_status=""
    var wash_basin_available_status=""
    var alcohol_hand_rub_status=""
    var use_for_washing_status=""
    var hand_hygiene_status=""

    /**
     * One list per question. A list is emptied only when its photo view is reset, either by that
     * question's hiding answer or by a department "No". Screen curtains, point of waste,
     * segregation handling, care areas and hand hygiene have no hiding answer, so their lists are
     * cleared only by the department "No".
     */
    var screen_curtains_list = ArrayList<String>()
    var user_charges_list = ArrayList<String>()
    var point_of_waste_list = ArrayList<String>()
    var segregation_handling_list = ArrayList<String>()
    var care_areas_list = ArrayList<String>()
    var wash_basin_available_list = ArrayList<String>()
    var alcohol_hand_rub_list = ArrayList<String>()
    var use_for_washing_list = ArrayList<String>()
    var hand_hygiene_list = ArrayList<String>()

    // Records each answer and shows, hides or resets the photo views and options that depend on it.
    fun onRadioButtonClicked(view: View) {
        // Is the button now checked?
        val checked = (view as RadioButton).isChecked
        // Check which radio button was clicked
        when(view.getId()){
             // Each branch acts only when the clicked button ends up checked. A click that leaves
             // it unchecked changes nothing.
             R.id.screen_curtains_yes-> if (checked) {
                     screen_curtains_status="Yes"
                 // Only this question sets its photo view enabled when answered. The other
                 // questions change visibility alone.
                 findViewById<ImageView>(R.id.image_screen_curtains).isEnabled = true
                 findViewById<ImageView>(R.id.image_screen_curtains).visibility=View.VISIBLE
            }
            // Both answers show the photo view, so it stays reachable whichever way the question
            // is answered. The same applies to point of waste, segregation handling, care areas
            // and hand hygiene.
            R.id.screen_curtains_no-> if (checked) {
                 screen_curtains_status = "No"
                findViewById<ImageView>(R.id.image_screen_curtains).isEnabled = true
                findViewById<ImageView>(R.id.image_screen_curtains).visibility=View.VISIBLE

            }
             R.id.user_charges_yes-> if (checked) {
                 user_charges_status="Yes"
                 findViewById<ImageView>(R.id.image_user_charges).visibility=View.VISIBLE
            }
            // Here "No" hides the photo view, restores the camera_red icon and empties the list,
            // so nothing gathered under "Yes" is kept. The same pattern applies to wash basin,
            // alcohol hand rub and use for washing.
            R.id.user_charges_no-> if (checked) {
                 user_charges_status = "No"
                 findViewById<ImageView>(R.id.image_user_charges).visibility=View.GONE
                 findViewById<ImageView>(R.id.image_user_charges).setImageResource(R.mipmap.camera_red)
                user_charges_list.clear()
            }
             R.id.point_of_waste_yes-> if (checked) {
                 point_of_waste_status="Yes"
                 findViewById<ImageView>(R.id.image_point_of_waste).visibility=View.VISIBLE
            }
            R.id.point_of_waste_no-> if (checked) {
                 point_of_waste_status = "No"
                 findViewById<ImageView>(R.id.image_point_of_waste).visibility=View.VISIBLE

            }
             R.id.segregation_handling_yes-> if (checked) {
                 segregation_handling_status="Yes"
                 findViewById<ImageView>(R.id.image_segregation_handling).visibility=View.VISIBLE
            }
            R.id.segregation_handling_no-> if (checked) {
                 segregation_handling_status = "No"
                 findViewById<ImageView>(R.id.image_segregation_handling).visibility=View.VISIBLE

            }
             R.id.care_areas_yes-> if (checked) {
                 care_areas_status="Yes"
                 findViewById<ImageView>(R.id.image_care_areas).visibility=View.VISIBLE
            }
            R.id.care_areas_no-> if (checked) {
                 care_areas_status = "No"
                 findViewById<ImageView>(R.id.image_care_areas).visibility=View.VISIBLE

            }
             R.id.wash_basin_available_yes-> if (checked) {
                 wash_basin_available_status="Yes"
                 findViewById<ImageView>(R.id.image_wash_basin_available).visibility=View.VISIBLE
            }
            R.id.wash_basin_available_no-> if (checked) {
                 wash_basin_available_status = "No"
                 findViewById<ImageView>(R.id.image_wash_basin_available).visibility=View.GONE
                 findViewById<ImageView>(R.id.image_wash_basin_available).setImageResource(R.mipmap.camera_red)
                wash_basin_available_list.clear()
            }
             R.id.alcohol_hand_rub_yes-> if (checked) {
                 alcohol_hand_rub_status="Yes"
                 findViewById<ImageView>(R.id.image_alcohol_hand_rub).visibility=View.VISIBLE
            }
            R.id.alcohol_hand_rub_no-> if (checked) {
                 alcohol_hand_rub_status = "No"
                 findViewById<ImageView>(R.id.image_alcohol_hand_rub).visibility=View.GONE
                 findViewById<ImageView>(R.id.image_alcohol_hand_rub).setImageResource(R.mipmap.camera_red)
                alcohol_hand_rub_list.clear()
            }
             R.id.use_for_washing_available-> if (checked) {
                 // This question stores "Available" / "Not Available" rather than "Yes" / "No".
                 // Any code that reads this status must match these exact strings.
                 use_for_washing_status="Available"
                 findViewById<ImageView>(R.id.image_use_for_washing).visibility=View.VISIBLE
            }
            R.id.use_for_washing_notavailable-> if (checked) {
                 use_for_washing_status = "Not Available"
                 findViewById<ImageView>(R.id.image_use_for_washing).visibility=View.GONE
                 findViewById<ImageView>(R.id.image_use_for_washing).setImageResource(R.mipmap.camera_red)
                use_for_washing_list.clear()
            }
             R.id.hand_hygiene_yes-> if (checked) {
                 hand_hygiene_status="Yes"
                 findViewById<ImageView>(R.id.image_hand_hygiene).visibility=View.VISIBLE
            }
            R.id.hand_hygiene_no-> if (checked) {
                 hand_hygiene_status = "No"
                 findViewById<ImageView>(R.id.image_hand_hygiene).visibility=View.VISIBLE
            }


           // A department "Yes" only re-enables the dependent buttons and checkboxes. Photo views
           // stay hidden until each question is answered again, and their statuses stay empty
           // until then.
           R.id.out_patient_department_yes -> {
               if (checked) {
                   out_patient_department_status = "Yes"
                   findViewById<RadioButton>(R.id.screen_curtains_yes).isEnabled=true
                   findViewById<RadioButton>(R.id.screen_curtains_no).isEnabled=true
                   findViewById<CheckBox>(R.id.availability_functional_equipment_bp).isEnabled=true
                   findViewById<CheckBox>(R.id.availability_functional_equipment_torch).isEnabled=true
                   findViewById<CheckBox>(R.id.availability_functional_equipment_percussion).isEnabled=true
                   findViewById<CheckBox>(R.id.availability_functional_equipment_height_weight).isEnabled=true
                   findViewById<CheckBox>(R.id.availability_functional_equipment_Glucose).isEnabled=true
                   findViewById<CheckBox>(R.id.availability_functional_equipment_notavailable).isEnabled=true
                   findViewById<RadioButton>(R.id.user_charges_yes).isEnabled=true
                   findViewById<RadioButton>(R.id.user_charges_no).isEnabled=true
                   findViewById<RadioButton>(R.id.point_of_waste_yes).isEnabled=true
                   findViewById<RadioButton>(R.id.point_of_waste_no).isEnabled=true
                   findViewById<RadioButton>(R.id.segregation_handling_yes).isEnabled=true
                   findViewById<RadioButton>(R.id.segregation_handling_no).isEnabled=true
                   findViewById<RadioButton>(R.id.care_areas_yes).isEnabled=true
                   findViewById<RadioButton>(R.id.care_areas_no).isEnabled=true
                   findViewById<RadioButton>(R.id.wash_basin_available_yes).isEnabled=true
                   findViewById<RadioButton>(R.id.wash_basin_available_no).isEnabled=true
                   findViewById<RadioButton>(R.id.alcohol_hand_rub_yes).isEnabled=true
                   findViewById<RadioButton>(R.id.alcohol_hand_rub_no).isEnabled=true
                   findViewById<RadioButton>(R.id.use_for_washing_available).isEnabled=true
                   findViewById<RadioButton>(R.id.use_for_washing_notavailable).isEnabled=true
                   findViewById<RadioButton>(R.id.hand_hygiene_yes).isEnabled=true
                   findViewById<RadioButton>(R.id.hand_hygiene_no).isEnabled=true
               }
           }
            // A department "No" locks every dependent question. Photo views are hidden and set
            // back to camera_red, equipment checkboxes are disabled and unchecked, and radio
            // groups are disabled and cleared.
            R.id.out_patient_department_no -> {
                if (checked) {
                    out_patient_department_status = "No"
                    findViewById<ImageView>(R.id.image_screen_curtains).visibility=View.GONE
                    // The equipment photo view is hidden here. No radio branch in this method
                    // shows it again.
                    findViewById<ImageView>(R.id.image_availability_functional_equipment).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_user_charges).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_point_of_waste).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_segregation_handling).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_care_areas).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_wash_basin_available).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_alcohol_hand_rub).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_use_for_washing).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_hand_hygiene).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_screen_curtains).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_availability_functional_equipment).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_user_charges).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_point_of_waste).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_segregation_handling).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_care_areas).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_wash_basin_available).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_alcohol_hand_rub).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_use_for_washing).setImageResource(R.mipmap.camera_red)
                    findViewById<ImageView>(R.id.image_hand_hygiene).setImageResource(R.mipmap.camera_red)
                    // The checkboxes are unchecked as well as disabled, so a locked question shows
                    // no leftover ticks. The department "Yes" branch re-enables them but leaves
                    // them unticked.
                    findViewById<CheckBox>(R.id.availability_functional_equipment_bp).isEnabled=false
                    findViewById<CheckBox>(R.id.availability_functional_equipment_torch).isEnabled=false
                    findViewById<CheckBox>(R.id.availability_functional_equipment_percussion).isEnabled=false
                    findViewById<CheckBox>(R.id.availability_functional_equipment_height_weight).isEnabled=false
                    findViewById<CheckBox>(R.id.availability_functional_equipment_Glucose).isEnabled=false
                    findViewById<CheckBox>(R.id.availability_functional_equipment_notavailable).isEnabled=false
                    findViewById<CheckBox>(R.id.availability_functional_equipment_bp).isChecked=false
                    findViewById<CheckBox>(R.id.availability_functional_equipment_torch).isChecked=false
                    findViewById<CheckBox>(R.id.availability_functional_equipment_percussion).isChecked=false
                    findViewById<CheckBox>(R.id.availability_functional_equipment_height_weight).isChecked=false
                    findViewById<CheckBox>(R.id.availability_functional_equipment_Glucose).isChecked=false
                    findViewById<CheckBox>(R.id.availability_functional_equipment_notavailable).isChecked=false
                    findViewById<RadioButton>(R.id.screen_curtains_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.screen_curtains_no).isEnabled=false
                    // clearCheck() changes the group without a click, so onRadioButtonClicked does
                    // not run for these buttons. That is why each question's status and list are
                    // reset by hand further down.
                    findViewById<RadioGroup>(R.id.radio_screen_curtains).clearCheck()
                    findViewById<RadioButton>(R.id.user_charges_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.user_charges_no).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_user_charges).clearCheck()
                    findViewById<RadioButton>(R.id.point_of_waste_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.point_of_waste_no).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_point_of_waste).clearCheck()
                    findViewById<RadioButton>(R.id.segregation_handling_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.segregation_handling_no).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_segregation_handling).clearCheck()
                    findViewById<RadioButton>(R.id.care_areas_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.care_areas_no).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_care_areas).clearCheck()
                    findViewById<RadioButton>(R.id.wash_basin_available_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.wash_basin_available_no).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_wash_basin_available).clearCheck()
                    findViewById<RadioButton>(R.id.alcohol_hand_rub_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.alcohol_hand_rub_no).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_alcohol_hand_rub).clearCheck()
                    findViewById<RadioButton>(R.id.use_for_washing_available).isEnabled=false
                    findViewById<RadioButton>(R.id.use_for_washing_notavailable).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_use_for_washing).clearCheck()
                    findViewById<RadioButton>(R.id.hand_hygiene_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.hand_hygiene_no).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_hand_hygiene).clearCheck()
                    // An empty string marks a question as unanswered. Every dependent question
                    // goes back to that state here, so no answer given before a department "No"
                    // survives it.
                    screen_curtains_status=""
                    screen_curtains_list.clear()
                    user_charges_status=""
                    user_charges_list.clear()
                    point_of_waste_status=""
                    point_of_waste_list.clear()
                    segregation_handling_status=""
                    segregation_handling_list.clear()
                    care_areas_status=""
                    care_areas_list.clear()
                    wash_basin_available_status=""
                    wash_basin_available_list.clear()
                    alcohol_hand_rub_status=""
                    alcohol_hand_rub_list.clear()
                    use_for_washing_status=""
                    use_for_washing_list.clear()
                    hand_hygiene_status=""
                    hand_hygiene_list.clear()
                }
            }

        }
    }
}
