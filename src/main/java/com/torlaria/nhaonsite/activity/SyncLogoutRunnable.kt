package com.torlaria.nhaonsite.activity

import android.content.Intent
import android.widget.Toast
import com.torlaria.nhaonsite.util.AppConstant

/**
 * Blanks the stored access token, then sends the user to LoginActivity.
 */
internal class SyncLogoutRunnable(private val activity: EmergencyDepartmentActivity) : Runnable {
    override fun run() {
        activity.saveIntoPrefs(AppConstant.ACCESS_Token, "")
        val intent = Intent(activity, LoginActivity::class.java)
        // CLEAR_TASK only takes effect together with NEW_TASK, and it empties the back stack.
        intent.setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK
                    or Intent.FLAG_ACTIVITY_NEW_TASK
        )
        activity.startActivity(intent)
        activity.finish()
        Toast.makeText(activity, AppConstant.login_sttaus, Toast.LENGTH_LONG).show()
    }
}
