/*
 * Reads the walk-assist power through DUUnitDataLink and widens it to Long. A null result passes
 * through.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

internal suspend fun createItemWalkAssistPower(factoryCode: Byte): Long? {
    return DUUnitDataLink.getWalkAssistPower(factoryCode)?.toLong()
}
