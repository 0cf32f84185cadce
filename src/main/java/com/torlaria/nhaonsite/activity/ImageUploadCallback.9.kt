package com.torlaria.nhaonsite.activity

import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback for one image upload. `from` picks which activity list gets the returned
 * message. Every path except logout counts the latch down once, so the waiting thread is released.
 */
class ImageUploadCallback(private val activity: ManifoldRoomActivity, private val from: String) : Callback<ImageUploadResponse> {

    override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
        // check = 0 tells the thread waiting on the latch that this upload failed.
        activity.check = 0
        activity.latch!!.countDown()
    }

    override fun onResponse(call: Call<ImageUploadResponse>, response: Response<ImageUploadResponse>) {
        // Checked before isSuccessful so an unauthorized reply goes to logout instead of the
        // failure path.
        if (response.message().equals("Unauthorized", true)) {
            activity.runOnUiThread { activity.logout_token() }
        } else if (response.isSuccessful) {
            if (response.body()!!.isSuccess) {
                // Names match case-insensitively. An unknown `from` adds nothing but still counts
                // as success.
                if (from.equals("manifold_room", true)) {
                    activity.manifold_room_list_live.add(response.body()!!.message)
                } else if (from.equals("restricted_entry", true)) {
                    activity.restricted_entry_list_live.add(response.body()!!.message)
                } else if (from.equals("functional_alarm", true)) {
                    activity.functional_alarm_list_live.add(response.body()!!.message)
                } else if (from.equals("operational_guidelines", true)) {
                    activity.operational_guidelines_list_live.add(response.body()!!.message)
                } else if (from.equals("stored_safely", true)) {
                    activity.stored_safely_list_live.add(response.body()!!.message)
                } else if (from.equals("clr_code_fr_gas_pipln", true)) {
                    activity.clr_code_fr_gas_pipln_list_live.add(response.body()!!.message)
                } else if (from.equals("available_Cylinders", true)) {
                    activity.available_Cylinders_list_live.add(response.body()!!.message)
                } else if (from.equals("B_Type_oxygen", true)) {
                    activity.B_Type_oxygen_list_live.add(response.body()!!.message)
                }
                activity.runOnUiThread { activity.updateProgress(activity.progressPercent) }
                // Set before countDown so the waiter reads this upload's result after await
                // returns.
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
