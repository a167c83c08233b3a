/*
 * Builds a suspending coroutine block that has the presenter start a firmware update from the
 * compatibility error.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import kotlinx.coroutines.CoroutineScope

internal fun onDialogUpdateTappedLambda(presenter: BleConnectingPresenter): suspend CoroutineScope.() -> Unit = {

    presenter.updateFirmwareFromCompatibilityError()
}
