/*
 * Drives a dialog that asks the user to accept an agreement before firmware updates. On creation
 * it fills the view's labels from localization, lists the pending updates from arguments held in
 * the repository, and disables the agree button. The agree button is enabled only after the user
 * opens the agreement. That is either a downloaded URL, which is cached for later clicks, or a
 * local file when offline. Agree and cancel clicks go straight to callbacks in the arguments.
 */
package com.fendavex.etubeproject.sharedcode.presentation.updateagreementforfwupdatedialog

import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.service.FunctionAgreementService
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.PickupAgreementFilesTask
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class UpdateAgreementForFWUpdateDialogPresenter(view: UpdateAgreementForFWUpdateDialogView) : CoroutinePresenter(mainLoopDispatcher, view) {
    /**
     * The view is held weakly, so every view call is null-safe and is skipped once the view has
     * been released.
     */
    private val weakView = WeakReference(view)

    private val view: UpdateAgreementForFWUpdateDialogView?
        get() = weakView.get()

    /**
     * Arguments must be stored in the repository before this presenter is built; if they are
     * missing, construction throws here.
     */
    private val args = repository.updateAgreementForFWUpdateDialogArgs!!

    private fun setupView() {
        // Setup labels
        view?.setupMessage1(localization.functionThresholdNeedSoftwareUsageAgreementMultiple)

        val message2 = buildString {
            for (index in 0 until args.firmwareUpdateItems.size) {
                val item = args.firmwareUpdateItems[index]
                // The higher of the two versions is shown, compared as integers with null counting
                // as 0; for example, 5 against 7 shows the second, and a tie picks the first.
                val afterVersion = if ((item.newFirmwareVersion?.toInteger() ?: 0) >= (item.newRenesasFirmwareVersion?.toInteger() ?: 0)) {
                    item.newFirmwareVersion
                } else {
                    item.newRenesasFirmwareVersion
                }
                append("・${item.unit.name} ${item.unit.version} → $afterVersion")
                // A newline goes only between items, so there is no trailing break; an empty list
                // yields an empty message.
                if (index < args.firmwareUpdateItems.lastIndex) {
                    append("\n")
                }
            }
        }
        view?.setupMessage2(message2)
        view?.setupLink1(localization.dialog13AdditionalSoftwareLicenseAgreementMessage)
        view?.setupLink2(localization.dialog13Changes)
        view?.setupAgreeButton(localization.dialog13AdditionalSoftwareLicenseAgreementOption1)
        view?.setAgreeButtonEnabled(false)
        view?.setupCancelButton(localization.commonsCancel)
    }

    /**
     * Set after the first successful lookup, so later clicks reopen the same URL without running
     * the task again.
     */
    private var agreementPdfUrl: String? = null

    fun onClickAgreeButton() {
        args.onAgree()
    }

    fun onClickCancelButton() {
        args.onCancel()
    }

    fun onClickLink1() {
        launch {
            agreementPdfUrl?.let {
                view?.openUrl(it)
                return@launch
            }

            // When offline, falls back to the newest locally stored agreement file for the current
            // language.
            if (!repository.reachability.isNetworkConnected()) {
                val localFilePath = FunctionAgreementService.getLatestFilePath(repository.language)
                if (localFilePath.filePath != null) {
                    view?.showFunctionAgreementDialog(localFilePath.filePath)
                    view?.setAgreeButtonEnabled(true)
                } else {
                    view?.showCommonErrorDialog(localization.dialog73CannnotConnectToNetworkMessage)
                }
                return@launch
            }

            // Get agree doc url
            val downloadInfo = PickupAgreementFilesTask().execute()
            val downloadUrl = downloadInfo.fileDownloadInfos.firstOrNull()?.downloadUrl
            if (downloadUrl != null) {
                this@UpdateAgreementForFWUpdateDialogPresenter.agreementPdfUrl = downloadUrl
                view?.setAgreeButtonEnabled(true)
                view?.openUrl(downloadUrl)
                return@launch
            }

            // Show error if failed
            view?.showCommonErrorDialog(localization.dialog77UnexpectedErrorMessage)
        }
    }

    fun onClickLink2() {
        if (repository.reachability.isNetworkConnected()) {
            view?.openUrl("https://bike.maker.example/e-tube/project/formobile.html")
        } else {
            view?.showCommonErrorDialog(localization.dialog73CannnotConnectToNetworkMessage)
        }
    }

    override fun onCreate() {
        setupView()
    }
}
