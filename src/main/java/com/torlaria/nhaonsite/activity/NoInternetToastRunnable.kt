package com.torlaria.nhaonsite.activity

import android.widget.Toast
import com.torlaria.nhaonsite.util.AppConstant

/**
 * Shows the no-internet message as a long toast; Toast needs a Looper thread, so run it on the
 * main thread.
 */
class NoInternetToastRunnable(private val callback: SaveAbpmjayCallback) : Runnable {
    override fun run() {
        callback.activity.apply {
            Toast.makeText(
                this,
                AppConstant.NO_INTERNET_CONNECTED,
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
