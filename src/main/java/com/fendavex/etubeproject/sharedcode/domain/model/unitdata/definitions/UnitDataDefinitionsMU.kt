/*
 * Defines which unit data is read from an MU unit, for settings and for failure history. The first
 * four settings items each read one value through MUUnitDataLink for the protocol's slotNo, and
 * give null whenever the link returns null. The history item has no value of its own and supplies
 * rows through fetchItems. getSettings and getFailureHistories put the items into lists.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.MUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataDefinitionItem

object UnitDataDefinitionsMU : UnitDataDefinitionsInterface {

    // ADJ
    private fun makeAdjustLevelItem(): UnitDataDefinitionItem {
        // The adjust level is cut to its low 8 bits as unsigned before widening, so a negative
        // value such as -1 is reported as 255, not -1.
        return UnitDataDefinitionItem(
            category = UnitDataCategory.SETTING,
            name = "adjust_level",
            getUnitData = { protocol: UnitProtocol ->
                MUUnitDataLink.getAdjustLevel(slotNo = protocol.slotNo)?.currentAdj?.toUByte()?.toLong()
            }
        )
    }

    // SHIFT_TIME_INTERVAL
    private fun makeShiftTimeIntervalItem(): UnitDataDefinitionItem {
        // The lump shift pattern is widened to Long as it is.
        return UnitDataDefinitionItem(
            category = UnitDataCategory.SETTING,
            name = "shift_time_interval",
            getUnitData = { protocol: UnitProtocol ->
                MUUnitDataLink.getLumpShiftPattern(slotNo = protocol.slotNo)?.toLong()
            }
        )
    }

    // SHIFT_SPEED_SW
    private fun makeSpeedSwItem(): UnitDataDefinitionItem {
        // The lump shift switch state is widened to Long.
        return UnitDataDefinitionItem(
            category = UnitDataCategory.SETTING,
            name = "shift_speed_sw",
            getUnitData = { protocol: UnitProtocol ->
                MUUnitDataLink.getLumpShiftSwOnOff(slotNo = protocol.slotNo)?.toLong()
            }
        )
    }

    // MAXIMUM_NUMBER_OF_GEARS
    private fun makeMaximumNumberOfGearsItem(): UnitDataDefinitionItem {
        // Unlike the other settings, maxGear is returned with no conversion.
        return UnitDataDefinitionItem(
            category = UnitDataCategory.SETTING,
            name = "maximum_number_of_gears_setting",
            getUnitData = { protocol: UnitProtocol ->
                MUUnitDataLink.getGearMinMax(slotNo = protocol.slotNo)?.maxGear
            }
        )
    }

    /**
     * This item reads no current value and has an empty name; its rows come from fetchItems, which
     * builds the gear usage history items.
     */
    private fun makeHistoryItem() : UnitDataDefinitionItem {
        return UnitDataDefinitionItem(
            category = UnitDataCategory.USE_HISTORY,
            name = "",
            getUnitData = {},
            fetchItems = {makeGearUsageHistory2Items()}
        )
    }

    /**
     * Each call builds new item instances, so callers get a fresh list every time.
     */
    override fun getSettings(): List<UnitDataDefinitionItem> =
        listOf(
            makeAdjustLevelItem(),
            makeShiftTimeIntervalItem(),
            makeSpeedSwItem(),
            makeMaximumNumberOfGearsItem(),
            makeHistoryItem(),
        )

    /**
     * The failure history list holds a single item.
     */
    override fun getFailureHistories(): List<UnitDataDefinitionItem> =
        listOf(
            makeDtcItem(),
        )
}
