package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sussw

/**
 * Keys under which a suspension switch's position settings are stored in a preset
 * ("Position<n>_<Front|Rear|CTD>").
 */
enum class SusSwitchPresetItem(val key: String) {
    POSITION_1_FRONT("Position1_Front"),
    POSITION_1_REAR("Position1_Rear"),
    POSITION_1_CTD("Position1_CTD"),
    POSITION_2_FRONT("Position2_Front"),
    POSITION_2_REAR("Position2_Rear"),
    POSITION_2_CTD("Position2_CTD"),
    POSITION_3_FRONT("Position3_Front"),
    POSITION_3_REAR("Position3_Rear"),
    POSITION_3_CTD("Position3_CTD");

    companion object {
        /**
         * The item stored under this key, or null for any other key.
         */
        fun fromKey(key: String): SusSwitchPresetItem? = values().firstOrNull { it.key == key }
    }
}
