/*
 * Receives the Retrofit reply to a data sync and moves OpdActivity on from it. Every outcome
 * clears isSaving and hides the progress view; a 401 hands control to OnUnauthorizedRunnable,
 * success opens SectionTabActivity, and any other reply or failure shows a "failed" toast.
 */
package com.torlaria.nhaonsite.activity

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncResponse
import com.torlaria.nhaonsite.activity.OpdActivity.OnUnauthorizedRunnable
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OpdSyncDataCallback(val activity: OpdActivity): Callback<DataSyncResponse> {
    override fun onResponse(call: Call<DataSyncResponse>, response: Response<DataSyncResponse>) {
        // The progress view is hidden before any branch, so every response path closes it, 401
        // included.
        activity.dismissProgress()
        // The HTTP status code is compared against 401. It is checked before
        // isSuccessful, so an Unauthorized reply never reaches the success path.
        if (response.code() == 401) {
            activity.isSaving = false
            // The return skips the branches below, so an Unauthorized reply shows no "failed"
            // toast.
            activity.runOnUiThread(OnUnauthorizedRunnable(this))
            return
        }
        if (response.isSuccessful) {
            activity.isSaving = false
            // GlobalScope is not tied to the activity, so this work goes on after finish() below.
            GlobalScope.launch { updateSyncedAssessmentStatus() }
            Toast.makeText(activity, response.body()!!.message, Toast.LENGTH_LONG).show()
            val intent = Intent(activity, SectionTabActivity::class.java)
            activity.startActivity(intent)
            // Finishing takes this screen off the back stack once SectionTabActivity has been
            // started.
            activity.finish()
        } else {
            activity.isSaving = false
            Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
        }
    }

    override fun onFailure(call: Call<DataSyncResponse>, t: Throwable) {
        activity.isSaving = false
        // The sync overlay is hidden, so the screen takes touches again.
        activity.dismissProgress()
        Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
    }
}
