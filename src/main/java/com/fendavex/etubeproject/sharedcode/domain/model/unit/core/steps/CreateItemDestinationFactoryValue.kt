/*
 * Reads the destination at index with the second argument fixed at 0.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

internal suspend fun createItemDestinationFactoryValue(index: Byte): Long? = DUUnitDataLink.getDestination(index, 0)?.toLong()
