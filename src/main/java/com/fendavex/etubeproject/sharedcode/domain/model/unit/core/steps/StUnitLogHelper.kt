/*
 * Builds log definition items for switch buttons, each pairing a key's string with a fetcher.
 * Given a slot number, the fetcher finds the slot's switch unit and loads its switch condition. It
 * then returns the conditionValue of the button whose type matches the key, or null if there is no
 * unit or the load fails.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.steps

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitLogDefinitionItem
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.unitManager

object StUnitLogHelper {

    /**
     * The when has no else branch, so a new StLogItemKey constant will not compile until it gets a
     * button type here.
     */
    private fun buttonTypeByKey(key: StLogItemKey): SwitchButtonType {
        return when (key) {
            StLogItemKey.SWITCH_A -> SwitchButtonType.A
            StLogItemKey.SWITCH_X -> SwitchButtonType.X
            StLogItemKey.SWITCH_Y -> SwitchButtonType.Y
            StLogItemKey.SWITCH_Z -> SwitchButtonType.Z
            StLogItemKey.SWITCH_SC -> SwitchButtonType.SC
            StLogItemKey.SWITCH_SP -> SwitchButtonType.SPRINTER
        }
    }

    fun createUnitLogDefinitionItem(key: StLogItemKey): UnitLogDefinitionItem {
        return UnitLogDefinitionItem(
            key = key.key,
            getUnitLogData = fetcher@{ slotNo: Byte ->
                val buttonType = key.let {
                    buttonTypeByKey(it)
                }
                // Falls back to the preset connecting units when the slot holds no connected switch unit
                val unit = unitManager.get(slotNo) as? STSWUnit ?: unitManager.getPresetConnectingUnitList()?.firstOrNull { it.slotNo == slotNo } as? STSWUnit
                if (unit == null) {
                    return@fetcher null
                }
                // Buttons are read only after loadSwitchCondition reports success; a false result
                // makes the fetcher return null.
                if (!unit.loadSwitchCondition()) {
                    return@fetcher null
                }
                // first throws NoSuchElementException if the unit has no button of this type,
                // instead of returning null.
                unit.buttons.first { it.buttonType == buttonType }.conditionValue
            }
        )
    }
}
