package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.wireless

/**
 * Keys under which a wireless unit's settings are stored in a preset.
 */
enum class WirelessPresetItem(val key: String) {
    DEVICE_NAME("DeviceName"),
    WIRELESS_MODE("WirelessMode");

    companion object {
        /**
         * The item stored under this key, or null for any other key.
         */
        fun fromKey(key: String): WirelessPresetItem? = values().firstOrNull { it.key == key }
    }
}
