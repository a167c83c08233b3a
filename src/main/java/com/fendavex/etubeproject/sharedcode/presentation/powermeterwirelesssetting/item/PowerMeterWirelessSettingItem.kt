package com.fendavex.etubeproject.sharedcode.presentation.powermeterwirelesssetting.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

/**
 * A row of the power meter wireless setting list. valueText is the name or passkey shown or typed;
 * title and cell type come from type.
 */
class PowerMeterWirelessSettingItem(
    val type: Type,
    var valueText: String? = null,
    var isEnabled: Boolean = true
) : ListItemWithPath(), HavingCellType {

    /**
     * maxLength limits what an edit row takes.
     */
    enum class Type(val cellType: CellType, val maxLength: Int? = null) {
        NAME(CellType.EDIT, 8),
        NAME_DESCRIPTION(CellType.DESCRIPTION),
        PASSKEY_CURRENT(CellType.TEXT),
        PASSKEY_CHANGE(CellType.EDIT, 6),
        PASSKEY_DESCRIPTION1(CellType.DESCRIPTION),
        /** Shown when the unit does not use the passkey to authenticate. */
        PASSKEY_DESCRIPTION2(CellType.DESCRIPTION_WRAP_CONTENT),
        FOOTER_BLANK(CellType.BLANK_120);

        val title: String
            get() = when (this) {
                NAME -> localization.m7Name
                NAME_DESCRIPTION -> localization.m7NameDescription
                PASSKEY_CURRENT -> localization.m2CurrentPasskey
                PASSKEY_CHANGE -> localization.m2NewPasskey
                PASSKEY_DESCRIPTION1 -> localization.m7PasskeyDescription
                PASSKEY_DESCRIPTION2 -> localization.m2DeleteConnectionInformationMessage
                FOOTER_BLANK -> ""
            }
    }

    val title: String
        get() = type.title

    override val cellType: CellType
        get() = type.cellType
}
