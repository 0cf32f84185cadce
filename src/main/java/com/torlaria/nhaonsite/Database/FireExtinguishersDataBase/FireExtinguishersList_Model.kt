/*
 * Holds one floor's record of four checklist items in a single immutable-id data class, identified
 * by id and tied to a floor through floor_number and floor_unique_id. Each item pairs an answer
 * string with two URL strings, a local image string, image status and disable flags, and a remark
 * with its own status flag. The sync_status flag defaults to false.
 */
package com.torlaria.nhaonsite.Database.FireExtinguishersDataBase

/**
 * Only id is val, so it stays fixed while copy() or setters change the rest. Three image_disable
 * flags default to false, but the hosp_dsply one has no default and must always be passed;
 * positional callers must pass every defaulted value too.
 */
data class FireExtinguishersList_Model(
    val id: Int,

    var floor_number: String,

    var ar_fire_ext_inst_pat_area: String,
    var ar_fire_ext_inst_pat_area_url: String,
    var ar_fire_ext_inst_pat_area_url_server: String,
    var ar_fire_ext_inst_pat_area_image_local: String,
    var ar_fire_ext_inst_pat_area_image_status: Boolean,
    var ar_fire_ext_inst_pat_area_image_disable: Boolean = false,
    var ar_fire_ext_inst_pat_area_remark: String,
    var ar_fire_ext_inst_pat_area_remark_status: Boolean,

    var ar_fire_dtc_instl_fac_fire_pnl: String,

    var fire_dtc_instl_fac_wt_fire_pnl_url: String,
    var fire_dtc_instl_fac_wt_fire_pnl_url_server: String,
    var fire_dtc_instl_fac_wt_fire_pnl_image_local: String,
    var fire_dtc_instl_fac_wt_fire_pnl_image_status: Boolean,
    var fire_dtc_instl_fac_wt_fire_pnl_image_disable: Boolean = false,
    var fire_dtc_instl_fac_wt_fire_pnl_remark: String,
    var fire_dtc_instl_fac_wt_fire_pnl_remark_status: Boolean,

    var ds_fire_extn_hv_exp_date: String,
    var ds_fire_extn_hv_exp_date_url: String,
    var ds_fire_extn_hv_exp_date_url_server: String,
    var ds_fire_extn_hv_exp_date_image_local: String,
    var ds_fire_extn_hv_exp_date_image_status: Boolean,
    var ds_fire_extn_hv_exp_date_image_disable: Boolean = false,
    var ds_fire_extn_hv_exp_date_remark: String,
    var ds_fire_extn_hv_exp_date_remark_status: Boolean,

    var hs_hosp_dsply_flr_lyout_at_each_floor: String,
    var hosp_dsply_flr_lyout_at_each_floor_url: String,
    var hosp_dsply_flr_lyout_at_each_floor_url_server: String,
    var hosp_dsply_flr_lyout_at_each_floor_image_local: String,
    var hosp_dsply_flr_lyout_at_each_floor_image_status: Boolean,
    var hosp_dsply_flr_lyout_at_each_floor_image_disable: Boolean,
    var hosp_dsply_flr_lyout_at_each_floor_remark: String,
    var hosp_dsply_flr_lyout_at_each_floor_remark_status: Boolean,

    var sync_status: Boolean = false,
    var floor_unique_id : Int = 0

)
