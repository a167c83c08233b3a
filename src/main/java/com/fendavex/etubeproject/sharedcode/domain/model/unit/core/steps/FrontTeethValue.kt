/*
 * Maps a raw byte through getFrontTeeth, converting a non-null result to Long and passing a null
 * lookup through as null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * 前歯数の値を変換して返す
 *
 * @return 変換後の値
 */
suspend fun DUUnitDataLink.Companion.frontTeethValue(raw: Byte): Long? {
    val tmp = getFrontTeeth(raw) ?: return null
    return tmp.toLong()
}
