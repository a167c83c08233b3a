/*
 * Represents an inclusive span of assist character levels with a changeable default, exposing the
 * enum constants inside it and their ordinal range.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

data class BasicModeAssistCharacterLevelRange(
    val from: BasicModeAssistCharacterLevel,
    val to: BasicModeAssistCharacterLevel,
    var defaultValue: BasicModeAssistCharacterLevel = BasicModeAssistCharacterLevel.LV1,
) {
    /**
     * Compares by value, both bounds inclusive; empty when from.value exceeds to.value.
     */
    val levels: List<BasicModeAssistCharacterLevel> = BasicModeAssistCharacterLevel.values().filter {
        from.value <= it.value && it.value <= to.value
    }

    /**
     * Uses ordinals, not value, and is recomputed on each access.
     */
    val indexRange: IntRange
        get() = (from.ordinal .. to.ordinal)

    companion object {
        val EMPTY =
            BasicModeAssistCharacterLevelRange(
                BasicModeAssistCharacterLevel.LV2,
                BasicModeAssistCharacterLevel.LV1,
            )
    }
}
