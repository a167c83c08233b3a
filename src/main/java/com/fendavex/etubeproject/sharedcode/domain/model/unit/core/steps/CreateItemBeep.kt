/*
 * Returns the unit's buzzer mode widened to Long, or null when unavailable.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

internal suspend fun createItemBeep(unitId: Byte): Long? =
    ScUnitDataLink.getBuzzerMode(unitId)?.toLong()
