package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

/**
 * Shows no dialog here; the whole step is delegated to executeWhenTransitionFromSkip.
 */
suspend fun DcasWUnitPairingPresenter.onRegisterBikesOver50DialogSkip() {
    executeWhenTransitionFromSkip()
}
