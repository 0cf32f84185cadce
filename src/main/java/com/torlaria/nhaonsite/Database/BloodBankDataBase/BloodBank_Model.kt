/*
 * Holds one blood bank inspection record: an unchangeable id plus five checklist items, each
 * stored as a value string, a photo URL and a remark.
 */
package com.torlaria.nhaonsite.Database.BloodBankDataBase

/**
 * Because this is a data class, equals, hashCode and copy use all sixteen constructor properties,
 * including id.
 */
data class BloodBank_Model(
    val id: Int,
    var blood_bank: String,
    var blood_bank_photo_url: String,
    var blood_bank_remark: String,
    var ddct_samp_coll_room: String,
    var ddct_samp_coll_room_photo_url: String,
    var ddct_samp_coll_room_remark: String,
    var bld_bnk_hs_safe_faclty_clct_bld: String,
    var bld_bnk_hs_safe_faclty_clct_bld_photo_url: String,
    var bld_bnk_hs_safe_faclty_clct_bld_remark: String,
    var hosp_dsply_iec_mat_exhbt_info: String,
    var hosp_dsply_iec_mat_exhbt_info_photo_url: String,
    var hosp_dsply_iec_mat_exhbt_info_remark: String,
    var chk_bld_bnk_has_adeqt_fun_eqpmt: String,
    var bld_bnk_has_adeqt_fun_eqpmt_photo_url: String,
    var bld_bnk_has_adeqt_fun_eqpmt_remark: String
)
