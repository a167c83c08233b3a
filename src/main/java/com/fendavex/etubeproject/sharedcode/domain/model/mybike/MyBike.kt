package com.fendavex.etubeproject.sharedcode.domain.model.mybike

import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.sync.SyncStatus
import com.fendavex.etubeproject.sharedcode.domain.model.sync.Syncable
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.getMainLoopDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlin.coroutines.CoroutineContext

@Serializable
class MyBike(
    var id: Int?,
    var userID: Int? = null,
    var nickname: String,
    var bleDeviceAddress: String? = null,
    var passkey: String? = null,
    var powerMeterPasskey: String? = null,// パワーメーターのPass Key。
    var units: MutableList<MyBikeUnit>,
    var lastConnectedUnixMillis: Long = CommonDate.nowUnix(),
    var deletedUnixMillis: Long? = null,
    var image: String? = null,//image の名前
    var updateSeqNum: Long = 0,
    var createdAt: Long = CommonDate.nowUnix(),
    var updatedAt: Long = CommonDate.nowUnix(),
    @Transient
    var type: MyBikeType = MyBikeType.MY_BIKE,
    @Transient
    var presets: MutableList<Preset>? = null,
    override var syncStatus: SyncStatus
) : Syncable, CoroutineScope {

    /**
     * Coroutines launched from a bike run on the main loop dispatcher.
     */
    override val coroutineContext: CoroutineContext = getMainLoopDispatcher()

    companion object {
        const val BLE_DETECTED_MILLIS = 5000// 5 seconds
        const val PRESETS_DIR_NAME = "presets"
        const val BIKE_FILE_NAME = "bike.dat"
        const val LATEST_PRESET_FILE_NAME = "latest.dat"
        const val NICKNAME_MAX_LENGTH = 30
    }

    /**
     * Transient fields are not serialized and come back as their defaults after decoding.
     */
    @Transient
    private var dirPath: String? = null

    @Transient
    private var bleDetectedAt: Long? = null

    @Transient
    var bleDeviceName: String? = null

    @Transient
    var thumbImageUrl: String? = null

    // Puts the given unit first and keeps only the existing units it does not replace.
    private fun addOrReplaceUnit(myBikeUnit: MyBikeUnit) {
        val tmpMyBikeUnits = mutableListOf(myBikeUnit)

        myBikeUnit.let {
            when (it.unitCategory) {
                // For these two categories every existing unit with the same unit category is
                // dropped, so the bike keeps at most one of each.
                UnitCategory.LEVER_SYNC_SW -> {
                    tmpMyBikeUnits.addAll(units.filterNot { exMyBikeUnit -> exMyBikeUnit.unit.category == it.unit.category })
                    // A new list is assigned rather than editing units in place, so anyone holding
                    // the old list does not see the change.
                    units = tmpMyBikeUnits
                }
                UnitCategory.BATTERY -> {
                    tmpMyBikeUnits.addAll(units.filterNot { exMyBikeUnit -> exMyBikeUnit.unit.category == it.unit.category })
                    units = tmpMyBikeUnits
                }
                else -> {
                    // Other categories are matched by isSameUnit instead, so several units of one
                    // category can coexist.
                    tmpMyBikeUnits.addAll(units.filterNot { exMyBikeUnit -> exMyBikeUnit.isSameUnit(myBikeUnit) })
                    units = tmpMyBikeUnits
                }
            }
        }

    }

}
