package com.torlaria.nhaonsite.activity

import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback for one image upload. Apart from the Unauthorized branch, every outcome sets
 * activity.check and counts activity.latch down once.
 */
class ImageUploadCallback(
    private val activity: IpdActivity,
    private val from: String
) : Callback<ImageUploadResponse> {

    /**
     * A transport failure is reported as check = 0 and the latch is still released, so the waiting
     * thread does not block on it.
     */
    override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
        activity.check = 0
        activity.latch!!.countDown()
    }

    override fun onResponse(
        call: Call<ImageUploadResponse>,
        response: Response<ImageUploadResponse>
    ) {

        // This is tested before isSuccessful, so an Unauthorized reply always logs the user out,
        // whatever its status code.
        if (response.message().equals("Unauthorized", ignoreCase = true)) {
            activity.runOnUiThread {
                activity.logout_token()
            }
        } else if (response.isSuccessful) {
            // A successful response is assumed to have a body; a null body throws here.
            val uploadResponse = response.body()!!
            if (uploadResponse.isSuccess) {
                // from picks the list that receives the server's message. An unmatched value adds
                // nothing but is still counted as success.
                when {
                    from.equals("ipd_screen_curtains", ignoreCase = true) -> {
                        activity.ipd_screen_curtains_list_live.add(response.body()!!.message)
                    }
                    from.equals("ipd_colour_coded", ignoreCase = true) -> {
                        activity.ipd_colour_coded_list_live.add(response.body()!!.message)
                    }
                    from.equals("ipd_biomedical_waste", ignoreCase = true) -> {
                        activity.ipd_biomedical_waste_list_live.add(response.body()!!.message)
                    }
                    from.equals("ipd_well_lit", ignoreCase = true) -> {
                        activity.ipd_well_lit_list_live.add(response.body()!!.message)
                    }
                    from.equals("ipd_wash_basin", ignoreCase = true) -> {
                        activity.ipd_wash_basin_list_live.add(response.body()!!.message)
                    }
                    from.equals("ipd_alcohol_based", ignoreCase = true) -> {
                        activity.ipd_alcohol_based_list_live.add(response.body()!!.message)
                    }
                    from.equals("ipd_washing_hands", ignoreCase = true) -> {
                        activity.ipd_washing_hands_list_live.add(response.body()!!.message)
                    }
                    from.equals("ipd_washing_instructions", ignoreCase = true) -> {
                        activity.ipd_washing_instructions_list_live.add(response.body()!!.message)
                    }
                }
                // The progress view is only touched on the UI thread.
                activity.runOnUiThread {
                    activity.updateProgress(activity.progressPercent)
                }
                // check is set before countDown so the released thread reads this result.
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
