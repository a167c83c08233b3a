package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.getApplication
import com.fendavex.etubeproject.sharedcode.getApplicationController
import com.fendavex.etubeproject.sharedcode.getBleManager
import com.fendavex.etubeproject.sharedcode.getLocalization
import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingManager
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaser
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaserListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnector
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnectorListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusChecker
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmerListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognitionListener
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import kotlinx.coroutines.delay

class BleConnectingPresenter:
CoroutinePresenter(),
AssistLockReleaserListener,
BleConnectorListener,
UnitRecognitionListener,
RecognizedUnitsConfirmerListener,
ConnectedUnitStatusCheckListener,
BleDisconnectedHandler,
FirmwareUpdateErrorManagerListener{

    /**
     * Confirming the dialog always leads to the home screen.
     */
    override fun showMoveUnsupportedFWDialog() {
        getView()?.showAlertDialog(
            AlertDialogData(
                message = getLocalization().dialog205Message,
                positiveButton = getLocalization().commonOK,
                positiveButtonAction = {
                    goToHomeScreen()
                }))
    }
    /**
     * This screen shows no progress circle, so the request is ignored.
     */
    override fun showProgressCircleDialog(isCancelable:Boolean, dimAmount:Float) {}

    override suspend fun showRestorationCompleteDialog(){
        // Closes any open cancel-confirmation first, so it cannot stay open over the completion
        // dialog.
        getView()?.dismissConnectCancelConfirmationDialog()
        getView()?.showRestorationCompleteDialog()
        // The completion dialog stays up for 3 seconds before it is closed.
        delay(3000)
        getView()?.let {view ->
            closeRestorationCompleteDialog(view)
        }
        // Wait until no dialog is visible any more
        while(getApplication().isDialogVisible()){
            // Polls every 10 ms. The connection is cancelled only after this returns.
            delay(10)
        }

        // Connecting is cancelled before any navigation below.
        BleConnectingCanceler().execute()
        val isAdvertisedUnitInMyBike = getBleManager().isAdvertisedUnitInMyBike()
        // If the advertised unit is not in the user's bike, scanning is restarted and the screen
        // goes back instead of home.
        if(!isAdvertisedUnitInMyBike){
            getApplicationController().startBleScanIfNeeded()
            getView()?.goBack()

        }else{
            // Clears the flag so a later check starts from false.
            getBleManager().setAdvertisedUnitInMyBike(false)
            getView()?.goToHomeScreen()
        }
    }
    override fun showUpdateAgreementDialog(){
        getView()?.showUpdateAgreementDialog()
    }
    override fun startAssistLockReleaserTasks(subTask: AssistLockReleaser.TaskType) {
        startTasks(startTaskType = BleConnectingManager.TaskType.RELEASE_ASSIST_LOCK, subTask = subTask)
    }
    override fun startBleConnectorTasks(subTask: BleConnector.TaskType) {
        // No startTaskType is passed here, so startTasks uses its default.
        startTasks(subTask = subTask)
    }

    override fun startConnectedUnitStatusCheckerTasks(subTask: ConnectedUnitStatusChecker.TaskType) {
        startTasks(startTaskType = BleConnectingManager.TaskType.CHECK_CONNECTED_UNIT_STATUS, subTask = subTask)
    }

    override fun showWrongPassKeyError() {
        // Retry reruns the update; cancel runs the update canceler.
        getView()?.showWrongPassKeyError(
            onRetryAction = {
                BleConnectingUpdater().execute()
            }, onCancelAction = {
                BleConnectingUpdateCanceler().execute()
            })
    }

}
