package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.bleManager

// Suspends until the DFU device reports a disconnect.
internal suspend fun activateAndReset() {
    // Each call waits for one disconnect; rebootDfu waits on this same event.
    bleManager.dfuDeviceDisconnectedEvent.receive()
}
