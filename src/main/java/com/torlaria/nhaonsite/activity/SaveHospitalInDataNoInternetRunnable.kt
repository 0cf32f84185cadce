package com.torlaria.nhaonsite.activity

import android.widget.Toast
import com.torlaria.nhaonsite.util.AppConstant

internal class SaveHospitalInDataNoInternetRunnable(private val outer: HospitalPremisesIndoorActivity) :
    Runnable {
    override fun run() {
        // Uses the activity as context. Toast must be shown from a Looper thread.
        Toast.makeText(outer, AppConstant.NO_INTERNET_CONNECTED, Toast.LENGTH_LONG)
            .show()
    }
}
