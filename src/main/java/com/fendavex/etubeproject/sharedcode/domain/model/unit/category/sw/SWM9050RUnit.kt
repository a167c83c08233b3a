/*
 * Describes one switch unit model: its identifiers, compatibility and connection flags, firmware
 * file and update thresholds, four-button layout with default conditions, and unit log
 * definitions. Log collection calls each definition's getUnitLogData with a destination unit
 * number; that looks the unit up in unitManager, requires loadSwitchCondition to succeed, then
 * reads one button's condition value from the unit that was found. Reporting later passes that
 * stored number back to getToShowValueReport, which turns it into localized text for a language.
 * validateConditions checks a candidate button list before it is applied, using only the X1 and Y1
 * entries.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SwitchCustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.InvalidConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType
import com.fendavex.etubeproject.sharedcode.localization.LanguageCode
import com.fendavex.etubeproject.sharedcode.localization.Localization
import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * When no slot is given, slotNo defaults to the byte 0xFF, which a signed Kotlin Byte holds as -1;
 * the value is passed straight to STSWUnit.
 */
class SWM9050RUnit(slotNo: Byte = 0xFF.toByte()) : STSWUnit(slotNo) {
    override var category: UnitCategory = UnitCategory.SW
    override var seriesNo: SeriesNo = SeriesNo.SUS_2014
    /**
     * unitNo and seriesNo are read again inside the firmware initializer below, so they must stay
     * declared above it; Kotlin runs property initializers in declaration order, and a read placed
     * earlier would see an uninitialized backing field.
     */
    override var unitNo: Byte? = 0x1
    override var partNo: Byte? = 0x2
    override var modelNo: String = "SW-M9050-R"
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.ALL_EXCEPT_DN3_R12_AND_DU22
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN2
    override var maxConnectCount: Long = 6
    override var isBleConnection: Boolean = true
    override val isSignalDifferent2StepSwitch: Boolean = true

    /**
     * A single SwitchCustomizeSpec pairs each supported condition's value with a fixed English
     * label. This list of eight conditions is separate from configurationConditionsForX2Y2 below,
     * and the two lists do not hold the same conditions, so editing one does not change the other.
     */
    override var customizeSpecs: List<CustomizeSpec> = listOf(
        SwitchCustomizeSpec(supportConditions = listOf(
            Pair(first = SwitchCondition.FD_UP.value, second = "Front Shift Up"),
            Pair(first = SwitchCondition.FD_DW.value, second = "Front Shift Down"),
            Pair(first = SwitchCondition.RD_UP.value, second = "Rear Shift Up"),
            Pair(first = SwitchCondition.RD_DW.value, second = "Rear Shift Down"),
            Pair(first = SwitchCondition.SC_L.value, second = "Display/Light"),
            Pair(first = SwitchCondition.SC_R.value, second = "Display"),
            Pair(first = SwitchCondition.MODEUP.value, second = "Assist Up"),
            Pair(first = SwitchCondition.MODEDW.value, second = "Assist Down"),
        )),
    )

    /**
     * The required D-Fly setting version comes from the shared CompatibilityConfig constant, so
     * changing it there affects this unit as well.
     */
    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_SwM9050_DFly

