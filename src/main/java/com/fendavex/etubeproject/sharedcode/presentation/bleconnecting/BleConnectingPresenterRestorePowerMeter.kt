/*
 * Restores a power meter's firmware from the connecting screen as one suspend flow: it announces
 * the update to other apps and analytics, shows a progress dialog, optionally rewrites the second
 * MSP chip first, then updates the rest. Every exit reports a result to analytics and dismisses
 * the dialog. Every exit except the reconnect-error one also clears the disconnect handler
 * registered before flashing. On success it shows 100%, waits two seconds and restarts the BLE
 * connector in the connecting state.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingState
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateErrorInformation
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsUpdateType
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.presentation.showProgressCircleDialog

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay

internal suspend fun BleConnectingPresenter.restorePowerMeterFlow(unit: UnitProtocol, isBrokenIC2: Boolean) {
    // Setup
    val analyticsUpdateType = FirebaseAnalyticsUpdateType.RESTORE_POWER_METER_FROM_FIRMWARE_MISMATCH
    application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.START_UPDATE)
    deps.firebaseAnalytics?.sendUpdateStartEventLog(analyticsUpdateType, listOf(FirmwareUpdateItem.make(unit)))
    setState(BleConnectingState.FW_UPDATING)
    view?.showProgressCircleDialog()
    // Start Updating
    val rssi = if (bleManager.isConnected) bleManager.calcRssi(false) else null
    // This presenter stays the disconnect handler for the whole flow, so each return path below
    // must reset it to null unless it hands off to the reconnect screen.
    applicationController.bleDisconnectedHandler = this@restorePowerMeterFlow
    // Update MSP IC2
    val brokenIC2FwEventInfo = try {
        // The IC2 restore runs only when both IC1 and IC2 file specs exist; otherwise the step
        // yields null, which the error check below lets through.
        if (isBrokenIC2 && (unit.firmware?.mspIC1FileSpec != null) && (unit.firmware?.mspIC2FileSpec != null))
            restorePowerMeterBrokenIC2(unit)
        else {
            setCurrentProgressToProgressCircleDialog(unit.name)
            null
        }
    } catch (_: CancellationException) {
        sendFirmwareUpdateResultToFirebase(
            analyticsUpdateType,
            unit,
            rssi,
            FirmwareUpdateErrorInformation(
                FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED_WHEN_UPDATE,
                repository.firmwareFileTypeCurrentUpdating,
            )
        )
        dismissProgressDialog()
        bleConnector.onNordicFirmwareUpdateFailed()
        applicationController.bleDisconnectedHandler = null
        return
    }
    // A null result (step skipped) and a non-error result both continue to the remaining update.
    if (brokenIC2FwEventInfo?.isError == true) {
        sendFirmwareUpdateResultToFirebase(
            analyticsUpdateType,
            unit,
            rssi,
            FirmwareUpdateErrorInformation(brokenIC2FwEventInfo, FirmwareFileType.MSP_IC_2)
        )
        dismissProgressDialog()
        bleConnector.onNordicFirmwareUpdateFailed()
        applicationController.bleDisconnectedHandler = null
        return
    }
    // Update Other
    val eventInfo = try {
        updatePowerMeter(isBrokenIC2)
    } catch (_: CancellationException) {
        sendFirmwareUpdateResultToFirebase(
            analyticsUpdateType,
            unit,
            rssi,
            FirmwareUpdateErrorInformation(
                FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED_WHEN_UPDATE,
                repository.firmwareFileTypeCurrentUpdating,
            )
        )
        dismissProgressDialog()
        bleConnector.onNordicFirmwareUpdateFailed()
        applicationController.bleDisconnectedHandler = null
        return
    }
    sendFirmwareUpdateResultToFirebase(analyticsUpdateType, unit, rssi, eventInfo)
    // Other apps are released only after the result has been reported, on both success and
    // failure.
    application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.NO_PRIOR)
    if (!eventInfo.event.isSuccess) {
        dismissProgressDialog()
        // Reconnect errors leave the connector and disconnect handler as they are and go to a
        // dedicated screen instead.
        if (eventInfo.event.isReconnectonError){ goToReconnectAfterRestoredErrorScreen()}
        else {
            bleConnector.onNordicFirmwareUpdateFailed()
            applicationController.bleDisconnectedHandler = null
        }
        return
    }
    // Finish
    if (currentProgress < 1f) {
        view?.setProgressCircleDialogProgress(1f)
        val progressText = localize(localization.firmwareUpdateIsUpdatingFw, unit.modelNo)
        view?.setProgressCircleDialogMessage("$progressText(100%)")
    }
    // The completed dialog stays visible for two seconds before it is dismissed and connecting
    // starts again.
    delay(2000)
    dismissProgressDialog()
    setState(BleConnectingState.CONNECTING)
    bleConnector.start()
    applicationController.bleDisconnectedHandler = null
}
