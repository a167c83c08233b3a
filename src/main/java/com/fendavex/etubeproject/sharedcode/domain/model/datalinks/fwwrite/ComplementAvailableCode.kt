package com.fendavex.etubeproject.sharedcode.domain.model.datalinks.fwwrite

/**
 * Error code of a checksum error reply (0x32) during a firmware write. CODE02, CODE05, CODE0A
 * and CODE0E name packets the writer can send again (complement); CODE13 means the data cannot be
 * complemented.
 */
enum class ComplementAvailableCode(val code: Byte) {
    CODE02(0x02),
    CODE05(0x05),
    CODE0A(0x0A),
    CODE0E(0x0E),
    CODE13(0x13);

    companion object {
        fun fromCode(code: Byte): ComplementAvailableCode? = values().firstOrNull { it.code == code }
    }
}
