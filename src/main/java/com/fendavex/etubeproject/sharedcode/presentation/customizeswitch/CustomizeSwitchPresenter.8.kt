package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.SwitchFunctionSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.SwitchSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.shiftswitch.CustomizeSwitchSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.susswitch.CustomizeSuspensionControlSwitchSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.susswitch.CustomizeSuspensionControllableShiftSwitchSetting
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SusSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.AssistShiftSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.ShiftSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.SuspensionControlSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.SuspensionControllableShiftSwitchItem

class CustomizeSwitchPresenter(
    internal val isUnconnectedCustomize: Boolean,
    private val switchFunctionSetting: SwitchFunctionSetting,
    private val allUnits: Units,
) : CoroutinePresenter(), DcasWInformationReceiverListener {

    /**
     * Each setting receives this value when the item list is built, so it must be set before
     * makeCustomizeSwitchItemList runs to take effect.
     */
    internal var latestPreset: Preset? = null

    /**
     * Returns true when every switch setting item is still at its default setting.
     */
    private fun isDefault(): Boolean {
        val switchSettingList = getCustomizeSwitchSettingItems()
        // No items counts as default.
        if (switchSettingList.isEmpty()) return true
        return switchSettingList.all { it.switchSetting_2.isDefaultSetting }
    }

    private fun makeConfirmMessage(): String? {
        // A null condition list means no confirmation is needed.
        val requiredList = makeRequiredSwitchConditionList() ?: return null
        // Already-selected conditions are removed before the emptiness check, so a fully satisfied
        // list produces no message (null).
        deleteSelectedSwitchCondition(requiredList)
        if (requiredList.isEmpty()) return null
        return localize(
            localization.dialog51ConfirmContinueSettingMessage,
            requiredList.joinToString(separator = "\n") {
                it.makeText(allUnits.compatibilityGenres)
            }
        )
    }

    private suspend fun makeCustomizeSwitchItemList(): List<CustomizeSwitchSettingItem>? {
        val switchUnitList = switchFunctionSetting.createSwitchList()
        // No switches is treated as a load failure. The progress dialog is closed before the
        // failure is reported.
        if (switchUnitList.isEmpty()) {
            dismissProgressDialog()
            onLoadFailed()
            return null
        }

        // Units are fetched one at a time, in list order, and items keep that order.
        val result = switchUnitList.map { switchUnit ->
            val switchType = switchUnit.getSwitchType(allUnits)
            val switchSetting: SwitchSetting = when (switchType) {
                SwitchUnit.SwitchType.SUS_CONTROL_SWITCH -> {
                    CustomizeSuspensionControlSwitchSetting(
                        switchUnit as SusSwitchUnit,
                        allUnits,
                        latestPreset
                    )
                }

                SwitchUnit.SwitchType.SUS_CONTROL -> {
                    CustomizeSuspensionControllableShiftSwitchSetting(
                        switchUnit as STSWUnit,
                        allUnits,
                        latestPreset
                    )
                }

                else -> {
                    // Any other switch type must be an STSWUnit; a different unit throws
                    // ClassCastException here.
                    CustomizeSwitchSetting(switchUnit as STSWUnit, allUnits, latestPreset)
                }
            }

            // A failed fetch abandons the whole list. Later units are never fetched, and the
            // failure report says whether the failing unit was a suspension switch.
            val fetchResult = switchSetting.fetchSettings(isUnconnectedCustomize)
            if (!fetchResult.isSuccess) {
                dismissProgressDialog()
                onLoadFailed(switchUnit is SusSwitchUnit)
                return null
            }

            when (switchType) {
                SwitchUnit.SwitchType.SUS_CONTROL_SWITCH -> {
                    SuspensionControlSwitchItem(switchSetting)
                }

                SwitchUnit.SwitchType.SUS_CONTROL -> {
                    SuspensionControllableShiftSwitchItem(switchSetting as CustomizeSwitchSetting)
                }

                SwitchUnit.SwitchType.SHIFT -> {
                    ShiftSwitchItem(switchSetting as CustomizeSwitchSetting)
                }

                SwitchUnit.SwitchType.ASSIST_SHIFT -> {
                    AssistShiftSwitchItem(switchSetting as CustomizeSwitchSetting)
                }
            }
        }
        return result
    }
}
