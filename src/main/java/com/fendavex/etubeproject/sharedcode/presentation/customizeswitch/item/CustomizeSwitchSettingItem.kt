/*
 * Describes a switch setting as shown on screen, keeping highlight and tapped-button state and
 * deriving the background and model images plus the unit's serial and slot numbers from them.
 * Resetting to defaults is delegated to the underlying setting.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item

import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.SwitchSetting
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.SwitchSide
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

interface CustomizeSwitchSettingItem {

    var isHighlighted: Boolean

    var tappedButton: SwitchButtonType?

    val switchSetting: SwitchSetting

    fun setDefaultValue() {
        switchSetting.setDefaultValue()
    }

    fun setInitialValue()

    val side: SwitchSide

    val isInitial: Boolean

    /**
     * Example: side RIGHT gives "view_sw_right_highlight_bg" when highlighted and
     * "view_sw_right_bg" otherwise.
     */
    val backgroundImage: CommonImage
        get() = CommonImage(
            when (side) {
                SwitchSide.LEFT -> "view_sw_left"
                SwitchSide.RIGHT -> "view_sw_right"
                SwitchSide.BOTH -> "view_sw_both"
            } + (if (isHighlighted) "_highlight" else "") + "_bg"
        )

    /**
     * Requires the setting's unit to be a SwitchUnit; any other unit throws ClassCastException
     * here.
     */
    val modelImage: CommonImage
        get() = (switchSetting.unit as SwitchUnit).imageType.makeImage(side, tappedButton)

    val serialNo: String
        get() = switchSetting.unit.serialNo.toString()

    val slotNo: Byte
        get() = switchSetting.unit.slotNo

}
