/*
 * Edit-screen row for the CS teeth pattern, always reporting type CS.
 */
package com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternedit.item

import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern

class ShiftModeTeethPatternEditCsItem(
    var csTeethPattern: CSTeethPattern,
) : ShiftModeTeethPatternEditItem {
    override val type: ShiftModeTeethPatternEditItemType
        get() = ShiftModeTeethPatternEditItemType.CS
    /**
     * Recomputed on every read, so assigning a new csTeethPattern changes the shown text without
     * rebuilding the item.
     */
    override val teethPatternName: String
        get() = addSpaceToTeethPattern(csTeethPattern.teethPatternName)
}
