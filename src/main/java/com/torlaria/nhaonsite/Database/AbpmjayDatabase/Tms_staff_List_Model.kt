/*
 * Holds one staff entry: an id, text fields, a photo kept as a URL, a local image and a server URL
 * with a status flag, and a remark with its own flag.
 */
package com.torlaria.nhaonsite.Database.AbpmjayDatabase

/**
 * Only id is val, so every other field can be edited in place; the generated equals and copy still
 * compare and carry all fields.
 */
data class Tms_staff_List_Model(

    val id: Int,
    var wt_is_tru_abt_enhnc_med_trtmnt: String,
    var whr_cn_pckg_mst_found: String,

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
