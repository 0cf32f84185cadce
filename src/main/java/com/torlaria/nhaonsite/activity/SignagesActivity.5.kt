package com.torlaria.nhaonsite.activity

import android.os.Bundle
import android.view.View
import com.torlaria.nhaonsite.Database.SignagesDataBase.Signages_Model

class SignagesActivity : BaseActivity(), View.OnClickListener {
    private var local_id :Int = 0

    // Builds a Signages_Model from the status, image and remark values stored in the bundle.
    private fun getModelData(bun: Bundle): Signages_Model {
        // Arguments are positional: local_id, then a status, image and remark per item, with image
        // and remark keys numbered 2 to 14. The first status gets two empty strings in place of an
        // image and remark. Each key, trailing spaces included, must match the stored key exactly;
        // a missing key or null value yields "" rather than null.
        return Signages_Model(
            local_id,bun.getString("hosp_dspl_lst_dpt_insd_its_prms_status   ",""),
            "","", bun.getString("lst_dpt_disp_bilingually_status      ",""),
            bun.getString("image2",""),bun.getString("remark2",""),
            bun.getString("hosp_dsply_lst_of_doct_alng_wt_dpt_status     ",""),
            bun.getString("image3",""),bun.getString("remark3",""),
            bun.getString("no_smkng_sign_dspl_within_hosp_prmss_status     ",""),
            bun.getString("image4",""),bun.getString("remark4",""),
            bun.getString("hosp_clrly_dsply_lst_of_emerg_numb_status     ",""),
            bun.getString("image5",""),bun.getString("remark5",""),
            bun.getString("prsnc_of_fire_ext_sign_status     ",""),
            bun.getString("image6",""),bun.getString("remark6",""),
            bun.getString("has_hosp_displ_do_dont_sign_rspct_to_fire_status     ",""),
            bun.getString("image7",""),bun.getString("remark7",""),
            bun.getString("is_scope_serv_dspl_strtg_loc_of_hosp_status     ",""),
            bun.getString("image8",""),bun.getString("remark8",""),
            bun.getString("ar_scope_servs_dsply_blngaly_status     ",""),
            bun.getString("image9",""),bun.getString("remark9",""),
            bun.getString("has_hosp_dsply_clr_iec_mat_for_patient_rght_status     ",""),
            bun.getString("image10",""),bun.getString("remark10",""),
            bun.getString("chk_whthr_dsply_iec_mat_outdt_status     ",""),
            bun.getString("image11",""),bun.getString("remark11",""),
            bun.getString("do_sign_dspl_in_hosp_fllw_sim_clr_schm_status     ",""),
            bun.getString("image12",""),bun.getString("remark12",""),
            bun.getString("drctnl_sign_plcd_at_all_rqrd_plc_status     ",""),
            bun.getString("image13",""),bun.getString("remark13",""),
            bun.getString("are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_status      ",""),
            bun.getString("image14",""),bun.getString("remark14","")
        )
    }
}
