package com.fendavex.etubeproject.sharedcode.domain.model.fdadjust

import com.fendavex.etubeproject.sharedcode.domain.model.rdadjust.RDAdjustmentMaxPosition

/**
 * Rear sprocket end the chain sits on while the front derailleur is adjusted.
 */
enum class RDAdjustmentPosition {
    LOW,
    TOP;

    /**
     * The rear gear of this position: the highest one the derailleur reaches for TOP, 1 for LOW.
     */
    fun getValue(maxPosition: RDAdjustmentMaxPosition): Int = when (this) {
        LOW -> 1
        TOP -> maxPosition.value
    }

    companion object {
        /**
         * TOP when the rear gear is the highest one the derailleur reaches, LOW otherwise or when
         * the gear is unknown.
         */
        fun fromValue(currentGear: Byte?, maxPosition: RDAdjustmentMaxPosition): RDAdjustmentPosition =
            if (currentGear != null && currentGear >= maxPosition.value) TOP else LOW
    }
}
