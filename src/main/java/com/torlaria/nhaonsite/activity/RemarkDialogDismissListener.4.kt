package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View

/**
 * Closes the given dialog on click; the clicked view is ignored.
 */
class RemarkDialogDismissListener (private var dialogLayout: Dialog) : View.OnClickListener {
    override fun onClick(p0: View?) {
        dialogLayout.dismiss()
    }
}
