package com.fendavex.etubeproject.sharedcode.domain.model.customize.list

import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUPresetItem
import com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu.RDMUPresetReadWriter
import com.fendavex.etubeproject.sharedcode.domain.model.customize.synchrosetting.MaxShiftCount
import com.fendavex.etubeproject.sharedcode.domain.model.mybike.Preset
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitMinorCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.Units
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit

class CustomizeListMaker(
    private val preset: Preset,
) {

    private suspend fun makeItem(
        minor: UnitMinorCategory,
        units: Units,
        unit: UnitProtocol,
        alreadyLinkedUnits: MutableList<UnitProtocol>
    ): CustomizeUnitItem {
        // Records the linked unit so later calls can see which units are already taken.
        return minor.makeItem(units, unit, preset, alreadyLinkedUnits).also { item ->
            item.linkedUnit?.let { alreadyLinkedUnits.add(it) }
        }
    }

    private fun makeItemsWithSprinterSwitchMoved(items: List<CustomizeUnitItem>): List<CustomizeUnitItem> {
        val newItems = items.toMutableList()
        // Iterates the original list, so moving entries in newItems does not change which switches
        // get processed.
        items.filter {
            it.minorCategory == UnitMinorCategory.SPRINTER_SWITCH_L ||
                it.minorCategory == UnitMinorCategory.SPRINTER_SWITCH_R
        }.forEach { item ->
            val index = newItems.indexOfFirst {
                val isSameUnit = it.unit.modelNo == item.linkedUnit?.modelNo
                // An STSW item qualifies only while it has no linked unit and its sprinter switch
                // is connected, so each STSW takes at most one sprinter switch.
                val isAvailable = it.linkedUnit == null && when (val unit = it.unit) {
                    is STSWUnit -> unit.isSprinterSwitchConnected
                    else -> false
                }
                isSameUnit && isAvailable
            }

            // Move after STSW
            if (index >= 0) {
                newItems[index].linkedUnit = item.unit
                newItems.remove(item)
                newItems.add(index + 1, item)
            }
        }
        return newItems
    }

    private suspend fun makeMUItem(units: Units): CustomizeUnitItem? {
        val unit = UnitMinorCategory.MU.filterUnits(units).firstOrNull() ?: return null
        val item = UnitMinorCategory.MU.makeItem(units, unit)
        val readWriter = RDMUPresetReadWriter(unit, preset)
        val maxShiftCount = readWriter.readMUMaxShiftCount()
        // An invalid max shift count, or a missing setting value, returns the MU item without the
        // extra setting.
        if (maxShiftCount == MaxShiftCount.INVALID) {
            return item
        }
        val newSettingValue = readWriter.getSettingValue(RDMUPresetItem.MAX_SHIFT_COUNT.key) ?: return item
        newSettingValue.label = maxShiftCount.patternName
        item.addSetting(newSettingValue.label)
        return item
    }

}
