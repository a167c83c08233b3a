/*
 * Backs a delegated Int property with one Settings key, reading through getInt with the given
 * default and writing through putInt.
 */
package com.fendavex.etubeproject.sharedcode.domain.model.preference

import com.fendavex.etubeproject.sharedcode.storage.Settings
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class IntPreference(
    private val settings: Settings,
    private val key: String,
    private val defaultValue: Int
) : ReadWriteProperty<Any, Int> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Int {
        return settings.getInt(key, defaultValue)
    }

    /**
     * Each assignment is stored at once, and any property sharing this key sees it.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
        settings.putInt(key, value)
    }
}
