/*
 * Declares which unit data is read as settings and as failure history, each entry a definition
 * item built by a private factory. Plain settings read one value through a getUnitData lambda that
 * gets the unit. The three map items instead return null from getUnitData and supply a whole keyed
 * list through fetchItems. Each map fetcher makes four suspending reads through MUUnitDataLink for
 * the unit's slot and turns each read into four items: two fixed numbers and two values taken from
 * the read. The point 2 to 3 fetcher first checks the unit's type and chainring pattern and may
 * skip every read.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.FDUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

/**
 * Stateless singleton, so each call to getSettings or getFailureHistories builds new definition
 * items and nothing is cached between calls.
 */
object UnitDataDefinitionsFD : UnitDataDefinitionsInterface {

    /**
     * Returns six settings in a fixed order: the three single-value items first, then the synchro
     * map for points 1 to 2, the map for points 2 to 3, and the sub synchro map last.
     */
    override fun getSettings(): List<UnitDataDefinitionItem>
        = listOf(
            makeAdjustLevelItem(), makeShiftIntervalItem(),
            makeFCItem(), makeSynchroMapItemFromPoint1To2(), makeSynchroMapItemFromPoint2To3(),
            makeSubSynchroMapItemFromPoint1To2(),
        )

    /**
     * Failure history holds a single definition, built by makeDtcItem.
     */
    override fun getFailureHistories(): List<UnitDataDefinitionItem>
        = listOf(
            makeDtcItem()
        )

    /**
     * Uses only the unit's slot number, so every unit type that reaches this lambda is read the
     * same way.
     */
    private fun makeAdjustLevelItem(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(UnitDataCategory.SETTING, "adjust_level", getUnitData = { unit ->
            MUUnitDataLink.getAdjustLevel(unit.slotNo)
        })
    }

    /**
     * The value comes from a function reference rather than a lambda, so fcItemValue receives the
     * unit that getUnitData is called with.
     */
    private fun makeFCItem(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(UnitDataCategory.SETTING, "synchro_fc", getUnitData = ::fcItemValue)
    }

    /**
     * The value comes from shiftIntervalItemValue, passed as a function reference.
     */
    private fun makeShiftIntervalItem(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(UnitDataCategory.SETTING, "synchro_shift_interval", getUnitData = ::shiftIntervalItemValue)
    }

    // Map items have no single key; their values come from the item list fetcher
    private fun makeSynchroMapItemFromPoint1To2(): UnitDataDefinitionItem {
        // Only the slot number reaches the fetcher, so this map is read whatever the unit's
        // concrete type.
        return UnitDataDefinitionItem(
            UnitDataCategory.SETTING, "",
            getUnitData = { null },
            fetchItems = { unit -> fetchSynchroMapItemFromPoint1To2(unit.slotNo) },
        )
    }

