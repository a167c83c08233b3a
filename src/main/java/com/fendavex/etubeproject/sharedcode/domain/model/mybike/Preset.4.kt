package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.common.CommonFile
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.domain.model.sync.Syncable
import com.fendavex.etubeproject.sharedcode.getRepository
import com.fendavex.etubeproject.sharedcode.network.isNetworkConnected
import kotlinx.serialization.Serializable

/**
 * isLatest has no default, so every caller must pass it.
 */
@Serializable
data class Preset(
    var id: Int? = null,
    var myBikeID: Int? = null,
    var name: String = "",
    var setting: List<UnitSetting>? = ArrayList(),
    var isLatest: Boolean,
    var updateSeqNum: Long = 0L,
    var createdAt: Long = CommonDate.nowUnix(),
    var updatedAt: Long = CommonDate.nowUnix(),
    var appVersion: String = "",
    override var syncStatus: SyncStatus = SyncStatus.CLEAN
) : Syncable{
    fun copyFromServerData(serverPreset: Preset) {
        id = serverPreset.id
        myBikeID = serverPreset.myBikeID
        name = serverPreset.name
        // The list is shared with serverPreset, not copied.
        setting = serverPreset.setting
        isLatest = serverPreset.isLatest
        updateSeqNum = serverPreset.updateSeqNum
        createdAt = serverPreset.createdAt
        updatedAt = serverPreset.updatedAt
        appVersion = serverPreset.appVersion
        // Status is reset to CLEAN rather than copied, since local fields now match the server.
        syncStatus = SyncStatus.CLEAN
    }

    /**
     * Create this Preset in the repository if it belongs to a bike.
     * Returns the created preset, or null if it has no bike.
     */
    suspend fun createInDBIfNeeded(): Preset?{
        // A preset with no bike is never stored and yields null.
        myBikeID?.let {
            return getRepository().createPreset(this)
        }

        return null
    }

    /**
     * Delete the preset's CommonFile
     *
     * @return if delete was success
     */
    fun delete(): Boolean{
        return CommonFile(getRequireFilePath()).delete()
    }

    /**
     * Delete actual Preset from remote server
     * Returns true if deleted or never existed on server.
     * Returns false if there is no network connection and no delete was done.
     */
    suspend fun deleteInDBIfNeeded(): Boolean{
        // Both id and myBikeID must be set for a server delete. If either is null, nothing is sent
        // and the result is still true. False only means both are set but there is no network.
        id?.let { presetId ->
            myBikeID?.let { presetsBikeId ->
                if(isNetworkConnected(getRepository().getReachability())){
                    getRepository().deletePreset(presetsBikeId, presetId)
                }else{
                    return false //Return false. No delete was done on server
                }
            }
        }
        return true //Return true. Deleted or never existed on server
    }
}
