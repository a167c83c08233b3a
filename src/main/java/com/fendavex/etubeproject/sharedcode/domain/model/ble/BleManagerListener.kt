/*
 * Suspending callbacks that the disconnect and certification-error handlers call before disconnect
 * handling.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.ble

interface BleManagerListener {
    suspend fun onBleDisconnected()
    suspend fun onCertificationError()
}
