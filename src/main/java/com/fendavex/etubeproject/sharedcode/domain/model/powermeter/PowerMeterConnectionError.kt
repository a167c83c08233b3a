package com.fendavex.etubeproject.sharedcode.domain.model.powermeter

/**
 * Why connecting to or recognizing a power meter failed.
 */
enum class PowerMeterConnectionError : PowerMeterError {
    ERROR,
    CONNECT_CANCEL,
    NO_DATA,
    UNKNOWN_UNIT,
    FW_VER_MISMATCH,
    UNSUPPORTED_REQ_APP_VERSION,
}
