/*
 * Packs the on/off state of two switches into one setting byte, with each switch owning a two-bit
 * group, and unpacks such a byte again. Both directions scan the connected units the same way to
 * choose the layout, so a byte decodes to the same state only while that scan result is unchanged.
 */
package com.fendavex.etubeproject.sharedcode.domain.customize.multishiftsetting

import com.fendavex.etubeproject.sharedcode.unitManager
import com.fendavex.etubeproject.sharedcode.domain.model.unit.core.extra.SwitchUnit

data class MultiShiftSwitchOnOff(
    var isSwitch1On: Boolean = false,
    var isSwitch2On: Boolean = false
) {

    // The bit groups of the two switches are swapped while a signal-different 2-step switch is connected.
    val value: Byte
        get() {
            var switchUnit: SwitchUnit? = null
            var i = 0
            // Only the first matching unit is kept, and its presence alone selects the layout.
            for (unit in unitManager.connectedUnits) {
                if (unit is SwitchUnit && unit.isSignalDifferent2StepSwitch) {
                    switchUnit = unit
                    break
                }
            }
            if (switchUnit == null) {
                if (isSwitch1On) i += 3
                // With only switch 1 on, this branch gives 3 and the swapped branch gives 12. With
                // both on, either branch gives 15.
                if (isSwitch2On) i += 2 * 2 * 3
            } else {
                if (isSwitch1On) i += 2 * 2 * 3
                if (isSwitch2On) i += 3
            }
            return i.toByte()
        }

    companion object {

        fun fromValue(value: Byte): MultiShiftSwitchOnOff {
            var switchUnit: SwitchUnit? = null
            for (unit in unitManager.connectedUnits) {
                if (unit is SwitchUnit && unit.isSignalDifferent2StepSwitch) {
                    switchUnit = unit
                    break
                }
            }
            val switch1On: Boolean
            val switch2On: Boolean
            if (switchUnit == null) {
                // Any set bit in a group counts as on, so a value of 1 or 2 also reads as switch 1
                // on.
                switch1On = value.toInt() and 0x03 != 0
                switch2On = value.toInt() and (2 * 2 * 0x03) != 0
            } else {
                switch1On = value.toInt() and (2 * 2 * 0x03) != 0
                switch2On = value.toInt() and (0x03) != 0
            }
            return MultiShiftSwitchOnOff(switch1On, switch2On)
        }

    }
}
