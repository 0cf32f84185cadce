package com.torlaria.nhaonsite.Database.RadiologyDataBase

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, inserting a row whose id is 0 makes Room assign the next key, so new rows are
 * built with id = 0. Every property is a non-null String, so each column is NOT NULL and no value
 * can be stored as null.
 */
@Entity( tableName = "radiology_table")
data class Radiology_Model(

    @PrimaryKey(autoGenerate = true)  val id: Int,

    var rad_serv_dept:String,
    var rad_serv_dept_photo_url:String,
    var rad_serv_dept_remark:String,

    var whthr_statry_ntc_pc_pndt_act:String,
    var statry_ntc_pc_pndt_photo_url:String,
    var statry_ntc_pc_pndt_remark:String,

    var chk_aerb_radtn_hzrd_sign_dsply:String,
    var aerb_radtn_hzrd_sign_photo_url:String,
    var aerb_radtn_hzrd_sign_remark:String,

    var is_bio_hzrd_sign_dsply:String,
    var bio_hzrd_sign_photo_url:String,
    var bio_hzrd_sign_remark:String,

    var has_hosp_prvd_tld_bdg:String,
    var tld_bdg_photo_url:String,
    var tld_bdg_remark:String,

    var are_stff_prvd_lead_prtctn_dvc:String,
    var lead_prtctn_dvc_photo_url:String,
    var lead_prtctn_dvc_remark:String,

    var does_hos_hs_prv_ecg_srvc:String,
    var hos_hs_prv_ecg_srvc_photo_url:String,
    var hos_hs_prv_ecg_srvc_remark:String

)
