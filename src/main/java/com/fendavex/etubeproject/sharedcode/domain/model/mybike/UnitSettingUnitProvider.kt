package com.fendavex.etubeproject.sharedcode.domain.model.mybike

class UnitSettingUnitProvider(
    val setting: Preset.UnitSetting
) : () -> Any? {
    override fun invoke(): Any? {
        // Calls unitOfSetting on the setting fixed at construction, each time it is invoked.
        return Preset.UnitSetting.unitOfSetting(setting)
    }
}
