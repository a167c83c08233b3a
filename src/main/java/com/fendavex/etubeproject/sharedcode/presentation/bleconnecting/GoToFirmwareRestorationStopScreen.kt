/*
 * Stops firmware restoration by notifying other apps and sending the PC-connect-mode end command.
 * Then, only if BLE is still connected and a unit model number was given, it cuts BLE and shows a
 * common error screen naming that unit. The first two steps run even when a later check returns
 * early.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorFactory

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.goToFirmwareRestorationStopScreen(
    restoreUnitModelNo: String?,
    presenter: BleConnectingPresenter
) {
    application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.NO_PRIOR)

    deps.eTubeDataLinksMobile.setPcConnectModeEndCommand()

    val isConnected = bleManager.isConnected
    if (!isConnected) return
    // A null model number returns here, before the disconnect, so the connection stays open and no
    // error screen is shown.
    val restoreUnitModelNo = restoreUnitModelNo ?: return

    // ここでBLE切断を行う。
    val ble = BleConnectingCanceler()
    ble.execute()

    var errDesc = localize(localization.firmwareUpdateInvalidFirmwareFileSingle, restoreUnitModelNo)
    // The stop message is appended with no separator, so any spacing must come from the localized
    // strings.
    errDesc += localization.firmwareUpdateStopFwRestoring

    presenter.view?.goToCommonErrorFreeScreen(errDesc, CommonErrorFactory.SubViewType.B)
}
