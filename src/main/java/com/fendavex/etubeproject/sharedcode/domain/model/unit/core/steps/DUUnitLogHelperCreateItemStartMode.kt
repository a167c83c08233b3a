/*
 * Reads the start mode through DUUnitDataLink and widens it to Long. A null result passes through.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

internal suspend fun createItemStartMode(factoryCode: Byte): Long? {
    return DUUnitDataLink.getStartMode(factoryCode)?.toLong()
}
