/*
 * Returns the up limit from LumpShiftLimit for a value, or null.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.LumpShiftLimit

/**
 * シフト段数上限を作成する。
 * @param value 値
 * @return シフト段数
 */
internal suspend fun createItemShiftNumberLimit(value: Byte): Long? {
    // Going through UByte makes the byte unsigned, so 0xFF gives 255, not -1.
    return LumpShiftLimit.read(value)?.up?.toByte()?.toUByte()?.toLong()
}
