package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View

/**
 * Closes the given dialog on any click of the view it's attached to.
 */
internal class RemarkDialogClickListener(private val dialogLayout: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialogLayout.dismiss()
    }
}
