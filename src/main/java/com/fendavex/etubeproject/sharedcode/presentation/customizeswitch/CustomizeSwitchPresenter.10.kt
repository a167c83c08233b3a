package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchViewItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchViewType
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.ShiftSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.SuspensionControllableShiftSwitchItem

class CustomizeSwitchPresenter : CoroutinePresenter(), DcasWInformationReceiverListener {

    private var items: MutableList<CustomizeSwitchViewItem> = mutableListOf()

    private suspend fun onLoadFailed(isSusSwitchUnit: Boolean = false) {
        // Cancels the BLE connection before showing the error screen.
        BleConnectingCanceler().execute()
        // The FOX connection error appears only for a suspension switch unit; callers that omit
        // the flag get the generic one.
        getView()?.goToCommonErrorAScreen(if (isSusSwitchUnit) CommonErrorAType.DEVICE_CONNECTION_FOX else CommonErrorAType.DEVICE_CONNECTION)
    }

    private fun onLoadSuccess() {
        // With no shift switch able to connect a sprinter switch, the sprinter switch button is
        // dropped. An empty list counts as none, so the button goes then too. Only the first
        // OPTIONAL_SWITCH_BUTTON row is removed.
        val shouldDeleteSprinterSwitch = this.items.none { it.item is ShiftSwitchItem && (it.item as ShiftSwitchItem).swUnit.canConnectSprinterSwitch }
        if (shouldDeleteSprinterSwitch) {
            val sprinterSwitch = this.items.find { it.type == CustomizeSwitchViewType.OPTIONAL_SWITCH_BUTTON }
            if (sprinterSwitch != null) {
                this.items.remove(sprinterSwitch)
            }
        }
        getView()?.updateSwitchSettingItem(this.items)
    }

    private fun onSuspensionSettingButtonTapped(item: SuspensionControllableShiftSwitchItem) {
        getView()?.showCustomizeSuspensionControllableShiftSwitchConditionDialog(
            item.makeSwitchButtonItems(),
            item.makeSuspensionControllableShiftSettingItems(),
            item
        )
    }

    // Callback for cancelling the transition to the default setting: does nothing.
    private fun onTransitionCancelled() = Unit

    // Callback for confirming the transition: resets the switch to its default condition and values.
    private fun onTransitionConfirmed(item: CustomizeSwitchSettingItem) {
        // Throws ClassCastException for any other item type.
        val switchItem = item as SuspensionControllableShiftSwitchItem
        // When isSus is true only the shift condition is reset. Otherwise the suspension condition
        // is reset and every tapped button is cleared.
        if (switchItem.isSus) {
            switchItem.switchSetting_2.setDefaultConditionValueForShiftSetting()
        } else {
            switchItem.switchSetting_2.setDefaultConditionValueForSuspensionSetting()
            getCustomizeSwitchSettingItems().forEach { it.setTappedButton(null) }
            getView()?.updateSwitchSettingItem(this.items)
        }
        switchItem.swUnit_2.setChangeButtonItem(true)
        switchItem.switchSetting_2.setDefaultValue()
        reloadSwitchSettingItem()
    }

    internal fun reloadSwitchSettingItem() {
        getView()?.updateSwitchSettingItem(this.items)
        getView()?.setApplyButtonEnabled(this.isApplyButtonEnabled())
        // The Default button is enabled only while the settings differ from their defaults.
        getView()?.updateDefaultButtonEnabled(this@CustomizeSwitchPresenter.isDefault().not())
    }

    internal fun resetHighlight() {
        for (customizeSwitchViewItem in this.items) {
            customizeSwitchViewItem.item?.setHighlighted(false)
        }
    }
}
