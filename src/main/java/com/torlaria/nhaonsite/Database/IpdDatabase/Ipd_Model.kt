/*
 * Holds one IPD checklist record: an id plus ten checks, each kept as three strings (an answer, a
 * photo URL and a remark). Only the photo URL fields are var, so they can be reassigned after
 * construction while answers and remarks stay fixed.
 */
package com.torlaria.nhaonsite.Database.IpdDatabase

/**
 * Being a data class, equals and hashCode cover every field, photo URLs included, so reassigning a
 * URL changes the instance's hash.
 */
data class Ipd_Model (

    val id: Int,
    val does_hosp_hs_fac_ipd: String,
    var does_hosp_hs_fac_ipd_photo_url: String,
    val does_hosp_hs_fac_ipd_remark: String,
    val r_thr_prvc_screen_ward_used: String,
    var r_thr_prvc_screen_ward_used_photo_url: String,
    val r_thr_prvc_screen_ward_used_remark: String,
    val r_clr_coded_bins_avl_gen: String,
    var r_clr_coded_bins_avl_gen_photo_url: String,
    val r_clr_coded_bins_avl_gen_remark: String,
    val hs_hosp_disp_clr_work_inst: String,
    var hs_hosp_disp_clr_work_inst_photo_url: String,
    val hs_hosp_disp_clr_work_inst_remark: String,
    val r_all_pt_cr_ar_well: String,
    var r_all_pt_cr_ar_well_photo_url: String,
    val r_all_pt_cr_ar_well_remark: String,
    val is_thr_wash_bas_avl_nr_use: String,
    var is_thr_wash_bas_avl_nr_use_photo_url: String,
    val is_thr_wash_bas_avl_nr_use_remark: String,
    val is_alcohol_bsd_hnd_rub_avl: String,
    var is_alcohol_bsd_hnd_rub_avl_photo_url: String,
    val is_alcohol_bsd_hnd_rub_avl_remark: String,
    val chk_water_avl_point_use: String,
    var chk_water_avl_point_use_photo_url: String,
    val chk_water_avl_point_use_remark: String,
    val r_hand_wash_inst_disp: String,
    var r_hand_wash_inst_disp_photo_url: String,
    val r_hand_wash_inst_disp_remark: String


  )
