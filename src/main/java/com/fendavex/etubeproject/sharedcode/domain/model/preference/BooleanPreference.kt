/*
 * Backs a delegated Boolean property with one Settings key and caches nothing, so each read and
 * each write goes straight to storage.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.preference

import com.fendavex.etubeproject.sharedcode.storage.Settings
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BooleanPreference(
    private val settings: Settings,
    private val key: String,
    private val defaultValue: Boolean
) : ReadWriteProperty<Any, Boolean> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        // thisRef and property are ignored, so the key alone picks the entry.
        return settings.getBoolean(key, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        settings.putBoolean(key, value)
    }
}
