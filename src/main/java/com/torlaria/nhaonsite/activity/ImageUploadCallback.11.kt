package com.torlaria.nhaonsite.activity

import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles one photo upload; from picks which live list gets the returned message. Success sets
 * check to 1 and failure to 0, each before latch is counted down, so the waiter reads the result
 * once released.
 */
class ImageUploadCallback(private val activity: OpdActivity, private val from: String) :
    Callback<ImageUploadResponse> {

    override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
        activity.check = 0
        activity.latch!!.countDown()
    }

    override fun onResponse(call: Call<ImageUploadResponse>, response: Response<ImageUploadResponse>) {
        // Tested before isSuccessful, so an Unauthorized reply logs out on the UI thread rather
        // than counting as a failed upload.
        if (response.message().equals("Unauthorized", ignoreCase = true)) {
            activity.runOnUiThread { activity.logout_token() }
        } else if (response.isSuccessful && response.body()!!.isSuccess) {
            // A from value matching no case adds nothing but still counts as success below.
            when {
                from.equals(
                    "screen_curtains",
                    ignoreCase = true
                ) -> activity.screen_curtains_list_live.add(response.body()!!.message)
                from.equals(
                    "availability_functional_equipment",
                    ignoreCase = true
                ) -> activity.availability_functional_equipment_list_live.add(response.body()!!.message)
                from.equals(
                    "user_charges",
                    ignoreCase = true
                ) -> activity.user_charges_list_live.add(response.body()!!.message)
                from.equals(
                    "point_of_waste",
                    ignoreCase = true
                ) -> activity.point_of_waste_list_live.add(response.body()!!.message)
                from.equals(
                    "segregation_handling",
                    ignoreCase = true
                ) -> activity.segregation_handling_list_live.add(response.body()!!.message)
                from.equals(
                    "care_areas",
                    ignoreCase = true
                ) -> activity.care_areas_list_live.add(response.body()!!.message)
                from.equals(
                    "wash_basin_available",
                    ignoreCase = true
                ) -> activity.wash_basin_available_list_live.add(response.body()!!.message)
                from.equals(
                    "alcohol_hand_rub",
                    ignoreCase = true
                ) -> activity.alcohol_hand_rub_list_live.add(response.body()!!.message)
                from.equals(
                    "use_for_washing",
                    ignoreCase = true
                ) -> activity.use_for_washing_list_live.add(response.body()!!.message)
                from.equals(
                    "hand_hygiene",
                    ignoreCase = true
                ) -> activity.hand_hygiene_list_live.add(response.body()!!.message)
            }
            activity.runOnUiThread { activity.updateProgress(activity.progressPercent) }
            // Set before countDown so the released waiter sees this upload's result.
            activity.check = 1
            activity.latch!!.countDown()
        } else {
            activity.check = 0
            activity.latch!!.countDown()
        }
    }
}
