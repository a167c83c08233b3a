package com.fendavex.etubeproject.sharedcode.presentation.bikeregister

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.unitManager

class BikeRegisterPresenter(
    private val repository: DataRepository,
) : CoroutinePresenter() {
    // Moves the connected units to the bike named in the pending move query, then opens the
    // bike top screen; any missing data or failure leads to the connection error screen.
    // The pending move query is always cleared afterwards.
    private suspend fun registerMoveUnits() {
        getView()?.showProgressDialog()
        try {
            val queryItems = repository.getMoveQueryItems()
            val myBikeId = queryItems?.getMoveMyBikeId()
            if (queryItems == null || myBikeId == null) {
                goToConnectionErrorAfterBleDisconnect()
            } else {
                val myBike = repository.getMyBikes().find { it.id == myBikeId.toInt() }
                if (myBike == null) {
                    goToConnectionErrorAfterBleDisconnect()
                } else {
                    repository.setCurrentBike(myBike)
                    // A null current bike or a null override result falls through to the
                    // connection error screen.
                    repository
                        .getCurrentBike()
                        ?.overrideBikeUnits(
                            unitManager.getConnectedUnitsWithWirelessSwitch(),
                        )?.let {
                            getView()?.dismissProgressDialog()
                            goToBikeTopScreen(repository.getCurrentBike(), true)
                        } ?: goToConnectionErrorAfterBleDisconnect()
                }
            }
        } catch (e: UnauthorizedException) {
            // This catch must stay ahead of the Throwable catch, which would otherwise take it; an
            // unauthorized failure is neither logged nor sent to the connection error screen.
            applicationController.onUnauthorizedException()
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)
            goToConnectionErrorAfterBleDisconnect()
        } finally {
            // In finally so the query is cleared on success, on every error path and on the
            // unauthorized path, and is never reused.
            repository.resetMoveQueryItems()
        }
    }
}
