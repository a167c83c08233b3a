package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

/**
 * Connection state of a unit as the unit lists show it.
 */
enum class UnitStatus {
    NOT_CONNECTING,
    CONNECTING,
    PROCESSING,
    NORMAL,
    NOT_DETECTED,
    ERROR,
    UNKNOWN,
    UNKNOWN_NO_WRITE,
    UNIT_OVER,
    UNIT_OVER_NO_WRITE,
    UNIT_OVER_FOR_ASSIST,
    NO_COMPATIBILITY,
}
