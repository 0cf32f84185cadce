/*
 * Room entity storing one row of general details as plain string columns, keyed by id; three photo
 * or selfie fields come in pairs, one name plain and one ending in _local.
 */
package com.torlaria.nhaonsite.Database.GeneralDataBase

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName="general_table")
data class General_Model(
    @PrimaryKey
    val id:Int,

    var mark_location : String,
    var name_of_assr : String,
    var selfie_assr_frn_hosp : String,
    var selfie_assr_frn_hosp_local :String,
    var name_of_hosp : String,
    var add_of_hosp : String,
    var name_of_auth_persn : String,
    var desgn_of_auth_prsn : String,
    var cnt_numb : String,
    var photo_auth_prsn : String,
    var photo_auth_prsn_local : String,
    var photo_frnt_fc_hosp_bldng : String,
    var photo_frnt_fc_hosp_bldng_local  : String
    )
