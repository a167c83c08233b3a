/*
 * Open reply holder: a reassignable result plus nullable received bytes fixed at construction.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

open class CommandReply(
    var result: CommunicationResult,
    val receiveData: ByteArray?,
)
