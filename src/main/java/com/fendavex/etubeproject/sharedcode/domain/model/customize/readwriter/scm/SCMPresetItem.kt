package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.scm

/**
 * Keys under which a cycle computer's (SC-M) settings are stored in a preset.
 */
enum class SCMPresetItem(val key: String) {
    DISPLAY_TIME("DispTime"),
    BEEP("Beep"),
    DEVICE_NAME("DeviceName"),
    WIRELESS_MODE("WirelessMode"),
    INTERACTIVE_SETTING("InteractiveSetting"),
    FSUS_CLIMB_MARK("FSusClimbMark"),
    FSUS_TRAIL_MARK("FSusTrailMark"),
    FSUS_DESCEND_MARK("FSusDescendMark"),
    RSUS_CLIMB_MARK("RSusClimbMark"),
    RSUS_TRAIL_MARK("RSusTrailMark"),
    RSUS_DESCEND_MARK("RSusDescendMark");

    companion object {
        /**
         * The item stored under this key, or null for any other key.
         */
        fun fromKey(key: String): SCMPresetItem? = values().firstOrNull { it.key == key }
    }
}
