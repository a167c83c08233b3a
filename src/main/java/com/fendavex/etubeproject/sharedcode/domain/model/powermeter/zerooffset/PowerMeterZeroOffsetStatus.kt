package com.fendavex.etubeproject.sharedcode.domain.model.powermeter.zerooffset

/**
 * Steps of a zero offset run, in order.
 */
enum class PowerMeterZeroOffsetStatus {
    UNEXECUTED,
    START,
    CONNECTING,
    RECOGNIZING,
    END,
}
