/*
 * Reads the lamp output at index as a Long, or null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

internal suspend fun createItemBrightnessValue(index: Byte): Long? = DUUnitDataLink.getLampOutput(index)?.toLong()
