package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sce

/**
 * Keys under which a cycle computer's (SC-E) settings are stored in a preset.
 */
enum class SCEPresetItem(val key: String) {
    DISTANCE_UNIT("DistanceUnit"),
    BACK_LIGHT("BackLight"),
    BACK_LIGHT_BRIGHTNESS("BackLightBrightness"),
    BEEP("Beep"),
    LANGUAGE("Language"),
    FONT_COLOR("FontColor"),
    DEVICE_NAME("DeviceName"),
    TRIP_TIME("TripTime"),
    AVERAGE_VELOCITY("AverageVelocity"),
    MAXIMUM_VELOCITY("MaximumVelocity"),
    RANGE_OVERVIEW("RangeOverview"),
    CADENCE("Cadence"),
    NOW_TIME("Nowtime"),
    DISPLAY_BAR("DisplayBar");

    companion object {
        /**
         * The item stored under this key, or null for any other key.
         */
        fun fromKey(key: String): SCEPresetItem? = values().firstOrNull { it.key == key }

        /**
         * Whether the display page is enabled.
         */
        fun makeScreenKey(pageNo: Int): String = "Screen$pageNo"

        /**
         * Screen layout of the display page.
         */
        fun makeScreenPatternKey(pageNo: Int): String = "Screen${pageNo}Pattern"

        /**
         * Data shown in one field of the display page.
         */
        fun makeComponentKey(pageNo: Int, fieldNo: Int): String = "Screen${pageNo}Component$fieldNo"
    }
}
