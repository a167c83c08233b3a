package com.fendavex.etubeproject.sharedcode.models

import com.fendavex.etubeproject.sharedcode.api.ETubeDBApi
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBike
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeNoLoginData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnit
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.MyBikeUnitsDeleteAndAddRequest
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.OtherBikeData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.OtherBikeRequestData
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.PresetData
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.presentation.DataRepository

// Suspend operations of the repository for my-bike data, presets and units.
class ETubeDataRepository(
    private val dbApi: ETubeDBApi,
) : DataRepository {
    companion object {
    }

    // ===== CreateMyBikeNoLoginIfNeeded =====
    override suspend fun createMyBikeNoLoginIfNeeded(bike: MyBike): MyBikeData? {
        // Checked before the lookups so nothing is gathered or sent without a connection. Offline
        // gives null rather than an error.
        if (!isNetworkConnected(reachability)) return null
        // A missing country or terminal info also ends with null, and no request is sent.
        val countryID = getCountryID() ?: return null
        val terminalInfo = getTerminalInfo() ?: return null
        val data = MyBikeNoLoginData.make(bike, countryID, terminalInfo)

        // Any failure of the request or of the conversion is logged and turned into null, so
        // callers get the same result as when offline.
        return try {
            dbApi.createMyBikeNoLogin(data).toMyBikeData()
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)
            null
        }
    }

    // ===== CreateMyBikeSkipRegisterIfNeeded =====
    override suspend fun createMyBikeSkipRegisterIfNeeded(bike: MyBike): OtherBikeData? {
        if (!isNetworkConnected(reachability)) return null
        val data = OtherBikeRequestData.make(bike)

        // As in the no-login case, every failure is logged and returned as null instead of being
        // thrown.
        return try {
            dbApi.createMyBikeSkipRegister(data)
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)
            null
        }
    }

    // ===== CreatePreset =====
    override suspend fun createPreset(preset: Preset): Preset =
        dbApi.addPreset(PresetData.make(preset)).toPreset()

    // ===== CreateUnitComponent =====
    override suspend fun createUnitComponent(file: CommonFile) {
        // Unlike the two create-if-needed calls, errors from this and the other plain API calls
        // reach the caller uncaught.
        dbApi.createUnitComponent(file)
    }

    // ===== DeleteAndAddMyBikeUnits =====
    override suspend fun deleteAndAddMyBikeUnits(
        myBikeID: Int,
        request: MyBikeUnitsDeleteAndAddRequest,
    ): List<MyBikeUnit> =
        dbApi.deleteAndAddMyBikeUnits(myBikeID, request).myBikeUnits?.map { it.toMyBikeUnit() } ?: emptyList()

    // ===== DeleteMyBike =====
    override suspend fun deleteMyBike(id: Int) = dbApi.deleteMyBike(id)

    // ===== DeleteMyBikeUnit =====
    override suspend fun deleteMyBikeUnit(myBikeID: Int, id: Int) {
        dbApi.deleteMyBikeUnit(myBikeID, id)
    }

    // ===== DeletePreset =====
    override suspend fun deletePreset(myBikeID: Int, id: Int) {
        dbApi.deletePreset(myBikeID, id)
    }

    // ===== DownloadAllUnitImages =====
    override suspend fun downloadAllUnitImages() = super.downloadAllUnitImages()

}
