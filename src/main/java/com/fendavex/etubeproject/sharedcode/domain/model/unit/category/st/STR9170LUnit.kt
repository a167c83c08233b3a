/*
 * Defines the ST-R9170-L switch unit by overriding STSWUnit properties with fixed values:
 * identity, connection limits, customization option lists, firmware files and thresholds, log
 * items and the physical button mapping. Nothing is computed apart from the three button lambdas,
 * which choose a switch condition from two status flags. The switch keys X, Y and A appear in the
 * same order in swCustomizeSpecs, unitLogDefinitions and buttons, so a change to one switch should
 * be applied in all three lists.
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
 * Class definition of specification of unit:STR9170L.
 */
class STR9170LUnit : STSWUnit() {

    override var category = UnitCategory.ST
    /**
     * The series is Dura-Ace R9150 even though the model string says R9170, and the firmware files
     * below use the same series.
     */
    override var seriesNo = SeriesNo.DURA_ACE_DI2_R9150
    /**
     * unitNo and partNo are nullable Bytes; this unit sets 1 and 13.
     */
    override var unitNo: Byte? = 1
    override var partNo: Byte? = 13
    override var modelNo = "ST-R9170-L"
    override var compatibilityGenres: CompatibilityGenres =
        CompatibilityGenres.DI2_EXCEPT_DN3_R12
    /**
     * The lowest bootloader generation this unit declares is GEN3.
     */
    override var minimumBootloaderGenerationNo: BootloaderGenerationType =
        BootloaderGenerationType.GEN3
    /**
     * Allows up to six connections, held as a Long.
     */
    override var maxConnectCount: Long = 6L
    /**
     * Marks the unit as connecting over BLE.
     */
    override var isBleConnection: Boolean = true
    /**
     * A single generic spec with six options: the four shift directions and the left and right
     * cycle computer entries. It has no D-FLY channels, unlike the per-switch specs below.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            false, listOf(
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
     * One spec per switch, told apart by key. SwitchX and SwitchY each list eight options: four
     * shift directions and D-FLY Ch1 to Ch4. SwitchA lists ten, adding both cycle computer
     * entries.
     */
    override var swCustomizeSpecs: List<SwitchCustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            false, listOf(
                Pair(SwitchCondition.FD_UP.value, "Front Shift Up"),
                Pair(SwitchCondition.FD_DW.value, "Front Shift Down"),
                Pair(SwitchCondition.RD_UP.value, "Rear Shift Up"),
                Pair(SwitchCondition.RD_DW.value, "Rear Shift Down"),
                Pair(SwitchCondition.D_FLY_CH1.value, "D-FLY Ch1"),
                Pair(SwitchCondition.D_FLY_CH2.value, "D-FLY Ch2"),
                Pair(SwitchCondition.D_FLY_CH3.value, "D-FLY Ch3"),
                Pair(SwitchCondition.D_FLY_CH4.value, "D-FLY Ch4")
            ), key = "SwitchX"
        ),
        SwitchCustomizeSpec(
            false, listOf(
                Pair(SwitchCondition.FD_UP.value, "Front Shift Up"),
                Pair(SwitchCondition.FD_DW.value, "Front Shift Down"),
                Pair(SwitchCondition.RD_UP.value, "Rear Shift Up"),
                Pair(SwitchCondition.RD_DW.value, "Rear Shift Down"),
                Pair(SwitchCondition.D_FLY_CH1.value, "D-FLY Ch1"),
                Pair(SwitchCondition.D_FLY_CH2.value, "D-FLY Ch2"),
                Pair(SwitchCondition.D_FLY_CH3.value, "D-FLY Ch3"),
                Pair(SwitchCondition.D_FLY_CH4.value, "D-FLY Ch4")
            ), key = "SwitchY"
        ),
        SwitchCustomizeSpec(
            false, listOf(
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
            ), key = "SwitchA"
        )
    )

    /**
     * Takes the D-FLY firmware requirement from the shared R9150 entry in CompatibilityConfig
     * rather than a value defined for this model.
     */
    override var requireDFlySettingVersion =
        CompatibilityConfig.requiredFirmwareVersion_StR9150_DFly

    /**
     * Firmware comes from the STR9150 files. The main file spec passes a default
     * BootloaderVersion(), while the boot patch UPDATE2I names bootloader 4.0.0.5. The preset and
     * function thresholds are 3.0.1 and updateConfirm is 3.2.1.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "STR9150",
            downloadFileName = arrayOf("STR9150"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0, 1, BootloaderVersion(),
                    SeriesNo.DURA_ACE_DI2_R9150, 1
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    0, 1, BootloaderVersion(4, 0, 0, 5),
                    SeriesNo.DURA_ACE_DI2_R9150, 1
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 0, 1),
            updateConfirm = FirmwareVersion(3, 2, 1),
            function = FirmwareVersion(3, 0, 1)
        )
    )

    /**
     * One log definition for each switch key, in the X, Y, A order used by swCustomizeSpecs.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_A)
    )

    /**
     * Four entries: X, Y, a DUMMY on SW_C, then A. The DUMMY is built from only its type and
     * condition. Each lambda takes three arguments and ignores the first. X and Y choose their
     * result from reverseStatus, and A chooses from normalStatus.
     */
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(
            SwitchButtonType.X, SwitchConditionType.SW_A,
            0, { _, normalStatus, reverseStatus ->
                if (!reverseStatus) {
                    // Button X gives RD_DW when not reversed. For example, reverseStatus = false
                    // yields Rear Shift Down whatever normalStatus is.
                    SwitchCondition.RD_DW.value
                } else {
                    // When reversed, X switches to the front derailleur and gives FD_UP.
                    SwitchCondition.FD_UP.value
                }
            },
            0, SwitchConditionsPattern.S1
        ),
        SwitchButton(
            SwitchButtonType.Y, SwitchConditionType.SW_B, 0,
            { _, normalStatus, reverseStatus ->
                if (!reverseStatus) {
                    // Button Y mirrors X: RD_UP when not reversed.
                    SwitchCondition.RD_UP.value
                } else {
                    // When reversed, Y gives FD_DW.
                    SwitchCondition.FD_DW.value
                }
            },
            0, SwitchConditionsPattern.S1
        ),
        SwitchButton(
            SwitchButtonType.DUMMY, SwitchConditionType.SW_C
        ),
        SwitchButton(
            SwitchButtonType.A, SwitchConditionType.SW_S, 0,
            { _, normalStatus, reverseStatus ->
                if (normalStatus) {
                    // Button A ignores reverseStatus. If normalStatus is true it gives D_FLY_CH1,
                    // and both possible results are among the SwitchA options.
                    SwitchCondition.D_FLY_CH1.value
                } else {
                    // If normalStatus is false, A gives the left cycle computer condition.
                    SwitchCondition.SC_L.value
                }
            },
            0, SwitchConditionsPattern.S2
        )
    )

    /**
     * Holds its own SW_C dummy, separate from the one in buttons, with isEnabled set to false.
     */
    override val dummyButtons: List<SwitchButton> = listOf(
        SwitchButton(
            SwitchButtonType.DUMMY, SwitchConditionType.SW_C
        ).apply {
            // Set through apply after construction, so only this instance is disabled; the DUMMY
            // in buttons keeps its default.
            isEnabled = false
        }
    )

    /**
     * The three-button image matches the three real buttons X, Y and A.
     */
    override val imageType: SwitchImageType = SwitchImageType.ST_3_BUTTON

}
