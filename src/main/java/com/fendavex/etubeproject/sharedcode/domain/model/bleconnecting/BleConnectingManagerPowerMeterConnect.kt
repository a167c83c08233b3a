package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting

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

/** パワーメーター用の接続処理 */
internal suspend fun BleConnectingManager.handlePowerMeterConnect() {
    when (transitionType) {
        BleConnectionTransitionType.AUTO_CONNECT -> {
            // 自動接続の場合はMyBikeを更新してダイアログ完了
            repository.currentBike = repository.findMyBikeWithPowerMeter(macAddress = deviceAddress)
            updateMyBike()
            listener.closeDialogWithResult(BikeConnectingResult(macAddress = deviceAddress, notExistUpdatePowerMeter = true))
        }

        BleConnectionTransitionType.MAKE_PAIRING -> {
            // Throws IllegalStateException when currentBike is null; callers must set it before a
            // MAKE_PAIRING transition.
            val mybike = repository.currentBike ?: error("MAKE_PAIRINGでは必ずcurrentBikeがセットされている")
            // first() throws NoSuchElementException when no unit is connected, and the first
            // connected unit is taken as the power meter.
            val myBikePowerMeterUnit = MyBikeUnit.fromUnit(unitManager.connectedUnits.first())
            val currentPowerMeterUnit = mybike.units.firstOrNull { it.unitType == MyBikeUnit.UnitType.POWER_METER}
            myBikePowerMeterUnit.apply {
                // Carries over id and myBikeID from the bike's existing power meter unit. Both
                // stay null when the bike has none.
                id = currentPowerMeterUnit?.id
                myBikeID = currentPowerMeterUnit?.myBikeID
                bleDeviceAddress = deviceAddress
            }

            if (!mybike.addOrUpdateMyBikeUnits(units = listOf(myBikePowerMeterUnit))) {
                showUnexpectedErrorDialog()
            } else {
                updateMyBike()
                listener.goToMonitorModeScreen()
            }
        }

        BleConnectionTransitionType.REGISTER -> {
            var myBike = repository.findMyBikeWithPowerMeter(macAddress = deviceAddress)
            if (myBike == null) {
                val powerMeterUnit = unitManager.connectedUnits.firstOrNull { it.category == UnitCategory.POWER_METER}
                checkNotNull(powerMeterUnit) { "パワーメーターが接続されているべき" }
                val myBikes = repository.myBikes.toMyBikes()
                val matchedMyBike = myBikes.findByPowerMeter(powerMeter = powerMeterUnit)

                // A matched bike is adopted only if it already has a BLE address. Otherwise myBike
                // stays null and the flow below decides.
                if (matchedMyBike?.bleDeviceAddress != null) {
                    // マイバイクのBLEアドレスを接続中のものに更新
                    matchedMyBike.bleDeviceAddress = bleManager.connectedDeviceAddress
                    myBike = matchedMyBike
                }
            }

            // マイバイクが見つからずログイン済の場合パワーメーター登録画面へ
            if (myBike == null && repository.isLoggedIn) {
                listener.goToPowerMeterRegisterScreen()
                return
            }

            // それ以外は登録をスキップしてマイバイクを作成
            val result = try {
                val register = MyBikeRegister(
                    nickName = "",
                    firstPowerMeterIDAddress = bleManager.connectedDeviceAddress,
                    bikeType = MyBikeType.OTHER_BIKE,
                    units = unitManager.connectedUnitsWithWirelessSwitch,
                    registerType = MyBikeRegisterType.POWER_METER_SKIP_REGISTER
                )

                register.execute()
            } catch(throwable: Throwable) {
                Log.exceptionLog(throwable.message)
                listener.goToCommonErrorAScreen(type = CommonErrorAType.DEVICE_CONNECTION)
                return
            }

            when(result) {
                is CreateMyBikeResult.Success -> {
                    repository.currentBike = result.myBike
                    listener.goToMonitorModeScreen()
                }
                is CreateMyBikeResult.Error -> {
                    listener.goToCommonErrorFreeScreen(title = result.message, commonErrorButtonType = CommonErrorButtonType.NONE)
                }
            }
        }

        BleConnectionTransitionType.CHANGE_WIRELESS_UNIT -> {
            // Throws IllegalStateException when currentBike is null, as in MAKE_PAIRING.
            val mybike = repository.currentBike ?: error("CHANGE_WIRELESS_UNIT では必ずcurrentBikeがセットされている")
            val myBikePowerMeterUnit = MyBikeUnit.fromUnit(unitManager.connectedUnits.first())
            myBikePowerMeterUnit.apply {
                bleDeviceAddress = bleManager.connectedDeviceAddress
            }

            val success = try {
                mybike.addOrReplacePowerMeterUnit(unit = myBikePowerMeterUnit)
            } catch(e: UnauthorizedException) {
                applicationController.onUnauthorizedException(forceTransition = false)
                return
            }

            // The rename runs before success is checked, so it also happens when the unit update
            // returned false. It is skipped when makeValidDeviceName returns null.
            PowerMeterUnit.makeValidDeviceName(userName = mybike.nickname)?.let {
                bleManager.updateDeviceName(newDeviceName = it)
            }

            if (!success) {
                showUnexpectedErrorDialog()
            } else {
                updateMyBike()
                listener.goToPowerMeterTopScreen()
            }
        }
    }
}
