/*
 * Runnable that closes the activity's progress dialog, then clears its isSaving flag.
 */
package com.torlaria.nhaonsite.activity

class SavelocalDataCloseRunnable(private val activity: EmergencyDepartmentActivity) : Runnable {
    override fun run() {
        activity.CloseProgressDialog()
        activity.isSaving=false
    }
}
