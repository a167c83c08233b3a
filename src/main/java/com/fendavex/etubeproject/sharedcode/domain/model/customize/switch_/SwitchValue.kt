/*
 * Holds the condition assigned to one button of a switch unit and works out which conditions that
 * button may be set to, grouped by condition category for picker dialogs. Construction reads the
 * button's stored condition and, when customizing offline, prefers a matching value from the
 * preset. The public checkSettingEnableValue, or the first call to getValuePath or getValueText,
 * fills configurableList from the button's supported conditions and the compatibility genres of
 * the connected units or the current bike. The picker-parameter methods only read that list, so
 * one of those calls must come first. getValuePath maps the current value to a group and entry
 * index in that list, swapping SC_L and SC_R for D-FLY channels when Di2 and D-FLY apply.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.switch_

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.SwitchValueData
import com.fendavex.etubeproject.sharedcode.domain.model.customizeswitchpickerdialog.CustomizeSwitchPickerDialogParam
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.SeriesNo
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SprinterSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchConditionData
import com.fendavex.etubeproject.sharedcode.extensions.toUnits

import domain.model.unit.core.switch_.SwitchConditionCommons
import domain.model.unit.core.switch_.SwitchConditionValueType

/**
 * The unit must be an STSWUnit with a button of the given type, or construction throws; the preset
 * is only consulted when customizing offline.
 */
