package com.torlaria.nhaonsite.activity

import android.content.Intent
import android.widget.Toast

import com.torlaria.nhaonsite.util.AppConstant

/**
 * Logs the user out: it empties the stored access token and starts LoginActivity in a fresh task,
 * then closes this activity.
 */
class SyncLogoutRunnable(private val activity: IpdActivity) : Runnable {
    override fun run() {
        activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")
        val i = Intent(activity, LoginActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TASK only works together with FLAG_ACTIVITY_NEW_TASK.
        i.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(i)
        activity.finish()
        Toast.makeText(
            activity,
            AppConstant.login_sttaus,
            Toast.LENGTH_LONG
        ).show()
    }
}
