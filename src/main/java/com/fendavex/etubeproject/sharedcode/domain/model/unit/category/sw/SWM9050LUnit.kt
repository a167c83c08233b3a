/*
 * Describes a four-button handlebar switch unit with the model number SW-M9050-L. Its buttons'
 * default conditions depend on the compatibility context: whether STEPS is present and whether a
 * front derailleur exists. Other members fix the conditions offered for customization, the
 * firmware file and version thresholds, and the unit-log entries. Each log getter finds an
 * STSWUnit for a slot, first in unitManager and then in the preset connecting units, calls
 * loadSwitchCondition, and reads one button's conditionValue. validateConditions and
 * switchTypeByConditions only look at the X1/Y1 pair, and X2/Y2 are never checked there.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw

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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.InvalidConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SWSusUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchTypeVariableUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType
import com.fendavex.etubeproject.sharedcode.localization.Localization
import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * With no slot given, slotNo defaults to -1, which is passed on to SwitchTypeVariableUnit.
 */
class SWM9050LUnit(slotNo: Byte = -1) : SwitchTypeVariableUnit(slotNo), SWSusUnit {
    override var category = UnitCategory.SW
    /**
     * Only X1 and Y1 compute their defaults from the context. X2 and Y2 default to NONE and have
     * pattern NONE. Diagnosis values are X1 FD_DW, X2 FD_DW and Y2 FD_UP, while Y1 sets none.
     */
    override val buttons : List<SwitchButton> = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.X1,
            conditionType = SwitchConditionType.SW_A,
            defaultConditionGetter = { compatibility, _, hasFrontDerailleur ->
                if (compatibility.containsSteps) {
                    // The STEPS check comes first, so a context that has both STEPS and a front
                    // derailleur still gets MODEUP here.
                    SwitchCondition.MODEUP.value
                } else if (hasFrontDerailleur) {
                    // Reached only without STEPS, so that X1 becomes front shift down.
                    SwitchCondition.FD_DW.value
                } else {
                    // With neither STEPS nor a front derailleur, X1 falls back to rear shift up,
                    // and Y1 to rear shift down.
                    SwitchCondition.RD_UP.value
                }
            },
            diagnosisConditionValue = SwitchCondition.FD_DW.value,
            pattern = SwitchConditionsPattern.S6_X,
        ),
        SwitchButton(
            buttonType = SwitchButtonType.X2,
            conditionType = SwitchConditionType.SW_C,
            defaultConditionValue = SwitchCondition.NONE.value,
            diagnosisConditionValue = SwitchCondition.FD_DW.value,
            pattern = SwitchConditionsPattern.NONE,
        ),
        SwitchButton(
            buttonType = SwitchButtonType.Y1,
            conditionType = SwitchConditionType.SW_B,
            defaultConditionGetter = { compatibility, _, hasFrontDerailleur ->
                if (compatibility.containsSteps) {
                    // Same precedence as X1. The STEPS defaults make X1/Y1 MODEUP/MODEDW, which is
                    // the pairing switchTypeByConditions reports as type 2.
                    SwitchCondition.MODEDW.value
                } else if (hasFrontDerailleur) {
                    SwitchCondition.FD_UP.value
                } else {
                    SwitchCondition.RD_DW.value
                }
            },
            pattern = SwitchConditionsPattern.S6_Y,
        ),
        SwitchButton(
            buttonType = SwitchButtonType.Y2,
            conditionType = SwitchConditionType.SW_S,
            defaultConditionValue = SwitchCondition.NONE.value,
            diagnosisConditionValue = SwitchCondition.FD_UP.value,
            pattern = SwitchConditionsPattern.NONE,
        ),
    )
    override val imageType = SwitchImageType.SW_M
    /**
     * These are the conditions that can be chosen for X2/Y2. The eleven entries leave out FD_UP,
     * FD_DW, MODEUP and MODEDW, and they include NONE so a button can be left unassigned.
     */
    override val configurationConditionsForX2Y2 = listOf(
        SwitchCondition.RD_UP,
        SwitchCondition.RD_DW,
        SwitchCondition.D_FLY_CH1,
        SwitchCondition.D_FLY_CH2,
        SwitchCondition.D_FLY_CH3,
        SwitchCondition.D_FLY_CH4,
        SwitchCondition.NONE,
        SwitchCondition.SUS_UP,
        SwitchCondition.SUS_DW,
        SwitchCondition.SC_L,
        SwitchCondition.SC_R,
    )

    override var seriesNo = SeriesNo.SUS_2014
    override var unitNo : Byte? = 1
    /**
     * partNo copies unitNo's value when the object is built. Assigning unitNo later does not
     * change partNo.
     */
    override var partNo : Byte? = unitNo
    override var modelNo = "SW-M9050-L"
    override var compatibilityGenres : CompatibilityGenres = CompatibilityGenres.DI2_EXCEPT_DN3_R12 +
            CompatibilityGenres.DU80_SCE8000 +
            CompatibilityGenres.DU80_OTHER +
            CompatibilityGenres.DU18_ALL +
            CompatibilityGenres.DI2_ADAPTER_ALL
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN2
    override var maxConnectCount : Long =  6
    override var isBleConnection : Boolean = true
    /**
     * Pairs each assignable condition value with a fixed English label, ten in all, with no D_FLY
     * channels and no NONE. These labels do not go through Localization, unlike the log reports
     * below.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(
        SwitchCustomizeSpec(
            supportConditions = listOf(
                SwitchCondition.FD_UP.value to "Front Shift Up",
                SwitchCondition.FD_DW.value to "Front Shift Down",
                SwitchCondition.RD_UP.value to "Rear Shift Up",
                SwitchCondition.RD_DW.value to "Rear Shift Down",
                SwitchCondition.SUS_UP.value to "Firmer",
                SwitchCondition.SUS_DW.value to "Softer",
                SwitchCondition.SC_L.value to "Display/Light",
                SwitchCondition.SC_R.value to "Display",
                SwitchCondition.MODEUP.value to "Assist Up",
                SwitchCondition.MODEDW.value to "Assist Down"
            )
        )
    )

    override val isSignalDifferent2StepSwitch = true

    /**
     * seriesNo and unitNo are declared above this property, so they are already set when this
     * initializer reads them. Moving them below it would hand UnitGenerationInfo uninitialised
     * values. There is one generation entry (generation 0, substrate 1). The preset and
     * update-confirm thresholds are 3.2.2 and the function threshold is 3.1.1.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "SWM9050",
            downloadFileName = arrayOf(
                "SWM9050"
            ),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = 0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = seriesNo,
                    unitNo = unitNo
                )
            )
        ),
        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(3, 2, 2),
            updateConfirm = FirmwareVersion(3, 2, 2),
            function = FirmwareVersion(3, 1, 1),
        ),
    )
    /**
     * For SwitchType, 0 is labelled as shift and any other value as assist.
     * switchTypeByConditions returns only 0 or 2.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
        UnitLogDefinitionItem(
            key = "SwitchType",
            unitKey = null,
            getToShowValueReport = { value, langName, _ ->
                val l = Localization.forUnitLog(langName)
                if (value == 0) l.commonsForShift else l.commonsForAssist
            },
            getUnitLogData = { getSwitchType()?.toLong() },
                logEnabledVersion = CompatibilityConfig.requiredFirmwareVersion_SwM9050L_3_3_0
        ),
        UnitLogDefinitionItem(
            key = "SwitchX1",
            getToShowValueReport = { value, langName, _ ->
                val l = Localization.forUnitLog(langName)
                when (SwitchCondition.fromValueOrNull(value.toByte())) {
                    // SUS_UP, SUS_DW, NONE, and any value that fromValueOrNull cannot resolve all
                    // fall to the else branch and show as an empty string. That includes SUS_UP,
                    // which defaultSwitchValue gives X1.
                    SwitchCondition.FD_UP -> l.commonsFrontShiftUp
                    SwitchCondition.FD_DW -> l.commonsFrontShiftDown
                    SwitchCondition.RD_UP -> l.commonsRearShiftUp
                    SwitchCondition.RD_DW -> l.commonsRearShiftDown
                    SwitchCondition.SC_L -> l.commonsDisplayLight
                    SwitchCondition.SC_R -> l.commonsDisplay
                    SwitchCondition.MODEUP -> l.commonsAssistUp
                    SwitchCondition.MODEDW -> l.commonsAssistDown
                    SwitchCondition.D_FLY_CH1 -> l.commonsDFlyCh1
                    SwitchCondition.D_FLY_CH2 -> l.commonsDFlyCh2
                    SwitchCondition.D_FLY_CH3 -> l.commonsDFlyCh3
                    SwitchCondition.D_FLY_CH4 -> l.commonsDFlyCh4
                    else -> ""
                }
            },
            getUnitLogData = { getSwitchValueX1(it) },
        ),
        UnitLogDefinitionItem(
            key = "SwitchY1",
            unitKey = null,
            getToShowValueReport = { value, langName, _ ->
                val l = Localization.forUnitLog(langName)
                when (SwitchCondition.fromValueOrNull(value.toByte())) {
                    // This mapping is the same as the SwitchX1 one, so the two must be changed
                    // together to keep the reports consistent.
                    SwitchCondition.FD_UP -> l.commonsFrontShiftUp
                    SwitchCondition.FD_DW -> l.commonsFrontShiftDown
                    SwitchCondition.RD_UP -> l.commonsRearShiftUp
                    SwitchCondition.RD_DW -> l.commonsRearShiftDown
                    SwitchCondition.SC_L -> l.commonsDisplayLight
                    SwitchCondition.SC_R -> l.commonsDisplay
                    SwitchCondition.MODEUP -> l.commonsAssistUp
                    SwitchCondition.MODEDW -> l.commonsAssistDown
                    SwitchCondition.D_FLY_CH1 -> l.commonsDFlyCh1
                    SwitchCondition.D_FLY_CH2 -> l.commonsDFlyCh2
                    SwitchCondition.D_FLY_CH3 -> l.commonsDFlyCh3
                    SwitchCondition.D_FLY_CH4 -> l.commonsDFlyCh4
                    else -> ""
                }
            },
            getUnitLogData = { getSwitchValueY1(it) },
        ),
        UnitLogDefinitionItem(
            key = "SwitchX2",
            unitKey = null,
            getToShowValueReport = { _, _, _ -> "" },
            getUnitLogData = { getSwitchValueX2(it) },
        ),
        UnitLogDefinitionItem(
            key = "SwitchY2",
            unitKey = null,
            getToShowValueReport = { _, _, _ -> "" },
            getUnitLogData = { getSwitchValueY2(it) },
        ),
    )

    override var requireDFlySettingVersion : FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_SwM9050_DFly

    override val isMtb = true

    override val canSetShift: Boolean = false

    /**
     * Default switch values: X1 -> Firmer(SUS_UP), Y1 -> Softer(SUS_DW), other buttons keep the given value.
     */
    override fun defaultSwitchValue(buttonType: SwitchButtonType, defaultValue: Byte): Byte = when (buttonType) {
        SwitchButtonType.X1 -> SwitchCondition.SUS_UP.value
        SwitchButtonType.Y1 -> SwitchCondition.SUS_DW.value
        else -> defaultValue
    }

    companion object {
        /**
         * Holds the same text as modelNo, and it can be read without an instance.
         */
        const val MODEL_NO = "SW-M9050-L"
    }

    /**
     * Builds a new two-element list on every access. The values are the ones the customize spec
     * labels Assist Up and Assist Down.
     */
    override val assistConditionValues: List<Byte> get() {
        return listOf(
            SwitchCondition.MODEUP.value,
            SwitchCondition.MODEDW.value
        )
    }

    /**
     * Switch type 2 when X1 is set to Assist Up and Y1 to Assist Down, otherwise 0.
     */
    override val switchTypeByConditions: Byte get() {
        // Reads this instance's own buttons, not the slot unit the log getters load. For example,
        // X1 = MODEUP with Y1 = RD_DW gives 0, and only X1 = MODEUP together with Y1 = MODEDW
        // gives 2.
        return if (buttons.any { it.buttonType == SwitchButtonType.X1 && it.conditionValue == SwitchCondition.MODEUP.value } &&
            buttons.any { it.buttonType == SwitchButtonType.Y1 && it.conditionValue == SwitchCondition.MODEDW.value }
        ) {
            2
        } else {
            0
        }
    }

    override val isSupportedVersionToSusSetting : Boolean
        get() {
            // A unit with no known version is treated as unsupported. Firmware at or above the
            // configured version passes.
            return (version ?: return false) >= CompatibilityConfig.requiredFirmwareVersion_SwM9050L_3_2_0
        }

    /**
     * Checks the list passed in, not this unit's buttons. The when branches are tried in order and
     * the first match wins, so an assist-combination problem is reported ahead of SUS and mixed
     * assist/shift problems. X2 and Y2 are ignored.
     */
    override fun validateConditions(buttons: List<SwitchButton>): InvalidConditionType? {
        // If X1 or Y1 is missing, the method returns null (no problem found). If a button type
        // appears twice, the first entry is used.
        val x1Condition = buttons.firstOrNull { it.buttonType == SwitchButtonType.X1 }?.conditionValue ?: return null
        val y1Condition = buttons.firstOrNull { it.buttonType == SwitchButtonType.Y1 }?.conditionValue ?: return null

        return when {
            isAssistCombinationInvalidType(x1Condition, y1Condition) -> InvalidConditionType.ASSIST_COMBINATION
            isSusInvalidConditionType(x1Condition, y1Condition) -> InvalidConditionType.SUS
            isMixedAssistShiftConditions(listOf(x1Condition, y1Condition)) -> InvalidConditionType.MIXED_ASSIST_SHIFT
            else -> null
        }
    }

    private suspend fun getSwitchValueX1(slotNo: Byte): Long? {
        // Falls back to the preset connecting units when the slot holds no switch unit
        val swUnit = (unitManager[slotNo] as? STSWUnit) ?: (unitManager.presetConnectingUnitList?.firstOrNull {
            it.slotNo == slotNo
        } as? STSWUnit) ?: return null
        // If loading the conditions fails, null is returned, so this log entry records no value
        // rather than a stale one.
        if (!swUnit.loadSwitchCondition()) return null
        // first throws NoSuchElementException if the unit found for the slot has no X1 button, and
        // the exception leaves this suspend function.
        val conditionValue = swUnit.buttons.first {
            it.buttonType == SwitchButtonType.X1
        }.conditionValue
        // The Byte is widened with its sign kept, so a byte of -1 becomes -1L, not 255.
        return conditionValue.toLong()
    }

    private suspend fun getSwitchValueY1(slotNo: Byte): Long? {
        // Falls back to the preset connecting units when the slot holds no switch unit
        val swUnit = (unitManager[slotNo] as? STSWUnit) ?: (unitManager.presetConnectingUnitList?.firstOrNull {
            it.slotNo == slotNo
        } as? STSWUnit) ?: return null
        if (!swUnit.loadSwitchCondition()) return null
        val conditionValue = swUnit.buttons.first {
            it.buttonType == SwitchButtonType.Y1
        }.conditionValue
        return conditionValue.toLong()
    }

    /**
     * Finds the unit the same way as the X1/Y1 getters. as? binds tighter than ?:, so the cast
     * applies to the firstOrNull result before the final null fallback.
     */
    private suspend fun getSwitchValueX2(slotNo: Byte): Long? {
        val unit = (unitManager.get(slotNo) as? STSWUnit)
            ?: unitManager.presetConnectingUnitList?.firstOrNull {
                it.slotNo == slotNo
            } as? STSWUnit
        ?: return null
        // A failed load yields null, and the X2 value is read only from freshly loaded conditions.
        if (!unit.loadSwitchCondition()) return null
        return unit.buttons.first { it.buttonType == SwitchButtonType.X2 }.conditionValue.toLong()
    }

    /**
     * dataSource is used as the slot number, both for the unitManager lookup and for matching
     * slotNo in the preset list.
     */
    private suspend fun getSwitchValueY2(dataSource: Byte): Long? {
        // Falls back to the preset connecting unit in the same slot
        val unit = unitManager[dataSource] as? STSWUnit ?: unitManager.presetConnectingUnitList?.firstOrNull { it.slotNo == dataSource } as? STSWUnit ?: return null
        // The order is reversed from the other getters: the Y2 value is returned only when loading
        // succeeds, and otherwise the method falls through to null.
        if (unit.loadSwitchCondition())
            return unit.buttons.first { it.buttonType == SwitchButtonType.Y2 }.conditionValue.toLong()
        return null
    }
}
