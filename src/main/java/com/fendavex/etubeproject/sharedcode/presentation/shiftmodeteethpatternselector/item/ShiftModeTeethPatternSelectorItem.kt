/*
 * Sets the shared contract for teeth-pattern selector list entries: a type tag, a check flag and
 * two display names. Default helpers split on each hyphen and rejoin with " - ", and a pattern
 * with no hyphen comes back unchanged.
 */
package com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternselector.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.view.list.ListItem

interface ShiftModeTeethPatternSelectorItem: ListItem {
    companion object {
        private const val SPACE = " "
        /**
         * Public, unlike SPACE; neither helper below reads it.
         */
        const val UNIT_NAME = "T"
    }

    val name: String
    val nameWithoutT: String

    val type: ShiftModeTeethPatternSelectorItemType

    var isChecked: Boolean

    /** ハイフンの前後にスペースを入れ、歯数の単位付きの表示文字列にする */
    fun addSpaceToTeethPattern(teethPattern: String): String =
        localization.fhGearUsageRateToothNameUnit.localize(
            teethPattern.split("-").joinToString(SPACE + "-" + SPACE)
        )

    /**
     * スペースこそ入れるが、'T'は入れない
     */
    fun addSpaceToTeethPatternWithoutT(teethPattern: String): String =
        teethPattern.split("-").joinToString(SPACE + "-" + SPACE)


}
