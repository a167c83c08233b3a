/*
 * Describes one ST-category switch unit as a set of overrides of DcasWSwitchUnit: identity values,
 * compatible system genres, the switch conditions each physical switch may be set to, firmware
 * file and update-threshold layout, log definitions, and per-button rules. Code reading the unit
 * through the base type gets these values. Each button's lambdas take the connected system's
 * compatibility and pick a default switch condition and a condition pattern. In every `when`, the
 * first true branch wins, so branch order decides the result when a compatibility matches several
 * checks.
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

class STR8170LUnit: DcasWSwitchUnit() {
    override var category = UnitCategory.ST
    override var seriesNo: SeriesNo = SeriesNo.ULTEGRA_DI2_R8150
    /**
     * The firmware generation entries below read this unitNo during construction. It must stay
     * declared above `firmware`; otherwise its backing field is still null when those entries are
     * built.
     */
    override var unitNo: Byte? = 0x01
    override var partNo: Byte? = 13
    /**
     * Points at the companion constant, so the model number can also be read without creating an
     * instance.
     */
    override var modelNo: String = MODEL_NO
    /**
     * Six genres are chained with `plus`; the outer parentheses do not change the result.
     */
    override var compatibilityGenres: CompatibilityGenres = (CompatibilityGenres.DN3_R12
            .plus(CompatibilityGenres.DU22_ALL)
            .plus(CompatibilityGenres.EX310_ALL)
            .plus(CompatibilityGenres.FH23)
            .plus(CompatibilityGenres.BES3)
            .plus(CompatibilityGenres.DN32_BTDN320))
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 6

    override var isBleConnection: Boolean = true
    /**
     * A single unkeyed spec. Each entry pairs a SwitchCondition value with its display label. It
     * offers the cycle-computer left/right conditions but no D-FLY channels, unlike the keyed
     * per-switch specs below.
     */
    override var customizeSpecs: List<CustomizeSpec> = listOf(SwitchCustomizeSpec(
        supportConditions = listOf(
            SwitchCondition.FD_UP.value to "Front Shift Up",
            SwitchCondition.FD_DW.value to "Front Shift Down",
            SwitchCondition.RD_UP.value to "Rear Shift Up",
            SwitchCondition.RD_DW.value to "Rear Shift Down",

            SwitchCondition.SC_L.value to "Cycle Computer(Left)",
            SwitchCondition.SC_R.value to "Cycle Computer(Right)",

            SwitchCondition.FUNCTION.value to "RD Function"
        )
    ))

    /**
     * One spec per switch, keyed SwitchX, SwitchY, SwitchA and SprinterSwitch, in the same order
     * as `buttons` and `unitLogDefinitions`. Only SwitchA adds SC_L/SC_R, giving it 11 entries
     * against 9 for the others. This matches button A, whose default can be SC_R or SC_L.
     */
    override var swCustomizeSpecs: List<SwitchCustomizeSpec> = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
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
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down",

                SwitchCondition.D_FLY_CH1.value to "D-FLY Ch1",
                SwitchCondition.D_FLY_CH2.value to "D-FLY Ch2",
                SwitchCondition.D_FLY_CH3.value to "D-FLY Ch3",
                SwitchCondition.D_FLY_CH4.value to "D-FLY Ch4",

                SwitchCondition.FUNCTION.value to "RD Function"
            ),
            key = "SwitchY"
        ),
        SwitchCustomizeSpec(
            supportConditions = listOf(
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

                SwitchCondition.FUNCTION.value to "RD Function"
            ),
            key = "SwitchA"
        ),
        SwitchCustomizeSpec(
            supportConditions = listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down",

                SwitchCondition.D_FLY_CH1.value to "D-FLY Ch1",
                SwitchCondition.D_FLY_CH2.value to "D-FLY Ch2",
                SwitchCondition.D_FLY_CH3.value to "D-FLY Ch3",
                SwitchCondition.D_FLY_CH4.value to "D-FLY Ch4",

                SwitchCondition.FUNCTION.value to "RD Function"
            ),
            key = "SprinterSwitch"
        ),
    )

    /**
     * A getter, so a new CommonImage is built on every read instead of being stored.
     */
    override val confirmDialogImage get() = CommonImage("d_str9270l")
    /**
     * Both setting-version requirements come from CompatibilityConfig, so changing a threshold
     * there changes it for this unit without touching this file.
     */
    override var requireFrontShiftNextSettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_StR8170_FrontShiftNext
    override var requireMultiPurposeChSettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_StR8170_MultiPurposeCh
    /**
     * The main file spec has two generation entries that differ only in substrateNo (0x01 and
     * 0x02), both with a default BootloaderVersion. The boot patch spec covers only substrate 0x01
     * with bootloader 4.0.0.5. The entries use seriesNo DURA_ACE_DI2_R9250 rather than this unit's
     * seriesNo, but take unitNo from this unit. All three update thresholds are 4.0.0.
     */
    override var firmware = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "STR9270",
            downloadFileName = arrayOf("STR9270"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    substrateNo = 0x01,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = SeriesNo.DURA_ACE_DI2_R9250,
                    unitNo = unitNo
                ),
                UnitGenerationInfo(
                    0,
                    substrateNo = 0x02,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = SeriesNo.DURA_ACE_DI2_R9250,
                    unitNo = unitNo
                ),
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATEX",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    substrateNo = 0x01,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 5),
                    seriesNo = SeriesNo.DURA_ACE_DI2_R9250,
                    unitNo = unitNo)
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 0, 0),
            updateConfirm = FirmwareVersion(4, 0, 0),
            function = FirmwareVersion(4, 0, 0),

            )
    )

    /**
     * One log item per switch, in the same X, Y, A, sprinter order as the keyed specs and buttons.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(key = StLogItemKey.SWITCH_X),
        StUnitLogHelper.createUnitLogDefinitionItem(key = StLogItemKey.SWITCH_Y),
        StUnitLogHelper.createUnitLogDefinitionItem(key = StLogItemKey.SWITCH_A),
        StUnitLogHelper.createUnitLogDefinitionItem(key = StLogItemKey.SWITCH_SP),
    )

    /**
     * DU22 requirements are split in two: one version for DU22WL and a separate one for every
     * other DU22 system.
     */
    override var requiredFirmwareVersionForDU22WL: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_ST_4_3_0
    override var requiredFirmwareVersionForDU22EXCEPTDU22WL: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_ST_4_1_0
    /**
     * Like confirmDialogImage, a getter that builds a new product code on each read.
     */
    override val dcasWProductCode get() = DcasWProductCode(prefix = "0NT", code = "041")
    override val requiredFirmwareVersionForFHWirelessWired: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_StR8170_FHWirelessWired

    /**
     * Four buttons, each bound to its own SwitchConditionType: X→SW_A, Y→SW_B, A→SW_S,
     * sprinter→SW_C. X, Y and A compute their default from compatibility; the sprinter's default
     * is fixed.
     */
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_A,
            // The first matching compatibility decides the default condition
            defaultConditionGetter = { compatibility, _, isFrontShift ->
                when {
                    // The front-shift flag is checked before any compatibility, so a front-shift
                    // setup always gets FD_UP here whatever system is connected.
                    isFrontShift -> SwitchCondition.FD_UP.value
                    // FH/BES3 is tested ahead of Steps. A compatibility containing both yields
                    // RD_DW, not MODEUP.
                    compatibility.containsFHOrBES3 -> SwitchCondition.RD_DW.value
                    compatibility.containsDN32 -> SwitchCondition.RD_DW.value
                    // Steps and EW/EX310 give the same result, so swapping these two lines would
                    // not change X's default.
                    compatibility.containsSteps -> SwitchCondition.MODEUP.value
                    compatibility.containsEWEX310 -> SwitchCondition.MODEUP.value
                    else -> SwitchCondition.RD_DW.value
                }
            },
            patternGetter = { compatibility, isSecondary ->
                when {
                    // The order differs from the default getter above, where DN32 comes before
                    // EW/EX310. Here EW/EX310 comes first. For a compatibility with both DN32 and
                    // EW/EX310 on a primary unit, X defaults to RD_DW but gets pattern S25.
                    compatibility.containsFHOrBES3 -> SwitchConditionsPattern.S26_XY_1
                    // Only this branch uses isSecondary: S24 for the secondary unit, S25
                    // otherwise. Every other branch ignores it.
                    compatibility.containsEWEX310 ->
                        if (isSecondary) SwitchConditionsPattern.S24 else SwitchConditionsPattern.S25
                    compatibility.containsDN32 -> SwitchConditionsPattern.S27_XYA_2
                    else -> SwitchConditionsPattern.S19
                }
            },
        ),
        SwitchButton(
            buttonType = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_B,
            defaultConditionGetter = { compatibility, _, isFrontShift ->
                when {
                    // Mirrors button X with the directions swapped: front-shift gives FD_DW, and
                    // the rear/mode branches give the "up"/"down" counterpart of X's value.
                    isFrontShift -> SwitchCondition.FD_DW.value
                    compatibility.containsFHOrBES3 -> SwitchCondition.RD_UP.value
                    compatibility.containsDN32 -> SwitchCondition.RD_UP.value
                    compatibility.containsSteps -> SwitchCondition.MODEDW.value
                    compatibility.containsEWEX310 -> SwitchCondition.MODEDW.value
                    else -> SwitchCondition.RD_UP.value
                }
            },
            patternGetter = { compatibility, isSecondary ->
                when {
                    // Identical to X's pattern rules, so X and Y always end up with the same
                    // pattern for the same inputs.
                    compatibility.containsFHOrBES3 -> SwitchConditionsPattern.S26_XY_1
                    compatibility.containsEWEX310 ->
                        if (isSecondary) SwitchConditionsPattern.S24 else SwitchConditionsPattern.S25
                    compatibility.containsDN32 -> SwitchConditionsPattern.S27_XYA_2
                    else -> SwitchConditionsPattern.S19
                }
            },
        ),
        SwitchButton(
            buttonType = SwitchButtonType.A,
            conditionType = SwitchConditionType.SW_S,
            defaultConditionGetter = { compatibility, _, _ ->
                when {
                    // Button A ignores the front-shift flag and has no EW/EX310 branch. An
                    // EW/EX310-only compatibility therefore falls through to D_FLY_CH1, and
                    // FH/BES3 or DN32 gives the right cycle-computer condition rather than the
                    // left.
                    compatibility.containsFHOrBES3 -> SwitchCondition.SC_R.value
                    compatibility.containsDN32 -> SwitchCondition.SC_R.value
                    compatibility.containsSteps -> SwitchCondition.SC_L.value
                    else -> SwitchCondition.D_FLY_CH1.value
                }
            },
            patternGetter = { compatibility, isSecondary ->
                when {
                    // The FH/BES3 case picks S26_A_1, the only place the A button's pattern
                    // differs from X and Y. All remaining branches match theirs.
                    compatibility.containsFHOrBES3 -> SwitchConditionsPattern.S26_A_1
                    compatibility.containsEWEX310 ->
                        if (isSecondary) SwitchConditionsPattern.S24 else SwitchConditionsPattern.S25
                    compatibility.containsDN32 -> SwitchConditionsPattern.S27_XYA_2
                    else -> SwitchConditionsPattern.S19
                }
            },
        ),
        SwitchButton(
            buttonType = SwitchButtonType.SPRINTER,
            conditionType = SwitchConditionType.SW_C,
            defaultConditionValue = SwitchCondition.RD_DW.value,
            patternGetter = { compatibility, isSecondary ->
                when {
                    // The sprinter button uses the fixed defaultConditionValue RD_DW instead of a
                    // getter. Its pattern rules are the same as X's and Y's, including the
                    // secondary-unit split.
                    compatibility.containsFHOrBES3 -> SwitchConditionsPattern.S26_XY_1
                    compatibility.containsEWEX310 ->
                        if (isSecondary) SwitchConditionsPattern.S24 else SwitchConditionsPattern.S25
                    compatibility.containsDN32 -> SwitchConditionsPattern.S27_XYA_2
                    else -> SwitchConditionsPattern.S19
                }
            },
        ),
    )
    override val imageType = SwitchImageType.ST_3_BUTTON


    companion object {
        /**
         * Read by modelNo above; it is a compile-time constant, so other code can use it without
         * an instance.
         */
        const val MODEL_NO = "ST-R8170-L"
    }
}
