package com.fendavex.etubeproject.sharedcode.presentation.unsupportedforcevectorpowermetercustomize.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

/**
 * A row of the customize list of a power meter without force vectors. The title given to the
 * constructor is the value the row shows (the wireless mode, the device name, the accuracy
 * setting), value the second one (the passkey); the row's own labels come from its type. Rows are
 * enabled only while the selected power meter is connected.
 */
class UnsupportedForceVectorPowerMeterCustomizeItem(
    val type: Type,
    title: String? = null,
    value: String? = null,
    isConnectedAndSelectedPowerMeter: Boolean = true,
    val isAutoZeroOffsetEnabled: Boolean = false
) : ListItemWithPath(), HavingCellType {

    enum class Type(val cellType: CellType) {
        WIRELESS_MODE(CellType.ARROW),
        ZERO_OFFSET_CALIBRATION(CellType.ARROW),
        ZERO_OFFSET_DESCRIPTION(CellType.DESCRIPTION_WRAP_CONTENT),
        ZERO_OFFSET_AUTO_CALIBRATION(CellType.SWITCH),
        ZERO_OFFSET_SETTING_SUGGESTED(CellType.DESCRIPTION_WRAP_CONTENT),
        BLANK_WITH_BORDER_20(CellType.BLANK_WITH_BORDER_20),
        ACCURACY_SETTING(CellType.DETAIL_AND_ARROW),
        ACCURACY_DESCRIPTION(CellType.DESCRIPTION_WRAP_CONTENT),
        WIRELESS_SETTING(CellType.TWO_DETAIL_AND_ARROW),
        /** The wireless setting of a power meter without a passkey: the name only. */
        WIRELESS_SETTING_105PM(CellType.DETAIL_AND_ARROW),
        FOOTER_BLANK(CellType.BLANK_120);

        val title: String
            get() = when (this) {
                WIRELESS_MODE -> localization.communicationSystem
                ZERO_OFFSET_CALIBRATION -> localization.zeroOffsetCalibration
                ZERO_OFFSET_DESCRIPTION -> localization.zeroOffsetDescription
                ZERO_OFFSET_AUTO_CALIBRATION -> localization.autoZeroOffsetTitle
                ZERO_OFFSET_SETTING_SUGGESTED -> localization.autoZeroOffsetSuggested
                ACCURACY_SETTING -> localization.fcAccuracyImprovement
                ACCURACY_DESCRIPTION -> localization.fcAccuracyImprovementDetail1
                WIRELESS_SETTING, WIRELESS_SETTING_105PM -> localization.m11Name
                BLANK_WITH_BORDER_20, FOOTER_BLANK -> ""
            }

        val title2: String
            get() = when (this) {
                WIRELESS_SETTING -> localization.m2Passkey
                else -> ""
            }
    }

    var valueText: String? = title
    var valueText2: String? = value
    val isEnabled: Boolean = isConnectedAndSelectedPowerMeter

    /** The auto zero offset switch; the adapter flips it before reporting the tap. */
    var isAutoZeroOffsetChecked: Boolean = isAutoZeroOffsetEnabled

    /** While set, a tap on the auto zero offset switch is ignored. */
    var enableCallibrate: Boolean = false

    val title: String
        get() = type.title

    val title2: String
        get() = type.title2

    override val cellType: CellType
        get() = type.cellType
}
