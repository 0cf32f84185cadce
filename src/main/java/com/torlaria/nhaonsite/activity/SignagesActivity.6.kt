package com.torlaria.nhaonsite.activity

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import com.torlaria.nhaonsite.R
import java.util.ArrayList

// Holds the status strings and photo lists for the signage questions, and the handler that
// reacts to the yes/no radio buttons by showing or hiding the matching images and resetting their state.
class SignagesActivity : BaseActivity(), View.OnClickListener {
    /**
     * Each status stays empty until a button of its pair is checked, and then holds "Yes" or "No".
     */
    private var hosp_dspl_lst_dpt_insd_its_prms_status = ""
    /**
     * This status depends on hosp_dspl_lst_dpt_insd_its_prms_status. It is set back to empty
     * whenever that question is answered No.
     */
    private var lst_dpt_disp_bilingually_status = ""
    private var hosp_dsply_lst_of_doct_alng_wt_dpt_status = ""
    private var no_smkng_sign_dspl_within_hosp_prmss_status = ""
    private var hosp_clrly_dsply_lst_of_emerg_numb_status = ""
    private var prsnc_of_fire_ext_sign_status = ""
    private var has_hosp_displ_do_dont_sign_rspct_to_fire_status = ""
    private var is_scope_serv_dspl_strtg_loc_of_hosp_status = ""
    /**
     * This status depends on is_scope_serv_dspl_strtg_loc_of_hosp_status. It is set back to empty
     * whenever that question is answered No.
     */
    private var ar_scope_servs_dsply_blngaly_status = ""
    private var has_hosp_dsply_clr_iec_mat_for_patient_rght_status = ""
    private var chk_whthr_dsply_iec_mat_outdt_status = ""
    private var do_sign_dspl_in_hosp_fllw_sim_clr_schm_status = ""
    private var drctnl_sign_plcd_at_all_rqrd_plc_status = ""

    private var are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_status = ""

    // List
    private var hosp_dspl_lst_dpt_insd_its_prms_list = ArrayList<String>()
    private var hosp_dsply_lst_of_doct_alng_wt_dpt_list = ArrayList<String>()
    private var no_smkng_sign_dspl_within_hosp_prmss_list = ArrayList<String>()
    private var hosp_clrly_dsply_lst_of_emerg_numb_list = ArrayList<String>()
    private var prsnc_of_fire_ext_sign_list = ArrayList<String>()
    private var has_hosp_displ_do_dont_sign_rspct_to_fire_list = ArrayList<String>()
    private var is_scope_serv_dspl_strtg_loc_of_hosp_list = ArrayList<String>()
    private var ar_scope_servs_dsply_blngaly_list = ArrayList<String>()
    private var has_hosp_dsply_clr_iec_mat_for_patient_rght_list = ArrayList<String>()
    private var chk_whthr_dsply_iec_mat_outdt_list = ArrayList<String>()
    private var drctnl_sign_plcd_at_all_rqrd_plc_list = ArrayList<String>()

    private var are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list = ArrayList<String>()

