/*
 * Holds one unit setting and passes it to Preset.UnitSetting.lambda1 on every call.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

class PresetUnitSettingLambda1(
    val setting: Preset.UnitSetting
) : () -> Any? {
    override fun invoke(): Any? {
        return Preset.UnitSetting.lambda1(setting)
    }
}
