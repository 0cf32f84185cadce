package com.torlaria.nhaonsite.activity

internal class SaveHospitalInDataSaveDialogRunnable(private val outer: HospitalPremisesIndoorActivity) :
    Runnable {
    override fun run() {
        // Shows the activity's save dialog on behalf of saveHospitalInDataInBackground.
        outer.SaveDataDialog()
    }
}
