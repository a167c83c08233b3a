package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.domain.model.sync.Syncable
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.PowerMeterUnit
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.Serializable

@Serializable
data class MyBike(
    var id: Int? = null,
    var userID: Int? = null,
    var nickname: String?,
    var bleDeviceAddress: String?,
    var passkey: String? = null,
    var powerMeterPasskey: String? = null,
    var units: List<MyBikeUnit> = emptyList(),
    var lastConnectedUnixMillis: Long = 0,
    var deletedUnixMillis: Long? = null,
    var image: String? = null,
    var updateSeqNum: Long = 0,
    var createdAt: Long = 0,
    var updatedAt: Long = 0,
    var type: MyBikeType? = null,
    var presets: List<Preset>? = null,
    @Transient
    var syncStatus: SyncStatus? = null
) : Syncable, CoroutineScope {

    private suspend fun addOrUpdateMyBikeUnitInDBIfNeeded(unit: MyBikeUnit, isUpdate: Boolean): Boolean {
        // A unit with no myBikeID counts as success without any server call.
        if(unit.myBikeID ==null) return true
        // When offline, this returns false before any repository call.
        if (!repository.reachability.isNetworkConnected()) return false
        return try {
           val  newUnit = if (isUpdate) repository.updateMyBikeUnit(unit) else  repository.addMyBikeUnit(unit)
            unit.updateByServerUnit(newUnit)
            true
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)
            false
        }
    }

    private fun copyFromServerUnits(serverUnits: List<MyBikeUnit>) =
        serverUnits.map { unit ->
            val localUnit = units.firstOrNull { unit.isSameUnit(it) }
            // Server order wins. Server units with no local match are kept as they came, and local
            // units missing from the server list are left out.
            localUnit?.copyFromServerUnit(unit) ?: unit
        }

    // Power meter units without a matching unit on the current bike are dropped.
    private fun copyPowerMeterBleDeviceAddressIfNeeded(serverUnits: List<MyBikeUnit>) =
        serverUnits.map { unit ->
            if (unit.unit is PowerMeterUnit) {
                // Only the server unit's model number is used to find the current bike's unit. The
                // copy then takes its bleDeviceAddress from the current bike's power meter unit,
                // not from the server.
                repository.currentBike?.myBikeUnits?.findByModelNo(unit.modelNo)?.copyFromServerUnit(unit)?.apply {
                    bleDeviceAddress = repository.currentBike?.powerMeterUnit?.bleDeviceAddress
                } ?: return@map null
            } else
                unit
        }.mapNotNull { it }
}
