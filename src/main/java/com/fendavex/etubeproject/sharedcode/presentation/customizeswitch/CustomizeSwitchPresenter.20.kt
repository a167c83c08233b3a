package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizesuspensioncontrollableshiftswitchconditiondialog.CustomizeSuspensionControllableShiftSwitchConditionDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.SuspensionControlSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.SuspensionControllableShiftSwitchItem

class CustomizeSwitchPresenter : CoroutinePresenter(), DcasWInformationReceiverListener {

    // Applies the dialog's button and position conditions to the matching switch item, then reloads.
    fun onSuspensionSettingButtonResult(
        result: CustomizeSuspensionControllableShiftSwitchConditionDialogResult,
        item: SuspensionControllableShiftSwitchItem
    ) {
        // The item at this slot must be a SuspensionControllableShiftSwitchItem, or the cast
        // throws.
        val targetItem = findCustomizeSwitchSettingItem(item.swUnit.slotNo) as SuspensionControllableShiftSwitchItem
        // Each button needs a same-type entry in the result, or first throws
        // NoSuchElementException. The same useX2Y2 flag goes to the button and the switch setting,
        // keeping them in step.
        targetItem.buttons.forEach { button ->
            val src = result.buttons.first { button.buttonType == it.buttonType }
            button.setCondition(src.switchValue.value, src.switchValue.useX2Y2)
            targetItem.switchSetting.update2StepShiftValue(button.buttonType, src.switchValue.useX2Y2)
        }
        // Each stored position needs a matching result entry, or first throws.
        targetItem.settingData.positions.values.forEach { position ->
            result.positions.first { position.position == it.setting.position }.let {
                position.setCtdCondition(it.setting.ctdCondition)
                position.setFrontCondition(it.setting.frontCondition)
                position.setRearCondition(it.setting.rearCondition)
            }
        }
        // Reloads once, after every button and position is updated.
        reloadSwitchSettingItem()
    }

    fun onSuspensionSwitchPositionDialogResult(item: SuspensionControlSwitchItem, isRight: Boolean) {
        // Nothing is shown when no view is attached.
        view?.showCustomizeSuspensionControlSwitchDialog(item.getSuspensionSettingItems(isRight), item)
    }

}
