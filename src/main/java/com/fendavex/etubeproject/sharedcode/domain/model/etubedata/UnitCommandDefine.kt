package com.fendavex.etubeproject.sharedcode.domain.model.etubedata

/**
 * Codes of unit command replies.
 */
class UnitCommandDefine {
    /**
     * Error code in the first parameter byte of an error response.
     */
    enum class ErrCode(val value: Byte, val text: String) {
        DCC_PRM_ERR_CMD_INVALID(0x01, "invalid command"),
        DCC_PRM_ERR_NO_DAT(0x02, "no data"),
        INVALID_SLOT_NO(0x03, "invalid slot number"),
        PAIRING_RUNNING(0x04, "pairing running"),
        SYSTEM_ERROR(0x05, "system error"),
    }

    companion object {
        /**
         * The error code for value, or defaultCode when value is none of them.
         */
        fun getErrCode(value: Byte, defaultCode: ErrCode? = null): ErrCode? =
            ErrCode.values().firstOrNull { it.value == value } ?: defaultCode

        fun getErrText(value: Byte): String = getErrCode(value)?.text ?: "unknown error"
    }
}
