package com.fendavex.etubeproject.sharedcode.domain.model.ble

import java.lang.ref.WeakReference

/**
 * Calls BleManager.lambda0 with both captured values, passed through unchanged.
 */
class BleManagerLambda0(private val manager: BleManager,
                        private val reference: WeakReference<BleManager>) : () -> Any? {

    override operator fun invoke(): Any {
        return BleManager.lambda0(
            manager, reference
        )
    }
}
