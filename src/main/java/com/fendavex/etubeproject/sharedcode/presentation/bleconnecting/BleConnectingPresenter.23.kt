package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingManager
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingState
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaserListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnectorListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmerListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognition
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognitionListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognitionProgress
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitscompatibility.UnitsCompatibilityValidatorProgress
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.log.LogCategory
import com.fendavex.etubeproject.sharedcode.domain.model.log.LogType
import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BleConnectingPresenter : CoroutinePresenter(),
    AssistLockReleaserListener,
    BleConnectorListener,
    UnitRecognitionListener,
    RecognizedUnitsConfirmerListener,
    ConnectedUnitStatusCheckListener,
    BleDisconnectedHandler,
    FirmwareUpdateErrorManagerListener {

    private lateinit var state: BleConnectingState
    private var taskJob: Job? = null
    private var _isCanceled = false
    private var currentProgress  = 0f

    fun startTasks(startTaskType: BleConnectingManager.TaskType, subTask: Any?) {
        setState(BleConnectingState.CONNECTING)
        // The cancel flag is cleared for each new run.
        _isCanceled = false

        setupView()
        cancelTaskJob()
        taskJob = launch {
            beforeConnect()
            // The handler is set inside the job, after beforeConnect has finished.
            applicationController.bleDisconnectedHandler = this@BleConnectingPresenter

            try {
                val error =executeTasks(startTaskType,subTask)
                if (error == null) {
                    // On success the handler is cleared before the post-connect steps, so a
                    // disconnect during those steps is not routed here.
                    applicationController.bleDisconnectedHandler = null

                    // The post-connect steps run only if the link is still up once the tasks have
                    // finished.
                    if (bleManager.isConnected) {
                        doStorageRDInfo()
                        afterConnect()
                    }
                } else {
                    Log.generate("executeTasks failed: $error",
                        LogCategory.APPLICATION,
                        LogType.LOG
                    )
                }
            } finally {
                bleManager.shouldIgnoreDisconnectEvent = false
                // The disconnect handler stays registered for 1000 ms after the tasks end, so a
                // disconnect arriving in that window still reaches this presenter.
                delay(1000)
                applicationController.bleDisconnectedHandler = null
            }

        }
    }

    // Implement UnitRecognitionListener
    override fun startUnitRecognitionTasks(subTask: UnitRecognition.TaskType?) {
        startTasks(BleConnectingManager.TaskType.UNIT_RECOGNITION, subTask)
    }

    override fun unitRecognitionProgressChanged(
        progress: UnitRecognitionProgress
    ) {
       progressChanged(progress)
    }

    override fun unitsCompatibilityValidatorProgressChanged(
        progress: UnitsCompatibilityValidatorProgress
    ) {
        progressChanged(progress)
    }

    override fun updateProgress(
        progress: Float,
        force: Boolean,
        callback: (() -> Unit)?
    ) {
        // Progress never moves backwards or repeats unless forced. For example, with 0.5 stored,
        // 0.4 and 0.5 are dropped.
        if (!force && progress <= currentProgress) {
            return
        }

        // Only a real increase animates. A forced equal or lower value is shown without animation.
        val anim = (progress > currentProgress)

        // The callback is only handed to the view when progress completes while connecting
        val progressAnimationCallback = if ( progress == 1F && state == BleConnectingState.CONNECTING){
            { callback?.invoke()
             }
        } else {
            null
        }

        val view = getView()
        // Without a view the value is still stored, so later calls compare against it.
        if (view == null) {
            currentProgress = progress
            return
        } else {
            view.progressChanged(progress,anim,progressAnimationCallback )
            currentProgress = progress
        }
    }

    companion object

}
