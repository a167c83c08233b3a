/*
 * Waits on the link's device-start channel for a result paired with the unit start type.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.nrfplc

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult

suspend fun NrfWithPlcDataLinkImpl.awaitDeviceToStartForActivate(): Pair<CommunicationResult, NrfWithPlcDataLinkImpl.UnitStartType>? {
    val channel = this.waitDeviceToStartChannel
    // With no channel, it returns null without suspending.
    if (channel != null) {
        return channel.receive()
    }
    return null
}
