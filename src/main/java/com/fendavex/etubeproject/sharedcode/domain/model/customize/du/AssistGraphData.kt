/*
 * Defines what an assist graph exposes for drawing: marker and character positions, colored start
 * labels, torque bounds and default maximum torque values. shouldAnimate compares a graph with the
 * one shown before it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

import com.fendavex.etubeproject.sharedcode.utils.TextWithColor

interface AssistGraphData {
    val isAssistStartFixed: Boolean
    val canSetAssistCarryOver: Boolean get() = false
    val coloredLinePositions: List<Int>
    val assistCharacterPositions: List<Int>
    val assistStartTextWithColors: List<TextWithColor>
    val assistCarryOverText: String
    val torqueMinPos: Int
    val torqueMaxPos: Int
    val maxTorqueValues: List<Int> get() = listOf(20, 27, 34, 42, 49, 56, 63, 71, 78, 85)

    fun copyData(): AssistGraphData

    /**
     * With no previous data this returns false. Otherwise basic graphs return true, and other
     * graphs return true only when the previous character position count matches the current one.
     */
    fun shouldAnimate(previousData: AssistGraphData?): Boolean {
        if (previousData == null) return false
        val previousSize = previousData.assistCharacterPositions.size
        val currentSize = this.assistCharacterPositions.size

        return when (this) {
            is BasicAssistGraphData -> {
                // The comparison result is not used; basic graphs always animate.
                previousData.assistCharacterPositions == this.assistCharacterPositions
                true
            }

            else -> previousSize == currentSize
        }
    }
}
