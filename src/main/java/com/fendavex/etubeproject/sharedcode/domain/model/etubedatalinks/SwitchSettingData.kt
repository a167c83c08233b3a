/*
 * Keeps the switch position settings keyed by mode index, defaulting to three modes with all
 * condition bytes zero.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks

import com.fendavex.etubeproject.sharedcode.domain.model.preset.SwitchSettingMode

data class SwitchSettingData(
    val positions: MutableMap<Int, SwitchPositionSetting> = mutableMapOf(
        SwitchSettingMode.MODE1.index to SwitchPositionSetting(SwitchSettingMode.MODE1.value, 0x00, 0x00, 0x00),
        SwitchSettingMode.MODE2.index to SwitchPositionSetting(SwitchSettingMode.MODE2.value, 0x00, 0x00, 0x00),
        SwitchSettingMode.MODE3.index to SwitchPositionSetting(SwitchSettingMode.MODE3.value, 0x00, 0x00, 0x00)
    )
) {

    /**
     * Copies each SwitchPositionSetting into a new map, because the generated copy would share the
     * mutable map and entries with the original.
     */
    fun copy(): SwitchSettingData {
        return copy(positions = positions.mapValues { it.value.copy() }.toMutableMap())
    }
}
