package com.torlaria.nhaonsite.Database.ManifoldRoomDataBase

/**
 * Each of the eight checklist items is stored as three non-null strings: an answer, a photo URL
 * and a remark. The photo URLs and available_cylinders are var, so they can be reassigned after
 * construction. Because this is a data class, every field feeds equals and hashCode, so changing a
 * var field alters both.
 */
data class ManifoldRoom_Model(
    val id: Int,
    val does_hosp_hs_mnfld_room: String,        // Does hospital have a manifold room (1).......
    var does_hosp_hs_mnfld_room_photo_url: String,
    val does_hosp_hs_mnfld_room_remark: String,

    val chk_prsnc_sgn_rst_entry: String,        // Check for presence of sign on restricted entry (2).......
    var chk_prsnc_sgn_rst_entry_photo_url: String,
    val chk_prsnc_sgn_rst_entry_remark: String,

    val chk_avlty_func_alrm: String,           // Check for availability of functional alarms (3).......
    var chk_avlty_func_alrm_photo_url: String,
    val chk_avlty_func_alrm_remark: String,

    val are_opert_gdln_dspl_man_room: String,   // Are operational guidelines displayed in manifold room (4).......
    var are_opert_gdln_dspl_man_room_photo_url: String,
    val are_opert_gdln_dspl_man_room_remark: String,

    val does_manfd_rm_hs_oxgn: String,          // Does manifold room have oxygen (5).......
    var does_manfd_rm_hs_oxgn_photo_url: String,
    val does_manfd_rm_hs_oxgn_remark: String,

    val clr_code_fr_gas_pipln: String,         // Colour code for gas pipeline (6).......
    var clr_code_fr_gas_pipln_photo_url: String,
    val clr_code_fr_gas_pipln_remark: String,

    var available_cylinders: String,            // Available cylinders (7).......
    var available_cylinders_photo_url: String,
    val available_cylinders_remark: String,

    val are_b_type_oxgn_cylndr_avl: String,      // Are B-type oxygen cylinders available (8).......
    var are_b_type_oxgn_cylndr_avl_photo_url: String,
    val are_b_type_oxgn_cylndr_avl_remark: String
)
