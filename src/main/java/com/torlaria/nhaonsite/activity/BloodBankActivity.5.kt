package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import com.torlaria.nhaonsite.R

/**
 * Screen for the blood bank questions. Each question keeps its answer in a status string and a
 * list. The blood bank answer also enables or disables the two dependent questions below it.
 */
class BloodBankActivity : BaseActivity(), View.OnClickListener {

    private var blood_bank_status = ""
    private var ddct_samp_coll_room_status = ""
    private var bld_bnk_hs_safe_faclty_clct_bld_status = ""
    private var hosp_dsply_iec_mat_exhbt_info_status = ""
    private var chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked: ArrayList<String> = ArrayList<String>()


    /**
     * Each list is cleared whenever its question gets an answer that hides its image view. A
     * hidden image and a non-empty list should not coexist.
     */
    private var blood_bank_list:ArrayList<String> = ArrayList<String>()
    private var ddct_samp_coll_room_list:ArrayList<String> = ArrayList<String>()
    private var bld_bnk_hs_safe_faclty_clct_bld_list:ArrayList<String> = ArrayList<String>()
    private var hosp_dsply_iec_mat_exhbt_info_list:ArrayList<String> = ArrayList<String>()



    /**
     * Handles radio button clicks and updates the visibility, enabled and checked state of the
     * related image views, radio buttons and check boxes, along with their saved values.
     */
    fun onRadioButtonClicked(view: View) {
        // Throws ClassCastException if this handler is wired to any view other than a RadioButton.
        val button = view as RadioButton
        // Is the button now checked?
        val checked = button.isChecked

        // Check which radio button was clicked
        when (button.getId()) {
            // Every branch acts only when the clicked button ends up checked. In-house only
            // re-enables the dependent controls. It restores no earlier answers and does not reset
            // the image drawable.
            R.id.blood_bank_in_house -> if (checked) {
                blood_bank_status = "In-house"
                findViewById<ImageView>(R.id.image_blood_bank).visibility = View.VISIBLE
                findViewById<RadioButton>(R.id.bld_bnk_hs_safe_faclty_clct_bld_yes).isEnabled = true
                findViewById<RadioButton>(R.id.bld_bnk_hs_safe_faclty_clct_bld_no).isEnabled = true
                findViewById<RadioButton>(R.id.bld_bnk_hs_safe_faclty_clct_bld_notapplicable).isEnabled = true
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_bags).isEnabled = true
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_alarmdevice).isEnabled = true
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_icepacks).isEnabled = true
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_machine).isEnabled = true
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_freezer).isEnabled = true
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_notapplicable).isEnabled = true

            }

            // Outsourced and Not Available both reset every answer that depends on an in-house
            // blood bank. The two branches must be kept in step.
            R.id.blood_bank_outsourced -> if (checked) {
                blood_bank_status = "Outsourced"
                findViewById<ImageView>(R.id.image_blood_bank).visibility = View.GONE
                // Resets the drawable as well as hiding it, so the view shows camera_red again
                // when it next becomes visible.
                findViewById<ImageView>(R.id.image_blood_bank).setImageResource(R.mipmap.camera_red)
                blood_bank_list.clear()

                findViewById<RadioGroup>(R.id.bld_bank_radio).clearCheck()

                findViewById<RadioButton>(R.id.bld_bnk_hs_safe_faclty_clct_bld_yes).isEnabled = false
                findViewById<RadioButton>(R.id.bld_bnk_hs_safe_faclty_clct_bld_no).isEnabled = false
                findViewById<RadioButton>(R.id.bld_bnk_hs_safe_faclty_clct_bld_notapplicable).isEnabled = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_bags).isEnabled = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_alarmdevice).isEnabled = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_icepacks).isEnabled = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_machine).isEnabled = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_freezer).isEnabled = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_notapplicable).isEnabled = false

                // remove drops only the first equal entry and does nothing when the label is
                // absent. If a label was added twice, one copy survives.
                chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Blood bags")
                chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Refrigerator with thermograph and alarm device")
                chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Insulated carrier boxes with ice packs")
                chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Blood bag weighing machine")
                chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Deep freezer")
                chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Not Applicable")

                findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld).visibility = View.GONE
                findViewById<ImageView>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt).visibility = View.GONE

                // Unticks the boxes so the screen agrees with the list just emptied. Leaving them
                // ticked while disabled would show answers that are no longer recorded.
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_bags).isChecked = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_alarmdevice).isChecked = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_icepacks).isChecked = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_machine).isChecked = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_freezer).isChecked = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_notapplicable).isChecked = false

                bld_bnk_hs_safe_faclty_clct_bld_status = ""
                bld_bnk_hs_safe_faclty_clct_bld_list.clear()


            }


            R.id.blood_bank_not_available -> if (checked) {
                blood_bank_status = "Not Available"
                findViewById<ImageView>(R.id.image_blood_bank).visibility = View.GONE
                findViewById<ImageView>(R.id.image_blood_bank).setImageResource(R.mipmap.camera_red)
                blood_bank_list.clear()

                findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld).visibility = View.GONE
                findViewById<ImageView>(R.id.image_chk_bld_bnk_has_adeqt_fun_eqpmt).visibility = View.GONE

                findViewById<RadioButton>(R.id.bld_bnk_hs_safe_faclty_clct_bld_yes).isEnabled = false
                findViewById<RadioButton>(R.id.bld_bnk_hs_safe_faclty_clct_bld_no).isEnabled = false
                findViewById<RadioButton>(R.id.bld_bnk_hs_safe_faclty_clct_bld_notapplicable).isEnabled = false
                findViewById<RadioGroup>(R.id.bld_bank_radio).clearCheck()
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_bags).isEnabled = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_alarmdevice).isEnabled = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_icepacks).isEnabled = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_machine).isEnabled = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_freezer).isEnabled = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_notapplicable).isEnabled = false

                chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Blood bags")
                chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Refrigerator with thermograph and alarm device")
                chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Insulated carrier boxes with ice packs")
                chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Blood bag weighing machine")
                chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Deep freezer")
                chk_bld_bnk_has_adeqt_fun_eqpmt_list_cheked.remove("Not Applicable")


                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_bags).isChecked = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_alarmdevice).isChecked = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_icepacks).isChecked = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_machine).isChecked = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_freezer).isChecked = false
                findViewById<CheckBox>(R.id.chk_bld_bnk_has_adeqt_fun_eqpmt_notapplicable).isChecked = false

                bld_bnk_hs_safe_faclty_clct_bld_status = ""
                bld_bnk_hs_safe_faclty_clct_bld_list.clear()
                findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld).visibility = View.GONE
                findViewById<ImageView>(R.id.image_blood_bank).isEnabled = true

            }


            // Only Yes shows this question's image. No and Not Applicable hide it, reset it and
            // clear its list.
            R.id.bld_bnk_hs_safe_faclty_clct_bld_yes -> if (checked) {
                bld_bnk_hs_safe_faclty_clct_bld_status = "Yes"
                findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld).visibility = View.VISIBLE

            }
            R.id.bld_bnk_hs_safe_faclty_clct_bld_no -> if (checked) {

                bld_bnk_hs_safe_faclty_clct_bld_status = "No"
                findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld).visibility = View.GONE
                findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld).setImageResource(R.mipmap.camera_red)
                bld_bnk_hs_safe_faclty_clct_bld_list.clear()

            }
            R.id.bld_bnk_hs_safe_faclty_clct_bld_notapplicable -> if (checked) {
                bld_bnk_hs_safe_faclty_clct_bld_status = "Not Applicable"
                findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld).visibility = View.GONE
                findViewById<ImageView>(R.id.image_bld_bnk_hs_safe_faclty_clct_bld).setImageResource(R.mipmap.camera_red)
                bld_bnk_hs_safe_faclty_clct_bld_list.clear()

            }

            // These buttons drive hosp_dsply_iec_mat_exhbt_info_status, not a field named after
            // display_instruction. The Yes value here is stored in lowercase, unlike the other
            // questions.
            R.id.display_instruction_yes -> if (checked) {
                hosp_dsply_iec_mat_exhbt_info_status = "yes"
                findViewById<ImageView>(R.id.image_hosp_dsply_iec_mat_exhbt_info).visibility = View.VISIBLE

            }
            R.id.display_instruction_no -> if (checked) {
                hosp_dsply_iec_mat_exhbt_info_status = "No"
                findViewById<ImageView>(R.id.image_hosp_dsply_iec_mat_exhbt_info).visibility = View.GONE
                findViewById<ImageView>(R.id.image_hosp_dsply_iec_mat_exhbt_info).setImageResource(R.mipmap.camera_red)
                hosp_dsply_iec_mat_exhbt_info_list.clear()

            }

            // These blood_safe_faclty_clct buttons set ddct_samp_coll_room_status and its image.
            // They do not touch bld_bnk_hs_safe_faclty_clct_bld_status, despite the similar name.
            R.id.blood_safe_faclty_clct_yes -> if (checked) {
                ddct_samp_coll_room_status = "Yes"
                findViewById<ImageView>(R.id.image_ddct_samp_coll_room).visibility = View.VISIBLE

            }
            R.id.blood_safe_faclty_clct_no -> if (checked) {
                ddct_samp_coll_room_status = "No"
                findViewById<ImageView>(R.id.image_ddct_samp_coll_room).visibility = View.GONE
                findViewById<ImageView>(R.id.image_ddct_samp_coll_room).setImageResource(R.mipmap.camera_red)
                ddct_samp_coll_room_list.clear()

            }
            R.id.blood_safe_faclty_clct_notapplicable -> if (checked) {
                ddct_samp_coll_room_status = "Not Applicable"
                findViewById<ImageView>(R.id.image_ddct_samp_coll_room).visibility = View.GONE
                findViewById<ImageView>(R.id.image_ddct_samp_coll_room).setImageResource(R.mipmap.camera_red)
                ddct_samp_coll_room_list.clear()
            }
        }
    }



}
