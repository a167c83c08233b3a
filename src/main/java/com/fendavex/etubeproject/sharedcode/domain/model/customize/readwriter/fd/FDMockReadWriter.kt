/*
 * Supplies fixed front-derailleur settings and accepts every write without acting on it, for use
 * when the BLE manager runs in mock mode (see FDReadWriter.new). Reads return constants:
 * synchronized synchro data built from the unit's default S1 items whatever mode is asked for, the
 * P53_39 teeth pattern, the normal shift limit and a zero adjustment. Writes ignore their
 * arguments and report success. The only state kept is rdUnit, which FDReadWriter.setUnits fills.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fd

import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroFunctionType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroMode
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class FDMockReadWriter(
    override val unit: UnitProtocol
) : FDReadWriter {

    /**
     * Stays null until setUnits finds a unit in the RD category.
     */
    override var rdUnit: RDUnit? = null

    override suspend fun readSynchroData(mode: SynchroMode): SynchroData {
        // fdUnit casts unit to FDUnit, so a unit of any other type throws here; the mode argument
        // is not used.
        return SynchroData(this.fdUnit.defaultS1SynchroItems, SynchroFunctionType.SYNCHRONIZED)
    }

    override suspend fun readFCTeethPattern(): FCTeethPattern {
        return FCTeethPattern.P53_39
    }

    override suspend fun readShiftLimit(): ShiftLimit {
        return ShiftLimit.NORMAL
    }

    override suspend fun writeSynchroData(
        mode: SynchroMode, 
        data: SynchroData, 
        fcTeethPattern: FCTeethPattern?, 
        csTeethPattern: CSTeethPattern?, 
        isApplied: Boolean
    ): Boolean {
        // Always true, so callers take their success path without anything being sent.
        return true
    }

    override suspend fun writeSubSynchroMapData(
        mode: SynchroMode, 
        data: SynchroData, 
        fcTeethPattern: FCTeethPattern?, 
        csTeethPattern: CSTeethPattern?, 
        isApplied: Boolean
    ): Boolean {
        return true
    }

    override suspend fun readDerailleurAdjustment(): Int {
        // Non-null zero, so callers never see the read-failure null that the interface allows.
        return 0
    }

    override suspend fun writeFCTeethPattern(
        fcTeethPattern: FCTeethPattern, isApplied: Boolean
    ): Boolean {
        return true
    }

    override suspend fun writeShiftLimit(shiftLimit: ShiftLimit, isApplied: Boolean): Boolean {
        return true
    }
}
