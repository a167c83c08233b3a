package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchViewItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.ShiftSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.optionalswitch.item.OptionalSwitchItem

// This file is an excerpt of the presenter for the customize switch screen. It covers the
// handling of the manual select and optional switch buttons, and the receipt of optional
// switch results, which map switch items to their optional switch entries.
//
// Used here, declared in other parts:
//   private fun findSerialNoSwitchSettingItem(serialNo: String): CustomizeSwitchSettingItem?
//   fun findWirelessCustomizeSwitchSettingItem(productSerialNo: String): CustomizeSwitchSettingItem?
//   val customizeSwitchSettingItems: List<CustomizeSwitchSettingItem>
//   val view: CustomizeSwitchView?
//   private fun goToSwitchRecognitionScreen(units: List<UnitProtocol>)
//   fun reloadSwitchSettingItem()
class CustomizeSwitchPresenter : CoroutinePresenter(), DcasWInformationReceiverListener {

    internal val isUnconnectedCustomize: Boolean

    internal lateinit var items: List<CustomizeSwitchViewItem>

    fun onManualSelectButtonTapped() {
        goToSwitchRecognitionScreen(customizeSwitchSettingItems.map { it.switchSetting_2.unit })
    }

    var optionalSwitchItems: List<OptionalSwitchItem>? = null

    fun onOptionalSwitchButtonTapped() {
        val itms : List<OptionalSwitchItem> = items.filter {
            val item = it.item
            // Only shift switches that can connect a sprinter switch are offered on the optional
            // switch screen.
            item is ShiftSwitchItem && item.swUnit.canConnectSprinterSwitch
        }.map { it.item as ShiftSwitchItem }.map {
            // Connected mode reads the serial from a DcasWSwitchUnit and unconnected mode from a
            // SwitchUnit; a failed cast leaves it null, which makes the result handler fall back
            // to the serialNo lookup.
            val pSerialNo : String? = if (! this.isUnconnectedCustomize) {
                (it.swUnit as? DcasWSwitchUnit)?.cachedProductSerialNo
            } else {
                    (it.swUnit as? SwitchUnit)?.cachedProductSerialNo
                }
            OptionalSwitchItem(unitName = it.swUnit.name,
                isChecked = it.swUnit.sprinterSwitchButton?.isEnabled ?: false,
                serialNo = it.serialNo,
                productSerialNo = pSerialNo)
        }
        view?.goToOptionalSwitchScreen(itms)
    }

    fun onOptionalSwitchResult(optionalSwitchItems: List<OptionalSwitchItem>) {
        this.optionalSwitchItems = optionalSwitchItems
        optionalSwitchItems.forEach {
            // A non-null productSerialNo selects the wireless lookup. The result is cast to
            // ShiftSwitchItem, so every entry must resolve to one. Units without a sprinter switch
            // button are left unchanged.
            val productSerialNo = it.productSerialNo
            ((if (productSerialNo != null) findWirelessCustomizeSwitchSettingItem(productSerialNo) else findSerialNoSwitchSettingItem(it.serialNo)) as ShiftSwitchItem).swUnit.sprinterSwitchButton?.let {btn ->
                btn.isEnabled = it.isChecked
            }
        }

        // Runs once, after every button state is applied, so the screen reflects the whole result.
        reloadSwitchSettingItem()
    }
}
