package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.CreateMyBikeResult
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeImageSize
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeRegister
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeRegisterType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeType
import com.fendavex.etubeproject.sharedcode.domain.model.skin.BikeSkin
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showAndDismissSuccessDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager

class DcasWUnitPairingPresenter : CoroutinePresenter() {
    private val hasRegisterBikeTask: Boolean

    suspend fun executeWhenTransitionFromSkip() {
        view?.dismissKeyboard()

        view?.showProgressDialog()

        val bikeRegisterResult = try {
            // Skipping registration still creates a bike record, with an empty name, the
            // OTHER_BIKE type and the currently connected units including wireless switches.
            MyBikeRegister(
                name = "",
                bleId = bleManager.connectedDeviceAddress,
                myBikeType = MyBikeType.OTHER_BIKE,
                connectedUnits = unitManager.connectedUnitsWithWirelessSwitch,
                myBikeRegisterType = MyBikeRegisterType.SKIP_REGISTER
            ).execute()
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)

            // Any exception from the registration ends here: the flow leaves through the BLE
            // disconnect path and returns, so neither result branch runs.
            goToConnectionErrorAfterBleDisconnect()
            return
        }

        view?.dismissProgressDialog()

        when (bikeRegisterResult) {
            is CreateMyBikeResult.Success -> {
                // Without a pending register-bike task the newly created bike opens; otherwise the
                // repository's current bike opens after its move query is cleared.
                if (!hasRegisterBikeTask) {
                    // Move to Top screen.
                    goToBikeTopScreen(bikeRegisterResult.myBike)
                } else {
                    view?.showAndDismissSuccessDialog()

                    // Clear move query for current bike.
                    repository.resetMoveQueryItems()

                    // Move to Bike Top screen.
                    goToBikeTopScreen(repository.currentBike)
                }
            }
            is CreateMyBikeResult.Error -> {
                // An Error result keeps the user on this screen with its message shown.
                view?.showDialogB(bikeRegisterResult.message, null)
            }
        }
    }

    /**
     * The current bike id is passed through even when no bike is current and it is null.
     */
    private suspend fun getCurrentBikeSkin(): BikeSkin {
        view?.showProgressDialog()

        val skin = repository.getBikeSkin(
            repository.currentBike?.id,
            getSerialNoForBikeSkin(),
            MyBikeImageSize.THUMB.size
        )

        view?.dismissProgressDialog()

        return skin
    }

}
