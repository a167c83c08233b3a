package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.nordicfirmware

/**
 * Status byte of a legacy Nordic DFU response (third byte after the response code and the
 * echoed op code).
 */
enum class DfuOperationStatus(val value: Byte) {
    OPERATION_SUCCESSFUL_RESPONSE(0x01),
    OPERATION_INVALID_RESPONSE(0x02),
    OPERATION_NOT_SUPPORTED_RESPONSE(0x03),
    DATA_SIZE_EXCEEDS_LIMIT_RESPONSE(0x04),
    CRC_ERROR_RESPONSE(0x05),
    OPERATION_FAILED_RESPONSE(0x06),
    UNKNOWN_RESPONSE(0x00);

    companion object {
        /**
         * Values no status has read as UNKNOWN_RESPONSE.
         */
        fun fromValue(value: Byte): DfuOperationStatus =
            values().firstOrNull { it.value == value } ?: UNKNOWN_RESPONSE
    }
}
