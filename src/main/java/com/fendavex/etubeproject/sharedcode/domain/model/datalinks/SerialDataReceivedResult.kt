package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

/**
 * Check result of a received frame.
 */
enum class SerialDataReceivedResult {
    INIT,
    SUCCESS,
    CHECK_SUM_ERROR,
}
