/*
 * Reads and writes a unit's synchro settings, derailleur adjustment level, FC teeth pattern and
 * shift limit by handing each call to SynchroCommons or MUUnitDataLink, keyed by the unit or its
 * slot number. Each method is a single call whose result is returned as is or lightly converted.
 * Instances come from the companion factory, which returns a mock read-writer when bleManager is
 * in mock mode.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fd

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.FCTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroCommons
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroData
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroMode
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

internal class FDUnitReadWriter(override val unit: UnitProtocol) : FDReadWriter {

  /**
   * Starts null and nothing in this class assigns it.
   */
  override var rdUnit: RDUnit? = null

  override suspend fun readDerailleurAdjustment(): Int? {
    // Yields null when no adjust level is found for the slot; otherwise the current adjustment is
    // widened to Int.
    return MUUnitDataLink.getAdjustLevel(fdUnit.unit.slotNo)?.currentAdj?.toInt()
  }

  override suspend fun readFCTeethPattern(): FCTeethPattern? {
    return SynchroCommons.getSynchroFCTeethPattern(unit.slotNo)
  }

  override suspend fun readShiftLimit(): ShiftLimit {
    // A missing raw value reaches ShiftLimit.fromValue as null, so that function decides the
    // result in that case.
    return ShiftLimit.fromValue(SynchroCommons.getShiftLimitData(unit)?.toInt())
  }

  override suspend fun readSynchroData(mode: SynchroMode): SynchroData? {
    return SynchroCommons.getSynchroData(unit, mode.command)
  }

  override suspend fun writeFCTeethPattern(
    fcTeethPattern: FCTeethPattern,
    isApplied: Boolean
  ): Boolean {
    // When fdUnit cannot acquire FC teeth, nothing is sent and the write still reports success.
    return if (fdUnit.canAcquireFCTeeth)
      SynchroCommons.setSynchroFcTeethPtn(unit.slotNo, fcTeethPattern.presetValue)
    else true
  }

  override suspend fun writeShiftLimit(shiftLimit: ShiftLimit, isApplied: Boolean): Boolean {
    // toByte keeps only the low 8 bits, so a value of 200 would be sent as -56.
    return SynchroCommons.setShiftLimitData(unit, shiftLimit.value.toByte())
  }

  override suspend fun writeSubSynchroMapData(
    mode: SynchroMode,
    data: SynchroData,
    fcTeethPattern: FCTeethPattern?,
    csTeethPattern: CSTeethPattern?,
    isApplied: Boolean
  ): Boolean {
    // Only the mode's command and the data's items are sent to the unit.
    return SynchroCommons.setSubSynchroMapData(unit, mode.command, data.items)
  }

  override suspend fun writeSynchroData(
    mode: SynchroMode,
    data: SynchroData,
    fcTeethPattern: FCTeethPattern?,
    csTeethPattern: CSTeethPattern?,
    isApplied: Boolean
  ): Boolean {
    return SynchroCommons.setSynchroData(unit, mode.command, data.items)
  }

  companion object {
    fun new(unit: UnitProtocol): FDReadWriter {
      // Choosing the implementation here lets callers get mock behaviour without checking
      // bleManager themselves.
      return if (bleManager.isMock) FDMockReadWriter(unit) else FDUnitReadWriter(unit)
    }
  }
}
