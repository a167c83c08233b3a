package com.fendavex.etubeproject.sharedcode.presentation.manualshiftsetting.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.CellType

/**
 * The rows of the manual shift setting list: a spacer, the manual FREE SHIFT switch and the text
 * that explains it.
 */
enum class ManualShiftSettingItemType(val cellType: CellType) {
    BLANK_WITH_BORDER_66(CellType.BLANK_WITH_BORDER_66),
    MANUAL_FREE_SHIFT(CellType.SWITCH_WITH_SUBTITLE),
    DESCRIPTION_WRAP_CONTENT(CellType.DESCRIPTION_WRAP_CONTENT);

    val title: String
        get() = when (this) {
            MANUAL_FREE_SHIFT -> localization.m7ManualFreeShift
            DESCRIPTION_WRAP_CONTENT -> localization.m7ManualFreeShiftDetail
            BLANK_WITH_BORDER_66 -> ""
        }

    val subtitle: String
        get() = when (this) {
            MANUAL_FREE_SHIFT -> localization.m7ManualFreeShiftSubtitle
            else -> ""
        }
}
