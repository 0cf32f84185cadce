/*
 * Closes the activity's progress dialog, then clears its isSaving flag, when run.
 */
package com.torlaria.nhaonsite.activity

internal class SaveHospitalInDataCloseRunnable(private val outer: HospitalPremisesIndoorActivity) :
    Runnable {
    override fun run() {
        outer.CloseProgressDialog()
        outer.isSaving = false
    }
}
