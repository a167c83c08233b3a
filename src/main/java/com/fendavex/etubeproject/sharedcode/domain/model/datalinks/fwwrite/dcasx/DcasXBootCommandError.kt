package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite.dcasx

/**
 * Error id of a DCAS-X boot error reply (REPLY_FW_BOOT_ERR, 0x32). canCompletion tells whether
 * the failed packet may be sent again; the codes are those of ComplementAvailableCode.
 */
enum class DcasXBootCommandError(val value: Byte, val canCompletion: Boolean) {
    ERROR_02(0x02, true),
    ERROR_05(0x05, true),
    ERROR_0A(0x0A, true),
    ERROR_0E(0x0E, true),
    ERROR_13(0x13, false);

    companion object {
        fun fromValue(value: Byte): DcasXBootCommandError? = values().firstOrNull { it.value == value }
    }
}
