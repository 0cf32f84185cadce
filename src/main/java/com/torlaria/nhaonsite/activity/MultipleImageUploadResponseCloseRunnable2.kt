/*
 * Like MultipleImageUploadResponseCloseRunnable, running it calls CloseProgressDialog on the held
 * activity.
 */
package com.torlaria.nhaonsite.activity

class MultipleImageUploadResponseCloseRunnable2(private val activity: AbpmjayActivity) : Runnable {
    override fun run() {
        activity.CloseProgressDialog()
    }
}
