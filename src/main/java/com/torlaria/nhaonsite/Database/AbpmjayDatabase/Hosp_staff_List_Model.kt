/*
 * Holds one hospital staff entry: a fixed id, the name and service text, three photo references
 * with a status flag, and a remark with its own status flag.
 */
package com.torlaria.nhaonsite.Database.AbpmjayDatabase

data class Hosp_staff_List_Model(
    val id: Int,
    var staff_name: String,
    var awr_scop_serv: String,
    var staff_photo_url: String,
    var staff_photo_local_image: String,
    var staff_photo_url_server: String,
    var staff_photo_url_Status: Boolean,
    var staff_remark: String,
    var staff_remark_sttaus: Boolean
)
