package com.torlaria.nhaonsite.activity

import android.widget.Toast
import com.torlaria.nhaonsite.Database.DataSyncData.DataSyncResponse
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.content.Intent

/**
 * Handles the manifold room sync reply; every handled outcome clears the saving flag.
 */
class SyncDataCallback(private val activity: ManifoldRoomActivity) : Callback<DataSyncResponse> {

    override fun onFailure(call: Call<DataSyncResponse>, t: Throwable) {
        activity.setSaving(false)
        Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
    }

    override fun onResponse(call: Call<DataSyncResponse>, response: Response<DataSyncResponse>) {
        activity.dismissProgress()
        // Checked before isSuccessful, against the HTTP reason phrase, so a reply with that text
        // shows the delayed alert instead of continuing.
        if (response.message().equals("Unauthorized", ignoreCase = true)) {
            activity.setSaving(false)
            activity.CloseProgressDialog()
            activity.runOnUiThread {
                activity.DelayedAlerBox()
            }
        } else if (response.isSuccessful) {
            activity.setSaving(false)
            // Local progress rows for this room are cleared only after a successful reply; the
            // delete is not awaited, so the activity may finish first.
            GlobalScope.launch {
                activity.appDatabase.getProgressDb().ProgressDataSyncDao().deleteTableWise(Constant.manifold_room_id)
            }
            activity.CloseProgressDialog()
            Toast.makeText(activity, response.body()!!.message, Toast.LENGTH_LONG).show()
            val i = Intent(activity, SectionTabActivity::class.java)
            activity.startActivity(i)
            activity.finish()
        }
    }
}