    /**
     * The cast requires the clicked view to be a RadioButton, otherwise a ClassCastException is
     * thrown. Every branch acts only when the button is now checked, so a call for an unchecked
     * button changes nothing. Ids that match no branch are ignored.
     */
    fun onRadioButtonClicked(view: View) {

        val rb = view as RadioButton
        val checked = rb.isChecked
        when (rb.id) {
            R.id.hosp_dspl_lst_dpt_insd_its_prms_yes -> if (checked) {
                hosp_dspl_lst_dpt_insd_its_prms_status = "Yes"

                // Image
                val ivImage: ImageView = findViewById(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms)
                ivImage.visibility = View.VISIBLE

                // The No button of this pair is enabled in both branches, so it can never be left
                // disabled by this handler.
                val disp_no: RadioButton = findViewById(R.id.hosp_dspl_lst_dpt_insd_its_prms_no)
                disp_no.isEnabled = true

                // Yes makes the dependent bilingual question answerable again, but it does not
                // restore an answer that a previous No cleared.
                val dispYes: RadioButton = findViewById(R.id.lst_dpt_disp_bilingually_yes)
                dispYes.isEnabled = true

                val dispNo: RadioButton = findViewById(R.id.lst_dpt_disp_bilingually_no)
                dispNo.isEnabled = true

                val remarks: ImageView = findViewById(R.id.remark_lst_dpt_disp_bilingually)
                remarks.isEnabled = true
            }
            R.id.hosp_dspl_lst_dpt_insd_its_prms_no -> if (checked) {
                hosp_dspl_lst_dpt_insd_its_prms_status = "No"

                // Image
                val ivImage: ImageView = findViewById(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms)
                ivImage.visibility = View.GONE

                val disp_no: RadioButton = findViewById(R.id.hosp_dspl_lst_dpt_insd_its_prms_no)
                disp_no.isEnabled = true

                // The dependent bilingual question is disabled and reset
                val dispYes: RadioButton = findViewById(R.id.lst_dpt_disp_bilingually_yes)
                dispYes.isEnabled = false

                val dispNo: RadioButton = findViewById(R.id.lst_dpt_disp_bilingually_no)
                dispNo.isEnabled = false

                val radioGroupDispBilingually: RadioGroup = findViewById(R.id.radio_lst_dpt_disp_bilingually)
                // Disabling the buttons alone would leave any earlier answer checked, so the group
                // is cleared so that no bilingual answer shows while
                // lst_dpt_disp_bilingually_status is reset to empty below.
                radioGroupDispBilingually.clearCheck()

                val remarks: ImageView = findViewById(R.id.remark_lst_dpt_disp_bilingually)
                remarks.isEnabled = false

                val ivImage2: ImageView = findViewById(R.id.image_lst_dpt_disp_bilingually)
                ivImage2.visibility = View.GONE

                // The parent question's photos are dropped together with the icon reset, so the
                // list and the icon stay in step.
                hosp_dspl_lst_dpt_insd_its_prms_list.clear()
                // The image is reset to the camera_red icon even though it is now hidden, so a
                // later Yes shows the empty placeholder rather than a stale photo.
                ivImage.setImageResource(R.mipmap.camera_red)
                lst_dpt_disp_bilingually_status = ""
            }

            // Only the image's enabled state changes for the bilingual answer, and visibility is
            // left alone. After a parent No, the image stays GONE until something else shows it.
            R.id.lst_dpt_disp_bilingually_yes -> if (checked) {
                lst_dpt_disp_bilingually_status = "Yes"

                val ivImage2: ImageView = findViewById(R.id.image_lst_dpt_disp_bilingually)
                ivImage2.isEnabled = true

            }
            R.id.lst_dpt_disp_bilingually_no -> if (checked) {
                lst_dpt_disp_bilingually_status = "No"

                val ivImage2: ImageView = findViewById(R.id.image_lst_dpt_disp_bilingually)
                ivImage2.isEnabled = false
            }
            R.id.hosp_dsply_lst_of_doct_alng_wt_dpt_yes -> if (checked) {
                hosp_dsply_lst_of_doct_alng_wt_dpt_status = "Yes"

                // Image
                val ivImage: ImageView = findViewById(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt)
                ivImage.visibility = View.VISIBLE

            }
            // A No hides the photo, empties its list and restores the placeholder icon. Switching
            // back to Yes shows an empty slot, not the earlier photos.
            R.id.hosp_dsply_lst_of_doct_alng_wt_dpt_no -> if (checked) {
                hosp_dsply_lst_of_doct_alng_wt_dpt_status = "No"

                // Image
                val ivImage: ImageView = findViewById(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt)
                ivImage.visibility = View.GONE
                hosp_dsply_lst_of_doct_alng_wt_dpt_list.clear()
                ivImage.setImageResource(R.mipmap.camera_red)

            }
            
            R.id.no_smkng_sign_dspl_within_hosp_prmss_yes -> if (checked) {
                no_smkng_sign_dspl_within_hosp_prmss_status = "Yes"

                // Image
                val ivImage: ImageView = findViewById(R.id.image_no_smkng_sign_dspl_within_hosp_prmss)
                ivImage.visibility = View.VISIBLE

            }
            R.id.no_smkng_sign_dspl_within_hosp_prmss_no -> if (checked) {
                no_smkng_sign_dspl_within_hosp_prmss_status = "No"

                // Image
                val ivImage: ImageView = findViewById(R.id.image_no_smkng_sign_dspl_within_hosp_prmss)
                ivImage.visibility = View.GONE
                no_smkng_sign_dspl_within_hosp_prmss_list.clear();
                ivImage.setImageResource(R.mipmap.camera_red)
            }
            
            R.id.hosp_clrly_dsply_lst_of_emerg_numb_yes -> if (checked) {
                hosp_clrly_dsply_lst_of_emerg_numb_status = "Yes"

                val ivImage: ImageView = findViewById(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb)
                ivImage.visibility = View.VISIBLE

            }
            R.id.hosp_clrly_dsply_lst_of_emerg_numb_no -> if (checked) {
                hosp_clrly_dsply_lst_of_emerg_numb_status = "No"

                val ivImage: ImageView = findViewById(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb)
                ivImage.visibility = View.GONE
                hosp_clrly_dsply_lst_of_emerg_numb_list.clear()
                ivImage.setImageResource(R.mipmap.camera_red)

            }
            
            R.id.prsnc_of_fire_ext_sign_yes -> if (checked) {
                prsnc_of_fire_ext_sign_status = "Yes"

                // Image
                val ivImage: ImageView = findViewById(R.id.image_prsnc_of_fire_ext_sign)
                ivImage.visibility = View.VISIBLE

            }
            R.id.prsnc_of_fire_ext_sign_no -> if (checked) {
                prsnc_of_fire_ext_sign_status = "No"

                // Image
                val ivImage: ImageView = findViewById(R.id.image_prsnc_of_fire_ext_sign)
                ivImage.visibility = View.GONE
                prsnc_of_fire_ext_sign_list.clear();
                ivImage.setImageResource(R.mipmap.camera_red)
            }
            
            R.id.has_hosp_displ_do_dont_sign_rspct_to_fire_yes -> if (checked) {
                has_hosp_displ_do_dont_sign_rspct_to_fire_status = "Yes"

                // Image
                val ivImage: ImageView = findViewById(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire)
                ivImage.visibility = View.VISIBLE

            }
            R.id.has_hosp_displ_do_dont_sign_rspct_to_fire_no -> if (checked) {
                has_hosp_displ_do_dont_sign_rspct_to_fire_status = "No"

                val ivImage: ImageView = findViewById(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire)
                ivImage.visibility = View.GONE
                has_hosp_displ_do_dont_sign_rspct_to_fire_list.clear()
                ivImage.setImageResource(R.mipmap.camera_red)

            }
            
            R.id.is_scope_serv_dspl_strtg_loc_of_hosp_yes -> if (checked) {
                is_scope_serv_dspl_strtg_loc_of_hosp_status = "Yes"

                // Image
                val ivImage: ImageView = findViewById(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp)
                ivImage.visibility = View.VISIBLE

                // Yes re-enables only the dependent radio buttons. Unlike the department-list
                // branch, the remarks view is not re-enabled here, and the dependent answer that a
                // previous No cleared stays cleared.
                val scopeYes: RadioButton = findViewById(R.id.ar_scope_servs_dsply_blngaly_yes)
                scopeYes.isEnabled = true

                val scopeNo: RadioButton = findViewById(R.id.ar_scope_servs_dsply_blngaly_no)
                scopeNo.isEnabled = true
            }
            R.id.is_scope_serv_dspl_strtg_loc_of_hosp_no -> if (checked) {
                is_scope_serv_dspl_strtg_loc_of_hosp_status = "No"

                // Image
                val ivImage: ImageView = findViewById(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp)
                ivImage.visibility = View.GONE
                is_scope_serv_dspl_strtg_loc_of_hosp_list.clear()
                ivImage.setImageResource(R.mipmap.camera_red)

                // The dependent bilingual scope question is disabled and reset
                val scopeYes: RadioButton = findViewById(R.id.ar_scope_servs_dsply_blngaly_yes)
                scopeYes.isEnabled = false

                val scopeNo: RadioButton = findViewById(R.id.ar_scope_servs_dsply_blngaly_no)
                scopeNo.isEnabled = false

                // Clearing the group keeps the on-screen selection matching the empty status set
                // below, because disabled buttons can still show as checked.
                val radioGroupDispBilingually: RadioGroup = findViewById(R.id.rd_ar_scope_servs_dsply_blngaly)
                radioGroupDispBilingually.clearCheck()

                val remarks: ImageView = findViewById(R.id.remark_ar_scope_servs_dsply_blngaly)
                remarks.isEnabled = false

                val ivImage2: ImageView = findViewById(R.id.image_ar_scope_servs_dsply_blngaly)
                ivImage2.visibility = View.GONE

                // A No on the scope question discards the dependent bilingual answer completely:
                // empty status, placeholder icon and no photos. A later Yes starts that question
                // from blank.
                ar_scope_servs_dsply_blngaly_status = ""
                ivImage2.setImageResource(R.mipmap.camera_red)
                ar_scope_servs_dsply_blngaly_list.clear()

            }
            R.id.ar_scope_servs_dsply_blngaly_yes -> if (checked) {
                ar_scope_servs_dsply_blngaly_status = "Yes"

                // Image
                val ivImage2: ImageView = findViewById(R.id.image_ar_scope_servs_dsply_blngaly)
                ivImage2.isEnabled = true
            }
            // This branch leaves the image enabled, resets its icon and clears its photos. The
            // department bilingual No branch instead disables its image and keeps its state.
            R.id.ar_scope_servs_dsply_blngaly_no -> if (checked) {
                ar_scope_servs_dsply_blngaly_status = "No"

                val ivImage2: ImageView = findViewById(R.id.image_ar_scope_servs_dsply_blngaly)
                ivImage2.isEnabled = true

                ivImage2.setImageResource(R.mipmap.camera_red)
                ar_scope_servs_dsply_blngaly_list.clear()
            }
            
            // Same pattern as the other single questions. Yes shows the image, and No hides it,
            // empties the list and resets the icon.
            R.id.has_hosp_dsply_clr_iec_mat_for_patient_rght_yes -> if (checked) {
                has_hosp_dsply_clr_iec_mat_for_patient_rght_status = "Yes"
                val ivImage2: ImageView = findViewById(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght)
                ivImage2.visibility = View.VISIBLE
            }
            R.id.has_hosp_dsply_clr_iec_mat_for_patient_rght_no -> if (checked) {
                has_hosp_dsply_clr_iec_mat_for_patient_rght_status = "No"
                val ivImage2: ImageView = findViewById(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght)
                ivImage2.visibility = View.GONE
                has_hosp_dsply_clr_iec_mat_for_patient_rght_list.clear()
                ivImage2.setImageResource(R.mipmap.camera_red)
            }
            
            R.id.chk_whthr_dsply_iec_mat_outdt_yes -> if (checked) {
                chk_whthr_dsply_iec_mat_outdt_status = "Yes"
                val ivImage2: ImageView = findViewById(R.id.image_chk_whthr_dsply_iec_mat_outdt)
                ivImage2.visibility = View.VISIBLE
            }
            R.id.chk_whthr_dsply_iec_mat_outdt_no -> if (checked) {
                chk_whthr_dsply_iec_mat_outdt_status = "No"
                val ivImage2: ImageView = findViewById(R.id.image_chk_whthr_dsply_iec_mat_outdt)
                ivImage2.visibility = View.GONE
                chk_whthr_dsply_iec_mat_outdt_list.clear()
                ivImage2.setImageResource(R.mipmap.camera_red)
            }
            
            R.id.do_sign_dspl_in_hosp_fllw_sim_clr_schm_yes -> if (checked) {
                do_sign_dspl_in_hosp_fllw_sim_clr_schm_status = "Yes"
                val ivImage2: ImageView = findViewById(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm)
                ivImage2.visibility = View.VISIBLE
            }
            R.id.do_sign_dspl_in_hosp_fllw_sim_clr_schm_no -> if (checked) {
                do_sign_dspl_in_hosp_fllw_sim_clr_schm_status = "No"
                val ivImage2: ImageView = findViewById(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm)
                ivImage2.visibility = View.VISIBLE
            }
            
            R.id.drctnl_sign_plcd_at_all_rqrd_plc_yes -> if (checked) {
                drctnl_sign_plcd_at_all_rqrd_plc_status = "Yes"
                val ivImage2: ImageView = findViewById(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc)
                ivImage2.visibility = View.VISIBLE
            }
            R.id.drctnl_sign_plcd_at_all_rqrd_plc_no -> if (checked) {
                drctnl_sign_plcd_at_all_rqrd_plc_status = "No"
                val ivImage2: ImageView = findViewById(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc)
                ivImage2.visibility = View.GONE
                drctnl_sign_plcd_at_all_rqrd_plc_list.clear()
                ivImage2.setImageResource(R.mipmap.camera_red)
            }

            R.id.are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_yes -> if (checked) {
                are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_status = "Yes"
                val ivImage2: ImageView = findViewById(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara)
                ivImage2.visibility = View.VISIBLE
            }
            R.id.are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_no -> if (checked) {
                are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_status = "No"
                val ivImage2: ImageView = findViewById(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara)
                ivImage2.visibility = View.GONE
                are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list.clear()
                ivImage2.setImageResource(R.mipmap.camera_red)
            }
        }
    }
}
