/*
 * Runs the terms-of-agreement screen. The view sends checkbox touches and button taps here, and
 * the presenter responds by toggling the box, enabling the next button, saving agreement in the
 * repository or opening a web page. Checking the box takes effect at once. Unchecking it, and
 * following any of the three document links, first checks network reachability and shows the
 * common cannot-connect dialog when offline. The next button's enabled state follows only the
 * checked value passed to onCheckBoxCheckedChanged.
 */
package com.fendavex.etubeproject.sharedcode.presentation.termsofagreement

import com.fendavex.etubeproject.sharedcode.localization.FendavexLegalNoticeLanguageCode
import com.fendavex.etubeproject.sharedcode.localization.FendavexTermOfUseLanguageCode
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter

class TermsOfAgreementPresenter(
    private val view: TermsOfAgreementView
) : CoroutinePresenter(mainLoopDispatcher, view) {

    fun onTouchCheckBox(isChecked: Boolean) {
        when (isChecked) {
            true  -> {}
            false -> {
                // Unchecking requires a network connection
                if (!isNetworkConnected(repository.reachability)) {
                    view.showCommonErrorDialog(
                        localization.dialog73CannnotConnectToNetworkMessage
                    )
                    return
                }
            }
        }
        // Reached on any checking touch, or on an unchecking touch while connected; an offline
        // uncheck returns early and leaves the box unchanged.
        view.setCheckBoxChanged()
    }

    fun onCheckBoxCheckedChanged(nowChecked: Boolean) {
        view.setNextButtonEnabled(nowChecked)
    }

    fun onClickNextButton() {
        repository.run {
            // Saved before navigating, so the agreement is already recorded when the startup
            // screen opens.
            isAgreedTerms = true
        }
        view.goToStartupScreen()
    }

    fun onBackButtonTapped() {
        view.goBack()
    }

    fun onTermOfPolicyButtonTapped() {
        onClickButton(FendavexTermOfUseLanguageCode.makeTermOfUseUrl())
    }

    fun onLegalNoticeButtonTapped() {
        onClickButton(FendavexLegalNoticeLanguageCode.makeLegalNoticeUrl())
    }

    fun onDataProtectionNoticeButtonTapped() {
        onClickButton(FendavexTermOfUseLanguageCode.makeDpnUrl())
    }

    /**
     * All three document buttons go through here, so they share one offline check and one error
     * dialog.
     */
    fun onClickButton(url: String) {
        val res = isNetworkConnected(repository.reachability)
        if (res) {
            view.goToWebViewScreen(url)
        } else {
            view.showCommonErrorDialog(
                localization.dialog73CannnotConnectToNetworkMessage
            )
        }
    }
}
