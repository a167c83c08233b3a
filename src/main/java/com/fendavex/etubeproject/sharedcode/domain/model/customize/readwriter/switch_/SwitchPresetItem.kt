package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.switch_

/**
 * Keys under which a switch unit's settings are stored in a preset; the button keys are the
 * buttons' key names.
 */
enum class SwitchPresetItem(val key: String) {
    X("SwitchX"),
    Y("SwitchY"),
    Z("SwitchZ"),
    X1("SwitchX1"),
    Y1("SwitchY1"),
    X2("SwitchX2"),
    Y2("SwitchY2"),
    SPRINTER("SprinterSwitch"),
    A("SwitchA"),
    FUNCTION("SwitchFunction"),
    Lamp("SwitchLight"),
    ONE_BUTTON_SWITCH_KEY_NAME("OneButtonSwitch"),
    DEVICE_NAME("DeviceName");

    companion object {
        /**
         * The item stored under this key, or null for any other key.
         */
        fun fromKey(key: String): SwitchPresetItem? = values().firstOrNull { it.key == key }
    }
}
