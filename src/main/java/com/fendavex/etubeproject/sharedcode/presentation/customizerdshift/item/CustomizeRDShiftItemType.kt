package com.fendavex.etubeproject.sharedcode.presentation.customizerdshift.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.CellType

/**
 * The rows of the rear derailleur shift list. TEETH_PATTERN opens the pattern screen; when the
 * unit offers only one pattern, TEETH_PATTERN_WITH_VALUE shows it as plain text instead.
 */
enum class CustomizeRDShiftItemType(val cellType: CellType) {
    MULTI_SHIFT(CellType.ARROW),
    GEAR_COUNT(CellType.ARROW),
    TEETH_PATTERN(CellType.ARROW),
    TEETH_PATTERN_WITH_VALUE(CellType.TEXT),
    E_BIKE_MODE(CellType.SWITCH);

    val title: String
        get() = when (this) {
            MULTI_SHIFT -> localization.commonsMultiShiftMode
            GEAR_COUNT -> localization.commonGearCount
            TEETH_PATTERN, TEETH_PATTERN_WITH_VALUE -> localization.m9TeethPatternSelectorHeaderTitle
            E_BIKE_MODE -> localization.commonsEbike
        }
}
