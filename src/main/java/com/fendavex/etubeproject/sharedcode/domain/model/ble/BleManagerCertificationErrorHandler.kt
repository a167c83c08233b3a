/*
 * Reports a certification error to the manager's listener, only if it is a BleManagerListener,
 * then always runs the manager's disconnect handling with the weak reference.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

import java.lang.ref.WeakReference

internal class BleManagerCertificationErrorHandler(private val manager: BleManager,
                                                   private val weakThis: WeakReference<BleManager>) {
    suspend fun run() {
        manager.listener.also {
            if (it is BleManagerListener) {
                it.onCertificationError()
            }
        }
        manager.deviceDisconnectedEvent(weakThis)
    }
}
