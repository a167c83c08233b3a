/*
 * Builds a MyBike from the nickname, optional BLE address, bike type and connected units, then
 * stores it locally, registers it with the server, or only validates it, depending on the register
 * type. Three paths build a bike with all units and one preset read from those units. The two
 * power meter paths build a bike whose only unit is the power meter. Server paths attach any
 * stored passkey and merge returned server data before MyBike.create validates the bike.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.api.ApiException
import com.fendavex.etubeproject.sharedcode.api.UnauthorizedException
import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.preset.BikeSettingsReader
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.repository

class MyBikeRegister(
    private val nickname: String,
    private val bleDeviceAddress: String?,
    private val bikeType: MyBikeType,
    private val connectedUnits: Units,
    private val registerType: MyBikeRegisterType,
) {
    /**
     * AS_NEW_BIKE and REGISTER share one path; the when has no else, so every new register type
     * needs its own branch here.
     */
    suspend fun execute(): CreateMyBikeResult {
        return when (registerType) {
            MyBikeRegisterType.NO_LOGIN -> {
                registerNoLogin()
            }
            MyBikeRegisterType.SKIP_REGISTER -> {
                skipRegister()
            }
            MyBikeRegisterType.AS_NEW_BIKE, MyBikeRegisterType.REGISTER -> {
                registerAsNewBike()
            }
            MyBikeRegisterType.POWER_METER_AS_NEW_BIKE -> {
                createMyBikeWhenPowerMeter()
            }
            MyBikeRegisterType.POWER_METER_SKIP_REGISTER -> {
                skipPowerMeterRegister()
            }
        }
    }

    private suspend fun skipPowerMeterRegister(): CreateMyBikeResult {
        // Unlike the other power meter path, the address is also copied onto the bike itself, and
        // no repository call is made.
        val bike = makeMyBikeWhenPowerMeter()
        bike.bleDeviceAddress = bleDeviceAddress
        return MyBike.create(bikeType, bike)
    }

    private suspend fun skipRegister(): CreateMyBikeResult {
        val bike = makeMyBike()
        bike.presets = makePresets()
        val result = MyBike.create(bikeType, bike)
        // The bike goes to the repository only when validation succeeds; a failed result is
        // returned without saving.
        if (result is CreateMyBikeResult.Success) {
            repository.createMyBikeSkipRegisterIfNeeded(bike)
        }
        return result
    }

    private suspend fun createMyBikeWhenPowerMeter(): CreateMyBikeResult {
        val bike = makeMyBikeWhenPowerMeter()
        // The lookup uses the power meter unit's address, which was copied from bleDeviceAddress,
        // so a null address skips the passkey step.
        bike.powerMeterUnit?.bleDeviceAddress?.let { deviceAddress ->
            val passkey: String? =
                repository.userSettings.findByDeviceAddress(deviceAddress)?.passkey()
            // isConnectingPowerMeter = true marks the passkey as belonging to the power meter unit.
            passkey?.let { bike.updatePasskey(it, isConnectingPowerMeter = true, isEncrypted = false) }
        }
        try {
            val data = repository.createMyBikeIfNeeded(bike)
            if (data != null) {
                // Presets are not copied because this bike was built without any; a null response
                // keeps the local values.
                bike.copyFromServerData(data, withUnits = true, withPresets = false)
            }
        } catch (e: UnauthorizedException) {
            // unauthorized errors are passed on without logging
            throw e
        } catch (e: ApiException) {
            // Other API errors are logged and rethrown, so MyBike.create is not reached.
            Log.exceptionLog(e)
            throw e
        }
        return MyBike.create(bikeType, bike)
    }

    private suspend fun registerAsNewBike(): CreateMyBikeResult {
        val bike = makeMyBike()
        bike.presets = makePresets()
        // The passkey is attached first so the bike handed to createMyBikeIfNeeded already carries
        // it.
        bike.bleDeviceAddress?.let { deviceAddress ->
            val passkey: String? =
                repository.userSettings.findByDeviceAddress(deviceAddress)?.passkey()
            passkey?.let { bike.updatePasskey(it, isConnectingPowerMeter = false, isEncrypted = false) }
        }
        try {
            val data = repository.createMyBikeIfNeeded(bike)
            if (data != null) {
                bike.copyFromServerData(data, withUnits = true, withPresets = true)
            }
        } catch (e: UnauthorizedException) {
            // unauthorized errors are passed on without logging
            throw e
        } catch (e: ApiException) {
            Log.exceptionLog(e)
            throw e
        }
        val result = MyBike.create(bikeType, bike)
        // On success the BLE device name is updated to the nickname, and a new Success wraps the
        // same bike, which now holds any merged server data.
        if (result is CreateMyBikeResult.Success) {
            bleManager.updateDeviceNameIfPossible(bike.nickname, bike)
            return CreateMyBikeResult.Success(bike)
        }
        return result
    }

    private suspend fun registerNoLogin(): CreateMyBikeResult {
        val bike = makeMyBike()
        bike.presets = makePresets()
        val result = MyBike.create(bikeType, bike)
        if (result is CreateMyBikeResult.Success) {
            repository.createMyBikeNoLoginIfNeeded(bike)
        }
        return result
    }

    /**
     * Every caller here uses the default argument, so the single preset, named after the app
     * version, has a null myBikeID.
     */
    private suspend fun makePresets(myBikeID: Int? = null): List<Preset> {
        val presetInfo = Preset(
            setting = loadUnitSettings().toMutableList(),
            name = repository.appVersionString,
            isLatest = true,
            myBikeID = myBikeID,
            syncStatus = SyncStatus.DIRTY,
            appVersion = repository.appVersionString,
        )
        return listOf(presetInfo)
    }

    private suspend fun loadUnitSettings(): List<Preset.UnitSetting> {
        val reader = BikeSettingsReader()
        // A read failure becomes a plain Exception naming the invalid unit. makePresets runs
        // outside every try block, so this exception reaches the caller of execute without being
        // logged.
        return when (val result = reader.read(connectedUnits)) {
            is BikeSettingsReader.ReadResult.Success -> result.unitSettings
            is BikeSettingsReader.ReadResult.Failed ->
                throw Exception("BikeSettingsReader failed: ${result.invalidDataUnitName}")
        }
    }

    private fun makeMyBike(): MyBike {
        return MyBike(
            id = null,
            nickname = nickname,
            units = MyBikeUnits.makeMyBikeConnectingUnits(connectedUnits),
            bleDeviceAddress = bleDeviceAddress,
            type = bikeType,
            syncStatus = SyncStatus.DIRTY,
        )
    }

    private fun makeMyBikeWhenPowerMeter(): MyBike {
        // Throws IllegalStateException when no power meter unit is connected.
        val powerMeterUnit = MyBikeUnit.fromUnit(connectedUnits.powerMeterUnit ?: error("unexpected power meter unconnected"))
        powerMeterUnit.bleDeviceAddress = bleDeviceAddress
        return MyBike(
            id = null,
            nickname = nickname,
            bleDeviceAddress = null,
            units = listOf(powerMeterUnit),
            type = bikeType,
            syncStatus = SyncStatus.DIRTY,
        )
    }
}
