/*
 * Suspends until the handler's channel delivers its next frame, with no timeout and no handler
 * removal.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

internal suspend fun DataLinksMain.Handler.receiveResult(): AbsSerialDataReceivedEventArgs = channel.receive()
