/*
 * Runs one switch recognition session for a dialog. On creation it waits until the global timer is
 * idle and, for an FH master unit after connection, pauses global timer task application. It then
 * starts a 30-second press countdown, the DcasW information receiver and the recognizer together.
 * Recognizer callbacks update the view on press and release, and a release finishes the session
 * with the matching pairing unit. Cancel and dismiss stop the recognizer and resume task
 * application under the same conditions used to pause it.
 */
package com.fendavex.etubeproject.sharedcode.presentation.switchrecognition

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiver
import com.fendavex.etubeproject.sharedcode.domain.model.dcasw.DcasWInformationReceiverListener
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionParams
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionResult
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognitionState
import com.fendavex.etubeproject.sharedcode.domain.model.switchrecognition.SwitchRecognizer
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.AllUnits
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DcasWUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FHUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.DcasWSwitchUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.utils.GlobalTimer
import java.lang.ref.WeakReference
import kotlin.comparisons.compareBy
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SwitchRecognitionPresenter(
    view: SwitchRecognitionView,
    private val params: SwitchRecognitionParams
) : CoroutinePresenter(mainLoopDispatcher, view),
    SwitchRecognizer.Listener,
    DcasWInformationReceiverListener {


    /**
     * Both jobs are replaced on every start; cancelAllJob cancels whichever are still running.
     */
    private var switchPressCountdownJob: Job? = null
    private var recognitionJob: Job? = null
    /**
     * The view is reached through this weak reference, so view calls are skipped once it has been
     * collected.
     */
    private var weakView = WeakReference(view)
    private val dcasWInformationReceiver = DcasWInformationReceiver(this)
    private val switchRecognizer = SwitchRecognizer(
        params = params,
        listener = this,
        disableNotifyWhenFinish = true
    )

    private val currentView: SwitchRecognitionView?
        get() = weakView.get()

    /**
     * Runs before each start, on finish and on an already-recognized press, so a restart never
     * leaves an earlier countdown or receiver running.
     */
    private fun cancelAllJob() {
        switchPressCountdownJob?.cancel()
        recognitionJob?.cancel()
        dcasWInformationReceiver.onStop()
    }

    /**
     * Returns whether recognition may start. A disconnection while waiting returns false. Task
     * application is paused only after connection with an FH master unit.
     */
    private suspend fun lockFHGlobalTimerStatus(): Boolean {
        fun isConnected(): Boolean = bleManager.isConnected
        // Wait until no global timer dialog is shown
        while (GlobalTimer.isShowDialog) {
            if (!isConnected()) {
                return false
            }
            delay(1000)
        }
        // Without that condition nothing is paused, and the result is just the connection state.
        if (!repository.isAfterConnection) {
            return isConnected()
        }
        if (!isConnected()) {
            return isConnected()
        }
        val masterUnit = unitManager.masterUnit
        if (masterUnit !is FHUnit) {
            return isConnected()
        }
        // Give a running global timer task a few seconds to finish
        var count = 0
        // Allows about three seconds: count 0, 1 and 2 each wait a second, and if a task is still
        // running when count reaches 3 the method returns false.
        while (GlobalTimer.isDoingTask && count <= 3) {
            if (GlobalTimer.isDoingTask && count == 3) {
                return false
            }
            if (!isConnected()) {
                return false
            }
            delay(1000)
            count += 1
        }
        // A dialog may be showing again once the task loop ends, so this waits for it a second
        // time.
        while (GlobalTimer.isShowDialog) {
            if (!isConnected()) {
                return false
            }
            delay(1000)
        }
        // Suspend applying global timer tasks while recognizing
        deps.notificationCenter.applyTaskChannel.send(false)
        return isConnected()
    }


    /**
     * Shows 30 with the flag false, then 29 down to 0 with the flag true, once a second. Reaching
     * 0 finishes with ERROR. A press or release cancels this job first, so ERROR only follows 30
     * seconds without either.
     */
    private suspend fun startSwitchPressCountdown() {
        var remainingSecs = SWITCH_PRESS_WAITING_SECS
        currentView?.updateRemainingSecs(remainingSecs, false)
        while (remainingSecs > 0) {
            delay(1000)
            --remainingSecs
            currentView?.updateRemainingSecs(remainingSecs, true)
        }
        switchRecognizer.finish(SwitchRecognitionState.ERROR)
    }

    private suspend fun startSwitchPressAndReleaseRecognition() {
        currentView?.setCountdownGroupVisible(true)
        switchRecognizer.start()
    }


    fun onClickCancelButton() {
        launch {
            switchRecognizer.cancel()
            // Resumes task application only under the conditions that paused it.
            unlockFHGlobalTimerStatus()
        }
    }

    override fun onCreate() {
        super.onCreate()
        launch {
            val result = lockFHGlobalTimerStatus()
            // If locking fails, nothing is started and no countdown is shown.
            if (result) {
                start()
            }
        }
    }

    fun onDismiss() {
        launch {
            // Unlike the cancel button, this passes the STOP state.
            switchRecognizer.cancel(state = SwitchRecognitionState.STOP)
            unlockFHGlobalTimerStatus()
        }
    }

    private suspend fun start() {
        // Cleared here and set again by onReceivePress or onRecognizedOutsideRelease.
        repository.isSwitchPressed = false
        currentView?.updateMessage(message = params.message)
        cancelAllJob()
        switchPressCountdownJob = launch {
            startSwitchPressCountdown()
        }
        dcasWInformationReceiver.onStartSearch()
        recognitionJob = launch {
            startSwitchPressAndReleaseRecognition()
        }
    }


    private fun getWirelessSwitchList(): List<DcasWSwitchUnit> {
        // Sorted by model position in AllUnits.allModelNo, then by pairing field. A model missing
        // from that list gets index -1 and sorts first.
        return unitManager.connectedWirelessSwitchList.sortedWith(
            compareBy(
                { AllUnits.allModelNo.indexOf(it.modelNo) },
                {
                    it.pairingField
                }
            )
        )
    }



    private suspend fun unlockFHGlobalTimerStatus() {
        // Same checks as the lock path, so true is only sent where false could have been.
        if (!repository.isAfterConnection) return
        if (!bleManager.isConnected) return
        if (unitManager.masterUnit !is FHUnit) return
        deps.notificationCenter.applyTaskChannel.send(true)
    }

    // region Listener

    override suspend fun onReceiveRelease(params: ByteArray?, shift2StepPressValue: Byte?) {
        // A null payload is ignored. Byte 2 of the payload is compared with each unit's pairing
        // field.
        params ?: return
        val pairingField = params[2]
        switchPressCountdownJob?.cancel()
        // When no pairing unit matches, the session still finishes with SUCCESS and a null unit.
        val pairingUnit = unitManager.mutablePairingUnits.firstOrNull {
            it.pairingField == pairingField
        }
        switchRecognizer.finish(
            state = SwitchRecognitionState.SUCCESS,
            unit = pairingUnit as UnitProtocol?,
            params = params,
            shift2StepPressValue = shift2StepPressValue
        )
    }

    override fun onFinish(result: SwitchRecognitionResult) {
        currentView?.onFinish(result)
        // Clears remaining jobs and the receiver after the view has received the result.
        cancelAllJob()
    }

    override fun onPressedAlreadyRecognizedUnit() {
        cancelAllJob()
        // Jobs are cancelled even when the view is gone, but no dialog is then shown and no
        // restart happens.
        val context = currentView ?: return
        context.showDialogB(localization.commonsAlreadyRecognizedUnit) {
            launch {
                // Confirming the dialog restarts the whole session, including a fresh 30-second
                // countdown.
                start()
            }
        }
    }

    override fun onReceivePress() {
        repository.isSwitchPressed = true
        // The countdown stops once pressed, so the user can take any time to release.
        switchPressCountdownJob?.cancel()
        currentView?.setCountdownGroupVisible(false)
        currentView?.updateMessage(localization.dialog80TakeYourHandOffTheSwitchMessage)
    }

    override fun onRecognizedOutsideRelease() {
        switchPressCountdownJob?.cancel()
        currentView?.setCountdownGroupVisible(false)
        repository.isSwitchPressed = true
        currentView?.updateMessage(localization.dialog80TakeYourHandOffTheSwitchMessage)
    }

    /**
     * Returns true only when a wireless RDMU unit is connected and a connected switch matches byte
     * 2 of the payload. That switch must also have X2Y2 enabled by default and a pairing field.
     * The 2-step press data is then requested for the RDMU slot and that pairing field.
     */
    override suspend fun onShift2Verify(params: ByteArray): Boolean {
        val masterUnitUnified = unitManager.connectedUnits.wirelessRDMUUnit ?: return false
        val switchList = getWirelessSwitchList()
        // Returns false if no connected wireless switch has this pairing field.
        val switchUnit = switchList.firstOrNull { it.pairingField == params[2] } ?: return false
        if (!switchUnit.isEnabledX2Y2ByDefault) return false
        val pairing = switchUnit.pairingField ?: return false
        DcasWUnitDataLink.getDcasWSW2StepPress(
            masterUnitUnified.unit.slotNo,
            pairing
        )
        return true
    }

    // endregion

    companion object {
        /**
         * Length of the press countdown, in seconds.
         */
        private const val SWITCH_PRESS_WAITING_SECS = 30
    }
}
