package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.getApplicationDirectoryManager
import com.fendavex.etubeproject.sharedcode.getRepository
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.domain.model.sync.Syncable
import com.fendavex.etubeproject.sharedcode.presentation.firmwareupdate.item.FirmwareUpdateItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.Serializable

@Serializable
data class MyBike (
    var id: Int?,
    var userID: Int?,
    var nickname: String,
    var bleDeviceAddress: String?,
    var passkey: String?,
    var powerMeterPasskey: String?,     // Power meter passkey
    var units: List<MyBikeUnit>,
    var lastConnectedUnixMillis: Long,
    var deletedUnixMillis: Long?,
    var image: String?,
    var updateSeqNum: Long,
    var createdAt: Long,
    var updatedAt: Long,
    var type: MyBikeType,
    var presets: List<Preset>?,
    override var syncStatus: SyncStatus): Syncable,
    CoroutineScope {

    private var dirPath: String? = null

    suspend fun canUpdatePowerMeterUnit(): Boolean {
        // return true if updatable version is found.
        this.powerMeterUnit?.let { unit ->
            return FirmwareUpdateItem
                .make(unit.unit).canUpdate
        }
        return false
    }

    fun copyFromServerData(serverMyBike: MyBikeData, withUnits: Boolean, withPresets: Boolean) {
        this.id = serverMyBike.id
        this.userID = serverMyBike.userID
        this.nickname = serverMyBike.nickname ?: ""

        // With withUnits false, local units are kept.
        if (withUnits) {
            this.units = copyFromServerUnits(serverMyBike.units)
        }
        this.image = serverMyBike.image
        this.updateSeqNum = serverMyBike.updateSeqNum
        // A null passkey from the server leaves the local one untouched.
        serverMyBike.passkey?.let { this.updatePasskey(it, isEncrypted = true) }
        serverMyBike.powerMeterPasskey?.let { this.updatePasskey(it, true, true) }
        this.createdAt = serverMyBike.createdAt
        this.updatedAt = serverMyBike.updatedAt
        // The data now matches the server, so it is no longer pending sync.
        this.syncStatus = SyncStatus.CLEAN

        if (withPresets) {
            this.presets = serverMyBike.presets
        }
    }

    fun create(myBikeType: MyBikeType): Boolean {
        // The directory name comes from createdAt, so createdAt must be set before this call;
        // dirPath is only set here, and delete() needs it.
        this.dirPath = "${getApplicationDirectoryManager().getMyBikeDirPath(myBikeType)}/${Companion.makeDirName(this.createdAt)}"
        return save()
    }

    suspend fun createPreset(preset: Preset): Boolean {
        val settingFilePath = makePresetFilePath(preset)
        val commonFile = CommonFile(settingFilePath)
        preset.filePath = commonFile.filePath
        val result = preset.save()
        if (!result) return false

        // Old presets are pruned only after the new one saved, so a failed save never removes
        // existing presets.
        deleteOldPresetsIfNeeded()
        Log.debugLog("BikeSettings file saved: ${commonFile.filePath} - ${preset.toJson()}")
        return true
    }

    fun delete(): Boolean {
        // Throws NullPointerException if neither create() nor anything else has set dirPath.
        val result = CommonFile.Companion
            .makeFile(this.dirPath!!)
            .delete()

        // Listeners are notified even when the delete fails.
        getRepository().onChangeMyBikes()
        return result
    }


}
