package com.torlaria.nhaonsite.util

import android.app.Activity
import android.app.AlertDialog
import android.widget.TextView
import android.view.LayoutInflater

import com.torlaria.nhaonsite.R

open class AppDialog {

/**
 * Shows a modal dialog reading "Loading..." and returns it, so that the caller can dismiss it.
 */
open fun ProgressDialo(activity: Activity): AlertDialog {
    val dialogBuilder = AlertDialog.Builder(activity)
    val customLayout = LayoutInflater.from(activity).inflate(R.layout.progress_dialog, null)
    val message = customLayout.findViewById<TextView>(R.id.message)
    message.text="Loading..."

    dialogBuilder.setView(customLayout)
    // Back press and outside taps will not close it.
    dialogBuilder.setCancelable(false)
    return dialogBuilder.create().apply { show() }
}

    }
