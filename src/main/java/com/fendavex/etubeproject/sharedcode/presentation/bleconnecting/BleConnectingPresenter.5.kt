package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingError
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingManager
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaser
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaserListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnector
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnectorListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusChecker
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmer
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmerListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognition
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognitionListener
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter

/**
 * Acts as the listener for every connecting step, so each step reports back to this presenter.
 */
class BleConnectingPresenter(private val listener: BleConnectingPresenterListener) : CoroutinePresenter(),
    AssistLockReleaserListener, BleConnectorListener, UnitRecognitionListener,
    RecognizedUnitsConfirmerListener, ConnectedUnitStatusCheckListener, BleDisconnectedHandler,
    FirmwareUpdateErrorManagerListener {

    /**
     * Created with this presenter as its listener.
     */
    internal val bleConnector = BleConnectorFactory.create(this)

    /**
     * Must be assigned before a UNIT_RECOGNITION step runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var unitRecognition: UnitRecognition
    private val recognizedUnitsConfirmer = RecognizedUnitsConfirmerFactory.create(this)

    // Runs the connecting steps in order; each step starts the next one when it ends without an error.
    private suspend fun executeTasks(taskType: BleConnectingManager.TaskType, value: Any? = null): BleConnectingError? {
        Log.debugLog("BleConnectingPresenter#executeTasks: $taskType, $value")
        // Passing a later task type resumes the chain from that step, skipping the earlier ones.
        return when (taskType) {
            BleConnectingManager.TaskType.BLE_CONNECTION -> {
                // Only the step named in the call gets value; the steps it chains to get none and
                // always start with their default task type. A value of the wrong type also falls
                // back to the default.
                val type = value as? BleConnector.TaskType ?: BleConnector.TaskType.PASSKEY
                // A non-null error ends the chain here and is returned, so the later steps never
                // run.
                bleConnector.start(type)?.let {
                    return it
                }

                executeTasks(BleConnectingManager.TaskType.UNIT_RECOGNITION)
            }
            BleConnectingManager.TaskType.UNIT_RECOGNITION -> {
                val type = value as? UnitRecognition.TaskType
                    ?: UnitRecognition.TaskType.START_UNIT_RECOGNITION

                unitRecognition.start(type)?.let {
                    return it
                }

                executeTasks(BleConnectingManager.TaskType.RECOGNIZED_UNIT_CONFIRMER)
            }
            BleConnectingManager.TaskType.RECOGNIZED_UNIT_CONFIRMER -> {
                val type = value as? RecognizedUnitsConfirmer.TaskType
                    ?: RecognizedUnitsConfirmer.TaskType.START_RECOGNIZED_UNITS_CONFIRMER

                recognizedUnitsConfirmer.start(type)?.let {
                    return it
                }

                executeTasks(BleConnectingManager.TaskType.RELEASE_ASSIST_LOCK)
            }
            BleConnectingManager.TaskType.RELEASE_ASSIST_LOCK -> {
                val type = value as? AssistLockReleaser.TaskType
                    ?: AssistLockReleaser.TaskType.START_ASSIST_LOCK_RELEASER

                releaseAssistLock(type)?.let {
                    return it
                }

                executeTasks(BleConnectingManager.TaskType.CHECK_CONNECTED_UNIT_STATUS)
            }
            BleConnectingManager.TaskType.CHECK_CONNECTED_UNIT_STATUS -> {
                val type = value as? ConnectedUnitStatusChecker.TaskType
                    ?: ConnectedUnitStatusChecker.TaskType.START_CONNECTED_UNIT_STATUS_CHECKER

                // This is the last step, so its result is the result of the whole chain.
                startConnectedUnitStatusCheck(type)
            }
        }
    }
}
