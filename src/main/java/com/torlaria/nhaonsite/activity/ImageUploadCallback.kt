package com.torlaria.nhaonsite.activity

import android.content.Intent
import android.widget.Toast
import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import com.torlaria.nhaonsite.util.AppConstant
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports an upload's outcome through check (1 success, 0 failure), followed by a latch countDown.
 */
class ImageUploadCallback(private val activity: AbpmjayActivity, private val from: String) : Callback<ImageUploadResponse> {

    override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
        // check is written before countDown so the thread waiting on the latch sees it.
        activity.check = 0
        activity.latch!!.countDown()
    }

    override fun onResponse(call: Call<ImageUploadResponse>, response: Response<ImageUploadResponse>) {
        // Matches the HTTP status message text, not the status code.
        if (response.message().equals("Unauthorized", ignoreCase = true)) {
            activity.runOnUiThread {
                // The token is cleared before the login screen starts.
                activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")

                val intent = Intent(activity, LoginActivity::class.java).apply {
                    // CLEAR_TASK together with NEW_TASK drops the existing back stack.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                activity.startActivity(intent)
                activity.finish()

                Toast.makeText(activity, AppConstant.login_sttaus, Toast.LENGTH_LONG).show()
            }

        } else if (response.isSuccessful) {

            // Throws if a successful response has no body.
            if (response.body()!!.isSuccess) {

                activity.runOnUiThread { activity.updateProgress(activity.progressPercent) }

                // from picks which list receives the returned message; an unmatched value adds
                // nothing yet still counts as success.
                if (from.equals("is_sgnge_fr_no_usr_chrg", ignoreCase = true)) {
                    activity.is_sgnge_fr_no_usr_chrg_list_live.add(response.body()!!.message)
                } else if (from.equals("ar_scp_srvc_rgstr_apmjay_dspl_prom_plc", ignoreCase = true)) {
                    activity.ar_scp_srvc_rgstr_apmjay_dspl_prom_plc_list_live.add(response.body()!!.message)
                } else if (from.equals("ar_scp_srvc_rgstr_apmjay_dspl_biling", ignoreCase = true)) {
                    activity.ar_scp_srvc_rgstr_apmjay_dspl_biling_list_live.add(response.body()!!.message)
                } else if (from.equals("hs_abpmj_spec_iec_nr_hosp_ent", ignoreCase = true)) {
                    activity.hs_abpmj_spec_iec_nr_hosp_ent_list_live.add(response.body()!!.message)
                } else if (from.equals("ds_kiosk_hs_iec_pert_abpmj", ignoreCase = true)) {
                    activity.ds_kiosk_hs_iec_pert_abpmj_list_live.add(response.body()!!.message)
                } else if (from.equals("is_ded_kiosk_fr_abpmj", ignoreCase = true)) {
                    activity.is_ded_kiosk_fr_abpmj_list_live.add(response.body()!!.message)
                } else if (from.equals("is_kiosk_mand_by_pmam", ignoreCase = true)) {
                    activity.is_kiosk_mand_by_pmam_list_live.add(response.body()!!.message)
                }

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
