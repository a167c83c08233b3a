package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.bleFirmware
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaserListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnector
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnectorListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmerListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognitionListener
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateErrorInformation
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.domain.model.service.FirmwareService
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsUpdateType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import com.fendavex.etubeproject.sharedcode.repository
import kotlinx.coroutines.delay

class BleConnectingPresenter : CoroutinePresenter(),
    AssistLockReleaserListener,
    BleConnectorListener,
    UnitRecognitionListener,
    RecognizedUnitsConfirmerListener,
    ConnectedUnitStatusCheckListener,
    BleDisconnectedHandler,
    FirmwareUpdateErrorManagerListener {
    private var currentProgress: Float = 0f
    private var restoredProgress: Float = 0f
    private lateinit var bleConnector: BleConnector
    private var powerMeterFWFileCount = 0

    companion object

    private suspend fun restorePowerMeterBrokenIC2(unit: UnitProtocol): FirmwareUpdateEvent {
        // nRF含めて復旧に必要なファイルが存在するかを確認。1ファイルでも足りなかったら復旧処理はできない
        if (!FirmwareService.existsNrfFirmwareAllFiles(unit.category)) {
            showLocalFWOldDialog()
            return FirmwareUpdateEvent.ERROR_RESTORE_TARGET_FIRMWARE_FILE_SHORTAGE
        }
        if (!FirmwareService.existsIcFwAllFiles(unit, true)) {
            showLocalFWOldDialog()
            return FirmwareUpdateEvent.ERROR_RESTORE_TARGET_FIRMWARE_FILE_SHORTAGE
        }

        // keep the screen on while restoring: start
        deps.windowSetting
            .setKeepScreenOnEnabled(true)

        // A null percent is ignored, and the dialog keeps its last value.
        fun callback(percent: Float?) {
            percent?.let {
                val totalFileCount = powerMeterFWFileCount
                // Each file reports its own percent, so dividing by the file count scales it to
                // the whole restore. For example, 60 with 3 files shows 20.
                val fileWritingPercent = it / totalFileCount
                currentProgress = fileWritingPercent
                restoredProgress = fileWritingPercent
                setCurrentProgressToProgressCircleDialog(unit.name)
            }
        }

        bleFirmware
            .setBleUpdatingProgressChanged(::callback)

        val event = PowerMeterDataLinks()
            .restoreFirmwareIC2()

        // keep the screen on while restoring: end
        deps.windowSetting
            .setKeepScreenOnEnabled(false)

        // On failure, the progress dialog is closed and the connector is notified. The error event
        // is then returned as it is, and no chip version is read.
        if (event.isError) {
            dismissProgressDialog()
            bleConnector.onNordicFirmwareUpdateFailed()
            return event
        }
        // wait before reading the nRF chip version
        delay(500L)
        // The cast throws if the unit is not a PowerMeterUnit, so only power meter units may reach
        // this point.
        val multipleFirmwareWirelessChipUnit =
            (unit as PowerMeterUnit).multipleFirmwareWirelessChipUnit
        multipleFirmwareWirelessChipUnit.getNrfChipVersion()
        return FirmwareUpdateEvent.SUCCESS
    }

    private suspend fun sendFirmwareUpdateResultToFirebase(
        updateType: FirebaseAnalyticsUpdateType,
        unit: UnitProtocol,
        rssiLevel: Int?,
        updateResult: FirmwareUpdateErrorInformation
    ) {
        val goodResult = updateResult.event.isSuccess
        // Unit details and file type are only sent for a failed update. On success, both go out as
        // null.
        val unitInfo = if (!goodResult) {
            FirmwareUpdateItem.make(unit)
        } else {
            null
        }
        val updateResultType = if (!goodResult) {
            updateResult.fileType
        } else {
            null
        }
        // If no analytics instance exists, nothing is sent and no error is raised.
        val firebaseAnalytics = deps.firebaseAnalytics ?: return
        firebaseAnalytics.sendUpdateFinishEventLog(
            updateType,
            unitInfo,
            updateResult.event.code,
            rssiLevel,
            updateResultType,
        )
    }

    private fun sendPasskeyInputResultIfNeeded() {
        // Nothing is reported while a connection task is still running.
        if (repository.isConnectionTaskRunning) {
            return
        }
        // Without recorded failure data there is nothing to report. Otherwise a failed result is
        // sent with its failure count.
        val passkeyInputFailureData = repository.passkeyInputFailureData ?: return
        val failureCount = passkeyInputFailureData.count
        val firebaseAnalytics = deps.firebaseAnalytics ?: return
        firebaseAnalytics.sendPasskeyInputResult(
            false,
            failureCount
        )
    }
}
