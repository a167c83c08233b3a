package com.fendavex.etubeproject.sharedcode.data

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.CommandReceivedEventArgs

/**
 * This data class represents the result of an operation that can either succeed or fail.
 * It contains the result of the operation and an error if the operation failed.
 * It is used in the context of receiving commands from the eTube system. The result carries
 * the received event arguments and the error carries any error that occurred during the operation.
 *
 * @property result The result of the operation, or null if the operation failed.
 * @property error an error that occurred during the operation
 */
data class CommandReceivedEventArgsWithError(val result : CommandReceivedEventArgs?, val error : Throwable?)
