/*
 * Describes one left-hand ST switch model as a fixed set of property overrides on STSWUnit:
 * identity codes, connection limits, the switch conditions each switch may be assigned, firmware
 * file and threshold specs, log definitions and per-button defaults. No methods are declared, and
 * every value is built once during construction. The firmware spec reads generationNo and unitNo,
 * so those initializers must stay above it. The four switches X, Y, A and sprinter appear in the
 * same order in swCustomizeSpecs, unitLogDefinitions and buttons. The only runtime choice is in
 * the button default lambdas, which pick a condition from a D-FLY connection flag or a bootloader
 * flag.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st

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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.StLogItemKey
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.StUnitLogHelper
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType

class STR8050LUnit : STSWUnit() {

    /**
     * Read once by the firmware initializer below, which stores 0 in both UnitGenerationInfo
     * entries; assigning this later does not change the FirmwareSpec that was already built.
     */
    private var generationNo: Int = 0

    private val substrateNo: Byte = 1

    /**
     * The firmware spec uses this Dura-Ace R9150 series instead of seriesNo, which matches the
     * "STR9150" file names. Firmware is therefore matched against the R9150 identity while the
     * unit itself reports R8050.
     */
    private val seriesNoOfStR9150LUnit: SeriesNo = SeriesNo.DURA_ACE_DI2_R9150

    override var category: UnitCategory = UnitCategory.ST

    override var seriesNo: SeriesNo = SeriesNo.ULTEGRA_R8050

    /**
     * Declared before firmware, so its initializer has already run when firmware reads it, and
     * both generation entries get unitNo 0x01.
     */
    override var unitNo: Byte? = 0x01

    override var partNo: Byte? = 0x01

    override var modelNo: String = "ST-R8050-L"

    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12

    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN3

    override var maxConnectCount: Long = 6

    override var isBleConnection: Boolean = true

    /**
     * This is a single spec with no key. It offers the four shift conditions and both cycle
     * computer conditions but no D-FLY channels, unlike swCustomizeSpecs, which is split per
     * switch.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                Pair(SwitchCondition.FD_UP.value, "Front Shift Up"),
                Pair(SwitchCondition.FD_DW.value, "Front Shift Down"),
                Pair(SwitchCondition.RD_UP.value, "Rear Shift Up"),
                Pair(SwitchCondition.RD_DW.value, "Rear Shift Down"),
                Pair(SwitchCondition.SC_L.value, "Cycle Computer(Left)"),
                Pair(SwitchCondition.SC_R.value, "Cycle Computer(Right)")
            )
        )
    )

    /**
     * There is one spec per switch, matched by key. All four allow the four shift conditions and
     * D-FLY channels 1 to 4. Only SwitchA also allows the two cycle computer conditions, and
     * button A's old-bootloader default SC_L appears only in that list.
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
                Pair(SwitchCondition.D_FLY_CH4.value, "D-FLY Ch4")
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
                Pair(SwitchCondition.D_FLY_CH4.value, "D-FLY Ch4")
            ),
            key = "SwitchY"
        ),
        SwitchCustomizeSpec(
            supportConditions = listOf(
                Pair(SwitchCondition.FD_UP.value, "Front Shift Up"),
                Pair(SwitchCondition.FD_DW.value, "Front Shift Down"),
                Pair(SwitchCondition.RD_UP.value, "Rear Shift Up"),
                Pair(SwitchCondition.RD_DW.value, "Rear Shift Down"),
                Pair(SwitchCondition.SC_L.value, "Cycle Computer(Left)"),
                Pair(SwitchCondition.SC_R.value, "Cycle Computer(Right)"),
                Pair(SwitchCondition.D_FLY_CH1.value, "D-FLY Ch1"),
                Pair(SwitchCondition.D_FLY_CH2.value, "D-FLY Ch2"),
                Pair(SwitchCondition.D_FLY_CH3.value, "D-FLY Ch3"),
                Pair(SwitchCondition.D_FLY_CH4.value, "D-FLY Ch4")
            ),
            key = "SwitchA"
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
            ),
            key = "SprinterSwitch"
        )
    )

    /**
     * D-FLY settings take the R9150 version requirement from CompatibilityConfig, in line with the
     * R9150 series used in the firmware spec.
     */
    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_StR9150_DFly

    /**
     * There are two file specs, each with one generation entry. The main file STR9150 has a
     * default BootloaderVersion, and the UPDATE2I boot patch is tied to bootloader major 4, minor
     * 0, subMinor 0, revision 5. Both entries carry generationNo 0, substrate 1, the R9150 series
     * and unitNo 0x01, all evaluated once here. In the thresholds, preset and function are both
     * 3.0.1, while updateConfirm is higher at 3.2.1.
     */
    override var firmware: FirmwareSpec? =
        FirmwareSpec(
            dcasFileSpec = FirmwareFileSpec(
                baseFileName = "STR9150",
                downloadFileName = arrayOf("STR9150"),
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(
                        generationNo = generationNo,
                        substrateNo = 1,
                        bootloaderVersion = BootloaderVersion(),
                        seriesNo = seriesNoOfStR9150LUnit,
                        unitNo = unitNo
                    )
                )
            ),
            bootPatchSpec = FirmwareFileSpec(
                baseFileName = "UPDATE2I",
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(
                        generationNo = generationNo,
                        substrateNo = 1,
                        bootloaderVersion = BootloaderVersion(
                            major = 4,
                            subMinor = 0,
                            minor = 0,
                            revision = 5
                        ),
                        seriesNo = seriesNoOfStR9150LUnit,
                        unitNo = unitNo
                    )
                )
            ),
            firmwareUpdateThreshold = FirmwareUpdateThreshold(
                preset = FirmwareVersion(
                    major = 3,
                    minor = 0,
                    subMinor = 1
                ),
                updateConfirm = FirmwareVersion(
                    major = 3,
                    minor = 2,
                    subMinor = 1
                ),
                function = FirmwareVersion(//DiTとe-bleの同じ仕様のバージョンを指定
                    major = 3,
                    minor = 0,
                    subMinor = 1
                )
            )
        )

    /**
     * There is one log definition per switch, in the same X, Y, A, sprinter order as buttons and
     * swCustomizeSpecs.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_A),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_SP),
    )

    /**
     * Each lambda ignores its CompatibilityGenres argument. X and Y switch on the D-FLY flag: X
     * gives RD_DW when not connected and FD_UP when connected, and Y gives RD_UP when not
     * connected and FD_DW when connected. A ignores the D-FLY flag and gives SC_L when
     * isNewBootloader is false and D_FLY_CH1 when it is true. The sprinter has a fixed RD_DW
     * default instead of a getter. Only A uses pattern S2; the other three use S1.
     */
    override val buttons =
        listOf(
            SwitchButton(
                buttonType = SwitchButtonType.X,
                conditionType = SwitchConditionType.SW_A,
                defaultConditionGetter = {
                        _: CompatibilityGenres, isNewBootloader: Boolean, isDFlyConnected: Boolean ->
                    if (!isDFlyConnected) SwitchCondition.RD_DW.value
                    else SwitchCondition.FD_UP.value
                },
                pattern = SwitchConditionsPattern.S1
            ),

            SwitchButton(
                buttonType = SwitchButtonType.Y,
                conditionType = SwitchConditionType.SW_B,
                defaultConditionGetter = {
                        _: CompatibilityGenres, isNewBootloader: Boolean, isDFlyConnected: Boolean ->
                    if (isDFlyConnected) SwitchCondition.FD_DW.value
                    else SwitchCondition.RD_UP.value
                },
                pattern = SwitchConditionsPattern.S1
            ),

            SwitchButton(
                buttonType = SwitchButtonType.A,
                conditionType = SwitchConditionType.SW_S,
                defaultConditionGetter = {
                        _: CompatibilityGenres, isNewBootloader: Boolean, isDFlyConnected: Boolean ->
                    if (!isNewBootloader) SwitchCondition.SC_L.value
                    else SwitchCondition.D_FLY_CH1.value
                },
                pattern = SwitchConditionsPattern.S2
            ),

            SwitchButton(
                buttonType = SwitchButtonType.SPRINTER,
                conditionType = SwitchConditionType.SW_C,
                defaultConditionValue = SwitchCondition.RD_DW.value,
                pattern = SwitchConditionsPattern.S1
            )
        )

    /**
     * This is a fixed value and is not derived from the number of entries in buttons.
     */
    override val imageType: SwitchImageType = SwitchImageType.ST_3_BUTTON
}
