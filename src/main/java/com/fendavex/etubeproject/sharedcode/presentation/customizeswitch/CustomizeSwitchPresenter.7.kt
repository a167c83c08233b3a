package com.fendavex.etubeproject.sharedcode.presentation.customizeswitch

import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionParams
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchSettingItem
import com.fendavex.etubeproject.sharedcode.presentation.customizeswitch.item.CustomizeSwitchViewItem
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.unitManager
import java.lang.ref.WeakReference

class CustomizeSwitchPresenter: CoroutinePresenter(), DcasWInformationReceiverListener {

    private lateinit var weakView: WeakReference<CustomizeSwitchView>
    lateinit var items: List<CustomizeSwitchViewItem>

    fun getCustomizeSwitchSettingItems(): List<CustomizeSwitchSettingItem> {
        // Rows without a setting item are dropped.
        return items.mapNotNull{ it.item }
    }

    fun getNotApplicableConnectedItems(): List<CustomizeSwitchSettingItem> {
        // A connected item counts as not applicable when any of its buttons holds a value that
        // cannot be configured. Any such item disables Apply.
        return getConnectedCustomizeSwitchSettingItems().filter { item ->
            item is CustomizeSwitchItem && item.makeSwitchButtonItems().any { !it.isConfigurableValue }
        }
    }

    // 無線スイッチのうち、接続されていないもの
    fun getWirelessCustomizeSwitchSettingItems(): List<CustomizeSwitchSettingItem> {
        return getCustomizeSwitchSettingItems().filter {
            it.switchSetting_2.unit.isWirelessSwitch && !it.switchSetting_2.unit.isConnectedWirelessSwitch
        }
    }

    private fun getWirelessSwitchList(): List<DcasWSwitchUnit> {
        // Sorted by battery voltage, then serial number, then address, so switches with equal
        // voltage still come out in a fixed order.
        return unitManager.connectedWirelessSwitchList.sortedWith(
            compareBy<DcasWSwitchUnit>({ it.data.batteryVoltage }, { it.serialNumber }, { it.address })
        )
    }

    private fun goToSwitchRecognitionScreen(units: List<UnitProtocol>) {
        val params = SwitchRecognitionParams(localization.dialog36PressSwitchMessage, Units(units))
        view?.goToSwitchRecognitionScreen(params)
    }

    /**
     * Reading this before weakView is assigned throws. It returns null once the view is collected,
     * and callers then skip the call.
     */
    val view: CustomizeSwitchView?
        get() = weakView.get()

    private fun isApplyButtonEnabled(): Boolean {
        val isAppliable = getCustomizeSwitchSettingItems().all{
            it.switchSetting_2.isApplyButtonEnabled
        }

        // 適用不可能要素が存在する場合はApplyをdisableする
        if (getNotApplicableConnectedItems().isNotEmpty()) return false

        // 適用できない要素があれば適用不可
        if (!isAppliable) return false

        // 設定変更された要素が存在すれば適用可能
        val connectedChanged = getConnectedCustomizeSwitchSettingItems().any{ !it.isInitial }

        // 無線で設定変更されたものだけ確認
        val wirelessChanged = getApplicableWirelessItems().any{ !it.isInitial }

        // Apply is enabled only when every item allows it, no connected item is blocked, and at
        // least one connected or applicable wireless item differs from its initial state.
        return connectedChanged || wirelessChanged
    }

}