    /**
     * Same shape as the main synchro map for points 1 to 2, but the reads go to getSubSynchroMap
     * and the keys start with sub_synchro_map_s instead of synchro.
     */
    private fun makeSubSynchroMapItemFromPoint1To2(): UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            UnitDataCategory.SETTING, "",
            getUnitData = { null },
            fetchItems = { unit -> fetchSubSynchroMapItemFromPoint1To2(unit.slotNo) },
        )
    }

    private fun makeSynchroMapItemFromPoint2To3(): UnitDataDefinitionItem {
        // The whole unit is passed, not just its slot, because the fetcher needs its type and
        // chainring pattern to decide whether to read at all.
        return UnitDataDefinitionItem(
            UnitDataCategory.SETTING, "",
            getUnitData = { null },
            fetchItems = { unit -> fetchSynchroMapItemFromPoint2To3(unit) },
        )
    }

    // Returned for units without a three-tooth front chainring pattern
    private val emptySynchroMapItemFromPoint2To3: List<UnitDataItem> = listOf(
        UnitDataItem("synchro1_p3_direction", null, UnitDataCategory.SETTING),
        UnitDataItem("synchro1_p3_fd", null, UnitDataCategory.SETTING),
        UnitDataItem("synchro1_p3_rd", null, UnitDataCategory.SETTING),
        UnitDataItem("synchro1_p3_target", null, UnitDataCategory.SETTING),
        UnitDataItem("synchro1_p4_direction", null, UnitDataCategory.SETTING),
        UnitDataItem("synchro1_p4_fd", null, UnitDataCategory.SETTING),
        UnitDataItem("synchro1_p4_rd", null, UnitDataCategory.SETTING),
        UnitDataItem("synchro1_p4_target", null, UnitDataCategory.SETTING),

        UnitDataItem("synchro2_p3_direction", null, UnitDataCategory.SETTING),
        UnitDataItem("synchro2_p3_fd", null, UnitDataCategory.SETTING),
        UnitDataItem("synchro2_p3_rd", null, UnitDataCategory.SETTING),
        UnitDataItem("synchro2_p3_target", null, UnitDataCategory.SETTING),
        UnitDataItem("synchro2_p4_direction", null, UnitDataCategory.SETTING),
        UnitDataItem("synchro2_p4_fd", null, UnitDataCategory.SETTING),
        UnitDataItem("synchro2_p4_rd", null, UnitDataCategory.SETTING),
        UnitDataItem("synchro2_p4_target", null, UnitDataCategory.SETTING),
    )

    /**
     * Makes four sequential suspending reads and always returns sixteen items in a fixed key
     * order, even if some reads come back null.
     */
    internal suspend fun fetchSynchroMapItemFromPoint1To2(slotNo: Byte): List<UnitDataItem> {
        // Reads whose second argument is 0 feed the synchro1 keys and those with 16 feed synchro2.
        // The last two arguments match the direction and fd numbers written for that point: 0 and
        // 1 for p1, 1 and 2 for p2.
        val s1p1 = MUUnitDataLink.getSynchro(slotNo, 0, 0, 1)
        val s1p2 = MUUnitDataLink.getSynchro(slotNo, 0, 1, 2)
        val s2p1 = MUUnitDataLink.getSynchro(slotNo, 16, 0, 1)
        val s2p2 = MUUnitDataLink.getSynchro(slotNo, 16, 1, 2)
        // Direction and fd are written as constants, not read from the unit, so they stay set when
        // a read returns null. Only rd and target become null then. rd goes through toUByte, so
        // its low eight bits are kept as an unsigned number: a raw -1 becomes 255, not -1.
        return listOf(
            UnitDataItem("synchro1_p1_direction", 0.toByte(), UnitDataCategory.SETTING),
            UnitDataItem("synchro1_p1_fd", 1.toByte(), UnitDataCategory.SETTING),
            UnitDataItem("synchro1_p1_rd", s1p1?.rdPosition?.toUByte()?.toLong(), UnitDataCategory.SETTING),
            UnitDataItem("synchro1_p1_target", s1p1?.targetPosition, UnitDataCategory.SETTING),
            UnitDataItem("synchro1_p2_direction", 1.toByte(), UnitDataCategory.SETTING),
            UnitDataItem("synchro1_p2_fd", 2.toByte(), UnitDataCategory.SETTING),
            UnitDataItem("synchro1_p2_rd", s1p2?.rdPosition?.toUByte()?.toLong(), UnitDataCategory.SETTING),
            UnitDataItem("synchro1_p2_target", s1p2?.targetPosition, UnitDataCategory.SETTING),

            UnitDataItem("synchro2_p1_direction", 0.toByte(), UnitDataCategory.SETTING),
            UnitDataItem("synchro2_p1_fd", 1.toByte(), UnitDataCategory.SETTING),
            UnitDataItem("synchro2_p1_rd", s2p1?.rdPosition?.toUByte()?.toLong(), UnitDataCategory.SETTING),
            UnitDataItem("synchro2_p1_target", s2p1?.targetPosition, UnitDataCategory.SETTING),
            UnitDataItem("synchro2_p2_direction", 1.toByte(), UnitDataCategory.SETTING),
            UnitDataItem("synchro2_p2_fd", 2.toByte(), UnitDataCategory.SETTING),
            UnitDataItem("synchro2_p2_rd", s2p2?.rdPosition?.toUByte()?.toLong(), UnitDataCategory.SETTING),
            UnitDataItem("synchro2_p2_target", s2p2?.targetPosition, UnitDataCategory.SETTING),
        )
    }

    /**
     * Same layout and argument pattern as fetchSynchroMapItemFromPoint1To2, with getSubSynchroMap
     * as the source. The s1 keys take the reads with 0 as the second argument, and the s2 keys
     * take those with 16.
     */
    internal suspend fun fetchSubSynchroMapItemFromPoint1To2(slotNo: Byte): List<UnitDataItem> {
        val s1p1 = MUUnitDataLink.getSubSynchroMap(slotNo, 0, 0, 1)
        val s1p2 = MUUnitDataLink.getSubSynchroMap(slotNo, 0, 1, 2)
        val s2p1 = MUUnitDataLink.getSubSynchroMap(slotNo, 16, 0, 1)
        val s2p2 = MUUnitDataLink.getSubSynchroMap(slotNo, 16, 1, 2)
        // As in the main map, direction and fd are fixed numbers, while rd is reread as an
        // unsigned byte and can be null along with target.
        return listOf(
            UnitDataItem("sub_synchro_map_s1_p1_direction", 0.toByte(), UnitDataCategory.SETTING),
            UnitDataItem("sub_synchro_map_s1_p1_fd", 1.toByte(), UnitDataCategory.SETTING),
            UnitDataItem("sub_synchro_map_s1_p1_rd", s1p1?.rdPosition?.toUByte()?.toLong(), UnitDataCategory.SETTING),
            UnitDataItem("sub_synchro_map_s1_p1_target", s1p1?.targetPosition, UnitDataCategory.SETTING),
            UnitDataItem("sub_synchro_map_s1_p2_direction", 1.toByte(), UnitDataCategory.SETTING),
            UnitDataItem("sub_synchro_map_s1_p2_fd", 2.toByte(), UnitDataCategory.SETTING),
            UnitDataItem("sub_synchro_map_s1_p2_rd", s1p2?.rdPosition?.toUByte()?.toLong(), UnitDataCategory.SETTING),
            UnitDataItem("sub_synchro_map_s1_p2_target", s1p2?.targetPosition, UnitDataCategory.SETTING),

            UnitDataItem("sub_synchro_map_s2_p1_direction", 0.toByte(), UnitDataCategory.SETTING),
            UnitDataItem("sub_synchro_map_s2_p1_fd", 1.toByte(), UnitDataCategory.SETTING),
            UnitDataItem("sub_synchro_map_s2_p1_rd", s2p1?.rdPosition?.toUByte()?.toLong(), UnitDataCategory.SETTING),
            UnitDataItem("sub_synchro_map_s2_p1_target", s2p1?.targetPosition, UnitDataCategory.SETTING),
            UnitDataItem("sub_synchro_map_s2_p2_direction", 1.toByte(), UnitDataCategory.SETTING),
            UnitDataItem("sub_synchro_map_s2_p2_fd", 2.toByte(), UnitDataCategory.SETTING),
            UnitDataItem("sub_synchro_map_s2_p2_rd", s2p2?.rdPosition?.toUByte()?.toLong(), UnitDataCategory.SETTING),
            UnitDataItem("sub_synchro_map_s2_p2_target", s2p2?.targetPosition, UnitDataCategory.SETTING),
        )
    }

    /**
     * Takes the unit instead of a slot number because both early exits depend on the unit itself.
     */
    internal suspend fun fetchSynchroMapItemFromPoint2To3(unit: UnitProtocol): List<UnitDataItem> {
        // Units that are not FDUnit get the all-null list, which has the same sixteen keys.
        // Consumers see one key set either way, and no read is made.
        if (unit !is FDUnit) return emptySynchroMapItemFromPoint2To3
        // Units whose default chainring pattern is not three teeth also get the all-null list, so
        // points 3 and 4 are only read for three-teeth units.
        if (!unit.defaultFCTeethPattern.isThreeTeeth) return emptySynchroMapItemFromPoint2To3
        // The last two arguments are 0 and 2 for p3 and 1 and 3 for p4. They match the direction
        // and fd constants written below, so each read lines up with the point it fills.
        val s1p1 = MUUnitDataLink.getSynchro(unit.slotNo, 0, 0, 2)
        val s1p2 = MUUnitDataLink.getSynchro(unit.slotNo, 0, 1, 3)
        val s2p1 = MUUnitDataLink.getSynchro(unit.slotNo, 16, 0, 2)
        val s2p2 = MUUnitDataLink.getSynchro(unit.slotNo, 16, 1, 3)
        // The keys here must stay the same as those in emptySynchroMapItemFromPoint2To3. Otherwise
        // a unit's key set would change depending on which branch ran.
        return listOf(
            UnitDataItem("synchro1_p3_direction", 0.toByte(), UnitDataCategory.SETTING),
            UnitDataItem("synchro1_p3_fd", 2.toByte(), UnitDataCategory.SETTING),
            UnitDataItem("synchro1_p3_rd", s1p1?.rdPosition?.toUByte()?.toLong(), UnitDataCategory.SETTING),
            UnitDataItem("synchro1_p3_target", s1p1?.targetPosition, UnitDataCategory.SETTING),
            UnitDataItem("synchro1_p4_direction", 1.toByte(), UnitDataCategory.SETTING),
            UnitDataItem("synchro1_p4_fd", 3.toByte(), UnitDataCategory.SETTING),
            UnitDataItem("synchro1_p4_rd", s1p2?.rdPosition?.toUByte()?.toLong(), UnitDataCategory.SETTING),
            UnitDataItem("synchro1_p4_target", s1p2?.targetPosition, UnitDataCategory.SETTING),

            UnitDataItem("synchro2_p3_direction", 0.toByte(), UnitDataCategory.SETTING),
            UnitDataItem("synchro2_p3_fd", 2.toByte(), UnitDataCategory.SETTING),
            UnitDataItem("synchro2_p3_rd", s2p1?.rdPosition?.toUByte()?.toLong(), UnitDataCategory.SETTING),
            UnitDataItem("synchro2_p3_target", s2p1?.targetPosition, UnitDataCategory.SETTING),
            UnitDataItem("synchro2_p4_direction", 1.toByte(), UnitDataCategory.SETTING),
            UnitDataItem("synchro2_p4_fd", 3.toByte(), UnitDataCategory.SETTING),
            UnitDataItem("synchro2_p4_rd", s2p2?.rdPosition?.toUByte()?.toLong(), UnitDataCategory.SETTING),
            UnitDataItem("synchro2_p4_target", s2p2?.targetPosition, UnitDataCategory.SETTING),
        )
    }


}
