/*
 * Describes one switch unit model by overriding the properties of DcasWSwitchUnit: its identity,
 * the compatibility genres it joins, firmware file and version thresholds, log definitions,
 * customization option lists and four physical buttons. Other code reads these values. The only
 * decisions made here are in the button lambdas, which map a compatibility-information object and
 * mode flags to a condition pattern or a default condition. The four button-related lists
 * (swCustomizeSpecs, unitLogDefinitions, buttons) are each written in the order X, Y, A, Sprinter.
 * firmware reads seriesNo and unitNo while it is built, so those two initializers must stay
 * declared above it.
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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern.S19
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern.S24
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern.S25
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern.S26_A_1
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern.S26_XY_1
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern.S27_XYA_2
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.StLogItemKey
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.StUnitLogHelper
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

/**
 * Holds no mutable logic of its own: every member is a fixed override, except the button lambdas,
 * which compute their result on each call.
 */
class STR9270RUnit : DcasWSwitchUnit() {
    override var category: UnitCategory = UnitCategory.ST
    override var seriesNo = SeriesNo.DURA_ACE_DI2_R9250
    /**
     * Unit and part numbers are stored as nullable Byte to match the base type; here both are
     * always set.
     */
    override var unitNo: Byte? = 1.toByte()
    override var partNo: Byte? = 12.toByte()
    /**
     * Taken from the companion constant, so code can read STR9270RUnit.MODEL_NO without creating
     * an instance.
     */
    override var modelNo: String = MODEL_NO
    /**
     * Starts from the DN3_R12 genre and adds five more groups through chained plus calls, giving
     * six genre sources in total.
     */
    override var compatibilityGenres = CompatibilityGenres.DN3_R12
        .plus(CompatibilityGenres.DU22_ALL)
        .plus(CompatibilityGenres.EX310_ALL)
        .plus(CompatibilityGenres.FH23)
        .plus(CompatibilityGenres.BES3)
        .plus(CompatibilityGenres.DN32_BTDN320)
    /**
     * Lowest bootloader generation this unit accepts.
     */
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 6

    override var isBleConnection = true

