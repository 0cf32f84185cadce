package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import com.torlaria.nhaonsite.R
import java.util.ArrayList

/**
 * Each question keeps a pair of fields: the _status string holds the label of the chosen answer,
 * with "" meaning unanswered, and the _list holds that question's photo entries. Every branch that
 * hides a question's photo icon also empties its list, so a hidden icon never has entries left
 * behind.
 */
class RadiologyActivity : BaseActivity() ,View.OnClickListener  {

    private var rad_serv_dept_list: ArrayList<String> =  ArrayList()
    /**
     * Set only by the four service-department buttons. "" until one of them is chosen.
     */
    private var rad_serv_dept_status =""

    private var whthr_statry_ntc_pc_pndt_act_list: ArrayList<String> =  ArrayList()
    private var whthr_statry_ntc_pc_pndt_act_status =""
    private var chk_aerb_radtn_hzrd_sign_dsply_list: ArrayList<String> =  ArrayList()
    private var chk_aerb_radtn_hzrd_sign_dsply_status =""
    private var is_bio_hzrd_sign_dsply_list: ArrayList<String> =  ArrayList()
    private var is_bio_hzrd_sign_dsply_status =""
    private var has_hosp_prvd_tld_bdg_list: ArrayList<String> =  ArrayList()
    private var has_hosp_prvd_tld_bdg_status =""
    private var are_stff_prvd_lead_prtctn_dvc_list: ArrayList<String> =  ArrayList()
    private var are_stff_prvd_lead_prtctn_dvc_status =""
    /**
     * This question is not in the set that the service-department choice enables, disables or
     * resets.
     */
    private var does_hos_hs_prv_ecg_srvc_list: ArrayList<String> =  ArrayList()
    private var does_hos_hs_prv_ecg_srvc_status =""

