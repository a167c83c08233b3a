package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.application.closeUnstableConnectionDialog
import com.fendavex.etubeproject.sharedcode.domain.log.FWUpdateErrorLog
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingState
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaserListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnectorListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmerListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognitionListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareBrokenUnitData
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import com.fendavex.etubeproject.sharedcode.presentation.dualmiconerror.DualMiconErrorArgs
import com.fendavex.etubeproject.sharedcode.presentation.restoreunitdetectionerror.RestoreUnitDetectionErrorArgs
import kotlinx.coroutines.launch

class BleConnectingPresenter(
    private val transitionType: BleConnectionTransitionType?
) :
    CoroutinePresenter(),
    AssistLockReleaserListener,
    BleConnectorListener,
    UnitRecognitionListener,
    RecognizedUnitsConfirmerListener,
    ConnectedUnitStatusCheckListener,
    BleDisconnectedHandler,
    FirmwareUpdateErrorManagerListener {

    // Makes sure the common error is handled only once
    private var hasHandledCommonError = false
    private var shouldShowDialog024 = false

    override suspend fun goToCommonErrorFreeScreen(message: String) {
        view?.dismissConnectCancelConfirmationDialog()
        applicationController.app.closeUnstableConnectionDialog()
        // Only the first call navigates; later calls still close the dialogs but show nothing
        // more, and the flag is never reset here.
        if (!hasHandledCommonError) {
            hasHandledCommonError = true
            // A REGISTER transition shows the failed-to-connect error instead of the common error
            // screen.
            if (transitionType == BleConnectionTransitionType.REGISTER) {
                showFailedToConnectBikeError()
            } else {
                view?.goToCommonErrorFreeScreen(message, CommonErrorFactory.SubViewType.B)
            }
        }
    }

    override fun goToDualMiconErrorScreen(dualMiconErrorUnit: UnitProtocol) {
        // The error screen reads these arguments from the repository; its callback reconnects with
        // the RESTORE transition.
        repository.setDualMiconErrorArgs(
            DualMiconErrorArgs(
                unit = dualMiconErrorUnit,
                callback = { view?.goToReconnectScreen(BleConnectionTransitionType.RESTORE) }
            ),
        )
        // The state is set before the view navigates to the error screen.
        setState(BleConnectingState.FW_UPDATING)
        view?.goToDualMiconErrorScreen()
    }

    override fun goToFirmwareRestorationStopScreen(restoreUnitModelNo: String) {
        // This override is not suspending, so the cancel runs in a launched coroutine and the stop
        // screen is shown only after execute() returns.
        launch {
            BleConnectingCanceler().execute()
            view?.goToFirmwareRestorationStopScreen(
                restoreUnitModelNo,
                onClickHomeButton = { view?.backToHome() },
            )
        }
    }

    override fun goToHomeScreen() {
        view?.goToHomeScreen()
    }

    override fun goToPassKeyInputScreen() {
        // Cleared whenever the pass key screen is opened.
        shouldShowDialog024 = false
        view?.goToPassKeyInputScreen()
    }

    override suspend fun goToReconnectAfterRestoredErrorScreen() {
        val masterUnit = unitManager.masterUnit
        // Falls back to a localized generic name when there is no master unit.
        val connectedUnitName = masterUnit?.name ?: localization.commonsGroupEww
        // trimMargin() gives two lines: the reconnect-failed text with the unit name, then the
        // try-again text.
        val errorMessage = """
                |${localization.firmwareUpdateBlefwResotreReconnectFailed.localize(
            connectedUnitName,
        )}
                |${localization.firmwareUpdateBlefwResotreTryConnectingAgain}
                """.trimMargin()
        // The message is logged before the error screen is shown.
        FWUpdateErrorLog.outputErrorLog(errorMessage)
        goToCommonErrorFreeScreen(errorMessage)
    }

    override fun goToRestoreUnitDetectionErrorScreen(firmwareBrokenUnit: FirmwareBrokenUnitData) {
        // Stops the running task job before the error arguments are stored and the screen is
        // opened.
        cancelTaskJob()
        repository.setRestoreUnitDetectionErrorArgs(
            RestoreUnitDetectionErrorArgs(
                firmwareBrokenUnit = firmwareBrokenUnit,
                callback = { view?.backToBleScannerScreen(BleConnectionTransitionType.RESTORE) }
            ),
        )
        setState(BleConnectingState.FW_UPDATING)
        view?.goToRestoreUnitDetectionErrorScreen()
    }

    fun goToUpdateCheckScreen(updateCheckItem: UpdateCheckItems, callback: () -> Unit) {
        view?.goToUpdateCheckScreen(updateCheckItem, callback)
    }

    fun goneBikeConnectingDialog() {
        view?.goneBikeConnectingDialog()
    }

    override suspend fun handleMultipleBleDevicesReconnectionFailures() {
        view?.dismissConnectCancelConfirmationDialog()
        // The dialog closes itself after 3000 ms; the connection is then cancelled and the scanner
        // opens for REGISTER.
        view?.autoDismissDialog(localization.dialog147SelectWirelessUnitWhenRestoreSuccess, 3000L)
        BleConnectingCanceler().execute()
        view?.backToBleScannerScreen(BleConnectionTransitionType.REGISTER)
    }

}
