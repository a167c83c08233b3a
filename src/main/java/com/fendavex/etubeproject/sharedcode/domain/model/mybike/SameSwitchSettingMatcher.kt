package com.fendavex.etubeproject.sharedcode.domain.model.mybike

class SameSwitchSettingMatcher(
    val setting: Preset.UnitSetting
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The captured setting goes first; p1 must be a non-null UnitSetting.
        return Preset.isSameSwitchSetting(setting, p1 as Preset.UnitSetting)
    }
}
