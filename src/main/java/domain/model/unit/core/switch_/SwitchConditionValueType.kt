package domain.model.unit.core.switch_

/**
 * Kind of a switch condition; the switch pickers group conditions by it.
 */
enum class SwitchConditionValueType {
    GEAR_SHIFT,
    CYCLE_COMPUTER,
    ASSIST,
    ASSIST2,
    SUS_CHANGE,
    D_FLY,
    FUNCTION,
}
