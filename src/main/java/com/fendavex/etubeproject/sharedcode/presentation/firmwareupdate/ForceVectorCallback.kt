package com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate

import kotlinx.coroutines.launch

/**
 * OK of the debug "add the force vector function" confirmation.
 */
class ForceVectorCallback(private val presenter: FirmwareUpdatePresenter) : () -> Unit {
    override fun invoke() {
        presenter.launch { presenter.enableForceVectorServiceOkCallback() }
    }
}
