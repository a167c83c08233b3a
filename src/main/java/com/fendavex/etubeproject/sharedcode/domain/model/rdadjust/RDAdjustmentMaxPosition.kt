package com.fendavex.etubeproject.sharedcode.domain.model.rdadjust

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres

/**
 * Number of rear gears a rear derailleur is adjusted over.
 */
enum class RDAdjustmentMaxPosition(val value: Int) {
    TEN(10),
    ELEVEN(11),
    TWELVE(12);

    companion object {
        /**
         * Unknown gear counts give ELEVEN.
         */
        fun fromValue(value: Int): RDAdjustmentMaxPosition = values().firstOrNull { it.value == value } ?: ELEVEN

        /**
         * Twelve gears for 12-speed road genres, ten for 10-speed genres, eleven otherwise.
         */
        fun fromCompatibilityGenres(genres: CompatibilityGenres?): RDAdjustmentMaxPosition = when {
            genres == null -> ELEVEN
            genres.containsAny(CompatibilityGenres.DN3_R12) -> TWELVE
            genres.containsAny(CompatibilityGenres.DI2_R10_ALL) -> TEN
            else -> ELEVEN
        }
    }
}
