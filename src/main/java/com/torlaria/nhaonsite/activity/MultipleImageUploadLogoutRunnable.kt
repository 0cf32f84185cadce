/*
 * Runnable whose run method calls logout_token on the AbpmjayActivity held from construction.
 */
package com.torlaria.nhaonsite.activity

class MultipleImageUploadLogoutRunnable(private val activity: AbpmjayActivity) : Runnable {
    override fun run() {
        activity.logout_token()
    }
}
