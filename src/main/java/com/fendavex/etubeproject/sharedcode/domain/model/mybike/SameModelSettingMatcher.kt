/*
 * Tests a candidate against the setting captured at construction through
 * Preset.isSameModelSetting, and throws unless the candidate is a UnitSetting.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

class SameModelSettingMatcher(
    val setting: Preset.UnitSetting
) : (Any?) -> Any? {
    override fun invoke(existingSetting: Any?): Any? {
        return Preset.isSameModelSetting(setting, existingSetting as Preset.UnitSetting)
    }
}
