package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log

suspend fun awaitDeviceDisconnect() {
    // Suspends until one disconnect event arrives on a freshly opened subscription.
    with(bleManager.eTubeDeviceDisconnectedEvent.openSubscription()) {
        receive()
        Log.debugLog("sendSlavePCLinkModeStart: disconnected")
    }
}
