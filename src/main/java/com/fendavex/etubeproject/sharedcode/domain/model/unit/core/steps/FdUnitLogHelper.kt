/*
 * Builds log definition items, each pairing a key from FdLogItemKey with a lambda that reads one
 * value for a given unit number from MUUnitDataLink. The factories read nothing themselves. The
 * lookup runs only when a caller invokes getUnitLogData with a unit number, so each value reflects
 * the data at that moment. A null from any lookup passes through the safe call as a null log
 * value. The synchro factories differ only in the three indices passed to getSynchro and in
 * whether they take targetPosition or rdPosition.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem

/**
 * Holds no state, and every factory call returns a new item, so callers may build items in any
 * order and as often as needed.
 */
object FdUnitLogHelper {
    /**
     * The teeth pattern is converted with toLong, and a null result stays null instead of
     * throwing.
     */
    fun createItemSynchroFc(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = FdLogItemKey.SYNCHRO_FC.key,
            getUnitLogData = { unitNo -> MUUnitDataLink.getFcTeethPtn(unitNo)?.toLong() }
        )
    }

    fun createItemShiftInterval(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = FdLogItemKey.SYNCHRO_SHIFT_INTERVAL.key,
            getUnitLogData = { unitNo -> MUUnitDataLink.getShiftInterval(unitNo)?.toLong() }
        )
    }

    /**
     * Unlike the two items above, this one returns currentAdj without conversion, and a missing
     * adjust level yields null.
     */
    fun createItemAdjustLevel(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = FdLogItemKey.ADJUST_LEVEL.key,
            getUnitLogData = { unitNo -> MUUnitDataLink.getAdjustLevel(unitNo)?.currentAdj }
        )
    }

    /**
     * Indices follow the method names: Synchro1 passes 0 first, Fd1 passes 0 second and Up passes
     * 1 third, so this reads getSynchro(unitNo, 0, 0, 1). Down items pass 0 as the third index.
     */
    fun createItemSynchro1Fd1UpTarget(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = FdLogItemKey.SYNCHRO_1_FD_1_UP_TARGET.key,
            getUnitLogData = { unitNo -> MUUnitDataLink.getSynchro(unitNo, 0, 0, 1)?.targetPosition }
        )
    }

    /**
     * Reads the same entry as the target item but takes rdPosition. Each item calls getSynchro on
     * its own, so the pair costs two lookups.
     */
    fun createItemSynchro1Fd1UpRd(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = FdLogItemKey.SYNCHRO_1_FD_1_UP_RD.key,
            getUnitLogData = { unitNo -> MUUnitDataLink.getSynchro(unitNo, 0, 0, 1)?.rdPosition }
        )
    }

    /**
     * In each synchro group, Fd2 is the only index with both an Up and a Down entry. Fd1 has only
     * Up and Fd3 only Down.
     */
    fun createItemSynchro1Fd2UpTarget(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = FdLogItemKey.SYNCHRO_1_FD_2_UP_TARGET.key,
            getUnitLogData = { unitNo -> MUUnitDataLink.getSynchro(unitNo, 0, 1, 1)?.targetPosition }
        )
    }

    fun createItemSynchro1Fd2UpRd(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = FdLogItemKey.SYNCHRO_1_FD_2_UP_RD.key,
            getUnitLogData = { unitNo -> MUUnitDataLink.getSynchro(unitNo, 0, 1, 1)?.rdPosition }
        )
    }

    fun createItemSynchro1Fd2DownTarget(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = FdLogItemKey.SYNCHRO_1_FD_2_DOWN_TARGET.key,
            getUnitLogData = { unitNo -> MUUnitDataLink.getSynchro(unitNo, 0, 1, 0)?.targetPosition }
        )
    }

    fun createItemSynchro1Fd2DownRd(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = FdLogItemKey.SYNCHRO_1_FD_2_DOWN_RD.key,
            getUnitLogData = { unitNo -> MUUnitDataLink.getSynchro(unitNo, 0, 1, 0)?.rdPosition }
        )
    }

    /**
     * Fd3 maps to 2 in the second index, as in getSynchro(unitNo, 0, 2, 0).
     */
    fun createItemSynchro1Fd3DownTarget(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = FdLogItemKey.SYNCHRO_1_FD_3_DOWN_TARGET.key,
            getUnitLogData = { unitNo -> MUUnitDataLink.getSynchro(unitNo, 0, 2, 0)?.targetPosition }
        )
    }

    fun createItemSynchro1Fd3DownRd(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = FdLogItemKey.SYNCHRO_1_FD_3_DOWN_RD.key,
            getUnitLogData = { unitNo -> MUUnitDataLink.getSynchro(unitNo, 0, 2, 0)?.rdPosition }
        )
    }

    /**
     * The second group repeats the first group's four index combinations with the first index set
     * to 1.
     */
    fun createItemSynchro2Fd1UpTarget(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = FdLogItemKey.SYNCHRO_2_FD_1_UP_TARGET.key,
            getUnitLogData = { unitNo -> MUUnitDataLink.getSynchro(unitNo, 1, 0, 1)?.targetPosition }
        )
    }

    fun createItemSynchro2Fd1UpRd(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = FdLogItemKey.SYNCHRO_2_FD_1_UP_RD.key,
            getUnitLogData = { unitNo -> MUUnitDataLink.getSynchro(unitNo, 1, 0, 1)?.rdPosition }
        )
    }

    fun createItemSynchro2Fd2UpTarget(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = FdLogItemKey.SYNCHRO_2_FD_2_UP_TARGET.key,
            getUnitLogData = { unitNo -> MUUnitDataLink.getSynchro(unitNo, 1, 1, 1)?.targetPosition }
        )
    }

    fun createItemSynchro2Fd2UpRd(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = FdLogItemKey.SYNCHRO_2_FD_2_UP_RD.key,
            getUnitLogData = { unitNo -> MUUnitDataLink.getSynchro(unitNo, 1, 1, 1)?.rdPosition }
        )
    }

    fun createItemSynchro2Fd2DownTarget(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = FdLogItemKey.SYNCHRO_2_FD_2_DOWN_TARGET.key,
            getUnitLogData = { unitNo -> MUUnitDataLink.getSynchro(unitNo, 1, 1, 0)?.targetPosition }
        )
    }

    fun createItemSynchro2Fd2DownRd(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = FdLogItemKey.SYNCHRO_2_FD_2_DOWN_RD.key,
            getUnitLogData = { unitNo -> MUUnitDataLink.getSynchro(unitNo, 1, 1, 0)?.rdPosition }
        )
    }

    fun createItemSynchro2Fd3DownTarget(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = FdLogItemKey.SYNCHRO_2_FD_3_DOWN_TARGET.key,
            getUnitLogData = { unitNo -> MUUnitDataLink.getSynchro(unitNo, 1, 2, 0)?.targetPosition }
        )
    }

    /**
     * Synchro2Fd3Down reads getSynchro(unitNo, 1, 2, 0), the highest indices this object uses.
     */
    fun createItemSynchro2Fd3DownRd(): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = FdLogItemKey.SYNCHRO_2_FD_3_DOWN_RD.key,
            getUnitLogData = { unitNo -> MUUnitDataLink.getSynchro(unitNo, 1, 2, 0)?.rdPosition }
        )
    }
}
