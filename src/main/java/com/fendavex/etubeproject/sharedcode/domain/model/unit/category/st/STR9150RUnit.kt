/*
 * Describes one switch unit model as a fixed set of property overrides on STSWUnit: identity and
 * series codes, compatibility, firmware files and version thresholds, log items, four buttons with
 * their default conditions, and the option lists shown when each button is customized. Kotlin runs
 * the property initializers and the init block in the order they appear, so the firmware spec
 * reads seriesNo and unitNo only after they are set above it, and swCustomizeSpecs is filled in by
 * the init block at the end. The button list and the per-button option lists are kept in the same
 * order: X, Y, A, sprinter.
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

/**
 * [ST-R9150-R]
 */
class STR9150RUnit : STSWUnit() {

    /**
     * The unit's identity codes: category ST within the DURA_ACE_DI2_R9150 series, with unit
     * number 1 and part number 2.
     */
    override var category = UnitCategory.ST
    override var seriesNo = SeriesNo.DURA_ACE_DI2_R9150
    override var unitNo: Byte? = 1
    override var partNo: Byte? = 2
    /**
     * Taken from the companion constant, so the model string is the same on every instance and can
     * also be read without creating one.
     */
    override var modelNo: String = MODEL_NO
    override var compatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12
    /**
     * Combined with the boot patch spec below, which targets BootloaderVersion(4, 0, 0, 5).
     */
    override var minimumBootloaderGenerationNo =
            BootloaderGenerationType.GEN3
    /**
     * Declared as a Long, so the value 6 is written as a Long literal rather than an Int.
     */
    override var maxConnectCount: Long = 6

    override var isBleConnection = true
    /**
     * A single spec with six choices, including both cycle computer channels but no D-FLY
     * channels; the per-button lists in the init block add the D-FLY channels.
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
                Pair(SwitchCondition.SC_R.value, "Cycle Computer(Right)")
            )
        )
    )
    /**
     * Has no initializer here, so the init block at the end of the class must assign it; Kotlin
     * rejects the class if any constructor path leaves it unset.
     */
    override var swCustomizeSpecs: List<SwitchCustomizeSpec>?

    override var requireDFlySettingVersion =
            CompatibilityConfig.requiredFirmwareVersion_StR9150_DFly

    /**
     * Both file specs pass the seriesNo and unitNo that are already set above, since initializers
     * run from top to bottom. The main file uses a default BootloaderVersion(). The UPDATE2I boot
     * patch names version 4.0.0.5. Of the thresholds, updateConfirm (3.2.1) is higher than preset
     * and function (both 3.0.1).
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "STR9150",
            downloadFileName = arrayOf("STR9150"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    1,
                    BootloaderVersion(),
                    seriesNo,
                    unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0,
                    1,
                    BootloaderVersion(4, 0, 0, 5),
                    seriesNo,
                    unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 0, 1),
            updateConfirm = FirmwareVersion(3, 2, 1),
            function = FirmwareVersion(3, 0, 1),
        )
    )

    /**
     * One log definition per button, listed in the same X, Y, A, sprinter order as buttons.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_A),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_SP),
    )

    /**
     * Each entry links a button to its condition type and default action. X and Y default to Rear
     * Shift Down and Rear Shift Up. The sprinter button defaults to Front Shift Up but uses Rear
     * Shift Up for diagnosis. A is the only button that uses pattern S2 and picks its default at
     * runtime.
     */
    override val buttons = listOf(
        // Button X
        SwitchButton(
            SwitchButtonType.X, SwitchConditionType.SW_A,
            defaultConditionValue = SwitchCondition.RD_DW.value, pattern = SwitchConditionsPattern.S1
        ),
        // Button Y
        SwitchButton(
            SwitchButtonType.Y, SwitchConditionType.SW_B,
            defaultConditionValue = SwitchCondition.RD_UP.value, pattern = SwitchConditionsPattern.S1
        ),
        // Button A: D-FLY Ch2 while D-FLY is set, otherwise cycle computer (right)
        SwitchButton(
            SwitchButtonType.A, SwitchConditionType.SW_S,
            defaultConditionGetter = { _, isDflySetting, _ ->
                when {
                    // Only the middle lambda argument is read. For example, with D-FLY set the
                    // default is D_FLY_CH2; without it the default is SC_R, which is also the only
                    // cycle computer choice offered for SwitchA below.
                    isDflySetting -> SwitchCondition.D_FLY_CH2.value
                    else -> SwitchCondition.SC_R.value
                }
            }, pattern = SwitchConditionsPattern.S2
        ),
        // Sprinter button
        SwitchButton(
            SwitchButtonType.SPRINTER, SwitchConditionType.SW_C,
            defaultConditionValue = SwitchCondition.FD_UP.value,
            diagnosisConditionValue = SwitchCondition.RD_UP.value, pattern = SwitchConditionsPattern.S1
        )
    )

    /**
     * This layout is named for three buttons, even though buttons also lists a sprinter button.
     */
    override val imageType = SwitchImageType.ST_3_BUTTON

    companion object {
        /**
         * const requires a compile-time String, and modelNo above reads it during construction.
         */
        const val MODEL_NO = "ST-R9150-R"
    }

    init {
        // Four specs, named SwitchX, SwitchY, SwitchA and SprinterSwitch, in the same order as
        // buttons. Every spec offers the four shift actions and D-FLY channels 1 to 4. Only
        // SwitchA adds Cycle Computer Left and Right, which gives it ten choices compared with
        // eight for the others.
        swCustomizeSpecs = listOf(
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
                    Pair(SwitchCondition.D_FLY_CH4.value, "D-FLY Ch4")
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
                    Pair(SwitchCondition.D_FLY_CH4.value, "D-FLY Ch4")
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
                    Pair(SwitchCondition.D_FLY_CH4.value, "D-FLY Ch4")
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
                    Pair(SwitchCondition.D_FLY_CH4.value, "D-FLY Ch4")
                ),
                "SprinterSwitch"
            )
        )
    }

}
