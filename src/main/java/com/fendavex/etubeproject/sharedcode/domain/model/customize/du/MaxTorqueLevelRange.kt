/*
 * Describes a span of MaxTorqueLevel values with a mutable default that is LV3 unless one is
 * given.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

data class MaxTorqueLevelRange(
    val from: MaxTorqueLevel,
    val to: MaxTorqueLevel,
    var defaultValue: MaxTorqueLevel = MaxTorqueLevel.LV3
) {

    /**
     * Keeps the constants whose ordinals lie in from..to inclusive, in enum order; if from's
     * ordinal is above to's, the list is empty.
     */
    val list: List<MaxTorqueLevel> = MaxTorqueLevel.values().filter { it.ordinal in from.ordinal..to.ordinal }
    val indexRange = from.ordinal..to.ordinal

    companion object {
        val EMPTY = MaxTorqueLevelRange(MaxTorqueLevel.LV2, MaxTorqueLevel.LV1)
    }
}
