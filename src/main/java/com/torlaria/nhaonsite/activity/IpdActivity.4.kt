package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import com.torlaria.nhaonsite.R
import java.util.ArrayList

/**
 * Screen for the IPD section. Each question is a yes/no radio pair. Its answer is stored as a
 * string, and the matching image view is shown or hidden along with it.
 */
class IpdActivity : BaseActivity(), View.OnClickListener {


    /**
     * Overall IPD answer; "" means not yet answered. Every sub-question status below follows the
     * same rule, and all but screen curtains go back to "" when "ipd_no" is chosen.
     */
    private var ipd_status = ""
    private var ipd_screen_curtains_status = ""
    private var ipd_colour_coded_status = ""
    private var ipd_biomedical_waste_status = ""
    private var ipd_well_lit_status = ""
    private var ipd_wash_basin_status = ""
    private var ipd_alcohol_based_status = ""
    private var ipd_washing_hands_status = ""
    private var ipd_washing_instructions_status = ""
    /**
     * There is one list per sub-question except screen curtains, which has none. A list is emptied
     * together with hiding its image, either on that question's own "No" or on "ipd_no".
     */
    private var ipd_colour_coded_list = ArrayList<String>()
    private var ipd_biomedical_waste_list = ArrayList<String>()
    private var ipd_well_lit_list = ArrayList<String>()
    private var ipd_wash_basin_list = ArrayList<String>()
    private var ipd_alcohol_based_list = ArrayList<String>()
    private var ipd_washing_hands_list = ArrayList<String>()
    private var ipd_washing_instructions_list = ArrayList<String>()


//on screen radio

