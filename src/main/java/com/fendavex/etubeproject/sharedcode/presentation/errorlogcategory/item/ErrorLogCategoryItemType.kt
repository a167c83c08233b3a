package com.fendavex.etubeproject.sharedcode.presentation.errorlogcategory.item

import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogTransitionType
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.CellType

/**
 * The rows of the error log category list. The unit rows open the error log of their unit; the
 * blank rows open nothing.
 */
enum class ErrorLogCategoryItemType(
    val cellType: CellType,
    val transitionType: ErrorLogTransitionType?
) {
    BLANK_20(CellType.BLANK_20, null),
    BLANK_WITH_BORDER_20(CellType.BLANK_WITH_BORDER_20, null),
    DU(CellType.ARROW, ErrorLogTransitionType.DU),
    BATTERY(CellType.ARROW, ErrorLogTransitionType.BATTERY);

    val title: String
        get() = when (this) {
            DU -> localization.m10DUErrorlog
            BATTERY -> localization.commonsGroupBattery
            BLANK_20, BLANK_WITH_BORDER_20 -> ""
        }
}
