package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra

import com.fendavex.etubeproject.sharedcode.localization

/**
 * Button of a switch unit. SwitchButton's tables branch on the ordinal (X1 = 4, X2 = 5, Y1 = 6,
 * Y2 = 7, SPRINTER = 9 is the removable one), so keep the declaration order. keyName is the key
 * presets and unit logs store the button's condition under.
 */
enum class SwitchButtonType(val keyName: String) {
    X("SwitchX"),
    Y("SwitchY"),
    Z("SwitchZ"),
    A("SwitchA"),
    X1("SwitchX1"),
    X2("SwitchX2"),
    Y1("SwitchY1"),
    Y2("SwitchY2"),
    SC("SwitchSC"),
    SPRINTER("SprinterSwitch"),
    LAMP("SwitchLight"),
    FUNCTION("SwitchFunction"),
    ADJUST("SwitchAdjust"),
    POWER("SwitchPower"),
    DISPLAY_SWITCHING("SwitchDisplay"),
    DECIDE("SwitchDecide"),
    ASSIST_MODE("SwitchAssistMode"),
    DUMMY("Dummy"),
    DUMMY1("Dummy1"),
    DUMMY2("Dummy2");

    val isX2Y2Switch: Boolean
        get() = this == X2 || this == Y2

    fun isDummy(): Boolean = this == DUMMY || this == DUMMY1 || this == DUMMY2

    fun getName(): String = when (this) {
        X -> localization.commonsSwitchX
        Y -> localization.commonsSwitchY
        Z -> localization.commonsSwitchZ
        A -> localization.commonsSwitchA
        X1 -> localization.commonsSwitchX1
        X2 -> localization.commonsSwitchX2
        Y1 -> localization.commonsSwitchY1
        Y2 -> localization.commonsSwitchY2
        SPRINTER -> localization.commonsSprinterSwitch
        LAMP -> localization.commonsSwitchLight
        FUNCTION -> localization.commonsFunction
        DECIDE -> localization.commonsDecide
        SC, ADJUST, POWER, DISPLAY_SWITCHING, ASSIST_MODE, DUMMY, DUMMY1, DUMMY2 -> ""
    }
}
