package com.fendavex.etubeproject.sharedcode.presentation.home

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeConnectionState
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeBikeItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomePresenter : CoroutinePresenter() {

    companion object

    /**
     * BLE接続処理をキャンセルし、選択されたバイクに応じて接続または画面遷移を行う。
     * bikeがnullならBLEスキャナー画面へ遷移する。
     */
    private fun onClickSwitchBikeDialogDisconnectButton(
        selectedBike: MyBike?,
        transitionType: BleConnectionTransitionType = BleConnectionTransitionType.REGISTER,
        powerMeterDeviceAddress: String? = null
    ) {
        launch {
            // Cancel the pending BLE connection first; everything below reads state only after the
            // cancel finishes.
            BleConnectingCanceler().execute()
            if (osType == OsType.IOS) {
                // iOSの場合は1秒待つ
                delay(1000)
            }
            // Read after the cancel and the iOS wait, so visibility reflects the connection state
            // at that point.
            view?.setDisconnectButtonVisible(bleManager.isConnected)
            val bike = selectedBike
            // With no bike, skip all per-bike handling; transitionType defaults to REGISTER.
            if (bike == null) {
                view?.goToBleScannerScreen(transitionType)
                return@launch
            }
            if (powerMeterDeviceAddress == null) {
                // バイク用処理
                if (bike.isBleDetected) {
                    // powerMeterDeviceAddress is always null in this branch.
                    connectDetectedUnit(bike, powerMeterDeviceAddress)
                } else {
                    // BLE未検出の場合、未接続でカスタマイズできればバイクトップ画面へ、できなければ旧プリセットダイアログを表示する
                    if (canUnconnectedCustomize(bike)) {
                        setCurrentBike(bike)
                        view?.goToBikeTopScreen()
                    } else {
                        showOldPresetDialog(bike)
                    }
                }
            } else {
                // パワーメーター用処理
                val powerMeter = bike.powerMeterUnit
                if (powerMeter != null && powerMeter.isBleDetected) {
                    connectDetectedUnit(bike, powerMeterDeviceAddress)
                } else {
                    // パワーメーター未検出のときはパワーメータートップ画面へ
                    setCurrentBike(bike)
                    view?.goToPowerMeterTopScreen()
                }
            }
        }
    }

    private suspend fun refreshScreen() {
        // Stop the running update job before bikeItems is replaced; a fresh one starts at the end
        // of this method.
        bikeItemUpdateJob?.cancel()

        bikeItems = repository.myBikes.map { HomeBikeItem.make(it) }

        // Launched separately, so the rest of the refresh does not wait for it.
        launch { bikeItems.updateAfterRefresh() }

        // viewType must be assigned here, before it is read below; it is lateinit.
        viewType = makeViewType()
        bikeItemsWithPowerMeter = if (viewType == HomeViewType.BIKE_LIST) {
            makeItemsContainingPowerMeter(bikeItems)
        } else {
            // バイクリスト表示時のみ作成し、それ以外は空のリストにしておく
            emptyList()
        }
        setListSections(makeListSections())
        view?.setDisconnectButtonVisible(BikeConnectionState.forBikeList().isConnected)
        view?.setConnectButtonVisible(viewType.isConnectButtonVisible)

        setHeaderBikeConnectionState()

        // BLE接続中かつファームアップ不可の場合は接続ユニットからアイコンを設定する
        if (bleManager.isConnected && !canFirmwareUpdate) {
            setBikeIconIfNeed(false, unitManager.connectedUnits)
        } else {
            view?.setBikeIcon(canUpdate)
        }
        // バイクが一つもない時だけ非表示
        view?.setBikeConnectionStateVisible(repository.myBikes.isNotEmpty())

        startBikeItemUpdateJob()

        uploadListIfNeeded()
    }

    private var bikeItemUpdateJob: Job? = null

    private var canFirmwareUpdate = false

    /**
     * Set by refreshScreen; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewType: HomeViewType

    private var bikeItems: List<HomeBikeItem> = emptyList()

    private var bikeItemsWithPowerMeter: List<HomeBikeItem> = emptyList()
}
