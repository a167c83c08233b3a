/*
 * Describes one switch unit model purely as overridden property values of STSWUnit, with no
 * methods of its own. The values cover identity, compatibility, connection limits, firmware file
 * specs, customization condition lists, log definitions and the button layout. Most values are
 * constants, but firmware is built at construction from private fields declared above it, and each
 * button's default getter chooses a condition value only when called, from the compatibility, a
 * D-FLY flag and a left-side flag. The switch customization keys, the log item keys and the
 * non-dummy button types line up in the same X, Y, A order.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.st

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.BootloaderVersion
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.compatibility.CompatibilityConfig
import com.fendavex.etubeproject.sharedcode.domain.model.firmware.FirmwareVersion
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.BootloaderGenerationType.GEN3
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.CustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareFileSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FirmwareUpdateThreshold
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SwitchCustomizeSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitGenerationInfo
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType.SW_A
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType.SW_B
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType.SW_C
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType.SW_S
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern.S16
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.StLogItemKey
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.StUnitLogHelper
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition.D_FLY_CH1
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition.D_FLY_CH2
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition.D_FLY_CH3
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition.D_FLY_CH4
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition.FD_DW
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition.FD_UP
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition.MODEDW
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition.MODEUP
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition.RD_DW
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition.RD_UP
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition.SC_L
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition.SC_R
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType.ST_3_BUTTON

/**
 * Nothing in this class changes generationNo after construction, so every value it feeds into
 * keeps the initial 0.
 */
class STR8070LUnit : STSWUnit() {
    /**
     * Passed as the first argument of both UnitGenerationInfo entries in firmware. It is read
     * while that property is being initialized, so those entries record 0.
     */
    private var generationNo: Int = 0
    private val substrateNo: Byte = 1
    /**
     * Used only by the firmware file specs, so those specs name DURA_ACE_DI2_R9150 while seriesNo
     * below reports ULTEGRA_R8050. Changing seriesNo does not change the series the firmware
     * entries declare.
     */
    private val seriesNoOfStR9150LUnit = SeriesNo.DURA_ACE_DI2_R9150

    override var category                        = UnitCategory.ST
    override var seriesNo                        = SeriesNo.ULTEGRA_R8050
    override var unitNo: Byte?                   = 1
    override var partNo: Byte?                   = 13
    override var modelNo                         = "ST-R8070-L"
    /**
     * Three genre groups are joined with the plus operator of their type into one value.
     */
    override var compatibilityGenres             = CompatibilityGenres.DI2_EXCEPT_DN3_R12 + CompatibilityGenres.DU80_OTHER + CompatibilityGenres.DU18_ALL
    override var minimumBootloaderGenerationNo   = GEN3
    override var maxConnectCount: Long           = 6
    override var isBleConnection                 = true
    override val canSetShift                     = false
    override val canSetAssist                    = true
    /**
     * Holds a single keyless spec with six value-to-label pairs for shift and cycle-computer
     * conditions and no D-FLY channels. It is kept apart from swCustomizeSpecs, so an edit here
     * does not reach the switch specs.
     */
    override var customizeSpecs: List<CustomizeSpec> = listOf(
            SwitchCustomizeSpec(
                supportConditions                     = listOf(
                        FD_UP.value to "Front Shift Up",
                        FD_DW.value to "Front Shift Down",
                        RD_UP.value to "Rear Shift Up",
                        RD_DW.value to "Rear Shift Down",
                        SC_L.value to "Cycle Computer(Left)",
                        SC_R.value to "Cycle Computer(Right)"
                )
        )
    )

