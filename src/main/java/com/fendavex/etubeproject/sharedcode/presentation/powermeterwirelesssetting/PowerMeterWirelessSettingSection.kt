package com.fendavex.etubeproject.sharedcode.presentation.powermeterwirelesssetting

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItem
import com.fendavex.etubeproject.sharedcode.view.list.ListSection

/**
 * A section of the power meter wireless setting list: the device name, the passkey, and the blank
 * footer under which the apply button sits.
 */
class PowerMeterWirelessSettingSection(
    val type: Type,
    override val items: List<ListItem>
) : ListSection {

    enum class Type(val cellType: CellType) {
        NAME(CellType.TITLE),
        PASSKEY(CellType.TITLE),
        BUTTONS(CellType.BLANK_0);

        val title: String
            get() = when (this) {
                NAME -> localization.m7Name
                PASSKEY -> localization.m2Passkey
                BUTTONS -> ""
            }
    }

    override val title: String
        get() = type.title

    override val cellType: CellType
        get() = type.cellType
}
