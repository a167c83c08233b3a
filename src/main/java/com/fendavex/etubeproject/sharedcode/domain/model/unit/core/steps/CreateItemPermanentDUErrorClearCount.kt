/*
 * Reads the permanent DU error clear count; the result is never null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * The value goes through toString, so its text must be a whole number or toLong throws.
 */
suspend fun createItemPermanentDUErrorClearCount(unitId: Byte): Long =
    DUUnitDataLink.getPermanentDUErrorClearCount(unitId).toString().toLong()
