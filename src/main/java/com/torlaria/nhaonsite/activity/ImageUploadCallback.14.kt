package com.torlaria.nhaonsite.activity

import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles one image upload result for SignagesActivity. from names the signage field whose live
 * list gets the returned message. Every outcome except Unauthorized sets check (1 success, 0
 * failure) and then releases one count of activity.latch.
 */
class ImageUploadCallback(
    private val activity: SignagesActivity,
    private val from: String
) :
    Callback<ImageUploadResponse>
{
    override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
        // check is written before countDown, so the thread waiting on the latch sees the value
        // once it is released.
        activity.check = 0
        activity.latch!!.countDown()
    }

    override fun onResponse(call: Call<ImageUploadResponse>, response: Response<ImageUploadResponse>) {
        // An Unauthorized status message, compared ignoring case, logs the user out on the UI
        // thread. This branch sets neither check nor the latch.
        if(response.message().equals("Unauthorized", true)){
            activity.runOnUiThread {
                activity.logout_token()
            }
        }else if(response.isSuccessful) {
            val responseData = response.body()
            // A successful status with a null body throws here. isSuccess false counts as a
            // failure.
            if (responseData!!.isSuccess) {
                // from is matched ignoring case. A value that matches no branch stores nothing but
                // is still reported as success.
                when {
                    //For signage_live
                    (from.equals("hosp_dspl_lst_dpt_insd_its_prms", ignoreCase = true)) -> {
                        activity.hosp_dspl_lst_dpt_insd_its_prms_list_live.add(responseData.message)
                    }
                    (from.equals("lst_dpt_disp_bilingually", ignoreCase = true)) -> {
                        activity.lst_dpt_disp_bilingually_list_live.add(responseData.message)
                    }
                    (from.equals("hosp_dsply_lst_of_doct_alng_wt_dpt", ignoreCase = true)) -> {
                        activity.hosp_dsply_lst_of_doct_alng_wt_dpt_list_live.add(responseData.message)
                    }
                    (from.equals("no_smkng_sign_dspl_within_hosp_prmss", ignoreCase = true)) -> {
                        activity.no_smkng_sign_dspl_within_hosp_prmss_list_live.add(responseData.message)
                    }
                    (from.equals("hosp_clrly_dsply_lst_of_emerg_numb", ignoreCase = true)) -> {
                        activity.hosp_clrly_dsply_lst_of_emerg_numb_list_live.add(responseData.message)
                    }
                    (from.equals("prsnc_of_fire_ext_sign", ignoreCase = true)) -> {
                        activity.prsnc_of_fire_ext_sign_list_live.add(responseData.message)
                    }
                    (from.equals("has_hosp_displ_do_dont_sign_rspct_to_fire", ignoreCase = true)) -> {
                        activity.has_hosp_displ_do_dont_sign_rspct_to_fire_list_live.add(responseData.message)
                    }
                    (from.equals("is_scope_serv_dspl_strtg_loc_of_hosp", ignoreCase = true)) -> {
                        activity.is_scope_serv_dspl_strtg_loc_of_hosp_list_live.add(responseData.message)
                    }
                    (from.equals("ar_scope_servs_dsply_blngaly", ignoreCase = true)) -> {
                        activity.ar_scope_servs_dsply_blngaly_list_live.add(responseData.message)
                    }

                    (from.equals("has_hosp_dsply_clr_iec_mat_for_patient_rght", ignoreCase = true)) -> {
                        activity.has_hosp_dsply_clr_iec_mat_for_patient_rght_list_live.add(responseData.message)
                    }
                    (from.equals("chk_whthr_dsply_iec_mat_outdt", ignoreCase = true)) -> {
                        activity.chk_whthr_dsply_iec_mat_outdt_list_live.add(responseData.message)
                    }
                    (from.equals("do_sign_dspl_in_hosp_fllw_sim_clr_schm", ignoreCase = true)) -> {
                        activity.do_sign_dspl_in_hosp_fllw_sim_clr_schm_list_live.add(responseData.message)
                    }
                    (from.equals("drctnl_sign_plcd_at_all_rqrd_plc_list_live", ignoreCase = true)) -> {
                        activity.drctnl_sign_plcd_at_all_rqrd_plc_list_live.add(responseData.message)
                    }

                    (from.equals("are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara", ignoreCase = true)) -> {
                        activity.are_dtls_sxual_cmmtt_memb_dsply_in_stff_ara_list_live.add(responseData.message)
                    }
                }
                // The progress view is redrawn on the UI thread with whatever progressPercent
                // holds when the runnable executes.
                activity.runOnUiThread {
                    activity.updateProgress(activity.progressPercent)
                }
                activity.check = 1
                activity.latch!!.countDown()
            } else {
                activity.check = 0
                activity.latch!!.countDown()
            }
        }else {
            activity.check = 0
            activity.latch!!.countDown()
        }
    }
}
