/*
 * Suspends until the handler's channel delivers the next received-data event, returning it as-is.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.nrfplc

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.AbsSerialDataReceivedEventArgs

suspend fun receiveResult(handler: NrfWithPlcDataLinkImpl.Handler): AbsSerialDataReceivedEventArgs? {
    return handler.channel.receive()
}