    /**
     * The firmware spec has exactly one generation entry (generation 0x00, substrate 0x01, default
     * BootloaderVersion). Its seriesNo and unitNo are copied from this object's properties at
     * construction time. The preset and updateConfirm thresholds are both 3.2.2, while the
     * function threshold is the lower 3.1.1.
     */
    override var firmware: FirmwareSpec = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "SWM9050",
            downloadFileName = arrayOf("SWM9050"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0x00,
                    substrateNo = 0x01,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = seriesNo,
                    unitNo = unitNo,
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(major = 0x03, minor = 0x02, subMinor = 0x02),
            updateConfirm = FirmwareVersion(major = 0x03, minor = 0x02, subMinor = 0x02),
            function = FirmwareVersion(major = 0x03, minor = 0x01, subMinor = 0x01),
        )
    )

    /**
     * There are four entries, keyed SwitchX1, SwitchY1, SwitchX2 and SwitchY2, and each reads one
     * button of the same type. In getToShowValueReport the Int label is narrowed with toByte, so
     * only its low 8 bits count; for example 0x101 is looked up as 0x01. A value that
     * fromValueOrNull does not recognize, or a condition with no branch in the when, produces an
     * empty string rather than an error.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        UnitLogDefinitionItem(
            key = "SwitchX1",
            unitKey = null,
            // 値を文字列として定義する。もしくは、値が依存する箇所のラベル名を定義する
            getToShowValueReport = { label: Int, langName: LanguageCode, _: String ->
                SwitchCondition.fromValueOrNull(label.toByte())?.let {
                    // The localization table is fetched on every call for the requested language,
                    // so one log can be rendered in different languages.
                    val l = Localization.forUnitLog(langName)
                    // The X1 and Y1 mappings include the front shift conditions; the X2 and Y2
                    // mappings further down leave them out, so for those keys FD_UP and FD_DW
                    // render as an empty string.
                    when(it) {
                        SwitchCondition.FD_UP -> l.commonsFrontShiftUp
                        SwitchCondition.FD_DW -> l.commonsFrontShiftDown
                        SwitchCondition.RD_UP -> l.commonsRearShiftUp
                        SwitchCondition.RD_DW -> l.commonsRearShiftDown
                        SwitchCondition.SC_L -> l.commonsDisplayLight
                        SwitchCondition.SC_R -> l.commonsDisplay
                        SwitchCondition.MODEUP -> l.commonsAssistUp
                        SwitchCondition.MODEDW -> l.commonsAssistDown
                        SwitchCondition.D_FLY_CH1 -> l.commonsDFlyCh1
                        SwitchCondition.D_FLY_CH2 -> l.commonsDFlyCh2
                        SwitchCondition.D_FLY_CH3 -> l.commonsDFlyCh3
                        SwitchCondition.D_FLY_CH4 -> l.commonsDFlyCh4
                        else -> ""
                    }
                } ?: ""
            },
            getUnitLogData = { destinationUnitNo: Byte ->
                (unitManager.get(destinationUnitNo) as? STSWUnit)?.let {
                    // Buttons are read only after loadSwitchCondition returns true. If the load
                    // fails, or the unit found under destinationUnitNo is not an STSWUnit, the
                    // result is null and the log entry gets no value.
                    if (it.loadSwitchCondition()) {
                        // The buttons are those of the looked-up unit, not this object's list.
                        // first throws NoSuchElementException if that unit has no X1 button, and
                        // the inner it shadows the outer unit reference.
                        it.buttons.first { it.buttonType == SwitchButtonType.X1 }.conditionValue.toLong()
                    } else null
                }
            },
        ),
        UnitLogDefinitionItem(
            key = "SwitchY1",
            unitKey = null,
            // 値を文字列として定義する。もしくは、値が依存する箇所のラベル名を定義する
            getToShowValueReport = { label: Int, langName: LanguageCode, _: String ->
                SwitchCondition.fromValueOrNull(label.toByte())?.let {
                    val l = Localization.forUnitLog(langName)
                    when(it) {
                        SwitchCondition.FD_UP -> l.commonsFrontShiftUp
                        SwitchCondition.FD_DW -> l.commonsFrontShiftDown
                        SwitchCondition.RD_UP -> l.commonsRearShiftUp
                        SwitchCondition.RD_DW -> l.commonsRearShiftDown
                        SwitchCondition.SC_L -> l.commonsDisplayLight
                        SwitchCondition.SC_R -> l.commonsDisplay
                        SwitchCondition.MODEUP -> l.commonsAssistUp
                        SwitchCondition.MODEDW -> l.commonsAssistDown
                        SwitchCondition.D_FLY_CH1 -> l.commonsDFlyCh1
                        SwitchCondition.D_FLY_CH2 -> l.commonsDFlyCh2
                        SwitchCondition.D_FLY_CH3 -> l.commonsDFlyCh3
                        SwitchCondition.D_FLY_CH4 -> l.commonsDFlyCh4
                        else -> ""
                    }
                } ?: ""
            },
            getUnitLogData = { destinationUnitNo: Byte ->
                (unitManager.get(destinationUnitNo) as? STSWUnit)?.let {
                    if (it.loadSwitchCondition()) {
                        // This is the same read as for SwitchX1, but it selects the Y1 button; it
                        // also throws if that button is missing.
                        it.buttons.first { it.buttonType == SwitchButtonType.Y1 }.conditionValue.toLong()
                    } else null
                }
            },
        ),
        UnitLogDefinitionItem(
            key = "SwitchX2",
            unitKey = null,
            // 値を文字列として定義する。もしくは、値が依存する箇所のラベル名を定義する
            getToShowValueReport = { label: Int, langName: LanguageCode, _: String ->
                SwitchCondition.fromValueOrNull(label.toByte())?.let {
                    val l = Localization.forUnitLog(langName)
                    // The X2 mapping starts at the rear shift conditions, because front shift has
                    // no label on this button.
                    when(it) {
                        SwitchCondition.RD_UP -> l.commonsRearShiftUp
                        SwitchCondition.RD_DW -> l.commonsRearShiftDown
                        SwitchCondition.SC_L -> l.commonsDisplayLight
                        SwitchCondition.SC_R -> l.commonsDisplay
                        SwitchCondition.MODEUP -> l.commonsAssistUp
                        SwitchCondition.MODEDW -> l.commonsAssistDown
                        SwitchCondition.D_FLY_CH1 -> l.commonsDFlyCh1
                        SwitchCondition.D_FLY_CH2 -> l.commonsDFlyCh2
                        SwitchCondition.D_FLY_CH3 -> l.commonsDFlyCh3
                        SwitchCondition.D_FLY_CH4 -> l.commonsDFlyCh4
                        else -> ""
                    }
                } ?: ""
            },
            getUnitLogData = { destinationUnitNo: Byte ->
                (unitManager.get(destinationUnitNo) as? STSWUnit)?.let {
                    if (it.loadSwitchCondition()) {
                        // This reads the X2 button after a successful load; first throws if the
                        // loaded unit has no X2 button.
                        it.buttons.first { it.buttonType == SwitchButtonType.X2 }.conditionValue.toLong()
                    } else null
                }
            },
        ),
        UnitLogDefinitionItem(
            key = "SwitchY2",
            unitKey = null,
            // 値を文字列として定義する。もしくは、値が依存する箇所のラベル名を定義する
            getToShowValueReport = { label: Int, langName: LanguageCode, _: String ->
                SwitchCondition.fromValueOrNull(label.toByte())?.let {
                    val l = Localization.forUnitLog(langName)
                    when(it) {
                        SwitchCondition.RD_UP -> l.commonsRearShiftUp
                        SwitchCondition.RD_DW -> l.commonsRearShiftDown
                        SwitchCondition.SC_L -> l.commonsDisplayLight
                        SwitchCondition.SC_R -> l.commonsDisplay
                        SwitchCondition.MODEUP -> l.commonsAssistUp
                        SwitchCondition.MODEDW -> l.commonsAssistDown
                        SwitchCondition.D_FLY_CH1 -> l.commonsDFlyCh1
                        SwitchCondition.D_FLY_CH2 -> l.commonsDFlyCh2
                        SwitchCondition.D_FLY_CH3 -> l.commonsDFlyCh3
                        SwitchCondition.D_FLY_CH4 -> l.commonsDFlyCh4
                        else -> ""
                    }
                } ?: ""
            },
            getUnitLogData = { destinationUnitNo: Byte ->
                (unitManager.get(destinationUnitNo) as? STSWUnit)?.let {
                    if (it.loadSwitchCondition()) {
                        // This reads the Y2 button after a successful load; first throws if the
                        // loaded unit has no Y2 button.
                        it.buttons.first { it.buttonType == SwitchButtonType.Y2 }.conditionValue.toLong()
                    } else null
                }
            },
        ),
    )

    override val isMtb: Boolean = true

    /**
     * Each of the four buttons has its own buttonType and conditionType (X1/SW_A, X2/SW_C,
     * Y1/SW_B, Y2/SW_S). X1 and X2 both default to RD_UP, and Y1 and Y2 both default to RD_DW.
     * Only X1 and Y1 use pattern S7; X2 and Y2 use NONE.
     */
    override val buttons: List<SwitchButton> = listOf(
        // X1同時押し：RDボタンアップ動作の保持領域としている
        SwitchButton(
            buttonType = SwitchButtonType.X1,
            conditionType = SwitchConditionType.SW_A,
            defaultConditionValue = SwitchCondition.RD_UP.value,
            pattern = SwitchConditionsPattern.S7,
        ),

        // X2同時押し
        SwitchButton(
            buttonType = SwitchButtonType.X2,
            conditionType = SwitchConditionType.SW_C,
            defaultConditionValue = SwitchCondition.RD_UP.value,
            pattern = SwitchConditionsPattern.NONE,
        ),

        // Y1同時押し：RDボタンダウン動作の保持領域としている
        SwitchButton(
            buttonType = SwitchButtonType.Y1,
            conditionType = SwitchConditionType.SW_B,
            defaultConditionValue = SwitchCondition.RD_DW.value,
            pattern = SwitchConditionsPattern.S7,
        ),

        // Y2同時押し
        SwitchButton(
            buttonType = SwitchButtonType.Y2,
            conditionType = SwitchConditionType.SW_S,
            defaultConditionValue = SwitchCondition.RD_DW.value,
            pattern = SwitchConditionsPattern.NONE,
        ),
    )

    /**
     * This list holds eleven selectable conditions for X2 and Y2: rear shift up and down, the four
     * D-Fly channels, NONE, suspension up and down, and SC_L and SC_R. Assist up/down and front
     * shift are not offered for these two buttons.
     */
    override val configurationConditionsForX2Y2: List<SwitchCondition> = listOf(
        SwitchCondition.RD_UP, SwitchCondition.RD_DW,
        SwitchCondition.D_FLY_CH1, SwitchCondition.D_FLY_CH2, SwitchCondition.D_FLY_CH3, SwitchCondition.D_FLY_CH4,
        SwitchCondition.NONE,
        SwitchCondition.SUS_UP, SwitchCondition.SUS_DW, SwitchCondition.SC_L, SwitchCondition.SC_R,
    )

    override val imageType: SwitchImageType = SwitchImageType.SW_M

    /**
     * X2 and Y2 are enabled unless a setting turns them off, which fits their having defaults in
     * buttons above.
     */
    override val isEnabledX2Y2ByDefault: Boolean = true

    /**
     * The check runs on the list passed in, not on this.buttons, so a caller can validate edited
     * buttons before storing them. If either X1 or Y1 is missing, the method returns null at once
     * and the list counts as valid; for example, a list holding only X2 and Y2 passes. X2 and Y2
     * values are never checked here.
     */
    override fun validateConditions(buttons: List<SwitchButton>): InvalidConditionType? {
        val x1 = buttons.firstOrNull { it.buttonType == SwitchButtonType.X1 }?.conditionValue ?: return null
        val y1 = buttons.firstOrNull { it.buttonType == SwitchButtonType.Y1 }?.conditionValue ?: return null
        // The inherited isAssistCombinationInvalidType decides the X1/Y1 pair. Only when it
        // reports true does the method return ASSIST_COMBINATION; every other outcome reaches the
        // null return below.
        if (isAssistCombinationInvalidType(switchXCondition = x1, switchYCondition = y1)) {
            return InvalidConditionType.ASSIST_COMBINATION
        }
        return null
    }
}
