/*
 * Describes one switch unit: its fixed identity (category, unit and part numbers, model string,
 * series), the eight conditions offered for customization, the firmware files and version
 * thresholds, two log definitions and a four-button layout. Each log definition fetches the live
 * unit from unitManager by tag, loads its switch condition and returns the numeric condition
 * assigned to button X or Y; the matching report lambda turns that number back into a localized
 * label. validateConditions checks the X and Y assignments for an assist-combination conflict
 * using the inherited isAssistCombinationInvalidType.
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
import com.fendavex.etubeproject.sharedcode.localization.Localization
import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * SW-M8050-R
 */
class SWM8050RUnit : STSWUnit() {
    /**
     * Passed with generationNo into both UnitGenerationInfo entries in firmware. It is declared
     * above firmware so it already holds 1 when that initializer runs; moved below firmware, the
     * entries would be built with 0.
     */
    private val substrateNo: Byte = 1

    override var category: UnitCategory = UnitCategory.SW

    /**
     * unitNo and seriesNo are also read by the firmware initializer, so they too must stay above
     * it.
     */
    override var unitNo: Byte? = 1
    override var partNo: Byte? = 2
    override var modelNo: String = "SW-M8050-R"
    override var seriesNo: SeriesNo = SeriesNo.XT_DI2_M8050
    /**
     * Generation 0 is the only generation listed in either firmware file spec.
     */
    private var generationNo: Int = 0
    override var compatibilityGenres = CompatibilityGenres.ALL_EXCEPT_DN3_R12_AND_DU22
    /**
     * Bootloader generation below which this unit is not expected to be handled; both firmware
     * specs also pin bootloader version 4.0.0.0.
     */
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN3

    override var isBleConnection = true

    /**
     * Kept as a Long.
     */
    override var maxConnectCount = 6L

    //カスタマイズ設定 ----------
    /**
     * カスタマイズ仕様情報
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                Pair(SwitchCondition.FD_UP.value, "Front Shift Up"),
                Pair(SwitchCondition.FD_DW.value, "Front Shift Down"),
                Pair(SwitchCondition.RD_UP.value, "Rear Shift Up"),
                Pair(SwitchCondition.RD_DW.value, "Rear Shift Down"),
                Pair(SwitchCondition.SC_L.value, "Display/Light"),
                Pair(SwitchCondition.SC_R.value, "Display"),
                Pair(SwitchCondition.MODEUP.value, "Assist Up"),
                Pair(SwitchCondition.MODEDW.value, "Assist Down")
            )
        )
    )

    /**
     * D-FLY機能に必要な FW ver.
     */
    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_SwM8050_DFly

