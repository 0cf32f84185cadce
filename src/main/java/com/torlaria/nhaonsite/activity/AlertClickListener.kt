package com.torlaria.nhaonsite.activity

import android.content.DialogInterface

/**
 * Default click listener for dialogs.
 *
 * Acts as a no-op callback for alert dismissal events.
 */
object AlertClickListener : DialogInterface.OnClickListener {
    /**
     * This is a shared stateless instance, and clicks do nothing beyond the dialog's default
     * handling.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // no-op
    }
}
