package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres

/**
 * Genres are fixed when built, and every invoke forwards the same CompatibilityGenres to onDisallowRecoveryHelp.
 */
class BleConnectingPresenterDisallowRecoveryHelpCallback(val presenter: BleConnectingPresenter,
                                     val genres: CompatibilityGenres?) : () -> Unit {
    override fun invoke() {
        return BleConnectingPresenter.onDisallowRecoveryHelp(presenter, genres)
    }
}
