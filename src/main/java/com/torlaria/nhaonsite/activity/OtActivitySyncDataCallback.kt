/*
 * Handles the outcome of a Retrofit data-sync request for OtActivity, driving its UI and
 * navigation from the result. A transport failure or a non-success status shows a message. A 401
 * clears the stored access token and restarts at LoginActivity in a fresh task. Success passes
 * syncArrayList() to the assessment-status DAO update and moves on to SectionTabActivity. Every
 * branch resets isSaving.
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

class OtActivitySyncDataCallback(private val activity: OtActivity) : Callback<DataSyncResponse> {
    override fun onFailure(call: Call<DataSyncResponse>, t: Throwable) {
        Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
        activity.isSaving = false

        // Dialog closing, the sync overlay's dismissal and message run on the UI thread.
        activity.runOnUiThread {
            activity.CloseProgressDialog()
            activity.dismissProgress()
            Toast.makeText(activity, AppConstant.improperNetwork, Toast.LENGTH_LONG).show()
        }
    }

    override fun onResponse(
        call: Call<DataSyncResponse>,
        response: Response<DataSyncResponse>
    ) {
        // Runs before the status check, so the overlay closes for every HTTP outcome, including
        // 401 and error codes.
        activity.dismissProgress()
        // Session expired: clear the token and return to login
        if (response.code() == 401) {
            activity.runOnUiThread {
                // Writes an empty string over the stored token rather than removing the key.
                activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")
                activity.isSaving = false
                val intent = Intent(activity, LoginActivity::class.java)
                // CLEAR_TASK combined with NEW_TASK discards the existing back stack, so Back
                // cannot return to the screens behind login.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.finish()
                Toast.makeText(activity, AppConstant.login_sttaus, Toast.LENGTH_LONG).show()
            }
        } else if (response.isSuccessful) {
            activity.isSaving = false
            // GlobalScope ties the DAO write to no lifecycle, so it can outlive finish() below.
            GlobalScope.launch {
                activity.database!!.AssessmentStatus_DAO().updateAssessmentStatus(activity.syncArrayList())
            }
            // The !! requires a body; a successful response without one throws here.
            Toast.makeText(activity, response.body()!!.message, Toast.LENGTH_LONG).show()
            val intent = Intent(activity, SectionTabActivity::class.java)
            activity.startActivity(intent)
            activity.finish()

        } else {
            activity.isSaving = false
            Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
        }
    }
}
