package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.sync.Syncable
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * When decoding, any timestamp missing from the input takes the current time from its default, and
 * type always comes back null.
 */
@Serializable
class MyBike(
    var id: Int?,
    var userID: Int? = null,
    var nickname: String,
    var bleDeviceAddress: String? = null,
    var passkey: String? = null,
    var powerMeterPasskey: String? = null,
    var units: List<MyBikeUnit>,
    var lastConnectedUnixMillis: Long = CommonDate.nowUnix(),
    var deletedUnixMillis: Long? = null,
    var image: String? = null,
    override var updateSeqNum: Long = 0,
    var createdAt: Long = CommonDate.nowUnix(),
    var updatedAt: Long = CommonDate.nowUnix(),
) : Syncable, CoroutineScope {
    // Not part of the serialized form
    @Transient
    var type: MyBikeType? = null

    // Removes every existing power meter unit and adds the given one in its place
    suspend fun addOrReplacePowerMeterUnit(powerMeter: MyBikeUnit): Boolean {
        // If the bike has no power meter yet, this list is empty and the call only adds the new
        // unit.
        val powerMeterUnits = this.units.filter { it.unitType == MyBikeUnit.UnitType.POWER_METER }
        return deleteAndAddMyBikeUnits(powerMeterUnits, listOf(powerMeter))
    }
}
