/*
 * Runnable that, when run, asks the activity to show its save-data dialog.
 */
package com.torlaria.nhaonsite.activity

class SavelocalDataDialogRunnable(private val activity: EmergencyDepartmentActivity) : Runnable {
    override fun run() {
        activity.SaveDataDialog()
    }
}
