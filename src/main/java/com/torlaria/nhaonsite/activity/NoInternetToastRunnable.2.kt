package com.torlaria.nhaonsite.activity

import android.widget.Toast
import com.torlaria.nhaonsite.util.AppConstant

/**
 * Toast needs a thread with a Looper, so it is posted as a Runnable.
 */
class NoInternetToastRunnable(private val activity: HospitalPremisesOutdoorActivity) :
    Runnable {
    override fun run() {
        Toast.makeText(
            activity, AppConstant.NO_INTERNET_CONNECTED,
            Toast.LENGTH_LONG
        ).show()
    }
}
