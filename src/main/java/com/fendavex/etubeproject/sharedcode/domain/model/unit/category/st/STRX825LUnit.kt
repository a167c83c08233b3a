/*
 * Declares one switch unit model as a fixed set of overridden properties on DcasWSwitchUnit:
 * identity, compatible genres, connection limits, customizable switch conditions, firmware files
 * and log items. The four buttons each carry lambdas that pick a default switch condition and a
 * conditions pattern from the CompatibilityGenres passed in, so the same hardware gets different
 * defaults depending on which drivetrain genres it is paired with. The per-button swCustomizeSpecs
 * keys and the log definitions follow the same X, Y, A, Sprinter order as the buttons list. All
 * values are set in property initializers, so the firmware spec reads seriesNo and unitNo declared
 * above it.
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
 * Holds no logic of its own beyond the selection lambdas; every other member is a constant value
 * or a getter that builds a new object on each read.
 */
class STRX825LUnit : DcasWSwitchUnit() {
    companion object {
        /**
         * Kept in the companion so the model number can be read without an instance; modelNo below
         * is initialized from it.
         */
        const val MODEL_NO = "ST-RX825-L"
    }

    override var category: UnitCategory = UnitCategory.ST
    /**
     * Must stay declared above firmware, whose UnitGenerationInfo entries read seriesNo and unitNo
     * during construction; moving these below it would hand uninitialized values to those entries.
     */
    override var seriesNo: SeriesNo = SeriesNo.RX825
    override var unitNo: Byte? = 1
    override var partNo: Byte? = 13
    override var modelNo: String = MODEL_NO

