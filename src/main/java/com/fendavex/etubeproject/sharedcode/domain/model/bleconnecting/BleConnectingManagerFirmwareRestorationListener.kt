/*
 * Adapts a BleConnectingManager to the FirmwareRestorationManagerListener interface, so that a
 * restoration run can drive the connecting screen. Most callbacks forward directly to the manager
 * or to its listener, for dialogs, progress, messages and navigation. During restoration the
 * progress circle is shown, its progress and message are updated, and finishFWRestore decides the
 * outcome. On failure, finishFWRestore cancels connecting and returns home. On success, it resets
 * progress and resumes the manager's tasks.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate.FirmwareRestorationManagerListener
import com.fendavex.etubeproject.sharedcode.presentation.bikeconnectingdialog.BikeConnectingResult
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BleConnectingManagerFirmwareRestorationListener(
    private val manager: BleConnectingManager
) : FirmwareRestorationManagerListener {

    override suspend fun dismissProgressCircleDialog() {
        // Dismissal closes the connecting dialog with a BikeConnectingResult carrying the
        // manager's device address and a false flag, not just the progress circle.
        manager.listener.closeDialogWithResult(BikeConnectingResult(manager.deviceAddress, false))
    }

    override fun setScreenControlEnabled(flag: Boolean) {
        manager.setScreenControlEnabled(flag)
    }

    override suspend fun shouldDismissProgressCircleDialog(result: FirmwareUpdateEvent) {
        // The FirmwareUpdateEvent is ignored, so dismissal is the same whatever the event.
        manager.dismissProgressDialog()
    }

    override suspend fun shouldShowProgressCircleDialog() {
        // Progress is reset to 0 before showing, so the circle starts empty; it is shown
        // non-cancellable, so the user cannot close it during restoration.
        manager.listener.setProgressCircleDialogProgress(0f)
        manager.listener.showProgressCircleDialog(isCancellable = false)
    }

    override fun finishFWRestore(fwUpdateStatus: ConnectionFwUpdateStatus) {
        // This notification is sent for both outcomes; on failure it is sent a second time inside
        // the coroutine.
        application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.NO_PRIOR)
        val isSuccess = fwUpdateStatus.isSuccess
        if (isSuccess.not()) {
            // The failure path runs in a new scope on the main loop dispatcher and is not awaited:
            // finishFWRestore returns at once, while the cancel and the move home happen later, in
            // that order.
            CoroutineScope(mainLoopDispatcher).launch {
                application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.NO_PRIOR)
                BleConnectingCanceler().execute()
                goToHomeScreen()
            }
            return
        }
        // Success forces progress back to 0 before startTasks resumes the manager's work.
        manager.updateProgress(0f, true)
        manager.startTasks()
    }

    override fun goToFirmwareRestorationStopScreen() {
        // restoreUnitModelNo is set by executeRestoration before restoration begins.
        manager.goToFirmwareRestorationStopScreen(manager.restoreUnitModelNo)
    }

    override fun showFunctionThresholdDialog() {
        // A function threshold request is shown as the manager's update agreement dialog.
        manager.showUpdateAgreementDialog()
    }

    override fun onStartUpdate() {
        manager.onStartFWUpdate()
    }

    override fun onChangeMessage(message: String) {
        manager.setMessage(message)
    }

    override fun onChangeProgress(progress: Float, force: Boolean) {
        manager.updateProgress(progress, force)
    }

    override fun goToCommonErrorFreeScreen(
        message: String,
        subViewType: CommonErrorFactory.SubViewType
    ) {
        manager.listener.goToCommonErrorFreeScreen(message, subViewType)
    }

    override fun goToHomeScreen() {
        manager.listener.goToHomeScreen()
    }

    override fun showDialogH(
        message: String,
        okCallback: () -> Unit,
        cancelCallback: () -> Unit
    ) {
        manager.listener.showDialogH(
            message = message,
            okCallback = okCallback,
            cancelCallback = cancelCallback
        )
    }

    override fun showDialogG(
        message: String,
        buttonText: String,
        buttonClickCallback: () -> Unit
    ) {
        manager.listener.showDialogG(
            message = message,
            buttonText = buttonText,
            buttonClickCallback = buttonClickCallback
        )
    }
}
