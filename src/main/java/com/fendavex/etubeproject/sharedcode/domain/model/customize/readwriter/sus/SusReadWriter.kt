package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sus

import com.fendavex.etubeproject.sharedcode.getBleManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.suspension.SusUnit

interface SusReadWriter: CustomizeReadWriter {
    val susUnit: SusUnit
        get() = unit as SusUnit

    suspend fun readMode(): Int?
    suspend fun writeMode(mode: Int, isApplied: Boolean = true): Boolean

    companion object {
        /**
         * Creates a SusReadWriter instance for the unit.
         *
         * @param unit The UnitProtocol to create the read/writer for
         * @param bikeSettings Optional preset settings, used when the unit is not connected
         * @return SusReadWriter instance
         */
        fun new(unit: UnitProtocol, bikeSettings: Preset? = null): SusReadWriter {
            return when {
                // Use mock reader if BleManager is in mock mode
                getBleManager().isMock -> SusMockReadWriter(unit)
                // Connected unit: read from and write to the unit
                unit.isConnected -> SusUnitReadWriter(unit)
                // Disconnected unit: read from preset data
                else -> SusPresetReadWriter(
                    unit = unit,
                    bikeSettings = bikeSettings
                )
            }
        }
    }
}
