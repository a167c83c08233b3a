/*
 * Suspends until the BLE manager reports one device disconnection, then logs it; consume cancels
 * the subscription on exit.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import kotlinx.coroutines.channels.consume

suspend fun awaitDeviceDisconnect() {
    bleManager.eTubeDeviceDisconnectedEvent.openSubscription().consume {
        receive()
        Log.debugLog("sendSlavePCLinkModeStart: disconnected")
    }
}
