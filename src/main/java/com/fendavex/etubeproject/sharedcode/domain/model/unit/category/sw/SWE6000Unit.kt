/*
 * Models one switch unit: its fixed identity, compatibility and firmware data, three buttons,
 * checks on the conditions a user assigns to those buttons, and definitions that turn logged
 * values into localized text. Each button's default condition depends on the bike's compatibility
 * and a D-FLY flag. Button condition values feed switchTypeByConditions, and the button list
 * passed to validateConditions feeds its three checks, which run in a fixed order and only for
 * E_MTB bikes. The log definitions use the shared unitManager to find a switch unit, and they load
 * its conditions before reading any button.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw

import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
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
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchConditionsPattern
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchTypeVariableUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchImageType
import com.fendavex.etubeproject.sharedcode.localization.Localization

class SWE6000Unit: SwitchTypeVariableUnit() {
    companion object {
        const val MODEL_NO = "SW-E6000"
    }

    override var category: UnitCategory = UnitCategory.SWITCH
    override var seriesNo: SeriesNo = SeriesNo.STEPS_E600
    /**
     * The firmware initializer below reads seriesNo and unitNo. Kotlin runs property initializers
     * in declaration order, so these declarations must stay above firmware or it would capture
     * unset values.
     */
    override var unitNo: Byte? = 1
    override var modelNo: String = MODEL_NO
    override var compatibilityGenres: CompatibilityGenres = CompatibilityGenres.ALL_EXCEPT_DN3_R12_AND_DU22
    override var minimumBootloaderGenerationNo = BootloaderGenerationType.GEN2
    override var maxConnectCount: Long = 6
    override var isBleConnection: Boolean = true
    /**
     * There are eight pairs, one per selectable condition, and each links a condition byte to an
     * English label. The log text mapping below covers the same eight conditions plus four D_FLY
     * channels.
     */
    override var customizeSpecs: List<CustomizeSpec>? = listOf(SwitchCustomizeSpec(
            supportConditions = listOf(
                    SwitchCondition.FD_UP.value to "Front Shift Up",
                    SwitchCondition.FD_DW.value to "Front Shift Down",
                    SwitchCondition.RD_UP.value to "Rear Shift Up",
                    SwitchCondition.RD_DW.value to "Rear Shift Down",
                    SwitchCondition.SC_L.value to "Display/Light",
                    SwitchCondition.SC_R.value to "Display",
                    SwitchCondition.MODEUP.value to "Assist Up",
                    SwitchCondition.MODEDW.value to "Assist Down"
            )
    ))
    override var requireDFlySettingVersion: FirmwareVersion = CompatibilityConfig.requiredFirmwareVersion_SwE6000_DFly

    /**
     * Holds one firmware file set. Its single download name equals baseFileName, and it has a
     * single generation entry with substrateNo 1 and a default BootloaderVersion. All three update
     * thresholds are set to 2.6.0.
     */
    override var firmware: FirmwareSpec? = FirmwareSpec(dcasFileSpec = FirmwareFileSpec(
            baseFileName = "SWE6000",
            downloadFileName = listOf("SWE6000").toTypedArray(),
            unitGenerationSpecs = listOf(UnitGenerationInfo(
                    0,
                    substrateNo = 1,
                    bootloaderVersion = BootloaderVersion(),
                    seriesNo = seriesNo,
                    unitNo = unitNo
            )).toTypedArray()
    ),
    firmwareUpdateThreshold = FirmwareUpdateThreshold(
            preset = FirmwareVersion(2,6,0),
            updateConfirm = FirmwareVersion(2,6,0),
            function = FirmwareVersion(2,6,0)
    ))

    /**
     * Buttons X, Y and Z map to SW_A, SW_B and SW_C, and all three use pattern S9. Each default
     * getter checks containsSteps first, so a compatibility that contains Steps gets SC_L, MODEUP
     * and MODEDW. Otherwise X gets D_FLY_CH2 when isDFly is true and SC_R when it is not, while Y
     * and Z get RD_UP and RD_DW. None of the three getters uses its third argument.
     */
    override val buttons: List<SwitchButton> = listOf(SwitchButton(buttonType = SwitchButtonType.X,
            conditionType = SwitchConditionType.SW_A,
            defaultConditionGetter = { compatibility, isDFly, _ ->
                if (compatibility.containsSteps) SwitchCondition.SC_L.value
                else if (isDFly) SwitchCondition.D_FLY_CH2.value
                else SwitchCondition.SC_R.value
            },
            pattern = SwitchConditionsPattern.S9
    ), SwitchButton(buttonType = SwitchButtonType.Y,
            conditionType = SwitchConditionType.SW_B,
            defaultConditionGetter = { compatibility, _, _ ->
                if (compatibility.containsSteps) SwitchCondition.MODEUP.value else SwitchCondition.RD_UP.value
            },
            pattern = SwitchConditionsPattern.S9
    ), SwitchButton(buttonType = SwitchButtonType.Z,
            conditionType = SwitchConditionType.SW_C,
            defaultConditionGetter = { compatibility, _, _ ->
                if (compatibility.containsSteps) SwitchCondition.MODEDW.value else SwitchCondition.RD_DW.value
            },
            pattern = SwitchConditionsPattern.S9
    ))

    /**
     * This is a getter, so a new three-item list is built on every read. It holds exactly the
     * defaults the buttons receive when compatibility contains Steps.
     */
    override val assistConditionValues: List<Byte> get() {
        return listOf(SwitchCondition.SC_L.value, SwitchCondition.MODEUP.value, SwitchCondition.MODEDW.value)
    }

    /**
     * containsAll ignores order and extra items. For example, conditions [MODEDW, SC_L, MODEUP]
     * give 2, while [SC_L, MODEUP, RD_DW] give 0. The result is never null, although the type
     * allows it.
     */
    override val switchTypeByConditions: Byte? get() {
        val conditionValues = buttons.map { it.conditionValue }

        // All assist conditions assigned: assist type (2), otherwise 0
        return if (conditionValues.containsAll(assistConditionValues)) {
            2
        } else {
            0
        }
    }

    override val imageType: SwitchImageType = SwitchImageType.SW_E6000

    /**
     * Returns true only when the list holds some, but not all, of the three assist values. It
     * never returns true when isCurrentVersionSupportedDFly reports true.
     */
    override fun isMixedAssistShiftConditions(conditions: List<Byte>): Boolean {
        val isIncludedDFly = isCurrentVersionSupportedDFly()

        // ダイナフライに対応済みバージョン = SW-E6000のD-FLYが使えるか
        if (isIncludedDFly) {
            // Both assist checks are skipped here, so on such a version any mix of assist and
            // shift conditions passes this rule.
            return false
        }

        // For example, [MODEUP, RD_UP, RD_DW] contains some but not all assist values, so the
        // method returns true. [SC_L, MODEUP, MODEDW], [FD_UP, RD_UP, RD_DW] and an empty list all
        // return false.
        val isAllIncludedAssist = assistConditionValues.all { conditions.contains(it) }
        val isPartlyIncludedAssist = assistConditionValues.any { conditions.contains(it) }

        return !isAllIncludedAssist && isPartlyIncludedAssist
    }

    /**
     * バリデーション処理を実施
     * @return 無効なConditionの場合、無効な動作パターンを取得する
     * (有効な場合、nullを返す)
     */
    override fun validateConditions(buttons: List<SwitchButton>): InvalidConditionType? {
        // Reads the buttons passed in as the parameter, which shadows the class's own buttons
        // property.
        val conditionValues = buttons.map { it.conditionValue }

        // For any other bike type the method returns null without running any check.
        if (unitManager.bikeType == BikeType.E_MTB) {
            // The checks run in this order and the first match wins. A list that is both
            // duplicated and mixed therefore reports DUPLICATED.
            if (isDuplicatedInvalidType(conditionValues)) {
                return InvalidConditionType.DUPLICATED
            } else if (isSwE6000CombinationInvalidType(conditionValues)) {
                return InvalidConditionType.SW_E6000_COMBINATION
            } else if (isMixedAssistShiftConditions(conditionValues)) {
                return InvalidConditionType.MIXED_ASSIST_SHIFT
            }
        }
        // null means either that every check passed or that the bike is not E_MTB.
        return null
    }

    /**
     * There are four definitions, keyed SwitchType, SwitchX, SwitchY and SwitchZ. Each pairs a
     * getter for the raw log value with a function that renders that value in the requested
     * language. SwitchType renders any nonzero value as assist text and zero as shift text, and
     * its data is null when switchType is null.
     */
    override var unitLogDefinitions: List<UnitLogDefinitionItem>? = listOf(
            UnitLogDefinitionItem(
                    key = "SwitchType",
                    getToShowValueReport = { logValue, language, _ ->
                        val localization = Localization.forUnitLog(language)

                        if (logValue != 0) localization.commonsForAssist else localization.commonsForShift
                    },
                    getUnitLogData = { switchType?.toLong() }
            ), UnitLogDefinitionItem(
                    key = "SwitchX",
                    getToShowValueReport = { logValue, language, _ ->
                        val localization = Localization.forUnitLog(language)

                        when (SwitchCondition.fromValueOrNull(logValue.toByte())) {
                            // toByte keeps only the low eight bits of logValue, so 256 maps to 0.
                            // A byte that fromValueOrNull cannot resolve renders as an empty
                            // string, and so does any condition not listed.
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
                    },
                    getUnitLogData = { logValue ->
                        (unitManager.get(logValue) as? STSWUnit
                                ?: unitManager.presetConnectingUnitList?.firstOrNull { it.slotNo == logValue } as? STSWUnit)?.let {
                            // logValue is first used as a key for unitManager.get; if that fails,
                            // it is matched against slotNo in presetConnectingUnitList. If neither
                            // yields an STSWUnit, or if loadSwitchCondition returns false, the
                            // result is null. The unit found must have an X button, because first
                            // throws when nothing matches.
                            if (it.loadSwitchCondition()) it.buttons.first { button -> button.buttonType == SwitchButtonType.X }.conditionValue.toLong()
                            else null
                        }
                    }
            ),
            UnitLogDefinitionItem(
                    key = "SwitchY",
                    getToShowValueReport = { logValue, language, _ ->
                        val localization = Localization.forUnitLog(language)

                        when (SwitchCondition.fromValueOrNull(logValue.toByte())) {
                            // Uses the same mapping as SwitchX for the logged Y value; unresolved
                            // bytes again render as an empty string.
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
                    },
                    getUnitLogData = { logValue ->
                        (unitManager.get(logValue) as? STSWUnit
                                ?: unitManager.presetConnectingUnitList?.firstOrNull { it.slotNo == logValue } as? STSWUnit)?.let {
                            // Uses the same two-step lookup as SwitchX but reads the Y button.
                            // Conditions must load successfully before any button is read.
                            if (it.loadSwitchCondition()) it.buttons.first { button -> button.buttonType == SwitchButtonType.Y }.conditionValue.toLong()
                            else null
                        }
                    }
            ),
            UnitLogDefinitionItem(
                    key = "SwitchZ",
                    getToShowValueReport = { logValue, language, _ ->
                        val localization = Localization.forUnitLog(language)

                        when (SwitchCondition.fromValueOrNull(logValue.toByte())) {
                            // Uses the same mapping as SwitchX for the logged Z value, with the
                            // same low-byte truncation before lookup.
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
                    },
                    getUnitLogData = { logValue ->
                        (unitManager.get(logValue) as? STSWUnit
                                ?: unitManager.presetConnectingUnitList?.firstOrNull { it.slotNo == logValue } as? STSWUnit)?.let {
                            // Uses the same lookup as SwitchX but reads the Z button. The unit
                            // must have a Z button, or first throws.
                            if (it.loadSwitchCondition()) it.buttons.first { button -> button.buttonType == SwitchButtonType.Z }.conditionValue.toLong()
                            else null
                        }
                    }
            )
    )
}
