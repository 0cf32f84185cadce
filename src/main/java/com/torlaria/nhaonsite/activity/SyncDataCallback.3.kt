package com.torlaria.nhaonsite.activity

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the Retrofit result of a data sync for the given GeneralActivity.
 */
class SyncDataCallback(private val activity: GeneralActivity) : Callback<DataSyncResponse?> {

    override fun onFailure(call: Call<DataSyncResponse?>, t: Throwable) {
        activity.dismissProgress()
        Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
    }

    override fun onResponse(call: Call<DataSyncResponse?>, response: Response<DataSyncResponse?>) {
        // This check runs before isSuccessful, so an "Unauthorized" status message only dismisses
        // progress; the saving flag, screen and activity stay as they are.
        if (response.message().equals("Unauthorized", ignoreCase = true)) {
            activity.runOnUiThread {
                activity.dismissProgress()
            }
            return
        }
        if (response.isSuccessful) {
            activity.setSaving(false)
            GlobalScope.launch {
                // background work after a successful sync
            }
            activity.dismissProgress()
            val context: Context = activity
            // This throws if a successful response has no body.
            Toast.makeText(context, response.body()!!.message, Toast.LENGTH_LONG).show()
            val intent = Intent(activity, SectionTabActivity::class.java)
            activity.startActivity(intent)
            // This closes the current activity, so Back from SectionTabActivity does not return
            // here.
            activity.finish()
        }
    }
}
