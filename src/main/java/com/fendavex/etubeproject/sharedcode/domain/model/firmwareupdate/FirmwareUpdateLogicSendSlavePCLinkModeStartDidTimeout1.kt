package com.fendavex.etubeproject.sharedcode.domain.model.firmwareupdate

import com.fendavex.etubeproject.sharedcode.bleManager
import kotlinx.coroutines.CoroutineScope

// Waits for the e-tube device disconnect event; once it arrives, the wait did not time out.
internal suspend fun CoroutineScope.bleDisconnected(): Boolean {
    bleManager.eTubeDeviceDisconnectedEvent.openSubscription().receive()
    // Never true, because this wait has no timeout of its own.
    return false
}
