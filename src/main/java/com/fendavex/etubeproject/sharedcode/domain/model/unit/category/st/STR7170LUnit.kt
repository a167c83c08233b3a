/*
 * Declares the fixed description of the ST-R7170-L switch unit as overrides of DcasWSwitchUnit:
 * identity fields, compatible genres, customization choices, firmware files and thresholds, log
 * items, and two buttons. Each button carries two lambdas that choose its default condition and
 * its conditions pattern from the genres they are given, and the first matching branch in each
 * `when` wins. Kotlin runs property initializers top to bottom, so `firmware` must stay below
 * `seriesNo` and `unitNo`, because it reads both while it is built.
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

class STR7170LUnit : DcasWSwitchUnit() {
    /**
     * A `val` fixed to false, so this unit reports that firmware updates are not allowed even
     * though it defines a firmware spec below.
     */
    override val isFirmwareUpdateAllowed = false

    override var category: UnitCategory = UnitCategory.ST
    override var unitNo: Byte? = 1
    override var partNo: Byte? = 13
    override var modelNo: String = MODEL_NO

    /**
     * Read by both UnitGenerationInfo entries in `firmware`; moving `firmware` above this line
     * would make them read a field that is not yet initialized.
     */
    override var seriesNo: SeriesNo = SeriesNo.STEPS_105_R7150

    /**
     * The union of six genre groups, built by chaining `plus`.
     */
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DN3_R12
        .plus(CompatibilityGenres.EX310_ALL)
        .plus(CompatibilityGenres.FH23)
        .plus(CompatibilityGenres.BES3)
        .plus(CompatibilityGenres.DN32_BTDN320)
        .plus(CompatibilityGenres.DU22_WL_ALL)

    /**
     * One unkeyed spec with seven selectable conditions, each a pair of a SwitchCondition value
     * and its display label; it offers the cycle computer conditions, which the keyed specs below
     * do not.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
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
     * Two specs with the same nine conditions, which swap the cycle computer entries for four
     * D-FLY channels; they differ only by key, so "SwitchX" and "SwitchY" offer identical choices.
     */
    override var swCustomizeSpecs: List<SwitchCustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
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
            key = "SwitchX"
        ),
        SwitchCustomizeSpec(
            supportConditions = listOf(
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
            key = "SwitchY"
        )
    )
    /**
     * Both required versions come from the shared CompatibilityConfig and are not defined here.
     */
    override var requireFrontShiftNextSettingVersion: FirmwareVersion =
        CompatibilityConfig.requiredFirmwareVersion_StR7170_FrontShiftNext
    override var requireMultiPurposeChSettingVersion: FirmwareVersion =
        CompatibilityConfig.requiredFirmwareVersion_StR7170_MultiPurposeCh
    override var minimumBootloaderGenerationNo: BootloaderGenerationType =
        BootloaderGenerationType.GEN4
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            "STR7170",
            arrayOf("STR7170"),
            arrayOf(
                UnitGenerationInfo(
                    0,
                    1,
                    BootloaderVersion(),
                    seriesNo = seriesNo,
                    unitNo = unitNo,
                )
            ),
        ),
        bootPatchSpec = FirmwareFileSpec(
            "UPDATEX",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0, 1, BootloaderVersion(4, 0, 0, 5), seriesNo = seriesNo, unitNo = unitNo
                )
            ),
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4, 0, 0),
            updateConfirm = FirmwareVersion(4, 0, 0),
            function = FirmwareVersion(4, 0, 0),
        ),
    )
    override var maxConnectCount: Long = 6L
    /**
     * One log definition per switch key, SWITCH_X and SWITCH_Y, made by the shared
     * StUnitLogHelper.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y)

    )
    override var isBleConnection: Boolean = true

    /**
     * Button X is bound to SW_A and button Y to SW_B; each lambda gets the genres to test, and the
     * default getter ignores its second argument.
     */
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_A,
            defaultConditionGetter = { genres, _, isTap ->
                if (isTap) {
                    // A tap always defaults to front shift up, whatever the genres.
                    SwitchCondition.FD_UP.value // FD.UP
                } else {
                    when {
                        // Branch order decides overlaps: genres that contain both FH/BES3 and
                        // EX310 give RD_DW, not MODEUP, because this check comes first.
                        genres.containsFHOrBES3 -> SwitchCondition.RD_DW.value // RD.DW
                        genres.containsEWEX310 -> SwitchCondition.MODEUP.value // MODEUP
                        // EX310 and DU22WL give the same result; genres that match none of the
                        // three branches fall back to RD_DW.
                        genres.containsDU22WL -> SwitchCondition.MODEUP.value // MODEUP
                        else -> SwitchCondition.RD_DW.value // RD.DW
                    }
                }
            },
            patternGetter = { genres, isHold ->
                when {
                    // Only the EX310 branch reads `isHold`: a hold gives S24, anything else S25;
                    // genres that contain only DU22WL have no branch here and get S19.
                    genres.containsFHOrBES3 -> SwitchConditionsPattern.S26_XY_1
                    genres.containsEWEX310 -> if (isHold) SwitchConditionsPattern.S24 else SwitchConditionsPattern.S25
                    // DN32 is tested after FH/BES3 and EX310, so genres that contain DN32 and
                    // either of those take the earlier pattern.
                    genres.containsDN32 -> SwitchConditionsPattern.S27_XYA_2
                    else -> SwitchConditionsPattern.S19
                }
            }
        ),
        SwitchButton(
            buttonType = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_B,
            defaultConditionGetter = { genres, _, isTap ->
                if (isTap) {
                    // Mirrors button X with directions swapped: a tap gives front shift down, and
                    // the non-tap fallback is RD_UP instead of RD_DW.
                    SwitchCondition.FD_DW.value // FD.DW
                } else {
                    when {
                        // As for button X, the FH/BES3 check wins over EX310 and DU22WL when
                        // several genres are present.
                        genres.containsFHOrBES3 -> SwitchCondition.RD_UP.value // RD.UP
                        genres.containsEWEX310 -> SwitchCondition.MODEDW.value // MODEDW
                        genres.containsDU22WL -> SwitchCondition.MODEDW.value // MODEDW
                        else -> SwitchCondition.RD_UP.value // RD.UP
                    }
                }
            },
            patternGetter = { genres, isHold ->
                when {
                    // The pattern rules are identical to button X's, so both buttons always
                    // resolve to the same pattern for the same genres and hold flag.
                    genres.containsFHOrBES3 -> SwitchConditionsPattern.S26_XY_1
                    genres.containsEWEX310 -> if (isHold) SwitchConditionsPattern.S24 else SwitchConditionsPattern.S25
                    genres.containsDN32 -> SwitchConditionsPattern.S27_XYA_2
                    else -> SwitchConditionsPattern.S19
                }
            }
        )
    )
    /**
     * Fixed image type for a two-button ST switch.
     */
    override val imageType: SwitchImageType = SwitchImageType.ST_2_BUTTON
    /**
     * A custom getter, so a new CommonImage is built on each read.
     */
    override val confirmDialogImage: CommonImage
        get() = CommonImage("d_str9270l")
    /**
     * Also rebuilt on each read from the two fixed code strings.
     */
    override val dcasWProductCode: DcasWProductCode
        get() = DcasWProductCode("0RN", "081")

    companion object {
        // Used as the initial value of `modelNo`, and available without an instance.
        const val MODEL_NO = "ST-R7170-L"
    }
}
