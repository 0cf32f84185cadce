/*
 * Holds the fixed string keys for one general record: an id, text fields, photo fields, a location
 * field and local photo keys. Each value equals its constant's name.
 */
package com.torlaria.nhaonsite.activity

object GeneralBundleData {
    const val local_id = "local_id"
    const val photo_frnt_fc_hosp_bldng = "photo_frnt_fc_hosp_bldng"
    const val selfie_assr_frn_hosp = "selfie_assr_frn_hosp"
    const val name_of_assr = "name_of_assr"
    const val add_of_hosp = "add_of_hosp"
    const val cnt_numb = "cnt_numb"
    const val name_of_hosp = "name_of_hosp"
    const val name_of_auth_persn = "name_of_auth_persn"
    const val desgn_of_auth_prsn = "desgn_of_auth_prsn"
    const val photo_auth_prsn = "photo_auth_prsn"
    const val mark_location = "mark_location"
    /**
     * Each _local key is one of the three photo keys plus a _local suffix, so each photo gets a
     * second, separate entry.
     */
    const val photo_frnt_fc_hosp_bldng_local = "photo_frnt_fc_hosp_bldng_local"
    const val selfie_assr_frn_hosp_local = "selfie_assr_frn_hosp_local"
    const val photo_auth_prsn_local = "photo_auth_prsn_local"
}
