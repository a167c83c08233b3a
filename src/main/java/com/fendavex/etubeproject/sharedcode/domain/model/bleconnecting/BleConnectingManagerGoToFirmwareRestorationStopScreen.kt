package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory

/**
 * Firmware Restoration Stop画面に遷移する
 */
internal suspend fun BleConnectingManager.goToFirmwareRestorationStopScreen(restoreUnitModelNo: String?) {
    application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.NO_PRIOR)

    deps.eTubeDataLinksMobile.setPcConnectModeEndCommand()

    // The connection is checked only after the end command has been sent.
    val isConnected = bleManager.isConnected
    // If the model number is null or the link is down, nothing happens after the notify and
    // end-command steps.
    restoreUnitModelNo?.let {
        if (isConnected) {
            BleConnectingCanceler().execute()
            dismissProgressDialog()

            // The model number fills the single-file message, and the stop-restoring text is
            // appended with no separator.
            val message = localize(localization.firmwareUpdateInvalidFirmwareFileSingle, it) +
                    localization.firmwareUpdateStopFwRestoring

            listener.goToCommonErrorFreeScreen(
                message,
                CommonErrorFactory.SubViewType.B
            )
        }
    }
}
