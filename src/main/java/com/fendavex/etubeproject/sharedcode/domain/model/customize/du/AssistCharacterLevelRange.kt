/*
 * Same shape as the carry-over range but over character levels, with a single EMPTY preset.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

data class AssistCharacterLevelRange(
    val from: AssistCharacterLevel,
    val to: AssistCharacterLevel,
    var defaultValue: AssistCharacterLevel = AssistCharacterLevel.LV1
) {
    companion object {
        val EMPTY = AssistCharacterLevelRange(
            defaultValue = AssistCharacterLevel.LV1,
            from = AssistCharacterLevel.LV2,
            to = AssistCharacterLevel.LV1
        )
    }
    val list: List<AssistCharacterLevel> =
        AssistCharacterLevel.values().filter { it.value in from.value..to.value }

    /**
     * Uses ordinal positions rather than the value field that list filters on, so the two match
     * only when values follow declaration order.
     */
    fun getIndexRange(): IntRange {
        return from.ordinal..to.ordinal
    }
}
