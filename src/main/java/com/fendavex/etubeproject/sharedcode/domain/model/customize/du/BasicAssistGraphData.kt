/*
 * Holds an assist graph's values and derives display data from them. The assist-start line is a
 * white header followed by colored level labels, or by a single fixed level label. Torque range
 * ends are read from the first and last max-torque positions.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.du

import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.utils.CommonArgb
import com.fendavex.etubeproject.sharedcode.utils.TextWithColor

/**
 * アシストグラフのデータ
 */
data class BasicAssistGraphData(
    override val maxTorqueValues: List<Int>,
    override val assistCharacterPositions: List<Int>,
    override val isAssistStartFixed: Boolean,
    val maxTorquePositions: List<Int>,
    val assistStartPositions: List<Int>,
    override val canSetAssistCarryOver: Boolean,
    override val assistCarryOverText: String,
) : AssistGraphData {

    /**
     * The data class copy is shallow, so the copy shares the same list instances.
     */
    override fun copyData(): AssistGraphData = this.copy()

    override val assistStartTextWithColors: List<TextWithColor> get() {
        val ret: ArrayList<TextWithColor> = ArrayList()
        // Colors are picked by index, so more than three start positions would throw
        // IndexOutOfBoundsException.
        val textColors = listOf(CommonArgb.ECO, CommonArgb.NORMAL, CommonArgb.HIGH)
        ret.add(TextWithColor(text = localization.m7AssistStart, color = CommonArgb.WHITE))
        if (!isAssistStartFixed) {
            assistStartPositions.forEachIndexed { i, it ->
                ret.add(
                    TextWithColor(
                        text = localize(localization.commonLevel, it + 1),
                        color = textColors[i]
                    )
                )
                // Separators go only between labels, so three positions give label, bar, label,
                // bar, label.
                if (i < assistStartPositions.size - 1) {
                    ret.add(
                        TextWithColor(
                            text = localization.commonVerticalLine,
                            color = CommonArgb.WHITE
                        )
                    )
                }
            }
        } else {
            ret.add(
                TextWithColor(
                    text = localize(localization.commonLevel, 5),
                    color = CommonArgb.WHITE
                )
            )
        }
        return ret.toList()
    }

    override val coloredLinePositions: List<Int> get() = assistCharacterPositions

    /**
     * Empty maxTorquePositions makes last() and first() throw NoSuchElementException.
     */
    override val torqueMaxPos: Int get() = maxTorquePositions.last()

    override val torqueMinPos: Int get() = maxTorquePositions.first()
}
