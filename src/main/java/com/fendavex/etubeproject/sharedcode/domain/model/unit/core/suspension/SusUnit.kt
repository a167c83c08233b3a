/*
 * Base for suspension units: subclasses supply a group ID, and the category from UnitProtocol
 * picks which suspension type values are selectable.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.suspension

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

abstract class SusUnit(slotNo: Byte = -1) : UnitProtocol(slotNo)  {

    /** ソフトウェアグループ構成ID */
    abstract val groupId: Byte

    /**
     * FSUS yields [0, 1] and RSUS yields [0, 1, 2]; any other category throws
     * IllegalArgumentException, so callers must check the category first.
     */
    val selectableSuspensionType: List<Int>
        get() {
            return when (category) {
                UnitCategory.FSUS -> FSUS_MODE_AVAILABLE_VALUES
                UnitCategory.RSUS -> RSUS_MODE_AVAILABLE_VALUES
                else -> throw IllegalArgumentException("$category category is not Sus")
            }
        }

    companion object {
        private val FSUS_MODE_AVAILABLE_VALUES = listOf(0, 1)
        private val RSUS_MODE_AVAILABLE_VALUES = listOf(0, 1, 2)
    }

}
