package com.fendavex.etubeproject.sharedcode.domain.model.fdadjust

/**
 * Chainring the front derailleur is adjusted on.
 */
enum class FDAdjustmentPosition {
    LOW,
    MIDDLE,
    TOP;

    /**
     * The front gear of this position (1 is the smallest chainring), the inverse of fromValue.
     */
    fun getValue(isThreeTeeth: Boolean): Int = when (this) {
        LOW -> 1
        MIDDLE -> 2
        TOP -> if (isThreeTeeth) 3 else 2
    }

    companion object {
        /**
         * The position of the front gear (1 is the smallest chainring); MIDDLE exists only with
         * three chainrings. Unknown gears give null.
         */
        fun fromValue(currentGear: Byte, isThreeTeeth: Boolean): FDAdjustmentPosition? = when (currentGear.toInt()) {
            1 -> LOW
            2 -> if (isThreeTeeth) MIDDLE else TOP
            3 -> if (isThreeTeeth) TOP else null
            else -> null
        }
    }
}
