package com.fendavex.etubeproject.sharedcode.domain.model.firmwarereupdate

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler

/**
 * Other Fendavex apps are notified, then BLE connecting is cancelled, then the home screen opens,
 * in that order.
 */
suspend fun FirmwareRestorationManager.notifyAppAndGoHome() {
    application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.NO_PRIOR)

    BleConnectingCanceler().execute()

    listener.goToHomeScreen()
}
