/*
 * Checks a candidate setting against the captured protocol through Preset.matchesSwitchDcasId, and
 * throws on a null or non-UnitSetting argument.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class SwitchDcasIdSettingMatcher(
    val protocol: UnitProtocol
) : (Any?) -> Any? {
    override fun invoke(existingSetting: Any?): Any? {
        return Preset.matchesSwitchDcasId(protocol, existingSetting as Preset.UnitSetting)
    }
}
