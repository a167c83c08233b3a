/*
 * Runs an update check for a weakly held view and turns its outcome into one final view call.
 * onCreate builds an UpdateCheck from the targets, starts it on the main-loop dispatcher and hands
 * its result to finishUpdateCheck. updateCheck and updateCheckResult are shared state: cancel, the
 * dialog-button handlers and the error handlers overwrite the result and then go through
 * finishUpdateCheck, which either completes quietly, shows a firmware-file message or shows a
 * result dialog. When FIRMWARE_COMPLETENESS_CHECK is among the targets, an interrupted or failed
 * check is reported as FIRMWARE_COMPLETENESS_ERROR instead of completing quietly.
 */
package com.fendavex.etubeproject.sharedcode.presentation.updatecheck

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.BetaVersionManager
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.InvalidFirmwareInfo
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheck
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckItems
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckResult
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.UpdateCheckTaskType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class UpdateCheckPresenter(
    view: UpdateCheckView,
    private val targets: Set<UpdateCheckItems>,
    private val isStartup: Boolean,
    private val shouldNotifyFirmwareUpdateOfConnectingUnit: Boolean = false,
    private val invalidFirmwareInfo: InvalidFirmwareInfo? = null
) : CoroutinePresenter(mainLoopDispatcher, view) {
    private var weakView: WeakReference<UpdateCheckView> = WeakReference(view)
    private var updateCheck: UpdateCheck? = null
    /**
     * Null means the check produced nothing to report; finishUpdateCheck completes the view on
     * null, except in firmware-notify mode.
     */
    private var updateCheckResult: UpdateCheckResult? = null

    private val view: UpdateCheckView?
        get() = weakView.get()

    /**
     * Null until onCreate has built an UpdateCheck, which never happens when its guard returns
     * early.
     */
    val currentUpdateCheckTaskType: UpdateCheckTaskType? get() = updateCheck?.currentTaskType

    private fun createListener(): UpdateCheck.Listener {
        return object : UpdateCheck.Listener {
            override fun updateLoadingMessage(message: String) {
                view?.updateLoadingMessage(message)
            }

            /**
             * Failures inside UpdateCheck reach the user only as this generic failed-update
             * screen.
             */
            override fun goToErrorScreen() {
                view?.goToCommonErrorFreeScreen(
                    localization.commonsUpdateFailed,
                    CommonErrorFactory.SubViewType.B
                )
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        launch {
            // Skips the whole check unless a startup check is pending or the current bike is
            // connected; updateCheck then stays null, so later finishUpdateCheck calls only clear
            // the startup flag.
            if (!repository.isUpdateCheckOnStartUp && !repository.isConnectedToCurrentBike) return@launch
            updateCheck = UpdateCheck(
                targets,
                isStartup,
                invalidFirmwareInfo
            )
            updateCheck?.listener = createListener()
            // The listener is attached before start so that progress messages and errors from the
            // first task reach the view.
            updateCheckResult = updateCheck?.start()
            finishUpdateCheck()
        }
    }

    private fun finishUpdateCheck() {
        // Cleared on every call, even when no check was built, so a pending startup check is
        // consumed once.
        repository.isUpdateCheckOnStartUp = false
        val updateCheck = updateCheck ?: return
        var updateCheckResult = updateCheckResult
        // In firmware-notify mode a canceled check completes at once, and a null result shows a
        // firmware-file message after the loading dialog closes instead of completing.
        if (shouldNotifyFirmwareUpdateOfConnectingUnit) {
            if (updateCheck.isCanceled) {
                view?.completeUpdateCheck()
                return
            } else if (updateCheckResult == null) {
                view?.let { localView ->
                    localView.dismissLoadingDialog {
                        localView.completeFirmwareFileCheck(makeFirmwareFileCheckMessage())
                    }
                }
                return
            }
        }
        if (updateCheckResult == null) {
            view?.completeUpdateCheck()
            return
        }
        // A download error while firmware files are incomplete becomes a completeness error when
        // that item is targeted; for example, targets of {FIRMWARE_COMPLETENESS_CHECK} with
        // DOWNLOAD_ERROR show a FIRMWARE_COMPLETENESS_ERROR dialog; otherwise the view completes
        // quietly.
        if (!repository.isFirmwareFileDownloadCompleted && updateCheckResult == UpdateCheckResult.DOWNLOAD_ERROR) {
            if (targets.contains(UpdateCheckItems.FIRMWARE_COMPLETENESS_CHECK)) {
                updateCheckResult = UpdateCheckResult.FIRMWARE_COMPLETENESS_ERROR
            } else {
                view?.completeUpdateCheck()
                return
            }
        }
        // A download error on app launch is not shown; isLaunchApp is reset on both paths, so only
        // the first finish after launch takes this branch.
        if (repository.isLaunchApp && updateCheckResult == UpdateCheckResult.DOWNLOAD_ERROR) {
            repository.isLaunchApp = false
            view?.completeUpdateCheck()
            return
        }
        repository.isLaunchApp = false
        view?.showResultDialog(updateCheckResult, updateCheck.invalidFirmwareUnitName)
    }

    fun cancel() {
        // In an expired beta, cancelling only tells the view; otherwise the check is flagged
        // canceled before finishing, which notify mode relies on.
        if (BetaVersionManager.isInBetaUsableLimit()) {
            launch {
                cancelJob()
                updateCheck?.isCanceled = true
                if (targets.contains(UpdateCheckItems.FIRMWARE_COMPLETENESS_CHECK)) {
                    updateCheckResult = UpdateCheckResult.FIRMWARE_COMPLETENESS_ERROR
                    finishUpdateCheck()
                } else {
                    finishUpdateCheck()
                }
            }
        } else {
            view?.onCancelInExpiredBeta()
        }
    }

    fun completeFirmwareCompletenessCheck() {
        view?.completeUpdateCheck()
    }

    /**
     * Called by the view when it finishes; a targeted completeness check turns this into a
     * FIRMWARE_COMPLETENESS_ERROR result instead.
     */
    fun completeUpdateCheck() {
        if (targets.contains(UpdateCheckItems.FIRMWARE_COMPLETENESS_CHECK)) {
            updateCheckResult = UpdateCheckResult.FIRMWARE_COMPLETENESS_ERROR
            launch {
                finishUpdateCheck()
            }
        } else {
            view?.completeUpdateCheck()
        }
    }

    fun onInternetNotConnectedDialogButtonTapped() {
        if (BetaVersionManager.isInBetaUsableLimit()) {
            // At startup only the SETTINGS_UPDATE task is rerun; a non-null result is shown, while
            // null falls back to the completeness error or a finish with no result.
            if (isStartup) {
                launch {
                    updateCheckResult = updateCheck?.executeTasks(UpdateCheckTaskType.SETTINGS_UPDATE)
                    if (updateCheckResult != null) {
                        finishUpdateCheck()
                        return@launch
                    }
                    if (targets.contains(UpdateCheckItems.FIRMWARE_COMPLETENESS_CHECK)) {
                        updateCheckResult = UpdateCheckResult.FIRMWARE_COMPLETENESS_ERROR
                        finishUpdateCheck()
                    } else {
                        finishUpdateCheck()
                    }
                }
            } else {
                if (targets.contains(UpdateCheckItems.FIRMWARE_COMPLETENESS_CHECK)) {
                    launch {
                        updateCheckResult = UpdateCheckResult.FIRMWARE_COMPLETENESS_ERROR
                        finishUpdateCheck()
                    }
                } else {
                    view?.completeUpdateCheck()
                }
            }
        } else {
            view?.onCancelInExpiredBeta()
        }
    }

    fun onDownloadFailureDialogButtonTapped() {
        launch {
            // resumeTask continues the interrupted work; the same null fallback as the internet
            // dialog applies.
            updateCheckResult = updateCheck?.resumeTask()
            if (updateCheckResult != null) {
                finishUpdateCheck()
                return@launch
            }
            if (targets.contains(UpdateCheckItems.FIRMWARE_COMPLETENESS_CHECK)) {
                updateCheckResult = UpdateCheckResult.FIRMWARE_COMPLETENESS_ERROR
                finishUpdateCheck()
            } else {
                finishUpdateCheck()
            }
        }
    }

    /**
     * Picks the message in three steps: known update units mean new firmware; no downloaded base
     * names means up to date; otherwise a connected unit's name must prefix a download.
     */
    private fun makeFirmwareFileCheckMessage(): String {
        if (repository.updateUnits.isNotEmpty()) {
            return localization.dialog123FoundNewFirmwareVersionMessage
        }
        val downloadFileBaseNames = updateCheck?.firmwareDownloadItems?.mapNotNull { firmwareDownloadItem ->
            firmwareDownloadItem.baseFileName
        } ?: emptyList()
        if (downloadFileBaseNames.isEmpty()) {
            return localization.dialog123AllFirmwareIsUpToDateMessage
        }
        val connectedUnitFileNames: MutableList<String?> = ArrayList()
        for (connectedUnit in unitManager.connectedUnits) {
            connectedUnitFileNames.addAll(connectedUnit.firmware?.getAllFileBaseNames() ?: emptyList())
        }
        // A downloaded file matching a connected unit's firmware base name means new firmware for that unit
        for (downloadBlobFileBaseName in downloadFileBaseNames) {
            for (connectedUnitFileName in connectedUnitFileNames) {
                // A prefix match, not equality: a download named "ABC_1.2" matches a unit name
                // "ABC"; null unit names never match.
                if (connectedUnitFileName != null && downloadBlobFileBaseName.startsWith(connectedUnitFileName)) {
                    return localization.dialog123FoundNewFirmwareVersionMessage
                }
            }
        }
        return localization.dialog123AllFirmwareIsUpToDateMessage
    }

    /**
     * Handled like a normal completion unless the beta has expired.
     */
    fun onUnknownError() {
        if (BetaVersionManager.isInBetaUsableLimit()) {
            completeUpdateCheck()
        } else {
            view?.onCancelInExpiredBeta()
        }
    }
}
