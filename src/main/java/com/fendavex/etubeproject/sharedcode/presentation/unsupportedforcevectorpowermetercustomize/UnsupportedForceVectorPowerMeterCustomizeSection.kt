/*
 * Pairs a section kind with its rows for the customize list of a power meter without force
 * vectors. Four kinds get a title header; BUTTONS gets a blank cell and empty text. title and
 * cellType both read through to type.
 */
package com.fendavex.etubeproject.sharedcode.presentation.unsupportedforcevectorpowermetercustomize

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

/**
 * A section of the customize list of a power meter without force vectors.
 */
class UnsupportedForceVectorPowerMeterCustomizeSection(
    val type: Type,
    override val items: List<ListItem>
) : ListSection {

    /**
     * Each kind fixes its header cell at construction; only the title text is looked up later.
     */
    enum class Type(val cellType: CellType) {
        WIRELESS_MODE(CellType.TITLE),
        ACCURACY(CellType.TITLE),
        CALIBRATION(CellType.TITLE),
        WIRELESS_SETTINGS(CellType.TITLE),
        BUTTONS(CellType.BLANK_0);

        /**
         * Read on each access, so it follows the current localization.
         */
        val title: String
            get() = when (this) {
                WIRELESS_MODE -> localization.communicationSystem
                ACCURACY -> localization.commonAccuracy
                CALIBRATION -> localization.calibration
                WIRELESS_SETTINGS -> localization.m5WirelessSetting
                BUTTONS -> ""
            }
    }

    /**
     * Sections of the same kind always show the same header.
     */
    override val title: String
        get() = type.title

    override val cellType: CellType
        get() = type.cellType
}
