package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class WirelessSwitchSettingMatcher(
    val wIdStr: String?,
    val protocol: UnitProtocol
) : (Any?) -> Any? {
    override fun invoke(existingSetting: Any?): Any? {
        // Throws when existingSetting is null or not a Preset.UnitSetting.
        return Preset.matchesWirelessSwitch(wIdStr, protocol, existingSetting as Preset.UnitSetting)
    }
}
