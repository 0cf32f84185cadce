package com.torlaria.nhaonsite.activity

import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports an image upload back to the activity through check (1 on success, 0 on failure) and a
 * countdown of latch.
 */
internal class ImageUploadCallback(
    private val activity: MedicineStrorageActivity,
    private val from: String
) : Callback<ImageUploadResponse> {

    override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
        activity.check = 0
        activity.latch!!.countDown()
    }

    override fun onResponse(
        call: Call<ImageUploadResponse>,
        response: Response<ImageUploadResponse>
    ) {
        when {
            // This is checked before isSuccessful, by matching the status message text while
            // ignoring case. Logout runs on the UI thread.
            response.message().equals("Unauthorized", true) ->
                activity.runOnUiThread { activity.logout_token() }
            response.isSuccessful ->
                if (response.body()!!.isSuccess) {
                    // store the uploaded image path in the list of the matching question
                    when {
                        // A successful body's message is kept as the stored image path. A from
                        // that matches no question adds nothing but still counts as success.
                        from.equals("drugs_stored", true) ->
                            activity.drugs_stored_list_live.add(response.body()!!.message)
                        from.equals("laws_and_regulations", true) ->
                            activity.laws_and_regulations_list_live.add(response.body()!!.message)
                        from.equals("strength_and_frequency", true) ->
                            activity.strength_and_frequency_list_live.add(response.body()!!.message)
                        from.equals("inventory_management", true) ->
                            activity.inventory_management_list_live.add(response.body()!!.message)
                        from.equals("narcotic_medicines", true) ->
                            activity.narcotic_medicines_list_live.add(response.body()!!.message)
                        from.equals("high_risk_drugs", true) ->
                            activity.high_risk_drugs_list_live.add(response.body()!!.message)
                    }
                    activity.runOnUiThread {
                        activity.updateProgress(activity.progressPercent)
                    }
                    // check is set before countDown so that a thread returning from await reads
                    // this result.
                    activity.check = 1
                    activity.latch!!.countDown()
                } else {
                    activity.check = 0
                    activity.latch!!.countDown()
                }
            else -> {
                activity.check = 0
                activity.latch!!.countDown()
            }
        }
    }
}
