/*
 * Closes the given dialog whenever the view this listener is attached to is clicked.
 */
package com.torlaria.nhaonsite.adapter

import android.app.Dialog
import android.view.View

internal class RemarkDialogCloseListener(private val dialogLayout: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialogLayout.dismiss()
    }
}
