package com.fendavex.etubeproject.sharedcode.domain.model.bleconnecting.connectedunitstatuscheck

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitProtocol
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.UnitSpec
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType

/**
 * Holds the state of confirmed switch for Sprinter.
 *
 */
class SprinterSwitchConfirmation(
    val targetUnits: List<UnitProtocol>
) {

    /**
     * Holds enabled unit's slot number
     */
    private val enabledSlots: MutableSet<Byte> = mutableSetOf()

    /**
     * Spec of target units
     */
    val spec: UnitSpec
        get() = targetUnits.first().spec

    /**
     * Returns slot numbers of the enabled target units
     */
    fun getEnabledSlotNoSet(): Set<Byte> = enabledSlots


    /**
     * Compares counts only. The set keeps each slot once, so this is reachable only if target
     * slots are distinct. It is true at once for an empty target list.
     */
    val isEnabledAll: Boolean
        get() = enabledSlots.size == targetUnits.size

    /**
     * Returns the first target with this slot, or null if none matches.
     */
    private fun findUnit(slotNo: Byte): UnitProtocol? {
        return targetUnits.firstOrNull {
            it.slotNo == slotNo
        }
    }


    /**
     * Enables a Sprinter switch by slotNo
     */
    fun enable(slotNo: Byte) {
        // An unknown slot number is ignored without error.
        val unit = findUnit(slotNo) ?: return
        setSwitchButtonEnabled(unit, true)
    }

    /**
     * Enables all Sprinter switches
     *
     */
    fun enableAll() {
        // Adds every target slot, so isEnabledAll becomes true when slots are distinct.
        targetUnits.forEach {
            setSwitchButtonEnabled(it, true)
        }
    }

    /**
     * Disables a confirmed Sprinter switch by slotNo
     */
    fun disable(slotNo: Byte) {
        val unit = findUnit(slotNo) ?: return
        setSwitchButtonEnabled(unit, false)
    }

    /**
     * Disables all confirmed Sprinter switches
     *
     */
    fun disableAll() {
        targetUnits.forEach {
            setSwitchButtonEnabled(it, false)
        }
    }

    /**
     * Marks the unit's Sprinter switch buttons as enabled or disabled.
     */
    private fun setSwitchButtonEnabled(unit: UnitProtocol, enabled: Boolean) {
        if (enabled) {
            enabledSlots.add(unit.slotNo)
        } else {
            enabledSlots.remove(unit.slotNo)
        }

        // Every target must be an STSWUnit. Otherwise this cast throws after the slot set has
        // already changed.
        unit as STSWUnit
        unit.buttons.forEach {
            // Only SPRINTER buttons change; other button types keep their state.
            if (it.buttonType == SwitchButtonType.SPRINTER) {
                it.setEnabled(enabled)
            }
        }
    }
}
