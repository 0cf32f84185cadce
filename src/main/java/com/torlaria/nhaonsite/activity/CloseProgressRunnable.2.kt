package com.torlaria.nhaonsite.activity

// Runnable class to close the progress dialog
class CloseProgressRunnable(private val activity: HospitalPremisesOutdoorActivity) : Runnable {

    // Runs the operation to close the progress dialog and reset the saving flag
    override fun run() {
        // The saving flag is cleared only after the dialog has been closed.
        activity.CloseProgressDialog()
        activity.saving = false
    }
}
