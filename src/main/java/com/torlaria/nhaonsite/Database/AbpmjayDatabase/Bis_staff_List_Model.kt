/*
 * Defines one Room table row for a staff record: a generated key, several free-text answer fields,
 * three photo references, name, mobile number and remark, plus two Boolean status flags.
 */
package com.torlaria.nhaonsite.Database.AbpmjayDatabase

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "BIS_hem_bis_staff_table")
data class Bis_staff_List_Model(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    var abpmj_benf_cn_idnt_by: String,
    var wt_hpn_whn_benf_loss_ecard: String,
    var is_time_lmt_fr_grt_goldcard: String,
    var staff_photo_url: String,
    var staff_photo_local_image: String,
    var staff_photo_url_server: String,
    var staff_photo_url_status: Boolean,
    var staff_name: String,
    var mobile_number: String,
    var wt_to_do_bis_tem_hem_fc_tech_glch: String,
    var staff_remark: String,
    var staff_remark_status: Boolean,)
