package com.fendavex.etubeproject.sharedcode.presentation.home

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.gpsManager
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeBikeItem
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeFooterItem
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeNewBikeItem
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomePowerMeterItem
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeTopItem
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.view.list.BlankListSection
import com.fendavex.etubeproject.sharedcode.view.list.ListItemWithPath
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import java.lang.ref.WeakReference

class HomePresenter : CoroutinePresenter() {
    private var selectedItem: HomeBikeItem? = null

    private var weakView: WeakReference<HomeView> = WeakReference(null)

    private var items: List<ListItemWithPath> = emptyList()
    private var bikeItemsWithPowerMeter: List<HomeBikeItem> = emptyList()

    private fun getSelectedItem(): HomeBikeItem? {
        // Matches by bike id rather than by instance, so the selection survives a rebuilt item
        // list. Returns null once that bike is gone.
        return bikeItemsWithPowerMeter.find { it.bike.id == selectedItem?.bike?.id }
    }

    private fun getView(): HomeView? = weakView.get()

    private fun goToBleScannerScreenIfPossible(
        transitionType: BleConnectionTransitionType = BleConnectionTransitionType.REGISTER,
    ) {
        // Checked in order: BLE off, then GPS off, then an existing connection. The scanner opens
        // only from DISCONNECTED, and any other state does nothing.
        if (!bleManager.isBleEnabled()) {
            showBleOffDialog()
            return
        }
        if (!gpsManager.isGpsEnabled()) {
            showGpsOffDialog()
            return
        }
        if (bleManager.isConnected()) {
            showSwitchBikeDialog(type = transitionType)
            return
        }
        if (bleManager.state == BleConnectionState.DISCONNECTED) {
            getView()?.goToBleScannerScreen(transitionType)
        }
    }


    private fun makeItems(): List<ListItemWithPath> {
        val itemList = mutableListOf<ListItemWithPath>()
        itemList.add(HomeTopItem(viewType, repository.loginState, repository.fendavexIDAccount))
        // Other view types show only the top item.
        if (viewType == HomeViewType.BIKE_LIST) {
            itemList.add(HomeNewBikeItem())
            itemList.addAll(bikeItemsWithPowerMeter)
            // The footer appears only while connected.
            if (bleManager.isConnected()) {
                itemList.add(HomeFooterItem())
            }
        }
        return itemList.toList()
    }

    private suspend fun makeItemsContainingPowerMeter(items: List<HomeBikeItem>): List<HomeBikeItem> {
        // パワーメーターを持つ自転車の直後にパワーメーター項目を追加
        val newItems = items.toMutableList()
        // Iterates the original list but inserts into the copy, so indexOf finds each bike's
        // current position after earlier inserts have shifted it. For example, [A(pm), B, C(pm)]
        // becomes [A, A-pm, B, C] and then [A, A-pm, B, C, C-pm]. Equal items resolve to the first
        // match.
        items.filter { it.bike.hasPowerMeter }.forEach {
            val index = newItems.indexOf(it)
            val canUpdate = it.bike.canUpdatePowerMeterUnit()
            val powerMeterItem = HomePowerMeterItem(it.bike, canUpdate)
            newItems.add(index + 1, powerMeterItem)
        }
        return newItems
    }

    private fun makeListSections(): ListSections {
        // Stores the list as a side effect so `items` always matches the sections last handed out.
        items = makeItems()
        return ListSections(listOf(BlankListSection(items))).apply {
            setListRowPath()
        }
    }

    private fun makeViewType(): HomeViewType {
        return when {
            !repository.isLoggedIn() -> HomeViewType.NOT_LOGGED_IN
            repository.myBikes.isEmpty() -> HomeViewType.NO_BIKE
            else -> HomeViewType.BIKE_LIST
        }
    }

    private fun onClickPowerMeterButton(
        item: HomePowerMeterItem,
        hasCurrentBikePowerMeterConnection: Boolean,
    ) {
        // Throws when the item has no unit.
        val powerMeterUnit = item.powerMeterUnit ?: throw IllegalArgumentException()
        val isUnitInstalled = powerMeterUnit == repository.currentBike?.powerMeterUnit
        when (item.connectionState) {
            BikeConnectionState.OFF, BikeConnectionState.BATTERYLESS -> {
                // 直接ユニット情報画面に移動
                setCurrentBike(item.bike)
                getView()?.goToPowerMeterTopScreen()
            }
            BikeConnectionState.UNPAIRED -> {
                // ユニット追加提案
                showUnitAddSuggestDialog(item)
            }
            BikeConnectionState.CONNECTING, BikeConnectionState.CONNECTED, BikeConnectionState.DETECTED, BikeConnectionState.TAP_CONNECT,
            BikeConnectionState.SEARCHING -> {
                // 現在の自転車がユニットに一致する && 接続している
                // 直接パワーメーター情報画面に移動
                if (!isUnitInstalled || !hasCurrentBikePowerMeterConnection) {
                    // ユニットの接続タスク実行中
                    if (repository.isConnectionTaskRunning()) {
                        showSwitchBikeDialog(item.bike, powerMeterDeviceAddress = powerMeterUnit.bleDeviceAddress)
                        return
                    }
                    // 接続していない
                    if (!repository.isConnectedToCurrentBike()) {
                        // デバイスが見つかっている
                        if (powerMeterUnit.isBleDetected()) {
                            // A unit that is neither connected nor detected is not handled here.
                            // It falls through to the top screen below.
                            connectDetectedUnit(item.bike, powerMeterUnit.bleDeviceAddress)
                            return
                        }
                    } else {
                        // 接続中の自転車あり
                        showSwitchBikeDialog(item.bike, powerMeterDeviceAddress = powerMeterUnit.bleDeviceAddress)
                        return
                    }
                }
                setCurrentBike(item.bike)
                getView()?.goToPowerMeterTopScreen()
            }
        }
    }
}
