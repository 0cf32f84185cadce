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
 * Handles the sync request for SignagesActivity.
 */
class SyncDataCallback(private val activity: SignagesActivity) : Callback<DataSyncResponse?> {

    override fun onResponse(call: Call<DataSyncResponse?>, response: Response<DataSyncResponse?>) {
        activity.dismissProgress()


        // Checked before isSuccessful. This compares the HTTP status message text, not the status
        // code.
        if (response.message().equals("Unauthorized", ignoreCase = true)) {
            // Session expired: clear the token and go back to login
            activity.setSaving(false)
            activity.runOnUiThread(Runnable {
                activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")
                val intent = Intent(activity, LoginActivity::class.java)
                // CLEAR_TASK with NEW_TASK empties the back stack, so Back cannot return to the
                // assessment screens after logging out.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.finish()
                Toast.makeText(
                    activity, AppConstant.login_sttaus,
                    Toast.LENGTH_LONG
                ).show()
            })
        } else if (response.isSuccessful()) {
            activity.setSaving(false)

            // Runs on GlobalScope, off the main thread and not bound to the activity, which is
            // finished a few lines below.
            GlobalScope.launch {
                activity.database!!.AssessmentStatus_DAO().updateAssessmentStatus(activity.syncArrayList())
            }

            // A successful response must carry a body. body() returns null otherwise, and !!
            // throws.
            Toast.makeText(
                activity,
                response.body()!!.message,
                Toast.LENGTH_LONG
            ).show()
            val intent = Intent(activity, SectionTabActivity::class.java)
            activity.startActivity(intent)
            activity.finish()
        }
    }

    override fun onFailure(call: Call<DataSyncResponse?>, t: Throwable) {
        activity.setSaving(false)

        Toast.makeText(
            activity,
            "failed",
            Toast.LENGTH_LONG
        ).show()
    }

}
