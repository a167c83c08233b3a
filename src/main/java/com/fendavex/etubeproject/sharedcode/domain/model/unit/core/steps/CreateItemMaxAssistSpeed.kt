/*
 * Reads the unit's maximum assist speed as a Long, or null if there is none.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.unitManager

/**
 * The second argument is 1 only when the connected duUnit reports canSetAutoGearChange12 as true;
 * otherwise it is 0.
 */
suspend fun createItemMaxAssistSpeed(unitId: Byte): Long? =
    DUUnitDataLink.getMaxAssistSpeed(
        unitId,
        (if (unitManager.connectedUnits.duUnit?.canSetAutoGearChange12 == true) 1 else 0).toByte()
    )?.toLong()
