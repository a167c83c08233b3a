/*
 * Defines a switch-setting item whose setting is a CustomizeSwitchSetting, adding the switch unit,
 * its buttons, an initial-value setter keyed by button type and a builder for per-button display
 * items.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item

import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.shiftswitch.CustomizeSwitchSetting
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButton
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType

interface CustomizeSwitchItem : CustomizeSwitchSettingItem {

    override val switchSetting: CustomizeSwitchSetting

    fun setInitialValue(buttonType: SwitchButtonType)

    fun makeSwitchButtonItems() : List<CustomizeSwitchButtonItem>

    val swUnit: STSWUnit
    val buttons: List<SwitchButton>

}
