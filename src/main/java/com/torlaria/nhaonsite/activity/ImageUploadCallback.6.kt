package com.torlaria.nhaonsite.activity

import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports one image upload to a waiting thread. check holds 1 for success and 0 otherwise, and
 * latch is counted down once. from picks the question list that receives the returned reference.
 */
class ImageUploadCallback internal constructor(private val activity: HospitalPremisesIndoorActivity, private val from: String) :
    Callback<ImageUploadResponse?> {
    override fun onFailure(call: Call<ImageUploadResponse?>, t: Throwable) {
        // Network or conversion failure counts as a failed upload. check is set before countDown
        // so the released thread reads the result.
        activity.check = 0
        activity.latch!!.countDown()
    }

    override fun onResponse(
        call: Call<ImageUploadResponse?>,
        response: Response<ImageUploadResponse?>
    ) {
        // Matched on the HTTP reason phrase, ignoring case. This branch sets neither check nor
        // latch.
        if (response.message().equals("Unauthorized", ignoreCase = true)) {
            activity.runOnUiThread { activity.logout_token() }
        } else if (response.isSuccessful && response.body()!!.isSuccess) {
            // Store the uploaded image reference in the list matching the question it belongs to
            if (from.equals("plastered_painted", ignoreCase = true)) {
                activity.plastered_painted_list_live.add(response.body()!!.message)
            } else if (from.equals("wire_meshwork", ignoreCase = true)) {
                activity.wire_meshwork_list_live.add(response.body()!!.message)
            } else if (from.equals("latches", ignoreCase = true)) {
                activity.latches_list_live.add(response.body()!!.message)
            } else if (from.equals("implementation_practise", ignoreCase = true)) {
                activity.implementation_practise_list_live.add(response.body()!!.message)
            } else if (from.equals("hospital_walls", ignoreCase = true)) {
                activity.hospital_walls_list_live.add(response.body()!!.message)
            } else if (from.equals("difficult_walk", ignoreCase = true)) {
                activity.difficult_walk_list_live.add(response.body()!!.message)
            } else if (from.equals("water_spill", ignoreCase = true)) {
                activity.water_spill_list_live.add(response.body()!!.message)
            } else if (from.equals("unplastered_surface", ignoreCase = true)) {
                activity.unplastered_surface_list_live.add(response.body()!!.message)
            } else if (from.equals("air_conditioners_maintained", ignoreCase = true)) {
                activity.air_conditioners_maintained_list_live.add(response.body()!!.message)
            } else if (from.equals("fans_air_maintained", ignoreCase = true)) {
                activity.fans_air_maintained_list_live.add(response.body()!!.message)
            } else if (from.equals("food_type", ignoreCase = true)) {
                activity.food_type_list_live.add(response.body()!!.message)
            } else if (from.equals("electrical_wiring_visible", ignoreCase = true)) {
                activity.electrical_wiring_visible_list_live.add(response.body()!!.message)
            } else if (from.equals("cobwebs_bird_nests", ignoreCase = true)) {
                activity.cobwebs_bird_nests_list_live.add(response.body()!!.message)
            }
            // A from value that matches no name stores nothing but still reports success.
            activity.runOnUiThread { activity.updateProgress(activity.progressPercent) }
            activity.check = 1
            activity.latch!!.countDown()
        } else {
            // Both a non-2xx response and a body whose isSuccess is false count as failure.
            activity.check = 0
            activity.latch!!.countDown()
        }
    }
}