    /**
     * A single spec holding seven condition-value and label pairs. Unlike the per-button specs
     * below, it has no D-FLY channel entries.
     */
    override var customizeSpecs: List<CustomizeSpec> = listOf(
        SwitchCustomizeSpec(
            false,
            listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down",
                SwitchCondition.SC_L.value to "Cycle Computer(Left)",
                SwitchCondition.SC_R.value to "Cycle Computer(Right)",
                SwitchCondition.FUNCTION.value to "RD Function",
            )
        )
    )

    /**
     * One spec per button, matched to the buttons by key. SwitchA is the only one that also offers
     * the two cycle computer conditions, giving 11 options against 9 for the others.
     */
    override var swCustomizeSpecs: List<SwitchCustomizeSpec> = listOf(
        SwitchCustomizeSpec(
            false,
            listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down",
                SwitchCondition.D_FLY_CH1.value to "D-FLY Ch1",
                SwitchCondition.D_FLY_CH2.value to "D-FLY Ch2",
                SwitchCondition.D_FLY_CH3.value to "D-FLY Ch3",
                SwitchCondition.D_FLY_CH4.value to "D-FLY Ch4",
                SwitchCondition.FUNCTION.value to "RD Function",
            ),
            key = "SwitchX"
        ),
        SwitchCustomizeSpec(
            false,
            listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down",
                SwitchCondition.D_FLY_CH1.value to "D-FLY Ch1",
                SwitchCondition.D_FLY_CH2.value to "D-FLY Ch2",
                SwitchCondition.D_FLY_CH3.value to "D-FLY Ch3",
                SwitchCondition.D_FLY_CH4.value to "D-FLY Ch4",
                SwitchCondition.FUNCTION.value to "RD Function",
            ),
            key = "SwitchY"
        ),
        SwitchCustomizeSpec(
            false,
            listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down",
                SwitchCondition.SC_L.value to "Cycle Computer(Left)",
                SwitchCondition.SC_R.value to "Cycle Computer(Right)",
                SwitchCondition.D_FLY_CH1.value to "D-FLY Ch1",
                SwitchCondition.D_FLY_CH2.value to "D-FLY Ch2",
                SwitchCondition.D_FLY_CH3.value to "D-FLY Ch3",
                SwitchCondition.D_FLY_CH4.value to "D-FLY Ch4",
                SwitchCondition.FUNCTION.value to "RD Function",
            ),
            key = "SwitchA"
        ),
        SwitchCustomizeSpec(
            false,
            listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down",
                SwitchCondition.D_FLY_CH1.value to "D-FLY Ch1",
                SwitchCondition.D_FLY_CH2.value to "D-FLY Ch2",
                SwitchCondition.D_FLY_CH3.value to "D-FLY Ch3",
                SwitchCondition.D_FLY_CH4.value to "D-FLY Ch4",
                SwitchCondition.FUNCTION.value to "RD Function",
            ),
            key = "SprinterSwitch"
        )
    )

    /**
     * Minimum firmware for the front-shift-next setting, taken from the shared CompatibilityConfig
     * table rather than written here.
     */
    override var requireFrontShiftNextSettingVersion = CompatibilityConfig.requiredFirmwareVersion_StR9270_FrontShiftNext

    override var requireMultiPurposeChSettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_StR9270_MultiPurposeCh

    /**
     * The main file STR9270 lists two generation entries that differ only in substrate number (1
     * and 2), both with a default BootloaderVersion. The UPDATEX boot patch targets substrate 1
     * only, at bootloader 4.0.0.5. seriesNo and unitNo are passed in as values when this spec is
     * built, so reassigning them later does not change the copies held here. All three update
     * thresholds are 4.0.0.
     */
    override var firmware: FirmwareSpec = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "STR9270",
            downloadFileName = arrayOf(
                "STR9270"
            ),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0x00,
                    substrateNo = 1.toByte(),
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                ),
                UnitGenerationInfo(
                    generationNo = 0x00,
                    substrateNo = 2.toByte(),
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATEX",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0x00,
                    substrateNo = 1.toByte(),
                    bootloaderVersion = BootloaderVersion(
                        major = 4,
                        minor = 0,
                        subMinor = 0,
                        revision = 5,
                    ),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(
                major = 4,
                minor = 0,
                subMinor = 0,
            ),
            updateConfirm = FirmwareVersion(
                major = 4,
                minor = 0,
                subMinor = 0,
            ),
            function = FirmwareVersion(
                major = 4,
                minor = 0,
                subMinor = 0,
            ),
        ),
    )

    /**
     * Four log items, one per button, in the same X, Y, A, Sprinter order as buttons.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_A),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_SP),
    )

    /**
     * Minimum firmware is split by drive-unit group: 4.3.0 for DU22WL, and 4.1.0 for the other
     * DU22 units on the next line.
     */
    override var requiredFirmwareVersionForDU22WL: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_ST_4_3_0
    override var requiredFirmwareVersionForDU22EXCEPTDU22WL: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_ST_4_1_0
    override val requiredFirmwareVersionForFHWirelessWired: FirmwareVersion =
        CompatibilityConfig.requiredFirmwareVersion_StR9270_FHWirelessWired

    /**
     * The getter builds a new CommonImage on every read instead of storing one.
     */
    override val confirmDialogImage: CommonImage
        get() = CommonImage(imageName = "d_str9270r")

    /**
     * Like the image above, this product code is rebuilt on each access, with a fixed prefix and
     * code.
     */
    override val dcasWProductCode: DcasWProductCode
        get() = DcasWProductCode(
            prefix = "0MX",
            code = "000"
        )

    /**
     * Each button pairs a physical button type with a condition slot, a default condition and a
     * pattern lambda. The order here matches swCustomizeSpecs and unitLogDefinitions.
     */
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_A,
            defaultConditionValue = SwitchCondition.RD_DW.value,
            patternGetter = { compati, isProhibitStepsMode ->
                when {
                    // The when branches are tested top to bottom and the first match wins. So FH
                    // or BES3 overrides everything else, and isProhibitStepsMode is only consulted
                    // when EW-EX310 is present. Example: containsFHOrBES3 false, containsEWEX310
                    // true and isProhibitStepsMode true gives S24; the same inputs with the flag
                    // false give S25.
                    compati.containsFHOrBES3 -> S26_XY_1
                    // With no EW-EX310, DN32 picks S27_XYA_2 and its absence picks S19, whatever
                    // the steps-mode flag is.
                    !compati.containsEWEX310 -> if (compati.containsDN32) S27_XYA_2 else S19
                    isProhibitStepsMode -> S24
                    else -> S25
                }
            },
        ),
        SwitchButton(
            buttonType = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_B,
            defaultConditionValue = SwitchCondition.RD_UP.value,
            patternGetter = { compati, isProhibitStepsMode ->
                when {
                    compati.containsFHOrBES3 -> S26_XY_1
                    // Same decision table as button X, so a change to one usually needs the same
                    // change here.
                    !compati.containsEWEX310 -> if (compati.containsDN32) S27_XYA_2 else S19
                    isProhibitStepsMode -> S24
                    else -> S25
                }
            },
        ),
        SwitchButton(
            buttonType = SwitchButtonType.A,
            conditionType = SwitchConditionType.SW_S,
            defaultConditionGetter = { informationAboutCompatibilityFunction, isProhibitStepsMode, isEnableWirelessSteps ->
                when {
                    // Both steps and FH/BES3 give SC_R. The result is D_FLY_CH2 only when steps,
                    // FH/BES3 and DN32 are all absent; for example, a set with just EW-EX310 and
                    // no DN32 gets D_FLY_CH2.
                    informationAboutCompatibilityFunction.containsSteps -> SwitchCondition.SC_R.value
                    informationAboutCompatibilityFunction.containsFHOrBES3 -> SwitchCondition.SC_R.value
                    !informationAboutCompatibilityFunction.containsDN32 -> SwitchCondition.D_FLY_CH2.value
                    else -> SwitchCondition.SC_R.value
                }
            },
            patternGetter = { compati, isProhibitStepsMode ->
                when {
                    // Differs from the X and Y tables only in this first branch, which returns
                    // S26_A_1 instead of S26_XY_1.
                    compati.containsFHOrBES3 -> S26_A_1
                    !compati.containsEWEX310 -> if (compati.containsDN32) S27_XYA_2 else S19
                    isProhibitStepsMode -> S24
                    else -> S25
                }
            },
        ),
        SwitchButton(
            buttonType = SwitchButtonType.SPRINTER,
            conditionType = SwitchConditionType.SW_C,
            defaultConditionValue = SwitchCondition.RD_UP.value,
            diagnosisConditionValue = SwitchCondition.FD_UP.value,
            patternGetter = { compati, isProhibitStepsMode ->
                when {
                    // Same decision table as X and Y. This button also sets a separate diagnosis
                    // condition (front shift up) beside its default of rear shift up.
                    compati.containsFHOrBES3 -> S26_XY_1
                    !compati.containsEWEX310 -> if (compati.containsDN32) S27_XYA_2 else S19
                    isProhibitStepsMode -> S24
                    else -> S25
                }
            },
        )
    )

    override val imageType: SwitchImageType = SwitchImageType.ST_3_BUTTON

    companion object {
        /**
         * Compile-time constant, so it can be used wherever a constant expression is needed.
         */
        const val MODEL_NO = "ST-R9270-R"
    }
}
