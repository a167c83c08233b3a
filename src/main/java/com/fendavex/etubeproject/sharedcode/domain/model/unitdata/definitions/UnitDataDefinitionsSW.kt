/*
 * Turns a switch unit's per-button condition values into named setting items, plus one
 * failure-history item. Each setting's getUnitData lambda works only on an STSWUnit (switch_mode
 * also falls back to switchType for other units). The lambdas go through fetchConditionValue,
 * which loads the button conditions on first use and then finds the requested button. The X2 and
 * Y2 values are reduced to on/off flags, with 0x0F counting as off.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.unitdata.definitions

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.STSWUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchButtonType
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchTypeVariableUnit
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataCategory
import com.fendavex.etubeproject.sharedcode.domain.model.unitdata.UnitDataDefinitionItem

object UnitDataDefinitionsSW : UnitDataDefinitionsInterface {

    /**
     * These on/off flags are Int, whereas the raw button items return the Long condition value
     * unchanged.
     */
    private const val TWO_STEP_PRESS_ON = 1
    private const val TWO_STEP_PRESS_OFF = 0
    private const val SWITCH_FUNCTION_ON = 1
    private const val SWITCH_FUNCTION_OFF = 0

    // Loads the switch conditions if needed, then returns the condition value of the given button
    suspend fun STSWUnit.fetchConditionValue(buttonType: SwitchButtonType): Long? {
        // Loading happens only while isButtonConditionLoaded is false, so later lookups reuse the
        // loaded buttons list.
        if (!isButtonConditionLoaded) {
            // If the load fails, the lookup returns null before buttons is read, so the caller
            // gets no value rather than stale data.
            if (!loadSwitchCondition()) return null
        }
        // Returns null when no button has this type or its conditionValue is null; otherwise the
        // value is widened to Long.
        return buttons.find { it.buttonType == buttonType }?.conditionValue?.toLong()
    }

    // 切替機 (スイッチモード)
    private fun makeSwitchMode() = UnitDataDefinitionItem(UnitDataCategory.SETTING, "switch_mode", 
        getUnitData = { protocol ->
            when {
                // A SwitchTypeVariableUnit and an STSWUnit flagged isSwitchTypeVariableUnit both
                // derive the mode from the loaded conditions; any other unit reports its
                // switchType property.
                protocol is SwitchTypeVariableUnit -> protocol.getSwitchTypeByConditionsWithLoad()?.toLong()
                protocol is STSWUnit && protocol.isSwitchTypeVariableUnit -> protocol.getSwitchTypeByConditionsWithLoad()?.toLong()
                else -> protocol.switchType
            }
        }
    )

    // X
    private fun makeSwitchX() = UnitDataDefinitionItem(UnitDataCategory.SETTING, "switch_x", 
        getUnitData = { protocol ->
            if (protocol !is STSWUnit) null else {
                // The X1 button is preferred whenever any button reports it; for example, buttons
                // [X1, Y] make this item query X1, and buttons [X, Y] make it query X.
                val type = if (protocol.buttons.any { it.buttonType == SwitchButtonType.X1 }) SwitchButtonType.X1 else SwitchButtonType.X
                protocol.fetchConditionValue(type)
            }
        }
    )

    // Y
    private fun makeSwitchY() = UnitDataDefinitionItem(UnitDataCategory.SETTING, "switch_y", 
        getUnitData = { protocol ->
            if (protocol !is STSWUnit) null else {
                // Same choice as for X: Y1 if present, otherwise Y.
                val type = if (protocol.buttons.any { it.buttonType == SwitchButtonType.Y1 }) SwitchButtonType.Y1 else SwitchButtonType.Y
                protocol.fetchConditionValue(type)
            }
        }
    )

    // A
    private fun makeSwitchA() = UnitDataDefinitionItem(UnitDataCategory.SETTING, "switch_a", 
        getUnitData = { protocol -> (protocol as? STSWUnit)?.fetchConditionValue(SwitchButtonType.A) }
    )

    // Z
    private fun makeSwitchZ() = UnitDataDefinitionItem(UnitDataCategory.SETTING, "switch_z", 
        getUnitData = { protocol -> (protocol as? STSWUnit)?.fetchConditionValue(SwitchButtonType.Z) }
    )

    // X2 (スイッチX2)
    private fun makeSwitchX2() = UnitDataDefinitionItem(UnitDataCategory.SETTING, "switch_x2",
        getUnitData = { protocol -> 
            val value = (protocol as? STSWUnit)?.fetchConditionValue(SwitchButtonType.X2) ?: return@UnitDataDefinitionItem null
            if (value == 0x0F.toLong()) SWITCH_FUNCTION_OFF else SWITCH_FUNCTION_ON
        }
    )

    // Y2 (スイッチY2)
    private fun makeSwitchY2() = UnitDataDefinitionItem(UnitDataCategory.SETTING, "switch_y2",
        getUnitData = { protocol ->
            val value = (protocol as? STSWUnit)?.fetchConditionValue(SwitchButtonType.Y2) ?: return@UnitDataDefinitionItem null
            if (value == 0x0F.toLong()) SWITCH_FUNCTION_OFF else SWITCH_FUNCTION_ON
        }
    )

    // 2step_press (2段押下)
    private fun makeTwoStepPressX() = UnitDataDefinitionItem(UnitDataCategory.SETTING, "2step_press_x",
        getUnitData = { protocol ->
            val unit = protocol as? STSWUnit ?: return@UnitDataDefinitionItem null
            val value = unit.fetchConditionValue(SwitchButtonType.X2) ?: return@UnitDataDefinitionItem TWO_STEP_PRESS_OFF
            if (value != 0x0F.toLong()) TWO_STEP_PRESS_ON else TWO_STEP_PRESS_OFF
        }
    )

    /**
     * Reads the same Y2 value as switch_y2, and 0x0F again maps to 0 while 3 maps to 1. Unlike
     * switch_y2, a missing value yields 0 instead of null.
     */
    private fun makeTwoStepPressY() = UnitDataDefinitionItem(UnitDataCategory.SETTING, "2step_press_y",
        getUnitData = { protocol ->
            val unit = protocol as? STSWUnit ?: return@UnitDataDefinitionItem null
            val value = unit.fetchConditionValue(SwitchButtonType.Y2) ?: return@UnitDataDefinitionItem TWO_STEP_PRESS_OFF
            if (value != 0x0F.toLong()) TWO_STEP_PRESS_ON else TWO_STEP_PRESS_OFF
        }
    )

    // switch_light (スイッチライト)
    private fun makeSwitchLight() = UnitDataDefinitionItem(UnitDataCategory.SETTING, "switch_light",
        getUnitData = { protocol -> (protocol as? STSWUnit)?.fetchConditionValue(SwitchButtonType.LAMP) }
    )

    // switch_function (スイッチ機能)
    private fun makeSwitchFunction() = UnitDataDefinitionItem(UnitDataCategory.SETTING, "switch_function",
        getUnitData = { protocol -> (protocol as? STSWUnit)?.fetchConditionValue(SwitchButtonType.FUNCTION) }
    )

    /**
     * The failure history holds a single DTC item.
     */
    override fun getFailureHistories(): List<UnitDataDefinitionItem>
        = listOf(
            makeDtcItem()
        )

    /**
     * Builds new items on each call, in this fixed order.
     */
    override fun getSettings(): List<UnitDataDefinitionItem>
        = listOf(
            makeSwitchMode(),
            makeSwitchX(),
            makeSwitchY(),
            makeSwitchA(),
            makeSwitchZ(),
            makeSwitchX2(),
            makeSwitchY2(),
            makeTwoStepPressX(),
            makeTwoStepPressY(),
            makeSwitchLight(),
            makeSwitchFunction()
        )
}
