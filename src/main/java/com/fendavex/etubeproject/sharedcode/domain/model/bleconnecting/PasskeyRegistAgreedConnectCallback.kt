package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.repository

/**
 * Stores the passkey registration agreement, then connects the power meter.
 */
internal class PasskeyRegistAgreedConnectCallback(
    private val manager: BleConnectingManager,
) {
    suspend operator fun invoke() {
        // The agreement is saved before connecting, so it is recorded when the connection begins.
        repository.isPasskeyRegistToServerAgreed = true
        manager.onPowerMeterConnect()
    }
}
