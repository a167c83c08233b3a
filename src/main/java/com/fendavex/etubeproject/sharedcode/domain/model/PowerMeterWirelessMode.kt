package com.fendavex.etubeproject.sharedcode.domain.model

import com.fendavex.etubeproject.sharedcode.localization

/**
 * Wireless output of a power meter: an ANT profile and a Bluetooth LE profile. value is the number
 * the wireless mode unit command carries; the modes without force vectors share WirelessMode's
 * numbers (ANT 0, BLE 1, both 2, off 3), the force vector modes follow them.
 */
enum class PowerMeterWirelessMode(val value: Byte, val antMode: AntMode, val bleMode: BleMode) {
    OFF(3, AntMode.OFF, BleMode.OFF),
    ANT(0, AntMode.BICYCLE_POWER, BleMode.OFF),
    BLE(1, AntMode.OFF, BleMode.CYCLING_POWER),
    ANT_BLE(2, AntMode.BICYCLE_POWER, BleMode.CYCLING_POWER),
    VECTOR(4, AntMode.OFF, BleMode.VECTOR),
    ANT_VECTOR(5, AntMode.BICYCLE_POWER, BleMode.VECTOR);

    enum class AntMode {
        OFF,
        BICYCLE_POWER;

        val title: String
            get() = when (this) {
                OFF -> localization.offDisplay
                BICYCLE_POWER -> localization.bicyclePowerDisplay
            }
    }

    enum class BleMode {
        OFF,
        CYCLING_POWER,
        VECTOR;

        val title: String
            get() = when (this) {
                OFF -> localization.offDisplay
                CYCLING_POWER -> localization.cyclingPowerDisplay
                VECTOR -> localization.vectorDisplay
            }
    }

    /** Force vectors go out over Bluetooth LE only in the vector modes. */
    val isVectorMode: Boolean
        get() = bleMode == BleMode.VECTOR

    companion object {
        fun fromValue(value: Byte?): PowerMeterWirelessMode? = entries.firstOrNull { it.value == value }
    }
}
