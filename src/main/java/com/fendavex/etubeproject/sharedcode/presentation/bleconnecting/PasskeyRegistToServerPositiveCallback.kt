/*
 * Continues to the after-connect transition once passkey registration is confirmed.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

internal suspend fun BleConnectingPresenter.passkeyRegistToServerPositiveCallback() =
    transitionAfterBikeConnect()
