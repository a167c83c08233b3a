package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingManager
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingState
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaserListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnector
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnectorListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.ConfirmPasskeyChangeResultType
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusChecker
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmerListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognitionListener
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.models.firebase.analytics.FirebaseAnalyticsInterface
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.compatibilityerror.CompatibilityErrorResultType
import kotlinx.coroutines.launch

class BleConnectingPresenter:
        CoroutinePresenter(),
        AssistLockReleaserListener,
        BleConnectorListener,
        UnitRecognitionListener,
        RecognizedUnitsConfirmerListener,
        ConnectedUnitStatusCheckListener,
        BleDisconnectedHandler,
        FirmwareUpdateErrorManagerListener {
    private var _isEnteredBackground = false
    private var shouldDisconnect = false
    private var hasHandledCommonError = false
    var _isCanceled = false
    var shouldShowDialog026 = false
    override val isCanceled: Boolean
        get() = _isCanceled
    override val isEnteredBackground: Boolean
        get() = _isEnteredBackground

    // -------------------------------------------------------------------------


    // MARK: - Private vars

    private val bleConnector: BleConnector
    private var state: BleConnectingState


    // -------------------------------------------------------------------------


    // MARK: - BleDisconnectedHandler

    override suspend fun onBleDisconnected(): Boolean {
        // Only a disconnect that arrives while in background sets shouldDisconnect. The steps
        // below run in both cases.
        if (isEnteredBackground) {
            this.shouldDisconnect = true
        }

        Log.applicationLog("BleConnectingPresenter.onBleDisconnected()")

        // Running tasks are cancelled before the state is checked, so no task step keeps running
        // after the disconnect.
        cancelTaskJob()
        // Reset on every disconnect, whatever value it held before.
        bleManager.shouldIgnoreDisconnectEvent = false

        // Only iOS clears this flag here. Other platforms keep their current value.
        if (osType == OsType.IOS) {
            applicationController.canShowUnstableConnectionDialog = false
        }

        // Returns true when this disconnect was handled here. That is always true during firmware
        // update, and during BLE connection it is whatever bleManager.isConnected reports.
        return when (state) {
            BleConnectingState.FIRMWARE_UPDATE -> {
                val errorMessage = localization.errorBleDisconnect
                goToCommonErrorFreeScreen(errorMessage)

                true
            }

            BleConnectingState.BLE_CONNECTION -> {
                // Set only in the BLE_CONNECTION state. The FIRMWARE_UPDATE state goes to the
                // common error screen instead.
                this.hasHandledCommonError = true
                bleManager.isConnected
            }
        }
    }


    // -------------------------------------------------------------------------


    // MARK: - User events

    override fun onCancel() {
        onCancel(shouldGoToHomeScreen = false, shouldWaitBleConnected = false)
    }

    override fun onCancel(shouldGoToHomeScreen: Boolean, shouldWaitBleConnected: Boolean) {
        // When waiting for the BLE connection, a repeated cancel is dropped once a cancel has been
        // recorded. Without waiting, every call proceeds.
        if (shouldWaitBleConnected && isCanceled) {
            return
        }

        // Set before any task is cancelled and before the coroutine starts, so isCanceled is
        // already true for listeners.
        this._isCanceled = true

        // When waiting for the BLE connection, running tasks are left alive and only the coroutine
        // below handles the cancel.
        if (!shouldWaitBleConnected) {
            cancelTaskJob()
        }

        launch {
            BleConnectingPresenterCoroutine.onCancel(
                    presenter = this@BleConnectingPresenter,
                    shouldGoToHomeScreen,
                    shouldWaitBleConnected,
            ).invoke()
        }
    }

    /**
     * 互換性エラーのダイアログの結果を処理する
     *
     * @param resultType ダイアログの結果
     */
    fun onCompatibilityErrorResult(resultType: CompatibilityErrorResultType) {
        when (resultType) {
            CompatibilityErrorResultType.CANCEL -> {
                onCancel()
            }

            CompatibilityErrorResultType.BY_PASS -> {
                // Resumes at the connected-unit status check, starting from the E_BIKE_DUAL_MICON
                // step.
                startTasks(
                        startTaskType = BleConnectingManager.TaskType.CHECK_CONNECTED_UNIT_STATUS,
                        ConnectedUnitStatusChecker.TaskType.E_BIKE_DUAL_MICON
                )
            }

            CompatibilityErrorResultType.UPDATE -> {
                launch {
                    updateFirmwareFromCompatibilityError()
                }
            }
        }
    }

    /**
     * Passkeyの変更を促すダイアログの結果を処理する
     *
     * @param resultType ダイアログの結果
     */
    fun onConfirmPasskeyChangeResult(resultType: ConfirmPasskeyChangeResultType) {
        when (resultType) {
            ConfirmPasskeyChangeResultType.OPT_SIMPLE -> {
                deps.firebaseAnalytics?.sendSelectedContent(
                        "dialog_026",
                        FirebaseAnalyticsInterface.ItemType.OPTION_2,
                )

                // Passkeyを簡易設定にする
                bleConnector.setPasskey("000000")

                // The passkey is set before the tasks restart, so the resumed BLE connection steps
                // use it. Which steps follow depends on bleManager.isAuthConnection.
                startTasks(
                        startTaskType = BleConnectingManager.TaskType.BLE_CONNECTION,
                        BleConnector.TaskType.afterSkipPasskeyChange(bleManager.isAuthConnection)
                )
            }

            ConfirmPasskeyChangeResultType.CHANGE -> {
                deps.firebaseAnalytics?.sendSelectedContent(
                        "dialog_026",
                        FirebaseAnalyticsInterface.ItemType.OPTION_1,
                )

                // PasskeyChangeScreenに進む
                view?.goToPasskeyChangeScreen()
            }

            ConfirmPasskeyChangeResultType.LATER -> {
                // Set before the help detail is shown, so anything reached from there already sees
                // it as true.
                shouldShowDialog026 = true

                deps.firebaseAnalytics?.sendSelectedContent(
                        "dialog-026",
                        FirebaseAnalyticsInterface.ItemType.OPTION_3,
                )

                onDialogHelpDetailTapped(isFromPasskeyChange = false)
            }
        }
    }

}
