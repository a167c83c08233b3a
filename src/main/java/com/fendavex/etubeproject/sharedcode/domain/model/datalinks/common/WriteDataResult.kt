package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.common

/**
 * Result of writing a frame to the port.
 */
enum class WriteDataResult {
    Success,
    SystemIOIOException,
}
