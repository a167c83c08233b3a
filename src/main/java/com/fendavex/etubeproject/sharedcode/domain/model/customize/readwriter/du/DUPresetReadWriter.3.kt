package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.AutoGearChangeSetting
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DUCustomizeOptions
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.DccPrmProfileNo
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.GearShiftingType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.StartMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.PresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.RDMUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class DUPresetReadWriter(
    private val unit: UnitProtocol
): DUReadWriter, PresetReadWriter() {

    override val unit_2: UnitProtocol get() = unit

    override var customizeOptions: DUCustomizeOptions? = null

    /**
     * The body always returns a setting. A failed or unsupported read leaves that field at its
     * default rather than failing the whole setting.
     */
    private suspend fun readAutoGearChange12Setting(
        shiftingMode: ShiftingMode,
        gearShiftingType: GearShiftingType,
        unitType: RDMUUnit
    ): AutoGearChangeSetting? {
        // start from a setting with all default values
        val result = AutoGearChangeSetting()

        // auto shift parameters, applied only where the drive unit supports them
        val autoShiftParameter = readAutoShift(shiftingMode)
        // A null read leaves all five auto shift fields at their defaults, while shifting timing,
        // start gear and start mode are still read.
        autoShiftParameter?.let {
            if (duUnit.canSetAutoGearChangeAutoShiftWhilePedaling(
                    gearShiftingType,
                    unitType
                )
            ) {
                result.autoShiftWhilePedalingOn = it.autoShiftWhilePedaling
            }

            if (duUnit.canSetAutoGearChangeAutoFreeShifting(
                    gearShiftingType,
                    unitType
                )
            ) {
                result.autoFreeShiftingOn = it.autoFreeShifting
            }

            // Self learning is gated on the shifting type alone; the unit type does not matter
            // here.
            if (duUnit.canSetAutoGearChangeSelfLearning(gearShiftingType)) {
                result.selfLearning = it.selfLearning
            }

            if (duUnit.canSetAutoGearChangeRidingScene(gearShiftingType, unitType)) {
                result.ridingScene = it.ridingScene
            }

            if (duUnit.canSetAutoGearChangeClimbingResponse(gearShiftingType, unitType)) {
                result.climbingResponse = it.climbingResponse
            }
        }

        // shifting timing
        if (duUnit.canSetAutoGearChangeShiftingTiming(gearShiftingType, unitType)) {
            result.shiftingTiming = readShiftTiming(shiftingMode)
        }

        // start gear
        if (duUnit.canSetAutoGearChangeStartGear(gearShiftingType, unitType)) {
            val startGear = readStartGear(shiftingMode)
            // StartMode gets the gear count and a default built from the form type, so both depend
            // on gearShiftingType.
            startGear?.let {
                result.startGear = StartMode(
                    startGear,
                    gearShiftingType.maxGear,
                    makeDefaultValue(gearShiftingType.formType, gearShiftingType.maxGear, unitType)
                )
            }
        }

        // start mode
        if (duUnit.canSetAutoGearChangeStartMode(gearShiftingType)) {
            val startMode = readStartMode(shiftingMode)
            startMode?.let {
                result.startMode = StartMode(
                    startMode,
                    gearShiftingType.maxGear,
                    makeDefaultValue(gearShiftingType.formType, gearShiftingType.maxGear, unitType)
                )
            }
        }

        // Keep this last: the check must see every field already set above, and a field left at
        // its default is checked too.
        result.illegalValue = result.isIllegalValue(gearShiftingType, unitType, duUnit)
        return result
    }

    fun needsApplyAssistModeType(profileNo: DccPrmProfileNo): Boolean {
        // Only user profiles have an assist mode display name key; others never need applying.
        return if (profileNo.isUserProfile)
            needsApply(DUPresetItem.makeUserAssistModeDisplayNameKey(profileNo))
        else false
    }
}
