package com.fendavex.etubeproject.sharedcode.presentation.shiftmodeteethpatternedit.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.view.list.ListItem

interface ShiftModeTeethPatternEditItem : ListItem {

    val type: ShiftModeTeethPatternEditItemType
    val teethPatternName: String

    companion object {
        private const val SPACE = " "
    }

    /*
     * Add spaces around the hyphens of the teeth pattern and localize it with the tooth name unit
     * Example: 10-20-30-40S -> 10 - 20 - 30 - 40S
     */
    fun addSpaceToTeethPattern(teethPattern: String): String {
        // A pattern with no hyphen passes through unchanged. Doubled hyphens leave an empty
        // segment, e.g. 10--20 -> 10 -  - 20.
        return localize(
            localization.fhGearUsageRateToothNameUnit,
            teethPattern.split("-").joinToString(separator = " - "),
        )
    }
}
