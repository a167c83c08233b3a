package com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.shiftswitch

class CustomizeSwitchSettingHasX2Y2(
    final val setting: CustomizeSwitchSetting
) : () -> Any? {
    /**
     * Each call reads CustomizeSwitchSetting.hasCustomizableX2Y2 afresh for the captured setting.
     */
    override operator fun invoke(): Any? {
        return CustomizeSwitchSetting.hasCustomizableX2Y2(setting);
    }
}
