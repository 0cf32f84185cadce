package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import com.torlaria.nhaonsite.R

/**
 * This screen holds an operating theatre checklist. The operating theatre answer gates every other
 * question: "No" disables, unchecks and resets all of them, and "Yes" re-enables them. Each later
 * answer records its status and decides whether that question's image is shown.
 */
class OtActivity : BaseActivity(), View.OnClickListener {

    /**
     * An empty string means the question is unanswered. Each field is set only by its own radio
     * buttons below and cleared back to empty when the operating theatre is answered "No".
     */
    private var operating_theatre_status = ""
    private var proper_demarcation_status = ""
    private var signage_stating_status = ""
    private var Pre_operative_status = ""
    private var Post_operative_status = ""
    private var changing_rooms_status = ""
    private var attire_status = ""
    private var conditioners_heaters_status = ""
    private var colour_coded_bins_status = ""
    private var segregation_and_handling_status = ""
    private var patient_care_status = ""
    private var antiseptic_dispenser_status = ""
    private var hand_rub_available_status = ""
    private var washing_hands_status = ""
    private var hand_washing_instructions_status = ""

    /**
     * There is one list per question. Each list is cleared whenever its question is reset: for all
     * of them on an operating theatre "No", and for some questions on their own "No" answer.
     */
    private var proper_demarcation_list = ArrayList<String>()
    private var signage_stating_list = ArrayList<String>()
    private var Pre_operative_list = ArrayList<String>()
    private var Post_operative_list = ArrayList<String>()
    private var changing_rooms_list = ArrayList<String>()
    private var attire_list = ArrayList<String>()
    private var conditioners_heaters_list = ArrayList<String>()
    private var colour_coded_bins_list = ArrayList<String>()
    private var segregation_and_handling_list = ArrayList<String>()
    private var patient_care_list = ArrayList<String>()
    private var antiseptic_dispenser_list = ArrayList<String>()
    private var hand_rub_available_list = ArrayList<String>()
    private var washing_hands_list = ArrayList<String>()
    private var hand_washing_instructions_list = ArrayList<String>()

