/*
 * Turns the shift number limit stored for one slot into two named setting items, one for up and
 * one for down, both in the SETTING_SHIFT_NUMBER_LIMIT category.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.LumpShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

/**
 * シフト数リミット (Shift Number Limit) の取得項目。
 *
 * slotNo 単位で `LumpShiftLimit.read` を呼び、アップ/ダウン両方の値を
 * `UnitDataItem` リストにして返す。読み取り結果が null の場合は null を返す。
 */
class ShiftNumberLimitItemFetcher (
) {
    suspend operator fun invoke(protocol: UnitProtocol): List<UnitDataItem>? {
        val slotNo = protocol.slotNo
        // A null read ends the fetch with null rather than an empty list.
        val shiftNumberLimit = LumpShiftLimit.read(slotNo) ?: return null

        // Each value goes through toUByte before toLong, so only its low eight bits are kept and
        // read unsigned. For example, -1 becomes 255 and 256 becomes 0.
        return listOf(
            UnitDataItem(
                name = "shift_number_limit_up",
                value = shiftNumberLimit.up.toUByte().toLong(),
                category = UnitDataCategory.SETTING_SHIFT_NUMBER_LIMIT,
            ),
            UnitDataItem(
                name = "shift_number_limit_down",
                value = shiftNumberLimit.down.toUByte().toLong(),
                category = UnitDataCategory.SETTING_SHIFT_NUMBER_LIMIT,
            ),
        )
    }
}
