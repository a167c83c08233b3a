/*
 * Maps a raw byte through getLamp; a null lookup returns null, and any other result is converted
 * to Long.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * ライト設定の値を変換して返す
 *
 * @return 変換後の値
 */
suspend fun DUUnitDataLink.Companion.lampValue(raw: Byte): Long? {
    val tmp = getLamp(raw) ?: return null
    return tmp.toLong()
}
