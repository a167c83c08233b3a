/*
 * Maps each section of the customize list to the cell type that draws its header and to a
 * localized title; every section uses a TITLE cell except FOOTER, which uses BLANK_0.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizescew

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.CellType

/**
 * The sections of the cycle computer, wireless unit and clock customize list.
 */
enum class CustomizeSCEWSectionType(val cellType: CellType) {
    DISPLAY(CellType.TITLE),
    SETTING(CellType.TITLE),
    WIRELESS(CellType.TITLE),
    NAME(CellType.TITLE),
    PASSKEY(CellType.TITLE),
    STEPS_SETTING(CellType.TITLE),
    TIME(CellType.TITLE),
    FOOTER(CellType.BLANK_0);

    /**
     * Looked up on each access rather than stored; the when names every entry with no else branch,
     * so a new section without a title fails to compile.
     */
    val title: String
        get() = when (this) {
            DISPLAY -> localization.commonsDisplay
            SETTING -> localization.commonsSetting
            WIRELESS -> localization.unitSCEWWirelessCommunication
            NAME -> localization.m7Name
            PASSKEY -> localization.m2Passkey
            STEPS_SETTING -> localization.m7StepsOperation
            TIME -> localization.commonsTime
            FOOTER -> ""
        }
}
