package com.fendavex.etubeproject.sharedcode.domain.model.ble

import java.lang.ref.WeakReference

/**
 * Same shape as BleManagerLambda0, but calls BleManager.lambda1 instead.
 */
class BleManagerLambda1(private val manager: BleManager,
                        private val reference: WeakReference<BleManager>) : () -> Any? {

    override fun invoke(): Any {
        return BleManager.lambda1(manager, reference)
    }
}
