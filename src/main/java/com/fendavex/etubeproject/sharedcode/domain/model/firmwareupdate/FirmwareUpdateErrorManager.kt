/*
 * Turns a firmware update failure into the screen or dialog the listener should show. updateError
 * picks the response from the error kind: a full error screen, a one-button dialog, a two-choice
 * dialog or a battery error screen. Every full error screen goes through
 * goToCommonErrorFreeScreen, which logs the message and then runs its UI steps in a coroutine on
 * the main loop dispatcher that CoroutineBase is built with. Callbacks carried by the error or
 * passed to updateError run when the user answers a dialog.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.application.dismissAlertDialogIfNeeded
import com.fendavex.etubeproject.sharedcode.domain.log.FWUpdateErrorLog
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateTask.FirmwareUpdateError.*
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.utils.CoroutineBase

import kotlinx.coroutines.launch

class FirmwareUpdateErrorManager(private val listener: FirmwareUpdateErrorManagerListener) : CoroutineBase(mainLoopDispatcher) {

    /**
     * unitName is put into the localized messages, and okCallback becomes the confirm action of
     * the dialogs. Both are var, so a caller can fill them in after construction; the name
     * defaults to empty.
     */
    data class FirmwareUpdateError(val error: FirmwareUpdateTask.FirmwareUpdateError, var unitName: String = "", var okCallback: (() -> Unit)? = null)


    /**
     * The message is logged at once, before the coroutine starts. The launched steps run in order:
     * BLE connecting is cancelled, then all dialogs are dismissed, and only then does the listener
     * navigate to the error screen.
     */
    private fun goToCommonErrorFreeScreen(message: String) {
        FWUpdateErrorLog.outputErrorLog(message)

        launch {
            BleConnectingCanceler().execute()
            applicationController.dismissAllDialogs()
            listener.goToCommonErrorFreeScreen(message)
        }
    }

    /**
     * trimMargin joins the two localized lines into one message. When shouldGoToHomeScreen is
     * false, OK runs the caller's okCallback. Otherwise okCallback is ignored, and OK cancels BLE
     * connecting and goes to the home screen inside a coroutine.
     */
    private fun showFirmwareUpdateStopDialog(unitName: String, shouldGoToHomeScreen: Boolean, okCallback: (() -> Unit)?) {
        val message = """
                |${(localization.firmwareUpdateInvalidFirmwareFileSingle.localize(unitName))}
                |${localization.firmwareUpdateStopFwUpdate}
            """.trimMargin()
        if (!shouldGoToHomeScreen) {
            listener.showDialogG(message, localization.commonOK, okCallback)
        }
        else {
            listener.showDialogG(message, localization.commonOK) {
                launch {
                    BleConnectingCanceler().execute()
                    listener.goToHomeScreen()
                }
            }
        }
    }

    /**
     * shouldGoToHomeScreen and callback are used only on the INVALID_FIRMWARE_FILE path. Error
     * kinds with no branch fall to else and get no response.
     */
    @Suppress("CascadeIf")
    fun updateError(
            error: FirmwareUpdateError,
            shouldGoToHomeScreen: Boolean = true,
            callback: (() -> Unit)? = null
    ) {

        when (error.error) {
            DISCONNECTED -> {
                goToCommonErrorFreeScreen(localization.errorBleDisconnect)
            }
            SIGNAL_IS_WEAK -> {
                listener.showDialogG(localization.diaog15CannotUpdateMessage, localization.commonOK, error.okCallback)
            }
            CONNECT_THE_CHARGER -> {
                listener.showDialogG(localization.dialog146ShouldDisconnectCharger, localization.commonOK, error.okCallback)
            }
            LOW_MOBILE_DEVICE_BATTERY -> {
                // The trailing lambda is the second action handed to showDialogH. For low phone
                // battery it leads to the error screen with the stop message, while okCallback
                // stays the confirm action.
                listener.showDialogH(localization.dialog15ConfirmStartUpdateMessage, error.okCallback) {
                    goToCommonErrorFreeScreen(localization.firmwareUpdateStopFwUpdate.localize())
                }
            }
            INVALID_FIRMWARE_FILE -> {
                // The second action here shows the stop dialog with the manager-level callback and
                // shouldGoToHomeScreen rather than error.okCallback.
                listener.showDialogH(localization.dialog15ConfirmDownloadLatestVersionOfFirmwareMessage.localize(error.unitName), error.okCallback) {
                    showFirmwareUpdateStopDialog(error.unitName, shouldGoToHomeScreen, callback)
                }
            }
            GET_UNIT_BATTERY -> {
                goToCommonErrorFreeScreen(localization.commonsErrorBattery)
            }
            LOW_UNIT_BATTERY -> {
                // Unlike the full error screen cases, this one does no logging and does not cancel
                // BLE connecting.
                listener.goToCommonErrorAScreen(CommonErrorAType.BATTERY_SHORTAGE)
            }
            // Both error kinds share the same failure dialog and okCallback.
            PNP, BLE_UNSTABLE_COMMUNICATION -> {
                listener.showDialogG(localization.dialog15ConnectAfterFirmwareUpdateFailureMessage, localization.commonOK, error.okCallback)
            }
            INVALID_UNIT_CONNECTED -> {
                goToCommonErrorFreeScreen(localization.firmwareUpdateOtherFwBrokenUnitIsConnected.localize(error.unitName))
            }
            BEFORE_UPDATE -> {
                goToCommonErrorFreeScreen(localization.firmwareUpdateFwUpdateErrorOccuredAndReturnBeforeConnect.localize(error.unitName))
            }
            WIRELESS_UNIT_RECOGNITION -> {
                goToCommonErrorFreeScreen(
                        """
                        |${localization.firmwareUpdateBlefwUpdateReconnectFailed.localize(error.unitName)}
                        |${localization.firmwareUpdateBlefwUpdateTryConnectingAgain}
                        """.trimMargin()
                )
            }
            WIRELESS_UNIT_UPDATE_FAILED -> {
                goToCommonErrorFreeScreen(
                        """
                        |${localization.firmwareUpdateBlefwUpdateFailed.localize(error.unitName)}
                        |${localization.firmwareUpdateBlefwUpdateRestoration}
                        """.trimMargin()
                )
            }
            UPDATE_FAILED -> {
                // The BLE connection is checked first. If it is down, the disconnect error screen
                // is shown and the method returns, so no restoration dialog appears.
                val isConnected = bleManager.isConnected
                if (!isConnected) {
                    goToCommonErrorFreeScreen(localization.errorBleDisconnect)
                    return
                }
                // Any alert dialog already shown is dismissed first. The message is then logged
                // and shown, all on the main loop coroutine.
                launch {
                    application.dismissAlertDialogIfNeeded()
                    val message = localization.firmwareUpdateFwUpdateErrorOccuredAndGotoFwRestoration.localize(error.unitName)
                    FWUpdateErrorLog.outputErrorLog(message)
                    listener.showDialogG(message, localization.commonOK, error.okCallback)
                }
            }
            BEFORE_DCAS2I_UPDATE_FAILED -> {
                // This follows the same dismiss, log and show order as UPDATE_FAILED, but with no
                // connection check.
                launch {
                    application.dismissAlertDialogIfNeeded()
                    val message = localization.dialog15BeforeDcas2iUpdateFailed.localize(error.unitName)
                    FWUpdateErrorLog.outputErrorLog(message)
                    listener.showDialogG(message, localization.commonOK, error.okCallback)
                }
            }
            else -> {}
        }
    }
}
