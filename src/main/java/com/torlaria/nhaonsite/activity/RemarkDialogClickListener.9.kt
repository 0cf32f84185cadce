package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View

/**
 * Closes the remark dialog on any click; the clicked view is ignored.
 */
class RemarkDialogClickListener(private val dialogLayout: Dialog)
    :
    View.OnClickListener {

    override fun onClick(v: View?) {
        dialogLayout.dismiss()
    }
}
