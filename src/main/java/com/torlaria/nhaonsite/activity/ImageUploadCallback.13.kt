package com.torlaria.nhaonsite.activity

import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Callback class for handling image upload response
class ImageUploadCallback(private val activity: RadiologyActivity, private val from: String) : Callback<ImageUploadResponse> {
    // Handle failure response
    override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
        // Set check status to 0 and countdown latch
        activity.check = 0
        // Every outcome sets check before counting down, so a thread waiting on the latch reads
        // check to learn whether the upload succeeded.
        activity.latch!!.countDown()
    }

    // Handle successful response
    override fun onResponse(call: Call<ImageUploadResponse>, response: Response<ImageUploadResponse>) {
        // Check for unauthorized response
        if (response.message().equals("Unauthorized", ignoreCase = true)) {
            activity.dismissProgress()
            // The logout is posted with runOnUiThread so it runs on the UI thread. This branch
            // sets neither check nor the latch.
            activity.runOnUiThread { activity.logout_token() }
        } else if (response.isSuccessful) { // Check for successful response
            // A successful response with an empty body throws here.
            if (response.body()!!.isSuccess) { // Check for success in body
                // Add the response message to the list matching the 'from' parameter
                if (from.equals("rad_serv_dept", ignoreCase = true)) {
                    // The from value picks which list receives the returned message. A from value
                    // that matches none of these still counts as success, so check becomes 1.
                    activity.rad_serv_dept_list_live.add(response.body()!!.message)
                } else if (from.equals("whthr_statry_ntc_pc_pndt_act", ignoreCase = true)) {
                    activity.whthr_statry_ntc_pc_pndt_act_list_live.add(response.body()!!.message)
                } else if (from.equals("chk_aerb_radtn_hzrd_sign_dsply", ignoreCase = true)) {
                    activity.chk_aerb_radtn_hzrd_sign_dsply_list_live.add(response.body()!!.message)
                } else if (from.equals("is_bio_hzrd_sign_dsply", ignoreCase = true)) {
                    activity.is_bio_hzrd_sign_dsply_list_live.add(response.body()!!.message)
                } else if (from.equals("has_hosp_prvd_tld_bdg", ignoreCase = true)) {
                    activity.has_hosp_prvd_tld_bdg_list_live.add(response.body()!!.message)
                } else if (from.equals("are_stff_prvd_lead_prtctn_dvc", ignoreCase = true)) {
                    activity.are_stff_prvd_lead_prtctn_dvc_list_live.add(response.body()!!.message)
                } else if (from.equals("does_hos_hs_prv_ecg_srvc", ignoreCase = true)) {
                    activity.does_hos_hs_prv_ecg_srvc_list_live.add(response.body()!!.message)
                }

                // The progress update is posted before the countdown, so it may run after the
                // waiting thread resumes.
                activity.runOnUiThread { activity.updateProgress(activity.progressPercent) }
                // Set check status to 1 and countdown latch
                activity.check = 1
                activity.latch!!.countDown()
            } else {
                // Set check status to 0 and countdown latch
                activity.check = 0
                activity.latch!!.countDown()
            }
        } else {
            // Set check status to 0 and countdown latch
            activity.check = 0
            activity.latch!!.countDown()
        }
    }
}
