package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoShiftSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.GearShiftingType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.StartMode
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DestinationRewrite

open class DUUnitReadWriter(private val unit: UnitProtocol): DUReadWriter {
    companion object {
        fun new(unit: UnitProtocol): DUUnitReadWriter {
            // Mock BLE gets the mock reader, so no unit data link calls are made.
            return if (!bleManager.isMock) DUUnitReadWriter(unit) else DUMockReadWriter(unit)
        }
    }
    override suspend fun readAutoShiftSetting(): AutoShiftSetting? {
        // Every field below depends on the shift type, so without it nothing is read.
        val shiftType = readGearShiftingType() ?: return null
        val autoShiftSetting = AutoShiftSetting()
        // Mode support depends on the connected rear unit as well as the shift type.
        val rdType = unitManager.connectedUnits.rdMUUnit
        if (duUnit.canSetAutoGearChangeMode(shiftType, rdType)) {
            autoShiftSetting.mode = AutoGearChangeMode.fromValue(readAutoGearChangeMode()?.data)
        }
        if (duUnit.canSetShiftingTiming(shiftType)) {
            autoShiftSetting.shiftingTiming = readAutoGearChangeAdjust()
        }
        if (canSetStartMode(shiftType.formType, shiftType.powerType)) {
            val byte = readStartMode()
            // A failed start-mode read leaves startMode unset rather than filling in the default.
            if (byte != null) {
                val defaultMode = duUnit.getDefaultStartMode(shiftType.maxGear)
                autoShiftSetting.startMode = StartMode(
                    byte, shiftType.maxGear, defaultMode
                )
            }
        }
        if (canSetShiftAdvice(shiftType.powerType)) {
            autoShiftSetting.isShiftingAdviceOn = readShiftAdviceOnOff()
        }
        // When no field applies to this shift type, the caller gets null instead of an empty
        // setting.
        if (!autoShiftSetting.canSet) return null

        // The setting is flagged when any of the read values is out of range
        val legalValue = autoShiftSetting.run {
            // Comparing with true means a field left unset because the unit doesn't support it
            // never counts as out of range.
            shiftingTiming?.isIllegalValue(duUnit) == true ||
            startMode?.isIllegalValue() == true ||
            isShiftingAdviceOn?.isIllegalValue() == true
        }
        autoShiftSetting.illegalValue = legalValue
        return autoShiftSetting
    }
    override suspend fun readCsTeethPtn(): Byte? {
        return DUUnitDataLink.getCsTeethPtn(unit.slotNo)
    }
    override suspend fun readDestinationType(): DestinationType{
        val oemDestination =  DUUnitDataLink.getDestination(unit.slotNo, DestinationRewrite.OEM.value)
        // An OEM destination wins only when it was read and is no longer INIT; otherwise the
        // factory destination is used.
        if(oemDestination!=null && oemDestination != DestinationType.INIT.value){
            return DestinationType.fromValueOrDefault(oemDestination)
        }
        val factoryDestination = DUUnitDataLink.getDestination(unit.slotNo, DestinationRewrite.FACTORY.value)
        // fromValueOrDefault also receives null here when the factory read fails.
        return DestinationType.fromValueOrDefault(factoryDestination)
    }
    override suspend fun readDisplaySpeed(): Double? {
        return DUUnitDataLink.getDisplaySpeed(unit.slotNo)
    }
    override suspend fun readFrontTeeth(): Byte? {
        return DUUnitDataLink.getFrontTeeth(unit.slotNo)
    }
    override suspend fun readGearShiftingType(): GearShiftingType? {
        return DUUnitDataLink.getGearShiftingType(unit.slotNo)
    }
}
