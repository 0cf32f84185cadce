package com.torlaria.nhaonsite.activity

import android.os.Bundle
import android.view.View
import com.torlaria.nhaonsite.Database.RadiologyDataBase.Radiology_Model

class RadiologyActivity : BaseActivity(), View.OnClickListener {

    private var local_id=0

    // Builds a Radiology_Model from the values stored in a Bundle.
    private fun getModelData(bun:Bundle) : Radiology_Model {

        val local_id=local_id


        val rad_serv_dept_status=bun.getString("rad_serv_dept_status  ","")

        // Slot 1 is never read from the Bundle, so its image and remark are always empty strings.
        val remark1=""
        val image1=""
        val whthr_statry_ntc_pc_pndt_act_status=bun.getString("whthr_statry_ntc_pc_pndt_act_status    ","")

        // A missing key returns the "" default, so none of these lookups yields null.
        val image2=bun.getString("image2","")

        val remark2=bun.getString("remark2","")

        val chk_aerb_radtn_hzrd_sign_dsply_status=bun.getString("chk_aerb_radtn_hzrd_sign_dsply_status   ","")

        val image3=bun.getString("image3","")

        val remark3=bun.getString("remark3","")

        val is_bio_hzrd_sign_dsply_status=bun.getString("is_bio_hzrd_sign_dsply_status   ","")

        val image4=bun.getString("image4","")
        val remark4=bun.getString("remark4","")
        val has_hosp_prvd_tld_bdg_status=bun.getString("has_hosp_prvd_tld_bdg_status   ","")

        val image5=bun.getString("image5","")

        val remark5=bun.getString("remark5","")
        val are_stff_prvd_lead_prtctn_dvc_status=bun.getString("are_stff_prvd_lead_prtctn_dvc_status   ","")

        val image6=bun.getString("image6","")
        val remark6=bun.getString("remark6","")
        val does_hos_hs_prv_ecg_srvc_status=bun.getString("does_hos_hs_prv_ecg_srvc_status   ","")
        val image7=bun.getString("image7","")
        val remark7=bun.getString("remark7","")


        // Arguments are positional: each status is followed by its image, then its remark. Keep
        // this order matching the Radiology_Model constructor rather than the declaration order
        // above, where remark1 comes before image1.
        return Radiology_Model(
            local_id,
            rad_serv_dept_status,
            image1,
            remark1,
            whthr_statry_ntc_pc_pndt_act_status,
            image2,
            remark2,
            chk_aerb_radtn_hzrd_sign_dsply_status,
            image3,
            remark3,
            is_bio_hzrd_sign_dsply_status,
            image4,
            remark4,
            has_hosp_prvd_tld_bdg_status,
            image5,
            remark5,
            are_stff_prvd_lead_prtctn_dvc_status,
            image6,
            remark6,
            does_hos_hs_prv_ecg_srvc_status,
            image7,
            remark7
        )
    }

}
