/*
 * Reads the assist pattern at index as a Long, or null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

internal suspend fun createItemAssistPatternValue(index: Byte): Long? = DUUnitDataLink.getAssistPattern(index)?.toLong()
