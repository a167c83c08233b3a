package com.fendavex.etubeproject.sharedcode.presentation.powermetercommunicationsetting.item

import com.fendavex.etubeproject.sharedcode.domain.model.PowerMeterWirelessMode
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

/**
 * A row of the power meter communication setting list. An ANT or BLE row offers the ANT or BLE
 * profile of mode; choosing it keeps the other side's profile as it is.
 */
class PowerMeterCommunicationSettingItem(
    val type: Type,
    val mode: PowerMeterWirelessMode? = null,
    var isChecked: Boolean = false,
    val isEnabled: Boolean = true
) : ListItemWithPath(), HavingCellType {

    enum class Type(val cellType: CellType) {
        ANT(CellType.CHECK),
        BLE(CellType.CHECK),
        DESCRIPTION(CellType.DESCRIPTION_WRAP_CONTENT),
        FOOTER_BLANK(CellType.BLANK_120)
    }

    val title: String
        get() = when (type) {
            Type.ANT -> mode?.antMode?.title ?: ""
            Type.BLE -> mode?.bleMode?.title ?: ""
            Type.DESCRIPTION -> localization.communicationModeDescription
            Type.FOOTER_BLANK -> ""
        }

    /** The part of the description that opens the recommended settings. */
    val descriptionClickHereText: String
        get() = localization.m11ClickHere

    val descriptionClickHereUrl: String
        get() = RECOMMENDED_SETTINGS_URL

    override val cellType: CellType
        get() = type.cellType

    private companion object {
        const val RECOMMENDED_SETTINGS_URL = "https://manual.example/iUM/7J4MA/power_meter/communication_settings"
    }
}
