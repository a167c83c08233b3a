/*
 * Stands in for a real RDMU read-writer: every read answers with a fixed value and every write
 * returns true, without contacting the unit. Only two answers depend on the unit passed in: the
 * wireless mode, chosen by whether the unit is a WirelessUnit, and the RD teeth pattern, taken
 * from the unit's default maximum gear count. Nothing written is stored, so a read after a write
 * still returns the same fixed value, and the calls need no particular order.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu

import com.fendavex.etubeproject.sharedcode.domain.customize.multishiftsetting.MultiShiftSwitchOnOff
import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.LumpShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.shiftDelayControlSetting.EBikeModeType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.GearPositionControlType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.MaxShiftCount
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ProhibitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroShiftIntervalType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessUnit
import kotlinx.coroutines.delay

/**
 * Mock用の Read Writer
 */
class RDMUMockReadWriter(override val unit: UnitProtocol) : RDMUReadWriter {
    /**
     * Both properties are plain mutable fields that no method in this class reads or writes. They
     * start as null and an empty list and keep whatever a caller assigns.
     */
    override var fdUnit: FDUnit? = null
    override var prohibitionItems = listOf<ProhibitionItem>()


    suspend fun writeProhibitionData(shouldControlGearPosition: Boolean): Boolean {
        return true
    }

    /**
     * Returns an empty list regardless of what prohibitionItems currently holds.
     */
    override suspend fun readProhibitionData(): List<ProhibitionItem> {
        return emptyList()
    }

    override suspend fun writeRdTeethPattern(rdTeethPattern: Int, isApplied: Boolean): Boolean {
        return true
    }

    override suspend fun writeMultiShiftPattern(
        intervalType: SynchroShiftIntervalType,
        isApplied: Boolean
    ): Boolean {
        return true
    }

    suspend override fun readMultiShiftPattern(): SynchroShiftIntervalType {
        // The 100 ms suspension is the only delay in this mock, so this read resumes later than
        // the others while still returning VERY_FAST.
        delay(100)
        return SynchroShiftIntervalType.VERY_FAST
    }

    override suspend fun writeMultiShiftSwitchOnOff(
        switchOnOff: MultiShiftSwitchOnOff,
        isApplied: Boolean
    ): Boolean {
        return true
    }

    override suspend fun readDeviceName(): String? {
        return null
    }

    override suspend fun readWirelessMode(): WirelessMode? {
        // Any WirelessUnit is reported as ANT_AND_BLE, and every other unit gets null instead of a
        // mode.
        return if (unit is WirelessUnit) {
            WirelessMode.ANT_AND_BLE
        } else {
            null
        }
    }

    override suspend fun writeDeviceName(newDeviceName: String): Boolean {
        return true
    }

    /**
     * The return type is declared non-null, so callers of this class always get a limit with up
     * and down both 0, never null.
     */
    override suspend fun readShiftLimit(): LumpShiftLimit = LumpShiftLimit(0, 0)

    override suspend fun writeShiftLimit(
        up: Byte,
        down: Byte,
        isApplied: Boolean
    ): Boolean {
        return  true
    }

    override suspend fun readMUMaxShiftCount(): MaxShiftCount? {
        return MaxShiftCount.G11
    }

    override suspend fun writeMUMaxShiftCount(
        maxShiftCount: MaxShiftCount,
        isApplied: Boolean
    ): Boolean {
        return true
    }

    override suspend fun readRdTeethPattern(): Int {
        // The unit must be an RDUnit; any other unit type makes the cast throw ClassCastException
        // instead of returning a value.
        return (unit as RDUnit).defaultUnitRdMaxNumGear
    }

    override suspend fun readGearPositionControl(): GearPositionControlType? {
        return GearPositionControlType.ON
    }

    override suspend fun writeGearPositionControl(
        type: GearPositionControlType,
        isApplied: Boolean
    ): Boolean {
        return true
    }

    override suspend fun readDerailleurAdjustment(): Int {
        return 0
    }

    override suspend fun readMultiShiftSwitchOnOff(): MultiShiftSwitchOnOff? {
        // Both switches in the returned setting are true.
        return MultiShiftSwitchOnOff(true, true)
    }

    override suspend fun readConnectingSystem(): Int {
        return 0xfe
    }

    override suspend fun writeCSTeethPattern(csTeethPattern: CSTeethPattern, isApplied: Boolean): Boolean {
        return true
    }

    override suspend fun readCSTeethPattern(): CSTeethPattern? {
        return CSTeethPattern.P11_30
    }

    override suspend fun readEBikeModeSetting(): EBikeModeType? {
        return EBikeModeType.ON
    }

    override suspend fun writeEBikeModeSetting(type: EBikeModeType, isApplied: Boolean): Boolean = true
}
