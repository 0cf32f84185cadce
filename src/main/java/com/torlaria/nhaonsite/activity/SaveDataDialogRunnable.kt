package com.torlaria.nhaonsite.activity

/**
 * Opens the save dialog on the callback's activity; it touches UI, so run it on the main thread.
 */
class SaveDataDialogRunnable(private val callback: SaveAbpmjayCallback) : Runnable {
    override fun run() {
        callback.activity.SaveDataDialog()
    }
}
