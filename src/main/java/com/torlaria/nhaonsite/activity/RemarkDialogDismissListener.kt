/*
 * Closes the given dialog whenever the view it is attached to is clicked.
 */
package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View

internal class RemarkDialogDismissListener(private val dialogLayout: Dialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialogLayout.dismiss()
    }

}
