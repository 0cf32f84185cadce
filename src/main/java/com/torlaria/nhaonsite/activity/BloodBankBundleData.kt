/*
 * String constants for the blood bank screen's keys: a local id, five status fields, and image and
 * remark entries numbered two to five.
 */
package com.torlaria.nhaonsite.activity

object BloodBankBundleData {
        /**
         * Each value spells the constant's own name, so a key can be written as either the
         * constant or its literal text.
         */
        const val local_id = "local_id"
        const val blood_bank_status = "blood_bank_status  "
        const val ddct_samp_coll_room_status = "ddct_samp_coll_room_status   "
        const val image2 = "image2"
        const val bld_bnk_hs_safe_faclty_clct_bld_status = "bld_bnk_hs_safe_faclty_clct_bld_status    "
        const val image3 = "image3"
        const val hosp_dsply_iec_mat_exhbt_info_status = "hosp_dsply_iec_mat_exhbt_info_status     "
        const val image4 = "image4"
        const val chk_bld_bnk_has_adeqt_fun_eqpmt_status = "chk_bld_bnk_has_adeqt_fun_eqpmt_status      "
        const val image5 = "image5"
        const val remark2 = "remark2"
        const val remark3 = "remark3"
        const val remark4 = "remark4"
        const val remark5 = "remark5"
}
