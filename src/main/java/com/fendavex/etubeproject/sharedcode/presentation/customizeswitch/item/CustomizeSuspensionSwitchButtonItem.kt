/*
 * Holds a switch slot's display values together with its unit, without keeping the setting it was
 * built from.
 */
package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item

import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.SwitchPositionSetting
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit
import com.fendavex.etubeproject.sharedcode.utils.CommonImage

class CustomizeSuspensionSwitchButtonItem(
    val slotNo: Byte,
    setting: SwitchPositionSetting,
    val isCtdSupported: Boolean,
    val unit: SwitchUnit,
) {
    /**
     * Both values are copied from the setting at construction and do not follow later changes to
     * it.
     */
    val ctdImage = setting.ctdConditionImage

    val valueText = setting.valueLabel
}
