/*
 * Describes one shift switch model as fixed property overrides on the STSWUnit base. It covers
 * identity bytes and model string, compatibility, connection settings, the conditions each switch
 * may be assigned, the firmware file and version thresholds, log definitions and the four physical
 * buttons. Every value is set at construction. The only logic is selectConditionValue, which the A
 * button holds by reference, so that button's default is computed from the flags passed in rather
 * than fixed. swCustomizeSpecs, unitLogDefinitions and buttons each list X, Y, A and the sprinter
 * switch in that order, and each button default shown lies inside the matching keyed spec's
 * supportConditions.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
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

/**
 * Adds no behaviour of its own beyond the private default selector; everything else overrides
 * base-class properties with constants for this model.
 */
class ST9070RUnit : STSWUnit() {
    override var category: UnitCategory = UnitCategory.ST
    override var seriesNo: SeriesNo = SeriesNo.DURA_ACE_9070_1
    /**
     * The generation entry in firmware repeats unitNo 0x01 and seriesNo DURA_ACE_9070_1, so a
     * change to either field here needs the same change there to keep them matching.
     */
    override var unitNo: Byte? = 0x01
    override var partNo: Byte? = 0x02
    override var modelNo: String = "ST-9070-R"
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12
    override var maxConnectCount: Long = 6L
    override var isBleConnection: Boolean = true

    /**
     * Each pair maps a condition byte to its display label. This single unkeyed spec offers the
     * four shift directions and both cycle computer sides but no D-FLY channels; per-switch
     * choices live in swCustomizeSpecs.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down",
                SwitchCondition.SC_L.value to "Cycle Computer(Left)",
                SwitchCondition.SC_R.value to "Cycle Computer(Right)"
            )
        )
    )

    /**
     * Holds one spec per switch, keyed SwitchX, SwitchY, SwitchA and SprinterSwitch. All four
     * offer the four shift directions plus D-FLY Ch1 to Ch4. Only SwitchA also offers the two
     * cycle computer conditions, so the SC_R value that selectConditionValue can return is valid
     * for the A button but would not appear in any other switch's list.
     */
    override var swCustomizeSpecs: List<SwitchCustomizeSpec>? = listOf(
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
            ),
            key = "SprinterSwitch"
        ),
    )

    /**
     * The minimum firmware version for D-FLY settings is taken from CompatibilityConfig rather
     * than written here.
     */
    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_St9070_DFly

    /**
     * The base file name and the single download name are both ST9070. The only generation entry
     * uses a default BootloaderVersion. In the thresholds, preset and updateConfirm are both
     * 3.0.0, while function is lower at 2.0.1.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "ST9070",
            downloadFileName = arrayOf("ST9070"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    0x01,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = SeriesNo.DURA_ACE_9070_1,
                    unitNo = 0x01,
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(
                0x03, 0x00, 0x00
            ),
            updateConfirm = FirmwareVersion(
                0x03, 0x00, 0x00
            ),
            function = FirmwareVersion(
                0x02, 0x00, 0x01
            ),
        )
    )

    /**
     * Builds one log definition per switch through StUnitLogHelper, in the same X, Y, A, sprinter
     * order as the buttons and the keyed customize specs.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_A),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_SP),
    )

    /**
     * X and Y have fixed defaults of RD_DW and RD_UP and share pattern S1. A has no fixed value;
     * it passes selectConditionValue as its defaultConditionGetter and is the only button on
     * pattern S2. The sprinter switch defaults to RD_UP but carries a separate diagnosis value,
     * FD_UP, so its diagnosis condition differs from its default.
     */
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_A,
            defaultConditionValue = SwitchCondition.RD_DW.value,
            pattern = SwitchConditionsPattern.S1
        ),
        SwitchButton(
            buttonType = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_B,
            defaultConditionValue = SwitchCondition.RD_UP.value,
            pattern = SwitchConditionsPattern.S1
        ),
        SwitchButton(
            buttonType = SwitchButtonType.A,
            conditionType = SwitchConditionType.SW_S,
            defaultConditionGetter = ::selectConditionValue,
            pattern = SwitchConditionsPattern.S2
        ),
        SwitchButton(
            buttonType = SwitchButtonType.SPRINTER,
            conditionType = SwitchConditionType.SW_C,
            defaultConditionValue = SwitchCondition.RD_UP.value,
            diagnosisConditionValue = SwitchCondition.FD_UP.value,
            pattern = SwitchConditionsPattern.S1
        )
    )

    /**
     * The image type is a fixed choice for this model and is not derived from the buttons list.
     */
    override val imageType: SwitchImageType = SwitchImageType.ST_3_BUTTON

    // Switch A: D-FLY Ch2 when the first flag is set, otherwise Cycle Computer(Right)
    private fun selectConditionValue(extra: CompatibilityGenres, isClipless: Boolean, isBleConnect: Boolean): Byte {
        // Only isClipless decides the result; extra and isBleConnect do not affect it. For
        // example, isClipless = false returns SC_R.value whatever the other two arguments are.
        if (!isClipless) return SwitchCondition.SC_R.value
        // With isClipless = true the method falls through to here and returns D_FLY_CH2.value,
        // which SwitchA's supportConditions also contains.
        return SwitchCondition.D_FLY_CH2.value
    }
}
