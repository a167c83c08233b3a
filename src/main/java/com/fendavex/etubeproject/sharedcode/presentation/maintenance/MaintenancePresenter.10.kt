package com.fendavex.etubeproject.sharedcode.presentation.maintenance

import com.fendavex.etubeproject.sharedcode.domain.model.battery.DcasWBatteryImageType
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiver
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.errorlog.ErrorLogTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceItemType
import kotlinx.coroutines.launch

class MaintenancePresenter : CoroutinePresenter(), DcasWInformationReceiverListener {
    /**
     * This presenter is the receiver's listener; the receiver is stopped in onDestroy.
     */
    private val dcasWInformationReceiver = DcasWInformationReceiver(this)

    fun onBatteryUpdateButtonTapped() {
        // With no battery items the tap does nothing, and no log is written.
        if (getDcasWBatteryItemList().isEmpty()) return
        // Taps when no pairing unit is listed are ignored without logging.
        if (isIncludedListItemForPairingUnits()) {
            // ログ追加 (If the display item is the Pairing Unit)
            Log.generateStartupLog("GetDcaswInfo")
            OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP,
                "Battery Update Button(25)")
            // ダイヤログ表示
            showBatteryUpdateDialog()
        }
    }

    override fun onDestroy() {
        dcasWInformationReceiver.onStop()
    }

    fun onDisconnectButtonTapped() {
        // ログ出力
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP,
            "Disconnect Button(15)")

        launch {
            // nickname of the current bike, read before disconnecting
            val nickname = getCurrentBike()?.nickname
            BleConnectingCanceler().execute()
            // The nickname may be null when no current bike was set, and it is passed on
            // unchanged.
            showAndDismissDisconnectedDialog(nickname)
            view?.goToHomeScreen()
        }
    }

    // Maintenanceアイテムをタップされた時、呼ばれます。
    fun onItemTapped(type: MaintenanceItemType, batteryType: DcasWBatteryImageType?, transitionType: ErrorLogTransitionType?) {
        // ログ出力
        showMaintenanceItemLog(type)
        launch {
            // Inside launch, plain this is the coroutine scope, so the presenter is named
            // explicitly.
            tapMaintenanceItem(type, this@MaintenancePresenter, transitionType, batteryType)
        }
    }

    override suspend fun onReceive(receivedData: ByteArray) = super.onReceive(receivedData)
    override fun onReceivePress() = super.onReceivePress()
}
