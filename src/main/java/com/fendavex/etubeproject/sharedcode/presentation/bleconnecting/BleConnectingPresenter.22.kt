package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingManager
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.PowerMeterConnectionTaskType
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaserListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnectorListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckError
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmer
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmerListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognitionListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.log.ExceptionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.mock.MockUnitManager
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterConnectionError
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterDataLinks
import com.fendavex.etubeproject.sharedcode.domain.model.powermeter.PowerMeterUnitDataAcquireType
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter

/**
 * Presenter for the BLE connecting screen, acting as the listener for each connection step.
 */
class BleConnectingPresenter(
    private val transitionType: BleConnectionTransitionType?
) : CoroutinePresenter(),
    AssistLockReleaserListener,
    BleConnectorListener, UnitRecognitionListener, RecognizedUnitsConfirmerListener,
    ConnectedUnitStatusCheckListener, BleDisconnectedHandler,
    FirmwareUpdateErrorManagerListener {

    override suspend fun startPowerMeterConnectionCheck() {
        // The event is sent before the mock check, so mock runs are logged too; nothing is sent
        // when analytics is null.
        deps.firebaseAnalytics?.sendConnectionTaskEventLog(
            PowerMeterConnectionTaskType.START_PM_CONNECTION_CHECK
        )
        // With a mock unit manager, recognition is skipped and the power meter is treated as
        // connected at once.
        if (unitManager is MockUnitManager) {
            onPowerMeterConnect()
            return
        }
        val connection = PowerMeterDataLinks()
        // A null result means recognition succeeded; any other value names the failure handled in
        // the else branch.
        val error = connection.recognizePowerMeter(true, PowerMeterUnitDataAcquireType.ALL)
        if (error == null) {
            when(transitionType) {
                BleConnectionTransitionType.NEW_MOVE_WIRELESS_UNIT,
                BleConnectionTransitionType.UPDATED_MOVE_WIRELESS_UNIT -> {
                    // Only the unsupported firmware result stops the flow here; every other check
                    // result continues to the zero offset read.
                    when(checkSupportedMoveWirelessUnit()) {
                        ConnectedUnitStatusCheckError.MOVE_NOT_SUPPORT_FM_VERSION -> {
                            showMoveUnsupportedFWDialog()
                            return
                        }
                        else -> { }
                    }
                }
                BleConnectionTransitionType.NEW_UNIT,
                BleConnectionTransitionType.NEW_UNIT_WITH_NEW_BLE,
                BleConnectionTransitionType.UPDATED_UNIT -> {
                    // The agreement dialog is shown only when it has not been agreed and the
                    // network is reachable; offline, the flow goes on to the zero offset read
                    // without asking.
                    if (!repository.isPasskeyRegistToServerAgreed &&
                        isNetworkConnected(repository.reachability)) {
                        showPasskeyRegistToServerAgreementDialog(true)
                        return
                    }
                }
                else -> { }
            }
            // Reached only when recognition succeeded and no dialog above cut the flow short.
            getAutoZeroOffsetValue()
        } else {
            when(error) {
                PowerMeterConnectionError.CONNECT_CANCEL -> {
                    onCancel()
                    return
                }
                PowerMeterConnectionError.ERROR -> {
                    onPowerMeterConnectionError(localization.errorBleDisconnect)
                    return
                }
                PowerMeterConnectionError.FW_VER_MISMATCH -> {
                    val fwVersion = connection.getFwVersion()
                    // With no master unit the branch returns without a dialog; the second argument
                    // is true when no firmware version could be read.
                    showFWMismatchPowerMeterDialog(
                        unitManager.masterUnit ?: return,
                        fwVersion == null
                    )
                }
                PowerMeterConnectionError.NO_DATA -> {
                    onPowerMeterConnectionError(localization.powerMeterZeroOffsetErrorCrankCommunication)
                    return
                }
                PowerMeterConnectionError.UNKNOWN_UNIT -> {
                    // Unknown units are logged with the current market name before the error is
                    // shown.
                    Log.exceptionLog(
                        MobileConstants.MarketName.currentOsMarket,
                        ExceptionType.POWER_METER_CONNECTION_CHECK
                    )
                    onPowerMeterConnectionError(localize(
                        localization.connectionErrorUnknownUnit,
                        MobileConstants.MarketName.currentOsMarket
                    ))
                    return
                }
                PowerMeterConnectionError.UNSUPPORTED_REQ_APP_VERSION -> {
                    view?.showDialogG(
                        message = localization.dialog79AppVersionUnsupportedErrorMessage,
                        buttonText = localization.commonOK) {
                        // Closing this dialog cancels straight to the home screen without waiting
                        // for a BLE connection.
                        onCancel(shouldGoToHomeScreen = true, shouldWaitBleConnected = false)
                    }
                    return
                }
            }
        }
    }

    override fun startRecognizedUnitsConfirmerTasks(
        startTaskType: BleConnectingManager.TaskType,
        subTask: RecognizedUnitsConfirmer.TaskType?
    ) {
        startTasks(startTaskType = startTaskType, subTask = subTask)
    }
}
