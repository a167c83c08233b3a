package com.fendavex.etubeproject.sharedcode.presentation.customizeassistprofileedit

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.CellType

/**
 * The rows of the assist profile edit list. maxLength limits what the display name field takes.
 */
enum class CustomizeAssistProfileEditType(val cellType: CellType, val maxLength: Int? = null) {
    DISPLAY_NAME(CellType.EDIT, 10),
    DISPLAY_NAME_DESCRIPTION(CellType.DESCRIPTION),
    ASSIST_MODE(CellType.TOGGLE);

    val title: String
        get() = when (this) {
            DISPLAY_NAME -> localization.m7CustomizeDisplayName
            DISPLAY_NAME_DESCRIPTION -> localization.m7DisplayNameDescription
            ASSIST_MODE -> localization.m7AssistModeDisplay
        }
}
