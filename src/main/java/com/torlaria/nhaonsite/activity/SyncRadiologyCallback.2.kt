package com.torlaria.nhaonsite.activity

import android.content.Intent
import android.widget.Toast
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SyncRadiologyCallback(val activity: RadiologyActivity) : Callback<DataSyncResponse> {

    override fun onResponse(
        call: Call<DataSyncResponse>,
        response: Response<DataSyncResponse>
    ) {
        activity.dismissProgress()
        // Matched case-insensitively against the HTTP reason phrase, before isSuccessful is
        // checked; any other failed response only dismisses progress.
        if (response.message().equals("Unauthorized", true)) {
            activity.setSaving(false)
            activity.runOnUiThread(UnauthorizedRunnable(activity))
        } else if (response.isSuccessful) {
            activity.setSaving(false)
            // Runs on GlobalScope, so it outlives this activity, which is finished below.
            GlobalScope.launch { SyncResponseCoroutine((activity)) }
            // The !! throws if a successful response carries no body.
            Toast.makeText(activity, response.body()!!.message, Toast.LENGTH_LONG).show()
            val intent = Intent(activity, SectionTabActivity::class.java)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    override fun onFailure(call: Call<DataSyncResponse>, t: Throwable) {
        activity.setSaving(false)
        Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
    }
}
