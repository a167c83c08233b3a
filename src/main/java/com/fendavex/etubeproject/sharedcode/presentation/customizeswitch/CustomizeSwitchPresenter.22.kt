package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchButtonItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchViewItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.SuspensionControllableShiftSwitchItem

/**
 * Presenter for switch customization. When isUnconnectedCustomize is true, setting items are
 * matched by model number instead of by slot or serial number.
 */
class CustomizeSwitchPresenter(
    private val isUnconnectedCustomize: Boolean,
    private var items: List<CustomizeSwitchViewItem>
) : CoroutinePresenter(),
    DcasWInformationReceiverListener    {
    fun onSwitchItemTapped(item: CustomizeSwitchButtonItem, isHighlighted: Boolean) {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Switch Customize Button(${item.buttonType.name})")
        var settingItem: CustomizeSwitchSettingItem? = null
        val sameSwitchPositionItems = items.filter { it.item?.switchSetting?.unit?.modelNo == item.unit.modelNo }
        val switchUnits = sameSwitchPositionItems.mapNotNull { it.item?.switchSetting?.unit }

        // When connected, several units sharing this model number cannot be told apart, so an
        // unhighlighted tap opens the recognition screen instead of the picker.
        if (!isUnconnectedCustomize && switchUnits.size > 1 && !isHighlighted) {
            goToSwitchRecognitionScreen(switchUnits)
            return
        }

        // Wireless switches that are not currently connected are looked up by their cached serial
        // number. Other connected units are looked up by slot number.
        settingItem = if(!isUnconnectedCustomize) {
            if(item.unit.isWirelessSwitch && !item.unit.isConnectedWirelessSwitch) {
                // Without a cached serial number, settingItem stays null.
                item.unit.cachedProductSerialNo?.let { findWirelessCustomizeSwitchSettingItem(it) }
            } else {
                findCustomizeSwitchSettingItem(item.unit.slotNo)
            }
        } else {
            findModelNoCustomizeSwitchSettingItem((item.unit as SwitchUnit))
        }
        val targetSettingItem = settingItem
        val targetSwitchUnit = targetSettingItem?.switchSetting?.unit

        // A fixed button cannot be reassigned, so the dialog is closed and an error is shown
        // instead of the picker.
        if ((targetSwitchUnit as STSWUnit).buttons.find { it.buttonType == item.buttonType }?.isFixed == true) {
            view?.closeCustomizeSwitchDialog()
            view?.showCommonErrorDialog(localization.dialog115Message)
        }  else {
            // A switch in suspension mode opens the suspension setting, not the operation picker.
            // It does so only when canSwitchForSuspensionSetting allows it.
            val isSusTargetItem = targetSettingItem is SuspensionControllableShiftSwitchItem && targetSettingItem.isSus
            if (isSusTargetItem) {
                val suspensionSwitchItem = targetSettingItem as SuspensionControllableShiftSwitchItem
                val result = suspensionSwitchItem.switchSetting.canSwitchForSuspensionSetting()
                if(result.isValid) {
                    onSuspensionSettingButtonTapped(suspensionSwitchItem)
                } else {
                    view?.showDialogB(result.dialogText, null)
                    return
                }
            } else {
                val value = item.switchValue
                value.checkSettingEnableValue()

                // 設定可能な操作が無い場合ダイアログ
                if (value.getValuePath() == null && value.getValuePath(value.defaultValue) == null) {
                    view?.showDialogB(localization.m8EmptyConfigurableListMessage, null)
                    return
                }

                val title = item.buttonType.getName() ?: ""
                val list = value.makeCustomizeSwitchPickerDialogParams()
                val initialRow = value.getValuePosition(isSusTargetItem)
                var reverseOptionButtonTitle = ""
                if (value.canReverseSetting()) {
                    reverseOptionButtonTitle = value.reverseButtonType?.name ?: ""
                }
                // Only X1 and Y1 pass the useX2Y2 flag to the dialog. Every other button passes
                // false.
                val useX2orY2 = when(item.buttonType) {
                    SwitchButtonType.X1, SwitchButtonType.Y1 -> value.useX2Y2
                    else -> false
                }

                view?.showCustomizeSwitchDialog(title, list, initialRow, value.buttonType.name, reverseOptionButtonTitle, useX2orY2, item)

                // Clears every item's marker first so only the tapped button stays marked when the
                // view refreshes.
                customizeSwitchSettingItems.forEach { it.tappedButton = null }
                targetSettingItem?.tappedButton = item.buttonType
                view?.updateSwitchSettingItem(items)
                return
            }
        }
    }

    fun onTransitionButtonTapped(item: CustomizeSwitchSettingItem) {
        if (item is SuspensionControllableShiftSwitchItem) {
            view?.closeCustomizeSwitchDialog()
            val suspensionSwitchItem = item
            // Only switching into suspension mode is validated. Switching back to shift mode skips
            // the check.
            if(!suspensionSwitchItem.isSus) {
                val result = suspensionSwitchItem.switchSetting.canSwitchForSuspensionSetting()
                if(!result.isValid) {
                    view?.showDialogB(result.dialogText) {}
                    return
                }
            }

            val title = if (!suspensionSwitchItem.isSus) {
                localization.customizeSwitchSettingViewControllerMsg4
            } else {
                localization.customizeSusTransitionShift
            }
            view?.showDialogA(title, { _ -> onSuspensionSettingButtonTapped(suspensionSwitchItem) }, null)
        }
    }
}
