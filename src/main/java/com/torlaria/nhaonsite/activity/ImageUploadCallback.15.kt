package com.torlaria.nhaonsite.activity

import com.torlaria.nhaonsite.Database.ImageUploadData.ImageUploadResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback for one image upload. `from` picks the section list that receives the returned
 * message. `check` is 1 for a stored upload and 0 for any failure.
 */
class ImageUploadCallback(private val activity: SupportServicesActivity, private val from: String) :
    Callback<ImageUploadResponse> {
    /**
     * A transport failure counts as a failed upload and releases the waiting thread.
     */
    override fun onFailure(call: Call<ImageUploadResponse>, t: Throwable) {
        activity.check = 0
        activity.latch!!.countDown()
    }

    override fun onResponse(
        call: Call<ImageUploadResponse>,
        response: Response<ImageUploadResponse>
    ) {
        // Unauthorized is matched on the status message, not the code. It only ends the session on
        // the UI thread and leaves `check` and the latch untouched.
        if (response.message().equals("Unauthorized", ignoreCase = true)) {
            activity.runOnUiThread {
                activity.logout_token()
            }
        } else {
            if (response.isSuccessful) {
                if (response.body()!!.isSuccess) {
                    // An unrecognised `from` adds nothing to any list but still counts as a
                    // success below.
                    if (from.equals("laundry", ignoreCase = true)) {
                        activity.laundry_list_live.add(response.body()!!.message)
                    } else if (from.equals("housekeeping", ignoreCase = true)) {
                        activity.housekeeping_list_live.add(response.body()!!.message)
                    } else if (from.equals("dietary", ignoreCase = true)) {
                        activity.dietary_list_live.add(response.body()!!.message)
                    } else if (from.equals("security_service", ignoreCase = true)) {
                        activity.security_service_list_live.add(response.body()!!.message)
                    } else if (from.equals("ambulance", ignoreCase = true)) {
                        activity.ambulance_list_live.add(response.body()!!.message)
                    } else if (from.equals("mortuary", ignoreCase = true)) {
                        activity.mortuary_list_live.add(response.body()!!.message)
                    } else if (from.equals("cssd_rooms", ignoreCase = true)) {
                        activity.cssd_rooms_list_live.add(response.body()!!.message)
                    } else if (from.equals("anaesthesia", ignoreCase = true)) {
                        activity.anaesthesia_list_live.add(response.body()!!.message)
                    } else if (from.equals("labour_room", ignoreCase = true)) {
                        activity.labour_room_list_live.add(response.body()!!.message)
                    } else if (from.equals("hgh_dpndcy_unit", ignoreCase = true)) {
                        activity.hgh_dpndcy_unit_list_live.add(response.body()!!.message)
                    } else if (from.equals("isolation_ward", ignoreCase = true)) {
                        activity.isolation_ward_list_live.add(response.body()!!.message)
                    } else if (from.equals("disinf_agent_aval", ignoreCase = true)) {
                        activity.disinf_agent_aval_list_live.add(response.body()!!.message)
                    } else if (from.equals("mntring_inf_ctrl", ignoreCase = true)) {
                        activity.mntring_inf_ctrl_list_live.add(response.body()!!.message)
                    } else if (from.equals("eltr_staff_use_sfty_gear", ignoreCase = true)) {
                        activity.eltr_staff_use_sfty_gear_list_live.add(response.body()!!.message)
                    } else if (from.equals("avlbl_wtr_tank_hv_lid", ignoreCase = true)) {
                        activity.avlbl_wtr_tank_hv_lid_list_live.add(response.body()!!.message)
                    }
                    // `check` is written before the countdown so the thread released by the latch
                    // reads this result.
                    activity.runOnUiThread { activity.updateProgress(activity.progressPercent) }
                    activity.check = 1
                    activity.latch!!.countDown()
                } else {
                    activity.check = 0
                    activity.latch!!.countDown()
                }
            } else {
                // A non-2xx response other than Unauthorized is treated like a rejected upload.
                activity.check = 0
                activity.latch!!.countDown()
            }
        }
    }
}
