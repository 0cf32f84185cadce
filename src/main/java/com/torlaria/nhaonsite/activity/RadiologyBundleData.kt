/*
 * Holds compile-time string keys for a bundle carrying a local id, paired remark and image
 * entries, and radiology status flags.
 */
package com.torlaria.nhaonsite.activity

object RadiologyBundleData {
    // BUNDLE KEY
    const val local_id = "local_id"

    /**
     * Remark and image keys come in pairs numbered 2 through 7, with no pair numbered 1.
     */
    const val remark2 = "remark2"
    const val image2 = "image2"

    const val remark3 = "remark3"
    const val image3 = "image3"

    const val remark4 = "remark4"
    const val image4 = "image4"

    const val remark5 = "remark5"
    const val image5 = "image5"

    const val remark6 = "remark6"
    const val image6 = "image6"

    const val remark7 = "remark7"
    const val image7 = "image7"

    /**
     * These values are not identical to their constant names, so bundle writers and readers must
     * both use these constants.
     */
    const val rad_serv_dept_status ="rad_serv_dept_status  "
    const val chk_aerb_radtn_hzrd_sign_dsply_status = "chk_aerb_radtn_hzrd_sign_dsply_status   "
    const val has_hosp_prvd_tld_bdg_status = "has_hosp_prvd_tld_bdg_status   "
    const val are_stff_prvd_lead_prtctn_dvc_status = "are_stff_prvd_lead_prtctn_dvc_status   "
    const val whthr_statry_ntc_pc_pndt_act_status = "whthr_statry_ntc_pc_pndt_act_status    "
    const val does_hos_hs_prv_ecg_srvc_status = "does_hos_hs_prv_ecg_srvc_status   "
    const val is_bio_hzrd_sign_dsply_status = "is_bio_hzrd_sign_dsply_status   "
}
