package com.fendavex.etubeproject.sharedcode.presentation.bikeregister

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * Holds the power meter registration flow, which registers the unit on the
 * current bike, updates the device name and returns to the monitor screen.
 */
class BikeRegisterPresenter(
    private val repository: DataRepository
) : CoroutinePresenter() {

    private suspend fun registerMovePowerMeter() {
        getView()?.showProgressDialog()
        try {
            // first() throws when no unit is connected. Only the finally block handles that case
            // here.
            val newUnit = MyBikeUnit.fromUnit(unitManager.connectedUnits.first())
            newUnit.bleDeviceAddress = bleManager.connectedDeviceAddress

            // Register the power meter on the bike being moved, replacing an existing one
            val bikeId = repository.moveQueryItems?.moveMyBikeId

            if (bikeId == null) {
                goToConnectionErrorAfterBleDisconnect()
                return
            }

            val bike = repository.myBikes.firstOrNull { it.id == bikeId.toInt() }
            if (bike == null) {
                goToConnectionErrorAfterBleDisconnect()
                return
            } else {
                // The current bike switches before the add is checked, and it stays switched when
                // the add fails.
                repository.currentBike = bike
                // The rename is sent only after the unit is added, and it is skipped when no valid
                // name is produced.
                if (repository.currentBike?.addOrReplacePowerMeterUnit(newUnit) == true
                ) {
                    // Send command to change device name
                    PowerMeterUnit.makeValidDeviceName(bike.nickname)?.let { newName ->
                        bleManager.updateDeviceName(newName)
                    }
                } else {
                    goToConnectionErrorAfterBleDisconnect()
                    return
                }
            }

            updateMyBike(bleManager.connectedDeviceAddress)
            // Dismissed only on success. Early returns skip it.
            getView()?.dismissProgressDialog()
            getView()?.goToMonitorModeScreen()
        } catch (exception: UnauthorizedException) {
            applicationController.onUnauthorizedException()
        } finally {
            // Runs on every exit, including the early returns and the unauthorized path, so a
            // later attempt never reuses this bike id.
            repository.resetMoveQueryItems()
        }
    }

    companion object
}
