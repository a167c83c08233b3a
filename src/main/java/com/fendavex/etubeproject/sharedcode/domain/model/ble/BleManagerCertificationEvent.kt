/*
 * Keeps the manager both directly and through a WeakReference; each invoke passes the two,
 * unchanged, to onCertificationEvent and returns its result.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

import java.lang.ref.WeakReference

/**
 * Same shape as BleManagerDisconnectEvent, but calls BleManager.onCertificationEvent instead.
 */
class BleManagerCertificationEvent(private val manager: BleManager,
                        private val reference: WeakReference<BleManager>) : () -> Any? {

    override fun invoke(): Any {
        return BleManager.onCertificationEvent(manager, reference)
    }
}
