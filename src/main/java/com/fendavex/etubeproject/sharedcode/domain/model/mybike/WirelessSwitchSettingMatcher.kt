package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class WirelessSwitchSettingMatcher(
    val value: String?,
    val protocol: UnitProtocol
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Throws when p1 is null or not a Preset.UnitSetting.
        return Preset.matchesWirelessSwitch(value, protocol, p1 as Preset.UnitSetting)
    }
}
