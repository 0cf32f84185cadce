package com.torlaria.nhaonsite.activity

import android.widget.Toast
import com.torlaria.nhaonsite.util.AppConstant

/**
 * Shows AppConstant.NO_INTERNET_CONNECTED as a long toast, wrapped as a Runnable so it can be
 * posted.
 */
class SaveIcuNoInternetRunnable(private val activity: IcuActivity) : Runnable {
    override fun run() {
        Toast.makeText(activity, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG).show()
    }
}
