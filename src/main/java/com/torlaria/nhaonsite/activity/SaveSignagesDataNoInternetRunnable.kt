/*
 * Runnable that shows a long Toast with AppConstant.NO_INTERNET_CONNECTED, using the given
 * signages activity as its context.
 */
package com.torlaria.nhaonsite.activity

import android.widget.Toast
import com.torlaria.nhaonsite.util.AppConstant

class SaveSignagesDataNoInternetRunnable(private val activity: SignagesActivity) :
    Runnable {
    override fun run() {
        Toast.makeText(activity, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()
    }
}
