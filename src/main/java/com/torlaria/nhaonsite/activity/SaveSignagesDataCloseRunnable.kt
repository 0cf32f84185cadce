/*
 * Runnable that closes the activity's progress dialog and then clears isSaving.
 */
package com.torlaria.nhaonsite.activity

class SaveSignagesDataCloseRunnable(private val activity: SignagesActivity) :
    Runnable {
    override fun run() {
        activity.CloseProgressDialog()
        activity.isSaving = false
    }
}
