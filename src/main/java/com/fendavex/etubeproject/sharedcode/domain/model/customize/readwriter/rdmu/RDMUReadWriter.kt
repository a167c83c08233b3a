/*
 * Declares suspend read and write pairs for one unit's customization settings, where reads return
 * a nullable value and writes report success as a Boolean, taking an isApplied flag that defaults
 * to true. Default members decide whether multi-shift counts as enabled and whether two-step
 * multi-shift may be offered. setUnits must run before prohibitionItems and fdUnit are relied on,
 * since it fills both. The companion factories choose a mock, live or preset implementation from
 * the BLE manager and connection state.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.customize.multishiftsetting.MultiShiftSwitchOnOff
import com.fendavex.etubeproject.sharedcode.domain.model.WirelessMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.LumpShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.shiftDelayControlSetting.EBikeModeType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.CSTeethPattern
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.GearPositionControlType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.MaxShiftCount
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.ProhibitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.SynchroShiftIntervalType
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units

interface RDMUReadWriter : CustomizeReadWriter {
    suspend fun readDeviceName(): String?
    suspend fun writeDeviceName(newDeviceName: String): Boolean

    suspend fun readRdTeethPattern(): Int?
    suspend fun writeRdTeethPattern(rdTeethPattern: Int, isApplied: Boolean = true): Boolean

    suspend fun readDerailleurAdjustment(): Int?

    suspend fun readConnectingSystem(): Int?

    suspend fun readCSTeethPattern(): CSTeethPattern?
    suspend fun writeCSTeethPattern(csTeethPattern: CSTeethPattern, isApplied: Boolean = true): Boolean

    /**
     * Filled by setUnits from readProhibitionData, so it holds whatever that read returned at the
     * last setUnits call.
     */
    var prohibitionItems: List<ProhibitionItem>
    suspend fun readProhibitionData(): List<ProhibitionItem>

    suspend fun readMultiShiftPattern(): SynchroShiftIntervalType?
    suspend fun writeMultiShiftPattern(
        intervalType: SynchroShiftIntervalType,
        isApplied: Boolean = true
    ): Boolean

    suspend fun readShiftLimit(): LumpShiftLimit?
    suspend fun writeShiftLimit(up: Byte, down: Byte, isApplied: Boolean = true): Boolean

    suspend fun readWirelessMode(): WirelessMode?
    suspend fun readMultiShiftSwitchOnOff(): MultiShiftSwitchOnOff?
    suspend fun writeMultiShiftSwitchOnOff(
        switchOnOff: MultiShiftSwitchOnOff,
        isApplied: Boolean = true
    ): Boolean

    suspend fun readEBikeModeSetting(): EBikeModeType?

    suspend fun writeEBikeModeSetting(type: EBikeModeType, isApplied: Boolean = true): Boolean

    suspend fun readGearPositionControl(): GearPositionControlType?
    suspend fun writeGearPositionControl(
        type: GearPositionControlType,
        isApplied: Boolean = true
    ): Boolean

    suspend fun readMUMaxShiftCount(): MaxShiftCount?
    suspend fun writeMUMaxShiftCount(maxShiftCount: MaxShiftCount, isApplied: Boolean = true): Boolean

    /**
     * Assigned from units.fdUnit in setUnits.
     */
    var fdUnit: FDUnit?

    fun isMultiShiftEnabled(
        rearUnit: RDMUUnit,
        shiftIntervalType: SynchroShiftIntervalType,
        switchOnOff: MultiShiftSwitchOnOff
    ): Boolean {
        // Only an explicit false takes this branch, so a null support flag falls through to the
        // switch check below; for example, unsupported with a non-OFF interval gives true whatever
        // the switches are.
        if (rearUnit.is2StepSwitchSupported == false) {
            return shiftIntervalType != SynchroShiftIntervalType.OFF
        }
        // With both switches off this is false even when an interval is set; one switch on plus a
        // non-OFF interval gives true.
        return (switchOnOff.isSwitch1On || switchOnOff.isSwitch2On) &&
                shiftIntervalType != SynchroShiftIntervalType.OFF
    }

    /**
     * The base setUnits runs first, then fdUnit is stored, so readProhibitionData runs only after
     * both are updated.
     */
    override suspend fun setUnits(units: Units) {
        super.setUnits(units)
        fdUnit = units.fdUnit
        prohibitionItems = readProhibitionData()
    }

    /**
     * Supplied by each implementation; the typed views below derive from it.
     */
    override val unit: UnitProtocol

    /**
     * A hard cast that throws ClassCastException if unit is not an RDMUUnit, unlike muUnit and
     * rdUnit, which use safe casts and give null.
     */
    val rdMUUnit: RDMUUnit
        get() = unit as RDMUUnit

    val muUnit: MUUnit?
        get() = unit as? MUUnit

    val rdUnit: RDUnit?
        get() = unit as? RDUnit

    fun canSet2StepMultiShift(allUnits: List<UnitProtocol>): Boolean {
        // As in isMultiShiftEnabled, a null support flag is not treated as false and goes on to
        // the model check.
        if (rdMUUnit.is2StepSwitchSupported == false) return false

        // Requires at least one connected unit of these switch models
        return allUnits.any { unit ->
            unit.modelNo in listOf<String>(
                "SW-M9050-L",
                "SW-M9050-R",
                "SW-M9250-L",
                "SW-M9250-R",
                "SW-M8250-R"
            )
        }
    }

    companion object {
        // Mock when the BLE manager is mocked, the live unit when connected, otherwise the preset
        fun new(unit: RDMUUnit, bikeSettings: Preset? = null): RDMUReadWriter {
            // The mock check comes before connection state, so a mocked manager yields the mock
            // even for a connected unit; each implementation is given unit.unit.
            val ble = bleManager
            return if (ble.isMock) RDMUMockReadWriter(unit.unit)
            else if (unit.unit.isConnected) RDMUUnitReadWriter(unit.unit)
            else RDMUPresetReadWriter(unit.unit, bikeSettings)
        }

        /**
         * The live read-writer is used only when both units are connected; the mock, as above,
         * comes first.
         */
        fun new(
            unit: RDMUUnit,
            fdUnit: UnitProtocol,
            bikeSettings: Preset? = null
        ): RDMUReadWriter {
            // For example, a connected unit with fdUnit disconnected falls to the preset
            // read-writer, which gets bikeSettings, null by default.
            return if (bleManager.isMock) RDMUMockReadWriter(unit.unit)
            else if (unit.unit.isConnected && fdUnit.isConnected) RDMUUnitReadWriter(unit.unit)
            else RDMUPresetReadWriter(unit.unit, bikeSettings)
        }
    }
}
