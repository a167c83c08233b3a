/*
 * Handles the OK, Cancel and Help buttons of a passkey entry screen and closes the view with a
 * PassKeyInputResult whose flags show which path was taken. An invalid passkey records a failure
 * against the last connected device and keeps the screen open. Cancel, or a valid entry, first
 * reports any stored failure to analytics.
 */
package com.fendavex.etubeproject.sharedcode.presentation.passkeyinput

import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.mainLoopDispatcher
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants
import com.fendavex.etubeproject.sharedcode.domain.model.passkey.Passkey
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.repository

class PassKeyInputPresenter(
    private val view: PassKeyInputView
) : CoroutinePresenter(mainLoopDispatcher, view) {

    /**
     * Sends nothing when no failure is stored, when analytics is unavailable, or when a valid
     * entry comes from the device that failed; otherwise sends false with the stored count.
     */
    private fun sendPasskeyInputResultIfNeeded(isCanceled: Boolean) {
        val passkeyInputFailureData = repository.passkeyInputFailureData
        if (passkeyInputFailureData == null) {
            return
        }

        // A successful input on the device that previously failed is not reported
        if (
            !isCanceled &&
            passkeyInputFailureData.isSameDeviceAddress(repository.lastConnectedDeviceAddress)
        ) {
            return
        }

        val firebaseAnalytics = deps.firebaseAnalytics ?: return
        firebaseAnalytics.sendPasskeyInputResult(
            false,
            passkeyInputFailureData.count
        )
    }

    fun onClickOkButton() {
        val errors = Passkey(passkey = view.passKey).validate(false)
        val isError = errors.isNotEmpty()
        if (isError) {
            // The failure is recorded before the alert, and the screen stays open so the user can
            // try again.
            repository.onPasskeyInputFailed(repository.lastConnectedDeviceAddress)
            view.showErrorAlert(errors)
            return
        }

        sendPasskeyInputResultIfNeeded(false)
        view.finish(PassKeyInputResult(false, view.passKey, false))
    }

    fun onClickCancelButton() {
        sendPasskeyInputResultIfNeeded(true)
        view.finish(PassKeyInputResult(true, null, false))
    }

    fun onClickHelpButton() {
        if (isNetworkConnected(repository.reachability)) {
            // The help page is looked up by the current language code; if that language has no
            // entry, nothing happens and the screen stays open.
            val url = MobileConstants.PASSKEY_ERROR_HELP_URL[localization.languageCode.code]
            if (url != null) {
                view.showWebPage(url)
                view.finish(PassKeyInputResult(false, null, true))
            }
        } else {
            view.showDialogG(
                message = localization.dialog73CannnotConnectToNetworkMessage,
                buttonText = localization.commonOK,
                buttonClickCallback = null,
            )
        }
    }

}
