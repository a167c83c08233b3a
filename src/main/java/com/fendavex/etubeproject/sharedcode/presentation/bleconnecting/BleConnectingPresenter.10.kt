package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.application.BleDisconnectedHandler
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingManager
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.BleConnectingState
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.assistlockrelease.AssistLockReleaserListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.bleconnection.BleConnectorListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck.ConnectedUnitStatusCheckListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.recognizedunitsconfirmer.RecognizedUnitsConfirmerListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.unitrecognition.UnitRecognitionListener
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionArgs
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubecommons.firmwarefile.FirmwareFile
import com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate.FirmwareUpdateErrorManagerListener
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeImageSize
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.help.HelpType
import kotlinx.coroutines.launch

class BleConnectingPresenter : CoroutinePresenter(),
    AssistLockReleaserListener,
    BleConnectorListener,
    UnitRecognitionListener,
    RecognizedUnitsConfirmerListener,
    ConnectedUnitStatusCheckListener,
    BleDisconnectedHandler,
    FirmwareUpdateErrorManagerListener {

    /**
     * The progress dialog shows this value scaled by 100, so 1.0f reads as 100%.
     */
    var currentProgress = 0f

    /**
     * Read once when the presenter is created. When it is null, the display name is null and no
     * bike image is requested.
     */
    private val args: BleConnectionArgs? = BleConnectionArgs.pop()
    private var state: BleConnectingState? = null

    internal fun setCurrentProgressToProgressCircleDialog(modelNo: String) {
        view?.setProgressCircleDialogProgress(currentProgress)
        val message = localize(localization.firmwareUpdateIsUpdatingFw, modelNo)
        // currentProgress is scaled by 100 and truncated, so 0.456f shows as "(45%)" after the
        // localized message.
        view?.setProgressCircleDialogMessage("$message(${(currentProgress * 100).toInt()}%)")
    }

    internal fun setState(value: BleConnectingState) {
        state = value
        Log.debugLog("State changed: $state")
    }

    private fun setup() {
        view?.setHelpType(HelpType.TOP)
        view?.setupView(args?.displayName)
        setupView()
        // The image request runs in its own coroutine, so unit recognition below does not wait for
        // it. It is started even when the debug path returns early.
        launch {
            showBikeImageIfNeeded()
        }
        // When debug arguments were handled, normal unit recognition is skipped.
        if (parseDebugArgs()) {
            return
        }
        initUnitRecognition()
    }

    private fun setupView() {
        view?.setMessage(localization.m2Connecting)
        view?.setCancelButtonEnabled(true)
        view?.showProgressBar()
    }

    private suspend fun showBikeImageIfNeeded() {
        // A missing argument, bike or bike id skips the image without any message.
        val args = args ?: return
        val myBike = args.myBike ?: return
        val id = myBike.id ?: return
        try {
            val url = repository.getMyBikeImageUrl(id, MyBikeImageSize.FULL)
            if (url != null) {
                view?.showBikeImage(url)
            }
        } catch (e: UnauthorizedException) {
            applicationController.onUnauthorizedException(false)
        }
    }

    internal fun showDialogUpdateCheckFromFwMisMatch(
        unit: UnitProtocol,
        isBrokenIC2: Boolean,
        invalidFWFiles: List<FirmwareFile>
    ) {
        val message = localization.connectionNewFirmwareFileNotFound + "\n" + localization.firmwareUpdateInvalidFirmwareFileDownloadComfirm
        // Without a view, neither dialog button can fire, so the update callback never runs.
        val view = view ?: return
        view.showDialogA(
            message, {
                // okCallback is a suspend function, so it is launched in the presenter's scope.
                launch {
                    okCallback(invalidFWFiles, unit, isBrokenIC2)
                }
            }) {
            showLocalFWOldDialog()
        }
    }

    // Help action of the disallow-recovery dialog.
    private fun showDisallowRecoveryDialog(
        presenter: BleConnectingPresenter,
        genres: CompatibilityGenres?
    ) {
        presenter.onDialogHelpDetailTapped(true, isDisallowRecovery = true, genres = genres)
    }

    private fun goToHomeScreenFromRecovery(presenter: BleConnectingPresenter) {
        presenter.view?.goToHomeScreen()
    }

    private fun showFHConnectedDialogIfNeededAndGoToNextScreen(callback: (() -> Unit)?) {
        val fhUnit = unitManager.connectedUnits.fhUnit
        // With no FH unit, or with the FH charge prompt turned off, the callback runs at once.
        // Otherwise it runs only when the dialog's action fires.
        if (fhUnit == null || !repository.shouldShowFHCharge) {
            callback?.invoke()
            return
        }
        // When the view is gone, neither the dialog nor the callback runs.
        val view = view ?: return
        view.showConnectFHDialog(
            localize(localization.connectFHDialogMessage, fhUnit.name),
            localization.m10NotAskAgain,
            localization.commonOK
        ) {
            callback?.invoke()
        }

    }

    // Actions of the FH low battery reminder dialog.
    private fun startRecognizedUnitConfirmer(presenter: BleConnectingPresenter) {
        presenter.startTasks(BleConnectingManager.TaskType.RECOGNIZED_UNIT_CONFIRMER)
    }

    private fun cancelRecognizedUnitConfirmer(presenter: BleConnectingPresenter) {
        presenter.onCancel(true)
    }
}
