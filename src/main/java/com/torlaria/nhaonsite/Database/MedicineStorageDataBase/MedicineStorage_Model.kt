/*
 * Defines the Room row for the medicineStorageTable table, where six checklist items are each
 * stored as three strings: an answer, a photo URL and a remark.
 */
package com.torlaria.nhaonsite.Database.MedicineStorageDataBase

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "medicineStorageTable")
data class MedicineStorage_Model (

    @PrimaryKey(autoGenerate = true)
    val id: Int,
    var r_look_alike_drgs_stored_sep: String,
    var r_look_alike_drgs_stored_sep_photo_url: String,
    var r_look_alike_drgs_stored_sep_remark: String,

    var is_mdcn_stror_fac_clean: String,
    var is_mdcn_stror_fac_clean_photo_url: String,
    var is_mdcn_stror_fac_clean_remark: String,

    var is_stock_arr_neatly_apha_odr: String,
    var is_stock_arr_neatly_apha_odr_photo_url: String,
    var is_stock_arr_neatly_apha_odr_remark: String,

    var does_drg_store_use_inv_mng_soft: String,
    var does_drg_store_use_inv_mng_soft_photo_url: String,
    var does_drg_store_use_inv_mng_soft_remark: String,

    var r_narcotic_drgs_kept_safely: String,
    var  r_narcotic_drgs_kept_safely_photo_url: String,
    var  r_narcotic_drgs_kept_safely_remark: String,

    var does_pharmacy_hs_list_hg_risk: String,
    var does_pharmacy_hs_list_hg_risk_photo_url: String,
    var does_pharmacy_hs_list_hg_risk_remark: String,

)
