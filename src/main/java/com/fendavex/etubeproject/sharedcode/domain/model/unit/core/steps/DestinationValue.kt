/*
 * Converts a raw byte to Long through getDestination with a second argument of 1, returning null
 * whenever that lookup gives null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * 目的地設定の値を変換して返す
 *
 * @return 変換後の値
 */
suspend fun DUUnitDataLink.Companion.destinationValue(raw: Byte): Long? {
    val tmp = getDestination(raw, 1) ?: return null
    return tmp.toLong()
}
