package com.fendavex.etubeproject.sharedcode.presentation.bikeregister

import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.CreateMyBikeResult
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeRegister
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeRegisterType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeType
import com.fendavex.etubeproject.sharedcode.presentation.CoroutinePresenter
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository
import com.fendavex.etubeproject.sharedcode.presentation.dismissProgressDialog
import com.fendavex.etubeproject.sharedcode.presentation.showProgressDialog
import kotlinx.coroutines.launch

/**
 * Decides what happens after a BLE connection according to how the connection flow was entered.
 */
class BikeRegisterPresenter(
    private val repository: DataRepository,
    private val transitionType: BleConnectionTransitionType
) : CoroutinePresenter() {

    /**
     * Restores, moves or registers a bike depending on transitionType. An UnauthorizedException
     * goes to the application controller, and any other failure leads to the connection-error
     * flow.
     */
    private fun changeWirelessUnitIfNeeded() {
        launch {
            when (transitionType) {
                // These two types do nothing here and fall through to the no-login registration
                // below; every other branch returns from the launch first.
                BleConnectionTransitionType.CHANGE_WIRELESS_UNIT,
                BleConnectionTransitionType.REGISTER -> {}

                BleConnectionTransitionType.RESTORE -> {
                    // Restore the current bike with the connected units
                    getView()?.showProgressDialog()
                    val bike: MyBike? = try {
                        repository.currentBike?.overrideBikeUnits(unitManager.connectedUnitsWithWirelessSwitch)
                    } catch (e: UnauthorizedException) {
                        applicationController.onUnauthorizedException()
                        return@launch
                    } catch (e: Throwable) {
                        Log.exceptionLog(e.message)
                        goToConnectionErrorAfterBleDisconnect()
                        return@launch
                    }
                    // Null when there is no current bike or the override gives none; the user gets
                    // a dialog and stays on this screen.
                    if (bike == null) {
                        getView()?.dismissProgressDialog()
                        getView()?.showDialogG(
                            localization.dialog77UnexpectedErrorMessage,
                            localization.commonOK,
                            null
                        )
                        return@launch
                    }
                    // A failure while storing the passkey is only logged, so the restore still
                    // goes ahead with the rebuilt bike.
                    try {
                        bike.bleDeviceAddress?.let { address ->
                            val passkey = repository.userSettings.findByDeviceAddress(address)?.passkey()
                            bike.updateMyBike(passkey)
                        }
                    } catch (e: Throwable) {
                        Log.exceptionLog(e.message)
                    }
                    // Stored before navigating, so the bike top screen receives the restored bike.
                    repository.currentBike = bike
                    getView()?.dismissProgressDialog()
                    unitManager.setUpdatedPresetAfterConnect(true)
                    goToBikeTopScreen(repository.currentBike)
                    return@launch
                }

                BleConnectionTransitionType.MOVE_REGISTER_WIRELESS_UNIT -> {
                    registerMoveUnits()
                    return@launch
                }

                BleConnectionTransitionType.MOVE_REGISTER_POWERMETER_UNIT -> {
                    registerMovePowerMeter()
                    return@launch
                }

                else -> return@launch
            }
            // Register the connected bike without login
            getView()?.showProgressDialog()
            val result = try {
                val myBikeRegister = MyBikeRegister(
                    bikeId = "",
                    deviceAddress = bleManager.connectedDeviceAddress,
                    myBikeType = MyBikeType.OTHER_BIKE,
                    unitType = unitManager.connectedUnitsWithWirelessSwitch,
                    myBikeRegisterType = MyBikeRegisterType.NO_LOGIN
                )
                val registerResult = myBikeRegister.execute()
                // Set once execute() returns without throwing, so it is set for both Success and
                // Error results.
                unitManager.setUpdatedPresetAfterConnect(true)
                registerResult
            } catch (e: UnauthorizedException) {
                applicationController.onUnauthorizedException()
                return@launch
            } catch (e: Throwable) {
                Log.exceptionLog(e.message)
                goToConnectionErrorAfterBleDisconnect()
                return@launch
            }
            getView()?.dismissProgressDialog()

            // Only a Success result navigates; an Error result shows its message and stays on this
            // screen.
            when (result) {
                is CreateMyBikeResult.Success -> {
                    goToBikeTopScreen(result.myBike)
                }
                is CreateMyBikeResult.Error -> {
                    getView()?.showDialogB(result.message, null)
                }
            }
        }
    }

}
