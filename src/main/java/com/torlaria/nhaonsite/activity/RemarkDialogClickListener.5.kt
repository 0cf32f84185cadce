package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View

/**
 * Any click on the bound view only closes the dialog.
 */
internal class RemarkDialogClickListener(private val dialogLayout: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialogLayout.dismiss()
    }
}
