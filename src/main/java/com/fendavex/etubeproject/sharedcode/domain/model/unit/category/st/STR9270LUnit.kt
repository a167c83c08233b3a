/*
 * Describes one wireless switch unit of the ST category for the DcasWSwitchUnit base: its identity
 * bytes, series, model number, compatible genres, connection limits, firmware file specs, update
 * thresholds, log items and four physical buttons. Most members are plain overridden properties
 * read by shared code. The button lambdas run later against a compatibility value to pick a
 * default switch condition and a selectable pattern. Kotlin runs these property initializers top
 * to bottom after the base constructor, and the firmware spec reads seriesNo and unitNo. That spec
 * must therefore stay below both, or it would read them before they are assigned.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st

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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.StLogItemKey
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.StUnitLogHelper
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

/**
 * Holds no logic of its own; each member overrides a base property with this unit's fixed values,
 * except the button lambdas, which compute results per call.
 */
class STR9270LUnit : DcasWSwitchUnit() {
    override var category = UnitCategory.ST
    override var seriesNo = SeriesNo.DURA_ACE_DI2_R9250
    /**
     * Each UnitGenerationInfo in the firmware spec below copies this value, so changing it also
     * changes the generation entries.
     */
    override var unitNo: Byte? = 0x01
    override var partNo: Byte? = 0x0D
    /**
     * Points at the companion constant so callers can get the model string without an instance.
     */
    override var modelNo = MODEL_NO
    /**
     * Built by chaining plus over the genre groups, so the result holds every group listed here.
     */
    override var compatibilityGenres = CompatibilityGenres.DN3_R12 +
            CompatibilityGenres.DU22_ALL +
            CompatibilityGenres.EX310_ALL +
            CompatibilityGenres.FH23 +
            CompatibilityGenres.BES3 +
            CompatibilityGenres.DN32_BTDN320

    /**
     * The getter builds a new DcasWProductCode on every read instead of storing one instance.
     */
    override val dcasWProductCode: DcasWProductCode get() {
        return DcasWProductCode("0MW", "001")
    }

    override val confirmDialogImage: CommonImage get() {
        return CommonImage("d_str9270l")
    }

    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN4
    /**
     * Declared as Long, so any literal assigned here must fit the Long type rather than Int.
     */
    override var maxConnectCount: Long = 6
    override var isBleConnection: Boolean = true

    /**
     * Has a single spec with seven condition and label pairs: the cycle computer entries but no
     * D-FLY channels, unlike the per-button specs below.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            false,
            listOf(
                Pair(SwitchCondition.FD_UP.value, "Front Shift Up"),
                Pair(SwitchCondition.FD_DW.value, "Front Shift Down"),
                Pair(SwitchCondition.RD_UP.value, "Rear Shift Up"),
                Pair(SwitchCondition.RD_DW.value, "Rear Shift Down"),
                Pair(SwitchCondition.SC_L.value, "Cycle Computer(Left)"),
                Pair(SwitchCondition.SC_R.value, "Cycle Computer(Right)"),
                Pair(SwitchCondition.FUNCTION.value, "RD Function")
            )
        )
    )

    /**
     * Gives one spec per button, named SwitchX, SwitchY, SwitchA and SprinterSwitch, in the same
     * order as buttons and unitLogDefinitions. Only SwitchA adds the two cycle computer entries,
     * which gives it 11 pairs against 9 for the others.
     */
    override var swCustomizeSpecs: List<SwitchCustomizeSpec>? = run {
        // X,Y,A,スプリンター
        listOf(
            SwitchCustomizeSpec(
                false,
                listOf(
                    Pair(SwitchCondition.FD_UP.value, "Front Shift Up"),
                    Pair(SwitchCondition.FD_DW.value, "Front Shift Down"),
                    Pair(SwitchCondition.RD_UP.value, "Rear Shift Up"),
                    Pair(SwitchCondition.RD_DW.value, "Rear Shift Down"),
                    Pair(SwitchCondition.D_FLY_CH1.value, "D-FLY Ch1"),
                    Pair(SwitchCondition.D_FLY_CH2.value, "D-FLY Ch2"),
                    Pair(SwitchCondition.D_FLY_CH3.value, "D-FLY Ch3"),
                    Pair(SwitchCondition.D_FLY_CH4.value, "D-FLY Ch4"),
                    Pair(SwitchCondition.FUNCTION.value, "RD Function")
                ),
                "SwitchX"
            ),
            SwitchCustomizeSpec(
                false,
                listOf(
                    Pair(SwitchCondition.FD_UP.value, "Front Shift Up"),
                    Pair(SwitchCondition.FD_DW.value, "Front Shift Down"),
                    Pair(SwitchCondition.RD_UP.value, "Rear Shift Up"),
                    Pair(SwitchCondition.RD_DW.value, "Rear Shift Down"),
                    Pair(SwitchCondition.D_FLY_CH1.value, "D-FLY Ch1"),
                    Pair(SwitchCondition.D_FLY_CH2.value, "D-FLY Ch2"),
                    Pair(SwitchCondition.D_FLY_CH3.value, "D-FLY Ch3"),
                    Pair(SwitchCondition.D_FLY_CH4.value, "D-FLY Ch4"),
                    Pair(SwitchCondition.FUNCTION.value, "RD Function")

                ),
                "SwitchY"
            ),
            SwitchCustomizeSpec(
                false,
                listOf(
                    Pair(SwitchCondition.FD_UP.value, "Front Shift Up"),
                    Pair(SwitchCondition.FD_DW.value, "Front Shift Down"),
                    Pair(SwitchCondition.RD_UP.value, "Rear Shift Up"),
                    Pair(SwitchCondition.RD_DW.value, "Rear Shift Down"),
                    Pair(SwitchCondition.SC_L.value, "Cycle Computer(Left)"),
                    Pair(SwitchCondition.SC_R.value, "Cycle Computer(Right)"),
                    Pair(SwitchCondition.D_FLY_CH1.value, "D-FLY Ch1"),
                    Pair(SwitchCondition.D_FLY_CH2.value, "D-FLY Ch2"),
                    Pair(SwitchCondition.D_FLY_CH3.value, "D-FLY Ch3"),
                    Pair(SwitchCondition.D_FLY_CH4.value, "D-FLY Ch4"),
                    Pair(SwitchCondition.FUNCTION.value, "RD Function")
                ),
                "SwitchA"
            ),
            SwitchCustomizeSpec(
                false,
                listOf(
                    Pair(SwitchCondition.FD_UP.value, "Front Shift Up"),
                    Pair(SwitchCondition.FD_DW.value, "Front Shift Down"),
                    Pair(SwitchCondition.RD_UP.value, "Rear Shift Up"),
                    Pair(SwitchCondition.RD_DW.value, "Rear Shift Down"),
                    Pair(SwitchCondition.D_FLY_CH1.value, "D-FLY Ch1"),
                    Pair(SwitchCondition.D_FLY_CH2.value, "D-FLY Ch2"),
                    Pair(SwitchCondition.D_FLY_CH3.value, "D-FLY Ch3"),
                    Pair(SwitchCondition.D_FLY_CH4.value, "D-FLY Ch4"),
                    Pair(SwitchCondition.FUNCTION.value, "RD Function")
                ),
                "SprinterSwitch"
            )
        )
    }

