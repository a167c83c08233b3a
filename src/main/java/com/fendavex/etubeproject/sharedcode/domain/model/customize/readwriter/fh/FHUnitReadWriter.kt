/*
 * Reads and writes FH customize settings for one connected unit by forwarding each call to
 * FHUnitDataLink, or to LumpShiftLimit for shift limits, with the unit's slot number as the
 * target. No state is kept between calls, and every value is fetched from or sent to the link on
 * demand, so the calls can come in any order. Setters return the link's Boolean result and getters
 * return its nullable value unchanged.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fh

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.GearShiftingType
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.LumpShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.FHUnitDataLink

/**
 * The class is open, so a subclass can replace single operations and still inherit the slot-based
 * forwarding for the rest. The slot number is read from unit on each call rather than cached.
 */
open class FHUnitReadWriter(override val unit: UnitProtocol) : FHReadWriter {
    override suspend fun setGearShiftingType(
        type: GearShiftingType,
        isApplied: Boolean,
    ): Boolean {
        return FHUnitDataLink.setGearShiftingType(unit.slotNo, type)
    }

    override suspend fun setTireCircumference(
        tireCircumference: UShort,
        isApplied: Boolean,
    ): Boolean {
        return FHUnitDataLink.setTireCircumference(unit.slotNo, tireCircumference)
    }

    override suspend fun setSemiAutoShiftSetting(
        value: Byte,
        isApplied: Boolean,
    ): Boolean {
        return FHUnitDataLink.setStartGear(unit.slotNo, value)
    }

    /**
     * ignoreInvalidErr is passed to the link as given, so the link decides whether an
     * invalid-value reply counts as a failure.
     */
    override suspend fun setFrontTeeth(gear: Byte, ignoreInvalidErr: Boolean, isApplied: Boolean): Boolean {
        return FHUnitDataLink.setFrontTeeth(unit.slotNo, gear, ignoreInvalidErr)
    }

    override suspend fun setCsTeethPtn(csTeethPtn: Byte, ignoreInvalidErr: Boolean, isApplied: Boolean): Boolean {
        return FHUnitDataLink.setCsTeethPtn(unit.slotNo, csTeethPtn, ignoreInvalidErr)
    }

    override suspend fun setAutoGearChangeMode(data: Byte, isApplied: Boolean): Boolean {
        return FHUnitDataLink.setAutoGearChangeMode(unit.slotNo, data)
    }

    /**
     * A null result comes straight from the link and is not replaced by a default.
     */
    override suspend fun getAutoGearChangeMode(): FHUnitDataLink.AutoGearChangeModeResult? {
        return FHUnitDataLink.getAutoGearChangeMode(unit.slotNo)
    }

    override suspend fun getCsTeethPtn(): Byte? {
        return FHUnitDataLink.getCsTeethPtn(unit.slotNo)
    }

    override suspend fun getFrontTeeth(): Byte? {
        return FHUnitDataLink.getFrontTeeth(unit.slotNo)
    }

    override suspend fun getGearShiftingType(): GearShiftingType? {
        return FHUnitDataLink.getGearShiftingType(unit.slotNo)
    }

    // The semi-auto shift setting is stored as the start gear
    override suspend fun getSemiAutoShiftSetting(): Byte? {
        return FHUnitDataLink.getStartGear(unit.slotNo)
    }

    override suspend fun getTireCircumference(): UShort? {
        return FHUnitDataLink.getTireCircumference(unit.slotNo)
    }

    /**
     * Shift limits go through LumpShiftLimit's own read and write, keyed by slot number, instead
     * of FHUnitDataLink. The write takes the up and down bytes separately.
     */
    override suspend fun readShiftLimit(): LumpShiftLimit? {
        return LumpShiftLimit.read(unit.slotNo)
    }

    override suspend fun writeShiftLimit(up: Byte, down: Byte, isApplied: Boolean): Boolean {
        return LumpShiftLimit.write(unit.slotNo, up, down)
    }

}
