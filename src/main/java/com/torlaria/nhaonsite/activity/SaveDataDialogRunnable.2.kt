package com.torlaria.nhaonsite.activity

/**
 * This Runnable lets SaveDataDialog be posted to another thread.
 */
class SaveDataDialogRunnable(private val activity: HospitalPremisesOutdoorActivity) : Runnable {
    override fun run() {
        activity.SaveDataDialog()
    }
}
