package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingError
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingProgress
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaseResult
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaser
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaserListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnectorListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmerListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognitionListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionArgs
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateTask
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import kotlinx.coroutines.launch

class BleConnectingPresenter(private val args: BleConnectionArgs?) : CoroutinePresenter(), BleConnectorListener, AssistLockReleaserListener, UnitRecognitionListener, RecognizedUnitsConfirmerListener, ConnectedUnitStatusCheckListener, FirmwareUpdateErrorManagerListener, BleDisconnectedHandler {

    /**
     * The order here sets each step's reported progress fraction, so reordering or inserting steps
     * changes every later value.
     */
    private val progressList: List<BleConnectingProgress> = listOf(
            BleConnectingProgress.CONNECT_BLE,
            BleConnectingProgress.RELEASE_ASSIST_LOCK,
            BleConnectingProgress.ANALYZE_UNIT,
            BleConnectingProgress.START_UART,
            BleConnectingProgress.UPDATE_UNIT_STATUS
    )

    private val assistLockReleaser: AssistLockReleaser = MobileUnitAssistLockReleaser(this, this)

    private fun onPowerMeterConnectionError(debugText: String) {
        launch {
            // Cancelling runs before navigation in the same coroutine, so the error screen follows
            // the cancel step.
            BleConnectingCanceler().execute()
            goToCommonErrorFreeScreen(debugText)
        }
    }

    /**
     * Checks run in a fixed order and only the first non-null debug error is handled; with null
     * args this returns false.
     */
    private fun parseDebugArgs(): Boolean {
        val connectionTaskError = args?.connectionTaskError
        if (connectionTaskError != null) {
            debugConnectionTaskError(connectionTaskError)
            return true
        }
        val unitRecognitionError = args?.unitRecognitionError
        if (unitRecognitionError != null) {
            debugUnitRecognitionError(unitRecognitionError)
            return true
        }
        val recognizedUnitsConfirmerError = args?.recognizedUnitsConfirmerError
        if (recognizedUnitsConfirmerError != null) {
            debugRecognizedUnitConfirmerError(recognizedUnitsConfirmerError)
            return true
        }
        return false
    }

    // Progress is the step's position within progressList as a fraction of its size.
    private fun progressChanged(progress: BleConnectingProgress) {
        // indexOf gives the step's position, so ANALYZE_UNIT (index 2 of 5) reports 0.4 and
        // UPDATE_UNIT_STATUS reports 0.8; a step missing from the list gives -1/5 = -0.2.
        val value = progressList.indexOf(progress).toFloat() / progressList.size
        Log.debugLog("progressChanged: $progress:$value")
        updateProgress(value)
    }

    fun reDownloadFWFile(updateTask: FirmwareUpdateTask) {
        launch {
            // The invalid files are checked for every unit before the wireless and wired paths
            // split.
            updateCheck(updateTask.invalidFWFiles)
            val unit = updateTask.updateUnit.unit
            if (unit.isWirelessUnit()) {
                bleManager.disconnect()

                view?.goToHomeScreen()
            } else {
                updateFirmwareFromCompatibilityError()
            }
        }
    }

    private suspend fun releaseAssistLock(taskType: AssistLockReleaser.TaskType): BleConnectingError? {
        // Only ERROR triggers onAssistLockError; any other non-null result is passed back to the
        // caller unhandled, and null yields null.
        assistLockReleaser.start(taskType)?.let {
            if (it == AssistLockReleaseResult.ERROR) {
                onAssistLockError()
            }
            return it
        }
        return null
    }

    fun restorePowerMeter(unit: UnitProtocol, isBrokenIC2: Boolean) {
        launch {
            // Inside launch, plain this is the coroutine scope, so the presenter is named
            // explicitly.
            restorePowerMeterCoroutine(unit, this@BleConnectingPresenter, isBrokenIC2)
        }
    }


}
