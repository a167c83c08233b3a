/*
 * Presenter for a QR scanning screen used while pairing a wireless switch. It drives the camera
 * preview, checks each scanned code against the units being paired, and uses a countdown whose
 * expiry opens a timeout dialog. The dialogs it opens restart scanning through
 * startPreviewIfPossible. isStop is set by onStop and cleared by onStart, and it blocks dialog
 * callbacks from acting on a stopped screen. isValidating allows only one code to be handled at a
 * time, and timeoutCount is reported with later analytics events. The countdown runs only between
 * onResume and onPause, or until a dialog stops it.
 */
package com.fendavex.etubeproject.sharedcode.presentation.qrscanner

import com.fendavex.etubeproject.sharedcode.application.dismissAlertDialogIfNeeded
import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWId
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsInterface
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.utils.CountDownTimer
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QRScannerPresenter(view: QRScannerView) :
    CoroutinePresenter(mainLoopDispatcher, view) {
    /**
     * The view is held weakly, so once it is collected every view?. call below does nothing.
     */
    private var weakView = WeakReference(view)
    private val view: QRScannerView?
        get() = weakView.get()

    private val isConnected: Boolean
        get() = bleManager.isConnected

    private var isStop = false

    /**
     * Set when a code is taken for validation. It stays true through the result handling and the
     * VALIDATION_INTERVAL wait, so codes detected in that window are dropped.
     */
    private var isValidating = false
    /**
     * Counts how often the timeout dialog has appeared. It is sent with the success, close and
     * manual entry analytics events.
     */
    private var timeoutCount = 0
    /**
     * Makes sure the START event from onCreate is sent at most once per presenter instance.
     */
    private var shouldSendFirebaseLog = true
    /**
     * When the countdown finishes, onFinish opens the timeout dialog.
     */
    private val countDownTimer =
        object : CountDownTimer(
            30000L,
            1000L,
        ) {
            override fun onFinish() {
                showTimeOutDialog()
            }
        }

    override fun onCreate() {
        super.onCreate()
        view?.setupCameraExecutor()

        // Without a device connection, setup and the START event are skipped; onResume then sends
        // the user to the connection error screen.
        if (!isConnected) {
            return
        }

        if (shouldSendFirebaseLog) {
            shouldSendFirebaseLog = false
            deps.firebaseAnalytics?.sendPairingWirelessSwitchResult(
                FirebaseAnalyticsInterface.PairingResult.Yes.value,
                FirebaseAnalyticsInterface.ItemType.START,
                FirebaseAnalyticsInterface.PairingResult.NOT_QR_READ_RESULT
                    .value,
            )
        }

        view?.setup()
    }

    fun onStart() {
        isStop = false
    }

    fun onResume() {
        if (isConnected) {
            // The countdown is reset even when it is not started, so a later start from
            // startPreviewIfPossible counts from zero.
            countDownTimer.reset()
            view?.let {
                // If a dialog is showing, don't start countdown
                if (it.isDialogShowing()) {
                    // A dialog's own callbacks restart the countdown through
                    // startPreviewIfPossible, so starting it here would let a timeout fire behind
                    // the open dialog.
                    return
                }

                countDownTimer.start()
            }
        } else {
            view?.stopPreview()
            view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
        }
    }

    fun onDetectCode(code: String) {
        launch {
            // The flag is checked and set before the first suspension point, so a second detection
            // launched meanwhile sees it true and does nothing.
            if (!isValidating) {
                Log.debugLog("onQRCodeDetected: $code")
                isValidating = true
                view?.stopPreview()

                // Elapsed time is measured from the last reset, which happens in onResume or
                // startPreviewIfPossible, so it is the read time of the current scan attempt.
                deps.firebaseAnalytics?.sendQRCodeReadTime(
                    countDownTimer.getElapsedMilliseconds(),
                )

                val result =
                    QRCodeValidator.validate(
                        code,
                        unitManager.mutablePairingUnits,
                    )

                when (result) {
                    QRCodeValidator.Result.SUCCESS -> {
                        view?.vibrate(1000)
                        delay(500)

                        // The screen may have been stopped during the 500 ms delay. In that case
                        // navigation and analytics are skipped, and the flag is cleared at once
                        // instead of after the interval.
                        if (isStop) {
                            isValidating = false
                            return@launch
                        }

                        application.dismissAlertDialogIfNeeded()

                        deps.firebaseAnalytics?.sendPairingWirelessSwitchResult(
                            FirebaseAnalyticsInterface.PairingResult.Yes.value,
                            FirebaseAnalyticsInterface.ItemType.QR_CODE,
                            timeoutCount,
                        )
                        view?.onDetectQRCode(code)
                    }
                    QRCodeValidator.Result.INVALID_QR_CODE -> {
                        showInvalidQRCodeErrorDialog()
                    }
                    QRCodeValidator.Result.DUPLICATE_PAIRING_ID -> {
                        showDuplicatePairingIdDialog(code)
                    }
                }

                // Keeps the preview-stopped state locked for 3000 ms after any result, so frames
                // that arrive as the preview restarts do not trigger a second dialog.
                delay(VALIDATION_INTERVAL)
                isValidating = false
            }
        }
    }

    fun onDeniedCameraPermission() {
        // Stops the countdown so the timeout dialog cannot appear over the permission guide.
        countDownTimer.stop()

        val message =
            if (osType != OsType.IOS) {
                localization.m2CameraAccessGuideMsgForAndroid
            } else {
                localization.m2CameraAccessGuideMsgForIos
            }

        val data =
            AlertDialogData(
                message = message,
                positiveText = localization.m12Setting,
                positiveCallback = { view?.goToApplicationSettings() },
                neutralText = localization.commonsClose,
                neutralCallback = {
                    val isPermGranted = view?.isCameraPermissionGranted() == true
                    if (isPermGranted) {
                        startPreviewIfPossible()
                    }
                },
            )
        view?.showAlertDialog(
            data = data,
        )
    }

    fun onClickCloseButton() {
        // The close event carries the number of timeouts seen before the user left.
        deps.firebaseAnalytics?.sendPairingWirelessSwitchResult(
            FirebaseAnalyticsInterface.PairingResult.Yes.value,
            FirebaseAnalyticsInterface.ItemType.CLOSE,
            timeoutCount,
        )

        view?.goBack()
        // Stopping the countdown keeps it from firing the timeout dialog after leaving the screen.
        countDownTimer.stop()
    }

    fun onPause() {
        countDownTimer.stop()
    }

    fun onStop() {
        isStop = true
    }

    fun onClickConfirmQRCodeLocationButton() {
        view?.stopPreview()

        val networkConnected = repository.reachability.isNetworkConnected()
        if (networkConnected) {
            goToWebView()
            // A null view skips the restart. This path calls startPreview directly, so unlike
            // onClickCheckIdPosition it does not reset or restart the countdown.
            view?.isCameraPermissionGranted()?.let {
                if (it) {
                    view?.startPreview()
                }
            }
        } else {
            val data =
                AlertDialogData(
                    message = localization.dialog73CannnotConnectToNetworkMessage,
                    positiveText = localization.commonOK,
                    positiveCallback = { view?.startPreview() },
                )
            view?.showAlertDialog(
                data = data,
            )
        }
    }

    fun goToWebView() {
        view?.goToWebViewScreen(url = "https://docs.example/pairing/qr-code")
    }

    /**
     * Neutral button of the timeout dialog. It does nothing once the screen is stopped; otherwise
     * it opens the help page or shows the offline dialog, and both paths restart scanning with a
     * fresh countdown.
     */
    private fun onClickCheckIdPosition() {
        if (isStop) {
            return
        }

        val networkConnected = repository.reachability.isNetworkConnected()
        if (networkConnected) {
            goToWebView()
            view?.isCameraPermissionGranted()?.let {
                if (it) {
                    startPreviewIfPossible()
                }
            }
        } else {
            val data =
                AlertDialogData(
                    message = localization.dialog73CannnotConnectToNetworkMessage,
                    positiveText = localization.commonOK,
                    positiveCallback = { startPreviewIfPossible() },
                )
            view?.showAlertDialog(data)
        }
    }

    /**
     * Positive button of the timeout dialog. It leaves scanning by handing an empty code to the
     * view's onDetectQRCode.
     */
    private fun onClickManualIdEntry() {
        if (isStop) {
            return
        }

        deps.firebaseAnalytics?.sendPairingWirelessSwitchResult(
            FirebaseAnalyticsInterface.PairingResult.Yes.value,
            FirebaseAnalyticsInterface.ItemType.CLOSE,
            timeoutCount,
        )

        view?.onDetectQRCode("")
    }

    private fun showDuplicatePairingIdDialog(serialId: String) {
        // The label template from m2PairingIdLabel is filled with the serialId and modelName
        // parsed from the scanned code, via a spread vararg. The duplicate message follows after a
        // blank line.
        val dcaswId = DcasWId.createInstance(serialId)
        val duplicateResId =
            arrayOf(dcaswId.serialId, "${dcaswId.modelName}")
        val duplicateResIdString =
            localize(localization.m2PairingIdLabel, *duplicateResId)

        val bodyString =
            "$duplicateResIdString\n\n${localization.dialog129_DuplicateMessage}"

        // Stopped because the countdown is still running during validation, and the dialog must
        // not be covered by a timeout.
        countDownTimer.stop()
        view?.showDialogG(
            message = bodyString,
            buttonText = localization.commonBack,
            buttonClickCallback = {
                startPreviewIfPossible()
            },
        )
    }

    private fun showInvalidQRCodeErrorDialog() {
        countDownTimer.stop()
        // Back restarts scanning. The repeated code is dropped only while isValidating is still
        // set.
        view?.showDialogG(
            message = localization.m2InvalidQRCodeErrorMsg,
            buttonText = localization.commonBack,
            buttonClickCallback = {
                startPreviewIfPossible()
            },
        )
    }

    private fun showTimeOutDialog() {
        // Counted before the dialog is shown, so the first timeout reports 1 in later events.
        timeoutCount++
        countDownTimer.stop()

        view?.stopPreview()

        val message = localization.dialog134_TimeOutMessage

        val posButtonText = localization.dialog134_ManualIdEntry
        val negButtonText = localization.dialog134_CheckIdPosition
        val negButtonText2 = localization.dialog134_Continue

        // Button mapping: positive goes to manual ID entry, negative (Continue) resumes scanning,
        // neutral (Check ID position) opens the help page.
        val data =
            AlertDialogData(
                message = message,
                positiveText = posButtonText,
                positiveCallback = { onClickManualIdEntry() },
                negativeText = negButtonText2,
                negativeCallback = { startPreviewIfPossible() },
                neutralText = negButtonText,
                neutralCallback = { onClickCheckIdPosition() },
            )
        view?.showAlertDialog(
            data = data,
        )
    }

    private fun startPreviewIfPossible() {
        // Dialog callbacks can run after onStop; this guard keeps the camera and countdown off
        // until onStart.
        if (isStop) {
            return
        }

        deps.firebaseAnalytics?.sendPairingWirelessSwitchResult(
            FirebaseAnalyticsInterface.PairingResult.Yes.value,
            FirebaseAnalyticsInterface.ItemType.START,
            FirebaseAnalyticsInterface.PairingResult.NOT_QR_READ_RESULT.value,
        )

        view?.startPreview()
        // Reset comes before start, so each new scan attempt gets the full countdown and a fresh
        // elapsed time for sendQRCodeReadTime.
        countDownTimer.reset()
        countDownTimer.start()
    }

    companion object {
        /**
         * Milliseconds that onDetectCode waits after handling a result before it accepts another
         * code.
         */
        private const val VALIDATION_INTERVAL = 3000L
    }
}
