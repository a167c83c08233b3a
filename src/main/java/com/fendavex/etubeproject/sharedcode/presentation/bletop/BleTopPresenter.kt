/*
 * Drives the screen shown after a BLE connection. On creation it sends the view a unit name, a
 * menu list and a battery icon, then keeps the icon current from battery values received on a
 * notification channel. Menu taps go to the matching view navigation method, and the back button
 * disconnects before returning to the pre-connection screen.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bletop

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.getMainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bletop.item.BleTopItem
import com.fendavex.etubeproject.sharedcode.presentation.bletop.item.BleTopItem.BleTopItemType
import com.fendavex.etubeproject.sharedcode.utils.CommonImage
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

class BleTopPresenter(val view: BleTopView): CoroutinePresenter(getMainLoopDispatcher(), view) {

    /**
     * マスターユニットの電池残量に応じた画像を取得
     */
    internal fun getBatteryImage(batteryCapacity: Int): CommonImage {

        // Thresholds are strict, so a boundary value picks the lower icon: 80 gives
        // icon_battery_80 and 81 gives icon_battery_100. Any value of 20 or below, including 0 or
        // a negative value, gives icon_battery_20.
        val identifier =
            if (batteryCapacity > 80) {
                "icon_battery_100"
            } else if (batteryCapacity > 60) {
                "icon_battery_80"
            } else if (batteryCapacity > 40) {
                "icon_battery_60"
            } else if (batteryCapacity > 20) {
                "icon_battery_40"
            } else {
                "icon_battery_20"
            }

        return CommonImage(identifier)
    }

    /**
     * マスターユニット名を取得
     */
    private fun loadMasterUnitName(): String {
        // 固定値を返す
        return "BT-DN110"
    }

    /**
     * マスターユニットの電池残量を取得
     */
    private fun loadMasterUnitBatteryCapacity(): Int {
        // 固定値を返す
        return 80
    }

    /**
     * ListItem リストを作成
     */
    private fun createItemList(): List<BleTopItem> {

        // Unit list and BLE settings are always present, and the view receives them in this order.
        var listItem = arrayListOf(BleTopItem(localization.drawerMenuUnitList, BleTopItemType.UNIT_LIST),
            BleTopItem(localization.commonsBleSettings, BleTopItemType.BLE_SETTINGS) )
        // The power meter state is read once, when the list is built, so the list does not change
        // if the connection changes later.
        if (bleManager.isConnectPowerMeter) {
            listItem.add(BleTopItem(localization.commonsMonitor,        BleTopItemType.MONITOR_MODE))
            listItem.add(BleTopItem(localization.drawerMenuLoadCheck,   BleTopItemType.LOAD_CHECK_MODE))
        }

        return listItem
    }

    /**
     * 接続状態を切断
     */
    private fun disconnectBle() {
        // The screen goes back only after disconnect returns, inside the same coroutine.
        launch(getMainLoopDispatcher()) {
            bleManager.disconnect()
            view.backToBleBeforeConnectionScreen()
        }
    }

    fun onClickBackButton() {
        disconnectBle()
    }

    fun onClickItem(item: BleTopItem) {
        when (item.bleTopItemType) {
            BleTopItemType.UNIT_LIST -> {
                view.goToUnitList()
            }
            BleTopItemType.BLE_SETTINGS -> {
                view.goToBleSettings()
            }
            BleTopItemType.MONITOR_MODE -> {
                view.goToMonitorMode()
            }
            BleTopItemType.LOAD_CHECK_MODE -> {
                view.goToLoadCheckMode()
            }
        }
    }

    /**
     * The loaded capacity is shown first and stays on screen until the first channel value
     * arrives.
     */
    override fun onCreate() {
        super.onCreate()

        val masterUnitName = loadMasterUnitName()
        val batteryImage = getBatteryImage( loadMasterUnitBatteryCapacity() )
        val listItem = createItemList()

        view.updateView(masterUnitName = masterUnitName, listItems = listItem)
        view.setBatteryImage(batteryImage)

        // consumeEach cancels the subscription when its loop ends.
        launch(getMainLoopDispatcher()) {
            // Every value received updates the image until the coroutine is cancelled.
            deps.notificationCenter.batteryResidualChannel.openSubscription().consumeEach {
                view.setBatteryImage(getBatteryImage(it))
            }
        }
    }
}
