package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View

/**
 * Closes the remark dialog on any click of the view it is set on.
 */
class RemarkDialogClickListener(private val dialogLayout: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialogLayout.dismiss()
    }
}
