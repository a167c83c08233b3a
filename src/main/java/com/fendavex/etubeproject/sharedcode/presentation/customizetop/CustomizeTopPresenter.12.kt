package com.fendavex.etubeproject.sharedcode.presentation.customizetop

import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.repository
import kotlinx.coroutines.launch

class CustomizeTopPresenter : CoroutinePresenter() {

    private var isViewLoaded = false

    fun onDisconnectButtonTapped() {
        val operationLogType = OperationLogType.BUTTON_TAP
        val v = "Disconnect Button(03)"
        OperationLogType.makeOperationUILogForTapOrDrag( operationLogType,  v)

        launch {
            // Read before the canceler runs, so the dialog gets the nickname from before the
            // disconnect.
            val name = repository.currentBike?.nickname

            val canceler = BleConnectingCanceler()
            canceler.execute()

            showAndDismissDisconnectedDialog(name)

            getView()?.goToHomeScreen()
        }
    }

    fun onStart() {
        launch {
            reloadPresetAndRefreshView()

            // Only the first onStart shows the duplicate-switches dialog here. Later starts skip
            // it, and onResume shows it on its own path.
            if (!isViewLoaded) {
                isViewLoaded = true

                showDuplicateSwitchesDialogIfNeeded()
            }

            if (isConnectedToCurrentBike()) {
                showApplyPresetDialogIfNeeded()
            }

            getView()?.updateDisconnectButtonVisibility (isConnectedToCurrentBike())
        }
    }

    fun onResume() {
        // Cleared on every resume, before the coroutine starts.
        repository.autoShiftSetting = null

        launch {
            // Reconnects before the preset reload below, so the refreshed view reflects the
            // reconnected bike.
            if (repository.needUpdateFirmwareFromCompatibilityError) {
                connectToBikeAfterCompatibilityError()
            }

            reloadPresetAndRefreshView()

            showDuplicateSwitchesDialogIfNeeded()
        }
    }

    fun onEnterForeground() {
        showDuplicateSwitchesDialogIfNeeded()
    }

    fun onStop() {
        setLastUnitsVersion()
    }

    fun onFirmwareUpdateFinished() {
        launch {
            reloadPresetAndRefreshView()
        }
    }

    fun onRegistrationCompletionViewClosed() {
        showDuplicateSwitchesDialogIfNeeded()
        showFHCalibrationDialogIfNeeded()
    }

    companion object
}
