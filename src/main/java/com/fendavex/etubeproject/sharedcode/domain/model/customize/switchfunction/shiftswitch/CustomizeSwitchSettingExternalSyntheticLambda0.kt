package com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.shiftswitch

class CustomizeSwitchSettingExternalSyntheticLambda0(
    final val setting: CustomizeSwitchSetting
) : () -> Any? {
    /**
     * Each call reads CustomizeSwitchSetting.lambda0 afresh for the captured setting.
     */
    override operator fun invoke(): Any? {
        return CustomizeSwitchSetting.lambda0(setting);
    }
}
