package com.torlaria.nhaonsite.activity

internal class SaveHospitalInDataSaveDialogRunnable(private val outer: SaveHospitalInDataTask) :
    Runnable {
    override fun run() {
        // Shows the activity's save dialog on behalf of SaveHospitalInDataTask.
        outer.activity.SaveDataDialog()
    }
}