    //ファイル名・閾値仕様 ----------
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "SWM8050",
            downloadFileName = arrayOf("SWM8050"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo,
                    substrateNo,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 0),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo,
                    substrateNo,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 0),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 0, 1),
            updateConfirm = FirmwareVersion(3, 1, 2),
            function = FirmwareVersion(3, 0, 1)
        )
    )

    /**
     * Two log entries keyed "SwitchX" and "SwitchY". Neither has a unitKey. Each pairs a reader
     * that returns the raw condition number with a formatter that renders that number for a
     * language code.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        //SWITCH (X)
        UnitLogDefinitionItem(
            key = "SwitchX",
            unitKey = null,
            getToShowValueReport = { value, code, _ ->
                val translated = when (SwitchCondition.fromValueOrNull(value.toByte())) {
                    // The value is narrowed to a Byte before lookup. A null result, or any
                    // condition not listed here, falls to else and gives an empty string. The four
                    // D-FLY channels are rendered here even though supportConditions does not
                    // offer them, so logged values outside the customization list still get a
                    // label.
                    SwitchCondition.FD_UP -> Localization.forUnitLog(code).commonsFrontShiftUp
                    SwitchCondition.FD_DW -> Localization.forUnitLog(code).commonsFrontShiftDown
                    SwitchCondition.RD_UP -> Localization.forUnitLog(code).commonsRearShiftUp
                    SwitchCondition.RD_DW -> Localization.forUnitLog(code).commonsRearShiftDown
                    SwitchCondition.SC_L -> Localization.forUnitLog(code).commonsDisplayLight
                    SwitchCondition.SC_R -> Localization.forUnitLog(code).commonsDisplay
                    SwitchCondition.MODEUP -> Localization.forUnitLog(code).commonsAssistUp
                    SwitchCondition.MODEDW -> Localization.forUnitLog(code).commonsAssistDown
                    SwitchCondition.D_FLY_CH1 -> Localization.forUnitLog(code).commonsDFlyCh1
                    SwitchCondition.D_FLY_CH2 -> Localization.forUnitLog(code).commonsDFlyCh2
                    SwitchCondition.D_FLY_CH3 -> Localization.forUnitLog(code).commonsDFlyCh3
                    SwitchCondition.D_FLY_CH4 -> Localization.forUnitLog(code).commonsDFlyCh4
                    else -> ""
                }
                translated
            },
            getUnitLogData = { unitTag ->
                val switchUnit = unitManager.get(unitTag) as? STSWUnit

                val xType = if (switchUnit?.loadSwitchCondition() == true) {
                    // Reached only when the lookup produced an STSWUnit and loadSwitchCondition
                    // returned true; "== true" also covers the null left by a failed cast or a
                    // missing unit. first throws if that unit's buttons have no X entry; this
                    // class's own list has one.
                    switchUnit.buttons.first { it.buttonType == SwitchButtonType.X }.conditionValue.toLong()
                } else {
                    // Null when the unit is missing, is not an STSWUnit, or its switch condition
                    // failed to load.
                    null
                }

                xType
            },
        ),
        //SWITCH (Y)
        UnitLogDefinitionItem(
            key = "SwitchY",
            unitKey = null,
            getToShowValueReport = { value, code, _ ->
                val translated = when (SwitchCondition.fromValueOrNull(value.toByte())) {
                    // Same mapping as the SwitchX formatter, so X and Y values are labelled
                    // identically; any change must be made in both places.
                    SwitchCondition.FD_UP -> Localization.forUnitLog(code).commonsFrontShiftUp
                    SwitchCondition.FD_DW -> Localization.forUnitLog(code).commonsFrontShiftDown
                    SwitchCondition.RD_UP -> Localization.forUnitLog(code).commonsRearShiftUp
                    SwitchCondition.RD_DW -> Localization.forUnitLog(code).commonsRearShiftDown
                    SwitchCondition.SC_L -> Localization.forUnitLog(code).commonsDisplayLight
                    SwitchCondition.SC_R -> Localization.forUnitLog(code).commonsDisplay
                    SwitchCondition.MODEUP -> Localization.forUnitLog(code).commonsAssistUp
                    SwitchCondition.MODEDW -> Localization.forUnitLog(code).commonsAssistDown
                    SwitchCondition.D_FLY_CH1 -> Localization.forUnitLog(code).commonsDFlyCh1
                    SwitchCondition.D_FLY_CH2 -> Localization.forUnitLog(code).commonsDFlyCh2
                    SwitchCondition.D_FLY_CH3 -> Localization.forUnitLog(code).commonsDFlyCh3
                    SwitchCondition.D_FLY_CH4 -> Localization.forUnitLog(code).commonsDFlyCh4
                    else -> ""
                }
                translated
            },
            getUnitLogData = { unitTag ->
                val switchUnit = unitManager.get(unitTag) as? STSWUnit

                val yType = if (switchUnit?.loadSwitchCondition() == true) {
                    // Same guard as the X reader, but selects the Y button. It throws if the unit
                    // has no Y entry.
                    switchUnit.buttons.first { it.buttonType == SwitchButtonType.Y }.conditionValue.toLong()
                } else {
                    null
                }

                yType
            },
        ),
    )
    //ピラミッドダイアグラム ----------
    override val isMtb: Boolean = true

    /**
     * Only X and Y get a default condition and a pattern. X starts as rear shift up and Y as rear
     * shift down, and both use pattern S7. DUMMY1 and DUMMY2 carry only a condition type, and
     * validateConditions ignores them.
     */
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(buttonType = SwitchButtonType.X, conditionType = SwitchConditionType.SW_A, defaultConditionValue = SwitchCondition.RD_UP.value, pattern = SwitchConditionsPattern.S7),
        SwitchButton(buttonType = SwitchButtonType.Y, conditionType = SwitchConditionType.SW_B, defaultConditionValue = SwitchCondition.RD_DW.value, pattern = SwitchConditionsPattern.S7),
        SwitchButton(buttonType = SwitchButtonType.DUMMY1, SwitchConditionType.SW_C),
        SwitchButton(buttonType = SwitchButtonType.DUMMY2, SwitchConditionType.SW_S),
    )

    override val imageType: SwitchImageType = SwitchImageType.SW_M

    /**
     * Returns null when the pair is acceptable, and also when it cannot be checked.
     */
    override fun validateConditions(buttons: List<SwitchButton>): InvalidConditionType? {
        // With no X button in the list there is nothing to compare, so the method returns null
        // rather than reporting an error.
        val xButton = buttons.firstOrNull { it.buttonType == SwitchButtonType.X } ?: return null
        val xCondition = xButton.conditionValue
        // The same applies to a missing Y button.
        val yButton = buttons.firstOrNull { it.buttonType == SwitchButtonType.Y } ?: return null
        val yCondition = yButton.conditionValue

        // The pair decision is left to the inherited check with X first and Y second. For example,
        // the defaults RD_UP and RD_DW are passed in that order. ASSIST_COMBINATION is the only
        // invalid result this method can return.
        if (isAssistCombinationInvalidType(xCondition, yCondition)) return InvalidConditionType.ASSIST_COMBINATION

        // No conflict was found, so the configuration is treated as valid.
        return null
    }
}
