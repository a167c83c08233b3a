package domain.model.unit.core.switch_

/**
 * The group a switch condition belongs to; the switch settings list conditions by group.
 */
enum class SwitchConditionValueType {
    GEAR_SHIFT,
    CYCLE_COMPUTER,
    DISPLAY,
    ASSIST,
    ASSIST2,
    SUS_CHANGE,
    D_FLY,
    FUNCTION,
}
