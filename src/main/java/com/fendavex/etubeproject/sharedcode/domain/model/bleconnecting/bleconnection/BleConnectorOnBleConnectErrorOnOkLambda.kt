/*
 * Wraps a BleConnector as a no-argument function that forwards to
 * BleConnector.onBleConnectErrorOnOk and returns its result.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

class BleConnectorOnBleConnectErrorOnOkLambda(val connector: BleConnector) : Function0<Any?> {
    override fun invoke(): Any? {
        return BleConnector.onBleConnectErrorOnOk(connector)
    }
}
