/*
 * Runnable that calls SaveDataDialog on the given signages activity when run.
 */
package com.torlaria.nhaonsite.activity

class SaveSignagesDataSaveDialogRunnable(private val activity: SignagesActivity) :
    Runnable {
    override fun run() {
        activity.SaveDataDialog()
    }
}
