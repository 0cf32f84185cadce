package com.torlaria.nhaonsite.Database.OpdDatabase

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, Room treats an id of 0 as unset and assigns a new key on insert. None of the
 * fields has a default, so callers must pass every one.
 */
@Entity(tableName = "Opd_table")

data class Opd_Model(
    @PrimaryKey(autoGenerate = true)
    val id: Int,


    val does_hosp_hs_fac_opd:String,
    var does_hosp_hs_fac_opd_photo_url:String,
    val does_hosp_hs_fac_opd_remark:String,

    val r_prvc_screens_opd_used:String,
    var r_prvc_screens_opd_used_photo_url:String,
    val r_prvc_screens_opd_used_remark:String,

    var chk_avl_func_equp:String,
    var chk_avl_func_equp_photo_url  :String,
    val chk_avl_func_equp_remark:String,

    val hs_hosp_disp_list_user:String,
    var hs_hosp_disp_list_user_photo_url  :String,
    val hs_hosp_disp_list_user_remark:String,

    val r_clr_coded_bin_avl_waste:String,
    var r_clr_coded_bin_avl_waste_photo_url   :String,
    val r_clr_coded_bin_avl_waste_remark:String,

    val hs_hosp_disp_clr_work_int:String,
    var hs_hosp_disp_clr_work_int_photo_url :String,
    val hs_hosp_disp_clr_work_int_remark:String,

    val r_all_pt_cr_ar_well:String,
    var r_all_pt_cr_ar_well_photo_url   :String,
    val r_all_pt_cr_ar_well_remark:String,

    val is_thr_wash_bas_avl_nr_use:String,
    var is_thr_wash_bas_avl_nr_use_photo_url  :String,
    val is_thr_wash_bas_avl_nr_use_remark:String,

    val is_alcohol_bsd_hnd_rub_avl:String,
    var is_alcohol_bsd_hnd_rub_avl_photo_url  :String,
    val is_alcohol_bsd_hnd_rub_avl_remark:String,

    val chk_water_avl_point_use:String,
    var chk_water_avl_point_use_photo_url:String,
    val chk_water_avl_point_use_remark:String,

    val r_hand_wash_inst_disp:String,
    var r_hand_wash_inst_disp_photo_url   :String,
    val r_hand_wash_inst_disp_remark:String



)
