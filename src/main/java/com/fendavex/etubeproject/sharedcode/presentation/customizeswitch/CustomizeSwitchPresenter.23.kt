package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiver
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchViewItem

// This file shows part of the class CustomizeSwitchPresenter: the reset of switch settings
// to their defaults, the stop of the DCASW information receiver, and the nested types
// SettingMyBike and Companion. Members used here but declared elsewhere:
//   fun getConnectedCustomizeSwitchSettingItems(): List<CustomizeSwitchSettingItem>
//   fun getWirelessCustomizeSwitchSettingItems(): List<CustomizeSwitchSettingItem>
//   fun reloadSwitchSettingItem()
class CustomizeSwitchPresenter(private val dcasWInformationReceiver: DcasWInformationReceiver) : CoroutinePresenter(), DcasWInformationReceiverListener {

    private var items: List<CustomizeSwitchViewItem> = emptyList()

    data class SettingMyBike(val myBike: MyBike, val deleteMyBikeUnits: List<MyBikeUnit>, val newMyBikeUnits: List<MyBikeUnit>)

    fun revertToDefaultSetting() {
        // Mark every changed, non-default switch setting as edited before resetting the values
        (getConnectedCustomizeSwitchSettingItems() + getWirelessCustomizeSwitchSettingItems()).forEach {
            // Flags are only raised here, never cleared; settings already flagged or still at
            // default are left as they are. This runs before the reset below, so isDefaultSetting
            // still reflects the edited values.
            if (!it.switchSetting.unit.isChangeButtonItem && !it.switchSetting.isDefaultSetting) {
                it.switchSetting.unit.isChangeButtonItem = true
            }
        }
        // Entries whose item is null are skipped.
        items.forEach { it.item?.setDefaultValue() }

        // Reload after resetting so the shown settings pick up the default values.
        reloadSwitchSettingItem()
    }

    fun stopDcasWInformationReceiver() {
        dcasWInformationReceiver.onStop()
    }

    companion object
}
