package com.torlaria.nhaonsite.activity

import android.content.Intent
import android.widget.Toast
import com.torlaria.nhaonsite.util.AppConstant

/**
 * Logout flow for the sync response.
 *
 * Clears session, navigates back to login and dismisses the progress.
 */
class SyncDataLogoutTask(
    private val callback: SyncDataResponseCallback
) : Runnable {

    /**
     * Clearing the stored token forces a new login. The new task flags drop the back stack before
     * this activity finishes.
     */
    override fun run() {
        callback.activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")
        val it = Intent(callback.activity, LoginActivity::class.java)
        it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        callback.activity.startActivity(it)
        callback.activity.finish()
        callback.activity.dismissProgress()
        Toast.makeText(callback.activity, AppConstant.login_sttaus, Toast.LENGTH_LONG).show()
    }
}
