package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchViewItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.ShiftSwitchItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CustomizeSwitchPresenter : CoroutinePresenter(),
    DcasWInformationReceiverListener {

    private lateinit var items: List<CustomizeSwitchViewItem>

    private fun cancelButtonConditionWriting(item: CustomizeSwitchSettingItem) {
        // The cancelled item is treated as applied without writing it.
        item.switchSetting.isApplied = true
        item.setInitialValue()

        // The next item to write is the first one not yet applied whose value differs from its
        // initial state.
        val nextItem = applicableWirelessItems.firstOrNull { !it.switchSetting.isApplied && !it.isInitial }
        if (nextItem != null) {
            launch {
                delay(500)
                showWriteConfirmDialog(nextItem)
                nextItem.switchSetting.apply()
            }
            // Reloading and clearing run only once no such item is left, so after the last pending
            // write.
            return
        }

        // If all configured button applied, should reload the switch information.
        launch {
            reloadSwitchSettingItem()
            view?.updateSwitchSettingItem(items)

            // Reset the button conditions of the items that are no longer applicable.
            clearSwitchSettingItem()
            // After clearing the buttons that are not applicable, need to also clear the wireless satellite shifter setting.
            clearWirelessSatelliteShifterSetting()
            val settingMyBike = updateSprinterSwitchInMyBikeUnitsIfNeeded(
                wirelessCustomizeSwitchSettingItems
            )
            // Null means the MyBike units need no change, so the screen closes directly.
            if (settingMyBike != null) {
                val result = settingMyBike.myBike.deleteAndAddMyBikeUnits(
                    settingMyBike.deleteMyBikeUnits,
                    settingMyBike.newMyBikeUnits
                )
                // The screen closes only if deleting and adding the units succeeded; otherwise it
                // stays open with an error dialog.
                if (result) {
                    view?.backToPreviousScreen()
                } else {
                    showUnexpectedErrorDialog()
                }
            } else {
                view?.backToPreviousScreen()
            }
        }
    }

    private fun clearSwitchSettingItem() {
        // Keeps only items absent from the applicable list, and does nothing when every item is
        // applicable.
        val itemsToClear =
            wirelessCustomizeSwitchSettingItems.minus(applicableWirelessItems)
        itemsToClear.forEach { item ->
            val unit = item.switchSetting.unit as DcasWSwitchUnit
            unit.buttons.forEach {
                it.setCondition(SwitchCondition.NONE.value, false)
            }
        }
    }

    /**
     * Resets the sprinter setting of the shift switch items that are no longer applicable
     * and disables their sprinter switch button when its connection has changed.
     */
    private fun clearWirelessSatelliteShifterSetting() {
        val itemsToClear = wirelessCustomizeSwitchSettingItems.minus(applicableWirelessItems)
        itemsToClear.forEach { item ->
            if (item is ShiftSwitchItem) {
                val previousType = SwitchButtonType.SPRINTER
                item.setInitialValue(previousType)
                val isChanged = item.isSprinterSwitchConnectionChanged
                if (isChanged) {
                    // return@forEach skips only this item; the remaining items are still
                    // processed.
                    val unit = item.switchSetting.unit as? DcasWSwitchUnit ?: return@forEach
                    val sprinterButton = unit.sprinterSwitchButton ?: return@forEach
                    sprinterButton.isEnabled = false
                }
            }
        }
    }

}
