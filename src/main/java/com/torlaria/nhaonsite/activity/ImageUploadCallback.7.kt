package com.torlaria.nhaonsite.activity

import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Callback class for handling the response of an image upload request
class ImageUploadCallback(
    private val activity: HospitalPremisesOutdoorActivity,
    private val from: String
) : Callback<ImageUploadResponse> {

    // Called when the image upload fails
    override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
        // Set the result before releasing the latch, so the waiting thread reads 0 once it
        // resumes.
        activity.check = 0
        activity.latch!!.countDown()
    }

    // Called when a response is received from the server after image upload
    override fun onResponse(
        call: Call<ImageUploadResponse>,
        response: Response<ImageUploadResponse>
    ) {
        // Checked before isSuccessful: an "Unauthorized" status message triggers logout on the UI
        // thread instead of recording a result.
        if (response.message().equals("Unauthorized", ignoreCase = true)) {
            activity.runOnUiThread { activity.logout_token() }
        } else if (response.isSuccessful) {
            // A successful status with a null body throws here; isSuccess false takes the failure
            // path.
            if (response.body()!!.isSuccess) {
                // The from tag picks which list receives the returned message, ignoring case. An
                // unknown tag adds nothing but is still reported as success below.
                when {
                    from.equals("guard_present", ignoreCase = true) -> activity.guard_present_list_live.add(response.body()!!.message)
                    from.equals("boundary_wall", ignoreCase = true) -> activity.boundary_wall_list_live.add(response.body()!!.message)
                    from.equals("facility_outer", ignoreCase = true) -> activity.facility_outer_list_live.add(response.body()!!.message)
                    from.equals("signage_properly", ignoreCase = true) -> activity.signage_properly_list_live.add(response.body()!!.message)
                    from.equals("no_parking", ignoreCase = true) -> activity.no_parking_list_live.add(response.body()!!.message)
                    from.equals("emergency_area", ignoreCase = true) -> activity.emergency_area_list_live.add(response.body()!!.message)
                    from.equals("parking_ambulance", ignoreCase = true) -> activity.parking_ambulance_list_live.add(response.body()!!.message)
                    from.equals("entry_gate", ignoreCase = true) -> activity.entry_gate_list_live.add(response.body()!!.message)
                    from.equals("ramp_available", ignoreCase = true) -> activity.ramp_available_list_live.add(response.body()!!.message)
                    from.equals("power_available", ignoreCase = true) -> activity.power_available_list_live.add(response.body()!!.message)
                    from.equals("facility_place", ignoreCase = true) -> activity.facility_place_list_live.add(response.body()!!.message)
                    from.equals("transportation_medical", ignoreCase = true) -> activity.transportation_medical_list_live.add(response.body()!!.message)
                    from.equals("closed_drainage", ignoreCase = true) -> activity.closed_drainage_list_live.add(response.body()!!.message)
                    from.equals("stray_animals", ignoreCase = true) -> activity.stray_animals_list_live.add(response.body()!!.message)
                }
                // The progress update is posted to the UI thread, like the logout above.
                activity.runOnUiThread { activity.updateProgress(activity.progressPercent) }
                // 1 marks success. It is set before countDown so the waiter sees it after release.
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
