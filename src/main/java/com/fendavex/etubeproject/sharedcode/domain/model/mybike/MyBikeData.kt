/*
 * Holds a serializable snapshot of a bike with its units, presets, passkeys and millisecond
 * timestamps, and converts it to other shapes. make builds it from a MyBike, toMyBike turns it
 * back into one, and toMyBikeDataForApiCommunication produces the API form. A round trip through
 * make and toMyBike drops whatever sync status the bike had and marks it CLEAN.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import kotlinx.serialization.Serializable

@Serializable
data class MyBikeData(
    var id: Int?,
    val userID: Int? = null,
    var nickname: String?,
    var units: List<MyBikeUnit>,
    var presets: List<Preset>? = null,
    var image: String?,
    var passkey: String? = null,
    var powerMeterPasskey: String? = null,
    var updateSeqNum: Long,
    var createdAt: Long,
    var updatedAt: Long
) {
    /**
     * A null nickname becomes an empty string here, so the resulting MyBike never carries a null
     * nickname.
     */
    fun toMyBike(): MyBike {
        return MyBike(
            id = id,
            userID = userID,
            nickname = nickname ?: "",
            passkey = passkey,
            powerMeterPasskey = powerMeterPasskey,
            units = units,
            image = image,
            updateSeqNum = updateSeqNum,
            createdAt = createdAt,
            updatedAt = updatedAt,
            presets = presets,
            syncStatus = SyncStatus.CLEAN
        )
    }

    /**
     * Timestamps leave as ISO 8601 strings rather than milliseconds, and a null presets list stays
     * null instead of becoming empty.
     */
    fun toMyBikeDataForApiCommunication(): MyBikeDataForApiCommunication {
        return MyBikeDataForApiCommunication(
            id = id,
            userId = userID,
            nickname = nickname,
            units = units.map { it.toMyBikeUnitForApiCommunication() },
            presets = presets?.map { it.toPresetForApiCommunication() },
            image = image,
            passkey = passkey,
            powerMeterPasskey = powerMeterPasskey,
            updateSeqNum = updateSeqNum,
            createdAt = CommonDate.millisToIso8601(createdAt),
            updatedAt = CommonDate.millisToIso8601(updatedAt)
        )
    }

    companion object{
        /**
         * Units are taken from bike.myBikeUnits through makeListForDB, and the bike's sync status
         * is not kept.
         */
        fun make(bike: MyBike): MyBikeData {
            return MyBikeData(
            id = bike.id,
            userID = bike.userID,
            nickname = bike.nickname,
            units = bike.myBikeUnits.makeListForDB(),
            presets = bike.presets,
            image = bike.image,
            passkey = bike.passkey,
            powerMeterPasskey = bike.powerMeterPasskey,
            updateSeqNum = bike.updateSeqNum,
            createdAt = bike.createdAt,
            updatedAt = bike.updatedAt,
            )
        }
    }
}
