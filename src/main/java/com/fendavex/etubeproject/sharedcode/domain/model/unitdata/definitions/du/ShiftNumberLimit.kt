/*
 * Reads the lump shift limit for the protocol's slot and turns it into two setting items, up first
 * and then down, both in the shift number limit category.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.master.LumpShiftLimit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

// Shift number limit: one item for the up limit and one for the down limit, as unsigned values
public suspend fun shiftNumberLimit(protocol: UnitProtocol): List<UnitDataItem>? {
    // If the read gives null, the whole result is null rather than an empty list.
    val shiftLimit = LumpShiftLimit.read(protocol.slotNo) ?: return null
    // Masking with 0xFF keeps only the low eight bits, so a limit of -1 becomes 255.
    return listOf(
        UnitDataItem(
            "shift_number_limit_up",
            shiftLimit.up.toLong() and 0xFF,
            UnitDataCategory.SETTING_SHIFT_NUMBER_LIMIT,
        ),
        UnitDataItem(
            "shift_number_limit_down",
            shiftLimit.down.toLong() and 0xFF,
            UnitDataCategory.SETTING_SHIFT_NUMBER_LIMIT,
        ),
    )
}