class SwitchValue(
    private val unit: UnitProtocol,
    var buttonType: SwitchButtonType,
    var useX2Y2: Boolean,
    private var preset: Preset?,
) {
    /**
     * Category groups in the order chosen in checkSettingEnableValue, each holding at least one
     * value; stays empty until built and is then reused, so later changes to value or buttonType
     * do not rebuild it unless checkSettingEnableValue is called again.
     */
    private var configurableList: List<SwitchValueData> = listOf()
    /**
     * Condition value the unit reports for the button chosen at construction; also the fallback of
     * readSettingValue.
     */
    private val settingValue: Byte
    /**
     * Current condition byte, starting from readSettingValue; getValuePath and isValueFD default
     * to it.
     */
    var value: Byte

    /**
     * Cast on each access; throws ClassCastException when the unit is not an STSWUnit.
     */
    private val swUnit
        get() = unit as STSWUnit

    init {
        // Must run before readSettingValue, which returns settingValue on every fallback path;
        // first throws if the unit has no button of this type.
        settingValue = swUnit.buttons.first { it.buttonType == buttonType }.conditionValue
        value = readSettingValue()
    }

    /**
     * Rebuilds configurableList: for each category in a series-dependent order, keeps the
     * category's conditions that the button supports, matched by display text, and drops
     * categories that end up empty.
     */
    private fun checkSettingEnableValue(
        isDFlyAvail: Boolean,
        isFdConnected: Boolean,
    ) {
        val newList = mutableListOf<SwitchValueData>()

        // キー名を言語に適用したものを表示する
        fun setValueForData(data: SwitchValueData, parameter: Byte, text: String) {
            data.setValue(SwitchConditionData(parameter, getDisplayText(text)))
        }

        // Offline, genres come from the saved bike's units with sprinter switches and power meters
        // left out; with no current bike the genres are NONE.
        val compatibilityGenres =
            if (!repository.isUnconnectedCustomize) { // オンライン
                unitManager.getConnectedUnitsWithWirelessSwitch().compatibilityGenres
            } else {
                repository.currentBike?.toUnits()
                    ?.filter { it !is SprinterSwitchUnit }
                    ?.filter { it !is PowerMeterUnit }
                    ?.toUnits()
                    ?.compatibilityGenres ?: CompatibilityGenres.NONE
            }

        // Conditions this button can take given the genres, D-FLY availability and front
        // derailleur presence; matched below against each category's conditions by displayText.
        val supportList = swUnit.buttons.first { it.buttonType == buttonType }
            .getSupportConditions(compatibilityGenres, isDFlyAvail, isFdConnected, swUnit)

        // The order here sets the order of groups in configurableList, and so the group index from
        // getValuePath and the order of picker entries.
        val conditionsList = when {
            unit.seriesNo == SeriesNo.EN600L || unit.seriesNo == SeriesNo.SW310 -> {
                listOf(
                    SwitchConditionValueType.GEAR_SHIFT,
                    SwitchConditionValueType.CYCLE_COMPUTER,
                    SwitchConditionValueType.D_FLY,
                    SwitchConditionValueType.SUS_CHANGE,
                    SwitchConditionValueType.ASSIST,
                    SwitchConditionValueType.ASSIST2,
                    SwitchConditionValueType.FUNCTION,
                )
            }
            // When the unit's genres contain EWEX310, there are no cycle computer or suspension
            // groups and ASSIST2 comes before ASSIST.
            unit.compatibilityGenres.containsEWEX310 -> {
                listOf(
                    SwitchConditionValueType.GEAR_SHIFT,
                    SwitchConditionValueType.ASSIST2,
                    SwitchConditionValueType.ASSIST,
                    SwitchConditionValueType.D_FLY,
                    SwitchConditionValueType.FUNCTION,
                )
            }
            else -> {
                listOf(
                    SwitchConditionValueType.ASSIST,
                    SwitchConditionValueType.GEAR_SHIFT,
                    SwitchConditionValueType.CYCLE_COMPUTER,
                    SwitchConditionValueType.D_FLY,
                    SwitchConditionValueType.SUS_CHANGE,
                    SwitchConditionValueType.ASSIST2,
                    SwitchConditionValueType.FUNCTION,
                )
            }
        }

        // Each supported entry whose displayText equals a category condition's text adds one
        // value, so two supported entries with the same text both appear; a category with no
        // match, such as SUS_CHANGE on a button without suspension conditions, adds no group.
        conditionsList.forEach { conditionsType ->
            SwitchConditionCommons.findConditions(conditionsType)
                .let { conditions ->
                    SwitchValueData(conditionsType).apply {
                        conditions.forEach { condition ->
                            supportList
                                .filter { it.displayText == condition.displayText }
                                .forEach {
                                    setValueForData(
                                        this,
                                        it.parameter,
                                        getDisplayText(it.displayText)
                                    )
                                }
                        }
                    }
                }
                .also { if (it.valuesList.isNotEmpty()) newList.add(it) }
        }

        // Replaced as a whole, so indexes taken from the previous list are stale afterwards.
        configurableList = newList
    }

    /**
     * Genres come from connected units online, else from the saved bike without sprinter switches
     * and power meters, else NONE; D-FLY counts as available only when the precondition holds and
     * the unit's current version supports it.
     */
    private fun getDefaultValue(type: SwitchButtonType): Byte {
        val isDFlyAvail =
            unitManager.isAvailableDFlyPreCondition() && swUnit.isCurrentVersionSupportedDFly()
        // Uses the connected units even when customizing offline.
        val isFdConnected = unitManager.connectedUnits.fdUnit != null

        val currentButton = swUnit.buttons.first { it.buttonType == type }
        if (!repository.isUnconnectedCustomize) { // オンライン
            val compatibilityGenres =
                unitManager.getConnectedUnitsWithWirelessSwitch().compatibilityGenres
            return currentButton.getDefaultConditionValue(
                compatibilityGenres,
                isDFlyAvail,
                isFdConnected
            )
        }
        // The return inside let leaves getDefaultValue directly; the NONE case below is reached
        // only when this chain yields null, for example with no current bike.
        repository.currentBike?.toUnits()
            ?.filter { it !is SprinterSwitchUnit }
            ?.filter { it !is PowerMeterUnit }
            ?.toUnits()
            ?.compatibilityGenres?.let { compatibilityGenres ->
                return currentButton.getDefaultConditionValue(
                    compatibilityGenres,
                    isDFlyAvail,
                    isFdConnected
                )
            }
        return currentButton.getDefaultConditionValue(
            CompatibilityGenres.NONE,
            isDFlyAvail,
            isFdConnected
        )
    }

    /**
     * Maps known English condition keys to localized strings; any other text is returned
     * unchanged, so a new key shows untranslated until it is added here.
     */
    private fun getDisplayText(displayText: String) =
        when (displayText) {
            "Cycle Computer(Left)" -> localization.commonsCycleComputerLeft
            "Cycle Computer(Right)" -> localization.commonsCycleComputerRight
            "Shift/Adjust Mode" -> localization.commonsShiftingADJMode
            "Shift Mode" -> localization.commonsSwitchFunctionShiftMode
            "Multi Purpose Ch1" -> localization.commonsMultiPurposeCh1
            "Multi Purpose Ch2" -> localization.commonsMultiPurposeCh2
            "Display" -> localization.commonsDisplay
            "Display/Light" -> localization.commonsDisplayLight
            "Display Contents Customize" -> localization.commonsDisplayContentsCustomize
            "Lamp" -> localization.commonsLamp
            "D-FLY Ch1" -> localization.commonsDFlyCh1
            "D-FLY Ch2" -> localization.commonsDFlyCh2
            "D-FLY Ch3" -> localization.commonsDFlyCh3
            "D-FLY Ch4" -> localization.commonsDFlyCh4
            "Softer" -> localization.commonsSofter
            "Firmer" -> localization.commonsFirmer
            "RD Function" -> localization.commonsFunction
            "Front Shift Down" -> localization.commonsFrontShiftDown
            "Front Shift Up" -> localization.commonsFrontShiftUp
            "Rear Shift Down" -> localization.commonsRearShiftDown
            "Rear Shift Up" -> localization.commonsRearShiftUp
            "Assist Down" -> localization.commonsAssistDown
            "Assist Up" -> localization.commonsAssistUp
            "Front Shift Next" -> localization.commonsFrontShiftNext
            else -> displayText
        }

    /** The display text of the current value among the configurable values; null when it is not offered. */
    @get:JvmName("valueTextValue")
    val valueText: String?
        get() = getValuePath()?.let { (group, entry) -> configurableList[group].valuesList[entry].displayText }

    /**
     * Returns (group index, entry index) into configurableList for the first entry whose parameter
     * equals the possibly replaced value, scanning groups in order; null when no group offers it.
     * Example: value SC_L with Di2 and D-FLY available is looked up as D_FLY_CH1.
     */
    fun getValuePath(defaultValue: Byte = value): Pair<Int, Int>? {
        // NOTE: 未作成なら設定可能な値の一覧を作成する
        if (configurableList.isEmpty()) {
            // If no condition is supported the list stays empty and is rebuilt on every call.
            checkSettingEnableValue()
        }
        val targetValue = replaceValueIfNeeded(defaultValue)
        configurableList.forEachIndexed { index, value ->
            value.valuesList.indexOfFirst { it.parameter == targetValue }.takeIf { it != -1 }
                ?.let {
                    // Non-local return from the forEachIndexed lambda, so an earlier group wins
                    // when a parameter appears in several.
                    return index to it
                }
        }
        return null
    }

    /**
     * False when the unit lacks an X2Y2 button or the value is 0, 1, 6 or 7; any other value gives
     * true.
     */
    private fun isShowX2Y2(value: Byte = this.value): Boolean =
        if (!swUnit.hasX2Y2Button) {
            false
        } else when (value) {
            0.toByte(),
            1.toByte(),
            6.toByte(),
            7.toByte(),
            -> {
                false
            }
            else -> {
                true
            }
        }

    /**
     * True when the unit's model number is in the E6000 switch list; gates the X button and Y
     * reversal rules below.
     */
    private fun isStepsE6000SeriesUnit(): Boolean =
        MobileConstants.Units.Switch.STEPS_E6000_UNIT_LIST.contains(unit.spec.modelNo)

    /**
     * True only for values 0 and 1.
     */
    fun isValueFD(value: Byte = this.value): Boolean =
        if ((value == 1.toByte()) ||
            (value == 0.toByte())
        ) {
            true
        } else {
            false
        }

    /**
     * Online, or when isChangeButtonItem is set, the unit's own value is used; otherwise the
     * preset entry matching model number, serial number and DcasW id is read by the button type's
     * key name. A missing preset, entry or key, or a null value, falls back to settingValue.
     */
    private fun readSettingValue(): Byte {
        if (!repository.isUnconnectedCustomize) { // オンライン
            return settingValue
        }
        // Throws ClassCastException offline if the unit is not a SwitchUnit.
        if ((swUnit as SwitchUnit).isChangeButtonItem) {
            return settingValue
        }
        val p = preset ?: return settingValue
        val dcasId = swUnit.serialNo?.toString()
        val dcasWId = DcasWId.createInstance(swUnit.cachedProductSerialNo ?: "").dcasWId
        val setting = p.setting?.find {
            it.modelNo == swUnit.modelNo &&
                it.dcasId == dcasId &&
                it.dcasWId == dcasWId
        } ?: return settingValue
        val params = setting.settingValues
        // Returns from inside also, so only the first setting value with this key is read.
        params.find { it.name == buttonType.keyName }?.also {
            if (it.value == null) {
                return settingValue
            }
            return it.value.toByte()
        }
        return settingValue
    }

    /**
     * Replaces SC_L with D_FLY_CH1 and SC_R with D_FLY_CH2 only when the genres contain Di2 and
     * D-FLY is available; every other value passes through, as does any value when either check
     * fails.
     */
    private fun replaceValueIfNeeded(value: Byte): Byte {
        val isDFlyAvail =
            unitManager.isAvailableDFlyPreCondition() && swUnit.isCurrentVersionSupportedDFly()
        // Online this uses unitManager.compatibilityGenres, and offline it leaves out only
        // sprinter switches, so the genres can differ from those used in checkSettingEnableValue.
        val compatibilityGenres =
            if (!repository.isUnconnectedCustomize) { // オンライン
                unitManager.compatibilityGenres
            } else {
                repository.currentBike?.toUnits()
                    ?.filter { it !is SprinterSwitchUnit }
                    ?.toUnits()
                    ?.compatibilityGenres ?: CompatibilityGenres.NONE
            }
        if (!compatibilityGenres.containsDi2) return value
        if (!isDFlyAvail) return value
        return when (value) {
            SwitchCondition.SC_L.value -> {
                SwitchCondition.D_FLY_CH1.value
            }
            SwitchCondition.SC_R.value -> {
                SwitchCondition.D_FLY_CH2.value
            }
            else -> {
                value
            }
        }
    }

    /**
     * True only when the unit has at least two non-dummy buttons, the button is not A or SPRINTER,
     * and it is not the X button of an E6000 series unit.
     */
    fun canReverseSetting(): Boolean {
        // スイッチボタンが1つしか設定できないモデルは不可
        if (swUnit.buttons.count { !it.buttonType.isDummy() } < 2) {
            return false
        }
        // A、SPRINTERは入れ替え不可
        when (buttonType) {
            SwitchButtonType.A,
            SwitchButtonType.SPRINTER,
            -> return false
            else -> {}
        }
        // E6000シリーズのXボタンは入れ替え不可
        return (buttonType != SwitchButtonType.X || !isStepsE6000SeriesUnit())
    }

    /**
     * Public entry that rebuilds configurableList. D-FLY counts as available when the precondition
     * holds and the version exceeds the required D-FLY setting version, or, for a wireless switch,
     * when the precondition alone holds.
     */
    fun checkSettingEnableValue() {
        val isDFlyAvail = unitManager.isAvailableDFlyPreCondition() &&
            swUnit.isCurrentVersionExceed(swUnit.requireDFlySettingVersion)

        // Front derailleur presence is taken from the saved bike's units here, not from the
        // connected units.
        val isFdConnected = repository.currentBike?.toUnits()?.fdUnit != null
        // && binds tighter than ||, so the wireless switch case skips the version check: a
        // wireless switch below the required version still passes true when the precondition
        // holds.
        checkSettingEnableValue(
            isDFlyAvail || unit.isWirelessSwitch && unitManager.isAvailableDFlyPreCondition(),
            isFdConnected
        )
    }

    /**
     * Uses the button type currently set, which may differ from the one settingValue was read for.
     */
    fun getDefaultValue(): Byte = getDefaultValue(buttonType)

    /**
     * Partner button for swapping settings: X and Y pair, except that on E6000 units Y maps to Z
     * and Z back to Y; X1 and Y1 pair; other types give null. Example: Y on an E6000 unit returns
     * Z.
     */
    fun getReverseButtonType() =
        when (buttonType) {
            SwitchButtonType.X -> SwitchButtonType.Y
            SwitchButtonType.Y -> if (isStepsE6000SeriesUnit()) SwitchButtonType.Z else SwitchButtonType.X
            SwitchButtonType.Z -> SwitchButtonType.Y // E6000
            SwitchButtonType.X1 -> SwitchButtonType.Y1
            SwitchButtonType.Y1 -> SwitchButtonType.X1
            else -> null
        }

    /**
     * Same lookup as valueText; null when the current value is not among the configurable values.
     */
    fun getValueText(): String? {
        // NOTE: 未作成なら設定可能な値の一覧を作成する
        if (configurableList.isEmpty()) {
            checkSettingEnableValue()
        }
        val pair = getValuePath() ?: return null
        val text = configurableList[pair.first].valuesList[pair.second].displayText
        return text
    }

    /**
     * Index of the current value's text in the suspension or non-suspension picker list, or 0 when
     * absent. getValueText runs first and builds configurableList if needed, so the lists below
     * are filled; matching is by display text, so the first entry with equal text wins.
     */
    fun getValuePosition(isSus: Boolean): Int {
        val text = getValueText()
        val index = (
            if (isSus) {
                makeCustomizeSuspensionSwitchPickerDialogParams()
            } else {
                makeCustomizeSwitchPickerDialogParams()
            }
            ).map { it.name }.indexOf(
            text
        )
        return if (index != -1) index else 0
    }

    /**
     * Flattens only SUS_CHANGE groups into picker entries in group order; reads configurableList
     * as is, so it is empty until the list has been built.
     */
    fun makeCustomizeSuspensionSwitchPickerDialogParams() =
        configurableList.filter { it.type == SwitchConditionValueType.SUS_CHANGE }.flatMap {
            it.valuesList.map { CustomizeSwitchPickerDialogParam(it.displayText, it.parameter) }
        }

    /**
     * Flattens every group except SUS_CHANGE into picker entries, in the order set by
     * checkSettingEnableValue.
     */
    fun makeCustomizeSwitchPickerDialogParams() =
        configurableList.filter { it.type != SwitchConditionValueType.SUS_CHANGE }.flatMap {
            it.valuesList.map { CustomizeSwitchPickerDialogParam(it.displayText, it.parameter) }
        }

}
