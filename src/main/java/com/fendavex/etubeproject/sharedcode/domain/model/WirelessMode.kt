package com.fendavex.etubeproject.sharedcode.domain.model

import com.fendavex.etubeproject.sharedcode.localization

/**
 * Wireless output of a unit (ANT+, Bluetooth LE, both, or off). value is the number the unit
 * command and presets carry; ANT, BLE and ANT_AND_BLE take the order of the setting rows (0, 1, 2).
 * A value the unit reports outside these is INVALID.
 */
enum class WirelessMode(val value: Int) {
    ANT(0),
    BLE(1),
    ANT_AND_BLE(2),
    OFF(3),
    INVALID(-1);

    val title: String
        get() = when (this) {
            ANT -> localization.unitSCEWAnt
            BLE -> localization.unitSCEWBle
            ANT_AND_BLE -> localization.unitSCEWAntBle
            OFF -> localization.commonOff
            INVALID -> ""
        }

    companion object {
        fun fromValue(value: Int?): WirelessMode = entries.firstOrNull { it.value == value } ?: INVALID

        /**
         * Mode of a unit whose setting was never changed: both outputs on.
         */
        fun default(): WirelessMode = ANT_AND_BLE
    }
}
