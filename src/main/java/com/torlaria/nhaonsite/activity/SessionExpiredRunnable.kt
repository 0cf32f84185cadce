/*
 * Ends an expired session: blanks the stored access token, restarts at the login screen and shows
 * a toast.
 */
package com.torlaria.nhaonsite.activity

import android.content.Intent
import android.widget.Toast

import com.torlaria.nhaonsite.util.AppConstant

internal class SessionExpiredRunnable(private val activity: ManifoldRoomActivity) : Runnable {

    override fun run() {
        activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")
        val intent = Intent(activity, LoginActivity::class.java)
        // Together these flags clear the back stack, so Back cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
        activity.finish()
        Toast.makeText(activity, AppConstant.login_sttaus, Toast.LENGTH_LONG).show()
    }

}
