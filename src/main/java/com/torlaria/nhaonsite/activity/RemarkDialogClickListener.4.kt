package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View

// Click listener for the remark dialog
class RemarkDialogClickListener(private val dialogLayout: Dialog) : View.OnClickListener {

    // Called when the dialog view is clicked, to dismiss the dialog
    override fun onClick(v: View) {
        // Any click on the view this listener is attached to closes the dialog.
        dialogLayout.dismiss()
    }
}
