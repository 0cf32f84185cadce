package com.torlaria.nhaonsite.activity

/**
 * Wraps the activity's SaveDataDialog call so that it can be posted as a Runnable.
 */
class SaveIcuSaveDataRunnable(private val activity: IcuActivity) : Runnable {
    override fun run() {
        activity.SaveDataDialog()
    }
}
