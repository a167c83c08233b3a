/*
 * Wraps registered bikes as a read-only list and finds a bike by BLE address, power meter ID or
 * wireless unit serial number; unit lookups suspend, throw IllegalStateException for the wrong
 * unit kind, and return null when the unit gives no identifier.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSerialNo
import com.fendavex.etubeproject.sharedcode.extensions.toMyBikes

class MyBikes(private val bikes: List<MyBike>) : List<MyBike> by bikes {

    companion object {
        const val MAX_REGISTER_MY_BIKES: Int = 50

        val empty: MyBikes = MyBikes(emptyList())
    }

    fun findByDeviceAddress(bleDeviceAddress: String?): MyBike? {
        // A null address matches the first bike whose address is also null.
        return bikes.find { it.bleDeviceAddress == bleDeviceAddress }
    }

    suspend fun findByPowerMeter(powerMeter: UnitProtocol): MyBike? {
        if (powerMeter.category != UnitCategory.POWER_METER) {
            error("${powerMeter}はパワーメーターであるべき")
        }
        val id = powerMeter.getPowerMeterIDWithCache() ?: return null
        return bikes.find { it.myBikeUnits.any { u -> u.powerMeterID == id } }
    }

    /**
     * ワイヤレスユニットからマイバイクを取得します。
     */
    suspend fun findByWirelessUnit(wirelessUnit: UnitProtocol): MyBike? {
        if (!wirelessUnit.isWirelessUnit) {
            error("${wirelessUnit}は無線ユニットであるべき")
        }
        val dcasSerialNo: UnitSerialNo = wirelessUnit.getDcasSerialNoWithCache() ?: return null
        // The serial is compared through its string form against each unit's stored text.
        return bikes.find { it.myBikeUnits.any { u -> u.dcasSerialNO == dcasSerialNo.toString() } }
    }

    /**
     * Newest creation time comes first; the receiver stays unchanged.
     */
    fun sorted(): MyBikes = bikes.sortedByDescending { it.createdAt }.toMyBikes()
}
