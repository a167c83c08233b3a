/*
 * Builds the suspension-type log item, which reads the mode per slot through SusUnitDataLink and
 * widens it to Long, or null on failure.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem

object SusUnitLogHelper {
    fun createItemSusType(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = SusLogItemKey.SUS_TYPE.key,
            getUnitLogData = { slotNo: Byte -> SusUnitDataLink.getSuspensionMode(slotNo)?.toLong() }
        )
    }
}
