/*
 * Builds the setting items read from an ST-SW switch unit. Each item pairs a name with a suspend
 * reader that casts the unit to STSWUnit, loads the switch conditions if they are not yet loaded,
 * and returns the matching button's condition value as a Long. A unit of another type, a failed
 * load or an absent button each yield null. Each call to getSettings or getFailureHistories builds
 * new item instances.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataDefinitionItem

/**
 * Consolidated data definitions for the ST-SW unit.
 */
object UnitDataDefinitionsST : UnitDataDefinitionsInterface {

    // Loads the switch condition on first use; null when loading fails or the button is absent.
    private suspend fun fetchConditionValue(unit: STSWUnit, type: SwitchButtonType): Long? {
        // The load is skipped once the unit reports its conditions as loaded, so a unit whose flag
        // is already set goes straight to reading its button list.
        if (!unit.isButtonConditionLoaded) {
            // A false result from loadSwitchCondition ends the read with null before the button
            // list is searched.
            if (!unit.loadSwitchCondition()) return null
        }
        // find returns the first button of the requested type, so later duplicates are ignored; a
        // null conditionValue also gives null.
        return unit.buttons.find { it.buttonType == type }?.conditionValue?.toLong()
    }

    /**
     * The as? cast makes the reader return null for any unit that is not an STSWUnit instead of
     * throwing.
     */
    private fun makeSwitchX() = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "switch_x",
        getUnitData = { unit ->
            (unit as? STSWUnit)?.let { fetchConditionValue(it, SwitchButtonType.X) }
        }
    )

    private fun makeSwitchY() = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "switch_y",
        getUnitData = { unit ->
            (unit as? STSWUnit)?.let { fetchConditionValue(it, SwitchButtonType.Y) }
        }
    )

    private fun makeSwitchA() = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "switch_a",
        getUnitData = { unit ->
            (unit as? STSWUnit)?.let { fetchConditionValue(it, SwitchButtonType.A) }
        }
    )

    private fun makeSprinterSwitch() = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "switch_sp",
        getUnitData = { unit ->
            (unit as? STSWUnit)?.let { fetchConditionValue(it, SwitchButtonType.SPRINTER) }
        }
    )

    private fun makeScSwitch() = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "switch_sc",
        getUnitData = { unit ->
            (unit as? STSWUnit)?.let { fetchConditionValue(it, SwitchButtonType.SC) }
        }
    )

    /**
     * getSettings lists this item last, after the other five switch items.
     */
    private fun makeSwitchZ() = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "switch_z",
        getUnitData = { unit ->
            (unit as? STSWUnit)?.let { fetchConditionValue(it, SwitchButtonType.Z) }
        }
    )

    /** List of Failure History items. */
    override fun getFailureHistories() = listOf(makeDtcItem())

    /** List of Setting items. */
    override fun getSettings() = listOf(
        makeSwitchX(),
        makeSwitchY(),
        makeSwitchA(),
        makeSprinterSwitch(),
        makeScSwitch(),
        makeSwitchZ()
    )
}
