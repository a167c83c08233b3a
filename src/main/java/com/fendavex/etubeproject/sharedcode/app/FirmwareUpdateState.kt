package com.fendavex.etubeproject.sharedcode.app

import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareUpdatePresenter
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.FirmwareVersionType

/**
 * Presenter defaults to null until one is attached to this state. updateMode is the kind of
 * firmware being written; null when no update runs.
 */
data class FirmwareUpdateState(
    val presenter: FirmwareUpdatePresenter? = null,
    val updateMode: FirmwareVersionType? = null
): ReduxState
