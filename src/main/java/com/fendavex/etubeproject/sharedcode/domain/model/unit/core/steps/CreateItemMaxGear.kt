/*
 * Reads maxGear from the unit's gear shifting type; the result is null if either value is missing.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

suspend fun createItemMaxGear(unitId: Byte): Long? =
    DUUnitDataLink.getGearShiftingType(
        unitId
    )?.maxGear?.toLong()
