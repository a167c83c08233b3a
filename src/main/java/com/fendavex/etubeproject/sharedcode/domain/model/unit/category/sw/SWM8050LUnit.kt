/*
 * Describes the SW-M8050-L switch unit: its identity numbers, compatibility genres, button layout,
 * customizable conditions, firmware file specs and unit-log entries. Buttons X and Y get default
 * conditions from the compatibility and isOdd flags. switchTypeByConditions and validateConditions
 * read the button conditions that are currently set. Log entries for SwitchX and SwitchY look the
 * unit up through unitManager and call loadSwitchCondition before reading a button value. Their
 * report lambdas turn the stored condition byte back into a localized label.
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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SWSusUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchTypeVariableUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType
import com.fendavex.etubeproject.sharedcode.localization.Localization
import com.fendavex.etubeproject.sharedcode.unitManager

class SWM8050LUnit : SwitchTypeVariableUnit(), SWSusUnit {
    companion object {
        /**
         * The same constant initializes modelNo below, so the model string has one source.
         */
        const val MODEL_NO = "SW-M8050-L"
    }

    override val canSetShift: Boolean = false

    /**
     * Reused as the generationNo of both firmware UnitGenerationInfo entries; the firmware specs
     * pass substrateNo as a literal 1 rather than reading the field below.
     */
    private val generationNo: Int = 0
    private val substrateNo: Byte = 1

    override var category = UnitCategory.SW
    override var seriesNo = SeriesNo.XT_DI2_M8050
    override var unitNo: Byte? = 1
    override var partNo: Byte? = 1
    override var modelNo: String = MODEL_NO

    /**
     * Five genres are joined with the plus operator; the parentheses only make the left-to-right
     * order of the four additions explicit.
     */
    override var compatibilityGenres: CompatibilityGenres =
        (((CompatibilityGenres.DI2_EXCEPT_DN3_R12 + CompatibilityGenres.DU80_SCE8000) + CompatibilityGenres.DU80_OTHER) + CompatibilityGenres.DU18_ALL) + CompatibilityGenres.DI2_ADAPTER_ALL
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN3
    override var maxConnectCount: Long = 6
    override var isBleConnection: Boolean = true

    override val isMtb: Boolean = true

    /**
     * Only X and Y carry a defaultConditionGetter and a pattern. DUMMY1 and DUMMY2 just bind
     * condition types SW_C and SW_S. Each getter receives the compatibility, an ignored second
     * argument and isOdd.
     */
    override val buttons: List<SwitchButton> = listOf(
        SwitchButton(
            buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_A,
            defaultConditionGetter = { compatibility, _, isOdd ->
                if (compatibility.containsSteps) {
                    // containsSteps is checked first, so it overrides isOdd: with steps present, X
                    // defaults to MODEUP whatever isOdd is.
                    SwitchCondition.MODEUP.value
                } else if (isOdd) {
                    // Without steps, isOdd picks the front derailleur (FD_DW) over the rear
                    // (RD_UP); note the opposite up/down sense between the two.
                    SwitchCondition.FD_DW.value
                } else {
                    SwitchCondition.RD_UP.value
                }
            },
            pattern = SwitchConditionsPattern.S5_X,
        ),
        SwitchButton(
            buttonType = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_B,
            defaultConditionGetter = { compatibility, _, isOdd ->
                if (compatibility.containsSteps) {
                    // Mirrors X: with steps, Y defaults to MODEDW, so a steps system starts with
                    // the MODEUP/MODEDW pair that switchTypeByConditions reports as 0x02.
                    SwitchCondition.MODEDW.value
                } else if (isOdd) {
                    // Y is always the opposite direction of X on the same derailleur, e.g. isOdd
                    // gives X=FD_DW and Y=FD_UP.
                    SwitchCondition.FD_UP.value
                } else {
                    SwitchCondition.RD_DW.value
                }
            },
            pattern = SwitchConditionsPattern.S5_Y,
        ),
        SwitchButton(
            buttonType = SwitchButtonType.DUMMY1,
            conditionType = SwitchConditionType.SW_C,
        ),
        SwitchButton(
            buttonType = SwitchButtonType.DUMMY2,
            conditionType = SwitchConditionType.SW_S,
        )
    )

    override var requireDFlySettingVersion = CompatibilityConfig.requiredFirmwareVersion_SwM8050_DFly

    /**
     * Each pair maps a condition byte to its English label. The ten entries omit the D_FLY
     * channels that the log report lambdas can still display.
     */
    override var customizeSpecs: List<CustomizeSpec> = listOf(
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
                SwitchCondition.MODEDW.value to "Assist Down",
            ),
        ),
    )

    /**
     * seriesNo and unitNo are declared above this property, so they already hold their values when
     * this initializer copies them into both generation specs. Both specs use generation 0,
     * substrate 1 and bootloader 4.0.0.0.
     */
    override var firmware = FirmwareSpec(
        dcasFileSpec = FirmwareFileSpec(
            baseFileName = "SWM8050",
            downloadFileName = arrayOf("SWM8050"),
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 0),
                    seriesNo = seriesNo,
                    unitNo = unitNo,
                )
            ),
        ),
        bootPatchSpec = FirmwareFileSpec(
            baseFileName = "UPDATE2I",
            unitGenerationSpecs = arrayOf(
                UnitGenerationInfo(
                    generationNo = generationNo,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(4, 0, 0, 0),
                    seriesNo = seriesNo,
                    unitNo = unitNo,
                )
            ),
        ),

        firmwareUpdateThreshold = FirmwareUpdateThreshold(
            FirmwareVersion(
                major = 3,
                minor = 0,
                revision = 1,
            ),
            FirmwareVersion(
                major = 3,
                minor = 1,
                revision = 2,
            ),
            FirmwareVersion(
                major = 3,
                minor = 0,
                revision = 1,
            )
        )
    )

    /**
     * SwitchType logs this unit's switchType. SwitchX and SwitchY log the condition byte of one
     * button each on the unit that unitManager returns.
     */
    override var unitLogDefinitions = listOf(
        UnitLogDefinitionItem(
            key = "SwitchType",
            unitKey = null,
            getToShowValueReport = { value, languageCode, _ ->
                val localization = Localization.Companion.forUnitLog(languageCode)
                if (value != 0) {
                    // Any nonzero value, for example 0x02, shows the assist label; only 0 shows
                    // the shift label.
                    localization.commonsForAssist
                } else {
                    localization.commonsForShift
                }
            },
            getUnitLogData = { this.switchType?.toLong() },
            logEnabledVersion = CompatibilityConfig.requiredFirmwareVersion_SwM8050L_3_3_0,
        ),
        UnitLogDefinitionItem(
            key = "SwitchX",
            unitKey = null,
            getToShowValueReport = { value, languageCode, _ ->
                val localization = Localization.Companion.forUnitLog(languageCode)
                val resourceName = SwitchCondition.Companion.fromValueOrNull(value.toByte()).let {
                    // value is truncated with toByte before lookup. A null result or any condition
                    // not listed here, such as SUS_UP or SUS_DW, falls through to an empty string.
                    when (it) {
                        SwitchCondition.FD_UP -> localization.commonsFrontShiftUp
                        SwitchCondition.FD_DW -> localization.commonsFrontShiftDown
                        SwitchCondition.RD_UP -> localization.commonsRearShiftUp
                        SwitchCondition.RD_DW -> localization.commonsRearShiftDown
                        SwitchCondition.SC_L -> localization.commonsDisplayLight
                        SwitchCondition.SC_R -> localization.commonsDisplay
                        SwitchCondition.MODEUP -> localization.commonsAssistUp
                        SwitchCondition.MODEDW -> localization.commonsAssistDown
                        SwitchCondition.D_FLY_CH1 -> localization.commonsDFlyCh1
                        SwitchCondition.D_FLY_CH2 -> localization.commonsDFlyCh2
                        SwitchCondition.D_FLY_CH3 -> localization.commonsDFlyCh3
                        SwitchCondition.D_FLY_CH4 -> localization.commonsDFlyCh4
                        else -> ""
                    }
                }
                resourceName
            },
            getUnitLogData = {
                (unitManager.get(it) as? STSWUnit)?.let { self ->
                    if (self.loadSwitchCondition()) {
                        // first throws if the looked-up unit's buttons contain no X entry; the
                        // byte is widened to Long for the log.
                        self.buttons.first { it.buttonType == SwitchButtonType.X }.conditionValue.toLong()
                    } else {
                        // Nothing is logged when loadSwitchCondition returns false. The outer safe
                        // call also gives null when the unit is not an STSWUnit.
                        null
                    }
                }
            },
        ),
        UnitLogDefinitionItem(
            key = "SwitchY",
            unitKey = null,
            getToShowValueReport = { value, languageCode, _ ->
                val localization = Localization.Companion.forUnitLog(languageCode)
                val resourceName = SwitchCondition.Companion.fromValueOrNull(value.toByte()).let {
                    // Same mapping as SwitchX; any change to the labels must be made in both
                    // lambdas.
                    when (it) {
                        SwitchCondition.FD_UP -> localization.commonsFrontShiftUp
                        SwitchCondition.FD_DW -> localization.commonsFrontShiftDown
                        SwitchCondition.RD_UP -> localization.commonsRearShiftUp
                        SwitchCondition.RD_DW -> localization.commonsRearShiftDown
                        SwitchCondition.SC_L -> localization.commonsDisplayLight
                        SwitchCondition.SC_R -> localization.commonsDisplay
                        SwitchCondition.MODEUP -> localization.commonsAssistUp
                        SwitchCondition.MODEDW -> localization.commonsAssistDown
                        SwitchCondition.D_FLY_CH1 -> localization.commonsDFlyCh1
                        SwitchCondition.D_FLY_CH2 -> localization.commonsDFlyCh2
                        SwitchCondition.D_FLY_CH3 -> localization.commonsDFlyCh3
                        SwitchCondition.D_FLY_CH4 -> localization.commonsDFlyCh4
                        else -> ""
                    }
                }
                resourceName
            },
            getUnitLogData = {
                (unitManager.get(it) as? STSWUnit)?.let { self ->
                    if (self.loadSwitchCondition()) {
                        // Same lookup as SwitchX but for the Y button; first throws if no Y entry
                        // exists.
                        self.buttons.first { it.buttonType == SwitchButtonType.Y }.conditionValue.toLong()
                    } else {
                        null
                    }
                }
            },
        ),
    )

    override val imageType = SwitchImageType.SW_M

    /**
     * X and Y ignore the incoming value and get fixed suspension conditions (SUS_UP, SUS_DW),
     * unlike the shift/assist defaults from defaultConditionGetter. Every other button returns
     * value unchanged.
     */
    override fun defaultSwitchValue(buttonType: SwitchButtonType, value: Byte): Byte {
        return when (buttonType) {
            SwitchButtonType.X -> SwitchCondition.SUS_UP.value
            SwitchButtonType.Y -> SwitchCondition.SUS_DW.value
            else -> value

        }
    }

    /**
     * A getter, so a new two-element list is built on every access.
     */
    override val assistConditionValues: List<Byte> get() =
        listOf(SwitchCondition.MODEUP.value, SwitchCondition.MODEDW.value)

    override val isSupportedVersionToSusSetting: Boolean = true

    /**
     * Never returns null despite the nullable type; the result is 0x02 only when X is MODEUP and Y
     * is MODEDW. For example, X=MODEUP with Y=RD_DW gives 0x00, and X=FD_DW gives 0x00 without
     * looking at Y.
     */
    override val switchTypeByConditions: Byte? get() {
        // True when no X button holds MODEUP, which includes the case where there is no X button
        // at all.
        val shiftX =
            buttons.none { it.buttonType == SwitchButtonType.X && it.conditionValue == SwitchCondition.MODEUP.value }
        return if (shiftX) {
            // Shiftモード
            0x00
        } else {
            // Checked only once X is known to be MODEUP; any Y button holding MODEDW is enough.
            val assistY =
                buttons.any { it.buttonType == SwitchButtonType.Y && it.conditionValue == SwitchCondition.MODEDW.value }
            if (assistY) {
                // Assistモード
                0x02
            } else {
                // Shiftモード
                0x00
            }
        }
    }

    /**
     * Validates the proposed list passed in, not this unit's own buttons. If X or Y is missing,
     * null is returned, which reads as no error. Otherwise the checks run in a fixed order and the
     * first match wins.
     */
    override fun validateConditions(buttons: List<SwitchButton>): InvalidConditionType? {
        val x = buttons.firstOrNull { it.buttonType == SwitchButtonType.X }?.conditionValue
            ?: return null
        val y = buttons.firstOrNull { it.buttonType == SwitchButtonType.Y }?.conditionValue
            ?: return null

        // X -> Y
        return when {
            // Checked first, so an invalid assist pairing is reported even if the pair would also
            // fail the suspension or mixing checks.
            isAssistCombinationInvalidType(x, y) -> InvalidConditionType.ASSIST_COMBINATION
            // Reached only when the assist combination passed.
            isSusInvalidConditionType(x, y) -> InvalidConditionType.SUS
            // Gets both values as one list, so mixing is judged on the X/Y pair as a whole rather
            // than on X followed by Y.
            isMixedAssistShiftConditions(conditions = listOf(x, y)) -> InvalidConditionType.MIXED_ASSIST_SHIFT
            else -> null
        }
    }
}
