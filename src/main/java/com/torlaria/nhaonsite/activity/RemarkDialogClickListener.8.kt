package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View

/**
 * Closes the given remark dialog on any click.
 */
class RemarkDialogClickListener(private val dialogLayout: Dialog) : View.OnClickListener {
    // Dismiss the dialog when the view is clicked
    override fun onClick(v: View?) {
        dialogLayout.dismiss()
    }
}
