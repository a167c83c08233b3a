/*
 * Wraps a BleConnector as a no-argument function that forwards to
 * BleConnector.onBleFailedConnectToTmServiceErrorOnOk and returns its result.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

class BleConnectorOnBleFailedConnectToTmServiceErrorOnOkLambda(val connector: BleConnector) : Function0<Any?> {
    override fun invoke(): Any? {
        return BleConnector.onBleFailedConnectToTmServiceErrorOnOk(connector)
    }
}
