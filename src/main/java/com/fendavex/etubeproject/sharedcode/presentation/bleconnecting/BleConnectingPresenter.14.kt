package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingProgress
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaserListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnectorListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.ConnectionTaskProgress
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckError
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckProgress
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmerListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognitionListener
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateErrorInformation
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateLogic
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareWorkingData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessUnit
import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem

import kotlinx.coroutines.launch

class BleConnectingPresenter(private val deviceAddress: String) : CoroutinePresenter(),
    AssistLockReleaserListener,
    BleConnectorListener,
    UnitRecognitionListener,
    RecognizedUnitsConfirmerListener,
    ConnectedUnitStatusCheckListener,
    BleDisconnectedHandler,
    FirmwareUpdateErrorManagerListener {

    companion object

    private var shouldShowDialog026: Boolean = false

    private suspend fun updateMyBike() {
        // Any failure here is only logged and never reaches the caller.
        try {
            val userSetting = repository.userSettings.findByDeviceAddress(deviceAddress)

            // A device with no stored user setting passes a null passkey.
            val passkey = userSetting?.passkey()
            // Without a current bike there is nothing to update, so the call ends quietly.
            val currentBike = repository.currentBike ?: return
            currentBike.updateMyBike(passkey, true)
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)
        }
    }

    private suspend fun updatePowerMeter(isRestoredIc2: Boolean): FirmwareUpdateErrorInformation {
        val updateLogic = FirmwareUpdateLogic()
        // A missing master unit is returned as an error value rather than thrown, so callers
        // handle it like any failed update.
        val powerMeter = unitManager.masterUnit ?: return FirmwareUpdateErrorInformation(FirmwareUpdateEvent.ERROR_GET_POWER_METER_AS_MASTER_UNIT, null)
        val updateItem = FirmwareUpdateItem.make(powerMeter)
        val data = FirmwareWorkingData(
            targetUnit = updateItem.unit,
            updateFileSet = updateItem.updateFileSet,
            isRestoredIc2 = isRestoredIc2
        )

        // nRF-only units read their nRF chip version before the update
        val powerMeterUnit = powerMeter as PowerMeterUnit
        if (powerMeterUnit.isNrfOnlyUnit) {
            powerMeterUnit.multipleFirmwareWirelessChipUnit.getNrfChipVersion()
        }

        // 進捗更新Job開始
        val progressUpdateJob = startProgressUpdateJob(updateLogic, powerMeter)

        val result = updateLogic.updateFirmware(data)

        // 進捗更新Job終了
        progressUpdateJob.cancel()

        // Any non-error event becomes SUCCESS with no firmware file type; only error events keep
        // the file type that failed.
        return if (result.event.isError) {
            FirmwareUpdateErrorInformation(result.event, result.firmwareFileType)
        } else {
            FirmwareUpdateErrorInformation(FirmwareUpdateEvent.SUCCESS, null)
        }
    }

    private fun updateProgressLambda(presenter: BleConnectingPresenter, function: () -> Unit) {
        // The function runs in the given presenter's coroutine scope, not necessarily this one's.
        presenter.launch {
            function()
        }
    }

    override fun checkSupportedMoveWirelessUnit(): ConnectedUnitStatusCheckError? {
        val wirelessUnit = unitManager.connectedUnits.wirelessUnit
        // The checks below run only on a real BLE manager with move query items present; a mock
        // manager or no items skips them and reports no error.
        if (!(bleManager.isMock() || !repository.hasMoveQueryItems)) {
            // A wireless unit that is null or not a WirelessUnit passes the check unchanged.
            if (wirelessUnit is WirelessUnit) {
                // Unit support is checked before firmware version, so an unsupported unit reports
                // only MOVE_NOT_SUPPORT_WIRELESS_UNIT.
                if (!wirelessUnit.isSupportedMoveWirelessUnit()) {
                    return ConnectedUnitStatusCheckError.MOVE_NOT_SUPPORT_WIRELESS_UNIT
                }
                if (!wirelessUnit.isSupportedMoveFWVersion()) {
                    return ConnectedUnitStatusCheckError.MOVE_NOT_SUPPORT_FM_VERSION
                }
            }
        }
        return null
    }

    override fun confirmChangePasskey() {
        // The flag is cleared even when no view is attached to show the confirmation.
        shouldShowDialog026 = false
        getView()?.confirmChangePasskey()
    }

    override fun connectedUnitStatusCheckerProgressChanged(progress: ConnectedUnitStatusCheckProgress) {
        // The progress must also be a BleConnectingProgress, or this cast throws.
        this.progressChanged(progress as BleConnectingProgress)
    }

    override fun connectedUnitStatusCheckerPresetCompleted() {
        // Do nothing by default
    }

    override fun connectedUnitStatusCheckerFirmwareUpdateCompleted() {
        // Do nothing by default
    }

    override fun connectedUnitStatusCheckerCompleted() {
        // Do nothing by default
    }

    override fun connectionTaskProgressChanged(progress: ConnectionTaskProgress) {
        this.progressChanged(progress as BleConnectingProgress)
    }
}
