package com.torlaria.nhaonsite.activity

internal class SaveHospitalInDataCloseRunnable(private val outer: SaveHospitalInDataTask) :
    Runnable {
    override fun run() {
        // Hides the progress dialog first, then clears saving to end the save.
        outer.activity.CloseProgressDialog()
        outer.activity.saving = false
    }
}
