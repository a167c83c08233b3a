/*
 * Holds a bike preset in a serializable form for API exchange, with timestamps kept as ISO 8601
 * text, and converts it into the Preset model.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import kotlinx.serialization.Serializable

/**
 * isLatest has no default, so it must be supplied; createdAt and updatedAt fall back to the
 * current time when not given.
 */
@Serializable
data class PresetForApiCommunication(
    var id: Int? = null,
    var myBikeId: Int? = null,
    var name: String = "",
    var setting: MutableList<Preset.UnitSetting>? = ArrayList(),

    var isLatest: Boolean,
    var updateSeqNum: Long = 0,
    // ISO8601文字列保存
    var createdAt: String = CommonDate.millisToIso8601(CommonDate.nowUnix()),
    // ISO8601文字列保存
    var updatedAt: String = CommonDate.millisToIso8601(CommonDate.nowUnix()),
    var appVersion: String = "",
    var syncStatus: SyncStatus = SyncStatus.CLEAN,
) {
    fun toPreset(): Preset {

        // Only the two timestamps are transformed, from ISO 8601 text back to milliseconds;
        // myBikeId goes into the myBikeID parameter.
        return Preset(
            id = id,
            myBikeID = myBikeId,
            name = name,
            setting = setting,
            isLatest = isLatest,
            updateSeqNum = updateSeqNum,
            createdAt = CommonDate.iso8601ToMillis(createdAt),
            updatedAt = CommonDate.iso8601ToMillis(updatedAt),
            appVersion = appVersion,
            syncStatus = syncStatus
        )
    }
}
