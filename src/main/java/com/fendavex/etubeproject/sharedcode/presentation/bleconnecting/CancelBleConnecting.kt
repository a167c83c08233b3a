/*
 * Cancels a pending BLE connection and sends the presenter's view to the next screen. When asked,
 * it first polls until the manager's connect work finishes or about two seconds pass, then cancels
 * the presenter's task job. A connected FH unit reporting voltage below 1 takes precedence over
 * every transition type and leads to the battery-shortage error screen. Otherwise the transition
 * type picks the destination, and BleConnectingCanceler runs on both paths before navigation.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.StopWatch
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.broadcast.OtherFendavexAppNotifyAction
import com.fendavex.etubeproject.sharedcode.presentation.bikeconnectingdialog.BikeConnectingResult
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.delay

internal suspend fun cancelBleConnecting(presenter: BleConnectingPresenter, shouldWaitBleConnected: Boolean, shouldGoToHomeScreen: Boolean) {
    if (shouldWaitBleConnected) {
        // Wait up to 2 seconds for the pending connect work to finish
        val watch = StopWatch()
        watch.start()

        // Polls every 100 ms, and the elapsed time is checked before each delay, so at worst the
        // wait ends after roughly 2.1 s.
        while(!bleManager.isFinishConnectWork) {
            if (watch.elapsedMilliseconds > 2000L) {
                break
            }

            delay(100)
        }
        watch.stop()
        // Runs whether the loop ended because the work finished or because it timed out.
        presenter.cancelTaskJob()
    }

    if (unitManager.connectedUnits.isConnectedFH() && repository.unitVoltage < 1) {
        // should jump to battery shortage error screen

        if (repository.hasMoveQueryItems) {
            repository.resetMoveQueryItems()
        }

        BleConnectingCanceler().execute()

        presenter.view?.goToCommonErrorAScreen(CommonErrorAType.BATTERY_SHORTAGE)
        return
    }

    BleConnectingCanceler().execute()

    when (presenter.transitionType) {
        BleConnectionTransitionType.AUTO_CONNECT -> {
            // The dialog result carries the device address with false, and the home screen opens
            // afterwards.
            presenter.view?.closeDialog(BikeConnectingResult(presenter.deviceAddress, false))
            presenter.view?.goToHomeScreen()
        }
        BleConnectionTransitionType.CHANGE_WIRELESS_UNIT -> {
            presenter.view?.backToBleScannerScreen(presenter.transitionType)
        }
        BleConnectionTransitionType.RESTORE -> {
            application.notifyOtherFendavexApp(OtherFendavexAppNotifyAction.NO_PRIOR)
            presenter.view?.goToHomeScreen()
        }
        else -> {
            // Any other transition type lands here: either dismiss the progress dialog and go
            // back, or clear move query items and go home.
            if (!shouldGoToHomeScreen) {
                presenter.dismissProgressDialog()
                presenter.view?.goBack()
            } else {
                if (repository.hasMoveQueryItems) {
                    repository.resetMoveQueryItems()
                }
                presenter.view?.goToHomeScreen()
            }
        }
    }
}
