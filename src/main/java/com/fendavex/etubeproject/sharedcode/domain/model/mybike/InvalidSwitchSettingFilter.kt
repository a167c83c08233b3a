package com.fendavex.etubeproject.sharedcode.domain.model.mybike

class InvalidSwitchSettingFilter : (Any?) -> Any? {
    override fun invoke(existingSetting: Any?): Any? {
        // Throws unless existingSetting is a non-null Preset.UnitSetting.
        return Preset.isInvalidSwitchSetting(existingSetting as Preset.UnitSetting)
    }
}
