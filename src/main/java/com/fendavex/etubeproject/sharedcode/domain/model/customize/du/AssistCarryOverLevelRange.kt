/*
 * Holds an inclusive span of carry-over levels plus a default, exposing the covered levels through
 * list and their ordinal span through getIndexRange; EMPTY and ROUTINE are shared preset spans.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

data class AssistCarryOverLevelRange(
    val from: AssistCarryOverLevel,
    val to: AssistCarryOverLevel,
    var defaultValue: AssistCarryOverLevel = AssistCarryOverLevel.SHORT
) {
    companion object {
        val EMPTY = AssistCarryOverLevelRange(
            defaultValue = AssistCarryOverLevel.SHORT,
            from = AssistCarryOverLevel.LONG,
            to = AssistCarryOverLevel.SHORT
        )
        val ROUTINE = AssistCarryOverLevelRange(
            defaultValue = AssistCarryOverLevel.SHORT,
            from = AssistCarryOverLevel.SHORT,
            to = AssistCarryOverLevel.LONG
        )
    }
    /**
     * Computed once at construction from each constant's value field, so it is empty whenever
     * from.value exceeds to.value.
     */
    val list: List<AssistCarryOverLevel> =
        AssistCarryOverLevel.values().filter { it.value in from.value..to.value }

    fun getIndexRange(): IntRange {
        return from.ordinal..to.ordinal
    }
}
