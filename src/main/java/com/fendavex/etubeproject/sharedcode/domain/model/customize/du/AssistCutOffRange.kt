/*
 * Models an inclusive span of AssistCutOff entries, exposing its members as a filtered list and as
 * an ordinal range.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

import kotlin.ranges.IntRange

data class AssistCutOffRange(
    val from: AssistCutOff,
    val to: AssistCutOff,
) {
    companion object {
        val EMPTY = AssistCutOffRange(
            AssistCutOff.AGGRESSIVE,
            AssistCutOff.NATURAL,
        )
    }

    /**
     * Filters by value rather than ordinal, so the list is empty when from.value exceeds to.value.
     */
    val list: List<AssistCutOff> = AssistCutOff.values().filter {
        it.value in from.value..to.value
    }

    val indexRange: IntRange
        get() = IntRange(from.ordinal, to.ordinal)
}
