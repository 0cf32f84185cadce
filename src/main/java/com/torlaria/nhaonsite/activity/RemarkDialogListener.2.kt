package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View

/**
 * Click handler that only dismisses the dialog it was built with.
 */
class RemarkDialogListener (private val dialogLayout: Dialog)
    : View.OnClickListener {
    override fun onClick(v: View) {
        dialogLayout.dismiss()
    }
}
