/*
 * Handles the Retrofit reply to one image upload, where from names the checklist section that the
 * image was taken for. The response is checked in order: a 401 status, then a 2xx status, then the
 * isSuccess flag in the body. Only a 2xx reply whose body reports success sets check to 1, and
 * only that path adds the returned message to the section's live list and posts a progress
 * refresh. Every path writes check before latch.countDown(), so a thread waiting in await() reads
 * the finished value. The activity's latch must therefore exist before the call is enqueued.
 */
package com.torlaria.nhaonsite.activity

import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles one image upload. Every outcome sets check and counts down latch once, so a waiting
 * thread can read the result.
 */
class IcuActivityImageUploadCallback(
    private val activity: IcuActivity,
    private val from: String?
) : Callback<ImageUploadResponse?> {
    /**
     * Network and conversion errors land here. They are recorded as a failure, with no retry.
     */
    override fun onFailure(
        call: Call<ImageUploadResponse?>,
        t: Throwable
    ) {
        activity.check = 0
        activity.latch!!.countDown()
    }

    override fun onResponse(
        call: Call<ImageUploadResponse?>,
        response: Response<ImageUploadResponse?>
    ) {
        // Compares the HTTP status code against 401; an Unauthorized reply logs out
        // rather than recording a result.
        if (response.code() == 401) {
            // The logout runs through runOnUiThread, and this thread still releases the waiter
            // with a failure.
            activity.runOnUiThread { activity.logout_token() }
            activity.check = 0
            activity.latch!!.countDown()
        } else if (response.isSuccessful) {
            // A 2xx reply whose body reports isSuccess false is handled the same way as a failed
            // upload, in the else branch below.
            if (response.body()!!.isSuccess) {
                // The returned image reference goes to the list of the section it was taken for
                if (from.equals("flooring_slippery", ignoreCase = true)) {
                    activity.flooring_slippery_list_live.add(response.body()!!.message)
                } else if (from.equals("intact_sealed", ignoreCase = true)) {
                    activity.intact_sealed_list_live.add(response.body()!!.message)
                } else if (from.equals("icu_conditioners_heaters", ignoreCase = true)) {
                    activity.icu_conditioners_heaters_list_live.add(response.body()!!.message)
                } else if (from.equals("staff_present", ignoreCase = true)) {
                    activity.staff_present_list_live.add(response.body()!!.message)
                } else if (from.equals("critical_care", ignoreCase = true)) {
                    activity.critical_care_list_live.add(response.body()!!.message)
                } else if (from.equals("icu_isolation_facility", ignoreCase = true)) {
                    activity.icu_isolation_facility_list_live.add(response.body()!!.message)
                } else if (from.equals("icu_nurse_call", ignoreCase = true)) {
                    activity.icu_nurse_call_list_live.add(response.body()!!.message)
                } else if (from.equals("icu_colour_coded", ignoreCase = true)) {
                    activity.icu_colour_coded_list_live.add(response.body()!!.message)
                } else if (from.equals("icu_biomedical_waste", ignoreCase = true)) {
                    activity.icu_biomedical_waste_list_live.add(response.body()!!.message)
                } else if (from.equals("icu_patient_care", ignoreCase = true)) {
                    activity.icu_patient_care_list_live.add(response.body()!!.message)
                } else if (from.equals("icu_antiseptic_dispenser", ignoreCase = true)) {
                    activity.icu_antiseptic_dispenser_list_live.add(response.body()!!.message)
                } else if (from.equals("icu_hand_rub_available", ignoreCase = true)) {
                    activity.icu_hand_rub_available_list_live.add(response.body()!!.message)
                } else if (from.equals("icu_washing_hands", ignoreCase = true)) {
                    activity.icu_washing_hands_list_live.add(response.body()!!.message)
                } else if (from.equals("icu_hand_washing_instructions", ignoreCase = true)) {
                    activity.icu_hand_washing_instructions_list_live.add(response.body()!!.message)
                }
                // The callback does not change progressPercent; it only shows the activity's
                // current value.
                activity.runOnUiThread { activity.updateProgress(activity.progressPercent) }
                activity.check = 1
                activity.latch!!.countDown()
            } else {
                activity.check = 0
                activity.latch!!.countDown()
            }
        } else {
            // Covers any non-2xx status other than 401, such as 500.
            activity.check = 0
            activity.latch!!.countDown()
        }
    }
}
