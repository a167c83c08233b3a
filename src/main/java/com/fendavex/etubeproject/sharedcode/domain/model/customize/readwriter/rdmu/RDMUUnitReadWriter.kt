/*
 * Reads and writes a unit's customization settings by passing its slot number to SynchroCommons,
 * MUUnitDataLink, LumpShiftLimit and EtubeDataLinksDccCommand, and reads or writes the device name
 * through bleManager. Each write returns true for success or false for failure. Several reads and
 * writes first check capability flags on rdUnit and fall back to a fixed answer when rdUnit is
 * null or lacks the feature. The fields fdUnit and prohibitionItems are assigned by the caller and
 * then read by the gear-position and prohibition reads, so they must be set before those reads.
 * The factory in the companion chooses a mock or a real read-writer.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.customize.multishiftsetting.MultiShiftSwitchOnOff
import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.LumpShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.shiftDelayControlSetting.EBikeModeType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.GearPositionControlType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.MaxShiftCount
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ProhibitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroCommons
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroShiftIntervalType
import com.fendavex.etubeproject.sharedcode.domain.model.datalinks.CommunicationResult
import com.fendavex.etubeproject.sharedcode.domain.model.etubedatalinks.EtubeDataLinksDccCommand
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.WirelessUnit

class RDMUUnitReadWriter(override val unit: UnitProtocol) : RDMUReadWriter {

    /**
     * Stays null until the caller assigns it, and readProhibitionData returns an empty list while
     * it is null.
     */
    override var fdUnit: FDUnit? = null
    /**
     * Only read in this class, by readGearPositionControl. Nothing here fills it, so it keeps
     * whatever the caller last assigned.
     */
    override var prohibitionItems: List<ProhibitionItem> = emptyList()

    override suspend fun readCSTeethPattern(): CSTeethPattern? =
        SynchroCommons.getSynchroCSTeethPattern(unit.slotNo, rdUnit?.selectableCSTeethPatterns)

    override suspend fun readConnectingSystem(): Int? =
        SynchroCommons.getSynchroConnectingSystem(unit.slotNo)

    override suspend fun readDerailleurAdjustment(): Int? =
        MUUnitDataLink.getAdjustLevel(unit.slotNo)?.currentAdj?.toInt()

    override suspend fun readDeviceName(): String {
        return bleManager.deviceNameWithoutNullCharacter
    }

    override suspend fun readEBikeModeSetting(): EBikeModeType? =
        SynchroCommons.getEBikeModeSetting(unit.slotNo)

    override suspend fun readGearPositionControl(): GearPositionControlType {
        // The result is NONE when rdUnit is null or cannot set gear-position control. Otherwise it
        // is ON when prohibition items exist or the setting cannot be changed, and OFF only when
        // the list is empty and changing is allowed. For example, one stored item gives ON.
        val rdUnit = this@RDMUUnitReadWriter.rdUnit ?: return GearPositionControlType.NONE

        if (!rdUnit.canSetGearPositionControl()) return GearPositionControlType.NONE
        if (prohibitionItems.isNotEmpty() || !rdUnit.canChangeGearPositionControl) {
            return GearPositionControlType.ON
        }
        return GearPositionControlType.OFF
    }

    override suspend fun readMUMaxShiftCount(): MaxShiftCount? =
        MUUnitDataLink.getGearMinMax(unit.slotNo)?.maxGear?.let { MaxShiftCount.fromValue(it) }

    override suspend fun readMultiShiftPattern(): SynchroShiftIntervalType? =
        MUUnitDataLink.getLumpShiftPattern(unit.slotNo)?.let { value ->
            when (val intervalType = SynchroShiftIntervalType.fromValue(value.toInt())) {
                // A stored SUPER_FAST is reported as VERY_FAST, and every other interval type
                // passes through unchanged.
                SynchroShiftIntervalType.SUPER_FAST -> SynchroShiftIntervalType.VERY_FAST
                else -> intervalType
            }
        }

    override suspend fun readMultiShiftSwitchOnOff(): MultiShiftSwitchOnOff? =
        MUUnitDataLink.getLumpShiftSwOnOff(unit.slotNo)?.let {
            MultiShiftSwitchOnOff.fromValue(it)
        }

    override suspend fun readProhibitionData(): List<ProhibitionItem> {
        // Both units are needed to build the data, and a missing unit gives an empty list instead
        // of null.
        val fdUnit = fdUnit ?: return emptyList()
        val rdUnit = rdUnit ?: return emptyList()
        if (rdUnit.canSetGearPositionControl()) {
            return SynchroCommons.getProhibitionData(fdUnit, rdUnit)
        }
        return emptyList()
    }

    override suspend fun readRdTeethPattern(): Int? =
        SynchroCommons.getSynchroRdTeethPattern(unit.slotNo)

    override suspend fun readShiftLimit(): LumpShiftLimit? {
        return LumpShiftLimit.read(unit.slotNo)
    }

    override suspend fun readWirelessMode(): WirelessMode? {
        // Units that are not WirelessUnit have no wireless mode, so null is returned without any
        // communication.
        if (unit !is WirelessUnit) return null
        return EtubeDataLinksDccCommand.getWirelessMode(unit.slotNo)?.let {
            WirelessMode.fromValue(it)
        }
    }

    override suspend fun writeCSTeethPattern(csTeethPattern: CSTeethPattern, isApplied: Boolean): Boolean {
        // When rdUnit is null or cannot acquire CS teeth, nothing is written and true is returned,
        // so the caller sees success.
        if (rdUnit?.canAcquireCSTeeth != true) return true
        return SynchroCommons.setSynchroCSTeethPattern(unit.slotNo, csTeethPattern.presetValue)
    }

    override suspend fun writeDeviceName(newDeviceName: String): Boolean {
        return bleManager.updateDeviceName(newDeviceName)
    }

    override suspend fun writeEBikeModeSetting(type: EBikeModeType, isApplied: Boolean): Boolean {
        // Unlike the CS teeth write, an unsupported or absent rdUnit reports failure. An INVALID
        // type is then treated as success without being sent.
        if (rdUnit?.canEBikeModeSetting != true) return false
        if (type == EBikeModeType.INVALID) return true
        return SynchroCommons.setShiftDelayControlSetting(unit.slotNo, type.value.toByte())
    }

    override suspend fun writeGearPositionControl(
        type: GearPositionControlType,
        isApplied: Boolean
    ): Boolean {
        // NONE means there is nothing to apply, so it succeeds without writing.
        if (type == GearPositionControlType.NONE) return true
        return SynchroCommons.setProhibitionData(unit, type.isOn())
    }

    override suspend fun writeMUMaxShiftCount(maxShiftCount: MaxShiftCount, isApplied: Boolean): Boolean {
        // The payload is the byte 0x01 followed by the count's value as a byte. For example, a
        // value of 3 gives the bytes 0x01, 0x03. Success requires CommunicationResult.SUCCESS
        // exactly.
        val byteArray = byteArrayOf(0x01, maxShiftCount.value.toByte())
        val result = MUUnitDataLink.setGearMinMax(unit.slotNo, byteArray)
        return result == CommunicationResult.SUCCESS
    }

    override suspend fun writeMultiShiftPattern(intervalType: SynchroShiftIntervalType, isApplied: Boolean): Boolean {
        return MUUnitDataLink.setLumpShiftPattern(unit.slotNo, intervalType.value.toByte())
    }

    override suspend fun writeMultiShiftSwitchOnOff(
        switchOnOff: MultiShiftSwitchOnOff,
        isApplied: Boolean
    ): Boolean {
        return MUUnitDataLink.setLumpShiftSwOnOff(unit.slotNo, switchOnOff.value)
    }

    /**
     * 禁止機能の設定
     */
    suspend fun writeProhibitionData(
        shouldControlGearPosition: Boolean
    ): Boolean {
        // If the first write fails, the second write is skipped and false is returned. If the
        // first succeeds, the result of the repeat decides the return value.
        var result = SynchroCommons.setProhibitionData(unit, shouldControlGearPosition)
        if (result) {
            // 成功した場合は同じ設定をもう一度書き込む
            result = SynchroCommons.setProhibitionData(unit, shouldControlGearPosition)
        }
        return result
    }

    override suspend fun writeRdTeethPattern(rdTeethPattern: Int, isApplied: Boolean): Boolean {
        // Returns success without sending anything to the unit.
        return true
    }

    override suspend fun writeShiftLimit(
        up: Byte,
        down: Byte,
        isApplied: Boolean
    ): Boolean {
        return LumpShiftLimit.write(unit.slotNo, up, down)
    }

    companion object {
        fun new(unit: UnitProtocol): RDMUReadWriter {
            // The choice depends only on bleManager.isMock, and either result is returned as the
            // RDMUReadWriter interface.
            return if (bleManager.isMock) {
                RDMUMockReadWriter(unit)
            } else {
                RDMUUnitReadWriter(unit)
            }
        }
    }
}
