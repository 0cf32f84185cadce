package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View

/**
 * Dismisses the dialog it was built with on any click of the view it is attached to.
 */
class RemarkDialogClickListener(private val dialogLayout: Dialog) : View.OnClickListener {

    override fun onClick(view: View) {
        dialogLayout.dismiss()
    }

}
