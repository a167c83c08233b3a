/*
 * Models an inclusive span of assist start levels with a default level.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

/**
  * <pre>
  *     desc   : Assist Start Range
  * </pre>
  */

data class AssistStartLevelRange(val from: AssistStartLevel,
                                 val to: AssistStartLevel,
                                 var defaultValue: AssistStartLevel = AssistStartLevel.LV1) {

    /**
     * Selects by value, so levels are included whatever their declaration order.
     */
    val list: List<AssistStartLevel> = AssistStartLevel.values().filter { it.value in from.value..to.value }

    /**
     * Uses ordinals, unlike list, which uses values.
     */
    val indexRange: IntRange
        get() = IntRange(from.ordinal, to.ordinal)

    companion object {
        val EMPTY = AssistStartLevelRange(AssistStartLevel.LV2, AssistStartLevel.LV1)
    }
}
