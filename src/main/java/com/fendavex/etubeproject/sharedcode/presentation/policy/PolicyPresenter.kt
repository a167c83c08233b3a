/*
 * Handles taps on the policy screen's legal document buttons and its operation log agreement
 * button. Each document tap first records a button-tap operation log entry, then builds that
 * document's URL and hands it to onClickButton, which checks network reachability before
 * navigating. The view is held only weakly, so every view call goes through getView() and is
 * silently skipped once the view has been collected.
 */
package com.fendavex.etubeproject.sharedcode.presentation.policy

import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.log.OperationLogType
import com.fendavex.etubeproject.sharedcode.localization.FendavexLegalNoticeLanguageCode
import com.fendavex.etubeproject.sharedcode.localization.FendavexTermOfUseLanguageCode
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter

import java.lang.ref.WeakReference

class PolicyPresenter(view: PolicyView) : CoroutinePresenter(mainLoopDispatcher, view) {
    /**
     * Weak so the presenter does not keep the view alive, which means get() may return null at any
     * time.
     */
    private var weakView: WeakReference<PolicyView?> = WeakReference(view)

    private fun getView(): PolicyView? {
        return weakView.get()
    }

    fun onAgreeCheckedChanged(isChecked: Boolean) {
    }

    fun onTermOfPolicyButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Term Of Policy Button(03)")
        onClickButton(FendavexTermOfUseLanguageCode.makeTermOfUseUrl())
    }

    fun onLegalNoticeButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Legal Notice Button(04)")
        onClickButton(FendavexLegalNoticeLanguageCode.makeLegalNoticeUrl())
    }

    fun onDataProtectionNoticeButtonTapped() {
        OperationLogType.makeOperationUILogForTapOrDrag(OperationLogType.BUTTON_TAP, "Data Protection Notice Button(05)")
        onClickButton(FendavexTermOfUseLanguageCode.makeDpnUrl())
    }

    fun onAppOperationLogButtonTapped() {
        getView()?.goToAppOperationLogAgreementDetailScreen()
    }

    /**
     * Opens url in the web view screen when the repository's reachability reports a connection;
     * otherwise shows the cannot-connect error dialog instead.
     */
    private fun onClickButton(url: String) {
        val networkConnected = isNetworkConnected(repository.reachability)
        if (networkConnected) {
            getView()?.goToWebViewScreen(url)
        } else {
            getView()?.showCommonErrorDialog(localization.dialog73CannnotConnectToNetworkMessage)
        }
    }
}
