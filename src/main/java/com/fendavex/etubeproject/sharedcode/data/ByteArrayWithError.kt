package com.fendavex.etubeproject.sharedcode.data

/**
 * This data class is used to represent the result of an operation that can either succeed or fail.
 * It contains the result of the operation and an error if the operation failed.
 *
 * @property result The result of the operation, or null if the operation failed.
 * @property error An error that occurred during the operation, or null if the operation succeeded.
 */
data class ByteArrayWithError(val result:ByteArray?, val error: Exception?)
