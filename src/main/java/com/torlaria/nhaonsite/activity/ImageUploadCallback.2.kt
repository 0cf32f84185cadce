package com.torlaria.nhaonsite.activity

import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles one image upload for BloodBankActivity. from names the question the photo belongs to and
 * picks which live list receives the returned message.
 */
internal class ImageUploadCallback(
    private val activity: BloodBankActivity,
    private val from: String
) : Callback<ImageUploadResponse> {

    override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
        activity.check = 0
        activity.latch!!.countDown()
    }

    override fun onResponse(call: Call<ImageUploadResponse>, response: Response<ImageUploadResponse>) {

        // This is checked before isSuccessful. The status message Unauthorized, in any letter
        // case, sends the user to logout_token on the UI thread.
        if (response.message().equals("Unauthorized", ignoreCase = true)) {
            activity.runOnUiThread { activity.logout_token() }
        } else if (response.isSuccessful) {
            if (response.body()!!.isSuccess) {
                // from is compared ignoring case. A value matching none of these adds nothing but
                // still counts as success below.
                if (from.equals("blood_bank", ignoreCase = true)) {
                    activity.blood_bank_list_live.add(response.body()!!.message)
                } else if (from.equals("ddct_samp_coll_room", ignoreCase = true)) {
                    activity.ddct_samp_coll_room_list_live.add(response.body()!!.message)
                } else if (from.equals("bld_bnk_hs_safe_faclty_clct_bld", ignoreCase = true)) {
                    activity.bld_bnk_hs_safe_faclty_clct_bld_list_live.add(response.body()!!.message)
                } else if (from.equals("hosp_dsply_iec_mat_exhbt_info", ignoreCase = true)) {
                    activity.hosp_dsply_iec_mat_exhbt_info_list_live.add(response.body()!!.message)
                } else if (from.equals("chk_bld_bnk_has_adeqt_fun_eqpmt", ignoreCase = true)) {
                    activity.chk_bld_bnk_has_adeqt_fun_eqpmt_list_live.add(response.body()!!.message)
                }


                activity.runOnUiThread { activity.updateProgress(activity.progressPercent) }
                // check is written before countDown, so the thread waiting on latch sees the
                // result once it wakes.
                activity.check = 1
                activity.latch!!.countDown()
            } else {
                activity.check = 0
                activity.latch!!.countDown()
            }
        } else {
            activity.check = 0
            activity.latch!!.countDown()
        }
    }
}
