package com.fendavex.etubeproject.sharedcode.domain.model.mybike

class UnitSettingUnitProvider(
    val setting: Preset.UnitSetting
) : () -> Any? {
    override fun invoke(): Any? {
        // Calls lambda0 on the setting fixed at construction, each time it is invoked.
        return Preset.UnitSetting.lambda0(setting)
    }
}
