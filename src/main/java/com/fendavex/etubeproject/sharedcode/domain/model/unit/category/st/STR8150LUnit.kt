/*
 * Declares a concrete switch unit as a set of overridden properties on STSWUnit, with no methods
 * of its own. The class fixes its identity (category, series, unit/part/model numbers), its
 * compatibility and firmware rules, the conditions each switch may be assigned, the log items it
 * records and the four physical buttons with their default conditions. Firmware specs read unitNo,
 * so the declaration order of the properties matters. Button defaults are lambdas evaluated later
 * against the system's compatibility genres.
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

class STR8150LUnit : STSWUnit() {
    override var category: UnitCategory = UnitCategory.ST
    override var seriesNo = SeriesNo.ULTEGRA_DI2_R8150_2
    /**
     * Must stay declared above firmware: both UnitGenerationInfo entries read this property while
     * the class initializes, and Kotlin runs initializers in declaration order, so moving firmware
     * above would have them see the field before it holds 0x01.
     */
    override var unitNo: Byte? = 0x01
    override var partNo: Byte? = 0x01
    /**
     * Reads the companion constant, so the instance value and the constant used without an
     * instance cannot drift apart.
     */
    override var modelNo = MODEL_NO
    /**
     * Built with the plus operator of CompatibilityGenres, which joins the two groups into one
     * value.
     */
    override var compatibilityGenres = CompatibilityGenres.DN3_R12 + CompatibilityGenres.DU22_ALL
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN4
    override var maxConnectCount = 6L
    override var isBleConnection = true
    /**
     * A single unkeyed spec without the D-FLY channels, unlike the keyed per-switch specs below.
     */
    override var customizeSpecs: List<CustomizeSpec> = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down",
                SwitchCondition.SC_L.value to "Cycle Computer(Left)",
                SwitchCondition.SC_R.value to "Cycle Computer(Right)",
                SwitchCondition.FUNCTION.value to "RD Function",
            )
        )
    )

    /**
     * One spec per physical switch, matched by key and listed in the same order as buttons and
     * unitLogDefinitions: X, Y, A, then sprinter. Only SwitchA also allows the two cycle computer
     * conditions, which matches button A defaulting to SC_L on STEPS systems. When adding a
     * condition to one switch, check the other three lists, which repeat the shared entries.
     */
    override var swCustomizeSpecs = listOf(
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
                SwitchCondition.FUNCTION.value to "RD Function",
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
                SwitchCondition.FUNCTION.value to "RD Function",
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
                SwitchCondition.FUNCTION.value to "RD Function",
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
                SwitchCondition.FUNCTION.value to "RD Function",
            ),
            key = "SprinterSwitch"
        )
    )
    /**
     * The minimum firmware version for the front-shift-next setting comes from the shared
     * CompatibilityConfig, not from a literal here.
     */
    override var requireFrontShiftNextSettingVersion =
        CompatibilityConfig.requiredFirmwareVersion_StR8150_FrontShiftNext
    /**
     * Both file specs have one generation entry with generation 0x00 and substrate 0x01. The dcas
     * spec uses a default BootloaderVersion, while the boot patch pins bootloader 4.0.0.5.
     */
    override var firmware = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "STR9250", downloadFileName = arrayOf("STR9250"), unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0x00,
                    substrateNo = 0x01,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = SeriesNo.DURA_ACE_DI2_R9250_2,
                    unitNo = unitNo
                )
            )
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATEX", unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0x00,
                    substrateNo = 0x01,
                    bootloaderVersion = BootloaderVersion(major = 0x04, minor = 0x00, subMinor = 0x00, revision = 0x05),
                    seriesNo = SeriesNo.DURA_ACE_DI2_R9250_2,
                    unitNo = unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            FirmwareVersion(4, 0, 0),
            FirmwareVersion(4, 0, 0),
            FirmwareVersion(4, 0, 0),
        )
    )
    /**
     * One log item per button, in button order, each built by StUnitLogHelper from its key. Adding
     * a button needs a matching key here.
     */
    override var unitLogDefinitions = listOf(
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_X),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_Y),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_A),
        StUnitLogHelper.createUnitLogDefinitionItem(StLogItemKey.SWITCH_SP)
    )

    /**
     * The DU22 groups are split into two cases: a wireless DU22 needs 4.3.0, and every other DU22
     * needs 4.1.0.
     */
    override var requiredFirmwareVersionForDU22WL =
        CompatibilityConfig.requiredFirmwareVersion_ST_4_3_0
    override var requiredFirmwareVersionForDU22EXCEPTDU22WL =
        CompatibilityConfig.requiredFirmwareVersion_ST_4_1_0

    // X, Y and A pick their default condition depending on whether the system contains STEPS
    override val buttons = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_A,
            defaultConditionGetter = { compatibility: CompatibilityGenres, _: Boolean, c3: Boolean ->
                if (!compatibility.containsSteps) {
                    // The middle Boolean is ignored and only c3 picks the default. For example,
                    // with no STEPS, c3 = true gives FD_UP and c3 = false gives RD_DW.
                    if (c3) SwitchCondition.FD_UP.value else SwitchCondition.RD_DW.value
                } else {
                    // On a STEPS system c3 is not consulted and X always defaults to mode up.
                    SwitchCondition.MODEUP.value
                }
            },
            pattern = SwitchConditionsPattern.S19
        ),
        SwitchButton(
            buttonType = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_B,
            defaultConditionGetter = { compatibility: CompatibilityGenres, _: Boolean, c3: Boolean ->
                if (!compatibility.containsSteps) {
                    // Mirrors X: with no STEPS, c3 = true gives FD_DW and false gives RD_UP, so X
                    // and Y together form an up/down pair on the same derailleur.
                    if (c3) SwitchCondition.FD_DW.value else SwitchCondition.RD_UP.value
                } else {
                    // Pairs with X's MODEUP, so on STEPS X and Y default to mode up and down.
                    SwitchCondition.MODEDW.value
                }
            },
            pattern = SwitchConditionsPattern.S19
        ),
        SwitchButton(
            buttonType = SwitchButtonType.A,
            conditionType = SwitchConditionType.SW_S,
            defaultConditionGetter = { compatibility, _, _: Boolean ->
                if (!compatibility.containsSteps) {
                    // Both Booleans are ignored for A, and the default depends only on whether
                    // STEPS is present.
                    SwitchCondition.D_FLY_CH1.value
                } else {
                    // SC_L is allowed only in SwitchA's spec, so this default stays within A's own
                    // condition list.
                    SwitchCondition.SC_L.value
                }
            },
            pattern = SwitchConditionsPattern.S19
        ),
        SwitchButton(
            buttonType = SwitchButtonType.SPRINTER,
            conditionType = SwitchConditionType.SW_C,
            defaultConditionValue = SwitchCondition.RD_DW.value,
            pattern = SwitchConditionsPattern.S19
        )
    )
    /**
     * Selects the three-button switch image, although four buttons are declared above.
     */
    override val imageType = SwitchImageType.ST_3_BUTTON
    /**
     * Enabled for this unit; its effect is defined by whatever reads this flag.
     */
    override val isReferableKeyEventType = true

    companion object {
        /**
         * A compile-time constant, so it can be used in annotations and in when branches without
         * creating an instance.
         */
        const val MODEL_NO = "ST-R8150-L"
    }
}
