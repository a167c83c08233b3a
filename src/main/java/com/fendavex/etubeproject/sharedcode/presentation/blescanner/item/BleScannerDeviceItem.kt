/*
 * Represents one Bluetooth LE device row in the scanner list, keyed by its address, with helpers
 * that classify it from its advertised service UUIDs and its name. Each row records its creation
 * time. When the same device is seen again, update copies the newer item's timestamp, UUIDs, RSSI
 * and pass-key flag in, then notifies the listener. Age checks compare these timestamps with the
 * current time, so outdated means more than 5000 ms since the last update. A DFU device only
 * counts as discovered once the row is more than 5000 ms old.
 */
package com.fendavex.etubeproject.sharedcode.presentation.blescanner.item

import com.fendavex.etubeproject.sharedcode.localize
import com.fendavex.etubeproject.sharedcode.localization
import com.fendavex.etubeproject.sharedcode.repository
import com.fendavex.etubeproject.sharedcode.common.CommonDate
import com.fendavex.etubeproject.sharedcode.domain.model.ble.BleServiceType
import com.fendavex.etubeproject.sharedcode.utils.CommonUuid

data class BleScannerDeviceItem(
    val name: String,
    var address: String,
    var serviceUuids: List<CommonUuid>,
    var rssi: Int,
    var isImmutablePassKey: Boolean = false
) : BleScannerItem {

    companion object {
        const val HEIGHT = 66

        private const val CYCLING_POWER_SERVICE_UUID = "1818"

        private const val UNIT_NAME_LENGTH = 8
        private const val UNIT_NAME_LENGTH_INCLUDING_ID = 11
        private const val OUTDATED_MILLIS = 5000
        private const val DISCOVER_DFU_MILLIS = 5000
    }

    interface Listener {
        fun onUpdate(item: BleScannerDeviceItem)
    }

    var listener: Listener? = null

    /**
     * Chosen once at construction from the login state, so a later login or logout does not change
     * an existing row's label.
     */
    val registerOrOKLabel = if (repository.isLoggedIn) {
        localization.m2Register
    } else {
        localization.m2OK
    }

    private val createdAt = CommonDate.nowUnix()
    /**
     * Starts equal to createdAt; update overwrites it with the incoming item's updatedAt, which is
     * what isOutdated measures from.
     */
    private var updatedAt = createdAt

    var isVisible = true

    private val sinceCreationMillis: Long
        get() = CommonDate.nowUnix() - createdAt

    private val sinceUpdateMillis: Long
        get() = CommonDate.nowUnix() - updatedAt

    override val height: Int
        get() = HEIGHT

    override val key: String
        get() = address

    /**
     * Only names of exactly 11 characters are split: "ABCDEFGH123" shows as "ABCDEFGH" with unit
     * ID "123", while any other length shows whole with an empty unit ID.
     */
    val displayName: String
        get() =
            when (name.length) {
                UNIT_NAME_LENGTH_INCLUDING_ID -> name.substring(0..7)
                else -> name
            }

    val displayUnitID: String
        get() {
            return when (name.length) {
                UNIT_NAME_LENGTH_INCLUDING_ID -> {
                    localize(localization.m2UnitID, name.substring(8..10))
                }
                else -> {
                    ""
                }
            }
        }

    fun isValid(): Boolean = name.isNotBlank()

    /**
     * Needs both a DFU service and an age over 5000 ms, so a DFU row created 3000 ms ago still
     * returns false.
     */
    fun isDfuDiscovered(): Boolean {
        if (isDfuService().not()) return false
        return sinceCreationMillis > DISCOVER_DFU_MILLIS
    }

    fun isDfuService(): Boolean {
        if (serviceUuids.contains(CommonUuid(BleServiceType.DFU.uuidString))) {
            return true
        }
        if (serviceUuids.contains(CommonUuid(BleServiceType.OLD_DFU.uuidString))) {
            return true
        }
        return false
    }

    /**
     * Matches only the newer DFU UUID, unlike isDfuService, which also accepts OLD_DFU.
     */
    fun isNRF52() = serviceUuids.contains(CommonUuid(BleServiceType.DFU.uuidString))

    fun isOutdated() = sinceUpdateMillis > OUTDATED_MILLIS

    fun isPowerMeterUnit(): Boolean = serviceUuids.any { it.shortUuid == CYCLING_POWER_SERVICE_UUID }

    /**
     * Name and address are not copied. The listener runs last, so it sees the merged values.
     */
    fun update(item: BleScannerDeviceItem) {
        updatedAt = item.updatedAt
        serviceUuids = item.serviceUuids
        rssi = item.rssi
        isImmutablePassKey = item.isImmutablePassKey

        listener?.onUpdate(this)
    }
}
