/*
 * Sends each customize setting to every FH read-writer in the mutable writers list, one after
 * another in list order, suspending on each. Each method returns true only when every writer
 * reports success. Because `all` stops at the first false, writers after a failing one are not
 * called, and an empty list yields true.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fh

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.GearShiftingType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.fh.FHShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.CustomizeWriters

/**
 * Writer that write data to all FH units in this bike
 */
class FHWriters(
    override val writers: MutableList<FHReadWriter>
) : CustomizeWriters<FHReadWriter> {
    suspend fun setGearShiftingType(
        type: GearShiftingType,
        isApplied: Boolean = true
    ): Boolean {
        // With three writers where the second returns false, the third is never called and the
        // result is false, so earlier units may already hold the new type.
        return writers.all { it.setGearShiftingType(type, isApplied) }
    }

    suspend fun setCsTeethPtn(
        csTeethPtn: Byte,
        ignoreInvalidErr: Boolean,
        isApplied: Boolean = true
    ): Boolean {
        // ignoreInvalidErr and isApplied are passed unchanged to each writer.
        return writers.all { it.setCsTeethPtn(csTeethPtn, ignoreInvalidErr, isApplied) }
    }

    suspend fun setFrontTeeth(
        gear: Byte,
        ignoreInvalidErr: Boolean,
        isApplied: Boolean = true
    ): Boolean {
        return writers.all { it.setFrontTeeth(gear, ignoreInvalidErr, isApplied) }
    }

    suspend fun setTireCircumference(
        tireCircumference: UShort,
        isApplied: Boolean = true
    ): Boolean {
        // The same circumference value goes to every unit.
        return writers.all { it.setTireCircumference(tireCircumference, isApplied) }
    }

    suspend fun setAutoGearChangeMode(data: Byte, isApplied: Boolean = true): Boolean {
        return writers.all { it.setAutoGearChangeMode(data, isApplied) }
    }

    suspend fun writeShiftLimit(
        up: Byte,
        down: Byte,
        isApplied: Boolean = true
    ): Boolean {
        // The up and down limits are sent together in one call per writer.
        return writers.all { it.writeShiftLimit(up, down, isApplied) }
    }

    suspend fun setSemiAutoShiftSetting(
        shiftingMode: FHShiftingMode,
        value: Byte,
        isApplied: Boolean = true
    ): Boolean {
        return writers.all { it.setSemiAutoShiftSetting(value, isApplied) }
    }
}
