package com.torlaria.nhaonsite.activity

import android.content.Intent
import android.widget.Toast
import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import com.torlaria.nhaonsite.util.AppConstant
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles upload responses for general data images.
 *
 * Maps image paths based on the [from] key.
 * Triggers UI progress updates and stores remote paths.
 */
class ImageUploadCallback(
    private val activity: GeneralActivity,
    private val from: String
) : Callback<ImageUploadResponse> {

    /**
     * Every failure path sets check to 0 and counts down the latch, so a thread waiting on the
     * latch is released and can read the result.
     */
    override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
        activity.check = 0
        activity.latch!!.countDown()
    }

    override fun onResponse(call: Call<ImageUploadResponse>, response: Response<ImageUploadResponse>) {
        if (response.message().equals("Unauthorized", ignoreCase = true)) {
            activity.runOnUiThread {
                activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")
                val it = Intent(activity, LoginActivity::class.java)
                // CLEAR_TASK together with NEW_TASK clears the back stack, so login becomes the
                // only screen after the token is cleared.
                it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(it)
                activity.finish()
                Toast.makeText(activity, AppConstant.login_sttaus, Toast.LENGTH_LONG).show()
            }
        } else {
            if (response.isSuccessful) {
                if (response.body()!!.isSuccess) {
                    // Keys match ignoring case. An unknown key stores no URL but still counts as
                    // success.
                    when {
                        from.equals("selfie_front_hosp", ignoreCase = true) ->
                            activity.selfie_front_hosp_url = response.body()!!.message
                        from.equals("hosp_board", ignoreCase = true) ->
                            activity.hosp_board_url = response.body()!!.message
                        from.equals("auth_person", ignoreCase = true) ->
                            activity.auth_person_url = response.body()!!.message
                        from.equals("front_face_hosp", ignoreCase = true) ->
                            activity.front_face_hosp_url = response.body()!!.message
                        from.equals("back_view_hosp", ignoreCase = true) ->
                            activity.back_view_hosp_url = response.body()!!.message
                        from.equals("side_face_hosp", ignoreCase = true) ->
                            activity.side_face_hosp_url = response.body()!!.message
                        from.equals("side_face_hosp_2nd", ignoreCase = true) ->
                            activity.side_face_hosp_2nd_url = response.body()!!.message
                    }
                    // The progress update is posted to the UI thread. The returned message is kept
                    // as the remote path.
                    activity.runOnUiThread { activity.updateProgress(activity.progressPercent) }
                    // check is set before countDown so the waiting thread reads this upload's
                    // result once released.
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
}
