/*
 * A suspending action, run with a coroutine scope, that creates a fresh canceler to stop the BLE
 * connection attempt and only afterwards asks the presenter's view to navigate home.
 */
package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import kotlinx.coroutines.CoroutineScope

internal class FirmwareUpdatePresenterCreateListenerOnProgressChanged(firmwareUpdatePresenter: FirmwareUpdatePresenter) :
    suspend (CoroutineScope) -> Unit {

    private val presenter: FirmwareUpdatePresenter = firmwareUpdatePresenter

    // Cancels the BLE connection, then returns to the home screen
    override suspend fun invoke(scope: CoroutineScope) {
        BleConnectingCanceler().execute()
        // The view is nullable; when none is attached the cancel above still runs but no
        // navigation is requested.
        this.presenter.view?.goToHomeScreen()
    }
}
