/*
 * Reads the unit's mounting angle as a Long, or null when it is unavailable.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

suspend fun createItemMountingAngle(unitId: Byte): Long? =
    DUUnitDataLink.getMountingAngle(
        unitId
    )?.toLong()
