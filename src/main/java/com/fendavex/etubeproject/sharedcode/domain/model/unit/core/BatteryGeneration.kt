package com.fendavex.etubeproject.sharedcode.domain.model.unit.core

/**
 * Generation of an e-bike battery.
 */
enum class BatteryGeneration {
    FIRST_GENERATION,
    SECOND_GENERATION;

    val isGeneration2: Boolean
        get() = this == SECOND_GENERATION

    /** The battery level is shown in ten steps from the second generation on. */
    val isSupportedTenLevel: Boolean
        get() = this == SECOND_GENERATION

    companion object {
        /**
         * From the generation number of the battery list (2 and above: second); a missing number
         * counts as first.
         */
        fun fromGeneration(generation: Double?): BatteryGeneration =
            if (generation != null && generation >= 2.0) SECOND_GENERATION else FIRST_GENERATION
    }
}
