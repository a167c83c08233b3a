/*
 * Returns the unit's display distance unit as Long, or null when unavailable.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

internal suspend fun createItemDistanceUnit(unitId: Byte): Long? =
    ScUnitDataLink.getDisplayDistanceUnit(unitId)?.toLong()
