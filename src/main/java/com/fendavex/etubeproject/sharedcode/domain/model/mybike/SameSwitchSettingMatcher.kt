package com.fendavex.etubeproject.sharedcode.domain.model.mybike

class SameSwitchSettingMatcher(
    val setting: Preset.UnitSetting
) : (Any?) -> Any? {
    override fun invoke(existingSetting: Any?): Any? {
        // The captured setting goes first; existingSetting must be a non-null UnitSetting.
        return Preset.isSameSwitchSetting(setting, existingSetting as Preset.UnitSetting)
    }
}
