/*
 * Dismisses the dialog given at construction when the view it is attached to is clicked.
 */
package com.torlaria.nhaonsite.activity

import android.app.Dialog
import android.view.View

internal class RemarkDiaAbpmjajListener(private val dialogLayout: Dialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialogLayout.dismiss()
    }
}
