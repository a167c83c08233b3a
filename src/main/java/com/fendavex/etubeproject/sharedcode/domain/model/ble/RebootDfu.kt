package com.fendavex.etubeproject.sharedcode.domain.model.ble

import com.fendavex.etubeproject.sharedcode.bleManager

// Suspends until the DFU device reports a disconnect.
internal suspend fun rebootDfu() {
    // Same wait as activateAndReset; both receive from dfuDeviceDisconnectedEvent.
    bleManager.dfuDeviceDisconnectedEvent.receive()
}
