package com.fendavex.etubeproject.sharedcode.domain.model.ble

import java.lang.ref.WeakReference

/**
 * Calls BleManager.onDisconnectEvent with both captured values, passed through unchanged.
 */
class BleManagerDisconnectEvent(private val manager: BleManager,
                        private val reference: WeakReference<BleManager>) : () -> Any? {

    override operator fun invoke(): Any {
        return BleManager.onDisconnectEvent(
            manager, reference
        )
    }
}
