package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.repository

/**
 * Stores the passkey registration agreement, then continues with the
 * transition after the bike connection.
 */
internal class PasskeyRegistAgreedTransitionCallback(
    private val manager: BleConnectingManager,
) {
    suspend operator fun invoke() {
        // The agreement is saved first, so it is already stored when the transition runs.
        repository.isPasskeyRegistToServerAgreed = true
        manager.transitionAfterBikeConnect()
    }
}
