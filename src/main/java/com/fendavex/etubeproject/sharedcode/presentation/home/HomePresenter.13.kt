package com.fendavex.etubeproject.sharedcode.presentation.home

import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomeBikeItem
import com.fendavex.etubeproject.sharedcode.presentation.home.item.HomePowerMeterItem
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.gpsManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.launch

class HomePresenter: CoroutinePresenter() {

    companion object {
    }

    fun onClickBikeButton(item: HomeBikeItem) {
        Log.debugLog("onClickBikeButton: deviceAddress=${item.bike.bleDetectedAt}, isBleDetected=${item.bike.isBleDetected}")
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Bike List(07)")
        // 接続処理中は無視する（バイクボタン用）
        if (repository.isBikeConnecting) return
        // 接続するパワーメーターがある場合（接続済み or 接続中）
        val hasCurrentBikePowerMeterConnection: Boolean = repository.isConnectingToCurrentBikePowerMeter || repository.isConnectedToCurrentBikePowerMeter
        // 選択されたバイクが現在選択中のバイクかどうかを判定
        val isSelectedOnCurrentBike = item.bike.bleDeviceAddress == repository.currentBike?.bleDeviceAddress
        // Power meter items branch off before the address check, so they are never treated as
        // unregistered bikes; the connection flag is computed first so it can be passed along.
        if (item is HomePowerMeterItem) {
            onClickPowerMeterButton(item, hasCurrentBikePowerMeterConnection)
            return
        }
        // 通信が出来ていないバイクが選ばれた場合はエラー表示
        if (item.bike.bleDeviceAddress == null) {
            showNoInformationBikeDialog(item) { deleteNoInformationBikeAction(item) }
            return
        }
        // 現在選択中のバイクを選択し、パワーメータ未接続の場合は接続処理を飛ばして次へ進む
        if (isSelectedOnCurrentBike && !hasCurrentBikePowerMeterConnection) {
        } else {
            // 別のバイクに接続中の場合はスイッチ確認ダイアログを表示
            if (repository.isConnectionTaskRunning) {
                // Checked before the connected-bike case, so a bike that is mid-connection also
                // asks before switching.
                showSwitchBikeDialog(item.bike)
                return
            }
            // 別のバイクに接続済みの場合はスイッチ確認ダイアログを表示
            if (repository.isConnectedToCurrentBike) {
                showSwitchBikeDialog(item.bike)
                return
            }
            // 未接続の場合は検出済みユニットに接続する
            if (item.bike.isBleDetected) {
                // A detected bike with nothing running or connected connects directly and does not
                // navigate here.
                connectDetectedUnit(item.bike, null)
                return
            }
        }
        // 選択したのが未接続バイク、かつ e-TUBE Customize 未対応の場合。
        // 旧型式のバイクを選択した場合はダイアログを表示し遷移は行わない
        if (item.connectionState.isUnconnected && !canUnconnectedCustomize(item.bike)) {
            // Only unconnected items are blocked; a connected bike of any model still reaches the
            // top screen.
            showOldPresetDialog(item.bike)
            return
        }
        // カレントバイクを変更
        setCurrentBike(item.bike)
        // The current bike is set before navigating so the bike top screen opens on the chosen
        // bike.
        getView()?.goToBikeTopScreen()
    }

    fun onClickBleOffDialogSettingButton() {
        getView()?.goToBleSettingScreen()
    }

    fun onClickDisconnectButton() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Disconnect Button(14)")
        unitManager.connectedUnits.powerMeterUnit?.let { powerMeterUnit ->
            // ゼロオフセット未実施のパワーメータの場合は確認ダイアログを表示
            if (powerMeterUnit.cachedPowerMeterID in repository.powerMeterWithoutZeroOffsetList) {
                val data = AlertDialogData(
                    message = localization.dialog216Message,
                    negativeButton = localization.dialog216NotAgree,
                    negativeAction = ::disconnectNotAgreeAction,
                    positiveButton = localization.dialog216Agree,
                    positiveAction = { disconnectAgreeAction() },
                )
                getView()?.showAlertDialog(data)
                return
            }
        }
        // Disconnect runs in a coroutine launched from this presenter, so the tap handler returns
        // immediately.
        launch {
            disconnect()
        }
    }

    fun onClickGpsOffDialogSettingButton() {
        getView()?.goToGpsSettingScreen()
    }

    fun onClickHintButton() {
        if (repository.reachability.isNetworkConnected()) {
            getView()?.goToWebViewScreen(HelpType.POWER_METER_IMPROVED_ACCURACY.url)
        } else {
            getView()?.showCommonErrorDialog(localization.dialog73CannnotConnectToNetworkMessage)
        }
    }

    fun onClickNewButton() {
        // 接続処理中は無視する
        if (repository.isBikeConnecting) return
        goToBleScannerScreenIfPossible()
    }

    fun onClickPhotoButton(item: HomeBikeItem) {
        // 接続処理中は無視する
        if (repository.isBikeConnecting) return
        // Only bikes with an id can change their photo, and the item is kept for when the dialog
        // answers.
        item.bike.id?.let {
            selectedItem = item
            showChangeBikeImageDialog(item)
            return
        }
        getView()?.showDialogG(
            localization.dialog84RegisterTheBicycleAgainMessage,
            localization.commonOK,
            null,
        )
    }

    fun onConnectButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Bike Register Button(01)")
        // Bluetooth is checked before GPS, so at most one settings dialog is shown per tap.
        if (!bleManager.isBleEnabled) {
            showBleOffDialog()
            return
        }
        if (!gpsManager.isGpsEnabled) {
            showGpsOffDialog()
            return
        }
        getView()?.goToBleScannerScreen()
    }

    private var selectedItem: HomeBikeItem? = null
}