    // Stores the chosen answer, shows or hides the matching photo icon and, for the
    // radiology service question, enables or resets the dependent questions.
    fun onRadioButtonClicked(view: View) {
        // Throws ClassCastException if this handler is attached to anything other than a
        // RadioButton.
        val button = view as RadioButton

        // Is the button now checked?
        val checked = button.isChecked

        // Every branch is guarded by checked, so a click that leaves its button unchecked changes
        // no field or view.
        when (button.id) {
            // Only re-enables the dependent buttons. Answers cleared by an earlier Outsourced or
            // Not Available stay "" until picked again, and their photo icons stay hidden until
            // "Yes" is chosen.
            R.id.rad_serv_dept_inhouse ->
                if (checked) {
                    rad_serv_dept_status = "In-house"
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_yes).isEnabled=true
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_no).isEnabled=true
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_notapplicable).isEnabled=true

                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_yes).isEnabled=true
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_no).isEnabled=true
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_notapplicable).isEnabled=true

                    findViewById<RadioButton>(R.id.is_bio_hzrd_sign_dsply_yes).isEnabled=true
                    findViewById<RadioButton>(R.id.is_bio_hzrd_sign_dsply_no).isEnabled=true

                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_yes).isEnabled=true
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_no).isEnabled=true
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_notappicable).isEnabled=true

                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_yes).isEnabled=true
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_no).isEnabled=true
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_notapplicable).isEnabled=true

                    // Only visibility and enabled state are set, so the icon keeps whatever image
                    // it last had.
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).visibility=View.VISIBLE
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).isEnabled=true
                }
            // Outsourced and Not Available run the same reset on all five dependent questions. A
            // change to one block has to be made in the other too.
            R.id.rad_serv_dept_outsourced ->
                if (checked) {
                    rad_serv_dept_status = "Outsourced"
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).visibility=View.GONE
                    // The service-department photos are dropped, and the icon is set back to
                    // camera_red. When In-house or Both shows it again, it starts in the empty
                    // state.
                    rad_serv_dept_list.clear()
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).setImageResource(R.mipmap.camera_red)

                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_no).isEnabled=false
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_notapplicable).isEnabled=false
                    // Disabling a button does not uncheck it, so clearCheck is what removes a
                    // dependent answer that was picked earlier.
                    findViewById<RadioGroup>(R.id.radio_whthr_statry_ntc_pc_pndt_act).clearCheck()

                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_no).isEnabled=false
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_notapplicable).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_chk_aerb_radtn_hzrd_sign_dsply).clearCheck()

                    findViewById<RadioButton>(R.id.is_bio_hzrd_sign_dsply_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.is_bio_hzrd_sign_dsply_no).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_is_bio_hzrd_sign_dsply).clearCheck()

                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_no).isEnabled=false
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_notappicable).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_has_hosp_prvd_tld_bdg).clearCheck()

                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_no).isEnabled=false
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_notapplicable).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_are_stff_prvd_lead_prtctn_dvc).clearCheck()

                    // The status strings and lists are reset here directly rather than left to the
                    // clearCheck calls above. After this block every dependent question reads as
                    // unanswered, with no photos.
                    whthr_statry_ntc_pc_pndt_act_status = ""
                    whthr_statry_ntc_pc_pndt_act_list.clear()

                    chk_aerb_radtn_hzrd_sign_dsply_status = ""
                    chk_aerb_radtn_hzrd_sign_dsply_list.clear()

                    is_bio_hzrd_sign_dsply_status = ""
                    is_bio_hzrd_sign_dsply_list.clear()

                    has_hosp_prvd_tld_bdg_status = ""
                    has_hosp_prvd_tld_bdg_list.clear()

                    are_stff_prvd_lead_prtctn_dvc_status = ""
                    are_stff_prvd_lead_prtctn_dvc_list.clear()

                    // These icons are only hidden. Unlike the "No" branches below, their image
                    // resource is not reset to camera_red here.
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).visibility=View.GONE
                }
            // Same reset as the Outsourced branch. Moving between these two values just repeats it
            // on already cleared fields.
            R.id.rad_serv_dept_notavailable ->
                if (checked) {
                    rad_serv_dept_status = "Not Available"
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).visibility=View.GONE
                    rad_serv_dept_list.clear()
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).setImageResource(R.mipmap.camera_red)

                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_no).isEnabled=false
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_notapplicable).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_whthr_statry_ntc_pc_pndt_act).clearCheck()

                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_no).isEnabled=false
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_notapplicable).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_chk_aerb_radtn_hzrd_sign_dsply).clearCheck()

                    findViewById<RadioButton>(R.id.is_bio_hzrd_sign_dsply_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.is_bio_hzrd_sign_dsply_no).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_is_bio_hzrd_sign_dsply).clearCheck()

                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_no).isEnabled=false
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_notappicable).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_has_hosp_prvd_tld_bdg).clearCheck()

                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_yes).isEnabled=false
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_no).isEnabled=false
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_notapplicable).isEnabled=false
                    findViewById<RadioGroup>(R.id.radio_are_stff_prvd_lead_prtctn_dvc).clearCheck()

                    whthr_statry_ntc_pc_pndt_act_status = ""
                    whthr_statry_ntc_pc_pndt_act_list.clear()

                    chk_aerb_radtn_hzrd_sign_dsply_status = ""
                    chk_aerb_radtn_hzrd_sign_dsply_list.clear()

                    is_bio_hzrd_sign_dsply_status = ""
                    is_bio_hzrd_sign_dsply_list.clear()

                    has_hosp_prvd_tld_bdg_status = ""
                    has_hosp_prvd_tld_bdg_list.clear()

                    are_stff_prvd_lead_prtctn_dvc_status = ""
                    are_stff_prvd_lead_prtctn_dvc_list.clear()

                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).visibility=View.GONE
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).visibility=View.GONE
                }
            // Same enabling as In-house. Moving between In-house and Both resets nothing, so
            // dependent answers and rad_serv_dept_list stay as they were.
            R.id.rad_serv_dept_both ->
                if (checked) {
                    rad_serv_dept_status = "Both"
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_yes).isEnabled=true
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_no).isEnabled=true
                    findViewById<RadioButton>(R.id.whthr_statry_ntc_pc_pndt_act_notapplicable).isEnabled=true

                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_yes).isEnabled=true
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_no).isEnabled=true
                    findViewById<RadioButton>(R.id.chk_aerb_radtn_hzrd_sign_dsply_notapplicable).isEnabled=true

                    findViewById<RadioButton>(R.id.is_bio_hzrd_sign_dsply_yes).isEnabled=true
                    findViewById<RadioButton>(R.id.is_bio_hzrd_sign_dsply_no).isEnabled=true

                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_yes).isEnabled=true
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_no).isEnabled=true
                    findViewById<RadioButton>(R.id.has_hosp_prvd_tld_bdg_notappicable).isEnabled=true

                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_yes).isEnabled=true
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_no).isEnabled=true
                    findViewById<RadioButton>(R.id.are_stff_prvd_lead_prtctn_dvc_notapplicable).isEnabled=true

                    findViewById<ImageView>(R.id.iv_rad_serv_dept).visibility=View.VISIBLE
                    findViewById<ImageView>(R.id.iv_rad_serv_dept).isEnabled=true

                }
            // "Yes" only reveals the photo icon. It does not touch the list, so photos added
            // before are kept.
            R.id.chk_aerb_radtn_hzrd_sign_dsply_yes ->
                if (checked) {
                    chk_aerb_radtn_hzrd_sign_dsply_status = "Yes"
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).visibility=View.VISIBLE
                }
            // "No" and "Not Applicable" hide the icon, drop the photos and put the icon back to
            // camera_red. A later "Yes" then shows it empty again.
            R.id.chk_aerb_radtn_hzrd_sign_dsply_no ->
                if (checked) {
                    chk_aerb_radtn_hzrd_sign_dsply_status = "No"
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).visibility=View.GONE
                    chk_aerb_radtn_hzrd_sign_dsply_list.clear()
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).setImageResource(R.mipmap.camera_red)
                }
            R.id.chk_aerb_radtn_hzrd_sign_dsply_notapplicable ->
                if (checked) {
                    chk_aerb_radtn_hzrd_sign_dsply_status = "Not Applicable"
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).visibility=View.GONE
                    chk_aerb_radtn_hzrd_sign_dsply_list.clear()
                    findViewById<ImageView>(R.id.image_chk_aerb_radtn_hzrd_sign_dsply).setImageResource(R.mipmap.camera_red)
                }
            // The ECG question follows the same Yes / No / Not Applicable pattern, but on its own.
            // No other answer enables or clears it.
            R.id.does_hos_hs_prv_ecg_srvc_yes ->
                if (checked) {
                    does_hos_hs_prv_ecg_srvc_status = "Yes"
                    findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).visibility=View.VISIBLE
                }
            R.id.does_hos_hs_prv_ecg_srvc_no ->
                if (checked) {
                    does_hos_hs_prv_ecg_srvc_status = "No"
                    findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).visibility=View.GONE
                    does_hos_hs_prv_ecg_srvc_list.clear()
                    findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).setImageResource(R.mipmap.camera_red)
                }
            R.id.does_hos_hs_prv_ecg_srvc_notapplicable ->
                if (checked) {
                    does_hos_hs_prv_ecg_srvc_status = "Not Applicable"
                    findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).visibility=View.GONE
                    does_hos_hs_prv_ecg_srvc_list.clear()
                    findViewById<ImageView>(R.id.image_does_hos_hs_prv_ecg_srvc).setImageResource(R.mipmap.camera_red)
                }
            // This question has only Yes and No buttons, so no "Not Applicable" value is ever
            // stored for it.
            R.id.is_bio_hzrd_sign_dsply_yes ->
                if (checked) {
                    is_bio_hzrd_sign_dsply_status = "Yes"
                    findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).visibility=View.VISIBLE
                }
            // Like the other "No" branches, this empties the list and resets the icon before a
            // later "Yes" can show it again.
            R.id.is_bio_hzrd_sign_dsply_no ->
                if (checked) {
                    is_bio_hzrd_sign_dsply_status = "No"
                    findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).visibility=View.GONE
                    is_bio_hzrd_sign_dsply_list.clear()
                    findViewById<ImageView>(R.id.image_is_bio_hzrd_sign_dsply).setImageResource(R.mipmap.camera_red)
                }
            R.id.has_hosp_prvd_tld_bdg_yes ->
                if (checked) {
                    has_hosp_prvd_tld_bdg_status = "Yes"
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).visibility=View.VISIBLE
                }
            R.id.has_hosp_prvd_tld_bdg_no ->
                if (checked) {
                    has_hosp_prvd_tld_bdg_status = "No"
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).visibility=View.GONE
                    has_hosp_prvd_tld_bdg_list.clear()
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).setImageResource(R.mipmap.camera_red)
                }
            // Same handling as "No": the stored label differs, but the photos are dropped in both
            // cases.
            R.id.has_hosp_prvd_tld_bdg_notappicable ->
                if (checked) {
                    has_hosp_prvd_tld_bdg_status = "Not Applicable"
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).visibility=View.GONE
                    has_hosp_prvd_tld_bdg_list.clear()
                    findViewById<ImageView>(R.id.image_has_hosp_prvd_tld_bdg).setImageResource(R.mipmap.camera_red)
                }
            R.id.are_stff_prvd_lead_prtctn_dvc_yes ->
                if (checked) {
                    are_stff_prvd_lead_prtctn_dvc_status = "Yes"
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).visibility=View.VISIBLE
                }
            R.id.are_stff_prvd_lead_prtctn_dvc_no ->
                if (checked) {
                    are_stff_prvd_lead_prtctn_dvc_status = "No"
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).visibility=View.GONE
                    are_stff_prvd_lead_prtctn_dvc_list.clear()
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).setImageResource(R.mipmap.camera_red)
                }
            R.id.are_stff_prvd_lead_prtctn_dvc_notapplicable ->
                if (checked) {
                    are_stff_prvd_lead_prtctn_dvc_status = "Not Applicable"
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).visibility=View.GONE
                    are_stff_prvd_lead_prtctn_dvc_list.clear()
                    findViewById<ImageView>(R.id.image_are_stff_prvd_lead_prtctn_dvc).setImageResource(R.mipmap.camera_red)
                }
            // The five dependent questions below can only be answered while In-house or Both is
            // chosen, because the other two values disable their buttons.
            R.id.whthr_statry_ntc_pc_pndt_act_yes ->
                if (checked) {
                    whthr_statry_ntc_pc_pndt_act_status = "Yes"
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).visibility=View.VISIBLE
                }
            R.id.whthr_statry_ntc_pc_pndt_act_no ->
                if (checked) {
                    whthr_statry_ntc_pc_pndt_act_status = "No"
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).visibility=View.GONE
                    whthr_statry_ntc_pc_pndt_act_list.clear()
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).setImageResource(R.mipmap.camera_red)
                }
            // Same handling as "No" for this question. Only the stored label differs.
            R.id.whthr_statry_ntc_pc_pndt_act_notapplicable ->
                if (checked) {
                    whthr_statry_ntc_pc_pndt_act_status = "Not Applicable"
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).visibility=View.GONE
                    whthr_statry_ntc_pc_pndt_act_list.clear()
                    findViewById<ImageView>(R.id.image_whthr_statry_ntc_pc_pndt_act).setImageResource(R.mipmap.camera_red)
                }
        }
    }

}
