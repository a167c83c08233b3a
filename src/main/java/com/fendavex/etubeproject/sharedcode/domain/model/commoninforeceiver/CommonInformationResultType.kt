package com.fendavex.etubeproject.sharedcode.domain.model.commoninforeceiver

/**
 * Outcome of waiting for common information from a unit.
 */
enum class CommonInformationResultType {
    SUCCESS,
    FAILED,
    TIMEOUT;
}
