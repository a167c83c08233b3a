package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizesuspensioncontrolswitchconditiondialog.CustomizeSuspensionControlSwitchConditionDialogResult
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSuspensionSwitchButtonItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchViewItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.SuspensionControlSwitchItem

class CustomizeSwitchPresenter(
    private val isUnconnectedCustomize: Boolean
) : CoroutinePresenter(), DcasWInformationReceiverListener {
    private var items = listOf<CustomizeSwitchViewItem>()
    private var latestPreset: Preset? = null

    fun onSuspensionControlSwitchItemResult(
        result: CustomizeSuspensionControlSwitchConditionDialogResult,
        item: SuspensionControlSwitchItem
    ) {
        // Connected items are found by slot number, unconnected ones by unit.
        val currentItem = if (isUnconnectedCustomize.not()) {
            findCustomizeSwitchSettingItem(item.unit.slotNo) as SuspensionControlSwitchItem
        } else {
            findModelNoCustomizeSwitchSettingItem(item.unit) as SuspensionControlSwitchItem
        }
        // Each position takes the conditions of the result entry with the same position. Positions
        // missing from the result keep their old conditions, and if several entries match, the
        // last one wins.
        currentItem.settingData.positions.values.forEach { data ->
            result.result.forEach { after ->
                if (data.position == after.setting.position) {
                    data.ctdCondition = after.setting.ctdCondition
                    data.frontCondition = after.setting.frontCondition
                    data.rearCondition = after.setting.rearCondition
                }
            }
        }
        // The item was changed in place, so the list is reloaded to show the new conditions.
        reloadSwitchSettingItem()
    }

    fun onSuspensionControlSwitchItemTapped(item: CustomizeSuspensionSwitchButtonItem, isHighlighted: Boolean) {
        // Without a connection, the model number comes from the latest preset entry that matches
        // this unit's model, serial and DcasW id. With no preset, no settings or no model number,
        // the tap is ignored.
        val targetModelNo = if (isUnconnectedCustomize) {
            val dcasId = item.unit.serialNo.toString()
            val dcasWId = DcasWId.createInstance(item.unit.cachedProductSerialNo ?: "").dcasWId
            latestPreset?.setting?.first {
                it.modelNo == item.unit.modelNo
                    && it.dcasId == dcasId
                    && it.dcasWId == dcasWId
            }?.modelNo ?: return
        } else {
            // The item in the same slot supplies the model number; a missing item, unit or model
            // number ends the tap.
            val targetItem = items.first { it.item?.slotNo == item.slotNo }
                .item ?: return
            val targetUnit = targetItem.switchSetting?.unit ?: return
            targetUnit.modelNo ?: return
        }
        // Several switches of the same model must be told apart before editing
        val units = items.filter { it.item?.switchSetting?.unit?.modelNo == targetModelNo }
            .mapNotNull { it.item?.switchSetting?.unit }
        // With a single unit of this model, or an unhighlighted button, the dialog opens directly.
        if (units.size > 1 && isHighlighted) {
            goToSwitchRecognitionScreen(units)
            return
        }
        val currentItem = if (isUnconnectedCustomize.not()) {
            findCustomizeSwitchSettingItem(item.slotNo)
        } else {
            findModelNoCustomizeSwitchSettingItem(item.unit)
        } as SuspensionControlSwitchItem
        view?.showSuspensionControlPositionDialog(currentItem)
    }
}
