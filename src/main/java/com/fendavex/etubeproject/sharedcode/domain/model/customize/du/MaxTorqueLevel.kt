package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

/**
 * Maximum torque level. The ten levels spread evenly over the torque range the drive unit allows;
 * the drive unit holds the torque in Nm.
 */
enum class MaxTorqueLevel {
    LV1,
    LV2,
    LV3,
    LV4,
    LV5,
    LV6,
    LV7,
    LV8,
    LV9,
    LV10;

    /**
     * Torque in Nm of this level within the range, rounded to the nearest whole Nm.
     */
    fun getValue(range: MaxTorqueMinMax): Int {
        val steps = values().lastIndex
        return range.min + Math.round((range.max - range.min) * ordinal / steps.toFloat())
    }

    companion object {
        /**
         * The level whose torque within the range is this value, or null.
         */
        fun fromValueOrNull(value: Int?, range: MaxTorqueMinMax): MaxTorqueLevel? =
            values().firstOrNull { it.getValue(range) == value }

        /**
         * The level at this slider index, held within the first and last level.
         */
        fun fromLevelIndex(index: Int): MaxTorqueLevel = values()[index.coerceIn(0, values().lastIndex)]

        /**
         * Torque in Nm of every level within the range, lowest first.
         */
        fun getMaxTorqueLevels(range: MaxTorqueMinMax): List<Int> = values().map { it.getValue(range) }
    }
}
