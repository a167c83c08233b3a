package com.fendavex.etubeproject.sharedcode.presentation.supportedforcevectorpowermetercustomize.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.view.list.CellType
import com.fendavex.etubeproject.sharedcode.view.list.HavingCellType
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath

/**
 * A row of the customize list of a power meter that supports force vectors. title and title2 are
 * the labels of the row's type; valueText and valueText2 the values shown beside them. A wireless
 * setting row shows the device name and the passkey; the wireless mode row the ANT and BLE modes.
 */
class SupportedForceVectorPowerMeterCustomizeItem(
    val type: Type,
    @set:JvmName("assignValueText")
    var valueText: String? = null,
    var valueText2: String? = null,
    isEnabled: Boolean = true,
    isChecked: Boolean = false,
    name: String? = null,
    password: String? = null,
    isConnected: Boolean = true
) : ListItemWithPath(), HavingCellType {

    enum class Type(val cellType: CellType) {
        WIRELESS_MODE_ITEM(CellType.TWO_DETAIL_AND_ARROW),
        ZERO_OFFSET_CALIBRATION(CellType.ARROW),
        ZERO_OFFSET_DESCRIPTION(CellType.DESCRIPTION_WRAP_CONTENT),
        ZERO_OFFSET_AUTO_CALIBRATION(CellType.SWITCH),
        ZERO_OFFSET_SETTING_SUGGESTED(CellType.DESCRIPTION_WRAP_CONTENT),
        BLANK_WITH_BORDER_20(CellType.BLANK_WITH_BORDER_20),
        MAGNET_CALIBRATION(CellType.ARROW),
        MAGNET_ANGLE(CellType.TEXT),
        MAGNET_CALIBRATION_DESCRIPTION(CellType.DESCRIPTION_WRAP_CONTENT),
        ACCURACY_SETTING(CellType.DETAIL_AND_ARROW),
        ACCURACY_DESCRIPTION(CellType.DESCRIPTION_WRAP_CONTENT),
        WIRELESS_SETTING(CellType.TWO_DETAIL_AND_ARROW),
        /** The wireless setting of a power meter without a passkey: the name only. */
        WIRELESS_SETTING_105PM(CellType.DETAIL_AND_ARROW),
        FOOTER_BLANK(CellType.BLANK_120);

        val title: String
            get() = when (this) {
                WIRELESS_MODE_ITEM -> localization.wirelessModeAnt
                ZERO_OFFSET_CALIBRATION -> localization.zeroOffsetCalibration
                ZERO_OFFSET_DESCRIPTION -> localization.zeroOffsetDescription
                ZERO_OFFSET_AUTO_CALIBRATION -> localization.autoZeroOffsetTitle
                ZERO_OFFSET_SETTING_SUGGESTED -> localization.autoZeroOffsetSuggested
                MAGNET_CALIBRATION -> localization.m11MagnetCalibration
                MAGNET_ANGLE -> localization.currentMagnetCalibration
                MAGNET_CALIBRATION_DESCRIPTION -> localization.magnetCalibrationDescription
                ACCURACY_SETTING -> localization.fcAccuracyImprovement
                ACCURACY_DESCRIPTION -> localization.fcAccuracyImprovementDetail1
                WIRELESS_SETTING, WIRELESS_SETTING_105PM -> localization.m11Name
                BLANK_WITH_BORDER_20, FOOTER_BLANK -> ""
            }

        val title2: String
            get() = when (this) {
                WIRELESS_MODE_ITEM -> localization.wirelessModeBle
                WIRELESS_SETTING -> localization.m2Passkey
                else -> ""
            }
    }

    private val enabled: Boolean = isEnabled && isConnected

    /** The auto zero offset switch; the adapter flips it before reporting the tap. */
    var isAutoZeroOffsetChecked: Boolean = isChecked

    init {
        if (name != null) valueText = name
        if (password != null) valueText2 = password
    }

    val title: String
        get() = type.title

    val title2: String
        get() = type.title2

    override val cellType: CellType
        get() = type.cellType

    fun isEnabled(): Boolean = enabled

    fun setValueText(text: String?) {
        valueText = text
    }
}
