package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * invoke returns before notifyAppAndGoHome finishes, and each call creates a new MainScope.
 */
class NotifyAppAndGoHomeAction(private val manager: FirmwareRestorationManager) : Function0<Unit> {
    override fun invoke() {
        // The follow-up work suspends, so it runs in its own coroutine
        MainScope().launch {
            manager.notifyAppAndGoHome()
        }
    }
}