    /**
     * Holds one spec per switch key. SwitchX and SwitchY share the same eight pairs (four shift,
     * four D-FLY), and SwitchA has ten because it also allows both cycle-computer conditions. Each
     * list is its own literal, so a new condition must be added to every key that should offer it.
     */
    override var swCustomizeSpecs: List<SwitchCustomizeSpec> = listOf(
        SwitchCustomizeSpec(
            supportConditions                     = listOf(
            FD_UP.value to "Front Shift Up",
            FD_DW.value to "Front Shift Down",
            RD_UP.value to "Rear Shift Up",
            RD_DW.value to "Rear Shift Down",
            D_FLY_CH1.value to "D-FLY Ch1",
            D_FLY_CH2.value to "D-FLY Ch2",
            D_FLY_CH3.value to "D-FLY Ch3",
            D_FLY_CH4.value to "D-FLY Ch4"
            ),
            key =  "SwitchX"
        ),
            SwitchCustomizeSpec(
                supportConditions                     = listOf(
                    FD_UP.value to "Front Shift Up",
                    FD_DW.value to "Front Shift Down",
                    RD_UP.value to "Rear Shift Up",
                    RD_DW.value to "Rear Shift Down",
                    D_FLY_CH1.value to "D-FLY Ch1",
                    D_FLY_CH2.value to "D-FLY Ch2",
                    D_FLY_CH3.value to "D-FLY Ch3",
                    D_FLY_CH4.value to "D-FLY Ch4"
                ),
                key = "SwitchY"
            ),
            SwitchCustomizeSpec(
                supportConditions                     = listOf(
                    FD_UP.value to "Front Shift Up",
                    FD_DW.value to "Front Shift Down",
                    RD_UP.value to "Rear Shift Up",
                    RD_DW.value to "Rear Shift Down",
                    SC_L.value to "Cycle Computer(Left)",
                    SC_R.value to "Cycle Computer(Right)",
                    D_FLY_CH1.value to "D-FLY Ch1",
                    D_FLY_CH2.value to "D-FLY Ch2",
                    D_FLY_CH3.value to "D-FLY Ch3",
                    D_FLY_CH4.value to "D-FLY Ch4"
                ),
                key = "SwitchA"
            )
    )

    /**
     * The D-FLY version requirement comes from a shared config constant, not from the thresholds
     * in firmware below.
     */
    override var requireDFlySettingVersion = CompatibilityConfig.requiredFirmwareVersion_StR9150_DFly

    /**
     * Reads generationNo, seriesNoOfStR9150LUnit and unitNo during initialization, so those must
     * stay declared above this property. As written, each UnitGenerationInfo gets generation 0,
     * second argument 1, series DURA_ACE_DI2_R9150 and unit 1. The two specs differ only in file
     * name and bootloader version.
     */
    override var firmware                        = FirmwareSpec(
        dcasFileSpec                   = FirmwareFileSpec(
            "STR9150",
            arrayOf("STR9150"),
            arrayOf(UnitGenerationInfo(generationNo, 1, BootloaderVersion(), seriesNoOfStR9150LUnit, unitNo))
        ),
        bootPatchSpec  = FirmwareFileSpec(
            "UPDATE2I",
            unitGenerationSpecs = arrayOf(UnitGenerationInfo(generationNo, 1, BootloaderVersion(4,0,0,5), seriesNoOfStR9150LUnit, unitNo))
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            FirmwareVersion(3, 0, 1),
            FirmwareVersion(3, 2, 1),
            FirmwareVersion(3, 0, 1)
        )
    )

    /**
     * Adds one log item per switch key, in the same X, Y, A order as swCustomizeSpecs.
     */
    override var unitLogDefinitions = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_A)
    )

    /**
     * Lists four buttons, each bound to its own condition type. Only X, Y and A have a default
     * getter and a pattern.
     */
    override val buttons = listOf(
            SwitchButton(
                    buttonType  = SwitchButtonType.X,
                    conditionType     = SW_A,
                    defaultConditionGetter = {compatibility,_,left -> if(compatibility.containsSteps) MODEUP.value else if(left) FD_UP.value else RD_DW.value },
                    pattern    = SwitchConditionsPattern.S15
            ),
            SwitchButton(
                    buttonType  = SwitchButtonType.Y,
                    conditionType     = SW_B,
                    defaultConditionGetter = {compatibility,_,left -> if(compatibility.containsSteps) MODEDW.value else if(left) FD_DW.value else RD_UP.value },
                    pattern    = SwitchConditionsPattern.S15
            ),
            SwitchButton(
                    buttonType  = SwitchButtonType.DUMMY,
                    conditionType     = SW_C
            ),
            SwitchButton(
                    buttonType  = SwitchButtonType.A,
                    conditionType     = SW_S,
                    defaultConditionGetter = { compatibility,useDFly,_-> if(compatibility.containsSteps) 4 else if(useDFly) D_FLY_CH1.value else SC_L.value },
                    pattern    = S16
            )
    )

    /**
     * apply disables this instance before let wraps it in a one-element list. It is a separate
     * object from the DUMMY entry in buttons, so disabling it leaves that entry as it was.
     */
    override val dummyButtons = SwitchButton(
            buttonType      = SwitchButtonType.DUMMY,
            conditionType         = SW_C
    ).apply { isEnabled = false }.let { listOf(it) }

    /**
     * buttons holds three entries besides the dummy one.
     */
    override val imageType = ST_3_BUTTON
}
