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
 * Handles the reply to the sync upload of the saved medicine-storage data.
 */
internal class SyncRadiologyCallback(
    private val activity: MedicineStrorageActivity
) : Callback<DataSyncResponse> {

    override fun onFailure(call: Call<DataSyncResponse>, t: Throwable) {
        // if fail
        activity.saving = false
        Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
    }

    override fun onResponse(
        call: Call<DataSyncResponse>,
        response: Response<DataSyncResponse>
    ) {
        // The progress is closed first so it goes away for every response that arrives.
        activity.dismissProgress()
        when {
            // token rejected: clear it and go back to login
            response.message().equals("Unauthorized", true) -> {
                activity.saving = false
                activity.runOnUiThread {
                    activity.apply {
                        // An empty token forces a fresh login. The flags clear the task so that
                        // back cannot return to this screen.
                        saveIntoPrefs(AppConstant.ACCESS_Token, "")
                        Intent(this, LoginActivity::class.java).also {
                            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(it)
                            finish()
                        }
                        Toast.makeText(
                            this,
                            AppConstant.login_sttaus,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            // if successful
            response.isSuccessful -> {
                activity.saving = false
                // This is launched in GlobalScope so the status update is not tied to this
                // activity, which finishes right after.
                GlobalScope.launch {
                    // update assessment status
                    activity.database!!.AssessmentStatus_DAO()
                        .updateAssessmentStatus(activity.syncArrayList())
                }
                Toast.makeText(
                    activity,
                    response.body()!!.message,
                    Toast.LENGTH_LONG
                ).show()
                // Returns to the section tabs once the sync is accepted.
                Intent(activity, SectionTabActivity::class.java).also {
                    activity.startActivity(it)
                    activity.finish()
                }

            }
        }
    }
}
