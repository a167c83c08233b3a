/*
 * Reads and writes up and down shift limits, and derives a gear number limit from them.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter

import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.GearNumberLimit
import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.LumpShiftLimit

/**
 * マスター設定項目の読み書きを担う read/writer群を管理するインターフェース。
 * プリセット非併用。
 */
interface MasterReadWriter : CustomizeReadWriter {

    suspend fun readShiftLimit(): LumpShiftLimit?

    suspend fun writeShiftLimit(up: Byte, down: Byte, isApplied: Boolean = true): Boolean

    suspend fun getGearNumberLimit(): GearNumberLimit? {
        // A null read returns null at once, so fromValue is never called with a missing limit.
        val shiftLimit = readShiftLimit() ?: return null

        // 上側のシフト制限値からギア数の上限を求める。
        return GearNumberLimit.fromValue(shiftLimit.up)
    }
}
