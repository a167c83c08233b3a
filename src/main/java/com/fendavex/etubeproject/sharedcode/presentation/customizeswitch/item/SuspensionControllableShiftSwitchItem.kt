package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switch_.ButtonInitialCondition
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switch_.SwitchValue
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.shiftswitch.CustomizeSwitchSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.susswitch.CustomizeSuspensionControllableShiftSwitchSetting
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.SwitchPositionSetting
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.SwitchSettingData
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SwitchSide
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SWSusUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType

/**
 * A shift switch whose buttons can also control the suspension; isSus tells which of the two it is set to.
 * Throws ClassCastException unless the setting is a CustomizeSuspensionControllableShiftSwitchSetting.
 */
class SuspensionControllableShiftSwitchItem(switchSetting: CustomizeSwitchSetting) : CustomizeSwitchItem {
    override val switchSetting = switchSetting as CustomizeSuspensionControllableShiftSwitchSetting
    override var isHighlighted = false
    override var tappedButton: SwitchButtonType? = null

    override val swUnit: STSWUnit
        get() = switchSetting.unit

    override val buttons: List<SwitchButton>
        get() = switchSetting.switchButtons

    override val side: SwitchSide
        get() = swUnit.side

    val settingData: SwitchSettingData
        get() = switchSetting.settingData

    /**
     * Snapshots taken at construction, after the settings were read; isInitial and setInitialValue compare
     * against them.
     */
    private val initialConditions = buttons.associate { it.buttonType to ButtonInitialCondition(it) }
    private val initialPositions: Map<Int, SwitchPositionSetting> = settingData.positions.mapValues { it.value.copy() }

    /**
     * True when the switch is set to suspension.
     */
    val isSus: Boolean
        get() = switchSetting.isSus

    /**
     * Whether the switch model can be set to suspension at all.
     */
    val canCustomizeSuspension: Boolean
        get() = swUnit is SWSusUnit

    override val isInitial: Boolean
        get() = buttons.all { button ->
            val condition = initialConditions[button.buttonType] ?: return false
            condition.conditionValue == button.conditionValue && condition.useX2Y2 == button.useX2Y2
        } && settingData.positions.all { initialPositions[it.key] == it.value }

    /**
     * Equality depends only on slot number and unit spec, as for the other switch items.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is SuspensionControllableShiftSwitchItem) return false
        return slotNo == other.slotNo && swUnit.spec == other.swUnit.spec
    }

    override fun hashCode(): Int = swUnit.hashCode()

    /**
     * One item per button; only the tapped button's item is highlighted.
     */
    override fun makeSwitchButtonItems(): List<CustomizeSwitchButtonItem> =
        buttons.map { button ->
            CustomizeSwitchButtonItem(
                swUnit,
                SwitchValue(swUnit as UnitProtocol, button.buttonType, button.useX2Y2, switchSetting.preset)
                    .apply { checkSettingEnableValue() },
                isHighlighted = tappedButton == button.buttonType
            )
        }

    /**
     * One item per suspension state, each on its own copy of the setting, so the dialog edits copies.
     */
    fun makeSuspensionControllableShiftSettingItems(): List<CustomizeSuspensionButtonItem> =
        settingData.positions.values.map {
            CustomizeSuspensionButtonItem(
                it.copy(),
                swUnit.isRight,
                localization,
                switchSetting.canCtdSetting,
                isTrailFSus = true,
                isTrailRSus = true,
                isCtdSupported = switchSetting.canCtdSetting
            )
        }

    override fun setInitialValue() {
        buttons.forEach { setInitialValue(it.buttonType) }
        initialPositions.forEach { (index, position) ->
            settingData.positions[index] = position.copy()
        }
    }

    /**
     * An unknown button type restores nothing.
     */
    override fun setInitialValue(buttonType: SwitchButtonType) {
        val button = swUnit.buttons.firstOrNull { it.buttonType == buttonType } ?: return
        initialConditions[buttonType]?.let {
            button.conditionValue = it.conditionValue
            button.useX2Y2 = it.useX2Y2
        }
    }
}
