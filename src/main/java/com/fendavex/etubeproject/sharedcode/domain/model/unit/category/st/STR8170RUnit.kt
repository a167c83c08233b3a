/*
 * Describes the ST-R8170-R switch unit as a subclass of DcasWSwitchUnit that only overrides
 * properties and holds no methods of its own. It sets the unit's identity, compatible genres,
 * firmware files and version thresholds, plus four buttons. The button tables line up with each
 * other: swCustomizeSpecs, unitLogDefinitions and buttons all list X, Y, A and the sprinter button
 * in that order. Each button picks its condition pattern, and button A also its default condition,
 * from lambdas that the base class or its callers invoke with the connected system's switch
 * features.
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
 * All members are property overrides, so behaviour such as connection handling and customization
 * flow comes from DcasWSwitchUnit.
 */
class STR8170RUnit : DcasWSwitchUnit() {
    override var category: UnitCategory = UnitCategory.ST
    override var seriesNo: SeriesNo = SeriesNo.ULTEGRA_DI2_R8150
    /**
     * unitNo must stay declared above firmware, because firmware's initializer reads it and Kotlin
     * runs initializers in declaration order; moved below, every UnitGenerationInfo would receive
     * null.
     */
    override var unitNo: Byte? = 1
    override var partNo: Byte? = 12
    /**
     * Points at the companion constant, so code can read the model number without an instance.
     */
    override var modelNo = MODEL_NO
    /**
     * The genre groups are joined with + into one value, so adding support for another drive
     * system means appending another term here.
     */
    override var compatibilityGenres = CompatibilityGenres.DN3_R12 +
            CompatibilityGenres.DU22_ALL +
            CompatibilityGenres.EX310_ALL +
            CompatibilityGenres.FH23 +
            CompatibilityGenres.BES3 +
            CompatibilityGenres.DN32_BTDN320
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 6
    override var isBleConnection: Boolean = true
    /**
     * A single unkeyed spec with seven selectable conditions; unlike the per-button specs below it
     * offers no D-FLY channels.
     */
    override var customizeSpecs: List<CustomizeSpec> = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
            SwitchCondition.FD_UP.value to "Front Shift Up" ,
            SwitchCondition.FD_DW.value to "Front Shift Down" ,
            SwitchCondition.RD_UP.value to "Rear Shift Up" ,
            SwitchCondition.RD_DW.value to "Rear Shift Down",
            SwitchCondition.SC_L.value to "Cycle Computer(Left)",
            SwitchCondition.SC_R.value to "Cycle Computer(Right)",
            SwitchCondition.FUNCTION.value to "RD Function"
        )
        )
    )

    /**
     * One spec per physical button, keyed SwitchX, SwitchY, SwitchA and SprinterSwitch. Only
     * SwitchA also offers Cycle Computer Left and Right, giving 11 entries against 9 for the
     * others.
     */
    override var swCustomizeSpecs: List<SwitchCustomizeSpec> = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up" ,
                SwitchCondition.FD_DW.value to "Front Shift Down" ,
                SwitchCondition.RD_UP.value to "Rear Shift Up" ,
                SwitchCondition.RD_DW.value to "Rear Shift Down",
                SwitchCondition.D_FLY_CH1.value to "D-FLY Ch1",
                SwitchCondition.D_FLY_CH2.value to "D-FLY Ch2",
                SwitchCondition.D_FLY_CH3.value to "D-FLY Ch3",
                SwitchCondition.D_FLY_CH4.value to "D-FLY Ch4",
                SwitchCondition.FUNCTION.value to "RD Function"
            ),
        key = "SwitchX"
        ),
        SwitchCustomizeSpec(
            supportConditions = listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up" ,
                SwitchCondition.FD_DW.value to "Front Shift Down" ,
                SwitchCondition.RD_UP.value to "Rear Shift Up" ,
                SwitchCondition.RD_DW.value to "Rear Shift Down",
                SwitchCondition.D_FLY_CH1.value to "D-FLY Ch1",
                SwitchCondition.D_FLY_CH2.value to "D-FLY Ch2",
                SwitchCondition.D_FLY_CH3.value to "D-FLY Ch3",
                SwitchCondition.D_FLY_CH4.value to "D-FLY Ch4",
                SwitchCondition.FUNCTION.value to "RD Function"

            ), key = "SwitchY"
        ),
        SwitchCustomizeSpec(
            supportConditions = listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up" ,
                SwitchCondition.FD_DW.value to "Front Shift Down" ,
                SwitchCondition.RD_UP.value to "Rear Shift Up" ,
                SwitchCondition.RD_DW.value to "Rear Shift Down",
                SwitchCondition.SC_L.value to "Cycle Computer(Left)",
                SwitchCondition.SC_R.value to "Cycle Computer(Right)",
                SwitchCondition.D_FLY_CH1.value to "D-FLY Ch1",
                SwitchCondition.D_FLY_CH2.value to "D-FLY Ch2",
                SwitchCondition.D_FLY_CH3.value to "D-FLY Ch3",
                SwitchCondition.D_FLY_CH4.value to "D-FLY Ch4",
                SwitchCondition.FUNCTION.value to "RD Function"
            ),
        key = "SwitchA"
        ),
        SwitchCustomizeSpec(
            supportConditions = listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up" ,
                SwitchCondition.FD_DW.value to "Front Shift Down" ,
                SwitchCondition.RD_UP.value to "Rear Shift Up" ,
                SwitchCondition.RD_DW.value to "Rear Shift Down",
                SwitchCondition.D_FLY_CH1.value to "D-FLY Ch1",
                SwitchCondition.D_FLY_CH2.value to "D-FLY Ch2",
                SwitchCondition.D_FLY_CH3.value to "D-FLY Ch3",
                SwitchCondition.D_FLY_CH4.value to "D-FLY Ch4",
                SwitchCondition.FUNCTION.value to "RD Function"

            ), key = "SprinterSwitch"
        )
    )

    /**
     * The front-shift-next and multi-purpose channel settings each have their own minimum
     * firmware, both taken from CompatibilityConfig.
     */
    override var requireFrontShiftNextSettingVersion: FirmwareVersion =
        CompatibilityConfig.requiredFirmwareVersion_StR8170_FrontShiftNext

    override var requireMultiPurposeChSettingVersion: FirmwareVersion =
        CompatibilityConfig.requiredFirmwareVersion_StR8170_MultiPurposeCh

    /**
     * Firmware is looked up under the base name STR9270. Each generation entry is tagged with
     * SeriesNo.DURA_ACE_DI2_R9250 and this unit's unitNo.
     */
    override var firmware: FirmwareSpec = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "STR9270",
            downloadFileName = arrayOf("STR9270"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = SeriesNo.DURA_ACE_DI2_R9250,
                    unitNo = unitNo
                ),
                UnitGenerationInfo(generationNo = 0,
                    substrateNo = 2,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = SeriesNo.DURA_ACE_DI2_R9250,
                    unitNo = unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATEX",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(
                        4, 0, 0, 5
                    ),
                    seriesNo = SeriesNo.DURA_ACE_DI2_R9250,
                    unitNo = unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 0, 0),
            updateConfirm = FirmwareVersion(4, 0, 0),
            function = FirmwareVersion(4, 0, 0)
        )
    )

    /**
     * One log definition per button, in the same X, Y, A, sprinter order as swCustomizeSpecs.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_A),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_SP)
    )

    /**
     * DU22 systems are split: the WL variant needs ST 4.3.0 and the other DU22 systems need ST
     * 4.1.0.
     */
    override var requiredFirmwareVersionForDU22WL = CompatibilityConfig.requiredFirmwareVersion_ST_4_3_0

    override var requiredFirmwareVersionForDU22EXCEPTDU22WL = CompatibilityConfig.requiredFirmwareVersion_ST_4_1_0

    override val requiredFirmwareVersionForFHWirelessWired = CompatibilityConfig.requiredFirmwareVersion_StR8170_FHWirelessWired

    /**
     * A getter with no backing field, so every read builds a new CommonImage from the d_str9270r
     * resource name.
     */
    override val confirmDialogImage: CommonImage
        get() = CommonImage("d_str9270r")

    /**
     * Declared nullable to match the base type, but this getter always returns a new non-null
     * code.
     */
    override val dcasWProductCode: DcasWProductCode?
        get() = DcasWProductCode("0NS", "040")

    override val imageType: SwitchImageType = SwitchImageType.ST_3_BUTTON

    /**
     * Each button pairs a button type with a condition slot: X uses SW_A, Y uses SW_B, A uses SW_S
     * and the sprinter uses SW_C. The patternGetter lambdas test features in a fixed order, so the
     * first match wins.
     */
    override val buttons: List<SwitchButton> = listOf(
        // X
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_A,
            defaultConditionValue = SwitchCondition.RD_DW.value,
                        //FH, BES3 は 認識用表示番号が異なる
            patternGetter = { switchFeature, isHighESeries ->
                if (switchFeature.containsFHOrBES3) {
                    // FH/BES3 is checked first, so a feature set that also contains EW-EX310 or
                    // DN32 still gets S26_XY_1.
                    SwitchConditionsPattern.S26_XY_1
                } else if (switchFeature.containsEWEX310) {
                    // isHighESeries matters only in this branch and picks S24 when true or S25
                    // when false; every other branch ignores it.
                    if (isHighESeries) {
                        SwitchConditionsPattern.S24
                    } else {
                        SwitchConditionsPattern.S25
                    }
                } else if (switchFeature.containsDN32) {
                    SwitchConditionsPattern.S27_XYA_2
                } else {
                    // The fallback when none of FH/BES3, EW-EX310 or DN32 is present.
                    SwitchConditionsPattern.S19
                }
            }
        ),
        // Y
        SwitchButton(
            buttonType = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_B,
            defaultConditionValue = SwitchCondition.RD_UP.value,
            patternGetter = { switchFeature, isHighESeries ->
                if (switchFeature.containsFHOrBES3) {
                    SwitchConditionsPattern.S26_XY_1
                } else if (switchFeature.containsEWEX310) {
                    if (isHighESeries) {
                        SwitchConditionsPattern.S24
                    } else {
                        SwitchConditionsPattern.S25
                    }
                } else if (switchFeature.containsDN32) {
                    SwitchConditionsPattern.S27_XYA_2
                } else {
                    SwitchConditionsPattern.S19
                }
            }
        ),
        // A
        SwitchButton(
            buttonType = SwitchButtonType.A,
            conditionType = SwitchConditionType.SW_S,
            defaultConditionGetter = { switchFeature, _, _ ->
                if (switchFeature.containsSteps || switchFeature.containsFHOrBES3) {
                    // Example: a STEPS system, or an FH or BES3 system, defaults button A to Cycle
                    // Computer(Right).
                    SwitchCondition.SC_R.value
                } else if (switchFeature.containsDN32) {
                    // DN32 also yields SC_R, kept as a separate branch from the one above.
                    SwitchCondition.SC_R.value
                } else {
                    // With none of those features, button A defaults to D-FLY Ch2.
                    SwitchCondition.D_FLY_CH2.value
                }
            },
            patternGetter = { switchFeature, isHighESeries ->
                if (switchFeature.containsFHOrBES3) {
                    // The only pattern that differs from the other buttons: FH/BES3 gives S26_A_1
                    // here instead of S26_XY_1.
                    SwitchConditionsPattern.S26_A_1
                } else if (switchFeature.containsEWEX310) {
                    if (isHighESeries) {
                        SwitchConditionsPattern.S24
                    } else {
                        SwitchConditionsPattern.S25
                    }
                } else if (switchFeature.containsDN32) {
                    SwitchConditionsPattern.S27_XYA_2
                } else {
                    SwitchConditionsPattern.S19
                }
            }
        ),
        // SPRINTER
        SwitchButton(
            buttonType = SwitchButtonType.SPRINTER,
            conditionType = SwitchConditionType.SW_C,
            defaultConditionValue = SwitchCondition.RD_UP.value,
            diagnosisConditionValue = SwitchCondition.FD_UP.value,
            patternGetter = { switchFeature, isHighESeries ->
                if (switchFeature.containsFHOrBES3) {
                    SwitchConditionsPattern.S26_XY_1
                } else if (switchFeature.containsEWEX310) {
                    if (isHighESeries) {
                        SwitchConditionsPattern.S24
                    } else {
                        SwitchConditionsPattern.S25
                    }
                } else if (switchFeature.containsDN32) {
                    SwitchConditionsPattern.S27_XYA_2
                } else {
                    SwitchConditionsPattern.S19
                }
            }
        )
    )

    companion object {
        // Compile-time constant that is also the value of the modelNo override.
        const val MODEL_NO = "ST-R8170-R"
    }
}
