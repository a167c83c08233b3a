/*
 * Describes one switch unit model as a fixed set of property overrides on STSWUnit, with no
 * methods of its own. It supplies identity values (category, series, unit and part numbers, model
 * string), connection settings, the firmware file and update thresholds, per-switch customization
 * lists, log definitions and default button assignments. The keyed specs in swCustomizeSpecs, the
 * log items in unitLogDefinitions and the entries in buttons line up switch by switch (X, Y, A,
 * sprinter), so a change to one switch's conditions should be carried across all three. Every
 * value is set at construction, but the var properties can still be reassigned by other code.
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
 * Declares no constructor parameters and no methods; it only overrides STSWUnit properties with
 * this model's values.
 */
class ST9070LUnit : STSWUnit() {
    override var category: UnitCategory = UnitCategory.ST
    /**
     * The UnitGenerationInfo inside firmware repeats this series and unitNo 1 as literals rather
     * than reading these properties, so changing either here leaves that entry unchanged.
     */
    override var seriesNo: SeriesNo = SeriesNo.DURA_ACE_9070_1
    override var unitNo: Byte? = 1
    override var partNo: Byte? = 1
    override var modelNo: String = "ST-9070-L"
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12
    override var maxConnectCount: Long = 6
    override var isBleConnection: Boolean = true
    /**
     * Four specs keyed by switch. SwitchX, SwitchY and SprinterSwitch each allow the same eight
     * conditions: the four shift directions plus D-FLY channels 1 to 4. SwitchA also allows SC_L
     * and SC_R, giving ten. Each Pair holds a condition value and its display label, and the
     * conditions keep the order written here.
     */
    override var swCustomizeSpecs: List<SwitchCustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            key = "SwitchX",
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
        ),
        SwitchCustomizeSpec(
            key = "SwitchY",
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
        ),
        SwitchCustomizeSpec(
            key = "SwitchA",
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
                Pair(SwitchCondition.D_FLY_CH4.value, "D-FLY Ch4"),
            ),
        ),
        SwitchCustomizeSpec(
            key = "SprinterSwitch",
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
        ),
    )

    /**
     * This threshold is taken from the shared CompatibilityConfig rather than written here, so it
     * follows any change made to that config.
     */
    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_St9070_DFly

    /**
     * The firmware file spec uses the name "ST9070" both as its single string and as the only
     * array entry, and lists one generation entry with generationNo 0 and substrateNo 1. In the
     * update thresholds, preset and updateConfirm are both 3.0.0, while function is set lower at
     * 2.0.1.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            "ST9070",
            arrayOf("ST9070"),
            arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = SeriesNo.DURA_ACE_9070_1,
                    unitNo = 1,
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 0, 0),
            updateConfirm = FirmwareVersion(3, 0, 0),
            function = FirmwareVersion(2, 0, 1),
        )
    )

    /**
     * Four log items, one per switch, in the same X, Y, A, sprinter order as the keyed specs in
     * swCustomizeSpecs.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_A),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_SP),
    )

    /**
     * X, Y and A compute their default through a three-argument lambda that ignores its first
     * argument. The sprinter button instead uses a fixed default value of RD_DW. Button A uses
     * pattern S2, while the other three use S1.
     */
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_A,
            defaultConditionGetter = { _, isPressed1, isPressed2 ->
                when {
                    // Only the third argument decides the result. For example, (_, false, true)
                    // yields FD_UP, and any call with the third argument false yields RD_DW,
                    // whatever the second argument is.
                    isPressed2 -> SwitchCondition.FD_UP.value
                    else -> SwitchCondition.RD_DW.value
                }
            },
            pattern = SwitchConditionsPattern.S1,
        ),
        SwitchButton(
            buttonType = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_B,
            defaultConditionGetter = { _, isPressed1, isPressed2 ->
                when {
                    // Tests the same argument as X, with opposite directions. True gives FD_DW and
                    // false gives RD_UP, so X and Y default to opposite front and rear shifts.
                    isPressed2 -> SwitchCondition.FD_DW.value
                    else -> SwitchCondition.RD_UP.value
                }
            },
            pattern = SwitchConditionsPattern.S1,
        ),
        SwitchButton(
            buttonType = SwitchButtonType.A,
            conditionType = SwitchConditionType.SW_S,
            defaultConditionGetter = { _, isPressed1, isPressed2 ->
                when {
                    // Unlike X and Y, this tests the second argument. For example, (_, true,
                    // false) gives D_FLY_CH1, and any call with the second argument false gives
                    // SC_L. Among the keyed specs, SC_L appears only in SwitchA.
                    isPressed1 -> SwitchCondition.D_FLY_CH1.value
                    else -> SwitchCondition.SC_L.value
                }
            },
            pattern = SwitchConditionsPattern.S2,
        ),
        SwitchButton(
            buttonType = SwitchButtonType.SPRINTER,
            conditionType = SwitchConditionType.SW_C,
            defaultConditionValue = SwitchCondition.RD_DW.value,
            pattern = SwitchConditionsPattern.S1,
        ),
    )

    /**
     * A single spec with no key and six conditions: the four shift directions plus SC_L and SC_R,
     * with no D-FLY channels. It is kept separate from the per-switch lists in swCustomizeSpecs.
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
            ),
        )
    )

    /**
     * Picks the ST_3_BUTTON value from the shared SwitchImageType enum for this model.
     */
    override val imageType: SwitchImageType = SwitchImageType.ST_3_BUTTON
}
