/*
 * Defines the front-derailleur settings contract: reads of synchro data, teeth pattern, shift
 * limit and derailleur adjustment, plus a write for each setting, where nullable reads and Boolean
 * writes let implementations report failure. Every write's isApplied flag defaults to true. The
 * unit is viewed as an FDUnit, and setUnits also keeps the rear derailleur from the same unit set
 * in rdUnit. The companion factory picks the implementation: the mock in mock mode, a
 * preset-backed one for an unconnected unit, otherwise one for the connected unit.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fd

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroMode
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units

interface FDReadWriter : CustomizeReadWriter {
    /**
     * Unchecked cast: throws when unit is not an FDUnit, so implementations must be built with a
     * front-derailleur unit.
     */
    val fdUnit: FDUnit
        get() = unit as FDUnit
    /**
     * Null when the unit set has no RD unit or that unit is not an RDUnit.
     */
    var rdUnit: RDUnit?
    suspend fun readSynchroData(mode: SynchroMode): SynchroData?
    suspend fun readFCTeethPattern(): FCTeethPattern?
    suspend fun readShiftLimit(): ShiftLimit?
    suspend fun writeSynchroData(
        mode: SynchroMode, 
        data: SynchroData, 
        fcTeethPattern: FCTeethPattern?, 
        csTeethPattern: CSTeethPattern?, 
        isApplied: Boolean = true
    ): Boolean
    suspend fun writeSubSynchroMapData( 
        mode: SynchroMode, 
        data: SynchroData, 
        fcTeethPattern: FCTeethPattern?, 
        csTeethPattern: CSTeethPattern?, 
        isApplied: Boolean = true
    ): Boolean
    suspend fun readDerailleurAdjustment(): Int?
    suspend fun writeFCTeethPattern(fcTeethPattern: FCTeethPattern, isApplied: Boolean = true): Boolean
    suspend fun writeShiftLimit(shiftLimit: ShiftLimit, isApplied: Boolean = true): Boolean

    override suspend fun setUnits(units: Units) {
        super.setUnits(units)
        // The base setUnits runs first; with no RD unit the early return leaves rdUnit unchanged,
        // while a found unit of another type sets it to null through as?.
        rdUnit = (units.byCategory(UnitCategory.RD) ?: return) as? RDUnit
    }

    companion object {
        /**
         * Mock mode wins even for a connected unit; bikeSettings reaches only the preset-backed
         * reader, and may be null.
         */
        fun new(unit: UnitProtocol, bikeSettings: Preset? = null): FDReadWriter {
            return if (bleManager.isMock) FDMockReadWriter(unit)
                else if (!unit.isConnected) FDPresetReadWriter(unit, bikeSettings)
                else FDUnitReadWriter(unit)
        }
    }
}
