package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

/**
 * Why waiting for the checksum of written update data failed.
 */
enum class WaitError {
    CHECKSUM_ERROR,
    TIMEOUT,
}
