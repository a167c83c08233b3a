/*
 * Describes a left-side ST switch unit of the R9150 series by overriding the property values of
 * STSWUnit, with no methods of its own. The customisation specs list which conditions each switch
 * key may be assigned, and the buttons supply the starting condition for each physical switch,
 * either fixed or chosen from connection state. The firmware spec is built from seriesNo and
 * unitNo while the object is being constructed, so it must stay declared below them. The log
 * definitions add one entry per switch, in the same X, Y, A, sprinter order as the switch specs.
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
 * ST-R9150 左側
 */
class STR9150LUnit : STSWUnit() {

    /**
     * Category and series identify the unit family; seriesNo is also copied into both firmware
     * generation entries below.
     */
    override var category: UnitCategory = UnitCategory.ST
    override var seriesNo: SeriesNo = SeriesNo.DURA_ACE_DI2_R9150

    /**
     * Both identity bytes are 0x01 but nullable, so code reading them must handle null if a
     * subclass or caller clears them.
     */
    override var unitNo: Byte? = 0x01.toByte()
    override var partNo: Byte? = 0x01.toByte()

    /**
     * Taken from the companion constant so the model number can be read without creating an
     * instance.
     */
    override var modelNo: String = MODEL_NO
    /**
     * Compatibility group, minimum bootloader generation, connection limit and BLE flag are fixed
     * per unit type and are not derived from one another.
     */
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN3
    override var maxConnectCount: Long = 6
    override var isBleConnection: Boolean = true

    /**
     * Single spec with no key and six conditions: front and rear shift up and down plus both cycle
     * computer channels, without any D-FLY channel. Each Pair holds a condition value and its
     * display label.
     */
    override var customizeSpecs: List<CustomizeSpec> = listOf(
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
     * One spec per switch, keyed SwitchX, SwitchY, SwitchA and SprinterSwitch. X, Y and the
     * sprinter switch share the same eight conditions; only A also allows the two cycle computer
     * conditions, giving ten. Each default in buttons below falls inside the list for its switch,
     * for example SC_L for A and RD_DW for the sprinter switch.
     */
    override var swCustomizeSpecs: List<SwitchCustomizeSpec> = listOf(
        // X-SWITCH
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
        // Y-SWITCH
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
        // A-SWITCH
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
        // SPRINTER SWITCH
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
            key = "SprinterSwitch"
        )
    )

    /**
     * The type is inferred from the CompatibilityConfig value, so changing that constant's type
     * changes this override too.
     */
    override var requireDFlySettingVersion = CompatibilityConfig.requiredFirmwareVersion_StR9150_DFly

    /**
     * Kotlin runs property initialisers in declaration order, so seriesNo and unitNo already hold
     * their values here. If this block moved above them it would read unset backing fields. The
     * values are passed in once, so reassigning seriesNo or unitNo later does not change these
     * entries.
     */
    override var firmware: FirmwareSpec = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "STR9150",
            downloadFileName = arrayOf("STR9150"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0x00,
                    substrateNo = 0x01.toByte(),
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0x00,
                    substrateNo = 0x01.toByte(),
                    bootloaderVersion = BootloaderVersion(0x04, 0x00, 0x00, 0x05),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                )
            ),
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 0, 1),
            updateConfirm = FirmwareVersion(3, 2, 1),
            function = FirmwareVersion(3, 0, 1)
        )
    )

    /**
     * One log entry per switch; keep this list in step with swCustomizeSpecs when a switch is
     * added or removed.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        // スイッチ系
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_A),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_SP),
    )

    /**
     * Three of the four buttons compute their default from a lambda with three arguments; none of
     * them uses the first argument. X and Y read only the front-derailleur flag, and A reads only
     * the D-FLY flag.
     */
    override val buttons = listOf(
        SwitchButton(
            SwitchButtonType.X,
            SwitchConditionType.SW_A,
            defaultConditionGetter = { _, _, hasFrontDerailleur ->
                if (hasFrontDerailleur) {
                    // With a front derailleur, X defaults to front shift up and Y to front shift
                    // down.
                    SwitchCondition.FD_UP.value
                } else {
                    // Without a front derailleur both buttons fall back to rear shifting: X to
                    // rear down and Y to rear up.
                    SwitchCondition.RD_DW.value
                }
            },
            pattern = SwitchConditionsPattern.S1
        ),
        SwitchButton(
            SwitchButtonType.Y,
            SwitchConditionType.SW_B,
            defaultConditionGetter = { _, _, hasFrontDerailleur ->
                if (hasFrontDerailleur) {
                    SwitchCondition.FD_DW.value
                } else {
                    SwitchCondition.RD_UP.value
                }
            },
            pattern = SwitchConditionsPattern.S1
        ),
        SwitchButton(
            SwitchButtonType.A,
            SwitchConditionType.SW_S,
            defaultConditionGetter = { _, isDFlyEnabled, _ ->
                if (isDFlyEnabled) {
                    // If D-FLY is enabled, A defaults to the first D-FLY channel. Otherwise it
                    // defaults to the left cycle computer condition, which only A's spec includes.
                    SwitchCondition.D_FLY_CH1.value
                } else {
                    SwitchCondition.SC_L.value
                }
            },
            pattern = SwitchConditionsPattern.S2
        ),
        SwitchButton(
            SwitchButtonType.SPRINTER,
            SwitchConditionType.SW_C,
            defaultConditionValue = SwitchCondition.RD_DW.value,
            pattern = SwitchConditionsPattern.S1,
        )
    )

    /**
     * Selects the switch image by enum value; it is not derived from the size of buttons.
     */
    override val imageType: SwitchImageType = SwitchImageType.ST_3_BUTTON

    /**
     * MODEL_NO is a compile-time constant, so other code can refer to it through the class without
     * an instance.
     */
    companion object {
        const val MODEL_NO = "ST-R9150-L"
    }
}
