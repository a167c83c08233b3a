package com.fendavex.etubeproject.sharedcode.presentation.dcaswunitpairing

import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.CreateMyBikeResult
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeRegister
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeRegisterType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeType
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager
import kotlinx.coroutines.launch

class DcasWUnitPairingPresenter(
    private val bleConnectionTransitionType: BleConnectionTransitionType
) : CoroutinePresenter() {

    /**
     * Transition types not listed below do nothing.
     */
    private fun changeWirelessUnitIfNeeded() {
        launch {
            when (bleConnectionTransitionType) {
                BleConnectionTransitionType.RESTORE,
                BleConnectionTransitionType.REGISTER -> {
                    view?.showProgressDialog()
                    val result = try {
                        MyBikeRegister(
                            "",
                            bleManager.connectedDeviceAddress,
                            MyBikeType.OTHER_BIKE,
                            unitManager.connectedUnitsWithWirelessSwitch,
                            MyBikeRegisterType.NO_LOGIN
                        ).execute()
                    } catch (e: UnauthorizedException) {
                        // Dismiss the progress dialog before handing off, since returning from the
                        // coroutine skips the dismissal further down.
                        view?.dismissProgressDialog()
                        applicationController.onUnauthorizedException()
                        return@launch
                    } catch (e: Throwable) {
                        Log.exceptionLog(e.message)
                        goToConnectionErrorAfterBleDisconnect()
                        return@launch
                    }
                    view?.dismissProgressDialog()
                    when (result) {
                        is CreateMyBikeResult.Success -> goToBikeTopScreen(result.myBike)
                        is CreateMyBikeResult.Error -> {
                            // A failed registration shows its message and stays on this screen.
                            view?.showDialogB(result.message, null)
                        }
                    }
                }
                BleConnectionTransitionType.MOVE_REGISTER_WIRELESS_UNIT -> {
                    registerMoveUnits()
                }
                BleConnectionTransitionType.CHANGE_WIRELESS_UNIT -> {
                    view?.showProgressDialog()
                    // Update Bike with wireless unit
                    val bike = try {
                        repository.currentBike?.overrideBikeUnits(
                            unitManager.connectedUnitsWithWirelessSwitch
                        )
                    } catch (e: UnauthorizedException) {
                        view?.dismissProgressDialog()
                        applicationController.onUnauthorizedException()
                        return@launch
                    } catch (e: Throwable) {
                        Log.exceptionLog(e.message)
                        goToConnectionErrorAfterBleDisconnect()
                        return@launch
                    }

                    // Null when there is no current bike or the override returned none.
                    if (bike == null) {
                        view?.dismissProgressDialog()
                        view?.showDialogG(
                            localization.dialog77UnexpectedErrorMessage,
                            localization.commonOK,
                            null
                        )
                        return@launch
                    }

                    // Store the passkey of the connected device with the updated bike
                    try {
                        // Runs only when the bike has a device address; if no user setting matches
                        // that address, null is passed as the passkey.
                        bike.bleDeviceAddress?.let { address ->
                            bike.updateMyBike(
                                repository.userSettings.findByDeviceAddress(address)?.passkey()
                            )
                        }
                    } catch (e: Throwable) {
                        // A failure while storing the passkey is only logged; the updated bike
                        // still becomes current and navigation continues.
                        Log.exceptionLog(e.message)
                    }

                    // Set before navigating so goToBikeTopScreen receives the updated bike.
                    repository.currentBike = bike
                    view?.dismissProgressDialog()
                    goToBikeTopScreen(repository.currentBike)
                }
                else -> Unit
            }
        }
    }
}