        fun onRadioButtonClicked(view: View) {
            // Is the button now checked?
            val checked = (view as RadioButton).isChecked

            // Check which radio button was clicked
            when (view.getId()) {
                // Each case acts only when its button is now checked, and an id not listed here is
                // ignored. Every findViewById result is cast with "as", so a layout missing any of
                // these ids throws at that lookup.
                R.id.ipd_screen_curtains_yes ->
                    if (checked) {
                        // Screen curtains has no list and is not touched by "ipd_no", so its
                        // status changes only in these two cases.
                        ipd_screen_curtains_status = "Yes"
                        val image_ipd_screen_curtains =
                            findViewById<View>(R.id.image_ipd_screen_curtains) as ImageView
                        image_ipd_screen_curtains.setVisibility(View.VISIBLE)

                    }
                // A "No" here still shows the image, the same as "Yes".
                R.id.ipd_screen_curtains_no ->
                    if (checked) {
                        ipd_screen_curtains_status = "No"
                        val image_ipd_screen_curtains =
                            findViewById<View>(R.id.image_ipd_screen_curtains) as ImageView
                        image_ipd_screen_curtains.setVisibility(View.VISIBLE)
                    }

                R.id.ipd_colour_coded_yes ->
                    if (checked) {
                        ipd_colour_coded_status = "Yes"
                        val image_ipd_colour_coded =
                            findViewById<View>(R.id.image_ipd_colour_coded) as ImageView

                        // Colour coded and washing instructions also set the image enabled on
                        // either answer. The other questions only change its visibility.
                        image_ipd_colour_coded.isEnabled = true
                        image_ipd_colour_coded.setVisibility(View.VISIBLE)



                    }
                R.id.ipd_colour_coded_no ->
                    if (checked) {
                        ipd_colour_coded_status = "No"
                        val image_ipd_colour_coded =
                            findViewById<View>(R.id.image_ipd_colour_coded) as ImageView
                        image_ipd_colour_coded.isEnabled = true
                        image_ipd_colour_coded.setVisibility(View.VISIBLE)
                    }


                R.id.ipd_biomedical_waste_yes ->
                    if (checked) {
                        ipd_biomedical_waste_status = "Yes"
                        val image_ipd_biomedical_waste =
                            findViewById<View>(R.id.image_ipd_biomedical_waste) as ImageView
                        image_ipd_biomedical_waste.setVisibility(View.VISIBLE)

                    }
                R.id.ipd_biomedical_waste_no ->
                    if (checked) {
                        ipd_biomedical_waste_status = "No"
                        val image_ipd_biomedical_waste =
                            findViewById<View>(R.id.image_ipd_biomedical_waste) as ImageView
                        image_ipd_biomedical_waste.setVisibility(View.VISIBLE)
                    }
                // Well lit behaves like biomedical waste: either answer shows the image, and only
                // "ipd_no" hides it again.
                R.id.ipd_well_lit_yes ->
                    if (checked) {
                        ipd_well_lit_status = "Yes"
                        val image_ipd_well_lit =
                            findViewById<View>(R.id.image_ipd_well_lit) as ImageView
                        image_ipd_well_lit.setVisibility(View.VISIBLE)

                    }
                // The image stays visible on "No", and the well-lit list is only emptied by
                // "ipd_no".
                R.id.ipd_well_lit_no ->
                    if (checked) {
                        ipd_well_lit_status = "No"
                        val image_ipd_well_lit =
                            findViewById<View>(R.id.image_ipd_well_lit) as ImageView
                        image_ipd_well_lit.setVisibility(View.VISIBLE)
                    }
                R.id.ipd_wash_basin_yes ->
                    if (checked) {
                        ipd_wash_basin_status = "Yes"
                        val image_ipd_wash_basin =
                            findViewById<View>(R.id.image_ipd_wash_basin) as ImageView
                        image_ipd_wash_basin.setVisibility(View.VISIBLE)

                    }
                // For wash basin, alcohol based and washing hands, "No" hides the image, resets
                // its icon and empties its list. For the other questions, "No" leaves the image
                // visible just as "Yes" does.
                R.id.ipd_wash_basin_no ->
                    if (checked) {
                        ipd_wash_basin_status = "No"
                        val image_ipd_wash_basin =
                            findViewById<View>(R.id.image_ipd_wash_basin) as ImageView
                        image_ipd_wash_basin.setVisibility(View.GONE)
                        image_ipd_wash_basin.setImageResource(R.mipmap.camera_red)
                        ipd_wash_basin_list.clear()
                    }
                // "Yes" only makes the image visible. The icon and list left by an earlier "No" or
                // "ipd_no" are already reset, so they start fresh.
                R.id.ipd_alcohol_based_yes ->
                    if (checked) {
                        ipd_alcohol_based_status = "Yes"
                        val image_ipd_alcohol_based =
                            findViewById<View>(R.id.image_ipd_alcohol_based) as ImageView



                        image_ipd_alcohol_based.setVisibility(View.VISIBLE)




                    }
                R.id.ipd_alcohol_based_no ->
                    if (checked) {
                        ipd_alcohol_based_status = "No"
                        val image_ipd_alcohol_based =
                            findViewById<View>(R.id.image_ipd_alcohol_based) as ImageView
                        image_ipd_alcohol_based.setVisibility(View.GONE)
                        image_ipd_alcohol_based.setImageResource(R.mipmap.camera_red)
                        ipd_alcohol_based_list.clear()
                    }
                R.id.ipd_washing_hands_yes ->
                    if (checked) {
                        // This question stores "Available" / "Not Available" rather than "Yes" /
                        // "No". Anything reading the statuses must accept both sets of values.
                        ipd_washing_hands_status = "Available"
                        val image_ipd_washing_hands =
                            findViewById<View>(R.id.image_ipd_washing_hands) as ImageView
                        image_ipd_washing_hands.setVisibility(View.VISIBLE)

                    }
                R.id.ipd_washing_hands_no ->
                    if (checked) {
                        ipd_washing_hands_status = "Not Available"
                        val image_ipd_washing_hands =
                            findViewById<View>(R.id.image_ipd_washing_hands) as ImageView
                        image_ipd_washing_hands.setVisibility(View.GONE)
                        image_ipd_washing_hands.setImageResource(R.mipmap.camera_red)
                        ipd_washing_hands_list.clear()
                    }
                // Washing instructions keeps its image on both answers; only "ipd_no" hides it and
                // empties its list.
                R.id.ipd_washing_instructions_yes ->
                    if (checked) {
                        ipd_washing_instructions_status = "Yes"
                        val image_ipd_washing_instructions =
                            findViewById<View>(R.id.image_ipd_washing_instructions) as ImageView

                        image_ipd_washing_instructions.isEnabled = true
                        image_ipd_washing_instructions.setVisibility(View.VISIBLE)



                    }
                R.id.ipd_washing_instructions_no ->
                    if (checked) {
                        ipd_washing_instructions_status = "No"
                        val image_ipd_washing_instructions =
                            findViewById<View>(R.id.image_ipd_washing_instructions) as ImageView
                        image_ipd_washing_instructions.isEnabled = true
                        image_ipd_washing_instructions.setVisibility(View.VISIBLE)
                    }
                // This only re-enables the sub-question buttons. Statuses, lists and images reset
                // by "ipd_no" are not restored. An image reappears only when its own question is
                // answered again.
                R.id.ipd_yes ->
                    if (checked) {
                        ipd_status = "Yes"

                        val ipd_screen_curtains_yes =
                            findViewById<View>(R.id.ipd_screen_curtains_yes) as RadioButton
                        ipd_screen_curtains_yes.isEnabled = true
                        val ipd_screen_curtains_no =
                            findViewById<View>(R.id.ipd_screen_curtains_no) as RadioButton
                        ipd_screen_curtains_no.isEnabled = true

                        val ipd_colour_coded_yes =
                            findViewById<View>(R.id.ipd_colour_coded_yes) as RadioButton
                        ipd_colour_coded_yes.isEnabled = true
                        val ipd_colour_coded_no =
                            findViewById<View>(R.id.ipd_colour_coded_no) as RadioButton
                        ipd_colour_coded_no.isEnabled = true


                        val ipd_biomedical_waste_yes =
                            findViewById<View>(R.id.ipd_biomedical_waste_yes) as RadioButton
                        ipd_biomedical_waste_yes.isEnabled = true
                        val ipd_biomedical_waste_no =
                            findViewById<View>(R.id.ipd_biomedical_waste_no) as RadioButton
                        ipd_biomedical_waste_no.isEnabled = true


                        val ipd_well_lit_yes =
                            findViewById<View>(R.id.ipd_well_lit_yes) as RadioButton
                        ipd_well_lit_yes.isEnabled = true
                        val ipd_well_lit_no = findViewById<View>(R.id.ipd_well_lit_no) as RadioButton
                        ipd_well_lit_no.isEnabled = true


                        val ipd_wash_basin_yes =
                            findViewById<View>(R.id.ipd_wash_basin_yes) as RadioButton
                        ipd_wash_basin_yes.isEnabled = true
                        val ipd_wash_basin_no =
                            findViewById<View>(R.id.ipd_wash_basin_no) as RadioButton
                        ipd_wash_basin_no.isEnabled = true


                        val ipd_alcohol_based_yes =
                            findViewById<View>(R.id.ipd_alcohol_based_yes) as RadioButton
                        ipd_alcohol_based_yes.isEnabled = true
                        val ipd_alcohol_based_no =
                            findViewById<View>(R.id.ipd_alcohol_based_no) as RadioButton
                        ipd_alcohol_based_no.isEnabled = true


                        val ipd_washing_hands_yes =
                            findViewById<View>(R.id.ipd_washing_hands_yes) as RadioButton
                        ipd_washing_hands_yes.isEnabled = true
                        val ipd_washing_hands_no =
                            findViewById<View>(R.id.ipd_washing_hands_no) as RadioButton
                        ipd_washing_hands_no.isEnabled = true


                        val ipd_washing_instructions_yes =
                            findViewById<View>(R.id.ipd_washing_instructions_yes) as RadioButton
                        ipd_washing_instructions_yes.isEnabled = true
                        val ipd_washing_instructions_no =
                            findViewById<View>(R.id.ipd_washing_instructions_no) as RadioButton
                        ipd_washing_instructions_no.isEnabled = true


                    }
                // A "No" for the whole IPD wipes six of the seven sub-questions: buttons disabled,
                // groups cleared, statuses and lists reset, images hidden. Screen curtains stays
                // enabled and keeps its answer.
                R.id.ipd_no -> if (checked) {
                    ipd_status = "No"

                    val ipd_screen_curtains_yes =
                        findViewById<View>(R.id.ipd_screen_curtains_yes) as RadioButton
                    ipd_screen_curtains_yes.isEnabled = true
                    val ipd_screen_curtains_no =
                        findViewById<View>(R.id.ipd_screen_curtains_no) as RadioButton
                    ipd_screen_curtains_no.isEnabled = true

                    val ipd_colour_coded_yes =
                        findViewById<View>(R.id.ipd_colour_coded_yes) as RadioButton
                    ipd_colour_coded_yes.isEnabled = false
                    val ipd_colour_coded_no =
                        findViewById<View>(R.id.ipd_colour_coded_no) as RadioButton
                    ipd_colour_coded_no.isEnabled = false

                    // The buttons are disabled before the group is cleared. That leaves the
                    // question unanswered, and it cannot be answered again until "ipd_yes" enables
                    // the buttons.
                    val radio_ipd_colour_coded =
                        findViewById<View>(R.id.radio_ipd_colour_coded) as RadioGroup
                    radio_ipd_colour_coded.clearCheck()

                    val ipd_biomedical_waste_yes =
                        findViewById<View>(R.id.ipd_biomedical_waste_yes) as RadioButton
                    ipd_biomedical_waste_yes.isEnabled = false
                    val ipd_biomedical_waste_no =
                        findViewById<View>(R.id.ipd_biomedical_waste_no) as RadioButton
                    ipd_biomedical_waste_no.isEnabled = false

                    val radio_ipd_biomedical_waste =
                        findViewById<View>(R.id.radio_ipd_biomedical_waste) as RadioGroup
                    radio_ipd_biomedical_waste.clearCheck()

                    // Same pattern as the other groups: disable both buttons, then clear the
                    // group.
                    val ipd_well_lit_yes = findViewById<View>(R.id.ipd_well_lit_yes) as RadioButton
                    ipd_well_lit_yes.isEnabled = false
                    val ipd_well_lit_no = findViewById<View>(R.id.ipd_well_lit_no) as RadioButton
                    ipd_well_lit_no.isEnabled = false

                    val radio_ipd_well_lit =
                        findViewById<View>(R.id.radio_ipd_well_lit) as RadioGroup
                    radio_ipd_well_lit.clearCheck()


                    val ipd_wash_basin_yes = findViewById<View>(R.id.ipd_wash_basin_yes) as RadioButton
                    ipd_wash_basin_yes.isEnabled = false
                    val ipd_wash_basin_no = findViewById<View>(R.id.ipd_wash_basin_no) as RadioButton
                    ipd_wash_basin_no.isEnabled = false

                    val radio_ipd_wash_basin =
                        findViewById<View>(R.id.radio_ipd_wash_basin) as RadioGroup
                    radio_ipd_wash_basin.clearCheck()


                    val ipd_alcohol_based_yes =
                        findViewById<View>(R.id.ipd_alcohol_based_yes) as RadioButton
                    ipd_alcohol_based_yes.isEnabled = false
                    val ipd_alcohol_based_no =
                        findViewById<View>(R.id.ipd_alcohol_based_no) as RadioButton
                    ipd_alcohol_based_no.isEnabled = false

                    val radio_ipd_alcohol_based =
                        findViewById<View>(R.id.radio_ipd_alcohol_based) as RadioGroup
                    radio_ipd_alcohol_based.clearCheck()


                    val ipd_washing_hands_yes =
                        findViewById<View>(R.id.ipd_washing_hands_yes) as RadioButton
                    ipd_washing_hands_yes.isEnabled = false
                    val ipd_washing_hands_no =
                        findViewById<View>(R.id.ipd_washing_hands_no) as RadioButton
                    ipd_washing_hands_no.isEnabled = false

                    val radio_ipd_washing_hands =
                        findViewById<View>(R.id.radio_ipd_washing_hands) as RadioGroup
                    radio_ipd_washing_hands.clearCheck()


                    val ipd_washing_instructions_yes =
                        findViewById<View>(R.id.ipd_washing_instructions_yes) as RadioButton
                    ipd_washing_instructions_yes.isEnabled = false
                    val ipd_washing_instructions_no =
                        findViewById<View>(R.id.ipd_washing_instructions_no) as RadioButton
                    ipd_washing_instructions_no.isEnabled = false

                    val radio_ipd_washing_instructions =
                        findViewById<View>(R.id.radio_ipd_washing_instructions) as RadioGroup
                    radio_ipd_washing_instructions.clearCheck()

                    // clearCheck above is not a click, so it does not pass through this handler.
                    // Each status is therefore set back to "" and each list emptied here by hand.
                    // Without this, the old answers would outlive the cleared groups.
                    ipd_colour_coded_status = ""
                    ipd_colour_coded_list.clear()
                    ipd_biomedical_waste_status = ""
                    ipd_biomedical_waste_list.clear()
                    ipd_well_lit_status = ""
                    ipd_well_lit_list.clear()
                    ipd_wash_basin_status = ""
                    ipd_wash_basin_list.clear()
                    ipd_alcohol_based_status = ""
                    ipd_alcohol_based_list.clear()
                    ipd_washing_hands_status = ""
                    ipd_washing_hands_list.clear()
                    ipd_washing_instructions_status = ""
                    ipd_washing_instructions_list.clear()

                    // The images are hidden after the statuses are reset, so the screen and the
                    // stored answers agree once this case ends.
                    val image_ipd_colour_coded =
                        findViewById<View>(R.id.image_ipd_colour_coded) as ImageView
                    image_ipd_colour_coded.setVisibility(View.GONE)
                    val image_ipd_biomedical_waste =
                        findViewById<View>(R.id.image_ipd_biomedical_waste) as ImageView
                    image_ipd_biomedical_waste.setVisibility(View.GONE)
                    val image_ipd_well_lit =
                        findViewById<View>(R.id.image_ipd_well_lit) as ImageView
                    image_ipd_well_lit.setVisibility(View.GONE)
                    val image_ipd_wash_basin =
                        findViewById<View>(R.id.image_ipd_wash_basin) as ImageView
                    image_ipd_wash_basin.setVisibility(View.GONE)
                    val image_ipd_alcohol_based =
                        findViewById<View>(R.id.image_ipd_alcohol_based) as ImageView
                    image_ipd_alcohol_based.setVisibility(View.GONE)
                    val image_ipd_washing_hands =
                        findViewById<View>(R.id.image_ipd_washing_hands) as ImageView
                    image_ipd_washing_hands.setVisibility(View.GONE)
                    val image_ipd_washing_instructions =
                        findViewById<View>(R.id.image_ipd_washing_instructions) as ImageView
                    image_ipd_washing_instructions.setVisibility(View.GONE)

                    // The icon goes back to camera_red, so a question answered again later starts
                    // from the same icon as a fresh one.
                    image_ipd_colour_coded.setImageResource(R.mipmap.camera_red)
                    image_ipd_biomedical_waste.setImageResource(R.mipmap.camera_red)
                    image_ipd_well_lit.setImageResource(R.mipmap.camera_red)
                    image_ipd_wash_basin.setImageResource(R.mipmap.camera_red)
                    image_ipd_alcohol_based.setImageResource(R.mipmap.camera_red)
                    image_ipd_washing_hands.setImageResource(R.mipmap.camera_red)
                    image_ipd_washing_instructions.setImageResource(R.mipmap.camera_red)
                }

            }

        }

}
