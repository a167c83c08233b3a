package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.customize.switchfunction.shiftswitch.CustomizeSwitchSetting
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchViewItem
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.dismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showSuccessDialog
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CustomizeSwitchPresenter : CoroutinePresenter(), DcasWInformationReceiverListener {

    internal lateinit var items: List<CustomizeSwitchViewItem>

    private suspend fun completeSetting() {
        view?.showSuccessDialog()
        // Keeps the success dialog up for one second.
        delay(1000)
        view?.dismissSuccessDialog()
    }

    private suspend fun dismissProgressDialog() {
        view?.dismissProgressDialog()
        // Trigger the apply task when connected to an FH master unit
        if (repository.isAfterConnection &&
            bleManager.isConnected &&
            unitManager.masterUnit is FHUnit
        ) {
            // send suspends, which is why this function is suspend; it runs after the progress
            // dialog is dismissed.
            deps.notificationCenter.applyTaskChannel.send(true)
        }
    }

    private fun doApply() {
        launch {
            doApplyBlock()
        }
    }

    /**
     * Edits the caller's list in place, looking only at items whose switchSetting_2 is a
     * CustomizeSwitchSetting.
     */
    private fun deleteSelectedSwitchCondition(requiredSwitchConditionList: MutableList<SwitchCondition>) {
        customizeSwitchSettingItems.forEach { customizeSwitchSettingItem ->
            if (customizeSwitchSettingItem.switchSetting_2 is CustomizeSwitchSetting) {
                (customizeSwitchSettingItem.switchSetting_2 as CustomizeSwitchSetting).switchButtons.forEach {
                    if (requiredSwitchConditionList.contains(it.condition)) {
                        // Only one occurrence is removed per matching button, so duplicates in the
                        // list each need their own button.
                        requiredSwitchConditionList.removeAt(
                            requiredSwitchConditionList.indexOf(it.condition),
                        )
                    }

                    // A button set to FRONT_SHIFT_NEXT also counts for FD_UP and FD_DW, so both
                    // drop out of the required list.
                    if (it.condition == SwitchCondition.FRONT_SHIFT_NEXT) {
                        if (requiredSwitchConditionList.contains(SwitchCondition.FD_UP)) {
                            requiredSwitchConditionList.removeAt(
                                requiredSwitchConditionList.indexOf(SwitchCondition.FD_UP),
                            )
                        }
                        if (requiredSwitchConditionList.contains(SwitchCondition.FD_DW)) {
                            requiredSwitchConditionList.removeAt(
                                requiredSwitchConditionList.indexOf(SwitchCondition.FD_DW),
                            )
                        }
                    }
                }
            }
        }
    }

    internal fun findCustomizeSwitchSettingItem(slotNo: Byte): CustomizeSwitchSettingItem? {
        // first throws NoSuchElementException when no entry has this slotNo, and reading items
        // before it is assigned throws too; null comes back only when the matching entry has no
        // item.
        val item = items.first {
            it.item?.slotNo == slotNo
        }
        return item.item
    }
}
