package com.fendavex.etubeproject.sharedcode.presentation.customizedu.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.CellType

/**
 * The rows of the drive unit setting list; each opens a picker for its value.
 */
enum class CustomizeDUItemType {
    MAX_ASSIST_SPEED,
    DISPLAY_SPEED,
    AUTO_POWER_OFF;

    val title: String
        get() = when (this) {
            MAX_ASSIST_SPEED -> localization.m7MaximumAssistSpeed
            DISPLAY_SPEED -> localization.commonsSpeedAdjustment
            AUTO_POWER_OFF -> localization.m7AutoPowerOff
        }

    val cellType: CellType
        get() = CellType.TEXT
}
