/*
 * Tells the manager's listener the link dropped, skipping it when the listener is null or another
 * type, then always runs deviceDisconnectedEvent with the weak reference.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

import java.lang.ref.WeakReference

internal class BleManagerDisconnectedHandler(private val manager: BleManager,
                                             private val weakThis: WeakReference<BleManager>) {
    suspend fun run() {
        manager.listener.also {
            if (it is BleManagerListener) {
                it.onBleDisconnected()
            }
        }
        manager.deviceDisconnectedEvent(weakThis)
    }
}
