package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View

internal class RemarkDialogDismissListener(
    private val dialogLayout: Dialog
) : View.OnClickListener {

    /**
     * Any click on the attached view only dismisses this dialog.
     */
    override fun onClick(view: View) {
        dialogLayout.dismiss()
    }
}
