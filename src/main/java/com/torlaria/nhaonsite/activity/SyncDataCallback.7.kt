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
 * Resets isSaving on failure, on "Unauthorized" and on success.
 */
class SyncDataCallback(private val activity: WaitingAreaActivity) : Callback<DataSyncResponse> {
    override fun onFailure(call: Call<DataSyncResponse>, t: Throwable) {
        Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
        activity.isSaving = false
    }

    override fun onResponse(call: Call<DataSyncResponse>, response: Response<DataSyncResponse>) {
        activity.dismissProgress()

        // Clears the saved token and opens LoginActivity as a fresh task, so Back cannot return to
        // this screen.
        if (response.message().equals("Unauthorized", true))
            activity.runOnUiThread {
                activity.isSaving = false
                activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")
                val intent = Intent(activity, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.finish()
                Toast.makeText(activity, AppConstant.login_sttaus, Toast.LENGTH_LONG).show()
            }
        else if (response.isSuccessful) {
            activity.isSaving = false
            // The status update runs in the background; the activity finishes without waiting for
            // it.
            GlobalScope.launch {
                activity. database!!.AssessmentStatus_DAO()
                        .updateAssessmentStatus(activity. syncArrayList())
            }
            Toast.makeText(activity, response.body()!!.message, Toast.LENGTH_LONG).show()
            val intent = Intent(activity, SectionTabActivity::class.java)
            activity. startActivity(intent)
            activity. finish()
        }

    }
}
