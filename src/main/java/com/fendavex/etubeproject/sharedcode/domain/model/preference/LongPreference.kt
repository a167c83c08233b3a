/*
 * Backs a delegated Long property with one Settings key and caches nothing, so a value written
 * elsewhere under that key shows on the next read.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.preference

import com.fendavex.etubeproject.sharedcode.storage.Settings
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LongPreference(
    private val settings: Settings,
    private val key: String,
    private val defaultValue: Long
) : ReadWriteProperty<Any, Long> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Long {
        return settings.getLong(key, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
        settings.putLong(key, value)
    }
}
