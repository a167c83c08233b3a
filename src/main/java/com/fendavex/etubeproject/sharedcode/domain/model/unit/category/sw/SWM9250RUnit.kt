/*
 * Describes the SW-M9250-R switch unit as a fixed set of property overrides on DcasWSwitchUnit:
 * identity and connection values, compatible genres, selectable switch conditions, firmware specs,
 * unit log entries and five buttons. The button list ties the pieces together. The log data
 * lambdas look up X1, Y1, X2 and Y2 by type in the STSWUnit that unitManager returns.
 * switchTypeByConditions reads the current X1 and Y1 condition values on every access. The
 * firmware specs reuse seriesNo and unitNo, so those values must be set before the firmware
 * initializer runs.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWProductCode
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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType
import com.fendavex.etubeproject.sharedcode.localization.LanguageCode
import com.fendavex.etubeproject.sharedcode.localization.Localization
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * slotNo defaults to -1 and is passed unchanged to the DcasWSwitchUnit constructor.
 */
class SWM9250RUnit(
    slotNo: Byte = -1
) : DcasWSwitchUnit(slotNo) {
    override var category = UnitCategory.SW

    override var seriesNo = SeriesNo.SW_M9250
    override var unitNo: Byte? = 1
    override var partNo: Byte? = 2
    override val isFirmwareUpdateAllowed = false
    override var modelNo = MODEL_NO
    /**
     * The chain of plus calls folds five genres into one value; another genre is added by
     * appending a further plus call.
     */
    override var compatibilityGenres: CompatibilityGenres =
        CompatibilityGenres.DN32_BTDN320
            .plus(CompatibilityGenres.BES3)
            .plus(CompatibilityGenres.FH23)
            .plus(CompatibilityGenres.DU22_WL_ALL)
            .plus(CompatibilityGenres.EX310_RD_WL)
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN4
    override var maxConnectCount = 6L
    override var isBleConnection = true
    override val name = DISPLAY_NAME
    override val customizeDisplayName = DISPLAY_NAME
    override val isSwitchTypeVariableUnit = true
    /**
     * Each pair maps a SwitchCondition byte value to the label offered for it. The list holds
     * twelve conditions, including MODEUP and MODEDW, which are the values switchTypeByConditions
     * tests for.
     */
    override var customizeSpecs: List<CustomizeSpec> = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
            Pair(SwitchCondition.RD_UP.value, "Rear Shift Up"),
            Pair(SwitchCondition.RD_DW.value, "Rear Shift Down"),
            Pair(SwitchCondition.D_FLY_CH1.value, "D-FLY Ch1"),
            Pair(SwitchCondition.D_FLY_CH2.value, "D-FLY Ch2"),
            Pair(SwitchCondition.D_FLY_CH3.value, "D-FLY Ch3"),
            Pair(SwitchCondition.D_FLY_CH4.value, "D-FLY Ch4"),
            Pair(SwitchCondition.SC_L.value, "Display/Light"),
            Pair(SwitchCondition.SC_R.value, "Display"),
            Pair(SwitchCondition.MODEUP.value, "Assist Up"),
            Pair(SwitchCondition.MODEDW.value, "Assist Down"),
            Pair(SwitchCondition.LAMP.value, "Lamp"),
            Pair(SwitchCondition.SHIFT_ADJUST.value, "Shift/Adjust Mode")
        ))
    )
    override var requireDFlySettingVersion =
        CompatibilityConfig.requiredFirmwareVersion_FhU6060_DFly
    override var requireMultiPurposeChSettingVersion =
        CompatibilityConfig.requiredFirmwareVersion_SwM9250_MultiPurposeCh
    /**
     * Both file specs read seriesNo and unitNo while this initializer runs. Kotlin runs property
     * initializers top to bottom, so those two properties must stay declared above firmware;
     * moving this block higher would read them before they are set.
     */
    override var firmware = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            "SWEN605R",
            downloadFileName = arrayOf("SWEN605R"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    substrateNo = 0,
                    generationNo = 1,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = seriesNo,
                    unitNo = unitNo,
                ),
            ),
        ),

        bootPatchSpec = FirmwareFileSpec(
            "UPDATEX",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    substrateNo = 0,
                    generationNo = 1,
                    bootloaderVersion = BootloaderVersion(
                        major = 4,
                        minor = 0,
                        revision = 0,
                        subMinor = 5,
                    ),
                    seriesNo = seriesNo,
                    unitNo = unitNo,
                ),
            )
        ),

        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(
                major = 4,
                minor = 0,
                revision = 0,
            ),

            updateConfirm = FirmwareVersion(
                major = 4,
                minor = 0,
                revision = 0,
            ),

            function = FirmwareVersion(
                major = 4,
                minor = 0,
                revision = 0,
            ),
        )
    )
    /**
     * Holds five entries: four X/Y button entries built on one report-and-data pattern, plus
     * SwitchA, which delegates to getSwitchConditionText and getSwitchUnitLogData for button A.
     */
    override var unitLogDefinitions = listOf(
        UnitLogDefinitionItem(
            key = "SwitchX1",
            unitKey = null,
            getToShowValueReport = { valueId: Int, languageCode: LanguageCode, _: String ->
                SwitchCondition.fromValueOrNull(valueId.toByte()).let {
                // toByte keeps only the low eight bits of valueId, so 257 is looked up as 1. A
                // null from fromValueOrNull, or any condition other than RD_UP and RD_DW, falls to
                // the else branch and reports an empty string.
                when (it) {
                    SwitchCondition.RD_UP ->
                        Localization.forUnitLog(languageCode).commonsRearShiftUp
                    SwitchCondition.RD_DW ->
                        Localization.forUnitLog(languageCode).commonsRearShiftDown
                    else ->
                        ""
                }
            } },
            getUnitLogData = { unitId: Byte ->
                unitManager[unitId].let {
                    // Only an STSWUnit yields data, and loadSwitchCondition runs on every call
                    // before the X1 button is read. If that unit has no X1 button, first throws
                    // NoSuchElementException rather than returning null. toLong keeps the sign of
                    // the condition byte, so a byte of -1 is logged as -1.
                    when (it) {
                        is STSWUnit ->
                            if (!it.loadSwitchCondition())
                                null // Return null as the log data if loading fails
                            else
                                it.buttons
                                    .first { button -> button.buttonType == SwitchButtonType.X1 }
                                    .conditionValue
                                    .toLong()
                        else ->
                            null // Return `null` as the log data if the condition is not met.
                    }
                }
            },
        ),
        UnitLogDefinitionItem(
            key = "SwitchY1",
            unitKey = null,
            getToShowValueReport = { valueId: Int, languageCode: LanguageCode, _: String ->
                SwitchCondition.fromValueOrNull(valueId.toByte()).let {
                    // Identical mapping to the X1 entry. Y1 defaults to RD_UP, which this reports
                    // as the localized rear shift up text.
                    when (it) {
                        SwitchCondition.RD_UP ->
                            Localization.forUnitLog(languageCode).commonsRearShiftUp
                        SwitchCondition.RD_DW ->
                            Localization.forUnitLog(languageCode).commonsRearShiftDown
                        else ->
                            ""
                    }
            } },
            getUnitLogData = { unitId: Byte ->
                unitManager[unitId].let {
                    // Same flow as the X1 entry, but it reads the Y1 button. Lookup is by type, so
                    // the order of the buttons list does not matter here.
                    when (it) {
                        is STSWUnit ->
                            if (!it.loadSwitchCondition())
                                null // Return null as the log data if loading fails
                            else
                                it.buttons
                                    .first { button -> button.buttonType == SwitchButtonType.Y1 }
                                    .conditionValue
                                    .toLong()
                        else ->
                            null // Return `null` as the log data if the condition is not met.
                    }
                }
            },
        ),
        UnitLogDefinitionItem(
            key = "SwitchX2",
            unitKey = null,
            getToShowValueReport = { valueId: Int, languageCode: LanguageCode, _: String ->
                SwitchCondition.fromValueOrNull(valueId.toByte()).let {
                    // Identical mapping to the other X/Y entries. X2 defaults to RD_DW, which
                    // reports as the localized rear shift down text.
                    when (it) {
                        SwitchCondition.RD_UP ->
                            Localization.forUnitLog(languageCode).commonsRearShiftUp
                        SwitchCondition.RD_DW ->
                            Localization.forUnitLog(languageCode).commonsRearShiftDown
                        else ->
                            ""
                    }
            } },
            getUnitLogData = { unitId: Byte ->
                unitManager[unitId].let {
                    // Reads the X2 button of the looked-up STSWUnit after a successful load. The
                    // NoSuchElementException risk from first applies as in the X1 entry.
                    when (it) {
                        is STSWUnit ->
                            if (!it.loadSwitchCondition())
                                null // Return null as the log data if loading fails
                            else
                                it.buttons
                                    .first { button -> button.buttonType == SwitchButtonType.X2 }
                                    .conditionValue
                                    .toLong()
                        else ->
                            null // Return `null` as the log data if the condition is not met.
                    }
                }
            },
        ),
        UnitLogDefinitionItem(
            key = "SwitchY2",
            unitKey = null,
            getToShowValueReport = { valueId: Int, languageCode: LanguageCode, _: String ->
                SwitchCondition.fromValueOrNull(valueId.toByte()).let {
                    // Identical mapping to the other X/Y entries. Y2 defaults to RD_UP.
                    when (it) {
                        SwitchCondition.RD_UP ->
                            Localization.forUnitLog(languageCode).commonsRearShiftUp
                        SwitchCondition.RD_DW ->
                            Localization.forUnitLog(languageCode).commonsRearShiftDown
                        else ->
                            ""
                    }
            } },
            getUnitLogData = { unitId: Byte ->
                unitManager[unitId].let {
                    // Reads the Y2 button of the looked-up STSWUnit after a successful load. It
                    // returns null when the load fails or the unit is not an STSWUnit.
                    when (it) {
                        is STSWUnit ->
                            if (!it.loadSwitchCondition())
                                null // Return null as the log data if loading fails
                            else
                                it.buttons
                                    .first { button -> button.buttonType == SwitchButtonType.Y2 }
                                    .conditionValue
                                    .toLong()
                        else ->
                            null // Return `null` as the log data if the condition is not met.
                    }
                }
            },
        ),
        UnitLogDefinitionItem(
            key = "SwitchA",
            getToShowValueReport = { valueId: Int, _: LanguageCode, _: String ->
                getSwitchConditionText(valueId) },
            getUnitLogData = { unitId: Byte ->
                getSwitchUnitLogData(unitId, SwitchButtonType.A) },
        )
    )
    override val isMtb: Boolean = true
    /**
     * Both the X1/X2/Y1/Y2 log entries and switchTypeByConditions look buttons up by type. Each
     * of those types needs to stay in this list.
     */
    override val buttons: List<SwitchButton> = buildList {
        // Button A gets its default from a getter that ignores its arguments and always returns
        // SHIFT_ADJUST. Its pattern depends on compatibility, checked in order: containsFH wins
        // first, so a set holding both FH and DN32 gets S26_A_2. Only a set with DN32 and no FH
        // gets S27_A_1. Every other case, EX310 or none of the three, also gets S26_A_2.
        this.add(
            SwitchButton(
                buttonType = SwitchButtonType.A,
                conditionType = SwitchConditionType.SW_S,
                defaultConditionGetter = { _, _, _ -> SwitchCondition.SHIFT_ADJUST.value },
                patternGetter = { compatibility, _ ->
                    when {
                        compatibility.containsFH -> SwitchConditionsPattern.S26_A_2
                        compatibility.containsDN32 -> SwitchConditionsPattern.S27_A_1
                        compatibility.containsEWEX310 -> SwitchConditionsPattern.S26_A_2
                        else -> SwitchConditionsPattern.S26_A_2
                    }
                },
            )
        )
        // Y1 uses condition type SW_B, defaults to rear shift up and uses pattern S26_XY_2.
        this.add(
            SwitchButton(
                buttonType = SwitchButtonType.Y1,
                conditionType = SwitchConditionType.SW_B,
                defaultConditionValue = SwitchCondition.RD_UP.value,
                pattern = SwitchConditionsPattern.S26_XY_2,
            )
        )
        // Y2 shares Y1's condition type and default, but its pattern is NONE.
        this.add(
            SwitchButton(
                buttonType = SwitchButtonType.Y2,
                conditionType = SwitchConditionType.SW_B,
                defaultConditionValue = SwitchCondition.RD_UP.value,
                pattern = SwitchConditionsPattern.NONE,
            )
        )
        // X1 uses condition type SW_A, defaults to rear shift down and uses pattern S26_XY_2.
        // switchTypeByConditions tests its condition value.
        this.add(
            SwitchButton(
                buttonType = SwitchButtonType.X1,
                conditionType = SwitchConditionType.SW_A,
                defaultConditionValue = SwitchCondition.RD_DW.value,
                pattern = SwitchConditionsPattern.S26_XY_2,
            )
        )
        // X2 mirrors X1's condition type and default, with pattern NONE, matching the Y2 pairing.
        this.add(
            SwitchButton(
                buttonType = SwitchButtonType.X2,
                conditionType = SwitchConditionType.SW_A,
                defaultConditionValue = SwitchCondition.RD_DW.value,
                pattern = SwitchConditionsPattern.NONE,
            )
        )
    }
    override val imageType = SwitchImageType.SW_M9250
    override val isReferableKeyEventType = true
    /**
     * Only rear shift up and down are configurable for X2 and Y2. These are also the only two
     * conditions the X/Y log entries turn into readable labels.
     */
    override val configurationConditionsForX2Y2 = listOf(
        SwitchCondition.RD_UP,
        SwitchCondition.RD_DW
    )
    override val isEnabledX2Y2ByDefault = true

    /**
     * Recomputed on every read from the buttons' current condition values. It returns 2 only when
     * X1 holds MODEUP and Y1 holds MODEDW; any other combination returns 0, and null is never
     * returned. Example: X1 at MODEUP with Y1 at RD_UP fails the second check and yields 0. The
     * defaults, X1 at RD_DW, fail the first check and also yield 0.
     */
    override val switchTypeByConditions: Byte? get() {
        if (!buttons.any { it.buttonType == SwitchButtonType.X1 && it.conditionValue == SwitchCondition.MODEUP.value }) {
            return 0
        }
        if (buttons.any { it.buttonType == SwitchButtonType.Y1 && it.conditionValue == SwitchCondition.MODEDW.value }) {
            return 2
        }
        return 0
    }

    /**
     * A getter, so each read builds a new CommonImage instance rather than reusing one.
     */
    override val confirmDialogImage: CommonImage? get() = CommonImage("d_sw_m9250_r")
    /**
     * A getter, so each read builds a new DcasWProductCode from the same two fixed strings.
     */
    override val dcasWProductCode: DcasWProductCode get() = DcasWProductCode("0T2", "186")

    companion object {
        // MODEL_NO feeds modelNo, while DISPLAY_NAME feeds both name and customizeDisplayName. The
        // two strings differ, so a lookup by model number should not use the display name.
        const val MODEL_NO = "SW-M9250-R"
        const val DISPLAY_NAME = "SW-M9250-R/IR"
    }
}
