/*
 * Holds a connector and a name, then passes them in that order to
 * BleConnector.onBleInvalidFirmwareFileErrorOnCancel and returns its result.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

class BleConnectorOnBleInvalidFirmwareFileErrorOnCancelLambda(val connector: BleConnector, val name: String) : Function0<Any?> {
    override fun invoke(): Any? {
        return BleConnector.onBleInvalidFirmwareFileErrorOnCancel(connector, name)
    }
}
