package com.fendavex.etubeproject.sharedcode.presentation.maintenance

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.battery.DcasWBatteryImageType
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiver
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceItem
import com.fendavex.etubeproject.sharedcode.presentation.maintenance.item.MaintenanceItemType
import com.fendavex.etubeproject.sharedcode.view.list.ListSections
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

class MaintenancePresenter :
    CoroutinePresenter(),
    DcasWInformationReceiverListener {

    companion object {
        /**
         * These IDs appear in the tap log detail.
         */
        private const val LOG_ID_FRONT = "09"
        private const val LOG_ID_REAR = "10"
        private const val LOG_ID_ERROR_LOG = "12"
        private const val LOG_ID_MU_ADJUST = "14"
        private const val LOG_ID_GEAR_USAGE_RATE = "35"
        private const val LOG_ID_DCAS_W_BATTERY = "36"
        private const val LOG_ID_RIDE_DATA = "33"
    }

    /**
     * リストアイテム
     */
    private lateinit var listSections: ListSections

    internal lateinit var units: Units

    /**
     * Battery Updateのキャンセルが呼ばれた
     */
    var isBatteryUpdateCanceled = false

    /**
     * メンテナンスで表示するDCAS-Wの状況を受け取るインスタンス
     */
    private val dcasWInformationReceiver = DcasWInformationReceiver(this)

    /**
     * Ride Data Item の作成
     */
    private fun makeRideDataItemIfNeeded(): MaintenanceItem? {
        // Without a DU unit there is never a Ride Data item.
        val duUnit = units.duUnit ?: return null
        return if (duUnit.isRideDataItemDisplayed()) {
            MaintenanceItem(
                localization.m10RideData,
                "",
                MaintenanceItemType.RIDE_DATA,
                true
            )
        } else {
            null
        }
    }

    /**
     * バッテリー残量のアラート表示
     */
    internal fun onBatteryItemTapped(type: DcasWBatteryImageType?) {
        // Each guard returns silently, so no dialog appears without pairing-unit items, a message
        // or a view.
        if (!isIncludedListItemForPairingUnits()) return
        val alertMessage = type?.message ?: return
        val view = view ?: return
        view.showDialogG(alertMessage, localization.commonOK, null)
    }

    /**
     * バッテリー残量の受け取りイベントを開始
     * マスターユニットがFHでなくなった場合は受け取りを終了する
     */
    private fun setUpBatteryResidualReceivedEvent() {
        launch {
            deps.notificationCenter.batteryResidualChannel.openSubscription().consumeEach {
                updateViews(it)
                val masterUnit = unitManager.masterUnit
                // Cancels this subscribing coroutine, which also ends consumeEach and closes the
                // subscription. The check runs after updateViews, so the value just received is
                // still shown before receiving stops.
                if (masterUnit !is FHUnit) cancel()
            }
        }
    }

    private fun showBatteryUpdateDialog() {
        // The DCAS-W receiver is stopped before the dialog opens, and the cancel flag is cleared
        // so a cancel from an earlier run does not carry into this one.
        dcasWInformationReceiver.onStop()
        isBatteryUpdateCanceled = false
        val alertMessage = localize(
            localization.m10DcasWBatteryUpdateInfo,
            targetUpdateDcasWBatteryItem.name,
            targetUpdateDcasWBatteryItem.leverDirectionText
        )

        launch { runBatteryUpdateDialog(alertMessage) }
    }

    private fun showFailedAcquisitionDcasWInfoDialog() {
        val alertData = AlertDialogData(
            message = localization.dialog114AcquisitionFailure,
            buttonTitle = localization.commonCancel,
            buttonTitle2 = localization.commonsRetry,
            buttonEvent = { resumeBatteryUpdate(this) },
            buttonEvent2 = { retryBatteryUpdate(this) },
        )
        view?.showAlertDialog(alertData)
    }

    private fun showMaintenanceItemLog(itemType: MaintenanceItemType) {
        val logId = when (itemType) {
            // Only FRONT, REAR and MOTOR_UNIT also write a startup log before the tap log.
            MaintenanceItemType.FRONT -> {
                Log.generateStartupLog("FdAdjust")
                LOG_ID_FRONT
            }

            MaintenanceItemType.REAR -> {
                Log.generateStartupLog("RdAdjust")
                LOG_ID_REAR
            }

            MaintenanceItemType.MOTOR_UNIT -> {
                Log.generateStartupLog("MuAdjust")
                LOG_ID_MU_ADJUST
            }

            MaintenanceItemType.RIDE_DATA -> LOG_ID_RIDE_DATA
            MaintenanceItemType.ERROR_LOG -> LOG_ID_ERROR_LOG
            MaintenanceItemType.DCAS_W_BATTERY -> LOG_ID_DCAS_W_BATTERY
            MaintenanceItemType.GEAR_USAGE_RATE -> LOG_ID_GEAR_USAGE_RATE
            else -> ""
        }
        OperationLogType.makeOperationUILogForTapOrDrag(
            type = OperationLogType.BUTTON_TAP,
            detail = "${itemType.name} Button($logId)"
        )
    }

    /**
     * FHのグローバルタイマーの状態を解除する
     */
    internal suspend fun unlockFHGlobalTimerStatus() {
        // Sends the apply task only after a connection, while BLE is still connected, and when the
        // master unit is an FH. Otherwise it does nothing.
        if (!repository.isAfterConnection()) return
        if (!bleManager.isConnected()) return
        val unit = unitManager.masterUnit as? FHUnit
        unit ?: return
        deps.notificationCenter.applyTaskChannel.send(true)
    }

    /**
     * The list is refreshed before blinking and moving to the next battery.
     */
    private fun finishReadResult(receiver: MaintenancePresenter) {
        receiver.view?.updateListSections(receiver.listSections)
        receiver.blinkBatteryImageIfNeeded()
        receiver.updateNextBattery()
    }

    private fun resumeBatteryUpdate(receiver: MaintenancePresenter) {
        receiver.updateNextBattery()
    }

    private fun retryBatteryUpdate(receiver: MaintenancePresenter) {
        receiver.updateNextBattery(true)
    }
}
