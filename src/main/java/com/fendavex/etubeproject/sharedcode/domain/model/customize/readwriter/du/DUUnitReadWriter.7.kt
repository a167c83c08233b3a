package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DestinationType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ManualShiftSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.StartMode
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.unitManager

// Reads device settings of the DU unit: manual shift, start mode and maximum assist speed.
open class DUUnitReadWriter(val unit: UnitProtocol): DUReadWriter {

    companion object {
        // Returns the mock reader when the BLE manager runs in mock mode.
        fun new_(unit: UnitProtocol): DUUnitReadWriter {
            return if (bleManager.isMock){
                DUMockReadWriter(unit)
            } else {
                DUUnitReadWriter(unit)
            }
        }
    }

    override suspend fun readManualFreeShift(): Byte? {
        return DUUnitDataLink.getManualShift(unit.slotNo)
    }

    override suspend fun readManualShiftSetting(): ManualShiftSetting? {
        val value = readManualFreeShift() ?: return null
        // Only a raw byte of 1 counts as enabled; 0 or any other value maps to false.
        return ManualShiftSetting(value == 1.toByte())
    }

    override suspend fun readManualStartMode(): StartMode? {
        val gearShiftingType = readGearShiftingType() ?: return null

        // Returns null before reading the start mode when this gear shifting type cannot set it.
        if (!duUnit.canSetAutoGearChangeStartMode(gearShiftingType)) {
            return null
        }

        val rdmuUnit = unitManager.connectedUnits.rdMUUnit

        val modeRaw = readStartMode(ShiftingMode.MANUAL) ?: return null

        val level = makeDefaultValue(
            gearShiftingType.formType,
            gearShiftingType.maxGear,
            rdmuUnit
        )

        return StartMode(
            modeRaw,
            gearShiftingType.maxGear,
            level
        )
    }

    override suspend fun readMaxAssistSpeedKM(): Int? {
        // Shadows the property with a DUUnit cast, so any other unit type yields null without
        // querying the link.
        val unit = (unit as? DUUnit) ?: return null
        // The second argument is 1 only when the unit supports canSetAutoGearChange12, otherwise
        // 0.
        return DUUnitDataLink.getMaxAssistSpeed(
            unit.slotNo,
            (if (unit.canSetAutoGearChange12) 1 else 0).toByte()
        )?.toInt()
    }

    override suspend fun readMaxAssistSpeedOEM(type: DestinationType): Int? {
        // DU22 units ignore the destination type and always query with argument 0.
        return if (duUnit.isDU22()) {
            DUUnitDataLink.getMaxAssistSpeed(unit.slotNo , 0)
        } else {
            DUUnitDataLink.getMaxAssistSpeedForDestination(unit.slotNo , type.value)
        }?.toInt()
    }

}
