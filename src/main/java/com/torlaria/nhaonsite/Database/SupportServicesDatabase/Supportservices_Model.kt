/*
 * Holds one support-services record: an integer id, then fifteen groups of three strings, each
 * giving a status value, a photo URL and a remark for one service or check. As a data class, it
 * gets equality, hashing, copy and toString over all forty-six constructor properties.
 */
package com.torlaria.nhaonsite.Database.SupportServicesDatabase

/**
 * Only the photo URL properties are var, so only they can be reassigned after construction. No
 * parameter is nullable or has a default, so every caller must pass all forty-six values.
 */
data class Supportservices_Model(
    val id : Int,

    val laundry : String,
    var laundry_photo_url : String,
    val laundry_remark : String,

    val housekeeping : String,
    var housekeeping_photo_url : String,
    val housekeeping_remark : String,

    val dietary : String,
    var dietary_photo_url : String,
    val dietary_remark : String,

    val security_service : String,
    var security_photo_url : String,
    val security_remark : String,

    val ambulance : String,
    var ambulance_photo_url : String,
    val ambulance_remark : String,

    val mortuary : String,
    var mortuary_photo_url : String,
    val mortuary_remark : String,

    val cssd : String,
    var cssd_photo_url : String,
    val cssd_remark : String,

    val anaesthesia : String,
    var anaesthesia_photo_url : String,
    val anaesthesia_remark : String,

    val labour_room : String,
    var labour_room_photo_url : String,
    val labour_room_remark : String,

    val hgh_dpndcy_unit : String,
    var hgh_dpndcy_unit_photo_url : String,
    val hgh_dpndcy_unit_remark : String,

    val isolatn_ward : String,
    var isolatn_ward_photo_url : String,
    val isolatn_ward_remark : String,

    val disinf_agent_aval : String,
    var disinf_agent_aval_photo_url : String,
    val disinf_agent_aval_remark : String,

    val mntring_inf_ctrl : String,
    var mntring_inf_ctrl_photo_url : String,
    val mntring_inf_ctrl_remark : String,

    val eltr_staff_use_sfty_gear : String,
    var eltr_staff_use_sfty_gear_photo_url : String,
    val eltr_staff_use_sfty_gear_remark : String,

    val avlbl_wtr_tank_hv_lid : String,
    var avlbl_wtr_tank_hv_lid_photo_url : String,
    val avlbl_wtr_tank_hv_lid_remark : String


)
