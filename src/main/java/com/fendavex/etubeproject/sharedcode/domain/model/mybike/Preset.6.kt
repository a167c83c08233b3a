package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.deps
import com.fendavex.etubeproject.sharedcode.domain.model.log.Log
import com.fendavex.etubeproject.sharedcode.domain.model.preset.BikeSettingsReader
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.domain.model.sync.Syncable
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import com.fendavex.etubeproject.sharedcode.repository
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json

@Serializable
class Preset(
    public var id: Int? = null,
    public var myBikeID: Int? = null,
    public var name: String = "",

    public var setting: MutableList<UnitSetting>? = null,
    public var isLatest: Boolean,
    public var updateSeqNum: Long = 0L,

    public var createdAt: Long = 0,
    public var updatedAt: Long = 0,
    public var appVersion: String = "",
    public override var syncStatus: SyncStatus = SyncStatus.DIRTY,
    // ファイルの保存先。シリアライズ対象外
    @Transient
    public var filePath: String? = null
) : Syncable {

    public fun removeUnitSetting(unit: UnitProtocol) {
        // Nothing changes when the unit has no setting or when setting is null.
        val removeIndex = indexOfUnitSetting(unit) ?: return
        val settings = setting ?: return
        settings.removeAt(removeIndex)
    }

    /**
     * データを暗号化してファイルに保存する
     * 空き容量が足りない場合は false
     */
    public fun save(): Boolean {
        val file = CommonFile(getRequireFilePath())
        val folderPath = file.parentFile
        // The folder is created first so the free-space query runs on an existing path.
        folderPath.mkdirs()
        val json = this.toJson()
        // The check compares free space against the JSON character count, which is measured before
        // encryption.
        val hasSpace = folderPath.getFreeSpace() >= json.length
        if (!hasSpace) {
            return false
        }

        deps.encryptor.encryptAndWriteFile(json, filePath = file.filePath)
        return true
    }

    public fun toJson(): String {
        val json = Json
        return json.encodeToString(Preset.serializer(), this)
    }

    /**
     * Timestamps go from epoch millis to ISO 8601 strings. filePath is not carried over.
     */
    public fun toPresetForApiCommunication(): PresetForApiCommunication {
        return PresetForApiCommunication(
            id = id,
            myBikeID = myBikeID,
            name = name,
            setting = setting,
            isLatest = isLatest,
            updateSeqNum = updateSeqNum,
            createdAt = CommonDate.millisToIso8601(createdAt),
            updatedAt = CommonDate.millisToIso8601(updatedAt),
            appVersion = appVersion,
            syncStatus = syncStatus
        )
    }

    override fun toString(): String {
        return "Preset(id=$id, myBikeID=$myBikeID, name=$name, setting=$setting, isLatest=$isLatest, updateSeqNum=$updateSeqNum, createdAt=$createdAt, updatedAt=$updatedAt, appVersion=$appVersion, syncStatus=$syncStatus)"
    }

    // ******************************
    //                              *
    //           UNIT               *
    //                              *
    // ******************************

    public suspend fun update(units: Units): Boolean {
        val bikeSettingsReader = BikeSettingsReader()
        when (val read =  bikeSettingsReader.read(units)) {
            is BikeSettingsReader.ReadResult.Failed -> {
                Log.exceptionLog("updateLatestSettings failed: ${read.invalidDataUnitName}")
                return false
            }
            is BikeSettingsReader.ReadResult.Success -> {
                this.mergeUnitSettings(other = read.unitSettings)

                // This runs after the merge so that newly merged switch settings are filtered too.
                removeInvalidSwitchUnitSetting()

                // The preset is marked DIRTY before the upload, so it stays DIRTY when the upload
                // is skipped or fails.
                syncStatus = SyncStatus.DIRTY
                appVersion = repository.getAppVersionString()
                val serverData = updateInDBIfNeeded()
                if (serverData != null) {
                    copyFromServerData(serverData)
                }
                // The preset is saved locally whatever the upload outcome. It returns false only
                // when the write is refused for lack of space.
                return save()
            }
        }
    }

    /**
     * Returns null when there is no myBikeID, when the device is offline, or when the update
     * throws. Errors are logged, not rethrown.
     */
    public suspend fun updateInDBIfNeeded(): Preset? {
        val myBikeID = this.myBikeID
        if (myBikeID == null) {
            return null
        }

        if (isNetworkConnected(repository.getReachability()).not()) { return null }
        return try {
            repository.updatePreset(this)
        } catch (e: Throwable) {
            Log.exceptionLog(e.message)
            null
        }
    }
}
