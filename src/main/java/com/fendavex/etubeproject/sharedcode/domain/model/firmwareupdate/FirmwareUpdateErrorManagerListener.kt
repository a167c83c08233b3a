/*
 * Callbacks that firmware update error handling uses to show dialogs G and H, or to go home or to
 * an error screen; only the free-message error screen call suspends, so it needs a coroutine.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType

interface FirmwareUpdateErrorManagerListener {
    // Show dialog G.
    fun showDialogG(message: String, buttonText: String, buttonClickCallback: (() -> Unit)?)
    // Show dialog H.
    fun showDialogH(message: String, okCallback: (() -> Unit)?, cancelCallback: (() -> Unit)?)
    fun goToHomeScreen()
    fun goToCommonErrorAScreen(type: CommonErrorAType)
    suspend fun goToCommonErrorFreeScreen(message: String)
}
