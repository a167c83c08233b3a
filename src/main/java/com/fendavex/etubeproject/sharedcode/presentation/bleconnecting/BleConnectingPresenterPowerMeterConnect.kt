/*
 * Finishes a power-meter BLE connection for BleConnectingPresenter by branching on transitionType,
 * choosing which bike becomes repository.currentBike and which screen comes next. The auto-connect
 * and register flows look up a saved bike by device address. The pairing and wireless-unit flows
 * require currentBike to be set already and build a MyBikeUnit from the first connected unit. Most
 * success paths call updateMyBike before navigating, and failures end at an error dialog or error
 * screen.
 */
package com.fendavex.etubeproject.sharedcode.presentation.bleconnecting

import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.applicationController
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.bleconnection.BleConnectionTransitionType
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.CreateMyBikeResult
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeRegister
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeRegisterType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.extensions.toMyBikes
import com.fendavex.etubeproject.sharedcode.presentation.bikeconnectingdialog.BikeConnectingResult
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.CommonErrorButtonType
import com.fendavex.etubeproject.sharedcode.presentation.commonerror.a.CommonErrorAType
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.unitManager

internal suspend fun BleConnectingPresenter.connectPowerMeter() {
    when (transitionType) {
        BleConnectionTransitionType.AUTO_CONNECT -> {
            val myBike = repository.findMyBikeWithPowerMeter(deviceAddress)
            repository.currentBike = myBike

            updateMyBike()

            view?.closeDialog(BikeConnectingResult(deviceAddress, isConnected = true))
        }

        BleConnectionTransitionType.MAKE_PAIRING -> {
            // error throws IllegalStateException if the caller did not set currentBike before
            // starting pairing.
            val myBike = repository.currentBike ?: error("MAKE_PAIRINGでは必ずcurrentBikeがセットされている")

            // first throws NoSuchElementException when no unit is connected, and the first
            // connected unit is taken as the power meter.
            val bikeUnit = MyBikeUnit.fromUnit(unitManager.connectedUnits.first())
            // The id and myBikeID come from the bike's existing power-meter unit, so the saved
            // unit is matched. If the bike has no such unit, both stay null.
            bikeUnit.id = myBike.units.firstOrNull { it.unitType == MyBikeUnit.UnitType.POWER_METER }?.id
            bikeUnit.myBikeID = myBike.units.firstOrNull { it.unitType == MyBikeUnit.UnitType.POWER_METER }?.myBikeID
            bikeUnit.bleDeviceAddress = deviceAddress
            val result = myBike.addOrUpdateMyBikeUnits(listOf(bikeUnit))

            // A false result from addOrUpdateMyBikeUnits shows the unexpected-error dialog and
            // does not navigate.
            if (!result) {
                showUnexpectedErrorDialog()
            } else {
                updateMyBike()

                view?.goToMonitorModeScreen()
            }
        }

        BleConnectionTransitionType.REGISTER -> {
            val myBike = repository.findMyBikeWithPowerMeter(deviceAddress)
            // When no bike matches the device address, the connected power-meter unit is matched
            // against the saved bikes instead.
            val bike = myBike ?: run {
                val powerUnit =
                    unitManager.connectedUnits.firstOrNull { it.category == UnitCategory.POWER_METER }
                        ?: error("パワーメーターが接続されているべき")

                val resultMyBike = repository.myBikes.toMyBikes().findByPowerMeter(powerUnit)
                // A match whose power meter has no stored BLE address counts as no match, so the
                // run block yields null.
                if (resultMyBike?.powerMeterUnit?.bleDeviceAddress == null) return@run null
                //パワーメーターユニットのアドレスを接続中のものに再セット
                resultMyBike?.powerMeterUnit?.bleDeviceAddress = bleManager.connectedDeviceAddress
                resultMyBike
            }

            // A matching bike is used as it is. Only a logged-in user with no matching bike goes
            // to registration. A user who is not logged in registers a provisional bike.
            if (bike != null) {
                repository.currentBike = bike
                updateMyBike()
                view?.goToMonitorModeScreen()
                return
            }
            if (repository.isLoggedIn) {
                view?.goToPowerMeterRegisterScreen()
                return
            }

            //仮車種としてサーバーに新規登録する
            val result = try {
                // The provisional bike is registered as OTHER_BIKE with the connected address and
                // every connected unit, wireless switch included.
                MyBikeRegister(
                    "",
                    bleManager.connectedDeviceAddress,
                    MyBikeType.OTHER_BIKE,
                    unitManager.connectedUnitsWithWirelessSwitch,
                    MyBikeRegisterType.POWER_METER_SKIP_REGISTER
                ).execute()
            } catch (e: Throwable) {
                // Any Throwable from registration is logged and sent to the device-connection
                // error screen.
                Log.exceptionLog(e.message)
                view?.goToCommonErrorAScreen(CommonErrorAType.DEVICE_CONNECTION)
                return
            }

            when (result) {
                is CreateMyBikeResult.Success -> {
                    // Unlike the other success paths, the newly created bike becomes current
                    // without calling updateMyBike.
                    repository.currentBike = result.myBike
                    view?.goToMonitorModeScreen()
                }
                is CreateMyBikeResult.Error -> {
                    // The error screen shows the message returned by the server, with the NONE
                    // button type.
                    view?.goToCommonErrorFreeScreen(result.message, CommonErrorButtonType.NONE)
                }
            }
        }

        BleConnectionTransitionType.CHANGE_WIRELESS_UNIT -> {
            // The name powerUnit holds the current bike, not a unit.
            val powerUnit = repository.currentBike ?: error("CHANGE_WIRELESS_UNIT では必ずcurrentBikeがセットされている")

            val bikeUnit = MyBikeUnit.fromUnit(unitManager.connectedUnits.first())
            bikeUnit.bleDeviceAddress = bleManager.connectedDeviceAddress

            // Only UnauthorizedException is caught. It is handed to applicationController, and any
            // other exception reaches the caller.
            val result = try {
                powerUnit.addOrReplacePowerMeterUnit(bikeUnit)
            } catch (e: UnauthorizedException) {
                applicationController.onUnauthorizedException(false)
                return
            }
            // The rename runs before the result is checked, so it happens even when the replace
            // returned false. It is skipped when makeValidDeviceName returns null.
            PowerMeterUnit.makeValidDeviceName(powerUnit.nickname)?.let {
                bleManager.updateDeviceName(it)
            }

            if (!result) {
                showUnexpectedErrorDialog()
            } else {
                updateMyBike()

                view?.goToPowerMeterTopScreen()
            }
        }

        // Both move-register types pass transitionType unchanged to the bike register screen. Any
        // other type falls to the empty else branch and does nothing.
        BleConnectionTransitionType.MOVE_REGISTER_WIRELESS_UNIT,
        BleConnectionTransitionType.MOVE_REGISTER_POWERMETER_UNIT -> {
            view?.goToBikeRegisterScreen(transitionType)
        }

        else -> {
        }
    }
}
