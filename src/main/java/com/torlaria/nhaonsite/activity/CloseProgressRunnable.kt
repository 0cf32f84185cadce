package com.torlaria.nhaonsite.activity

/**
 * Closes the progress dialog on the callback's activity; it touches UI, so run it on the main
 * thread.
 */
class CloseProgressRunnable(private val callback: SaveAbpmjayCallback) : Runnable {
    override fun run() {
        callback.activity.CloseProgressDialog()
    }
}
