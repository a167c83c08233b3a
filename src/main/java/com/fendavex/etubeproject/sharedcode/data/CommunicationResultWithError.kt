package com.fendavex.etubeproject.sharedcode.data

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult

/**
 * This data class is used to represent the result of an operation that can either succeed or fail.
 * It contains the result of the operation and an error if the operation failed.
 *
 * @property result The result of the operation, or null if the operation failed.
 * @property error an error that occurred during the operation
 */
data class CommunicationResultWithError(val result : CommunicationResult?, val error : Throwable?)
