/*
 * Describes one stored row of checklist answers for Room, the Android persistence library, which
 * maps the class below to a SQLite table. Each checklist item is kept as three string columns: an
 * answer, a photo URL and a remark. All of them are non-null, so every column needs a value when a
 * row is built.
 */
package com.torlaria.nhaonsite.Database.OTDataBase

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room creates table OT_tb with one column per constructor property. Because the Int key is
 * autoGenerate, inserting a row whose id is 0 lets SQLite assign the next id. Only the photo URL
 * properties are var, so they alone can be reassigned on an existing instance before it is saved
 * again.
 */
@Entity(tableName = "OT_tb")
data class Ot_Model_app (

    @PrimaryKey(autoGenerate = true)
    val id: Int,

    val does_hosp_hs_facility_ot: String,
    var does_hosp_hs_facility_ot_photo_url: String,
    val does_hosp_hs_facility_ot_remark: String,

    val is_thr_prop_dem_in_ot: String,
    var is_thr_prop_dem_in_ot_photo_url: String,
    val is_thr_prop_dem_in_ot_remark: String,

    val is_sign_stat_avl_out_ot: String,
    var is_sign_stat_avl_out_ot_photo_url: String,
    val is_sign_stat_avl_out_ot_remark: String,

    val is_pre_op_area_well_ill: String,
    var is_pre_op_area_well_ill_photo_url: String,
    val is_pre_op_area_well_ill_remark: String,

    val is_post_op_area_well_ill: String,
    var is_post_op_area_well_ill_photo_url: String,
    val is_post_op_area_well_ill_remark: String,

    val r_chng_room_avl_m_f: String,
    var r_chng_room_avl_m_f_photo_url: String,
    val r_chng_room_avl_m_f_remark: String,

    val is_ent_ot_alw_chng_at: String,
    var is_ent_ot_alw_chng_at_photo_url: String,
    val is_ent_ot_alw_chng_at_remark: String,

    val r_suff_ac_avl_main_temp: String,
    var r_suff_ac_avl_main_temp_photo_url: String,
    val r_suff_ac_avl_main_temp_remark: String,

    val r_clr_cod_bin_avl: String,
    var r_clr_cod_bin_avl_photo_url: String,
    val r_clr_cod_bin_avl_remark: String,

    val hs_hosp_disp_clr_work_in: String,
    var hs_hosp_disp_clr_work_in_photo_url: String,
    val hs_hosp_disp_clr_work_in_remark: String,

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
    val r_hand_wash_inst_disp_remark: String,

)
