package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

/**
 * Codes of the Renesas micro controller's boot command replies.
 */
class RenesasMicomCommandDefine {
    /**
     * Error code in the byte after the error response id (0x32).
     */
    enum class ErrorCode(val value: Byte, val description: String) {
        CHECKSUM_ERROR(0x11, "Checksum error"),
        OUT_OF_RANGE_WRITE_ADDRESS(0x2A, "Write address out of range"),
        ROM_WRITE_ERROR(0x53, "ROM write error");

        companion object {
            fun fromValue(value: Byte?): ErrorCode? = values().firstOrNull { it.value == value }
        }
    }
}
