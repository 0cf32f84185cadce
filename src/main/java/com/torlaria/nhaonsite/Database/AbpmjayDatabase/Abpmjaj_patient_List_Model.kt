/*
 * Room entity for one patient record, holding text answers, photo locations and a remark, each
 * with a status flag.
 */
package com.torlaria.nhaonsite.Database.AbpmjayDatabase

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, an id of 0 on insert lets Room assign the next key.
 */
@Entity
data class Abpmjaj_patient_List_Model(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    var patient_name: String,
    var did_rcv_cshlss_trtmnt: String,
    var whr_chrg_extra_mny: String,
    var pat_photo_url: String,
    var pat_photo_local_image: String,
    var pat_photo_url_server: String,
    var pat_photo_url_status: Boolean,
    var patient_remark: String,
    var patient_remark_status: Boolean
)
