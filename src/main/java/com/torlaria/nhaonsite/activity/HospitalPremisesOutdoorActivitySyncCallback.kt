package com.torlaria.nhaonsite.activity

import android.content.Intent
import android.widget.Toast

import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncResponse

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the sync upload result; saving is cleared on failure, Unauthorized and success, but
 * other unsuccessful responses leave it set.
 */
class HospitalPremisesOutdoorActivitySyncCallback(
    private val activity: HospitalPremisesOutdoorActivity
) : Callback<DataSyncResponse> {

    override fun onFailure(call: Call<DataSyncResponse>, t: Throwable) {
        activity.saving = false
        Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
    }

    override fun onResponse(call: Call<DataSyncResponse>, response: Response<DataSyncResponse>) {
        activity.dismissProgress()

        when {
            response.message().equals("Unauthorized", ignoreCase = true) -> {
                activity.saving = false
                // Nothing is shown to the user for an unauthorized response
                activity.runOnUiThread {
                }
            }
            response.isSuccessful -> {
                activity.saving = false
                // Not awaited: the activity finishes below while this status update may still be
                // running.
                GlobalScope.launch {
                    activity.database!!.AssessmentStatus_DAO().updateAssessmentStatus(activity.syncArrayList())
                }

                // A null body on success throws here.
                Toast.makeText(activity, response.body()!!.message, Toast.LENGTH_LONG).show()
                activity.startActivity(Intent(activity, SectionTabActivity::class.java))
                activity.finish()
            }
        }
    }
}
