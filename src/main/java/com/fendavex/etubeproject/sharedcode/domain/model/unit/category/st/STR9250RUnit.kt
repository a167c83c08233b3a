/*
 * Describes one switch unit as a fixed set of property overrides on STSWUnit: its identity numbers
 * and model string, compatibility and connection limits, the switch conditions each button may be
 * given with their display labels, the firmware files and version thresholds, and the default
 * assignment of its four buttons. Button A's default is the only value chosen at call time, from
 * the compatibility passed to its getter. The firmware spec reads seriesNo and unitNo while the
 * instance is being built, so those properties must stay declared above it. The keyed entries in
 * swCustomizeSpecs use keys that mirror the four button types in buttons.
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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType

/**
 * Every member is set by its own initializer, so each instance builds fresh lists and specs. The
 * var members can be reassigned after construction, but values copied from them during
 * construction keep their original values.
 */
class STR9250RUnit: STSWUnit() {
    override var category: UnitCategory = UnitCategory.ST
    override var seriesNo: SeriesNo = SeriesNo.DURA_ACE_DI2_R9250_2
    /**
     * Nullable in the base declaration but always set here. The firmware generation entries copy
     * it once at construction, so reassigning unitNo later leaves those entries unchanged.
     */
    override var unitNo: Byte? = 1

    override var partNo: Byte? = 2
    /**
     * Points at the companion constant, so the same string is readable with or without an
     * instance.
     */
    override var modelNo: String = MODEL_NO

    /**
     * Built with the plus operator of CompatibilityGenres from two predefined groups. Button A's
     * default getter receives a value of this same type and tests its containsSteps flag.
     */
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.DN3_R12 + CompatibilityGenres.DU22_ALL
    override var minimumBootloaderGenerationNo: BootloaderGenerationType = BootloaderGenerationType.GEN4
    /**
     * Fixed at 6 for every instance of this unit.
     */
    override var maxConnectCount: Long = 6
    override var isBleConnection: Boolean = true

    /**
     * A single unkeyed spec with seven conditions, each a byte value paired with its display
     * label. Unlike the per-button lists below, it has both cycle computer entries but no D-FLY
     * channels.
     */
    override var customizeSpecs: List<CustomizeSpec> = listOf(SwitchCustomizeSpec(supportConditions = listOf<Pair<Byte, String>>(SwitchCondition.FD_UP.value to "Front Shift Up", SwitchCondition.FD_DW.value to "Front Shift Down", SwitchCondition.RD_UP.value to "Rear Shift Up", SwitchCondition.RD_DW.value to "Rear Shift Down", SwitchCondition.SC_L.value to "Cycle Computer(Left)", SwitchCondition.SC_R.value to "Cycle Computer(Right)", SwitchCondition.FUNCTION.value to "RD Function")))
    /**
     * Four keyed specs, one for each button name. SwitchX, SwitchY and SprinterSwitch share the
     * same nine conditions, while SwitchA adds SC_L and SC_R for eleven in total.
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
                SwitchCondition.FUNCTION.value to "RD Function"
            ), key = "SwitchX"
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
                SwitchCondition.FUNCTION.value to "RD Function"
            ), key = "SwitchY"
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
                SwitchCondition.FUNCTION.value to "RD Function"
            ), key = "SwitchA"
        ), SwitchCustomizeSpec(
            supportConditions = listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down",
                SwitchCondition.D_FLY_CH1.value to "D-FLY Ch1",
                SwitchCondition.D_FLY_CH2.value to "D-FLY Ch2",
                SwitchCondition.D_FLY_CH3.value to "D-FLY Ch3",
                SwitchCondition.D_FLY_CH4.value to "D-FLY Ch4",
                SwitchCondition.FUNCTION.value to "RD Function"
            ), key = "SprinterSwitch"
        )
    )
    /**
     * These three versions come from shared constants in CompatibilityConfig, so their values are
     * set there rather than in this class.
     */
    override var requireFrontShiftNextSettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_StR9250_FrontShiftNext
    override var requiredFirmwareVersionForDU22WL: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_ST_4_3_0
    override var requiredFirmwareVersionForDU22EXCEPTDU22WL: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_ST_4_1_0

    override var firmware: FirmwareSpec = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "STR9250",
            downloadFileName = arrayOf("STR9250"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = seriesNo,
                    unitNo = unitNo,
                )
            )),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATEX",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 5),
                    seriesNo = seriesNo,
                    unitNo = unitNo,
                )
            )),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            FirmwareVersion(4, 0, 0),
            FirmwareVersion(4, 0, 0),
            FirmwareVersion(4, 0, 0)
        ),
    )

    /**
     * X, Y and SPRINTER carry fixed defaults (RD_DW, RD_UP and FD_UP), while A computes its
     * default. All four use pattern S19. Only SPRINTER sets a separate diagnosis value, RD_UP,
     * which differs from its FD_UP default.
     */
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_A,
            defaultConditionValue = SwitchCondition.RD_DW.value,
            pattern = SwitchConditionsPattern.S19
        ),
        SwitchButton(
            buttonType = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_B,
            defaultConditionValue = SwitchCondition.RD_UP.value,
            pattern = SwitchConditionsPattern.S19
        ),
        SwitchButton(
            buttonType = SwitchButtonType.A,
            conditionType = SwitchConditionType.SW_S,
            defaultConditionGetter = { compatibility: CompatibilityGenres, isActually: Boolean, isHighSpeedFormat: Boolean ->
                when {
                    // For example, a compatibility whose containsSteps is true yields SC_R, and
                    // any other yields D_FLY_CH2. Both values appear in the SwitchA list above, so
                    // either result is a condition that button A is allowed to hold.
                    compatibility.containsSteps -> SwitchCondition.SC_R.value
                    else -> SwitchCondition.D_FLY_CH2.value
                }
            },
            pattern = SwitchConditionsPattern.S19
        ),
        SwitchButton(
            buttonType = SwitchButtonType.SPRINTER,
            conditionType = SwitchConditionType.SW_C,
            defaultConditionValue = SwitchCondition.FD_UP.value,
            diagnosisConditionValue = SwitchCondition.RD_UP.value,
            pattern = SwitchConditionsPattern.S19
        ),
    )
    override val imageType: SwitchImageType = SwitchImageType.ST_3_BUTTON
    /**
     * Set to true here, with imageType above fixed at ST_3_BUTTON for every instance.
     */
    override val isReferableKeyEventType: Boolean = true

    companion object {
        /**
         * A compile-time constant, shared with modelNo and readable as STR9250RUnit.MODEL_NO
         * without creating a unit.
         */
        const val MODEL_NO: String = "ST-R9250-R"
    }
}
