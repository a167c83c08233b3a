package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.fh

/**
 * Keys under which a freehub's settings are stored in a preset.
 */
enum class FHPresetItem(val key: String) {
    AUTO_GEAR_CHANGE_MODE("AutoGearChangeMode"),
    FRONT_TEETH("FrontTeeth"),
    REAR_MAX_GEAR("RearMaxGear"),
    SHIFT_LIMIT("ShiftLimit"),
    START_GEAR_AUTO_GEAR_CHANGE("StartGearAutoGearChange"),
    TIRE_CIRCUMFERENCE("TireCircumference"),
    TOOTH_GROUP_SELECTION("ToothGroupSelection");

    companion object {
        /**
         * The item stored under this key, or null for any other key.
         */
        fun fromKey(key: String): FHPresetItem? = values().firstOrNull { it.key == key }
    }
}
