/*
 * Closes the activity's progress dialog and clears its isSaving flag when run.
 */
package com.torlaria.nhaonsite.activity

class SaveIcuCloseProgressRunnable(private val activity: IcuActivity) : Runnable {
    override fun run() {
        activity.CloseProgressDialog()
        activity.isSaving = false
    }
}
