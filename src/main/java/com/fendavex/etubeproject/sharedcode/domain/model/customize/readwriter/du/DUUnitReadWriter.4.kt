package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.GearShiftingType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.StartMode
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink

open class DUUnitReadWriter(val unit: UnitProtocol) : DUReadWriter {
    /**
     * Builds the setting for one shifting mode. Each field is filled only when duUnit reports it
     * as settable for this type and unit, so unsupported fields keep their constructed values.
     */
    private suspend fun readAutoGearChange12Setting(
        shiftingMode: ShiftingMode,
        type: GearShiftingType,
        unit: RDMUUnit?
    ): AutoGearChangeSetting {
        val autoGearChangeSetting = AutoGearChangeSetting()
        autoGearChangeSetting.let {
            val parameter = readAutoShift(shiftingMode)
            // A null auto-shift read leaves every field in this block unset, but shifting timing
            // and start gear are still read below.
            parameter?.let { param ->
                if (duUnit.canSetAutoGearChangeAutoShiftWhilePedaling(
                        type,
                        unit
                    )
                ) autoGearChangeSetting.autoShiftWhilePedalingOn =
                    param.autoShiftWhilePedaling
                if (duUnit.canSetAutoGearChangeAutoFreeShifting(
                        type,
                        unit
                    )
                ) autoGearChangeSetting.autoFreeShiftingOn =
                    param.autoFreeShifting
                if (duUnit.canSetAutoGearChangeSelfLearning(type)) it.selfLearning =
                    param.selfLearning
                if (duUnit.canSetAutoGearChangeRidingScene(
                        type,
                        unit
                    )
                ) autoGearChangeSetting.ridingScene =
                    param.ridingScene
                // AUTO1 takes the Auto1 default, and every other mode takes the Auto2 default.
                var defaultValue: Byte = 0
                if (shiftingMode != ShiftingMode.AUTO1) {
                    defaultValue = duUnit.getDefaultAuto2ClimbingResponse(unit?.autoShiftType)
                } else {
                    defaultValue = duUnit.getDefaultAuto1ClimbingResponse(unit?.autoShiftType)
                }
                // A negative stored response falls back to the mode's default
                if (duUnit.canSetAutoGearChangeClimbingResponse(
                        type,
                        unit
                    )
                ) autoGearChangeSetting.climbingResponse =
                    param.climbingResponse?.let{ response ->
                    val climbingResponse = response.toByte()
                    // The response is narrowed to Byte first, so a stored 0xFF reads as -1 and is
                    // replaced.
                    if (climbingResponse < 0) defaultValue else climbingResponse
                }
            }
            if (duUnit.canSetAutoGearChangeShiftingTiming(type, unit)) { it.shiftingTiming =
                readShiftTiming(shiftingMode)
            }
            if (duUnit.canSetAutoGearChangeStartGear(type, unit)) {
                val startMode = readStartGear(shiftingMode)
                startMode?.let { gear->
                    val defaultValue = makeDefaultValue(type.formType, type.maxGear, unit)
                    autoGearChangeSetting.startGear = StartMode(
                        gear.toByte(),
                        type.maxGear,
                        defaultValue
                    )
                }
            }
            // Without start-mode support, startMode stays unset. illegalValue is still computed
            // before returning.
            if (!duUnit.canSetAutoGearChangeStartMode(type)) {
                return autoGearChangeSetting.also { it.illegalValue = it.isIllegalValue(type, unit, duUnit) }
            }

            val startMode = readStartMode(shiftingMode)
            startMode?.let { mode->
                val defaultValue = makeDefaultValue(type.formType, type.maxGear, unit)
                autoGearChangeSetting.startMode = StartMode(
                    mode.toByte(),
                    type.maxGear,
                    defaultValue
                )
                // illegalValue is derived from the fields above, so it is set only after the last
                // assignment on every return path.
                autoGearChangeSetting.illegalValue = autoGearChangeSetting.isIllegalValue(type, unit, duUnit)
                return autoGearChangeSetting
            }

            // This path is reached when the start-mode read returns null.
            return autoGearChangeSetting.also { it.illegalValue = it.isIllegalValue(type, unit, duUnit) }
        }
    }

    override suspend fun readAutoGearChangeAdjust() =
        DUUnitDataLink.getAutoGearChangeAdjust(unit.slotNo)

    override suspend fun readAutoGearChangeMode() =
        DUUnitDataLink.getAutoGearChangeMode(unit.slotNo)

    companion object {
        // Returns DUMockReadWriter while bleManager is in mock mode, so callers should go through
        // here instead of the constructor.
        fun new(unit: UnitProtocol): DUUnitReadWriter {
            return if (bleManager.isMock) DUMockReadWriter(unit) else DUUnitReadWriter(unit)
        }
    }
}
