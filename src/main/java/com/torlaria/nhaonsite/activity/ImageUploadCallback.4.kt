package com.torlaria.nhaonsite.activity

import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Adds the uploaded image path to the list named by `from`, sets `check` and releases the activity's latch.
 class ImageUploadCallback(
    private val activity: EmergencyDepartmentActivity,
    private val from: String
) : Callback<ImageUploadResponse> {

    /**
     * A failed call still counts the latch down, with check 0, so the waiting thread is released
     * rather than left blocked.
     */
    override fun onFailure(call: Call<ImageUploadResponse?>, t: Throwable) {
        activity.check = 0
        activity.latch!!.countDown()
    }

    override fun onResponse(
        call: Call<ImageUploadResponse?>,
        response: Response<ImageUploadResponse?>
    ) {
        when {
            // This is tested before isSuccessful, and this branch changes neither check nor the
            // latch.
            response.message().equals("Unauthorized", ignoreCase = true) -> {
                activity.runOnUiThread(Runnable { activity.logout_token() })
            }
            response.isSuccessful -> {
                // The body()!! throws if a successful response has no body.
                if (response.body()!!.isSuccess) {
                    // The name in from is matched ignoring case. A name that matches nothing adds
                    // no path, but still sets check to 1 and releases the latch.
                    if (from.equals("available_displayed", ignoreCase = true)) {
                        activity.available_displayed_list_live.add(response.body()!!.message)
                    } else if (from.equals("nurse_call_facility", ignoreCase = true)) {
                        activity.nurse_call_facility_list_live.add(response.body()!!.message)
                    } else if (from.equals("medical_officer", ignoreCase = true)) {
                        activity.medical_officer_list_live.add(response.body()!!.message)
                    } else if (from.equals("transfer_referral", ignoreCase = true)) {
                        activity.transfer_referral_list_live.add(response.body()!!.message)
                    } else if (from.equals("preventing_infections", ignoreCase = true)) {
                        activity.preventing_infections_list_live.add(response.body()!!.message)
                    } else if (from.equals("cpr_algorithm", ignoreCase = true)) {
                        activity.cpr_algorithm_list_live.add(response.body()!!.message)
                    } else if (from.equals("list_of_user", ignoreCase = true)) {
                        activity.list_of_user_list_live.add(response.body()!!.message)
                    } else if (from.equals("receiving_triage", ignoreCase = true)) {
                        activity.receiving_triage_list_live.add(response.body()!!.message)
                    } else if (from.equals("corridor_to_emergency", ignoreCase = true)) {
                        activity.corridor_to_emergency_list_live.add(response.body()!!.message)
                    } else if (from.equals("waste_generation", ignoreCase = true)) {
                        activity.waste_generation_list_live.add(response.body()!!.message)
                    } else if (from.equals("biomedical_waste", ignoreCase = true)) {
                        activity.biomedical_waste_list_live.add(response.body()!!.message)
                    } else if (from.equals("areas_well_lit", ignoreCase = true)) {
                        activity.areas_well_lit_list_live.add(response.body()!!.message)
                    } else if (from.equals("antiseptic_with_dispenser", ignoreCase = true)) {
                        activity.antiseptic_with_dispenser_list_live.add(response.body()!!.message)
                    } else if (from.equals("alcohol_based", ignoreCase = true)) {
                        activity.alcohol_based_list_live.add(response.body()!!.message)
                    } else if (from.equals("washing_hands", ignoreCase = true)) {
                        activity.washing_hands_list_live.add(response.body()!!.message)
                    } else if (from.equals("washing_instructions", ignoreCase = true)) {
                        activity.washing_instructions_list_live.add(response.body()!!.message)
                    }
                    activity.runOnUiThread(Runnable { activity.updateProgress(activity.progressPercent) })
                    // check is set before countDown so the released waiter reads this upload's
                    // result.
                    activity.check = 1
                    activity.latch!!.countDown()
                } else {
                    // The server answered but reported isSuccess false, so this counts as a failed
                    // upload.
                    activity.check = 0
                    activity.latch!!.countDown()
                }
            }
            else -> {
                // Covers any unsuccessful response whose message is not "Unauthorized".
                activity.check = 0
                activity.latch!!.countDown()
            }
        }
    }
}
