package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.osType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingManager
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingState
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaserListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnector
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnectorListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.ConnectionTaskError
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmerListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognitionListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.platform.OsType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bikeconnectingdialog.BikeConnectingResult
import com.fendavex.etubeproject.sharedcode.presentation.compatibilityerror.CompatibilityErrorResultType
import com.fendavex.etubeproject.sharedcode.presentation.passkeychange.PassKeyChangeResult
import com.fendavex.etubeproject.sharedcode.presentation.passkeyinput.PassKeyInputResult
import kotlinx.coroutines.launch

class BleConnectingPresenter : CoroutinePresenter(), AssistLockReleaserListener,
    BleConnectorListener, UnitRecognitionListener,
    RecognizedUnitsConfirmerListener, ConnectedUnitStatusCheckListener, BleDisconnectedHandler,
    FirmwareUpdateErrorManagerListener {
    // MARK: NavigationValues
    lateinit var deviceAddress: String

    // MARK: private
    private var hasHandledCommonError = false

    lateinit var transitionType: BleConnectionTransitionType
    private var _isEnteredBackground = false
    private var shouldShowDialog024 = false
    internal var shouldShowDialog026 = false
    private var shouldDisconnect = false
    internal var shouldGoToHomeScreen = false
    private var shouldKeepProgress = false
    internal var shouldGoBack = false                   // バックグラウンド復帰時に前の画面へ戻る
    private var backgroundRestoreResult: ConnectionTaskError? = null

    lateinit var bleConnector: BleConnector


    // MARK: Interface Method

    fun onEnterForeground() {
        _isEnteredBackground = false

        // A failure recorded while in the background is replayed here: cancel the connection
        // first, then report the error. The field is cleared only after both run.
        backgroundRestoreResult?.let {
            launch {
                BleConnectingCanceler().execute()
                bleConnector.onError(it)
                backgroundRestoreResult = null
            }
        }

        // Return to the previous screen when the flag was set while in the background. The flag is
        // cleared so this happens once.
        if (shouldGoBack) {
            shouldGoBack = false
            getView()?.goBack()
        }

        if (shouldGoToHomeScreen) {
            // The dialog is closed with a not-connected result before leaving for the home screen.
            // The flag is cleared only inside the coroutine, so a second foreground event before
            // it runs launches this again.
            launch {
                getView()?.closeDialog(BikeConnectingResult(deviceAddress, false))
                shouldGoToHomeScreen = false
                getView()?.goToHomeScreen()
            }
        }

        // A pending passkey dialog returns early, so a pending disconnect stays set until a later
        // foreground event.
        if (shouldShowDialog024) {
            goToPassKeyInputScreen()
            return
        }

        if (shouldShowDialog026) {
            confirmChangePasskey()
            return
        }

        // The flag is cleared on every OS, but only Android acts on it.
        if (shouldDisconnect) {
            shouldDisconnect = false
            launch {
                when (osType) {
                    OsType.ANDROID -> {
                        // Resetting this lets onBleDisconnected run its common error handling
                        // again.
                        hasHandledCommonError = false
                        onBleDisconnected()
                    }
                    else -> {}
                }
            }
        }
    }

    // CONTINUE の場合のみ進捗を保持する
    fun onFinishCompatibilityError(resultType: CompatibilityErrorResultType) {
        shouldKeepProgress = resultType == CompatibilityErrorResultType.CONTINUE
    }

    override fun onFinishUpdate() {
        setState(BleConnectingState.CONNECTING)
    }

    fun onPassKeyChangeResult(result: PassKeyChangeResult) {
        // A cancel reopens the confirmation, except on auto-connect, where a cancel continues like
        // an accept.
        if (result.isCanceled && transitionType != BleConnectionTransitionType.AUTO_CONNECT) {
            confirmChangePasskey()
            return
        }
        bleConnector.setPasskey("000000")
        // With no new passkey, only the current one is set.
        result.passKey?.let {
            bleConnector.setNewPasskey(it)
        }
        val type = BleConnector.TaskType.afterPasskeyChanged(bleManager.isAuthConnection)
        startTasks(
            BleConnectingManager.TaskType.BLE_CONNECTION,
            type,
        )
    }

    fun onPassKeyInputResult(result: PassKeyInputResult) {
        // Help is checked before cancel. It only sets a flag, so the input screen reopens on the
        // next foreground event.
        if (result.isHelped) {
            shouldShowDialog024 = true
            return
        }
        if (result.isCanceled) {
            onCancel()
            return
        }

        // Any result that is neither help nor cancel must carry a passkey, or this throws.
        bleConnector.setPasskey(result.passKey!!)
        startTasks(
            BleConnectingManager.TaskType.BLE_CONNECTION,
            BleConnector.TaskType.USER_AUTH
        )
    }

    fun onPause() {
        when (osType) {
            OsType.ANDROID -> {
                // Android sends any pending passkey input result before the running flag is
                // cleared.
                sendPasskeyInputResultIfNeeded()
                repository.setConnectionTaskRunning(false)
            }

            else -> {
                repository.setConnectionTaskRunning(false)
            }
        }
    }


}
