package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import com.torlaria.nhaonsite.R
import com.torlaria.nhaonsite.adapter.ImageShowAdapter

// Holds the sign image lists. DeleteImage removes a picture from the list named by its key
// and refreshes the matching camera icon and the adapter.
class SignagesActivity : BaseActivity(), View.OnClickListener {
    /**
     * Dismissed at the end of each matched branch of DeleteImage, so it has to be assigned before
     * a delete is confirmed.
     */
    private var dialogLogout: Dialog? = null
    /**
     * One adapter serves every list. DeleteImage passes it positions from whichever list the key
     * names.
     */
    private var image_adapter: ImageShowAdapter? = null

    /**
     * Each of these lists holds the pictures for one sign item. Its name without "_list" is the
     * key DeleteImage matches on, and its size decides that item's camera icon.
     */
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
    private var do_sign_dspl_in_hosp_fllw_sim_clr_schm_list = ArrayList<String>()
    private var drctnl_sign_plcd_at_all_rqrd_plc_list = ArrayList<String>()
    private var are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list = ArrayList<String>()

    // ---------------------- delete dialog window ----------------
    fun DeleteImage(position: Int, from: String) {
        // Only this key uses an icon id with the iv_ prefix. Every other key uses image_ followed
        // by the key.
        if (from.equals("hosp_dspl_lst_dpt_insd_its_prms")) {
            // position must lie in 0 until the size of this list. Otherwise removeAt throws before
            // the adapter, the icon or the dialog is touched.
            hosp_dspl_lst_dpt_insd_its_prms_list.removeAt(position)
            // The same adapter is notified whichever list changed, so position has to be an index
            // in the list this adapter is showing. If image_adapter is null, the list still
            // shrinks and the icon still updates, but the picture grid is not redrawn.
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            // The count is read after the removal. Deleting one of three pictures leaves 2 and
            // keeps the plain camera icon. Deleting one of two leaves 1 and shows camera_selected.
            if (hosp_dspl_lst_dpt_insd_its_prms_list.size >= 2) {
                findViewById<ImageView>(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms).setImageResource(R.mipmap.camera)
            } else if (hosp_dspl_lst_dpt_insd_its_prms_list.size == 1) {
                findViewById<ImageView>(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms).setImageResource(R.mipmap.camera_red)
            }
            if (hosp_dspl_lst_dpt_insd_its_prms_list.size == 0)
                findViewById<ImageView>(R.id.iv_hosp_dspl_lst_dpt_insd_its_prms).setImageResource(R.mipmap.camera_red)
            // dialogLogout must be set whenever a key matches. If it is null, this throws after
            // the picture has already been removed and the icon already changed.
            dialogLogout!!.dismiss()

        } else if (from.equals("hosp_dsply_lst_of_doct_alng_wt_dpt")) {
            hosp_dsply_lst_of_doct_alng_wt_dpt_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (hosp_dsply_lst_of_doct_alng_wt_dpt_list.size >= 2) {
                findViewById<ImageView>(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt).setImageResource(R.mipmap.camera)
            } else if (hosp_dsply_lst_of_doct_alng_wt_dpt_list.size == 1) {
                findViewById<ImageView>(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt).setImageResource(R.mipmap.camera_red)
            }
            if (hosp_dsply_lst_of_doct_alng_wt_dpt_list.size == 0)
                findViewById<ImageView>(R.id.image_hosp_dsply_lst_of_doct_alng_wt_dpt).setImageResource(R.mipmap.camera_red)
            dialogLogout!!.dismiss()

        } else if (from.equals("no_smkng_sign_dspl_within_hosp_prmss")) {
            no_smkng_sign_dspl_within_hosp_prmss_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (no_smkng_sign_dspl_within_hosp_prmss_list.size >= 2) {
                findViewById<ImageView>(R.id.image_no_smkng_sign_dspl_within_hosp_prmss).setImageResource(R.mipmap.camera)
            } else if (no_smkng_sign_dspl_within_hosp_prmss_list.size == 1) {
                findViewById<ImageView>(R.id.image_no_smkng_sign_dspl_within_hosp_prmss).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_no_smkng_sign_dspl_within_hosp_prmss).setImageResource(R.mipmap.camera_red)
            }
            if (no_smkng_sign_dspl_within_hosp_prmss_list.size == 0)
                findViewById<ImageView>(R.id.image_no_smkng_sign_dspl_within_hosp_prmss).setImageResource(R.mipmap.camera_red)
            dialogLogout!!.dismiss()

        } else if (from.equals("hosp_clrly_dsply_lst_of_emerg_numb")) {
            hosp_clrly_dsply_lst_of_emerg_numb_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (hosp_clrly_dsply_lst_of_emerg_numb_list.size >= 2) {
                findViewById<ImageView>(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb).setImageResource(R.mipmap.camera)
            } else if (hosp_clrly_dsply_lst_of_emerg_numb_list.size == 1) {
                findViewById<ImageView>(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb).setImageResource(R.mipmap.camera_red)
            }
            if (hosp_clrly_dsply_lst_of_emerg_numb_list.size == 0)
                findViewById<ImageView>(R.id.image_hosp_clrly_dsply_lst_of_emerg_numb).setImageResource(R.mipmap.camera_red)
            dialogLogout!!.dismiss()

        } else if (from.equals("prsnc_of_fire_ext_sign")) {
            prsnc_of_fire_ext_sign_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (prsnc_of_fire_ext_sign_list.size >= 2) {
                findViewById<ImageView>(R.id.image_prsnc_of_fire_ext_sign).setImageResource(R.mipmap.camera)
            } else if (prsnc_of_fire_ext_sign_list.size == 1) {
                findViewById<ImageView>(R.id.image_prsnc_of_fire_ext_sign).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_prsnc_of_fire_ext_sign).setImageResource(R.mipmap.camera_red)
            }
            if (prsnc_of_fire_ext_sign_list.size == 0)
                findViewById<ImageView>(R.id.image_prsnc_of_fire_ext_sign).setImageResource(R.mipmap.camera_red)
            dialogLogout!!.dismiss()

        } else if (from.equals("has_hosp_displ_do_dont_sign_rspct_to_fire")) {
            has_hosp_displ_do_dont_sign_rspct_to_fire_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (has_hosp_displ_do_dont_sign_rspct_to_fire_list.size >= 2) {
                findViewById<ImageView>(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire).setImageResource(R.mipmap.camera)
            } else if (has_hosp_displ_do_dont_sign_rspct_to_fire_list.size == 1) {
                findViewById<ImageView>(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire).setImageResource(R.mipmap.camera_red)
            }
            if (has_hosp_displ_do_dont_sign_rspct_to_fire_list.size == 0)
                findViewById<ImageView>(R.id.image_has_hosp_displ_do_dont_sign_rspct_to_fire).setImageResource(R.mipmap.camera_red)
            dialogLogout!!.dismiss()
        } else if (from.equals("is_scope_serv_dspl_strtg_loc_of_hosp")) {
            is_scope_serv_dspl_strtg_loc_of_hosp_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (is_scope_serv_dspl_strtg_loc_of_hosp_list.size >= 2) {
                findViewById<ImageView>(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp).setImageResource(R.mipmap.camera)
            } else if (is_scope_serv_dspl_strtg_loc_of_hosp_list.size == 1) {
                findViewById<ImageView>(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp).setImageResource(R.mipmap.camera_red)
            }
            if (is_scope_serv_dspl_strtg_loc_of_hosp_list.size == 0)
                findViewById<ImageView>(R.id.image_is_scope_serv_dspl_strtg_loc_of_hosp).setImageResource(R.mipmap.camera_red)
            dialogLogout!!.dismiss()
        } else if (from.equals("ar_scope_servs_dsply_blngaly")) {
            ar_scope_servs_dsply_blngaly_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (ar_scope_servs_dsply_blngaly_list.size >= 2) {
                findViewById<ImageView>(R.id.image_ar_scope_servs_dsply_blngaly).setImageResource(R.mipmap.camera)
            } else if (ar_scope_servs_dsply_blngaly_list.size == 1) {
                findViewById<ImageView>(R.id.image_ar_scope_servs_dsply_blngaly).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_ar_scope_servs_dsply_blngaly).setImageResource(R.mipmap.camera_red)
            }

            if (ar_scope_servs_dsply_blngaly_list.size == 0)
                findViewById<ImageView>(R.id.image_ar_scope_servs_dsply_blngaly).setImageResource(R.mipmap.camera_red)
            dialogLogout!!.dismiss()

        } else if (from.equals("has_hosp_dsply_clr_iec_mat_for_patient_rght")) {
            has_hosp_dsply_clr_iec_mat_for_patient_rght_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (has_hosp_dsply_clr_iec_mat_for_patient_rght_list.size >= 2) {
                findViewById<ImageView>(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght).setImageResource(R.mipmap.camera)
            } else if (has_hosp_dsply_clr_iec_mat_for_patient_rght_list.size == 1) {
                findViewById<ImageView>(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght).setImageResource(R.mipmap.camera_red)
            }
            if (has_hosp_dsply_clr_iec_mat_for_patient_rght_list.size == 0)
                findViewById<ImageView>(R.id.image_has_hosp_dsply_clr_iec_mat_for_patient_rght).setImageResource(R.mipmap.camera_red)
            dialogLogout!!.dismiss()

        } else if (from.equals("chk_whthr_dsply_iec_mat_outdt")) {
            chk_whthr_dsply_iec_mat_outdt_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (chk_whthr_dsply_iec_mat_outdt_list.size >= 2) {
                findViewById<ImageView>(R.id.image_chk_whthr_dsply_iec_mat_outdt).setImageResource(R.mipmap.camera)
            } else if (chk_whthr_dsply_iec_mat_outdt_list.size == 1) {
                findViewById<ImageView>(R.id.image_chk_whthr_dsply_iec_mat_outdt).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_chk_whthr_dsply_iec_mat_outdt).setImageResource(R.mipmap.camera_red)
            }
            if (chk_whthr_dsply_iec_mat_outdt_list.size == 0)
                findViewById<ImageView>(R.id.image_chk_whthr_dsply_iec_mat_outdt).setImageResource(R.mipmap.camera_red)
            dialogLogout!!.dismiss()

        } else if (from.equals("do_sign_dspl_in_hosp_fllw_sim_clr_schm")) {
            do_sign_dspl_in_hosp_fllw_sim_clr_schm_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (do_sign_dspl_in_hosp_fllw_sim_clr_schm_list.size >= 2) {
                findViewById<ImageView>(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm).setImageResource(R.mipmap.camera)
            } else if (do_sign_dspl_in_hosp_fllw_sim_clr_schm_list.size == 1) {
                findViewById<ImageView>(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm).setImageResource(R.mipmap.camera_red)
            }
            if (do_sign_dspl_in_hosp_fllw_sim_clr_schm_list.size == 0)
                findViewById<ImageView>(R.id.image_do_sign_dspl_in_hosp_fllw_sim_clr_schm).setImageResource(R.mipmap.camera_red)
            dialogLogout!!.dismiss()
        } else if (from.equals("drctnl_sign_plcd_at_all_rqrd_plc")) {
            drctnl_sign_plcd_at_all_rqrd_plc_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (drctnl_sign_plcd_at_all_rqrd_plc_list.size >= 2) {
                findViewById<ImageView>(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc).setImageResource(R.mipmap.camera)
            } else if (drctnl_sign_plcd_at_all_rqrd_plc_list.size == 1) {
                findViewById<ImageView>(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc).setImageResource(R.mipmap.camera_red)
            }
            if (drctnl_sign_plcd_at_all_rqrd_plc_list.size == 0)
                findViewById<ImageView>(R.id.image_drctnl_sign_plcd_at_all_rqrd_plc).setImageResource(R.mipmap.camera_red)
            dialogLogout!!.dismiss()

        } else if (from.equals("are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara")) {
            are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list.removeAt(position)
            image_adapter?.notifyItemRemoved(position)
            image_adapter?.notifyDataSetChanged()
            if (are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list.size >= 2) {
                findViewById<ImageView>(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).setImageResource(R.mipmap.camera)
            } else if (are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list.size == 1) {
                findViewById<ImageView>(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).setImageResource(R.mipmap.camera_selected)
            } else {
                findViewById<ImageView>(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).setImageResource(R.mipmap.camera_red)
            }
            if (are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list.size == 0)
                findViewById<ImageView>(R.id.image_are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara).setImageResource(R.mipmap.camera_red)
            dialogLogout!!.dismiss()

        }
    }
}
