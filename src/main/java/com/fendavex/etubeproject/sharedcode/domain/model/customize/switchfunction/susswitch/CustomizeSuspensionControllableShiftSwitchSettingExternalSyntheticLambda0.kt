/*
 * Wraps a CustomizeSuspensionControllableShiftSwitchSetting in a no-argument function object that
 * forwards it to CustomizeSuspensionControllableShiftSwitchSetting.lambda0 and returns that
 * result.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.susswitch

class CustomizeSuspensionControllableShiftSwitchSettingExternalSyntheticLambda0(
    final val setting: CustomizeSuspensionControllableShiftSwitchSetting
) : () -> Any? {
    override operator fun invoke(): Any? {
        return CustomizeSuspensionControllableShiftSwitchSetting.lambda0(setting);
    }
}
