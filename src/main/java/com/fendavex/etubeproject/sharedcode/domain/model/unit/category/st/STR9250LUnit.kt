/*
 * Describes the ST-R9250-L switch unit by overriding the inherited STSWUnit properties with fixed
 * values: its identity, the genres it is compatible with, its firmware files and update
 * thresholds, its log items, and its four physical buttons. The switch-customize specs, the log
 * definitions and the buttons each follow the same X, Y, A, sprinter order. Each button picks its
 * default condition from the compatibility and from whether it is on the front side. Properties
 * are read in declaration order, so the identity fields must be declared before the firmware spec
 * that copies them.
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

class STR9250LUnit: STSWUnit() {

    companion object {
        /**
         * Compile-time constant, so other code can match this model string without creating an
         * instance; modelNo below is initialised from it.
         */
        const val MODEL_NO = "ST-R9250-L"
    }

    /**
     * Read again inside the firmware spec's unit generation entries, so this value and unitNo must
     * stay declared above the firmware property, or those entries would see uninitialised values.
     */
    override var seriesNo = SeriesNo.DURA_ACE_DI2_R9250_2

    override var unitNo: Byte? = 1
    override var partNo: Byte? = 1
    override var category: UnitCategory = UnitCategory.ST
    override var modelNo: String = MODEL_NO
    /**
     * Joins the DN3_R12 genre group and the DU22_ALL group with plus, so the unit counts as
     * compatible with members of either group.
     */
    override var compatibilityGenres = CompatibilityGenres.DN3_R12 + CompatibilityGenres.DU22_ALL
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    override var maxConnectCount: Long = 6

    override var isBleConnection: Boolean = true
    /**
     * Holds a single spec with no key. Each Pair is a condition value and its display label. This
     * list offers the two cycle computer conditions but none of the D-FLY channels that
     * swCustomizeSpecs offers.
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
                Pair(SwitchCondition.FUNCTION.value, "RD Function")
            ),
        ))

    /**
     * Has one spec per button, keyed SwitchX, SwitchY, SwitchA and SprinterSwitch, in the same
     * order as buttons and unitLogDefinitions. Only SwitchA also offers the two cycle computer
     * conditions, giving it 11 entries against 9 for the others.
     */
    override var swCustomizeSpecs: List<SwitchCustomizeSpec> = listOf(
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
                Pair(SwitchCondition.FUNCTION.value, "RD Function")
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
                Pair(SwitchCondition.D_FLY_CH4.value, "D-FLY Ch4"),
                Pair(SwitchCondition.FUNCTION.value, "RD Function")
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
                Pair(SwitchCondition.D_FLY_CH4.value, "D-FLY Ch4"),
                Pair(SwitchCondition.FUNCTION.value, "RD Function")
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
                Pair(SwitchCondition.FUNCTION.value, "RD Function")
            ),
            key = "SprinterSwitch"
        ),
    )

    /**
     * Taken from the shared compatibility config rather than set here, so changing that constant
     * changes this unit's requirement as well.
     */
    override var requireFrontShiftNextSettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_StR9250_FrontShiftNext

    /**
     * The main file spec is named STR9250 and lists one generation entry with generation 0,
     * substrate 1 and a default bootloader version. The boot patch file UPDATEX targets bootloader
     * 4.0.0.5. All three update thresholds are set to firmware 4.0.0.
     */
    override var firmware: FirmwareSpec = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            "STR9250",
            downloadFileName = arrayOf("STR9250"),
            unitGenerationSpecs = arrayOf(UnitGenerationInfo(generationNo = 0, substrateNo = 1, bootloaderVersion = BootloaderVersion(), seriesNo = seriesNo, unitNo = unitNo)),
        ),
        bootPatchSpec = FirmwareFileSpec(
            "UPDATEX",
            unitGenerationSpecs = arrayOf(UnitGenerationInfo(generationNo = 0, substrateNo = 1, bootloaderVersion = BootloaderVersion(4,0,0,5), seriesNo = seriesNo, unitNo = unitNo)),
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(4,0,0),
            updateConfirm = FirmwareVersion(4,0,0),
            function = FirmwareVersion(4,0,0)
        )
    )

    /**
     * Adds one log definition per button, built by the shared ST helper, in the same X, Y, A,
     * sprinter order as the buttons.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem> = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_A),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_SP),
    )
    /**
     * Comes from a different config constant than the DU22 requirement on the next line, so the
     * two DU22 cases can require different firmware versions.
     */
    override var requiredFirmwareVersionForDU22WL = CompatibilityConfig.requiredFirmwareVersion_ST_4_3_0
    override var requiredFirmwareVersionForDU22EXCEPTDU22WL = CompatibilityConfig.requiredFirmwareVersion_ST_4_1_0
    /**
     * Each getter takes the compatibility, an ignored second argument and the front-side flag, and
     * returns a condition value. Every button uses pattern S19.
     */
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_A,
            defaultConditionGetter = { compatibility, _, isFrontStsw ->
                if (compatibility.containsSteps) {
                    // With steps in the compatibility, button X defaults to mode up whatever the
                    // side, so the front-side flag is only checked when there are no steps.
                    SwitchCondition.MODEUP.value
                } else {
                    // Without steps, the side decides. For example, a front switch gets front
                    // shift up and a rear one gets rear shift down.
                    if (isFrontStsw) {
                        SwitchCondition.FD_UP.value
                    } else {
                        // Rear X shifts the rear down, while rear Y below shifts it up, so the two
                        // buttons on a rear switch stay opposite.
                        SwitchCondition.RD_DW.value
                    }
                }
            },
            pattern = SwitchConditionsPattern.S19
        ),
        SwitchButton(
            buttonType = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_B,
            defaultConditionGetter = { compatibility, _, isFrontStsw ->
                if (compatibility.containsSteps) {
                    // Button Y mirrors X with steps present: mode down where X gives mode up.
                    SwitchCondition.MODEDW.value
                } else {
                    // Without steps, a front switch's Y gives front shift down, the opposite of
                    // X's front shift up.
                    if (isFrontStsw) {
                        SwitchCondition.FD_DW.value
                    } else {
                        SwitchCondition.RD_UP.value
                    }
                }
            },
            pattern = SwitchConditionsPattern.S19
        ),
        SwitchButton(
            buttonType = SwitchButtonType.A,
            conditionType = SwitchConditionType.SW_S,
            defaultConditionGetter = { compatibility, _, _ ->
                if (compatibility.containsSteps) {
                    // Button A ignores the side flag entirely: it gives left cycle computer with
                    // steps and D-FLY channel 1 without.
                    SwitchCondition.SC_L.value
                } else {
                    // This is also the default for any compatibility that lacks steps, on either
                    // side.
                    SwitchCondition.D_FLY_CH1.value
                }
            },
            pattern = SwitchConditionsPattern.S19
        ),
        SwitchButton(
            buttonType = SwitchButtonType.SPRINTER,
            conditionType = SwitchConditionType.SW_C,
            defaultConditionValue = SwitchCondition.RD_DW.value,
            pattern = SwitchConditionsPattern.S19
        ),
    )
    override val imageType: SwitchImageType = SwitchImageType.ST_3_BUTTON
    override val isReferableKeyEventType: Boolean = true
}
