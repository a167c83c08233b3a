/*
 * Sends the presenter to the common error screen with the localized update-failed message.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.localization

public suspend fun BleConnectingPresenter.goToErrorScreen() {
    val message = localization.commonsUpdateFailed
    goToCommonErrorFreeScreen(message)
}