    /**
     * This handles every radio button on the checklist. It only acts on the button that is now
     * checked, and updates that question's status text and its image's visibility.
     */
    fun onRadioButtonClicked(view: View) {

        // The cast assumes this handler is bound only to RadioButton views. Any other view throws
        // ClassCastException here.
        val checked = (view as RadioButton).isChecked

        // Each id maps to one button. An id not listed falls through and changes nothing.
        when (view.getId()) {

            // The checked guard means only the button that ends up selected updates the state.
            R.id.operating_theatre_yes -> if (checked) {

                operating_theatre_status = "Yes"

                // A "Yes" only makes the dependent buttons answerable again. They stay unchecked,
                // and their images stay hidden until each question is answered, because visibility
                // is set per answer below.
                findViewById<RadioButton>(R.id.proper_demarcation_proper).isEnabled = true
                findViewById<RadioButton>(R.id.proper_demarcation_improper).isEnabled = true
                findViewById<RadioButton>(R.id.proper_demarcation_no).isEnabled = true

                findViewById<RadioButton>(R.id.signage_stating_yes).isEnabled = true
                findViewById<RadioButton>(R.id.signage_stating_no).isEnabled = true

                findViewById<RadioButton>(R.id.Pre_operative_yes).isEnabled = true
                findViewById<RadioButton>(R.id.Pre_operative_no).isEnabled = true
                findViewById<RadioButton>(R.id.Post_operative_yes).isEnabled = true
                findViewById<RadioButton>(R.id.Post_operative_no).isEnabled = true

                findViewById<RadioButton>(R.id.changing_rooms_yes).isEnabled = true
                findViewById<RadioButton>(R.id.changing_rooms_no).isEnabled = true

                findViewById<RadioButton>(R.id.attire_yes).isEnabled = true
                findViewById<RadioButton>(R.id.attire_no).isEnabled = true

                findViewById<RadioButton>(R.id.conditioners_heaters_yes).isEnabled = true
                findViewById<RadioButton>(R.id.conditioners_heaters_no).isEnabled = true

                findViewById<RadioButton>(R.id.colour_coded_bins_yes).isEnabled = true
                findViewById<RadioButton>(R.id.colour_coded_bins_no).isEnabled = true

                findViewById<RadioButton>(R.id.segregation_and_handling_yes).isEnabled = true
                findViewById<RadioButton>(R.id.segregation_and_handling_no).isEnabled = true

                findViewById<RadioButton>(R.id.patient_care_yes).isEnabled = true
                findViewById<RadioButton>(R.id.patient_care_no).isEnabled = true

                findViewById<RadioButton>(R.id.antiseptic_dispenser_yes).isEnabled = true
                findViewById<RadioButton>(R.id.antiseptic_dispenser_no).isEnabled = true

                findViewById<RadioButton>(R.id.hand_rub_available_yes).isEnabled = true
                findViewById<RadioButton>(R.id.hand_rub_available_no).isEnabled = true

                findViewById<RadioButton>(R.id.washing_hands_available).isEnabled = true
                findViewById<RadioButton>(R.id.washing_hands_noavailable).isEnabled = true

                findViewById<RadioButton>(R.id.hand_washing_instructions_yes).isEnabled = true
                findViewById<RadioButton>(R.id.hand_washing_instructions_no).isEnabled = true

                // The images are enabled here but not made visible. A question's image appears
                // only once that question gets an answer.
                findViewById<ImageView>(R.id.image_proper_demarcation).isEnabled = true
                findViewById<ImageView>(R.id.image_signage_stating).isEnabled = true

                findViewById<ImageView>(R.id.image_Pre_operative).isEnabled = true
                findViewById<ImageView>(R.id.image_Post_operative).isEnabled = true

                findViewById<ImageView>(R.id.image_changing_rooms).isEnabled = true
                findViewById<ImageView>(R.id.image_attire).isEnabled = true

                findViewById<ImageView>(R.id.image_conditioners_heaters).isEnabled = true
                findViewById<ImageView>(R.id.image_colour_coded_bins).isEnabled = true

                findViewById<ImageView>(R.id.image_segregation_and_handling).isEnabled = true
                findViewById<ImageView>(R.id.image_patient_care).isEnabled = true

                findViewById<ImageView>(R.id.image_antiseptic_dispenser).isEnabled = true
                findViewById<ImageView>(R.id.image_hand_rub_available).isEnabled = true

                findViewById<ImageView>(R.id.image_washing_hands).isEnabled = true
                findViewById<ImageView>(R.id.image_hand_washing_instructions).isEnabled = true
            }

            // Choosing "No" also clears every dependent answer, not just the widgets. Each status
            // returns to empty and each list to empty.
            R.id.operating_theatre_no -> if (checked) {

                operating_theatre_status = "No"

                findViewById<RadioButton>(R.id.proper_demarcation_proper).isEnabled = false
                findViewById<RadioButton>(R.id.proper_demarcation_improper).isEnabled = false
                findViewById<RadioButton>(R.id.proper_demarcation_no).isEnabled = false
                // clearCheck only unchecks the buttons in each group. The status and list fields
                // are not touched by it, so they are reset separately further down. Both steps are
                // needed, or the fields would keep answers that no longer appear on screen.
                findViewById<RadioGroup>(R.id.radio_proper_demarcation).clearCheck()

                findViewById<RadioButton>(R.id.signage_stating_yes).isEnabled = false
                findViewById<RadioButton>(R.id.signage_stating_no).isEnabled = false
                findViewById<RadioGroup>(R.id.radio_signage_stating).clearCheck()

                findViewById<RadioButton>(R.id.Pre_operative_yes).isEnabled = false
                findViewById<RadioButton>(R.id.Pre_operative_no).isEnabled = false
                findViewById<RadioGroup>(R.id.radio_Pre_operative).clearCheck()
                findViewById<RadioButton>(R.id.Post_operative_yes).isEnabled = false
                findViewById<RadioButton>(R.id.Post_operative_no).isEnabled = false
                findViewById<RadioGroup>(R.id.radio_Post_operative).clearCheck()

                findViewById<RadioButton>(R.id.changing_rooms_yes).isEnabled = false
                findViewById<RadioButton>(R.id.changing_rooms_no).isEnabled = false
                findViewById<RadioGroup>(R.id.radio_changing_rooms).clearCheck()

                findViewById<RadioButton>(R.id.attire_yes).isEnabled = false
                findViewById<RadioButton>(R.id.attire_no).isEnabled = false
                findViewById<RadioGroup>(R.id.radio_attire).clearCheck()

                findViewById<RadioButton>(R.id.conditioners_heaters_yes).isEnabled = false
                findViewById<RadioButton>(R.id.conditioners_heaters_no).isEnabled = false
                findViewById<RadioGroup>(R.id.radio_conditioners_heaters).clearCheck()

                findViewById<RadioButton>(R.id.colour_coded_bins_yes).isEnabled = false
                findViewById<RadioButton>(R.id.colour_coded_bins_no).isEnabled = false
                findViewById<RadioGroup>(R.id.radio_colour_coded_bins).clearCheck()

                findViewById<RadioButton>(R.id.segregation_and_handling_yes).isEnabled = false
                findViewById<RadioButton>(R.id.segregation_and_handling_no).isEnabled = false
                findViewById<RadioGroup>(R.id.radio_segregation_and_handling).clearCheck()

                findViewById<RadioButton>(R.id.patient_care_yes).isEnabled = false
                findViewById<RadioButton>(R.id.patient_care_no).isEnabled = false
                findViewById<RadioGroup>(R.id.radio_patient_care).clearCheck()

                findViewById<RadioButton>(R.id.antiseptic_dispenser_yes).isEnabled = false
                findViewById<RadioButton>(R.id.antiseptic_dispenser_no).isEnabled = false
                findViewById<RadioGroup>(R.id.radio_antiseptic_dispenser).clearCheck()

                findViewById<RadioButton>(R.id.hand_rub_available_yes).isEnabled = false
                findViewById<RadioButton>(R.id.hand_rub_available_no).isEnabled = false
                findViewById<RadioGroup>(R.id.radio_hand_rub_available).clearCheck()

                findViewById<RadioButton>(R.id.washing_hands_available).isEnabled = false
                findViewById<RadioButton>(R.id.washing_hands_noavailable).isEnabled = false
                findViewById<RadioGroup>(R.id.radio_washing_hands).clearCheck()

                findViewById<RadioButton>(R.id.hand_washing_instructions_yes).isEnabled = false
                findViewById<RadioButton>(R.id.hand_washing_instructions_no).isEnabled = false
                findViewById<RadioGroup>(R.id.radio_hand_washing_instructions).clearCheck()

                // The images are hidden, reset to camera_red and then disabled. As a result, the
                // view left behind is neither shown nor clickable, and it shows the default icon
                // if it is re-shown later.
                findViewById<ImageView>(R.id.image_proper_demarcation).visibility = View.GONE
                findViewById<ImageView>(R.id.image_signage_stating).visibility = View.GONE
                findViewById<ImageView>(R.id.image_Pre_operative).visibility = View.GONE
                findViewById<ImageView>(R.id.image_Post_operative).visibility = View.GONE
                findViewById<ImageView>(R.id.image_changing_rooms).visibility = View.GONE
                findViewById<ImageView>(R.id.image_attire).visibility = View.GONE
                findViewById<ImageView>(R.id.image_conditioners_heaters).visibility = View.GONE
                findViewById<ImageView>(R.id.image_colour_coded_bins).visibility = View.GONE
                findViewById<ImageView>(R.id.image_segregation_and_handling).visibility = View.GONE
                findViewById<ImageView>(R.id.image_patient_care).visibility = View.GONE
                findViewById<ImageView>(R.id.image_antiseptic_dispenser).visibility = View.GONE
                findViewById<ImageView>(R.id.image_hand_rub_available).visibility = View.GONE
                findViewById<ImageView>(R.id.image_washing_hands).visibility = View.GONE
                findViewById<ImageView>(R.id.image_hand_washing_instructions).visibility = View.GONE

                // Resetting the icon means a question answered again after "Yes" starts from
                // camera_red rather than whatever icon it showed before.
                findViewById<ImageView>(R.id.image_proper_demarcation).setImageResource(R.mipmap.camera_red)
                findViewById<ImageView>(R.id.image_signage_stating).setImageResource(R.mipmap.camera_red)
                findViewById<ImageView>(R.id.image_Pre_operative).setImageResource(R.mipmap.camera_red)
                findViewById<ImageView>(R.id.image_Post_operative).setImageResource(R.mipmap.camera_red)
                findViewById<ImageView>(R.id.image_changing_rooms).setImageResource(R.mipmap.camera_red)
                findViewById<ImageView>(R.id.image_attire).setImageResource(R.mipmap.camera_red)
                findViewById<ImageView>(R.id.image_conditioners_heaters).setImageResource(R.mipmap.camera_red)
                findViewById<ImageView>(R.id.image_colour_coded_bins).setImageResource(R.mipmap.camera_red)
                findViewById<ImageView>(R.id.image_segregation_and_handling).setImageResource(R.mipmap.camera_red)
                findViewById<ImageView>(R.id.image_patient_care).setImageResource(R.mipmap.camera_red)
                findViewById<ImageView>(R.id.image_antiseptic_dispenser).setImageResource(R.mipmap.camera_red)
                findViewById<ImageView>(R.id.image_hand_rub_available).setImageResource(R.mipmap.camera_red)
                findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_red)
                findViewById<ImageView>(R.id.image_hand_washing_instructions).setImageResource(R.mipmap.camera_red)

                // The images are disabled as well as hidden, so they cannot be activated while the
                // gating answer is "No".
                findViewById<ImageView>(R.id.image_proper_demarcation).isEnabled = false
                findViewById<ImageView>(R.id.image_signage_stating).isEnabled = false
                findViewById<ImageView>(R.id.image_Pre_operative).isEnabled = false
                findViewById<ImageView>(R.id.image_Post_operative).isEnabled = false
                findViewById<ImageView>(R.id.image_changing_rooms).isEnabled = false
                findViewById<ImageView>(R.id.image_attire).isEnabled = false
                findViewById<ImageView>(R.id.image_conditioners_heaters).isEnabled = false
                findViewById<ImageView>(R.id.image_colour_coded_bins).isEnabled = false
                findViewById<ImageView>(R.id.image_segregation_and_handling).isEnabled = false
                findViewById<ImageView>(R.id.image_patient_care).isEnabled = false
                findViewById<ImageView>(R.id.image_antiseptic_dispenser).isEnabled = false
                findViewById<ImageView>(R.id.image_hand_rub_available).isEnabled = false
                findViewById<ImageView>(R.id.image_washing_hands).isEnabled = false
                findViewById<ImageView>(R.id.image_hand_washing_instructions).isEnabled = false

                // With the operating theatre answered "No", every dependent question goes back to
                // the unanswered state: an empty status and an empty list. A later "Yes" then
                // starts from a blank form, because the earlier answers are not restored.
                proper_demarcation_status = ""
                proper_demarcation_list.clear()

                signage_stating_status = ""
                signage_stating_list.clear()

                Pre_operative_status = ""
                Pre_operative_list.clear()
                Post_operative_status = ""
                Post_operative_list.clear()

                changing_rooms_status = ""
                changing_rooms_list.clear()

                attire_status = ""
                attire_list.clear()

                conditioners_heaters_status = ""
                conditioners_heaters_list.clear()
                colour_coded_bins_status = ""
                colour_coded_bins_list.clear()

                segregation_and_handling_status = ""
                segregation_and_handling_list.clear()
                patient_care_status = ""

                patient_care_list.clear()
                antiseptic_dispenser_status = ""
                antiseptic_dispenser_list.clear()
                hand_rub_available_status = ""
                hand_rub_available_list.clear()

                washing_hands_status = ""
                washing_hands_list.clear()
                hand_washing_instructions_status = ""
                hand_washing_instructions_list.clear()
            }

            R.id.proper_demarcation_proper -> if (checked) {
                // The three demarcation answers store distinct texts rather than plain Yes/No.
                // Each of them shows and enables the same image.
                proper_demarcation_status = "Yes, Proper demarcation"
                findViewById<ImageView>(R.id.image_proper_demarcation).isEnabled = true
                findViewById<ImageView>(R.id.image_proper_demarcation).visibility = View.VISIBLE
            }

            R.id.proper_demarcation_improper -> if (checked) {
                proper_demarcation_status = "Yes, improper demarcation"
                findViewById<ImageView>(R.id.image_proper_demarcation).isEnabled = true
                findViewById<ImageView>(R.id.image_proper_demarcation).visibility = View.VISIBLE
            }

            R.id.proper_demarcation_no -> if (checked) {
                proper_demarcation_status = "No demarcation"
                findViewById<ImageView>(R.id.image_proper_demarcation).isEnabled = true
                findViewById<ImageView>(R.id.image_proper_demarcation).visibility = View.VISIBLE
            }

            R.id.signage_stating_yes -> if (checked) {
                signage_stating_status = "Yes"
                // Only visibility is set here. The enabled state comes from the operating theatre
                // "Yes" branch, which enables every image.
                findViewById<ImageView>(R.id.image_signage_stating).visibility = View.VISIBLE
            }

            R.id.signage_stating_no -> if (checked) {
                signage_stating_status = "No"
                findViewById<ImageView>(R.id.image_signage_stating).visibility = View.VISIBLE
            }

            R.id.Pre_operative_yes -> if (checked) {
                Pre_operative_status = "Yes"
                findViewById<ImageView>(R.id.image_Pre_operative).visibility = View.VISIBLE
            }

            R.id.Pre_operative_no -> if (checked) {
                Pre_operative_status = "No"
                findViewById<ImageView>(R.id.image_Pre_operative).visibility = View.VISIBLE
            }

            R.id.Post_operative_yes -> if (checked) {
                Post_operative_status = "Yes"
                findViewById<ImageView>(R.id.image_Post_operative).visibility = View.VISIBLE
            }

            R.id.Post_operative_no -> if (checked) {
                Post_operative_status = "No"
                findViewById<ImageView>(R.id.image_Post_operative).visibility = View.VISIBLE
            }

            R.id.changing_rooms_yes -> if (checked) {
                changing_rooms_status = "Yes"
                // This answer enables the image as well as showing it. Either way it ends up
                // enabled, since the operating theatre "Yes" already enabled it.
                findViewById<ImageView>(R.id.image_changing_rooms).isEnabled = true
                findViewById<ImageView>(R.id.image_changing_rooms).visibility = View.VISIBLE
            }

            R.id.changing_rooms_no -> if (checked) {
                changing_rooms_status = "No"
                findViewById<ImageView>(R.id.image_changing_rooms).isEnabled = true
                findViewById<ImageView>(R.id.image_changing_rooms).visibility = View.VISIBLE
            }

            R.id.attire_yes -> if (checked) {
                attire_status = "Yes"
                findViewById<ImageView>(R.id.image_attire).visibility = View.VISIBLE
            }

            R.id.attire_no -> if (checked) {
                attire_status = "No"
                findViewById<ImageView>(R.id.image_attire).visibility = View.VISIBLE
            }

            R.id.conditioners_heaters_yes -> if (checked) {
                conditioners_heaters_status = "Yes"
                findViewById<ImageView>(R.id.image_conditioners_heaters).visibility = View.VISIBLE
            }

            R.id.conditioners_heaters_no -> if (checked) {
                conditioners_heaters_status = "No"
                // A "No" here hides the image, resets its icon and drops the list entries.
                // Switching back to "Yes" only makes the image visible again, with the reset icon
                // and an empty list. The same three steps appear for the antiseptic dispenser,
                // hand rub and hand washing "no" answers.
                findViewById<ImageView>(R.id.image_conditioners_heaters).visibility = View.GONE
                findViewById<ImageView>(R.id.image_conditioners_heaters).setImageResource(R.mipmap.camera_red)
                conditioners_heaters_list.clear()
            }

            R.id.colour_coded_bins_yes -> if (checked) {
                colour_coded_bins_status = "Yes"
                findViewById<ImageView>(R.id.image_colour_coded_bins).visibility = View.VISIBLE
            }

            R.id.colour_coded_bins_no -> if (checked) {
                colour_coded_bins_status = "No"
                findViewById<ImageView>(R.id.image_colour_coded_bins).visibility = View.VISIBLE
            }

            R.id.segregation_and_handling_yes -> if (checked) {
                segregation_and_handling_status = "Yes"
                findViewById<ImageView>(R.id.image_segregation_and_handling).visibility = View.VISIBLE
            }

            R.id.segregation_and_handling_no -> if (checked) {
                segregation_and_handling_status = "No"
                findViewById<ImageView>(R.id.image_segregation_and_handling).visibility = View.VISIBLE
            }

            R.id.patient_care_yes -> if (checked) {
                patient_care_status = "Yes"
                findViewById<ImageView>(R.id.image_patient_care).visibility = View.VISIBLE
            }

            R.id.patient_care_no -> if (checked) {
                patient_care_status = "No"
                findViewById<ImageView>(R.id.image_patient_care).visibility = View.VISIBLE
            }

            R.id.antiseptic_dispenser_yes -> if (checked) {
                antiseptic_dispenser_status = "Yes"
                findViewById<ImageView>(R.id.image_antiseptic_dispenser).visibility = View.VISIBLE
            }

            R.id.antiseptic_dispenser_no -> if (checked) {
                antiseptic_dispenser_status = "No"
                // This follows the same reset as conditioners_heaters_no. Unlike most "No"
                // answers, the image does not stay visible.
                findViewById<ImageView>(R.id.image_antiseptic_dispenser).visibility = View.GONE
                findViewById<ImageView>(R.id.image_antiseptic_dispenser).setImageResource(R.mipmap.camera_red)
                antiseptic_dispenser_list.clear()
            }

            R.id.hand_rub_available_yes -> if (checked) {
                hand_rub_available_status = "Yes"
                findViewById<ImageView>(R.id.image_hand_rub_available).visibility = View.VISIBLE
            }

            R.id.hand_rub_available_no -> if (checked) {
                hand_rub_available_status = "No"
                // This follows the same reset as conditioners_heaters_no. The image is hidden and
                // the list is emptied.
                findViewById<ImageView>(R.id.image_hand_rub_available).visibility = View.GONE
                findViewById<ImageView>(R.id.image_hand_rub_available).setImageResource(R.mipmap.camera_red)
                hand_rub_available_list.clear()
            }

            R.id.washing_hands_available -> if (checked) {
                // This question records "Available" or "Not Available" instead of "Yes" or "No".
                washing_hands_status = "Available"
                findViewById<ImageView>(R.id.image_washing_hands).visibility = View.VISIBLE
            }

            R.id.washing_hands_noavailable -> if (checked) {
                washing_hands_status = "Not Available"
                // This follows the same reset as conditioners_heaters_no, keyed on the "Not
                // Available" answer.
                findViewById<ImageView>(R.id.image_washing_hands).visibility = View.GONE
                findViewById<ImageView>(R.id.image_washing_hands).setImageResource(R.mipmap.camera_red)
                washing_hands_list.clear()
            }

            R.id.hand_washing_instructions_yes -> if (checked) {
                hand_washing_instructions_status = "Yes"
                findViewById<ImageView>(R.id.image_hand_washing_instructions).isEnabled = true
                findViewById<ImageView>(R.id.image_hand_washing_instructions).visibility = View.VISIBLE
            }

            R.id.hand_washing_instructions_no -> if (checked) {
                hand_washing_instructions_status = "No"
                findViewById<ImageView>(R.id.image_hand_washing_instructions).isEnabled = true
                findViewById<ImageView>(R.id.image_hand_washing_instructions).visibility = View.VISIBLE
            }
        }
    }

}
