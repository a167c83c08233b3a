package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.launch

class DcasWUnitPairingPresenter : CoroutinePresenter() {
    // Moves the connected units to the bike named in the pending move query, then opens its top screen.
    private suspend fun registerMoveUnits() {
        view?.showProgressDialog()
        try {
            val moveUnitBikeId = repository.moveQueryItems?.moveMyBikeId
            if (moveUnitBikeId == null) {
                goToConnectionErrorAfterBleDisconnect()
                return
            }
            val moveUnitBike = repository.myBikes.find { it.id == moveUnitBikeId.toInt() }
            moveUnitBike.let {
                if (it != null) {
                    // The bike becomes current before the override, so if the override returns
                    // null it stays current.
                    repository.currentBike = it
                    val bike = repository.currentBike?.overrideBikeUnits(unitManager.connectedUnitsWithWirelessSwitch)
                    if (bike == null) {
                        goToConnectionErrorAfterBleDisconnect()
                        return
                    }
                    view?.dismissProgressDialog()
                } else {
                    goToConnectionErrorAfterBleDisconnect()
                    return
                }
            }
            repository.resetMoveQueryItems()

            goToBikeTopScreen(bike = repository.currentBike)
        } catch (e: UnauthorizedException) {
            applicationController.onUnauthorizedException()
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)
            goToConnectionErrorAfterBleDisconnect()
        } finally {
            // Runs on every exit, including the early returns and caught exceptions, so a failed
            // move never leaves a stale query behind.
            repository.resetMoveQueryItems()
        }
    }

    private fun registrationBikeIfNeeded(isBikeDeleteTask: Boolean = false) {
        // With 50 or more bikes, nothing is registered; the dialog offers to trim the list to
        // fifty.
        if (repository.myBikes.size < 50) {
            launch(block = registrationBikeIfNeededBlock(isBikeDeleteTask))
        } else {
            showRegisterBikesOver50Dialog { adjustRepositoryBikeCountToFifty() }
        }
    }
}