    /**
     * Built by chaining the plus operator over six genre groups, so the unit is listed as
     * compatible with the union of all of them.
     */
    override var compatibilityGenres: CompatibilityGenres =
        CompatibilityGenres.DN3_R12 +
                CompatibilityGenres.EX310_ALL +
                CompatibilityGenres.FH23 +
                CompatibilityGenres.BES3 +
                CompatibilityGenres.DN32_BTDN320 +
                CompatibilityGenres.DU22_WL_ALL
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 6
    override var isBleConnection: Boolean = true
    /**
     * A single unkeyed spec listing eight conditions; unlike swCustomizeSpecs below it has no
     * D-FLY channels and is not split per button.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down",
                SwitchCondition.SC_L.value to "Cycle Computer(Left)",
                SwitchCondition.SC_R.value to "Cycle Computer(Right)",
                SwitchCondition.FUNCTION.value to "RD Function",
                SwitchCondition.FRONT_SHIFT_NEXT.value to "Front Shift Next"
            )
        )
    )
    /**
     * Button to condition type pairing is X to SW_A, Y to SW_B, A to SW_S and Sprinter to SW_C, so
     * list position does not match the condition type letter.
     */
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(SwitchButtonType.X,
            SwitchConditionType.SW_A,
            defaultConditionGetter = { genres: CompatibilityGenres, _: Boolean, isReversed: Boolean ->
                if (isReversed) {
                    SwitchCondition.FD_UP.value
                } else {
                    // FH or BES3 is checked before DN32 and EX310, so a genre set holding both FH
                    // and EX310 still yields RD_DW rather than MODEUP.
                    if (genres.containsFHOrBES3) {
                        SwitchCondition.RD_DW.value
                    } else if (!genres.containsDN32) {
                        // MODEUP is reached only when neither FH/BES3 nor DN32 is present and
                        // EX310 or DU22WL is; for example DU22WL alone gives MODEUP, while DU22WL
                        // plus DN32 gives RD_DW.
                        if (genres.containsEWEX310) {
                            SwitchCondition.MODEUP.value
                        } else if (genres.containsDU22WL) {
                            SwitchCondition.MODEUP.value
                        } else {
                            SwitchCondition.RD_DW.value
                        }
                    } else {
                        SwitchCondition.RD_DW.value
                    }
                }
            },
            patternGetter = { genres: CompatibilityGenres, isRear: Boolean ->
                if (genres.containsFHOrBES3) {
                    SwitchConditionsPattern.S26_XY_1
                } else if (!genres.containsEWEX310) {
                    if (!genres.containsDN32) SwitchConditionsPattern.S19
                    else SwitchConditionsPattern.S27_XYA_2
                } else if (isRear) {
                    SwitchConditionsPattern.S24
                } else
                    SwitchConditionsPattern.S25
            }
        ),
        SwitchButton(SwitchButtonType.Y,
            SwitchConditionType.SW_B,
            defaultConditionGetter = { genres: CompatibilityGenres, _: Boolean, isReversed: Boolean ->
                if (isReversed) {
                    SwitchCondition.FD_DW.value
                } else if (genres.containsFHOrBES3) {
                    SwitchCondition.RD_UP.value
                } else if (!genres.containsDN32) {
                    if (genres.containsEWEX310) {
                        SwitchCondition.MODEDW.value
                    } else if (genres.containsDU22WL) {
                        SwitchCondition.MODEDW.value
                    } else {
                        SwitchCondition.RD_UP.value
                    }
                } else {
                    SwitchCondition.RD_UP.value
                }
            },
            patternGetter = { genres: CompatibilityGenres, isRear: Boolean ->
                if (genres.containsFHOrBES3) {
                    SwitchConditionsPattern.S26_XY_1
                } else if (!genres.containsEWEX310) {
                    if (!genres.containsDN32) SwitchConditionsPattern.S19
                    else SwitchConditionsPattern.S27_XYA_2
                } else if (isRear) {
                    SwitchConditionsPattern.S24
                } else
                    SwitchConditionsPattern.S25
            }
        ),
        SwitchButton(SwitchButtonType.A,
            SwitchConditionType.SW_S,
            defaultConditionGetter = { genres: CompatibilityGenres, _: Boolean, _: Boolean ->
                if (genres.containsFHOrBES3) {
                    SwitchCondition.SC_R.value
                } else if (!genres.containsDN32) {
                    if (genres.containsDU22WL) {
                        SwitchCondition.SC_L.value
                    } else {
                        SwitchCondition.D_FLY_CH1.value
                    }
                } else {
                    SwitchCondition.SC_R.value
                }
            },
            patternGetter = { genres: CompatibilityGenres, isRear: Boolean ->
                if (genres.containsFHOrBES3) {
                    SwitchConditionsPattern.S26_A_1
                } else if (!genres.containsEWEX310) {
                    if (!genres.containsDN32) SwitchConditionsPattern.S19
                    else SwitchConditionsPattern.S27_XYA_2
                } else if (isRear) {
                    SwitchConditionsPattern.S24
                } else
                    SwitchConditionsPattern.S25
            }
        ),
        SwitchButton(SwitchButtonType.SPRINTER,
            SwitchConditionType.SW_C,
            SwitchCondition.RD_DW.value,
            patternGetter = { genres: CompatibilityGenres, isRear: Boolean ->
                if (genres.containsFHOrBES3) {
                    SwitchConditionsPattern.S26_XY_1
                } else if (!genres.containsEWEX310) {
                    if (!genres.containsDN32) SwitchConditionsPattern.S19
                    else SwitchConditionsPattern.S27_XYA_2
                } else if (isRear) {
                    SwitchConditionsPattern.S24
                } else
                    SwitchConditionsPattern.S25
            }
        )
    )
    override val imageType = SwitchImageType.ST_RX815
    /**
     * The getter builds a new DcasWProductCode on every read rather than storing one instance.
     */
    override val dcasWProductCode: DcasWProductCode
        get() = DcasWProductCode(prefix = "0SM", code = "0C1")
    /**
     * The getter builds a new CommonImage on every read.
     */
    override val confirmDialogImage: CommonImage
        get() = CommonImage("d_str9270l")


    /**
     * One spec per button, keyed SwitchX, SwitchY, SwitchA and SprinterSwitch; the three non-A
     * lists hold ten conditions, while SwitchA adds SC_L and SC_R for twelve, which covers the
     * cycle computer defaults the A button can produce.
     */
    override var swCustomizeSpecs: List<SwitchCustomizeSpec>? =
        listOf(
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
                    SwitchCondition.FUNCTION.value to "RD Function",
                    SwitchCondition.FRONT_SHIFT_NEXT.value to "Front Shift Next"
                ),
                key = "SwitchX",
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
                    SwitchCondition.FUNCTION.value to "RD Function",
                    SwitchCondition.FRONT_SHIFT_NEXT.value to "Front Shift Next"
                ),
                key = "SwitchY",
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
                    SwitchCondition.FUNCTION.value to "RD Function",
                    SwitchCondition.FRONT_SHIFT_NEXT.value to "Front Shift Next"
                ),
                key = "SwitchA",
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
                    SwitchCondition.FUNCTION.value to "RD Function",
                    SwitchCondition.FRONT_SHIFT_NEXT.value to "Front Shift Next"
                ),
                key = "SprinterSwitch",
            )
        )
    /**
     * Minimum firmware version taken from shared configuration for offering the Front Shift Next
     * setting.
     */
    override var requireFrontShiftNextSettingVersion: FirmwareVersion =
        CompatibilityConfig.requiredFirmwareVersion_StR825_FrontShiftNext
    /**
     * Minimum firmware version taken from shared configuration for offering multi-purpose channel
     * settings.
     */
    override var requireMultiPurposeChSettingVersion: FirmwareVersion =
        CompatibilityConfig.requiredFirmwareVersion_StRx825_MultiPurposeCh
    /**
     * Holds the main firmware file spec, a separate boot patch spec with its own explicit
     * BootloaderVersion, and the update thresholds; the first two reuse this unit's seriesNo and
     * unitNo.
     */
    override var firmware: FirmwareSpec? =
        FirmwareSpec(
            dcasFileSpec = FirmwareFileSpec(
                baseFileName = "STRX825",
                downloadFileName = arrayOf("STRX825"),
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(
                        0,
                        1,
                        bootloaderVersion = BootloaderVersion(),
                        seriesNo = seriesNo,
                        unitNo = unitNo,
                    )
                )
            ),
            bootPatchSpec = FirmwareFileSpec(
                baseFileName = "UPDATEX",
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(
                        0,
                        1,
                        bootloaderVersion = BootloaderVersion(4, 0, 0, 5),
                        seriesNo = seriesNo,
                        unitNo = unitNo,
                    )
                )
            ),
            firmwareUpdateThreshold = FirmwareUpdateThreshold(
                preset = FirmwareVersion(major = 0x4, minor = 0, subMinor = 0),
                updateConfirm = FirmwareVersion(major = 0x4, minor = 0, subMinor = 0),
                function = FirmwareVersion(major = 0x4, minor = 0, subMinor = 0),
            )
        )
    /**
     * One log item per button, built through StUnitLogHelper in the same X, Y, A, Sprinter order
     * used by buttons and swCustomizeSpecs.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_A),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_SP),
    )
}
