/*
 * Presenter extension that waits for scan results and then either ends the screen or offers the
 * connection help dialog. It should run in a coroutine that is cancelled when scanning stops.
 */
package com.fendavex.etubeproject.sharedcode.presentation.blescanner

import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.dialog.AlertDialogData
import com.fendavex.etubeproject.sharedcode.localization
import kotlinx.coroutines.delay

// Waits a minute; if no device was found by then, offers the connection help dialog.
internal suspend fun BleScannerPresenter.showHelpDialogAfterDelay() {
    // Waits 60 s; cancelling the coroutine here skips both outcomes.
    delay(60000L)
    if (deviceItems.isNotEmpty()) {
        // With devices found, only this transition closes the screen; others keep the list.
        if (transitionType == BleConnectionTransitionType.CHANGE_WIRELESS_UNIT) {
            finish()
        }
        return
    }
    // Help goes to onClickHintButton, and Back goes to showHelpDialog.
    val dialogData = AlertDialogData(
        message = localization.dialog176NotFindDevice60sec,
        positiveText = localization.m2Help,
        positiveCallback = { onClickHintButton() },
        negativeText = localization.commonBack,
        negativeCallback = { showHelpDialog() },
    )
    // Set even when view is null.
    isDisplayConnectHelpDialog = true
    view?.showAlertDialog(dialogData)
}
