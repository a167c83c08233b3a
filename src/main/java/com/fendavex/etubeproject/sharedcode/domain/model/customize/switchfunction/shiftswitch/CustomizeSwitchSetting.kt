/*
 * Edits the button assignments of one switch unit: it reads the current settings, checks them,
 * resets them to defaults and writes them back. apply builds the list of buttons to write and
 * hands it to a set of writers. On success, savePreset stores the preset file, waits for an upload
 * job and, when connected, reacquires unit data. Defaults depend on the compatibility genres,
 * D-Fly availability and front derailleur presence, all fixed when the object is built. The
 * results of validateSetting and isApplyButtonEnabled both come from the same
 * unit.validateConditions result.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.shiftswitch

import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.BikeType
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.switch_.SwitchPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.switch_.SwitchReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.switch_.SwitchWriters
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switch_.SwitchValue
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.SwitchSetting
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.category.sw.SWM9050RUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SprinterSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.InvalidConditionType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataManager
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Works on the STSWUnit passed in. Its buttons are edited in place, so other holders of that unit
 * see the changes.
 */
open class CustomizeSwitchSetting(override val unit: STSWUnit, units: Units, preset: Preset?) :
    SwitchSetting(unit, units, preset) {

    /**
     * SwitchReadWriter.new may itself return a SwitchPresetReadWriter, which makeSwitchWriters
     * checks for.
     */
    val switchReadWriter: SwitchReadWriter = SwitchReadWriter.new(unit, preset)
    /**
     * Computed once, on first access, by CustomizeSwitchSettingHasX2Y2. Later changes to the
     * buttons do not update it.
     */
    val hasX2Y2 by lazy(CustomizeSwitchSettingHasX2Y2(this) as () -> Boolean)
    /**
     * Must stay below switchReadWriter, because property initializers run in order and
     * makeSwitchWriters reads it.
     */
    private val writers: SwitchWriters = makeSwitchWriters()
    private val isDFlyAvail: Boolean =
        unitManager.isAvailableDFlyPreCondition() && unit.isCurrentVersionExceed(
            unit.spec.requireDFlySettingVersion
        )
    /**
     * Built from the current bike's units minus sprinter switch units. Falls back to ALL when
     * there is no current bike.
     */
    private val compatibility =
        repository.currentBike?.toUnits()?.filter { it !is SprinterSwitchUnit }
            ?.let { Units(it).compatibilityGenres } ?: CompatibilityGenres.ALL
    /**
     * False when there is no current bike.
     */
    private val containsFd = repository.currentBike?.toUnits()?.fdUnit != null

    /**
     * Seeded from the read-writer, then changed only through update2StepShiftValue.
     */
    var x2Value: Boolean = switchReadWriter.useX2()
    var y2Value: Boolean = switchReadWriter.useY2()

    /**
     * Re-read from the unit on every access.
     */
    val switchButtons: List<SwitchButton> get() = unit.customizableButtons

    /**
     * Uses the bike-derived genres when customizing without a connection, otherwise the live unit
     * manager's genres.
     */
    private fun getContainsSteps(): Boolean {
        return if (repository.isUnconnectedCustomize) compatibility.containsSteps
        else unitManager.compatibilityGenres.containsSteps
    }

    /**
     * Always includes switchReadWriter. A preset writer is added only when the unit is connected
     * or paired and the primary writer is not already a preset writer, so presets are never
     * written twice.
     */
    protected fun makeSwitchWriters(): SwitchWriters {
        val writers = SwitchWriters(mutableListOf(switchReadWriter))
        if (!switchReadWriter.isConnected() && !switchReadWriter.isPaired) return writers
        if (switchReadWriter is SwitchPresetReadWriter) return writers
        writers.addWriter(SwitchPresetReadWriter(unit, preset))
        return writers
    }

    /**
     * Returns PRESET_SAVE_ERROR if the preset file cannot be saved, and null on every other path.
     */
    override suspend fun savePreset(): ApplyErrorType? {
        if (!writers.savePresetFile()) return ApplyErrorType.PRESET_SAVE_ERROR

        // coroutineScope suspends until the launched upload finishes, so the upload completes, or
        // its failure propagates, before the data reacquisition below.
        coroutineScope {
            launch(block = CustomizeSwitchSettingPresetUpload())
        }

        if (repository.isUnconnectedCustomize) return null

        // Only the edited unit is reacquired.
        val onCustomizeCompleted = UnitDataManager.onCustomizeCompleted()
        onCustomizeCompleted.acquireUnitData(Units(listOf(unit)))

        return null
    }

    /**
     * Any other result, including INCOMPLETE_SETTING, counts as valid here, although
     * isApplyButtonEnabled rejects it.
     */
    fun validateSetting(): ValidSettingResult {
        when (unit.validateConditions(switchButtons)) {
            InvalidConditionType.DUPLICATED -> {
                // Example: condition values [a, b, a] give counts {a=2, b=1}, so the duplicated
                // set is {a}.
                val duplicated =
                    switchButtons.groupingBy { it.conditionValue }.eachCount().filter { it.value > 1 }
                        .keys

                // Only the first duplicate is named. A null condition text becomes an empty name.
                val buttonName = duplicated.first().let { unit.getConditionText(it) ?: "" }

                val msg = localize(
                    localization.switchFunctionSettingDuplicationCheckMsg1,
                    unit.name,
                    buttonName
                ) + "\n" + localization.switchFunctionSettingDuplicationCheckMsg3
                return ValidSettingResult(false, msg)
            }

            InvalidConditionType.SW_E6000_COMBINATION -> {
                val msg = localization.switchFunctionSettingDuplicationCheckMsg6
                return ValidSettingResult(false, msg)
            }

            InvalidConditionType.MIXED_ASSIST_SHIFT -> {
                val msg = localization.m8MixedAssistShiftCheckMessage
                return ValidSettingResult(false, msg)
            }

            InvalidConditionType.ASSIST_COMBINATION -> {
                val msg =
                    localize(localization.commonsItIsNotPossibleToSetAnythingOtherThanTheSpecifiedValue, unit.name)
                return ValidSettingResult(false, msg)
            }

            InvalidConditionType.SUS -> {
                val msg = localization.switchFunctionSettingDuplicationCheckMsg5
                return ValidSettingResult(false, msg)
            }

            else -> {}
        }
        return ValidSettingResult(true)
    }

    /**
     * An empty button list counts as default. Otherwise every button must match both its default
     * condition and its expected X2/Y2 flag.
     */
    override val isDefaultSetting: Boolean get() {
        if (switchButtons.isEmpty()) return true

        return switchButtons.all {
            it.conditionValue == it.getDefaultConditionValue(
                compatibility,
                isDFlyAvail,
                containsFd
            ) && it.useX2Y2 == when (it.buttonType) {
                // X2/Y2 are expected on only when the unit enables them by default, except on an
                // SWM9050R when STEPS is present. Every other button type expects false.
                SwitchButtonType.X2, SwitchButtonType.Y2 -> unit.isEnabledX2Y2ByDefault && !(unit is SWM9050RUnit && getContainsSteps())
                else -> false
            }
        }
    }

    /**
     *  @return null:apply成功
     */
    override suspend fun apply(isApplied: Boolean): ApplyErrorType? {
        // Starts as the customizable buttons. With X2/Y2 it is replaced by all of the unit's
        // buttons.
        var writeButtons = switchButtons
        if (hasX2Y2) {
            // X2, Y2ボタンの設定値をX1, Y1から書き換える。
            writeButtons = unit.buttons.map { button ->
                when (button.buttonType) {
                    SwitchButtonType.X2 -> {
                        val x1 =
                            switchButtons.first { it.buttonType == SwitchButtonType.X1 }
                        // X1のX2がTrueかFalseかで設定値を変化させる
                        button.conditionValue =
                            if (x1.useX2Y2) x1.conditionValue else SwitchCondition.NONE.value
                    }

                    SwitchButtonType.Y2 -> {
                        val y1 =
                            switchButtons.first { it.buttonType == SwitchButtonType.Y1 }
                        // Y1のY2がTrueかFalseかで設定値を変化させる
                        button.conditionValue = if (y1.useX2Y2) y1.conditionValue else
                            SwitchCondition.NONE.value
                    }

                    else -> {}
                }
                button
            }
        }
        //スプリンタースイッチ接続していないときには保存しない
        unit.sprinterSwitchButton?.also {
            // Drops the sprinter button only when the unit has one but no sprinter switch is
            // connected.
            if (!containsSprinterSwitch()) writeButtons =
                writeButtons.filter { it.buttonType != SwitchButtonType.SPRINTER }
        }
        // The read-writer must receive the current units before writing.
        switchReadWriter.setUnits(units)
        // A failed write returns WRITE_ERROR. A disconnected wireless switch in connected mode
        // skips the preset save and returns null.
        if (writers.writeSwitchSettingData(writeButtons, isApplied)) {
            // 未接続の無線スイッチの場合はプリセットを保存しない
            if (!unit.isWirelessSwitch || unit.isConnectedWirelessSwitch || repository.isUnconnectedCustomize) {
                return savePreset()
            }
        } else {
            return ApplyErrorType.WRITE_ERROR
        }
        return null
    }

    /**
     * Applies the same default rule that isDefaultSetting checks, so both stay consistent.
     */
    override fun setDefaultValue() {
        switchButtons.forEach {
            it.conditionValue = it.getDefaultConditionValue(compatibility, isDFlyAvail, containsFd)
            it.useX2Y2 = when (it.buttonType) {
                SwitchButtonType.X2, SwitchButtonType.Y2 ->unit.isEnabledX2Y2ByDefault && !(unit is SWM9050RUnit && getContainsSteps())
                else -> false
            }
        }
    }

    override suspend fun fetchSettings(
        isUnconnectedCustomize: Boolean
    ): SwitchSetting.FetchSettingResult {
        // A disconnected wireless switch in connected mode reports (true, true) without reading
        // anything.
        if (unit.isWirelessSwitch && !unit.isConnected && !isUnconnectedCustomize)
            return SwitchSetting.FetchSettingResult(true, true)
        else {
            // True only when the slot reports a serial number different from the unit's. It is
            // false when customizing without a connection or when no serial is available.
            val isEtubeNewDeviceConnecting = if (isUnconnectedCustomize) false else
                UnitProtocol.getSerialNo(unit.slotNo)?.let {
                    unit.serialNo != it
                } ?: false
            // The first flag is true when the read returns data.
            return SwitchSetting.FetchSettingResult(
                switchReadWriter.readSwitchSettingData() != null,
                isEtubeNewDeviceConnecting
            )
        }
    }

    /**
     * 全スイッチが組み合わせ不適合な場合、適用ボタンを押下不可とする
     */
    override val isApplyButtonEnabled: Boolean get() {
        // ASSIST_COMBINATION and SUS do not disable the button here, even though validateSetting
        // rejects them.
        return when (unit.validateConditions(switchButtons)) {
            InvalidConditionType.DUPLICATED,
            InvalidConditionType.SW_E6000_COMBINATION,
            InvalidConditionType.MIXED_ASSIST_SHIFT,
            InvalidConditionType.INCOMPLETE_SETTING,
            -> false

            else -> {
                // スプリンタースイッチが未接続、もしくは無線スイッチが未接続の場合はフィルタがかからない
                if (!containsSprinterSwitch() || unit.isWirelessSwitch && !unit.isConnectedWirelessSwitch) true else {
                    // With a connected sprinter switch, applying is allowed only if the sprinter
                    // button value has a path.
                    val valuePath =
                        SwitchValue(
                            unit,
                            SwitchButtonType.SPRINTER,
                            false,
                            preset,
                        ).getValuePath()
                    valuePath != null
                }
            }
        }
    }

    fun containsSprinterSwitch() = unit.isSprinterSwitchConnected()

    /**
     * Swaps each up/down pair, for example FD_UP to FD_DW. Any other value throws a plain
     * Exception. Subclasses may override this.
     */
    open fun reverseValue(value: Byte): Byte {
        return when (value) {
            SwitchCondition.FD_UP.value -> SwitchCondition.FD_DW.value
            SwitchCondition.FD_DW.value -> SwitchCondition.FD_UP.value
            SwitchCondition.RD_UP.value -> SwitchCondition.RD_DW.value
            SwitchCondition.RD_DW.value -> SwitchCondition.RD_UP.value
            SwitchCondition.MODEUP.value -> SwitchCondition.MODEDW.value
            SwitchCondition.MODEDW.value -> SwitchCondition.MODEUP.value
            else -> throw Exception()
        }
    }

    fun createDummySwitchButton(count: Int): SwitchButton {
        // count is an index into switchButtons. Out-of-range values throw.
        val originButton = switchButtons[count]
        val dummyButton = SwitchButton(
            originButton.buttonType,
            originButton.conditionType,
            originButton.getDefaultConditionValue(compatibility, isDFlyAvail, containsFd),
            pattern = originButton.pattern
        )
        // The dummy has no default getter, so this sets the default passed to the constructor.
        dummyButton.conditionValue = dummyButton.getDefaultConditionValue(compatibility, isDFlyAvail, containsFd)
        return dummyButton
    }

    /**
     * Removes both front-shift texts only when both are present. Example: [Front Shift Up, Front
     * Shift Down, X] becomes [X], while [Front Shift Up, X] is returned unchanged.
     */
    fun trimFDCheck(conditionTexts: List<String>): List<String> {
        val containsUp = conditionTexts.contains("Front Shift Up")
        val containsDown = conditionTexts.contains("Front Shift Down")
        return if (containsUp && containsDown) {
            conditionTexts.filter { it != "Front Shift Up" && it != "Front Shift Down" }
        } else conditionTexts
    }

    /**
     * True only on E-MTB bikes whose switch model number is in the mode-change list.
     */
    fun isTransitionSwitchModeUnit(): Boolean {
        val isEmtb = unitManager.bikeType == BikeType.E_MTB
        if (!isEmtb) return false
        return MobileConstants.Units.Switch.CAN_CHANGE_MODE_UNIT_LIST.contains(unit.spec.modelNo)
    }

    /**
     * Button types other than X2 and Y2 are ignored.
     */
    fun update2StepShiftValue(buttonType: SwitchButtonType, useX2Y2: Boolean) {
        when (buttonType) {
            SwitchButtonType.X2 -> x2Value = useX2Y2
            SwitchButtonType.Y2 -> y2Value = useX2Y2
            else -> {}
        }
    }

    companion object {
        /**
         * Checks all of the unit's buttons, not just the customizable list. Both a customizable X2
         * and a customizable Y2 are required.
         */
        @JvmStatic
        fun hasCustomizableX2Y2(setting: CustomizeSwitchSetting): Boolean =
            setting.unit.buttons.any {
                it.canCustomize && it.buttonType == SwitchButtonType.X2
            } && setting.unit.buttons.any {
                it.canCustomize && it.buttonType == SwitchButtonType.Y2
            }
    }
}
