package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View

internal class RemarkDialogClickListener(private val dialogLayout: Dialog) : View.OnClickListener {
    /**
     * Any click on the bound view only dismisses the dialog.
     */
    override fun onClick(v: View) {
        dialogLayout.dismiss()
    }
}
