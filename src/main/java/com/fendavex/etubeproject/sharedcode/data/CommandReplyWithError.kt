package com.fendavex.etubeproject.sharedcode.data

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommandReply

/**
 * This data class is used to represent the result of an operation that can either succeed or fail.
 * It contains a CommandReply result and an Error result.
 *
 * @property commandReply from the eTube request. Null if an error happened
 * @property error if the operations fails.
 */
data class CommandReplyWithError(val commandReply : CommandReply?, val error : Throwable?)
