/*
 * Holds a fixed table of switch conditions, each pairing a condition with a display label and a
 * value type, and answers lookups over it by value type, parameter byte or label. Every lookup
 * scans the table in declaration order and returns SwitchConditionData built from the parameter
 * byte and label, so results always follow table order rather than argument order.
 */
package domain.model.unit.core.switch_

import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchCondition
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_.SwitchConditionData

object SwitchConditionCommons {
    /**
     * Labels are unique here, but conditions are not: SC_R appears under GEAR_SHIFT,
     * CYCLE_COMPUTER and ASSIST2, and SC_L under CYCLE_COMPUTER, ASSIST and ASSIST2. A parameter
     * byte therefore does not pick out a single row, while a label does.
     */
    private val allSwitchConditionMap = listOf(
        SwitchConditionWithText(SwitchCondition.FD_UP, "Front Shift Up", SwitchConditionValueType.GEAR_SHIFT),
        SwitchConditionWithText(SwitchCondition.FD_DW, "Front Shift Down", SwitchConditionValueType.GEAR_SHIFT),
        SwitchConditionWithText(SwitchCondition.RD_UP, "Rear Shift Up", SwitchConditionValueType.GEAR_SHIFT),
        SwitchConditionWithText(SwitchCondition.RD_DW, "Rear Shift Down", SwitchConditionValueType.GEAR_SHIFT),
        SwitchConditionWithText(SwitchCondition.SC_R, "Display", SwitchConditionValueType.GEAR_SHIFT),
        SwitchConditionWithText(SwitchCondition.SC_L, "Cycle Computer(Left)", SwitchConditionValueType.CYCLE_COMPUTER),
        SwitchConditionWithText(SwitchCondition.SC_R, "Cycle Computer(Right)", SwitchConditionValueType.CYCLE_COMPUTER),
        SwitchConditionWithText(SwitchCondition.SHIFT_ADJUST, "Shift/Adjust Mode", SwitchConditionValueType.GEAR_SHIFT),
        SwitchConditionWithText(SwitchCondition.MODEUP, "Assist Up", SwitchConditionValueType.ASSIST),
        SwitchConditionWithText(SwitchCondition.MODEDW, "Assist Down", SwitchConditionValueType.ASSIST),
        SwitchConditionWithText(SwitchCondition.SC_L, "Display/Light", SwitchConditionValueType.ASSIST),
        SwitchConditionWithText(SwitchCondition.SC_L, "Display Contents Customize", SwitchConditionValueType.ASSIST2),
        SwitchConditionWithText(SwitchCondition.SC_R, "Shift Mode", SwitchConditionValueType.ASSIST2),
        SwitchConditionWithText(SwitchCondition.SUS_UP, "Firmer", SwitchConditionValueType.SUS_CHANGE),
        SwitchConditionWithText(SwitchCondition.SUS_DW, "Softer", SwitchConditionValueType.SUS_CHANGE),
        SwitchConditionWithText(SwitchCondition.D_FLY_CH1, "D-FLY Ch1", SwitchConditionValueType.D_FLY),
        SwitchConditionWithText(SwitchCondition.D_FLY_CH2, "D-FLY Ch2", SwitchConditionValueType.D_FLY),
        SwitchConditionWithText(SwitchCondition.D_FLY_CH3, "D-FLY Ch3", SwitchConditionValueType.D_FLY),
        SwitchConditionWithText(SwitchCondition.D_FLY_CH4, "D-FLY Ch4", SwitchConditionValueType.D_FLY),
        SwitchConditionWithText(SwitchCondition.LAMP, "Lamp", SwitchConditionValueType.FUNCTION),
        SwitchConditionWithText(SwitchCondition.FUNCTION, "RD Function", SwitchConditionValueType.FUNCTION),
        SwitchConditionWithText(SwitchCondition.FRONT_SHIFT_NEXT, "Front Shift Next", SwitchConditionValueType.FUNCTION),
        SwitchConditionWithText(SwitchCondition.MULTI_PURPOSE_CH1, "Multi Purpose Ch1", SwitchConditionValueType.FUNCTION),
        SwitchConditionWithText(SwitchCondition.MULTI_PURPOSE_CH2, "Multi Purpose Ch2", SwitchConditionValueType.FUNCTION),
    )

    /**
     * Built once when the object is first used; it holds all 24 rows in table order, including the
     * repeated SC_L and SC_R bytes.
     */
    val conditions = allSwitchConditionMap.map {
        SwitchConditionData(
            it.parameter,
            it.switchConditionText
        )
    }

    /**
     * With no kinds passed, the result is empty. For example, findConditions(D_FLY) yields Ch1
     * through Ch4 in that order.
     */
    fun findConditions(vararg kind: SwitchConditionValueType): List<SwitchConditionData> =
        allSwitchConditionMap.filter {
            kind.contains(it.conditionType)
        }.map {
            SwitchConditionData(it.parameter, it.switchConditionText)
        }

    /**
     * Because parameters repeat, SC_R's byte alone yields three entries: "Display", "Cycle
     * Computer(Right)" and "Shift Mode". An empty list gives an empty result.
     */
    fun findConditionsByParameters(parameters: List<Byte>): List<SwitchConditionData> =
        allSwitchConditionMap.filter {
            parameters.contains(it.parameter)
        }.map {
            SwitchConditionData(
                it.parameter,
                it.switchConditionText
            )
        }

    /**
     * Matching is exact and case-sensitive. Texts with no matching label are dropped silently, and
     * the output order follows the table.
     */
    fun findConditionsByTexts(switchConditionTexts: List<String>): List<SwitchConditionData> =
        allSwitchConditionMap.filter {
            switchConditionTexts.contains(it.switchConditionText)
        }.map {
            SwitchConditionData(
                it.parameter,
                it.switchConditionText
            )
        }

    /**
     * Returns null when no label equals displayName; otherwise it returns the type of the first
     * matching row.
     */
    fun getValueType(displayName: String): SwitchConditionValueType? =
        allSwitchConditionMap.find {
            it.switchConditionText == displayName
        }?.conditionType

    /**
     * The parameter is read from condition.value on each access instead of being stored in the
     * row.
     */
    private data class SwitchConditionWithText(val condition: SwitchCondition, val switchConditionText: String, val conditionType: SwitchConditionValueType) {
        val parameter: Byte
            get() = condition.value
    }
}
