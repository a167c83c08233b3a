/*
 * Wraps a BleConnector as a no-argument function that forwards to
 * BleConnector.onBleReadErrorCallback and returns its result.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

class BleConnectorOnBleReadErrorCallbackLambda(val connector: BleConnector) : Function0<Any?> {
    override fun invoke(): Any? {
        return BleConnector.onBleReadErrorCallback(connector)
    }
}
