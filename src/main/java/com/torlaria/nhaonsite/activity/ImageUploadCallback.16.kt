package com.torlaria.nhaonsite.activity

import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Counts down the activity's latch on every path except "Unauthorized", so a thread waiting on it
 * learns the upload result through check (1 success, 0 failure).
 */
class ImageUploadCallback (private val activity: WaitingAreaActivity, private val from:String) :
    Callback<ImageUploadResponse> {
    override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
        activity.check=0
        activity.latch!!.countDown()

    }

    override fun onResponse(call: Call<ImageUploadResponse>, response: Response<ImageUploadResponse>) {
        if (response.message().equals("Unauthorized", true)) {
            activity.runOnUiThread(activity::logout_token)
        } else if (response.isSuccessful) {
            if (response.body()!!.isSuccess) {
                // The uploaded image's server path comes back in the message field
                when{
                    // from picks which list gets the returned path; an unmatched value adds
                    // nothing but still counts down.
                    from.equals("reception_inside", true) -> {
                    activity.reception_inside_list_live.add(response.body()!!.message)
                    }
                    from.equals("reception_area", true) -> {
                        activity.reception_area_list_live.add(response.body()!!.message)
                    }
                    from.equals("waiting_area", true) -> {
                        activity.waiting_area_list_live.add(response.body()!!.message)
                    }
                }
                activity.runOnUiThread { activity.updateProgress(activity.progressPercent) }
                // check is set before countDown so the released thread reads this upload's
                // outcome.
                activity.check = 1
                activity.latch!!.countDown()
            }
            else{
                activity.check = 0
                activity.latch!!.countDown()
            }
        }
        else{
            activity.check = 0
            activity.latch!!.countDown()
        }
    }
}
