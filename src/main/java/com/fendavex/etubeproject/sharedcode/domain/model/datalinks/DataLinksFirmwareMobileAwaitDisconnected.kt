package com.fendavex.etubeproject.sharedcode.domain.model.datalinks

import com.fendavex.etubeproject.sharedcode.bleManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.consume

// Suspends until the next e-Tube device disconnected event arrives.
suspend fun CoroutineScope.awaitETubeDeviceDisconnected() {
    // Only one event is awaited, and its value is discarded.
    bleManager.eTubeDeviceDisconnectedEvent.openSubscription().consume { receive() }
}
