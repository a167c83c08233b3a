package com.fendavex.etubeproject.sharedcode.domain.model.mybike

class SameModelSettingMatcher(
    val setting: Preset.UnitSetting
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The captured setting goes first; the cast throws on null or other types.
        return Preset.isSameModelSetting(setting, p1 as Preset.UnitSetting)
    }
}
