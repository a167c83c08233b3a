package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class SwitchDcasIdSettingMatcher(
    val protocol: UnitProtocol
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // A null or non-UnitSetting argument makes this cast throw.
        return Preset.matchesSwitchDcasId(protocol, p1 as Preset.UnitSetting)
    }
}
