package com.fendavex.etubeproject.sharedcode.domain.model.customize.readwriter.di2master

/**
 * Keys under which a Di2 master unit's settings are stored in a preset.
 */
enum class Di2MasterPresetItem(val key: String) {
    SHIFT_LIMIT("ShiftLimit");

    companion object {
        /**
         * The item stored under this key, or null for any other key.
         */
        fun fromKey(key: String): Di2MasterPresetItem? = values().firstOrNull { it.key == key }
    }
}
