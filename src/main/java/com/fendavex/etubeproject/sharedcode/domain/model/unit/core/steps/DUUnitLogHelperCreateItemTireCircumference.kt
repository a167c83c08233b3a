/*
 * Reads the tire circumference through DUUnitDataLink and widens it to Long. A null result passes
 * through.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

internal suspend fun createItemTireCircumference(factoryCode: Byte): Long? {
    return DUUnitDataLink.getTireCircumference(factoryCode)?.toLong()
}
