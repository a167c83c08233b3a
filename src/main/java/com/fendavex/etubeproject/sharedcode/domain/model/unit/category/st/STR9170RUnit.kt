/*
 * Describes one switch unit model by overriding properties inherited from STSWUnit: fixed identity
 * values, customization options, firmware file specs, log definitions and button layout. Plain
 * values come from property initializers, while firmware, unitLogDefinitions, buttons,
 * dummyButtons and imageType have no initializer and are assigned once in the init block. Each
 * customize spec pairs a SwitchCondition value with a display label. The keyed switch specs, the
 * log keys and the non-dummy buttons all name the same X, Y and A controls, so adding or removing
 * a control means editing all three lists together.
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
 * The class has no constructor parameters, so every instance carries identical settings, and only
 * the var properties can be changed after construction.
 */
class STR9170RUnit : STSWUnit() {

    override var category: UnitCategory = UnitCategory.ST
    override var seriesNo: SeriesNo = SeriesNo.DURA_ACE_DI2_R9150
    override var unitNo: Byte? = 1
    override var partNo: Byte? = 12
    override var modelNo: String = "ST-R9170-R"
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12

    /**
     * GEN3 is the lowest bootloader generation declared for this unit. The boot patch spec below
     * carries its own BootloaderVersion.
     */
    override var minimumBootloaderGenerationNo: BootloaderGenerationType =
        BootloaderGenerationType.GEN3


    override var maxConnectCount: Long = 6

    override var isBleConnection: Boolean = true

    /**
     * A single spec with no key that offers the four shift conditions plus cycle computer left and
     * right. It includes no D-FLY channels, unlike every spec in swCustomizeSpecs.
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
            ),
        )
    )

    /**
     * The three specs are keyed SwitchX, SwitchY and SwitchA. X and Y each offer eight conditions:
     * four shifts plus D-FLY Ch1–Ch4. A adds the two cycle computer conditions, for ten in all.
     * Labels are repeated as literals, so renaming one means editing every list that contains it.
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
        )

    )

    /**
     * The value comes from a shared CompatibilityConfig constant rather than being defined here,
     * so changing it also affects any other unit that reads the same constant.
     */
    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_StR9150_DFly

    /**
     * Each of these abstract-backed properties is declared without a value, so Kotlin requires the
     * init block to assign it before construction finishes.
     */
    override var firmware: FirmwareSpec?

    override var unitLogDefinitions: List<UnitLogDefinitionItem>?

    override val buttons: List<SwitchButton>

    override val dummyButtons: List<SwitchButton>

    override val imageType: SwitchImageType

    /**
     * The block runs after the property initializers above, so it can rely on them, but it must
     * not read the properties it has not yet assigned.
     */
    init {

        // The firmware spec has two file specs, both tied to SeriesNo.DURA_ACE_DI2_R9150. The
        // first is named STR9150 and uses a default BootloaderVersion(). The boot patch is
        // UPDATE2I and uses BootloaderVersion(4, 0, 0, 5). The thresholds set preset and function
        // at 3.0.1 and updateConfirm at 3.2.1.
        firmware = FirmwareSpec(
            dcasFileSpec = FirmwareFileSpec(
                "STR9150",
                downloadFileName = arrayOf("STR9150"),
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(
                        0,
                        1,
                        BootloaderVersion(),
                        SeriesNo.DURA_ACE_DI2_R9150,
                        1
                    )
                )
            ),
            bootPatchSpec = FirmwareFileSpec(
                "UPDATE2I",
                unitGenerationSpecs = arrayOf(
                    UnitGenerationInfo(
                        0,
                        1,
                        BootloaderVersion(4, 0, 0, 5),
                        SeriesNo.DURA_ACE_DI2_R9150,
                        1
                    )
                )
            ),
            firmwareUpdateThreshold = FirmwareUpdateThreshold(
                preset = FirmwareVersion(3, 0, 1),
                updateConfirm = FirmwareVersion(3, 2, 1),
                function = FirmwareVersion(3, 0, 1)
            )
        )

        // One log definition is created per control, in X, Y, A order, which matches the key order
        // of swCustomizeSpecs.
        unitLogDefinitions = listOf(
            StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
            StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y),
            StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_A),
        )

        // Buttons X and Y map to SW_A and SW_B. Their fixed defaults are RD_DW and RD_UP, and both
        // use pattern S1. The DUMMY entry on SW_C has no default or pattern. Button A on SW_S
        // computes its default through a getter and uses pattern S2.
        buttons = listOf(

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
                buttonType = SwitchButtonType.DUMMY,
                conditionType = SwitchConditionType.SW_C
            ),
            SwitchButton(
                buttonType = SwitchButtonType.A,
                conditionType = SwitchConditionType.SW_S,

                // isFlightModeがtrueならD-FLY Ch2、それ以外はサイクルコンピューター(右)
                defaultConditionGetter = { _, isFlightMode, _ ->
                    if (isFlightMode) {
                        // Both possible results, D_FLY_CH2 and SC_R, appear in the SwitchA spec's
                        // ten conditions, so the computed default is always one of the options
                        // offered for that key. The getter ignores its first and third arguments.
                        SwitchCondition.D_FLY_CH2.value
                    } else {
                        SwitchCondition.SC_R.value
                    }
                },

                pattern = SwitchConditionsPattern.S2,
            ),
        )

        // This is a separate SwitchButton object from the SW_C dummy in buttons. It is disabled
        // through also right after construction, so the dummy inside buttons keeps whatever
        // isEnabled value it had.
        dummyButtons = listOf(

            SwitchButton(
                buttonType = SwitchButtonType.DUMMY,
                conditionType = SwitchConditionType.SW_C
            ).also { it.isEnabled = false }

        )

        // The three-button image matches the three non-dummy entries in buttons: X, Y and A.
        imageType = SwitchImageType.ST_3_BUTTON

    }

}
