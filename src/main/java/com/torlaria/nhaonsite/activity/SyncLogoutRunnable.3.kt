package com.torlaria.nhaonsite.activity

import android.content.Intent
import android.widget.Toast
import com.torlaria.nhaonsite.util.AppConstant

/**
 * Logs out: clears the stored access token and opens LoginActivity in a new task.
 */
class SyncLogoutRunnable(private val callback: SyncOpdDataCallback) : Runnable {

    override fun run() {
        callback.activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")
        val loginIntent = Intent(callback.activity, LoginActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes the old task, so Back cannot return here.
        loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        callback.activity.startActivity(loginIntent)
        callback.activity.finish()
        Toast.makeText(callback.activity, AppConstant.login_sttaus, Toast.LENGTH_LONG).show()
    }
}
