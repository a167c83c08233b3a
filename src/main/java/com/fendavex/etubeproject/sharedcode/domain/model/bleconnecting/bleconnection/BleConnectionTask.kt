/*
 * Provides the base for BLE connection steps that a BleConnector runs; each subclass implements
 * execute and returns a ConnectionTaskError, or null to let the sequence continue. The shared
 * helpers decide whether the BLE-DCAS firmware is broken, mismatched or outdated, run a DCAS
 * firmware update or a power meter restoration, and map the resulting FirmwareUpdateEvent to a
 * ConnectionTaskError. Flags they write on the connector, such as needBleDcasFWUpdate,
 * isFirmwareVersionDisagreement, bleSeriesNo and bleUnitNo, are how one task's result steers the
 * later ones. Device access, screen settings, saved updating data and analytics all go through the
 * global bleManager, bleFirmware, repository and deps objects.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection

import com.fendavex.etubeproject.sharedcode.bleFirmware
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.eTubeDataLinksMain
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.data.FirmwareUpdatingData
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleManagerInterface
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFileType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateErrorInformation
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.exceptions.FirmwareVersionException
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterConnectionError
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterUnitDataAcquireType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsUpdateType
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

/**
 * Subclasses get the device and listener through the constructor; the helpers below report
 * progress and screen-control changes through the listener.
 */
