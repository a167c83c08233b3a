package com.fendavex.etubeproject.sharedcode.domain.model.powermeter

/**
 * Which power meter data a recognition reads: all of it, or only what the zero offset needs.
 */
enum class PowerMeterUnitDataAcquireType {
    ALL,
    ZERO_OFFSET,
}
