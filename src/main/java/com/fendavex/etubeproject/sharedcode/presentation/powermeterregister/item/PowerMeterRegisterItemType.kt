package com.fendavex.etubeproject.sharedcode.presentation.powermeterregister.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.CellType

/**
 * The rows of the power meter register list: the power meter itself, spacers, and the two ways
 * to register it.
 */
enum class PowerMeterRegisterItemType(val cellType: CellType) {
    UNIT(CellType.CUSTOMIZE_UNIT),
    BLANK_20(CellType.BLANK_20),
    BLANK_WITH_BORDER_20(CellType.BLANK_WITH_BORDER_20),
    ADD_ON_REGISTERED_BIKE(CellType.ARROW),
    REGISTER_AS_NEW_BIKE(CellType.ARROW);

    val title: String
        get() = when (this) {
            ADD_ON_REGISTERED_BIKE -> localization.m11RegisteredBike
            REGISTER_AS_NEW_BIKE -> localization.m2RegisterAsNewBike
            UNIT, BLANK_20, BLANK_WITH_BORDER_20 -> ""
        }
}
