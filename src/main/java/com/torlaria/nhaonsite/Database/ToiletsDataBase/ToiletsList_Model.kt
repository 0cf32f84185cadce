/*
 * Holds one floor's toilet checklist record as a plain Kotlin data class with no behaviour of its
 * own. After id and floor_number come seven checklist items, and each item has the same eight
 * fields: an answer string, two URL strings, a local image path, image status and image disable
 * flags, and a remark with its own status flag. The sync_status and floor_unique_id fields at the
 * end default to false and 0. Any code that adds an item has to repeat this eight-field pattern.
 */
package com.torlaria.nhaonsite.Database.ToiletsDataBase

/**
 * As a data class, equals, hashCode, toString, copy and componentN all come from every constructor
 * parameter. Only id is a val, so changing any var on an instance changes its hashCode, which
 * breaks hash-based lookups that already hold it. Most image_disable parameters have defaults but
 * sit among required ones, so any call that leaves one out must name the parameters that follow
 * it.
 */
data class ToiletsList_Model (
    val id: Int,
    var floor_number: String,

    var is_sep_toilet_fr_men: String,
    var is_sep_toilet_fr_men_url: String,
    var is_sep_toilet_fr_men_url_server: String,
    var is_sep_toilet_fr_men_image_local: String,
    var is_sep_toilet_fr_men_image_disable: Boolean,
    var is_sep_toilet_fr_men_image_status: Boolean,
    var is_sep_toilet_fr_men_remark: String,
    var is_sep_toilet_fr_men_remark_status: Boolean,

    var is_sep_toilet_fr_womn: String,
    var is_sep_toilet_fr_womn_url: String,
    var is_sep_toilet_fr_womn_url_server: String,
    var is_sep_toilet_fr_womn_image_local: String,
    var is_sep_toilet_fr_womn_image_status: Boolean,
    var is_sep_toilet_fr_womn_image_disable: Boolean=false,
    var is_sep_toilet_fr_womn_remark: String,
    var is_sep_toilet_fr_womn_remark_status: Boolean,


    var ar_toilet_usble: String,
    var ar_toilet_usble_url: String,
    var ar_toilet_usble_url_server: String,
    var ar_toilet_usble_image_local: String,
    var ar_toilet_usble_image_status: Boolean,
    var ar_toilet_usble_image_disable: Boolean=false,
    var ar_toilet_usble_remark: String,
    var ar_toilet_usble_remark_status: Boolean,

    var is_wtr_fclty_avl_ins_toilt: String,
    var is_wtr_fclty_avl_ins_toilt_url: String,
    var is_wtr_fclty_avl_ins_toilt_url_server: String,
    var is_wtr_fclty_avl_ins_toilt_image_local: String,
    var is_wtr_fclty_avl_ins_toilt_image_status: Boolean,
    var is_wtr_fclty_avl_ins_toilt_image_disable: Boolean=false,
    var is_wtr_fclty_avl_ins_toilt_remark: String,
    var is_wtr_fclty_avl_ins_toilt_remark_status: Boolean,

    var is_tolt_flr_dry: String,
    var is_tolt_flr_dry_url: String,
    var is_tolt_flr_dry_url_server: String,
    var is_tolt_flr_dry_image_local: String,
    var is_tolt_flr_dry_image_status: Boolean,
    var is_tolt_flr_dry_image_disable: Boolean=false,
    var is_tolt_flr_dry_remark: String,
    var is_tolt_flr_dry_remark_status: Boolean,

    var ar_ovrflw_drn_arnd_tolt: String,
    var ar_ovrflw_drn_arnd_tolt_url: String,
    var ar_ovrflw_drn_arnd_tolt_url_server: String,
    var ar_ovrflw_drn_arnd_tolt_image_local: String,
    var ar_ovrflw_drn_arnd_tolt_image_status: Boolean,
    var ar_ovrflw_drn_arnd_tolt_image_disable: Boolean=false,
    var ar_ovrflw_drn_arnd_tolt_remark: String,
    var ar_ovrflw_drn_arnd_tolt_remark_status: Boolean,

    var ar_dsbl_frndly_tolt_avl: String,
    var ar_dsbl_frndly_tolt_avl_url: String,
    var ar_dsbl_frndly_tolt_avl_url_serval: String,
    var ar_dsbl_frndly_tolt_avl_image_local: String,
    var ar_dsbl_frndly_tolt_avl_image_status: Boolean,
    var ar_dsbl_frndly_tolt_avl_image_disable: Boolean=false,
    var ar_dsbl_frndly_tolt_avl_remark: String,
    var ar_dsbl_frndly_tolt_avl_remark_status: Boolean,

   var sync_status:Boolean=false,
   var floor_unique_id:Int=0
)
