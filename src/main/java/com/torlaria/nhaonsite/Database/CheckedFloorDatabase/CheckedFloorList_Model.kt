/*
 * Holds one floor's record: a floor number plus two parallel field groups, for ar_ro_fltr_avl and
 * ar_ro_fltr_cln_fnctnl, each with a text value, three image locations, image and remark flags,
 * and a remark.
 */
package com.torlaria.nhaonsite.Database.CheckedFloorDatabase

/**
 * sync_status, floor_unique_id and both image_disable flags default to false or 0; every other
 * field, id included, must be passed, and only id is immutable.
 */
data class CheckedFloorList_Model(
    val id:Int,
    var floor_number: String,


    var ar_ro_fltr_avl:String,


    var ro_fltr_avl_url:String,
    var ro_fltr_avl_url_server:String,
    var ro_fltr_avl_local_image:String,
    var ro_fltr_avl_image_status:Boolean,
    var ro_fltr_avl_image_disable:Boolean=false,
    var ro_fltr_avl_remark:String,
    var ro_fltr_avl_remark_status:Boolean,

    var ar_ro_fltr_cln_fnctnl:String,

    var ar_ro_fltr_cln_fnctnl_url:String,
    var ar_ro_fltr_cln_fnctnl_url_server:String,
    var ar_ro_fltr_cln_fnctnl_local_image:String,
    var ar_ro_fltr_cln_fnctnl_image_status:Boolean,
    var ar_ro_fltr_cln_fnctnl_image_disable:Boolean=false,
    var ar_ro_fltr_cln_fnctnl_remark:String,
    var ar_ro_fltr_cln_fnctnl_remark_status:Boolean,
    var sync_status:Boolean=false,
    var floor_unique_id:Int=0
)
