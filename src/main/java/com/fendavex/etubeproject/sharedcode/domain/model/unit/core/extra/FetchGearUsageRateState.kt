package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra

/**
 * Whether GearUsageRateLoader has read all gear usage records.
 */
enum class FetchGearUsageRateState {
    INCOMPLETE,
    COMPLETED;

    fun isCompleted(): Boolean = this == COMPLETED
}
