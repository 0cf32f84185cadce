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

/**
 * Retrofit delivers these callbacks on the Android main thread, so Toasts and activity calls are
 * made directly.
 */
class SyncDataCallback internal constructor(private val activity: HospitalPremisesIndoorActivity) : Callback<DataSyncResponse?> {
    override fun onFailure(call: Call<DataSyncResponse?>, t: Throwable) {
        activity.saving = false
        Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
    }

    override fun onResponse(call: Call<DataSyncResponse?>, response: Response<DataSyncResponse?>) {
        activity.dismissProgress()
        // Detected from the HTTP status message text and checked before isSuccessful; the stored
        // token is emptied and the user is sent to login.
        if (response.message().equals("Unauthorized", ignoreCase = true)) {
            activity.saving = false
            activity.runOnUiThread {
                activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")
                val intent = Intent(activity, LoginActivity::class.java)
                // CLEAR_TASK with NEW_TASK empties the back stack, so Back cannot return to this
                // screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
                activity.finish()
                Toast.makeText(activity, AppConstant.login_sttaus, Toast.LENGTH_LONG).show()
            }
        } else if (response.isSuccessful) {
            activity.saving = false
            // The status write runs in GlobalScope, off the main thread and not bound to this
            // activity, which finishes just below.
            GlobalScope.launch {
                activity.database!!.AssessmentStatus_DAO().updateAssessmentStatus(activity.syncArrayList())
            }
            val dataSyncResponse = response.body()
            Toast.makeText(activity, dataSyncResponse!!.message, Toast.LENGTH_LONG).show()
            val intent = Intent(activity, SectionTabActivity::class.java)
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
