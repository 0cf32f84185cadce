package com.torlaria.nhaonsite.activity

import android.widget.Toast
import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import com.torlaria.nhaonsite.util.AppConstant
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports each image upload's outcome to the waiting thread. check is written before
 * latch.countDown(), so the thread waiting on the latch reads this upload's result.
 */
internal class ImageUploadCallback(
        private val activity: OtActivity,
        private val from: String) : Callback<ImageUploadResponse> {
    override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
        activity.check = 0
        activity.latch!!.countDown()
        activity.runOnUiThread { Toast.makeText(activity, AppConstant.improperNetwork, Toast.LENGTH_LONG).show() }
    }

    override fun onResponse(call: Call<ImageUploadResponse>, response: Response<ImageUploadResponse>) {
        // Compares the HTTP reason phrase, ignoring case. This path only schedules logout on the
        // UI thread.
        if (response.message().equals("Unauthorized", ignoreCase = true)) {
            activity.runOnUiThread( Runnable { activity.logout_token() })
        } else {
            if (response.isSuccessful) {
                // A successful HTTP response whose body has isSuccess false counts as a failed
                // upload. A null body throws here.
                if (response.body()!!.isSuccess) {
                    // the returned message holds the uploaded image reference for the question named by "from"
                    if (from.equals("proper_demarcation", ignoreCase = true)) {
                        activity.proper_demarcation_list_live.add(response.body()!!.message)
                    } else if (from.equals("signage_stating", ignoreCase = true)) {
                        activity.signage_stating_list_live.add(response.body()!!.message)
                    } else if (from.equals("Pre_operative", ignoreCase = true)) {
                        activity.pre_operative_list_live.add(response.body()!!.message)
                    } else if (from.equals("Post_operative", ignoreCase = true)) {
                        activity.post_operative_list_live.add(response.body()!!.message)
                    } else if (from.equals("changing_rooms", ignoreCase = true)) {
                        activity.changing_rooms_list_live.add(response.body()!!.message)
                    } else if (from.equals("attire", ignoreCase = true)) {
                        activity.attire_list_live.add(response.body()!!.message)
                    } else if (from.equals("conditioners_heaters", ignoreCase = true)) {
                        activity.conditioners_heaters_list_live.add(response.body()!!.message)
                    } else if (from.equals("colour_coded_bins", ignoreCase = true)) {
                        activity.colour_coded_bins_list_live.add(response.body()!!.message)
                    } else if (from.equals("segregation_and_handling", ignoreCase = true)) {
                        activity.segregation_and_handling_list_live.add(response.body()!!.message)
                    } else if (from.equals("patient_care", ignoreCase = true)) {
                        activity.patient_care_list_live.add(response.body()!!.message)
                    } else if (from.equals("antiseptic_dispenser", ignoreCase = true)) {
                        activity.antiseptic_dispenser_list_live.add(response.body()!!.message)
                    } else if (from.equals("hand_rub_available", ignoreCase = true)) {
                        activity.hand_rub_available_list_live.add(response.body()!!.message)
                    } else if (from.equals("washing_hands", ignoreCase = true)) {
                        activity.washing_hands_list_live.add(response.body()!!.message)
                    } else if (from.equals("hand_washing_instructions", ignoreCase = true)) {
                        activity.hand_washing_instructions_list_live.add(response.body()!!.message)
                    }
                    // progressPercent is read when the runnable runs on the UI thread, not when it
                    // is posted.
                    activity.runOnUiThread( Runnable { activity.updateProgress(activity.progressPercent) })
                    // Set before the countDown below so the waiter sees 1.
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
