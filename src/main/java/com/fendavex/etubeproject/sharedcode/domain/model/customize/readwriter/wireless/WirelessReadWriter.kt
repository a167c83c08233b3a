/*
 * Declares the wireless settings operations shared by the mock, preset-backed and live-unit
 * read/writers, and picks among them in new. Callers get an instance from new and then call the
 * suspend read and write methods, which report missing values as null and write results as a
 * Boolean.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.wireless

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessUnit

interface WirelessReadWriter : CustomizeReadWriter {

    /**
     * Casts unit on each access, so a unit that is not a WirelessUnit throws ClassCastException.
     */
    val wirelessUnit: WirelessUnit
        get() = unit as WirelessUnit

    companion object {
        /**
         * Mock builds get a mock read/writer; a connected unit is accessed directly,
         * otherwise the preset values are used.
         */
        fun new(unit: UnitProtocol, bikeSettings: Preset? = null): WirelessReadWriter {
            return if (bleManager.isMock) {
                WirelessMockReadWriter(unit)
            } else {
                // Fails with IllegalArgumentException for a non-wireless unit; bikeSettings only
                // reaches the preset read/writer, which is chosen when the unit is disconnected.
                require(unit.isWirelessUnit) { "$unit は無線ユニットである必要があります" }
                if (!unit.isConnected) WirelessPresetReadWriter(unit, bikeSettings) else WirelessUnitReadWriter(
                    unit
                )
            }
        }
    }

    suspend fun readWirelessMode(): WirelessMode?

    suspend fun writeWirelessMode(wirelessMode: WirelessMode, isApplied: Boolean = true): Boolean

    suspend fun readDeviceName(): String?

    suspend fun readInteractiveSetting(): Byte?

    suspend fun writeInteractiveSetting(wirelessSetting: Byte, isApplied: Boolean = true): Boolean

    suspend fun writeDeviceName(newDeviceName: String): Boolean
}
