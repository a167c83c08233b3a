/*
 * Sends the manager to the common error screen with the localized update-failed message.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.localization

suspend fun goToErrorScreen(manager: BleConnectingManager) {
    manager.goToCommonErrorFreeScreen(localization.commonsUpdateFailed)
}
