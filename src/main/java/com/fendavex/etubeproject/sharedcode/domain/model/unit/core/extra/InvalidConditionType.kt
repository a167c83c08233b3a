package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra

/**
 * Why a set of switch button conditions cannot be written.
 */
enum class InvalidConditionType {
    /** The same condition on more than one button. */
    DUPLICATED,
    /** Assist up and assist down not set as a pair. */
    ASSIST_COMBINATION,
    /** Assist and shift conditions mixed on one switch. */
    MIXED_ASSIST_SHIFT,
    /** Suspension firmer and softer not set as a pair. */
    SUS,
    /** A combination the SW-E6000 does not allow. */
    SW_E6000_COMBINATION,
    /** Some buttons set and others left without a condition. */
    INCOMPLETE_SETTING,
}
