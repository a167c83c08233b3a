package com.fendavex.etubeproject.sharedcode.presentation.powermeterzerooffset

import com.fendavex.etubeproject.sharedcode.localization

// Shows the common error screen with the BLE disconnect message.
class ShowBleDisconnectError(
    private val presenter: PowerMeterZeroOffsetPresenter
) {
    suspend operator fun invoke() {
        // Read on each call, so the current localization's message is shown.
        val errorMsg = localization.errorBleDisconnect
        presenter.goToCommonErrorScreen(errorMsg)
    }
}
