/*
 * Suspends until the device-start channel delivers a result and start type, exactly like the
 * activate variant.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.nrfplc

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult

suspend fun NrfWithPlcDataLinkImpl.awaitDeviceToStartForReset(): Pair<CommunicationResult, NrfWithPlcDataLinkImpl.UnitStartType>? {
    val channel = this.waitDeviceToStartChannel
    // A null channel yields null, so callers must handle the case where there is nothing to wait
    // on.
    if (channel != null) {
        return channel.receive()
    }
    return null
}
