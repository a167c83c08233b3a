package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchViewItem

class CustomizeSwitchPresenter : CoroutinePresenter(), DcasWInformationReceiverListener {
    /**
     * Must be assigned before any lookup; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: List<CustomizeSwitchViewItem>

    private fun findModelNoCustomizeSwitchSettingItem(targetUnit: SwitchUnit): CustomizeSwitchSettingItem? {
        val serialNoString = targetUnit.serialNo.toString()
        val wheelId = DcasWId.createInstance(targetUnit.cachedProductSerialNo ?: "").dcasWId
        // Unlike the other lookups, this uses first, so it throws NoSuchElementException when no
        // item matches model number, serial number and the wheel id derived from the cached
        // product serial.
        return items.first {
            it.item?.switchSetting?.unit?.modelNo == targetUnit.modelNo &&
                    it.item?.switchSetting?.unit?.serialNo.toString() == serialNoString &&
                    DcasWId.createInstance(it.item?.switchSetting?.unit?.cachedProductSerialNo ?: "").dcasWId == wheelId
        }.item
    }

    private fun findSerialNoSwitchSettingItem(serialNo: String): CustomizeSwitchSettingItem? {
        return items.firstOrNull {
            // A missing unit turns into the text "null" through toString, so it is compared as
            // that string.
            it.item?.switchSetting?.unit?.serialNo.toString() == serialNo
        }?.item
    }

    fun findWirelessCustomizeSwitchSettingItem(productSerialNo: String): CustomizeSwitchSettingItem? {
        return items.firstOrNull {
            it.item?.switchSetting?.unit?.cachedProductSerialNo == productSerialNo
        }?.item
    }

    // Wireless switch items whose buttons are all configurable, leaving out those with a
    // connected sprinter switch whose button condition is NONE.
    private fun getApplicableWirelessItems(): List<CustomizeSwitchSettingItem> =
        wirelessCustomizeSwitchSettingItems.filter { targetItem ->
            if (targetItem !is CustomizeSwitchItem) {
                // Dropping other item types also lets the checks below use makeSwitchButtonItems
                // and swUnit on the smart-cast item.
                return@filter false
            }
            targetItem.makeSwitchButtonItems().all {
                it.isConfigurableValue
            } &&
                !(targetItem.swUnit.isSprinterSwitchConnected && targetItem.swUnit.sprinterSwitchButton?.conditionValue == SwitchCondition.NONE.value)
        }

    /**
     * Wired switches are always kept; wireless ones only while connected.
     */
    fun getConnectedCustomizeSwitchSettingItems(): List<CustomizeSwitchSettingItem> =
        customizeSwitchSettingItems.filter { targetItem ->
            !targetItem.switchSetting.unit.isWirelessSwitch || targetItem.switchSetting.unit.isConnectedWirelessSwitch
        }

}
