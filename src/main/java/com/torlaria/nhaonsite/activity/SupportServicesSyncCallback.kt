/*
 * Handles the result of the support-services data sync request for SupportServicesActivity. Every
 * outcome first dismisses the activity's progress indicator and resets its isSaving flag. A 401
 * sends the user back to login. A success updates assessment status in the local database and
 * moves on to SectionTabActivity. Any other status, or a transport failure, only shows a "failed"
 * toast.
 */
package com.torlaria.nhaonsite.activity

import android.content.Intent
import android.widget.Toast

import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncResponse
import com.torlaria.nhaonsite.util.AppConstant

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SupportServicesSyncCallback(private val activity: SupportServicesActivity) : Callback<DataSyncResponse> {
    override fun onResponse(call: Call<DataSyncResponse>, response: Response<DataSyncResponse>) {
        activity.dismissProgress()
        // A 401 status code clears the stored access token and
        // returns the user to login.
        if(response.code() == 401){
            activity.isSaving = false

            activity.runOnUiThread {
                activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")
                val intent = Intent(activity, LoginActivity::class.java)
                // Clearing the task means pressing back from login cannot return to this screen or
                // any earlier one.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.finish()
                Toast.makeText(activity, AppConstant.login_sttaus, Toast.LENGTH_LONG).show()
            }
        }
        else
        {
            if (response.isSuccessful) {
                activity.isSaving = false

                // The database update runs in a coroutine that nothing waits on, so the toast and
                // navigation below go ahead while it may still be running; syncArrayList() is also
                // evaluated inside that coroutine.
                GlobalScope.launch {
                    activity.database!!.AssessmentStatus_DAO().updateAssessmentStatus(activity.syncArrayList())
                }
                // A successful response whose body is null throws at the !! here, before any
                // navigation happens.
                Toast.makeText(activity, response.body()!!.message, Toast.LENGTH_LONG).show()

                // Only this branch leaves for SectionTabActivity; finishing the activity keeps
                // back from returning to it.
                val intent = Intent(activity, SectionTabActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            } else {
                activity.isSaving = false
                // Error statuses other than 401 leave the user on this screen, with isSaving
                // already reset so another save can start.
                Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Network errors, and errors while building the request or processing the response, arrive
     * here and are treated like a non-401 error status.
     */
    override fun onFailure(call: Call<DataSyncResponse>, t: Throwable) {
        activity.dismissProgress()
        activity.isSaving = false

        Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
    }
}
