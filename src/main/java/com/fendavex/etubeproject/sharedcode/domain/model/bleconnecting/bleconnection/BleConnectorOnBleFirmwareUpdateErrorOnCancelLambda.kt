/*
 * Holds a name and a connector, then passes both in that order to
 * BleConnector.onBleFirmwareUpdateErrorOnCancel and returns its result.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

class BleConnectorOnBleFirmwareUpdateErrorOnCancelLambda(val name: String, val connector: BleConnector) : Function0<Any?> {
    override fun invoke(): Any? {
        return BleConnector.onBleFirmwareUpdateErrorOnCancel(name, connector)
    }
}
