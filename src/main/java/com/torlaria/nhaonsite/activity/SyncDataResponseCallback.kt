/*
 * Handles the result of a Retrofit data-sync call made for the emergency department screen.
 * onResponse picks one of three outcomes. A 401 clears the stored access token and opens login. A
 * 2xx response updates the local assessment status in the background, shows the server message and
 * opens the section tabs. Any other code shows "failed". Every path, onFailure included, clears
 * the activity's isSaving flag.
 */
package com.torlaria.nhaonsite.activity

import android.content.Context
import android.content.Intent
import android.widget.Toast

import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncResponse
import com.torlaria.nhaonsite.util.AppConstant

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SyncDataResponseCallback(val activity: EmergencyDepartmentActivity) :
    Callback<DataSyncResponse> {
    override fun onResponse(
        call: Call<DataSyncResponse>,
        response: Response<DataSyncResponse>
    ) {
        // Runs before any branch, so the progress dialog closes whatever the status code.
        activity.dismissProgress()
        // Matches the HTTP status code 401, not the reason phrase text, and is
        // checked before isSuccessful.
        if (response.code() == 401) {
            activity.isSaving = false
            activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")
            this@SyncDataResponseCallback.activity.runOnUiThread {
                Toast.makeText(this@SyncDataResponseCallback.activity,"Invalid Web Token", Toast.LENGTH_LONG).show()

                val intent = Intent(this@SyncDataResponseCallback.activity, LoginActivity::class.java)
                this@SyncDataResponseCallback.activity.startActivity(intent)
                this@SyncDataResponseCallback.activity.finish()
            }
        } else if (response.isSuccessful) {
            activity.isSaving = false
            // The launch is not awaited, so the toast and navigation below go ahead and the
            // activity may finish before the update completes.
            GlobalScope.launch {
                activity.updateSyncAssessmentStatus()
            }
            // Assumes a non-null body on success; a null body throws here.
            Toast.makeText(activity, response.body()!!.message, Toast.LENGTH_LONG).show()

            val intent = Intent(activity, SectionTabActivity::class.java)
            activity.startActivity(intent)
            activity.finish()
        } else {
            activity.isSaving = false
            Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
        }
    }

    override fun onFailure(call: Call<DataSyncResponse>, t: Throwable) {
        activity.isSaving = false
        activity.dismissProgress()
        Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
    }
}
