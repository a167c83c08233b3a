package com.fendavex.etubeproject.sharedcode.domain.model.powermeter.zerooffset

/**
 * Bits of the zero offset result byte; each set bit names one cause of failure.
 */
enum class PowerMeterZeroOffsetErrorCode(val code: Int) {
    B0(1 shl 0),
    B1(1 shl 1),
    B2(1 shl 2),
    B4(1 shl 4),
    B5(1 shl 5),
    B6(1 shl 6),
    B7(1 shl 7),
}
