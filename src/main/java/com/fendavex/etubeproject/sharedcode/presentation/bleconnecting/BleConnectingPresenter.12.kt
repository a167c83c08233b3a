package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.domain.log.FWUpdateErrorLog
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaserListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnectorListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmerListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognitionListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManager
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateLogic
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateTask
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheck
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckResult
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.firmwareFileManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BleConnectingPresenter(
    private val transitionType: BleConnectionTransitionType?
) : CoroutinePresenter(),
    AssistLockReleaserListener,
    BleConnectorListener,
    UnitRecognitionListener,
    RecognizedUnitsConfirmerListener,
    ConnectedUnitStatusCheckListener,
    BleDisconnectedHandler,
    FirmwareUpdateErrorManagerListener {

    private fun startProgressUpdateJob(updateLogic: FirmwareUpdateLogic? = null, unit: UnitProtocol): Job {
        // With no update logic the job finishes at once; the returned Job lets the caller cancel
        // collection.
        return launch {
            // Reflects the progress of the running firmware update on the view
            updateLogic?.progress?.collect { getView()?.updateProgress(unit, it) }
        }
    }

    private suspend fun transitionAfterBikeConnect() {
        // A null or any other transition type leaves the screen as it is.
        when (transitionType) {
            BleConnectionTransitionType.FROM_BLE_CONNECTION -> {
                completeProgressWithDelay {
                    // The status check runs in its own coroutine, started once the progress
                    // completion callback fires.
                    launch {
                        startConnectedUnitStatusCheck()
                    }
                }
            }
            BleConnectionTransitionType.FROM_IMPORT,
            BleConnectionTransitionType.FROM_WORK_BIKE -> {
                showFHConnectedDialogIfNeededAndGoToNextScreen {
                    getView()?.goToBikeTopScreen()
                }
            }
            else -> {}
        }
    }

    private suspend fun updateBikeCacheAfterConnect(targetBike: MyBike) {
        // afterBikeConnect returns true on success; only a false result leads to the error
        // handling.
        if (targetBike.afterBikeConnect(unitManager.getConnectedUnitsWithWirelessSwitch())) return
        onErrorAfterBikeConnect()
    }

    private suspend fun updateCheck(invalidFWFiles: List<FirmwareFile>): UpdateCheckResult {
        // Invalid files are deleted first so the following reload and check do not see them.
        deleteInvalidFilesIfNeeded(invalidFWFiles)
        // The file list is reloaded both before and after the check, whether or not a view is
        // attached; only the loading dialog dismissal depends on the view.
        return firmwareFileManager.let {
            it.reload()
            val result = UpdateCheck(setOf(UpdateCheckItems.UPDATE_CHECK), false).apply {
                listener = createUpdateCheckListener()
            }.start()
            with(getView()) {
                if (this == null) {
                    it.reload()
                    return@let result
                }
                dismissLoadingDialog()
                it.reload()
                return@let result
            }
        }
    }

    private fun updateErrorHandler(
        updateTask: FirmwareUpdateTask,
        firmwareUpdateError: FirmwareUpdateTask.FirmwareUpdateError
    ) {
        // Runs as a coroutine because the error callback itself does not suspend.
        launch {
            // Records the error and continues with the restore flow of the unit
            FWUpdateErrorLog.outputErrorLog(firmwareUpdateError.name)
            goToRestoreUnitDetectionErrorScreen(makeBrokenData(updateTask.updateUnit.unit))
        }
    }

    private fun updateErrorOccurred(
        updateTask: FirmwareUpdateTask,
        firmwareUpdateError: FirmwareUpdateTask.FirmwareUpdateError
    ) {
        // GET_MULTIPLE_MCU_FIRMWARE_VERSION skips the error manager and its dialog and goes
        // straight to the restore flow, with a localized restoration message as the log entry.
        if (firmwareUpdateError != FirmwareUpdateTask.FirmwareUpdateError.GET_MULTIPLE_MCU_FIRMWARE_VERSION) {
            // Errors are only reported while a view is attached
            val firmwareUpdateErrorManager = getView()?.let { FirmwareUpdateErrorManager(this) }
            val error = FirmwareUpdateErrorManager.FirmwareUpdateError(
                firmwareUpdateError,
                updateTask.updateUnit.unit.modelNo
            ) {
                updateErrorHandler(updateTask, firmwareUpdateError)
            }
            // Without an attached view the manager is null, so the error is not reported and the
            // restore screen is not reached on this path.
            firmwareUpdateErrorManager?.updateError(error)
        } else {
            FWUpdateErrorLog.outputErrorLog(
                localization.commonsBeginFwRestoration.localize(updateTask.updateUnit.unit.modelNo)
            )
            goToRestoreUnitDetectionErrorScreen(makeBrokenData(updateTask.updateUnit.unit))
        }
    }
}
