/*
 * Describes the ST-RX825-R lever as a DcasWSwitchUnit entirely through overridden properties:
 * fixed identity bytes and series, the genre groups it works with, Bluetooth connection,
 * per-switch customization lists, firmware files and version thresholds, log items and four
 * buttons. Simple values come from property initializers, which Kotlin runs in declaration order
 * before the init block. Init then fills the lateinit fields and the buttons list. Each button
 * picks its allowed condition pattern from a CompatibilityGenres value and switch flags supplied
 * by its caller, testing genre checks in a fixed priority order.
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
 * 「ST-RX825-R」
 *
 * コンポジットレバー
 * Unit No. 0x01
 * PartsNo.0x0c
 */
class STRX825RUnit: DcasWSwitchUnit() {

    override var category: UnitCategory = UnitCategory.ST

    /**
     * seriesNo is read once during init, when it is passed into both UnitGenerationInfo entries of
     * the firmware spec, so a later reassignment of this var does not rebuild that spec.
     */
    override var seriesNo: SeriesNo = SeriesNo.RX825

    /**
     * unitNo is nullable in the base type; here it starts as 0x01 and, like seriesNo, is passed
     * into each UnitGenerationInfo built in init.
     */
    override var unitNo: Byte? = 0x01

    override var partNo: Byte? = 0x0c

    /**
     * Points at the companion constant, so the same model string can also be read without an
     * instance.
     */
    override var modelNo: String = MODEL_NO

    /**
     * Chained plus calls fold six genre groups into one CompatibilityGenres value, starting from
     * DN3_R12; the button getters below branch on checks named after these same groups (FH, BES3,
     * EX310, DN32, DU22 WL).
     */
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DN3_R12
        .plus(CompatibilityGenres.EX310_ALL)
        .plus(CompatibilityGenres.FH23)
        .plus(CompatibilityGenres.BES3)
        .plus(CompatibilityGenres.DN32_BTDN320)
        .plus(CompatibilityGenres.DU22_WL_ALL)

    /**
     * The minimum bootloader generation is GEN4, while the boot patch spec in init carries
     * bootloader version 4.0.0.5.
     */
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4

    override var maxConnectCount: Long = 6

    /**
     * A custom getter, so every read builds a fresh DcasWProductCode from the two fixed strings
     * rather than returning one stored object.
     */
    override val dcasWProductCode: DcasWProductCode
        get() = DcasWProductCode("0SL", "0C0")

    /**
     * Likewise rebuilt on every read, with the image name passed as-is to CommonImage.
     */
    override val confirmDialogImage: CommonImage
        get() = CommonImage(imageName = "d_str9270r")

    override var isBleConnection: Boolean = true

    /**
     * This single unkeyed spec lists eight conditions, including both cycle computer sides and
     * Front Shift Next but no D-FLY channels; the keyed per-switch lists live separately in
     * swCustomizeSpecs.
     */
    override var customizeSpecs: List<CustomizeSpec> = listOf(
        SwitchCustomizeSpec(supportConditions = listOf(
            Pair(SwitchCondition.FD_UP.value ,"Front Shift Up"),
            Pair(SwitchCondition.FD_DW.value ,"Front Shift Down"),
            Pair(SwitchCondition.RD_UP.value ,"Rear Shift Up"),
            Pair(SwitchCondition.RD_DW.value ,"Rear Shift Down"),
            Pair(SwitchCondition.SC_L.value ,"Cycle Computer(Left)"),
            Pair(SwitchCondition.SC_R.value ,"Cycle Computer(Right)"),
            Pair(SwitchCondition.FUNCTION.value ,"RD Function"),
            Pair(SwitchCondition.FRONT_SHIFT_NEXT.value ,"Front Shift Next")
        ))
    )

    /**
     * lateinit because it is assigned in init rather than at declaration; a read before init has
     * run throws UninitializedPropertyAccessException.
     */
    override lateinit var swCustomizeSpecs: List<SwitchCustomizeSpec>

