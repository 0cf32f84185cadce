package com.torlaria.nhaonsite.activity

import android.os.Bundle
import android.view.View
import com.torlaria.nhaonsite.Database.BloodBankDataBase.BloodBank_Model

class BloodBankActivity : BaseActivity(), View.OnClickListener {
    /**
     * Copied into each BloodBank_Model built; stays 0 unless set first.
     */
    var local_id = 0

    // Reads the saved blood bank form values from a bundle and builds a BloodBank_Model from them.
    private fun getModelData(bun: Bundle): BloodBank_Model {
        // Each key must match the saved key exactly, spaces included; an absent key gives ""
        // rather than null. The third and fourth arguments are always empty.
        return BloodBank_Model(
            local_id,
            bun.getString("blood_bank_status  ", ""),
            "",
            "",
            bun.getString("ddct_samp_coll_room_status   ", ""),
            bun.getString("image2",""),
            bun.getString("remark2",""),
            bun.getString("bld_bnk_hs_safe_faclty_clct_bld_status    ", ""),
            bun.getString("image3",""),
            bun.getString("remark3",""),
            bun.getString("hosp_dsply_iec_mat_exhbt_info_status     ", ""),
            bun.getString("image4",""),
            bun.getString("remark4",""),
            bun.getString("chk_bld_bnk_has_adeqt_fun_eqpmt_status      ", ""),
            bun.getString("image5",""),
            bun.getString("remark5","")
        )
    }

}
