/*
 * Handles the Retrofit result of an IPD sync for IpdActivity. Every outcome dismisses the
 * activity's progress dialog and clears isSaving. A 401 posts IpdActivity.SyncLogoutRunnable to
 * the UI thread, other failures show "failed", and success launches syncAssessmentStatus, shows
 * the server message, opens SectionTabActivity and finishes IpdActivity.
 */
package com.torlaria.nhaonsite.activity

import android.content.Intent
import android.widget.Toast

import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncResponse

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IpdSyncDataCallback(private val activity: IpdActivity) : Callback<DataSyncResponse?> {
    override fun onFailure(call: Call<DataSyncResponse?>, t: Throwable) {
        activity.isSaving = false
        activity.dismissProgress()
        Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
    }

    override fun onResponse(call: Call<DataSyncResponse?>, response: Response<DataSyncResponse?>) {
        activity.dismissProgress()
        // The HTTP status code is compared against 401, before isSuccessful is checked.
        if (response.code() == 401) {
            activity.isSaving = false
            activity.runOnUiThread(IpdActivity.SyncLogoutRunnable(activity))
        } else if (response.isSuccessful) {
            activity.isSaving = false
            // GlobalScope is not tied to the activity, so this coroutine keeps running after
            // finish() below.
            GlobalScope.launch {
                activity.syncAssessmentStatus()
            }
            // A successful response with a null body makes the !! throw before the navigation
            // below.
            Toast.makeText(activity, response.body()!!.message, Toast.LENGTH_LONG).show()

            var intent = Intent(activity, SectionTabActivity::class.java)
            activity.startActivity(intent)
            activity.finish()
        } else {
            activity.isSaving = false
            Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
        }
    }

}
