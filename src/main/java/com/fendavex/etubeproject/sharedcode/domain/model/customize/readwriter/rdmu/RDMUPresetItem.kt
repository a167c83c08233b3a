package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.rdmu

/**
 * Keys under which a rear derailleur's or motor unit's settings are stored in a preset.
 */
enum class RDMUPresetItem(val key: String) {
    ADJUST("Adjust"),
    CS_TEETH_PATTERN("CsTeethPtn"),
    DEVICE_NAME("DeviceName"),
    E_BIKE_MODE("EBikeMode"),
    GEAR_POSITION_CONTROL("GearPositionControl"),
    MAX_SHIFT_COUNT("MaxShiftCount"),
    REAR_MAX_GEAR("RearMaxGear"),
    SHIFT_LIMIT("ShiftLimit"),
    SHIFT_PATTERN("ShiftPattern"),
    SWITCH1_USE_MULTI_SHIFT("Switch1UseMultiShift"),
    SWITCH2_USE_MULTI_SHIFT("Switch2UseMultiShift"),
    WIRELESS_MODE("WirelessMode");

    companion object {
        /**
         * The item stored under this key, or null for any other key.
         */
        fun fromKey(key: String): RDMUPresetItem? = values().firstOrNull { it.key == key }
    }
}
