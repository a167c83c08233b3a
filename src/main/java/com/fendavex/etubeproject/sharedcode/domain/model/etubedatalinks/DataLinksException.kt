package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

/**
 * Failures of the data link layer.
 */
sealed class DataLinksException : Exception() {
    /** A unit reported a value the link does not know. */
    class UnknownError : DataLinksException()
}
