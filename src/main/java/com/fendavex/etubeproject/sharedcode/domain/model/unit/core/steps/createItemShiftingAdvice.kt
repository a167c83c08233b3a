package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

/**
 * アドバイスを作成する。
 * @param value 値
 * @return アドバイス
 */
internal suspend fun createItemShiftingAdvice(value: Byte): Long? {
    // A missing advice value is returned as null, never as zero.
    return DUUnitDataLink.getShiftingAdvice(value)?.toLong()
}
