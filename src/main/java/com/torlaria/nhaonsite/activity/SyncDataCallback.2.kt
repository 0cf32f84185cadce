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

class SyncDataCallback(
    private val activity: ChecKedFloorActivity
) : Callback<DataSyncResponse> {

    /**
     * The failure toast does not include the cause.
     */
    override fun onFailure(call: Call<DataSyncResponse>, t: Throwable) {
        activity.CloseProgressDialog()
        Toast.makeText(activity, "failed", Toast.LENGTH_LONG).show()
    }

    override fun onResponse(call: Call<DataSyncResponse>, response: Response<DataSyncResponse>) {
        // The reason phrase is compared, as in ImageUploadCallback.
        if (response.message().equals("Unauthorized", ignoreCase = true)) {
            activity.runOnUiThread {
                activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")
                val mainIntent = Intent(activity, LoginActivity::class.java)
                mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(mainIntent)
                activity.finish()
                Toast.makeText(activity, AppConstant.login_sttaus, Toast.LENGTH_LONG).show()
            }
        } else {
            if (response.isSuccessful) {
                // The database update runs in GlobalScope and is not awaited. syncArrayList() is
                // read inside the coroutine, possibly after finish().
                GlobalScope.launch {
                    activity.database!!.AssessmentStatus_DAO().updateAssessmentStatus(activity.syncArrayList())
                }
                // Throws if a successful response has no body.
                Toast.makeText(activity, response.body()!!.getMessage(), Toast.LENGTH_LONG).show()
                activity.CloseProgressDialog()
                // After a successful sync this screen is replaced by SectionTabActivity.
                val i = Intent(activity, SectionTabActivity::class.java)
                activity.startActivity(i)
                activity.finish()
            }
        }
    }
}
