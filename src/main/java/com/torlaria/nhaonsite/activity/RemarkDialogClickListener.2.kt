package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View

/**
 * Any click on the attached view only dismisses the dialog.
 */
class RemarkDialogClickListener(private val dialogLayout: Dialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialogLayout.dismiss()
    }
}
