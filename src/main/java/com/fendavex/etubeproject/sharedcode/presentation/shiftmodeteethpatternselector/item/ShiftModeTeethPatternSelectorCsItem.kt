/*
 * Wraps one CSTeethPattern as a checkable selector entry whose display names are recomputed from
 * teethPatternName on each read and whose type is CS_TEETH_PATTERN.
 */
package com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternselector.item

import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern

class ShiftModeTeethPatternSelectorCsItem(
    val csTeethPattern: CSTeethPattern,
    override var isChecked: Boolean
) : ShiftModeTeethPatternSelectorItem {
    override val name: String
        get() {
            return addSpaceToTeethPattern(csTeethPattern.teethPatternName)
        }

    override val nameWithoutT: String
        get() {
            // For example, "11-28" yields "11 - 28", with no unit text added.
            return addSpaceToTeethPatternWithoutT(csTeethPattern.teethPatternName)
        }

    override val type: ShiftModeTeethPatternSelectorItemType
        get() = ShiftModeTeethPatternSelectorItemType.CS_TEETH_PATTERN
}
