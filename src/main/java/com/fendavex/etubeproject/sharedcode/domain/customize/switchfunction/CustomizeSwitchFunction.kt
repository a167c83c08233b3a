/*
 * Builds the ordered list of customizable switch units shown as cells and maps cell indexes to the
 * slot numbers of the units bound to them. createSwitchList must run first, because
 * isRecognizedUnit and isSusUnit index into the list it stores. It reorders that list so each
 * mapped cell holds the unit with its stored slot. When several units share a spec,
 * isRecognizedUnit hands the choice to the recognition callback.
 */
package com.fendavex.etubeproject.sharedcode.domain.customize.switchfunction

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol

class CustomizeSwitchFunction(
    private val unitManager: UnitManager
) {
    private var switchUnits: List<UnitProtocol> = listOf()
    /**
     * Key is a cell index; value is the slot number of the unit bound to that cell.
     */
    private val cellSlotNoMap: MutableMap<Int, Byte> = mutableMapOf()

    /**
     * Must be assigned before isRecognizedUnit reaches its ambiguous branch, or reading it throws.
     * Receives same-model candidates and the slot numbers already bound.
     */
    lateinit var recognition: (List<UnitProtocol>, List<Byte>) -> Unit
    private var cellNumber = 0

    private fun customizableUnits(): List<UnitProtocol> {
        val switchCategories = setOf(
            UnitCategory.ST,
            UnitCategory.SW,
            UnitCategory.SUSSW,
            UnitCategory.SWITCH
        )
        val disabledSwitches = unitManager.settingDisabledSwitches()
        return unitManager.connectedUnits
            .filter { switchCategories.contains(it.spec.category) }
            .filter { !disabledSwitches.contains(it) }
    }

    /**
     * Unlike customizableUnits, this keeps disabled switches and leaves out SUSSW units.
     */
    private fun shiftSwitchList(): List<UnitProtocol> {
        val shiftUnitCategories = setOf(
            UnitCategory.ST,
            UnitCategory.SW,
            UnitCategory.SWITCH
        )
        return unitManager.connectedUnits
            .filter { shiftUnitCategories.contains(it.spec.category) }
    }

    fun createSwitchList(): List<UnitProtocol> {
        switchUnits = customizableUnits()
        val switches = switchUnits.toMutableList()

        // Example: map {0: 5} with slots [3, 5] moves slot 5 from index 1 to index 0, giving [5,
        // 3]. first throws if no unit has the stored slot.
        cellSlotNoMap.keys.forEach { key ->
            if (key >= 0 && key < switches.size) {
                if (switches[key].slotNo != cellSlotNoMap[key]) {
                    // Move switch to key position
                    val (index, _) = switches.withIndex()
                        .first { it.value.slotNo == cellSlotNoMap[key] }
                    val toLocation = switches[index]
                    switches.remove(toLocation)
                    switches.add(key, toLocation)
                }
            }
        }
        switchUnits = switches.toList()

        return switchUnits
    }

    fun isRecognizedUnit(cellNo: Int): Boolean {
        cellNumber = cellNo
        // cellNo must be a valid index into the last list built by createSwitchList.
        val unit = switchUnits[cellNo]
        // 辨識功能沒意義
        val unSupportedSwitches = switchUnits.filter { it.spec == unit.spec }
        // A unique spec leaves nothing to choose, so the cell counts as recognized.
        if (unSupportedSwitches.size == 1) {
            if (cellSlotNoMap.containsKey(cellNo)) {
                cellSlotNoMap[cellNo] = unit.slotNo
            }
            return true
        } else {
            if (cellSlotNoMap.containsKey(cellNo)) {
                // 已經有設定值
                return true
            }
            // 讓使用者選擇
            val recognitionSwitches = switchUnits.filter { it.spec.modelNo == unit.spec.modelNo }
            recognition(recognitionSwitches, cellSlotNoMap.values.toList())
            return false
        }
    }

    fun isSusUnit(cellNo: Int): Boolean {
        return switchUnits[cellNo].spec.category == UnitCategory.SUSSW
    }

    fun shiftSwitchUnit(cellNo: Int): UnitProtocol {
        // Throws if the cell has no stored slot or no connected unit has that slot.
        val switchSlotNo = cellSlotNoMap[cellNo]!!
        return unitManager.connectedUnits.first { it.slotNo == switchSlotNo }
    }
}
