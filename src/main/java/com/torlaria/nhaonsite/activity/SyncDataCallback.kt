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
       * Handles the sync response. Failure, Unauthorized and success each clear saving.
       */
      internal class SyncDataCallback(private val activity: BloodBankActivity) : Callback<DataSyncResponse> {

    override fun onFailure(call: Call<DataSyncResponse>, t: Throwable) {
        activity.saving = false
        Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
    }

    override fun onResponse(call: Call<DataSyncResponse>, response: Response<DataSyncResponse>) {
        activity.dismissProgress()
        if (response.message().equals("Unauthorized", true)) {
            activity.saving = false
            activity.runOnUiThread {
                // The stored token is emptied. NEW_TASK with CLEAR_TASK drops the back stack, so
                // Back cannot return here after login.
                activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")
                val intent = Intent(activity, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(intent)
                activity.finish()
                Toast.makeText(activity, AppConstant.login_sttaus, Toast.LENGTH_LONG).show()
            }
        } else if (response.isSuccessful) {
            activity.saving = false
            // The status update is launched in GlobalScope, so it is not tied to this activity,
            // which finishes right after.
            GlobalScope.launch {
                activity.database!!.AssessmentStatus_DAO().updateAssessmentStatus(activity.syncArrayList())
            }

            Toast.makeText(activity, response.body()!!.message, Toast.LENGTH_LONG).show()
            val intent = Intent(activity, SectionTabActivity::class.java)
            activity.startActivity(intent)
            activity.finish()
        }
    }

}
