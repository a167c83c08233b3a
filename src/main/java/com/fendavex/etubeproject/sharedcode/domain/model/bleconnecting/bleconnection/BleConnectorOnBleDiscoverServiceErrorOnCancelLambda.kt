/*
 * Wraps a BleConnector as a no-argument function that forwards to
 * BleConnector.onBleDiscoverServiceErrorOnCancel and returns its result.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

class BleConnectorOnBleDiscoverServiceErrorOnCancelLambda(val connector: BleConnector) : Function0<Any?> {
    override fun invoke(): Any? {
        return BleConnector.onBleDiscoverServiceErrorOnCancel(connector)
    }
}
