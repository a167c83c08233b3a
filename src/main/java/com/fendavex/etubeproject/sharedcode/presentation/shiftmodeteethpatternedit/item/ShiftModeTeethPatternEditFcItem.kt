/*
 * Edit-screen row for the FC teeth pattern, always reporting type FC.
 */
package com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternedit.item

import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern

class ShiftModeTeethPatternEditFcItem(
    var fcTeethPattern: FCTeethPattern,
) : ShiftModeTeethPatternEditItem {
    override val type: ShiftModeTeethPatternEditItemType
        get() = ShiftModeTeethPatternEditItemType.FC
    /**
     * Read fresh from fcTeethPattern each time; for example, 50-34 is spaced to 50 - 34 before the
     * tooth unit is applied.
     */
    override val teethPatternName: String
        get() = addSpaceToTeethPattern(fcTeethPattern.teethPatternName)
}
