/*
 * Suspend callback that ignores its coroutine scope and calls the connector's onWrongPassKeyError
 * directly.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

import kotlinx.coroutines.CoroutineScope

internal class BleConnectorOnErrorWrongPassKeyCallback(val connector: BleConnector) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        connector.onWrongPassKeyError()
    }
}
