/*
 * Handles the server's answer to an ICU data sync and sends the user on according to the outcome.
 * A transport failure or a reply that is not successful clears isSaving and shows a failure toast.
 * A 401 empties the stored access token and restarts at LoginActivity. A success updates the
 * assessment statuses from syncArrayList in the background and opens SectionTabActivity.
 */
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

class SyncIcuDataCallback(private val activity: IcuActivity) : Callback<DataSyncResponse> {
    override fun onFailure(call: Call<DataSyncResponse>, t: Throwable) {

        activity.isSaving = false
        activity.dismissProgress()
        Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
    }

    override fun onResponse(call: Call<DataSyncResponse>, response: Response<DataSyncResponse>) {

        activity.dismissProgress()


        // This is checked before isSuccessful and compares the HTTP status code against 401.
        if (response.code() == 401) {
            activity.isSaving = false

            activity.CloseProgressDialog()
            activity.runOnUiThread {
                // The token is emptied before LoginActivity starts, and CLEAR_TASK with NEW_TASK
                // removes the existing task, so back navigation cannot return to this screen.
                activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")


                val intent = Intent(activity, LoginActivity::class.java)
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                activity.finish()
                Toast.makeText(activity, AppConstant.login_sttaus, Toast.LENGTH_LONG).show()
            }


        } else if (response.isSuccessful) {

            activity.isSaving = false
            // The status update runs on GlobalScope without being awaited, so the navigation below
            // goes ahead without waiting for it.
            GlobalScope.launch {

                activity.database!!.AssessmentStatus_DAO().updateAssessmentStatus(activity.syncArrayList())


            }
            activity.CloseProgressDialog()
            Toast.makeText(activity, response.body()!!.message, Toast.LENGTH_LONG).show()
           val intent=Intent(activity,SectionTabActivity::class.java)
            activity.startActivity(intent)
           activity. finish()

        } else {
            activity.isSaving = false
            Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
        }
    }


}
