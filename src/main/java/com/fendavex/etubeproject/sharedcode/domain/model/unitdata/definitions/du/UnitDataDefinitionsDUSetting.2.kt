package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions.du

import com.fendavex.etubeproject.sharedcode.domain.model.customize.du.ShiftingMode
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.DUUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps.DUUnitDataLink
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataItem

object UnitDataDefinitionsDUSetting {

    /**
     * Emits items in ShiftingMode.values() order, so the list order follows the enum. AUTO1 and
     * AUTO2 each add eight items; every other mode adds only its start_mode item.
     */
    private suspend fun fetchAutoShiftItems(unit: UnitProtocol): List<UnitDataItem> {
        val items = mutableListOf<UnitDataItem>()
        ShiftingMode.values().forEach { shiftingMode ->
            if (shiftingMode == ShiftingMode.AUTO1 || shiftingMode == ShiftingMode.AUTO2) { //AutoShift対応
                // A null result is not skipped: every auto-shift item below is still added, with a
                // null value.
                val autoShift = DUUnitDataLink.getAutoShiftSetting(
                    unit.slotNo,
                    shiftingMode
                )

                // Booleans are stored as one byte, 1 for true and 0 for false, and null stays
                // null.
                items.add(
                    makeUnitDataItem(
                        makeItemName("auto_shifting_while_pedaling", shiftingMode),
                        autoShift?.autoShiftWhilePedaling?.let { (if (it) 1 else 0).toByte() }
                    )
                )

                items.add(
                    makeUnitDataItem(
                        makeItemName("auto_free_shifting", shiftingMode),
                        autoShift?.autoFreeShifting?.let { (if (it) 1 else 0).toByte() }
                    )
                )

                items.add(
                    makeUnitDataItem(
                        makeItemName("self_learning", shiftingMode),
                        autoShift?.selfLearning?.let { (if (it) 1 else 0).toByte() }
                    )
                )

                // This name is chosen directly instead of through makeItemName; inside this
                // branch, any mode other than AUTO1 is AUTO2.
                items.add(
                    makeUnitDataItem(
                        if (shiftingMode == ShiftingMode.AUTO1)
                            "gear_change1_riding_scene_auto"
                        else
                            "gear_change2_riding_scene_auto",
                        autoShift?.ridingScene
                    )
                )

                items.add(
                    makeUnitDataItem(
                        makeItemName("climbing_response", shiftingMode),
                        autoShift?.climbingResponse
                    )
                )

                // The shift timing is only read from units that support it
                val adjust = if ((unit as? DUUnit)?.canSetAutoGearChange12 == true)
                    DUUnitDataLink.getAutoGearChangeAdjust(unit.slotNo, shiftingMode)
                else
                    null
                // Added even when the timing was not read, so the item count per auto mode does
                // not depend on the unit.
                items.add(
                    makeUnitDataItem(
                        makeItemName("shift_timing", shiftingMode),
                        adjust?.data
                    )
                )

                items.add(
                    makeUnitDataItem(
                        makeItemName("start_gear", shiftingMode),
                        DUUnitDataLink.getSemiAutoShiftSetting(unit.slotNo, shiftingMode)
                    )
                )

                items.add(
                    makeUnitDataItem(
                        makeItemName("start_mode", shiftingMode),
                        DUUnitDataLink.getSemiAutoShiftSetting(unit.slotNo, shiftingMode)
                    )
                )
            }
            else { //SemiAuto対応
                items.add(
                    makeUnitDataItem(
                        makeItemName("start_mode", shiftingMode),
                        DUUnitDataLink.getSemiAutoShiftSetting(unit.slotNo, shiftingMode)
                    )
                )
            }
        }

        return items
    }
}
