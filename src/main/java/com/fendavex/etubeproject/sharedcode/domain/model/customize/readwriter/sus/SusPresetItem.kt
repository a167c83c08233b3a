package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.sus

/**
 * Keys under which a suspension unit's settings are stored in a preset.
 */
enum class SusPresetItem(val key: String) {
    MODE("Mode");

    companion object {
        /**
         * The item stored under this key, or null for any other key.
         */
        fun fromKey(key: String): SusPresetItem? = values().firstOrNull { it.key == key }
    }
}
