package com.fendavex.etubeproject.sharedcode.presentation.home

import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.application
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.domain.model.bike.BikeDeleteTask
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.bleconnecting.BleConnectingCanceler
import kotlinx.coroutines.launch

class HomePresenter : CoroutinePresenter() {

    private fun deleteBike(bike: MyBike) {
        launch {
            getView()?.showProgressDialog()
            val ret = try {
                val task = BikeDeleteTask(bike)
                task.execute()
            } catch (e: UnauthorizedException) {
                applicationController.onUnauthorizedException()
                return@launch
            }
            getView()?.dismissProgressDialog()
            refreshScreen()
            if (!ret) {
                getView()?.showDialogB(localization.presetFileSavedFailed, null)
            }
        }
    }

    private suspend fun disconnectBle() {
        val ent = repository.connectedBike
        // The name is read before cancelling so the dialog shows the bike as it was when
        // disconnect began.
        val bikeName = ent?.nickname
        val bleConnectingCanceler = BleConnectingCanceler()
        bleConnectingCanceler.execute()
        showAndDismissDisconnectedDialog(bikeName)
        // Visibility follows the manager's actual connection state rather than assuming the cancel
        // succeeded.
        getView()?.setDisconnectButtonVisible(bleManager.isConnected())
    }

    internal fun disconnect() {
        launch {
            disconnectBle()
            application.startBleScan()
            // The current bike is cleared before refreshScreen so the redraw shows no bike.
            setCurrentBike(null)
            refreshScreen()
        }
    }

}
