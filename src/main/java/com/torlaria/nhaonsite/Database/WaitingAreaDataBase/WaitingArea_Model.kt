/*
 * One flat waitingAreaData row covering three checks, each kept as an answer string, a photo URL
 * and a remark.
 */
package com.torlaria.nhaonsite.Database.WaitingAreaDataBase

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only the photo URL fields are var, so they can be reassigned on an instance before it is saved
 * again.
 */
@Entity(tableName = "waitingAreaData")
data class WaitingArea_Model (
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val is_ddct_enqry_area_rcptn_insd_fclty_prmsis: String,
    var ddct_enqry_area_rcptn_photo_url: String,
    val ddct_enqry_area_rcptn_photo_remark: String,
    val has_hosp_dsply_list_usr_chrgs_rcptn_ara: String,
    var hosp_dsply_list_usr_chrgs_photo_url: String,
    val hosp_dsply_list_usr_chrgs_remark: String,
    val is_arrngmt_for_ptnt_crtkr_to_sit_at_watn_ara: String,
    var arrngmt_for_ptnt_crtkr_photo_url: String,
    val arrngmt_for_ptnt_crtkr_remark: String,

)
