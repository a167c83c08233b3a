/*
 * Holds the response bytes and communication result of one error-log exchange; the result defaults
 * to RECEIVE_TIMEOUT.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult

class RDUnitDataLink {
    data class ErrorLogResult(
        val response: ByteArray?,
        val result: CommunicationResult = CommunicationResult.RECEIVE_TIMEOUT
    ) {
        // Payload without the two leading bytes and the last byte of the response
        val data = response?.toList()?.subList(2, response.size - 1)?.toByteArray()

        /**
         * Compares response by array content, since arrays otherwise compare by reference. result
         * is ignored, so equal bytes with different outcomes count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ErrorLogResult) return false

            if (response != null) {
                if (other.response == null) return false
                if (!response.contentEquals(other.response)) return false
            } else if (other.response != null) return false

            return true
        }

        /**
         * Hashes only the response content, with 0 for null, to match equals.
         */
        override fun hashCode(): Int {
            return response?.contentHashCode() ?: 0
        }
    }
}
