/*
 * Masks display-content bits to 0x10 only: 16 when set, 0 when clear, null without contents.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

internal suspend fun createItemCadence(unitId: Byte): Long? =
    ScUnitLogHelper.getDisplayContents(unitId)?.bits?.and(0x10L)
