package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class SameCategorySettingMatcher(
    val protocol: UnitProtocol
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Throws unless p1 is a non-null Preset.UnitSetting.
        return Preset.matchesCategory(protocol, p1 as Preset.UnitSetting)
    }
}
