package com.fendavex.etubeproject.sharedcode.domain.model.mybike

class InvalidSwitchSettingFilter : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Throws unless p1 is a non-null Preset.UnitSetting.
        return Preset.isInvalidSwitchSetting(p1 as Preset.UnitSetting)
    }
}
