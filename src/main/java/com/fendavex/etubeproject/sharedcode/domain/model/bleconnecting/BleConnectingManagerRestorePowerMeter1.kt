package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateErrorInformation
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsUpdateType
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

internal suspend fun BleConnectingManager.restorePowerMeterFlow(
    unit: UnitProtocol,
    isBrokenIC2: Boolean,
) {
    application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.START_UPDATE)
    deps.firebaseAnalytics?.sendUpdateStartEventLog(
        updateType = FirebaseAnalyticsUpdateType.RESTORE_POWER_METER_FROM_FIRMWARE_MISMATCH,
        updateItems = listOf(FirmwareUpdateItem.make(unit))
    )
    setState(BleConnectingState.FW_UPDATING)

    listener.setProgressCircleDialogProgress(0.0f)
    listener.showProgressCircleDialog(isCancelableByKeyDown = false, isWide = true)

    // RSSI is sampled once before the update and reused in every result report; null when not
    // connected.
    val rssiDbm = if (bleManager.isConnected) bleManager.calcRssi(false) else null

    // The manager handles disconnects while updating; every exit clears this except the
    // reconnect-error branch.
    applicationController.bleDisconnectedHandler = this

    // With a broken IC2, its restore runs first and must succeed before the power meter update.
    if (isBrokenIC2) {
        val errorEventInRestoring = try {
            restorePowerMeterBrokenIC2(unit)
        } catch (e: CancellationException) {
            // A cancelled restore is reported as a BLE disconnection during the update
            sendFirmwareUpdateResultToFirebase(
                FirebaseAnalyticsUpdateType.RESTORE_POWER_METER_FROM_FIRMWARE_MISMATCH,
                unit,
                rssiDbm,
                FirmwareUpdateErrorInformation(
                    FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED_WHEN_UPDATE,
                    repository.firmwareFileTypeCurrentUpdating
                )
            )
            dismissProgressDialog()
            bleConnector.onNordicFirmwareUpdateFailed()
            applicationController.bleDisconnectedHandler = null

            return
        }

        // IC2 restore errors are always reported with file type MSP_IC_2.
        if (errorEventInRestoring.isError) {
            sendFirmwareUpdateResultToFirebase(
                FirebaseAnalyticsUpdateType.RESTORE_POWER_METER_FROM_FIRMWARE_MISMATCH,
                unit,
                rssiDbm,
                FirmwareUpdateErrorInformation(errorEventInRestoring, FirmwareFileType.MSP_IC_2)
            )
            applicationController.bleDisconnectedHandler = null

            return
        }
    } else {
        // Only this path sets the dialog's progress message before updatePowerMeter.
        setCurrentProgressToProgressCircleDialog(unit.name)
    }

    // Cancellation is mapped to a disconnect error, then the dialog closes and the connector is
    // told the update failed.
    val mspInformation = try {
        updatePowerMeter(isBrokenIC2)
    } catch (e: CancellationException) {
        // A cancelled update is reported as a BLE disconnection during the update
        sendFirmwareUpdateResultToFirebase(
            FirebaseAnalyticsUpdateType.RESTORE_POWER_METER_FROM_FIRMWARE_MISMATCH,
            unit,
            rssiDbm,
            FirmwareUpdateErrorInformation(
                FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED_WHEN_UPDATE,
                repository.firmwareFileTypeCurrentUpdating
            )
        )
        dismissProgressDialog()
        bleConnector.onNordicFirmwareUpdateFailed()
        applicationController.bleDisconnectedHandler = null

        return
    }

    sendFirmwareUpdateResultToFirebase(
        FirebaseAnalyticsUpdateType.RESTORE_POWER_METER_FROM_FIRMWARE_MISMATCH,
        unit,
        rssiDbm,
        mspInformation
    )

    // Sent once the update has finished, whether it succeeded or failed.
    application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.NO_PRIOR)
    if (!mspInformation.event.isSuccess) {
        dismissProgressDialog()
        // Reconnect errors go to a dedicated screen instead of failing the connector.
        if (mspInformation.event.isReconnectonError) {
            goToReconnectAfterRestoredErrorScreen()
        } else {
            bleConnector.onNordicFirmwareUpdateFailed()
            applicationController.bleDisconnectedHandler = null
        }
        return
    }

    // Forces the dialog to 100% when progress stopped short, e.g. 0.97 is shown as (100%).
    if (currentProgress < 1.0f) {
        listener.setProgressCircleDialogProgress(1.0f)
        listener.setProgressCircleDialogMessage(
            "${
                localization.firmwareUpdateIsUpdatingFw.localize(unit.modelNo)
            }(100%)"
        )
    }

    // Keeps the finished dialog visible for 2 seconds before it closes and reconnecting starts.
    delay(2000)
    dismissProgressDialog()
    setState(BleConnectingState.CONNECTING)
    bleConnector.start()
    applicationController.bleDisconnectedHandler = null
}