    /**
     * Read from CompatibilityConfig, so editing that shared constant changes this unit's front
     * shift gate too.
     */
    override var requireFrontShiftNextSettingVersion: FirmwareVersion =
        CompatibilityConfig.requiredFirmwareVersion_StR9270_FrontShiftNext

    override var requireMultiPurposeChSettingVersion: FirmwareVersion =
        CompatibilityConfig.requiredFirmwareVersion_StR9270_MultiPurposeCh



    /**
     * The main file spec lists two generation entries that differ only in substrateNo, 1 and 2,
     * and both use a default BootloaderVersion. The UPDATEX boot patch covers substrate 1 only,
     * with bootloader 4.0.0.5. All three update thresholds are the same version, 4.0.0.
     */
    override var firmware = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            "STR9270",
            listOf("STR9270").toTypedArray(),
            listOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                ),
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 2,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                )
            ).toTypedArray()
        ),
        bootPatchSpec = FirmwareFileSpec(
            "UPDATEX",
            unitGenerationSpecs = listOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 5),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                )
            ).toTypedArray()
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 0, 0),
            updateConfirm = FirmwareVersion(4, 0, 0),
            function = FirmwareVersion(4, 0, 0)
        ),
    )

    /**
     * Builds one log definition per button key, in the same X, Y, A, sprinter order as buttons.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_A),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_SP)
    )

    /**
     * The DU22WL case and every other DU22 case take separate thresholds, so both fields must be
     * checked when the ST firmware gate changes.
     */
    override var requiredFirmwareVersionForDU22WL =
        CompatibilityConfig.requiredFirmwareVersion_ST_4_3_0

    override var requiredFirmwareVersionForDU22EXCEPTDU22WL =
        CompatibilityConfig.requiredFirmwareVersion_ST_4_1_0

    /**
     * Unlike the neighbouring thresholds this one is a val, so it cannot be reassigned after
     * construction.
     */
    override val requiredFirmwareVersionForFHWirelessWired =
        CompatibilityConfig.requiredFirmwareVersion_StR9270_FHWirelessWired

    /**
     * Each if chain returns its first matching branch, so branch order decides the result when a
     * compatibility value matches more than one check. The default getter receives isLongPress,
     * but none of the bodies here read it.
     */
    override val buttons = listOf(
        SwitchButton(
            SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_A,
            defaultConditionGetter = { compatibility, isLongPress, isShortPress ->
                if (isShortPress) {
                    // A short press returns FD_UP whatever the compatibility holds; every later
                    // branch applies only when isShortPress is false.
                    SwitchCondition.FD_UP.value
                } else if (compatibility.containsFHOrBES3) {
                    // FH or BES3 is tested before STEPS, so a value matching both yields RD_DW,
                    // not MODEUP.
                    SwitchCondition.RD_DW.value
                } else if (compatibility.containsSteps) {
                    SwitchCondition.MODEUP.value
                } else if (compatibility.containsEWEX310) {
                    // STEPS and EW-EX310 give the same MODEUP result through separate branches.
                    SwitchCondition.MODEUP.value
                } else {
                    // Reached when none of the three checks match, for example a DN32-only
                    // compatibility, which gets RD_DW.
                    SwitchCondition.RD_DW.value
                }
            },
            patternGetter = { compatibility, isLongPress ->
                if (compatibility.containsFHOrBES3) {
                    // FH or BES3 outranks EW-EX310 and DN32, so a value containing BES3 and DN32
                    // gets S26_XY_1.
                    SwitchConditionsPattern.S26_XY_1
                } else if (compatibility.containsEWEX310) {
                    // This is the only branch that reads isLongPress: a long press gives S24 and
                    // any other press gives S25.
                    if (isLongPress) SwitchConditionsPattern.S24 else SwitchConditionsPattern.S25
                } else if (compatibility.containsDN32) {
                    SwitchConditionsPattern.S27_XYA_2
                } else {
                    // Used when none of FH, BES3, EW-EX310 or DN32 match.
                    SwitchConditionsPattern.S19
                }
            },
        ),
        SwitchButton(
            SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_B,
            defaultConditionGetter = { compatibility, isLongPress, isShortPress ->
                if (isShortPress) {
                    // Mirrors button X with the directions swapped: a short press gives FD_DW, and
                    // the long-press fallbacks give RD_UP or MODEDW.
                    SwitchCondition.FD_DW.value
                } else if (compatibility.containsFHOrBES3) {
                    SwitchCondition.RD_UP.value
                } else if (compatibility.containsSteps) {
                    SwitchCondition.MODEDW.value
                } else if (compatibility.containsEWEX310) {
                    SwitchCondition.MODEDW.value
                } else {
                    SwitchCondition.RD_UP.value
                }
            },
            patternGetter = { compatibility, isLongPress ->
                if (compatibility.containsFHOrBES3) {
                    // The pattern chain is identical to button X's, including S26_XY_1 for FH or
                    // BES3.
                    SwitchConditionsPattern.S26_XY_1
                } else if (compatibility.containsEWEX310) {
                    if (isLongPress) SwitchConditionsPattern.S24 else SwitchConditionsPattern.S25
                } else if (compatibility.containsDN32) {
                    SwitchConditionsPattern.S27_XYA_2
                } else {
                    SwitchConditionsPattern.S19
                }
            },
        ),
        SwitchButton(
            SwitchButtonType.A,
            conditionType = SwitchConditionType.SW_S,
            patternGetter = { compatibility, isLongPress ->
                if (compatibility.containsFHOrBES3) {
                    // Button A takes its own S26_A_1 variant for FH or BES3; the remaining
                    // branches match X and Y.
                    SwitchConditionsPattern.S26_A_1
                } else if (compatibility.containsEWEX310) {
                    if (isLongPress) SwitchConditionsPattern.S24 else SwitchConditionsPattern.S25
                } else if (compatibility.containsDN32) {
                    SwitchConditionsPattern.S27_XYA_2
                } else {
                    SwitchConditionsPattern.S19
                }
            },
            defaultConditionGetter = { compatibility, isLongPress, isShortPress ->
                if (compatibility.containsFHOrBES3) {
                    // Unlike X and Y, this default ignores both press flags and depends only on
                    // compatibility.
                    SwitchCondition.SC_R.value
                } else if (compatibility.containsDN32) {
                    // DN32 is tested before STEPS, so a value with both gets SC_R.
                    SwitchCondition.SC_R.value
                } else if (compatibility.containsSteps) {
                    SwitchCondition.SC_L.value
                } else {
                    // There is no EW-EX310 branch here, so an EW-EX310-only compatibility falls
                    // through to D_FLY_CH1.
                    SwitchCondition.D_FLY_CH1.value
                }
            }
        ),
        SwitchButton(
            SwitchButtonType.SPRINTER,
            conditionType = SwitchConditionType.SW_C,
            defaultConditionValue = SwitchCondition.RD_DW.value,
            patternGetter = { compatibility, isLongPress ->
                if (compatibility.containsFHOrBES3) {
                    // The sprinter button uses a fixed RD_DW default instead of a getter, while
                    // its pattern chain repeats the one used by X and Y.
                    SwitchConditionsPattern.S26_XY_1
                } else if (compatibility.containsEWEX310) {
                    if (isLongPress) SwitchConditionsPattern.S24 else SwitchConditionsPattern.S25
                } else if (compatibility.containsDN32) {
                    SwitchConditionsPattern.S27_XYA_2
                } else {
                    SwitchConditionsPattern.S19
                }
            }
        )
    )

    override val imageType: SwitchImageType = SwitchImageType.ST_3_BUTTON

    companion object {
        /**
         * A compile-time constant, readable without an instance through the companion object;
         * modelNo above refers to it.
         */
        const val MODEL_NO = "ST-R9270-L"
    }
}