abstract class BleConnectionTask(
    val device: BleManagerInterface,
    val listener: BleConnectionTaskListener
) {
    abstract val taskType: BleConnector.TaskType

    /**
     * Set to true only by updateBleDcasFW, on its two successful return paths.
     */
    var isFinished = false

    /**
     * Each task has its own instance; both the restoration-target check and the post-update
     * recognition use it.
     */
    private val powerMeterDataLinks = PowerMeterDataLinks()

    /**
     * Sent as the update type in both the start and the finish analytics events, so a subclass
     * must set it before calling updateBleDcasFW.
     */
    protected var updateType = FirebaseAnalyticsUpdateType.BLE_DCAS_FIRMWARE_RESTORE

    /**
     * Returns null when the step succeeded; any non-null value is the reason the connection
     * sequence has to stop or branch.
     */
    abstract suspend fun execute(): ConnectionTaskError?

    protected suspend fun updateBleDcasFW(connector: BleConnector): ConnectionTaskError? {
        // onStartUpdate fires before validation, so the validation and battery checks below can
        // return before onFinishUpdate is reached.
        listener.onStartUpdate()

        val bleFirmwareUpdater = connector.bleFWUpdater

        // validate the firmware file when model number and base name are known
        if (bleFirmwareUpdater.unitModelNo != null && bleFirmwareUpdater.baseName != null) {
            // File validation runs only when both the model number and the base name are known;
            // otherwise it is skipped and the update goes ahead.
            val validationError = connector.validateFirmwareFile(reconnectOnError = true)
            if (validationError != null) {
                return validationError
            }
        }

        val mobileError = connector.validateMobileDeviceBattery()
        if (mobileError != null) {
            return mobileError
        }

        // The model number, or the localized fallback, is used both to build the UnitProtocol and
        // in the invalid-file error text.
        val message = bleFirmwareUpdater.unitModelNo ?: localization.commonsGroupEww
        listener.showProgressCircleDialog(false, 0f)
        listener.onChangeBleUpdateMessage(bleFirmwareUpdater.unitName ?: localization.commonsGroupEww)
        listener.connectionTaskProgressChanged(ConnectionTaskProgress.FIRMWARE_RESTORATION_STARTED)

        // The serial and model numbers taken from this UnitProtocol are what gets persisted and
        // reported to analytics for this update.
        val unitProtocol = UnitProtocol.from(0, message)
        // save the unit being updated
        repository.saveFirmwareUpdatingDataList(
            listOf(FirmwareUpdatingData(unitProtocol.serialNo, unitProtocol.modelNo))
        )
        // These three settings (keep-screen-on, screen control, auth function) must be undone on
        // every path after this point: the cancellation branch undoes them itself, and all other
        // results reach the common reset further down.
        deps.windowSetting.setKeepScreenOnEnabled(true)
        listener.setScreenControlEnabled(false)
        bleFirmware.setAuthFunctionEnabled(bleManager.isAuthConnection)
        deps.firebaseAnalytics?.sendUpdateStartEventLog(
            updateType,
            listOf(FirmwareUpdateItem.make(unitProtocol, isDcasBroken = false))
        )

        // FW update
        var updateResult: FirmwareUpdateErrorInformation =
            FirmwareUpdateErrorInformation(FirmwareUpdateEvent.SUCCESS, null)
        // Power meter restoration is chosen only when the updater has no model number (null or "")
        // and the power meter reports it needs restoration; a known model number always leads to
        // the DCAS update.
        if (bleFirmwareUpdater.unitModelNo.isNullOrEmpty()
            && powerMeterDataLinks.isRestorationTarget()
        ) {
            updateResult = restorePowerMeter(connector)
        } else {
            // PC connect mode is set through the data links only while the DCAS firmware is
            // intact; with broken firmware the update starts without it.
            if (!bleManager.isBleDcasBroken) {
                val dataLinksPce = eTubeDataLinksMain.dataLinksMain.dataLinksPce
                dataLinksPce.setProtocolMode(0, 0)
                dataLinksPce.setPCConnectMode(1)
            }
            if (updateResult.event == FirmwareUpdateEvent.SUCCESS) {
                try {
                    updateResult = bleFirmwareUpdater.updateDcasFirmware()
                } catch (e: CancellationException) {
                    // On JVM, coroutine cancellation is this CancellationException, so a cancelled
                    // update is reported as a BLE disconnect during update; cleanup happens here
                    // because the return skips the common reset below.
                    bleFirmware.setAuthFunctionEnabled(null)
                    listener.setScreenControlEnabled(true)
                    deps.windowSetting.setKeepScreenOnEnabled(false)
                    repository.saveFirmwareUpdatingDataList(null)
                    val info = FirmwareUpdateErrorInformation(
                        FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED_WHEN_UPDATE,
                        FirmwareFileType.DCAS
                    )
                    sendFirmwareUpdateResultToFirebase(unitProtocol, info)
                    return ConnectionTaskError.BLE_DISCONNECTED_WHEN_UPDATE
                }
            }
        }
        // Undoes the auth, screen control and keep-screen-on settings made before the update. This
        // runs for every result; the cancellation return above does the same before returning.
        bleFirmware.setAuthFunctionEnabled(null)
        listener.setScreenControlEnabled(true)
        deps.windowSetting.setKeepScreenOnEnabled(false)

        // clear the saved updating data
        repository.saveFirmwareUpdatingDataList(null)
        // The finish event is sent before the result is mapped, so every outcome that reaches here
        // is logged once, including invalid-file errors.
        sendFirmwareUpdateResultToFirebase(unitProtocol, updateResult)

        val event = updateResult.event
        // invalid or missing firmware file errors
        if (updateResult.event.isInvalidFwFileError
                || event == FirmwareUpdateEvent.ERROR_GET_UNIT_INFO_WHEN_DCAS_FW_BROKEN
                || event == FirmwareUpdateEvent.ERROR_NOT_EXIST_FW_FILE_WHEN_DCAS_FW_BROKEN
                || event == FirmwareUpdateEvent.ERROR_NOT_EXIST_FW_FILE_SET_WHEN_DCAS_FW_BROKEN
        ) {
            // trimMargin strips everything up to each '|', leaving two lines: the localized
            // invalid-file message for this model and the stop-restoring notice.
            val errorDetail = """
                |${localize(localization.firmwareUpdateInvalidFirmwareFileSingle, message)}
                |${localization.firmwareUpdateStopFwRestoring}
                """.trimMargin()
            connector.onBleConnectError(errorDetail)
            return ConnectionTaskError.BLE_INVALID_FIRMWARE_FILE
        }

        // Every result other than an invalid firmware file passes through these notifications
        // before being mapped to a return value.
        listener.onFinishUpdate()
        connector.onFinishFWUpdate()
        listener.connectionTaskProgressChanged(
            ConnectionTaskProgress.FIRMWARE_RESTORATION_ENDED
        )

        Log.debugLog("updateResult: $updateResult")
        // Success and the listed disconnect or reconnect failures return at once; any other event
        // falls through to the power meter recognition below.
        when (updateResult.event) {
            FirmwareUpdateEvent.SUCCESS -> {
                connector.bleDcasFWUpdated = true
                connector.needBleDcasFWUpdate = false
                isFinished = true
                return null
            }

            FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED ->
                return ConnectionTaskError.BLE_RECONNECT

            FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED_WHEN_UPDATE,
            FirmwareUpdateEvent.ERROR_BLE_DISCONNECT_WHEN_DCAS_UPDATE_RETRY,
            FirmwareUpdateEvent.ERROR_BLE_DISCONNECT_DURING_UPDATE ->
                return ConnectionTaskError.BLE_DISCONNECTED_WHEN_UPDATE
            FirmwareUpdateEvent.ERROR_NOT_START_PC_LINK_MODE,
            FirmwareUpdateEvent.ERROR_RECONNECTION_AFTER_DCAS_UPDATE,
            FirmwareUpdateEvent.ERROR_GET_UUID_AFTER_UPDATE,
            FirmwareUpdateEvent.VARIOUS_ERRORS_AFTER_UPDATE_PROCESSING_AND_BLE_DISCONNECT,
            FirmwareUpdateEvent.ERROR_TIMEOUT_AFTER_NRF_UPDATE,
            FirmwareUpdateEvent.ERROR_ETUBE_CONNECTION_AFTER_NRF_UPDATE ->
                return ConnectionTaskError.BLE_RECONNECT_FAILED

            else -> {} // No action
        }

        // Unmapped events end up here: the power meter is queried with all data, and the result
        // decides whether the update still counts as done.
        val recognizeError = powerMeterDataLinks.recognizePowerMeter(
            logging = true, acquireType = PowerMeterUnitDataAcquireType.ALL
        )
        // Only a firmware-version mismatch is accepted; every other recognition result, including
        // no error, ends as a failed update.
        if (recognizeError != PowerMeterConnectionError.FW_VER_MISMATCH) {
            return ConnectionTaskError.BLE_FIRMWARE_VERSION_DISAGREEMENT_UPDATE_FAILED
        }
        // BLE-DCAS update is completed, but the power meter firmware version still mismatches
        connector.bleDcasFWUpdated = true
        // The DCAS part is marked done, so the connector will not request it again even though the
        // power meter version still differs.
        connector.needBleDcasFWUpdate = false
        isFinished = true
        Log.debugLog("recognizeError: $recognizeError")
        return null
    }

    /**
     * A failed update carries the unit item and the file type; the RSSI is read whenever the link
     * is still connected, even after a success.
     */
    private suspend fun sendFirmwareUpdateResultToFirebase(
        unitProtocol: UnitProtocol, updateResult: FirmwareUpdateErrorInformation
    ) {
        val isSuccess = updateResult.event.isSuccess
        val errorItem = if (!isSuccess) FirmwareUpdateItem.make(unitProtocol, isDcasBroken = false) else null
        val errorRssi = if (bleManager.isConnected) bleManager.calcRssi(false) else null
        val errorFileType = if (!isSuccess) updateResult.fileType else null
        deps.firebaseAnalytics?.sendUpdateFinishEventLog(
            updateType, errorItem, updateResult.event.code, errorRssi, errorFileType
        )
    }

    /**
     * Validate BLE-D-CAS firmware
     */
    internal suspend fun validateBleDcasFW(connector: BleConnector): ConnectionTaskError? {
        Log.debugLog("validateBleDcasFW()")

        // With broken DCAS firmware, the unit is switched to its bootloader so its series and unit
        // numbers can be read there; the !! throws if the bootloader returns no unit number.
        if (bleManager.isBleDcasBroken) {
            connector.needBleDcasFWUpdate = true
            deps.firmwareWriter.mobilePceWriter.sendBleFirmUpCommand()
            val unitNo = deps.firmwareWriter.mobilePceWriter.getBleUnitNoFromBootloader()
            connector.bleSeriesNo = unitNo!!.seriesNo
            connector.bleUnitNo = unitNo.unitNo
            return ConnectionTaskError.BLE_DCAS_FW_BROKEN
        }

        // needUpdate and result come from one module check; the branches below combine them with
        // the connector's disagreement flag.
        val updaterResult = connector.bleFWUpdater.checkUpdateDcasModules()
        val needUpdate = updaterResult.needUpdate
        val fwCheckResult = updaterResult.result
        // Any check result other than success or a missing file is treated like broken firmware,
        // but needBleDcasFWUpdate is not set on this path.
        if (fwCheckResult != FirmwareUpdateEvent.SUCCESS && !fwCheckResult.isErrorNoFile) {
            deps.firmwareWriter.mobilePceWriter.sendBleFirmUpCommand()
            val unitNo = deps.firmwareWriter.mobilePceWriter.getBleUnitNoFromBootloader()
            connector.bleSeriesNo = unitNo!!.seriesNo
            connector.bleUnitNo = unitNo.unitNo
            return ConnectionTaskError.BLE_DCAS_FW_BROKEN
        } else if (!connector.isFirmwareVersionDisagreement) {
            try {
                EtubeDataLinksDccCommand.getUnitFWVersion(eTubeDataLinksMain.pcAppliSlotNo)
            } catch (e: FirmwareVersionException) {
                if (e.isFirmwareVersionDisagreement) {
                    connector.isFirmwareVersionDisagreement = true
                    if (needUpdate) {
                        connector.needBleDcasFWUpdate = true
                    }
                    return ConnectionTaskError.BLE_FIRMWARE_VERSION_DISAGREEMENT
                }
            }
        } else {
            // Second pass, after a disagreement was recorded: the DFU bootloader version is loaded
            // before the files are checked.
            bleFirmware.loadDfuBootloaderVersion()
            if (fwCheckResult.isErrorNoFile) {
                return ConnectionTaskError.BLE_FIRMWARE_VERSION_DISAGREEMENT_FILE_ERROR
            }
            // Files present and update needed returns BLE_RECONNECT; files present and no update
            // needed returns null; no nRF files returns the file error.
            return if (connector.bleFWUpdater.existsNrfFwFiles()) {
                if (needUpdate) {
                    connector.needBleDcasFWUpdate = true
                    // take a reconnection to enter update work
                    ConnectionTaskError.BLE_RECONNECT
                } else {
                    // nrf FW is latest
                    null
                }
            } else {
                ConnectionTaskError.BLE_FIRMWARE_VERSION_DISAGREEMENT_FILE_ERROR
            }
        }
        // Reached on the first pass when no version disagreement was raised.
        return null
    }

    /**
     * Validate whether BLE-D-CAS needs a firmware update after the nRF app is restored.
     */
    protected suspend fun validateDcasUpdateIsNeededAfterNRFAppRestored(
        connector: BleConnector
    ): ConnectionTaskError? {
        // Follows the same checks as the second pass of validateBleDcasFW, without the version
        // query or bootloader version load, and without setting needBleDcasFWUpdate on the broken
        // path.
        val bleFirmwareUpdater = connector.bleFWUpdater
        val updateResult = bleFirmwareUpdater.checkUpdateDcasModules()
        val fwCheckResult = updateResult.result
        if (!fwCheckResult.isSuccess && !fwCheckResult.isErrorNoFile) {
            deps.firmwareWriter.mobilePceWriter.sendBleFirmUpCommand()
            val unitNo = deps.firmwareWriter.mobilePceWriter.getBleUnitNoFromBootloader()
            connector.bleSeriesNo = unitNo!!.seriesNo
            connector.bleUnitNo = unitNo.unitNo
            return ConnectionTaskError.BLE_DCAS_FW_BROKEN
        } else if (fwCheckResult.isErrorNoFile) {
            return ConnectionTaskError.BLE_FIRMWARE_VERSION_DISAGREEMENT_FILE_ERROR
        } else {
            return if (bleFirmwareUpdater.existsNrfFwFiles()) {
                if (updateResult.needUpdate) {
                    connector.needBleDcasFWUpdate = true
                    // take a reconnection to enter update work
                    ConnectionTaskError.BLE_RECONNECT
                } else {
                    // nrf FW is latest
                    null
                }
            } else {
                ConnectionTaskError.BLE_FIRMWARE_VERSION_DISAGREEMENT_FILE_ERROR
            }
        }
    }

    /**
     * Restores IC1 first and IC2 only when needed, then returns one result whose file type names
     * the chip linked to the error.
     */
    private suspend fun restorePowerMeter(connector: BleConnector): FirmwareUpdateErrorInformation {
        val bleFWUpdater = connector.bleFWUpdater
        bleFWUpdater.updateProgressWhenRestorePowerMeterIC1Start()
        // This flag on the connector marks that the current restoration targets the power meter.
        connector.restorationForPM = true
        deps.windowSetting.setKeepScreenOnEnabled(true)

        var updateResult = try {
            powerMeterDataLinks.restoreFirmwareIC1()
        } catch (e: CancellationException) {
            // Keep-screen-on is not reset here; updateBleDcasFW resets it after this method
            // returns.
            return FirmwareUpdateErrorInformation(
                FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED_WHEN_UPDATE,
                FirmwareFileType.MSP_IC_1
            )
        }

        var firmwareFileType = if (updateResult.isError) FirmwareFileType.MSP_IC_1 else null
        // A failure to obtain the firmware file stops before restoredPowerMeter and the IC2 check.
        if (updateResult == FirmwareUpdateEvent.ERROR_GET_FIRMWARE_FILE_FAILED_WHEN_FIRMWARE_RESTORE) {
            return FirmwareUpdateErrorInformation(updateResult, firmwareFileType)
        }
        deps.windowSetting.setKeepScreenOnEnabled(false)
        connector.restoredPowerMeter()

        // A null answer is reported as ERROR_NOT_START_PC_LINK_MODE, which updateBleDcasFW maps to
        // BLE_RECONNECT_FAILED.
        val isIc2Required = powerMeterDataLinks.needRestoreFirmwareIC2()
            ?: return FirmwareUpdateErrorInformation(
                FirmwareUpdateEvent.ERROR_NOT_START_PC_LINK_MODE,
                firmwareFileType
            )
        var isIcDownloadExecuted = false
        // IC2 runs only after a successful IC1 and only when the power meter asks for it;
        // otherwise updateResult keeps the IC1 result.
        if (updateResult == FirmwareUpdateEvent.SUCCESS && isIc2Required) {
            bleFWUpdater.updateProgressWhenRestorePowerMeterIC2Start()
            deps.windowSetting.setKeepScreenOnEnabled(true)
            updateResult = try {
                powerMeterDataLinks.restoreFirmwareIC2()
            } catch (e: CancellationException) {
                return FirmwareUpdateErrorInformation(
                    FirmwareUpdateEvent.ERROR_BLE_DISCONNECTED_WHEN_UPDATE,
                    FirmwareFileType.MSP_IC_2
                )
            }
            isIcDownloadExecuted = true
            deps.windowSetting.setKeepScreenOnEnabled(false)
        }

        // Overrides the file type for any error still held at this point.
        if (updateResult.isError) {
            firmwareFileType = FirmwareFileType.MSP_IC_2
        }

        bleFWUpdater.updateProgressWhenRestorePowerMeterEnd(
            isIcDownloadExecuted
        )
        // When no IC2 download ran, the method waits 2000 ms before returning.
        if (!isIcDownloadExecuted) {
            delay(2000)
        }
        return FirmwareUpdateErrorInformation(updateResult, firmwareFileType)
    }
}
