/*
 * Maps a raw byte through getLightingTime, returning null on a null lookup and the result
 * converted to Long otherwise.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * 点灯時間の設定値を変換して返す
 *
 * @return 変換後の値
 */
suspend fun DUUnitDataLink.Companion.lightingTimeValue(raw: Byte): Long? {
    val tmp = getLightingTime(raw) ?: return null
    return tmp.toLong()
}
