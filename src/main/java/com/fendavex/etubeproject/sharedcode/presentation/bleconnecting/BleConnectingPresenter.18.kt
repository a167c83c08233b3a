package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaserListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnectorListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.ConnectionTaskProgress
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmerListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognitionListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionArgs
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bikeconnectingdialog.BikeConnectingResult
import com.fendavex.etubeproject.sharedcode.presentation.compatibilityerror.CompatibilityErrorResultType
import com.fendavex.etubeproject.sharedcode.presentation.passkeychange.PassKeyChangeResult
import com.fendavex.etubeproject.sharedcode.repository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

public class BleConnectingPresenter(
    private val args: BleConnectionArgs?,
    private val deviceAddress: String
) : CoroutinePresenter(),
    AssistLockReleaserListener, BleConnectorListener, UnitRecognitionListener,
    RecognizedUnitsConfirmerListener, ConnectedUnitStatusCheckListener,
    BleDisconnectedHandler, FirmwareUpdateErrorManagerListener {
    private var _isEnteredBackground = false
    private var isLoaded = false

    // Handles startup: closes the dialog when Bluetooth is off, then resumes a pending
    // firmware update, pass-key result or compatibility result, or starts the connection tasks.
    override fun onCreate() {
        super.onCreate()

        // There is no return here, so setup and the branches below still run after the close is
        // scheduled. isBikeConnecting is reset whether or not a view is attached.
        if (!bleManager.isBleEnabled) {
            launch {
                when (val view = getView()) {
                    null -> {
                        repository.isBikeConnecting = false
                    }
                    else -> {
                        view.closeDialog(
                            BikeConnectingResult(
                                deviceAddress,
                                true
                            )
                        )
                        repository.isBikeConnecting = false
                    }
                }
            }
        }

        setup()

        if (repository.needUpdateFirmwareFromCompatibilityError) {
            launch {
                // The flag is cleared before the update starts, so one request triggers one
                // update.
                repository.needUpdateFirmwareFromCompatibilityError = false
                updateFirmwareFromCompatibilityError()
            }
        } else {
            val passKeyChangeResult = args?.passKeyChangeResult
            if (passKeyChangeResult != null) {
                // The result is cleared from the args before it is handled so that a later
                // onCreate with the same args does not replay it; the return skips startTasks.
                args?.passKeyChangeResult = null
                launch {
                    // The result is handled 500 ms later, not inside onCreate.
                    delay(500L)
                    onPassKeyChangeResult(
                        passKeyChangeResult
                    )
                }
                return
            }

            val compatibilityErrorResult = args?.compatibilityErrorResult
            if (compatibilityErrorResult != null) {
                if (args?.compatibilityErrorResult == CompatibilityErrorResultType.CANCEL) {
                    getView()?.goneBikeConnectingDialog()
                }
                // This must stay after the CANCEL check on line 78, which reads the args field
                // again rather than the local copy.
                args?.compatibilityErrorResult = null
                launch {
                    delay(500L)
                    onCompatibilityErrorResult(
                        compatibilityErrorResult
                    )
                }
                return
            }

            progressChanged(ConnectionTaskProgress.BLE_CONNECT_STARTED)
            // startTasks runs at most once per presenter, even if onCreate runs again, while the
            // progress callback above fires every time.
            if (!isLoaded) {
                isLoaded = true
                startTasks()
            }
        }
    }

    public fun onEnterBackground() {
        _isEnteredBackground = true
    }

}
