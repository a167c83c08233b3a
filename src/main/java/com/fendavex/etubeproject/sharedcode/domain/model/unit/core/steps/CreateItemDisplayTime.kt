/*
 * Returns the unit's display time widened to Long, or null when unavailable.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

internal suspend fun createItemDisplayTime(unitId: Byte): Long? =
    ScUnitDataLink.getDisplayTime(unitId)?.toLong()
