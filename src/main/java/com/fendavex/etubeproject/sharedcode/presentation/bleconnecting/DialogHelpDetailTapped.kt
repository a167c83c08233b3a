/*
 * Handles a tap on a dialog's help-detail action. It can first cancel the connecting work and set
 * navigation by transition type. Then it either shows an offline notice whose OK handler picks the
 * next screen, or opens a help page chosen by unit restriction, genre and language.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import com.fendavex.etubeproject.sharedcode.domain.model.etubedata.MobileConstants
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.bikeconnectingdialog.BikeConnectingResult
import com.fendavex.etubeproject.sharedcode.repository

internal suspend fun BleConnectingPresenter.dialogHelpDetailTapped(
    shouldCanceled: Boolean,
    shouldGoToHome: Boolean,
    hasMasterUnitNotAllowedToUpdate: Boolean,
    compatibilityGenres: CompatibilityGenres?
) {
    // Cancellation runs first, so its flags are set even when the network check below returns
    // early.
    if (shouldCanceled) {
        this._isCanceled = true
        cancelTaskJob()
        BleConnectingCanceler().execute()
        // Register, wireless-unit change and pairing navigate only by flag. Auto-connect closes
        // its dialog with a false result unless home was requested. Other types set nothing.
        when (this.transitionType) {
            BleConnectionTransitionType.REGISTER,
            BleConnectionTransitionType.CHANGE_WIRELESS_UNIT,
            BleConnectionTransitionType.MAKE_PAIRING -> {
                if (shouldGoToHome) {
                    this.shouldGoToHomeScreen = true
                } else {
                    this.shouldGoBack = true
                }
            }
            BleConnectionTransitionType.AUTO_CONNECT -> {
                if (shouldGoToHome) {
                    this.shouldGoToHomeScreen = true
                } else {
                    this.view?.closeDialog(
                        BikeConnectingResult(deviceAddress, false)
                    )
                }
            }

            else -> {}
        }
    }
    // When offline, no help page opens. The OK handler decides what happens next, and the function
    // returns right after showing the dialog.
    if (!isNetworkConnected(repository.reachability)) {
        view?.showDialogG(
            message = localization.dialog73CannnotConnectToNetworkMessage,
            buttonText = localization.commonOK
        ) {
            if (shouldCanceled) {
                when {
                    hasMasterUnitNotAllowedToUpdate -> {
                        view?.goToHomeScreen()
                    }
                    // Nothing more is needed here, since the cancel branch already closed the
                    // dialog or flagged home.
                    this.transitionType == BleConnectionTransitionType.AUTO_CONNECT -> {
                    }
                    else -> {
                        view?.goBack()
                    }
                }
            } else {
                // Without cancel, the passkey change is confirmed only when shouldShowDialog026 is
                // set.
                if (!this.shouldShowDialog026) {
                    return@showDialogG
                }
                confirmChangePasskey()
            }
        }
        return
    }
    // A restricted master unit gets one of two fixed pages by genre. Otherwise a per-language
    // table is used, and a language with no entry returns without showing a page.
    val helpLink: String = if (hasMasterUnitNotAllowedToUpdate) {
        if (compatibilityGenres == CompatibilityGenres.EX310) {
            "https://bike.fendavex.com/faq/EPC0A?q=EW-EX310"
        } else {
            "https://bike.fendavex.com/faq/EPC0A?q=FH"
        }
    } else {
        MobileConstants.PASSKEY_ERROR_HELP_URL.get(localization.languageCode.code) ?: return
    }
    view?.showWebPage(helpLink)
}
