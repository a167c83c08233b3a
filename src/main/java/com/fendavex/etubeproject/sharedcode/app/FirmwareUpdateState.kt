package com.fendavex.etubeproject.sharedcode.app

import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareUpdatePresenter

/**
 * Presenter defaults to null until one is attached to this state.
 */
data class FirmwareUpdateState(
    val presenter: FirmwareUpdatePresenter? = null
): ReduxState