    /**
     * Both required-version fields are assigned from CompatibilityConfig in init, so the version
     * thresholds for these two settings are maintained there, not in this class.
     */
    override lateinit var requireFrontShiftNextSettingVersion: FirmwareVersion
    override lateinit var requireMultiPurposeChSettingVersion: FirmwareVersion

    /**
     * Assigned in init from nested FirmwareFileSpec and FirmwareUpdateThreshold values; the
     * concrete versions are set there.
     */
    override lateinit var firmware: FirmwareSpec

    /**
     * Holds one log definition per switch, in the same X, Y, A, sprinter order used by
     * swCustomizeSpecs and buttons.
     */
    override lateinit var unitLogDefinitions: List<UnitLogDefinitionItem>

    companion object {
        const val MODEL_NO = "ST-RX825-R"
    }


    /**
     * A val without an initializer, so Kotlin requires the init block to assign it exactly once,
     * which it does as the last step of init.
     */
    override val buttons: List<SwitchButton>

    /**
     * The image type reuses the ST_RX815 value.
     */
    override val imageType: SwitchImageType = SwitchImageType.ST_RX815

    /**
     * Runs after every property initializer declared above it, so seriesNo and unitNo already hold
     * RX825 and 0x01 when the firmware spec reads them; declaring those properties below this
     * block would let init see them unset.
     */
    init {
        // Four keyed specs, one per button: SwitchX and SwitchY share the same ten conditions
        // (D-FLY channels and Front Shift Next, no cycle computer), SwitchA has eleven (adds both
        // cycle computer sides, drops Front Shift Next), and SprinterSwitch has nine (neither
        // cycle computer nor Front Shift Next).
        swCustomizeSpecs = listOf(
            SwitchCustomizeSpec(supportConditions = listOf(
                Pair(SwitchCondition.FD_UP.value ,"Front Shift Up"),
                Pair(SwitchCondition.FD_DW.value ,"Front Shift Down"),
                Pair(SwitchCondition.RD_UP.value ,"Rear Shift Up"),
                Pair(SwitchCondition.RD_DW.value ,"Rear Shift Down"),
                Pair(SwitchCondition.D_FLY_CH1.value ,"D-FLY Ch1"),
                Pair(SwitchCondition.D_FLY_CH2.value ,"D-FLY Ch2"),
                Pair(SwitchCondition.D_FLY_CH3.value ,"D-FLY Ch3"),
                Pair(SwitchCondition.D_FLY_CH4.value ,"D-FLY Ch4"),
                Pair(SwitchCondition.FUNCTION.value ,"RD Function"),
                Pair(SwitchCondition.FRONT_SHIFT_NEXT.value ,"Front Shift Next")),
                key = "SwitchX"),
            SwitchCustomizeSpec(supportConditions = listOf(
                Pair(SwitchCondition.FD_UP.value ,"Front Shift Up"),
                Pair(SwitchCondition.FD_DW.value ,"Front Shift Down"),
                Pair(SwitchCondition.RD_UP.value ,"Rear Shift Up"),
                Pair(SwitchCondition.RD_DW.value ,"Rear Shift Down"),
                Pair(SwitchCondition.D_FLY_CH1.value ,"D-FLY Ch1"),
                Pair(SwitchCondition.D_FLY_CH2.value ,"D-FLY Ch2"),
                Pair(SwitchCondition.D_FLY_CH3.value ,"D-FLY Ch3"),
                Pair(SwitchCondition.D_FLY_CH4.value ,"D-FLY Ch4"),
                Pair(SwitchCondition.FUNCTION.value ,"RD Function"),
                Pair(SwitchCondition.FRONT_SHIFT_NEXT.value ,"Front Shift Next")),
                key = "SwitchY"),
            SwitchCustomizeSpec(supportConditions = listOf(
                Pair(SwitchCondition.FD_UP.value ,"Front Shift Up"),
                Pair(SwitchCondition.FD_DW.value ,"Front Shift Down"),
                Pair(SwitchCondition.RD_UP.value ,"Rear Shift Up"),
                Pair(SwitchCondition.RD_DW.value ,"Rear Shift Down"),
                Pair(SwitchCondition.SC_L.value ,"Cycle Computer(Left)"),
                Pair(SwitchCondition.SC_R.value ,"Cycle Computer(Right)"),
                Pair(SwitchCondition.D_FLY_CH1.value ,"D-FLY Ch1"),
                Pair(SwitchCondition.D_FLY_CH2.value ,"D-FLY Ch2"),
                Pair(SwitchCondition.D_FLY_CH3.value ,"D-FLY Ch3"),
                Pair(SwitchCondition.D_FLY_CH4.value ,"D-FLY Ch4"),
                Pair(SwitchCondition.FUNCTION.value ,"RD Function")),
                key = "SwitchA"),
            SwitchCustomizeSpec(supportConditions = listOf(
                Pair(SwitchCondition.FD_UP.value ,"Front Shift Up"),
                Pair(SwitchCondition.FD_DW.value ,"Front Shift Down"),
                Pair(SwitchCondition.RD_UP.value ,"Rear Shift Up"),
                Pair(SwitchCondition.RD_DW.value ,"Rear Shift Down"),
                Pair(SwitchCondition.D_FLY_CH1.value ,"D-FLY Ch1"),
                Pair(SwitchCondition.D_FLY_CH2.value ,"D-FLY Ch2"),
                Pair(SwitchCondition.D_FLY_CH3.value ,"D-FLY Ch3"),
                Pair(SwitchCondition.D_FLY_CH4.value ,"D-FLY Ch4"),
                Pair(SwitchCondition.FUNCTION.value ,"RD Function")),
                key = "SprinterSwitch")
        )

        // The two requirements come from separate CompatibilityConfig constants and can therefore
        // differ per setting.
        requireFrontShiftNextSettingVersion = CompatibilityConfig.requiredFirmwareVersion_StR825_FrontShiftNext
        requireMultiPurposeChSettingVersion = CompatibilityConfig.requiredFirmwareVersion_StRx825_MultiPurposeCh

        firmware = FirmwareSpec(
            dcasFileSpec = FirmwareFileSpec(
                baseFileName = "STRX825",
                downloadFileName = arrayOf("STRX825"),
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(
                        generationNo = 0,
                        substrateNo = 1,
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
                        generationNo = 0,
                        substrateNo = 1,
                        bootloaderVersion = BootloaderVersion(
                            major = 4,
                            minor = 0,
                            subMinor = 0,
                            revision = 5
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
                    subMinor = 0
                ),
                updateConfirm = FirmwareVersion(
                    major = 4,
                    minor = 0,
                    subMinor = 0
                ),
                function = FirmwareVersion(
                    major = 4,
                    minor = 0,
                    subMinor = 0
                )
            )
        )

        // Log items follow the order X, Y, A, sprinter, matching the keys of swCustomizeSpecs.
        unitLogDefinitions = listOf(
            StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
            StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y),
            StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_A),
            StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_SP),
        )

        // Four buttons, each mapped to a condition type: X to SW_A, Y to SW_B, A to SW_S, sprinter
        // to SW_C. Every patternGetter tests FH or BES3 first, then EX310, then DN32, falling back
        // to S19; because the first true check wins, a genre value matching both FH and EX310 gets
        // an S26 pattern. Only the sprinter sets a diagnosisConditionValue (FD_UP, differing from
        // its RD_UP default), and only button A derives its default from a getter.
        buttons = listOf(
            SwitchButton(
                buttonType = SwitchButtonType.X,
                conditionType = SwitchConditionType.SW_A,
                defaultConditionValue = SwitchCondition.RD_DW.value,
                patternGetter = { genre: CompatibilityGenres, hasSwitchS: Boolean ->
                    if (genre.containsFHOrBES3) SwitchConditionsPattern.S26_XY_1
                    else if (genre.containsEWEX310) {
                        // hasSwitchS is consulted only in the EX310 branch: EX310 with hasSwitchS
                        // true yields S24, false yields S25, and every other branch ignores the
                        // flag.
                        if (hasSwitchS) SwitchConditionsPattern.S24
                        else SwitchConditionsPattern.S25
                    } else if (genre.containsDN32) SwitchConditionsPattern.S27_XYA_2
                    else SwitchConditionsPattern.S19
                },
            ),
            SwitchButton(
                buttonType = SwitchButtonType.Y,
                conditionType = SwitchConditionType.SW_B,
                defaultConditionValue = SwitchCondition.RD_UP.value,
                patternGetter = { genre: CompatibilityGenres, hasSwitchS: Boolean ->
                    if (genre.containsFHOrBES3) SwitchConditionsPattern.S26_XY_1
                    else if (genre.containsEWEX310) {
                        // Y repeats X's chain exactly, so for the same inputs X and Y always
                        // receive the same pattern; they differ only in condition type and default
                        // (RD_UP here, RD_DW for X).
                        if (hasSwitchS) SwitchConditionsPattern.S24
                        else SwitchConditionsPattern.S25
                    } else if (genre.containsDN32) SwitchConditionsPattern.S27_XYA_2
                    else SwitchConditionsPattern.S19
                },
            ),
            SwitchButton(
                buttonType = SwitchButtonType.A,
                conditionType = SwitchConditionType.SW_S,
                // The single-push condition of this button depends on the connected units
                defaultConditionGetter = { genre: CompatibilityGenres, hasSwitchS: Boolean, hasSwitchC: Boolean ->
                    if (genre.containsFHOrBES3) SwitchCondition.SC_R.value
                    else if (genre.containsDN32) SwitchCondition.SC_R.value
                    else if (genre.containsDU22WL) SwitchCondition.SC_R.value
                    else SwitchCondition.D_FLY_CH2.value
                },
                patternGetter = { genre: CompatibilityGenres, hasSwitchS: Boolean ->
                    if (genre.containsFHOrBES3) SwitchConditionsPattern.S26_A_1
                    else if (genre.containsEWEX310) {
                        // Button A differs from X and Y only in its first branch, which returns
                        // S26_A_1. Its default getter returns SC_R for FH or BES3, DN32 or DU22 WL
                        // and D_FLY_CH2 otherwise, and both values appear in the SwitchA spec
                        // list.
                        if (hasSwitchS) SwitchConditionsPattern.S24
                        else SwitchConditionsPattern.S25
                    } else if (genre.containsDN32) SwitchConditionsPattern.S27_XYA_2
                    else SwitchConditionsPattern.S19
                },
            ),
            SwitchButton(
                buttonType = SwitchButtonType.SPRINTER,
                conditionType = SwitchConditionType.SW_C,
                defaultConditionValue = SwitchCondition.RD_UP.value,
                diagnosisConditionValue = SwitchCondition.FD_UP.value,
                patternGetter = { genre: CompatibilityGenres, hasSwitchS: Boolean ->
                    if (genre.containsFHOrBES3) SwitchConditionsPattern.S26_XY_1
                    else if (genre.containsEWEX310) {
                        // The sprinter shares the X and Y chain, including S26_XY_1 for FH or
                        // BES3, so a change to those buttons' patterns needs the same edit here to
                        // keep the four getters in step.
                        if (hasSwitchS) SwitchConditionsPattern.S24
                        else SwitchConditionsPattern.S25
                    } else if (genre.containsDN32) SwitchConditionsPattern.S27_XYA_2
                    else SwitchConditionsPattern.S19
                },
            ),
        )
    }
}
