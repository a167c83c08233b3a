/*
 * Pairs a command reply with the error from getting it; both nullable.
 */
package com.fendavex.etubeproject.sharedcode.data

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.UnitCommandReply

data class UnitCommandReplyWithError(
    val result: UnitCommandReply?,
    val error:Throwable?
)
