package com.torlaria.nhaonsite.activity

import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports one image upload back to the activity: check becomes 1 on success and 0 otherwise, and
 * latch is counted down so a waiting thread can go on.
 */
class ImageUploadCallback(private val activity: Wheelchairs_StretchersActivity, private val from: String) : Callback<ImageUploadResponse> {
    override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
        activity.check=0
        activity.latch!!.countDown()
    }

    override fun onResponse(call: Call<ImageUploadResponse>, response: Response<ImageUploadResponse>) {
        if (response.message().equals("Unauthorized",true)){
            activity.runOnUiThread{
                activity.logout_token()
            }
        }
        else{
            if (response.isSuccessful) {
                if (response.body()!!.isSuccess) {

                    // The value of from picks which live list gets the returned message. Any other
                    // value adds nothing but still counts as success.
                    if (from.equals("wheelchair_available", true)) {
                        activity.wheelchair_available_list_live.add(response.body()!!.message)
                    } else if (from.equals("wheelchair_clean", true)) {
                        activity.wheelchair_clean_list_live.add(response.body()!!.message)
                    } else if (from.equals("stretcher_available", true)) {
                        activity.stretcher_available_list_live.add(response.body()!!.message)
                    } else if (from.equals("stretcher_clean", true)) {
                        activity.stretcher_clean_list_live.add(response.body()!!.message)
                    }
                    activity.runOnUiThread {
                        activity.updateProgress(activity.progressPercent)
                    }
                    activity.check=1

                    activity.latch!!.countDown()
                } else {
                    activity.check=0
                    // Each non-Unauthorized outcome counts down exactly once, or the waiting
                    // thread stays blocked.
                    activity.latch!!.countDown()
                }

            } else {
                activity.check=0
                activity.latch!!.countDown()
            }
        }

    }
}
