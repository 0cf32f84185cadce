package com.torlaria.nhaonsite.activity

import android.content.Intent
import android.widget.Toast
import com.torlaria.nhaonsite.util.AppConstant

/**
 * Logs the user out by clearing the stored token and restarting at LoginActivity.
 */
class SyncLogoutRunnable(private val activity: RadiologyActivity) : Runnable {
    override fun run() {
        // Clear the stored access token
        activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")

        // Create an intent to start the login activity
        val intent = Intent(activity, LoginActivity::class.java)

        // Clear the activity stack and start the login activity
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // CLEAR_TASK with NEW_TASK removes every activity in the task, so Back cannot return to
        // the form.
        activity.startActivity(intent)
        activity.finish()

        // Show a toast message indicating login status
        Toast.makeText(activity, AppConstant.login_sttaus, Toast.LENGTH_LONG).show()
    }
}
