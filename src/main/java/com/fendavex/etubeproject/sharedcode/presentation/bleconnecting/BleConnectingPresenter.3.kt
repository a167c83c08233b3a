package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaserListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnector
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnectorListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.ConnectionTaskError
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckProgress
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmer
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmerError
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmerListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognitionListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.SubstrateFirmwareFileSet
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheck
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.firmwareFileManager
import kotlinx.coroutines.launch

class BleConnectingPresenter : CoroutinePresenter(), AssistLockReleaserListener, BleConnectorListener, UnitRecognitionListener, RecognizedUnitsConfirmerListener, ConnectedUnitStatusCheckListener, BleDisconnectedHandler, FirmwareUpdateErrorManagerListener {

    // PROPERTIES -------------------------------------------------------------

    val transitionType: BleConnectionTransitionType

    private var isConnecting: Boolean = false

    private var taskJob: kotlinx.coroutines.Job? = null

    val bleConnector: BleConnector
    private val recognizedUnitsConfirmer: RecognizedUnitsConfirmer

    private fun beforeConnect() {
        // Marks the bike as connecting and drops any previously connected bike, so no earlier
        // connection is reported while this one runs.
        repository.setBikeConnecting(true)
        repository.setConnectedBike(null)
    }

    fun cancelTaskJob() {
        taskJob?.cancel()
        // Clearing the disconnect handler along with cancelling the job means a later BLE
        // disconnect no longer reaches this presenter.
        applicationController.setBleDisconnectedHandler(null)
    }

    // Fills the progress to 100% and then runs the callback.
    private fun completeProgressWithDelay(callback: (() -> Unit)? = null) {
        // 1.0f is full progress (100%).
        updateProgress(1.0f, callback = callback)
    }

    private fun connectionCompleted() {
        // The flag is cleared before the view update and the final progress step. From here the
        // connection can no longer be cancelled, so the cancel button and any open cancel
        // confirmation are removed.
        isConnecting = false
        repository.setBikeConnecting(false)

        view?.setCancelButtonEnabled(false)
        view?.dismissConnectCancelConfirmationDialog()

        progressChanged(ConnectedUnitStatusCheckProgress.CONNECTION_FINISHED)
    }

    private fun createUpdateCheckListener(): UpdateCheck.Listener {
        return object : UpdateCheck.Listener {
            override fun goToErrorScreen() {
                // Runs in the presenter's coroutine scope, so this listener callback returns
                // without waiting for the error-screen transition.
                launch {
                    this@BleConnectingPresenter.goToErrorScreenCoroutine()
                }
            }

            override fun updateLoadingMessage(message: String) {
                view?.updateLoadingMessage(message)
            }
        }
    }

    // DEBUG METHODS ----------------------------------------------------------

    private fun debugConnectionTaskError(error: ConnectionTaskError) {
        // Feeds the error into the connector's own error handling, as if the connection task had
        // raised it.
        launch {
            bleConnector.onError(error)
        }
    }

    private fun debugRecognizedUnitConfirmerError(error: RecognizedUnitsConfirmerError) {
        launch {
            recognizedUnitsConfirmer.onError(error)
        }
    }

    private fun deleteInvalidFilesIfNeeded(invalidFWFiles: List<FirmwareFile>?) {
        // For each invalid file, every file of every non-eBike file set of that unit type is
        // deleted, not only the invalid file, because the filter accepts all sets. A null list or
        // a null set lookup deletes nothing.
        invalidFWFiles?.forEach { fwFile ->
            firmwareFileManager.getAllFileSet(
                unitType = fwFile.unitType,
                eBike = false
            ) { _ -> true }?.let { fileSetList: List<SubstrateFirmwareFileSet> ->
                val filesToDelete = fileSetList.map {
                    it.allFiles
                }.flatten()

                for (file in filesToDelete) {
                    CommonFile(file.filePath).delete()
                }
            }
        }
    }

}
