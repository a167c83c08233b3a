package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.domain.model.sync.Syncable
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.Serializable

// This file is an excerpt of the MyBike class. It holds the wireless switch
// firmware update, the passkey update, and the latest preset upload.
// Members used from the rest of the class:
//   fun save(notifyChange: Boolean = ...): Boolean
//   private fun setPasskey(passkey: String, isConnectingPowerMeter: Boolean, isEncrypted: Boolean)
//   val myBikeUnits: MyBikeUnits
//   fun loadLatestPreset(): Preset?
//   fun removePasskey(isConnectingPowerMeter: Boolean)
//   fun setPasskey(passkey: String)
//   var syncStatus: SyncStatus
@Serializable
class MyBike: Syncable, CoroutineScope {

    // region: Firmware

    suspend fun updateMyBikeWirelessSwitchFWVersion(unit: STSWUnit): Boolean {
        // Returns false without saving when this bike has no matching unit or the switch reports
        // no version.
        val myBikeUnit = myBikeUnits.firstOrNull { it.isSameUnit(unit)} ?: return false
        val unitVersion = unit.version ?: return false
        // The version is stored locally before any network call, so it is kept even when the
        // upload fails.
        myBikeUnit.setAllFWVersion("$unitVersion")
        if (!isNetworkConnected(repository.reachability)) {
            this.syncStatus = SyncStatus.DIRTY
        } else {
            try {
                val updatedUnit = repository.updateMyBikeUnit(myBikeUnit)
                myBikeUnit.copyFromServerUnit(updatedUnit)
            } catch (e: Throwable) {
                Log.exceptionLog(e.message)
                // A failed upload only marks the bike DIRTY; the local change still reaches save()
                // below.
                this.syncStatus = SyncStatus.DIRTY
            }
        }
        return save()
    }

    // endregion

    // region: Passkey

    fun updatePasskey(passkey: String, isConnectingPowerMeter: Boolean, isEncrypted: Boolean): Boolean {
        // The old passkey is removed before the new one is set, using the same power meter flag.
        removePasskey(isConnectingPowerMeter = isConnectingPowerMeter)
        setPasskey(passkey = passkey, isConnectingPowerMeter = isConnectingPowerMeter, isEncrypted = isEncrypted)
        // Without a current bike there is nothing to save
        val currentBike = repository.getCurrentBike() ?: return true
        if (!save()) {
            return false
        }
        return true
    }

    // endregion

    // region: Preset

    suspend fun uploadLatestPreset() {
        if (!isNetworkConnected(repository.reachability)) {
            return
        }
        val latestPreset = loadLatestPreset() ?: return
        // A preset not tied to a bike is never uploaded.
        if (latestPreset.myBikeID == null) {
            return
        }
        try {
            var latestPresetOnServer = repository.updatePreset(latestPreset)
            latestPreset.copyFromServerData(latestPresetOnServer)
            // The server copy is the object that gets saved, so it takes over the local file path
            // first.
            latestPresetOnServer.filePath = latestPreset.filePath
            latestPresetOnServer.save()
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)
        }
    }

    // endregion

}
