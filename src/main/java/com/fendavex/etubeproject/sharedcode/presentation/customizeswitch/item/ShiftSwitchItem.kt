/*
 * Holds one shift switch unit for the switch customization screen and tracks how its buttons
 * differ from a snapshot taken when the item is built. The snapshot in initialConditions stores
 * each button type's condition value, useX2Y2 flag and enabled state. isInitial compares the live
 * buttons against it, setInitialValue writes it back, and updateInitialConditions replaces it. The
 * sprinter button is handled apart from the other buttons, with its own item, text, color and
 * background image. Its shown value can come from the bike's latest preset when customizing while
 * unconnected.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switch_.ButtonInitialCondition
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switch_.SwitchValue
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.shiftswitch.CustomizeSwitchSetting
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SwitchSide
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.utils.CommonColor
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

class ShiftSwitchItem(override val switchSetting: CustomizeSwitchSetting): CustomizeSwitchItem {
    override var tappedButton: SwitchButtonType? = null
    /**
     * The snapshot is captured once at construction. Only updateInitialConditions replaces it, and
     * setInitialValue restores buttons from it.
     */
    private var initialConditions: Map<SwitchButtonType, ButtonInitialCondition> = buttons.associate { button ->
        button.buttonType to ButtonInitialCondition(button)
    }
    /**
     * This is the sprinter condition at construction, or SwitchCondition.NONE's value when the
     * unit has no sprinter button. setInitialValue uses it only when the snapshot has no SPRINTER
     * entry.
     */
    private val initialSprinterCondition: Byte = swUnit.sprinterSwitchButton?.conditionValue
        ?: SwitchCondition.NONE.value
    /**
     * Null when the unit has no cached serial number.
     */
    val productSerialNo = swUnit.cachedProductSerialNo?.let {
        localize(localization.commonSerialNo, it)}
    private val preset: Preset?
        get() = switchSetting.preset
    /**
     * The live SPRINTER condition is used for a change-button item or when not in unconnected
     * customize. Otherwise the latest preset entry matching modelNo, dcasId and dcasWId supplies
     * the value. It falls back to the live value when no entry, setting or value is found. buttons
     * must contain a SPRINTER button, because first throws otherwise.
     */
    private val settingValue: Byte
        get() {
            val conditionValue = buttons.first { it.buttonType == SwitchButtonType.SPRINTER }.conditionValue
            if((swUnit as SwitchUnit).isChangeButtonItem)
                return conditionValue
            if(!repository.isUnconnectedCustomize)
                return conditionValue

            val dcaswId = DcasWId.createInstance(swUnit.cachedProductSerialNo ?: "").dcasWId
            val dcasId = swUnit.serialNo?.toString()

            return repository.currentBike?.loadLatestPreset()?.setting?.firstOrNull {
                it.modelNo == swUnit.modelNo && it.dcasId == dcasId && it.dcasWId == dcaswId }?.let {
                it.settingValues.firstOrNull { it.name == SwitchButtonType.SPRINTER.keyName }?.let {
                    it.value?.toByte()
                } } ?: conditionValue
        }
    override var isHighlighted: Boolean = false

    /**
     * SPRINTER is left out here because makeSprinterSwitchButtonItem builds it separately with its
     * current condition value. Each item is highlighted when its type is the tapped button.
     */
    override fun makeSwitchButtonItems(): List<CustomizeSwitchButtonItem> =
        buttons.filter { it.buttonType != SwitchButtonType.SPRINTER }.map { button ->
            CustomizeSwitchButtonItem(swUnit, SwitchValue(swUnit as UnitProtocol, button.buttonType, button.useX2Y2, preset).apply { checkSettingEnableValue() }, isHighlighted = tappedButton == button.buttonType)
        }

    fun makeSprinterSwitchButtonItem(): CustomizeSwitchButtonItem =
        CustomizeSwitchButtonItem(swUnit, SwitchValue(swUnit as UnitProtocol, SwitchButtonType.SPRINTER, false, preset), buttons.first { it.buttonType == SwitchButtonType.SPRINTER }.conditionValue, tappedButton == SwitchButtonType.SPRINTER)

    val containsSprinterSwitch: Boolean
        get() = switchSetting.containsSprinterSwitch()

    val canConnectSprinterSwitch: Boolean
        get() = swUnit.canConnectSprinterSwitch

    override val side: SwitchSide
        get() = swUnit.side

    override val buttons: List<SwitchButton>
        get() = switchSetting.switchButtons

    override val swUnit: STSWUnit
        get() = switchSetting.unit

    /**
     * Items are equal when both have the same slotNo and unit spec. tappedButton and highlight
     * state are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ShiftSwitchItem)
            return false
        if (slotNo != other.slotNo)
            return false
        if (swUnit.spec != other.swUnit.spec)
            return false
        return true
    }

    override fun hashCode(): Int = swUnit.hashCode()

    /**
     * The cases are checked in order, so a tapped sprinter is highlighted even when its value is
     * not configurable. Otherwise the color is white when configurable and the caution color when
     * not.
     */
    val sprinterSwitchTextColor: CommonColor
        get() = when {
            tappedButton == SwitchButtonType.SPRINTER -> CommonColor.SWITCH_BUTTON_HIGHLIGHT
            isConfigurableSprinterValue() -> CommonColor.WHITE
            else -> CommonColor.CAUTION
        }
    /**
     * Returns empty text without a sprinter switch. Otherwise settingValue is loaded into a fresh
     * SwitchValue. When that has no valueText, the unit's switch-condition text for the value is
     * shown instead.
     */
    val sprinterValue: String
        get() {
            if (!containsSprinterSwitch) {
                return ""
            }
            val switchValue = SwitchValue(swUnit as UnitProtocol, SwitchButtonType.SPRINTER, false, preset)
            switchValue.value = settingValue

            val valueText = switchValue.valueText

            return valueText ?: swUnit.getSwitchConditionText(switchValue.value)
        }
    /**
     * The value counts as configurable when the sprinter SwitchValue yields a value path. It is
     * always false without a sprinter switch.
     */
    fun isConfigurableSprinterValue(): Boolean {
        if (!containsSprinterSwitch) {
            return false
        } else {
            val switchValue = SwitchValue(swUnit as UnitProtocol, SwitchButtonType.SPRINTER, false, preset)
            return switchValue.getValuePath() != null
        }
    }
    /**
     * Units come from the connected list when BLE is connected and from the current bike
     * otherwise. With no list it is false. Example: two switch units of this model that both carry
     * the LR marker give a count of 2, so the serial number is shown.
     */
    val isSerialNoVisible: Boolean
        get() {
            val output = if (bleManager.isConnected) {
                unitManager.connectedUnitsWithWirelessSwitch
            }
            else {
                repository.currentBike?.toUnits()
            } ?: return false
            // 同じ型番でLRマーカー付きのSwitchが2台以上ある場合に表示する
            return  output.filter {
                it.modelNo == swUnit.modelNo && it is SwitchUnit && it.isLRMarker
            }.count() >= 2
        }
    /**
     * True when the current presence of a sprinter switch differs from the snapshot's SPRINTER
     * enabled flag. A missing entry counts as disabled.
     */
    val isSprinterSwitchConnectionChanged: Boolean
        get() {
            val value = initialConditions[SwitchButtonType.SPRINTER]?.isEnabled ?: false
            return containsSprinterSwitch != value
        }

    /**
     * A unit without a sprinter button always counts as matching.
     */
    private fun isInitialSprinterSwitchButtonEnabled(): Boolean {
        val sprinterSwitchButton = swUnit.sprinterSwitchButton ?: return true
        val isEnabled = initialConditions[SwitchButtonType.SPRINTER]?.isEnabled ?: false
        return sprinterSwitchButton.isEnabled == isEnabled
    }

    /**
     * Example: a button whose snapshot holds condition 3 but now holds 4 makes this false. So does
     * any button missing from the snapshot.
     */
    override val isInitial: Boolean
        get() {
        if (!isInitialSprinterSwitchButtonEnabled())
            return false

        buttons.forEach { button ->
            val condition = initialConditions[button.buttonType] ?: return false
            if (condition.conditionValue != button.conditionValue) {
                return false
            }
            if(condition.useX2Y2 != button.useX2Y2)
                return false
        }
        return true
    }

    override fun setInitialValue() {
        // Buttons are restored with the sprinter button enabled; afterwards its enabled flag comes
        // from the snapshot, which is false when there is no SPRINTER entry.
        swUnit.sprinterSwitchButton?.isEnabled = true

        buttons.forEach {
            setInitialValue(it.buttonType)
        }

        swUnit.sprinterSwitchButton?.isEnabled = initialConditions[SwitchButtonType.SPRINTER]?.isEnabled ?: false
    }

    /**
     * Does nothing when the unit has no button of this type. Leaves the button unchanged when the
     * snapshot has no entry for it.
     */
    override fun setInitialValue(buttonType: SwitchButtonType) {
        // 初期接続状態を元に戻す
        if (swUnit.sprinterSwitchButton != null && swUnit.isWirelessSwitch && !swUnit.isConnectedWirelessSwitch && (initialConditions[SwitchButtonType.SPRINTER] == null)) {
            // The construction-time sprinter condition is written back only for a wireless switch
            // that is not connected and whose snapshot lacks SPRINTER.
            swUnit.sprinterSwitchButton!!.conditionValue = initialSprinterCondition
        }
        val button = swUnit.buttons.firstOrNull { it.buttonType == buttonType } ?: return
        initialConditions[buttonType]?.let {
            button.conditionValue = it.conditionValue
            button.useX2Y2 = it.useX2Y2
        }
    }

    /**
     * conditionValue must hold every type in buttons, and buttons may only use the eight types
     * listed, because getValue throws on a missing key. Enabled flags carry over from the old
     * snapshot and become false where absent. useX2Y2 is taken from each button's current state.
     */
    fun updateInitialConditions(conditionValue: Map<SwitchButtonType, Byte>) {
        val isEnableds = mapOf(
            SwitchButtonType.X     to (initialConditions[SwitchButtonType.X]?.isEnabled),
            SwitchButtonType.X1    to (initialConditions[SwitchButtonType.X1]?.isEnabled),
            SwitchButtonType.X2    to (initialConditions[SwitchButtonType.X2]?.isEnabled),
            SwitchButtonType.Y     to (initialConditions[SwitchButtonType.Y]?.isEnabled),
            SwitchButtonType.Y1    to (initialConditions[SwitchButtonType.Y1]?.isEnabled),
            SwitchButtonType.Y2    to (initialConditions[SwitchButtonType.Y2]?.isEnabled),
            SwitchButtonType.A     to (initialConditions[SwitchButtonType.A]?.isEnabled),
            SwitchButtonType.SPRINTER to (initialConditions[SwitchButtonType.SPRINTER]?.isEnabled)
        )
        val result = buttons.associate { button ->
            button.buttonType to ButtonInitialCondition(conditionValue.getValue(button.buttonType), button.useX2Y2, isEnableds.getValue(button.buttonType) ?: false)
        }

        initialConditions = result
    }

    /**
     * LEFT and RIGHT map to image names. Any other side returns null from inside the when.
     */
    val satelliteShifterImageIcon: CommonImage?
        get() {
            return CommonImage(
            when(side) {
                SwitchSide.LEFT-> "image_satellite_shifter_left"
                SwitchSide.RIGHT->"image_satellite_shifter_right"
                else-> null
            } ?: return null)
        }

    /**
     * The name is the base, then an optional highlight suffix, then _bg. For a highlighted LEFT
     * switch that gives view_sw_left_sprinter_highlight_bg. Other sides give null.
     */
    val backgroundSprinterImage: CommonImage?
        get() { return CommonImage((when(side) {
            SwitchSide.LEFT-> "view_sw_left_sprinter"
            SwitchSide.RIGHT->"view_sw_right_sprinter"
            else-> null
        } ?: return null).plus(
            if (isHighlighted) "_highlight" else "")
            +"_bg") }
}
