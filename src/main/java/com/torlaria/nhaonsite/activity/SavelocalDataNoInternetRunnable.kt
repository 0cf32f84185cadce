/*
 * Runnable that shows a long toast with the no-internet message, using the activity as context,
 * then dismisses the activity's progress indicator.
 */
package com.torlaria.nhaonsite.activity

import android.widget.Toast
import com.torlaria.nhaonsite.util.AppConstant

class SavelocalDataNoInternetRunnable(private val activity: EmergencyDepartmentActivity) : Runnable {
    override fun run() {
        Toast.makeText(
            activity,
            AppConstant.NO_INTERNET_CONNECTED,
            Toast.LENGTH_LONG
        ).show()
        activity.dismissProgress()
    }
}
