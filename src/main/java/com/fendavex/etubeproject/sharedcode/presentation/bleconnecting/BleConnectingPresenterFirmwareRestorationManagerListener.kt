/*
 * Receives the callbacks a firmware restoration manager raises and routes each one to the
 * connecting presenter or its view. This puts restoration progress, messages, dialogs and
 * navigation on the connecting screen. The presenter also supplies shared state:
 * restoreUnitModelNo, which executeRestoration writes before the manager runs, and deviceAddress.
 * When restoration finishes, success resumes the presenter's connection tasks, while failure
 * cancels the connection and returns home.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.ConnectionFwUpdateStatus
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.FirmwareUpdateEvent
import com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate.FirmwareRestorationManagerListener
import com.fendavex.etubeproject.sharedcode.presentation.bikeconnectingdialog.BikeConnectingResult
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import kotlinx.coroutines.launch

public class BleConnectingPresenterFirmwareRestorationManagerListener internal constructor(
    private val presenter: BleConnectingPresenter,
    private val view: BleConnectingView
) : FirmwareRestorationManagerListener {

    override fun finishFWRestore(fwUpdateStatus: ConnectionFwUpdateStatus) {
        application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.NO_PRIOR)
        if (!fwUpdateStatus.isSuccess) {
            // On failure, the cancel and the home navigation run in a coroutine on the presenter,
            // and the early return skips the progress reset and startTasks.
            presenter.launch {
                application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.NO_PRIOR)
                BleConnectingCanceler().execute()
                goToHomeScreen()
            }
            return
        }
        // Progress is forced back to zero before startTasks, so the connection flow resumes from
        // an empty bar.
        presenter.updateProgress(0.0f, true)
        presenter.startTasks()
    }

    override fun goToCommonErrorFreeScreen(message: String, subViewType: CommonErrorFactory.SubViewType) {
        view.goToCommonErrorFreeScreen(message, subViewType)
    }

    override fun goToFirmwareRestorationStopScreen() {
        // Uses the model number that executeRestoration stored on the presenter.
        presenter.goToFirmwareRestorationStopScreen(presenter.restoreUnitModelNo)
    }

    override fun goToHomeScreen() {
        view.goToHomeScreen()
    }

    override fun onChangeMessage(message: String) {
        presenter.setMessage(message)
    }

    override fun onChangeProgress(progress: Float, force: Boolean) {
        presenter.updateProgress(progress, force)
    }

    override fun onStartUpdate() {
        presenter.onStartFWUpdate()
    }

    override fun setScreenControlEnabled(enabled: Boolean) {
        presenter.setScreenControlEnabled(enabled)
    }

    override fun showDialogG(message: String, buttonText: String, buttonClickCallback: () -> Unit) {
        view.showDialogG(message, buttonText, buttonClickCallback)
    }

    override fun showDialogH(message: String, okCallback: () -> Unit, cancelCallback: () -> Unit) {
        view.showDialogH(message, okCallback, cancelCallback)
    }

    override fun showFunctionThresholdDialog() {
        // The threshold callback is answered with the presenter's update agreement dialog.
        presenter.showUpdateAgreementDialog()
    }

    override suspend fun shouldDismissProgressCircleDialog(result: FirmwareUpdateEvent) {
        // The event result is ignored, so every outcome just dismisses the presenter's progress
        // dialog.
        presenter.dismissProgressDialog()
    }

    override suspend fun shouldShowProgressCircleDialog() {
    }

    override suspend fun dismissProgressCircleDialog() {
        // Closes the view's dialog with the presenter's device address and false as the result.
        view.closeDialog(BikeConnectingResult(presenter.deviceAddress, false))
    }
}
