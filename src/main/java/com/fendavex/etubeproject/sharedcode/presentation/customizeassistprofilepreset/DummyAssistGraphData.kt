/*
 * Implements AssistGraphData as a data class whose every field defaults to an empty list, zero,
 * false or an empty string, so an instance can be built with no arguments.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofilepreset

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AssistGraphData
import com.fendavex.etubeproject.sharedcode.utils.TextWithColor

data class DummyAssistGraphData(
    override val maxTorqueValues: List<Int> = emptyList(),
    override val assistCharacterPositions: List<Int> = emptyList(),
    override val torqueMinPos: Int = 0,
    override val torqueMaxPos: Int = 0,
    override val assistStartTextWithColors: List<TextWithColor> = emptyList(),
    override val coloredLinePositions: List<Int> = emptyList(),
    override val isAssistStartFixed: Boolean = false,
    override val assistCarryOverText: String = ""
) : AssistGraphData {
    override fun copyData(): AssistGraphData {
        // Calling copy() with no arguments gives a new instance with equal fields, but the lists
        // are shared references, not duplicated.
        return this.copy()
    }
}
