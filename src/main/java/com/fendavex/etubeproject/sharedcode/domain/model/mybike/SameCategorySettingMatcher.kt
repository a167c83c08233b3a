/*
 * Wraps Preset.matchesCategory as an untyped one-argument predicate, binding the unit protocol at
 * construction and checking each existing setting against it.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class SameCategorySettingMatcher(
    val protocol: UnitProtocol
) : (Any?) -> Any? {
    override fun invoke(existingSetting: Any?): Any? {
        // Throws unless existingSetting is a non-null Preset.UnitSetting.
        return Preset.matchesCategory(protocol, existingSetting as Preset.UnitSetting)
    }
}
