/*
 * Holds the values drawn by the fine-tune assist graph and derives from them the header text and
 * the range of line positions to color; copyData returns a field-for-field copy.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.utils.CommonArgb
import com.fendavex.etubeproject.sharedcode.utils.TextWithColor

/**
 * A class to describe Fine Tune Assist Graph component
 */
data class FineTuneAssistGraphData(
    override val maxTorqueValues: List<Int>,

    /**
     * list of all modes
     */
    override val assistCharacterPositions: List<Int>,

    override val torqueMinPos: Int,
    override val torqueMaxPos: Int,

    override val isAssistStartFixed: Boolean,

    /**
     * zero-based assist start position, shown as one-based value
     */
    val assistStartPos: Int,

    override val canSetAssistCarryOver: Boolean,
    override val assistCarryOverText: String,
) : AssistGraphData {

    /**
     * The generated data-class copy() gives a new instance with the same constructor values.
     */
    override fun copyData(): AssistGraphData {
        return copy()
    }

    override val assistStartTextWithColors: List<TextWithColor>
        get() {
            val mode: String
            val numMode = assistCharacterPositions.size

            // One position gives "1" plus the singular label; zero, three or any other count takes
            // the plural label, e.g. "3 " plus the modes unit.
            mode = when (numMode != 1) {
                true -> "${numMode} ${localization.unitSCEWModes}"
                else -> "1 ${localization.m7Mode}"
            }

            // The zero-based assistStartPos 0 is shown as 1; a fixed start always shows 5.
            val textAssistStart = localize(
                localization.m7AssistStartWithValue,
                if (isAssistStartFixed) 5 else assistStartPos + 1
            )

            return listOf(
                TextWithColor(
                    "$mode | $textAssistStart",
                    CommonArgb.WHITE
                )
            )
        }

    /**
     * Needs a non-empty list: positions [2, 5, 7] give 2, 3, 4, 5, 6, 7.
     */
    override val coloredLinePositions: List<Int>
        get() = (assistCharacterPositions.first()..assistCharacterPositions.last()).toList()
}
