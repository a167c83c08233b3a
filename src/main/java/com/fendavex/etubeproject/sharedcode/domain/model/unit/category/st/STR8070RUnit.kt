/*
 * Describes one shift-switch unit as a set of fixed property values that a switch-unit base type
 * consumes. Identity fields (category, series, unit and part numbers, model string) sit beside
 * compatibility, bootloader and connection limits. The customization specs list which switch
 * conditions each button may take. The firmware spec picks update files through generation records
 * built from the private fields below. Kotlin runs property initializers in declaration order, so
 * those private fields and unitNo must stay above the firmware block that reads them.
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
 * Only the no-argument constructor exists, so every instance carries the same values until a
 * caller reassigns one of the var properties.
 */
class STR8070RUnit : STSWUnit {

    //==========================================================================
    // Constructor
    //==========================================================================
    constructor() : super()

    //==========================================================================
    // Fields
    //==========================================================================
    override var category = UnitCategory.ST

    /**
     * Passed as the substrate value to both UnitGenerationInfo records in the firmware spec.
     */
    private val substrateNo: Byte = 1

    /**
     * Firmware generation records use this series, not the seriesNo override below, so file
     * matching goes by the DURA_ACE_DI2_R9150 value.
     */
    private val seriesNoOfStR9150LUnit = SeriesNo.DURA_ACE_DI2_R9150

    /**
     * Read once, while the firmware spec is built; as an Int it is passed by value, so reassigning
     * it later leaves the built generation records at 0.
     */
    private var generationNo: Int = 0


    //==========================================================================
    // Overriding Properties
    //==========================================================================
    override var seriesNo: SeriesNo = SeriesNo.ULTEGRA_R8050

    /**
     * Also copied into both firmware generation records; because it is declared above the firmware
     * initializer, they receive 1 rather than an uninitialized value.
     */
    override var unitNo: Byte? = 1

    override var partNo: Byte? = 12

    override var modelNo: String = "ST-R8070-R"

    /**
     * Four genre groups are joined with CompatibilityGenres' plus operator into one value.
     */
    override var compatibilityGenres: CompatibilityGenres =
        CompatibilityGenres.DI2_EXCEPT_DN3_R12 + CompatibilityGenres.DU80_OTHER + CompatibilityGenres.DU18_ALL + CompatibilityGenres.EX010_ALL

    /**
     * Sets GEN3 as this unit's minimumBootloaderGenerationNo.
     */
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN3

    override var maxConnectCount: Long = 6

    override var isBleConnection = true

    /**
     * A single spec without a key offers six conditions, the four shift directions and both cycle
     * computer sides, with no D-FLY channels.
     */
    override var customizeSpecs: List<CustomizeSpec>? =
        listOf(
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
     * One spec per physical button, keyed SwitchX, SwitchY and SwitchA, matching the log keys and
     * button types below. X and Y each allow eight conditions, the shifts plus four D-FLY
     * channels. A adds both cycle computer sides for ten in total.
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
                SwitchCondition.D_FLY_CH4.value to "D-FLY Ch4"
            ),
            key="SwitchX"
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
                SwitchCondition.D_FLY_CH4.value to "D-FLY Ch4"
            ),
            key="SwitchY"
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
                SwitchCondition.D_FLY_CH4.value to "D-FLY Ch4"
            ),
            key="SwitchA"
        )
    )

    /**
     * Takes the D-FLY firmware requirement from the R9150 entry in CompatibilityConfig.
     */
    override var requireDFlySettingVersion = CompatibilityConfig.requiredFirmwareVersion_StR9150_DFly

    /**
     * dcasFileSpec names the STR9150 file with a default-constructed BootloaderVersion.
     * bootPatchSpec uses the UPDATE2I base file with bootloader 4.0.0.5. Both build one generation
     * record from generation 0, substrate 1, the R9150 series and unit 1.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        // -------------------------------------------
        // Firmware
        // -------------------------------------------
        dcasFileSpec = FirmwareFileSpec(
            "STR9150",
            arrayOf("STR9150"),
            arrayOf(
                UnitGenerationInfo(
                    generationNo,
                    substrateNo,
                    BootloaderVersion(),
                    seriesNoOfStR9150LUnit,
                    unitNo,
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo,
                    substrateNo,
                    BootloaderVersion(4, 0, 0, 5),
                    seriesNoOfStR9150LUnit,
                    unitNo,
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            FirmwareVersion(3, 0, 1),
            FirmwareVersion(3, 2, 1),
            FirmwareVersion(3, 0, 1)
        )
    )

    /**
     * Three log items in the order X, Y, A, the same order as the keyed specs in swCustomizeSpecs.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_A)
    )

    /**
     * Four entries fill condition slots SW_A, SW_B, SW_C and SW_S in that order. X and Y default
     * to rear shift down and up under pattern S17. The SW_C slot holds a DUMMY with no default. A
     * uses pattern S18 and picks its default at run time.
     */
    override val buttons: List<SwitchButton> =
        listOf(
            SwitchButton(
                buttonType = SwitchButtonType.X,
                conditionType = SwitchConditionType.SW_A,
                defaultConditionValue = SwitchCondition.RD_DW.value,
                pattern = SwitchConditionsPattern.S17,
            ),
            SwitchButton(
                buttonType = SwitchButtonType.Y,
                conditionType = SwitchConditionType.SW_B,
                defaultConditionValue = SwitchCondition.RD_UP.value,
                pattern = SwitchConditionsPattern.S17,
            ),
            SwitchButton(
                buttonType = SwitchButtonType.DUMMY,
                conditionType = SwitchConditionType.SW_C,
            ),
            SwitchButton(
                buttonType = SwitchButtonType.A,
                conditionType = SwitchConditionType.SW_S,
                defaultConditionGetter = { _, hasDFly, _ ->
                    // 第2引数が true の場合は D-FLY Ch2、それ以外は Cycle Computer(Right)
                    if (hasDFly) {
                        // Both possible results appear in the SwitchA spec's condition list, so
                        // the default is always a choice that button offers.
                        SwitchCondition.D_FLY_CH2.value
                    } else {
                        // For example, a setup whose second argument is false gets SC_R, Cycle
                        // Computer(Right).
                        SwitchCondition.SC_R.value
                    }
                },
                pattern = SwitchConditionsPattern.S18,
            ),
        )

    /**
     * Repeats the SW_C dummy from buttons as a separate list entry with no default condition.
     */
    override val dummyButtons: List<SwitchButton> = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.DUMMY,
            conditionType = SwitchConditionType.SW_C,
        ).apply {
            // Set inside apply, after construction, since isEnabled is not a constructor argument
            // here.
            isEnabled = false
        }
    )

    /**
     * ST_3_BUTTON fits the three real buttons X, Y and A; the fourth entry in buttons is the
     * dummy.
     */
    override val imageType: SwitchImageType = SwitchImageType.ST_3_BUTTON
}
