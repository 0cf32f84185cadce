/*
 * A data class holding one staff entry; only id is immutable, and the photo and remark values each
 * sit beside a Boolean status flag.
 */
package com.torlaria.nhaonsite.Database.AbpmjayDatabase

data class Hem_staff_List_Model(
    val id: Int,
    var is_fee_fr_hosp_empan: String,
    var wht_cn_updtd_by_hosp_wtout_aprv: String,
    var staff_photo_url: String,
    var staff_photo_local_image: String,
    var staff_photo_url_server: String,
    var staff_photo_url_status: Boolean,
    var staff_name: String,
    var mobile_number: String,
    var wt_to_do_bis_tem_hem_fc_tech_glch: String,
    var staff_remark: String,
    var staff_remark_status: Boolean
)
