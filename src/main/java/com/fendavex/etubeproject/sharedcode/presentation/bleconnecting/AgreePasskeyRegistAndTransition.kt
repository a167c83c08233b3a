/*
 * Sets the repository flag saying the user agreed to register a passkey with the server, then runs
 * the post-connect transition.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.repository

suspend fun BleConnectingPresenter.agreePasskeyRegistAndTransition() {
    repository.isPasskeyRegistToServerAgreed = true
    transitionAfterBikeConnect()
}
