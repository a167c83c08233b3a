package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingState
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaserListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnectorListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmerListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognitionListener
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateErrorInformation
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateTask
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsUpdateType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItems
import java.util.concurrent.CancellationException

class BleConnectingPresenter :
    CoroutinePresenter(), AssistLockReleaserListener,
    BleConnectorListener, UnitRecognitionListener, RecognizedUnitsConfirmerListener,
    ConnectedUnitStatusCheckListener, BleDisconnectedHandler, FirmwareUpdateErrorManagerListener {

    companion object

    suspend fun updateFirmwareFromCompatibilityError(isValidMobileBattery: Boolean) {
        // Disabling cancel is a no-op when there is no view. In that case the method returns
        // before the state changes.
        view?.setCancelButtonEnabled(false)
        val view = view ?: return

        state = BleConnectingState.FW_UPDATING
        val requestType = FirebaseAnalyticsUpdateType.FIRMWARE_UPDATE_FROM_COMPATIBILITY_ERROR
        val updateTask = FirmwareUpdateTask()
        // With move query items, only wireless-updatable units are queued, in their original
        // order. Otherwise all firmware-updatable units are queued, sorted.
        val sampleItems: FirmwareUpdateItems = if (repository.hasMoveQueryItems) {
            FirmwareUpdateItems(unitManager.connectedUnits
                .byWirelessUnitFirmwareUpdatable()
                .map { FirmwareUpdateItem.make(it) })
        } else {
            FirmwareUpdateItems(unitManager.connectedUnits
                .byFirmwareUpdatable()
                .map { FirmwareUpdateItem.make(it) })
                .sorted()
        }
        updateTask.updatePendingList.addAll(sampleItems)
        updateTask.listener = UpdateFirmwareListener(this, view)
        updateTask.isValidMobileBattery = isValidMobileBattery
        var rssiForFirebaseReporting: Int? = null

        // RSSI is sampled once, before the update, and only while connected. Otherwise the report
        // carries null.
        val isBlePairingInProgress = bleManager.isConnected
        if (isBlePairingInProgress) rssiForFirebaseReporting = bleManager.calcRssi(false)
        // This presenter receives disconnect callbacks only while the update runs. Both exit paths
        // reset the handler to null.
        applicationController.bleDisconnectedHandler = this

        val updateResult: FirmwareUpdateTask.UpdateResult
        try {
            updateResult = updateTask.startUpdate(requestType)
        } catch (e: CancellationException) {
            sendFirmwareUpdateResultToFirebase(
                requestType,
                updateTask.updateUnit.unit,
                rssiForFirebaseReporting,
                FirmwareUpdateErrorInformation(
                    FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED_WHEN_UPDATE,
                    repository.firmwareFileTypeCurrentUpdating))

            updateErrorOccurred(updateTask, FirmwareUpdateTask.FirmwareUpdateError.DISCONNECTED)
            applicationController.bleDisconnectedHandler = null
            return
        }

        applicationController.bleDisconnectedHandler = null

        // An error code with no matching event maps to null, so it is reported as
        // ERROR_DCAS_FW_UPDATE.
        val resultEvent = FirmwareUpdateEvent.toEventByCode(updateResult.errorCode)
        sendFirmwareUpdateResultToFirebase(
            requestType,
            updateTask.updateUnit.unit,
            rssiForFirebaseReporting,
            FirmwareUpdateErrorInformation(
                resultEvent ?: FirmwareUpdateEvent.ERROR_DCAS_FW_UPDATE,
                updateResult.firmwareFileType))

        application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.NO_PRIOR)
        val error = updateResult.error
        if (error == null) {
            updateProgress(0.0F, true)
            startTasks()
        } else if (bleManager.isConnectPowerMeter) {
            updateProgress(0.0F, true)
            startTasks()
        }
        else updateErrorOccurred(updateTask, error)
    }
}
