/*
 * Wraps one FCTeethPattern as a checkable selector entry whose names are rebuilt from
 * teethPatternName on each read and whose type is FC_TEETH_PATTERN.
 */
package com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternselector.item

import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern

class ShiftModeTeethPatternSelectorFcItem(
    val fcTeethPattern: FCTeethPattern,
    override var isChecked: Boolean
) : ShiftModeTeethPatternSelectorItem {
    override val name: String
        get() {
            // The hyphen-spaced name, so "50-34" as "50 - 34", is passed to the localization
            // template.
            return addSpaceToTeethPattern(fcTeethPattern.teethPatternName)
        }

    override val nameWithoutT: String
        get() {
            return addSpaceToTeethPatternWithoutT(fcTeethPattern.teethPatternName)
        }

    override val type: ShiftModeTeethPatternSelectorItemType
        get() = ShiftModeTeethPatternSelectorItemType.FC_TEETH_PATTERN
}
