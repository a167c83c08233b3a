/*
 * Wraps one shift switch setting for the customize screen and records each button's condition
 * value when built. isInitial checks current values against that record, and setInitialValue
 * writes it back onto the unit's buttons. makeSwitchButtonItems builds one display item per button
 * and highlights only the tapped one.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item

import com.fendavex.etubeproject.sharedcode.domain.model.customize.switch_.SwitchValue
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.shiftswitch.CustomizeSwitchSetting
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SwitchSide
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchTypeVariableUnit

class AssistShiftSwitchItem(override val switchSetting: CustomizeSwitchSetting) :
    CustomizeSwitchItem {
    override var isHighlighted = false
    override var tappedButton: SwitchButtonType? = null
    /**
     * The cast throws ClassCastException when the setting's unit is not a SwitchTypeVariableUnit,
     * so construction fails for other unit types.
     */
    override val swUnit: SwitchTypeVariableUnit = switchSetting.unit as SwitchTypeVariableUnit

    // Condition values captured at construction, used to detect and restore the initial state
    private val initialConditions = buttons.associate { it.buttonType to it.conditionValue }

    /**
     * Equality depends only on slot number and unit spec, not on the highlight, tapped button or
     * condition values.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is AssistShiftSwitchItem) return false
        if (slotNo != other.slotNo) return false
        if (swUnit.spec != other.swUnit.spec) return false
        return true
    }

    override val buttons: List<SwitchButton>
        get() = switchSetting.switchButtons
    override val side: SwitchSide
        get() = this.swUnit.side

    override fun hashCode(): Int {
        return swUnit.hashCode()
    }

    override val isInitial: Boolean
        get() = buttons.all { initialConditions[it.buttonType] == it.conditionValue }

    override fun makeSwitchButtonItems(): List<CustomizeSwitchButtonItem> {
        return buttons.map { button ->
            CustomizeSwitchButtonItem(
                swUnit,
                SwitchValue(
                    swUnit,
                    button.buttonType,
                    button.useX2Y2,
                    switchSetting.preset
                ).apply { checkSettingEnableValue() },
                isHighlighted = tappedButton == button.buttonType
            )
        }
    }

    override fun setInitialValue() {
        buttons.forEach { setInitialValue(it.buttonType) }
    }

    /**
     * The button is looked up in swUnit.buttons, and nothing changes if no button there has that
     * type. getValue throws NoSuchElementException for a type that was not recorded at
     * construction.
     */
    override fun setInitialValue(buttonType: SwitchButtonType) {
        swUnit.buttons.firstOrNull { button -> button.buttonType == buttonType }?.let {
            it.conditionValue = initialConditions.getValue(it.buttonType)
        }
    }
}
