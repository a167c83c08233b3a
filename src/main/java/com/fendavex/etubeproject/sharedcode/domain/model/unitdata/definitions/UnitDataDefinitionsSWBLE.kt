/*
 * Defines the settings and failure-history items for a BLE switch unit. The settings are the
 * Bluetooth device name, read from the shared bleManager, plus four switch readings. Each switch
 * item returns null for any unit that is not an STSWUnit. Otherwise it calls fetchConditionValue,
 * which loads the switch condition on first use and reads the button of the requested type. The
 * item lists are built anew on every call.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.bleManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataDefinitionItem

object UnitDataDefinitionsSWBLE : UnitDataDefinitionsInterface {

    /**
     * Returns null when the load fails or the unit has no button of that type. Once
     * isButtonConditionLoaded is true the load is skipped, so later reads reuse the buttons
     * already loaded.
     */
    private suspend fun fetchConditionValue(unit: STSWUnit, type: SwitchButtonType): Long? {
        if (!unit.isButtonConditionLoaded) {
            if (!unit.loadSwitchCondition()) return null
        }
        // find takes the first matching button, so if two buttons share a type only the first
        // one's value is read.
        val button = unit.buttons.find { it.buttonType == type } ?: return null
        // The button's condition value is returned as a Long.
        return button.conditionValue.toLong()
    }

    /**
     * The value comes from bleManager.deviceName; the unit passed to getUnitData is not used.
     */
    private fun makeDeviceNameItem() = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "devicename_of_bluetooth",
        getUnitData = { bleManager.deviceName },
    )

    private fun makeSwitchA() = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "switch_a",
        getUnitData = { unit ->
            if (unit is STSWUnit) {
                // A unit of any other type yields null rather than an error.
                fetchConditionValue(unit, SwitchButtonType.A)
            } else null
        },
    )

    private fun makeSwitchLight() = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "switch_light",
        getUnitData = { unit ->
            if (unit is STSWUnit) {
                fetchConditionValue(unit, SwitchButtonType.LAMP)
            } else null
        },
    )

    /** Uses the X1 button when the unit has one, otherwise X. */
    private fun makeSwitchX() = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "switch_x",
        getUnitData = { unit ->
            if (unit !is STSWUnit) return@UnitDataDefinitionItem null
            val type = if (unit.buttons.any { it.buttonType == SwitchButtonType.X1 })
                              SwitchButtonType.X1 else SwitchButtonType.X
            fetchConditionValue(unit, type)
        },
    )

    /** Uses the Y1 button when the unit has one, otherwise Y. */
    private fun makeSwitchY() = UnitDataDefinitionItem(
        category = UnitDataCategory.SETTING,
        name = "switch_y",
        getUnitData = { unit ->
            if (unit !is STSWUnit) return@UnitDataDefinitionItem null
            val type = if (unit.buttons.any { it.buttonType == SwitchButtonType.Y1 })
                              SwitchButtonType.Y1 else SwitchButtonType.Y
            fetchConditionValue(unit, type)
        },
    )

    override fun getFailureHistories(): List<UnitDataDefinitionItem> = listOf(makeDtcItem())
    /**
     * The order of this list sets the order of the settings: device name, X, Y, A, then light.
     */
    override fun getSettings(): List<UnitDataDefinitionItem> = listOf(
        makeDeviceNameItem(),
        makeSwitchX(),
        makeSwitchY(),
        makeSwitchA(),
        makeSwitchLight(),
    )
}
