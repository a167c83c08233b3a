/*
 * Holds a bike record in the form exchanged with the API and converts it into the domain
 * MyBikeData, mapping units and presets through their own converters and turning ISO 8601
 * timestamps into milliseconds.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import kotlinx.serialization.Serializable

/**
 * Only properties with defaults may be missing from incoming data; the rest, even nullable ones,
 * must be present.
 */
@Serializable
data class MyBikeDataForApiCommunication(
    var id: Int?,
    val userId: Int? = null,
    var nickname: String?,
    var units: List<MyBikeUnitForApiCommunication>,
    var presets: List<PresetForApiCommunication>? = null,
    var image: String?,
    var passkey: String? = null,
    var powerMeterPasskey: String? = null,
    var updateSeqNum: Long,
    var createdAt: String,
    var updatedAt: String,
) {
    // データモデルに変換する
    fun toMyBikeData(): MyBikeData {
        val unitList: List<MyBikeUnit> = units.map {
            it.toMyBikeUnit()
        }
        // A missing preset list stays null instead of becoming an empty list.
        val presetList: List<Preset>? = presets?.map {
            it.toPreset()
        }
        // Both timestamps must be ISO 8601 strings for CommonDate to parse.
        val createdAtMillis = CommonDate.iso8601ToMillis(createdAt)
        val updatedAtMillis = CommonDate.iso8601ToMillis(updatedAt)

        return MyBikeData(
            id = id,
            userID = userId,
            nickname = nickname,
            units = unitList,
            presets = presetList,
            image = image,
            passkey = passkey,
            powerMeterPasskey = powerMeterPasskey,
            updateSeqNum = updateSeqNum,
            createdAt = createdAtMillis,
            updatedAt = updatedAtMillis
        )
    }
}
