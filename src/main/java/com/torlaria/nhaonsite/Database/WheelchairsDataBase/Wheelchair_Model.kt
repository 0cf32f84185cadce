/*
 * Defines the Room row stored in WheelChairEntity, keyed by an integer id that the DAO's update
 * matches on. Its columns form two groups of three-field checks, each made of a status string, a
 * photo URL and a remark, and every column is non-null.
 */
package com.torlaria.nhaonsite.Database.WheelchairsDataBase

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.jetbrains.annotations.NotNull

/**
 * Photo URL properties are var, so they can be reassigned on an existing instance, while every
 * other column is read-only; changing those needs copy().
 */
@Entity(tableName = "WheelChairEntity")
data class Wheelchair_Model (
    @NotNull
    @PrimaryKey
    val id: Int,
    @ColumnInfo(name = "is_whlchr_avl_wt_strap_prot_fclty") val is_whlchr_avl_wt_strap_prot_fclty: String,
    @ColumnInfo(name = "wheellchr_photo_url") var wheellchr_photo_url: String,
    @ColumnInfo(name = "wheellchr_remark") val wheellchr_remark: String,
    @ColumnInfo(name = "is_whlchr_cln_oprtnl_cond_wt_aligned_whl") val is_whlchr_cln_oprtnl_cond_wt_aligned_whl: String,
    @ColumnInfo(name = "whlchr_clean_oprtnl_condition_url") var whlchr_clean_oprtnl_condition_url: String,
    @ColumnInfo(name = "whlchr_clean_oprtnl_condition_remark") val whlchr_clean_oprtnl_condition_remark: String,

    @ColumnInfo(name = "is_strt_avl_wt_strap_prt_facility") val is_strt_avl_wt_strap_prt_facility: String,
    @ColumnInfo(name = "strt_photo_url") var strt_photo_url: String,
    @ColumnInfo(name = "strt_remark") val strt_remark: String,
    @ColumnInfo(name = "is_strt_trly_cln_oprtn_condt_wt_algn_whls") val is_strt_trly_cln_oprtn_condt_wt_algn_whls: String,
    @ColumnInfo(name = "strt_trolley_cln_oprtn_condt_url") var strt_trolley_cln_oprtn_condt_url: String,
    @ColumnInfo(name = "strt_trolley_cln_oprtn_condt_remark") val strt_trolley_cln_oprtn_condt_remark: String

)
