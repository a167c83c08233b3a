/*
 * Reads the getCsTeethPtn result for a value from MUUnitDataLink as a Long; a null result stays
 * null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink

/**
 * リアギア歯数パターンを作成する。
 * @param value 値
 * @return リアギア歯数パターン
 */
internal suspend fun createItemRearTeethPattern(value: Byte): Long? {
    return MUUnitDataLink.getCsTeethPtn(value)?.toLong()
}
