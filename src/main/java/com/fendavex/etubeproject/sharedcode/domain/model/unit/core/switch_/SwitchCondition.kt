package com.fendavex.etubeproject.sharedcode.domain.model.unit.core.switch_

import com.fendavex.etubeproject.sharedcode.domain.model.compatibility.CompatibilityGenres
import domain.model.unit.core.switch_.SwitchConditionCommons
import domain.model.unit.core.switch_.SwitchConditionValueType

/**
 * What a switch button does: the condition byte a unit stores for the button (ST_CND_GET/SET).
 * Values 0x00-0x0D map to input switch numbers in SwitchButton; 0x0F means no condition. The 0x10
 * bit is the key-event flag, so 0x12 and 0x13 are FD_UP and FD_DW with that flag.
 */
enum class SwitchCondition(val value: Byte) {
    RD_UP(0x00),
    RD_DW(0x01),
    FD_UP(0x02),
    FD_DW(0x03),
    SC_L(0x04),
    SC_R(0x05),
    SUS_UP(0x06),
    SUS_DW(0x07),
    MODEUP(0x08),
    MODEDW(0x09),
    D_FLY_CH1(0x0A),
    D_FLY_CH2(0x0B),
    D_FLY_CH3(0x0C),
    D_FLY_CH4(0x0D),
    LAMP(0x0E),
    NONE(0x0F),
    /** Shown blank in diagnosis; the same byte as NONE. */
    BLANK(0x0F),
    FRONT_SHIFT_NEXT(0x12),
    FUNCTION(0x13),
    SHIFT_ADJUST(0x14),
    MULTI_PURPOSE_CH1(0x15),
    MULTI_PURPOSE_CH2(0x16);

    /**
     * The condition's display text. A byte shared by several texts takes the assist text on a
     * STEPS bike and the cycle computer text otherwise; an unlisted condition gives "".
     */
    fun makeText(compatibilityGenres: CompatibilityGenres?): String {
        val texts = SwitchConditionCommons.findConditionsByParameters(listOf(value)).map { it.displayText }
        val preferred = if (compatibilityGenres?.containsSteps == true) SwitchConditionValueType.ASSIST else SwitchConditionValueType.CYCLE_COMPUTER
        return texts.firstOrNull { SwitchConditionCommons.getValueType(it) == preferred } ?: texts.firstOrNull() ?: ""
    }

    companion object {
        fun fromValueOrNull(value: Byte): SwitchCondition? = values().firstOrNull { it.value == value }

        /**
         * Unknown values read as NONE.
         */
        fun fromValue(value: Byte): SwitchCondition = fromValueOrNull(value) ?: NONE

        /**
         * Decodes the 5-bit condition a wireless unit relays for a wireless switch; the codes are
         * the same as over the wire. Unknown values read as NONE.
         */
        fun fromWirelessValue(value: Byte): SwitchCondition = fromValue(value)
    }
}
