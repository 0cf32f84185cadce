package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View

/**
 * Closes the given dialog on any click of the view it is attached to.
 */
class RemarkDialogDismissListener(private val dialogLayout: Dialog) : View.OnClickListener {

    override fun onClick(view: View) {
        dialogLayout.dismiss()
    }
}
