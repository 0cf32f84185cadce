/*
 * Holds one flat record made of an integer id followed by fourteen checklist items, where each
 * item is stored as three strings: an answer, a photo URL and a remark.
 */
package com.torlaria.nhaonsite.Database.HospitalOutDoorDataBase

/**
 * Every property except id is a non-null String, so a caller must pass a value for all 43
 * constructor parameters, and none of them can be null. Only the fourteen photo URL properties are
 * var, so a URL can be reassigned on an existing instance while the answers and remarks stay
 * fixed. The generated equals, hashCode and copy cover all 43 properties, including any reassigned
 * URL.
 */
data class HospitalOutDoor_Model(
    val id: Int,

    val is_guard_prsnt_entr_facility: String,
    var guard_prsnt_entr_facility_photo_url:String,
    val guard_prsnt_entr_facility_remark:String,

    val does_hosp_hs_bndry_wall: String,
    var hosp_bndry_photo_url:String,
    val hosp_bndrphoto_remark:String,

    val is_boundary_wall_brkn: String,
    var bndry_wll_brkn_photo_url:String,
    val bndry_wll_brkn_photo_remark:String,

    val is_hosp_entry_exit_sign_dsply_out_hosp: String,
    var hosp_entry_exit_sign_photo_url:String,
    val hosp_entry_exit_sign_remark:String,
    val is_no_park_sign_outsd_emrg_entr: String,
    var no_park_sign_photo_url:String,
    val no_park_sign_remark:String,
    val is_sign_emer_area_dspl_prop: String,
    var emer_dpt_sign_photo_url:String,
    val emer_dpt_sign_remark:String,
    val is_demar_spc_for_park_ambl: String,
    var demar_ambl_park_spc_photo_url:String,
    val demar_ambl_park_spc_remark:String,
    val does_frnt_entr_gate_of_hosp_well_lit: String,
    var frnt_entr_gate_of_hosp_photo_url:String,
    val frnt_entr_gate_of_hosp_remkark:String,
    val is_ramp_sturdy: String,
    var ramp_sturdy_photo_url:String,
    val ramp_sturdy_remark:String,
    val is_altr_src_for_pwr_bkup: String,
    var altr_src_for_pwr_bkup_photo_url:String,
    val altr_src_for_pwr_bkup_remark:String,
    val does_facty_hs_ded_place: String,
    var ded_plc_segrtn_photo_url:String,
    val ded_plc_segrtn_remark:String,
    val is_trnsp_bio_med_wst_dn_close_cntr: String,
    var trnsp_bio_med_wst_cntr_photo_url:String,
    val trnsp_bio_med_wst_cntr_remark:String,
    val is_clsd_drn_systm_hosp_premisiss: String,
    var clsd_drn_systm_photo_url:String,
    val clsd_drn_systm_remark:String,
    val is_cttl_stray_anml_in_prmsis: String,

    var cttl_stray_anml_photo_url:String,
    val cttl_stray_anml_remark:String
)
