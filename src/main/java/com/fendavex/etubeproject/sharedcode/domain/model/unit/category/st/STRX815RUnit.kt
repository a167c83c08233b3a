/*
 * Describes the ST-RX815-R switch unit as a subclass of STSWUnit by overriding its properties with
 * fixed values. These values cover identity, compatibility, connection limits, customizable switch
 * conditions, firmware files, log items and the button layout. Property initializers run in
 * declaration order. The firmware spec reads generationNo, seriesNoOfStR9150LUnit and unitNo, so
 * those must stay declared above it. The SwitchX, SwitchY and SwitchA specs, the log keys and the
 * X, Y and A buttons describe the same three physical switches.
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

/** Switch unit ST-RX815-R */
class STRX815RUnit() : STSWUnit() {

    /**
     * Generation number copied into both UnitGenerationInfo entries of firmware when it is built;
     * because an Int is copied, reassigning this later does not change those entries.
     */
    private var generationNo: Int = 0

    private val substrateNo: Byte = 1

    // Firmware files are shared with the ST-R9150 unit
    private val seriesNoOfStR9150LUnit: SeriesNo = SeriesNo.DURA_ACE_DI2_R9150

    override var category: UnitCategory = UnitCategory.ST

    /**
     * The unit's own series, which differs from the R9150 series used to identify its firmware
     * files below.
     */
    override var seriesNo: SeriesNo = SeriesNo.RX815

    /**
     * Read by the firmware initializer, so both UnitGenerationInfo entries carry 0x01 as their
     * unit number.
     */
    override var unitNo: Byte? = 0x01.toByte()

    override var partNo: Byte? = 0x0c.toByte()

    override var modelNo: String = "ST-RX815-R"

    /**
     * Compatibility is the DI2_EXCEPT_DN3_R12 genre combined through plus with the DU80_OTHER,
     * DU18_ALL and EX010_ALL genres.
     */
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres
        .DI2_EXCEPT_DN3_R12
        .plus(CompatibilityGenres.DU80_OTHER)
        .plus(CompatibilityGenres.DU18_ALL)
        .plus(CompatibilityGenres.EX010_ALL)

    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN3

    /**
     * Declared as Long although the value is small.
     */
    override var maxConnectCount: Long = 6

    override var isBleConnection: Boolean = true
    /**
     * A single unkeyed spec offering the four shift conditions and the left and right cycle
     * computer conditions, with no D-FLY channels; each Pair holds a condition value and its
     * display label.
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
     * One spec per switch, with keys matching the switch names. X and Y each offer 8 conditions:
     * four shift actions and D-FLY channels 1 to 4. A offers 10, adding the left and right cycle
     * computer conditions.
     */
    override var swCustomizeSpecs: List<SwitchCustomizeSpec>? = listOf(
        //スイッチX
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
        // スイッチY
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
        // スイッチA：サイクルコンピューターの値にもカスタムできる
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
        )
    )

    /**
     * D-FLY settings require the same firmware version configured for the ST-R9150, in line with
     * the shared firmware files below.
     */
    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_StR9150_DFly

    /**
     * Firmware is looked up under the R9150 file names and series. The main file STR9150 accepts
     * the default BootloaderVersion. The UPDATE2I boot patch entry carries bootloader version
     * 4.0.0.5. All three update thresholds are 3.2.1.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            "STR9150",
            arrayOf("STR9150"),
            arrayOf(
                UnitGenerationInfo(
                    generationNo,
                    1,
                    BootloaderVersion(),
                    seriesNoOfStR9150LUnit,
                    unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo,
                    1,
                    BootloaderVersion(4, 0, 0, 5),
                    seriesNoOfStR9150LUnit,
                    unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 2, 1),
            updateConfirm = FirmwareVersion(3, 2, 1),
            function = FirmwareVersion(3, 2, 1)
        )
    )

    /**
     * Log items exist only for the three real switches; the dummy C button has no log definition.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_A)
    )

    /**
     * Buttons are listed in the order X, Y, dummy C, A. Button X uses condition type SW_A and
     * defaults to RD_DW. Y uses SW_B and defaults to RD_UP. The dummy has neither a default nor a
     * pattern. A uses SW_S with pattern S18, while X and Y use S17. A's default comes from a
     * three-argument getter that reads only its second argument. For example, true yields
     * D_FLY_CH2 and false yields SC_R.
     */
    override val buttons: List<SwitchButton> = listOf(
        //スイッチX
        SwitchButton(
            buttonType = SwitchButtonType.X, /* 全体の中の位置 */
            conditionType = SwitchConditionType.SW_A, /* スイッチタイプ */
            defaultConditionValue = SwitchCondition.RD_DW.value,
            pattern = SwitchConditionsPattern.S17 /* 各スイッチ条件パターン */
        ),
        //スイッチY
        SwitchButton(
            buttonType = SwitchButtonType.Y, /* 全体の中の位置 */
            conditionType = SwitchConditionType.SW_B, /* スイッチタイプ */
            defaultConditionValue = SwitchCondition.RD_UP.value,
            pattern = SwitchConditionsPattern.S17 /* 各スイッチ条件パターン */
        ),
        //スイッチC ダミー
        SwitchButton(
            buttonType = SwitchButtonType.DUMMY, /* 全体の中の位置 */
            conditionType = SwitchConditionType.SW_C /* スイッチタイプ */
        ),
        //スイッチA
        SwitchButton(
            buttonType = SwitchButtonType.A, /* 全体の中の位置 */
            conditionType = SwitchConditionType.SW_S, /* スイッチタイプ */
            // D-FLY Ch2 when the flag is set, otherwise the right cycle computer switch
            defaultConditionGetter = { _, isDFlyAvailable, _ ->
                if (isDFlyAvailable) SwitchCondition.D_FLY_CH2.value else SwitchCondition.SC_R.value
            },
            pattern = SwitchConditionsPattern.S18 /* 各スイッチ条件パターン */
        )
    )

    /**
     * Holds one SW_C dummy, explicitly disabled through apply, whereas the dummy inside buttons
     * keeps the default isEnabled value of SwitchButton.
     */
    override val dummyButtons: List<SwitchButton> = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.DUMMY,
            conditionType = SwitchConditionType.SW_C
        ).apply { isEnabled = false }
    )

    /**
     * Selects the ST_RX815 entry of SwitchImageType for this unit.
     */
    override val imageType: SwitchImageType = SwitchImageType.ST_RX815

}
