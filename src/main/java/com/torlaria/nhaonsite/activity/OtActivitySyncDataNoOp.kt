/*
 * Supplies a shared Runnable whose run() does nothing when invoked.
 */
package com.torlaria.nhaonsite.activity

internal object OtActivitySyncDataNoOp : Runnable {
    override fun run() {}
}
