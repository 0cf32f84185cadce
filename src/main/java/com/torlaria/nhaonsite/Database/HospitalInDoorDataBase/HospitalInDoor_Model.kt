/*
 * Holds one hospital indoor inspection record as a flat value type: after the integer id, each of
 * thirteen checks is a triple of an answer string, a url string and a remark string.
 */
package com.torlaria.nhaonsite.Database.HospitalInDoorDataBase

/**
 * Every property is a non-null String or Int with no default, so a caller must supply all forty
 * values. Data class equality, hashCode and copy cover every one of them. Each url property, plus
 * the food-facility and wiring answers, is a var and can be reassigned on an existing instance.
 * The other properties stay fixed after construction.
 */
data class HospitalInDoor_Model(
    val id: Int,
    val are_wll_hosp_wll_plstred: String,
    var hosp_wll_plstred_url: String,
    val hosp_wll_plstred_remark: String ,
    val are_wndws_intact_hv_grill: String,
    var wndws_intact_grill_url: String,
    val wndws_intact_grill_remark: String ,
    val are_doors_intact_hv_latches: String,
    var doors_intact_latches_url: String,
    val doors_intact_latches_remark: String ,
    val is_hosp_stff_awr_of_five_impl_pract: String,
    var iec_activities_url: String,
    val iec_activities_remark: String ,
    val are_any_stains_vsbl: String,
    var stains_vsbl_url: String,
    val stains_vsbl_remark: String ,
    val chk_hosp_flr_slippery_diff_to_walk: String,
    var hosp_floor_slippery_url: String,
    val hosp_floor_slippery_remark: String ,
    val is_wtr_spll_lft_unatnd_insd_hosp_prmss: String,
    var water_spill_left_unattended_url: String,
    val water_spill_left_unattended_remark: String ,
    val chk_flr_hosp_unevn_due_to_unplstr_srfc: String,
    var flr_hosp_unevn_due_to_unplstr_srfc_url: String,
    val flr_hosp_unevn_due_to_unplstr_srfc_remark: String ,
    val are_fans_air_cond_htr_oprtnl_wll_mntned: String,
    var fans_air_cond_heater_url: String,
    val fans_air_cond_heater_remark: String ,
    val are_exhst_fans_air_vents_oprtn_wll_mntned: String,
    var exhst_fans_air_vents_url: String,
    val exhst_fans_air_vents_remark: String ,
    var type_of_fclty_food_avlbl_around_hosp: String,
    var type_of_fclty_for_food_url: String,
    val type_of_fclty_for_food_remark: String ,
    var does_fclty_loose_open_eltrl_wiring_vsbl: String,
    var loose_open_eltrl_wiring_photo_url: String,
    val loose_open_eltrl_wiring_photo_remark: String ,
    val are_cobwebs_bird_nst_vsbl: String,
    var cobwebs_or_bird_nests_url: String,
    val cobwebs_or_bird_nests_remark: String,
)
