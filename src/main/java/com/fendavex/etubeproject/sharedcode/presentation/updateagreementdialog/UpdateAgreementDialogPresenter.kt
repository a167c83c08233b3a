/*
 * Presents a dialog asking the user to agree to updated terms before going on. The presenter reads
 * its arguments from the shared repository when it is built, fills in the view's texts on create,
 * and passes button clicks to the supplied callbacks. The agree button starts disabled. It is
 * enabled only after the second link shows an agreement document, either fetched online or read
 * from a local file when offline.
 */
package com.fendavex.etubeproject.sharedcode.presentation.updateagreementdialog

import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.service.FunctionAgreementService
import com.fendavex.etubeproject.sharedcode.domain.model.updatecheck.PickupAgreementFilesTask
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter

import java.lang.ref.WeakReference

import kotlinx.coroutines.launch

class UpdateAgreementDialogPresenter(view: UpdateAgreementDialogView) :
    CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * Held weakly so the presenter does not keep a closed view alive; once the view is gone, every
     * null-safe view call does nothing.
     */
    private val weakView = WeakReference(view)
    private val view: UpdateAgreementDialogView?
        get() = weakView.get()

    /**
     * Throws at construction if the repository has no arguments set, so they must be stored before
     * the presenter is created.
     */
    private val args: UpdateAgreementDialogArgs = repository.updateAgreementDialogArgs!!

    private fun setupView() {
        view?.setupMessage1(
            localize(
                localization.dialog13ConfirmReviewTheFollowingChangesMessage,
                args.name
            )
        )
        view?.setupLink1(localization.dialog13Changes)

        view?.setupMessage2(localization.dialog13MustAgreeToTermsOfUseMessage)
        view?.setupLink2(localization.dialog13AdditionalSoftwareLicenseAgreementMessage)

        view?.setupAgreeButton(localization.dialog13AdditionalSoftwareLicenseAgreementOption1)
        // Stays disabled until onClickLink2 has shown an agreement document.
        view?.setAgreeButtonEnabled(false)
        view?.setupCancelButton(localization.commonsCancel)
    }

    fun onClickAgreeButton() {
        args.onAgree()
    }

    fun onClickCancelButton() {
        args.onCancel()
    }

    /**
     * Caches the first online download URL so later clicks reopen it without fetching again; the
     * offline path never sets it.
     */
    private var agreementPdfUrl: String? = null
    fun onClickLink1() {
        if (isNetworkConnected(repository.reachability)) {
            view?.openUrl("https://vendor.example/project/formobile.html")
        } else {
            view?.showCommonErrorDialog(localization.dialog73CannnotConnectToNetworkMessage)
        }
    }

    fun onClickLink2() {
        launch {
            agreementPdfUrl.also {
                if (it == null) {
                    when {
                        isNetworkConnected(repository.reachability) -> {
                            val result = PickupAgreementFilesTask().execute()
                            // Only the first agreement file's URL is used
                            val agreementPdfUrl = result.fileDownloadInfos.firstOrNull()?.downloadUrl
                                ?: let {
                                    view?.showCommonErrorDialog(localization.dialog77UnexpectedErrorMessage)
                                    return@launch
                                }
                            // Qualified so it writes the field, because the local val of the same
                            // name shadows it.
                            this@UpdateAgreementDialogPresenter.agreementPdfUrl =
                                agreementPdfUrl
                            view?.setAgreeButtonEnabled(true)
                            view?.openUrl(agreementPdfUrl)
                        }
                        else -> {
                            val agreementFilePathResult =
                                FunctionAgreementService.getLatestFilePath(repository.language)
                            when (agreementFilePathResult.filePath) {
                                null -> {
                                    // With no local file there is nothing to show, so the network
                                    // error is reported and the button stays disabled.
                                    view?.showCommonErrorDialog(localization.dialog73CannnotConnectToNetworkMessage)
                                }
                                else -> {
                                    view?.showFunctionAgreementDialog(agreementFilePathResult.filePath)
                                    view?.setAgreeButtonEnabled(true)
                                }
                            }
                        }
                    }
                } else {
                    view?.openUrl(it)
                }
            }
        }
    }

    override fun onCreate() {
        setupView()
    }
}
