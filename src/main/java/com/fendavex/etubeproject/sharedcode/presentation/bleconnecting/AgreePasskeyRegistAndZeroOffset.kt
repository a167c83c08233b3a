/*
 * Sets the same server passkey agreement flag, then goes on to read the auto zero offset value.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.repository

suspend fun BleConnectingPresenter.agreePasskeyRegistAndZeroOffset() {
    repository.isPasskeyRegistToServerAgreed = true
    getAutoZeroOffsetValue()
}
